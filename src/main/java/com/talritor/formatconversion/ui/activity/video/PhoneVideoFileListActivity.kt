/*
 * Browses external storage starting at its root and lists subfolders plus video files picked by
 * extension. The user can drill into folders, jump back through a breadcrumb bar, sort the list
 * and delete checked files. loadFolder refills itemList, which is the file adapter's data.
 * navigateToPath refills pathSegments, the breadcrumb adapter's data, from a path relative to
 * rootPath. openFile and changeFolder both call navigateToPath before loadFolder, so the bar and
 * the list stay on the same folder. The nested listeners sort and delete through the same
 * itemList, and a CLOSE_VIDEO_LIST event on LiveDataBus finishes the screen.
 */
package com.talritor.formatconversion.ui.activity.video

import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.filetools.FileDeleteTask
import app.filetools.FileInfoLoader
import app.io.FileTools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.bean.MultipleItem
import com.talritor.formatconversion.databinding.ActivityPhoneFileListBinding
import com.talritor.formatconversion.ui.adapter.FileAdapter02
import com.talritor.formatconversion.ui.adapter.FolderAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.utils.SortDialog02
import com.talritor.formatconversion.view.ConfirmDialog
import app.comparator.SortComparator
import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 文件列表
 * 客户端文件夹目录列表
 */
class PhoneVideoFileListActivity : BaseActivityKt<ActivityPhoneFileListBinding>() {

    var currentFolder: File? = null //当前目录
    var rootFolder: File? = null //根目录
    var fileInfoList: ArrayList<FileInfo>? = null
    var startParam: String? = ""
    lateinit var folderAdapter: FolderAdapter //文件夹目录
    lateinit var fileAdapter: FileAdapter02 //文件列表
    /**
     * Backing list for fileAdapter. loadFolder clears and refills it in place, and the sort
     * listener reorders it in place, so notifyDataSetChanged is enough to show either change.
     */
    val itemList = ArrayList<MultipleItem>() //Item Data
    lateinit var executor: ExecutorService
    var rootPath: String = ""
    /**
     * Breadcrumb names below rootPath. For example, rootPath/Movies/Clips gives [Movies, Clips],
     * and rootPath itself gives an empty list.
     */
    val pathSegments = ArrayList<String>()
    /**
     * Last chosen sort, handed to SortDialog02 each time it opens. It starts at 1, the name sort.
     */
    var sortType: Int = 0x1

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onInitClick() {
        binding.ivPaixu.setOnClickListener(this::sortList)
        binding.tvBackFile.setOnClickListener(this::finishActivity)
        binding.viewDelete.setOnClickListener(this::showDeleteConfirmDialog)
    }

