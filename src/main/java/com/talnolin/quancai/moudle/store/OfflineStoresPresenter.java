/*
 * Presenter for the store screens: each public method turns its arguments into a request (mostly a
 * fastjson JSON body) and calls the matching OfflineStoresRepository method on mModel. The call
 * runs on the io scheduler, or through RxSchedulers.applySchedulers, and its answer comes back on
 * the main thread. Results reach the screen by casting the view to ObjectResultView and calling
 * getResult(data, code, refresh), where the int code tells the view which request answered;
 * failures show a message instead. Paged lists share the pageNum counter, which a refresh sets to
 * 1 and a load-more raises before the body is built. Most subscriptions are registered through
 * addDispose so BasePresenter can cancel them, and the image upload paths compress files with
 * Compressor before sending them.
 */
package com.talnolin.quancai.moudle.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.model.entity.request.PublishPositionRequest;
import com.talnolin.quancai.moudle.main.bean.PostListModel;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.moudle.post.bean.TradeModel;
import com.talnolin.quancai.moudle.store.bean.ApplicationListModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.OrderManagementBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationDetailsBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationLogBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelRequst;
import com.talnolin.quancai.moudle.store.bean.SelectAppShopInformBean;
import com.talnolin.quancai.moudle.store.bean.SelectRecommendComoanyBean;
import com.talnolin.quancai.moudle.store.bean.SelectShopAwardListBean;
import com.talnolin.quancai.moudle.store.bean.StoresAdminModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import timber.log.Timber;

/**
 * The view given to the constructors is cast without checks: to ObjectResultView by most result
 * callbacks and to RequestView by requestPhoto, so a view that lacks the needed interface fails
 * with ClassCastException on its first result rather than at construction.
 */
public class OfflineStoresPresenter extends BasePresenter<OfflineStoresRepository> {

    /**
     * Presenters built through this constructor carry a null RxPermissions, and requestPhoto
     * passes that field to PermissionUtil as it is.
     */
    public OfflineStoresPresenter(IView rootView, AppComponent appComponent) {
        this(rootView, appComponent, null);
    }

