/*
 * Wraps three lease endpoints of LeaseApi as Observables for the check-in screens. The first sends
 * a resident ID as a plain argument. The other two serialize a request object to JSON with Gson
 * and send it as the body. Each call gets the LeaseApi service from the shared IRepositoryManager
 * and returns the Observable without subscribing, so threading, subscription and disposal belong
 * to the caller.
 */
package com.talnolin.quancai.moudle.lease.model;

import com.google.gson.Gson;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.api.service.LeaseApi;
import com.talnolin.quancai.moudle.lease.databean.SearchCallBean;
import com.talnolin.quancai.moudle.lease.databean.SelectNameLikeBean;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;
import com.talnolin.quancai.moudle.lease.request.IntentionSearchRequest;
import com.talnolin.quancai.moudle.lease.request.LikeNameRequest;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 住户入住信息 Repository
 */
public class HouseTenantFragmentRepository implements IModel {

    /**
     * Set once in the constructor and used on every call to obtain the Retrofit service; it is the
     * only state the repository keeps.
     */
    private IRepositoryManager mManager;

    public HouseTenantFragmentRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * 入住信息
     * @param residentId 住户ID
     * @return 入住信息
     */
    public Observable<BaseModel<List<TenantinFormationBean>>> updateHouseTenantFragmentData(String residentId) {

        // The resident ID goes straight to LeaseApi with no check, so an empty or null ID is the
        // presenter's concern.
        return mManager.createRetrofitService(LeaseApi.class).
                updateHouseTenantFragment(residentId);
    }
    /**
     * 入住意向 租客 模糊查询
     */

    public Observable<BaseModel<List<SearchCallBean>>> updateSelectfuzzyqueryData(IntentionSearchRequest searchRequest) {

        // The body is the request's Gson JSON text, typed application/json; a default Gson leaves
        // null fields out, so unset filters are simply absent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(searchRequest));
        return mManager.createRetrofitService(LeaseApi.class).
                updateSearchCell(body);
    }
    /**
     * 入住意向 租客 Tenant 模糊查询
     */

    public Observable<BaseModel<List<SelectNameLikeBean>>> updateTenantinFormationData(LikeNameRequest nameRequest) {

        // Same JSON encoding as the fuzzy search above, but the result is parsed as a list of
        // SelectNameLikeBean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().
                toJson(nameRequest));
        return mManager.createRetrofitService(LeaseApi.class).
                updateintention(body);
    }

    /**
     * Nothing to release, because no subscription or cache is held here.
     */
    @Override
    public void onDestroy() {
    }
}
