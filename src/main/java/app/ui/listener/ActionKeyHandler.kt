/*
 * Stores the received string as the activity's long-click type, then switches the activity into
 * multi-select mode.
 */
package app.ui.listener

import com.talritor.formatconversion.ui.activity.WorkListActivity

class ActionKeyHandler(private val activity: WorkListActivity) : (String) -> Unit {

    override fun invoke(title: String) {
        activity.longClickType = title
        WorkListActivity.enterMultiSelectMode(activity)
    }
}
