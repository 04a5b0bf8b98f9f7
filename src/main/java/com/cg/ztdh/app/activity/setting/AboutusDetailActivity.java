/*
 * Fills the inherited web view page with one server article. bodyMethod builds the request map
 * from the "type" extra and calls getArticel on an I/O thread. On the main thread it hands the
 * HTML content to the web view. Server-reported failures go to mErrorManager, while transport
 * errors are only logged and shown as a short toast.
 */
package com.cg.ztdh.app.activity.setting;

import com.cg.ztdh.app.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * One "about us" article: the WebViewActivity page ("name" extra as title), filled with the
 * article whose essay flag is the "type" extra.
 */
public class AboutusDetailActivity extends WebViewActivity {

    @Override
    protected void bodyMethod() {
        Map<String, String> map = new HashMap<>();
        map.put("essayEnum", getIntent().getStringExtra("type"));
        getApiService().getArticel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // With a null base URL the content loads as about:blank, so relative links
                        // inside the article do not resolve against any server.
                        mViewBinding.webView.loadDataWithBaseURL(null, response.getData().content, "text/html", "utf-8", null);
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }).isDisposed();
    }
}
