/*
 * Builds RxJava transformers that subscribe upstream work on an io thread and deliver results on
 * the Android main thread. All public applySchedulers overloads funnel into the three-argument
 * version, which can also toggle a view's loading indicator. applySchedulers2 retries failures
 * instead and never touches a view. A null presenter or view simply skips that step.
 */
package com.talnolin.quancai.app.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public abstract class RxSchedulers {

    /**
     * 封装 RxJava 线程切换和相关异常处理,带加载动画（加载动画显示逻辑写在各自 V(view) 曾里面,原理就是回调 {@link IView#showLoading()} 和 {@link IView#hideLoading()}）
     *
     * @param presenter presenter 层的基类
     * @param view      view 层的基类
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(BasePresenter<?> presenter, IView view, boolean isShowLoading) {
        return observable -> applyLoadingTransform(presenter, view, isShowLoading, observable);
    }

    /**
     * 添加dispose到Presenter列表，并显示可用调用加载动画
     *
     * @param isShowLoading 为true时不显示加载动画
     */
    private static void showLoadingAndAddDispose(BasePresenter presenter, IView view, boolean isShowLoading, Disposable disposable) {
        addDisposable(presenter, disposable);
        // Loading shows only when a view exists and the flag is false, so passing true suppresses
        // it while still registering the disposable.
        if (view != null && !isShowLoading) {
            view.showLoading();
        }
    }

    /**
     * 设置线程并且在结束时隐藏loading
     *
     * @param isShowLoading 为true时不显示加载动画
     * @param source        observable
     */
    private static ObservableSource applyLoadingTransform(BasePresenter presenter, IView view, boolean isShowLoading, Observable<?> source) {
        return source.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingAndAddDispose(presenter, view, isShowLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView(view));
    }

    /**
     * 设置线程并且在失败时延时重试
     *
     * @param source         Observable
     */
    private static ObservableSource applyRetryTransform(BasePresenter presenter, Observable<?> source) {


        return source.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> addDisposable(presenter, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public static <T> ObservableTransformer<T, T> applySchedulers(BasePresenter<?> presenter, IView view) {
        return RxSchedulers.applySchedulers(presenter, view, false);
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(BasePresenter<?> presenter) {
        return applySchedulers(presenter, null);
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return applySchedulers(null, view);
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return applySchedulers(null, null);
    }

    public static <T> ObservableTransformer<T, T> applySchedulers2(BasePresenter<?> presenter) {
        return observable -> applyRetryTransform(presenter, observable);
    }

    private static void hideLoadingView(IView view) {
        if (view != null) {
            view.hideLoading();
        }
    }

    private static void addDisposable(BasePresenter presenter, Disposable disposable) {
        if (presenter != null) {
            presenter.addDispose(disposable);
        }
    }
}
