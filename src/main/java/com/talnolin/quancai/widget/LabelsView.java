/*
 * Lays out pill-shaped TextView labels in wrapping rows from a data list and keeps at most one of
 * them selected. setLabels creates one label per item, taking its text from a LabelTextProvider.
 * Each click goes through onLabelClicked, which reports the click, then moves the selection and
 * restyles the old and new labels. onMeasure and onLayout share placeChildren: the same wrapping
 * pass runs once to total the height and once to position the children.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnolin.quancai.utils.DensityUtils2;

import java.util.List;

/**
 * 标签流式布局，单选：点击标签选中它并取消之前的选中
 */
public class LabelsView extends ViewGroup {
    /**
     * Gap in px (8dp) between labels and between rows. It is also the base for label padding and
     * corner radius.
     */
    private final int space;
    /**
     * The currently selected label, or null. It is cleared whenever setLabels rebuilds the
     * children.
     */
    private TextView selectedLabel;
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = DensityUtils2.dp2px(context, 8);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        // The old children are gone, so the stale reference must be dropped, or the next click
        // would restyle a detached view.
        selectedLabel = null;
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(space * 2, space / 2, space * 2, space / 2);
            // The provider receives the label itself, but setLabelStyle runs after it, so the
            // colors and background set there replace any the provider applied.
            label.setText(provider.getLabelText(label, position, data));
            setLabelStyle(label, false);
            label.setOnClickListener(v -> onLabelClicked(label, data, position));
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    private void onLabelClicked(TextView label, Object data, int position) {
        if (labelClickListener != null) {
            labelClickListener.onLabelClick(label, data, position);
        }
        // Clicking the selected label again keeps it selected. There is no deselect path, and the
        // change listener only ever fires with isSelect true.
        if (label == selectedLabel) {
            return;
        }
        if (selectedLabel != null) {
            setLabelStyle(selectedLabel, false);
        }
        selectedLabel = label;
        setLabelStyle(label, true);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, data, true, position);
        }
    }

    private void setLabelStyle(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(space * 2);
        background.setColor(selected ? Color.parseColor("#E83F3C") : Color.parseColor("#F2F2F2"));
        label.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The spec size is taken as the width in every mode, so wrap_content still uses all the
        // width offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(placeChildren(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren(r - l, true);
    }

    /**
     * 按行排列子控件，放不下时换行；返回总高度
     */
    private int placeChildren(int width, boolean layout) {
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A row wraps only when it already holds a child, so a label wider than the row still
            // gets a row of its own rather than leaving an empty one above it. Example with no
            // padding, width 300 and space 16: widths 120, 120 and 120 go to x 0 and x 136, then
            // 272 + 120 > 300 wraps the third to x 0 on the next row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
        // Bottom of the last row plus bottom padding, which onMeasure uses as the desired height.
        return y + lineHeight + getPaddingBottom();
    }
}
