/*
 * Declares the bounty endpoints as a Retrofit service: each method posts a caller-built
 * RequestBody to a fixed path and returns an RxJava Observable of a BaseResponse wrapping the
 * parsed model. The request is sent when that Observable is subscribed.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.moudle.company.bean.BonusDetailModel;
import com.talnolin.quancai.moudle.company.bean.BonusNumModel;
import com.talnolin.quancai.moudle.company.bean.BonusSubModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BountyApi {

    @POST("/app/v1/bounty/Number")
    Observable<BaseResponse<BonusNumModel>> getBountyNumber(@Body RequestBody body);

    /**
     * selectStatus and submitData both decode into BonusSubModel.
     */
    @POST("/app/v1/bounty/selectStatus")
    Observable<BaseResponse<BonusSubModel>> selectStatus(@Body RequestBody body);

    @POST("/app/v1/bounty/submitData")
    Observable<BaseResponse<BonusSubModel>> submitData(@Body RequestBody body);

    @POST("/app/v1/bounty/queryAmountAndRecord")
    Observable<BaseResponse<BonusDetailModel>> queryAmountAndRecord(@Body RequestBody body);


}
