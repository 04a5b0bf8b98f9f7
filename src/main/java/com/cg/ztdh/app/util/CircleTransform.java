/*
 * Picasso transformation that crops a bitmap to a centred square, paints it as a circle through a
 * BitmapShader and outlines it with a ring of the set width and colour, 6 px white by default. The
 * source is recycled when a new square is made, and the square is recycled after drawing, so only
 * the returned bitmap survives.
 */
package com.cg.ztdh.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * 圆形头像
 */

public class CircleTransform implements Transformation {
    private int mBorderWidth = 6; //边框宽
    private int mBorderColor = Color.WHITE; //边框颜色

    public CircleTransform() {

    }

    //构造
    public CircleTransform(int borderWidth, int borderColor) {
        // A borderWidth of 0 draws no ring and gives the image the full circle inscribed in the
        // square.
        mBorderColor = borderColor;
        mBorderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        //创建正方形图片
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso requires the source to be recycled when a different bitmap is returned; when the
        // input is already square, createBitmap can return the same object, which is then recycled
        // after drawing instead.
        if (squaredBitmap != source) {
            source.recycle();
        }


        // getConfig can be null for some bitmaps, and ARGB_8888 is used in that case.
        Bitmap bitmap = Bitmap.createBitmap(size, size,
                squaredBitmap.getConfig() != null ? squaredBitmap.getConfig() : Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap,
                BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        //创建圆形图片
        float r = size / 2f;
        // The radius shrinks by the border width on each side: size 200 with border 6 gives radius
        // 94, and the outer ring is drawn in the border colour.
        canvas.drawCircle(r, r, (size - mBorderWidth * 2) / 2f, paint);
        //画边框
        if (mBorderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(mBorderWidth);
            borderPaint.setColor(mBorderColor);
            // A stroke is centred on its path, so a radius of r minus half the width keeps the
            // whole ring inside the bitmap: size 200 and width 6 give a path radius of 97, so the
            // ring covers 94 to 100 and meets the image edge.
            canvas.drawCircle(r, r, r - mBorderWidth / 2f, borderPaint);
        }

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso caches transformed results by this key, so it includes width and colour to keep
        // circles with different borders apart.
        return "Circle(width=" + mBorderWidth + ",color=" + mBorderColor + ")";
    }
}
