package com.talritor.formatconversion.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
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
import qqlogin.QQClient
import app.lazy.CommonUtils

import sdkutils.AppHolder
import sdkutils.QqVersionUtils
import sdkutils.ShareUtils

import shareapi.IntentLauncher
import shareapi.ListenerRegistry
import shareapi.ShareConstants

import share.QQShare
import share.QzoneShareParams

import sdkcheck.SdkGuard

import sdkdialog.QqDownloadDialog

import report.ShareReporter

import sdklog.SdkLog

import text.TextJoiner

import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

class MinActivity : BaseActivityKt<MyLayoutBinding>(), ShareDialog.ShareListener {

    /**
     * Both dialogs are built on first use and are bound to this activity.
     */
    val shareDialog = lazy { ShareDialog(this, this) }
    val hintDialog = lazy { HintDialog(this) }

    override fun onInitData() {
        updateAdBanner()
    }

    override fun onResume() {
        super.onResume()
        updateAdBanner()
    }

    override fun onInitClick() {
        // Each view gets its own code from 0 to 14, and no two views share one.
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

    override fun onInitView() {
        // The profile is drawn once here from stored state, and is redrawn when login, logout or
        // payment events arrive.
        refreshProfile()
        LiveDataBus.with("LoginSuccess").observeSticky(this, IndexedObserver(1,MinLoginSuccessCallback(this)))
        LiveDataBus.with("LoginOut").observeSticky(this, IndexedObserver(2,MinLoginOutCallback(this)))
        LiveDataBus.with("PaySuccess").observeSticky(this, IndexedObserver(3,MinPaySuccessCallback(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The transparent status bar together with LAYOUT_FULLSCREEN lets content draw under it.
        // LIGHT_STATUS_BAR makes the status bar icons dark.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    fun updateAdBanner() {
        // The banner is shown only when this flag is true and the stored login status is not
        // "UserIsVip".
        val showAdvert = KvStore.store!!.decodeBool("showAdvert")
        // Ads are shown only to non-VIP users when enabled
        if (!KvStore.getString(
                "LoginSatus",
                "UserNotLogin",
            ).equals("UserIsVip", false) && showAdvert
        ) {
            // updateAdBanner runs both at init and on every resume. Loading only into an empty
            // container keeps a second banner from being added each time.
            if (binding.viewAd.childCount == 0) {
                AdHelper.loadBanner(this, this, binding.viewAd)
            }
            binding.viewAd.visibility = View.VISIBLE
        } else {
            binding.viewAd.visibility = View.GONE
            // Emptying the container means a later visible state starts a fresh banner load.
            binding.viewAd.removeAllViews()
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshProfile() {
        // The login status key is spelled "LoginSatus" everywhere it is read and written. Any
        // value other than the three handled here leaves the views as they were.
        when (KvStore.getString(
            "LoginSatus",
            "UserNotLogin",
        ).toString()) {
            "UserNotLogin" -> {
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
                // The logged-in layouts need a stored LoginBean with a non-null wx. If either is
                // missing, the !! throws.
                val mLoginBean = KvStore.mmkv?.decodeParcelable(LoginBean::class.java.name, LoginBean::class.java)
                Glide.with(this).load(mLoginBean!!.wx!!.headimgurl).error(R.mipmap.ic_img11)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                // A missing nickname shows "未知名称" instead of an empty name.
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
                val mLoginBean = KvStore.mmkv?.decodeParcelable(LoginBean::class.java.name, LoginBean::class.java)
                Glide.with(this).load(mLoginBean!!.wx!!.headimgurl).error(R.mipmap.ic_img11)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.viewPersonIm)
                binding.viewName.text =
                    mLoginBean.wx!!.nickname ?: "未知名称"
                // TAG_VIP_TIME is parsed as epoch milliseconds. A non-numeric value throws, and
                // the default "0" shows the epoch start.
                val date = Date(KvStore.getString("TAG_VIP_TIME", "0")!!.toLong())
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
     * Confirming logs out of the Tencent client, resets the stored status to "UserNotLogin" and
     * redraws the profile, which hides the logout and logoff rows. mTencent must already be set.
     */
    class LogoffListener(private val activity: MinActivity) : ConfirmDialog.ConfirmActionListener {
        override fun onConfirm() {
            KvStore.putValue("UserNotLogin", "LoginSatus")
            BaseApplication.mTencent!!.logout()
            CommonUtils.showToast(activity, "已注销账户~")
            activity.refreshProfile()
        }

        override fun onCancel() {
        }
    }

    /**
     * Has the same effect as LogoffListener; only the toast text differs.
     */
    class LogoutListener(private val activity: MinActivity) : ConfirmDialog.ConfirmActionListener {
        override fun onConfirm() {
            KvStore.putValue("UserNotLogin", "LoginSatus")
            BaseApplication.mTencent!!.logout()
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
     * Despite its name, this sends a QQ share. It uses an image-text share (req_type 1) with a
     * fixed title, summary and store link.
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
            // If the label lookup throws, appName stays empty rather than aborting the share.
            try {
                val pmLabel = packageManager.getApplicationLabel(applicationInfo)
                appName = pmLabel.toString()
            } catch (e: Throwable) {

            }

            putString("appName", appName)
        }
        val mTencent = BaseApplication.mTencent!!
        SdkLog.info("openSDK_LOG.Tencent", "shareToQQ()")
        QQClient.trackApi("shareToQQ")
        if (TextUtils.isEmpty(null)) {
            Log.d("===onWarning", (-19).toString())
        }
        QQShare(mTencent.auth.token).share(this, params)
    }

    /**
     * Despite its name, this runs the Qzone share. The order is: SDK guard, required fields by
     * req_type, SD card check, URL and title checks, length caps, image filtering, then dispatch
     * by installed QQ version. Each failed check logs and returns before anything is launched.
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
        SdkLog.info("openSDK_LOG.Tencent", "shareToQzone()")
        QQClient.trackApi("shareToQzone")
        val token = mTencent.auth.token
        val qzoneShare = QzoneShareParams(token)
        SdkLog.info("openSDK_LOG.QzoneShare", "shareToQzone() -- start")
        if (SdkGuard.isUnavailable("openSDK_LOG.QzoneShare", listener)) {
            return
        }
        var title = params.getString("title")
        val summary = params.getString("summary")
        val targetUrl = params.getString("targetUrl")
        var extMapText = ""
        val miniProgramAppId = params.getString("mini_program_appid")
        val miniProgramPath = params.getString("mini_program_path")
        val imageUrls = params.getStringArrayList("imageUrl")
        val appLabel: CharSequence? = packageManager.getApplicationLabel(applicationInfo)
        var appName: String? = appLabel?.toString()
        if (appName == null) {
            appName = params.getString("appName")
        } else if (appName.length > 20) {
            appName = appName.substring(0, 20) + "..."
        }
        val reqType = params.getInt("req_type")
        SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: $reqType")
        qzoneShare.shareType = if (reqType == 5) "2" else "1"
        // Decide which parameters are required for the chosen share type
        if (reqType != 1) {
            if (reqType == 5) {
                Log.d("===onError", TextJoiner.buildErrorMessage("-----", null, "-----", -5, "请选择支持的分享类型"))
                SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型")
                ShareReporter.getInstance()
                return
            }
            if (reqType != 7) {
                // With neither title nor summary given, images alone make a valid share without a
                // link. Without images, a title "来自<appName>的分享" is generated and a link becomes
                // required.
                if (ShareUtils.isEmpty(title) && ShareUtils.isEmpty(summary)) {
                    if (imageUrls != null && imageUrls.size != 0) {
                        qzoneShare.needUrl = false
                    } else {
                        title = TextJoiner.concat("来自", appName, "的分享")
                        qzoneShare.needUrl = true
                    }
                } else {
                    qzoneShare.needUrl = true
                }
                SdkLog.debug("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = $reqType")
                qzoneShare.needTitle = true
            } else {
                if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)) {
                    Log.d("===onError", TextJoiner.buildErrorMessage("-----", "appid or path empty.", "-----", -5, "传入参数有误!"))
                }
                qzoneShare.needTitle = false
                qzoneShare.needUrl = false
            }
        } else {
            SdkLog.debug("openSDK_LOG.QzoneShare", "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true")
            qzoneShare.needUrl = true
            qzoneShare.needTitle = true
        }
        // Without an SD card, a QQ older than 4.5.0 cannot take the share, so it stops here.
        if (!ShareUtils.hasSdCard() && ShareUtils.isQQVersionBelow(this, "4.5.0")) {
            Log.d("===onError", TextJoiner.buildErrorMessage("-----", null, "-----", -6, "分享图片失败，检测不到SD卡!"))
            SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end")
            ShareReporter.getInstance()
            return
        }
        if (qzoneShare.needUrl) {
            if (TextUtils.isEmpty(targetUrl)) {
                Log.d("===onError", TextJoiner.buildErrorMessage("-----", null, "-----", -5, "targetUrl为必填项，请补充后分享"))
                SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end")
                ShareReporter.getInstance()
                return
            }
            if (!ShareUtils.isValidUrl(targetUrl)) {
                Log.d("===onError", TextJoiner.buildErrorMessage("-----", null, "-----", -5, "targetUrl有误"))
                SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end")
                ShareReporter.getInstance()
                return
            }
        }
        if (qzoneShare.needTitle && ShareUtils.isEmpty(title)) {
            Log.d("===onError", TextJoiner.buildErrorMessage("-----", null, "-----", -6, "title不能为空!"))
            SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end")
            ShareReporter.getInstance()
            return
        }
        // Title is capped at 200 chars and summary at 600. The capped values go into params
        // because the URI builder below reads params, not these locals.
        if (!ShareUtils.isEmpty(title) && title!!.length > 200) {
            params.putString("title", ShareUtils.truncate(200, title))
        }
        if (!ShareUtils.isEmpty(summary) && summary!!.length > 600) {
            params.putString("summary", ShareUtils.truncate(600, summary))
        }
        if (!TextUtils.isEmpty(appName)) {
            params.putString("appName", appName)
        }
        if (imageUrls != null && imageUrls.size != 0) {
            // Drop entries that are neither a valid URL nor a valid local path
            var index = 0
            // Removing shifts the next entry into the current slot, so index is stepped back
            // before the increment; otherwise the entry after each removed one would never be
            // checked. For example, [bad, bad, good] loses both bad entries and keeps good.
            while (index < imageUrls.size) {
                val imageUrl = imageUrls[index]
                if (!ShareUtils.isValidUrl(imageUrl) && !ShareUtils.isValidPath(imageUrl)) {
                    imageUrls.removeAt(index)
                    index--
                }
                index++
            }
            if (imageUrls.size == 0) {
                Log.d("===onError", TextJoiner.buildErrorMessage("-----", null, "-----", -6, "非法的图片地址!"))
                SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end")
                ShareReporter.getInstance()
                return
            }
            params.putStringArrayList("imageUrl", imageUrls)
        }
        // QQ 4.6.0 or newer is reached with an mqqapi URI built by hand. Most values are Base64
        // encoded with flag 2 (NO_WRAP), so no line breaks end up inside the URI.
        if (!ShareUtils.isQQVersionBelow(this, "4.6.0")) {
            SdkLog.info("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0")
            SdkLog.info("openSDK_LOG.QzoneShare", "doshareToQzone() --start")
            val buffer = StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news")
            val shareImageUrls = params.getStringArrayList("imageUrl")
            val shareTitle = params.getString("title")
            val shareSummary = params.getString("summary")
            val shareTargetUrl = params.getString("targetUrl")
            val audioUrl = params.getString("audio_url")
            val shareReqType = params.getInt("req_type", 1)
            val shareAppName = params.getString("appName")
            val shareMiniAppId = params.getString("mini_program_appid")
            val shareMiniPath = params.getString("mini_program_path")
            val shareMiniType = params.getString("mini_program_type")
            val cflag = params.getInt("cflag", 0)
            val qqExtStr = params.getString("share_qq_ext_str")
            try {
                // extMap entries are turned into one JSON object, which is sent only when at least
                // one key exists. A failure while building it is logged, and the share continues
                // without it.
                val extMap = params.getBundle("extMap")
                if (extMap != null) {
                    val keys = extMap.keySet()
                    val json = JSONObject()
                    for (key in keys) {
                        json.put(key, extMap.get(key))
                    }
                    if (keys.size > 0) {
                        extMapText = json.toString()
                    }
                }
            } catch (e: Exception) {
                SdkLog.error("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e)
            }
            val appId = token.appId
            val openId = token.getOpenId()
            SdkLog.verbose("openSDK_LOG.QzoneShare", "openId:$openId")
            if (shareImageUrls != null && shareImageUrls.size > 0) {
                val imagePath = shareImageUrls[0]
                // Only the first image is sent. Its path is URL-encoded first and the result is
                // then Base64 encoded.
                buffer.append("&image_url=" + Base64.encodeToString(ShareUtils.toBytes(URLEncoder.encode(imagePath)), 2))
                if (!ShareUtils.isValidUrl(imagePath)) {
                    // Local images are copied into a shareable directory and exposed through a content uri
                    val imageUri: String? = run resolve@{
                        try {
                            var mediaPath: String? = imagePath
                            val isAppSpecificDir = ShareUtils.isAppSpecificDir(imagePath)
                            SdkLog.info(
                                "openSDK_LOG.Util",
                                "doPublishMood() check file: isAppSpecificDir=" + isAppSpecificDir
                                        + ",hasSDPermission=" + ShareUtils.hasSdPermission()
                            )
                            // A file outside the app-specific directory is first copied into
                            // external files "Images"/SHARE_DIR, or into cacheDir when there is no
                            // external dir, and only that copy is turned into a content uri. If
                            // the copy fails, mediaPath becomes null.
                            if (!isAppSpecificDir) {
                                val context = AppHolder.context
                                val externalFilesDirs = context?.getExternalFilesDirs("Images")
                                val imagesDir: File? =
                                    if (externalFilesDirs != null && externalFilesDirs.isNotEmpty()) externalFilesDirs[0] else null
                                val shareDir: String
                                if (imagesDir != null) {
                                    shareDir = imagesDir.absolutePath + File.separator + ShareConstants.SHARE_DIR
                                } else {
                                    val cacheDir: File? = AppHolder.context!!.cacheDir
                                    if (cacheDir == null) {
                                        SdkLog.debug("openSDK_LOG.Util", "getMediaFileUri error, cacheDir is null")
                                        return@resolve null
                                    }
                                    shareDir = cacheDir.absolutePath + File.separator + ShareConstants.SHARE_DIR
                                }
                                val sourceFile = File(imagePath)
                                val sourcePath = sourceFile.absolutePath
                                mediaPath = shareDir + File.separator + sourceFile.name
                                if (!ShareUtils.copyFile(sourcePath, mediaPath)) {
                                    mediaPath = null
                                }
                            }
                            val uri = ShareUtils.getMediaFileUri(this, appId, mediaPath)
                            if (uri != null) {
                                return@resolve uri.toString()
                            }
                        } catch (e: Exception) {
                            SdkLog.error("openSDK_LOG.Util", "getMediaFileUri error", e)
                        }
                        null
                    }
                    if (!TextUtils.isEmpty(imageUri)) {
                        buffer.append("&image_uri=" + Base64.encodeToString(ShareUtils.toBytes(URLEncoder.encode(imageUri!!)), 2))
                    }
                }
            }
            if (!TextUtils.isEmpty(shareTitle)) {
                buffer.append("&title=" + Base64.encodeToString(ShareUtils.toBytes(shareTitle), 2))
            }
            if (!TextUtils.isEmpty(shareSummary)) {
                buffer.append("&description=" + Base64.encodeToString(ShareUtils.toBytes(shareSummary), 2))
            }
            if (!TextUtils.isEmpty(appId)) {
                buffer.append("&share_id=$appId")
            }
            if (!TextUtils.isEmpty(shareTargetUrl)) {
                buffer.append("&url=" + Base64.encodeToString(ShareUtils.toBytes(shareTargetUrl), 2))
            }
            if (!TextUtils.isEmpty(shareAppName)) {
                buffer.append("&app_name=" + Base64.encodeToString(ShareUtils.toBytes(shareAppName), 2))
            }
            if (!ShareUtils.isEmpty(openId)) {
                buffer.append("&open_id=" + Base64.encodeToString(ShareUtils.toBytes(openId), 2))
            }
            if (!ShareUtils.isEmpty(audioUrl)) {
                buffer.append("&audioUrl=" + Base64.encodeToString(ShareUtils.toBytes(audioUrl), 2))
            }
            // req_type and cflag are always appended, even at their defaults of 1 and 0.
            buffer.append("&req_type=" + Base64.encodeToString(ShareUtils.toBytes(shareReqType.toString()), 2))
            if (!TextUtils.isEmpty(shareMiniAppId)) {
                buffer.append("&mini_program_appid=" + Base64.encodeToString(ShareUtils.toBytes(shareMiniAppId.toString()), 2))
            }
            if (!TextUtils.isEmpty(shareMiniPath)) {
                buffer.append("&mini_program_path=" + Base64.encodeToString(ShareUtils.toBytes(shareMiniPath.toString()), 2))
            }
            if (!TextUtils.isEmpty(shareMiniType)) {
                buffer.append("&mini_program_type=" + Base64.encodeToString(ShareUtils.toBytes(shareMiniType.toString()), 2))
            }
            if (!ShareUtils.isEmpty(qqExtStr)) {
                buffer.append("&share_qq_ext_str=" + Base64.encodeToString(ShareUtils.toBytes(qqExtStr), 2))
            }
            if (!TextUtils.isEmpty(extMapText)) {
                buffer.append("&share_qzone_ext_str=" + Base64.encodeToString(ShareUtils.toBytes(extMapText), 2))
            }
            buffer.append("&cflag=" + Base64.encodeToString(ShareUtils.toBytes(cflag.toString()), 2))
            SdkLog.verbose("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + buffer.toString())
            val context = AppHolder.context
            SdkGuard.trackAction(context, token, "shareToNativeQQ")
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(buffer.toString())
            intent.putExtra("pkg_name", packageName)
            val reportBundle = ShareUtils.buildReportBundle(
                token.reportKey, "11", "3", "ANDROIDQQ.SHARETOQZ.XX", token.appId,
                qzoneShare.shareType, "", "", "0", "1", "0"
            )
            intent.putExtra(ShareConstants.EXTRA_PARAMS, reportBundle)
            if (ShareUtils.isQQVersionBelow(this, "4.6.0")) {
                ListenerRegistry.getInstance().setListener(11104, listener)
                IntentLauncher.launch(this, intent, 11104)
                SdkLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0")
            } else {
                SdkLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0")
                // A non-null result means an earlier shareToQzone listener was replaced. This is
                // only logged.
                if (ListenerRegistry.getInstance().swapListener("shareToQzone", listener) != null) {
                    SdkLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()")
                }
                IntentLauncher.launchWithFlag(this, 10104, intent, false)
            }
            SdkLog.info("openSDK_LOG", "doShareToQzone() --end")
        } else {
            val baseApi: IntentLauncher = qzoneShare
            // QQ from 4.2.0 up to, but not including, 4.6.0 falls back to a plain QQShare. The
            // first image is passed as imageLocalUrl, and req_type 5 with an image that is not a
            // local path is refused.
            if (QqVersionUtils.compareQQVersion(this, "4.2.0") >= 0 && QqVersionUtils.compareQQVersion(this, "4.6.0") < 0) {
                SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare")
                val qqShare = QQShare(token)
                if (imageUrls != null && imageUrls.size > 0) {
                    val firstImage = imageUrls[0]
                    if (reqType == 5 && !ShareUtils.isValidPath(firstImage)) {
                        Log.d("===onError", TextJoiner.buildErrorMessage("-----", null, "-----", -6, "手Q版本过低，纯图分享不支持网路图片"))
                        SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片")
                        ShareReporter.getInstance()
                        return
                    }
                    params.putString("imageLocalUrl", firstImage)
                }
                // cflag 1 is set only for QQ 4.5.0 or newer within this fallback range.
                if (!ShareUtils.isQQVersionBelow(this, "4.5.0")) {
                    params.putInt("cflag", 1)
                }
                qqShare.share(this, params)
            } else {
                SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog")
                // QQ below 4.2.0 cannot share this way, so only a download dialog is shown.
                QqDownloadDialog(this, baseApi.downloadUrl(), null, baseApi.token).show()
            }
        }
        SdkLog.info("openSDK_LOG.QzoneShare", "shareToQzone() --end")
    }

    /**
     * Despite its name, this sends a WeChat chat-session share of the store page.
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
            // The thumbnail is scaled to 200x200. A resource that fails to decode makes this throw
            // instead of sending a share without a thumbnail.
            val resizedBitmap: Bitmap? = bitmap?.let { original ->
                Bitmap.createScaledBitmap(original, 200, 200, true)
            }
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

        BaseApplication.mApp!!.mWxApi!!.sendReq(req)
    }

    /**
     * Despite its name, this sends the same WeChat page share to the timeline scene instead of a
     * chat session.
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
