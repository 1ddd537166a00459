/*
 * Acts as the presenter for the electronic contract screens: each public request method checks its
 * arguments, builds a JSON or multipart body, calls the matching ElectronicRepository method
 * through mModel, and reports the outcome to the one IView given at construction, cast to one of
 * the callback interfaces declared at the bottom. Most failures only show the server message on
 * the view, while early returns on missing ids usually hide the loading indicator instead. The two
 * paged list loaders share the pageNum counter and the sectionTitles list, and fillSectionAdapter
 * turns their grouped results into header and item rows. The SMS flow reports its progress through
 * one Message with what values 0, 1 and 2, and the permission methods pass along the RxPermissions
 * given to the three-argument constructor.
 */
package com.talnolin.quancai.moudle.electronic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.PushMessage;
import com.talnolin.quancai.moudle.company.bean.CompanyNotReadBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.adapter.ElectronicListSectionAdapter;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.electronic.bean.AuthMessageModel;
import com.talnolin.quancai.moudle.electronic.bean.CommonsealModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractMsgModel;
import com.talnolin.quancai.moudle.electronic.bean.CreateContractModel;
import com.talnolin.quancai.moudle.electronic.bean.DepartureRecordModel;
import com.talnolin.quancai.moudle.electronic.bean.FolderListModel;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.electronic.bean.InfoEntryModel;
import com.talnolin.quancai.moudle.electronic.bean.SignContractModel;
import com.talnolin.quancai.moudle.electronic.bean.TypeModel;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static com.talnolin.quancai.app.utils.RxSchedulers.applySchedulers;

/**
 * 电子合同模块
 */
public class ElectronicPresenter extends BasePresenter<ElectronicRepository> {

    /**
     * Used by the three permission requests and by selectHRAllCompany; cleared in onDestroy.
     */
    private RxErrorHandler errorHandler;
    /**
     * Stays null when the two-argument constructor is used, and that null is what the permission
     * methods then pass to PermissionUtil.
     */
    private RxPermissions rxPermissions;

    //页码
    private int pageNum = 1;
    //合同标题集合
    private List<String> sectionTitles = new ArrayList<>();

    /**
     * Callbacks cast this view to the interface they need, so the view must implement every
     * interface whose callbacks it triggers, or the cast throws ClassCastException. Only
     * selectContractMessage checks with instanceof before casting.
     */
    private IView view;

    /**
     * 手机安全验证码倒计时
     *
     * @param message
     * @param time
     */
    private static void sendCountdownTick(Message message, Long time) {
        // The same Message object is reused for the start, every tick and the end signal, so what
        // and obj are overwritten each time; what 1 carries the current tick value in obj.
        message.what = 1;
        message.obj = time;
        message.handleMessageToTargetUnrecycle();
    }

    /**
     * 手机安全验证码倒计时结束
     *
     * @param message
     */
    private static void sendCountdownEnd(Message message) {
        // what 2 marks the end of the wait; sendSmsCode also sends it when the request fails, so
        // the view handles both cases the same way.
        message.what = 2;
        message.handleMessageToTargetUnrecycle();
    }

    public ElectronicPresenter(IView view, AppComponent appComponent) {
        // Passes a null RxPermissions, which suits views that never call requestFile, requestPhoto
        // or requestContacts.
        this(view, appComponent, null);
    }

