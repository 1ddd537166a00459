/*
 * Supplies the network call for changing a password. It returns the updatePassword Observable
 * as-is and leaves threading and subscription to the presenter.
 */
package com.talnolin.quancai.moudle.login.model;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * Password-change model. It obtains UserApi from the repository manager on each request.
 */
public class UpdatePwdRepository implements IModel {
    private IRepositoryManager mManager;

    public UpdatePwdRepository(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    /**
     * Nothing is sent here; the request runs when the returned Observable is subscribed.
     */
    public Observable<BaseResponse<UserInfo>> requestUpdatePassword(LoginRequestBean bean) {
        return mManager.createRetrofitService(UserApi.class).updatePassword(bean);
    }


    @Override
    public void onDestroy() {

    }
}
