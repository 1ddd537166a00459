/*
 * Turns the housekeeping module's server requests into RxJava Observables, mostly by forwarding
 * arguments unchanged to one HouseApiService Retrofit proxy. That proxy is built once in the
 * constructor from the injected IRepositoryManager. Several methods pick one endpoint from an
 * integer selector such as flag, type, listType or operation. For a selector value they don't
 * handle, they return an Observable of a freshly constructed BaseModel instead of calling the
 * server. The upload, score and common-words calls ask the same manager for a different service
 * interface each time they run, and those return BaseResponse rather than BaseModel.
 */
package com.talnolin.quancai.moudle.housewifery;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.AppApiService;
import com.talnolin.quancai.app.network.api.service.HouseApiService;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.entity.CommonwordsData;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.housewifery.bean.CertificaBean;
import com.talnolin.quancai.moudle.housewifery.bean.ClubListModel;
import com.talnolin.quancai.moudle.housewifery.bean.EvaluateModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWAppraisalModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWBasicInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWMsgListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWRedModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.moudle.housewifery.bean.InterviewDetailsModel;
import com.talnolin.quancai.moudle.housewifery.bean.PayListModel;
import com.talnolin.quancai.moudle.housewifery.bean.ResumeInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.RewardListModel;
import com.talnolin.quancai.moudle.housewifery.bean.StoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model layer of the MVP framework's IModel contract; its only state is the two final fields, so
 * one instance can serve any number of concurrent calls.
 */
public class HousewiferyRepository implements IModel {

    /**
     * Built in the constructor and never replaced; every method except the upload, score and
     * common-words calls goes through it.
     */
    private final HouseApiService service;

    /**
     * Kept after construction because uploadImage, requestScoreInfo, getCommonWords and getContext
     * need it later.
     */
    private final IRepositoryManager mManager;

    public HousewiferyRepository(IRepositoryManager manager) {
        // The manager must be assigned before the next statement, which reads mManager rather than
        // the parameter; swapping the two lines would throw a NullPointerException.
        this.mManager = manager;
        this.service =
                mManager.createRetrofitService(HouseApiService.class);
    }

    /**
     * Left empty: the repository holds no subscriptions of its own, so disposing the returned
     * streams is up to whoever subscribed.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 资质--上传证书
     */
    public Observable<BaseModel<JsonObject>> insertCertifica(RequestBody body) {
        return service.insertCertifica(body);
    }

    /**
     * 资质--查看资质接口
     */
    public Observable<BaseModel<CertificaBean>> selectCertificationByUserId(String userId) {
        return service.selectCertificationByUserId(userId);
    }


    /**
     * 月嫂--岗位--列表
     */
    public Observable<BaseModel<JsonObject>> selectPositionByUserId(int pageNum, int pageSize, int userType, int status, int type, String userId) {
        return service.selectPositionByUserId(pageNum, pageSize, userType, status, type, userId);
    }

    /**
     * 月嫂--岗位--详情
     */
    public Observable<BaseModel<HWPostListModel>> selectPositionByPositionId(String positionId) {
        return service.selectPositionByPositionId(positionId);
    }

    /**
     * 月嫂--岗位--编辑--新增
     */
    public Observable<BaseModel<JsonObject>> insertOrUpdatePosition(int flag, RequestBody body) {
        // flag 0 inserts a new position, 1 and 2 send the same body to two different update
        // endpoints. Any other flag, e.g. 3, makes no request.
        Observable<BaseModel<JsonObject>> observable = null;
        switch (flag) {
            case 0:
                observable = service.insertPosition(body);
                break;
            case 1:
                observable = service.updatePositionByPositionId(body);
                break;
            case 2:
                observable = service.updatePositionByPositionId2(body);
                break;
            default:
                // Observable.just emits one item at once, so a subscriber's success path still
                // runs and must cope with a BaseModel whose fields hold only their defaults.
                observable = Observable.just(new BaseModel<JsonObject>());
                break;
        }
        return observable;
    }

    /**
     * 月嫂--岗位--状态操作--下架上架
     */
    public Observable<BaseModel<JsonObject>> updatePostSoldOrPutaway(int operationType, String positionId, String invalidVoidReasoId) {
        Observable<BaseModel<JsonObject>> observable = null;
        // Only -3 takes the sold branch; every other value, including 0 or positive codes, takes
        // the putaway endpoint. Both branches forward the same two arguments.
        switch (operationType) {
            //岗位下架
            case -3:
                observable = service.updatePositionPositionSold(positionId, invalidVoidReasoId);
                break;
            //其他
            default:
                observable = service.updatePositionPositionPutaway(positionId, invalidVoidReasoId);
                break;
        }
        return observable;
    }

