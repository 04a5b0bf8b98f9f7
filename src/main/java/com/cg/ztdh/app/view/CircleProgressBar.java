/*
 * setProgress stores a fraction and invalidates the view, and onDraw redraws the ring from it. The
 * arc starts at -90 degrees, which is the top, and sweeps 360 * progress degrees with a white,
 * round-capped stroke.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by the progress (0 to 1).
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // 3dp is turned into pixels, so a density of 2 gives a 6px stroke.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * The value is not clamped. Canvas draws a full ring for any sweep of 360 or more, and a
     * negative value sweeps counter-clockwise.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke so the stroke isn't clipped at the edges. For
        // example, a 6px stroke on a 100px view gives an oval from 3 to 97.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }
}
