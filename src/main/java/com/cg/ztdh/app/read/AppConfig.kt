package com.cg.ztdh.app.read

import android.content.Context
import com.cg.ztdh.app.app.App

/**
 * App-wide reading settings, stored in SharedPreferences as they are set.
 */
object AppConfig {
    private val prefs get() = App.instance.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    /**
     * Reader window brightness, 0..255; -1 (the default) follows the system brightness.
     */
    var readBrightness: Int
        get() = prefs.getInt("readBrightness", -1)
        set(value) = prefs.edit().putInt("readBrightness", value).apply()
}
