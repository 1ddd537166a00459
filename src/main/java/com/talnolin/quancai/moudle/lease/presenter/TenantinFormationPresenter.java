/*
 * Loads a filtered, paged list of listings from MyHouseRepository into a list adapter. refreshList
 * builds an IntentionRecord from eight filter strings with page 1 and replaces the list.
 * loadMoreList advances a shared page counter and appends the next page. Two flags stop a second
 * refresh or load-more from starting while one of the same kind is pending, and replies clear them
 * on the main thread. A load-more reply remembers the page it asked for and skips the adapter if
 * the counter has moved since then.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.moudle.lease.adapter.TenantinFormationFragmentAdapter;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;
import com.talnolin.quancai.moudle.lease.model.MyHouseRepository;
import com.talnolin.quancai.moudle.lease.request.IntentionRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TenantinFormationPresenter extends BasePresenter<MyHouseRepository> {
    private RxErrorHandler errorHandler;
    private IView view;
    private TenantinFormationFragmentAdapter adapter;
    /**
     * Set by refreshList. It is cleared by a refresh error or by any non-null reply of either
     * kind.
     */
    private boolean searchInFlight;
    private boolean loadMoreInFlight;
    /**
     * Page last requested: 1 after refreshList, then 2, 3 and so on after each loadMoreList.
     */
    private int pageNum = 1;

    public TenantinFormationPresenter(IView view, AppComponent appComponent, TenantinFormationFragmentAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(MyHouseRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.adapter = null;
    }

    public void refreshList(String city, String county, String housetyperoom, String houseareamin, String houseareamax, String leaseway, String decoration, String orientation) {
        // A refresh requested while one is pending is ignored, and the filter values of that call
        // are lost.
        if (searchInFlight) {
            return;
        }
        pageNum = 1;
        searchInFlight = true;
        IntentionRecord intentionRecord = new IntentionRecord();
        intentionRecord.setCity(city);
        intentionRecord.setCounty(county);
        intentionRecord.setDecoration(decoration);
        intentionRecord.setHouseareamax(houseareamax);
        intentionRecord.setHouseareamin(houseareamin);
        intentionRecord.setHousetyperoom(housetyperoom);
        intentionRecord.setLeaseway(leaseway);
        intentionRecord.setOrientation(orientation);
        intentionRecord.setPagenum(pageNum);
        createTenantinFormation(intentionRecord);
    }

    public void loadMoreList(String city, String county, String housetyperoom, String houseareamin, String houseareamax, String leaseway, String decoration, String orientation) {
        if (loadMoreInFlight) {
            return;
        }
        // The counter advances before the request, and nothing here lowers it when the request
        // fails.
        pageNum = pageNum + 1;
        loadMoreInFlight = true;

        IntentionRecord intentionRecord = new IntentionRecord();
        intentionRecord.setCity(city);
        intentionRecord.setCounty(county);
        intentionRecord.setDecoration(decoration);
        intentionRecord.setHouseareamax(houseareamax);
        intentionRecord.setHouseareamin(houseareamin);
        intentionRecord.setHousetyperoom(housetyperoom);
        intentionRecord.setLeaseway(leaseway);
        intentionRecord.setOrientation(orientation);
        intentionRecord.setPagenum(pageNum);
        createTenantinFormationloadmore(intentionRecord);

    }


    /**
     * Every successful reply replaces the adapter contents. A null body hides loading but leaves
     * both flags as they are.
     */
    public void createTenantinFormation(IntentionRecord intentionRecord) {
        mModel.updateTenantinFormationData(intentionRecord)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackTenantDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<TenantinFormationBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseModel<List<TenantinFormationBean>> data) {
                        view.hideLoading();
                        if (data != null) {
                            if (data.isSuccess()) {
                                if (adapter != null) {
                                    adapter.setNewData(data.getData());
                                }
                                // Clears loadMoreInFlight too, so a refresh reply also re-enables
                                // load-more.
                                searchInFlight = false;
                                loadMoreInFlight = false;
                            } else {
                                view.showMessage(data.getMessage());
                                searchInFlight = false;
                                loadMoreInFlight = false;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        searchInFlight = false;
                        // The view is checked here because onDestroy may have nulled it before the
                        // error arrives.
                        if (view != null) {
                            view.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }

    public void createTenantinFormationloadmore(IntentionRecord intentionRecord) {
        // Captured at send time so the reply can compare it with the live counter. Example: page 3
        // is requested, and the user refreshes (counter back to 1) before it answers; 3 != 1, so
        // the stale page is dropped instead of being appended below the fresh page 1.
        final int requestedPage = pageNum;
        mModel.updateTenantinFormationData(intentionRecord)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackTenantMoreDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<TenantinFormationBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseModel<List<TenantinFormationBean>> data) {
                        view.hideLoading();
                        if (data != null) {
                            if (data.isSuccess()) {
                                if (adapter != null && requestedPage == pageNum) {
                                    // Through loadMoreList the counter is at least 2 here. This
                                    // branch replaces the list only when this public method is
                                    // called directly while the counter is 1.
                                    if (pageNum == 1) {
                                        adapter.setNewData(data.getData());
                                    } else {
                                        adapter.addData(data.getData());
                                    }
                                }
                                // The flags are cleared even when a stale page was dropped.
                                searchInFlight = false;
                                loadMoreInFlight = false;
                            } else {
                                view.showMessage(data.getMessage());
                                searchInFlight = false;
                                loadMoreInFlight = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the load-more flag is cleared; a pending refresh keeps its own
                        // flag.
                        loadMoreInFlight = false;
                        if (view != null) {
                            view.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * Both trackers pass the subscription to addDispose and differ only in name.
     */
    private void trackTenantDisposable(Disposable d) {
        addDispose(d);
    }

    private void trackTenantMoreDisposable(Disposable d) {
        addDispose(d);
    }


}
