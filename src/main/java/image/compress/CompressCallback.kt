package image.compress

import java.io.File

/** Per-image events of compress.ImageCompressor, all on the main thread. */
interface CompressCallback {
    /**
     * Each image gets onStart, then exactly one onSuccess or onError.
     */
    fun onStart()
    fun onSuccess(file: File)
    fun onError(e: Throwable)
}
