/*
 * Drives one chat conversation: it requests paged history between the current user and a
 * counterpart, turns the server's list into adapter rows, and echoes sent messages into the same
 * adapter. History goes from getMessageDetail through the repository, is reshaped on the io thread
 * by convertMessageList, then reaches onNext, which clears, prepends or replaces adapter data and
 * scrolls the view. The shared pageNum is advanced before each request and stepped back when a
 * page fails or comes back empty, so the next call asks for it again. The view passed in must also
 * implement ListScrollView and ObjectResultView, because results are delivered through casts to
 * both.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ListScrollView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.model.entity.NotificationListDetails;
import com.talnolin.quancai.moudle.personal.adapter.NotificationDetailsListAdapter;
import com.talnolin.quancai.moudle.personal.model.NotificationDetailsRepository;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class ChatListPersenter extends BasePresenter<NotificationDetailsRepository> {

    /**
     * Page of history last requested. It is public and is read and changed by the request, the
     * conversion step and both callbacks. It starts at 0, so the first call with isHour true asks
     * for page 1.
     */
    public int pageNum;
    private IView view;
    private RxErrorHandler errorHandler;
    /**
     * Shared row list for the conversation: loaded history and locally echoed sent messages are
     * both written into its getData() list.
     */
    private NotificationDetailsListAdapter adapter;

    public ChatListPersenter(IView view, AppComponent appComponent, NotificationDetailsListAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(NotificationDetailsRepository.class));
        pageNum=0;
        this.view=view;
        errorHandler = appComponent.rxErrorHandler();
        this.adapter = adapter;

    }

    /**
     * @param userId 当前用户id
     * @param hrId   对方id
     */
    public void getMessageDetail(String userId, String hrId, boolean isHour) {

        // If either id is missing, the call only hides the loading indicator; no request is sent
        // and pageNum is untouched.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(hrId)) {

            view.hideLoading();
            return;
        }

        // isHour true loads the next older page (pageNum 2 becomes 3); false reloads from page 1,
        // which also clears the adapter in onNext.
        if (isHour) {
            pageNum++;
        } else {
            pageNum = 1;
        }

        // Keeps the requested page at least 1 after earlier steps back have pushed pageNum below
        // zero, e.g. pageNum -1 with isHour gives 0, which is raised to 1.
        if (pageNum < 1) {
            pageNum = 1;
        }

        // The JSON body has type fixed at 5, both user ids and the page, and it is logged before
        // sending.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 5);
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("hruserid", hrId);
        jsonObject.addProperty("pagenum", pageNum);

        String content = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        Timber.tag(TAG).i("requestCharRecord-params[%s]", content);

      // convertMessageList runs in map on the io scheduler before applySchedulers, so rows are
      // reversed and retyped off the main thread. A NumberFormatException from a non-numeric
      // remark1 ends up in onError.
      mModel.getMessageDetail(body).subscribeOn(Schedulers.io())
                .map(response -> convertMessageList(userId,response))
                .compose(RxSchedulers.applySchedulers(this,view,true))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotificationBean>>>(errorHandler) {
                  @Override
                  public void onNext(BaseResponse<List<NotificationBean>> response) {
                      view.hideLoading();
                      if (response.isSuccess()) {
                          final List<NotificationBean> list = response.getData();
                          // A reload (pageNum 1) empties the adapter first; an older page keeps
                          // the rows already shown.
                          if (pageNum == 1) {
                              adapter.getData().clear();
                          }
                          // After conversion, rows arrive oldest first, so an older page is
                          // inserted at index 0 ahead of the current rows, while a reload replaces
                          // everything. An empty page steps pageNum back so the same page is
                          // requested again, e.g. 3 returns to 2 and the next isHour call asks for
                          // 3 again.
                          if (!CollectionUtils.isEmpty(list)) {
                              Timber.tag(TAG).i("######-onNext-isRefresh[%s]   count[%s]    list.size()[%s]", isHour, pageNum, list.size());
                              if (isHour) {
                                  adapter.addData(0, list);
                              } else {
                                  adapter.setNewData(list);
                              }
                          } else {
                              pageNum--;
                          }
                          final int size = adapter.getData().size();
                          Timber.tag(TAG).i("######-onNext-isRefresh[%s]   count[%s]   adapter.getData().size()[%s]", isHour, pageNum, size);
                          // After a reload or the first page, the list scrolls to the newest row.
                          // After an older page is prepended, it positions at the number of
                          // inserted rows, where the rows shown before now begin; e.g. 15 rows
                          // inserted ahead of 20 gives position 15.
                          if ((!isHour && size > 0) || (isHour && pageNum == 1)) {
                              ((ListScrollView) view).setScrollToPosition(size - 1);
                          } else if (list != null && list.size() > 0) {
                              ((ListScrollView) view).scrollToPositionWithOffset(list.size());
                          }

                          ((ObjectResultView) view).getResult(size, -1, false);

                      } else {
                          view.showMessage(response.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable t) {
                      // A network or conversion error steps pageNum back so the same page is asked
                      // for next time; a non-success response is stepped back in
                      // convertMessageList instead.
                      pageNum--;
                  }
              });
    }

    /**
     * Marks the conversation group as read. The result is ignored on both success and failure, so
     * callers get no feedback.
     */
    public void messageReadcommit(String groupId) {

        mModel.messageReadcommit(null,"5",groupId,null)
                .compose(RxSchedulers.applySchedulers(ChatListPersenter.this))
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        //Do nothing
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {

                    }
                });
    }

    /**
     * Reshapes a raw history response into adapter rows. Code and message are copied across so
     * onNext can report them. On success the list is reversed and each row's item type is set by
     * who sent it. Data stays unset when the page is empty, and a non-success code steps pageNum
     * back here.
     */
    private BaseResponse<List<NotificationBean>> convertMessageList(String userId, BaseResponse<NotificationListDetails> response){

        BaseResponse<List<NotificationBean>> baseResponse=new BaseResponse<>();
        baseResponse.setCode(response.getCode());
        baseResponse.setMessage(response.getMessage());

        if (response.isSuccess()) {

            List<NotificationBean> list = response.getData().getList();

            if (!CollectionUtils.isEmpty(list) && list.size() > 0) {


                List<NotificationBean>dataList=new ArrayList<>();
                // Walks backwards, so the output order is the reverse of the server's.
                for (int i = list.size() - 1; i >= 0; i--) {

                    NotificationBean notificationBean = list.get(i);


                    //获取 消息类型 type
                    if (!userId.equals(notificationBean.getSenduserid())) {


                        // Rows from the counterpart keep remark1 as their item type, e.g. "2"
                        // gives type 2. An empty remark1 becomes "0" and the item type is left as
                        // constructed.
                        if (!TextUtils.isEmpty(notificationBean.getRemark1())) {
                            int remark1 = Integer.parseInt(notificationBean.getRemark1());
                            notificationBean.setItemtype(remark1);
                        } else {
                            notificationBean.setRemark1("0");
                        }


                    } else {

                        // Rows the current user sent are shifted by 10 in both remark1 and item
                        // type, e.g. "2" becomes "12" and type 12, so the same message kind gets a
                        // different type for each side. An empty remark1 becomes "10" without
                        // setting the item type.
                        if (!TextUtils.isEmpty(notificationBean.getRemark1())) {

                            int remark1 = Integer.parseInt(notificationBean.getRemark1())+10;

                            String remark1s = Integer.toString(remark1);
                            notificationBean.setRemark1(remark1s);
                            notificationBean.setItemtype(remark1);
                        } else {
                            String remark1s = Integer.toString(10);
                            notificationBean.setRemark1(remark1s);
                        }
                    }
                    dataList.add(notificationBean);
                }
                baseResponse.setData(dataList);
            }
        } else {
            pageNum--;
        }
        return baseResponse;
    }

    /**
     * 发消息
     *
     * @param type      为 -1 时追加温馨提示
     * @param remark    消息类型
     * @param senderId  发送者id
     * @param reveiveId 接收者id
     * @param content   发送内容
     */
    public void sendMessage(int type, int remark, String senderId, String reveiveId, String content) {

        // The remark is logged as an analytics event before sending. The body carries type 5,
        // remark1, the receiver and the text; senderId is not sent.
        String remarkStr = Integer.toString(remark);
        MobclickAgent.onEvent(this.getContext(), "send_message_5", remarkStr);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 5);
        jsonObject.addProperty("remark1", remark);
        jsonObject.addProperty("reveiveuserid", reveiveId);
        jsonObject.addProperty("content", content);
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Timber.tag(TAG).i("sendMessageType-params[%s]", json);

        mModel.sendMessage(requestBody)
                .compose(RxSchedulers.applySchedulers(ChatListPersenter.this)).subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(BaseResponse<?> response) {

                // Nothing from the response body is used: on success, a row is built locally from
                // the arguments and the stored avatar and appended at the end.
                String avatar = SharedPrefUtils.getUserAvatar(getContext());

                if (response.isSuccess()) {
                    final List<NotificationBean> list = adapter.getData();

                    // When sender and receiver are the same id, the echo keeps the plain remark.
                    // Otherwise it takes remark + 10, the same shift convertMessageList gives the
                    // user's own rows, e.g. remark 3 is echoed as 13.
                    if (senderId.equals(reveiveId)) {
                        NotificationBean notificationBean =
                                new NotificationBean(remark, null, content, remarkStr, senderId, avatar);


                        list.add(notificationBean);
                    } else {

                        int echoRemark = remark + 10;
                        String echoRemarkStr = Integer.toString(echoRemark);

                        NotificationBean notificationBean =
                                new NotificationBean(echoRemark, null, content, echoRemarkStr, senderId, avatar);


                        list.add(notificationBean);
                    }


                    // type -1 appends a fixed notice row after the echo, so it shows beneath the
                    // sent message.
                    if (type == -1) {
                        NotificationBean notificationBean =
                                new NotificationBean(type, "温馨提示：\n 平台交友需谨慎，切勿盲目相信他人进行钱财往来，沟通引起的系列财产损失情况平台不承担任何责任！");

                        list.add(notificationBean);

                    }


                    // Rows were added straight into getData(), so a full refresh is needed for
                    // them to show; the list then scrolls to the last row.
                    adapter.notifyDataSetChanged();
                    if (adapter.getData().size() > 0) {
                        ((ListScrollView) view).setScrollToPosition(adapter.getData().size() - 1);
                    }

                    ((ObjectResultView) view).getResult(null, 0, false);
                } else {
                    view.showMessage(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failure only shows a message; nothing was added to the list, so there is
                // nothing to undo.
                view.showMessage("发送失败");
            }
        });
    }

    /**
     * The Context comes from the repository and is used for the analytics event and the stored
     * avatar lookup.
     */
    private Context getContext() {
        return mModel.getContext();
    }

}
