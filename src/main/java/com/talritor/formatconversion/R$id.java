/*
 * Gives each view ID a Java name. Each value starts with 0x7f0a, so it cannot equal a layout,
 * drawable or color ID from the sibling classes. Calls such as findViewById take these ints and
 * return null when the searched view hierarchy holds no view with that ID. Ascending values follow
 * the names' character order, with uppercase names first: AppBarLayout is 0x7f0a0001, and the
 * Format_ entries at 0x7f0a000a to 0x7f0a000e come before action_search at 0x7f0a004e. The class
 * holds only constants and no state, so nothing here depends on the order of calls.
 */
package com.talritor.formatconversion;

public final class R$id {
    /**
     * As a compile-time constant, this value is copied into any class that reads it when that
     * class is compiled. A changed ID here therefore reaches only callers that are rebuilt, and
     * the same holds for every field below.
     */
    public static final int AppBarLayout =0x7f0a0001;
    /**
     * Format_aac through Format_wav are five separate IDs, 0x7f0a000a to 0x7f0a000e, in
     * alphabetical order of their suffixes. Code comparing a view's getId() with them can tell the
     * five apart only because no two share a value.
     */
    public static final int Format_aac =0x7f0a000a;
    public static final int Format_flac =0x7f0a000b;
    public static final int Format_m4a =0x7f0a000c;
    public static final int Format_mp3 =0x7f0a000d;
    public static final int Format_wav =0x7f0a000e;
    /**
     * Because these are static final ints, they can serve as case labels in a switch on a menu
     * item's or view's ID, since Java accepts only constant expressions there. Without final, such
     * a switch would not compile.
     */
    public static final int action_search =0x7f0a004e;
    public static final int action_select =0x7f0a004f;
    public static final int action_settings =0x7f0a0050;
    public static final int activityBg =0x7f0a0053;
    public static final int afterZip =0x7f0a0058;
    public static final int agreen =0x7f0a0059;
    public static final int all =0x7f0a005c;
    /**
     * allText (0x7f0a005e) and all_text (0x7f0a005f) are two different IDs. Using one where the
     * layout declares the other makes findViewById return null instead of the intended view.
     */
    public static final int allText =0x7f0a005e;
    public static final int all_text =0x7f0a005f;
    public static final int audio =0x7f0a0069;
    public static final int audio_edit_view =0x7f0a006a;
    public static final int avi =0x7f0a006f;
    public static final int beforZip =0x7f0a0079;
    public static final int bit_rate_lay =0x7f0a007d;
    public static final int bit_rate_text =0x7f0a007e;
    public static final int bt_clockwise =0x7f0a008b;
    public static final int bt_inverse =0x7f0a008c;
    public static final int btnAudioCut =0x7f0a008d;
    public static final int btnAudioPin =0x7f0a008e;
    public static final int btnAudioZip =0x7f0a008f;
    public static final int btnExteAudio =0x7f0a0090;
    /**
     * btnIamgeCl through btnVideoZip fall in one block from 0x7f0a0091 to 0x7f0a0098 because their
     * names share the btn start and sort by the next character. For example, btnM3U8 at 0x7f0a0095
     * lands after btnImageZip at 0x7f0a0094 because 'M' follows 'I'.
     */
    public static final int btnIamgeCl =0x7f0a0091;
    public static final int btnIamgePdf =0x7f0a0092;
    public static final int btnImageGIF =0x7f0a0093;
    public static final int btnImageZip =0x7f0a0094;
    public static final int btnM3U8 =0x7f0a0095;
    public static final int btnVideoLine =0x7f0a0096;
    public static final int btnVideoRorate =0x7f0a0097;
    public static final int btnVideoZip =0x7f0a0098;
    /**
     * btnVip (0x7f0a0099) and btn_vip (0x7f0a00a2) are distinct IDs. 'V' sorts before '_', which
     * is why btn_close at 0x7f0a009a comes between them.
     */
    public static final int btnVip =0x7f0a0099;
    public static final int btn_close =0x7f0a009a;
    public static final int btn_file =0x7f0a009b;
    public static final int btn_help =0x7f0a009c;
    public static final int btn_next =0x7f0a009d;
    public static final int btn_qq_login =0x7f0a009e;
    public static final int btn_return =0x7f0a009f;
    public static final int btn_save =0x7f0a00a0;
    public static final int btn_search =0x7f0a00a1;
    public static final int btn_vip =0x7f0a00a2;
    public static final int btn_wx_login =0x7f0a00a3;
    /**
     * change_end_time (0x7f0a00b1) sorts before change_start_time (0x7f0a00b2) by name, so the end
     * control's ID is the lower one. The values carry no meaning beyond identity.
     */
    public static final int change_end_time =0x7f0a00b1;
    public static final int change_start_time =0x7f0a00b2;
    public static final int close_dialog =0x7f0a00c1;
    public static final int close_dialog_lay =0x7f0a00c2;
    public static final int close_img_lay =0x7f0a00c3;
    public static final int close_lay =0x7f0a00c4;
    public static final int content_lay =0x7f0a00ce;
    public static final int convert_btn =0x7f0a00d1;
    public static final int create_data_lay =0x7f0a00d5;
    public static final int cur_format =0x7f0a00d6;
    public static final int cv_video =0x7f0a00dc;
    public static final int danChuAdd =0x7f0a00dd;
    public static final int danChuSub =0x7f0a00de;
    public static final int danRuAdd =0x7f0a00df;
    public static final int danRuSub =0x7f0a00e0;
    /**
     * An ID resolves within whichever view tree it is searched in, so which view dialog_title
     * (0x7f0a00f2) yields depends on where findViewById is called.
     */
    public static final int dialog_title =0x7f0a00f2;
    public static final int edHeight =0x7f0a0109;
    public static final int edWidth =0x7f0a010a;
    public static final int edit_fileName =0x7f0a010b;
    public static final int edit_frame =0x7f0a010c;
    public static final int edit_high =0x7f0a010d;
    public static final int edit_width =0x7f0a010f;
    public static final int endTime =0x7f0a0112;
    /**
     * epv_1 to epv_3 are three consecutive IDs, 0x7f0a0117 to 0x7f0a0119, each looked up on its
     * own. They share nothing with the epv attributes in R$attr, which start with 0x7f04.
     */
    public static final int epv_1 =0x7f0a0117;
    public static final int epv_2 =0x7f0a0118;
    public static final int epv_3 =0x7f0a0119;
    public static final int et_search =0x7f0a011a;
    public static final int fg1viewPager =0x7f0a014e;
    public static final int fileFormat_lay =0x7f0a014f;
    public static final int fileName =0x7f0a0150;
    public static final int fileName_lay =0x7f0a0151;
    public static final int fileTotal_lay =0x7f0a0152;
    public static final int file_format_text =0x7f0a0153;
    public static final int file_name_lay =0x7f0a0154;
    public static final int file_name_text =0x7f0a0155;
    public static final int file_time_lay =0x7f0a0156;
    public static final int file_time_text =0x7f0a0157;
    public static final int file_total_size =0x7f0a0158;
    public static final int filename_recyclerView =0x7f0a0159;
    public static final int flag_text =0x7f0a0168;
    public static final int format_text =0x7f0a016c;
    public static final int frame_lay =0x7f0a016e;
    public static final int im_close =0x7f0a0187;
    public static final int im_end_add =0x7f0a0188;
    public static final int im_end_reduce =0x7f0a0189;
    public static final int im_play =0x7f0a018a;
    public static final int im_start_add =0x7f0a018b;
    public static final int im_start_reduce =0x7f0a018c;
    public static final int image =0x7f0a018d;
    public static final int imageNumber =0x7f0a018e;
    public static final int imgListView =0x7f0a018f;
    public static final int imgShowView =0x7f0a0190;
    public static final int img_name_text =0x7f0a0191;
    public static final int img_proportion =0x7f0a0192;
    public static final int img_show =0x7f0a0193;
    public static final int img_time =0x7f0a0194;
    public static final int immediately_convert_btn =0x7f0a0196;
    public static final int in_check =0x7f0a0197;
    public static final int input_text =0x7f0a019a;
    public static final int iv_check =0x7f0a01a0;
    public static final int iv_close =0x7f0a01a1;
    public static final int iv_icon =0x7f0a01a3;
    public static final int iv_paixu =0x7f0a01a4;
    public static final int iv_play =0x7f0a01a5;
    public static final int iv_vip =0x7f0a01a7;
    public static final int layout_audio_edit =0x7f0a01ac;
    public static final int llPlay =0x7f0a01ba;
    public static final int ll_time =0x7f0a01bc;
    public static final int ll_vip =0x7f0a01bd;
    public static final int llbom =0x7f0a01be;
    public static final int lookAudio =0x7f0a01c7;
    public static final int mImageRecyclerView =0x7f0a01c9;
    public static final int mImageView =0x7f0a01ca;
    public static final int my_text =0x7f0a020b;
    public static final int myself_soultion =0x7f0a020c;
    public static final int prossBar =0x7f0a0245;
    public static final int prossStep =0x7f0a0246;
    /**
     * recyclerView (0x7f0a024a) and recyclerview (0x7f0a024b) differ only in the case of one
     * letter, yet they are separate IDs. Uppercase 'V' sorts before lowercase 'v', which fixes
     * their order.
     */
    public static final int recyclerView =0x7f0a024a;
    public static final int recyclerview =0x7f0a024b;
    public static final int resolution_lay =0x7f0a024d;
    public static final int resoution_text =0x7f0a024e;
    public static final int rgFormat =0x7f0a0252;
    public static final int rgStyle =0x7f0a0253;
    public static final int rlProportion =0x7f0a0258;
    public static final int rlTime =0x7f0a0259;
    public static final int rl_Audio =0x7f0a025a;
    public static final int rl_action =0x7f0a025b;
    public static final int rl_item =0x7f0a025c;
    public static final int rl_list =0x7f0a025d;
    public static final int rl_time =0x7f0a025e;
    public static final int rl_video =0x7f0a025f;
    public static final int rl_videoPlayer =0x7f0a0260;
    public static final int sampling_rate_lay =0x7f0a0264;
    public static final int sampling_rate_text =0x7f0a0265;
    public static final int saveAudio =0x7f0a0266;
    public static final int saveVideo =0x7f0a0267;
    public static final int sb_voice_step =0x7f0a026b;
    public static final int sb_volume =0x7f0a026c;
    public static final int set_lay =0x7f0a0281;
    public static final int sk_Scale =0x7f0a028e;
    public static final int sk_size =0x7f0a028f;
    public static final int sort_imgLay =0x7f0a0299;
    public static final int sort_img_lay =0x7f0a029a;
    public static final int sound_track_lay =0x7f0a029b;
    public static final int sound_track_text =0x7f0a029c;
    public static final int splash_container =0x7f0a02a1;
    /**
     * startTime (0x7f0a02ae) and endTime (0x7f0a0112) sit far apart because they sort by their
     * first letter. tv_start_time, tv_end_time, change_start_time and change_end_time are four
     * more separate IDs.
     */
    public static final int startTime =0x7f0a02ae;
    public static final int switchButton =0x7f0a02bc;
    public static final int tabLayoutMain =0x7f0a02bd;
    public static final int tab_icon =0x7f0a02bf;
    public static final int tab_txt =0x7f0a02c0;
    public static final int toolbar =0x7f0a02eb;
    public static final int topView =0x7f0a02ee;
    public static final int top_lay =0x7f0a02ef;
    /**
     * tvDuration and tv_duration, tvFormat and tv_format, tvSize, tv_size and tv_szie, and tvTime
     * and tv_time are all distinct IDs. The camelCase group at 0x7f0a030e to 0x7f0a0316 comes
     * before every tv_ name because uppercase letters sort ahead of '_'.
     */
    public static final int tvDuration =0x7f0a030e;
    public static final int tvFormat =0x7f0a030f;
    public static final int tvMsg =0x7f0a0310;
    public static final int tvName =0x7f0a0311;
    public static final int tvNumber =0x7f0a0312;
    public static final int tvPlay =0x7f0a0313;
    public static final int tvSize =0x7f0a0314;
    public static final int tvTime =0x7f0a0315;
    public static final int tvTitle =0x7f0a0316;
    /**
     * tv_Scale, with a capital S, sorts before tv_advertisement at 0x7f0a0318 because uppercase
     * letters come before lowercase ones.
     */
    public static final int tv_Scale =0x7f0a0317;
    public static final int tv_advertisement =0x7f0a0318;
    public static final int tv_back_file =0x7f0a031e;
    public static final int tv_comment =0x7f0a0320;
    public static final int tv_content =0x7f0a0321;
    public static final int tv_currentPosition_time =0x7f0a0323;
    public static final int tv_duration =0x7f0a0324;
    public static final int tv_end_time =0x7f0a0326;
    public static final int tv_format =0x7f0a0327;
    public static final int tv_name =0x7f0a0329;
    public static final int tv_number =0x7f0a032a;
    public static final int tv_select_time =0x7f0a032e;
    public static final int tv_share =0x7f0a032f;
    public static final int tv_size =0x7f0a0330;
    public static final int tv_start_time =0x7f0a0331;
    public static final int tv_szie =0x7f0a0332;
    public static final int tv_text =0x7f0a0333;
    public static final int tv_time =0x7f0a0334;
    public static final int tv_title =0x7f0a0335;
    public static final int tv_title_02 =0x7f0a0336;
    public static final int tv_vip =0x7f0a0337;
    public static final int tv_voice_step =0x7f0a0338;
    public static final int tv_voice_volume =0x7f0a0339;
    public static final int tv_xy =0x7f0a033b;
    public static final int tv_ys =0x7f0a033c;
    public static final int tv_zfxy =0x7f0a033d;
    /**
     * tv_zhuanhua is the last tv_ entry. unagreen (0x7f0a033f) and agreen (0x7f0a0059) are
     * unrelated in value.
     */
    public static final int tv_zhuanhua =0x7f0a033e;
    public static final int unagreen =0x7f0a033f;
    public static final int video =0x7f0a0346;
    public static final int videoPlayer =0x7f0a0347;
    public static final int videoView =0x7f0a0348;
    public static final int video_format_list =0x7f0a034b;
    public static final int video_frame =0x7f0a034c;
    public static final int video_frame_list =0x7f0a034d;
    public static final int video_name =0x7f0a034f;
    public static final int video_resolution =0x7f0a0351;
    public static final int view =0x7f0a0352;
    public static final int view1 =0x7f0a0353;
    public static final int viewAd =0x7f0a0354;
    public static final int viewAl =0x7f0a0355;
    public static final int viewAlIm =0x7f0a0356;
    public static final int viewAudioFormat =0x7f0a0357;
    public static final int viewAudioMergeCon =0x7f0a0358;
    public static final int viewAudioSrc =0x7f0a0359;
    public static final int viewBannerContainer =0x7f0a035a;
    /**
     * The _02 suffix is just part of each name: viewBottomDiscount_02 at 0x7f0a035b and
     * viewTopDiscount at 0x7f0a039b are independent IDs with no numeric link between them.
     */
    public static final int viewBottomDiscount_02 =0x7f0a035b;
    public static final int viewBottomMoney_02 =0x7f0a035c;
    public static final int viewBottomName_02 =0x7f0a035d;
    public static final int viewBottomOriginalPrice_02 =0x7f0a035e;
    public static final int viewBottom_02 =0x7f0a035f;
    public static final int viewCamera =0x7f0a0360;
    public static final int viewCancel =0x7f0a0361;
    public static final int viewCancelAll =0x7f0a0362;
    public static final int viewCheck =0x7f0a0363;
    public static final int viewClose =0x7f0a0364;
    public static final int viewConfirm =0x7f0a0365;
    public static final int viewDanChu =0x7f0a0366;
    public static final int viewDanRu =0x7f0a0367;
    public static final int viewDelete =0x7f0a0368;
    public static final int viewEdLink =0x7f0a0369;
    public static final int viewElse =0x7f0a036a;
    public static final int viewFeed =0x7f0a036b;
    public static final int viewHt =0x7f0a036c;
    public static final int viewIm =0x7f0a036d;
    public static final int viewImageFormat =0x7f0a036e;
    public static final int viewImg =0x7f0a036f;
    public static final int viewInfo =0x7f0a0370;
    public static final int viewJPEG =0x7f0a0371;
    public static final int viewLinPixel =0x7f0a0372;
    public static final int viewLinScale =0x7f0a0373;
    public static final int viewLinSize =0x7f0a0374;
    public static final int viewLink =0x7f0a0375;
    public static final int viewList =0x7f0a0376;
    public static final int viewLx =0x7f0a0377;
    public static final int viewMake =0x7f0a0378;
    public static final int viewMergeList =0x7f0a0379;
    public static final int viewMsg =0x7f0a037a;
    public static final int viewMultiple =0x7f0a037b;
    public static final int viewName =0x7f0a037c;
    public static final int viewNumber =0x7f0a037d;
    public static final int viewPNG =0x7f0a037e;
    /**
     * viewPager_ keeps its trailing underscore as part of the name. Its value 0x7f0a037f sits
     * after viewPNG at 0x7f0a037e because 'N' sorts before 'a'.
     */
    public static final int viewPager_ =0x7f0a037f;
    public static final int viewPersonIm =0x7f0a0380;
    public static final int viewPixel =0x7f0a0381;
    public static final int viewPlay =0x7f0a0382;
    public static final int viewPlays =0x7f0a0383;
    public static final int viewQq =0x7f0a0384;
    public static final int viewQqFriend =0x7f0a0385;
    public static final int viewRecordLu =0x7f0a0386;
    public static final int viewRecyclerView =0x7f0a0387;
    public static final int viewRename =0x7f0a0388;
    public static final int viewSave =0x7f0a0389;
    public static final int viewScale =0x7f0a038a;
    public static final int viewSelect =0x7f0a038b;
    public static final int viewSelectAll =0x7f0a038c;
    public static final int viewSet =0x7f0a038d;
    /**
     * viewSetEndTime (0x7f0a038e) and viewSetStartTime (0x7f0a038f) take adjacent values only
     * because their names sort next to each other.
     */
    public static final int viewSetEndTime =0x7f0a038e;
    public static final int viewSetStartTime =0x7f0a038f;
    public static final int viewShare =0x7f0a0390;
    public static final int viewShow =0x7f0a0391;
    public static final int viewSize =0x7f0a0392;
    public static final int viewSubmit =0x7f0a0393;
    public static final int viewSubmitLink =0x7f0a0394;
    public static final int viewSure =0x7f0a0395;
    public static final int viewText =0x7f0a0396;
    public static final int viewTime =0x7f0a0397;
    public static final int viewToolbar =0x7f0a0398;
    public static final int viewTop =0x7f0a0399;
    public static final int viewTopClose =0x7f0a039a;
    public static final int viewTopDiscount =0x7f0a039b;
    public static final int viewTopMoney =0x7f0a039c;
    public static final int viewTopName =0x7f0a039d;
    public static final int viewTopOriginalPrice =0x7f0a039e;
    public static final int viewVideoFormat =0x7f0a039f;
    public static final int viewWeb =0x7f0a03a0;
    public static final int viewWork =0x7f0a03a1;
    public static final int viewWx =0x7f0a03a2;
    public static final int viewWxFriend =0x7f0a03a3;
    public static final int viewWxIm =0x7f0a03a4;
    public static final int viewXL =0x7f0a03a5;
    public static final int view_01 =0x7f0a03a6;
    public static final int view_02 =0x7f0a03a7;
    public static final int view_Feedback =0x7f0a03a8;
    public static final int view_Logoff =0x7f0a03a9;
    public static final int view_Logout =0x7f0a03aa;
    public static final int view_policy =0x7f0a03ac;
    public static final int view_protocol =0x7f0a03ad;
    public static final int view_sq =0x7f0a03ae;
    /**
     * viewd at 0x7f0a03b4 sorts after view_sq at 0x7f0a03ae because 'd' follows '_'. webView at
     * 0x7f0a03b9 holds the largest value in this class.
     */
    public static final int viewd =0x7f0a03b4;
    public static final int webView =0x7f0a03b9;

    /**
     * The constructor is private, so the class can't be instantiated, and being final it can't be
     * extended, so the constants are reached only as R$id fields.
     */
    private R$id() {
    }
}
