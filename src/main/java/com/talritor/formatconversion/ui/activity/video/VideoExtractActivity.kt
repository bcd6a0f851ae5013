/*
 * Takes a pasted video link and, when the free-use check passes, resolves it through a server and
 * downloads the result to local storage. The call chain is a click in onInitClick, then
 * ApiManager.getAuthorization observed by KeyObserver, then queryOrderByBackground with the
 * returned keys observed by VideoObserver. VideoObserver either downloads one video file through
 * DownloadUtil or, with no usable video URL, downloads each image URL on an IO coroutine to new
 * timestamped PNG paths. Banner ads are refreshed in onInitData and on every onResume. When uses
 * run out, CommentDialog offers a comment or a reward video instead.
 */
package com.talritor.formatconversion.ui.activity.video

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.ads.AdHelper
import app.ads.RewardVideoAds
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.All_Bean
import com.talritor.formatconversion.bean.Authorization
import com.talritor.formatconversion.databinding.ActivityVideoExtractBinding
import com.talritor.formatconversion.net.ApiManager
import com.talritor.formatconversion.net.ApiObserver
import com.talritor.formatconversion.net.ApiResponse
import com.talritor.formatconversion.net.DownloadUtil
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.HintDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.video.listeners.DownloadAudiosTask
import app.video.listeners.ExtractUiRunnable
import app.io.FileTools
import app.io.FileUriHelper
import app.filetools.KvStore
import app.filetools.LinkStore
import app.util.strings.CountCache
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 视频提取图片和音频
 */

class VideoExtractActivity : BaseActivityKt<ActivityVideoExtractBinding>() {

    /**
     * Starts as "256". VideoObserver then overwrites it with the local file path that the video is
     * downloaded to.
     */
    var quality: String = "256"
    val imageUrls = ArrayList<String>()
    val hintDialog by lazy { HintDialog(this) }
    var executor: ExecutorService? = null

    /**
     * Ads are hidden and their views removed for VIP users or when "showAdvert" is false.
     * Otherwise a banner loads only into an empty container, so repeated onResume calls do not
     * stack banners.
     */
    fun updateAdVisibility() {
        val apToShow = KvStore.store!!.decodeBool("showAdvert")
        // Exact, case-sensitive comparison. A missing value defaults to "UserNotLogin", which
        // counts as not VIP.
        val isUserVip = KvStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip", false)
        if (isUserVip || !apToShow) {
            binding.viewAd.visibility = View.GONE
            binding.viewAd.removeAllViews()
        } else {
            if (binding.viewAd.childCount == 0) {
                AdHelper.loadBanner(this, this, binding.viewAd)
            }
            binding.viewAd.visibility = View.VISIBLE
        }
    }

    class KeyObserver(private val activity: VideoExtractActivity) : ApiObserver<Authorization>() {
        override fun onSuccess(response: ApiResponse<Authorization>) {
            if (response != null) {
                val accessKey = response.data!!.accessKey
                val secretKey = response.data!!.secretKey
                // The link is read again from the edit field when the keys arrive, so it is the
                // field's current, untrimmed text.
                ApiManager.queryOrderByBackground(activity.binding.viewEdLink.text.toString(), accessKey, secretKey).observe(activity, VideoObserver(activity))
            }
        }

        override fun onFailure(code: Int, message: String?) {
            activity.hideLoadingDialog()
            activity.hintDialog.showMessage("$message,请稍后重试！")
        }
    }

