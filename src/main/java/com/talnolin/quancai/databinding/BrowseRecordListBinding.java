/*
 * Binds the fragment_browserecordlist layout and exposes its refreshable list, its empty-state
 * views and two images as typed fields. inflate creates the tree and forwards to bind, while bind
 * finds each required child by id and builds the object through the private constructor. If any
 * child is missing, bind throws and no partial binding is returned. getRoot hands back the same
 * RelativeLayout that bind was given.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BrowseRecordListBinding implements ViewBinding {

    /**
     * Nested binding wrapped around the included view with id browserecordlist_image_empty, rather
     * than a plain view.
     */
    public final EmptyStateBinding emptyState;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView emptyTextView;

    /**
     * This field and scoreEmptyImageView are both ImageView, so their order in the constructor
     * call matters; swapping them would still compile but would bind iv_logo and iv_score_empty to
     * the wrong fields.
     */
    public final ImageView logoImageView;

    public final ImageView scoreEmptyImageView;

    /**
     * bind casts the given root to RelativeLayout, so a root of another type throws
     * ClassCastException before any binding exists.
     */
    private final RelativeLayout rootView;

    private BrowseRecordListBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView emptyTextView,
            @NonNull ImageView logoImageView, @NonNull ImageView scoreEmptyImageView) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.emptyTextView = emptyTextView;
        this.logoImageView = logoImageView;
        this.scoreEmptyImageView = scoreEmptyImageView;
    }

    @NonNull
    public static BrowseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowseRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; when attachToParent is true,
        // parent must be non-null for the manual addView.
        View root = inflater.inflate(R.layout.fragment_browserecordlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowseRecordListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId:
        {
            id = R.id.browserecordlist_image_empty;
            // The included view is checked for null first, and only a found view is handed to
            // EmptyStateBinding.bind.
            View imageEmptyvRootView = ViewBindings.findChildViewById(rootView, id);
            if (imageEmptyvRootView == null) {
                break missingId;
            }
            EmptyStateBinding imageEmpty = EmptyStateBinding.bind(imageEmptyvRootView);

            id = R.id.browserecordlist_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.browserecordlist_srl;
            // SmartRefreshLayout comes from the SmartRefresh library; the cast throws
            // ClassCastException if the view with this id has another type.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.browserecordlist_text_empty;
            TextView textEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.iv_score_empty;
            ImageView scoreEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scoreEmpty == null) {
                break missingId;
            }

            return new BrowseRecordListBinding((RelativeLayout) rootView, imageEmpty, recyclerView,
                    smartRefreshLayout, textEmpty, logo, scoreEmpty);
        }
        // Reached only through a break, with id set to the lookup that failed; if both
        // browserecordlist_rv and iv_logo are missing, only browserecordlist_rv is reported,
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
