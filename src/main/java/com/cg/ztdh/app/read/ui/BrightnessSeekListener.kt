/*
 * Stores each brightness slider step in AppConfig.readBrightness and applies it to the window
 * through the dialog's setScreenBrightness; touch start and stop do nothing.
 */
package com.cg.ztdh.app.read.ui

import com.cg.ztdh.app.read.AppConfig
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class BrightnessSeekListener(private val dialog: ReadSettingDialog) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // The `!!` throws if the library passes null params.
        AppConfig.readBrightness = seekParams?.progress!!
        dialog.setScreenBrightness(AppConfig.readBrightness.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
    }

}
