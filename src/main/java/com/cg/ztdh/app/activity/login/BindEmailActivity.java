/*
 * Lets the user bind an email address: a valid address enables the get-code button, a successful
 * code request starts a 60-step countdown and makes the code row and bind button visible, and the
 * bind button submits the address with a six-character code. Text watchers on both fields
 * recompute the buttons from the current field contents. The countdown ticks on a java.util.Timer
 * thread and posts each view update back with runOnUiThread. It shares countdownTime and codeSent
 * with the email watcher, so typing cannot re-enable the get-code button mid-countdown.
 * cancelTimer stops the timer and zeroes the count on back press and on destruction.
 */
package com.cg.ztdh.app.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcBindEmailBinding;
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

public class BindEmailActivity extends BaseActivity<AcBindEmailBinding> {

    /**
     * Running countdown timer, or null when none is active; cancelTimer nulls it after cancelling.
     */
    private Timer timer;
    /**
     * Seconds left before a new code may be requested, with 0 meaning no countdown. It is set to
     * 60 on a successful send and decremented on the timer thread. The email watcher and each tick
     * read it to decide the get-code button's state.
     */
    private long countdownTime;
    /**
     * Set by the first successful send and never cleared in this class. From then on, typing
     * changes the get-code button only while no countdown is running.
     */
    private boolean codeSent = false;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.title.setText("绑定邮箱");
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        
        // 邮箱输入监听
        mViewBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The input is trimmed so surrounding spaces do not fail the pattern match. Before
                // the first send countdownTime is still 0, so the block below enables the button
                // exactly when the email is valid. During a countdown the block is skipped and
                // each tick keeps the button disabled.
                String email = s.toString().trim();
                // 验证邮箱格式
                boolean isValidEmail = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
                
                // 如果已经发送过验证码且倒计时进行中，就不再改变获取验证码按钮的状态
                if (!codeSent || countdownTime <= 0) {
                    // 邮箱格式正确且倒计时没有进行中时才能获取验证码
                    mViewBinding.tvGetCode.setEnabled(isValidEmail && countdownTime <= 0);
                }
                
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
                // Empty and malformed input get separate toasts; only an address matching
                // Patterns.EMAIL_ADDRESS reaches sendEmailCode.
                String email = mViewBinding.etEmail.getText().toString().trim();

                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showShort(mContext, "请输入邮箱地址");
                    return;
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ToastUtil.showShort(mContext, "请输入正确的邮箱地址");
                    return;
                }

                sendEmailCode(email);
            }
        });

        mViewBinding.tvBind.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                doBindEmail();
            }
        });
        
        mViewBinding.tvHelp.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                ToastUtil.showShort(mContext, "请联系客服获取帮助");
            }
        });
    }
    
    /**
     * 更新绑定按钮状态
     */
    private void updateBindButtonState() {
        String email = mViewBinding.etEmail.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();
        
        boolean isValidEmail = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        // Bind is enabled only when the email is valid and the trimmed code has exactly 6
        // characters. For example, "12345" keeps it disabled and "123456" enables it. Both
        // watchers call this, so an edit to either field re-evaluates it.
        boolean isValidCode = !TextUtils.isEmpty(code) && code.length() == 6;
        
        mViewBinding.tvBind.setEnabled(isValidEmail && isValidCode);
    }

    private void sendEmailCode(String email) {
        // The progress dialog is closed at the end of every callback path: server success, server
        // error and network error.
        CustomDialog.showProgressDialog(mContext);

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // both callbacks can touch views directly.
        NetApi.get().getAppApiService().getEmailCode(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (mErrorManager.serverSuccess(response)) {
                                ToastUtil.showShort(mContext, "验证码已发送，请注意查收");
                                // codeSent is set together with a positive count, so from here
                                // until the countdown ends the email watcher leaves the get-code
                                // button alone.
                                codeSent = true;
                                countdownTime = 60;
                                createTimer();
                                // The code row and bind button are made visible only after a
                                // successful send; a failed send leaves them as they were.
                                mViewBinding.llCode.setVisibility(View.VISIBLE);
                                mViewBinding.tvBind.setVisibility(View.VISIBLE);
                                mViewBinding.etCode.requestFocus();
                            } else {
                                mErrorManager.serverResponseErrorHandler(response);
                            }
                            CustomDialog.closeProgressDialog();
                        },
                        error -> {
                            error.printStackTrace();
                            ToastUtil.showShort(mContext, "发送失败，请稍后重试");
                            CustomDialog.closeProgressDialog();
                        }
                );
    }

    private void doBindEmail() {
        String email = mViewBinding.etEmail.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();

        // The watcher rules are checked again on click, so a press with bad input shows a specific
        // toast instead of sending a request.
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showShort(mContext, "请输入邮箱地址");
            return;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtil.showShort(mContext, "请输入正确的邮箱地址");
            return;
        }

        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtil.showShort(mContext, "请输入6位验证码");
            return;
        }

        CustomDialog.showProgressDialog(mContext);
        // The request body carries the trimmed values under the keys "email" and "code".
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("code", code);
        NetApi.get().getAppApiService().bingEmail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (mErrorManager.serverSuccess(response)) {
                                ToastUtil.showShort(mContext, "绑定成功");
                                // On success a user-info refresh is requested before the screen
                                // closes.
                                NetApi.get().getUserInfo(null, true);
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

    private void createTimer() {
        // The label is greyed for the countdown and set to white again when the countdown ends.
        mViewBinding.tvGetCode.setTextColor(Color.parseColor("#8A8A8A"));
        timer = new Timer();
        // The first tick runs immediately (delay 0) and then once every 1000 ms. Starting from 60,
        // the label shows 59 at once, and the count reaches 0 after 59 more ticks, about 59
        // seconds later.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Decremented on the Timer's own thread; every view change below is posted to the
                // UI thread.
                countdownTime--;
                runOnUiThread(() -> {
                    String sendContent = MessageFormat.format("{0}秒后重新获取", countdownTime);
                    mViewBinding.tvGetCode.setText(sendContent);
                    mViewBinding.tvGetCode.setEnabled(false);

                    if (countdownTime <= 0) {
                        cancelTimer();
                        mViewBinding.tvGetCode.setEnabled(true);
                        mViewBinding.tvGetCode.setText("重新获取验证码");
                        mViewBinding.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
                        
                        // 恢复获取验证码按钮的可点击状态
                        String emailInput = mViewBinding.etEmail.getText().toString().trim();
                        boolean isValidEmailInput = !TextUtils.isEmpty(emailInput) && 
                                                  Patterns.EMAIL_ADDRESS.matcher(emailInput).matches();
                        // This overrides the unconditional enable above, so after the countdown
                        // the button is enabled only if the email field currently holds a valid
                        // address.
                        mViewBinding.tvGetCode.setEnabled(isValidEmailInput);
                    }
                });
            }
        }, 0, 1000);
    }

    private void cancelTimer() {
        // A repeat call finds timer already null and only zeroes the count again. Zeroing
        // countdownTime is what lets the email watcher drive the get-code button once more.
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
