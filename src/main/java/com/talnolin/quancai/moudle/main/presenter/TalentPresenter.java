/*
 * Presenter behind the assessment, report, payment and talent-matching screens. Most public
 * methods build a JSON request body, call a TalentRepository method and switch threads through
 * RxSchedulers. Each then hands the result to the shared view, cast to the callback interface the
 * calling screen implements. Assessment types "6" and "7" use their own repository endpoints in
 * getAssessListByType, getCreateAssessCode, getCreateAssessReturn and getDetailReportUrl; every
 * other type uses the general ones. Several flows chain calls: an empty list for types 6/7 starts
 * code creation, a successful pay opens the assessment URL, creating a user loads and reshapes the
 * assessment list, and local function data is followed by a remote count request.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.model.entity.ReportListBean;
import com.talnolin.quancai.model.entity.TalentTestBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.model.entity.TalentTradeResponseBean;
import com.talnolin.quancai.moudle.main.adapter.TalentFunctionAdapter;
import com.talnolin.quancai.moudle.main.bean.TalentPayModel;
import com.talnolin.quancai.moudle.main.bean.TalentTestListModel;
import com.talnolin.quancai.moudle.main.model.TalentRepository;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SelectDataUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TalentPresenter extends BasePresenter<TalentRepository> {
    /**
     * Callback target shared by every request. At each use it is cast to the interface that method
     * needs (TalentAssessView, AssessReportView, ReportListView, AssessSyncView, MultiItemListView
     * or ObjectResultView), so a screen calling a method must implement the matching interface. It
     * is null once onDestroy has run.
     */
    private IView view;

    public TalentPresenter(IView view, AppComponent appComponent) {
        // The repository created here is what BasePresenter exposes as mModel to every request
        // method below.
        super(appComponent.repositoryManager().createRepository(TalentRepository.class));
        this.view = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the screen reference; any callback that still reaches this presenter after this
        // point finds view null.
        this.view = null;
    }

    /**
     * Fetches a list of TalentPayModel entries and passes the response data through unchecked; a
     * failure only shows the server message.
     */
    public void appdictcost() {
        mModel.appdictcost()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<ArrayList<TalentPayModel>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<TalentPayModel>> response) {
                        ((TalentAssessView) view).appDictCostResult(response.getData());
                    }

                    @Override
                    public void onFailure(String message, int status) {
                        view.showMessage(message);
                    }
                });

    }

    /**
     * Loads the user's assessments of one type and splits them into finished entries and the rest
     * with one of the builders below. The map step runs on the io scheduler before applySchedulers
     * switches delivery. When a builder returns null for an empty list, RxJava 2 rejects the null
     * map result and routes it to onError, so showData is not called and only loading is hidden.
     */
    public void getAssessListByType(String assessType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("assesstype", assessType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Types "6" and "7" go to a separate endpoint and to a builder that also starts code
        // creation when the list is empty. The same test appears in getCreateAssessCode,
        // getCreateAssessReturn and getDetailReportUrl, so routing a further type this way means
        // changing all four.
        if ("6".equals(assessType) || "7".equals(assessType)) {
            mModel.getMentalityorleadershipbyuseridlistListByType(requestBody)
                    .subscribeOn(Schedulers.io())
                    .map(tBaseResponse -> buildTestModelForType(assessType, tBaseResponse))
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new Observer<TalentTestListModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(TalentTestListModel listModel) {
                            // hideLoading runs in onNext, onError and onComplete, so a successful
                            // emission hides loading twice; the view's hideLoading has to accept
                            // repeated calls.
                            view.hideLoading();
                            ((TalentAssessView) view).showData(listModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }
                    });

        } else {
            mModel.getAssessListByType(requestBody)
                    .subscribeOn(Schedulers.io())
                    .map(TalentPresenter::buildTalentTestListModel)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new Observer<TalentTestListModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(TalentTestListModel listModel) {
                            view.hideLoading();
                            ((TalentAssessView) view).showData(listModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }
                    });
        }
    }

    /**
     * Runs inside map on the io thread. With no data it first calls getCreateAssessCode for the
     * same type and then returns null. Otherwise null entries and entries with an empty module are
     * skipped, entries whose module is "100" go to the finish list, and every other entry is
     * passed to setNewModel in list order. Example: modules "100", "40", "100" put two entries in
     * the finish list and pass the "40" entry to setNewModel.
     */
    private TalentTestListModel buildTestModelForType(String assessType, BaseResponse<List<TalentTestBean>> response) {
        List<TalentTestBean> data = response.getData();
        if (CollectionUtils.isEmpty(data)) {
            // Subscribes a separate code-creation request; it neither delays nor changes the null
            // result returned below.
            getCreateAssessCode(assessType);
        }
        TalentTestListModel testListModel = null;
        if (!CollectionUtils.isEmpty(data)) {

            testListModel = new TalentTestListModel();
            List<TalentTestBean> finishList = new ArrayList<>();
            for (TalentTestBean talentTestBean : data) {
                if (talentTestBean == null || TextUtils.isEmpty(talentTestBean.getModule())) {
                    continue;
                }
                if ("100".equals(talentTestBean.getModule())) {
                    finishList.add(talentTestBean);
                } else {
                    testListModel.setNewModel(talentTestBean);
                }
            }

            testListModel.setFinishList(finishList);
        }
        return testListModel;
    }

    /**
     * Same split as buildTestModelForType, but module "1" marks a finished entry and an empty list
     * only yields null, without starting code creation. Static because it reads no presenter
     * state.
     */
    private static TalentTestListModel buildTalentTestListModel(BaseResponse<List<TalentTestBean>> response) {
        List<TalentTestBean> data = response.getData();
        TalentTestListModel testListModel = null;
        if (!CollectionUtils.isEmpty(data)) {

            testListModel = new TalentTestListModel();
            List<TalentTestBean> finishList = new ArrayList<>();
            for (TalentTestBean talentTestBean : data) {
                if (talentTestBean == null || TextUtils.isEmpty(talentTestBean.getModule())) {
                    continue;
                }
                if ("1".equals(talentTestBean.getModule())) {
                    finishList.add(talentTestBean);
                } else {
                    testListModel.setNewModel(talentTestBean);
                }
            }

            testListModel.setFinishList(finishList);
        }
        return testListModel;
    }

    @Deprecated
    public void getAssessReturn(String sign, String timeStamp, String nonce, String appName, String action, String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sign", sign);
        jsonObject.addProperty("time_stamp", timeStamp);
        jsonObject.addProperty("nonce", nonce);
        jsonObject.addProperty("app_name", appName);
        jsonObject.addProperty("action", action);
        jsonObject.addProperty("code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.getAssessReturn(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TalentTestResponse> talentTestResponse) {
                    }

                    @Override
                    public void onFailure(String message, int status) {

                    }
                });
    }

    /**
     * Asks the server to create an assessment code for the type. On success the screen is only
     * notified through showCreateAssessCode and the response body is not read; on failure the
     * message is shown.
     */
    public void getCreateAssessCode(String assessType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("assesstype", assessType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        if ("6".equals(assessType) || "7".equals(assessType)) {
            mModel.getCreatMentalityorleadershipCode(requestBody)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                        @Override
                        public void onSuccess(BaseResponse<TalentTestResponse> response) {
                            ((TalentAssessView) view).showCreateAssessCode();
                        }

                        @Override
                        public void onFailure(String message, int status) {
                            view.showMessage(message);
                        }
                    });

        } else {
            mModel.getCreateAssessCode(requestBody)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                        @Override
                        public void onSuccess(BaseResponse<TalentTestResponse> response) {
                            ((TalentAssessView) view).showCreateAssessCode();
                        }

                        @Override
                        public void onFailure(String message, int status) {
                            view.showMessage(message);
                        }
                    });
        }
    }

    /**
     * Fetches the URL for taking an assessment and opens it through startWeb together with the
     * code and type it was requested for. Both callbacks hide loading themselves. pay also calls
     * this after a successful payment.
     */
    public void getCreateAssessReturn(String assessType, String assessCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("assesstype", assessType);
        jsonObject.addProperty("assesscode", assessCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        if ("6".equals(assessType) || "7".equals(assessType)) {
            mModel.getCreatementalitydetailreporturlReturn(requestBody)
                    .compose(RxSchedulers.applySchedulers(this, view))
                    .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                        @Override
                        public void onSuccess(BaseResponse<TalentTestResponse> response) {
                            view.hideLoading();
                            ((TalentAssessView) view).startWeb(response.getData().getAssessurl(), assessCode, assessType);
                        }

                        @Override
                        public void onFailure(String message, int status) {
                            view.hideLoading();
                        }
                    });
        } else {
            mModel.getCreateAssessReturn(requestBody)
                    .compose(RxSchedulers.applySchedulers(this, view))
                    .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                        @Override
                        public void onSuccess(BaseResponse<TalentTestResponse> response) {
                            view.hideLoading();
                            ((TalentAssessView) view).startWeb(response.getData().getAssessurl(), assessCode, assessType);
                        }

                        @Override
                        public void onFailure(String message, int status) {
                            view.hideLoading();
                        }
                    });
        }
    }

    /**
     * Registers the assessment user, then chains with flatMap into a request for the whole
     * assessment list, which buildTestMultiItems reshapes into multi-type rows. The rows reach
     * MultiItemListView.getList with 0 and false. An error from the first call ends the chain
     * before the list request is made.
     */
    public void getCreateUser(String id, String telephone, String trueName, String email) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("assessuserid", id);
        jsonObject.addProperty("assessmobile", telephone);
        jsonObject.addProperty("assessrealname", trueName);
        jsonObject.addProperty("assessemail", email);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.getCreateUser(requestBody)
                .subscribeOn(Schedulers.io())
                .flatMap(this::requestAssessList)
                .map(TalentPresenter::buildTestMultiItems)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<MultiItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MultiItemEntity>> response) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(response.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String message, int status) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }

    /**
     * The create-user response is not read, so the list is requested whatever that response
     * contains. The body is an empty Gson JsonObject, which serializes to "{}".
     */
    private ObservableSource<BaseResponse<List<TalentTestResponse.TalentTestList>>> requestAssessList(BaseResponse response) {
        //请求测评列表
        JsonObject jsonObjectList = new JsonObject();
        RequestBody requestBodyList = RequestBody.create(MediaType.parse("application/json"), jsonObjectList.toString());
        return mModel.getAssessList(requestBodyList);
    }

    /**
     * Fetches the user's score record and passes the response data to the TalentAssessView;
     * failures show the message.
     */
    public void getScoreInfo() {
        mModel.getScoreInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyScoreBean> response) {
                        ((TalentAssessView) view).getScoreInfoResult(response.getData());
                    }

                    @Override
                    public void onFailure(String message, int status) {
                        view.showMessage(message);
                    }
                });
    }

    /**
     * Sends an authority value for one assessment type's report. Success closes the popup through
     * dismissPop; failure is silent, so the popup stays open.
     */
    public void setAssessReportAuth(String openType, String assessType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("authority", openType);
        jsonObject.addProperty("assesstype", assessType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.setAssessReportAuth(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TalentTestResponse> response) {
                        ((TalentAssessView) view).dismissPop();
                    }

                    @Override
                    public void onFailure(String message, int status) {
                    }
                });
    }

    /**
     * Does nothing unless all four arguments are non-empty. On a successful payment the screen is
     * notified first and the same type and code are then passed to getCreateAssessReturn, so the
     * assessment opens in the web screen right away.
     */
    public void pay(String userId, String payScore, String assessType, String assessCode) {
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(payScore) && !TextUtils.isEmpty(assessType) && !TextUtils.isEmpty(assessCode)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userid", userId);
            jsonObject.addProperty("payScore", payScore);
            jsonObject.addProperty("assessType", assessType);
            jsonObject.addProperty("assessCode", assessCode);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            mModel.pay(requestBody)
                    .compose(RxSchedulers.applySchedulers(this, view))
                    .subscribe(new RequestObserver<BaseResponse<?>>() {
                        @Override
                        public void onSuccess(BaseResponse<?> response) {
                            ((TalentAssessView) view).payResult();
                            // Loading is hidden by this follow-up request's own callbacks, not
                            // here; only the failure path below hides it directly.
                            getCreateAssessReturn(assessType, assessCode);
                        }

                        @Override
                        public void onFailure(String message, int status) {
                            view.hideLoading();
                            view.showMessage(message);
                        }
                    });
        }
    }

    /**
     * Reports an assessment's code and type to the server. The view must implement AssessSyncView;
     * failures are ignored.
     */
    public void syncAssessMessage(String assessCode, String assessType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("assesscode", assessCode);
        jsonObject.addProperty("assesstype", assessType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.syncAssessMessage(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TalentTestResponse> response) {
                        ((AssessSyncView) view).showSuccess();
                    }

                    @Override
                    public void onFailure(String message, int status) {
                    }
                });
    }

    /**
     * Lists report entries for the given employee user id on a ReportListView.
     */
    public void employeeAssessReportList(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("employeeuserid", userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.employeeAssessReportList(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<ReportListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReportListBean>> response) {
                        // Only the wrapper is checked, so setSuccess can still receive a null
                        // list.
                        if (response != null) {
                            ((ReportListView) view).setSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, int status) {
                        view.showMessage(message);
                    }
                });
    }

    /**
     * Resolves the report URL of an assessment and opens it through
     * AssessReportView.startWebReport with the requested code and type. Because TalentAssessView
     * and ReportListView both extend AssessReportView, either kind of screen can call this.
     */
    public void getDetailReportUrl(String assessType, String assessCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("assesstype", assessType);
        jsonObject.addProperty("assesscode", assessCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        if ("6".equals(assessType) || "7".equals(assessType)) {
            mModel.getCreatedetailreporturl(requestBody)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                        @Override
                        public void onSuccess(BaseResponse<TalentTestResponse> response) {
                            ((AssessReportView) view).startWebReport(response.getData().getReporturl(),
                                    assessCode, assessType);
                        }

                        @Override
                        public void onFailure(String message, int status) {
                            view.showMessage(message);
                        }
                    });
        } else {
            mModel.getDetailReportUrl(requestBody)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                        @Override
                        public void onSuccess(BaseResponse<TalentTestResponse> response) {
                            ((AssessReportView) view).startWebReport(response.getData().getReporturl(),
                                    assessCode, assessType);
                        }

                        @Override
                        public void onFailure(String message, int status) {
                            view.showMessage(message);
                        }
                    });
        }
    }

    /**
     * The response type is PostPeopleCategory itself rather than a BaseResponse wrapper.
     */
    public void requestTalentPeopleCategoryData() {
        mModel.requestTalentPeopleCategoryData().compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<PostPeopleCategory>() {
                    @Override
                    public void onSuccess(PostPeopleCategory postPeopleCategory) {
                        // Only a response whose code is 1 is forwarded; any other code leaves the
                        // screen with just the hideLoading from onComplete.
                        if (postPeopleCategory.getCode() == 1) {
                            ((ObjectResultView) view).getResult(postPeopleCategory, 0, true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message, int status) {
                        view.showMessage(message);
                    }
                });
    }

    /**
     * Loads the positions matched for a user and company and turns them into selectable ItemModel
     * rows, marking which to preselect. Nothing happens when userId or companyId is empty. Only
     * userid and companyid are sent; tradeId, status and number do not reach the request. Errors
     * land in the empty onError, so the screen gets no callback on failure.
     */
    public void recommendedPosts(String userId, String companyId, String positionId, String tradeId, int status, int number) {
        new StringBuilder().append("recommendedPosts-positionid--tradeid--status--number: ").append(positionId)
                .append(" -- ").append(tradeId).append(" -- ").append(status).append(" -- ").append(number);

        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(companyId)) {
            JsonObject jsonObjectList = new JsonObject();
            jsonObjectList.addProperty("userid", userId);
            jsonObjectList.addProperty("companyid", companyId);
            RequestBody requestBodyList = RequestBody.create(MediaType.parse("application/json"), jsonObjectList.toString());

            mModel.selectfunMatchingMax(requestBodyList).subscribeOn(Schedulers.io())
                    .map(baseModel -> buildPositionItems(positionId, baseModel))
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new Observer<List<ItemModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<ItemModel> itemModels) {
                            ((ObjectResultView) view).getResult(itemModels, 0, true);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Turns each non-null bean into an ItemModel whose first argument is its 1-based index in the
     * original list, so skipped null entries leave gaps in the numbering. A missing type defaults
     * to "1". A null model or empty data gives an empty list, never null, so map always has a
     * value to emit. With no positionId only the entry at index 0 is selected; otherwise every
     * entry whose positionid equals positionId is selected. Example: empty positionId and data
     * [null, A, B] yield A with 2 and B with 3, and nothing selected.
     */
    private static List<ItemModel> buildPositionItems(String positionId, BaseModel<List<PersonalPostedPositionBean>> baseModel) {
        List<ItemModel> resList = new ArrayList<>();
        if (baseModel != null) {
            List<PersonalPostedPositionBean> data = baseModel.getData();
            if (!CollectionUtils.isEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    PersonalPostedPositionBean positionBean = data.get(i);
                    if (positionBean == null) {
                        continue;
                    }
                    ItemModel subItemModel = new ItemModel(i + 1, positionBean.getPositionname(),
                            positionBean.getPositionid(), positionBean.getTradeid(),
                            !TextUtils.isEmpty(positionBean.getType()) ? positionBean.getType() : "1");
                    if (TextUtils.isEmpty(positionId)) {
                        if (i == 0) {

                            subItemModel.setSelect(true);
                        }
                    } else {
                        // A null positionid on the bean simply fails the equals test, since
                        // positionId is known to be non-empty here.
                        if (positionId.equals(positionBean.getPositionid())) {

                            subItemModel.setSelect(true);
                        }
                    }
                    resList.add(subItemModel);
                }
            }
        }

        return resList;
    }

    /**
     * Fetches per-category talent counts and merges them into the adapter's current items with
     * applyTalentCounts on the io thread. It then replaces the adapter contents with the merged
     * items. A null adapter only hides loading. This RequestBody.create overload takes the content
     * first and the media type second.
     */
    public void requestTalentFunctionData(TalentFunctionAdapter adapter) {
        if (adapter == null) {
            view.hideLoading();
            return;
        }

        RequestBody body = RequestBody.create(new JsonObject().toString(), MediaType.parse("application/json"));

        mModel.requestTalentPeopleTypeData2(body)
                .subscribeOn(Schedulers.io())
                .map(response -> applyTalentCounts(adapter, response))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<List<FunctionBean.PositionBean>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onFailure(String message, int status) {
                        view.hideLoading();
                        // Redraws the adapter with the items it already holds before the error
                        // message is shown.
                        adapter.notifyDataSetChanged();
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<FunctionBean.PositionBean> positionBeans) {
                        view.hideLoading();
                        // The copy is required because positionBeans is the adapter's own list
                        // returned by applyTalentCounts; clearing adapter.getData() on the next
                        // line would otherwise empty the list being set.
                        List<FunctionBean.PositionBean> items = new ArrayList<>(positionBeans);
                        adapter.getData().clear();
                        adapter.setNewData(items);
                    }
                });
    }

    /**
     * Works on and returns the adapter's live list, not a copy. Only a successful response whose
     * data is a Gson JsonArray is parsed. The array is written back to a string, read with
     * fastjson as List<TalentTradeResponseBean> and passed with the items to
     * SelectDataUtils.initTalentCount. Data of any other shape returns the items unchanged. The
     * response data must be a Gson JsonElement for the cast to succeed.
     */
    private static List<FunctionBean.PositionBean> applyTalentCounts(TalentFunctionAdapter adapter, BaseResponse response) {
        List<FunctionBean.PositionBean> data = adapter.getData();
        if (response.isSuccess() && response.getData() != null) {
            JsonElement jsonElement = (JsonElement) response.getData();
            if (jsonElement.isJsonArray()) {
                //解析数据
                Type type = new ParameterizedTypeImpl(new Type[]{TalentTradeResponseBean.class}, null, List.class);
                List<TalentTradeResponseBean> countList = JSON.parseObject(jsonElement.getAsJsonArray().toString(), type);
                SelectDataUtils.getInstance().initTalentCount(data, countList);
            }
        }
        return data;
    }

    /**
     * Requests matching resumes for a company, position and trade; status and number are sent as
     * strings. Results go to ObjectResultView.getResult with the caller's status. Null data gives
     * (null, status, false), a non-empty list gives (list, status, true), and an empty or null
     * list gives (list, status, false). A null response produces no callback.
     */
    public void selectfunMatch(String companyId, String positionId, String tradeId, int status, int nunber) {
        new StringBuilder().append("selectfunMatch-positionid--tradeid--status--number: ").append(positionId)
                .append(" -- ").append(tradeId).append(" -- ").append(status).append(" -- ").append(nunber);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("positionid", positionId);
        jsonObject.addProperty("tradeid", tradeId);
        jsonObject.addProperty("status", Integer.toString(status));
        jsonObject.addProperty("number", Integer.toString(nunber));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.selectfunMatching(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<SubListModel<ResumeListBean>>>() {

                    @Override
                    public void onSuccess(BaseModel<SubListModel<ResumeListBean>> response) {
                        if (response == null) {
                            return;
                        }
                        SubListModel<ResumeListBean> responseData = response.getData();
                        if (responseData == null) {
                            ((ObjectResultView) view).getResult(null, status, false);
                            return;
                        }
                        List<ResumeListBean> resumeList = responseData.getList();
                        responseData.getSize();
                        if (resumeList != null && resumeList.size() > 0) {
                            ((ObjectResultView) view).getResult(resumeList, status, true);
                            return;
                        }
                        ((ObjectResultView) view).getResult(resumeList, status, false);
                    }

                    @Override
                    public void onFailure(String message, int status) {
                        view.showMessage(message);
                    }
                });
    }


    /**
     * First stage of loading function categories: it appends the items from the local JSON source
     * to the adapter, redraws, and then calls requestTalentFunctionData to add the remote counts.
     * Items are appended, not replaced, so each call adds the local list again. Loading is hidden
     * in onComplete even though the chained request hides it again later.
     */
    public void requestTalentFunctionFromLocalJson(TalentFunctionAdapter adapter) {

        mModel.requestDataFromLocalJson()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<FunctionBean>() {
                    @Override
                    public void onSuccess(FunctionBean functionBean) {
                        adapter.getData().addAll(functionBean.getPosition());
                        adapter.notifyDataSetChanged();
                        // Has to run after addAll, because applyTalentCounts merges counts into
                        // whatever items the adapter holds at that moment.
                        requestTalentFunctionData(adapter);
                    }

                    @Override
                    public void onFailure(String message, int status) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * Orders by ascending id using subtraction, and treats a null on either side as equal. The ids
     * assigned in buildTestMultiItems are 1 to 3, so the subtraction stays small.
     */
    private static int compareById(TalentTestResponse.TalentTestList o1, TalentTestResponse.TalentTestList o2) {
        if (o1 == null || o2 == null) {
            return 0;
        }
        return o1.getId() - o2.getId();
    }

    /**
     * Copies message and code. On success with data it keeps only assess types "1", "2" and "3",
     * filling in a fixed id, image, name and description on each entry in place; other types and
     * null entries are dropped. The kept entries are sorted by id under a 42 header row, each
     * wrapped as a 40 row, followed by a second 42 header and a 41 row. Example: types "3", "1",
     * "9", "2" give the rows header, type 2, type 1, type 3, header, 41. On failure or empty data
     * the data field is not set.
     */
    private static BaseResponse<List<MultiItemEntity>> buildTestMultiItems(BaseResponse<List<TalentTestResponse.TalentTestList>> response) {

        BaseResponse<List<MultiItemEntity>> baseResponse = new BaseResponse<>();
        baseResponse.setMessage(response.getMessage());
        baseResponse.setCode(response.getCode());
        if (response.isSuccess() && !CollectionUtils.isEmpty(response.getData())) {
            List<TalentTestResponse.TalentTestList> data = response.getData();
            List<MultiItemEntity> multiItemList = new ArrayList<>();
            List<TalentTestResponse.TalentTestList> talentTestList = new ArrayList<>();
            for (TalentTestResponse.TalentTestList testList : data) {
                if (testList == null || TextUtils.isEmpty(testList.getAssesstype())) {
                    continue;
                }
                String assesstype = testList.getAssesstype();
                switch (assesstype) {
                    case "1":
                        // These ids only drive the sort in compareById. Type "1" gets 2 so that
                        // type "2", with id 1, is listed before it.
                        testList.setId(2);
                        testList.setResId(R.mipmap.image_talent_test_2);
                        testList.setName("职场达人版");
                        testList.setDesc("准确定位职业方向,获取优势职业倾向、个人特质与动机需求。");
                        break;
                    case "2":
                        testList.setId(1);
                        testList.setResId(R.mipmap.image_talent_test_1);
                        testList.setName("小白入门版");
                        testList.setDesc("初步探索职业方向，快速了解自身优势。");
                        break;
                    case "3":
                        testList.setId(3);
                        testList.setResId(R.mipmap.image_talent_test_3);
                        testList.setName("职场精英版");
                        testList.setDesc("精确了解自身的职业优势，获得针对性的发展建议。");
                        break;
                    default:
                        // Nulling the loop variable only marks this entry to be skipped below; the
                        // entry in the response list is not changed.
                        testList = null;
                        break;
                }
                if (testList != null) {
                    talentTestList.add(testList);
                }
            }
            if (!CollectionUtils.isEmpty(talentTestList)) {
                // Sorting happens before the header is added, so only the test rows are ordered.
                Collections.sort(talentTestList, TalentPresenter::compareById);
                multiItemList.add(new MultiItemBean(42, "职业测评"));
                for (TalentTestResponse.TalentTestList bean : talentTestList) {
                    MultiItemBean item = new MultiItemBean(40, bean);
                    multiItemList.add(item);
                }
            }

            // These two rows are added even when none of the three known types was found, so a
            // successful response with data always yields at least them.
            multiItemList.add(new MultiItemBean(42, "其他测评"));
            multiItemList.add(new MultiItemBean(41));
            baseResponse.setData(multiItemList);
        }


        return baseResponse;
    }

    /**
     * Callbacks the main assessment screen must provide. Because it extends AssessReportView, the
     * same screen can also open reports through getDetailReportUrl.
     */
    public interface TalentAssessView extends AssessReportView {
        void showData(TalentTestListModel data);

        void showCreateAssessCode();

        void startWeb(String webUrl, String assessCode, String assesstype);

        void payResult();

        void getScoreInfoResult(MyScoreBean scoreInfo);

        void dismissPop();

        void appDictCostResult(List<TalentPayModel> list);

    }

    /**
     * Smallest contract for opening a report URL; getDetailReportUrl casts the view to it.
     */
    public interface AssessReportView extends IView {
        void startWebReport(String webUrl, String assessCode, String assesstype);

    }

    /**
     * Receives the entries from employeeAssessReportList and can also open single reports through
     * the inherited method.
     */
    public interface ReportListView extends AssessReportView {
        void setSuccess(List<ReportListBean> list);
    }

    /**
     * Called only after a successful syncAssessMessage.
     */
    public interface AssessSyncView extends IView {
        void showSuccess();
    }


}
