package com.cg.ztdh.app.read

import com.cg.ztdh.app.data.appDb
import com.cg.ztdh.app.data.entities.Book
import com.cg.ztdh.app.data.entities.BookChapter

/**
 * The book open in the reader: its chapters, its text and the chapter on screen.
 */
object ReadBook {
    var book: Book? = null
    var chapters: List<BookChapter> = emptyList()
    private var durChapterIndex = 0
    var curTextChapter: TextChapter? = null
    var callBack: CallBack? = null
    private var text = ""

    fun resetData(book: Book) {
        this.book = book
        chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
        text = LocalBook.getText(book)
        durChapterIndex = 0
        curTextChapter = null
    }

    /**
     * Shows chapter index from its first page.
     */
    fun openChapter(index: Int) {
        durChapterIndex = index
        loadContent(true)
    }

    /**
     * Loads the current chapter and hands it to the reader; resetPageOffset starts it at its
     * first page, otherwise the page position is kept.
     */
    fun loadContent(resetPageOffset: Boolean) {
        val chapter = chapters[durChapterIndex]
        curTextChapter = TextChapter(chapter, chapter.index, chapter.title, text.substring(chapter.start, chapter.end))
        callBack?.upContent(resetPageOffset)
    }

    interface CallBack {
        fun upContent(resetPageOffset: Boolean)

        fun upPageAnim()
    }
}
