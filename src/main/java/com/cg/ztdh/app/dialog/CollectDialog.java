/*
 * Shows a non-cancellable confirm/cancel dialog for the collect action and reports the user's
 * choice through an optional OnCallBack. Each button first dismisses the dialog and then calls its
 * own callback method, and the onDismiss override sends a separate onDismiss for every close.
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

/**
 * 收藏
 */
public class CollectDialog extends BaseDialogFragmentCompat {
    private String TAG = CollectDialog.class.getSimpleName();

    /**
     * Optional listener; every use is null-checked, so a dialog with no callback still closes
     * normally.
     */
    OnCallBack callBack;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps are both disabled, so the two buttons are the only ways to
        // close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        View view = inflater.inflate(R.layout.dialog_collect, container);
        TextView btnOk = view.findViewById(R.id.btn_ok);
        TextView btCancel = view.findViewById(R.id.btn_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also reaches the onDismiss override, so the callback gets
                // onDismiss as well as onCancel.
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        btnOk.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onConfirm();
            }
        });
        return view;
    }

    /**
     * Runs for every close, so onDismiss fires after both confirm and cancel, as well as on other
     * closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    public void init() {
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onDismiss();

        void onConfirm();

        void onCancel();
    }
}
