/*
 * The constructor reads codeNum and caps input at that length with a LengthFilter. onTextChanged
 * then fires the listener whenever an edit that adds characters brings the text to exactly
 * codeNum.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cg.ztdh.app.R;

/**
 * Input of a code of codeNum characters (6 unless the layout sets codeNum). Once the last
 * character is typed, the OnTextFinishListener gets the whole code.
 */
public class CodeEditText extends AppCompatEditText {
    private final int codeNum;
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        codeNum = a.getInt(R.styleable.CodeEditText_codeNum, 6);
        a.recycle();
        // setFilters replaces any input filters set before it, including one from the layout.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeNum)});
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Checking lengthAfter > 0 means only edits that add text fire the listener; deleting does
        // not. Edits made before a listener is set are also ignored. With codeNum 6, typing the
        // sixth character or pasting six characters fires the listener once.
        if (onTextFinishListener != null && text.length() == codeNum && lengthAfter > 0) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }

    /**
     * length always equals codeNum when this is called.
     */
    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
