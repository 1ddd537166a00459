/*
 * Serves the notification list screen with three calls: look up a user's id-card record, delete a
 * message group, and fetch a page of messages. Each builds a one-key JSON body and posts it
 * through AppApiService from the shared manager.
 */
package com.talnolin.quancai.moudle.personal.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.model.entity.NotificationBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model 层的实现, 通过 IRepositoryManager 创建 Retrofit 服务请求数据, 以 Observable 返回
 */

public class NotificationRepository implements IModel {

    private IRepositoryManager mManager;

    public NotificationRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * A null userId still sends the key, as JSON null.
     */
    public Observable<BaseResponse<JsonObject>> selectUserInfoIdcardnumByUserId(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);

        RequestBody body =
                RequestBody.create(
                        jsonObject.toString(),
                        MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).selectUserInfoIdcardnumByUserId(body);
    }

    /**
     * Deletes by group id alone, using the same getMessageDelete endpoint that
     * NotificationDetailsRepository reaches with a caller-built body.
     */
    public Observable<BaseResponse<JsonObject>> deleteMessage(String groupId) {
        JsonObject data = new JsonObject();
        data.addProperty("groupid", groupId);
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getMessageDelete(body);
    }


    /**
     * pagenum is sent as a JSON number; page 1 yields {"pagenum":1}.
     */
    public Observable<BaseResponse<List<NotificationBean>>> requestList(int pageNum) {
        JsonObject data = new JsonObject();
        data.addProperty("pagenum", pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(AppApiService.class).getMessageList(body);
    }

    @Override
    public void onDestroy() {

    }
}
