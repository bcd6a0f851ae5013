/*
 * Groups attribute IDs per custom view. Each int[] lists R$attr values, and each int constant is
 * an index into that array, so EasyPickerView_epvTextColor, which is 2, selects 0x7f04019e, the
 * value of R$attr.epvTextColor.
 */
package com.talritor.formatconversion;

public final class R$styleable {
    public static final int[] AlignTextView=new int[]{
            0x7f040030
    };
    public static final int AlignTextView_alignOnlyOneLine=0;
    /**
     * Array order and index constants must stay in step; if an element moves without its index
     * being updated, TypedArray reads return another attribute.
     */
    public static final int[] EasyPickerView=new int[]{
            0x7f04019c,
            0x7f04019d,
            0x7f04019e,
            0x7f04019f,
            0x7f0401a0,
            0x7f0401a1,
            0x7f0401a2
    };
    public static final int EasyPickerView_epvMaxShowNum=0x00000000;
    public static final int EasyPickerView_epvRecycleMode=0x00000001;
    public static final int EasyPickerView_epvTextColor=0x00000002;
    public static final int EasyPickerView_epvTextMaxScale=0x00000003;
    public static final int EasyPickerView_epvTextMinAlpha=0x00000004;
    public static final int EasyPickerView_epvTextPadding=0x00000005;
    public static final int EasyPickerView_epvTextSize=0x00000006;

    private R$styleable() {
    }
}
