/*
 * Binds the activity_test2 layout, rooted at a RelativeLayout, to typed fields for a button, five
 * RelativeLayout rows, a NestedScrollView and eleven TextViews. The inflate overloads build the
 * tree and pass its root to bind. bind resolves all eighteen ids in a fixed order and hands the
 * views to the private constructor, and it can also wrap a tree inflated elsewhere. The object
 * keeps only references into that tree and exposes its root through getRoot.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Every instance comes from bind, so each public field holds a view that was found under the root
 * and is never reassigned.
 */
public final class Test2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it by casting rootView.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RelativeLayout ageRangeLayout;

    @NonNull
    public final RelativeLayout expectedSalaryLayout;

    @NonNull
    public final RelativeLayout salaryLayout;

    @NonNull
    public final RelativeLayout startTimeLayout;

    @NonNull
    public final RelativeLayout workPlaceLayout;

    /**
     * Filled from the id srl_view; whatever view carries that id is cast to NestedScrollView, so
     * it must be one.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView ageRangeText;

    @NonNull
    public final TextView ageRangeTitle;

    @NonNull
    public final TextView expectedSalaryText;

    @NonNull
    public final TextView expectedSalaryTitle;

    @NonNull
    public final TextView salaryText;

    @NonNull
    public final TextView salaryTitle;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView startTimeTitle;

    /**
     * Filled from the id tv_text.
     */
    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView workPlaceText;

    @NonNull
    public final TextView workPlaceTitle;

    /**
     * Private so that a binding is only built after bind has confirmed each argument is non-null.
     */
    private Test2Binding(@NonNull RelativeLayout rootLayout, @NonNull Button nextButton,
        @NonNull RelativeLayout ageRangeLayout, @NonNull RelativeLayout expectedSalaryLayout,
        @NonNull RelativeLayout salaryLayout, @NonNull RelativeLayout startTimeLayout,
        @NonNull RelativeLayout workPlaceLayout, @NonNull NestedScrollView scrollView, @NonNull TextView ageRangeText,
        @NonNull TextView ageRangeTitle, @NonNull TextView expectedSalaryText, @NonNull TextView expectedSalaryTitle,
        @NonNull TextView salaryText, @NonNull TextView salaryTitle, @NonNull TextView startTimeText,
        @NonNull TextView startTimeTitle, @NonNull TextView bodyText, @NonNull TextView workPlaceText,
        @NonNull TextView workPlaceTitle) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.ageRangeLayout = ageRangeLayout;
        this.expectedSalaryLayout = expectedSalaryLayout;
        this.salaryLayout = salaryLayout;
        this.startTimeLayout = startTimeLayout;
        this.workPlaceLayout = workPlaceLayout;
        this.scrollView = scrollView;
        this.ageRangeText = ageRangeText;
        this.ageRangeTitle = ageRangeTitle;
        this.expectedSalaryText = expectedSalaryText;
        this.expectedSalaryTitle = expectedSalaryTitle;
        this.salaryText = salaryText;
        this.salaryTitle = salaryTitle;
        this.startTimeText = startTimeText;
        this.startTimeTitle = startTimeTitle;
        this.bodyText = bodyText;
        this.workPlaceText = workPlaceText;
        this.workPlaceTitle = workPlaceTitle;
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
     * Passing a null parent means the root gets no container layout params and is not attached.
     */
    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent because addView is called on it; a false one
     * still lets parent shape the layout params.
     */
    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The false argument keeps inflate returning the layout's own root instead of the parent,
        // so bind gets the right view; attaching happens below if requested.
        View root = inflater.inflate(R.layout.activity_test2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root whether or not it was just attached.
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first id that cannot be found, or ClassCastException if
     * the root is not a RelativeLayout or a found view has another type.
     */
    @NonNull
    public static Test2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id holding the id that was not found. If btn_next and
        // rl_age_range are present but rl_expected_salary is missing, id stays
        // R.id.rl_expected_salary and that name is the one reported.
        missingId: {
            id = R.id.btn_next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.rl_age_range;
            RelativeLayout ageRangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageRangeLayout == null) {
                break missingId;
            }

            id = R.id.rl_expected_salary;
            RelativeLayout expectedSalaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (expectedSalaryLayout == null) {
                break missingId;
            }

            id = R.id.rl_salary;
            RelativeLayout salaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (salaryLayout == null) {
                break missingId;
            }

            id = R.id.rl_start_time;
            RelativeLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (startTimeLayout == null) {
                break missingId;
            }

            id = R.id.rl_work_place;
            RelativeLayout workPlaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (workPlaceLayout == null) {
                break missingId;
            }

            // The scroll view is looked up as a child like the others; it is not the root, which
            // must still be a RelativeLayout.
            id = R.id.srl_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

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

            id = R.id.tv_expected_salary;
            TextView expectedSalaryText = ViewBindings.findChildViewById(rootView, id);
            if (expectedSalaryText == null) {
                break missingId;
            }

            id = R.id.tv_expected_salary_title;
            TextView expectedSalaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (expectedSalaryTitle == null) {
                break missingId;
            }

            id = R.id.tv_salary;
            TextView salaryText = ViewBindings.findChildViewById(rootView, id);
            if (salaryText == null) {
                break missingId;
            }

            id = R.id.tv_salary_title;
            TextView salaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (salaryTitle == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }

            id = R.id.tv_start_time_title;
            TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.tv_work_place;
            TextView workPlaceText = ViewBindings.findChildViewById(rootView, id);
            if (workPlaceText == null) {
                break missingId;
            }

            id = R.id.tv_work_place_title;
            TextView workPlaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (workPlaceTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root is cast here, so a
            // missing child is always reported before a wrong root type.
            return new Test2Binding((RelativeLayout) rootView, nextButton, ageRangeLayout, expectedSalaryLayout,
                salaryLayout, startTimeLayout, workPlaceLayout, scrollView, ageRangeText, ageRangeTitle,
                expectedSalaryText, expectedSalaryTitle, salaryText, salaryTitle, startTimeText, startTimeTitle,
                bodyText, workPlaceText, workPlaceTitle);
        }
        // Only reached through a break; getResourceName gives the package:type/name form of the
        // failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to a fixed prefix, and the failure is thrown as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
