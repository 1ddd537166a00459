/*
 * Fetches one page of problem entries of a given type by posting the type and page number to
 * AppApiService.
 */
package com.talnolin.quancai.moudle.personal.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.model.entity.ProblemBeam;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model 层的实现, 通过 IRepositoryManager 创建 Retrofit 服务请求数据, 以 Observable 返回
 */

public class ProblemsRepository implements IModel {

    private IRepositoryManager mManager;

    public ProblemsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * type is sent as a string and pagenum as a number, so type "2" and page 3 give
     * {"type":"2","pagenum":3}.
     */
    public Observable<BaseResponse<List<ProblemBeam>>> requestListData(String type, int pageNum) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("pagenum", pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        return mManager.createRetrofitService(AppApiService.class).getProblems(body);
    }

    /**
     * Keeps only the manager reference, so there is nothing to clean up.
     */
    @Override
    public void onDestroy() {

    }
}
