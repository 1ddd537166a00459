/*
 * Wraps the LeaseApi calls used by the view-and-detail pages: loading one house record, loading
 * intention details, and deleting a record or one of its rooms. Every method passes its strings
 * straight to LeaseApi and returns the Observable unsubscribed. Thread choice and disposal are
 * left to the presenter.
 */
package com.talnolin.quancai.moudle.lease.model;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.api.service.LeaseApi;
import com.talnolin.quancai.moudle.lease.databean.IntentDtailsBean;
import com.talnolin.quancai.moudle.lease.databean.SinglehouseinformationBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * 查看发起页 Repository
 */
public class ViewlaunchedRepository implements IModel {

    /**
     * Set in the constructor; each method uses it to obtain the LeaseApi service.
     */
    private IRepositoryManager mManager;

    public ViewlaunchedRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * 单个房屋信息
     * @param residentId 住户ID
     * @return 单个房屋信息
     */
    public Observable<BaseModel<SinglehouseinformationBean>> SinglehouseinformationPost(String residentId) {

        // The resident ID is forwarded unchanged, and the result is a single
        // SinglehouseinformationBean rather than a list.
        return mManager.createRetrofitService(LeaseApi.class).
                SinglehouseinformationRequst(residentId);
    }

    /**
     * 详情页删除
     * @param residentId 住户ID
     * @return 详情页
     */
    public Observable<BaseModel<IntentDtailsBean>> delectPost(String residentId,String status) {

        // Forwards residentId then status in that order to the same delete endpoint
        // PrivateHousingRepository uses.
        return mManager.createRetrofitService(LeaseApi.class).
                delectRequst(residentId,status);
    }

    /**
     * 详情页更多，详情
     * @param residentId 住户ID
     * @return 详情
     */
    public Observable<BaseModel<IntentDtailsBean>> IntentionDetailsPost(String residentId) {

        // The result is the IntentDtailsBean that IntentDetailsPresenter hands to its view.
        return mManager.createRetrofitService(LeaseApi.class).
                IntentionDetailsRequst(residentId);
    }
    /**
     * 详情页删除房间
     * @param residentId 住户ID
     * @return 详情页
     */
    public Observable<BaseModel> delectHouseDatePost(String residentId,String roomId) {

        // The raw BaseModel result has no typed data; callers read only its success state and
        // message.
        return mManager.createRetrofitService(LeaseApi.class).
                delectHouseDateRequst(residentId,roomId);
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    @Override
    public void onDestroy() {
    }
}
