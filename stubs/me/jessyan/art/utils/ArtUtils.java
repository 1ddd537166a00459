// Stand-in for MVPArt's me.jessyan.art.utils.ArtUtils: the app component, messages to the user,
// starting activities and RecyclerView setup.
package me.jessyan.art.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;

public class ArtUtils {
    /**
     * The component built by AppComponent.create; any Context of the app finds it.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return AppComponent.current();
    }

    public static void snackbarText(String text) {
        showText(text, false);
    }

    public static void snackbarTextWithLong(String text) {
        showText(text, true);
    }

    /**
     * A snackbar on the top activity, or a toast when none is alive. Calls from other threads are
     * shown on the main thread.
     */
    private static void showText(String text, boolean isLong) {
        onMainThread(() -> {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                Snackbar.make(activity.findViewById(android.R.id.content), text,
                        isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AppComponent.current().application(), text,
                        isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Started from the top activity, or from the application as a new task.
     */
    public static void startActivity(Class<?> activityClass) {
        onMainThread(() -> {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, activityClass));
            } else {
                Context context = AppComponent.current().application();
                context.startActivity(new Intent(context, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
