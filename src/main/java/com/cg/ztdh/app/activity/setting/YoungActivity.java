/*
 * Teen-mode screen: the title-bar back arrow is hidden, the OK button opens YoungCloseActivity,
 * and a back press closes the screen only if it comes within two seconds of the previous one.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcSettingYoungBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;

public class YoungActivity extends BaseActivity<AcSettingYoungBinding> {


    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.title.setText("青少年模式");
        mViewBinding.tvOk.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                startActivity(new Intent(YoungActivity.this, YoungCloseActivity.class));
            }
        });

        // Example: a press at 10000 ms records the time; a second press at 11500 ms passes 10000 +
        // 2000 > 11500 and finishes, while one at 12500 ms only shows the toast again.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (backPressedTime + 2000 > System.currentTimeMillis()) {
                    finish();
                } else {
                    ToastUtil.showShort(YoungActivity.this, "再按一次退出应用");
                    backPressedTime = System.currentTimeMillis();
                }
            }
        });
    }

    /**
     * Time of the last back press in milliseconds; 0 makes sure the first press only shows the
     * toast.
     */
    private long backPressedTime = 0;

    @Override
    protected void bodyMethod() {

    }
}
