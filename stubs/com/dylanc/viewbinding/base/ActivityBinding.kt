// Stand-in for com.dylanc:viewbinding-base's ActivityBinding (not served): an activity that owns a
// view binding and sets its root as the content view.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB
    fun Activity.setContentViewWithBinding()
}
