/*
 * Builds requests for company recharge, account logs, payment lists, withdrawals, unread counts
 * and bounties, and passes them to Retrofit services taken from the injected manager. Methods that
 * take plain values wrap them in a Gson JsonObject serialized as application/json. Several methods
 * take a caller-built RequestBody and only choose which service method receives it.
 * requestBankAccount sends a SubmitCompanyAccess object instead. Each request method returns the
 * service Observable without subscribing, and the manager is the only state.
 */
package com.talnolin.quancai.moudle.company;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.BountyApi;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.model.entity.SubmitCompanyAccess;
import com.talnolin.quancai.moudle.company.bean.ApliayBean;
import com.talnolin.quancai.moudle.company.bean.BonusNumModel;
import com.talnolin.quancai.moudle.company.bean.BonusSubModel;
import com.talnolin.quancai.moudle.company.bean.CompanyPayBean;
import com.talnolin.quancai.moudle.company.bean.CompanyRechargeLogBean;
import com.talnolin.quancai.moudle.company.bean.CompanyReturnBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.WithDrawBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargeRepository implements IModel {
    /**
     * Supplies the Retrofit services; set once in the constructor.
     */
    private final IRepositoryManager mManager;

    public RechargeRepository(IRepositoryManager iRepositoryManager) {
        mManager = iRepositoryManager;
    }

    /**
     * 获取积分信息
     *
     * @return
     */
    public Observable<BaseResponse<MyScoreBean>> getScoreInfo() {
        ScoreApiService infoApi = mManager.createRetrofitService(ScoreApiService.class);
        return infoApi.getScoreInfo();
    }

    /**
     * 获取冲值记录
     *
     * @return
     */
    public Observable<BaseResponse<List<CompanyRechargeLogBean>>> getCompanyRechargeLog(String companyid, String pagenum) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyid);
        gm.addProperty("pagenum", pagenum);
        // pagenum is a String here, so it is sent as a JSON string, e.g. "1", unlike the numeric
        // pagenum in CompanyRepository.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gm.toString());
        return mManager.createRetrofitService(CompanyApi.class).getCompanyRechargeLog(body);
    }

    /**
     * 获取账户记录
     *
     * @return
     */
    public Observable<BaseResponse<CompanyReturnBean>> getCompanyAccountLog(int type, String companyid, String pagenum) {

        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyid);
        gm.addProperty("pagenum", pagenum);
        // paystatus "1" is added only for type 2; types 1 and 3 send just companyid and pagenum.
        if (type == 2) {
            gm.addProperty("paystatus", "1");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gm.toString());
        CompanyApi api = mManager.createRetrofitService(CompanyApi.class);
        // type chooses the endpoint: 1 calls the return log, and any other value calls the consume
        // log. For example, type 2 reaches getCompanyConsumeLog with paystatus "1", and type 3
        // reaches it without paystatus.
        if (type == 1) {
            return api.getCompanyReturnLog(body);
        } else {
            return api.getCompanyConsumeLog(body);
        }
    }

    /**
     * 获取签名后的支付宝充值订单信息
     *
     * @param body
     * @return
     */
    public Observable<BaseResponse<ApliayBean>> requestAliayPay(RequestBody body) {

        // Pass-through; the caller builds the order body and the result is parsed as ApliayBean.
        return mManager.createRetrofitService(CompanyApi.class).apliayPay(body);
    }
    public Observable<BaseResponse<ApliayBean>> requestPlatform(RequestBody body) {

        // Same ApliayBean result type as the other two pay requests, but it goes to
        // rechargeForCompany.
        return mManager.createRetrofitService(CompanyApi.class).rechargeForCompany(body);
    }

    /**
     * 获取签名后的微信充值订单信息
     *
     * @param body
     * @return
     */
    public Observable<BaseResponse<ApliayBean>> requestWeixin(RequestBody body) {

        // Pass-through; only the CompanyApi method differs from requestAliayPay.
        return mManager.createRetrofitService(CompanyApi.class).weixinPay(body);
    }

    /**
     * 查询是否为企业HR
     *
     * @param companyId
     * @return
     */
    public Observable<BaseResponse<JsonObject>> requestIsHr(String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gm.toString());
        // Same request as CompanyRepository.requestIsHr; only the order of the create arguments
        // differs, not the body.
        return mManager.createRetrofitService(CommonApi.class).getIsHr(body);
    }

    /**
     * 查询用户名
     *
     * @param companyID
     * @return
     */

    public Observable<BaseResponse<StringLists>> requestPayUserName(String companyID) {
        JsonObject json = new JsonObject();
        json.addProperty("companyid", companyID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Sends only the company id; the names come back wrapped in StringLists.
        return mManager.createRetrofitService(CompanyApi.class).getPayCompanyUserName(body);
    }

    /**
     * 银行提现接口
     *
     * @param province
     * @param city
     * @param outIntegral
     * @param companyId
     * @param useNum
     * @param bankType
     * @param restoreNum
     * @param bankBranch
     */
    @Deprecated
    public Observable<BaseResponse<JsonObject>> postDataToNetByCompany(String province, String city, String outIntegral, String companyId,
                                                                          String useNum, String bankType, String restoreNum, String bankBranch) {
        // All eight arguments are sent as strings under lower-case keys and none is optional, so
        // any null becomes a JSON null value.
        JsonObject gm = new JsonObject();
        gm.addProperty("outintegral", outIntegral);
        gm.addProperty("companyid", companyId);
        gm.addProperty("usenum", useNum);
        gm.addProperty("banktype", bankType);
        gm.addProperty("restorenum", restoreNum);
        gm.addProperty("bankbranch", bankBranch);
        gm.addProperty("province", province);
        gm.addProperty("city", city);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gm.toString());
        return mManager.createRetrofitService(CompanyApi.class).withdrawalForCompany(body);
    }

    /**
     * 对公户提现银行账户信息
     *
     * @param companyId
     * @return
     */
    public Observable<BaseResponse<JsonObject>> requestBankAccount(String companyId, List<String> download) {
        // Sends the SubmitCompanyAccess object directly; its JSON shape comes from that class and
        // the converter, not from this method.
        SubmitCompanyAccess body = new SubmitCompanyAccess(companyId, download);
        return mManager.createRetrofitService(CompanyApi.class).getBankAccount(body);
    }

    /**
     * 提交支付信息参数
     *
     * @param body
     * @return
     */
    public Observable<BaseResponse<JsonObject>> postDataToNet(RequestBody body) {
        // Pass-through; the payment parameters must already be in the caller's body.
        return mManager.createRetrofitService(CompanyApi.class).getSubmitInfo(body);
    }

    /**
     * 获取就要支付的列表
     *
     * @param companyid
     * @param pagenum
     */
    public Observable<BaseResponse<CompanyPayBean>> getReadyPayList(String companyid, String pagenum, String paystatus) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyid);
        gm.addProperty("pagenum", pagenum);
        // paystatus comes from the caller here, whereas getCompanyAccountLog fixes it at "1".
        gm.addProperty("paystatus", paystatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gm.toString());
        return mManager.createRetrofitService(CompanyApi.class).paymentList(body);
    }

    /**
     * 支付列表提交支付方式
     *
     * @param body
     * @return
     */
    public Observable<BaseResponse<JsonObject>> paymentPayCommit(RequestBody body) {
        // Pass-through to paymentPayCommit.
        return mManager.createRetrofitService(CompanyApi.class).paymentPayCommit(body);
    }

    /** 支付宝支付结果 */
    public Observable<BaseResponse<JsonObject>> alipayOrderStatus(String companyId,String out_trade_no) {
        JsonObject json = new JsonObject();
        // out_trade_no keeps its snake_case key, unlike the other lower-case keys in this body.
        json.addProperty("out_trade_no", out_trade_no);
        json.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return mManager.createRetrofitService(CompanyApi.class).alipayOrderStatus(body);
    }

    /**
     * 积分提现账户信息
     *
     * @param userId
     * @return
     */
    public Observable<BaseResponse<WithDrawBean>> getWithdrawByUserid(String userId) {
        JsonObject json = new JsonObject();
        json.addProperty("userid", userId);
        // Uses the String-first create overload; the JSON body is the same as with the
        // MediaType-first calls above.
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).getWithdrawByUserid(body);
    }

    /**
     * Builds the same body as CompanyRepository.reSelectNoReadCount: companyId is dropped when
     * null or empty, and signatoryphone is always sent.
     */
    public Observable<BaseModel<NoReadCountBean>> reSelectNoReadCount(String userId, String companyId, String signatoryPhone) {
        JsonObject json = new JsonObject();
        json.addProperty("userId", userId);
        if (!TextUtils.isEmpty(companyId)) {
            json.addProperty("companyId", companyId);
        }
        json.addProperty("signatoryphone", signatoryPhone);
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getSelectNoReadCount(body);
    }

    /** 查询悬赏积分 */
    public Observable<BaseResponse<BonusNumModel>> getBountyNumber(RequestBody body) {
        // Pass-through; the caller builds the body.
        return mManager.createRetrofitService(BountyApi.class).getBountyNumber(body);
    }

    /** 悬赏点击获取积分 */
    public Observable<BaseResponse<BonusSubModel>> selectStatus(RequestBody body) {
        // Pass-through to BountyApi.selectStatus; the result is parsed as BonusSubModel.
        return mManager.createRetrofitService(BountyApi.class).selectStatus(body);
    }

    /**
     * Nothing to release: the manager is the only field and is passed in from outside.
     */
    @Override
    public void onDestroy() {

    }


}
