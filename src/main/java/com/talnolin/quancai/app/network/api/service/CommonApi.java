/*
 * Retrofit service for shared endpoints: integral records, share records, dictionaries, scan-code
 * login and interview confirmation, HR checks and position lookups. Each call except getMain posts
 * a body to a path resolved against the base URL and returns an Observable of BaseResponse;
 * getMain targets an absolute URL and takes no body.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.CommonDictBean;
import com.talnolin.quancai.model.entity.HomeModel;
import com.talnolin.quancai.model.entity.ShareRecordModel;
import com.talnolin.quancai.moudle.personal.bean.IntegralModel;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonApi {

    /**
     * The records arrive inside a SubListModel rather than as a bare List.
     */
    @POST("/app/v1/common/newIntegralList")
    Observable<BaseResponse<SubListModel<IntegralModel>>> newIntegralList(@Body RequestBody body);

    /**
     * Marked deprecated, like the share-record query and verification calls below, so any
     * remaining caller gets a compiler warning.
     */
    @Deprecated
    @POST("/app/v1/common/insertShareRecord")
    Observable<BaseResponse<com.google.gson.JsonObject>> insertShareRecord(@Body RequestBody body);

    @Deprecated
    @POST("/app/v1/common/selectShareRecord")
    Observable<BaseResponse<ShareRecordModel>> selectShareRecord(@Body RequestBody body);

    //实名认证
    @Deprecated
    @POST("/app/v1/common/verified")
    Observable<BaseResponse<com.google.gson.JsonObject>> verified(@Body RequestBody body);

    //公共字典
    @POST("/app/v1/common/dict")
    Observable<BaseResponse<List<CommonDictBean>>> commonDict(@Body RequestBody body);

    //扫码登陆
    @POST("/system/v1/ent/scancode/bindingToken")
    Observable<BaseResponse<com.google.gson.JsonObject>> scanCodeLogin(@Body RequestBody body);

    //获取hr信息
    @POST("/app/v1/enterprise/hrCheck")
    Observable<BaseResponse<com.google.gson.JsonObject>> getIsHr(@Body RequestBody body);

    /**
     * An absolute URL here makes Retrofit ignore the configured base URL for this call, and with
     * no parameters the POST carries no caller data.
     */
    @POST("http://api.jobs.example/")
    Observable<BaseResponse<List<HomeModel>>> getMain();


    @POST("/app/v1/enterprise/getPositionnameAndOperator")
    Observable<BaseResponse<PositionOperatorBean>> getPositionAndOperator(@Body RequestBody body);

    //扫码确认面试
    @POST("/app/v1/interview/scanCodeCommit")
    Observable<BaseResponse<com.google.gson.JsonObject>> scanCodeCommit(@Body RequestBody body);
}
