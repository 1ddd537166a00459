/*
 * Loads the strategy list page by page. requestData pulls one page from StrategyRepository,
 * appends it to or replaces the adapter's data list, and tells the activity whether more can be
 * loaded. pageNumber is set on each success to the loaded item count plus one, and a refresh
 * resets it to startPage before sending.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.widget.Toast;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.main.activity.StrategyActivity;
import com.talnolin.quancai.moudle.main.adapter.StrategyAdapter;
import com.talnolin.quancai.moudle.main.bean.StrategyModel;
import com.talnolin.quancai.moudle.main.model.StrategyRepository;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StrategyPresenter extends BasePresenter<StrategyRepository> {

    private RxErrorHandler errorHandler;
    private StrategyAdapter adapter; //攻略列表adapter
    private final StrategyActivity view;

    /**
     * Taken from adapter.getData() once, at construction; the presenter clears and extends it,
     * then notifies the adapter.
     */
    private final List data;
    private final int pageSize = 9;
    private int loadedCount=pageSize;
    private int pageNumber = 1;
    private int startPage = 1;

    /**
     * 带参数的构造方法
     * @param view
     * @param appComponent
     * 参数为：攻略列表activity，appcomponet，和adapter
     */
    public StrategyPresenter(StrategyActivity view, AppComponent appComponent, StrategyAdapter adapter){
        super(appComponent.repositoryManager().createRepository(StrategyRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.adapter = adapter;
        this.data = adapter.getData();
        this.view = view;
    }

    /**
     * 向服务器发送请求
     * @param refresh
     */

    public void requestData(final boolean refresh){
        if(refresh){
            pageNumber = startPage;
        }
        // The page argument is pageNumber as text, for example "1" on a refresh.
        mModel.requestDataFromNet("", String.valueOf(pageNumber))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<StrategyModel>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<StrategyModel>> response) {
                        List<StrategyModel> strategyModels = response.getData();
                        boolean flag = false;
                        // An empty reply shows the no-data layout only when nothing is listed yet.
                        // A refresh that comes back empty keeps the old items, and a load-more
                        // turns further loading off.
                        if(strategyModels==null || strategyModels.isEmpty()){
                            if(data.isEmpty()){
                                view.showNoDataLayout();
                            }
                            if(!refresh)
                                view.isHasDataToLoadMore(false);
                        }else{
                            //查看是否还有更多数据
                            if(strategyModels.size() > pageSize-1){
                                flag = true;
                            }
                            view.isHasDataToLoadMore(flag);

                            //刷新时重置列表
                            if(refresh)
                            {
                                data.clear();
                                pageNumber = startPage;
                                loadedCount = pageSize;
                            }

                            data.addAll(strategyModels);
                            // This is the item count plus one, not a page index: a refresh of 9
                            // items sets it to 10, and a following page of 9 sets it to 19.
                            pageNumber = data.size() + 1;

                            loadedCount = loadedCount+strategyModels.size();
                            // A refresh redraws the whole list, while a load-more announces only
                            // the new range. For example, 9 existing plus 5 new items inserts at
                            // position 9 with a count of 5.
                            if(refresh)
                                adapter.notifyDataSetChanged();
                            else
                                adapter.notifyItemRangeInserted(data.size()-strategyModels.size(),strategyModels.size());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // A failed refresh shows the fail layout; a failed load-more shows a toast
                        // on the application context.
                        if(refresh)
                            view.showDataFail();
                        else
                            Toast.makeText(view.getApplicationContext(), "加载失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }
}
