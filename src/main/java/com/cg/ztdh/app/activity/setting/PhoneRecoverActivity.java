/*
 * Lets a user recover an account by phone number and a one-time SMS code, then signs them in.
 * Edits to either field re-evaluate whether the get-code and recover-login buttons are enabled. A
 * successful code request starts a one-second countdown on a Timer that keeps the get-code button
 * disabled, with countdownTime as the gate shared by the tick and updateGetCodeButtonState. A
 * successful login stores the returned token and phone, refreshes user info and restarts the task
 * at the home screen. Leaving the screen by back press or destruction stops the countdown through
 * cancelTimer.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcPhoneRecoverBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.BaseRequestBean;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PhoneRecoverActivity extends BaseActivity<AcPhoneRecoverBinding> {
    private static final String TAG = "PhoneRecoverActivity";
    /**
     * Seconds left before a new code may be requested; any value above 0 forces the get-code
     * button off. It is set to 60 after a successful send and returned to 0 by cancelTimer.
     */
    private long countdownTime = 0;
    /**
     * The running countdown Timer, kept so cancelTimer can stop it; null when no countdown is
     * active.
     */
    private Timer timer;

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("手机号找回");
    }

    @Override
    protected void initView() {
        // 手机号输入框监听
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Phone edits affect both buttons, since each depends on the phone having 11
                // characters.
                updateGetCodeButtonState();
                updateLoginButtonState();
            }
        });

        // 验证码输入框监听
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Code edits only affect the login button, because the get-code button does not
                // depend on the code.
                updateLoginButtonState();
            }
        });

        // 获取验证码点击事件
        mViewBinding.tvGetCode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Only the ends are trimmed, so " 13800000000 " becomes an 11-character value that
                // passes the length check below.
                String phone = mViewBinding.etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(mContext, "请输入手机号");
                    return;
                }

                // The check counts characters, not digits, matching the rule used to enable this
                // button in updateGetCodeButtonState.
                if (phone.length() != 11) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }

                // 调用发送验证码网络请求
                sendSmsCode(phone);
            }
        });

        // 登录找回账户点击事件
        mViewBinding.tvRecoverLogin.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The same phone and code rules that drive updateLoginButtonState are checked
                // again here before the request is sent.
                String phone = mViewBinding.etPhone.getText().toString().trim();
                String code = mViewBinding.etCode.getText().toString().trim();

                // 手机号校验
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(mContext, "请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }

                // 验证码校验
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    ToastUtil.showShort(mContext, "请输入6位验证码");
                    return;
                }

                // 调用验证码登录接口
                doLoginByCode(phone, code);
            }
        });

        // 切换其他登录方式点击事件
        mViewBinding.tvOtherWay.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        // 初始化按钮状态
        updateGetCodeButtonState();
        // Runs once at setup so the buttons match whatever the fields already hold, e.g. both
        // disabled when both are empty.
        updateLoginButtonState();
    }

    /**
     * 更新获取验证码按钮状态
     */
    private void updateGetCodeButtonState() {
        String phone = mViewBinding.etPhone.getText().toString().trim();
        boolean isPhoneValid = !TextUtils.isEmpty(phone) && phone.length() == 11;

        // An active countdown takes priority, so a valid phone cannot re-enable the button until
        // the countdown reaches 0.
        if (countdownTime > 0) {
            mViewBinding.tvGetCode.setEnabled(false);
        } else {
            mViewBinding.tvGetCode.setEnabled(isPhoneValid);
        }
    }

    /**
     * 更新登录按钮状态
     */
    private void updateLoginButtonState() {
        String phone = mViewBinding.etPhone.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();

        boolean isPhoneValid = !TextUtils.isEmpty(phone) && phone.length() == 11;
        boolean isCodeValid = !TextUtils.isEmpty(code) && code.length() == 6;

        // Enabled only when both hold, e.g. an 11-character phone with a 5-character code leaves
        // it disabled.
        mViewBinding.tvRecoverLogin.setEnabled(isPhoneValid && isCodeValid);
    }

    /**
     * 发送短信验证码网络请求
     */
    private void sendSmsCode(String phone) {
        // The progress dialog stays up until the response arrives and is closed on success, on a
        // server error and on a thrown error.
        CustomDialog.showProgressDialog(mContext);
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        Disposable subscribe = getApiService().getPhoneCode(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data1 -> {
                    if (mErrorManager.serverSuccess(data1)) {
                        ToastUtil.showShort(mContext, "验证码已发送，请注意查收");
                        // 启动60秒倒计时
                        countdownTime = 60;
                        startCountdown();
                        // Moves the cursor to the code field so the user can type the received
                        // code at once.
                        mViewBinding.etCode.requestFocus();
                    } else {
                        mErrorManager.serverResponseErrorHandler(data1);
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "发送失败，请稍后重试");
                    CustomDialog.closeProgressDialog();
                });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 验证码登录网络请求
     */
    private void doLoginByCode(String phone, String code) {
        CustomDialog.showProgressDialog(mContext);
        BaseRequestBean bean = new BaseRequestBean();
        bean.phone = phone;
        bean.code = code;
        Disposable subscribe = getApiService().phoneLogin("",bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (mErrorManager.serverSuccess(data)) {
                        ToastUtil.showShort(mContext, "找回成功，已登录");
                        // The token saved is the string form of the response's data payload,
                        // stored together with the phone as the login user.
                        SpManager.saveLoginToken(mSetting, data.getData().toString());
                        SpManager.saveLoginUser(mSetting,phone);
                        NetApi.get().getUserInfo(null,true);
                        // 跳转到首页
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        // Clearing the task removes this screen and any earlier ones, so back from
                        // the home screen does not return to recovery.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        mErrorManager.serverResponseErrorHandler(data);
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });

        mCompositeDisposable.add(subscribe);
    }

    /**
     * 启动验证码倒计时
     */
    private void startCountdown() {
        // Grey marks the countdown state; the tick restores the gold colour when it ends.
        mViewBinding.tvGetCode.setTextColor(Color.parseColor("#8A8A8A"));
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the value is changed and read only on the UI thread. With the
                // delay of 0 and the period of 1000 ms, a start of 60 shows "59秒后重发" at once and
                // reaches 0 about 59 s later.
                runOnUiThread(() -> {
                    countdownTime--;
                    String text = MessageFormat.format("{0}秒后重发", countdownTime);
                    mViewBinding.tvGetCode.setText(text);
                    mViewBinding.tvGetCode.setEnabled(false);
                    // The tick disables the button on every step, and this branch ends the
                    // countdown once the count reaches 0.
                    if (countdownTime <= 0) {
                        // cancelTimer sets countdownTime to 0 before the update below, so the
                        // button's state then depends only on the phone field.
                        cancelTimer();
                        mViewBinding.tvGetCode.setText("获取验证码");
                        mViewBinding.tvGetCode.setTextColor(Color.parseColor("#FFD700"));
                        // Re-enables the button only if the phone still has 11 characters; after a
                        // cleared field it stays disabled.
                        updateGetCodeButtonState();
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * 关闭定时器
     */
    private void cancelTimer() {
        // The null check lets this run more than once, e.g. on a back press followed by onDestroy,
        // stopping the Timer only the first time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Reset even when no Timer existed, so the get-code button is never left locked by a stale
        // count.
        countdownTime = 0;
        Log.e(TAG, "定时器取消----------");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the countdown after the default back handling so no further ticks update this
        // screen.
        cancelTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Timer so its thread does not keep posting ticks after the activity is
        // destroyed.
        cancelTimer();
    }
}
