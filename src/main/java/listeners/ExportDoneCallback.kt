/*
 * Counts finished media scans in a batch audio conversion through a Ref.IntRef shared by every
 * item's callback, so whichever scan finishes last hides the loading dialog, opens the work list
 * and closes the activity.
 */
package listeners

import app.filetools.MediaScanner
import com.talritor.formatconversion.ui.activity.WorkListActivity
import com.talritor.formatconversion.ui.activity.audio.AudioBatchFormatActivity
import kotlin.jvm.internal.Ref

class ExportDoneCallback(
    private val successCount: Ref.IntRef,
    private val activity: AudioBatchFormatActivity,
    private val code: Int
) : MediaScanner.ScanCallback {
    override fun onScanned() {
        when (code) {
            0 -> {
                // The count is incremented before the comparison: with three media items, the
                // third scan makes it 3, which equals the list size and triggers the finish.
                successCount.element++
                if (successCount.element == activity.mediaList!!.size) {
                    activity.hideLoadingDialog()
                    WorkListActivity.Launcher.start(activity,0)
                    activity.finish()
                }
            }
            else -> {
                successCount.element++
                if (successCount.element == activity.mediaList!!.size) {
                    activity.hideLoadingDialog()
                    WorkListActivity.Launcher.start(activity,0)
                    activity.finish()
                }
            }
        }
    }
}
