/*
 * Holds a page number, the total page count and that page's VodVideo list.
 */
package com.cg.ztdh.app.base

data class VodVideoPage(
    val page: Int,
    val pageCount: Int,
    val videos: List<VodVideo>
)
