/*
 * Writes a Bitmap into the device's public DCIM album and returns a Uri for it, choosing between
 * two storage paths by API level. Below Android 10 (Q) it requires the legacy write permission,
 * compresses to a file in the public DCIM directory through save, createFile and createDir, then
 * broadcasts a media-scan intent for the file Uri. From Q on it inserts a MediaStore row marked
 * pending, streams the compressed bitmap into it, and clears the pending flag to publish it,
 * deleting the row on failure. Toasts are routed through showToastOnMain so saveAlbum can be
 * called from a worker thread.
 */
package com.cg.ztdh.app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册
 */
public class ImageSaveUtil {

    /**
     * Shared main-looper handler, used only to post toasts from background threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static void showToastOnMain(final Context context, final String msg) {
        // Shows immediately when already on the main thread; otherwise posts, so the toast appears
        // after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.showShort(context, msg);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShort(context, msg);
                }
            });
        }
    }

    /**
     * Save image to albums.
     *
     * @param bitmap The bitmap.
     * @param ctx             context
     * @param format          The format of the image.
     * @param quality         quality
     * @param recycle         Whether to recycle bitmap.
     * @return the uri of the saved image, or {@code null} on failure
     */
    public static Uri saveAlbum(Context ctx, final Bitmap bitmap,
                                    final Bitmap.CompressFormat format,
                                    final int quality,
                                    final boolean recycle) {

        // The name is the current millisecond count, an underscore, the quality, a dot and the
        // format name, with JPEG shortened to JPG; quality 90 as PNG ends in "_90.PNG".
        String dateTaken = System.currentTimeMillis()+"_"+quality;
        String suffix = format == Bitmap.CompressFormat.JPEG ?"JPG":format.name();
        String fileName = dateTaken +"."+suffix;
        File pictureFile = null;

        Uri insertUri = null;
        // Legacy path: a direct file write into public storage, which needs WRITE_EXTERNAL_STORAGE
        // to be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!isGranted(ctx)) {
                Log.e("ImageUtils", "save to album need storage permission");
                return null;
            }

            File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            pictureFile = new File(dcim, fileName);
            // save may recycle the bitmap when recycle is true, so the caller must not reuse it
            // afterwards.
            boolean save = save(bitmap, pictureFile, format, quality, recycle);
            if (!save) return null;

            if(pictureFile.exists()){
                insertUri = Uri.parse("file://" +pictureFile.getAbsolutePath());
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(insertUri);
                ctx.sendBroadcast(intent);
            }
            // Shown whenever save succeeded, independent of the exists check above.
            showToastOnMain(ctx, "\u4fdd\u5b58\u6210\u529f");
        } else {
            ContentResolver resolver = ctx.getContentResolver();

            Uri uri;
            // Falls back to the internal images collection when external storage is not mounted.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                uri = Images.Media.EXTERNAL_CONTENT_URI;
            }else{
                uri = Images.Media.INTERNAL_CONTENT_URI;
            }
            // RELATIVE_PATH places the entry under DCIM; IS_PENDING = 1 hides it from other apps
            // until the bytes are fully written.
            ContentValues values = new ContentValues();
            values.put(Images.Media.DISPLAY_NAME, fileName);
            // JPEG maps to image/jpeg; other formats use the lower-cased format name, so PNG
            // becomes image/png.
            values.put(Images.Media.MIME_TYPE, format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/" + suffix.toLowerCase());
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM+"/");
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            insertUri = resolver.insert(uri, values);

            // A null row Uri means the insert failed; the method returns null without any toast.
            if(insertUri==null)return null;
            OutputStream os = null;
            try {
                // 打开OutputStream
                os = resolver.openOutputStream(insertUri);
                // A false result from compress is turned into an exception so the catch removes
                // the half-written row. The recycle flag has no effect on this branch.
                if (!bitmap.compress(format, quality, os)) throw new IOException("compress returned false"); // 保存位图到OutputStream
                // 取消待定状态，使图片在图库中可见
                values.clear();
                // Clearing IS_PENDING publishes the finished image to the gallery.
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(insertUri, values, null, null);

                showToastOnMain(ctx, "\u4fdd\u5b58\u6210\u529f");

            } catch (Exception e) {
                e.printStackTrace();
                // 异常，则删除该条目
                resolver.delete(insertUri, null, null);
                // The pending row is deleted first so a broken entry never reaches the gallery,
                // and null is returned.
                showToastOnMain(ctx, "\u4fdd\u5b58\u5931\u8d25,\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                insertUri = null;
            } finally {
                // 关闭流
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
            }

        }
        return insertUri;
    }

    /**
     * Save bitmap to file.
     *
     * @param bitmap  The bitmap.
     * @param file    The file.
     * @param format  The format of the image.
     * @param quality quality
     * @param recycle Whether to recycle bitmap.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality, boolean recycle) {
        // Rejects null, recycled or zero-sized bitmaps before any file is touched.
        if (isEmptyBitmap(bitmap)) {
            Log.e("ImageUtils", "bitmap is empty.");
            return false;
        }
        if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
            return false;
        }
        // Passing true deletes any existing file of the same name, so it is overwritten.
        if (!createFile(file, true)) {
            Log.e("ImageUtils", "create or delete file <$file> failed.");
            return false;
        }
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // The result is compress's own success flag; the bitmap is recycled only after
            // compress has read it, and only when requested.
            ret = bitmap.compress(format, quality, os);
            if (recycle && !bitmap.isRecycled()) bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream flushes its remaining bytes to the file.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        return ret;
    }


    /**
     * Return whether the bitmap is empty.
     *
     * @param src The source of bitmap.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isEmptyBitmap(final Bitmap src) {
        return src == null || src.isRecycled() || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * Create the file.
     *
     * @param file The file.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private static boolean createFile(final File file, final boolean isDeleteOldFile) {
        if (file == null) return false;
        // 如果存在且不删除旧文件，是文件则返回 true，是目录则返回 false
        if (file.exists()) {
            if (!isDeleteOldFile) return file.isFile();
            if (!file.delete()) return false;
        }
        // Missing parent directories are created; a regular file in the parent's place makes this
        // fail.
        if (!createDir(file.getParentFile())) return false;
        try {
            // createNewFile returns false if a file of this name exists again at this point.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Create the directory.
     *
     * @param dir The directory.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private static boolean createDir(final File dir) {
        if (dir == null) return false;
        // 如果存在，是目录则返回 true，是文件则返回 false，不存在则返回是否创建成功
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; this method never requests it.
     */
    private static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
        ) == PackageManager.PERMISSION_GRANTED;
    }
}
