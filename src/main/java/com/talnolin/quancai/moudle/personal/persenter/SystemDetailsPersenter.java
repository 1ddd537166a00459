/*
 * Loads a paged, conversation-style list of system notifications into a list adapter, reports read
 * status to the server, picks the system entry out of the message list to publish its unread
 * count, and sets a default company. Each request goes through the repository held as mModel, is
 * reshaped in a map or flatMap step, and reports back through SystemDetailsView callbacks.
 * getMessageDetail and its callbacks share pageNum and pendingItems: pageNum moves forward before
 * a request and back when a page fails or comes back empty. requestList and findSystemMessage
 * share the selected flag, so only the first successful list call hands an entity to the view,
 * while later calls still post the unread count whenever the system entry is found.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.model.entity.NotificationListDetails;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.personal.adapter.SystemDetailsListAdapter;
import com.talnolin.quancai.moudle.personal.model.NotificationDetailsRepository;
import com.talnolin.quancai.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class SystemDetailsPersenter extends BasePresenter<NotificationDetailsRepository> {

    /**
     * Passed to each ErrorHandleSubscriber built for getMessageDetail and requestList.
     */
    private RxErrorHandler errorHandler;
    private SystemDetailsView view;
    private SystemDetailsListAdapter adapter;
    /**
     * Page number sent as pagenum; starts at 1, is moved by getMessageDetail and is rolled back by
     * its callbacks on failure or an empty page.
     */
    public int pageNum = 1;

    /**
     * Reassigned to adapter.getData() at the start of each getMessageDetail call; the response
     * callback adds items to this list and then calls notifyDataSetChanged.
     */
    private List messageList;
    /**
     * Items of the latest page in reversed order; its size is the scroll offset passed to the view
     * after a load-more.
     */
    private List pendingItems = new ArrayList();
    /**
     * Set by requestList after its first successful response; findSystemMessage reads it to decide
     * whether to attach the system entry.
     */
    private boolean selected = false;
    /**
     * Holds the last count parsed by setMeassgeNubmer.
     */
    private int unreadCount;
    /**
     * Builds the repository through the app component's repository manager and keeps currentUserId
     * for markSelfMessages, which compares it with each message's sender.
     */
    public SystemDetailsPersenter(SystemDetailsView view, AppComponent appComponent, SystemDetailsListAdapter adapter, String currentUserId) {
        super(appComponent.repositoryManager().createRepository(NotificationDetailsRepository.class));
        errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
        this.currentUserId = currentUserId;
    }

    /**
     * Fetches one page: isRefresh clears the list and restarts at page 1, isLoadmore asks for the
     * next page and prepends it, and with neither flag the current page is requested again and
     * appended.
     */
    public void getMessageDetail(String hruserId, String currentStaffId, String positionId, String currentEnterpriseId, boolean isRefresh, boolean isLoadmore) {

        if (TextUtils.isEmpty(currentStaffId)) {
            view.hideLoading();
            return;
        }

        messageList = adapter.getData();

        // Order matters: load-more increments first, the clamp keeps the page at least 1, and
        // refresh then overrides both, so a call with both flags set requests page 1 after
        // clearing, yet its response is still prepended.
        if (isLoadmore) {
            pageNum++;
        }

        if (pageNum < 1) {
            pageNum = 1;
        }

        if (isRefresh) {
            messageList.clear();
            pageNum = 1;
        }

        //组装报文参数
        JsonObject paramObject = new JsonObject();
        // type is fixed at "2" and pagenum carries pageNum; for example, starting at page 1 and
        // loading more twice sends pagenum 3.
        paramObject.addProperty("type", "2");
        paramObject.addProperty("hruserid", hruserId);
        paramObject.addProperty("userid", currentStaffId);
        paramObject.addProperty("positionid", positionId);
        paramObject.addProperty("companyid", currentEnterpriseId);
        paramObject.addProperty("pagenum", pageNum);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), paramObject.toString());

        // markSelfMessages reshapes the response before the view scheduling is composed, so
        // itemtype is already set on every item before any reaches the adapter.
        mModel.getMessageDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .map(response -> markSelfMessages(response))
                .compose(RxSchedulers.applySchedulers(SystemDetailsPersenter.this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotificationBean>>>(errorHandler) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(@NonNull BaseResponse<List<NotificationBean>> response) {

                        // Cleared per response so a page never carries the previous page's items.
                        pendingItems.clear();

                        // A code other than "1" undoes the load-more increment so the same page is
                        // asked for next time; for example, page 3 fails and pageNum drops to 2,
                        // while a failed refresh leaves 0, which the clamp lifts back to 1 on the
                        // next call.
                        if (!"1".equals(response.getCode())) {
                            view.showMessage(response.getMessage());
                            pageNum = pageNum - 1;
                            return;
                        }

                        List<NotificationBean> responseList = response.getData();

                        if (null != responseList && responseList.size() > 0) {
                            // Walks the page from last to first, so server order [A, B, C] is
                            // inserted as [C, B, A].
                            for (int i = responseList.size() - 1; i >= 0; i--) {
                                NotificationBean item = responseList.get(i);
                                pendingItems.add(item);
                            }

                            //加载更多下拉刷新
                            if (isLoadmore) {
                                //加入到第一个
                                messageList.addAll(0, pendingItems);
                            } else {
                                //首次刷新
                                messageList.addAll(pendingItems);
                            }

                        } else {
                            // An empty or null page also rolls pageNum back, so repeated
                            // load-mores past the end keep requesting the same page number.
                            pageNum = pageNum - 1;
                        }

                        adapter.notifyDataSetChanged();

                        // After a first load or refresh that leaves items, scrolls to the last
                        // index; otherwise hides loading and, if items were prepended, passes
                        // their count to scrollToPositionWithOffset.
                        if (!isLoadmore && adapter.getData().size() > 0) {
                            view.setScrollToPosition(adapter.getData().size() - 1);
                        } else {
                            view.hideLoading();
                            if (pendingItems != null && pendingItems.size() > 0)
                                view.scrollToPositionWithOffset(pendingItems.size());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any stream error, including one thrown inside markSelfMessages, rolls
                        // pageNum back by one just as a failed code does.
                        pageNum = pageNum - 1;
                    }
                });
    }

    /**
     * Sender id compared in markSelfMessages; assigned once, in the constructor.
     */
    private String currentUserId;

    /**
     * 标记当前用户发送的消息（itemtype 为 1），其余为 0
     *
     * @param response
     * @return
     */
    private BaseResponse<List<NotificationBean>> markSelfMessages(BaseResponse<NotificationListDetails> response) {

        // Code and message are always copied; data stays null unless isSuccess holds and the
        // payload exists, and onNext then treats the page as empty.
        BaseResponse<List<NotificationBean>> result = new BaseResponse<>();
        result.setMessage(response.getMessage());
        result.setCode(response.getCode());

        if (response.isSuccess() && response.getData() != null) {

            List<NotificationBean> pageMessages = response.getData().getList();

            if (null != pageMessages && pageMessages.size() > 0) {
                for (int i = 0; i < pageMessages.size(); i++) {
                    // The items are changed in place: itemtype 1 when senduserid equals
                    // currentUserId, 0 for any other, and the same list becomes the result's data.
                    if (pageMessages.get(i) != null && currentUserId.equals(pageMessages.get(i).getSenduserid())) {
                        pageMessages.get(i).setItemtype(1);
                    } else {
                        pageMessages.get(i).setItemtype(0);
                    }
                }
            }
            // 设置数据源
            result.setData(pageMessages);
        }

        return result;
    }


    /**
     * An empty messageId sends nothing. Failures are ignored, and only success reports position
     * back to the view.
     */
    public void messageReadcommit(String messageId, String type, String groupId, String companyId, int position) {

        if (TextUtils.isEmpty(messageId)) {
            return;
        }

        // position is captured by the callback and handed back unchanged to
        // messageReadcommitResult.
        mModel.messageReadcommit(messageId, type, groupId, companyId)
                .compose(RxSchedulers.applySchedulers(SystemDetailsPersenter.this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        view.messageReadcommitResult(position);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
    }

    /**
     * 获取列表中的系统消息
     *
     */
    public void requestList() {
        // Requests the list with the argument 1 and reduces it, in findSystemMessage, to the
        // single system entry.
        mModel.requestList(1)
                .subscribeOn(Schedulers.io())
                .map(response -> findSystemMessage(response))
                .compose(RxSchedulers.applySchedulers(SystemDetailsPersenter.this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NotificationBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<NotificationBean> response) {
                        //总列表
                        if (null != response && response.isSuccess()) {
                            // After this, findSystemMessage no longer attaches the entity, so a
                            // second successful call passes null to selectResult but still posts
                            // the unread count.
                            selected = true;
                            // 设置数据源
                            view.selectResult(response.getData());
                        }
                    }
                });

    }

    /**
     * 找出系统消息项，并更新未读消息数
     *
     * @param response
     * @return
     */
    private BaseResponse<NotificationBean> findSystemMessage(BaseResponse<List<NotificationBean>> response) {
        // A null response yields an empty BaseResponse with nothing copied.
        BaseResponse<NotificationBean> notificationBeanBaseResponse = new BaseResponse<>();
        if (response != null) {
            notificationBeanBaseResponse.setCode(response.getCode());
            notificationBeanBaseResponse.setMessage(response.getMessage());
            List<NotificationBean> data = response.getData();
            if (!CollectionUtils.isEmpty(data)) {
                for (NotificationBean entity : data) {
                    if (null != entity) {
                        String hruserid = entity.getHruserid();
                        // Stops at the first non-null entry whose hruserid equals this fixed
                        // constant; when none matches, data stays null and no count is posted.
                        if (!TextUtils.isEmpty(hruserid) && "0000000000000000000000000".equals(hruserid)) {
                            // Without braces this if guards only setData; setMeassgeNubmer runs on
                            // every match, whether or not selected is set.
                            if (!selected)
                                //设置数据源
                                notificationBeanBaseResponse.setData(entity);
                            //设置未读消息数字
                            setMeassgeNubmer(entity.getNotreadcount());
                            break;
                        }
                    }
                }
            }
        }
        return notificationBeanBaseResponse;
    }


    /**
     * 设置公司用户息
     *
     * @param companyid
     */
    public void setDefaultCompanySubmit(String companyid) {
        // Logs the id before the empty check, so empty ids are logged too.
        Timber.tag(TAG).i("setDefaultCompanySubmit-companyid: %s", companyid);
        if (TextUtils.isEmpty(companyid)) {
            view.hideLoading();
            return;
        }
        // The company-info request runs only after the default-company call succeeds; both calls
        // run in one chain on the io scheduler.
        mModel.setDefaultCompanySubmit(companyid)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> requestCompanyIfSuccess(companyid, response))
                .compose(RxSchedulers.applySchedulers(SystemDetailsPersenter.this))
                .subscribe(new RequestObserver<BaseResponse<EnterpriseInfoBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<EnterpriseInfoBean> response) {
                        EnterpriseInfoBean data = response.getData();
                        // Stores companyinfo in UserSessionManager before passing it to the view;
                        // when there is no data, both steps are skipped.
                        if (data != null) {
                            UserSessionManager.setsEnterpriseInfoBean(data.getCompanyinfo());
                            view.setDefaultCompanySubmitResult(data.getCompanyinfo());
                        }
                    }
                });
    }

    /**
     * On failure, emits an empty BaseResponse instead of an error; its null data makes onSuccess
     * skip both updates if it is delivered there.
     */
    private ObservableSource<BaseResponse<EnterpriseInfoBean>> requestCompanyIfSuccess(String companyid, BaseResponse response) {
        if (response.isSuccess()) {
            return mModel.requestCompanyInfo(companyid);
        } else {
            return Observable.just(new BaseResponse());
        }
    }

    /**
     * 更新未读消息数并发送通知
     *
     * @param MeassgeNubmer
     */
    public void setMeassgeNubmer(String MeassgeNubmer) {

        // Integer.parseInt throws NumberFormatException on a null or non-numeric string; when
        // called from findSystemMessage, that exception ends the requestList stream.
        unreadCount = Integer.parseInt(MeassgeNubmer);

        Timber.tag("累加的消息数量").i(MeassgeNubmer);
        // Parses the string a second time and posts the value with 0 and the "systemmessages"
        // label under tag "event_tag_message".
        MessageNumber messageNumber = new MessageNumber(Integer.parseInt(MeassgeNubmer), 0, "systemmessages");
        EventBus.getDefault().post(messageNumber, "event_tag_message");
    }


    /**
     * Callbacks the presenter drives: scrollToPositionWithOffset gets the number of items just
     * prepended, setScrollToPosition the last adapter index, and selectResult may get null once
     * the system entry has been delivered.
     */
    public interface SystemDetailsView extends IView {

        void scrollToPositionWithOffset(int pendingItemSize);

        void setScrollToPosition(int position);

        Context getContext();

        void messageReadcommitResult(int position);

        void selectResult(NotificationBean entity);

        void setDefaultCompanySubmitResult(CompanyInfoBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showMessage(@android.support.annotation.NonNull String message);

        @Override
        void handleMessage(@android.support.annotation.NonNull Message message);
    }
}
