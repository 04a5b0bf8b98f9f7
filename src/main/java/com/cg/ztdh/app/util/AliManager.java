/*
 * Wraps the Alipay SDK for payments and account authorization behind a lazily created singleton.
 * payV2 stores the caller's listener in a shared field, runs PayTask on a new thread and posts the
 * result map to mHandler. mHandler closes the progress dialog, reports success only for status
 * 9000 and then clears the listener. aliAuth starts an OpenAuthTask and reports the auth code or
 * the error through its own listener, but only while the activity can still be reached through a
 * weak reference. The pay listener is a single field, so a second payment started before the first
 * result arrives replaces the first caller's listener.
 */
package com.cg.ztdh.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.library.net.bean.PayResult;
import com.library.net.view.CustomDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝相关接口管理类
 */
public class AliManager {
    /**
     * 支付宝支付回调监听
     */
    public interface AliPayListener {
        void onSuccess();

        void onError(String result);
    }
    /**
     * Authorization callback; onSuccess receives the auth_code from the SDK result, which is an
     * empty string when the SDK supplies none.
     */
    public interface AliAuthListener {
        void onSuccess(String app_auth_code);

        void onError(String result);
    }

    /**
     * Set by payV2 and cleared by mHandler after each result, so each listener is notified at most
     * once.
     */
    private AliPayListener aliPayListener;

    /**
     * Message.what tag for a payment result; a message with any other tag skips the switch but
     * still closes the dialog and clears the listener.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, so the
     * first get() call must come from a thread with a Looper, normally the main thread, which is
     * where the callbacks then run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            CustomDialog.closeProgressDialog();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that PayTask.payV2 returned on the pay thread.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("aliPay", "ali resultStatus:" + resultStatus + "  resultInfo:" + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (null != AliManager.this.aliPayListener) {
                            AliManager.this.aliPayListener.onSuccess();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (null != AliManager.this.aliPayListener) {
                            AliManager.this.aliPayListener.onError(resultInfo);
                        }
                    }
                    break;
                }
            }
            // Clearing after every message keeps a later result from reaching a stale listener.
            AliManager.this.aliPayListener = null;
        }
    };

    /**
     * The holder class is loaded on the first get() call, which creates the single instance
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final AliManager INSTANCE = new AliManager();
    }

    private AliManager() {
    }

    public static AliManager get() {
        return SingletonHolder.INSTANCE;
    }

    /******************************************
     *            支付宝账号支付
     *******************************************/

    /**
     * 支付宝支付业务
     *
     */
    public void payV2(final Activity activity, final String payInfo, AliPayListener aliPayListener) {
        this.aliPayListener = aliPayListener;
        // PayTask.payV2 is a blocking call, so it runs on its own thread, and the result reaches
        // the listener only through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /******************************************
     *            支付宝账号授权
     *******************************************/

    /**
     * 支付宝账户授权业务
     *
     */
    public void aliAuth(final Activity activity, AliAuthListener aliAuthListener) {
        Map<String, String> params = new HashMap<>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        // If the activity has been garbage collected when the callback runs, neither listener
        // method is called.
        WeakReference weakActivity = new WeakReference(activity);
        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute(
                "_alipaysdk_bjnndj_result_",
                OpenAuthTask.BizType.AccountAuth, params,
                (resultCode, result, extraMap) -> {
                    Context safeActivity = (Context) weakActivity.get();
                    if (safeActivity != null) {
                        // 9000 is treated as success; any other code goes to onError with the
                        // SDK's result text.
                        if (resultCode == 9000) {
                            //成功
                            String auth_code = extraMap.getString("auth_code", "");
                            if (null != aliAuthListener)
                                aliAuthListener.onSuccess(auth_code);
                        } else {
                            if (null != aliAuthListener)
                                aliAuthListener.onError(result);
                        }
                    }


                }, true);
    }

    private static String bundleToString(Bundle bundle) {
        // Null gives the literal string "null"; otherwise each key is written as key=>value on its
        // own line.
        if (bundle == null) {
            return "null";
        } else {
            StringBuilder sb = new StringBuilder();

            for (String key : bundle.keySet()) {
                sb.append(key).append("=>").append(bundle.get(key)).append("\n");
            }

            return sb.toString();
        }
    }

}
