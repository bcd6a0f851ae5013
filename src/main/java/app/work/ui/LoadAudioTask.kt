package app.work.ui

import com.talritor.formatconversion.ui.activity.work.WorkAudioFragment

/**
 * The first load of the audio works: the same reload that the REFRESH_AUDIO_LIST event runs.
 */
class LoadAudioTask(private val fragment: WorkAudioFragment) {
    /**
     * A change to the REFRESH_AUDIO_LIST reload changes this first load too.
     */
    fun run() = AudioRefreshHandler(fragment).invoke("")
}
