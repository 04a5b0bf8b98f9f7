/*
 * Registration screen: it collects an account, a password, a confirmation and an optional invite
 * code, checks lengths and that the passwords match, then posts a register request and on success
 * logs in with the same credentials. On start it prefills the invite code from the MMKV key
 * "recommend", then from the newest downloaded APK whose name carries a six-character code, then
 * from the clipboard; granting storage permission reruns that lookup. The progress dialog opened
 * in regist stays up through the register call and is closed by the register failure paths or by
 * autoLogin's result handlers. A successful login stores the token and user through SpManager and
 * finishes the login package's activities.
 */
package com.cg.ztdh.app.activity.login;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcLoginAccountRegistBinding;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.util.DeviceUtils;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.BaseRequestBean;
import com.library.net.http.ApiFactory;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginAccountRegistActivity extends BaseActivity<AcLoginAccountRegistBinding> {

    private String TAG = this.getClass ( ).getSimpleName ( );

    @Override
    protected void bodyMethod() {
    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor ( this.getWindow ( ) , false );
    }

    @Override
    protected void initView() {
        // The left title icon is hidden and the right icon becomes a close button that only
        // finishes this activity.
        mViewBinding.titleLayout.leftIv.setVisibility ( View.GONE );
        mViewBinding.titleLayout.rightIv.setImageResource ( R.drawable.icon_white_close );
        mViewBinding.titleLayout.rightIv.setOnClickListener ( new OnClickListenerImpl ( ) {
            @Override
            public void click(View v) {
                finish ( );
            }
        } );

        // 检查存储权限并尝试获取邀请码
        checkStoragePermissionAndFillInviteCode();

        // Both agreement links open WebViewActivity with a "type" key and a display "name". The
        // two listeners differ only in those values.
        mViewBinding.tvRule.setOnClickListener ( new OnClickListenerImpl ( ) {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type","PAID");
                intent.putExtra("name","用户协议");
                startActivity(intent);
            }
        } );

        mViewBinding.tvPolicy.setOnClickListener ( new OnClickListenerImpl ( ) {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type","AGENT");
                intent.putExtra("name","隐私政策");
                startActivity(intent);
            }
        } );

        //设备ID/MAC
        ApiFactory.deviceIdOrMac = DeviceUtils.getDeviceId ( this );

        // 更新按钮状态
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // All three watchers act after the edit is applied, so updateRegistButtonState reads
            // each field's final text.
            @Override
            public void afterTextChanged(Editable s) {
                updateRegistButtonState();
            }
        });

        mViewBinding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateRegistButtonState();
            }
        });

        mViewBinding.etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateRegistButtonState();
            }
        });

        // 密码显示/隐藏功能
        mViewBinding.ivTogglePass.setOnClickListener(new OnClickListenerImpl() {
            // The flag lives in this listener instance, so each toggle tracks its own field. It
            // starts false, so the first tap reveals the text.
            private boolean isPasswordVisible = false;
            
            @Override
            public void click(View v) {
                isPasswordVisible = !isPasswordVisible;
                if (isPasswordVisible) {
                    // 显示密码
                    mViewBinding.etPass.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mViewBinding.ivTogglePass.setImageResource(R.drawable.ic_eye_on);
                } else {
                    // 隐藏密码
                    mViewBinding.etPass.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mViewBinding.ivTogglePass.setImageResource(R.drawable.ic_eye_off);
                }
                // 保持光标位置
                mViewBinding.etPass.setSelection(mViewBinding.etPass.getText().length());
            }
        });

        // 确认密码显示/隐藏功能
        mViewBinding.ivToggleConfirmPass.setOnClickListener(new OnClickListenerImpl() {
            // This is the same toggle logic as the password field, with a separate flag, applied
            // to the confirmation field.
            private boolean isPasswordVisible = false;
            
            @Override
            public void click(View v) {
                isPasswordVisible = !isPasswordVisible;
                if (isPasswordVisible) {
                    // 显示密码
                    mViewBinding.etConfirmPassword.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mViewBinding.ivToggleConfirmPass.setImageResource(R.drawable.ic_eye_on);
                } else {
                    // 隐藏密码
                    mViewBinding.etConfirmPassword.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mViewBinding.ivToggleConfirmPass.setImageResource(R.drawable.ic_eye_off);
                }
                // 保持光标位置
                mViewBinding.etConfirmPassword.setSelection(mViewBinding.etConfirmPassword.getText().length());
            }
        });


        // The shape_cursor drawable becomes the phone field's background, and highlight colour 0
        // makes the selection highlight fully transparent.
        Drawable myCustomCursor = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(0);
        mViewBinding.etPhone.setBackground(myCustomCursor);
        
        // 设置输入框可聚焦，这样键盘才能正常弹出
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();

        //注册
        mViewBinding.tvRegist.setOnClickListener ( new OnClickListenerImpl ( ) {
            @Override
            public void click(View v) {
                regist ( );
            }
        } );
    }

    /**
     * 更新注册按钮状态
     */
    private void updateRegistButtonState() {
        // The values are trimmed, so a field holding only spaces counts as empty. Minimum lengths
        // and the password match are left to regist.
        String account = mViewBinding.etPhone.getText().toString().trim();
        String password = mViewBinding.etPass.getText().toString().trim();
        String confirmPassword = mViewBinding.etConfirmPassword.getText().toString().trim();
        
        boolean isEnabled = !TextUtils.isEmpty(account) 
                && !TextUtils.isEmpty(password) 
                && !TextUtils.isEmpty(confirmPassword);
        
        mViewBinding.tvRegist.setEnabled(isEnabled);
    }

    //注册
    private void regist() {
        // The checks run in order and stop at the first failure with one toast: trimmed account
        // under 6 characters, then password under 6, then mismatch. Example: account "abc12" (5
        // characters) shows the account message even if the passwords also differ.
        String phone = mViewBinding.etPhone.getText().toString ( ).trim ( );
        String pass = mViewBinding.etPass.getText().toString ( ).trim ( );
        String confirmPass = mViewBinding.etConfirmPassword.getText().toString ( ).trim ( );

        if (phone.length ( ) < 6) {
            ToastUtil.showShort ( mContext , "账户长度至少为6位" );
            return;
        }

        if (pass.length ( ) < 6) {
            ToastUtil.showShort ( mContext , "密码长度至少为6位" );
            return;
        }

        if (!pass.equals ( confirmPass )) {
            ToastUtil.showShort ( mContext , "两次密码输入不一致" );
            return;
        }

        // On success this dialog is not closed here. It stays up until autoLogin's callbacks close
        // it.
        CustomDialog.showUnDismissProgressDialog ( LoginAccountRegistActivity.this );

        BaseRequestBean bean = new BaseRequestBean ( );
        bean.userName = phone;
        bean.password = pass;
        // 邀请码设置（用户可能已默认填充或手动输入）
        String recommend = mViewBinding.etInviteCode.getText().toString().trim().toUpperCase();
        if (!TextUtils.isEmpty(recommend)) {
            bean.recommend = recommend;
        }

        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // returned Disposable is not stored in a field.
        getApiService ( ).register ( bean )
                .subscribeOn ( Schedulers.io ( ) )
                .observeOn ( AndroidSchedulers.mainThread ( ) )
                .subscribe ( baseResponse -> {
                    // Only code 200 counts as success. Any other code closes the dialog and shows
                    // the server's message.
                    if (baseResponse.getCode ( ) == 200) {
                        ToastUtil.showShort(mContext, "注册成功");
                        
                        // 注册成功后清除邀请码
                        if (!TextUtils.isEmpty(recommend)) {
                            // Emptying the saved key after a code was used stops
                            // autoFillInviteCode from prefilling the same code on a later visit.
                            MMKV.defaultMMKV().putString("recommend", "");
                        }
                        
                        // 注册成功后自动登录
                        autoLogin(phone, pass);
                    } else {
                        CustomDialog.closeProgressDialog ( );
                        ToastUtil.showShort ( mContext , baseResponse.getMsg ( ) );
                    }
                } , throwable -> {
                    // A transport or parsing error shows a generic network toast and closes the
                    // dialog, leaving the form as entered.
                    throwable.printStackTrace ( );
                    ToastUtil.showShort ( mContext , "网络异常，请稍后再试" );
                    CustomDialog.closeProgressDialog ( );
                } ).isDisposed ( );
    }


    /**
     * 检查存储权限并尝试获取邀请码
     */
    private void checkStoragePermissionAndFillInviteCode() {
        // 首先尝试自动填充邀请码
        autoFillInviteCode();
        
        // 检查存储权限，用于从下载APK文件名获取邀请码
        if (TextUtils.isEmpty(mViewBinding.etInviteCode.getText().toString().trim())) {
            // 只有在没有邀请码的情况下才申请存储权限
            try {
                // Permission is requested only when no code was found and it is not yet granted.
                // Request code 10086 is matched in onRequestPermissionsResult, and any exception
                // here leaves the field unchanged.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10086);
                }
            } catch (Exception e) {
                // 忽略权限申请异常
            }
        }
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Only this screen's request code with the first permission granted triggers a retry.
        // Denial leaves whatever autoFillInviteCode produced earlier.
        if (requestCode == 10086) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限获得后再次尝试获取邀请码
                autoFillInviteCode();
            }
        }
    }

    /**
     * 自动填充邀请码
     * 1. 首先检查是否有保存的邀请码
     * 2. 如果没有，尝试从下载APK历史获取
     * 3. 如果还没有，尝试从剪贴板获取
     */
    private void autoFillInviteCode() {
        // 1. 检查是否已有保存的邀请码
        String savedInviteCode = MMKV.defaultMMKV().getString("recommend", "");
        // A saved code wins and ends the search, so the APK and clipboard sources are consulted
        // only when the key is empty or missing.
        if (!TextUtils.isEmpty(savedInviteCode)) {
            mViewBinding.etInviteCode.setText(savedInviteCode);
            return;
        }
        
        // 2. 尝试从下载APK历史获取邀请码
        String apkRecommend = getRecommendFromDownloadApk();
        // A code found in a download name is saved under the same key, so later visits take the
        // first branch without querying storage.
        if (!TextUtils.isEmpty(apkRecommend)) {
            mViewBinding.etInviteCode.setText(apkRecommend);
            // 保存到以后使用
            MMKV.defaultMMKV().putString("recommend", apkRecommend);
            return;
        }
        
        // 3. 尝试从剪贴板获取
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // If there is no clip, or the clip has zero items, the clipboard step is skipped. Only
            // the first item's text is read.
            if (clipboardManager != null && clipboardManager.getPrimaryClip() != null 
                && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                CharSequence clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                if (clipText != null) {
                    String clipString = clipText.toString().trim();
                    // 检查剪贴板内容是否可能是邀请码（6位数字字母组合）
                    if (clipString.length() == 6 && clipString.matches("[A-Z0-9]+")) {
                        mViewBinding.etInviteCode.setText(clipString);
                    } else {
                        // 检查剪贴板中是否包含6位邀请码
                        Pattern pattern = Pattern.compile("(?<![A-Za-z0-9])[A-Z0-9]{6}(?![A-Za-z0-9])");
                        Matcher matcher = pattern.matcher(clipString);
                        if (matcher.find()) {
                            mViewBinding.etInviteCode.setText(matcher.group());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 忽略剪贴板异常
        }
    }

    /**
     * 从下载目录的APK文件名提取推荐码: chengGuo_{recommend}.apk
     */
    private String getRecommendFromDownloadApk() {
        // The query returns files whose display name starts with the prefix and whose MIME type is
        // the APK type, newest modification first, and the first name matching the pattern wins.
        // The directory scan runs only if the query throws, not when it finds nothing.
        try {
            // 使用MediaStore查询最近下载的APK文件
            String[] projection = {
                MediaStore.Files.FileColumns._ID, 
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA
            };
            
            String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ? AND " 
                            + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?";
            String[] selectionArgs = new String[] {
                "chengGuo_%",
                "application/vnd.android.package-archive"
            };
            
            Log.d("InviteCode", "MediaStore query start");
            
            // 查询外部存储
            Cursor cursor = getContentResolver().query(
                MediaStore.Files.getContentUri("external"), 
                projection, 
                selection, 
                selectionArgs, 
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            );
            
            if (cursor != null) {
                try {
                    Log.d("InviteCode", "MediaStore cursor count: " + cursor.getCount());
                    // The pattern is case-insensitive, so [A-Z0-9] also accepts lowercase letters,
                    // and the code is upper-cased afterwards. An optional " (n)" before ".apk" is
                    // allowed. Example: "chengGuo_ab12cd (1).apk" gives AB12CD.
                    Pattern pattern = Pattern.compile("chengGuo_([A-Z0-9]{6})(?:\\s*\\(\\d+\\))?\\.apk", Pattern.CASE_INSENSITIVE);
                    int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                    
                    while (cursor.moveToNext()) {
                        String fileName = cursor.getString(columnIndex);
                        Log.d("InviteCode", "Found file: " + fileName);
                        if (fileName != null) {
                            Matcher matcher = pattern.matcher(fileName);
                            if (matcher.find()) {
                                String recommendCode = matcher.group(1).toUpperCase();
                                Log.d("InviteCode", "Extracted code: " + recommendCode);
                                return recommendCode;
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
            } else {
                Log.d("InviteCode", "MediaStore cursor is null");
            }
        } catch (Exception e) {
            Log.e("InviteCode", "MediaStore error: " + e.getMessage(), e);
            // 备用方案：直接查询文件系统（仅扫描Download目录）
            try {
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (downloadDir != null && downloadDir.exists()) {
                    Pattern pattern = Pattern.compile("chengGuo_([A-Z0-9]{6})(?:\\s*\\(\\d+\\))?\\.apk", Pattern.CASE_INSENSITIVE);
                    // One-element arrays let scanApkFile update the newest time and code across
                    // recursive calls. Starting at 0 means any matching file with a positive
                    // lastModified can win, and "" is returned when none matches.
                    final long[] lastModifiedTime = {0};
                    final String[] latestRecommend = {""};
                    
                    // 使用递归方式扫描Download目录
                    scanApkFile(downloadDir, pattern, lastModifiedTime, latestRecommend);
                    
                    return latestRecommend[0];
                }
            } catch (Exception fallbackException) {
                Log.e("InviteCode", "File fallback error: " + fallbackException.getMessage());
            }
        }
        
        return "";
    }
    
    /**
     * 递归扫描APK文件
     */
    private void scanApkFile(File dir, Pattern pattern, long[] lastModifiedTime, String[] latestRecommend) {
        // Subdirectories are walked depth-first. The code kept comes from the matching file with
        // the strictly greatest lastModified, so on a tie the first file seen stays. A null
        // listFiles ends that branch, and an exception silently stops only the current directory's
        // loop.
        try {
            File[] files = dir.listFiles();
            if (files == null) return;
            
            for (File file : files) {
                if (file.isDirectory()) {
                    scanApkFile(file, pattern, lastModifiedTime, latestRecommend);
                } else if (file.isFile()) {
                    Matcher matcher = pattern.matcher(file.getName());
                    if (matcher.find() && file.lastModified() > lastModifiedTime[0]) {
                        lastModifiedTime[0] = file.lastModified();
                        latestRecommend[0] = matcher.group(1).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            // 忽略扫描异常
        }
    }

    // ==================== 自动登录 ====================

    /**
     * 注册成功后自动登录
     *
     * @param account  用户账户
     * @param password 用户密码
     */
    private void autoLogin(String account, String password) {
        // The login goes through NetApi's service. Both result paths close the progress dialog
        // that regist left open.
        BaseRequestBean bean = new BaseRequestBean();
        bean.userName = account;
        bean.password = password;
        NetApi.get().getAppApiService().login(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    CustomDialog.closeProgressDialog();
                    if (baseResponse.getCode() == 200) {
                        // The token is getData().toString() and the saved user is the registered
                        // account. finishActivitiesInPackage is then asked to close the login
                        // package's activities, this one included.
                        SpManager.saveLoginToken(mSetting, baseResponse.getData().toString());
                        SpManager.saveLoginUser(mSetting, account);
                        NetApi.get().getUserInfo(null, true);
                        LifecycleHelp.INSTANCE.finishActivitiesInPackage("com.cg.ztdh.app.activity.login");
                    } else {
                        ToastUtil.showShort(mContext, baseResponse.getMsg());
                        // A non-200 login shows the server message and finishes only this screen,
                        // so the user must log in by hand.
                        finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "登录异常，请手动登录");
                    CustomDialog.closeProgressDialog();
                    finish();
                }).isDisposed();
    }
}
