/*
 * Holds the integer IDs of the animation resources. Every value starts with 0x7f01, which keeps
 * them apart from the other resource classes here, such as 0x7f06 for colors.
 */
package com.talritor.formatconversion;

public final class R$anim {
    public static final int activity_in =0x7f01000c;
    public static final int dialog_enter =0x7f01002a;
    public static final int dialog_exit =0x7f01002b;
    public static final int dialog_in =0x7f01002c;
    public static final int dialog_out =0x7f01002d;
    public static final int push_bottom_in =0x7f010049;
    public static final int push_buttom_out =0x7f01004a;
    public static final int push_left_in =0x7f01004b;
    public static final int push_left_out =0x7f01004c;

    private R$anim() {
    }
}
