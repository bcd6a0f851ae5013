/*
 * Lets a WebView load pages as usual, except for one exact URL: returning true for it makes the
 * WebView skip loading it.
 */
package app.ui.listener

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class GoogleRedirectWebClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * The match is on the exact string, so an https form or any path after the slash takes the
     * default route.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        return when (url) {
            "http://www.google.com/" -> true
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }
}
