/*
 * Holds a PDF's name and size, both as mutable strings.
 */
package com.talritor.formatconversion.bean

data class PdfInfo(
    var name:String,
    var size: String
)
