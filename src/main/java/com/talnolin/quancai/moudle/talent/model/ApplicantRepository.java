/*
 * Builds requests for the talent, applicant and interview screens and passes them to Retrofit
 * service interfaces obtained from the shared IRepositoryManager. Each method returns the
 * service's Observable, so nothing is sent until the caller subscribes. Most methods pack their
 * arguments into a Gson JsonObject, serialize it as an application/json RequestBody and call one
 * service method. A few forward a caller-built RequestBody or request bean as is. Several methods
 * use an int or boolean flag to choose the endpoint, so one method can load different lists. The
 * only state is the manager reference set in the constructor, so the methods can be called in any
 * order.
 */
package com.talnolin.quancai.moudle.talent.model;

import android.content.Context;
import android.support.annotation.IntRange;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CollectionApi;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.EnterpriseInterviewApi;
import com.talnolin.quancai.app.network.api.service.InterviewApiService;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.app.network.api.service.PositionApiService;
import com.talnolin.quancai.app.network.api.service.StationApiService;
import com.talnolin.quancai.app.network.api.service.RecruitApi;
import com.talnolin.quancai.app.network.api.service.TalentApi;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.bean.ApplicantInterviewInvitationRequest;
import com.talnolin.quancai.moudle.talent.bean.HasInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeLists;
import com.talnolin.quancai.moudle.talent.bean.ResumeTabsBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewSubmitResultRequestBean;
import com.talnolin.quancai.utils.ValidationUtils;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Implements IModel from me.jessyan.art.mvp so presenters can hold it as their model; its
 * onDestroy hook is empty.
 */
public class ApplicantRepository implements IModel {

    /**
     * Source of every Retrofit service and of the Context returned by get(); it is set once in the
     * constructor and never replaced.
     */
    private final IRepositoryManager mManager;

