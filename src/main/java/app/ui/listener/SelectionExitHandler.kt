/*
 * Restores the normal layout by showing the app bar, hiding the multi-select bar and re-enabling
 * pager swipes; the count argument is unused.
 */
package app.ui.listener

import android.view.View
import com.talritor.formatconversion.ui.activity.WorkListActivity

class SelectionExitHandler(private val activity: WorkListActivity) : (Int) -> Unit {

    override fun invoke(count: Int) {
        activity.run {
            binding.AppBarLayout.visibility = View.VISIBLE
            binding.viewMultiple.visibility = View.GONE
            binding.viewPager.isUserInputEnabled = true
        }
    }
}
