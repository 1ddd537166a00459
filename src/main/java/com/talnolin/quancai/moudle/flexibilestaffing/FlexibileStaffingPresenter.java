/*
 * Acts as the presenter for the flexible-staffing screens. Each public method checks its input,
 * builds a JSON or multipart request body, and calls the matching FlexibileStaffingRepository
 * method through mModel. It reports back by casting the stored view to ObjectResultView,
 * MultiItemListView or RequestView and passing a data object plus an integer result code.
 * Business-scope options are loaded from an asset file and cached in scopeOptions, and
 * queryBusinessScopes filters that cache, so the load must succeed before filtering returns
 * anything. Three paged queries share one pageNum counter, and photo upload compresses an image
 * before sending it.
 */
package com.talnolin.quancai.moudle.flexibilestaffing;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.model.PositionBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.IncomeModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.RemarkModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import org.simple.eventbus.EventBus;

/**
 * 灵活用工-Presenter类
 */
public class FlexibileStaffingPresenter extends BasePresenter<FlexibileStaffingRepository> {
    /**
     * The single view every callback reports to. Methods cast it to ObjectResultView,
     * MultiItemListView or RequestView, so the object passed in must implement each interface used
     * by the methods it calls. Otherwise the cast throws ClassCastException when the result
     * arrives.
     */
    private IView view;
    /**
     * Taken from the AppComponent and used only by PermissionUtil.launchCamera in requestPhoto;
     * onDestroy clears it.
     */
    private RxErrorHandler errorHandler;
    /**
     * Supplied only by the three-argument constructor and used by requestPhoto; the two-argument
     * constructor leaves it null.
     */
    private RxPermissions permissions;

    //经营范围选项值缓存列表
    private List<SelectOption> scopeOptions;
    /**
     * Page counter shared by selectAgilityDemandList, selectAppAgilityIncome and
     * selectApplyByDemandId. It starts at 0, so a first call without refresh sends page 1. A
     * refresh always sends 1 and each later non-refresh call adds one, so a refresh followed by
     * two load-mores sends 1, 2, 3. All three methods advance the same number.
     */
    private int pageNum = 0;

    public FlexibileStaffingPresenter(IView view, AppComponent component) {
        this(view, component, null);
    }

    public FlexibileStaffingPresenter(IView view, AppComponent component, RxPermissions permissions) {
        // The repository created here becomes mModel, which every network method below calls.
        super(component.repositoryManager().createRepository(FlexibileStaffingRepository.class));
        this.view = view;
        this.errorHandler = component.rxErrorHandler();
        this.permissions = permissions;
    }

