package com.cg.ztdh.app.data.entities

/**
 * One chapter of a .txt book: its title and the [start, end) character range of the book's text
 * it covers, title line included.
 */
class BookChapter(
    val bookUrl: String,
    val index: Int,
    val title: String,
    val start: Int,
    val end: Int
)
