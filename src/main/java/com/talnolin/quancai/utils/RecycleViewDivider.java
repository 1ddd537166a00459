/*
 * An ItemDecoration that reserves a gap of dividerHeight pixels under each item and paints a
 * divider strip in it. Every constructor chains to the two-argument one, which checks the
 * orientation and loads the theme's listDivider drawable. The Drawable overload replaces that
 * drawable and takes its intrinsic height. The color overloads keep the theme drawable and add a
 * filled Paint, so both are drawn on the same rectangle. The getDef factories pick a color
 * resource and use the 2 px default height.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talnolin.quancai.R;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Used both as the offset reserved in getItemOffsets and as the strip thickness, so the
     * painted strip fills exactly the reserved gap.
     */
    private int dividerHeight = 2;
    /**
     * Holds a single entry, read back at index 0 in the constructor.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Paint paint;
    private Drawable divider;
    /**
     * Fixed at construction to LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0).
     */
    private final int orientation;


    public RecycleViewDivider(Context context) {
        this(context, LinearLayoutManager.VERTICAL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is offset, so every item including the last gets a gap; with the default
        // of 2, each row sits 2 px below the previous one.
        outRect.set(0, 0, 0, dividerHeight);
    }

    //绘制分割线
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Both orientations draw a horizontal strip under each child across the padded width, in
        // the gap getItemOffsets reserves below it.
        drawHorizontal(c, parent);


    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // The strip spans the parent's width inside its left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The strip starts just past the child's bottom margin, which is where the offset from
            // getItemOffsets begins.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // When a Paint exists it fills the same rectangle after the drawable, so the color
            // covers the theme drawable.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);

            }
        }

    }

    /**
     * Mirrors drawHorizontal: a strip dividerHeight wide to the right of each child's right
     * margin, across the padded height.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);

            }
        }
    }

    public RecycleViewDivider(Context context, @IntRange(from = 0, to = 1) int orientation) {
        // Any value other than 0 or 1 throws IllegalArgumentException before any state is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        // Reads listDivider from the context's theme and recycles the TypedArray at once; if the
        // theme has no such drawable, divider is null and only a Paint, if any, draws.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }


    public RecycleViewDivider(Context context, @IntRange(from = 0, to = 1) int orientation, Drawable divider) {
        this(context, orientation);
        this.divider = divider;
        // The divider argument must be non-null, because its intrinsic height is read here and
        // becomes the gap size.
        this.dividerHeight = divider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, @IntRange(from = 0, to = 1) int orientation, @ColorRes int dividerColor) {
        // Uses the default thickness of 2 px.
        this(context, orientation, 2, dividerColor);
    }

    public RecycleViewDivider(Context context, @IntRange(from = 0, to = 1) int orientation, int dividerHeight, @ColorRes int dividerColor) {
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        // The anti-aliased fill paint takes the color resolved from the resource id.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, dividerColor));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Each factory differs only in the color resource it passes.
     */
    public static RecyclerView.ItemDecoration getDef(Context context, @IntRange(from = 0, to = 1) int orientation) {
        return new RecycleViewDivider(context, orientation, R.color.color_line);

    }

    public static RecyclerView.ItemDecoration getDefE3(Context context, @IntRange(from = 0, to = 1) int orientation) {
        return new RecycleViewDivider(context, orientation, R.color.color_agree_bg);

    }
    public static RecyclerView.ItemDecoration getDefF5(Context context, @IntRange(from = 0, to = 1) int orientation) {
        return new RecycleViewDivider(context, orientation, R.color.app_backgroud_color);

    }
}