    class VideoObserver(private val activity: VideoExtractActivity) : ApiObserver<All_Bean>() {
        override fun onSuccess(response: ApiResponse<All_Bean>) {
            // A null or empty URL, or the literal "nullnull?vkey=null", counts as no video, and
            // the response is then checked for images.
            if (response?.data?.url.isNullOrEmpty() || response?.data?.url == "nullnull?vkey=null") {
                if (response?.data?.imageUrl != null) {
                    activity.imageUrls.clear()
                    activity.imageUrls.addAll(response.data!!.imageUrl)
                    val imageUrl = response.data!!.imageUrl
                    // The progress text starts at the first item. With 3 image URLs it reads
                    // "正在下载中...1/3".
                    activity.showLoadingDialog("正在下载中...1/" + imageUrl.size)
                    val imageList = java.util.ArrayList<String>()
                    imageList.clear()
                    // One destination per URL, named with suffix i+1, so imageUrl and imageList
                    // stay aligned by index for DownloadAudiosTask.
                    for (i in imageUrl.indices) {
                        val uri = FileTools.insertTimestampPictureUri(activity, ".png", "提取视频图片" + (i + 1))
                        val path = FileUriHelper.getPath(activity, uri)
                        imageList.add(path!!)
                    }
                    // 主线程作用域用于在下载过程中更新界面
                    val mainScope = CoroutineScope(Dispatchers.Main)
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        DownloadAudiosTask(imageUrl, imageList, mainScope, activity).run()
                    }
                    // Runs ExtractUiRunnable action 1 two seconds later on the looper of the
                    // thread that created the Handler.
                    Handler().postDelayed(ExtractUiRunnable(activity,1), 2000)
                } else {
                    // Action 4 covers a response with neither a video URL nor images.
                    activity.runOnUiThread(ExtractUiRunnable(activity,4))
                }
            } else {
                //开始下载
                val uri = response!!.data!!.url
                // A new video URI with the name "下载" is created, resolved to a file path and
                // stored in quality, which then serves as the download target.
                activity.quality = FileUriHelper.getPath(activity, FileTools.insertTimestampVideoUri(activity, "下载")).toString()
                DownloadUtil.get().download(uri, activity.quality, VideoExtractDownloadListener(activity))
            }
        }

        /**
         * Failure callbacks are wrapped in runOnUiThread before touching dialogs.
         */
        override fun onFailure(code: Int, message: String?) {
            activity.runOnUiThread {
                activity.hideLoadingDialog()
                activity.hintDialog.showMessage(message)
            }
        }

    }


    override fun onInitData() {
        //设置沉浸式的开始地方
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //全屏悬浮模式
        decorView.systemUiVisibility = option
        //设置沉浸式状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        //设置成黑色的状态栏图标颜色
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val toolbar: Toolbar = binding.toolbar
        initToolBar(toolbar, "在线提取音频")

        updateAdVisibility()
    }

    /**
     * 初始化视图
     */
    override fun onInitView() {
        executor = Executors.newSingleThreadExecutor()
    }

    /**
     * 初始化点击事件
     */
    override fun onInitClick() {
        binding.viewSubmitLink.setOnClickListener { view: View? ->
            val link = binding.viewEdLink.text.toString().trim()
            if (link.isEmpty()) {
                hintDialog.showMessage("请输入链接！")
                return@setOnClickListener
            }
            // The link is saved before the quota check, so it is stored even when parsing is
            // refused.
            LinkStore.saveLink(link)
            // The server parses the link only while free uses remain (or for VIP users).
            if (CountCache.isFunctEnable("VIDEO_TAG_ONLINE", KvStore.getIntOrZero("MAX_TIMES")!!)) {
                showLoadingDialog("正在解析中...")
                ApiManager.getAuthorization().observe(this, KeyObserver(this))
            } else {
                CommentDialog(this, "WATCH_TV_ONLINE", CommentDialogListener(this)).show()
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updateAdVisibility()
        // Each resume schedules ExtractUiRunnable action 0 after 200 ms.
        Handler().postDelayed(ExtractUiRunnable(this, 0), 200)
    }


    class CommentDialogListener(private val activity: VideoExtractActivity) :
        CommentDialog.CommentActionListener {
        /**
         * Stores MAX_TIMES minus one under "VIDEO_TAG_ONLINE". For example, MAX_TIMES 5 stores 4.
         */
        override fun onComment() {
            val maxTime = KvStore.getInt("MAX_TIMES")!!
            KvStore.putValue(maxTime - 1, "VIDEO_TAG_ONLINE")
        }

        override fun onPurchase() {
            // Purchasing loads a reward video, and VideoExtractKeyListener handles its result for
            // this activity.
            RewardVideoAds.loadRewardVideo(activity, activity,VideoExtractKeyListener(activity))
        }
    }

}
