/*
 * A presenter for the housewifery screens that turns resume, post, order and service data into
 * flat lists of MultiItemBean rows, and also handles camera and location permission requests and
 * avatar image uploads. Each list loader starts from an empty ArrayList, fills it in a build
 * method on an io thread, and hands the result to the view through RequestObserver. Results reach
 * the view by casting it to MultiItemListView, ObjectResultView or RequestView, so the view passed
 * in must implement whichever of these the called method uses. The repository comes from the
 * AppComponent and serves image upload and the Context.
 */
package com.talnolin.quancai.moudle.housewifery;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.housewifery.bean.HWAppraisalModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWBasicInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPerInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.ResumeInfoModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * Loaders return results through callbacks on the view, not return values, and loading indicators
 * are shown and hidden through the shared view field.
 */
public class HousewiferyDataPresenter extends BasePresenter<HousewiferyRepository> {
    /**
     * Paging state; pageSize is exposed through getPageSize.
     */
    protected int currentPage = 0;
    protected int pageSize = 10;
    protected IView view;
    protected RxErrorHandler errorHandler;
    protected RxPermissions rxPermissions;
    protected List items;
    protected final HousewiferyRepository repository = mModel;
    protected final String logTag = TAG;

    /**
     * The repository is created from the component's repository manager and handed to the base
     * presenter, and the error handler is taken from the same component; all three permission and
     * upload paths depend on errorHandler and rxPermissions being set here.
     */
    public HousewiferyDataPresenter(IView view, AppComponent component, RxPermissions rxPermissions) {
        super(component.repositoryManager().createRepository(HousewiferyRepository.class));
        this.view = view;
        this.errorHandler = component.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        // errorHandler and rxPermissions are released after the base cleanup, so requestPhoto and
        // requsetMapsPermissions would pass null to PermissionUtil if called after destroy.
        super.onDestroy();
        this.errorHandler = null;
        this.rxPermissions = null;
        this.items = null;
    }

    // maxCount of -1 adds every entry of srcList
    protected void addItems(int type, int maxCount, List desList, List srcList) {
        // A null or empty source adds nothing, not even a row.
        if (CollectionUtils.isEmpty(srcList)) return;
        int count = srcList.size();
        // Caps how many entries are read: with 5 entries, maxCount 3 reads 3, while maxCount 8 or
        // -1 reads all 5.
        if (maxCount == -1 || count <= maxCount) {
            maxCount = count;
        }
        for (int i = 0; i < maxCount; i++) {
            Object obj = srcList.get(i);
            // Null entries are skipped, but the source index i is still used for the next ones, so
            // indexes keep their positions in srcList.
            if (obj == null) continue;
            // The flag is true for every row but the one at the last read index, e.g. 3 entries
            // give true, true, false; if that last entry is null, no row gets false.
            desList.add(new MultiItemBean(type, i, maxCount != i + 1, obj));
        }
    }

