/*
 * Reloads the video fragment's list from the Conver folder under DCIM. It creates the folder if it
 * is missing, queries it on the IO dispatcher, sorts the result and hands it to the adapter. run
 * switches to the main thread, so the list and the adapter are touched there, and only the query
 * runs off it.
 */
package app.work.ui

import app.media.VideoFileQuery
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.ui.activity.work.WorkVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Comparator

class LoadVideoTask(private val fragment: WorkVideoFragment) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            LoadMediaCoroutine(fragment).run()
        }
    }

    private class LoadMediaCoroutine(private val fragment: WorkVideoFragment) {
        suspend fun run() {
            fragment.videoList.clear()
            val context = fragment.requireContext()

            val dir = File("/storage/emulated/0/DCIM/Conver")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val media = withContext(Dispatchers.IO) {
                VideoFileQuery(context, "/storage/emulated/0/DCIM/Conver")
            }
            // The query result replaces the cleared list and must really be an ArrayList, or the
            // cast throws.
            fragment.videoList = media as ArrayList<MediaInfo>

            val sourceList = fragment.videoList
            // With zero or one entry there is nothing to order.
            if (sourceList.size > 1) {
                sortMediaByLastModified(sourceList)
            }

            fragment.videoAdapter!!.setList(fragment.videoList)
        }
            // newest first
            private fun sortMediaByLastModified(sourceList: ArrayList<MediaInfo>){
                // The arguments are swapped in compareValues, so larger lastModified values sort
                // first: 200 comes before 100.
                sourceList.sortWith(Comparator { data1: MediaInfo, data2: MediaInfo ->
                    compareValues(data2.lastModified, data1.lastModified)
                })

            }


        }
}
