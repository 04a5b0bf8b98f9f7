/*
 * Reads and writes the rows of the chapters table for one book, keyed by its bookUrl column,
 * through the given SQLiteOpenHelper. getChapterList turns each row back into a BookChapter, while
 * replace deletes the book's rows and inserts the new list inside one transaction.
 */
package com.cg.ztdh.app.data.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import com.cg.ztdh.app.data.entities.BookChapter

class BookChapterDao(private val db: SQLiteOpenHelper) {

    /**
     * The book's chapters in index order.
     */
    fun getChapterList(bookUrl: String): List<BookChapter> {
        val list = ArrayList<BookChapter>()
        // The indexes read below follow the SELECT column order, and use closes the cursor even if
        // reading a row throws.
        db.readableDatabase.rawQuery(
            "SELECT chapterIndex, title, startPos, endPos FROM chapters WHERE bookUrl = ? ORDER BY chapterIndex",
            arrayOf(bookUrl)
        ).use {
            while (it.moveToNext()) {
                list.add(BookChapter(bookUrl, it.getInt(0), it.getString(1), it.getInt(2), it.getInt(3)))
            }
        }
        return list
    }

    /**
     * Replaces all chapters of the book with the given ones.
     */
    fun replace(bookUrl: String, chapters: List<BookChapter>) {
        val database = db.writableDatabase
        database.beginTransaction()
        try {
            database.delete("chapters", "bookUrl = ?", arrayOf(bookUrl))
            for (chapter in chapters) {
                val values = ContentValues()
                values.put("bookUrl", chapter.bookUrl)
                values.put("chapterIndex", chapter.index)
                values.put("title", chapter.title)
                values.put("startPos", chapter.start)
                values.put("endPos", chapter.end)
                database.insert("chapters", null, values)
            }
            // Without this mark endTransaction rolls back, so an exception in the loop also undoes
            // the delete.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
