/*
 * Feedback screen. Tapping submit shows a loading dialog, waits one second in a main-thread
 * coroutine, then records the typed text as an analytics event and shows a thank-you message. The
 * coroutine job is stored so that onDestroy can cancel it.
 */
package com.talritor.formatconversion.ui.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityFeedBackBinding
import com.talritor.formatconversion.view.HintDialog
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 意见反馈
 *
 */

class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {


    private val hintDialog by lazy { HintDialog(this) }

    /**
     * Holds only the latest job. Each tap starts a new one and overwrites this reference.
     */
    private var submitJob: Job? = null

    override fun onDestroy() {
        // Cancelling interrupts a pending delay, so submit does not go on to touch the dialog or
        // views of a destroyed activity.
        submitJob?.cancel()
        super.onDestroy()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置透明状态栏
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE }
        window.statusBarColor = Color.TRANSPARENT
        // 深色状态栏文字
        window.decorView.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
    }
    override fun onInitView() {

        initToolBar(binding.toolbar, "意见反馈")
        val upArrow = ContextCompat.getDrawable(this@FeedBackActivity, R.drawable.ic_delete)
        upArrow?.setColorFilter(ContextCompat.getColor(this@FeedBackActivity, R.color.color_333), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)


    }


    override fun onInitData() {

    }

    override fun onInitClick() {
        binding.viewSubmit.setOnClickListener {
            showLoadingDialog("正在提交中...")
            // Dispatchers.Main keeps the work on the UI thread, which the dialog and view calls in
            // submit need. The delay suspends the coroutine without blocking that thread.
            submitJob = CoroutineScope(Dispatchers.Main).launch {
                FeedbackSubmitCoroutine(this@FeedBackActivity).submit()
            }
        }
    }

    class FeedbackSubmitCoroutine(private val activity: FeedBackActivity) {

        suspend fun submit() {
            delay(1000)
            activity.hideLoadingDialog()
            // The text is read after the delay, so edits made while the dialog is showing are
            // included. Empty text is sent as well.
            val feedContent = activity.binding.viewFeed.text.toString()

                val argsMap = HashMap<String, Any>()
                argsMap["msg"] = feedContent
                MobclickAgent.onEventObject(activity, "FEEDBACK", argsMap)
                activity.hintDialog.showMessage("感谢您的建议！")


        }
    }
}
