/*
 * Drives the housewifery screens: each public method checks its arguments, calls the inherited
 * repository, may reshape the reply on the io scheduler, and passes the result to the inherited
 * view cast to a listener interface, with an int code telling the view which request answered.
 * Paged methods share the inherited currentPage and pageSize, so the page requested depends on the
 * previous paged call, and several roll currentPage back after a failure or an empty page. Some
 * replies start a second request, such as read-marking then a count update, or store info then the
 * employer list, with both steps filling the shared items field. Invalid arguments mostly just
 * call view.hideLoading.
 */
package com.talnolin.quancai.moudle.housewifery;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.ListScrollView;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SmartRefreshView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.entity.CommonwordsData;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.moudle.housewifery.adapter.MsgListAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.CertificaBean;
import com.talnolin.quancai.moudle.housewifery.bean.ClubListModel;
import com.talnolin.quancai.moudle.housewifery.bean.EvaluateModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWAppraisalModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWBasicInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWMsgListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPerInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWRedModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWSelectListBean;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.moudle.housewifery.bean.InterviewDetailsModel;
import com.talnolin.quancai.moudle.housewifery.bean.PayListModel;
import com.talnolin.quancai.moudle.housewifery.bean.ResumeInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.StoreBean;
import com.talnolin.quancai.moudle.housewifery.bean.UserListModel;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.utils.CalendarUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Declares no fields of its own: repository, view, currentPage, pageSize, items, logTag and
 * errorHandler all come from the superclass chain.
 */
public class HousewiferyPresenter extends HousewiferyDataPresenter {
    /**
     * Passes a null RxPermissions to the three-argument constructor.
     */
    public HousewiferyPresenter(IView model, AppComponent appComponent) {
        this(model, appComponent, null);
    }

    public HousewiferyPresenter(IView model, AppComponent appComponent, RxPermissions rxPermissions) {
        super(model, appComponent, rxPermissions);
    }