    /**
     * 申请营业执照信息
     */
    public void applyBusinessInfo(final int requestCode, final BusinessInfoModel info) {
        // A null model returns without a request and without any view callback.
        if(info == null) return;
        // fastjson serialises the whole model as the JSON body; requestCode goes to the repository
        // call alongside it, not into the body.
        String data = JSON.toJSONString(info);
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json"));
        mModel.applyBusinessInfo(requestCode, body)
                .compose(RxSchedulers.<BaseModel<BusinessInfoModel>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<BusinessInfoModel>>() {
                    // Success delivers the returned model with result code -1. The boolean is true
                    // only when the submitted model's organizational value is the string "2".
                    @Override
                    public void onSuccess(BaseModel<BusinessInfoModel> body) {
                        ((ObjectResultView) view).getResult(body.getData(), -1, "2".equals(info.getOrganizational()));
                    }

                    // Failure only shows the message; the view gets no result callback.
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 从assets目录下读取json格式的数据源，然后获取所需值，如经营范围等
     */
    public void getBusinessScopes(Context activity, @Nullable List<String> selectedKeyList) {
        // Reads and parses the asset on the io scheduler, turns each PositionBean into a
        // SelectOption, collects them into one list and delivers it on the main thread. Any
        // exception thrown while reading, parsing or mapping ends in showParseError instead of a
        // result.
        addDispose(Observable.just("select_business_scope.json")
                .subscribeOn(Schedulers.io())
                .flatMap((Function<String, ObservableSource<PositionBean>>) source ->
                        loadPositionsFromAsset(activity, source))
                .map((Function<PositionBean, SelectOption>) bean -> toSelectOption(selectedKeyList, bean))
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectOptions -> onBusinessScopesLoaded(selectOptions),
                        throwable -> showParseError(throwable)));
    }

    /**
     * Reads the asset text through FileUtils and parses it with Gson. The parameterised type makes
     * the list inside SubListModel hold PositionBean rather than raw maps. The list's items are
     * then emitted one by one.
     */
    private static ObservableSource<PositionBean> loadPositionsFromAsset(Context activity, String source) {
        String result = FileUtils.readAssetsTxt(activity, source);
        Gson gson = new Gson();
        SubListModel<PositionBean> list = gson.fromJson(result,
                TypeToken.getParameterized(SubListModel.class, PositionBean.class).getType());
        return Observable.fromIterable(list.getList());
    }

    /**
     * Keeps the bean as the option's attached object. The option starts selected if the bean's own
     * flag says so. It is also marked selected when any non-empty key in selectedKeyList equals
     * the option's value, even if the bean's flag was false. A key never clears a selection, and a
     * null or empty list leaves the bean's flag as it was.
     */
    private static SelectOption toSelectOption(List<String> selectedKeyList, PositionBean source) {
        SelectOption option = new SelectOption(source.getName(), source.getCode(), source.isSel());
        option.setObject(source);

        if(!CollectionUtils.isEmpty(selectedKeyList)) {
            for(String selectedKey : selectedKeyList) {
                if(!TextUtils.isEmpty(selectedKey) && selectedKey.equals(option.getValue())) {
                    option.setSelected(true);
                }
            }
        }
        return option;
    }

    //缓存经营范围选项值列表并回调
    private void onBusinessScopesLoaded(List selectOptions) {
        // The full list is cached so queryBusinessScopes can filter it later without reading the
        // asset again; it is delivered with result code 0.
        this.scopeOptions = selectOptions;
        ((ObjectResultView) view).getResult(selectOptions, 0, false);
    }

    private void showParseError(Throwable throwable) {
        // The throwable is discarded: the user sees only a fixed message and the view gets no
        // result callback.
        view.showMessage("解析数据源失败，请稍后再试！");
    }

    //请求照相
    public void requestPhoto(int requestCode) {
        // The permission outcome goes back through the view. Success calls
        // RequestView.requestSucceed with the caller's requestCode. A plain denial and a denial
        // with never-ask-again both just show the same message.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要相机权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要相机权限");
            }
        }, permissions, errorHandler);
    }

    //上传文件
    public void uploadURL(final int requestCode, List<File> urls) {
        // A null or empty list returns before any request and without a callback.
        if(urls == null || urls.size() == 0) return;
        // Builds one multipart form in which every usable file becomes a part under the same field
        // name "files".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType type = MediaType.parse("application/octet-stream");
        boolean hasPart = false;
        for (File file : urls) {
            // Null files and files of length 0, which includes files that do not exist, are
            // skipped instead of failing the whole upload.
            if(file == null || file.length() == 0) continue;
            //创建RequestBody类
            RequestBody body = RequestBody.create(file, type);
            //添加到表单中
            builder.addFormDataPart("files", Uri.encode(file.getName()), body);
            // Records that at least one part was added. Each part's file name was percent-encoded
            // with Uri.encode, so spaces and non-ASCII characters travel as escapes in the part
            // header.
            hasPart = true;
        }
        // With no file left to send, the caller goes on without photos, as after a failed upload.
        if(!hasPart) {
            ((ObjectResultView) view).getResult(null, -101, false);
            return;
        }
        // Uploads the built form; the callbacks below hide the loading indicator themselves.
        mModel.uploadURL(builder.build())
                .compose(RxSchedulers.<BaseModel<List<UploadImageModel>>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<UploadImageModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<UploadImageModel>> body) {
                        view.hideLoading();
                        List<UploadImageModel> list = body.getData();
                        // The uploaded list reaches the view with the caller's requestCode only
                        // when it is non-empty; an empty or null list produces no callback at all.
                        if(!CollectionUtils.isEmpty(list)) {
                            ((ObjectResultView) view).getResult(list, requestCode, false);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failure sends null with result code -101, the same code and shape that
                        // uploadImage uses for its failures.
                        view.hideLoading();
                        view.showMessage("图片上传失败");
                        ((ObjectResultView) view).getResult(null, -101, false);
                    }
                });
    }

    //上传图片
    public void uploadImage(Context context, int requestCode, File srcFile) {
        // A null or empty source file returns at once, before compression starts or loading is
        // shown.
        if(srcFile == null || srcFile.length() <= 0) return;
        // Compresses the image with Compressor, uploads the compressed copy and maps the response
        // to its file URL. Loading is shown when the chain is subscribed and hidden in doFinally,
        // so it clears after success, failure or disposal alike. The subscription is registered
        // through addDispose.
        addDispose(new Compressor(context)
                .compressToFileAsFlowable(srcFile)
                .subscribeOn(Schedulers.io())
                .flatMap((Function<File, Publisher<BaseResponse<FileInfo>>>) file -> uploadFileFlow(file))
                .map((Function<BaseResponse<FileInfo>, String>) response -> extractFileUrl(response))
                .doOnSubscribe(subscription -> showLoadingOnSubscribe(subscription))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onUploadFinished())
                .subscribe(fileUrl -> deliverUploadedUrl(requestCode, fileUrl),
                        throwable -> showUploadError(throwable)));
    }

    /**
     * Bridges the repository's Observable into the Flowable chain by blocking until its single
     * response arrives. blockingSingle throws if that Observable errors or completes without a
     * value, and the exception ends in showUploadError.
     */
    private Publisher<BaseResponse<FileInfo>> uploadFileFlow(File file) {
        Observable<BaseResponse<FileInfo>> observable = mModel.uploadImage(file);
        BaseResponse<FileInfo> response = observable.blockingSingle();
        return Flowable.just(response);
    }

    private static String extractFileUrl(BaseResponse<FileInfo> response) {
        // A response without data throws a NullPointerException here, which also ends in
        // showUploadError.
        return response.getData().getFileurl();
    }

    private void showLoadingOnSubscribe(Subscription subscription) {
        view.showLoading();
    }

    private void onUploadFinished() {
        view.hideLoading();
    }

    private void deliverUploadedUrl(int requestCode, String url) {
        ((ObjectResultView) view).getResult(url, requestCode, false);
    }

    private void showUploadError(Throwable throwable) {
        // Null data with result code -101 matches the failure callback in uploadURL.
        view.showMessage("图片上传失败");
        ((ObjectResultView) view).getResult(null, -101, false);
    }

    //获取身份证信息
    public void getIdData(String userId, String name, String telnumber, String idNumber, JsonArray list) {
        // With no image data in list, nothing is sent; only the loading indicator is hidden.
        if(list == null || list.size() <= 0) {
            view.hideLoading();
            return;
        }
        // Gson's addProperty stores a null string as JSON null, so missing user fields are sent as
        // null rather than omitted.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("telnumber", telnumber);
        jsonObject.addProperty("idNumber", idNumber);
        jsonObject.add("list", list);

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.getIdData(body)
                .compose(RxSchedulers.<BaseModel<IdDataModel>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<IdDataModel>>() {
                    // Success shows the server's message first, then hands the IdDataModel to the
                    // view with result code 2.
                    @Override
                    public void onSuccess(BaseModel<IdDataModel> body) {
                        view.showMessage(body.getMessage());
                        ((ObjectResultView) view).getResult(body.getData(), 2, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    //提交企业对灵活用工的申请信息
    public void insertAgilityDemand(final StaffingInfoModel staffingInfoModel) {
        if(staffingInfoModel == null) return;
        // The progress text is shown through showMessage before serialisation and the request,
        // separate from any loading indicator applySchedulers manages.
        view.showMessage("提交信息中");
        String data = JSON.toJSONString(staffingInfoModel);
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json"));
        mModel.insertAgilityDemand(body)
                .compose(RxSchedulers.<BaseModel<?>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    // Success passes whatever data the server returned with result code 1.
                    @Override
                    public void onSuccess(BaseModel<?> body) {
                        //处理提交成功后的结果
                        ((ObjectResultView) view).getResult(body.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 获取单个灵活用工需求详情
     * @param flag 为1时附加结算方式及服务费
     */
    public void selectAgilityDemandBydemandId(final int flag,
                                              String userId, String id) {
        // Both userId and id are required; if either is missing, loading is hidden and the method
        // returns without a callback.
        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(id)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("demandId", id);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        // buildDemandItems converts the response into list items before applySchedulers is
        // composed, so that conversion and the EventBus post inside it run ahead of whatever
        // threading applySchedulers adds. The items reach MultiItemListView.getList with code 0.
        mModel.selectAgilityDemandBydemandId(body)
                .subscribeOn(Schedulers.io())
                .map((Function<BaseModel<StaffingInfoModel>, BaseModel<List<MultiItemEntity>>>) staffingInfoModelBaseModel ->
                        buildDemandItems(flag, staffingInfoModelBaseModel))
                .compose(RxSchedulers.<BaseModel<List<MultiItemEntity>>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<MultiItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<MultiItemEntity>> body) {
                        ((MultiItemListView) view).getList(body.getData(), 0 , false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 构造业务所需模型数据
     */
    private static BaseModel<List<MultiItemEntity>> buildDemandItems(final int flag,
                                                                     BaseModel<StaffingInfoModel> staffingInfoModelBaseModel) {
        // The new model always copies code and message. A failed or empty response therefore still
        // carries the server's status to the observer, just without data.
        BaseModel<List<MultiItemEntity>> baseModel = new BaseModel<>();
        baseModel.setCode(staffingInfoModelBaseModel.getCode());
        baseModel.setMessage(staffingInfoModelBaseModel.getMessage());
        if(!staffingInfoModelBaseModel.isSuccess() || staffingInfoModelBaseModel.getData() == null) {
            return baseModel;
        }
        StaffingInfoModel infoModel = staffingInfoModelBaseModel.getData();
        String projectName = infoModel.getProjectName();
        String projectIntroduction = infoModel.getProjectIntroduction();
        String serviceContent = infoModel.getContentStandard();
        String personnelRequire = infoModel.getPersonnelStandard();
        String province = infoModel.getCompanyAddPro();
        String city = infoModel.getCompanyAddCity();
        String area = infoModel.getCompanyAddCounty();
        String address = infoModel.getDetailedAddress();
        String workTime = infoModel.getArrange();
        String remuneration = infoModel.getServiceCharge();
        int payment = infoModel.getPayments();

        // Builds the workplace string: province and city, each followed by "-", with one entry
        // when the two are equal, then county and detailed address with no separator. Province P,
        // city C, county D and address X give "P-C-DX". Province and city both Beijing with
        // nothing else give "Beijing-".
        String template = "-";
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            if(province.equals(city)) {
                builder.append(province).append(template);
            }else {
                builder.append(province).append(template)
                        .append(city).append(template);
            }
        }else {
            if(!TextUtils.isEmpty(province)) {
                builder.append(province).append(template);
            }
            if(!TextUtils.isEmpty(city)) {
                builder.append(city).append(template);
            }
        }

        if(!TextUtils.isEmpty(area)) {
            builder.append(area);
        }

        if(!TextUtils.isEmpty(address)) {
            builder.append(address);
        }

        //提取工作地点
        String workplace = builder.toString();
        if(!TextUtils.isEmpty(workplace)) {
            // Every occurrence of 不限 is removed after joining, so a region set to it drops out but
            // its trailing dash stays. Province and city both 不限 with nothing else leave "-",
            // which is not empty and is still shown as the workplace row.
            workplace = workplace.replaceAll("不限", "");
        }

        // Rows are added only for non-empty fields, in a fixed order: project name, introduction,
        // service content, personnel, work time, then workplace. The first MultiItemBean argument
        // differs per kind of row. The three labelled text rows share 1, with a second number of
        // 2, 0 and 1.
        List<MultiItemEntity> itemEntities = new ArrayList<>();
        if(!TextUtils.isEmpty(projectName)) itemEntities.add(new MultiItemBean(0, projectName));
        if(!TextUtils.isEmpty(projectIntroduction))
            itemEntities.add(new MultiItemBean(1, 2,
                    new String[]{"项目介绍：", projectIntroduction}));
        if(!TextUtils.isEmpty(serviceContent)) itemEntities.add(new MultiItemBean(1, 0, new String[]{"服务内容标准：", serviceContent}));
        if(!TextUtils.isEmpty(personnelRequire)) itemEntities.add(new MultiItemBean(1, 1, new String[]{"承揽人员：", personnelRequire}));
        if(!TextUtils.isEmpty(workTime)) itemEntities.add(new MultiItemBean(3, workTime));
        if(!TextUtils.isEmpty(workplace)) itemEntities.add(new MultiItemBean(2, workplace));

        // The settlement row is added only when flag is 1 and a service charge is present.
        // Payments 1, 2 and 4 map to 日结, 月结 and 小时; any other value, such as 0 or 3, keeps 总结. The
        // charge gets the 元 suffix, so "200" becomes "200元".
        if(flag == 1) {
            String paymentStr = "总结";
            switch(payment) {
                case 1:
                    paymentStr = "日结";
                    break;
                case 2:
                    paymentStr = "月结";
                    break;
                case 4:
                    paymentStr = "小时";
                    break;
            }
            if(!TextUtils.isEmpty(remuneration))
                itemEntities.add(new MultiItemBean(4, 0, new String[]{paymentStr, String.format("%s元", remuneration)}));
        }

        // Data is set only on the success path. The unchanged StaffingInfoModel is then posted on
        // the default EventBus under the tag updated_data, so subscribers to that tag receive
        // every successfully loaded detail.
        baseModel.setData(itemEntities);

        //发布事件到对应的监听目标
        EventBus.getDefault().post(infoModel, "updated_data");
        return baseModel;
    }

    /**
     * 获取灵活用工项目列表
     */
    public void selectAgilityDemandList(final StaffingInfoModel infoModel, boolean isPullRefresh) {
        // A null filter model hides loading and returns without touching pageNum.
        if(infoModel == null) {
            view.hideLoading();
            return;
        }
        // The page number is written into the caller's own model before serialisation, so that
        // object keeps the new value after the call.
        pageNum = isPullRefresh ? 1 : pageNum + 1;
        infoModel.setPageNum(pageNum);

        String data = JSON.toJSONString(infoModel);
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json"));
        mModel.selectAgilityDemandList(body)
                .compose(RxSchedulers.<BaseModel<List<StaffingInfoModel>>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<StaffingInfoModel>>>() {
                    // Results go to the view with code 0 and the refresh flag passed through
                    // unchanged; failure only shows the message.
                    @Override
                    public void onSuccess(BaseModel<List<StaffingInfoModel>> body) {
                        ((ObjectResultView) view).getResult(body.getData(), 0, isPullRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                    }
                });
    }

    //查询个人从灵活用工获取的收益
    public void selectAppAgilityIncome(String name, String identity, boolean isPullRefresh) {
        // Only identity is required; name may be empty or null and is sent as given, with a fixed
        // page size of 20.
        if(TextUtils.isEmpty(identity)) {
            view.hideLoading();
            return;
        }
        pageNum = isPullRefresh ? 1 : pageNum + 1;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", 20);
        jsonObject.addProperty("businessmanName", name);
        jsonObject.addProperty("identity", identity);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        mModel.selectAppAgilityIncome(body)
                .compose(RxSchedulers.<BaseModel<List<IncomeModel>>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<IncomeModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<IncomeModel>> body) {
                        ((ObjectResultView) view).getResult(body.getData(), 0, isPullRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 查找申请列表
     * @param cooperation 合作状态
     * @param isRefresh 是否执行刷新操作
     */
    public void selectApplyByDemandId(String businessmanId, int cooperation, boolean isRefresh) {
        // Unlike the other guards, a missing businessmanId also sends null with code -1 to the
        // view, the same callback the failure path below uses.
        if(TextUtils.isEmpty(businessmanId)) {
            view.hideLoading();
            ((ObjectResultView <StaffingInfoModel>)view).getResult(null, -1, isRefresh);
            return;
        }
        pageNum = isRefresh ? 1 : pageNum + 1;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", 20);
        jsonObject.addProperty("businessmanId", businessmanId);
        //合作状态
        jsonObject.addProperty("cooperation", cooperation);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        mModel.selectApplyByDemandId(body)
                .compose(RxSchedulers.<BaseModel<List<StaffingInfoModel>>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<StaffingInfoModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<StaffingInfoModel>> body) {
                        ((ObjectResultView) view).getResult(body.getData(), 0, isRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                        ((ObjectResultView <StaffingInfoModel>) view).getResult(null, -1, isRefresh);
                    }
                });
    }

    //查询商户信息
    public void selectBusinessmanIsTrue(String userId, boolean showLoading) {
        // A missing userId hides loading and returns without a callback.
        if(TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        // applySchedulers receives the view only when showLoading is true, otherwise null. Success
        // delivers the BusinessInfoModel with code 1. Failure shows the message and delivers null
        // with code -1.
        mModel.selectBusinessmanIsTrue(body)
                .compose(RxSchedulers.<BaseModel<BusinessInfoModel>>applySchedulers(this, showLoading ? view : null))
                .subscribe(new RequestObserver<BaseModel<BusinessInfoModel>>() {
                    @Override
                    public void onSuccess(BaseModel<BusinessInfoModel> body) {
                        ((ObjectResultView) view).getResult(body.getData(), 1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                        ((ObjectResultView) view).getResult(null, -1, false);
                    }
                });
    }

    /**
     * 查询申请备注
     * @param remarkType 备注类型
     */
    public void selectApplyRemark(int remarkType, String applyId) {
        // applyId is required. remarkType is sent twice: in the body as "type" and as an argument
        // to the repository call.
        if(TextUtils.isEmpty(applyId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("applyId", applyId);
        jsonObject.addProperty("type", remarkType);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        // Composed without a view, unlike most requests here; success delivers the remark list
        // with code 0.
        mModel.selectApplyRemark(remarkType, body)
                .compose(RxSchedulers.<BaseModel<List<RemarkModel>>>applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<List<RemarkModel>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<RemarkModel>> body) {
                        ((ObjectResultView) view).getResult(body.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                    }
                });
    }

    //合作终止
    public void insertTerminateJy(String applyId, String headline, String reason) {
        // The reason text is sent under the key contentStandard, next to applyId and headline.
        if(TextUtils.isEmpty(applyId)) {
            view.hideLoading();
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("applyId", applyId);
        jsonObject.addProperty("headline", headline);
        jsonObject.addProperty("contentStandard", reason);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        mModel.insertTerminateJy(body)
                .compose(RxSchedulers.<BaseModel<?>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    // Success reports with code -2; failure only shows the message.
                    @Override
                    public void onSuccess(BaseModel<?> body) {
                        ((ObjectResultView) view).getResult(body.getData(), -2, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        view.showMessage(msg);
                    }
                });
    }

    //报名承揽需求
    public void insertApply(String userId, String demandId, String businessmanId) {
        // No input is checked, so null ids are sent as JSON null; success reports with code -1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("demandId", demandId);
        jsonObject.addProperty("businessmanId", businessmanId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        mModel.insertApply(body)
                .compose(RxSchedulers.<BaseModel<?>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> body) {
                        ((ObjectResultView) view).getResult(body.getData(), -1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    //修改收款银行信息
    public void updateBankMessageByBusinId(BusinessInfoModel info) {
        // The model is serialised as given with no null check; success reports code 0 with the
        // flag set to true.
        RequestBody body = RequestBody.create(JSON.toJSONString(info), MediaType.parse("application/json"));
        mModel.updateBankMessageByBusinId(body)
                .compose(RxSchedulers.<BaseModel<?>>applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onSuccess(BaseModel<?> body) {
                        ((ObjectResultView) view).getResult(body.getData(), 0, true);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    //查询企业信息
    public void requestCompanyInfo(String userId) {
        // An empty id returns without hiding loading or calling back; a non-empty one is sent
        // under the key companyid.
        if(TextUtils.isEmpty(userId)) return;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        // Composed without a view and typed as BaseResponse rather than BaseModel. Success gives
        // the EnterpriseInfoBean with code -1. Failures never reach the result callback, and codes
        // 340 and 180 suppress the message too.
        mModel.requestCompanyInfo(body)
                .compose(RxSchedulers.<BaseResponse<EnterpriseInfoBean>>applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<EnterpriseInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<EnterpriseInfoBean> body) {
                        ((ObjectResultView) view).getResult(body.getData(), -1, false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //处理提交异常后的结果
                        if(code != 340 && code != 180) {
                            view.showMessage(msg);
                        }
                    }
                });
    }

    //筛选包含输入项的选项值
    public void queryBusinessScopes(final String searchContent) {
        //输入为空时返回全部缓存选项
        if(TextUtils.isEmpty(searchContent)) {
            if(!CollectionUtils.isEmpty(scopeOptions))
                ((ObjectResultView) view).getResult(scopeOptions, 0,false);
            return;
        }

        // A search with no cached options does nothing, so getBusinessScopes must have delivered
        // its list first.
        if(scopeOptions == null || scopeOptions.size() <= 0) return;

        // Filtering runs on the io scheduler and its result comes back on the main thread; errors
        // go to ignoreError.
        addDispose(Observable.just(scopeOptions)
                .subscribeOn(Schedulers.io())
                .map((Function<List<SelectOption>, List<SelectOption>>) params -> filterOptions(searchContent, params))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectOptions -> showFilteredScopes(selectOptions),
                        throwable -> ignoreError(throwable)));
    }

    //筛选选项值，匹配项排在前面
    private static List<SelectOption> filterOptions(String searchContent, List<SelectOption> params) {
        // Splits the options into matches and non-matches, each keeping the cached order, then
        // joins them. With keys food, retail and seafood and the search food, the result is food,
        // seafood, retail. The match is a case-sensitive substring test on the key. Null options
        // and options without a key are dropped, so the result can be shorter than the cache.
        List<SelectOption> highlight = new ArrayList<>();
        List<SelectOption> normal = new ArrayList<>();

        for(SelectOption option : params) {
            if(option == null || TextUtils.isEmpty(option.getKey())) continue;

            if(option.getKey().contains(searchContent)) {
                highlight.add(option);
            }else {
                normal.add(option);
            }
        }
        highlight.addAll(normal);
        return highlight;
    }

    //展示筛选后的数据
    private void showFilteredScopes(List<SelectOption> selectOptions) {
        ((ObjectResultView) view).getResult(selectOptions, 0, false);
    }

    //筛选失败时不做处理
    private static void ignoreError(Throwable throwable) {

    }

    @Override
    public void onDestroy() {
        // After the base class tear-down, the cached scopes, the error handler and the permissions
        // are cleared, but the view reference is kept.
        super.onDestroy();
        scopeOptions = null;
        errorHandler = null;
        permissions = null;
    }
}
