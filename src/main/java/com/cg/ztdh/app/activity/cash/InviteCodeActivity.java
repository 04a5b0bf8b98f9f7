/*
 * Lets the user enter an invite code and bind it to the account. The confirm button trims the
 * input and rejects an empty code with a toast; otherwise bindInviteCode sends it on an IO thread
 * behind a progress dialog. A response code of 200 confirms and closes the screen, any other code
 * shows the server's message, and a thrown error shows a generic network toast.
 */
package com.cg.ztdh.app.activity.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.ActivityInviteCodeBinding;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteCodeActivity extends BaseActivity<ActivityInviteCodeBinding> {

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("填写邀请码");
    }

    @Override
    protected void initView() {
        mViewBinding.btnConfirm.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Trimming first means input made only of spaces counts as empty and is never
                // sent.
                String inviteCode = mViewBinding.etInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(inviteCode)) {
                    ToastUtil.showShort(mContext, "请输入邀请码");
                    return;
                }
                bindInviteCode(inviteCode);
            }
        });
    }

    private void bindInviteCode(String inviteCode) {
        // The dialog is closed again in both the success and the error callback.
        CustomDialog.showProgressDialog(mContext);
        mCompositeDisposable.add(NetApi.get().getApiService().bindInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    if (response.getCode() == 200) {
                        ToastUtil.showShort(mContext, "绑定成功");
                        finish();
                    } else {
                        // Non-200 codes keep the screen open so the user can correct the code and
                        // retry.
                        ToastUtil.showShort(mContext, response.getMsg());
                    }
                }, throwable -> {
                    CustomDialog.closeProgressDialog();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }));
    }

    /**
     * Nothing is loaded on open; all work starts from the confirm button.
     */
    @Override
    protected void bodyMethod() {

    }
}
