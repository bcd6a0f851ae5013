/*
 * Shows image files in a vertical list with selection and deletion. Each time the view is created,
 * loading starts in lifecycleScope through MediaFileLoader.loadImages and a LoadImgTask holding
 * this fragment. WorkImgsAdapter is then attached and given ImgItemClickListener for taps and long
 * presses. The delete button opens a ConfirmDialog backed by ImgDeleteConfirm. "REFRESH_IMG_LIST"
 * events from LiveDataBus go through an IndexedObserver to ImgRefreshHandler, observed with the
 * fragment as owner.
 */
package com.talritor.formatconversion.ui.activity.work

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseBindingFragment
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.WorkImageListBinding
import com.talritor.formatconversion.ui.adapter.WorkImgsAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import kotlinx.coroutines.launch
import app.ui.listener.IndexedObserver
import app.work.ui.ImgDeleteConfirm
import app.work.ui.ImgItemClickListener
import app.work.ui.ImgRefreshHandler
import app.work.ui.LoadImgTask

class WorkImgFragment : BaseBindingFragment<WorkImageListBinding>() {
    companion object {
        val DEFAULT_MODE = 0 //默认状态
    }

    /**
     * Assigned only in onViewCreated through activity?.let; without an attached activity it stays
     * null, and the following !! calls throw.
     */
    var imgAdapter: WorkImgsAdapter? = null
    /**
     * Public mutable state: the shown code initializes selectMode, imgList and selectedImgList but
     * does not touch them afterwards.
     */
    var selectMode = false
    var imgList: java.util.ArrayList<MediaInfo> = java.util.ArrayList()
    val selectedImgList: java.util.ArrayList<MediaInfo> = java.util.ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is launched before the adapter exists; lifecycleScope cancels it if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            MediaFileLoader().loadImages(
                LoadImgTask(
                    this@WorkImgFragment
                )
            )
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Change animations are switched off on the next line, avoiding a fade on every per-item
        // update; the cast fails with ClassCastException if the list's animator is not a
        // SimpleItemAnimator.
        binding.viewList.layoutManager = linearLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        imgAdapter = activity?.let { WorkImgsAdapter(it) }
        binding.viewList.adapter = imgAdapter

        imgAdapter!!.setOnItemClickListener(ImgItemClickListener(this))
        imgAdapter!!.setOnItemLongClickListener(ImgItemClickListener(this))

        imgAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // BaseQuickAdapter shows this layout in place of rows while its data list is empty.
        imgAdapter!!.setEmptyView(R.layout.item_sample_empty_view)

        binding.viewDelete.setOnClickListener {
            ConfirmDialog(requireActivity(), ImgDeleteConfirm(this@WorkImgFragment)).showDialog("提示", "删除后将无法恢复，请谨慎操作！", "确定")
        }

        //监听列表刷新事件
        LiveDataBus.get("REFRESH_IMG_LIST").observe(
            this,
            IndexedObserver(13, ImgRefreshHandler(this))
        )
    }
}
