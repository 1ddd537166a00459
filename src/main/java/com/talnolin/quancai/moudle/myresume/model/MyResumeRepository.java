/*
 * Wraps the resume endpoints behind the job-seeker resume screens. Each method either forwards a
 * caller-built RequestBody or assembles one from ids or beans, then returns the Observable from a
 * service interface obtained through the inherited manager. Beans are serialized with the
 * inherited gson instance, while id lookups are built key by key as small JsonObjects.
 * resumeExperienceUpdateAndInsert routes four experience kinds by an integer code to their update
 * endpoints, and jobUpdateAndInsert briefly clears display fields on the bean it is given. No
 * state is kept between calls.
 */
package com.talnolin.quancai.moudle.myresume.model;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.PositionApiService;
import com.talnolin.quancai.app.network.api.service.ResumeApi;
import com.talnolin.quancai.app.network.api.service.ScoreApiService;
import com.talnolin.quancai.app.network.api.service.TalentApi;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.moudle.choose.model.CommonChooseRepository;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class MyResumeRepository extends CommonChooseRepository {

    public MyResumeRepository(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing to release, since no subscriptions or resources are held by this class.
     */
    @Override
    public void onDestroy() {

    }

    public Observable<BaseModel<JsonElement>> adjustJobIntention(String userId, String vitaeId, JsonElement jobInfo){
        JsonObject object = new JsonObject();
        object.addProperty("userid",userId);
        object.addProperty("vitaeid",vitaeId);
        object.add("jobIntensions",jobInfo);
        // This uses the (content, type) argument order of RequestBody.create, unlike most calls
        // here, but produces the same JSON body. jobInfo is added as a nested value under
        // "jobIntensions", not as a string. vitaeId is sent under "vitaeid".
        RequestBody body = RequestBody.create(object.toString(),MediaType.parse("application/json"));
        return mManager.createRetrofitService(ResumeApi.class).adjustJobIntention(body);
    }


    /**
     * The caller's body is passed through unchanged, so the caller alone decides its JSON shape;
     * the same holds for every method below that takes a RequestBody.
     */
    public Observable<BaseModel<JsonElement>>  deleteJobIntension(@Body RequestBody changesubscribe){
        return mManager.createRetrofitService(ResumeApi.class).deleteJobIntension(changesubscribe);
    }

    public Observable<BaseResponse<TalentTestResponse>> getDetailReportUrl(RequestBody body){
        return mManager.createRetrofitService(TalentApi.class).getDetailReportUrl(body);
    }

    /**
    * @description 我的简历首页接口
    * @params [body]
    * @return io.reactivex.Observable<com.talnolin.quancai.app.network.BaseResponse<com.talnolin.quancai.moudle.myresume.bean.MyResumeBean>>
    */
    public Observable<BaseResponse<MyResumeBean>> getDetail(RequestBody body) {
        // A null body selects the parameterless getDetail endpoint variant, while any non-null
        // body is forwarded as-is.
        if(body!=null){
            return mManager.createRetrofitService(ResumeApi.class).getDetail(body);
        }
        return mManager.createRetrofitService(ResumeApi.class).getDetail();
    }

    //工作经验模块请求

    /**
    * @description 工作经验详情请求
    * @params [id]
    * @return io.reactivex.Observable<com.talnolin.quancai.app.network.BaseResponse<com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean>>
    */
    public Observable<BaseResponse<WorkExperienceBean>> getWorkDetail(String id) {
        JsonObject object = new JsonObject();
        // The id is sent under experid; the other detail lookups below follow the same one-key
        // pattern with their own key (projectid, trainid, educationid, vitaeid, intensionid).
        object.addProperty("experid",id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(ResumeApi.class).getWorkDetail(body);
    }


    //更新工作经验请求
    @Deprecated
    public Observable<BaseResponse<Map<String,String>>> workUpdateAndInsert(WorkExperienceBean workExperienceBean) {
        // The whole bean is serialized with the inherited gson instance;
        // resumeExperienceUpdateAndInsert with type 0 reaches the same endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(workExperienceBean));
        return mManager.createRetrofitService(ResumeApi.class).workUpdateAndInsert(body);
    }



    //项目经验模块接口请求


    public Observable<BaseResponse<ProjectExperienceBean>> getProjectDetail(String projectid) {
        JsonObject object = new JsonObject();
        object.addProperty("projectid",projectid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(ResumeApi.class).getProjectDetail(body);
    }

    @Deprecated
    public Observable<BaseResponse<Map<String,String>>> projectUpdateAndInsert(ProjectExperienceBean experienceBean) {
        // resumeExperienceUpdateAndInsert with type 1 posts to this same endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(experienceBean));
        return mManager.createRetrofitService(ResumeApi.class).projectUpdateAndInsert(body);
    }



    //培训经验模块接口请求


    public Observable<BaseResponse<TrainingExperienceBean>> getTrainDetail(String trainid) {
        JsonObject object = new JsonObject();
        object.addProperty("trainid",trainid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(ResumeApi.class).getTrainDetail(body);
    }

    @Deprecated
    public Observable<BaseResponse<Map<String,String>>> trainUpdateAndInsert(TrainingExperienceBean trainingExperienceBean) {
        // resumeExperienceUpdateAndInsert with type 3 posts to this same endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(trainingExperienceBean));
        return mManager.createRetrofitService(ResumeApi.class).trainUpdateAndInsert(body);
    }






    //教育经验模块接口请求


    public Observable<BaseResponse<EducationalExperienceBean>> getEducationDetail(String educationid) {
        JsonObject object = new JsonObject();
        object.addProperty("educationid",educationid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(ResumeApi.class).getEducationDetail(body);
    }
    @Deprecated
    public Observable<BaseResponse<Map<String,String>>> educationUpdateAndInsert(EducationalExperienceBean educationalExperienceBean) {
        // resumeExperienceUpdateAndInsert with type 2 posts to this same endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(educationalExperienceBean));
        return mManager.createRetrofitService(ResumeApi.class).educationUpdateAndInsert(body);
    }


    //意向职位接口请求


    public Observable<BaseResponse<VitaeInfoBean>> getInfoDetail(String vitaeid) {
        JsonObject object = new JsonObject();
        object.addProperty("vitaeid",vitaeid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(ResumeApi.class).getInfoDetail(body);
    }

    public Observable<BaseResponse<IntensionInfoBean>> getJobDetail(String intensionid) {
        JsonObject object = new JsonObject();
        object.addProperty("intensionid",intensionid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(ResumeApi.class).getJobDetail(body);
    }

    public Observable<BaseResponse<Map<String,String>>> infoUpdateAndInsert(VitaeInfoBean vitaeInfoBean) {
        // Unlike jobUpdateAndInsert, the bean is serialized as it stands, with every field it
        // holds.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(vitaeInfoBean));
        return mManager.createRetrofitService(ResumeApi.class).infoUpdateAndInsert(body);
    }

    public Observable<BaseResponse<Map<String,String>>> jobUpdateAndInsert(IntensionInfoBean intensionInfoBean) {
        // The five display-name values are saved first so they can be put back once the body text
        // exists.
        String functionname = intensionInfoBean.getFunctionname();
        String industryname = intensionInfoBean.getIndustryname();
        String talenttypeName = intensionInfoBean.getTalenttypeName();
        String paymoneyName = intensionInfoBean.getPaymoneyName();
        String paytypeName = intensionInfoBean.getPaytypeName();
        // Clearing these before toJson keeps their text out of the request body.
        intensionInfoBean.setFunctionname(null);
        intensionInfoBean.setIndustryname(null);
        intensionInfoBean.setTalenttypeName(null);
        intensionInfoBean.setPaymoneyName(null);
        intensionInfoBean.setPaytypeName(null);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(intensionInfoBean));
        // Restores the saved values so the caller's bean reads the same afterwards; the body was
        // already serialized, so restoring cannot change what gets sent.
        intensionInfoBean.setFunctionname(functionname);
        intensionInfoBean.setIndustryname(industryname);
        intensionInfoBean.setTalenttypeName(talenttypeName);
        intensionInfoBean.setPaytypeName(paytypeName);
        intensionInfoBean.setPaymoneyName(paymoneyName);
        return mManager.createRetrofitService(ResumeApi.class).jobUpdateAndInsert(body);
    }


    //热门资更新请求

    public Observable<BaseModel<List<TrainBean>>> popularPositions() {
        return mManager.createRetrofitService(PositionApiService.class).popularPositions();
    }


    //简历经验类更新与新增


    public Observable<BaseResponse<Map<String,String>>> resumeExperienceUpdateAndInsert(int type, Object data) {
        // One service instance and one body serve whichever branch runs; the body is built even
        // when type matches no case.
        ResumeApi api = mManager.createRetrofitService(ResumeApi.class);
        RequestBody requestBody = RequestBody.create(gson.toJson(data), MediaType.parse("application/json"));
        // Fallback for any type outside 0 to 3: the Observable emits one freshly constructed
        // BaseResponse without contacting the server.
        Observable<BaseResponse<Map<String,String>>> observable = Observable.just(new BaseResponse());
        // Codes map to endpoints as 0 work, 1 project, 2 education, 3 train, e.g. type 2 posts the
        // data's JSON to educationUpdateAndInsert; data is not checked against type.
        switch (type){
            case 0:
                observable = api.workUpdateAndInsert(requestBody);
                break;
            case 1:
                observable = api.projectUpdateAndInsert(requestBody);
                break;
            case 2:
                observable = api.educationUpdateAndInsert(requestBody);
                break;
            case 3:
                observable = api.trainUpdateAndInsert(requestBody);
                break;
        }
        return observable;

    }

    //基础以外模块删除

    public Observable<BaseResponse<Map<String,String>>> resumeItemDelete(int type,String resumeId,String id) {
        JsonObject object = new JsonObject();
        // type is sent as a JSON string, e.g. 3 becomes "3", next to the resume id under vitaeid
        // and the item id under id.
        object.addProperty("type",Integer.toString(type));
        object.addProperty("vitaeid",resumeId);
        object.addProperty("id",id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mManager.createRetrofitService(ResumeApi.class).resumeItemDelete(body);
    }

    /**
     * @description 修改基础简历中内容
     * @params [resumeId, type, content]
     * @return com.talnolin.quancai.app.network.BaseResponse<java.util.Map<java.lang.String,java.lang.String>>
     */
    public Observable<BaseResponse<Map<String,String>>> resumeContentUpdate(String resumeId, String type, String content) {
        JsonObject object = new JsonObject();
        object.addProperty("vitaeid",resumeId);
        // The type argument goes under contenttype, and the service method called is
        // resumeChildUpdate.
        object.addProperty("contenttype",type);
        object.addProperty("content",content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        return mManager.createRetrofitService(ResumeApi.class).resumeChildUpdate(body);
    }


    public Observable<BaseResponse<JsonObject>> requestGetUrl(String url) {
        // The url is handed to the service as given; no body or parameters are added here.
        return mManager.createRetrofitService(ScoreApiService.class).requestGetUrl(url);
    }

    /**
     * @description 上传图片
     * @params [fileUri]
     * @return Observable<BaseResponse<FileInfo>>
     */
    public  Observable<BaseResponse<FileInfo>> uploadImage(File fileUri) {
        // The file's contents become the part body with media type multipart/form-data; OkHttp
        // reads the file when the request is written, not at this line.
        RequestBody requestBody = RequestBody.create(fileUri, MediaType.parse("multipart/form-data"));
        // The part is named filecontent and its filename is encoded by Uri.encode, e.g. my
        // photo.jpg becomes my%20photo.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("filecontent", Uri.encode(fileUri.getName()), requestBody);
        return mManager.createRetrofitService(UserApi.class).fileUpload(part);
    }

    /**
     * @description 获取投递英辞书test 数量
     * @params
     * @return
     */
    public Observable<BaseModel<TalentTestExperienceBean>> selectAsSessamount(@Body RequestBody changesubscribe) {
        return mManager.createRetrofitService(ResumeApi.class).selectAsSessamount(changesubscribe);
    }

    public Observable<BaseModel<JsonElement>>  insertOrUpdateJobIntension(@Body RequestBody changesubscribe) {
        return mManager.createRetrofitService(ResumeApi.class).insertOrUpdateJobIntension(changesubscribe);
    }

    public Observable<BaseModel<IntensionInfoBean>>  verifyActiveUserByUserId(@Body RequestBody changesubscribe) {
        return mManager.createRetrofitService(ResumeApi.class).verifyActiveUserByUserId(changesubscribe);
    }

    public Observable<BaseModel<List<IntensionInfoBean>>>  selectJobIntension(@Body RequestBody changesubscribe) {
        return mManager.createRetrofitService(ResumeApi.class).selectJobIntension(changesubscribe);
    }

    public Observable<BaseResponse<VitaeInfoBean>> selectVitaeBaseinfoByUserId(String userid) {
        JsonObject object = new JsonObject();
        // The key here is camel-case userId, unlike the lowercase userid used by
        // adjustJobIntention.
        object.addProperty("userId",userid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mManager.createRetrofitService(ResumeApi.class).selectVitaeBaseinfoByUserId(body);
    }

    public Observable<BaseModel<JsonElement>>  wheTherShow(@Body RequestBody changesubscribe) {
        return mManager.createRetrofitService(ResumeApi.class).wheTherShow(changesubscribe);
    }
}
