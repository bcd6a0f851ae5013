/*
 * Shows device pictures in a three-column multi-select grid, with name search, sorting and drag
 * selection. onInitView builds the adapter and drag-select wiring, and onInitData fills mediaList
 * from a picture scan and binds it. The search watcher and the sort dialog then rebind the adapter
 * with filtered or reordered lists, while mediaList keeps every scanned item. Toolbar, item and
 * drag events go to listener classes that receive this activity, and selectedMedia is what
 * PdfConvertListener hands to the PDF size dialog. Closing or confirming posts REFRESH_IMG_LIST
 * before finishing.
 */
package com.talritor.formatconversion.ui.activity.image

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.filetools.KvStore
import app.imagelist.listeners.PdfDragSelectCallback
import app.imagelist.listeners.PdfItemClickListener
import app.imagelist.listeners.PdfToolbarClickListener
import app.io.MediaScanner
import app.comparator.SortComparator
import java.util.Collections
import app.ads.RewardVideoAds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityImgMultiListBinding
import com.talritor.formatconversion.ui.adapter.ImageMultiAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.FileConverDialog
import com.talritor.formatconversion.view.ImgSortDialog
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectHandler
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectTouchListener
import java.io.File
import listeners.HideImeEditorActionListener

class ImgPdfActivity : BaseActivityKt<ActivityImgMultiListBinding>(), ImgSortDialog.SortOrderToggle,
    FileConverDialog.FileConverDialogListener {
    //图片列表
    val mediaList: ArrayList<MediaInfo> = ArrayList()

    //确认对话框
    val fileConverDialog = lazy { FileConverDialog(this, this) }

    //保存的文件名
    var outputPath: String = ""
    var outputName: String = ""

    //多选适配器
    lateinit var adapter: ImageMultiAdapter

    //拖动选择
    private val selectionMode: Int = 1
    /**
     * Assigned in onInitView with mode 1 and wrapped by dragTouchListener, which the grid gets as
     * an item touch listener.
     */
    private lateinit var dragSelector: DragSelectHandler
    lateinit var dragTouchListener: DragSelectTouchListener

    //排序对话框
    private val sortDialog by lazy { ImgSortDialog(this, this) }

    //多选之后的文件列表
    val selectedMedia: ArrayList<MediaInfo> = ArrayList()

    companion object {
        // Starts this screen with INTENT_KER set to IMAGE_TAG_PDF, the same text
        // CommentListener.onComment passes to KvStore.
        fun launch(activity: FragmentActivity) {
            val b = Bundle()
            val i = Intent(activity, ImgPdfActivity::class.java)
            b.putString("INTENT_KER", "IMAGE_TAG_PDF")
            i.putExtras(b)
            activity.startActivity(i)
        }
    }

    /**
     * Shares the file at path through a chooser, then finishes and asks picture lists to refresh.
     * getUriForFile throws IllegalArgumentException unless the authority matches a declared
     * FileProvider and the file lies under its configured paths.
     */
    override fun onTimeChanged(path: String) {
        val videoIntent = Intent()
        videoIntent.action = Intent.ACTION_SEND
        val videoUri = FileProvider.getUriForFile(
            this@ImgPdfActivity,
            "com.talritor.formatconversion.fileprovider",
            File(path)
        )
        videoIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
        videoIntent.type = "*/*"
        startActivity(Intent.createChooser(videoIntent, "分享到"))
        this@ImgPdfActivity.finish()
        LiveDataBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
    }

    /**
     * The toolbar buttons share PdfToolbarClickListener and are told apart by the index passed in:
     * 0 search, 1 close, 2 return, 3 save.
     */
    override fun onInitClick() {
        //打开输入框
        binding.btnSearch.setOnClickListener(PdfToolbarClickListener(this, 0))
        //关闭
        binding.btnClose.setOnClickListener(PdfToolbarClickListener(this, 1))
        //返回
        binding.btnReturn.setOnClickListener(PdfToolbarClickListener(this, 2))
        //文件搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change first clears select on the items currently shown, so a new filter never
            // carries old marks. An empty query restores mediaList at once. Otherwise names are
            // matched with case-sensitive contains, so "IMG" finds "IMG_01.jpg" but not
            // "img_02.jpg".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                for (m in adapter.data) {
                    m.select = false
                }
                val isEmpty = s.toString().isEmpty()
                if (isEmpty) {
                    adapter.setNewInstance(mediaList)
                    adapter.notifyDataSetChanged()
                } else {
                    val temp: ArrayList<MediaInfo> = ArrayList()
                    for (m in mediaList) {
                        val flag = m.displayName.contains(s.toString())
                        if (flag) temp.add(m)
                    }
                    // Posting defers the swap to the view's message queue, so it runs on the UI
                    // thread after the current text event.
                    binding.viewList.post(OutputRecorder(temp))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        //文件搜索
        binding.etSearch.setOnEditorActionListener(HideImeEditorActionListener(this, 3))
        //保存选中的列表
        binding.saveVideo.setOnClickListener(PdfToolbarClickListener(this, 3))
    }

    /**
     * Same as onConfirm: lists listening on REFRESH_IMG_LIST reload before this screen closes.
     */
    override fun close() {
        LiveDataBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
        finish()
    }

    /**
     * The scan callback replaces mediaList with the scanner's picture items and rebinds. It reads
     * adapter, a lateinit set in onInitView, and throws UninitializedPropertyAccessException if it
     * runs before that.
     */
    override fun onInitData() {
        MediaScanner.Launcher.launchPictureScan(this) {
            mediaList.clear()
            mediaList.addAll(MediaScanner.instance.pictureItems)
            Log.i("VideoActivity", "onMediaScanFinish() videoList=" + mediaList.size)
            //刷新适配器
            adapter.setNewInstance(mediaList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onInitView() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, leaving layout-fullscreen with a
        // light status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        intent.getStringExtra("INTENT_KER")
        //设置列表
        val gridLayoutManager = GridLayoutManager(this, 3)
        // With change animations turned off next, selection toggles rebind items without a
        // cross-fade.
        binding.viewList.setLayoutManager(gridLayoutManager)
        (binding.viewList.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        mediaList.size
        adapter = ImageMultiAdapter(this)
        binding.viewList.adapter = adapter

        //设置监听
        adapter.setOnItemClickListener(PdfItemClickListener(this))
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.setEmptyView(2131558498)
        adapter.setOnItemLongClickListener(PdfItemClickListener(this))
        //列表拖动多选
        dragSelector = DragSelectHandler(PdfDragSelectCallback(this@ImgPdfActivity))
        dragSelector.mode = selectionMode
        dragTouchListener = DragSelectTouchListener().withSelector(dragSelector)
        binding.viewList.addOnItemTouchListener(dragTouchListener)
    }

    //用于过滤满足条件的集合
    inner class OutputRecorder(private val temp: ArrayList<MediaInfo>) : Runnable {
        /**
         * Swaps only the adapter's data to the filtered list; mediaList is untouched.
         */
        override fun run() {
            adapter.setNewInstance(temp)
            adapter.notifyDataSetChanged()
        }

    }

    //关闭页面
    override fun onConfirm() {
        LiveDataBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
        finish()
    }

    //排序配置
    override fun onSortSelected(sortMode: Int) {
        // temp is the same list object as mediaList, so each sort reorders the master list, and an
        // emptied search query later shows that order.
        val temp = mediaList
        // Each branch clears selection marks, sorts with its own SortComparator key, sets displayMode
        // equal to sortMode, and rebinds. Any value other than 1, 2 or 3 leaves the list
        // unchanged.
        when (sortMode) {
            1 -> {
                for (m in adapter.data) {
                    m.select = false
                }
                Collections.sort(temp, SortComparator(17))
                adapter.displayMode = 1
                adapter.setNewInstance(temp)
                adapter.notifyDataSetChanged()
            }

            2 -> {
                for (m in adapter.data) {
                    m.select = false
                }
                Collections.sort(temp, SortComparator(18))
                adapter.displayMode = 2
                adapter.setNewInstance(temp)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                for (m in adapter.data) {
                    m.select = false
                }
                Collections.sort(temp, SortComparator(16))
                adapter.displayMode = 3
                adapter.setNewInstance(temp)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDismiss() {
    }

    /**
     * Buying from the comment dialog loads a rewarded video whose result goes to
     * PdfConvertListener.
     */
    class CommentListener(val activity: ImgPdfActivity) : CommentDialog.CommentActionListener {
        override fun onPurchase() {
            RewardVideoAds.loadRewardVideo(activity, activity, PdfConvertListener(activity))
        }

        override fun onComment() {
            // Stores one less than the MAX_TIMES value, e.g. 3 gives 2, with IMAGE_TAG_PDF; the !!
            // throws NullPointerException if the read yields null.
            KvStore.putValue(KvStore.getIntOrZero("MAX_TIMES")!! - 1, "IMAGE_TAG_PDF")
        }
    }
}
