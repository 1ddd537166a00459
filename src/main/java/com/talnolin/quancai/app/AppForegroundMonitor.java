package com.talnolin.quancai.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听App前后台切换。
 * 通过 init(application) 注册到Application，再用 addListener 接收回调，
 * 或用 isForeground()/isBackground() 查询当前状态。
 */
public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    private static AppForegroundMonitor instance;

    private boolean foreground = false, paused = true;

    private Runnable backgroundRunnable;

    /**
     * Bound to the Looper of the thread that creates the instance. The first get or init must
     * therefore run on a thread that has one, normally the main thread.
     */
    private final Handler handler = new Handler();

    /**
     * Copy-on-write lets a listener add or remove itself during a callback without breaking the
     * loop in progress.
     */
    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList();


    public static AppForegroundMonitor get(Application application) {
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    public static AppForegroundMonitor get(Context ctx) {
        if (instance == null) {
            Context appContext = ctx.getApplicationContext();
            if (appContext instanceof Application) {
                return init((Application) appContext);
            }
            throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
        }
        return instance;
    }

    /**
     * Returns null until init or one of the other get methods has run.
     */
    public static AppForegroundMonitor get() {
        return instance;
    }

    /**
     * Creates the instance and registers it with the Application on first call.
     */
    public static AppForegroundMonitor init(Application app) {
        // Registration happens once. Later calls return the existing instance and ignore the
        // Application passed in.
        if (instance == null) {
            instance = new AppForegroundMonitor();

            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;

        boolean wasBackground = !foreground;

        foreground = true;

        if (backgroundRunnable != null) {
            handler.removeCallbacks(backgroundRunnable);
        }

        // Listeners fire only on the background-to-foreground transition. Because foreground
        // starts false, the first resume after init notifies them.
        if (wasBackground) {
            for (ForegroundListener listener : listeners) { //回调通知当前程序又回到了前台
                // A listener that throws does not stop the remaining listeners from being
                // notified.
                try {

                    listener.onAppForeground();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (backgroundRunnable != null) {
            handler.removeCallbacks(backgroundRunnable);
        }

        // 延迟判断，避免Activity间切换被误认为进入后台
        handler.postDelayed(backgroundRunnable = () -> dispatchBackground(), 600);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void dispatchBackground() {

        // Skips when already in the background, or when an activity resumed after the pause that
        // scheduled this check.
        if (!foreground || !paused) {//只是中断了程序，没有退出程序
            return;
        }

        foreground = false;

        for (ForegroundListener listener : listeners) {//回调通知当前程序已经进入后台
            try {
                listener.onAppBackground();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Its generally a good idea to remove your listener once you are finished with it
     */
    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    /**
     * Use this to register listeners which are interested in being updated when the
     * application's foreground state changes
     */
    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    /**
     * Determine if the application is in the background
     *
     * @return application is in the background
     */
    public boolean isBackground() {
        return !foreground;
    }

    /**
     * Determine if the application is in the foreground
     *
     * @return application is in the foreground
     */
    public boolean isForeground() {
        return foreground;
    }

    public interface ForegroundListener {
        void onAppForeground();

        void onAppBackground();
    }
}
