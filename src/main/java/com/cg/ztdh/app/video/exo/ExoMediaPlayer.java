package com.cg.ztdh.app.video.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * DKPlayer kernel on the media3 ExoPlayer. The ExoPlayer is built in initPlayer, on the thread
 * that drives the VideoView, and all its callbacks arrive on that thread.
 */
public class ExoMediaPlayer extends AbstractPlayer implements Player.Listener, TransferListener {

    private final Context mAppContext;
    private final boolean mIsCache;
    private ExoPlayer mInternalPlayer;
    private MediaSource mMediaSource;
    /**
     * Set by prepareAsync until the first READY, which is reported as prepared and as the start
     * of rendering. Later READY and BUFFERING states are reported as buffering end and start.
     */
    private boolean mIsPreparing;
    /**
     * Network bytes read since the current speed window began. Loader threads add to it.
     */
    private final AtomicLong mTransferredBytes = new AtomicLong();
    private long mSpeedSampleTime;
    private long mTcpSpeed;

    public ExoMediaPlayer(Context context, boolean isCache) {
        mAppContext = context.getApplicationContext();
        mIsCache = isCache;
    }

    @Override
    public void initPlayer() {
        mInternalPlayer = new ExoPlayer.Builder(mAppContext).build();
        mInternalPlayer.addListener(this);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mMediaSource = ExoMediaSourceHelper.getInstance(mAppContext).getMediaSource(path, headers, mIsCache, this);
    }

    /**
     * media3 has no data source for a bare file descriptor, so this is reported as an error and
     * prepareAsync has nothing to prepare. No caller plays from an asset.
     */
    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        mPlayerEventListener.onError();
    }

    @Override
    public void start() {
        mInternalPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        mInternalPlayer.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        mInternalPlayer.stop();
    }

    /**
     * DKPlayer does not call start once preparing ends, so playback is requested here and begins
     * as soon as the media is ready.
     */
    @Override
    public void prepareAsync() {
        if (mMediaSource == null) return;
        mIsPreparing = true;
        mTransferredBytes.set(0);
        mSpeedSampleTime = SystemClock.elapsedRealtime();
        mTcpSpeed = 0;
        mInternalPlayer.setMediaSource(mMediaSource);
        mInternalPlayer.setPlayWhenReady(true);
        mInternalPlayer.prepare();
    }

    @Override
    public void reset() {
        mInternalPlayer.stop();
        mInternalPlayer.clearMediaItems();
        mIsPreparing = false;
    }

    @Override
    public boolean isPlaying() {
        switch (mInternalPlayer.getPlaybackState()) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return mInternalPlayer.getPlayWhenReady();
            default:
                return false;
        }
    }

    @Override
    public void seekTo(long time) {
        mInternalPlayer.seekTo(time);
    }

    @Override
    public void release() {
        mInternalPlayer.removeListener(this);
        mInternalPlayer.release();
        mInternalPlayer = null;
        mIsPreparing = false;
    }

    @Override
    public long getCurrentPosition() {
        return mInternalPlayer.getCurrentPosition();
    }

    /**
     * 0 while the duration is unknown, as with the other kernels.
     */
    @Override
    public long getDuration() {
        long duration = mInternalPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public int getBufferedPercentage() {
        return mInternalPlayer.getBufferedPercentage();
    }

    @Override
    public void setSurface(Surface surface) {
        mInternalPlayer.setVideoSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mInternalPlayer.setVideoSurfaceHolder(holder);
    }

    /**
     * ExoPlayer has a single volume, so the two channels are averaged.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mInternalPlayer.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mInternalPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    /**
     * Looping and volume arrive through their own setters; ExoPlayer takes no other options.
     */
    @Override
    public void setOptions() {
    }

    /**
     * The ExoPlayer keeps the speed across stop and prepare, so it survives a replay.
     */
    @Override
    public void setSpeed(float speed) {
        mInternalPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public float getSpeed() {
        return mInternalPlayer.getPlaybackParameters().speed;
    }

    /**
     * Network download speed in bytes per second. It is measured over windows of at least one
     * second, so callers polling more often get the last window's value.
     */
    @Override
    public long getTcpSpeed() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - mSpeedSampleTime;
        if (elapsed >= 1000) {
            mTcpSpeed = mTransferredBytes.getAndSet(0) * 1000 / elapsed;
            mSpeedSampleTime = now;
        }
        return mTcpSpeed;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (mIsPreparing) {
            if (playbackState == Player.STATE_READY) {
                mIsPreparing = false;
                mPlayerEventListener.onPrepared();
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            }
            return;
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
                break;
            case Player.STATE_READY:
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
                break;
            case Player.STATE_ENDED:
                mPlayerEventListener.onCompletion();
                break;
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        mPlayerEventListener.onError();
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        mPlayerEventListener.onVideoSizeChanged(videoSize.width, videoSize.height);
        if (videoSize.unappliedRotationDegrees > 0) {
            mPlayerEventListener.onInfo(MEDIA_INFO_VIDEO_ROTATION_CHANGED, videoSize.unappliedRotationDegrees);
        }
    }

    @Override
    public void onTransferInitializing(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onTransferStart(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onBytesTransferred(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (isNetwork) {
            mTransferredBytes.addAndGet(bytesTransferred);
        }
    }

    @Override
    public void onTransferEnd(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork) {
    }
}
