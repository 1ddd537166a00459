/*
 * Gives typed access to 24 required child views of the activity_contract_template layout, among
 * them a support-library RecyclerView and a SmartRefreshLayout. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind looks up each id in declaration order,
 * casts it and hands everything to the private constructor. bind throws a NullPointerException
 * naming the first id it cannot find, so a returned instance never has a null field. getRoot
 * returns the RelativeLayout at the top.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances never change once built and can be made only through bind, which both inflate
 * overloads call.
 */
public final class ActivityContractTemplateBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts it to RelativeLayout only after all 24 child lookups
     * succeed.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnQuery;
    @NonNull
    public final CheckBox cbSelectAll;
    /**
     * Filled from the id iv_empy, so the field name and the resource id differ. The id has to be
     * searched for as iv_empy when editing the layout.
     */
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RelativeLayout rlCreateTemplate;
    @NonNull
    public final RelativeLayout rlQuery;
    @NonNull
    public final RelativeLayout rlTabText1;
    @NonNull
    public final RelativeLayout rlTabText2;
    @NonNull
    public final RelativeLayout rlTabText3;
    @NonNull
    public final RelativeLayout rlTabText4;
    /**
     * Cast to the support-library RecyclerView. If the view under rv_list is of another class,
     * bind throws ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final RecyclerView rvList;
    /**
     * Cast to SmartRefreshLayout, so the view under srl_view must be that class or a subclass of
     * it.
     */
    @NonNull
    public final SmartRefreshLayout srlView;
    @NonNull
    public final TextView tvContractName;
    @NonNull
    public final TextView tvTabText1;
    /**
     * The four Number fields come from ids ending in _nubmer, such as tv_tab_text1_nubmer. Each
     * one is looked up right after the tab text view with the same index.
     */
    @NonNull
    public final TextView tvTabText1Number;
    @NonNull
    public final TextView tvTabText2;
    @NonNull
    public final TextView tvTabText2Number;
    @NonNull
    public final TextView tvTabText3;
    @NonNull
    public final TextView tvTabText3Number;
    @NonNull
    public final TextView tvTabText4;
    @NonNull
    public final TextView tvTabText4Number;
    @NonNull
    public final TextView tvTipsText;

    /**
     * Stores its 25 arguments without checks. Most of them share a type, so the argument order in
     * bind must match this list, or views would land in the wrong fields without any error.
     */
    private ActivityContractTemplateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext, @NonNull Button btnQuery, @NonNull CheckBox cbSelectAll, @NonNull ImageView ivEmpty, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTab, @NonNull RelativeLayout rlCreateTemplate, @NonNull RelativeLayout rlQuery, @NonNull RelativeLayout rlTabText1, @NonNull RelativeLayout rlTabText2, @NonNull RelativeLayout rlTabText3, @NonNull RelativeLayout rlTabText4, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView, @NonNull TextView tvContractName, @NonNull TextView tvTabText1, @NonNull TextView tvTabText1Number, @NonNull TextView tvTabText2, @NonNull TextView tvTabText2Number, @NonNull TextView tvTabText3, @NonNull TextView tvTabText3Number, @NonNull TextView tvTabText4, @NonNull TextView tvTabText4Number, @NonNull TextView tvTipsText) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnQuery = btnQuery;
        this.cbSelectAll = cbSelectAll;
        this.ivEmpty = ivEmpty;
        this.llBottom = llBottom;
        this.llTab = llTab;
        this.rlCreateTemplate = rlCreateTemplate;
        this.rlQuery = rlQuery;
        this.rlTabText1 = rlTabText1;
        this.rlTabText2 = rlTabText2;
        this.rlTabText3 = rlTabText3;
        this.rlTabText4 = rlTabText4;
        this.rvList = rvList;
        this.srlView = srlView;
        this.tvContractName = tvContractName;
        this.tvTabText1 = tvTabText1;
        this.tvTabText1Number = tvTabText1Number;
        this.tvTabText2 = tvTabText2;
        this.tvTabText2Number = tvTabText2Number;
        this.tvTabText3 = tvTabText3;
        this.tvTabText3Number = tvTabText3Number;
        this.tvTabText4 = tvTabText4;
        this.tvTabText4Number = tvTabText4Number;
        this.tvTipsText = tvTipsText;
    }

    /**
     * Returns the same RelativeLayout every call, typed as the layout class instead of the View
     * that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot into a
     * container or window itself.
     */
    @NonNull
    public static ActivityContractTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it only supplies layout params during inflation. Attachment happens
     * afterwards and only when attachToParent is true. A null parent with attachToParent true
     * throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityContractTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false, so inflate returns the layout root that bind needs
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_contract_template, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so a missing view is reported after the tree
            // is already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree whose root is a RelativeLayout and which contains all 24 ids. Each
     * lookup is nested in the success branch of the one before it.
     */
    @NonNull
    public static ActivityContractTemplateBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so that when a lookup returns null the error path
        // below can report the failing id.
        int id = R.id.btn_next;
        Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = R.id.btn_query;
            Button btnQuery = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnQuery != null) {
                id = R.id.cb_select_all;
                CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbSelectAll != null) {
                    // Example: if btn_next, btn_query and cb_select_all are found but iv_empy is
                    // not, id stays R.id.iv_empy. The remaining 20 lookups are skipped, and the
                    // message ends with the name of iv_empy.
                    id = R.id.iv_empy;
                    ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivEmpty != null) {
                        id = R.id.ll_bottom;
                        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llBottom != null) {
                            id = R.id.ll_tab;
                            LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llTab != null) {
                                id = R.id.rl_create_template;
                                RelativeLayout rlCreateTemplate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlCreateTemplate != null) {
                                    id = R.id.rl_query;
                                    RelativeLayout rlQuery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (rlQuery != null) {
                                        id = R.id.rl_tab_text1;
                                        RelativeLayout rlTabText1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rlTabText1 != null) {
                                            id = R.id.rl_tab_text2;
                                            RelativeLayout rlTabText2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rlTabText2 != null) {
                                                id = R.id.rl_tab_text3;
                                                RelativeLayout rlTabText3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rlTabText3 != null) {
                                                    id = R.id.rl_tab_text4;
                                                    RelativeLayout rlTabText4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (rlTabText4 != null) {
                                                        id = R.id.rv_list;
                                                        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                        if (rvList != null) {
                                                            id = R.id.srl_view;
                                                            // A view of the wrong class under srl_view throws
                                                            // ClassCastException here, which leaves bind
                                                            // directly.
                                                            SmartRefreshLayout srlView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (srlView != null) {
                                                                id = R.id.tv_contract_name;
                                                                TextView tvContractName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvContractName != null) {
                                                                    id = R.id.tv_tab_text1;
                                                                    TextView tvTabText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTabText1 != null) {
                                                                        id = R.id.tv_tab_text1_nubmer;
                                                                        TextView tvTabText1Number = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTabText1Number != null) {
                                                                            id = R.id.tv_tab_text2;
                                                                            TextView tvTabText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTabText2 != null) {
                                                                                id = R.id.tv_tab_text2_nubmer;
                                                                                TextView tvTabText2Number = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTabText2Number != null) {
                                                                                    id = R.id.tv_tab_text3;
                                                                                    TextView tvTabText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTabText3 != null) {
                                                                                        id = R.id.tv_tab_text3_nubmer;
                                                                                        TextView tvTabText3Number = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTabText3Number != null) {
                                                                                            id = R.id.tv_tab_text4;
                                                                                            TextView tvTabText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTabText4 != null) {
                                                                                                id = R.id.tv_tab_text4_nubmer;
                                                                                                TextView tvTabText4Number = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTabText4Number != null) {
                                                                                                    id = R.id.tv_tips_text;
                                                                                                    TextView tvTipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTipsText != null) {
                                                                                                        // Reached only when all 24 lookups succeed.
                                                                                                        // Arguments follow the constructor's parameter
                                                                                                        // order, with the root cast first.
                                                                                                        return new ActivityContractTemplateBinding((RelativeLayout) rootView, btnNext, btnQuery, cbSelectAll, ivEmpty, llBottom, llTab, rlCreateTemplate, rlQuery, rlTabText1, rlTabText2, rlTabText3, rlTabText4, rvList, srlView, tvContractName, tvTabText1, tvTabText1Number, tvTabText2, tvTabText2Number, tvTabText3, tvTabText3Number, tvTabText4, tvTabText4Number, tvTipsText);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name. For example, when only tv_tips_text is
        // missing, the name ends in id/tv_tips_text.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, so no caller gets a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
