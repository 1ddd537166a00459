/*
 * Declares the resume and job-intention endpoints as a Retrofit service, so each method becomes
 * one POST whose response is parsed into its declared type. /app/v1/resume calls are wrapped in
 * BaseResponse, while /app/v1/talentmodeling calls are wrapped in BaseModel. Some paths are
 * declared twice: getDetail with and without a body, and educationUpdateAndInsert alongside
 * schoolUpdateAndInsert. These pairs reach the same endpoint and differ only in what the caller
 * sends or how it is named. getSchoolDetail returns Result<ResponseBody>, so the RxJava2 adapter
 * delivers HTTP and network failures as a value rather than as onError, and the body stays
 * unparsed.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostListResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description 简历
 */
public interface ResumeApi {
    /**
     * 获取简历架构详情
     * @return
     */
    @POST("/app/v1/resume/detail")
    Observable<BaseResponse<MyResumeBean>> getDetail();

    /**
     * 获取简历架构详情
     * @return
     */
    @POST("/app/v1/resume/detail")
    Observable<BaseResponse<MyResumeBean>> getDetail(@Body RequestBody jsonBody);

    /**
     * 简历保存接口------基础信息（包括求职状态）
     * @param json
     * @return
     */
    @POST("/app/v1/resume/infoUpdateAndInsert")
    Observable<BaseResponse<Map<String, String>>> infoUpdateAndInsert(@Body RequestBody json);

    /**
     * 简历保存接口------求职意向
     * @param json
     * @return
     */
    @POST("/app/v1/resume/jobUpdateAndInsert")
    Observable<BaseResponse<Map<String, String>>> jobUpdateAndInsert(@Body RequestBody json);

    /**
     * 简历保存接口------教育经历（没有老版数据校验）
     * @param json
     * @return
     */
    @POST("/app/v1/resume/educationUpdateAndInsert")
    Observable<BaseResponse<Map<String, String>>> educationUpdateAndInsert(@Body RequestBody json);

    /**
     * 简历保存接口------教育经历（有老版数据校验）
     * @param json
     * @return
     */
    @Deprecated
    @POST("/app/v1/resume/educationUpdateAndInsert")
    Observable<BaseResponse<Map<String, String>>> schoolUpdateAndInsert(@Body RequestBody json);

    /**
     * 简历保存接口------工作经历
     * @param json
     * @return
     */
    @POST("/app/v1/resume/workUpdateAndInsert")
    Observable<BaseResponse<Map<String, String>>> workUpdateAndInsert(@Body RequestBody json);

    /**
     * 简历保存接口------培训经历
     * @param json
     * @return
     */
    @POST("/app/v1/resume/trainUpdateAndInsert")
    Observable<BaseResponse<Map<String, String>>> trainUpdateAndInsert(@Body RequestBody json);

    /**
     * 简历保存接口------项目经验
     * @param json
     * @return
     */
    @POST("/app/v1/resume/projectUpdateAndInsert")
    Observable<BaseResponse<Map<String, String>>> projectUpdateAndInsert(@Body RequestBody json);

    /**
     * 简历区域更新
     * @param json
     * @return
     */
    @POST("/app/v1/resume/childUpdate")
    Observable<BaseResponse<Map<String, String>>> resumeChildUpdate(@Body RequestBody json);

    /**
     * 简历区域删除
     * @param json
     * @return
     */
    @POST("/app/v1/resume/childDelete")
    Observable<BaseResponse<Map<String, String>>> resumeItemDelete(@Body RequestBody json);

    /**
     * 教育经验状态，无响应处理
     * @param json
     * @return
     */
    @Deprecated
    @POST("/app/v1/resume/schoolDetail")
    Observable<Result<ResponseBody>> getSchoolDetail(@Body RequestBody json);

    /**
     * 教育经验状态
     * @param json
     * @return
     */
    @POST("/app/v1/resume/educationDetail")
    Observable<BaseResponse<EducationalExperienceBean>> getEducationDetail(@Body RequestBody json);

