/*
 * Handles files opened from other apps. On an ACTION_VIEW intent it shows a loading dialog and
 * passes the work to ThirdPartyRunnable on one background thread. That thread's executor is
 * created in onInitData and is lateinit, so onInitData must run before onInitView.
 */
package com.talritor.formatconversion.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.ui.listener.ThirdPartyRunnable
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityThirdPartyBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThirdPartyActivity: BaseActivityKt<ActivityThirdPartyBinding>() {
    private lateinit var mExecutor: ExecutorService
    override fun onInitClick() {
    }

    override fun onInitData() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // This overwrites the flags set two lines up, dropping LAYOUT_STABLE and adding dark
        // status-bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        mExecutor= Executors.newSingleThreadExecutor()
    }

    override fun onInitView() {
        val intent: Intent = intent
        val action = intent.action
        // Other actions leave the screen empty.
        if (Intent.ACTION_VIEW == action) {
            showLoadingDialog("文件读取中...")
            mExecutor.submit(ThirdPartyRunnable(this, DEFAULT_FLAG))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
