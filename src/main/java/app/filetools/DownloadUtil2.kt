/*
 * Downloads several URLs at once to matching file paths and reports read progress as percentages.
 * A per-call OkHttpClient has an interceptor that wraps every response body in
 * ProgressResponseBody, whose source() lazily wraps the raw source in a ProgressSource. Reading
 * the body through byteStream() in the copy loop is what drives the progress callbacks. Each URL
 * runs in its own async child, and the overall result is true only when every child returns true.
 */
package app.filetools

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer
import java.io.File
import java.io.FileOutputStream

object DownloadUtil2 {

    /**
     * Downloads files from a list of URLs with progress tracking.
     *
     * Each file is downloaded asynchronously. The overall operation returns `true`
     * if all files are downloaded successfully, `false` otherwise.
     *
     * @param urls            List of file URLs to download.
     * @param targetPaths     Corresponding target file paths for each URL.
     * @param onProgress Callback to report download progress.
     */
    suspend fun downloadFilesWithProgress(
        urls: List<String>,
        targetPaths: List<String>,
        onProgress: (Int) -> Unit
    ): Boolean = coroutineScope {
        // The client is built inside this call, so the interceptor captures this call's
        // onProgress; all concurrent downloads report through that one callback, each with its own
        // file's percentage.
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val response = chain.proceed(chain.request())
                response.newBuilder()
                    .body(ProgressResponseBody(response.body!!, onProgress))
                    .build()
            })
            .build()

        val deferredList = urls.mapIndexed { index, url ->
            async {
                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()
                // A non-2xx response gives false for this file before the target file is opened;
                // exceptions from execute or file I/O are not caught here and fail the whole
                // coroutineScope instead.
                if (!response.isSuccessful) return@async false

                // targetPaths is indexed by the URL's position, so it needs at least as many
                // entries as urls; FileOutputStream overwrites an existing file.
                val destFile = File(targetPaths[index])
                val output = FileOutputStream(destFile)
                response.body?.let { body ->
                    val input = body.byteStream()
                    val buffer = ByteArray(1024)
                    body.contentLength()
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                    output.close()
                    input.close()
                    true
                } ?: false
            }
        }

        async {
            // count awaits every child in list order, so with 3 URLs where one returns false,
            // successCount is 2 and the result is false.
            val successCount = deferredList.count { it.await() }
            successCount == urls.size
        }.await()
    }

    class ProgressResponseBody(
        val delegate: ResponseBody,
        val progressListener: (Int) -> Unit
    ) : ResponseBody() {

        /**
         * Cached so repeated source() calls return the same stream, and the ProgressSource byte
         * total keeps growing instead of restarting at zero.
         */
        var bufferedSource: BufferedSource? = null

        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                bufferedSource = ProgressSource(delegate.source(), this).buffer()
            }
            return bufferedSource!!
        }
    }
}
