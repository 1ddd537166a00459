/*
 * Ties the views of the activity_city_list layout to typed fields. inflate builds the layout and
 * passes its root to bind, which finds the header include and two RecyclerViews by id in a fixed
 * order and then calls the private constructor. Any missing child makes bind throw, so a returned
 * instance holds every field non-null.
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
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;

public final class CityListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Wraps the view found under R.id.appBarView in its own IncludeTitleNewBinding instead of
     * keeping it as a plain View.
     */
    @NonNull
    public final IncludeTitleNewBinding appBarView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvRightList;

    private CityListBinding(@NonNull RelativeLayout rootView,
                            @NonNull IncludeTitleNewBinding appBarView,
                            @NonNull RecyclerView rvList,
                            @NonNull RecyclerView rvRightList) {
        this.rootView = rootView;
        this.appBarView = appBarView;
        this.rvList = rvList;
        this.rvRightList = rvRightList;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // the add is done below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityListBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found
        int id;
        // A failed lookup leaves this block with id still set to that lookup, so the throw names
        // it; for example, if rv_right_list is absent, the message names R.id.rv_right_list.
        missingId:
        {
            id = R.id.appBarView;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView != null) {
                IncludeTitleNewBinding appBarViewBinding = IncludeTitleNewBinding.bind(appBarView);
                id = R.id.rv_list;
                RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                if (rvList != null) {
                    id = R.id.rv_right_list;
                    RecyclerView rvRightList = ViewBindings.findChildViewById(rootView, id);
                    if (rvRightList != null) {
                        // The cast requires the layout's root to be a RelativeLayout, otherwise
                        // ClassCastException.
                        return new CityListBinding((RelativeLayout) rootView, appBarViewBinding, rvList, rvRightList);
                    }
                } else {
                    break missingId;
                }
            }
        }
        // getResourceName turns the numeric id into its qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
