package app.io

import android.content.Context
import android.provider.MediaStore

import com.talritor.formatconversion.bean.MediaInfo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object MediaScanner {

    // Static MediaStore projection sets
    val fileProjection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    )

    val videoProjection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.DURATION
    )

    val audioProjection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.IS_MUSIC,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATE_MODIFIED,
        MediaStore.Audio.Media.DURATION
    )

    var musicJob    : Job? = null
    var videoJob    : Job? = null
    var pictureJob  : Job? = null

    val instance: MediaScanner get() = this

    // Scan results
    val musicItems   = ArrayList<MediaInfo>()
    val videoItems   = ArrayList<MediaInfo>()
    val pictureItems = ArrayList<MediaInfo>()

    // ── Public launch API via nested Launcher object ──────────────────────────
    object Launcher {

        fun launchMusicScan(context: Context, onComplete: (Boolean) -> Unit) {
            // The previous job of the same kind is cancelled before a new one is started,
            // so at most one scan per media type is tracked at a time.
            musicJob = launchAfter(musicJob) { ScanAudiosTask(MediaScanner, context, onComplete).run() }
        }

        /**
         * Cancels [previous] and starts [scan] once it has ended: a scan has no suspension point
         * before it fills its list, so two of one kind must not run at once.
         */
        private fun launchAfter(previous: Job?, scan: suspend () -> Unit): Job {
            previous?.cancel()
            return GlobalScope.launch {
                previous?.join()
                scan()
            }
        }

        // Only the picture launch catches exceptions; a failure while starting a music or video
        // scan propagates to the caller.
        fun launchPictureScan(context: Context, onComplete: (Boolean) -> Unit) {
            try {
                pictureJob = launchAfter(pictureJob) { ScanImgsTask(MediaScanner, context, onComplete).run() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun launchVideoScan(context: Context, onComplete: (Boolean) -> Unit) {
            videoJob = launchAfter(videoJob) { ScanVideosTask(MediaScanner, context, onComplete).run() }
        }
    }
}
