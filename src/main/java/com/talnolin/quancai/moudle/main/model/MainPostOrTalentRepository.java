/*
 * Groups the requests behind the main post-or-talent screen: a station list, banners, job
 * intentions, store details and a company's posted stations. Each method gets its Retrofit service
 * from the final repository manager and returns the Observable for the caller to subscribe to.
 * Only selectShopMessageApp builds its own JSON body.
 */
package com.talnolin.quancai.moudle.main.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.app.network.api.service.StationApiService;
import com.talnolin.quancai.app.network.api.service.ResumeApi;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainPostOrTalentRepository implements IModel {

    private final IRepositoryManager mManager;

    public MainPostOrTalentRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {

    }

    public Observable<BaseModel<JsonObject>> listNew(RequestBody requestBody){

        // The result arrives as an untyped JsonObject inside BaseModel, so the caller has to read
        // the list fields itself.
        return mManager.createRetrofitService(StationApiService.class).listNew(requestBody);
    }

    public Observable<BaseResponse<List<HomeBannerResultBean>>> getHomeBannerList(RequestBody requestBody) {

        return mManager.createRetrofitService(UserApi.class).getHomeBannerList(requestBody);
    }

    /**
     * Makes the same ResumeApi.selectJobIntension call as IndexRepository.selectJobIntension.
     */
    public  Observable<BaseModel<List<IntensionInfoBean>>> selectJobIntension(RequestBody body){

        return mManager.createRetrofitService(ResumeApi.class).selectJobIntension(body);
    }


    //获取门店详情
    public Observable<BaseResponse<OfflineStoreInfoModel>> selectShopMessageApp(String companyid){
        // The companyid argument is written under the key "userid", so selectShopMessageApp("42")
        // sends {"userid":"42"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid",companyid);

        RequestBody body = RequestBody.create(
                jsonObject.toString(),
                MediaType.parse("application/json")
        );

        return mManager.createRetrofitService(ShopApiService.class).selectShopMessageApp(body);
    }

    public  Observable<BaseResponse<List<PersonalPostedPositionBean>>> getCompanyHrStationList(RequestBody body){
        // The method name differs from the service call: this forwards the body unchanged to
        // CompanyApi.getCompanyStationList.
        return mManager.createRetrofitService(CompanyApi.class).getCompanyStationList(body);
    }

}
