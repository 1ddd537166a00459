/*
 * Declares the lease endpoints as a Retrofit service, so each method becomes one HTTP call whose
 * response is parsed into the declared BaseModel payload. Every method is a POST carrying the same
 * "Domain-Name: Lease" header, and every path sits under /contract. Some calls send a caller-built
 * JSON RequestBody. Others send only @Query values, which Retrofit appends to the URL, leaving the
 * POST body empty. Under Retrofit's RxJava2 adapter each returned Observable is cold, so no
 * request is sent until it is subscribed, and each subscription sends it again.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.moudle.lease.databean.IntentDtailsBean;
import com.talnolin.quancai.moudle.lease.databean.IntentionRegisterBean;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingResultBean;
import com.talnolin.quancai.moudle.lease.databean.PrivateHousingBean;
import com.talnolin.quancai.moudle.lease.databean.RoomInformationBean;
import com.talnolin.quancai.moudle.lease.databean.SearchCallBean;
import com.talnolin.quancai.moudle.lease.databean.SelectNameLikeBean;
import com.talnolin.quancai.moudle.lease.databean.SinglehouseinformationBean;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The query key comes from the annotation, not the Java parameter name: delectRequst sends its
 * userid argument as "intentionid", and delectHouseDateRequst sends its userid as "messageid".
 * updateSearchCell and updateTenantinFormation post to the same selectfuzzyquery path. Their
 * responses are parsed by their declared return types, one as a SearchCallBean list and one as a
 * TenantinFormationBean list, so one server reply can be read either way. delectHouseDateRequst
 * declares a raw BaseModel, so its payload has no declared type.
 */
public interface LeaseApi {
    //意向表登记
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseIntention/insertIntentionDate")
    Observable<BaseModel<IntentionRegisterBean>> updateIntentionRegister(@Body RequestBody jsonBody);

    //意向表变更
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseIntention/updateIntentionDao")
    Observable<BaseModel<IntentionRegisterBean>> updateChange(@Body RequestBody jsonBody);

    //名字模糊查询
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/selectNameLike")
    Observable<BaseModel<List<SelectNameLikeBean>>> updateintention(@Body RequestBody jsonBody);

    //上传房屋信息
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/insertHouseMessage")
    Observable<BaseModel<PrivateHousingBean>> updatePrivateHousingInfo(@Body RequestBody jsonBody);

    //根据用户id查询用户信息列表
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/selectListHouse")
    Observable<BaseModel<List<MyhouseingResultBean>>> updateMyhouse(@Query("userid") String userid);

    //根据用户id查询用户信息列表(已下架)
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/selectListHouseSold")
    Observable<BaseModel<List<MyhouseingResultBean>>> downdateMyhouse(@Query("userid") String userid);

    //根据用户id查询租客房客信息列表
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseIntention/selectListIntention")
    Observable<BaseModel<List<TenantinFormationBean>>> updateHouseTenantFragment(@Query("userid") String id);

    //删除意向表
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseIntention/delectIntentionDate")
    Observable<BaseModel<IntentDtailsBean>> delectRequst(@Query("intentionid") String userid, @Query("status") String status);

    //模糊查询房屋信息
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/selectVagueMessage")
    Observable<BaseModel<List<RoomInformationBean>>> updateRoomInformation(@Body RequestBody jsonBody);

    //更新房屋信息
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/updateHouseMessage")
    Observable<BaseModel<PrivateHousingBean>> updateUpdateHousing(@Body RequestBody jsonBody);

    //删除房屋信息
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/delectHouseDate")
    Observable<BaseModel> delectHouseDateRequst(@Query("messageid") String userid, @Query("status") String status);

    //查询租赁列表根据条件模糊查询
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseIntention/selectfuzzyquery")
    Observable<BaseModel<List<SearchCallBean>>> updateSearchCell(@Body RequestBody jsonBody);

    //查询意向表详情
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseIntention/selectIntention")
    Observable<BaseModel<IntentDtailsBean>> IntentionDetailsRequst(@Query("intentionid") String intenationid);

    //查询租赁列表根据条件模糊查询
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseIntention/selectfuzzyquery")
    Observable<BaseModel<List<TenantinFormationBean>>> updateTenantinFormation(@Body RequestBody jsonBody);

    //根据id查询房屋信息
    @Headers("Domain-Name: Lease")
    @POST("/contract/HouseMessage/selectHouse")
    Observable<BaseModel<SinglehouseinformationBean>> SinglehouseinformationRequst(@Query("messageid") String intenationid);
}
