/*
 * Backs the intention detail page with ViewlaunchedRepository: it loads one record's details and
 * deletes the record. Both calls skip the request when their first argument is empty. Both compose
 * RxSchedulers.applySchedulers with this presenter and the view, and both subscribe a
 * RequestObserver. Replies that report success go to CompanyNameSuccess or delectSuccess; any
 * other reply shows a message. onDestroy clears the view, so calls belong between construction and
 * destroy.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.lease.databean.IntentDtailsBean;
import com.talnolin.quancai.moudle.lease.model.ViewlaunchedRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class IntentDetailsPresenter extends BasePresenter<ViewlaunchedRepository> {
    /**
     * Set in the constructor and cleared in onDestroy; both request callbacks call it.
     */
    private IntentDetailsPresenter.IntentDetailsView view;
    private RxErrorHandler errorHandler;
    private RxPermissions permissions;


    /**
     * CompanyNameSuccess receives the loaded details; delectSuccess signals a completed delete.
     */
    public interface IntentDetailsView extends IView {

        void CompanyNameSuccess(IntentDtailsBean intentDtailsBean);
        void delectSuccess();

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
     * The repository comes from the app component and becomes mModel; the error handler and
     * permissions are stored as given.
     */
    public IntentDetailsPresenter(IntentDetailsView view, RxPermissions permissions, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ViewlaunchedRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.permissions = permissions;
    }

    /**
     * The value named status is passed as the residentId argument of IntentionDetailsPost; an
     * empty value returns with no request and no callback.
     */
    public void IntentionDetails(String status) {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        mModel.IntentionDetailsPost(status)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<IntentDtailsBean>>() {

                    @Override
                    public void onSuccess(BaseModel<IntentDtailsBean> profileBaseModel) {

                        // A null model is ignored. On success the data, which may itself be null,
                        // goes to CompanyNameSuccess; otherwise the server message is shown.
                        if (profileBaseModel != null) {
                            if (profileBaseModel.isSuccess()) {
                                view.CompanyNameSuccess(profileBaseModel.getData());
                            }
                            else {
                                view.showMessage(profileBaseModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failures reported by RequestObserver are shown as its message.
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Returns silently when status is null or empty; otherwise both strings are passed to
     * delectPost in the order received here.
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

                        // Only a model that reports success triggers delectSuccess; a failed model
                        // shows its message, and a null one is ignored.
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
                        // Failures reported by RequestObserver are shown to the user as its
                        // message.
                        view.showMessage(msg);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the references are dropped so a destroyed page is not
        // kept alive.
        super.onDestroy();
        view = null;
        errorHandler = null;
        permissions = null;
    }
}
