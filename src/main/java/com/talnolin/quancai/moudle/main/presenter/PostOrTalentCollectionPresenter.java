/*
 * Loads a paged collection list, either positions or resumes, into the list owned by a shared
 * adapter. requestCollectionList takes the adapter's current data list, saves the page it is
 * leaving, moves the page, and dispatches to the position or resume loader. On success a refresh
 * replaces the list and redraws it, while a load-more appends and notifies only the inserted
 * range. A failure restores the saved page, and loading is hidden in onComplete.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.model.PostOrTalentCollectionRepository;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostOrTalentCollectionPresenter extends BasePresenter<PostOrTalentCollectionRepository> {

    private PostOrTalentCollectionView view;
    private MainPostOrTalentAdapter adapter;
    /**
     * A raw alias of the adapter's own data list, so adding or clearing here changes what the
     * adapter shows.
     */
    private List items;
    /**
     * Starts at 1, so a first call without refresh asks for page 2.
     */
    private int pageNum = 1;
    /**
     * The page held before the latest request, used to roll back on failure.
     */
    private int lastPageNum;

    public PostOrTalentCollectionPresenter(PostOrTalentCollectionView view, AppComponent pComponent, MainPostOrTalentAdapter adapter) {
        super(pComponent.repositoryManager().createRepository(PostOrTalentCollectionRepository.class));
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
        this.adapter = null;
        this.items = null;
    }

    /**
     * 请求收藏列表 0为岗位，其他为人才
     *
     * @param type      类型
     */
    public void requestCollectionList(int type, String hrUserId, String longitude, String latitude, boolean isRefresh) {
        // Read again on each request, so items always points at the list the adapter holds at that
        // moment.
        items = adapter.getData();
        // Saved before the page moves, so a failure can undo the change.
        lastPageNum = pageNum;
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        // 0 loads positions; any other value loads resumes.
        if (type == 0) {
            loadPostList(longitude, latitude, isRefresh);
        } else {
            loadPersonalList(hrUserId, isRefresh);
        }
    }

    private void loadPersonalList(String hrUserId, final boolean isRefresh) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hruserid", hrUserId);
        jsonObject.addProperty("pagenum", pageNum);
        // Uses the (MediaType, String) argument order of RequestBody.create.
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.personalListNocondition(mRequestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<ResumeListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ResumeListBean>> bean) {
                        if (isRefresh) {
                            // On a refresh, a code other than "1" leaves the list and layouts
                            // unchanged; only onComplete hides loading.
                            if ("1".equals(bean.getCode())) {
                                if (!bean.getData().isEmpty()) {
                                    view.showDataLayout();
                                    items.clear();
                                    items.addAll(bean.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the no-data layout without
                                    // clearing items.
                                    view.showNoDataLayout();
                                }
                                // Load-more stays enabled only with at least 20 items. For
                                // example, exactly 20 items keeps it enabled.
                                view.isHasDataToLoadMore(items.size() >= 20);
                            }
                        } else {
                            // The size is captured before appending, so the inserted range starts
                            // at the old end. For example, 20 existing items and 15 new ones
                            // notify an insert at position 20 with count 15, and load-more turns
                            // off.
                            final int lastDataIndex = items.size();
                            //如果加载的时候少于20 则不可以继续加载
                            if (bean.getData().size() < 20) {
                                view.isHasDataToLoadMore(false);
                            }
                            items.addAll(bean.getData());
                            adapter.notifyItemRangeInserted(lastDataIndex,
                                    bean.getData().size());
                        }
                    }

                    @Override
                    public void onFailure(String pMsg, int pCode) {
                        view.showNetErrorLayout();
                        // The page number is rolled back so a retry asks for the same page. After
                        // a failed refresh it returns to the page held before.
                        pageNum = lastPageNum;
                    }

                    @Override
                    public void onComplete() {
                        // The parent completion runs first, then loading is hidden. This happens
                        // once the stream finishes, not in onSuccess.
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    private void loadPostList(String longitude, String latitude, final boolean isRefresh) {
        PostListRequestBean mPostRequestBean = new PostListRequestBean();
        // The request bean carries the page as a string.
        mPostRequestBean.setPagenum(Integer.toString(pageNum));
        mPostRequestBean.setLongitude(longitude);
        mPostRequestBean.setLatitude(latitude);
        // The bean is passed to the repository as-is, not as a prebuilt JSON body.
        mModel.requestPostCollectionList(mPostRequestBean)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<PositionListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PositionListBean>> bean) {
                        if (isRefresh) {
                            if ("1".equals(bean.getCode())) {
                                if (!bean.getData().isEmpty()) {
                                    view.showDataLayout();
                                    items.clear();
                                    items.addAll(bean.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    view.showNoDataLayout();
                                }
                                // The size is checked after the list has been replaced. A refresh
                                // returning 12 positions disables load-more.
                                view.isHasDataToLoadMore(items.size() >= 20);
                            }
                        } else {
                            final int lastDataIndex = items.size();
                            //如果加载的时候少于20 则不可以继续加载
                            if (bean.getData().size() < 20) {
                                view.isHasDataToLoadMore(false);
                            }
                            items.addAll(bean.getData());
                            adapter.notifyItemRangeInserted(lastDataIndex,
                                    bean.getData().size());
                        }
                    }

                    @Override
                    public void onFailure(String pMsg, int pCode) {
                        view.showNetErrorLayout();
                        // Restores the saved page, as the resume loader does.
                        pageNum = lastPageNum;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * The screen contract this presenter drives; the layout switches and the load-more toggle are
     * its own, beyond the IView methods it redeclares.
     */
    public interface PostOrTalentCollectionView extends IView {

        @Override
        void handleMessage(@NonNull Message pMessage);

        @Override
        void hideLoading();

        void showNoDataLayout();

        void showNetErrorLayout();

        void showDataLayout();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String pMessage);

        /**
         * 是否还有数据可以继续加载
         */
        void isHasDataToLoadMore(boolean pIsHasDataToLoadMore);


    }
}
