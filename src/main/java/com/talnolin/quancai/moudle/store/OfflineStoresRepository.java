/*
 * Gives the offline store screens one place to reach their server endpoints. Each method asks
 * mManager for a Retrofit service interface and returns that service's Observable. Most methods
 * pass a RequestBody built by the caller straight through. A few build the body from plain
 * arguments: a JSON object for the id and message calls, and a multipart part for the image
 * upload. Apart from mManager the repository keeps no state, so methods can be called in any order
 * and onDestroy has nothing to release.
 */
package com.talnolin.quancai.moudle.store;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.RecruitApi;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.moudle.post.bean.TradeModel;
import com.talnolin.quancai.moudle.store.bean.ApplicationListModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.OrderManagementBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationDetailsBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationLogBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.moudle.store.bean.SelectAppShopInformBean;
import com.talnolin.quancai.moudle.store.bean.SelectRecommendComoanyBean;
import com.talnolin.quancai.moudle.store.bean.SelectShopAwardListBean;
import com.talnolin.quancai.moudle.store.bean.StoresAdminModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class OfflineStoresRepository implements IModel {

    /**
     * The only dependency. Every method looks up its service interface through it on each call,
     * and nothing is cached here.
     */
    private final IRepositoryManager mManager;

    public OfflineStoresRepository(IRepositoryManager appComponent) {
        this.mManager = appComponent;
    }

    @Override
    public void onDestroy() {}

    /**
     * Passes industrycode unchanged to RecruitApi.tempalte and returns its list of TradeModel
     * results.
     */
    public Observable<BaseResponse<List<TradeModel>>> tempalte(String industrycode){
        return mManager.createRetrofitService(RecruitApi.class).tempalte(industrycode);
    }

    /**
     * Wraps the file as a single multipart part under the form field "filecontent". Uri.encode
     * percent-escapes characters outside the URI unreserved set in the file name, so a name such
     * as "门店 1.jpg" reaches the header as escaped ASCII. The file is read when the request body is
     * written, not here.
     */
    public Observable<BaseResponse<FileInfo>> uploadImage(File file){
        // 1、创建RequestBody：
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));

        // 2、用RequestBody生成MultipartBody.Part
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("filecontent", Uri.encode(file.getName()), requestBody);

        return mManager.createRetrofitService(UserApi.class).fileUpload(body);
    }

    /**
     * Forwards the caller's body to RecruitApi.releaseStation. The result carries a
     * PublishPositionModel.
     */
    public Observable<BaseResponse<PublishPositionModel>> releaseStation(RequestBody requestBody){
        return mManager.createRetrofitService(RecruitApi.class).releaseStation(requestBody);

    }

    public Observable<BaseResponse<List<OfflineStoreInfoModel>>> selectAllShopBaseMessage(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectAllShopBaseMessage(requestBody);
    }

    /**
     * Forwards the body and returns a single OfflineStoreInfoModel rather than a list.
     */
    public Observable<BaseResponse<OfflineStoreInfoModel>> selectShopMessageApp(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectShopMessageApp(requestBody);
    }

    public Observable<BaseResponse<RegistrationPersonnelBean>> selectTotal(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectTotal(requestBody);
    }

    public Observable<BaseResponse<RegistrationPersonnelBean>> selectPositonManager(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectPositonManager(requestBody);
    }

    /**
     * Builds the JSON body from one string property. For example, positionid "42" is sent as
     * {"positionid":"42"} with content type application/json.
     */
    public Observable<BaseResponse<PostDetailInfoBean>> getStationInfo(String positionid){
        JsonObject object = new JsonObject();
        object.addProperty("positionid", positionid);
        RequestBody requestBody = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));
        return mManager.createRetrofitService(RecruitApi.class).getStationInfo(requestBody);
    }

    /**
     * Chooses the endpoint by type. Only 0 calls insertShopManager; any other value, such as 1 or
     * -1, calls deleteShopAdministrator. phone and shopId go to the service as separate arguments,
     * not in a JSON body.
     */
    public Observable<BaseResponse<JsonObject>> insertOrdeleteShopAdmin(int type,String phone, String shopId){
        Observable<BaseResponse<JsonObject>> observable;
        // The type check picks which call to build, and both branches return the same observable
        // type. Callers therefore subscribe the same way for add and remove.
        if(type == 0){
            observable = mManager.createRetrofitService(ShopApiService.class).
                    insertShopManager(phone,shopId);
        }else {
            observable = mManager.createRetrofitService(ShopApiService.class).
                    deleteShopAdministrator(phone,shopId);
        }
        return observable;
    }

    public Observable<BaseResponse<List<RegistrationPersonnelBean>>> selectPositionnameList(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectPositionnameList(requestBody);
    }

    public Observable<BaseResponse<RegistrationPersonnelBean>> selectTotalByPositon(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectTotalByPositon(requestBody);
    }

    public Observable<BaseResponse<List<RegistrationDetailsBean>>> selectRegistrationPersonnelList(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectRegistrationPersonnelList(requestBody);
    }

    public Observable<BaseResponse<List<OrderManagementBean>>> selectOrderManagement(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectOrderManagement(requestBody);
    }

    public Observable<BaseResponse<List<ApplicationListModel>>> selectApplicationList(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectApplicationList(requestBody);
    }

    public Observable<BaseResponse<SelectShopAwardListBean>> selectShopAwardList(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectShopAwardList(requestBody);
    }

    /**
     * Unlike its neighbours, this returns a BaseModel wrapper. The JSON always carries "userId"
     * and "signatoryphone". "companyId" is added only when companyID is non-empty, so companyID ""
     * gives {"userId":"u1","signatoryphone":"p"} with no companyId key.
     */
    public Observable<BaseModel<NoReadCountBean>> reSelectNoReadCount(String userId, String companyID, String signatoryphone){
        JsonObject object = new JsonObject();
        object.addProperty("userId",userId);
        if(!TextUtils.isEmpty(companyID)){
            object.addProperty("companyId",companyID);
        }
        object.addProperty("signatoryphone",signatoryphone);
        RequestBody body = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).getSelectNoReadCount(body);
    }

    /**
     * Takes no arguments, so any user context must come from the service or its HTTP client.
     */
    public Observable<BaseResponse<MyScoreBean>> getScoreInfo() {
        return mManager.createRetrofitService(ScoreApiService.class).getScoreInfo();
    }

    /**
     * Maps the arguments onto the server's key names, which differ from the parameter names.
     * messagetitle is sent as "remark1" and userid as "reveiveuserid", exactly as spelled here.
     * type, positionid, content and applicationid keep their own names. All six values are sent as
     * JSON strings.
     */
    public Observable<BaseResponse<JsonObject>> sendMessage(String type,String messagetitle, String userid, String positionId,String content,
                                                            String applicationid){
        JsonObject object = new JsonObject();
        object.addProperty("type",type);
        object.addProperty("remark1",messagetitle);
        object.addProperty("reveiveuserid",userid);
        object.addProperty("positionid",positionId);
        object.addProperty("content",content);
        object.addProperty("applicationid",applicationid);
        RequestBody body = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));
        return mManager.createRetrofitService(AppApiService.class).sendMessage(body);
    }

    public Observable<BaseResponse<List<SelectRecommendComoanyBean>>> selectRecommendComoany(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectRecommendComoany(requestBody);
    }

    public Observable<BaseResponse<JsonObject>> exportApplication(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).exportApplication(requestBody);
    }

    public Observable<BaseResponse<List<PersonalPostedPositionBean>>> selectShopPositinList(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectShopPositinList(requestBody);
    }

    /**
     * phone is passed directly, and the answer comes back as an Integer inside BaseResponse.
     */
    public Observable<BaseResponse<Integer>> selectWhetherAdministratorExists(String phone){
        return mManager.createRetrofitService(ShopApiService.class).selectWhetherAdministratorExists(phone);
    }

    public Observable<BaseResponse<List<SelectAppShopInformBean>>> selectAppShopInform(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectAppShopInform(requestBody);
    }

    public Observable<BaseResponse<JsonObject>> updateApplication(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).updateApplication(requestBody);
    }

    public Observable<BaseResponse<List<RegistrationLogBean>>> selectLogList(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).selectLogList(requestBody);
    }

    /**
     * The repository method name adds a "request" prefix, but it calls
     * ShopApiService.insertOrUpdateShopBaseMessage with the body unchanged.
     */
    public Observable<BaseResponse<JsonObject>> requestInsertOrUpdateShopBaseMessage(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).insertOrUpdateShopBaseMessage(requestBody);
    }

    public Observable<BaseResponse<JsonObject>> shopPayment(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).shopPayment(requestBody);
    }
    /**
     * Builds the same {"positionid": ...} body shape as getStationInfo, but sends it to
     * RecruitApi.updatePositionIsSoldOut.
     */
    public Observable<BaseResponse<JsonObject>> updatePositionIsSoldOut(String  positionId){
        JsonObject object = new JsonObject();
        object.addProperty("positionid", positionId);
        RequestBody requestBody = RequestBody.create(object.toString(),
                MediaType.parse("application/json"));

        return mManager.createRetrofitService(RecruitApi.class).updatePositionIsSoldOut(requestBody);
    }
    public Observable<BaseResponse<JsonObject>> shopexclusive(@Body RequestBody requestBody){
        return mManager.createRetrofitService(ShopApiService.class).shopexclusive(requestBody);
    }

    /**
     * Exposes the manager's Context to callers that hold only the repository.
     */
    public Context getContext() {
        return mManager.getContext();
    }

    /**
     * Paging values and the phone filter are passed as separate service arguments. For example,
     * pageNum 1 with pageSize 20 asks the service for that page, and the service defines how pages
     * are counted.
     */
    public Observable<BaseResponse<List<StoresAdminModel>>> selectShopManagerList(int pageNum,int pageSize,String phone){
        return mManager.createRetrofitService(ShopApiService.class).selectShopManagerList(pageNum,pageSize,phone);
    }

}
