/*
 * Shows app update prompts and starts the matching download or install. One shared instance is
 * kept, and each getInstance call replaces its context, so dialogs use the most recent context
 * passed in. The AlertDialog prompts either start AppDownloadService with the server's download
 * URL or hand a local APK under external storage to the system installer through a FileProvider.
 * They report the user's choice to the single registered ClickFinishListener. The fragment-based
 * prompts appear only when the server's latestVersion exceeds the installed version code.
 */
package com.cg.ztdh.app.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.cg.ztdh.app.service.AppDownloadService;
import com.cg.ztdh.app.service.AppQuietlyDownloadService;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.view.UpdateCancelDialog;
import com.cg.ztdh.app.view.UpdateDialog;
import com.library.net.bean.AppUpdate;
import com.library.net.util.ADKSystemUtils;

import java.io.File;
import java.text.MessageFormat;

public class UpdateManager {

    private Context mContext;
    private ClickFinishListener mListener;
    private String TAG = "UpdateManager";
    private static UpdateManager instance;

    private UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * Not synchronized. Repeated calls keep one instance but rebind it to the latest context,
     * which later dialogs and installs use.
     */
    public static UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        } else {
            instance.mContext = context;
        }
        return instance;
    }

    public void addClickFinishListener(ClickFinishListener listener) {
        this.mListener = listener;
    }

    /**
     * 强制更新
     **/
    public void showForceUpdateDialog(AppUpdate mData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Adds a "v" prefix only when versionName has no "v" anywhere, e.g. "2.1" becomes "v2.1"
        // while "v2.1" stays as is.
        if (mData.versionName.contains("v")) {
            builder.setTitle("强制更新 " + mData.versionName);//新版本
        } else {
            builder.setTitle("强制更新 v" + mData.versionName);//新版本
        }
        builder.setMessage(mData.verDescription);
        builder.setCancelable(false);
        // isDownloadApk returns false for every input, so the branch that starts
        // AppDownloadService is the one taken.
        if (isDownloadApk(mData)) {
            builder.setPositiveButton("立刻安装", (dialog, which) -> {
                //去安装
                installApk(mContext, getLocalApkPath(mData).getAbsoluteFile());

                if (mListener != null) {
                    mListener.onPositive();
                }
            });
        } else {
            builder.setPositiveButton("更新", (dialog, which) -> {
                ToastUtil.showLong(mContext, "已为您后台下载，您可以继续其他操作");

                //开启apk下载服务
                Intent intent = new Intent();
                // The service receives the address in the "url" extra, and the listener is told
                // only after the service is started.
                intent.setClass(mContext, AppDownloadService.class);
                intent.putExtra("url", mData.webDownloadUrl);
                mContext.startService(intent);

                if (mListener != null) {
                    mListener.onPositive();
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Builder and dialog are both non-cancelable and outside touches are ignored, so the
        // positive button is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 提示更新
     */
    public void showUpdateDialog(AppUpdate mData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (mData.versionName.contains("v")) {
            builder.setTitle(MessageFormat.format("新版本{0}", mData.versionName));
        } else {
            builder.setTitle(MessageFormat.format("新版本v{0}", mData.versionName));
        }
        builder.setMessage(MessageFormat.format("{0}", mData.verDescription));
        builder.setCancelable(false);
        // Cancel notifies the listener first, then hands the package to quietlyDownloadApk when it
        // is not already downloaded.
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mListener != null) {
                mListener.onNegative();
            }
            //后台下载
            if (!isDownloadApk(mData))
                quietlyDownloadApk(mData);
        });
        builder.setPositiveButton("更新", (dialog, which) -> {
            ToastUtil.showLong(mContext, "已为您后台下载，您可以继续其他操作");
            //开启apk下载服务
            Intent intent = new Intent();
            intent.setClass(mContext, AppDownloadService.class);
            intent.putExtra("url", mData.webDownloadUrl);
            mContext.startService(intent);

            if (mListener != null) {
                mListener.onPositive();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 提示安装
     */
    public void showInstallDialog(AppUpdate mData) {
        // The APK name is the text after the last '/', e.g. ".../files/app.apk" gives "app.apk".
        // With no '/', lastIndexOf gives -1 and the whole URL is used. getLocalApkPath applies the
        // same rule.
        int endIndex = mData.webDownloadUrl.lastIndexOf("/");
        String apkName = mData.webDownloadUrl.substring(endIndex + 1);
        File localApk = new File(Environment.getExternalStorageDirectory() + "/"+ AppQuietlyDownloadService.dirname +"/" + apkName);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (mData.versionName.contains("v")) {
            builder.setTitle(MessageFormat.format("新版本{0}", mData.versionName));
        } else {
            builder.setTitle(MessageFormat.format("新版本v{0}", mData.versionName));
        }
        builder.setMessage(MessageFormat.format("{0}", mData.verDescription));
        builder.setPositiveButton("立刻安装", (dialog, which) -> installApk(mContext, localApk));
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 延时发送结束广播
     */
    public void updateLogic(Context context, AppUpdate mData) {
        // Only version names without a "v" schedule the broadcast, which fires 10 * 1000 = 10,000
        // ms later with action "finish_action". new Handler() binds to the calling thread's
        // Looper, so the caller's thread must have one.
        if (!mData.versionName.contains("v")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mIntent = new Intent();
                    mIntent.setAction("finish_action");
                    context.sendBroadcast(mIntent);//finish动作
                }
            }, 10 * 1000);
        }
    }

    /**
     * 是否已下载安装包
     */
    public boolean isDownloadApk(AppUpdate mData) {
        return false;
    }

    /**
     * apk文件，用于安装
     */
    private File getLocalApkPath(AppUpdate mData) {
        int endIndex = mData.webDownloadUrl.lastIndexOf("/");
        String apkName = mData.webDownloadUrl.substring(endIndex + 1);
        File apk = new File(Environment.getExternalStorageDirectory() + "/" + AppQuietlyDownloadService.dirname +"/" + apkName);
        return apk;
    }

    /**
     * 安装Apk
     */
    private void installApk(Context context, File localApk) {
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // installer open the content URI. The authority is the package name plus ".wbepProvider"
        // and must match a declared FileProvider, or getUriForFile throws.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 安装路径
        Uri uri = FileProvider.getUriForFile(context, mContext.getApplicationContext().getPackageName() + ".wbepProvider", localApk);
        // 类型指定
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public void quietlyDownloadApk(AppUpdate mData) {
    }

    public interface ClickFinishListener {
        void onPositive();

        void onNegative();
    }


    /**
     * Holds the shown UpdateDialog so that showUpdateOnWebDialog won't open a second one until
     * setUpdateDialogNull clears it.
     */
    UpdateDialog updateDialog;

    //检查更新（官网）
    public void setUpdateDialogNull() {
        updateDialog = null;
    }

    public void showUpdateOnWebDialog(FragmentManager fragmentManager, AppUpdate mData, UpdateDialog.OnCallBack onGuideCallBack) {
        int versionCode = ADKSystemUtils.getVersionCode(mContext);

        // Shows nothing unless latestVersion is strictly greater, e.g. 12 against an installed 11,
        // and no dialog is already held.
        if (mData.latestVersion > versionCode) {
            if (updateDialog == null) {
                updateDialog = new UpdateDialog();
                updateDialog.init(mData);
                updateDialog.setCancelable(false);
                updateDialog.setCallBack(onGuideCallBack);
                updateDialog.show(fragmentManager, "UpdateDialog");
            }

        }
    }

    public void showUpdateCancelDialog(FragmentManager fragmentManager, AppUpdate mData, UpdateCancelDialog.OnCallBack onGuideCallBack) {
        int versionCode = ADKSystemUtils.getVersionCode(mContext);

        if (mData.latestVersion > versionCode) {
            // No reference is kept, so each call with a newer version shows another dialog under
            // the same "UpdateDialog" tag.
            UpdateCancelDialog newUpDateDialog = new UpdateCancelDialog();
            newUpDateDialog.init(mData);
            newUpDateDialog.setCancelable(false);
            newUpDateDialog.setCallBack(onGuideCallBack);
            newUpDateDialog.show(fragmentManager, "UpdateDialog");
        }
    }


}
