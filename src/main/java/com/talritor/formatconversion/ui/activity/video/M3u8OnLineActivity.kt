/*
 * Takes an online M3U8 link typed by the user and turns it into a local MP4 through an
 * asynchronous ffmpeg call. On submit, the link is trimmed and checked against the free-use limit
 * through CountCache. A loading dialog then opens, an output path is built from a new timestamped
 * video URI, and the job goes to FfmpegExecutor. M3u8ProgressListener receives progress for that
 * same path. The banner area is refreshed at data init and again on each resume, from a stored
 * advert flag and the login status string.
 */
package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.AdHelper
import app.filetools.KvStore
import app.io.FileTools
import app.io.FileUriHelper
import app.util.strings.CountCache
import com.talritor.formatconversion.view.CommentVipDialog
import media.ffmpeg.FfmpegExecutor
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityM3u8OnLineBinding

class M3u8OnLineActivity : BaseActivityKt<ActivityM3u8OnLineBinding>() {

    /**
     * 启动页面
     */
    object IntentLauncher {
        /**
         * Starts this screen with an extras bundle that holds an empty INTENT_KER string.
         */
        fun start(activity: FragmentActivity) {
            val bundle = Bundle()
            val intent = Intent(activity, M3u8OnLineActivity::class.java)
            bundle.putString("INTENT_KER", "")
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onInitData() {
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, so the final flags are fullscreen
        // layout plus the light status bar, and LAYOUT_STABLE is no longer set.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)


        updateAdVisibility()
    }

    override fun onInitView() {
        initToolBar(binding.toolbar, "")
        binding.tvTitle.text = "M3U8转MP4"


    }

    /**
     * A banner shows only when the stored showAdvert flag is true and the LoginSatus value
     * (default UserNotLogin) does not contain UserIsVip. A new banner loads only when the
     * container is empty, so repeated calls from onResume do not stack banners. Hiding the area
     * removes its children, so the next time it shows it loads a fresh banner.
     */
    fun updateAdVisibility() {
        val showAd = KvStore.store!!.decodeBool("showAdvert")
        val shouldShowAd =
            showAd && !KvStore.getString("LoginSatus", "UserNotLogin")!!.contains("UserIsVip", false)
        if (shouldShowAd) {
            if (binding.viewAd.childCount == 0) {
                AdHelper.loadBanner(this, this, binding.viewAd)
            }
            binding.viewAd.visibility = View.VISIBLE
        } else {
            binding.viewAd.visibility = View.GONE
            binding.viewAd.removeAllViews()
        }
    }

    override fun onInitClick() {
        binding.viewSubmit.setOnClickListener {
            val link = binding.viewLink.text.toString().trim()
            if (link.isEmpty()) {
                return@setOnClickListener
            }
            // Same free-use rule as the other tools: VIP, or fewer uses than MAX_TIMES.
            if (!CountCache.isFunctEnable("VIDEO_TAG_M3U8", KvStore.getIntOrZero("MAX_TIMES")!!)) {
                CommentVipDialog(this).show()
                return@setOnClickListener
            }
            showLoadingDialog("视频正在处理中...")
            // The timestamped video URI is resolved to a file path, because ffmpeg writes to a
            // path and not to a URI.
            val outputPath = FileUriHelper.getPath(this, FileTools.insertTimestampVideoUri(this, "M3U8转MP4")).toString()
            // The segments are copied into one MP4 without re-encoding.
            val command = "-i $link -c copy -bsf:a aac_adtstoasc -y $outputPath"
            FfmpegExecutor.executeAsync("VIDEO_TAG_M3U8", 0, command, M3u8ProgressListener(this, outputPath))
        }
    }

    override fun onResume() {
        super.onResume()
        updateAdVisibility()
        Handler().postDelayed({}, 200)
    }

}
