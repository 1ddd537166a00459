/*
 * Static helpers shared across the app, in three groups: permission checks built on
 * PackageManager.checkPermission over fixed or API-level-dependent permission lists, lazily built
 * Glide RequestOptions for different kinds of image, and device, version and notification queries.
 * The permission getters feed the check methods. checkExternalStorage combines a check, a top hint
 * from SnackbarUtils and callbacks on a PermissionListener. The version code, the device id and
 * each RequestOptions are cached in static fields on first success and reused for the life of the
 * process. Many queries catch exceptions and fall back to a default such as false, null, an empty
 * string or -1.
 */
package com.talnolin.quancai.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.PermissionListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * @Name:工具类
 */
public class  AppUtils{

    /**
     * -1 means not loaded yet; getVersionCode fills it from PackageInfo on the first successful
     * lookup.
     */
    private static int cachedVersionCode = -1; //当前应用的版本号
    /**
     * Each RequestOptions field below stays null until its getter first runs, then holds the one
     * instance that getter returns from then on.
     */
    private static RequestOptions requestOptions;
    private static RequestOptions storesOptions;
    private static RequestOptions headOptions;
    private static RequestOptions centerInsideOptions;
    private static RequestOptions requestHeadOptions;
    private static RequestOptions requestHeadOptions20;
    private static RequestOptions requestHeadOptions2;
    private static RequestOptions requestLogo2Options;
    private static RequestOptions requestLogoOptions;
    private static RequestOptions roundOptions20;
    private static RequestOptions requestCertificatesOptions;
    private static RequestOptions bannerOptions;
    private static RequestOptions bannerRoundOptions;
    private static RequestOptions roundOptions;
    private static RequestOptions roundOptionsRound5;

    /**
     * 手机的唯一标识（缓存）
     */
    private static String imei = "";

