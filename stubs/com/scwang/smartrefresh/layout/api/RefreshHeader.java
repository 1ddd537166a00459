// Stand-in for SmartRefreshLayout 1.x's api.RefreshHeader: a view set with setRefreshHeader. This
// stand-in does not draw the header; it is handed to OnMultiPurposeListener.onHeaderFinish.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
