package com.talritor.formatconversion.bean

/**
 * An option of UniversalSelectionDialog: title is shown, mark carries a number (seconds), text a
 * value such as the ffmpeg "width:height".
 */
data class UniversalSelection(val title: String, val mark: Int, val text: String)
