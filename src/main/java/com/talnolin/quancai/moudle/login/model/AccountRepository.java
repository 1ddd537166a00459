/*
 * Wraps the account-related server calls. Each method builds one request and returns the service's
 * Observable without subscribing to it, so nothing is sent until the caller subscribes. Services
 * come from the IRepositoryManager passed to the constructor, which is asked for one again on
 * every call. Small requests are built as a Gson JsonObject turned into an application/json
 * RequestBody. Larger ones are bean objects handed straight to the service method, and their
 * conversion happens outside this class. The manager is the only state kept.
 */
package com.talnolin.quancai.moudle.login.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ProfileApiService;
import com.talnolin.quancai.app.network.api.service.ResumeApi;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.bean.OnceLoginModel;
import com.talnolin.quancai.moudle.login.bean.WxLoginSaveRequest;
import com.talnolin.quancai.moudle.login.bean.WxLoginUpdateRequest;
import com.talnolin.quancai.moudle.login.bean.WxUserInfo;
import com.talnolin.quancai.moudle.login.bean.Wxresultmap;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountRepository implements IModel {

    private final IRepositoryManager mManager;

    public AccountRepository(IRepositoryManager manager) {
        mManager = manager;
    }

    /**
     * 用户注册
     */
    public Observable<BaseResponse<UserInfo>> requestRegister(LoginRequestBean bean) {
        // The bean is passed on as it is, so which of its fields are filled is up to the caller.
        return mManager.createRetrofitService(UserApi.class).getRegister(bean);
    }

    /**
     * 用户登录
     */
    public Observable<BaseResponse<UserInfo>> requestLogin(int type, String account, String code) {

        // type 1 selects code login, where account is sent as telnum together with code. Any other
        // value selects password login, where the same code argument becomes the password. For
        // example, requestLogin(1, t, "4821") posts {"telnum":t,"code":"4821"}, while
        // requestLogin(2, t, "4821") logs in with account t and password "4821".
        if (type == 1) {
            //调用验证码登录接口
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("telnum", account);
            userInfo.addProperty("code", code);
            // toString gives compact JSON text, which is sent as the raw body with the
            // application/json media type.
            RequestBody body = RequestBody.create(userInfo.toString(), MediaType.parse("application/json"));
            return mManager.createRetrofitService(UserApi.class).getCodeLogin(body);
        } else {
            // Only account and password are set, so the bean's other fields are null except for
            // its built-in defaults.
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setAccount(account);
            loginRequestBean.setPassword(code);
            return mManager.createRetrofitService(UserApi.class).getLogin(loginRequestBean);
        }

    }

    public Observable<BaseResponse<UserInfo>> requestUserInfo() {
        return mManager.createRetrofitService(AppApiService.class)
                .getUserInfo();
    }

    public Observable<BaseResponse<JsonObject>> requestCode(LoginRequestBean bean) {
        return mManager.createRetrofitService(UserApi.class).getSendMsg(bean);
    }

    public Observable<BaseResponse<UserInfo>> forgetPassword(LoginRequestBean bean) {
        return mManager.createRetrofitService(UserApi.class).forgetPassword(bean);
    }

    /**
     * Unlike requestLogin, this call takes a body that the caller has already built.
     */
    public Observable<BaseResponse<JsonObject>> requsetCodeLoginSend(RequestBody body) {
        return mManager.createRetrofitService(UserApi.class).getCodeLoginSend(body);
    }

    public Observable<BaseResponse<UserInfo>> updatePassword(LoginRequestBean bean) {
        return mManager.createRetrofitService(UserApi.class).updatePassword(bean);
    }

    //绑定推送信息
    public Observable<BaseResponse<JsonObject>> bindRegistrationId(String userId, String registrationId){
        // userid and registrationId come from the arguments. The status "1" and the remark text
        // are the same on every call.
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("userid", userId);
        paramsJson.addProperty("registrationId", registrationId);
        paramsJson.addProperty("status", "1");
        paramsJson.addProperty("remark1", "新用户注册登录");

        RequestBody paramsBody = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));

        return mManager.createRetrofitService(ProfileApiService.class).bindRegistrationId(paramsBody);

    }

    /**
     * Empty because this class holds nothing beyond the manager it was given.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 获取版本及更新信息
     */
    public Observable<BaseResponse<AppVersion>> versionDetail(RequestBody paramsBody){
        // The caller builds the body, so its fields are not checked here.
        return mManager.createRetrofitService(UserApi.class).versionDetail(paramsBody);
    }

    /**
     * 修改保存
     */
    public Observable<BaseResponse<JsonObject>> submitSave(int jobstatus, String nickname){
        // Two-field JSON body with no WeChat data. The three-argument overload below sends the
        // same two values as a bean, with WeChat data added when given.
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("jobstatus", jobstatus);
        paramsJson.addProperty("nickname", nickname);

        RequestBody paramsBody = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));

        return mManager.createRetrofitService(AppApiService.class).submitSave(paramsBody);

    }

    /**
     * 修改保存
     */
    public Observable<BaseResponse<JsonObject>> submitSave(int jobstatus, String nickname, Wxresultmap wxresultmap){

        WxLoginUpdateRequest loginUpdateRequest = new WxLoginUpdateRequest();

        loginUpdateRequest.setJobstatus(jobstatus);
        loginUpdateRequest.setNickname(nickname);

        // With null WeChat data, accessoryid and wxresultmap stay null on the request.
        if (wxresultmap != null) {
            // The head image URL is stored as accessoryid, alongside the full WeChat data.
            loginUpdateRequest.setAccessoryid(wxresultmap.getHeadimgurl());

            loginUpdateRequest.setWxresultmap(wxresultmap);
        }

        return mManager.createRetrofitService(AppApiService.class).submitSave(loginUpdateRequest);
    }


    //一键登录/注册
    public Observable<BaseResponse<UserInfo>> oneClickLoginOrRegister(String tel){
        // Only telnum is sent.
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("telnum", tel);

        RequestBody paramsBody = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));

        return mManager.createRetrofitService(UserApi.class).oneClickLoginOrRegister(paramsBody);
    }

    //调用三方认证接口
    public Observable<BaseResponse<OnceLoginModel>> numberAuthentication(String token, String type){
        // The token goes under the key tcToken and type goes under carrier.
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("tcToken", token);
        paramsJson.addProperty("carrier", type);

        RequestBody body = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));

        return mManager.createRetrofitService(UserApi.class).numberAuthentication(body);
    }
    /**
     *
     * 查询企业的所有经营状态
     *
     * */
    public Observable<BaseResponse<List<EnterpriseInfo>>> selectAllStatus(String param){
        // param is sent as companyid, and the reply is a list of EnterpriseInfo.
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("companyid", param);

        RequestBody body = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).selectAllStatus(body);
    }

    /**
     * 微信登录
     */
    public Observable<BaseResponse<WxUserInfo>> wxLogin(String code){
        JsonObject paramsJson = new JsonObject();
        // The code argument is the only field sent. The reply carries both the WeChat data and an
        // AppMap.
        paramsJson.addProperty("code", code);

        RequestBody body = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));

        return mManager.createRetrofitService(UserApi.class).wxLogin(body);
    }

    /*
     * 查询履历信息 基本信息
     *
     * */
    public Observable<BaseResponse<VitaeInfoBean>> selectVitaeBaseinfoByUserId(String param){
        JsonObject paramsJson = new JsonObject();
        // param is sent under userId, with a capital I, unlike the userid key used elsewhere in
        // this class.
        paramsJson.addProperty("userId", param);

        RequestBody body = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(ResumeApi.class).selectVitaeBaseinfoByUserId(body);
    }

    /*
     * 微信 绑定 手机号
     * */
    public Observable<BaseResponse<UserInfo>> infoUpdateAndInsert(String userid, String telnum, String name, Wxresultmap wxresultmap){
        // Uses the same fixed sex, birthdate, region and status as the three-argument overload,
        // but builds a WxLoginSaveRequest so that WeChat data can be attached.
        WxLoginSaveRequest loginSaveRequest = new WxLoginSaveRequest();

        loginSaveRequest.setUserid(userid);
        loginSaveRequest.setTelnum(telnum);
        loginSaveRequest.setName(name);

        loginSaveRequest.setSex("0");
        loginSaveRequest.setBirthdate("");
        loginSaveRequest.setRegion("");
        loginSaveRequest.setStatus("3");

        // With null WeChat data, the bean carries only the fields above plus jobstatus at 0.
        if (wxresultmap != null) {

            loginSaveRequest.setAccessoryid(wxresultmap.getHeadimgurl());

            loginSaveRequest.setWxresultmap(wxresultmap);
        }

        return mManager.createRetrofitService(ProfileApiService.class).infoUpdateAndInsert(loginSaveRequest);
    }

    /**
     * Sends the same profile fields as JSON with no WeChat data, through the service overload that
     * takes a RequestBody.
     */
    public Observable<BaseResponse<UserInfo>> infoUpdateAndInsert(String userid, String telnum, String name){
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("userid", userid);
        paramsJson.addProperty("telnum", telnum);
        paramsJson.addProperty("name", name);
        paramsJson.addProperty("sex", "0");
        paramsJson.addProperty("birthdate", "");
        paramsJson.addProperty("region", "");
        paramsJson.addProperty("status", "3");

        RequestBody body = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(ProfileApiService.class).infoUpdateAndInsert(body);
    }

    /*
     * 校验验证码
     * */
    public Observable<BaseResponse<JsonObject>> checkCode(String telnum,String code, String type){
        // All three values are sent as the strings given, and type is passed through without any
        // check here.
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("telnum", telnum);
        paramsJson.addProperty("code", code);
        paramsJson.addProperty("type", type);

        RequestBody body = RequestBody.create(paramsJson.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(UserApi.class).checkCode(body);
    }
}
