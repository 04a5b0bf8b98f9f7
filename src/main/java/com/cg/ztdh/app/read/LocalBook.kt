package com.cg.ztdh.app.read

import android.net.Uri
import com.cg.ztdh.app.data.appDb
import com.cg.ztdh.app.data.entities.Book
import com.cg.ztdh.app.data.entities.BookChapter
import java.io.File
import java.util.zip.ZipFile

/**
 * Imports downloaded books: a .txt novel split into chapters, an .epub comic read page by page.
 */
object LocalBook {
    /**
     * A chapter title line: "第" + a number in digits or Chinese numerals + 章/节/回/卷, then the
     * rest of the line.
     */
    private val chapterPattern = Regex("^[ \\t\\u3000]*第[0-9０-９零〇一二两三四五六七八九十百千万]+[章节回卷].*$", RegexOption.MULTILINE)

    /**
     * Stores the file as a Book in appDb, a .txt with its chapters. Importing the same file again
     * replaces the earlier entry.
     */
    fun importFile(uri: Uri): Book {
        val file = File(uri.path!!)
        val book = Book(uri.toString(), file.nameWithoutExtension)
        appDb.bookDao.insert(book)
        if (file.name.endsWith(".txt", true)) {
            appDb.bookChapterDao.replace(book.bookUrl, splitChapters(book.bookUrl, file.readText(), book.name))
        }
        return book
    }

    fun getFile(book: Book): File {
        return File(Uri.parse(book.bookUrl).path!!)
    }

    fun getText(book: Book): String {
        return getFile(book).readText()
    }

    /**
     * One chapter per title line, running to the next title line; text before the first title
     * belongs to the first chapter. A text without title lines is one chapter named after the
     * book.
     */
    fun splitChapters(bookUrl: String, text: String, bookName: String): List<BookChapter> {
        val titles = chapterPattern.findAll(text).toList()
        if (titles.isEmpty()) {
            return listOf(BookChapter(bookUrl, 0, bookName, 0, text.length))
        }
        val chapters = ArrayList<BookChapter>()
        for (i in titles.indices) {
            val start = if (i == 0) 0 else titles[i].range.first
            val end = if (i == titles.size - 1) text.length else titles[i + 1].range.first
            chapters.add(BookChapter(bookUrl, i, titles[i].value.trim(), start, end))
        }
        return chapters
    }

    /**
     * The image entries of an .epub in reading order: the pages of its spine, each page's images
     * in the order they appear.
     */
    fun getComicPages(zip: ZipFile): List<String> {
        val container = readEntry(zip, "META-INF/container.xml")
        val opfPath = attr(Regex("<rootfile\\b[^>]*>").find(container)!!.value, "full-path")!!
        val opf = readEntry(zip, opfPath)
        val manifest = HashMap<String, String>()
        for (item in Regex("<item\\b[^>]*>").findAll(opf)) {
            manifest[attr(item.value, "id")!!] = resolve(opfPath, attr(item.value, "href")!!)
        }
        val pages = ArrayList<String>()
        for (itemRef in Regex("<itemref\\b[^>]*>").findAll(opf)) {
            val pagePath = manifest[attr(itemRef.value, "idref")!!]!!
            val page = readEntry(zip, pagePath)
            for (image in Regex("<(img|image)\\b[^>]*>").findAll(page)) {
                val href = attr(image.value, "src") ?: attr(image.value, "xlink:href") ?: attr(image.value, "href")!!
                pages.add(resolve(pagePath, href))
            }
        }
        return pages
    }

    private fun readEntry(zip: ZipFile, name: String): String {
        return zip.getInputStream(zip.getEntry(name)).use { it.readBytes().toString(Charsets.UTF_8) }
    }

    private fun attr(tag: String, name: String): String? {
        return Regex("\\s" + Regex.escape(name) + "\\s*=\\s*[\"']([^\"']*)[\"']").find(tag)?.groupValues?.get(1)
    }

    /**
     * The zip path of href as written in the entry at base.
     */
    private fun resolve(base: String, href: String): String {
        val parts = ArrayList(base.split('/').dropLast(1))
        for (part in Uri.decode(href.substringBefore('#')).split('/')) {
            when (part) {
                "", "." -> {}
                ".." -> parts.removeAt(parts.size - 1)
                else -> parts.add(part)
            }
        }
        return parts.joinToString("/")
    }
}
