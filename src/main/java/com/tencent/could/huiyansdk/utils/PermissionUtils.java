/*
 * Checks Android runtime permissions: hasPermissions walks a list and reports whether every entry
 * is granted, and the two arrays are ready-made lists callers can pass to it.
 */
package com.tencent.could.huiyansdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA
    };

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Stops at the first permission that is not granted and returns false without checking the
     * rest; an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        //返回true 已经拥有所有权限
        for(String permission : permissions) {
            if( ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return  false;
            }
        }
        return true;
    }
}
