/*
 * Presents the resume-editing screens: job intentions, popular positions, function labels, and the
 * work, project, education and training experience entries. Each public method starts work through
 * the MyResumeRepository held as mModel, or through a bundled JSON asset or the LitePal LabelsBean
 * table, runs it through RxJava schedulers, and hands the outcome to the view by casting mRootView
 * to ObjectResultView and calling getResult with an int code that tells the screen what kind of
 * result it is. Successful saves and deletes also post the changed bean or id to EventBus under
 * string tags, so that other screens can update their lists. saveFunctionListToDateBase fills the
 * LabelsBean table that getFunctionList searches, so that search finds nothing until the import
 * has run once.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.moudle.myresume.model.MyResumeRepository;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.FileUtils;
import com.talnolin.quancai.utils.SelectDataUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 工作经验、项目经验、职业培训
 */
public class ExperiencePresenter extends BasePresenter<MyResumeRepository> {
    /**
     * View supplied at construction and used by every callback; the result paths cast it to
     * ObjectResultView, so the view must implement that interface as well. It is set to null in
     * onDestroy.
     */
    private IView mRootView;

    /**
     * Asks the AppComponent's repository manager for a MyResumeRepository and passes it to
     * BasePresenter, which exposes it as mModel for all the request methods below.
     */
    public ExperiencePresenter(IView rootView, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyResumeRepository.class));
        mRootView = rootView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Timber.d("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRootView = null;
    }

    /**
     * Saves a job intention. A null bean returns before the loading indicator is shown. type 0
     * marks a save made from the intention editor: it broadcasts the bean and a resume refresh and
     * shows a toast. Any other type only passes the server data to getResult with that same type.
     */
    public void insertOrUpdateJobIntension(int type, IntensionInfoBean intensionBean) {
        if (intensionBean == null) return;
        mRootView.showLoading();
        // Clears the display-name fields on the caller's own bean, not on a copy, before
        // serializing it. Gson's default settings leave null fields out of the JSON, so only the
        // id-style fields are sent.
        intensionBean.setFunctionname(null);
        intensionBean.setIndustryname(null);
        intensionBean.setTalenttypeName(null);
        intensionBean.setPaymoneyName(null);
        intensionBean.setPaytypeName(null);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(intensionBean));
        mModel.insertOrUpdateJobIntension(body).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseModel<JsonElement> baseModel) {
                        mRootView.hideLoading();
                        // The message is chosen from the bean as it was sent. An empty intensionid
                        // means a new record, which shows "添加成功". An existing id shows "修改成功".
                        if (type == 0) {//修改成功通知UI更新
                            EventBus.getDefault().post(intensionBean, "intension_info_tag");
                            EventBus.getDefault().post("refresh", "tag_mine_resume_refresh");//刷新“我的”简历
                            mRootView.showMessage(TextUtils.isEmpty(intensionBean.getIntensionid()) ? "添加成功" : "修改成功");
                        }
                        ((ObjectResultView) mRootView).getResult(baseModel.getData(), type, false);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mRootView.hideLoading();
                        mRootView.showMessage(errorMessage);
                    }
                });
    }

    /**
     * Replaces the user's other job intentions for one resume with the given JSON array. On
     * success it broadcasts the resume refresh and delivers the server data with result code 2.
     */
    public void adjustJobIntention(String userId, String vitaeId, JsonArray intentionOtherBeans) {
        mModel.adjustJobIntention(userId, vitaeId, intentionOtherBeans).compose(RxSchedulers.applySchedulers(this, mRootView)).subscribe(new RequestObserver<BaseModel<?>>() {
            @Override
            public void onSuccess(BaseModel<?> baseModel) {
                mRootView.hideLoading();
                EventBus.getDefault().post("refresh", "tag_mine_resume_refresh");//刷新“我的”简历
                ((ObjectResultView) mRootView).getResult(baseModel.getData(), 2, false);
            }

            @Override
            public void onFailure(String errorMessage, int code) {
                mRootView.hideLoading();
                mRootView.showMessage(errorMessage);
            }
        });
    }


    /**
     * Loads the user's job intentions and delivers the list with code -1. An empty user id returns
     * without a request, so the view gets no callback at all.
     */
    public void getJobIntension(String userid) {
        if (TextUtils.isEmpty(userid)) return;
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("userid", userid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson.toString());
        mModel.selectJobIntension(body).compose(RxSchedulers.applySchedulers(this, mRootView))
                .subscribe(new RequestObserver<BaseModel<List<IntensionInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<IntensionInfoBean>> listBaseModel) {
                        ((ObjectResultView) mRootView).getResult(listBaseModel.getData(), -1, false);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        // A failure with code 1004 ends quietly with no message. Any other code
                        // shows the server's error text.
                        if (code == 1004) return;
                        mRootView.showMessage(errorMessage);
                    }
                });
    }

    /**
     * Chains two requests: first the popular positions, then the user's job intentions, which are
     * used to flag the positions matching the user's trades. The second request runs only if the
     * first one succeeded with a non-empty list. Otherwise the first response is passed on
     * unchanged. Because of flatMap, an error from the second request ends the whole chain, and
     * the positions list is then not delivered either.
     */
    public void popularPositions(String userId) {
        mModel.popularPositions()
                .subscribeOn(Schedulers.io())
                .flatMap(listBaseModel -> {
                    if (listBaseModel.isSuccess() && !CollectionUtils.isEmpty(listBaseModel.getData())) {
                        List<TrainBean> alllist = listBaseModel.getData();
                        JsonObject bodyJson = new JsonObject();
                        bodyJson.addProperty("userid", userId);
                        // Same request body shape as getJobIntension: a JSON object with only the
                        // userid property.
                        RequestBody body = RequestBody.create(bodyJson.toString(), MediaType.parse("application/json"));
                        return mModel.selectJobIntension(body).map(baseModel -> {
                            // mark the positions whose trade matches one of the user's job intentions
                            if (baseModel.isSuccess() && !CollectionUtils.isEmpty(baseModel.getData())) {
                                // The intention list is broadcast before the marking loop, so
                                // listeners receive it whether or not any position matches.
                                EventBus.getDefault().post(baseModel.getData(), "tag_intension_list");
                                // Compares each position with every intention by tradeid.
                                // Positions or intentions with a null or empty tradeid are
                                // skipped. Example: positions with tradeids a, b, c and intentions
                                // with tradeids c and a flag the first and third positions.
                                for (int index = 0; index < alllist.size(); index++) {
                                    TrainBean info = alllist.get(index);
                                    if (info == null || TextUtils.isEmpty(info.getTradeid()))
                                        continue;
                                    for (IntensionInfoBean infoBean : baseModel.getData()) {
                                        if (infoBean != null && !TextUtils.isEmpty(infoBean.getTradeid())) {
                                            if (info.getTradeid().equals(infoBean.getTradeid())) {
                                                // Only ever sets selected to true. A position with
                                                // no match keeps whatever selected value it arrived
                                                // with.
                                                alllist.get(index).setSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                            // The list was changed in place, so this puts the same list object
                            // back into the first response before it is emitted.
                            listBaseModel.setData(alllist);
                            return listBaseModel;
                        });
                    } else
                        return Observable.just(listBaseModel);
                })
                .compose(RxSchedulers.applySchedulers(this, mRootView))
                .subscribe(new RequestObserver<BaseModel<List<TrainBean>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<TrainBean>> listBaseModel) {
                        mRootView.hideLoading();
                        ((ObjectResultView) mRootView).getResult(listBaseModel.getData(), -1, false);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mRootView.hideLoading();
                        mRootView.showMessage(errorMessage);
                    }
                });
    }

    /**
     * Delivers the position list from the locally loaded FunctionBean, using the caller's onlyId
     * as the result code. A failure only hides the loading indicator and shows nothing.
     */
    public void requestFunctionFromLocalJson(int onlyId) {
        // Observable.just evaluates its argument at once on the calling thread, so getFunctionBean
        // runs before any scheduler from applySchedulers takes effect.
        Observable.just(SelectDataUtils.getInstance().getFunctionBean())
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<FunctionBean>() {
                    @Override
                    public void onSuccess(FunctionBean functionBean) {
                        mRootView.hideLoading();
                        ((ObjectResultView) mRootView).getResult(functionBean.getPosition(), onlyId, false);
                    }

                    @Override
                    public void onFailure(@Nullable String errorMessage, int code) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Searches the local LabelsBean table by name and delivers the matches with code 1. Empty text
     * returns without a callback, so the view keeps its previous results. Errors in the search are
     * dropped without any feedback.
     */
    public void getFunctionList(String searchText) {
        Timber.tag(TAG).i("getFunctionList-searchText: %s", searchText);
        if (TextUtils.isEmpty(searchText)) return;
        // The empty list is the container that queryLabelsByName fills. With several subscribeOn
        // calls, the one nearest the source decides the thread, so the query runs on the io
        // scheduler. The later subscribeOn(mainThread) does not move it.
        addDispose(Observable.just(new ArrayList())
                .subscribeOn(Schedulers.io())
                .map(labelsBeans -> queryLabelsByName(searchText, labelsBeans))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labelsBeans -> {
                    onFunctionListLoaded(labelsBeans);
                }, throwable -> {
                    // search errors are ignored
                })
        );
    }

    /**
     * Result code 1 marks search results, as opposed to code 0, which getLabels uses for the full
     * label list.
     */
    private void onFunctionListLoaded(ArrayList labelsBeans) {
        ((ObjectResultView) mRootView).getResult(labelsBeans, 1, false);
    }

    /**
     * Wraps the text in % wildcards, so it matches any name that contains it: "dev" matches
     * "android dev". The text is a bound argument, but any % or _ inside it still acts as a
     * wildcard. A null result adds nothing, so the caller gets the passed-in list back empty.
     */
    private ArrayList queryLabelsByName(String searchText, ArrayList result) {
        List<LabelsBean> positionBeans = LitePal.where("(name like ?)", "%" + searchText + "%").find(LabelsBean.class);
        Timber.tag(TAG).i("getFunctionList-positionBeans: %s", positionBeans);
        if (positionBeans != null)
            result.addAll(positionBeans);
        return result;
    }

    /**
     * Loads one work experience and then fills in its function name and its industry name, in that
     * order, by looking up its ids in option lists from the repository. The activity is passed
     * through to those lookups. The result is delivered with code 0. Any error in the chain hides
     * the loading indicator and shows the generic error toast.
     */
    public void getWorkDetail(Activity activity, String experId) {
        mRootView.showLoading();
        addDispose(mModel.getWorkDetail(experId)
                .subscribeOn(Schedulers.io())
                .flatMap(workExperienceBeanBaseResponse -> queryFunctionName(activity, workExperienceBeanBaseResponse))
                .flatMap(workExperienceBeanBaseResponse -> queryIndustryName(activity, workExperienceBeanBaseResponse))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    handleWorkDetail(response);
                }, throwable -> {
                    handleWorkDetailError(throwable);
                })
        );
    }

    private void handleWorkDetailError(Throwable throwable) {
        Timber.e(throwable);
        mRootView.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    /**
     * On a success flag the data goes to the view with code 0. On a failure flag the server
     * message is shown as a toast and the view gets no result.
     */
    private void handleWorkDetail(BaseResponse<WorkExperienceBean> response) {
        mRootView.hideLoading();
        if (response.isSuccess()) {
            ((ObjectResultView) mRootView).getResult(response.getData(), 0, false);
        } else {
            ToastUtils.showLong(response.getMessage());
        }
    }

    /**
     * For a successful response, finds the first option whose value equals the entry's tradeid and
     * stores that option's key as the industry name. It then re-emits the same response object.
     * With no match the name is left unchanged. A failed response skips the lookup.
     */
    private ObservableSource<BaseResponse<WorkExperienceBean>> queryIndustryName(Activity activity, BaseResponse<WorkExperienceBean> response) {
        if (response.isSuccess()) {
            return mModel.queryIndustry(activity).flatMapObservable(configSortsList -> {
                for (SelectOption configSortsBean : configSortsList) {
                    // TextUtils.equals treats two nulls as equal, so a null tradeid matches an
                    // option whose value is also null.
                    if (TextUtils.equals(configSortsBean.getValue(), response.getData().getTradeid())) {
                        response.getData().setIndustryName(configSortsBean.getKey());
                        break;
                    }
                }
                return Observable.just(response);
            });
        } else {
            return Observable.just(response);
        }
    }

    /**
     * Same lookup as queryIndustryName, but it matches functionid against the function options and
     * sets functionName. It runs first in getWorkDetail's chain, and an unsuccessful response
     * passes through untouched.
     */
    private ObservableSource<BaseResponse<WorkExperienceBean>> queryFunctionName(Activity activity, BaseResponse<WorkExperienceBean> workExperienceBeanBaseResponse) {
        if (workExperienceBeanBaseResponse.isSuccess()) {
            return mModel.queryFunction(activity).flatMapObservable(positionBeans -> {
                for (SelectOption positionBean : positionBeans) {
                    if (TextUtils.equals(positionBean.getValue(), workExperienceBeanBaseResponse.getData().getFunctionid())) {
                        workExperienceBeanBaseResponse.getData().setFunctionName(positionBean.getKey());
                        break;
                    }
                }
                return Observable.just(workExperienceBeanBaseResponse);
            });

        } else {
            return Observable.just(workExperienceBeanBaseResponse);
        }
    }

    /**
     * Unlike getWorkDetail, the project detail is delivered as the server returns it, with no name
     * lookups. The success and failure handling is otherwise the same, and the result code is 0.
     */
    public void getProjectDetail(String experId) {
        mRootView.showLoading();
        addDispose(mModel.getProjectDetail(experId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resBaseRsp -> {
                            handleProjectDetail(resBaseRsp);
                        }, throwable -> {
                            handleProjectDetailError(throwable);
                        }));
    }

    private void handleProjectDetailError(Throwable throwable) {
        Timber.e(throwable);
        mRootView.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    private void handleProjectDetail(BaseResponse<ProjectExperienceBean> projectExperienceBeanBaseResponse) {
        mRootView.hideLoading();
        if (projectExperienceBeanBaseResponse.isSuccess()) {
            ((ObjectResultView) mRootView).getResult(projectExperienceBeanBaseResponse.getData(), 0, false);
        } else {
            ToastUtils.showLong(projectExperienceBeanBaseResponse.getMessage());
        }
    }

    /**
     * Reads the bundled label list asset and delivers its positions with code 0. As in
     * getFunctionList, the subscribeOn nearest the source sets the thread, so the asset is read
     * and parsed on the io scheduler.
     */
    public void getLabels(Context context) {
        addDispose(Observable.just("select_function_labels.json")
                .subscribeOn(Schedulers.io())
                .map(assetName -> readLabelsFromAssets(context, assetName))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labelsBeans -> {
                    onLabelsLoaded(labelsBeans);
                }, throwable -> {
                    onLabelsLoadError(throwable);
                })
        );
    }

    /**
     * TypeToken.getParameterized builds the full SubListModel<LabelsBean> type, so Gson creates
     * LabelsBean items rather than generic maps. Any exception from reading or parsing goes to the
     * subscriber's error callback.
     */
    private static List readLabelsFromAssets(Context context, String assetName) {
        String jsonStr = FileUtils.readAssetsTxt(context, assetName);
        SubListModel<LabelsBean> subListModel = new com.google.gson.Gson().fromJson(jsonStr, com.google.gson.reflect.TypeToken.getParameterized(SubListModel.class, LabelsBean.class).getType());
        return subListModel.getPositions();
    }

    private void onLabelsLoaded(List labelsBeans) {
        ((ObjectResultView) mRootView).getResult(labelsBeans, 0, false);
    }

    /**
     * Shows a fixed parse-failure message. The throwable itself is neither logged nor shown.
     */
    private void onLabelsLoadError(Throwable throwable) {
        mRootView.showMessage("解析数据源失败，请稍后再试！");
    }

    /**
     * Loads a training entry. Its success, failure and error handling mirrors getProjectDetail,
     * including result code 0.
     */
    public void getTrainDetail(String experId) {
        mRootView.showLoading();
        addDispose(mModel.getTrainDetail(experId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resBaseRsp -> {
                            handleTrainDetail(resBaseRsp);
                        }, throwable -> {
                            handleTrainDetailError(throwable);
                        }));
    }

    private void handleTrainDetailError(Throwable throwable) {
        mRootView.hideLoading();
        Timber.e(throwable);
        ToastUtils.showLong(R.string.err_tip);
    }

    private void handleTrainDetail(BaseResponse<TrainingExperienceBean> trainingExperienceBeanBaseResponse) {
        mRootView.hideLoading();
        if (trainingExperienceBeanBaseResponse.isSuccess()) {
            ((ObjectResultView) mRootView).getResult(trainingExperienceBeanBaseResponse.getData(), 0, false);
        } else {
            ToastUtils.showLong(trainingExperienceBeanBaseResponse.getMessage());
        }
    }

    /**
     * Loads an education entry, with the same handling as getProjectDetail and getTrainDetail.
     */
    public void getEducationDetail(String experId) {
        mRootView.showLoading();
        addDispose(mModel.getEducationDetail(experId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resBaseRsp -> {
                            handleEducationDetail(resBaseRsp);
                        }, throwable -> {
                            handleEducationDetailError(throwable);
                        }));
    }

    private void handleEducationDetailError(Throwable throwable) {
        mRootView.hideLoading();
        Timber.e(throwable);
        ToastUtils.showLong(R.string.err_tip);
    }

    private void handleEducationDetail(BaseResponse<EducationalExperienceBean> educationalExperienceBeanBaseResponse) {
        mRootView.hideLoading();
        if (educationalExperienceBeanBaseResponse.isSuccess()) {
            ((ObjectResultView) mRootView).getResult(educationalExperienceBeanBaseResponse.getData(), 0, false);
        } else {
            ToastUtils.showLong(educationalExperienceBeanBaseResponse.getMessage());
        }
    }

    /**
     * Seeds the LitePal LabelsBean table from the full function asset, but only when the table is
     * empty. The row count is read synchronously on the calling thread. The asset read and saveAll
     * then run on the io scheduler.
     */
    public void saveFunctionListToDateBase(Context context) {
        int positionCount = LitePal.count(LabelsBean.class);
        if (positionCount > 0) return;
        addDispose(Observable.just("select_function_all.json")
                .subscribeOn(Schedulers.io())
                .map(assetName -> saveFunctionListFromAssets(context, assetName))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                            onFunctionListSaved(aBoolean);
                        }, throwable -> {
                            onSaveFunctionListError(throwable);
                        }
                )
        );
    }

    private void onSaveFunctionListError(Throwable throwable) {
        mRootView.showMessage("解析数据源失败，请稍后再试！");
    }

    /**
     * No view update is needed after a successful import. The seeded rows are read later by
     * getFunctionList.
     */
    private void onFunctionListSaved(Boolean aBoolean) {
    }

    /**
     * When Gson returns null, nothing is saved, yet the method still returns true. Read and parse
     * exceptions go to onSaveFunctionListError instead.
     */
    private static Boolean saveFunctionListFromAssets(Context context, String assetName) {
        String jsonStr = FileUtils.readAssetsTxt(context, assetName);
        SubListModel<LabelsBean> subListModel = new com.google.gson.Gson().fromJson(jsonStr, com.google.gson.reflect.TypeToken.getParameterized(SubListModel.class, LabelsBean.class).getType());
        if (subListModel != null) {
            LitePal.saveAll(subListModel.getPositions());
        }
        return true;
    }

    /**
     * Inserts or updates one resume entry. tag selects the kind of entry, and object must be the
     * bean class the handler casts it to for that tag: 0 work, 1 project, 2 education, 3 training.
     * type is passed back unchanged as the getResult code.
     */
    public void resumeExperienceUpdateAndInsert(int tag, int type, Object object) {
        mRootView.showLoading();
        addDispose(mModel.resumeExperienceUpdateAndInsert(tag, object)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resBaseRsp -> {
                            handleResumeExperienceSaved(tag, object, type, resBaseRsp);
                        }, throwable -> {
                            handleResumeExperienceError(throwable);
                        }
                ));
    }

    private void handleResumeExperienceError(Throwable throwable) {
        mRootView.hideLoading();
        Timber.e(throwable);
        ToastUtils.showLong(R.string.err_tip);
    }

    /**
     * On success it reads the id that the server assigned, using a key chosen by tag, from
     * response data that must be a Map. It writes that id into the caller's bean, posts the bean
     * under that tag's EventBus tag, and then delivers the same bean with the caller's type.
     */
    private void handleResumeExperienceSaved(int tag, Object object, int type, BaseResponse baseResponse) {
        mRootView.hideLoading();
        if (baseResponse.isSuccess()) {
            switch (tag) {
                case 0: {
                    WorkExperienceBean experienceBean = (WorkExperienceBean) object;
                    // The id is written only when it is non-empty, so a response without one
                    // leaves the bean's existing id in place. Example: tag 1 with data containing
                    // projectid p9 sets projectid to p9 and posts the bean to
                    // "project_experience_list_tag".
                    String id = (String) ((Map) baseResponse.getData()).get("experid");
                    if (!TextUtils.isEmpty(id)) {
                        experienceBean.setExperid(id);
                    }
                    EventBus.getDefault().post(experienceBean, "project_description_tag");
                    break;
                }
                case 1: {
                    ProjectExperienceBean experienceBean = (ProjectExperienceBean) object;
                    String id = (String) ((Map) baseResponse.getData()).get("projectid");
                    if (!TextUtils.isEmpty(id)) {
                        experienceBean.setProjectid(id);
                    }
                    EventBus.getDefault().post(experienceBean, "project_experience_list_tag");
                    break;
                }
                case 2: {
                    EducationalExperienceBean experienceBean = (EducationalExperienceBean) object;
                    String id = (String) ((Map) baseResponse.getData()).get("educationid");
                    if (!TextUtils.isEmpty(id)) {
                        experienceBean.setEducationid(id);
                    }
                    EventBus.getDefault().post(experienceBean, "education_experience_tag");
                    break;
                }
                case 3: {
                    TrainingExperienceBean experienceBean = (TrainingExperienceBean) object;
                    String id = (String) ((Map) baseResponse.getData()).get("trainid");
                    if (!TextUtils.isEmpty(id)) {
                        experienceBean.setTrainid(id);
                    }
                    EventBus.getDefault().post(experienceBean, "training_experience_tag");
                    break;
                }
                // An unknown tag posts no event, but the bean is still delivered to the view
                // below.
                default:
                    break;
            }

            ((ObjectResultView) mRootView).getResult(object, type, false);
        } else {
            ToastUtils.showLong(baseResponse.getMessage());
        }
    }

    /**
     * Deletes one resume entry, with tag choosing the kind of entry as in
     * resumeExperienceUpdateAndInsert. On success the deleted id is posted under that kind's
     * delete tag and then delivered to the view with code -1.
     */
    public void resumeItemDelete(int tag, String vitaeId, String experId) {
        mRootView.showLoading();
        addDispose(mModel.resumeItemDelete(tag, vitaeId, experId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resBaseRsp -> {
                            handleResumeItemDeleted(tag, experId, resBaseRsp);

                        },
                        throwable -> {
                            handleResumeItemDeleteError(throwable);
                        }));

    }

    private void handleResumeItemDeleteError(Throwable throwable) {
        mRootView.hideLoading();
        Timber.e(throwable);
        ToastUtils.showLong(R.string.err_tip);
    }

    private void handleResumeItemDeleted(int tag, String experId, BaseResponse resBaseRsp) {
        mRootView.hideLoading();
        // A failure flag shows the server message as a toast. No delete event is posted and the
        // view gets no result.
        if (resBaseRsp.isSuccess()) {
            switch (tag) {
                case 0: {
                    EventBus.getDefault().post(experId, "work_experience_del_tag");
                    break;
                }
                case 1: {
                    EventBus.getDefault().post(experId, "project_experience_del_tag");
                    break;
                }
                case 2: {
                    EventBus.getDefault().post(experId, "education_experience_del_tag");
                    break;
                }
                case 3: {
                    EventBus.getDefault().post(experId, "training_experience_del_tag");
                    break;
                }
                default:
                    break;
            }

            ((ObjectResultView) mRootView).getResult(experId, -1, false);
        } else {
            ToastUtils.showLong(resBaseRsp.getMessage());
        }
    }
}
