/*
 * Kotlin object holding the single SQLiteOpenHelper for book.db at schema version 1. It is built
 * with App.instance, so App.onCreate must have run before first use. It creates the books and
 * chapters tables on first open and exposes BookDao and BookChapterDao, both built on this helper.
 */
package com.cg.ztdh.app.data

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cg.ztdh.app.app.App
import com.cg.ztdh.app.data.dao.BookChapterDao
import com.cg.ztdh.app.data.dao.BookDao

/**
 * The reader's store: imported books and their chapters, in one SQLite file.
 */
object appDb : SQLiteOpenHelper(App.instance, "book.db", null, 1) {
    val bookDao = BookDao(this)
    val bookChapterDao = BookChapterDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        // bookUrl is the primary key, so there is at most one row per book.
        db.execSQL("CREATE TABLE books (bookUrl TEXT PRIMARY KEY, name TEXT NOT NULL)")
        // The composite key allows only one row per chapterIndex within a book, and every column
        // is NOT NULL.
        db.execSQL(
            "CREATE TABLE chapters (bookUrl TEXT NOT NULL, chapterIndex INTEGER NOT NULL, title TEXT NOT NULL, "
                    + "startPos INTEGER NOT NULL, endPos INTEGER NOT NULL, PRIMARY KEY (bookUrl, chapterIndex))"
        )
    }

    /**
     * Empty while the version stays at 1. If the version is raised with no steps added here, the
     * existing tables stay unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
