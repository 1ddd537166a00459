/*
 * Builds JSON request bodies for job-seeker interview and application lists and hands them to
 * Retrofit services obtained from the repository manager, returning each call's Observable
 * unchanged. Most paged methods wrap a single pagenum field, and one also adds a type field, into
 * an application/json RequestBody. The only state is the manager passed to the constructor, and no
 * method keeps results or depends on another having run first. Nothing is sent until the returned
 * Observable is subscribed, and the class adds no threading, caching or error handling of its own.
 */
package com.talnolin.quancai.moudle.myresume.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.EnterpriseInterviewApi;
import com.talnolin.quancai.app.network.api.service.InterviewApiService;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.InterviewBacklogBean;
import com.talnolin.quancai.model.entity.InterviewCompletedBean;
import com.talnolin.quancai.model.entity.InterviewInviteBean;
import com.talnolin.quancai.model.entity.InterviewLeaveOfficeBean;
import com.talnolin.quancai.model.entity.InterviewTabsBean;
import com.talnolin.quancai.model.entity.ReadyInterviewCompanyBean;
import com.talnolin.quancai.model.entity.RecommendJobsBean;
import com.talnolin.quancai.model.entity.ResumeRecordBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JobExperienceRepository implements IModel {


    /**
     * Supplied at construction; each method asks it for the service interface at call time instead
     * of holding service instances in fields.
     */
    private IRepositoryManager mManager;

    public JobExperienceRepository(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    public Observable<BaseResponse<String>> delInterviewFinished(String interviewid) {
        JsonObject object = new JsonObject();
        object.addProperty("interviewid",interviewid);
        // The body is the JsonObject's compact text with media type application/json, e.g. an id
        // of "42" gives {"interviewid":"42"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .delInterviewFinished(body);
    }

    public Observable<BaseResponse<JsonObject>> deletedNoReadMessage(String companyId, String userId, String type,int isRead) {
        JsonObject object = new JsonObject();
        object.addProperty("companyId",companyId);
        object.addProperty("userId",userId);
        // The type argument is written under baseId and isRead under type, so callers must pass
        // values in this parameter order to land under the intended keys.
        object.addProperty("baseId",type);
        // isRead is sent as a JSON number, not a string.
        object.addProperty("type",isRead);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(AppApiService.class)
                .deletedNoReadMessage(body);
    }

    public Observable<BaseResponse<List<ResumeRecordBean>>> getDeliverRecord(int pagenum) {
        JsonObject object = new JsonObject();
        // pagenum is sent as a JSON number, e.g. 2 gives {"pagenum":2}; the other paged list
        // methods below send the same shape to their own endpoints.
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getDeliverRecord(body);
    }

    public Observable<BaseResponse<List<InterviewCompletedBean>>> getInterviewFinishedList(int pagenum) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getInterviewFinishedList(body);
    }

    public Observable<BaseResponse<List<InterviewInviteBean>>> getInterviewInviteList(int pagenum) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getInterviewInviteList(body);
    }

    public Observable<BaseResponse<List<InterviewBacklogBean>>> getInterviewOngoingList(int pagenum) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getInterviewOngoingList(body);
    }

    public Observable<BaseResponse<List<InterviewLeaveOfficeBean>>> getInterviewQuitList(int pagenum) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getInterviewQuitList(body);
    }

    public Observable<BaseResponse<List<InterviewTabsBean>>> getInterviewTabsList(int pagenum, String sourcetype) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        // sourcetype is sent under type alongside pagenum, e.g. (1, "a") gives
        // {"pagenum":1,"type":"a"}.
        object.addProperty("type",sourcetype);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getInterviewTabsList(body);
    }

    public Observable<BaseResponse<List<ReadyInterviewCompanyBean>>> getReadyInterviewCompanyList(int pagenum) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getReadyInterviewCompanyList(body);
    }

    public Observable<BaseResponse<List<RecommendJobsBean>>> getStationRecommendList(int pagenum) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(InterviewApiService.class)
                .getStationRecommendList(body);
    }

    public Observable<BaseResponse<List<InterviewTabsBean>>> getqueryQuitListInterviewListQh(int pagenum) {
        JsonObject object = new JsonObject();
        object.addProperty("pagenum",pagenum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Same single-field pagenum body as the other paged lists, returning the same element type
        // as getInterviewTabsList but from a separate endpoint.
        return mManager.createRetrofitService(InterviewApiService.class)
                .getqueryQuitListInterviewListQh(body);
    }

    public  Observable<BaseResponse<FollowBean>> requestResumeFollow(){
        // Takes no arguments and sends no body, and uses a different service interface from the
        // rest of this class.
        return mManager.createRetrofitService(EnterpriseInterviewApi.class).getResumeFollow();
    }

    /**
     * Nothing to release, since no subscriptions or resources are held here.
     */
    @Override
    public void onDestroy() {
    }
}
