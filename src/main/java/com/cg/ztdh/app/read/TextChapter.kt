package com.cg.ztdh.app.read

import com.cg.ztdh.app.data.entities.BookChapter

/**
 * The chapter on screen: its stored chapter, its row in the ascending catalogue (the chapter
 * index), its title and its text.
 */
class TextChapter(val chapter: BookChapter, val position: Int, val title: String, val text: String)
