/*
 * Holds the ID of one raw resource, in the form Resources.openRawResource accepts.
 */
package com.talritor.formatconversion;

public final class R$raw {
    public  static final  int audio_ex_play=0x7f110000;

    private R$raw() {
    }
}
