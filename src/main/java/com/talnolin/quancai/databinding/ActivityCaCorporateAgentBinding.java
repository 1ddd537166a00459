/*
 * Gives typed access to the views of the activity_ca_corporate_agent layout, so callers do not
 * have to look them up by id. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up 42 child views by resource id, casts each one to its field's
 * class and hands them with the root to the private constructor. bind stops at the first id it
 * cannot find and throws a NullPointerException naming that id, so a binding it returns has every
 * field filled. The object never changes after construction, and getRoot returns the
 * RelativeLayout at the top of the tree.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every field is final and set only
 * by the private constructor, so instances can come only from bind or from the inflate overloads
 * that call it.
 */
public final class ActivityCaCorporateAgentBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and exposed through getRoot. bind casts it to
     * RelativeLayout only when it builds the object, after all child lookups have passed, so a
     * root of another class throws ClassCastException rather than the missing-view message.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Its id is looked up first. If that id is absent, the error message names btn_next and no
     * other lookup runs.
     */
    @NonNull
    public final Button btnNext;
    /**
     * The three dot images are cast to ImageView. A view under one of their ids whose class is not
     * an ImageView makes bind throw ClassCastException, which leaves bind directly without going
     * through the missing-view message.
     */
    @NonNull
    public final ImageView ivDot1;
    @NonNull
    public final ImageView ivDot2;
    @NonNull
    public final ImageView ivDot3;
    /**
     * The six line fields are typed as plain View, so bind accepts any view class under these ids
     * and performs no cast. Each field name drops the underscore from its id: line11 comes from
     * line1_1 and line32 from line3_2.
     */
    @NonNull
    public final View line11;
    @NonNull
    public final View line12;
    @NonNull
    public final View line21;
    @NonNull
    public final View line22;
    @NonNull
    public final View line31;
    @NonNull
    public final View line32;
    /**
     * The five LinearLayout fields are cast in bind. If the layout changes one of these views to
     * another class, even another ViewGroup that is not a LinearLayout, bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llAgentView;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCaAuthView;
    @NonNull
    public final LinearLayout llCurrentView;
    @NonNull
    public final LinearLayout llProgress;
    /**
     * The seven RelativeLayout fields are each cast in bind. rl_name is looked up before rl_name2,
     * and rl_number before rl_number2, in the same order as the declarations here.
     */
    @NonNull
    public final RelativeLayout rlCaDesc;
    @NonNull
    public final RelativeLayout rlCaProgressView;
    @NonNull
    public final RelativeLayout rlCaResult;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlName2;
    @NonNull
    public final RelativeLayout rlNumber;
    @NonNull
    public final RelativeLayout rlNumber2;
    /**
     * Twenty TextView fields follow. They are looked up in declaration order, and that order
     * follows the ids alphabetically, so tv_name2_title comes before tv_name_title. A Button under
     * one of these ids passes the cast, because Button extends TextView.
     */
    @NonNull
    public final TextView tvAgentTitle;
    @NonNull
    public final TextView tvCaDesc;
    @NonNull
    public final TextView tvCaDescTitle;
    @NonNull
    public final TextView tvCaResult;
    @NonNull
    public final TextView tvCaResultTitle;
    @NonNull
    public final TextView tvCause;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName2Title;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumber2;
    @NonNull
    public final TextView tvNumber2Title;
    @NonNull
    public final TextView tvNumberTitle;
    @NonNull
    public final TextView tvTempTitle;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;
    /**
     * This id is the last one bind checks, so reaching its lookup means every one of the 41
     * earlier views was found.
     */
    @NonNull
    public final TextView tvTips;

    /**
     * Only stores the references and checks nothing; it relies on bind having rejected every null
     * view. There are 43 parameters and many share a type, so a swapped argument in bind would
     * still compile and put a view into the wrong field. The argument list in bind must keep
     * exactly this order.
     */
    private ActivityCaCorporateAgentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull View line11, @NonNull View line12, @NonNull View line21, @NonNull View line22, @NonNull View line31, @NonNull View line32, @NonNull LinearLayout llAgentView, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCaAuthView, @NonNull LinearLayout llCurrentView, @NonNull LinearLayout llProgress, @NonNull RelativeLayout rlCaDesc, @NonNull RelativeLayout rlCaProgressView, @NonNull RelativeLayout rlCaResult, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlName2, @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlNumber2, @NonNull TextView tvAgentTitle, @NonNull TextView tvCaDesc, @NonNull TextView tvCaDescTitle, @NonNull TextView tvCaResult, @NonNull TextView tvCaResultTitle, @NonNull TextView tvCause, @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvName2Title, @NonNull TextView tvNameTitle, @NonNull TextView tvNumber, @NonNull TextView tvNumber2, @NonNull TextView tvNumber2Title, @NonNull TextView tvNumberTitle, @NonNull TextView tvTempTitle, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivDot1 = ivDot1;
        this.ivDot2 = ivDot2;
        this.ivDot3 = ivDot3;
        this.line11 = line11;
        this.line12 = line12;
        this.line21 = line21;
        this.line22 = line22;
        this.line31 = line31;
        this.line32 = line32;
        this.llAgentView = llAgentView;
        this.llBottom = llBottom;
        this.llCaAuthView = llCaAuthView;
        this.llCurrentView = llCurrentView;
        this.llProgress = llProgress;
        this.rlCaDesc = rlCaDesc;
        this.rlCaProgressView = rlCaProgressView;
        this.rlCaResult = rlCaResult;
        this.rlName = rlName;
        this.rlName2 = rlName2;
        this.rlNumber = rlNumber;
        this.rlNumber2 = rlNumber2;
        this.tvAgentTitle = tvAgentTitle;
        this.tvCaDesc = tvCaDesc;
        this.tvCaDescTitle = tvCaDescTitle;
        this.tvCaResult = tvCaResult;
        this.tvCaResultTitle = tvCaResultTitle;
        this.tvCause = tvCause;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvName2Title = tvName2Title;
        this.tvNameTitle = tvNameTitle;
        this.tvNumber = tvNumber;
        this.tvNumber2 = tvNumber2;
        this.tvNumber2Title = tvNumber2Title;
        this.tvNumberTitle = tvNumberTitle;
        this.tvTempTitle = tvTempTitle;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvTips = tvTips;
    }

    /**
     * Returns the same RelativeLayout object on every call. It narrows the View return type that
     * ViewBinding declares, so callers get the layout class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attach. With no parent there is nothing to build layout
     * params for the root, and the caller must add getRoot to a container or window itself.
     */
    @NonNull
    public static ActivityCaCorporateAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it only to build layout params for the root.
     * Attachment is done separately and only if attachToParent is true. Calling this with
     * attachToParent true and a null parent throws NullPointerException at addView, after
     * inflation has already run.
     */
    @NonNull
    public static ActivityCaCorporateAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent, and
        // bind needs that root as its argument.
        View root = inflater.inflate(R.layout.activity_ca_corporate_agent, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If a required view is then missing, the
            // exception is thrown after the new tree is already inside the parent.
            parent.addView(root);
        }
        // bind gets the same tree whether or not it was attached, so the lookups and the error
        // path behave the same in both cases.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, not only one made by the inflate overloads here.
     * The root passed in must be a RelativeLayout and must contain every one of the 42 ids.
     * Lookups run one at a time, each nested inside the success check of the one before.
     */
    @NonNull
    public static ActivityCaCorporateAgentBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress. When a lookup returns null,
        // control falls out of every nested if to the error path, and id still names the view that
        // failed.
        int id = R.id.btn_next;
        // findChildViewById returns null when it finds no view with the id. The cast is harmless
        // in that case because casting null is allowed in Java. A found view of the wrong class
        // throws ClassCastException here.
        Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = R.id.iv_dot1;
            ImageView ivDot1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDot1 != null) {
                // Example: if btn_next and iv_dot1 are found but iv_dot2 is not, id stays
                // R.id.iv_dot2. The remaining 39 lookups are skipped, and the thrown message ends
                // with the resource name of iv_dot2.
                id = R.id.iv_dot2;
                ImageView ivDot2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivDot2 != null) {
                    id = R.id.iv_dot3;
                    ImageView ivDot3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivDot3 != null) {
                        id = R.id.line1_1;
                        // There is no cast here because the field type is View. Any class of view
                        // under line1_1 is accepted, and only a missing id stops bind.
                        View line11 = ViewBindings.findChildViewById(rootView, id);
                        if (line11 != null) {
                            id = R.id.line1_2;
                            View line12 = ViewBindings.findChildViewById(rootView, id);
                            if (line12 != null) {
                                id = R.id.line2_1;
                                View line21 = ViewBindings.findChildViewById(rootView, id);
                                if (line21 != null) {
                                    id = R.id.line2_2;
                                    View line22 = ViewBindings.findChildViewById(rootView, id);
                                    if (line22 != null) {
                                        id = R.id.line3_1;
                                        View line31 = ViewBindings.findChildViewById(rootView, id);
                                        if (line31 != null) {
                                            id = R.id.line3_2;
                                            View line32 = ViewBindings.findChildViewById(rootView, id);
                                            if (line32 != null) {
                                                id = R.id.ll_agent_view;
                                                // From here the LinearLayout lookups begin. Each
                                                // cast fails fast with ClassCastException if the
                                                // layout uses a different class under that id.
                                                LinearLayout llAgentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llAgentView != null) {
                                                    id = R.id.ll_bottom;
                                                    LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llBottom != null) {
                                                        id = R.id.ll_ca_auth_view;
                                                        LinearLayout llCaAuthView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llCaAuthView != null) {
                                                            id = R.id.ll_current_view;
                                                            LinearLayout llCurrentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llCurrentView != null) {
                                                                id = R.id.ll_progress;
                                                                LinearLayout llProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llProgress != null) {
                                                                    id = R.id.rl_ca_desc;
                                                                    // This is the first of seven RelativeLayout lookups,
                                                                    // covering the ids rl_ca_desc through rl_number2 in
                                                                    // declaration order.
                                                                    RelativeLayout rlCaDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rlCaDesc != null) {
                                                                        id = R.id.rl_ca_progress_view;
                                                                        RelativeLayout rlCaProgressView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (rlCaProgressView != null) {
                                                                            id = R.id.rl_ca_result;
                                                                            RelativeLayout rlCaResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (rlCaResult != null) {
                                                                                id = R.id.rl_name;
                                                                                RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (rlName != null) {
                                                                                    id = R.id.rl_name2;
                                                                                    RelativeLayout rlName2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rlName2 != null) {
                                                                                        id = R.id.rl_number;
                                                                                        RelativeLayout rlNumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rlNumber != null) {
                                                                                            id = R.id.rl_number2;
                                                                                            RelativeLayout rlNumber2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (rlNumber2 != null) {
                                                                                                id = R.id.tv_agent_title;
                                                                                                // The TextView lookups run last and make up 20 of
                                                                                                // the 42 checks, so a missing text view is reported
                                                                                                // only when every container and image before it
                                                                                                // exists.
                                                                                                TextView tvAgentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvAgentTitle != null) {
                                                                                                    id = R.id.tv_ca_desc;
                                                                                                    TextView tvCaDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvCaDesc != null) {
                                                                                                        id = R.id.tv_ca_desc_title;
                                                                                                        TextView tvCaDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvCaDescTitle != null) {
                                                                                                            id = R.id.tv_ca_result;
                                                                                                            TextView tvCaResult = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvCaResult != null) {
                                                                                                                id = R.id.tv_ca_result_title;
                                                                                                                TextView tvCaResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvCaResultTitle != null) {
                                                                                                                    id = R.id.tv_cause;
                                                                                                                    TextView tvCause = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCause != null) {
                                                                                                                        id = R.id.tv_left;
                                                                                                                        TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvLeft != null) {
                                                                                                                            id = R.id.tv_name;
                                                                                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvName != null) {
                                                                                                                                id = R.id.tv_name2;
                                                                                                                                TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvName2 != null) {
                                                                                                                                    id = R.id.tv_name2_title;
                                                                                                                                    TextView tvName2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvName2Title != null) {
                                                                                                                                        id = R.id.tv_name_title;
                                                                                                                                        TextView tvNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvNameTitle != null) {
                                                                                                                                            id = R.id.tv_number;
                                                                                                                                            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvNumber != null) {
                                                                                                                                                id = R.id.tv_number2;
                                                                                                                                                TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvNumber2 != null) {
                                                                                                                                                    id = R.id.tv_number2_title;
                                                                                                                                                    TextView tvNumber2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvNumber2Title != null) {
                                                                                                                                                        id = R.id.tv_number_title;
                                                                                                                                                        TextView tvNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvNumberTitle != null) {
                                                                                                                                                            id = R.id.tv_temp_title;
                                                                                                                                                            TextView tvTempTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvTempTitle != null) {
                                                                                                                                                                id = R.id.tv_text1;
                                                                                                                                                                TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvText1 != null) {
                                                                                                                                                                    id = R.id.tv_text2;
                                                                                                                                                                    TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvText2 != null) {
                                                                                                                                                                        id = R.id.tv_text3;
                                                                                                                                                                        TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvText3 != null) {
                                                                                                                                                                            id = R.id.tv_tips;
                                                                                                                                                                            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            // Only this innermost branch builds an object. Every
                                                                                                                                                                            // other path reaches the throw below with id set to
                                                                                                                                                                            // the first missing view.
                                                                                                                                                                            if (tvTips != null) {
                                                                                                                                                                                // The root is cast to RelativeLayout only here,
                                                                                                                                                                                // after all 42 child lookups. Arguments follow the
                                                                                                                                                                                // constructor's parameter order exactly, with the
                                                                                                                                                                                // root first.
                                                                                                                                                                                return new ActivityCaCorporateAgentBinding((RelativeLayout) rootView, btnNext, ivDot1, ivDot2, ivDot3, line11, line12, line21, line22, line31, line32, llAgentView, llBottom, llCaAuthView, llCurrentView, llProgress, rlCaDesc, rlCaProgressView, rlCaResult, rlName, rlName2, rlNumber, rlNumber2, tvAgentTitle, tvCaDesc, tvCaDescTitle, tvCaResult, tvCaResultTitle, tvCause, tvLeft, tvName, tvName2, tvName2Title, tvNameTitle, tvNumber, tvNumber2, tvNumber2Title, tvNumberTitle, tvTempTitle, tvText1, tvText2, tvText3, tvTips);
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
        // getResourceName turns the numeric id back into its full package:type/entry name, so the
        // message shows a readable id ending in, for example, id/tv_tips rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, so a caller never receives a partly
        // filled binding. concat joins the fixed prefix with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
