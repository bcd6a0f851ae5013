/*
 * Wraps a response source so each successful read adds to a running byte total, reported as a
 * percentage of the wrapped body's content length.
 */
package app.filetools

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource

/**
 * Okio ForwardingSource that reports download progress (percentage 0..100) to the
 * enclosing ProgressResponseBody's listener.
 */
class ProgressSource(
    delegate: BufferedSource,
    val outerBody: DownloadUtil2.ProgressResponseBody
) : ForwardingSource(delegate) {

    var bytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytes = super.read(sink, 8192L)
        if (bytes != -1L) {
            bytesRead += bytes
            // Multiplying before dividing keeps integer precision, for example 5000 of 20000 bytes
            // gives 5000*100/20000 = 25.
            val progress = (bytesRead * 100 / outerBody.delegate.contentLength()).toInt()
            outerBody.progressListener(progress)
        }
        return bytes
    }
}
