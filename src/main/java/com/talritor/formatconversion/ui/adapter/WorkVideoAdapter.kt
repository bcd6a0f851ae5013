/*
 * Binds one MediaInfo to a work-list row. Any missing size, modification time or duration is read
 * from the file at item.path, then a name line and a detail line of extension, size, optional
 * duration and date are written. Glide loads the thumbnail, and selectMode plus the item's select
 * flag drive the checkbox.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.format.Formatter
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ItemVideoWorkBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import util.ClientInfo

class WorkVideoAdapter(context: FragmentActivity) :
    BaseBindingQuickAdapter<MediaInfo, ItemVideoWorkBinding>() {
    var selectMode: Boolean = false
    private val mList = ArrayList<MediaInfo>()
    /**
     * Both fields are overwritten by every convert call, so they hold the last bound row's size in
     * bytes and its time in seconds.
     */
    var fileSize: Long = 0L
    var lastModified: Long = 1L
    override fun convert(holder: BaseBindingHolder, item: MediaInfo) {
        holder.getViewBinding<ItemVideoWorkBinding>().apply {
            viewName.text = item.displayName;

            // A positive item.size wins; otherwise the stream's available() count is used, and a
            // missing file gives 0.
            fileSize = if (item.size > 0) item.size else {

                var avgAvaliable = 0L;
                val file = File(item.path)
                if (file.exists()) {
                    val inputStream = file.inputStream()
                    avgAvaliable = inputStream.use { it.available().toLong() }
                } else {
                    avgAvaliable = 0L
                }
                avgAvaliable

            }

            // Kept in seconds: File.lastModified() milliseconds are divided by 1000, so 5_500
            // becomes 5, which is shown later as 5_000 ms.
            lastModified = if (item.lastModified <= 0) File(item.path).let {
                it.lastModified() / 1000
            } else item.lastModified

            // 读取媒体时长
            if (item.duration <= 0) {
                var duration: Long
                try {
                    val mm = MediaMetadataRetriever()
                    mm.setDataSource(item.path)
                    val extractMetadata: String = mm.extractMetadata(9)!!
                    duration = extractMetadata.toLong()
                } catch (e: Exception) {
                    duration = 0
                }
                // Written back into item, so later binds skip the retriever; any exception,
                // including a null result hitting !!, stores 0.
                item.duration = duration
            }
            // Text after the last dot, so /x/clip.mp4 gives mp4; with no dot, lastIndexOf returns
            // -1 and the whole path is kept.
            var zei = item.path.substring(item.path.lastIndexOf(".") + 1)

            // Zero means no duration was found, so the duration is left out and the date is
            // formatted locally.
            if (item.duration.toString() == "0") {
                viewElse.text =
                    zei + "  " + Formatter.formatFileSize(context, fileSize) + "  " + SimpleDateFormat(
                        "yyyy/MM/dd"
                    ).format(
                        Date(lastModified * 1000)
                    )
            } else {
                viewElse.text =
                    zei + "  " + Formatter.formatFileSize(context, fileSize) + "  " + ClientInfo.formatDuration(item.duration) + "  " + ClientInfo.formatDate(
                        lastModified * 1000
                    )
            }


            viewName.paint.isFakeBoldText = true // 加粗


            Glide.with(context).load(item.path)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16)))
                .error(R.mipmap.icon_default)
                .into(viewImg)

            if (selectMode) {
                viewCheck.visibility = View.VISIBLE
            } else {

                viewCheck.visibility = View.GONE
            }


            if (item.select)
                viewSelect.setImageResource(R.mipmap.ic_check_s)
            else viewSelect.setImageResource(R.mipmap.ic_check_n)
        }

    }
}
