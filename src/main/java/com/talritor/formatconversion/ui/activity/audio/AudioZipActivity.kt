/*
 * Previews one audio file and shows its size before compression and the estimated size after it at
 * the chosen ratio. onInitData reads the path and the file size. onInitView starts playback and
 * fills both size labels. A CompressRatioListener on the seek bar is given this activity, whose
 * compressRatio starts at 0.5. Play and save taps go to AudioZipClickListener by an integer code.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.graphics.Color
import android.media.MediaPlayer
import android.text.format.Formatter
import android.view.View

import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityAudioZipBinding

import app.ads.AdHelper
import app.filetools.KvStore
import listeners.AudioZipClickListener
import listeners.CompletionHandler
import listeners.CompressRatioListener

import java.io.File

class AudioZipActivity : BaseActivityKt<ActivityAudioZipBinding>() {

    var filePath: String? = ""
    var mediaPlayer: MediaPlayer? = null
    var fileSize = 0L
    /**
     * Fraction of the original size used for the estimate. It is 0.5 until the seek bar changes
     * it.
     */
    var compressRatio = 0.5f


    /**
     * The banner shows only for non-VIP users with showAdvert on, and it is loaded only into an
     * empty container. Otherwise the container is hidden and emptied.
     */
    fun updateAdVisibility() {
        val shouldShowAd = KvStore.getStore()!!.decodeBool("showAdvert")
        val isVip = KvStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip", false)

        if (!isVip && shouldShowAd) {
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
     * Stops and releases the player, then nulls it so that no later call reaches a released
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }

    }

    override fun onInitClick() {
        binding.ivPlay.setOnClickListener(AudioZipClickListener(this, 0))
        binding.saveVideo.setOnClickListener(AudioZipClickListener(this, 1))
    }

    override fun onInitData() {
        filePath = intent.getStringExtra("INTENT_KER")
        // File.length gives 0 for a missing file, and in that case both size labels read zero.
        fileSize = File(filePath).length()
        updateAdVisibility()
    }

    override fun onInitView() {
        val window = this.window
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initToolBar(binding.toolbar, "")
        binding.tvTitle.text = "音频压缩"

        //初始化播放器
        try {
            // The player is created and prepared synchronously once. Any exception is only
            // printed, which leaves the screen without playback.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(filePath)
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
            } else if (!mediaPlayer!!.isPlaying) {
                mediaPlayer!!.start()
            }
            mediaPlayer!!.setOnCompletionListener(CompletionHandler(this, 5))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.prossStep.setOnSeekBarChangeListener(CompressRatioListener(this))

        binding.beforZip.text = Formatter.formatFileSize(this, fileSize)
        // The estimate is plain scaling: a 10,000,000-byte file at ratio 0.5 shows as 5,000,000
        // bytes, formatted for display.
        binding.afterZip.text = Formatter.formatFileSize(this, (fileSize * compressRatio).toLong())
    }

    override fun onPause() {
        super.onPause()
        // The play icon is restored before pause is attempted, so the icon changes even if pause
        // throws.
        binding.ivPlay.setImageDrawable(getDrawable(com.talritor.formatconversion.R.drawable.write_circle_play))
        try {
            mediaPlayer?.pause()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        updateAdVisibility()
    }
}
