/*
 * Presenter for the main index screen that sends backend requests through IndexRepository and
 * passes results to the view by casting it to ObjectResultView and calling getResult with an
 * integer code chosen per request, for example 9 for no job intention, 5 for company status, and 6
 * or 7 for a pending contract. Most requests build a JSON body, compose
 * RxSchedulers.applySchedulers and subscribe with a RequestObserver or ErrorHandleSubscriber. Some
 * calls chain: requestUserInfo caches profile fields and then calls requestCompanyInfo, and
 * selectRedPractitionerList passes its model into loadRedInfo before the view sees it. It also
 * downloads a file on an IO thread, asks for storage permissions and sets push tags. onDestroy
 * nulls the error handler and permission helper that requestUserInfo, selectWaitMeSignOnlyOne and
 * requestFile hand on.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWRedModel;
import com.talnolin.quancai.moudle.main.model.IndexRepository;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;
import com.talnolin.quancai.receiver.JPushReceiver;
import com.talnolin.quancai.utils.ResumeChecker;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Set;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class IndexPresenter extends BasePresenter<IndexRepository> {

    /**
     * Given to ErrorHandleSubscriber and PermissionUtil, and set to null in onDestroy.
     */
    private RxErrorHandler rxErrorHandler;
    private RxPermissions rxPermissions;
    /**
     * Cast to ObjectResultView or RequestView inside callbacks, so a view that does not implement
     * the needed interface throws ClassCastException only when a result arrives.
     */
    private final IView view;

    public IndexPresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions) {
        // The app component builds the repository, and the base presenter exposes it as mModel for
        // every request below.
        super(appComponent.repositoryManager().createRepository(IndexRepository.class));
        this.view = view;
        this.rxErrorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    /**
     * Reports only an absent intention: the view gets code 9 with null when the list is null or
     * empty, or when the server answers code 1004. A non-empty list produces no callback at all.
     */
    public void selectJobIntension(String userId) {

        // An empty id skips the request without telling the view.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        mModel.selectJobIntension(requestBody)
                .compose(RxSchedulers.applySchedulers(this, this.view))
                .subscribe(new RequestObserver<BaseModel<List<IntensionInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<IntensionInfoBean>> response) {
                        List<IntensionInfoBean> intensionInfoBeans = response.getData();
                        if (intensionInfoBeans == null || intensionInfoBeans.size() == 0) {
                            ((ObjectResultView) view).getResult(null, 9, false);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        // Server code 1004 is handled exactly like an empty list. Every other
                        // failure only shows the message.
                        if (code == 1004) {
                            ((ObjectResultView) view).getResult(null, 9, false);
                        } else {
                            view.showMessage(errMsg);
                        }
                    }
                });
    }


    /**
     * 查询红包状态
     */
    public void selectRedPractitionerList(int type, final String userId) {

        // hideLoading dismisses any spinner the caller showed, because no request will finish to
        // dismiss it.
        if (mModel == null || TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        // First of two steps: the red status fetched here is handed to loadRedInfo, which merges a
        // second response before the view is notified.
        mModel.selectRedPractitionerList(userId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<HWRedModel>>() {
                    @Override
                    public void onSuccess(BaseModel<HWRedModel> response) {

                        HWRedModel redModel = response.getData();
                        if (redModel == null) {
                            // A blank model is substituted, so loadRedInfo always gets a non-null
                            // target and the view still receives a result when the server sends no
                            // data.
                            redModel = new HWRedModel();
                        }
                        // type is passed through unchanged and becomes the code in the final
                        // getResult call.
                        loadRedInfo(type, userId, redModel);

                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        view.showMessage(errMsg);
                    }
                });
    }

    /**
     * 查询领取红包用户的信息
     */

    private void loadRedInfo(int type, String recipientUserId, final HWRedModel redModel) {
        // Same guard as the caller, so an early return here also hides loading.
        if (mModel == null || TextUtils.isEmpty(recipientUserId)) {
            view.hideLoading();
            return;
        }
        mModel.recipientUserId(recipientUserId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<HWRedModel>>() {
                    @Override
                    public void onSuccess(BaseModel<HWRedModel> response) {
                        HWRedModel data = response.getData();
                        // Only these three fields are copied onto the first-step model, and its
                        // other fields keep their first-step values. If data is null, the
                        // first-step model is reported as is.
                        if (data != null) {
                            redModel.setPraInformationRed(data.getPraInformationRed());
                            redModel.setEmpInformationRed(data.getEmpInformationRed());
                            redModel.setShopInformationRed(data.getShopInformationRed());
                        }


                        ((ObjectResultView) view).getResult(redModel, type, false);
                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        // A failure in this second step shows the message but delivers no result,
                        // so the first-step data never reaches the view.
                        view.showMessage(errMsg);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    @SuppressLint("CheckResult")
    public void requestUserInfo(final Context context, final int type) {
        // ErrorHandleSubscriber sends stream errors to rxErrorHandler. Only onNext is handled
        // here.
        mModel.requestUserInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccess() && response.getData() != null) {
                            UserInfo userInfo = response.getData();
                            // Persists the user locally, using the "userid = ?" condition with
                            // this user's id to pick the row to update or insert.
                            userInfo.saveOrUpdate("userid = ?", userInfo.getUserid());
                            // The whole UserInfo is cached before the view is notified, so
                            // getResult can already read it from SharedPrefUtils.
                            SharedPrefUtils.setUserInfoCache(context, userInfo);

                            ((ObjectResultView) (view)).getResult(userInfo, type, false);
                            //缓存部分数据
                            String sex = userInfo.getSex();
                            // Each empty value gets a default before saving, so readers of these
                            // keys never see null: a missing sex is stored as "0", isbinding falls
                            // back to "2" below, and the other strings fall back to "".
                            SharedPrefUtils.save(context, "tag_sex", TextUtils.isEmpty(sex) ? "0" : sex);
                            String birthdate = userInfo.getBirthdate();
                            SharedPrefUtils.save(context, "tag_birthdate", TextUtils.isEmpty(birthdate) ? "" : birthdate);
                            String telnum = userInfo.getTelnum();
                            SharedPrefUtils.save(context, "tag_telnum", TextUtils.isEmpty(telnum) ? "" : telnum);
                            String cardnum = userInfo.getCardnum();
                            SharedPrefUtils.save(context, "tag_cardnum", TextUtils.isEmpty(cardnum) ? "" : cardnum);
                            String username = userInfo.getUsername();
                            SharedPrefUtils.save(context, "tag_username", TextUtils.isEmpty(username) ? "" : username);
                            // isensure is saved as returned, with no default applied.
                            SharedPrefUtils.save(context, "TAG_ISENSURE", userInfo.getIsensure());

                            String companyid = userInfo.getCompanyid();
                            SharedPrefUtils.save(context, "tag_companyid", TextUtils.isEmpty(companyid) ? "" : companyid);
                            // Chains the company lookup. An empty companyid makes
                            // requestCompanyInfo hide loading and return without a request.
                            requestCompanyInfo(companyid);

                            String isbinding = userInfo.getIsbinding();
                            SharedPrefUtils.save(context, "tag_isbinding", TextUtils.isEmpty(isbinding) ? "2" : isbinding);


                        } else {
                            // A null response returns silently above, while an unsuccessful one,
                            // or one without data, shows the server message.
                            view.showMessage(response.getMessage());
                        }


                    }

                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base teardown still runs with the fields set.
        this.rxErrorHandler = null;
        this.rxPermissions = null;
    }

    /**
     * 查询企业信息
     */
    public void requestCompanyInfo(String companyId) {
        // Also reached from requestUserInfo when the user has no company, which is why loading is
        // hidden here.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", companyId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // Threading is set up by hand here: subscribe on io, register the Disposable through
        // addDispose so the presenter can cancel it, and observe on the main thread for the
        // callbacks.
        mModel
                .requestCompanyInfo(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<EnterpriseInfoBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<EnterpriseInfoBean> response) {

                        //show data
                        EnterpriseInfoBean enterpriseInfoBean = response.getData();
                        // Enterprise info is cached in UserSessionManager before the view is told.
                        // Only the status string reaches the view, under code 5, and nothing is
                        // sent when companyinfo is absent.
                        if (enterpriseInfoBean != null && enterpriseInfoBean.getCompanyinfo() != null) {
                            //缓存企业信息
                            UserSessionManager.setsEnterpriseInfoBean(enterpriseInfoBean.getCompanyinfo());
                            String status = enterpriseInfoBean.getCompanyinfo().getStatus();
                            ((ObjectResultView) (view)).getResult(status, 5, false);

                        }
                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        // Codes 340 and 180 fail silently. Any other failure shows its message.
                        if (code != 340 && code != 180) {
                            view.showMessage(errMsg);
                        }

                    }

                });
    }


    /**
     * 上报用户活跃
     */
    @SuppressLint("CheckResult")
    public void insertUserActive() {

        // Fire-and-forget: the empty onSuccess ignores the response.
        mModel.insertUserActive()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response) {

                    }


                });


    }

    /**
     * 查询是否还有等待我签署的协议
     */
    @SuppressLint("CheckResult")
    public void selectWaitMeSignOnlyOne(String phone) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signatoryphone", phone);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        // Errors reach rxErrorHandler instead of onNext, so they produce neither code 6 nor code
        // 7.
        mModel.selectWaitMeSignOnlyOne(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseModel<ContractDetailModel>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseModel<ContractDetailModel> response) {

                        // A successful response with data gives code 6 with the contract. A null
                        // response, a failure flag or missing data all give code 7 with null.
                        if (response != null && response.isSuccess() && response.getData() != null) {
                            ContractDetailModel contractDetailModel = response.getData();
                            if (contractDetailModel != null) {
                                ((ObjectResultView) view).getResult(contractDetailModel, 6, false);
                            }
                        } else {
                            ((ObjectResultView) view).getResult(null, 7, false);
                        }
                    }
                });


    }

    /**
     * 下载线上保存的文件
     */
    public void downloadFile(int type, String url, File saveFile) {
        // Loading is shown before validation, so the early return below hides it again.
        view.showLoading();
        if (TextUtils.isEmpty(url) || saveFile == null) {
            view.hideLoading();
            return;
        }

        // The url is emitted on the io scheduler and map runs the blocking download there. Its
        // IOException travels down the stream to onFailure.
        Observable.just(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Function<String, File>) strings -> IndexPresenter.downloadToFile(saveFile, strings))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        // A null result, meaning storage was unmounted or the download threw, and
                        // a zero-length file are both reported as a failed download.
                        if (file != null && file.length() > 0) {
                            ((ObjectResultView) (view)).getResult(file, type, false);
                        } else {
                            view.hideLoading();
                            view.showMessage("下载文件失败");
                        }

                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        view.hideLoading();
                        view.showMessage("下载文件失败");
                        // Logs with the TAG from the base presenter, in addition to the
                        // user-facing message.
                        Timber.tag(TAG).e("downloadFile-onFailure: errMsg[%s]  code[%s]", errMsg, code);
                    }
                });
    }


    /**
     * 线上下载文件，失败或未挂载外部存储时返回 null
     */
    private static File downloadToFile(File file, String urlStr) throws IOException {
        // Downloads only when external storage is mounted, and returns null otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            InputStream inputStream = null;
            BufferedInputStream bufferedInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Connect timeout of 5 * 1000 = 5000 ms.
                conn.setConnectTimeout(5 * 1000);
                conn.getContentLength();
                inputStream = conn.getInputStream();
                fileOutputStream = new FileOutputStream(file);
                bufferedInputStream = new BufferedInputStream(inputStream);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1. write uses length because the
                // last chunk is usually shorter, for example 2500 bytes arrive as 1024, 1024 and
                // 452.
                while ((length = bufferedInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                }
                // Reached only when the copy completes, so an exception skips disconnect.
                conn.disconnect();
            } catch (Exception e) {
                // Any exception, including the one getInputStream throws for an HTTP error status,
                // becomes a null return that the caller treats as failure.
                return null;
            } finally {
                // The streams are closed in finally on both paths. An IOException from close
                // escapes through the throws clause into the stream's error path.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            // Returns the same File that was passed in, now holding the downloaded bytes.
            return file;
        } else {
            return null;
        }
    }


    /**
     * 查询未读消息
     */
    @SuppressLint("CheckResult")
    public void requestNotRead(final int requestCode) {
        // The body is fixed, with type "1" and an empty companyid, and does not depend on the
        // caller. requestCode only picks the code given to getResult.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "1");
        jsonObject.addProperty("companyid", "");
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        mModel
                .requestNotRead(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<NotificationNotRead>>() {
                    @Override
                    public void onSuccess(BaseResponse<NotificationNotRead> response) {
                        //show data
                        if (response.isSuccess()) {
                            ((ObjectResultView) view).getResult(response.getData(), requestCode, false);
                        } else {
                            // An unsuccessful response shows its message. Network failures in
                            // onFailure below are ignored.
                            view.showMessage(response.getMessage());
                        }


                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                    }


                });
    }

    /**
     * 查询求职简历信息缓存
     */
    @SuppressLint("CheckResult")
    public void requestMyResumeDetail(Context context) {

        // The resume is never given to the view. It only goes to ResumeChecker with the caller's
        // context.
        mModel.getDetail()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyResumeBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyResumeBean> response) {
                        if (response.isSuccess()) {
                            MyResumeBean myResumeBean = response.getData();
                            if (myResumeBean != null) {
                                ResumeChecker.check(context, myResumeBean);
                            }
                        } else {
                            // An unsuccessful response shows the server message. Transport
                            // failures are swallowed by the empty onFailure.
                            view.showMessage(response.getMessage());
                        }


                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                    }

                });
    }


    /**
     * 提交视频消费信息
     */
    @SuppressLint({"CheckResult", "NewApi"})
    @Deprecated
    public void requestVideoConsumeSubmit(String interviewId, String uid, String type) {
        // interviewId is the only value checked. uid and type are sent as given, and the response
        // is ignored.
        if (TextUtils.isEmpty(interviewId)) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("interviewid", interviewId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("uid", uid);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.requestVideoConsumeSubmit(requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response) {

                    }


                });
    }


    /**
     * 获取权限
     */
    public void requestFile(int requestCode) {
        // Asks for read and write storage together, and success requires both.
        String[] permissionStorage = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Uses the rxPermissions and rxErrorHandler fields, which are null once onDestroy has run.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                // A plain denial and a permanent denial both show the same message. Only success
                // calls back the view.
                view.showMessage("需要储存权限");


            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                view.showMessage("需要储存权限");
            }

            // Success goes through RequestView rather than ObjectResultView and hands back the
            // caller's requestCode.
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) (view)).requestSucceed(requestCode);
            }
        }, rxPermissions, rxErrorHandler, permissionStorage);
    }

    public void requestRemindHandleSubmit() {
        // Fire-and-forget: the empty onSuccess ignores the response.
        mModel.requestRemindHandleSubmit()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response) {

                    }
                });
    }


    public void setJuPshTags(Context context, final Set<String> tags) {
        JPushReceiver.PushTagConfig tagConfig = new JPushReceiver.PushTagConfig();
        tagConfig.enabled = false;
        tagConfig.action = 2;
        tagConfig.tags = tags;
        // The tags are handed to JPushInterface.setTags with JPushReceiver.sequence as the
        // sequence number. The outcome of that call is not observed in this method.
        JPushInterface.setTags(context, JPushReceiver.sequence, tags);

    }
}
