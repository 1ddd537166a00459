package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.CancelRefundBean;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.moudle.post.bean.TradeModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述: 职位，招聘
 */
public interface RecruitApi {

    /**
        发布职位
     */
    @POST("/app/v1/recruit/releaseStation")
    Observable<BaseResponse<PublishPositionModel>> releaseStation(@Body RequestBody jsonBody );

    /**
     * 公司信息列表
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/recruit/companyList")
    Observable<BaseResponse<List<CompanyInfoBean>>> getCompanyList(@Body RequestBody jsonBody );


    /**
     * 职位列表
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/recruit/stationList")
    Observable<BaseResponse> getCompanyStationList(@Body RequestBody jsonBody );


    /**
     * 公司信息
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/recruit/companyInfo")
    Observable<BaseResponse<CompanyInfoBean>> getCompanyInfo(@Body RequestBody jsonBody );


    /**
     * 职位详情
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/recruit/stationInfo")
    Observable<BaseResponse<PostDetailInfoBean>> getStationInfo(@Body RequestBody jsonBody );

    /**
     * 职位续费
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/recruit/stationPay")
    Observable<BaseResponse> postRepay(@Body RequestBody jsonBody );

    /**
     * 简历预览
     * @return
     */
    @POST("/app/v1/recruit/resumeInfo")
    Observable<BaseResponse<ResumePreviewBean>> getPreviewResumeInfo(@Body RequestBody jsonBody );


    /**
     * 取消职位退款
     * @return
     */
    @Deprecated
    @POST("/app/v1/recruit/cancelRefund")
    Observable<BaseResponse<CancelRefundBean>> cancelRefundPosition(@Body RequestBody jsonBody );

    /**
     * 取消职位
     * @return
     */
    @POST("/app/v1/recruit/cancel")
    Observable<BaseResponse> cancelPosition(@Body RequestBody jsonBody );


    /**
     * 职位刷新时间
     * @return
     */
    @POST("/app/v1/recruit/refreshTime")
    Observable<BaseResponse<com.google.gson.JsonObject>> refreshPositionTime(@Body RequestBody jsonBody );


    /**
     * 是否有过测评
     * @return
     */
    @POST("/app/v1/release/findPosition")
    Observable<BaseModel<TalentTestExperienceBean>> findPosition(@Body RequestBody jsonBody );


    /**
     * 职位修改时，获取实体
     * @return
     */
    @POST("/app/v1/recruit/hrStationList")
    Observable<BaseResponse<List<PersonalPostedPositionBean>>> hrStationList(@Body RequestBody jsonBody );

    /**
     * 模板
     * @param tradeid
     * @return
     */
    @GET("/app/v1/recruit/tempalte")
    Observable<BaseResponse<List<TradeModel>>> tempalte(@Query("tradeid") String tradeid );

    /**
     * 更新职位招聘状态
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/recruit/updatePositionIsSoldOut")
    Observable<BaseResponse<com.google.gson.JsonObject>> updatePositionIsSoldOut(@Body RequestBody jsonBody);


    /**
     * 取消职位前检查
     * @param jsonBody
     * @return
     */
    @POST("/app/v1/recruit/checkCancel")
    Observable<BaseResponse> checkBeforeCancelPosition(@Body RequestBody jsonBody );
}
