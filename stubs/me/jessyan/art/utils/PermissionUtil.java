// Stand-in for MVPArt's me.jessyan.art.utils.PermissionUtil: asks RxPermissions for what is not yet
// granted and reports the outcome to a RequestPermission.
package me.jessyan.art.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PermissionUtil {
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /**
         * Denied, and the user may be asked again.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * Denied with "don't ask again".
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(RequestPermission request, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            request.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needed.toArray(new String[0])).buffer(needed.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                (p.shouldShowRequestPermissionRationale ? denied : neverAgain).add(p.name);
                            }
                        }
                        if (!denied.isEmpty()) {
                            request.onRequestPermissionFailure(denied);
                        } else if (!neverAgain.isEmpty()) {
                            request.onRequestPermissionFailureWithAskNeverAgain(neverAgain);
                        } else {
                            request.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    public static void launchCamera(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // This stub asks only for CAMERA, while MVPArt's launchCamera also asks for
        // WRITE_EXTERNAL_STORAGE.
        requestPermission(request, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    public static void callPhone(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(request, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }

    public static void readPhonestate(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(request, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }
}
