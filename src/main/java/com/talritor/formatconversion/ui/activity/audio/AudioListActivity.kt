/*
 * Shows the device's scanned music files in a searchable, sortable list. Tapping a row opens
 * either the audio cut screen or the audio zip screen with that file's path, chosen by the tag in
 * the launch intent. onInitData reads the tag and asks for storage permission; MediaScanner fills
 * mediaList and hands it to the adapter only once permission is granted. mediaList stays the full
 * list: the search box shows filtered copies of it, and onSortChanged reorders it in place.
 * Buttons, the editor action and the close signal are handed to listener classes keyed by small
 * integer codes.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityAudioList2Binding
import com.talritor.formatconversion.ui.adapter.AudioAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.SortDialog
import kotlin.jvm.internal.Ref
import listeners.ActivityFinishObserver
import listeners.AudioListClickListener
import listeners.HideImeEditorActionListener
import listeners.PermissionGrantedDispatcher
import app.io.MediaScanner
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import app.comparator.SortComparator
import java.util.Collections

class AudioListActivity : BaseActivityKt<ActivityAudioList2Binding>(),
    Toolbar.OnMenuItemClickListener, SortDialog.SortListener {

    /**
     * Decides which screen a row tap opens. It is set from the launch extra in onInitData, and any
     * value other than the two matched strings, including null, makes row taps do nothing.
     */
    private var tag: String? = ""
    private var permissions = ArrayList<String>()
    /**
     * A Lazy holder, so the dialog is built only on first access to value; this activity is passed
     * in as the SortListener that receives onSortChanged.
     */
    val sortDialog = lazy { SortDialog(this, this) }
    private lateinit var adapter: AudioAdapter    //列表适配器
    /**
     * Full scan result. The adapter holds either this list itself or a filtered copy, so changes
     * here show up directly only while no search is active.
     */
    val mediaList = arrayListOf<MediaInfo>()

    override fun onInitView() {
        //状态栏透明并使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set two lines above instead of adding to them,
        // leaving fullscreen layout plus dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding.apply {
            //点击搜索按钮的处理
            btnSearch.setOnClickListener(AudioListClickListener(this@AudioListActivity, 0))
            //点击搜索输入框的关闭按钮的处理
            btnClose.setOnClickListener(AudioListClickListener(this@AudioListActivity, 1))
            //点击返回音频列表的处理
            btnReturn.setOnClickListener(AudioListClickListener(this@AudioListActivity, 2))
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // An empty query hands the adapter mediaList itself, restoring the full list
                    // at once without posting.
                    if (s.toString().isEmpty()) {
                        adapter.setNewInstance(mediaList)
                    } else {
                        val temp: MutableList<MediaInfo> = arrayListOf()
                        mediaList.forEach {
                            // Matching is a case-sensitive substring test on displayName: typing
                            // "ab" keeps "xabc.mp3" but drops "ABC.mp3".
                            if (it.displayName.contains(s.toString())) {
                                temp.add(it)
                            }
                        }
                        // The filtered copy is applied later through the list view's message queue
                        // rather than inside the text callback.
                        binding.viewList.post {
                            adapter.setNewInstance(temp)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            etSearch.setOnEditorActionListener(HideImeEditorActionListener(this@AudioListActivity, 0))
            val layoutManager = LinearLayoutManager(this@AudioListActivity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            viewList.layoutManager = layoutManager
            (viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            //为列表设置适配器
            adapter = AudioAdapter(this@AudioListActivity)

            viewList.adapter = adapter
            //设置返回箭头的样式
            val indicator = ContextCompat.getDrawable(this@AudioListActivity, R.drawable.ic_back)
            indicator?.setColorFilter(ContextCompat.getColor(this@AudioListActivity, R.color.black), PorterDuff.Mode.SRC_ATOP)
            // If there is no support action bar, the call is skipped and the tinted arrow is not
            // shown.
            supportActionBar?.setHomeAsUpIndicator(indicator)
            //子项点击的项的处理
            adapter.setOnItemClickListener { adapter, view, position ->
                val target = when (tag) {
                    "VIDEO_TAG_AUDIO_CUT" -> AudioCutActivity::class.java
                    "AUDIO_TAG_ZIP" -> AudioZipActivity::class.java
                    else -> null
                }
                if (target != null) {
                    // position indexes adapter.data, which is the filtered list while a search is
                    // active, so the path belongs to the row actually tapped. The path is sent
                    // under the same INTENT_KER key that this screen uses for its tag.
                    startActivity(Intent(this@AudioListActivity, target).putExtra("INTENT_KER", (adapter.data[position] as MediaInfo).path))
                }
            }
            sortImgLay.setOnClickListener(AudioListClickListener(this@AudioListActivity, 3))
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            // Observed with this activity as lifecycle owner, so a CLOSE_AUDIO_LIST post reaches
            // ActivityFinishObserver only while this screen is active.
            LiveDataBus.with("CLOSE_AUDIO_LIST").observe(this@AudioListActivity, ActivityFinishObserver(this@AudioListActivity, 0))
        }
    }

    override fun onInitData() {

        tag = intent.getStringExtra("INTENT_KER")
        val permissionList = arrayListOf<String>()
        // Below Android 11 (API 30) the legacy read and write permissions are requested; from
        // Android 11 on, all-files access is requested instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }else{
            permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE")
        }
        permissions = permissionList
        // A mutable boolean box starting at false; the dispatcher writes the request outcome into
        // it, and the callback below reads it.
        val granted = Ref.BooleanRef()
        val request = PermissionX.init(this).permissions(permissions)
        // With this set, the reason dialog from explainReasonCallback appears before the system
        // prompt. forwardToSettingsCallback handles permissions the system will no longer prompt
        // for.
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = ExplainReasonCallback { chain, allPermissions ->
            chain.showRequestReasonDialog(allPermissions, "获取存储权限,用于获取手机文件", "确定", "取消")
        }
        request.forwardToSettingsCallback = ForwardToSettingsCallback { chain, allPermissions ->
            chain.showForwardToSettingsDialog(allPermissions, "您需要到设置里手动打开存储权限", "确定", "取消")
        }
        val dispatcher = PermissionGrantedDispatcher(granted, 0)
        // Scanning starts only after a grant; if permission is refused, mediaList stays empty and
        // so does the list.
        request.request(RequestCallback { allGranted, grantedList, deniedList ->
            dispatcher.onResult(allGranted, grantedList, deniedList)
            // This check runs once the dispatcher has recorded the request result.
            if (granted.element) {
                //读取音频文件
                MediaScanner.Launcher.launchMusicScan(this@AudioListActivity) {
                    // Clearing first keeps a repeated scan from duplicating entries.
                    mediaList.clear()
                    mediaList.addAll(MediaScanner.instance.musicItems)
                    // The adapter receives mediaList itself, so later in-place sorts act on the
                    // rows shown.
                    adapter.setNewInstance(mediaList)
                }
            }
        })
    }

    override fun onClose() {

    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item!!.itemId
        // Returning false reports the menu click as not consumed.
        return false
    }

    object Launcher {
        /**
         * Starts this screen with the tag stored under INTENT_KER, the key onInitData reads back.
         */
        fun launch(activity: FragmentActivity, tag: String?) {
            val bundle = Bundle()
            val intent = Intent(activity, AudioListActivity::class.java)
            bundle.putString("INTENT_KER", tag)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    companion object{
        const val defaultCode = 0
    }

    override fun onSortChanged(type: Int) {
        // Types 1 and 2 both use SortComparator key 6, type 3 uses 7 and type 4 uses 5; any other
        // value changes nothing. Sorting is in place on mediaList, so later search results follow
        // the new order, and setList shows the full list even while a filter is active.
        when (type) {
            1 -> {
                Collections.sort(mediaList, SortComparator(6))
                adapter.setList(mediaList)
            }
            2 -> {
                Collections.sort(mediaList, SortComparator(6))
                adapter.setList(mediaList)
            }
            3 -> {
                Collections.sort(mediaList, SortComparator(7))
                adapter.setList(mediaList)
            }
            4 -> {
                Collections.sort(mediaList, SortComparator(5))
                adapter.setList(mediaList)
            }
        }
    }

    override fun onInitClick() {
    }
}
