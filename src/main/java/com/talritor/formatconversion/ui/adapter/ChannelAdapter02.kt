/*
 * Builds one numbered row per FileInfo from a single layout and fills it on each bind. The list
 * belongs to the caller and is read by position every time a row is bound.
 */
package com.talritor.formatconversion.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.FileInfo

/**
 * A file-name list with the same row pattern as ChannelAdapter. A tap on a row's icon reports
 * that file to the bottom dialog's listener.
 */
class ChannelAdapter02(
    private val context: Context,
    private val items: ArrayList<FileInfo>,
    private val listener: BottomDialog02.ItemMoveListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adas02, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Numbering is one-based, so position 2 shows "3.". Unlike ChannelAdapter, the click lambda
     * captures the FileInfo itself, so the listener receives the file object rather than an index.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (viewHolder is ItemViewHolder) {
            val fileInfo = items[position]
            viewHolder.nameText.text = fileInfo.fileName
            viewHolder.indexText.text = "${position + 1}."
            viewHolder.clickView.setOnClickListener {
                listener.onItemChanged(fileInfo)
            }
        }
    }

    /**
     * Holds the row's views, found once by id when the row is created.
     */
    class ItemViewHolder @SuppressLint("WrongViewCast") constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.thumbnailView)
        val indexText: TextView = itemView.findViewById(R.id.indexText)
        val clickView: ImageView = itemView.findViewById(R.id.clickView)
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)
    }
}
