// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout: a
// layout around its content that refreshes (autoRefresh, or a pull down where the content cannot
// scroll up) and loads more (a pull up where it cannot scroll down), calls the listeners, and
// keeps the state until finishRefresh / finishLoadMore. No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean loadMoreWhenContentNotFull = true;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private RefreshHeader refreshHeader;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.refreshListener = listener;
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * Told of every refresh, load and state change, besides the other listeners.
     */
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.multiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /**
     * When false, a pull up loads more only if the content is long enough to scroll.
     */
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        this.loadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        this.disableContentWhenRefresh = disable;
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        this.disableContentWhenLoading = disable;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.refreshHeader = header;
        return this;
    }

    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    /**
     * Refreshes once the current main-thread work is done (so listeners set right after this call
     * are used), unless refresh is disabled or the layout is busy.
     */
    public boolean autoRefresh() {
        post(this::startRefresh);
        // Always returns true, even when refresh is disabled or the layout is busy and nothing
        // starts; the library returns false in those cases.
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, delayed);
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finish(RefreshState.Loading, delayed);
    }

    private SmartRefreshLayout finish(RefreshState from, int delayed) {
        Runnable end = () -> {
            if (state == from) {
                setState(RefreshState.None);
                if (multiPurposeListener != null && from == RefreshState.Refreshing) {
                    // The header passed is whatever setRefreshHeader gave, so it is null if none
                    // was set, whereas the library puts in a default header.
                    multiPurposeListener.onHeaderFinish(refreshHeader, true);
                } else if (multiPurposeListener != null) {
                    multiPurposeListener.onFooterFinish(null, true);
                }
            }
        };
        if (delayed > 0) {
            // Posted on the layout itself: a layout that has left its window by then calls nothing,
            // as the library drops its pending messages when detached.
            postDelayed(() -> {
                if (isAttachedToWindow()) {
                    end.run();
                }
            }, delayed);
        } else {
            end.run();
        }
        return this;
    }

    private void startRefresh() {
        if (enableRefresh && state == RefreshState.None) {
            setState(RefreshState.Refreshing);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onRefresh(this);
            }
        }
    }

    private void startLoadMore() {
        if (enableLoadMore && state == RefreshState.None) {
            setState(RefreshState.Loading);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onLoadMore(this);
            }
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private boolean contentLocked() {
        return (state == RefreshState.Refreshing && disableContentWhenRefresh)
                || (state == RefreshState.Loading && disableContentWhenLoading);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (contentLocked()) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(event.getY()) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refresh or load more is decided only when the finger lifts, from the distance to the
        // press point; the content does not follow the finger as it does with the library.
        if (!contentLocked() && event.getActionMasked() == MotionEvent.ACTION_UP) {
            int direction = pullDirection(event.getY());
            if (direction > 0) {
                startRefresh();
            } else if (direction < 0) {
                startLoadMore();
            }
        }
        return true;
    }

    /**
     * 1 for a pull down that may refresh, -1 for a pull up that may load more, else 0.
     */
    private int pullDirection(float y) {
        float dy = y - downY;
        // Twice the touch slop is enough to count as a pull, whereas the library needs the header
        // or footer pulled past its trigger height.
        if (Math.abs(dy) < 2 * ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return 0;
        }
        if (dy > 0) {
            return enableRefresh && !canScroll(this, -1) ? 1 : 0;
        }
        return enableLoadMore && !canScroll(this, 1)
                && (loadMoreWhenContentNotFull || canScroll(this, -1)) ? -1 : 0;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
