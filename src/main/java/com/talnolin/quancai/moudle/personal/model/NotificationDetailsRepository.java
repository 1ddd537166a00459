/*
 * Backs the notification detail screen: messages, replies, read receipts, company info, resume
 * preview, interview answers and evaluation data. Each method either forwards a caller-built
 * RequestBody or assembles a small JSON object with lower-case keys, wraps it as an
 * application/json body and hands it to one of six service interfaces obtained from the shared
 * manager. Results come back as that service's Observable, and getContext exposes the manager's
 * Context for callers that need one. No state is kept besides the manager.
 */
package com.talnolin.quancai.moudle.personal.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.RecruitApi;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.app.network.api.service.StationApiService;
import com.talnolin.quancai.app.network.api.service.TalentApi;
import com.talnolin.quancai.model.entity.CommonwordsData;
import com.talnolin.quancai.model.entity.EvaluationDataBean;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.model.entity.NotificationListDetails;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Model 层的实现, 通过 IRepositoryManager 创建 Retrofit 服务请求数据, 以 Observable 返回
 */

public class NotificationDetailsRepository implements IModel {

    /**
     * Set once in the constructor and read by every method, including getContext.
     */
    private IRepositoryManager mManager;

    public NotificationDetailsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseResponse<JsonObject>> sendMessage(RequestBody data) {
        return mManager.createRetrofitService(AppApiService.class).sendMessage(data);
    }

    /**
     * Goes to CompanyApi rather than AppApiService, with the key spelled "companyid" in lower
     * case.
     */
    public Observable<BaseResponse<EnterpriseInfoBean>> requestCompanyInfo(String companyId) {
        JsonObject data = new JsonObject();
        data.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).getEnterpriseInfo(body);
    }

    /**
     * The content is sent under the "content" key, next to the message id.
     */
    public Observable<BaseResponse<JsonObject>> MessagepostUPdata(String content, String messageId) {
        JsonObject data = new JsonObject();
        data.addProperty("content", content);
        data.addProperty("messageid", messageId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(AppApiService.class).getpostUPdata(body);
    }

    /**
     * Posts the empty object "{}" as the body; MessageEvaluation does the same for its endpoint.
     */
    public Observable<BaseResponse<CommonwordsData>> MessageCommonWords() {
        JsonObject data = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(AppApiService.class).getCommonWords(body);
    }

    public Observable<BaseResponse<TalentTestResponse>> getDetailReportUrl(RequestBody data) {
        return mManager.createRetrofitService(TalentApi.class).getDetailReportUrl(data);
    }

    public Observable<BaseResponse<EvaluationDataBean>> MessageEvaluation() {
        JsonObject data = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(AppApiService.class).getEvaluation(body);
    }

    /**
     * Takes a body the caller builds, unlike NotificationRepository.deleteMessage, which builds a
     * groupid body itself for the same getMessageDelete endpoint.
     */
    public Observable<BaseResponse<JsonObject>> deleteMessage(RequestBody data) {
        return mManager.createRetrofitService(AppApiService.class).getMessageDelete(data);
    }

    /**
     * pagenum goes out as a JSON number, e.g. page 2 gives {"pagenum":2};
     * NotificationRepository.requestList builds the identical request.
     */
    public Observable<BaseResponse<List<NotificationBean>>> requestList(int pageNum) {
        JsonObject data = new JsonObject();
        data.addProperty("pagenum", pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(AppApiService.class).getMessageList(body);
    }

    public Observable<BaseResponse<NotificationListDetails>> getMessageDetail(RequestBody data) {
        return mManager.createRetrofitService(AppApiService.class).getMessageDetail(data);
    }

    /**
     * The version key is always the string "1". Which ids go out depends on type: "1" sends only
     * groupid, "2" sends only companyid, and any other value, null included, sends both. For
     * example type "3" with groupId "g" and companyId "c" gives messageid, version, type, groupid
     * "g" and companyid "c".
     */
    public Observable<BaseResponse<JsonObject>> messageReadcommit(String messageId, String type, String groupId, String companyId) {
        JsonObject data = new JsonObject();
        data.addProperty("messageid", messageId);
        data.addProperty("version", "1");
        data.addProperty("type", type);
        if ("1".equals(type) || "2".equals(type)) {
            if ("1".equals(type))
                data.addProperty("groupid", groupId);
            if ("2".equals(type))
                data.addProperty("companyid", companyId);
        } else {
            data.addProperty("groupid", groupId);
            data.addProperty("companyid", companyId);
        }
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).messageReadcommit(body);
    }


    public Observable<BaseResponse<JsonObject>> setDefaultCompanySubmit(String companyId) {
        JsonObject data = new JsonObject();
        data.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).setDefaultCompanySubmit(body);
    }

    /**
     * The type flag is sent under the "type" key.
     */
    public Observable<BaseResponse<ResumePreviewBean>> getPreviewResumeInfo(String userId, String type) {
        //获取组装json数据
        JsonObject data = new JsonObject();
        // The userid key is lower-case, and this request goes to RecruitApi rather than
        // AppApiService.
        data.addProperty("userid", userId);
        data.addProperty("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(RecruitApi.class).getPreviewResumeInfo(body);
    }

    public Observable<BaseResponse<JsonObject>> updateApplication(@Body RequestBody requestBody) {
        return mManager.createRetrofitService(ShopApiService.class).updateApplication(requestBody);
    }

    /**
     * 面试邀约同意或者拒绝
     */
    public Observable<BaseResponse<Map<String, String>>> interviewAgreeOrRefuse(String interviewid
            , String userid, String status, String interviewdate, String note) {
        // status and interviewdate are passed through as given with no checking here; note is left
        // out entirely when null or empty, so the body then carries only four keys.
        JsonObject data = new JsonObject();
        data.addProperty("interviewid", interviewid);
        data.addProperty("userid", userid);
        data.addProperty("status", status);
        data.addProperty("interviewdate", interviewdate);
        if (!TextUtils.isEmpty(note)) {
            data.addProperty("note", note);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(StationApiService.class).interviewAgreeOrRefuse(body);
    }

    /**
     * Sends the date alone, under the same "interviewdate" key that interviewAgreeOrRefuse uses.
     */
    public Observable<BaseResponse<Map<String, String>>> checkInterviewTime(String interviewdate) {
        JsonObject data = new JsonObject();
        data.addProperty("interviewdate", interviewdate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(StationApiService.class).checkInterviewTime(body);
    }

    /**
     * Keeps nothing but the manager reference, so there is nothing to clean up.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Delegates to the manager on every call rather than storing a Context here.
     */
    public Context getContext() {
        return mManager.getContext();
    }
}
