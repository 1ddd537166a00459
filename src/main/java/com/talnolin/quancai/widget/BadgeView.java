/*
 * A TextView styled as a red badge with rounded corners. setTargetView lays it over the target's
 * top-right corner inside a FrameLayout, wrapping the target in a new one when its parent is not a
 * FrameLayout. Empty text hides the badge and other text shows it. setBadgeMargin relies on the
 * FrameLayout params set in the constructor.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnolin.quancai.utils.DensityUtils2;

/**
 * 数字角标：盖在目标控件右上角，文字为空时隐藏
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int padding = DensityUtils2.dp2px(context, 4);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtils2.dp2px(context, 9));
        background.setColor(Color.RED);
        setBackground(background);
        // END|TOP gravity in FrameLayout params puts the badge at the container's top-right
        // corner.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Visibility follows the text: null or empty text hides the badge and takes it out of
        // layout.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * 目标控件放入一个 FrameLayout（占用其原位置），角标叠在上面
     */
    public void setTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        // A FrameLayout parent already stacks its children, so the badge is simply added above the
        // target.
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        // The index and layout params are read before the target is removed, so the new container
        // takes exactly the target's old slot and size.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        // The target fills the container.
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added last, so it is drawn on top of the target.
        container.addView(this);
    }

    /**
     * 角标外边距，单位 dp
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        // The cast holds only while the params are the FrameLayout ones set in the constructor.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        Context context = getContext();
        params.setMargins(DensityUtils2.dp2px(context, left), DensityUtils2.dp2px(context, top),
                DensityUtils2.dp2px(context, right), DensityUtils2.dp2px(context, bottom));
        setLayoutParams(params);
    }
}
