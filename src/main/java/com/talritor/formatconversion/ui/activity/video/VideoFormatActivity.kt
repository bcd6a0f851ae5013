/*
 * Lets the user preview a video and convert it to another container format, with a chosen
 * resolution, frame rate and output name. onInitData reads the source path from the intent.
 * onInitView then reads the video's dimensions, starts playback and builds a three-column grid of
 * ten target formats. The dialog listener methods write the user's choices into the shared fields
 * format, resolution, frameRate and fileName. After a rewarded ad reports success, convertVideo
 * turns those fields into an FFmpeg command, runs it asynchronously, shows progress in the loading
 * dialog, and finally media-scans the output folder and logs an analytics event.
 */
package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.RewardVideoAds
import app.video.listeners.VideoFormatClickListener
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.ActivityVideoPlayBinding
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.FileConverDialog
import com.talritor.formatconversion.view.FrameDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.OtherConfimDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.ResoutionDialog
import com.umeng.analytics.MobclickAgent
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import app.filetools.KvStore
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import listeners.ActivityFinishDispatcher
import listeners.SelectAllListener
import app.util.strings.CountCache

/**
 * Serves as the callback for every dialog it creates and for the reward ad, so each user choice
 * comes back through one of the override methods below.
 */
class VideoFormatActivity : BaseActivityKt<ActivityVideoPlayBinding>(),ReNameDialog.RenameListener,OtherConfimDialog.DialogActionListener,ResoutionDialog.ResolutionListener
    ,FrameDialog.FrameDialogListener,FileConverDialog.FileConverDialogListener,CommentDialog.CommentActionListener
    ,RewardVideoAds.RewardListener {
    private val hintDialog by lazy { HintDialog(this) }
    val resolutionDialog by lazy { ResoutionDialog(this,this@VideoFormatActivity) }
    val frameDialog by lazy { FrameDialog(this,this@VideoFormatActivity) }
    val renameDialog by lazy { ReNameDialog(this,this@VideoFormatActivity) }
    private val confirmDialog by lazy { OtherConfimDialog(this,this@VideoFormatActivity) }
    lateinit var formatAdapter : FlagDialgItemAdapter
    val formats = ArrayList<FormatBean>()
    val frameList = ArrayList<FormatBean>()
    // Target extension; "mp4" is the item selected at DEFAULT_INDEX, so the stored default and the
    // highlighted grid cell agree.
    private var format = "mp4"
    // Held as width*height; convertVideo swaps the asterisk for a colon before passing it to
    // FFmpeg, so "1920*1080" becomes "1920:1080".
    private var resolution = "1920*1080"
    // Frames per second; onFormatSelected keeps it within 15 to 115.
    private var frameRate = 25
    var videoHeight: String? = ""
    var videoWidth: String? = ""
    private val fileConverDialog by lazy { FileConverDialog(this,this@VideoFormatActivity) }
    // Base name for the output, set in onInitView to the time the screen was built in
    // yyyyMMdd_HHmmss form.
    var fileName: String? = ""
    // Assigned by convertVideo before the command is built.
    var savePath = ""
    private val formatBean = FormatBean()
    var videoPath: String? = null

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onInitView() {
        // 透明状态栏，深色状态栏图标
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initToolBar(binding.toolbar,"")
        binding.tvTitle.text = "视频播放"
        try {
            val retr = MediaMetadataRetriever()
            // If videoPath cannot be opened, the exception is swallowed and both dimensions keep
            // their empty initial value.
            retr.setDataSource(videoPath)
            videoHeight= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)//高
            videoWidth= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)//宽
        }catch (_:Exception){

        }
        // Only empty strings trigger the 1280x720 fallback. equals on a null receiver returns
        // false, so a null dimension skips it, and the null guard below then leaves resolution at
        // 1920*1080.
        if (videoWidth.equals("", false) || videoHeight.equals("", false)){
            videoWidth= "1280"
            videoHeight="720"
        }
        val formatter =   SimpleDateFormat("yyyyMMdd_HHmmss") // 设置日期格式
        val date = Date(System.currentTimeMillis());
        fileName = formatter.format(date)
        binding.videoName.text = fileName
        // Shown as width*height, the same form held in resolution.
        if (videoWidth != null && videoHeight != null) resolution = "$videoWidth*$videoHeight"
        binding.videoResolution.text = resolution
        binding.videoFrame.text = "25"
        // Shows the source extension until a grid cell is tapped, so "/sdcard/a.mov" gives "mov".
        // In a path with no dot, lastIndexOf returns -1 and substring starts at 0, so the whole
        // path is shown.
        binding.curFormat.text = videoPath!!.substring(videoPath!!.lastIndexOf(".")+1, videoPath!!.length)
        binding.resolutionLay.setOnClickListener(VideoFormatClickListener(this,0))
        binding.frameLay.setOnClickListener(VideoFormatClickListener(this,1))
        binding.videoView.setUp(videoPath, "")
        binding.videoView.fullscreenButton.visibility = View.INVISIBLE
        // Shrinks the hidden fullscreen button to 50 by 2 pixels so it takes almost no room in the
        // control bar.
        val layoutParams = LinearLayout.LayoutParams(50, 2)
        binding.videoView.fullscreenButton.layoutParams = layoutParams
        binding.videoView.fullscreenButton.invalidate()
        // Turns off the player's saved-position resume, so playback starts from the beginning.
        Jzvd.SAVE_PROGRESS = false
        Glide.with(this).load(videoPath).into(binding.videoView.posterImageView)
        binding.videoView.startVideo()
        binding.fileNameLay.setOnClickListener(VideoFormatClickListener(this,2))
        val upArrow = ContextCompat.getDrawable(this, R.mipmap.left_back_image)
        // 给着色
        upArrow?.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        // 给ActionBar设置自定义的Home Up箭头
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        formats.add(FormatBean("mp4"))
        formats.add(FormatBean("avi"))
        formats.add(FormatBean("mpeg"))
        formats.add(FormatBean("mkv"))
        formats.add(FormatBean("wmv"))
        formats.add(FormatBean("flv"))
        formats.add(FormatBean("ts"))
        formats.add(FormatBean("3gp"))
        formats.add(FormatBean("mov"))
        formats.add(FormatBean("amv"))
        val layoutManager = GridLayoutManager(this,3)
        binding.rlList.layoutManager = layoutManager
        //取消recycleview点击item变亮
        (binding.rlList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        formatAdapter= FlagDialgItemAdapter(this)
        binding.rlList.adapter = formatAdapter
        formatAdapter.setNewInstance(formats)
        // Index 0 is "mp4", which matches the initial value of format.
        formatAdapter.setSelectedPosition(DEFAULT_INDEX)
        formatAdapter.setOnItemClickListener { adapter, _, position ->
            formatAdapter.setSelectedPosition(position)
            // Redraws every cell so the previously selected cell loses its highlight.
            adapter.notifyDataSetChanged()
            val formatBean: FormatBean = adapter.data[position] as FormatBean
            binding.curFormat.text = formatBean.fileName
            format = formatBean.fileName
        }
    }

    override fun onInitData() {
        // onInitView dereferences videoPath with !!, so this read must happen before it.
        videoPath = intent.getStringExtra("INTENT_VIDEO_PATH")
        Log.i("VideoPlayActivity","onInitData(),mVideoPath=$videoPath")
        // Each share result resets Video_Num to 0 and stores share_type plus one.
        LiveDataBus.get("WX_CODE_SHARE").observe(this) {
            KvStore.putValue(0,"Video_Num")
            val type = KvStore.getIntOrDefaultNeg("share_type")!!
            KvStore.putValue(type + 1,"share_type")
        }
    }


    override fun onInitClick() {
        binding.immediatelyConvertBtn.setOnClickListener(VideoFormatClickListener(this,3))
        binding.switchButton.setOnCheckedChangeListener(SelectAllListener(this,4))
    }


    override fun onPause() {
        super.onPause()
        if (binding.videoView != null) {
            // Pauses the active player so it does not keep playing while the screen is hidden.
            Jzvd.goOnPlayOnPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoView != null) {
            // Frees every player instance once the screen is gone.
            Jzvd.releaseAllVideos()
        }
    }

    override fun onFormatSelected(formatBean: FormatBean) {
        binding.videoFrame.text = formatBean.fileName
        // Expects a numeric label. Values are clamped and the label is rewritten to match, so "10"
        // becomes 15 and "120" becomes 115.
        frameRate =  formatBean.fileName.toInt()
        if (frameRate<15){
            frameRate = 15
            binding.videoFrame.text = frameRate.toString()
        }
        if (frameRate>115){
            frameRate = 115
            binding.videoFrame.text = frameRate.toString()
        }
    }

    override fun onFormatSelected2(formatBean: FormatBean) {
        binding.videoResolution.text = formatBean.fileName
        // The label is stored as is, so it must be in width*height form for the colon replacement
        // in convertVideo to work.
        resolution = formatBean.fileName
    }

    override fun onPurchase() {
        // Passes this activity as the reward listener, so the outcome arrives in onResult.
        RewardVideoAds.loadRewardVideo(this,this,this)
    }

    override fun onCustomResolution(re: String) {
        this.resolution=re
        binding.videoResolution.text = re
    }

    override fun onRename(name: String) {
        try {
            binding.videoName.text = name
            fileName = name
            // Clears the dialog's input so the next rename starts empty.
            renameDialog.clearInput()
        }catch (e: Exception){

        }

    }

    override fun onConfirm() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("INTENT_KER","INTENT_AUDIO_ACCOMPANY")
        startActivity(intent)
        // Posting CLOSE_VIDEO_LIST lets observers of that bus key close their screens before this
        // one finishes.
        LiveDataBus.get("CLOSE_VIDEO_LIST").postValue("CLOSE_VIDEO_LIST")
        finish()
    }

    override fun onCancel() {
        confirmDialog.dismiss()
        finish()
    }

    override fun onConfirm2() {
        confirmDialog.dismiss()
    }

    override fun onResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            // Conversion starts only after a successful reward. WATCH_TV_VIDEO_FORMAT is counted
            // once the conversion has been launched, not when it completes.
            convertVideo()
            CountCache.updateCount("WATCH_TV_VIDEO_FORMAT")
        } else {
            if (message != null) {
                Log.e("===ImageActivity",message)
            }
        }
    }

    override fun onComment() {
        // Stores MAX_TIMES minus one under VIDEO_TAG_FORMAT, so 3 becomes 2. The same key string
        // is the tag that convertVideo passes to FfmpegExecutor.
        val num = KvStore.getIntOrZero("MAX_TIMES")!!
        KvStore.putValue(num-1,"VIDEO_TAG_FORMAT")
    }

    override fun close() {
        finish()
    }

    override fun onTimeChanged(path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Wraps the file in a content URI through the app's FileProvider authority so the
        // receiving app can read it; the screen finishes after the chooser is launched.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.talritor.formatconversion.fileprovider", File(path)))
        shareIntent.type = "video/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"))
        finish()
    }

    fun convertVideo(){
        // The loading text starts at 1% and is replaced by each onProgress update.
        showLoadingDialog("正在操作中...1%")
        val command: String
        // amv and avi are written to the app's external files "video" folder with a dedicated
        // command, so fileName "clip" gives ".../video/clip视频转格式.avi". Every other format goes
        // through a media entry created by insertNamedVideoUri, which is then resolved back to a
        // file path.
        if (format=="amv" || format == "avi"){
            savePath = getExternalFilesDir("video")!!.absolutePath+"/"+fileName+ "视频转格式."+format
            command = FfmpegCommandBuilder.buildAviCommand(videoPath!!,savePath)
        }else{
            savePath = FileUriHelper.getFilePath(this, FileTools.insertNamedVideoUri(this,".$format",
                "${fileName}视频转格式"))
                .toString()
            val source = FileTools.getFileExtension(videoPath!!)
            // The source extension is passed alongside the target format, and the resolution is
            // converted to FFmpeg's width:height form.
            command = FfmpegCommandBuilder.buildVideoConvertCommand(videoPath!!,format,frameRate,savePath,resolution.replace("*",":"),source!!)
        }

        val map = HashMap<String, Any>()
        map["conversion_format"] = format
        // Reports the on-screen labels, which already hold the clamped frame rate and the chosen
        // resolution.
        map["resolution"] = binding.videoResolution.text.toString()
        map["rate"] = binding.videoFrame.text.toString()
        MobclickAgent.onEventObject(this,"DO_FORMAT_VIDEO", map) // 自定义统计某个页面下的事件数值

        Log.i("VideoPlay","mSavePath22=$savePath")
        // The progress text and the error hint are posted with runOnUiThread, because these
        // callbacks touch views.
        FfmpegExecutor.executeAsync("VIDEO_TAG_FORMAT", getVideoDuration(videoPath!!), command,
            object : FfmpegExecutor.ExecutionListener {
                override fun onError() {
                    this@VideoFormatActivity.hideLoadingDialog()
                    runOnUiThread { hintDialog.showMessage("操作失败,请稍后重试！") }
                }
                override fun onProgress(progress: Int) {
                    runOnUiThread { this@VideoFormatActivity.showLoadingDialog("正在操作中..."+progress+"%") }
                }

                override fun onFinish() {
                    this@VideoFormatActivity.hideLoadingDialog()
                    // The output folder is created if missing and then scanned; the dispatcher
                    // built with this activity and code 4 is handed to MediaScanner.
                    val dir = File("/storage/emulated/0/DCIM/Conver")
                    if (!dir.exists()){
                        dir.mkdirs()
                    }
                    MediaScanner(this@VideoFormatActivity,"/storage/emulated/0/DCIM/Conver", ActivityFinishDispatcher( this@VideoFormatActivity,4))//扫描输出目录
                    MobclickAgent.onEvent(this@VideoFormatActivity, "DO_FORMAT_VIDEO_SUCCESS", "DO_FORMAT_VIDEO_SUCCESS")
                }
            })

    }
}
