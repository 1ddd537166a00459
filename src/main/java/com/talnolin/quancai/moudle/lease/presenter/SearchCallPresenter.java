/*
 * Runs a keyword search over community names and pages the results into a SearchCallAdapter,
 * sending every other filter as an empty string. postsearch starts a first-page search and
 * postsearchmore fetches the next page. isRefreshing and isLoadingMore stop a second call of the
 * same kind while one is pending, and pageNum is shared between the two. Each successful page is
 * also passed to the view through SearchCallView, so the view given to the constructor must
 * implement that interface. Requests run on the io scheduler, are registered with addDispose, and
 * report on the main thread.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.support.annotation.NonNull;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.moudle.lease.adapter.SearchCallAdapter;
import com.talnolin.quancai.moudle.lease.databean.SearchCallBean;
import com.talnolin.quancai.moudle.lease.model.HouseTenantFragmentRepository;
import com.talnolin.quancai.moudle.lease.request.IntentionSearchRequest;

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

public class SearchCallPresenter extends BasePresenter<HouseTenantFragmentRepository> {
    private IView view;
    private RxErrorHandler errorHandler;
    private SearchCallAdapter adapter;
    /**
     * Last page requested: 1 after postsearch, and incremented by postsearchmore before its
     * request is built.
     */
    private int pageNum = 1;
    private boolean isRefreshing;
    private  boolean   isLoadingMore;


    public SearchCallPresenter(IView view, AppComponent appComponent, SearchCallAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(HouseTenantFragmentRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
    }

    public void createSearchCall(IntentionSearchRequest request) {
        mModel.updateSelectfuzzyqueryData(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackRefresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<SearchCallBean>>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Only the refresh flag is cleared on this path; isLoadingMore and the
                        // loading indicator are left as they are.
                        isRefreshing = false;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseModel<List<SearchCallBean>> data) {
                        view.hideLoading();
                        // Cleared before the null check, so even a null body unlocks the next
                        // postsearch, while isLoadingMore is cleared only when the body is
                        // non-null.
                        isRefreshing = false;
                        if (data != null) {
                            // On success the adapter gets the full page and the view receives the
                            // same list through selectJobIntensionResult. On failure only the
                            // server message is shown.
                            if (data.isSuccess()) {
                                if (adapter != null) {
                                    adapter.setNewData(data.getData());
                                }
                                isRefreshing = false;
                                isLoadingMore = false;
                                ((SearchCallView) view).selectJobIntensionResult(data.getData());
                            }else {
                                view.showMessage(data.getMessage());
                                isRefreshing = false;
                                isLoadingMore = false;
                            }
                        }
                    }
                });
    }

    public void createSearchCalldata(IntentionSearchRequest request) {
        mModel.updateSelectfuzzyqueryData(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::trackLoadMore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<SearchCallBean>>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        isLoadingMore = false;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseModel<List<SearchCallBean>> data) {
                        view.hideLoading();
                        // Mirror of the refresh path: this flag is cleared first, while
                        // isRefreshing is reset only for a non-null body.
                        isLoadingMore = false;
                        if (data != null) {
                            if (data.isSuccess()) {
                                if (adapter != null) {
                                    // Reads pageNum when the response arrives. After postsearch
                                    // then postsearchmore it is 2 and the page is appended, but a
                                    // postsearch issued in between resets it to 1 and this page
                                    // replaces the list.
                                    if (pageNum == 1) {
                                        adapter.setNewData(data.getData());
                                    }else {
                                        adapter.addData(data.getData());
                                    }
                                }
                                isRefreshing = false;
                                isLoadingMore = false;
                                ((SearchCallView) view).selectJobIntensionResult(data.getData());
                            }else {
                                view.showMessage(data.getMessage());
                                isRefreshing = false;
                                isLoadingMore = false;
                            }
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.adapter = null;
    }

    public void postsearch(String keyword) {
        if (!isRefreshing) {
            pageNum = 1;
            isRefreshing = true;
            IntentionSearchRequest request = new IntentionSearchRequest();
            request.setCommunity(keyword);
            request.setPagenum(pageNum);
            // Only the keyword and page number vary; the remaining filters are empty strings here
            // and in postsearchmore.
            request.setCounty("");
            request.setHouseareamin("");
            request.setHouseareamax("");
            request.setDecoration("");
            request.setLeaseway("");
            request.setOrientation("");
            createSearchCall(request);
        }
    }

    public void postsearchmore(String keyword) {
        if (!isLoadingMore) {
            // No callback moves the page back, so a failed load-more leaves pageNum advanced and
            // the next call requests the page after it.
            pageNum++;
            isLoadingMore = true;
            IntentionSearchRequest request = new IntentionSearchRequest();
            request.setCommunity(keyword);
            request.setPagenum(pageNum);
            request.setCounty("");
            request.setHouseareamin("");
            request.setHouseareamax("");
            request.setDecoration("");
            request.setLeaseway("");
            request.setOrientation("");
            createSearchCalldata(request);
        }
    }

    /**
     * Both trackers do the same thing: they pass the disposable to addDispose so the base
     * presenter holds each request's subscription.
     */
    private void trackRefresh(Disposable disposable) {
        addDispose(disposable);
    }

    private void trackLoadMore(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * Callbacks the presenter invokes on the search screen; both request paths cast the stored
     * IView to this type on success.
     */
    public interface SearchCallView extends IView {
        void handleMessage(@NonNull Message message);
        void hideLoading();
        void showLoading();
        void showMessage(@NonNull String message);
        void showRecommendJobsEmpty();
        void selectJobIntensionResult(List<SearchCallBean> intensionResultBeans);
    }
}
