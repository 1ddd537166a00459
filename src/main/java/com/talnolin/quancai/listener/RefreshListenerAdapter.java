package com.talnolin.quancai.listener;

import com.scwang.smartrefresh.layout.api.h;
import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.api.l;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.b;

/**
 * Every callback except onHeaderFinish is an empty no-op, so a subclass overrides only the events
 * it needs.
 */
public abstract class RefreshListenerAdapter implements b {


    /**
     * Kept abstract, so every concrete subclass has to implement it; all other callbacks are
     * optional.
     */
    @Override
    public abstract void onHeaderFinish(i refreshLayout, boolean success);

    @Override
    public void onHeaderPulling(i refreshLayout, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(i refreshLayout, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleasing(i refreshLayout, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(i refreshLayout, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(h refreshLayout, boolean success) {

    }

    @Override
    public void onFooterPulling(h refreshLayout, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(h refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(h refreshLayout, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(h refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public void onRefresh(l refreshLayout) {

    }

    @Override
    public void onLoadMore(l refreshLayout) {

    }

    @Override
    public void onStateChanged(l refreshLayout, RefreshState oldState, RefreshState newState) {


    }
}
