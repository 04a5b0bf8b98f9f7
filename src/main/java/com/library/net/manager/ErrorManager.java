/*
 * Shows toast feedback for server-side and network failures and decides whether a response counts
 * as success. One instance is created lazily by getInstance, but each getInstance call replaces
 * the shared static context that both handlers use for their toasts.
 */
package com.library.net.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.library.net.bean.BaseResponse;
import com.library.net.http.ApiService;
import com.library.net.util.ToastUtil;

public class ErrorManager {
    private static Context mContext;

    private String TAG = "ErrorManager";

    private ApiService apiService;
    private static ErrorManager instance;

    private ErrorManager(Context context, ApiService apiService) {
        ErrorManager.mContext = context;
        this.apiService = apiService;
    }

    /**
     * Shows the server's message, or a fixed fallback when that message is null or empty, then
     * returns the same fixed string whatever the input.
     */
    public String serverResponseErrorHandler(BaseResponse baseResponse) {
        if (TextUtils.isEmpty(baseResponse.getMsg())) {
            ToastUtil.showShort(mContext, "接口请求出错");
        } else {
            ToastUtil.showShort(mContext, baseResponse.getMsg());
        }

        return "系统有误";
    }

    public void httpErrorHandler(String tag, Throwable throwable) {
        Log.e(tag, "httpErrorHandler()");
        if (throwable != null) {
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "网络出错，请稍后再试");
        }
    }

    public static ErrorManager getInstance(Context context, ApiService apiService) {
        if (instance == null) {
            instance = new ErrorManager(context, apiService);
        }
        mContext = context;
        return instance;
    }


    /**
     * Success means exactly code 200; any other value, including other 2xx codes, counts as
     * failure.
     */
    public boolean serverSuccess(BaseResponse baseResponse) {
        return baseResponse.getCode() == 200;
    }

}
