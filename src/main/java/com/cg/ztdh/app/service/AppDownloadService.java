package com.cg.ztdh.app.service;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.ToastUtil;

import java.io.File;
import java.text.MessageFormat;

import org.simple.eventbus.EventBus;

public class AppDownloadService extends Service {
    private String TAG = "AppDownloadService";

    private DownloadManager mDownloadManager;
    private String appName = "微步聚阵";
    private String serverName = "";
    Context mContext;
    String notification_channel_ID = "demo";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "启动下载服务 onCreate()");
        appName = getResources().getString(R.string.app_name);
        mContext = this;
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadObserver = new DownloadChangeObserver();
        //注册广播
        registerReceiver(receive, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        registerContentObserver();
        startForeground(1, createNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "1 ==== " + intent.getExtras().getString("url"));
        Log.e(TAG, "2 ==== " + intent.getStringExtra("url"));
        try {
            downloadApk(intent.getExtras().getString("url"));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "销毁下载服务 onDestroy()");
        unregisterReceiver(receive);
        unregisterContentObserver();
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification createNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(mContext, createNotificationChannel(notification_channel_ID, "ForegroundService"));
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setSmallIcon(R.drawable.ic_brand_notification);//设置状态栏里显示的图标
        builder.setContentTitle("微步矩阵");//设置通知的标题
        builder.setContentText("正在更新所需数据...");//设置通知的内容
        Notification notification = builder.build();

        return notification;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        return channelId;
    }

    BroadcastReceiver receive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "----------> app download receive : intent.getAction() = " + intent.getAction());
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + serverName);
                Log.e(TAG, "----------> app download receive : file = " + file.getAbsolutePath());
                Log.e(TAG, "----------> app download receive : file.exists() = " + file.exists());
                if (file.exists()) {
                    installApk(context, file);
                } else {
                    ToastUtil.showShort(AppDownloadService.this, "下载的apk不存在");
                    Log.e(TAG, "----------> app download receive : apk不存在 = " + file.getAbsolutePath());
                }
            }
        }
    };

    public void downloadApk(String url) {

        serverName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(Environment.DIRECTORY_DOWNLOADS + File.separator);
        Log.e(TAG, "apk下载目录 = " + file.getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(true);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        Log.e(TAG, "---------- mDownloadManager  MimeType = " + mimeType);
        request.setMimeType(mimeType);
        request.setShowRunningNotification(true);
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(false);

        File file2 = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (!file2.exists()) {
            file2.mkdirs();
        }
        Log.e(TAG, "----------- mDownloadManager下载目录 = " + file2.getAbsolutePath());
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, File.separator + serverName);
        request.setTitle(appName + "更新");
        request.setDescription("正在为您更新" + appName + "，请稍等");
        downloadId = mDownloadManager.enqueue(request);
    }

    /**
     * 使用隐式意图调用安装程序安装APP
     *
     * @param context
     * @param file
     */
    private void installApk(Context context, File file) {
        Log.e(TAG, "----------- 1 -------------");
        // 通过Intent安装APP
        Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri contentUri = FileProvider.getUriForFile(context, getPackageName() + ".wbepProvider", file);
        Log.e(TAG, "----------- 1 ---  file = " + file.getAbsolutePath());
        Log.e(TAG, "----------- 1 ---  contentUri = " + contentUri);
        installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
        stopSelf();
    }

    private void installApk2(Context context, File file) {
        if (Build.VERSION.SDK_INT < 26) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, getPackageName() + ".wbepProvider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setClassName("com.android.packageinstaller", "com.android.packageinstaller.PackageInstallerActivity");
            context.startActivity(intent);
        }

    }

    /**
     * 监听下载进度变化，并把已下载字节、总字节与状态交给 downLoadHandler
     */
    private class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver() {
            super(downLoadHandler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            int[] bytesAndStatus = getBytesAndStatus(downloadId);
            downLoadHandler.sendMessage(downLoadHandler.obtainMessage(1, bytesAndStatus[0], bytesAndStatus[1], bytesAndStatus[2]));
        }
    }

    private int[] getBytesAndStatus(long downloadId) {
        int[] bytesAndStatus = new int[]{-1, -1, 0};//下载字节大小总大小  下载状态
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }

    private void registerContentObserver() {
        if (downloadObserver != null) {
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, downloadObserver);
        }
    }

    private void unregisterContentObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }


    private long downloadId;
    private DownloadChangeObserver downloadObserver;
    private final int HANDLE_DOWNLOAD = 1;
    private Handler downLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (HANDLE_DOWNLOAD == msg.what && msg.arg1 >= 0 && msg.arg2 > 0) {
                String format = MessageFormat.format("{0}%, {1}M/{2}M", (int) ((float) msg.arg1 / msg.arg2 * 100), msg.arg1 / 1024 / 1024, msg.arg2 / 1024 / 1024);
                Log.e(TAG, format);
                String[] args = new String[]{((int) ((float) msg.arg1 / msg.arg2 * 100)) + "", (msg.arg1 / 1024 / 1024) + "", (msg.arg2 / 1024 / 1024) + ""};
                EventBus.getDefault().post(args, "download_app_progress");
            }
        }
    };
}
