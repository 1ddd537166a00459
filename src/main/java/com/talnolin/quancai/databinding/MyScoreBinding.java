/*
 * Holds typed references to the views of the activity_myscore layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from that layout and hands its
 * root to bind. bind looks up thirty required descendants by id and passes them, with the root, to
 * the private constructor. Callers that already have an inflated tree can call bind directly.
 * Every public field is final and set once at construction, so a binding mirrors the tree it was
 * built from and must be rebuilt if that tree is replaced; getRoot returns the top-level
 * RelativeLayout.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.RecordViewPager;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot;
 * instances come only from bind, because the constructor is private.
 */
public final class MyScoreBinding implements android.viewbinding.ViewBinding {
    /**
     * Top of the tree, kept private and exposed through getRoot; bind stores the same object in
     * rootLayout as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivMyscoreTopTitle;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final LinearLayout llPerson;

    @NonNull
    public final LinearLayout llScoreCount;

    @NonNull
    public final LinearLayout llTab1;

    @NonNull
    public final LinearLayout llTab2;

    @NonNull
    public final LinearLayout llTab3;

    @NonNull
    public final LinearLayout llTabSelect;

    @NonNull
    public final LinearLayout llTabSelect2;

    /**
     * Not looked up by id: bind fills it by casting the root view itself, so this field and
     * getRoot return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed as the project's RecordViewPager, so the view under myscore_vp must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RecordViewPager myscoreVp;

    @NonNull
    public final TextView tabSubTitle;

    @NonNull
    public final TextView tabSubTitleNum;

    @NonNull
    public final TextView tabTitleNum;

    @NonNull
    public final TextView tvInvitation;

    @NonNull
    public final TextView tvNewAdd;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNextScore;

    @NonNull
    public final TextView tvNextScoreNum;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvPersonNum;

    @NonNull
    public final TextView tvPersonScore;

    @NonNull
    public final TextView tvScoreCount;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTabSubTitle1;

    @NonNull
    public final TextView tvTabSubTitle2;

    @NonNull
    public final TextView tvTabSubTitle3;

    @NonNull
    public final TextView tvTabTitle1;

    @NonNull
    public final TextView tvTabTitle2;

    @NonNull
    public final TextView tvTabTitle3;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
     * stored. The argument order must match bind's return statement exactly: most parameters share
     * a type, so a swap would still compile but bind the wrong view.
     */
    private MyScoreBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
                           @NonNull ImageView ivMyscoreTopTitle, @NonNull LinearLayout llNext,
                           @NonNull LinearLayout llPerson, @NonNull LinearLayout llScoreCount,
                           @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
                           @NonNull LinearLayout llTab3, @NonNull LinearLayout llTabSelect,
                           @NonNull LinearLayout llTabSelect2, @NonNull RelativeLayout rootLayout,
                           @NonNull RecordViewPager myscoreVp, @NonNull TextView tabSubTitle,
                           @NonNull TextView tabSubTitleNum, @NonNull TextView tabTitleNum,
                           @NonNull TextView tvInvitation, @NonNull TextView tvNewAdd,
                           @NonNull TextView tvNext, @NonNull TextView tvNextScore,
                           @NonNull TextView tvNextScoreNum, @NonNull TextView tvPerson,
                           @NonNull TextView tvPersonNum, @NonNull TextView tvPersonScore,
                           @NonNull TextView tvScoreCount, @NonNull TextView tvSubTitle,
                           @NonNull TextView tvTabSubTitle1, @NonNull TextView tvTabSubTitle2,
                           @NonNull TextView tvTabSubTitle3, @NonNull TextView tvTabTitle1,
                           @NonNull TextView tvTabTitle2, @NonNull TextView tvTabTitle3) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivMyscoreTopTitle = ivMyscoreTopTitle;
        this.llNext = llNext;
        this.llPerson = llPerson;
        this.llScoreCount = llScoreCount;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.llTabSelect = llTabSelect;
        this.llTabSelect2 = llTabSelect2;
        this.rootLayout = rootLayout;
        this.myscoreVp = myscoreVp;
        this.tabSubTitle = tabSubTitle;
        this.tabSubTitleNum = tabSubTitleNum;
        this.tabTitleNum = tabTitleNum;
        this.tvInvitation = tvInvitation;
        this.tvNewAdd = tvNewAdd;
        this.tvNext = tvNext;
        this.tvNextScore = tvNextScore;
        this.tvNextScoreNum = tvNextScoreNum;
        this.tvPerson = tvPerson;
        this.tvPersonNum = tvPersonNum;
        this.tvPersonScore = tvPersonScore;
        this.tvScoreCount = tvScoreCount;
        this.tvSubTitle = tvSubTitle;
        this.tvTabSubTitle1 = tvTabSubTitle1;
        this.tvTabSubTitle2 = tvTabSubTitle2;
        this.tvTabSubTitle3 = tvTabSubTitle3;
        this.tvTabTitle1 = tvTabTitle1;
        this.tvTabTitle2 = tvTabTitle2;
        this.tvTabTitle3 = tvTabTitle3;
    }

    /**
     * Returns the same view that was passed to bind, typed as RelativeLayout; for a binding from
     * inflate it is the inflated layout root, whether or not it was attached to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
     * against any container; the caller must place getRoot in a view tree itself, for example
     * through setContentView.
     */
    @NonNull
    public static MyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyScoreBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root rather than the parent;
        // passing parent still lets the root's layout_ attributes become parent-specific
        // LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_myscore, parent, false);
        // attachToParent true requires a non-null parent; the one-argument overload passes false,
        // so parent is never touched there.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup runs after attaching, so if an id is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Works on any inflated tree, not only one from inflate. The root must be a RelativeLayout and
     * must contain all thirty ids, or bind throws instead of returning a partly filled binding.
     */
    @NonNull
    public static MyScoreBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labeled block is the single exit for every failure: a break skips the return and
        // falls to the throw with id still holding the id just searched. For example, if ll_person
        // is absent, id is R.id.ll_person when the block ends.
        missingId:
        {
            id = R.id.cardview;
            // findChildViewById searches the views under rootView and returns null when nothing
            // matches, rather than throwing; each null check below relies on that.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_myscore_top_title;
            ImageView ivMyscoreTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivMyscoreTopTitle == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.ll_person;
            LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
            if (llPerson == null) {
                break missingId;
            }

            id = R.id.ll_score_count;
            LinearLayout llScoreCount = ViewBindings.findChildViewById(rootView, id);
            if (llScoreCount == null) {
                break missingId;
            }

            id = R.id.ll_tab_1;
            LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
            if (llTab1 == null) {
                break missingId;
            }

            id = R.id.ll_tab_2;
            LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
            if (llTab2 == null) {
                break missingId;
            }

            id = R.id.ll_tab_3;
            LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
            if (llTab3 == null) {
                break missingId;
            }

            id = R.id.ll_tab_select;
            LinearLayout llTabSelect = ViewBindings.findChildViewById(rootView, id);
            if (llTabSelect == null) {
                break missingId;
            }

            id = R.id.ll_tab_select_2;
            LinearLayout llTabSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (llTabSelect2 == null) {
                break missingId;
            }

            // The root itself fills rootLayout; if rootView is not a RelativeLayout, this cast
            // throws ClassCastException here, before the remaining lookups, rather than the
            // missing-view exception.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.myscore_vp;
            RecordViewPager myscoreVp = ViewBindings.findChildViewById(rootView, id);
            if (myscoreVp == null) {
                break missingId;
            }

            id = R.id.tab_sub_title;
            TextView tabSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabSubTitle == null) {
                break missingId;
            }

            // Ids such as tab_sub_title_Num keep their mixed case; the R field name must match the
            // layout id character for character.
            id = R.id.tab_sub_title_Num;
            TextView tabSubTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (tabSubTitleNum == null) {
                break missingId;
            }

            id = R.id.tab_title_Num;
            TextView tabTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (tabTitleNum == null) {
                break missingId;
            }

            id = R.id.tv_invitation;
            TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitation == null) {
                break missingId;
            }

            id = R.id.tv_new_add;
            TextView tvNewAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvNewAdd == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_next_score;
            TextView tvNextScore = ViewBindings.findChildViewById(rootView, id);
            if (tvNextScore == null) {
                break missingId;
            }

            id = R.id.tv_next_score_Num;
            TextView tvNextScoreNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNextScoreNum == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_person_Num;
            TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNum == null) {
                break missingId;
            }

            id = R.id.tv_person_score;
            TextView tvPersonScore = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonScore == null) {
                break missingId;
            }

            id = R.id.tv_score_count;
            TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreCount == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_tab_sub_title_1;
            TextView tvTabSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabSubTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_tab_sub_title_2;
            TextView tvTabSubTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabSubTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_tab_sub_title_3;
            TextView tvTabSubTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabSubTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_1;
            TextView tvTabTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_2;
            TextView tvTabTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_3;
            TextView tvTabTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle3 == null) {
                break missingId;
            }

            // rootView is cast again only for the constructor's first parameter; the same object
            // also goes in as rootLayout.
            return new MyScoreBinding((RelativeLayout) rootView, cardView, ivMyscoreTopTitle,
                    llNext, llPerson, llScoreCount, llTab1, llTab2, llTab3, llTabSelect,
                    llTabSelect2, rootLayout, myscoreVp, tabSubTitle, tabSubTitleNum, tabTitleNum,
                    tvInvitation, tvNewAdd, tvNext, tvNextScore, tvNextScoreNum, tvPerson,
                    tvPersonNum, tvPersonScore, tvScoreCount, tvSubTitle, tvTabSubTitle1,
                    tvTabSubTitle2, tvTabSubTitle3, tvTabTitle1, tvTabTitle2, tvTabTitle3);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form so the message names the view, for example ending in
        // id/tv_person_Num.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException with the resource name, so a layout and binding that are
        // out of step fail at bind time instead of at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
