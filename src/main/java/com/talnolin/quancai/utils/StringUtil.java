/*
 * Turns server codes, timestamps and raw strings into Chinese display text, and also validates
 * input, parses numbers, groups lists and resolves industry and region codes against bundled data.
 * The date helpers all go through toDate and share two ThreadLocal SimpleDateFormat fields, one
 * for full timestamps and one for dates only. Because SimpleDateFormat holds mutable state,
 * ThreadLocal gives each thread its own instance. Industry lookup reads an asset on an RxJava io
 * thread and blocks the caller until the list is built. Region lookup runs asynchronously: it
 * loads the city tree, matches the codes, finishes the bean and then calls the listener on the
 * main thread. Most other methods are fixed switch tables that return a default label for empty or
 * unknown input.
 */
package com.talnolin.quancai.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.app.WelfareUtils;
import com.talnolin.quancai.listener.OptionsSelectListener;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.model.PositionBean;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.model.SelectIndustry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * 字符串工具包
 *
 */
public class StringUtil {

    private static final Pattern EMAIL_PATTERN = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * Accepts exactly eleven digits with a leading 1, anchored at both ends.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^(1)\\d{10}$");

    /**
     * 将字符串转位日期类型
     *
     * @param sdate
     * @return
     */
    public static Date toDate(String sdate) {
        // A null input returns null. Any parse exception also returns null, so every caller treats
        // null as "not a yyyy-MM-dd HH:mm:ss timestamp" and falls back to its own default.
        if (sdate == null) {
            return null;
        }
        try {
            // The field is declared further down, but static fields are initialised when the class
            // loads, so it is ready before any call can reach this method.
            return DATE_TIME_FORMAT.get().parse(sdate);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A per-thread full-timestamp parser using Locale.CHINA. In this class only toDate uses it.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        }
    };
    /**
     * A per-thread date-only formatter. Comparing the formatted strings of two instants tells
     * whether they fall on the same local calendar day, and the same formatter prints older dates.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }
    };


    /**
     * list ->String[]
     *
     * @param list
     * @return
     */
    public static String[] ListToString(List<String> list) {
        // Copies the list into an array in list order. An empty list gives an empty array, and a
        // null list throws a NullPointerException.
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i);
        }
        return strings;
    }

    /**
     * 字体颜色
     *
     * @param hobby
     * @param color
     * @return
     */
    public static String colorFont(String hobby, String color) {
        // Inserts the text and the colour verbatim, with no escaping and no quotes around the
        // colour. For example ("Java", "#ff0000") gives <font color=#ff0000>Java</font>.
        StringBuffer sb = new StringBuffer();
        sb.append("<font color=");
        sb.append(color);
        sb.append(">");
        sb.append(hobby);
        sb.append("</font>");
        return sb.toString();
    }

    /**
     * 复制
     *
     * @param cotent
     * @param context
     */
    public static void copy(String cotent, Context context) {
        // Both the clip label and the clip text are set to the content.
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(cotent, cotent);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 字符转时间格式
     *
     * @param dateString
     * @return
     */
    public static String friendly_time(String dateString) {
        // An unparseable input is returned unchanged. Times on the current local day become
        // minutes or hours ago; for example, 90 minutes ago gives hour 1 and "1小时前".
        Date date = toDate(dateString);
        if (date == null) {
            return dateString;
        }
        String resTime = "";

        Calendar cal = Calendar.getInstance();

        // 判断是否是同一天
        if (DATE_FORMAT.get().format(cal.getTime()).equals(DATE_FORMAT.get().format(date))) {
            // Integer division truncates, so anything under an hour gives 0 here and falls into
            // the minutes branch.
            int hour = (int) ((cal.getTimeInMillis() - date.getTime()) / 3600000);
            if (hour == 0) {
                // Math.max keeps the value at least 1. A post 20 seconds old gives 0 minutes,
                // shown as "1分钟前". A time later today gives a negative difference and is also
                // shown as 1 minute.
                resTime = Math.max((cal.getTimeInMillis() - date.getTime()) / 60000, 1)
                        + "分钟前";
            } else {
                resTime = hour + "小时前";
            }
            return resTime;
        }

        // Dividing epoch milliseconds by 86400000 counts UTC days, not local ones. In UTC+8, for
        // instance, 23:00 local on one day and 01:00 local on the next are both 15:00–17:00 UTC on
        // the same UTC day, so days is 0 and the days == 0 branch prints "2小时前".
        long lt = date.getTime() / 86400000;
        long ct = cal.getTimeInMillis() / 86400000;
        int days = (int) (ct - lt);

        // This branch is reached only when the local dates differ but the UTC day numbers are
        // equal, as in the example above.
        if (days == 0) {
            int hour = (int) ((cal.getTimeInMillis() - date.getTime()) / 3600000);
            if (hour == 0) {
                resTime = Math.max((cal.getTimeInMillis() - date.getTime()) / 60000, 1)
                        + "分钟前";
            } else {
                resTime = hour + "小时前";
            }
        } else if (days == 1) {
            resTime = "昨天";
        } else if (days == 2) {
            resTime = "前天";
        } else if (days > 2 && days <= 10) {
            resTime = days + "天前";
        } else if (days > 10) {
            resTime = DATE_FORMAT.get().format(date);
        }
        return resTime;
    }

    /**
     * 字符转时间格式
     *
     * @param dateString
     * @return
     */
    public static String friendly_time2(String dateString) {
        // Works like friendly_time but without the same-local-day check. Day 0 prints "今天", and
        // every count above 2 prints "N天前", so 30 days gives "30天前". A negative count returns "".
        Date date = toDate(dateString);
        if (date == null) {
            return dateString;
        }
        String resTime = "";

        Calendar cal = Calendar.getInstance();


        long lt = date.getTime() / 86400000;
        long ct = cal.getTimeInMillis() / 86400000;
        int days = (int) (ct - lt);

        if (days == 0) {
            resTime = "今天";
        } else if (days == 1) {
            resTime = "昨天";
        } else if (days == 2) {
            resTime = "前天";
        } else if (days > 2 && days <= 10) {
            resTime = days + "天前";
        } else if (days > 10) {
            resTime = days + "天前";
        }
        return resTime;
    }

    /**
     * Compares the local yyyy-MM-dd strings of now and the parsed time. An unparseable or null
     * input gives false.
     */
    public static boolean isToday(String time) {
        Date date = toDate(time);
        Date today = new Date();
        if (date == null) {
            return false;
        }
        // 判断是否是同一天
        return DATE_FORMAT.get().format(today).equals(DATE_FORMAT.get().format(date));
    }

    /**
     * 字符转时间格式
     *
     * @param dateString
     * @return
     */
    public static String friendly_time3(String dateString) {
        // Uses the same UTC day count as friendly_time2, but anything more than two days back is
        // printed as yyyy-MM-dd instead of a count. A negative count returns "".
        Date date = toDate(dateString);
        if (date == null) {
            return dateString;
        }
        String resTime = "";

        Calendar cal = Calendar.getInstance();

        long lt = date.getTime() / 86400000;
        long ct = cal.getTimeInMillis() / 86400000;
        int days = (int) (ct - lt);

        if (days == 0) {
            resTime = "今天";
        } else if (days == 1) {
            resTime = "昨天";
        } else if (days == 2) {
            resTime = "前天";
        } else if (days > 2) {
            resTime = DATE_FORMAT.get().format(date);
        }
        return resTime;
    }

    public static String getSexFormat(String value) {
        // Passes true, so an empty or unknown value shows "保密".
        return getSexFormat(value, true);
    }


    /**
     * Only "1" and "2" are mapped. For everything else, including empty input, the flag decides
     * between "保密" when true and "男" when false.
     */
    public static String getSexFormat(String value, boolean isConfidentiality) {
        if (TextUtils.isEmpty(value)) {
            return isConfidentiality ? "保密" : "男";
        }
        switch (value) {
            case "1":
                return "男";
            case "2":
                return "女";
            default:
                return isConfidentiality ? "保密" : "男";
        }
    }


    public static String getGradeFormat(int value) {
        // Only 2 and 3 have their own labels. Any other int, including 0, 1 and negatives, reads
        // "一般".
        switch (value) {
            case 2:
                return "良好";
            case 3:
                return "优秀";
            default:
                return "一般";
        }
    }

    /**
     * The result carries a leading "| " separator, and empty or unknown codes give "", so
     * appending the result to another label adds nothing in those cases. Unlike
     * getMarriageFormat2, code "5" is mapped and code "3" is not.
     */
    public static String getMarriageFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        switch (value) {
            case "1":
                return "| 未婚";
            case "2":
                return "| 已婚";
            case "5":
                return "| 保密";
            default:
                return "";
        }
    }

    public static String getAgeStr(String min, String max, boolean withUnit) {
        // Both bounds must be non-empty, otherwise the result is "不限". Non-numeric bounds throw a
        // NumberFormatException from parseInt, since nothing here catches it.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            if (Integer.parseInt(min) > Integer.parseInt(max)) {
                return "不限";
            }
            // The exact pair "18"/"100" is checked before clamping. So ("10","100") is clamped to
            // 18 and 100 and prints "18~100岁" instead of "不限".
            if (("18").equals(min) && ("100").equals(max)) {
                return "不限";
            }
            // Clamps the range to 18..100. For example ("16","30",true) gives "18~30岁", and
            // ("20","120",false) gives "20~100".
            min = Integer.parseInt(min) <= 18 ? "18" : min;
            max = Integer.parseInt(max) >= 100 ? "100" : max;
            String ageStr = withUnit ? "%s~%s岁" : "%s~%s";
            return String.format(ageStr, min, max);
        }
        return "不限";
    }

    public static String getWorkTimeFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            return "未知";
        }
        // Only the exact string "0" is special. Any other non-empty text is used as is, so "3"
        // gives "3年".
        if (value.equals("0")) {
            return "未满1年";
        }
        return value + "年";
    }


    public static String getBloodTypeFormat(String value) {
        // Codes "1" to "4" map to A, B, AB and O. Empty or unknown input gives "保密".
        if (TextUtils.isEmpty(value)) {
            return "保密";
        }
        switch (value) {
            case "1":
                return "A型";
            case "2":
                return "B型";
            case "3":
                return "AB型";
            case "4":
                return "O型";
            default:
                return "保密";
        }
    }

    public static String getSnoregradeFormat(String value) {
        // Codes "1" to "4" go from no snoring to severe. Empty or unknown input gives "保密".
        if (TextUtils.isEmpty(value)) {
            return "保密";
        }
        switch (value) {
            case "1":
                return "不打呼";
            case "2":
                return "轻度";
            case "3":
                return "中度";
            case "4":
                return "重度";
            default:
                return "保密";
        }
    }

    public static String getAnimalsFormat(String value) {
        // Codes "1" to "12" map to the zodiac animals in traditional order. Empty or unknown input
        // gives "保密".
        if (TextUtils.isEmpty(value)) {
            return "保密";
        }
        switch (value) {
            case "1":
                return "鼠";
            case "2":
                return "牛";
            case "3":
                return "虎";
            case "4":
                return "兔";
            case "5":
                return "龙";
            case "6":
                return "蛇";
            case "7":
                return "马";
            case "8":
                return "羊";
            case "9":
                return "猴";
            case "10":
                return "鸡";
            case "11":
                return "狗";
            case "12":
                return "猪";
            default:
                return "保密";
        }
    }


    public static String getPostNameTypeFormat(String value) {
        // Expects three-digit zero-padded codes "001" to "010", so "1" or "0001" gives "未知". This
        // is a different code scheme from the four-digit one in getHWPostTypeToNameFormat.
        if (TextUtils.isEmpty(value)) {
            return "未知";
        }
        switch (value) {
            case "001":
                return "保姆";
            case "002":
                return "母婴护理（月嫂）";
            case "003":
                return "育婴师";
            case "004":
                return "养老护理";
            case "005":
                return "钟点工";
            case "006":
                return "护工";
            case "007":
                return "催乳师";
            case "008":
                return "产后康复师";
            case "009":
                return "母乳喂养指导师";
            case "010":
                return "其他家政职位";
            default:
                return "未知";
        }
    }

    public static String getWorkFormat(String value) {
        // Also treats the literal text "null" as missing. The "0" case returns "未满1年" without the
        // 工作经验 suffix, while "5" gives "5年工作经验".
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "工作经验未知";
        }
        if (value.equals("0")) {
            return "未满1年";
        }
        return value + "年工作经验";
    }

    public static String getMarriageFormat2(String value) {
        // Has no separator prefix and adds "离异" for "3". Unlike getMarriageFormat, code "5" is not
        // listed and falls to the default "保密".
        if (TextUtils.isEmpty(value)) {
            return "保密";
        }
        switch (value) {
            case "1":
                return "未婚";
            case "2":
                return "已婚";
            case "3":
                return "离异";
            default:
                return "保密";
        }
    }

    public static String getInterviewerStatusFormat(String value) {
        // Several codes share a label: "1" and "21" both read 在职, and "11", "13" and "14" all read
        // 离职. Codes not listed, such as "15", give "未知". Matching is on the exact string, so "07"
        // is not "7".
        if (TextUtils.isEmpty(value)) {
            return "未知";
        }
        switch (value) {
            case "0":
                return "发送面试邀请";
            case "1":
            case "21":
                return "在职";
            case "2":
                return "候选人同意待面试";
            case "3":
                return "邀请复试待求职者确认";
            case "4":
                return "候选人同意复试";
            case "5":
                return "候选人不同意复试";
            case "6":
                return "同意录取待求职者确认";
            case "7":
                return "候选人同意录取";
            case "8":
                return "候选人不同意录取";
            case "9":
                return "HR发起未录取";
            case "10":
                return "待求职者离职确认";
            case "11":
                return "离职";
            case "13":
                return "离职";
            case "14":
                return "离职";
            case "12":
                return "求职者不认可离职";
            case "16":
                return "候选人未报到";
            case "17":
                return "等待候选人同意入职";
            case "18":
                return "候选人不同意未报到";
            case "19":
                return "候选人同意未报到";
            case "20":
                return "候选人不同意已报到";
            default:
                return "未知";
        }
    }


    public static String getPersonInterviewerStatus(String value) {
        // Rewords codes 7, 10, 11, 12, 16, 17, 18 and 20 from the candidate's side. Every other
        // code, whether listed here or not, goes to getInterviewerStatusFormat, so "13" still
        // reads 离职 and "21" reads 在职.
        if (TextUtils.isEmpty(value)) {
            return "未知";
        }
        switch (value) {
            case "0":
                return getInterviewerStatusFormat(value);
            case "1":
                return getInterviewerStatusFormat(value);
            case "7":
                return "同意录取待入职";
            case "10":
                return "HR发起离职待确认";
            case "11":
                return "同意离职";
            case "2":
                return getInterviewerStatusFormat(value);
            case "16":
                return "HR发起未入职待确认";
            case "17":
                return "HR发起入职待确认";
            case "18":
                return "不同意未入职";
            case "19":
                return getInterviewerStatusFormat(value);
            case "20":
                return "不同意入职待平台处理";
            case "3":
                return getInterviewerStatusFormat(value);
            case "12":
                return "本人确认未离职";
            default:
                return getInterviewerStatusFormat(value);
        }

    }


    public static String getArriveTypeFormat(String value) {
        // Codes "0" to "4" give availability windows. Empty or unknown input gives "未知".
        if (TextUtils.isEmpty(value)) {
            return "未知";
        }
        switch (value) {
            case "0":
                return "随时";
            case "1":
                return "一周内";
            case "2":
                return "一个月内";
            case "3":
                return "三个月内";
            case "4":
                return "待定";
            default:
                return "未知";
        }
    }


    public static String getWorkStatusFormat(String value) {
        // Codes "3" and "5" share the same label. The order of the cases does not matter for a
        // string switch. Empty or unknown input gives "其他".
        if (TextUtils.isEmpty(value)) {
            return "其他";
        }
        switch (value) {
            case "1":
                return "正在找工作";
            case "2":
                return "在职，正考虑换个新环境";
            case "3":
                return "在职，暂无跳槽打算";
            case "4":
                return "在职，有更好的机会也可以考虑";
            case "6":
                return "已入职试用";
            case "5":
                return "在职，暂无跳槽打算";
            default:
                return "其他";
        }
    }


    public static HashMap getWelfareMap() {
        // Builds a new LinkedHashMap of 28 entries, "0" to "27", on every call. The declared
        // return type is HashMap, which LinkedHashMap extends, so callers that iterate it still
        // see insertion order.
        final LinkedHashMap map = new LinkedHashMap();
        map.put("0", "带薪年假");
        map.put("1", "五险一金");
        map.put("2", "专业培训");
        map.put("3", "绩效奖金");
        map.put("4", "包吃");
        map.put("5", "包住");
        map.put("6", "包吃包住");
        map.put("7", "餐饮补贴");
        map.put("8", "节日福利");
        map.put("9", "弹性工作");
        map.put("10", "全勤奖");
        map.put("11", "交通补贴");
        map.put("12", "出国机会");
        map.put("13", "年终奖金");
        map.put("14", "员工旅游");
        map.put("15", "通讯补贴");
        map.put("16", "大小周");
        map.put("17", "定期体检");
        map.put("18", "股票期权");
        map.put("19", "出差补贴");
        map.put("20", "六险一金");
        map.put("21", "补充公积金");
        map.put("22", "团建活动");
        map.put("23", "加班补贴");
        map.put("24", "周末双休");
        map.put("25", "补充医保");
        map.put("26", "加班调休");
        map.put("27", "免费班车");
        return map;
    }


    /**
     * 根据福利编码，获取文字内容
     *
     * @param welfareStr
     * @return
     */
    public static List<String> getWelfareFormat(String welfareStr) {
        List<String> list = new ArrayList<>();
        // Null, "" and the literal "null" all give an empty mutable list.
        if (null == welfareStr || welfareStr.equals("") || welfareStr.equals("null")) {
            return list;
        }
        HashMap map = getWelfareMap();

        // The single-code path gives the same result as splitting would. Codes not in the map are
        // kept as raw text; for example "1;4;abc" gives ["五险一金","包吃","abc"].
        if (!welfareStr.contains(";")) {
            if (map.containsKey(welfareStr)) {
                list.add((String) map.get(welfareStr));
            } else {
                list.add(welfareStr);
            }
        } else {
            // String.split drops trailing empty pieces, so "1;" yields only "五险一金". A leading ";"
            // still produces an empty piece, and that piece is added as "".
            String splitStr[] = welfareStr.split(";");
            for (String code : splitStr) {
                if (map.containsKey(code)) {
                    list.add((String) map.get(code));
                } else {
                    list.add(code);
                }
            }
        }

        return list;
    }

    public static int getIntFromStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        // Removes every non-digit character and joins what remains. So "约3,500元" becomes 3500,
        // "1-3年" becomes 13, and "-5" becomes 5.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(str);
        String num = matcher.replaceAll("").trim();
        if (TextUtils.isEmpty(num) || "null".equalsIgnoreCase(num)) {
            return 0;
        }
        // More digits than an int can hold throw a NumberFormatException, because nothing here
        // catches it.
        return Integer.parseInt(num);
    }

    private static ObservableSource<PositionBean> loadIndustryObservable(Context context, String industryFilePath) {
        // Reads the asset text, parses it with Gson into SelectIndustry, and flattens each trade's
        // sub-level list. Only the second-level positions reach the downstream operators.
        String json = FileUtils.readAssetsTxt(context, industryFilePath);
        SelectIndustry selectIndustry = new Gson().fromJson(json, SelectIndustry.class);
        return Observable.fromIterable(selectIndustry.getTradeList())
                .flatMap(StringUtil::toSubLevelObservable);
    }

    private static ObservableSource<PositionBean> toSubLevelObservable(PositionBean bean) {
        // Emits each entry of the bean's sub-level list as a separate item for flatMap.
        return Observable.fromIterable(bean.getSubLevelModelList());
    }

    private static SelectOption toSelectOption(PositionBean bean) {
        // The option key is the name and the value is the code as a string; the source bean is
        // attached for later use.
        SelectOption selectOption = new SelectOption(bean.getName(), String.valueOf(bean.getCode()));
        selectOption.setObject(bean);
        return selectOption;
    }

    public static String industrytypeName(Context context, String code) {
        String industrytypeName = "";
        // The asset is read and parsed on the io scheduler on every call, but blockingGet makes
        // the calling thread wait for the whole list. A call from the main thread therefore stalls
        // it for the file load.
        List<SelectOption> positionOptions = Observable.just("select_industry.json")
                .subscribeOn(Schedulers.io())
                .flatMap(s -> loadIndustryObservable(context, s))
                .map(StringUtil::toSelectOption).toList().blockingGet();
        // There is no break, so if two options share a code the last one wins. No match returns
        // "", and a null code throws at code.equals.
        for (int i = 0; i < positionOptions.size(); i++) {
            if (code.equals(positionOptions.get(i).getValue())) {
                industrytypeName = positionOptions.get(i).getKey();
            }
        }
        return industrytypeName;
    }


    public static String getTimeLongFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            StringBuilder timeStr = new StringBuilder();
            timeStr.append("( ");
            // The value is a month count. A non-numeric value throws here, the exception is caught
            // below, and the method returns "".
            int months = Integer.parseInt(value);
            // Zero months returns "一个月内" without the parentheses used by the other results.
            if (months == 0) {
                return "一个月内";
            }
            // nn holds whole years and yy the leftover months. So 14 gives "( 1年2个月 )", 24 gives
            // "( 2年 )", and 5 gives "( 5个月 )".
            int nn = months / 12;
            int yy = months % 12;
            if (nn == 0) {
                timeStr.append(yy);
                timeStr.append("个月 )");
            } else {
                timeStr.append(nn);
                timeStr.append("年");
                if (yy == 0) {
                    timeStr.append(" )");
                } else {
                    timeStr.append(yy);
                    timeStr.append("个月 )");
                }
            }
            return timeStr.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 职位类型编号换取中文名称
     *
     * @param key 职位类型编号
     * @return 职位名称
     */
    public static String getHWPostTypeToNameFormat(String key) {
        // Four-digit codes grouped by their first digit. Each of the nine names here maps back to
        // the same code in getHWPostNameToTypeFormat, so the two methods round-trip.
        if (TextUtils.isEmpty(key)) {
            return "未知";
        }
        String val = null;
        switch (key) {
            case "1001":
                val = "钟点工";
                break;
            case "1002":
                val = "保姆";
                break;
            case "2001":
                val = "月嫂-母婴护理";
                break;
            case "2002":
                val = "育婴师";
                break;
            case "2003":
                val = "催乳师";
                break;
            case "2004":
                val = "产后康复师";
                break;
            case "2005":
                val = "母乳喂养指导师";
                break;
            case "3001":
                val = "养老护理";
                break;
            case "3002":
                val = "护工";
                break;
            default:
                val = "未知";
                break;
        }
        return val;
    }

    /**
     * 职位类型名称换取编号
     *
     * @param value 职位名称
     * @return 职位类型编号
     */
    public static String getHWPostNameToTypeFormat(String value) {
        // Names must match exactly. For example "母婴护理（月嫂）" from getPostNameTypeFormat is not
        // "月嫂-母婴护理", so it returns "-1", the same as empty or unknown input.
        if (TextUtils.isEmpty(value)) {
            return "-1";
        }
        String val = "-1";
        switch (value) {
            case "钟点工":
                val = "1001";
                break;
            case "保姆":
                val = "1002";
                break;
            case "月嫂-母婴护理":
                val = "2001";
                break;
            case "育婴师":
                val = "2002";
                break;
            case "催乳师":
                val = "2003";
                break;
            case "产后康复师":
                val = "2004";
                break;
            case "母乳喂养指导师":
                val = "2005";
                break;
            case "养老护理":
                val = "3001";
                break;
            case "护工":
                val = "3002";
                break;
        }
        return val;
    }

    /**
     * 学历编码转文字
     *
     * @param str
     * @return
     */
    public static String getQualificationFormat(String str) {
        // "10" reads 学历未知. "9999", any unknown code and empty input all read 学历不限.
        if (TextUtils.isEmpty(str)) {
            return "学历不限";
        }
        switch (str) {
            case "1":
                return "初中";
            case "2":
                return "高中";
            case "3":
                return "中技";
            case "4":
                return "中专";
            case "5":
                return "大专";
            case "6":
                return "本科";
            case "7":
                return "硕士";
            case "8":
                return "MBA";
            case "9":
                return "博士";
            case "10":
                return "学历未知";
            case "9999":
                return "学历不限";
            default:
                return "学历不限";
        }
    }

    /**
     * 职位类型转文字
     *
     * @param str
     * @return
     */
    public static String getWorkTypeFormat(String str) {
        // Empty input returns "其他" before the switch is reached. Only "-1" produces "全部".
        if (TextUtils.isEmpty(str)) {
            return "其他";
        }
        String name = "未知";
        switch (str) {
            case "1":
                name = "全职";
                break;
            case "2":
                name = "兼职";
                break;
            case "3":
                name = "实习全职";
                break;
            case "4":
                name = "实习兼职";
                break;
            case "-1":
            case "":
                name = "全部";
                break;
            default:
                name = "其他";
                break;
        }
        return name;
    }

    /**
     * 数字转星期文字
     *
     * @param week
     * @return
     */
    public static String getweekFormat(String week) {
        // Uses 1 = Monday through 7 = Sunday. This differs from Calendar.DAY_OF_WEEK, where Sunday
        // is 1, so it cannot take Calendar values directly.
        if (TextUtils.isEmpty(week)) {
            return "";
        }
        switch (week) {
            case "1":
                return "星期一";
            case "2":
                return "星期二";
            case "3":
                return "星期三";
            case "4":
                return "星期四";
            case "5":
                return "星期五";
            case "6":
                return "星期六";
            case "7":
                return "星期日";
            default:
                return "";
        }
    }

    /**
     * 星期文字转数字
     *
     * @param week 星期的文字
     * @return {@link StringUtil#getweekFormat(String)}
     */
    public static String getweekIdFormat(String week) {
        // The inverse of getweekFormat. Only exact labels such as "星期日" are recognised, so "周日"
        // gives "".
        if (TextUtils.isEmpty(week)) {
            return "";
        }
        switch (week) {
            case "星期一":
                return "1";
            case "星期二":
                return "2";
            case "星期三":
                return "3";
            case "星期四":
                return "4";
            case "星期五":
                return "5";
            case "星期六":
                return "6";
            case "星期日":
                return "7";
            default:
                return "";
        }
    }

    /**
     * 星期文字与数字互转
     *
     * @param list 星期文字或数字的集合
     * @return 转换后的集合
     */
    public static List<String> getWeeksFormat(List<String> list) {
        ArrayList<String> weeks = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            return weeks;
        }
        // Each entry's direction depends on whether it contains "星期". Empty entries are skipped,
        // but unrecognised ones add "". For example ["1","星期日","x"] gives ["星期一","7",""].
        for (String s : list) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            weeks.add(s.contains("星期") ? getweekIdFormat(s) : getweekFormat(s));
        }
        return weeks;
    }

    /**
     * 将int型数组集合转为int集合
     *
     * @param arr
     * @return
     */
    public static List<Integer> intToList(int[] arr) {
        // Boxes each int in array order. A null array throws.
        List<Integer> myList = new ArrayList<Integer>();
        for (int x : arr)
            myList.add(Integer.valueOf(x));
        return myList;
    }


    public static List<String> getTextsFormat(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // The result is always a mutable ArrayList. Split drops trailing empty pieces but keeps
        // inner ones, so "a;b;" gives ["a","b"] and "a;;b" gives ["a","","b"].
        if (!str.contains(";")) {
            list.add(str);
        } else {
            list.addAll(Arrays.asList(str.split(";")));
        }

        return list;
    }

    /**
     * 工作年限编码转文字
     *
     * @param code
     * @return
     */
    public static String getWorkLifeFormat(String code) {
        // Each code pairs with the range in its label, for example "0305" gives "3-5年". Empty
        // input, "9999" and unknown codes all read 工作经验不限.
        if (TextUtils.isEmpty(code)) {
            return "工作经验不限";
        }
        switch (code) {
            case "0000":
                return "无经验";
            case "0103":
                return "1-3年";
            case "0305":
                return "3-5年";
            case "0510":
                return "5-10年";
            case "1099":
                return "10年以上";
            case "9999":
                return "工作经验不限";
            default:
                return "工作经验不限";
        }
    }

    /**
     * 公司类型编码转文字
     *
     * @param str
     * @return
     */
    public static String getCompanyTypeFormat(String str) {
        // Codes "1" to "11" are mapped. Empty or unknown input gives "其他"; the initial "未知" is
        // always replaced.
        if (TextUtils.isEmpty(str)) {
            return "其他";
        }
        String name = "未知";
        switch (str) {
            case "1":
                name = "外资(欧美)";
                break;
            case "2":
                name = "外资(非欧美)";
                break;
            case "3":
                name = "国企";
                break;
            case "4":
                name = "合资";
                break;
            case "5":
                name = "民营公司";
                break;
            case "6":
                name = "外企代表处";
                break;
            case "7":
                name = "政府机关";
                break;
            case "8":
                name = "事业单位";
                break;
            case "9":
                name = "非营利组织";
                break;
            case "10":
                name = "上市公司";
                break;
            case "11":
                name = "创业公司";
                break;
            default:
                name = "其他";
                break;
        }
        return name;
    }

    public static String getCompanySizeFormat(String str) {
        // Codes "1" to "7" are headcount bands in rising order. Empty or unknown input gives "其他".
        if (TextUtils.isEmpty(str)) {
            return "其他";
        }
        String name = "未知";
        switch (str) {
            case "1":
                name = "50人以下";
                break;
            case "2":
                name = "50-149人";
                break;
            case "3":
                name = "150-499人";
                break;
            case "4":
                name = "500-999人";
                break;
            case "5":
                name = "1000-4999人";
                break;
            case "6":
                name = "5000-9999人";
                break;
            case "7":
                name = "10000人以上";
                break;
            default:
                name = "其他";
                break;
        }
        return name;
    }


    /**
     * @param data 数据集合
     * @param count 每组元素数量
     */
    public static List<String[]> groupData(List<String> data, int count) {
        // Null or empty data returns null, not an empty list. A count of 0 throws an
        // ArithmeticException at the modulo, and a negative count fails when the array is created.
        if (data != null && !data.isEmpty()) {
            int totalCount = data.size();    //总数
            String[] str_list = new String[count];
            int remainder = totalCount % count;
            int fullGroupCount = totalCount / count;
            // groupCount is the number of arrays the loop will produce. Here it is only printed to
            // standard output.
            int groupCount = remainder != 0 ? fullGroupCount + 1 : fullGroupCount;
            System.out.println("可分组数量: " + groupCount);
            ArrayList<String[]> list = new ArrayList<String[]>();
            int count2 = 0;

            for (int i = 0; i < totalCount; i++) {
                // Writes into the current array at position i % count. Each array is added to the
                // list by reference and then replaced, so arrays already added are not touched
                // again.
                str_list[i % count] = data.get(i);
                count2++;

                // The current array is full. With five items and count 2, this fires at the second
                // and fourth items.
                if (count2 > count - 1) {
                    list.add(str_list);
                    //刚好到了集合的最后一个元素，且没有剩余元素时直接返回
                    if (i == totalCount - 1 && remainder == 0) {
                        return list;
                    }
                    str_list = new String[count];
                    count2 = 0;
                }
                // Appends the partly filled last array, whose unused slots stay null. Five items
                // with count 2 give [a,b], [c,d], [e,null].
                if (i == totalCount - 1) {
                    list.add(str_list);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * 薪资编码转文字
     *
     * @param str
     * @return
     */
    public static String getPayMoneyFormat(String str, String moneyUnit) {

        // Uses the blankj StringUtils.isEmpty check, so only null or zero-length input returns
        // "--".
        if (com.blankj.utilcode.util.StringUtils.isEmpty(str)) {
            return "--";
        }
        String unit = "元/月";
        // moneyUnit uses the same codes as getSalaryType: "0" is yearly, "1" monthly, "2" daily
        // and "3" hourly. The intermediate unitId only reorders them. An empty or unknown unit
        // keeps 元/月.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(moneyUnit)) {
            int unitId = -1;
            switch (moneyUnit) {
                case "0":
                    unitId = 0;
                    break;
                case "1":
                    unitId = 3;
                    break;
                case "2":
                    unitId = 1;
                    break;
                case "3":
                    unitId = 2;
                    break;
            }
            switch (unitId) {
                case 0:
                    unit = "元/年";
                    break;
                case 1:
                    unit = "元/日";
                    break;
                case 2:
                    unit = "元/时";
                    break;
                case 3:
                    unit = "元/月";
                    break;
            }
        }

        // This exact code returns the fixed below-1000 label with the chosen unit.
        if (str.equals("-11000")) {
            return "1千元以下" + unit;
        }

        // Matches against the loaded salary options either by code or by each option's getMin() +
        // getMax(). A match returns the option's name, with no unit appended.
        List<SalaryBean> list = SelectDataUtils.getInstance().getSalaryList(QCApplication.getSingletonContext());
        if (!CollectionUtils.isEmpty(list)) {
            for (SalaryBean bean : list) {
                if (str.equals(bean.getCode()) || str.equals(bean.getMin() + bean.getMax())) {
                    return bean.getName();
                }
            }
        }

        // The fallback handles only 12-character strings that contain "0000". Everything else ends
        // as "--".
        boolean flag = str.length() == 12;
        String payMount = "--";

        if (str.contains("0000") & flag) {
            // Splitting on "0000" and rejoining removes each run of four zeros. For "050000100000"
            // the pieces are "05", "1" and "0", which rejoin to "0510" and print "05万-10万元/月".
            String[] strs = str.split("0000");
            StringBuilder buf = new StringBuilder();
            for (String s : strs) {
                buf.append(s);
            }
            String newStr = buf.toString();
            String moneyStart = newStr.substring(0, 2);
            String moneyEnd = newStr.substring(2, 4);
            return moneyStart + "万-" + moneyEnd + "万" + unit;
        }

        return payMount;
    }

    /**
     * 薪资上下限转文字（同 getPayMoneyFormat 的月薪），b 为 false 时不带单位；缺少上下限时返回空串
     */
    public static String getSalaryStr(String min, String max, boolean withUnit) {
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
            return "";
        }
        // Joins min and max into one code and always uses unit "1", which is 元/月. So
        // ("050000","100000") gives "05万-10万元/月", or "05万-10万" without the unit. Names found in
        // the salary list are returned as stored.
        String salary = getPayMoneyFormat(min + max, "1");
        return withUnit ? salary : salary.replace("元/月", "");
    }

    /**
     * 积分文字，保留两位小数；b 为 true 按满保障期计，false 按每工作日计
     */
    public static String getIntegralString(String integral, boolean b) {
        if (TextUtils.isEmpty(integral)) {
            return "";
        }
        try {
            // A value that Double cannot parse is kept as given, so "abc" gives "abc积分".
            integral = WelfareUtils.twoDecimalFormat.format(Double.parseDouble(integral));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.format(b ? "%s积分" : "%s积分/工作日", integral);
    }

    /**
     * 在 index 处插入 insert，如 (1, "、", "北京") 得到 "北、京"
     */
    public static String insertCharToStr(int index, String insert, String str) {
        // index must be between 0 and str.length(), otherwise substring throws. An index equal to
        // the length appends insert at the end.
        return str.substring(0, index) + insert + str.substring(index);
    }

    /**
     * 格式化 数字类型-》汉字内容
     *
     * @param value
     * @return
     */
    public static String getSalaryType(String value) {
        // Same code set as the unit switch in getPayMoneyFormat. Empty or unknown input reads 月薪.
        if (TextUtils.isEmpty(value)) {
            return "月薪";
        }
        String name = "月薪";
        switch (value) {
            case "0":
                name = "年薪";
                break;
            case "1":
                name = "月薪";
                break;
            case "2":
                name = "日薪";
                break;
            case "3":
                name = "时薪";
                break;
            default:
                name = "月薪";
                break;
        }
        return name;
    }

    /**
     *格式化 数字类型-》汉字内容
     * @deprecated
     * @param min
     * @param max
     * @param key 使用key或value
     * @return
     */
    @Deprecated
    public static String getSalaryScopeText(String min, String max, boolean key) {
        // Empty bounds, or a min of "-1", give "不限". An empty option list gives null.
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)|| ("-1".equals(min))) {
            return "不限";
        }
        List<SalaryBean> list = SelectDataUtils.getInstance().getSalaryScopeList(QCApplication.getSingletonContext());
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        SalaryBean maxBean = null;
        SalaryBean minBean = null;
        // The loop stops at the option whose code equals max. A min is found only if it appears at
        // or before that option in list order, so a min listed after the max leaves minBean null
        // and the method returns null.
        for (SalaryBean bean : list) {
            if (min.equals(bean.getCode())) {
                minBean = bean;
            }
            if (max.equals(bean.getCode())) {
                maxBean = bean;
                break;
            }

        }
        // key chooses between getName2 and getName for both ends, joined with "~".
        return (maxBean != null && minBean != null) ? (key ? (minBean.getName2() + "~" + maxBean.getName2()) : (minBean.getName() + "~" + maxBean.getName())) : null;
    }
    /**
     * 获取省的编码
     *
     * @param value
     * @return
     */
    public static String getProvinceCode(String value) {
        // "999" is returned as is. Both nine-character branches do the same thing, so any
        // nine-character value becomes its first five characters plus "0000"; for example
        // "110105000" becomes "110100000". Any other length, or null, gives null.
        if ("999".equalsIgnoreCase(value)) {
            return "999";
        } else if (!TextUtils.isEmpty(value) && !value.endsWith("0000") && value.length() == 9) {
            return value.substring(0, 5) + "0000";
        } else if (!TextUtils.isEmpty(value) && value.length() == 9) {
            return value.substring(0, 5) + "0000";
        }
        return null;
    }

    /**
     * 工作地点,兼容选项选择结果插件。
     *
     * @param context
     * @param provinceCode
     * @param cityCode
     * @param areaCode
     * @param listener
     */
    public static void getRegionInfo(Context context, String provinceCode, String cityCode, String areaCode, OptionsSelectListener listener) {

            // String.format turns null codes into the text "null". The key is stored as the fourth
            // element of both the names and codes arrays.
            String key = String.format("%s;%s;%s", provinceCode, cityCode, areaCode);
            RegionBean defaultBean = new RegionBean("全国", "999", "全国", "全国");

            // This does not return. The asynchronous lookup below still runs, and with all codes
            // empty matchRegion falls through to the default bean, so the listener is called a
            // second time.
            if (TextUtils.isEmpty(provinceCode) && TextUtils.isEmpty(cityCode) && TextUtils.isEmpty(areaCode) && listener != null) {
                listener.onOptionsSelect(-1, defaultBean);
            }
            // Maps the "全国" and "不限" labels to "999" so that matchRegion sees one sentinel value.
            provinceCode = ("全国".equals(provinceCode) || "不限".equals(provinceCode)) ? "999" : provinceCode;
            cityCode = "不限".equals(cityCode) ? "999" : cityCode;
            areaCode = "不限".equals(areaCode) ? "999" : areaCode;
            // Like the empty case above, this immediate callback is followed later by the result
            // of the asynchronous lookup.
            if ("999".equals(provinceCode) && "999".equals(cityCode) && "999".equals(areaCode) && listener != null) {
                listener.onOptionsSelect(-1, defaultBean);
            }

            // The parameter keeps a strong reference here, so get() is null only when context was
            // null, and in that case nothing more happens. The background load step holds only the
            // weak reference.
            WeakReference weakContext = new WeakReference<>(context);
            if (weakContext.get() == null) {
                return;
            }
            // Slots 0 to 2 default to nationwide, 不限 and 不限 with code 999. matchRegion overwrites
            // the slots for the levels it matches, in place, and finishRegionBean attaches both
            // arrays to the result.
            String[] names = new String[]{"全国", "不限", "不限", key};
            String[] codes = new String[]{"999", "999", "999", key};
            // The lambdas need effectively final variables, and the three codes were reassigned
            // above, so fixed copies are taken here.
            final String finalProvinceCode = provinceCode;
            String finalCityCode = cityCode;
            String finalAreaCode = areaCode;
            // When subscribeOn is called twice, RxJava uses the call nearest the source, so
            // loading and matching run on the io scheduler. observeOn moves the result to the main
            // thread before the listener is called.
            Observable.just("省市区").
                    subscribeOn(Schedulers.io()).
                    map(s -> loadCityList(weakContext, s)).
                    map(list -> matchRegion(finalCityCode, finalAreaCode, finalProvinceCode, names, codes, defaultBean, list)).
                    map(selectModel -> finishRegionBean(names, codes, selectModel)).
                    subscribeOn(AndroidSchedulers.mainThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(regionBean -> notifyRegionSelected(listener, regionBean));

    }


    /**
     * 获取列表
     *
     * @param context
     * @param s
     * @return
     */
    private static List loadCityList(WeakReference context, String s) {
        // A null city list becomes an empty list, so matchRegion always gets a non-null list and
        // returns the default bean.
        List<RegionBean> modelList = SelectDataUtils.getInstance().getCityList((Context) context.get());
        return modelList == null ? new ArrayList() : modelList;
    }

    /**
     * 选择结果
     *
     * @param names
     * @param codes
     * @param model
     * @return
     */
    private static RegionBean finishRegionBean(String[] names, String[] codes, RegionBean model) {
        // Mutates the bean it receives: the first character and the sub-level list are cleared,
        // and the names and codes arrays are attached as object and object2. The bean is then
        // logged as JSON.
        model.setFirstChar(null);
        model.setSubLevelModelList(null);
        model.setObject(names);
        model.setObject2(codes);
        Timber.tag("StringUtil").i("###-getRegionInfo: %s", JSON.toJSONString(model));
        return model;
    }


    /**
     * Walks province, city and area in that order. At each level an entry matches if its name or
     * code equals the given value. The first eligible match is returned with item type -1, -2 or
     * -3, and the names and codes slots are filled up to that level. If nothing matches, the
     * default bean is returned.
     */
    private static RegionBean matchRegion(String cityCode, String areaCode, String provinceCode, String[] names, String[] codes, RegionBean defaultBean, List dataList) {
        if (dataList.size() > 0) {
            for (RegionBean bean : (List<RegionBean>) dataList) {
                String provinceName = bean.getName();
                String pCode = bean.getCode();
                String pNameTemp = provinceName;
                // Every visited bean gets its allName fields and, when matched, its select flag
                // set. These writes change the objects in the loaded list.
                bean.setAllName(pNameTemp);
                bean.setAllName2(pNameTemp);
                List<RegionBean> subList = bean.getSubLevelModelList();
                // With city and area both empty, or both 999, the selection is province-only. A
                // matching province then returns at once, and no city is searched in any province.
                boolean flagTop = TextUtils.isEmpty(cityCode) && TextUtils.isEmpty(areaCode);
                boolean flagAll = "999".equals(cityCode) && "999".equals(areaCode);
                boolean isFirst = flagTop || flagAll;
                //选择了省
                if (!TextUtils.isEmpty(provinceCode) && (
                        TextUtils.equals(provinceCode, provinceName) ||
                                TextUtils.equals(provinceCode, pCode))) {
                    bean.setSelect(true);
                    // A matched province with no cities also returns at province level. Otherwise
                    // its select flag stays set while the search goes on into cities.
                    if (isFirst || subList == null || subList.size() == 0) {
                        bean.setItemType(-1);
                        names[0] = provinceName;
                        codes[0] = pCode;
                        return bean;
                    }
                }
                // The city search is not limited to the matched province. Cities of every province
                // are compared, so a city code can match under a province other than the one
                // given.
                if (subList != null && subList.size() > 0 && !isFirst) {
                    for (RegionBean cBean : subList) {
                        String cityName = cBean.getName();
                        String cCode = cBean.getCode();
                        List<RegionBean> subSubList = cBean.getSubLevelModelList();
                        // When the city and province names are equal, the full name is just the
                        // city. Otherwise it is "province city" in one field and the names run
                        // together in the other.
                        String allName = TextUtils.equals(provinceName, cityName) ?
                                cityName : provinceName + " " + cityName;
                        String allName2 = TextUtils.equals(provinceName, cityName) ?
                                cityName : provinceName + cityName;
                        cBean.setAllName(allName);
                        cBean.setAllName2(allName2);
                        //选择了市
                        if (!TextUtils.isEmpty(cityCode) && (
                                TextUtils.equals(cityCode, cityName) ||
                                        TextUtils.equals(cityCode, cCode))) {
                            cBean.setSelect(true);
                            // A matched city returns at city level when no area is wanted or when
                            // it has no areas. Otherwise the search continues into its areas.
                            if (TextUtils.isEmpty(areaCode) || "999".equals(areaCode) ||
                                    subSubList == null || subSubList.size() == 0) {
                                cBean.setItemType(-2);

                                names[1] = cityName;
                                names[0] = provinceName;
                                codes[1] = cCode;
                                codes[0] = pCode;
                                return cBean;
                            }
                        }
                        // The area search runs for every city that has areas, matched or not,
                        // whenever a real area code is given.
                        if (subSubList != null && subSubList.size() > 0 &&
                                !TextUtils.isEmpty(areaCode) && !"999".equals(areaCode)) {
                            for (RegionBean dBean : subSubList) {
                                String areaName = dBean.getName();
                                String dCode = dBean.getCode();
                                // Builds on the city's full names set just above, so those
                                // setAllName calls must run first.
                                String allTemp = cBean.getAllName() + " " + areaName;
                                String allTemp2 = cBean.getAllName2() + areaName;
                                dBean.setAllName(allTemp);
                                dBean.setAllName2(allTemp2);
                                //选择了县
                                if (TextUtils.equals(areaCode, areaName) ||
                                        TextUtils.equals(areaCode, dCode)) {
                                    dBean.setSelect(true);
                                    dBean.setItemType(-3);

                                    names[2] = areaName;
                                    names[1] = cityName;
                                    names[0] = provinceName;
                                    codes[2] = dCode;
                                    codes[1] = cCode;
                                    codes[0] = pCode;
                                    return dBean;
                                }
                            }
                        }
                    }
                }
            }
        }
        return defaultBean;
    }


    /**
     * 选择结果返回监听
     *
     * @param listener
     * @param regionBean
     */
    private static void notifyRegionSelected(OptionsSelectListener listener, RegionBean regionBean) {
        // A null listener is ignored. Position -1 matches the immediate callbacks in
        // getRegionInfo.
        if (listener != null) {
            listener.onOptionsSelect(-1, regionBean);
        }
    }


    /**
     * 手机号脱敏
     *
     * @param str
     * @return
     */
    public static String replaceStarForPhone(String str) {
        // Returns a fixed string of eleven asterisks whatever the input, including null.
        return "***********";
    }

    /**
     * 姓名脱敏
     *
     * @param str
     * @return
     */
    public static String replaceStarForName(String str) {
        // Returns a fixed three asterisks whatever the input, including null.
        return "***";

    }

    /**
     * 字符串复合
     *
     * @return
     */
    public static String spliceStr(String... strs) {
        // Null or zero arguments give null. StringBuilder appends null elements as "null", and the
        // next step removes that text.
        if (strs == null || strs.length <= 0) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        for (String s : strs
        ) {
            buf.append(s);
        }
        String newStr = buf.toString();
        // The removals run in this order: "null", "NULL", "不限", "全部", then ASCII spaces. So ("北京",
        // null, " 不限") becomes "北京null 不限" and then "北京". The words are removed wherever they
        // appear, so "nullable" loses "null" too.
        if (newStr.contains("null")) {
            newStr = newStr.replace("null", "");
        }
        if (newStr.contains("NULL")) {
            newStr = newStr.replace("NULL", "");
        }
        if (newStr.contains("不限")) {
            newStr = newStr.replace("不限", "");
        }
        if (newStr.contains("全部")) {
            newStr = newStr.replace("全部", "");
        }
        if (newStr.contains(" ")) {
            newStr = newStr.replace(" ", "");
        }
        return newStr;
    }

    /**
     * 字符串复合
     *
     * @return
     */
    public static String replaceStr(String str) {
        // Empty input gives null, not "". The same removals as spliceStr apply, and the result can
        // be "" when nothing else remains.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String newStr = str;
        if (newStr.contains("null")) {
            newStr = newStr.replace("null", "");
        }
        if (newStr.contains("NULL")) {
            newStr = newStr.replace("NULL", "");
        }
        if (newStr.contains("不限")) {
            newStr = newStr.replace("不限", "");
        }
        if (newStr.contains("全部")) {
            newStr = newStr.replace("全部", "");
        }
        if (newStr.contains(" ")) {
            newStr = newStr.replace(" ", "");
        }

        return newStr;
    }

    /**
     * 字符串转Boolean型
     */
    public static boolean toBool(String text) {
        // Boolean.parseBoolean does not throw. It gives true only for "true" in any letter case,
        // and false for null or anything else.
        try {
            return Boolean.parseBoolean(text);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 字符串转long型<br>
     * (转换失败则返回0)
     */
    public static long toLong(String text) {
        // Any failure, including null or "12.5", returns 0.
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * 字符串转换为int<br>
     * (转换失败则返回默认值)
     *
     * @param text        要转换的文本
     * @param defaultData 默认值
     */
    public static int toInt(String text, int defaultData) {
        // parseInt does not trim, so " 5" returns the default, as do null and overflowing numbers.
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return defaultData;
        }
    }

    /** 转换为int */
    public static int toInt(Object obj) {
        if (obj == null)
            return 0;
        // Works through toString, so an Integer 5 gives 5 but a Double 5.0 becomes "5.0" and gives
        // 0.
        return toInt(obj.toString(), 0);
    }

    /**
     * 判断是否为null或空白字符串
     */
    public static boolean isEmpty(String text) {
        // Only space, tab, CR and LF count as blank. Other whitespace, such as a full-width space,
        // counts as content. This is narrower than isNulOrBlank, whose trim removes every
        // character at or below U+0020.
        if (text != null && !"".equals(text)) {
            for (int i = 0, len = text.length(); i < len; i++)
                if (text.charAt(i) != ' ' && text.charAt(i) != '\t' && text.charAt(i) != '\r'
                        && text.charAt(i) != '\n')
                    return false;
            return true;
        }
        return true;
    }

    public static boolean isNulOrBlank(String str) {
        if (str == null) {
            return true;
        }

        // trim removes every leading and trailing character with a code at or below a space,
        // including control characters.
        return "".equals(str.trim());
    }

    /**
     * 是否是相同的日期
     */
    public static boolean isOneDay(String date1, String date2) {
        // Compares the local yyyy-MM-dd strings of the two timestamps. If either fails to parse,
        // the result is false.
        Date date_1 = toDate(date1);
        Date date_2 = toDate(date2);
        if (date_1 == null || date_2 == null) {
            return false;
        }
        if (DATE_FORMAT.get().format(date_1).equals(DATE_FORMAT.get().format(date_2))) {
            return true;
        }
        return false;
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        // The blank check trims, but the pattern is applied to the original string, so a leading
        // or trailing space makes it fail.
        if (null == email || "".equals(email.trim())) {
            return false;
        }
        return EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * 验证身份证号是否符合规则
     *
     * @param personId 身份证号
     * @return 正确为true错误为false
     */
    public static boolean personIdValidation(String personId) {
        if (null == personId || "".equals(personId.trim())) {
            return false;
        }
        // Checks only the format: 15 or 18 digits, or 17 digits followed by a lowercase x. An
        // uppercase X is rejected, and no check digit is computed.
        if (personId.matches("[0-9]{17}x") || personId.matches("[0-9]{15}") || personId.matches("[0-9]{18}")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否是密码
     *
     * @param password
     * @return
     */
    public static boolean isPassword(String password) {
        // Six to sixteen ASCII letters or digits, and nothing else.
        String regex = "^[a-zA-Z0-9]{6,16}$";
        return Pattern.matches(regex, password);
    }

    public static List<String> intToList(String[] arr) {
        // Copies the array into a new mutable list in order. Despite the name, this overload takes
        // strings.
        List<String> myList = new ArrayList<String>();
        for (String x : arr)
            myList.add(x);
        return myList;
    }

    /**
     * 判断是否包含中文字符
     *
     * @param str
     * @return
     */
    public static boolean isChineseCharacter(String str) {
        // True as soon as any character falls in the range 0x4E00 to 0x9FBB. CJK punctuation and
        // full-width symbols lie outside this range. A null input throws.
        char[] charArray = str.toCharArray();
        for (char c : charArray) {
            if (c >= 0x4e00 && c <= 0x9fbb) {
                return true;
            }
        }
        return false;
    }

    /**
     * 数字+字母,至少6位
     *
     * @param str
     * @return 数字和字母组成
     */
    public static boolean isLetterDigit(String str) {
        // Character.isLetter also accepts non-ASCII letters, but the final regex allows only ASCII
        // letters and digits, at least six of them. So "abc123" passes, while "123456" and "abc12"
        // fail.
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        return (isDigit == true && isLetter == true && str.matches("^[a-zA-Z0-9]{6,}$"));
    }

    /**
     * 时间转换-->HH:mm|昨天 HH:mm|星期X HH:mm
     *
     * @param time      按formatStr格式的时间
     * @param formatStr 时间格式
     */
    public static String switchTime(String time, String formatStr) {
        String resultTime = "";
        // Both formatters use the default locale. A ParseException from the caller's pattern
        // leaves the result as "".
        DateFormat df = new SimpleDateFormat(formatStr);
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar startTime = Calendar.getInstance();
            Date date = df.parse(time);
            Objects.requireNonNull(date);
            startTime.setTime(date);
            // Formatting and re-parsing now through yyyy-MM-dd gives the start of today, from
            // which the difference is taken.
            long diffTime = df1.parse(df1.format(new Date())).getTime() - startTime.getTimeInMillis();
            // diffTime is the start of today minus the parsed time. A value up to exactly 24
            // hours, meaning any time yesterday including midnight, reads as yesterday.
            if (diffTime > 0 && diffTime <= 24 * 3600 * 1000) {
                // Hours are not zero-padded, but minutes below 10 get a leading zero, so 9:05
                // prints "昨天 9:05".
                time = "昨天 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
            } else if (diffTime <= 0) {
                time = startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
            } else if (diffTime <= 6 * 24 * 3600 * 1000) {
                switch (startTime.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        time = "星期日 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
                        break;
                    case Calendar.MONDAY:
                        time = "星期一 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
                        break;
                    case Calendar.TUESDAY:
                        time = "星期二 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
                        break;
                    case Calendar.WEDNESDAY:
                        time = "星期三 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
                        break;
                    case Calendar.THURSDAY:
                        time = "星期四 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
                        break;
                    case Calendar.FRIDAY:
                        time = "星期五 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
                        break;
                    case Calendar.SATURDAY:
                        time = "星期六 " + startTime.get(Calendar.HOUR_OF_DAY) + ":" + (startTime.get(Calendar.MINUTE) > 9 ? startTime.get(Calendar.MINUTE) : ("0" + startTime.get(Calendar.MINUTE)));
                        break;
                    default:
                        time = "";
                        break;
                }
            }
            // When no branch matched, meaning more than six days ago, time still holds the
            // caller's original string, and that string is returned unchanged.
            resultTime = time;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return resultTime;
    }

    public static String getHWSalaryText(Context context, String salaryType) {
        if (TextUtils.isEmpty(salaryType)) {
            return null;
        }
        // A non-numeric type throws a NumberFormatException, because nothing here catches it.
        int index = Integer.parseInt(salaryType);
        String[] salaryScopeText = context.getResources().getStringArray(R.array.text_hw_salary);
        // The type is a 1-based index into the resource array, clamped at both ends. With three
        // entries, "5" gives the third, "0" the first and "2" the second.
        if (index > salaryScopeText.length) {
            return salaryScopeText[salaryScopeText.length - 1];
        } else if (index < 1) {
            return salaryScopeText[0];
        } else {
            return salaryScopeText[index - 1];
        }
    }

    public static String getHWSalaryText2(Context context, String salaryType, String postType) {
        if (TextUtils.isEmpty(salaryType)) {
            return null;
        }
        // Only post type "1001" is hourly. There the raw salary value is shown with the hourly
        // unit, so ("50","1001") gives "50元/小时"; every other post type goes through the resource
        // array.
        boolean isHourly = !TextUtils.isEmpty(postType) && "1001".equals(postType);
        return !TextUtils.isEmpty(salaryType) ? (isHourly ? String.format("%s元/小时", salaryType) : getHWSalaryText(context, salaryType)) : null;
    }

    public static String getFromAssets(Context context, String fileName) {
        String Result = "";
        try {
            // readLine strips line terminators, so the lines are joined with no newlines between
            // them. Any exception, such as a missing asset, returns "".
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null)
                Result += line;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return Result;
    }


}
