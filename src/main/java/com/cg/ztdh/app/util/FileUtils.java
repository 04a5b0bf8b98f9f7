/*
 * Maps a Uri to a file path: directly for file or scheme-less Uris, through a ContentResolver
 * query for any other scheme.
 */
package com.cg.ztdh.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * Uri 转文件真实路径：file 直接取路径，content 查询 MediaStore 的 DATA 列
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Any scheme other than file reaches this query, not only content; the first row's DATA
        // value is the answer.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // getColumnIndex returns -1 when the provider lacks the column, and an empty
                // cursor skips this block; both leave path null.
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }
}
