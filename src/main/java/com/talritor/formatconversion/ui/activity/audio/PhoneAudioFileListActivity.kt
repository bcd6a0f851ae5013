/*
 * Browses phone storage for audio files, starting at the external storage root. Each opened folder
 * fills list with its subfolders and with its files whose extension is a known audio type, while
 * directories holds the path below the root as crumbs for a horizontal strip. Listener classes
 * take this activity and read or change its public state (list, moveList, mSortType, fileAdapter),
 * with clicks told apart by an integer tag. onInitData builds both adapters before the first
 * loadFolder, which needs fileAdapter to be set.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.bean.MultipleItem
import com.talritor.formatconversion.databinding.ActivityPhoneFileListBinding
import com.talritor.formatconversion.ui.adapter.BottomDialog02
import com.talritor.formatconversion.ui.adapter.FileAdapter02
import com.talritor.formatconversion.ui.adapter.FolderAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import app.filetools.FileInfoLoader
import app.io.FileTools
import listeners.ActivityFinishObserver
import listeners.PhoneAudioFileClickListener
import listeners.PhoneAudioItemListener
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 音频 手机文件
 */
class PhoneAudioFileListActivity : BaseActivityKt<ActivityPhoneFileListBinding>() {
    /**
     * Set only when the storage root already exists or mkdirs succeeds.
     */
    var rootFolder: File? = null
    /**
     * The folder whose contents list now holds, updated at the start of every loadFolder.
     */
    var currentFolder: File? = null
    /**
     * Unfiltered loader results from the last load of a non-empty folder.
     */
    private var fileInfos: ArrayList<FileInfo>? = null
    private var folderAdapter: FolderAdapter? = null
    public var fileAdapter: FileAdapter02? = null
    var isLoaded = false
    var isAllSelected = false
    var EXECUTORS: ExecutorService? = null
    public lateinit var mBottomDialog: BottomDialog02
    /**
     * External storage root path; navigate compares paths with it and strips it as a prefix.
     */
    var mPath = ""
    var intentKey: String? = ""
    /**
     * Rows for the current folder, type 1 for folders and type 2 for audio files. fileAdapter is
     * handed this same object, so sorting or clearing it changes what the adapter shows after a
     * notify.
     */
    val list = ArrayList<MultipleItem>()
    /**
     * Handed to folderAdapter by reference in onInitData, so navigate edits it in place instead of
     * replacing it.
     */
    val directories = mutableListOf<String>()
    var mSortType = 1
    /**
     * The reordered selection from the bottom dialog, replaced in place by BottomDialogCallback.
     */
    val moveList = ArrayList<FileInfo>()
    /**
     * Returns the checked rows' FileInfo in list order. An empty list gives null, while a
     * non-empty list with nothing checked gives an empty result.
     */
    fun getCheckedItems(): ArrayList<FileInfo>? {
        val checkedItems = ArrayList<FileInfo>()
        list.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (it.data!!.isCheck) {
                        checkedItems.add(it.data!!)
                    }
                }
                return checkedItems
            } else {
                return null
            }
        }
    }
    /**
     * Only rebuilds the breadcrumb for path; it does not load the folder.
     */
    fun navigate(path: String) {
        val isRoot = (path == mPath)
        if (!isRoot) {
            // With mPath /storage/emulated/0, the path /storage/emulated/0/Music/Live becomes
            // Music/Live, giving the crumbs Music and Live. A path outside mPath is not shortened,
            // and its leading slash leaves an empty first crumb.
            val relativePath = path.replaceFirst("$mPath/", "")
            directories.clear()
            // dropLastWhile removes the empty segments a trailing slash would leave at the end.
            directories.addAll(listOf(*relativePath.split("/".toRegex()).dropLastWhile(
                { it.isEmpty() }).toTypedArray()))
            folderAdapter!!.notifyDataSetChanged()
        } else {
            directories.clear()
            folderAdapter!!.notifyDataSetChanged()
        }
    }
    /**
     * Replaces list with the folder's rows and pushes it to fileAdapter, all on the calling
     * thread.
     */
    fun loadFolder(folder: File) {
        list.clear()
        currentFolder = folder
        // an unreadable folder lists as null; show it as empty
        val files = folder.listFiles() ?: emptyArray()
        Log.i("=====", " folder.path:"+folder.path)
        // The cleared list is still handed over, so the adapter falls back to its empty view.
        if (files.isEmpty()) {
            Log.i("=====", "解压文件list0")
            fileAdapter!!.setNewInstance(list)
            fileAdapter!!.notifyDataSetChanged()
        } else {
            // list follows the loader's order; mSortType is not applied here.
            fileInfos = FileInfoLoader.listFiles(files)

            val size = fileInfos!!.size
            for (index in 0 until size) {
                // Folders are always kept. A file is kept only when its extension is one of the
                // audio types below, and a file with a null extension is skipped.
                if (fileInfos!![index].isDirectory) {
                    list.add(MultipleItem(1, fileInfos!!.get(index)))
                } else {
                    //其他文件

                    val extension = FileTools.getFileExtension(fileInfos!!.get(index).filePath!!)
                    if (extension != null) {
                        when (extension) {
                            "aac", "amr", "awb", "m4a", "mp3", "wav", "flac" ->
                                list.add(
                                    MultipleItem(
                                        2,
                                        fileInfos!!.get(index)
                                    )
                                )

                            else -> {

                            }
                        }
                    }

                }
            }
            fileAdapter!!.setNewInstance(list)
            fileAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Each control gets its own PhoneAudioFileClickListener: DEFAULT (0) for the sort icon, then
     * tags 1 to 5.
     */
    override fun onInitClick() {
        binding.ivPaixu.setOnClickListener(PhoneAudioFileClickListener(this, DEFAULT))
        binding.tvBackFile.setOnClickListener(PhoneAudioFileClickListener(this, 1))
        binding.all.setOnClickListener(PhoneAudioFileClickListener(this, 2))
        binding.viewDelete.setOnClickListener(PhoneAudioFileClickListener(this, 3))
        binding.btnNext.setOnClickListener(PhoneAudioFileClickListener(this, 4))
        binding.lookAudio.setOnClickListener(PhoneAudioFileClickListener(this, 5))
    }

    override fun onInitData() {
        // Null when the extra is missing; only the exact value checked below changes behaviour.
        intentKey = intent.getStringExtra("INTENT_KER")
        mPath = Environment.getExternalStorageDirectory().getPath()
        Log.i("====", "mPath:"+ mPath)
        val file = File(mPath)
        if (file.exists() || file.mkdirs()) {
            rootFolder = File(mPath)
        }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.filenameRecyclerView.layoutManager = manager
        val animator = binding.filenameRecyclerView.itemAnimator as SimpleItemAnimator
        // Turning off change animations stops notifyItemChanged on a toggled row from cross-fading
        // it.
        animator.supportsChangeAnimations = false
        folderAdapter = FolderAdapter()
        binding.filenameRecyclerView.adapter = folderAdapter
        // Tag 0 marks crumb clicks. Tags 1 and 2 below mark file-row and menu-button clicks, all
        // handled by PhoneAudioItemListener.
        folderAdapter!!.setOnItemClickListener(PhoneAudioItemListener(this, 0))
        folderAdapter!!.setNewInstance(directories)
        folderAdapter!!.notifyDataSetChanged()
        val value = BaseQuickAdapter.AnimationType.SlideInBottom
        folderAdapter!!.setAnimationWithDefault(value)
        val manager1 = LinearLayoutManager(this)
        manager1.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager1
        val animator1 = binding.recyclerView.itemAnimator as SimpleItemAnimator
        animator1.supportsChangeAnimations = false
        fileAdapter = FileAdapter02(this, "0")
        binding.recyclerView.adapter = fileAdapter
        fileAdapter!!.setOnItemClickListener(PhoneAudioItemListener(this, 1))
        fileAdapter!!.addChildClickViewIds(R.id.openMenu)
        fileAdapter!!.setOnItemChildClickListener(PhoneAudioItemListener(this, 2))
        fileAdapter!!.setAnimationWithDefault(value)
        fileAdapter!!.setEmptyView(R.layout.empty_layout)
        // Needs fileAdapter set above; the first view is the storage root with an empty
        // breadcrumb.
        loadFolder(rootFolder!!)

        EXECUTORS = Executors.newSingleThreadExecutor()

        // Any other or missing intent value keeps the layout's own label on btnNext.
        if (intentKey == "AUIDO_TAG_FORMAT") {
            binding.btnNext.text="下一步"
        }
        // 查看列表
        LiveDataBus.get("LOOK_AUDIO").observe(
            this, ActivityFinishObserver(this, 1)
        )
    }


    override fun onInitView() {
        // The later assignment replaces these flags, leaving layout-fullscreen with a light status
        // bar, which draws dark icons over the transparent bar.
        @Suppress("DEPRECATION") val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.decorView.systemUiVisibility = uiOptions

        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val toolbar = binding.toolbar
        initToolBar(toolbar, "文件选择")
    }

    companion object {
        /**
         * Tag for the sort icon's click listener.
         */
        const val DEFAULT = 0
    }

}
