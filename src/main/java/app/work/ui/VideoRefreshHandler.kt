/*
 * On each string event, it reloads the video list in a coroutine on the fragment's lifecycle scope
 * and ignores the string's value.
 */
package app.work.ui

import androidx.lifecycle.lifecycleScope
import com.talritor.formatconversion.ui.activity.work.WorkVideoFragment
import kotlinx.coroutines.launch

class VideoRefreshHandler(private val fragment: WorkVideoFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        fragment.lifecycleScope.launch {
            LoadVideoTask(fragment).run()
        }
    }
}
