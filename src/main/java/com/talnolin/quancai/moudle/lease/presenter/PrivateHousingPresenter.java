/*
 * Drives the private housing edit screen: it deletes a housing record, submits create or update
 * requests, and uploads a batch of photos whose server URLs are joined into one string. The create
 * and update calls and the photo batch run on the io scheduler and report back on the Android main
 * thread. Each of their subscriptions is registered through addDispose. Photo upload compresses
 * each file, uploads it, extracts the returned URL and collects every URL into one list before
 * calling the view. pendingUploads and photoUrls carry that batch state between uploadPhoto and
 * its callbacks.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.lease.databean.PrivateHousingBean;
import com.talnolin.quancai.moudle.lease.model.PrivateHousingRepository;
import com.talnolin.quancai.moudle.lease.request.PrivateHousingRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PrivateHousingPresenter extends BasePresenter<PrivateHousingRepository> {
    private PrivateHousingView view;
    private RxErrorHandler errorHandler;
    private RxPermissions rxPermissions;
    /**
     * Holds the joined URLs of the latest batch, and uploadPhoto replaces it, so starting a new
     * batch discards the previous result.
     */
    private StringBuffer photoUrls = new StringBuffer();
    /**
     * Set to 1 by uploadPhoto for a non-empty batch and back to 0 when the collected list arrives,
     * and checkUploadComplete reports only at 0.
     */
    private AtomicInteger pendingUploads = new AtomicInteger(0);

    public PrivateHousingPresenter(PrivateHousingView view, RxPermissions rxPermissions, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(PrivateHousingRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    public void DelectHouseDate(String housingid, String companyId) {
        // Returns only when both ids are empty, so a call with just one of them still reaches the
        // server. On success the view is given the companyId, not the housing id.
        if (TextUtils.isEmpty(housingid) && TextUtils.isEmpty(companyId)) return;
        mModel.delectHouseDatePost(housingid, companyId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel data) {
                        if (data.isSuccess()) {
                            view.delectHouseDateSuccess(companyId);
                        }else {
                            view.showMessage(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    public void createOrUpdatePrivateHousingInfo(PrivateHousingRequest param) {
        // Any response the RequestObserver passes to onSuccess is reported as success, since the
        // body's own success flag is not read here. Both outcomes hide the loading indicator.
        mModel.createPrivateHousing(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<PrivateHousingBean>>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<PrivateHousingBean> data) {
                        view.hideLoading();
                        view.createOrUpdateCompanyInfoSuccess();
                    }
                });
    }


    public void createUpdateHousingInfo(PrivateHousingRequest param){
        // Same pipeline as createOrUpdatePrivateHousingInfo, but it calls createUpdateHousing on
        // the repository and ends in createInfoSuccess.
        mModel.createUpdateHousing(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<PrivateHousingBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<PrivateHousingBean> data) {
                        view.hideLoading();
                        view.createInfoSuccess();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
        this.photoUrls = null;
    }


    public void uploadPhoto(Context mContext, List<File> mPhotos){
        // The counter and buffer are reset on every call, and a null or empty list leaves both
        // reset and sends no view callback.
        pendingUploads.set(0);
        photoUrls = new StringBuffer("");
        if (mPhotos != null && mPhotos.size() > 0) {
            pendingUploads.incrementAndGet();
        }
        if (mPhotos != null && mPhotos.size() > 0) {
            addDispose(Flowable.fromIterable(mPhotos)
                    .subscribeOn(Schedulers.io())
                    .flatMap(file -> compressFile(mContext,file))
                    .flatMap(file -> uploadFile(file))
                    .map(PrivateHousingPresenter::extractFileUrl)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            files ->  onPhotoUrlsCollected(files),
                            throwable -> onUploadError(throwable)
                    ));
        }

    }
    private void onPhotoUrlsCollected(List<String> files) {
        pendingUploads.decrementAndGet();
        for (int i = 0; i < files.size(); i++) {
            photoUrls.append(files.get(i)+";");
        }
        // Removes the separator after the last URL: for example, ["a","b"] builds "a;b;", which is
        // trimmed to "a;b".
        photoUrls.delete(photoUrls.length()-1,photoUrls.length());
        checkUploadComplete();
    }
    private void onUploadError(Throwable throwable) {
        view.hideLoading();
        view.showMessage("展示图片上传失败");
    }
    private void checkUploadComplete() {
        // Loading is shown before the counter is checked, and this method itself never hides it.
        view.showLoading();
        if (pendingUploads.get() == 0) {
            view.onUploadPhotoSuccess(photoUrls.toString());
        }
    }

    private static Flowable<File> compressFile(Context context,File file) {
        return  new Compressor(context)
                .compressToFileAsFlowable(file);
    }

    private Flowable<BaseResponse> uploadFile(File file) {
        // blockingSingle blocks the calling thread until the repository observable emits exactly
        // one item and completes. It throws if there are none or more than one, and that error
        // fails the whole batch.
        return Flowable.just((BaseResponse) mModel.uploadImage(file).blockingSingle());
    }
    private static String extractFileUrl(BaseResponse response) {
        // The response data must be a FileInfo; any other type throws ClassCastException inside
        // map, which ends the batch in onUploadError.
        return ((FileInfo)response.getData()).getFileurl();
    }

    /**
     * Callbacks this presenter invokes on the screen; the instance passed to the constructor is
     * held until onDestroy clears it.
     */
    public interface PrivateHousingView extends IView {
        void handleMessage(@NonNull Message message);
        void hideLoading();
        void showLoading();
        void showMessage(@NonNull String message);
        /** 拍照*/
        void takePhoto();

        void onDownloadCertificatesId(String id);
        void createOrUpdateCompanyInfoSuccess();
        void createInfoSuccess();
        void CompanyNameSuccess();
        void onUploadPhotoSuccess(String url);
        void delectHouseDateSuccess(String urls);
    }
}
