/*
 * Shows the video list page and attaches a VideoListClickListener to each of five views, passing
 * this fragment and that view's position from 0 to 4.
 */
package com.talritor.formatconversion.ui.fragment

import android.os.Bundle
import android.view.View

import com.talritor.formatconversion.base.BaseBindingFragment
import com.talritor.formatconversion.databinding.FragmentVideoListBinding

import app.tools.events.VideoListClickListener

class VideoListFragment : BaseBindingFragment<FragmentVideoListBinding>() {

    companion object  {
        const val DEFAULT_POSITION = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The position is the only value that differs between these listeners, so changing it
            // changes the action a view gets.
            viewVideoFormat.setOnClickListener(VideoListClickListener(this@VideoListFragment, 0))
            btnVideoLine.setOnClickListener(VideoListClickListener(this@VideoListFragment, 1))
            btnVideoRorate.setOnClickListener(VideoListClickListener(this@VideoListFragment, 2))
            btnVideoZip.setOnClickListener(VideoListClickListener(this@VideoListFragment, 3))
            btnM3U8.setOnClickListener(VideoListClickListener(this@VideoListFragment, 4))
        }
    }
}
