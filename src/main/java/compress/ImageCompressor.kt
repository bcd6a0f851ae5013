package compress

import android.content.Context
import app.filetools.ImageSaver
import image.compress.CompressCallback
import image.compress.ImageSource

/**
 * Compresses images to JPEG at a given quality into an output folder; ImageZipActivity queues one
 * image.compress.CompressTask per source and hears about each through the progress listener.
 */
class ImageCompressor(builder: Builder) {
    /** The queued sources; the caller drains it as it starts the tasks. */
    val images: MutableList<ImageSource?> = builder.sources
    /** Told of start, each finished file and any failure. */
    val callback: CompressCallback? = builder.progressListener
    /**
     * These are copied when built, so later Builder changes are not seen; images, though, is the
     * Builder's own sources list.
     */
    val quality = builder.quality
    val outputDir = builder.outputDir
    val nameFactory = builder.nameFactory

    class Builder(val context: Context) {
        val sources: MutableList<ImageSource?> = ArrayList()
        /**
         * JPEG quality on the 0..100 scale; 60 unless the caller sets one.
         */
        var quality = 60
        var outputDir: String? = null
        var nameFactory: NameFactory? = null
        /** The screen's batch receiver; this compressor reports through progressListener only. */
        var callback: ImageSaver.ResultCallback? = null
        var progressListener: CompressCallback? = null
    }

    /** Gives the output's name (without extension) from the source's name (without extension). */
    fun interface NameFactory {
        fun rename(name: String): String
    }
}
