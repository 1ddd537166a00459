/*
 * The plain refresh header, with a different prompt text set after the parent's.
 */
package com.talnolin.quancai.widget.refresh;

import android.content.Context;

/**
 * 下拉加载更早消息的头部
 */
public class Classics2Header extends ClassicsHeader {

    public Classics2Header(Context context) {
        super(context);
        setText("下拉加载更多");
    }
}
