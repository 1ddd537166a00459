/*
 * Wraps identity-verification calls: identityInitialize and selectCertificationResults forward
 * caller-built bodies to CompanyApi, while the deprecated verified method builds its own body for
 * CommonApi. Only the manager is held.
 */
package com.talnolin.quancai.moudle.personal.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.moudle.personal.bean.RealNameBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model 层的实现, 通过 IRepositoryManager 创建 Retrofit 服务请求数据, 以 Observable 返回
 */

public class RealNameRepository implements IModel {

    /**
     * Final and set once, so every call uses the same manager.
     */
    private final IRepositoryManager mManager;

    public RealNameRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Sends telnum, username and idcard as given, with cardtype fixed to the string "1"; callers
     * cannot choose another card type through this method.
     */
    @Deprecated
    public Observable<BaseResponse<JsonObject>> verified(String telNum, String userName, String idCard) {
        JsonObject data = new JsonObject();
        data.addProperty("telnum", telNum);
        data.addProperty("username", userName);
        data.addProperty("idcard", idCard);
        data.addProperty("cardtype", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(CommonApi.class).verified(body);
    }

    //实名认证初始化
    public Observable<BaseResponse<RealNameBean>> identityInitialize(RequestBody requestBody) {
        return mManager.createRetrofitService(CompanyApi.class).identityInitialize(requestBody);
    }

    //查询实名认证结果
    public Observable<BaseResponse<String>> selectCertificationResults(RequestBody requestBody) {
        // The result arrives as a plain String inside BaseResponse, not as a bean.
        return mManager.createRetrofitService(CompanyApi.class).selectCertificationResults(requestBody);
    }

    @Override
    public void onDestroy() {

    }
}
