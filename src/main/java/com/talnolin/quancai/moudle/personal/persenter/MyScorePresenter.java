/*
 * Backs a personal points screen: it issues repository requests through RxJava and passes each
 * result to the view, which it casts to ObjectResultView, MultiItemListView or RequestView
 * depending on the call. Each ObjectResultView result carries an integer code (0, 1, 2, 3, -3 or a
 * caller-supplied resultType), so one view callback can tell the requests apart. getScoreDetails
 * chains a score-info request and a task-record request, sharing the first result through an
 * AtomicReference, and turns both into an ordered list of multi-type items. selectUserFans keeps a
 * page counter across calls, and shopexclusive caches the last fetched position list so later
 * calls can return a random entry without a request.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.moudle.main.bean.PostListModel;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.personal.bean.ScoreTaskModel;
import com.talnolin.quancai.moudle.personal.model.MyScoreRepository;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class MyScorePresenter extends BasePresenter<MyScoreRepository> {

    /**
     * Taken from the component and handed to the permission helper and to each
     * ErrorHandleSubscriber; onDestroy sets it to null.
     */
    private RxErrorHandler errorHandler;
    /**
     * Null when the two-argument constructor is used; it is passed unchanged to
     * PermissionUtil.callPhone.
     */
    private RxPermissions rxPermissions;
    /**
     * Cast at each call site to the listener interface that request reports through; a view that
     * does not implement it fails with ClassCastException when the result arrives.
     */
    private final IView view;
    //分页页码
    private int pageNum = 1;
    /**
     * Last non-empty list parsed by pickRandomPosition. It is a raw List because its elements are
     * PostListModel or PositionListBean, depending on the shape of the response. shopexclusive
     * reads it to skip the network.
     */
    private List positionList;

    public MyScorePresenter(IView view, AppComponent component) {
        // Passes a null RxPermissions, so requestCallPhone then hands null to the permission
        // helper.
        this(view, component, null);
    }

    public MyScorePresenter(IView view, AppComponent component, RxPermissions rxPermissions) {
        // The repository built by the component's repository manager becomes mModel, which every
        // request below uses.
        super(component.repositoryManager().createRepository(MyScoreRepository.class));
        this.view = view;
        this.errorHandler = component.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }


    /**
     * Echoes position back to the RequestView so the caller knows which item asked. Failure code
     * -1 means a plain denial; -2 means the user denied with "never ask again".
     */
    public void requestCallPhone(final int position) {
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要拨打电话权限");
                ((RequestView) view).requestFailed(position, -1);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要拨打电话权限");
                ((RequestView) view).requestFailed(position, -2);
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(position);
            }
        }, rxPermissions, errorHandler);
    }

    public void getScoreInfo() {
        // Success reports the score data under code 0. Failure shows a fixed network message and
        // ignores the server message and code.
        mModel.getScoreInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyScoreBean> baseResponse) {
                        ((ObjectResultView) view).getResult(baseResponse.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage("请求失败，请检查您的网络");
                    }
                });
    }

    /**
     * An empty userId or a null task hides the loading indicator and returns without a request. On
     * success the view gets the task back with its position, and then the whole list is reloaded.
     */
    public void collectTaskPoints(final int position, final String userId, final ScoreTaskModel task) {
        if (TextUtils.isEmpty(userId) || task == null) {
            view.hideLoading();
            return;
        }
        mModel.collectTaskPoints(userId, task.getTaskData())
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(task, position, false);
                        // Reloads score info and task records so the header and task rows show the
                        // points just collected.
                        getScoreDetails(userId);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }


    /**
     * Sends the JSON body {"type": resultType, "userid": userid}. On success the resultType itself
     * is the data and 3 is the code. Stream errors go to errorHandler, and a response that is not
     * successful shows the server message.
     */
    public void updateFans(int resultType, String userid) {
        if (TextUtils.isEmpty(userid)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", resultType);
        jsonObject.addProperty("userid", userid);
        // okhttp's create(String, MediaType) encodes the JSON text as the body with an
        // application/json content type.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.updateFans(body).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<?> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView) view).getResult(resultType, 3, false);
                        } else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * isRefresh resets pageNum to 1; otherwise pageNum is increased before the request is built.
     * For example, a refresh followed by two loads sends pages 1, 2 and 3. The counter is shared
     * by every resultType.
     */
    public void selectUserFans(final int resultType, String userid, String phone, boolean isRefresh) {
        if (TextUtils.isEmpty(userid)) {
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", resultType);
        jsonObject.addProperty("userid", userid);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("pagenum", pageNum);
        // Page size is fixed at 10 items per request.
        jsonObject.addProperty("pagesize", 10);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectUserFans(body).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubListModel<MyScoreListBean.ListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubListModel<MyScoreListBean.ListBean>> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView) view).getResult(baseResponse.getData(), 2, false);
                        } else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    public void deletedNoReadMessage(String companyId, String userId, String baseId, int type) {
        // On success, posts an event string with a fixed tag so subscribers can refresh their
        // unread counts. Failures are ignored.
        mModel.deletedNoReadMessage(companyId, userId, baseId, type)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        EventBus.getDefault().post("更新消息数量", "tag_myscorepresenter");
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                });
    }

    /**
     * 查询未读消息数量
     *
     * @param userId
     * @param phone
     */
    public void requestSelectNoReadCount(String userId, String companyId, String phone) {
        // A successful count reports under code -3.
        mModel.reSelectNoReadCount(userId, companyId, phone)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<NoReadCountBean>>() {
                    @Override
                    public void onSuccess(BaseModel<NoReadCountBean> noReadCountBeanBaseModel) {
                        ((ObjectResultView) view).getResult(noReadCountBeanBaseModel.getData(), -3, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Ends the observer's own completion handling before hiding the loading
                        // indicator, because the normal completion path is not reached on failure.
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }


    /**
     * 分享职位
     *
     * @param resultType
     * @param userId
     * @param positionId
     */
    public void shareJobsSuccessful(final int resultType, String userId, String positionId) {
        // An empty userId hides the loading indicator and returns without a request, as in the
        // other user-bound calls.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        // The view is passed to the scheduler transformer here, unlike getScoreInfo.
        mModel.shareJobsSuccessful(userId, positionId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), resultType, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }


    /**
     * Records a sign-in worth credits for userId. The server data comes back under the caller's
     * resultType; an empty userId only hides the loading indicator.
     */
    public void insertSignForcredits(final int resultType, String userId, int credits) {
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        mModel.insertSignForcredits(userId, credits)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), resultType, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first; then the references this presenter holds from the
        // component and constructor are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.rxPermissions = null;
    }

    /**
     * Requests score info on the io scheduler, keeps its data in the AtomicReference, then
     * requests task records. It merges both into one item list for MultiItemListView under code 0.
     */
    public void getScoreDetails(final String userId) {
        // Lets the later map step and onFailure reach the score data without passing it through
        // the stream. It stays null if the score request was not successful.
        final AtomicReference<MyScoreBean> beanAtomicReference = new AtomicReference<>();

        mModel.getScoreInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(baseResponse -> loadTaskRecords(beanAtomicReference, userId, baseResponse))
                .map(baseResponse -> buildScoreItems(beanAtomicReference, baseResponse))
                .compose(RxSchedulers.applySchedulers(this, view, true))
                .subscribe(new RequestObserver<BaseResponse<List<MultiItemEntity>>>() {

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        view.hideLoading();
                        view.showMessage(message);

                        // On failure, the view still gets a two-item list: header type 1 with
                        // whatever score data was stored, possibly null, and the type 4 item, so
                        // the screen is not left empty.
                        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                        multiItemEntities.add(new MultiItemBean(1, beanAtomicReference.get()));
                        multiItemEntities.add(new MultiItemBean(4));
                        ((MultiItemListView) view).getList(multiItemEntities, 0, false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<MultiItemEntity>> responseList) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(responseList.getData(), 0, false);
                    }
                });
    }

    /**
     * Stores the score data only on success, then returns the task-record observable for userId
     * whatever the score result was.
     */
    private ObservableSource<? extends BaseResponse<?>> loadTaskRecords(AtomicReference<MyScoreBean> beanReference, String userId,
                                                              BaseResponse<MyScoreBean> scoreInfoResponse) {
        if (scoreInfoResponse.isSuccess()) {
            beanReference.set(scoreInfoResponse.getData());
        }
        return mModel.taskRecordList(userId);
    }

    /**
     * Copies the task response's message and code, then builds the items in a fixed order: 1
     * (score header), and, if tasks exist, -1, one type 5 per task, -2, followed by 6 and 4. Three
     * tasks give [1, -1, 5, 5, 5, -2, 6, 4], which is eight items; no tasks or a failed request
     * gives [1, 6, 4].
     */
    private static BaseResponse<List<MultiItemEntity>> buildScoreItems(AtomicReference<MyScoreBean> beanReference,
                                                                      BaseResponse<?> taskRecordsResponse) {
        BaseResponse<List<MultiItemEntity>> response = new BaseResponse<>();
        response.setMessage(taskRecordsResponse.getMessage());
        response.setCode(taskRecordsResponse.getCode());

        List<MultiItemEntity> itemEntities = new ArrayList<>();
        List<ScoreTaskModel> data;
        itemEntities.add(new MultiItemBean(1, beanReference.get()));

        // The response data is cast without a check to List<ScoreTaskModel>;
        // CollectionUtils.isEmpty decides whether the task block is added.
        if (taskRecordsResponse.isSuccess() && !CollectionUtils.isEmpty((data = (List<ScoreTaskModel>) taskRecordsResponse.getData()))) {
            itemEntities.add(new MultiItemBean(-1));
            for (ScoreTaskModel task : data) {
                itemEntities.add(new MultiItemBean(5, task));
            }
            itemEntities.add(new MultiItemBean(-2));
        }
        itemEntities.add(new MultiItemBean(6));
        itemEntities.add(new MultiItemBean(4));
        response.setData(itemEntities);

        return response;
    }

    /**
     * Requests only page "1" of the invite list, serialized with fastjson. Success reports under
     * code 1; failure shows the fixed network message.
     */
    public void requestInviteList() {
        PostListRequestBean bean = new PostListRequestBean();
        bean.setPagenum("1");
        String json = JSON.toJSONString(bean);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        mModel.requestInviteList(body)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreListBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<MyScoreListBean> myInviteListBeanBaseResponse) {
                        ((ObjectResultView) view).getResult(myInviteListBeanBaseResponse.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage("请求失败，请检查您的网络");
                    }
                });
    }

    /**
     * Returns a random cached position without a request only when bean is not null and the cache
     * is non-empty. nextInt(size) picks an index from 0 to size-1, so a cache of 5 yields 0 to 4.
     * Otherwise it fetches and picks from the fresh list.
     */
    public void shopexclusive(int resultType, PositionListBean bean) {
        //如果positionList集合不为空，随机获取一个返回
        if (bean != null && !CollectionUtils.isEmpty(positionList)) {
            int index = new Random().nextInt(positionList.size());
            view.hideLoading();
            ((ObjectResultView) view).getResult(positionList.get(index), resultType, false);
            return;
        }
        // Request parameters are fixed: type 5, from 0, first page of 20, announcement flag "1".
        SelectPostOrTalentParam param = new SelectPostOrTalentParam("97460b44e4334dd88fddb1489defbb47");
        param.setCompanyid("2e61da3683b141a9bbf53d3e16cbc2f6");
        param.setFrom(0);
        param.setType(5);
        param.setPageNum(1);
        param.setPageSize(20);
        param.setIsAnnouncementPosition("1");
        String json = JSON.toJSONString(param);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        mModel.shopexclusive(body)
                .subscribeOn(Schedulers.io())
                .map(this::pickRandomPosition)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), resultType, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }

    /**
     * Reads the response data as a Gson JsonElement. A top-level array is parsed as PostListModel
     * items; an object with a "list" field is parsed as PositionListBean items. A non-empty result
     * replaces positionList and one random element becomes the data. Otherwise the data stays
     * null, but the copied code and message still tell the observer the server status.
     */
    private BaseResponse<Object> pickRandomPosition(BaseResponse<?> baseResponse) {
        List<PostListModel> appRecommondList = null;
        BaseResponse<Object> response = new BaseResponse<>();
        response.setMessage(baseResponse.getMessage());
        response.setCode(baseResponse.getCode());
        if (baseResponse.isSuccess()) {
            JsonElement element;
            if ((element = (JsonElement) baseResponse.getData()) != null) {
                if (element.isJsonArray()) {
                    appRecommondList = JSON.parseArray(element.getAsJsonArray().toString(), PostListModel.class);
                }
                if (element.isJsonObject()) {
                    JsonObject obj = element.getAsJsonObject();
                    if (obj.has("list")) {
                        // Gson's getAsJsonArray throws IllegalStateException when "list" is not an
                        // array, which ends the stream with an error.
                        JsonElement jsonElement = obj.get("list").getAsJsonArray();
                        if (jsonElement != null) {
                            // Describes List<PositionListBean> to fastjson so the elements are
                            // built as that class rather than as generic maps.
                            Type type = new ParameterizedTypeImpl(new Type[]{PositionListBean.class}, null, List.class);
                            appRecommondList = JSON.parseObject(jsonElement.toString(), type);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(appRecommondList)) {
                    positionList = appRecommondList;
                    int index = new Random().nextInt(appRecommondList.size());
                    response.setData(appRecommondList.get(index));
                }
            }
        }
        return response;
    }

}
