/*
 * Loads a user's resume, turns it into a flat list of title rows each followed by its entries, and
 * hands that list to the view. It also saves the free-text resume sections and drives the
 * talent-test report and visibility requests. requestMyResumeDetail chains three network calls
 * that fill the shared resumeBean in turn: the resume, then the job intentions, then the talent
 * test. initData then runs on that bean. It calls buildSectionList for the title rows, sorts the
 * experience lists newest first and inserts each section's entries right after its title. The
 * single view reference is cast to ResumeView or ReportView depending on the call, and is cleared
 * in onDestroy.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeTextBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeTitleBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.ResumeData;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.ResumeChecker;
import com.talnolin.quancai.utils.SharedPrefUtils;

import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Presenter for the resume screen. The same view field is cast to ResumeView when the list is
 * built and to ReportView for the talent-test calls, so the view passed in must implement
 * whichever interface the calls it uses need.
 */
public class ResumeInfoNewPresenter extends ResumePresenter {

    /**
     * Set to null in onDestroy; initData skips rendering when it is null.
     */
    private IView view;

    /**
     * Built up across the chained requests in requestMyResumeDetail. onResumeFetched replaces it,
     * then the intention list and the talent-test result are set on it. It is non-null once
     * onResumeFetched has run.
     */
    private MyResumeBean resumeBean;

    /**
     * Weak reference to the application context, used for the shared-preference cache and
     * ResumeChecker. The cache methods check get() for null before using it.
     */
    private WeakReference<Context> contextRef;

    public ResumeInfoNewPresenter(IView rootView, AppComponent appComponent) {
        super(appComponent);
        this.view = rootView;
        // errorHandler is inherited and takes the component's RxJava error handler.
        this.errorHandler = appComponent.rxErrorHandler();
        contextRef = new WeakReference<>(appComponent.application());
    }

