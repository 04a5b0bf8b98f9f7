/*
 * Turns off youth mode by checking a four-character code against the "YOUNG_PASS" entry in the
 * default MMKV store. The OK button is enabled only while the field holds exactly four characters.
 * On a match the entry is overwritten with an empty string and the home screen opens in a fresh
 * task; otherwise a toast is shown.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcSettingYoungPassBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.tencent.mmkv.MMKV;

/**
 * Title: YoungCloseActivity
 * Description: 关闭青少年
 */
public class YoungCloseActivity extends BaseActivity<AcSettingYoungPassBinding> {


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

        // The layout is shared with the code-setting screen, so the title texts are set here and
        // the extra tip is made visible.
        mViewBinding.tvTitle.setText("关闭青少年模式");
        mViewBinding.tvTitleTip.setText("启动青少年模式，需要设置密码，该密码用于关闭青少年模式");
        mViewBinding.tvTip.setVisibility(View.VISIBLE);
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is counted before trimming, so four characters that include spaces
                // also enable the button.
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

        // Focusing the code field on open puts input there without a tap.
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();

        mViewBinding.tvOk.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The typed text is passed as the default value, so when no "YOUNG_PASS" entry
                // exists at all the comparison below matches.
                String pass = MMKV.defaultMMKV().getString("YOUNG_PASS", mViewBinding.etCode.getText().toString().trim());
                // Both sides are trimmed text, matching the trimmed value saved by
                // YoungSettingPassActivity.
                if (mViewBinding.etCode.getText().toString().trim().equals(pass)) {
                    //关闭模式
                    MMKV.defaultMMKV().putString("YOUNG_PASS", "");
                    //跳转到主页
                    startActivity(new Intent(YoungCloseActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    // A wrong code leaves the stored value and the screen unchanged, so the user
                    // can retry.
                    ToastUtil.showShort(YoungCloseActivity.this, "密码错误请重试！");
                }
            }
        });
    }

    @Override
    protected void bodyMethod() {

    }

}
