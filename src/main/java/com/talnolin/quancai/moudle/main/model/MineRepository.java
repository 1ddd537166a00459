/*
 * Serves the personal-center screen: user lookups, score and income lists, integral records and
 * deletion of unread messages. Each method takes its Retrofit service from the final repository
 * manager and returns the Observable without subscribing. Methods with simple arguments build
 * their JSON body here, and the rest forward a RequestBody built by the caller unchanged.
 */
package com.talnolin.quancai.moudle.main.model;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CommonApi;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.personal.bean.IntegralModel;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineRepository implements IModel {
    private final IRepositoryManager mManager;

    public MineRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {

    }


    public Observable<BaseResponse<List<UserInfo>>> selectAllNext(RequestBody requestBody) {

        // Forwards the body to AppApiService.selectAllNext; the result is a list of UserInfo
        // rather than a single user.
        return mManager.createRetrofitService(AppApiService.class)
                .selectAllNext(requestBody);
    }

    /**
     * 根据 tdaccount(type 为 0)或用户id 查询用户详情
     *
     * @param type
     * @param id
     * @return
     */
    public Observable<BaseResponse<UserInfo>> requestUserInfo(int type, String id) {
        JsonObject root = new JsonObject();
        // type chooses both the key and the endpoint. Type 0 with id "abc" sends
        // {"tdaccount":"abc"} to userInfoDetailByTdaccount, while any other value, such as 1,
        // sends {"userid":"abc"} to userInfoDetailByUserId.
        root.addProperty(0 == type ? "tdaccount" : "userid", id);
        RequestBody requestBody = RequestBody.create(root.toString(),
                MediaType.parse("application/json"));
        AppApiService appApiService = mManager.createRetrofitService(AppApiService.class);
        // The same 0 == type test keeps key and endpoint matched; changing only one of the two
        // conditions would send a body with the wrong key to an endpoint.
        return 0 == type ? appApiService.userInfoDetailByTdaccount(requestBody) :
                appApiService.userInfoDetailByUserId(requestBody);
    }

    /**
     * 请求用户信息
     *
     * @return
     */
    public Observable<BaseResponse<UserInfo>> requestUserInfo() {
        return mManager.createRetrofitService(AppApiService.class)
                .getUserInfo();
    }


    /**
     * 获取全彩积分列表
     *
     * @return
     */
    public Observable<BaseResponse<MyScoreBean>> requestScoreInfo() {
        return mManager.createRetrofitService(ScoreApiService.class).
                getScoreInfo();
    }

    public Observable<BaseResponse<SubListModel<UserInfo>>> selectIntegralRecordByUserId(RequestBody requestBody){
        return mManager.createRetrofitService(AppApiService.class).selectIntegralRecordByUserId(requestBody);
    }


    /**
     * 删除未读消息
     *
     * @param companyid 总公司id
     * @param userId    user id
     * @param baseId    职位id
     * @param type      类型
     * @return
     */
    public Observable<BaseResponse<JsonObject>> deletedNoReadMessage(String companyid,
                                                            String userId, String baseId, int type) {
        JsonObject object = new JsonObject();
        // For example, companyid "c1", userId "u1", baseId "p9" and type 2 give
        // {"companyId":"c1","userId":"u1","baseId":"p9","type":2}. Here type is sent as a JSON
        // number, unlike the string pagenum in ActionNoticeRepository.
        object.addProperty("companyId", companyid);
        object.addProperty("userId", userId);
        object.addProperty("baseId", baseId);
        object.addProperty("type", type);

        // This uses the (MediaType, String) argument order, while the other methods pass (String,
        // MediaType); both produce the same JSON body.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                object.toString()
        );

        return mManager.createRetrofitService(AppApiService.class)
                .deletedNoReadMessage(requestBody);
    }

    /**
     * 获取全彩收益明细
     *
     * @param body
     * @return
     */
    public Observable<BaseResponse<MyScoreListBean>> requestInviteList(RequestBody body) {
        return mManager.createRetrofitService(ScoreApiService.class).getInviteList(body);
    }


    /**
     * 新版全彩收益
     * @param body
     * @return
     */
    public Observable<BaseResponse<SubListModel<IntegralModel>>> newIntegralList(RequestBody body){
        // Goes to CommonApi rather than ScoreApiService and returns integral entries wrapped in
        // SubListModel instead of MyScoreListBean.
        return mManager.createRetrofitService(CommonApi.class).newIntegralList(body);
    }

}
