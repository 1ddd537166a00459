/*
 * Loads the data for several list screens and hands each result to the attached view, which must
 * implement ObjectResultView because every success path casts to it. getList picks a loader from
 * an integer type code and up to three string parameters. Each network loader calls the
 * repository, reshapes the reply on the io thread with a static mapper, then hides loading and
 * either delivers the list or shows the server message. The shop and position loaders share the
 * pageNum counter, so paging in one moves the page the other will request next. onDestroy drops
 * the view and error handler.
 */
package com.talnolin.quancai.dialogfragment;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 针对通用列表的
 */

public class GeneralListPresenter extends BasePresenter<GeneralListRepository> {
    /**
     * Screen that receives results and loading and message calls; the success callbacks cast it to
     * ObjectResultView, and it is set to null in onDestroy.
     */
    private IView view;
    private RxErrorHandler errorHandler;
    private RxPermissions rxPermissions;

    /**
     * Page number for the next shop or position request, shared by both loaders; a refresh sets it
     * to 1 and each load-more adds one before the request goes out, so from 1 the next load-more
     * asks for page 2.
     */
    private int pageNum = 1;

    public GeneralListPresenter(IView view, AppComponent appComponent) {
        // Delegates with no RxPermissions.
        this(view, appComponent, null);
    }

