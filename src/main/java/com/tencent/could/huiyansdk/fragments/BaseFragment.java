/*
 * Base fragment that caches its root view in contentView. Subclasses inflate into that field and
 * then call super.onCreateView, which returns it. The cache is cleared in onDestroyView and
 * onDestroy, so the next creation inflates again. Helpers finish the host activity, find resources
 * while detached, and post work to the UI thread.
 */
package com.tencent.could.huiyansdk.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.could.huiyansdk.api.SdkInstance;
import com.tencent.could.huiyansdk.utils.LogHolder;

import java.util.Objects;

public class BaseFragment extends Fragment {
    public View contentView;

    /**
     * Empty hook that subclasses may override.
     */
    public void onReady() {
    }

    public void finishActivity() {
        Activity activity = getActivity();
        // Throws NullPointerException when the fragment is detached. finish is called only if the
        // activity is not already finishing.
        Objects.requireNonNull(activity);
        if (!activity.isFinishing()) {
            Activity activity2 = getActivity();
            Objects.requireNonNull(activity2);
            activity2.finish();
        }
    }

    // Falls back to the SDK context when the fragment is not attached.
    public Resources getSafeResources() {
        if (isAdded()) {
            return getResources();
        }
        Context context = SdkInstance.getInstance().getContext();
        if (context != null) {
            return context.getResources();
        }
        LogHolder.Logs.SdkLogger.info("BaseFragment", "get context is null!");
        // With neither an attached fragment nor an SDK context, this call throws
        // IllegalStateException.
        return getResources();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = this.contentView;
        // A subclass that has not filled contentView gets the default result from Fragment.
        return view != null ? view : super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.contentView != null) {
            this.contentView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.contentView != null) {
            this.contentView = null;
        }
    }

    public void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            // Runs at once if called on the UI thread, otherwise queues it. When detached, the
            // runnable is dropped after a log line.
            activity.runOnUiThread(runnable);
        } else {
            LogHolder.Logs.SdkLogger.info("BaseFragment", "fragment attach activity is null");
        }
    }
}
