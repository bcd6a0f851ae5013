/*
 * About screen that draws behind a transparent status bar and sends taps on five views to
 * AboutClickListener, each view with its own index.
 */
package com.talritor.formatconversion.ui.activity

import android.graphics.Color
import android.view.View
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityAboutBinding
import app.ui.listener.AboutClickListener

/**
 * 关于
 *
 */

class AboutActivity : BaseActivityKt<ActivityAboutBinding>() {

    override fun onInitView() {
        // 设置透明状态栏
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE }
        // The assignment after the next comment replaces the flags set above rather than adding to
        // them. LAYOUT_STABLE is therefore dropped, and the final flags are fullscreen layout plus
        // light status bar.
        window.statusBarColor = Color.TRANSPARENT
        // 深色状态栏文字
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }



    }

    override fun onInitData() {

    }

    override fun onInitClick() {
        // The indices 0 to 4 are the only thing that tells the shared listener which view was
        // tapped.
        binding.btnReturn.setOnClickListener(AboutClickListener(this, 0))
        binding.viewFeedback.setOnClickListener(AboutClickListener(this, 1))
        binding.viewPolicy.setOnClickListener(AboutClickListener(this, 2))
        binding.viewProtocol.setOnClickListener(AboutClickListener(this, 3))
        binding.viewSq.setOnClickListener(AboutClickListener(this, 4))
    }
}
