/*
 * Maps a sort option's position to a sort code, 0 to 1, 1 to 2 and any other index to 3, then
 * closes the dialog.
 */
package app.filetools

import android.view.View
import com.talritor.formatconversion.utils.SortDialog02

/**
 * Item click listener.
 */
class SortItemClickListener(private val dialog: SortDialog02, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> dialog.listener.onSortSelected(1)
            1 -> dialog.listener.onSortSelected(2)
            else -> dialog.listener.onSortSelected(3)
        }
        dialog.dismiss()
    }
}
