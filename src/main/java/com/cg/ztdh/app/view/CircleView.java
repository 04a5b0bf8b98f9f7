package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cg.ztdh.app.R;

/**
 * A text view drawn on a filled circle of the colour BgColor. The circle has the radius
 * CircleRadius, or fills the smaller side when none is given.
 */
public class CircleView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        paint.setColor(a.getColor(R.styleable.CircleView_BgColor, Color.WHITE));
        radius = a.getDimension(R.styleable.CircleView_CircleRadius, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius > 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        super.onDraw(canvas);
    }
}
