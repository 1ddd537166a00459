package com.talnolin.quancai.moudle.main.presenter;

import android.support.annotation.NonNull;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.model.BrowseRecordListRepository;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 浏览记录列表 Presenter
 */
public class BrowseRecordListPresenter extends BasePresenter<BrowseRecordListRepository> {

    private BrowseRecordView view;
    private MainPostOrTalentAdapter adapter;
    /**
     * This is the adapter's own list, so changes made through it appear in the adapter.
     */
    private List data;

    private int pageNum = 1;

    public BrowseRecordListPresenter(BrowseRecordView view, AppComponent appComponent,
                                     MainPostOrTalentAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(BrowseRecordListRepository.class));
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references on destroy lets the view and adapter be garbage collected.
        this.view = null;
        this.data = null;
        this.adapter = null;
    }

    public interface BrowseRecordView extends IView {

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        void isHasDataToLoadMore(boolean hasMoreData);

        void showDataLayout();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);

        void showNetErrorLayout();

        void showNoDataLayout();
    }

    public void requestData(boolean refresh, int oldOrNew, String longitude, String latitude) {
        // The adapter's list is fetched again on every request, so data always refers to the
        // current one.
        this.data = adapter.getData();
        final int lastPageNum = pageNum;
        if (refresh) {
            // pageNum changes before the request is sent. On failure it returns to its earlier value,
            // so if page 2 fails, pageNum returns to 1 and the next load-more asks for 2 again.
            pageNum = 1;
        } else {
            pageNum++;
        }
        PostListRequestBean bean = new PostListRequestBean();
        bean.setPagenum(Integer.toString(pageNum));
        // Coordinates are sent only when oldOrNew is 0.
        if (oldOrNew == 0) {
            bean.setLongitude(longitude);
            bean.setLatitude(latitude);
        }
        mModel.requestDataFromNet(oldOrNew, bean)
                .compose(RxSchedulers.applySchedulers(this, view, true))
                .subscribe(new RequestObserver() {

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showNetErrorLayout();
                        pageNum = lastPageNum;
                    }

                    @Override
                    public void onSuccess(Object response) {
                        view.hideLoading();
                        if (response instanceof BaseResponse) {
                            BaseResponse postListResultBean = (BaseResponse) response;
                            // Only a response with code "1" and non-null data changes the list or
                            // the load-more state. A refresh replaces the list and a load-more appends.
                            if ("1".equals(postListResultBean.getCode()) && postListResultBean.getData() != null) {

                                List dataList = (List) postListResultBean.getData();
                                if (!dataList.isEmpty()) {
                                    view.showDataLayout();
                                    if (refresh) {
                                        data.clear();
                                    }
                                    data.addAll(dataList);
                                    adapter.notifyDataSetChanged();
                                } else if (refresh) {
                                    view.showNoDataLayout();
                                }
                                // A list of at least 20 items enables load-more, and fewer
                                // disables it. An empty refresh leaves the old items, so their
                                // count decides. After a load-more, the fetched page's count decides.
                                view.isHasDataToLoadMore(refresh ? data.size() >= 20 : dataList.size() >= 20);
                            }
                        }
                    }
                });
    }
}
