package com.cg.ztdh.app.service;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.library.net.http.ApiFactory;
import com.library.net.http.BaseService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把设备唯一标识保存到SD卡的服务
 */
public class SaveOnlyDeviceIdService extends BaseService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {

            ApiFactory.readSd = "1";
            String sdPath = "/sdcard/";
            String name = "wpb21mea";
            saveDeviceIDInSD(ApiFactory.onlyDeviceId, sdPath, name);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 保存到SD卡上
     */
    private void saveDeviceIDInSD(String deviceId, String path, String name) {
        StringBuilder sb = new StringBuilder();
        sb.append(deviceId);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path + name + deviceId);
            fos.write(sb.toString().getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
