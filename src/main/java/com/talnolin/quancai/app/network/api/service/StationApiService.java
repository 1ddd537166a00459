/*
 * Declares Retrofit calls behind the job listing screens: listing and searching positions,
 * checking and delivering resumes, publishing, updating, cancelling and deleting one's own
 * positions, search history, and the interview answer and check steps. POST methods send either a
 * prebuilt RequestBody or a typed bean (PostListRequestBean, PostSearchRequestBean) that the
 * converter serializes, and GET methods pass their arguments as query parameters. Responses come
 * in BaseModel or BaseResponse wrappers, except getPostPeopleCategory, which decodes straight into
 * PostPeopleCategory. Many payloads stay generic, as JsonObject, JsonElement or Map<String,
 * String>, so each caller must read out the fields it needs.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.model.entity.PostSearchBean;
import com.talnolin.quancai.model.entity.PostSearchRequestBean;
import com.talnolin.quancai.moudle.main.bean.SearchModel;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.post.bean.PostListResultBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StationApiService {



    /***
     * 推荐岗位
     */
    @POST("/app/v1/station/list")
    Observable<BaseModel<List<PostListResultBean<PositionListBean>>>> getPostList(@Body PostListRequestBean pRequestBody);

    /**
     * 岗位标签求职人群查询接口
     */
    @POST("/app/v1/station/peopleCategory")
    Observable<PostPeopleCategory> getPostPeopleCategory();

    /**
     * 查询每个岗位求职该标签人数
     */
    @POST("/app/v1/station/industrStatistics")
    Observable<BaseResponse<com.google.gson.JsonElement>> getPostPeopleType2(@Body RequestBody pResponseBody);

    /***
     * 首页搜索岗位根据岗位名称或工薪类型(聘用类型)
     */
    @POST("/app/v1/station/listSearch")
    Observable<BaseResponse<List<PostSearchBean<PositionListBean>>>> getPostSearch(@Body PostSearchRequestBean pRequestBody);

    /**
     * 询问用户投递这份简历的投递状态,状态：null未投递/0未查看/1已查看
     */
    @POST("/app/v1/station/checkResume")
    Observable<BaseResponse<com.google.gson.JsonObject>> getCheckResume(@Body RequestBody pResponseBody);

    /**
     * 查询简历投递状态
     */
    @POST("/app/v1/station/checkResume")
    Observable<BaseResponse<com.google.gson.JsonObject>> checkResume(@Body RequestBody pResponseBody);

    /***
     * 投递简历
     */
    @POST("/app/v1/station/resumeDeliver")
    Observable<BaseResponse<com.google.gson.JsonObject>> getDeliverResume(@Body RequestBody pResponseBody);

    /***
     * 获取入职注册结果
     */
    @POST("/app/v1/interview/registerResult")
    Observable<BaseResponse<com.google.gson.JsonObject>> getRegisterResult(@Body RequestBody pResponseBody);


    /***
     *管家按照投递简历按钮是否滴答或者正在投递，查找管家id,管家通讯录信息
     */
    @POST("/app/v1/house/housekeepingListInterface")
    Observable<BaseModel<com.google.gson.JsonElement>> housekeepingListInterface(@Body RequestBody pResponseBody);



    /***
     * 岗位列表
     */
    @POST("/app/v1/station/listNew")
    Observable<BaseModel<com.google.gson.JsonObject>> listNew(@Body RequestBody pResponseBody);


    /***
     * 显示最新公告
     */
    @Deprecated
    @POST("/app/v1/station/listRewardmoneyIsNotNull")
    Observable<BaseModel<PostListResultBean<PositionListBean>>> listRewardmoneyIsNotNull(@Body RequestBody pResponseBody);

    /**
     * 管家按钮聊天
     */
    @POST("/app/v1/station/checkChat")
    Observable<BaseResponse<com.google.gson.JsonObject>> checkChat(@Body RequestBody pResponseBody);

    /**
     *查询岗位详情接口
     */
    @GET("/app/v1/house/SeletPositionById")
    Observable<BaseResponse<PostDetailInfoBean>> selectPositionById(@Query("positionid")String positionid);


    /**
     *发布招聘岗位接口
     */
    @POST("/app/v1/house/insertKeepPosition")
    Observable<BaseResponse<PublishPositionModel>> insertKeepPosition(@Body RequestBody pResponseBody);

    /**
     *获取身份证回显信息跳转接口
     */
    @GET("/app/v1/house/selectidentityType")
    Observable<BaseResponse<com.google.gson.JsonObject>> selectIdentityType(@Query("Type")int Type);


    /***
     * 查询当前用户发布的岗位
     */
    @POST("/app/v1/house/selectselfposition")
    Observable<BaseResponse<SubListModel<PersonalPostedPositionBean>>> selectselfposition(@Body RequestBody pResponseBody);


    /**
     * 从事类型匹配
     */
    @POST("/app/v1/house/selectHouseTalents")
    Observable<BaseModel<com.google.gson.JsonElement>> selectHouseTalents(@Body RequestBody pResponseBody);

    /**
     * 修改发布岗位状态
     */
    @GET("/app/v1/house/updateStatus")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateStatus(@Query("positionid") String positionid,@Query("status")int status);

    /**
     * 根据岗位id插叙联系电话
     */
    @GET("/app/v1/house/selectTelnum")
    Observable<BaseResponse<String>> selectTelnum(@Query("positionid") String positionid);

    /**
     * 删除岗位
     */
    @POST("/app/v1/house/ReleaseEmployerPosition")
    Observable<BaseResponse<com.google.gson.JsonObject>> releaseEmployerPosition(@Body RequestBody pResponseBody);


    /**
     * 取消岗位发布
     */
    @GET("/app/v1/recruit/cancelEmployerPosition")
    Observable<BaseResponse<com.google.gson.JsonObject>> cancelEmployerPosition(@Query("positionid") String positionid);


    /**
     * 查询历史搜索记录
     *
     */
    @GET("/app/v1/search/listSearchHistory")
    Observable<BaseResponse<List<SearchModel>>> listSearchHistory(@Query("talentPost") int talentPost,@Query("userId")String userId);


    /**
     * 插入搜索历史记录
     */
    @POST("/app/v1/search/insertSearchCriteria")
    Observable<BaseResponse<com.google.gson.JsonObject>> insertSearchHistory(@Body RequestBody requestBody);


    /**
     * 清除历史记录
     */
    @GET("/app/v1/search/updateSearchHistory")
    Observable<BaseResponse<com.google.gson.JsonObject>> deleteAllSearchHistory(@Query("talentPost") int talentPost, @Query("userId")String userId);


    /**
     * 阅读 确认 后调用的接口，包括有吸引力职位、面试待回复、面试待确认以及入职详情的 入职按钮的接口
     */
    @POST("/app/v1/interview/agreeOrRefuse")
    Observable<BaseResponse<Map<String, String>>> interviewAgreeOrRefuse(@Body RequestBody requestBody);

    /**
     * 入职同意
     */
    @POST("/app/v1/interview/confirm")
    Observable<BaseResponse<Map<String, String>>> interviewConfirmAgreeOrRefuse(@Body RequestBody requestBody);
    /**
     * 阅读 确认 后调用的接口，包括入职详情 入职按钮的接口（同时提交时间和地址）
     */
    @POST("/app/v1/interview/submit")
    Observable<BaseResponse<Map<String, String>>> interviewSubmit(@Body RequestBody requestBody);
    /**
     * 有吸引力职位（详情）点击查看职位条件排他的验证接口
     */
    @POST("/app/v1/interview/stationReport")
    Observable<BaseResponse<Map<String, String>>> postReport(@Body RequestBody requestBody);

    /**
     * 排他性报告，点击异岗确定后调用的接口
     */
    @POST("/app/v1/interview/enter")
    Observable<BaseResponse<Map<String,String>>> enterAgreeOrRefuse(@Body RequestBody requestBody);

    /**
     * 离职确认时调用的接口
     */
    @POST("/app/v1/interview/quitConfirm")
    Observable<BaseResponse<Map<String,String>>> quitAgreeOrRefuse(@Body RequestBody requestBody);


    /**
     * 验证面试时间是否冲突
     */
    @POST("/app/v1/interview/checkTime")
    Observable<BaseResponse<Map<String,String>>> checkInterviewTime(@Body RequestBody requestBody);

    /**
     * 验证顶岗的面试时间是否冲突
     */
    @POST("/app/v1/interview/entryAgree")
    Observable<BaseResponse<Map<String,String>>> checkEntryAgree(@Body RequestBody requestBody);

}
