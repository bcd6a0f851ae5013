/*
 * Shows video files in a vertical list with selection and deletion, set up in onViewCreated. A
 * MediaFileLoader call is launched in lifecycleScope with a LoadVideoTask holding this fragment.
 * WorkVideoAdapter then gets VideoItemClickListener for taps and long presses, and an empty-view
 * layout. The delete button opens a ConfirmDialog backed by VideoDeleteConfirm.
 * "REFRESH_VIDEO_LIST" events reach VideoRefreshHandler through an IndexedObserver registered with
 * the fragment as owner.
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
import com.talritor.formatconversion.databinding.WorkVideoBinding
import com.talritor.formatconversion.ui.adapter.WorkVideoAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import kotlinx.coroutines.launch
import app.ui.listener.IndexedObserver
import app.work.ui.LoadVideoTask
import app.work.ui.VideoDeleteConfirm
import app.work.ui.VideoItemClickListener
import app.work.ui.VideoRefreshHandler

class WorkVideoFragment : BaseBindingFragment<WorkVideoBinding>() {
    companion object {
        val DEFAULT_MODE = 0 //默认状态
    }

    /**
     * Set from activity?.let in onViewCreated; if no activity is attached it remains null and each
     * videoAdapter!! below throws.
     */
    var videoAdapter: WorkVideoAdapter? = null
    /**
     * Public mutable state that this file only initializes; selectedVideoList is a val, but its
     * contents can still change.
     */
    var selectMode = false
    var videoList: ArrayList<MediaInfo> = arrayListOf()
    val selectedVideoList: ArrayList<MediaInfo> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { MediaFileLoader().loadMusic(LoadVideoTask(this@WorkVideoFragment)) }

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // The following cast to SimpleItemAnimator lets change animations be disabled, so updated
        // rows are not cross-faded.
        binding.viewList.layoutManager = linearLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        videoAdapter = activity?.let { WorkVideoAdapter(it) }
        binding.viewList.adapter = videoAdapter

        videoAdapter!!.setOnItemClickListener(VideoItemClickListener(this))
        videoAdapter!!.setOnItemLongClickListener(VideoItemClickListener(this))

        videoAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // Shown by the adapter in place of rows whenever its data is empty.
        videoAdapter!!.setEmptyView(R.layout.item_sample_empty_view)

        binding.viewDelete.setOnClickListener {
            // Only the dialog opens here; VideoDeleteConfirm, holding this fragment, is handed to
            // it.
            ConfirmDialog(requireActivity(), VideoDeleteConfirm(this@WorkVideoFragment)).showDialog("提示", "删除后将无法恢复，请谨慎操作！", "确定")
        }

        //监听列表刷新事件
        LiveDataBus.get("REFRESH_VIDEO_LIST").observe(
            this,
            IndexedObserver(14, VideoRefreshHandler(this))
        )
    }
}
