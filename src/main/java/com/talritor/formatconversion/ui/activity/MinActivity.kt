/*
 * Shows the user's profile page. It reads the login status, VIP expiry and the ad switch from
 * KvStore, then redraws the avatar, name, expiry text, VIP button and account rows to match.
 * refreshProfile runs once in onInitView and again from the logoff and logout confirm listeners.
 * Three LiveDataBus channels are observed with callbacks built around this activity. As the
 * ShareDialog listener, its four share callbacks log an analytics event and then send a fixed
 * title, summary and store link through the QQ or WeChat SDK.
 */
package com.talritor.formatconversion.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.bean.LoginBean
import com.talritor.formatconversion.databinding.MyLayoutBinding
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.umeng.analytics.MobclickAgent

import app.ads.AdHelper
import app.filetools.KvStore
import app.filetools.LogCallbackHolder
import common.ThumbUtils
import app.ui.listener.IndexedObserver
import app.ui.listener.MinClickListener
import app.ui.listener.MinLoginOutCallback
import app.ui.listener.MinLoginSuccessCallback
import app.ui.listener.MinPaySuccessCallback
import app.lazy.CommonUtils

import java.text.SimpleDateFormat
import java.util.Date

class MinActivity : BaseActivityKt<MyLayoutBinding>(), ShareDialog.ShareListener {

    /**
     * Held as a Lazy rather than a delegated property, so the dialog, with this activity as both
     * context and share listener, is built only when some caller reads its value.
     */
    val shareDialog = lazy { ShareDialog(this, this) }
    val hintDialog = lazy { HintDialog(this) }

    /**
     * Initial banner pass. onResume repeats it, so the ad area is brought back in line after
     * returning from screens that may change VIP or ad settings.
     */
    override fun onInitData() {
        updateAdBanner()
    }

    override fun onResume() {
        super.onResume()
        updateAdBanner()
    }

    /**
     * Each row gets a MinClickListener with its own index. The fifteen indices 0 to 14 are each
     * used exactly once, so a new row needs a new index that MinClickListener handles.
     */
    override fun onInitClick() {
        binding.viewFeedback.setOnClickListener(MinClickListener(this, 0))
        binding.viewWork.setOnClickListener(MinClickListener(this, 6))
        binding.viewShare.setOnClickListener(MinClickListener(this, 7))
        binding.viewXL.setOnClickListener(MinClickListener(this, 8))
        binding.viewPolicy.setOnClickListener(MinClickListener(this, 9))
        binding.viewProtocol.setOnClickListener(MinClickListener(this, 10))
        binding.btnReturn.setOnClickListener(MinClickListener(this, 11))
        binding.viewSq.setOnClickListener(MinClickListener(this, 12))
        binding.viewQq.setOnClickListener(MinClickListener(this, 13))
        binding.viewPersonIm.setOnClickListener(MinClickListener(this, 14))
        binding.viewName.setOnClickListener(MinClickListener(this, 1))
        binding.llVip.setOnClickListener(MinClickListener(this, 2))
        binding.viewLogout.setOnClickListener(MinClickListener(this, 3))
        binding.viewLogoff.setOnClickListener(MinClickListener(this, 4))
        binding.viewLx.setOnClickListener(MinClickListener(this, 5))
    }

