/*
 * Previews one picture file whose path arrives under INTENT_KER and offers delete, rename and
 * share. onInitData derives filePath and the title from the extra, and onInitView loads the
 * preview with Glide and tints the toolbar's up arrow. The three action views go to
 * ImgShowClickListener by index. ConfirmDialog and ReNameDialog call back into onConfirm, onCancel
 * and onRename. Delete and a successful rename post REFRESH_IMG_LIST so picture lists reload.
 */
package com.talritor.formatconversion.ui.activity.image

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.filetools.MediaScanner
import app.imagelist.listeners.ImgShowClickListener
import app.io.FileTools
import app.io.FileUriHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityImgshowBinding
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.ReNameDialog
import java.io.File

/**
 * 图片展示
 *
 */
class ImgShowActivity : BaseActivityKt<ActivityImgshowBinding>(), ConfirmDialog.ConfirmActionListener,
    ReNameDialog.RenameListener {
    /**
     * onRename moves this to the new file's path, so a later delete acts on the renamed file.
     */
    var filePath: String = ""
    private var fileName: String = ""
    val selectedIndex = -1
    val confirmDialog by lazy { ConfirmDialog(this, this) }

    //重命名对话框
    val renameDialog by lazy { ReNameDialog(this, this) }

    private val hintDialog by lazy { HintDialog(this) }

    companion object {
        /**
         * file is the full path; onInitData reads it back from the same INTENT_KER key.
         */
        fun launch(context: FragmentActivity, file: String) {
            val b = Bundle()
            val i = Intent(context, ImgShowActivity::class.java)
            b.putString("INTENT_KER", file)
            i.putExtras(b)
            context.startActivity(i)
        }
    }

    override fun onInitClick() {
        binding.viewConfirm.setOnClickListener(ImgShowClickListener(this, 0))
        binding.viewRename.setOnClickListener(ImgShowClickListener(this, 1))
        binding.viewShare.setOnClickListener(ImgShowClickListener(this, 2))
    }

    override fun onInitData() {
        // A missing extra gives null, and null.toString() is the text "null", so filePath becomes
        // "null" and the title is empty.
        filePath = intent.getStringExtra("INTENT_KER").toString()
        val s = filePath
        val slash = s.lastIndexOf("/")
        val dot = s.lastIndexOf(".")
        // The title is the text between the last "/" and the last ".", e.g.
        // "/sdcard/Pictures/cat.png" gives "cat". With no slash, or no dot after it, it is "".
        fileName = if (slash != -1 && dot > slash) {
            s.substring(slash + 1, dot)
        } else ""
    }

    override fun onInitView() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, leaving layout-fullscreen with a
        // light status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val toolbar = binding.toolbar
        initToolBar(toolbar, "")
        // fileName here is the onInitData title, without extension. The preview below is
        // center-cropped first, then given 16 px rounded corners, in that order.
        binding.tvTitle.text = fileName
        //预览
        Glide.with(this)
            .load(filePath)
            .apply(
                RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(16))
            )
            .into(binding.imgShowView)
        val slash: Int = filePath.lastIndexOf("/")
        val dot: Int = filePath.lastIndexOf(".")
        if (slash != -1 && dot > slash) {
            val substring: String = filePath.substring(slash + 1, dot)
        }
        val suffix: String = FileTools.getFileExtension(filePath)
        //返回按钮图标改颜色
        val upArrow = ContextCompat.getDrawable(this, 2131230815)
        // getDrawable can return null, hence the safe call; SRC_ATOP recolours only the arrow's
        // opaque pixels.
        upArrow?.setColorFilter(ContextCompat.getColor(this, 2131099681), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    /**
     * Removes the file and its media-store entry, then tells lists to refresh and closes this
     * screen.
     */
    override fun onConfirm() {
        FileTools.deleteFile(filePath)
        FileTools.deleteImageByPath(this, filePath)
        LiveDataBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
        finish()
    }

    /**
     * Only the dialog closes; the file is kept.
     */
    override fun onCancel() {
        confirmDialog.dismiss()
    }

    /**
     * Creates a new picture entry named newName with the old extension, moves the file to that
     * entry's path, then drops the old file and its entry. If the move fails, the new entry is
     * dropped and the old file kept. Any exception shows the failure hint, and other steps
     * already done are not undone.
     */
    override fun onRename(newName: String) {
        try {
            // The extension is read before filePath changes and is used twice: as the new entry's
            // suffix and in the final title. For example, newName "dog" with extension png gives
            // the title "dog.png".
            val filename: String = FileTools.getFileExtension(filePath)
            //构建文件
            val newFile = FileTools.insertNamedPictureUri(this, ".$filename", newName)
            val newFilePathType = FileUriHelper
                .getPath(this, newFile)
            val newPath = "${newFilePathType}"
            val dir = File(filePath)
            // File.renameTo reports failure by returning false, not by throwing, so this check
            // removes the entry just created and turns the failure into an exception that the
            // catch reports.
            if (!dir.renameTo(File(newPath))) {
                FileTools.deleteImageByPath(this, newPath)
                throw IllegalStateException("move failed")
            }
            FileTools.deleteFile(filePath)
            //删除原图
            FileTools.deleteImageByPath(this, filePath)
            //赋值
            filePath = newPath
            //扫描图片
            MediaScanner(this@ImgShowActivity, newPath, NoOpCallback())
            //关闭dialog
            hintDialog.showMessage("重命名成功！")
            renameDialog.clearInput()
            //设置文件名
            fileName = "${newName}.${FileTools.getFileExtension(filePath)}"
            // Unlike the onInitData title, this one keeps the extension.
            binding.tvTitle.text = fileName
            LiveDataBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
        } catch (e: Exception) {
            hintDialog.showMessage("重命名失败！请重新命名")
        }
    }

    /**
     * Scan callback with nothing to do, used for the rescan after a rename.
     */
    class NoOpCallback : MediaScanner.ScanCallback {
        override fun onScanned() {
        }
    }

}
