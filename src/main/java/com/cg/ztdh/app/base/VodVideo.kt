/*
 * Video summary with nullable cover, category, year and first-episode URL; hotViews defaults to 0.
 */
package com.cg.ztdh.app.base

data class VodVideo(
    val id: String,
    val categoryId: Int,
    val title: String,
    val cover: String?,
    val category: String?,
    val year: String?,
    val firstEpisodeUrl: String?,
    val episodeCount: Int,
    val hotViews: Int = 0
)
