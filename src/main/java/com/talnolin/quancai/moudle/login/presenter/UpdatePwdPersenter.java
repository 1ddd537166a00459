/*
 * Drives the password change. setSaveUpdate puts the old and new passwords into a
 * LoginRequestBean, sends it through UpdatePwdRepository and reacts on the view. Response code "1"
 * opens the login screen, any other code shows the server's message, and errors go to the shared
 * RxErrorHandler.
 */
package com.talnolin.quancai.moudle.login.presenter;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.login.activity.UpdatePwdActivity;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.model.UpdatePwdRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UpdatePwdPersenter extends BasePresenter<UpdatePwdRepository> {
    private RxErrorHandler rxErrorHandler;
    /**
     * On success this view is cast to UpdatePwdActivity, so it must be one; any other IView throws
     * ClassCastException.
     */
    private IView view;

    public UpdatePwdPersenter(IView view, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(UpdatePwdRepository.class));
        this.rxErrorHandler = appComponent.rxErrorHandler();
        this.view = view;
    }

    public void setSaveUpdate(String oldpassword, String newpassword) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setOldpassword(oldpassword);
        bean.setNewpassword(newpassword);
        mModel.requestUpdatePassword(bean).compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        String code = response.getCode();
                        // The code is compared as the string "1", and the constant comes first, so
                        // a null code falls through to the message branch.
                        if ("1".equals(code)) {
                            LoginActivity.start((UpdatePwdActivity) view, 1, null);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
