/*
 * Handles navigation in MindActivity's WebView. Payment links are handed to external apps, the
 * toolbar shows each finished page's title, and SSL errors cancel the load.
 */
package app.ui.listener

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talritor.formatconversion.databinding.ActivityMindBinding
import com.talritor.formatconversion.ui.activity.MindActivity

class MindWebViewClient(private val activity: MindActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // A URL containing platformapi/startApp is launched as an app intent, but the method still
        // returns false, so the WebView also keeps loading it. Only weixin pay links return true
        // and stop the WebView.
        val isOpenSchema = url != null && url.contains("platformapi/startApp")
        if (isOpenSchema) {
            openAliPayPackage(url.toString())
        } else if (url!!.startsWith("weixin://wap/pay?")) {
            /**
             * 判断是否为微信支付，如果是则打开微信
             */
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
        return false
    }

    /**
     * 唤起支付宝客户端
     */
    private fun openAliPayPackage(aliPayPackage: String) {
        try {
            var intent = Intent.parseUri(aliPayPackage, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the explicit component and selector leaves only the intent's action, data
            // and categories for the system to match.
            intent.component = null
            intent.selector = null
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (activity.binding as ActivityMindBinding).toolbar.setTitle(view?.title)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        handler.cancel()
    }
}
