/*
 * Receives download progress events for ads whose interaction type is download. Every callback is
 * empty, so no download state is tracked. The banner and splash paths both attach it.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

internal class SplashDownloadListener : TTAppDownloadListener {
    override fun onIdle() {
    }

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
    }

    override fun onInstalled(fileName: String?, appName: String?) {
    }
}
