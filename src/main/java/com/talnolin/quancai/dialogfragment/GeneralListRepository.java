/*
 * Thin data layer for the list presenter. Each method builds the matching Retrofit service through
 * the injected repository manager and returns its Observable as is, so subscribing, threading and
 * mapping are left to the caller. It also exposes the manager's context.
 */
package com.talnolin.quancai.dialogfragment;

import android.content.Context;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.app.network.api.service.HouseApiService;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 某些列表对象的Model
 */
public class GeneralListRepository implements IModel {
    private final IRepositoryManager mManager;

    public GeneralListRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    public Observable<BaseResponse<List<EnterpriseInfo>>> bindingCompanyList() {
        return mManager.createRetrofitService(CompanyApi.class).selectBindingCompanyListTwo();
    }

    public Observable<BaseResponse<List<OfflineStoreInfoModel>>> selectAllShopBaseMessage(@Body RequestBody body) {
        return mManager.createRetrofitService(ShopApiService.class).selectAllShopBaseMessage(body);
    }

    public Observable<BaseModel<List<AuditModel>>> selectAuditList(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectAuditList(body);
    }

    /**
     * The JsonObject payload is returned raw; the presenter pulls the "list" array out of it
     * itself.
     */
    public Observable<BaseModel<JsonObject>> selectPositionByUserId(int pageNum, int pageSize, int manyear, int qualified, int jobfairId, String userId) {
        return mManager.createRetrofitService(HouseApiService.class).selectPositionByUserId(pageNum, pageSize, manyear, qualified, jobfairId, userId);
    }


    /**
     * The presenter's only source of a Context, used for its shared-preference reads.
     */
    public Context get() {
        return mManager.getContext();
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