    public ApplicantRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * 岗位查看  发布人或者持有者
     */
    public Observable<BaseResponse<PositionOperatorBean>> getPositionAndOperator(String userType,String userId){
        // The first argument, userType, is sent under the key companyid and userId under userid,
        // so whatever the caller passes first is what the server reads as the company id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", userType);
        jsonObject.addProperty("userid", userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return mManager.createRetrofitService(CommonApi.class).getPositionAndOperator(requestBody);
    }
    /**
     * 获取人才信息(人才详情中的部分信息)
     */
    public Observable<BaseResponse<TalentTestResponse>>assessAuthCheck(String userId) {
        JsonObject jsonObject = new JsonObject();
        // Only the talent's user id is sent, under employeeuserid; the result is parsed as
        // TalentTestResponse.
        jsonObject.addProperty("employeeuserid", userId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json"));
        return mManager.createRetrofitService(TalentApi.class).assessAuthCheck(requestBody);
    }

    /**
     * 获取岗位或者人才管理人员列表
     */
    public Observable<BaseResponse<JsonElement>> getPostOrTalentPeopleType2(boolean isPost, String talentType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("talenttype", talentType);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json"));
        // isPost picks the service: true calls StationApiService.getPostPeopleType2 and false
        // calls TalentApi.getTalentPeopleType2. Both receive the same {"talenttype": ...} body.
        if (isPost) {
            return mManager.createRetrofitService(StationApiService.class).getPostPeopleType2(requestBody);
        } else {
            return mManager.createRetrofitService(TalentApi.class).getTalentPeopleType2(requestBody);
        }
    }

    /**
     * 具有面试管理的岗位列表
     *
     * @param role   角色(1:企业HR；2:门店发布人)
     * @param page   请求页码
     * @param userId 用户ID
     */
    public Observable<BaseResponse<List<PersonalPostedPositionBean>>> getPostList(@IntRange(from = 1, to = 2) int role,
                                                                                  int page, String userId, String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pagenum", page);
        // Page size is fixed at 20 for both roles, and page is sent as a JSON number.
        jsonObject.addProperty("pagesize", 20);
        // HR role: always sends type "1", and adds companyid only when id is non-empty
        // (TextUtils.isEmpty is also true for null).
        if (role == 1) {
            jsonObject.addProperty("type", "1");
            if (!TextUtils.isEmpty(id)) {
                jsonObject.addProperty("companyid", id);
            }
        }
        // Store publisher role: id goes under shopid instead of companyid, and userid plus status
        // "1" are always added.
        if (role == 2) {
            if (!TextUtils.isEmpty(id)) {
                jsonObject.addProperty("shopid", id);
            }
            jsonObject.addProperty("userid", userId);
            jsonObject.addProperty("status", "1");
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json"));
        // Any role other than 1 goes to the shop endpoint. @IntRange is only a lint check, so a
        // role of 3 would send just pagenum and pagesize to selectShopPositinList. Example: role
        // 2, page 3 and an empty id send {"pagenum":3,"pagesize":20,"userid":...,"status":"1"} to
        // ShopApiService.
        if (role == 1) {
            return mManager.createRetrofitService(RecruitApi.class).hrStationList(requestBody);
        } else {
            return mManager.createRetrofitService(ShopApiService.class).selectShopPositinList(requestBody);
        }
    }

    public Observable<BaseResponse<JsonObject>> deletedNoReadMessage(String code, String companyId, String userId, int
            deleteType) {
        // Arguments map to keys by position, not by name: code goes to companyId, companyId to
        // userId and userId to baseId. deleteType is sent as a JSON number. InterviewRepository
        // builds the identical request.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", code);
        jsonObject.addProperty("userId", companyId);
        jsonObject.addProperty("baseId", userId);
        jsonObject.addProperty("type", deleteType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mManager.createRetrofitService(AppApiService.class).deletedNoReadMessage(body);
    }

    public Observable<BaseResponse<List<ApplicantBean>>> getApplicationList(String companyid, String positionExp, String
            positionName, String page) {
        JsonObject jsonObject = new JsonObject();
        // page is a String here, so pagenum is sent as a JSON string, unlike getPostList and
        // getRecommendList, which send a number.
        jsonObject.addProperty("pagenum", page);
        // The search texts are not sent raw. Each is passed through ValidationUtils.isMatchName
        // together with a label, and that call's result is what goes under positionname and
        // hrusername.
        jsonObject.addProperty("positionname", ValidationUtils.isMatchName(positionExp, "岗位"));
        jsonObject.addProperty("hrusername", ValidationUtils.isMatchName(positionName, "发布人"));
        jsonObject.addProperty("companyid", companyid);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json"));
        return mManager.createRetrofitService(PositionApiService.class).getApplicationList(requestBody);
    }

    /**
     * 已入职/待入职
     */
    public Observable<BaseResponse<List<HasInterviewResultBean>>> getHasInterviewList(int index, PostListRequestBean requestBean) {
        // One service instance serves all nine list kinds. index selects the endpoint, and the
        // same request bean is passed to each of them.
        EnterpriseInterviewApi invitationApi = mManager.createRetrofitService(EnterpriseInterviewApi.class);
        switch (index) {
            case 1:
                return invitationApi.getInterviewList(requestBean);
            case 2:
                return invitationApi.getEnsureList(requestBean);
            case 3:
                return invitationApi.getEnsureQuitList(requestBean);
            case 4:
                return invitationApi.getIncumbencyList(requestBean);
            case 5:
                return invitationApi.getExpireList(requestBean);
            case 6:
                return invitationApi.getRegisterList(requestBean);
            case 7:
                // Indexes 7 and 9 share getNoEnrollList and differ only by the type written into
                // the bean ("1" or "2"). The caller's bean is modified in place, so a bean reused
                // for another index still carries that type.
                requestBean.setType("1");
                return invitationApi.getNoEnrollList(requestBean);
            case 8:
                return invitationApi.getDailyWageList(requestBean);
            case 9:
                requestBean.setType("2");
                return invitationApi.getNoEnrollList(requestBean);
        }
        // Any index outside 1 to 9 makes no network call and emits one empty BaseResponse, so
        // subscribers still get onNext and onComplete.
        return Observable.just(new BaseResponse<>());
    }

    /**
     * 未入职/ 待入职
     */
    public Observable<BaseResponse<List<UnInterviewResultBean>>> getBreakInterviewOrWaitList(int index, PostListRequestBean requestBean) {
        EnterpriseInterviewApi invitationApi = mManager.createRetrofitService(EnterpriseInterviewApi.class);
        // Only index 1 loads the break-interview list; every other value, including 0 or a
        // negative number, loads the wait list.
        if (index == 1) {
            return invitationApi.getBreakInterviewList(requestBean);
        }
        return invitationApi.getWaitList(requestBean);
    }

    public Observable<BaseResponse<JsonObject>> operateSubmit(int breakFlag, UnInterviewSubmitResultRequestBean resultBean) {
        EnterpriseInterviewApi invitationApi = mManager.createRetrofitService(EnterpriseInterviewApi.class);
        // breakFlag 0 submits a break or withdrawal; any other value submits an entry result. Both
        // receive the same bean unchanged, and InterviewRepository exposes each branch as its own
        // method.
        if (breakFlag == 0) {
            return invitationApi.submitBreakOrWithdraw(resultBean);
        }
        return invitationApi.requestSubmitEntryResult(resultBean);
    }

    public Observable<BaseResponse<PostDetailInfoBean>> getStationInfo(String positionId) {
        // The position id is the only key sent; InterviewRepository.getStationInfo sends the same
        // request.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("positionid", positionId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(RecruitApi.class).getStationInfo(body);
    }


    /**
     * There is nothing to release: the repository holds no subscriptions or caches, only the
     * manager reference.
     */
    @Override
    public void onDestroy() {

    }

    public Observable<BaseResponse<JsonObject>> readApplicantResume(String resumeId) {
        JsonObject jsonObject = new JsonObject();
        // The resume id is sent under the key companyid.
        jsonObject.addProperty("companyid", resumeId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        PositionApiService positionApiService = mManager.createRetrofitService(PositionApiService.class);
        return positionApiService.readApplicantResume(requestBody);
    }

    // 关注（招聘企业关注）
    public Observable<BaseResponse<FollowBean>> requestEnterpriseFollow(String resumeId) {
        JsonObject jsonObject = new JsonObject();
        // As in readApplicantResume, the resume id goes under companyid, here to
        // EnterpriseInterviewApi.getEnterpriseFollow.
        jsonObject.addProperty("companyid", resumeId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        EnterpriseInterviewApi positionApiService = mManager.createRetrofitService(EnterpriseInterviewApi.class);
        return positionApiService.getEnterpriseFollow(requestBody);
    }

    // 关注
    public Observable<BaseResponse<FollowBean>> requestResumeFollow() {
        // Sends no arguments; the service method is called with none.
        EnterpriseInterviewApi positionApiService = mManager.createRetrofitService(EnterpriseInterviewApi.class);
        return positionApiService.getResumeFollow();
    }

    //获取职位人员列表
    public Observable<BaseResponse<List<ApplicantBean>>> getRecommendList(int page, String hrUserId, String
            companyId) {
        JsonObject jsonObject = new JsonObject();
        // page is sent as a JSON number, alongside the HR user id and company id.
        jsonObject.addProperty("hruserid", hrUserId);
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("pagenum", page);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        PositionApiService positionApiService = mManager.createRetrofitService(PositionApiService.class);
        return positionApiService.getRecommendList(requestBody);
    }

    //更新职位面试邀请
    public Observable<BaseResponse<JsonObject>> updateApplicantResult(ApplicantInterviewInvitationRequest
                                                                     request) {
        // The request bean goes to Retrofit without being wrapped in a JsonObject.
        // InterviewRepository.updateApplicantResult makes the same call.
        PositionApiService positionApiService = mManager.createRetrofitService(PositionApiService.class);
        return positionApiService.updateApplicantResult(request);
    }

    //上传检测岗位的数量
    public Observable<BaseResponse<JsonObject>> checkInterviewInvitationCount(String positionId) {
        // Only the position id is sent; the count comes back inside a raw JsonObject for the
        // caller to read.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("positionid", positionId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        PositionApiService positionApiService = mManager.createRetrofitService(PositionApiService.class);
        return positionApiService.checkInterviewInvitationCount(requestBody);
    }

    //查询简历关联状态
    public Observable<BaseResponse<ResumePreviewBean>> getPreviewResumeInfo(String applicationId, String
            userId) {
        JsonObject jsonObject = new JsonObject();
        // applicationId is sent under userid and userId under type, so the second argument is what
        // the server reads as the type.
        jsonObject.addProperty("userid", applicationId);
        jsonObject.addProperty("type", userId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        RecruitApi recruitApi = mManager.createRetrofitService(RecruitApi.class);
        return recruitApi.getPreviewResumeInfo(requestBody);
    }

    public Observable<BaseResponse<JsonObject>> getEnsureCheckNum(String positionId) {
        // Same service method as InterviewRepository.requestEnsureCheckNum, but this method builds
        // the body from a position id instead of taking one from the caller.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("positionid", positionId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(EnterpriseInterviewApi.class).getEnsureCheckNum(requestBody);
    }

    //消息阅读
    public Observable<BaseResponse<JsonObject>> updateReadCommit(String
                                                                  companyId) {
        // The company id is the only key sent; the call goes to
        // InterviewApiService.updateReadcommit.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        InterviewApiService interviewApiService = mManager.createRetrofitService(InterviewApiService.class);
        return interviewApiService.updateReadcommit(requestBody);
    }

    /**
     * The tab list and its counts (getResumeTabsCount below) both take a body built by the caller,
     * so the keys they send are decided outside this class.
     */
    public Observable<BaseResponse<ResumeLists>> resumeTabsList(RequestBody requestBody) {
        InterviewApiService interviewApiService = mManager.createRetrofitService(InterviewApiService.class);
        return interviewApiService.resumeTabsList(requestBody);
    }

    public Observable<BaseResponse<ResumeTabsBean>> getResumeTabsCount(RequestBody requestBody) {
        return mManager.createRetrofitService(InterviewApiService.class).getResumeTabsCount(requestBody);
    }

    /**
     * Exposes the manager's Context for callers that need one, for example to load resources.
     */
    public Context get() {
        return mManager.getContext();
    }


    public Observable<BaseResponse<JsonObject>> sendMessage(String type, String baseId, String userId, String positionId, String
            signatoryPhone) {
        // Keys do not follow the parameter names: baseId goes under remark1, userId under
        // reveiveuserid and signatoryPhone under content.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("remark1", baseId);
        jsonObject.addProperty("reveiveuserid", userId);
        jsonObject.addProperty("positionid", positionId);
        jsonObject.addProperty("content", signatoryPhone);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json"));
        AppApiService appApiService = mManager.createRetrofitService(AppApiService.class);
        return appApiService.sendMessage(requestBody);
    }

    /**
     * 收藏人才
     */
    public Observable<BaseResponse<JsonObject>> talentUpdate(RequestBody requestBody) {
        // The collection body is built by the caller and forwarded unchanged; queryStatus below
        // does the same and gets a plain String status back.
        CollectionApi api = mManager.createRetrofitService(CollectionApi.class);
        return api.talentUpdate(requestBody);
    }

    /**
     * 查询是否为收藏状态
     */
    public Observable<BaseResponse<String>> queryStatus(RequestBody requestBody) {
        CollectionApi api = mManager.createRetrofitService(CollectionApi.class);
        return api.queryStatus(requestBody);
    }

    /**
     * This is the only method here that returns BaseModel rather than BaseResponse, so callers
     * unwrap it differently.
     */
    public Observable<BaseModel<NoReadCountBean>> reSelectNoReadCount(String id, String resumeId, String manageType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", id);
        // companyId is left out of the body entirely when resumeId is null or empty, rather than
        // being sent as an empty value.
        if (!TextUtils.isEmpty(resumeId)) {
            jsonObject.addProperty("companyId", resumeId);
        }
        // manageType is sent under the key signatoryphone.
        jsonObject.addProperty("signatoryphone", manageType);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        AppApiService appApiService = mManager.createRetrofitService(AppApiService.class);
        return appApiService.getSelectNoReadCount(requestBody);
    }

    //更新门店人才投递跳转后的栏位
    public Observable<BaseResponse<JsonObject>> updateApplication(@Body RequestBody requestBody) {
        // The caller-built body is passed unchanged to ShopApiService.updateApplication.
        ShopApiService shopApiService = mManager.createRetrofitService(ShopApiService.class);
        return shopApiService.updateApplication(requestBody);
    }

    public Observable<BaseResponse<JsonObject>> updateShopApplicationPayStatus(String applicationId) {
        // Only the application id is sent to mark the store application's pay status.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("applicationid", applicationId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        ShopApiService shopApiService = mManager.createRetrofitService(ShopApiService.class);
        return shopApiService.updateShopApplicationPayStatus(requestBody);
    }

}
