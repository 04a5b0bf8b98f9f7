/*
 * Builds a bottom-anchored share popup with a thumbnail, a QR code made from a link, and buttons
 * to copy the link or hand the content area to the host for saving. The host calls init with the
 * image and link, registers a callback, then calls show. show dims the host Activity window, and
 * the dismiss listener restores it before reporting onDismiss. Both the share button and a long
 * press on the QR code pass the same ll_content layout to onSave, and the callback decides what to
 * do with it.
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

public class ShareTaskDialog extends PopupWindow {

    private String TAG = "ShareVideoDialog";
    private Context ctx;
    View root;

    private ImageView iv_close, iv_thumb, iv_code;

    private TextView tv_copy, tv_share;

    private String url, thumb;

    private LinearLayout ll_content;

    public ShareTaskDialog(Context context) {
        super(context);
        ctx = context;
        root = View.inflate(context, R.layout.dialog_sharetask, null);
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
        tv_copy = root.findViewById(R.id.tv_copy);
        tv_share = root.findViewById(R.id.tv_share);

        iv_close.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
            }
        });
        iv_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callBack != null) {
                    callBack.onSave(ll_content);
                }
                // Returning false leaves the long press unconsumed, so the view can still handle
                // it itself.
                return false;
            }
        });
        tv_copy.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Copying is refused while url is null or empty, so a tap before init supplies a
                // link only shows a retry toast.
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
                if (callBack != null) {
                    callBack.onSave(ll_content);
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming that show applied, whether the popup closed through the
                // close button, an outside touch or a dismiss from code.
                bgAlpha(1f);
                if (callBack != null) {
                    callBack.onDismiss();
                }
            }
        });
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);
    }

    /**
     * Changes the opacity of the whole host window, so ctx must be an Activity. The value is 0.5
     * while the popup is showing and 1 to restore it.
     */
    private void bgAlpha(float alpha) {

        Window window = ((Activity) ctx).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.alpha = alpha;

        window.setAttributes(params);
    }

    public void init(String img, String ur) {
        url = ur;
        thumb = img;
        Glide.with(ctx).load(thumb).into(iv_thumb);
        iv_thumb.requestLayout();
        // The QR code is only generated for a non-empty link, at 90dp converted to pixels for this
        // screen density. With an empty link, iv_code keeps whatever it showed before.
        if (!TextUtils.isEmpty(url)) {
            Bitmap mBitmap = QrCodeUtil.createQRCode(url, ADKDisplayUtil.dip2px(ctx, 90));
            Glide.with(ctx).load(mBitmap).into(iv_code);
        }
    }

    /**
     * Optional: every use checks for null, so without a callback the popup still works and only
     * the save and dismiss notices are skipped.
     */
    OnCallBack callBack;

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {

        void onSave(LinearLayout content);

        void onDismiss();
    }

}
