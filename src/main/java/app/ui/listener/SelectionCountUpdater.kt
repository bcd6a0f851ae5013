/*
 * Writes the given count into the selection counter label; for example, 3 becomes 已选择3项.
 */
package app.ui.listener

import com.talritor.formatconversion.ui.activity.WorkListActivity

class SelectionCountUpdater(private val activity: WorkListActivity) : (Int) -> Unit {

    override fun invoke(count: Int) {
        activity.binding.viewNumber.text = "已选择${count}项"
    }
}
