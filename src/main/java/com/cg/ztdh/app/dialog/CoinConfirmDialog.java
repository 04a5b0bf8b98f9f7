/*
 * Shows a message in a modal dialog with a confirm button and a close icon, and reports the user's
 * choice through OnCallBack. init must be called before the dialog is shown, because onCreateView
 * copies discribe into the view when it is built. Back presses and outside taps cannot cancel it,
 * so it closes only through its two buttons. Each button dismisses the dialog first and then calls
 * onSure or onCancel. onDismiss also notifies the callback on every dismissal, so the caller
 * receives onDismiss as well.
 */
package com.cg.ztdh.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseDialogFragmentCompat;
import com.cg.ztdh.app.util.OnClickListenerImpl;

public class CoinConfirmDialog extends BaseDialogFragmentCompat {
    ImageView iv_close;
    TextView tv_coin;
    TextView tv_sure;
    String discribe;
    String sureTips;
    OnCallBack callBack;
    private String TAG = "SignInDialog";
    private Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps and the cancelable flag are both turned off, which leaves the two buttons
        // as the only way to close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The window background is made transparent so that only the layout's own shapes show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_coinconfirm, container);
        iv_close = view.findViewById(R.id.iv_close);
        tv_coin = view.findViewById(R.id.tv_coin);
        tv_sure = view.findViewById(R.id.tv_sure);
        // The text is read from the field once, when the view is created; calling init later does
        // not change what is shown.
        tv_coin.setText(discribe);
        tv_sure.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onSure();
                }
            }
        });
        iv_close.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        return view;
    }

    public void init(Context context, String discribe) {
        mContext = context;
        this.discribe = discribe;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the superclass has handled the dismissal, for both buttons and for any other
        // dismissal.
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onSure();

        void onCancel();

        void onDismiss();
    }
}
