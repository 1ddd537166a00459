/*
 * Declares the remote endpoints of the housekeeping service as a Retrofit interface: each method
 * maps to one HTTP call and returns an RxJava Observable of the response wrapped in BaseModel.
 * Nothing runs until a caller subscribes. Retrofit then builds the request from the annotations,
 * sending lookups and status changes as GET query parameters and larger records as a POST body the
 * caller builds. The methods share no state, so this layer accepts any order of calls, and every
 * request carries the same Domain-Name: House header. Responses typed as JsonObject are left for
 * the caller to take apart; the others arrive as the listed bean types.
 */
package com.talnolin.quancai.app.network.api.service;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.model.ItemModel;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime from these annotations. Every path starts with
 * a slash, so it replaces any path part of the base URL and keeps only its scheme, host and port.
 * Each returned Observable is cold: every subscription sends a fresh request, so subscribing twice
 * to an insert issues two inserts.
 */
public interface HouseApiService {
    /**
     * Paging calls send pageNum and pageSize as plain ints, so both always appear in the URL. A
     * null userId, by contrast, is dropped from the query string by Retrofit rather than sent as
     * an empty value.
     */
    @GET("/house/intention/selectIntentionByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<HWExperienceModel>>> selectIntentionByUserId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);
    /**
     * The identifier travels in the query string of a GET even though the call is named for a
     * delete. The reply carries no typed payload, only the raw JsonObject inside BaseModel.
     */
    @GET("/house/intention/deleteIntention")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> deleteIntention(@Query("intentionId") String intentionId);
    /**
     * POST bodies are passed through as the caller's own RequestBody, so the caller decides the
     * content type and encoding; Retrofit applies no converter to them.
     */
    @Headers({"Domain-Name: House"})
    @POST("/house/intention/insertIntention")
    Observable<BaseModel<com.google.gson.JsonObject>> insertIntention(@Body RequestBody body);
    @Headers({"Domain-Name: House"})
    @POST("/house/intention/updateIntention")
    Observable<BaseModel<com.google.gson.JsonObject>> updateIntention(@Body RequestBody body);

    /**
     * The intention, experience and training lists all decode into HWExperienceModel, so a field
     * change in that bean affects how each of the three lists is parsed.
     */
    @GET("/house/experience/selectExceptionByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<HWExperienceModel>>> selectExceptionByUserId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);
    @Headers({"Domain-Name: House"})
    @POST("/house/experience/insertExperience")
    Observable<BaseModel<com.google.gson.JsonObject>> insertExperience(@Body RequestBody body);
    @GET("/house/experience/deleteExperience")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> deleteExperience(@Query("experienceId") String experienceId);
    @Headers({"Domain-Name: House"})
    @POST("/house/experience/updateExperience")
    Observable<BaseModel<com.google.gson.JsonObject>> updateExperience(@Body RequestBody body);
    @GET("/house/training/selectTrainingByUserIdList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<HWExperienceModel>>> selectTrainingByUserIdList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);
    /**
     * The query key sent is trainingId. The Java parameter name never reaches the request, so only
     * the key in the annotation has to match the server.
     */
    @GET("/house/training/deleteTrainingByTrainingId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> deleteTrainingByTrainingId(@Query("trainingId") String userId);
    @Headers({"Domain-Name: House"})
    @POST("/house/training/insertTraining")
    Observable<BaseModel<com.google.gson.JsonObject>> insertTraining(@Body RequestBody body);
    @Headers({"Domain-Name: House"})
    @POST("/house/training/updateTraining")
    Observable<BaseModel<com.google.gson.JsonObject>> updateTraining(@Body RequestBody body);

    /**
     * Returns a single CertificaBean rather than a list, so no paging parameters are sent.
     */
    @GET("/house/certifica/selectCertificationByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<CertificaBean>> selectCertificationByUserId(@Query("userId") String userId);
    @Headers({"Domain-Name: House"})
    @POST("/house/certifica/insertCertifica")
    Observable<BaseModel<com.google.gson.JsonObject>> insertCertifica(@Body RequestBody body);
    @Headers({"Domain-Name: House"})
    @POST("/house/certifica/immediatelyTo")
    Observable<BaseModel<com.google.gson.JsonObject>> immediatelyTo(@Body RequestBody body);

    /**
     * Marked deprecated so the compiler warns any remaining caller. The request itself is still
     * built and sent normally when subscribed.
     */
    @Deprecated
    @GET("/house/employer/matchingConfinement")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> matchingConfinement(@Query("confinementName") String confinementName , @Query("identification") String identification);
    @Headers({"Domain-Name: House"})
    @POST("/house/employer/insertEmployer")
    Observable<BaseModel<com.google.gson.JsonObject>> insertEmployer(@Body RequestBody body);

    @GET("/house/store/selectStoreByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<StoreBean>> selectStoreByUserId(@Query("userId") String userId);
    @Headers({"Domain-Name: House"})
    @POST("/house/basicinfo/personalDetails")
    Observable<BaseModel<com.google.gson.JsonObject>> personalDetails(@Body RequestBody body);
    @Headers({"Domain-Name: House"})
    @POST("/house/store/insertStore")
    Observable<BaseModel<com.google.gson.JsonObject>> insertStore(@Body RequestBody body);

    /**
     * Reads decode into HWBasicInfoModel, while the matching update posts a body the caller builds
     * and gets back only an untyped JsonObject. Any refreshed state must therefore be read from
     * that JsonObject or fetched again through userInfoDetail.
     */
    @GET("/house/certifica/userInfoDetail")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<HWBasicInfoModel>> userInfoDetail(@Query("userId") String userId);
    @Headers({"Domain-Name: House"})
    @POST("/house/certifica/userInfoUpdate")
    Observable<BaseModel<com.google.gson.JsonObject>> userInfoUpdate(@Body RequestBody body);

    /**
     * The value goes out under the key identification, whatever the Java parameter is called; the
     * result is one ClubListModel, not a page.
     */
    @GET("/house/position/selectConfinementByIdentification")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<ClubListModel>> selectConfinementByIdentification(@Query("identification") String confinementName);
    @GET("/house/position/selectPositionByPositionId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<HWPostListModel>> selectPositionByPositionId(@Query("positionId") String positionId);
    /**
     * The int type is always sent. Because pageNum, pageSize and type are all primitives, only a
     * null userId can drop a parameter from this request.
     */
    @GET("/house/employer/selectPayList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<PayListModel>>> selectPayList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("userId") String userId);
    @GET("/house/employer/updatePayStatusByPayId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updatePayStatusByPayId(@Query("empUserId") String empUserId, @Query("payId") String payId);
    /**
     * Sends the id under the key inviteId even though the Java parameter is named payId; the reply
     * is a single InterviewDetailsModel.
     */
    @GET("/house/employer/selectInviteVoByInviteId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<InterviewDetailsModel>> selectInviteVoByInviteId(@Query("inviteId") String payId);
    @GET("/house/employer/updateEmployersOfferWaitStatus")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateEmployersOfferWaitStatus(@Query("inviteId") String inviteId);
    /**
     * Unlike the invite-id updates around it, this call identifies its target only by
     * employerUserType and employerUserId; updateWaitingInterviewRemove below takes the same pair.
     */
    @GET("/house/employer/updateInviteEmployersOfferStatusByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateInviteEmployersOfferStatusByUserId(@Query("employerUserType") int employerUserType, @Query("employerUserId") String employerUserId);
    @GET("/house/employer/updateDimissionOperation")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateDimissionOperation(@Query("inviteId") String inviteId);
    @GET("/house/employer/updateOneEmployersOfferStatu")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateOneEmployersOfferStatu(@Query("inviteId") String inviteId);
    /**
     * Many list endpoints here return the raw JsonObject instead of a typed list, so the caller
     * reads the paging envelope and item fields itself. A renamed server field then breaks those
     * callers at runtime, not at compile time.
     */
    @GET("/house/employer/selectApplicantListByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectApplicantListByUserId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("userId") String userId);

    @GET("/house/employer/selectHouseKeepByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<HWTalentListModel>> selectHouseKeepByUserId(@Query("userId") String userId);
    /**
     * Talent search posts its criteria as a body and returns raw JSON, while
     * selectHouseKeepByUserId above fetches one profile as a typed HWTalentListModel.
     */
    @Headers({"Domain-Name: House"})
    @POST("/house/employer/selectHouseKeepTalents")
    Observable<BaseModel<com.google.gson.JsonObject>> selectHouseKeepTalents(@Body RequestBody body);
    /**
     * Declares its payload as a String, unlike the JsonObject used by the other writes;
     * sendContent below has the same return type.
     */
    @Headers({"Domain-Name: House"})
    @POST("/house/employer/insertInvite")
    Observable<BaseModel<String>> insertInvite(@Body RequestBody body);
    @GET("/house/employer/updateWaitingInterviewRemove")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateWaitingInterviewRemove(@Query("employerUserType") int employerUserType, @Query("employerUserId") String employerUserId);

    /**
     * Takes five query parameters, and the ints type and status are always sent. For example,
     * pageNum=1, pageSize=10, type=0, status=2 yield those four keys, plus userId when it is
     * non-null.
     */
    @GET("/house/employer/selectInviteFinished")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectInviteFinished(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("status") int status, @Query("userId") String userId);
    /**
     * appraisalType is a String, so passing null omits the key, and the request goes out with no
     * appraisalType parameter at all.
     */
    @GET("/house/regid/selectAppraisalRegidSoft")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<HWAppraisalModel>>> selectAppraisalRegidSoft(@Query("appraisalType") String appraisalType);

    @GET("/house/employer/selectInviteListByEmployerUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectInviteListByEmployerUserId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("employerUserId") String employerUserId);

    @GET("/house/employer/selectInviteWaitingInterview")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectInviteWaitingInterview(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("employerUserId") String employerUserId);
    /**
     * Takes two user ids sent under the exact keys userId and nextuserId. Either one that is null
     * is left out of the URL, while the three ints always stay.
     */
    @GET("/house/store/selectEmployerToStore")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<RewardListModel>>> selectEmployerToStore(@Query("pageNum") int pageNum , @Query("pageSize") int pageSize , @Query("type") int type, @Query("userId") String userId, @Query("nextuserId") String nextuserId );
    /**
     * Both store lists search by telnum with the same page arguments, and both answer with raw
     * JSON.
     */
    @GET("/house/store/selectEmployerVoList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectEmployerVoList(@Query("pageNum") int pageNum , @Query("pageSize") int pageSize , @Query("telnum") String telnum);
    @GET("/house/store/selectPractitionerList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectPractitionerList(@Query("pageNum") int pageNum , @Query("pageSize") int pageSize , @Query("telnum") String telnum);
    @Headers({"Domain-Name: House"})
    @POST("/house/position/insertPosition")
    Observable<BaseModel<com.google.gson.JsonObject>> insertPosition(@Body RequestBody body);
    @Headers({"Domain-Name: House"})
    @POST("/house/position/updatePositionByPositionId")
    Observable<BaseModel<com.google.gson.JsonObject>> updatePositionByPositionId(@Body RequestBody body);

    /**
     * Posts the same body type as updatePositionByPositionId to a second path. The two requests
     * differ only in path, so the method a caller picks decides which server handler runs.
     */
    @Headers({"Domain-Name: House"})
    @POST("/house/position/updatePositionByPositionId2")
    Observable<BaseModel<com.google.gson.JsonObject>> updatePositionByPositionId2(@Body RequestBody body);
    /**
     * Six parameters, five of them ints that are always present; identityPublisher, positionStatus
     * and type are sent as numbers exactly as passed, with no checking on this side.
     */
    @GET("/house/position/selectPositionByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectPositionByUserId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("identityPublisher") int identityPublisher, @Query("positionStatus") int positionStatus, @Query("type") int type, @Query("userId") String userId);
    @GET("/house/position/selectConfinementList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectConfinementList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    @GET("/house/position/selectPositionByConfinementName")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectPositionByConfinementName(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("confinementId") String confinementId);
    /**
     * The delete, putaway and sold calls share one shape: userId and positionId as query keys on a
     * GET, differing only in the last path segment.
     */
    @GET("/house/position/updatePositionPositionDelete")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updatePositionPositionDelete(@Query("userId") String userId, @Query("positionId") String positionId);
    @GET("/house/position/updatePositionPositionPutaway")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updatePositionPositionPutaway(@Query("userId") String userId, @Query("positionId") String positionId);
    /**
     * Unlike the GET searches, position list filters go in a body the caller builds, so adding a
     * filter means changing that body, not this signature.
     */
    @Headers({"Domain-Name: House"})
    @POST("/house/position/selectPositionList")
    Observable<BaseModel<com.google.gson.JsonObject>> selectPositionList(@Body RequestBody body);
    @GET("/house/position/selectPractitioneByPositionId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<EvaluateModel>>> selectPractitioneByPositionId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("positionId") String positionId);
    @GET("/house/position/updatePositionPositionSold")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updatePositionPositionSold(@Query("userId") String userId, @Query("positionId") String positionId);
    @GET("/house/basicinfo/selectEmployerByEvaluatedId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<EvaluateModel>>> selectEmployerByEvaluatedId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("evaluatedId") String evaluatedId);
    /**
     * positionName is sent as a normally encoded query value, so Retrofit escapes spaces and
     * symbols in it; the encoded = true parameters further down work differently.
     */
    @GET("/house/position/insertDeliver")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> insertDeliver(@Query("userId") String userId, @Query("positionId") String positionId , @Query("positionName") String positionName);

    @GET("/house/practitioner/selectInviteListByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectInviteListByUserId(@Query("pageNum") int pageNum , @Query("pageSize") int pageSize , @Query("userId") String userId);
    @GET("/house/practitioner/updateInviteReceiveInvitation")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateInviteReceiveInvitation(@Query("userId") String userId);
    @GET("/house/practitioner/updateInviteListEliminate")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateInviteListEliminate(@Query("userId") String userId);
    @GET("/house/practitioner/updateReceiveInvitationStatus")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateReceiveInvitationStatus(@Query("inviteId") String inviteId);
    @GET("/house/practitioner/selectInterviewFinished")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectInterviewFinished(@Query("pageNum") int pageNum , @Query("pageSize") int pageSize , @Query("type") int type, @Query("userId") String userId);
    /**
     * inviteStatus is a bare int passed straight into the URL, and this method attaches no meaning
     * to its values.
     */
    @GET("/house/practitioner/updateInviteStatusByInviteId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateInviteStatusByInviteId(@Query("inviteId") String inviteId, @Query("inviteStatus") int inviteStatus);
    /**
     * The longest query signature: four string ids and an int status. A null id is dropped without
     * any error, so a missing id shows up only as a request without that key.
     */
    @GET("/house/employer/updateInviteStatusEnroll")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateInviteStatusEnroll(@Query("userId") String userId,
                                                               @Query("employerId") String employerId,
                                                               @Query("inviteId") String inviteId,
                                                               @Query("positionId") String positionId,
                                                               @Query("inviteStatus") int inviteStatus);
    @GET("/house/practitioner/updateInviteStatusIrrespective")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateInviteStatusIrrespective(@Query("inviteId") String inviteId);
    @GET("/house/practitioner/updateDeliverPractitionerStatus")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateDeliverPractitionerStatus(@Query("userId") String userId);

    @GET("/house/practitioner/practitionerDimission")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> practitionerDimission(@Query("inviteId") String inviteId);
    @Headers({"Domain-Name: House"})
    @POST("/house/practitioner/insertPractitione")
    Observable<BaseModel<com.google.gson.JsonObject>> insertPractitione(@Body RequestBody body);

    @GET("/house/basicinfo/selectResume")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<ResumeInfoModel>> selectResume(@Query("userId") String userId);
    @GET("/house/employer/updateDeliverEmployerStatus")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateDeliverEmployerStatus(@Query("identityPublisher") int identityPublisher, @Query("userId") String userId);

    /**
     * encoded = true tells Retrofit the value is already percent-encoded, so it is sent exactly as
     * given. The caller must encode the text first; otherwise an & in it, as in a&b, would end the
     * value at a and start a new parameter.
     */
    @GET("/house/basicinfo/updatepersonageHobbyEvaluate")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updatepersonageHobbyEvaluate(@Query("userId") String userId,@Query(value = "personageHobby" ,encoded = true) String content);
    /**
     * The same pre-encoding rule as in updatepersonageHobbyEvaluate applies to autognosisEvaluate.
     */
    @GET("/house/basicinfo/updateAutognosisEvaluate")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateAutognosisEvaluate(@Query("userId") String userId,@Query(value = "autognosisEvaluate" ,encoded = true) String content);

    @GET("/house/content/selectPositionByPositionStatus")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectPositionByPositionStatus(@Query("identityPublisher") int identityPublisher, @Query("userId") String userId);
    /**
     * Identifies the target by the pair groupId and senduserId, the same pair the paged content
     * list below uses.
     */
    @GET("/house/content/deleteContenMessage")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> deleteContenMessage(@Query("groupId") String groupId,@Query("senduserId") String senduserId);
    @GET("/house/content/selectGroupVoListByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<HWMsgListModel>>> selectGroupVoListByUserId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("identity") int identity, @Query("userId") String userId);
    @GET("/house/content/selectSysmessageByReceiverId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<HWMsgListModel>>> selectSysmessageByReceiverId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("identity") int identity, @Query("receiverId") String userId);
    /**
     * The value sent as groupId comes from the parameter named identity; the server sees only the
     * annotation key groupId.
     */
    @GET("/house/content/selectContentByGroupIdList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<HWMsgListModel>>> selectContentByGroupIdList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("groupId") String identity,@Query("senduserId") String senduserId);
    /**
     * Like insertInvite, declares its payload as a String rather than a JsonObject.
     */
    @Headers({"Domain-Name: House"})
    @POST("/house/content/sendContent")
    Observable<BaseModel<String>> sendContent(@Body RequestBody body);
    @GET("/house/content/updateSysmessageIsRead")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateSysmessageIsRead(@Query("receiverId") String receiverId);
    /**
     * The varargs array becomes one strList key per element. For example, communicationRead("u",
     * "a", "b") sends senduserId=u&strList=a&strList=b, and an empty array sends no strList at
     * all.
     */
    @GET("/house/content/communicationRead")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> communicationRead(@Query("senduserId") String senduserId,@Query("strList") String ... strId);

    @GET("/house/practitioner/selectAwaitInterview")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectAwaitInterview(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Query("userId") String userId);
    @GET("/house/practitioner/selectDeliverVoListByUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> selectDeliverVoListByUserId(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Query("userId") String userId);
    /**
     * from is an int varargs array, expanded to one from key per element just like strList above;
     * calling with no from values sends only recipientUserId.
     */
    @GET("/house/red/selectRedTypeList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<List<ItemModel>>> selectRedTypeList(@Query("recipientUserId") String recipientUserId ,@Query("from") int ... from);
    @GET("/house/red/selectRedPractitionerList")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<HWRedModel>> selectRedPractitionerList(@Query("recipientUserId") String recipientUserId);
    /**
     * The last path segment here is recipientUserId, the same word as the query key. The call
     * returns the same HWRedModel as selectRedPractitionerList.
     */
    @GET("/house/red/recipientUserId")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<HWRedModel>> recipientUserId(@Query("recipientUserId") String recipientUserId);
    /**
     * Has exactly the parameter shape of selectRedTypeList, so from values 1 and 2 produce
     * from=1&from=2 in both. This one answers with raw JSON instead of an ItemModel list.
     */
    @GET("/house/red/updateAmountByType")
    @Headers({"Domain-Name: House"})
    Observable<BaseModel<com.google.gson.JsonObject>> updateAmountByType(@Query("recipientUserId") String recipientUserId ,@Query("from") int ... from);

}
