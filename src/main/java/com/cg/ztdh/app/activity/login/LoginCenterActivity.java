/*
 * Login screen: it enables the login button while both trimmed fields are non-empty and sends the
 * account and password through NetApi's login call. On code 200 it stores the token and user name
 * with SpManager, refreshes user info and finishes the activities in the login package. A link
 * opens LoginAccountRegistActivity without closing this screen. The pending request is kept in
 * loginDisposable so onDestroy can dispose it and close the progress dialog.
 */
package com.cg.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcLoginCenterBinding;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.BaseRequestBean;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginCenterActivity extends BaseActivity<AcLoginCenterBinding> {

    private String TAG = this.getClass().getSimpleName();

    /**
     * This is set by login() and disposed in onDestroy only if it is still active.
     */
    private Disposable loginDisposable;

    @Override
    protected void bodyMethod() {
    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(this.getWindow(), false);
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        // 设置注册文本
        mViewBinding.tvRegister.setText(Html.fromHtml("没有账号？<font color='#FFD700'>去注册</font>", Html.FROM_HTML_MODE_COMPACT));
        // Registration is started on top of this screen, which stays in the back stack.
        mViewBinding.tvRegister.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, LoginAccountRegistActivity.class);
                startActivity(intent);
            }
        });

        // 更新登录按钮状态
        mViewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // The state is recomputed after every edit of either field, so the button follows the
            // final text.
            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });

        mViewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });

        // 密码显示/隐藏功能
        mViewBinding.ivTogglePassword.setOnClickListener(new OnClickListenerImpl() {
            // The flag belongs to this listener and starts false, so the first tap shows the
            // password.
            private boolean isPasswordVisible = false;
            
            @Override
            public void click(View v) {
                isPasswordVisible = !isPasswordVisible;
                if (isPasswordVisible) {
                    // 显示密码
                    mViewBinding.etPassword.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mViewBinding.ivTogglePassword.setImageResource(R.drawable.ic_eye_on);
                } else {
                    // 隐藏密码
                    mViewBinding.etPassword.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mViewBinding.ivTogglePassword.setImageResource(R.drawable.ic_eye_off);
                }
                // 保持光标位置
                mViewBinding.etPassword.setSelection(mViewBinding.etPassword.getText().length());
            }
        });

        // 登录按钮
        mViewBinding.tvLogin.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                login();
            }
        });

        // 设置输入框光标

        Drawable myCustomCursor = getResources().getDrawable(R.drawable.shape_cursor);
        // Highlight colour 0 makes text selection transparent, and the cursor drawable becomes the
        // field background.
        mViewBinding.etAccount.setHighlightColor(0);
        mViewBinding.etAccount.setBackground(myCustomCursor);
        
        // 设置输入框可聚焦，这样键盘才能正常弹出
        mViewBinding.etAccount.setFocusable(true);
        mViewBinding.etAccount.setFocusableInTouchMode(true);
        mViewBinding.etAccount.requestFocus();

    }

    /**
     * 更新登录按钮状态
     */
    private void updateLoginButtonState() {
        // The values are trimmed, so whitespace-only input keeps the button disabled. No length
        // rule applies here, unlike registration's six-character minimum.
        String account = mViewBinding.etAccount.getText().toString().trim();
        String password = mViewBinding.etPassword.getText().toString().trim();
        
        boolean isEnabled = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password);
        mViewBinding.tvLogin.setEnabled(isEnabled);
    }

    /**
     * 登录
     */
    private void login() {
        // Trimmed values feed both the checks and the request, so leading or trailing spaces are
        // never sent. The empty checks repeat the button rule and stop at the first missing field.
        String account = mViewBinding.etAccount.getText().toString().trim();
        String password = mViewBinding.etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            ToastUtil.showShort(mContext, "请输入账号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(mContext, "请输入密码");
            return;
        }

        // The user cannot dismiss this dialog. Every result path below, and onDestroy while the
        // request is pending, closes it.
        CustomDialog.showUnDismissProgressDialog(LoginCenterActivity.this);

        BaseRequestBean bean = new BaseRequestBean();
        bean.userName = account;
        bean.password = password;

        loginDisposable = NetApi.get().getAppApiService().login(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    CustomDialog.closeProgressDialog();
                    // Only code 200 is success. The token is taken from getData().toString().
                    if (baseResponse.getCode() == 200) {
                        ToastUtil.showShort(mContext, "登录成功");
                        // 保存登录信息
                        SpManager.saveLoginToken(mSetting, baseResponse.getData().toString());
                        SpManager.saveLoginUser(mSetting, bean.userName);
                        // 重新加载用户数据
                        NetApi.get().getUserInfo(null,true);
                        // 关闭登录相关页面
                        LifecycleHelp.INSTANCE.finishActivitiesInPackage("com.cg.ztdh.app.activity.login");
                    } else {
                        // On failure the screen stays open with its input, so the user can retry.
                        ToastUtil.showShort(mContext, baseResponse.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed here only while a request is still pending, because a completed
        // request has already closed it in its handler.
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
            CustomDialog.closeProgressDialog();
        }
        super.onDestroy();
    }
}
