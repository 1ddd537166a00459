/*
 * Retrofit service for company accounts: HR binding and authorization, name checks, profile reads
 * and updates, Alipay and WeChat payment, recharge, consumption, withdrawal and bank details, and
 * certification results. Most methods post a caller-built RequestBody and return an Observable of
 * BaseResponse; subscribing sends the request. A few depart from that shape: one takes no
 * parameters, one posts a typed object, and one sends a query parameter and decodes into
 * BaseModel.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.model.entity.SubmitCompanyAccess;
import com.talnolin.quancai.moudle.company.bean.ApliayBean;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.CompanyPassResultBean;
import com.talnolin.quancai.moudle.company.bean.CompanyPayBean;
import com.talnolin.quancai.moudle.company.bean.CompanyRechargeLogBean;
import com.talnolin.quancai.moudle.company.bean.CompanyReturnBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.personal.bean.RealNameBean;
import com.talnolin.quancai.moudle.personal.bean.WithDrawBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CompanyApi {
    /**
     * The binding and authorization calls return a raw JsonObject, so callers read any fields from
     * it themselves.
     */
    @POST("/app/v1/company/hrBind")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateCompanyHrBind(@Body RequestBody body);


    @POST("/app/v1/company/hrAuthorize")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateCompanyHrAuthorize(@Body RequestBody body);

    @POST("/app/v1/company/checkName")
    Observable<BaseResponse<com.google.gson.JsonObject>> checkCompanyName(@Body RequestBody body);


    /**
     * The four company-list calls here all decode into List<EnterpriseInfo> and differ only in
     * path and input.
     */
    @POST("/app/v1/company/bindingCompanyList")
    Observable<BaseResponse<List<EnterpriseInfo>>> bindingCompanyList(@Body RequestBody body);

    @POST("/app/v1/company/authorizationHrList")
    Observable<BaseResponse<List<EnterpriseInfo>>> requestAuthorizationHrList(@Body RequestBody body);

    /**
     * Unlike its siblings it takes no arguments, so the POST carries no caller-supplied body.
     */
    @POST("/app/v1/company/selectBindingCompanyListTwo")
    Observable<BaseResponse<List<EnterpriseInfo>>> selectBindingCompanyListTwo();

    @POST("/app/v1/company/selectAllStatus")
    Observable<BaseResponse<List<EnterpriseInfo>>> selectAllStatus(@Body RequestBody body);


    @POST("/app/v1/company/authorizationSubmit")
    Observable<BaseResponse<com.google.gson.JsonObject>> authorizationSubmit(@Body RequestBody body);

    @POST("/app/v1/company/infoUpdate")
    Observable<BaseResponse<CompanyInfoBean>> infoUpdate(@Body RequestBody body);

    @POST("/app/v1/company/info")
    Observable<BaseResponse<EnterpriseInfoBean>> getEnterpriseInfo(@Body RequestBody body);

    @POST("/app/v1/company/stationList")
    Observable<BaseResponse<List<PersonalPostedPositionBean>>> getCompanyStationList(@Body RequestBody body);


    /**
     * Alipay and WeChat payment share ApliayBean as the result type, as does company recharge
     * below, so one model is parsed for each payment channel.
     */
    @POST("/app/v1/alipay/pay")
    Observable<BaseResponse<ApliayBean>> apliayPay(@Body RequestBody body);

    @POST("/app/v1/wechat/pay")
    Observable<BaseResponse<ApliayBean>> weixinPay(@Body RequestBody body);

    /**
     * Order status comes back as an untyped JsonObject, unlike the typed ApliayBean of the pay
     * calls.
     */
    @POST("/app/v1/alipay/orderStatus")
    Observable<BaseResponse<com.google.gson.JsonObject>> alipayOrderStatus(@Body RequestBody body);

    //实名认证
    @POST("/app/v1/alipay/identityInitialize")
    Observable<BaseResponse<RealNameBean>> identityInitialize(@Body RequestBody body);

    //企业充值
    @POST("/app/v1/company/recharge")
    Observable<BaseResponse<ApliayBean>> rechargeForCompany(@Body RequestBody body);

    //企业消费记录
    @POST("/app/v1/company/consumeLog")
    Observable<BaseResponse<CompanyReturnBean>> getCompanyConsumeLog(@Body RequestBody body);

    /**
     * Paths under /app/v1/ent/ differ from the /app/v1/company/ prefix used by most calls here,
     * but both resolve against the same base URL.
     */
    @POST("/app/v1/ent/company/payUserName")
    Observable<BaseResponse<StringLists>> getPayCompanyUserName(@Body RequestBody body);

    @POST("/app/v1/enterprise/paymentList")
    Observable<BaseResponse<CompanyPayBean>> paymentList(@Body RequestBody body);

    /**
     * Posts a SubmitCompanyAccess object directly; the converter set on the Retrofit instance
     * turns it into the body, so its fields define what is sent.
     */
    @POST("/app/v1/ent/company/bankAccount")
    Observable<BaseResponse<com.google.gson.JsonObject>> getBankAccount(@Body SubmitCompanyAccess body);

    @POST("/app/v1/transaction/withdrawSubmit")
    Observable<BaseResponse<com.google.gson.JsonObject>> getSubmitInfo(@Body RequestBody body);

    /**
     * Withdrawal records are read through the transaction path and decoded as WithDrawBean, while
     * the company withdrawal calls below use the company path.
     */
    @POST("/app/v1/transaction/GetWithdrawByUserid")
    Observable<BaseResponse<WithDrawBean>> getWithdrawByUserid(@Body RequestBody body);

    @POST("/app/v1/company/cancellation")
    Observable<BaseResponse<com.google.gson.JsonObject>> getCancellation(@Body RequestBody body);

    @POST("/app/v1/company/defaultCompanySubmit")
    Observable<BaseResponse<com.google.gson.JsonObject>> setDefaultCompanySubmit(@Body RequestBody body);

    //不通过信息
    @POST("/app/v1/company/notPass")
    Observable<BaseResponse<CompanyPassResultBean>> getCompanyNotPass(@Body RequestBody body);


    //企业支付
    @POST("/app/v1/enterprise/paymentPayCommit")
    Observable<BaseResponse<com.google.gson.JsonObject>> paymentPayCommit(@Body RequestBody body);

    //企业充值记录
    @POST("/app/v1/company/rechargeLog")
    Observable<BaseResponse<List<CompanyRechargeLogBean>>> getCompanyRechargeLog(@Body RequestBody body);

    @POST("/app/v1/company/withdraw")
    Observable<BaseResponse<com.google.gson.JsonObject>> withdrawalForCompany(@Body RequestBody body);

    /**
     * The withdrawal list reuses CompanyReturnBean, the same type as the consumption log, so both
     * decode into one shape.
     */
    @POST("/app/v1/company/withdrawList")
    Observable<BaseResponse<CompanyReturnBean>> getCompanyReturnLog(@Body RequestBody body);

    /**
     * The certification result arrives as a bare String inside BaseResponse.
     */
    @POST("/app/v1/alipay/selectCertificationResults")
    Observable<BaseResponse<String>> selectCertificationResults(@Body RequestBody body);

    /**
     * The company id goes into the query string as companyid, not into the body, and Retrofit
     * omits the parameter when the value is null. The response is wrapped in BaseModel rather than
     * BaseResponse.
     */
    @POST("/app/v1/company/deleteCompanyStatus3")
    Observable<BaseModel<com.google.gson.JsonObject>> getDeleteCompanystatus(@Query("companyid") String companyId);

}
