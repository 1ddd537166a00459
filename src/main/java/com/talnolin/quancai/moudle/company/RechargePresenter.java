/*
 * Starts recharge payments and loads company account data, then hands each result to the view.
 * requestInfo is the payment entry point: pay_type picks an Alipay order, a WeChat order or a
 * platform-integral recharge, and each of these builds a JSON body and sends it through the
 * repository. Every other public method makes one repository call and reports back through
 * ObjectResultView.getResult(data, code, flag), where the int code tells the view which kind of
 * result arrived. The three paged list methods share the pageIndex counter. Successful recharges
 * post EventBus events tagged tag_chongzhi so that other screens can refresh.
 */
package com.talnolin.quancai.moudle.company;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.PayResult;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.moudle.company.bean.ApliayBean;
import com.talnolin.quancai.moudle.company.bean.BonusNumModel;
import com.talnolin.quancai.moudle.company.bean.BonusSubModel;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.CompanyPayBean;
import com.talnolin.quancai.moudle.company.bean.CompanyRechargeLogBean;
import com.talnolin.quancai.moudle.company.bean.CompanyReturnBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.WithDrawBean;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Presenter whose mModel is the RechargeRepository created in the constructor; every network call
 * goes through that repository.
 */
public class RechargePresenter extends BasePresenter<RechargeRepository> {
    /**
     * Handed to each ErrorHandleSubscriber so that stream errors go through the app-wide handler;
     * onDestroy sets it to null.
     */
    private RxErrorHandler errorHandler;
    /**
     * Starts at 1, and each non-refresh load adds one before its request. A refresh followed by
     * two more loads asks for pages 1, 2 and then 3.
     */
    private int pageIndex = 1;
    /**
     * Most callbacks cast this to ObjectResultView, so the view passed in must implement that
     * interface for those paths; onDestroy sets it to null.
     */
    private IView view;

