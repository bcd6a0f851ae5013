/*
 * Names the layout resources by integer ID, each starting with 0x7f0d, for calls such as
 * setContentView or LayoutInflater.inflate that expect a layout ID. Ascending values follow the
 * names' character order, so the activity_ entries run without gaps from activity_about at
 * 0x7f0d001c to activity_work at 0x7f0d003f, and b_emty and bit_dialog take the next two values.
 * The class keeps no state; it is final with a private constructor.
 */
package com.talritor.formatconversion;

public final class R$layout {
    /**空页面
     */
    public static final int b_emty=0x7f0d0040;
    /**
     * bit_dialog (0x7f0d0041) follows b_emty by value because 'b_' sorts before 'bi'. Declaration
     * order in the class has no effect.
     */
    public static final int bit_dialog=0x7f0d0041;
    /**
     * Each value is a compile-time constant and is copied into reading classes when they compile,
     * so editing a number here reaches only recompiled code. The value must equal the ID the
     * packaged resources assign the layout, or inflation throws Resources.NotFoundException or
     * inflates another layout.
     */
    public static final int activity_about =0x7f0d001c;
    public static final int activity_agreement =0x7f0d001d;
    public static final int activity_audio_batch_format =0x7f0d001e;
    public static final int activity_audio_cut =0x7f0d001f;
    public static final int activity_audio_list2 =0x7f0d0020;
    public static final int activity_audio_list_multiple =0x7f0d0021;
    public static final int activity_audio_merge =0x7f0d0022;
    public static final int activity_audio_play =0x7f0d0023;
    public static final int activity_audio_zip =0x7f0d0024;
    public static final int activity_audioshow =0x7f0d0025;
    public static final int activity_feed_back =0x7f0d0026;
    public static final int activity_home =0x7f0d0027;
    public static final int activity_image_clear_logo =0x7f0d0028;
    public static final int activity_image_zip =0x7f0d0029;
    public static final int activity_img_gif =0x7f0d002a;
    public static final int activity_img_list =0x7f0d002b;
    public static final int activity_img_multi_list =0x7f0d002c;
    public static final int activity_imgshow =0x7f0d002d;
    public static final int activity_login =0x7f0d002e;
    public static final int activity_m3u8_on_line =0x7f0d002f;
    public static final int activity_main =0x7f0d0030;
    public static final int activity_mind =0x7f0d0031;
    public static final int activity_pay_vip =0x7f0d0032;
    public static final int activity_phone_file_list =0x7f0d0033;
    public static final int activity_splash =0x7f0d0034;
    public static final int activity_third_party =0x7f0d0035;
    public static final int activity_video_batch_format =0x7f0d0036;
    public static final int activity_video_extract =0x7f0d0037;
    public static final int activity_video_extractaudio =0x7f0d0038;
    public static final int activity_video_list =0x7f0d0039;
    public static final int activity_video_list_02 =0x7f0d003a;
    public static final int activity_video_play =0x7f0d003b;
    public static final int activity_video_ratate =0x7f0d003c;
    public static final int activity_video_zip =0x7f0d003d;
    public static final int activity_videoshow =0x7f0d003e;
    public static final int activity_work =0x7f0d003f;
    public static final int dialog_audio_share =0x7f0d0054;
    public static final int dialog_bottom =0x7f0d0055;
    public static final int dialog_comment =0x7f0d0056;
    public static final int dialog_comment_vip =0x7f0d0057;
    public static final int dialog_confirm =0x7f0d0058;
    public static final int dialog_edithome =0x7f0d0059;
    public static final int dialog_hint =0x7f0d005a;
    public static final int dialog_hint_top =0x7f0d005b;
    public static final int dialog_load =0x7f0d005c;
    public static final int dialog_rename =0x7f0d005d;
    public static final int dialog_secrecy =0x7f0d005e;
    public static final int dialog_share =0x7f0d005f;
    public static final int dialog_time =0x7f0d0060;
    public static final int dialog_universal_selection =0x7f0d0061;
    /**
     * empty (0x7f0d0062) and b_emty (0x7f0d0040) name two different layouts, so passing one for
     * the other inflates a different view tree.
     */
    public static final int empty =0x7f0d0062;
    public static final int file_cover_dialog =0x7f0d006d;
    /**
     * format_item_lay comes at 0x7f0d006f, after file_cover_dialog at 0x7f0d006d. The values mark
     * identity only and say nothing about layout contents.
     */
    public static final int format_item_lay =0x7f0d006f;
    public static final int fragment_audio =0x7f0d0070;
    public static final int fragment_folder_list =0x7f0d0071;
    public static final int fragment_image_list =0x7f0d0072;
    public static final int fragment_img =0x7f0d0073;
    public static final int fragment_media_list =0x7f0d0074;
    public static final int fragment_video =0x7f0d0075;
    public static final int fragment_video_list =0x7f0d0076;
    public static final int frame_dialog =0x7f0d0077;
    public static final int home_bottom =0x7f0d0078;
    public static final int img_activity =0x7f0d0079;
    public static final int img_sort_dialog =0x7f0d007a;
    public static final int item_audio =0x7f0d007b;
    public static final int item_audio_merge =0x7f0d007c;
    public static final int item_audio_play =0x7f0d007d;
    public static final int item_audio_work =0x7f0d007e;
    public static final int item_clips =0x7f0d007f;
    public static final int item_clips_02 =0x7f0d0080;
    public static final int item_file_02 =0x7f0d0081;
    public static final int item_folder =0x7f0d0082;
    /**多图
     */
    public static final int item_image_multi =0x7f0d0083;
    /**
     * item_image_multi (0x7f0d0083) and item_img_list (0x7f0d0084) are adjacent because 'image'
     * sorts before 'img_'. The adjacency carries no meaning.
     */
    public static final int item_img_list =0x7f0d0084;
    public static final int item_price_list =0x7f0d0085;
    public static final int item_rate =0x7f0d0086;
    public static final int item_video =0x7f0d0087;
    public static final int item_video_format =0x7f0d0088;
    public static final int item_video_multi =0x7f0d0089;
    public static final int item_video_work =0x7f0d008a;
    public static final int my_layout =0x7f0d00c0;
    public static final int pdf_size_dialog =0x7f0d00d0;
    public static final int resoution_dialog =0x7f0d00d3;
    public static final int sampling_rate_dialog =0x7f0d00d4;
    /**
     * sort_dialog and sort_dialog_02 are separate layouts, with IDs 0x7f0d00d9 and 0x7f0d00da.
     */
    public static final int sort_dialog =0x7f0d00d9;
    public static final int sort_dialog_02 =0x7f0d00da;
    public static final int tab_main_lay =0x7f0d00dc;
    /**
     * work_audio, work_image_list and work_video hold the three highest values here, 0x7f0d00f4 to
     * 0x7f0d00f6.
     */
    public static final int work_audio =0x7f0d00f4;
    public static final int work_image_list =0x7f0d00f5;
    public static final int work_video =0x7f0d00f6;

    private R$layout() {
    }
}
