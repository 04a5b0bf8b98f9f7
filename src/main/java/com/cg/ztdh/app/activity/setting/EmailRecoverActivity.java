/*
 * Recovers an account by email: the user enters an address and requests a verification code. The
 * address is trimmed and checked for emptiness before sendEmailCode is called. The request runs on
 * an IO thread, and its result is reported by toast on the main thread. The other-way button just
 * closes this screen.
 */
package com.cg.ztdh.app.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcEmailRecoverBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 邮箱找回
 */
public class EmailRecoverActivity extends BaseActivity<AcEmailRecoverBinding> {

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("邮箱找回");
    }

    @Override
    protected void initView() {
        // 获取邮箱验证码
        mViewBinding.tvGetCode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Trimming makes whitespace-only input count as empty, so the check below rejects
                // it.
                String email = mViewBinding.etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showShort(mContext, "请输入邮箱地址");
                    return;
                }
                sendEmailCode(email);
            }
        });
        
        // 其他找回方式
        mViewBinding.tvOtherWay.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Closing this screen returns to whichever screen opened it.
                finish();
            }
        });
    }
    
    /**
     * 发送邮箱验证码
     */
    private void sendEmailCode(String email) {
        // The request runs on the IO scheduler while the callbacks run on the main thread, because
        // they show toasts.
        NetApi.get().getAppApiService().getEmailCode(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // A response code of 200 means success; any other code shows the server's own
                // message.
                if (response.getCode() == 200) {
                    ToastUtil.showShort(mContext, "验证码已发送，请查收邮件");
                } else {
                    ToastUtil.showShort(mContext, response.getMsg());
                }
            }, error -> {
                // Network or parsing failures end up here and show a generic retry message instead
                // of the error text.
                error.printStackTrace();
                ToastUtil.showShort(mContext, "发送失败，请稍后重试");
            });
    }

    /**
     * Nothing is loaded on open; all work waits for the get-code button.
     */
    @Override
    protected void bodyMethod() {
    }
}
