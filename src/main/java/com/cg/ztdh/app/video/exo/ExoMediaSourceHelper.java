package com.cg.ztdh.app.video.exo;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Builds ExoPlayer media sources over OkHttp and owns the one on-disk media cache, which the home
 * feed player and HomeVideoPreloader share.
 */
public final class ExoMediaSourceHelper {

    private static final long CACHE_BYTES = 512L * 1024 * 1024;
    private static ExoMediaSourceHelper instance;

    private final Context mAppContext;
    private final OkHttpClient mHttpClient = new OkHttpClient();
    /**
     * Opened on first use, not in the constructor. A SimpleCache folder may have only one instance
     * per process, which is why the helper is a singleton.
     */
    private Cache mCache;

    private ExoMediaSourceHelper(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static synchronized ExoMediaSourceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ExoMediaSourceHelper(context);
        }
        return instance;
    }

    /**
     * HLS, DASH and the like are picked from the URL by DefaultMediaSourceFactory; anything else
     * plays as a progressive file. Only network reads go through the cache when isCache is set.
     */
    public MediaSource getMediaSource(String uri, Map<String, String> headers, boolean isCache,
                                      TransferListener transferListener) {
        OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(mHttpClient);
        if (headers != null) {
            httpFactory.setDefaultRequestProperties(headers);
        }
        DataSource.Factory networkFactory = isCache ? getCacheDataSourceFactory(httpFactory) : httpFactory;
        DataSource.Factory factory = new DefaultDataSource.Factory(mAppContext, networkFactory)
                .setTransferListener(transferListener);
        return new DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Reads through the media cache, filling it from upstream. Entries are keyed by URL, so bytes
     * warmed here are found again by the player.
     */
    public DataSource.Factory getCacheDataSourceFactory(DataSource.Factory upstreamFactory) {
        return new CacheDataSource.Factory()
                .setCache(getCache())
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * True when the URL's path names an .mp4 file, e.g. "http://host/media/v1-1.mp4?t=1".
     */
    public static boolean isMp4Source(String url) {
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".mp4");
    }

    private synchronized Cache getCache() {
        if (mCache == null) {
            mCache = new SimpleCache(new File(mAppContext.getCacheDir(), "exo-video-cache"),
                    new LeastRecentlyUsedCacheEvictor(CACHE_BYTES),
                    new StandaloneDatabaseProvider(mAppContext));
        }
        return mCache;
    }
}
