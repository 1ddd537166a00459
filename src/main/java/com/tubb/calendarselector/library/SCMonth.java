package com.tubb.calendarselector.library;

/**
 * A month of the calendar (month counts from 1) and the first day of its weeks
 * (Calendar.SUNDAY .. Calendar.SATURDAY). Months are equal when year and month are.
 */
public class SCMonth {
    private final int year;
    private final int month;
    final int firstDayOfWeek;

    public SCMonth(int year, int month, int firstDayOfWeek) {
        this.year = year;
        this.month = month;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SCMonth && ((SCMonth) o).year == year && ((SCMonth) o).month == month;
    }

    @Override
    public int hashCode() {
        return year * 12 + month;
    }
}
