/*
 * Lets the user browse external storage and pick video files in bulk, starting at the storage
 * root. Two lists drive the screen. pathSegments feeds the horizontal breadcrumb through
 * folderAdapter, and items feeds the vertical file list through fileAdapter. loadFolder rebuilds
 * items from a directory's folders and recognised video files, and updatePathSegments rebuilds the
 * breadcrumb. The toolbar and list clicks go to ToolbarClickListener and
 * PhoneFileListClickListener, each given an integer action code. SortListener and
 * ConfirmDeleteListener work on the activity's items and fileAdapter directly, so onInitData must
 * create the adapters before any folder load, sort or delete.
 */
package com.talritor.formatconversion.ui.activity.video

import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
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
import app.video.listeners.PhoneFileListClickListener
import listeners.ToolbarClickListener
import listeners.ActivityFinishObserver
import app.comparator.SortComparator
import app.io.FileTools
import app.filetools.FileDeleteTask
import app.filetools.FileInfoLoader
import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class  PhoneVideoFileListBatchActivity : BaseActivityKt<ActivityPhoneFileListBinding>(){

    /**
     * Set only when the storage root exists or can be created; onInitData then loads it with a
     * non-null assertion.
     */
    var rootFolder: File? = null
    var currentFolder: File? = null


    /**
     * External storage root path, used by updatePathSegments as the prefix it strips before
     * splitting a folder path into breadcrumb parts.
     */
    var path = ""
    var intentKey : String? = ""
    /**
     * Rebuilt by each loadFolder call, with type 1 for directories and type 2 for video files. The
     * sort and delete listeners and getCheckedFiles read it, and every entry's data must be
     * non-null.
     */
    val items = ArrayList<MultipleItem>()
    var fileList : ArrayList<FileInfo>? = null
    var folderAdapter: FolderAdapter? = null
    var fileAdapter: FileAdapter02? = null
    /**
     * Handed to folderAdapter once in onInitData, so it is cleared and refilled in place rather
     * than replaced.
     */
    val pathSegments = ArrayList<String>()
    var isAllChecked = false
    var executor: ExecutorService? = null
    /**
     * 1 sorts by name, 2 uses SortComparator(20) and 3 sorts by time. loadFolder itself does not
     * sort.
     */
    var sortMode = 1


    /**
     * Returns null when the folder list is empty, but an empty list when entries exist and none
     * are checked, so callers must handle both cases.
     */
    fun getCheckedFiles(): ArrayList<FileInfo>? {
        val list = ArrayList<FileInfo>()
        if (items.size != 0){
            for (x in items){
                if (x.data!!.isCheck){
                    list.add(x.data!!)
                }
            }
            return list
        }else{
            return null
        }

    }

    // 分割路径并更新Breadcrumb
    fun updatePathSegments(newPath: String) {
        // The root itself shows no breadcrumb parts.
        val isInitialPath = newPath == path

        if (!isInitialPath) {
            // Example: path "/storage/emulated/0" and newPath "/storage/emulated/0/DCIM/Camera/"
            // give "DCIM/Camera/", which splits into ["DCIM","Camera",""]. The last non-empty
            // index is 1, so take(2) keeps ["DCIM","Camera"]. Only trailing empty parts are
            // dropped.
            val relativePath = newPath.replace("$path/", "")
            // 清空旧数据
            pathSegments.clear()

            val segments = Regex("/").split(relativePath)

            // 找到最后一个非空部分的索引
            val lastValidSegmentIndex = segments.indexOfLast{ it.isNotEmpty() }

            // 如果找到有效部分，截取到这个索引；如果没有有效部分，返回空列表
            val segmentsOfPath = if (lastValidSegmentIndex >= 0) {
                segments.take(lastValidSegmentIndex + 1)
            } else {
                emptyList()
            }

            // 添加新数据
            pathSegments.addAll(segmentsOfPath)

            // The whole breadcrumb list was replaced, so a full refresh is used instead of
            // item-level notifications.
            folderAdapter!!.notifyDataSetChanged()
        } else {
            // 仅在初始目录时清空并重置Breadcrumb
            pathSegments.clear()
            folderAdapter!!.notifyDataSetChanged()
        }
    }


    //加载文件夹目录到binding.recyclerView
    fun loadFolder(folder: File) {
        // Cleared first so that an unreadable or empty folder leaves an empty list, and the
        // adapter's empty view appears.
        items.clear()
        currentFolder = folder

        Log.i("=====", " folder.path:${folder.path}")
        // listFiles returns null for a path that is not a readable directory. Null and zero
        // entries take the same path.
        val files = folder.listFiles()
        if (files == null || files.size==0){
            Log.i("=====", "解压文件list${files?.size}")
            fileAdapter!!.setNewInstance(items)
            fileAdapter!!.notifyDataSetChanged()
        }else{
            fileList = FileInfoLoader.listFiles(files)
            for ( i in 0 until(fileList!!.size)){
                if (fileList!![i].isDirectory){
                    items.add(MultipleItem(1,fileList!![i]))
                }else{
                    // Files are kept only when the returned extension equals one of these strings
                    // exactly, and everything else is left out of the list.
                    when(FileTools.getFileExtension(fileList!![i].filePath!!)){
                        "mp4",
                        "avi",
                        "mov",
                        "mkv",
                        "flv",
                        "wmv",
                        "mpeg",
                        "ts"->items.add(MultipleItem(2,fileList!![i]))
                    }
                }

            }
            fileAdapter!!.setNewInstance(items)
            fileAdapter!!.notifyDataSetChanged()
        }
    }


    // 视图点击事件
    override fun onInitClick() {

        // Each button gets its own ToolbarClickListener, and the integer from 0 to 4 tells it
        // which action to run.
        with(binding){
            //排序
            ivPaixu.setOnClickListener(ToolbarClickListener(this@PhoneVideoFileListBatchActivity,0))
            //返回上一级
            tvBackFile.setOnClickListener(ToolbarClickListener(this@PhoneVideoFileListBatchActivity,1))
            //全选
            all.setOnClickListener(ToolbarClickListener(this@PhoneVideoFileListBatchActivity,2))
            //删除文件
            viewDelete.setOnClickListener(ToolbarClickListener(this@PhoneVideoFileListBatchActivity,3))
            //下一步
            btnNext.setOnClickListener(ToolbarClickListener(this@PhoneVideoFileListBatchActivity,4))
        }

    }

    // 初始化数据
    override fun onInitData() {
        // The key "INTENT_KER" selects the adapter mode and the next-button label further down.
        intentKey = intent.getStringExtra("INTENT_KER")
        path = Environment.getExternalStorageDirectory().path
        Log.i("====", "mPath:$path")
        val file = File(path)
        if (file.exists() || file.mkdirs()) {
            rootFolder = File(path)
        }

        // 面包屑导航
        val breadcrumbLayoutManager = LinearLayoutManager(this@PhoneVideoFileListBatchActivity)
        breadcrumbLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.filenameRecyclerView.layoutManager = breadcrumbLayoutManager
        (binding.filenameRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        folderAdapter = FolderAdapter()
        binding.filenameRecyclerView.adapter = folderAdapter
        // Breadcrumb点击事件--这里设置的是路径适配器的点击事件
        folderAdapter!!.setOnItemClickListener(PhoneFileListClickListener(this, 2))
        folderAdapter!!.setNewInstance(pathSegments)
        folderAdapter!!.notifyDataSetChanged()
        folderAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // 文件列表
        val fileListLayoutManager = LinearLayoutManager(this@PhoneVideoFileListBatchActivity)
        fileListLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = fileListLayoutManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 文件列表适配器
        if (intentKey == "VIDEO_TAG_FORMAT"){
            // Mode "0" is used only for VIDEO_TAG_FORMAT, and every other key, including null,
            // gets "1".
            fileAdapter = FileAdapter02(this@PhoneVideoFileListBatchActivity,"0")
        }else{
            fileAdapter = FileAdapter02(this@PhoneVideoFileListBatchActivity,"1")
        }
        binding.recyclerView.adapter = fileAdapter
        // 文件列表点击事件
        fileAdapter!!.setOnItemClickListener(PhoneFileListClickListener(this, 0))

        // 添加子View点击事件，处理三个点菜单
        fileAdapter!!.addChildClickViewIds(R.id.tv_fileMenu)
        fileAdapter!!.setOnItemChildClickListener(PhoneFileListClickListener(this, 1))
        fileAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        fileAdapter!!.setEmptyView(R.layout.empty_video_view)
        // 初始加载根目录
        loadFolder(rootFolder!!)
        executor = Executors.newSingleThreadExecutor()

        if(intentKey == "VIDEO_TAG_FORMAT"){
            binding.btnNext.text = "下一步"
        }

        // Tied to this activity's lifecycle, so a "CLOSE_VIDEO_LIST" event is delivered only while
        // the activity is active.
        LiveDataBus.get("CLOSE_VIDEO_LIST").observe(this, ActivityFinishObserver(this, 4))
    }


    override fun onInitView() {
        val decorView = window.decorView
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment overwrites the flags set two lines above, so the final flags are light
        // status-bar icons plus fullscreen layout.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        var toolbar : Toolbar = binding.toolbar
        initToolBar(toolbar,"文件选择")

    }



    // 对话框监听器
    class SortListener(private val activity: PhoneVideoFileListBatchActivity) : SortDialog02.SortCallback {
        override fun onSortSelected(number: Int) {
            activity.sortMode = number
            val list = activity.items
            // 排序逻辑
            if (activity.sortMode == 1) {
                Collections.sort(list, FileInfoLoader.MultipleItemNameComparator())
                activity.fileAdapter!!.notifyDataSetChanged()
            }
            if (activity.sortMode == 2) {
                Collections.sort(list, SortComparator(20))
                activity.fileAdapter!!.notifyDataSetChanged()
            }
            if (activity.sortMode == 3) {
                Collections.sort(list, FileInfoLoader.MultipleItemTimeComparator())
                activity.fileAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Gathers the file paths of all checked entries and hands them to FileDeleteTask, with a
     * PhoneVideoFileListBatchCallback bound to this activity as its callback.
     */
    class ConfirmDeleteListener(private val activity: PhoneVideoFileListBatchActivity) : ConfirmDialog.ConfirmActionListener {
        override fun onConfirm() {
            val list = activity.items
            var filePaths: java.util.ArrayList<String>? = java.util.ArrayList<String>()
            if (list.size != 0) {
                for (item in list) {
                    if (item.data!!.isCheck) {
                        filePaths!!.add(item.data!!.filePath!!)
                    }
                }
            } else {
                filePaths = null
            }
            val callback = PhoneVideoFileListBatchCallback(activity)
            FileDeleteTask(activity, filePaths!!, callback).execute()
        }

        override fun onCancel() {
            // 取消操作
        }
    }

}
