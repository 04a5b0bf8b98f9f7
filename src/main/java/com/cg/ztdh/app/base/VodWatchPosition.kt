package com.cg.ztdh.app.base

/**
 * Watch position of one catalogue episode, sent by VodHistoryRecorder; timestampMs is wall-clock.
 */
data class VodWatchPosition(
    val key: String,
    val episodeIndex: Int,
    val positionMs: Long,
    val timestampMs: Long
)
