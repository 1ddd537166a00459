/*
 * Loads choice lists for picker screens: job functions and industries from bundled JSON assets,
 * and talent types from a dictionary service call. Each entry becomes a SelectOption that keeps
 * its source object attached. The asset paths parse a tree of PositionBean nodes and flatten it to
 * a fixed depth with Rx flatMap. The shared positionBeanFunction, built once by init, maps a node
 * to its children and points each child back at its parent. The service path wraps the reply in a
 * new BaseResponse whose data list is never null.
 */
package com.talnolin.quancai.moudle.choose.model;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.cache.CacheMarker;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.model.entity.CommonDictBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.post.bean.PositionBeanResponse;
import com.talnolin.quancai.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonChooseRepository implements Serializable, IModel {


    protected IRepositoryManager mManager;
    protected Gson gson;

    public CommonChooseRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
        gson = new Gson();
    }

    /**
     * Casts the reply's payload to BaseResponse; any other payload type throws ClassCastException.
     */
    private static BaseResponse toTalentTypeResponse(Reply response) throws Exception {
        return (BaseResponse) response.getData();
    }

    /**
     * Stays null until init runs; queryFunction reads it right after calling queryFunctionData,
     * which runs init, so that order must stay.
     */
    protected Function<PositionBean, Observable<PositionBean>> positionBeanFunction;

    protected void init() {
        if (positionBeanFunction == null) {
            //获取当前PositionBean的下属pb
            //并将当前bean 保存在pb中 parent
            positionBeanFunction =
                    bean -> {
                        List<PositionBean> list = new ArrayList<>();
                        // A null or empty child list gives an empty stream, so leaves drop out
                        // instead of failing.
                        if (bean.getSubLevelModelList() != null && bean.getSubLevelModelList().size() > 0) {
                            list.addAll(bean.getSubLevelModelList());
                        }

                        return Observable.fromIterable(list).map(positionBean -> {
                            // Mutates the child in place; the link lets a chosen deep item reach
                            // its ancestors through getParent.
                            positionBean.setParent(bean);
                            return positionBean;
                        });

                    };
        }
    }


    public Single<List<SelectOption>> queryFunction(Activity activity) {
        Single<List<SelectOption>> list;
        Observable<PositionBean> positionBeanObservable = queryFunctionData(activity);
        // Two flatMaps descend two levels, so only grandchildren of the top-level entries become
        // options; a top entry with children but no grandchildren yields nothing.
        list = positionBeanObservable.flatMap(positionBeanFunction)
                .flatMap(positionBeanFunction)
                .map(bean -> {
                    // String.valueOf on the String code returns it unchanged, or the text "null"
                    // when the code is missing.
                    SelectOption option = new SelectOption(bean.getName(),
                            String.valueOf(bean.getCode()));
                    option.setObject(bean);
                    return option;
                }).toList();
        return list;
    }


    protected Observable<PositionBean> queryFunctionData(Activity activity) {

        init();
        // Held weakly because the read runs later on an io thread; if the activity is collected
        // first, the read gets null.
        WeakReference<Activity> weakRefrence = new WeakReference<>(activity);
        // The asset is read and parsed on an io thread, then the top-level entries are emitted one
        // by one on the main thread.
        Observable<PositionBean> positionBeanObservable = Observable.just("select_function.json")
                .subscribeOn(Schedulers.io())
                .map(fileName -> {
                    String json = FileUtils.readAssetsTxt(weakRefrence.get(), fileName);
                    //获取最终数据
                    Gson gson1 = new Gson();
                    gson1.serializeNulls();
                    return gson1.fromJson(json, PositionBeanResponse.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.getPosition())
                .flatMap(Observable::fromIterable);

        return positionBeanObservable;
    }


    public Single<List<SelectOption>> queryIndustry(Activity activity) {
        Observable<PositionBean> positionBeanObservable = queryIndustryData(activity);
        // Each second-level industry becomes one option carrying its PositionBean; toList gathers
        // them in order.
        return positionBeanObservable.map(bean -> {
            SelectOption option = new SelectOption(bean.getName(),
                    String.valueOf(bean.getCode()));
            option.setObject(bean);
            return option;
        }).toList();

    }

    protected Observable<PositionBean> queryIndustryData(Activity activity) {
        init();
        WeakReference<Activity> weakRefrence = new WeakReference<>(activity);
        // Unlike queryFunctionData there is no observeOn, so items are emitted on the io thread.
        return Observable.just("select_industry.json")
                .subscribeOn(Schedulers.io())
                .flatMap((fileName) -> {
                    String json = FileUtils.readAssetsTxt(weakRefrence.get(), fileName);
                    //获取最终数据
                    Gson gson1 = new Gson();
                    SelectIndustry selectIndustry = gson1.fromJson(json, SelectIndustry.class);
                    // Only the sub-entries of each trade become items; each trade needs a non-null
                    // sub-list, since fromIterable on null ends the stream with an error.
                    return Observable.fromIterable(selectIndustry.getTradeList())
                            .flatMap(positionBean -> Observable.fromIterable(positionBean.getSubLevelModelList()));

                });
    }

    public Observable<BaseResponse<List<SelectOption>>> queryTalentType() {


        JsonObject object = new JsonObject();
        object.addProperty("groupid", "talenttype");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // just wraps the unsubscribed Retrofit observable and flatMap subscribes to it, so the
        // call is made once per subscriber.
        return Observable.just(mManager.createRetrofitService(CommonApi.class).commonDict(body))
                .<BaseResponse<List<CommonDictBean>>>flatMap(listObservable -> {
                    // The dictionary cache under DynamicKey("talenttype") was evicted on every call,
                    // so the fresh reply is used as it stands.
                    return listObservable;
                }).map(response -> {
                    // The result copies code and message even on failure, so callers check
                    // isSuccess on it.
                    BaseResponse<List<SelectOption>> result = new BaseResponse<>();
                    if (response.isSuccess()) {
                        List<CommonDictBean> data = response.getData();
                        if (data != null && data.size() > 0) {
                            // blockingGet returns at once here because the source is an in-memory
                            // list.
                            result.setData(Observable.fromIterable(data).map(bean -> {
                                SelectOption option = new SelectOption(bean.getDictname(), bean.getDictid());
                                option.setObject(bean);
                                return option;
                            }).toList().blockingGet());
                        }
                    }
                    if (result.getData() == null) {
                        result.setData(new ArrayList<>());
                    }
                    result.setCode(response.getCode());
                    result.setMessage(response.getMessage());
                    return result;
                });


    }

    @Override
    public void onDestroy() {
        this.gson = null;
    }
}
