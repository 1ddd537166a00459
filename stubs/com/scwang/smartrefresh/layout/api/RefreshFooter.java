// Stand-in for SmartRefreshLayout 1.x's api.RefreshFooter (see RefreshHeader).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