    public OfflineStoresPresenter(IView rootView, AppComponent appComponent, RxPermissions rxPermissions) {
        // The repository created by the repository manager becomes mModel in BasePresenter, the
        // single source of every network call and of getContext below.
        super(appComponent.repositoryManager().createRepository(OfflineStoresRepository.class));
        this.rxErrorHandler = appComponent.rxErrorHandler();
        this.view = rootView;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Handed to each ErrorHandleSubscriber and to PermissionUtil, so errors not handled locally go
     * through the app-wide handler.
     */
    private RxErrorHandler rxErrorHandler;
    /**
     * One page counter shared by almost every paged list here, so a refresh of any list resets it
     * for all of them and a load-more continues from whatever value the last paged call left.
     */
    private int pageNum = 1;
    /**
     * Page counter used only by selectPositionnameList, kept apart from pageNum.
     */
    private int positionPageNum = 1;
    /**
     * Status remembered by the last refreshing call to selectOrderManagement; a later load-more
     * with a different status restarts paging at page 1.
     */
    private String payStatus = "1";
    /**
     * Cleared in onDestroy; callbacks cast it to ObjectResultView or RequestView as needed.
     */
    private IView view;
    private RxPermissions rxPermissions;

    @Override
    public void onDestroy() {
        // BasePresenter's own teardown, which covers subscriptions registered through addDispose,
        // runs before the fields of this class are cleared.
        super.onDestroy();
        this.view = null;
        this.rxErrorHandler = null;
        this.rxPermissions = null;
    }

    /**
     * Records a send_message analytics event with the sender id as label, then posts the message
     * through the repository. isSend only decides whether the success toast is shown; a non-"1"
     * code always shows the server's message.
     */
    public void sendMessageType(String type,String senduseriId,String ereceivuserid,String selectedUserId,String message,String userId,boolean isSend) {
        MobclickAgent.onEvent(getContext(), "send_message",senduseriId);
        // Five placeholders are filled from type, senduseriId, ereceivuserid, selectedUserId and
        // message in that order; userId and isSend are not logged.
        Timber.tag(TAG).i("sendMessageType-[\n" + "type: %s \n" + "remark1: %s \n" + "senduserid: %s \n" + "positionid: %s \n" + "content: %s\n" + "]", type, senduseriId, ereceivuserid, selectedUserId, message);
        mModel.sendMessage(type, senduseriId,ereceivuserid,selectedUserId,message,userId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> baseResponse) {
                        // Success is judged by the code being the string "1", compared directly
                        // rather than through isSuccess.
                        if ("1".equals(baseResponse.getCode())) {
                            if (isSend) view.showMessage("消息发送成功");
                        }else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Overriding onError without calling super means the shared RxErrorHandler
                        // does not see this failure; only the fixed send-failed text reaches the
                        // view.
                        view.showMessage("发送失败");
                    }
                });
    }

    /**
     * Compresses one photo, uploads it, and hands the returned file URL to the view as
     * getResult(url, type, false); type is echoed back untouched so the caller can tell which
     * image slot it belongs to.
     */
    public void uploadImage(Context context, File photo, int type) {
        view.showLoading();
        // File.length() is 0 for a file that does not exist, so both a null and a missing or empty
        // file end here with the loading indicator hidden and no result delivered.
        if (photo == null || photo.length() <= 0) {
            view.hideLoading();
            return;
        }
        // The first subscribeOn, nearest the source, moves compression and the blocking upload
        // onto io; the second, below doOnSubscribe, makes the subscription, and so
        // showUploadLoading, run on the main thread. doFinally hides loading after either success
        // or error.
        Disposable disposable = new Compressor(context).compressToFileAsFlowable(photo)
                .subscribeOn(Schedulers.io())
                .flatMap(this::uploadImageFile)
                .map(OfflineStoresPresenter::extractUploadedFileUrl)
                .doOnSubscribe(this::showUploadLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUploadLoading)
                .subscribe(
                        imUrl -> deliverUploadedImage(type, imUrl),
                        this::reportUploadError
                );
        // Registering the disposable lets the presenter's teardown cancel an upload still in
        // flight.
        addDispose(disposable);
    }

    /**
     * Blocks the io thread on the repository upload and rewraps its single response; an upload
     * error thrown by blockingSingle surfaces as an onError for the chain.
     */
    private Publisher<BaseResponse> uploadImageFile(File compressedPhoto) {
        return Flowable.just(mModel.uploadImage(compressedPhoto).blockingSingle());
    }

    /**
     * Assumes the response data is a FileInfo; other data fails the cast, and a null data or null
     * URL also ends in onError because RxJava 2 does not allow null items.
     */
    private static String extractUploadedFileUrl(BaseResponse response) {
        return ((FileInfo) response.getData()).getFileurl();
    }

    private void showUploadLoading(Subscription subscription) {
        view.showLoading();
    }

    private void hideUploadLoading() {
        view.hideLoading();
    }

    /**
     * Hides loading itself as well, since doFinally runs only after this consumer returns.
     */
    private void deliverUploadedImage(int type, String imUrl) {
        view.hideLoading();
        ((ObjectResultView) view).getResult(imUrl, type, false);
    }

    private void reportUploadError(Throwable e) {
        view.hideLoading();
        view.showMessage("图像上传失败！");
    }

    /**
     * Uploads several photos and delivers all URLs in one getResult(list, type, false) call once
     * every file has finished.
     */
    public void uploadImageMore(Context context, List<File> photos, int type) {
        view.showLoading();
        // A null or empty list returns right after hiding the indicator just shown, with no
        // result.
        if (photos == null || photos.size() <= 0){
            view.hideLoading();
            return;
        }
        // Each file is compressed and uploaded in its own inner Flowable; flatMap, unlike
        // concatMap, does not promise to keep the input order, and toList waits for all uploads,
        // so one failure fails the whole batch.
        Disposable disposable = Flowable.fromIterable(photos)
                .subscribeOn(Schedulers.io())
                .flatMap(file -> compressImage(context, file))
                .flatMap(this::uploadCompressedImage)
                .map(OfflineStoresPresenter::readFileUrl)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> deliverUploadedImages(type, urls), this::reportUploadFailure);
        // Registered so a pending batch is cancelled with the presenter.
        addDispose(disposable);
    }

    private static Flowable<File> compressImage(Context context, File file) {
        return new Compressor(context).compressToFileAsFlowable(file);
    }

    /**
     * Same blocking pattern as uploadImageFile, run for each compressed file on the thread that
     * emits it.
     */
    private Flowable<BaseResponse> uploadCompressedImage(File photo) {
        return Flowable.just(mModel.uploadImage(photo).blockingSingle());
    }

    /**
     * Same FileInfo cast as extractUploadedFileUrl; a mismatch or null fails the whole list.
     */
    private static String readFileUrl(BaseResponse response) {
        return ((FileInfo) response.getData()).getFileurl();
    }

    /**
     * Besides the message, the view also receives getResult(null, 100, false), a fixed code that
     * lets it reset its state after a failed batch.
     */
    private void reportUploadFailure(Throwable e) {
        view.hideLoading();
        view.showMessage("图片上传失败");
        ((ObjectResultView) view).getResult(null, 100, false);
    }

    private void deliverUploadedImages(int type, List<String> urls) {
        view.hideLoading();
        ((ObjectResultView) view).getResult(urls, type, false);
    }

    /**
     * Loads the score info and delivers it with code -10 only when the response reports success;
     * an unsuccessful response hides loading and shows nothing else.
     */
    public void getScoreInfo() {
        view.showLoading();
        mModel.getScoreInfo().compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyScoreBean> response) {
                        view.hideLoading();
                        if (response.isSuccess()) {
                            ((ObjectResultView<MyScoreBean>) view).getResult(response.getData(), -10, false);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        // The failure text is fixed and ignores msg and code from RequestObserver.
                        view.showMessage("请求失败，请检查您的网络");
                    }

                });
    }

    /**
     * 访问权限
     */
    public void requestPhoto(int requestCode) {
        // Asks PermissionUtil for camera permission; only on success is the requestCode handed
        // back through RequestView.requestSucceed, both denial paths show the same message.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要相机权限");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要相机权限");
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * Loads one page of orders for a user and shop filtered by payStatus, delivering it with code
     * 0 and the isRefresh flag so the view can replace or append.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectOrderManagement(boolean isRefresh, String userid, String shopid, String payStatus) {
        view.showLoading();
        // Worked example: refresh with "2" stores "2" and sends page 1; load-more with "2" sends
        // page 2; load-more with "3" first raises pageNum to 3, then the check below resets it to
        // 1, sends status "3", and leaves the stored status at "2".
        if (isRefresh) {
            this.payStatus = payStatus;
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        // Also keeps the page at 1 or more: after a failed refresh pageNum drops to 0, the next
        // load-more raises it to 1, and this branch holds it there.
        if (pageNum <= 1 || !this.payStatus.equals(payStatus)) {
            pageNum = 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("pageNum", pageNum);
        jo.put("userid", userid);//申请用户的id
        jo.put("shopid", shopid);//当前网点的id
        jo.put("payStatus", payStatus);
        // The body carries the payStatus argument, not the stored field, so the request always
        // filters by what the caller passed.
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.selectOrderManagement(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderManagementBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<OrderManagementBean>> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView<List<OrderManagementBean>>) view).getResult(baseResponse.getData(), 0, isRefresh);
                        } else {
                            view.showMessage(baseResponse.getMessage());
                            // Stepping back on an unsuccessful answer makes the next load-more ask
                            // for the same page again, e.g. a failed page 2 leaves pageNum at 1 so
                            // the following call requests 2 once more.
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }



    /**
     * 请求岗位详情
     */
    public void requestStationInfo(boolean flag, String id, RegistrationDetailsBean registrationDetailsBean) {
        // Fetches the job detail for id and attaches the caller's registrationDetailsBean to it
        // before delivering with code 3 and flag as the third argument; null data is delivered as
        // null without the attachment, and isSuccess is not checked here.
        mModel.getStationInfo(id).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<PostDetailInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PostDetailInfoBean> response) {
                        PostDetailInfoBean data = response.getData();
                        if (data != null){
                            data.setOrganizationInfo(registrationDetailsBean);
                        }
                        ((ObjectResultView<PostDetailInfoBean>) view).getResult(data, 3, flag);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }

                });
    }
    /**
     * 根据人员登记人id查询可使用网点
     */
    public void requestSelectShopMessageApp(String userId){
        // Sends the registrant's user id and delivers the usable store info with code -10 when
        // successful; this method shows no loading indicator itself but hides one on any answer.
        JSONObject jo = new JSONObject();
        jo.put("userid",userId);
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.selectShopMessageApp(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OfflineStoreInfoModel>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()){
                            ((ObjectResultView<OfflineStoreInfoModel>)view).getResult((OfflineStoreInfoModel) baseResponse.getData(),-10,false);
                        }else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * 更新登记信息
     */
    public void updateApplication(RegistrationParam registrationParam){
        // Serialises the whole RegistrationParam with fastjson as the body; success delivers
        // getResult(null, 2, false), so the view learns only that the update went through.
        view.showLoading();
        final RequestBody requestBody = RequestBody.create(JSON.toJSONString(registrationParam), MediaType.parse("application/json"));
        mModel.updateApplication(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this:: addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()){
                            ((ObjectResultView<?>)view).getResult(null,2,false);
                        }else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }
    /**
     * 更新已完结
     */
    public void updatePositionIsSoldOut(String positionid, int isSoldOut){
        // An empty position id returns at once without touching the view.
        if (TextUtils.isEmpty(positionid)){
            return;
        }
        // Only positionid reaches the server; isSoldOut is not sent and is only passed back to the
        // view as the result with code 2 on success.
        mModel.updatePositionIsSoldOut(positionid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ((ObjectResultView<?>)view).getResult(isSoldOut,2,false);
                    }

                });
    }

    /**
     * 支付 网点的权限
     */
    public void shopPayment(String userid, String applicationid,String shopid,String positionid){
        // Pays for a store's access with user, application, store and position ids in the body.
        view.showLoading();
        JSONObject jo = new JSONObject();
        jo.put("userid",userid);
        jo.put("applicationid",applicationid);
        jo.put("shopid",shopid);
        jo.put("positionid",positionid);
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.shopPayment(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> baseResponse) {
                        view.hideLoading();
                        // Three outcomes: success gives code -1, the server code "482" gives code
                        // -2 with null data, and any other failure shows the server message.
                        if (baseResponse.isSuccess()){
                            ((ObjectResultView<?>)view).getResult(null,-1,false);
                        }else if ("482".equals(baseResponse.getCode())){
                            ((ObjectResultView<?>)view).getResult(null,-2,false);
                        }else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }
    /**
     * 新增或修改网点信息
     */
    public void requestInsertOrUpdateShopBaseMessage(OfflineStoreInfoModel model){
        // Null models are ignored before loading is shown; otherwise the model is serialised as
        // is, and a "1" code delivers getResult(null, -1, false).
        if (model == null) return;
        view.showLoading();
        final RequestBody requestBody = RequestBody.create(JSON.toJSONString(model), MediaType.parse("application/json"));
        mModel.requestInsertOrUpdateShopBaseMessage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this:: addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> baseResponse) {
                        view.hideLoading();
                        if ("1".equals(baseResponse.getCode())){
                            ((ObjectResultView<?>)view).getResult(null,-1,false);
                        }else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }
                });

    }
    /**
     * 获取网点列表
     */
    public void requestSelectAllShopBaseMessage(int type,boolean isRefresh,String city,String area,String shopName,String longitude,String latitude){
        // Pages through stores filtered by city, area, name and coordinates; type is not sent, it
        // is only echoed as the result code together with isRefresh. No loading is shown here, but
        // it is hidden on every answer.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("pageNum", pageNum);
        jo.put("city",city);
        jo.put("area",area);
        jo.put("shopName",shopName);
        jo.put("longitude",longitude);
        jo.put("latitude",latitude);
        // fastjson's JSONObject.toString produces the same JSON text as toJSONString used
        // elsewhere.
        final RequestBody requestBody = RequestBody.create(jo.toString(), MediaType.parse("application/json"));
        mModel.selectAllShopBaseMessage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this:: addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OfflineStoreInfoModel>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<OfflineStoreInfoModel>> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView<List<OfflineStoreInfoModel>>) view).getResult(baseResponse.getData(), type, isRefresh);
                        } else view.showMessage(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }
    /**
     * 查询推荐公司
     */
    public void selectRecommendComoany(boolean isRefresh, String userid) {
        // Pages through recommended companies for a user; results go out with code 0 and
        // isRefresh.
        view.showLoading();
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("pageNum", pageNum);//当前查询页码
        jo.put("userid", userid);//申请用户的id
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.selectRecommendComoany(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SelectRecommendComoanyBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<SelectRecommendComoanyBean>> listBaseResponse) {
                        view.hideLoading();
                        if (listBaseResponse.isSuccess()) {
                            ((ObjectResultView<List<SelectRecommendComoanyBean>>) view).getResult(listBaseResponse.getData(), 0, isRefresh);
                        } else {
                            view.showMessage(listBaseResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 网点 插入或删除管理员
     */
    public void insertOrdeleteShopAdmin(int type, int resultType, String phone, String shopid){
        // type is sent to the repository and reused as the result code, while resultType is the
        // value delivered as data, so the view gets getResult(resultType, type, false).
        // hideLoading is called on the early return too, so the loading state is cleared whether
        // or not a request is made.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(shopid)){
            view.hideLoading();
            return;
        }
        mModel.insertOrdeleteShopAdmin(type,phone,shopid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<?> response) {
                        view.hideLoading();
                        if (response.isSuccess()){
                            ((ObjectResultView<?>)view).getResult(resultType,type,false);
                        }else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Loads the template texts for templateId; the map step below turns the raw response into a
     * plain list of strings before it reaches the observer, and the list is delivered with code 1.
     */
    public void tempalte(String templateId){
        if (TextUtils.isEmpty(templateId)){
            view.hideLoading();
            return;
        }
        mModel.tempalte(templateId)
                .subscribeOn(Schedulers.io())
                .map(OfflineStoresPresenter::extractTemplateContents)
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        // isSuccess is not checked here; whatever data extractTemplateContents
                        // produced, possibly unset, is delivered.
                        view.hideLoading();
                        ((ObjectResultView<List<String>>)view).getResult(response.getData(),1,false);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                });
    }
    /**
     * Builds a new response carrying the original code and message, and on success replaces the
     * data with the templateContent of each TradeModel. Example: items with contents "x", "" and a
     * null item give ["x"]. A failed or empty response leaves the data unset.
     */
    private static BaseResponse<List<String>> extractTemplateContents(BaseResponse response){
        BaseResponse<List<String>> baseResponse = new BaseResponse<>();
        baseResponse.setCode(response.getCode());
        baseResponse.setMessage(response.getMessage());
        if (response.isSuccess()){
            // The data is read as List<TradeModel>; the cast is unchecked, so elements of another
            // type fail only when the loop reads them.
            if (!CollectionUtils.isEmpty((List<TradeModel>) response.getData())){
                List<String> list = new ArrayList<>();
                List<TradeModel> data = (List<TradeModel>) response.getData();
                for (TradeModel datum : data) {
                    if (datum != null && !TextUtils.isEmpty(datum.getTemplateContent())){
                        list.add(datum.getTemplateContent());
                    }
                }
                baseResponse.setData(list);
            }
        }
        return baseResponse;
    }
    /**
     * 商家专属  查看详情
     */
    public void shopexclusive(SelectPostOrTalentParam postParam,boolean isRefresh){
        // Loads a page of a merchant's exclusive positions; a null param hides loading and returns
        // without changing pageNum.
        if (postParam == null){
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        // These fields are always overwritten, whatever the caller set: from 0, type 5, page size
        // 20, and announcement flag "1", plus the shared page number.
        postParam.setFrom(0);
        postParam.setType(5);
        postParam.setPageNum(pageNum);
        postParam.setPageSize(20);
        postParam.setIsAnnouncementPosition("1");

        // The map below runs on io before the scheduler transformer, so JSON parsing stays off the
        // main thread.
        final RequestBody requestBody = RequestBody.create(JSON.toJSONString(postParam), MediaType.parse("application/json"));
        mModel.shopexclusive(requestBody)
                .subscribeOn(Schedulers.io())
                .map(OfflineStoresPresenter::parseShopListResponse)
                .compose(RxSchedulers.applySchedulers(this,view,true))
                .subscribe(new RequestObserver<BaseResponse<List<?>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<?>> response) {
                        view.hideLoading();
                        ((ObjectResultView<List<?>>)view).getResult(response.getData(),0,isRefresh);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                });
    }
    /**
     * Converts the raw Gson JsonElement in the response into typed beans, copying code and
     * message. A JSON array becomes List<PostListModel>; an object with a "list" field becomes
     * List<PositionListBean>; anything else, or an unsuccessful response, gives null data.
     */
    private static BaseResponse<List<?>> parseShopListResponse(BaseResponse response){
        BaseResponse<List<?>> baseResponse = new BaseResponse<>();
        baseResponse.setMessage(response.getMessage());
        baseResponse.setCode(response.getCode());

        if (response.isSuccess()){
            JsonElement data = (JsonElement) response.getData();
            List<?> parseData = null;
            if (data != null){
                // 返回数组时按 PostListModel 解析
                if (data.isJsonArray()){
                    // The Gson tree is written back to text so fastjson can map it to
                    // PostListModel.
                    parseData = JSON.parseArray(data.getAsJsonArray().toString(),PostListModel.class);
                }
                // 返回对象时取其中的 list 按 PositionListBean 解析
                if (data.isJsonObject()){
                    JsonObject jsonObject = data.getAsJsonObject();
                    // An object without "list" leaves parseData null, which the view receives as
                    // null data.
                    if (jsonObject.has("list")){
                        JsonElement jsonArray = jsonObject.get("list").getAsJsonArray();
                        if (jsonArray != null){
                            // A ParameterizedTypeImpl for List<PositionListBean> tells fastjson
                            // the element type, which a raw List.class would lose.
                            ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(new Type[]{PositionListBean.class}, null, List.class);
                            parseData  = (List<PositionListBean>) JSON.parseObject(jsonArray.toString(), parameterizedType);
                        }
                    }
                }
            }
            baseResponse.setData(parseData);
        }
        return baseResponse;
    }
    /**
     * 人员登记列表
     */
    public void selectRegistrationPersonnelList(boolean refresh, RegistrationParam bean) {

        // Writes the shared page number into the caller's bean before serialising it, so the bean
        // passed in is changed; results go out with code 1 and refresh.
        view.showLoading();
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        bean.setPagenum(pageNum);
        final RequestBody requestBody = RequestBody.create(JSON.toJSONString(bean), MediaType.parse("application/json"));

        mModel.selectRegistrationPersonnelList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RegistrationDetailsBean>>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<List<RegistrationDetailsBean>> response) {
                        view.hideLoading();
                        if (response.isSuccess()) {
                            ((ObjectResultView<List<RegistrationDetailsBean>>) view).getResult(response.getData(), 1, refresh);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 导出申请表
     */
    @Deprecated
    public void exportApplication(boolean refresh, String shopId, List<String> positionidList, String startDate, String endDate, String status) {
        // Sends the store, position ids, date range and status with the page number, and on
        // success hands the whole BaseResponse to the view with code 0 and refresh rather than
        // just its data.
        view.showLoading();
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("shopid", shopId);//用户选中的网点id
        jo.put("positionidList", positionidList);//岗位id列表
        jo.put("startdate", startDate);//开始时间
        jo.put("enddate", endDate);//结束时间
        jo.put("status", status);//状态
        jo.put("pagenum", pageNum);//当前查询页码
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.exportApplication(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView<BaseResponse>) view).getResult(baseResponse, 0, refresh);
                        } else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 根据网点id和日期查询申请表
     */
    public void selectApplicationList(boolean refresh, RegistrationPersonnelRequst bean) {

        // Queries application forms for a store and date range with status and company name;
        // accepts only the literal code "1" and delivers the list with code 1.
        view.showLoading();
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("shopid", bean.getShopid());//用户选中的网点id
        jo.put("startdate", bean.getStartdate());//开始时间
        jo.put("enddate", bean.getEnddate());//结束时间
        jo.put("status", bean.getStatus());//状态
        jo.put("replaceCompanyname", bean.getReplaceCompanyname());//公司名称
        jo.put("pagenum", pageNum);//当前查询页码
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));

        mModel.selectApplicationList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ApplicationListModel>>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<List<ApplicationListModel>> response) {
                        view.hideLoading();
                        if ("1".equals(response.getCode())) {
                            ((ObjectResultView<List<ApplicationListModel>>) view).getResult(response.getData(), 1, refresh);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Reuses the store list endpoint of requestSelectAllShopBaseMessage, but filters by
     * managerUserId instead of location fields, giving the stores this user manages. An empty
     * userId hides loading and returns before pageNum changes.
     */
    public void selectAuthorizedStores(int type,String userId, boolean refresh){
        if (TextUtils.isEmpty(userId)){
            view.hideLoading();
            return;
        }
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("pageNum", pageNum);
        jo.put("managerUserId",userId);
        final RequestBody requestBody = RequestBody.create(jo.toString(), MediaType.parse("application/json"));
        mModel.selectAllShopBaseMessage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this:: addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OfflineStoreInfoModel>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<OfflineStoreInfoModel>> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView<List<OfflineStoreInfoModel>>) view).getResult(baseResponse.getData(), type, refresh);
                        } else view.showMessage(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 根据网点id获取岗位列表
     */
    @Deprecated
    public void selectPositionnameList(boolean refresh, RegistrationPersonnelRequst bean) {

        // Pages with its own positionPageNum, so these calls do not disturb the pageNum shared by
        // the other lists; results use code 0 and refresh.
        view.showLoading();
        if (refresh) {
            positionPageNum = 1;
        } else {
            positionPageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("shopid", bean.getShopid());//网点id
        jo.put("startdate", bean.getStartdate());//开始时间
        jo.put("enddate", bean.getEnddate());//结束时间
        jo.put("status", bean.getStatus());//状态
        jo.put("replaceCompanyname", bean.getReplaceCompanyname());//公司名称
        jo.put("pagenum", positionPageNum);//当前查询页码
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));

        mModel.selectPositionnameList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RegistrationPersonnelBean>>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<List<RegistrationPersonnelBean>> response) {
                        view.hideLoading();
                        if ("1".equals(response.getCode())) {
                            ((ObjectResultView<List<RegistrationPersonnelBean>>) view).getResult(response.getData(), 0, refresh);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends status, position, communication type, store and company name with the shared page
     * number, and delivers a single RegistrationPersonnelBean, not a list, with code 0 when the
     * code is "1".
     */
    public void selectTotal(boolean refresh, RegistrationPersonnelRequst bean) {

        view.showLoading();
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("status", bean.getStatus());//状态
        jo.put("positionid", bean.getPositionid());//岗位id
        jo.put("communicationType", bean.getCommunicationType());//沟通类型
        jo.put("shopid", bean.getShopid());//网点id
        jo.put("replaceCompanyname", bean.getReplaceCompanyname());//公司名称
        jo.put("pagenum", pageNum);//当前查询页码
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));

        mModel.selectTotal(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegistrationPersonnelBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<RegistrationPersonnelBean> response) {
                        view.hideLoading();
                        if ("1".equals(response.getCode())) {
                            ((ObjectResultView<RegistrationPersonnelBean>) view).getResult(response.getData(), 0, refresh);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 根据岗位id查询人员登记表可填写的次数
     */
    public void selectTotalByPositon(String id) {

        // Asks how many registrations are allowed for one position id; not paged, delivered with
        // code 0 and refresh false.
        view.showLoading();
        JSONObject jo = new JSONObject();
        jo.put("positionid", id);//岗位id
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));

        mModel.selectTotalByPositon(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegistrationPersonnelBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<RegistrationPersonnelBean> response) {
                        view.hideLoading();
                        if (response.isSuccess()) {
                            ((ObjectResultView<RegistrationPersonnelBean>) view).getResult(response.getData(), 0, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 根据人员id查询可管理的岗位
     */
    public void selectPositonManager(String id) {
        // Loads the positions that person id may manage and delivers them with code 1; this method
        // goes through RxSchedulers.applySchedulers instead of explicit schedulers.
        view.showLoading();
        JSONObject jo = new JSONObject();
        jo.put("userid", id);//人员id
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.selectPositonManager(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegistrationPersonnelBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<RegistrationPersonnelBean> response) {
                        view.hideLoading();
                        if (response.isSuccess()) {
                            ((ObjectResultView<RegistrationPersonnelBean>) view).getResult(response.getData(), 1, false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 查询日志列表
     */
    public void selectLogList(boolean refresh, String id, String shopid) {

        // Pages through the log of one application form, delivering with code 0 and refresh.
        view.showLoading();
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        // The shopid argument is what fills the "userid" field, and id fills "applicationid".
        jo.put("userid", shopid);//当前用户的id
        jo.put("applicationid", id);//申请表id
        jo.put("pagenum", pageNum);//当前查询页码
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));

        mModel.selectLogList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RegistrationLogBean>>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<List<RegistrationLogBean>> response) {
                        view.hideLoading();
                        if (response.isSuccess()) {
                            ((ObjectResultView<List<RegistrationLogBean>>) view).getResult(response.getData(), 0, refresh);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Wrapper around addDispose, used only by selectAppShopInform as its doOnSubscribe hook.
     */
    private void trackDisposable(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * Pages through the notices of a store; a "1" code delivers the list with code 0 and
     * isRefresh.
     */
    public void selectAppShopInform(boolean isRefresh, String shopid) {
        view.showLoading();
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("pageNum", pageNum);
        jo.put("shopid", shopid);
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.selectAppShopInform(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::trackDisposable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SelectAppShopInformBean>>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResponse<List<SelectAppShopInformBean>> response) {
                        view.hideLoading();
                        if ("1".equals(response.getCode())) {
                            ((ObjectResultView<List<SelectAppShopInformBean>>) view).getResult(response.getData(), 0, isRefresh);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Pages through a store's award records of the given type; type is both sent in the body and
     * used as the result code. An unsuccessful response or null data shows nothing.
     */
    public void selectShopAwardList(int type, String shopid, boolean refresh) {
        if (refresh){
            pageNum = 1;
        }else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("type",type);
        jo.put("pageNum", pageNum);
        jo.put("shopid", shopid);
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.selectShopAwardList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new RequestObserver<BaseResponse<SelectShopAwardListBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SelectShopAwardListBean> response) {
                        view.hideLoading();
                        if (response.isSuccess()){
                            SelectShopAwardListBean data = response.getData();
                            if (data != null){
                               List<SelectShopAwardListBean.ShopAwardListVosBean> shopAwardListVos = data.getShopAwardListVos();
                                SelectShopAwardListBean.AppShopAccountBean appShopAccount = data.getAppShopAccount();
                                ((ObjectResultView<List<SelectShopAwardListBean.ShopAwardListVosBean>>)view).getResult(shopAwardListVos,type,refresh);
                                // pageNum is read when the answer arrives, so the account summary
                                // is delivered as a second getResult, with the same type and
                                // refresh, only for the first page; later pages deliver the award
                                // list alone.
                                if (pageNum == 1){
                                    ((ObjectResultView<SelectShopAwardListBean.AppShopAccountBean>)view).getResult(appShopAccount,type,refresh);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                });
    }
    /**
     * Pages through store managers matching phone, with page size fixed at 20 and passed as
     * arguments instead of a JSON body.
     */
    public void selectShopManagerList(int type,String phone, boolean refresh){
        if (refresh){
            pageNum = 1;
        }else {
            pageNum += 1;
        }
        mModel.selectShopManagerList(pageNum,20,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StoresAdminModel>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<StoresAdminModel>> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            ((ObjectResultView<List<StoresAdminModel>>) view).getResult(baseResponse.getData(), type, refresh);
                        } else view.showMessage(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });

    }

    /**
     * Pages through a store's positions for a user and status, delivering with code 0 and
     * isRefresh.
     */
    public void selectShopPositinList(boolean isRefresh, int type, String userid, String shopType, String status) {
        view.showLoading();
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JSONObject jo = new JSONObject();
        jo.put("pagenum", pageNum);//当前页码
        jo.put("userid", userid);//申请用户的id
        // The shopType argument is sent under the "shopid" key.
        jo.put("shopid", shopType);//当前网点的id
        jo.put("status", status);//状态
        // Only type 0 adds the device's current longitude and latitude from LocationHelper, e.g.
        // so results can be located near the user.
        if (type == 0){
            jo.put("longitude",LocationHelper.getInstance().getLongitude());
            jo.put("latitude",LocationHelper.getInstance().getLatitude());
        }
        final RequestBody requestBody = RequestBody.create(jo.toJSONString(), MediaType.parse("application/json"));
        mModel.selectShopPositinList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PersonalPostedPositionBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<PersonalPostedPositionBean>> listBaseResponse) {
                        view.hideLoading();
                        if (listBaseResponse.isSuccess()) {
                            ((ObjectResultView<List<PersonalPostedPositionBean>>) view).getResult(listBaseResponse.getData(), 0, isRefresh);
                        } else {
                            view.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Checks whether a manager record exists for the user id; an empty id hides loading and
     * returns.
     */
    public void selectWhetherAdministratorExists(int type,String managerUserId) {
        if (TextUtils.isEmpty(managerUserId)){
            view.hideLoading();
            return;
        }
        mModel.selectWhetherAdministratorExists(managerUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        view.hideLoading();
                        if (baseResponse.isSuccess()) {
                            Integer data = baseResponse.getData();
                            // A null count from the server is delivered as 0, so the view always
                            // receives a non-null Integer.
                            if (data == null) data = 0;
                            ((ObjectResultView<Integer>) view).getResult(data, type, false);
                        } else view.showMessage(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }
    /**
     * Delegates to the repository's context; sendMessageType uses it for the analytics event.
     */
    public Context getContext(){
        return mModel.getContext();
    }
    /**
     * Logs the request, then posts the position as JSON; the published model is delivered with
     * code 0 when the response is successful.
     */
    public void releaseStation(PublishPositionRequest publishPosition) {
        Timber.tag(TAG).i("releaseStation-PublishPositionStoreActivity: %s", publishPosition);
        view.showLoading();
        final RequestBody requestBody = RequestBody.create(JSON.toJSONString(publishPosition), MediaType.parse("application/json"));
        mModel.releaseStation(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<PublishPositionModel>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PublishPositionModel> response) {
                        view.hideLoading();
                        // An unsuccessful response that still reaches onSuccess only hides
                        // loading, with no message shown.
                        if (response.isSuccess())
                            ((ObjectResultView<PublishPositionModel>) view).getResult(response.getData(), 0, false);
                    }
                });

    }
}
