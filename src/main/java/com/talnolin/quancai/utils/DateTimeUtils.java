/*
 * Converts between date text, Joda DateTime, Calendar and formatted strings. Text parsing runs
 * through getDateTime(String): it pads the text with getDateStr so that a missing day or missing
 * seconds are filled in. It then derives a matching Joda pattern from the padded text with
 * getFormat and parses with that pattern. The Calendar helpers and the month-distance formatter
 * build on the resulting DateTime values.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talnolin.quancai.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;

/**
 * 日期/时间处理的工具类
 */
public class DateTimeUtils {

    /**
     * 根据yyyy-MM-dd HH:mm:ss格式化当前的日期
     * @return yyyy-MM-dd HH:mm:ss格式的当前时间
     */
    public static String getDateTime() {
        // Uses the device's default time zone; a new formatter is built on each call.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);// 设置日期格式
        return df.format(new Date());
    }

    /**
     * 获取年份
     */
    public static Calendar getCalendarDate(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateTimeUtils.getDateTime(year).toDate());
        return calendar;
    }

    /**
     * 获取日期
     */
    public static Calendar getCalendarDateTime(@NonNull String dateTime) {
        Calendar calendar = Calendar.getInstance();
        // An empty string or the placeholder text leaves the Calendar at the current time.
        if (!TextUtils.isEmpty(dateTime)) {
            DateTime parsed = DateTimeUtils.getDateTime(dateTime);
            if (parsed != null) {
                calendar.setTime(parsed.toDate());
            }
        }
        return calendar;
    }

    /**
     * 获取年份日期标准化
     *
     * @param date 日期
     */
    public static String getDateStr(String date) {
        // Dash is the separator whenever one is present, otherwise slash is assumed; text with
        // fewer than three parts, such as year and month only, gets a first-of-month day appended.
        String separator = !date.contains("-") ? "/" : "-";
        if (date.split(separator).length < 3) {
            date += separator + "01";
        }

        // Exactly one colon means hours and minutes only, so 10:30 becomes 10:30:00; text with no
        // colon or with two colons is left as it is.
        if (date.split(":").length > 1 && date.split(":").length < 3) {
            date += ":00";
        }
        return date;
    }

    /**
     * 获取年份的DateTime
     *
     * @param year 年份
     */
    public static DateTime getDateTime(int year) {
        return DateTimeUtils.getDateTime(year, 1, 1);
    }

    /**
     * 获取时间
     *
     * @param year 年份
     */
    public static DateTime getDateTime(int year, int month) {
        return DateTimeUtils.getDateTime(year, month, 1);
    }

    /**
     * 获取时间
     *
     * @param year 年份
     */
    public static DateTime getDateTime(int year, int month, int day) {
        // Midnight of the given day in the default time zone; Joda rejects out-of-range fields
        // such as month 13 by throwing an exception.
        return new DateTime(year, month, day, 0, 0, 0);
    }

    /**
     * @return 返回DateTime
     */
    public static DateTime getDateTime(String dateStr, String pattern) {
        // Joda throws IllegalArgumentException when the text does not match the pattern.
        return DateTimeFormat.forPattern(pattern)
                .parseDateTime(dateStr);
    }

    /**
     * 获取时间
     *
     * @param dateStr 时间
     */
    public static DateTime getDateTime(String dateStr) {
        // Returning null here lets getCalendarDateTime fall back to the current time instead of
        // trying to parse the placeholder text.
        if (TextUtils.isEmpty(dateStr) || TextUtils.equals("另行通知", dateStr)) {
            return null;
        }
        String str = getDateStr(dateStr);
        // getFormat must see the padded string, so that the pattern's day and seconds fields line
        // up with the text being parsed.
        return DateTimeUtils.getDateTime(str, getFormat(str));
    }

    /**
     * 返回给定的时间格式
     *
     * @param str 时间
     */
    public static String getFormat(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String tag;
        tag = "-";
        if (!str.contains("-")) {
            tag = "/";
        }
        StringBuilder sb = new StringBuilder();
        String[] split = str.split(tag);
        // Padding here changes only the local copy, so the pattern always includes dd even when
        // the caller passes unpadded text.
        if (split.length < 3) {
            str += tag + "01";
            split = str.split(tag);
        }
        for (int i = 0, splitLength = split.length; i < splitLength; i++) {
            switch (i) {
                case 0:
                    sb.append("yyyy" + tag);
                    break;
                case 1:
                    sb.append("MM" + tag);
                    break;
                case 2:
                    sb.append("dd");
                    break;
            }
        }
        // The third date part holds the day plus any time. For example, dd HH:mm:ss split on
        // colons yields three parts and appends HH:mm:ss after a space; parts beyond the third are
        // ignored in both loops.
        if (split.length > 2 && str.contains(":")) {
            split = split[2].split(":");
            for (int i = 0, splitLength = split.length; i < splitLength; i++) {
                switch (i) {
                    case 0:
                        sb.append(" HH" + ":");
                        break;
                    case 1:
                        sb.append("mm" + ":");
                        break;
                    case 2:
                        sb.append("ss");
                        break;
                }
            }
            // A dot anywhere in the text marks fractional seconds, which the S field matches.
            if (str.contains(".")) {
                sb.append(".S");
            }
        }
        return sb.toString();
    }

    /**
     * 获取时间之间的差距
     *
     * @param start 开始时间
     * @param stop 结束时间
     */
    public static String getDateTimeDis(Context context, DateTime start, DateTime stop) {
        if (start == null || stop == null) {
            return null;
        }
        // Only whole months are counted. So 27 months gives a year part of 2 and a month part of
        // 3, while 12 months gives only the year part. Spans under a month, or with stop before
        // start, produce an empty string.
        Period period = new Period(start, stop, PeriodType.months());
        StringBuilder sb = new StringBuilder();
        int months = period.getMonths() % 12;
        int year = period.getMonths() / 12;
        if (year > 0) {
            sb.append(year).append(context.getString(R.string.year));
        }
        if (months > 0) {
            sb.append(months).append(context.getString(R.string.month_num));
        }
        return sb.toString();
    }
}
