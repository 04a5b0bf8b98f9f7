/*
 * Lets the user bind a phone number: an 11-character number enables the get-code button, a
 * successful SMS request starts a 60-step countdown, and the bind button submits the number with a
 * six-character code. The phone watcher refreshes both buttons and the code watcher refreshes only
 * the bind button; both helpers reread the fields each time. The countdown ticks on a
 * java.util.Timer thread, shares countdownTime with updateGetCodeButtonState, and posts view
 * updates with runOnUiThread. cancelTimer stops the timer and zeroes the count on back press and
 * on destruction.
 */
package com.cg.ztdh.app.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcBindPhoneBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneActivity extends BaseActivity<AcBindPhoneBinding> {

    private static final String TAG = "BindPhoneActivity";

    private Timer timer;
    /**
     * Seconds left before a new code may be requested, with 0 meaning idle. It is written on the
     * timer thread and read by updateGetCodeButtonState, which keeps the get-code button disabled
     * while the value is positive.
     */
    private long countdownTime;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.title.setText("绑定手机");
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        
        // 手机号输入监听
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 更新获取验证码按钮状态
                updateGetCodeButtonState();
                // 更新绑定按钮状态
                updateBindButtonState();
            }
        });
        
        // 验证码输入监听
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 更新绑定按钮状态
                updateBindButtonState();
            }
        });
        
        mViewBinding.tvGetCode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                String phone = mViewBinding.etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(mContext, "请输入手机号");
                    return;
                }

                if (phone.length() != 11) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }

                sendSmsCode(phone);
            }
        });

        mViewBinding.tvBind.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                doBindPhone();
            }
        });
    }
    
    /**
     * 更新获取验证码按钮状态
     */
    private void updateGetCodeButtonState() {
        String phone = mViewBinding.etPhone.getText().toString().trim();
        // Only the trimmed length is checked, so any 11 characters count as a valid number. For
        // example, eleven letters pass while ten digits fail.
        boolean isValidPhone = !TextUtils.isEmpty(phone) && phone.length() == 11;
        
        // 只有在倒计时结束后才能根据手机号格式更新按钮状态
        if (countdownTime <= 0) {
            mViewBinding.tvGetCode.setEnabled(isValidPhone);
        } else {
            // Typing during a countdown can never enable the button; the countdown's last tick
            // calls this method to restore it.
            mViewBinding.tvGetCode.setEnabled(false);
        }
    }
    
    /**
     * 更新绑定按钮状态
     */
    private void updateBindButtonState() {
        String phone = mViewBinding.etPhone.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();
        
        boolean isValidPhone = !TextUtils.isEmpty(phone) && phone.length() == 11;
        // Bind needs both an 11-character phone and an exactly 6-character code. For example, a
        // 6-digit code with a 10-character phone keeps it disabled.
        boolean isValidCode = !TextUtils.isEmpty(code) && code.length() == 6;
        
        mViewBinding.tvBind.setEnabled(isValidPhone && isValidCode);
    }

    private void sendSmsCode(String phone) {
        CustomDialog.showProgressDialog(mContext);
        // The request body carries the trimmed number under the key "phone".
        Map<String, String> map = new HashMap<>();
        map.put("phone",phone);
        getApiService().getPhoneCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (mErrorManager.serverSuccess(response)) {
                                ToastUtil.showShort(mContext, "验证码已发送，请注意查收");
                                // The count is set before the timer starts, so
                                // updateGetCodeButtonState keeps the button disabled from the
                                // first tick. On success only focus moves to the code field; no
                                // views are shown or hidden.
                                countdownTime = 60;
                                startCountdown();
                                mViewBinding.etCode.requestFocus();
                            } else{
                                mErrorManager.serverResponseErrorHandler(response);
                            }
                            // The progress dialog is closed at the end of every callback path:
                            // server success, server error and network error.
                            CustomDialog.closeProgressDialog();
                        },
                        error -> {
                            error.printStackTrace();
                            ToastUtil.showShort(mContext, "发送失败，请稍后重试");
                            CustomDialog.closeProgressDialog();
                        }
                );
    }

    private void doBindPhone() {
        String phone = mViewBinding.etPhone.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();

        // The watcher rules are checked again on click, so a press with bad input shows a specific
        // toast instead of sending a request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return;
        }

        if (phone.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtil.showShort(mContext, "请输入6位验证码");
            return;
        }

        CustomDialog.showProgressDialog(mContext);
        // The request body carries the trimmed values under the keys "phone" and "code".
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        getApiService().bingPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (mErrorManager.serverSuccess(response)) {
                                ToastUtil.showShort(mContext, "绑定成功");
                                // On success a user-info refresh is requested before the screen
                                // closes.
                                NetApi.get().getUserInfo(null,true);
                                finish();
                            } else {
                                mErrorManager.serverResponseErrorHandler(response);
                            }
                            CustomDialog.closeProgressDialog();
                        },
                        error -> {
                            error.printStackTrace();
                            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                            CustomDialog.closeProgressDialog();
                        }
                );
    }

    private void startCountdown() {
        // The label is greyed for the countdown and set back to #4D9CFF when it ends.
        mViewBinding.tvGetCode.setTextColor(Color.parseColor("#8A8A8A"));
        timer = new Timer();
        // The first tick runs immediately (delay 0) and then once every 1000 ms. Starting from 60,
        // the label shows "59秒后重发" at once and reaches 0 after 59 more ticks.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Decremented on the Timer's own thread; all view changes below are posted to the
                // UI thread.
                countdownTime--;
                runOnUiThread(() -> {
                    String sendContent = MessageFormat.format("{0}秒后重发", countdownTime);
                    mViewBinding.tvGetCode.setText(sendContent);
                    mViewBinding.tvGetCode.setEnabled(false);

                    if (countdownTime <= 0) {
                        // cancelTimer sets the count to exactly 0 first, so the
                        // updateGetCodeButtonState call below takes its enable-if-valid branch.
                        cancelTimer();
                        mViewBinding.tvGetCode.setText("获取验证码");
                        mViewBinding.tvGetCode.setTextColor(Color.parseColor("#4D9CFF"));
                        // 恢复获取验证码按钮的可点击状态
                        updateGetCodeButtonState();
                    }
                });
            }
        }, 0, 1000);
    }

    private void cancelTimer() {
        // A repeat call finds timer already null and only zeroes the count again; the zero is what
        // frees the get-code button for the phone watcher.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        countdownTime = 0;
        Log.e(TAG, "定时器取消----------");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the countdown when the user backs out. onDestroy calls cancelTimer again, which
        // the null check tolerates.
        cancelTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    protected void bodyMethod() {

    }
}
