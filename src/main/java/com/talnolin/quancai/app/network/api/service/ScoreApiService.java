package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.personal.bean.ScoreTaskModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * description: 积分的Api
 */
public interface ScoreApiService {

    /**
     * 兼职职位邀请列表>>获取积分收入和积分详情
     *
     * @description /app/v1/userInfo/integralStatistic
     * 返回:
     *      integral:积分,expend:积分支出,signRecord
     */
    @POST("/app/v1/userInfo/integralStatistic")
    Observable<BaseResponse<MyScoreBean>> getScoreInfo();


    /**
     * 兼职职位邀请列表>>点击积分记录，弹出邀请列表UI（已实名认证使用）
     *
     * @description /app/v1/integral/invitePeople
     * 参数:
     *      userId、pageNum、pageSize、date
     *
     */
    @POST("/app/v1/integral/invitePeople")
    Observable<BaseResponse<MyScoreListBean>> getInviteList(@Body RequestBody body);

    /**
     * 兼职职位邀请列表>>点击积分记录，弹出邀请列表UI（已实名认证使用）
     *
     * @description /app/v1/integral/invitePeopleByTime
     * 参数:
     *      userId、pageNum、pageSize、int selectCriteria(0-招聘满意度最高 1-招聘满意度最低 2-邀请人数最多 3-邀请人数最少 )
     *
     */
    @POST("/app/v1/integral/invitePeopleByTime")
    Observable<BaseResponse<MyScoreListBean>> getInviteListByTime(@Body RequestBody body);


    /**
     * 兼职职位邀请列表>>点击积分记录，弹出邀请列表UI（未实名认证使用）
     *
     * @description /app/v1/integral/invitePeopleByName
     * 参数:
     *      userId、pageNum、pageSize、isOrder(0，名字排序正序，1名字排序逆序)
     *
     */
    @POST("/app/v1/integral/invitePeopleByName")
    Observable<BaseResponse<MyScoreListBean>> invitePeopleByName(@Body RequestBody body);

    /**
     * 兼职职位邀请列表>>点击积分记录，弹出邀请列表UI（未实名认证使用）
     *
     * @description /app/v1/integral/recruitment
     * 参数:
     *       userId、pageNum、pageSize、topId、typeOfActivities
     *
     */
    @POST("/app/v1/integral/recruitment")
    Observable<BaseResponse<MyScoreListBean>> getWantJobList(@Body RequestBody body);


    /**
     * 积分明细返回数据（提现）
     *
     * @description /app/v1/transaction/withdrawDetail
     * 参数:
     *      userId、pageNum、pageSize
     *
     */
    @POST("/app/v1/transaction/withdrawDetail")
    Observable<BaseResponse<MyScoreListBean>> getWithDrawList(@Body RequestBody body);

    /**
     * 连续签到天数
     */
    @GET("/app/v1/Signredits/selectSignForcreditsCount")
    Observable<BaseResponse<ScoreTaskModel>> selectSignForcreditsCount(@Query("userId") String userId);


    /**
     * 插入连续签到记录
     */
    @GET("/app/v1/Signredits/insertSignForcredits")
    Observable<BaseResponse<Object>> insertSignForcredits(@Query("userId") String userId, @Query("sign") int sign);

    /**
     * 查询所有任务记录
     * @param userId 用户id
     */
    @GET("/app/v1/Signredits/taskRecordList")
    Observable<BaseResponse<List<ScoreTaskModel>>> taskRecordList(@Query("userId") String userId);


    /**
     * 领取金币接口
     */
    @GET("/app/v1/Signredits/collectTaskPoints")
    Observable<BaseResponse<com.google.gson.JsonObject>> collectTaskPoints(@Query("taskRecordUserId") String taskRecordUserId,
                                                  @Query("taskType") int taskType);
    /**
     * 分享职位成功后调用积分接口
     */
    @GET("/app/v1/Signredits/shareJobsSuccessful")
    Observable<BaseResponse<com.google.gson.JsonObject>> shareJobsSuccessful(@Query("userId") String userId,@Query("positionId") String positionId);


    /**
     * 泛型GET请求
     * */
    @GET
    Observable<BaseResponse<com.google.gson.JsonObject>> requestGetUrl(@Url String url);
}
