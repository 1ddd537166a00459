/*
 * Wraps the views of the activity_post_release2 layout in typed, non-null fields so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves every required id under that root and passes the views to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. The binding only holds references into
 * that tree, and getRoot returns the RelativeLayout at its top, which is also stored as
 * containerLayout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Instances come only from bind, so each public field is set once to a view that was actually
 * found under the root and is never reassigned.
 */
public final class PostReleaseBinding2 implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot; bind stores the same object here and in
     * containerLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final EditText recruitingNumbersEdit;

    @NonNull
    public final RelativeLayout ageRangeLayout;

    @NonNull
    public final RelativeLayout educationLayout;

    @NonNull
    public final RelativeLayout jobRequirementsLayout;

    @NonNull
    public final RelativeLayout recruitingNumbersLayout;

    @NonNull
    public final RelativeLayout workLifeLayout;

    /**
     * Not looked up by id: bind fills it by casting rootView itself, so it is always the same
     * object as the private root field.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView ageRangeText;

    @NonNull
    public final TextView ageRangeTitle;

    @NonNull
    public final TextView educationText;

    @NonNull
    public final TextView educationTitle;

    @NonNull
    public final TextView jobRequirementsText;

    @NonNull
    public final TextView jobRequirementsTitle;

    @NonNull
    public final TextView recruitingNumbersTitle;

    @NonNull
    public final TextView remindText;

    @NonNull
    public final TextView workLifeText;

    @NonNull
    public final TextView workLifeTitle;

    /**
     * Private so that no binding can exist with a field left unresolved; bind checks every
     * argument for null before calling this.
     */
    private PostReleaseBinding2(@NonNull RelativeLayout rootLayout, @NonNull Button nextButton, @NonNull EditText recruitingNumbersEdit, @NonNull RelativeLayout ageRangeLayout, @NonNull RelativeLayout educationLayout, @NonNull RelativeLayout jobRequirementsLayout, @NonNull RelativeLayout recruitingNumbersLayout, @NonNull RelativeLayout workLifeLayout, @NonNull RelativeLayout containerLayout, @NonNull TextView ageRangeText, @NonNull TextView ageRangeTitle, @NonNull TextView educationText, @NonNull TextView educationTitle, @NonNull TextView jobRequirementsText, @NonNull TextView jobRequirementsTitle, @NonNull TextView recruitingNumbersTitle, @NonNull TextView remindText, @NonNull TextView workLifeText, @NonNull TextView workLifeTitle) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.recruitingNumbersEdit = recruitingNumbersEdit;
        this.ageRangeLayout = ageRangeLayout;
        this.educationLayout = educationLayout;
        this.jobRequirementsLayout = jobRequirementsLayout;
        this.recruitingNumbersLayout = recruitingNumbersLayout;
        this.workLifeLayout = workLifeLayout;
        this.containerLayout = containerLayout;
        this.ageRangeText = ageRangeText;
        this.ageRangeTitle = ageRangeTitle;
        this.educationText = educationText;
        this.educationTitle = educationTitle;
        this.jobRequirementsText = jobRequirementsText;
        this.jobRequirementsTitle = jobRequirementsTitle;
        this.recruitingNumbersTitle = recruitingNumbersTitle;
        this.remindText = remindText;
        this.workLifeText = workLifeText;
        this.workLifeTitle = workLifeTitle;
    }

    /**
     * Returns the root that bind received, typed as RelativeLayout because bind cast it to that
     * type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PostReleaseBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation even when attachToParent is false; when
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static PostReleaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind needs; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_post_release2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the same root whether or not it was attached, so the lookups behave
        // identically in both cases.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id that cannot be found, or ClassCastException
     * if the root is not a RelativeLayout.
     */
    @NonNull
    public static PostReleaseBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the id that
        // failed. For example, if btn_next is found but et_recruiting_numbers is not, id is left
        // as R.id.et_recruiting_numbers and the code after the block reports that name.
        missingId: {
            id = R.id.btn_next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.et_recruiting_numbers;
            EditText recruitingNumbersEdit = ViewBindings.findChildViewById(rootView, id);
            if (recruitingNumbersEdit == null) {
                break missingId;
            }

            id = R.id.rl_age_range;
            RelativeLayout ageRangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageRangeLayout == null) {
                break missingId;
            }

            id = R.id.rl_educational_requirements;
            RelativeLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
            if (educationLayout == null) {
                break missingId;
            }

            id = R.id.rl_job_requirements;
            RelativeLayout jobRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobRequirementsLayout == null) {
                break missingId;
            }

            id = R.id.rl_recruiting_numbers;
            RelativeLayout recruitingNumbersLayout = ViewBindings.findChildViewById(rootView, id);
            if (recruitingNumbersLayout == null) {
                break missingId;
            }

            id = R.id.rl_work_life;
            RelativeLayout workLifeLayout = ViewBindings.findChildViewById(rootView, id);
            if (workLifeLayout == null) {
                break missingId;
            }

            // The root is cast here, after the first seven lookups, so a missing view among those
            // seven is reported before a wrong root type would raise ClassCastException.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.tv_age_range;
            TextView ageRangeText = ViewBindings.findChildViewById(rootView, id);
            if (ageRangeText == null) {
                break missingId;
            }

            id = R.id.tv_age_range_title;
            TextView ageRangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (ageRangeTitle == null) {
                break missingId;
            }

            id = R.id.tv_educational_requirements;
            TextView educationText = ViewBindings.findChildViewById(rootView, id);
            if (educationText == null) {
                break missingId;
            }

            id = R.id.tv_educational_requirements_title;
            TextView educationTitle = ViewBindings.findChildViewById(rootView, id);
            if (educationTitle == null) {
                break missingId;
            }

            id = R.id.tv_job_requirements;
            TextView jobRequirementsText = ViewBindings.findChildViewById(rootView, id);
            if (jobRequirementsText == null) {
                break missingId;
            }

            id = R.id.tv_job_requirements_title;
            TextView jobRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobRequirementsTitle == null) {
                break missingId;
            }

            id = R.id.tv_recruiting_numbers_title;
            TextView recruitingNumbersTitle = ViewBindings.findChildViewById(rootView, id);
            if (recruitingNumbersTitle == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            TextView remindText = ViewBindings.findChildViewById(rootView, id);
            if (remindText == null) {
                break missingId;
            }

            id = R.id.tv_work_life;
            TextView workLifeText = ViewBindings.findChildViewById(rootView, id);
            if (workLifeText == null) {
                break missingId;
            }

            id = R.id.tv_work_life_title;
            TextView workLifeTitle = ViewBindings.findChildViewById(rootView, id);
            if (workLifeTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; rootView is cast again for the
            // private root field, giving the same object as containerLayout.
            return new PostReleaseBinding2((RelativeLayout) rootView, nextButton, recruitingNumbersEdit,
                ageRangeLayout, educationLayout, jobRequirementsLayout, recruitingNumbersLayout, workLifeLayout,
                containerLayout, ageRangeText, ageRangeTitle, educationText, educationTitle, jobRequirementsText,
                jobRequirementsTitle, recruitingNumbersTitle, remindText, workLifeText, workLifeTitle);
        }
        // Only reached through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message names the view instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing name is appended to a fixed prefix, and the failure is reported as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
