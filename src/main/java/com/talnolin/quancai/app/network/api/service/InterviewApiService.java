package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.InterviewBacklogBean;
import com.talnolin.quancai.model.entity.InterviewCompletedBean;
import com.talnolin.quancai.model.entity.InterviewInviteBean;
import com.talnolin.quancai.model.entity.InterviewLeaveOfficeBean;
import com.talnolin.quancai.model.entity.InterviewTabsBean;
import com.talnolin.quancai.model.entity.ReadyInterviewCompanyBean;
import com.talnolin.quancai.model.entity.RecommendJobsBean;
import com.talnolin.quancai.model.entity.ResumeRecordBean;
import com.talnolin.quancai.moudle.talent.bean.InvitationBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeLists;
import com.talnolin.quancai.moudle.talent.bean.ResumeTabsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description : 面试请求 入口
 */

public interface InterviewApiService {

    /**
     * 首页>查询面试企业列表
     * @description /app/v1/interview/finishedList
     * 入参：userId:用户id
     * 返回：enterpriseId:企业Id,enterpriseName:企业名字,interviewStartTime:面试开始时间,interviewEndTime:
     *      面试结束时间,removeId:企业Id,positionName 岗位名称
     */
    @POST("/app/v1/interview/finishedList")
    Observable<BaseResponse<List<InterviewCompletedBean>>> getInterviewFinishedList(@Body RequestBody pResponseBody);

    /**
     * 首页>>查询用户简历投递企业
     * @description /app/v1/interview/resumeList
     * 入参：userId：用户id
     * 返回：positionName：岗位名字,enterpriseName:企业名字
     */
    @POST("/app/v1/interview/resumeList")
    Observable<BaseResponse<List<ResumeRecordBean>>> getDeliverRecord(@Body RequestBody pResponseBody);

    /**
     * 首页>面试邀请列表
     * /app/v1/interview/list
     * 入参：userId:用户id
     * 返回：code:信息,msg:请求数据，
     * 	positionId:岗位id,positionName:岗位名字,payType:工作类型,enterpriseId:企业id,interviewStartTime:
     * 	面试开始时间,interviewStartTime:面试开始时间,interviewTime:面试时间,miaoshu:主要描述,
     * 	userName:姓名,sex:性别,userAge:年龄,flag:判断是否可以点击确定标识
     */
    @POST("/app/v1/interview/list")
    Observable<BaseResponse<List<InterviewInviteBean>>> getInterviewInviteList(@Body RequestBody pResponseBody);

    /**
     * 首页>面试企业列表
     * /app/v1/interview/ongoingList
     * 入参：userId：用户id
     *
     */
    @POST("/app/v1/interview/ongoingList")
    Observable<BaseResponse<List<InterviewBacklogBean>>> getInterviewOngoingList(@Body RequestBody pResponseBody);

    /**
     * 首页>查询用户离职企业
     * /app/v1/interview/quitList
     * 入参：userId：用户id
     *
     */
    @POST("/app/v1/interview/quitList")
    Observable<BaseResponse<List<InterviewLeaveOfficeBean>>> getInterviewQuitList(@Body RequestBody pResponseBody);

    /**
     * 首页>查询用户一个岗位审核通过企业
     * /app/v1/interview/stationRecommend
     * 入参：userId
     *
     */
    @POST("/app/v1/interview/stationRecommend")
    Observable<BaseResponse<List<RecommendJobsBean>>> getStationRecommendList(@Body RequestBody pResponseBody);

    /**
     * 首页>面试标签列表
     * /app/v1/interview/tabsList
     * 入参：userId
     * 返回：interviewInvite:邀请面试,interviewComplete:已完成的面试,waitDeal:待处理
     *
     */
    @POST("/app/v1/interview/tabsList")
    Observable<BaseResponse<List<InterviewTabsBean>>> getInterviewTabsList(@Body RequestBody pResponseBody);

    /**
     * 首页>查询已申请未面试企业
     * /app/v1/interview/waitList
     * 入参：userId:用户id
     * 返回：enterpriseName:企业名称,positionName:岗位名称
     *
     */
    @POST("/app/v1/interview/waitList")
    Observable<BaseResponse<List<ReadyInterviewCompanyBean>>> getReadyInterviewCompanyList(@Body RequestBody pResponseBody);

    /**
     * 企业简历查看
     * /app/v1/enterprise/resumeList
     * 入参:enterpriseId:企业id,hangye:行业,userId:用户id,positionIds:岗位id,userSex:用户性别,userAge:用户年龄
     * ,provinceId:省id,positionNumber:岗位子级id
     *
     */
    @POST("/app/v1/enterprise/resumeList")
    Observable<BaseResponse<List<InvitationBean>>> getResumeList(@Body RequestBody pResponseBody);

    /**
     * 企业简历查看--标签数量
     * /app/v1/enterprise/resumeTabsCount
     * 入参：enterpriseId:企业id
     * 返回：waitDeal:待处理,interview:面试中,deliverResume:已入职,allResume全部简历
     *
     */
    @POST("/app/v1/enterprise/resumeTabsCount")
    Observable<BaseResponse<ResumeTabsBean>> getResumeTabsCount(@Body RequestBody pResponseBody);

    /**
     * 企业简历查看--标签员工信息
     * /app/v1/enterprise/resumeTabsList
     * 入参:
     * {enterpriseId: "16238",positionIds: "",hangye: "",provinceId: "",userAge: "",userSex: "0",tabs:1,positionNumber:''}
     * 返回：code:1,msg:请求成功
     *
     */
    @POST("/app/v1/enterprise/resumeTabsList")
    Observable<BaseResponse<ResumeLists>> resumeTabsList(@Body RequestBody pResponseBody);

    /**
     * 详情>更新用户简历投递记录
     * /app/v1/enterprise/readCommit
     * 入参：enterpriseId:企业编号,userId:用户id,resumeId:简历id,positionId:岗位id
     *
     */
    @POST("/app/v1/enterprise/readCommit")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateReadcommit(@Body RequestBody pResponseBody);

    /**
     * 观察列表
     * /app/v1/interview/queryQuitListInterviewListQh
     * 入参：userId：用户id
     */
    @POST("/app/v1/interview/queryQuitListInterviewListQh")
    Observable<BaseResponse<List<InterviewTabsBean>>> getqueryQuitListInterviewListQh(@Body RequestBody pResponseBody);

    /**
     * 删除已完成面试列表数据
     * /app/v1/interview/delete
     * 入参： userId:用户id
     *       enterpriseId:企业id
     *       positionId 岗位Id
     */
    @POST("/app/v1/interview/delete")
    Observable<BaseResponse<String>> delInterviewFinished(@Body RequestBody pResponseBody);
}
