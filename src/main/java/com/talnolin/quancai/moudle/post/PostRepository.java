/*
 * Wraps the app's Retrofit service interfaces for the post module, so presenters get an RxJava
 * Observable for each job-posting, interview, resume and cancellation request. Most methods copy
 * their arguments into a Gson JsonObject, turn it into an application/json RequestBody and pass it
 * to one call on a service created through the shared IRepositoryManager. A few methods accept a
 * ready-made body or pass plain values straight through. Nothing is subscribed here, so the caller
 * decides when each request runs and where results are observed. Two methods choose between
 * endpoints from an int type argument, and cancelPosition also reads the stored company id.
 */
package com.talnolin.quancai.moudle.post;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.CollectionApi;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.app.network.api.service.EnterpriseInterviewApi;
import com.talnolin.quancai.app.network.api.service.RecordApi;
import com.talnolin.quancai.app.network.api.service.RecruitApi;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.app.network.api.service.StationApiService;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.CancelRefundBean;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDataParam;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.moudle.post.bean.TradeModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.utils.SharedPrefUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Holds no cached data, so every method builds its request fresh from its arguments.
 */
public class PostRepository implements IModel {
    /**
     * The injected manager that every method uses to get service instances; cancelPosition also
     * uses it for the Context it passes to SharedPrefUtils.
     */
    private final IRepositoryManager mManager;

    /**
     * The manager is stored as given and first used only when a request method runs.
     */
    public PostRepository(IRepositoryManager manager) {
        mManager = manager;
    }

    /**
     * 获取要约面试状态
     */
    public Observable<BaseResponse<Map<String, String>>> checkEntryAgree(String interviewId) {
        // Only the interview id is sent, and the returned map is passed through unchanged for the
        // caller to read.
        JsonObject j = new JsonObject();

        j.addProperty("interviewid", interviewId);
        // The same pattern is used throughout the class: toString() on the JsonObject gives
        // compact JSON such as {"interviewid":"42"}, and that string becomes the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).checkEntryAgree(body);
    }

