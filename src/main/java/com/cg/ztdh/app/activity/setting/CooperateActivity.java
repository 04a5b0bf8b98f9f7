/*
 * Collects a cooperation request made of a content text, a name, a phone number and a type chosen
 * between two options, then posts it to the server. Tapping either option updates the type field
 * and swaps the highlight backgrounds of both views. A live counter shows the content length
 * against 200. The send button checks that the three fields are filled, in a fixed order, before
 * feedBack builds the body and submits it. On success the page closes.
 */
package com.cg.ztdh.app.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcCooperateBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.FeedBackBody;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CooperateActivity extends BaseActivity<AcCooperateBinding> {
    /**
     * 0 for the option in the view named ad and 1 for the one named video. It stays 0 until the
     * video option is tapped.
     */
    private int type=0;
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("我要合作");

        // All listeners are attached here, and initView is left empty.
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mViewBinding.tvCount.setText("0/200");
                } else {
                    // The counter shows the raw length. For example, "hello" becomes "5/200". The
                    // code here does not enforce the 200 limit.
                    mViewBinding.tvCount.setText(String.format("%d/200", s.toString().length()));
                }
            }
        });

        mViewBinding.ad.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Each option click sets both backgrounds, so exactly one option looks selected no
                // matter which was chosen before.
                mViewBinding.ad.setBackgroundResource(R.drawable.shape_r8_red);
                mViewBinding.video.setBackgroundResource(R.drawable.shape_r8_black21);
                type=0;
            }
        });
        mViewBinding.video.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                mViewBinding.ad.setBackgroundResource(R.drawable.shape_r8_black21);
                mViewBinding.video.setBackgroundResource(R.drawable.shape_r8_red);
                type=1;
            }
        });

        mViewBinding.llSend.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Fields are checked in the order content, name, phone, and only the first empty
                // one is reported. The check uses TextUtils.isEmpty, so text made only of spaces
                // passes.
                if (TextUtils.isEmpty(mViewBinding.etContent.getText().toString()))
                {
                    ToastUtil.showShort(mContext, "请输入合作内容");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.etName.getText().toString()))
                {
                    ToastUtil.showShort(mContext, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.etPhone.getText().toString()))
                {
                    ToastUtil.showShort(mContext, "请输入联系方式");
                    return;
                }
                feedBack();
            }
        });
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initView() {

    }

    private void feedBack() {
        // The dialog appears before the request body is built and stays up until a callback closes
        // it.
        CustomDialog.showProgressDialog(mContext);
        FeedBackBody body = new FeedBackBody();
        body.content = mViewBinding.etContent.getText().toString();
        body.name = mViewBinding.etName.getText().toString();
        body.phone = mViewBinding.etPhone.getText().toString();
        // The last selected option goes with the request. It is the ad value 0 if the user never
        // tapped an option.
        body.type = type;
        getApiService().cooperate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Closing first means the dialog ends whether the server accepts or rejects
                    // the request.
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext, "提交成功");
                        // Closing the page on success prevents the same request being sent twice.
                        finish();
                    } else {
                        // A rejected request keeps the page open with all input intact, so the
                        // user can correct it and send again.
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    // On a network failure the input is also kept, so the user can retry.
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }
}
