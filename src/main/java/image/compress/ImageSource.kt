/*
 * Three ways to give the compressor an image behind one interface: a path string, a File, or a
 * content Uri read through the builder's context's ContentResolver. Each call to open makes a new
 * stream, so one source can be read more than once.
 */
package image.compress

import android.net.Uri
import compress.ImageCompressor
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** An image to compress: its bytes and its file name. */
interface ImageSource {
    fun open(): InputStream
    val name: String
}

class PathImageSource(private val path: String) : ImageSource {
    override fun open(): InputStream = FileInputStream(path)
    /**
     * Only the last path element is kept: "/a/b/photo.jpg" gives "photo.jpg".
     */
    override val name: String get() = File(path).name
}

class FileImageSource(private val file: File) : ImageSource {
    override fun open(): InputStream = FileInputStream(file)
    override val name: String get() = file.name
}

class UriImageSource(private val builder: ImageCompressor.Builder, private val uri: Uri) : ImageSource {
    override fun open(): InputStream = builder.context.contentResolver.openInputStream(uri)!!
    /**
     * A Uri with no path segment is named "image".
     */
    override val name: String get() = uri.lastPathSegment ?: "image"
}
