// Stand-in for XPopup 2.x's BasePopupView (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * A popup shown inside the activity's window: this view covers the decor view (dimmed when the
 * builder asks for a shadow) and holds a content frame with the getImplLayoutId() layout, placed
 * by the popup type. A tap beside the content or back closes it when the builder allows.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout contentFrame;
    private boolean created;
    private boolean isShow;
    private OnBackPressedCallback backCallback;
    private int oldNavigationBarColor;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, maxWidth()), limit(heightMeasureSpec, popupInfo.maxHeight));
            }
        };
        // Taps on the content stay there and do not count as outside taps.
        contentFrame.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    /**
     * Called once, at the first show, after the layout is inflated.
     */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /**
     * 0 keeps the type's own width.
     */
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * 0 keeps the type's own height.
     */
    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    public View getPopupContentView() {
        return contentFrame;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return isShow;
    }

    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        Activity activity = getActivity();
        boolean first = !created;
        if (first) {
            created = true;
            if (getImplLayoutId() != 0) {
                contentFrame.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, false));
            }
            addView(contentFrame, contentParams());
        }
        // The popup is added at once, with no opening animation in this stub, and onShow runs
        // straight away. XPopup animates the popup in first and calls onShow after that.
        isShow = true;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Back is handled only for a ComponentActivity here, through its back dispatcher, so a
        // plain Activity gets no back handling. XPopup catches the back key on the popup itself,
        // whatever the activity.
        if (popupInfo.dismissOnBackPressed && activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(BasePopupView.this)) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (popupInfo.navigationBarColor != null) {
            oldNavigationBarColor = activity.getWindow().getNavigationBarColor();
            activity.getWindow().setNavigationBarColor(popupInfo.navigationBarColor);
        }
        if (first) {
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
            // onCreate may already have closed the popup.
            if (!isShow) {
                return this;
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        // Set after onCreate, so the shadow stays even if onCreate cleared this background.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (popupInfo.navigationBarColor != null) {
            getActivity().getWindow().setNavigationBarColor(oldNavigationBarColor);
        }
        ((ViewGroup) getParent()).removeView(this);
        // The view has already been removed at once, with no closing animation. XPopup plays its
        // dismiss animation before removing the popup and calling onDismiss.
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    private int maxWidth() {
        if (popupInfo.maxWidth == 0 && this instanceof CenterPopupView) {
            return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        return popupInfo.maxWidth;
    }

    private static int limit(int measureSpec, int max) {
        if (max > 0 && MeasureSpec.getSize(measureSpec) > max) {
            int mode = MeasureSpec.getMode(measureSpec);
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        }
        return measureSpec;
    }

    private LayoutParams contentParams() {
        LayoutParams params;
        if (this instanceof FullScreenPopupView) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else if (this instanceof BottomPopupView) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else if (this instanceof DrawerPopupView) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
        } else {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        if (getPopupWidth() != 0) {
            params.width = getPopupWidth();
        }
        if (getPopupHeight() != 0) {
            params.height = getPopupHeight();
        }
        return params;
    }
}
