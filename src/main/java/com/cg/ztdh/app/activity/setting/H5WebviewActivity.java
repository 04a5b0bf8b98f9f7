/*
 * Full-screen web page driven by two intent extras, set up in the order BaseActivity calls its
 * hooks. initHeadView sets the title and the back arrow, initView configures the WebView and its
 * link routing, and bodyMethod loads the "url" extra. The WebViewClient keeps http and https
 * navigation inside the view and hands every other scheme to an ACTION_VIEW intent. onBackPressed
 * steps back through the page history before closing the screen.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcWebViewBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;

/**
 * Shows a web page: the "title" extra is the title and "url" the page. http and https links
 * open in the page; other links go to the app that handles them. Back goes back in the page's
 * history first.
 */
public class H5WebviewActivity extends BaseActivity<AcWebViewBinding> {

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The arrow closes the screen at once, unlike the system back key, which first
                // steps back through the page history.
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        WebSettings settings = mViewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the link itself, so plain web links
                    // stay inside the page.
                    return false;
                }
                try {
                    // If no installed app handles the scheme, startActivity throws and the catch
                    // only logs it. True is still returned, so the current page stays as it is.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    @Override
    protected void bodyMethod() {
        mViewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
