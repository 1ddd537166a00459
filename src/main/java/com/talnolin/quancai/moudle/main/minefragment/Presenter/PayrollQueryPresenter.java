/*
 * Presents payroll data: each request method turns its parameters into a JSON body with Gson,
 * calls PayrollQueryRepository on the IO scheduler and, back on the main thread, treats only
 * response code "1" as success. Successful results go to a details adapter, a list adapter or the
 * PayrollQueryView callback, so each method needs the constructor that wired the matching target.
 * One pageNum counter is shared by the details and search requests: a refresh resets it to 1 and a
 * load-more adds one before the body is built. Each subscription's Disposable is passed to
 * addDispose from BasePresenter.
 */
package com.talnolin.quancai.moudle.main.minefragment.Presenter;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.moudle.main.minefragment.adapter.PayDetailsAdapter;
import com.talnolin.quancai.moudle.main.minefragment.adapter.PayrollQueryListAdapter;
import com.talnolin.quancai.moudle.main.minefragment.model.PayDetailedBean;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollDetailsBean;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRepository;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;
import com.talnolin.quancai.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的工资查询界面
 */
public class PayrollQueryPresenter extends BasePresenter<PayrollQueryRepository> {

    /**
     * Given to the ErrorHandleSubscriber of the details request, so failures there are reported by
     * the app-wide RxErrorHandler and not by this class.
     */
    private RxErrorHandler errorHandler;
    /**
     * Receives hideLoading and showMessage calls; requestSelectPayrollDetailsAPP also casts it to
     * PayrollQueryView, so that method needs a view implementing that interface.
     */
    private IView view;
    private PayrollQueryListAdapter listAdapter;
    private PayDetailsAdapter detailsAdapter;
    /**
     * Page to send next, starting at 1 and shared by the details and search requests: after a
     * refresh and two load-mores it is 3, and a load-more on the other method would then send 4.
     */
    private int pageNum = 1;
    /**
     * Rows of the last details refresh; only a refresh clears and refills it, and it is then
     * handed to detailsAdapter as the whole data set.
     */
    private List<PayrollDetailsBean> detailsList = new ArrayList<>();


    /**
     * Wires no adapter, which suits requestSelectPayrollDetailsAPP since that method reports only
     * through the view.
     */
    public PayrollQueryPresenter(IView view, AppComponent component) {
        super(component.repositoryManager().createRepository(PayrollQueryRepository.class));
        errorHandler = component.rxErrorHandler();
        this.view = view;
    }

    public PayrollQueryPresenter(IView view, AppComponent component, PayrollQueryListAdapter listAdapter) {
        super(component.repositoryManager().createRepository(PayrollQueryRepository.class));
        errorHandler = component.rxErrorHandler();
        this.view = view;
        this.listAdapter = listAdapter;
    }

    public PayrollQueryPresenter(IView view, AppComponent component, PayDetailsAdapter detailsAdapter) {
        super(component.repositoryManager().createRepository(PayrollQueryRepository.class));
        errorHandler = component.rxErrorHandler();
        this.view = view;
        this.detailsAdapter = detailsAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        errorHandler = null;
    }


