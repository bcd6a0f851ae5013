/*
 * Shows the image tools page; each of its five entries gets an ImgToolsClickListener carrying this
 * fragment and a fixed position from 0 to 4.
 */
package com.talritor.formatconversion.ui.fragment

import android.os.Bundle
import android.view.View

import com.talritor.formatconversion.base.BaseBindingFragment
import com.talritor.formatconversion.databinding.FragmentImgBinding

import app.tools.events.ImgToolsClickListener

class ImgToolsFragment : BaseBindingFragment<FragmentImgBinding>() {

    companion object  {
        const val DEFAULT_POSITION = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The listener sees only the fragment and this number, so a view's action depends on
            // its position value.
            btnIamgeCl.setOnClickListener(ImgToolsClickListener(this@ImgToolsFragment, 0))
            btnImageZip.setOnClickListener(ImgToolsClickListener(this@ImgToolsFragment, 1))
            btnIamgePdf.setOnClickListener(ImgToolsClickListener(this@ImgToolsFragment, 2))
            btnImageGIF.setOnClickListener(ImgToolsClickListener(this@ImgToolsFragment, 3))
            viewImageFormat.setOnClickListener(ImgToolsClickListener(this@ImgToolsFragment, 4))
        }
    }
}
