/*
 * Static helpers for screen-related work: shortening large counts with k, w or 亿 units, converting
 * between px, dp and sp with the display metrics of the given context, reading screen size and the
 * heights of the status bar, the area above the content and the navigation bar, and clearing an
 * ImageView's image. The methods keep no state and do not depend on each other; each reads
 * resources or window values from its Context or Activity on every call.
 */
package com.cg.ztdh.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import java.math.BigDecimal;

/**
 * Description: 屏幕相关设置
 */
public class ADKDisplayUtil {
    /**
     * 流量等大数
     * <p>
     * 0.大数处理：每一位数为一个数字，小于4位数直接展示，为4位数时，取第2位为小数，并且去掉0，如3.1K、3.6w。
     * <p>
     * 1.1000以下直接展示；
     * <p>
     * 2.1000-10000之间，取一位小数，并且单位用k，结果如3.2k、6.5k、9.8k；
     * <p>
     * 3.10000-1亿之间，取一位小数，并且单位转化为w，结果如3.2w、4.5w、9.8w
     * <p>
     * 4.1亿以上，取1位小数，并且单位转化为亿，结果如3.2亿
     *
     * @param num 传入流量的具体值、字符串格式
     */
    public static String formatBigNum(String num) {
        // Null or empty input gives "0" without any parsing.
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        String result = "";
        StringBuffer sb = new StringBuffer();

        String str = "";
        BigDecimal num1;
        BigDecimal num10;
        BigDecimal num2;
        BigDecimal num3;
        BigDecimal num4;

        try {
            // Thresholds are 1000 for k, 10000 for w and 100000000 for 亿. Parsing num can throw
            // NumberFormatException, which the catch below handles by returning the input
            // unchanged, so "abc" gives "abc".
            num1 = new BigDecimal("1000");
            num2 = new BigDecimal("10000");
            num3 = new BigDecimal("100000000");
            num4 = new BigDecimal(num);
            num10 = new BigDecimal("1000");

            // Below 1000 the number is written as BigDecimal prints it, so "999" stays "999" and
            // "-5" stays "-5"; result stays empty, so the unit step below is skipped.
            if (num4.compareTo(num1) == -1) {
                sb.append(num4.toString());
                str = "";
                result = "";
            } else if (num4.compareTo(num1) == 0 || num4.compareTo(num1) == 1 && num4.compareTo(num2) == -1) {
                result = num4.divide(num10).toString();
                str = "k";
            } else if (num4.compareTo(num2) == 0 && num4.compareTo(num2) == 1 || num4.compareTo(num3) == -1) {
                result = num4.divide(num2).toString();
                str = "w";
            } else if (num4.compareTo(num3) == 0 || num4.compareTo(num3) == 1) {
                result = num4.divide(num3).toString();
                str = "亿";
            }

            if (!"".equals(result)) {
                int point;
                point = result.indexOf(".");
                // A whole quotient, such as 1000 / 1000 = 1, is printed with no decimal and gives
                // "1k".
                if (point == -1) {// 不含小数点，则不取小数
                    sb.append(result);
                    sb.append(str);
                } else { //取小数点后一位
                    // Keeps one decimal by cutting, not rounding: 3.25 becomes "3.2k" and 9.99
                    // becomes "9.9k". When the first decimal is 0, as in 3.05, it is dropped and
                    // the output is "3k".
                    if (!(result.substring(point + 1, point + 2)).equals("0")) {
                        sb.append(result.substring(0, point + 2));
                        sb.append(str);
                    } else {
                        sb.append(result.substring(0, point));
                        sb.append(str);
                    }
                }
            }
            if (sb.length() == 0) {
                return "0";
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return num;
        }
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: 100
        // px at density 3 is 33.33 + 0.5 = 33.83, which gives 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // applyDimension multiplies by density and the int cast then truncates: 10.3 dp at density
        // 1.5 is 15.45, which gives 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        // Rounds the same way as px2dip, but uses scaledDensity, which also reflects the user's
        // font size setting.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        // Scales by scaledDensity and truncates, the same way dip2px does.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取屏幕的信息
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        Display display = ((WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 获取屏幕尺寸
     */
    public static int[] getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int[] widthAndHeight = new int[2];
        Point size = new Point();
        display.getSize(size);
        // Index 0 holds the width and index 1 the height, both in pixels, as Display.getSize
        // reports them.
        widthAndHeight[0] = size.x;
        widthAndHeight[1] = size.y;
        return widthAndHeight;
    }

    /**
     * 获取状态栏高度.
     * 通过反射读取系统 com.android.internal.R$dimen 中 status_bar_height 的资源 Id，
     * 再取出对应的像素值，失败时返回 0。
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // 获得状态栏高度
        try {
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            Object object = cls.newInstance();
            // The field holds a resource id; it is read through toString and parsed back to an int
            // before its pixel size is resolved.
            int height = Integer.parseInt(cls.getField("status_bar_height")
                    .get(object).toString());
            result = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取title的高度
     */
    public static int getTopbarHeight(Activity activity) {
        Rect rectangle = new Rect();
        activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rectangle);
        // The top edge of the window's visible frame, in pixels, is the space that system
        // decoration takes above it.
        int topHeight = rectangle.top;
        return topHeight;
    }

    public static int getNavigationBarHeight(Activity context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform defines no such dimen, and
        // getDimensionPixelSize then throws Resources.NotFoundException to the caller; unlike
        // getStatusBarHeight, this method catches nothing.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    /**
     * 清空ImageView显示的图片
     *
     * @param imgPic
     */
    public static void setImageViewSrcNull(ImageView imgPic) {
        // The drawing cache is switched on only to test whether the view has cached content; the
        // image is cleared only in that case, and caching is switched off again either way.
        imgPic.setDrawingCacheEnabled(true);
        if (imgPic.getDrawingCache() != null) {
            imgPic.setImageBitmap(null); //删除之前显示的时的大图
        }
        imgPic.setDrawingCacheEnabled(false);//关闭缓存
    }
}