    /**
     * The profile is drawn from stored state first. Then the three bus channels are observed with
     * this activity as lifecycle owner, each wrapped in an IndexedObserver with a distinct index
     * of 1, 2 or 3.
     */
    override fun onInitView() {
        refreshProfile()
        LiveDataBus.with("LoginSuccess").observeSticky(this, IndexedObserver(1,MinLoginSuccessCallback(this)))
        LiveDataBus.with("LoginOut").observeSticky(this, IndexedObserver(2,MinLoginOutCallback(this)))
        LiveDataBus.with("PaySuccess").observeSticky(this, IndexedObserver(3,MinPaySuccessCallback(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set above, so the window ends up with a fullscreen
        // layout and a light status bar over the transparent status bar color.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    /**
     * Ads show only when the stored status is not "UserIsVip" and showAdvert is true. For example,
     * "UserIsVip" hides and empties the area whatever the ad flag says, while "UserIsLogin" with
     * showAdvert true shows it.
     */
    fun updateAdBanner() {
        // KvStore.store must already be set here, or the non-null assertion throws.
        val showAdvert = KvStore.store!!.decodeBool("showAdvert")
        // Ads are shown only to non-VIP users when enabled
        if (!KvStore.getString(
                "LoginSatus",
                "UserNotLogin",
            ).equals("UserIsVip", false) && showAdvert
        ) {
            // A banner is loaded only into an empty container, so repeated resumes don't stack
            // banners. The else branch empties the container, so a later switch back loads a fresh
            // one.
            if (binding.viewAd.childCount == 0) {
                AdHelper.loadBanner(this, this, binding.viewAd)
            }
            binding.viewAd.visibility = View.VISIBLE
        } else {
            binding.viewAd.visibility = View.GONE
            binding.viewAd.removeAllViews()
        }
    }

    /**
     * The comparison is on the exact stored string. Any status other than the three cases below
     * matches no branch and leaves the views as they were.
     */
    @SuppressLint("SetTextI18n")
    fun refreshProfile() {
        when (KvStore.getString(
            "LoginSatus",
            "UserNotLogin",
        ).toString()) {
            "UserNotLogin" -> {
                // In the logged-out state the default avatar is circle-cropped and fixed prompt
                // labels are set. The logoff row, the logout row, view01 and view02 are all
                // hidden.
                Glide.with(this)
                    .load(R.mipmap.ic_img11)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                binding.viewName.text =
                    "立即登录"
                binding.viewTime.text = "开通VIP畅享所有特权"
                binding.viewLogoff.visibility = View.GONE
                binding.viewLogout.visibility = View.GONE
                binding.view01.visibility = View.GONE
                binding.view02.visibility = View.GONE
                binding.btnVip.setImageDrawable(getDrawable(R.mipmap.btn_open_vip_login))
            }

            "UserIsLogin" -> {
                // Both logged-in branches require a stored LoginBean with a non-null wx part. A
                // failed avatar load falls back to the default image, and a null nickname falls
                // back to a fixed label.
                val mLoginBean = KvStore.mmkv?.decodeParcelable(LoginBean::class.java.name, LoginBean::class.java)
                Glide.with(this).load(mLoginBean!!.wx!!.headimgurl).error(R.mipmap.ic_img11)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                binding.viewName.text =
                    mLoginBean.wx!!.nickname ?: "未知名称"
                binding.viewTime.text = "开通VIP畅享所有特权"
                binding.viewLogoff.visibility = View.VISIBLE
                binding.viewLogout.visibility = View.VISIBLE
                binding.view01.visibility = View.VISIBLE
                binding.view02.visibility = View.VISIBLE
                binding.btnVip.setImageDrawable(getDrawable(R.mipmap.btn_open_vip_login))
            }

            "UserIsVip" -> {
                // Same steps as the logged-in branch, except for the expiry line and the
                // btn_open_vip button image.
                val mLoginBean = KvStore.mmkv?.decodeParcelable(LoginBean::class.java.name, LoginBean::class.java)
                Glide.with(this).load(mLoginBean!!.wx!!.headimgurl).error(R.mipmap.ic_img11)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                binding.viewName.text =
                    mLoginBean.wx!!.nickname ?: "未知名称"
                // TAG_VIP_TIME holds epoch milliseconds as a string. The "0" default gives the
                // epoch start, and a non-numeric value makes toLong throw.
                val date = Date(KvStore.getString("TAG_VIP_TIME", "0")!!.toLong())
                // The date is formatted in the device's default time zone. A stored 0 shows
                // 1970.01.01 at or east of UTC, but 1969.12.31 west of it.
                binding.viewTime.text =
                    "到期时间:" + SimpleDateFormat("yyyy.MM.dd").format(date).toString()
                binding.viewLogoff.visibility = View.VISIBLE
                binding.viewLogout.visibility = View.VISIBLE
                binding.view01.visibility = View.VISIBLE
                binding.view02.visibility = View.VISIBLE
                binding.btnVip.setImageDrawable(getDrawable(R.mipmap.btn_open_vip))
            }
        }
    }

    /**
     * Runs when the logoff dialog is confirmed. It writes to KvStore, logs out the Tencent
     * instance held by BaseApplication, shows a toast, then redraws. LogoutListener repeats these
     * steps with only a different toast text.
     */
    class LogoffListener(private val activity: MinActivity) : ConfirmDialog.ConfirmActionListener {
        override fun onConfirm() {
            // The arguments are the not-logged-in value followed by the same status key that
            // refreshProfile and updateAdBanner read.
            KvStore.putValue("UserNotLogin", "LoginSatus")
            BaseApplication.mTencent!!.logout(activity)
            CommonUtils.showToast(activity, "已注销账户~")
            // The redraw comes after the store write, so the when in refreshProfile sees the new
            // status.
            activity.refreshProfile()
        }

        /**
         * Cancelling changes no state.
         */
        override fun onCancel() {
        }
    }

    class LogoutListener(private val activity: MinActivity) : ConfirmDialog.ConfirmActionListener {
        override fun onConfirm() {
            KvStore.putValue("UserNotLogin", "LoginSatus")
            BaseApplication.mTencent!!.logout(activity)
            CommonUtils.showToast(activity, "已退出登录账号~")
            activity.refreshProfile()
        }

        override fun onCancel() {
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
    }

    /**
     * Despite its name, this shares to QQ. It logs the shareToQQFriend event, builds an image-text
     * bundle (req_type 1) and hands it to the QQ SDK, with the shared log callback as the result
     * listener.
     */
    override fun onWeChat() {
        MobclickAgent.onEvent(this, "shareToQQFriend", "shareToQQFriend")

// 1. 分享类型设置为“图文”
// 2. 分别设置分享标题、摘要和目标链接
        val params = Bundle().apply {
            putInt("req_type", 1)
            putString("title", "免费格式转换工具")
            putString("summary", "一键免费转换视频格式、音频格式、图片格式")
            putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.formatconversion")

            // 3. 设置分享的应用名称
            var appName = ""
            // A failed label lookup is swallowed, leaving appName empty, so the share still goes
            // out.
            try {
                val pmLabel = packageManager.getApplicationLabel(applicationInfo)
                appName = pmLabel.toString()
            } catch (e: Throwable) {

            }

            putString("appName", appName)
        }
        // BaseApplication.mTencent must be set before any share, or this assertion throws.
        val mTencent = BaseApplication.mTencent!!
        mTencent.shareToQQ(this, params, LogCallbackHolder.logCallback)
    }

    /**
     * Despite its name, this runs the Qzone share, an image-text share (req_type 1) with the same
     * fixed title, summary and store link.
     */
    override fun onWeChatFriend() {
        MobclickAgent.onEvent(this, "shareToQZone", "shareToQZone")

// 1. 分享类型设置为“图文”
// 2. 分别设置分享标题、摘要和目标链接
        val params = Bundle().apply {
            putInt("req_type", 1)
            putString("title", "免费格式转换工具")
            putString("summary", "一键免费转换视频格式、音频格式、图片格式")
            putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.formatconversion")

            // 3. 设置分享的应用名称
            var appName = ""
            try {
                val pmLabel = packageManager.getApplicationLabel(applicationInfo)
                appName = pmLabel.toString()
            } catch (e: Throwable) {

            }

            putString("appName", appName)
        }
        val mTencent = BaseApplication.mTencent!!
        val listener = LogCallbackHolder.logCallback
        mTencent.shareToQzone(this, params, listener)
    }

    /**
     * Despite its name, this sends a webpage share to a WeChat chat session. The thumbnail is the
     * ic_share image, scaled to 200 by 200 pixels with filtering before it is turned into bytes.
     */
    override fun onQq() {
        MobclickAgent.onEvent(this, "shareToWeChatFriend", "shareToWeChatFriend")

        val webpage = WXWebpageObject().apply {
            webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.formatconversion"
        }
        val msg = WXMediaMessage(webpage).apply {
            title = "免费格式转换工具"
            description = "一键免费转换视频格式、音频格式、图片格式"
            val bitmap = BitmapFactory.decodeResource(this@MinActivity.resources,
                R.mipmap.ic_share
            )
            val resizedBitmap: Bitmap? = bitmap?.let { original ->
                Bitmap.createScaledBitmap(original, 200, 200, true)
            }
            // If the resource can't be decoded, the null bitmap turns into an
            // IllegalStateException thrown from the click, and no share is sent.
            if (resizedBitmap == null) {
                throw IllegalStateException("Failed to create scaled bitmap")
            }
            thumbData = ThumbUtils.bitmapToBytes(resizedBitmap)// 缩略图数据
        }

        val req = SendMessageToWX.Req().apply {
            //transaction 发送消息时的唯一标识
            transaction = System.currentTimeMillis().toString()
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 聊天界面
        }

        // Requires both the application instance and its WeChat API object to be set.
        BaseApplication.mApp!!.mWxApi!!.sendReq(req)
    }

    /**
     * Same as onQq, except that the share is posted to the WeChat timeline scene and the analytics
     * event name differs.
     */
    override fun onQqFriend() {
        MobclickAgent.onEvent(this, "shareToWeChatTimeline", "shareToWeChatTimeline")

        val webpage = WXWebpageObject().apply {
            webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.formatconversion"
        }
        val msg = WXMediaMessage(webpage).apply {
            title = "免费格式转换工具"
            description = "一键免费转换视频格式、音频格式、图片格式"
            val bitmap = BitmapFactory.decodeResource(this@MinActivity.resources,
                R.mipmap.ic_share
            )
            val resizedBitmap: Bitmap? = bitmap?.let { original ->
                Bitmap.createScaledBitmap(original, 200, 200, true)
            }
            if (resizedBitmap == null) {
                throw IllegalStateException("Failed to create scaled bitmap")
            }
            thumbData = ThumbUtils.bitmapToBytes(resizedBitmap) // 缩略图数据
        }

        val req = SendMessageToWX.Req().apply {
            //transaction 发送消息时的唯一标识
            transaction = System.currentTimeMillis().toString()
            message = msg
            scene = SendMessageToWX.Req.WXSceneTimeline
        }
        BaseApplication.mApp!!.mWxApi!!.sendReq(req)
    }
}
