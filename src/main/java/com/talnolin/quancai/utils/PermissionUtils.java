/*
 * Requests Android runtime permissions through RxPermissions and reports the outcome to a
 * PermissionCallback. Below API 23 success is reported at once; otherwise only the permissions not
 * yet granted are requested, and the grouped results decide between success, a plain denial and a
 * denial marked never ask again. requestMapPermissions applies this to the coarse and fine
 * location permissions.
 */
package com.talnolin.quancai.utils;

import android.Manifest;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Receives the result of RequestPermissions: success, a denial that may be asked again, or a
     * denial marked never ask again.
     */
    public interface PermissionCallback{
        void onRequestPermissionSuccess();
        void onRequestPermissionFailure();
        void onRequestPermissionFailureWithAskNeverAgain();
    }

    /**
     * 请求权限
     */
    static public void RequestPermissions(FragmentActivity activity, String[] permissions, @NonNull PermissionCallback callback){
        // Before Android 6.0 (API 23) permissions are granted at install, so success is reported
        // without asking.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            callback.onRequestPermissionSuccess();

        }else{
            RxPermissions rxPermission = new RxPermissions(activity);

            // 0 检查权限
            List<String> needRequestPermissionList = new ArrayList<>();
            // Only permissions not already granted are requested; when all are granted, success is
            // reported right away and nothing is subscribed.
            for (String permission : permissions){
                if(!rxPermission.isGranted(permission)){
                    needRequestPermissionList.add(permission);
                }
            }

            // 1 权限都已经授权过了的话，直接回调成功
            if(needRequestPermissionList.isEmpty()){
                callback.onRequestPermissionSuccess();
                return;
            }

            // 2 申请没有获得授权的权限
            rxPermission.requestEach(needRequestPermissionList.toArray(new String [needRequestPermissionList.size()]))
                    .buffer(permissions.length)
                    .subscribe(new Observer<List<Permission>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<Permission> permissions) {
                            // buffer(permissions.length) groups up to that many results, at least
                            // the number requested, into a list. The first denied permission
                            // decides the callback and ends the check, e.g. [granted, denied with
                            // rationale] calls onRequestPermissionFailure; success is reported
                            // only when no result is denied.
                            for (Permission permission : permissions){
                                if(!permission.granted){
                                    if(permission.shouldShowRequestPermissionRationale){
                                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,返回true后下次还会request这个权限
                                        callback.onRequestPermissionFailure();
                                    }else{
                                        // 用户拒绝了该权限，并且选中『不再询问』
                                        callback.onRequestPermissionFailureWithAskNeverAgain();
                                    }
                                    return;
                                }
                            }

                            callback.onRequestPermissionSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A stream error is reported like an ordinary denial.
                            callback.onRequestPermissionFailure();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 请求地图sdk所需权限
     */
    static public void requestMapPermissions(FragmentActivity activity, @NonNull PermissionCallback callback){
        // Asks for coarse and fine location together; success is reported only when both end up
        // granted.
        String[] permissions = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, };
        RequestPermissions(activity, permissions, callback);
    }

}
