/*
 * Backs the search-result screen: post and talent searches, listing, inserting and clearing search
 * history, and a method that builds screening results locally. The network methods get
 * StationApiService or TalentApi from the manager and return its Observable without subscribing.
 * requestDataFormNet never touches the manager.
 */
package com.talnolin.quancai.moudle.main.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.StationApiService;
import com.talnolin.quancai.app.network.api.service.TalentApi;
import com.talnolin.quancai.model.entity.JobScreeningResultsBean;
import com.talnolin.quancai.model.entity.PostSearchBean;
import com.talnolin.quancai.model.entity.PostSearchRequestBean;
import com.talnolin.quancai.model.entity.TalentResumeSearchRequestBean;
import com.talnolin.quancai.moudle.main.bean.SearchModel;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

public class SearchResultRepository implements IModel {

    private IRepositoryManager mManager;

    public SearchResultRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {

    }

    //获取岗位列表
    public Observable<BaseResponse<List<PostSearchBean<PositionListBean>>>> requestPostSearchData(PostSearchRequestBean body) {

        return mManager.createRetrofitService(StationApiService.class).getPostSearch(body);
    }

    //获取人才列表
    public Observable<BaseResponse<List<ResumeListBean>>> requestTalentSearchData(TalentResumeSearchRequestBean body) {

        return mManager.createRetrofitService(TalentApi.class).getTalentSearch(body);
    }


    public Observable<List<JobScreeningResultsBean>> requestDataFormNet(int begin, int end,
                                                                        String idPrefix,
                                                                        String type) {
        // Builds one bean per index in the half-open range [begin, end): begin 3 and end 6 give
        // ids idPrefix+"3", "4" and "5". If end <= begin the list is empty but is still emitted.
        List<JobScreeningResultsBean> dataList = new ArrayList<>();
        for (int i = begin; i < end; i++) {
            // Every text field gets the index appended, so i = 4 gives the name "人才4".
            JobScreeningResultsBean bean = new JobScreeningResultsBean(idPrefix + i,
                    "人才" + i,
                    "本科" + i,
                    "10-15万元/月" + i,
                    "入职奖励积分:" + i,
                    "诚信等级" + i,
                    "3年以上" + i
            );
            //type 为 post 时是岗位的bean
            if (type.equals("post")) {
                // type must be non-null, or type.equals throws. Any value other than "post" yields
                // "人才" followed by the type, so "x" gives "人才x".
                bean.setCompany("岗位");
            }else {
                bean.setCompany("人才"+type);
            }
            dataList.add(bean);
        }
        // The list is fully built before Observable.just, which emits it once and completes.
        return Observable.just(dataList);
    }


    public Observable<BaseResponse<List<SearchModel>>> listSearchHistory(int type, String userId) {
        // type and userId are passed as plain arguments, not as a body; deleteAllSearchHistory
        // takes the same pair.
        return mManager.createRetrofitService(StationApiService.class).listSearchHistory(type, userId);
    }

    public Observable<BaseResponse<JsonObject>> insertSearchHistory(RequestBody body) {
        return mManager.createRetrofitService(StationApiService.class).insertSearchHistory(body);
    }

    public Observable<BaseResponse<JsonObject>> deleteAllSearchHistory(int type, String userId) {
        return mManager.createRetrofitService(StationApiService.class).deleteAllSearchHistory(type, userId);
    }
}
