/*
 * Immutable pair of an episode title and its URL string.
 */
package com.cg.ztdh.app.base

data class VodEpisode(
    val title: String,
    val url: String
)
