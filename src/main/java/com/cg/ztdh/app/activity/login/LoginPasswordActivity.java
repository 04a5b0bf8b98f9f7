/*
 * Second step of phone login: it shows the masked number the code was sent to, runs a 60-second
 * resend countdown and signs in once the code field reports a finished entry. initView wires the
 * buttons, focuses the code field, opens the keyboard and starts the first countdown, and sendCode
 * restarts the countdown after a successful resend. countdownTime and timer are shared by the
 * timer thread, its UI runnable and cancelTimer, which the back and destroy paths also call. A
 * successful doLogin stores the token and user, then finishes the activities in the login package.
 */
package com.cg.ztdh.app.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcLoginPasswordBinding;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.view.CodeEditText;
import com.library.net.bean.BaseRequestBean;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LoginPasswordActivity extends BaseActivity<AcLoginPasswordBinding> {

    /**
     * Countdown timer; it is null whenever no countdown is running, which cancelTimer relies on.
     */
    private Timer timer;
    private String paramPhone;

    /**
     * Seconds left, decremented on the timer thread and read on the UI thread; set to 60 before
     * each createTimer call and forced to 0 by cancelTimer.
     */
    private long countdownTime;//倒计时的时长

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        paramPhone = getIntent().getStringExtra("phone");
        // Masks only 11-character numbers: for 12345678901 the first three and last four
        // characters give 123****8901; other lengths leave the layout's text unchanged.
        if (paramPhone.length() == 11) {
            Object[] objects = {paramPhone.substring(0, 3), paramPhone.substring(7)};
            String phone = String.format("验证码已发送至%s****%s", objects);
            mViewBinding.tvPhone.setText(phone);
        }
    }

    @Override
    protected void bodyMethod() {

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

        mViewBinding.tvResend.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                sendCode();
            }
        });

        // Login is triggered by the code field itself once its listener reports a completed entry,
        // passing the entered text to doLogin.
        mViewBinding.etCode.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence s, int length) {
                doLogin(s.toString());
            }
        });
        //验证码框获取焦点
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();

        // A one-shot timer asks for the keyboard 200 ms after focus is requested, then cancels
        // itself so its background thread ends.
        Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mViewBinding.etCode, 0);
                keyboardTimer.cancel();
            }
        }, 200);
        countdownTime = 60;
        createTimer();
    }

    //创建计时器
    private void createTimer() {
        // The text is greyed when counting starts; the first tick also disables the button.
        mViewBinding.tvResend.setTextColor(Color.parseColor("#8A8A8A"));
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Delay 0 and period 1000 mean the first tick fires at once, so a countdown
                // started at 60 shows 59 first and reaches 0 about 59 seconds later.
                countdownTime--;
                runOnUiThread(() -> {
                    String frontName = "{0}秒后重新获取";
                    String name = MessageFormat.format(frontName, countdownTime);
                    mViewBinding.tvResend.setText(name);
                    mViewBinding.tvResend.setEnabled(false);
                    // At zero the timer is stopped and the button re-enabled, which is the only
                    // path that makes a resend possible again.
                    if (countdownTime <= 0) {
                        cancelTimer();
                        mViewBinding.tvResend.setEnabled(true);
                        mViewBinding.tvResend.setText("重新获取验证码");
                        mViewBinding.tvResend.setTextColor(Color.parseColor("#FE2C49"));

                    }

                });
            }
        }, 0, 1000);
    }

    private void sendCode() {
        CustomDialog.showProgressDialog(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("phone", paramPhone);
        getApiService().getPhoneCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful resend restarts the countdown; the progress dialog is
                    // closed on success, server error and network failure alike.
                    if (mErrorManager.serverSuccess(response)) {
                        countdownTime = 60;
                        createTimer();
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

    private void doLogin(String code) {
        CustomDialog.showProgressDialog(mContext);
        BaseRequestBean bean = new BaseRequestBean();
        bean.phone = paramPhone;
        bean.code = code;
        // The stored recommend value, empty if none, is sent with the login and cleared only after
        // a successful login, so a failed attempt keeps it for the next try.
        String recommend = MMKV.defaultMMKV().getString("recommend", "");
        Log.e("doLogin", "request phone login");
        getApiService().phoneLogin(recommend, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext, "登录成功");
                        MMKV.defaultMMKV().putString("recommend", "");
                        // The response data is saved as the login token before the user info
                        // request is made.
                        SpManager.saveLoginToken(mSetting, response.getData().toString());
                        SpManager.saveLoginUser(mSetting, paramPhone);
                        NetApi.get().getUserInfo(null, true);
                        // Closes the activities in the login package, this one and the phone-entry
                        // screen included, to leave the login flow.
                        LifecycleHelp.INSTANCE.finishActivitiesInPackage("com.cg.ztdh.app.activity.login");
                    } else {
                        ToastUtil.showShort(mContext, response.getMsg());
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    private void cancelTimer() {
        // The null check makes repeated calls harmless, since the final tick, back and destroy can
        // all reach here.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        countdownTime = 0;
        Log.e(TAG, "定时器取消----------");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }
}
