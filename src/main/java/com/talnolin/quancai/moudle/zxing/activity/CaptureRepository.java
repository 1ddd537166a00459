/*
 * Builds Retrofit services from the injected repository manager and exposes one Observable per
 * scan endpoint: insertQR goes through ShopApiService, and scanCodeCommit and scanCodeLogin go
 * through CommonApi. Each method returns the service's Observable as it is, so scheduling and
 * subscription happen in CapturePresenter.
 */
package com.talnolin.quancai.moudle.zxing.activity;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.ShopApiService;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

public class CaptureRepository implements IModel {
    private final IRepositoryManager manager;

    public CaptureRepository(IRepositoryManager manager) {
        this.manager = manager;
    }

    public Observable<BaseResponse<JsonObject>> insertQR(RequestBody body) {
        return this.manager.createRetrofitService(ShopApiService.class).insertQR(body);
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    @Override
    public void onDestroy() {
    }

    public Observable<BaseResponse<JsonObject>> scanCodeCommit(RequestBody body) {
        return this.manager.createRetrofitService(CommonApi.class).scanCodeCommit(body);
    }

    public Observable<BaseResponse<JsonObject>> scanCodeLogin(RequestBody body) {
        return this.manager.createRetrofitService(CommonApi.class).scanCodeLogin(body);
    }
}
