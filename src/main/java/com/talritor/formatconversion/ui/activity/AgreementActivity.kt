/*
 * Shows one of three agreement documents in a WebView, chosen by the title passed in the
 * INTENT_KER extra. onInitData maps that title to a document address. onInitView uses the same
 * title for the toolbar and loads the address. AgreementLauncher builds the intent that carries
 * the title.
 */
package com.talritor.formatconversion.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityAgreementBinding
import app.ui.listener.GoogleRedirectWebClient

/**
 * 协议
 *
 */

class AgreementActivity : BaseActivityKt<ActivityAgreementBinding>() {


    /**
     * Both start empty and are filled by onInitData. onInitView reads them, so it shows whatever
     * they hold when it runs.
     */
    private var agreementType = ""
    private var agreementUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置透明状态栏
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE }
        window.statusBarColor = Color.TRANSPARENT
        // 深色状态栏文字
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
    }

    override fun onInitView() {
        // 初始化标题栏
        initToolBar(binding.toolbar, agreementType)

        // Replaces the up arrow with the delete icon tinted to color_333. SRC_ATOP keeps the
        // icon's shape and fills it with the tint.
        val upArrow = ContextCompat.getDrawable(this@AgreementActivity, R.drawable.ic_delete)
        upArrow?.setColorFilter(ContextCompat.getColor(this@AgreementActivity, R.color.color_333), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        // The activity is exposed to page scripts under the name android. From API 17 on, only
        // methods annotated with @JavascriptInterface can be called that way. Caching is off, so
        // each load fetches the document again.
        val webSettings = binding.viewWeb.settings
        // 设置与Js交互的权限
        binding.viewWeb.addJavascriptInterface(this, "android")
        // 允许加载javascript
        webSettings.javaScriptEnabled = true
        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.displayZoomControls = false
        // 隐藏缩放控件
        binding.viewWeb.settings.displayZoomControls = false
        //支持缩放，默认为true
        binding.viewWeb.settings.setSupportZoom(true)
        //设置内置的缩放控件,隐藏原生的缩放控件
        binding.viewWeb.settings.builtInZoomControls = true
        binding.viewWeb.webViewClient = GoogleRedirectWebClient()
        binding.viewWeb.loadUrl(agreementUrl)


    }

    override fun onInitData() {
        // A missing extra becomes the text null after toString. That text matches no branch, so
        // agreementUrl keeps its initial value.
        agreementType = intent.getStringExtra("INTENT_KER").toString()
        when (agreementType) {
            "用户协议" -> {
                agreementUrl = "https://docs.example/geshiYH.txt"
            }

            "隐私政策" -> {
                agreementUrl = "https://docs.example/geshiYS.txt"
            }
            "支付协议" -> {
                agreementUrl = "https://docs.example/zhifu.txt"
            }
        }

    }

    override fun onInitClick() {
    }

    class AgreementLauncher {
        companion object {
            /**
             * Any title other than the three handled in onInitData still opens the screen and
             * becomes the toolbar text, but leaves agreementUrl unset.
             */
            fun start(context: Context, agreementType: String) {
                val bundle = Bundle()
                val intent = Intent(context, AgreementActivity::class.java)
                bundle.putString("INTENT_KER", agreementType)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

}
