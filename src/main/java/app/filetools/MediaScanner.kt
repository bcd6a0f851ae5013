/*
 * Asks the media scanner to index one file and reports back when it is done. The constructor
 * connects, the connected callback starts the scan, and completion disconnects before calling
 * ScanCallback.
 */
package app.filetools

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * Scan file.
 */
class MediaScanner(context: Context, path: String, private val callback: ScanCallback) : MediaScannerConnection.MediaScannerConnectionClient {
    private val connection: MediaScannerConnection
    private val file: File
    init {
        connection = MediaScannerConnection(context, this)
        file = File(path)
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        connection.disconnect()
        callback.onScanned()
    }

    fun interface ScanCallback {
        fun onScanned()
    }
}
