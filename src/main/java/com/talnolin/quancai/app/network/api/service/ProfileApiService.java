/*
 * Declares Retrofit calls for the user's profile: saving personal details, binding or unbinding
 * the push registration id, and reading the reminder settings. Each call is a POST that returns an
 * RxJava Observable of a BaseResponse. getRemindHandleSubmit takes no argument, so it sends no
 * request body at all.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.login.bean.WxLoginSaveRequest;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description : 简历信息相关请求
 */

public interface ProfileApiService {

    /**
     * 个人资料修改
     *
     * @description /app/v1/resume/infoUpdateAndInsert
     * 入参： userHead(用户头像),userName(用户姓名),userId(用户id),
     * userSex(用户性别),userBirthday(出生年月日),
     * telnum(手机号),email（邮箱号）,userAddress(用户地址),frontImg(默认简历头像),
     * userPhoto(身份证正面),userPhotoFan(身份证反面),userType(用户名),
     * userWorn(是否开启职业标签),userWxchatNum(微信号)
     */

    @POST("/app/v1/resume/infoUpdateAndInsert")
    Observable<BaseResponse<UserInfo>> infoUpdateAndInsert(@Body RequestBody requestBody);

    /**
     * This overload posts to the same path and yields the same UserInfo result as the method
     * above. It takes a WxLoginSaveRequest object, which Retrofit's configured converter
     * serializes into the body, instead of a ready-made RequestBody.
     */
    @POST("/app/v1/resume/infoUpdateAndInsert")
    Observable<BaseResponse<UserInfo>> infoUpdateAndInsert(@Body WxLoginSaveRequest request);

    /***
     * 绑定或解绑 设备和推送的id
     *
     * @description /app/v1/messagepush/addMessag
     * 入参:
     *      messageId:极光消息推送id、
     *      status:状态(1：绑定设备、2：解绑设备)
     */
    @POST("/app/v1/messagepush/addMessag")
    Observable<BaseResponse<com.google.gson.JsonObject>> bindRegistrationId(@Body RequestBody body);


    /***
     * 判断用户是否开启接口推送
     *
     * @description /app/v1/userInfo/remindHandleSubmit
     * 返回:
     *      code:1,
     *       msg:[{attestation,integrityOfTheResume,sjmobile,status,userId,wechatStatus}]
     *
     */
    @POST("/app/v1/userInfo/remindHandleSubmit")
    Observable<BaseResponse<com.google.gson.JsonObject>> getRemindHandleSubmit();


}
