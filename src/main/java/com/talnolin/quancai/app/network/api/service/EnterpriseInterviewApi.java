package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.talent.bean.HasInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewSubmitResultRequestBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 面试列表相关的接口
 */
public interface EnterpriseInterviewApi {

    //获取待面试列表
    @POST("/app/v1/enterprise/waitList")
    Observable<BaseResponse<List<UnInterviewResultBean>>> getWaitList(@Body PostListRequestBean postListRequestBean);

    //修改预约面试时间
    @POST("/app/v1/enterprise/updateReexamineTime")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateReexamineTime(@Body UnInterviewSubmitResultRequestBean submitResultRequestBean);

    //获取爽约列表
    @POST("/app/v1/enterprise/breakInterviewList")
    Observable<BaseResponse<List<UnInterviewResultBean>>> getBreakInterviewList(@Body PostListRequestBean postListRequestBean);

    //爽约 撤回
    @POST("/app/v1/enterprise/breakOrWithdraw")
    Observable<BaseResponse<com.google.gson.JsonObject>> submitBreakOrWithdraw(@Body UnInterviewSubmitResultRequestBean submitResultRequestBean);

    //获取已面试列表
    @POST("/app/v1/enterprise/interviewList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getInterviewList(@Body PostListRequestBean postListRequestBean);

    //获取入职中列表
    @POST("/app/v1/enterprise/incumbencyList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getIncumbencyList(@Body PostListRequestBean postListRequestBean);

    //获取已入职列表
    @POST("/app/v1/enterprise/registerList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getRegisterList(@Body PostListRequestBean postListRequestBean);

    //企业提交入职结果 registerResult
    @POST("/app/v1/enterprise/registerResult")
    Observable<BaseResponse<com.google.gson.JsonObject>> requestSubmitEntryResult(@Body UnInterviewSubmitResultRequestBean submitResultRequestBean);

    //获取未到岗列表
    @POST("/app/v1/enterprise/notFinishedList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getNoEnrollList(@Body PostListRequestBean postListRequestBean);

    //顾问提交结果，检查职位状态是否可以提交(仅用于顾问提交未到岗的结果)
    @POST("/app/v1/enterprise/checkNum")
    Observable<BaseResponse<com.google.gson.JsonObject>> getEnsureCheckNum(@Body RequestBody requestBody);

    //获取待确认列表
    @POST("/app/v1/enterprise/ensureList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getEnsureList(@Body PostListRequestBean postListRequestBean);

    //保存待确认结果
    @POST("/app/v1/enterprise/ensureQuit")
    Observable<BaseResponse<com.google.gson.JsonObject>> getEnsureQuit(@Body RequestBody requestBody);

    //获取待离职列表
    @POST("/app/v1/enterprise/ensureQuitList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getEnsureQuitList(@Body PostListRequestBean postListRequestBean);

    //提交待离职结果
    @POST("/app/v1/enterprise/ensureQuitSubmit")
    Observable<BaseResponse<com.google.gson.JsonObject>> getEnsureQuitSubmit(@Body RequestBody requestBody);

    //获取逾保列表
    @POST("/app/v1/enterprise/expireList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getExpireList(@Body PostListRequestBean postListRequestBean);

    //企业或顾问提交逾保的离职结果
    @POST("/app/v1/enterprise/expireQuitSubmit")
    Observable<BaseResponse<com.google.gson.JsonObject>> getExpireQuitSubmit(@Body RequestBody requestBody);

    //当日用工类申请离职提交
    @POST("/app/v1/enterprise/dailyWageDimissionCommit")
    Observable<BaseResponse<com.google.gson.JsonObject>> requestDailyWageDimissionCommit(@Body RequestBody requestBody);

    //当日用工类果所有的离职申请被确认，获取列表
    @POST("/app/v1/enterprise/dailyWageList")
    Observable<BaseResponse<List<HasInterviewResultBean>>> getDailyWageList(@Body PostListRequestBean postListRequestBean);

    //企业端视频面试主动消费提交
    @Deprecated
    @POST("/app/v1/enterprise/videoConsumeSubmit")
    Observable<BaseResponse<com.google.gson.JsonObject>> getVideoConsumeSubmit(@Body RequestBody requestBody);

    //查看面试信息已读
    @POST("/app/v1/interview/read")
    Observable<BaseResponse<com.google.gson.JsonObject>> getInterviewRead(@Body RequestBody requestBody);

    //资源库详细跟进
    @POST("/app/v1/enterprise/follow")
    Observable<BaseResponse<FollowBean>> getEnterpriseFollow(@Body RequestBody requestBody);

    //人才详情简历跟进
    @POST("/app/v1/resume/follow")
    Observable<BaseResponse<FollowBean>> getResumeFollow();

    //简历反馈
    @POST("/app/v1/enterprise/submitResult")
    Observable<BaseResponse<com.google.gson.JsonObject>> getSubmitResult(@Body RequestBody requestBody);

}
