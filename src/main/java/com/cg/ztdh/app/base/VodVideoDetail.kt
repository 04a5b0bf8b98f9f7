/*
 * Combines a VodVideo summary with its optional description and episode list.
 */
package com.cg.ztdh.app.base

data class VodVideoDetail(
    val video: VodVideo,
    val description: String?,
    val episodes: List<VodEpisode>
)
