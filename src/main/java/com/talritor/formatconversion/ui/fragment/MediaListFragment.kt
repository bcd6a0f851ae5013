/*
 * Shows the folder list page and wires its five entries to MediaListClickListener instances, each
 * holding this fragment and a position between 0 and 4.
 */
package com.talritor.formatconversion.ui.fragment

import android.os.Bundle
import android.view.View

import com.talritor.formatconversion.base.BaseBindingFragment
import com.talritor.formatconversion.databinding.FragmentFolderListBinding

import app.tools.events.MediaListClickListener

class MediaListFragment : BaseBindingFragment<FragmentFolderListBinding>() {

    companion object  {
        const val DEFAULT_POSITION = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Listeners are attached after the superclass call, so the binding's views already
            // exist; each view's position value is what sets it apart.
            btnAudioPin.setOnClickListener(MediaListClickListener(this@MediaListFragment, 0))
            btnExteAudio.setOnClickListener(MediaListClickListener(this@MediaListFragment, 1))
            btnAudioZip.setOnClickListener(MediaListClickListener(this@MediaListFragment, 2))
            btnAudioCut.setOnClickListener(MediaListClickListener(this@MediaListFragment, 3))
            viewAudioFormat.setOnClickListener(MediaListClickListener(this@MediaListFragment, 4))
        }
    }
}
