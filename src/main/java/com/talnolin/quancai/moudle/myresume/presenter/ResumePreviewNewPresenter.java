/*
 * Loads a user's resume preview and turns it into a flat list of typed rows for the preview
 * screen. initData runs three requests in sequence (the preview, or a bean the caller passes, then
 * the job intentions, then the talent test experience) and stores each result on the shared
 * previewBean field. Only when that chain completes does loadPreview build the rows off the main
 * thread and hand them to the view. buildPreviewItems puts a title row before each non-empty
 * section and a LineBean between the entries of a section, then appends an interview tip chosen by
 * status.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.resumePreview.BaseInfoBean;
import com.talnolin.quancai.model.entity.resumePreview.EducationlistBean;
import com.talnolin.quancai.model.entity.resumePreview.HasInterviewTipBean;
import com.talnolin.quancai.model.entity.resumePreview.LineBean;
import com.talnolin.quancai.model.entity.resumePreview.ProjectlistBean;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.model.entity.resumePreview.TitleBean;
import com.talnolin.quancai.model.entity.resumePreview.TrainlistBean;
import com.talnolin.quancai.model.entity.resumePreview.UnInterviewTipBean;
import com.talnolin.quancai.model.entity.resumePreview.WorklistBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.fragment.ResumePreviewNewFragment;
import com.talnolin.quancai.moudle.myresume.model.ResumePreviewRepository;
import com.talnolin.quancai.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 简历预览Presenter
 */
public class ResumePreviewNewPresenter extends BasePresenter<ResumePreviewRepository> {

    private ResumePreviewNewFragment fragment;
    /**
     * The resume being assembled: storePreviewResponse sets it, applyIntensionList and the success
     * callback add to it, and loadPreview reads it once the chain completes.
     */
    private ResumePreviewBean previewBean;
    private ResumePreviewView view;

