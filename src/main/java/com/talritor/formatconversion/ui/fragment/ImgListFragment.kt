/*
 * Shows the image list page and attaches an ImgListClickListener to each of five views, passing
 * this fragment and a position 0 through 4 that identifies the view.
 */
package com.talritor.formatconversion.ui.fragment

import android.os.Bundle
import android.view.View

import com.talritor.formatconversion.base.BaseBindingFragment
import com.talritor.formatconversion.databinding.FragmentImageListBinding

import app.tools.events.ImgListClickListener

class ImgListFragment : BaseBindingFragment<FragmentImageListBinding>() {

    companion object  {
        const val DEFAULT_POSITION = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Each click target gets a fresh listener instance; renumbering these positions
            // changes what the listener receives for that view.
            btnIamgeCl.setOnClickListener(ImgListClickListener(this@ImgListFragment, 0))
            btnImageZip.setOnClickListener(ImgListClickListener(this@ImgListFragment, 1))
            btnIamgePdf.setOnClickListener(ImgListClickListener(this@ImgListFragment, 2))
            btnImageGIF.setOnClickListener(ImgListClickListener(this@ImgListFragment, 3))
            viewImageFormat.setOnClickListener(ImgListClickListener(this@ImgListFragment, 4))
        }
    }
}
