/*
 * A TextView for marquee text that is made focusable in touch mode in every constructor and always
 * reports itself as focused, so the scrolling effect does not depend on the view really holding
 * focus.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 跑马灯效果TextView
 */

public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean isFocused() {
        // Returning true unconditionally makes TextView's own focus checks pass even while another
        // view has actual focus.
        return true;
    }
}
