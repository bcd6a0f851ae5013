/*
 * Shows the device's scanned pictures in a three-column grid that can be filtered by name and
 * sorted, and opens a tapped picture in the clear-logo screen. onInitData picks the storage
 * permissions for the SDK level and requests storage permission. Only when it is granted does it
 * start a picture scan, whose callback refills mediaList and hands it to the adapter. The search
 * watcher builds a filtered copy from mediaList and leaves mediaList unchanged, while
 * onSortChanged reorders mediaList in place and shows all of it again. The lateinit adapter is
 * assigned in onInitView and must exist before the scan callback or the watcher fires.
 */
package com.talritor.formatconversion.ui.activity.image

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityImgListBinding
import com.talritor.formatconversion.ui.adapter.ImgListAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.SortDialog
import app.imagelist.listeners.ImgListClickListener
import listeners.ActivityFinishObserver
import listeners.HideImeEditorActionListener
import app.io.MediaScanner
import app.filetools.PermissionUtils
import app.lazy.CommonUtils
import app.comparator.SortComparator
import java.util.Collections

/**
 * description ：照片列表
 */
class ImgListActivity : BaseActivityKt<ActivityImgListBinding>(),
    Toolbar.OnMenuItemClickListener, SortDialog.SortListener {

    /**
     * Full, unfiltered scan result; searching reads from it and sorting reorders it, so it stays
     * the source for every list the grid shows.
     */
    val mediaList = ArrayList<MediaInfo>()
    private var permissionList = ArrayList<String>()
    lateinit var adapter: ImgListAdapter
    /**
     * Built on first access; this activity is passed as the SortListener, so the chosen sort comes
     * back through onSortChanged.
     */
    val sortDialog by lazy { SortDialog(this, this) }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // transparent status bar drawn over the layout, with dark status bar icons
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onClose() {}

    override fun onInitClick() {

    }

    override fun onInitData() {
        // Null when the extra is missing; Starter always puts "IMAGE_TAG_CLEARLOGO" under this
        // key.
        intentTag = intent.getStringExtra("INTENT_KER")
        // Below API 30 (Android 11) the read and write permissions are listed; from 30 on, only
        // MANAGE_EXTERNAL_STORAGE is listed.
        permissionList = arrayListOf<String>().apply {
            if (Build.VERSION.SDK_INT < 30) {
                this.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                this.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                this.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
        }
        // The scan runs from the request callback, once the permission is granted.
        var isGranted = false
        // The callback gets the grant result; on denial only a toast is shown, so mediaList stays
        // empty and the grid shows the empty view.
        PermissionUtils.requestStoragePermission(this) {
            isGranted = it
            if (!isGranted) CommonUtils.showToast(this, "权限未开启，照片无法正常使用")
            //扫描媒体
            if (isGranted) {
                MediaScanner.Launcher.launchPictureScan(this@ImgListActivity) {
                    // Clearing before addAll keeps a repeated scan from duplicating entries.
                    mediaList.clear()
                    MediaScanner.instance.run {
                        mediaList.addAll(pictureItems)
                        adapter.setNewInstance(mediaList)
                    }
                }
            }
        }

    }

    var intentTag: String? = ""

    override fun onInitView() {
        binding.btnSearch.setOnClickListener(
            ImgListClickListener(this, 0)
        )
        //关闭
        binding.btnClose.setOnClickListener(
            ImgListClickListener(this, 1)
        )
        //返回
        binding.btnReturn.setOnClickListener(
            ImgListClickListener(this, 2)
        )
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty text restores the full list; otherwise displayName is matched by
            // case-sensitive substring, so "IMG" keeps "IMG_01.jpg" but drops "img_02.jpg".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEmpty = s.toString().isEmpty()
                if (isEmpty) {
                    adapter.setNewInstance(mediaList)
                } else {
                    val newList = arrayListOf<MediaInfo>()
                    mediaList.forEach {
                        if (it.displayName.contains(s.toString())) {
                            newList.add(it)
                        }
                    }
                    // The filtered list is handed over on a later pass of the view's message
                    // queue, not during the text callback.
                    binding.viewList.post {
                        adapter.setNewInstance(newList)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etSearch.setOnEditorActionListener(HideImeEditorActionListener(this, 1))
        binding.viewList.layoutManager = GridLayoutManager(this, 3)
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The scan callback, watcher and click handler all use this field, so it has to be
        // assigned here before any of them runs.
        adapter = ImgListAdapter(this)
        binding.viewList.adapter = adapter
        // A tap opens the tapped image (of the list shown, filtered or not) in the clear-logo screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, ImageClearLogoActivity::class.java)
                .putExtra("INTENT_KER", this.adapter.data[position].path))
        }


        binding.sortImgLay.setOnClickListener(
            ImgListClickListener(this, 3))
        // Shown whenever the adapter's data is empty, for example after a denied permission or a
        // search with no match.
        adapter.setEmptyView(R.layout.layout_empty_view)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // Tied to this activity's lifecycle, so the observer only receives "CLOSE_IMG_LIST" events
        // while the screen is active.
        LiveDataBus.with("CLOSE_IMG_LIST").observe(this, ActivityFinishObserver(this, 2))
    }

    /**
     * Sorts mediaList in place with the comparator chosen by sortType and shows the whole list, so
     * any active search filter is dropped; values other than 1 to 4 change nothing.
     */
    override fun onSortChanged(sortType: Int) {
        val newList = mediaList
        when (sortType) {
            1 -> {
                Collections.sort(mediaList, SortComparator(12))
                adapter.setList(newList)
            }
            2 -> {
                Collections.sort(mediaList, SortComparator(12))
                adapter.setList(newList)
            }
            3 -> {
                Collections.sort(mediaList, SortComparator(10))
                adapter.setList(newList)
            }
            4 -> {
                Collections.sort(mediaList, SortComparator(11))
                adapter.setList(newList)
            }
        }
    }

    /**
     * Returning false leaves the menu event unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.action_search -> {
            }
        }
        return false
    }

    /**
     * Opens the list with the "IMAGE_TAG_CLEARLOGO" tag under "INTENT_KER", which onInitData reads
     * back into intentTag.
     */
    object Starter {
        fun start(activity: FragmentActivity) {
            val bundle = Bundle()
            val intent = Intent(activity, ImgListActivity::class.java)
            bundle.putString("INTENT_KER",
                "IMAGE_TAG_CLEARLOGO")
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
