/*
 * Wraps the staffing, company, contract and user Retrofit services behind one model that the
 * flexible-staffing presenter calls. Each method asks the injected repository manager for the
 * service interface and returns that service's Observable, so screens never touch Retrofit
 * directly. Most methods pass the request body straight through. selectApplyRemark instead picks
 * one of three endpoints by the caller's "from" code and reshapes the reply into a list of remarks
 * on the io scheduler. uploadImage builds a multipart part from a local file before sending it.
 * The only state kept is the manager, and onDestroy has nothing to release.
 */
package com.talnolin.quancai.moudle.flexibilestaffing;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.app.network.api.service.StaffingService;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.IncomeModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.RemarkModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FlexibileStaffingRepository implements IModel {
    /**
     * Source of every Retrofit service used below; it is set once in the constructor and shared by
     * all request methods.
     */
    private IRepositoryManager mManager;

    public FlexibileStaffingRepository(IRepositoryManager manager) {
        mManager = manager;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 注册或修改商户
     *
     * @param type 类型(0=商户注册申请；其他=修改申请)
     */
    public Observable<BaseModel<BusinessInfoModel>> applyBusinessInfo(int type, RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        // Only type 0 registers a new merchant through insertBusinessman; any other value, such as
        // 1 or -1, goes to updateZxBusinessman.
        return type == 0 ? staffingService.insertBusinessman(body) : staffingService
                .updateZxBusinessman(body);
    }

    public Observable<BaseModel<IdDataModel>> getIdData(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.getIdData(body);
    }

    public Observable<BaseModel<JsonElement>> insertAgilityDemand(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.insertAgilityDemand(body);
    }

    public Observable<BaseModel<JsonElement>> insertApply(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.insertApply(body);
    }

    public Observable<BaseModel<List<StaffingInfoModel>>> selectAgilityDemandList(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.selectAgilityDemandList(body);
    }

    public Observable<BaseModel<StaffingInfoModel>> selectAgilityDemandBydemandId(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.selectAgilityDemandBydemandId(body);
    }

    public Observable<BaseModel<JsonElement>> insertTerminateJy(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.insertTerminateJy(body);
    }

    public Observable<BaseModel<List<StaffingInfoModel>>> selectApplyByDemandId(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.selectApplyByDemandId(body);
    }

    /**
     * from 为 1 或 3 时查询单条备注并包装成列表，其余情况查询列表；
     * from 为 5 时在列表末尾追加一条等待确认的记录
     */
    public Observable<BaseModel<List<RemarkModel>>> selectApplyRemark(int from, RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        // From codes 1 and 3 hit single-record endpoints whose RemarkModel is wrapped into a
        // one-element list. Every other code reads the terminate list.
        if (from == 1 || from == 3){
            // The variable is reassigned just below, so from 1 ends up with the
            // selectApplynotReach observable and from 3 with selectApplyFinish.
            Observable<BaseModel<RemarkModel>> baseModelObservable = staffingService.selectApplyFinish(body);
            if (from == 1){
                baseModelObservable = staffingService.selectApplynotReach(body);
            }
            if (from == 3){
                baseModelObservable = staffingService.selectApplyFinish(body);
            }
            return baseModelObservable
                    .subscribeOn(Schedulers.io())
                    .map(model -> {
                        // A new wrapper carries the server's message and code in both branches, so
                        // callers still see the status when no data is set. Data is left unset
                        // when the call failed or returned nothing.
                        BaseModel<List<RemarkModel>> basemodel = new BaseModel<>();
                        basemodel.setMessage(model.getMessage());
                        basemodel.setCode(model.getCode());
                        if (model.isSuccess() && model.getData() != null) {
                            List<RemarkModel> chargeModelList = new ArrayList<>();
                            RemarkModel business = model.getData();
                            business.setFrom(from);
                            // The list rows read contentStandard and createTime, so the record's
                            // own fields are copied into them. With from 3, finishPostscript and
                            // finishTime are used; with from 1, postscript and notReachTime.
                            String postscript = from == 3 ? business.getFinishPostscript() : business.getPostscript();
                            business.setContentStandard(postscript);
                            String notReachTime = from == 3 ? business.getFinishTime() : business.getNotReachTime();
                            business.setCreateTime(notReachTime);
                            chargeModelList.add(business);
                            basemodel.setData(chargeModelList);
                        }
                        return basemodel;
                    });

        }else{
            // Used for every from value other than 1 and 3, for example 2, 4 or 5.
            return staffingService.selectAgilityTerminateList(body)
                    .subscribeOn(Schedulers.io())
                    .map(model -> {
                        BaseModel<List<RemarkModel>> basemodel = new BaseModel<>();
                        basemodel.setMessage(model.getMessage());
                        basemodel.setCode(model.getCode());
                        // A failed reply or an empty list leaves data unset, so the from 5 pending
                        // row is added only when the server returned at least one entry.
                        if (model.isSuccess() && !CollectionUtils.isEmpty(model.getData())) {
                            List<RemarkModel> chargeModelList = model.getData();
                            // Null entries are skipped when tagging but stay in the list at their
                            // position.
                            for (int i = 0; i < chargeModelList.size(); i++) {
                                RemarkModel business = chargeModelList.get(i);
                                if (business != null){
                                    business.setFrom(from);
                                }
                            }
                            // The list from the reply is changed in place. With from 5, three
                            // server entries become four, the last built with code 5 and the
                            // pending-confirmation text.
                            if (from == 5){
                                RemarkModel remarkModel = new RemarkModel(5,"等待后台确认中");
                                chargeModelList.add(remarkModel);
                            }
                            basemodel.setData(chargeModelList);
                        }
                        return basemodel;
                    });
        }
    }

    /**
     * 查看收入明细
     */
    public Observable<BaseModel<List<IncomeModel>>> selectAppAgilityIncome(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.selectAppAgilityIncome(body);
    }

    /**
     * 灵活就业商户信息查询
     */
    public Observable<BaseModel<BusinessInfoModel>> selectBusinessmanIsTrue(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.selectBusinessmanIsTrue(body);
    }

    /**
     * 修改灵活就业商户收款银行信息
     */
    public Observable<BaseModel<JsonElement>> updateBankMessageByBusinId(RequestBody body) {
        StaffingService staffingService = mManager
                .createRetrofitService(StaffingService.class);
        return staffingService.updateBankMessageByBusinId(body);
    }

    /**
     * 公司信息
     */
    public Observable<BaseResponse<EnterpriseInfoBean>> requestCompanyInfo(RequestBody params) {
        // Unlike the staffing calls, this uses CompanyApi and yields a BaseResponse rather than a
        // BaseModel.
        return mManager.createRetrofitService(CompanyApi.class).getEnterpriseInfo(params);
    }

    /**
     * 上传图片，返回 List<UploadImageModel>
     */
    public Observable<BaseModel<List<UploadImageModel>>> uploadURL(MultipartBody body) {
        // The caller builds the whole multipart body; the reply holds a list of UploadImageModel.
        return mManager.createRetrofitService(ElectronicContractApi.class)
                .uploadURL(body);
    }

    /**
     * 文件上传
     */
    public Observable<BaseResponse<FileInfo>> uploadImage(File file) {
        // The file is sent as the "filecontent" form field. Its name is URI-encoded so characters
        // outside the unreserved set survive in the part header.
        final RequestBody requestFile = RequestBody.create(file, MediaType
                .parse("multipart/form-data"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("filecontent", Uri
                .encode(file.getName()), requestFile);
        return mManager.createRetrofitService(UserApi.class).fileUpload(body);
    }
}
