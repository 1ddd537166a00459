// Stand-in for MVPArt's lifecycle delegates (integration.ActivityLifecycle and FragmentLifecycle):
// keeps AppManager's activity stack, gives each IActivity/IFragment its presenter, registers it on
// the EventBus when it asks to, starts an IFragment with initData, and on destroy unregisters it
// and destroys its presenter.
package me.jessyan.art.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.mvp.IPresenter;

import org.simple.eventbus.EventBus;

public class ActivityLifecycle extends FragmentManager.FragmentLifecycleCallbacks
        implements Application.ActivityLifecycleCallbacks {
    private final Map<Object, IPresenter> presenters = new HashMap<>();

    /**
     * A new app starts with no live activities: any left from an earlier app in this process (as
     * under a test runner) are dropped from AppManager and the EventBus.
     */
    public ActivityLifecycle() {
        AppManager manager = AppManager.getAppManager();
        for (Activity activity : manager.activities) {
            EventBus.getDefault().unregister(activity);
        }
        manager.activities.clear();
        manager.current = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().activities.add(activity);
        if (activity instanceof IActivity) {
            IActivity view = (IActivity) activity;
            if (view.useEventBus()) {
                EventBus.getDefault().register(activity);
            }
            IPresenter presenter = view.obtainPresenter();
            presenters.put(activity, presenter);
            view.setPresenter(presenter);
        }
        if (activity instanceof FragmentActivity
                && (!(activity instanceof IActivity) || ((IActivity) activity).useFragment())) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(this, true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getAppManager().current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager manager = AppManager.getAppManager();
        manager.activities.remove(activity);
        if (manager.current == activity) {
            manager.current = null;
        }
        release(activity);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment view = (IFragment) f;
            if (view.useEventBus()) {
                EventBus.getDefault().register(f);
            }
            IPresenter presenter = view.obtainPresenter();
            presenters.put(f, presenter);
            view.setPresenter(presenter);
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        release(f);
    }

    private void release(Object view) {
        EventBus.getDefault().unregister(view);
        IPresenter presenter = presenters.remove(view);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (AppManager.getAppManager().current == activity) {
            AppManager.getAppManager().current = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
