/*
 * Warms the media helper's cache for a video by downloading only its beginning in the background.
 * prepare accepts http(s) HLS playlists (path ending in .m3u8) or URLs the helper treats as MP4,
 * cancels any previous job, and submits a WarmJob to a single-thread executor. The job reads
 * through the helper's cache data source, backed by OkHttp calls it creates itself, so cancel can
 * abort the request in flight. For HLS it follows a master playlist to its first variant, then
 * reads the init section and the first segment; for MP4 it reads the first 256 KiB. close shuts
 * the executor down, so prepare must not be called after it.
 */
package com.cg.ztdh.app.video.cache;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import com.cg.ztdh.app.video.exo.ExoMediaSourceHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HomeVideoPreloader {

    /**
     * Pick the quoted URI and BYTERANGE values out of an EXT-X-MAP attribute list. The (?:^|,)
     * anchor stops a longer attribute name that ends in URI from matching.
     */
    private static final Pattern URI_ATTRIBUTE = Pattern.compile("(?:^|,)URI=\"([^\"]+)\"");
    private static final Pattern RANGE_ATTRIBUTE = Pattern.compile("(?:^|,)BYTERANGE=\"([^\"]+)\"");
    /**
     * One client shared by all jobs. The call timeout limits a whole request to 15 s even while
     * reads keep arriving.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .callTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Byte caps: a whole playlist up to 256 KiB, each HLS init section or segment up to 512 KiB,
     * and the head of an MP4 up to 256 KiB.
     */
    private static final int PLAYLIST_BYTES = 256 * 1024;
    private static final int SEGMENT_BYTES = 512 * 1024;
    private static final int MP4_BYTES = 256 * 1024;

    private final ExoMediaSourceHelper media;
    /**
     * One worker thread, so a new job waits until a canceled one stops. Canceled tasks still
     * queued are removed from the queue.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    /**
     * Job and future of the last accepted prepare. They are set together and cleared together by
     * cancel.
     */
    @Nullable
    private WarmJob current;
    @Nullable
    private Future<?> future;

    public HomeVideoPreloader(Context context) {
        media = ExoMediaSourceHelper.getInstance(context);
        executor.setRemoveOnCancelPolicy(true);
    }

    public void prepare(@Nullable String url) {
        // A repeat request for the same URL is ignored while its job runs or after it succeeded. A
        // failed job is replaced, so calling again retries.
        if (current != null && current.url.equals(url) && !current.failed) return;
        cancel();

        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || (!"http".equalsIgnoreCase(uri.getScheme())
                && !"https".equalsIgnoreCase(uri.getScheme()))) return;
        String path = uri.getPath();
        boolean hls = path != null && path.toLowerCase(Locale.ROOT).endsWith(".m3u8");
        // Other URLs are not warmed, and current stays null after the cancel above.
        if (!hls && !ExoMediaSourceHelper.isMp4Source(url)) return;

        current = new WarmJob(url, hls);
        future = executor.submit(current);
    }

    public void cancel() {
        if (current == null) return;
        current.cancel();
        // Setting the job's flag first makes later calls come back canceled; the interrupt then
        // stops a blocked thread.
        future.cancel(true);
        current = null;
        future = null;
    }

    public void close() {
        cancel();
        executor.shutdownNow();
    }

    /**
     * Acts as the OkHttp call factory, so each request the data source makes is tracked in
     * activeCall and can be canceled from another thread.
     */
    private final class WarmJob implements Runnable, Call.Factory {
        final String url;
        final boolean hls;

        volatile boolean failed;
        private volatile boolean canceled;
        private Call activeCall;

        WarmJob(String url, boolean hls) {
            this.url = url;
            this.hls = hls;
        }

        @Override
        public synchronized Call newCall(Request request) {
            Call call = HTTP.newCall(request);
            if (canceled) {
                call.cancel();
            } else {
                activeCall = call;
            }
            return call;
        }

        synchronized void cancel() {
            canceled = true;
            if (activeCall != null) {
                activeCall.cancel();
            }
        }

        @Override
        public void run() {
            try {
                DataSource.Factory factory = media.getCacheDataSourceFactory(new OkHttpDataSource.Factory(this));
                if (hls) {
                    warmPlaylist(factory);
                } else {
                    read(factory, url, null, MP4_BYTES, null);
                }
            } catch (IOException | IllegalArgumentException ignored) {
                failed = true;
            } finally {
                // Drops the finished call so a later cancel does not touch it.
                synchronized (this) {
                    activeCall = null;
                }
            }
        }

        private void warmPlaylist(DataSource.Factory factory) throws IOException {
            Playlist playlist = readPlaylist(factory, url);
            // A master playlist is replaced by its first variant.
            boolean variant = false;
            // An #EXT-X-STREAM-INF tag marks the next URI line as a variant. The first such
            // variant is loaded and replaces the master; a media playlist without the tag passes
            // through unchanged.
            for (String raw : playlist.contents.split("\\r?\\n")) {
                String line = raw.trim();
                if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    variant = true;
                } else if (variant && !line.isEmpty() && !line.startsWith("#")) {
                    playlist = readPlaylist(factory, playlist.url.resolve(line).toString());
                    break;
                }
            }

            // Set by the latest EXT-X-BYTERANGE tag and applied to the next segment URI.
            String range = null;
            for (String raw : playlist.contents.split("\\r?\\n")) {
                String line = raw.trim();
                if (line.startsWith("#EXT-X-MAP:")) {
                    // 11 is the length of the #EXT-X-MAP: prefix, leaving only the attribute list.
                    // A map without a URI attribute is skipped.
                    String attrs = line.substring(11);
                    Matcher map = URI_ATTRIBUTE.matcher(attrs);
                    if (map.find()) {
                        Matcher byteRange = RANGE_ATTRIBUTE.matcher(attrs);
                        read(factory, playlist.url.resolve(map.group(1)).toString(),
                                byteRange.find() ? byteRange.group(1) : null, SEGMENT_BYTES, null);
                    }
                } else if (line.startsWith("#EXT-X-BYTERANGE:")) {
                    // 17 is the length of #EXT-X-BYTERANGE:, leaving length@offset.
                    range = line.substring(17);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    // Only the first media segment is warmed. Relative paths resolve against the
                    // playlist's final URI.
                    read(factory, playlist.url.resolve(line).toString(), range, SEGMENT_BYTES, null);
                    return;
                }
            }
        }

        private Playlist readPlaylist(DataSource.Factory factory, String url) throws IOException {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Bytes are collected and no length is set, so the playlist is read until it ends or
            // reaches 256 KiB.
            URI uri = read(factory, url, null, PLAYLIST_BYTES, output);
            return new Playlist(uri, new String(output.toByteArray(), StandardCharsets.UTF_8));
        }

        /**
         * Returns the URI the source reports after opening, falling back to the requested URL, so
         * relative playlist entries resolve against where the data came from.
         */
        private URI read(DataSource.Factory factory, String url, @Nullable String range, int bytes,
                         @Nullable ByteArrayOutputStream output) throws IOException {
            if (canceled) throw new InterruptedIOException();
            DataSpec.Builder spec = new DataSpec.Builder().setUri(url);
            int remaining = bytes;
            if (range != null) {
                // A range is length[@offset]. "1000@2000" caps the read at min(cap, 1000) = 1000
                // bytes starting at position 2000; "1000" only caps the length.
                String[] parts = range.split("@", 2);
                remaining = (int) Math.min(remaining, Long.parseLong(parts[0]));
                if (parts.length == 2) spec.setPosition(Long.parseLong(parts[1]));
            }
            // Segment reads set the length, so only that many bytes are requested.
            if (output == null) spec.setLength(remaining);
            DataSource source = factory.createDataSource();
            try {
                source.open(spec.build());
                Uri resolved = source.getUri();
                byte[] buffer = new byte[8192];
                // Checked on each buffer so a cancel stops the loop. End of input (read < 0) ends
                // it early.
                while (!canceled && remaining > 0) {
                    int read = source.read(buffer, 0, Math.min(buffer.length, remaining));
                    if (read < 0) break;
                    if (output != null) output.write(buffer, 0, read);
                    remaining -= read;
                }
                return URI.create(resolved != null ? resolved.toString() : url);
            } finally {
                // Closed even when reading fails, so the open request is released.
                source.close();
            }
        }
    }

    private static final class Playlist {
        final URI url;
        final String contents;

        Playlist(URI url, String contents) {
            this.url = url;
            this.contents = contents;
        }
    }
}