    public RechargePresenter(IView view, AppComponent appComponent) {
        // The AppComponent's repositoryManager builds the repository that the base class exposes
        // as mModel.
        super(appComponent.repositoryManager().createRepository(RechargeRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * pay_type routes the request (1 Alipay, 2 WeChat, 3 platform); any other value logs and does
     * nothing. payway is passed on only to the Alipay and WeChat paths, where "1" selects
     * companyid over userid.
     */
    public void requestInfo(Activity activity, String userid, String companyid, String amount, int pay_type, String payway) {
        Timber.tag(TAG).i("requestInfo: userid[%s]  companyid[%s]  amount[%s]", userid, companyid, amount);
        Timber.tag(TAG).i("requestInfo: type(支付方式 1-支付宝充值/2-微信充值/3-平台充值)[%s]", pay_type);
        Timber.tag(TAG).i("requestInfo: payway(充值方式 0-个人充值/1-企业充值/2-线下门店充值/3-家政雇主充值)[%s]", payway);
        // A platform recharge does not use activity or payway, because it needs no SDK call and no
        // local cache update.
        if (pay_type == 1) {
            requestAlipayOrder(activity, userid, companyid, amount, payway);
        } else if (pay_type == 2) {
            requestWeixinPay(activity, userid, companyid, amount, payway);
        } else if (pay_type == 3) {
            requestPlatformRecharge(userid, companyid, amount);
        }
    }


    /**
     * An empty companyid or amount returns silently, with no message and no loading change.
     */
    private void requestPlatformRecharge(String userid, String companyid, String amount) {
        if (TextUtils.isEmpty(companyid) || TextUtils.isEmpty(amount)) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("desc", "平台积分充值");
        // The amount is sent as an integral value under the key "integral", not as a money field.
        jsonObject.addProperty("integral", amount);
        jsonObject.addProperty("companyid", companyid);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.requestPlatform(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApliayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ApliayBean> response) {
                        // On success two events go out: tag_chongzhi for recharge listeners and
                        // company_bind_refresh_tag so bound screens reload the integral, followed
                        // by a success toast.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("充值成功", "tag_chongzhi");
                            EventBus.getDefault().post("更新积分", "company_bind_refresh_tag");
                            view.showMessage("充值成功");
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * An empty companyId or id only ends loading; otherwise the commit result reaches the view as
     * code 2.
     */
    public void paymentPayCommit(String companyId, String id, String position, int payway) {
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(id)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("paymentid", id);
        jsonObject.addProperty("positionid", position);
        jsonObject.addProperty("payway", payway);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.paymentPayCommit(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> t) {
                        // A successful commit passes the server data with flag true.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(t.getData(), 2, true);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.hideLoading();
                        // Code 482 is reported to the view as a code-2 result with null data and
                        // flag false, rather than as a toast. Code 505 is shown nowhere, and every
                        // other failure shows its message.
                        if (code == 482) {
                            ((ObjectResultView) view).getResult(null, 2, false);
                        } else if (code != 505) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * moneyOnTheAccount is only echoed back: on success the view gets it as a code-3 result with
     * flag true, and on failure it gets the server message with flag false.
     */
    public void requestIsHR(String userid, final String moneyOnTheAccount) {
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        mModel.requestIsHr(userid).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        // The same getResult call carries either the caller's value or the error
                        // text, so the view must check the flag before it uses the first argument.
                        boolean isSuccess = response.isSuccess();
                        ((ObjectResultView) view).getResult(isSuccess ? moneyOnTheAccount : response.getMessage(), 3, isSuccess);
                    }
                });
    }

    /**
     * An empty userid returns without a request. On success the returned StringLists goes to the
     * view as code 0, and on failure its message is shown.
     */
    public void requestPayUserName(String userid) {
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        mModel.requestPayUserName(userid)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<StringLists>>() {
                    @Override
                    public void onSuccess(BaseResponse<StringLists> stringListsBaseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(stringListsBaseResponse.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * The arguments are not checked before the request. A successful response is passed on as code
     * 0 without hiding loading, and a failure only hides loading.
     */
    public void requestSelectNoReadCount(String companyid, String pageIndex, String pageSize) {
        mModel.reSelectNoReadCount(companyid, pageIndex, pageSize)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<NoReadCountBean>>() {
                    @Override
                    public void onFailure(String msg, int errCode) {
                        // The failure path calls the parent's onComplete, not onFailure, then ends
                        // the loading state.
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseModel<NoReadCountBean> t) {
                        ((ObjectResultView) view).getResult(t.getData(), 0, false);
                    }
                });
    }

    /**
     * 微信充值
     */
    private void requestWeixinPay(Activity activity, String userid, String companyid, String amount, String type) {
        // desc records the payway so that the server-side order shows which recharge path produced
        // it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("desc", "微信充值 payway：" + type);
        jsonObject.addProperty("body", "示例平台充值");
        jsonObject.addProperty("spbill_create_ip", "127.0.0.1");
        // total_fee is sent exactly as the caller's string, with no unit conversion here.
        jsonObject.addProperty("total_fee", amount);
        // For payway "1" the order is booked under companyid; for every other payway the userid is
        // sent under the same "companyid" key.
        jsonObject.addProperty("companyid", "1".equals(type) ? companyid : userid);
        jsonObject.addProperty("payway", type);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.requestWeixin(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApliayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ApliayBean> response) {
                        // A failed order only shows the server message and stores no amount.
                        if (response.isSuccess()) {
                            // The amount is stored under tag_amount before the order data is
                            // handed to the view as a type-2 result. The WeChat callback adds it
                            // to the cached company balance, so any other payway stores "0".
                            SharedPrefUtils.save(activity, "tag_amount", "1".equals(type) ? amount : "0");
                            ((ObjectResultView) view).getResult(response.getData(), 2, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }


    /**
     * 支付宝充值
     */
    private void requestAlipayOrder(Activity activity, String userid, String companyid, String amount, String type) {
        // Builds the Alipay order request; the server returns out_trade_no and the signed order
        // string that aliayPayOrder hands to the SDK.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("desc", "支付宝充值 payway：" + type);
        jsonObject.addProperty("subject", "示例平台充值");
        jsonObject.addProperty("total_amount", amount);
        // As on the WeChat path, payway "1" books the order under companyid and any other payway
        // books it under userid.
        jsonObject.addProperty("companyid", "1".equals(type) ? companyid : userid);
        jsonObject.addProperty("payway", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.requestAliayPay(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApliayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ApliayBean> response) {
                        if (response.isSuccess()) {
                            // The original companyid is passed on whatever the payway, and
                            // aliayPayOrder later uses it to query the order status.
                            aliayPayOrder(activity, type, companyid, response.getData().getOut_trade_no(), amount, response.getData().getResultcontent());
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }


    /**
     * Runs the SDK payment, optionally updates the cached company balance, then asks the server
     * for the order status. Each step feeds the next within one Rx chain.
     */
    private void aliayPayOrder(Activity activity, String type, String companyid, String order, String amount, String aliayStr) {
        Observable.just(aliayStr)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .map(s -> {
                    // The second payV2 argument asks the SDK to show its own loading indicator
                    // while the payment runs.
                    PayTask alipay = new PayTask(activity);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(aliayStr, true);
                    return result;
                })
                .flatMap(new Function<Map<String, String>, ObservableSource<BaseResponse<JsonObject>>>() {
                    @Override
                    public ObservableSource<BaseResponse<JsonObject>> apply(@NonNull Map<String, String> stringStringMap) throws Exception {
                        // PayResult wraps the SDK's result map so that the status code and result
                        // text can be read by name.
                        PayResult payResult = new PayResult(stringStringMap);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        Log.e("支付数据回调", resultInfo + "   " + resultStatus);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000") && "1".equals(type)) {
                            // For a company recharge, the cached company balance is updated locally before the server
                            // confirms the order, and the refresh_enterprise_info event is posted.
                            CompanyInfoBean companyinfo = UserSessionManager.getCompanyinfo();
                            // An empty cached accountnum counts as 0. With accountnum "100.5" and
                            // amount "20", the new cached value is "120.5". A non-numeric amount
                            // throws here, and the error reaches onError below.
                            double balance = Double.parseDouble(TextUtils.isEmpty(companyinfo.getAccountnum()) ? "0" : companyinfo.getAccountnum());
                            balance = balance + Double.parseDouble(amount);
                            companyinfo.setAccountnum(String.valueOf(balance));
                            // The updated bean itself is posted, so subscribers get the new
                            // accountnum without another request.
                            EventBus.getDefault().post(companyinfo, "refresh_enterprise_info");
                        }
                        // The status query runs after every SDK result, including cancelled or
                        // failed ones, so the server's answer decides the final message.
                        return mModel.alipayOrderStatus(companyid, order);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        // The server reports a paid order as code "1", compared as a string. Only
                        // that case posts tag_chongzhi.
                        if ("1".equals(response.getCode())) {
                            view.showMessage("支付成功");
                            EventBus.getDefault().post("充值成功", "tag_chongzhi");
                        } else {
                            view.showMessage("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors from the SDK step, the balance arithmetic or the status query are
                        // only logged here, so the user sees no message for them.
                        Log.e("支付数据回调", "错误码" + t.toString());
                    }

                });
    }


    /**
     * isRefresh set to true restarts at page 1, and false moves to the next page. The value is
     * passed back to the view with the result. pageIndex is one field shared with
     * getCompanyRechargeLog and getCompanyAccountLog, so paging one list moves the page for the
     * others.
     */
    public void getReadyPayList(String payway, String companyId, boolean isRefresh) {
        // An empty companyId ends loading and leaves pageIndex unchanged.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
        }
        // payway is forwarded as a list filter, and the page number is sent as a string.
        mModel.getReadyPayList(companyId, String.valueOf(pageIndex), payway)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<CompanyPayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CompanyPayBean> baseResponse) {
                        // The data goes to the view as code 0 with the isRefresh flag, so the view
                        // can replace the list on a refresh or append to it otherwise.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), 0, isRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Same paging as getReadyPayList. The page number advances before the request, so a failed
     * load-more still leaves pageIndex one higher.
     */
    public void getCompanyRechargeLog(String companyid, boolean isRefresh) {
        if (TextUtils.isEmpty(companyid)) {
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
        }
        mModel.getCompanyRechargeLog(companyid, String.valueOf(pageIndex))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<List<CompanyRechargeLogBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CompanyRechargeLogBean>> baseResponse) {
                        // The list is passed on as returned, with no null check, together with
                        // isRefresh.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), 0, isRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * A null bean returns without a request and without ending loading.
     */
    public void postData(WithDrawBean withDrawBean) {
        if (withDrawBean == null) {
            return;
        }
        // fastjson serializes the whole bean, so every property it exposes becomes part of the
        // request body.
        String json = JSON.toJSONString(withDrawBean);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        mModel.postDataToNet(body)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(withDrawBean, 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * The loading state starts here instead of in the caller. An empty companyId returns before it
     * is shown.
     */
    public void selectStatus(String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            return;
        }
        view.showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.selectStatus(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<BonusSubModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<BonusSubModel> t) {
                        // The status model reaches the view as code 1.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(t.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.hideLoading();
                        // As in paymentPayCommit, code 505 produces no toast.
                        if (code != 505) {
                            view.showMessage(msg);
                        }
                    }
                });
    }


    /**
     * An empty companyId only ends the loading state.
     */
    public void getBountyNumber(String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The count request sends only the companyid in a JSON body.
        mModel.getBountyNumber(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<BonusNumModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<BonusNumModel> t) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(t.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.hideLoading();
                        if (code != 505) {
                            view.showMessage(msg);
                        }
                        ((ObjectResultView) view).getResult(null, 1, false);
                    }
                });
    }


    /**
     * Takes no arguments. Only availablebalance from the score bean is passed on as code 1, and a
     * failure shows the server message.
     */
    public void getScoreInfo() {
        mModel.getScoreInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyScoreBean>>(this.errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<MyScoreBean> response) {
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(response.getData().getAvailablebalance(), 1, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }


    /**
     * An empty companyid returns without a request. The withdraw record reaches the view as code
     * -1, the only negative code in this presenter.
     */
    public void getWithdrawByUserid(String companyid) {
        if (TextUtils.isEmpty(companyid)) {
            return;
        }
        mModel.getWithdrawByUserid(companyid)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<WithDrawBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WithDrawBean> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), -1, false);
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Sends the withdraw fields as separate arguments with no empty checks. On success the view
     * receives the bankcode the caller passed in, as code 1.
     */
    @Deprecated
    public void postData(String companyId, String amount, String bankcode, String cardno,
                         String name, String cardtype,
                         String uploadJson, String status) {
        mModel.postDataToNetByCompany(companyId, amount, bankcode, cardno, name, cardtype, uploadJson, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> t) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(bankcode, 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }


    /**
     * Sends userid and the list of strings to the bank-account request. Whatever data the server
     * returns is passed on as code 1.
     */
    public void nextRequest(String userid, List<String> list) {
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        mModel.requestBankAccount(userid, list)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }


    /**
     * accesstype is forwarded to the repository as a filter. Paging follows the same shared
     * pageIndex rules as the other list loads.
     */
    public void getCompanyAccountLog(int accesstype, String companyId, boolean isRefresh) {
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
        }
        mModel.getCompanyAccountLog(accesstype, companyId, String.valueOf(pageIndex))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<CompanyReturnBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CompanyReturnBean> baseResponse) {
                        view.hideLoading();
                        CompanyReturnBean data = baseResponse.getData();
                        // When the response has no data, loading still ends but the view receives
                        // no result for this page.
                        if (data != null) {
                            ((ObjectResultView) view).getResult(data.getList(), 0, isRefresh);
                        }

                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The parent class runs its own teardown first. The callbacks above read view, so after
        // this they have no view to report to.
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
    }
}
