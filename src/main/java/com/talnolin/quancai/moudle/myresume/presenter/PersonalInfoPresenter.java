/*
 * Backs a resume personal-info screen: runtime permission prompts, loading the base info,
 * compressing and uploading photos, and saving the info back. Results reach the view through casts
 * to RequestView for permissions and ObjectResultView for data, so the attached view must
 * implement whichever interface a call uses. Image work runs as Flowable chains that compress on
 * an IO thread and block on repository calls inside flatMap. They then switch to the main thread
 * for callbacks. A successful save writes the vitae id and info to shared preferences through a
 * weak reference to the application and posts the saved bean on the vitae_info_tag bus tag.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.model.MyResumeRepository;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import org.simple.eventbus.EventBus;

public class PersonalInfoPresenter extends BasePresenter<MyResumeRepository> {
    /**
     * Passed to PermissionUtil with each permission request.
     */
    private RxErrorHandler errorHandler;
    /**
     * Weak reference to the application; preference writes are skipped when get() returns null.
     */
    private WeakReference contextRef;
    private RxPermissions rxPermissions;
    private IView view;

    /**
     * The view is fixed here, and its callbacks cast it to RequestView or ObjectResultView.
     */
    public PersonalInfoPresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions) {
        super(appComponent.repositoryManager().createRepository(MyResumeRepository.class));
        this.view = view;
        this.rxPermissions = rxPermissions;
        this.errorHandler = appComponent.rxErrorHandler();
        this.contextRef = new WeakReference(appComponent.application());
    }

    // 请求读取手机状态权限
    @Deprecated
    public void requestPhoneState(final int requestCode) {
        // On grant, the view receives the caller's requestCode so it can tell which request
        // succeeded.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要获取手机状态的权限请求失败");

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要获取手机状态的权限");
            }
        }, rxPermissions, errorHandler);
    }

    @Deprecated
    public void requestVideo(final int requestCode) {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // From API 33 on, the external-storage read and write pair is replaced by the separate
        // image and video media read permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO};
        }
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要相机权限");

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要相机权限");
            }
        }, rxPermissions, errorHandler, perms);
    }

    // 请求拍照照相权限
    public void requestPhoto(final int requestCode) {
        // Same callback pattern: a grant passes requestCode to RequestView, and both denial paths
        // show the same message.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要相机权限");


            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要相机权限");
            }
        }, rxPermissions, errorHandler);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup every held reference is cleared, so no method here may be called
        // on a destroyed presenter.
        super.onDestroy();
        this.view = null;
        this.rxPermissions = null;
        this.errorHandler = null;
        this.contextRef = null;
    }


    /******************账号信息********************/
    //查询基本信息
    public void selectVitaeBaseinfoByUserId(String userid) {
        // An empty id returns before the loading state is shown, so no hideLoading is needed.
        if (TextUtils.isEmpty(userid)) return;
        view.showLoading();
        addDispose(mModel.selectVitaeBaseinfoByUserId(userid)
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onSelectResponse, this::onSelectError));
    }

    /**
     * Loading is hidden first. A null response ends there, success passes the data with code 0 and
     * failure shows the server message.
     */
    private void onSelectResponse(BaseResponse response) {
        view.hideLoading();
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            ((ObjectResultView) view).getResult(response.getData(), 0, false);
        } else {
            view.showMessage(response.getMessage());
        }
    }

    /**
     * Errors only end the loading state; nothing is shown to the user.
     */
    private void onSelectError(Throwable throwable) {
        view.hideLoading();
    }

    // 压缩并上传图片后保存基本信息
    public void infoUpdateAndInsert(Context context, File imageFile, VitaeInfoBean baseinfoBean) {
        // The chain compresses, uploads, takes the URL, then saves the info with that URL. Both
        // network calls block inside flatMap on the IO thread, and only the final response is
        // observed on the main thread.
        view.showLoading();
        addDispose(new id.zelory.compressor.Compressor(context)
                .compressToFileAsFlowable(imageFile)
                .subscribeOn(Schedulers.io())
                .flatMap(file -> uploadCompressedFile(file))
                .map(response -> extractFileUrl(response))
                .flatMap(url -> updateWithAccessory(baseinfoBean, url))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onInfoUpdated(baseinfoBean, response), this::onInfoUpdateError));
    }

    private Publisher<BaseResponse> uploadCompressedFile(File compressedFile) {
        // blockingSingle waits on the IO thread for the repository's single response. An error, or
        // an empty or multi-item source, is thrown and ends the chain in onInfoUpdateError.
        BaseResponse result = mModel.uploadImage(compressedFile).blockingSingle();
        return Flowable.just(result);
    }

    // 上传失败时返回空串，继续保存基本信息
    private static String extractFileUrl(BaseResponse response) {
        if (response.isSuccess() && response.getData() != null) {
            return ((FileInfo) response.getData()).getFileurl();
        }
        return "";
    }

    private Publisher<BaseResponse> updateWithAccessory(VitaeInfoBean baseinfoBean, String url) {
        // An empty URL leaves the bean's existing accessory id in place, so a failed upload does
        // not clear it.
        if (!TextUtils.isEmpty(url)) {
            baseinfoBean.setAccessoryid(url);
        }
        // Blocks on the same IO thread as the upload; its response is what onInfoUpdated receives.
        BaseResponse result = mModel.infoUpdateAndInsert(baseinfoBean).blockingSingle();
        return Flowable.just(result);
    }

    private void onInfoUpdated(VitaeInfoBean baseinfoBean, BaseResponse response) {
        view.hideLoading();
        if (response.isSuccess()) {
            // Preferences are updated only while the application is reachable. The bus post and
            // the view result with code -1 happen either way.
            if (null != contextRef.get()) {
                SharedPrefUtils.save(((Context) contextRef.get()), "TAG_VATE_ID", baseinfoBean.getVitaeid());
                SharedPrefUtils.setVitaeInfoCache(((Context) contextRef.get()), baseinfoBean);
            }
            EventBus.getDefault().post(baseinfoBean, "vitae_info_tag");
            ((ObjectResultView) view).getResult(response.getData(), -1, false);
        } else {
            ToastUtils.showLong(response.getMessage());
        }
    }

    private void onInfoUpdateError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    // 签到获取积分
    public void insertSignForcredits(final int requestCode, int progress) {
        // A fixed locale keeps %d formatting of progress independent of the device locale.
        String url = String.format(Locale.CHINA,
                "http://api.jobs.example/app/v1/Signredits/insertSignForcredits?userId=USER_ID_PLACEHOLDER&sign=%d",
                progress);
        // Both outcomes hide loading. Success passes the JSON data with the caller's requestCode,
        // and failure shows the message.
        mModel.requestGetUrl(url)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onFailure(String message, int status) {
                        view.hideLoading();
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), requestCode, false);

                    }
                });
    }

    public void getInfoDetail(String vitaeid) {
        view.showLoading();
        // The result goes to the view with code 0 without an isSuccess check; errors only hide
        // loading.
        addDispose(mModel.getInfoDetail(vitaeid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onInfoDetailResult, this::onInfoDetailError));
    }

    private void onInfoDetailResult(BaseResponse response) {
        view.hideLoading();
        ((ObjectResultView) view).getResult(response.getData(), 0, false);
    }

    private void onInfoDetailError(Throwable throwable) {
        view.hideLoading();
    }

    public void uploadImage(Context context, int resultCode, File file) {
        // A missing or zero-length file returns at once, with no callback to the view.
        if (file == null || file.length() <= 0) {
            return;
        }
        // doOnSubscribe sits below subscribeOn(main), so showLoading runs on the main thread.
        // doFinally hides it after success, error or disposal.
        addDispose(new id.zelory.compressor.Compressor(context)
                .compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .flatMap(compressedFile -> uploadPhotoFlowable(compressedFile))
                .map(PersonalInfoPresenter::extractUploadUrl)
                .doOnSubscribe(subscription -> onUploadStart(subscription))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onUploadFinally())
                .subscribe(url -> onUploadSuccess(resultCode, url), this::onUploadError));
    }

    private static String extractUploadUrl(BaseResponse response) {
        // Response data is cast to FileInfo; null data throws here and the chain ends in
        // onUploadError.
        return ((FileInfo) response.getData()).getFileurl();
    }

    private Publisher<BaseResponse> uploadPhotoFlowable(File file) {
        BaseResponse result = mModel.uploadImage(file).blockingSingle();
        return Flowable.just(result);
    }

    private void onUploadStart(Subscription subscription) {
        view.showLoading();
    }

    private void onUploadFinally() {
        view.hideLoading();
    }

    private void onUploadSuccess(int resultCode, String uploadedUrl) {
        ((ObjectResultView) view).getResult(uploadedUrl, resultCode, false);
    }

    private void onUploadError(Throwable throwable) {
        // On failure the view gets a message, then a null URL with code -101.
        view.showMessage("图片上传失败");
        ((ObjectResultView) view).getResult(null, -101, false);
    }

    //修改基础信息后重新查询
    public void infoUpdateAndInsert(int resultCode, VitaeInfoBean vitaeInfoBean) {
        // Saves, then re-queries the base info by user id. The subscriber receives the re-queried
        // record, not the save response.
        mModel.infoUpdateAndInsert(vitaeInfoBean)
                .compose(RxSchedulers.applySchedulers(this, view))
                .flatMap(updateResponse -> selectAfterUpdate(vitaeInfoBean, updateResponse))
                .subscribe(new RequestObserver<BaseResponse<VitaeInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VitaeInfoBean> response) {
                        // On success the vitae id is stored only when both the context and the
                        // returned record exist. The record then goes to the view with the
                        // caller's resultCode.
                        view.hideLoading();
                        if (response.isSuccess()) {
                            VitaeInfoBean result = response.getData();
                            if (null != contextRef.get() && null != result)
                                SharedPrefUtils.save(((Context) contextRef.get()), "TAG_VATE_ID", result.getVitaeid());
                            ((ObjectResultView) view).getResult(result, resultCode, false);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer's error handling, loading is hidden and the
                        // generic error text is shown.
                        super.onError(e);
                        view.hideLoading();
                        ToastUtils.showLong(R.string.err_tip);
                    }
                });
    }

    private ObservableSource<BaseResponse<VitaeInfoBean>> selectAfterUpdate(VitaeInfoBean vitaeInfoBean, BaseResponse updateResponse) {
        // The update response is not inspected, so the re-query runs even when the save reports
        // failure, and its result decides what the subscriber sees.
        return mModel.selectVitaeBaseinfoByUserId(vitaeInfoBean.getUserid());
    }
}
