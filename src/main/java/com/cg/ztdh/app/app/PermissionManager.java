package com.cg.ztdh.app.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.cg.ztdh.app.activity.RequestPermissionsActivity;
import com.cg.ztdh.app.setting.ExtraKey;
import com.library.net.manager.SpManager;

/**
 * Asks for the permissions behind a request code. Granted permissions answer at once; otherwise
 * RequestPermissionsActivity asks (or, after a "never ask again", offers the settings page) and
 * reports to the listener kept here.
 * Request codes: 11 saves or picks images (storage), 12 picks the avatar from the album (storage).
 */
public class PermissionManager {
    private static PermissionManager instance;
    private int requestCode;
    private PermissionResultListener resultListener;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public void requestPermission(Activity activity, int requestCode, PermissionResultListener listener) {
        this.requestCode = requestCode;
        this.resultListener = listener;
        String[] permissions = getPermissionsFromCode();
        if (isHavePermission(permissions)) {
            listener.onGranted();
            return;
        }
        // RequestPermissionsActivity stores every permission that was denied for good.
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean rejectForever = false;
        for (String permission : permissions) {
            if (SpManager.getPermissionState(setting, permission)) {
                rejectForever = true;
            }
        }
        Intent intent = new Intent(activity, RequestPermissionsActivity.class);
        intent.putExtra(ExtraKey.boolean_rejectForever, rejectForever);
        activity.startActivity(intent);
    }

    public String[] getPermissionsFromCode() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public boolean isHavePermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(App.instance, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The explanation shown above the system dialog, or null for an unknown request code.
     */
    public PermissionDes getPermissionsDes() {
        switch (requestCode) {
            case 11:
                return new PermissionDes("存储权限使用说明", "用于保存图片到相册及从相册选择图片");
            case 12:
                return new PermissionDes("存储权限使用说明", "用于从相册选择头像");
            default:
                return null;
        }
    }

    public PermissionResultListener getResultListener() {
        return resultListener;
    }

    public interface PermissionResultListener {
        void onGranted();

        void onReject();
    }

    public static class PermissionDes {
        public String title;
        public String des;

        public PermissionDes(String title, String des) {
            this.title = title;
            this.des = des;
        }
    }
}