    /**
     * Requests one page of name/value lines for one payroll entry; the two ids go into the body as
     * given, and isLoadMore picks between restarting at page 1 and asking for the next page.
     */
    public void requestSelectAppPayrollDetails(String templateid, String detailsid, boolean isLoadMore) {
        JsonObject object = new JsonObject();
        object.addProperty("templateid", templateid);
        object.addProperty("detailsid", detailsid);
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        object.addProperty("pageNum", pageNum);
        // For templateid "t" and detailsid "d" on the second load-more after a refresh, the body
        // is {"templateid":"t","detailsid":"d","pageNum":3}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(object));
        // The call runs on an IO thread and onNext on the main thread, where the adapter and view
        // are touched; errors go to the ErrorHandleSubscriber built with errorHandler.
        mModel.selectAppPayrollDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayDetailedBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayDetailedBean> payrollDetailedBeanBaseResponse) {
                        // Any code but "1" only hides the loading indicator: no message is shown
                        // and the rows already displayed stay as they were.
                        if (!"1".equals(payrollDetailedBeanBaseResponse.getCode())) {
                            view.hideLoading();
                            return;
                        }
                        // A refresh empties the previous rows first, so afterwards detailsList
                        // holds only the page just received.
                        if (!isLoadMore && !CollectionUtils.isEmpty(detailsList)) {
                            detailsList.clear();
                        }
                        view.hideLoading();
                        // pair names with values up to the shorter of the two lists
                        int max = (payrollDetailedBeanBaseResponse.getData().getPayrollNameDetailsList().size() >=
                                payrollDetailedBeanBaseResponse.getData().getPayrollValueDetailsList().size() ?
                                payrollDetailedBeanBaseResponse.getData().getPayrollValueDetailsList().size() :
                                payrollDetailedBeanBaseResponse.getData().getPayrollNameDetailsList().size());
                        List<PayrollDetailsBean> rows = new ArrayList<>();
                        // With 5 names and 3 values, max is 3 and rows gets the pairs at indexes
                        // 0, 1 and 2; the last two names are not shown.
                        for (int i = 0; max > i; i++) {
                            PayrollDetailsBean detailsBean = new PayrollDetailsBean();
                            detailsBean.setPayrollName(payrollDetailedBeanBaseResponse.getData().getPayrollNameDetailsList().get(i));
                            detailsBean.setPayrollValue(payrollDetailedBeanBaseResponse.getData().getPayrollValueDetailsList().get(i));
                            rows.add(detailsBean);
                        }
                        // A refresh hands the whole list to the adapter. Load-more appends
                        // only the new page's rows to what the adapter already shows.
                        if (!isLoadMore) {
                            detailsList.addAll(rows);
                            detailsAdapter.setNewData(detailsList);
                        } else {
                            detailsAdapter.addData(rows);
                        }
                    }
                });
    }


    /**
     * 工资单列表查询
     */
    public void requestSelectPayrollDetailsAPP(PayrollQueryRequest request) {
        // Sends the request exactly as the caller built it, with no paging done here, and passes
        // the whole result list to PayrollQueryView.Success instead of an adapter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request));
        mModel.selectPayrollDetailsAPP(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new BlockingBaseObserver<BaseResponse<List<PayrollQueryRequest>>>() {
                    @Override
                    public void onNext(BaseResponse<List<PayrollQueryRequest>> listBaseResponse) {
                        if ("1".equals(listBaseResponse.getCode())) {
                            view.hideLoading();
                            ((PayrollQueryView) view).Success(listBaseResponse.getData());
                        } else {
                            view.hideLoading();
                            view.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    // Failures here reach the view directly rather than RxErrorHandler, because
                    // this subscriber is a BlockingBaseObserver and not an ErrorHandleSubscriber.
                    @Override
                    public void onError(Throwable throwable) {
                        view.showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Pages the same list endpoint into listAdapter. The request's own pageNum is overwritten by
     * the shared counter, so a refresh always sends 1 and each load-more one more than the last
     * request.
     */
    public void requestSelectPayrollDetailsSerch(PayrollQueryRequest request, boolean isLoadMore) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        request.setPageNum(pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request));
        mModel.selectPayrollDetailsAPP(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new BlockingBaseObserver<BaseResponse<List<PayrollQueryRequest>>>() {
                    @Override
                    public void onNext(BaseResponse<List<PayrollQueryRequest>> listBaseResponse) {
                        if ("1".equals(listBaseResponse.getCode())) {
                            view.hideLoading();
                            // A load-more appends the new page below the rows already shown; a
                            // refresh replaces them with this page.
                            if (isLoadMore) {
                                listAdapter.addData(listBaseResponse.getData());
                            } else {
                                listAdapter.setNewData(listBaseResponse.getData());
                            }
                        } else {
                            view.hideLoading();
                            view.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message = throwable.getMessage();
                        // showMessage is declared @NonNull, so a throwable with no message is
                        // shown by its description instead.
                        view.showMessage(Objects.toString(message, throwable.toString()));
                    }
                });
    }


    /**
     * Declares what requestSelectPayrollDetailsAPP expects of its view: Success receives the data
     * list when the response code is "1", and the IView methods are restated unchanged.
     */
    public interface PayrollQueryView extends IView {
        void Success(List<PayrollQueryRequest> list);

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);
    }
}
