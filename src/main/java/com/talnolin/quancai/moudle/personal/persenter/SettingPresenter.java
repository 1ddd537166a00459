/*
 * Presenter for the settings and feedback screens: it checks for app updates, downloads the new
 * package, pages and submits feedback opinions, uploads images, and reads the bundled open source
 * license list. Each request goes through the SettingRepository in mModel, and the result goes
 * back to the same IView. That view is cast to ObjectResultView, RequestView or VarargResultView,
 * depending on the call. An int code passed to getResult tells the view which call produced the
 * data. The storage-permission grant is what triggers the version check.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.VarargResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.personal.bean.FeedBackInfo;
import com.talnolin.quancai.moudle.personal.model.SettingRepository;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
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
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Results are told apart by the code passed to getResult: 0 for the opinion list, 1 for version
 * info, 2 for a downloaded file, -1 for the user login refresh, 100 for a failed image upload, and
 * the caller's own type or requestCode elsewhere.
 */
public class SettingPresenter extends BasePresenter<SettingRepository> {

    /**
     * Shared state between loadLicenseList, which writes it, and showLicenseList, which reads it,
     * so the parse must finish before the result is shown.
     */
    private String lastDate;
    private RxErrorHandler errorHandler;
    private RxPermissions rxPermissions;
    private IView view;

    /**
     * Page cursor for getOpinionList, starting at 1 and kept between calls.
     */
    private int pageIndex = 1;

    /**
     * This form leaves rxPermissions null, and the two permission methods pass that field straight
     * on to PermissionUtil.
     */
    public SettingPresenter(IView view, AppComponent appComponent) {
        this(view, appComponent, null);
    }

