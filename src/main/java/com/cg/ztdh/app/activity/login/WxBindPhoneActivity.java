/*
 * First step of binding a phone number: the user types a number, it is checked locally, and a
 * verification code is requested for it. On success it opens WxBindPasswordActivity with that
 * number and the token this screen received, and that screen takes the code and completes the
 * bind. The send button follows whether the field is empty, and the keyboard opens shortly after
 * the screen is shown.
 */
package com.cg.ztdh.app.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcWxBindPhoneBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.util.ADKSystemUtils;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WxBindPhoneActivity extends BaseActivity<AcWxBindPhoneBinding> {

    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Login token from the intent; not used here, only passed on to the code screen.
     */
    private String token;

    @Override
    protected void initHeadView(Bundle mSaveInstance) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        token = getIntent().getStringExtra("token");
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });

        mViewBinding.tvSend.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Empty input and an invalid number get separate messages; the request is sent
                // only when ADKSystemUtils.isPhoneNumber accepts the text.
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
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text enables the button; the number's format is checked only on
                // click.
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.tvSend.setEnabled(false);
                } else {
                    mViewBinding.tvSend.setEnabled(true);
                }
            }
        });
        Drawable cursor = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(cursor);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();
        // One-shot keyboard request 200 ms after focus, as on the code screen; the task cancels
        // its own timer after running.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mViewBinding.etPhone, 0);
                timer.cancel();
            }
        }, 200);

    }

    /**
     * Requests a code for the number in the field; on failure the server error handler runs and
     * the user stays here. The progress dialog is closed on every outcome.
     */
    private void sendCode() {
        CustomDialog.showProgressDialog(mContext);
        //获取验证码
        Map<String, String> param = new HashMap<>();
        param.put("phone", mViewBinding.etPhone.getText().toString());
        getApiService()
                .getPhoneCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (mErrorManager.serverSuccess(data)) {

                        Intent intent = new Intent(mContext, WxBindPasswordActivity.class);
                        // The field is read again when the response arrives, and that text is what
                        // the code screen receives.
                        intent.putExtra("phone", mViewBinding.etPhone.getText().toString());
                        intent.putExtra("token", token);
                        // This screen is not finished, so going back from the code screen returns
                        // here to change the number.
                        startActivity(intent);
                    } else {
                        mErrorManager.serverResponseErrorHandler(data);
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });

    }

    @Override
    protected void bodyMethod() {

    }
}
