/*
 * Wraps the views of the activity_resume_basic_info layout in typed fields. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child in order,
 * reuses the root itself as rootLayout, and only then calls the private constructor. If any
 * looked-up child is absent, bind throws and no binding is created. ivPhoto is typed as
 * CircleImageView, so a view of another class at iv_photo fails when the lookup result is
 * assigned.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.CircleImageView;

/**
 * A view binding for the layout "activity_resume_basic_info"
 */
public final class ResumeBasicInfoBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind passes the same object as rootLayout.
     */
    private final RelativeLayout root;

    /**
     * The "buttonFemale" UI component.
     */
    public final Button buttonFemale;

    /**
     * The "buttonMale" UI component.
     */
    public final Button buttonMale;

    /**
     * The "buttonNext" UI component.
     */
    public final Button buttonNext;

    /**
     * The "etName" UI component.
     */
    public final EditText etName;

    /**
     * The "buttonFaCaiOfflineStores" UI component.
     */
    public final ImageButton buttonFaCaiOfflineStores;

    /**
     * The "ivPhoto" UI component.
     */
    public final CircleImageView ivPhoto;

    /**
     * The "llBirth" UI component.
     */
    public final LinearLayout llBirth;

    /**
     * The "llButton" UI component.
     */
    public final LinearLayout llButton;

    /**
     * The "llLeft" UI component.
     */
    public final LinearLayout llLeft;

    /**
     * The "llName" UI component.
     */
    public final LinearLayout llName;

    /**
     * The "llPlace" UI component.
     */
    public final LinearLayout llPlace;

    /**
     * The "llRight" UI component.
     */
    public final LinearLayout llRight;

    /**
     * The "llWorktime" UI component.
     */
    public final LinearLayout llWorktime;

    /**
     * The "rootLayout" UI component.
     */
    public final RelativeLayout rootLayout;

    /**
     * The "tvBirth" UI component.
     */
    public final TextView tvBirth;

    /**
     * The "tvPhoto" UI component.
     */
    public final TextView tvPhoto;

    /**
     * The "tvPlace" UI component.
     */
    public final TextView tvPlace;

    /**
     * The "tvWorktime" UI component.
     */
    public final TextView tvWorktime;

    /**
     * root and rootLayout receive the same object from bind, so both refer to the layout's top
     * view. Every other argument comes from a lookup that has already passed its null check.
     */
    private ResumeBasicInfoBinding(RelativeLayout root, Button buttonFemale, Button buttonMale,
            Button buttonNext, EditText etName, ImageButton buttonFaCaiOfflineStores,
            CircleImageView ivPhoto, LinearLayout llBirth, LinearLayout llButton,
            LinearLayout llLeft, LinearLayout llName, LinearLayout llPlace, LinearLayout llRight,
            LinearLayout llWorktime, RelativeLayout rootLayout, TextView tvBirth, TextView tvPhoto,
            TextView tvPlace, TextView tvWorktime) {
        this.root = root;
        this.buttonFemale = buttonFemale;
        this.buttonMale = buttonMale;
        this.buttonNext = buttonNext;
        this.etName = etName;
        this.buttonFaCaiOfflineStores = buttonFaCaiOfflineStores;
        this.ivPhoto = ivPhoto;
        this.llBirth = llBirth;
        this.llButton = llButton;
        this.llLeft = llLeft;
        this.llName = llName;
        this.llPlace = llPlace;
        this.llRight = llRight;
        this.llWorktime = llWorktime;
        this.rootLayout = rootLayout;
        this.tvBirth = tvBirth;
        this.tvPhoto = tvPhoto;
        this.tvPlace = tvPlace;
        this.tvWorktime = tvWorktime;
    }

    /**
     * Returns the stored root; no lookup or inflation happens here.
     */
    @Override
    public @NonNull RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout params are not generated for any container, and the view
     * is returned unattached.
     */
    public static @NonNull ResumeBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater; the parent only shapes the root's layout
     * params, and attaching is done separately below.
     */
    public static @NonNull ResumeBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_resume_basic_info, parent, false);
        // A true flag with a null parent fails here, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after the root was added, the partly used view stays in parent.
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, such as one inflated elsewhere.
     * ViewBindings.findChildViewById searches the views below rootView for each id in turn.
     */
    public static @NonNull ResumeBasicInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id tracks the lookup in progress, so the error names the first absent view. For example,
        // if et_name is missing, id keeps et_name's value and the message names it, even though
        // btn_female through btn_next were found.
        missingId: {
            id = R.id.btn_female;
            Button buttonFemale = ViewBindings.findChildViewById(rootView, id);
            if (buttonFemale == null) {
                break missingId;
            }

            id = R.id.btn_male;
            Button buttonMale = ViewBindings.findChildViewById(rootView, id);
            if (buttonMale == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            // The field is named buttonFaCaiOfflineStores while the id is
            // iBtn_faCai_offline_stores; a rename on either side has to keep this pairing.
            id = R.id.iBtn_faCai_offline_stores;
            ImageButton buttonFaCaiOfflineStores = ViewBindings.findChildViewById(rootView, id);
            if (buttonFaCaiOfflineStores == null) {
                break missingId;
            }

            // The result is assigned as a CircleImageView, so a view of another class at this id
            // throws ClassCastException on assignment and never reaches the null check.
            id = R.id.iv_photo;
            CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ll_birth;
            LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
            if (llBirth == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_place;
            LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
            if (llPlace == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.ll_worktime;
            LinearLayout llWorktime = ViewBindings.findChildViewById(rootView, id);
            if (llWorktime == null) {
                break missingId;
            }

            // rootLayout is not looked up: rootView is cast directly. So a root that is not a
            // RelativeLayout throws ClassCastException here, before the tv_ lookups run, and no id
            // is reported for it.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_birth;
            TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvBirth == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_worktime;
            TextView tvWorktime = ViewBindings.findChildViewById(rootView, id);
            if (tvWorktime == null) {
                break missingId;
            }

            // This cast repeats the one stored in rootLayout, so root and rootLayout end up as the
            // same object.
            return new ResumeBasicInfoBinding((RelativeLayout) rootView, buttonFemale, buttonMale,
                    buttonNext, etName, buttonFaCaiOfflineStores, ivPhoto, llBirth, llButton, llLeft,
                    llName, llPlace, llRight, llWorktime, rootLayout, tvBirth, tvPhoto, tvPlace,
                    tvWorktime);
        }
        // Converts the id left by the failed lookup into its package:type/entry name, such as one
        // ending in id/tv_place. An id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