    /**
     * The repository is created through the app component's repository manager and becomes mModel
     * in the base class.
     */
    public SettingPresenter(IView view, AppComponent appComponent, RxPermissions permissions) {
        super(appComponent.repositoryManager().createRepository(SettingRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.rxPermissions = permissions;
    }

    //获取contex上下文
    private Context getContext() {
        // The Context comes from the repository, so the Compressor in compressFile depends on
        // mModel being set.
        return mModel.getContext();
    }

    /**
     * 下载新版本app
     *
     * @param url       下载地址
     * @param dialog    进度对话框
     * @param file      下载文件
     * @return File
     * @throws IOException
     */
    private static File downloadFile(File file, ProgressDialog dialog,String url) throws IOException {
        // If external storage is not mounted, nothing is fetched and the method returns null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            //写入文件
            try {
                //http连接网络
                URL file_url = new URL(url);
                // The connect timeout of 5000 ms covers only the connection setup.
                HttpURLConnection conn = (HttpURLConnection) file_url.openConnection();
                conn.setConnectTimeout(5000);
                // Progress is scaled against the Content-Length header value that is read here.
                int totalSize = conn.getContentLength();
                is = conn.getInputStream();
                fos = new FileOutputStream(file);
                bis = new BufferedInputStream(is);
                //缓冲池
                byte[] buffer = new byte[1024];
                //保存读书
                int len = 0;
                //写入的总数量
                long count = 0;
                // Copies the stream in 1024-byte chunks until read returns -1, updating the dialog
                // after each chunk.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    count += len;
                    // Percent done, computed in long so count * 100 cannot overflow int; for
                    // example 512000 bytes of 2048000 gives 25, matching the max of 100 set in
                    // downloadApp.
                    dialog.setProgress((int) ((count * 100) / totalSize));
                }

                // The finally block closes the output file, then the buffered stream, then the raw
                // stream, both on this return and when an exception is swallowed.
                return file;
            } catch (Exception e) {
                // 下载失败时返回null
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
        // Reached when storage is unmounted or the download threw; callers get null in place of a
        // file.
        return null;
    }


    /**
     * 请求图片储存权限
     */
    public void reqExternalStoragePermission() {
        // API 33 (TIRAMISU) and newer use a separate permission array from AppUtils; older
        // versions use the legacy one.
        String permissions[] = null;
        //请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = AppUtils.storagePermissionsApi33;
        } else {
            permissions = AppUtils.storagePermissions;
        }
        // Only a granted permission moves on to checkVersion; both kinds of denial just show a
        // message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //请求权限成功
                checkVersion();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //请求权限失败
                view.showMessage("需要储存权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //请求权限失败,并且点击了不再提示
                view.showMessage("需要储存权限");
            }
        }, rxPermissions, errorHandler, permissions);
    }


    /**
     * 请求相机权限
     *
     * @param requestCode 请求相机requestcode
     */
    public void requestPhoto(int requestCode) {
        // The view must implement RequestView; it receives requestCode on success, and -1 for a
        // plain denial or -2 when the user chose never to be asked again.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //请求权限成功
                ((RequestView) view).requestSucceed(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //请求权限失败
                ((RequestView) view).requestFailed(requestCode, -1);
                view.showMessage("需要相机权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //请求权限失败,并且点击了不再提示
                ((RequestView) view).requestFailed(requestCode, -2);
                view.showMessage("需要相机权限");
            }
        }, rxPermissions, errorHandler);
    }


    /**
     * 检查更新
     */
    private void checkVersion() {
        // Reached only after storage permission is granted; a successful response delivers the
        // AppVersion with code 1.
        mModel.versionDetail().compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<AppVersion>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppVersion> response) {
                        // A delivered response can still carry a server-side failure, whose
                        // message is shown in place of a result.
                        if (response.isSuccess()) {
                            ((ObjectResultView<AppVersion>) view).getResult(response.getData(), 1, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }
                });
    }

    /**
     * 获取反馈意见列表
     * @param type      0是列表  1添加
     * @param companyId 公司id
     */
    public void getOpinionList(int type, String companyId, boolean isRefresh) {
        // A refresh restarts at page 1, while any other call moves one page on; for example
        // refresh, more, more requests pages 1, 2, 3. The view gets isRefresh so it can replace or
        // append.
        if (isRefresh) pageIndex = 1;
        else pageIndex++;
        // Errors go to the shared RxErrorHandler through ErrorHandleSubscriber, and onError here
        // only clears the loading state.
        mModel.getOpinionList(type, pageIndex, companyId).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FeedBackInfo>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<FeedBackInfo>> listBaseResponse) {
                        // Loading is hidden before the success check, so it clears on both
                        // outcomes.
                        view.hideLoading();
                        if (listBaseResponse.isSuccess()) {
                            ((ObjectResultView<List<FeedBackInfo>>) view).getResult(listBaseResponse.getData(), 0, isRefresh);
                        } else {
                            view.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取反馈意见详情
     * @param type      0是列表  1添加
     * @param opinionId 反馈意见id
     * @param companyId 公司id
     */
    public void getOpinionDetail(int type, String opinionId, String companyId) {
        // The caller's type is passed back as the result code, so one view can tell detail loads
        // apart by type.
        mModel.getOpinionDetail(opinionId,companyId).compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FeedBackInfo>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<FeedBackInfo> listBaseResponse) {
                        view.hideLoading();
                        if (listBaseResponse.isSuccess()) {
                            ((ObjectResultView<com.talnolin.quancai.moudle.personal.bean.FeedBackInfo>) view).getResult(listBaseResponse.getData(), type, false);
                        } else {
                            view.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 新增意见反馈
     *
     * @param type          请求字段 0添加  1提交回复
     * @param feedBackInfo  反馈意见信息
     */
    public void setSubmit(int type, FeedBackInfo feedBackInfo) {
        // A null opinion makes no request and only clears the loading indicator the caller may
        // have shown.
        if (feedBackInfo == null) {
            view.hideLoading();
            return;
        }
        //新增反馈意见上报服务器接口
        mModel.submitOpinion(feedBackInfo).compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView<Object>) view).getResult(baseResponse.getData(), type, false);
                        } else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 上传图片接口  多张单独上传
     */
    public void uploadImageMore(int requestCode, List<File> selectFiles) {
        // A null or empty list does nothing, not even showing loading.
        if (selectFiles != null && selectFiles.size() > 0) {
            view.showLoading();
            // Each file is compressed and then uploaded, one request per image, and only the
            // returned file URLs are gathered into a single list. Any error in any step ends the
            // whole chain in showUploadError. The disposable is handed to the presenter through
            // addDispose.
            addDispose(Flowable.fromIterable(selectFiles)
                    .subscribeOn (Schedulers.io())//注意切换线程
                    .flatMap(file -> compressFile(file))
                    .flatMap(file -> uploadImageFlowable(file))
                    .map(SettingPresenter::getFileUrl)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())//切换回主线程
                    .subscribe(fileList -> showUploadedList(requestCode, fileList),
                            throwable -> showUploadError(throwable)));
        }
    }

    private Flowable<BaseResponse<FileInfo>> uploadImageFlowable(File file) {
        // blockingSingle holds the io worker thread until the upload response arrives, then wraps
        // that one response as a Flowable for flatMap.
        BaseResponse<FileInfo> response = mModel.uploadImage(file).blockingSingle();
        return Flowable.just(response);
    }

    private static String getFileUrl(BaseResponse<FileInfo> baseResponse){
        // Reads only the URL field of the upload response's FileInfo.
        return baseResponse.getData().getFileurl();
    }

    private void showUploadedList(int requestCode, List<String> fileList) {
        view.hideLoading();
        ((ObjectResultView<List<String>>) view).getResult(fileList, requestCode, false);
    }

    /**
     * On failure the view still gets a getResult call, with null data and code 100, so it can
     * reset its image state.
     */
    private void showUploadError(Throwable throwable) {
        view.hideLoading();
        view.showMessage("图片上传失败");
        ((ObjectResultView<List<String>>) view).getResult(null, 100, false);
    }

    /**
     * 压缩文件
     * @param file      file
     * @return Flowable
     */
    private Flowable<File> compressFile(File file) {
        // 压缩文件
        return new Compressor(getContext())
                .compressToFileAsFlowable(file);
    }

    /**
     * 删除、更新未读消息
     */
    public void deletedNoReadMessage(int flag, String companyId, String userId, String baseId, int type) {
        // The flag argument is not used here; both outcomes only hide loading.
        mModel.deletedNoReadMessage(companyId, userId, baseId, type).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 查看和回复消息
     */
    public void opinionReadCommit(String opinionId) {
        // Fire-and-forget: success and failure both just clear the loading indicator.
        mModel.opinionReadCommit(opinionId).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                    }
                });
    }


    /**
     * 下载app
     *
     * @param downloadUrl 下载地址
     * @param dialog      进度弹窗
     * @param file        文件
     */
    public void downloadApp(String downloadUrl, ProgressDialog dialog,File file) {
        // An empty URL returns before the dialog is touched.
        if (TextUtils.isEmpty(downloadUrl)) return;
        // The max of 100 matches the percentages that downloadFile reports.
        dialog.setMax(100);
        // The blocking download runs on an io thread, and the result is handled on the main
        // thread, where the dialog is dismissed in both callbacks.
        Observable.just(downloadUrl)
                .subscribeOn(Schedulers.io())
                .map(url -> downloadFile(file, dialog, url))
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程 Android特有 AndroidSchedulers
                .subscribe(new RequestObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        dialog.dismiss();
                        // A zero-length file counts as a failed download, as does the onFailure
                        // path.
                        if (file.length() > 0) {
                            ((ObjectResultView<File>) view).getResult(file, 2, false);
                        } else {
                            view.showMessage("下载新版本失败");
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        dialog.dismiss();
                        view.showMessage("下载新版本失败");
                    }
                });
    }


    /**
     * Parses the named assets JSON into a SubListModel of ItemModel, records its lastDate in the
     * field, and emits the list items one by one.
     */
    private ObservableSource<ItemModel> loadLicenseList(Context context, String defaultJsonName) {
        String subListJson = FileUtils.readAssetsTxt(context, defaultJsonName);
        // TypeToken.getParameterized builds the generic SubListModel<ItemModel> type, so Gson
        // fills the list with ItemModel rather than maps.
        SubListModel subListModel = new Gson().fromJson(subListJson, TypeToken.getParameterized(SubListModel.class, ItemModel.class).getType());

        // Stored as a field because the stream carries only the items; showLicenseList reads it
        // later.
        lastDate = subListModel.getLastDate();
        return Observable.fromIterable(subListModel.getList());
    }

    private void showLicenseList(int requestCode, boolean isRefresh, List<ItemModel> itemModelList) {
        // The view must implement VarargResultView; it gets the code, refresh flag, date and items
        // in that order.
        view.hideLoading();
        ((VarargResultView) view).getResult(requestCode, isRefresh, lastDate, itemModelList);
    }

    private void showParseError(Throwable throwable) {
        view.hideLoading();
        view.showMessage("解析数据源失败，请稍后再试！");
    }

    /**
     * 解析开源许可数据
     * @param context               context
     * @param requestCode           requestcode
     * @param pullToRefresh         bool
     */
    public void getOpenSourceLicenseData(Context context, int requestCode, boolean pullToRefresh) {
        // The asset file name is the single value fed into loadLicenseList, and the emitted items
        // are collected into one list for showLicenseList. A parse error goes to showParseError,
        // which shows a message.
        addDispose(Observable.just("select_open_source_license.json")
                .subscribeOn(Schedulers.io())
                .flatMap(value -> loadLicenseList(context, value))
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemModelList -> showLicenseList(requestCode, pullToRefresh, itemModelList),
                        throwable -> showParseError(throwable)));
    }

    //返回用户信息数据
    public void updateUserLogin(String userId) {
        // A blank userId makes no request.
        if (TextUtils.isEmpty(userId)) return;
        mModel.updateUserLogin(userId).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> objectBaseResponse) {
                        // Success returns the response data with code -1; a server-side failure
                        // shows its message.
                        if (objectBaseResponse.isSuccess()) {
                            ((ObjectResultView<Object>) view).getResult(objectBaseResponse.getData(), -1, false);
                        } else {
                            view.showMessage(objectBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, references to the view, handler, permissions and license date
        // are dropped, so the presenter holds none of them after destroy.
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
        lastDate = null;
    }
}
