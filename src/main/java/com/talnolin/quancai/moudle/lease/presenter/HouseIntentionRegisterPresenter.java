/*
 * Drives the check-in intention form through PrivateHousingRepository. Registering and changing an
 * intention both subscribe on the io scheduler, deliver on the Android main thread and register
 * their Disposable with the presenter through doOnSubscribe. Deletion instead composes
 * RxSchedulers.applySchedulers with this presenter and the view. Results come back through the
 * HouseIntentionRegisterView callbacks. onDestroy clears the view, so calls are only valid between
 * construction and destroy.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.lease.databean.IntentDtailsBean;
import com.talnolin.quancai.moudle.lease.databean.IntentionRegisterBean;
import com.talnolin.quancai.moudle.lease.model.PrivateHousingRepository;
import com.talnolin.quancai.moudle.lease.request.IntentionRegisterRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

public class HouseIntentionRegisterPresenter extends BasePresenter<PrivateHousingRepository> {
    /**
     * Cleared in onDestroy; the callbacks below call it directly.
     */
    private HouseIntentionRegisterPresenter.HouseIntentionRegisterView view;
    private RxErrorHandler errorHandler;
    private RxPermissions permissions;


    /**
     * Success answers createHouseIntentionChange, createOrUpdateCompanyInfoSuccess answers
     * createHouseIntentionRegister, and delectSuccess answers delect; the view must implement all
     * of them.
     */
    public interface HouseIntentionRegisterView extends IView {

        void Success();
        void createOrUpdateCompanyInfoSuccess();
        void delectSuccess();
        void onUploadSuccess();

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);
    }

    /**
     * The repository comes from the app's repository manager and becomes mModel in BasePresenter;
     * the error handler is taken from the same component.
     */
    public HouseIntentionRegisterPresenter(HouseIntentionRegisterView view, RxPermissions permissions, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(PrivateHousingRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.permissions = permissions;
    }

    /**
     * 修改入住意向
     * @param intentionRegisterRequest
     */
    public void createHouseIntentionChange(IntentionRegisterRequest intentionRegisterRequest) {

        // The request runs on io and callbacks run on the main thread. doOnSubscribe hands the
        // Disposable to the presenter as soon as the subscription starts, so it is tracked while
        // the request is still in flight.
        mModel.createChange(intentionRegisterRequest).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(this::bindChangeDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<IntentionRegisterBean>>() {

                    @Override
                    public void onSuccess(BaseModel<IntentionRegisterBean> createCompanyInfoBaseModel) {
                        // The loading state is closed on both success and failure, so the view
                        // never stays in its loading state after an answer arrives.
                        view.hideLoading();

                        // Only the response code is logged; the view is told of success whenever
                        // RequestObserver routes the reply to onSuccess.
                        Timber.d(createCompanyInfoBaseModel.getCode() + "=测试数据");
                        view.Success();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // The failure message is logged and also shown to the user, after loading
                        // is hidden.
                        Timber.d(msg + "");
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }
    /**
     * 入住意向
     * @param intentionRegisterRequest
     */
    public void createHouseIntentionRegister(IntentionRegisterRequest intentionRegisterRequest) {

        // Same pipeline as createHouseIntentionChange, but it calls the register endpoint and
        // reports through createOrUpdateCompanyInfoSuccess.
        mModel.createIntentionRegister(intentionRegisterRequest).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(this::bindRegisterDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<IntentionRegisterBean>>() {

                    @Override
                    public void onSuccess(BaseModel<IntentionRegisterBean> createCompanyInfoBaseModel) {
                        view.hideLoading();

                        Timber.d(createCompanyInfoBaseModel.getCode() + "=测试数据");
                        view.createOrUpdateCompanyInfoSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        Timber.d(msg + "");
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * A null or empty status returns before any request is made, and the view gets no callback.
     */
    public void delect(String status,String residentId) {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        mModel.delectPost(status, residentId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<IntentDtailsBean>>() {

                    @Override
                    public void onSuccess(BaseModel<IntentDtailsBean> profileBaseModel) {

                        // A null model is ignored. A model that reports success triggers
                        // delectSuccess; otherwise the server's message is shown.
                        if (profileBaseModel != null) {
                            if (profileBaseModel.isSuccess()) {
                                view.delectSuccess();
                            } else {
                                view.showMessage(profileBaseModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Transport or parsing failures reach the user as RequestObserver's
                        // message.
                        view.showMessage(msg);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base class is cleaned up first; then the view, handler and permissions references
        // are dropped so the screen can be collected.
        super.onDestroy();
        view = null;
        errorHandler = null;
        permissions = null;
    }


    /**
     * Both helpers only forward to addDispose; they exist so each chain can pass a method
     * reference to doOnSubscribe.
     */
    private void bindChangeDisposable(Disposable disposable) {
        addDispose(disposable);
    }
    private void bindRegisterDisposable(Disposable disposable) {
        addDispose(disposable);
    }
}
