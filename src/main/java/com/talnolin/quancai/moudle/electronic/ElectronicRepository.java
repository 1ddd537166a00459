/*
 * Exposes the electronic-contract server calls as RxJava Observables for the MVP layer. Each
 * method asks the injected IRepositoryManager for a Retrofit service interface and returns that
 * call's Observable; the repository never subscribes, schedules threads or handles errors, which
 * is left to callers. Most methods pass a caller-built RequestBody or MultipartBody through
 * unchanged. getalreadReadByCompany, reCompanyNotRead, rePsersonalNotRead and alreadyRead instead
 * build a JSON body from plain arguments, and selectContractList chooses one of several list
 * endpoints from a numeric type code. The manager, set once in the constructor, is the only state.
 */
package com.talnolin.quancai.moudle.electronic;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.PushMessage;
import com.talnolin.quancai.moudle.company.bean.CompanyNotReadBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.electronic.bean.AuthMessageModel;
import com.talnolin.quancai.moudle.electronic.bean.CommonsealModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractMsgModel;
import com.talnolin.quancai.moudle.electronic.bean.CreateContractModel;
import com.talnolin.quancai.moudle.electronic.bean.DepartureRecordModel;
import com.talnolin.quancai.moudle.electronic.bean.FolderListModel;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.electronic.bean.SignContractModel;
import com.talnolin.quancai.moudle.electronic.bean.TypeModel;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the framework's IModel so presenters can hold it as their model and call onDestroy
 * when they are torn down.
 */
public class ElectronicRepository implements IModel {

    /**
     * Sole source of service instances: every method dereferences it, so a repository built with a
     * null manager throws NullPointerException on its first request.
     */
    private IRepositoryManager mManager;

    /**
     * Stores the manager without making any calls; services are only requested when a method runs.
     */
    public ElectronicRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    /**
     * Left empty because the repository keeps no subscriptions or caches of its own, so there is
     * nothing to release.
     */
    @Override
    public void onDestroy() {

    }


    /**
     * Maps a list type code to one endpoint, and every branch sends the same body. For example,
     * type 3 calls selectRenueList, type 6 with a folder id "abc" calls selectContractByFilderid,
     * and type 99 makes no request at all. allFolders_id is read only when type is 6.
     */
    public Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectContractList(int type, String allFolders_id, RequestBody body) {
        // The service is obtained before the switch, so it is also fetched for the default branch,
        // where it goes unused.
        ElectronicContractApi electronicContractApi = mManager.createRetrofitService(ElectronicContractApi.class);
        Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> observable;
        switch (type) {
            // Codes 13 through 1 each select a distinct endpoint; case order does not matter
            // because every case ends in break.
            case 13:
                observable = electronicContractApi.selectList(body);
                break;
            case 12:
                observable = electronicContractApi.selectWaitCheckList(body);
                break;
            case 11:
                observable = electronicContractApi.getSignOFMyself(body);
                break;
            case 7:
                observable = electronicContractApi.selectWaitAuditByAuditor(body);
                break;
            // Type 6 is the only code whose endpoint also depends on the folder id argument.
            case 6:
                // this folder id stands for all folders
                if (!TextUtils.isEmpty(allFolders_id) && "11111111111111111111111111111111".equals(allFolders_id)) {
                    observable = electronicContractApi.signOverList(body);
                } else {
                    observable = electronicContractApi.selectContractByFilderid(body);
                }
                break;
            case 5:
                observable = electronicContractApi.selectDimContract(body);
                break;
            case 4:
                observable = electronicContractApi.recyclebinList(body);
                break;
            case 3:
                observable = electronicContractApi.selectRenueList(body);
                break;
            case 2:
                observable = electronicContractApi.selectWaitCkeckListOfCompany(body);
                break;
            case 1:
                observable = electronicContractApi.selectWaitOtherSignList(body);
                break;
            // -1 and 0 share the template endpoint through fall-through, so both codes list
            // contract templates.
            case -1:
            case 0:
                observable = electronicContractApi.selectContractTemplate(body);
                break;
            default:
                // Unknown codes emit one default-constructed BaseModel and then complete, with no
                // network call, so subscribers still receive an onNext.
                observable = Observable.just(new BaseModel<List<SubListModel<ContractDetailModel>>>());
                break;

        }

        // Every branch assigns observable, so the returned value is never null.
        return observable;
    }


