/*
 * Asks for a redeem code, sends it to the server and reports the result through OnRedeemCallBack.
 * Confirm trims the input, rejects an empty code with a toast, and otherwise calls doRedeem.
 * doRedeem shows a progress dialog, sends the request on an IO thread and handles the reply on the
 * main thread. A success shows the coin total, closes the dialog and passes the result on, while a
 * server error or network failure shows a toast and leaves the dialog open for another try.
 */
package com.cg.ztdh.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseDialogFragmentCompat;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.RedeemBean;
import com.library.net.bean.RedeemResultBean;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 兑换码输入弹窗
 */
public class RedeemCodeDialog extends BaseDialogFragmentCompat {
    private String TAG = RedeemCodeDialog.class.getSimpleName();

    /**
     * Set when the view is created and also by init; used for the toasts and the progress dialog.
     */
    private Context mContext;
    private EditText etRedeemCode;
    private TextView tvConfirm;
    private TextView tvCancel;

    OnRedeemCallBack callBack;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the collect dialog, this one can be closed by an outside tap or the back button,
        // and those closes still reach onDismiss.
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        View view = inflater.inflate(R.layout.dialog_redeem_code, container);
        etRedeemCode = view.findViewById(R.id.et_redeem_code);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });

        tvConfirm.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Spaces around the code are trimmed, so input made only of spaces counts as empty
                // and is never sent.
                String code = etRedeemCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(mContext, "请输入兑换码");
                    return;
                }
                doRedeem(code);
            }
        });

        return view;
    }

    private void doRedeem(String code) {
        // Shown before the request; both the success and the error handler close it.
        CustomDialog.showProgressDialog(mContext);
        NetApi.get().getApiService()
                .redeemCode(new RedeemBean(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    // Needs both a 200 code and non-null data; any other reply shows the server's
                    // message and keeps the dialog open.
                    if (response.getCode() == 200 && response.getData() != null) {
                        RedeemResultBean data = response.getData();
                        // The toast shows base coins plus bonus coins; for example, 100 + 20 shows
                        // "获得120金币".
                        int totalCoins = data.coinNum + data.giveCoinNum;
                        ToastUtil.showShort(mContext, "兑换成功！获得" + totalCoins + "金币");
                        // Closes the dialog before the success callback, so onDismiss is triggered
                        // as well.
                        dismiss();
                        // 回调兑换结果
                        if (callBack != null) {
                            callBack.onRedeemSuccess(data);
                        }
                    } else {
                        ToastUtil.showShort(mContext, response.getMsg());
                    }
                }, error -> {
                    // A network or parsing error leaves the dialog open with the typed code still
                    // in the field.
                    CustomDialog.closeProgressDialog();
                    error.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }).isDisposed();
    }

    /**
     * Lets the caller supply a context before the view exists; onCreateView later replaces it with
     * getContext().
     */
    public void init(Context ctx) {
        mContext = ctx;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    public void setCallBack(OnRedeemCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnRedeemCallBack {
        void onDismiss();

        void onRedeemSuccess(RedeemResultBean result);

        void onCancel();
    }
}
