package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.model.entity.FileOperateRequestModel;
import com.talnolin.quancai.model.entity.FileOperateResponseBean;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.bean.OnceLoginModel;
import com.talnolin.quancai.moudle.login.bean.WxUserInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Description：登录注册相关接口
 */
public interface UserApi {
    /**
     * 登录
     * @param loginRequestBean
     * @return
     */
    @POST("/system/v1/user/login")
    Observable<BaseResponse<UserInfo>> getLogin(@Body LoginRequestBean loginRequestBean);


    /**
     * 注册
     * @param loginRequestBean
     * @return
     */
    @POST("/system/v1/user/register")
    Observable<BaseResponse<UserInfo>> getRegister(@Body LoginRequestBean loginRequestBean);

    /**
     * 忘记密码
     * @param loginRequestBean
     * @return
     */
    @POST("/system/v1/user/forgetPassword")
    Observable<BaseResponse<UserInfo>> forgetPassword(@Body LoginRequestBean loginRequestBean);

    /**
     * 修改密码
     * @param loginRequestBean
     * @return
     */
    @POST("/system/v1/user/updatePassword")
    Observable<BaseResponse<UserInfo>> updatePassword(@Body LoginRequestBean loginRequestBean);


    /**
     * 发送修改密码验证码
     * @param loginRequestBean
     * @return
     */
    @POST("/system/v1/user/sendMsg")
    Observable<BaseResponse<com.google.gson.JsonObject>> getSendMsg(@Body LoginRequestBean loginRequestBean);

    /**
     * 微信用户信息
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/user/getWxUserInfo")
    Observable<BaseResponse<WxUserInfo>> wxLogin(@Body RequestBody jsonBody );

    /**
     * 验证码登录
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/user/loginbycode")
    Observable<BaseResponse<UserInfo>> getCodeLogin(@Body RequestBody jsonBody );
    /**
     * 条形/二维验证
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/user/checkCode")
    Observable<BaseResponse<com.google.gson.JsonObject>> checkCode(@Body RequestBody jsonBody );

    /**
     * 验证码登录验证码
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/user/sendMsgCode")
    Observable<BaseResponse<com.google.gson.JsonObject>> getCodeLoginSend(@Body RequestBody jsonBody );

    /**
     * 上传头像
     * @param file
     * @return
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @Multipart
    @POST("/system/v1/common/fileUpload")
    Observable<BaseResponse<FileInfo>> fileUpload(@Part MultipartBody.Part file);



    /**
     * 公告与活动列表
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/common/noticeList")
    Observable<BaseResponse<List<HomeBannerResultBean>>> getHomeBannerList(@Body RequestBody jsonBody );


    /**
     * 公告与活动详情
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/common/actionList")
    Observable<BaseResponse<List<HomeBannerResultBean>>> getActionList(@Body RequestBody jsonBody );


    /**
     * 查看更新
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/common/versionDetail")
    Observable<BaseResponse<AppVersion>> versionDetail(@Body RequestBody jsonBody );

    /**
     * 一键登录前置判断
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/user/numberAuthentication")
    Observable<BaseResponse<OnceLoginModel>> numberAuthentication(@Body RequestBody jsonBody );


    /**
     * 一键登录
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/user/OneClickLoginOrRegister")
    Observable<BaseResponse<UserInfo>> oneClickLoginOrRegister(@Body RequestBody jsonBody );


    /**
     * CPA上传
     * @param jsonBody
     * @return
     */
    @POST("/system/v1/user/updateUserLogin")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateUserLogin(@Body RequestBody jsonBody );

    /**
     * 文件上传或下载
     * @param model
     * @return
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @POST("/system/v1/common/upAndDown")
    Observable<BaseResponse<FileOperateResponseBean>> fileUploadOrDownload(@Body FileOperateRequestModel model);
}
