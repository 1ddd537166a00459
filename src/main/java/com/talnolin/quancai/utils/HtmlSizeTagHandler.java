/*
 * Html.TagHandler that turns text between <size> and </size> into an AbsoluteSizeSpan of the
 * single sp size given at construction, converted to pixels with the context's display metrics.
 * Tags with other names are ignored by this handler, and no attributes on the tag are read.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import org.xml.sax.XMLReader;

/**
 * Html 文本 <size> 标签处理
 */
public class HtmlSizeTagHandler implements Html.TagHandler {
    /**
     * span 文本开始位置
     */
    private int spanStart = 0;
    /**
     * 上下文
     */
    private final Context context;
    /**
     * 文本字号（SP）
     */
    private final int textSize;

    public HtmlSizeTagHandler(Context context, int textSize) {
        this.context = context;
        this.textSize = textSize;
    }

    /**
     * SP转像素
     *
     * @param spVal SP值
     * @return 像素
     */
    private int spToPx(float spVal) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, metrics);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (TextUtils.isEmpty(tag) || !tag.equalsIgnoreCase("size")) {
            return;
        }
        if (opening) {// 开始遍历
            spanStart = output.length();
        } else {// 遍历结束
            // Only one start offset is held, so each closing tag spans from the latest opening tag
            // to the current end of the output; e.g. "a<size>bc</size>" gets a span over offsets 1
            // to 3.
            int pos = output.length();
            output.setSpan(new AbsoluteSizeSpan(spToPx(textSize)), spanStart, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
