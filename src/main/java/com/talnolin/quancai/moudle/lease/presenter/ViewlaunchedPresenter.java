/*
 * Sends two kinds of listing request through ViewlaunchedRepository: deleting a listing by date
 * and house id, and fetching one listing by lineflow. Each call returns early on empty input and
 * runs its request through RxSchedulers.applySchedulers with this presenter and the view. Results
 * come back through a RequestObserver: a reply marked successful goes to the matching view
 * callback, and any other reply or a failure goes to showMessage.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.lease.databean.SinglehouseinformationBean;
import com.talnolin.quancai.moudle.lease.model.ViewlaunchedRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 已发起房源
 *
 */
public class ViewlaunchedPresenter extends BasePresenter<ViewlaunchedRepository> {
    private RxErrorHandler errorHandler;
    private com.talnolin.quancai.moudle.lease.presenter.ViewlaunchedPresenter.ViewlaunchedView view;
    private RxPermissions permissions;

    public ViewlaunchedPresenter(com.talnolin.quancai.moudle.lease.presenter.ViewlaunchedPresenter.ViewlaunchedView view, RxPermissions permissions, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ViewlaunchedRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.permissions = permissions;
    }

    public void DelectHouseDate(String date, String houseId) {

        // TextUtils.isEmpty treats null and "" alike. The request is skipped only when both values
        // are empty, so with date "" and houseId "12" it is still sent.
        if (TextUtils.isEmpty(date) && TextUtils.isEmpty(houseId)) {
            return;
        }

        mModel.delectHouseDatePost(date, houseId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel result) {
                        // A reply whose isSuccess is false shows the server's message instead of
                        // calling the success callback.
                        if (result.isSuccess()) {
                            view.delectHouseDateSuccess();
                        } else {
                            view.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // The error code is not used; only the message reaches the view.
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Fetches one listing for lineflow and hands its data to CompanyNameSuccess. A null or empty
     * lineflow sends nothing.
     */
    public void Singlehouseinformation(String lineflow) {
        if (TextUtils.isEmpty(lineflow)) {
            return;
        }

        mModel.SinglehouseinformationPost(lineflow)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<SinglehouseinformationBean>>() {
                    @Override
                    public void onSuccess(BaseModel<SinglehouseinformationBean> result) {
                        if (result.isSuccess()) {
                            view.CompanyNameSuccess(result.getData());
                        } else {
                            view.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the view after super.onDestroy clears the reference that both callbacks use.
        this.view = null;
        this.errorHandler = null;
        this.permissions = null;
    }

    /**
     * Callbacks this presenter drives; showMessage receives server messages and failure text from
     * both requests.
     */
    public interface ViewlaunchedView extends IView {

        /**
         * 删除已发布房源
         */
        void delectHouseDateSuccess();

        /**
         * Receives the data of a successful Singlehouseinformation reply.
         */
        void CompanyNameSuccess(SinglehouseinformationBean singlehouseinformationBean);

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);
    }
}
