/*
 * Lists the integer IDs of the drawable resources, each starting with 0x7f08, for Android calls
 * that expect a drawable resource ID, such as setImageResource or setBackgroundResource. The file
 * order does not follow the values: flag_list_item_bg comes first, yet its 0x7f0800f2 sits between
 * edittext_bg at 0x7f0800a0 and home_bottom at 0x7f0800f7. Code reads the fields by name, so their
 * order in the class has no effect.
 */
package com.talritor.formatconversion;

public final class R$drawable {
    /**
     * Moving this line elsewhere changes nothing. Only the value matters, and it must equal the ID
     * the packaged resource table gives this drawable, or lookups return a different drawable or
     * throw Resources.NotFoundException.
     */
    public static final int flag_list_item_bg =0x7f0800f2;
    public static final int background_gray_line =0x7f080058;
    public static final int background_orange_line =0x7f080059;
    public static final int background_red_top =0x7f08005a;
    public static final int background_splash =0x7f08005b;
    public static final int background_write_fillet_top =0x7f08005c;
    public static final int baseline_add_24 =0x7f08005d;
    public static final int baseline_add_circle_outline_24 =0x7f08005e;
    public static final int baseline_arrow_back_24 =0x7f08005f;
    public static final int baseline_arrow_forward_ios_24 =0x7f080060;
    /**
     * baseline_check_box_24 and baseline_check_box_25 are two distinct drawables, 0x7f080061 and
     * 0x7f080062, so the trailing number selects a different resource.
     */
    public static final int baseline_check_box_24 =0x7f080061;
    public static final int baseline_check_box_25 =0x7f080062;
    public static final int baseline_close_24 =0x7f080063;
    public static final int baseline_delete_forever_24 =0x7f080064;
    public static final int baseline_delete_outline_24 =0x7f080065;
    public static final int baseline_expand_less_24 =0x7f080066;
    public static final int baseline_expand_more_24 =0x7f080067;
    public static final int baseline_remove_circle_outline_24 =0x7f080068;
    public static final int bg_check =0x7f080069;
    public static final int bg_check_no =0x7f08006a;
    public static final int bg_circel_top_witle =0x7f08006b;
    public static final int bg_circle =0x7f08006c;
    public static final int bg_circle_02 =0x7f08006d;
    public static final int bg_circle_03 =0x7f08006e;
    public static final int bg_circle_04 =0x7f08006f;
    public static final int bg_circle_05 =0x7f080070;
    public static final int bg_circle_08 =0x7f080071;
    public static final int bg_circle_09 =0x7f080072;
    public static final int bg_commer =0x7f080073;
    public static final int bg_qq =0x7f080074;
    public static final int bg_vip_set =0x7f080075;
    public static final int bottom_bg =0x7f080076;
    /**
     * Name pairs such as btn_bg (0x7f080079) and btn_no_bg (0x7f08007e), or bg_check and
     * bg_check_no, each map to separate resources, so showing the other state means passing the
     * other ID.
     */
    public static final int btn_bg =0x7f080079;
    public static final int btn_no_bg =0x7f08007e;
    public static final int check_bg =0x7f080083;
    public static final int cun_bg_2 =0x7f080097;
    public static final int deletle_cb =0x7f080098;
    public static final int dia_bg =0x7f08009e;
    public static final int dialog_bg =0x7f08009f;
    public static final int edittext_bg =0x7f0800a0;
    public static final int home_bottom =0x7f0800f7;
    public static final int home_bottom_02 =0x7f0800f8;
    public static final int ic_baseline_help_outline_24 =0x7f0800f9;
    public static final int ic_launcher_background =0x7f0800fc;
    public static final int ic_launcher_foreground =0x7f0800fd;
    public static final int img_right =0x7f080105;
    public static final int item_bg =0x7f080106;
    public static final int list_bg =0x7f080135;
    public static final int radio_btn_selector =0x7f080166;
    public static final int radiobutton_background =0x7f080167;
    public static final int radiobutton_background_checked =0x7f080168;
    public static final int radiobutton_background_unchecked =0x7f080169;
    public static final int selector_check =0x7f08016a;
    public static final int selector_text_color =0x7f08016b;
    public static final int shape_seekbar_video_player_blue =0x7f08016c;
    public static final int shape_seekbar_video_player_white =0x7f08016d;
    public static final int shape_thumb_seekbar_video_player_black =0x7f08016e;
    public static final int shape_thumb_seekbar_video_player_blue =0x7f08016f;
    public static final int splash_bg =0x7f080170;
    public static final int switch_bg_normal =0x7f080171;
    public static final int switch_bg_selected =0x7f080172;
    public static final int switch_selector_green =0x7f080173;
    /**
     * The three switch_white_circle_ entries take 0x7f080174 to 0x7f080176 in name order: normal,
     * selected, selector.
     */
    public static final int switch_white_circle_normal =0x7f080174;
    public static final int switch_white_circle_selected =0x7f080175;
    public static final int switch_white_circle_selector =0x7f080176;
    public static final int text_select =0x7f080179;
    public static final int vip_dialog_bottom =0x7f080218;
    public static final int vip_dialog_top =0x7f080219;

    /**
     * The constructor is private, so the class cannot be instantiated, and because the class is
     * final it cannot be subclassed, leaving it a holder of constants only.
     */
    private R$drawable() {
    }
}
