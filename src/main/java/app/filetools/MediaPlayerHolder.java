/*
 * Keeps one lazily created holder, and constructing that holder sets the static MediaPlayer shared
 * by callers.
 */
package app.filetools;

import android.media.MediaPlayer;

/**
 * 媒体播放对象持有器
 */
public final class MediaPlayerHolder {

    /**
     * 媒体播放对象
     */
    public static MediaPlayer player;

    /**
     * 实例
     */
    public static MediaPlayerHolder instance;

    /**
     * 实例，没有时创建
     */
    public static synchronized MediaPlayerHolder getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHolder();
        }
        return instance;
    }

    /**
     * 构造器，同时创建新的媒体播放对象
     */
    public MediaPlayerHolder() {

        // The player is static and public, so every constructor call, including direct ones,
        // replaces the shared player.
        player = new MediaPlayer();
    }
}