    /**
     * Numbers appraisals from 1 in list order, e.g. a list of three gets indexes 1, 2, 3; a null
     * or empty list leaves the model as it is.
     */
    private static SubListModel<HWAppraisalModel> assignIndexes(SubListModel model) {
        List<HWAppraisalModel> list = model.getList();
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIndex(i + 1);
            }
            model.setList(list);
        }
        return model;
    }

    /**
     * Asks for camera permission; on success the caller's requestType is echoed back through
     * RequestView so the view can tell which photo request it granted.
     */
    public void requestPhoto(final int requestType) {
        PermissionUtil.launchCamera(
                new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        view.showMessage("需要相机权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        view.showMessage("需要相机权限");
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        ((RequestView) view).requestSucceed(requestType);
                    }
                },
                rxPermissions,
                errorHandler);
    }


    /**
     * A null or zero-length file returns with no loading indicator and no callback.
     */
    public void uploadImage(final int requestType, File srcFile) {
        if (srcFile == null || srcFile.length() <= 0) return;
        Context context = getContext();
        Compressor compressor = new Compressor(context);
        // Compression and the upload both run on an io thread; uploadFile blocks that thread until
        // the repository answers, and any failure in compression, upload or URL extraction ends in
        // showUploadError.
        Disposable disposable = compressor.compressToFileAsFlowable(srcFile)
                .subscribeOn(Schedulers.io())
                .flatMap(file -> uploadFile(file))
                .map(baseResponse -> HousewiferyDataPresenter.extractFileUrl(baseResponse))
                .doOnSubscribe(subscription -> onUploadSubscribe(subscription))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onUploadFinally())
                .subscribe(
                        fileUrl -> notifyUploadResult(requestType, fileUrl),
                        throwable -> showUploadError(throwable));
        // Registered with the presenter's disposables so the upload is disposed along with it.
        addDispose(disposable);
    }

    private Publisher<BaseResponse<FileInfo>> uploadFile(File compressedFile) {
        // Waits for the single response of the repository's upload observable and wraps it as a
        // one-item Flowable for flatMap.
        return Flowable.just(mModel.uploadImage(compressedFile).blockingSingle());
    }

    private static String extractFileUrl(BaseResponse<FileInfo> baseResponse) {
        // A response without data throws here, and the error is routed to showUploadError.
        return baseResponse.getData().getFileurl();
    }

    private void onUploadSubscribe(Subscription subscription) {
        // Runs on the main thread because the subscribeOn(mainThread) after doOnSubscribe decides
        // where subscription, and so this callback, happens.
        view.showLoading();
    }

    private void onUploadFinally() {
        // Hides the indicator on success, error or disposal alike.
        view.hideLoading();
    }

    private void notifyUploadResult(int type, String fileUrl) {
        // The uploaded file's URL goes back with the caller's requestType and false as the third
        // argument.
        view.hideLoading();
        ((ObjectResultView) view).getResult(fileUrl, type, false);
    }

    private void showUploadError(Throwable throwable) {
        view.hideLoading();
        view.showMessage("图像上传失败！");
    }

    protected Context getContext() {
        return mModel.getContext();
    }

    /**
     * Requests location, external storage and phone state permissions together; either failure
     * callback shows the same settings message.
     */
    public void requsetMapsPermissions() {
        String[] PERMISSIONS_LOCATION = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };

        PermissionUtil.requestPermission(
                new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        view.showMessage("权限请求失败，请设置权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        view.showMessage("权限请求失败，请设置权限");
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        ((RequestView) view).requestSucceed(0);
                    }
                },
                rxPermissions,
                errorHandler,
                PERMISSIONS_LOCATION);
    }

    public int getPageSize() {
        return pageSize;
    }

    @Deprecated
    public void initTestList(int entityType, Object request, boolean retain) {
        // Only hides loading and delivers an empty list, since identityList returns the empty list
        // unchanged.
        view.hideLoading();
        Observable.just(new ArrayList())
                .subscribeOn(Schedulers.io())
                .map(list -> identityList(entityType, list))
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<List<MultiItemEntity>>() {
                    @Override
                    public void onSuccess(List<MultiItemEntity> items) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(items, entityType, retain);
                    }
                });
    }

    /**
     * Builds the service catalog for the given post value; only post 0 yields rows, any other
     * value delivers an empty list, and the same value is echoed as the list type.
     */
    public void initPostJobList(int post, int category) {
        final int type = post;
        Observable.just(new ArrayList())
                .subscribeOn(Schedulers.io())
                .map(list -> buildServiceItems(post, list))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<List<MultiItemEntity>>() {

                    @Override
                    public void onFailure(String e, int responseCode) {
                        // No loading is shown here, but it is hidden on both outcomes.
                        view.hideLoading();
                        view.showMessage(e);
                    }

                    @Override
                    public void onSuccess(List<MultiItemEntity> items) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(items, type, false);
                    }
                });
    }

    /**
     * Shows loading and builds the rows in buildDataItems from type, category and data, then
     * returns them under the same type with the caller's retain flag.
     */
    protected void loadDataItems(int type, int category, Object data, boolean retain) {
        final int entityType = type;
        view.showLoading();
        Observable.just(new ArrayList())
                .subscribeOn(Schedulers.io())
                .map(list -> buildDataItems(entityType, data, category, list))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<List<MultiItemEntity>>() {

                    @Override
                    public void onFailure(String e, int responseCode) {
                        view.hideLoading();
                        view.showMessage(e);
                    }

                    @Override
                    public void onSuccess(List<MultiItemEntity> items) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(items, entityType, retain);
                    }
                });
    }

    public void initAppraisalList(SubListModel<HWAppraisalModel> model) {
        // A null model ends with the loader hidden and no result callback.
        if (model == null) {
            view.hideLoading();
            return;
        }
        // Indexes are assigned on an io thread before the model is delivered through
        // ObjectResultView with result type 1.
        Observable.just(model)
                .subscribeOn(Schedulers.io())
                .map(list -> assignIndexes(list))
                .compose(RxSchedulers.applySchedulers(this, view, true))
                .subscribe(new RequestObserver<SubListModel<HWAppraisalModel>>() {

                    @Override
                    public void onFailure(String e, int responseCode) {
                        view.showMessage(e);
                    }

                    @Override
                    public void onSuccess(SubListModel<HWAppraisalModel> model) {
                        ((ObjectResultView) view).getResult(model, 1, false);
                    }
                });
    }

    /**
     * Builds resume or post detail rows through buildResumeItems and delivers them under
     * registerType, always with retain false.
     */
    protected void loadResumeItems(int registerType, boolean hasAdvatar, Object request) {
        final int entityType = registerType;
        Observable.just(new ArrayList())
                .subscribeOn(Schedulers.io())
                .map(list -> buildResumeItems(entityType, request, hasAdvatar, list))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<List<MultiItemEntity>>() {

                    @Override
                    public void onFailure(String e, int responseCode) {
                        view.hideLoading();
                        view.showMessage(e);
                    }

                    @Override
                    public void onSuccess(List<MultiItemEntity> items) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(items, entityType, false);
                    }
                });
    }

    /**
     * Types 0 and -1 read a ResumeInfoModel; any other type expects an HWPostListModel and adds
     * nothing for other requests. A request of the wrong class makes the cast throw, which ends
     * the stream in the observer's error path.
     */
    private List<MultiItemEntity> buildResumeItems(int type, Object request, boolean hasAvatar, ArrayList items) {
        switch (type) {
            case 0:
            case -1:
                // A null resume is allowed: every part stays null and only the fixed header and
                // separator rows are produced.
                ResumeInfoModel resumeModel = (ResumeInfoModel) request;
                HWBasicInfoModel basicInfoModel = null;
                HWPerInfoModel perInfoModel = null;
                List<HWExperienceModel> workExpList = null;
                List<HWExperienceModel> trainingExpList = null;
                List<HWExperienceModel> postIntentionModel = null;
                String selfEvaluation = null;
                String interest = null;
                if (resumeModel != null) {
                    basicInfoModel = resumeModel.getBasicinfo();
                    if (basicInfoModel != null) {
                        // The evaluate flag is set only when hasAvatar is true and the resume
                        // content is non-empty.
                        basicInfoModel.setShowEvaluate(
                                hasAvatar && !TextUtils.isEmpty(resumeModel.getContent()));
                    }
                    perInfoModel = resumeModel.getPersonal();
                    postIntentionModel = resumeModel.getIntentionList();
                    workExpList = resumeModel.getExperienceList();
                    trainingExpList = resumeModel.getTrainingList();
                    selfEvaluation = resumeModel.getAutognosisEvaluate();
                    interest = resumeModel.getPersonageHobby();
                }

                // Type -1 lays out every section header unconditionally, even when its data is
                // null; only the list sections shrink to their header when a list is empty,
                // because addItems adds nothing then.
                if (type == -1) {
                    //headers
                    items.add(new MultiItemBean(41, basicInfoModel));
                    items.add(new MultiItemBean(-1));
                    items.add(new MultiItemBean(40, 5, perInfoModel != null, "个人情况"));
                    items.add(new MultiItemBean(-1));
                    items.add(new MultiItemBean(40, 1, "求职意向"));
                    addItems(42, -1, items, postIntentionModel);
                    items.add(new MultiItemBean(-1));
                    items.add(new MultiItemBean(40, 2, "工作经历"));
                    addItems(42, -1, items, workExpList);
                    items.add(new MultiItemBean(-1));
                    items.add(new MultiItemBean(40, 3, "培训经历"));
                    addItems(42, -1, items, trainingExpList);
                    items.add(new MultiItemBean(-1));
                    items.add(new MultiItemBean(40, 6, "自我评价"));
                    items.add(new MultiItemBean(43, selfEvaluation));
                    items.add(new MultiItemBean(-1));
                    items.add(new MultiItemBean(40, 7, "个人爱好"));
                    items.add(new MultiItemBean(43, interest));
                } else {
                    // Type 0 adds each section after the basic one only when it has data, each
                    // preceded by a -1 separator row.
                    items.add(new MultiItemBean(1, "基本信息"));
                    items.add(new MultiItemBean(30, basicInfoModel));
                    if (!CollectionUtils.isEmpty(postIntentionModel)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "求职意向"));

                        addItems(31, -1, items,
                                postIntentionModel);
                    }
                    if (perInfoModel != null) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "个人情况"));
                        items.add(new MultiItemBean(32, perInfoModel));
                    }
                    if (!CollectionUtils.isEmpty(workExpList)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "工作经历"));
                        // Work and training experience share row type 33, so they render alike and
                        // differ only by their section header.
                        addItems(33, -1, items, workExpList);
                    }
                    if (!CollectionUtils.isEmpty(trainingExpList)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "培训经历"));
                        addItems(33, -1, items, trainingExpList);
                    }
                    if (!TextUtils.isEmpty(selfEvaluation)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "自我评价"));
                        items.add(new MultiItemBean(34,
                                selfEvaluation));
                    }
                    if (!TextUtils.isEmpty(interest)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "个人爱好"));
                        items.add(new MultiItemBean(34,
                                interest));
                    }
                }
                break;
            default:
                // Post details always start with two rows built from the model itself;
                // requirements, welfare and abilities each add a section only when present.
                if (request instanceof HWPostListModel) {
                    HWPostListModel postModel = (HWPostListModel) request;
                    String jobRequire = postModel.getJobRequirements();
                    String welfare = postModel.getSocialBenefits();
                    List<HWAppraisalModel> abilitys = postModel.getAbilityDemanded();
                    items.add(new MultiItemBean(20, postModel));
                    items.add(new MultiItemBean(-1));
                    items.add(new MultiItemBean(21, postModel));
                    if (!TextUtils.isEmpty(jobRequire)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(22, jobRequire));
                    }
                    if (!TextUtils.isEmpty(welfare)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "福利待遇"));
                        // The welfare text is reformatted and split by StringUtil.groupData with a
                        // group size of 4, and each group becomes one row.
                        List<String[]> welfareItems = StringUtil.groupData(
                                StringUtil.getWelfareFormat(welfare), 4);
                        if (!CollectionUtils.isEmpty(welfareItems)) {
                            for (String[] item : welfareItems) {
                                items.add(new MultiItemBean(23, 4, item));
                            }
                        }

                    }
                    if (!CollectionUtils.isEmpty(abilitys)) {
                        items.add(new MultiItemBean(-1));
                        items.add(new MultiItemBean(1, "能力要求"));
                        // A Boolean.TRUE row of the same type precedes the per-ability rows, each
                        // of which carries grade and name; null abilities are skipped.
                        items.add(new MultiItemBean(24, Boolean.TRUE));
                        for (HWAppraisalModel model : abilitys) {
                            if (model == null) continue;
                            items.add(new MultiItemBean(24, model.getGrade(),
                                    model.getName()));
                        }
                    }

                }
                break;
        }
        return items;
    }

    /**
     * Type 1 yields two rows, type 2 three, and any other type five; only the last branch uses
     * category, whose value 0 sets the flag on the row with the default amount "0.00".
     */
    private static List<MultiItemEntity> buildDataItems(int type, Object request, int category, ArrayList items) {
        if (type == 1) {
            items.add(new MultiItemBean(11, request));
            items.add(new MultiItemBean(10, 1));
        } else if (type == 2) {
            items.add(new MultiItemBean(11, request));
            items.add(new MultiItemBean(10, 2));
            items.add(new MultiItemBean(13, 0));
        } else {
            items.add(new MultiItemBean(12, request));
            items.add(new MultiItemBean(10, 3));
            items.add(new MultiItemBean(13, 0));
            items.add(new MultiItemBean(14, (category == 0), "0.00"));
            items.add(new MultiItemBean(0));
        }
        return items;
    }

    /**
     * Category 0 yields a fixed catalog of three group headers and nine entries, each entry with
     * its numeric code and price; other categories return the list unchanged.
     */
    private static List<MultiItemEntity> buildServiceItems(int category, ArrayList items) {
        switch (category) {
            case 0:
                items.add(new MultiItemBean(1, true, "家政清洁"));
                items.add(new MultiItemBean(2, 1001, 100f, "钟点工"));
                items.add(new MultiItemBean(2, 1002, 300f, "保姆"));
                items.add(new MultiItemBean(1, true, "育婴护理"));
                items.add(new MultiItemBean(2, 2001, 1000f, "月嫂-母婴护理"));
                items.add(new MultiItemBean(2, 2002, 500f, "育婴师"));
                items.add(new MultiItemBean(2, 2003, 100f, "催乳师"));
                items.add(new MultiItemBean(2, 2004, 500f, "产后康复师"));
                items.add(new MultiItemBean(2, 2005, 500f, "母乳喂养指导师"));
                items.add(new MultiItemBean(1, true, "养老护工"));
                items.add(new MultiItemBean(2, 3001, 300f, "养老护理"));
                items.add(new MultiItemBean(2, 3002, 300f, "护工"));
                break;
            default:
        }
        return items;
    }

    /**
     * Passes the list through unchanged.
     */
    private static List<MultiItemEntity> identityList(int type, ArrayList items) {
        return items;
    }
}
