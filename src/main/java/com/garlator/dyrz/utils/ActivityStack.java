/*
 * Keeps open activities in a name-keyed map so they can be finished singly by name or all at once;
 * finishing skips null entries and activities that are already finishing.
 */
package com.garlator.dyrz.utils;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SDK的Activity栈，回调用户后关闭SDK打开的页面
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    /**
     * Insertion order makes closeAllActivity finish activities in the order they were put; putting
     * an existing name replaces the old entry without finishing it.
     */
    private final Map<String, Activity> activities = new LinkedHashMap<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void putActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    public void closeActivity(String name) {
        finish(activities.remove(name));
    }

    public void closeAllActivity() {
        for (Activity activity : activities.values()) {
            finish(activity);
        }
        activities.clear();
    }

    private static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
