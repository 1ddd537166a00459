/*
 * Builds request bodies for company, HR-authorization, position, unread-message, bounty and file
 * endpoints and hands each one to a Retrofit service interface taken from the injected repository
 * manager. Most methods put their arguments into a Gson JsonObject, serialize it as an
 * application/json RequestBody and return the service's Observable without subscribing, so
 * threading and error handling are left to the caller. Some methods pass a caller-built
 * RequestBody straight through. The two file methods build a multipart part or a request model
 * instead. The manager is the only state and also supplies getContext; no call order is required
 * between methods.
 */
package com.talnolin.quancai.moudle.company;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.BountyApi;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.app.network.api.service.RecruitApi;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.model.entity.FileOperateRequestModel;
import com.talnolin.quancai.model.entity.FileOperateResponseBean;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.BonusDetailModel;
import com.talnolin.quancai.moudle.company.bean.BonusNumModel;
import com.talnolin.quancai.moudle.company.bean.BonusSubModel;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.CompanyPassResultBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.utils.FileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model layer for the company screens; it keeps nothing between calls except the manager, so each
 * method builds its request from its own arguments.
 */
public class CompanyRepository implements IModel {
    /**
     * Source of every Retrofit service instance and of the Context; set once in the constructor
     * and never reassigned.
     */
    private final IRepositoryManager mManager;

    /**
     * The manager is stored as given with no null check, so a null manager fails only when the
     * first request method runs.
     */
    public CompanyRepository(IRepositoryManager iRepositoryManager) {
        mManager = iRepositoryManager;
    }

    /**
     * 获取企业列表
     */
    public Observable<BaseResponse<List<CompanyInfoBean>>> getEnterpriseList(String userId, int pagenum) {
        // The keys are lower-case and pagenum is written as a JSON number, e.g. userId "u1" and
        // pagenum 2 serialize to {"userid":"u1","pagenum":2}.
        JsonObject gm = new JsonObject();
        gm.addProperty("userid", userId);
        gm.addProperty("pagenum", pagenum);
        // Uses the MediaType-first create overload; it produces the same JSON body as the
        // String-first form used by the other methods in this file.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gm.toString());
        // A service is requested from the manager on each call rather than held in a field.
        AppApiService commonApi = mManager.createRetrofitService(AppApiService.class);
        return commonApi.getEnterpriseList(body);
    }

    /**
     * 获取积分信息
     *
     * @return
     */
    public Observable<BaseResponse<MyScoreBean>> getScoreInfo() {
        // No body or parameters are sent from here; the score query relies only on what the
        // service call itself carries.
        ScoreApiService infoApi = mManager.createRetrofitService(ScoreApiService.class);
        return infoApi.getScoreInfo();
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<BaseResponse<UserInfo>> requestUserInfo() {
        return mManager.createRetrofitService(AppApiService.class).getUserInfo();
    }

    /**
     * 查询是否为企业HR
     *
     * @param companyId
     * @return
     */
    public Observable<BaseResponse<JsonObject>> requestIsHr(String companyId) {
        // The result stays a raw JsonObject inside BaseResponse, with no bean mapping, so callers
        // read its fields by name.
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CommonApi.class).getIsHr(body);
    }

    /** 查询悬赏积分 */
    public Observable<BaseResponse<BonusNumModel>> getBountyNumber(RequestBody body) {
        // The caller builds the whole body; this method only routes it to the bounty service.
        return mManager.createRetrofitService(BountyApi.class).getBountyNumber(body);
    }

