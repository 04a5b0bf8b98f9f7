/*
 * The layout creates two child TextViews in code, the description and the control, and fills them
 * from attributes. update() applies the expanded flag to the description's max lines and to the
 * control's text and drawable. It then posts a check that shows or hides the control. A click on
 * the control flips expanded and calls update() again. The setters that can change text, labels or
 * line count also call update(); the colour setters and setExpandTextSize do not.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.ztdh.app.R;

/**
 * A description shown collapsed to descZoomRows lines, with an expand control under it (text and
 * an end drawable) that switches between collapsed and full. The control only shows when the
 * description needs more lines than that.
 */
public class ExpandTextView extends LinearLayout {
    private final TextView descView;
    private final TextView expandView;
    private int zoomRows;
    private String openText;
    private String closeText;
    private int openDrawable;
    private int closeDrawable;
    /**
     * Starts false, so the view begins collapsed; only a click on the control flips it.
     */
    private boolean expanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        descView = new TextView(context);
        expandView = new TextView(context);
        // The description fills the width and the control wraps its content below it.
        addView(descView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(expandView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        descView.setText(a.getString(R.styleable.ExpandTextView_descText));
        descView.setTextColor(a.getColor(R.styleable.ExpandTextView_descColor, descView.getCurrentTextColor()));
        // Size is applied only when the attribute is set; getDimension returns pixels, so
        // COMPLEX_UNIT_PX is used.
        if (a.hasValue(R.styleable.ExpandTextView_descSize)) {
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ExpandTextView_descSize, 0));
        }
        // Collapsed height defaults to 3 lines.
        zoomRows = a.getInt(R.styleable.ExpandTextView_descZoomRows, 3);
        openText = a.getString(R.styleable.ExpandTextView_expandTextOpen);
        closeText = a.getString(R.styleable.ExpandTextView_expandTextClose);
        // A resource id of 0 means no drawable, and setCompoundDrawablesWithIntrinsicBounds draws
        // nothing for 0.
        openDrawable = a.getResourceId(R.styleable.ExpandTextView_expandTextOpenDrawable, 0);
        closeDrawable = a.getResourceId(R.styleable.ExpandTextView_expandTextCloseDrawable, 0);
        expandView.setTextColor(a.getColor(R.styleable.ExpandTextView_expandTextColor, expandView.getCurrentTextColor()));
        if (a.hasValue(R.styleable.ExpandTextView_expandTextSize)) {
            expandView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ExpandTextView_expandTextSize, 0));
        }
        a.recycle();

        expandView.setOnClickListener(v -> {
            expanded = !expanded;
            update();
        });
        // Called here so the collapsed line limit and the control's text apply from the start.
        update();
    }

    public void setText(CharSequence text) {
        descView.setText(text);
        update();
    }

    public void setTextColor(int color) {
        descView.setTextColor(color);
    }

    /**
     * Size in sp.
     */
    public void setTextSize(float size) {
        descView.setTextSize(size);
        update();
    }

    public void setDescZoomRows(int zoomRows) {
        this.zoomRows = zoomRows;
        update();
    }

    /**
     * openText is shown while collapsed, closeText while expanded.
     */
    public void setExpandText(String openText, String closeText) {
        this.openText = openText;
        this.closeText = closeText;
        update();
    }

    public void setExpandTextDrawable(int openDrawable, int closeDrawable) {
        this.openDrawable = openDrawable;
        this.closeDrawable = closeDrawable;
        update();
    }

    /**
     * Size in sp.
     */
    public void setExpandTextSize(float size) {
        expandView.setTextSize(size);
    }

    private void update() {
        // Integer.MAX_VALUE removes the line limit while expanded.
        descView.setMaxLines(expanded ? Integer.MAX_VALUE : zoomRows);
        expandView.setText(expanded ? closeText : openText);
        expandView.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? closeDrawable : openDrawable, 0);
        // The line count is known once the description has been laid out.
        descView.post(() -> expandView.setVisibility(expanded
                || descView.getLayout() != null && descView.getLayout().getLineCount() > zoomRows ? VISIBLE : GONE));
    }
}
