/*
 * Presenter for the applicant and recruiting screens. Most public methods check their key
 * argument, then call a repository request off the main thread and come back on it. There they
 * hide loading and pass the data to the view, cast to ObjectResultView, with a caller-chosen int
 * result type and a refresh flag. Failures hide loading and usually show the error text. The
 * permission helpers report through the view cast to RequestView instead. The paged lists all
 * share one page counter. The view and permission helpers are cleared in onDestroy, so no method
 * should be called after it.
 */
package com.talnolin.quancai.moudle.talent.presenter;

import android.Manifest;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.PostTradeResponseBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.model.entity.TalentTradeResponseBean;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.bean.ApplicantInterviewInvitationRequest;
import com.talnolin.quancai.moudle.talent.bean.HasInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeLists;
import com.talnolin.quancai.moudle.talent.bean.ResumeTabsBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewSubmitResultRequestBean;
import com.talnolin.quancai.moudle.talent.model.ApplicantRepository;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * Requests go through mModel, the ApplicantRepository handed to the base presenter in the
 * constructor. Each callback reports back through the IView given at construction.
 */
public class ApplicantPresenter extends BasePresenter<ApplicantRepository> {

    /**
     * Cast to ObjectResultView or RequestView at the call sites. A view that lacks the interface a
     * method needs makes that method throw ClassCastException when its callback runs.
     */
    private IView view;
    /**
     * Only read by the two permission methods, which hand it to PermissionUtil.
     */
    private RxErrorHandler errorHandler;
    /**
     * Stays null when the two-argument constructor is used. It is only passed on to PermissionUtil
     * by reqAudioPermission and requestCallPhone.
     */
    private RxPermissions rxPermissions;
    /**
     * One page counter is shared by getApplicationList, getBreakInterviewOrWaitList,
     * getHasInterviewList, getPostList, getResumeList and requestRecommendList. A pull refresh
     * sets it to 1 and any other call adds 1 before the request, whatever the outcome. Example:
     * refresh sends page 1, then two load-more calls send 2 and 3. Loading more on another list
     * without a refresh carries on from this shared value.
     */
    private int pageNum = 1;

    public ApplicantPresenter(IView view, AppComponent appComponent) {
        // Delegates with no RxPermissions, so the rxPermissions field stays null.
        this(view, appComponent, null);
    }

