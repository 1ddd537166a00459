/*
 * Value of one calendar day, used to identify selectable days; equality compares year, month and
 * day, so separately built days match in List.contains.
 */
package com.tubb.calendarselector.library;

/**
 * A calendar day; month counts from 1.
 */
public class FullDay {
    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FullDay && ((FullDay) o).year == year && ((FullDay) o).month == month && ((FullDay) o).day == day;
    }

    @Override
    public int hashCode() {
        // Equal days give equal hashes; for example year 1, month 2, day 3 gives (1*12+2)*31+3 =
        // 437.
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
