/*
 * Shows the device's videos in a three-column grid where several can be picked by tap, long press,
 * the per-item select box, or by dragging across cells, with search and sorting like the single
 * list. onInitView builds the adapter and wires the drag-select touch listener and item listeners.
 * onInitData runs a media scan and fills mediaList. onInitClick hooks the header and bottom
 * buttons through VideoMultiClickListener. Searching and every sort first clear the select flag on
 * the items shown before the change.
 */
package com.talritor.formatconversion.ui.activity.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityVideoList02Binding
import com.talritor.formatconversion.ui.adapter.VideoMultiAdapter
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.SortDialog
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectHandler
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectTouchListener
import app.comparator.SortComparator
import java.util.Collections
import app.io.MediaScanner
import app.video.listeners.VideoMultiClickListener
import app.video.listeners.VideoMultiDragListener
import app.video.listeners.VideoMultiItemListener
import listeners.HideImeEditorActionListener

class VideoMultiListActivity : BaseActivityKt<ActivityVideoList02Binding>(), SortDialog.SortListener {

    /**
     * Set in onInitView from the "INTENT_KER" extra; a missing extra becomes the text "null",
     * because toString is called on a nullable String.
     */
    var sourceTag: String = ""
    /**
     * Full scan result; the search filter and sorting both start from it, and each sort points the
     * adapter back at it.
     */
    val mediaList = ArrayList<MediaInfo>()
    lateinit var adapter: VideoMultiAdapter
    val sortDialog: Lazy<SortDialog> = lazy { SortDialog(this, this) }
    val selectedList: ArrayList<MediaInfo> = ArrayList()
    val hintDialog: Lazy<HintDialog> = lazy { HintDialog(this) }
    private val selectedPaths: MutableSet<String> = HashSet()
    /**
     * Created in onInitView around a VideoMultiDragListener and given selectMode, then handed to
     * dragListener.
     */
    lateinit var dragSelectHandler: DragSelectHandler
    lateinit var dragListener: DragSelectTouchListener
    /**
     * Read only once, when onInitView copies it into dragSelectHandler.mode.
     */
    val selectMode = 1

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // The final flag set lays the content out under the transparent status bar and asks for
        // dark status-bar icons.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onInitClick() {
        binding.btnSearch.setOnClickListener(VideoMultiClickListener(this, 0))
        binding.btnClose.setOnClickListener(VideoMultiClickListener(this, 1))
        binding.btnReturn.setOnClickListener(VideoMultiClickListener(this, 2))

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //取消所有选中的
                for (info in adapter.data) {
                    info.select = false
                }
                if (s.toString().isEmpty()) {
                    adapter.setNewInstance(mediaList)
                    // Redraws every cell so the flags just reset no longer show as selected.
                    adapter.notifyDataSetChanged()
                } else {
                    val tempInfo: MutableList<MediaInfo> = ArrayList()
                    for (info in mediaList) {
                        // Case-sensitive substring match on displayName: "cat" keeps "cat.mp4" but
                        // not "Cat.mp4".
                        if (info.displayName.contains(
                                s.toString()
                            )
                        ) {
                            tempInfo.add(info)
                        }
                    }

                    // The filtered list is applied on a later pass of the view's message queue,
                    // after the current text event finishes.
                    binding.viewList.post {
                        adapter.setNewInstance(
                            tempInfo
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etSearch.setOnEditorActionListener(
            HideImeEditorActionListener(
                this,
                5
            )
        )

        binding.sortImgLay.setOnClickListener(VideoMultiClickListener(this, 3))
        binding.btnFile.setOnClickListener(VideoMultiClickListener(this, 4))
        binding.saveVideo.setOnClickListener(VideoMultiClickListener(this, 5))
        binding.viewCancelAll.setOnClickListener(VideoMultiClickListener(this, 6))

    }

    override fun onInitData() {
        // Unlike the single list, no storage permission is requested before this scan; each result
        // clears mediaList first, so repeated scans don't duplicate entries.
        MediaScanner.Launcher.launchVideoScan(this) {
            mediaList.clear()
            mediaList.addAll(MediaScanner.instance.videoItems)
            Log.i("VideoActivity", "onMediaScanFinish() videoList=" + mediaList.size)
            adapter.setNewInstance(mediaList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onInitView() {

        sourceTag = intent.getStringExtra("INTENT_KER").toString()

        // Three cells per row.
        val manager = GridLayoutManager(this, 3)

        binding.viewList.layoutManager = manager
        // 修复闪动
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = VideoMultiAdapter(this)
        binding.viewList.adapter = adapter

        // Each registration creates its own VideoMultiItemListener instance; the same class
        // handles tap, long press and the select-box child click.
        adapter.setOnItemClickListener(VideoMultiItemListener(this))

        // 默认动画
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        //设置没有数据图片
        adapter.setEmptyView(R.layout.empty_view)

        //长按事件
        adapter.setOnItemLongClickListener(VideoMultiItemListener(this))

        // 拖拽
        dragSelectHandler = DragSelectHandler(VideoMultiDragListener(this))
        dragSelectHandler.mode = selectMode
        dragListener = DragSelectTouchListener()
        dragListener.handler = dragSelectHandler
        // Registered as an item touch listener, so touches on the grid pass through dragListener,
        // whose handler drives drag selection.
        binding.viewList.addOnItemTouchListener(dragListener)
        //选择框点击
        adapter.addChildClickViewIds(R.id.view_select)
        adapter.setOnItemChildClickListener(VideoMultiItemListener(this))
    }

    /**
     * Each type clears the shown selections, sorts mediaList in place with its own comparator,
     * stores the type number as adapter.displayMode and shows the full list again, so any active
     * filter drops from view. Types outside 1 to 4 change nothing.
     */
    override fun onSortChanged(type: Int) {
        when (type) {
            1 -> {
                for (info in adapter.data) {
                    info.select = false
                }
                Collections.sort(mediaList, SortComparator(25))
                adapter.displayMode = 1
                adapter.setNewInstance(mediaList)
                adapter.notifyDataSetChanged()
            }

            2 -> {
                for (info in adapter.data) {
                    info.select = false
                }
                Collections.sort(mediaList, SortComparator(27))
                adapter.displayMode = 2
                adapter.setNewInstance(mediaList)
                adapter.notifyDataSetChanged()
            }

            3 -> {
                for (info in adapter.data) {
                    info.select = false
                }

                Collections.sort(mediaList, SortComparator(24))
                adapter.displayMode = 3
                adapter.setNewInstance(mediaList)
                adapter.notifyDataSetChanged()
            }

            4 -> {
                for (info in adapter.data) {
                    info.select = false
                }

                Collections.sort(mediaList, SortComparator(26))
                adapter.displayMode = 4
                adapter.setNewInstance(mediaList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Closing the sort dialog needs no action; order and selections stay as they are.
     */
    override fun onClose() {
    }

    companion object Launcher {
        const val SORT_NONE = 0
        /**
         * Always tags the screen "VIDEO_TAG_FORMAT", which onInitView reads into sourceTag.
         */
        fun start(context: FragmentActivity) {
            val bundle = Bundle()
            val intent = Intent(context, VideoMultiListActivity::class.java)
            bundle.putString("INTENT_KER", "VIDEO_TAG_FORMAT")
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
