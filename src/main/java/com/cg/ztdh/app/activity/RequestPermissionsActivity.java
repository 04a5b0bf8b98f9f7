/*
 * Requests the permissions held by the PermissionManager singleton, reports the outcome to its
 * result listener, then finishes without a transition animation. initHeadView reads the
 * "boolean_rejectForever" extra, and initView gets the manager and shows or hides its description.
 * bodyMethod then takes one of two paths. It either shows a dialog that opens the app's settings
 * page, whose return is checked in onActivityResult with request code 2, or it requests the
 * permissions through PermissionX.
 */
package com.cg.ztdh.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.cg.ztdh.app.app.PermissionManager;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcRequestPermissionsBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.view.AlertDialog;
import com.library.net.manager.SpManager;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class RequestPermissionsActivity extends BaseActivity<AcRequestPermissionsBinding> {
    /**
     * Set from the intent extra, defaulting to false; it decides between the settings dialog and a
     * direct request.
     */
    private boolean rejectForever;
    private PermissionManager permissionManager;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), true);

        rejectForever = getIntent().getBooleanExtra("boolean_rejectForever", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 matches the settings launch in bodyMethod; resultCode is ignored and the
        // permissions are checked again directly.
        switch (requestCode) {
            case 2:
                Log.e(TAG,"进来了-------------------------------------------------");
                String[] permissionFromCode = permissionManager.getPermissionsFromCode();
                if (permissionManager.isHavePermission(permissionFromCode)) {
                    Log.e(TAG,"权限同意了-------------------------------------------------");
                    permissionManager.getResultListener().onGranted();
                } else {
                    Log.e(TAG,"权限拒绝了-------------------------------------------------");
                    permissionManager.getResultListener().onReject();
                }
                // Finishes after reporting, whichever result was reached.
                finish();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        // The same singleton the caller filled, so it supplies the permissions, description and
        // listener.
        permissionManager = PermissionManager.getInstance();
        PermissionManager.PermissionDes des = permissionManager.getPermissionsDes();
        if (des == null) {
            // INVISIBLE hides the tip area but keeps its space when there is no description.
            mViewBinding.layoutTopTips.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.layoutTopTips.setVisibility(View.VISIBLE);
            mViewBinding.txtTitle.setText(des.title);
            mViewBinding.txtContent.setText(des.des);
        }
    }

    @Override
    protected void bodyMethod() {
        if (rejectForever) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            // The dialog cannot be dismissed by back or outside taps, so the user must choose one
            // of the two buttons.
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessage("您永久拒绝了该功能的使用权限，如想正常使用此功能，请前往设置页面授予权限，是否前往设置页面？");
            builder.setPositiveButton("前往设置", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(AlertDialog dialog, int which) {
                    // Opens the details settings page for this app's own package.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 2);
                }
            });
            builder.setNegativeButton("取消", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(AlertDialog dialog, int which) {
                    // Cancel reports rejection at once without opening settings.
                    permissionManager.getResultListener().onReject();
                    finish();
                }
            });
            builder.create().show();
        } else {
            requestPermissionsX();
        }

    }

    private void requestPermissionsX() {
        String[] permissionFromCode = permissionManager.getPermissionsFromCode();
        PermissionX.init(RequestPermissionsActivity.this)
                .permissions(permissionFromCode).onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        Log.e(TAG, "------- onForwardToSettings ------ ");
                        Log.e(TAG, "deniedList : " + deniedList.toString());
                        Log.e(TAG, "------- onForwardToSettings ------ ");
                        // Only saves the denied list through SpManager and does not show a
                        // settings prompt from this callback.
                        SpManager.savePermissionState(mSetting, deniedList);
                    }
                }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList,
                                 List<String> deniedList) {
                Log.e(TAG, "------- onResult ------ ");
                Log.e(TAG, "deniedList : " + deniedList.toString());
                Log.e(TAG, "grantedList : " + grantedList.toString());
                Log.e(TAG, "------- onResult ------ ");

                // Only allGranted picks onGranted; a partial grant is reported as a rejection.
                if (allGranted) {
                    permissionManager.getResultListener().onGranted();
                } else {
                    permissionManager.getResultListener().onReject();
                }

                finish();
            }
        });

    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition for every finish call.
        overridePendingTransition(0, 0);
    }


}