    public GeneralListPresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions) {
        // The repository comes from the app component's repository manager, so its Retrofit
        // services and its context come from that manager.
        super(appComponent.repositoryManager().createRepository(GeneralListRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    /**
     * 列表参数
     *
     * @param type        列表类型
     * @param isPullToRef 是否为下拉刷新
     * @param params      请求参数
     */
    public void getList(int type, boolean isPullToRef, String... params) {
        // Missing trailing parameters stay null; e.g. params {"4", "12"} gives param1 "4", param2
        // "12", param3 null, and a null array leaves all three null.
        String param1 = null, param2 = null, param3 = null;
        if (params != null) {
            if (params.length > 0) {
                param1 = params[0];
            }
            if (params.length > 1) {
                param2 = params[1];
            }
            if (params.length > 2) {
                param3 = params[2];
            }
        }
        // Type 0 loads companies, 1 the audit list, 2 shops, 3 positions and -1 the built-in test
        // list; any other value does nothing, not even hiding the loading indicator.
        switch (type) {
            case 0:
                // 绑定公司列表
                bindingCompanyList();
                break;
            // param1 is the audit type, defaulting to 1 when null or empty, and a non-numeric
            // value makes Integer.parseInt throw; param2 is sent as the company id and param3 as
            // the optional contract id.
            case 1:
                // 合同附件
                selectAuditList(param1 != null && param1.length() > 0 ? Integer.parseInt(param1) : 1, param2, param3);
                break;
            case 2:
                loadShopList(isPullToRef);
                break;
            case 3:
                // param1 becomes the position type with the same default of 1 and the same parse
                // rule; isPullToRef decides whether paging restarts at page 1.
                loadPositions(param1 != null && param1.length() > 0 ? Integer.parseInt(param1) : 1, isPullToRef);
                break;
            case -1:
                loadTestItems();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the bound companies, keeps only those with status "1", and delivers them with result
     * code -2; the refresh flag is always reported as false.
     */
    private void bindingCompanyList() {
        mModel.bindingCompanyList()
                .subscribeOn(Schedulers.io())
                .map(GeneralListPresenter::filterEnabledCompanies)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseInfo>>>(errorHandler) {
                    // super passes the error to the shared RxErrorHandler; the loading indicator
                    // still has to be hidden here.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<EnterpriseInfo>> response) {
                        view.hideLoading();
                        // A failed reply has already had its data replaced by an empty list in
                        // filterEnabledCompanies, so only the message is shown.
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(response.getData(), -2, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds a fixed eight-item list from Api.Urls constants (source, constant name, URL,
     * description) without any network call and delivers it synchronously with code 0.
     */
    private void loadTestItems() {
        List<ItemModel> infos = new ArrayList<>();
        infos.add(new ItemModel(Api.Urls.TD_TEST_Test1.getFrom(), Api.Urls.TD_TEST_Test1.name(), Api.Urls.TD_TEST_Test1.getUrl(), Api.Urls.TD_TEST_Test1.getDesc()));
        infos.add(new ItemModel(Api.Urls.TD_TEST_ChenJuan.getFrom(), Api.Urls.TD_TEST_ChenJuan.name(), Api.Urls.TD_TEST_ChenJuan.getUrl(), Api.Urls.TD_TEST_ChenJuan.getDesc()));
        infos.add(new ItemModel(Api.Urls.TD_TEST_XieBin.getFrom(), Api.Urls.TD_TEST_XieBin.name(), Api.Urls.TD_TEST_XieBin.getUrl(), Api.Urls.TD_TEST_XieBin.getDesc()));
        infos.add(new ItemModel(Api.Urls.TD_TEST_ZhangZhen.getFrom(), Api.Urls.TD_TEST_ZhangZhen.name(), Api.Urls.TD_TEST_ZhangZhen.getUrl(), Api.Urls.TD_TEST_ZhangZhen.getDesc()));
        infos.add(new ItemModel(Api.Urls.TD_TEST_YeChunYing.getFrom(), Api.Urls.TD_TEST_YeChunYing.name(), Api.Urls.TD_TEST_YeChunYing.getUrl(), Api.Urls.TD_TEST_YeChunYing.getDesc()));
        infos.add(new ItemModel(Api.Urls.TD_TEST_ChangJiaPing.getFrom(), Api.Urls.TD_TEST_ChangJiaPing.name(), Api.Urls.TD_TEST_ChangJiaPing.getUrl(), Api.Urls.TD_TEST_ChangJiaPing.getDesc()));
        infos.add(new ItemModel(Api.Urls.TD_TEST_ChangMengChen.getFrom(), Api.Urls.TD_TEST_ChangMengChen.name(), Api.Urls.TD_TEST_ChangMengChen.getUrl(), Api.Urls.TD_TEST_ChangMengChen.getDesc()));
        infos.add(new ItemModel(Api.Urls.TD_TEST_Selvalio.getFrom(), Api.Urls.TD_TEST_Selvalio.name(), Api.Urls.TD_TEST_Selvalio.getUrl(), Api.Urls.TD_TEST_Selvalio.getDesc()));
        view.hideLoading();
        ((ObjectResultView) view).getResult(infos, 0, false);
    }

    /**
     * Runs on the io thread and mutates the same response it returns: data becomes a new list of
     * the non-null entries whose status equals "1". A failed or empty reply ends with an empty
     * list rather than null. E.g. statuses "1", "0", "1" leave two entries.
     */
    private static BaseResponse<List<EnterpriseInfo>> filterEnabledCompanies(BaseResponse response) {
        final List<EnterpriseInfo> infos = new ArrayList<>();
        if (response.isSuccess() && !CollectionUtils.isEmpty((List) response.getData())) {
            for (EnterpriseInfo info : (List<EnterpriseInfo>) response.getData()) {
                if (null != info && "1".equals(info.getStatus())) {
                    infos.add(info);
                }
            }
        }
        response.setData(infos);
        return response;
    }

    /**
     * 获取审核列表网络请求数据
     */
    private static BaseModel<List<AuditModel>> markAuditChecked(int type, BaseModel model) {
        //如果是附件的话
        if (type == 4 && model.isSuccess() && !CollectionUtils.isEmpty((List) model.getData())) {
            // Only a successful, non-empty reply of type 4 is rebuilt: each entry's checked flag
            // mirrors isSure == "1", an empty isSure leaves the flag as it was, and null entries
            // stay in place. Every other case returns the model unchanged.
            final List<AuditModel> infos = new ArrayList<>();
            for (AuditModel audit : (List<AuditModel>) model.getData()) {
                if (null != audit) {
                    if (!TextUtils.isEmpty(audit.getIsSure())) {
                        audit.setChecked("1".equals(audit.getIsSure()));
                    }
                }
                infos.add(audit);
            }
            model.setData(infos);
        }
        return model;
    }

    private static BaseModel<Object> convertPostList(BaseModel modelSrc) {
        // Copies message and code into a new model. Data becomes the parsed post list, or null
        // when the call failed or the payload holds no JSON array. The Gson element is serialized
        // back to text so fastjson can parse it.
        BaseModel modelResult = new BaseModel();
        // Code and message are carried over so the success check and the failure message still
        // reflect the server reply.
        modelResult.setMessage(modelSrc.getMessage());
        modelResult.setCode(modelSrc.getCode());
        List<HWPostListModel> infos = null;
        if (modelSrc.isSuccess()) {
            JsonElement jsonElement = (JsonElement) modelSrc.getData();
            // the reply is a page object (the service reads it as a JsonObject) holding the array as "list"
            if (null != jsonElement && jsonElement.isJsonObject() && jsonElement.getAsJsonObject().has("list")) jsonElement = jsonElement.getAsJsonObject().get("list");
            if (null != jsonElement && jsonElement.isJsonArray()) {
                infos = JSON.parseArray(jsonElement.getAsJsonArray().toString(), HWPostListModel.class);
            }
        }
        modelResult.setData(infos);
        return modelResult;
    }

    private void loadShopList(final boolean isPullToRef) {
        // The logged-in user id is read from shared preferences; without it nothing is requested
        // and pageNum stays as it is.
        String managerId = SharedPrefUtils.getUserId(getContext());
        if (TextUtils.isEmpty(managerId)) {
            view.hideLoading();
        } else {
            if (isPullToRef) {
                pageNum = 1;
            } else {
                pageNum++;
            }
            // The body is a JSON object with pageNum and managerUserId, sent as application/json.
            final JSONObject paramsInfo = new JSONObject();
            paramsInfo.put("pageNum", pageNum);
            paramsInfo.put("managerUserId", managerId);
            RequestBody requestBody =
                    RequestBody.create(paramsInfo.toString(), MediaType.parse("application/json"));

            // Unlike the other requests, scheduling is wired by hand: the work runs on io and
            // results arrive on the main thread. doOnSubscribe registers the subscription through
            // addDispose.
            mModel.selectAllShopBaseMessage(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(GeneralListPresenter.this::addDispose)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OfflineStoreInfoModel>>>(errorHandler) {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            super.onError(e);
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(BaseResponse<List<OfflineStoreInfoModel>> response) {
                            view.hideLoading();
                            // isPullToRef is passed as the third argument so the view knows
                            // whether this page came from a refresh.
                            if (response.isSuccess()) {
                                ((ObjectResultView) GeneralListPresenter.this.view).getResult(response.getData(), 0, isPullToRef);
                            } else {
                                GeneralListPresenter.this.view.showMessage(response.getMessage());
                            }
                        }
                    });
        }
    }

    // 基础信息-查询长期岗位或年度长期岗位
    private void loadPositions(int type, final boolean isPullToRef) {
        // Same user-id guard and page stepping as loadShopList, using the same shared counter.
        String managerId = SharedPrefUtils.getUserId(getContext());
        if (TextUtils.isEmpty(managerId)) {
            view.hideLoading();
        } else {
            if (isPullToRef) {
                pageNum = 1;
            } else {
                pageNum++;
            }
            // Per the repository signature, the arguments are the page number, page size 10,
            // manyear = type, qualified 1, jobfairId 0 and the user id.
            mModel.selectPositionByUserId(pageNum, 10, type, 1, 0, managerId)
                    .subscribeOn(Schedulers.io())
                    .map(GeneralListPresenter::convertPostList)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<Object>>() {
                        // Data is the list built by convertPostList and can be null even on
                        // success.
                        @Override
                        public void onSuccess(BaseModel<Object> response) {
                            view.hideLoading();
                            ((ObjectResultView) view).getResult(response.getData(), 0, isPullToRef);
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            view.hideLoading();
                            view.showMessage(msg);
                        }
                    });
        }
    }

    /**
     * 获取审核列表
     *
     * @param type   审核类型，4 为附件
     */
    private void selectAuditList(final int type, final String userId, final String taskId) {
        // userId is sent as companyId; without it only the loading indicator is hidden.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", type);
            jsonObject.addProperty("companyId", userId);
            // contractid is left out of the body when no task id is given.
            if (!TextUtils.isEmpty(taskId)) {
                jsonObject.addProperty("contractid", taskId);
            }
            RequestBody requestBody =
                    RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            // type is captured for markAuditChecked, so only type 4 replies get their checked
            // flags set.
            mModel.selectAuditList(requestBody)
                    .subscribeOn(Schedulers.io())
                    .map(model -> GeneralListPresenter.markAuditChecked(type, model))
                    .compose(RxSchedulers.applySchedulers(this, view, true))
                    .subscribe(new RequestObserver<BaseModel<List<AuditModel>>>() {
                        @Override
                        public void onSuccess(BaseModel<List<AuditModel>> response) {
                            view.hideLoading();
                            ((ObjectResultView) view).getResult(response.getData(), 0, false);
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            view.hideLoading();
                            view.showMessage(msg);
                        }
                    });
        }

    }

    /**
     * The context comes from the repository manager, not from the view.
     */
    private Context getContext() {
        return mModel.get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the screen.
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
    }
}
