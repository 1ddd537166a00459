/*
 * Sends the app's icon badge count as a broadcast that names its launch activity; launchers that
 * handle this broadcast show the number on the icon.
 */
package com.talnolin.quancai.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标
 */
public class BadgeUtils {

    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        // With no launch activity there is no component to name, so nothing is sent.
        if (component == null) {
            return;
        }
        // 通用的桌面角标广播，支持的桌面据此更新图标数字
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
