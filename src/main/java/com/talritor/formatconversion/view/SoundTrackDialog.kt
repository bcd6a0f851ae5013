/*
 * Shows a bottom dialog for choosing an audio track, reusing the sampling-rate layout in a
 * four-column grid. setTracks replaces the track list, shows the dialog, retitles it 选择声道 ("choose
 * channel") and gives the list to the adapter. Tapping an item records it in selectedTrack and
 * marks it. Confirm goes to SoundTrackConfirmClick with this dialog and the activity, and close
 * goes to SoundTrackClearClick.
 */
package com.talritor.formatconversion.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.SamplingRateDialogBinding
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter

class SoundTrackDialog  (
    kt: BaseActivityKt<*>?,
    val listener: SoundTrackListener
) : BaseBindingDialog<SamplingRateDialogBinding>(kt!!, R.style.cusDialogStyle) {

    /**
     * Empty until setTracks replaces it. The item click indexes this field, so after setTracks it
     * matches the list the adapter shows.
     */
    private var tracks = ArrayList<FormatBean>()
    /**
     * Stays a blank FormatBean until a track is tapped.
     */
    var selectedTrack = FormatBean()
    val adapter = FlagDialgItemAdapter(kt!!)

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val grid = GridLayoutManager(kt, 4)
        binding.viewList.layoutManager = grid
        val itemAnimator = binding.viewList.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        binding.viewList.adapter = adapter
        // 设置新数据
        adapter.setNewInstance(tracks)
        // 添加点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            selectedTrack = tracks.get(position)
            // Uses this.adapter because the lambda's own adapter parameter hides the field.
            this.adapter.setSelectedPosition(position)
        }

        // Confirm needs a tapped track (else a toast); close forgets it.
        binding.convertBtn.setOnClickListener(SoundTrackConfirmClick(this, kt))
        binding.closeDialogLay.setOnClickListener(SoundTrackClearClick(this))
    }

    /**
     * The list is shown after show() has been called. The title changes only here, so a dialog
     * shown any other way keeps the layout's own title.
     */
    fun setTracks(mFormatList: ArrayList<FormatBean>) {
        tracks = mFormatList
        show()
        binding.dialogTitle.text = "选择声道"
        adapter.setList(tracks)
    }

    interface SoundTrackListener {
        fun onTrackSelected(track: FormatBean)
    }

    companion object {
        const val defaultFlag = 0
    }
}
