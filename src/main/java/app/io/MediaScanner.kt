package app.io

import android.content.Context
import android.provider.MediaStore

import com.talritor.formatconversion.bean.MediaInfo

import e7.l1
import e7.s0_2

import pay.PayStatusCallback

import w6.l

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

    var musicJob    : l1? = null
    var videoJob    : l1? = null
    var pictureJob  : l1? = null

    // Scan results
    val musicItems   = ArrayList<MediaInfo>()
    val videoItems   = ArrayList<MediaInfo>()
    val pictureItems = ArrayList<MediaInfo>()

    // ── Public launch API via nested Launcher object ──────────────────────────
    object Launcher {

        fun launchMusicScan(context: Context, onComplete: l) {
            // The previous job of the same kind is passed to a(null) before a new one is started,
            // so at most one scan per media type is tracked at a time.
            musicJob?.a(null)
            musicJob = PayStatusCallback.launch(s0_2.a, null, ScanAudiosTask(MediaScanner, context, onComplete, null), 3)
        }

        // Only the picture launch catches exceptions; a failure while starting a music or video
        // scan propagates to the caller.
        fun launchPictureScan(context: Context, onComplete: l) {
            try {
                pictureJob?.a(null)
                pictureJob = PayStatusCallback.launch(s0_2.a, null, ScanImgsTask(MediaScanner, context, onComplete, null), 3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun launchVideoScan(context: Context, onComplete: l) {
            videoJob?.a(null)
            videoJob = PayStatusCallback.launch(s0_2.a, null, ScanVideosTask(MediaScanner, context, onComplete, null), 3)
        }
    }
}
