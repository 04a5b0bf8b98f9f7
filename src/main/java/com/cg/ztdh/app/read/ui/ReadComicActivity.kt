/*
 * onCreate loads the book and opens its file once as a ZipFile. It then asks LocalBook for the
 * ordered page entry names and builds a vertical RecyclerView inside readView to show them.
 * PageAdapter reads each entry's bytes from the shared zip whenever a row binds and hands them to
 * Glide for display. The zip therefore has to stay open until onDestroy closes it.
 */
package com.cg.ztdh.app.read.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cg.ztdh.app.data.appDb
import com.cg.ztdh.app.databinding.ActivityComicReadBinding
import com.cg.ztdh.app.read.LocalBook
import java.util.zip.ZipFile

/**
 * Comic reader for an .epub imported by LocalBook (extras "bookUrl" and "name"): its page images
 * in reading order, one under the other. A tap shows or hides the menu.
 */
class ReadComicActivity : AppCompatActivity() {
    lateinit var binding: ActivityComicReadBinding
    /**
     * Opened once in onCreate and read by PageAdapter on every bind; closed in onDestroy.
     */
    private lateinit var zip: ZipFile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComicReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val book = appDb.bookDao.getBook(intent.getStringExtra("bookUrl")!!)!!
        zip = ZipFile(LocalBook.getFile(book))

        // The menu starts hidden, and readView's click toggles it.
        binding.readMenu.visibility = View.GONE
        binding.readMenu.binding.titleBar.title = intent.getStringExtra("name")
        binding.readMenu.binding.ivBack.setOnClickListener { finish() }
        binding.readView.setOnClickListener {
            binding.readMenu.visibility = if (binding.readMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Pages live in a RecyclerView inside readView, so rows are created and bound as they
        // scroll into view rather than all at once.
        val pages = RecyclerView(this)
        pages.layoutManager = LinearLayoutManager(this)
        pages.adapter = PageAdapter(LocalBook.getComicPages(zip))
        binding.readView.addView(pages, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing here ends all reads by PageAdapter, so no row may bind after this.
        zip.close()
    }

    /**
     * One full-width image per page, read from the .epub.
     */
    inner class PageAdapter(val pages: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            // Full width, wrap_content height and adjustViewBounds let each row follow its image's
            // aspect ratio. An 800×1200 page on a 1080-pixel-wide screen becomes 1620 pixels tall.
            imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.adjustViewBounds = true
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each bind reads the page's whole entry into a byte array, and use closes the entry
            // stream; Glide then decodes those bytes into the row.
            val bytes = zip.getInputStream(zip.getEntry(pages[position])).use { it.readBytes() }
            Glide.with(holder.itemView).load(bytes).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int {
            return pages.size
        }
    }
}
