/*
 * Drives sign-in: SMS code request with a resend countdown, code login, number authentication
 * followed by one-click login, password update, and a deprecated login by code. A successful login
 * goes saveLoginInfo → requestUserLogin → saveUserInfo. That chain caches the profile in
 * preferences and the local database and registers push tags and the registration ID. Then, by
 * userType, it either saves a starter resume or loads company status and resume info. Results
 * reach the screen through ObjectResultView.getResult with an integer tag, so the view must also
 * implement ObjectResultView. The nickname and userType fields carry values between steps of that
 * chain.
 */
package com.talnolin.quancai.moudle.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.bean.OnceLoginModel;
import com.talnolin.quancai.moudle.login.bean.WxUserInfo;
import com.talnolin.quancai.moudle.login.model.AccountRepository;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.receiver.JPushReceiver;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.HashUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.rich.oauth.util.RichLogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<AccountRepository> {
    private IView view;
    private RxPermissions permissions;
    private RxErrorHandler errorHandler;
    /**
     * Generated fresh in saveLoginInfo and later used by submitVitaeSave as the resume name.
     */
    private String nickname;
    /**
     * Copied from the login response in saveLoginInfo; saveUserInfo reads it to pick the
     * job-seeker branch.
     */
    private String userType;

    public LoginPresenter(IView view, AppComponent appComponent) {
        // Chains to the full constructor with no RxPermissions.
        this(view, appComponent, null);
    }

    public LoginPresenter(IView view, AppComponent appComponent, RxPermissions permissions) {
        super(appComponent.repositoryManager().createRepository(AccountRepository.class));
        this.view = view;
        this.permissions = permissions;
        errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        permissions = null;
        errorHandler = null;
    }

    /**
     * 请求验证码
     *
     * @param message
     */
    public void setCode(final Message message) {
        // message.obj must hold the phone number String; the Message is reused for the what=0
        // start, the countdown ticks and the what=2 reset.
        final String account = (String) message.obj;
        Timber.tag(TAG).i("setCode: %s", account);
        message.what = 0;
        message.handleMessageToTargetUnrecycle();
        // encryptCode is the MD5 of the number with a fixed suffix appended, sent in the JSON body
        // with the number as telnum and type "0".
        String encryptCode = HashUtils.getHash(account + "YOUR_HASH_SALT", "MD5");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("telnum", account);
        jsonObject.addProperty("encryptCode", encryptCode);
        jsonObject.addProperty("type", "0");
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.requsetCodeLoginSend(body)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        message.what = 2;
                        message.handleMessageToTargetUnrecycle();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<?> value) {
                        // Acceptance is judged by the code string being exactly "1"; anything else
                        // resets with what=2 and shows the server message, and only acceptance
                        // starts the countdown.
                        if (!"1".equals(value.getCode())) {
                            message.what = 2;
                            message.handleMessageToTargetUnrecycle();
                            view.showMessage(value.getMessage());
                        } else {
                            setCountdown(message);
                        }
                    }
                });
    }

    /**
     * 请求登录
     *
     * @param context
     * @param number
     * @param code
     * @param loginType
     */
    public void requestLogin(final Context context, String number, String code, int loginType) {
        // An empty number or code returns silently, with no view callback.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(code)) {
            return;
        }
        // Marks a login in progress; saveLoginInfo sets it back to "0" once a response is saved.
        SharedPrefUtils.save(context, "is_login_interface","1");

        JPushInterface.resumePush(QCApplication.getSingletonContext());
        mModel.requestLogin(loginType, number, code)
                .compose(RxSchedulers.applySchedulers(LoginPresenter.this, view))
                .subscribe(new RequestObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> value) {
                        view.hideLoading();
                        // An unsuccessful response only hides loading and shows no message; a
                        // successful one starts the save chain.
                        if (value.isSuccess()) {
                            saveLoginInfo(context, value.getData(), number);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * 保存登录信息
     *
     * @param context
     * @param data
     */
    private void saveLoginInfo(Context context, UserInfo data, String number) {
        // With a null context or null data the chain stops here, and is_login_interface stays "1".
        if (context == null || data == null) {
            return;
        }
        userType = data.getUsertype();
        // The nickname is "FC_fcw_" plus the first 8 characters of a random UUID, which are the
        // first hex group, for example "FC_fcw_3f2a9c1b".
        nickname = "FC_fcw_" +
                UUID.randomUUID().toString().substring(0, 8);
        SharedPrefUtils.save(context, "is_login_interface","0");
        SharedPrefUtils.save(context, "TAG_MAINPOSTORTALENT_TYPE","0");
        SharedPrefUtils.save(context, "tag_userId", data.getUserid());
        SharedPrefUtils.save(context, "tag_pwdStatus", data.getPwdStatus());
        SharedPrefUtils.save(context, "tag_number", number);
        SharedPrefUtils.save(context, "tag_viatestatus", data.getViatestatus());
        SharedPrefUtils.save(context, "tag_nickname", nickname);
        // The second request fetches the full profile; from here its result tag is 1.
        requestUserLogin(context, 1, number);
    }

    /**
     * 获取用户信息
     *
     * @param loginType
     */
    public void requestUserLogin(final Context context, int loginType, String number) {
        mModel.requestUserInfo()
                .compose(RxSchedulers.applySchedulers(LoginPresenter.this))
                .subscribe(new RequestObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> userInfoBaseResponse) {
                        // The view receives the login result (number and loginType) before
                        // saveUserInfo caches the profile. An unsuccessful response does nothing,
                        // and a failure only hides loading.
                        if (userInfoBaseResponse.isSuccess()) {
                            ((ObjectResultView) view).getResult(number, loginType, false);
                            saveUserInfo(context, userInfoBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 保存用户信息
     * @param context
     * @param data
     */
    private void saveUserInfo(Context context, UserInfo data) {
        // Push tags are set and the user is stored in the database and cache before the blacklist
        // check, so a blacklisted user is still recorded. The blacklisted case ends with tag 2 and
        // the block reason.
        if (data != null) {
            String userid = data.getUserid();
            String telnum = data.getTelnum();

            setJPushTags(context, userid, telnum);

            // Updates the stored row whose userid matches, or inserts one if none exists.
            data.saveOrUpdate("userid = ?", userid);
            SharedPrefUtils.setUserInfoCache(context, data);
            if ("1".equals(data.getIsblacklist())) {
                ((ObjectResultView) view).getResult(data.getBlackreason(), 2, false);
            } else {
                SharedPrefUtils.save(context, "tag_userId", userid);
                SharedPrefUtils.save(context, "tag_number", telnum);
                SharedPrefUtils.save(context, "tag_tdaccount", data.getTdaccount());
                // An empty company id is written through saveTogether as "".
                if (TextUtils.isEmpty(data.getCompanyid())) {
                    SharedPrefUtils.saveTogether(context, "tag_companyid", "");
                } else {
                    SharedPrefUtils.save(context, "tag_companyid", data.getCompanyid());
                }
                // Missing fields are given defaults rather than left unwritten: isbinding "2", sex
                // "0", and "" for birthdate, telnum, cardnum and username.
                if (TextUtils.isEmpty(data.getIsbinding())) {
                    SharedPrefUtils.save(context, "tag_isbinding", "2");
                } else {
                    SharedPrefUtils.save(context, "tag_isbinding", data.getIsbinding());
                }
                if (!TextUtils.isEmpty(data.getSex())){
                    SharedPrefUtils.save(context, "tag_sex", data.getSex());
                }else {
                    SharedPrefUtils.save(context, "tag_sex", "0");
                }
                if (!TextUtils.isEmpty(data.getBirthdate())){
                    SharedPrefUtils.save(context, "tag_birthdate", data.getBirthdate());
                }else {
                    SharedPrefUtils.save(context, "tag_birthdate", "");
                }
                if (!TextUtils.isEmpty(telnum)){
                    SharedPrefUtils.save(context, "tag_telnum", telnum);
                }else {
                    SharedPrefUtils.save(context, "tag_telnum", "");
                }
                if (!TextUtils.isEmpty(data.getCardnum())){
                    SharedPrefUtils.save(context, "tag_cardnum", data.getCardnum());
                }else {
                    SharedPrefUtils.save(context, "tag_cardnum", "");
                }
                if (!TextUtils.isEmpty(data.getUsername())){
                    SharedPrefUtils.save(context, "tag_username", data.getUsername());
                }else {
                    SharedPrefUtils.save(context, "tag_username", "");
                }
                SharedPrefUtils.save(context, "TAG_ISENSURE", data.getIsensure());

                // identityStatus is parsed as an integer, so a non-numeric value throws here.
                if (!TextUtils.isEmpty(data.getIdentityStatus())) {
                    UserSessionManager.setUserType(Integer.parseInt(data.getIdentityStatus()));
                }
                if (!TextUtils.isEmpty(data.getMemberlevel())) {
                    SharedPrefUtils.save(context, "tag_memberlevel", data.getMemberlevel());
                }
                if (!TextUtils.isEmpty(data.getAccessoryid())) {
                    SharedPrefUtils.save(context, "tag_accessoryid", data.getAccessoryid());
                }
                if (!TextUtils.isEmpty(data.getCertification())) {
                    SharedPrefUtils.save(context, "tag_certification", data.getCertification());
                }
                // The binding request runs in parallel with the branch below; both it and the
                // branch requests hide loading when they finish.
                bindRegistrationId2(-1, userid, JPushInterface.getRegistrationID(context));

                // The branch uses userType from the login response, not from this profile. "1"
                // saves a starter resume; any other value queries company status and existing
                // resume info.
                if ("1".equals(userType)) { //用户身份-求职者
                    submitVitaeSave(context, data);
                } else {
                    loadCompanyStatus(context, data.getCompanyid()); //查询企业状态
                    selectVitaeBaseinfoByUserId(userid); //查询个人简历基础信息
                }

            }
        } else {
            view.showMessage("保存用户信息失败");
        }

    }

    /**
     * Registers the user id as the only push tag, using JPushReceiver.sequence as the request
     * sequence.
     */
    private void setJPushTags(Context context, String userid, String telnum) {
        Set<String> tags = new HashSet<>();
        tags.add(userid);
        Timber.tag(TAG).i("setJuPshTags: %s", tags);
        JPushReceiver.PushTagConfig config = new JPushReceiver.PushTagConfig();
        config.enabled = false;
        config.action = 2;
        config.tags = tags;
        JPushInterface.setTags(context, JPushReceiver.sequence, tags);
    }

    /**
     * 选择个人简历基础信息
     *
     * @param userid
     */
    public void selectVitaeBaseinfoByUserId(String userid) {
        // An empty user id reports tag 4 with null data and sends no request.
        if (TextUtils.isEmpty(userid)) {
            ((ObjectResultView) view).getResult(null, 4, false);
            return;
        }
        view.showLoading();
        Disposable subscribe = mModel.selectVitaeBaseinfoByUserId(userid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::handleLoginResponse, this::onLoadError);
        addDispose(subscribe);
    }

    /**
     * 保存简历基础信息，用户身份为求职者时调用
     *
     * @param context
     * @param userInfo
     */
    private void submitVitaeSave(Context context, UserInfo userInfo) {
        // The resume is saved with a value of 1 and the generated nickname.
        mModel.submitSave(1, nickname)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<?> value) {
                        view.hideLoading();
                        if (value.isSuccess()) {
                            // These writes override the certification and binding values saved
                            // from the server in saveUserInfo; the job status is the one just saved.
                            SharedPrefUtils.save(context, "tag_viatestatus", "1");
                            SharedPrefUtils.save(context, "tag_certification", "0");
                            SharedPrefUtils.save(context, "tag_isbinding", "2");
                            // The view gets tag 10 with a resume built locally from the profile,
                            // the nickname and job status "1", without fetching it back.
                            VitaeInfoBean baseinfo = new VitaeInfoBean();
                            baseinfo.setUserid(userInfo.getUserid());
                            baseinfo.setTelnum(userInfo.getTelnum());
                            baseinfo.setName(nickname);
                            baseinfo.setJobstatus("1");
                            ((ObjectResultView) view).getResult(baseinfo, 10, false);
                        } else {
                            view.showMessage(value.getMessage());
                        }
                    }

                    // Errors only hide loading; super.onError is not called, so the shared error
                    // handler does not report them.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 更新密码时使用
     *
     * @param pwdStatus
     * @param userid
     * @param oldpassword
     * @param newpassword
     */
    public void updatePassword(int pwdStatus, String userid, String oldpassword,
                               String newpassword) {
        // The new password is sent as both newpassword and password, and pwdStatus is sent as a
        // decimal string; success reports tag 0 with the returned data.
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setPwdStatus(Integer.toString(pwdStatus));
        loginRequestBean.setUserid(userid);
        loginRequestBean.setOldpassword(oldpassword);
        loginRequestBean.setNewpassword(newpassword);
        loginRequestBean.setPassword(newpassword);
        mModel.updatePassword(loginRequestBean)
                .compose(RxSchedulers.applySchedulers(LoginPresenter.this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> value) {
                        view.hideLoading();
                        if (value.isSuccess()) {
                            ((ObjectResultView) view).getResult(value.getData(), 0, false);
                        } else {
                            view.showMessage(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handler reports the error first, then loading is hidden.
                        super.onError(e);
                        view.hideLoading();
                    }
                });

    }

    /**
     * 查询认证状态
     *
     * @param company_id
     */
    private void loadCompanyStatus(Context context, String company_id) {
        // With no company id, "" is stored and no request is sent.
        if (TextUtils.isEmpty(company_id)) {
            SharedPrefUtils.save(context, "tag_company_status", "");
            return;
        }
        mModel.selectAllStatus(company_id)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EnterpriseInfo>> response) {
                        String status = null;
                        // Status comes from the first list element only when the code is "1". In
                        // every path the preference is written, with null turned into "", so an
                        // empty list stores "".
                        if ("1".equals(response.getCode())) {

                            List<EnterpriseInfo> result = response.getData();
                            if (!CollectionUtils.isEmpty(result) && (result.get(0) != null)) {
                                EnterpriseInfo enterpriseInfo = result.get(0);
                                if (enterpriseInfo != null) {
                                    status = enterpriseInfo.getStatus();
                                }
                            }
                        } else {
                            view.showMessage(response.getMessage());
                        }
                        status = TextUtils.isEmpty(status) ? "" : status;
                        SharedPrefUtils.save(context, "tag_company_status", status);
                    }
                });
    }

    /**
     * 绑定registrationID
     *
     * @param userId     登录用户id
     * @param registerid registrationID
     */
    private void bindRegistrationId2(int type, String userId, String registerid) {
        Timber.tag(TAG).i("bindRegistrationId-registrationID: %s", registerid);
        // If the user id or registration ID is empty, loading is just hidden and nothing is bound.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(registerid)) {
            view.hideLoading();
            return;
        }
        mModel.bindRegistrationId(userId, registerid)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * A null response only hides loading; success reports tag 5 with the resume data.
     */
    private void handleLoginResponse(BaseResponse response) {
        view.hideLoading();
        if (response != null) {
            if (!response.isSuccess()) {
                view.showMessage(response.getMessage());
            } else {
                ((ObjectResultView) view).getResult(response.getData(), 5, false);
            }
        }
    }

    private void onLoadError(Throwable throwable) {
        view.hideLoading();
    }

    /**
     * 请求验证码倒计时
     *
     * @param message
     */
    public void setCountdown(final Message message) {

        // intervalRange(1, 61, 0, 1s) sends ticks 1 through 61 with what=1, the first at once and
        // then one per second, then what=2 after the 61st. Each tick overwrites message.obj with
        // the Long count.
        Flowable<Long> objectFlowable = Flowable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    //发送将要显示的数据
                    sendCountdownTick(message, count);
                }).doOnComplete(() -> {
                    sendCountdownComplete(message);
                });

        addDispose(objectFlowable.subscribe());
    }

    private static void sendCountdownTick(Message message, Long count) {
        message.what = 1;
        message.obj = count;
        message.handleMessageToTargetUnrecycle();
    }

    private static void sendCountdownComplete(Message message) {
        message.what = 2;
        message.handleMessageToTargetUnrecycle();
    }

    /**
     * 号码认证，成功后以返回的手机号一键登录
     */
    public void numberAuthentication(final Context context, final int type, String token, String timeStamp) {
        // Token and timestamp must both be non-empty, otherwise nothing is sent.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(timeStamp)) {
            return;
        }
        mModel.numberAuthentication(token, timeStamp)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OnceLoginModel>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OnceLoginModel> value) {
                        view.hideLoading();
                        if (value.isSuccess() && value.getData() != null) {
                            OnceLoginModel data = value.getData();
                            int result = data.getResult();
                            String mobile = data.getMobile();
                            String errmsg = data.getErrmsg();
                            // Login proceeds only when the authentication result is 0 and a mobile
                            // number came back; otherwise the returned errmsg is logged and shown.
                            if (result == 0 && !TextUtils.isEmpty(mobile)) {
                                oneClickLogin(context, type, mobile);
                            } else {
                                RichLogUtil.e("号码认证失败: " + errmsg);
                                view.showMessage(errmsg);
                            }
                        } else {
                            view.showMessage(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 一键登录
     */
    private void oneClickLogin(final Context context, final int type, final String phone){
        if (TextUtils.isEmpty(phone)) return;
        SharedPrefUtils.save(context, "is_login_interface","1");
        mModel.oneClickLoginOrRegister(phone)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> value) {
                        view.hideLoading();
                        if (value.isSuccess()) {
                            // Type -10 hands the user data straight to the view without running
                            // the save chain, and is_login_interface stays "1".
                            if (type == -10) {
                                ((ObjectResultView) view).getResult(value.getData(), type, false);
                                return;
                            }
                            saveLoginInfo(context, value.getData(), phone);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 微信登录
     */
    @Deprecated
    public void wxLogin(final Context context, String code) {
        new LoginRequestBean().setCode(code);
        SharedPrefUtils.save(context, "is_login_interface", "1");
        // On success the flag is reset to "0" directly and the view gets tag 3 with the returned
        // user info; no profile is fetched or cached.
        mModel.wxLogin(code)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<WxUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<WxUserInfo> value) {
                        view.hideLoading();
                        SharedPrefUtils.save(context, "is_login_interface", "0");
                        ((ObjectResultView) view).getResult(value.getData(), 3, false);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }
}
