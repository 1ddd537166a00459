/*
 * Fetches a user's collected posts and collected talents from CollectionApi, using a service
 * obtained from the injected repository manager. The post list takes a PostListRequestBean object,
 * while the talent list takes a raw RequestBody, so callers prepare the two requests differently.
 */
package com.talnolin.quancai.moudle.main.model;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CollectionApi;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

public class PostOrTalentCollectionRepository implements IModel {

    private IRepositoryManager mManager;

    public PostOrTalentCollectionRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {

    }

    /**获取岗位收藏列表
     * @param body
     * @return
     */
    public Observable<BaseResponse<List<PositionListBean>>> requestPostCollectionList(PostListRequestBean body){
        // Returns a list of PositionListBean, whereas the talent method below returns
        // ResumeListBean.
        return mManager.createRetrofitService(CollectionApi.class).getPostCollectionList(body);
    }

    /**获取人才收藏列表
     * @param body
     * @return
     */
    public Observable<BaseResponse<List<ResumeListBean>>> personalListNocondition(RequestBody body){
        return mManager.createRetrofitService(CollectionApi.class).personalListNocondition(body);
    }

}
