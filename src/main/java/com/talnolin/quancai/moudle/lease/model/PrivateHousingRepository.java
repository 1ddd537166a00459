/*
 * Wraps the lease calls that create and edit private listings and check-in intentions, delete
 * detail records and rooms, and upload an image. Create and update calls serialize their request
 * to a JSON body with Gson. The delete calls pass two strings as plain arguments. The upload
 * builds a multipart part and goes through UserApi instead of LeaseApi. Each method gets its
 * service from the shared IRepositoryManager and returns the Observable unsubscribed.
 */
package com.talnolin.quancai.moudle.lease.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.LeaseApi;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.lease.databean.IntentDtailsBean;
import com.talnolin.quancai.moudle.lease.databean.IntentionRegisterBean;
import com.talnolin.quancai.moudle.lease.databean.PrivateHousingBean;
import com.talnolin.quancai.moudle.lease.request.IntentionRegisterRequest;
import com.talnolin.quancai.moudle.lease.request.PrivateHousingRequest;

import io.reactivex.Observable;

import java.io.File;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 私有房源、入住意向 Repository
 */
public class PrivateHousingRepository implements IModel {

    /**
     * The only state; set in the constructor and used by every method to create the Retrofit
     * service.
     */
    private IRepositoryManager mManager;

    public PrivateHousingRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * 修改入住意向
     * @param intentionRegisterRequest request
     * @return
     */
    public Observable<BaseModel<IntentionRegisterBean>> createChange(IntentionRegisterRequest intentionRegisterRequest) {

        // Gson JSON of the request, typed application/json; the same request type also feeds
        // createIntentionRegister, and only the endpoint differs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(intentionRegisterRequest));
        return mManager.createRetrofitService(LeaseApi.class).
                updateChange(body);
    }

    /**
     * 详情页，入住意向
     * @param intentionRegisterRequest request
     * @return
     */
    public Observable<BaseModel<IntentionRegisterBean>> createIntentionRegister(IntentionRegisterRequest intentionRegisterRequest) {

        // Same body as createChange, sent to the register endpoint; the caller picks which of the
        // two to use.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(intentionRegisterRequest));
        return mManager.createRetrofitService(LeaseApi.class).
                updateIntentionRegister(body);
    }


    /**
     * 私有房源   新建
     * @param privateHousingRequest request
     * @return
     */
    public Observable<BaseModel<PrivateHousingBean>> createPrivateHousing(PrivateHousingRequest privateHousingRequest) {

        // New and edited private listings share PrivateHousingRequest; this method goes to the
        // create endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(privateHousingRequest));
        return mManager.createRetrofitService(LeaseApi.class).
                updatePrivateHousingInfo(body);
    }
    /**
     * 私有房源 编辑 更新
     * @param privateHousingRequest request
     * @return
     */
    public Observable<BaseModel<PrivateHousingBean>> createUpdateHousing(PrivateHousingRequest privateHousingRequest) {

        // Same encoding as createPrivateHousing, sent to the update endpoint instead.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(privateHousingRequest));
        return mManager.createRetrofitService(LeaseApi.class).
                updateUpdateHousing(body);
    }
    /**
     * 详情页删除
     * @param residentId 住户ID
     * @return 详情页
     */
    public Observable<BaseModel<IntentDtailsBean>> delectPost(String residentId,String status) {

        // Both strings are forwarded in the order received, residentId first and status second.
        return mManager.createRetrofitService(LeaseApi.class).
                delectRequst(residentId,status);
    }
    /**
     * 详情页删除房间
     * @param residentId 住户ID
     * @return 详情页
     */
    public Observable<BaseModel> delectHouseDatePost(String residentId,String roomId) {

        // The raw BaseModel result has no typed data, so callers can only read its success flag
        // and message.
        return mManager.createRetrofitService(LeaseApi.class).
                delectHouseDateRequst(residentId,roomId);
    }
    /**
     * 上传文件
     */
    public Observable<BaseResponse<FileInfo>> uploadImage(File imgFile) {
        // The body reads the file when the request is written, not here, so the file must still
        // exist when the Observable is subscribed.
        RequestBody fileRequestBody = RequestBody.create(imgFile, MediaType.parse("multipart/form-data"));
        // The part is named filecontent. The file name is percent-encoded by Uri.encode, so "my
        // photo.jpg" is sent as "my%20photo.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("filecontent", Uri.encode(imgFile.getName()), fileRequestBody);
        return mManager.createRetrofitService(UserApi.class).
                fileUpload(part);
    }
    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void onDestroy() {
    }
}
