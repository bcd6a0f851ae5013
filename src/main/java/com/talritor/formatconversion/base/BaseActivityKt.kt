/*
 * Base for view-binding activities. attachBaseContext fixes the font scale at 1.0. onCreate resets
 * the density to the display's initial value, sets the content view through the binding delegate,
 * then calls onInitData, onInitView and onInitClick in that order. Helpers cover a reused loading
 * dialog, toolbar setup, launches with extras, debounced clicks and video duration.
 */
package com.talritor.formatconversion.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Display
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.binding.ActivityViewBinder
import com.dylanc.viewbinding.base.ActivityBinding
import com.talritor.formatconversion.view.LoadingDialog

abstract class BaseActivityKt<VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB> by ActivityViewBinder<VB>() {

    private var mLoadingDialog: LoadingDialog? = null

    abstract fun onInitData()
    abstract fun onInitView()
    abstract fun onInitClick()

    // Reads the initial display density from the hidden window manager service; -1 on failure
    private fun getDefaultDisplayDensity(): Int {
        try {
            val clazz = Class.forName("android.view.WindowManagerGlobal")
            val method = clazz.getDeclaredMethod("getWindowManagerService")
            method.isAccessible = true
            val windowManagerService = method.invoke(clazz)
            val getInitialDisplayDensityMethod =
                windowManagerService!!::class.java.getDeclaredMethod("getInitialDisplayDensity", Int::class.java)
            getInitialDisplayDensityMethod.isAccessible = true
            return getInitialDisplayDensityMethod.invoke(windowManagerService, Display.DEFAULT_DISPLAY) as Int
        } catch (e: Exception) {
            Log.e("getDefaultDisplayDensity", "Error getting default display density", e)
        }
        return -1
    }

    private fun setDefaultDisplay(context: Context) {
        val configuration: Configuration = context.resources.configuration
        val defaultDensity: Int = getDefaultDisplayDensity()
        if (defaultDensity != -1) {
            configuration.densityDpi = defaultDensity
            // For example, a display-size setting that raised density to 480 dpi on a 420 dpi
            // panel is reset to 420 for this context's resources.
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        } else {
            Log.e("setDefaultDisplay", "Failed to get default display density.")
        }
    }

    // Ignores the system font size setting
    public override fun attachBaseContext(newBase: Context) {
        // The edited configuration feeds createConfigurationContext, so 16sp text renders like
        // 16dp even if the user chose a scale of 1.3.
        val config = newBase.resources.configuration
        config.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultDisplay(this)
        setContentViewWithBinding()
        onInitData()
        onInitView()
        onInitClick()
    }

    /**
     * The result is in milliseconds; a missing key, a non-numeric value or an unreadable path
     * yields 0, and the retriever is released either way.
     */
    fun getVideoDuration(filePath: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            // 设置视频文件路径
            retriever.setDataSource(filePath)

            // 获取视频时长
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * Does nothing when the dialog was never created or is hidden; errors from dismiss are
     * printed, not thrown.
     */
    fun hideLoadingDialog() {
        try {
            if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The action bar's own title is hidden so the text shows on the toolbar, and the up arrow
     * finishes this activity.
     */
    open fun initToolBar(mToolbar: Toolbar, title: String?) {
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.title = title
        mToolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Reified T allows calls like launchActivity<Target>("id" to 5); bundleOf throws for values a
     * Bundle cannot hold.
     */
    inline fun <reified T : AppCompatActivity> BaseActivityKt<*>.launchActivity(
        vararg pairs: Pair<String, out Any>
    ) {
        startActivity(Intent(this, T::class.java).putExtras(bundleOf(*pairs)))
    }

    fun View.setDebouncedClickListener(interval: Long = 1000, onDebouncedClick: (View) -> Unit) {
        var lastClickTime: Long = 0
        setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            // Each listener keeps its own lastClickTime, which moves only on accepted clicks: with
            // interval 1000, clicks at 5000, 5600 and 6100 ms run, skip, run.
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                onDebouncedClick(it)
            }
        }
    }

    /**
     * The message updates on every call, but show runs only if the dialog is not already visible.
     */
    fun showLoadingDialog(msg: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        mLoadingDialog?.binding?.viewMsg?.text = msg
        val show = !mLoadingDialog!!.isShowing
        if (show) {
            mLoadingDialog?.show()
        }
    }
}
