/*
 * Supplies the index screen's network calls: user and resume details, company info, unread
 * notices, contract detail and housekeeping flags. Every method gets a Retrofit service interface
 * from the injected repository manager and returns its Observable without subscribing. No method
 * here builds a JSON body, so callers pass a ready RequestBody, a plain userId or nothing. Some
 * calls are typed BaseModel and others BaseResponse, so callers read results through two different
 * wrappers.
 */
package com.talnolin.quancai.moudle.main.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.app.network.api.service.EnterpriseInterviewApi;
import com.talnolin.quancai.app.network.api.service.HouseApiService;
import com.talnolin.quancai.app.network.api.service.ProfileApiService;
import com.talnolin.quancai.app.network.api.service.ResumeApi;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWRedModel;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class IndexRepository implements IModel {

    private IRepositoryManager mManager;

    public IndexRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * Empty because the repository keeps no subscriptions; disposing requests is left to whoever
     * subscribes.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * userId goes to HouseApiService as a plain argument, not inside a JSON body;
     * selectRedPractitionerList passes it the same way.
     */
    public Observable<BaseModel<HWRedModel>> recipientUserId(String userId){
        return mManager.createRetrofitService(HouseApiService.class).recipientUserId(userId);
    }

    public Observable<BaseResponse<UserInfo>> requestUserInfo() {
        return mManager.createRetrofitService(AppApiService.class)
                .getUserInfo();
    }

    /**
     * 获取公司信息
     * @param body
     * @return
     */
    public Observable<BaseResponse<EnterpriseInfoBean>> requestCompanyInfo(RequestBody body) {
        // Takes a body built by the caller, whereas HomeRepository.requestCompanyInfo assembles
        // {"companyid": ...} itself before calling the same CompanyApi method.
        return mManager.createRetrofitService(CompanyApi.class).
                getEnterpriseInfo(body);
    }

    public Observable<BaseResponse<NotificationNotRead>> requestNotRead(RequestBody requestBody) {

        return mManager.createRetrofitService(AppApiService.class)
                .getMessageNotRead(requestBody);
    }

    /**
     * 企业视频消耗提交一次
     *
     * @return
     */
    @Deprecated
    public Observable<BaseResponse<JsonObject>> requestVideoConsumeSubmit(RequestBody body) {
        return mManager.createRetrofitService(EnterpriseInterviewApi.class).
                getVideoConsumeSubmit(body);
    }

    /**
     * 获取我的简历详情数据
     *
     * @return
     */
    public Observable<BaseResponse<MyResumeBean>> getDetail() {

        // Takes no arguments, so nothing here chooses which resume is fetched.
        return mManager.createRetrofitService(ResumeApi.class)
                .getDetail();
    }

    public Observable<BaseModel<List<IntensionInfoBean>>> selectJobIntension(@Body RequestBody body) {
        return mManager.createRetrofitService(ResumeApi.class).selectJobIntension(body);
    }

    /**
     * Sends no body and returns the raw JsonObject response.
     */
    public Observable<BaseResponse<JsonObject>> requestRemindHandleSubmit() {
        return mManager.createRetrofitService(ProfileApiService.class).getRemindHandleSubmit();
    }
    
    /**
     * Called with no arguments; the user-activity record is inserted through AppApiService with
     * nothing supplied from this side.
     */
    public  Observable<BaseResponse<JsonObject>> insertUserActive(){
        return mManager.createRetrofitService(AppApiService.class).insertUserActive();
    }

    /**
     * 首页查询上传按钮
     * @param userId
     * @return
     */
    public Observable<BaseModel<HWRedModel>> selectRedPractitionerList(String userId){
        return mManager.createRetrofitService(HouseApiService.class).selectRedPractitionerList(userId);
    }

    /**
     * 获取合同详情
     * @param body
     * @return
     */
    public Observable<BaseModel<ContractDetailModel>> selectWaitMeSignOnlyOne(RequestBody body){
        // Returns a single ContractDetailModel wrapped in BaseModel for the body the caller
        // provides.
        return mManager.createRetrofitService(ElectronicContractApi.class).selectWaitMeSignOnlyOne(body);
    }
}