    /**
     * 请求候选词语列表
     */
    @Deprecated
    public void getCommonWords() {
        // Sends an empty JSON object, {}, as the request body.
        RequestBody body = RequestBody.create(((new JsonObject()).toString()), MediaType.parse("application/json"));
        // The mapping runs on the io scheduler and only the subscriber runs on the main thread;
        // doOnSubscribe hands the disposable to addDispose, and errors go to the inherited
        // errorHandler rather than to a RequestObserver callback.
        repository
                .getCommonWords(body)
                .subscribeOn(Schedulers.io())
                .map(HousewiferyPresenter::buildCommonWordsResponse)
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StringLists>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StringLists> wrapperBaseResp) {
                        // A successful reply reaches the view as a StringLists under code -1;
                        // otherwise only the server message is shown.
                        if (wrapperBaseResp.isSuccess()) {
                            ((ObjectResultView) view).getResult(wrapperBaseResp.getData(), -1, false);
                        } else {
                            view.showMessage(wrapperBaseResp.getMessage());
                        }
                    }
                });

    }

    // 候选词语
    private static BaseResponse<StringLists> buildCommonWordsResponse(BaseResponse resp) {
        // Copies code and message from the raw reply into a typed wrapper, so the view sees the
        // server message even when no data is built.
        BaseResponse<StringLists> wrapperBaseResp = new BaseResponse<>();
        wrapperBaseResp.setCode(resp.getCode());
        wrapperBaseResp.setMessage(resp.getMessage());
        ArrayList<String> list;
        ArrayList<String> list2;
        StringLists stringLists = new StringLists();
        // On failure data is left unset; on success it is a StringLists, which may have neither
        // list filled when the reply carried no data.
        if (resp.isSuccess()) {
            if (resp.getData() != null) {
                // The cast requires the reply data to be a CommonwordsData.
                CommonwordsData commonwordsData = (CommonwordsData) resp.getData();
                List<CommonwordsData.Result1Bean> result1 = commonwordsData.getResult1();
                List<CommonwordsData.Result2Bean> result2 = commonwordsData.getResult2();
                // Each result list becomes a list of its dictname strings with null entries
                // skipped, e.g. [A, null, B] gives [A.dictname, B.dictname]; a null or empty
                // result list leaves that StringLists field unset instead of setting an empty
                // list.
                if (!CollectionUtils.isEmpty(result1)) {
                    list = new ArrayList<>();
                    for (int i = 0; result1.size() > i; i++) {
                        if (result1.get(i) != null) {
                            list.add(result1.get(i).getDictname());
                        }
                    }
                    stringLists.setList(list);
                }
                // Same conversion for result2, stored through setList2.
                if (!CollectionUtils.isEmpty(result2)) {
                    list2 = new ArrayList<>();
                    for (int i = 0; result2.size() > i; i++) {
                        if (result2.get(i) != null) {
                            list2.add(result2.get(i).getDictname());
                        }
                    }
                    stringLists.setList2(list2);
                }
            }
            wrapperBaseResp.setData(stringLists);
        }
        return wrapperBaseResp;
    }

    /**
     * 分页查询群列表
     */
    public void selectGroupVoListByUserId(MsgListAdapter msgListAdapter, int idType, String ownerId, boolean isRefresh) {
        // Loading is shown before the argument check, so the else branch and both observer
        // callbacks hide it again.
        view.showLoading();
        if (repository != null && !TextUtils.isEmpty(ownerId) && msgListAdapter != null) {
            // A refresh restarts at page 1; a load-more advances the shared counter, e.g. from 2
            // to 3.
            if (isRefresh) {
                currentPage = 1;
            } else {
                currentPage++;
            }
            // The clamp is needed because failures and empty pages decrement currentPage, which
            // can leave it at 0 before the next call.
            if (currentPage < 1) {
                currentPage = 1;
            }
            Timber.tag(logTag).i("selectGroupVoListByUserId-pageNum: %s", currentPage);
            // The first argument 2 is what distinguishes this call to selectMessageList;
            // selectSysmessageByReceiverId passes 1.
            repository
                    .selectMessageList(2, currentPage, pageSize, idType, ownerId)
                    .subscribeOn(Schedulers.io())
                    .map(this::markGroupMessages)
                    .compose(RxSchedulers.applySchedulers(this, view, true))
                    .subscribe(new RequestObserver<BaseModel<List<HWMsgListModel>>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.hideLoading();
                            view.showMessage(message);
                            // Rolling back lets the next load-more request the same page again,
                            // e.g. a failed page 3 leaves currentPage at 2.
                            currentPage--;
                        }

                        @Override
                        public void onSuccess(BaseModel<List<HWMsgListModel>> listBaseResult) {
                            // Loading is hidden even when isSuccess is false, in which case the
                            // adapter is left untouched.
                            view.hideLoading();
                            if (listBaseResult.isSuccess()) {
                                List<HWMsgListModel> list = listBaseResult.getData();
                                // A refresh clears the adapter before setNewData; a load-more
                                // appends the page below the existing rows.
                                if (isRefresh) {
                                    msgListAdapter.getData().clear();
                                    msgListAdapter.setNewData(list);
                                } else {
                                    msgListAdapter.addData(list);
                                }
                                // A short or missing page means there are no further pages, so
                                // loading more is disabled; with pageSize 10, a reply of 7 rows
                                // disables it.
                                if (list == null || list.size() < pageSize) {
                                    ((SmartRefreshView) view).onEnableSmartrefresh(false);
                                }
                            }

                        }
                    });
        } else {
            view.hideLoading();
        }
    }

    // 第一页时发送群ID列表，并把每条设为群列表条目
    private BaseModel<List<HWMsgListModel>> markGroupMessages(BaseModel baseModel) {
        // Runs on the io scheduler before delivery and reads currentPage at that moment, not a
        // copy of the page that was requested.
        if (baseModel.isSuccess() && !CollectionUtils.isEmpty((List) baseModel.getData())) {
            List data = (List) baseModel.getData();
            // Only the first page publishes the group ids, taken from the first element, to
            // EventBus subscribers under the tag hw_groupIds.
            if (currentPage == 1) {
                String[] groupIdList = ((HWMsgListModel) data.get(0)).getGroupIdList();
                if (groupIdList != null) {
                    EventBus.getDefault().post(groupIdList, "hw_groupIds");
                }
            }
            // Every non-null message gets item type 0; null entries stay in the list unchanged.
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index) != null) {
                    ((HWMsgListModel) data.get(index)).setItemType(0);
                }
            }
            baseModel.setData(data);
        } else {
            // A failed or empty reply undoes the increment made before the request, and the reply
            // is returned as received.
            currentPage--;
        }
        return baseModel;
    }

    /**
     * 分页查询群内消息
     */
    public void selectContentByGroupIdList(boolean resetPage, MsgListAdapter msgListAdapter, String userId, String groupId, boolean isRefresh) {
        // Unlike selectGroupVoListByUserId, isRefresh true advances to the next page and false
        // restarts at page 1, and loading is not shown here.
        if (repository != null && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(groupId) && msgListAdapter != null) {
            if (isRefresh) {
                currentPage++;
            } else {
                currentPage = 1;
            }
            if (currentPage < 1) {
                currentPage = 1;
            }
            // resetPage forces page 1 regardless of isRefresh and of the clamp.
            if (resetPage) {
                currentPage = 1;
            }
            // The page is captured because markContentMessages may decrement currentPage on the io
            // scheduler before onSuccess runs, so the callbacks compare against the page actually
            // requested.
            final int requestPage = currentPage;
            repository
                    .selectContentByGroupIdList(currentPage, pageSize, userId, groupId)
                    .subscribeOn(Schedulers.io())
                    .map(this::markContentMessages)
                    .compose(RxSchedulers.applySchedulers(this, view, true))
                    .subscribe(new RequestObserver<BaseModel<List<HWMsgListModel>>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.hideLoading();
                            view.showMessage(message);
                            // Rolls back the counter so the next request repeats this page.
                            currentPage--;
                        }

                        @Override
                        public void onSuccess(BaseModel<List<HWMsgListModel>> listBaseResult) {
                            view.hideLoading();
                            if (listBaseResult.isSuccess()) {
                                ((ObjectResultView) view).getResult(null, -3, false);
                                List<HWMsgListModel> list = listBaseResult.getData();
                                // The first page replaces the whole conversation, so earlier rows
                                // are cleared even when the reply is empty.
                                if (requestPage == 1) {
                                    msgListAdapter.getData().clear();
                                }
                                if (!CollectionUtils.isEmpty(list)) {
                                    Timber.tag(logTag).i("######-onNext-isRefresh[%s]   count[%s]    list.size()[%s]", isRefresh, currentPage, list.size());
                                    // With isRefresh the page is inserted at index 0, above the
                                    // rows already shown; otherwise it replaces the adapter
                                    // contents.
                                    if (isRefresh) {
                                        msgListAdapter.addData(0, list);
                                    } else {
                                        msgListAdapter.setNewData(list);
                                    }
                                } else {
                                    // An empty page sets currentPage to one below the requested
                                    // page instead of decrementing again, because
                                    // markContentMessages already decremented it for the same
                                    // reply; requesting page 4 and getting nothing leaves 3.
                                    currentPage = requestPage - 1;
                                }
                                // markContentMessages always sets a list, so here only its size
                                // decides whether further pages are disabled.
                                if (list == null || list.size() < pageSize) {
                                    ((SmartRefreshView) view).onEnableSmartrefresh(false);
                                }
                                // The adapter size after the update drives the scroll below.
                                int size = msgListAdapter.getData().size();
                                Timber.tag(logTag).i("######-onNext-isRefresh[%s]   count[%s]   adapter.getData().size()[%s]", isRefresh, currentPage, size);
                                // On page 1 the view is asked to scroll to the last row, size - 1
                                // (for 12 rows, position 11); on later pages it receives the
                                // number of rows just inserted at the top.
                                if (currentPage == 1) {
                                    ((ListScrollView) view).setScrollToPosition(size - 1);
                                } else {
                                    if (list != null && list.size() > 0) {
                                        ((ListScrollView) view).scrollToPositionWithOffset(list.size());
                                    }
                                }
                            }
                        }
                    });
        } else {
            view.hideLoading();
        }
    }

    // 倒序排列，并按消息类型设置条目类型
    private BaseModel<List<HWMsgListModel>> markContentMessages(BaseModel baseModel) {
        // Always sets a fresh list as the data, dropping null entries.
        List<HWMsgListModel> list = new ArrayList<>();
        if (baseModel.isSuccess() && !CollectionUtils.isEmpty((List) baseModel.getData())) {
            List data = (List) baseModel.getData();
            // Reverses the server's page in place before tagging, so rows appear in the reverse of
            // the order received.
            Collections.reverse(data);
            for (int index = 0; index < data.size(); index++) {
                HWMsgListModel msgModel = (HWMsgListModel) data.get(index);
                if (msgModel != null) {
                    int type = msgModel.getType();
                    // Types 1 and 4 are only logged and keep whatever item type the model already
                    // has; otherwise 3 maps to 2, 5 to 3, 6 to 4 and anything else to 1. For
                    // example types [3, 1, 7] reversed to [7, 1, 3] get item types 1, unchanged,
                    // 2.
                    if (type == 1 || type == 4) {
                        Timber.tag(logTag).i("messageDetail-remark1: 1\u30014");
                    } else if (type == 3) {
                        msgModel.setItemType(2);
                    } else if (type == 5) {
                        msgModel.setItemType(3);
                    } else if (type == 6) {
                        msgModel.setItemType(4);
                    } else {
                        msgModel.setItemType(1);
                    }
                    list.add(msgModel);
                }
            }
        } else {
            // A failed or empty reply decrements currentPage and reaches onSuccess with an empty
            // list.
            currentPage--;
        }
        baseModel.setData(list);
        return baseModel;
    }

    /**
     * 删除一条信息
     */
    public void deleteContenMessage(String contentId, String groupId) {
        // Both ids must be non-empty; the outcome reaches the view with code -2.
        if (!TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(groupId)) {
            repository
                    .deleteContenMessage(contentId, groupId)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> wrapperBaseResp) {
                            ((ObjectResultView) view).getResult(wrapperBaseResp.getData(), -2, false);
                        }
                    });
        } else {
            view.hideLoading();
        }
    }

    /**
     * 更新评价
     */
    public void updateEvaluate(int position, String evaluateId, String evaluateContent) {
        // Only the evaluation id is required; the content is sent as given, position goes to the
        // repository, and success reports code 0.
        if (!TextUtils.isEmpty(evaluateId)) {
            repository
                    .updateEvaluate(position, evaluateId, evaluateContent)
                    .compose(RxSchedulers.applySchedulers(this, view))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> wrapperBaseResp) {
                            ((ObjectResultView) view).getResult(wrapperBaseResp.getData(), 0, false);
                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    /**
     * 提交评价
     */
    public void insertEvaluate(int evaluateType, EvaluateModel model) {
        // The whole EvaluateModel is serialized with fastjson as the JSON body; evaluateType goes
        // to the repository separately, and success reports code -2.
        if (model == null) {
            view.hideLoading();
            return;
        }
        RequestBody body = RequestBody.create(JSON.toJSONString(model), MediaType.parse("application/json"));
        repository
                .insertEvaluate(evaluateType, body)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), -2, false);
                    }
                });
    }

    /**
     * 分页查询评价列表
     */
    public void selectEvaluate(int type, String userId, boolean isRefresh) {
        // No rollback here: after a failed load-more, currentPage stays advanced.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        repository
                .selectEvaluate(currentPage, pageSize, type, userId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<EvaluateModel>>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    // The evaluation type doubles as the view code, and isRefresh is passed along
                    // with the data.
                    @Override
                    public void onSuccess(BaseModel<List<EvaluateModel>> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), type, isRefresh);
                    }
                });
    }

    /**
     * 查询鉴定列表，并为每项设置序号
     */
    public void selectAppraisalRegidSoft(String resumeId) {

        // The reply is numbered on the io scheduler by markAppraisalIndexes before the view
        // receives it with code 0.
        if (!TextUtils.isEmpty(resumeId)) {
            repository
                    .selectAppraisalRegidSoft(resumeId)
                    .subscribeOn(Schedulers.io())
                    .map(HousewiferyPresenter::markAppraisalIndexes)
                    .compose(RxSchedulers.applySchedulers(this, view, true))
                    .subscribe(new RequestObserver<BaseModel<List<HWAppraisalModel>>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<List<HWAppraisalModel>> resumeInfoModelBaseResponse) {
                            ((ObjectResultView) view).getResult(resumeInfoModelBaseResponse.getData(), 0, false);
                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    // 序号从1开始
    private static BaseModel<List<HWAppraisalModel>> markAppraisalIndexes(BaseModel baseModel) {
        // Numbering starts at 1 because index is incremented before setIndex: three items get 1, 2
        // and 3. Failed or empty replies are returned unchanged.
        if (baseModel.isSuccess()) {
            List data = (List) baseModel.getData();
            if (!CollectionUtils.isEmpty(data)) {
                int index = 0;
                while (index < data.size()) {
                    HWAppraisalModel appraisalModel = (HWAppraisalModel) data.get(index);
                    index++;
                    appraisalModel.setIndex(index);
                }
                baseModel.setData(data);
            }
        }
        return baseModel;
    }

    /**
     * 根据用户ID，查询职位列表
     */
    public void selectPositionByUserId(int type, int dicePostId, int tag, String userId, boolean isRefresh) {
        // Paging follows isRefresh with no rollback on failure; the caller's type becomes the view
        // code.
        if (!TextUtils.isEmpty(userId)) {
            if (isRefresh) {
                currentPage = 1;
            } else {
                currentPage++;
            }
            repository
                    .selectPositionByUserId(currentPage, pageSize, dicePostId, tag, 0, userId)
                    .subscribeOn(Schedulers.io())
                    .map(HousewiferyPresenter::parsePostList)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<Object>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<Object> model) {
                            ((ObjectResultView) view).getResult(model.getData(), type, isRefresh);
                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    // 把 JSON 数组解析为职位列表
    private static BaseModel<Object> parsePostList(BaseModel baseModel) {
        // The reply data is a Gson JsonElement; a JSON array is re-serialized and parsed by
        // fastjson into HWPostListModel objects. A failed reply, missing data or a non-array
        // yields null data, while code and message are copied in every case.
        BaseModel<Object> result = new BaseModel<>();
        result.setMessage(baseModel.getMessage());
        result.setCode(baseModel.getCode());
        JsonElement data;
        List list;
        // The assignment inside the condition runs only after isSuccess passes.
        if (baseModel.isSuccess() && (data = (JsonElement) baseModel.getData()) != null && data.isJsonArray()) {
            list = JSON.parseArray(data.getAsJsonArray().toString(), HWPostListModel.class);
        } else {
            list = null;
        }
        result.setData(list);
        return result;
    }


    /**
     * 查询系统消息列表
     */
    public void selectSysmessageByReceiverId(MsgListAdapter msgListAdapter, int idType, String receiverId, boolean isRefresh) {
        // Same paging and adapter handling as selectContentByGroupIdList, except that loading is
        // shown first and there is no resetPage override.
        view.showLoading();

        if (repository != null && !TextUtils.isEmpty(receiverId)
                && msgListAdapter != null) {
            // 重置分页数目
            if (isRefresh) { // 滚定，查询历史消息
                currentPage++;
            } else { // 刷新，下拉刷新
                currentPage = 1;
            }
            if (currentPage < 1) {
                currentPage = 1;
            }
            // Captured for the same reason as in selectContentByGroupIdList: markNewMessages may
            // decrement currentPage before onSuccess.
            final int requestPage = currentPage;
            // 系统消息
            repository
                    .selectMessageList(1, currentPage, pageSize, idType, receiverId)
                    .subscribeOn(Schedulers.io())
                    .map(this::markNewMessages)
                    .compose(RxSchedulers.applySchedulers(this, view, true))
                    .subscribe(new RequestObserver<BaseModel<List<HWMsgListModel>>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.hideLoading();
                            view.showMessage(message);
                            currentPage--;
                        }

                        @Override
                        public void onSuccess(BaseModel<List<HWMsgListModel>> listBaseResult) {
                            view.hideLoading();
                            if (listBaseResult.isSuccess()) {
                                List<HWMsgListModel> list = listBaseResult.getData();
                                // Page 1 clears existing rows; unlike markContentMessages,
                                // markNewMessages can pass a null list through, which the checks
                                // below handle.
                                if (requestPage == 1) {
                                    msgListAdapter.getData().clear();
                                }
                                if (!CollectionUtils.isEmpty(list)) {
                                    Timber.tag(logTag).i("######-onNext-isRefresh[%s]   count[%s]    list.size()[%s]", isRefresh, currentPage, list.size());
                                    if (isRefresh) {
                                        msgListAdapter.addData(0, list);
                                    } else {
                                        msgListAdapter.setNewData(list);
                                    }
                                } else {
                                    // Set relative to requestPage so the decrement already made by
                                    // markNewMessages is not applied twice.
                                    currentPage = requestPage - 1;
                                }
                                if (list == null || list.size() < pageSize) {
                                    ((SmartRefreshView) view).onEnableSmartrefresh(false);
                                }
                                int size = msgListAdapter.getData().size();
                                Timber.tag(logTag).i("######-onNext-isRefresh[%s]   count[%s]   adapter.getData().size()[%s]", isRefresh, currentPage, size);
                                // Same scroll rule as selectContentByGroupIdList: the last row on
                                // page 1, the inserted row count otherwise.
                                if (currentPage == 1) {
                                    ((ListScrollView) view).setScrollToPosition(size - 1);
                                } else {
                                    if (list != null && list.size() > 0) {
                                        ((ListScrollView) view).scrollToPositionWithOffset(list.size());
                                    }
                                }
                            }

                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    // 倒序排列，并把每条设为系统消息条目
    private BaseModel<List<HWMsgListModel>> markNewMessages(BaseModel baseModel) {
        // Reverses the page in place and gives each non-null message item type -1; on failure or
        // empty data it decrements currentPage and returns the reply with its data as received,
        // possibly null.
        if (baseModel.isSuccess() && !CollectionUtils.isEmpty((List) baseModel.getData())) {
            List data = (List) baseModel.getData();
            Collections.reverse(data);
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index) != null) {
                    ((HWMsgListModel) data.get(index)).setItemType(-1);
                }
            }
            baseModel.setData(data);
        } else {
            currentPage--;
        }
        return baseModel;
    }

    /**
     * 将系统消息标记为已读，然后更新数目
     */
    public void updateSysmessageIsRead(int position, String receiverId, int isReadStatus) {
        // The view hears nothing from the read-mark itself; its result comes from the follow-up
        // count update.
        if (TextUtils.isEmpty(receiverId)) {
            view.hideLoading();
            return;
        }
        repository.updateSysmessageIsRead(receiverId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        // Chains the count update with receiverId as its type argument and
                        // isReadStatus as the single id, so the view's result arrives from
                        // updateAmountByType under position.
                        updateAmountByType(position, receiverId, isReadStatus);
                    }
                });
    }

    /**
     * 按类型更新数目
     */
    public void updateAmountByType(int position, String type, int... ids) {
        // At least one id is required; the varargs array goes to the repository unchanged.
        if (repository != null && !TextUtils.isEmpty(type) && ids != null && ids.length != 0) {
            repository
                    .updateAmountByType(type, ids)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            // Failure also delivers null under position, so the view gets a result
                            // callback on both outcomes.
                            view.showMessage(message);
                            ((ObjectResultView) view).getResult(null, position, false);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> baseModel) {
                            ((ObjectResultView) view).getResult(baseModel.getData(), position, false);
                        }
                    });

        } else {
            view.hideLoading();
        }
    }


    // ################ 红点管理 ##############

    /**
     * 按类型查询红点
     */
    public void selectRedTypeList(int position, String recipientUserId, int... ids) {
        // recipientUserId and at least one type id are required; the red-dot items come back under
        // position.
        if (repository != null && !TextUtils.isEmpty(recipientUserId) && (ids != null && ids.length != 0)) {
            repository
                    .selectRedTypeList(recipientUserId, ids)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<List<ItemModel>>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<List<ItemModel>> list) {
                            ((ObjectResultView) view).getResult(list.getData(), position, false);
                        }
                    });
        } else {
            view.hideLoading();
        }
    }

    /**
     * 查询从业者红点，再合并事件红点
     */
    public void selectRedPractitionerList(int position, String recipientUserId) {
        // This reply is not sent to the view directly; loadRedInformation merges it with the event
        // red dots and reports under position.
        if (TextUtils.isEmpty(recipientUserId)) {
            view.hideLoading();
            return;
        }
        repository.selectRedPractitionerList(recipientUserId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<HWRedModel>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<HWRedModel> model) {
                        HWRedModel hwRedModel = model.getData();
                        // Null data becomes an empty HWRedModel so the second request always has
                        // an object to fill.
                        HWRedModel newConvertRed = hwRedModel == null ? new HWRedModel() : hwRedModel;
                        loadRedInformation(position, recipientUserId, newConvertRed);
                    }
                });
    }


    /**
     * 得到事件红点
     */
    private void loadRedInformation(int position, String recipientUserId, HWRedModel newConvertRed) {
        // If this request fails, only the message is shown and the view never receives the first
        // request's red dots.
        if (TextUtils.isEmpty(recipientUserId)) {
            view.hideLoading();
            return;
        }

        repository.recipientUserId(recipientUserId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<HWRedModel>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<HWRedModel> model) {
                        HWRedModel hwRedModel = model.getData();
                        // Only the three information red-dot fields are copied onto the first
                        // reply's model; with null data the view gets that model unchanged.
                        if (hwRedModel != null) {
                            newConvertRed.setPraInformationRed(hwRedModel.getPraInformationRed());
                            newConvertRed.setEmpInformationRed(hwRedModel.getEmpInformationRed());
                            newConvertRed.setShopInformationRed(hwRedModel.getShopInformationRed());
                        }
                        ((ObjectResultView) view).getResult(newConvertRed, position, false);
                    }
                });
    }

    /**
     * 标记为已读
     */
    public void communicationRead(int position, String scUserId, String... nos) {
        // Needs a user id and at least one number; the reply data returns under position.
        if (TextUtils.isEmpty(scUserId) || nos == null || nos.length == 0) {
            view.hideLoading();
            return;
        }
        repository.communicationRead(scUserId, nos)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> model) {
                        ((ObjectResultView) view).getResult(model.getData(), position, false);
                    }
                });
    }


    // ####################### 添加简历 ###########################

    /**
     * 添加 简历基本信息
     */
    public void userInfoUpdate(HWBasicInfoModel basicInfoModel) {
        // Success reports code 1, the same code personalDetails uses.
        if (basicInfoModel == null) {
            view.hideLoading();
            return;
        }
        String json = JSON.toJSONString(basicInfoModel);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        repository
                .userInfoUpdate(body)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), 1, false);
                    }
                });

    }

    /**
     * 分页请求列表
     */
    public void requestList(int position, int dicePostId, int tag, String userId, HWSelectListBean bean, boolean isRefresh) {
        // Loading is shown before the check, and both callbacks and the else branch hide it.
        // Position selects both the request body and the class the reply is parsed into.
        view.showLoading();
        if (!TextUtils.isEmpty(userId)) {
            if (isRefresh) {
                currentPage = 1;
            } else {
                currentPage++;
            }
            RequestBody body = null;
            // Only positions 0, 11 and 21 send a body, and only when a bean is given; the bean is
            // set with userId and the current page before serialization, so the caller's object
            // changes too. Other positions send a null body.
            if (((position == 0) && bean != null)
                    || ((position == 11) && bean != null)
                    || ((position == 21) && bean != null)) {
                bean.setUserId(userId);
                bean.setPageNum(currentPage);
                body = RequestBody.create(JSON.toJSONString(bean), MediaType.parse("application/json"));
            }
            Class<?> cla;
            // Positions 0–6 and 21 parse to HWPostListModel, 7–11 to HWTalentListModel, 20 to
            // ClubListModel and anything else to BaseModel; position 11, for example, both sends
            // the bean and parses talents.
            if (position >= 0 && position < 7 || position == 21) {
                cla = HWPostListModel.class;
            } else if (position >= 7 && position <= 11) {
                cla = HWTalentListModel.class;
            } else if (position == 20) {
                cla = ClubListModel.class;
            } else {
                cla = BaseModel.class;
            }

            // The chosen class is captured by the mapping lambda, which builds the item list on
            // the io scheduler.
            repository
                    .requestList(position, dicePostId, tag, userId, currentPage, pageSize, body)
                    .subscribeOn(Schedulers.io())
                    .map(baseModel -> toMultiItemResponse(cla, position, baseModel))
                    .compose(RxSchedulers.applySchedulers(this, view, true))
                    .subscribe(new RequestObserver<BaseModel<List<MultiItemEntity>>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.hideLoading();
                            // Failure rolls back the page so the next load-more repeats it.
                            currentPage--;
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<List<MultiItemEntity>> model) {
                            view.hideLoading();
                            ((MultiItemListView) view).getList(model.getData(), position, isRefresh);
                        }
                    });

        } else {
            view.hideLoading();
        }

    }

    // 加工列表
    private BaseModel<List<MultiItemEntity>> toMultiItemResponse(Class cla, int tag, BaseModel resp) {
        // Parses the reply, then wraps it into adapter items using the same position ranges that
        // requestList used to pick cla.
        BaseModel<List<MultiItemEntity>> baseModel = new BaseModel<>();
        baseModel.setMessage(resp.getMessage());
        baseModel.setCode(resp.getCode());
        List list = null;
        if (resp.isSuccess()) {
            // The data is a Gson JsonElement in one of two shapes, a bare array or an object whose
            // list member holds the array; either is re-serialized and parsed by fastjson into cla
            // instances.
            JsonElement data = (JsonElement) resp.getData();
            if (data != null) {
                if (data.isJsonArray()) {
                    list = JSON.parseArray(data.getAsJsonArray().toString(), cla);
                }
                if (data.isJsonObject() && data.getAsJsonObject() != null) {
                    JsonObject jObject = data.getAsJsonObject();
                    if (jObject.has("list")) {
                        JsonElement asJsonArray = jObject.get("list").getAsJsonArray();
                        // TypeListReference supplies List of cla as the target type, because a
                        // plain Class cannot describe a generic list.
                        list = (List) JSON.parseObject(asJsonArray.toString(), new TypeListReference(cla));
                    }
                }
            }

        }
        List<MultiItemEntity> itemList = new ArrayList<>();
        // The item type handed to addItems follows the ranges: 0–6 and 21 use 3, except 6, which
        // uses 15; 7–11 use 4; 20 uses 16. Other tags get one MultiItemBean(-1) whatever the data.
        // After a failed reply, list is null and is still passed to addItems.
        if (tag >= 0 && tag < 7 || tag == 21) {
            addItems(tag == 6 ? 15 : 3, -1, itemList, list);
        } else if (tag >= 7 && tag <= 11) {
            addItems(4, -1, itemList, list);
        } else if (tag == 20) {
            addItems(16, -1, itemList, list);
        } else {
            itemList.add(new MultiItemBean(-1));
        }
        baseModel.setData(itemList);
        return baseModel;
    }

    /**
     * 投递简历
     */
    public void insertDeliver(int position, String postId, String userId, String storeId) {
        // Needs post, user and store ids; the reply data returns under position.
        if (!TextUtils.isEmpty(postId) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(storeId)) {

            repository
                    .insertDeliver(postId, userId, storeId)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> baseModel) {
                            ((ObjectResultView) view).getResult(baseModel.getData(), position, false);
                        }
                    });
        } else {
            view.hideLoading();
        }
    }


    /**
     * 根据职位ID，查询职位信息
     */
    public void selectPositionByPositionId(String postId) {
        // Success gives the post to the view under code 0, then hands the same post to
        // loadResumeItems with 1 and false.
        if (!TextUtils.isEmpty(postId)) {
            repository.selectPositionByPositionId(postId)
                    .compose(RxSchedulers.applySchedulers(this, view))
                    .subscribe(new RequestObserver<BaseModel<HWPostListModel>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<HWPostListModel> resumeInfoModelBaseResponse) {
                            ((ObjectResultView) view).getResult(resumeInfoModelBaseResponse.getData(), 0, false);
                            loadResumeItems(1, false, resumeInfoModelBaseResponse.getData());
                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    /**
     * 根据职位状态，查询职位列表
     */
    @Deprecated
    public void selectPositionByPositionStatus(int postStatus, String userId) {
        // Needs only the user id; the reply returns under code 0.
        if (!TextUtils.isEmpty(userId)) {
            repository
                    .selectPositionByPositionStatus(postStatus, userId)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> baseModel) {
                            ((ObjectResultView) view).getResult(baseModel.getData(), 0, false);
                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    /**
     * 职位下架或上架
     */
    public void updatePostSoldOrPutaway(int position, String status, String userId) {
        // status is a string and must be non-empty; position goes to the repository and back to
        // the view.
        if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(userId)) {
            repository
                    .updatePostSoldOrPutaway(position, status, userId)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> baseModel) {
                            ((ObjectResultView) view).getResult(baseModel.getData(), position, false);
                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    /**
     * 删除职位
     */
    public void updatePositionPositionDelete(String postId, String userId) {
        // Both ids are required, and success reports code 0.
        if (!TextUtils.isEmpty(postId) && !TextUtils.isEmpty(userId)) {
            repository
                    .updatePositionPositionDelete(postId, userId)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> baseModel) {
                            ((ObjectResultView) view).getResult(baseModel.getData(), 0, false);
                        }
                    });

        } else {
            view.hideLoading();
        }
    }

    /**
     * 新增或者更新职位
     */
    public void insertOrUpdatePosition(int position, HWPostListModel model) {
        // The position is written into the model's from field before serialization, so it travels
        // in the body as well as a separate argument, and the caller's model keeps the change.
        if (model == null) {
            view.hideLoading();
            return;
        }
        model.setFrom(position);
        RequestBody body = RequestBody.create(JSON.toJSONString(model), MediaType.parse("application/json"));
        repository
                .insertOrUpdatePosition(position, body)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), position, false);
                    }
                });
    }

    /**
     * 提交个人详情
     */
    public void personalDetails(HWPerInfoModel basicInfoModel) {
        // Same shape as userInfoUpdate: a fastjson body and code 1 on success.
        if (basicInfoModel == null) {
            view.hideLoading();
            return;
        }
        String json = JSON.toJSONString(basicInfoModel);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        repository
                .personalDetails(body)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);

                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), 1, false);
                    }
                });

    }

    /**
     * 添加 简历工作经验（新增或者更新）
     */
    public void insertOrUpdateExperience(int isLeader, int position, HWExperienceModel model) {
        // isLeader and position go to the repository beside the JSON body, and position is also
        // the view code.
        if (model == null) {
            view.hideLoading();
            return;
        }
        String json = JSON.toJSONString(model);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        repository
                .insertOrUpdateExperience(isLeader, position, body)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), position, false);
                    }
                });

    }

    /**
     * 删除简历工作经验
     */
    public void deletedExperience(int position, String postId) {
        // Position goes to the repository and comes back as the view code.
        if (TextUtils.isEmpty(postId)) {
            view.hideLoading();
            return;
        }

        repository
                .deletedExperience(position, postId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);

                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), position, false);
                    }
                });

    }

    /**
     * 分页查询工作经验列表
     */
    public void selectExperienceList(int experienceType, String userId, boolean isRefresh) {
        // No rollback on failure; the view gets code 0 together with isRefresh.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        repository
                .selectExperienceList(experienceType, currentPage, pageSize, userId)
                .compose(RxSchedulers.applySchedulers(this, view, true))
                .subscribe(new RequestObserver<BaseModel<List<HWExperienceModel>>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<HWExperienceModel>> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), 0, isRefresh);
                    }
                });
    }

    /**
     * 查询简历
     */
    public void selectResume(int position, String resumeId, boolean isLoadMore) {
        // isLoadMore is only forwarded to loadResumeItems.
        if (TextUtils.isEmpty(resumeId)) {
            view.hideLoading();
            return;
        }

        repository
                .selectResume(resumeId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<ResumeInfoModel>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<ResumeInfoModel> baseModel) {
                        // Position -10 only reports the resume under -10 and skips
                        // loadResumeItems; immediatelyTo uses this when it re-queries after a rank
                        // change.
                        if (position == -10) {
                            ((ObjectResultView) view).getResult(baseModel.getData(), -10, false);
                            return;
                        }
                        ((ObjectResultView) view).getResult(baseModel.getData(), 0, false);
                        loadResumeItems(position, isLoadMore, baseModel.getData());
                    }
                });

    }

    /**
     * 提交排名；from 为 1 时成功后重新查询简历
     */
    public void immediatelyTo(String userId, int rank, int from) {
        // rank must be at least 1; the body is built by hand as {"userId": ..., "rank": n}.
        if (!TextUtils.isEmpty(userId) && rank > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userId", userId);
            jsonObject.addProperty("rank", Integer.valueOf(rank));
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            repository
                    .immediatelyTo(body)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> baseModel) {
                            // With from equal to 1, success re-queries the resume by userId with
                            // position -10, so the view gets the fresh resume under -10 instead of
                            // this reply's data, which otherwise also arrives under -10.
                            if (from == 1) {
                                HousewiferyPresenter.this.selectResume(-10, userId, false);
                                return;
                            }
                            ((ObjectResultView) view).getResult(baseModel.getData(), -10, false);
                        }
                    });
        } else {
            view.hideLoading();
        }
    }


    /**
     * 获取 面试详情
     */
    public void selectInviteVoByInviteId(String inviteVoId) {
        // The interview details arrive under code 0.
        if (TextUtils.isEmpty(inviteVoId)) {
            view.hideLoading();
            return;
        }
        repository
                .selectInviteVoByInviteId(inviteVoId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<InterviewDetailsModel>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<InterviewDetailsModel> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), 0, false);
                    }
                });

    }

    /**
     * 邀请面试
     */
    public void insertInvite(int position, InterviewDetailsModel inviteVo) {
        // On success the caller's InterviewDetailsModel is updated in place, with status 0 and the
        // server-returned string as its id, and that same object goes to the view under position.
        if (inviteVo == null) {
            view.hideLoading();
            return;
        }
        String json = JSON.toJSONString(inviteVo);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        repository
                .insertInvite(body)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<String> baseModel) {
                        inviteVo.setInviteStatus(0);
                        inviteVo.setInviteId(baseModel.getData());
                        ((ObjectResultView) view).getResult(inviteVo, position, false);
                    }
                });
    }

    /**
     * position 为 3 时，查询店铺信息和雇主或从业者列表；否则加载本地条目
     */
    public void selectMeList(int position, int inviteRole, String resumeMainId, String userId, boolean isRefresh) {
        // Only position 3 hits the network; any other position, a missing argument or a failed
        // chain falls back to loadDataItems with null data.
        if (position == 3) {
            if (this.repository != null && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(resumeMainId)) {
                // Paging follows isRefresh, with no rollback on failure.
                if (isRefresh) {
                    this.currentPage = 1;
                } else {
                    this.currentPage++;
                }

                // A fresh list must be created before the chain because both flatMap steps append
                // to this shared field on the io scheduler, and the final model's data is that
                // field.
                this.items = new ArrayList<>();
                // Two requests run in sequence: the store query, whose reply addStoreInfoItems
                // turns into leading rows before returning the employer or practitioner query, and
                // then addEmployerItems appends that list's rows.
                this.repository.selectStoreByUserId(userId).subscribeOn(Schedulers.io())
                        .flatMap((baseModel) -> {
                            return addStoreInfoItems(inviteRole, resumeMainId, baseModel);
                        }).flatMap((baseModel) -> {
                    return addEmployerItems(inviteRole, baseModel);
                }).compose(RxSchedulers.applySchedulers(this, this.view))
                        .subscribe(new RequestObserver<BaseModel<List<MultiItemEntity>>>() {
                            @Override
                            public void onFailure(String message, int code) {
                                HousewiferyPresenter.this.view.hideLoading();
                                HousewiferyPresenter.this.view.showMessage(message);
                                // On failure the view still gets a list, built by loadDataItems
                                // from null data.
                                HousewiferyPresenter.this.loadDataItems(position, inviteRole, null, isRefresh);
                            }

                            @Override
                            public void onSuccess(BaseModel<List<MultiItemEntity>> listBaseModel) {
                                HousewiferyPresenter.this.view.hideLoading();
                                ((MultiItemListView) HousewiferyPresenter.this.view).getList(listBaseModel.getData(), position, isRefresh);
                            }
                        });

            } else {
                view.hideLoading();
                loadDataItems(position, inviteRole, null, isRefresh);
            }
        } else {
            loadDataItems(position, inviteRole, null, isRefresh);
        }

    }

    // 添加店铺信息等条目，然后查询雇主或从业者列表
    private ObservableSource<? extends BaseModel> addStoreInfoItems(int inviteRole, String resumeMainId, BaseModel baseModel) {
        // The store is posted to EventBus under hw_store_info and wrapped as a type 12 row; a
        // failed reply adds a type 12 row without data, so a type 12 row is added either way.
        if (baseModel.isSuccess()) {
            StoreBean storeBean = (StoreBean) baseModel.getData();
            EventBus.getDefault().post(storeBean, "hw_store_info");
            items.add(new MultiItemBean(12, storeBean));
        } else {
            items.add(new MultiItemBean(12));
        }
        // Three fixed rows follow, and the type 14 row gets whether inviteRole is 1 and the string
        // 0.00.
        items.add(new MultiItemBean(10, 3));
        items.add(new MultiItemBean(13, 0));
        items.add(new MultiItemBean(14, inviteRole == 1, "0.00"));
        // The second request is returned whether or not the store query succeeded, using the
        // already advanced currentPage.
        return repository.selectEmployerOrPractitionerList(inviteRole, currentPage, pageSize, resumeMainId);
    }

    // 解析 employerVoList 并添加为条目
    private ObservableSource<BaseModel<List<MultiItemEntity>>> addEmployerItems(int inviteRole, BaseModel baseModel) {
        // Only a successful reply adds rows; otherwise the result still carries the store rows
        // added earlier, with this reply's code and message.
        if (baseModel.isSuccess()) {
            JsonElement data = (JsonElement) baseModel.getData();
            List list = null;
            // The data must be a JSON object with an employerVoList array, which fastjson parses
            // into UserListModel objects through an explicit List of UserListModel type.
            if (data.isJsonObject() && data.getAsJsonObject() != null) {
                JsonObject jObject = data.getAsJsonObject();
                if (jObject.has("employerVoList")) {
                    JsonElement employerArray = jObject.get("employerVoList").getAsJsonArray();
                    if (employerArray != null) {
                        ParameterizedTypeImpl listType = new ParameterizedTypeImpl(new Type[]{UserListModel.class}, null,
                                List.class);
                        list = (List) JSON.parseObject(employerArray.toString(), listType);
                    }
                }
            }
            // Each non-null user is tagged with inviteRole and added as a type 5 row with its
            // index and a flag that is false only for the last entry; for three users the flags
            // are true, true, false.
            if (!CollectionUtils.isEmpty(list)) {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    UserListModel userListModel = (UserListModel) list.get(index);
                    if (userListModel != null) {
                        userListModel.setTag(inviteRole);
                        items.add(new MultiItemBean(5, index, size != index + 1, userListModel));
                    }
                }
                // The first user's personageRental is posted as a Float under
                // hw_store_personageRental.
                EventBus.getDefault()
                        .post(Float.valueOf(((UserListModel) list.get(0)).getPersonageRental()),
                                "hw_store_personageRental");
            } else {
                // An empty or missing list adds a single type 0 row.
                items.add(new MultiItemBean(0));
            }
        }
        BaseModel<List<MultiItemEntity>> result = new BaseModel<>();
        result.setCode(baseModel.getCode());
        result.setMessage(baseModel.getMessage());
        // The data handed on is the items field that addStoreInfoItems and this method filled.
        result.setData(items);
        return Observable.just(result);
    }

    /**
     * 面试进度
     */
    public void updateInterviewStatus(String userId, String inviteId, int progressStatus) {
        // The server message is shown on success too, then the data goes to the view under -1;
        // inviteId is not checked.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        repository
                .updateInterviewStatus(userId, inviteId, progressStatus)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        view.showMessage(baseModel.getMessage());
                        ((ObjectResultView) view).getResult(baseModel.getData(), -1, false);
                    }
                });

    }

    /**
     * 入职登记
     */
    public void updateInviteStatusEnroll(String inviteId, String storeId, String localResumeId, String localUserId, int enrollStatus) {
        // Needs invite, store and local resume ids, while localUserId is not checked; success
        // shows the server message and reports -1.
        if (!TextUtils.isEmpty(inviteId) && !TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(localResumeId)) {
            repository
                    .updateInviteStatusEnroll(inviteId, storeId, localResumeId, localUserId, enrollStatus)
                    .compose(RxSchedulers.applySchedulers(this, view))
                    .subscribe(new RequestObserver<BaseModel<?>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<?> baseModel) {
                            view.showMessage(baseModel.getMessage());
                            ((ObjectResultView) view).getResult(baseModel.getData(), -1, false);
                        }
                    });
        } else {
            view.hideLoading();
        }
    }

    /**
     * 创建一个店铺
     */
    public void insertStore(StoreBean storeBean) {
        // Success reports code 0.
        if (storeBean == null) {
            view.hideLoading();
            return;
        }
        RequestBody requestBody = RequestBody.create(JSON.toJSONString(storeBean), MediaType.parse("application/json"));
        repository
                .insertStore(requestBody)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), 0, false);
                    }
                });

    }

    /**
     * 分页查询雇主列表
     */
    public void selectEmployerToStore(int employerRole, String userId, String postId, boolean isRefresh) {
        // employerRole is both a request argument and the view code for getList; paging has no
        // rollback.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(postId)) {
            if (isRefresh) {
                currentPage = 1;
            } else {
                currentPage++;
            }
            repository.selectEmployerToStore(currentPage, pageSize, employerRole, userId, postId)
                    .subscribeOn(Schedulers.io())
                    .map(this::wrapEmployerList)
                    .compose(RxSchedulers.applySchedulers(this, view, true))
                    .subscribe(new RequestObserver<BaseModel<List<MultiItemEntity>>>() {
                        @Override
                        public void onFailure(String message, int code) {
                            view.showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<List<MultiItemEntity>> baseModel) {
                            ((MultiItemListView) view).getList(baseModel.getData(), employerRole, isRefresh);
                        }
                    });
        } else {
            view.hideLoading();
        }
    }

    // 转换为列表条目
    private BaseModel<List<MultiItemEntity>> wrapEmployerList(BaseModel baseModel) {
        // Code and message are always copied, but data is set only for a successful non-empty
        // reply, so the view can receive null.
        BaseModel<List<MultiItemEntity>> result = new BaseModel<>();
        result.setCode(baseModel.getCode());
        result.setMessage(baseModel.getMessage());
        if (baseModel.isSuccess()) {
            List data = (List) baseModel.getData();
            if (!CollectionUtils.isEmpty(data)) {
                List<MultiItemEntity> list = new ArrayList<>();
                // Item type 6 is handed to addItems for every employer.
                addItems(6, -1, list, data);
                result.setData(list);
            }
        }
        return result;
    }


    /**
     * 分页查询支付列表
     */
    public void selectPayList(int payType, String recipientUserId, boolean isRefresh) {

        // Paging follows isRefresh without rollback, and convertPayList turns each payment into an
        // adapter row.
        if (TextUtils.isEmpty(recipientUserId)) {
            view.hideLoading();
            return;
        }
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        repository
                .selectPayList(currentPage, pageSize, payType, recipientUserId)
                .subscribeOn(Schedulers.io())
                .map(m -> convertPayList(payType, m))
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<List<MultiItemEntity>>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<MultiItemEntity>> baseModel) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(baseModel.getData(), payType, isRefresh);
                    }
                });
    }

    /**
     * 提交认证信息
     */
    public void insertCertifica(CertificaBean certificaBean) {
        // Success reports code -1.
        if (certificaBean == null) {
            view.hideLoading();
            return;
        }
        String json = JSON.toJSONString(certificaBean);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        repository
                .insertCertifica(body)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), -1, false);
                    }
                });
    }

    private static BaseModel<List<MultiItemEntity>> convertPayList(int payType, BaseModel baseModel) {
        // Every payment becomes a type 7 row flagged with whether payType is 2; the list is always
        // created, so a failed or empty reply gives an empty list, not null.
        List<MultiItemEntity> list = new ArrayList<>();
        if (baseModel.isSuccess() && !CollectionUtils.isEmpty((List<PayListModel>) baseModel.getData())) {
            List<PayListModel> models = (List<PayListModel>) baseModel.getData();
            for (PayListModel model : models) {
                list.add(new MultiItemBean(7, payType == 2, model));
            }
        }
        BaseModel<List<MultiItemEntity>> base = new BaseModel<>();
        base.setCode(baseModel.getCode());
        base.setMessage(baseModel.getMessage());
        base.setData(list);
        return base;
    }

    /**
     * 支付状态
     */
    public void updatePayStatusByPayId(String payId, String payStatus) {
        if (TextUtils.isEmpty(payId) || TextUtils.isEmpty(payStatus)) {
            view.hideLoading();
            return;
        }
        repository
                .updatePayStatusByPayId(payId, payStatus)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Failure code 2001 goes to the view as null data under -2 instead of
                        // showing the message; other failures only show the message.
                        if (code == 2001) {
                            ((ObjectResultView) view).getResult(null, -2, false);
                        } else {
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        // Success shows the server message and reports -1.
                        view.showMessage(baseModel.getMessage());
                        ((ObjectResultView) view).getResult(baseModel.getData(), -1, false);
                    }
                });
    }


    /**
     * 发送消息，成功后回填群ID和发送时间
     */
    public void sendContent(int type, HWMsgListModel model) {
        // Sender and receiver ids are required; the full model is logged and sent as the JSON
        // body.
        if (repository == null || model == null
                || TextUtils.isEmpty(model.getSenderId())
                || TextUtils.isEmpty(model.getReceiverId())) {
            view.hideLoading();
            return;
        }
        String json = JSON.toJSONString(model);
        Timber.tag(logTag).i("sendContent-body: %s", json);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        repository
                .sendContent(body)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<String>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<String> baseModel) {
                        // The server returns only the group id; the sent model is updated with it
                        // and with the local time as yyyy-MM-dd HH:mm, then handed to the view
                        // under type in place of server data.
                        String groupId = baseModel.getData();
                        model.setGroupId(groupId);
                        model.setInsertDate(CalendarUtils.getCurTimeToDate("yyyy-MM-dd HH:mm"));
                        ((ObjectResultView) view).getResult(model, type, false);
                    }
                });
    }

    /**
     * 简历操作状态
     */
    public void updateResumeStatus(String userId, String id, int status, int position) {
        // Success shows the server message and reports -1; id is not checked.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        repository
                .updateResumeStatus(userId, id, status, position)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<?>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<?> baseModel) {
                        view.showMessage(baseModel.getMessage());
                        ((ObjectResultView) view).getResult(baseModel.getData(), -1, false);
                    }
                });
    }

    /**
     * Queries by user id and reports the HWTalentListModel under code 0.
     */
    public void selectHouseKeepByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        repository
                .selectHouseKeepByUserId(userId)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<HWTalentListModel>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<HWTalentListModel> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), 0, false);
                    }
                });
    }

    /**
     * Queries the user's CertificaBean and reports it under -1, the same code insertCertifica
     * uses.
     */
    public void selectCertificationByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        repository
                .selectCertificationByUserId(userId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<BaseModel<CertificaBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<CertificaBean> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), -1, false);
                    }
                });
    }

    /**
     * Failure shows the message and also sends null under -2; success reports -1.
     */
    public void selectConfinementByIdentification(String identification) {
        if (TextUtils.isEmpty(identification)) {
            view.hideLoading();
            return;
        }
        repository
                .selectConfinementByIdentification(identification)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseModel<ClubListModel>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                        ((ObjectResultView) view).getResult(null, -2, false);
                    }

                    @Override
                    public void onSuccess(BaseModel<ClubListModel> baseModel) {
                        ((ObjectResultView) view).getResult(baseModel.getData(), -1, false);
                    }
                });
    }

    /**
     * Has no argument check; the MyScoreBean arrives under code 0.
     */
    public void requestScoreInfo() {
        repository
                .requestScoreInfo()
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<MyScoreBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyScoreBean> myScoreBean) {
                        ((ObjectResultView) view).getResult(myScoreBean.getData(), 0, false);
                    }
                });
    }

}