    override fun onInitData() {
        //获取传递过来的数据
        startParam = intent.getStringExtra("INTENT_KER")
        // rootFolder is set when this directory already exists or when mkdirs creates it.
        rootPath = Environment.getExternalStorageDirectory().path
        Log.i("====", "mPath:$rootPath")
        val file = File(rootPath)
        if (!file.exists()) {
            if (file.mkdirs()) rootFolder = File(rootPath)
        } else {
            rootFolder = File(rootPath)
        }

        // 初始化文件列表界面
        //目录管理
        val folderManager = LinearLayoutManager(this)
        folderManager.orientation = LinearLayoutManager.HORIZONTAL
        // Turning off change animations lets notifyDataSetChanged redraw rows without the default
        // crossfade.
        binding.filenameRecyclerView.layoutManager = folderManager
        (binding.filenameRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        //目录adapter
        folderAdapter = FolderAdapter()
        binding.filenameRecyclerView.adapter = folderAdapter
        folderAdapter.setOnItemClickListener { _, _, position -> changeFolder(position) }
        // pathSegments itself is given to the adapter, so navigateToPath can edit it and only
        // needs notifyDataSetChanged to refresh the bar.
        folderAdapter.setNewInstance(pathSegments)
        folderAdapter.notifyDataSetChanged()
        folderAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        //列表管理
        val listManager = LinearLayoutManager(this)
        listManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = listManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        fileAdapter = FileAdapter02(this, "1")
        binding.recyclerView.adapter = fileAdapter
        fileAdapter.setOnItemClickListener { _, _, position -> openFile(position) }
        fileAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        fileAdapter.setEmptyView(R.layout.library_nodata)
        // This must run after fileAdapter is created, because loadFolder hands its results to that
        // adapter.
        loadFolder(rootFolder!!)
        executor = Executors.newSingleThreadExecutor()
        //全面退出
        LiveDataBus.get("CLOSE_VIDEO_LIST").observe(this) { finish() }
    }

    override fun onInitView() {
        //初始化沉浸式状态栏
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initToolBar(binding.toolbar, "文件选择")
    }


    /**
     * Clears itemList and sets currentFolder first, so the list and the current folder always
     * describe the folder loaded last.
     */
    fun loadFolder(folder: File) {
        itemList.clear()
        currentFolder = folder
        Log.i("=====", " folder.path:" + folder.path)
        val files = folder.listFiles()
        // listFiles returns null for an unreadable path or one that is not a directory. In that
        // case, and for an empty folder, the adapter gets an empty list and falls back to the
        // library_nodata empty view.
        if (files == null || files.isEmpty()) {
            Log.i("=====", "解压文件list0")
            fileAdapter.setNewInstance(itemList)
            fileAdapter.notifyDataSetChanged()
            return
        }
        // 转为FileInfo对象
        fileInfoList = FileInfoLoader.listFiles(files)
        if (fileInfoList != null && fileInfoList!!.isNotEmpty()) {
            for (fi in fileInfoList!!) {
                // Folders become type 1 items and listed video files become type 2. Any other file
                // is left out, so a folder holding Music/, a.mp4 and b.txt yields two items.
                if (fi.isDirectory) {
                    itemList.add(MultipleItem(1, fi))
                } else {
                    // The extension is compared exactly against these lowercase names, as
                    // FileTools.getFileExtension returns it.
                    when (FileTools.getFileExtension(fi.filePath!!)) {
                        "ts",
                        "avi",
                        "flv",
                        "mkv",
                        "mp4",
                        "mov",
                        "wmv",
                        "mpeg",
                        -> {
                            itemList.add(MultipleItem(2, fi))
                        }
                    }
                }
            }
            fileAdapter.setNewInstance(itemList)
            fileAdapter.notifyDataSetChanged()
        } else {
            fileAdapter.setNewInstance(itemList)
            fileAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A type 1 item opens that folder, updating the breadcrumb before the list. For a type 2 item,
     * the delete bar follows that item's isCheck value as it is read here, and this method never
     * changes isCheck.
     */
    private fun openFile(position: Int) {
        val mulItem = itemList[position]
        val isChange: Boolean
        val fileInfo = mulItem.data!!
        isChange = fileInfo.isCheck

        when (mulItem.itemType) {
            1 -> {
                //选中 路径 分割
                navigateToPath(fileInfo.filePath!!)
                loadFolder(File(fileInfo.filePath!!))
            }

            2 -> {
                if (isChange) {
                    binding.viewDelete.visibility = View.VISIBLE
                } else {
                    binding.viewDelete.visibility = View.GONE
                }

            }
        }

    }

    /**
     * A tap on the last segment, which is the current folder, or on any index past it does
     * nothing. Otherwise the path is rebuilt from rootPath plus segments 0 to position. For
     * example, [Movies, Clips, Old] with position 1 gives rootPath/Movies/Clips.
     */
    private fun changeFolder(position: Int) {
        val lastPosition = pathSegments.size - 0x1
        if (position == lastPosition) {
            return
        }
        if (position > lastPosition) {
            return
        }
        var currPath = rootPath
        for (i in 0..position) {
            currPath += "/" + pathSegments[i]
        }
        pathSegments.clear()
        navigateToPath(currPath)
        loadFolder(File(currPath))
    }

    /**
     * For rootPath itself the bar is emptied. For any other path, every occurrence of rootPath
     * followed by a slash is removed, and the rest is split on slashes. Trailing empty pieces are
     * dropped, so a trailing slash adds no blank segment.
     */
    fun navigateToPath(targetPath: String) {
        if (targetPath == rootPath) {
            pathSegments.clear()
            folderAdapter.notifyDataSetChanged()
        } else {
            val removeRoot = targetPath.replace(rootPath.plus("/"), "")
            pathSegments.clear()
            val trimmed: String = removeRoot
            val segments = Regex("/").split(trimmed).dropLastWhile { it.isEmpty() }.toTypedArray()
            pathSegments.addAll(listOf(*segments))
            folderAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 排序
     */
    private fun sortList(v: View) {
        // The chosen sort comes back through SortSelectionListener, which reorders itemList.
        SortDialog02(this, sortType, SortSelectionListener(this))
            .show()
    }

    private fun finishActivity(v: View) {
        finish()
    }

    /**
     * 删除
     */
    private fun showDeleteConfirmDialog(v: View) {
        var dialog = ConfirmDialog("是否删除", "确定要删除所选文件吗？", "取消", "删除")
        dialog.setListener(DeleteConfirmListener(this))
        dialog.show(this)
    }

    /**
     * On confirm, collects the paths of checked items from itemList and passes them to
     * FileDeleteTask. PhoneVideoFileListCallback receives the result for this activity.
     */
    class DeleteConfirmListener(val activity: PhoneVideoFileListActivity) :
        ConfirmDialog.ConfirmActionListener {
        override fun onConfirm() {
            var checkList: MutableList<String>? = null
            if (activity.itemList.isNotEmpty()) {
                checkList = mutableListOf()
                for (item in activity.itemList) {
                    val fi = item.data!!
                    if (fi.isCheck) {
                        checkList.add(fi.filePath!!)
                    }
                }
            }

            // A new ArrayList copy is passed, so later changes to checkList or itemList do not
            // change the list the task deletes from.
            FileDeleteTask(activity, ArrayList(checkList!!), PhoneVideoFileListCallback(activity)).execute()
        }

        /**
         * Cancelling leaves the checked items and the list as they are.
         */
        override fun onCancel() {}
    }

    /**
     * 排序列表回调
     */
    class SortSelectionListener(val activity: PhoneVideoFileListActivity) :
        SortDialog02.SortCallback {
        override fun onSortSelected(sort: Int) {
            // sortType is stored for the next time the dialog opens. Each branch sorts itemList in
            // place, and that list is the adapter's data, so notifyDataSetChanged is enough to
            // refresh. A value of 1 sorts by name, 3 by time, and 2 is handed to SortComparator.
            activity.sortType = sort
            val itemList = activity.itemList
            if (sort == 1) {
                Collections.sort(
                    itemList,
                    FileInfoLoader.MultipleItemNameComparator()
                )
                activity.fileAdapter.notifyDataSetChanged()
            }
            if (activity.sortType == 2) {
                Collections.sort(itemList, SortComparator(19))
                activity.fileAdapter.notifyDataSetChanged()
            }
            if (activity.sortType == 3) {
                Collections.sort(
                    itemList,
                    FileInfoLoader.MultipleItemTimeComparator()
                )
                activity.fileAdapter.notifyDataSetChanged()
            }
        }
    }

}
