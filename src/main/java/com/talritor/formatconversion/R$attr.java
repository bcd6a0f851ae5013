/*
 * Holds the integer IDs of custom view attributes. The seven epv values run without gaps from
 * 0x7f04019c to 0x7f0401a2, in the same order as the EasyPickerView array in R$styleable.
 */
package com.talritor.formatconversion;

public final class R$attr {
    public static final int alignOnlyOneLine=0x7f040030;
    public static final int epvMaxShowNum=0x7f04019c;
    public static final int epvRecycleMode=0x7f04019d;
    public static final int epvTextColor=0x7f04019e;
    public static final int epvTextMaxScale=0x7f04019f;
    public static final int epvTextMinAlpha=0x7f0401a0;
    public static final int epvTextPadding=0x7f0401a1;
    public static final int epvTextSize=0x7f0401a2;

    private R$attr() {
    }
}
