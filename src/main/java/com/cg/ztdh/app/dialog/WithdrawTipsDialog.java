/*
 * Shows a non-cancelable withdrawal notice with a single confirm button. Pressing it dismisses the
 * dialog and then calls onConfirm on the registered OnCallBack. onDismiss forwards every close to
 * the same callback, so one press produces both notifications. With no callback set, the dialog
 * just closes.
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

public class WithdrawTipsDialog extends BaseDialogFragmentCompat {

    private String TAG = "CollectDialog";

    OnCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        // With cancelable off and outside touches ignored, the confirm button is the only way to
        // close the dialog.
        this.setCancelable(false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mContext = getContext();

        View view = inflater.inflate(R.layout.dialog_withdrawtips, container);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        tvSure.setOnClickListener(v -> {
            dismiss();
            if (callBack!=null)
            {
                callBack.onConfirm();
            }
        });

        return view;
    }

    /**
     * Does nothing; unlike WithdrawBindDialog, there is no mode to choose before showing.
     */
    public void init()
    {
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

        void onDismiss();
    }
}
