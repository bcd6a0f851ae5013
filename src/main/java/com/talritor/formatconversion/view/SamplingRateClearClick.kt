/*
 * Drops the sampling rate list's selection and dismisses the dialog without reporting a choice.
 */
package com.talritor.formatconversion.view

import android.view.View

class SamplingRateClearClick(private val dialog: SamplingRateDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.adapter!!.setSelectedPosition(-1)
        dialog.dismiss()
    }
}
