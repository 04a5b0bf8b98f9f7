package com.cg.ztdh.app.database;

import org.litepal.crud.LitePalSupport;

/**
 * Playback position of one episode, kept in the local database: videoId is the episode id and
 * duration the position in milliseconds.
 */
public class VideoRecord extends LitePalSupport {
    private int videoId;
    private long duration;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