    /**
     * 基础资料状态
     * @param json
     * @return
     */
    @POST("/app/v1/resume/infoDetail")
    Observable<BaseResponse<VitaeInfoBean>> getInfoDetail(@Body RequestBody json);

    /**
     * 求职状态
     * @param json
     * @return
     */
    @POST("/app/v1/resume/jobDetail")
    Observable<BaseResponse<IntensionInfoBean>> getJobDetail(@Body RequestBody json);

    /**
     * 项目经验状态
     * @param json
     * @return
     */
    @POST("/app/v1/resume/projectDetail")
    Observable<BaseResponse<ProjectExperienceBean>> getProjectDetail(@Body RequestBody json);

    /**
     * 培训经历
     * @param json
     * @return
     */
    @POST("/app/v1/resume/trainDetail")
    Observable<BaseResponse<TrainingExperienceBean>> getTrainDetail(@Body RequestBody json);

    /**
     * 工作经历
     * @param json
     * @return
     */
    @POST("/app/v1/resume/workDetail")
    Observable<BaseResponse<WorkExperienceBean>> getWorkDetail(@Body RequestBody json);

    /**
     * 查询当前求职主体详细信息
     * @param json
     * @return
     */
    @POST("/app/v1/talentmodeling/verifyActiveUserByUserId")
    Observable<BaseModel<IntensionInfoBean>> verifyActiveUserByUserId(@Body RequestBody json);


    /**
     * 招聘-人才招聘-按求职主体查询求职意向
     * @param json
     * @return
     */
    @POST("/app/v1/talentmodeling/selectjobintension")
    Observable<BaseModel<List<IntensionInfoBean>>> selectJobIntension(@Body RequestBody json);


    /**
     * 招聘-人才招聘-添加或修改求职意向
     * @param json
     * @return
     */
    @POST("/app/v1/talentmodeling/insertorupdatejobintension")
    Observable<BaseModel<com.google.gson.JsonElement>> insertOrUpdateJobIntension(@Body RequestBody json);

    /**
     * 招聘-人才招聘-根据求职意向匹配职位
     * @param json
     * @return
     */
    @Deprecated
    @POST("/app/v1/talentmodeling/selectmatchingway")
    Observable<BaseModel<PostListResultBean<PositionListBean>>> selectMatchingWay(@Body RequestBody json);
    /**
     * 招聘-人才招聘-给前端调整岗位意向的接口
     * @param json
     * @return
     */
    @POST("/app/v1/talentmodeling/adjustJobIntention")
    Observable<BaseModel<com.google.gson.JsonElement>> adjustJobIntention(@Body RequestBody json);
    /**
     * 招聘-人才招聘-删除求职意向
     * @param json
     * @return
     */
    @POST("/app/v1/talentmodeling/deletejobintension")
    Observable<BaseModel<com.google.gson.JsonElement>> deleteJobIntension(@Body RequestBody json);

    /**
     * Posts a caller-built JSON body to the talentmodeling whethershow endpoint. The payload is
     * left as a generic Gson JsonElement rather than a bean, so the caller must read the tree
     * itself. A change in the reply's shape will not fail during parsing. It surfaces only where
     * the caller reads fields that are no longer there.
     */
    @POST("/app/v1/talentmodeling/whethershow")
    Observable<BaseModel<com.google.gson.JsonElement>> wheTherShow(@Body RequestBody json);
    /**
     * 查询完整简历信息
     * @param json
     * @return
     */
    @POST("/app/v1/resume/selectVitaeBaseinfoByUserId")
    Observable<BaseResponse<VitaeInfoBean>> selectVitaeBaseinfoByUserId(@Body RequestBody json);

    /**
     * 判断是否有测评结果
     * @param json
     * @return
     */
    @POST("/app/v1/talentmodeling/selectassessamount")
    Observable<BaseModel<TalentTestExperienceBean>> selectAsSessamount(@Body RequestBody json);
}
