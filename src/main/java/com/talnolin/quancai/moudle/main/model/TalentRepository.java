/*
 * Gathers the remote calls for talent assessment, payment, resume matching and points, plus one
 * local lookup of selectable function data. Each network method asks the repository manager for a
 * Retrofit service (TalentApi, ScoreApiService or ElectronicContractApi) and returns that
 * service's Observable unchanged, so subscribing, threading and error handling stay with the
 * caller. Callers build the request bodies, which pass straight through. The only state held is
 * the manager reference.
 */
package com.talnolin.quancai.moudle.main.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.app.network.api.service.TalentApi;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.model.entity.ReportListBean;
import com.talnolin.quancai.model.entity.TalentTestBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.moudle.main.bean.TalentPayModel;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.SelectDataUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

public class TalentRepository implements IModel {

    /**
     * Every Retrofit service here comes from this manager. A service is requested from it on each
     * call rather than kept in a field.
     */
    private IRepositoryManager mManager;

    public TalentRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    /**
     * getFunctionBean runs when this method is called, not at subscription. Observable.just
     * rejects null with a NullPointerException, so the singleton must already hold a bean.
     */
    public Observable<FunctionBean> requestDataFromLocalJson() {
        return Observable.just(SelectDataUtils.getInstance().getFunctionBean());
    }

    /**
     * Unlike most calls here, it takes no body. The category data arrives as a bare
     * PostPeopleCategory without the BaseResponse wrapper.
     */
    public Observable<PostPeopleCategory> requestTalentPeopleCategoryData() {
        return mManager.createRetrofitService(TalentApi.class).getTalentPeopleCategory();
    }

    /**
     * There is nothing to release: no subscriptions or caches are held, only the manager
     * reference.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Returns the raw JsonElement inside BaseResponse, so the caller must parse the type data
     * itself.
     */
    public Observable<BaseResponse<JsonElement>> requestTalentPeopleTypeData2(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getTalentPeopleType2(requestBody);
    }

    // 人才测评
    public Observable<BaseResponse<Object>> pay(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).pay(requestBody);
    }

    // 查询人才测评支付金额
    public Observable<BaseResponse<ArrayList<TalentPayModel>>> appdictcost() {
        // Sends no request body. The result is an ArrayList of TalentPayModel entries.
        return mManager.createRetrofitService(TalentApi.class).appdictcost();
    }

    // 获取所有人才测评的列表
    public Observable<BaseResponse<List<TalentTestResponse.TalentTestList>>> getAssessList(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getAssessList(requestBody);
    }

    // 获取所有人才测评的列表
    public Observable<BaseResponse<List<TalentTestBean>>> getAssessListByType(RequestBody requestBody) {
        // The element type is TalentTestBean rather than the TalentTestResponse.TalentTestList
        // used by getAssessList, so the two results are not interchangeable.
        return mManager.createRetrofitService(TalentApi.class).getAssessListByType(requestBody);
    }

    // 获取所有人才测评的列表
    public Observable<BaseResponse<List<TalentTestBean>>> getMentalityorleadershipbyuseridlistListByType(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getMentalityorleadershipbyuseridlistListByType(requestBody);
    }

    // 创建人才测评
    public Observable<BaseResponse<TalentTestResponse>> getCreateAssessCode(RequestBody requestBody) {
        // From here through getDetailReportUrl, every TalentApi call wraps a TalentTestResponse
        // and differs only in the endpoint the body is sent to.
        return mManager.createRetrofitService(TalentApi.class).getCreateAssessCode(requestBody);
    }

    // 创建人才测评（心智成熟度、领导力）
    public Observable<BaseResponse<TalentTestResponse>> getCreatMentalityorleadershipCode(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getCreatMentalityorleadershipCode(requestBody);
    }

    // 创建人才测评
    public Observable<BaseResponse<TalentTestResponse>> getCreateAssessReturn(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getCreateAssessReturn(requestBody);
    }

    public Observable<BaseResponse<TalentTestResponse>> getAssessReturn(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getAssessReturn(requestBody);
    }

    // 人才测评同步
    public Observable<BaseResponse<TalentTestResponse>> syncAssessMessage(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).syncAssessMessage(requestBody);
    }

    // 创建测评用户
    public Observable<BaseResponse<TalentTestResponse>> getCreateUser(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getCreateUser(requestBody);
    }

    public Observable<BaseResponse<TalentTestResponse>> getCreatedetailreporturl(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getCreatedetailreporturl(requestBody);
    }

    public Observable<BaseResponse<TalentTestResponse>> getCreatementalitydetailreporturlReturn(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getCreatementalitydetailreporturlReturn(requestBody);
    }

    // 设置测评报告权限
    public Observable<BaseResponse<TalentTestResponse>> setAssessReportAuth(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).setAssessReportAuth(requestBody);
    }

    // 获取测评url（展示）
    public Observable<BaseResponse<TalentTestResponse>> getDetailReportUrl(RequestBody requestBody) {
        return mManager.createRetrofitService(TalentApi.class).getDetailReportUrl(requestBody);
    }

    //获取积分数据
    public Observable<BaseResponse<MyScoreBean>> getScoreInfo() {
        // Uses ScoreApiService and sends no body, so the points data needs no parameters from the
        // caller.
        return mManager.createRetrofitService(ScoreApiService.class).getScoreInfo();
    }

    public Observable<BaseModel<List<PersonalPostedPositionBean>>> selectfunMatchingMax(RequestBody requestBody) {
        // Goes through ElectronicContractApi and is wrapped in BaseModel, not BaseResponse, so
        // callers check results through BaseModel's own fields.
        return mManager.createRetrofitService(ElectronicContractApi.class).selectfunMatchingMax(requestBody);
    }

    public Observable<BaseModel<SubListModel<ResumeListBean>>> selectfunMatching(RequestBody requestBody) {
        // Unlike selectfunMatchingMax, the resume list comes wrapped in SubListModel inside
        // BaseModel.
        return mManager.createRetrofitService(ElectronicContractApi.class).selectfunMatching(requestBody);
    }

    //员工测评列表
    public Observable<BaseResponse<List<ReportListBean>>> employeeAssessReportList(RequestBody requestBody) {
        // Back on TalentApi with BaseResponse, where each list item is a ReportListBean.
        return mManager.createRetrofitService(TalentApi.class).employeeAssessReportList(requestBody);
    }
}