    /**
     * 月嫂--岗位--删除
     */
    public Observable<BaseModel<JsonObject>> updatePositionPositionDelete(String positionId, String invalidVoidReasoId) {
        return service.updatePositionPositionDelete(positionId, invalidVoidReasoId);
    }


    /**
     * 月嫂--岗位列表
     */
    public Observable<BaseModel<JsonObject>> selectPositionByPositionStatus(int size, String name) {
        return service.selectPositionByPositionStatus(size, name);
    }

    /**
     * 按列表类型请求对应列表
     */
    public Observable<BaseModel<JsonObject>> requestList(int listType, int userType, int status, String userId, int pageNum, int pageSize, RequestBody body) {
        // Each listType maps to one endpoint, and the arguments each endpoint reads differ. body
        // is used only by 0 and 11, status only by 5, 6 and 10, and userType only by 6 to 10.
        // Values with no case (1, 12 to 19, 22 and up) fall to the default. For example, listType
        // 4 with pageNum 1 and pageSize 10 calls selectAwaitInterview(1, 10, userId).
        Observable<BaseModel<JsonObject>> observable = null;
        switch (listType) {
            case 0:
                observable = service.selectPositionList(body);
                break;
            case 2:
                observable = service.selectDeliverVoListByUserId(pageNum, pageSize, userId);
                break;
            case 3:
                observable = service.selectInviteListByUserId(pageNum, pageSize, userId);
                break;
            case 4:
                observable = service.selectAwaitInterview(pageNum, pageSize, userId);
                break;
            case 5:
                observable = service.selectInterviewFinished(pageNum, pageSize, status, userId);
                break;
            case 6:
                // Same endpoint as selectPositionByUserId above, but with its type argument fixed
                // to 1 instead of taken from the caller.
                observable = service.selectPositionByUserId(pageNum, pageSize, userType, status, 1, userId);
                break;
            case 7:
                observable = service.selectApplicantListByUserId(pageNum, pageSize, userType, userId);
                break;
            case 8:
                observable = service.selectInviteListByEmployerUserId(pageNum, pageSize, userType, userId);
                break;
            case 9:
                observable = service.selectInviteWaitingInterview(pageNum, pageSize, userType, userId);
                break;
            case 10:
                observable = service.selectInviteFinished(pageNum, pageSize, userType, status, userId);
                break;
            case 11:
                observable = service.selectHouseKeepTalents(body);
                break;
            case 20:
                observable = service.selectConfinementList(pageNum, pageSize);
                break;
            case 21:
                // userId is passed here in the slot the service method declares; no other argument
                // is read for this case.
                observable = service.selectPositionByConfinementName(pageNum, pageSize, userId);
                break;
            default:
                observable = Observable.just(new BaseModel<JsonObject>());
                break;
        }
        return observable;
    }

    /**
     * 月嫂--插入简历操作用户id和岗位id
     */
    public Observable<BaseModel<JsonObject>> insertDeliver(String userId, String positionId, String electronicResume) {
        return service.insertDeliver(userId, positionId, electronicResume);
    }


    /**
     * 月嫂--自我评价插入修改
     */
    public Observable<BaseModel<JsonObject>> updateEvaluate(int operationType, String evaluateString, String userId) {
        // operationType 0 selects the self-evaluation endpoint; any other value, not just 1,
        // selects the hobby endpoint, so there is no empty fallback here.
        return operationType == 0 ? service.updateAutognosisEvaluate(evaluateString, userId) : service.updatepersonageHobbyEvaluate(evaluateString, userId);
    }


    /**
     * 月嫂--离职面试 接受 取消等操作
     */
    public Observable<BaseModel<JsonObject>> updateInviteStatusEnroll(String inviteId, String deliverId, String practitionerUserId, String employerUserId, int status) {
        return service.updateInviteStatusEnroll(inviteId, deliverId, practitionerUserId, employerUserId, status);
    }


    /**
     * Forwards deliverId and employerUserId in that order to the pay-status update; no selector is
     * involved.
     */
    public Observable<BaseModel<JsonObject>> updatePayStatusByPayId(String deliverId, String employerUserId) {
        return service.updatePayStatusByPayId(deliverId, employerUserId);
    }


    /**
     * 月嫂--招聘：面试详情
     */
    public Observable<BaseModel<InterviewDetailsModel>> selectInviteVoByInviteId(String inviteId) {
        return service.selectInviteVoByInviteId(inviteId);
    }

