/*
 * Second step of binding a phone number to a login token received by intent: it shows the masked
 * number, opens the keyboard on the code field and runs a 60-second resend countdown. When the
 * code field reports it is complete, doLogin submits the phone and the code. On success the token
 * and phone are stored as the logged-in session and the login flow is closed. The countdown Timer
 * in the timer field is shared by createTimer, cancelTimer and the resend path, and cancelTimer
 * runs on back press and on destroy so no tick outlives the screen.
 */
package com.cg.ztdh.app.activity.login;

import android.content.Context;
import android.content.Intent;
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
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WxBindPasswordActivity extends BaseActivity<AcLoginPasswordBinding> {

    /**
     * Phone number passed in by the previous screen; sent with both the resend and the bind
     * requests.
     */
    private String paramPhone;
    /**
     * Repeating countdown timer; set to null whenever cancelTimer stops it.
     */
    private Timer timer;
    /**
     * Seconds left before a resend is allowed; decremented on the timer thread and shown on the UI
     * thread.
     */
    private long countdownTime;
    /**
     * Login token from the intent, saved as the session token only after binding succeeds.
     */
    private String token;


    @Override
    protected void initHeadView(Bundle mSaveInstance) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        Intent intent = getIntent();
        paramPhone = intent.getStringExtra("phone");
        token = intent.getStringExtra("token");
        // Only an 11-character number is masked and shown; for example 12345678901 becomes
        // 123****8901, keeping the first three and the last four digits.
        if (paramPhone.length() == 11) {
            mViewBinding.tvPhone.setText(String.format("验证码已发送至%s****%s", paramPhone.substring(0, 3), paramPhone.substring(7)));
        }
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });

        mViewBinding.tvResend.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                sendCode();
            }
        });
        // Fires when the code field is filled, so the bind request goes out without a separate
        // submit button.
        mViewBinding.etCode.setOnTextFinishListener((str, i) -> doLogin(str.toString()));
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();
        // The keyboard request runs once on a separate timer 200 ms after focus is requested; the
        // task cancels its own timer so that timer thread ends.
        Timer timer1 = new Timer();
        timer1.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mViewBinding.etCode, 0);
                timer1.cancel();
            }
        }, 200);

        // The first code was requested by the previous screen, so the countdown starts at once.
        countdownTime = 60;
        createTimer();
    }

    /**
     * Ticks every second with no initial delay, so the first tick shows 59 right away; the UI work
     * is posted to the main thread, and after 60 ticks countdownTime reaches 0, the timer is
     * cancelled and the resend button is re-enabled in red.
     */
    private void createTimer() {
        mViewBinding.tvResend.setTextColor(Color.parseColor("#8A8A8A"));
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownTime--;
                runOnUiThread(()->{
                    String text = MessageFormat.format("{0}秒后重新获取", countdownTime);
                    mViewBinding.tvResend.setText(text);
                    // Disabling on every tick keeps the button locked for the whole countdown,
                    // including right after a resend.
                    mViewBinding.tvResend.setEnabled(false);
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

    /**
     * Requests a new code for the same phone; only a successful server response restarts the
     * countdown, otherwise the server error handler runs and the button stays enabled for another
     * try. The progress dialog is closed on every outcome.
     */
    private void sendCode() {
        CustomDialog.showProgressDialog(mContext);
        //获取验证码
        Map<String, String> param = new HashMap<>();
        param.put("phone", paramPhone);
        getApiService()
                .getPhoneCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (mErrorManager.serverSuccess(data)) {

                        // Reset before createTimer because cancelTimer left it at 0; without this
                        // the first tick would drop it to -1 and end the countdown at once.
                        countdownTime = 60;
                        createTimer();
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

    /**
     * Sends the phone and the trimmed code to bind the number. Success stores the session, code
     * 500 shows a tip dialog whose two buttons both close the dialog and this screen, and any
     * other code shows the server's message.
     */
    private void doLogin(String code) {
        CustomDialog.showProgressDialog(mContext);

        Map<String, String> param = new HashMap<>();
        param.put("phone", paramPhone);
        param.put("code", code.trim());
        getApiService()
                .bingPhone(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (mErrorManager.serverSuccess(data)) {
                        ToastUtil.showShort(mContext, "绑定成功");
                        // Clears the stored recommend value once binding succeeds.
                        MMKV.defaultMMKV().putString("recommend", "");

                        // The token is stored only here, so leaving before a successful bind
                        // stores no session.
                        SpManager.saveLoginToken(mSetting, token);
                        SpManager.saveLoginUser(mSetting, paramPhone);
                        NetApi.get().getUserInfo(null, true);
                        // Closes the login flow by its package name rather than calling finish()
                        // on this activity alone.
                        LifecycleHelp.INSTANCE.finishActivitiesInPackage("com.cg.ztdh.app.activity.login");
                    } else if (data.getCode() == 500) {
                        new XPopup.Builder(WxBindPasswordActivity.this)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(false)
                                .navigationBarColor(getColor(R.color.main_color_night))
                                .enableDrag(false)
                                .hasShadowBg(true)
                                .asCustom(new CenterPopupView(WxBindPasswordActivity.this) {
                                    @Override
                                    protected int getImplLayoutId() {
                                        return R.layout.dialog_bind_tip;
                                    }

                                    @Override
                                    protected void onCreate() {
                                        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListenerImpl() {
                                            @Override
                                            public void click(View v) {
                                                dismiss();
                                                WxBindPasswordActivity.this.finish();
                                            }
                                        });

                                        findViewById(R.id.btn_ok).setOnClickListener(new OnClickListenerImpl() {
                                            @Override
                                            public void click(View v) {
                                                dismiss();
                                                WxBindPasswordActivity.this.finish();
                                            }
                                        });
                                    }

                                })

                                .show();
                    } else {
                        ToastUtil.showShort(mContext, data.getMsg());
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });

    }

    /**
     * Can run more than once, as on back press followed by destroy: the null check skips a second
     * cancel, and countdownTime is forced to 0 either way.
     */
    private void cancelTimer() {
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
        // Stops the countdown once the back press has been handled.
        cancelTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();

    }
}
