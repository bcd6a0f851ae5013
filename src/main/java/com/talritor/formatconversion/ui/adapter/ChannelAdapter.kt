/*
 * Shows a numbered list of media thumbnails in a RecyclerView and reports taps back to a
 * BottomDialog listener. The caller owns the MediaInfo list and the adapter only reads it by
 * position, so changes to that list must be followed by the usual notify calls. onCreateViewHolder
 * inflates one row layout per item, and onBindViewHolder fills that row with the thumbnail and its
 * number and wires the tap.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.view.BottomDialog

class ChannelAdapter(private val context: Context, private val items: ArrayList<MediaInfo>, private val listener: BottomDialog.BottomDialogListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adas, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Binds one row: Glide loads the media path, center-cropped with 10-pixel rounded corners, and
     * the label is one-based, so position 0 shows "1.". The tap passes the bound position, not the
     * item, to onConfigClicked.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (viewHolder is ItemViewHolder) {
            val mediaInfo = items[position]
            Glide.with(context)
                .load(mediaInfo.path)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10)))
                .into(viewHolder.thumbnailView)
            viewHolder.indexText.text = "${position + 1}."
            viewHolder.clickView.setOnClickListener {
                listener.onConfigClicked(position)
            }
        }
    }

    /**
     * Looks up the row's views once, when the row is created, so binding does not search the
     * layout again.
     */
    class ItemViewHolder @SuppressLint("WrongViewCast") constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val indexText: TextView = itemView.findViewById(R.id.indexText)
        val thumbnailView: ImageView = itemView.findViewById(R.id.thumbnailView)
        val clickView: ImageView = itemView.findViewById(R.id.clickView)
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)
    }
}
