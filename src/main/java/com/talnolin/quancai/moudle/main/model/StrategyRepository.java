/*
 * Builds strategy-list requests for the main module's network layer. The string overload packs
 * type and page number into a JSON body and returns the AppApiService call's Observable. The int
 * overload emits one empty list without any request.
 */
package com.talnolin.quancai.moudle.main.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.moudle.main.bean.StrategyModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StrategyRepository implements IModel {

    private IRepositoryManager manager;

    public StrategyRepository(IRepositoryManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 按类型和页码请求攻略列表
     *
     * @param type    类型
     * @param pagenum 页码
     * @return 攻略列表
     */
    public Observable<BaseResponse<List<StrategyModel>>> requestDataFromNet(String type, String pagenum) {
        // Both values go out as JSON strings, so a page number is sent as "pagenum":"2" and not as
        // a number.
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("pagenum", pagenum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return manager.createRetrofitService(AppApiService.class)
                .strategyList(requestBody);
    }

    /**
     * Emits one empty ArrayList and completes. pageNo and pageSize do not shape the result.
     */
    public Observable<List<StrategyModel>> requestDataFromNet(int pageNo, int pageSize) {
        List<StrategyModel> strategyModelList = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        return Observable.just(strategyModelList);
    }
}
