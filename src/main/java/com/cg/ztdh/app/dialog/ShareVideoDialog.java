/*
 * Builds a bottom-anchored share popup for a video, with its thumbnail, its name and a QR code
 * made from its link, plus buttons to close, copy the link, or pass the content layout to the host
 * for saving. The host calls init, sets a callback and calls show, which dims the host Activity
 * window. The dismiss listener restores full opacity and then reports onDismiss. Unlike
 * ShareTaskDialog, no long-press handler is attached to the QR code here, so saving starts only
 * from the share button.
 */
package com.cg.ztdh.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.ADKDisplayUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.library.net.util.ADKSystemUtils;
import com.library.net.util.ToastUtil;

public class ShareVideoDialog extends PopupWindow {

    private String TAG = "ShareVideoDialog";
    private Context ctx;
    View root;

    private ImageView iv_close, iv_thumb, iv_code;

    private TextView tv_name, tv_copy, tv_share;

    private String url, thumb, name;

    private LinearLayout ll_content;

    public ShareVideoDialog(Context context) {
        super(context);
        ctx = context;
        root = View.inflate(context, R.layout.dialog_sharevideo, null);
        // 给这个popupwindow加上一个背景才能实现点击空白的地方收起的功能
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        // 能够获得焦点
        setFocusable(true);
        // 点击外部可以取消
        setOutsideTouchable(true);
        setContentView(root);

        ll_content = root.findViewById(R.id.ll_content);
        iv_close = root.findViewById(R.id.iv_close);
        iv_thumb = root.findViewById(R.id.iv_thumb);
        iv_code = root.findViewById(R.id.iv_code);
        tv_name = root.findViewById(R.id.tv_name);
        tv_copy = root.findViewById(R.id.tv_copy);
        tv_share = root.findViewById(R.id.tv_share);

        iv_close.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
            }
        });
        tv_copy.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // A null or empty url, such as before init or with an empty link, gives a retry
                // toast instead of copying.
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showShort(ctx, "链接为空,请稍后重试");
                    return;
                }
                ADKSystemUtils.copyString(ctx, url);
                ToastUtil.showShort(ctx, "已复制");
            }
        });
        tv_share.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The share button only hands ll_content to the host; nothing is shared from
                // inside this popup.
                if (callBack != null) {
                    callBack.onSave(ll_content);
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                bgAlpha(1f);
                if (callBack != null) {
                    callBack.onDismiss();
                }
            }
        });
    }

    /**
     * Anchors the popup at the bottom of the parent's window, then halves the host window's
     * opacity until dismissal restores it.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);
    }

    /**
     * ctx must be an Activity, because it is cast to reach its window. The window is made half
     * transparent (0.5) while the popup shows and opaque (1) again on dismiss.
     */
    private void bgAlpha(float alpha) {

        Window window = ((Activity) ctx).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.alpha = alpha;

        window.setAttributes(params);
    }

    public void init(String th, String na, String ur) {
        url = ur;
        thumb = th;
        name = na;
        Glide.with(ctx).load(thumb).into(iv_thumb);
        // The QR image size is 90dp converted to pixels. It is skipped for an empty link, which
        // leaves iv_code unchanged.
        if (!TextUtils.isEmpty(url)) {
            Bitmap mBitmap = QrCodeUtil.createQRCode(url, ADKDisplayUtil.dip2px(ctx, 90));
            Glide.with(ctx).load(mBitmap).into(iv_code);
        }
        // A null name shows as empty text.
        tv_name.setText(name);
    }

    OnCallBack callBack;

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onSave(LinearLayout content);

        void onDismiss();
    }

}
