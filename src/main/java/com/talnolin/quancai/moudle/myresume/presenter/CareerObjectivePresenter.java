/*
 * Presenter for the job-intention (career objective) screen: it loads the user's intention,
 * deletes one, or saves a new or edited one through request observables inherited from
 * ResumePresenter, and reports back through CareerObjectiveView. Loading runs in a chain:
 * getVerifyActiveUserByUserId fetches the user's intention, passes it to getJobDetail, and the
 * result reaches the view's init. Delete and save post EventBus events so resume screens refresh,
 * then close the view through exit. Both the view and the error handler are set in the constructor
 * and cleared in onDestroy.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class CareerObjectivePresenter extends ResumePresenter {

    /**
     * Callback target for every result; it is set to null in onDestroy.
     */
    private CareerObjectiveView view;

    public CareerObjectivePresenter(CareerObjectiveView view, AppComponent appComponent) {

        super(appComponent);

        this.view = view;
        // errorHandler is an inherited field, taken here from the app component and cleared again
        // in onDestroy.
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * 后台获取数据了
     */
    private void onJobDetailLoaded(IntensionInfoBean data) {

        view.hideLoading();
        view.init(data);
    }

    /**
     * 获取数据失败了，使用空的求职意向
     */
    private void onJobDetailError(Throwable t) {

        // On failure the view still gets init, with a new empty bean, so the screen opens with
        // blank fields.
        view.init(new IntensionInfoBean());
    }
    /*---------------------------- Self 判断是否有求职意向并获取 ----------------------------*/

    public void getJobDetail(Activity activity, IntensionInfoBean intensionInfoBean) {
        // The subscription is registered through addDispose, and the compose step applies the
        // schedulers bound to this presenter and its view.
        addDispose(getJobDetailObservable(
                activity,
                intensionInfoBean)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(jobDetail -> onJobDetailLoaded(jobDetail), throwable -> onJobDetailError(throwable)));
    }

    /**
     * 已经登录的用户
     */
    public void getVerifyActiveUserByUserId(final Activity activity, String userId) {

        // A null or empty userId makes no request, so init is never called.
        if (TextUtils.isEmpty(userId))
            return;

        verifyActiveUserByUserId(userId).subscribe(new RequestObserver<BaseModel<IntensionInfoBean>>() {
            @Override
            public void onSuccess(BaseModel<IntensionInfoBean> model) {

                // A null or unsuccessful model stops the chain silently; only onFailure shows a
                // message.
                if (model == null || !model.isSuccess())
                    return;

                IntensionInfoBean intensionInfoBeanSelf = model.getData();
                // The server's intension bean becomes the input of the second request.
                getJobDetail(
                        activity,
                        intensionInfoBeanSelf);
            }

            @Override
            public void onFailure(String msg, int failCode) {

                view.showMessage(msg);
            }
        });
    }

    /**
     * 删除求职意向
     */
    public void deleteJob(final String vitaeId, final String intensionId) {

        Timber.tag(TAG).i("deleteJobIntension-vitaeid: %s  intensionid: %s", vitaeId, intensionId);

        // Both ids are required; returning here also skips showLoading, so no spinner is left
        // showing.
        if (TextUtils.isEmpty(vitaeId) || TextUtils.isEmpty(intensionId))
            return;

        view.showLoading();
        deleteJobIntension(vitaeId, intensionId).subscribe(new RequestObserver<BaseModel<JsonElement>>() {
            @Override
            public void onComplete() {
                super.onComplete();

                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseModel<JsonElement> model) {
                if (model == null)
                    return;

                // Listeners on this tag reload the resume after the deletion.
                EventBus.getDefault().post("refresh", "tag_mine_resume_refresh");
                view.showMessage(model.getMessage());
                view.exit(0);
            }

            @Override
            public void onFailure(String msg, int failCode) {
                view.showMessage(msg);
            }
        });
    }

    /**
     * Only isSave == 0 posts the events and shows a message; any value is passed on to exit.
     */
    public void jobUpdateAndInsert2(final int isSave, final IntensionInfoBean intensionInfoBean) {

        view.showLoading();

        insertOrUpdateJobIntension(intensionInfoBean)
                .subscribe(new RequestObserver<BaseModel<JsonElement>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseModel<JsonElement> model) {
                        view.hideLoading();

                        if (isSave == 0) {
                            // Sends the saved bean itself to subscribers of this tag, ahead of the
                            // general refresh event.
                            EventBus.getDefault().post(intensionInfoBean, "intension_info_tag");
                            EventBus.getDefault().post("refresh", "tag_mine_resume_refresh");
                            // An empty intensionid means the record had no id yet, so it was added
                            // ("添加成功"); a non-empty id means an edit ("修改成功").
                            view.showMessage(TextUtils.isEmpty(intensionInfoBean.getIntensionid()) ? "添加成功" : "修改成功");
                        }

                        view.exit(isSave);
                    }

                    @Override
                    public void onFailure(String msg, int failCode) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references lets the view be released once the presenter is destroyed.
        this.errorHandler = null;
        this.view = null;
    }

    /**
     * Extends IView with init, which receives the loaded or empty intention, and exit, which
     * receives the isSave value or 0 after a delete.
     */
    public interface CareerObjectiveView extends IView {
        void init(IntensionInfoBean data);

        void exit(int  isSave);

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showMessage(@NonNull String message);
    }
}
