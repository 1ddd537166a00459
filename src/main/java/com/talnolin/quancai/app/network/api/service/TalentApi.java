/*
 * Declares the talent search and assessment endpoints as a Retrofit service, with each method
 * sending one POST under /app/v1/talent when its Observable is subscribed. Most calls take a
 * caller-built JSON RequestBody, and the reply is parsed into BaseResponse around the declared
 * type. There are three exceptions. getTalentSearch passes a request bean that the Retrofit
 * instance's converter serializes. getTalentPeopleCategory and appdictcost send no body.
 * getTalentPeopleCategory parses the reply straight into PostPeopleCategory with no BaseResponse
 * wrapper.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.model.entity.ReportListBean;
import com.talnolin.quancai.model.entity.TalentResumeSearchRequestBean;
import com.talnolin.quancai.model.entity.TalentTestBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.moudle.main.bean.TalentPayModel;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Many assessment steps (code creation, links, reports, statistics, report authorization) all
 * declare BaseResponse<TalentTestResponse>. The type alone therefore does not tell a caller which
 * fields a given step fills in. pay declares its payload as Object, so no bean shape is imposed on
 * that reply.
 */
public interface TalentApi {
    /**
     * 获取人才分类
     * @return
     */
    @POST("/app/v1/talent/category")
    Observable<PostPeopleCategory> getTalentPeopleCategory();


    /**
     * 类别列表接口
     * @return
     */
    @POST("/app/v1/talent/type")
    Observable<BaseResponse<com.google.gson.JsonElement>> getTalentPeopleType2(@Body RequestBody jsonBody);


    /**
     * 简历搜索接口
     * @return
     */
    @POST("/app/v1/talent/search")
    Observable<BaseResponse<List<ResumeListBean>>> getTalentSearch(@Body TalentResumeSearchRequestBean talentResumeSearchRequestBean);


    /**
     * 我参与的测评报告列表
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/employeeAssessReportList")
    Observable<BaseResponse<List<ReportListBean>>> employeeAssessReportList(@Body RequestBody jsonBody);

    /**
     * 测评列表
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/assessList")
    Observable<BaseResponse<List<TalentTestResponse.TalentTestList>>> getAssessList(@Body RequestBody jsonBody);


    /**
     * 测评情况判定
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/assessAuthCheck")
    Observable<BaseResponse<TalentTestResponse>> assessAuthCheck(@Body RequestBody jsonBody);


    /**
     * 测评辅助接口
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/assessReturn")
    Observable<BaseResponse<TalentTestResponse>> getAssessReturn(@Body RequestBody jsonBody );

    /**
     * 生成测评凭证
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/createAssessCode")
    Observable<BaseResponse<TalentTestResponse>> getCreateAssessCode(@Body RequestBody jsonBody );

    /**
     * Posts a caller-built JSON body to the setAssessReportAuth endpoint. The reply is parsed into
     * the TalentTestResponse type shared by the other assessment calls.
     */
    @POST("/app/v1/talent/assessment/setAssessReportAuth")
    Observable<BaseResponse<TalentTestResponse>> setAssessReportAuth(@Body RequestBody jsonBody );

    /**
     * 测评统计
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/syncAssessMessage")
    Observable<BaseResponse<TalentTestResponse>> syncAssessMessage(@Body RequestBody jsonBody );
    /**
     * 创建自己测评
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/selectAssessUser")
    Observable<BaseResponse<TalentTestResponse>> getCreateUser(@Body RequestBody jsonBody );
    /**
     * 创建创建链接
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/createAssessUrl")
    Observable<BaseResponse<TalentTestResponse>> getCreateAssessReturn(@Body RequestBody jsonBody );

    /**
     * 基础报告
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/detailReportUrl")
    Observable<BaseResponse<TalentTestResponse>> getDetailReportUrl(@Body RequestBody jsonBody );

    /**
     * 心智or领导
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/mentalityOrleadership")
    Observable<BaseResponse<TalentTestResponse>> getCreatMentalityorleadershipCode(@Body RequestBody jsonBody );

    /**
     * 心智or领导列表
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/mentalityOrleadershipByuserIdList")
    Observable<BaseResponse<List<TalentTestBean>>> getMentalityorleadershipbyuseridlistListByType(@Body RequestBody jsonBody );

    /**
     * 按类型查询测评列表
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/assessListByType")
    Observable<BaseResponse<List<TalentTestBean>>> getAssessListByType(@Body RequestBody jsonBody );

    /**
     * 心智or领导链接
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/createMentalityOrleadershipUrl")
    Observable<BaseResponse<TalentTestResponse>> getCreatementalitydetailreporturlReturn(@Body RequestBody jsonBody );

    /**
     * 心智详细报告链接
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/createMentalityDetailReportUrl")
    Observable<BaseResponse<TalentTestResponse>> getCreatedetailreporturl(@Body RequestBody jsonBody );

    /**
     * 查询价格
     * @return
     */
    @POST("/app/v1/talent/assessment/appdictcost")
    Observable<BaseResponse<ArrayList<TalentPayModel>>> appdictcost();
    /**
     * 支付
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/talent/assessment/querylotusrecord")
    Observable<BaseResponse<Object>> pay(@Body RequestBody jsonBody);


}
