/*
 * Declares the Retrofit endpoints the app calls for electronic contracts and folders, SMS codes,
 * ID and audit data, file uploads and job posts. Every method returns an RxJava Observable.
 * Retrofit builds each abstract method into an HTTP call at runtime: the path and headers come
 * from the annotations, the body or query values come from the arguments, and the reply is parsed
 * into the declared generic type. Every method sends the header Domain-Name: EContract, and the
 * interface itself keeps no state. With the RxJava2 call adapter, a request is sent only when a
 * caller subscribes, and each new subscription sends it again.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.PushMessage;
import com.talnolin.quancai.moudle.company.bean.CompanyNotReadBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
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
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDataParam;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Most methods take a RequestBody the caller has already built, so the caller encodes those
 * arguments and this interface does not. Every path starts with a slash, which Retrofit resolves
 * against the host of the base URL and drops any path segments the base URL carries.
 */
public interface ElectronicContractApi {
    /**
     * Many list endpoints below share the reply type
     * BaseModel<List<SubListModel<ContractDetailModel>>>. Retrofit reads this full generic type
     * from the method signature, so changing any layer of it changes how the reply is parsed for
     * every caller.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectWaitCkeckListOfCompany")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectWaitCkeckListOfCompany(@Body RequestBody params);

    /**
     * The reply data is typed as com.google.gson.JsonObject, as it stands.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/updateFolder")
    Observable<BaseModel<com.google.gson.JsonObject>> updateFolder(@Body RequestBody params);

    /**
     * Same request and reply shape as the other contract list calls. Only the path differs, so the
     * server decides which contracts go into each list.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/signOverList")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> signOverList(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectRenueList")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectRenueList(@Body RequestBody params);

    /**
     * The Java method name adds a get prefix that the path SignOFMyself does not have. Search by
     * path when tracing this call on the server side.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/SignOFMyself")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> getSignOFMyself(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/recyclebinList")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> recyclebinList(@Body RequestBody params);

    /**
     * The reply data is declared as a raw JsonObject. Callers that only need success or failure
     * can ignore its contents.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/recyclebinDelete")
    Observable<BaseModel<com.google.gson.JsonObject>> recyclebinDelete(@Body RequestBody params);

    //未完全签署列表
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/waitOtherSignList")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectWaitOtherSignList(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectWaitAuditByAuditor")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectWaitAuditByAuditor(@Body RequestBody params);

    //等待本人签署的列表
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectList")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectList(@Body RequestBody params);

    /**
     * The data field of the reply is declared as Boolean. The caller gets a yes-or-no result, not
     * a contract object.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/resetContractMsg")
    Observable<BaseModel<Boolean>> resetContractMsg(@Body RequestBody params);

    /**
     * Returns the signatory entries for one contract as a plain list, with no SubListModel
     * wrapper.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectSignatoryByContractId")
    Observable<BaseModel<List<SignContractModel>>> selectSignatoryByContractId(@Body RequestBody params);

    /**
     * This method and the two read markers further down use BaseResponse, not BaseModel, as their
     * envelope. Callers must unwrap a different wrapper type for them than for their neighbours.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/Contractele")
    Observable<BaseResponse<com.google.gson.JsonObject>> pay(@Body RequestBody params);

    /**
     * The reply data is a plain String. Both the method name and the path keep the spelling
     * Sumbit, so a rename must change the annotation and every caller together.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/ConfirmSumbit")
    Observable<BaseModel<String>> reqConfirmSumbit(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/CheckSMScode")
    Observable<BaseModel<com.google.gson.JsonObject>> checkSMScode(@Body RequestBody params);

    /**
     * Shares IdDataModel as its reply type with getIdData below, so a change to that bean affects
     * both calls.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/getCheckInfo")
    Observable<BaseModel<IdDataModel>> getCheckInfo(@Body RequestBody params);

    /**
     * 批量个人签署（离职企业）
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/PersonBatchDimContract")
    Observable<BaseModel<com.google.gson.JsonObject>> personBatchDimContract(@Body RequestBody body);

    //发送短信验证码
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/personal/SendSmsCode")
    Observable<BaseModel<com.google.gson.JsonObject>> sendSmsCode(@Body RequestBody params);

    /**
     * Also answers with a Boolean data field, like resetContractMsg.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/withdrawAndRemind")
    Observable<BaseModel<Boolean>> withdrawAndRemind(@Body RequestBody params);

    //校验短信验证码
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/personal/VerificationSMScode")
    Observable<BaseModel<com.google.gson.JsonObject>> verificationSMScode(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/updateEnteringSet")
    Observable<BaseModel<com.google.gson.JsonObject>> updateEnteringSet(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/getCheckResult")
    Observable<BaseModel<String>> getCheckResult(@Body RequestBody params);

    /**
     * Returns unread contract messages as a flat list of ContractMsgModel, with no paging wrapper.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/contractMsgNotRead")
    Observable<BaseModel<List<ContractMsgModel>>> contractMsgNotRead(@Body RequestBody params);

    /**
     * This call and the personal variant below both parse into CompanyNotReadBean, so that bean
     * must fit both replies.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/companyNotRead")
    Observable<BaseModel<CompanyNotReadBean>> getCompanyNotRead(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/psersonalNotRead")
    Observable<BaseModel<CompanyNotReadBean>> getPsersonalNotRead(@Body RequestBody params);

    /**
     * The path spells alreadRead while the next one spells alreadyRead. These are two separate
     * server routes, so neither spelling may be corrected alone.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/alreadReadByCompany")
    Observable<BaseResponse<com.google.gson.JsonObject>> getalreadReadByCompany(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/alreadyRead")
    Observable<BaseResponse<com.google.gson.JsonObject>> getalreadyRead(@Body RequestBody params);

    /**
     * Returns a single ContractDetailModel, not a list, so its caller reads one object from the
     * data field.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectContractMessage")
    Observable<BaseModel<ContractDetailModel>> selectContractMessage(@Body RequestBody params);

    /**
     * Despite the insert in its path, the reply is declared as a list of ContractDetailModel.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/insertSinerList")
    Observable<BaseModel<List<ContractDetailModel>>> insertSinerList(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/updateRejectOrPass")
    Observable<BaseModel<String>> updateRejectOrPass(@Body RequestBody params);

    /**
     * The body is a PushMessage object, not a RequestBody. Retrofit passes it through its
     * configured converter to produce the request bytes.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/recommend")
    Observable<BaseModel<com.google.gson.JsonObject>> recommend(@Body PushMessage params);

    /**
     * The reply is a list of com.google.gson.JsonElement, used as it stands.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/orderFolderDataOrName")
    Observable<BaseModel<List<com.google.gson.JsonElement>>> orderFolderDataOrName(@Body RequestBody params);

    /**
     * The folder deletion here replies with a JsonObject, while the DelFolder method just below is
     * typed with JsonElement. Each caller must use the matching type.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/deleteFolder")
    Observable<BaseModel<com.google.gson.JsonObject>> deleteFolder(@Body RequestBody params);

    /**
     * The reply data is typed as com.google.gson.JsonElement, unlike the com.google.gson.JsonObject of deleteFolder
     * above.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/DelFolder")
    Observable<BaseModel<com.google.gson.JsonElement>> delFolder(@Body RequestBody params);

    /**
     * Returns all folders as a flat list of FolderListModel.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectAllFolder")
    Observable<BaseModel<List<FolderListModel>>> selectAllFolder(@Body RequestBody params);

    /**
     * The data field is read as a String, so whatever the server returns for the new folder
     * reaches the caller as text.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/createFolder")
    Observable<BaseModel<String>> createFolder(@Body RequestBody params);

    /**
     * The path keeps the spelling Filderid, and the method name matches it.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectContractByFilderid")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectContractByFilderid(@Body RequestBody params);

    /**
     * Returns one ContractDetailModel object rather than the paged list shape used by the other
     * contract queries.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectWaitMeSignOnlyOne")
    Observable<BaseModel<ContractDetailModel>> selectWaitMeSignOnlyOne(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/searchContracts")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> searchContracts(@Body RequestBody params);

    /**
     * The reply data is an untyped JsonObject, as with the other batch actions.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/BatchDelRecycleContract")
    Observable<BaseModel<com.google.gson.JsonObject>> getBatchDelRecycleContract(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/BatchMoveContract")
    Observable<BaseModel<com.google.gson.JsonObject>> batchMoveContract(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/refuseSign")
    Observable<BaseModel<com.google.gson.JsonObject>> refuseSign(@Query("contractid") String contractId, @Query("signatoryid") String signatoryId, @Query("text") String text);

    /**
     * The reply is parsed into CreateContractModel, not the ContractDetailModel used by the list
     * calls.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/createContract")
    Observable<BaseModel<CreateContractModel>> createContract(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/deleteContractTemplate")
    Observable<BaseModel<com.google.gson.JsonObject>> deleteContractTemplate(@Body RequestBody params);

    /**
     * Templates come back in the same paged ContractDetailModel shape as contracts.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectContractTemplate")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectContractTemplate(@Body RequestBody params);

    @Deprecated
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectCommonseal")
    Observable<BaseModel<List<CommonsealModel>>> selectCommonseal(@Body RequestBody params);

    /**
     * Deprecated like selectCommonseal above. Its reply is a flat list of DepartureRecordModel.
     */
    @Deprecated
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/SelectDimApplyList")
    Observable<BaseModel<List<DepartureRecordModel>>> selectDimApplyList(@Body RequestBody params);

