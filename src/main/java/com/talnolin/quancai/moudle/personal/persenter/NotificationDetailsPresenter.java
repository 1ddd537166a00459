/*
 * Backs a one-to-one message conversation screen: it sends messages, pages through chat history,
 * answers interview invitations, deletes or marks a conversation read, and fetches a resume
 * preview, an assessment report URL, common phrases and evaluation records. Each public method
 * builds a request, calls the repository held in mModel, and turns the result into callbacks on
 * NotificationDetailsView. Shared state is the adapter's item list, which both sending and history
 * loading change in place, the pageNumber cursor used by history loading, and the current userId.
 * Item types follow one rule in both places: the raw remark for the other party's messages and
 * remark plus 10 for the user's own.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ListScrollView;
import com.talnolin.quancai.model.entity.CommonwordsData;
import com.talnolin.quancai.model.entity.EvaluationDataBean;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.model.entity.NotificationListDetails;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.personal.adapter.NotificationDetailsListAdapter;
import com.talnolin.quancai.moudle.personal.model.NotificationDetailsRepository;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
 * The view passed in is also cast to ListScrollView whenever the list is scrolled, so it must
 * implement that interface or those casts throw ClassCastException.
 */
public class NotificationDetailsPresenter extends BasePresenter<NotificationDetailsRepository> {
    private final RxErrorHandler errorHandler;
    private final NotificationDetailsView view;
    private final NotificationDetailsListAdapter adapter;
    /**
     * Id of the signed-in user, compared with sender and receiver ids to decide which side of the
     * chat a message belongs to.
     */
    private final String userId;
    /**
     * Last history page requested: reset to 1 on a normal load, raised by one for each older page,
     * and lowered again when a page fails or comes back empty, so the next load asks for that page
     * again.
     */
    public int pageNumber = 0;

    public NotificationDetailsPresenter(NotificationDetailsView view, AppComponent appComponent, NotificationDetailsListAdapter adapter, String userId) {
        // The repository made here becomes mModel, which every request below goes through.
        super(appComponent.repositoryManager().createRepository(NotificationDetailsRepository.class));
        errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
        this.userId = userId;
    }

    /**
     * 私信发送
     *
     * @param type                 发送类型
     * @param remark               发送消息类型
     * @param reveiveuserid        接收消息userid
     * @param infoid               info id
     * @param sendMessage          发送内容
     * @param isNotifyDataChangeed 判断更新哪个刷新
     */
    public void sendMessageType(final int type, int messageType, final int remark, final String reveiveuserid, final String infoid, final String
            sendMessage, final boolean isNotifyDataChangeed) {
        // A null or empty message returns before analytics or any request, so no view callback
        // runs, not even sendMessageTypeResult.
        if (TextUtils.isEmpty(sendMessage)) {
            return;
        }

        // The remark as text serves as the analytics label and as the remark string stored on the
        // local echo item.
        final String remakrS = Integer.toString(remark);

        MobclickAgent.onEvent(view.getContext(), "send_message", remakrS);

        // messageType is sent as "type" and infoid as "positionid"; the separate type parameter
        // never reaches the server and only decides whether the tip item is added.
        JsonObject params = new JsonObject();
        params.addProperty("type", messageType);
        params.addProperty("remark1", remark);
        params.addProperty("reveiveuserid", reveiveuserid);
        params.addProperty("positionid", infoid);
        params.addProperty("content", sendMessage);
        String json = params.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Timber.tag(TAG).i("sendMessageType-params[%s]", json);
        mModel.sendMessage(body).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        String avatar = SharedPrefUtils.getUserAvatar(view.getContext());
                        // Only code "1" counts as success here; any other code shows the server
                        // message and adds nothing to the list.
                        if (!"1".equals(baseResponse.getCode())) {
                            view.showMessage(baseResponse.getMessage());
                        } else {
                            // Remark 2 also reports success to the view before the message is
                            // echoed.
                            if (remark == 2) {
                                view.showSuccessfully();
                            }
                            // The sent message is appended to the adapter's list on the spot
                            // instead of reloading history.
                            List<NotificationBean> data = adapter.getData();
                            // Same item-type rule as processMessageResponse: when the receiver is
                            // the user, the remark is kept; otherwise it gets plus 10, so remark 0
                            // sent to someone else becomes item type 10 with remark string "10".
                            if (userId.equals(reveiveuserid)) {
                                NotificationBean bean = new NotificationBean(remark, infoid, sendMessage, remakrS, userId, avatar);
                                data.add(bean);
                            } else {
                                int remark10 = remark + 10;
                                String remakrS10 = Integer.toString(remark10);
                                NotificationBean bean = new NotificationBean(remark10, infoid, sendMessage, remakrS10, userId, avatar);
                                data.add(bean);
                            }
                            // When type is -1, a fixed safety-tip item with item type -1 is placed
                            // after the message.
                            if (type == -1) {
                                NotificationBean bean = new NotificationBean(-1, "温馨提示：\n 平台交友需谨慎，切勿盲目相信他人进行钱财往来，沟通引起的系列财产损失情况平台不承担任何责任！");
                                data.add(bean);
                            }
                            // After notifying the adapter, the list scrolls to its last index so
                            // the new message is visible.
                            adapter.notifyDataSetChanged();
                            if (adapter.getData().size() > 0) {
                                ((ListScrollView) view).setScrollToPosition(adapter.getData().size() - 1);
                            }
                            // Only remark 0 calls setSendContent.
                            if (remark == 0) {
                                view.setSendContent();
                            }
                        }
                    }

