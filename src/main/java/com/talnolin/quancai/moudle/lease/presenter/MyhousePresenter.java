/*
 * Sends a housing record string to the repository and, once the server accepts it, issues a second
 * repository request keyed by the same string, so one save makes two round trips. Both requests go
 * through RxSchedulers.applySchedulers with this presenter and the view. Both hand failures to the
 * shared RxErrorHandler through ErrorHandleSubscriber. Successful results reach the screen through
 * the nested MyhouseView callbacks, so the view passed in must implement that interface or the
 * casts throw ClassCastException.
 */
package com.talnolin.quancai.moudle.lease.presenter;

import android.text.TextUtils;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingResultBean;
import com.talnolin.quancai.moudle.lease.model.MyHouseRepository;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyhousePresenter extends BasePresenter<MyHouseRepository> {
    private IView view;
    private RxErrorHandler errorHandler;
    public MyhousePresenter(IView view, AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyHouseRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
    }
    public void createOrUpdatePrivateHousingInfo(final String info) {
        // An empty or null string sends nothing and gives the view no callback.
        if (TextUtils.isEmpty(info)) return;
        mModel.updateMyhouseData(info)
                .compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new ErrorHandleSubscriber<BaseModel<List<MyhouseingResultBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseModel<List<MyhouseingResultBean>> data) {
                        view.hideLoading();
                        // A null body is dropped after the loading indicator is hidden, and a body
                        // that reports failure shows its server message instead.
                        if (data != null) {
                            if (data.isSuccess()) {
                                // The follow-up request is subscribed before this result is handed
                                // to the view, and its own result reaches selectResult through its
                                // own subscriber.
                                createdDowndatePrivateHousingInfo(info);
                                ((MyhouseView) view).selectJobIntensionResult(data.getData());
                            }else {
                                view.showMessage(data.getMessage());
                            }
                        }

                    }
                });
    }

    public void createdDowndatePrivateHousingInfo(String key) {
        if (TextUtils.isEmpty(key)) return;
        // Same shape as the save request, except that on success the list goes to selectResult
        // rather than selectJobIntensionResult.
        mModel.downdateMyhouse(key).compose(RxSchedulers.applySchedulers(this, view)).subscribe(new ErrorHandleSubscriber<BaseModel<List<MyhouseingResultBean>>>(errorHandler) {
            @Override
            public void onNext(BaseModel<List<MyhouseingResultBean>> data) {
                view.hideLoading();
                if (data != null) {
                    if (data.isSuccess()) {
                        ((MyhouseView) view).selectResult(data.getData());
                    }else {
                        view.showMessage(data.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the view and handler references are dropped so the
        // presenter stops holding the screen.
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
    }

    public interface MyhouseView extends IView {
        void selectResult(List<MyhouseingResultBean> resultBeans);
        void selectJobIntensionResult(List<MyhouseingResultBean> resultBeans);
    }
}