    /**
     * 要约面试同意、拒绝
     */
    public Observable<BaseResponse<Map<String, String>>> enterAgreeOrRefuse(String interviewid, String userid, String status) {
        // The three strings become keys in insertion order, so interviewid 7, userid 3 and status
        // 1 give {"interviewid":"7","userid":"3","status":"1"}; the values are sent as JSON
        // strings even when they look numeric.
        JsonObject j = new JsonObject();
        j.addProperty("interviewid", interviewid);
        j.addProperty("userid", userid);
        j.addProperty("status", status);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).enterAgreeOrRefuse(body);
    }

    /**
     * 获取面试状态
     */
    public Observable<BaseResponse<Map<String, String>>> interviewSubmit(String interviewid) {
        JsonObject j = new JsonObject();
        j.addProperty("interviewid", interviewid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).interviewSubmit(body);
    }

    /**
     * 主动求职和邀请求职面试状态判断
     */
    public Observable<BaseResponse<JsonObject>> checkResume(String positionid, String type) {
        // checkResume and checkChat build the same positionid/type body but call different
        // endpoints, so the method chosen decides which server check is made.
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionid);
        j.addProperty("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).checkResume(body);
    }

    /**
     * 判断是否可以进行下一轮面试
     */
    public Observable<BaseResponse<JsonObject>> getCheckResume(String positionid, String userid) {
        // Has the same two-key shape as checkResume, except that the second key carries a user id
        // instead of a type.
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionid);
        j.addProperty("userid", userid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).getCheckResume(body);
    }

    /**
     * 判断零工模式两轮面试之间的时间间隔
     */
    public Observable<BaseResponse<Map<String, String>>> checkInterviewTime(String interviewdate) {
        // The date string is forwarded exactly as given, with no parsing or formatting here, so
        // its format is the caller's responsibility.
        JsonObject j = new JsonObject();
        j.addProperty("interviewdate", interviewdate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).checkInterviewTime(body);
    }

    /**
     * 获取求职招聘详情信息
     */
    public Observable<BaseResponse<PostDetailInfoBean>> selectPositionById(String positionid) {
        // Unlike most methods here, the id is passed straight to the service method instead of
        // being wrapped in a JSON body.
        return mManager.createRetrofitService(StationApiService.class).selectPositionById(positionid);
    }

    /**
     * 根据发布岗位，获取对应员工摘要列表
     */
    public Observable<BaseResponse<SubListModel<PersonalPostedPositionBean>>> selectselfposition(RequestBody body) {
        // The body is built by the caller, and this method only forwards it.
        return mManager.createRetrofitService(StationApiService.class).selectselfposition(body);
    }

    /**
     * 根据用户id获取对应的解约状态
     */
    public Observable<BaseResponse<JsonObject>> registerResult(String interviewid, String userid, String status) {
        // Builds the same three keys as enterAgreeOrRefuse, but calls getRegisterResult and
        // expects a JsonObject result instead of a map.
        JsonObject j = new JsonObject();
        j.addProperty("interviewid", interviewid);
        j.addProperty("userid", userid);
        j.addProperty("status", status);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).getRegisterResult(body);
    }

    /**
     * 解约同意或拒绝接口
     */
    public Observable<BaseResponse<Map<String, String>>> quitAgreeOrRefuse(String employeeid, String userid, String status, String note) {
        // The note key is always added, so an empty note is still sent; interviewAgreeOrRefuse
        // handles its note differently and drops it.
        JsonObject j = new JsonObject();
        j.addProperty("employeeid", employeeid);
        j.addProperty("userid", userid);
        j.addProperty("status", status);
        j.addProperty("note", note);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).quitAgreeOrRefuse(body);
    }

    /**
     * 要约面试确认同意或拒绝
     */
    public Observable<BaseResponse<Map<String, String>>> interviewConfirmAgreeOrRefuse(String userid, String interviewid, String status, String interviewdate) {
        // All four keys are added every time, whatever the status value.
        JsonObject j = new JsonObject();
        j.addProperty("userid", userid);
        j.addProperty("interviewid", interviewid);
        j.addProperty("status", status);
        j.addProperty("interviewdate", interviewdate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).interviewConfirmAgreeOrRefuse(body);
    }

    /**
     * 要约面试是否同意或拒绝
     */
    public Observable<BaseResponse<Map<String, String>>> interviewAgreeOrRefuse(String interviewid, String userid, String status, String interviewdate, String note) {
        JsonObject j = new JsonObject();
        j.addProperty("interviewid", interviewid);
        j.addProperty("userid", userid);
        j.addProperty("status", status);
        j.addProperty("interviewdate", interviewdate);
        // TextUtils.isEmpty is true for both null and "", so in either case the note key is left
        // out of the body entirely, while the other four keys are always present.
        if (!TextUtils.isEmpty(note))
            j.addProperty("note", note);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).interviewAgreeOrRefuse(body);
    }

    /**
     * Returns the BaseModel wrapper from ElectronicContractApi instead of BaseResponse, so callers
     * unwrap a different envelope type.
     */
    public Observable<BaseModel<com.google.gson.JsonElement>> deletejobintension(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).deletejobintension(body);
    }

    /**
     * 发消息
     */
    public Observable<BaseResponse<JsonObject>> sendMessage(String type, String remark1, String reveiveuserid, String positionid, String content) {
        // reveiveuserid and remark1 are the exact key names written into the JSON; all five values
        // are strings and are always included.
        JsonObject j = new JsonObject();
        j.addProperty("type", type);
        j.addProperty("remark1", remark1);
        j.addProperty("reveiveuserid", reveiveuserid);
        j.addProperty("positionid", positionid);
        j.addProperty("content", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        // The only call in this class that goes to AppApiService.
        return mManager.createRetrofitService(AppApiService.class).sendMessage(body);
    }

    /**
     * 举报登记
     */
    public Observable<BaseResponse<Map<String, String>>> postReport(String userid, String postionid, String companyid, String title, String remark) {
        // All five string keys are always sent; the position key is written as postionid, which
        // differs from the positionid key used elsewhere in this class.
        JsonObject j = new JsonObject();
        j.addProperty("userid", userid);
        j.addProperty("postionid", postionid);
        j.addProperty("companyid", companyid);
        j.addProperty("title", title);
        j.addProperty("remark", remark);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).postReport(body);
    }

    /**
     * Sends the same positionid/type body as checkResume, routed to checkChat.
     */
    public Observable<BaseResponse<JsonObject>> checkChat(String positionid, String type) {
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionid);
        j.addProperty("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).checkChat(body);
    }

    /**
     * 获取岗位需求自定义模板
     */
    public Observable<BaseResponse<List<TradeModel>>> tempalte(String code) {
        // The template code is passed as a plain argument, and the TradeModel list comes back
        // unchanged.
        return mManager.createRetrofitService(RecruitApi.class).tempalte(code);
    }

    /**
     * 发布岗位
     */
    public Observable<BaseResponse<JsonObject>> releaseEmployerPosition(RequestBody body) {
        // This and the next two publishing methods each go through a different service or return a
        // different result type, so callers choose by the response shape they need.
        return mManager.createRetrofitService(StationApiService.class).releaseEmployerPosition(body);
    }

    /**
     * 发布岗位
     */
    public Observable<BaseResponse<PublishPositionModel>> releaseStation(RequestBody body) {
        return mManager.createRetrofitService(RecruitApi.class).releaseStation(body);
    }

    /**
     * 发布岗位
     */
    public Observable<BaseModel<PublishPositionModel>> postUpdateRelease(PostDataParam body) {
        // Takes a PostDataParam object instead of a RequestBody, so turning it into the request
        // body is left to the converter configured for ElectronicContractApi.
        return mManager.createRetrofitService(ElectronicContractApi.class).postUpdateRelease(body);
    }

    /**
     * 获取岗位详细信息
     */
    public Observable<BaseResponse<PostDetailInfoBean>> getStationInfo(String positionid) {
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecruitApi.class).getStationInfo(body);
    }

    /**
     * 获取企业详细信息
     */
    public Observable<BaseResponse<CompanyInfoBean>> getCompanyInfo(String companyId) {
        JsonObject j = new JsonObject();
        // The JSON key is the lowercase companyid, while the parameter is camel-cased companyId.
        j.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecruitApi.class).getCompanyInfo(body);
    }

    /**
     * 岗位暂存
     */
    public Observable<BaseResponse<PublishPositionModel>> insertKeepPosition(RequestBody body) {
        // Forwards a body built by the caller; the result is PublishPositionModel, the same type
        // that releaseStation returns.
        return mManager.createRetrofitService(StationApiService.class).insertKeepPosition(body);
    }

    /**
     * 获取更多岗位
     */
    public Observable<BaseResponse<List<PersonalPostedPositionBean>>> getMorePostList(int type, RequestBody body) {
        // Only type 1 uses the company station list. Every other value, including 0 or 2, goes to
        // the shop position list, so getMorePostList(2, body) calls selectShopPositinList.
        if (type == 1) {
            return mManager.createRetrofitService(CompanyApi.class).getCompanyStationList(body);

        } else {
            return mManager.createRetrofitService(ShopApiService.class).selectShopPositinList(body);
        }
    }

    /**
     * 查询离身份认证时间剩余时间
     */
    public Observable<BaseResponse<JsonObject>> selectIdentityType(int userid) {
        // The user id is an int passed directly, not serialized into JSON.
        return mManager.createRetrofitService(StationApiService.class).selectIdentityType(userid);
    }

    /**
     * 主动求职简历投递
     */
    public Observable<BaseResponse<JsonObject>> requestDeliverResume(String id, String type) {
        // The id argument is written under the positionid key, matching the other position
        // requests.
        JsonObject j = new JsonObject();
        j.addProperty("positionid", id);
        j.addProperty("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(StationApiService.class).getDeliverResume(body);
    }

    /**
     * 主动求职简历追踪
     */
    public Observable<BaseResponse<FollowBean>> requestResumeFollow() {
        // This method sends no request data of its own.
        return mManager.createRetrofitService(EnterpriseInterviewApi.class).getResumeFollow();
    }

    /**
     * 更新简历联系记录
     */
    public Observable<BaseResponse<JsonObject>> requestSubmit(String userid, String browerId, String contactType) {
        // browerId is written under the key browingid and contactType under type, so the JSON keys
        // do not follow the parameter names.
        JsonObject j = new JsonObject();
        j.addProperty("userid", userid);
        j.addProperty("browingid", browerId);
        j.addProperty("type", contactType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecordApi.class).requestSubmit(body);
    }

    /**
     * 获取主动求职职位更新时间
     */
    public Observable<BaseResponse<JsonObject>> requestStationUpdate(String positionid, String type) {
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionid);
        j.addProperty("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        // Uses CollectionApi with the same positionid/type body shape as checkResume.
        return mManager.createRetrofitService(CollectionApi.class).getStationUpdate(body);
    }


    /**
     * Returns a raw BaseResponse with no type argument, so any payload is untyped for the caller.
     */
    public Observable<BaseResponse> postRepay(String positionId) {
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecruitApi.class).postRepay(body);
    }


    /**
     * The three strings are forwarded as separate arguments and are not packed into JSON.
     */
    public Observable<BaseResponse<JsonObject>> updateInterviewRequirements(String oldAddress, String interviewAddress, String lookCard) {
        return mManager.createRetrofitService(ShopApiService.class).updateInterviewRequirements(oldAddress, interviewAddress, lookCard);
    }

    /**
     * 注册零利、综服报名
     */
    public Observable<BaseResponse<RegistrationParam>> insertShopApplication(@Body RequestBody body) {
        // Forwards the body built by the caller unchanged and returns the RegistrationParam
        // result.
        return mManager.createRetrofitService(ShopApiService.class).insertShopApplication(body);
    }

    /**
     * 修改入职信息
     */
    public Observable<BaseResponse<JsonObject>> updateApplication(@Body RequestBody body){
        // Forwards the body built by the caller unchanged to ShopApiService.
        return mManager.createRetrofitService(ShopApiService.class).updateApplication(body);
    }

    /**
     * id and status are passed as separate arguments; status is an int here, unlike the string
     * statuses in the agree and refuse methods.
     */
    public Observable<BaseResponse<JsonObject>> updateStatus(String id,int status){
        return mManager.createRetrofitService(StationApiService.class).updateStatus(id,status);
    }
    /**
     * 招聘方选择录用组队员工查询
     */
    public Observable<BaseModel<JsonElement>> getPostOrTalent(int type,RequestBody body) {
        // One service instance serves both branches of the switch below.
        StationApiService apiService = mManager.createRetrofitService(StationApiService.class);
        Observable<BaseModel<JsonElement>> observable;
        // type 0 selects housekeepingListInterface, and any other value, such as 1 or -1, selects
        // selectHouseTalents, so observable is always assigned before it is returned.
        switch (type) {
            case 0:
                observable = apiService.housekeepingListInterface(body);
                break;
            default:
                observable = apiService.selectHouseTalents(body);
                break;
        }
        return observable;
    }
    /**
     * 查询岗位详情
     */
    public Observable<BaseModel<TalentTestExperienceBean>> findPosition(String postId) {
        // Although it sends the same positionid body as getStationInfo, this endpoint returns a
        // BaseModel of TalentTestExperienceBean.
        JsonObject j = new JsonObject();
        j.addProperty("positionid", postId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecruitApi.class).findPosition(body);
    }

    /**
     * 取消岗位
     */
    public Observable<BaseResponse> cancelPosition(String positionId,String type) {
        // The company id is read from shared preferences on every call, so it reflects whatever is
        // stored at that moment; the caller supplies only the position id and type.
        String companyid = SharedPrefUtils.getCompanyId(mManager.getContext());
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionId);
        j.addProperty("companyid", companyid);
        // The type argument goes under positionType, the only camel-cased JSON key in this class.
        j.addProperty("positionType", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecruitApi.class).cancelPosition(body);
    }

    /**
     * 零工待退款岗位取消得退款申请
     */
    @Deprecated
    public Observable<BaseResponse<CancelRefundBean>> cancelRefundPosition(String positionId) {
        // Sends a single positionid key, and the result carries a CancelRefundBean.
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecruitApi.class).cancelRefundPosition(body);

    }

    /**
     * 取消岗位预检查
     */
    public Observable<BaseResponse> checkBeforeCancelPosition(String positionId) {
        // Sends the same positionid-only body as cancelRefundPosition and returns a raw
        // BaseResponse.
        JsonObject j = new JsonObject();
        j.addProperty("positionid", positionId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), j.toString());
        return mManager.createRetrofitService(RecruitApi.class).checkBeforeCancelPosition(body);
    }


    /**
     * 查询零工模式对应的商铺电话号码
     */
    public Observable<BaseResponse<OfflineStoreInfoModel>> selectShopMessageApp(String userid){
        JsonObject j = new JsonObject();
        j.addProperty("userid", userid);
        // Passes the content first and the media type second, using the other RequestBody.create
        // overload; the body holds the same kind of JSON string as the other methods.
        RequestBody body = RequestBody.create(j.toString(),MediaType.parse("application/json"));
        return mManager.createRetrofitService(ShopApiService.class).selectShopMessageApp(body);
    }
    /**
     * 重置密码-输入手机号
     */
    public Observable<BaseResponse<String>> selectTelnum(String telNum) {
        // The phone number is passed directly as a plain string.
        return mManager.createRetrofitService(StationApiService.class).selectTelnum(telNum);
    }

    /**
     * Does nothing, because the only state is the injected manager, which this class does not
     * release.
     */
    @Override
    public void onDestroy() {

    }
}
