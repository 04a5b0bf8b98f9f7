package com.cg.ztdh.app.read.ui

import android.content.Context
import com.cg.ztdh.app.app.App
import com.cg.ztdh.app.R

/**
 * Reader look: text size, page-turn mode, text and background colours. Changes live in memory
 * until save() writes them to SharedPreferences.
 */
object ReadBookConfig {
    private val prefs get() = App.instance.getSharedPreferences("read_config", Context.MODE_PRIVATE)

    /**
     * Text size in sp.
     */
    var textSize = prefs.getInt("textSize", 18)

    /**
     * Page-turn mode: 0 left-right (tap the sides to turn pages), 3 up-down (scroll).
     */
    var pageAnim = prefs.getInt("pageAnim", 0)

    val durConfig = Config(
        prefs.getInt("textColor", App.instance.getColor(R.color.main_read_text)),
        prefs.getString("bgStr", "#F6F6F6")!!
    )

    fun save() {
        prefs.edit()
            .putInt("textSize", textSize)
            .putInt("pageAnim", pageAnim)
            .putInt("textColor", durConfig.textColor)
            .putString("bgStr", durConfig.bgStr)
            .apply()
    }

    class Config(textColor: Int, bgStr: String) {
        var textColor = textColor
            private set

        /**
         * Background colour, "#RRGGBB".
         */
        var bgStr = bgStr
            private set

        fun setCurTextColor(color: Int) {
            textColor = color
        }

        /**
         * bgType 0 is a colour, the only kind of background this reader has.
         */
        fun setCurBg(bgType: Int, bg: String) {
            bgStr = bg
        }
    }
}
