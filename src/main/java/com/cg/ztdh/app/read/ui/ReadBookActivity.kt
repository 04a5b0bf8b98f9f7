/*
 * onCreate looks the book up by bookUrl and loads it into the shared ReadBook. It then registers
 * this activity as ReadBook's callback, styles the ReadView, and opens chapter 0. Opening a
 * chapter runs ReadBook.openChapter, which builds the chapter text and calls back into upContent.
 * upContent sets the text on the ReadView and queues the page placement. currentIndex mirrors
 * ReadBook's private chapter index, so both must change together. onDestroy drops the callback so
 * the shared object stops pointing at a finished screen.
 */
package com.cg.ztdh.app.read.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.cg.ztdh.app.data.appDb
import com.cg.ztdh.app.databinding.ActivityBookReadBinding
import com.cg.ztdh.app.read.AppConfig
import com.cg.ztdh.app.read.ReadBook
import com.cg.ztdh.app.read.setStatusBarColorAuto
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * Novel reader for a book imported by LocalBook (extras "bookUrl" and "name"). A tap in the
 * middle of the page shows or hides the menu: previous/next chapter, catalogue and settings.
 */
class ReadBookActivity : AppCompatActivity(), ReadBook.CallBack {
    lateinit var binding: ActivityBookReadBinding
    lateinit var bookUrl: String
    lateinit var name: String

    /**
     * Index of the chapter on screen.
     */
    var currentIndex = 0
    lateinit var defaultBgColorStr: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both !! throw when the activity starts without bookUrl or the book isn't in the
        // database.
        bookUrl = intent.getStringExtra("bookUrl")!!
        name = intent.getStringExtra("name") ?: ""
        // resetData loads the chapters and text first. The callback must be set before
        // openChapter(0) runs, or its upContent never reaches this view.
        ReadBook.resetData(appDb.bookDao.getBook(bookUrl)!!)
        ReadBook.callBack = this

        defaultBgColorStr = ReadBookConfig.durConfig.bgStr
        setStatusBarColorAuto(Color.parseColor(defaultBgColorStr), true, false)
        setNavigationBarColorAuto(Color.parseColor(defaultBgColorStr))
        if (AppConfig.readBrightness != -1) {
            val attributes = window.attributes
            // The stored value is treated as 0–255, and -1 leaves the window's default brightness.
            // The value is floored at 1, so 0 gives 1/255 and 128 gives about 0.50.
            attributes.screenBrightness = maxOf(AppConfig.readBrightness, 1) / 255f
            window.attributes = attributes
        }
        binding.readView.upBg()
        // false only applies size and colour, because there is no chapter text yet to place.
        binding.readView.upStyle(false)
        // Takes the book's page-turn mode before the first chapter shows, so taps and scrolling
        // already match it.
        upPageAnim()

        val menu = binding.readMenu.binding
        // The menu starts hidden. ReadView delivers a click only for taps outside the turning
        // thirds in left-right mode, and for every tap in up-down mode.
        binding.readMenu.visibility = View.GONE
        binding.readView.setOnClickListener {
            binding.readMenu.visibility = if (binding.readMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        menu.ivBack.setOnClickListener { finish() }
        menu.tvPre.setOnClickListener {
            // The bounds keep currentIndex within 0..chapters.size-1, so ReadBook never indexes
            // past its list; at either end the tap does nothing.
            if (currentIndex > 0) openChapter(currentIndex - 1)
        }
        menu.tvNext.setOnClickListener {
            if (currentIndex < ReadBook.chapters.size - 1) openChapter(currentIndex + 1)
        }
        menu.llCatalog.setOnClickListener {
            XPopup.Builder(this).asCustom(CatalogueDialog(this)).show()
        }
        menu.llSetting.setOnClickListener {
            XPopup.Builder(this).setPopupCallback(SettingCallback()).asCustom(ReadSettingDialog(this)).show()
        }
        // ReadSettingDialog posts "upConfig" after a text size change.
        LiveEventBus.get<Any>("upConfig").observe(this) {
            // upStyle(true) remembers the line at the top, applies the new size, and re-places the
            // page after layout, keeping the reader at the same passage.
            binding.readView.upStyle(true)
        }

        openChapter(0)
    }

    private fun openChapter(index: Int) {
        currentIndex = index
        ReadBook.openChapter(index)
        // The title is read after ReadBook.openChapter, so it names the chapter just loaded.
        binding.readMenu.text = name + ReadBook.curTextChapter?.title
    }

    override fun upContent(resetPageOffset: Boolean) {
        // The relative position is always 0: a chapter change either starts at the chapter's top
        // or keeps the offset, and never turns extra pages.
        binding.readView.upContent(0, resetPageOffset)
        binding.readView.submitRenderTask()
    }

    override fun upPageAnim() {
        binding.readView.upPageAnim()
    }

    /**
     * Colours the navigation bar and picks dark buttons on a light colour.
     */
    fun setNavigationBarColorAuto(@ColorInt color: Int) {
        window.navigationBarColor = color
        // The light-navigation-bar flag exists from API 26; on older systems only the colour is
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView = window.decorView
            // A luminance of 0.5 or more counts as light and gets dark buttons. The default
            // #F6F6F6 has about 0.92, so the flag is set; otherwise only that one flag is cleared.
            decorView.systemUiVisibility = if (ColorUtils.calculateLuminance(color) >= 0.5) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only if it still points here, so a newer reader that has
        // already registered keeps its callback.
        if (ReadBook.callBack === this) {
            ReadBook.callBack = null
        }
    }
}
