// Stand-in for MVPArt's me.jessyan.art.integration.AppManager: the stack of live activities, kept
// by ActivityLifecycle.
package me.jessyan.art.integration;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    final List<Activity> activities = new ArrayList<>();
    Activity current;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * The resumed activity, else the newest one alive (not finishing), else null.
     */
    public Activity getTopActivity() {
        if (current != null) {
            return current;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes every activity except those of the given classes.
     */
    public void killAll(Class<?>... excludeClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeClasses);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!excluded.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }
}