    /**
     * @添加读取存储的权限
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Used from API 33 (TIRAMISU) by checkStoragePermissions; it adds READ_MEDIA_IMAGES to the two
     * legacy storage permissions.
     */
    public static final String[] storagePermissionsApi33 = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,};

    /**
     * @添加相机权限
     */
    public  static final String[] cameraPermissions ={
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA};

    /**
     * Both coarse and fine location must be granted for checkLocationPermissions to return true.
     */
    public  static final String[] locationPermissions ={
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * 检查必要的授权
     */
    public static boolean checkAMapPermissions(@NonNull Context context) {
        // Checks every permission from getAMapPermissions, so the set depends on the API level;
        // the first denied one ends the loop with false, otherwise the result is true.
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        String[] permissions = getAMapPermissions();
        for (String permission : permissions) {
            if (PackageManager.PERMISSION_DENIED == pm.checkPermission(permission, packageName)) {
                new StringBuilder().append("required location permission not granted . permission = ").append(permission);
                return false;
            }
        }
        return true;
    }

    /**
         *检查文件的保存权限
         */
        public static void checkExternalStorage(@NonNull Activity activity, int requestCode,
                                            @NonNull View snackBarView, @NonNull String title,
                                            @NonNull String tips,
                                            @NonNull PermissionListener listener) {
        // If any of these argument checks fails the method returns without showing anything and
        // without calling the listener, so the caller gets no callback in that case.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(tips)
                && snackBarView != null && listener != null) {
            // From API 30 (R) storage access is judged only by all-files access
            // (isExternalStorageManager); the listener is told either to open that setting or that
            // access is already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    SnackbarUtils.show(activity, snackBarView, title, tips);
                    //去开启权限
                    listener.externalStorageAndroid11(requestCode);
                } else {
                    //已有权限
                    listener.requestPermissionsSucceed(requestCode);
                }
            } else {
                // Below API 30 the check uses cameraPermissions, which holds both storage
                // permissions plus CAMERA; the hint is shown only when one of them is missing, but
                // requestPermissions is called in every case, leaving the grant flow to the
                // listener.
                if (!checkCameraPermissions(activity)) {
                    SnackbarUtils.show(activity, snackBarView, title, tips);
                }
                listener.requestPermissions(requestCode);
            }
        }
    }

    /**
     * 检查定位服务
     * @param context
     * @return
     */
    public static boolean checkLocationPermissions(@NonNull Context context) {
        // Same first-denied loop as checkPermissions, over the two location permissions only.
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        String[] permissions = locationPermissions;
        for (String permission : permissions) {
            if (PackageManager.PERMISSION_DENIED == pm.checkPermission(permission, packageName)) {
                new StringBuilder().append("required location permission not granted . permission = ").append(permission);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false at the first permission whose state is PERMISSION_DENIED for this package,
     * true otherwise; with no permissions passed the loop never runs and the result is true.
     */
    public static boolean checkPermissions(@NonNull Context context, @NonNull String... permissions) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();

        for (String permission : permissions) {
            if (PackageManager.PERMISSION_DENIED == pm.checkPermission(permission, packageName)) {
                new StringBuilder().append("required permission not granted . permission = ").append(permission);
                return false;
            }
        }
        return true;
    }

    /**
     * 检查外部存储的访问权限
     */
    public static boolean checkStoragePermissions(@NonNull Context context) {
        String[] params = storagePermissions;
        // The API level picks the list, e.g. on API 34 READ_MEDIA_IMAGES must also be granted for
        // true, while on API 30 only the two storage permissions count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params = storagePermissionsApi33;
        }
        return checkPermissions(context, params);
    }

    /**
     * A new array is built on each call; from API 33 READ_MEDIA_IMAGES is added and the storage
     * entries change order, giving six entries instead of five.
     */
    public static String[] getAMapPermissions() {
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
            };
        }

        return permissions;
    }

    /**
     * 获取相册开启权限
     * @param trueCamera
     * @return
     */
    public static String[] getAlbumPermissions(boolean trueCamera) {
        // Entries are added in a fixed order, each once; e.g. on API 33 with trueCamera true the
        // result is read storage, write storage, MANAGE_EXTERNAL_STORAGE, READ_MEDIA_IMAGES and
        // CAMERA, while on API 29 with false it is just the two storage entries.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        }
        //需要就加上
        if (trueCamera) {
            permissions.add(Manifest.permission.CAMERA);
        }
        return StringUtil.ListToString(permissions);
    }
    /**
     * 判断程序的运行状态
     * 1 前台/2 后台/3 其他
     */
    public static int getAppStatus(Context context, String pageName) {
        // Result codes: 1 when the first task from getRunningTasks has a top activity in the given
        // package, 2 when only a later one of up to 20 tasks does, and 3 in every other case,
        // including a null ActivityManager.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // The get(0) below needs at least one task; an empty list returns 3.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(20);
            if (taskInfo.isEmpty()) {
                return 3;
            }
            //如果程序在前台
            ComponentName topActivity = taskInfo.get(0).topActivity;
            // A null top activity on the first task skips the scan of the other tasks and falls
            // through to 3.
            if (topActivity != null) {
                if (topActivity.getPackageName().equals(pageName)) {
                    return 1;
                } else {
                    // The loop visits the first task again, but its package has already failed to
                    // match, so only a later task can produce 2.
                    for (ActivityManager.RunningTaskInfo taskInf : taskInfo) {
                        if (taskInf.topActivity != null) {
                            if (taskInf.topActivity.getPackageName().equals(pageName)) {
                                return 2;
                            }
                        }
                    }
                }
            }
        }
        return 3;
    }

    /**
     * 轮播图
     */
    public static RequestOptions getBannerOptions() {
        // Built on the first call and returned as the same instance afterwards; centerCrop fills
        // the target, and the banner drawable is shown both while loading and on error.
        if (bannerOptions == null) {
            bannerOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.icon_banner_default).error(R.drawable.icon_banner_default)
                .priority(Priority.HIGH);
        }
        return bannerOptions;
    }


    /**
     * 轮播图 圆角15
     */
    public static RequestOptions getBannerRoundOptions() {
        if (bannerRoundOptions == null) {
            // bitmapTransform makes RoundedCorners with a 15 pixel radius the transformation in
            // place of centerCrop; the placeholder and error image are still the banner drawable.
            bannerRoundOptions = RequestOptions.bitmapTransform(new RoundedCorners(15))
                .placeholder(R.drawable.icon_banner_default).error(R.drawable.icon_banner_default)
                .priority(Priority.HIGH);
        }
        return bannerRoundOptions;
    }

    public static RequestOptions getCenterInsideOptions() {
        if (centerInsideOptions == null) {
            // centerInside scales the image to fit inside the view without cropping, unlike the
            // centerCrop options.
            centerInsideOptions = new RequestOptions().centerInside()
                    .placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder)
                    .priority(Priority.HIGH);
        }
        return centerInsideOptions;
    }


    /**
     * Debug helper: the method count always goes to standard error, and the method names go to
     * standard output only when isPrint is true; getDeclaredMethods counts only methods declared
     * by the class itself, not inherited ones.
     */
    public static void getClassMethods(Class<?> clazz, boolean isPrint) {

        String className = clazz.getSimpleName();
        Method[] declaredMethods = clazz.getDeclaredMethods();

        System.err.println(className + " declaredMethods: " + declaredMethods.length);

        if (isPrint) {
            System.out.println("-------------------" + className + "-start-------------------");
            for (Method method : declaredMethods) {
                System.out.println(method.getName());
            }
            System.out.println("-------------------" + className + "-end-------------------");
        }
    }





    /**
     * 头像
     */
    public static RequestOptions getHeadOptions() {
        // Same lazy single-instance pattern, with the houseing_iv mipmap as placeholder and error
        // image.
        if (headOptions == null) {
            headOptions = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.houseing_iv).error(R.mipmap.houseing_iv)
                    .priority(Priority.HIGH);
        }
        return headOptions;
    }

    /**
     * 获取手机的唯一标识
     * @param context
     * @return
     */
    public static String getImei(Context context) {
        // A non-empty cached value is returned without touching TelephonyManager; an empty one
        // means no id has been found yet, so later calls try again.
        if (!TextUtils.isEmpty(imei)) return imei;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (tm == null) {
                Timber.w("can not get TelephonyManager,it is null!");
                return imei;
            }

            // Lookups run from the newest API to the oldest: getImei from API 26, then
            // getDeviceId, then getDeviceId(0) from API 23, each tried only while the value is
            // still empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            }
            if (TextUtils.isEmpty(imei)) {
                imei = tm.getDeviceId();
            }

            if (TextUtils.isEmpty(imei) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imei = tm.getDeviceId(0);
            }

        } catch (Exception e) {
            // Any failure, such as a SecurityException when the phone-state permission is missing,
            // leaves imei unchanged and that value is returned.
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * 获取Manifest中的值
     * @param context
     * @param key
     * @param <T>
     * @return
     */
    public static <T> T getMetaData(Context context, String key) {
        // Reads the app's own manifest meta-data. The cast to T is unchecked, so a wrong type
        // surfaces as a ClassCastException where the caller assigns the result. Null is returned
        // when there is no meta-data bundle, when the key is absent or when the lookup throws.
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            if (aBundle != null) {
                return (T) aBundle.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设备制造商
     * @return
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 查看不带前缀的版本名称
     *
     * @param context
     * @return
     */
    public static String getNoPrefixVersionName(Context context) {
        String versionName = getVersionName(context);
        if (TextUtils.isEmpty(versionName)) return "";
        // Drops exactly one leading character, whatever it is, e.g. "v2.3.1" becomes "2.3.1"; a
        // null or empty name gives an empty string instead.
        return versionName.substring(1);
    }

    /**
     * 证照
     */
    public static RequestOptions getRequestCertificatesOptions() {
        // Same lazy pattern with the company licence drawable.
        if (requestCertificatesOptions == null) {
            requestCertificatesOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.icon_company_license).error(R.drawable.icon_company_license)
                    .priority(Priority.HIGH);
        }
        return requestCertificatesOptions;
    }

    /**
     * 头像
     */
    public static RequestOptions getRequestHeadOptions() {
        // Same lazy pattern with the header_placeholder mipmap.
        if (requestHeadOptions == null) {
            requestHeadOptions = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.header_placeholder).error(R.mipmap.header_placeholder)
                .priority(Priority.HIGH);
        }
        return requestHeadOptions;
    }


    /**
     * 头像
     */
    public static RequestOptions getRequestHeadOptions2() {
        // Same lazy pattern with the image_header_placeholder mipmap.
        if (requestHeadOptions2 == null) {
            requestHeadOptions2 = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.image_header_placeholder).error(R.mipmap.image_header_placeholder)
                    .priority(Priority.HIGH);
        }
        return requestHeadOptions2;
    }

    /**
     * 头像(圆角20)
     */
    public static RequestOptions getRequestHeadOptions_20() {
        if (requestHeadOptions20 == null) {
            // A 20 pixel RoundedCorners transform takes the place of centerCrop here.
            requestHeadOptions20 = RequestOptions
                    .bitmapTransform(new RoundedCorners(20))
                    .placeholder(R.mipmap.image_header_placeholder).error(R.mipmap.image_header_placeholder)
                    .priority(Priority.HIGH);
        }
        return requestHeadOptions20;
    }

    /**
     * logo
     */
    public static RequestOptions getRequestLogo2Options() {
        // Same lazy pattern with the icon_company_logo drawable.
        if (requestLogo2Options == null) {
            requestLogo2Options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.icon_company_logo).error(R.drawable.icon_company_logo)
                    .priority(Priority.HIGH);
        }
        return requestLogo2Options;
    }


    /**
     * logo
     */
    public static RequestOptions getRequestLogoOptions() {
        // Same lazy pattern with the icon_company_react drawable.
        if (requestLogoOptions == null) {
            requestLogoOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.icon_company_react).error(R.drawable.icon_company_react)
                    .priority(Priority.HIGH);
        }
        return requestLogoOptions;
    }

    /**
     * 默认占位图
     */
    public static RequestOptions getRequestOptions() {
        // The general default: centerCrop with icon_placeholder while loading and on error.
        if (requestOptions == null) {
            requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder)
                    .priority(Priority.HIGH);
        }
        return requestOptions;
    }

    /**
     * 门店营业执照
     */
    public static RequestOptions getRequestOptionsStores() {
        // Same lazy pattern with the store business licence drawable.
        if (storesOptions == null) {
            storesOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.stores_business_license).error(R.drawable.stores_business_license)
                    .priority(Priority.HIGH);
        }
        return storesOptions;
    }


    /**
     * 轮播图 圆角10
     */
    public static RequestOptions getRoundOptions() {
        if (roundOptions == null) {
            // Same as the banner options but with a 10 pixel corner radius.
            roundOptions = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .placeholder(R.drawable.icon_banner_default).error(R.drawable.icon_banner_default)
                .priority(Priority.HIGH);
        }
        return roundOptions;
    }


    /**
     * 头像(圆角5)
     */
    public static RequestOptions getRoundOptionsRound5() {
        if (roundOptionsRound5 == null) {
            // A 5 pixel radius with the header placeholder.
            roundOptionsRound5 = RequestOptions.bitmapTransform(new RoundedCorners(5))
                    .placeholder(R.mipmap.image_header_placeholder).error(R.mipmap.image_header_placeholder)
                    .priority(Priority.HIGH);
        }
        return roundOptionsRound5;
    }


    /**
     * 圆角20
     */
    public static RequestOptions getRoundOptions_20() {
        if (roundOptions20 == null) {
            // A 20 pixel radius with the icon_company_react drawable.
            roundOptions20 = RequestOptions.bitmapTransform(new RoundedCorners(20))
                    .placeholder(R.drawable.icon_company_react).error(R.drawable.icon_company_react)
                    .priority(Priority.HIGH);
        }
        return roundOptions20;
    }
    /**
     * 获取手机系统版本
     * @return
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取当前App的versionCode
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        // If the package lookup fails the field stays -1 and -1 is returned, so the next call
        // tries again; the lookup passes flags 0, so no extra package data is requested.
        if (cachedVersionCode < 0) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                cachedVersionCode = pi.versionCode;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
        }
        return cachedVersionCode;
    }

    /**
     * 查看版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Starting from an empty string means a failed lookup returns "", while a manifest without
        // a version name can still yield null from packageInfo.versionName.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 是否使用了模拟器
     * @return true 使用 false 未使用
     */
    public static boolean isFeatures() {
        String FINGERPRINT = android.os.Build.FINGERPRINT;

        // Emulator heuristic that returns true on the first matching marker, e.g. a fingerprint
        // starting with "generic" or containing "test-keys". The fingerprint is lowercased with a
        // fixed locale, so the result does not depend on the device language; model, manufacturer,
        // brand, device and product are compared case-sensitively.
        if (FINGERPRINT.toLowerCase(Locale.CHINA).startsWith("generic")
                || FINGERPRINT.toLowerCase(Locale.CHINA).contains("vbox")
                || FINGERPRINT.toLowerCase(Locale.CHINA).contains("test-keys")
                || FINGERPRINT.toLowerCase(Locale.CHINA).contains("dev-keys")
                || android.os.Build.MODEL.contains("google_sdk")
                || android.os.Build.MODEL.contains("Emulator")
                || android.os.Build.MODEL.contains("Android SDK built for x86")
                || android.os.Build.MANUFACTURER.contains("Genymotion")
                || (android.os.Build.BRAND.startsWith("generic") && android.os.Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(android.os.Build.PRODUCT)) {
            return true;
        }
        return false;
    }

    /**
     * 是否打开通知
     * true 已开启，反之 没有
     *
     * @param context
     * @return
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            // Any exception from NotificationManagerCompat is printed and reported as false.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 是否打开推送能力
     * @param context
     * @return
     */
    public static boolean isNotificationEnabled2(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            // checkOpNoThrow and the OP_POST_NOTIFICATION code are looked up by name via
            // reflection, then the op is checked for this app's uid and package name.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the argument to get is ignored; the Integer result is
            // unboxed into the op code.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; any other mode gives false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException e) {
            // Any reflective lookup or invocation failure is printed, and the method falls back to
            // false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 跳转系统推送界面
     * @param context
     */
    public static void jumpSystemNotification(Context context) {
        // A null context returns at once without opening any screen.
        if (context == null) return;
        try {
            Context appContext = context.getApplicationContext();
            Intent intent = new Intent();
            try {
                // From API 26 the intent targets the app notification settings screen for this
                // package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, appContext.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, appContext.getApplicationInfo().uid);
                }
                // These two extras are added on every API level, alongside the API 26 extras when
                // those apply.
                intent.putExtra("app_package", appContext.getPackageName());
                intent.putExtra("app_uid", appContext.getApplicationInfo().uid);
            } catch (Exception e) {
                e.printStackTrace();
                //跳转到设置页面
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Fallback used when building the extras throws: the app-details settings page for
                // this package, addressed by a package: URI.
                Uri uri = Uri.fromParts("package", appContext.getPackageName(), null);
                intent.setData(uri);
                appContext.startActivity(intent);
            }

            // An application context is normally not an Activity, and FLAG_ACTIVITY_NEW_TASK lets
            // startActivity run from such a context.
            if (!(appContext instanceof Activity)) {
                //新任务栈启动activity
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            appContext.startActivity(intent);
        } catch (Exception e) {
            // Any start failure, such as no activity matching the intent, is printed instead of
            // thrown to the caller.
            e.printStackTrace();
        }
    }

    /**
     * Debug dump of Build fields to standard output; from API 26 the first serial line comes from
     * Build.getSerial, while the second always prints the older Build.SERIAL field.
     */
    public static void printBuildInfo() {
        String serial = android.os.Build.SERIAL;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            serial = android.os.Build.getSerial();
        }
        System.out.println("android.os.Build-serial: " + serial);
        System.out.println("android.os.Build-serial: " + android.os.Build.SERIAL);
        System.out.println("android.os.Build-brand: " + android.os.Build.BRAND);
        System.out.println("android.os.Build-board: " + android.os.Build.BOARD);
        System.out.println("android.os.Build-model: " + android.os.Build.MODEL);
        System.out.println("android.os.Build-release: " + android.os.Build.VERSION.RELEASE);
        System.out.println("android.os.Build-device: " + android.os.Build.DEVICE);
        System.out.println("android.os.Build-hardware: " + android.os.Build.HARDWARE);
        System.out.println("android.os.Build-model: " + android.os.Build.MODEL);
        System.out.println("android.os.Build-product: " + android.os.Build.PRODUCT);
        System.out.println("android.os.Build-fingerprint: " + android.os.Build.FINGERPRINT);
    }

    public static void callPhone(Context context, String tel){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; the
        // number is appended as-is, e.g. "12345" gives tel:12345.
        Intent intent=new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+tel));
        context.startActivity(intent);
    }

    /**
     * 检查相机服务
     */
    public static boolean checkCameraPermissions(@NonNull Context context) {
        // cameraPermissions holds both storage permissions as well as CAMERA, so all three must be
        // granted for true.
        return checkPermissions(context,cameraPermissions);
    }

    /**
     * 查看系统model
     * @return
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

}