    public ResumePreviewNewPresenter(ResumePreviewNewFragment fragment, ResumePreviewView view, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ResumePreviewRepository.class));
        this.view = view;
        this.fragment = fragment;
    }

    public void initData(final ResumePreviewBean resumebean, final String userid, final int status) {
        // An empty user id returns at once: no request is made and the view gets no callback.
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        // A null resumebean means the preview is fetched from the server, with status sent as
        // text; otherwise the given bean is wrapped in a BaseResponse with code "1" so it goes
        // through the same steps.
        JsonObject jo = new JsonObject();
        jo.addProperty("userid", userid);
        // One body carrying {"userid": userid} is built once and reused for both the job-intention
        // request and the test-experience request.
        final RequestBody rb = RequestBody.create(jo.toString(), MediaType.parse("application/json"));
        (resumebean == null ? mModel.getPreviewResumeInfo(userid, String.valueOf(status)) : Observable.just(new BaseResponse<>("1", resumebean)))
                .subscribeOn(Schedulers.io())
                .flatMap(respt -> storePreviewResponse(rb, respt))
                .flatMap(baseModel -> applyIntensionList(rb, baseModel))
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<TalentTestExperienceBean>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // onComplete follows onSuccess on a stream that finishes normally, so the
                        // preview is rendered only after the intentions and test experience have
                        // been attached; an error ends the stream without onComplete, so nothing
                        // is rendered.
                        loadPreview(previewBean, status);
                    }

                    @Override
                    public void onSuccess(BaseModel<TalentTestExperienceBean> entityBaseModel) {
                        // A failed test-experience response leaves the bean without one, and the
                        // test result section is then left out.
                        if (entityBaseModel.isSuccess()) {
                            previewBean.setTestExperienceBean(entityBaseModel.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        // Failures are posted through EventBus under the tag "TAG_RESUME_FAILURE".
                        EventBus.getDefault().post("TAG_RESUME_FAILURE", "TAG_RESUME_FAILURE");
                    }
                });
    }

    private ObservableSource<BaseModel<List<IntensionInfoBean>>> storePreviewResponse(RequestBody rb,
                                                                                      BaseResponse<ResumePreviewBean> respt) {
        // A failed or empty preview response is replaced with a new empty bean so the later steps
        // have an object to attach to; the job-intention request is sent either way.
        if (respt.isSuccess() && respt.getData() != null) {
            previewBean = respt.getData();
        } else {
            previewBean = new ResumePreviewBean();
        }
        return mModel.selectJobIntension(rb);
    }

    private ObservableSource<BaseModel<TalentTestExperienceBean>> applyIntensionList(RequestBody rb,
                                                                                     BaseModel<List<IntensionInfoBean>> baseModel) {
        // Intentions are attached only on success; the test-experience request is sent regardless.
        if (baseModel.isSuccess()) {
            previewBean.setIntensioninfoBeanList(baseModel.getData());
        }
        return mModel.selectAsSessamount(rb);
    }

    private void loadPreview(final ResumePreviewBean resumebean, final int status) {
        // With no bean or no vitaeinfo, the view receives null data and the message "该用户不存在简历信息"
        // instead of a list.
        if (resumebean == null || resumebean.getVitaeinfo() == null) {
            view.hideLoading();
            view.showData(null);
            view.showMessage("该用户不存在简历信息");
            return;
        }

        // Rows are built on the io scheduler and arrive on the main thread; the subscription is
        // registered through addDispose.
        Observable.just(resumebean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .map(rebean -> buildPreviewItems(status, rebean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<List<MultiItemEntity>>() {
                    @Override
                    public void onSuccess(List<MultiItemEntity> multiItemEntities) {
                        view.hideLoading();
                        view.showData(multiItemEntities);
                        String vitaeId = resumebean.getVitaeinfo().getVitaeid();
                        // Once the rows are shown, the view is asked to submit with this resume's
                        // vitaeid and type "1".
                        view.requestSubmitData(vitaeId, "1");
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        view.hideLoading();
                    }
                });
    }

    public void requestSubmit(String userId, String vitaeId, String type) {
        mModel.requestSubmit(userId, vitaeId, type)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    // The success result is ignored; nothing is passed to the view.
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {

                    }
                });
    }

    /**
     * The section order is fixed: base info, job intentions, education, work, projects, training,
     * hobby, expectation, self-evaluation, test result, then the status tip. Example: a vitaeinfo
     * with a hobby plus two education entries gives BaseInfoBean, a title, education 1, a
     * LineBean, education 2, a title, and the hobby ItemModel.
     */
    private List<MultiItemEntity> buildPreviewItems(int status, final ResumePreviewBean resumebean) {
        final List list = new ArrayList();
        if (resumebean != null) {
            final ResumePreviewBean.VitaeinfoBean vitaeinfo = resumebean.getVitaeinfo();
            if (vitaeinfo != null) {
                list.add(new BaseInfoBean(vitaeinfo));
            }
            //求职意向
            List<IntensionInfoBean> intensionList = resumebean.getIntensioninfoBeanList();
            // Each list section appears only when it is non-empty, with its title row first.
            if (!CollectionUtils.isEmpty(intensionList)) {
                list.add(new TitleBean("求职意向"));
                addIntensionItems(list, intensionList);
            }
            //教育经历
            List<EducationlistBean> educationlist = resumebean.getEducationlist();
            if (!CollectionUtils.isEmpty(educationlist)) {
                list.add(new TitleBean("教育经历"));
                addEducationItems(list, educationlist);
            }
            //工作经历
            List<WorklistBean> workList = resumebean.getWorklist();
            if (!CollectionUtils.isEmpty(workList)) {
                list.add(new TitleBean("工作经历"));
                addWorkItems(list, workList);
            }
            //项目经验
            List<ProjectlistBean> projectlist = resumebean.getProjectlist();
            if (!CollectionUtils.isEmpty(projectlist)) {
                list.add(new TitleBean("项目经验"));
                addProjectItems(list, projectlist);
            }
            //培训经历
            List<TrainlistBean> trainlist = resumebean.getTrainlist();
            if (!CollectionUtils.isEmpty(trainlist)) {
                list.add(new TitleBean("培训经历"));
                addTrainItems(list, trainlist);
            }

            //兴趣爱好
            if (vitaeinfo != null) {
                // These three text sections come from vitaeinfo; each non-empty one becomes a
                // title plus one ItemModel holding the text.
                String hobby = vitaeinfo.getHobby();
                if (!TextUtils.isEmpty(hobby)) {
                    list.add(new TitleBean("兴趣爱好"));
                    list.add(new ItemModel(0, 8, hobby));
                }
                //发展期望
                String expectation = vitaeinfo.getExpectation();
                if (!TextUtils.isEmpty(expectation)) {
                    list.add(new TitleBean("发展期望"));
                    list.add(new ItemModel(0, 9, expectation));
                }
                //自我评价
                String evaluation = vitaeinfo.getEvaluation();
                if (!TextUtils.isEmpty(evaluation)) {
                    list.add(new TitleBean("自我评价"));
                    list.add(new ItemModel(0, 2, evaluation));
                }
            }

            TalentTestExperienceBean testExperienceBean = resumebean.getTestExperienceBean();
            if (testExperienceBean != null) {
                // The item type is set before the check, so it is set even when the result is not
                // listed; only type "0" adds the test result section.
                testExperienceBean.setItemType(13);
                String type = testExperienceBean.getType();
                if (!TextUtils.isEmpty(type) && "0".equals(type)) {
                    list.add(new TitleBean("人才测评结果"));
                    list.add(testExperienceBean);
                }
            }
        }

        // Status 10 adds an UnInterviewTipBean and 11 a HasInterviewTipBean, each under its own
        // title; -1 and any other value add nothing.
        if (status != -1) {
            if (status == 10) {
                list.add(new TitleBean("友情提示："));
                list.add(new UnInterviewTipBean(""));
            } else if (status == 11) {
                list.add(new TitleBean("温馨提示："));
                list.add(new HasInterviewTipBean(""));
            }
        }
        return list;
    }

    private void addIntensionItems(List list, List<IntensionInfoBean> itemIntensionList) {
        if (itemIntensionList != null) {
            int size = itemIntensionList.size();
            for (int i = 0; i < size; i++) {
                // Sets item type 3 on each of the caller's intention beans and puts a LineBean
                // between entries but not after the last, so n entries give 2n - 1 rows; for
                // example, 3 entries give item, line, item, line, item.
                itemIntensionList.get(i).setItemType(3);
                list.add(itemIntensionList.get(i));
                if (i != size - 1) {
                    list.add(new LineBean());
                }
            }
        }
    }

    /**
     * Uses the same separator rule as addIntensionItems but leaves item types unchanged; the
     * project, work and education helpers below work the same way.
     */
    private void addTrainItems(List list, List<TrainlistBean> trainlist) {
        if (trainlist != null) {
            int size = trainlist.size();
            for (int i = 0; i < size; i++) {
                list.add(trainlist.get(i));
                if (i != size - 1) {
                    list.add(new LineBean());
                }
            }
        }
    }

    private void addProjectItems(List list, List<ProjectlistBean> projectlist) {
        if (projectlist != null) {
            int size = projectlist.size();
            for (int i = 0; i < size; i++) {
                list.add(projectlist.get(i));
                if (i != size - 1) {
                    list.add(new LineBean());
                }
            }
        }
    }

    private void addWorkItems(List list, List<WorklistBean> worklist) {
        if (worklist != null) {
            int size = worklist.size();
            for (int i = 0; i < size; i++) {
                list.add(worklist.get(i));
                if (i != size - 1) {
                    list.add(new LineBean());
                }
            }
        }
    }

    private void addEducationItems(List list, List<EducationlistBean> educationlist) {
        if (educationlist != null) {
            int size = educationlist.size();
            for (int i = 0; i < size; i++) {
                list.add(educationlist.get(i));
                if (i != size - 1) {
                    list.add(new LineBean());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view and the assembled resume after the base teardown.
        this.view = null;
        this.previewBean = null;
    }

    /**
     * Callbacks the presenter drives: hideLoading and showData after the rows are built or when no
     * resume exists, showMessage for the missing-resume case, and requestSubmitData once the rows
     * are shown.
     */
    public interface ResumePreviewView extends IView {
        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        /**
         * Receives null when there is no resume to show.
         */
        void showData(List<MultiItemEntity> resumebean);

        void requestSubmitData(String vitaeId, String type);

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);
    }
}
