/*
 * Clips a LinearLayout's own drawing to a rounded rectangle the size of the view. Each constructor
 * sets the corner radius to 10 dp converted to pixels and then calls init. onLayout rebuilds the
 * rounded path from the measured size, and onDraw clips the canvas to that path before the
 * superclass draws, so the clip follows the latest layout.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import me.jessyan.art.utils.ArtUtils;

public class ShapeLinearLayout extends LinearLayout {

    private float radius = 0.0f;

    private float radiusDP = 10;

    private Path path;

    private RectF rectF;

    public ShapeLinearLayout(Context context) {
        super(context);
        radius = ArtUtils.dip2px(context, 10);
        init();
    }

    public ShapeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radius = ArtUtils.dip2px(context, 10);
        init();
    }

    public ShapeLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = ArtUtils.dip2px(context, 10);
        init();
    }

    private void init() {
        // Layouts skip onDraw by default; clearing this flag makes onDraw, and with it the rounded
        // clip, run.
        this.setWillNotDraw(false);
        path = new Path();
        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // A radius of zero leaves drawing unclipped.
        if (radius > 0) {
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Uses view-local coordinates from 0, not l and t, because the canvas in onDraw is already
        // translated to the view's origin.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    private void setRoundPath() {
        path.reset();
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }

}
