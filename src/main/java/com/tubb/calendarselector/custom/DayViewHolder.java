/*
 * Holds one day cell's view and its Context. MonthView picks one setter per cell by whether its
 * day lies before, in or after the shown month, and CalendarSelector calls setCurrentMonthDayText
 * again with the selection state.
 */
package com.tubb.calendarselector.custom;

import android.content.Context;
import android.view.View;

import com.tubb.calendarselector.library.FullDay;

/**
 * One day cell of a MonthView; subclasses draw the day.
 */
public abstract class DayViewHolder {
    public final View itemView;
    protected final Context mContext;

    public DayViewHolder(View itemView) {
        this.itemView = itemView;
        this.mContext = itemView.getContext();
    }

    public abstract void setCurrentMonthDayText(FullDay day, boolean isSelected);

    public abstract void setPrevMonthDayText(FullDay day);

    public abstract void setNextMonthDayText(FullDay day);
}
