/*
 * Draws a white round-capped arc spanning 270 degrees and spins it by moving its start angle. An
 * endless one-second linear animator runs 0 to 360, stores each value in angle and invalidates so
 * onDraw repaints. start and stop set running, which lets onAttachedToWindow resume spinning after
 * the view is detached and attached again.
 */
package com.library.net.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: a white arc that turns while started.
 */
public class DYLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;
    /**
     * What the caller asked for, kept across detach; the animator itself is cancelled on detach.
     */
    private boolean running;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        running = true;
        // Skips start() when already running so the arc does not jump back to angle 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        running = false;
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, and the oval is inset by a full stroke so the
        // stroke stays inside the view; e.g. a 100x80 view gets stroke 8 and oval (8, 8, 92, 72).
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The 90-degree gap left by the 270-degree sweep is what shows the rotation.
        canvas.drawArc(oval, angle, 270f, false, paint);
    }
}
