package com.cg.ztdh.app.util;

import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Remembers the playback position of the last 100 URLs in memory, for as long as the app runs.
 */
public class ProgressManagerImpl extends ProgressManager {
    private static final LruCache<String, Long> progressCache = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress) {
        if (progress == 0) {
            progressCache.remove(url);
            return;
        }
        progressCache.put(url, progress);
    }

    @Override
    public long getSavedProgress(String url) {
        Long progress = progressCache.get(url);
        return progress == null ? 0 : progress;
    }
}
