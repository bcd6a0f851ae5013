package com.talritor.formatconversion.view

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

class JZVideoPlayerStandardLoopVideo : JzvdStd {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun j() {
        super.j()
    }

    override fun k(progress: Int, position: Long, duration: Long) {
        super.k(progress, position, duration)
        k0.progress = progress
    }

    override fun l() {
        super.l()
    }

    /**
     * The speed goes straight to e with no range check here.
     */
    fun setSpeeding(speed: Float) {
        e.setSpeed(speed)
    }

}
