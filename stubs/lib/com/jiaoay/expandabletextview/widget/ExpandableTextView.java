// Stand-in for ExpandableTextView (com.jiaoay.expandabletextview), not served: the members this app calls.
package com.jiaoay.expandabletextview.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows COLLAPSED_LINES lines (ending in "…") while collapsed and all of it while
 * expanded. After each layout it reports whether it is expanded and whether the text needs more
 * lines than the collapsed view shows.
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 2;

    public interface OnExpandStateListener {
        void onStateChanged(boolean isExpanded, boolean textExceedsMaxLine);
    }

    private boolean expanded;
    private OnExpandStateListener onExpandStateListener;
    private Boolean reportedExpanded;
    private Boolean reportedExceeds;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
    }

    /**
     * Sets the text in the given state. A given indicator view toggles the state when tapped.
     */
    public void setText(CharSequence text, boolean expanded, View indicator) {
        this.expanded = expanded;
        setText(text);
        if (indicator != null) {
            indicator.setOnClickListener(v -> toggleExpanded());
        }
        requestLayout();
    }

    public void toggleExpanded() {
        expanded = !expanded;
        requestLayout();
    }

    public void setOnExpandStateListener(OnExpandStateListener onExpandStateListener) {
        this.onExpandStateListener = onExpandStateListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = expanded ? Integer.MAX_VALUE : COLLAPSED_LINES;
        if (getMaxLines() != wanted) {
            setMaxLines(wanted);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return;
        }
        CharSequence text = getText();
        Layout full = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
        boolean exceeds = full.getLineCount() > COLLAPSED_LINES;
        if (onExpandStateListener != null
                && (reportedExpanded == null || reportedExpanded != expanded || reportedExceeds != exceeds)) {
            reportedExpanded = expanded;
            reportedExceeds = exceeds;
            boolean isExpanded = expanded;
            // Reported after the layout pass, as the listener may change other views.
            post(() -> onExpandStateListener.onStateChanged(isExpanded, exceeds));
        }
    }
}
