/*
 * Static helpers for image files: finding the app-private, cache, camera and public DCIM
 * directories, saving a Bitmap as JPEG into the private pictures folder or DCIM, downloading a
 * Bitmap from a URL, and cutting a Bitmap to a centred circle. Both save methods open a
 * FileOutputStream on the directory path joined directly with fileName. They then hand it to
 * compressAndClose, which writes at quality 100 and closes the stream whatever the result. No
 * method keeps state.
 */
package com.cg.ztdh.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 工具类
 */
public class BitmapUtils {
    //获取当前app私有图片目录
    public static String getPicFileDir(Context context) {
        // File.toString gives no trailing separator, so a caller joining a file name to this path
        // must supply the leading slash.
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        return dir;
    }

    //本地系统相机所拍照片路径
    public static String getSystemPhotoPath() {
        // Built from the storage root with a fixed /DCIM/Camera/ suffix, so unlike the other
        // directory helpers this path ends in a slash.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
        return path;
    }

    //获取当前app缓存目录
    public static String getPicCahceDir(Context context) {
        String cachePath = context.getExternalCacheDir().getAbsolutePath();
        return cachePath;
    }


    /**
     * 进入系统公共目录 DCIM
     */
    public static String getDCIMDir() {
        File sdRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Log.e("----DCIM-----", "DCIM : " + sdRoot.getAbsolutePath());
        return sdRoot.getAbsolutePath();
    }


    /**
     * 保存Bitmap到sdcard
     * 由Context参数指定私有目录
     *
     * @param context
     * @param bmp
     * @param fileName
     * @return
     */
    public static boolean saveBitmapToFile(Context context, Bitmap bmp, String fileName) {
        FileOutputStream fos = null;
        try {
            //由Context参数指定私有目录
            String dir = getPicFileDir(context);
            // dir has no trailing slash, so fileName must start with one: "/a.jpg" writes
            // Pictures/a.jpg, while "a.jpg" creates a sibling file named Picturesa.jpg.
            fos = new FileOutputStream(dir + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return compressAndClose(bmp, fos);
    }

    //根据本地文件路径创建文件
    public static File getFileFromLocal(String path) {
        // Only surrounding whitespace is trimmed; the file does not have to exist.
        File mPictureFile = new File(path.trim());
        return mPictureFile;
    }

    //根据url返回图片bitmap，无权限管理
    public static Bitmap returnBitmap(String url) {
        URL fileUrl = null;
        Bitmap bitmap = null;
        try {
            // A malformed URL returns null before any connection is made.
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            // The request runs on the calling thread, and Android rejects network calls on the
            // main thread, so this must be called from a background thread.
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode; an IOException is logged and
            // the method then returns null.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存Bitmap到sdcard
     * 保存到系统公共目录 DCIM
     *
     * @param context
     * @param bmp
     * @param fileName
     * @return
     */
    public static boolean saveBitmapTofile(Context context, Bitmap bmp, String fileName) {
        FileOutputStream fos = null;
        try {
            // Joins paths the same way as saveBitmapToFile: the DCIM path plus fileName, with no
            // separator added.
            String dir = getDCIMDir();
            fos = new FileOutputStream(dir + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return compressAndClose(bmp, fos);
    }

    // Writes the bitmap as JPEG at quality 100 and always closes the stream.
    private static boolean compressAndClose(Bitmap bmp, FileOutputStream fos) {
        try {
            return bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 圆角图
     *
     * @param bitmap
     * @return
     */
    protected static Bitmap makeRoundCorner(Bitmap bitmap) {
        // Picks the largest centred square: for a 300x200 bitmap, left 50, right 250, top 0,
        // bottom 200 and radius 100, so the rounded rectangle becomes a full circle.
        int left = 0, top = 0, right = 0, bottom = 0;
        float roundPx = 0;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            left = (bitmap.getWidth() - bitmap.getHeight()) / 2;
            top = 0;
            right = left + bitmap.getHeight();
            bottom = bitmap.getHeight();
            // The division is done in integers before widening to float, so an odd side of 201
            // gives radius 100.
            roundPx = bitmap.getHeight() / 2;
        } else if (bitmap.getHeight() > bitmap.getWidth()) {
            left = 0;
            top = (bitmap.getHeight() - bitmap.getWidth()) / 2;
            right = bitmap.getWidth();
            bottom = top + bitmap.getWidth();
            roundPx = bitmap.getWidth() / 2;
        } else {
            left = 0;
            top = 0;
            right = bitmap.getWidth();
            bottom = bitmap.getHeight();
            roundPx = bitmap.getHeight() / 2;
        }
        // The output keeps the source size, and pixels outside the circle stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect(left, top, right, bottom);
        final RectF rectF = new RectF(src);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps source pixels only where the opaque grey circle was drawn, so the paint
        // colour itself never shows in the result.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rectangle serves as source and destination, so the crop stays in place instead
        // of moving to the corner.
        canvas.drawBitmap(bitmap, src, src, paint);
        return output;
    }
}
