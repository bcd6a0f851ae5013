package image.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import compress.ImageCompressor
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses one source: decodes it and writes it as JPEG at the compressor's quality into its
 * output folder, named by its NameFactory; the callback hears each step on the main thread.
 */
class CompressTask(
    private val compressor: ImageCompressor,
    private val context: Context,
    private val source: ImageSource?
) : Runnable {

    override fun run() {
        val main = Handler(Looper.getMainLooper())
        val callback = compressor.callback
        // Posted first to the same main-thread queue, so onStart always comes before this image's
        // result.
        main.post { callback?.onStart() }
        try {
            // use closes the stream even when decoding fails; a null bitmap becomes an error for
            // the callback.
            val bitmap = source!!.open().use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("cannot decode " + source.name)
            // Example: photo.png becomes photo.jpg, or the factory's name for photo plus .jpg; a
            // name without a dot is kept whole.
            val base = source.name.substringBeforeLast('.')
            val name = compressor.nameFactory?.rename(base) ?: base
            // Without an output folder, files are written to the app cache.
            val dir = compressor.outputDir ?: context.cacheDir.path
            val file = File(dir, "$name.jpg")
            // A file of the same name is overwritten.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, compressor.quality, it) }
            main.post { callback?.onSuccess(file) }
        } catch (e: Exception) {
            main.post { callback?.onError(e) }
        }
    }
}
