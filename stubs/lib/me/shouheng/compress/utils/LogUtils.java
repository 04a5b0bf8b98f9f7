// Stand-in for Compressor's LogUtils (me.shouheng.compress.utils), missing from the served 1.3.9: the members this app calls.
package me.shouheng.compress.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Compressor";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
