/*
 * Loads paged, filtered room listings into a RoomInformationFragmentAdapter. refreshList and
 * loadMoreList turn ten filter strings into a RoomInformationRequest and use isRefreshing and
 * isLoadingMore to refuse overlapping calls of the same kind. They then hand off to two
 * near-identical request methods that differ only in whether the result replaces or extends the
 * adapter's data. Every outcome of either request clears both flags and hides loading, so a
 * response to one kind of request also unlocks the other. Requests run on the io scheduler, are
 * registered with addDispose, and report on the main thread.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.moudle.lease.adapter.RoomInformationFragmentAdapter;
import com.talnolin.quancai.moudle.lease.databean.RoomInformationBean;
import com.talnolin.quancai.moudle.lease.model.MyHouseRepository;
import com.talnolin.quancai.moudle.lease.request.RoomInformationRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RoomInformationPresenter extends BasePresenter<MyHouseRepository> {
    private IView view;
    private RxErrorHandler errorHandler;
    private RoomInformationFragmentAdapter adapter;
    /**
     * Page last requested: set to 1 by refreshList and incremented by loadMoreList before the
     * request is built.
     */
    private int pageNum = 1;
    /**
     * Set before a request goes out and cleared in every onNext and onError; while a flag is set,
     * the matching list method does nothing.
     */
    private boolean isRefreshing;
    private  boolean   isLoadingMore;
    public RoomInformationPresenter(IView view, AppComponent appComponent, RoomInformationFragmentAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(MyHouseRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
    }

    public void createTenantinFormation(RoomInformationRequest request) {
        mModel.updateRoomInformationData(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackRefresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<RoomInformationBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseModel<List<RoomInformationBean>> data) {
                        // Success replaces the adapter's list with this page. A null adapter, as
                        // after onDestroy, skips the update, but the flags are still cleared.
                        if (data.isSuccess()){
                            view.hideLoading();
                            if (adapter != null) {
                                adapter.setNewData(data.getData());
                            }
                            isRefreshing  = false;
                              isLoadingMore =false;
                        }else {
                            view.hideLoading();
                            view.showMessage(data.getMessage());
                            isRefreshing  = false;
                            isLoadingMore =false;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        isRefreshing  = false;
                        isLoadingMore =false;
                        view.hideLoading();
                        // The flags are cleared before the throwable is handed to
                        // ErrorHandleSubscriber, so the next refresh or load-more can start
                        // regardless of what the error handler shows.
                        super.onError(t);
                    }
                });
    }

    private void trackRefresh(Disposable disposable) {
        addDispose(disposable);
    }

    public void createTenantinFormationloadmore(RoomInformationRequest request) {
        mModel.updateRoomInformationData(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackLoadMore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<RoomInformationBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseModel<List<RoomInformationBean>> data) {
                        if (data.isSuccess()){
                            view.hideLoading();
                            if (adapter != null) {
                                // pageNum is read when the response arrives. If refreshList reset
                                // it to 1 meanwhile, this page replaces the list; otherwise, for
                                // example at pageNum 2, it is appended after page 1.
                                if (pageNum == 1) {
                                    adapter.setNewData(data.getData());
                                }else {
                                    adapter.addData(data.getData());
                                }
                            }
                            isRefreshing  = false;
                            isLoadingMore =false;
                        }else {
                            view.hideLoading();
                            view.showMessage(data.getMessage());
                            isRefreshing  = false;
                            isLoadingMore =false;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        isRefreshing  = false;
                        isLoadingMore =false;
                        view.hideLoading();
                        super.onError(t);
                    }
                });
    }

    private void trackLoadMore(Disposable disposable) {
        addDispose(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.adapter = null;
    }

    /**
     * Parameters do not map to request fields by name: Region goes to county, RentalModel to
     * housetyperoom, and LeaseType to rentway.
     */
    public void refreshList(String City, String Region, String SquareMinimum, String SquareMaximum, String RentalModel, String MinimumRent, String RentalMaximum, String LeaseType, String DecorationStatus, String Orientation) {
        // A call made while a refresh is pending is dropped entirely, with no queued retry.
        if (!isRefreshing) {
            pageNum = 1;
            isRefreshing = true;
            RoomInformationRequest request = new RoomInformationRequest();
            request.setCity(City);
            request.setCounty(Region);
            request.setAremax(SquareMaximum);
            request.setAreamin(SquareMinimum);
            request.setRentway(LeaseType);
            request.setDecoration(DecorationStatus);
            request.setExpectedrentmax(RentalMaximum);
            request.setHousetyperoom(RentalModel);
            request.setExpectedrentmin(MinimumRent);
            request.setOrientation(Orientation);
            request.setPagenum(pageNum);
            createTenantinFormation(request);
        }
    }

    public void loadMoreList(String City, String Region, String SquareMinimum, String SquareMaximum, String RentalModel, String MinimumRent, String RentalMaximum, String LeaseType, String DecorationStatus, String Orientation) {
        if (!isLoadingMore) {
            // The page is advanced before the request, and no callback moves it back. After a
            // failed load-more the next call asks for the page after the failed one: for example,
            // if page 2 fails, the next load-more requests page 3.
            pageNum++;
            isLoadingMore = true;
            RoomInformationRequest request = new RoomInformationRequest();
            request.setCity(City);
            request.setCounty(Region);
            request.setAremax(SquareMaximum);
            request.setAreamin(SquareMinimum);
            request.setRentway(LeaseType);
            request.setDecoration(DecorationStatus);
            request.setExpectedrentmax(RentalMaximum);
            request.setHousetyperoom(RentalModel);
            request.setExpectedrentmin(MinimumRent);
            request.setOrientation(Orientation);
            request.setPagenum(pageNum);
            createTenantinFormationloadmore(request);
        }
    }
}
