/*
 * Retrofit service for collected positions and talents. The list calls return BaseResponse-wrapped
 * lists, while the update calls return a raw Gson JsonObject, so callers read any fields from it
 * themselves.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CollectionApi {

    /**
     * Takes a typed PostListRequestBean instead of a RequestBody, so the converter configured on
     * the Retrofit instance serializes it into the body.
     */
    @POST("/app/v1/collection/stationList")
    Observable<BaseResponse<List<PositionListBean>>> getPostCollectionList(@Body PostListRequestBean requestBody);

    @POST("/app/v1/collection/stationUpdate")
    Observable<BaseResponse<com.google.gson.JsonObject>> getStationUpdate(@Body RequestBody body);

    @POST("/app/v1/collection/personalListNocondition")
    Observable<BaseResponse<List<ResumeListBean>>> personalListNocondition(@Body RequestBody body);

    @POST("/app/v1/collection/talentUpdate")
    Observable<BaseResponse<com.google.gson.JsonObject>> talentUpdate(@Body RequestBody body);


    /**
     * The status is decoded as a plain String inside BaseResponse, not as a model.
     */
    @POST("/app/v1/collection/queryStatus")
    Observable<BaseResponse<String>> queryStatus(@Body RequestBody body);

}
