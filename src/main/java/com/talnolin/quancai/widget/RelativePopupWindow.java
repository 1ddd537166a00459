/*
 * Positions a popup beside an anchor. It measures the content, picks x and y offsets from tables
 * indexed by horizPos and vertPos, and shows the popup as a drop-down with those offsets plus any
 * extra x and y.
 */
package com.talnolin.quancai.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 相对锚点显示的弹窗。
 * 纵向位置 vertPos：0 居中，1 在上方，2 在下方，3 顶部对齐，4 底部对齐；
 * 横向位置 horizPos：0 居中，1 在左侧，2 在右侧，3 左边对齐，4 右边对齐。
 */
public abstract class RelativePopupWindow extends PopupWindow {

    public void showOnAnchor(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, fitInScreen);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The content is measured unconstrained so that its natural size is known before it is
        // shown.
        content.measure(unspecified, unspecified);
        int width = content.getMeasuredWidth(), height = content.getMeasuredHeight();
        // 偏移量以锚点左下角为原点
        int[] yOffsets = {-(anchor.getHeight() + height) / 2, -(anchor.getHeight() + height), 0, -anchor.getHeight(), -height};
        // Example: an anchor 100 wide and a popup 60 wide with horizPos 0 give (100 - 60) / 2 =
        // 20, which centers it. A position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        int[] xOffsets = {(anchor.getWidth() - width) / 2, -width, anchor.getWidth(), 0, anchor.getWidth() - width};
        // A drop-down sits below the anchor by default, so vertPos 1 subtracts the anchor height
        // plus the popup height to place the popup above it.
        showAsDropDown(anchor, x + xOffsets[horizPos], y + yOffsets[vertPos]);
    }
}
