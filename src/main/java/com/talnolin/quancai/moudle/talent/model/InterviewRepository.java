/*
 * Wraps the interview, resignation and re-examination endpoints as Observables for the interview
 * screens. Most methods forward a caller-built RequestBody or request bean to
 * EnterpriseInterviewApi or PositionApiService unchanged, so this class does not decide their
 * keys. The methods that take plain ids build the JSON body themselves before calling RecruitApi
 * or AppApiService. Each method fetches its service from the IRepositoryManager held since
 * construction and keeps no other state, so calls are independent.
 */
package com.talnolin.quancai.moudle.talent.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.EnterpriseInterviewApi;
import com.talnolin.quancai.app.network.api.service.PositionApiService;
import com.talnolin.quancai.app.network.api.service.RecruitApi;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.talent.bean.ApplicantInterviewInvitationRequest;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewSubmitResultRequestBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InterviewRepository implements IModel {

    private final IRepositoryManager manager;

    public InterviewRepository(IRepositoryManager repositoryManager) {
        this.manager = repositoryManager;
    }

    /**
     * Marked deprecated, so callers get a compiler warning; the body is still forwarded to
     * requestDailyWageDimissionCommit.
     */
    @Deprecated
    public Observable<BaseResponse<JsonObject>> requestDailyWageDimissionCommit(RequestBody
                                                                               requestBodyDimission) {
        EnterpriseInterviewApi invitationApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return invitationApi.requestDailyWageDimissionCommit(requestBodyDimission);
    }


    //离职申请
    public Observable<BaseResponse<JsonObject>> requestEnsureQuit(RequestBody requestBodyDimission) {
        // The body comes from the caller unchanged. The same holds for the quit-submit,
        // expire-submit, check-count and certificate-submit methods below.
        EnterpriseInterviewApi invitationApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return invitationApi.getEnsureQuit(requestBodyDimission);
    }

    //离职申请提交
    public Observable<BaseResponse<JsonObject>> requestEnsureQuitSubmit(RequestBody requestBodyDimission) {
        EnterpriseInterviewApi invitationApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return invitationApi.getEnsureQuitSubmit(requestBodyDimission);
    }

    //授意离职协议 提交
    public Observable<BaseResponse<JsonObject>> requestExpireQuitSubmit(RequestBody requestBodyDimission) {
        EnterpriseInterviewApi invitationApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return invitationApi.getExpireQuitSubmit(requestBodyDimission);
    }

    //统计签收/未签收数量
    public Observable<BaseResponse<JsonObject>> requestEnsureCheckNum(RequestBody requestBodyDimission) {
        // Same service method as ApplicantRepository.getEnsureCheckNum, but here the caller
        // supplies the whole body instead of a position id.
        EnterpriseInterviewApi invitationApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return invitationApi.getEnsureCheckNum(requestBodyDimission);
    }

    //换证 提交
    public Observable<BaseResponse<JsonObject>> requestSubmitResult(RequestBody requestBodyDimission) {
        EnterpriseInterviewApi invitationApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return invitationApi.getSubmitResult(requestBodyDimission);
    }

    //未入职、离职 修改复检时间
    public Observable<BaseResponse<JsonObject>> updateReexamineTime(UnInterviewSubmitResultRequestBean resultBean) {
        // Takes the same bean type as the two submit methods below and sends it as is.
        EnterpriseInterviewApi interviewApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return interviewApi.updateReexamineTime(resultBean);
    }

    //更新邀请面试状态
    public Observable<BaseResponse<JsonObject>> updateApplicantResult(ApplicantInterviewInvitationRequest request) {
        // Identical to ApplicantRepository.updateApplicantResult.
        PositionApiService positionApiService = manager.createRetrofitService(PositionApiService.class);
        return positionApiService.updateApplicantResult(request);
    }

    //提交未入职、离职结果
    public Observable<BaseResponse<JsonObject>> submitBreakOrWithdraw(UnInterviewSubmitResultRequestBean resultBean) {
        // ApplicantRepository.operateSubmit calls this endpoint when breakFlag is 0 and
        // requestSubmitEntryResult otherwise; here the caller picks between them directly.
        EnterpriseInterviewApi interviewApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return interviewApi.submitBreakOrWithdraw(resultBean);
    }

    //已入职离职 结果
    public Observable<BaseResponse<JsonObject>> requestSubmitEntryResult(UnInterviewSubmitResultRequestBean resultBean) {
        EnterpriseInterviewApi interviewApi = manager.createRetrofitService(EnterpriseInterviewApi.class);
        return interviewApi.requestSubmitEntryResult(resultBean);
    }

    /**
     * There is nothing to release beyond the manager reference.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 企业id查询公司信息
     */
    public Observable<BaseResponse<CompanyInfoBean>> getCompanyInfo(String companyId) {
        JsonObject jsonObject = new JsonObject();
        // The company id is the only key sent to RecruitApi.getCompanyInfo.
        jsonObject.addProperty("companyid", companyId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return manager.createRetrofitService(RecruitApi.class).getCompanyInfo(body);
    }

    /**
     * Sends the same request as ApplicantRepository.getStationInfo.
     */
    public Observable<BaseResponse<PostDetailInfoBean>> getStationInfo(String positionId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("positionid", positionId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return manager.createRetrofitService(RecruitApi.class).getStationInfo(body);
    }

    public Observable<BaseResponse<JsonObject>> deletedNoReadMessage(String code, String companyId, String userId, int
            deleteType) {
        JsonObject jsonObject = new JsonObject();
        // Keys are assigned by argument position, as in ApplicantRepository.deletedNoReadMessage:
        // code goes to companyId, companyId to userId and userId to baseId.
        jsonObject.addProperty("companyId", code);
        jsonObject.addProperty("userId", companyId);
        jsonObject.addProperty("baseId", userId);
        jsonObject.addProperty("type", deleteType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return manager.createRetrofitService(AppApiService.class).deletedNoReadMessage(body);
    }
}
