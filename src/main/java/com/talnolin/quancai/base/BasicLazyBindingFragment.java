/*
 * Runs a subclass's lazyLoadData once both the view exists and the fragment is visible.
 * onActivityCreated and setUserVisibleHint each record one condition and call prepareFetchData, so
 * whichever arrives second triggers the load. After that, isDataLoaded blocks repeats unless
 * forceUpdate is true.
 */
package com.talnolin.quancai.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.viewbinding.ViewBinding;

import me.jessyan.art.mvp.IPresenter;

public abstract class BasicLazyBindingFragment<V extends ViewBinding, P extends IPresenter> extends BasicBindingFragment<V, P> {

    /**
     * Starts false, so lazyLoadData never runs unless setUserVisibleHint(true) is called.
     */
    protected boolean isVisibleToUser;   //当前fragment是否可见
    protected boolean isViewCreated;    //当前fragment的view是否被创建
    protected boolean isDataLoaded;    //是否已加载数据

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    @Nullable
    public abstract P obtainPresenter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;

        prepareFetchData();
    }

    public void prepareFetchData() {
        prepareFetchData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    public abstract void lazyLoadData();

    public void prepareFetchData(boolean forceUpdate) {
        //可见，并且已初始化了View和data
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || forceUpdate)) {
            lazyLoadData();
            // Set only after the call returns, so an exception thrown by lazyLoadData lets the
            // next trigger try again.
            isDataLoaded = true;
        }
    }
}
