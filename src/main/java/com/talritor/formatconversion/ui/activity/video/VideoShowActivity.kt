/*
 * Shows one video file whose path arrives under "INTENT_KER", titled with the file's name, and
 * offers delete, rename and share through ShowClickListener buttons. Launcher.start builds that
 * intent. onInitData derives the title, and onInitView styles the window and starts playback
 * through loadVideo. The activity also listens for its confirm, rename and other-confirm dialogs.
 * Renaming moves the file to a new media-store entry and reloads the player, while deleting
 * removes the file and its media record and closes the screen. Both post on the
 * "REFRESH_VIDEO_LIST" channel.
 */
package com.talritor.formatconversion.ui.activity.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.filetools.KvStore
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import app.video.listeners.ShowClickListener
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityVideoshowBinding
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.OtherConfimDialog
import com.talritor.formatconversion.view.ReNameDialog
import java.io.File

class VideoShowActivity : BaseActivityKt<ActivityVideoshowBinding>(), ConfirmDialog.ConfirmActionListener,
    OtherConfimDialog.DialogActionListener, ReNameDialog.RenameListener {
    private var title = ""
    /**
     * filePath is set in onInitData and replaced by a successful onRename, so later deletes and
     * reloads use the current file.
     */
    lateinit var filePath: String
    val confirmDialog by lazy {
        ConfirmDialog(this, this )
    }
    val renameDialog by lazy {
        ReNameDialog(this, this )
    }

    private val otherConfirmDialog by lazy { OtherConfimDialog(this, this) }
    private val hintDialog by lazy {
        HintDialog(this)
    }

    object Launcher {
        /**
         * The path may be null here, but onInitData unwraps the extra with !!, so a null path
         * throws when the activity starts.
         */
        fun start(context: FragmentActivity, path: String?) {
            val bundle = Bundle()
            val intent = Intent(context, VideoShowActivity::class.java)
            bundle.putString("INTENT_KER", path)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT = 0
    }

    override fun onInitClick() {
        with(binding){
            viewConfirm.setOnClickListener(ShowClickListener(this@VideoShowActivity, 0) )
            viewRename.setOnClickListener(ShowClickListener(this@VideoShowActivity, 1) )
            viewShare.setOnClickListener(ShowClickListener(this@VideoShowActivity, 2) )
        }
    }

    override fun onInitData() {
        // The title is the text between the last '/' and the last '.', so
        // "/sdcard/Movies/clip.mp4" gives "clip". If either character is missing, or the last '.'
        // comes before the last '/', the title stays empty.
        var s = ""
        filePath = intent.getStringExtra("INTENT_KER")!!
        val firstIndex = filePath.lastIndexOf("/")
        val lastIndex = filePath.lastIndexOf(".")
        if (firstIndex != -1 && lastIndex > firstIndex){
            s = filePath.substring(firstIndex + 1, lastIndex)
        }
        title = s
    }

    override fun onInitView() {
        with(binding) {
            val decorView: View = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = uiOptions
            window.statusBarColor = Color.TRANSPARENT
            // 设置为沉浸式状态栏
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            val toolbar: Toolbar = binding.toolbar
            initToolBar(toolbar,"")
            // This shows whatever title onInitData has stored from the path.
            tvTitle.text = title
            val backIcon = ContextCompat.getDrawable(this@VideoShowActivity, 2131230815)
            // SRC_ATOP tints the icon's opaque pixels with colorThemes, keeping its shape, before
            // it becomes the home-up indicator.
            backIcon?.setColorFilter(ContextCompat.getColor(this@VideoShowActivity, R.color.colorThemes), PorterDuff.Mode.SRC_ATOP)
            supportActionBar?.setHomeAsUpIndicator(backIcon)
            loadVideo()
        }
    }

    private fun loadVideo() {
        with(binding){
            videoView.setUp(filePath, "")
            videoView.fullscreenButton.visibility = View.INVISIBLE
            // 创建 LinearLayout.LayoutParams 对象
            val params = LinearLayout.LayoutParams(50, 2)
            videoView.fullscreenButton.layoutParams = params
            videoView.fullscreenButton.invalidate()
            // Jzvd.SAVE_PROGRESS is a static flag, so this value also applies to other players in the process.
            Jzvd.SAVE_PROGRESS = false
            Glide.with(this@VideoShowActivity).load(filePath).into(videoView.posterImageView) // 生成视频封面
            videoView.startVideo()
            // Stores "isplay" in KvStore with the file path as the key.
            KvStore.putValue(filePath,"isplay")

        }
    }

    override fun onPause() {
        super.onPause()
        with(binding){
            videoView?.let {
                Jzvd.goOnPlayOnPause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        with(binding) {
            videoView?.let { Jzvd.releaseAllVideos() }
        }
    }

    override fun onConfirm2() {
        finish()
        otherConfirmDialog.dismiss()
    }

    override fun onCancel() {
        otherConfirmDialog.dismiss()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onRename(newName: String) {
        with(hintDialog){
            try {
                // The new entry keeps the old extension. A failed renameTo throws, so any failure
                // in this block reaches the catch, shows the failure message and leaves the rename
                // dialog open.
                val extension = FileTools.getFileExtension(filePath)
                val newUri = FileTools.insertVideoUri(this@VideoShowActivity, ".$extension", newName)
                val newFilePath = FileUriHelper.getPathFromUri(this@VideoShowActivity, newUri).toString()
                val oldFile = filePath
                if (!File(oldFile).renameTo(File(newFilePath))) throw Exception("rename failed")
                // Both cleanup calls need the old path, so they run before filePath is reassigned.
                FileTools.deleteFile(filePath)
                FileTools.deleteVideoByPath(this@VideoShowActivity, filePath)
                // 通知媒体库更新
                filePath = newFilePath
                MediaScanner(this@VideoShowActivity, newFilePath) { }
                showMessage("重命名成功！")
                renameDialog.dismiss()
                title = newName
                this@VideoShowActivity.binding.tvTitle.text = title
                // The player reloads from the new path, and then list screens are told to refresh.
                loadVideo()
                LiveDataBus.getChannel("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
            }catch (e: Exception){
                showMessage("重命名失败！请重新命名")
            }
        }
    }

    override fun onConfirm() {
        // The file and its media record are removed, the list channel is notified, and the screen
        // closes. The confirm dialog is not dismissed here.
        FileTools.deleteFile(filePath)
        FileTools.deleteVideoByPath(this@VideoShowActivity, filePath)
        LiveDataBus.getChannel("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
        finish()
    }

    /**
     * Closes the delete confirmation without deleting anything.
     */
    fun onCancelDelete() {
        confirmDialog.dismiss()
    }

}
