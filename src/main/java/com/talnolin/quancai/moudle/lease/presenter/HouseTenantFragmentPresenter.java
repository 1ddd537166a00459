/*
 * Loads a resident's check-in records through HouseTenantFragmentRepository and shows them on the
 * resident tab. A non-empty resident ID starts the request, composed with
 * RxSchedulers.applySchedulers for this presenter and view. A successful reply is pushed into the
 * optional adapter and then to the view. Errors go to the app's RxErrorHandler rather than to the
 * view.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.lease.adapter.HouseTenantFragmentAdapter;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;
import com.talnolin.quancai.moudle.lease.model.HouseTenantFragmentRepository;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * HouseTenantFragmentPresenter
 * 住户
 */


public class HouseTenantFragmentPresenter extends BasePresenter<HouseTenantFragmentRepository> {

    /**
     * Stored as IView but cast to HouseTenantFragmentView when results arrive, so the caller must
     * pass an implementation of that interface.
     */
    private IView view;
    private RxErrorHandler errorHandler;
    /**
     * Only the three-argument constructor sets this; otherwise it stays null and results go to the
     * view alone.
     */
    private HouseTenantFragmentAdapter adapter;


    public interface HouseTenantFragmentView extends IView {
        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        void selectJobIntensionResult(List<TenantinFormationBean> tenantinFormationBeanList);

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);
    }

    /**
     * The adapter stays null, so the view must fill its own list from selectJobIntensionResult.
     */
    public HouseTenantFragmentPresenter(IView view, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(HouseTenantFragmentRepository.class));
this.view=view;
        this.errorHandler = appComponent.rxErrorHandler();
    }


    /**
     * With an adapter, the same list goes both into the adapter and to the view callback.
     */
    public HouseTenantFragmentPresenter(IView view, AppComponent appComponent, HouseTenantFragmentAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(HouseTenantFragmentRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
    }

    /**
     * A null or empty resident ID makes no request and sends no callback.
     */
    public void createHouseTenantFragmentInfo(String residentId) {
        if (TextUtils.isEmpty(residentId)) {
            return;
        }
        mModel.updateHouseTenantFragmentData(residentId)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<TenantinFormationBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseModel<List<TenantinFormationBean>> profileBaseModel) {
                        // Loading is hidden before the model is checked, so it closes even for a
                        // null or failed reply.
                        view.hideLoading();
                        if (profileBaseModel != null) {
                            // On success the adapter is refreshed first, then the view receives
                            // the same data list; the cast that follows throws ClassCastException
                            // if the view is not a HouseTenantFragmentView.
                            if (profileBaseModel.isSuccess()) {
                                if (adapter != null) {
                                    adapter.setNewData(profileBaseModel.getData());
                                }
                                ((HouseTenantFragmentView) view).
                                        selectJobIntensionResult(profileBaseModel.getData());

                            } else {
                                // A reply that reports failure shows the server's message and
                                // leaves the adapter unchanged.
                                view.showMessage(profileBaseModel.getMessage());
                            }
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the view, handler and adapter references are dropped.
        super.onDestroy();
        view = null;
        errorHandler = null;
        adapter = null;
    }
}
