/*
 * Shows one saved audio file, plays it on loop with a MediaPlayer this activity owns, and lets the
 * user rename or delete it. The path comes from AudioShowLauncher under INTENT_KER. onInitData
 * derives the title from it and onInitView starts playback. Button taps go to
 * AudioShowClickListener by an integer code, while the dialogs call back into onRename, onConfirm
 * and onCancel. Both rename and delete post REFRESH_AUDIO_LIST on LiveDataBus so that any observer
 * of that key can reload.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityAudioshowBinding
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.ReNameDialog

import app.io.FileUriHelper
import app.io.FileTools
import app.filetools.MediaScanner
import listeners.AudioShowClickListener
import listeners.CompletionHandler

import java.io.File

class AudioShowActivity : BaseActivityKt<ActivityAudioshowBinding>(), ConfirmDialog.ConfirmActionListener,
    ReNameDialog.RenameListener {
    /**
     * Current file path. onRename replaces it with the new path after a successful move, so a
     * later delete acts on the renamed file.
     */
    var audioPath = ""
    private var audioName = ""
    private val lastPosition = -1

    /**
     * Both dialogs are Lazy holders, reached through value and created on first use, and this
     * activity is their listener.
     */
    val confirmDialog = lazy { ConfirmDialog(this@AudioShowActivity,this@AudioShowActivity) }
    val renameDialog = lazy {
        ReNameDialog(this@AudioShowActivity, this@AudioShowActivity)
    }
    private val hintDialog by lazy { HintDialog(this@AudioShowActivity) }

    var mediaPlayer: MediaPlayer? = null

    /**
     * The new name keeps the old file's extension. insertNamedAudioUri creates the target entry,
     * getPath resolves it to a file path, and File.renameTo moves the file there. Only after
     * renameTo succeeds are the old path and its media record deleted, the new file scanned and
     * the title updated. A false result from renameTo leaves audioPath unchanged, and any
     * exception also shows the failure message.
     */
    override fun onRename(name: String) {
        try {
            // 自定义重命名逻辑
            val newPath = FileUriHelper.getPath(
                this,
                FileTools.insertNamedAudioUri(
                    this,
                    "." + FileTools.getFileExtension(audioPath), name
                )
            ).toString()
            if (!File(audioPath).renameTo(File(newPath))) {
                hintDialog.showMessage("重命名失败！请重新命名")
                return
            }
            // 删除原来的
            FileTools.deleteFile(audioPath)
            FileTools.deleteAudioByPath(this, audioPath)
            audioPath = newPath
            MediaScanner(this, newPath) { }
            hintDialog.showMessage("重命名成功！")
            renameDialog.value.clearInput()
            binding.tvTitle.text = name
            //通知刷新
            LiveDataBus.get("REFRESH_AUDIO_LIST")
                .postValue("REFRESH_AUDIO_LIST")

        } catch (e: Exception) {
            hintDialog.showMessage("重命名失败！请重新命名")
        }
    }

    /**
     * Stops, resets and releases the player, then nulls the field so that no later call reaches a
     * released instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            it.stop()
            it.reset()
            it.release()
            mediaPlayer = null
        }
    }

    override fun onInitClick() {
        // The integer selects which action AudioShowClickListener runs for each button.
        binding.viewConfirm.setOnClickListener(AudioShowClickListener(this, 0))
        binding.viewRename.setOnClickListener(AudioShowClickListener(this, 1))
        binding.viewShare.setOnClickListener(AudioShowClickListener(this, 2))
        binding.ivPlay.setOnClickListener(AudioShowClickListener(this, 3))
    }

    override fun onInitData() {
        // getStringExtra returns null when the extra is missing, and toString on that null gives
        // the text null, which is then used as the path.
        audioPath = intent.getStringExtra("INTENT_KER").toString()
        val start = audioPath.lastIndexOf("/")
        val end = audioPath.lastIndexOf(".")
        // audioName stays empty unless both markers are found, the dot after the slash. It is then
        // the text between them, without the separator and the dot.
        if (start != -1 && end > start) {
            // For /music/song.mp3 the title is song. For /music/a.b/song the last dot comes before
            // the last slash, so the title stays empty.
            audioName = audioPath.substring(start + 1, end)
        }
    }

    override fun onInitView() {
        val window = window
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initToolBar(binding.toolbar,"")
        binding.tvTitle.text = audioName

        val icon = ContextCompat.getDrawable(this, R.drawable.back)
        icon?.setColorFilter(ContextCompat.getColor(this, R.color.icon_tint_color), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(icon)

        try {
            Log.i("AudioPlayActivity", "initMediaPlayer()  mAudioUrl=$audioPath")
            // A player is created and prepared synchronously only on the first pass. An existing
            // player is just restarted if it is not playing.
            if (mediaPlayer == null){
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(audioPath)
                mediaPlayer?.prepare()
                mediaPlayer?.start()

            } else if (!mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()

            }
            mediaPlayer?.setOnCompletionListener(CompletionHandler(this, 4))
            // Looping keeps the MediaPlayer in the Started state when it reaches the end of the
            // file, so playback repeats until onPause.
            mediaPlayer?.isLooping = true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("AudioPlayActivity", "initMediaPlayer()  Exception=$e")
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            try {
                // pause throws IllegalStateException when the player is in a state that cannot
                // pause. That exception is caught, and the play icon is shown either way.
                mediaPlayer?.pause()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            binding.ivPlay.setImageDrawable(getDrawable(com.talritor.formatconversion.R.drawable.write_circle_play))
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback on every return to the screen. Calling start on a player that is
        // already playing has no effect.
        mediaPlayer?.start()
    }


    /**
     * Runs after the user confirms deletion. It removes the file and its media record, tells
     * observers to refresh, and closes the screen.
     */
    override fun onConfirm() {
        FileTools.deleteFile(audioPath)
        FileTools.deleteAudioByPath(this@AudioShowActivity, audioPath)
        //通知刷新
        LiveDataBus.get("REFRESH_AUDIO_LIST")
            .postValue("REFRESH_AUDIO_LIST")
        finish()
    }

    override fun onCancel() {
        confirmDialog.value.dismiss()
    }

    /**
     * Builds the intent that onInitData reads, putting the path under the same INTENT_KER key.
     */
    object AudioShowLauncher {
        fun start(context: FragmentActivity, s: String?) {
            val bundle = Bundle()
            val intent = Intent(context, AudioShowActivity::class.java)
            bundle.putString("INTENT_KER", s)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
