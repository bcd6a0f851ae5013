/*
 * Binds file rows for a quick-adapter list: name, a time-and-size line, a type icon and a check
 * mark. The type string given at construction decides whether check marks can appear, and each
 * item's own isCheck flag picks the checked or unchecked image.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.databinding.ItemFile02Binding
import com.talritor.formatconversion.bean.MultipleItem

class FileAdapter02 (context: Context, val type: String) : BaseBindingQuickAdapter<MultipleItem, ItemFile02Binding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: MultipleItem
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.data!!.fileName
        // The time and the size in readable units are joined by four spaces. Every item.data!!
        // access throws if the item carries no data.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = item.data!!.time +"    "+ Formatter.formatFileSize(context, item.data!!.fileSize)

        // Item type 1 gets the video icon; every other type gets the record icon.
        if (item.itemType == 1) {
            holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(context.getDrawable(R.drawable.ic_video_icon))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(context.getDrawable(R.drawable.ic_record_icon))
        }
        // The check mark is shown only when the list type is "0" and the item type is 2; its image
        // is still set below either way.
        if (type == "0" && item.itemType == 2){
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).visibility = View.GONE
        }
        if (item.data!!.isCheck){
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).setImageDrawable(context.getDrawable(R.drawable.ic_checked))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).setImageDrawable(context.getDrawable(R.drawable.ic_check))
        }
    }
}
