/*
 * Fetches a resume preview and records a view of it, building small JSON bodies from string
 * arguments, and forwards two resume queries whose bodies the caller builds. Each method obtains
 * its Retrofit service from the manager given to the constructor and returns that service's
 * Observable untouched. Nothing is cached, and no call depends on another having run first.
 */
package com.talnolin.quancai.moudle.myresume.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.RecordApi;
import com.talnolin.quancai.app.network.api.service.RecruitApi;
import com.talnolin.quancai.app.network.api.service.ResumeApi;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class ResumePreviewRepository implements IModel {


    private IRepositoryManager mManager;

    public ResumePreviewRepository(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    public Observable<BaseResponse<ResumePreviewBean>> getPreviewResumeInfo(String userid, String type) {
        JsonObject json = new JsonObject();
        json.addProperty("userid",userid);
        json.addProperty("type",type);
        // Both values are sent as JSON strings, e.g. ("u1", "1") gives {"userid":"u1","type":"1"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return mManager.createRetrofitService(RecruitApi.class).getPreviewResumeInfo(body);
    }

    public Observable<BaseResponse<JsonObject>> requestSubmit(String userid, String browingid, String type) {
        JsonObject json = new JsonObject();
        json.addProperty("userid",userid);
        json.addProperty("browingid",browingid);
        // browingid is sent under that exact key together with userid and type, all as strings,
        // and the reply comes back as a raw JsonObject.
        json.addProperty("type",type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return mManager.createRetrofitService(RecordApi.class).requestSubmit(body);
    }

    public Observable<BaseModel<TalentTestExperienceBean>> selectAsSessamount(@Body RequestBody changesubscribe) {
        // Same endpoint as MyResumeRepository.selectAsSessamount, with the caller's body passed
        // through unchanged.
        return mManager.createRetrofitService(ResumeApi.class).selectAsSessamount(changesubscribe);
    }

    public Observable<BaseModel<List<IntensionInfoBean>>>  selectJobIntension(@Body RequestBody changesubscribe) {
        return mManager.createRetrofitService(ResumeApi.class).selectJobIntension(changesubscribe);
    }

    /**
     * Nothing to release, since no subscriptions or resources are held here.
     */
    @Override
    public void onDestroy() {
    }
}
