/*
 * Loads paged activity or notice lists into one shared adapter for the search fragment.
 * requestData picks the loader. Both loaders reset the page to 1 on refresh and advance it only
 * after a non-empty page arrives. A failure shows the fail layout on refresh or a toast on
 * load-more. Both loaders share the single pageNum counter, so switching list type without a
 * refresh continues from the other list's page.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.moudle.main.adapter.BaseSearchNoticeActionAdapter;
import com.talnolin.quancai.moudle.main.fragment.SearchNoticeActionFragment;
import com.talnolin.quancai.moudle.main.model.ActionNoticeRepository;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.utils.ArtUtils;

public class ActionNoticePresenter extends BasePresenter<ActionNoticeRepository> {

    private SearchNoticeActionFragment fragment;
    private BaseSearchNoticeActionAdapter adapter;

    /**
     * Next page to request, starting at 1. A failure leaves it unchanged, so a retried load-more
     * asks for the same page.
     */
    private int pageNum = 1;

    public ActionNoticePresenter(SearchNoticeActionFragment fragment, BaseSearchNoticeActionAdapter adapter) {
        // requireNonNull throws if the fragment has no context yet, so the presenter must be built
        // after the fragment is attached.
        super(ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(fragment.getContext()))
                .repositoryManager()
                .createRepository(ActionNoticeRepository.class));
        this.adapter = adapter;
        this.fragment = fragment;
    }

    /**
     * 加载活动列表
     *
     * @param refresh 是否刷新
     */
    private void loadActionList(boolean refresh, String strTitle) {
        if (refresh) {
            pageNum = 1;
        }
        // Trace: a refresh requests page 1. If ten items come back, pageNum becomes 2 and the next
        // load-more requests page 2. An empty page 2 leaves pageNum at 2.
        mModel.requestActionList(pageNum, strTitle)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<HomeBannerResultBean>>>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden here, and onFailure does not hide it itself.
                        fragment.hideLoading();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (refresh) {
                            // A failed refresh swaps the page for the fail layout. A failed
                            // load-more keeps the shown items and only toasts the message.
                            fragment.showDataFail();
                        } else {
                            Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(BaseResponse<List<HomeBannerResultBean>> data) {
                        if (refresh) {
                            // Clearing happens only once the new page has arrived, so a failed
                            // refresh keeps the old items in the adapter.
                            adapter.getData().clear();
                        }
                        if (!data.getData().isEmpty()) {
                            pageNum++;
                            adapter.getData().addAll(data.getData());
                        } else if (adapter.getData().isEmpty()) {
                            // An empty page shows the no-data layout only when the adapter holds
                            // no items.
                            fragment.showNoDataLayout();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加载公告列表
     *
     * @param refresh 是否刷新
     */
    private void loadNotice(boolean refresh, String strProvinceId, String strType) {
        if (refresh) {
            pageNum = 1;
        }
        mModel.requestNotice(pageNum, strProvinceId, strType)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<HomeBannerResultBean>>>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        fragment.hideLoading();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (refresh) {
                            fragment.showDataFail();
                        } else {
                            Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HomeBannerResultBean>> data) {
                        if (refresh) {
                            adapter.getData().clear();
                        }
                        // Unlike loadActionList, notify runs only when the list changed. An empty
                        // load-more page over existing items touches nothing.
                        if (!data.getData().isEmpty()) {
                            pageNum++;
                            adapter.getData().addAll(data.getData());
                            adapter.notifyDataSetChanged();
                        } else if (adapter.getData().isEmpty()) {
                            // Reached on an empty refresh, since the clear above empties the
                            // adapter, or when an empty page arrives with nothing loaded yet.
                            fragment.showNoDataLayout();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 请求数据
     *
     * @param refresh 是否刷新
     */
    public void requestData(boolean flag, boolean refresh, String param1, String param2) {
        // When flag is true, notices load with param1 as the province id and param2 as the type.
        // When it is false, activities load with param1 as the title.
        if (flag) {
            loadNotice(refresh, param1, param2);

        } else {
            loadActionList(refresh, param1);
        }


    }
}
