package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcAccountRecoverBinding;
import com.cg.ztdh.app.read.QrCodeActivity;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.http.ApiFactory;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号找回页面
 * 
 * 该页面提供三种账号恢复方式：手机号恢复、账号凭证恢复、联系客服
 * 手机号恢复：进入 PhoneRecoverActivity
 * 凭证恢复：扫描二维码获取账号凭证token → 通过凭证登录
 * 联系客服：进入 CustomerServiceActivity
 */
public class AccountRecoverActivity extends BaseActivity<AcAccountRecoverBinding> {

    /**
     * Ties the scan launched below to the check in onActivityResult. Both must use this same
     * constant.
     */
    private static final int REQUEST_SCAN_CREDENTIAL = 1001;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("账号找回");
    }

    @Override
    protected void initView() {
        // 手机号恢复点击事件（进入 PhoneRecoverActivity）
        mViewBinding.llPhoneRecover.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Intent intent = new Intent(mContext, PhoneRecoverActivity.class);
                startActivity(intent);
            }
        });

        // 凭证恢复点击事件（扫描二维码获取token）
        mViewBinding.llCredentialRecover.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // 使用 QrCodeActivity 的扫描功能
                Intent intent = new Intent(mContext, QrCodeActivity.class);
                startActivityForResult(intent, REQUEST_SCAN_CREDENTIAL);
            }
        });

        // 联系客服点击事件（进入 CustomerServiceActivity）
        mViewBinding.llCustomerService.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Intent intent = new Intent(mContext, CustomerServiceActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing Intent is ignored silently.
        if (requestCode == REQUEST_SCAN_CREDENTIAL && resultCode == RESULT_OK && data != null) {
            // 从二维码中解析凭证token
            String qrContent = data.getStringExtra("result");
            // Empty scan content is dropped without a toast. Only non-empty content that does not
            // parse triggers the invalid-credential message.
            if (!TextUtils.isEmpty(qrContent)) {
                // 解析 cg://credential?token=xxx 格式
                String token = parseCredentialToken(qrContent);
                // The token may be null here if the scheme or host did not match, or if the URI
                // had no token parameter.
                if (!TextUtils.isEmpty(token)) {
                    loginByCredential(token);
                } else {
                    ToastUtil.showShort(mContext, "无效的账号凭证");
                }
            }
        }
    }

    /**
     * 解析二维码中的凭证token
     * 二维码格式: cg://credential?token=xxx
     */
    private String parseCredentialToken(String qrContent) {
        if (TextUtils.isEmpty(qrContent)) return null;
        try {
            Uri uri = Uri.parse(qrContent);
            if (uri != null && "cg".equals(uri.getScheme()) && "credential".equals(uri.getHost())) {
                // A matching URI that has no token parameter also returns null.
                return uri.getQueryParameter("token");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过凭证token登录
     */
    private void loginByCredential(String token) {
        // The dialog stays up until one of the two callbacks closes it.
        CustomDialog.showProgressDialog(mContext);
        getApiService().loginByCredential(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The dialog is closed before the response is examined, so it ends the same
                    // way on success and on failure.
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(response)) {
                        String loginToken = response.getData();
                        // If the server reports success but sends an empty token, the page stays
                        // open and shows no message.
                        if (!TextUtils.isEmpty(loginToken)) {
                            // The static header field updates requests in this process. The saved
                            // copy in preferences keeps the login after a restart.
                            ApiFactory.apiHeaderToken = loginToken;
                            SpManager.saveLoginToken(mSetting, loginToken);
                            ToastUtil.showShort(mContext, "账号恢复成功");
                            // Signals to the launching page that recovery succeeded, so it can
                            // refresh its login state.
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    // A network failure leaves the stored token untouched, so the user can scan
                    // again.
                    CustomDialog.closeProgressDialog();
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                });
    }

    @Override
    protected void bodyMethod() {
    }
}
