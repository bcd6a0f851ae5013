/*
 * Names style and theme resources by integer ID, each starting with 0x7f13, for APIs that take a
 * theme or style, such as setTheme or a Dialog constructor. The fields sit in two runs, each
 * sorted by name but not sorted against each other. Only the values matter, and they span
 * AnimBottom at 0x7f130007 to share_animation at 0x7f13045f.
 */
package com.talritor.formatconversion;

public final class R$style {
    public static final int AppTheme =0x7f13000e;
    public static final int AppTheme_ActionBar =0x7f13000f;
    public static final int AppTheme_ActionBarMenuTextStyle =0x7f130010;
    public static final int AppTheme_ActionBarStyle =0x7f130011;
    public static final int AppTheme_ActionBarTitleTextStyle =0x7f130012;
    public static final int DefaultDialog =0x7f130127;
    public static final int GnEmptyTheme =0x7f130157;
    public static final int MyDialogStyleBottom =0x7f13016e;
    public static final int MyDialogStyleLeft =0x7f13016f;
    public static final int Theme_Formatconversion =0x7f130249;
    public static final int Theme_MyApplication =0x7f130293;
    public static final int Theme_MyApplication_AppBarOverlay =0x7f130294;
    public static final int Theme_MyApplication_NoActionBar =0x7f130295;
    public static final int Theme_MyApplication_PopupOverlay =0x7f130296;
    public static final int Theme_Write =0x7f130297;
    public static final int dialog_bottom_full =0x7f130459;
    public static final int AnimBottom =0x7f130007;
    public static final int AnimLeft =0x7f130008;
    /**
     * AppTheme_NoActionBar2 (0x7f130013) falls right after AppTheme_ActionBarTitleTextStyle
     * (0x7f130012) from the first run, so the two runs interleave by value.
     */
    public static final int AppTheme_NoActionBar2 =0x7f130013;
    public static final int AppTheme_ToolBar =0x7f130014;
    public static final int AppTheme_ToolbarTitleTextStyle =0x7f130015;
    public static final int BottomDialog_Animation =0x7f130121;
    public static final int BottomSheetDialog =0x7f130122;
    public static final int DialogTheme =0x7f13012c;
    public static final int Dialog_Msg =0x7f13012d;
    public static final int Loading =0x7f130159;
    /**
     * MyDialog (0x7f13016d) comes just before MyDialogStyleBottom (0x7f13016e), the shorter name
     * sorting first.
     */
    public static final int MyDialog =0x7f13016d;
    public static final int SplashTheme =0x7f1301b3;
    public static final int ToolbarStyle =0x7f1302fa;
    public static final int bottomSheetStyleWrapper =0x7f130456;
    public static final int share_animation =0x7f13045f;

    private R$style() {
    }
}
