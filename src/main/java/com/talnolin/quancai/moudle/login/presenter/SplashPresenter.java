/*
 * Fetches a user's base info and the Android app version record through AccountRepository,
 * downloads a file or APK over HttpURLConnection on an IO thread, and requests phone-state or
 * storage permissions. Each public method reports back by casting the shared view field to
 * ObjectResultView or RequestView and passing a caller-chosen result or request code, so the view
 * must implement the interface the called method uses. The view, error handler and permission
 * helper are set once in the constructor and set to null in onDestroy, so no method here may be
 * called after that.
 */
package com.talnolin.quancai.moudle.login.presenter;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.moudle.login.model.AccountRepository;
import com.talnolin.quancai.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The repository passed to super is what the two network calls reach as mModel.
 */
public class SplashPresenter extends BasePresenter<AccountRepository> {
    private RxErrorHandler errorHandler;
    private RxPermissions rxPermissions;

    private IView view;

    public SplashPresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions){
        super(appComponent.repositoryManager().createRepository(AccountRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    public void selectVitaeBaseinfoByUserId(String userCode){
        // A null or empty code skips the server and reports result key 3 with null data; a loaded
        // record arrives under key 4 instead.
        if (TextUtils.isEmpty(userCode)){
            ((ObjectResultView)view).getResult(null, 3, false);
            return ;
        }
        // Loading is shown before subscribing, and both the response and error handlers hide it,
        // so every request that is sent ends the loading state.
        view.showLoading();
        Disposable disposable = mModel.selectVitaeBaseinfoByUserId(userCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribe((
                        res -> {
                           handleBaseinfoResponse(res);
                        }
                ), (
                        throwable -> {
                            handleBaseinfoError(throwable);
                        }
                ));
        // Registers the subscription with the base presenter so it is disposed together with it.
        addDispose(disposable);
    }

    private void handleBaseinfoResponse(BaseResponse res) {
        view.hideLoading();
        // A null response only hides loading, a non-success one shows the server's message, and
        // data is passed on only when isSuccess is true.
        if (res!=null){
            if (res.isSuccess()){
                ((ObjectResultView)view).getResult(res.getData(), 4, false);
            }else{
                view.showMessage(res.getMessage());
            }
        }
    }

    private void handleBaseinfoError(Throwable throwable) {
        // Apart from hiding loading the error is dropped, so no message or result reaches the
        // view.
        view.hideLoading();;
    }

    public void downloadApp(int resultKey, String url, final ProgressDialog pd, final File apkFile) {
        // A blank url returns before touching pd, so the dialog is neither configured nor
        // dismissed.
        if (TextUtils.isEmpty(url)){
            return;
        }
        // The maximum of 100 matches the percentage computed in downloadApkWithProgress.
        pd.setMax(100);
        // The URL is mapped on Schedulers.io() so the blocking HTTP read runs off the caller's
        // thread; applySchedulers then governs how the result is delivered.
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    // A null return here (storage not mounted, or an exception caught during the
                    // read) makes RxJava 2's map emit an error instead of a File.
                    return downloadApkWithProgress(apkFile, pd, s);
                })
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<File>() {
            @Override
            public void onSuccess(File file) {
                // A failure while dismissing is printed and ignored so the result still reaches
                // the view.
                try {
                    pd.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A zero-length file counts as a failed download and shows the failure message
                // instead of a result.
                if (file.length() > 0){
                    ((ObjectResultView)view).getResult(file, resultKey, false);
                }else {
                    view.showMessage("下载新版本失败");
                }
            }
            @Override
            public void onFailure(String msg, int code) {
                try {
                    pd.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                view.showMessage("下载新版本失败");
            }
        });
    }

    private static File downloadApkWithProgress(File fileName, ProgressDialog pd, String urlString) throws IOException {
        // Only a mounted external storage state allows the download; otherwise null is returned
        // without opening a connection.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Limits only the connect phase, to 5000 ms.
                conn.setConnectTimeout(5 * 1000);
                // 获取文件大小
                int fileSize = conn.getContentLength();
                is = conn.getInputStream();
                // Opening the stream truncates any existing file at that path.
                fos = new FileOutputStream(fileName);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                // total is a long, so total * 100 does not overflow int on large files.
                long total = 0;

                //读取到的数据长度
                int len = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);

                    // Example: after 51200 of 102400 bytes, 51200 * 100 / 102400 gives 50, so the
                    // dialog shows 50 of its 100.
                    total += len;

                    //获取当前下载量
                    int downProgress = (int) (total * 100 / fileSize);
                    //更新进度条
                    pd.setProgress(downProgress);
                }
                // The same File object passed in is returned, not a new one.
                return fileName;
            } catch (Exception e) {
            } finally {
                // These closes run on success and failure alike, output first, and an IOException
                // thrown by a close leaves the method as declared.
                if (fos != null) {
                    fos.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (is != null) {
                    is.close();
                }
            }
        }
        // Reached when storage is not mounted or when an exception inside the try was caught.
        return null;
    }

    public void versionDetail(int resultKey) {
        // The body sent is the JSON object {"platform":"ANDROID"} as application/json.
        JsonObject json = new JsonObject();
        json.addProperty("platform", "ANDROID");
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        mModel.versionDetail(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<AppVersion>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppVersion> response) {
                        // A response without success reports nothing to the view; only onFailure
                        // shows a message.
                        if (response.isSuccess()){
                            AppVersion appVersion = response.getData();
                            ((ObjectResultView)view).getResult(appVersion, resultKey, false);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Same flow as downloadApp but without a progress dialog; the File given to onSuccess shadows
     * this parameter and is the object downloadToFile returned.
     */
    public void downloadFile(int resultKey, String url, final File file) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    return downloadToFile(file, s);
                })
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        // An empty file is treated as a failed save, the same as onFailure.
                        if (file.length() > 0){
                            ((ObjectResultView)view).getResult(file, resultKey, false);
                        }else {
                            view.showMessage("保存失败");
                        }
                    }
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage("保存失败");
                    }
                });
    }

    /**
     * Mirrors downloadApkWithProgress without progress: same mounted-storage check, same null on
     * failure, same close order.
     */
    private static File downloadToFile(File file, String urlString) throws IOException {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5 * 1000);
                is = conn.getInputStream();
                fos = new FileOutputStream(file);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                //读取到的数据长度
                int len = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                return file;
            } catch (Exception e) {
            } finally {
                if (fos != null) {
                    fos.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (is != null) {
                    is.close();
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the references are dropped so the presenter no
        // longer holds the view.
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
    }

    public void requestPermission(final int requestCode) {
        // Only READ_PHONE_STATE is requested; the outcome comes back under requestCode through
        // RequestView.
        String[] permissions = new String[]{"android.permission.READ_PHONE_STATE"};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }

            // -1 marks an ordinary denial, kept apart from the -2 case below.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ((RequestView) view).requestFailed(requestCode, -1);
                view.showMessage("获取手机权限失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // -2: denied and the system will not ask again
                ((RequestView) view).requestFailed(requestCode, -2);
                view.showMessage("获取手机权限失败");
            }
        }, rxPermissions, errorHandler, permissions);
    }

    public void requestFile(final int requestCode) {
        String[] permissions = {};
        // TIRAMISU is API 33; from there the Api33 storage list replaces the older one, and the
        // empty initial array is always overwritten.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = AppUtils.storagePermissionsApi33;
        }else{
            permissions = AppUtils.storagePermissions;
        }
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }

            // An ordinary denial shows a failure message, while the never-ask-again branch below
            // shows a different prompt text.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ((RequestView) view).requestFailed(requestCode, -1);
                view.showMessage("手机储存权限请求失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // -2: denied and the system will not ask again
                ((RequestView) view).requestFailed(requestCode, -2);
                view.showMessage("需要获取手机储存权限");
            }
        }, rxPermissions, errorHandler, permissions);
    }
}
