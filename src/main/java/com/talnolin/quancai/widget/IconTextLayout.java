/*
 * A LinearLayout fixed to vertical orientation with centred content.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 底部导航项：图标在上、文字在下，居中排列
 */
public class IconTextLayout extends LinearLayout {

    public IconTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has applied XML attributes, so these values override orientation and
        // gravity given in XML.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
