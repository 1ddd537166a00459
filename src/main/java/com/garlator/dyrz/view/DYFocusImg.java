/*
 * Plain ImageView that adds only the constructor used when inflating from XML.
 */
package com.garlator.dyrz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 对焦框，大小由拍照页按预览区域设置
 */
public class DYFocusImg extends ImageView {
    public DYFocusImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
