/*
 * Fetches and edits job-intention records for a resume through MyResumeRepository, and fills the
 * display names on an intention bean from option lists. getJobDetailObservable chains the work in
 * a fixed order: the function name from the function options, then the industry name from the
 * industry options, then, when a talent type is set, the talent type picker, whose callback writes
 * the talent type name. One overload starts from a server response and passes failed responses
 * through untouched; the other starts from a bean the caller already has. The write methods build
 * JSON request bodies and return the repository's observable for the caller to subscribe to.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.model.MyResumeRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * mModel is the repository created in the constructor; errorHandler comes from the same
 * AppComponent and is cleared in onDestroy.
 */
public class ResumePresenter extends BasePresenter<MyResumeRepository> {

    protected RxErrorHandler errorHandler;

    public ResumePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyResumeRepository.class));
        errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * 求职意向详情接口
     *
     * @param activity     用于获取选项值
     */
    public Observable<BaseResponse<IntensionInfoBean>> getJobDetailObservable(Activity activity,
                                                                              String intensionId) {
        // Each flatMap waits for the step before it, so the industry lookup sees the response
        // after the function name is set, and the picker opens only after both names are filled;
        // doOnSubscribe registers the subscription with the presenter through addDispose.
        return mModel.getJobDetail(intensionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .flatMap(jobInfoResp -> resolveFunctionName(activity, jobInfoResp))
                .flatMap(jobInfoResp -> resolveIndustryName(activity, jobInfoResp))
                .flatMap(resp -> openTalentTypeSelector(activity, resp));
    }

    private ObservableSource<BaseResponse<IntensionInfoBean>> resolveFunctionName(Activity activity,
                                                                                  BaseResponse<IntensionInfoBean> jobInfoResp) {
        // A failed response skips the option lookup and is passed on unchanged; the later steps
        // check isSuccess the same way, so a failure reaches the subscriber as it arrived.
        if (!jobInfoResp.isSuccess()) {
            return Observable.just(jobInfoResp);
        }
        // 下拉框选项转换
        return mModel.queryFunction(activity)
                .flatMapObservable(options -> applyFunctionNameToResponse(jobInfoResp, options));
    }

    private static ObservableSource<IntensionInfoBean> applyIndustryName(IntensionInfoBean intentionBean,
                                                                         List<SelectOption> options) {
        // 下拉框选项转换
        String industryValue = intentionBean.getProfessiontype1();
        // Compares the bean's professiontype1 code with each option's value and copies the
        // matching option's key as the industry name; the first match wins, and with no match the
        // name stays as it was. TextUtils.equals treats two nulls as equal, so a null code matches
        // an option whose value is null.
        for (SelectOption option : options) {
            if (TextUtils.equals(option.getValue(), industryValue)) {
                intentionBean.setIndustryname(option.getKey());
                break;
            }
        }
        return Observable.just(intentionBean);
    }

    private static ObservableSource<IntensionInfoBean> applyFunctionName(IntensionInfoBean intentionBean,
                                                                         List<SelectOption> options) {
        // Example: with options (key "Sales", value "7") and (key "IT", value "12") and a tradeid
        // of "12", the first option is skipped, functionname becomes "IT" and the loop stops.
        String functionValue = intentionBean.getTradeid();
        for (SelectOption option : options) {
            if (TextUtils.equals(option.getValue(), functionValue)) {
                intentionBean.setFunctionname(option.getKey());
                break;
            }
        }

        return Observable.just(intentionBean);
    }

    private static ObservableSource<BaseResponse<IntensionInfoBean>> applyFunctionNameToResponse(BaseResponse<IntensionInfoBean> resp,
                                                                                                 List<SelectOption> options) {
        // Same lookup as applyFunctionName, but run on the response's data, which must be non-null
        // because it is only reached for a successful response; the response object itself is
        // emitted again.
        String functionValue = resp.getData().getTradeid();
        for (SelectOption option : options) {
            if (TextUtils.equals(option.getValue(), functionValue)) {
                resp.getData().setFunctionname(option.getKey());
                break;
            }
        }

        return Observable.just(resp);
    }

    private ObservableSource<BaseResponse<IntensionInfoBean>> resolveIndustryName(Activity activity,
                                                                                  BaseResponse<IntensionInfoBean> jobInfoResp) {
        // Same pass-through for failed responses as resolveFunctionName, here applied before the
        // industry options are loaded.
        if (!jobInfoResp.isSuccess()) {
            return Observable.just(jobInfoResp);
        }
        // 下拉框选项转换
        return mModel.queryIndustry(activity)
                .flatMapObservable(options -> applyIndustryNameToResponse(jobInfoResp, options));
    }

    private static ObservableSource<BaseResponse<IntensionInfoBean>> applyIndustryNameToResponse(BaseResponse<IntensionInfoBean> resp,
                                                                                                 List<SelectOption> options) {
        // 下拉框选项转换
        String industryValue = resp.getData().getProfessiontype1();
        // Uses the same first-match, value-to-key rule as applyIndustryName and writes the
        // industry name onto the response's data.
        for (SelectOption option : options) {
            if (TextUtils.equals(option.getValue(), industryValue)) {
                resp.getData().setIndustryname(option.getKey());
                break;
            }
        }
        return Observable.just(resp);
    }

    private ObservableSource<BaseResponse<IntensionInfoBean>> openTalentTypeSelector(Activity activity,
                                                                                     BaseResponse<IntensionInfoBean> resp) {
        if (!resp.isSuccess()) {
            // request failure, skip
            return Observable.just(resp);
        }

        // The picker opens only when a talent type code exists, with that code preselected;
        // Observable.just returns at once, so the response is emitted before any choice is made,
        // and talenttypeName is written later, when the picker calls back.
        if (resp.getData() != null && !TextUtils.isEmpty(resp.getData().getTalenttype())) {
            SelectOptionFactory.toTalentTypeSelectOptionListActivity(activity, false, "1",
                    new SelectOption(resp.getData().getTalenttype()),
                    (index, option) -> setTalentTypeNameFromResponse(resp, index, (SelectOption) option));
        }
        return Observable.just(resp);
    }

    private static void setTalentTypeNameFromResponse(BaseResponse<IntensionInfoBean> resp,
                                                      int index, SelectOption option) {
        // The index from the picker callback is not used; only the chosen option's key is stored.
        resp.getData().setTalenttypeName(option.getKey());
    }

    /**
     * Bean-only form of resolveFunctionName, with no success check because there is no response to
     * test.
     */
    private ObservableSource<IntensionInfoBean> resolveFunction(Activity activity, IntensionInfoBean intentionBean) {
        return mModel.queryFunction(activity)
                .flatMapObservable(options -> applyFunctionName(intentionBean, options));
    }

    private ObservableSource<IntensionInfoBean> resolveIndustry(Activity activity, IntensionInfoBean intentionBean) {
        // 下拉框选项转换
        return mModel.queryIndustry(activity)
                .flatMapObservable(options -> applyIndustryName(intentionBean, options));
    }

    private static ObservableSource<IntensionInfoBean> selectTalentType(Activity activity, IntensionInfoBean intentionBean) {
        // An empty talent type skips the picker; as in openTalentTypeSelector, the bean is emitted
        // at once and its talent type name is set only when the picker calls back.
        if (intentionBean != null && !TextUtils.isEmpty(intentionBean.getTalenttype())) {
            SelectOptionFactory.toTalentTypeSelectOptionListActivity(activity, false, "1",
                    new SelectOption(intentionBean.getTalenttype()),
                    (index, option) -> setTalentTypeName(intentionBean, index, (SelectOption) option));
        }
        return Observable.just(intentionBean);
    }

    private static void setTalentTypeName(IntensionInfoBean intentionBean, int index, SelectOption option) {
        intentionBean.setTalenttypeName(option.getKey());
    }

    public Observable<BaseModel<IntensionInfoBean>> verifyActiveUserByUserId(String userId) {
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        // Sends {"userId": userId} as the JSON body; this key is camel-cased, unlike the lowercase
        // keys in deleteJobIntension.
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mModel.verifyActiveUserByUserId(requestBody)
                .compose(RxSchedulers.applySchedulers(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error handler reference after the base presenter's own teardown.
        this.errorHandler = null;
    }

    public Observable<IntensionInfoBean> getJobDetailObservable(Activity activity, IntensionInfoBean intentionBean) {
        // Runs the same three steps as the response-based overload on a bean the caller already
        // holds, and delivers the result on the Android main thread.
        return Observable.just(intentionBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .flatMap(jobInfoResp -> resolveFunction(activity, jobInfoResp))
                .flatMap(jobInfoResp -> resolveIndustry(activity, jobInfoResp))
                .flatMap(resp -> selectTalentType(activity, resp))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseModel<com.google.gson.JsonElement>> insertOrUpdateJobIntension(final IntensionInfoBean jobbean) {
        // With no bean, no request is sent and an empty BaseModel is emitted instead.
        if (jobbean == null) {
            return Observable.just(new BaseModel<>());
        }
        // Clears the display names that the lookups above fill in, so they are left out of the
        // JSON body because Gson skips null fields by default; this changes the caller's own bean,
        // whose names must be filled again before it is shown.
        jobbean.setFunctionname(null);
        jobbean.setIndustryname(null);
        jobbean.setTalenttypeName(null);
        jobbean.setPaymoneyName(null);
        jobbean.setPaytypeName(null);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(jobbean));
        return mModel.insertOrUpdateJobIntension(requestBody)
                .compose(RxSchedulers.applySchedulers(this));
    }

    public Observable<BaseModel<com.google.gson.JsonElement>> deleteJobIntension(String vitaeId,
                                                                String intentionId) {
        JsonObject object = new JsonObject();
        // The body is {"vitaeid": vitaeId, "intensionid": intentionId}, and both ids go in the
        // same request.
        object.addProperty("vitaeid", vitaeId);
        object.addProperty("intensionid", intentionId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                object.toString());
        return mModel.deleteJobIntension(requestBody)
                .compose(RxSchedulers.applySchedulers(this));
    }
}
