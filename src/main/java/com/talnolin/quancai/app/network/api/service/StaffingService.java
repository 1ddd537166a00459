/*
 * Declares the HTTP POST endpoints the app calls for business verification and bank details,
 * labour demands, applications against a demand, termination records and income lists. Retrofit
 * builds the implementation from the annotations. Each call returns an RxJava Observable, and with
 * Retrofit's RxJava adapter the request is sent only when that Observable is subscribed. Every
 * method takes one RequestBody that the caller has already serialized and sends it unchanged. The
 * reply is decoded into BaseModel around a typed payload, or around a Gson JsonElement where no
 * model class is declared.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.IncomeModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.RemarkModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StaffingService {

    /**
     * 查询企业是否已实名
     */
    @POST("/app/v1/businessman/selectBusinessmanIsTrue")
    Observable<BaseModel<BusinessInfoModel>> selectBusinessmanIsTrue(@Body RequestBody jsonParam);

    /**
     * 提交修改认证信息
     */
    @POST("/app/v1/businessman/updateZxBusinessman")
    Observable<BaseModel<BusinessInfoModel>> updateZxBusinessman(@Body RequestBody jsonParam);


    /**
     * 提交需求信息
     */
    @POST("/app/v1/demand/insertAgilityDemand")
    Observable<BaseModel<com.google.gson.JsonElement>> insertAgilityDemand(@Body RequestBody jsonParam);


    /**
     * 查询需求信息
     */
    @POST("/app/v1/demand/selectAgilityDemandList")
    Observable<BaseModel<List<StaffingInfoModel>>> selectAgilityDemandList(@Body RequestBody jsonParam);


    /**
     * 更新银行信息
     */
    @POST("/app/v1/businessman/updateBankMessageByBusinId")
    Observable<BaseModel<com.google.gson.JsonElement>> updateBankMessageByBusinId(@Body RequestBody jsonParam);


    /**
     * 查询某一条需求详情
     */
    @POST("/app/v1/demand/selectAgilityDemandBydemandId")
    Observable<BaseModel<StaffingInfoModel>> selectAgilityDemandBydemandId(@Body RequestBody jsonParam);


    /**
     * 身份证信息
     */
    @POST("/app/v1/businessman/getIdData")
    Observable<BaseModel<IdDataModel>> getIdData(@Body RequestBody jsonParam);


    /**
     * 提交用工申请
     */
    @POST("/app/v1/demand/insertApply")
    Observable<BaseModel<com.google.gson.JsonElement>> insertApply(@Body RequestBody jsonParam);


    /**
     * 根据demandId获取到符合需求的名录列表
     */
    @POST("/app/v1/apply/selectApplyByDemandId")
    Observable<BaseModel<List<StaffingInfoModel>>> selectApplyByDemandId(@Body RequestBody jsonParam);


    /**
     * 完结中的详情信息
     */
    @POST("/app/v1/apply/selectApplyFinish")
    Observable<BaseModel<RemarkModel>> selectApplyFinish(@Body RequestBody jsonParam);

    /**
     * 完结中的备注信息
     */
    @POST("/app/v1/apply/selectAgilityTerminateList")
    Observable<BaseModel<List<RemarkModel>>> selectAgilityTerminateList(@Body RequestBody jsonParam);


    /**
     * 未结束详情
     */
    @POST("/app/v1/apply/selectApplynotReach")
    Observable<BaseModel<RemarkModel>> selectApplynotReach(@Body RequestBody jsonParam);


    /**
     * 提交终止修改
     */
    @POST("/app/v1/apply/insertTerminateJy")
    Observable<BaseModel<com.google.gson.JsonElement>> insertTerminateJy(@Body RequestBody jsonParam);


    /**
     * 收入列表
     */
    @POST("/app/v1/apply/selectAppAgilityIncome")
    Observable<BaseModel<List<IncomeModel>>> selectAppAgilityIncome(@Body RequestBody jsonParam);


    /**
     * 保存修改的个人信息
     */
    @POST("/app/v1/demand/insertBusinessman")
    Observable<BaseModel<BusinessInfoModel>> insertBusinessman(@Body RequestBody jsonParam);


}
