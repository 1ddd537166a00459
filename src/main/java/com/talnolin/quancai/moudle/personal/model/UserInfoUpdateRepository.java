/*
 * Saves profile edits and uploads images for the user-info screen. submitSave posts job status,
 * nickname and attachment id as JSON to AppApiService, and uploadImage sends a file as a multipart
 * part to UserApi, as SettingRepository.uploadImage does.
 */
package com.talnolin.quancai.moudle.personal.model;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.FileInfo;

import io.reactivex.Observable;

import java.io.File;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model 层的实现, 通过 IRepositoryManager 创建 Retrofit 服务请求数据, 以 Observable 返回
 */

public class UserInfoUpdateRepository implements IModel {

    private IRepositoryManager mManager;

    public UserInfoUpdateRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * All three values are sent as strings under the keys jobstatus, nickname and accessoryid; a
     * null value is still sent, as JSON null.
     */
    public Observable<BaseResponse<JsonObject>> submitSave(String status, String name, String attachment) {
        JsonObject data = new JsonObject();
        data.addProperty("jobstatus", status);//求职状态
        data.addProperty("nickname", name);
        data.addProperty("accessoryid", attachment);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(AppApiService.class).submitSave(body);
    }

    /**
     * The part name "filecontent" and the Uri.encode of the file name match SettingRepository, so
     * both uploads reach fileUpload in the same shape.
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

    @Override
    public void onDestroy() {

    }
}
