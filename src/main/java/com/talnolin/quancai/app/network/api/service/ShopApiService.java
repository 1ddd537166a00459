package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.moudle.main.minefragment.model.PayDetailedBean;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.store.bean.ApplicationListModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.OrderManagementBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationDetailsBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationLogBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.moudle.store.bean.SelectAppShopInformBean;
import com.talnolin.quancai.moudle.store.bean.SelectRecommendComoanyBean;
import com.talnolin.quancai.moudle.store.bean.SelectShopAwardListBean;
import com.talnolin.quancai.moudle.store.bean.StoresAdminModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 店铺相关请求 Api
 *
 */
public interface ShopApiService {


    /**
     * 门店自设岗位名称列表
     */
    @POST("/app/v1/shop/selectPositionnameList")
    Observable<BaseResponse<List<RegistrationPersonnelBean>>> selectPositionnameList(@Body RequestBody body);

    /**
     * 门店自设岗位点击岗位条件时跳转查询门店岗位所需人数人数接口
     */
    @POST("/app/v1/shop/selectTotalByPositon")
    Observable<BaseResponse<RegistrationPersonnelBean>> selectTotalByPositon(@Body RequestBody body);

    /**
     * 门店自设岗位点击岗位条件时跳转查询门店岗位管理者列表
     */
    @POST("/app/v1/shop/selectPositonManager")
    Observable<BaseResponse<RegistrationPersonnelBean>> selectPositonManager(@Body RequestBody body);
    /**
     * 门店自设岗位点击岗位条件时跳转查询门店岗位所需人数人数接口
     */
    @POST("/app/v1/shop/selectTotal")
    Observable<BaseResponse<RegistrationPersonnelBean>> selectTotal(@Body RequestBody body);

    /**
     * 查询门店岗位树
     */
    @POST("/app/v1/shop/selectShopPositinList")
    Observable<BaseResponse<List<PersonalPostedPositionBean>>> selectShopPositinList(@Body RequestBody body);

    /**
     * 推荐上级公司选择查询接口
     */
    @POST("/app/v1/shop/selectRecommendComoany")
    Observable<BaseResponse<List<SelectRecommendComoanyBean>>> selectRecommendComoany(@Body RequestBody body);

    /**
     * 发布门店自设岗位接口
     */
    @POST("/app/v1/shop/insertShopApplication")
    Observable<BaseResponse<RegistrationParam>> insertShopApplication(@Body RequestBody body);

    /**
     *发布门店自设岗位查看岗位详情接口
     */
    @POST("/app/v1/shop/selectAppShopInform")
    Observable<BaseResponse<List<SelectAppShopInformBean>>> selectAppShopInform(@Body RequestBody body);

    /***
     *
     * 门店审核接口
     */
    @POST("/app/v1/shop/auditShop")
    Observable<BaseResponse<com.google.gson.JsonObject>> auditShop(@Body RequestBody body);


    /***
     * 导出报名申请接口
     */
    @POST("/app/v1/shop/exportApplicationAndroid")
    Observable<BaseResponse<com.google.gson.JsonObject>> exportApplication(@Body RequestBody body);


    /***
     * 更新报名申请接口
     */
    @POST("/app/v1/shop/updateApplication")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateApplication(@Body RequestBody body);


    /***
     * 查询企业下已上架的岗位接口
     */
    @POST("/app/v1/shop/selectAllShopBaseMessage")
    Observable<BaseResponse<List<OfflineStoreInfoModel>>> selectAllShopBaseMessage(@Body RequestBody body);


    /***
     *  查看管理报名人员详情接口
     */
    @POST("/app/v1/shop/selectRegistrationPersonnelList")
    Observable<BaseResponse<List<RegistrationDetailsBean>>> selectRegistrationPersonnelList(@Body RequestBody body);


    /***
     * 获取当前用户门店信息接口
     */
    @POST("/app/v1/shop/selectShopMessageApp")
    Observable<BaseResponse<OfflineStoreInfoModel>> selectShopMessageApp(@Body RequestBody body);

