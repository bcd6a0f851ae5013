package com.talritor.formatconversion.bean

//图片的宽高及路径
data class ImageScaleInfo(
    var width: Int,
    var height: Int,
    var path: String
)
