/*
 * Forwards a MediaPlayer completion event to the listener given at construction, and does nothing
 * when that listener is null.
 */
package app.filetools;

import android.media.MediaPlayer;

import listeners.CompletionHandler;

/**
 * 播放完成监听器转发器
 */
public final class CompletionForwarder implements MediaPlayer.OnCompletionListener {

    /**
     * 播放完成监听器
     */
    public final MediaPlayer.OnCompletionListener completionListener;

    /**
     * 构造器
     */
    public CompletionForwarder(CompletionHandler completionHandler) {

        this.completionListener = completionHandler;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        if(this.completionListener != null) {

            // The player argument is not passed on; the listener receives null.
            this.completionListener.onCompletion(null);
        }
    }
}
