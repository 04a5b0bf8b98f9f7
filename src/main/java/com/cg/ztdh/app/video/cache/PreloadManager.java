package com.cg.ztdh.app.video.cache;

import android.content.Context;

/**
 * Preloading for the short-video players' pager. The players ask it for the URL to play and
 * pause or resume it around pager scrolls, but no caller hands it the URLs of other pages, so
 * there is never a queued page to fetch ahead (the home feed warms its next item through
 * HomeVideoPreloader instead).
 */
public class PreloadManager {

    private static PreloadManager instance;

    private PreloadManager() {
    }

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    /**
     * These players run DKPlayer's default kernel, which streams the URL itself; no local cache
     * proxy stands in front of it, so the URL is played as given.
     */
    public String getPlayUrl(String url) {
        return url;
    }

    /**
     * Called when the pager starts moving. Nothing is being fetched ahead, so nothing stops.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
    }

    /**
     * Called when the pager settles on position. No page beyond it is queued, so nothing starts.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
    }
}
