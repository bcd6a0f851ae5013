/*
 * Shows the device's videos as a searchable, sortable vertical list and hands the tapped video's
 * path to the rotate, compress or audio-extract screen picked by the tag it was opened with. The
 * base class drives setup through onInitView, onInitClick and onInitData; onInitData asks for
 * storage permission and fills mediaList from a media scan only once that permission is granted.
 * mediaList is the full set: searching shows a filtered list built from it, while sorting reorders
 * it in place and shows it whole again.
 */
package com.talritor.formatconversion.ui.activity.video

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityVideoListBinding
import com.talritor.formatconversion.ui.activity.audio.VideoExtractAudioActivity
import com.talritor.formatconversion.ui.adapter.VideoAdapter
import com.talritor.formatconversion.view.SortDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.jvm.internal.Ref
import listeners.HideImeEditorActionListener
import listeners.PermissionGrantedDispatcher
import app.io.MediaScanner
import app.comparator.SortComparator
import java.util.Collections
import app.video.listeners.VideoListClickListener

class VideoListActivity : BaseActivityKt<ActivityVideoListBinding>(), SortDialog.SortListener {
    /**
     * Tool tag read from the "INTENT_KER" extra in onInitData; it is null when the activity starts
     * without that extra, and then item taps open nothing.
     */
    var sourceTag: String? = ""
    /**
     * Every scanned video, and the source that the search filter and sorting both work from.
     */
    val mediaList = ArrayList<MediaInfo>()
    /**
     * lateinit: the text watcher, sort callback and scan callback all use it, so none of them may
     * run before onInitView assigns it.
     */
    lateinit var adapter: VideoAdapter
    var permissions: ArrayList<String> = ArrayList()
    /**
     * Built only on first access, so the dialog exists only once sorting is opened.
     */
    val sortDialog: Lazy<SortDialog> = lazy { SortDialog(this, this) }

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
        binding.btnSearch.setOnClickListener(VideoListClickListener(this, 0))
        binding.btnClose.setOnClickListener(VideoListClickListener(this, 1))
        binding.btnReturn.setOnClickListener(VideoListClickListener(this, 2))

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Matching is a case-sensitive substring test on displayName: typing "cat" keeps
            // "cat.mp4" but drops "Cat.mp4". Until the scan finishes, mediaList is empty, so every
            // query shows the empty view.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    // Clearing the box restores the full list at once, without the post that the
                    // filtered case uses.
                    adapter.setNewInstance(mediaList)
                } else {
                    val tempInfo: MutableList<MediaInfo> = ArrayList()
                    for (info in mediaList) {
                        if (info.displayName.contains(
                                s.toString()
                            )
                        ) {
                            tempInfo.add(info)
                        }
                    }
                    // The filtered list is applied on a later pass of the view's message queue, so
                    // it replaces the adapter data after the current text event finishes.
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
                4
            )
        )

        binding.btnFile.setOnClickListener(VideoListClickListener(this, 3))
    }

    override fun onInitData() {
        sourceTag = intent.getStringExtra("INTENT_KER")
        //处理权限
        if (Build.VERSION.SDK_INT < 30) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        // Starts false and is shared with the dispatcher, which sets it from the request result.
        val callback = Ref.BooleanRef()
        val builder = PermissionX.init(this).permissions(permissions)
        // Shows the reason dialog before the system prompt; the settings dialog covers permissions
        // the user has blocked for good.
        builder.explainReasonBeforeRequest = true
        builder.explainReasonCallback = ExplainReasonCallback { chain, allPermissions ->
            chain.showRequestReasonDialog(allPermissions, "获取存储权限,用于获取手机文件", "确定", "取消")
        }
        builder.forwardToSettingsCallback = ForwardToSettingsCallback { chain, allPermissions ->
            chain.showForwardToSettingsDialog(allPermissions, "您需要到设置里手动打开存储权限", "确定", "取消")
        }
        val dispatcher = PermissionGrantedDispatcher(callback, 2)
        builder.request(RequestCallback { allGranted, grantedList, deniedList ->
            dispatcher.onResult(allGranted, grantedList, deniedList)
            // The flag is read once the dispatcher has handled the result, so the scan starts
            // here only if the dispatcher set it.
            if (callback.element) {
                MediaScanner.Launcher.launchVideoScan(this) {
                    // Clearing first keeps the list equal to the latest scan, so repeated scans
                    // don't pile up duplicate entries.
                    mediaList.clear()
                    mediaList.addAll(MediaScanner.instance.videoItems)
                    Log.i("VideoActivity", "onMediaScanFinish() videoList=" + mediaList.size)
                    adapter.setNewInstance(mediaList)
                }
            }
        })
    }

    override fun onInitView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = manager
        // 修复闪动
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = VideoAdapter(this)
        binding.viewList.adapter = adapter
        // The picked video goes to the tool named by the tag this list was opened with.
        adapter.setOnItemClickListener { _, _, position ->
            val path = adapter.data[position].path
            val target = when (sourceTag) {
                "VIDEO_TAG_ROTATE" -> VideoRatateActivity::class.java
                "VIDEO_TAG_ZIP" -> VideoZipActivity::class.java
                "VIDEO_TAG_EXTRACTAUDIO" -> VideoExtractAudioActivity::class.java
                else -> null
            }
            if (target != null) {
                // The path travels under the same "INTENT_KER" key this screen itself was opened
                // with.
                startActivity(Intent(this, target).putExtra("INTENT_KER", path))
            }
        }

        binding.sortImgLay.setOnClickListener(VideoListClickListener(this, 4))

        // 默认动画
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        //设置没有数据图片
        adapter.setEmptyView(R.layout.empty_view)
    }

    /**
     * Sorts mediaList in place and shows it whole, so a sort made while searching drops the filter
     * from view even though the search text stays. Any type outside 1 to 4 changes nothing.
     */
    override fun onSortChanged(type: Int) {
        when (type) {
            1 -> {
                Collections.sort(mediaList, SortComparator(22))
                adapter.setList(mediaList)
            }

            2 -> {
                Collections.sort(mediaList, SortComparator(22))
                adapter.setList(mediaList)

            }

            3 -> {

                Collections.sort(mediaList, SortComparator(23))
                adapter.setList(mediaList)
            }

            4 -> {
                Collections.sort(mediaList, SortComparator(21))
                adapter.setList(mediaList)
            }
        }
    }

    /**
     * Closing the sort dialog needs no action here; the list keeps its current order.
     */
    override fun onClose() {
    }

    companion object Launcher {
        const val SORT_NONE = 0

        /**
         * KEY becomes the tool tag read back in onInitData; passing null leaves the list unable to
         * open any tool.
         */
        fun start(context: FragmentActivity, KEY: String?) {
            val bundle = Bundle()
            val intent = Intent(context, VideoListActivity::class.java)
            bundle.putString("INTENT_KER", KEY)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
