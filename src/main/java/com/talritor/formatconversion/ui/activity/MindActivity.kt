package com.talritor.formatconversion.ui.activity

import app.ui.listener.MindWebViewClient
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityMindBinding

/**
 * The web page opened from the mine page; MindWebViewClient hands pay links to Alipay and WeChat
 * and puts the page title in the toolbar.
 */
class MindActivity : BaseActivityKt<ActivityMindBinding>() {

    override fun onInitData() {
    }

    override fun onInitView() {
        initToolBar(binding.toolbar, "")
        // MindWebViewClient also puts the page title in the toolbar, which is why initToolBar
        // starts with an empty one.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MindWebViewClient(this)
        // Nothing is loaded: the first commit names no address for this page, and MinClickListener
        // action 8 starts it without extras.
    }

    override fun onInitClick() {
    }
}
