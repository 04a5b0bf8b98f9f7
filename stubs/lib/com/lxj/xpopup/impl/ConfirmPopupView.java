// Stand-in for XPopup 2.x's ConfirmPopupView (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, message and buttons, built in code. Each button calls its listener and closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence confirmText;
    private final CharSequence cancelText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence confirmText, CharSequence cancelText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // No layout is used in this stub; onCreate builds the views in code. XPopup's
        // ConfirmPopupView inflates a layout, either its own or the one bound through the builder.
        return 0;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);

        TextView titleView = new TextView(context);
        // The title view shows even when the title is empty in this stub, whereas XPopup hides its
        // title view for an empty title.
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            buttons.addView(button(context, cancelText, Color.GRAY, v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }));
        }
        buttons.addView(button(context, confirmText, 0xFF1890FF, v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }));
        root.addView(buttons);

        ((ViewGroup) getPopupContentView()).addView(root,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView button(Context context, CharSequence text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(color);
        button.setOnClickListener(listener);
        return button;
    }
}
