/*
 * Hands the presenter Observables for the payroll details query, the payroll list query and the
 * home list, each from a Retrofit service created through the IRepositoryManager given at
 * construction. Nothing is subscribed here: the caller picks threads, subscribes and checks the
 * BaseResponse code. The payroll methods pass their prebuilt JSON RequestBody to ShopApiService
 * unchanged; getLists sends no body and uses CommonApi.
 */
package com.talnolin.quancai.moudle.main.minefragment.model;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.model.entity.HomeModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class PayrollQueryRepository implements IModel {

    private IRepositoryManager mManager;

    public PayrollQueryRepository(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void onDestroy() {

    }


    /**
     * 我的工资明细查询
     */
    public Observable<BaseResponse<PayDetailedBean>> selectAppPayrollDetails(@Body RequestBody body) {
        return mManager.createRetrofitService(ShopApiService.class).selectAppPayrollDetails(body);
    }

    /**
     * 工资单列表查询
     */
    public Observable<BaseResponse<List<PayrollQueryRequest>>> selectPayrollDetailsAPP(@Body RequestBody body) {
        return mManager.createRetrofitService(ShopApiService.class).selectPayrollDetailsAPP(body);
    }

    /**
     * 首页
     */
    public Observable<BaseResponse<List<HomeModel>>> getLists() {
        return mManager.createRetrofitService(CommonApi.class).getMain();
    }
}
