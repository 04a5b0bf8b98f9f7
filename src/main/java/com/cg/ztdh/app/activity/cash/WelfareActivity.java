/*
 * Shows the welfare screen: a MoneyFragment is placed in the welfareContainer view, and the back
 * icon closes the activity.
 */
package com.cg.ztdh.app.activity.cash;

import android.os.Bundle;
import android.view.View;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.ActivityWelfareBinding;
import com.cg.ztdh.app.fragment.MoneyFragment;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;

/*
 * 福利中心
 * */
public class WelfareActivity extends BaseActivity<ActivityWelfareBinding> {

    /**
     * Kept as a field so the fragment instance placed in the container stays reachable from this
     * activity.
     */
    private MoneyFragment moneyFragment;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(),false);
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        moneyFragment = new MoneyFragment();
        // replace removes any fragment already in welfareContainer, so running initView again
        // still leaves a single MoneyFragment there. commit applies the transaction asynchronously
        // on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.welfareContainer,moneyFragment).commit();
    }

    @Override
    protected void bodyMethod() {

    }
}
