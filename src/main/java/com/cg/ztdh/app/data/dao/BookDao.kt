package com.cg.ztdh.app.data.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cg.ztdh.app.data.entities.Book

class BookDao(private val db: SQLiteOpenHelper) {

    fun getBook(bookUrl: String): Book? {
        db.readableDatabase.rawQuery("SELECT name FROM books WHERE bookUrl = ?", arrayOf(bookUrl)).use {
            return if (it.moveToFirst()) Book(bookUrl, it.getString(0)) else null
        }
    }

    /**
     * Adds the book, or replaces the row of a book imported again from the same file.
     */
    fun insert(book: Book) {
        val values = ContentValues()
        values.put("bookUrl", book.bookUrl)
        values.put("name", book.name)
        db.writableDatabase.insertWithOnConflict("books", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