    public ApplicantPresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions) {
        // The repository comes from the app component's repository manager and is handed to the
        // base presenter. The error handler is taken from the same component.
        super(appComponent.repositoryManager().createRepository(ApplicantRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    /**
     * Returns null for a null or empty list; otherwise the ids joined by ';' with no trailing
     * separator. Example: ["a","b","c"] gives "a;b;c" and ["a"] gives "a". A null element is
     * appended as the text "null" by StringBuilder.
     */
    private String joinPositionIds(List<String> positionids) {
        String joinedIds = null;
        if (positionids != null && positionids.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < positionids.size(); i++) {
                // Every element except the last gets a separator after it, which is what keeps the
                // trailing ';' off.
                if (i < positionids.size() - 1) {
                    builder.append(positionids.get(i)).append(";");
                } else {
                    builder.append(positionids.get(i));
                }
            }
            joinedIds = builder.toString();
            timber.log.Timber.tag(TAG).d("getPositionIds：%s", joinedIds);
        }
        return joinedIds;
    }

    /**
     * 评测权限校验查询
     *
     * @param resultType
     * @param personalId
     */
    public void assessAuthCheck(final int resultType, String personalId) {
        // With no id, loading is hidden and no request is made, so the view gets no getResult call
        // for this result type.
        if (TextUtils.isEmpty(personalId)) {
            view.hideLoading();
            return;
        }
        // The request is subscribed on the io scheduler and its disposable is registered with
        // addDispose. Callbacks are delivered on the Android main thread, so the view is only
        // touched there.
        mModel.assessAuthCheck(personalId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        // The base observer's failure handling runs first. Unlike most methods
                        // here, no error text is shown through the view.
                        super.onFailure(errorMsg, code);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<TalentTestResponse> response) {
                        view.hideLoading();
                        TalentTestResponse data = response.getData();
                        // Only the check result field is forwarded, with refresh always false.
                        // When data is null the view gets nothing.
                        if (data != null) {
                            ((ObjectResultView) view).getResult(data.getCheckresult(), resultType, false);
                        }
                    }
                });
    }

    /**
     * 校验岗位列表
     *
     * @param inviteList
     */
    public void checkPosition(List<ApplicantBean> inviteList) {
        // Dumps the whole invite list as JSON at error level before any processing.
        timber.log.Timber.tag("数据输出").e("checkPosition: %s", new Gson().toJson(inviteList));
        List<String> positionids = new ArrayList<>();
        // Collects one position id per applicant. A null list throws NullPointerException here,
        // while an empty list leads to no request.
        for (int i = 0; i < inviteList.size(); i++) {
            positionids.add(inviteList.get(i).getPositionid());
        }
        // Removes duplicate ids through a HashSet, which also drops the original order. Example:
        // ["p1","p2","p1"] becomes two ids in either order, joined as "p1;p2" or "p2;p1".
        HashSet<String> stringSet = new HashSet<>(positionids);
        positionids.clear();
        positionids.addAll(stringSet);
        if (positionids.size() > 0) {
            // Runs the count check with result type 1, passing the joined position ids in the
            // companyId parameter. The event is posted right after the request starts, without
            // waiting for its response.
            checkInterviewInvitationCount(1, joinPositionIds(positionids));
            EventBus.getDefault().post("更新全选文案", "TAG_UPDATE_ALL_SELECT");
        }
    }

    /**
     * 校验岗位列表
     *
     * @param resultType
     * @param companyId
     */
    public void checkInterviewInvitationCount(int resultType, String companyId) {
        // Callers may pass the ';'-joined position id string here, as checkPosition does. An empty
        // string stops before any request.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        mModel.checkInterviewInvitationCount(companyId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        // The base observer's failure handling is not called; the error text goes
                        // straight to the view.
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), resultType, false);
                    }
                });
    }

    /**
     * 应聘登记视频
     *
     * @param companyId
     * @param posName
     * @param hrName
     * @param pullRefresh
     */
    public void getApplicationList(String companyId, String posName, String hrName, boolean pullRefresh) {
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        // Moves the shared page counter before the request: refresh restarts at 1, otherwise the
        // next page.
        if (pullRefresh) {
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        // The page goes out as a decimal string, e.g. "1" for a refresh.
        mModel.getApplicationList(companyId, posName, hrName, Integer.toString(pageNum))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<List<ApplicantBean>>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ApplicantBean>> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), 0, pullRefresh);
                    }
                });
    }

    /**
     * 删除未读信息
     *
     * @param resultType
     * @param messageId
     * @param read
     */
    public void deletedNoReadMessage(final int resultType, String userId, String companyId, String messageId, int read) {
        // Unlike most methods there is no check on the ids. Scheduling comes from the shared
        // RxSchedulers transformer bound to this presenter. On failure, loading is hidden but no
        // message is shown.
        mModel.deletedNoReadMessage(userId, companyId, messageId, read).compose(RxSchedulers.applySchedulers(this)).subscribe(new RequestObserver<BaseResponse<?>>() {
            @Override
            public void onSuccess(BaseResponse<?> response) {
                view.hideLoading();
                ((ObjectResultView) view).getResult(response.getData(), resultType, false);
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                view.hideLoading();
            }
        });
    }

    /**
     * 查询应聘简历是否已读其他物理属性未填
     *
     * @param resultType
     * @param vitaeId
     */
    public void getEnsureCheckNum(int resultType, String vitaeId) {
        // An empty vitae id ends the call with loading hidden and no callback.
        if (TextUtils.isEmpty(vitaeId)) {
            view.hideLoading();
            return;
        }
        mModel.getEnsureCheckNum(vitaeId).compose(RxSchedulers.applySchedulers(this)).subscribe(new RequestObserver<BaseResponse<?>>() {
            @Override
            public void onSuccess(BaseResponse<?> response) {
                view.hideLoading();
                ((ObjectResultView) view).getResult(response.getData(), resultType, false);
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                view.hideLoading();
                view.showMessage(errorMsg);
            }
        });
    }

    /**
     * 批量修改应聘状态
     *
     * @param type
     * @param applyType
     * @param status
     * @param interviewDate
     * @param note
     * @param beans
     */
    public void updateApplicantResult(int type, String applyType, String hruserid, String status, String interviewDate, String note, ApplicantBean... beans) {
        // Only a null array stops here. Calling with no beans passes an empty array, so a request
        // with an empty list is still sent.
        if (beans == null) {
            view.hideLoading();
            return;
        }

        // Each applicant contributes only its position id, resume id and vitae id to the batch
        // request.
        List<ApplicantInterviewInvitationRequest.DataBean> dataBeans = new ArrayList<>();
        for (ApplicantBean bean :
                beans) {
            ApplicantInterviewInvitationRequest.DataBean dataBean = new ApplicantInterviewInvitationRequest.DataBean();
            dataBean.setPositionid(bean.getPositionid());
            dataBean.setResumeid(bean.getResumeid());
            dataBean.setVitaeid(bean.getVitaeid());
            dataBeans.add(dataBean);
        }
        ApplicantInterviewInvitationRequest invitation = new ApplicantInterviewInvitationRequest();
        invitation.setHruserid(hruserid);
        invitation.setList(dataBeans);
        invitation.setType(applyType);
        invitation.setStatus(status);
        // Interview date and note are sent only when status is the string "1"; for every other
        // status they are left unset.
        if ("1".equals(status)) {
            invitation.setInterviewdate(interviewDate);
            invitation.setNote(note);
        }
        mModel.updateApplicantResult(invitation)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), type, false);
                    }
                });
    }

    /**
     * 查询应聘简历按钮权限校验
     *
     * @param resumeId
     */
    public void getPreviewResumeInfo(int type, String resumeId, String userId) {
        if (TextUtils.isEmpty(resumeId)) {
            view.hideLoading();
            return;
        }
        // This variant of the scheduler transformer is also given the view.
        mModel.getPreviewResumeInfo(resumeId, userId).compose(RxSchedulers.applySchedulers(this, view)).subscribe(new RequestObserver<BaseResponse<ResumePreviewBean>>() {
            @Override
            public void onSuccess(BaseResponse<ResumePreviewBean> response) {
                view.hideLoading();
                ((ObjectResultView) view).getResult(response.getData(), type, false);
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                view.hideLoading();
                view.showMessage(errorMsg);
            }
        });
    }

    /**
     * 批量更新应聘简历已读、
     *
     * @param vitaeid
     */
    public void readApplicantResume(final String vitaeid) {
        // An empty vitae id ends the call with loading hidden and no request.
        if (TextUtils.isEmpty(vitaeid)) {
            view.hideLoading();
            return;
        }
        mModel.readApplicantResume(vitaeid).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        // The base observer's failure handling runs and no message is shown.
                        super.onFailure(errorMsg, code);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        // Success does not call getResult. Instead it broadcasts an EventBus event
                        // under its tag, so any subscriber to that tag learns the resume was
                        // marked read.
                        EventBus.getDefault().post("read", "READ_RESUME_SUCCESS_TAG");
                    }
                });
    }

    /**
     * 返回的岗位信息以及操作人员
     *
     * @param resultType
     * @param companyId
     * @param userName
     */
    public void getPositionAndOperator(int resultType, String companyId, String userName) {
        // No argument check here; companyId and userName go to the repository as given.
        mModel.getPositionAndOperator(companyId, userName).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<PositionOperatorBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PositionOperatorBean> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), resultType, false);
                    }
                });
    }

    /**
     * @param status
     * @param buySeatPayOrderId
     */
    public void updateShopApplicationPayStatus(int status, String buySeatPayOrderId) {
        // Only the order id is sent. status never reaches the server and is just echoed back as
        // the result type.
        if (TextUtils.isEmpty(buySeatPayOrderId)) {
            view.hideLoading();
            return;
        }
        mModel.updateShopApplicationPayStatus(buySeatPayOrderId).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), status, false);
                    }
                });
    }

    /**
     * @param status
     * @param positionName
     * @param hrName
     * @param pullRefresh
     */
    public void getBreakInterviewOrWaitList(final int status, int resultType, String companyId, String positionName, String hrName,
                                            boolean pullRefresh) {
        // An empty company id stops before the page counter is touched, so an early return leaves
        // paging unchanged.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        if (pullRefresh) {
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        // Builds the list query from the advanced page, the company id and both name filters. Each
        // name filter goes through ValidationUtils.isMatchName together with its label text.
        PostListRequestBean bean = new PostListRequestBean();
        bean.setPagenum(Integer.toString(pageNum));
        bean.setCompanyid(companyId);
        bean.setPositionname(ValidationUtils.isMatchName(positionName, "岗位"));
        bean.setHrusername(ValidationUtils.isMatchName(hrName, "发布人"));
        // resultType is handed to the repository to choose the query, while status is what the
        // view receives as the result type on success.
        mModel.getBreakInterviewOrWaitList(resultType, bean)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<UnInterviewResultBean>>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<UnInterviewResultBean>> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), status, pullRefresh);
                    }
                });
    }


    public void getHasInterviewList(final int status, int resultType, String companyId, String positionName, String hrName, boolean pullRefresh) {
        // Follows getBreakInterviewOrWaitList step for step, including the shared counter. The one
        // difference is that the response parses as a list of HasInterviewResultBean.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        if (pullRefresh) {
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        PostListRequestBean bean = new PostListRequestBean();
        bean.setPagenum(Integer.toString(pageNum));
        bean.setCompanyid(companyId);
        bean.setPositionname(ValidationUtils.isMatchName(positionName, "岗位"));
        bean.setHrusername(ValidationUtils.isMatchName(hrName, "发布人"));
        // resultType picks the repository query; status and pullRefresh are echoed to the view.
        mModel.getHasInterviewList(resultType, bean)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<List<HasInterviewResultBean>>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HasInterviewResultBean>> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), status, pullRefresh);
                    }
                });
    }

    /**
     * 个人已发布岗位列表
     *
     * @param resultType
     * @param userId
     * @param pullRefresh
     */
    public void getPostList(int resultType, final int type, String userId, String id, boolean pullRefresh) {
        // An empty user id stops before the page counter moves.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        if (pullRefresh) {
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        // The page goes out as an int here. The transformer variant used takes the view and a true
        // flag as well.
        mModel.getPostList(type, pageNum, userId, id).
                compose(RxSchedulers.applySchedulers(this, view, true)).
                subscribe(new RequestObserver<BaseResponse<List<PersonalPostedPositionBean>>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PersonalPostedPositionBean>> listBaseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(listBaseResponse.getData(), resultType, pullRefresh);
                    }
                });
    }

    /**
     * Wraps a raw response into one whose data is always the given list, with the original message
     * and code copied over. When the response succeeded and its data is a JSON array, the array is
     * parsed with fastjson into trade-count beans and handed with the list to SelectDataUtils. A
     * failed response, null data or non-array data skips parsing, but the list is still returned
     * as the data.
     */
    private static BaseResponse<Object> buildCountResponse(boolean isPost, List<FunctionBean.PositionBean> list, BaseResponse response) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setMessage(response.getMessage());
        baseResponse.setCode(response.getCode());
        if (response.isSuccess() && response.getData() != null) {
            // Assumes the response data is a Gson JsonElement; any other data type makes this cast
            // throw.
            JsonElement data = (JsonElement) response.getData();
            if (data.isJsonArray()) {
                // The Gson array is turned back into JSON text so fastjson can parse it.
                String jsonString = data.getAsJsonArray().toString();
                if (isPost) {
                    // Builds the runtime type List<PostTradeResponseBean>, so fastjson yields
                    // typed elements instead of generic JSON objects.
                    ParameterizedTypeImpl type = new ParameterizedTypeImpl(new Type[]{PostTradeResponseBean.class}, null,
                            List.class);

                    List<PostTradeResponseBean> positionTradeResult = JSON.parseObject(jsonString, type);
                    SelectDataUtils.getInstance().initPostTradeCount(list, positionTradeResult);
                } else {
                    // Same runtime list type, built for TalentTradeResponseBean when isPost is
                    // false.
                    ParameterizedTypeImpl type = new ParameterizedTypeImpl(new Type[]{TalentTradeResponseBean.class}, null,
                            List.class);

                    List<TalentTradeResponseBean> talentTradeResult = JSON.parseObject(jsonString, type);
                    SelectDataUtils.getInstance().initTalentCount(list, talentTradeResult);
                }

            }
        }
        // Set outside the success branch, so every outcome carries the caller's list as data.
        baseResponse.setData(list);

        return baseResponse;
    }

    /**
     * 岗位或者人才二阶查询
     *
     * @param positionBeans
     * @param isPost        true
     */
    public void getPostOrTalentPeopleType2(int resultType, boolean isPost, String talentType, final List<FunctionBean.PositionBean> positionBeans) {
        // A null or empty position list stops before any request, with loading hidden.
        if (positionBeans == null || positionBeans.size() == 0) {
            view.hideLoading();
            return;
        }
        // The map step sits after subscribeOn(io), so buildCountResponse and its JSON parsing run
        // off the caller's thread. Its output is what the observer below receives.
        mModel.getPostOrTalentPeopleType2(isPost, talentType).subscribeOn(Schedulers.io())
                .map(response -> buildCountResponse(isPost, positionBeans, response))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<Object>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(objectBaseResponse.getData(), resultType, false);
                    }
                });
    }

    /**
     * 获取简历库列表
     *
     * @param companyId
     * @param positionName
     * @param hrName
     * @param pullRefresh
     */
    public void getResumeList(String companyId, String positionName, String hrName, int type, boolean pullRefresh) {
        // There is no company id check here, so the counter always moves and the request is always
        // sent.
        if (pullRefresh) {
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        // Example body for a second page with type 3: companyid, pagenum 2 as a JSON number, type
        // "3" as a string, plus the two filtered names.
        JsonObject object = new JsonObject();
        object.addProperty("companyid", companyId);
        object.addProperty("pagenum", pageNum);
        object.addProperty("type", Integer.toString(type));
        object.addProperty("positionname", ValidationUtils.isMatchName(positionName, "岗位"));
        object.addProperty("hrusername", ValidationUtils.isMatchName(hrName, "发布人"));
        // Uses OkHttp's (String, MediaType) form of RequestBody.create to send the JSON text.
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        mModel.resumeTabsList(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<ResumeLists>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ResumeLists> baseResponse) {
                        view.hideLoading();
                        ResumeLists resumeLists = baseResponse.getData();
                        // Only the inner resume list is forwarded, with result type 0. A null
                        // wrapper produces no callback.
                        if (resumeLists != null) {
                            ((ObjectResultView) view).getResult(resumeLists.getResumeListVoList(), 0, pullRefresh);
                        }
                    }
                });
    }

    /**
     * 请求简历栏位列表各个栏位的实时数量
     *
     * @param companyId
     */
    public void getResumeTabsCount(final int resultType, String companyId) {
        // An empty company id ends the call with no request.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        // The body carries only the company id, e.g. {"companyid":"..."}.
        JsonObject object = new JsonObject();
        object.addProperty("companyid", companyId);

        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        mModel.getResumeTabsCount(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<ResumeTabsBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ResumeTabsBean> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), resultType, false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the fields are cleared. After this, any method or
        // callback that reaches view would throw NullPointerException.
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
    }


    /**
     * 提交邀约结果
     *
     * @param resultType
     * @param requestBean
     */
    public void operateSubmit(int resultType, int operateType, UnInterviewSubmitResultRequestBean requestBean) {
        // A null request bean stops here with loading hidden.
        if (requestBean == null) {
            view.hideLoading();
            return;
        }
        // operateType is handed to the repository along with the bean to pick the submit request;
        // resultType only labels the reply.
        mModel.operateSubmit(operateType, requestBean).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), resultType, false);
                    }
                });
    }

    public void requestTalentUpdate(int position, final String personalId, final String vitaeid, final int isCollect) {
        // Both ids are required; if either is empty, nothing is sent.
        if (TextUtils.isEmpty(personalId) || TextUtils.isEmpty(vitaeid)) {
            view.hideLoading();
            return;
        }
        // The requested state is the opposite of the current one. isCollect 0 sends type 1 and
        // shows the collect-success text; any other value sends type 0 and shows the cancel text.
        final int resultType = isCollect == 0 ? 1 : 0;
        JsonObject object = new JsonObject();
        object.addProperty("personalid", personalId);
        // The vitae id is sent under the key intensionid.
        object.addProperty("intensionid", vitaeid);
        object.addProperty("type", resultType);
        // Uses the (MediaType, String) form of RequestBody.create, the reverse argument order of
        // the other requests here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        mModel.talentUpdate(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        view.hideLoading();
                        view.showMessage(resultType == 0 ? "取消收藏成功" : "收藏成功");
                        ((ObjectResultView) view).getResult(resultType, position, false);

                    }
                });
    }

    /**
     * 查询发布者岗位已开通信息
     *
     * @param stationId
     */
    public void requestStationInfo(int type, String stationId) {
        // An empty station id stops here with loading hidden.
        if (TextUtils.isEmpty(stationId)) {
            view.hideLoading();
            return;
        }
        mModel.getStationInfo(stationId).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<PostDetailInfoBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PostDetailInfoBean> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), type, false);
                    }
                });
    }

    /**
     * 通知消息确认
     *
     * @param type
     * @param operator
     * @param remark1
     * @param senderId
     * @param sendto
     * @param category
     */
    public void sendMessageType(int type, String operator, String remark1, String senderId, String sendto, String category) {
        // Logs the five string arguments at info level. The int type is never sent and only labels
        // the reply.
        timber.log.Timber.tag(TAG)
                .i("sendMessageType-[\ntype: %s \nremark1: %s \nsenduserid: %s \npositionid: %s \ncontent: %s\n]", operator, remark1, senderId, sendto, category);
        mModel.sendMessage(operator, remark1, senderId, sendto, category)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), type, false);
                    }
                });
    }

    /**
     * 简历更新
     *
     * @param resultType
     * @param bean
     */
    public void updateApplication(int resultType, RegistrationParam bean) {
        // A null bean stops here with loading hidden.
        if (bean == null) {
            view.hideLoading();
            return;
        }
        // The bean is serialized with Gson as the JSON body.
        RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json"));
        mModel.updateApplication(body).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(bean, resultType, false);
                    }
                });
    }

    /**
     * 未读回执更新
     *
     * @param resultType
     * @param communicationid
     */
    public void updateReadCommit(int resultType, String communicationid) {
        // An empty communication id stops here with loading hidden.
        if (TextUtils.isEmpty(communicationid)) {
            view.hideLoading();
            return;
        }
        mModel.updateReadCommit(communicationid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), resultType, false);
                    }
                });
    }

    /**
     * 录像权限检查
     */
    public void reqAudioPermission(final int requestType) {
        // Below API 33 the request covers four permissions: storage read and write, camera and
        // audio recording.
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        String[] permissionTiramisu = permissions;

        // 如果 SDK >= 33，则修改 permissionTiramisu 数组
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the array grows to seven: audio, camera, the three media-read
            // permissions, and storage read and write.
            permissionTiramisu = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }


        // Outcomes reach the view as RequestView calls. A plain denial gives
        // requestFailed(requestType, -1), a denial with never-ask-again gives -2, and a grant
        // gives requestSucceed(requestType).
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ((RequestView) view).requestFailed(requestType, -1);
                view.showMessage("需要音视频录制、储存权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ((RequestView) view).requestFailed(requestType, -2);
                view.showMessage("需要音视频录制、储存权限");
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestType);
            }

        }, rxPermissions, errorHandler, permissionTiramisu);

    }

    /**
     * 请求拨打电话权限
     */
    public void requestCallPhone() {
        // Same three outcomes as reqAudioPermission, with the request type fixed at 0. Here the
        // message is shown before the failure callback rather than after it.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要拨打电话权限");
                ((RequestView) view).requestFailed(0, -1);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要拨打电话权限");
                ((RequestView) view).requestFailed(0, -2);
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(0);
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * 本地职能数据
     *
     * @param position
     * @param isPost
     * @param isFilter
     * @param id
     */
    public void requestFunctionFromLocalJson(int position, boolean isPost, boolean isFilter, String id) {
        // Observable.just reads the local function data right away on the calling thread; only its
        // delivery passes through the scheduler transformer.
        Observable.just(SelectDataUtils.getInstance().getFunctionBean())
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<FunctionBean>() {
                    @Override
                    public void onFailure(@Nullable String errorMsg, int code) {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(FunctionBean functionBean) {
                        view.hideLoading();
                        // If getPosition returns null, the filter path stops early inside
                        // getPostOrTalentPeopleType2, while the other path forwards null to the
                        // view.
                        List<FunctionBean.PositionBean> positions = functionBean.getPosition();
                        if (isFilter) {
                            // With isFilter set, position becomes the result type and id is passed
                            // as the talentType argument of the second-level query.
                            getPostOrTalentPeopleType2(position, isPost, id, positions);
                        } else {
                            ((ObjectResultView) view).getResult(positions, position, false);
                        }
                    }
                });
    }

    /**
     * @param resultType
     */
    public void queryStatus(final int resultType, final String companyId) {
        // An empty id stops here with loading hidden.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        JsonObject object = new JsonObject();
        // The company id argument is sent under the key personalid.
        object.addProperty("personalid", companyId);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        mModel.queryStatus(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<String>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        view.hideLoading();
                        String data = response.getData();
                        // The string data is read as a count: "5" becomes 5, while null or empty
                        // becomes 0. Any other text makes Integer.parseInt throw
                        // NumberFormatException inside the callback.
                        int count = 0;
                        if (!TextUtils.isEmpty(data)) {
                            count = Integer.parseInt(data);
                        }
                        ((ObjectResultView) view).getResult(count, resultType, false);
                    }
                });
    }

    /**
     * 登录成功后重新查询未读信息
     *
     * @param resultType
     * @param personalid
     * @param companyid
     * @param deviceToken
     */
    public void reSelectNoReadCount(final int resultType, String personalid, String companyid, String deviceToken) {
        // This request returns BaseModel rather than BaseResponse, hence the explicit type
        // argument on the transformer. There is no argument check, and a failure hides loading
        // without a message.
        mModel.reSelectNoReadCount(personalid, companyid, deviceToken)
                .compose(RxSchedulers.<BaseModel<NoReadCountBean>>applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<NoReadCountBean>>() {
                    @Override
                    public void onSuccess(BaseModel<NoReadCountBean> model) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(model.getData(), resultType, false);
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 关注企业
     *
     * @param userId
     */
    public void requestEnterpriseFollow(int type, String userId) {
        // An empty user id stops here with loading hidden.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        mModel.requestEnterpriseFollow(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<FollowBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<FollowBean> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), type, false);
                    }
                });

    }

    /**
     * 关注
     */
    public void requestResumeFollow(int type) {
        // The request takes no arguments; type only labels the reply to the view.
        mModel.requestResumeFollow()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<FollowBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<FollowBean> response) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(response.getData(), type, false);
                    }
                });
    }

    /**
     * 推荐屏蔽
     *
     * @param pageNum
     * @param companyId
     * @param pullRefresh
     */
    public void requestRecommendList(String pageNum, String companyId, boolean pullRefresh) {
        // Here pageNum is the String parameter, which hides the field. Both it and the company id
        // must be non-empty.
        if (TextUtils.isEmpty(pageNum) || TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        // this. is needed to reach the shared counter, since the parameter has the same name.
        if (pullRefresh) {
            this.pageNum = 1;
        } else {
            this.pageNum = this.pageNum + 1;
        }
        // Sends the counter first and the string argument second. Example: a refresh with "10"
        // sends 1 and "10". The list comes back with result type 0 and the refresh flag.
        mModel.getRecommendList(this.pageNum, pageNum, companyId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<List<ApplicantBean>>>() {
                    @Override
                    public void onFailure(String errorMsg, int code) {
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ApplicantBean>> baseResponse) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(baseResponse.getData(), 0, pullRefresh);
                    }
                });
    }

}
