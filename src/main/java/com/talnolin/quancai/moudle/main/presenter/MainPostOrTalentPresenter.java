/*
 * Drives a screen that lists either job posts or talent resumes. It builds JSON request bodies,
 * sends them through the repository on an IO thread, reshapes the responses on that thread, and
 * hands results to the view. The view is cast to ObjectResultView, VarargResultView or RequestView
 * depending on the call. Filter titles come from loadIntensionOptions or getCompanyHrStationList;
 * both seed a LinkedHashMap with a "000000" entry first. listNew then sends the chosen filter and
 * pages through results using the shared pageNum counter. Other calls fetch headlines, local
 * function data and offline-store details, and request location or camera permissions.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.VarargResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.moudle.main.bean.PostListModel;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.main.model.MainPostOrTalentRepository;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class MainPostOrTalentPresenter extends BasePresenter<MainPostOrTalentRepository> {
    protected Gson gson;
    protected RxErrorHandler errorHandler;
    protected IView view;
    protected RxPermissions permissions;
    /**
     * Page index used by listNew and shared across its calls. It is set to 1 on refresh,
     * incremented before each load-more request, and decremented again when that load-more fails.
     */
    protected int pageNum = 1;

    public MainPostOrTalentPresenter(IView rootView, AppComponent appComponent, RxPermissions rxPermissions) {
        super(appComponent.repositoryManager().createRepository(MainPostOrTalentRepository.class));
        this.gson = appComponent.gson();
        this.view = rootView;
        this.errorHandler = appComponent.rxErrorHandler();
        this.permissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the base teardown first, then drops the view, error handler, permission helper and
        // Gson references held by this presenter.
        this.view = null;
        this.errorHandler = null;
        this.permissions = null;
        this.gson = null;
    }

    /**
     * 请求权限
     */
    public void requestMapsPermissions(final int msgCode) {
        String[] locationPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION};
        // Coarse and fine location are requested together. The code passed to requestFailed tells
        // a plain denial (-1, which also shows a message) apart from a denial with never-ask-again
        // (-2).
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(msgCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ((RequestView) view).requestFailed(msgCode, -1);
                view.showMessage("权限请求失败，请设置权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ((RequestView) view).requestFailed(msgCode, -2);
            }
        }, permissions, errorHandler, locationPermissions);
    }

    /**
     * 头条接口
     */
    public void requestNewsData() {
        // The query is fixed: region "999", an empty key, type "1" and page "1". So only the first
        // page of headlines is ever requested.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("region", "999");
        jsonObject.addProperty("key", "");
        jsonObject.addProperty("type", "1");
        jsonObject.addProperty("pagenum", "1");

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getHomeBannerList(requestBody).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread()) //第二次切换 Schedule 调度, 将执行 schedule 切换为 主线程, 保证ui的操作是在主线程中
                .subscribe(new RequestObserver<BaseResponse<List<HomeBannerResultBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HomeBannerResultBean>> response) {
                        List<HomeBannerResultBean> list = response.getData();
                        // A null or empty list delivers nothing to the view. For example, 12 items
                        // are cut to the first 8 and sent with code -10, while 5 items are sent
                        // unchanged.
                        if (!CollectionUtils.isEmpty(list)) {
                            // 最多显示8条
                            if (list.size() > 8) {
                                // subList returns a view backed by the response list, not a copy.
                                list = list.subList(0, 8);
                            }
                            ((ObjectResultView) view).getResult(list, -10, false);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }
                });
    }


    /**
     * @param requestCode 请求码
     */
    public void requestTalentFunctionFromLocalJson(final int requestCode) {
        // Observable.just evaluates getFunctionBean immediately on the calling thread; the
        // schedulers only move delivery. Observable.just also rejects a null item with a
        // NullPointerException.
        Observable.just(SelectDataUtils.getInstance().getFunctionBean())
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<FunctionBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(FunctionBean response) {
                        ((ObjectResultView) view).getResult(response, requestCode, false);
                    }
                });
    }


    /**
     * Selector for listType in getCompanyHrStationList and buildStationBean. Value 0 builds a
     * title map, and STATION_TYPE_COMPANY returns the position list.
     */
    private static final int STATION_TYPE_INTENSION = 0x0;

    private void loadIntensionOptions(String userId, String excludedPostID) {
        // LinkedHashMap keeps insertion order, so the "000000" option always comes first. With an
        // empty userId it is the only entry, and it is delivered under code -1 without any
        // request.
        LinkedHashMap<Object, String> intensionMap = new LinkedHashMap<>();
        intensionMap.put("000000", "热门");
        if (TextUtils.isEmpty(userId))
        {
            ((ObjectResultView) view).getResult(intensionMap, -1, false);
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.selectJobIntension(requestBody).subscribeOn(Schedulers.io())
                .map(baseModel -> fillIntensionMap(intensionMap, baseModel))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<LinkedHashMap<Object, String>>() {
                    @Override
                    public void onSuccess(LinkedHashMap<Object, String> result) {
                        ((ObjectResultView) view).getResult(result, -1, false);
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                });
    }

    /**
     * Adds each non-null intension to the given map as id -> position name, then returns that same
     * map. A null or unsuccessful response leaves only the seeded entries. A repeated id
     * overwrites the earlier name but keeps its first position, as re-insertion into a
     * LinkedHashMap does.
     */
    private static LinkedHashMap<Object, String> fillIntensionMap(LinkedHashMap<Object, String> intensionMap, BaseModel baseModel) {
        if (baseModel != null && baseModel.isSuccess()) {
            List<IntensionInfoBean> results = (List<IntensionInfoBean>) baseModel.getData();
            if (!CollectionUtils.isEmpty(results)) {
                for (IntensionInfoBean entity : results) {
                    if (entity == null) continue;
                    intensionMap.put(entity.getIntensionid(), entity.getPosition());
                }
            }
        }
        return intensionMap;
    }

    /**
     * Turns the raw JSON payload into a typed list. If the response is unsuccessful, the returned
     * model has null data and no message or code copied.
     */
    private static BaseModel<List<?>> convertListModel(int postOrTalent, BaseModel model) {
        BaseModel converted = new BaseModel();
        List list = null;
        if (model.isSuccess()) {
            converted.setMessage(model.getMessage());
            converted.setCode(model.getCode());
            JsonElement elem = (JsonElement) model.getData();
            if (elem != null) {
                // A bare JSON array is always parsed as PostListModel, whatever postOrTalent is.
                if (elem.isJsonArray())
                    list = JSON.parseArray(elem.getAsJsonArray().toString(), PostListModel.class);
                if (elem.isJsonObject()) {
                    JsonElement array = null;
                    JsonObject obj = elem.getAsJsonObject();
                    // "list" is checked before "talentSearchVoList". getAsJsonArray throws if the
                    // found field is not an array, which ends the stream with an error.
                    if (obj.has("list"))
                        array = obj.get("list").getAsJsonArray();
                    else if (obj.has("talentSearchVoList")) {
                        array = obj.get("talentSearchVoList").getAsJsonArray();
                    }
                    if (array != null) {
                        // postOrTalent 0 parses PositionListBean items; any other value parses
                        // ResumeListBean items.
                        Type type = new ParameterizedTypeImpl(new Type[]{postOrTalent == 0 ?
                                PositionListBean.class : ResumeListBean.class}, null, List.class);
                        list = JSON.parseObject(array.toString(), type);
                    }
                }

            }
        }
        // Data stays null when the response failed, carried no data, or was an object with neither
        // list field.
        converted.setData(list);
        return converted;
    }

    private static final int STATION_TYPE_COMPANY = 0x1;

    /**
     * In title mode, this adds each position to stationMap, keyed by an ItemModel of position id
     * and trade id. In list mode, it returns the response list itself, minus the excluded station.
     * An unsuccessful response yields a bean whose object is never set.
     */
    private static MultiItemBean buildStationBean(int listType, LinkedHashMap<Object, String> stationMap, String excludeStationId, BaseResponse<List<PersonalPostedPositionBean>> baseResponse) {
        MultiItemBean multiItemBean = new MultiItemBean();
        if (baseResponse.isSuccess()) {
            List<PersonalPostedPositionBean> results = baseResponse.getData();
            if (!CollectionUtils.isEmpty(results)) {
                for (PersonalPostedPositionBean entity : results) {
                    if (entity == null) continue;
                    if (listType == STATION_TYPE_INTENSION) {
                        stationMap.put(new ItemModel(entity.getPositionid(), entity.getTradeid()), entity.getPositionname());
                    } else {
                        // Only the first entry whose position id equals excludeStationId is
                        // removed. Breaking right after the removal keeps the for-each iterator
                        // from advancing over the modified list.
                        if (!TextUtils.isEmpty(excludeStationId) && !TextUtils.isEmpty(entity.getPositionid()) && excludeStationId.equals(entity.getPositionid())) {
                            results.remove(entity);
                            break;
                        }
                    }
                }

            }
            if (listType == STATION_TYPE_INTENSION) {
                multiItemBean.setObject(stationMap);
            } else {
                multiItemBean.setObject(results);
            }

        }
        return multiItemBean;
    }

    /**
     * 获取工作职位只选择概要 title用这个
     *
     * @param listType          0 返回标题选项, 1 返回职位列表
     * @param msgCode
     * @param companyId
     * @param excludeStationId  从列表中去掉的职位id
     * @param businessDepart
     * @param postStatus
     * @param regenCompanyId
     */
    public void getCompanyHrStationList(int listType, final int msgCode, String companyId, String excludeStationId, String businessDepart, String postStatus, String regenCompanyId) {
        LinkedHashMap<Object, String> stationMap = new LinkedHashMap<>();
        stationMap.put("000000", "活跃");
        // With no companyId, title mode still gets the lone "活跃" entry, while list mode returns
        // below without any callback to the view.
        if (TextUtils.isEmpty(companyId) && listType == STATION_TYPE_INTENSION) {
            ((ObjectResultView) view).getResult(stationMap, -1, false);
            return;
        }

        if (TextUtils.isEmpty(companyId)) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("positionType", businessDepart);
        jsonObject.addProperty("type", "2");
        // postStatus and regenCompanyid are sent only in list mode, and only when postStatus is
        // non-empty. In title mode both are left out.
        if (listType == STATION_TYPE_COMPANY && !TextUtils.isEmpty(postStatus)) {
            jsonObject.addProperty("postStatus", postStatus);
            jsonObject.addProperty("regenCompanyid", regenCompanyId);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.getCompanyHrStationList(requestBody).subscribeOn(Schedulers.io())
                .map(baseModel -> buildStationBean(listType, stationMap, excludeStationId, baseModel))
                .compose(RxSchedulers.applySchedulers(this, view, false))
                .subscribe(new RequestObserver<MultiItemBean>() {
                    @Override
                    public void onSuccess(MultiItemBean bean) {
                        // Title mode delivers the map to ObjectResultView with code -1. List mode
                        // delivers the list to VarargResultView with -2, false and the caller's
                        // msgCode.
                        if (listType == STATION_TYPE_INTENSION)
                            ((ObjectResultView) view).getResult(bean.getObject(), -1, false);
                        else
                            ((VarargResultView) view).getResult(-2, false, msgCode, bean.getObject());
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                });
    }

    /**
     * Pager position 0 loads the user's intension titles. Any other position loads the company's
     * station titles, passing businessDepart in the excludeStationId slot.
     */
    public void initSubTitle(int pagerPosition, String userId, String companyId, String businessDepart) {
        Timber.tag(TAG).i("initSubTitle-userid: %s", userId);
        if (pagerPosition == 0) {
            loadIntensionOptions(userId, businessDepart);
        } else {
            getCompanyHrStationList(STATION_TYPE_INTENSION, 0, companyId, businessDepart, null, null, null);
        }
    }

    public void listNew(int type, int msgCode, SelectPostOrTalentParam param, boolean pullToRefresh) {
        // A null param only hides loading, so pageNum stays unchanged.
        if (param == null) {
            view.hideLoading();
            return;
        }

        if (pullToRefresh) {
            // The counter is changed before sending. Refresh resets it to 1 and load-more adds
            // one; a failed load-more steps it back.
            pageNum = 1;
        } else {
            pageNum++;
        }
        // For example, refresh sends page 1, and two load-mores send pages 2 and 3. If page 3
        // fails, the counter drops back to 2.
        param.setPageNum(pageNum);

        String intensionId = param.getIntensionid();
        String intensionTitleId = param.getPositionid();
        // "000000" 表示全部, 不作为筛选条件
        param.setIntensionid("000000".equals(intensionId) ? null : intensionId);
        // The position id is cleared based on the intension id's value, so it is kept whenever the
        // intension id is anything other than "000000".
        param.setPositionid("000000".equals(intensionId) ? null : intensionTitleId);

        // The param is serialized with fastjson, not the injected Gson.
        String json = com.alibaba.fastjson.JSON.toJSONString(param);
        Timber.tag(TAG).i("###-schemeParser-okhttp3-listNew-params: %s", json);

        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json"));

        mModel.listNew(requestBody).subscribeOn(Schedulers.io())
                .map(baseModel -> convertListModel(type, baseModel))
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<?>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<?>> listBaseModel) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(listBaseModel.getData(), msgCode, pullToRefresh);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Only a load-more that already moved past page 1 is stepped back, so a
                        // failed refresh leaves pageNum at 1.
                        if (!pullToRefresh && pageNum > 1) {
                            pageNum--;
                        }
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }

    /**
     * 线下门店的信息
     */
    public void selectShopMessageApp(final Context context, String companyid) {
        // Fetches the offline store for companyid and caches its details in shared preferences.
        mModel.selectShopMessageApp(companyid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //第二次切换 Schedule 调度, 将执行 schedule 切换为 主线程, 保证ui的操作是在主线程中
                .doOnSubscribe(disposable -> MainPostOrTalentPresenter.this.addDispose(disposable))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OfflineStoreInfoModel>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OfflineStoreInfoModel> offlineStoreInfoModelBaseResponse) {
                        // An unsuccessful response only shows its message. A successful response
                        // with null data saves nothing.
                        if (!offlineStoreInfoModelBaseResponse.isSuccess()) {
                            view.showMessage(offlineStoreInfoModelBaseResponse.getMessage());
                            return;
                        }
                        if (offlineStoreInfoModelBaseResponse.getData() != null) {
                            // Four values are stored under fixed keys: shop id, shop name, show
                            // photo and status.
                            SharedPrefUtils.save(context, "tag_shopid", offlineStoreInfoModelBaseResponse.getData().getShopid());
                            SharedPrefUtils.save(context, "tag_shopname", offlineStoreInfoModelBaseResponse.getData().getShopName());
                            SharedPrefUtils.save(context, "tag_ivpointsicon", offlineStoreInfoModelBaseResponse.getData().getShopShowPhoto());
                            SharedPrefUtils.save(context, "tag_store_status", offlineStoreInfoModelBaseResponse.getData().getStatus());

                        }
                    }
                });
    }

    /**
     * 请求相机权限
     */
    public void requestPhoto(int msgCode) {
        // Asks PermissionUtil for camera access. Only a grant reaches RequestView; both kinds of
        // denial just show a message.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(msgCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("权限申请失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("权限申请失败,请自行开启");
            }
        }, permissions, errorHandler);
    }
}
