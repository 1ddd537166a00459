/*
 * Presenter that sits between a screen and CompanyRepository for company and HR work:
 * bound-company and recruiter lists, binding and authorization, position status, bonus records,
 * profile updates, unread counts, image and file upload or download, and the camera permission.
 * Most public methods first check their inputs, then subscribe to a repository stream and report
 * back through the view cast to ObjectResultView as getResult(data, what, flag), where `what`
 * tells the screen which request answered. Failures usually become view.showMessage. The paginated
 * methods share one pageNum field, and onDestroy clears view, errorHandler and rxPermissions.
 */
package com.talnolin.quancai.moudle.company;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.model.entity.FileOperateResponseBean;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.moudle.company.bean.BonusDetailModel;
import com.talnolin.quancai.moudle.company.bean.BonusNumModel;
import com.talnolin.quancai.moudle.company.bean.BonusSubModel;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.CompanyPassResultBean;
import com.talnolin.quancai.moudle.company.bean.CompanyPayBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.utils.FileUtils;
import com.talnolin.quancai.utils.ImageFileUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import timber.log.Timber;

/**
 * Every request goes through mModel, which is the CompanyRepository the three-argument constructor
 * passes to the superclass.
 */
public class CompanyPresenter extends BasePresenter<CompanyRepository> {
    /**
     * Error handler given to each ErrorHandleSubscriber; it comes from the AppComponent and is set
     * to null in onDestroy.
     */
    private RxErrorHandler errorHandler;
    /**
     * Used only by requestPhoto; it is null when the presenter is built with the two-argument
     * constructor.
     */
    private RxPermissions rxPermissions;
    /**
     * Callbacks cast this to ObjectResultView or RequestView, so the screen must implement the
     * interface each method needs, or the cast throws ClassCastException when the callback runs.
     */
    private IView view;
    /**
     * One page counter shared by bindingCompanyList, getEnterpriseList, requestRecruitersList,
     * queryAmountAndRecord and getCompanyStationList; a refresh call in any of them resets it to
     * 1, and a load-more call in any of them advances it.
     */
    private int pageNum = 1;

    /**
     * Delegates with a null RxPermissions, so requestPhoto on such an instance passes null to
     * PermissionUtil.
     */
    public CompanyPresenter(IView baseView, AppComponent appComponent) {
        this(baseView, appComponent, null);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the presenter drops its references to the view,
        // the error handler and the permissions object.
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
    }