    //员工提交离职
    @Deprecated
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/OperateDim")
    Observable<BaseModel<com.google.gson.JsonObject>> operateDim(@Body RequestBody params);

    //批量操作合同线下离职
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/BatchDimContract")
    Observable<BaseModel<com.google.gson.JsonObject>> getBatchDimContract(@Body RequestBody params);

    /**
     * The reply data is typed as com.google.gson.JsonObject, like most endpoints here that return no useful
     * data.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/deleteRenueRemind")
    Observable<BaseModel<com.google.gson.JsonObject>> deleteRenueRemind(@Body RequestBody params);

    /**
     * Uses the same paged contract shape as the other contract list calls.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/SelectDimContract")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectDimContract(@Body RequestBody params);

    //选择在职企业
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectHRAllCompany")
    Observable<BaseResponse<List<EnterpriseInfo>>> selectHRAllCompany(@Body RequestBody params);

    //本人等待签署数量
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectExitWaitSign")
    Observable<BaseModel<Integer>> selectExitWaitSign(@Body RequestBody params);

    /**
     * From here on many paths use the dajiqqian segment, yet the header stays EContract. Both
     * route families therefore share one Domain-Name value.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectAuditList")
    Observable<BaseModel<List<AuditModel>>> selectAuditList(@Body RequestBody params);

    /**
     * Differs from selectWaitCkeckListOfCompany at the top only in its path and spelling. Both
     * return the same paged contract shape.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/contract/selectWaitCheckList")
    Observable<BaseModel<List<SubListModel<ContractDetailModel>>>> selectWaitCheckList(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/deleteAutid")
    Observable<BaseModel<com.google.gson.JsonObject>> deleteAutid(@Body RequestBody params);

    /**
     * This call and the next two reply with raw JsonObject data. Success has to be judged from the
     * BaseModel envelope, not from the data.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/ChangeAgentVerify")
    Observable<BaseModel<com.google.gson.JsonObject>> changeAgentVerify(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/changeAgent")
    Observable<BaseModel<com.google.gson.JsonObject>> changeAgent(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/cancelAgentChange")
    Observable<BaseModel<com.google.gson.JsonObject>> cancelAgentChange(@Body RequestBody params);

    /**
     * Shares AuthMessageModel with selectAgent below, so that bean must hold the fields of both
     * replies.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectAuthenMessage")
    Observable<BaseModel<AuthMessageModel>> selectAuthenMessage(@Body RequestBody params);

    /**
     * Uses the same TypeModel reply type as the selectImmobili GET call.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectAuthResult")
    Observable<BaseModel<TypeModel>> selectAuthResult(@Body RequestBody params);

    /**
     * Returns a single AuditModel, while selectAuditList returns a list of the same bean.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectLegalAffairs")
    Observable<BaseModel<AuditModel>> selectLegalAffairs(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/insertOrUpdateLegalAffairs")
    Observable<BaseModel<com.google.gson.JsonObject>> insertOrUpdateLegalAffairs(@Body RequestBody params);

    /**
     * Parsed into AuthMessageModel, the same type as selectAuthenMessage.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectAgent")
    Observable<BaseModel<AuthMessageModel>> selectAgent(@Body RequestBody params);

    /**
     * Returns a list of AddPersonListModel, the same bean that uploadExcel produces.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/selectAuditorByCompanyName")
    Observable<BaseModel<List<AddPersonListModel>>> selectAuditorByCompanyName(@Body RequestBody params);

    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/insertAudit")
    Observable<BaseModel<com.google.gson.JsonObject>> insertAudit(@Body RequestBody params);

    /**
     * Takes a RequestBody and uses no timeout headers. The multipart uploadPDFGetUrl just below
     * adds longer time limits for the same kind of file.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/uploadPDF")
    Observable<BaseModel<String>> uploadPDF(@Body RequestBody params);

    /**
     * The reply is a bare String carried in the data field.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/getSignUrlBySignId")
    Observable<BaseModel<String>> getSignUrlBySignId(@Body RequestBody params);

    /**
     * The CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT entries are ordinary request headers to
     * Retrofit. They only change timing if something in the OkHttp chain reads them. The body is a
     * MultipartBody, sent with its own multipart content type.
     */
    @Headers({"Domain-Name: EContract", "CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @POST("/electronic/dajiqqian/uploadPDFGetUrl")
    Observable<BaseModel<String>> uploadPDFGetUrl(@Body MultipartBody params);

    /**
     * Returns a String in the data field, like the other single-value dajiqqian calls.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/dajiqqian/downloadOverUrl")
    Observable<BaseModel<String>> downloadOverUrl(@Body RequestBody params);

    /**
     * The method name selectStatus differs from the getStatus path. Search by path when matching
     * this call to the server.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/personal/getStatus")
    Observable<BaseModel<String>> selectStatus(@Body RequestBody params);

    //获取认证通知书的接口
    @Headers({"Domain-Name: EContract"})
    @GET("/electronic/dajiqqian/selectImmobili")
    Observable<BaseModel<TypeModel>> selectImmobili();

    /**
     * Shares IdDataModel with getCheckInfo, so both replies must fit that bean.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/electronic/personal/getIdData")
    Observable<BaseModel<IdDataModel>> getIdData(@Body RequestBody params);

    /**
     * Same timeout headers as uploadPDFGetUrl. The uploaded parts must already be assembled into
     * the MultipartBody by the caller.
     */
    @Headers({"Domain-Name: EContract", "CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @POST("/electronic/contract/imageUpload")
    Observable<BaseModel<String>> imageUpload(@Body MultipartBody params);

    /**
     * The multipart upload is parsed into a list of AddPersonListModel, so the server's reply rows
     * become entries of that bean.
     */
    @Headers({"Domain-Name: EContract", "CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @POST("/electronic/contract/uploadExcel")
    Observable<BaseModel<List<AddPersonListModel>>> uploadExcel(@Body MultipartBody params);

    //电子招聘个人中心个人资料编辑中头像
    @Headers({"Domain-Name: EContract", "CONNECT_TIMEOUT:30000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:90000"})
    @POST("/electronic/personal/getURL")
    Observable<BaseModel<List<UploadImageModel>>> uploadURL(@Body MultipartBody params);

    /**
     * The post/release paths still send Domain-Name: EContract. The final modifier on the
     * parameter has no effect on callers.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/post/release/selectfunMatchingMax")
    Observable<BaseModel<List<PersonalPostedPositionBean>>> selectfunMatchingMax(@Body final RequestBody responseBody);

    /**
     * Same request and reply types as selectfunMatchingMax; only the path differs.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/post/release/recommendedPosts")
    Observable<BaseModel<List<PersonalPostedPositionBean>>> recommendedPosts(@Body final RequestBody responseBody);

    /**
     * Unlike the lists above, this returns one SubListModel of ResumeListBean inside BaseModel,
     * not a list of them.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/post/release/selectfunMatching")
    Observable<BaseModel<SubListModel<ResumeListBean>>> selectfunMatching(@Body final RequestBody only);

    /**
     * 发布或者修改职位
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/post/release/postUpdateRelease")
    Observable<BaseModel<PublishPositionModel>> postUpdateRelease(@Body final PostDataParam recruitmentPositionPublishModel);

    /**
     * The reply is typed as com.google.gson.JsonElement, not com.google.gson.JsonObject, so callers expect that type.
     */
    @Headers({"Domain-Name: EContract"})
    @POST("/post/release/deletejobintension")
    Observable<BaseModel<com.google.gson.JsonElement>> deletejobintension(@Body RequestBody requestBody);
}
