/*
 * Holds the IDs of two menu resources, 0x7f0e0000 and 0x7f0e0001, for menu inflation.
 */
package com.talritor.formatconversion;

public final class R$menu {
    public static final int menu_main=0x7f0e0000;
    public static final int menu_select_file=0x7f0e0001;

    private R$menu() {
    }
}
