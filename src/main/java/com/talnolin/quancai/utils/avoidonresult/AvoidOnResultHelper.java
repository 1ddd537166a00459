/*
 * Gives an Activity, or a Fragment through its host Activity, a shared AvoidOnResultFragment found
 * by the tag "AvoidOnResult" or added on first use. Each startForResult overload forwards to that
 * fragment, building an Intent from a class when given one. Results then arrive as an Observable
 * or through OnActivityResultCallback, without the caller overriding onActivityResult.
 */
package com.talnolin.quancai.utils.avoidonresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import io.reactivex.Observable;

public class AvoidOnResultHelper {
    private AvoidOnResultFragment fragment;

    public AvoidOnResultHelper(Activity activity) {
        this.fragment = attachFragment(activity);
    }

    public AvoidOnResultHelper(Fragment fragment) {
        // Uses the host activity, so the fragment must already be attached; the results fragment
        // is shared with any other helper made for that activity.
        this(fragment.getActivity());
    }


    private AvoidOnResultFragment attachFragment(Activity activity) {
        AvoidOnResultFragment fragment = findFragment(activity);
        // Reusing a found fragment keeps one results fragment per activity, so pending requests
        // from earlier helpers stay in the same pair of maps.
        if (fragment == null) {
            fragment = new AvoidOnResultFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();

            fragmentManager.beginTransaction()
                    .add(fragment, "AvoidOnResult")
                    .commitAllowingStateLoss();
            // Runs the add immediately so the fragment is attached. This gives it an activity for
            // the Intent-building overloads and lets the next findFragment call see it.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public interface OnActivityResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    private AvoidOnResultFragment findFragment(Activity activity) {
        return (AvoidOnResultFragment) activity.getFragmentManager().findFragmentByTag("AvoidOnResult");
    }

    public Observable<ActivityResult> startForResult(Intent intent) {
        return fragment.startForResult(intent);
    }

    public Observable<ActivityResult> startForResult(Class<?> clazz) {
        // The Intent targets clazz, built from the fragment's host activity.
        return startForResult(new Intent(fragment.getActivity(), clazz));
    }

    public void startForResult(Intent intent, OnActivityResultCallback onActivityResultCallback) {
        fragment.startForResult(intent, onActivityResultCallback);
    }

    public void startForResult(Class<?> clazz, OnActivityResultCallback onActivityResultCallback) {
        startForResult(new Intent(fragment.getActivity(), clazz), onActivityResultCallback);
    }
}
