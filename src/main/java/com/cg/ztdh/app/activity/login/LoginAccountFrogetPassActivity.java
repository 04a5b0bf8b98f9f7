/*
 * Signs a user in with a phone number and an SMS code; the comment above the class calls this
 * screen "forget password". Text watchers on the two fields enable the submit button only while
 * both have text. Changes to the phone field also refresh the get-code button through
 * updateGetCodeState. A successful sendCode sets countdownTime to 60 and starts a one-second
 * Timer, which blocks resending until the count reaches zero. Submitting runs changeConfig, which
 * validates both fields and calls phoneLogin. A successful login stores the token and phone,
 * requests user info and calls finishActivitiesInPackage with the login package name.
 */
package com.cg.ztdh.app.activity.login;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcLoginAccountForgetPassBinding;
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

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 账号登录-忘记密码
 */
public class LoginAccountFrogetPassActivity extends BaseActivity<AcLoginAccountForgetPassBinding> {

    private String TAG = getClass().getSimpleName();
    /**
     * Set by startCountdown and set back to null by cancelTimer, so it is non-null only while a
     * countdown runs.
     */
    private Timer timer;
    /**
     * Seconds left before another code may be requested; any positive value keeps the get-code
     * button disabled. It is decremented on the Timer thread and read on the UI thread.
     */
    private long countdownTime; // 秒

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(),false);
    }

    @Override
    protected void initView() {
        // The left icon is hidden and the right icon becomes a close button that finishes the
        // screen.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone text is tested as typed while the code is trimmed; both must be
                // non-empty to enable submit.
                if(!TextUtils.isEmpty(editable)&&!TextUtils.isEmpty(mViewBinding.etCode.getText().toString().trim())){
                    mViewBinding.tvChange.setEnabled(true);
                }else{
                    mViewBinding.tvChange.setEnabled(false);
                }
                // Only the phone watcher refreshes the get-code button, because that button
                // depends on the phone length and the countdown, not on the code.
                updateGetCodeState();
            }
        });
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the phone watcher, so the submit state is right whichever field changes
                // last.
                if(!TextUtils.isEmpty(editable)&&!TextUtils.isEmpty(mViewBinding.etPhone.getText().toString().trim())){
                    mViewBinding.tvChange.setEnabled(true);
                }else{
                    mViewBinding.tvChange.setEnabled(false);
                }
            }
        });
        // The cursor shape becomes the field background, and focus is requested so the phone field
        // is active when the screen opens.
        Drawable drawable = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(drawable);
        mViewBinding.etPhone.setFocusable(true); // 设置可以聚焦
        mViewBinding.etPhone.setFocusableInTouchMode(true); // 设置可以在触摸模式下聚焦
        mViewBinding.etPhone.requestFocus(); // 请求聚焦

        mViewBinding.tvGetCode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                String phone = mViewBinding.etPhone.getText().toString().trim();
                // The check counts characters, not digits: a 10-character entry is rejected here,
                // but any 11 characters pass.
                if (TextUtils.isEmpty(phone)||phone.length()!=11){
                    ToastUtil.showShort(mContext,"请输入正确的手机号");
                    return;
                }
                sendCode(phone);
            }
        });
        mViewBinding.tvChange.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                changeConfig();
            }
        });


    }

    private void updateGetCodeState(){
        String phone = mViewBinding.etPhone.getText().toString().trim();
        // While a countdown runs the button stays disabled whatever is typed; otherwise it needs
        // an 11-character trimmed phone.
        if (countdownTime>0) {
            mViewBinding.tvGetCode.setEnabled(false);
        }else{
            mViewBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(phone)&&phone.length()==11);
        }
    }

    private void sendCode(String phone) {
        // The progress dialog is closed in both the success and the error callbacks, so it never
        // stays open after the request ends.
        CustomDialog.showProgressDialog(mContext);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        Disposable disposable = getApiService().getPhoneCode(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext,"验证码已发送，请注意查收");
                        // The value is set before the timer starts; the first tick runs at once
                        // and lowers it to 59, so the label shows "59秒后重发".
                        countdownTime = 60;
                        startCountdown();
                    } else {
                        ToastUtil.showShort(mContext,response.getMsg());
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
        // The subscription is kept with the activity's other subscriptions in
        // mCompositeDisposable.
        mCompositeDisposable.add(disposable);
    }

    private void changeConfig() {
        // The phone is checked before the code, so a valid phone with a 5-character code shows the
        // code message.
        if (mViewBinding.etPhone.getText().toString().trim().length() != 11){
            ToastUtil.showShort(mContext,"请输入正确的手机号");
            return;
        }
        if (mViewBinding.etCode.getText().toString().trim().length() != 6){
            ToastUtil.showShort(mContext,"请输入6位验证码");
            return;
        }
        CustomDialog.showProgressDialog(mContext);
        String phone = mViewBinding.etPhone.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.phone = phone;
        baseRequestBean.code = code;
        // The first argument is passed as an empty string, and the phone and code travel in the
        // request bean.
        Disposable disposable = getApiService().phoneLogin("", baseRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext,"登录成功");
                        // The response data's string form is saved as the login token, and the
                        // phone number as the login user.
                        SpManager.saveLoginToken(mSetting,response.getData().toString());
                        SpManager.saveLoginUser(mSetting,phone);

                        // After the session is saved, user info is requested and the login
                        // package's activities are passed to LifecycleHelp to finish.
                        NetApi.get().getUserInfo(null,true);
                        LifecycleHelp.INSTANCE.finishActivitiesInPackage("com.cg.ztdh.app.activity.login");
                    } else {
                        ToastUtil.showShort(mContext,response.getMsg());
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
        mCompositeDisposable.add(disposable);
    }

    private void startCountdown(){
        // Grey text marks the countdown; the blue color is restored when it ends.
        mViewBinding.tvGetCode.setTextColor(Color.parseColor("#8A8A8A"));
        timer = new Timer();
        // A delay of 0 and a period of 1000 ms mean the first tick runs immediately and each later
        // tick runs one second apart.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so every view change is posted with
                // runOnUiThread.
                countdownTime--;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String messageFormat = MessageFormat.format("{0}秒后重发", countdownTime);
                        mViewBinding.tvGetCode.setText(messageFormat);
                        mViewBinding.tvGetCode.setEnabled(false);
                        // Starting from 60, the sixtieth tick reaches 0. The timer then stops, the
                        // label and blue color return, and updateGetCodeState re-enables the
                        // button if the phone still has 11 characters.
                        if (countdownTime <= 0) {
                            cancelTimer();
                            mViewBinding.tvGetCode.setText("获取验证码");
                            mViewBinding.tvGetCode.setTextColor(Color.parseColor("#4D9CFF"));
                            updateGetCodeState();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * The null check lets this run from the countdown end and from onDestroy, even when no timer
     * was started.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Resetting to 0 is what lets updateGetCodeState enable the button again.
        countdownTime = 0;
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here ends the ticks, so none are posted to the views after the
        // activity is destroyed.
        cancelTimer();
    }
}
