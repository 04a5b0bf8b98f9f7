/*
 * Shows a two-button confirmation dialog from the dialog_cancel_collect layout, which can't be
 * closed by touching outside or pressing back. onCreateView configures the window, inflates the
 * layout and wires both buttons. Each button dismisses the dialog and then calls onConfirm or
 * onCancel on the OnCallBack registered through setCallBack.
 */
package com.cg.ztdh.app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseDialogFragmentCompat;

public class CancelCollectDialog  extends BaseDialogFragmentCompat{
    private String TAG = "CollectDialog";


    CancelCollectDialog.OnCallBack callBack;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title, disabling both cancel paths and making the background transparent
        // leaves the buttons as the only way out.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mContext = getContext();
        View view = inflater.inflate(R.layout.dialog_cancel_collect, container);
        TextView btnOk = (TextView) view.findViewById(R.id.btn_ok);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }

            }
        });

        // Dismiss comes first and the confirm report second; the cancel button keeps the same
        // order.
        btnOk.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onConfirm();
            }

        });
        return view;
    }
    public void init() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    public interface OnCallBack {
        void onConfirm();
        void onCancel();
        void onDismiss();
    }

    public void setCallBack(CancelCollectDialog.OnCallBack callBack) {
        this.callBack = callBack;
    }

}
