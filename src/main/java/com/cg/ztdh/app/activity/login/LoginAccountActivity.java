/*
 * Handles sign-in with a user name and password and links to the registration and
 * password-recovery screens. The login button stays disabled until both fields hold text, a rule
 * re-checked by two text watchers. A tap on it sends the trimmed credentials to the login API. On
 * code 200 it saves the token and user name, refreshes user info, and closes every activity in the
 * login package. Otherwise it shows the server message.
 */
package com.cg.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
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
import com.cg.ztdh.app.databinding.AcLoginAccountBinding;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.BaseRequestBean;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号登录
 */
public class LoginAccountActivity extends BaseActivity<AcLoginAccountBinding> {

    /**
     * Holds the simple class name, here "LoginAccountActivity", as the log tag.
     */
    private String TAG = this.getClass().getSimpleName();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        // The title bar hides its left icon and turns the right icon into a close button that
        // finishes the screen.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.register.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, LoginAccountRegistActivity.class);
                startActivity(intent);
            }
        });
        // Only the trailing part of the prompt is colored, via an HTML font tag parsed in compact
        // mode.
        mViewBinding.register.setText(
                Html.fromHtml("没有账号，<font color='#FE2C49'>去注册</font>",
                        Html.FROM_HTML_MODE_COMPACT));
        mViewBinding.frogetPass.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, LoginAccountFrogetPassActivity.class);
                startActivity(intent);
            }
        });
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field being edited is tested untrimmed while the other is trimmed. With
                // password "a", typing two spaces as the phone enables the button. With phone "",
                // typing "a" as the password keeps it disabled.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewBinding.etPass.getText().toString().trim())) {
                    mViewBinding.tvLogin.setEnabled(true);
                } else {
                    mViewBinding.tvLogin.setEnabled(false);
                }
            }
        });
        mViewBinding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewBinding.etPhone.getText().toString().trim())) {
                    mViewBinding.tvLogin.setEnabled(true);
                } else {
                    mViewBinding.tvLogin.setEnabled(false);
                }
            }
        });

        // The custom cursor background is applied, and the phone field takes focus so typing
        // starts there.
        Drawable drawable = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(drawable);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();
        mViewBinding.tvLogin.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Login();
            }
        });

    }

    /**
     * Builds the request from both trimmed fields and subscribes on the IO thread, with results on
     * the main thread. The subscription is kept in mCompositeDisposable.
     */
    private void Login() {
        // This dialog variant is used while credentials are in flight; it is closed on both the
        // success and the error callback.
        CustomDialog.showUnDismissProgressDialog(this);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.userName = mViewBinding.etPhone.getText().toString().trim();
        baseRequestBean.password = mViewBinding.etPass.getText().toString().trim();
        mCompositeDisposable.add(getApiService().login(baseRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    // Only the response code decides success here; serverSuccess and the shared
                    // error handler are not consulted.
                    if (response.getCode() == 200) {
                        //登录成功
                        ToastUtil.showShort(mContext, "登录成功");
                        // The token is whatever the response data's toString gives, stored along
                        // with the user name typed in.
                        SpManager.saveLoginToken(mSetting, response.getData().toString());
                        SpManager.saveLoginUser(mSetting, baseRequestBean.userName);
                        NetApi.get().getUserInfo(null,true);
                        // Closes every activity in the login package, this one included, instead
                        // of calling finish, so register or recovery screens opened from here
                        // close too.
                        LifecycleHelp.INSTANCE.finishActivitiesInPackage("com.cg.ztdh.app.activity.login");
                    }else {
                        ToastUtil.showShort(mContext, response.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    // Any thrown error, not only a connectivity one, shows the same network
                    // message.
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }

    /**
     * Nothing is loaded on entry; all work starts from user input.
     */
    @Override
    protected void bodyMethod() {

    }
}
