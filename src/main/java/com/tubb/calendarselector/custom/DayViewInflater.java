/*
 * Supplies MonthView with one new DayViewHolder per cell, using a LayoutInflater built once from
 * the given Context.
 */
package com.tubb.calendarselector.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes the day cells of a MonthView.
 */
public abstract class DayViewInflater {
    protected final LayoutInflater mLayoutInflater;

    public DayViewInflater(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Called for every cell, padding days included; MonthView adds the returned itemView to
     * container itself.
     */
    public abstract DayViewHolder inflateDayView(ViewGroup container);
}