    /**
     * 提交授权，type 为 1 时传手机号，否则传企业HR的id
     */
    public Observable<BaseResponse<JsonObject>> authorizationSubmit(int type, String companyId, String telNumOrHrId) {
        JsonObject gm = new JsonObject();
        // type is sent as a string, e.g. 1 becomes "1", while the branch below compares the int
        // value.
        gm.addProperty("type", Integer.toString(type));
        gm.addProperty("companyid", companyId);
        // Exactly one of telnum or companyhrid is sent. Type 1 puts the third argument under
        // telnum, and any other value, including 0 or negatives, puts it under companyhrid.
        if (type == 1) {
            gm.addProperty("telnum", telNumOrHrId);
        } else {
            gm.addProperty("companyhrid", telNumOrHrId);
        }
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).authorizationSubmit(body);
    }

    /**
     * Paged search that uses camel-case pageNum/pageSize keys, unlike the lower-case pagenum
     * elsewhere; Gson's addProperty stores a null companyName as JSON null rather than dropping
     * the key.
     */
    public Observable<BaseResponse<List<EnterpriseInfo>>> bindingCompanyList(int pageNum, int pageSize, String companyName) {
        JsonObject gm = new JsonObject();
        gm.addProperty("pageNum", pageNum);
        gm.addProperty("pageSize", pageSize);
        gm.addProperty("companyname", companyName);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).bindingCompanyList(body);
    }

    /**
     * Sends only the name; the answer comes back as an unmapped JsonObject.
     */
    public Observable<BaseResponse<JsonObject>> checkCompanyName(String companyName) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyname", companyName);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).checkCompanyName(body);
    }

    /**
     * Keys here are camel-case (companyId, userId, baseId), and type is written as a number, e.g.
     * 1 rather than "1".
     */
    public Observable<BaseResponse<JsonObject>> deletedNoReadMessage(String companyId, String userId, String baseId, int type) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyId", companyId);
        gm.addProperty("userId", userId);
        gm.addProperty("baseId", baseId);
        gm.addProperty("type", type);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).deletedNoReadMessage(body);
    }

    /**
     * Same companyid body as getCompanyNotPass and requestCompanyInfo, but it goes to RecruitApi
     * and is parsed as CompanyInfoBean.
     */
    public Observable<BaseResponse<CompanyInfoBean>> getCompanyInfo(String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(RecruitApi.class).getCompanyInfo(body);
    }

    public Observable<BaseResponse<CompanyPassResultBean>> getCompanyNotPass(String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).getCompanyNotPass(body);
    }

    /**
     * Pass-through: paging and filters must already be in the caller's body.
     */
    public Observable<BaseResponse<List<PersonalPostedPositionBean>>> getCompanyStationList(RequestBody body) {
        return mManager.createRetrofitService(CompanyApi.class).getCompanyStationList(body);
    }

    /**
     * Pairs the company and user ids in one body for the common service.
     */
    public Observable<BaseResponse<PositionOperatorBean>> getPositionAndOperator(String companyId, String userId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        gm.addProperty("userid", userId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CommonApi.class).getPositionAndOperator(body);
    }

    /**
     * companyname and status are always sent; companyid is added only when present.
     */
    public Observable<BaseResponse<Object>> getShieldUpdate(String companyName, String companyId, String status) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyname", companyName);
        gm.addProperty("status", status);
        // TextUtils.isEmpty is true for both null and "", so either one leaves the companyid key
        // out instead of sending an empty value.
        if (!TextUtils.isEmpty(companyId)) {
            gm.addProperty("companyid", companyId);
        }
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getShieldUpdate(body);
    }

    public Observable<BaseResponse<CompanyInfoBean>> infoUpdate(RequestBody body) {
        return mManager.createRetrofitService(CompanyApi.class).infoUpdate(body);
    }

    public Observable<BaseResponse<BonusDetailModel>> queryAmountAndRecord(RequestBody body) {
        return mManager.createRetrofitService(BountyApi.class).queryAmountAndRecord(body);
    }

    /**
     * Returns BaseModel instead of BaseResponse. The userId/companyId keys are camel-case but
     * signatoryphone is lower-case. companyId is dropped when empty, while signatoryphone is
     * always added, as JSON null if null.
     */
    public Observable<BaseModel<NoReadCountBean>> reSelectNoReadCount(String userId, String companyId, String signatoryPhone) {
        JsonObject gm = new JsonObject();
        gm.addProperty("userId", userId);
        if (!TextUtils.isEmpty(companyId)) {
            gm.addProperty("companyId", companyId);
        }
        gm.addProperty("signatoryphone", signatoryPhone);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getSelectNoReadCount(body);
    }

    public Observable<BaseResponse<JsonObject>> refreshPositionTime(String positionId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("positionid", positionId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(RecruitApi.class).refreshPositionTime(body);
    }

    /**
     * Sends only the company id, to CompanyApi.getCancellation.
     */
    public Observable<BaseResponse<JsonObject>> requestCancellation(String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).getCancellation(body);
    }

    /**
     * Same body as getCompanyInfo but a different service and result type, EnterpriseInfoBean.
     */
    public Observable<BaseResponse<EnterpriseInfoBean>> requestCompanyInfo(String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).getEnterpriseInfo(body);
    }

    /**
     * The single key field is sent unchanged and the reply is a list.
     */
    public Observable<BaseResponse<List<CompanyInfoBean>>> requestCompanyList(String key) {
        JsonObject gm = new JsonObject();
        gm.addProperty("key", key);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(RecruitApi.class).getCompanyList(body);
    }

    /**
     * Unlike every other method here, this one passes the bare String to the service; where it
     * goes in the request depends on the CompanyApi declaration.
     */
    public Observable<BaseModel<JsonObject>> requestDeleteCompanystatus(String companyId) {
        return mManager.createRetrofitService(CompanyApi.class).getDeleteCompanystatus(companyId);
    }

    /**
     * type is a String parameter, so it is sent as a JSON string, e.g. "2" rather than 2.
     */
    public Observable<BaseResponse<NotificationNotRead>> requestNotRead(String type, String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("type", type);
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getMessageNotRead(body);
    }

    /**
     * pagenum is numeric, as in getEnterpriseList; the service method called is
     * requestAuthorizationHrList.
     */
    public Observable<BaseResponse<List<EnterpriseInfo>>> requestRecruitersList(String companyId, int pagenum) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        gm.addProperty("pagenum", pagenum);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).requestAuthorizationHrList(body);
    }

    /**
     * Returns BaseModel<Integer>, not BaseResponse; the body pairs the HR user id with the company
     * id.
     */
    public Observable<BaseModel<Integer>> selectExitWaitSign(String hrUserId, String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("hruserid", hrUserId);
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(ElectronicContractApi.class).selectExitWaitSign(body);
    }

    public Observable<BaseResponse<JsonObject>> setDefaultCompanySubmit(String companyId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).setDefaultCompanySubmit(body);
    }

    public Observable<BaseResponse<BonusSubModel>> submitData(RequestBody body) {
        return mManager.createRetrofitService(BountyApi.class).submitData(body);
    }

    /**
     * All three values are always sent, even when null.
     */
    public Observable<BaseResponse<JsonObject>> updateCompanyHrAuthorize(String companyId, String license, String authCode) {
        JsonObject gm = new JsonObject();
        gm.addProperty("companyid", companyId);
        gm.addProperty("license", license);
        gm.addProperty("authcode", authCode);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).updateCompanyHrAuthorize(body);
    }

    /**
     * 绑定企业HR，opttype 为 "3" 时附带手机号
     */
    public Observable<BaseResponse<JsonObject>> updateCompanyHrBind(String userId, String companyId, String license, String authCode,
                                                           String optType, String telNum) {
        // userid, license, authcode and opttype are always present. companyid is added only when
        // non-empty, and telnum only when opttype is "3" and telNum is non-empty. For example,
        // optType "3" with telNum "" sends no telnum key.
        JsonObject gm = new JsonObject();
        gm.addProperty("userid", userId);
        gm.addProperty("license", license);
        gm.addProperty("authcode", authCode);
        gm.addProperty("opttype", optType);
        if (!TextUtils.isEmpty(companyId)) {
            gm.addProperty("companyid", companyId);
        }
        // Calling equals on the constant means a null optType just fails the test and does not
        // throw.
        if ("3".equals(optType) && !TextUtils.isEmpty(telNum)) {
            gm.addProperty("telnum", telNum);
        }
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(CompanyApi.class).updateCompanyHrBind(body);
    }

    public Observable<BaseResponse<JsonObject>> updatePositionIsSoldOut(String positionId) {
        JsonObject gm = new JsonObject();
        gm.addProperty("positionid", positionId);
        RequestBody body = RequestBody.create(gm.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(RecruitApi.class).updatePositionIsSoldOut(body);
    }

    /**
     * The whole file becomes one multipart part named filecontent, and Uri.encode percent-encodes
     * spaces and non-ASCII characters in the file name.
     */
    public Observable<BaseResponse<FileInfo>> uploadImage(File file) {
        RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("filecontent", Uri.encode(file.getName()), body);
        return mManager.createRetrofitService(UserApi.class).fileUpload(part);
    }

    /**
     * 传入文件时上传（Base64），否则按附件id下载
     */
    public Observable<BaseResponse<FileOperateResponseBean>> uploadOrDownloadFile(File file, String accessoryId) {
        // Sends a request model object, not a JSON body; updownmark "0" marks the upload branch
        // and "1" the download branch.
        FileOperateRequestModel model = new FileOperateRequestModel();
        if (file != null) {
            String name = file.getName();
            // Only the text after the last dot is sent as accname, e.g. "photo.jpg" gives "jpg". A
            // name with no dot gives lastIndexOf -1, so +1 makes it 0 and the whole name is sent.
            String extension = name.substring(name.lastIndexOf(".") + 1);
            model.setUpdownmark("0");
            model.setAccname(extension);
            // The whole file is read and Base64-encoded in memory, which makes it about a third
            // larger.
            model.setFilecontent(FileUtils.fileToBase64(file));
        } else {
            // accessoryId is used only when file is null; it is ignored when a file is given.
            model.setUpdownmark("1");
            model.setAccessoryid(accessoryId);
        }
        return mManager.createRetrofitService(UserApi.class).fileUploadOrDownload(model);
    }

    /**
     * Delegates to the manager; this class keeps no Context of its own.
     */
    public Context getContext() {
        return mManager.getContext();
    }

    /**
     * Nothing to release: the only field is the manager, which is passed in from outside.
     */
    @Override
    public void onDestroy() {

    }



}
