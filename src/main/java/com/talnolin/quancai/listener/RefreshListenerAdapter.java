/*
 * Adapts SmartRefreshLayout's multi-purpose listener so that a subclass only has to supply
 * onHeaderFinish. Each other callback overridden here gets an empty body: header and footer
 * pulling, releasing and animation, refresh, load-more and state changes. A subclass registered as
 * the layout's listener must therefore override onRefresh or onLoadMore itself if a pull should
 * start any loading.
 */
package com.talnolin.quancai.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public abstract class RefreshListenerAdapter implements OnMultiPurposeListener {


    /**
     * Left abstract so every subclass has to react when the header finishes; success tells whether
     * the refresh ended successfully.
     */
    @Override
    public abstract void onHeaderFinish(RefreshHeader refreshLayout, boolean success);

    @Override
    public void onHeaderPulling(RefreshHeader refreshLayout, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader refreshLayout, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleasing(RefreshHeader refreshLayout, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader refreshLayout, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter refreshLayout, boolean success) {

    }

    @Override
    public void onFooterPulling(RefreshFooter refreshLayout, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(RefreshFooter refreshLayout, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter refreshLayout, int footerHeight, int extendHeight) {

    }

    /**
     * Empty by default, so a pull-to-refresh does nothing here unless a subclass overrides this.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Empty by default; a load-more gesture triggers no work unless overridden.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Transitions from oldState to newState are ignored unless a subclass overrides this.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {


    }
}
