/*
 * Runs the reading settings bottom popup, which covers brightness, font size, background colour
 * and page-turn mode. Each control writes straight into AppConfig or ReadBookConfig and then
 * redraws through the activity's readView or ReadBook, so changes show while the popup is open.
 * Brightness moves go through BrightnessSeekListener, which calls back into setScreenBrightness to
 * set the window's brightness attribute.
 */
package com.cg.ztdh.app.read.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.cg.ztdh.app.R
import com.cg.ztdh.app.read.AppConfig
import com.cg.ztdh.app.read.ReadBook
import com.cg.ztdh.app.read.setStatusBarColorAuto
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.warkiz.widget.IndicatorSeekBar

class ReadSettingDialog(private val activity: ReadBookActivity) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_read_setting_detaile
    }

    // 字号
    var fountSize = 0
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_dialogcountsclose).setOnClickListener(
            CloseClickListener(this)
        )
        val inflRead = findViewById<IndicatorSeekBar>(R.id.read_light)
        val sizeSub = findViewById<View>(R.id.size_sub)
        val currentSize = findViewById<TextView>(R.id.current_size)
        val sizeAdd = findViewById<View>(R.id.size_add)
        val bg1 = findViewById<View>(R.id.bg_1)
        val bg2 = findViewById<View>(R.id.bg_2)
        val bg3 = findViewById<View>(R.id.bg_3)
        val bg4 = findViewById<View>(R.id.bg_4)
        val bg5 = findViewById<View>(R.id.bg_5)
        val modeLr = findViewById<TextView>(R.id.mode_lr)
        val modeUd = findViewById<TextView>(R.id.mode_ud)
        // The shown size and the stepping below start from the saved config value, so each tap
        // changes it by exactly one.
        fountSize = ReadBookConfig.textSize
        currentSize.text = "$fountSize"

        // The slider starts at the stored brightness, the same value that setScreenBrightness
        // later divides by 255.
        inflRead.setProgress(AppConfig.readBrightness.toFloat())
        inflRead.setOnSeekChangeListener(BrightnessSeekListener(this))
        // No bound is checked here, so repeated taps keep lowering the size. The config is written
        // before the upConfig event is posted, so whatever handles that event reads the new value.
        sizeSub.setOnClickListener {
            fountSize -= 1
            ReadBookConfig.textSize = fountSize
            val arrayListOf = arrayListOf(8, 5)
            LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf)
            currentSize.text = "$fountSize"
        }
        // Mirror of the decrease handler, also with no upper bound.
        sizeAdd.setOnClickListener {
            fountSize += 1
            ReadBookConfig.textSize = fountSize
            val arrayListOf = arrayListOf(8, 5)
            LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf)
            currentSize.text = "$fountSize"
        }

        // The five background buttons differ only in their text colour resource and background
        // hex. The order matters: the config is updated first, then readView reloads background,
        // style and content, drops the current text page and renders again. Last, the status and
        // navigation bars are coloured from the stored bgStr so they match the page.
        bg1.setOnClickListener {
            ReadBookConfig.durConfig.setCurTextColor(activity.getColor(R.color.main_read_text))
            ReadBookConfig.durConfig.setCurBg(0, "#F6F6F6")
            activity.binding.readView.upBg()
            activity.binding.readView.upStyle(false)
            activity.binding.readView.upContent(0, false)
            activity.binding.readView.invalidateTextPage()
            activity.binding.readView.submitRenderTask()
            activity.setStatusBarColorAuto(
                Color.parseColor(ReadBookConfig.durConfig.bgStr),
                true,
                false
            )
            activity.setNavigationBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr))
            activity.defaultBgColorStr = ReadBookConfig.durConfig.bgStr
        }
        bg2.setOnClickListener {
            ReadBookConfig.durConfig.setCurTextColor(activity.getColor(R.color.main_read_text))
            ReadBookConfig.durConfig.setCurBg(0, "#DFDAC7")
            activity.binding.readView.upBg()
            activity.binding.readView.upStyle(false)
            activity.binding.readView.upContent(0, false)
            activity.binding.readView.invalidateTextPage()
            activity.binding.readView.submitRenderTask()
            activity.setStatusBarColorAuto(
                Color.parseColor(ReadBookConfig.durConfig.bgStr),
                true,
                false
            )
            activity.setNavigationBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr))
            activity.defaultBgColorStr = ReadBookConfig.durConfig.bgStr
        }

        bg3.setOnClickListener {
            ReadBookConfig.durConfig.setCurTextColor(activity.getColor(R.color.main_read_text))
            ReadBookConfig.durConfig.setCurBg(0, "#DAE3CE")
            activity.binding.readView.upBg()
            activity.binding.readView.upStyle(false)
            activity.binding.readView.upContent(0, false)
            activity.binding.readView.invalidateTextPage()
            activity.binding.readView.submitRenderTask()
            activity.setStatusBarColorAuto(
                Color.parseColor(ReadBookConfig.durConfig.bgStr),
                true,
                false
            )
            activity.setNavigationBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr))
            activity.defaultBgColorStr = ReadBookConfig.durConfig.bgStr
        }
        bg4.setOnClickListener {
            ReadBookConfig.durConfig.setCurTextColor(activity.getColor(R.color.main_read_text))
            ReadBookConfig.durConfig.setCurBg(0, "#CED7E2")
            activity.binding.readView.upBg()
            activity.binding.readView.upStyle(false)
            activity.binding.readView.upContent(0, false)
            activity.binding.readView.invalidateTextPage()
            activity.binding.readView.submitRenderTask()
            activity.setStatusBarColorAuto(
                Color.parseColor(ReadBookConfig.durConfig.bgStr),
                true,
                false
            )
            activity.setNavigationBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr))
            activity.defaultBgColorStr = ReadBookConfig.durConfig.bgStr
        }
        // The dark background is paired with a different text colour resource from the four light
        // ones.
        bg5.setOnClickListener {
            ReadBookConfig.durConfig.setCurTextColor(activity.getColor(R.color.main_read_text_black))
            ReadBookConfig.durConfig.setCurBg(0, "#0F0F0F")
            activity.binding.readView.upBg()
            activity.binding.readView.upStyle(false)
            activity.binding.readView.upContent(0, false)
            activity.binding.readView.invalidateTextPage()
            activity.binding.readView.submitRenderTask()
            activity.setStatusBarColorAuto(
                Color.parseColor(ReadBookConfig.durConfig.bgStr),
                true,
                false
            )
            activity.setNavigationBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr))
            activity.defaultBgColorStr = ReadBookConfig.durConfig.bgStr
        }

        // Highlights the current mode; any pageAnim other than 0 lights the up-down button, not
        // just 3.
        if (ReadBookConfig.pageAnim == 0) {
            modeLr.setBackgroundResource(R.drawable.shape_r999_import21)
            modeUd.setBackgroundResource(R.drawable.shape_r999_black21)
        } else {
            modeLr.setBackgroundResource(R.drawable.shape_r999_black21)
            modeUd.setBackgroundResource(R.drawable.shape_r999_import21)
        }

        modeLr.setOnClickListener {
            // Already selected, so it returns early and skips an unneeded reload.
            if (ReadBookConfig.pageAnim == 0) return@setOnClickListener
            // Null goes to the book's setPageAnim before the global pageAnim is set. Then the
            // activity rebuilds its page animation and the content loads again. The activity must
            // implement ReadBook.CallBack, or the cast throws.
            ReadBook.book?.setPageAnim(null)
            ReadBookConfig.pageAnim = 0
            (activity as ReadBook.CallBack).upPageAnim()
            ReadBook.loadContent(false)
            modeLr.setBackgroundResource(R.drawable.shape_r999_import21)
            modeUd.setBackgroundResource(R.drawable.shape_r999_black21)
        }

        modeUd.setOnClickListener {
            // Same flow as the left-right button, using mode 3.
            if (ReadBookConfig.pageAnim == 3) return@setOnClickListener
            ReadBook.book?.setPageAnim(null)
            ReadBookConfig.pageAnim = 3
            (activity as ReadBook.CallBack).upPageAnim()
            ReadBook.loadContent(false)
            modeLr.setBackgroundResource(R.drawable.shape_r999_black21)
            modeUd.setBackgroundResource(R.drawable.shape_r999_import21)
        }
    }

    fun setScreenBrightness(value: Float) {
        // If getActivity() returns null, nothing is changed.
        val activity = getActivity() ?: return
        // -1 跟随系统亮度，否则按 255 换算到 0~1
        val progress = if (value != -1f) {
            // Values under 1 are raised to 1 before scaling, so 0 becomes 1/255 (about 0.004)
            // rather than 0. A value of 128 gives about 0.5, and 255 gives 1.0.
            if (value < 1) {
                1f
            } else {
                value
            }
        } else {
            -1f
        }
        val progress255 = if (value != -1f) progress / 255 else progress
        // Edits to the returned attributes take effect only once they are assigned back to the
        // window.
        val attributes = activity.window.attributes
        attributes.screenBrightness = progress255
        activity.window.attributes = attributes
    }
}
