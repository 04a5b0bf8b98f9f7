/*
 * Shows a non-cancelable prompt saying a WeChat or Alipay account must be bound before
 * withdrawing, with confirm and cancel buttons. The caller picks the account kind through init
 * before the view is built, and registers an OnCallBack. Each button dismisses the dialog and then
 * reports its choice. onDismiss reports every close, so a button press produces both its own
 * callback and onDismiss.
 */
package com.cg.ztdh.app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseDialogFragmentCompat;

public class WithdrawBindDialog extends BaseDialogFragmentCompat {

    private String TAG = "CollectDialog";

    OnCallBack callBack;
    int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps are both disabled, so the two buttons are the only way to
        // close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        this.setCancelable(false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mContext = getContext();

        View view = inflater.inflate(R.layout.dialog_withdrawbind, container);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        // Only type 1 picks the WeChat text; any other value shows the Alipay text, including the
        // default 0 when init was never called.
        if (type==1)
        {
            tvTips.setText("未绑定微信！需要绑定后才能提现");
        }
        else
        {
            tvTips.setText("未绑定支付宝！需要绑定后才能提现");
        }
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);

        tvCancle.setOnClickListener(v -> {
            dismiss();
            if (callBack!=null)
            {
                callBack.onCancle();
            }
        });

        tvSure.setOnClickListener(v -> {
            dismiss();
            if (callBack!=null)
            {
                callBack.onConfirm();
            }
        });

        return view;
    }

    public void init(int type)
    {
        this.type = type;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack!=null)
        {
            callBack.onDismiss();
        }
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack
    {
        void onConfirm();

        void onCancle();

        void onDismiss();
    }
}
