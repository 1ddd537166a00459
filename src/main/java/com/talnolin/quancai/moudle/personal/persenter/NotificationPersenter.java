/*
 * Drives the notification screen by loading pages of notifications into the adapter, deleting
 * single entries and looking up an ID-number flag for a user. Each of these is a repository call
 * run through RxSchedulers.applySchedulers and an ErrorHandleSubscriber built from the app's
 * RxErrorHandler. The page counter is the state kept between calls: requestList resets or advances
 * it before the request and rolls it back when the request fails. Results go to the adapter or to
 * the view, which must be a NotificationActivity for requestList and an ObjectResultView for the
 * ID lookup.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.moudle.personal.activity.NotificationActivity;
import com.talnolin.quancai.moudle.personal.adapter.NotificationAdapter;
import com.talnolin.quancai.moudle.personal.model.NotificationRepository;

import io.reactivex.annotations.NonNull;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NotificationPersenter extends BasePresenter<NotificationRepository> {
    private IView view;
    private NotificationAdapter adapter;
    private  List notifications;
    private RxErrorHandler errorHandler;
    private int page = 1;

    public NotificationPersenter(IView view, AppComponent component, NotificationAdapter adapter) {
        super(component.repositoryManager().createRepository(NotificationRepository.class));
        this.errorHandler = component.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
    }

    /**
     * 删除某一则消息
     */
    public void deleteMessage(final int position, String id){
        // The row at position is removed only on a successful response, so position must still
        // point at the same row when the reply arrives; otherwise the server message is shown and
        // the list is left unchanged.
        mModel.deleteMessage(id).compose(RxSchedulers.applySchedulers(this)).subscribe(new ErrorHandleSubscriber(errorHandler){
            @Override
            public void onNext(@NonNull Object object) {
                // The cast makes Java pick the BaseResponse overload below, because that overload
                // is more specific; without the cast this call would resolve to this same method
                // and recurse.
                this.onNext((BaseResponse) object);
            }

            public void onNext(@NonNull BaseResponse<?> response) {
                if(response.isSuccess()){
                    adapter.remove(position);
                }else{
                    view.showMessage(response.getMessage());
                }
            }
        });
    }

    public void requestList(final boolean pullToRefresh){
        // lastPage is captured before page changes so that either callback can restore it; for
        // example, with page at 3 a load-more requests page 4 while lastPage stays 3.
        final int lastPage = page;
        if(pullToRefresh){
            page = 1;
        }else {
            page++;
        }
        // The view passed to the constructor must be a NotificationActivity, or this cast throws
        // before any request is made.
        final NotificationActivity activity = (NotificationActivity) view;
        notifications = adapter.getData();
        mModel.requestList(page).compose(RxSchedulers.applySchedulers(this)).subscribe(new ErrorHandleSubscriber(errorHandler){
            @Override
            public void onError(Throwable throwable) {
                // Restores the page held before this request so a retry asks for the same page. For
                // example, after pages 1 and 2, a failed load-more of page 3 sets page back to 2.
                // After a failed refresh, page returns to its earlier value.
                page = lastPage;
                activity.onCloseRefresh();
                activity.showReload();
            }

            @Override
            public void onNext(Object object) {
                this.onNext((BaseResponse)object);
            }

            public void onNext(BaseResponse<List<NotificationBean>> response) {
                activity.onCloseRefresh();
                // Here success means code "1" rather than isSuccess; a refresh replaces the
                // adapter data, while a load-more appends it.
                if("1".equals(response.getCode())){
                    if(pullToRefresh){
                        adapter.setNewData(response.getData());
                    }else{
                        adapter.addData(response.getData());
                    }
                }else {
                    // A non-success code rolls page back just as an error does, so the next
                    // load-more asks for the same page again.
                    page = lastPage;
                    view.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * 按用户 ID 查询身份证号信息，结果中的 bool 字段回传给视图
     */
    public void selectUserInfoIdcardnumByUserId(final int position, String userId) {
        // A null or empty userId skips the request, and the view gets no callback.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mModel.selectUserInfoIdcardnumByUserId(userId)
                .compose(RxSchedulers.applySchedulers(this)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object object) {
                this.onNext((BaseResponse) object);
            }

            public void onNext(BaseResponse<JsonObject> response) {
                if (response.isSuccess()) {
                    // flag stays false when the data is null or has no bool key, so on success the
                    // view always receives a boolean.
                    boolean flag = false;
                    JsonObject object =response.getData();
                    if (object != null && object.has("bool")) {
                        flag = object.get("bool").getAsBoolean();
                    }
                    ((ObjectResultView)view).getResult(flag, position, false);
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        });
    }

}
