/*
 * A popup menu configured through Builder, which takes a weakly held activity, menu items, a click
 * listener, an optional right margin for the transparent image, and a centring flag. The private
 * constructor inflates popupwindow_menu and fills its RecyclerView with MenuDialogAdapter. It also
 * makes the window wrap its content, take focus, close on outside touches and use a transparent
 * background. showOnAnchor(anchor) passes fixed arguments to RelativePopupWindow's positioning.
 * From Lollipop on, the override then plays a circular reveal centred on the anchor. An item tap
 * forwards to the listener and closes the popup.
 */
package com.talnolin.quancai.widget;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 菜单Window
 */
public class MenuPopupWindow extends RelativePopupWindow {

    @Override
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
        // Below Lollipop the popup just appears; from Lollipop on, the constructor sets animation
        // style 0, which turns off the window's own animation so only the reveal is seen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
        // Any dismiss listener set before showing is removed every time the popup is shown.
        setOnDismissListener(null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(@NonNull View anchor) {
        final View contentView = getContentView();
        // Posted so the content is attached and laid out before screen positions are read.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] anchorLoc = new int[2];
                int[] popLoc = new int[2];
                contentView.getLocationOnScreen(popLoc);
                anchor.getLocationOnScreen(anchorLoc);

                // The anchor centre is converted into popup coordinates; e.g. an anchor at screen
                // (900,100), 60×40, with the popup at (700,150), gives (900−700+30, 100−150+20) =
                // (230, −30).
                final int anchorCenterLocX = anchorLoc[0] - popLoc[0] + anchor.getWidth() / 2;
                final int anchorCenterLocY = anchorLoc[1] - popLoc[1] + anchor.getHeight() / 2;

                // Passing UNSPECIFIED as the whole spec means size 0 with no constraint, so the
                // view reports its natural size.
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                // The radius reaches the farthest corner from the centre; for a 300×400 popup and
                // centre (230,−30) it is hypot(max(230,70), max(−30,430)) = hypot(230,430) ≈
                // 487.6.
                float finalRadius = (float) Math.hypot(
                        Math.max(anchorCenterLocX, contentView.getMeasuredWidth() - anchorCenterLocX),
                        Math.max(anchorCenterLocY, contentView.getMeasuredHeight() - anchorCenterLocY)
                );

                Animator animator = ViewAnimationUtils.createCircularReveal(contentView, anchorCenterLocX, anchorCenterLocY, 0f, finalRadius);
                // The reveal lasts 500 ms.
                animator.setDuration(500);
                animator.start();
            }
        });
    }


    public static final class Builder {
        /**
         * Held weakly; if the activity has been collected by build time, the constructor returns
         * before setting any content.
         */
        private WeakReference<Activity> activityWeakReference;
        private List<MenuItem> menuItems;
        private BaseQuickAdapter.OnItemClickListener onItemClickListener;
        /**
         * Null keeps the margin from the layout file.
         */
        private Integer transparentMarginRight;
        private boolean isItemTextCenter;

        public Builder(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        public Builder menuItems(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
            return this;
        }

        public Builder onItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public Builder transparentMarginRight(Integer transparentMarginRight) {
            this.transparentMarginRight = transparentMarginRight;
            return this;
        }

        public Builder isItemTextCenter(boolean isItemTextCenter) {
            this.isItemTextCenter = isItemTextCenter;
            return this;
        }

        public MenuPopupWindow build() {
            return new MenuPopupWindow(this);
        }
    }

    public static class MenuItem {
        /**
         * A null icon id hides the icon; the text id is passed to setText for every bound row.
         */
        private Integer iconResId;
        private Integer textResId;

        /**
         * Leaves both ids null for filling through the setters.
         */
        public MenuItem() {

        }

        public MenuItem(@StringRes Integer textResId) {
            this.textResId = textResId;
        }

        public MenuItem(@DrawableRes Integer iconResId, @StringRes Integer textResId) {
            this.iconResId = iconResId;
            this.textResId = textResId;
        }

        public Integer getIconResId() {
            return iconResId;
        }

        public Integer getTextResId() {
            return textResId;
        }

        public void setIconResId(Integer iconResId) {
            this.iconResId = iconResId;
        }

        public void setTextResId(Integer textResId) {
            this.textResId = textResId;
        }
    }

    public static class MenuDialogAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        /**
         * False keeps the row layout's own gravity.
         */
        private boolean isItemTextCenter = false;

        public MenuDialogAdapter(List<MenuItem> data) {
            super(R.layout.item_menu_popup_window, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            LinearLayout root = helper.getView(R.id.root);
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            TextView tvTitle = helper.getView(R.id.tv_title);

            // The icon is shown only when an id is present; otherwise it is GONE and takes no
            // space.
            if (item.getIconResId() != null) {
                ivIcon.setImageResource(item.getIconResId());
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            tvTitle.setText(item.getTextResId());

            // Centre gravity is applied only when the flag is true; nothing resets it when the
            // flag is false.
            if (isItemTextCenter) {
                root.setGravity(Gravity.CENTER);
            }
        }

        public boolean isItemTextCenter() {
            return isItemTextCenter;
        }

        public void setItemTextCenter(boolean itemTextCenter) {
            isItemTextCenter = itemTextCenter;
        }

    }

    private MenuPopupWindow(Builder builder) {
        Activity activity = builder.activityWeakReference.get();
        // Returning here leaves the window with no content view.
        if (activity == null) {
            return;
        }

        View root = LayoutInflater.from(activity).inflate(R.layout.popupwindow_menu, null);

        RecyclerView rvMenu = root.findViewById(R.id.itemMenuRv);
        ImageView iv = root.findViewById(R.id.transparentIv);
        if (builder.transparentMarginRight != null) {
            // The existing params are changed in place, which assumes the image's parent is a
            // LinearLayout; only the right margin is set, and the other three margins become 0.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
            layoutParams.setMargins(0, 0, builder.transparentMarginRight, 0);
        }

        setContentView(root);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setAnimationStyle(0);
        }

        MenuDialogAdapter menuAdapter = new MenuDialogAdapter(builder.menuItems);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The popup closes only when a listener exists; without one, taps do nothing and the
            // popup stays open.
            if (builder.onItemClickListener != null) {
                builder.onItemClickListener.onItemClick(adapter, view, position);
                dismiss();
            }
        });
        // Set before the adapter is attached, so every row binds with the final flag.
        menuAdapter.setItemTextCenter(builder.isItemTextCenter);
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setLayoutManager(new LinearLayoutManager(activity));
        rvMenu.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).build());
    }

    public void showOnAnchor(@NonNull View anchor) {
        // Passes the fixed position arguments 2 and 4 with fitInScreen true to
        // RelativePopupWindow, with zero offsets.
        showOnAnchor(anchor, 2, 4, true);
    }

}
