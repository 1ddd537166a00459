/*
 * Connects a "mine" screen view to MineRepository: each public method builds its request (plain
 * arguments or a JSON body), runs the repository observable through
 * RxSchedulers.applySchedulers(this), and passes the decoded data back by casting the single view
 * to ObjectResultView, or to RequestView for storage permission results. The three paged queries
 * share one pageNum counter, so calling one of them moves the page the others send next. The view
 * must implement whichever interface a method casts to, because the casts are unchecked. onDestroy
 * clears the view, error handler and permissions references.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.main.model.MineRepository;
import com.talnolin.quancai.moudle.personal.bean.IntegralModel;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;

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

import org.simple.eventbus.EventBus;

public class MinePresenter extends BasePresenter<MineRepository> {

    /**
     * One view object serves every method; it is cast to ObjectResultView for data results and to
     * RequestView for permission results.
     */
    private IView view;
    /**
     * Shared by selectAllNext, selectIntegralRecordByUserId and newIntegralList. It starts at 0,
     * so a first call that only advances it sends page 1.
     */
    private int pageNum = 0;
    /**
     * Used by the ErrorHandleSubscriber callbacks and by the permission request in requestFile.
     */
    private RxErrorHandler errorHandler;
    /**
     * Only requestFile uses this; the two-argument constructor leaves it null.
     */
    private RxPermissions rxPermissions;

    public MinePresenter(IView view, AppComponent pComponent) {
        // Use the three-argument form when requestFile will be called, since this passes no
        // RxPermissions.
        this(view, pComponent, null);
    }


    public MinePresenter(IView view, AppComponent pComponent, RxPermissions pRxPermissions) {
        // The repository built by the component's repository manager becomes mModel for every
        // request below.
        super(pComponent.repositoryManager().createRepository(MineRepository.class));
        this.view = view;
        this.errorHandler = pComponent.rxErrorHandler();
        this.rxPermissions = pRxPermissions;
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo(int pageSize, String pageNum) {
        // TextUtils.isEmpty is true for null or "", so either value just hides loading and sends
        // nothing.
        if (TextUtils.isEmpty(pageNum)) {
            view.hideLoading();
            return;
        }
        // A successful response reaches getResult with index 0 and the flag false; an unsuccessful
        // one shows the server message. Stream errors go only to the error handler, because
        // onError is not overridden here.
        mModel.requestUserInfo(pageSize, pageNum)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserInfo> bean) {
                        view.hideLoading();
                        if (bean.isSuccess()) {
                            ((ObjectResultView) view).getResult(bean.getData(), 0, false);
                        } else {
                            view.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询人脉列表
     */
    public void selectAllNext(String telnum, boolean isRefresh) {
        // A null or empty phone number stops here, after hiding the loading indicator.
        if (TextUtils.isEmpty(telnum)) {
            view.hideLoading();
            return;
        }
        // A refresh restarts at page 1 and anything else advances the shared counter, so after a
        // refresh two more calls send pages 2 and 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("telnum", telnum);
        jsonObject.addProperty("pagenum", pageNum);
        jsonObject.addProperty("pagesize", 10);


        // Uses OkHttp's create(String, MediaType) argument order to send the Gson object as a JSON
        // body.
        RequestBody requestBodyJson = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectAllNext(requestBodyJson)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserInfo>>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The parent handler reports the error first, then the indicator is hidden
                        // so it does not stay on screen after a failure.
                        super.onError(t);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<UserInfo>> bean) {
                        view.hideLoading();
                        if (bean.isSuccess()) {
                            ((ObjectResultView) view).getResult(bean.getData(), 0, isRefresh);
                        } else {
                            view.showMessage(bean.getMessage());
                        }
                    }

                });
    }

    /**
     * 分页查询用户积分变动记录
     */
    public void selectIntegralRecordByUserId(String pagenum, boolean isLoadMore) {
        if (TextUtils.isEmpty(pagenum)) {
            view.hideLoading();
            return;
        }
        // true sets page 1 and false advances the shared counter.
        if (isLoadMore) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JsonObject jsonObject = new JsonObject();
        // The pagenum argument is sent under the userid key, while the page value comes from the
        // counter.
        jsonObject.addProperty("userid", pagenum);
        jsonObject.addProperty("pagenum", pageNum);
        jsonObject.addProperty("pagesize", 10);


        RequestBody requestBodyJson = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.selectIntegralRecordByUserId(requestBodyJson)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubListModel<UserInfo>>>
                        (errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubListModel<UserInfo>> bean) {
                        view.hideLoading();
                        if (bean.isSuccess()) {
                            SubListModel<UserInfo> pageBean = bean.getData();
                            // When the response carries no data, getResult is not called and the
                            // view only sees loading hidden.
                            if (pageBean != null) {
                                ((ObjectResultView) view).getResult(pageBean.getUlist(), 0,
                                        isLoadMore);
                            }
                        } else {
                            view.showMessage(bean.getMessage());
                        }
                    }
                });
    }


    /**
     * 邀请好友的次数
     */
    public void requestInviteList() {
        PostListRequestBean mPostRequestBean = new PostListRequestBean();
        // The page is fixed at "1". The body is serialized with fastjson here, not built from a
        // Gson JsonObject as in the paged methods.
        mPostRequestBean.setPagenum("1");
        final RequestBody requestBodyJson = RequestBody.create(
                JSON.toJSONString(mPostRequestBean), MediaType.parse("application/json"));
        mModel.requestInviteList(requestBodyJson)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyScoreListBean> bean) {
                        // Only code "1" reaches the view; any other code is dropped without a
                        // message.
                        if ("1".equals(bean.getCode())) {
                            ((ObjectResultView) view).getResult(bean.getData(), 0, false);
                        }
                    }

                    @Override
                    public void onFailure(String pMsg, int pCode) {
                        // The message is fixed, whatever pMsg and pCode say.
                        view.showMessage("请求失败，请检查您的网络");
                    }
                });
    }

    /**
     * 查询积分
     */
    public void requestScoreInfo() {
        // The repository call takes no arguments, so no request body is built.
        mModel.requestScoreInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyScoreBean> bean) {
                        if ("1".equals(bean.getCode())) {
                            ((ObjectResultView) view).getResult(bean.getData(), 0, false);
                        }
                    }

                    @Override
                    public void onFailure(String pMsg, int pCode) {
                        view.showMessage("请求失败，请检查您的网络");
                    }
                });
    }

    /**
     * 查询拥有积分
     */
    public void newIntegralList(String requestUserId, boolean isLoadMore) {
        if (TextUtils.isEmpty(requestUserId)) {
            view.hideLoading();
            return;
        }
        if (isLoadMore) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        JsonObject jsonObject = new JsonObject();
        // This endpoint takes camel-case pageNum and pageSize keys, unlike the lower-case keys
        // used by the other paged requests.
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", 10);
        jsonObject.addProperty("userid", requestUserId);
        jsonObject.addProperty("type", 5);

        RequestBody requestBodyJson = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.newIntegralList(requestBodyJson)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubListModel<IntegralModel>>>
                        (errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<SubListModel<IntegralModel>> bean) {
                        view.hideLoading();
                        if (bean.isSuccess()) {
                            SubListModel<IntegralModel> pageBean = bean.getData();
                            // The view gets an empty list instead of null when the response data
                            // is null.
                            List<IntegralModel> models = new ArrayList<>();
                            if (pageBean != null) {
                                models.addAll(pageBean.getIntegralVos());
                            }
                            ((ObjectResultView) view).getResult(models, 0, isLoadMore);
                        } else {
                            view.showMessage(bean.getMessage());
                        }
                    }


                });


    }

    /**
     * 清除未读消息
     */
    public void deletedNoReadMessage(String mUserIds, String webtypeId, String interfaceCode, int MESSAGE_STATUS) {
        mModel.deletedNoReadMessage(mUserIds, webtypeId, interfaceCode, MESSAGE_STATUS)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> bean) {
                        // The event is posted under the "tag_interview" tag before the view is
                        // given the result, so subscribers holding that tag can refresh their
                        // message count.
                        EventBus.getDefault().post("更新消息数量", "tag_interview");
                        ((ObjectResultView) view).getResult(bean.getData(), 0, false);
                    }

                    @Override
                    public void onFailure(String pMsg, int pCode) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first; the references are cleared after it.
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
    }

    /**
     * 存储权限授权
     */
    public void requestFile(final int type) {
        // Devices on Android 13 (TIRAMISU) or later request a different permission array than
        // older ones.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                AppUtils.storagePermissionsApi33
                : AppUtils.storagePermissions;
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> pPermissions) {
                ((RequestView) view).requestFailed(type, -1);
                view.showMessage("手机储存权限请求失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> pPermissions) {
                ((RequestView) view).requestFailed(type, -2);
                view.showMessage("需要获取手机储存权限");
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(type);
            }
        }, rxPermissions, errorHandler, permissions);
    }
}
