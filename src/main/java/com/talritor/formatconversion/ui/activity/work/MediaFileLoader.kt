package com.talritor.formatconversion.ui.activity.work

import app.work.ui.LoadAudioTask
import app.work.ui.LoadImgTask
import app.work.ui.LoadVideoTask

/**
 * Runs a works tab's load task, which queries the tab's output folder and fills its list.
 */
class MediaFileLoader {
    fun loadMusic(task: LoadAudioTask) = task.run()
    /**
     * Only the video load suspends and needs a coroutine; the audio and image loads run on the
     * calling thread.
     */
    suspend fun loadMusic(task: LoadVideoTask) = task.run()
    fun loadImages(task: LoadImgTask) = task.run()
}