    /**
     * Returns the folder list as typed FolderListModel objects, unlike orderFolderDataOrName,
     * which yields raw elements.
     */
    public Observable<BaseModel<List<FolderListModel>>> selectAllFolder(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectAllFolder(body);
    }

    /**
     * Wrapped in BaseResponse rather than BaseModel, so callers read the result through a
     * different envelope type than most calls here.
     */
    public Observable<BaseResponse<List<EnterpriseInfo>>> selectHRAllCompany(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectHRAllCompany(body);
    }


    /**
     * Emits the same element type as selectContractList, so search results can feed the same list
     * handling.
     */
    public Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> searchContracts(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).searchContracts(body);
    }

    public Observable<BaseModel<ContractDetailModel>> selectContractMessage(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectContractMessage(body);
    }

    public Observable<BaseModel<Boolean>> resetContractMsg(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).resetContractMsg(body);
    }

    public Observable<BaseModel<Boolean>> withdrawAndRemind(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).withdrawAndRemind(body);
    }

    /**
     * Returns the signatories of a contract as SignContractModel entries; the contract is
     * identified inside the caller's body.
     */
    public Observable<BaseModel<List<SignContractModel>>> selectSignatoryByContractId(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectSignatoryByContractId(body);
    }


    public Observable<BaseModel<List<ContractMsgModel>>> contractMsgNotRead(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).contractMsgNotRead(body);
    }

    public Observable<BaseModel<AuthMessageModel>> selectAuthenMessage(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectAuthenMessage(body);
    }

    public Observable<BaseModel<AuditModel>> selectLegalAffairs(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectLegalAffairs(body);
    }


    public Observable<BaseModel<List<AuditModel>>> selectAuditList(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectAuditList(body);
    }


    /**
     * The CreateContractModel payload is what the server returns after creation; this method only
     * forwards the body.
     */
    public Observable<BaseModel<CreateContractModel>> createContract(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).createContract(body);
    }

    public Observable<BaseModel<TypeModel>> selectAuthResult(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectAuthResult(body);
    }

    /**
     * Takes a multipart body and yields a String payload, whereas uploadPDF below sends a plain
     * RequestBody.
     */
    public Observable<BaseModel<String>> uploadPDFGetUrl(MultipartBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).uploadPDFGetUrl(body);
    }


    /**
     * Multipart upload whose result is a list, one UploadImageModel per returned entry.
     */
    public Observable<BaseModel<List<UploadImageModel>>> uploadURL(MultipartBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).uploadURL(body);
    }

    public Observable<BaseModel<String>> uploadPDF(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).uploadPDF(body);
    }

    /**
     * The only method that uses CompanyApi instead of ElectronicContractApi; it also returns the
     * BaseResponse envelope.
     */
    public Observable<BaseResponse<EnterpriseInfoBean>> requestCompanyInfo(RequestBody body) {
        return mManager.createRetrofitService(CompanyApi.class).getEnterpriseInfo(body);
    }


    /**
     * Still forwards to the live endpoint despite the annotation; callers only get a compiler
     * warning.
     */
    @Deprecated
    public Observable<BaseModel<JsonObject>> operateDim(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).operateDim(body);
    }


    //删除合同模板
    public Observable<BaseModel<JsonObject>> deleteContractTemplate(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).deleteContractTemplate(body);
    }

    /**
     * Sends the SMS code; checkSMScode and verificationSMScode below are the separate calls that
     * check it.
     */
    public Observable<BaseModel<JsonObject>> sendSmsCode(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).sendSmsCode(body);
    }

    /**
     * Multipart upload of a spreadsheet whose response is a parsed list of AddPersonListModel
     * rows.
     */
    public Observable<BaseModel<List<AddPersonListModel>>> uploadExcel(MultipartBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).uploadExcel(body);
    }

    public Observable<BaseModel<List<AddPersonListModel>>> selectAuditorByCompanyName(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectAuditorByCompanyName(body);
    }


    /**
     * Takes no arguments, so the API method is called with no request body from this side.
     */
    public Observable<BaseModel<TypeModel>> selectImmobili() {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectImmobili();
    }

    public Observable<BaseModel<JsonObject>> updateFolder(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).updateFolder(body);
    }

    /**
     * Returns a JsonObject payload, whereas delFolder below returns a JsonElement.
     */
    public Observable<BaseModel<JsonObject>> deleteFolder(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).deleteFolder(body);
    }

    /**
     * Unlike deleteFolder, the payload comes back as a raw JsonElement, so callers read its fields
     * by hand.
     */
    public Observable<BaseModel<JsonElement>> delFolder(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).delFolder(body);
    }

    /**
     * Returns BaseResponse rather than BaseModel, like the other company-level calls here.
     */
    public Observable<BaseResponse<JsonObject>> pay(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).pay(body);
    }

    /**
     * Returns a list of ContractDetailModel rather than a status object.
     */
    public Observable<BaseModel<List<ContractDetailModel>>> insertSinerList(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).insertSinerList(body);
    }


    public Observable<BaseModel<JsonObject>> insertAudit(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).insertAudit(body);
    }

    public Observable<BaseModel<JsonObject>> insertOrUpdateLegalAffairs(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).insertOrUpdateLegalAffairs(body);
    }

    public Observable<BaseModel<String>> getSignUrlBySignId(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).getSignUrlBySignId(body);
    }


    public Observable<BaseModel<String>> selectStatus(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectStatus(body);
    }

    public Observable<BaseModel<JsonObject>> deleteRenueRemind(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).deleteRenueRemind(body);
    }

    /**
     * Passes a PushMessage object rather than a RequestBody; turning it into a request is left to
     * the Retrofit converter configured for the service.
     */
    public Observable<BaseModel<JsonObject>> recommend(PushMessage pushMessage) {
        return mManager.createRetrofitService(ElectronicContractApi.class).recommend(pushMessage);
    }

    public Observable<BaseModel<JsonObject>> updateEnteringSet(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).updateEnteringSet(body);
    }


    /**
     * readField is sent as an extra key with the value 1
     *
     * @param companyId
     * @param userId
     * @param status
     * @param readField
     * @return
     */
    public Observable<BaseResponse<JsonObject>> getalreadReadByCompany(String companyId, String userId, int status, String readField) {
        // Keys are lower case, companyid and userid, unlike reCompanyNotRead, which uses
        // companyId. For example, ("c1", "u1", 2, "isRead") yields
        // {"companyid":"c1","userid":"u1","status":2,"isRead":1}. A readField equal to an earlier
        // key replaces that key's value with 1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty(readField, 1);
        // The JSON text is sent with an application/json media type; the same construction is
        // repeated in the other body-building methods.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(ElectronicContractApi.class).getalreadReadByCompany(body);
    }

    public Observable<BaseModel<JsonObject>> checkSMScode(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).checkSMScode(body);
    }

    public Observable<BaseModel<JsonObject>> verificationSMScode(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).verificationSMScode(body);
    }

    /**
     * Moves several contracts in one request; which contracts and which target folder are both
     * taken from the caller's body.
     */
    public Observable<BaseModel<JsonObject>> batchMoveContract(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).batchMoveContract(body);
    }

    public Observable<BaseModel<AuthMessageModel>> selectAgent(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectAgent(body);
    }

    /**
     * Deprecated but still forwards; the result is a list of CommonsealModel entries.
     */
    @Deprecated
    public Observable<BaseModel<List<CommonsealModel>>> selectCommonseal(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectCommonseal(body);
    }


    public Observable<BaseModel<JsonObject>> recyclebinDelete(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).recyclebinDelete(body);
    }


    @Deprecated
    public Observable<BaseModel<List<DepartureRecordModel>>> selectDimApplyList(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).selectDimApplyList(body);
    }


    /**
     * Batch counterpart of recyclebinDelete; the contract ids are taken from the caller's body.
     */
    public Observable<BaseModel<JsonObject>> getBatchDelRecycleContract(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).getBatchDelRecycleContract(body);
    }

    public Observable<BaseModel<JsonObject>> getBatchDimContract(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).getBatchDimContract(body);
    }

    /**
     * Personal-side variant of getBatchDimContract, posted to its own endpoint with the same
     * JsonObject result.
     */
    public Observable<BaseModel<JsonObject>> personBatchDimContract(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).personBatchDimContract(body);
    }

    /**
     * 修改企业经办人
     *
     * @param body
     * @return
     */
    public Observable<BaseModel<JsonObject>> changeAgent(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).changeAgent(body);
    }

    /**
     * Together with changeAgent and cancelAgentChange it forms the agent-change calls; the
     * repository enforces no order between them.
     */
    public Observable<BaseModel<JsonObject>> changeAgentVerify(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).changeAgentVerify(body);
    }

    public Observable<BaseModel<JsonObject>> cancelAgentChange(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).cancelAgentChange(body);
    }


    /**
     * 获取待审核签署列表数量
     *
     * @param auditTelnum
     * @param companyId
     * @param userid
     * @return
     */
    public Observable<BaseModel<CompanyNotReadBean>> reCompanyNotRead(String auditTelnum, String companyId, String userid) {
        // auditTelnum and userid are always added, but companyId is added only when non-null and
        // non-empty. For example, ("138", "", "u1") produces {"auditTelnum":"138","userid":"u1"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("auditTelnum", auditTelnum);
        if (!TextUtils.isEmpty(companyId)) {
            jsonObject.addProperty("companyId", companyId);
        }
        jsonObject.addProperty("userid", userid);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(ElectronicContractApi.class).getCompanyNotRead(body);
    }

    /**
     * 获取待审核签署列表数量
     *
     * @param signatoryphone
     * @param userid
     * @return
     */
    public Observable<BaseModel<CompanyNotReadBean>> rePsersonalNotRead(String signatoryphone, String userid) {
        // Both keys are always added. The result has the same CompanyNotReadBean type as
        // reCompanyNotRead but comes from the personal endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signatoryphone", signatoryphone);
        jsonObject.addProperty("userid", userid);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(ElectronicContractApi.class).getPsersonalNotRead(body);
    }

    /**
     * 签署拒签
     *
     * @param contractId
     * @param userid
     * @param desc
     * @return
     */
    public Observable<BaseModel<JsonObject>> refuseSign(String contractId, String userid, String desc) {
        // The three strings go straight to the API method as separate parameters, with no JSON
        // body built here; their encoding is set by the interface's annotations.
        return mManager.createRetrofitService(ElectronicContractApi.class).refuseSign(contractId, userid, desc);
    }


    /**
     * 更改阅读状态
     *
     * @param userid
     * @param contractId
     * @param m_id
     * @param role
     * @return
     */
    public Observable<BaseResponse<JsonObject>> alreadyRead(String userid, String contractId, String m_id, String role) {
        // The four arguments are placed by position: the first becomes companyId, the second
        // userId, the third baseId and the fourth type.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", userid);
        jsonObject.addProperty("userId", contractId);
        jsonObject.addProperty("baseId", m_id);
        jsonObject.addProperty("type", role);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mManager.createRetrofitService(ElectronicContractApi.class).getalreadyRead(body);
    }


    /**
     * Yields a String payload; how it is interpreted is left to the caller.
     */
    public Observable<BaseModel<String>> getCheckResult(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).getCheckResult(body);
    }


    /**
     * 下载地址
     *
     * @param body
     * @return
     */
    public Observable<BaseModel<String>> downloadOverUrl(RequestBody body) {
        // Yields the download address as a String payload.
        return mManager.createRetrofitService(ElectronicContractApi.class).downloadOverUrl(body);
    }

    /**
     * Each folder comes back as a raw JsonElement, so callers read its fields by hand.
     */
    public Observable<BaseModel<List<JsonElement>>> orderFolderDataOrName(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).orderFolderDataOrName(body);
    }

    /**
     * Returns a String payload rather than the folder object, unlike the folder list calls.
     */
    public Observable<BaseModel<String>> createFolder(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).createFolder(body);
    }

    /**
     * Shares the IdDataModel result type with getIdData but calls a different endpoint.
     */
    public Observable<BaseModel<IdDataModel>> getCheckInfo(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).getCheckInfo(body);
    }

    public Observable<BaseModel<IdDataModel>> getIdData(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).getIdData(body);
    }

    /**
     * Multipart image upload that yields a single String payload, unlike uploadURL, which returns
     * a list.
     */
    public Observable<BaseModel<String>> imageUpload(MultipartBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).imageUpload(body);
    }

    //签署完成确认提交
    public Observable<BaseModel<String>> reqConfirmSumbit(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).reqConfirmSumbit(body);
    }

    /**
     * A single endpoint handles both rejecting and passing; which action is meant is carried in
     * the caller's body.
     */
    public Observable<BaseModel<String>> updateRejectOrPass(RequestBody body) {
        return mManager.createRetrofitService(ElectronicContractApi.class).updateRejectOrPass(body);
    }

    //删除审核
    public Observable<BaseModel<JsonObject>> deleteAutid(RequestBody body) {
        // Forwards the body unchanged and yields a JsonObject payload like the other delete calls.
        return mManager.createRetrofitService(ElectronicContractApi.class).deleteAutid(body);
    }

}
