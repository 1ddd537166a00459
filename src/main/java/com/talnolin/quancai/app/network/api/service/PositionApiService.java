/*
 * Declares the Retrofit endpoints for job positions: popular positions, applicant and
 * recommendation lists, resume reading, interview invitations, and the two permission checks run
 * before inviting. Each method is a POST whose path comes from its annotation, and its RxJava
 * Observable emits the decoded wrapper. Only popularPositions sends no body and uses the BaseModel
 * wrapper; the rest use BaseResponse.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.moudle.myresume.bean.TrainBean;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.bean.ApplicantInterviewInvitationRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path part of that URL; the annotation alone sets the URL that is called.
 * updateApplicantResult takes a typed request object that Retrofit's configured converter turns
 * into the body, while the other methods send the given RequestBody unchanged.
 */
public interface PositionApiService {

    /**
     * @description  获取热门岗位数据  /app/v1/position/popularPositions
     */
    @POST("/app/v1/position/popularPositions")
    Observable<BaseModel<List<TrainBean>>> popularPositions();

    /**
     * @description  获取申请者列表  /position/applicationList
     */
    @POST("/app/v1/position/applicationList")
    Observable<BaseResponse<List<ApplicantBean>>> getApplicationList(@Body RequestBody pRequestBody);

    /**
     * @description    推荐岗位列表     /position/recommend
     */
    @POST("/app/v1/position/recommend")
    Observable<BaseResponse<List<ApplicantBean>>> getRecommendList(@Body RequestBody pRequestBody);

    /**
     * @description    查看简历阅读人 /position/resumeReaded
     */
    @POST("/app/v1/position/resumeReaded")
    Observable<BaseResponse<com.google.gson.JsonObject>> readApplicantResume(@Body RequestBody pRequestBody);

    /**
     * @description    邀请应聘者面试  /position/result
     */
    @POST("/app/v1/position/result")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateApplicantResult(@Body ApplicantInterviewInvitationRequest pRequestBody);

    /**
     * @description    邀请应聘者面试时，验证是否有权限  /position/payStatus
     */
    @POST("/app/v1/position/payStatus")
    Observable<BaseResponse<com.google.gson.JsonObject>> checkPositionPayStatus(@Body RequestBody pRequestBody);

    /**
     * @description    邀请应聘者面试时，验证是否有权限  /position/checkNum
     */
    @POST("/app/v1/position/checkNum")
    Observable<BaseResponse<com.google.gson.JsonObject>> checkInterviewInvitationCount(@Body RequestBody pRequestBody);
}