    /**
     * 经历删除：1 月嫂标签，2 工作经验，3 培训经历
     */
    public Observable<BaseModel<JsonObject>> deletedExperience(int type, String id) {
        // Uses the type code from the Javadoc. For example, type 2 sends id to deleteExperience,
        // while type 0 or 4 makes no request and yields the empty model.
        Observable<BaseModel<JsonObject>> observable = null;
        switch (type) {
            case 1:
                observable = service.deleteIntention(id);
                break;
            case 2:
                observable = service.deleteExperience(id);
                break;
            case 3:
                observable = service.deleteTrainingByTrainingId(id);
                break;
            default:
                observable = Observable.just(new BaseModel<JsonObject>());
                break;
        }
        return observable;
    }

    /**
     * 经历插入修改：1 月嫂标签，2 工作经验，3 培训经历；operation 为 0 时插入，否则修改
     */
    public Observable<BaseModel<JsonObject>> insertOrUpdateExperience(int type, int operation, RequestBody body) {
        Observable<BaseModel<JsonObject>> observable = null;
        switch (type) {
            case 1:
                // Within each type, operation 0 inserts and any nonzero value updates. For
                // example, type 3 with operation 1 calls updateTraining(body).
                observable = operation == 0 ? service.insertIntention(body) : service.updateIntention(body);
                break;
            case 2:
                observable = operation == 0 ? service.insertExperience(body) : service.updateExperience(body);
                break;
            case 3:
                observable = operation == 0 ? service.insertTraining(body) : service.updateTraining(body);
                break;
            default:
                observable = Observable.just(new BaseModel<JsonObject>());
                break;
        }
        return observable;
    }

    /**
     * 基础信息--更新
     */
    public Observable<BaseModel<JsonObject>> userInfoUpdate(RequestBody body) {
        return service.userInfoUpdate(body);
    }

    /**
     * 基础信息--详情
     */
    public Observable<BaseModel<HWBasicInfoModel>> userInfoDetail(String userId) {
        return service.userInfoDetail(userId);
    }

    /**
     * 个人信息--插入修改共用
     */
    public Observable<BaseModel<JsonObject>> personalDetails(RequestBody body) {
        return service.personalDetails(body);
    }

    /**
     * Looks a club up by its identification string and returns the parsed ClubListModel instead of
     * raw JSON.
     */
    public Observable<BaseModel<ClubListModel>> selectConfinementByIdentification(String identification) {
        return service.selectConfinementByIdentification(identification);
    }


    /**
     * 简历--查询红包列表
     */
    public Observable<BaseModel<List<ItemModel>>> selectRedTypeList(String userId, int... type) {
        // type is a varargs array handed to the service as-is. Calling with no type values passes
        // an empty array, not null.
        return service.selectRedTypeList(userId, type);
    }

    /**
     * 简历--查询签收的红包列表
     */
    public Observable<BaseModel<HWRedModel>> recipientUserId(String userId) {
        return service.recipientUserId(userId);
    }

    /**
     * Same HWRedModel result shape as recipientUserId, but from the practitioner red-packet
     * endpoint.
     */
    public Observable<BaseModel<HWRedModel>> selectRedPractitionerList(String userId) {
        return service.selectRedPractitionerList(userId);
    }

    /**
     * 简历--查询简历
     */
    public Observable<BaseModel<ResumeInfoModel>> selectResume(String userId) {
        return service.selectResume(userId);
    }


    /**
     * 简历--查询评价列表
     */
    public Observable<BaseModel<List<HWAppraisalModel>>> selectAppraisalRegidSoft(String userId) {
        return service.selectAppraisalRegidSoft(userId);
    }


    /**
     * 简历--插入积分
     */
    public Observable<BaseModel<JsonObject>> updateAmountByType(String userId, int... type) {
        // Like selectRedTypeList, the varargs type array is passed through whole, and may be
        // empty.
        return service.updateAmountByType(userId, type);
    }


    /**
     * Unlike most inserts here, the server payload is typed as a String rather than a JsonObject.
     */
    public Observable<BaseModel<String>> insertInvite(RequestBody body) {
        return service.insertInvite(body);
    }


    /**
     * 简历--红包插入
     */
    public Observable<BaseModel<String>> sendContent(RequestBody body) {
        return service.sendContent(body);
    }


    /**
     * Sends the body unchanged; the reply is raw JSON for the caller to read.
     */
    public Observable<BaseModel<JsonObject>> immediatelyTo(RequestBody body) {
        return service.immediatelyTo(body);
    }


