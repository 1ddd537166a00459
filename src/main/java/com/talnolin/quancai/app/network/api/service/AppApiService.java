package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.CommonwordsData;
import com.talnolin.quancai.model.entity.EvaluationDataBean;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.model.entity.NotificationListDetails;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.ProblemBeam;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.login.bean.WxLoginUpdateRequest;
import com.talnolin.quancai.moudle.main.bean.StrategyModel;
import com.talnolin.quancai.moudle.personal.bean.FeedBackInfo;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface; every call is a POST and every path starts with "/", so it resolves against
 * the host root of the base URL and drops any path the base URL carries. The two submitSave
 * overloads hit the same path: one lets the converter serialize a WxLoginUpdateRequest, the other
 * sends a RequestBody exactly as the caller built it. Most methods take a raw RequestBody, so field
 * names and content type come from the caller, not from here. getUserInfo and insertUserActive
 * declare no body at all. getSelectNoReadCount is the only one wrapped in BaseModel instead of
 * BaseResponse, so its result must be unwrapped differently. Each subscription to a returned
 * Observable issues a new HTTP request, so subscribing twice sends the call twice.
 */
public interface AppApiService {

    //微信：编辑信息
    @POST("/app/v1/userInfo/update")
    Observable<BaseResponse<com.google.gson.JsonObject>> submitSave(@Body WxLoginUpdateRequest wxLoginUpdateRequest);

    //全新：编辑信息
    @POST("/app/v1/userInfo/update")
    Observable<BaseResponse<com.google.gson.JsonObject>> submitSave(@Body RequestBody body);

    //查看用户信息
    @POST("/app/v1/userInfo/detail")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    //根据userid查看个人信息
    @POST("/app/v1/userInfo/userInfoDetailByUserId")
    Observable<BaseResponse<UserInfo>> userInfoDetailByUserId(@Body RequestBody body);

    //根据Tdaccount查看个人信息
    @POST("/app/v1/userInfo/userInfoDetailByTdaccount")
    Observable<BaseResponse<UserInfo>> userInfoDetailByTdaccount(@Body RequestBody body);

    //根据userid修改其上级推荐人关系
    @POST("/app/v1/userInfo/updateFans")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateFans(@Body RequestBody body);

    //根据userid查询其所有下级推荐人
    @POST("/app/v1/userInfo/selectAllNext")
    Observable<BaseResponse<List<UserInfo>>> selectAllNext(@Body RequestBody body);

    //根据userid查看个人积分
    @POST("/app/v1/userInfo/selectIntegralRecordByUserId")
    Observable<BaseResponse<SubListModel<UserInfo>>> selectIntegralRecordByUserId(@Body RequestBody body);
    //查看提交反馈的详情
    @POST("/app/v1/opinion/detail")
    Observable<BaseResponse<FeedBackInfo>> getOpinionDetail(@Body RequestBody body);

    //提交反馈信息
    @POST("/app/v1/opinion/submit")
    Observable<BaseResponse<com.google.gson.JsonObject>> submitOpinion(@Body FeedBackInfo feedBackInfo);

    //查找我反馈的问题列表
    @POST("/app/v1/opinion/list")
    Observable<BaseResponse<List<FeedBackInfo>>> getOpinionList(@Body RequestBody body);

    //反馈：提交已阅读
    @POST("/app/v1/opinion/readCommit")
    Observable<BaseResponse<com.google.gson.JsonObject>> opinionReadCommit(@Body RequestBody body);

    //获取常用语
    @POST("/app/v1/userInfo/selectDictPhrasebook")
    Observable<BaseResponse<CommonwordsData>> getCommonWords(@Body RequestBody body);

    //获取常见问题
    @POST("/app/v1/question/list")
    Observable<BaseResponse<List<ProblemBeam>>> getProblems(@Body RequestBody requestBody);

    //专业测评列表
    @POST("/app/v1/talent/assessment/AllAssessListByType")
    Observable<BaseResponse<EvaluationDataBean>> getEvaluation(@Body RequestBody requestBody);

    //推荐企业屏蔽接口获取
    @POST("/app/v1/shield/enterpriseList")
    Observable<BaseResponse<List<CompanyInfoBean>>> getEnterpriseList(@Body RequestBody requestBody);

    //推荐企业屏蔽接口修改
    @POST("/app/v1/shield/update")
    Observable<BaseResponse<Object>> getShieldUpdate(@Body RequestBody requestBody);


    /**
     * 全部 查看通知信息集合
     */
    @POST("/app/v1/message/list")
    Observable<BaseResponse<List<NotificationBean>>> getMessageList(@Body RequestBody requestBody);

    /**
     * 全部 查看通知信息未读数量
     */
    @POST("/app/v1/message/notReadCount")
    Observable<BaseResponse<NotificationNotRead>> getMessageNotRead(@Body RequestBody requestBody);

    /**
     * 查看通知信息详情
     */
    @POST("/app/v1/message/detail")
    Observable<BaseResponse<NotificationListDetails>> getMessageDetail(@Body RequestBody requestBody);

    /**
     * 修改通知信息的已读状态
     */
    @POST("/app/v1/message/update")
    Observable<BaseResponse<com.google.gson.JsonObject>> getpostUPdata(@Body RequestBody body);

    /**
     * 删除通知信息
     */
    @POST("/app/v1/message/delete")
    Observable<BaseResponse<com.google.gson.JsonObject>> getMessageDelete(@Body RequestBody body);

    /**
     * 全站通知：提交已阅读
     */
    @POST("/app/v1/message/readCommit")
    Observable<BaseResponse<com.google.gson.JsonObject>> messageReadcommit(@Body RequestBody body);
    /**
     * 给指定用户发消息
     */
    @POST("/app/v1/message/send")
    Observable<BaseResponse<com.google.gson.JsonObject>> sendMessage(@Body RequestBody body);

    /**
     * 根据userid查询用户身份证号信息
     */
    @POST("/app/v1/userInfo/selectUserInfoIdcardnumByUserId")
    Observable<BaseResponse<com.google.gson.JsonObject>> selectUserInfoIdcardnumByUserId(@Body RequestBody body);

    //消息未读数量
    @POST("/app/v1/NoRead/selectNoReadCount")
    Observable<BaseModel<NoReadCountBean>> getSelectNoReadCount(@Body RequestBody map1);

    //删除消息未读数量
    @POST("/app/v1/NoRead/deletedNoReadMessage")
    Observable<BaseResponse<com.google.gson.JsonObject>> deletedNoReadMessage(@Body RequestBody requestBody);


    /**
     * 查询我的团队(邀请)
     */
    @POST("/app/v1/userInfo/selectUserFans")
    Observable<BaseResponse<SubListModel<MyScoreListBean.ListBean>>> selectUserFans(@Body RequestBody requestBody);


    /**
     * 查询我的积分
     */
    @POST("/app/v1/userInfo/selectAllExten")
    Observable<BaseResponse<List<MyScoreListBean.ListBean>>> selectAllExten(@Body RequestBody requestBody);

    /**
     * 策略列表
     */
    @POST("/app/v1/strategy/list")
    Observable<BaseResponse<List<StrategyModel>>> strategyList(@Body RequestBody requestBody);

    /**
     * 策略详情
     */
    @POST("/app/v1/strategy/detail")
    Observable<BaseResponse<StrategyModel>> strategyInfo(@Body RequestBody requestBody);

    /**
     * 记录用户活跃
     */
    @POST("/app/v1/userInfo/insertUserActive")
    Observable<BaseResponse<com.google.gson.JsonObject>> insertUserActive();

}
