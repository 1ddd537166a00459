/*
 * View binding for a result layout rooted at a LinearLayout. bind, or inflate followed by bind,
 * resolves 57 child views by id once in the constructor and keeps them in public final fields, so
 * callers fill the result without their own lookups. The fields form groups: three hidden sections
 * and one visible one, two message texts, a container with four message rows, six assessment rows
 * of seek bar, name and percent, and eight motive rows of name, progress bar and percent.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.talnolin.quancai.R;

/**
 * Binds R.layout.item_talent, the result part included in R.layout.activity_talent_test_result.
 */
public final class ItemTalentBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns it for setContentView or for adding to a parent.
     */
    private final LinearLayout rootView;
    /**
     * Three hidden sections and one visible one; this class only looks them up and never changes
     * their visibility.
     */
    public final LinearLayout resultHiddenView1;
    public final LinearLayout resultHiddenView2;
    public final LinearLayout resultHiddenView3;
    public final LinearLayout resultVisibleView;
    public final TextView tvAssessmentsMessage;
    public final TextView tvMotivesMessage;
    /**
     * Container for the four message rows below it; each row pairs a LinearLayout with its
     * TextView, so a row can be hidden as a whole while its text is set separately.
     */
    public final LinearLayout llMotivesMessages;
    public final LinearLayout llMotivesMessage1;
    public final TextView tvMotivesMessage1;
    public final LinearLayout llMotivesMessage2;
    public final TextView tvMotivesMessage2;
    public final LinearLayout llMotivesMessage3;
    public final TextView tvMotivesMessage3;
    public final LinearLayout llMotivesMessage4;
    public final TextView tvMotivesMessage4;
    /**
     * Six assessment rows, each a SeekBar with its name and percent TextViews, numbered 1 to 6 to
     * match their ids.
     */
    public final SeekBar sbAssessment1;
    public final TextView tvAssessmentName1;
    public final TextView tvAssessmentPercent1;
    public final SeekBar sbAssessment2;
    public final TextView tvAssessmentName2;
    public final TextView tvAssessmentPercent2;
    public final SeekBar sbAssessment3;
    public final TextView tvAssessmentName3;
    public final TextView tvAssessmentPercent3;
    public final SeekBar sbAssessment4;
    public final TextView tvAssessmentName4;
    public final TextView tvAssessmentPercent4;
    public final SeekBar sbAssessment5;
    public final TextView tvAssessmentName5;
    public final TextView tvAssessmentPercent5;
    public final SeekBar sbAssessment6;
    public final TextView tvAssessmentName6;
    public final TextView tvAssessmentPercent6;
    /**
     * Eight motive rows, each a name TextView, a ProgressBar and a percent TextView, numbered 1 to
     * 8.
     */
    public final TextView tvMotiveName1;
    public final ProgressBar pbMotive1;
    public final TextView tvMotivePercent1;
    public final TextView tvMotiveName2;
    public final ProgressBar pbMotive2;
    public final TextView tvMotivePercent2;
    public final TextView tvMotiveName3;
    public final ProgressBar pbMotive3;
    public final TextView tvMotivePercent3;
    public final TextView tvMotiveName4;
    public final ProgressBar pbMotive4;
    public final TextView tvMotivePercent4;
    public final TextView tvMotiveName5;
    public final ProgressBar pbMotive5;
    public final TextView tvMotivePercent5;
    public final TextView tvMotiveName6;
    public final ProgressBar pbMotive6;
    public final TextView tvMotivePercent6;
    public final TextView tvMotiveName7;
    public final ProgressBar pbMotive7;
    public final TextView tvMotivePercent7;
    public final TextView tvMotiveName8;
    public final ProgressBar pbMotive8;
    public final TextView tvMotivePercent8;

    /**
     * Private, so instances come only from bind; each lookup searches the root's subtree, and an
     * id absent from it leaves its field null.
     */
    private ItemTalentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Fields follow their ids with snake case turned into camel case, e.g. resultHiddenView1
        // from R.id.result_hidden_view1, so a renamed id needs this line and its field changed
        // together.
        resultHiddenView1 = rootView.findViewById(R.id.result_hidden_view1);
        resultHiddenView2 = rootView.findViewById(R.id.result_hidden_view2);
        resultHiddenView3 = rootView.findViewById(R.id.result_hidden_view3);
        resultVisibleView = rootView.findViewById(R.id.result_visible_view);
        tvAssessmentsMessage = rootView.findViewById(R.id.tv_assessments_message);
        tvMotivesMessage = rootView.findViewById(R.id.tv_motives_message);
        llMotivesMessages = rootView.findViewById(R.id.ll_motives_messages);
        llMotivesMessage1 = rootView.findViewById(R.id.ll_motives_message1);
        tvMotivesMessage1 = rootView.findViewById(R.id.tv_motives_message1);
        llMotivesMessage2 = rootView.findViewById(R.id.ll_motives_message2);
        tvMotivesMessage2 = rootView.findViewById(R.id.tv_motives_message2);
        llMotivesMessage3 = rootView.findViewById(R.id.ll_motives_message3);
        tvMotivesMessage3 = rootView.findViewById(R.id.tv_motives_message3);
        llMotivesMessage4 = rootView.findViewById(R.id.ll_motives_message4);
        tvMotivesMessage4 = rootView.findViewById(R.id.tv_motives_message4);
        // Lookups run in declaration order, but order does not affect the result, since each id is
        // looked up on its own.
        sbAssessment1 = rootView.findViewById(R.id.sb_assessment1);
        tvAssessmentName1 = rootView.findViewById(R.id.tv_assessment_name1);
        tvAssessmentPercent1 = rootView.findViewById(R.id.tv_assessment_percent1);
        sbAssessment2 = rootView.findViewById(R.id.sb_assessment2);
        tvAssessmentName2 = rootView.findViewById(R.id.tv_assessment_name2);
        tvAssessmentPercent2 = rootView.findViewById(R.id.tv_assessment_percent2);
        sbAssessment3 = rootView.findViewById(R.id.sb_assessment3);
        tvAssessmentName3 = rootView.findViewById(R.id.tv_assessment_name3);
        tvAssessmentPercent3 = rootView.findViewById(R.id.tv_assessment_percent3);
        sbAssessment4 = rootView.findViewById(R.id.sb_assessment4);
        tvAssessmentName4 = rootView.findViewById(R.id.tv_assessment_name4);
        tvAssessmentPercent4 = rootView.findViewById(R.id.tv_assessment_percent4);
        sbAssessment5 = rootView.findViewById(R.id.sb_assessment5);
        tvAssessmentName5 = rootView.findViewById(R.id.tv_assessment_name5);
        tvAssessmentPercent5 = rootView.findViewById(R.id.tv_assessment_percent5);
        sbAssessment6 = rootView.findViewById(R.id.sb_assessment6);
        tvAssessmentName6 = rootView.findViewById(R.id.tv_assessment_name6);
        tvAssessmentPercent6 = rootView.findViewById(R.id.tv_assessment_percent6);
        // Motive rows follow the same pattern, e.g. pbMotive5 from R.id.pb_motive5.
        tvMotiveName1 = rootView.findViewById(R.id.tv_motive_name1);
        pbMotive1 = rootView.findViewById(R.id.pb_motive1);
        tvMotivePercent1 = rootView.findViewById(R.id.tv_motive_percent1);
        tvMotiveName2 = rootView.findViewById(R.id.tv_motive_name2);
        pbMotive2 = rootView.findViewById(R.id.pb_motive2);
        tvMotivePercent2 = rootView.findViewById(R.id.tv_motive_percent2);
        tvMotiveName3 = rootView.findViewById(R.id.tv_motive_name3);
        pbMotive3 = rootView.findViewById(R.id.pb_motive3);
        tvMotivePercent3 = rootView.findViewById(R.id.tv_motive_percent3);
        tvMotiveName4 = rootView.findViewById(R.id.tv_motive_name4);
        pbMotive4 = rootView.findViewById(R.id.pb_motive4);
        tvMotivePercent4 = rootView.findViewById(R.id.tv_motive_percent4);
        tvMotiveName5 = rootView.findViewById(R.id.tv_motive_name5);
        pbMotive5 = rootView.findViewById(R.id.pb_motive5);
        tvMotivePercent5 = rootView.findViewById(R.id.tv_motive_percent5);
        tvMotiveName6 = rootView.findViewById(R.id.tv_motive_name6);
        pbMotive6 = rootView.findViewById(R.id.pb_motive6);
        tvMotivePercent6 = rootView.findViewById(R.id.tv_motive_percent6);
        tvMotiveName7 = rootView.findViewById(R.id.tv_motive_name7);
        pbMotive7 = rootView.findViewById(R.id.pb_motive7);
        tvMotivePercent7 = rootView.findViewById(R.id.tv_motive_percent7);
        tvMotiveName8 = rootView.findViewById(R.id.tv_motive_name8);
        pbMotive8 = rootView.findViewById(R.id.pb_motive8);
        tvMotivePercent8 = rootView.findViewById(R.id.tv_motive_percent8);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root on every call; no new view is made.
        return rootView;
    }

    @NonNull
    public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets it supply layout params without
        // adding the view; addView below then attaches it only when asked.
        View root = inflater.inflate(R.layout.item_talent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalentBinding bind(@NonNull View rootView) {
        // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
        return new ItemTalentBinding((LinearLayout) rootView);
    }
}
