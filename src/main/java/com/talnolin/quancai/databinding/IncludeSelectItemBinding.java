/*
 * Binds the include_select_item layout to typed view references. inflate creates the tree, and
 * bind resolves seven child views by ID, stopping at the first missing one with an exception that
 * names it. A complete set goes to the private constructor. The rootLayout field is not looked up:
 * it is the root view itself, so it and getRoot() refer to the same object.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class IncludeSelectItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object that rootLayout holds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIssuer;

    @NonNull
    public final ImageView ivPositionName;

    @NonNull
    public final LinearLayout llIssuerList;

    @NonNull
    public final LinearLayout llPositionList;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvIssuer;

    @NonNull
    public final TextView tvPositionName;

    /**
     * Typed only as View, so callers need a cast to use any widget-specific methods on it.
     */
    @NonNull
    public final View viewList;

    /**
     * Called only from bind, once all seven lookups have succeeded and the root has been cast.
     */
    private IncludeSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIssuer,
                                     @NonNull ImageView ivPositionName,
                                     @NonNull LinearLayout llIssuerList,
                                     @NonNull LinearLayout llPositionList,
                                     @NonNull LinearLayout rootLayout, @NonNull TextView tvIssuer,
                                     @NonNull TextView tvPositionName, @NonNull View viewList) {
        this.rootView = rootView;
        this.ivIssuer = ivIssuer;
        this.ivPositionName = ivPositionName;
        this.llIssuerList = llIssuerList;
        this.llPositionList = llPositionList;
        this.rootLayout = rootLayout;
        this.tvIssuer = tvIssuer;
        this.tvPositionName = tvPositionName;
        this.viewList = viewList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's own root, which bind
        // needs. parent, if given, only shapes its layout parameters, and it must be non-null when
        // attachToParent is true, because addView is called on it below.
        View root = inflater.inflate(R.layout.include_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSelectItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id and then breaks out of this block on null. The
        // error path therefore reports the first view missing in this order.
        missingId:
        {
            id = R.id.iv_issuer;
            ImageView ivIssuer = ViewBindings.findChildViewById(rootView, id);
            if (ivIssuer == null) {
                break missingId;
            }

            id = R.id.iv_position_name;
            ImageView ivPositionName = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionName == null) {
                break missingId;
            }

            id = R.id.ll_issuer_list;
            LinearLayout llIssuerList = ViewBindings.findChildViewById(rootView, id);
            if (llIssuerList == null) {
                break missingId;
            }

            id = R.id.ll_position_list;
            LinearLayout llPositionList = ViewBindings.findChildViewById(rootView, id);
            if (llPositionList == null) {
                break missingId;
            }

            // No lookup is made here and id is left unchanged, so this step can never be the one
            // the error names. A root that is not a LinearLayout fails here with a
            // ClassCastException, before tv_issuer is looked up.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_issuer;
            TextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
            if (tvIssuer == null) {
                break missingId;
            }

            id = R.id.tv_position_name;
            TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.view_list;
            View viewList = ViewBindings.findChildViewById(rootView, id);
            if (viewList == null) {
                break missingId;
            }

            // Passes the root twice: once as rootView for getRoot and once as rootLayout.
            return new IncludeSelectItemBinding((LinearLayout) rootView, ivIssuer, ivPositionName,
                    llIssuerList, llPositionList, rootLayout, tvIssuer, tvPositionName, viewList);
        }
        // getResourceName gives the package:id/entry form. For example, the name ends in
        // id/tv_issuer if that lookup was the first to return null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
