/*
 * Sets the four-character youth-mode code. Like the close screen, it enables OK only at exactly
 * four characters. It stores the trimmed text under "YOUNG_PASS" in the default MMKV store,
 * finishes the activities tracked by LifecycleHelp, and opens YoungActivity.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcSettingYoungPassBinding;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.tencent.mmkv.MMKV;

/**
 * Title: YoungSettingPassActivity
 * Description: 设置密码
 */
public class YoungSettingPassActivity extends BaseActivity<AcSettingYoungPassBinding> {


    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button stays disabled for any other length, so only a four-character entry
                // can reach the save step.
                if (s.toString().length() == 4) {
                    mViewBinding.tvOk.setEnabled(true);
                } else {
                    mViewBinding.tvOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();

        mViewBinding.tvOk.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                //保存密码
                MMKV.defaultMMKV().putString("YOUNG_PASS", mViewBinding.etCode.getText().toString().trim());
                //关闭所有页面并进入青少年模式页
                LifecycleHelp.INSTANCE.finishAllActivity();
                // The code is saved before the activities are closed and the new screen is
                // started, so the value is already stored when YoungActivity opens.
                startActivity(new Intent(YoungSettingPassActivity.this, YoungActivity.class));
            }
        });
    }

    @Override
    protected void bodyMethod() {

    }

}
