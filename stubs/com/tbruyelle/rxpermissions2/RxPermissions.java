// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions. No system dialog is
// shown: each permission is answered from the activity's checkSelfPermission (what the platform,
// or a test, has granted).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;
    private final Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    /**
     * Answers through the activity the fragment is attached to when asked.
     */
    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return activity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One Permission per name, in order.
     */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = isGranted(name);
            results.add(new Permission(name, granted,
                    !granted && activity().shouldShowRequestPermissionRationale(name)));
        }
        return Observable.fromIterable(results);
    }
}
