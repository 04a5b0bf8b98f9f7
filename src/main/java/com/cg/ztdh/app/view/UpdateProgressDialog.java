/*
 * Shows a modal, non-cancelable download progress dialog that is driven only by EventBus events
 * tagged "download_app_progress". onCreateView registers the fragment, strips the title bar and
 * default background, and inflates the progress views; onDestroy unregisters it. Each event
 * updates the bar and the two labels, and an event reporting exactly 100 dismisses the dialog.
 * onDismiss then notifies the optional OnCallBack.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cg.ztdh.app.R;
import com.library.net.bean.AppUpdate;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UpdateProgressDialog extends DialogFragment {
    private String TAG ="HomeHandlerOrderDialog";
    private ProgressBar progressBar;//进度条
    private TextView txtProgressRate;//进度率
    private TextView txtProgressInfo;//进度信息
    private Context mContext;

    private AppUpdate appUpdate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This registration must stay paired with the unregister in onDestroy, or the bus keeps
        // delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除titleBar
        getDialog().setCanceledOnTouchOutside(false);//设置点击空白部分 不取消
        getDialog().setCancelable(false);//点击返回按键不取消
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去除dialog本身的默认背景
        // Consumes every key, including back. With setCancelable(false), the 100 percent event is
        // the only way to close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        mContext = getContext();
        View view = inflater.inflate(R.layout.dialog_update_progress, container);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        txtProgressRate = (TextView) view.findViewById(R.id.txtProgressRate);
        txtProgressInfo = (TextView) view.findViewById(R.id.txtProgressInfo);
        return view;
    }

    public void init(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    /**
     * Expects at least three strings: the integer percent, the downloaded MB and the total MB. For
     * example, {"45","3.2","7.1"} shows 45% and "3.2M/7.1M". A non-integer first element throws
     * NumberFormatException, and fewer than three elements throw ArrayIndexOutOfBoundsException.
     */
    @Subscriber(tag = "download_app_progress")
    private void onDownload(String[] s) {
        int schedule = Integer.parseInt(s[0]);
        progressBar.setProgress(schedule);
        txtProgressRate.setText(s[0] + "%");
        txtProgressInfo.setText(s[1] + "M" + "/" + s[2] + "M");
        // Only an exact 100 closes the dialog, so a value above 100 leaves it open.
        if (schedule == 100) {
            // The state-loss variant lets the dismissal go through even when the event arrives
            // after the host has saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only onDismiss is invoked from this class; a null callback is skipped.
        if (callBack != null)
            callBack.onDismiss();
    }

    OnCallBack callBack;

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onConfirm();

        void onCancel();

        void onDismiss();

    }
}
