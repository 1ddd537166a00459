/*
 * Gathers the network calls behind the home screen: user, score, company, follow, banner,
 * unread-message and payroll queries. Each method gets a Retrofit service interface from the
 * injected repository manager and returns that service's Observable without subscribing, so the
 * presenter controls when and where each request runs. Some methods take a ready-made RequestBody
 * from the caller. Others build a small JSON object themselves and wrap it as an application/json
 * body. The only state kept is the manager, which is also used to read the Android context.
 */
package com.talnolin.quancai.moudle.main.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.EnterpriseInterviewApi;
import com.talnolin.quancai.app.network.api.service.InterviewApiService;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.model.entity.HomeModel;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.ShareRecordModel;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeTabsBean;
import com.talnolin.quancai.utils.SharedPrefUtils;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class HomeRepository implements IModel {

    /**
     * This is the sole dependency; it supplies every Retrofit service and the context read by
     * get() and reSelectNoReadCount.
     */
    private IRepositoryManager mManager;

    public HomeRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * There is nothing to release, because the repository holds no subscriptions or caches, only
     * the manager reference.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Takes no parameters; the main-page list comes from CommonApi.getMain with no request body.
     */
    public Observable<BaseResponse<List<HomeModel>>> getLists() {
        CommonApi commonApi = mManager.createRetrofitService(CommonApi.class);
        return commonApi.getMain();
    }

    /**
     * Makes the same AppApiService.getUserInfo call as IndexRepository and MineRepository and
     * sends no parameters.
     */
    public Observable<BaseResponse<UserInfo>> requestUserInfo() {
        return mManager.createRetrofitService(AppApiService.class)
                .getUserInfo();
    }


    public Observable<BaseResponse<FollowBean>> requestResumeFollow() {
        return mManager.createRetrofitService(EnterpriseInterviewApi.class).getResumeFollow();
    }


    /**
     * Passes the caller's body straight through. ActionNoticeRepository.requestNotice and
     * MainPostOrTalentRepository.getHomeBannerList reach the same UserApi endpoint.
     */
    public Observable<BaseResponse<List<HomeBannerResultBean>>> getHomeBannerList(@Body RequestBody requestBody) {

        return mManager.createRetrofitService(UserApi.class).getHomeBannerList(requestBody);
    }


    public Observable<BaseResponse<MyScoreBean>> requestScoreInfo() {
        return mManager.createRetrofitService(ScoreApiService.class).getScoreInfo();
    }

    public Observable<BaseResponse<RegistrationPersonnelBean>> selectPositonManager(String userId) {

        // The request is {"userid": userId}. The object is turned into a string with toString()
        // before wrapping, so later changes to jsonObject would not reach the body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);

        RequestBody requestBody = RequestBody.create(
                jsonObject.toString(),
                MediaType.parse("application/json")
        );

        return mManager.createRetrofitService(ShopApiService.class).selectPositonManager(requestBody);
    }

    /**
     * 获取公司信息
     * @param companyId
     * @return
     */
    public Observable<BaseResponse<EnterpriseInfoBean>> requestCompanyInfo(String companyId) {
        // Uses the same companyid payload shape as setDefaultCompanySubmit and
        // requestEnterpriseFollow. IndexRepository.requestCompanyInfo calls the same CompanyApi
        // method but with a body the caller builds.
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("companyid",companyId);
        RequestBody body = RequestBody.create(rootObj.toString(),
                MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).
                getEnterpriseInfo(body);
    }

    /**
     * 获取公司自己已绑定公司列表
     *
     * @return
     */
    public Observable<BaseResponse<List<EnterpriseInfo>>> bindingCompanyList() {
        return mManager.createRetrofitService(CompanyApi.class).
                selectBindingCompanyListTwo();
    }

    /**
     * 企业设置默认公司
     * @param companyId 公司iD
     * @return
     */
    public Observable<BaseResponse<JsonObject>> setDefaultCompanySubmit(String companyId){

        // The response comes back as a raw JsonObject, so no typed bean checks its fields.
        JsonObject object = new JsonObject();
        object.addProperty("companyid",companyId);

        RequestBody body = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));

        return mManager.createRetrofitService(CompanyApi.class).
                setDefaultCompanySubmit(body);
    }


    /**
     * 查询企业关注人才/人才关注企业
     * @return
     */
    public Observable<BaseResponse<FollowBean>> requestEnterpriseFollow(String companyId){

        // Sends {"companyid": companyId} to the enterprise follow endpoint; requestResumeFollow
        // gets a FollowBean result without sending any body.
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("companyid",companyId);
        RequestBody body = RequestBody.create(rootObj.toString(),
                MediaType.parse("application/json"));

        return mManager.createRetrofitService(EnterpriseInterviewApi.class).
                getEnterpriseFollow(body);

    }

    /**
     * Returns the Android context held by the repository manager; reSelectNoReadCount reads
     * preferences through the same context.
     */
    public Context get() {
        return mManager.getContext();
    }

    public Observable<BaseResponse<NotificationNotRead>> requestNotRead(RequestBody requestBody) {

        return mManager.createRetrofitService(AppApiService.class)
                .getMessageNotRead(requestBody);
    }

    /**
     * 是否还有未读消息总条数
     *
     * @return
     */
    public Observable<BaseModel<NoReadCountBean>> reSelectNoReadCount(String user_id, String companyid) {
        // The signatory phone is read from shared preferences on every call rather than passed in,
        // so it reflects whatever account is stored when the request is built.
        String signaturoyPhone = SharedPrefUtils.getAccount(mManager.getContext());
        JsonObject object = new JsonObject();
        object.addProperty("userId", user_id);
        //增加公司id
        if (!TextUtils.isEmpty(companyid)) {
            object.addProperty("companyId", companyid);
        }
        //增加电子签约手机号
        object.addProperty("signatoryphone",signaturoyPhone);
        RequestBody body = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));
        // Returns a BaseModel wrapper rather than the BaseResponse used by most other methods
        // here.
        return mManager.createRetrofitService(AppApiService.class)
                .getSelectNoReadCount(body);
    }

    /**
     * 去阅信息
     *
     * @return
     */
    public Observable<BaseResponse<JsonObject>> readInterviewRead() {

        // An empty object still yields the body "{}", so the endpoint receives valid JSON with no
        // fields.
        JsonObject object = new JsonObject();

        RequestBody body = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));

        return mManager.createRetrofitService(EnterpriseInterviewApi.class)
                .getInterviewRead(body);
    }

    /**
     * 获得页面索引数据
     */
    public Observable<BaseResponse<ResumeTabsBean>> requestMessage(RequestBody body) {
        return mManager.createRetrofitService(InterviewApiService.class)
                .getResumeTabsCount(body);
    }

    /**
     * 浏览埋点
     *
     * @return
     */
    public Observable<BaseResponse<JsonObject>> messageReadcommit(RequestBody body) {
        return mManager.createRetrofitService(AppApiService.class)
                .messageReadcommit(body);
    }

    /**
     * Identical to MineRepository.requestInviteList; both pass the body to
     * ScoreApiService.getInviteList.
     */
    public Observable<BaseResponse<MyScoreListBean>> requestInviteList(RequestBody body){
        return  mManager.createRetrofitService(ScoreApiService.class).getInviteList(body);
    }


    /** 添加人才页 添加新闻模块
     * @param body
     * @return
     */
    public Observable<BaseResponse<List<HomeBannerResultBean>>> requestNews(RequestBody body){
        // News for the talent page comes from the same UserApi activity-list endpoint that
        // ActionNoticeRepository.requestActionList uses; only the caller-built body differs.
        return mManager.createRetrofitService(UserApi.class).getActionList(body);
    }

    /**
     * 点击分享接口 弃用
     * @param type 1 appraisal 2 contract 3 housing 4 cultivate
     * @param userId
     * @return
     */
    @Deprecated
    public Observable<BaseResponse<JsonObject>> insertShareRecord(int type, String userId){
        // For example, type 2 with userId "u1" gives {"contract":1,"userid":"u1"}. A type outside
        // 1 to 4 matches no case, so only userid is sent.
        JsonObject object = new JsonObject();

        switch (type){
            case 1:
                object.addProperty("appraisal",1);
                break;
            case 2:
                object.addProperty("contract",1);
                break;
            case 3:
                object.addProperty("housing",1);
                break;
            case 4:
                object.addProperty("cultivate",1);
                break;
        }
        // Added after the switch so that userid is present whichever flag, if any, was set.
        object.addProperty("userid",userId);

        RequestBody body = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));

        return mManager.createRetrofitService(CommonApi.class).
                insertShareRecord(body);
    }

    /**
     * 查询分享记录表 弃用
     * @param userId
     * @return
     */
    @Deprecated
    public Observable<BaseResponse<ShareRecordModel>> selectShareRecord(String userId){
        JsonObject object = new JsonObject();
        object.addProperty("userid",userId);

        RequestBody body = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));

        return mManager.createRetrofitService(CommonApi.class).
                selectShareRecord(body);
    }

    /**
     * 判断是否有月薪详情
     * @param body
     * @return
     */
    public Observable<BaseResponse<List<PayrollQueryRequest>>> selectPayrollDetailsAPP(@Body RequestBody body){
        return mManager.createRetrofitService(ShopApiService.class).selectPayrollDetailsAPP(body);
    }
}
