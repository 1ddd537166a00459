/*
 * Builds JSON request bodies for paged activity and notice lists and hands them to the UserApi
 * service obtained from the injected repository manager. Both methods return the service's
 * Observable without subscribing, so the caller chooses when the request runs and on which thread.
 */
package com.talnolin.quancai.moudle.main.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActionNoticeRepository implements IModel {
    private IRepositoryManager mManager;

    public ActionNoticeRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * 获取活动列表
     */
    public Observable<BaseResponse<List<HomeBannerResultBean>>> requestActionList(int pagenum, String key) {
        // The page number is sent as a string, so pagenum 3 becomes "pagenum":"3" rather than a
        // JSON number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pagenum", pagenum + "");
        jsonObject.addProperty("key", key);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mManager.createRetrofitService(UserApi.class).getActionList(requestBody);
    }

    /**
     * 获取通知消息列表
     */
    public Observable<BaseResponse<List<HomeBannerResultBean>>> requestNotice(int pagenum, String key, String region) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pagenum", pagenum + "");
        // The notice query differs from the activity query by this fixed type "1" and the region
        // field. It also goes to the banner-list endpoint instead of the activity-list one.
        jsonObject.addProperty("type", "1");
        jsonObject.addProperty("region", region);
        jsonObject.addProperty("key", key);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mManager.createRetrofitService(UserApi.class).getHomeBannerList(requestBody);
    }

    @Override
    public void onDestroy() {

    }
}
