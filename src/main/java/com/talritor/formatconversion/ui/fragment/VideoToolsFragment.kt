/*
 * Shows the video tools page; each of its five entries is wired to a VideoToolsClickListener that
 * holds this fragment and a position from 0 to 4.
 */
package com.talritor.formatconversion.ui.fragment

import android.os.Bundle
import android.view.View

import com.talritor.formatconversion.base.BaseBindingFragment
import com.talritor.formatconversion.databinding.FragmentVideoBinding

import app.tools.events.VideoToolsClickListener

class VideoToolsFragment : BaseBindingFragment<FragmentVideoBinding>() {

    companion object  {
        const val DEFAULT_POSITION = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The wiring runs in onViewCreated after super, and each view is identified to its
            // listener only by this number.
            viewVideoFormat.setOnClickListener(VideoToolsClickListener(this@VideoToolsFragment, 0))
            btnVideoLine.setOnClickListener(VideoToolsClickListener(this@VideoToolsFragment, 1))
            btnVideoRorate.setOnClickListener(VideoToolsClickListener(this@VideoToolsFragment, 2))
            btnVideoZip.setOnClickListener(VideoToolsClickListener(this@VideoToolsFragment, 3))
            btnM3U8.setOnClickListener(VideoToolsClickListener(this@VideoToolsFragment, 4))
        }
    }
}
