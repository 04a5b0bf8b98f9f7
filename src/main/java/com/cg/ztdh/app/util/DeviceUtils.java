/*
 * A static helper that reads a device identifier from Settings.Secure.
 */
package com.cg.ztdh.app.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        // The value is read through the caller's ContentResolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
