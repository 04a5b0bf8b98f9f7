/*
 * A non-cancellable update prompt shown as a DialogFragment, which displays an AppUpdate's version
 * and notes and offers close, cancel, confirm and browser-download actions. showUI runs from both
 * init and onCreateView and fills the views only once both the data and the views exist, so init
 * may be called before or after the dialog is shown. Confirm either opens the web download URL
 * itself or hands off to the callback, depending on the installed version code.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cg.ztdh.app.R;
import com.library.net.bean.AppUpdate;
import com.library.net.util.ADKSystemUtils;

public class UpdateCancelDialog extends DialogFragment {

    private String TAG = "UpdateDialog";

    /**
     * Taken in onCreateView and null before that, so the click handlers rely on the view having
     * been created.
     */
    private Context mContext;
    //版本号
    private TextView txtVersion;
    //内容
    private TextView txtContent;
    //取消按钮
    private TextView btnCancel;
    //确定按钮
    private TextView btnOk;

    private ImageView ivClose;
    /**
     * Optional; each use is guarded with a null check.
     */
    OnCallBack callBack;

    /**
     * Null until init is called; every handler that reads it checks for this first.
     */
    private AppUpdate appUpdate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Window features must be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 触摸外部不取消
        getDialog().setCanceledOnTouchOutside(false);
        //不可以取消
        getDialog().setCancelable(false);
        // 让默认的dialog背景色失效(这句话很重要，把白色的弹窗颜色去掉)
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mContext = getContext();

        View mDialogView = inflater.inflate(R.layout.dialog_updatecancle, container);
        //版本号
        txtVersion = mDialogView.findViewById(R.id.txtVersion);
        //内容
        txtContent = mDialogView.findViewById(R.id.txtContent);
        //关闭X
        ivClose =  mDialogView.findViewById(R.id.iv_close);
        //其它方式下载
        TextView txtDownload = mDialogView.findViewById(R.id.txtTxDownload);
        //确定按钮
        btnOk = mDialogView.findViewById(R.id.btn_ok);
        //取消按钮
        btnCancel = mDialogView.findViewById(R.id.btn_cancle);


        // Fills the text at once if init ran before the view was created.
        showUI();


        //取消按钮
        btnCancel.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onCancel();
            }
        });
        ivClose.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onCancel();
            }
        });
        // Opens the web download URL in a browser while leaving the dialog open, and does nothing
        // while no update has been set.
        txtDownload.setOnClickListener(view -> {
            if (appUpdate == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(appUpdate.webDownloadUrl));
            mContext.startActivity(intent);
        });

        //确认按钮
        btnOk.setOnClickListener(view -> {

            // An installed version code below 70 (for example, 69) opens the download page
            // directly and never calls onConfirm, while 70 or higher defers to onConfirm. Both
            // paths then dismiss.
            if(ADKSystemUtils.getVersionCode(mContext)<70 ){
                if (appUpdate == null) {
                    dismiss();
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(appUpdate.webDownloadUrl));
                mContext.startActivity(intent);
            } else{
                if (callBack != null) {
                    callBack.onConfirm();
                }
            }
            dismiss();
        });


        return mDialogView;
    }

    public void init(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
        showUI();
    }

    //显示更新信息
    private void showUI() {
        // Both checks are needed because init can run before onCreateView has found the views.
        if (appUpdate == null)
            return;

        if (txtVersion != null && txtContent != null) {

            //如果是强制更新
            if(appUpdate.forceFlag==1){
                // A forced update (forceFlag 1) relabels cancel as an exit action and hides the
                // close X; the dialog does not exit the app itself, and what happens next is left
                // to onCancel.
                btnCancel.setText("退出应用");
                btnCancel.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.GONE);
            }

            txtVersion.setText(appUpdate.versionName);
            txtContent.setText(appUpdate.verDescription);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, so onDismiss follows onCancel or onConfirm as well as any other
        // close.
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    /**
     * Should be set before the user can tap; a callback set later still works, because it is read
     * at click time.
     */
    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 弹窗按钮及关闭回调
     */
    public interface OnCallBack {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }
}
