package com.cg.ztdh.app.read

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Colours the status bar and picks dark icons on a light colour. isTransparent shows the colour
 * as it is, otherwise a shade darker; fullScreen hides the status bar.
 */
fun Activity.setStatusBarColorAuto(@ColorInt color: Int, isTransparent: Boolean, fullScreen: Boolean) {
    if (fullScreen) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    window.statusBarColor = if (isTransparent) color else ColorUtils.blendARGB(color, Color.BLACK, 0.2f)
    val decorView = window.decorView
    decorView.systemUiVisibility = if (ColorUtils.calculateLuminance(color) >= 0.5) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
