/*
 * Compresses a chosen video with FFmpeg at a bitrate set by a seek bar. onInitData reads the path
 * and file size, and onInitView starts the preview and reads the duration in milliseconds.
 * compressVideo combines these into an x264 command, and the command's progress drives the loading
 * dialog. The save button spends a stored usage allowance or, when none is left, opens a
 * CommentDialog whose listener can call compressVideo later. On init and on every resume, a banner
 * ad is shown or removed according to stored flags.
 */
package com.talritor.formatconversion.ui.activity.video

import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.format.Formatter
import android.view.View
import android.widget.LinearLayout
import app.ads.AdHelper
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityVideoZipBinding
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.CommentDialog
import media.ffmpeg.FfmpegExecutor
import app.io.FileTools
import app.io.FileUriHelper
import app.filetools.KvStore
import app.filetools.MediaScanner
import app.util.strings.CountCache
import app.video.listeners.VideoZipSeekBarListener
import java.io.File

class VideoZipActivity : BaseActivityKt<ActivityVideoZipBinding>(){
    /**
     * Set from the metadata retriever in onInitView; stays 0 until then, and compressVideo divides
     * by it.
     */
    var durationMs: Long = 0
    var videoPath: String? = ""
    /**
     * Applied to fileSize for the after-compression estimate shown in onInitView.
     */
    var compressRatio = 0.5f

