/*
 * Wraps the activity_add_authorization layout so callers get its title bar, phone input and phone
 * label as typed fields instead of repeated id lookups. Both inflate overloads build a fresh view
 * tree and pass it to bind, and callers holding an existing tree call bind directly. The object is
 * built through the private constructor only after every required child has been found. Its fields
 * are final and set once, so each binding stays tied to the single tree it was made from.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class AddAuthorizationBinding implements ViewBinding {

    /**
     * Nested binding made by handing the view with id appBarView to IncludeTitleNewBinding.bind.
     */
    public final IncludeTitleNewBinding appBarBinding;

    public final EditText phoneEditText;

    public final TextView phoneTextView;

    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so a tree whose root is
     * another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    private AddAuthorizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeTitleNewBinding appBarBinding, @NonNull EditText phoneEditText,
            @NonNull TextView phoneTextView) {
        this.rootView = rootView;
        this.appBarBinding = appBarBinding;
        this.phoneEditText = phoneEditText;
        this.phoneTextView = phoneTextView;
    }

    @NonNull
    public static AddAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false so that it returns the layout's own root, which is what bind
        // expects; attaching is done by hand below, and that path needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddAuthorizationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId:
        {
            // Checks run in this order, so when several views are missing only the first one is
            // named in the exception.
            id = R.id.appBarView;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            IncludeTitleNewBinding appBarBinding = IncludeTitleNewBinding.bind(appBarView);

            id = R.id.et_phone;
            EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView phoneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            return new AddAuthorizationBinding((ConstraintLayout) rootView, appBarBinding,
                    phoneEditText, phoneTextView);
        }
        // id still holds the lookup that failed; for a missing et_phone the message ends in
        // id/et_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
