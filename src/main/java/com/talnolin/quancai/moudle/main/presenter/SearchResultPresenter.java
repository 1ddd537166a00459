/*
 * Loads, saves and clears search history, and runs paged post or talent searches through
 * SearchResultRepository. Each request is an Rx stream composed with
 * RxSchedulers.applySchedulers(this) and consumed by a RequestObserver whose onSuccess and
 * onFailure hand the result back. The two constructors fill different fields. The three history
 * methods use the view set by the IView constructor. requestSearchData reads postAdapter and
 * searchFragment, which only the fragment constructor sets, and it carries pageNumber from one
 * call to the next.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.PostSearchBean;
import com.talnolin.quancai.model.entity.PostSearchRequestBean;
import com.talnolin.quancai.model.entity.TalentResumeSearchRequestBean;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.bean.SearchModel;
import com.talnolin.quancai.moudle.main.fragment.BaseSearchResultFragment;
import com.talnolin.quancai.moudle.main.model.SearchResultRepository;
import com.talnolin.quancai.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchResultPresenter extends BasePresenter<SearchResultRepository>{
    /**
     * Set only by the IView constructor; the history callbacks cast it to ObjectResultView, so the
     * view passed in must implement that interface.
     */
    private IView view;
    private RxErrorHandler errorHandler;

    /**
     * Page sent with the next search: it starts at 0, is set to 1 on each refresh and grows by one
     * only after a page that returned items.
     */
    private int pageNumber = 0;
    /**
     * Set only by the second constructor; requestSearchData fills this adapter's list and drives
     * the fragment's no-data, failure and loading states.
     */
    private MainPostOrTalentAdapter postAdapter;
    private BaseSearchResultFragment searchFragment;

    public SearchResultPresenter(IView view,AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SearchResultRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Fetches the saved history for the given type and user and passes the list to the view
     * together with that same type.
     */
    public void requestSearchHistory(final int type,String userId){
        mModel.listSearchHistory(type,userId).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<SearchModel>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<SearchModel>> listBaseResponse) {
                        ((ObjectResultView)view).getResult(listBaseResponse.getData(), type,false);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        view.showMessage(errorMessage);
                    }
                });
    }

    /**
     * Saves one keyword as a JSON body such as {"talentPost":1,"userId":"u","searchKey":"java"}.
     * The reply goes to the view with -1 as the type argument, where requestSearchHistory passes
     * the real type and deleteAllSearchHistory passes -2.
     */
    public void insertSearchHistory(int type,String userId,String searchKey){
        JsonObject object = new JsonObject();
        object.addProperty("talentPost",type);
        object.addProperty("userId",userId);
        object.addProperty("searchKey",searchKey);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        mModel.insertSearchHistory(requestBody).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> stringBaseResponse) {
                        ((ObjectResultView)view).getResult(stringBaseResponse.getData(), -1,false);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        view.showMessage(errorMessage);
                    }
                });
    }

    /**
     * Removes all history for the type and user; the view gets the reply with -2 in place of the
     * type.
     */
    public void deleteAllSearchHistory(final int type,String userId){
        mModel.deleteAllSearchHistory(type,userId).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {

                    @Override
                    public void onSuccess(BaseResponse<JsonObject> stringBaseResponse) {
                        ((ObjectResultView)view).getResult(stringBaseResponse.getData(), -2,false);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        view.showMessage(errorMessage);
                    }
                });
    }

    /**
     * Runs one page of a talent search or a post search, or does nothing when both params are
     * null. With refresh true, the page restarts at 1 and the adapter list is cleared on any
     * BaseResponse reply. Otherwise the results are appended after the existing items.
     */
    public void requestSearchData(final boolean refresh, @Nullable PostSearchRequestBean.QueryParams postQueryParam,
                                  @Nullable TalentResumeSearchRequestBean.QueryParams talentQueryParam){
        if(refresh){
            pageNumber = 1;
        }
        Observable postObservable = null;
        Observable talentObservable = null;
        if(postQueryParam != null){
            // The page is sent as text, for example "1". Before the request goes out, a city or
            // area of "999", and a city holding the literal text "null", are replaced by a real
            // null.
            PostSearchRequestBean requestBean = new PostSearchRequestBean(pageNumber+"",postQueryParam);
            if(requestBean.getQueryParams().getCity() != null && requestBean.getQueryParams().getCity().equals("999")){
                requestBean.getQueryParams().setCity(null);
            }
            if(requestBean.getQueryParams().getArea() != null && requestBean.getQueryParams().getArea().equals("999")){
                requestBean.getQueryParams().setArea(null);
            }
            if(requestBean.getQueryParams().getCity() != null && requestBean.getQueryParams().getCity().equals("null")){
                requestBean.getQueryParams().setCity(null);
            }

            //支持悬赏标签筛选
            String talentPost = postQueryParam.getType();
            // The bounty filter is copied onto the request only when the type is "6".
            if(!TextUtils.isEmpty(talentPost) && "6".equals(talentPost)){
                requestBean.setBountyExit(postQueryParam.getBountyExit());
            }
            postObservable = mModel.requestPostSearchData(requestBean);
        }
        if(talentQueryParam != null){
            TalentResumeSearchRequestBean requestBean = new TalentResumeSearchRequestBean(pageNumber+"",talentQueryParam);
            if(requestBean.getQueryparams().getCity() != null && requestBean.getQueryparams().getCity().equals("999")){
                requestBean.getQueryparams().setCity(null);
            }
            if(requestBean.getQueryparams().getArea() != null && requestBean.getQueryparams().getArea().equals("999")){
                requestBean.getQueryparams().setArea(null);
            }
            if(requestBean.getQueryparams().getCity() != null && requestBean.getQueryparams().getCity().equals("null")){
                requestBean.getQueryparams().setCity(null);
            }
            talentObservable = mModel.requestTalentSearchData(requestBean);
        }
        // 人才查询优先于职位查询
        Observable observable = talentObservable != null ? talentObservable : postObservable;
        // When both params are given, both requests are built but only the talent one is
        // subscribed. When neither is given, nothing is sent and hideLoading is never called.
        if(observable!=null){
            observable.compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<Object>() {

                        @Override
                        public void onSuccess(Object o) {
                            // A reply that is not a BaseResponse counts as a failure: a refresh
                            // shows the fail layout and a load-more shows a toast.
                            if(o instanceof BaseResponse){
                                List data;
                                // The list is cleared before the payload is checked, so a refresh
                                // that returns nothing leaves the list empty behind the no-data
                                // layout.
                                if(refresh)
                                    postAdapter.getData().clear();
                                // Same choice as above: a talent search returns its items directly
                                // in data, while a post search wraps them in the positionlist of
                                // the first PostSearchBean.
                                if(talentQueryParam != null){
                                    data = (List)((BaseResponse)o).getData();
                                    if(data!= null && data.size()>0){
                                        // Example: a refresh sets page 1; ten returned items are
                                        // appended and pageNumber becomes 2, so the next load-more
                                        // asks for "2".
                                        pageNumber++;
                                        postAdapter.getData().addAll(data);
                                        postAdapter.notifyDataSetChanged();
                                    }else{
                                        // An empty page shows the no-data layout even on a
                                        // load-more, and pageNumber is not advanced, so the next
                                        // load-more asks for the same page.
                                        searchFragment.showNoDataLayout();
                                        postAdapter.notifyDataSetChanged();
                                    }
                                }else{
                                    data = (List)((BaseResponse)o).getData();
                                    if(CollectionUtils.isEmpty(data)){
                                        searchFragment.showNoDataLayout();
                                        postAdapter.notifyDataSetChanged();
                                    }else{
                                        PostSearchBean postSearchBean = (PostSearchBean)data.get(0);
                                        List orgdata = postSearchBean.getPositionlist();
                                        if(!CollectionUtils.isEmpty(orgdata)){
                                            pageNumber++;

                                            postAdapter.getData().addAll(orgdata);
                                            postAdapter.notifyDataSetChanged();
                                        }else{
                                            searchFragment.showNoDataLayout();
                                            postAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }else if(refresh){
                                searchFragment.showDataFail();
                            }else{
                                Toast.makeText(searchFragment.getContext(), "加载失败", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            if(refresh)
                                searchFragment.showDataFail();
                            else {
                                Toast.makeText(searchFragment.getContext(), msg, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Loading is hidden only here; neither onSuccess nor onFailure of this
                            // observer hides it.
                            searchFragment.hideLoading();
                        }
                    });
        }
    }

    /**
     * Builds the repository from the app component found through the fragment's context.
     * requireNonNull throws if the fragment has no context yet. With this constructor, view and
     * errorHandler stay null.
     */
    public SearchResultPresenter(BaseSearchResultFragment view, MainPostOrTalentAdapter postAdapter){
        super(ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(view.getContext())).repositoryManager()
                .createRepository(SearchResultRepository.class));
        this.postAdapter = postAdapter;
        this.searchFragment = view;
    }

}
