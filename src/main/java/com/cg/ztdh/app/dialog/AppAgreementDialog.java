/*
 * Shows a consent dialog that cannot be cancelled. Its text turns the user agreement and privacy
 * policy into tappable, colored links and highlights the list of data the app may access.
 * onCreateView sets up the window and inflates the layout. It then wires the two buttons to close
 * the dialog and report onConfirm or onCancel to the registered OnCallBack, and calls setSpan to
 * build the text. The callback must be set through setCallBack before the user acts, or the choice
 * is not reported; onDismiss is forwarded on every close.
 */
package com.cg.ztdh.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.base.BaseDialogFragmentCompat;
import com.cg.ztdh.app.view.IntentSpan;

public class AppAgreementDialog  extends BaseDialogFragmentCompat{
    private String TAG = "HomeHandlerOrderDialog";
    private Context mContext;
    /**
     * Optional listener; every use checks it for null first.
     */
    AppAgreementDialog.OnCallBack callBack;
    private String tips;
    private TextView txtContent;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tips = "<html><body>\n" +
                "欢迎使用示例应用!我们希望通过\n" +
                "<font color='blue'>\n" +
                "<b><a href='https://app.sample-portal.example/portal-api/public/userAgreement'>《用户协议》</a></b>\n" +
                "</font>\n" +
                "和\n" +
                "<font color='blue'>\n" +
                "<b>《隐私政策》</b>\n" +
                "</font>\n" +
                "帮助您了解我们为您提供的服务，及收集、处理您个人信息的相应规则。\n" +
                "本App需联网，可能会开启\n" +
                "<font color='blue'>\n" +
                "<b>拍照／摄像，读取通讯录、通话记录、短信内容、已安装应用列表、图片、\n" +
                "视频，读取陀螺仪传感器、加速度传感器、生物识别信息等数据，读取和修改日程，读取并传送位置、设备序列号、SN、IMSI、 IMEI、MAC 地址和WIFI的SSID等信息</b>\n" +
                "</font>\n" +
                ",以提供相关服务。我们仅在您使用具体业务功能时，才会触发上述行为收集使用相关的个人信息.\n" +
                "我们在政策里详细向您说明，我们收集您的个人信息类型及其对应的场景。在您使用某些功能时，\n" +
                "我们会在获得您的同意后，收集您的敏感信息。拒绝提供敏感信息仅会使得您无法使用其对应的\n" +
                "特定功能，但不影响您使用我们的其他服务。本软件确保未经允许不会泄露用户个人信息。\n" +
                "如您已阅读并同意协议及政策，请点击“同意”。\n" +
                "</body></html>";
        // There is no title bar, no cancel on outside touch, no cancel on back press, and a
        // transparent window background, so the user can leave only through the two buttons.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mContext = getContext();
        View view = inflater.inflate(R.layout.dialog_app_agreement, container);
        txtContent = (TextView) view.findViewById(R.id.txtContent);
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

        // Dismisses before notifying, so the listener runs after the dialog has been asked to
        // close.
        btnOk.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onConfirm();
            }

        });

        setSpan();
        return view;
    }


    /**
     * Builds the body by appending plain strings and three styled SpannableStrings to txtContent
     * in reading order, after any text the layout already gives it.
     */
    private void setSpan() {
        SpannableString spanString = new SpannableString("《用户协议》");
        ForegroundColorSpan fc = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlue2));
        // The range 0 to 6 covers all six characters of 《用户协议》, brackets included.
        spanString.setSpan(fc, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the agreement opens WebViewActivity with int_index 0. The privacy policy link
        // below passes 1, and the two links differ only in this value.
        IntentSpan intentSpan = new IntentSpan(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("int_index", 0);
            startActivity(intent);

        });

        spanString.setSpan(intentSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//将这个Span应用于指定范围的字符

        SpannableString spanString2 = new SpannableString("《隐私政策》");
        ForegroundColorSpan fc2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlue2));
        spanString2.setSpan(fc2, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        IntentSpan intentSpan2 = new IntentSpan(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("int_index", 1);
            startActivity(intent);

        });

        spanString2.setSpan(intentSpan2, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableString spanString3 = new SpannableString("拍照／摄像，读取通讯录、通话记录、短信内容、已安装应用列表、图片、视频，读取陀螺仪传感器、加速度传感器、生物识别信息等数据，读取和修改日程，读取并传送位置、设备序列号、SN、IMSI、 IMEI、MAC地址和WIFI的SSID");
        ForegroundColorSpan fc3 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlue2));
        // End index 113 is the full length of this phrase, so the whole data-access list is
        // colored; unlike the first two pieces, it carries no click span.
        spanString3.setSpan(fc3, 0, 113, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtContent.append("欢迎使用示例应用!我们希望通过");    //后面追加普通文本
        txtContent.append(spanString);   //追加特殊文本
        txtContent.append("和");    //后面追加普通文本
        txtContent.append(spanString2);   //追加特殊文本
        txtContent.append("帮助您了解我们为您提供的服务，及收集、处理您个人信息的相应规则。本App需联网，可能会开启");    //后面追加普通文本
        txtContent.append(spanString3);   //追加特殊文本
        txtContent.append("等信息以提供相关服务。我们仅在您使用具体业务功能时，才会触发上述行为收集使用相关的个人信息.我们在政策里详细向您说明，我们收集您的个人信息类型及其对应的场景。在您使用某些功能时，我们会在获得您的同意后，收集您的敏感信息。拒绝提供敏感信息仅会使得您无法使用其对应的特定功能，但不影响您使用我们的其他服务。本软件确保未经允许不会泄露用户个人信息。" +
                "如您已阅读并同意协议及政策，请点击“同意”。");    //后面追加普通文本
        // LinkMovementMethod lets taps on the text reach the click spans set above.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());

    }
    /**
     * Stores content in tips only when it is neither null nor empty; otherwise the previous value
     * is kept.
     */
    public void init(String content) {
        if(!TextUtils.isEmpty(content)){
            tips = content;
        }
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

    public void setCallBack(AppAgreementDialog.OnCallBack callBack) {
        this.callBack = callBack;
    }

}