    /**
     * 评价插入：type 为 5 时评价月嫂，否则评价雇主
     */
    public Observable<BaseModel<JsonObject>> insertEvaluate(int type, RequestBody body) {
        // Only 5 routes to the practitioner evaluation; every other value, 0 included, posts to
        // the employer endpoint with the same body.
        return type == 5 ? service.insertPractitione(body) : service.insertEmployer(body);
    }


    /**
     * 消息--切换消息列表类型
     */
    public Observable<BaseModel<List<HWMsgListModel>>> selectMessageList(int type, int pageNum, int pageSize, int msgType, String userId) {
        // type 1 reads system notices; any other value reads chat groups. msgType and paging go to
        // both endpoints unchanged.
        return type == 1 ? service.selectSysmessageByReceiverId(pageNum, pageSize, msgType, userId) : service.selectGroupVoListByUserId(pageNum, pageSize, msgType, userId);
    }


    /**
     * 消息/内线--读取消息
     */
    public Observable<BaseModel<List<HWMsgListModel>>> selectContentByGroupIdList(int pageNum, int pageSize, String groupId, String userId) {
        return service.selectContentByGroupIdList(pageNum, pageSize, groupId, userId);
    }


    /**
     * 消息/内线--清除消息
     */
    public Observable<BaseModel<JsonObject>> deleteContenMessage(String groupId, String userId) {
        return service.deleteContenMessage(groupId, userId);
    }

    /**
     * 消息--标记已读
     */
    public Observable<BaseModel<JsonObject>> communicationRead(String userId, String... groupIds) {
        // groupIds can hold several ids, letting one request mark many groups read; zero ids send
        // an empty array.
        return service.communicationRead(userId, groupIds);
    }

    /**
     * 消息--读取通知
     */
    public Observable<BaseModel<JsonObject>> updateSysmessageIsRead(String userId) {
        // Takes only the user id, so it covers that user's notices as a whole rather than one
        // group.
        return service.updateSysmessageIsRead(userId);
    }


    /**
     * 获取对应雇主或从业者信息
     */
    public Observable<BaseModel<JsonObject>> selectEmployerOrPractitionerList(int type, int pageNum, int pageSize, String userId) {
        // type 1 lists employers and any other value lists practitioners; the same paging and user
        // id go to either.
        return type == 1 ? service.selectEmployerVoList(pageNum, pageSize, userId) : service.selectPractitionerList(pageNum, pageSize, userId);
    }

    /**
     * Returns a single parsed HWTalentListModel for the user rather than a paged list.
     */
    public Observable<BaseModel<HWTalentListModel>> selectHouseKeepByUserId(String userId) {
        return service.selectHouseKeepByUserId(userId);
    }

    public Observable<BaseModel<StoreBean>> selectStoreByUserId(String userId) {
        return service.selectStoreByUserId(userId);
    }


    /**
     * Pairs with selectStoreByUserId above: this writes the store body, that one reads it back as
     * a StoreBean.
     */
    public Observable<BaseModel<JsonObject>> insertStore(RequestBody body) {
        return service.insertStore(body);
    }


    /**
     * 查询打赏
     */
    public Observable<BaseModel<List<RewardListModel>>> selectEmployerToStore(int type, int pageNum, int pageSize, String userId, String userlId) {
        // userId and userlId are separate parameters forwarded in this order; type is passed to
        // the server rather than used to choose an endpoint.
        return service.selectEmployerToStore(type, pageNum, pageSize, userId, userlId);
    }


    /**
     * 查看评价接口
     */
    public Observable<BaseModel<List<EvaluateModel>>> selectEvaluate(int pageNum, int pageSize, int type, String userId) {
        // Note the selector here is 0 for the practitioner side, while
        // selectEmployerOrPractitionerList uses 1 for the employer side; any nonzero type reads
        // employer evaluations.
        return type == 0 ? service.selectPractitioneByPositionId(pageNum, pageSize, userId) : service.selectEmployerByEvaluatedId(pageNum, pageSize, userId);
    }

    public Observable<BaseModel<List<HWExperienceModel>>> selectExperienceList(int type, int pageNum, int pageSize, String userId) {
        // Same 1/2/3 code as deletedExperience and insertOrUpdateExperience, applied to list
        // reads. Any other type, e.g. 0, emits an empty BaseModel whose list field is left at its
        // default.
        return type == 1 ? service.selectIntentionByUserId(pageNum, pageSize, userId) : type == 2 ? service.selectExceptionByUserId(pageNum, pageSize, userId) : type == 3 ? service.selectTrainingByUserIdList(pageNum, pageSize, userId) : Observable.just(new BaseModel<List<HWExperienceModel>>());
    }


