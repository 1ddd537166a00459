/*
 * Runs the real-name check against the server. identityInitialize posts a RealNameBean as JSON,
 * selectCertificationResults posts a certifyId to fetch the outcome, and the deprecated verified
 * submits the account, name and ID number directly. Each result reaches the view, an
 * ObjectResultView, through getResult. The position argument is set to a fixed code so that one
 * callback can tell the calls apart: -1 and -2 for initialization success and failure, and -3 for
 * the certification result. onDestroy drops the view and the error handler, so none of these
 * methods should run after it.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.personal.bean.RealNameBean;
import com.talnolin.quancai.moudle.personal.model.RealNameRepository;
import com.talnolin.quancai.utils.SharedPrefUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 实名认证
 */
public class RealNamePresenter extends BasePresenter<RealNameRepository> {
    private IView view;
    private RxErrorHandler errorHandler;

    public RealNamePresenter(IView view, AppComponent component) {
        super(component.repositoryManager().createRepository(RealNameRepository.class));
        this.view = view;
        this.errorHandler = component.rxErrorHandler();
    }

    /**
     * 身份验证初始化
     */
    public void identityInitialize(RealNameBean realNameBean) {
        Timber.tag(TAG).i("identityInitialize-RealNameBean: %s", realNameBean);
        // A null bean ends the call with hideLoading and sends no request, so the view still
        // leaves its loading state.
        if (realNameBean == null) {
            view.hideLoading();
            return;
        } else {
            // The bean is serialized with fastjson and sent as an application/json request body.
            RequestBody requestBody = RequestBody.create(JSON.toJSONString(realNameBean), MediaType.parse("application/json"));
            mModel.identityInitialize(requestBody).compose(RxSchedulers.applySchedulers(this)).subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object object) {
                    // As in the other callbacks, the cast sends the value to the typed overload
                    // below.
                    this.onNext((BaseResponse) object);
                }

                public void onNext(BaseResponse<RealNameBean> response) {
                    RealNameBean result = null;
                    // A null response is ignored, with no callback to the view.
                    if (response != null) {
                        if (response.isSuccess()) {
                            result = response.getData();
                            ((ObjectResultView) view).getResult(result, -1, false);
                        } else {
                            // A blank server message falls back to a fixed failure text, and the
                            // view also receives the response data with code -2, so a failure is
                            // reported through getResult as well as through the message.
                            String msg = response.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = "身份验证初始化失败";
                            }
                            view.showMessage(msg);
                            ((ObjectResultView) view).getResult(response.getData(), -2, false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        errorHandler = null;
    }

    /**
     * 获取实名认证结果
     */
    public void selectCertificationResults(String certifyId) {
        // An empty certifyId hides loading and returns without sending a request.
        if (TextUtils.isEmpty(certifyId)) {
            view.hideLoading();
            return;
        }
        // The body is a one-field JSON object holding certifyId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("certifyId", certifyId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectCertificationResults(requestBody).compose(RxSchedulers.applySchedulers(this)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object object) {
                this.onNext((BaseResponse) object);
            }

            public void onNext(BaseResponse<String> response) {
                if (response != null) {
                    // Success hands the string data to the view with code -3; failure only shows
                    // the message and makes no getResult call.
                    if (response.isSuccess()) {
                        ((ObjectResultView) view).getResult(response.getData(), -3, false);
                    } else {
                        view.showMessage(response.getMessage());
                    }
                }
            }
        });
    }

    @Deprecated
    public void verified(final int pos, String account, final String realName, final String idcardNum){
        mModel.verified(account,realName,idcardNum).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        this.onNext((BaseResponse) object);
                    }

                    public void onNext(@NonNull BaseResponse<?> response) {
                        // On success the certification flag, the name and the ID number are saved
                        // in shared preferences under tag_ keys, which requires the view to be a
                        // RealNameActivity. A user_info event tagged user_refresh_tag is then
                        // posted on the default EventBus.
                        if(response.isSuccess()){
                            SharedPrefUtils.save((RealNameActivity)view,"tag_certification","1");
                            SharedPrefUtils.save((RealNameActivity)view,"tag_username",realName);
                            SharedPrefUtils.save((RealNameActivity)view,"tag_cardnum",idcardNum);
                            EventBus.getDefault().post("user_info","user_refresh_tag");
                            ((ObjectResultView)view).getResult(response.getData(),pos,false);
                        }else {
                            String code = response.getCode();
                            view.showMessage(response.getMessage());
                            // Code "1030" only shows the message; other failures also call
                            // getResult with position 0, while success passes pos.
                            if("1030".equals(code)){
                                return;
                            }
                            ((ObjectResultView)view).getResult(response.getData(),0,false);
                        }
                    }
                });
    }
}
