/*
 * Runs the forgot-password screen: it requests a verification code for an account, checks the code
 * the user types, and submits the new password through AccountRepository. Results go back through
 * ForgotView. Every request is scheduled by RxSchedulers.applySchedulers(this) and subscribed with
 * an ErrorHandleSubscriber built on the RxErrorHandler taken from the AppComponent. Code requests
 * and the resend countdown reach the view through one reused Message. Its what field is 0 when a
 * request starts, 1 with a tick number in obj, and 2 when the countdown or request has ended.
 */
package com.talnolin.quancai.moudle.login.presenter;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.model.AccountRepository;
import com.talnolin.quancai.utils.HashUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Description：忘记密码
 */
public class ForgotPresenter extends BasePresenter<AccountRepository> {
    private ForgotView view;
    private RxErrorHandler errorHandler;

    /**
     * The repository and the error handler both come from the same AppComponent; onDestroy clears
     * the view and error handler.
     */
    public ForgotPresenter(ForgotView view, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(AccountRepository.class));
        this.view = view;
        errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        errorHandler = null;
    }

    /**
     * The code is checked with type "2". On a non-null response the view gets the success flag and
     * server message, plus a LoginRequestBean rebuilt from the same account, code and type "2" so
     * the next step can reuse them.
     */
    public void checkCode(final String account, final String code) {
        mModel.checkCode(account, code, "2")
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<?> result) {
                        // A null response produces no view callback at all.
                        if (result != null) {
                            LoginRequestBean request = new LoginRequestBean();
                            request.setAccount(account);
                            request.setCode(code);
                            request.setType("2");
                            view.checkCodeResult(result.isSuccess(), result.getMessage(), request);
                        }
                    }
                });
    }

    /**
     * The one password value is sent as both password and confirmation, with type "1".
     */
    public void forgetPassword(String account, String code, String password){
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setAccount(account);
        loginRequestBean.setCode(code);
        loginRequestBean.setPassword(password);
        loginRequestBean.setConfirmpassword(password);
        loginRequestBean.setType("1");

        mModel.forgetPassword(loginRequestBean)
                                .compose(RxSchedulers.applySchedulers(this))
                                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(errorHandler) {

                                    @Override
                                    public void onNext(BaseResponse<UserInfo> value) {
                                        // Success here means the response code string is exactly
                                        // "1"; any other code, including null, shows the server
                                        // message instead.
                                        if (!"1".equals(value.getCode())) { //请求失败
                                            view.showMessage(value.getMessage());
                                            return;
                                        }
                                        view.setSubmitResult();
                                    }
                                });
    }

    /**
     * message.obj must hold the account String. what=0 is sent before the request so the view can
     * react at once. The Unrecycle variant keeps the same Message usable for the later 1 and 2
     * sends.
     */
    public void setCode(final Message message){
        final String account = (String)message.obj;
        message.what = 0;
        message.handleMessageToTargetUnrecycle();

        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setAccount(account);
        loginRequestBean.setType("2");
        // The account with a fixed suffix appended is MD5-hashed, and the hash is sent as
        // encryptCode next to the account.
        String encryptCode = HashUtils.getHash(account + "YOUR_HASH_SALT","MD5");
        loginRequestBean.setEncryptCode(encryptCode);

        mModel.requestCode(loginRequestBean)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A transport error resets the view with what=2 before the shared error
                        // handler reports it.
                        message.what = 2;
                        message.handleMessageToTargetUnrecycle();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<?> value) {
                        // A rejected request resets with what=2 and shows the server text; only an
                        // accepted one starts the countdown on the same Message.
                        if (!value.isSuccess()){
                            message.what = 2;
                            message.handleMessageToTargetUnrecycle();
                            view.showMessage(value.getMessage());
                        }else {
                            setCountdown(message);
                        }
                    }
                });
    }

    /**
     * intervalRange(1, 61, 0, 1s) emits 1, 2, …, 61, the first at once and then one per second, so
     * the last tick comes 60 seconds in, followed by what=2. Each tick replaces message.obj, so
     * after the first tick obj holds a Long, not the account.
     */
    public void setCountdown(final Message message){

        Flowable<Long> objectFlowable = Flowable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    //发送将要显示的数据
                    sendCountdownTick(message, count);
                }).doOnComplete(() -> {
                    sendCountdownComplete(message);
                });

        // The subscription is registered with addDispose so it belongs to this presenter's
        // disposables.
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
     * Contract for the screen: setSubmitResult after a successful reset, checkCodeResult after a
     * code check, and handleMessage for the 0/1/2 countdown messages.
     */
    public interface ForgotView extends IView {
        void setSubmitResult();
        void checkCodeResult(boolean isSuccess,String message, LoginRequestBean request);

        @Override
        void handleMessage(@android.support.annotation.NonNull Message message);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void showMessage(@android.support.annotation.NonNull String message);
    }


}
