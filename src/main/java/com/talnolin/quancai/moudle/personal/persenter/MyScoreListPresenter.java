/*
 * Loads paged member lists into MyScoreListAdapter, searches people by name or phone, and fetches
 * nested entries for one row of an existing list. requestData edits the adapter's list in place
 * and notifies it, restoring pageNum on failure; selectAllExten uses the same pageNum. Results
 * reach the screen through casts of the stored view to ListStateView or SearchResultView, so the
 * view must implement whichever interface a method uses. The two-argument constructor leaves the
 * adapter null, so it suits only callers that never call requestData.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.personal.adapter.MyScoreListAdapter;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.personal.model.MyScoreRepository;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.utils.CollectionUtils;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyScoreListPresenter extends BasePresenter<MyScoreRepository> {

    private me.jessyan.art.mvp.IView view;
    /**
     * Current page for requestData and selectAllExten, starting at 1; both methods advance or
     * reset this one counter.
     */
    private int pageNum = 1;
    /**
     * Holds the list returned by adapter.getData() at the start of each requestData; that method
     * edits it and then notifies the adapter.
     */
    private List data;
    private final String filterType;

    private MyScoreListAdapter adapter;

    /**
     * Full screen contract for requestData: layout switching for data, errors and empty results,
     * plus search results.
     */
    public interface ListStateView extends SearchResultView {
        void showDataLayout();
        void showNetErrorLayout();
        void showNoDataLayout(String msg);
        void searchDataResult(List<MyScoreListBean.ListBean> cuContractList);
        void isHasDataToLoadMore(boolean isHasData);
    }

    /**
     * Minimal contract for invitePeopleByName and selectAllExten, which only deliver a list.
     */
    public interface SearchResultView extends me.jessyan.art.mvp.IView {
        void searchDataResult(List<MyScoreListBean.ListBean> list);
    }

    public MyScoreListPresenter(me.jessyan.art.mvp.IView view, AppComponent appComponent) {
        this(view, appComponent, null,null);
    }

    public MyScoreListPresenter(me.jessyan.art.mvp.IView view, AppComponent appComponent,
                                MyScoreListAdapter adapter, String filterType) {
        super(appComponent.repositoryManager().createRepository(MyScoreRepository.class));
        this.adapter = adapter;
        this.view = view;
        this.filterType = filterType;
    }
    /***
     * @Description: 网络请求成员列表数据
     * @param isRefresh 是否刷新       刷新时pageNum=1，page每加载一页，则访问下一页
     * @param memberListType 成员列表类型
     * @param searchId 手机号
     * @param searchName 成员名称
     */
    public void requestData(boolean isRefresh, String memberListType, String searchId, String searchName) {
        data = adapter.getData();
        // Saved so onFailure can restore it, e.g. loading more from page 2 sends 3 and returns to
        // 2 on failure.
        final int lastPageNum = pageNum;
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        PostListRequestBean postListRequestBean = new PostListRequestBean();
        postListRequestBean.setTelnum(searchId);
        postListRequestBean.setName(searchName);
        postListRequestBean.setPagenum(Integer.toString(pageNum));
        // Only the two listed labels set a type, "1" or "2". Any other memberListType sends no
        // type and is still passed to the repository.
        if ("直接邀请".equals(memberListType)) {
            postListRequestBean.setType("1");
        }
        if("下级邀请".equals(memberListType)){
            postListRequestBean.setType("2");
        }

        RequestBody requestBody = RequestBody.create(JSON.toJSONString(postListRequestBean),
                MediaType.parse("application/json"));
        mModel.requestDataFromNet(memberListType,requestBody)
                .compose(RxSchedulers.applySchedulers(MyScoreListPresenter.this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreListBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<MyScoreListBean> response) {
                        // 隐藏进度条
                        view.hideLoading();
                        // A null data object shows the no-data layout, whether refreshing or
                        // loading more.
                        if (response.getData() != null) {
                            List<MyScoreListBean.ListBean> list = response.getData().getList();
                            if (isRefresh) {
                                // An empty refresh shows the no-data layout and leaves the old
                                // rows in place; a non-empty one replaces them all.
                                if (CollectionUtils.isEmpty(list)) {
                                    // 显示无数据页面
                                    ((ListStateView) view).showNoDataLayout(memberListType);
                                } else {
                                    // 显示成员列表
                                    ((ListStateView) view).showDataLayout();
                                    data.clear();
                                    data.addAll(list);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {//加载更多
                                if (!CollectionUtils.isEmpty(list)) {
                                    // The insert range starts at the old size, e.g. 20 rows plus
                                    // 10 new gives notifyItemRangeInserted(20, 10), so existing
                                    // rows aren't rebound. An empty page changes nothing and
                                    // pageNum stays advanced.
                                    int positionStart = data.size();
                                    data.addAll(list);
                                    adapter.notifyItemRangeInserted(positionStart, list.size());
                                }
                            }
                        } else {
                            // 显示无数据页面
                            ((ListStateView) view).showNoDataLayout(memberListType);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        view.hideLoading();
                        pageNum = lastPageNum;
                        // 显示加载失败页面
                        ((ListStateView) view).showNetErrorLayout();
                    }
                });
    }

    /**
     * Searches always ask for page 1 and don't touch pageNum. Results go to searchDataResult; a
     * null data object ends with only the loading indicator hidden.
     */
    public void invitePeopleByName(String searchId, String searchName) {
        PostListRequestBean postListRequestBean = new PostListRequestBean();
        postListRequestBean.setTelnum(searchId);
        postListRequestBean.setName(searchName);
        postListRequestBean.setPagenum("1");
        RequestBody requestBody = RequestBody.create(JSON.toJSONString(postListRequestBean),
                MediaType.parse("application/json"));
        mModel.invitePeopleByName(requestBody)
                .compose(RxSchedulers.applySchedulers(MyScoreListPresenter.this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreListBean>>() {
                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        // 隐藏进度条
                        view.hideLoading();
                        view.showMessage(errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyScoreListBean> response) {
                        // 隐藏进度条
                        view.hideLoading();
                        if (response.getData() != null) {
                            ((SearchResultView) view).searchDataResult(response.getData().getList());
                        }
                    }
                });
    }

    public void selectAllExten(List<MyScoreListBean.ListBean> dataList, int postion, String memberListType,
                               String phoneNum, boolean isRefresh) {
        // An empty memberListType ends the call after hiding loading, before pageNum changes.
        // Otherwise its value is sent as userid, together with the phone, the page and a page size
        // of 10.
        if (TextUtils.isEmpty(memberListType)) {
            view.hideLoading();
            return;
        }
        // Advances or resets the same pageNum that requestData uses, so mixing the two calls
        // shifts each other's next page.
        if(isRefresh){
            pageNum=1;
        }else{
            pageNum++;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", memberListType);  // 用户id
        jsonObject.addProperty("phone", phoneNum);
        jsonObject.addProperty("pagenum", pageNum);  // 页码
        jsonObject.addProperty("pagesize", 10);


        String content = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(content,
                MediaType.parse("application/json"));
        mModel.selectAllExten(requestBody)
                .compose(RxSchedulers.applySchedulers(MyScoreListPresenter.this))
                .subscribe(new RequestObserver<BaseResponse<List<MyScoreListBean.ListBean>>>() {
                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        // 隐藏进度条
                        view.hideLoading();
                        view.showMessage(errorMessage);

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<MyScoreListBean.ListBean>> response) {
                        // 隐藏进度条
                        view.hideLoading();

                        // The fetched list is attached to the row at postion, which must be a
                        // valid index into dataList. The whole dataList is then handed back so the
                        // view can redraw with the nested entries.
                        if (response.isSuccess()) {

                            List<MyScoreListBean.ListBean> listNameVos = response.getData();

                            dataList.get(postion).setListNameVos(listNameVos);

                            ((SearchResultView) view).searchDataResult(dataList);

                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
