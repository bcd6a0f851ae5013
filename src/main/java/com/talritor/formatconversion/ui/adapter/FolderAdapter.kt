/*
 * Shows one folder-name row per string, writing the string straight into the row's tv_back_file
 * text view with no other formatting.
 */
package com.talritor.formatconversion.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingQuickAdapter
import com.talritor.formatconversion.databinding.ItemFolderBinding

class FolderAdapter :
    BaseBindingQuickAdapter<String, ItemFolderBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: String
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_back_file).text = item
    }
}
