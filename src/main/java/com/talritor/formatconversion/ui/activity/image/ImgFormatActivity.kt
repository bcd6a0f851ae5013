/*
 * Lets the user pick an output image format and convert the images passed in by the launching
 * intent. onInitData takes the media list, and onInitView builds a four-column format grid above a
 * vertical list of those images. The convert button checks two KvStore values before
 * startConversion hands the list and the chosen format to CompressTask. When the task calls back,
 * the loading dialog closes, a refresh signal goes out and the work list opens. CommentListener
 * handles the dialog shown once the limit is reached.
 */
package com.talritor.formatconversion.ui.activity.image

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.RewardVideoAds
import app.filetools.KvStore
import app.io.CompressTask
import app.io.ConvertResults
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ImgActivityBinding
import com.talritor.formatconversion.ui.activity.WorkListActivity
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter
import com.talritor.formatconversion.ui.adapter.WorkImgsAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.HintDialog
import kotlinx.coroutines.launch

class ImgFormatActivity : BaseActivityKt<ImgActivityBinding>() {
    val formatList: ArrayList<FormatBean> = ArrayList()
    var mediaList: ArrayList<MediaInfo> = ArrayList()
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Starts as "png", matching the grid item selected at index 0 in onInitView; each tap on the
     * grid overwrites it, so the last tap before converting decides the format.
     */
    var outputFormat = "png"
    lateinit var workImgsAdapter: WorkImgsAdapter
    lateinit var flagAdapter: FlagDialgItemAdapter

    private val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }
    init {
        FormatBean()
    }
    override fun onInitClick() {
        binding.immediatelyConvertBtn.setOnClickListener {
            // Conversion runs only while the IMAGE_TAG_FORMAT value is below MAX_TIMES; at or
            // above it the comment dialog opens instead, e.g. a value of 3 against a limit of 3
            // blocks.
            val mark = KvStore.getIntOrZero("IMAGE_TAG_FORMAT")!!
            if (mark >= KvStore.getIntOrZero("MAX_TIMES")!!) {
                CommentDialog(this, CommentListener(this)).show()
            } else {
                startConversion()
            }

        }

    }

    override fun onInitData() {
        // The adapter in onInitView binds whatever list this field holds at that moment, and
        // startConversion later sends the same field to CompressTask.
        mediaList = intent.getParcelableArrayListExtra("INTENT_KER")!!
    }

    override fun onInitView() {
        // 开启沉浸式状态栏功能
        val window = window
        val decorView = window.decorView
        val option =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, so the window ends with light
        // status-bar icons and a full-screen layout under the transparent status bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        initToolBar(binding.toolbar, "")
        binding.tvTitle.text = "图片转化"

        val backIndicator =
            ContextCompat.getDrawable(this, R.mipmap.ic_tools_back)
        // The tint is applied only when the drawable resolves; either way the result, possibly
        // null, becomes the up indicator.
        if (backIndicator != null) {
            backIndicator.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.text_right
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        supportActionBar?.setHomeAsUpIndicator(backIndicator)
        formatList.add(FormatBean("png"))
        formatList.add(FormatBean("jpg"))
        formatList.add(FormatBean("webp"))
        formatList.add(FormatBean("jpeg"))
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.rlList.layoutManager = gridLayoutManager
        (binding.rlList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        flagAdapter = FlagDialgItemAdapter(this)
        binding.rlList.adapter = flagAdapter
        flagAdapter.setNewInstance(formatList)
        flagAdapter.setSelectedPosition(0)
        flagAdapter.setOnItemClickListener { adapter, view, position ->
            flagAdapter.setSelectedPosition(position)
            outputFormat=formatList[position].fileName
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.imgListView.layoutManager = layoutManager
        (binding.imgListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        workImgsAdapter = WorkImgsAdapter(this)
        binding.imgListView.adapter = workImgsAdapter
        workImgsAdapter.setList(mediaList)
    }

    fun startConversion() {


        showLoadingDialog("正在操作中...")
        // The coroutine runs in lifecycleScope, so it is tied to this activity's lifecycle; the
        // loading dialog shown above stays up until onResult.
        lifecycleScope.launch { CompressTask(
            object : ConvertResults.ResultCallback {
                override fun onResult(list: ArrayList<String>) {

                    hideLoadingDialog()
                    // Observers of the REFRESH_IMG_LIST channel get a signal to reload; the
                    // returned path list is not used here.
                    LiveDataBus.getChannel("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
                    WorkListActivity.Launcher.start(this@ImgFormatActivity,
                        2
                    )



                }

            },
            mediaList,
            this@ImgFormatActivity,
            outputFormat
        ).run() }

    }
    class CommentListener(private val activity: ImgFormatActivity) : CommentDialog.CommentActionListener {
        override fun onComment() {
            val times= KvStore.getIntOrZero("MAX_TIMES")!!
            // Storing MAX_TIMES minus one puts the value just under the limit, so the next click
            // converts again: a limit of 5 stores 4, and 4 >= 5 is false.
            KvStore.putValue(times-1, "IMAGE_TAG_FORMAT")
        }
        override fun onPurchase() {
            RewardVideoAds.loadRewardVideo(activity, activity,ImgFormatListener(activity))
        }
    }
}
