/*
 * Shows a message and a confirm button with a custom label in a modal dialog, and reports the
 * user's choice through OnCallBack. init stores both texts and must run before the view is
 * created, since onCreateView copies them into tv_coin and tv_sure. Cancelling by back press or
 * outside tap is turned off on both the fragment and its dialog, so only the confirm button and
 * the close icon end it. Each of these dismisses first, then calls onSure or onCancel. Every
 * dismissal also reaches onDismiss, which forwards it to the callback.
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

public class CoinTipsDialog extends BaseDialogFragmentCompat {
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
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Cancelable is turned off on the fragment and again directly on its dialog, so back
        // presses are ignored either way.
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_cointip, container);
        iv_close = view.findViewById(R.id.iv_close);
        tv_coin = view.findViewById(R.id.tv_coin);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_coin.setText(discribe);
        // The confirm button's label comes from init rather than from the layout.
        tv_sure.setText(sureTips);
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

    /**
     * Stores the texts for onCreateView; calling this after the view exists does not change what
     * is shown.
     */
    public void init(Context context, String discribe, String sureTips) {
        mContext = context;
        this.discribe = discribe;
        this.sureTips = sureTips;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback's onDismiss runs after the superclass has handled the dismissal, on every
        // dismissal, including those from the two buttons.
        super.onDismiss(dialog);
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
