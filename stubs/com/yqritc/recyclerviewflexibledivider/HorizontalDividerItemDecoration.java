// Replacement for recyclerview-flexibledivider's HorizontalDividerItemDecoration (com.yqritc): a line under every
// item but the last, in the given colour or else the theme's list divider.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_SIZE = 2;

    private final Drawable divider;

    private HorizontalDividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    private int size() {
        return divider == null ? 0 : divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : DEFAULT_SIZE;
    }

    private static boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                // The line starts at the child's bottom plus its vertical translation. The library
                // also adds the child's bottom margin and moves the line with the child's
                // horizontal translation, which this skips.
                int top = child.getBottom() + (int) child.getTranslationY();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
                divider.draw(c);
            }
        }
    }

    public static class Builder {

        private final Context context;
        private Drawable divider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorId) {
            divider = new ColorDrawable(ContextCompat.getColor(context, colorId));
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            if (divider == null) {
                TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                divider = a.getDrawable(0);
                a.recycle();
            }
            return new HorizontalDividerItemDecoration(divider);
        }
    }
}
