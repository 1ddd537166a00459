/*
 * Loads the paged conversation list into CommunicationAdapter and deletes single conversations.
 * requestList saves the page in effect before changing pageNum, so a failed or rejected request
 * puts it back. Rows whose hruserid equals a fixed literal are dropped before display.
 * CommunicationView adds refresh and reload hooks to the IView contract.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.content.Context;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.moudle.personal.adapter.CommunicationAdapter;
import com.talnolin.quancai.moudle.personal.model.NotificationRepository;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommunicationPersenter extends BasePresenter<NotificationRepository> {

    private CommunicationAdapter adapter;
    private List data;
    private CommunicationView view;
    /**
     * Page last loaded, starting at 1; load-more advances it and refresh resets it.
     */
    private int pageNum = 1;
    private RxErrorHandler errorHandler;


    public CommunicationPersenter(CommunicationView view, AppComponent appComponent, CommunicationAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(NotificationRepository.class));
        this.errorHandler=appComponent.rxErrorHandler();
        this.view=view;
        this.adapter = adapter;
    }


    /**
     * The row at position is removed only after the server confirms, so position must still point
     * to the same row when the reply arrives. Errors only hide the loading indicator.
     */
    public void deleteMessage(int position, String id) {
        mModel.deleteMessage(id).compose(RxSchedulers.applySchedulers(CommunicationPersenter.this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if(response.isSuccess()){
                            adapter.remove(position);
                        }else{view.showMessage(response.getMessage());}
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        view.hideLoading();
                    }
                });
    }

    public void requestList(final boolean isRefresh) {

        final List<NotificationBean> filteredList = new ArrayList<>();
        // Saved so a failure can restore it, e.g. loading more from page 3 sends 4 and returns to
        // 3 on error.
        final int lastPageNum = pageNum;
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;

        }

        if (pageNum < 1) {
            pageNum = 1;
        }
        data = adapter.getData();

        mModel.requestList(pageNum)
                .compose(RxSchedulers.applySchedulers(CommunicationPersenter.this))

                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotificationBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<NotificationBean>> response) {

                        // Refresh is closed on every reply. Success here means the code is exactly
                        // "1"; anything else restores the page and shows the server message.
                        view.onCloseRefresh();
                        if (!"1".equals(response.getCode())) {
                            pageNum = lastPageNum;
                            view.showMessage(response.getMessage());
                            return;
                        }
                        // Both branches apply the same hruserid filter; a refresh replaces the
                        // adapter data, while load-more appends after the existing rows.
                        if (isRefresh) {

                            for (int i = 0; response.getData().size() > i; i++) {
                                if (!"0000000000000000000000000".equals(response.getData().get(i).getHruserid()))
                                    filteredList.add(response.getData().get(i));
                                // 去除 0 的 hruserid
                            }

                            adapter.setNewData(filteredList);

                        } else {


                            for (int i = 0; response.getData().size() > i; i++) {
                                if (!"0000000000000000000000000".equals(response.getData().get(i).getHruserid()))
                                    filteredList.add(response.getData().get(i));
                                // 去除 0 的 hruserid
                            }
                            adapter.addData(filteredList);
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        // A failed request restores the page, closes the refresh and asks the view
                        // to show its reload state.
                        pageNum = lastPageNum;
                        view.onCloseRefresh();
                        view.showReload();

                    }
                });
    }

    /**
     * Contract the owning screen implements: besides the IView messages and loading, it supplies a
     * Context and handles closing the refresh and reloading.
     */
    public interface CommunicationView extends IView {
        Context getContext();

        //关闭刷新
        void onCloseRefresh();
        //刷新列表重新加载
        void showReload();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showMessage(@android.support.annotation.NonNull String message);

        @Override
        void handleMessage(@android.support.annotation.NonNull Message message);
    }
}
