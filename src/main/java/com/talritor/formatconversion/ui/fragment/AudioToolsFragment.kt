/*
 * Shows the audio tools page and gives each of its five entries its own AudioToolsClickListener,
 * built with this fragment and a position from 0 to 4, once super.onViewCreated has run.
 */
package com.talritor.formatconversion.ui.fragment

import android.os.Bundle
import android.view.View

import com.talritor.formatconversion.base.BaseBindingFragment
import com.talritor.formatconversion.databinding.FragmentAudioBinding

import app.tools.events.AudioToolsClickListener

class AudioToolsFragment : BaseBindingFragment<FragmentAudioBinding>() {

    companion object  {
        const val DEFAULT_POSITION = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The number is all that tells these listeners apart, so swapping two of them swaps
            // what those views trigger.
            btnAudioPin.setOnClickListener(AudioToolsClickListener(this@AudioToolsFragment, 0))
            btnExteAudio.setOnClickListener(AudioToolsClickListener(this@AudioToolsFragment, 1))
            btnAudioZip.setOnClickListener(AudioToolsClickListener(this@AudioToolsFragment, 2))
            btnAudioCut.setOnClickListener(AudioToolsClickListener(this@AudioToolsFragment, 3))
            viewAudioFormat.setOnClickListener(AudioToolsClickListener(this@AudioToolsFragment, 4))
        }
    }
}
