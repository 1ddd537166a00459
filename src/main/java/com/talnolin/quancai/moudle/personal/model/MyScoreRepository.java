/*
 * Wraps the score, sign-in, invitation, fan and unread-message endpoints as Observables for a
 * presenter to subscribe to. Every method asks the shared manager for a service interface at call
 * time and returns that service's Observable, mostly passing its arguments straight through. Three
 * methods do more: requestDataFromNet picks one of four list endpoints from a label, and
 * reSelectNoReadCount and deletedNoReadMessage build their JSON bodies here. The class keeps no
 * state besides the manager.
 */
package com.talnolin.quancai.moudle.personal.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.personal.bean.ScoreTaskModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Model 层的实现, 通过 IRepositoryManager 创建 Retrofit 服务请求数据, 以 Observable 返回
 */

public class MyScoreRepository implements IModel {

    /**
     * Only dependency; each method uses it to create the service it calls, and no service instance
     * is kept between calls.
     */
    private final IRepositoryManager manager;

    public MyScoreRepository(IRepositoryManager repositoryManager) {
        manager = repositoryManager;
    }

    public Observable<BaseResponse<MyScoreBean>> getScoreInfo() {
        return manager.createRetrofitService(ScoreApiService.class).getScoreInfo();
    }

    public Observable<BaseResponse<JsonObject>> collectTaskPoints(String userId, int points) {
        return manager.createRetrofitService(ScoreApiService.class).collectTaskPoints(userId, points);
    }

    public Observable<BaseResponse<JsonObject>> shareJobsSuccessful(String userId, String shareId) {
        return manager.createRetrofitService(ScoreApiService.class).shareJobsSuccessful(userId, shareId);
    }

    public Observable<BaseResponse<MyScoreListBean>> invitePeopleByName(RequestBody requestBody) {
        return manager.createRetrofitService(ScoreApiService.class).invitePeopleByName(requestBody);
    }

    public Observable<BaseResponse<ScoreTaskModel>> selectSignForcreditsCount(String userId) {
        return manager.createRetrofitService(ScoreApiService.class).selectSignForcreditsCount(userId);
    }

    public Observable<BaseResponse<Object>> insertSignForcredits(String userId, int points) {
        return manager.createRetrofitService(ScoreApiService.class).insertSignForcredits(userId, points);
    }

    /**
     * Maps a display label to an endpoint: both "下级邀请" and "直接邀请" go to getInviteListByTime, while
     * "邀请求职" goes to getInviteList, the same call requestInviteList makes. A null name makes the
     * String switch throw NullPointerException before any request is built.
     */
    public Observable<BaseResponse<MyScoreListBean>> requestDataFromNet(String name, RequestBody requestBody) {
        //根据name判断接口
        ScoreApiService apiService = manager.createRetrofitService(ScoreApiService.class);
        switch (name) {
            case "下级邀请":
            case "直接邀请":
                return apiService.getInviteListByTime(requestBody);
            case "本人提现":
                return apiService.getWithDrawList(requestBody);
            case "本人求职":
                return apiService.getWantJobList(requestBody);
            case "邀请求职":
                return apiService.getInviteList(requestBody);
        }
        // Any other label reaches this line and gets a single newly constructed BaseResponse
        // without touching the network, so the caller receives only what BaseResponse's
        // no-argument constructor sets.
        return Observable.just(new BaseResponse<>());
    }

    public Observable<BaseResponse<MyScoreListBean>> requestInviteList(RequestBody requestBody) {
        return manager.createRetrofitService(ScoreApiService.class).getInviteList(requestBody);
    }

    public Observable<BaseResponse<List<MyScoreListBean.ListBean>>> selectAllExten(RequestBody requestBody) {
        return manager.createRetrofitService(AppApiService.class).selectAllExten(requestBody);
    }

    public Observable<BaseResponse<List<ScoreTaskModel>>> taskRecordList(String userId) {
        return manager.createRetrofitService(ScoreApiService.class).taskRecordList(userId);
    }

    /**
     * Unlike most of its neighbours this goes to ShopApiService; the body is passed on unchanged.
     */
    public Observable<BaseResponse<JsonObject>> shopexclusive(@Body RequestBody requestBody) {
        return manager.createRetrofitService(ShopApiService.class).shopexclusive(requestBody);
    }

    public Observable<BaseResponse<JsonObject>> updateFans(RequestBody requestBody) {
        return manager.createRetrofitService(AppApiService.class).updateFans(requestBody);
    }

    /**
     * Only companyId is skipped when it is null or empty; userId and signatoryphone are always
     * put into the body.
     */
    public Observable<BaseModel<NoReadCountBean>> reSelectNoReadCount(String userid, String companyId, String phone) {
        // Keys here are camel-case ("userId", "companyId"), unlike the lower-case keys built in
        // the notification and setting repositories.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userid);
        if (!TextUtils.isEmpty(companyId))
            jsonObject.addProperty("companyId", companyId);
        jsonObject.addProperty("signatoryphone", phone);
        // The JSON text is sent with an application/json media type; for example userid "u1",
        // companyId "" and phone "p1" give {"userId":"u1","signatoryphone":"p1"}.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return manager.createRetrofitService(AppApiService.class).getSelectNoReadCount(requestBody);
    }

    /**
     * Every key is added even when its value is null, since JsonObject.addProperty stores null as
     * JSON null; type goes out as a JSON number. SettingRepository builds the same body for the
     * same endpoint.
     */
    public Observable<BaseResponse<JsonObject>> deletedNoReadMessage(String companyId, String userId, String baseId, int type) {
        JsonObject data = new JsonObject();
        data.addProperty("companyId", companyId);
        data.addProperty("userId", userId);
        data.addProperty("baseId", baseId);
        data.addProperty("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return manager.createRetrofitService(AppApiService.class).deletedNoReadMessage(body);
    }

    public Observable<BaseResponse<SubListModel<MyScoreListBean.ListBean>>> selectUserFans(RequestBody requestBody) {
        return manager.createRetrofitService(AppApiService.class).selectUserFans(requestBody);
    }

    /**
     * Holds no subscriptions or resources of its own, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
