package com.cg.ztdh.app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * description：保持Toast单例
 */
public class ToastUtil {

    /**
     * Every call shares this one Toast, so a new message replaces the visible text instead of
     * queueing another toast.
     */
    public static Toast toast;

    /**
     * Only the first call's context is used. Later calls only change the text and duration, and
     * centre gravity is set just once, when the toast is created.
     */
    public static void showShort(Context context, String tips) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), tips, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(tips);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLong(Context context, String tips) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), tips, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(tips);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

}
