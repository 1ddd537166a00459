/*
 * Presenter behind the interview-operation screen that sends hiring, entry, resignation,
 * re-examination and withdrawal actions through InterviewRepository and reports the outcome back
 * to InterviewOperationActivity. Each request method builds its payload in one of three ways (a
 * Gson JsonObject wrapped as a JSON RequestBody, a bean serialized with fastjson, or a bean handed
 * to the repository as is), composes it with RxSchedulers.applySchedulers(this) and subscribes an
 * observer that shows toasts, hides the loading indicator or calls the activity's success hooks.
 * Two flows chain requests: a hire result of type "1" passes an admission-count check before it is
 * submitted, and a confirmed quit sends two requests in sequence. The private helpers act on the
 * activity field, while some public methods report to a callback argument instead.
 */
package com.talnolin.quancai.moudle.talent.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.talent.activity.InterviewOperationActivity;
import com.talnolin.quancai.moudle.talent.bean.ApplicantInterviewInvitationRequest;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewSubmitResultRequestBean;
import com.talnolin.quancai.moudle.talent.model.InterviewRepository;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class InterviewPresenter extends BasePresenter<InterviewRepository> {
    /**
     * Screen that the private helpers toast to, hide loading on and notify of success; each helper
     * checks it for null before use.
     */
    private InterviewOperationActivity activity;

    public InterviewPresenter(InterviewOperationActivity activity) {
        // The repository is created through the app component's repository manager and passed to
        // the base presenter; every request below reaches it as mModel.
        super(ArtUtils.obtainAppComponentFromContext(activity).repositoryManager().createRepository(InterviewRepository.class));
        this.activity = activity;
    }

    /**
     * Drops unread-message records for the given user, relation and message type; only success is
     * overridden here, and it posts an event with no payload object.
     */
    public void deletedNoReadMessage(String userID, String operation, String relateID, int msgType) {
        mModel.deletedNoReadMessage(userID, operation, relateID, msgType).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                        // Posted under the "tag_interview" tag, so only subscribers registered for
                        // that tag receive it.
                        EventBus.getDefault().post("更新消息数量","tag_interview");

                    }
                });
    }

    /**
     * Fetches a post's details by ID and hands the data to the callback argument, while failures
     * go to the activity field through showToast and dismissLoading.
     */
    public void requestStationInfo(InterviewOperationActivity callback, String stationID) {
        mModel.getStationInfo(stationID)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<PostDetailInfoBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PostDetailInfoBean> responce) {
                        // Logs the returned data before passing it on, so the response is expected
                        // to carry data on success.
                        Timber.i(responce.getData().toString());
                        callback.SuccessPostDetailInfoBean(responce.getData());
                    }
                });
    }

    /**
     * Fetches company details for the given type string; success reports to the callback argument
     * and failure to the activity field.
     */
    public void requestCompanyInfo(InterviewOperationActivity callback, String type) {
        mModel.getCompanyInfo(type)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<CompanyInfoBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<CompanyInfoBean> responce) {
                        responce.getData().toString();
                        callback.SuccessCompanyInfoBean(responce.getData());
                    }
                });
    }

    /**
     * 请求提交确认离职
     */
    public void requestEnsureQuit(String userId, String posid,
                                  String dimissionDate, String dimissionReason) {
        // First of two quit requests: it carries employee ID, off date and note, and userId is
        // held back for the follow-up request.
        JsonObject jsonRequestBody = new JsonObject();
        jsonRequestBody.addProperty("employeeid", posid);
        jsonRequestBody.addProperty("offdate", dimissionDate);
        jsonRequestBody.addProperty("note", dimissionReason);

        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonRequestBody.toString());
        mModel.requestEnsureQuit(requestBody).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The final quit submission is sent only after this first request
                        // succeeds, and it adds userid to the same three fields.
                        submitEnsureQuitRequest(userId, posid, dimissionDate, dimissionReason);
                    }
                });
    }

    /**
     * 请求提交日结工资离职
     */
    public void requestDailyWageDimissionCommit(String companyid, String posid,
                                                String positionid, String dimissionDate, String dimissionReason) {
        // One request with five fields; posid travels as employeeid, and a success triggers the
        // activity's OperateSuccess hook.
        JsonObject jsonRequestBody = new JsonObject();
        jsonRequestBody.addProperty("companyid", companyid);
        jsonRequestBody.addProperty("employeeid", posid);
        jsonRequestBody.addProperty("positionid", positionid);
        jsonRequestBody.addProperty("offdate", dimissionDate);
        jsonRequestBody.addProperty("note", dimissionReason);

        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonRequestBody.toString());
        mModel.requestDailyWageDimissionCommit(requestBody).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleOperateSuccess();
                    }
                });
    }

    /**
     * 请求提交已到职结果
     */
    public void requestSubmitEntryResult(UnInterviewSubmitResultRequestBean bean) {
        // The bean goes to the repository unserialized; loading is hidden in onComplete, which
        // follows onSuccess.
        mModel.requestSubmitEntryResult(bean).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleOperateSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 请求提交录用结果
     */
    public void requestSubmitResult(UnInterviewSubmitResultRequestBean bean, String companyid) {
        // With no interview ID selected, the user gets a toast and nothing is sent.
        if (bean.getInterviewid() == null) {
            Toast.makeText(activity, "请选择需要被操作人员", Toast.LENGTH_LONG).show();
            return;
        }

        // Type "1" is routed through the admission-count check first, with companyid passed in the
        // positionid argument; that check calls requestSubmitResult(bean) only if it passes.
        if (bean.getType().equals("1")) {
            requestCheckAdmissionNum(bean,companyid,activity);
            return;
        }

        // Any other type is submitted at once with no count check.
        requestSubmitResult(bean);
    }

    /**
     * 请求提交录用结果
     */
    public void requestSubmitResult(UnInterviewSubmitResultRequestBean bean) {

        // A null bean returns quietly, with no toast and no change to the loading indicator.
        if (bean == null) {
            return;
        }

        // The whole bean is serialized with fastjson, so its getters decide the JSON field names.
        RequestBody body = RequestBody.create(JSON.toJSONString(bean), MediaType.parse("application/json"));

        mModel.requestSubmitResult(body).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleOperateSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 提交申请人录用结果
     */
    public void updateApplicantResult(final InterviewOperationActivity callback, int type,
                                      String jobId, String hruserid, String[] inteviewIds,
                                      String[] resumeIds, String interviewdate, String note) {
        // Nothing to send without interview IDs, so the loading indicator that the caller showed
        // is hidden here.
        if (inteviewIds == null || inteviewIds.length == 0) {
            callback.hideLoading();
            return;
        }

        ApplicantInterviewInvitationRequest bodyBean = new ApplicantInterviewInvitationRequest();

        try {
            bodyBean.setHruserid(hruserid);
            bodyBean.setType(Integer.toString(type));
            bodyBean.setInterviewdate(interviewdate);
            // Status is fixed at "1" for every request built here, while type is the caller's int
            // turned to text.
            bodyBean.setStatus("1");
            bodyBean.setNote(note);
            List<ApplicantInterviewInvitationRequest.DataBean> data = new ArrayList<>();
            // One list entry per interview ID, and each entry gets the same jobId; resumeIds are
            // matched by index. With two interview IDs and one resume ID, index 1 throws, the
            // catch logs it, setList is never reached, and the request is still sent without a
            // list.
            for (int index = 0; index < inteviewIds.length; index++) {
                ApplicantInterviewInvitationRequest.DataBean dataBean = new ApplicantInterviewInvitationRequest.DataBean();
                dataBean.setPositionid(jobId);
                // The interview ID fills the vitaeid field of each entry.
                dataBean.setVitaeid(inteviewIds[index]);
                if (resumeIds != null) {
                    dataBean.setResumeid(resumeIds[index]);
                }
                data.add(dataBean);
            }
            bodyBean.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when the try block above failed, so a partially filled bean can be sent.
        mModel.updateApplicantResult(bodyBean).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        callback.hideLoading();
                        // The toast uses the callback activity, not the activity field.
                        Toast.makeText(callback, msg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.hideLoading();
                        // Posted under "TAG_UPDATE_ALL_SELECT" before the success hooks run, so
                        // screens listening on that tag see it first.
                        EventBus.getDefault().post("更新全选文案", "TAG_UPDATE_ALL_SELECT");
                        callback.OperateSuccess();
                        callback.SuccessData(baseResponse);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // hideLoading also runs here after onSuccess has already called it, so the
                        // activity must accept repeated calls.
                        callback.hideLoading();
                    }
                });
    }

    /**
     * 申请人更新复检时间
     */
    public void updateReexamineTime(
            final InterviewOperationActivity callback,
            UnInterviewSubmitResultRequestBean bean) {
        // Unlike most methods here, this one shows the loading indicator itself and hides it in
        // both callbacks.
        callback.showLoading();
        mModel.updateReexamineTime(bean).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        callback.showMessage(msg);
                        callback.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.hideLoading();
                        callback.updateSuccess();
                    }
                });
    }

    /**
     * 求职者放弃入职或离职
     */
    public void submitBreakOrWithdraw(final InterviewOperationActivity callback,
                                      UnInterviewSubmitResultRequestBean data) {
        // Shows loading itself; a failure shows the message through the callback and a success
        // calls OperateSuccess.
        callback.showLoading();

        // subscribeOn(Schedulers.io()) is set before the shared scheduler transformer is composed
        // in.
        mModel.submitBreakOrWithdraw(data).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        callback.hideLoading();
                        callback.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.hideLoading();
                        callback.OperateSuccess();
                    }
                });

    }

    /**
     * One-step quit submission with employee ID, off date and note; unlike requestEnsureQuit it
     * makes no preliminary request and sends no userid.
     */
    public void requestExpireQuit(String employeeId,String offDate, String note){
        JsonObject jsonRequestBody = new JsonObject();
        jsonRequestBody.addProperty("employeeid", employeeId);
        jsonRequestBody.addProperty("offdate", offDate);
        jsonRequestBody.addProperty("note", note);

        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonRequestBody.toString());
        mModel.requestExpireQuitSubmit(requestBody).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleOperateSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }


    /**
     * Asks whether the position can take another admission before the hire result is sent; a plain
     * Observer is used so the response code can be checked directly.
     */
    public void requestCheckAdmissionNum(UnInterviewSubmitResultRequestBean bean, String positionid ,Activity context){
        JsonObject jsonRequestBody = new JsonObject();
        jsonRequestBody.addProperty("positionid", positionid);

        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonRequestBody.toString());
        mModel.requestEnsureCheckNum(requestBody).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // Any response other than the rejection code, including a null code, goes on
                    // to submit the hire result; the loading indicator stays up for that
                    // submission, which hides it when it completes.
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // code 141: admission count check rejected the submission
                        if("141".equals(baseResponse.getCode())){
                            // The toast uses the context argument, and loading is hidden because
                            // no submission follows.
                            Toast.makeText(context,baseResponse.getMessage(),Toast.LENGTH_LONG).show();
                            dismissLoading();
                            return;
                        }
                        requestSubmitResult(bean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error hides loading and shows no message, and the result is
                        // not submitted.
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * Shared failure and completion handling for requests that do not take a callback argument.
     */
    private void dismissLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    /**
     * Calls the activity's success hook after a submission has gone through.
     */
    private void handleOperateSuccess() {
        if (activity != null) {
            activity.OperateSuccess();
        }
    }

    private void showToast(String msg) {
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Second step of the confirmed-quit flow, called only from requestEnsureQuit's success path;
     * it repeats that request's fields plus userid.
     */
    private void submitEnsureQuitRequest(String userId, String posid,
                                         String dimissionDate, String dimissionReason) {
        JsonObject jsonRequestBody = new JsonObject();
        jsonRequestBody.addProperty("userid", userId);
        jsonRequestBody.addProperty("employeeid", posid);
        jsonRequestBody.addProperty("offdate", dimissionDate);
        jsonRequestBody.addProperty("note", dimissionReason);

        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonRequestBody.toString());
        mModel.requestEnsureQuitSubmit(requestBody).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleOperateSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden only once this final request completes; on failure
                        // this observer shows a toast.
                        dismissLoading();
                    }
                });
    }
}
