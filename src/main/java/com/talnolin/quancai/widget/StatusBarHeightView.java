/*
 * Reserves space for the system status bar, reading its pixel height from the platform dimen
 * status_bar_height. The use_type attribute picks the mode. With 0, the default, the view is
 * exactly that tall. With 1, measuring is left to LinearLayout and the top padding is set to that
 * height, so children sit below the bar.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs){
        // 获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which leaves statusBarHeight at 0,
        // so mode 0 then measures to zero height.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (attrs != null) {
            //获取自定义属性的方法
            TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = mTypedArray.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            //这里使用完后要回收 typedArray
            mTypedArray.recycle();
        }

        if (type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0) {
            // The height ignores heightMeasureSpec and the children, while the width follows the
            // parent spec. For example, EXACTLY 1080 gives a view 1080 wide by the status bar
            // height.
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
