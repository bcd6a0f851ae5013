package handlers

import android.media.MediaPlayer

/**
 * The batch format screen's preview: once the clip is ready it plays in a loop.
 */
class VideoPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // This only sets looping; it does not start the player.
        mp.isLooping = true
    }
}
