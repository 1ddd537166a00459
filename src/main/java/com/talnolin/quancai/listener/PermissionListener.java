/*
 * Three callbacks, each keyed by a request code: requesting permissions, the Android 11
 * external-storage case, and success.
 */
package com.talnolin.quancai.listener;

public interface PermissionListener {
    void requestPermissions(int requestCode);
    void externalStorageAndroid11(int requestCode);
    void requestPermissionsSucceed(int requestCode);
}
