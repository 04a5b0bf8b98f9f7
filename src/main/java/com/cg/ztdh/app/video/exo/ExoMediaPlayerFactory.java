package com.cg.ztdh.app.video.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Creates ExoMediaPlayer kernels for a VideoView.
 */
public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    private final boolean mIsCache;

    private ExoMediaPlayerFactory(boolean isCache) {
        mIsCache = isCache;
    }

    /**
     * Streams without the media cache, for films and series.
     */
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory(false);
    }

    /**
     * Reads through the media cache, where HomeVideoPreloader has warmed the next feed item.
     */
    public static ExoMediaPlayerFactory forHomeFeed() {
        return new ExoMediaPlayerFactory(true);
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context, mIsCache);
    }
}
