/*
 * Runs a paged name search through HouseTenantFragmentRepository and pushes each page to an
 * optional list adapter and to the view. postsearch resets the shared page counter to 1 and sends
 * that page, while postsearchmore advances the counter and sends the next one. Two flags allow at
 * most one plain search and one load-more in flight at a time. Replies arrive on the Android main
 * thread, where they clear those flags, and every subscription is handed to addDispose.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.support.annotation.NonNull;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.moudle.lease.adapter.SearchIntentionCallAdapter;
import com.talnolin.quancai.moudle.lease.databean.SelectNameLikeBean;
import com.talnolin.quancai.moudle.lease.model.HouseTenantFragmentRepository;
import com.talnolin.quancai.moudle.lease.request.LikeNameRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchIntentionCallPresenter extends BasePresenter<HouseTenantFragmentRepository> {
    /**
     * Taken from the AppComponent and passed to each ErrorHandleSubscriber, which routes stream
     * errors to it.
     */
    private RxErrorHandler errorHandler;
    private IView view;
    /**
     * Set when a search starts. A non-null reply clears it together with loadMoreInFlight,
     * whether the reply reports success or not; a null body or an error clears it alone.
     */
    private boolean searchInFlight;
    /**
     * Guards postsearchmore; it is cleared by a load-more error and by any non-null reply of
     * either request kind.
     */
    private boolean loadMoreInFlight;
    /**
     * Page last requested. postsearch sets it to 1 and postsearchmore adds one before sending, so
     * after a search and then two load-mores it is 3.
     */
    private int pageNum = 1;
    /**
     * Null when built with the two-argument constructor or after onDestroy; every reply handler
     * checks it before touching the list.
     */
    private SearchIntentionCallAdapter adapter;

    public SearchIntentionCallPresenter(IView view, AppComponent appComponent, SearchIntentionCallAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(HouseTenantFragmentRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
    }

    /**
     * Leaves the adapter null, so replies reach the view only through selectJobIntensionResult.
     */
    public SearchIntentionCallPresenter(IView view, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(HouseTenantFragmentRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;

    }

    @Override
    public void onDestroy() {
        // Nulling view and adapter after super.onDestroy drops the references that the reply
        // handlers read.
        super.onDestroy();
        this.view = null;
        this.adapter = null;
    }

    public void postsearch(String likeName) {
        // A second call while a search is pending is dropped, not queued, and its likeName is
        // lost.
        if (searchInFlight) {
            return;
        }
        pageNum = 1;
        searchInFlight = true;
        LikeNameRequest likeNameRequest = new LikeNameRequest();
        likeNameRequest.setLikename(likeName);
        likeNameRequest.setPagenum(pageNum);
        createTenantinFormation(likeNameRequest);
    }

    public void postsearchmore(String likeName) {
        if (loadMoreInFlight) {
            return;
        }
        // The counter advances before the request is sent, and no handler here lowers it again, so
        // a failed load-more is followed by a request for the page after it.
        pageNum = pageNum + 1;
        loadMoreInFlight = true;
        LikeNameRequest likeNameRequest = new LikeNameRequest();
        likeNameRequest.setLikename(likeName);
        likeNameRequest.setPagenum(pageNum);
        createTenantinFormationdata(likeNameRequest);
    }

    /**
     * Sends the request on the io scheduler and handles the reply on the main thread. A successful
     * first page always replaces the adapter contents.
     */
    public void createTenantinFormation(LikeNameRequest request) {
        mModel.updateTenantinFormationData(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackSearchDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<SelectNameLikeBean>>>(errorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Cleared before super.onError so that a failing search does not block
                        // later postsearch calls.
                        searchInFlight = false;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseModel<List<SelectNameLikeBean>> data) {
                        view.hideLoading();
                        // A null body hides loading and ends the search. A non-success reply
                        // shows the server message instead of touching the list.
                        if (data == null) {
                            searchInFlight = false;
                        } else {
                            if (data.isSuccess()) {
                                if (adapter != null) {
                                    adapter.setNewData(data.getData());
                                }
                                searchInFlight = false;
                                loadMoreInFlight = false;
                                ((SearchIntentionCallPresenter.SearchIntentionView) view).
                                        selectJobIntensionResult(data.getData());
                            } else {
                                view.showMessage(data.getMessage());
                                searchInFlight = false;
                                loadMoreInFlight = false;
                            }
                        }
                    }
                });
    }

    /**
     * Works like createTenantinFormation, but appends the page unless the counter reads 1 when the
     * reply arrives.
     */
    public void createTenantinFormationdata(LikeNameRequest request) {
        mModel.updateTenantinFormationData(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackSearchMoreDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<SelectNameLikeBean>>>(errorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        loadMoreInFlight = false;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseModel<List<SelectNameLikeBean>> data) {
                        view.hideLoading();
                        if (data == null) {
                            loadMoreInFlight = false;
                        } else {
                            if (data.isSuccess()) {
                                view.hideLoading();
                                if (adapter != null) {
                                    // pageNum is read when the reply arrives, not when the request
                                    // was sent. If postsearch resets it to 1 in between, this page
                                    // replaces the list instead of being appended.
                                    if (pageNum == 1) {
                                        adapter.setNewData(data.getData());
                                    } else {
                                        adapter.addData(data.getData());
                                    }
                                }
                                searchInFlight = false;
                                loadMoreInFlight = false;
                                ((SearchIntentionView) view).
                                        selectJobIntensionResult(data.getData());
                            } else {
                                view.showMessage(data.getMessage());
                                searchInFlight = false;
                                loadMoreInFlight = false;
                            }
                        }
                    }
                });
    }

    /**
     * Contract the view must meet for the casts in both reply handlers; selectJobIntensionResult
     * receives the list from each successful reply.
     */
    public interface SearchIntentionView extends IView {

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        void selectJobIntensionResult(List<SelectNameLikeBean> result);

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);
    }

    /**
     * Both trackers hand the subscription to the base presenter through addDispose and differ only
     * in name.
     */
    private void trackSearchDisposable(Disposable d) {
        addDispose(d);
    }

    private void trackSearchMoreDisposable(Disposable d) {
        addDispose(d);
    }
}
