/*
 * A horizontally scrolling tab bar tied to a ViewPager. setViewPager builds one tab per page, each
 * with a title, a hidden message badge and, when the adapter is a BaseSubTitlePagerAdapter, a
 * subtitle. Tab clicks move the pager, and page changes restyle the titles and redraw an underline
 * beneath the selected tab. The pager is the only source of the current tab; both styling and
 * drawing read it through getCurrentTab.
 */
package com.talnolin.quancai.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 ViewPager 联动的标签栏：标题、可选副标题、消息数提示，选中标签下方画指示器
 */
public class SubTitleTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    /**
     * Kept parallel to the container's children, index for index, so a tab's title is found by its
     * position.
     */
    private final List<TextView> titleViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    /**
     * Zero or less makes the indicator take the title width.
     */
    private float indicatorWidth;//dp
    private boolean indicatorWidthEqualTitle, tabSpaceEqual;

    public SubTitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the container to the visible width, which equal-width
        // tabs need.
        setFillViewport(true);
        // Scroll views skip onDraw by default; this setting is what lets the indicator be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#E83F3C"));
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean equalTitle) {
        this.indicatorWidthEqualTitle = equalTitle;
        invalidate();
    }

    /**
     * 标签平分宽度，在 setViewPager 前设置
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        tabsContainer.removeAllViews();
        titleViews.clear();
        PagerAdapter adapter = pager.getAdapter();
        Context context = getContext();
        int padding = DensityUtils2.dp2px(context, 10);
        // A null adapter yields no tabs, but the page listener below is still attached.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView title = new TextView(context);
            title.setText(adapter.getPageTitle(i));
            TextView msgTip = new TextView(context);
            // Every badge shares this id. Lookups still find the right badge because they search
            // only within one tab.
            msgTip.setId(R.id.rtv_msg_tip_2);
            msgTip.setTextColor(Color.WHITE);
            msgTip.setTextSize(10);
            msgTip.setPadding(padding / 2, 0, padding / 2, 0);
            GradientDrawable tipBackground = new GradientDrawable();
            tipBackground.setColor(Color.RED);
            tipBackground.setCornerRadius(padding);
            msgTip.setBackground(tipBackground);
            msgTip.setVisibility(GONE);
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setGravity(Gravity.CENTER);
            titleRow.addView(title);
            titleRow.addView(msgTip);
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.addView(titleRow);
            if (adapter instanceof BaseSubTitlePagerAdapter) {
                TextView subTitle = new TextView(context);
                subTitle.setText(((BaseSubTitlePagerAdapter) adapter).getPageSubTitle(i));
                subTitle.setTextSize(12);
                tab.addView(subTitle);
            }
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // With tabSpaceEqual, weight 1 and zero width split the space evenly. Otherwise each
            // tab wraps its content and the bar can scroll.
            tabsContainer.addView(tab, tabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        // Selecting a page, whether by swipe or by tab click, restyles the titles through this
        // listener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabStyles();
            }
        });
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == getCurrentTab();
            titleViews.get(i).setTextColor(selected ? Color.parseColor("#333333") : Color.GRAY);
            titleViews.get(i).setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    /**
     * Returns null for a position that has no tab.
     */
    public View getTabView(int position) {
        return tabsContainer.getChildAt(position);
    }

    public int getCurrentTab() {
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    /**
     * 标签上显示消息数，超过 99 显示 99+
     */
    public void showMsg(int position, int num) {
        TextView msgTip = getTabView(position).findViewById(R.id.rtv_msg_tip_2);
        // Example: 150 shows "99+" and 5 shows "5"; zero or less hides the badge.
        msgTip.setText(num > 99 ? "99+" : String.valueOf(num));
        msgTip.setVisibility(num > 0 ? VISIBLE : GONE);
    }

    public void hideMsg(int position) {
        getTabView(position).findViewById(R.id.rtv_msg_tip_2).setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getTabView(getCurrentTab());
        if (tab == null) {
            return;
        }
        // A non-null tab means titleViews has an entry at the same index, since both are filled
        // together. An indicatorWidth of 24 gives a 24dp bar unless equal-title width is set.
        float width = indicatorWidthEqualTitle || indicatorWidth <= 0 ? titleViews.get(getCurrentTab()).getWidth()
                : DensityUtils2.dp2px(getContext(), indicatorWidth);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        // Draws a 2dp bar along the bottom edge, centered on the tab's midpoint in container
        // coordinates.
        canvas.drawRect(center - width / 2, getHeight() - DensityUtils2.dp2px(getContext(), 2), center + width / 2, getHeight(), indicatorPaint);
    }
}
