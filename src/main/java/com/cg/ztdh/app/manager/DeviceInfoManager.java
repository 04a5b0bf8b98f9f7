/*
 * Creates and recovers a persistent device identifier. createOnlyDeviceId hashes fresh random and
 * time data into a new id. The two readDeviceInfoFromSd overloads recover a stored id, one from a
 * file's contents and the other from a file name under /sdcard/. The content reader also publishes
 * what it reads into ApiFactory.onlyDeviceId, and saveDeviceIdInSD writes an id as a file's whole
 * content.
 */
package com.cg.ztdh.app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.library.net.http.ApiFactory;
import com.library.net.util.MD5Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.UUID;

public class DeviceInfoManager {
    private String TAG = "DeviceInfoManager";

    private SharedPreferences mSetting;
    private Context mContext;

    public DeviceInfoManager(SharedPreferences sp, Context mContext) {
        this.mSetting = sp;
        this.mContext = mContext;
    }

    /**
     * Concatenates the UUID string, the epoch millis and an int, so the input differs on every
     * call, then returns the MD5Tools.MD5 digest of that string.
     */
    public String createOnlyDeviceId() {
        //生成deviceId
        UUID uuid = UUID.randomUUID();
        long time = System.currentTimeMillis();
        Random random = new Random(1000000L);
        int i = random.nextInt();
        String deviceId = uuid.toString() + time + i;
        deviceId = MD5Tools.MD5(deviceId);

        return deviceId;
    }

    /**
     * Each line read overwrites both the result and ApiFactory.onlyDeviceId, so both end up
     * holding the last line. Returns "" for an empty file or when an IOException occurs.
     */
    public String readDeviceInfoFromSd(File file) {
        String lineTxt = "";
        try {
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file));
            BufferedReader br = new BufferedReader(isr);
            lineTxt = "";
            String line;
            while ((line = br.readLine()) != null) {
                Log.e(TAG,"---- lineTxt onlyDeviceId = "+line);
                ApiFactory.onlyDeviceId = line;
                lineTxt = line;
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lineTxt;
    }

    /**
     * Scans only the direct entries of /sdcard/ and returns a regular file's name with the prefix
     * removed, e.g. the prefix followed by "abc" gives "abc". When several names match, the last
     * one in listing order wins. Returns "" if the directory can't be listed or nothing matches.
     */
    public String readDeviceInfoFromSd() {
        String temp = "";
        File fileDir = new File("/sdcard/");
        File files[] = fileDir.listFiles();
        if (files == null) {
            return temp;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                String fileName = file.getName();
                if (fileName.startsWith("wpb21mea")) {
                    Log.e(TAG,"---- " + files[i].getAbsolutePath() + "; getName = " + file.getName());
                    temp = fileName.replace("wpb21mea", "");
                    Log.e(TAG,"---- 本地读取文件名，替换后的deviceId = " + temp);
                }
            }
        }
        return temp;
    }

    private void saveDeviceIdInSD(String content, String rootDir, String filename) {
        StringBuffer sb = new StringBuffer();
        sb.append(content);
        FileOutputStream fos = null;
        File dir = new File(rootDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {
            // The path is plain concatenation, so rootDir must end with a separator. An existing
            // file is overwritten with the content's bytes in the platform default charset.
            fos = new FileOutputStream(rootDir + filename);
            fos.write(sb.toString().getBytes());
            fos.close();//关闭输出流
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
