/*
 * Builds one month's grid of day cells from a DayViewInflater and lays them out seven to a row at
 * equal width. setSCMonth records the in-month days and their holders in matching order, which
 * CalendarSelector.bind walks by index; onMeasure takes the tallest cell as the row height and
 * onLayout reuses it.
 */
package com.tubb.calendarselector.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tubb.calendarselector.custom.DayViewHolder;
import com.tubb.calendarselector.custom.DayViewInflater;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month as rows of 7 day cells. The first and last row are filled up with the last days of
 * the previous month and the first days of the next.
 */
public class MonthView extends ViewGroup {
    /**
     * The days of this month and their cells, in order.
     */
    final List<FullDay> days = new ArrayList<>();
    final List<DayViewHolder> holders = new ArrayList<>();
    private int rowHeight;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSCMonth(SCMonth month, DayViewInflater inflater) {
        // Clears earlier cells so a recycled view can be set to another month without stacking
        // them.
        removeAllViews();
        days.clear();
        holders.clear();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(month.getYear(), month.getMonth() - 1, 1);
        // Cells before day 1: a month starting on Wednesday (4) with weeks from Sunday (1) gives
        // (4-1+7)%7 = 3.
        int lead = (day.get(Calendar.DAY_OF_WEEK) - month.firstDayOfWeek + 7) % 7;
        int count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.add(Calendar.DAY_OF_MONTH, -lead);
        // Rounds up to whole weeks: 3 leading cells plus 31 days gives (3+31+6)/7*7 = 35 cells,
        // the last one from the next month.
        for (int i = 0; i < (lead + count + 6) / 7 * 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            FullDay fullDay = new FullDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            DayViewHolder holder = inflater.inflateDayView(this);
            addView(holder.itemView);
            if (i < lead) {
                holder.setPrevMonthDayText(fullDay);
            } else if (i >= lead + count) {
                holder.setNextMonthDayText(fullDay);
            } else {
                // Only in-month days are kept, so both lists stay the same length and
                // index-aligned.
                days.add(fullDay);
                holders.add(holder);
                holder.setCurrentMonthDayText(fullDay, false);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(cellWidth, getChildMeasureSpec(unspecified, 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The child count is a multiple of 7, so this is the number of rows times the tallest
        // cell.
        setMeasuredDimension(width, rowHeight * ((getChildCount() + 6) / 7));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            int left = i % 7 * cellWidth;
            int top = i / 7 * rowHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + rowHeight);
        }
    }
}