    /**
     * Builds nine title rows in a fixed display order: career objective, talent test, education,
     * work, project, training, self-evaluation, hobby and development expectations. Each title
     * starts in its empty state and is switched to non-empty when the matching data is present, so
     * null data yields nine empty titles. The titles carry no entries yet; initData adds those.
     */
    private List buildSectionList(ResumeData data) {
        List<MultiItemEntity> sectionList = new ArrayList<>();
        VitaeInfoBean vitaeInfoBean = null;
        TalentTestExperienceBean testExperience = null;
        MyResumeTitleBean testTitleBean;
        List<WorkExperienceBean> workExperienceBeans = null;
        List<ProjectExperienceBean> projectExperienceBeans = null;
        List<EducationalExperienceBean> educationalExperienceBeans = null;
        List<TrainingExperienceBean> trainingExperienceBeans = null;
        List<IntensionInfoBean> intensionInfoBeanList = null;

        // With null data every source stays null and every title below keeps its empty state.
        if (data != null) {
            vitaeInfoBean = data.getVitaeinfoVo();
            data.getIntensioninfoVo();
            workExperienceBeans = data.getWorklistVo();
            projectExperienceBeans = data.getProjectlistVo();
            educationalExperienceBeans = data.getEducationlistVo();
            trainingExperienceBeans = data.getTrainlistVo();
            intensionInfoBeanList = data.getIntensionInfoBeanListVo();
            testExperience = data.getTestExperienceVo();
        }

        // Each title takes four string resources. initData later matches titles by the first one,
        // so that resource must stay unique among the nine titles.
        MyResumeTitleBean titleBean = new MyResumeTitleBean(R.string.career_objective,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.improve_job_search_intentions);
        if (!CollectionUtils.isEmpty(intensionInfoBeanList)) {
            titleBean.setShowEmpty(false);
        }
        sectionList.add(titleBean);

        testTitleBean = new MyResumeTitleBean(R.string.talent_test, R.string.talent_test_go_to,
                R.string.myresume_do_not_have_it, R.string.talent_test_2);
        // A talent test counts as present only when it has a non-empty assess code; an object with
        // an empty code still gets the empty title.
        if (testExperience != null && !TextUtils.isEmpty(testExperience.getAssesscode())) {
            testTitleBean.setShowEmpty(false);
        }
        sectionList.add(testTitleBean);

        MyResumeTitleBean educationTitle = new MyResumeTitleBean(R.string.educational_experience,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.add_an_educational_experience);
        if (!CollectionUtils.isEmpty(educationalExperienceBeans)) {
            educationTitle.setShowEmpty(false);
        }
        sectionList.add(educationTitle);

        MyResumeTitleBean workTitle = new MyResumeTitleBean(R.string.work_experience1,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.add_work_experience);
        if (!CollectionUtils.isEmpty(workExperienceBeans)) {
            workTitle.setShowEmpty(false);
        }
        sectionList.add(workTitle);

        MyResumeTitleBean projectTitle = new MyResumeTitleBean(R.string.project_experience,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.add_project_experience);
        if (!CollectionUtils.isEmpty(projectExperienceBeans)) {
            projectTitle.setShowEmpty(false);
        }
        sectionList.add(projectTitle);

        MyResumeTitleBean trainingTitle = new MyResumeTitleBean(R.string.training_experience,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.add_training_experience);
        if (!CollectionUtils.isEmpty(trainingExperienceBeans)) {
            trainingTitle.setShowEmpty(false);
        }
        sectionList.add(trainingTitle);

        MyResumeTitleBean evaluationTitle = new MyResumeTitleBean(R.string.self_evaluation,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.perfect_self_evaluation_1);
        // The last three sections all read text fields of the same vitae info bean, so a missing
        // vitae info leaves all three empty.
        if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getEvaluation())) {
            evaluationTitle.setShowEmpty(false);
        }
        sectionList.add(evaluationTitle);

        MyResumeTitleBean hobbyTitle = new MyResumeTitleBean(R.string.personal_hobby,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.improve_personal_hobbies);
        if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getHobby())) {
            hobbyTitle.setShowEmpty(false);
        }
        sectionList.add(hobbyTitle);

        MyResumeTitleBean expectationTitle = new MyResumeTitleBean(R.string.development_expectations,
                R.string.myresume_fill_out_immediately, R.string.myresume_has_yet_to_fill_out,
                R.string.improve_development_expectations);
        if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getExpectation())) {
            expectationTitle.setShowEmpty(false);
        }
        sectionList.add(expectationTitle);

        return sectionList;
    }

    /**
     * Orders education entries newest first by begin time. When s1 is after s2 it returns -1, so
     * the later entry sorts ahead; for example, begin times in 2018 (o1) and 2015 (o2) compare as
     * -1. Equal times, or either getDateTime call returning null, give 1.
     */
    static private int compareEducation(EducationalExperienceBean o1, EducationalExperienceBean o2) {

        int result = 1;
        final DateTime s1 = DateTimeUtils.getDateTime(o1.getBegintime());
        final DateTime s2 = DateTimeUtils.getDateTime(o2.getBegintime());
        if (s1 != null && s2 != null) {
            if (s1.isAfter(s2)) {
                // s1 is after s2
                result = -1;
            } else {
                // s1 is not after s2
                result = 1;
            }
        }

        return result;
    }

    /**
     * Same rule as compareEducation, applied to work entries: -1 when o1 starts later, otherwise
     * 1, including when either begin time yields no DateTime.
     */
    static private int compareWork(WorkExperienceBean o1, WorkExperienceBean o2) {

        int result = 1;
        final DateTime s1 = DateTimeUtils.getDateTime(o1.getBegintime());
        final DateTime s2 = DateTimeUtils.getDateTime(o2.getBegintime());
        if (s1 != null && s2 != null) {
            if (s1.isAfter(s2)) {
                // s1 is after s2
                result = -1;
            } else {
                // s1 is not after s2
                result = 1;
            }
        }

        return result;
    }

    /**
     * Same rule as compareEducation, applied to training entries.
     */
    static private int compareTraining(TrainingExperienceBean o1, TrainingExperienceBean o2) {

        int result = 1;
        final DateTime s1 = DateTimeUtils.getDateTime(o1.getBegintime());
        final DateTime s2 = DateTimeUtils.getDateTime(o2.getBegintime());
        if (s1 != null && s2 != null) {
            if (s1.isAfter(s2)) {
                // s1 is after s2
                result = -1;
            } else {
                // s1 is not after s2
                result = 1;
            }
        }

        return result;
    }

    /**
     * Same rule as compareEducation, applied to project entries.
     */
    static private int compareProject(ProjectExperienceBean o1, ProjectExperienceBean o2) {

        int result = 1;
        final DateTime s1 = DateTimeUtils.getDateTime(o1.getBegintime());
        final DateTime s2 = DateTimeUtils.getDateTime(o2.getBegintime());
        if (s1 != null && s2 != null) {
            if (s1.isAfter(s2)) {
                // s1 is after s2
                result = -1;
            } else {
                // s1 is not after s2
                result = 1;
            }
        }

        return result;
    }

    /**
     * Sorts each non-null list in place, newest begin time first, using the matching compare
     * method; null lists are skipped. initData calls this before inserting entries, so rows appear
     * in this order under their titles.
     */
    private void sortSections(List<WorkExperienceBean> workExperienceBeans,
                              List<ProjectExperienceBean> projectExperienceBeans,
                              List<EducationalExperienceBean> educationalExperienceBeans,
                              List<TrainingExperienceBean> trainingExperienceBeans) {
        // 时间降序排序
        if (workExperienceBeans != null) {
            Collections.sort(workExperienceBeans, (o1, o2) -> {
                return compareWork(o1, o2);
            });
        }

        if (projectExperienceBeans != null) {
            Collections.sort(projectExperienceBeans, (o1, o2) -> {
                return compareProject(o1, o2);
            });
        }

        if (educationalExperienceBeans != null) {
            Collections.sort(educationalExperienceBeans, (o1, o2) -> {
                return compareEducation(o1, o2);
            });
        }

        if (trainingExperienceBeans != null) {
            Collections.sort(trainingExperienceBeans, (o1, o2) -> {
                return compareTraining(o1, o2);
            });
        }
    }

    /**
     * Saves one free-text section of the resume. Type 0 sends code "0" and saves the
     * self-evaluation, 1 sends "1" for the hobby, and 2 sends "2" for the development
     * expectations; any other type sends nothing. The request uses the schedulers applied for the
     * view, and its disposable is registered through addDispose.
     */
    public void contentUpdate(int type, VitaeInfoBean vitaeInfoBean, String content) {
        switch (type) {
            case 0:
                addDispose(mModel.resumeContentUpdate(vitaeInfoBean.getVitaeid(),
                        "0", content).compose(RxSchedulers.applySchedulers(view)).subscribe(baseResponse ->
                        saveEvaluation(vitaeInfoBean, content, baseResponse), ResumeInfoNewPresenter::showEvaluationError));
                break;

            case 1:
                addDispose(mModel.resumeContentUpdate(vitaeInfoBean.getVitaeid(),
                        "1", content).compose(RxSchedulers.applySchedulers(view)).subscribe(baseResponse ->
                        saveHobby(vitaeInfoBean, content, baseResponse), ResumeInfoNewPresenter::showHobbyError));
                break;

            case 2:
                addDispose(mModel.resumeContentUpdate(vitaeInfoBean.getVitaeid(),
                        "2", content).compose(RxSchedulers.applySchedulers(view)).subscribe(baseResponse ->
                        saveExpectation(vitaeInfoBean, content, baseResponse), ResumeInfoNewPresenter::showExpectationError));
                break;
        }
    }

    /**
     * On a successful response, writes the new text into the caller's vitae bean and posts that
     * same bean on the event bus under "vitae_info_tag". Otherwise it toasts the server's message
     * and leaves the bean unchanged.
     */
    private static void saveEvaluation(VitaeInfoBean vitaeinfoVo, String content, BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            vitaeinfoVo.setEvaluation(content);
            EventBus.getDefault().post(vitaeinfoVo, "vitae_info_tag");
        } else {
            ToastUtils.showShort(baseResponse.getMessage());
        }
    }

    /**
     * Hobby counterpart of saveEvaluation, with the same success and failure paths; it sets the
     * hobby text.
     */
    private static void saveHobby(VitaeInfoBean vitaeinfoVo, String content, BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            vitaeinfoVo.setHobby(content);
            EventBus.getDefault().post(vitaeinfoVo, "vitae_info_tag");
        } else {
            ToastUtils.showShort(baseResponse.getMessage());
        }
    }

    /**
     * Development-expectation counterpart of saveEvaluation, with the same success and failure
     * paths; it sets the expectation text.
     */
    private static void saveExpectation(VitaeInfoBean vitaeinfoVo, String content, BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            vitaeinfoVo.setExpectation(content);
            EventBus.getDefault().post(vitaeinfoVo, "vitae_info_tag");
        } else {
            ToastUtils.showShort(baseResponse.getMessage());
        }
    }

    /**
     * Called when the evaluation request errors instead of returning a response. It logs the
     * throwable and shows the generic error toast.
     */
    private static void showEvaluationError(Throwable throwable) {
        Timber.e(throwable);
        ToastUtils.showShort(R.string.err_tip);
    }

    /**
     * Shows the generic error toast without logging the throwable.
     */
    private static void showExpectationError(Throwable throwable) {
        ToastUtils.showShort(R.string.err_tip);
    }

    /**
     * Same handling as showExpectationError, for the hobby request.
     */
    private static void showHobbyError(Throwable throwable) {
        ToastUtils.showShort(R.string.err_tip);
    }

    /**
     * Requests the detail report for one talent test and opens it in the view. Both arguments must
     * be non-empty, or nothing is sent. On success the report URL is passed, with the same code
     * and type, to ReportView.startWebReport. On failure the message goes to showMessage.
     */
    public void getDetailReportUrl(String assesstype, String assesscode) {
        if (TextUtils.isEmpty(assesstype) || TextUtils.isEmpty(assesscode)) {
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("assesstype", assesstype);
        json.addProperty("assesscode", assesscode);
        // Both values are sent as one JSON object in the request body, e.g.
        // {"assesstype":"a","assesscode":"b"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        mModel.getDetailReportUrl(body).
                compose(RxSchedulers.applySchedulers(this)).subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {

            @Override
            public void onSuccess(BaseResponse<TalentTestResponse> baseResponse) {
                // Only a non-null response reaches the view, which must be a ReportView here.
                if (baseResponse != null) {
                    ((ReportView) view).startWebReport(baseResponse.getData().getReporturl(), assesscode, assesstype);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                view.showMessage(msg);
            }
        });
    }

    /**
     * Tells the server whether a talent test should appear on the user's resume. The assess code
     * is sent as talentid, and type is "0" when isShow is true and "1" when it is false. A
     * non-null result calls showItOnYourResumeResult; a failure shows the message.
     */
    public void showItOnYourResume(String userid, String assesscode, boolean isShow) {
        JsonObject json = new JsonObject();
        json.addProperty("userid", userid);
        json.addProperty("talentid", assesscode);
        json.addProperty("type", isShow ? "0" : "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        mModel.wheTherShow(body).compose(RxSchedulers.applySchedulers(this)).
                subscribe(new RequestObserver<BaseModel<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseModel<JsonElement> jsonObject) {
                        if (jsonObject != null) {
                            ((ReportView) view).showItOnYourResumeResult();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        view.showMessage(msg);
                    }
                });

    }

    /**
     * Loads the full resume with three sequential requests that share one body holding only the
     * user id: the resume detail, then the job intentions, then the talent test. Each flatMap step
     * stores its result in resumeBean before returning the next request, so each later step works
     * on the bean the earlier one set. The loading indicator shown here is hidden on success, on
     * completion and on failure.
     */
    public void requestMyResumeDetail(String userid) {
        view.showLoading();
        JsonObject json = new JsonObject();
        json.addProperty("userid", userid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

        // Captures the presenter for use inside the lambdas and the anonymous observer.
        ResumeInfoNewPresenter p = this;
        // The chain subscribes on the io scheduler, so the flatMap handlers that write resumeBean
        // run there. The RxSchedulers transformer is then applied before the observer.
        mModel.getDetail(body).subscribeOn(Schedulers.io())
                .flatMap(baseResponse -> p.onResumeFetched(body, baseResponse))
                .flatMap(baseModel -> p.onIntensionFetched(body, baseModel))
                .compose(RxSchedulers.applySchedulers(this)).subscribe(new RequestObserver<BaseModel<TalentTestExperienceBean>>() {
            // Renders resumeBean through initData, then passes it to ResumeChecker with the
            // application context. That context is null if the weak reference has been cleared.
            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
                initData(p.resumeBean);
                ResumeChecker.check(contextRef.get(), p.resumeBean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                view.hideLoading();
                // Error code 1004 only hides the spinner; any other code also shows the message.
                if (errorCode == 1004) return;
                view.showMessage(msg);
            }

            // Stores the talent-test data on resumeBean; initData in onComplete reads it to fill
            // the talent-test section.
            @Override
            public void onSuccess(BaseModel<TalentTestExperienceBean> talentTestExperienceBeanBaseModel) {
                view.hideLoading();
                p.resumeBean.setTestExperienceVo(talentTestExperienceBeanBaseModel.getData());
            }
        });
    }

    /**
     * Second step of the chain. It stores the intention list on resumeBean, which onResumeFetched
     * has already set, and returns the talent-test request built from the same body.
     */
    private ObservableSource<BaseModel<TalentTestExperienceBean>> onIntensionFetched(RequestBody body,
                                                                                     BaseModel<List<IntensionInfoBean>> baseModel) {
        resumeBean.setIntensionInfoBeanListVo(baseModel.getData());

        return mModel.selectAsSessamount(body);
    }

    /**
     * First step of the chain. A successful response with data replaces resumeBean and, when that
     * data has vitae info, caches the info in shared preferences. A failed response, or one
     * without data, sets an empty MyResumeBean instead. Either way the job-intention request
     * follows, so later steps and initData work on a non-null bean.
     */
    private ObservableSource<BaseModel<List<IntensionInfoBean>>> onResumeFetched(RequestBody body,
                                                                                 BaseResponse<MyResumeBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            if (baseResponse.getData() != null && baseResponse.getData().getVitaeinfoVo() != null) {
                setVitaeInfoCache(baseResponse.getData().getVitaeinfoVo());
            }
            resumeBean = baseResponse.getData() != null ? baseResponse.getData() : new MyResumeBean();
        } else {
            resumeBean = new MyResumeBean();
        }

        return mModel.selectJobIntension(body);
    }

    /**
     * Writes the vitae info to shared preferences; does nothing if the application context has
     * been collected.
     */
    public void setVitaeInfoCache(VitaeInfoBean vitaeInfoBean) {
        if (contextRef.get() != null) {
            SharedPrefUtils.setVitaeInfoCache(contextRef.get(), vitaeInfoBean);
        }
    }

    /**
     * Renders the cached vitae info without a network call, wrapped in an otherwise empty
     * MyResumeBean. Only the self-evaluation, hobby and development-expectation sections can get
     * content from it; every other title shows its empty state. Nothing is rendered when there is
     * no context or no cached entry.
     */
    public void getVitaeInfoCache() {
        if (contextRef.get() != null) {
            VitaeInfoBean vitaeInfoBean = SharedPrefUtils.getVitaeInfoCache(contextRef.get());
            if (vitaeInfoBean != null) {
                MyResumeBean bean = new MyResumeBean();
                bean.setVitaeinfoVo(vitaeInfoBean);
                initData(bean);
            }
        }
    }

    /**
     * Turns resume data into the adapter list: the titles from buildSectionList, each followed by
     * its entries. The loop reads titles from sectionList but inserts entries into the copy
     * resultList, so index i must be shifted by offset, the count of entries inserted so far. Each
     * non-empty title also gets its entries in its own getList, for the header section.
     */
    public void initData(ResumeData data) {
        List<MultiItemEntity> sectionList = buildSectionList(data);
        List<MultiItemEntity> resultList = new ArrayList<>(sectionList);
        List<WorkExperienceBean> workExperienceBeans = null;
        List<ProjectExperienceBean> projectExperienceBeans = null;
        List<EducationalExperienceBean> educationalExperienceBeans = null;
        List<TrainingExperienceBean> trainingExperienceBeans = null;
        VitaeInfoBean vitaeInfoBean = null;
        TalentTestExperienceBean testExperience = null;

        List<IntensionInfoBean> intensionInfoBeanList = null;

        // size is taken before any insertion, and the loop reads sectionList, which never grows,
        // so only the title rows are visited.
        int size = sectionList.size();
        if (data != null) {
            vitaeInfoBean = data.getVitaeinfoVo();
            data.getIntensioninfoVo();
            workExperienceBeans = data.getWorklistVo();
            projectExperienceBeans = data.getProjectlistVo();
            educationalExperienceBeans = data.getEducationlistVo();
            trainingExperienceBeans = data.getTrainlistVo();
            intensionInfoBeanList = data.getIntensionInfoBeanListVo();
            testExperience = data.getTestExperienceVo();

            // Sorting happens before insertion so that entries follow their titles newest first.
            sortSections(workExperienceBeans, projectExperienceBeans, educationalExperienceBeans, trainingExperienceBeans);
        }

        // offset counts the items already inserted after earlier titles
        int offset = 0;
        MyResumeTitleBean titleBean;
        for (int i = 0; i < size; i++) {
            MultiItemEntity item = sectionList.get(i);
            // Only items of type 0 are treated as titles and cast to MyResumeTitleBean.
            if (item.getItemType() == 0) {
                titleBean = (MyResumeTitleBean) item;
                int titleResId = titleBean.getTitleResId();
                switch (titleResId) {
                    case R.string.career_objective:
                        if (!CollectionUtils.isEmpty(intensionInfoBeanList)) {
                            titleBean.setShowEmpty(false);
                            titleBean.getList().addAll(intensionInfoBeanList); // for header section
                            for (IntensionInfoBean o : intensionInfoBeanList) {
                                // Worked example: with two intentions, title 0 is followed by them
                                // at indexes 1 and 2, and offset becomes 2. The talent-test title
                                // at i = 1 now sits at index 3, so its entry goes to 1 + 2 + 1 =
                                // 4.
                                resultList.add(i + offset + 1, o);
                                offset++;
                            }
                        }
                        break;

                    case R.string.talent_test:
                        if (testExperience != null && !TextUtils.isEmpty(testExperience.getAssesscode())) {
                            titleBean.setShowEmpty(false);
                            titleBean.getList().add(testExperience); // for header section
                            resultList.add(i + offset + 1, testExperience);
                            offset++;
                        }
                        break;

                    case R.string.educational_experience:
                        if (!CollectionUtils.isEmpty(educationalExperienceBeans)) {
                            titleBean.setShowEmpty(false);
                            titleBean.getList().addAll(educationalExperienceBeans); // for header section
                            for (EducationalExperienceBean o : educationalExperienceBeans) {
                                resultList.add(i + offset + 1, o);
                                offset++;
                            }
                        }
                        break;

                    case R.string.work_experience1:
                        if (!CollectionUtils.isEmpty(workExperienceBeans)) {
                            titleBean.setShowEmpty(false);
                            titleBean.getList().addAll(workExperienceBeans); // for header section
                            for (WorkExperienceBean o : workExperienceBeans) {
                                resultList.add(i + offset + 1, o);
                                offset++;
                            }
                        }
                        break;

                    case R.string.project_experience:
                        if (!CollectionUtils.isEmpty(projectExperienceBeans)) {
                            titleBean.setShowEmpty(false);
                            titleBean.getList().addAll(projectExperienceBeans); // for header section
                            for (ProjectExperienceBean o : projectExperienceBeans) {
                                resultList.add(i + offset + 1, o);
                                offset++;
                            }
                        }
                        break;

                    case R.string.training_experience:
                        if (!CollectionUtils.isEmpty(trainingExperienceBeans)) {
                            titleBean.setShowEmpty(false);
                            titleBean.getList().addAll(trainingExperienceBeans); // for header section
                            for (TrainingExperienceBean o : trainingExperienceBeans) {
                                resultList.add(i + offset + 1, o);
                                offset++;
                            }
                        }
                        break;

                    case R.string.self_evaluation:
                        if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getEvaluation())) {
                            titleBean.setShowEmpty(false);
                            // Free text has no entry bean, so a MyResumeTextBean wraps it. Each of
                            // the three text sections sets its own item type: 1 here, 7 for the
                            // hobby and 8 for the expectations.
                            MyResumeTextBean content = new MyResumeTextBean();
                            content.setItemType(1);
                            content.setContent(vitaeInfoBean.getEvaluation());
                            titleBean.getList().add(content); // for header section
                            resultList.add(i + offset + 1, content);
                            offset++;
                        }
                        break;

                    case R.string.personal_hobby:
                        if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getHobby())) {
                            titleBean.setShowEmpty(false);
                            MyResumeTextBean content = new MyResumeTextBean();
                            content.setItemType(7);
                            content.setContent(vitaeInfoBean.getHobby());
                            titleBean.getList().add(content); // for header section
                            resultList.add(i + offset + 1, content);
                            offset++;
                        }
                        break;

                    case R.string.development_expectations:
                        if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getExpectation())) {
                            titleBean.setShowEmpty(false);
                            MyResumeTextBean content = new MyResumeTextBean();
                            content.setItemType(8);
                            content.setContent(vitaeInfoBean.getExpectation());
                            titleBean.getList().add(content); // for header section
                            resultList.add(i + offset + 1, content);
                            offset++;
                        }
                        break;

                    default:
                        break;
                }
            }

        }
        // The view must be a ResumeView here; after onDestroy the view is null and the built list
        // is dropped.
        if (view != null) {
            ((ResumeView) view).initData(resultList, data);
        }
    }

    /**
     * Clears the view and the loaded resume after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        resumeBean = null;
    }

    /**
     * Callbacks that the report and visibility requests need. The presenter's view must implement
     * this interface for the success paths of getDetailReportUrl and showItOnYourResume.
     */
    public interface ReportView extends IView {

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);

        void startWebReport(String reportUrl, String assesscode, String assesstype);

        void showItOnYourResumeResult();
    }

    /**
     * Receives the built row list; initData casts the presenter's view to this type.
     */
    public interface ResumeView extends IView {

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);

        /**
         * resultList holds title rows, each followed by its entries. resumeData is the value given
         * to initData and may be null.
         */
        void initData(List<MultiItemEntity> resultList, ResumeData resumeData);
    }
}