    /**原视频文件大小*/
    var fileSize = 0L
    /**
     * The banner shows only when ads are enabled and the login status is not the VIP value. It
     * loads only into an empty container, so repeated resumes do not stack banners, and hiding
     * clears the container so the next show reloads it.
     */
    fun refreshAdVisibility() {
        val isAdEnabled = KvStore.mmkv!!.decodeBool("showAdvert")
        // equals with ignoreCase false is an exact, case-sensitive match, and a missing key falls
        // back to the not-logged-in value.
        val isVipMember = KvStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip", false)
        if (isAdEnabled && !isVipMember) {
            if (binding.viewAd.childCount == 0) {
                AdHelper.loadBanner(this, this, binding.viewAd)
            }
            binding.viewAd.visibility = View.VISIBLE
        } else {
            binding.viewAd.visibility = View.GONE
            binding.viewAd.removeAllViews()
        }

    }
    /**
     * Output goes to a new timestamped video location resolved to a file path; durationMs and
     * videoPath must already be set.
     */
    fun compressVideo() {
        showLoadingDialog( "视频正在处理中...", )
        val uriString: String =
            FileUriHelper.getPath(this, FileTools.insertTimestampVideoUri(this, "视频压缩")).toString()
        // 计算目标带宽
        val bitrate = File(videoPath).length() * 8/durationMs
        // Seek-bar progress works as a percentage: at 50 the example becomes 2000, written as
        // 2000k.
        val targetBitrate = (binding.prossStep.progress * bitrate / 100)

        val videoDuration= getVideoDuration(videoPath!!)
        val bitrateValue = "${targetBitrate}k"
        // A path containing a space is quoted because all arguments are joined into one
        // space-separated string.
        val inputFileName = if (videoPath!!.contains(" ")) "\"$videoPath\"" else videoPath!!
        val commandList = mutableListOf<String>()
        commandList.add("-i")
        commandList.add(inputFileName)
        commandList.add("-b:v")
        commandList.add(bitrateValue)
        // Video is re-encoded with libx264 at the target bitrate, audio is copied unchanged, and
        // -y overwrites any existing output.
        commandList.add("-vcodec")
        commandList.add("libx264")
        commandList.add("-acodec")
        commandList.add("copy")
        commandList.add("-preset")
        commandList.add("superfast")
        commandList.add("-y")
        commandList.add(uriString)
        val command = commandList.joinToString(separator = " ")

        // Runs in the background under the same tag that serves as the usage-count key.
        FfmpegExecutor.executeAsync(
            "VIDEO_TAG_ZIP",
            videoDuration,
            command,
            object : FfmpegExecutor.ExecutionListener{
                // A failed run closes the loading dialog.
                override fun onError() {
                    hideLoadingDialog()
                }

                override fun onProgress(percent: Int) {
                    // Dialog updates are posted to the UI thread.
                    runOnUiThread { showLoadingDialog("视频正在处理中..."+percent+"%") }
                }

                // Only after the media scan finishes does the activity open the result, post a
                // list refresh and finish.
                override fun onFinish() {
                    MediaScanner(
                        this@VideoZipActivity, uriString,
                        object : MediaScanner.ScanCallback {
                            override fun onScanned() {
                                hideLoadingDialog()
                                VideoShowActivity.Launcher.start(this@VideoZipActivity, uriString)
                                LiveDataBus.get("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
                                finish()
                            }
                        })
                }
            },
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoPlayer != null) {
            Jzvd.releaseAllVideos()
        }
    }

    override fun onInitClick() {
        binding.saveVideo.setOnClickListener {
            // While the tag still has uses, MAX_TIMES minus one is stored under the tag and
            // compression starts. Otherwise the dialog offers a comment or a reward ad.
            if(CountCache
                    .isFunctEnable("VIDEO_TAG_ZIP",KvStore.getIntOrZero( "MAX_TIMES")!!)){
                val userLocalCount: Int = KvStore.getIntOrZero("MAX_TIMES")!!
                KvStore.putValue( userLocalCount - 1, "VIDEO_TAG_ZIP" )
                compressVideo()
            }else {
                CommentDialog(this, "WATCH_TV_VIDEO_ZIP", VideoZipDialogListener(this)).show()
            }
        }
    }

    override fun onInitData() {
        //将状态栏设置为沉浸式
        val decorView = window.decorView
        // A later systemUiVisibility assignment replaces these flags, so the final set is light
        // status-bar icons plus fullscreen layout.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // 状态栏使用深色图标
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 初始化视频路径
        videoPath = intent.getStringExtra("INTENT_KER")
        // A missing file gives length 0; a null extra makes the File constructor throw.
        fileSize=File(videoPath).length()
        // 更新广告显示状态
        refreshAdVisibility()
    }

    override fun onInitView() {
        initToolBar(binding.toolbar, "")
        binding.tvTitle.text = "视频压缩"
        // 初始化视频
        binding.videoPlayer.setUp(videoPath, "")
        binding.videoPlayer.fullscreenButton.visibility= View.INVISIBLE
        // Besides being invisible, the fullscreen button is shrunk to 50 by 2 pixels.
        val layoutParams = LinearLayout.LayoutParams(50,2)
        binding.videoPlayer.fullscreenButton.layoutParams=layoutParams
        binding.videoPlayer.fullscreenButton.invalidate()
        // SAVE_PROGRESS is static, so this setting applies to every Jzvd player in the process.
        Jzvd.SAVE_PROGRESS=false
        // 使用 Glide 加载视频
        Glide
            .with(this)
            .load(videoPath)
            .into(binding.videoPlayer.posterImageView)
        binding.videoPlayer.startVideo()
        //获取视频时长
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(videoPath)
        val duration =
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The metadata value is in milliseconds; the !! throws when the file has no duration
        // metadata.
        durationMs = duration!!.toLong()

        binding.beforZip.text= Formatter.formatFileSize(this,fileSize)
        // Initial estimate: a 10 MB file at ratio 0.5 shows 5 MB.
        binding.afterZip.text= Formatter.formatFileSize(this,(fileSize * compressRatio).toLong())
        binding.prossStep.setOnSeekBarChangeListener(VideoZipSeekBarListener(this))
     }
    override fun onPause() {
        super.onPause()
        if (binding.videoPlayer != null) {
            Jzvd.goOnPlayOnPause()
        }
    }
    override fun onResume() {
        super.onResume()
        // 每次界面恢复时检查广告状态
        refreshAdVisibility()
    }
}
