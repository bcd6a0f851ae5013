/*
 * Compresses the images passed in through the intent, listing them in a RecyclerView and choosing
 * one of three paths by compressMode. Mode 2 resizes to the entered width and height with
 * ImageSaver.ResizeTask, and mode 3 scales by quality with ImageSaver.ScaleTask. Mode 1 builds an
 * ImageCompressor that writes into Pictures/Conver. Each mode reports to a ResultReceiver with its
 * own code. The radio groups and seek bars get listeners that take this activity, and the confirm
 * button runs compressImages only when CountCache allows IMAGE_TAG_ZIP, otherwise opening a
 * CommentDialog with ZipCommentCallback.
 */
package com.talritor.formatconversion.ui.activity.image

import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityImageZipBinding
import com.talritor.formatconversion.ui.adapter.ImgAdapter
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.HintDialog
import app.ads.RewardVideoAds
import app.filetools.ImageSaver
import app.filetools.KvStore
import app.imagelist.listeners.ResultReceiver
import app.imagelist.listeners.ScaleSeekBarListener
import app.imagelist.listeners.SizeSeekBarListener
import app.imagelist.listeners.ZipOptionCheckListener
import app.imagelist.listeners.ZipProgressListener
import app.util.strings.CountCache
import image.compress.CompressTask
import image.compress.FileImageSource
import compress.ImageCompressor
import image.compress.ImageSource
import image.compress.PathImageSource
import image.compress.UriImageSource
import java.io.File

class ImageZipActivity : BaseActivityKt<ActivityImageZipBinding>() {
    var adapter: ImgAdapter? = null
    var counter = defaultValue
    /**
     * Paths of the images to compress, rebuilt from mediaList in onInitClick and read by every
     * mode.
     */
    private val selectedPaths = ArrayList<String>()
    var mediaList = ArrayList<MediaInfo>()
    /**
     * Output format passed to the resize and scale tasks; mode 1 does not use it.
     */
    var outputFormat: String? = "png"

    // 1：按默认参数压缩；2：指定宽高；3：按比例压缩
    var compressMode = 3
    var maxSizeKb = 500
    /**
     * Percentage for mode 3, divided by 100 before use: 50 becomes a factor of 0.5.
     */
    var quality = 50

    private val hintDialog by lazy { HintDialog(this) }


    override fun onInitData() {
        val toolbar = binding.toolbar
        initToolBar(toolbar, "图片压缩")
        // The !! makes this screen throw if the intent carries no list under INTENT_KER.
        val list = intent.getParcelableArrayListExtra<MediaInfo>("INTENT_KER")
        this.mediaList = list!!
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.mImageRecyclerView.layoutManager = layoutManager
        val animator = binding.mImageRecyclerView.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = ImgAdapter(this)
        adapter!!.setList(mediaList)
        binding.mImageRecyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int -> }
    }

    override fun onInitView() {
        binding.rgStyle.setOnCheckedChangeListener(ZipOptionCheckListener(this, 0))
        binding.rgFormat.setOnCheckedChangeListener(ZipOptionCheckListener(this, 1))
        binding.skSize.setOnSeekBarChangeListener(SizeSeekBarListener(this@ImageZipActivity))
        binding.skScale.setOnSeekBarChangeListener(ScaleSeekBarListener(this@ImageZipActivity))
    }

    /**
     * Handles the comment dialog's actions: onComment stores MAX_TIMES minus one under
     * IMAGE_TAG_ZIP, and onPurchase loads a reward video whose result goes to a separate
     * ImageZipListener rather than to this object.
     */
    class ZipCommentCallback : CommentDialog.CommentActionListener {
        private val activity: ImageZipActivity

        constructor(activity: ImageZipActivity) {
            this.activity = activity
        }

        override fun onComment() {
            val times = KvStore.decodeInt("MAX_TIMES")!!
            KvStore.encode(times - 1, "IMAGE_TAG_ZIP")
        }

        override fun onPurchase() {
            RewardVideoAds.loadRewardVideo(activity, activity, ImageZipListener(activity))
        }
    }

    override fun onInitClick() {
        // Clearing first keeps a repeated call from adding every path a second time.
        selectedPaths.clear()
        // Every image handed in is compressed.
        mediaList.forEach { selectedPaths.add(it.path) }

        binding.viewConfirm.setOnClickListener { view: View? ->
            if (CountCache.isFunctEnable("IMAGE_TAG_ZIP", KvStore.getIntOrZero("MAX_TIMES")!!)) {
                compressImages()
            } else {
                CommentDialog(this, "WATCH_TV_IMAGE_ZIP", ZipCommentCallback(this)).show()
            }
        }
    }

    fun compressImages() {
        when (compressMode) {
            2 -> {

                // Blank or non-numeric input becomes 0, and anything under 5 is raised to 5: ""
                // and "3" give 5, while "800" stays 800.
                val w = binding.edWidth.text.toString().toIntOrNull() ?: 0
                val width = if (w < 5) 5 else w

                val h = binding.edHeight.text.toString().toIntOrNull() ?: 0
                val height = if (h < 5) 5 else h

                showLoadingDialog("正在压缩中...")

                val receiver = ResultReceiver(this, 0)
                // Saved paths from an earlier run are dropped before the resize task starts.
                ImageSaver.savedPaths.clear()
                ImageSaver.ResizeTask(this, selectedPaths, width, height, outputFormat, receiver).execute()

            }

            1 -> {

                val builder = ImageCompressor.Builder(this) //传入一个 Context 参数
                // selectedPaths holds Strings, so each entry is added as a PathImageSource.
                for (obj: Any in selectedPaths) {
                    when (obj) {
                        is String -> builder.sources.add(PathImageSource(obj))
                        is File -> builder.sources.add(FileImageSource(obj))
                        is Uri -> builder.sources.add(UriImageSource(builder, obj))
                        else -> throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                    }
                }
                // This mode uses a fixed quality of 10, not the quality field.
                builder.quality = 10

                // 设置输出目录
                val customDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/Conver"
                val dir = File(customDir)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                builder.outputDir = customDir

                // Output files keep the name they are given.
                builder.nameFactory = ImageCompressor.NameFactory { name -> name }

                // Result code 2 marks this mode; resize uses 0 and scale uses 1.
                builder.callback = ResultReceiver(this, 2)

                builder.progressListener = ZipProgressListener(this)

                val compressor = ImageCompressor(builder)
                /*
                 * 开始压缩
                 */
                val sources = compressor.images
                val callback = compressor.callback
                if (sources == null || sources.size == 0 && callback != null) {
                    callback!!.onError(NullPointerException("image file cannot be null"))
                }
                // Each source becomes a CompressTask on AsyncTask.SERIAL_EXECUTOR, so images are
                // compressed one at a time in list order. Each source is removed from
                // compressor.images once queued, which leaves the list empty.
                val iterator: MutableIterator<ImageSource?> = sources.iterator()
                while (iterator.hasNext()) {
                    val source = iterator.next()
                    AsyncTask.SERIAL_EXECUTOR.execute(CompressTask(compressor, builder.context, source))
                    iterator.remove()
                }
            }

            3 -> {

                showLoadingDialog("正在压缩中...")

                val q = quality / 100.toFloat()

                val receiver = ResultReceiver(this, 1)
                ImageSaver.savedPaths.clear()
                ImageSaver.ScaleTask(this, selectedPaths, q, outputFormat, receiver).execute()
            }
        }
    }


    companion object {
        const val defaultValue = 0
    }
}
