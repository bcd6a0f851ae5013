/*
 * Plays the video whose path arrives in the intent under "INTENT_KER", with the player's built-in
 * controls hidden and its own seek bar and time labels in their place. A self-rescheduling
 * runnable polls the player every 500 ms to update the labels and seek bar, and SeekListener sends
 * user drags back to the player. Pause and resume go through the player library's static state:
 * onPause saves it, and onResume restores it and reapplies fullscreen flags. A banner ad is shown
 * or removed on start and on every resume.
 */
package com.talritor.formatconversion.ui.activity.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import app.filetools.KvStore
import app.video.listeners.RatateClickListener
import cn.jzvd.Jzvd
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityVideoRatateBinding
import com.talritor.formatconversion.view.HintDialog
import java.text.SimpleDateFormat
import app.ads.AdHelper
import cn.jzvd.JZUtils

class VideoRatateActivity : BaseActivityKt<ActivityVideoRatateBinding>() {
    var index = DEFAULT
    val hintDialog by lazy {
        HintDialog(this)
    }
    var videoPath: String? = ""
    private val timeFormat = SimpleDateFormat("mm:ss")
    private val handler = Handler()

    /**
     * This runs on the main thread from onInitData until onDestroy removes it, and it reschedules
     * itself on every tick, even when nothing is playing.
     */
    private val progressRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            val videoPlayer = binding.videoPlayer!!
            // Any exception while querying the media interface counts as not playing, so that tick
            // changes no views but still reschedules.
            val isPlaying = try {
                videoPlayer.mediaInterface.isPlaying
            } catch (e: Exception) {
                false
            }
            if (isPlaying) {
                // The total time and the seek bar max are filled only while the end label reads
                // "00:00", which is normally on the first playing tick. A duration that formats as
                // "00:00" is filled again on each tick.
                if (binding.endTime.text.equals("00:00")){
                    binding.endTime.text = timeFormat.format(binding.videoPlayer.duration)
                    binding.prossBar.max = binding.videoPlayer.duration.toInt()
                }
                // The label and the bar both follow the position in milliseconds, matching the max
                // set above, so SeekListener can pass progress straight to seekTo.
                binding.startTime.text = timeFormat.format(binding.videoPlayer.mediaInterface.currentPosition.toInt())
                binding.prossBar.progress = binding.videoPlayer.mediaInterface.currentPosition.toInt()
            }
            // A new SeekListener replaces the old one on each tick, so the bar has no listener
            // until the first tick.
            binding.prossBar.setOnSeekBarChangeListener(SeekListener(this@VideoRatateActivity))
            handler.postDelayed(this, 500) // 每500毫秒更新一次
        }
    }

    companion object {
        const val DEFAULT = 0
    }

    override fun onInitClick() {
        with(binding) {
            viewPlays.setOnClickListener(RatateClickListener(this@VideoRatateActivity, 0))
            viewHt.setOnClickListener(RatateClickListener(this@VideoRatateActivity, 1))
            btInverse.setOnClickListener(RatateClickListener(this@VideoRatateActivity, 2))
            btClockwise.setOnClickListener(RatateClickListener(this@VideoRatateActivity, 3))
            saveVideo.setOnClickListener(RatateClickListener(this@VideoRatateActivity, 4))
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onInitData() {
            // The second assignment below replaces these flags, so the window ends with a light
            // status bar and layout fullscreen but without LAYOUT_STABLE.
            val decorView: View = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = uiOptions
            window.statusBarColor = Color.TRANSPARENT
            // 设置为沉浸式状态栏
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // videoPath is null when the extra is missing. An exception from setUp or startVideo is
        // only printed, and polling and the ad still start.
        videoPath = intent.getStringExtra("INTENT_KER")
        try {
            binding.videoPlayer.setUp(videoPath, "")
            // 隐藏所有 UI 控件
            binding.videoPlayer.fullscreenButton.visibility = View.GONE
            binding.videoPlayer.progressBar.visibility = View.GONE
            binding.videoPlayer.currentTimeTextView.visibility = View.GONE
            binding.videoPlayer.totalTimeTextView.visibility = View.GONE
            binding.videoPlayer.startVideo()
        }catch (e: Exception){
            e.printStackTrace()
        }
        binding.startTime.text = "00:00"
        handler.post(progressRunnable)
        refreshAd()
    }

    override fun onInitView() {
            val toolbar: Toolbar = binding.toolbar
            initToolBar(toolbar,"")
            binding.tvTitle.text = "视频旋转"
    }

    override fun onPause() {
        super.onPause()
        // The play icon is shown because playback pauses below. onResume later reads
        // Jzvd.ON_PLAY_PAUSE_TMP_STATE to decide whether to resume.
        val drawable = resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)
        binding.videoPlayer.mediaInterface?.currentPosition
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        refreshAd()
        // Only a paused or preparing player is handled: a paused one returns to paused or playing
        // according to the saved state, and a preparing one is started again.
        Jzvd.CURRENT_JZVD?.let {
            // 恢复之前的播放/暂停状态
            if (it.state == Jzvd.STATE_PAUSE) {
                if (Jzvd.ON_PLAY_PAUSE_TMP_STATE == Jzvd.STATE_PAUSE) {
                    it.onStatePause()
                    Jzvd.CURRENT_JZVD.mediaInterface.pause()
                } else {
                    it.onStatePlaying()
                    Jzvd.CURRENT_JZVD.mediaInterface.start()
                }
                // Resetting ON_PLAY_PAUSE_TMP_STATE to 0 means this restore runs only once per saved state.
                Jzvd.ON_PLAY_PAUSE_TMP_STATE = 0
            } else if (it.state == Jzvd.STATE_PREPARING){
                with(it) {
                    startVideo()
                }
            }
        }
        Jzvd.CURRENT_JZVD?.let {
            // 强制设置全屏
            if (it.screen == Jzvd.SCREEN_FULLSCREEN) {
                val context: Context = it.context
                if (Jzvd.TOOL_BAR_EXIST) {
                    JZUtils.getWindow(context).setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
                // The earlier flags are kept in JZUtils.SYSTEM_UI before the immersive set below
                // overwrites them.
                JZUtils.SYSTEM_UI =
                    JZUtils.getWindow(context).decorView.systemUiVisibility

                JZUtils.getWindow(context).decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the polling keeps the runnable from touching the binding after destruction.
        handler?.removeCallbacks(progressRunnable) // 停止更新进度
        binding.videoPlayer?.let { Jzvd.releaseAllVideos() }
    }

    /**
     * The banner is shown when showAdvert is true and the login status is not "UserIsVip". A
     * missing status defaults to "UserNotLogin" and so counts as non-VIP. Otherwise the container
     * is hidden and emptied.
     */
    private fun refreshAd() {
        if ( KvStore.mmkv!!.decodeBool("showAdvert")
            && KvStore.getString("LoginSatus", "UserNotLogin") != "UserIsVip"){
            // A banner is loaded only into an empty container, so calling this on every onResume
            // does not stack banners.
            if (binding.viewAd.childCount==0)
            AdHelper.loadBanner(this, this, binding.viewAd)
            binding.viewAd.visibility = View.VISIBLE
        }else{
            binding.viewAd.visibility = View.GONE
            //--- 解绑广告 ---
            binding.viewAd.removeAllViews()
        }
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

}
