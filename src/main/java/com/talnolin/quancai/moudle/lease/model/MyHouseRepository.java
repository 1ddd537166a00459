/*
 * Wraps the LeaseApi calls behind the "my listings" screens as Observables. Two calls send a
 * single string, a community name or a room ID. Two serialize a request object to JSON with Gson
 * and post it as the body. Every method asks the shared IRepositoryManager for the LeaseApi
 * service and returns the Observable unsubscribed, leaving threads and disposal to the presenter
 * that subscribes.
 */
package com.talnolin.quancai.moudle.lease.model;

import com.google.gson.Gson;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.api.service.LeaseApi;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingResultBean;
import com.talnolin.quancai.moudle.lease.databean.RoomInformationBean;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;
import com.talnolin.quancai.moudle.lease.request.IntentionRecord;
import com.talnolin.quancai.moudle.lease.request.RoomInformationRequest;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的房源 Repository
 */
public class MyHouseRepository implements IModel {

    /**
     * Supplied by the framework through the constructor; each method uses it to get the LeaseApi
     * service.
     */
    private IRepositoryManager mManager;

    public MyHouseRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * 我的房源
     * @param communityname 小区名字
     * @return 我的房源
     */
    public Observable<BaseModel<List<MyhouseingResultBean>>> updateMyhouseData(String communityname) {

        // The community name is forwarded as given; an empty name reaches the server unchanged.
        return mManager.createRetrofitService(LeaseApi.class).
                updateMyhouse(communityname);
    }

    /**
     * 我的房源
     * @param roomId 房间ID
     * @return 我的房源
     */
    public Observable<BaseModel<List<MyhouseingResultBean>>> downdateMyhouse(String roomId) {

        // Takes a room ID rather than a community name, but its result has the same
        // list-of-listings shape as updateMyhouseData.
        return mManager.createRetrofitService(LeaseApi.class).
                downdateMyhouse(roomId);
    }
    /**
     * 房间信息
     * @param roomInformationRequest 房间请求
     * @return 房间请求结果
     */
    public Observable<BaseModel<List<RoomInformationBean>>> updateRoomInformationData
    (RoomInformationRequest roomInformationRequest) {

        // The request object becomes the body as Gson JSON with media type application/json, so
        // its field names must match what the endpoint expects.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(roomInformationRequest));
        return mManager.createRetrofitService(LeaseApi.class).
                updateRoomInformation(body);
    }
    /**
     * 入住信息
     * @param intentionRecord 请求
     * @return 入住信息结果
     */
    public Observable<BaseModel<List<TenantinFormationBean>>> updateTenantinFormationData
    (IntentionRecord intentionRecord) {

        // Same encoding as updateRoomInformationData; only the endpoint and the result type, a
        // list of TenantinFormationBean, differ.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(intentionRecord));
        return mManager.createRetrofitService(LeaseApi.class).
                updateTenantinFormation(body);
    }
    /**
     * Empty because the repository holds no subscriptions; the presenter owns disposal.
     */
    @Override
    public void onDestroy() {
    }
}
