/*
 * Shows a text page, such as a protocol or article, in a WebView, with the page title and content
 * type taken from the launching Intent's "name" and "type" extras. initView configures the WebView
 * and its clients first. bodyMethod then fetches the HTML either directly from the API (type
 * "INIVT") or through NetApi, and loads it as inline HTML. After each page finishes, injected
 * JavaScript makes the text white and fits images to the screen width.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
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

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcWebViewBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.ProtocolBack;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity<AcWebViewBinding> {

    /**
     * type picks both the request path and the content requested; a null type goes the NetApi
     * route.
     */
    private String title, type;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        title = getIntent().getStringExtra("name");
        mViewBinding.titleLayout.title.setText(title);
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        mViewBinding.webView.setBackgroundColor(getColor(R.color.main_color_night));
        WebSettings mWebSettings = mViewBinding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        //隐藏缩放按钮
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setTextZoom(90);
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Log.e(TAG, "---------不是http或https开头, url = " + url);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {

                    }
                    // When no app can handle the scheme, the exception is swallowed and false lets
                    // the WebView try to load the URL itself.
                    return false;
                }
                Log.e(TAG, "--是http或https开头------------");
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs after every page load, so the white text and the image sizing also apply to
                // pages reached through links.
                changeTextColor(webView, "#FFFFFF");
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++) " +
                        "{" +
                        "var img = objs[i];  " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                        "}" +
                        "})()");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL certificate error the load is cancelled, not continued.
                handler.cancel();
            }
        });
        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The shared progress dialog is closed only when progress reaches 100.
                if (newProgress == 100) {
                    CustomDialog.closeProgressDialog();
                }
            }
        });
    }

    private void changeTextColor(WebView webView, String color) {
        // Sets the body's text color through an inline style; the color string is inserted into
        // the script as is.
        String javascript = "javascript:document.body.style.setProperty('color', '" + color + "');";
        webView.evaluateJavascript(javascript, null);
    }

    @Override
    protected void bodyMethod() {
        getProtocol();
    }

    private void getProtocol(){
        // "INIVT" requests an article by sending the type as essayEnum. The subscription joins
        // mCompositeDisposable with the activity's other subscriptions.
        if ("INIVT".equals(type)) {
            Map<String, String> map = new HashMap<>();
            map.put("essayEnum", type);
            mCompositeDisposable.add(getApiService().getArticel(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            if (response.getCode() == 200) {
                                // A null base URL loads the returned HTML string directly as the
                                // page.
                                mViewBinding.webView.loadDataWithBaseURL(null,response.getData().content, "text/html", "utf-8", null);
                            } else {
                                ToastUtil.showShort(mContext, response.getMsg());
                            }
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                        }
                    }, e -> {
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    }));
        } else {
            // Every other type goes through NetApi's getProtocol, and any error is shown as a
            // toast with the exception message.
            NetApi.get().getProtocol(type, new NetApi.CacheBeanListener<ProtocolBack>() {
                @Override
                public void needUpdate(boolean needUpdate, ProtocolBack beans) {
                    mViewBinding.webView.loadDataWithBaseURL(null, beans.content, "text/html", "utf-8", null);
                }

                @Override
                public void error(Exception exception) {
                    ToastUtil.showShort(WebViewActivity.this, exception.getMessage());
                }
            }, false);
        }
    }


}