    /**
     * 面试请求操作接口
     * 待入住操作接口
     * 面试投递里不可操作接口
     */
    public Observable<BaseModel<JsonObject>> updateInterviewStatus(String deliverId, String inviteId, int type) {
        Observable<BaseModel<JsonObject>> observable = null;
        switch (type) {
            //接受面试
            case 1:
            //拒绝面试
            case 2:
                // Cases 1 and 2 share this call, and the selector itself is sent as the new
                // status. Accepting therefore sends 1 and rejecting sends 2, so these two values
                // must stay in step with the server's codes.
                observable = service.updateInviteStatusByInviteId(inviteId, type);
                break;
            //主动离职
            case 3:
                observable = service.practitionerDimission(inviteId);
                break;
            case 4:
                // Cases 4, 7 and 8 are keyed by deliverId; cases 3, 5 and 6 by inviteId. A caller
                // only needs to fill the id its case reads.
                observable = service.updateDeliverPractitionerStatus(deliverId);
                break;
            case 5:
                observable = service.updateInviteStatusIrrespective(inviteId);
                break;
            case 6:
                observable = service.updateReceiveInvitationStatus(inviteId);
                break;
            case 7:
                observable = service.updateInviteListEliminate(deliverId);
                break;
            case 8:
                observable = service.updateInviteReceiveInvitation(deliverId);
                break;
            default:
                observable = Observable.just(new BaseModel<JsonObject>());
                break;
        }
        return observable;
    }

    /**
     * 待录用操作接口
     * 待入户操作接口
     */
    public Observable<BaseModel<JsonObject>> updateResumeStatus(String userId, String inviteId, int status, int type) {
        Observable<BaseModel<JsonObject>> observable = null;
        switch (type) {
            case 1:
                // Cases 1, 4 and 6 send status with userId, while cases 2, 3 and 5 send only
                // inviteId. For example, type 5 calls updateOneEmployersOfferStatu(inviteId) and
                // ignores status.
                observable = service.updateDeliverEmployerStatus(status, userId);
                break;
            case 2:
                observable = service.updateDimissionOperation(inviteId);
                break;
            case 3:
                observable = service.updateEmployersOfferWaitStatus(inviteId);
                break;
            case 4:
                observable = service.updateInviteEmployersOfferStatusByUserId(status, userId);
                break;
            case 5:
                observable = service.updateOneEmployersOfferStatu(inviteId);
                break;
            case 6:
                observable = service.updateWaitingInterviewRemove(status, userId);
                break;
            default:
                observable = Observable.just(new BaseModel<JsonObject>());
                break;
        }
        return observable;
    }


    /**
     * 照片上传
     */
    public Observable<BaseResponse<FileInfo>> uploadImage(File file) {
        // 表单类型
        MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");

        // The request body reads from the file itself, so the file must still exist and be
        // readable when the request is written after subscription.
        RequestBody requestBody = RequestBody.create(file, MEDIA_TYPE);

        // The server receives the part under the form field name filecontent. The file name is
        // percent-encoded first, so "my photo.jpg" is sent as "my%20photo.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "filecontent", Uri.encode(file.getName()), requestBody);

        // The upload goes through UserApi, not HouseApiService, and replies with a BaseResponse
        // wrapping FileInfo.
        return mManager.createRetrofitService(UserApi.class)
                .fileUpload(body);
    }


    @Deprecated
    public Observable<BaseModel<JsonObject>> matchingConfinement(String identification, String gainId) {
        // Still forwards to the house service with both ids unchanged.
        return service.matchingConfinement(identification, gainId);
    }

    public Observable<BaseResponse<MyScoreBean>> requestScoreInfo() {
        // Takes no user id; the score service is asked for by interface each call rather than
        // stored in a field.
        return mManager.createRetrofitService(ScoreApiService.class)
                .getScoreInfo();
    }

    /**
     * 常用用语接口
     */
    @Deprecated
    public Observable<BaseResponse<CommonwordsData>> getCommonWords(RequestBody body) {
        // Goes through AppApiService with the caller's body unchanged.
        return mManager.createRetrofitService(AppApiService.class)
                .getCommonWords(body);
    }

    public Observable<BaseModel<List<PayListModel>>> selectPayList(int pageNum, int userType, int type, String salaryLaborWages) {
        // Unlike the other paged calls here, no pageSize is sent; only pageNum and the filters go
        // to the server.
        return service.selectPayList(pageNum, userType, type, salaryLaborWages);
    }

    public Context getContext() {
        // Delegated to the manager so the repository keeps no Context reference of its own.
        return mManager.getContext();
    }
}
