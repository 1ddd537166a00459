/*
 * Retrofit service for position and talent record lists: both list calls post the same
 * PostListRequestBean and return BaseResponse-wrapped lists, while submit posts a raw RequestBody.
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

public interface RecordApi {
    @POST("/app/v1/record/stationList")
    Observable<BaseResponse<List<PositionListBean>>> getPostList(@Body PostListRequestBean requestBody);

    @POST("/app/v1/record/talentList")
    Observable<BaseResponse<List<ResumeListBean>>> getTalentList(@Body PostListRequestBean requestBody);

    /**
     * The submit result is an untyped JsonObject, unlike the typed lists above.
     */
    @POST("/app/v1/record/submit")
    Observable<BaseResponse<com.google.gson.JsonObject>> requestSubmit(@Body RequestBody body);
}
