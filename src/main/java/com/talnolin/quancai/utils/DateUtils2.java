/*
 * Converts date and time strings and millisecond timestamps between text formats, and turns a past
 * timestamp into a short Chinese relative label such as days, months or years ago. Each method is
 * static and stands alone, building fresh SimpleDateFormat objects on every call, so no formatter
 * state is shared between calls. The only call between methods is from the relative-label method
 * to the leap-year helper, which supplies the length of the earlier year. Most parse failures are
 * printed and then answered with the input unchanged, an empty string, a single space or null,
 * depending on the method.
 */
package com.talnolin.quancai.utils;

import android.text.TextUtils;

import io.reactivex.annotations.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    /**
     * 根据时间计算时间差
     *
     * @param createTime 2017-07-04 15:56:55
     */
    public static String calculateNumberOfDays(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return " ";
        }
        // The pattern has no seconds, but DateFormat.parse(String) need not consume the whole
        // text, so a trailing ":ss" is ignored.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(createTime);
            Calendar pre = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            pre.setTime(date);
            int preDay = pre.get(Calendar.DAY_OF_YEAR);
            int nowDay = now.get(Calendar.DAY_OF_YEAR);
            int preYear = pre.get(Calendar.YEAR);
            int nowYear = now.get(Calendar.YEAR);
            int preMonth = pre.get(Calendar.MONTH);
            int nowMonth = now.get(Calendar.MONTH);
            int diff = 0;
            int preYearDay = 0;
            // Length of the earlier year, needed when the two dates straddle a year boundary so
            // its remaining days can be counted.
            preYearDay = calYear(preYear);
            int yearDiff = nowYear - preYear; //相差年份
            if (nowYear > preYear) {
                // This branch runs only when the dates are exactly one calendar year apart and the
                // earlier day of year is later than the current one, so less than a full year has
                // passed. Otherwise the result is whole years.
                if (yearDiff == 1 && preDay > nowDay) {
                    // Month indexes are zero-based; an earlier month of 10 and a current month of
                    // 0 give 12 - 10 + 0 = 2, so "2月前".
                    int monthDiff = 12 - preMonth + nowMonth; //相差月份
                    if (monthDiff == 1) {
                        // Days left in the earlier year plus days elapsed this year; earlier day
                        // 360 of a 365-day year and current day 3 give 365 - 360 + 3 = 8.
                        diff = preYearDay - preDay + nowDay;
                        if (diff == 1) {
                            return "昨天";
                        } else {
                            return diff + "天前";
                        }
                    } else {
                        return monthDiff + "月前";
                    }
                } else {
                    return yearDiff + "年前";
                }
            } else {
                // Reached when the parsed year is not before the current year, so months and days
                // are compared within one year.
                if (nowMonth > preMonth) {
                    int monthDiff = nowMonth - preMonth;
                    if (monthDiff == 1) {
                        diff = nowDay - preDay;
                        // One month apart can still be under 30 days: day 40 to day 55 gives 15,
                        // so "15天前"; 30 or more falls back to "1月前".
                        if (diff < 30) {
                            return diff + "天前";
                        } else {
                            return monthDiff + "月前";
                        }
                    } else {
                        return monthDiff + "月前";
                    }
                } else {
                    // Same month or earlier index: the day-of-year difference decides between
                    // days, yesterday and the time-of-day label.
                    diff = nowDay - preDay;
                    if (diff > 1) {
                        return diff + "天前";
                    } else if (diff == 1) {
                        return "昨天";
                    } else {
                        // Zero or negative difference returns the text from the first space on,
                        // keeping the leading space and any seconds in the input.
                        return createTime.substring(createTime.indexOf(" "));
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input yields a single space, the same as empty input.
            return " ";
        }
    }

    /**
     * Returns the day count of the given year by the Gregorian leap rule: divisible by 400 gives
     * 366, divisible by 100 but not 400 gives 365, otherwise divisible by 4 gives 366.
     */
    public static int calYear(int year) {
        boolean flag = false;
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            flag = true;
        }
        return flag ? 366 : 365;
    }

    /**
     * 2017-07-01 10:25:51 ---> 2017-07-01 10:25
     */
    public static String changeTimeStyle(String source){
        SimpleDateFormat sdf_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat sdf_2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        Date date = null;
        String dest = null;
        try {
            // Parsing with seconds then formatting without them drops the seconds; a parse failure
            // leaves dest null, so callers can receive null.
            date = sdf_1.parse(source);
            dest = sdf_2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dest;
    }

    // 2017-09-27 10:00:00 --->2017-09-27 10:00
    public static String changerDateFormat(String time) {
        String time2 = "";
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat format2 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINA);
        // Null or empty input returns an empty string, while unparseable input is returned as it
        // came in.
        if (time != null && !"".equals(time)) {
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return time;
            }
            time2 = format2.format(date);
            return time2;
        }
        return "";
    }

    /**
     * 将时间2017-10-13 07:49:00换成2017-10-13
     */
    public static String changerDateNoSecondFormat(String time) {
        String time2 = "";
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Same contract as the minute version: empty or null gives "", unparseable text comes back
        // unchanged, otherwise only the date part is kept.
        if (time != null && !"".equals(time)) {
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return time;
            }
            time2 = format2.format(date);
            return time2;
        }
        return "";
    }

    /**
     * 将日期转化为特定格式的字符串
     *
     * @param date   日期
     * @param format 格式
     */
    public static String converDateToString(Date date, String format) {
        // Any SimpleDateFormat pattern is accepted; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format,Locale.CHINA);
        return dateFormat.format(date);
    }
    /**
     * 将字符串转化为日期格式(注意格式)
     *
     * @param date   字符串
     * @param format 格式
     * @return 可能为null，需要进行判断
     */
    public static Date converStringToDate(String date, String format)
            throws NullPointerException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Date reDate;
        try {
            // ParseException is swallowed into a null return, so callers must null-check the
            // result.
            reDate = dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
        return reDate;

    }
    public static String timeStamp2Date(long time, @Nullable String dateFormat) {
        // Zero is treated as "no time" and gives an empty string rather than the epoch date.
        if (time == 0) {
            return "";
        }
        if (null == dateFormat || dateFormat.isEmpty()) {
            dateFormat = "yyyy.MM.dd";
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.CHINA);
        // The value is read as milliseconds since the epoch and shown in the device's default time
        // zone.
        return format.format(new Date(time));
    }


    /**
     * 2017-05-23T16:42:38.000+0800  -->   2017-05-23 16:42:38
     */
    public static String dealDateFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = null;
        DateFormat simpleDateFormat1 = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA);
        DateFormat simpleDateFormat2 = new SimpleDateFormat(
                "EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
        DateFormat simpleDateFormat3 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // The Z field expects a numeric offset such as +0800; the instant is then written in
            // the device's default zone, so hours shift when that zone differs from the input
            // offset.
            date = simpleDateFormat1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        return simpleDateFormat3.format(date);
    }

    public static String dealDateFormat2(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        DateFormat simpleDateFormat1 = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA);
        DateFormat simpleDateFormat2 = new SimpleDateFormat(
                "EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
        DateFormat simpleDateFormat3 = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        try {
            // The parsed instant goes through Date.toString() and is parsed again with an
            // English-month pattern before only the date is formatted; any failure in either parse
            // returns the input unchanged.
            date = simpleDateFormat2.parse(simpleDateFormat1.parse(time).toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        return simpleDateFormat3.format(date);
    }

    /**
     * 获取时间
     *
     * @param time
     *            2017-02-03T05:55:50.740Z
     * @return 2017-02-03 05:55:50
     */
    public static String getDate(String time) {

        // Only empty text is checked here; empty input returns null, not an empty string.
        if (time.isEmpty()) {
            return null;
        }
        Date date = null;
        DateFormat simpleDateFormat1 = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA);
        DateFormat simpleDateFormat2 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The output is shown in GMT, so an instant parsed with an offset is rewritten as its GMT
        // wall-clock time.
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT"));// 以GMT的时制显示时间
        try {
            date = simpleDateFormat1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        return simpleDateFormat2.format(date);
    }

    /**
     * 获取当前的日期+间隔天数的日期
     * @param mDay 获取的时间差天数
     */
    public static String getDisTime(int mDay) {
        Calendar mCalendar = Calendar.getInstance();
        DateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        //增加间隔天数
        mCalendar.add(Calendar.DATE, mDay);
        return mFormat.format(mCalendar.getTime());
    }
}
