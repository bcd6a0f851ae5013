/*
 * Lists audio files in a vertical RecyclerView where they can be selected and deleted. When the
 * view is created, it launches MediaFileLoader.loadMusic in the fragment's lifecycleScope with a
 * LoadAudioTask holding this fragment. It then builds WorkAudioAdapter and wires up tap,
 * long-press and delete-dialog handlers, each also given this fragment. Last, it observes
 * "REFRESH_AUDIO_LIST" on LiveDataBus with the fragment itself as lifecycle owner, passing events
 * through an IndexedObserver to AudioRefreshHandler.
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
import com.talritor.formatconversion.databinding.WorkAudioBinding
import com.talritor.formatconversion.ui.adapter.WorkAudioAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import kotlinx.coroutines.launch
import app.ui.listener.IndexedObserver
import app.work.ui.AudioItemClickListener
import app.work.ui.AudioRefreshHandler
import app.work.ui.LoadAudioTask
import app.work.ui.WorkAudioDeleteListener

class WorkAudioFragment : BaseBindingFragment<WorkAudioBinding>() {
    companion object {
        val DEFAULT_MODE = 0//默认状态
    }

    /**
     * Null until onViewCreated, and still null if no activity is attached then, in which case the
     * !! calls below throw NullPointerException.
     */
    var audioAdapter: WorkAudioAdapter? = null
    /**
     * selectMode and both lists are public and mutable; this file never reads or changes them
     * after initialization.
     */
    var selectMode = false
    var audioList: java.util.ArrayList<MediaInfo> = java.util.ArrayList()
    val selectedAudioList: java.util.ArrayList<MediaInfo> = java.util.ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch { MediaFileLoader().loadMusic(LoadAudioTask(this@WorkAudioFragment)) }

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // The next line turns off change animations, so a row notified as changed is redrawn in
        // place instead of cross-faded; its cast assumes the list keeps a SimpleItemAnimator, such
        // as the default one.
        binding.viewList.layoutManager = linearLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        audioAdapter = activity?.let { WorkAudioAdapter(it) }
        binding.viewList.adapter = audioAdapter

        audioAdapter!!.setOnItemClickListener(AudioItemClickListener(this))
        audioAdapter!!.setOnItemLongClickListener(AudioItemClickListener(this))

        audioAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        audioAdapter!!.setEmptyView(R.layout.item_sample_empty_view)

        binding.viewDelete.setOnClickListener {
            // The click only opens the dialog; WorkAudioDeleteListener, bound to this fragment, is
            // what the dialog is given to act on.
            ConfirmDialog(requireActivity(), WorkAudioDeleteListener(this@WorkAudioFragment)).showDialog("提示", "删除后将无法恢复，请谨慎操作！", "确定")
        }

        //监听列表刷新事件
        LiveDataBus.get("REFRESH_AUDIO_LIST").observe(
            this,
            IndexedObserver(
                12,
                AudioRefreshHandler(this)
            )
        )
    }
}
