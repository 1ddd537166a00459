/*
 * Draws a scanner overlay over a camera preview. Each onDraw fits a centred square whose side is
 * two thirds of the view's shorter side, then shades the four bands around it. While start is true
 * it also draws a red bar that moves down through the square. setStart and drawViewfinder only ask
 * for a redraw; during a scan, onDraw schedules its own next redraw, so the bar keeps moving until
 * setStart(false).
 */
package com.talnolin.quancai.moudle.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner's overlay: dims the preview around a centred square and, while scanning, sweeps a
 * line through it.
 */
public final class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private boolean start;
    /**
     * Distance of the scan bar below frame.top, kept within [0, side) by the modulo in onDraw.
     */
    private int lineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStart(boolean start) {
        this.start = start;
        invalidate();
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080x1920 view gives side 720 and frame (180, 600, 900, 1320).
        int side = Math.min(width, height) * 2 / 3;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (start && side > 0) {
            paint.setColor(0xFFE83F3C);
            // The bar moves 6 px per frame and wraps to the top; with side 720, an offset of 714
            // becomes 0. The side > 0 test above keeps the modulo from dividing by zero before
            // layout.
            lineOffset = (lineOffset + 6) % side;
            canvas.drawRect(frame.left, frame.top + lineOffset, frame.right, frame.top + lineOffset + 4, paint);
            // Repeats about every 20 ms, and only the square is redrawn, not the shaded bands.
            postInvalidateDelayed(20, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
