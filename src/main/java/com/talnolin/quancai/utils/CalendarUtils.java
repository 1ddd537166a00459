/*
 * Date helpers built on SimpleDateFormat and Calendar with the CHINA locale and the default time
 * zone. Each call makes its own formatter, so calls share no formatter state. Parse failures
 * return null or 0 instead of throwing.
 */
package com.talnolin.quancai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class CalendarUtils {

    /**
     * 当前时间按 pattern 格式化
     */
    public static String getCurTimeToDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 当前日期，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return getCurTimeToDate("yyyy-MM-dd");
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 某年某月（1~12）的天数
     */
    public static int calculateDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing every field keeps the current time of day from affecting the calendar that is
        // set next.
        calendar.clear();
        // The month argument is 1-based and Calendar months are 0-based; passing 2 sets February,
        // which gives 29 in a leap year.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * yyyy-M-d 格式的日期，解析失败返回 null
     */
    public static Date stringToDate(String date) {
        try {
            // The single-letter M and d accept both one- and two-digit month and day.
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 时间文字转时间戳，解析失败返回 0
     *
     * @param isMillis true：毫秒，false：秒
     */
    public static long str_2_long(String time, String pattern, boolean isMillis) {
        try {
            long millis = new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            // Seconds come from integer division, which truncates: 1500 ms gives 1.
            return isMillis ? millis : millis / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 时间文字转时间戳
     *
     * @param isSecond true：秒，false：毫秒
     */
    public static long getStringToMills(String time, String pattern, boolean isSecond) {
        // The flag is inverted: isSecond true passes isMillis false, so the result is in seconds.
        return str_2_long(time, pattern, !isSecond);
    }
}
