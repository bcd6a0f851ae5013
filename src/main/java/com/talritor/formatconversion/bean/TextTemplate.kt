/*
 * Holds an ad title and content plus a mutable textViewOpen flag, parcelable.
 */
package com.talritor.formatconversion.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextTemplate(
    val ad_title: String,
    val ad_content: String,
    var textViewOpen:Boolean
) : Parcelable
