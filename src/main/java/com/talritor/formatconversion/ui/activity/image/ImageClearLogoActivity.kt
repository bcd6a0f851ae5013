/*
 * Lets the user mark a rectangle over one image and blanks that region with an ffmpeg delogo
 * filter, writing the result as a new PNG. onInitView shows the image and keeps the crop view
 * cvVideo sized to it. The save button runs removeWatermark directly or, when CountCache refuses,
 * opens a CommentDialog whose ClearLogoCallback can unlock it through a reward video.
 * removeWatermark maps the crop rectangle from view coordinates to image pixels and runs the
 * command asynchronously, with progress and completion reported back through a listener.
 */
package com.talritor.formatconversion.ui.activity.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.View
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityImageClearLogoBinding
import com.talritor.formatconversion.view.CommentDialog
import app.ads.RewardVideoAds
import app.filetools.KvStore
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import listeners.SaveDoneCallback
import media.ffmpeg.FfmpegExecutor
import app.util.strings.CountCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageClearLogoActivity : BaseActivityKt<ActivityImageClearLogoBinding>() {
    private var filePath: String? = ""
    private var bitmap: Bitmap? = null

    /**
     * Pixel size of the source image, read by removeWatermark from a bounds-only decode and used
     * to scale the crop rectangle.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    override fun onInitClick() {
        // The watermark is removed at once only when CountCache allows IMAGE_TAG_CLEARLOGO against
        // the MAX_TIMES value; otherwise the dialog offers a way to unlock it.
        binding.saveVideo.setOnClickListener { view ->
            if (CountCache.isFunctEnable("IMAGE_TAG_CLEARLOGO", KvStore.getIntOrZero("MAX_TIMES")!!)) {
                removeWatermark()
            } else {
                CommentDialog(this, "WATCH_TV_CLEAR_LOGO", ClearLogoCallback(this)).show()
            }
        }
    }

    override fun onInitData() {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val intent = intent
        filePath = intent.getStringExtra("INTENT_KER")
    }

    override fun onInitView() {
        val toolbar = binding.toolbar
        initToolBar(toolbar, "")
        binding.tvTitle.text = "图片去水印"
        // Each time the image view's layout changes, its new width and height are passed to
        // cvVideo.relative with origin 0,0, so the crop view follows the area the image is shown
        // in.
        binding.mImageView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val width = right - left
            val height = bottom - top
            binding.cvVideo.relative(0, 0, width, height)
        }
        bitmap = BitmapFactory.decodeFile(filePath)
        binding.mImageView.setImageBitmap(bitmap)
    }

    fun removeWatermark() {
        showLoadingDialog("图片正在处理中...")
        val mFormat = SimpleDateFormat("yyMMdd_HHmmss")
        // The output is a new picture URI named from the current time as yyMMdd_HHmmss plus a
        // fixed suffix with a .png extension, turned into a file path for ffmpeg.
        val mTempPath = FileUriHelper.uriToPath(this, FileTools.insertNamedPictureUri(this, ".png", mFormat.format(Date(System.currentTimeMillis())) + "图片去水印"))
        val mOutputPath = mTempPath.toString()
        try {
            // 初始化options对象
            val mOptions = BitmapFactory.Options()
            // 在不返回图片的情况下获取图片信息
            mOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, mOptions)
            imageWidth = mOptions.outWidth
            imageHeight = mOptions.outHeight
        } catch (e: Exception) {
            // With a size of 0, every computed offset and size below is 0, apart from the forced
            // minimum of 1 for x and y.
            imageWidth = 0
            imageHeight = 0
        }
        val arr = binding.cvVideo.cutArr
        val left = arr[0]
        val top = arr[1]
        val right = arr[2]
        val bottom = arr[3]
        val mParentViewWidth = binding.cvVideo.rectWidth
        val mParentViewHeight = binding.cvVideo.rectHeight
        // The crop rectangle becomes fractions of the crop view, which are then applied to the
        // image size. Example: a 1000x800 view with cutArr [100, 200, 600, 400] on a 2000x1600
        // image gives 0.1, 0.25, 0.6 and 0.5, so w = 2000*0.5 = 1000, h = 1600*0.25 = 400, x = 200
        // and y = 400.
        val scaleLeftWidthOfImg = left / mParentViewWidth.toFloat()
        val scaleTopWidthOfImg = top / mParentViewHeight.toFloat()
        val scaleRightWidthOfImg = right / mParentViewWidth.toFloat()
        val scaleBottomWidthOfImg = bottom / mParentViewHeight.toFloat()
        val drX = (imageWidth * (scaleRightWidthOfImg - scaleLeftWidthOfImg)).toInt()
        val drY = (imageHeight * (scaleBottomWidthOfImg - scaleTopWidthOfImg)).toInt()
        var startX = (scaleLeftWidthOfImg * imageWidth).toInt()
        var startY = (scaleTopWidthOfImg * imageHeight).toInt()
        // A zero offset is raised to 1, so the region never starts on the image's left or top
        // edge.
        if (startX == 0) {
            startX = 1
        }
        if (startY == 0) {
            startY = 1
        }
        val mInputVideo = filePath!!
        // The arguments are joined into one space-separated string below, so a path containing
        // spaces is wrapped in double quotes to stay one argument.
        val mInputPath = if (mInputVideo.contains(" ")) "\"" + mInputVideo + "\"" else mInputVideo
        val cmd = String.format(Locale.getDefault(), "delogo=x=%d:y=%d:w=%d:h=%d", startX, startY, drX, drY)

        // 完整命令
        val mCmdList = arrayListOf<String>()
        mCmdList.addAll(arrayOf("-i", mInputPath, "-vf", cmd, "-acodec"))
        mCmdList.addAll(arrayOf("copy", mOutputPath))
        val mCmdLine = java.lang.String.join(" ", mCmdList)
        FfmpegExecutor.executeAsync("IMAGE_TAG_CLEARLOGO", 0L, mCmdLine, object : FfmpegExecutor.ExecutionListener {
            override fun onProgress(progress: Int) {
                showLoadingDialog("图片正在处理中..." + progress + "%")
            }

            override fun onStart() {
                hideLoadingDialog()
            }

            override fun onFinish() {
                // The result is scanned into the media store; then the image opens in the show
                // screen and this one closes.
                MediaScanner(this@ImageClearLogoActivity, mOutputPath, SaveDoneCallback(1, this@ImageClearLogoActivity, mOutputPath))
            }
        })
    }

    /**
     * Receives both the comment dialog's actions and the reward video's result. onComment stores
     * MAX_TIMES minus one under IMAGE_TAG_CLEARLOGO. A successful reward runs removeWatermark and
     * then updates the WATCH_TV_CLEAR_LOGO count, while a failed one only logs its message.
     */
    class ClearLogoCallback : CommentDialog.CommentActionListener, RewardVideoAds.RewardListener {
        private val activity: ImageClearLogoActivity

        constructor(activity: ImageClearLogoActivity) {
            this.activity = activity
        }

        override fun onComment() {
            val times = KvStore.decodeInt("MAX_TIMES")!!
            KvStore.encode(times - 1, "IMAGE_TAG_CLEARLOGO")
        }

        override fun onPurchase() {
            RewardVideoAds.loadRewardVideo(activity, activity, this)
        }

        override fun onResult(success: Boolean, message: String?, coinCount: Int?) {
            if (success) {
                activity.removeWatermark()
                CountCache.updateCount("WATCH_TV_CLEAR_LOGO")
            } else if (message != null) {
                Log.e("===VideoZipActivity", message)
            }
        }
    }

    companion object {

    }
}
