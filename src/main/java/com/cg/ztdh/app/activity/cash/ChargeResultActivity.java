/*
 * Shows a payment result screen. It reads an int "type" extra from the launching Intent: 1 shows
 * the success icon and text, any other value shows failure. Both the close icon and the back text
 * finish the activity.
 */
package com.cg.ztdh.app.activity.cash;

import android.os.Bundle;
import android.view.View;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcChargeresultBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;

public class ChargeResultActivity extends BaseActivity<AcChargeresultBinding> {
    /**
     * Overwritten in initView from the Intent before it is read.
     */
    int type = 1;//1：成功 其他：失败
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(this.getWindow(), false);
    }

    @Override
    protected void initView() {
        // Defaults to 2, so a launch without the extra shows the failure state.
        type=getIntent().getIntExtra("type",2);
        mViewBinding.ivClose.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.tvBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        if (type==1){
            mViewBinding.ivType.setImageResource(R.drawable.icon_charge_success);
            mViewBinding.tvType.setText("支付成功");
            mViewBinding.tvDiscribe.setText("交易成功");
        }else {
            mViewBinding.ivType.setImageResource(R.drawable.icon_charge_fail);
            mViewBinding.tvType.setText("支付失败");
            mViewBinding.tvDiscribe.setText("交易失败");
        }

    }

    @Override
    protected void bodyMethod() {

    }
}
