/*
 * Shows the account-closure protocol page in a WebView and, on confirmation, deletes the user's
 * account. bodyMethod opens a progress dialog and asks NetApi for the "LOGOUT" protocol, whose
 * HTML is rendered in the WebView set up by initView. The dialog closes when the page reaches 100%
 * or the protocol request fails. Tapping tvLogoff calls logoutUser, which clears both stored
 * tokens on success. It then chains into getInfo, which fetches a fresh visitor token, stores it
 * and opens LoginPhoneActivity. One progress dialog spans both requests.
 */
package com.cg.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcLogoffBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LogOffActivity extends BaseActivity<AcLogoffBinding> {

    ArrayList<ProtocolBack> protocolBack;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        mViewBinding.tvLogoff.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                logoutUser();
            }
        });
    }

    /**
     * Calls the closure API off the main thread and handles the result on it. Success needs both
     * serverSuccess and code 200. A non-200 success only shows the server message, and a
     * non-success goes to the shared error handler.
     */
    private void logoutUser() {
        // On the success path this dialog is not closed here but in getInfo, so it stays up
        // through both requests.
        CustomDialog.showProgressDialog(mContext);
        getApiService().logOutUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        if (response.getCode() == 200) {
                            //注销成功
                            ToastUtil.showShort(mContext, "注销成功");
                            // Both the login and the visitor token are dropped here; getInfo
                            // supplies the replacement token.
                            SpManager.clearLoginToken(mSetting);
                            SpManager.clearVisitorToken(mSetting);
                            getInfo();
                            // Returning skips the closeProgressDialog below, leaving the dialog
                            // open for the follow-up request.
                            return;
                        } else {
                            ToastUtil.showShort(mContext, response.getMsg());
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    CustomDialog.closeProgressDialog();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                });
    }

    /**
     * Gets a visitor session after the account is gone. Every branch, success, server error and
     * network error, closes the dialog left open by logoutUser.
     */
    private void getInfo() {
        getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        CustomDialog.closeProgressDialog();
                        Log.e(TAG, response.getData().toString());
                        VisitorBack data = response.getData();
                        // The visitor token is put in ApiFactory's in-memory header field and also
                        // saved under the login-token key, so later requests carry it.
                        ApiFactory.apiHeaderToken = data.token;
                        SpManager.saveLoginToken(mSetting, data.token);
                        // The phone login screen is started before this screen finishes, so Back
                        // does not return to the closed account's page.
                        startActivity(new Intent(mContext, LoginPhoneActivity.class));
                        finish();
                    } else {
                        CustomDialog.closeProgressDialog();
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, e -> {
                    CustomDialog.closeProgressDialog();
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                });
    }

    @Override
    protected void initView() {
        // The near-black background pairs with the white text applied in onPageFinished.
        mViewBinding.webView.setBackgroundColor(Color.parseColor("#0f0f0f"));
        WebSettings webSettings = mViewBinding.webView.getSettings();
        //启用 JavaScript
        webSettings.setJavaScriptEnabled(true);

        // SINGLE_COLUMN asks the WebView to lay content out to the view width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");

        //设置缩放工具
        webSettings.setDisplayZoomControls(false);

        //设置混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load in this same WebView; returning true tells WebView the navigation
                // has been handled.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Log.e(TAG, "--是http或https开头------------");
                    view.loadUrl(url);
                    return true;

                } else {
                    Log.e(TAG, "---------不是http或https开头, url = " + url);

                    try {
                        // Any other scheme is handed to the system. If startActivity throws, for
                        // example because no app handles the scheme, false lets the WebView try to
                        // load it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;

                    } catch (Exception ex) {
                        return false;
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page text is made white to show on the dark background. The script that
                // follows caps each img at the page width and keeps its aspect ratio.
                changeTextColor(view, "#FFFFFF");
                //图片自适应
                view.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++) " +
                        "{var img = objs[i];  " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                        "}" +
                        "})()");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }
        });

        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the final progress value closes the dialog that bodyMethod opened.
                if (newProgress == 100) {
                    CustomDialog.closeProgressDialog();
                }
            }
        });
    }

    private void changeTextColor(WebView webView, String color) {
        // The color is spliced into the script text. With "#FFFFFF" the body runs
        // setProperty('color', '#FFFFFF'). No result callback is needed, so null is passed.
        webView.evaluateJavascript("javascript:document.body.style.setProperty('color', '" + color + "');", null);
    }

    @Override
    protected void bodyMethod() {
        // This dialog stays up until the WebView reports 100% or the protocol request errors.
        CustomDialog.showProgressDialog(mContext);
        getProtocol();
    }

    private void getProtocol() {
        NetApi.get().getProtocol("LOGOUT", new NetApi.CacheBeanListener<ProtocolBack>() {
            @Override
            public void needUpdate(boolean needUpdate, ProtocolBack bean) {
                // The HTML is loaded whatever needUpdate says, with a null base URL and UTF-8
                // encoding.
                mViewBinding.webView.loadDataWithBaseURL(null, bean.content, "text/html", "utf-8", null);
            }

            @Override
            public void error(Exception e) {
                // On failure no page will load, so the dialog is closed here, because
                // onProgressChanged would never close it.
                CustomDialog.closeProgressDialog();
                ToastUtil.showShort(LogOffActivity.this, e.getMessage());
            }
        }, false);
    }
}
