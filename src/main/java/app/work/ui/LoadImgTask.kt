package app.work.ui

import com.talritor.formatconversion.ui.activity.work.WorkImgFragment

/**
 * The first load of the image and PDF works: the same reload that the REFRESH_IMG_LIST event runs.
 */
class LoadImgTask(private val fragment: WorkImgFragment) {
    /**
     * A change to the REFRESH_IMG_LIST reload changes this first load too.
     */
    fun run() = ImgRefreshHandler(fragment).invoke("")
}
