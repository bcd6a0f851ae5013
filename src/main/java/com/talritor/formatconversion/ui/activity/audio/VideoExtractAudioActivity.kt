/*
 * Plays a chosen video, lets the user pick one of five audio formats, and extracts the audio with
 * FFmpeg into a newly created audio entry. The save button calls extractAudio directly while
 * CountCache allows VIDEO_TAG_EXTRACTAUDIO. Otherwise it shows a CommentDialog whose
 * VideoExtractCallback can adjust the stored count or start a reward video. A successful reward
 * then triggers the extraction. After the media scan, the result opens in AudioShowActivity and
 * this screen finishes.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.AdHelper
import app.ads.RewardVideoAds
import app.filetools.KvStore
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import app.lazy.CommonUtils
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.ActivityVideoExtractaudioBinding
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter
import com.talritor.formatconversion.view.CommentDialog
import java.text.SimpleDateFormat
import java.util.Date
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import app.util.strings.CountCache

/**
 * @description  提取音频界面
 */
class VideoExtractAudioActivity : BaseActivityKt<ActivityVideoExtractaudioBinding>() ,
    RewardVideoAds.RewardListener {

    private var formatAdapter: FlagDialgItemAdapter?=null
    /**
     * Video path from the INTENT_KER extra, set in onInitData. It is empty when the extra is
     * missing.
     */
    private var sourcePath: String = ""
    /**
     * mp3 matches the grid's initial selection at position 0. Each item click replaces it with
     * that entry's fileName.
     */
    private var audioFormat: String = "mp3"
    private var currentFormat = FormatBean()

    private val formatList = ArrayList<FormatBean>()

    companion object

    /**
     * Serves as both the dialog's action listener and the reward listener. Its reward success also
     * updates the WATCH_TV_EXTRACT_AUDIO count, which the activity's own onResult does not.
     */
    class VideoExtractCallback(private val activity: VideoExtractAudioActivity) :CommentDialog.CommentActionListener,
        RewardVideoAds.RewardListener{
        override fun onComment() {
            // With MAX_TIMES at 3, the value 2 is stored under VIDEO_TAG_EXTRACTAUDIO.
            val maxTime = KvStore.getIntOrZero("MAX_TIMES")!!
            KvStore.putValue(maxTime - 1, "VIDEO_TAG_EXTRACTAUDIO")
        }

        override fun onPurchase() {
            RewardVideoAds.loadRewardVideo(activity,activity,this)
        }

        override fun onResult(success: Boolean, message: String?, code: Int?) {
            if (success){
                activity.extractAudio()
                CountCache.updateCount("WATCH_TV_EXTRACT_AUDIO")
            }else{
                message?.let { Log.e("===VideoExtractAudioActivity", it) }
            }
        }

    }


    /**
     * Success runs extractAudio without touching CountCache. On failure, only a non-null message
     * is logged.
     */
    override fun onResult(success: Boolean, message: String?, code: Int?) {
        if (success){
            extractAudio()
        }else{
            if (message != null) {
                Log.e("===VideoExtractAudioActivity",message)
            }
        }
    }

    private fun refreshAdView() {
        // True only when LoginSatus equals UserIsVip case-sensitively. A missing key defaults to
        // UserNotLogin.
        val status: Boolean = KvStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip", false)
        if (KvStore.store!!.decodeBool("showAdvert") && !status){
            // Loading only into an empty container keeps repeated calls from onResume from
            // stacking banners.
            if (binding.viewAd.childCount == 0) {
                AdHelper.loadBanner(this@VideoExtractAudioActivity, this@VideoExtractAudioActivity, binding.viewAd)
            }
            binding.viewAd.visibility = View.VISIBLE
        }else{
            binding.viewAd.visibility = View.GONE
            // Emptying the container lets a later call load a fresh banner.
            binding.viewAd.removeAllViews()
        }
    }

    override fun onInitClick() {
        binding.saveVideo.setOnClickListener {
            // MAX_TIMES is the limit passed to isFunctEnable. When that returns false, the dialog
            // is shown instead of extracting.
            if (CountCache.isFunctEnable("VIDEO_TAG_EXTRACTAUDIO", KvStore.getIntOrZero("MAX_TIMES")!!)) extractAudio()
            else CommentDialog(this, "WATCH_TV_EXTRACT_AUDIO", VideoExtractCallback(this)).show()
        }
    }

    override fun onInitData() {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT
        // 设置根布局的参数
        val rootView = window.decorView
        // This assignment replaces the flags set above, so the final set is layout-fullscreen plus
        // light status-bar icons.
        rootView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sourcePath = intent.getStringExtra("INTENT_KER")?:""
        binding.videoPlayer.setUp(sourcePath, "")
        binding.videoPlayer.progressBar.visibility = View.INVISIBLE
        // Width 20 * 2 + 10 = 50 px and height 2 px, applied to the already invisible progress
        // bar.
        val layoutParams = LinearLayout.LayoutParams(20 * 2 + 10, 2)
        binding.videoPlayer.progressBar.layoutParams = layoutParams
        binding.videoPlayer.progressBar.invalidate()
        Jzvd.SAVE_PROGRESS  = false
        Glide.with(this).load(sourcePath).into(binding.videoPlayer.posterImageView)
        binding.videoPlayer.startVideo()
        refreshAdView()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onInitView() {
        initToolBar(binding.toolbar,"")
        binding.tvTitle.text = "音频提取"
        // Insertion order fixes adapter positions 0 to 4, and position 0 (mp3) agrees with
        // audioFormat's default.
        formatList.add(FormatBean("mp3"))
        formatList.add(FormatBean("aac"))
        formatList.add(FormatBean("m4a"))
        formatList.add(FormatBean("wav"))
        formatList.add(FormatBean("flac"))
        binding.rlList.layoutManager = GridLayoutManager(this, 3)
        (binding.rlList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        formatAdapter = FlagDialgItemAdapter(this)
        binding.rlList.adapter = formatAdapter
        formatAdapter!!.setNewInstance(formatList)
        formatAdapter!!.setSelectedPosition(0)
        formatAdapter!!.setOnItemClickListener{_, _, position->
            formatAdapter!!.setSelectedPosition(position)
            audioFormat  = formatList[position].fileName
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoPlayer != null )
            Jzvd.releaseAllVideos()
    }
    override fun onPause() {
        super.onPause()
        if (binding.videoPlayer != null)
            Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        refreshAdView()
    }
    /**
     * @description 提取音频
     */
    fun extractAudio(){
        showLoadingDialog("视频正在处理中...")
        // 提取视频音频功能 实现
        val timestamp = SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        val outputName = "${timestamp}视频音频提取"
        // The audio entry is created first with the chosen extension. Its resolved file path
        // becomes FFmpeg's output argument.
        val cursorUri = FileTools.insertNamedAudioUri(this,".$audioFormat", outputName)
        val filePath = FileUriHelper.getFilePath(this, cursorUri)
        val duration = getVideoDuration(sourcePath)
        val cmdList = ArrayList<String>()
        cmdList.add("-i")
        // Quoting keeps a source path with spaces intact once the list is joined with spaces.
        cmdList.add(FfmpegCommandBuilder.quotePath(sourcePath))
        cmdList.add("-vn")
        cmdList.add("-vcodec")
        cmdList.add("copy")
        // Only mp3, wav and flac get an explicit -f. For aac and m4a, FFmpeg picks the format from
        // the output extension.
        when (audioFormat) {
            "mp3", "wav", "flac" -> {
                cmdList.add("-f")
                cmdList.add(audioFormat)
            }
        }
        // mp3 also forces the libmp3lame encoder.
        if (audioFormat == "mp3") {
            cmdList.add("-acodec")
            cmdList.add("libmp3lame")
        }
        if (audioFormat == "m4a") {
            cmdList.add("-vn")
        }
        cmdList.add("-preset")
        cmdList.add("superfast")
        cmdList.add(filePath.toString())
        // For mp3 this yields "-i <quoted source> -vn -vcodec copy -f mp3 -acodec libmp3lame
        // -preset superfast <output path>".
        val command = cmdList.joinToString(" ")

        FfmpegExecutor.executeAsync("VIDEO_TAG_EXTRACTAUDIO",duration, command, object : FfmpegExecutor.ExecutionListener {
            // Failure hides the dialog and shows a toast, leaving the screen open.
            override fun onError() {
                hideLoadingDialog()
                CommonUtils.showToast(this@VideoExtractAudioActivity,"稍后再试~~")
            }

            override fun onProgress(progress: Int) {
                val str = "视频正在处理中..." + progress + "%"
                runOnUiThread { showLoadingDialog(str) }
            }

            override fun onFinish() {
                // The screen finishes only after the scanner reports the output. Then
                // AudioShowActivity opens on the same path.
                MediaScanner(this@VideoExtractAudioActivity,filePath.toString(),object : MediaScanner.ScanCallback {
                    override fun onScanned() {
                        hideLoadingDialog()
                        AudioShowActivity.AudioShowLauncher.start(this@VideoExtractAudioActivity, filePath.toString())
                        finish()
                    }
                })
            }
        })
    }

}
