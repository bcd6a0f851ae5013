/*
 * Maps color resource names to the integer IDs that Android color lookups such as
 * Resources.getColor take. Each value starts with 0x7f06, and ascending values follow the names'
 * character order, so app_backgroundDialog is 0x7f06001d and app_white is 0x7f06003c. The class
 * only holds constants: it is final, its constructor is private, and it keeps no state.
 */
package com.talritor.formatconversion;

public final class R$color {
    /**
     * Each field is a compile-time constant, so a class that reads it is compiled with the number
     * itself rather than a reference to this field. After a value changes here, every user must be
     * recompiled, or it keeps the old ID.
     */
    public static final int app_backgroundDialog =0x7f06001d;
    public static final int app_backgroundPrimary =0x7f06001e;
    public static final int app_backgroundSecondary =0x7f06001f;
    public static final int app_backgroundWindow =0x7f060020;
    public static final int app_black =0x7f060021;
    public static final int app_colorBlue =0x7f060022;
    public static final int app_colorDivider =0x7f060023;
    public static final int app_colorError =0x7f060024;
    public static final int app_colorPurple =0x7f060025;
    public static final int app_colorPurpleFive =0x7f060026;
    public static final int app_colorPurpleFour =0x7f060027;
    public static final int app_colorPurpleSecond =0x7f060028;
    public static final int app_colorPurpleThird =0x7f060029;
    public static final int app_colorRed =0x7f06002a;
    public static final int app_search =0x7f06002b;
    public static final int app_textAccent =0x7f06002c;
    public static final int app_textCoin =0x7f06002d;
    public static final int app_textError =0x7f06002e;
    public static final int app_textHint =0x7f06002f;
    public static final int app_textJin =0x7f060030;
    public static final int app_textNormal =0x7f060031;
    public static final int app_textPrimary =0x7f060032;
    public static final int app_textSecondary =0x7f060033;
    public static final int app_textTheme =0x7f060034;
    public static final int app_time_no =0x7f060035;
    public static final int app_time_yes =0x7f060036;
    public static final int app_tintPrimary =0x7f060037;
    public static final int app_translucentDark =0x7f060038;
    public static final int app_translucentLight =0x7f060039;
    public static final int app_transparentDark =0x7f06003a;
    public static final int app_transparentLight =0x7f06003b;
    public static final int app_white =0x7f06003c;
    /**
     * Uppercase letters sort before the underscore, so colorAccent through colorText99 take
     * 0x7f060053 to 0x7f060059, and the color_ names follow from 0x7f06005a.
     */
    public static final int colorAccent =0x7f060053;
    public static final int colorPrimary =0x7f060054;
    public static final int colorPrimaryDark =0x7f060055;
    public static final int colorRed =0x7f060056;
    public static final int colorRedText =0x7f060057;
    public static final int colorText66 =0x7f060058;
    public static final int colorText99 =0x7f060059;
    public static final int color_0CC68E =0x7f06005a;
    public static final int color_23DB8C =0x7f06005b;
    public static final int color_AFAFAF =0x7f06005c;
    public static final int color_BDF5E6 =0x7f06005d;
    public static final int color_Deyellow =0x7f06005e;
    public static final int color_EAEDF3 =0x7f06005f;
    public static final int color_F9C740 =0x7f060060;
    /**
     * Values need not be consecutive: hint_color jumps to 0x7f0600a7 after color_F9C740 at
     * 0x7f060060.
     */
    public static final int hint_color =0x7f0600a7;
    public static final int purple_200 =0x7f060289;
    public static final int purple_500 =0x7f06028a;
    public static final int purple_700 =0x7f06028b;
    public static final int tab_color =0x7f060299;
    public static final int teal_200 =0x7f06029a;
    public static final int teal_700 =0x7f06029b;
    /**
     * The four transparent_ entries are separate IDs even though their names differ only by
     * number. A lookup with transparent_60 (0x7f0602a3) never yields the color behind
     * transparent_61 (0x7f0602a4).
     */
    public static final int transparent_30 =0x7f0602a1;
    public static final int transparent_55 =0x7f0602a2;
    public static final int transparent_60 =0x7f0602a3;
    public static final int transparent_61 =0x7f0602a4;

    private R$color() {
    }
}
