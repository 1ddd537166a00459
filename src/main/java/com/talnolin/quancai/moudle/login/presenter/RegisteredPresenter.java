/*
 * Registers an account with a verification code and fills the local session afterwards.
 * requestRegister checks the password and code, posts the registration, and on success chains
 * fetchUserInfo, then handleLoginInfo, then submitResume, each writing shared-preference keys and
 * notifying the view. The nickname and wxResult fields are set in the registration callback and
 * read later by submitResume, so that order matters. setCode requests an SMS code and reports
 * progress to the view through one Message whose what field goes 0 on start, 1 on each countdown
 * tick and 2 when finished.
 */
package com.talnolin.quancai.moudle.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.bean.Wxresultmap;
import com.talnolin.quancai.moudle.login.model.AccountRepository;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.receiver.JPushReceiver;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.HashUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 注册业务BasePresenter
 */
public class RegisteredPresenter extends BasePresenter<AccountRepository> {

    private RxPermissions mRxPermissions;
    private RxErrorHandler mErrorHandler;
    private IView view;
    /**
     * Holds the third-party login result only when a registration succeeds with sourcetype 1 and a
     * non-null result; otherwise it keeps its earlier value or stays null, and submitResume sends
     * whatever is here.
     */
    private Wxresultmap wxResult;
    /**
     * Chosen in the registration callback and reused by submitResume. Because it is a field, a
     * later registration on the same presenter that is not sourcetype 1 keeps the earlier nickname
     * instead of generating a new one.
     */
    private String nickname;

    public RegisteredPresenter(IView rootView, AppComponent appComponent, RxPermissions rxPermissions) {
        // Gets the AccountRepository from the app component's repository manager; mModel refers to
        // it from here on.
        super(appComponent.repositoryManager().createRepository(AccountRepository.class));
        this.view = rootView;
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.mRxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the view, error handler and permissions together with the base
        // cleanup.
        this.view = null;
        this.mErrorHandler = null;
        this.mRxPermissions = null;
    }

    //注册
    public void requestRegister(final Context context, int sourcetype, String tdAccount, String code, String pwd, String phone, Wxresultmap wxResult) {
        // Checks run in order (empty password, password format, empty code) and stop at the first
        // failure, so only one message is shown. Phone and account are passed on without being
        // checked here.
        if (TextUtils.isEmpty(pwd)) {
            view.showMessage("请输入密码");
            return;
        } else if (!ValidationUtils.isPwd(pwd)) {
            view.showMessage("请设置密码为6-12位数字和字母组合");
            return;
        } else if (TextUtils.isEmpty(code)) {
            view.showMessage("请输入验证码");
            return;
        }
        view.showLoading();
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setAccount(tdAccount);
        loginRequestBean.setPassword(pwd);
        loginRequestBean.setCode(code);
        loginRequestBean.setDevicecode(AppUtils.getImei(context));
        loginRequestBean.setTelnum1(phone);
        // The unionid is sent only for sourcetype 1 with a result present; every other case sends
        // null.
        loginRequestBean.setUnionid(sourcetype == 1 && wxResult != null ? wxResult.getUnionid() : null);
        // The flag is set to "1" before the request and reset to "0" only on a server-side failure
        // or a stream error. It stays "1" on success, and also when the response or its user data
        // is null.
        SharedPrefUtils.save(context, "is_login_interface", "1");
        mModel.requestRegister(loginRequestBean)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> data) {
                        view.hideLoading();
                        // A null response only hides the loading view, with no message shown.
                        if (data != null) {
                            if (data.isSuccess()) {
                                UserInfo userInfo = data.getData();
                                if (userInfo != null) {
                                    String userId = userInfo.getUserid();
                                    SharedPrefUtils.save(context, "tag_number", tdAccount);
                                    SharedPrefUtils.save(context, "tag_userId", userId);
                                    SharedPrefUtils.save(context, "tag_tdaccount", userInfo.getTdaccount());
                                    if (sourcetype == 1 && wxResult != null) {
                                        RegisteredPresenter.this.wxResult = wxResult;
                                        nickname = wxResult.getNickname();
                                    }
                                    // When no nickname is available, one is generated from a
                                    // prefix and the first 8 characters of a random UUID, such as
                                    // "FC_fcw_" followed by 8 hex digits.
                                    nickname = TextUtils.isEmpty(nickname) ? "FC_fcw_" + UUID.randomUUID().toString().substring(0, 8) : nickname;
                                    SharedPrefUtils.save(context, "tag_nickname", nickname);
                                    SharedPrefUtils.save(context, "tag_company_status", "");
                                    ((ObjectResultView) view).getResult(tdAccount, sourcetype, false);
                                    // The view has already been told of the registration one line
                                    // above, before the user info below has arrived.
                                    fetchUserInfo(context, sourcetype);
                                }
                            } else {
                                view.showMessage(data.getMessage());
                                SharedPrefUtils.save(context, "is_login_interface", "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                        SharedPrefUtils.save(context, "is_login_interface", "0");
                    }
                });
    }

