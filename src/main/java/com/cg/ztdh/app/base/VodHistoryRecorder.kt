/*
 * Sends watch positions through NetApi's app API service and keeps the last episode, position and
 * send time between calls to drop duplicates and throttle sends. Each record() call rejects bad
 * input, checks that state and then fires a request on the io scheduler whose result and errors
 * are ignored.
 */
package com.cg.ztdh.app.base

import android.os.SystemClock
import com.library.net.bean.BaseResponse
import io.reactivex.schedulers.Schedulers

class VodHistoryRecorder {
    private var lastEpisode = -1
    private var lastPositionMs = -1L
    private var lastSentAt = 0L

    fun record(key: String?, episodeIndex: Int, positionMs: Long, force: Boolean) {
        // Skips null or non-catalog keys, negative episode indexes and positions under one second.
        if (key == null || !VodCatalogAdapter.isCatalogKey(key) || episodeIndex < 0 || positionMs < 1_000L) return
        val now = SystemClock.elapsedRealtime()
        // For the same episode, skip repeated forced saves of an unchanged position
        // and throttle regular saves to one every 10 seconds.
        if (episodeIndex == lastEpisode) {
            if (force && lastPositionMs == positionMs) return
            if (!force && now - lastSentAt < 10_000L) return
        }
        // State is updated before the request runs, so a send that fails still counts for
        // throttling.
        lastEpisode = episodeIndex
        lastPositionMs = positionMs
        lastSentAt = now
        val position = VodWatchPosition(key, episodeIndex, positionMs, System.currentTimeMillis())
        NetApi.get().appApiService.saveVodWatchPosition(position)
            .subscribeOn(Schedulers.io())
            .subscribe({ _: BaseResponse<Boolean> -> }, { _: Throwable -> })
    }
}
