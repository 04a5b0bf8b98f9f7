package com.cg.ztdh.app.read.page

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.cg.ztdh.app.read.ReadBook
import com.cg.ztdh.app.read.ui.ReadBookConfig
import kotlin.math.abs

/**
 * The page area of a reader. For a novel it shows the current chapter in one text page: in
 * left-right mode (pageAnim 0) a tap on the left or right third turns a page, in up-down mode
 * (3) the text scrolls. A tap elsewhere is a click of this view (the reader opens its menu).
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val page by lazy {
        val view = ContentTextView(context)
        val padding = (16 * resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        view
    }
    private var pageAnim = 3

    /**
     * Where submitRenderTask puts the page: the character at its top, then pages to turn.
     */
    private var pendingOffset = 0
    private var pendingPages = 0

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (pageAnim == 0 && e.x < width / 3f) {
                turnPage(false)
            } else if (pageAnim == 0 && e.x > width * 2 / 3f) {
                turnPage(true)
            } else {
                performClick()
            }
            return true
        }
    })

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        super.dispatchTouchEvent(ev)
        return true
    }

    fun upBg() {
        setBackgroundColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
    }

    /**
     * Applies the text size and colour; upContent also shows the chapter again at the same text.
     */
    fun upStyle(upContent: Boolean) {
        if (upContent) {
            upContent(0, false)
        }
        page.textSize = ReadBookConfig.textSize.toFloat()
        page.setTextColor(ReadBookConfig.durConfig.textColor)
        if (upContent) {
            submitRenderTask()
        }
    }

    /**
     * Shows the current chapter's text. The page keeps the text at its top, or starts at the
     * chapter's beginning when resetPageOffset; relativePosition pages are then turned (0 none).
     * submitRenderTask places the page.
     */
    fun upContent(relativePosition: Int, resetPageOffset: Boolean) {
        val layout = page.layout
        pendingOffset = if (resetPageOffset || layout == null) 0 else layout.getLineStart(layout.getLineForVertical(page.scrollY))
        pendingPages = relativePosition
        page.text = ReadBook.curTextChapter?.text
    }

    fun invalidateTextPage() {
        page.invalidate()
    }

    /**
     * Places the page as upContent asked, once the text has been laid out.
     */
    fun submitRenderTask() {
        page.post {
            val layout = page.layout ?: return@post
            page.scrollTo(0, layout.getLineTop(layout.getLineForOffset(pendingOffset)))
            repeat(abs(pendingPages)) { turnPage(pendingPages > 0) }
            pendingPages = 0
        }
    }

    /**
     * Takes the book's page-turn mode: up-down scrolls the text, left-right turns whole pages.
     */
    fun upPageAnim() {
        pageAnim = ReadBook.book!!.getPageAnim()
        page.movementMethod = if (pageAnim == 3) ScrollingMovementMethod.getInstance() else null
    }

    /**
     * Moves the page by one screen of whole lines, staying within the chapter.
     */
    private fun turnPage(forward: Boolean) {
        val layout = page.layout ?: return
        val height = page.height - page.totalPaddingTop - page.totalPaddingBottom
        val top = page.scrollY
        val line = if (forward) {
            val bottomLine = layout.getLineForVertical(top + height)
            if (layout.getLineBottom(bottomLine) <= top + height) bottomLine + 1 else bottomLine
        } else {
            val topLine = layout.getLineForVertical(maxOf(0, top - height))
            if (layout.getLineTop(topLine) < top - height) topLine + 1 else topLine
        }
        if (line >= layout.lineCount || layout.getLineTop(line) == top) return
        page.scrollTo(0, layout.getLineTop(line))
    }
}
