/*
 * A picture grid for batch processing that lets the user select pictures by tap, long press or
 * dragging across items, filter them by name and sort them. onInitView creates the adapter and
 * chains a DragSelectTouchListener on the RecyclerView to a DragSelectHandler and a
 * MultiDragSelectCallback. onInitData scans pictures into mediaList, and a "IMAGE_TAG_ZIP" tag
 * switches the adapter to display mode 3. Searching and sorting both clear the select flag on the
 * items currently shown before replacing the list, so a selection never carries over. Sorting
 * reorders mediaList in place and sets the adapter's displayMode to the chosen mode.
 */
package com.talritor.formatconversion.ui.activity.image

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityImgMultiListBinding
import com.talritor.formatconversion.ui.adapter.ImageMultiAdapter
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.ImgSortDialog
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectHandler
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectTouchListener
import app.imagelist.listeners.MultiDragSelectCallback
import app.imagelist.listeners.MultiItemClickListener
import app.imagelist.listeners.MultiToolbarClickListener
import listeners.HideImeEditorActionListener
import app.io.MediaScanner
import app.comparator.SortComparator
import java.util.Collections

/**
 * description 照片批量处理页面
 */
class ImgMultipleActivity : BaseActivityKt<ActivityImgMultiListBinding>(),
    com.talritor.formatconversion.view.ImgSortDialog.SortOrderToggle {

    /**
     * Full scan result; searches copy matches out of it and sorts reorder it in place.
     */
    val mediaList = ArrayList<MediaInfo>()
    lateinit var adapter: ImageMultiAdapter
    val hintDialog by lazy { HintDialog(this) }
    /**
     * Built on first access; this activity is the SortOrderToggle, so choices come back through
     * onSortSelected and onDismiss.
     */
    val sortDialog by lazy { ImgSortDialog(this, this) }
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Each toolbar view gets a MultiToolbarClickListener with this activity and its own index, 0
     * to 5, which tells the actions apart.
     */
    override fun onInitClick() {
        binding.btnSearch.setOnClickListener(
            MultiToolbarClickListener(
                this,
                0)
        )
        //关闭
        binding.btnClose.setOnClickListener(
            MultiToolbarClickListener(
                this,
                1)
        )
        //返回
        binding.btnReturn.setOnClickListener(
            MultiToolbarClickListener(
                this,
                2)
        )
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Flags are cleared on adapter.data, the list currently shown, which may be an earlier
            // search result rather than mediaList.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //关键字改变后清除所有
                adapter.data.forEach {
                    it.select = false
                }
                val isEmpty = s.toString().isEmpty()
                // Same reference as mediaList, not a copy.
                val newList = mediaList
                if (isEmpty) {
                    adapter.setNewInstance(newList)
                    // Forces a full rebind so the cleared select flags are redrawn on every
                    // visible cell.
                    adapter.notifyDataSetChanged()
                } else {
                    val searchList = ArrayList<MediaInfo>()
                    newList.forEach {
                        // Case-sensitive substring match on displayName, as in the single-picture
                        // list.
                        if (it.displayName.contains(s.toString())) {
                            searchList.add(it)
                        }
                    }
                    // Handed over on a later pass of the view's message queue, not inside the text
                    // callback.
                    binding.viewList.post {
                        adapter.setNewInstance(searchList)
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etSearch.setOnEditorActionListener(HideImeEditorActionListener(this, 2))
        //保存
        binding.saveVideo.setOnClickListener(
            MultiToolbarClickListener(
                this,
                3)
        )
        //排序
        binding.sortImgLay.setOnClickListener(MultiToolbarClickListener(
            this,
            4))
        //取消全选
        binding.viewCancelAll.setOnClickListener(
            MultiToolbarClickListener(
                this,
                5)
        )
    }

    override fun onInitData() {
        MediaScanner.Launcher.launchPictureScan(this@ImgMultipleActivity) {
            mediaList.clear()
            MediaScanner.instance.run {
                mediaList.addAll(pictureItems)
                // Set before the list is handed over, so the first bind already uses mode 3; any
                // other tag keeps the adapter's own default mode.
                if (intent.getStringExtra("INTENT_KER") == "IMAGE_TAG_ZIP") {
                    adapter.displayMode = 3
                }
                adapter.setNewInstance(mediaList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onInitView() {
        // transparent status bar drawn over the layout, with dark status bar icons
        window
            .decorView
            .systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window
            .decorView
            .systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        intent.getStringExtra("INTENT_KER")
        //横向 3 列
        binding.viewList.layoutManager = GridLayoutManager(this, 3)
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mediaList.size
        // Must be assigned before the scan callback, watcher or sort dialog touch it, since all of
        // them use adapter.data or its setters.
        adapter = ImageMultiAdapter(this)
        binding.viewList.adapter = adapter
        //item点击
        adapter.setOnItemClickListener(MultiItemClickListener(this))
        adapter.setAnimationWithDefault(
            BaseQuickAdapter.AnimationType.SlideInBottom
        )
        adapter.setEmptyView(R.layout.layout_empty_view)
        //item长按
        adapter.setOnItemLongClickListener(MultiItemClickListener(this))
        // Drag selection chain: touch events on the grid go to the touch listener, which passes
        // them to the handler, which reports to the callback holding this activity.
        val callback = MultiDragSelectCallback(this)
        dragSelectHandler = DragSelectHandler(callback)
        // selectMode is fixed at 1, so the handler always runs in that mode.
        dragSelectHandler.mode = selectMode
        dragSelectTouchListener = DragSelectTouchListener().also {
            it.handler = dragSelectHandler
        }
        binding.viewList.addOnItemTouchListener(dragSelectTouchListener)
    }

    val selectedList = ArrayList<MediaInfo>()
    private val selectMode = 1

    lateinit var dragSelectTouchListener: DragSelectTouchListener
    lateinit var dragSelectHandler: DragSelectHandler
    /**
     * Each mode clears selection on the shown items, sorts mediaList with its comparator, sets
     * displayMode to the mode number and shows the full list; for example, mode 2 sorts with
     * SortComparator(15) and sets displayMode 2. Any search filter is dropped, and other modes are
     * ignored.
     */
    override fun onSortSelected(mode: Int) {
        val newList = mediaList

        when (mode) {
            1 -> {
                adapter.data.forEach {
                    it.select = false
                }
                Collections.sort(mediaList, SortComparator(14))
                adapter.displayMode = 1
                adapter.setNewInstance(newList)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                adapter.data.forEach {
                    it.select = false
                }
                Collections.sort(mediaList, SortComparator(15))
                adapter.displayMode = 2
                adapter.setNewInstance(newList)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                adapter.data.forEach {
                    it.select = false
                }
                Collections.sort(mediaList, SortComparator(13))
                adapter.displayMode = 3
                adapter.setNewInstance(newList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Nothing changes when the sort dialog closes without a choice.
     */
    override fun onDismiss() {

    }

    object Starter {

        /**
         * intentTag is stored under "INTENT_KER"; a null tag fails the "IMAGE_TAG_ZIP" check in
         * onInitData, so the adapter keeps its default mode.
         */
        fun start(activity: FragmentActivity, intentTag: String?) {
            val bundle = Bundle()
            val intent = Intent(activity, ImgMultipleActivity::class.java)
            bundle.putString("INTENT_KER", intentTag)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
