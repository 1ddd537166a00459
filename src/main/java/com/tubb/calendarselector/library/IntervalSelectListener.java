package com.tubb.calendarselector.library;

import java.util.List;

public abstract class IntervalSelectListener {
    /**
     * Called before toggleDay is tapped into the selection; true refuses the tap.
     */
    public boolean onInterceptSelect(List<FullDay> selectedDays, FullDay toggleDay) {
        return false;
    }

    /**
     * Called with every day of the interval, in order, once its end is tapped.
     */
    public abstract void onIntervalSelect(List<FullDay> selectedDays);
}
