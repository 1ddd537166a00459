/*
 * Groups static helpers for an Android app: exact decimal addition and two-decimal money
 * formatting, LitePal table deletion and lookup, runtime permission checks, third-party SDK
 * startup limited to the main process, click debouncing, scheme URI routing to activities, and
 * picker dialogs. Each dialog method hands SelectDialogFactory a confirm lambda; on confirm a
 * private apply or build method turns the chosen DialogItems into a RegionModel or SalaryBean,
 * writes display text into the optional TextView and passes the model to the optional
 * SelectListener. isFastDoubleClick and the singleClick overloads share the static lastClickTime,
 * so a click accepted by either one can make the other report a repeat.
 */
package com.talnolin.quancai.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.listener.SelectListener;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.TalentTestActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class CommonUtils {

    /**
     * 最后一次点击的时间
     */
    private static long lastClickTime;
    /**
     * 默认双击时间间隔:ms
     */
    private static long singleClickInterval = 800L;
    /**
     * 上一次View
     */
    private static int lastClickViewId;

    static {
        // Starts at -1, which is also the id singleClick records for a null view and the value of
        // View.NO_ID, so a view without an id matches the start value.
        lastClickViewId = -1;
    }


    /**
     * Sums through BigDecimal so the decimal strings add exactly before the single conversion to
     * double, e.g. "0.1" and "0.2" give 0.3 instead of the 0.30000000000000004 of double addition;
     * text that is not a number throws NumberFormatException.
     */
    public static Double add(String value1, String value2) {
        return new BigDecimal(value1).add(new BigDecimal(value2)).doubleValue();
    }

    /**
     * check permissions status
     */
    public static boolean checkPermissionAllGranted(Context context, String[] permissions) {
        // Starts true so an empty array counts as all granted; the loop stops at the first
        // permission that ContextCompat does not report as PERMISSION_GRANTED.
        boolean isPermissionsGranted = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) !=
                    PackageManager.PERMISSION_GRANTED) {
                isPermissionsGranted = false;
                break;
            }
        }
        return isPermissionsGranted;
    }

    /**
     * Formats a numeric string with exactly two decimals, e.g. "12.5" gives "12.50" and "3.456"
     * gives "3.46".
     */
    public static String coinToYuan(String coin) {
        String amount = "0.00";

        // Empty, null or the text "null" in any letter case return "0.00" before any parsing.
        if (TextUtils.isEmpty(coin) || "null".equalsIgnoreCase(coin)) return amount;

        // Any other text that is not a number throws NumberFormatException to the caller.
        Double tempAmount = Double.parseDouble(coin);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        amount = decimalFormat.format(tempAmount);

        return amount;
    }

    /**
     * 根据Class删除不需要的数据模型
     */
    public static void deleteAllData(Class<?>... classes) {
        // Null or empty varargs do nothing; each class's table is cleared on its own, so a failure
        // on one prints its stack trace and the remaining classes are still deleted.
        if (classes != null && classes.length > 0) {
            for (Class<?> cls : classes) {
                if (cls != null) {
                    try {
                        LitePal.deleteAll(cls);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    public static <T> List<T> duplicateRemoval(List<T> ts) {
        // Builds a new list keeping the first occurrence of each element in order, judged by
        // equals through contains, which makes it quadratic in size; e.g. [a, b, a, c] gives [a,
        // b, c], and null or empty input gives an empty list rather than null.
        List<T> list = new ArrayList<>();
        try {
            if (ts != null && ts.size() > 0) {
                for (T t : ts) {
                    if (!list.contains(t)) {
                        list.add(t);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 根据正则表达式获取所有符合条件的子字符串，以换行符分隔
     *
     * @param regex      规则
     * @param matcherStr 待匹配的字符串
     */
    public static String filterSpecialStr(String regex, String matcherStr) {
        String resultStr = null;
        // Empty input returns null, while input with no match returns an empty string; each match
        // is followed by CRLF, e.g. the regex \d+ on "a1b22" gives "1\r\n22\r\n".
        if (TextUtils.isEmpty(matcherStr)) return null;

        StringBuilder resultBuilder = new StringBuilder();
        // The pattern is compiled on every call, and an invalid regex throws
        // PatternSyntaxException.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(matcherStr);
        while (matcher.find()) {
            resultBuilder.append(matcher.group());
            resultBuilder.append("\r\n");
        }
        resultStr = resultBuilder.toString();

        return resultStr;
    }

    public static <T> T findFirstOfUserId(String userId, Class<T> cls) {
        try {
            // Looks up rows of cls's LitePal table whose userid column equals userId and returns
            // the first one the query yields; with no match, or when the query throws, the result
            // is null.
            final List<T> datas = LitePal.where("userid = ?", userId).find(cls);
            if (datas != null && datas.size() > 0) {
                return datas.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Confirm handler of the plain address dialog: item keys are display names and values are
     * codes, the first two items are read unconditionally and the third may be null. A fresh
     * RegionModel is built on each confirm, with province and city from the first two items and
     * the area from the third when present.
     */
    private static void buildAddressResult(final TextView tv, final SelectListener listener, ShowDataListSelectDialog.DialogItem dialogItem1, ShowDataListSelectDialog.DialogItem dialogItem2, ShowDataListSelectDialog.DialogItem dialogItem3, View rootView) {
        final RegionModel tempRegionModel = new RegionModel();

        String str = "";
        String key1 = dialogItem1.getKey();
        String value1 = dialogItem1.getValue();
        String key2 = dialogItem2.getKey();
        String value2 = dialogItem2.getValue();
        // 最深一级选中项的值
        String regionValue = value2;
        tempRegionModel.setProvince(value1);
        tempRegionModel.setProvincename(key1);
        tempRegionModel.setCity(value2);
        tempRegionModel.setCityname(key2);
        // With a third item the area code becomes the region and the display joins names, dropping
        // the second when it repeats the first: keys A, A, C give "A C" and A, B, C give "A B C".
        if (dialogItem3 != null) {
            String key3 = dialogItem3.getKey();
            String value3 = dialogItem3.getValue();
            regionValue = value3;
            tempRegionModel.setArea(value3);
            tempRegionModel.setAreaname(key3);
            if (TextUtils.equals(key1, key2)) {
                str = String.format("%s %s", key1, key3);
            } else {
                str = String.format("%s %s %s", key1, key2, key3);
            }

        } else {
            // Without a third item the city code is the region, and keys A, B give "A B" while A,
            // A give just "A".
            str = key1;
            if (!TextUtils.equals(key1, key2)) {
                str = String.format("%s %s", key1, key2);
            }
        }
        if (tv != null) {
            tv.setText(str);
        }
        // Region code and region name are set on the model only when a listener will receive it;
        // the TextView is updated either way.
        if (listener != null) {
            tempRegionModel.setRegion(regionValue);
            tempRegionModel.setRegionname(str);
            Timber.tag("Utils").i("selectAddressDialog-regionModel-okhttp3: %s", tempRegionModel);
            listener.onSelect(SelectType.ADDRESS, tempRegionModel);
        }
    }

    /**
     * Formats the current moment in the device's default locale and time zone; an invalid pattern
     * throws IllegalArgumentException from SimpleDateFormat.
     */
    public static String getCurrentTime(String pattern) {
        Date currDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(currDate);
    }

    /**
     * 把一个资源文件id转为uri
     */
    public static Uri getUriFromResId(Context context, int resId) {
        Resources r = context.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(resId)
                + "/" + r.getResourceTypeName(resId) + "/"
                + r.getResourceEntryName(resId));

        return uri;
    }

    private static void onRegionItemPicked(RegionModel tempRegionModel, int position, ShowDataListSelectDialog.DialogItem dialogItem, View rootView) {
        // Item-pick callback of the deep region dialog: the picked item's payload must be a
        // RegionBean, whose code and full name go into the model shared with
        // buildAddressResultWithUnlimited, so a pick stays on the model until a confirm with a
        // listener replaces region and region name.
        RegionBean selectedRegionBean = (RegionBean) dialogItem.getObject();
        tempRegionModel.setRegion(selectedRegionBean.getCode());
        tempRegionModel.setRegionname(selectedRegionBean.getAllName());
    }

    /**
     * Confirm handler of the deep region dialog, writing into the RegionModel shared with
     * onRegionItemPicked. The key "全国" on the first level and "不限" on lower levels store the code
     * "999" instead of their item values; with no third item the key "不限" and value "999" are
     * assumed and the area fields keep whatever an earlier confirm left.
     */
    private static void buildAddressResultWithUnlimited(final RegionModel tempRegionModel, final TextView tv, final SelectListener listener, ShowDataListSelectDialog.DialogItem dialogItem1, ShowDataListSelectDialog.DialogItem dialogItem2, ShowDataListSelectDialog.DialogItem dialogItem3, View rootView) {
        String str;
        String key1 = dialogItem1.getKey();
        String value1 = dialogItem1.getValue();
        String key2 = dialogItem2.getKey();
        String value2 = dialogItem2.getValue();
        String key3 = "不限";
        String value3 = "999";
        tempRegionModel.setProvince(TextUtils.equals("全国", key1) ? "999" : value1);
        tempRegionModel.setProvincename(key1);
        tempRegionModel.setCity(TextUtils.equals("不限", key2) ? "999" : value2);
        tempRegionModel.setCityname(key2);
        if (dialogItem3 != null) {
            key3 = dialogItem3.getKey();
            value3 = dialogItem3.getValue();
            tempRegionModel.setArea(TextUtils.equals("不限", key3) ? "999" : value3);
            tempRegionModel.setAreaname(key3);
        }
        // When the second or third level is "不限", only named levels appear: keys A, 不限 give "A",
        // and A, B with no third item give "A B" unless B equals A, which gives "A".
        if (TextUtils.equals("不限", key2) || TextUtils.equals("不限", key3)) {
            str = key1;
            if (!TextUtils.equals("不限", key2) && !TextUtils.equals(key1, key2)) {
                str = String.format("%s %s", key1, key2);
            }
        } else {
            // With all three levels named, a repeated first or second key is dropped, so A, A, C
            // give "A C", A, B, B give "A B" and A, B, C give "A B C".
            if (TextUtils.equals(key1, key2)) {
                str = String.format("%s %s", key2, key3);
            } else if (TextUtils.equals(key2, key3)) {
                str = String.format("%s %s", key1, key2);
            } else {
                str = String.format("%s %s %s", key1, key2, key3);
            }
        }
        if (tv != null) {
            tv.setText(str);
        }
        if (listener != null) {
            // The region is the deepest level not marked "不限": keys 全国, 不限 give "999", A, B, 不限
            // give the second value, and A, B, C the third; if only the second key is "不限" the
            // third value is still taken.
            value1 = TextUtils.equals("全国", key1) ? "999" : value1;
            value1 = TextUtils.equals("不限", key2) ? value1 : value2;
            tempRegionModel.setRegion(TextUtils.equals("不限", key3) ? value1 : value3);
            tempRegionModel.setRegionname(str);
            Timber.tag("Utils").i("selectAddressDialog2-regionModel-okhttp3: %s", tempRegionModel);
            listener.onSelect(SelectType.ADDRESS, tempRegionModel);
        }
    }

    /**
     * Skips everything inside LeakCanary's heap analyzer process; among the other processes only
     * the main one initializes Bugly crash reporting, Umeng analytics, the app's CrashHandler and
     * JPush, in that order.
     */
    public static void initSDK() {

        QCApplication qcApplication = QCApplication.the();
        if (LeakCanary.isInAnalyzerProcess(qcApplication)) {
            return;
        }
        boolean isMainProcess = isMainProcess(qcApplication);
        if (isMainProcess) {
            //bug统计
            CrashReport.initCrashReport(qcApplication, "YOUR_BUGLY_APP_ID", false);
            //true表示打开测试模式，false表示关闭测试模式
            //umeng
            com.umeng.analytics.MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
            // Sets Umeng's session continuation interval to 1000 * 30 = 30,000 ms, that is 30
            // seconds.
            MobclickAgent.setSessionContinueMillis(1000 * 30);
            UMConfigure.init(qcApplication, UMConfigure.DEVICE_TYPE_PHONE, "");

            //bug日志统计
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.init(qcApplication);

            // 初始化极光推送
            JPushInterface.init(qcApplication);
        }
    }

    /**
     * Returns true while less than 800 ms have passed since the last accepted call and does not
     * move the timestamp then, so calls at 0, 500 and 900 ms return false, true, false; the very
     * first call passes because lastClickTime starts at 0.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < singleClickInterval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isJsonString(String json) {
        // True only when fastjson's JSON.parse returns without throwing; the parsed value is
        // discarded, and any exception prints its stack trace and yields false.
        boolean result = false;
        try {
            JSON.parse(json);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isMainProcess(@NonNull Application application) {

        // Finds this process among the running app processes by pid and compares its name with the
        // package name, which is the default name of the main process; the result is false when
        // ActivityManager is unavailable or no entry has this pid.
        final int pid = android.os.Process.myPid();
        String packageName = application.getApplicationInfo().packageName;
        boolean isMain = false;
        final ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            final List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
                if (appProcess.pid == pid) {
                    isMain = packageName.equals(appProcess.processName);
                    break;
                }
            }
        }

        return isMain;
    }

    /**
     * Confirm handler of the age dialog. A first value of "-1" is taken as is, with its key as
     * name and display text and no order check. Otherwise both values must parse as integers, and
     * a minimum above the maximum shows a toast and returns before the listener is called.
     */
    private static void applyAgeSelection(TextView tv, SelectListener listener, ShowDataListSelectDialog.DialogItem dialogItem1, ShowDataListSelectDialog.DialogItem dialogItem2, View rootView) {
        String str = "";
        SalaryBean tempSalaryBean = new SalaryBean();
        String key1 = dialogItem1.getKey();
        String value1 = dialogItem1.getValue();
        String key2 = dialogItem2.getKey();
        String value2 = dialogItem2.getValue();

        if ("-1".equals(value1)) {
            tempSalaryBean.setMin(value1);
            tempSalaryBean.setMax(value2);
            tempSalaryBean.setName(key1);
            if (tv != null) {
                tv.setText(key1);
            }
        } else {
            try {
                if (Integer.parseInt(value1) > Integer.parseInt(value2)) {
                    ToastUtils.showShort("选择年龄有误");
                    return;
                }
                // Display rules: keys 20 and 30 give "20~30", equal values give a single key, and
                // the range 18 to 100 gives "不限".
                str = key1 + "~" + key2;
                if (value1.equals(value2)) {
                    str = key1;
                }
                if ("18".equals(value1) && "100".equals(value2)) {
                    str = "不限";
                }
                tempSalaryBean.setMin(value1);
                tempSalaryBean.setMax(value2);
                tempSalaryBean.setName(str);
                if (tv != null) {
                    // When str is "不限" the format string has no placeholder, so String.format
                    // ignores str and prints "不限"; otherwise "%s岁" adds the age unit, e.g.
                    // "20~30岁".
                    String timeUnit = "不限";
                    String various = !timeUnit.equals(str) ? "%s岁" : timeUnit;
                    tv.setText(String.format(various, str));
                }
            } catch (Exception e) {
                // Non-integer values end here with no min, max or name set by this method, and the
                // listener below still receives that bean.
                e.printStackTrace();
            }
        }
        if (listener != null) {
            Timber.tag("Utils").i("selectAgeDialog-ageBean-okhttp3: %s", tempSalaryBean);
            listener.onSelect(SelectType.AGE, tempSalaryBean);
        }
    }

    /**
     * Confirm handler of the date dialog. If the first item's value equals the code of a
     * RegionBean in list, that first level alone is the answer and the city and area fields are
     * cleared; otherwise the deeper items are joined with '-'. The model passed in comes from
     * selectDateDialog and is reused across confirms of one dialog.
     */
    private static void applyDateSelection(RegionModel tempRegionModel, List list, final TextView tv, final SelectListener listener, ShowDataListSelectDialog.DialogItem dialogItem1, ShowDataListSelectDialog.DialogItem dialogItem2, ShowDataListSelectDialog.DialogItem dialogItem3, View rootView) {
        String reqKey = "";
        String reqValue = "";
        String key1 = dialogItem1.getKey();
        String value1 = dialogItem1.getValue();
        tempRegionModel.setProvince(value1);
        tempRegionModel.setProvincename(key1);
        if (list != null && list.size() > 0) {
            Iterator it = list.iterator();
            // Stops at the first non-null bean whose code equals value1; the raw list's elements
            // are cast to RegionBean.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                RegionBean systemRegionBean = (RegionBean) it.next();
                if (systemRegionBean != null && TextUtils.equals(systemRegionBean.getCode(), value1)) {
                    reqKey = key1;
                    reqValue = value1;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(reqValue)) {
            if (dialogItem2 != null) {
                String key2 = dialogItem2.getKey();
                String value2 = dialogItem2.getValue();
                // Both the display text and the request value are built from item values, not
                // keys: values v1, v2, v3 give "v1-v2-v3". v1 joins only through the second item,
                // so a third item with no second gives "-v3", and with neither both stay empty.
                reqKey = value1 + "-" + value2;
                reqValue = value1 + "-" + value2;
                tempRegionModel.setCity(value2);
                tempRegionModel.setCityname(key2);
            }
            if (dialogItem3 != null) {
                String value3 = dialogItem3.getValue();
                String key3 = dialogItem3.getKey();
                reqKey = reqKey + "-" + value3;
                reqValue = reqValue + "-" + value3;
                tempRegionModel.setArea(value3);
                tempRegionModel.setAreaname(key3);
            }
        } else {
            tempRegionModel.setCity(null);
            tempRegionModel.setCityname(null);
            tempRegionModel.setArea(null);
            tempRegionModel.setAreaname(null);
        }
        if (tv != null) {
            tv.setText(reqKey);
        }
        if (listener != null) {
            tempRegionModel.setRegion(reqValue);
            tempRegionModel.setRegionname(reqKey);
            Timber.tag("Utils").i("selectDateDialog-regionModel-okhttp3: %s", tempRegionModel);
            listener.onSelect(SelectType.DATE, tempRegionModel);
        }
    }

    /**
     * Confirm handler of the salary dialog, following the rules of applyAgeSelection without the
     * 18 to 100 case: "-1" is taken as is, a minimum above the maximum toasts and returns, and a
     * non-integer value still reaches the listener with a bean this method left unset.
     */
    private static void applySalarySelection(final TextView tv, final SelectListener listener, ShowDataListSelectDialog.DialogItem dialogItem1, ShowDataListSelectDialog.DialogItem dialogItem2, View rootView) {
        String str = "";
        SalaryBean tempSalaryBean = new SalaryBean();
        String key1 = dialogItem1.getKey();
        String value1 = dialogItem1.getValue();
        String key2 = dialogItem2.getKey();
        String value2 = dialogItem2.getValue();
        if ("-1".equals(value1)) {
            tempSalaryBean.setMin(value1);
            tempSalaryBean.setMax(value2);
            tempSalaryBean.setName(key1);
            if (tv != null) {
                tv.setText(key1);
            }
        } else {
            try {
                if (Integer.parseInt(value1) > Integer.parseInt(value2)) {
                    ToastUtils.showShort("选择薪资有误");
                    return;
                }
                str = key1 + "~" + key2;
                if (value1.equals(value2)) {
                    str = key1;
                }
                tempSalaryBean.setMin(value1);
                tempSalaryBean.setMax(value2);
                tempSalaryBean.setName(str);
                if (tv != null) {
                    // The display appends a per-month unit, e.g. keys 5000 and 8000 give
                    // "5000~8000/月".
                    tv.setText(String.format("%s/月", str));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            Timber.tag("Utils").i("selectSalaryDialog-salaryBean-okhttp3: %s", tempSalaryBean);
            listener.onSelect(SelectType.SALARY, tempSalaryBean);
        }
    }

    /**
     * When key is non-empty and occurs in content, every occurrence is wrapped in a font tag
     * colored #FF6200 and the whole text is parsed by Html.fromHtml, e.g. content "Java developer"
     * with key "Java" becomes "<font color='#FF6200'>Java</font> developer"; otherwise content
     * comes back unstyled as a SpannableStringBuilder.
     */
    public static Spanned partialStrColor(String content, String key, String color) {

        if (!TextUtils.isEmpty(key) && content.contains(key)) {
            String highColor = "#FF6200";
            String highColorHtml = "<font color='" + highColor + "'>" + key + "</font>";
            String keyRegex = content.replace(key, highColorHtml);

            return Html.fromHtml(keyRegex);
        }
        return new SpannableStringBuilder(content);
    }

    /**
     * 解析传递过来的Scheme标识
     *
     * @param myContext
     * @param data      Scheme Uri
     */
    public static void schemeParser(@NonNull Activity myContext, @NonNull Uri data) {
        // Routes on the pageName query parameter, compared ignoring case; positionid is used only
        // by postDetail. An empty or unknown pageName opens nothing, and any exception during
        // routing is printed rather than thrown.
        try {
            String tag = myContext.getClass().getSimpleName();
            String pageName = data.getQueryParameter("pageName");
            String postId = data.getQueryParameter("positionid");
            Timber.tag(tag).i("schemeParser: pageName[%s] positionid[%s]", pageName, postId);
            // The stored scheme Uri is set to null before routing, so it is dropped even when no
            // page matches or a branch returns early.
            UserSessionManager.setSchemeUri(null);// 清空Uri

            if (!TextUtils.isEmpty(pageName)) {
                if ("qrCode".equalsIgnoreCase(pageName)) {
                    String title = "二维码";
                    QRCodeActivity.start(myContext, title);
                } else if ("talentTest".equalsIgnoreCase(pageName)) {
                    // talentTest opens only when UserSessionManager.isCertification returns true;
                    // otherwise the method returns silently.
                    boolean isLogin = UserSessionManager.isCertification(myContext);
                    if (!isLogin) return;

                    TalentTestActivity.start(myContext);
                } else if ("mainPost".equalsIgnoreCase(pageName)) {
                    // mainPost sets user type 0, starts IndexActivity with type -1, then posts 0
                    // under the tag "switch_identities" and 2 under "tab_index" for EventBus
                    // subscribers of those tags.
                    UserSessionManager.setUserType(0);
                    int type = -1;
                    IndexActivity.start(myContext, type);
                    EventBus.getDefault().post(0, "switch_identities");
                    EventBus.getDefault().post(2, "tab_index");
                } else if ("postDetail".equalsIgnoreCase(pageName)) {
                    // postDetail needs a non-empty positionid, which is passed with the constant 1
                    // to PostDetailActivity.
                    if (TextUtils.isEmpty(postId)) return;
                    //跳转至职位详情页面
                    PostDetailActivity.start(myContext, 1, postId);
                } else if ("resumeDetail".equalsIgnoreCase(pageName)) {
                    PersonDetailActivity.start(myContext, -3, null, false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 省市级联
     */
    public static ShowDataListSelectDialog selectAddressDialog(final Activity activity, final TextView tv, String title,
                                                               final SelectListener listener) {
        // Same as the five-argument overload with includedUnlimited set to true.
        boolean includedUnlimited = true;
        return selectAddressDialog(activity, tv, title, includedUnlimited, listener);
    }

    /**
     * Select deep level address/region
     *
     * @param listener 回调
     */
    public static ShowDataListSelectDialog selectAddressDialog2(final Activity activity, final TextView tv, String title, String preTitle1, String preTitle2, final SelectListener listener) {
        // One model per dialog is shared by the item-pick and confirm callbacks, so values from
        // picks and earlier confirms stay on it across uses of this dialog.
        final RegionModel tempRegionModel = new RegionModel();
        boolean includedUnlimited = true;
        return SelectDialogFactory.createNewShowPositionSelectDialog(activity, title, preTitle1, preTitle2, includedUnlimited, (position, item, view) -> onRegionItemPicked(tempRegionModel, position, item, view), (item1, item2, item3, view) -> buildAddressResultWithUnlimited(tempRegionModel, tv, listener, item1, item2, item3, view));
    }

    /**
     * 城市年月
     */
    public static ShowDataListSelectDialog selectDateDialog(final Activity activity, final TextView tv, int currYear, int currMonth, int currDay,
                                                            final List<RegionBean> systemRegionBeanList, final SelectListener listener) {
        // The model is reused by every confirm of this dialog, and systemRegionBeanList goes both
        // to the factory and to applyDateSelection, which checks the first item's value against
        // its codes.
        final RegionModel tempRegionModel = new RegionModel();
        return SelectDialogFactory.createShowDataSelectDialog(activity, currYear, currMonth, currDay, systemRegionBeanList, (item1, item2, item3, view) -> applyDateSelection(tempRegionModel, systemRegionBeanList, tv, listener, item1, item2, item3, view));
    }

    /**
     * 判断是否是短时间内重复点击
     * 在ClickListener中
     */
    public static boolean singleClick() {
        // Uses the static 800 ms interval and no view, so the call ends in singleClick(null, 800).
        return singleClick(singleClickInterval);
    }

    public static ShowDataListSelectDialog selectAddressDialog(final Activity activity, final TextView tv, String title,
                                                               boolean includedUnlimited, final SelectListener selectListener) {
        // Each confirm builds a fresh RegionModel in buildAddressResult, unlike
        // selectAddressDialog2, which reuses one per dialog.
        return SelectDialogFactory.createShowPositionSelectDialog(activity, title, includedUnlimited, (dialogItem1, dialogItem2, dialogItem3, rootView) -> buildAddressResult(tv, selectListener, dialogItem1, dialogItem2, dialogItem3, rootView));
    }

    /**
     * 判断是否是短时间内重复点击
     *
     * @param v 当前的view
     */
    public static boolean singleClick(View v) {
        // Delegates with the static 800 ms interval.
        return singleClick(v, singleClickInterval);
    }

    /**
     * 判断是否是短时间内重复点击
     * 在ClickListener中
     */
    public static boolean singleClick(long singleClickInterval) {
        // Passes a null view, so the view-id check is skipped and only the time since the last
        // accepted click decides.
        return singleClick(null, singleClickInterval);
    }

    public static String getCurrentTime() {
        // 24-hour year-month-day hour:minute:second pattern, formatted in the default locale.
        String pattern = "yyyy-MM-dd HH:mm:ss";
        return getCurrentTime(pattern);
    }

    /**
     * 判断是否是短时间内重复点击
     *
     * @param view 当前的view
     */
    @SuppressLint("LogNotTimber")
    public static boolean singleClick(View view, /*指定区分view的单击*/long singleClickInterval) {

        // The parameter singleClickInterval shadows the static field, so the caller's interval
        // applies here. Any call within that interval of the last accepted one returns true,
        // because the second check does not compare view ids: with 800 ms, clicks on view A at 0
        // ms and view B at 300 ms give false, then true.
        final long currentTime = System.currentTimeMillis();
        final long clickInterval = currentTime - CommonUtils.lastClickTime;
        final int clickViewId = view != null ? view.getId() : -1;

        if (view != null && CommonUtils.lastClickViewId == clickViewId && CommonUtils.lastClickTime > 0 && clickInterval < singleClickInterval) {
            new StringBuilder().append("view-id: ").append(clickViewId).append(" 短时间内view多次触发点击");
            return true;
        }

        // lastClickTime > 0 lets the very first call pass; this timestamp is the same one
        // isFastDoubleClick reads and writes.
        if (CommonUtils.lastClickTime > 0 && clickInterval < singleClickInterval) {
            new StringBuilder().append("view-id: ").append(clickViewId).append(" 短时间内view多次触发点击");
            return true;
        }
        // Only an accepted click records its time and view id, -1 for a null view, so rejected
        // clicks do not extend the blocking window.
        CommonUtils.lastClickTime = currentTime;
        CommonUtils.lastClickViewId = clickViewId;
        return false;
    }

    /**
     * 选择年龄
     */
    public static ShowDataListSelectDialog selectAgeDialog(final Activity activity, final TextView tv, boolean unlimit,
                                                           String min, String max, final SelectListener selectListener) {
        // min and max go only to the dialog factory; applyAgeSelection sees just the two chosen
        // items, and the TextView and listener may each be null.
        return SelectDialogFactory.createShowAgeSelectDialog(activity, unlimit, min, max, (dialogItem1, dialogItem2, view1) -> applyAgeSelection(tv, selectListener, dialogItem1, dialogItem2, view1));
    }

    /**
     * 选择薪资
     */
    public static ShowDataListSelectDialog selectSalaryDialog(final Activity activity, final TextView tv, boolean withUnlimit,
                                                              String min, String max, final SelectListener selectListener) {
        // Same pattern as selectAgeDialog, with applySalarySelection handling the confirm.
        return SelectDialogFactory.createShowSalarySelectDialog(activity, withUnlimit, min, max, (salary1, salary2, view) -> applySalarySelection(tv, selectListener, salary1, salary2, view));
    }

    /**
     * Object 转 JsonElement
     */
    public static JsonElement toJsonElement(Object object) {
        // Round-trips through JSON text: a new Gson serializes the object and JsonParser reads it
        // back as a JsonElement tree, so the tree holds only what Gson serializes.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(object);
        return JsonParser.parseString(jsonStr);
    }

}
