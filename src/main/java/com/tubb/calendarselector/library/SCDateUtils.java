package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SCDateUtils {
    /**
     * Every month from startYear-startMonth to endYear-endMonth, both included, with weeks
     * starting on Sunday.
     */
    public static List<SCMonth> generateMonths(int startYear, int startMonth, int endYear, int endMonth) {
        List<SCMonth> months = new ArrayList<>();
        for (int m = startYear * 12 + startMonth - 1; m <= endYear * 12 + endMonth - 1; m++) {
            months.add(new SCMonth(m / 12, m % 12 + 1, Calendar.SUNDAY));
        }
        return months;
    }
}
