/*
 * Presenter for the option list screen. Each query asks the repository for options and hands the
 * list to the view through selectOptions, or shows the error tip toast on failure. Talent types
 * come from a service reply wrapped in BaseResponse; job functions and industries come from
 * bundled assets as plain lists. setView must be called before any query, since every callback
 * uses view.
 */
package com.talnolin.quancai.moudle.choose.model;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.myresume.model.MyResumeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class SelectOptionListPresenter extends BasePresenter<CommonChooseRepository> {

    private SelectOptionView view;
    private RxErrorHandler rxErrorHandler;

    public SelectOptionListPresenter(AppComponent component) {
        // The model is built from MyResumeRepository; BasePresenter types it as
        // CommonChooseRepository, so that class must be assignable to it.
        super(component.repositoryManager().createRepository(MyResumeRepository.class));
        this.rxErrorHandler = component.rxErrorHandler();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Timber.d("onCreate");
    }

    public void queryTalentType() {
        // Shown on the calling thread before the request; both callbacks hide it again.
        view.showLoading();
        addDispose(mModel.queryTalentType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                            onTalentTypeSuccess(baseResponse);
                        }
                        , throwable -> {
                            onTalentTypeError(throwable);
                        }));
    }

    private void onTalentTypeError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    /**
     * A failed reply still carries an empty list, but only the server message is shown.
     */
    private void onTalentTypeSuccess(BaseResponse response) {
        view.hideLoading();
        if (response.isSuccess()) {
            // Unchecked cast; the repository always puts a List of SelectOption here.
            view.selectOptions((List<SelectOption>) response.getData());
            view.hideLoading();
        } else {

            ToastUtils.showLong(response.getMessage());
        }
    }


    public void queryFunction(Activity activity) {
        // No scheduler is set here, so callbacks run where the repository chain ends, the main
        // thread for functions.
        addDispose(mModel.queryFunction(activity).subscribe(this::onFunctionSuccess, this::onFunctionError));
    }

    private void onFunctionError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    private void onFunctionSuccess(List<SelectOption> selectOptions) {
        view.selectOptions(selectOptions);
        view.hideLoading();
    }


    public void queryIndustry(Activity activity) {
        // The industry chain has no observeOn, so these callbacks run on the io thread.
        addDispose(mModel.queryIndustry(activity).subscribe(this::onIndustrySuccess, this::onIndustryError));
    }

    private void onIndustryError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    private void onIndustrySuccess(List<SelectOption> objectList) {
        view.selectOptions(objectList);
        view.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then drops the references; view is null afterwards, so no query
        // may start later.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.view = null;
    }

    public SelectOptionView getView() {
        return view;
    }

    public void setView(SelectOptionView view) {
        this.view = view;
    }

    /**
     * Contract the screen implements; selectOptions receives each loaded list.
     */
    public interface SelectOptionView extends IView {

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        void selectOptions(List<SelectOption> childList);

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);

    }
}
