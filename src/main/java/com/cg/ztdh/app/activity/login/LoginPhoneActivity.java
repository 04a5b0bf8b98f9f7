/*
 * First step of phone login: it takes a phone number, checks it, requests a verification code and
 * on success opens LoginPasswordActivity with the number as the phone extra. initView wires the
 * close, WeChat-login, send and agreement links, keeps the send button enabled only while the
 * field has text, and shows the WeChat button only when the fetched switch config enables it.
 * Checking the agreement box hides the tip and stores the device id in ApiFactory.deviceIdOrMac;
 * the box starts checked, so this also happens on open. The phone field gets focus and the
 * keyboard is requested shortly after.
 */
package com.cg.ztdh.app.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcLoginPhoneBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DeviceUtils;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.WxManager;
import com.library.net.bean.SwitchConfig;
import com.library.net.http.ApiFactory;
import com.library.net.util.ADKSystemUtils;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录页面
 */
public class LoginPhoneActivity extends BaseActivity<AcLoginPhoneBinding> {

    private String TAG = getClass().getSimpleName();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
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
        mViewBinding.wxLogin.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                WxManager.get().wxLogin();
            }
        });

        // The number is checked in two steps, empty first and then format, each with its own
        // toast, and sendCode runs only when both pass.
        mViewBinding.tvSend.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (TextUtils.isEmpty(mViewBinding.etPhone.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入手机号");
                    return;
                }
                if (!ADKSystemUtils.isPhoneNumber(mViewBinding.etPhone.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }

                sendCode();
            }
        });

        mViewBinding.tvRule.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Both agreement links open WebViewActivity, differing only in the type extra and
                // the display name.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        });

        mViewBinding.tvPolicy.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }
        });

        // Widens the checkbox's touch area through BJUtils, with 6 as the margin argument.
        BJUtils.expandTouchArea(mViewBinding.ckBox, 6);
        mViewBinding.ckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the tip and records the device id in the shared ApiFactory field;
                // unchecking only shows the tip and leaves any stored id in place.
                if (isChecked) {
                    mViewBinding.llTip.setVisibility(View.GONE);
                    ApiFactory.deviceIdOrMac = DeviceUtils.getDeviceId(LoginPhoneActivity.this);
                } else {
                    mViewBinding.llTip.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinding.ckBox.setChecked(true);
        // setChecked notifies the listener only when the state changes, so no callback runs if the
        // box was already checked; hiding the tip and setting the device id here covers that case.
        mViewBinding.llTip.setVisibility(View.GONE);
        ApiFactory.deviceIdOrMac = DeviceUtils.getDeviceId(LoginPhoneActivity.this);
        //监听文本改变事件
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables send and any text enables it; format checking is left to the
                // click handler.
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.tvSend.setEnabled(false);
                } else {
                    mViewBinding.tvSend.setEnabled(true);
                }
            }
        });
        // The WeChat button follows wxEnabled from the switch config; the error callback does
        // nothing, so on failure the button keeps the visibility set in the layout.
        NetApi.get().getSwitchConfig(new NetApi.CacheBeanListener<SwitchConfig>() {
            @Override
            public void needUpdate(boolean needUpdate, SwitchConfig bean) {
                mViewBinding.wxLogin.setVisibility(bean.wxEnabled ? View.VISIBLE : View.GONE);
            }

            @Override
            public void error(Exception e) {

            }
        }, false);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_cursor);
        // A highlight color of 0 is fully transparent, so selected text gets no highlight.
        mViewBinding.etPhone.setHighlightColor(0);
        mViewBinding.etPhone.setBackground(drawable);//设置背景为指定的drawable文件
        //获取焦点
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();

        // Same delayed keyboard request as on the code screen: it fires 200 ms after focus is
        // requested, then the timer cancels itself.
        Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mViewBinding.etPhone, 0);
                keyboardTimer.cancel();
            }
        }, 200);
    }

    @Override
    protected void bodyMethod() {

    }

    private void sendCode() {
        CustomDialog.showProgressDialog(mContext);
        Map<String, String> map = new HashMap<>();
        // The number is read from the field when the request is built and read again when the next
        // screen's intent is built.
        map.put("phone", mViewBinding.etPhone.getText().toString());
        getApiService().getPhoneCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful code request moves on to the code screen; server errors go
                    // to the shared handler, and the dialog is closed on every outcome.
                    if (mErrorManager.serverSuccess(response)) {
                        Intent intent = new Intent(mContext, LoginPasswordActivity.class);
                        intent.putExtra("phone", mViewBinding.etPhone.getText().toString());
                        startActivity(intent);
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

}