    public ElectronicPresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions) {
        // The repository handed to the base presenter is the mModel every request method in this
        // class calls.
        super(appComponent.repositoryManager().createRepository(ElectronicRepository.class));
        this.view = view;
        errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    /**
     * 启动验证码倒计时
     *
     * @param message
     */
    private void setCountdown(Message message) {
        // intervalRange(1, 61, 0, 1 s) emits the values 1 through 61, the first at once and the
        // rest one second apart, so the end signal arrives about sixty seconds after the start.
        // Example: ticks carry 1, 2, …, 61, then doOnComplete sends what 2. addDispose ties the
        // timer to the presenter's subscriptions.
        addDispose(Flowable.intervalRange(1L, 61L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> sendCountdownTick(message, time))
                .doOnComplete(() -> sendCountdownEnd(message))
                .subscribe());
    }

    /**
     * 获取手机安全验证码
     *
     * @param type
     * @param userId
     * @param telnumber
     * @param message
     */
    public void sendSmsCode(final int type, String userId, String telnumber, final Message message) {
        // Returns without sending any Message, so the view receives no start signal when either
        // value is empty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(telnumber)) return;
        // what 0 is sent before the request so the view can react at once, before the server
        // answers.
        message.what = 0;
        message.handleMessageToTargetUnrecycle();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("telnumber", telnumber);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.sendSmsCode(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        // The countdown starts only after the server accepts the request; the type
                        // is echoed back so the view knows which send it was.
                        setCountdown(message);
                        ((SmsCodeView) view).sendSmsCodeResult(type);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                        // Reuses the end code 2 so a failed send leaves the view in the same state
                        // as a finished countdown.
                        message.what = 2;
                        message.handleMessageToTargetUnrecycle();
                    }
                });
    }

    /**
     * 验证手机安全验证码
     *
     * @param type
     * @param userId
     * @param telnumber
     * @param code
     */
    public void verificationSMScode(final int type, String userId, String telnumber, String code) {
        // An empty value returns with the loading indicator hidden and no request made.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(telnumber) || TextUtils.isEmpty(code)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("telnumber", telnumber);
        jsonObject.addProperty("code", code);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // verificationSMScode and checkSMScode both report through verifySMScodeResult with the
        // same type; they differ only in the first key, userId here and signatoryid there, and in
        // the repository endpoint.
        mModel.verificationSMScode(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((SmsCodeView) view).verifySMScodeResult(type);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 签约人验证手机验证码
     *
     * @param type
     * @param signatoryId
     * @param telnumber
     * @param code
     */
    public void checkSMScode(final int type, String signatoryId, String telnumber, String code) {
        if (TextUtils.isEmpty(signatoryId) || TextUtils.isEmpty(telnumber) || TextUtils.isEmpty(code)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        // The signatory variant keys its id as lowercase signatoryid, unlike the userId key of
        // verificationSMScode.
        jsonObject.addProperty("signatoryid", signatoryId);
        jsonObject.addProperty("telnumber", telnumber);
        jsonObject.addProperty("code", code);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.checkSMScode(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((SmsCodeView) view).verifySMScodeResult(type);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 创建合同
     *
     * @param con
     */
    public void createContract(final ContractDetailModel con) {
        // The ten base fields are always written, even when their values are null; the fields
        // further down are added only when non-empty.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", con.getUserid());
        jsonObject.addProperty("companyid", con.getCompanyid());
        jsonObject.addProperty("contractname", con.getContractname());
        jsonObject.addProperty("companyname", con.getCompanyname());
        jsonObject.addProperty("contractcontents", con.getContractcontents());
        jsonObject.addProperty("address", con.getAddress());
        jsonObject.addProperty("contracttemplate", con.getContracttemplate());
        jsonObject.addProperty("contractType", con.getContractType());
        jsonObject.addProperty("linkMan", con.getLinkMan());
        jsonObject.addProperty("linkManPhone", con.getLinkManPhone());
        // contractid is sent only when the model already carries one.
        String id = con.getContractid();
        if (!TextUtils.isEmpty(id)) {
            jsonObject.addProperty("contractid", id);
        }
        // The template permission list is turned into a JSON array through
        // CommonUtils.toJsonElement and sent only when non-empty.
        List<TypeModel> model = con.getAppContractTemplateJurisdictions();
        if (!CollectionUtils.isEmpty(model)) {
            jsonObject.add("appContractTemplateJurisdictions", CommonUtils.toJsonElement(model).getAsJsonArray());
        }
        if (!TextUtils.isEmpty(con.getContractdate())) {
            jsonObject.addProperty("contractdate", con.getContractdate());
        }
        if (!TextUtils.isEmpty(con.getFolderid())) {
            jsonObject.addProperty("folderid", con.getFolderid());
        }
        String startDate = con.getContractstartdate();
        String endDate = con.getContractenddate();
        // Start and end dates travel as a pair: if either is empty, neither is sent. Example:
        // start set and end empty gives a body with no contract date range at all.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            jsonObject.addProperty("contractstartdate", startDate);
            jsonObject.addProperty("contractenddate", endDate);
        }
        if (!TextUtils.isEmpty(con.getProbation())) {
            jsonObject.addProperty("probation", con.getProbation());
        }
        if (!TextUtils.isEmpty(con.getEntrydate())) {
            jsonObject.addProperty("entrydate", con.getEntrydate());
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.createContract(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<CreateContractModel>>() {

                    @Override
                    public void onSuccess(BaseModel<CreateContractModel> result) {
                        // On success the returned contract id, charge flag and fee are written
                        // into the same model the caller passed in, and that model goes back to
                        // the view; a null data object produces no callback.
                        CreateContractModel model = result.getData();
                        if (model != null) {
                            con.setContractid(model.getContractId());
                            con.setCharge(model.isCharge());
                            con.setFee(model.getFee());
                            ((CreateContractView) view).createContractResult(con);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 上传合同PDF
     *
     * @param result
     */
    public void uploadPDF(AuthMessageModel result) {
        if (result == null) return;
        // The whole AuthMessageModel is serialized with fastjson rather than built key by key, so
        // every serializable field it has is sent.
        RequestBody body = RequestBody.create(JSON.toJSONString(result), MediaType.parse("application/json"));
        mModel.uploadPDF(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<String>>() {

                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        ((ObjectResultView) view).getResult(result.getData(), 2, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 上传PDF文件并获取地址
     *
     * @param type
     * @param file
     */
    public void uploadPDFGetUrl(final int type, File file) {
        // A missing or zero-length file is ignored without feedback.
        if (file == null || file.length() == 0) return;
        RequestBody pdfFile = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        // The file goes up as a single form part named file; Uri.encode percent-encodes characters
        // such as non-ASCII letters in the file name so the multipart header stays valid.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", Uri.encode(file.getName()), pdfFile)
                .build();
        mModel.uploadPDFGetUrl(requestBody)
                .compose(applySchedulers(this, view, false))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        // An empty returned string produces no callback; otherwise the caller's
                        // type is passed through so the view can tell which upload finished.
                        if (!TextUtils.isEmpty(result.getData())) {
                            ((ObjectResultView) view).getResult(result.getData(), type, false);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据签约申请ID，获取该申请
     *
     * @param userId
     * @param id
     */
    public void getSignUrlBySignId(String userId, String id) {
        // Loading is shown before the argument check, and the check hides it again when it fails.
        view.showLoading();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(id)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("signatoryid", id);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getSignUrlBySignId(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<String>>() {

                    // Loading is hidden in onSuccess, onFailure and onComplete, so whichever path
                    // the observer takes, the indicator goes away.
                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        view.hideLoading();
                        ((SignUrlView) view).getSignUrlBySignIdResult(result.getData());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 确认提交
     *
     * @param model
     */
    public void reqConfirmSumbit(IdDataModel model) {
        // A null model sends nothing; otherwise the model is serialized whole with fastjson.
        if (model == null) return;
        RequestBody body = RequestBody.create(JSON.toJSONString(model), MediaType.parse("application/json"));
        mModel.reqConfirmSumbit(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        view.hideLoading();
                        ((SignUrlView) view).reqConfirmSumbitResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 验证身份
     *
     * @param userId
     * @param signatureId
     * @param contractId
     * @param array
     */
    public void getCheckInfo(String userId, String signatureId, String contractId, JsonArray array) {
        // A null or empty list hides loading and sends nothing; the three ids are sent as given,
        // even when empty.
        if (array == null || array.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("signatoryid", signatureId);
        jsonObject.addProperty("contractid", contractId);
        jsonObject.add("list", array);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getCheckInfo(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<IdDataModel>>() {

                    @Override
                    public void onSuccess(BaseModel<IdDataModel> result) {
                        // Reports with type 1, while getIdData reports the same IdDataModel with
                        // type 0, so one IdDataView can tell the two results apart.
                        IdDataModel model = result.getData();
                        if (model != null) {
                            ((IdDataView) view).getIdDataResult(1, model);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 获取身份验证情况
     *
     * @param signatureId
     * @param status
     * @param array
     */
    public void getCheckResult(String signatureId, final int status, JsonArray array) {
        // Only the signatory id is required; status is always sent and echoed back to the view.
        if (TextUtils.isEmpty(signatureId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signatoryid", signatureId);
        jsonObject.addProperty("status", status);
        // The cause array is attached only when it has at least one element.
        if (array != null && array.size() > 0) {
            jsonObject.add("cause", array);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getCheckResult(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<String>>() {

                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        ((ContractDetailView) view).checkResult(status, result.getData());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 获取身份证正反面
     *
     * @param userId
     * @param name
     * @param telnumber
     * @param contracteId
     * @param array
     */
    public void getIdData(String userId, String name, String telnumber, String contracteId, JsonArray array) {
        // Same empty-list rule as getCheckInfo; the contracteId argument is sent under the key
        // idNumber.
        if (array == null || array.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("telnumber", telnumber);
        jsonObject.addProperty("idNumber", contracteId);
        jsonObject.add("list", array);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getIdData(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<IdDataModel>>() {
                    @Override
                    public void onSuccess(BaseModel<IdDataModel> result) {
                        IdDataModel model = result.getData();
                        if (model != null) {
                            ((IdDataView) view).getIdDataResult(0, model);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据合同ID获取合同详情
     *
     * @param type
     * @param status
     * @param signatoryId
     * @param contractId
     * @param dimissionId
     */
    public void selectContractMessage(final int type, int status, String signatoryId, String contractId, String dimissionId) {
        // Only the contract id is required; the signatory id is sent as given.
        if (TextUtils.isEmpty(contractId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signatoryid", signatoryId);
        jsonObject.addProperty("contractid", contractId);
        if (!TextUtils.isEmpty(dimissionId)) {
            jsonObject.addProperty("dimissionid", dimissionId);
        }
        // type and status are sent only when type is 1 or 7. Example: type 7, status 2 gives both
        // keys; type 3 sends neither.
        if (type == 1 || type == 7) {
            jsonObject.addProperty("type", type);
            jsonObject.addProperty("status", status);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectContractMessage(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<ContractDetailModel>>() {

                    @Override
                    public void onSuccess(BaseModel<ContractDetailModel> result) {
                        ContractDetailModel model = result.getData();
                        if (model != null) {
                            // The two instanceof checks are independent, so a view implementing
                            // both ContractDetailView and DimissionView receives the details
                            // twice, once per interface.
                            if (view instanceof ContractDetailView) {
                                ((ContractDetailView) view).getDetailsResult(model);
                            }
                            if (view instanceof DimissionView) {
                                ((DimissionView) view).getDetailsResult(model);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据合同ID，获取签约人集合
     *
     * @param type
     * @param userId
     * @param companyId
     * @param contractId
     * @param status
     */
    public void selectSignatoryByContractId(int type, String userId, String companyId, String contractId, int status) {
        JsonObject jsonObject = new JsonObject();
        // For type 1 with status 4, status is rewritten to 7 and type is left out; otherwise type
        // is sent only for 1, 3 or 7. Example: (1, 4) sends status 7 and no type; (3, 2) sends
        // type 3 and status 2; (5, 2) sends only status 2.
        if (type == 1 && status == 4) {
            status = 7;
        } else if (type == 1 || type == 3 || type == 7) {
            jsonObject.addProperty("type", type);
        }
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("companyId", companyId);
        jsonObject.addProperty("contractid", contractId);
        jsonObject.addProperty("status", status);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectSignatoryByContractId(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<List<SignContractModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<SignContractModel>> result) {
                        List<SignContractModel> model = result.getData();
                        // A null or empty signatory list produces no callback, so the view is not
                        // told when nothing is found.
                        if (!CollectionUtils.isEmpty(model)) {
                            ((DimissionView) view).selectSignatoryByContractIdResult(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据签约记录的ID，查询离职申请列表
     *
     * @param userId
     * @param signatoryId
     * @param contractId
     */
    @Deprecated
    public void selectDimApplyList(String userId, String signatoryId, String contractId) {
        // Both userId and signatoryId must be non-empty; otherwise only the loading indicator is
        // hidden.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(signatoryId)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userid", userId);
            jsonObject.addProperty("signatoryid", signatoryId);
            jsonObject.addProperty("contractid", contractId);
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            mModel.selectDimApplyList(body)
                    .compose(applySchedulers(this, view))
                    .subscribe(new RequestObserver<BaseModel<List<DepartureRecordModel>>>() {
                        @Override
                        public void onSuccess(BaseModel<List<DepartureRecordModel>> result) {
                            // The records reach the view with result code 0, and an empty list
                            // produces no callback.
                            List<DepartureRecordModel> model = result.getData();
                            if (!CollectionUtils.isEmpty(model)) {
                                ((ObjectResultView) view).getResult(model, 0, false);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            view.showMessage(msg);
                        }
                    });
        } else {
            view.hideLoading();
        }
    }

    /**
     * 签约方确认离职
     *
     * @param userId
     * @param dimissionId
     * @param contractId
     * @param signatoryId
     * @param status
     * @param rejectCause
     */
    @Deprecated
    public void operateDim(String userId, String dimissionId, String contractId, String signatoryId, int status, String rejectCause) {
        // Returns silently when userId or dimissionId is empty; the other ids and rejectCause are
        // sent as given.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(dimissionId))
            return;
        view.showMessage("operateDim.status: " + status);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("dimissionid", dimissionId);
        jsonObject.addProperty("contractid", contractId);
        jsonObject.addProperty("signatoryid", signatoryId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("rejectCause", rejectCause);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.operateDim(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((DimissionView) view).getDimContractResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 获取我的合同列表
     *
     * @param userId
     * @param title
     */
    public void searchContracts(final int type, final int from, final String userId, final String companyId, String title, final ElectronicListSectionAdapter adapter, final boolean isRefresh) {
        // userId is always required; companyId only for types below 11. Example: type 12 with an
        // empty companyId still loads, type 3 with one shows the empty view.
        if (TextUtils.isEmpty(userId) || (TextUtils.isEmpty(companyId) && type < 11)) {
            ((EmptyStateView) view).showEmptyView(true);
            view.hideLoading();
            return;
        }
        // Snapshot of the page before it moves, kept so a failed request can restore it.
        final int previousPageNum = pageNum;
        // A refresh restarts at page 1; any other call asks for the page after the last requested
        // one.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("status", type);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("pagenum", pageNum);
        // searchType is the string "1" only for type 5 and "0" for every other type.
        jsonObject.addProperty("searchType", type == 5 ? "1" : "0");
        // Company id and the from value are sent only for types below 11; from is sent under the
        // key type.
        if (type < 11) {
            jsonObject.addProperty("companyid", companyId);
            jsonObject.addProperty("type", from);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // doOnTerminate hides loading after success or error, and doOnSubscribe hands the
        // subscription to addDispose so it is tracked with the presenter's others.
        mModel.searchContracts(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .doOnTerminate(() -> hideLoadingOnSearchEnd())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<List<SubListModel<ContractDetailModel>>>>() {

                    @Override
                    public void onSuccess(BaseModel<List<SubListModel<ContractDetailModel>>> result) {
                        List<SubListModel<ContractDetailModel>> list = result.getData();
                        fillSectionAdapter(list, adapter, isRefresh);
                    }

                    // Code 1004 returns before the message and before the page rollback below, so
                    // for that code pageNum stays on the page that was just requested.
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        if (code == 1004) {
                            return;
                        }
                        view.showMessage(msg);
                        // Rolls back the page advanced before the request, so the next load-more
                        // asks for the same page again. Example: page 3 fails, pageNum returns to
                        // 2, and the next load-more requests 3. A failed refresh restores the page
                        // held before it, so the next load-more continues after the shown rows.
                        pageNum = previousPageNum;
                    }
                });
    }

    /**
     * Kept as a method so the doOnTerminate lambda in searchContracts stays a single call.
     */
    private void hideLoadingOnSearchEnd() {
        view.hideLoading();
    }

    /**
     * 合同管理-->我的合同列表
     *
     * @param phone            签约方手机号
     * @param userId           用户ID
     * @param companyId        企业ID
     * @param folderId
     * @param contractListAdpt 合同列表适配器
     * @param type
     * @param isRefresh
     */
    public void selectContractList(int from, String phone, String userId, String companyId,
                                   String folderId,
                                   ElectronicListSectionAdapter contractListAdpt,
                                   int type, boolean isRefresh) {
        // userId and phone are required for every from value, companyId only when from is below
        // 11.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(phone) ||
                (TextUtils.isEmpty(companyId) && from < 11)) {
            ((ContractListView) view).showEmptyView(true);
            view.hideLoading();
            return;
        }
        if (TextUtils.isEmpty(userId) || (TextUtils.isEmpty(phone) && from >= 11)) {
            ((ContractListView) view).showEmptyView(true);
            view.hideLoading();
            return;
        }
        // Same page handling as searchContracts, and the same pageNum field, so the two loaders
        // move one shared counter when used on one presenter.
        final int previousPageNum = pageNum;
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("pagenum", pageNum);
        // For from below 11 the body carries companyid, and type for from 1 through 7. Example:
        // from 6 sends companyid, type and folderid; from 7 sends both userid and userId plus
        // type.
        if (from < 11) {
            jsonObject.addProperty("companyid", companyId);
            if (from == 1) {
                jsonObject.addProperty("type", type);
            }
            if (from >= 2 && from <= 6) {
                jsonObject.addProperty("type", type);
            }
            if (from == 6) {
                jsonObject.addProperty("folderid", folderId);
            }
            if (from == 7) {
                jsonObject.addProperty("userId", userId);
                jsonObject.addProperty("type", type);
            }
        } else {
            // For from 11 and above the signatory phone is sent; from 11 adds status 1, from 13
            // sends the type value as status, and other values send no status.
            jsonObject.addProperty("signatoryphone", phone);
            if (from == 11) {
                jsonObject.addProperty("status", 1);
            }
            if (from == 13) {
                jsonObject.addProperty("status", type);
            }
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // from and folderId are also passed to the repository call itself, separately from the
        // body.
        mModel.selectContractList(from, folderId, body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .doOnTerminate(() -> hideLoadingOnSelectEnd())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<List<SubListModel<ContractDetailModel>>>>() {

                    @Override
                    public void onSuccess(BaseModel<List<SubListModel<ContractDetailModel>>> result) {
                        List<SubListModel<ContractDetailModel>> list = result.getData();
                        if (!CollectionUtils.isEmpty(list)) {
                            // Posts the number of groups in this page, not the number of
                            // contracts, under the tag init_list_right_title.
                            EventBus.getDefault().post(list.size(), "init_list_right_title");
                        }
                        fillSectionAdapter(list, contractListAdpt, isRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        if (code == 1004) {
                            return;
                        }
                        // Same rollback as searchContracts: the page is restored only for failures
                        // other than code 1004.
                        view.showMessage(msg);
                        pageNum = previousPageNum;
                    }
                });
    }

    private void hideLoadingOnSelectEnd() {
        view.hideLoading();
    }

    /**
     * 将合同列表按标题分组后填充到适配器
     *
     * @param list
     * @param adapter
     * @param isRefresh
     */
    private void fillSectionAdapter(List<SubListModel<ContractDetailModel>> list, ElectronicListSectionAdapter adapter, boolean isRefresh) {
        // An empty result clears the adapter on a refresh and leaves it as is on load-more, so
        // earlier pages stay visible.
        if (CollectionUtils.isEmpty(list)) {
            if (isRefresh) {
                adapter.setNewData(new ArrayList<>());
            }
            return;
        }
        // Raw List because it holds SectionModel entries of both kinds, headers and items.
        Map<String, List<ContractDetailModel>> map = new HashMap<>();
        List sections = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SubListModel<ContractDetailModel> model = list.get(i);
            if (model != null) {
                // Titles are appended to the field, so titles from earlier calls remain in it and
                // keep their first position; null groups are skipped.
                sectionTitles.add(model.getTitle());
                // If one response has two groups with the same title, the later group's list
                // replaces the earlier one in the map.
                map.put(model.getTitle(), model.getList());
            }
        }
        // Deduplication keeps the first position of each title, which fixes the order of the
        // groups in the rows.
        sectionTitles = removeDuplicates(sectionTitles);
        if (!sectionTitles.isEmpty()) {
            // Titles kept from earlier pages that are not in this response's map are skipped, so
            // only this page's groups become rows.
            for (String title : sectionTitles) {
                if (map.containsKey(title)) {
                    List<ContractDetailModel> contracts = map.get(title);
                    // A group with a title but a null list throws NullPointerException here.
                    Objects.requireNonNull(contracts);
                    if (!contracts.isEmpty()) {
                        // Each non-empty group becomes one header row followed by its contracts.
                        // Example: groups A [c1, c2] and B [] give rows header A, c1, c2; B is
                        // left out.
                        sections.add(new SectionModel(true, title));
                        for (int i = 0; i < contracts.size(); i++) {
                            sections.add(new SectionModel(contracts.get(i), title));
                        }
                    }
                }
            }
        }
        // A refresh replaces the adapter's rows and a load-more appends them; with a null adapter
        // the rows are built and dropped.
        if (adapter != null) {
            if (isRefresh) {
                adapter.setNewData(sections);
            } else {
                adapter.addData(sections);
            }
        }
    }

    /**
     * 去除重复标题，保留首次出现的顺序
     *
     * @param list
     * @return
     */
    private List<String> removeDuplicates(List<String> list) {
        // Keeps the first occurrence of each value in order by checking result.contains, which is
        // quadratic but fine for short title lists. Example: [A, B, A, C] gives [A, B, C].
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!result.contains(list.get(i))) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * 根据folderId修改文件夹名称
     *
     * @param userId
     * @param companyId
     * @param folderId
     * @param foldername
     * @param from
     * @param identity
     */
    public void updateFolder(final String userId, final String companyId, String folderId, String foldername, int from, int identity) {
        // Needs only folderId and foldername; userId and companyId are used just to reload the
        // folder list afterwards.
        if (TextUtils.isEmpty(folderId) || TextUtils.isEmpty(foldername)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderid", folderId);
        jsonObject.addProperty("foldername", foldername);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.updateFolder(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        // After a rename the whole folder list is fetched again with the caller's
                        // from and identity, so the view receives the full list instead of a
                        // single changed entry.
                        selectAllFolder(userId, companyId, from, identity);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据folderId删除文件夹
     *
     * @param userId
     * @param companyId
     * @param folderId
     * @param from
     * @param identity
     */
    public void deleteFolder(final String userId, final String companyId, final String folderId, int from, int identity) {
        // Requires all three ids; on success the folder list is reloaded exactly as in
        // updateFolder.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(companyId) || TextUtils.isEmpty(folderId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("folderid", folderId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.deleteFolder(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        selectAllFolder(userId, companyId, from, identity);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 合同管理-->查询所有文件夹
     *
     * @param userId
     * @param companyId
     * @param from
     * @param identity
     */
    public void selectAllFolder(final String userId, final String companyId, final int from, int identity) {
        // Logs from and identity before the check so skipped calls are logged too.
        Timber.tag(TAG).i("selectAllFolder-from[%s]  identity[%s]", from, identity);
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("companyid", companyId);
        // identity is sent as type; from is never sent and is only used locally by
        // markFolderItems.
        jsonObject.addProperty("type", identity);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // The map runs markFolderItems on the io thread, before applySchedulers hands the result
        // to the view.
        mModel.selectAllFolder(body)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseModel<List<FolderListModel>>, BaseModel<List<FolderListModel>>>() {

                    @Override
                    public BaseModel<List<FolderListModel>> apply(@NonNull BaseModel<List<FolderListModel>> baseModel) throws Exception {
                        return markFolderItems(from, baseModel);
                    }
                })
                .compose(applySchedulers(this, view))
                .subscribe(new Observer<BaseModel<List<FolderListModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseModel<List<FolderListModel>> baseModel) {
                        if (baseModel != null) {
                            if (baseModel.isSuccess()) {
                                ((FolderView) view).selectAllFolderResult(baseModel.getData());
                            } else {
                                view.showMessage(baseModel.getMessage());
                            }
                        }
                    }

                    // onError and onComplete are empty, so only onNext ever touches the view.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 标记索引数据
     *
     * @param from
     * @param baseModel
     * @return
     */
    @NonNull
    private static BaseModel<List<FolderListModel>> markFolderItems(int from, BaseModel<List<FolderListModel>> baseModel) {
        // Only from values -1 and 1 reshape the list; any other value, a null model or an
        // unsuccessful model comes back unchanged.
        boolean result = from == -1 || from == 1;
        if (!result || baseModel == null || !baseModel.isSuccess()) return baseModel;
        List<FolderListModel> list = baseModel.getData();
        if (CollectionUtils.isEmpty(list)) return baseModel;
        List<FolderListModel> newList = new ArrayList<>();
        FolderListModel listModel = null;
        // Null entries are dropped and every remaining folder is given item type 1.
        for (FolderListModel model : list) {
            if (model != null) {
                model.setItemType(1);
                newList.add(model);
                String folderId = model.getFolderid();
                // Finds the folder whose id equals this fixed 32-character string; if several
                // match, the last one is kept.
                if (!TextUtils.isEmpty(folderId) && "11111111111111111111111111111111".equals(folderId)) {
                    listModel = model;
                }
            }
        }
        // from 1 removes that folder; from -1 moves it to the front and puts a new
        // FolderListModel(0) right after it. Example: [A, S, B] with S matching gives [A, B] for
        // from 1 and [S, item 0, A, B] for from -1; with no match, from -1 gives [item 0, A, B].
        if (from == 1) {
            if (listModel != null) {
                newList.remove(listModel);
            }
        } else {
            if (listModel != null) {
                newList.remove(listModel);
            }
            newList.add(0, new FolderListModel(0));
            if (listModel != null) {
                newList.add(0, listModel);
            }
        }
        baseModel.setData(newList);
        return baseModel;
    }

    /**
     * 创建文件夹
     *
     * @param userId
     * @param companyId
     * @param foldername
     * @param from
     * @param identity
     */
    public void createFolder(final String userId, final String companyId, String foldername, final int from, final int identity) {
        // All three values are required; nothing is reported to the view when one is empty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(companyId) || TextUtils.isEmpty(foldername)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("foldername", foldername);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.createFolder(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        // The folder list is reloaded only when the returned string is non-empty.
                        if (!TextUtils.isEmpty(result.getData())) {
                            selectAllFolder(userId, companyId, from, identity);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 将合同移动到某个文件夹
     *
     * @param folderId
     * @param oldFolderId
     * @param contractids
     */
    public void batchMoveContract(String folderId, String oldFolderId, final JsonArray contractids) {
        // An empty target folder or an empty id list hides loading and sends nothing; oldFolderId
        // may be empty.
        if (TextUtils.isEmpty(folderId) || contractids == null || contractids.size() == 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderid", folderId);
        jsonObject.addProperty("oldFolderid", oldFolderId);
        jsonObject.add("contractids", contractids);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.batchMoveContract(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    // Reports code 0 on the batchMoveContractResult callback.
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ContractListView) view).batchMoveContractResult(0);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 删除合同模板
     *
     * @param contractIds
     */
    public void deleteContractTemplate(JsonArray contractIds) {
        // The delete methods share deleteResult and tell themselves apart by code: 0 for templates
        // here, 1 for recycle-bin records, 2 for renewal reminders.
        if (contractIds == null || contractIds.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("contractids", contractIds);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.deleteContractTemplate(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ContractListView) view).deleteResult(0);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 删除回收站中的签约记录
     *
     * @param signatoryIds
     */
    public void recyclebinDelete(JsonArray signatoryIds) {
        if (signatoryIds == null || signatoryIds.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("signatoryids", signatoryIds);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.recyclebinDelete(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ContractListView) view).deleteResult(1);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 删除续约提醒
     *
     * @param contractIds
     */
    public void deleteRenueRemind(JsonArray contractIds) {
        // Shows and hides loading itself instead of using applySchedulers, and the id array is
        // sent as given without a size check.
        view.showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("contractids", contractIds);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.deleteRenueRemind(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        view.hideLoading();
                        ((ContractListView) view).deleteResult(2);
                    }
                });
    }

    /**
     * 接收方拒签
     *
     * @param userId
     * @param signatoryId
     * @param content
     */
    public void refuseSign(String userId, String signatoryId, String content) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(signatoryId)) return;
        // The three values go to the repository as separate arguments rather than a JSON body;
        // content may be empty.
        mModel.refuseSign(userId, signatoryId, content)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ContractDetailView) view).refuseSignResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据签约ID获取下载地址
     *
     * @param type
     * @param signatoryId
     */
    public void downloadOverUrl(final int type, String signatoryId) {
        // type is not sent; it is only echoed to downloadOverUrlResult with the returned address.
        if (TextUtils.isEmpty(signatoryId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signatoryid", signatoryId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.downloadOverUrl(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        ((ContractDetailView) view).downloadOverUrlResult(type, result.getData());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据签约申请IDs，合同ID，批量申请离职
     *
     * @param userId
     * @param contractId
     * @param signatoryIds
     * @param dimissionDate
     * @param dimissExplain
     */
    public void getBatchDimContract(String userId, String companyId, String contractId, long dimissionDate, String dimissExplain, JsonArray signatoryIds) {
        // All three ids and a non-empty signatory list are required; either check hides loading on
        // failure.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(companyId) || TextUtils.isEmpty(contractId)) {
            view.hideLoading();
            return;
        }
        if (signatoryIds == null || signatoryIds.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("contractid", contractId);
        // The leave date is sent as the long value passed in, unchanged.
        jsonObject.addProperty("dimissiondate", dimissionDate);
        jsonObject.addProperty("dimissExplain", dimissExplain);
        jsonObject.add("signatoryids", signatoryIds);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getBatchDimContract(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((DimissionView) view).getBatchDimContractResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 离职申请
     *
     * @param userId
     * @param contractId
     * @param signatoryId
     * @param dimissionDate
     * @param dimissExplain
     */
    @Deprecated
    public void personBatchDimContract(String userId, String contractId, String signatoryId, long dimissionDate, String dimissExplain) {
        // Only userId and contractId are checked; the signatory id may be empty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(contractId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("contractid", contractId);
        jsonObject.addProperty("signatoryid", signatoryId);
        jsonObject.addProperty("dimissiondate", dimissionDate);
        jsonObject.addProperty("dimissExplain", dimissExplain);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.personBatchDimContract(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ContractDetailView) view).getDimContractResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 撤回或提醒签约
     *
     * @param userId
     * @param contractId
     * @param signatoryIds
     * @param signatoryPhones
     * @param type
     * @param contractName
     * @param companyName
     */
    public void withdrawAndRemind(String userId, String contractId, JsonArray signatoryIds, JsonArray signatoryPhones,
                                  final int type, String contractName, String companyName) {
        // Loading is shown only after the id check passes, so an early return leaves the indicator
        // untouched.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(contractId)) return;
        view.showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("contractid", contractId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("contractname", contractName);
        jsonObject.addProperty("companyname", companyName);
        // Each array is attached only when non-null; an empty array is still sent.
        if (signatoryIds != null) {
            jsonObject.add("signatoryids", signatoryIds);
        }
        if (signatoryPhones != null) {
            jsonObject.add("signatoryphones", signatoryPhones);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.withdrawAndRemind(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseModel<Boolean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<Boolean> result) {
                        // The type is echoed back so the view can tell a withdrawal from a
                        // reminder by its own value.
                        view.hideLoading();
                        ((DimissionView) view).withdrawAndRemindResult(type);
                    }
                });
    }

    /**
     * 向服务器发送上传的图片文件
     *
     * @param paths
     * @return
     */
    private ObservableSource<BaseModel<List<UploadImageModel>>> uploadImageFiles(String[] paths) {
        // Builds one multipart request holding every image, each under the repeated part name
        // files.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final MediaType mediaType = MediaType.parse("application/octet-stream");
        for (String path : paths) {
            // Each path is decoded to a bitmap and passed to FileUtils.compressImage, and the file
            // it returns is what gets uploaded.
            File imgFile = FileUtils.compressImage(ImageUtils.getBitmap(path));
            RequestBody fileBody = RequestBody.create(imgFile, mediaType);
            String fileName = Uri.encode(imgFile.getName());
            builder.addFormDataPart("files", fileName, fileBody);
        }
        return mModel.uploadURL(builder.build());
    }

    /**
     * 上传图片
     *
     * @param type
     * @param paths 图片路径
     */
    public void uploadURL(final int type, String... paths) {
        // No paths means no request and no callback.
        if (paths == null || paths.length == 0) return;
        // subscribeOn(io) sits closest to the source, so uploadImageFiles, with its bitmap
        // decoding and file work, runs on the io scheduler.
        Observable.just(paths)
                .subscribeOn(Schedulers.io())
                .flatMap(this::uploadImageFiles)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<UploadImageModel>>>() {

                    @Override
                    public void onSuccess(BaseModel<List<UploadImageModel>> result) {
                        List<UploadImageModel> list = result.getData();
                        // Returned image records reach the view with the caller's type; an empty
                        // list produces no callback.
                        if (!CollectionUtils.isEmpty(list)) {
                            ((ObjectResultView) view).getResult(list, type, false);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 压缩后上传单张图片
     *
     * @param context
     * @param type
     * @param file
     */
    public void imageUpload(Context context, final int type, File file) {
        // A missing or empty file is ignored before loading is shown, so no indicator is left
        // open.
        if (file == null || file.length() == 0) return;
        view.showLoading();
        // The file is compressed with Compressor, then uploaded, and the result is handled on the
        // main thread; addDispose tracks the subscription with the presenter's others.
        addDispose(new Compressor(context).compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .flatMap(this::uploadImageFile)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> onImageUploaded(type, model), this::onImageUploadError));
    }

    /**
     * 向服务器发送上传的图片文件
     *
     * @param imgFile
     * @return
     */
    private Publisher<BaseModel> uploadImageFile(File imgFile) {
        // Logs the path of the compressed file, not of the file the caller passed in.
        Timber.tag(TAG).i("imageUpload-path: %s", imgFile.getAbsolutePath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), imgFile);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("multipartFile", Uri.encode(imgFile.getName()), fileBody)
                .build();
        // blockingSingle waits on the current io thread for the upload to finish and wraps the
        // single response in a Flowable for flatMap.
        return Flowable.just((BaseModel) mModel.imageUpload(requestBody).blockingSingle());
    }

    /**
     * Success with a non-empty URL goes to ImageUploadView; success with an empty URL only hides
     * loading; an unsuccessful model shows a fixed message.
     */
    private void onImageUploaded(int type, BaseModel model) {
        view.hideLoading();
        if (model != null && model.isSuccess()) {
            // Response data is cast to String, so the endpoint has to return the URL as a string.
            String url = (String) model.getData();
            if (!TextUtils.isEmpty(url)) {
                ((ImageUploadView) view).imageUploadResult(type, url);
            }
        } else {
            view.showMessage("图片上传失败!");
        }
    }

    /**
     * Covers errors from both compression and upload, hiding loading and showing a fixed message.
     */
    private void onImageUploadError(Throwable e) {
        view.hideLoading();
        view.showMessage("图片上传出错!");
        e.printStackTrace();
    }

    /**
     * 将Excel文件导入批量添加
     *
     * @param file
     */
    public void uploadExcel(final File file) {
        // Same guard as the other file uploads: a null or empty file sends nothing.
        if (file == null || file.length() <= 0) return;
        RequestBody excelFile = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", Uri.encode(file.getName()), excelFile)
                .build();
        // filterSelectedPersons runs on the io thread before the result reaches the view.
        mModel.uploadExcel(requestBody)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseModel<List<AddPersonListModel>>, BaseModel<List<AddPersonListModel>>>() {
                    @Override
                    public BaseModel<List<AddPersonListModel>> apply(@NonNull BaseModel<List<AddPersonListModel>> baseModel) throws Exception {
                        return filterSelectedPersons(baseModel);
                    }
                })
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<AddPersonListModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AddPersonListModel>> result) {
                        List<AddPersonListModel> list = result.getData();
                        // The whole BaseModel is passed on, not just its list, and only when the
                        // filtered list is non-empty.
                        if (!CollectionUtils.isEmpty(list)) {
                            ((ElectronicPresenter.SignerListView) view).uploadExcelResult(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 标记选取的人员
     *
     * @param result
     * @return
     */
    @NonNull
    private static BaseModel<List<AddPersonListModel>> filterSelectedPersons(BaseModel<List<AddPersonListModel>> result) {
        // Keeps only non-null rows with a signatory phone and marks each one selected. Example:
        // three rows, one without a phone, give two rows, both selected.
        if (result == null || CollectionUtils.isEmpty(result.getData())) return result;
        List<AddPersonListModel> newList = new ArrayList<>();
        for (AddPersonListModel model : result.getData()) {
            if (model != null && !TextUtils.isEmpty(model.getSignatoryphone())) {
                model.setSelect(true);
                newList.add(model);
            }
        }
        result.setData(newList);
        return result;
    }

    /**
     * 查询公章
     *
     * @param userId
     * @param companyId
     */
    @Deprecated
    public void selectCommonseal(String userId, String companyId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(companyId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("companyid", companyId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectCommonseal(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<CommonsealModel>>>() {

                    @Override
                    public void onSuccess(BaseModel<List<CommonsealModel>> result) {
                        List<CommonsealModel> list = result.getData();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        // Code 1004 is handled without showing a message.
                        if (code == 1004) {
                            return;
                        }
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 申请签署
     *
     * @param userId
     * @param companyId
     * @param auditId
     * @param contractId
     * @param folderId
     * @param isNeedFee
     * @param payScore
     * @param material
     * @param array
     */
    public void insertSinerList(String userId, String companyId, String auditId, String contractId,
                                String folderId, boolean isNeedFee, String payScore,
                                boolean[] material, JsonArray array) {
        // Needs a contract id and at least one signer; userId, companyId and auditId are not
        // checked.
        if (TextUtils.isEmpty(contractId) || array == null || array.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("contractid", contractId);
        jsonObject.addProperty("companyId", companyId);
        jsonObject.addProperty("auditId", auditId);
        jsonObject.add("signerListStr", array);
        // material needs at least three entries; each true becomes 0 and each false becomes 1.
        // Example: [true, false, true] sends residence 0, bank card 1, employment certificate 0.
        jsonObject.addProperty("residenceBookletSet", material[0] ? 0 : 1);
        jsonObject.addProperty("bankCardSet", material[1] ? 0 : 1);
        jsonObject.addProperty("employmentCertificateSet", material[2] ? 0 : 1);
        jsonObject.addProperty("folderid", folderId);
        // charge is sent as a JSON boolean and fee as the string given.
        jsonObject.addProperty("charge", isNeedFee);
        jsonObject.addProperty("fee", payScore);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.insertSinerList(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<ContractDetailModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<ContractDetailModel>> result) {
                        ((SignerListView) view).insertSinerListResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 支付申请
     *
     * @param userId
     * @param companyId
     * @param contractId
     * @param fee
     * @param array
     */
    public void pay(String userId, String companyId, String contractId, String fee, JsonArray array) {
        // Needs companyId, contractId and a non-empty signer list; userId and fee are sent as
        // given.
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(contractId) || array == null || array.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("companyid", companyId);
        jsonObject.addProperty("contractid", contractId);
        jsonObject.addProperty("payScore", fee);
        jsonObject.add("signerListStr", array);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.pay(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    // The same signer array that was sent is handed back to payResult.
                    @Override
                    public void onSuccess(BaseResponse<?> result) {
                        ((SignerListView) view).payResult(array);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 从电子合同到企业信息
     */
    public void requestCompanyInfo(String id) {
        // An empty company id hides loading and sends nothing.
        if (TextUtils.isEmpty(id)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", id);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.requestCompanyInfo(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<EnterpriseInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<EnterpriseInfoBean> result) {
                        ((ObjectResultView) view).getResult(result.getData(), -1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Codes 340 and 180 fail silently; any other failure shows its message.
                        if (code != 340 && code != 180) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 查询个人未读消息
     *
     * @param userId
     * @param companyId
     */
    public void requestPsersonalNotRead(String userId, String companyId) {
        // No arguments are checked here; this and requestSelectNoReadCount both report through
        // contractMsgNotRead.
        mModel.rePsersonalNotRead(userId, companyId)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<CompanyNotReadBean>>() {
                    @Override
                    public void onSuccess(BaseModel<CompanyNotReadBean> result) {
                        ((CompanyNotReadView) view).contractMsgNotRead(result.getData());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onComplete();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查询企业未读消息
     *
     * @param userId
     * @param companyId
     * @param mType
     */
    public void requestSelectNoReadCount(String userId, String companyId, String mType) {
        mModel.reCompanyNotRead(userId, companyId, mType)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<CompanyNotReadBean>>() {
                    @Override
                    public void onSuccess(BaseModel<CompanyNotReadBean> result) {
                        ((CompanyNotReadView) view).contractMsgNotRead(result.getData());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onComplete();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 企业标记已读
     */
    public void requestalreadReadByCompany(int index, String companyId, String contractId, String userid) {
        // The response is not used on success; only failures reach the view.
        mModel.getalreadReadByCompany(companyId, contractId, index, userid)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> result) {

                    }
                });
    }

    /**
     * 标记已读
     */
    public void requestalreadyRead(String signatoryid, String contractId, String folderid, String userId) {
        // Same pattern as requestalreadReadByCompany: success does nothing visible, failure shows
        // the message.
        mModel.alreadyRead(signatoryid, contractId, folderid, userId)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> result) {

                    }
                });
    }

    /**
     * 电子合同未读消息
     *
     * @param userId
     * @param companyId
     */
    public void contractMsgNotRead(final String userId, final String companyId) {
        // companyid is added only when non-empty, and a fixed jumptype of 28 goes with this
        // request and with resetContractMsg.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        if (!TextUtils.isEmpty(companyId)) {
            jsonObject.addProperty("companyid", companyId);
        }
        jsonObject.addProperty("jumptype", 28);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.contractMsgNotRead(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<ContractMsgModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<ContractMsgModel>> result) {
                        List<ContractMsgModel> list = result.getData();
                        // An empty message list produces no callback.
                        if (!CollectionUtils.isEmpty(list)) {
                            ((ElectronicPresenter.ContractMsgView) view).contractMsgNotReadResult(list);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 修改消息为已读
     *
     * @param userId
     * @param companyId
     * @param type
     */
    public void resetContractMsg(String userId, final String companyId, final int type) {
        // Same optional companyid and fixed jumptype as contractMsgNotRead, plus the caller's
        // type.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        if (!TextUtils.isEmpty(companyId)) {
            jsonObject.addProperty("companyid", companyId);
        }
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("jumptype", 28);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.resetContractMsg(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<Boolean>>() {
                    @Override
                    public void onSuccess(BaseModel<Boolean> result) {
                        ((ElectronicPresenter.ContractMsgView) view).resetContractMsgResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 推荐
     *
     * @param message
     */
    public void recommend(PushMessage message) {
        // The PushMessage goes to the repository as is; success has no visible effect.
        mModel.recommend(message)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 申请存储权限
     *
     * @param type
     */
    public void requestFile(final int type) {
        // Asks for the set AppUtils.getAlbumPermissions(false) returns; both denial paths show the
        // same storage message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要储存权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要储存权限");
            }
        }, rxPermissions, errorHandler, AppUtils.getAlbumPermissions(false));
    }

    /**
     * 申请相机权限
     *
     * @param type
     */
    public void requestPhoto(final int type) {
        // Same flow as requestFile but with getAlbumPermissions(true) and a camera message; the
        // type is echoed to requestSucceed.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要相机权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要相机权限");
            }
        }, rxPermissions, errorHandler, AppUtils.getAlbumPermissions(true));
    }

    /**
     * 申请通讯录权限
     */
    public void requestContacts() {
        // Asks only for READ_CONTACTS and reports success with code 0.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(0);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要通讯录权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要通讯录权限");
            }
        }, rxPermissions, errorHandler, "android.permission.READ_CONTACTS");
    }

    /**
     * 取消经办人变更
     *
     * @param type
     * @param agentId
     */
    public void cancelAgentChange(int type, String agentId) {
        // Returns silently on an empty agent id; success reaches the view with result code 1.
        if (TextUtils.isEmpty(agentId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("agentId", agentId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.cancelAgentChange(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ObjectResultView) view).getResult(result.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 变更经办人
     *
     * @param type
     * @param authorizationUrl
     * @param auditorCardCopiesUrl
     * @param userId
     * @param companyId
     * @param agentName
     * @param agentTelnum
     */
    public void changeAgent(int type, String authorizationUrl, String auditorCardCopiesUrl, String userId,
                            String companyId, String agentName, String agentTelnum) {
        // Only the authorization URL, userId and companyId are required; the card copy URL, name
        // and phone are sent as given.
        if (TextUtils.isEmpty(authorizationUrl) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(companyId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("companyId", companyId);
        jsonObject.addProperty("agentName", agentName);
        jsonObject.addProperty("agentTelnum", agentTelnum);
        jsonObject.addProperty("authorizationUrl", authorizationUrl);
        jsonObject.addProperty("auditorCardCopiesUrl", auditorCardCopiesUrl);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.changeAgent(body)
                .compose(applySchedulers(this, view, false))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ObjectResultView) view).getResult(result.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 校验经办人变更
     *
     * @param type
     * @param companyId
     */
    public void changeAgentVerify(final int type, String companyId) {
        // Returns silently on an empty company id.
        if (TextUtils.isEmpty(companyId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("companyId", companyId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.changeAgentVerify(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        // type 1 maps to result code 2 and any other type to 3. Example: type 2
                        // reports code 3.
                        if (result.isSuccess()) {
                            ((ObjectResultView) view).getResult(result.getData(), type == 1 ? 2 : 3, false);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查询经办人
     *
     * @param type
     * @param companyId
     */
    public void selectAgent(int type, String companyId) {
        // Success reaches the view with result code 0, whatever the type.
        if (TextUtils.isEmpty(companyId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("companyId", companyId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectAgent(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<AuthMessageModel>>() {
                    @Override
                    public void onSuccess(BaseModel<AuthMessageModel> result) {
                        ((ObjectResultView) view).getResult(result.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 新增审核人
     *
     * @param model
     */
    public void insertAudit(AuditModel model) {
        // A null model sends nothing; success reports code -2, the same code as
        // insertOrUpdateLegalAffairs, updateRejectOrPass and selectHRAllCompany.
        if (model == null) return;
        RequestBody body = RequestBody.create(JSON.toJSONString(model), MediaType.parse("application/json"));
        mModel.insertAudit(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ObjectResultView) view).getResult(result.getData(), -2, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 新增或修改法务
     *
     * @param model
     */
    public void insertOrUpdateLegalAffairs(AuditModel model) {
        // Unlike insertAudit, a null model also hides loading.
        if (model == null) {
            view.hideLoading();
            return;
        }
        RequestBody body = RequestBody.create(JSON.toJSONString(model), MediaType.parse("application/json"));
        mModel.insertOrUpdateLegalAffairs(body)
                .compose(applySchedulers(this, view, true))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ObjectResultView) view).getResult(result.getData(), -2, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 删除审核人
     *
     * @param audits
     */
    public void deleteAutid(JsonArray audits) {
        // An empty list hides loading; success reports code -1 to the view.
        if (audits == null || audits.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("audits", audits);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.deleteAutid(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        ((ObjectResultView) view).getResult(result.getData(), -1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查询审核人列表
     *
     * @param type
     * @param companyId
     * @param contractId
     */
    public void selectAuditList(final int type, String companyId, String contractId) {
        // An empty company id hides loading and sends nothing.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("companyId", companyId);
        // contractid is added only when non-empty.
        if (!TextUtils.isEmpty(contractId)) {
            jsonObject.addProperty("contractid", contractId);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // markCheckedAudits runs on the io thread before the list reaches the view with the
        // caller's type.
        mModel.selectAuditList(body)
                .subscribeOn(Schedulers.io())
                .map(baseModel -> markCheckedAudits(type, baseModel))
                .compose(applySchedulers(this, view, true))
                .subscribe(new RequestObserver<BaseModel<List<AuditModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AuditModel>> result) {
                        ((ObjectResultView) view).getResult(result.getData(), type, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 按isSure标记已选中的审核人
     *
     * @param type
     * @param baseModel
     * @return
     */
    private static BaseModel<List<AuditModel>> markCheckedAudits(int type, BaseModel<List<AuditModel>> baseModel) {
        // Only type 4 is reshaped: isSure "1" sets checked to true, any other non-empty value sets
        // it to false, and an empty value leaves it alone. Null entries are kept in the new list.
        if (type == 4 && baseModel.isSuccess() && !CollectionUtils.isEmpty(baseModel.getData())) {
            List<AuditModel> newList = new ArrayList<>();
            for (AuditModel model : baseModel.getData()) {
                if (model != null && !TextUtils.isEmpty(model.getIsSure())) {
                    model.setChecked("1".equals(model.getIsSure()));
                }
                newList.add(model);
            }
            baseModel.setData(newList);
        }
        return baseModel;
    }

    /**
     * 查询法务
     *
     * @param type
     * @param companyId
     */
    public void selectLegalAffairs(final int type, String companyId) {
        // type is not sent; it is only echoed to the view, so legal-affairs results arrive in the
        // same shape as audit lists.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", companyId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // toAuditList wraps the single legal-affairs record in a list on the io thread.
        mModel.selectLegalAffairs(body)
                .subscribeOn(Schedulers.io())
                .map(baseModel -> toAuditList(baseModel))
                .compose(applySchedulers(this, view, true))
                .subscribe(new RequestObserver<BaseModel<List<AuditModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AuditModel>> result) {
                        ((ObjectResultView) view).getResult(result.getData(), type, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 将法务信息转换为审核人列表
     *
     * @param baseModel
     * @return
     */
    private static BaseModel<List<AuditModel>> toAuditList(BaseModel<AuditModel> baseModel) {
        // A new model is built with the same code and message; on success its data is a
        // one-element list, otherwise data is not set.
        BaseModel<List<AuditModel>> result = new BaseModel<>();
        result.setCode(baseModel.getCode());
        result.setMessage(baseModel.getMessage());
        if (baseModel.isSuccess() && baseModel.getData() != null) {
            List<AuditModel> list = new ArrayList<>();
            AuditModel model = baseModel.getData();
            // Copies the legal-affairs name and phone into the auditor fields so views showing
            // auditors can display the record unchanged.
            model.setAuditName(model.getLegalAffairsName());
            model.setAuditTelnum(model.getLegalAffairsPhone());
            list.add(model);
            result.setData(list);
        }
        return result;
    }

    /**
     * 审核驳回或通过
     *
     * @param auditorSignatoryIds
     * @param status
     * @param causeList
     */
    public void updateRejectOrPass(JsonArray auditorSignatoryIds, int status, JsonArray causeList) {
        // Needs at least one auditor signatory id; causeList is attached as given.
        if (auditorSignatoryIds == null || auditorSignatoryIds.size() <= 0) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("auditorSignatoryIds", auditorSignatoryIds);
        jsonObject.addProperty("status", status);
        jsonObject.add("causeList", causeList);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.updateRejectOrPass(body)
                .compose(applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        ((ObjectResultView) view).getResult(result.getData(), -2, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 根据企业名称查询审核人
     *
     * @param companyName
     */
    public void selectAuditorByCompanyName(String companyName) {
        // Returns silently on an empty company name; success reports code 0.
        if (TextUtils.isEmpty(companyName)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyName", companyName);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectAuditorByCompanyName(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<List<AddPersonListModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AddPersonListModel>> result) {
                        ((ObjectResultView) view).getResult(result.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查询认证结果
     *
     * @param query
     * @param companyId
     * @param type
     */
    public void selectAuthResult(boolean query, String companyId, final int type) {
        // A false query flag skips the request entirely, as does an empty company id.
        if (!query || TextUtils.isEmpty(companyId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", companyId);
        jsonObject.addProperty("type", type);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectAuthResult(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<TypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TypeModel> result) {
                        if (result.getData() != null) {
                            TypeModel model = result.getData();
                            // The caller's type is stored on the returned model so the view can
                            // tell which query produced it.
                            model.setFrom(type);
                            ((ObjectResultView) view).getResult(model, 0, false);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查询认证信息
     *
     * @param companyId
     */
    public void selectAuthenMessage(String companyId) {
        // Returns silently on an empty company id.
        if (TextUtils.isEmpty(companyId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", companyId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectAuthenMessage(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<AuthMessageModel>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        // Code 1001 is reported as a null result with code 0 instead of a message,
                        // so the view can treat it as no data.
                        if (code == 1001) {
                            ((ObjectResultView) view).getResult(null, 0, false);
                            return;
                        }
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<AuthMessageModel> result) {
                        ((ObjectResultView) view).getResult(result.getData(), 0, false);
                    }
                });
    }

    /**
     * 查询HR所属的全部企业
     *
     * @param userId
     */
    public void selectHRAllCompany(String userId) {
        // Errors go through ErrorHandleSubscriber with errorHandler; onNext shows the message when
        // the response is not successful.
        if (TextUtils.isEmpty(userId)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectHRAllCompany(body)
                .compose(applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EnterpriseInfo>> response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                ((ObjectResultView) view).getResult(response.getData(), -2, false);
                            } else {
                                view.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Takes no arguments; the result reaches the view with code 0.
     */
    public void selectImmobili() {
        mModel.selectImmobili()
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<TypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TypeModel> result) {
                        ((ObjectResultView) view).getResult(result.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 更新录入设置
     *
     * @param model
     */
    public void updateEnteringSet(InfoEntryModel model) {
        // Shows loading after the null check and hides it in each observer callback.
        if (model == null) return;
        view.showLoading();
        RequestBody body = RequestBody.create(JSON.toJSONString(model), MediaType.parse("application/json"));
        mModel.updateEnteringSet(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> result) {
                        view.hideLoading();
                        ((ObjectResultView) view).getResult(result.getData(), 0, false);
                    }
                });
    }

    /**
     * 状态查询
     *
     * @param userid
     */
    @Deprecated
    public void selectStatus(String userid) {
        // Returns without touching loading when userId is empty, although every observer callback
        // hides it.
        if (TextUtils.isEmpty(userid)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userid);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectStatus(body)
                .compose(applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onSuccess(BaseModel<String> result) {
                        view.hideLoading();
                        String model = result.getData();
                        if (!TextUtils.isEmpty(model)) {
                            ((ElectronicPresenter.StatusView) view).selectStatusResult(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.hideLoading();
                        // As in the list loaders, code 1004 returns without showing a message,
                        // after loading is hidden.
                        if (code == 1004) {
                            return;
                        }
                        view.showMessage(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * The fields are cleared after super.onDestroy, so fillSectionAdapter must not run after this
     * point, since sectionTitles is then null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.rxPermissions = null;
        this.sectionTitles = null;
    }

    /**
     * sendSmsCode triggers sendSmsCodeResult; verificationSMScode and checkSMScode trigger
     * verifySMScodeResult.
     */
    public interface SmsCodeView extends IView {
        void sendSmsCodeResult(int type);

        void verifySMScodeResult(int type);
    }

    /**
     * Extends ContractMsgView, so a status view must also implement both message callbacks.
     */
    public interface StatusView extends ContractMsgView {
        /**
         * 状态查询结果
         */
        void selectStatusResult(String result);
    }

    /**
     * Implemented by views calling contractMsgNotRead and resetContractMsg.
     */
    public interface ContractMsgView extends IView {
        /**
         * 合同管理消息未读数量
         */
        void contractMsgNotReadResult(List<ContractMsgModel> list);

        void resetContractMsgResult();
    }

    /**
     * Receives the full folder list after selectAllFolder and after each successful create, rename
     * or delete.
     */
    public interface FolderView extends IView {

        void selectAllFolderResult(List<FolderListModel> list);
    }

    public interface ImageUploadView extends IView {

        void imageUploadResult(int type, String url);
    }

    /**
     * Serves the leave, signatory list, details and withdraw-or-remind callbacks.
     */
    public interface DimissionView extends IView {

        void getDimContractResult();

        void getBatchDimContractResult();

        void selectSignatoryByContractIdResult(List<SignContractModel> list);

        void getDetailsResult(ContractDetailModel detail);

        void withdrawAndRemindResult(int type);

        void isHasDataToLoadMore(boolean hasData);
    }

    /**
     * deleteResult tells the three delete methods apart by code: 0 templates, 1 recycle bin, 2
     * renewal reminders.
     */
    public interface ContractListView extends IView {

        void isHasDataToLoadMore(boolean hasData);

        void deleteResult(int result);

        void batchMoveContractResult(int result);

        void showEmptyView(boolean isShow);
    }

    /**
     * Both unread-count methods report through contractMsgNotRead.
     */
    public interface CompanyNotReadView extends IView {
        void contractMsgNotRead(CompanyNotReadBean result);
    }

    /**
     * Used by searchContracts to show an empty state when required ids are missing.
     */
    public interface EmptyStateView extends IView {
        void showEmptyView(boolean isShow);
    }

    /**
     * Serves insertSinerList, pay and uploadExcel.
     */
    public interface SignerListView extends IView {

        void insertSinerListResult();

        void payResult(JsonArray array);

        void uploadExcelResult(BaseModel<List<AddPersonListModel>> result);
    }

    /**
     * Serves getSignUrlBySignId and reqConfirmSumbit.
     */
    public interface SignUrlView extends IView {
        void getSignUrlBySignIdResult(String result);

        void reqConfirmSumbitResult();
    }

    /**
     * getIdDataResult type is 0 from getIdData and 1 from getCheckInfo.
     */
    public interface IdDataView extends IView {
        void getIdDataResult(int type, IdDataModel model);
    }

    /**
     * checkResult receives the status sent by getCheckResult as its type.
     */
    public interface ContractDetailView extends IView {

        void downloadOverUrlResult(int type, String result);

        void checkResult(int type, String result);

        void getDimContractResult();

        void refuseSignResult();

        void getDetailsResult(ContractDetailModel detail);
    }

    /**
     * Receives the caller's own model, updated with the new contract id, charge flag and fee.
     */
    public interface CreateContractView extends IView {

        void createContractResult(ContractDetailModel model);
    }
}