                    // onComplete follows every onNext, successful or not, so the view gets
                    // isNotifyDataChangeed after each response; it does not follow onError.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.sendMessageTypeResult(isNotifyDataChangeed);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the RxErrorHandler is bypassed and
                        // a failed send only shows "发送失败".
                        view.showMessage("发送失败");
                    }
                });
    }

    /**
     * 面试同意/拒绝
     */
    public void requestInterviewAgreeOrRefuse(String interviewId, String userId, String interviewTime, String type, String note, String toastStr) {
        // The loading indicator shown here is hidden in handleInterviewResponse,
        // handleInterviewError, or checkResponseSuccess when the time check fails.
        view.showLoading();
        // The agree/refuse request starts only once checkInterviewTime emits. If the check is
        // filtered out, the chain completes with nothing, so no agree/refuse request is sent and
        // neither handler runs.
        addDispose(checkInterviewTime(interviewTime, type).flatMap(property ->
                interviewAgreeOrRefuse(interviewId, userId, type, interviewTime, note, property)).compose(RxSchedulers.applySchedulers(this,
                view))
                .subscribe(response -> handleInterviewResponse(interviewId, toastStr, response),
                        throwable -> handleInterviewError(throwable)));


    }

    /**
     * For type "2" the chosen time is checked with the server first; the filter lets only a
     * successful check through, and a failed one is hidden and toasted by checkResponseSuccess.
     * Other types emit an empty BaseResponse at once so the flatMap goes ahead without a check.
     * observeOn(io) makes the follow-up request start on an io thread.
     */
    public Observable<BaseResponse<Map<String, String>>> checkInterviewTime(String interviewTime, String type) {
        if (TextUtils.equals(type, "2")) {
            return mModel.checkInterviewTime(interviewTime).compose(RxSchedulers.applySchedulers(this, view))
                    .filter(this::checkResponseSuccess).observeOn(Schedulers.io());
        } else {
            return Observable.just(new BaseResponse<>());
        }
    }

    /**
     * Forwards the interview fields to the repository; it is called once per value the time check
     * lets through.
     */
    private ObservableSource<BaseResponse<Map<String, String>>> interviewAgreeOrRefuse(String interviewId, String userId, String type, String interviewTime, String note,
                                                    BaseResponse property) {
        return mModel.interviewAgreeOrRefuse(interviewId, userId, type, interviewTime, note);
    }

    /**
     * interviewId and toastStr come unchanged from requestInterviewAgreeOrRefuse.
     */
    private void handleInterviewResponse(String interviewId, String toastStr, BaseResponse response) {
        // Loading is hidden first, whatever the outcome.
        view.hideLoading();
        if (response.isSuccess()) {
            // Other screens listening on "interview_id_tag" receive the interview id.
            EventBus.getDefault().post(interviewId, "interview_id_tag");
            view.showSuccessAgreeOrRefuse();
        } else {
            // On failure, code "1" shows the server message; any other code shows a fixed toast
            // and, only when toastStr is non-empty, showSuccessMessage.
            if ("1".equals(response.getCode())) {
                ToastUtils.showLong(response.getMessage());
            } else {
                ToastUtils.showLong("该岗位已下架");
                if (!TextUtils.isEmpty(toastStr)) {
                    view.showSuccessMessage();
                }
            }
        }
    }

    /**
     * Predicate for the time-check filter; on failure it also hides loading and toasts the server
     * message, since the chain then ends with no response.
     */
    private boolean checkResponseSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            return true;
        } else {
            view.hideLoading();
            ToastUtils.showLong(response.getMessage());
            return false;
        }
    }

    /**
     * Any error in the chain, from the time check or the agree/refuse call, ends here with a
     * generic toast.
     */
    private void handleInterviewError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    /**
     * Callbacks the presenter drives. getContext supplies the context used for analytics and for
     * reading the saved avatar.
     */
    public interface NotificationDetailsView extends IView {

        void sendMessageTypeResult(boolean isNotifyDataChangeed);

        void setSendContent();

        Context getContext();

        void ShowReporturl(String url);

        void ShowVitaeid(BaseResponse<ResumePreviewBean> vitaeid);

        void setGroupId(String groupId);

        void updatedList(boolean isNotifyDataChangeed);

        void showSuccessfully();

        void deleteMessageResult();

        void showSuccessAgreeOrRefuse();

        void showSuccessMessage();

        void ShowCommonWords(StringLists s);

        void ShowEvaluation(BaseResponse<EvaluationDataBean> e);

    }

    //分页加载
    public void getMessageDetail(final String type, final String hruserid, final String useridStr, final String positionId, final String companyId, boolean
            isRefresh) {
        // Missing type, hruserid or userid hides loading and returns without touching pageNumber.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(hruserid) || TextUtils.isEmpty(useridStr)) {
            view.hideLoading();
            return;
        }
        // isRefresh asks for the next older page, for example 3 becomes 4; a normal load starts
        // over at page 1.
        if (isRefresh) {
            pageNumber++;
        } else {
            pageNumber = 1;
        }
        // Decrements after failed or empty pages can push the counter to 0 or below, for example
        // -1 raised to 0 by a refresh; it is lifted back to 1 here.
        if (pageNumber < 1) {
            pageNumber = 1;
        }
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        params.addProperty("hruserid", hruserid);
        params.addProperty("userid", useridStr);
        params.addProperty("positionid", positionId);
        params.addProperty("companyid", companyId);
        params.addProperty("pagenum", pageNumber);
        String json = params.toString();
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        Timber.tag(TAG).i("requestCharRecord-params[%s]", json);

        // processMessageResponse runs on the io thread, before the scheduler transform, so the
        // list arrives reversed and already typed.
        mModel.getMessageDetail(body)
                .subscribeOn(Schedulers.io())
                .map(this::processMessageResponse)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotificationBean>>>(errorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Without super, the error handler is not used; the only effect is
                        // stepping pageNumber back so the same page is asked for again.
                        pageNumber--;
                    }

                    @Override
                    public void onNext(BaseResponse<List<NotificationBean>> response) {
                        view.hideLoading();
                        if (response.isSuccess()) {
                            List<NotificationBean> messageDetailList = response.getData();
                            // A page-1 response clears the current list before the new data is
                            // shown.
                            if (NotificationDetailsPresenter.this.pageNumber == 1) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (!CollectionUtils.isEmpty(messageDetailList)) {
                                Timber.tag(TAG).i("######-onNext-isRefresh[%s]   count[%s]    list.size()[%s]", isRefresh, pageNumber, messageDetailList
                                        .size());
                                // The group id is taken from the first item of the page and later
                                // used for delete and read calls.
                                if (messageDetailList.get(0) != null) {
                                    view.setGroupId(messageDetailList.get(0).getGroupid());
                                }
                                // Older pages go in at index 0 so they appear above the messages
                                // already loaded; a first page replaces the data.
                                if (isRefresh) {
                                    adapter.addData(0, messageDetailList);
                                } else {
                                    adapter.setNewData(messageDetailList);
                                }
                            } else {
                                // An empty page steps the counter back; after an empty page 1 it
                                // sits at 0 until the guard above lifts it.
                                pageNumber--;
                            }
                            int adapterSize = adapter.getData().size();
                            Timber.tag(TAG).i("######-onNext-isRefresh[%s]   count[%s]   adapter.getData().size()[%s]", isRefresh, pageNumber, adapterSize);
                            if (messageDetailList != null && messageDetailList.size() > 0) {
                                // Page 1 scrolls to the newest message at the bottom. An older
                                // page scrolls to the index equal to its size, which after
                                // inserting at 0 is the message that was on top before, so 20
                                // inserted items put index 20 in place.
                                if (NotificationDetailsPresenter.this.pageNumber == 1) {
                                    ((ListScrollView) view).setScrollToPosition(adapterSize - 1);
                                } else {
                                    ((ListScrollView) view).scrollToPositionWithOffset(messageDetailList.size());
                                }
                            }
                        } else {
                            // An unsuccessful response has no data, and processMessageResponse has
                            // already stepped pageNumber back for it.
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除当前消息列表
     */
    public void deleteMessage(final int type, final String groupid) {
        // Without a group id, nothing can be deleted, so loading is hidden and no request is sent.
        if (TextUtils.isEmpty(groupid)) {
            view.hideLoading();
            return;
        }
        JsonObject param = new JsonObject();
        param.addProperty("groupid", groupid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        mModel.deleteMessage(body)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<?> response) {
                        if (response.isSuccess()) {
                            view.deleteMessageResult();
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });

    }

    /**
     * 消息更新未读数接口
     */
    public void messageReadcommit(String type, String groupId, String companyid) {
        // Failures are ignored. On success, an event tagged "tag_message_readcommit" is posted so
        // listeners can refresh unread counts.
        mModel.messageReadcommit(null, type, groupId, companyid).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onFailure(String msg, int ret) {

                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        EventBus.getDefault().post("更新消息数量", "tag_message_readcommit");
                    }
                });
    }

    /**
     * The whole response, not just its data, goes to ShowVitaeid; a failure shows the observer's
     * message.
     */
    public void getPreviewResumeInfo(String userId, String type) {
        mModel.getPreviewResumeInfo(userId, type)
                .compose
                        (RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseResponse<ResumePreviewBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ResumePreviewBean> response) {
                        view.ShowVitaeid(response);
                    }

                    @Override
                    public void onFailure(String msg, int ret) {
                        view.showMessage(msg);
                    }


                });
    }


    /**
     * 方法描述：获取测评报告url
     */
    public void getDetailReportUrl(String assesstype, String assesscode) {
        // The assessment type and code are sent as a JSON body, and the report URL is read from
        // the response data.
        JsonObject param = new JsonObject();
        param.addProperty("assesstype", assesstype);
        param.addProperty("assesscode", assesscode);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        mModel.getDetailReportUrl(body)
                .compose
                        (RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<TalentTestResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TalentTestResponse> response) {
                        // Only onSuccess is overridden here, so failures produce no view callback
                        // from this method.
                        view.ShowReporturl(response.getData().getReporturl());
                    }
                });


    }

    /**
     * Copies code and message into a typed response. On success it casts the data to
     * NotificationListDetails and walks its list from the end, so the result is in reverse server
     * order.
     */
    private BaseResponse<List<NotificationBean>> processMessageResponse(BaseResponse response) {
        BaseResponse<List<NotificationBean>> info = new BaseResponse<>();
        info.setCode(response.getCode());
        info.setMessage(response.getMessage());
        if (response.isSuccess()) {
            List<NotificationBean> list;
            NotificationListDetails data = (NotificationListDetails) response.getData();
            list = data.getList();
            if (!CollectionUtils.isEmpty(list) && list.size() > 0) {
                List<NotificationBean> listbeanDeatils = new ArrayList<>();
                // 倒序遍历，本人发送的消息类型加10
                for (int i = list.size() - 1; i >= 0; i--) {
                    NotificationBean bean = list.get(i);
                    String senduserid = bean.getSenduserid();
                    String remark = bean.getRemark1();
                    // Own messages get plus 10: remark "3" from the user becomes item type 13 and
                    // "13", from the other party stays 3.
                    boolean isSelf = userId.equals(senduserid);
                    int remarkInt = -1;
                    if (!TextUtils.isEmpty(remark)) {
                        // A non-numeric remark throws NumberFormatException, which reaches onError
                        // in getMessageDetail and steps the page back.
                        remarkInt = Integer.parseInt(remark);
                        if (isSelf) {
                            remarkInt += 10;
                        }
                        bean.setItemtype(remarkInt);
                        bean.setRemark1(Integer.toString(remarkInt));
                    } else {
                        // An empty remark becomes "10" or "0" without setting an item type, and
                        // remarkInt stays -1, so the item still passes the range check.
                        remark = isSelf ? "10" : "0";
                        bean.setRemark1(remark);
                    }
                    // Only item types from -1 to 19 are kept; anything else, such as 25, is logged
                    // and dropped.
                    if (remarkInt >= -1 && remarkInt <= 19) {
                        listbeanDeatils.add(bean);
                    } else {
                        Timber.tag(TAG).e("requestCharRecord-异常数据-bean[%s]", bean);
                    }
                }
                // When the source list is empty, data stays null and the subscriber treats the
                // page as empty.
                info.setData(listbeanDeatils);
            }
        } else {
            // A failed response steps pageNumber back here, as well as showing its message in
            // onNext.
            pageNumber--;
        }

        return info;
    }

    /**
     * 更新申请
     */
    public void updateApplication(RegistrationParam param) {
        // Loading is hidden before the request is sent, not after it returns.
        view.hideLoading();
        Gson gson = new Gson();
        // The whole RegistrationParam is serialised by Gson as the JSON body.
        String jsonParam = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam);
        mModel.updateApplication(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<?> response) {
                        if (response.isSuccess()) {
                            view.showSuccessfully();
                        } else {
                            view.showMessage(response.getMessage());
                        }

                    }
                });

    }

    /**
     * 常用语
     */
    public void postCommonWords() {
        // The raw response is turned into two string lists on the io thread; the disposable is
        // registered so it can be cleared with the presenter.
        mModel.MessageCommonWords()
                .subscribeOn(Schedulers.io())
                .map(response -> processCommonWordsResponse(response))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StringLists>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<StringLists> response) {
                        if (response.isSuccess()) {
                            view.ShowCommonWords(response.getData());
                        } else {
                            view.showMessage(response.getMessage());
                        }

                    }
                });
    }

    /**
     * Collects the dictname of each non-null result1 entry into list and of each result2 entry
     * into list2. A success with null data still yields an empty StringLists; a failure leaves
     * data null, which the subscriber never reads.
     */
    private static BaseResponse<StringLists> processCommonWordsResponse(BaseResponse response) {
        BaseResponse<StringLists> info = new BaseResponse<>();
        info.setCode(response.getCode());
        info.setMessage(response.getMessage());
        StringLists stringLists = new StringLists();
        if (response.isSuccess()) {
            if (response.getData() != null) {
                CommonwordsData data = (CommonwordsData) response.getData();
                List<CommonwordsData.Result1Bean> all = data.getResult1();
                List<CommonwordsData.Result2Bean> worker = data.getResult2();
                if (!CollectionUtils.isEmpty(all)) {
                    List<String> temp = new ArrayList<>();
                    for (int i = 0; all.size() > i; i++) {
                        if (all.get(i) != null) {
                            temp.add(all.get(i).getDictname());
                        }
                    }
                    stringLists.setList(temp);
                }
                if (!CollectionUtils.isEmpty(worker)) {
                    List<String> temp = new ArrayList<>();
                    for (int i = 0; worker.size() > i; i++) {
                        if (worker.get(i) != null) {
                            temp.add(worker.get(i).getDictname());
                        }
                    }
                    stringLists.setList2(temp);
                }
            }
            info.setData(stringLists);
        }

        return info;
    }

    /**
     * 测评记录
     */
    public void postEvaluation() {

        // Unsuccessful responses are ignored, with no message shown.
        mModel.MessageEvaluation()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EvaluationDataBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<EvaluationDataBean> response) {
                        if (response.isSuccess()) {
                            view.ShowEvaluation(response);
                        }
                    }
                });
    }

    /**
     * 修改常用语
     */
    public void postUPdata(String content, String messageId) {

        // A successful edit calls updatedList with false; a failure shows the server message.
        mModel.MessagepostUPdata(content, messageId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<?> response) {
                        if (response.isSuccess()) {
                            view.updatedList(false);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });


    }
}
