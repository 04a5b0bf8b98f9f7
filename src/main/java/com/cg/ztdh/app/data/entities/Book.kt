package com.cg.ztdh.app.data.entities

import com.cg.ztdh.app.read.ui.ReadBookConfig

/**
 * A book imported from a downloaded file. bookUrl is the file's uri and the key in appDb.
 */
class Book(val bookUrl: String, val name: String) {
    /**
     * This book's own page-turn mode; null follows ReadBookConfig.pageAnim.
     */
    private var pageAnim: Int? = null

    fun setPageAnim(pageAnim: Int?) {
        this.pageAnim = pageAnim
    }

    fun getPageAnim(): Int {
        return pageAnim ?: ReadBookConfig.pageAnim
    }
}
