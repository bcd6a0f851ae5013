package com.talritor.formatconversion.ui.activity.audio

import app.filetools.FileInfoLoader
import app.comparator.SortComparator
import com.talritor.formatconversion.utils.SortDialog02
import java.util.Collections

/**
 * Sorts the shown list in place. Type 1 sorts by name, 2 goes through SortComparator mode 9, and 3
 * sorts by time. Any other value is stored but leaves the order unchanged.
 */
class SortListener (private val activity: PhoneAudioFileListActivity) : SortDialog02.SortCallback {
    override fun onSortSelected(sortSelected: Int) {
        activity.mSortType = sortSelected
        val items = activity.list
        if (sortSelected == 1) {
            Collections.sort(items, FileInfoLoader.MultipleItemNameComparator())
            activity.fileAdapter!!.notifyDataSetChanged()
        }
        if (activity.mSortType == 2) {
            Collections.sort(items, SortComparator(9))
            activity.fileAdapter!!.notifyDataSetChanged()
        }
        if (activity.mSortType == 3) {
            Collections.sort(items, FileInfoLoader.MultipleItemTimeComparator())
            activity.fileAdapter!!.notifyDataSetChanged()
        }
    }
}
