/*
 * Loads paged job-progress and interview lists into a shared adapter, and deletes, follows or
 * clears single entries. Every list request first moves the page counter through advancePage and
 * then hands the repository call to subscribeList. subscribeList fetches on an IO thread, delivers
 * on the main thread and routes the outcome to onListResult or onListError. These callbacks
 * replace or append adapter rows and tell the Message target about load-more start, end and a
 * short last page with what codes 0, 1 and 2. They also roll the counter back when a page fails or
 * comes back empty. All list kinds share one counter, so it follows whichever list was requested
 * last, and setView must be called before results arrive.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.talnolin.quancai.moudle.myresume.model.JobExperienceRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.EventBus;

public class JobExperiencePresenter extends BasePresenter<JobExperienceRepository> {

    /**
     * Set through setView; list and delete callbacks use it to switch between empty, network-error
     * and loading states.
     */
    private View2 view;
    private BaseResumeAdapter adapter;
    /**
     * Last page number requested. It starts at 0, so a first load-more asks for page 1, and it is
     * stepped back on failure so that a retry asks for the same page again.
     */
    private int pageIndex = 0;
    /**
     * Counter value before the latest refresh, restored if that refresh fails.
     */
    private int pageBeforeRefresh;
    /**
     * A page holding fewer items than this is treated as the last one.
     */
    private int pageSize = 20;
    /**
     * Adapter row count just before the latest page was appended, used as the start of the
     * inserted range.
     */
    private int loadedCount;

    /**
     * The adapter is held so that each list result can be written straight into its data list.
     */
    public JobExperiencePresenter(AppComponent appComponent, BaseResumeAdapter<?> adapter) {
        super(appComponent.repositoryManager().createRepository(JobExperienceRepository.class));
        this.adapter = adapter;
    }

    /**
     * msg.objs[0] must hold a Boolean refresh flag. Refresh resets to page 1; otherwise the
     * counter advances. For example, refresh gives 1, then two load-mores give 2 and 3. Failed or
     * empty pages step it back again; a failed refresh restores the earlier value.
     */
    private int advancePage(Message msg) {
        if ((boolean) msg.objs[0]) {
            pageBeforeRefresh = pageIndex;
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        return pageIndex;
    }

    /**
     * The refresh flag is read from msg.objs[0], the same value advancePage used. The source runs
     * on an IO thread. The later subscribeOn(main) makes onLoadStart run on the main thread, and
     * observeOn puts all callbacks there too.
     */
    private void subscribeList(Observable<? extends BaseResponse> observable, Message msg, boolean finalIsRefresh) {
        IView target = msg.getTarget();
        boolean isRefresh = (boolean) msg.objs[0];
        addDispose(observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadStart(isRefresh, msg, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadFinally(isRefresh, msg, target))
                .subscribe(res -> onListResult(isRefresh, msg, res), throwable -> {
                    // onListError steps the counter back by one, and for a refresh this is then
                    // overwritten with the saved value. Example: at page 3 a refresh saves 3 and
                    // sets 1, the failure drops it to 0, and this restores 3.
                    onListError(throwable);
                    if (isRefresh) {
                        pageIndex = pageBeforeRefresh;
                    }
                }));
    }

    /**
     * Only load-more tells the target that loading started. The non-recycling send keeps msg
     * usable, because the same object is sent again with what = 1 when the load ends.
     */
    private static void onLoadStart(boolean isRefresh, Message msg, Disposable disposable) {
        if (!isRefresh) {
            msg.what = 0;
            msg.handleMessageToTargetUnrecycle();
        }
    }

    /**
     * Runs after success, error or disposal. Load-more gets its end signal, and both kinds hide
     * the target's loading indicator.
     */
    private static void onLoadFinally(boolean isRefresh, Message msg, IView target) {
        if (!isRefresh) {
            msg.what = 1;
            msg.handleMessageToTarget();
        }
        if (target != null) {
            target.hideLoading();
        }
    }

    /**
     * response.getData() must be a List whose items match the adapter's item type.
     */
    private void onListResult(boolean isRefresh, Message msg, BaseResponse response) {
        if (response.isSuccess()) {
            view.setEmptyView();
            List datas = adapter.getData();
            if (isRefresh) {
                datas.clear();
            }
            // Taken after a refresh clears the list and before appending, so it is 0 on refresh
            // and the old row count on load-more.
            loadedCount = datas.size();
            datas.addAll((Collection) response.getData());
            // Example: with 40 rows loaded, a load-more returning 7 inserts positions 40 to 46.
            // Since 7 < 20, it also sends what = 2 to say no further page exists.
            if (((List) response.getData()).size() < pageSize) {
                msg.what = 2;
                msg.handleMessageToTargetUnrecycle();
            }
            if (isRefresh) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(loadedCount,
                        ((List) response.getData()).size());
            }
            // An empty page steps the counter back, so the next load-more asks for the same page
            // number again.
            if (((List) response.getData()).size() <= 0) {
                pageIndex--;
            }
        } else {
            view.setNetErrView();
            // On a server-reported failure, a refresh restores the counter it replaced and a
            // load-more undoes its own increment.
            pageIndex = isRefresh ? pageBeforeRefresh : pageIndex - 1;
        }
    }

    /**
     * Logs through Timber, shows the network-error view when a view is attached and undoes one
     * page increment.
     */
    private void onListError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        if (view != null) {
            view.setNetErrView();
        }
        pageIndex--;
    }

    /******************求职进展********************/

    // 已投递
    public void requestDeliverRecordList(Message msg, boolean isRefresh) {
        // As in every list request here, the page number is computed by advancePage before the
        // repository call is built.
        subscribeList(mModel.getDeliverRecord(advancePage(msg)),
                msg,
                isRefresh);
    }

    // 已准备好面试
    public void requestReadyInterviewCompanyList(Message msg, boolean isRefresh) {
        subscribeList(mModel.getReadyInterviewCompanyList(advancePage(msg)),
                msg,
                isRefresh);
    }

    //邀请面试
    public void requestInterviewInviteList(Message msg, boolean isRefresh) {
        subscribeList(mModel.getInterviewInviteList(advancePage(msg)), msg, isRefresh);
    }

    // 正在面试
    public void requestInterviewOngoingList(Message msg, boolean isRefresh) {
        subscribeList(mModel.getInterviewOngoingList(advancePage(msg)), msg, isRefresh);
    }

    // 已结束
    public void requestInterviewFinishedList(Message msg, boolean isRefresh) {
        subscribeList(mModel.getInterviewFinishedList(advancePage(msg)), msg, isRefresh);
    }

    // 已放弃
    public void requestInterviewQuitList(Message msg, boolean isRefresh) {
        subscribeList(mModel.getInterviewQuitList(advancePage(msg)), msg, isRefresh);
    }

    // 删除已结束信息
    public void delInterviewFinished(String interviewId, final int position) {
        // A successful delete removes the row at position through the view. A server failure shows
        // its own message, and a thrown error shows the generic error text.
        view.showLoading();
        addDispose(mModel.delInterviewFinished(interviewId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(res -> onDeleteResult(position, res), this::onDeleteError));
    }

    // 已放弃面试
    public void requestQueryQuitListInterviewListQh(Message msg, boolean isRefresh) {
        subscribeList(mModel.getqueryQuitListInterviewListQh(advancePage(msg)), msg, isRefresh);
    }

    private void onDeleteResult(int position, BaseResponse response) {
        view.hideLoading();
        if (response.isSuccess()) {
            view.delItem(position);

        } else {
            ToastUtils.showLong(response.getMessage());
        }
    }

    private void onDeleteError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    /*********求职进展&面试管理***********/
    public void requestInterviewTabsList(Message msg, boolean isRefresh, String interviewType) {
        // Same paging as the other lists, with interviewType passed to the repository to pick the
        // tab.
        subscribeList(mModel.getInterviewTabsList(advancePage(msg), interviewType), msg, isRefresh);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference after the base cleanup.
        adapter = null;
    }

    /**
     * The subscription is registered for disposal when subscribed. On success a string event is
     * posted on tag_interviewbacklog, and a failure toasts only a non-empty message.
     */
    public void requestResumeFollow() {
        mModel.requestResumeFollow()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<FollowBean>>() {
                    @Override
                    public void onFailure(String message, int status) {
                        if (!TextUtils.isEmpty(message))
                            ToastUtils.showShort(message);

                    }

                    @Override
                    public void onSuccess(BaseResponse<FollowBean> response) {
                        // 关注标记
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setCode(response.getCode());
                        baseResponse.setMessage(response.getMessage());
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("更新", "tag_interviewbacklog");
                        }

                    }
                });
    }

    /**
     * On success a string event is posted on tag_interview, and nothing is done on failure.
     */
    public void deletedNoReadMessage(String companyId, String userId, String type, int isRead) {
        mModel.deletedNoReadMessage(companyId, userId, type, isRead)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new RequestObserver<BaseResponse<?>>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        EventBus.getDefault().post("更新消息数量", "tag_interview");
                    }

                    @Override
                    public void onFailure(String message, int status) {

                    }
                });
    }

    /**
     * 推荐职位
     */
    public void requestStationRecommendList(Message msg, boolean isRefresh) {
        subscribeList(mModel.getStationRecommendList(advancePage(msg)), msg, isRefresh);
    }

    /**
     * View contract the callbacks drive: delItem after a delete, setEmptyView after any successful
     * list response, setNetErrView after a failed one.
     */
    public interface View2 extends IView {
        void delItem(int position);

        @Override
        void hideLoading();

        void setEmptyView();

        void setNetErrView();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);

        @Override
        void handleMessage(@NonNull Message message);

    }

    public View2 getView() {
        return view;
    }

    /**
     * Must be called before any request whose callbacks use the view.
     */
    public void setView(View2 view) {
        this.view = view;
    }
}