    /**
     * 查询已绑定的hr的信息
     */
    public void bindingCompanyList(int what, String companyName, boolean isLoadRefresh) {
        // Refresh resets the shared counter and load-more advances it before the request, so
        // refresh, more, more asks for pages 1, 2, 3.
        if (isLoadRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        // Page size is fixed at 20 and companyName is sent as the filter unchanged.
        mModel.bindingCompanyList(pageNum, 20, companyName)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<EnterpriseInfo>> response) {
                        // Loading is hidden before the success check, so the spinner goes away on
                        // both branches; isLoadRefresh is handed back as the third getResult
                        // argument.
                        view.hideLoading();
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(response.getData(), what, isLoadRefresh);

                        } else {
                            // A response that is not successful shows the server message and sends
                            // no getResult.
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the throwable to RxErrorHandler, and the loading
                        // state is cleared after that.
                        super.onError(t);
                        view.hideLoading();

                    }
                });
    }


    /**
     * 刷新职位的时间
     */
    public void refreshPositionTime(int what, String positionid) {
        // An empty id returns without any request and without touching the loading indicator.
        if (TextUtils.isEmpty(positionid)) {
            return;
        }
        // Threading is set up inline here: work on the io scheduler, the disposable registered
        // through addDispose when subscribed, and callbacks on the main thread so the view is
        // touched only from the UI thread.
        mModel.refreshPositionTime(positionid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        // Whatever data the server returns is forwarded as it is, with the flag
                        // fixed to false.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), what, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 切换职位详情的岗位状态
     */
    public void updatePositionIsSoldOut(int what, String positionid, int status) {
        // Same guard as refreshPositionTime: an empty id makes the method a silent no-op.
        if (TextUtils.isEmpty(positionid)) {
            return;
        }
        // Only the position id reaches the server; the status parameter is not sent.
        mModel.updatePositionIsSoldOut(positionid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        // On success the view gets the caller's status back instead of response
                        // data; for example status 0 with what 5 gives getResult(0, 5, false).
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(status, what, false);

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Submits an authorization with operation type 1; deletedAuthorizationSubmit uses the same
     * repository call with type 2.
     */
    public void authorizationSubmit(String licenseNo, String authCode) {
        // If either value is missing, loading is hidden and nothing is sent.
        if (TextUtils.isEmpty(licenseNo) || TextUtils.isEmpty(authCode)) {
            view.hideLoading();
            return;
        }
        mModel.authorizationSubmit(1, licenseNo, authCode)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        view.hideLoading();
                        // Success carries no payload: the view receives getResult(null, 0, false)
                        // whatever `what` the screen might expect.
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(null, 0, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }


    /**
     * 删除绑定
     */
    public void deletedAuthorizationSubmit(int what, int flag, String companyid, String licenseNo) {
        // Both ids are required; missing either one hides loading and returns.
        if (TextUtils.isEmpty(companyid) || TextUtils.isEmpty(licenseNo)) {
            view.hideLoading();
            return;
        }
        // Uses the same repository method as authorizationSubmit, with operation type 2 and
        // companyid and licenseNo in the two string slots.
        mModel.authorizationSubmit(2, companyid, licenseNo)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        view.hideLoading();
                        // On success the caller's flag is echoed as the result, so the screen can
                        // tell which item the call was for.
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(flag, what, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 查询已绑定企业列表
     */
    public void requestCompanyList(int what, String companyName) {
        // No input check: a null or empty companyName is passed to the repository unchanged.
        mModel.requestCompanyList(companyName)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<List<CompanyInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CompanyInfoBean>> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), what, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查询屏蔽的企业列表
     */
    public void getEnterpriseList(int what, String userId, boolean isRefresh) {
        // Uses the shared pageNum counter in the same way as bindingCompanyList.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Only the user id and the page number are sent; the page size is left to the server.
        mModel.getEnterpriseList(userId, pageNum)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<List<CompanyInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CompanyInfoBean>> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), what, isRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 校验企业名称，通过后返回该名称
     */
    public void checkCompanyName(int what, String companyName) {
        // The response body is ignored; on success the view gets the name the caller passed in, so
        // it only arrives back once the server has accepted it.
        mModel.checkCompanyName(companyName)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(companyName, what, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查询企业的岗位和发布人
     */
    public void getPositionAndOperator(int what, String companyId, String userId) {
        // No local validation; both ids go to the repository as given.
        mModel.getPositionAndOperator(companyId, userId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<PositionOperatorBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PositionOperatorBean> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), what, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 删除绑定企业
     */
    public void setDeleteCompanystatus(int what, String cid) {
        // An empty cid returns without hiding loading.
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        mModel.requestDeleteCompanystatus(cid)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> response) {
                        // After a successful delete the bound list is reloaded from page 1 with no
                        // filter under the same `what`, which also resets the shared pageNum.
                        view.hideLoading();
                        view.showMessage("企业删除成功");
                        bindingCompanyList(what, "", true);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 设置默认企业
     */
    public void setDefaultCompanySubmit(int what, String cid) {
        // A missing cid hides loading and skips the call.
        if (TextUtils.isEmpty(cid)) {
            view.hideLoading();
            return;
        }
        // Uses the one-argument applySchedulers form, without the view, unlike most methods here.
        mModel.setDefaultCompanySubmit(cid)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        view.hideLoading();
                        // On success the cid is echoed back; requestCompanyInfo reaches this path
                        // with what -101.
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(cid, what, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 查询授权审核结果
     */
    public void checkCompanyNotPass(int what, String companyid) {
        // An empty id hides loading and returns.
        if (TextUtils.isEmpty(companyid)) {
            view.hideLoading();
            return;
        }
        mModel.getCompanyNotPass(companyid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<CompanyPassResultBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CompanyPassResultBean> response) {
                        // Only status "2" produces a callback, carrying the remark; null data or
                        // any other status produces no callback and leaves the loading state as it
                        // is.
                        CompanyPassResultBean resultBean = response.getData();
                        if (resultBean != null) {
                            //2是审核未通过
                            if ("2".equals(resultBean.getStatus())) {
                                ((ObjectResultView) view).getResult(resultBean.getRemark(), what, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failure shows the message but does not hide loading.
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 删除未读消息
     */
    public void deletedNoReadMessage(String companyid, String jobId, String isHref, int type) {
        // The result is not used: onSuccess is empty and onFailure is not overridden, so failures
        // get RequestObserver's default handling.
        mModel.deletedNoReadMessage(companyid, jobId, isHref, type)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {

                    }
                });
    }

    /**
     * 查询企业的招聘人员列表
     */
    public void requestRecruitersList(int what, String cid, boolean isRefresh) {
        // Shared counter again: refresh starts at page 1, and each load-more moves on one page.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Sends only cid and the page; the server decides the page size.
        mModel.requestRecruitersList(cid, pageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<EnterpriseInfo>> response) {
                        view.hideLoading();
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(response.getData(), what, isRefresh);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 根据cid和hrid查询绑定关系
     */
    public void selectExitWaitSign(int what, EnterpriseInfo info) {
        // info must not be null, because its ids are read before any check.
        String cid = info.getCompanyid();
        String hrid = info.getHruserid();
        if (TextUtils.isEmpty(hrid) || TextUtils.isEmpty(cid)) {
            view.hideLoading();
            return;
        }
        mModel.selectExitWaitSign(hrid, cid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseModel<Integer>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseModel<Integer> o) {
                        view.hideLoading();
                        // On success the Integer from the server is stored on info with setTag,
                        // and that same object goes back to the view, so the caller's instance is
                        // changed.
                        if (o.isSuccess()) {
                            info.setTag(o.getData());
                            ((ObjectResultView) view).getResult(info, what, false);
                        } else {
                            view.showMessage(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    public void submitData(String cid, String hrid) {
        // Either id empty hides loading and returns before a body is built.
        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(hrid)) {
            view.hideLoading();
            return;
        }
        // Builds a JSON body such as {"cid":"c1","hrid":"h1"} and sends it as application/json.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cid", cid);
        jsonObject.addProperty("hrid", hrid);
        // Uses OkHttp's (MediaType, String) overload; later methods use the (String, MediaType)
        // order.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.submitData(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<BonusSubModel>>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        // The default failure handling runs first; code 505 then hides loading
                        // with no message, and any other code shows the message.
                        super.onFailure(msg, code);
                        view.hideLoading();
                        if (code != 505) {
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BonusSubModel> response) {
                        view.hideLoading();
                        // The model is forwarded with what 0 even if it is null.
                        BonusSubModel subModel = response.getData();
                        ((ObjectResultView) view).getResult(subModel, 0, false);
                    }
                });
    }

    /**
     * 查询是否是hr
     */
    public void requestIsHR(int what, String cid) {

        // An empty cid returns without hiding loading.
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        // No loading is shown or hidden here, and errors go only to RxErrorHandler because onError
        // is not overridden.
        mModel.requestIsHr(cid)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    // Here the third getResult argument carries response.isSuccess(), and the
                    // payload is the server message, so the view sees the outcome either way.
                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        ((ObjectResultView) view).getResult(response.getMessage(), what, response.isSuccess());
                    }
                });
    }

    /**
     * No input check; companyId goes straight to the repository.
     */
    public void getCompanyInfo(int what, String companyId, String status) {
        mModel.getCompanyInfo(companyId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<CompanyInfoBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<CompanyInfoBean> response) {
                        // A non-empty status argument overwrites the bean's own status before
                        // delivery; a null bean is still delivered.
                        view.hideLoading();
                        CompanyInfoBean infoBean = response.getData();
                        if (infoBean != null && !TextUtils.isEmpty(status)) {
                            infoBean.setStatus(status);
                        }
                        ((ObjectResultView) view).getResult(infoBean, what, false);
                    }
                });
    }

    /**
     * Loads one page of the bonus records for a company and HR pair and reports the list with what
     * 1 and the refresh flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void queryAmountAndRecord(boolean isrefresh ,String companyId, String hrId) {
        // Both ids are required; if either is missing, the shared page counter is left unchanged.
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(hrId)) {
            view.hideLoading();
            return;
        }
        // Same page logic as the other list loaders, on the shared counter.
        if (isrefresh) {
            this.pageNum = 1;
        } else {
            ++pageNum;
        }
        // Body example: companyid "c1", hrid "h1" on the third page gives
        // {"companyid":"c1","hrid":"h1","pagenum":3}, with pagenum as a JSON number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("hrid", hrId);
        jsonObject.addProperty("pagenum", pageNum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.queryAmountAndRecord(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<BonusDetailModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<BonusDetailModel> response) {
                        view.hideLoading();
                        // Two levels are unwrapped, BonusDetailModel then CompanyPayBean; a null
                        // at either level sends no callback, although loading has already been
                        // hidden.
                        BonusDetailModel detailModel = response.getData();
                        if (detailModel != null) {
                            CompanyPayBean payBean = detailModel.getList();
                            if (payBean != null) {
                                ((ObjectResultView) view).getResult(payBean.getList(), 1, isrefresh);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Same 505 rule as submitData: no message for that code.
                        super.onFailure(msg, code);
                        view.hideLoading();
                        if (code != 505) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * Fetches the bounty count for a company and reports it with what fixed at 2.
     */
    public void getBountyNumber(String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        // Body holds only companyid, for example {"companyid":"c1"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.getBountyNumber(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<BonusNumModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<BonusNumModel> response) {
                        view.hideLoading();
                        // The model may be null and is still passed to the view.
                        BonusNumModel numModel = response.getData();
                        ((ObjectResultView) view).getResult(numModel, 2, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.hideLoading();
                        if (code != 505) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 企业招聘岗位列表
     */
    public void getCompanyStationList(String type, String cid, String positionname, String hrusername, boolean isLoadRefresh) {
        // A missing company id hides loading and leaves pageNum unchanged.
        if (TextUtils.isEmpty(cid)) {
            view.hideLoading();
            return;
        }
        // Shared pageNum again: refresh resets to 1, otherwise it advances by one.
        if (isLoadRefresh) {
            this.pageNum = 1;
        } else {
            ++pageNum;
        }
        // positionType is always "1"; positionname and hrusername are first passed through
        // ValidationUtils.isMatchName with a label.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pagenum", pageNum);
        jsonObject.addProperty("companyid", cid);
        jsonObject.addProperty("positionType", "1");
        jsonObject.addProperty("positionname", ValidationUtils.isMatchName(positionname, "岗位"));
        jsonObject.addProperty("hrusername", ValidationUtils.isMatchName(hrusername, "发布人"));
        // type is added only when non-empty, so a null or "" type leaves the key out of the body.
        if (!TextUtils.isEmpty(type)) {
            jsonObject.addProperty("type", type);
        }
        // The coordinates are read from the LocationHelper singleton when the request is built.
        jsonObject.addProperty("longitude", LocationHelper.getInstance().getLongitude());
        jsonObject.addProperty("latitude", LocationHelper.getInstance().getLatitude());
        // This variant of RequestBody.create takes the content first and the media type second.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getCompanyStationList(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<List<PersonalPostedPositionBean>>>() {
                    // what is fixed at 0 and neither callback hides loading.
                    @Override
                    public void onSuccess(BaseResponse<List<PersonalPostedPositionBean>> response) {
                        ((ObjectResultView) view).getResult(response.getData(), 0, isLoadRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 更新企业信息
     */
    public void infoUpdate(int what, CompanyInfoBean bean) {
        // A null bean hides loading and sends nothing.
        if (bean == null) {
            view.hideLoading();
            return;
        }
        // inserttype is set on the caller's own bean before fastjson serializes it, so the change
        // stays visible to the caller.
        bean.setInserttype("1");
        String request = JSON.toJSONString(bean);
        // The whole serialized request is logged through Timber under TAG.
        Timber.tag(TAG).i("okhttp3-infoUpdate-request: %s", request);
        RequestBody requestBody = RequestBody.create(request, MediaType.parse("application/json"));
        mModel.infoUpdate(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<CompanyInfoBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<CompanyInfoBean> response) {
                        // The updated company info from the server is returned under the caller's
                        // what.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), what, false);
                    }
                });
    }

    /**
     * 请求企业信息
     */
    public void requestCompanyInfo(int what, String companyId, boolean isBack) {
        // An empty id hides loading and returns.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        mModel.requestCompanyInfo(companyId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<EnterpriseInfoBean>>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.hideLoading();
                        // Every failure reaches the view as getResult(null, -99, false); codes 340
                        // and 180 only skip the message, so code 340 gives no message and code 500
                        // gives a message.
                        if (code == 340 || code == 180) {
                            ((ObjectResultView) view).getResult(null, -99, false);
                        } else {
                            view.showMessage(msg);
                            ((ObjectResultView) view).getResult(null, -99, false);
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse<EnterpriseInfoBean> response) {
                        view.hideLoading();
                        // A null payload is replaced by an empty CompanyInfoBean, so the view
                        // never receives null on success.
                        EnterpriseInfoBean infoBean = response.getData();
                        if (infoBean != null) {
                            CompanyInfoBean infoData = infoBean.getCompanyinfo();
                            ((ObjectResultView) view).getResult(infoData, what, false);
                            // When the session holds no company yet, or the caller sets isBack,
                            // the new info is stored and the company is made the default; that
                            // call later answers the same view with what -101.
                            if (UserSessionManager.getCompanyinfo() == null || isBack) {
                                UserSessionManager.setsEnterpriseInfoBean(infoData);
                                setDefaultCompanySubmit(-101, companyId);
                            }
                        } else {
                            ((ObjectResultView) view).getResult(new CompanyInfoBean(), what, false);
                        }
                    }
                });
    }

    /**
     * An empty cid returns with no message and no loading change.
     */
    public void requestCancellation(int what, String cid) {
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        mModel.requestCancellation(cid)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        // On success the bound list is reloaded from page 1 with no filter under
                        // the same what; a failed response shows the server message.
                        if (response.isSuccess()) {
                            bindingCompanyList(what, "", true);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 绑定企业
     */
    public void bind(String userId, String license, String authCode) {
        // Binding always uses type "1" with no companyId or telNum.
        updateCompanyHrBind(userId, null, "1", license, authCode, null);
    }

    /**
     * Sends a binding or update request; bind() calls it with type "1" and null companyId and
     * telNum.
     */
    public void updateCompanyHrBind(String userId, String companyId, String type, String license, String authCode, String telNum) {
        // Only license and authCode are checked; userId, companyId and telNum may be null.
        if (TextUtils.isEmpty(license) || TextUtils.isEmpty(authCode)) {
            view.showMessage("营业执照或授权码不能为空");
            return;
        }
        // The repository takes the arguments in a different order from this method's parameters:
        // type comes after authCode.
        mModel.updateCompanyHrBind(userId, companyId, license, authCode, type, telNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    // The server data is returned with what fixed at 0; loading is not touched in
                    // either callback.
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        ((ObjectResultView) view).getResult(response.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Empty license or code hides loading and skips the request; companyId is not checked.
     */
    public void updateCompanyHrAuthorize(int what, String companyId, String license, String authCode) {
        if (TextUtils.isEmpty(license) || TextUtils.isEmpty(authCode)) {
            view.hideLoading();
            return;
        }
        mModel.updateCompanyHrAuthorize(companyId, license, authCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        // On success the submitted pair comes back as String[]{license, authCode}
                        // instead of response data.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(new String[]{license, authCode}, what, false);

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 获取积分信息
     */
    public void getScoreInfo() {
        // Score info is reported with what fixed at 3; loading is not changed.
        mModel.getScoreInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyScoreBean> response) {
                        ((ObjectResultView) view).getResult(response.getData(), 3, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 更新用户设置
     */
    public void getShieldUpdate(int what, String hruserid, String shield, String status, int num) {

        // No input checks; hruserid, shield and status are sent as given.
        mModel.getShieldUpdate(hruserid, shield, status)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        // On success the view gets Object[]{status, num}, for example {"1", 4}, so
                        // it can apply the change locally.
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(new Object[]{status, num}, what, false);

                    }
                });
    }


    /**
     * 查询用户未读的信息的消息数
     */
    public void requestSelectNoReadCount(String cid, String userid, String lastTime) {
        // All three values are passed through unchecked; the result arrives with what 0.
        mModel.reSelectNoReadCount(cid, userid, lastTime)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<NoReadCountBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseModel<NoReadCountBean> response) {
                        ((ObjectResultView) view).getResult(response.getData(), 0, false);
                    }
                });
    }


    /**
     * 根据cid和hrid查询绑定关系
     */
    public void selectExitWaitSign(String hrid, String cid) {
        // Overload that takes raw ids and returns only the Integer relation with what 1; it uses
        // RequestObserver, so failures show the message without hiding loading.
        if (TextUtils.isEmpty(hrid) || TextUtils.isEmpty(cid)) {
            view.hideLoading();
            return;
        }
        mModel.selectExitWaitSign(hrid, cid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<Integer>>() {
                    @Override
                    public void onSuccess(BaseModel<Integer> response) {
                        ((ObjectResultView) view).getResult(response.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }


    /**
     * 获取Hr未读消息数
     */
    public void requestNotRead(String hrid) {
        // An empty hrid hides loading and returns.
        if (TextUtils.isEmpty(hrid)) {
            view.hideLoading();
            return;
        }

        // The first argument is the constant "2"; results come back with what 1, and onFailure is
        // not overridden.
        mModel.requestNotRead("2", hrid)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<NotificationNotRead>>() {
                    @Override
                    public void onSuccess(BaseResponse<NotificationNotRead> response) {
                        ((ObjectResultView) view).getResult(response.getData(), 1, false);

                    }
                });
    }


    /**
     * 上传图片，返回图片地址
     *
     * @param file 待上传的图片
     */
    public void uploadImage(Context context, File file, int what) {
        // Loading is shown before the check, so an invalid file hides it again right away.
        view.showLoading();
        // File.length() returns 0 for a missing file as well, so both a missing file and an empty
        // file stop here.
        if (file == null || file.length() <= 0) {
            view.hideLoading();
            return;
        }
        /*** 使用Compressor对图片进行压缩 */
        addDispose(new Compressor(context).compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<File, Publisher<BaseResponse<FileInfo>>>() {
                    // Each compressed file is uploaded by uploadImageFlowable, which blocks on the
                    // io thread until the upload finishes.
                    @Override
                    public Publisher<BaseResponse<FileInfo>> apply(@NonNull File file) {
                        return uploadImageFlowable(file);
                    }
                }).map(new Function<BaseResponse<FileInfo>, String>() {
                    @Override
                    public String apply(BaseResponse<FileInfo> fileInfoBaseResponse) {
                        // Keeps only the file URL; a response with null data makes the map throw,
                        // and the throwable goes to the error consumer.
                        return extractImageFileUrl(fileInfoBaseResponse);
                    }
                })
                .doOnSubscribe(s -> showLoadingOnSubscribe(s))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally hides loading after success, error or disposal, in addition to the
                    // hide calls inside the consumers.
                    @Override
                    public void run() {
                        hideLoadingOnFinally();
                    }
                })
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(@NonNull String imgUrl) {
                                   // The URL goes to the view under the caller's what.
                                   notifyImageResult(what, imgUrl);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                // Every upload error shows one fixed message; the throwable itself
                                // is not used.
                                onImageUploadError(throwable);
                            }
                        }));
    }

    /**
     * Success path of uploadImage: hides loading, then hands the URL to the view.
     */
    private void notifyImageResult(int what, String imgUrl) {
        view.hideLoading();
        ((ObjectResultView) view).getResult(imgUrl, what, false);
    }

    /**
     * Error path of uploadImage: unlike the multi-image path, it does not send a getResult.
     */
    private void onImageUploadError(Throwable throwable) {
        view.hideLoading();
        view.showMessage("图像上传失败！");
    }

    /**
     * Multi-image failure: shows the message and also signals the view with getResult(null, 100,
     * false).
     */
    private void onImageUploadFailure(Throwable throwable) {
        view.hideLoading();
        view.showMessage("图片上传失败");
        ((ObjectResultView) view).getResult(null, 100, false);
    }

    /**
     * Casts the raw payload to FileInfo and returns its URL; null data throws a
     * NullPointerException inside the stream.
     */
    private static String extractImageFileUrl(BaseResponse resp) {
        FileInfo fileInfo = (FileInfo) resp.getData();
        return fileInfo.getFileurl();
    }


    /**
     * Compresses and uploads several images, then returns all their URLs in one list.
     */
    public void uploadImageMore(Context context, List<File> imgFiles, int what) {
        // Loading is shown first; a null or empty list only hides it again.
        this.view.showLoading();
        if (imgFiles != null && imgFiles.size() > 0) {
            // Each file is compressed and then uploaded; flatMap merges results without a fixed
            // order, so the URL list need not follow imgFiles order.
            addDispose(Flowable.fromIterable(imgFiles).subscribeOn(Schedulers.io()).flatMap((it) -> {
                return compressFile(context, it);
            }).flatMap((it) -> {
                return this.uploadImageSingle(it);
            }).map((it) ->
                    extractFileUrl(it)
            ).toList().observeOn(AndroidSchedulers.mainThread()).subscribe((result) ->
                    notifyListResult(what, result), (throwable) ->
                    onImageUploadFailure(throwable)));
        } else {
            // Nothing to upload, so only the loading indicator is cleared.
            this.view.hideLoading();
        }
    }

    /**
     * Wraps Compressor's flowable so it can be used inside the flatMap chain.
     */
    private static Flowable<File> compressFile(Context context, File imgFile) {
        return (new Compressor(context)).compressToFileAsFlowable(imgFile);
    }

    /**
     * Same extraction as extractImageFileUrl: the data must be a FileInfo.
     */
    private static String extractFileUrl(BaseResponse resp) {
        FileInfo fileInfo = (FileInfo) resp.getData();
        return fileInfo.getFileurl();
    }

    /**
     * Delivers the collected URL list; toList emits only after every file succeeds, and any single
     * failure goes to onImageUploadFailure instead.
     */
    private void notifyListResult(int what, List result) {
        this.view.hideLoading();
        ((ObjectResultView) this.view).getResult(result, what, false);
    }

    /**
     * blockingSingle waits on the calling thread, which is the io scheduler here, and the result
     * is re-wrapped as a one-item Flowable.
     */
    private Flowable<BaseResponse> uploadImageSingle(File imgFile) {
        BaseResponse response = (BaseResponse) mModel.uploadImage(imgFile).blockingSingle();
        return Flowable.just(response);
    }

    /**
     * The two branches are independent: a non-empty file starts an upload, a non-empty downloadUrl
     * starts a download, both can run in one call, and with neither nothing happens.
     */
    public void uploadOrDownloadFile(Context context, final int what, File file, String downloadUrl) {
        if (file != null && file.length() > 0) {
            this.view.showLoading();
            // The file is compressed on the io scheduler before the upload step.
            addDispose(new Compressor(context).compressToFileAsFlowable(file).subscribeOn(Schedulers.io())
                    .flatMap(it -> {
                        // The upload step gets both the original file and the compressed one.
                        return uploadOrDownloadFileRaw(file, it);
                    })
                    .map(resp -> extractAccessoryId(resp))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                                // The accessory id string goes back under the caller's what.
                                notifyStringResult(what, result);

                            },
                            (throwable) -> {
                                onUploadFileError(throwable);

                            }));
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            this.view.showLoading();
            // For a download the repository gets a null file and the URL; the mapping to a saved
            // path runs on the io scheduler.
            this.addDispose(mModel.uploadOrDownloadFile(null, downloadUrl).subscribeOn(Schedulers.io()).map(response -> {
                // The response is decoded to a local file, and the path goes to the view.
                return saveBase64Image(context, downloadUrl, response);


            }).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
                        notifyDownloadResult(what, result);

                    },
                    (throwable) -> {
                        onDownloadError(throwable);

                    }));
        }
    }

    /**
     * Upload failure also signals the view with getResult(null, 100, false), the same code the
     * download and multi-image failures use.
     */
    private void onUploadFileError(Throwable throwable) {
        this.view.hideLoading();
        this.view.showMessage("文件上传失败");
        ((ObjectResultView) this.view).getResult(null, 100, false);
    }

    /**
     * Sends `file` with a null URL through the same repository call the download branch uses with
     * a null file, blocking until it answers.
     */
    private Publisher<BaseResponse> uploadOrDownloadFileRaw(File file, File compressed) {
        BaseResponse response = (BaseResponse) mModel.uploadOrDownloadFile(file, null).blockingSingle();
        return Flowable.just(response);
    }

    /**
     * Casts the payload to FileOperateResponseBean and returns its accessory id; null data throws
     * inside the map.
     */
    private static String extractAccessoryId(BaseResponse resp) {
        FileOperateResponseBean responseBean = (FileOperateResponseBean) resp.getData();
        return responseBean.getAccessoryid();
    }

    /**
     * Hides loading and then delivers the id.
     */
    private void notifyStringResult(int what, String result) {
        this.view.hideLoading();
        ((ObjectResultView) this.view).getResult(result, what, false);
    }

    /**
     * Writes the base64 content into the album cache directory and returns the target path.
     */
    private static String saveBase64Image(Context context, String downloadUrl, BaseResponse response) {
        String base64Image = ((FileOperateResponseBean) response.getData()).getFilecontent();
        File cacheDir = ImageFileUtils.getAlbumCacheDir(context);
        // The name is the download URL plus .jpg; for example "abc123" gives
        // "<cacheDir>/abc123.jpg".
        String path = cacheDir.getAbsolutePath() + "/" + downloadUrl + ".jpg";
        // Empty content skips the write, but the path is still returned, so the caller may get a
        // path with no file behind it.
        if (!TextUtils.isEmpty(base64Image)) {
            FileUtils.base64ToFile(base64Image, path);
        }

        return path;
    }

    /**
     * Hides loading and then hands the saved path to the view.
     */
    private void notifyDownloadResult(int what, String result) {
        this.view.hideLoading();
        ((ObjectResultView) this.view).getResult(result, what, false);
    }

    /**
     * Download failure shows its message and sends result code 100 with null data.
     */
    private void onDownloadError(Throwable throwable) {
        this.view.hideLoading();
        this.view.showMessage("文件下载失败");
        ((ObjectResultView) this.view).getResult(null, 100, false);
    }

    /**
     * Runs when uploadImage's stream is subscribed; the subscription argument is not used.
     */
    private void showLoadingOnSubscribe(Subscription subscription) {
        this.view.showLoading();
    }

    /**
     * Blocks until the single upload response arrives, then wraps it for flatMap.
     */
    private Publisher uploadImageFlowable(File imgFile) {
        BaseResponse response = (BaseResponse) mModel.uploadImage(imgFile).blockingSingle();
        return Flowable.just(response);
    }

    /**
     * Called from doFinally in uploadImage.
     */
    private void hideLoadingOnFinally() {
        this.view.hideLoading();
    }

    /**
     * Main constructor: builds the repository through the AppComponent's repository manager and
     * takes the app-wide RxErrorHandler.
     */
    public CompanyPresenter(IView baseView, AppComponent appComponent, RxPermissions rxPermissions) {
        super(appComponent.repositoryManager().createRepository(CompanyRepository.class));
        this.view = baseView;
        this.errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    /**
     * Asks for camera permission through PermissionUtil and reports to the view cast as
     * RequestView: requestSucceed(what) on grant, requestFailed(what, -1) on denial, and
     * requestFailed(what, -2) when the user chose never to be asked again.
     */
    public void requestPhoto(int what) {
        PermissionUtil.launchCamera((new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ((RequestView) CompanyPresenter.this.view).requestFailed(what, -1);
                // After reporting the failure to the view, a message about the needed camera
                // permission is shown.
                view.showMessage("需要相机权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ((RequestView) CompanyPresenter.this.view).requestFailed(what, -2);
                // The never-ask-again case shows the same message after sending -2.
                view.showMessage("需要相机权限");
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) CompanyPresenter.this.view).requestSucceed(what);
            }
        }), this.rxPermissions, this.errorHandler);
    }


}
