package com.cg.ztdh.app.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.cg.ztdh.app.R;

import java.io.File;

/**
 * 程序默默下载后台更新服务
 */
public class AppQuietlyDownloadService extends Service {
    String TAG = "AppQuietlyDownloadService";
    private DownloadManager mManager;
    private String appName = "微步矩阵";
    private String serverName = "";
    public static String dirname = "BLT/apk";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "启动下载服务 onCreate()");
        mManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        appName = getResources().getString(R.string.app_name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "1 ==== " + intent.getExtras().getString("url"));
        Log.e(TAG, "2 ==== " + intent.getStringExtra("url"));
        String url = intent.getExtras().getString("url");
        try {
            downloadApk(url);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "销毁下载服务 onDestroy()");
        try {
            unregisterReceiver(receive);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    BroadcastReceiver receive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                String root = Environment.getExternalStorageDirectory() + "/" + dirname;
                File file = new File(root + "/" + serverName);
                if (file.exists()) {
                    Log.e(TAG, "apk下载成功");
                }
            }
        }
    };

    private String getApkName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public void downloadApk(String url) {

        Log.e(TAG, "开始下载apk");
        serverName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(Environment.getExternalStorageDirectory() + "/" + dirname);
        Log.e(TAG, "apk下载目录 = " + file.getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(url));
        mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        mRequest.setAllowedOverRoaming(true);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        mRequest.setMimeType(mimeType);
        mRequest.setShowRunningNotification(false);
        mRequest.allowScanningByMediaScanner();
        mRequest.setVisibleInDownloadsUi(false);
        mRequest.setDestinationInExternalPublicDir("/" + dirname + "/", serverName);
        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        mRequest.setTitle(appName + "更新");
        mRequest.setDescription("正在为您更新" + appName + "，请稍等");
        mManager.enqueue(mRequest);
        //注册广播
        registerReceiver(receive, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 使用隐式意图调用安装程序安装APP
     *
     * @param context
     * @param file
     */
    private void installApk(Context context, File file) {
        // 通过Intent安装APP
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri contentUri = FileProvider.getUriForFile(context, getPackageName() + ".wbepProvider", file);
        installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
        stopSelf();
    }
}
