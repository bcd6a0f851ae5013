package ui.click

import com.talritor.formatconversion.view.AudioEditView

/**
 * A [Runnable] that refreshes an [AudioEditView]; [action] selects which refresh runs.
 */
class AudioViewUpdater(
    private val audioView: AudioEditView,
    private val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            ACTION_VERIFY_AUDIO_FILE -> {
                audioView.recalculate()
                audioView.refresh()
            }
            else -> {
                // Skipped until the view has a width, so no position is computed before layout.
                if (audioView.totalWidth > 0) {
                    // Content width excludes the padding on both sides; the position scales with progress.
                    audioView.contentWidth = audioView.totalWidth - audioView.sidePadding * 2
                    // Integer math: with content width 600, progress 30 and max 100, progressX is
                    // 180. Multiplying before dividing keeps precision; maxProgress of zero would
                    // throw.
                    audioView.progressX = audioView.contentWidth * audioView.progress / audioView.maxProgress
                    audioView.refresh()
                }
            }
        }
    }

    companion object {
        const val ACTION_VERIFY_AUDIO_FILE = 0
    }
}