    private void fetchUserInfo(final Context context, final int sourcetype) {
        mModel.requestUserInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> objectBaseResponse) {
                        // On a non-success reply the message is shown and the chain stops, so
                        // neither handleLoginInfo nor submitResume runs.
                        if (objectBaseResponse.isSuccess()) {
                            handleLoginInfo(context, sourcetype, objectBaseResponse.getData());
                        } else {
                            view.showMessage(objectBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        view.hideLoading();
                    }


                });
    }

    private void handleLoginInfo(final Context context, final int sourcetype, UserInfo userInfo) {
        // Push is resumed before the null check, so it is turned back on even when no user info
        // came back.
        JPushInterface.resumePush(QCApplication.getSingletonContext());//开启推送
        if (userInfo != null) {
            String userId = userInfo.getUserid();
            String tel = userInfo.getTelnum();

            // The tag set holds only the user id, which lets pushes be aimed at this user.
            Set tagSet = new HashSet();
            tagSet.add(userId);
            setJuPshTags(context, tagSet);//设置标签

            //userinfo缓存
            userInfo.saveOrUpdate("userid = ?", userId);
            SharedPrefUtils.setUserInfoCache(context, userInfo);

            // Empty fields are written as explicit defaults ("", "2" for binding, "0" for sex) so
            // that values left by an earlier account are overwritten rather than kept.
            if (!TextUtils.isEmpty(tel)) {
                SharedPrefUtils.save(context, "tag_telnum", tel);
            } else {
                SharedPrefUtils.save(context, "tag_telnum", "");
            }
            if (TextUtils.isEmpty(userInfo.getCompanyid())) {
                SharedPrefUtils.saveTogether(context, "tag_companyid", "");
            } else {
                SharedPrefUtils.save(context, "tag_companyid", userInfo.getCompanyid());
            }

            if (TextUtils.isEmpty(userInfo.getIsbinding())) {
                SharedPrefUtils.save(context, "tag_isbinding", "2");
            } else {
                SharedPrefUtils.save(context, "tag_isbinding", userInfo.getIsbinding());
            }

            if (!TextUtils.isEmpty(userInfo.getSex())) {
                SharedPrefUtils.save(context, "tag_sex", userInfo.getSex());
            } else {
                SharedPrefUtils.save(context, "tag_sex", "0");
            }
            if (!TextUtils.isEmpty(userInfo.getBirthdate())) {
                SharedPrefUtils.save(context, "tag_birthdate", userInfo.getBirthdate());
            } else {
                SharedPrefUtils.save(context, "tag_birthdate", "");
            }

            if (!TextUtils.isEmpty(userInfo.getCardnum())) {
                SharedPrefUtils.save(context, "tag_cardnum", userInfo.getCardnum());
            } else {
                SharedPrefUtils.save(context, "tag_cardnum", "");
            }
            if (!TextUtils.isEmpty(userInfo.getUsername())) {
                SharedPrefUtils.save(context, "tag_username", userInfo.getUsername());
            } else {
                SharedPrefUtils.save(context, "tag_username", "");
            }
            // Written as received, with no empty check, unlike the fields above.
            SharedPrefUtils.save(context, "TAG_ISENSURE", userInfo.getIsensure());
            // Integer.parseInt throws NumberFormatException on a non-numeric status, which would
            // end this success handler before submitResume is called.
            if (!TextUtils.isEmpty(userInfo.getIdentityStatus())) {
                UserSessionManager.setUserType(Integer.parseInt(userInfo.getIdentityStatus()));
            }
            submitResume(context, sourcetype, userId, tel);
        }
    }

    //提交简历
    private void submitResume(final Context context, final int sourcetype, final String userId, final String telNum) {
        // The first argument is fixed at 1, while nickname and wxResult come from the fields
        // filled during registration.
        mModel.submitSave(1, nickname, wxResult).compose(RxSchedulers.applySchedulers(RegisteredPresenter.this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<?> voidBaseResponse) {
                        view.hideLoading();
                        if (voidBaseResponse.isSuccess()) {
                            SharedPrefUtils.save(context, "tag_viatestatus", "1");
                            SharedPrefUtils.save(context, "tag_certification", "0");
                            // Overwrites with "2" whatever binding status handleLoginInfo saved
                            // from the server.
                            SharedPrefUtils.save(context, "tag_isbinding", "2");
                            VitaeInfoBean vitaeInfoBean = new VitaeInfoBean();
                            vitaeInfoBean.setUserid(userId);
                            vitaeInfoBean.setTelnum(telNum);
                            vitaeInfoBean.setName(nickname);
                            vitaeInfoBean.setJobstatus("1");
                            if (sourcetype == 1 && wxResult != null) {
                                String headimg = wxResult.getHeadimgurl();
                                // The head image URL is stored even when it is empty or null, but
                                // it is put on the bean only when it is non-empty.
                                SharedPrefUtils.save(context, "tag_accessoryid", headimg);
                                if (!TextUtils.isEmpty(headimg)) {
                                    vitaeInfoBean.setAccessoryid(headimg);
                                }
                            }
                            ((ObjectResultView) view).getResult(vitaeInfoBean, 10, false);
                        } else {
                            view.showMessage(voidBaseResponse.getMessage());
                        }
                    }
                });
    }

    //设置极光tag
    private void setJuPshTags(Context context, Set set) {
        JPushReceiver.PushTagConfig pushTagConfig = new JPushReceiver.PushTagConfig();
        pushTagConfig.isAliasAction = false;
        pushTagConfig.action = 2;
        pushTagConfig.tags = set;
        // Only the set is passed to JPush, together with the receiver's shared sequence number.
        // setTags replaces the device's existing tags with this set.
        JPushInterface.setTags(context, JPushReceiver.sequence, set);
    }

    /*获取验证码*/
    public void setCode(Message msg) {
        // msg.obj must hold the phone number as a String; anything else fails the cast before any
        // request is made.
        String phone = (String) msg.obj;
        msg.what = 0;//发送开始
        // The same Message is sent again on every later state change, so the non-recycling send is
        // used each time.
        msg.handleMessageToTargetUnrecycle();
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setAccount(phone);
        loginRequestBean.setType("1");
        // The request signature is the MD5 hash of the phone number with a fixed string appended.
        loginRequestBean.setEncryptCode(HashUtils.getHash(phone + "YOUR_CODE_SALT", "MD5"));
        mModel.requestCode(loginRequestBean)
                .compose(RxSchedulers.applySchedulers(RegisteredPresenter.this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> profileBaseResponse) {
                        if (profileBaseResponse.isSuccess()) {
                            setCountdown(msg);//开始倒计时
                        } else {
                            // A rejected request skips the countdown and reports completion at
                            // once, so the view can re-enable sending.
                            msg.what = 2;//发送完成
                            msg.handleMessageToTargetUnrecycle();
                            view.showMessage(profileBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Stream errors also end in the completion state (what = 2).
                        sendComplete(msg);
                    }
                });
    }

    /*倒计时*/
    public void setCountdown(Message message) {
        // intervalRange(1, 61, 0, 1s) emits 1, 2, …, 61, the first at once and then one each
        // second. Tick 61 arrives after 60 seconds, and completion follows it. Values count up,
        // and ticks and completion are delivered on the main thread.
        addDispose(Flowable.intervalRange(1L, 61L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> sendTick(message, tick))
                .doOnComplete(() -> sendComplete(message))
                .subscribe()); //订阅
    }

    private static void sendTick(Message message, Long tick) {
        // The tick value replaces the phone number that was in obj, so obj holds the current count
        // from here on.
        message.what = 1;//设置发送中
        message.obj = tick;//所处的倒计时
        message.handleMessageToTargetUnrecycle();
    }

    private static void sendComplete(Message message) {
        // Marks sending as finished, whether after a full countdown or after a failed request.
        message.what = 2;//发送完成
        message.handleMessageToTargetUnrecycle();
    }
}
