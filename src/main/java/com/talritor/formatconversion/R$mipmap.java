/*
 * Lists mipmap resource IDs, each starting with 0x7f0f, for places that take an image or launcher
 * icon resource. The fields are declared in no set order, yet ascending values follow the names'
 * character order: bg_audio_bule is 0x7f0f0000, bg_comment is 0x7f0f0001 and bg_comment_02 is
 * 0x7f0f0002. Like the other resource classes, it is final, has only a private constructor and
 * keeps no state.
 */
package com.talritor.formatconversion;

public final class R$mipmap {
    /**
     * As compile-time constants, bg_comment and every field below are copied into the classes that
     * use them when those classes compile, so a changed value reaches only code compiled
     * afterwards.
     */
    public static final int bg_comment=0x7f0f0001;
    public static final int bg_dialog =0x7f0f0003;
    public static final int bg_login =0x7f0f0004;
    public static final int bg_vip_go=0x7f0f0006;
    public static final int check_no =0x7f0f0008;
    public static final int check_yes =0x7f0f000a;
    public static final int ic_app =0x7f0f0011;
    public static final int ic_del =0x7f0f0017;
    public static final int ic_file =0x7f0f0018;
    public static final int ic_file_selet =0x7f0f001a;
    public static final int ic_folder =0x7f0f001b;
    public static final int ic_item =0x7f0f001d;
    public static final int ic_item_02 =0x7f0f001e;
    public static final int ic_item_bg =0x7f0f001f;
    public static final int ic_left =0x7f0f0022;
    public static final int ic_login =0x7f0f0023;
    public static final int ic_person_vip =0x7f0f0025;
    public static final int ic_return_white =0x7f0f002b;
    public static final int ic_right =0x7f0f002c;
    public static final int ic_seach =0x7f0f002d;
    public static final int ic_setting =0x7f0f002e;
    public static final int ic_vip_bg =0x7f0f002f;
    public static final int ic_vip_title =0x7f0f0030;
    public static final int ic_wx =0x7f0f0031;
    public static final int icon_close =0x7f0f0033;
    public static final int icon_cursor =0x7f0f0034;
    public static final int icon_cursor_02 =0x7f0f0035;
    public static final int icon_free =0x7f0f0036;
    public static final int icon_thumb =0x7f0f0037;
    public static final int icon_thumb_02 =0x7f0f0038;
    public static final int item_bg =0x7f0f0039;
    /**
     * empty_view (0x7f0f000d) sorts between daoxu (0x7f0f000c) and home_bg (0x7f0f000e), even
     * though it is declared among the i and l names.
     */
    public static final int empty_view =0x7f0f000d;
    public static final int lock_close =0x7f0f003c;
    public static final int lock_open =0x7f0f003d;
    public static final int main_bg =0x7f0f003e;
    public static final int main_img =0x7f0f003f;
    public static final int main_img_format =0x7f0f0040;
    public static final int main_img_format_02 =0x7f0f0041;
    public static final int main_list_sort =0x7f0f0042;
    public static final int main_music =0x7f0f0043;
    public static final int main_music_format =0x7f0f0044;
    public static final int main_music_format_02 =0x7f0f0045;
    public static final int main_topbg =0x7f0f0046;
    public static final int main_video =0x7f0f0047;
    public static final int main_video_format =0x7f0f0048;
    public static final int main_video_format_02 =0x7f0f0049;
    public static final int music_img =0x7f0f004a;
    public static final int my_yonghu =0x7f0f004b;
    public static final int person_src =0x7f0f004c;
    public static final int qq_share =0x7f0f004d;
    public static final int qq_zone =0x7f0f004e;
    public static final int search_l =0x7f0f004f;
    public static final int spalsh_icon =0x7f0f0050;
    public static final int spalsh_txt =0x7f0f0051;
    public static final int tools_pdf =0x7f0f0052;
    public static final int video_thumbnail =0x7f0f0053;
    public static final int vip_alipay =0x7f0f0054;
    public static final int vip_close =0x7f0f0055;
    public static final int vip_selected =0x7f0f0056;
    public static final int vip_tab_01 =0x7f0f0057;
    public static final int vip_tab_02 =0x7f0f0058;
    public static final int vip_tab_03 =0x7f0f0059;
    public static final int vip_tab_04 =0x7f0f005a;
    public static final int vip_unselect =0x7f0f005b;
    public static final int vip_wechat =0x7f0f005c;
    public static final int wx_pyq =0x7f0f005d;
    public static final int wx_share =0x7f0f005e;
    /**
     * bg_audio_bule holds the lowest mipmap value, 0x7f0f0000. The entries from here down are
     * declared after the main list but take values throughout the same range.
     */
    public static final int bg_audio_bule =0x7f0f0000;
    public static final int ic_play_with =0x7f0f0028;
    public static final int ic_audio_bg =0x7f0f0012;
    public static final int ic_audio_play =0x7f0f0013;
    public static final int ic_audio_stop =0x7f0f0014;
    /**
     * ic_check_02 (0x7f0f0015) and ic_no_check_02 (0x7f0f0024) are a pair separate from check_yes,
     * check_no and their _02 forms; each of the six names is its own resource.
     */
    public static final int ic_check_02 =0x7f0f0015;
    public static final int ic_no_check_02 =0x7f0f0024;
    public static final int bg_vip_go_02 =0x7f0f0007;
    public static final int ic_close =0x7f0f0016;
    public static final int bg_comment_02 =0x7f0f0002;
    public static final int home_bg =0x7f0f000e;
    public static final int home_edit =0x7f0f000f;
    public static final int home_vip =0x7f0f0010;
    public static final int ic_preson =0x7f0f0029;
    public static final int ic_qq =0x7f0f002a;
    public static final int ic_file_blue =0x7f0f0019;
    public static final int bg_sper =0x7f0f0005;
    public static final int ic_ht =0x7f0f001c;
    public static final int ic_play =0x7f0f0026;
    public static final int ic_zt =0x7f0f0032;
    public static final int check_yes_02 =0x7f0f000b;
    public static final int check_no_02 =0x7f0f0009;
    public static final int ic_play_green =0x7f0f0027;
    /**
     * ic_launcher (0x7f0f0020) and ic_launcher_round (0x7f0f0021) sit between ic_item_bg
     * (0x7f0f001f) and ic_left (0x7f0f0022) in value, since 'launcher_round' sorts before 'left'.
     */
    public static final int ic_launcher = 0x7f0f0020;
    public static final int ic_launcher_round = 0x7f0f0021;
    /**
     * daoxu is declared last, but its value 0x7f0f000c places it right after check_yes_02 at
     * 0x7f0f000b.
     */
    public  static  final int daoxu=0x7f0f000c;

    private R$mipmap() {
    }
}
