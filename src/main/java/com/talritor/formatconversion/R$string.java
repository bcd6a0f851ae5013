/*
 * Holds a single string resource ID, app_name, for lookups such as getString.
 */
package com.talritor.formatconversion;

public final class R$string {
    public static final int app_name=0x7f12001c;

    private R$string() {
    }
}
