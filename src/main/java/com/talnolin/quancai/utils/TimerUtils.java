/*
 * Wraps the RxJava interval and timer sources so callers get plain callbacks on the Android main
 * thread. Each call subscribes once and hands the Disposable to onSubscribCallback. That
 * Disposable is the caller's only way to cancel, and the class holds nothing.
 */
package com.talnolin.quancai.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 定时器计时
 */

public class TimerUtils {

    //region Method

    /**
     * 计时执行外部回调
     *
     * @param time     间隔秒数
     * @param callback {@link Callback}
     */
    public static void interval(long time, final Callback<Long> callback, final Callback<Disposable> onSubscribCallback) {
        // Emits 0, 1, 2 and so on: the first after time seconds, then one every time seconds. It
        // never completes, so it runs until the Disposable is disposed. observeOn moves the ticks
        // from the background scheduler to the main thread.
        Observable.interval(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // onSubscribe runs before any tick, so the caller holds the Disposable in time
                    // to cancel.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (onSubscribCallback != null) {
                            onSubscribCallback.action(d);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (callback != null) {
                            callback.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void timer(long time, final Callback<Long> callback, final Callback<Disposable> onSubscribCallback) {
        // Emits a single 0 after time seconds and then completes. Disposing before then cancels
        // the callback.
        Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (onSubscribCallback != null) {
                            onSubscribCallback.action(d);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (callback != null) {
                            callback.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //endregion


    //region Interface
    public interface Callback<T> {
        /**
         * Single-method callback, used both for tick values and for handing over the Disposable.
         */
        void action(T object);
    }
    //endregion

}
