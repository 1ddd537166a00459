/*
 * Supports the settings and feedback screens: feedback list, detail, read marking and submission,
 * image upload, app version lookup, login update and unread-message deletion. Most methods build a
 * JSON object, wrap it as an application/json body and post it through AppApiService or UserApi
 * taken from the shared manager. submitOpinion hands a FeedBackInfo object over directly, and
 * uploadImage builds a multipart part instead of JSON.
 */
package com.talnolin.quancai.moudle.personal.model;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.personal.bean.FeedBackInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model 层的实现, 通过 IRepositoryManager 创建 Retrofit 服务请求数据, 以 Observable 返回
 */

public class SettingRepository implements IModel {

    /**
     * Final and assigned once in the constructor.
     */
    private final IRepositoryManager mManager;

    public SettingRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseResponse<JsonObject>> opinionReadCommit(String opinionId) {
        JsonObject data = new JsonObject();
        data.addProperty("opinionid", opinionId);
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).opinionReadCommit(body);
    }

    public Observable<BaseResponse<JsonObject>> updateUserLogin(String userId) {
        JsonObject data = new JsonObject();
        data.addProperty("userid", userId);
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(UserApi.class).updateUserLogin(body);
    }

    public Observable<BaseResponse<FeedBackInfo>> getOpinionDetail(String opinionId, String companyId) {
        JsonObject data = new JsonObject();
        data.addProperty("opinionid", opinionId);
        data.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getOpinionDetail(body);
    }

    /**
     * Both numbers go out as strings, unlike the numeric pagenum used elsewhere: type 1, page 2
     * and company "c" give {"type":"1","companyid":"c","pagenum":"2"}.
     */
    public Observable<BaseResponse<List<FeedBackInfo>>> getOpinionList(int type, int pageNum, String compantId) {
        JsonObject data = new JsonObject();
        data.addProperty("type", Integer.toString(type));
        data.addProperty("companyid", compantId);
        data.addProperty("pagenum", String.valueOf(pageNum));

        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getOpinionList(body);
    }

    /**
     * Builds one multipart part named "filecontent"; the file name is escaped with Uri.encode, so
     * a name such as "my photo.jpg" is sent as "my%20photo.jpg". The body reads the file when the
     * request is written, so the file has to exist until then.
     */
    public Observable<BaseResponse<FileInfo>> uploadImage(File file) {
        RequestBody requestFile =
                RequestBody.create(
                        file,
                        MediaType.parse("multipart/form-data"));
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("filecontent",
                        Uri.encode(file.getName()), requestFile);
        return mManager.createRetrofitService(UserApi.class).fileUpload(body);
    }

    /**
     * The bean is given to the service as is, with no JSON built here; its serialisation is left
     * to that service.
     */
    public Observable<BaseResponse<JsonObject>> submitOpinion(FeedBackInfo beam) {
        return mManager.createRetrofitService(AppApiService.class).submitOpinion(beam);
    }

    /**
     * The platform value is fixed to "ANDROID", and the method takes no parameters.
     */
    public Observable<BaseResponse<AppVersion>> versionDetail() {
        JsonObject data = new JsonObject();
        data.addProperty("platform", "ANDROID");
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(UserApi.class).versionDetail(body);
    }

    /**
     * Same body as MyScoreRepository.deletedNoReadMessage: type is sent as a JSON number and null
     * ids are sent as JSON null.
     */
    public Observable<BaseResponse<JsonObject>> deletedNoReadMessage(String companyId, String userId, String baseId, int type) {
        JsonObject data = new JsonObject();
        data.addProperty("companyId", companyId);
        data.addProperty("userId", userId);
        data.addProperty("baseId", baseId);
        data.addProperty("type", type);
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).deletedNoReadMessage(body);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Returns the manager's Context each time instead of caching one.
     */
    public Context getContext() {
        return mManager.getContext();
    }

}
