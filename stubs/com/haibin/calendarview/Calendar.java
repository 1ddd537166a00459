// Replacement for CalendarView's Calendar (com.haibin:calendarview): one calendar day, month counted from 1.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Unlike CalendarView's, this Calendar has no date-based equals.
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