    /***
     * 查询报名日志列表接口
     */
    @POST("/app/v1/shop/selectLogList")
    Observable<BaseResponse<List<RegistrationLogBean>>> selectLogList(@Body RequestBody body);


    /**
     * 弹框查询门店工薪期数
     *
     */
    @POST("/app/v1/PayRoll/selectPayrollDetailsAPP")
    Observable<BaseResponse<List<PayrollQueryRequest>>> selectPayrollDetailsAPP(@Body RequestBody body);

    /**
     * 工薪查询明细
     *
     */
    @POST("/app/v1/PayRoll/selectAppPayrollDetails")
    Observable<BaseResponse<PayDetailedBean>> selectAppPayrollDetails(@Body RequestBody body);

    /**
     *门店管理者 添加门店管理者用户
     */
    @GET("/app/v1/shopManager/insertShopManager")
    Observable<BaseResponse<com.google.gson.JsonObject>> insertShopManager(@Query("shopId")String shopId, @Query("managerTelnum")String managerTelnum);

    /**
     * 门店管理者 查询门店管理者列表
     */
    @GET("/app/v1/shopManager/selectShopManagerList")
    Observable<BaseResponse<List<StoresAdminModel>>> selectShopManagerList(@Query("pageNum")int pageNum, @Query("pageSize")  int pageSize,@Query("shopId") String shopId);

    /**
     * 门店管理者 查询是否存在管理员
     */
    @GET("/app/v1/shopManager/selectWhetherAdministratorExists")
    Observable<BaseResponse<Integer>> selectWhetherAdministratorExists(@Query("managerTelnum")String managerTelnum);

    /**
     * 门店管理者 删除门店管理者用户
     */
    @GET("/app/v1/shopManager/deleteShopAdministrator")
    Observable<BaseResponse<com.google.gson.JsonObject>> deleteShopAdministrator(@Query("shopId")String shopId, @Query("managerTelnum") String managerTelnum);

    /**
     *工薪服务订单管理
     */
    @POST("/app/v1/shop/selectOrderManagement")
    Observable<BaseResponse<List<OrderManagementBean>>> selectOrderManagement(@Body RequestBody body);

    /**
     * 推荐/排他选择选择接口
     */
    @POST("/app/v1/shop/selectShopAwardList")
    Observable<BaseResponse<SelectShopAwardListBean>> selectShopAwardList(@Body RequestBody body);
    /**
     * 推荐/排他选择提交接口
     */
    @POST("/app/v1/shop/insertOrUpdateShopBaseMessage")
    Observable<BaseResponse<com.google.gson.JsonObject>> insertOrUpdateShopBaseMessage(@Body RequestBody body);

    /**
     *推广/排他选择支付
     */
    @POST("/app/v1/shop/shopPayment")
    Observable<BaseResponse<com.google.gson.JsonObject>> shopPayment(@Body RequestBody body);

    /**
     * 发布门店岗位缴费接口
     */
    @POST("/app/v1/shop/updateShopApplicationPayStatus")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateShopApplicationPayStatus(@Body RequestBody body);

    /**
     * 推广/排他 支付回调后插入记录
     */
    @POST("/app/v1/shop/insertQR")
    Observable<BaseResponse<com.google.gson.JsonObject>> insertQR(@Body RequestBody body);


    /**
     * 推广/排他 选择排他根据岗位ID添加面试通知
     */
    @GET("/app/v1/shop/updateInterviewRequirements")
    Observable<BaseResponse<com.google.gson.JsonObject>> updateInterviewRequirements(@Query("userId") String userId,
                                                                            @Query("positionId") String positionId,@Query("interviewRequest") String interviewRequest);


    /**
     * 推广/排他 修改门店信息接口
     */
    @POST("/app/v1/shop/shopexclusive")
    Observable<BaseResponse<com.google.gson.JsonObject>> shopexclusive(@Body RequestBody body);

    /**
     * 报名人员列表
     */
    @POST("/app/v1/shop/selectApplicationList")
    Observable<BaseResponse<List<ApplicationListModel>>> selectApplicationList(@Body RequestBody body);

}
