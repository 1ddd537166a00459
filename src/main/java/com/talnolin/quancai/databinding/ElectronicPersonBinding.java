/*
 * Binds the activity_electronic_person layout, rooted at a LinearLayout, to forty-one typed child
 * references: eleven ImageViews, ten RelativeLayouts, one SmartRefreshLayout and nineteen
 * TextViews. inflate builds the tree and passes its root to bind, which searches beneath that root
 * for each id in one fixed sequence; each step runs only after every earlier one succeeded. The
 * private constructor is called only from bind and merely stores the references, so an instance
 * exists only when all forty-one views were found and cast. A failed lookup ends in a
 * NullPointerException naming its id, and a view of the wrong class ends in a ClassCastException.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ElectronicPersonBinding implements ViewBinding {
    /**
     * Eleven ImageView fields start here and end at ivToAuditByMeAllow; bind fills each one by
     * casting the view found under the matching iv_ id, so every one of those elements must be an
     * ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView ivCompletedContractAllow;
    @NonNull
    public final ImageView ivInformation;
    @NonNull
    public final ImageView ivInformationAllow;
    /**
     * ivNote0, ivNote1 and ivNote2 come from three separate ids, iv_note_0 to iv_note_2, searched
     * in that order; if iv_note_1 is absent, bind stops there and never checks iv_note_2.
     */
    @NonNull
    public final ImageView ivNote0;
    @NonNull
    public final ImageView ivNote1;
    @NonNull
    public final ImageView ivNote2;
    /**
     * ivNoteInformation0 and tvNoteInformation0 come from two different ids; bind checks
     * iv_note_information_0 seventh and tv_note_information_0 thirty-first, so the image id is
     * verified first.
     */
    @NonNull
    public final ImageView ivNoteInformation0;
    /**
     * Resolved from iv_note_to_audit, the eighth search in bind; a layout lacking it is reported
     * under this id even when later ids such as tv_note_to_audit are also missing.
     */
    @NonNull
    public final ImageView ivNoteToAudit;
    @NonNull
    public final ImageView ivSign0Allow;
    @NonNull
    public final ImageView ivSignedByMeAllow;
    @NonNull
    public final ImageView ivToAuditByMeAllow;
    /**
     * Ten RelativeLayout fields start with rl0 and run to rlToAuditByMe; bind searches for them as
     * one block, right after the eleven ImageViews.
     */
    @NonNull
    public final RelativeLayout rl0;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;
    /**
     * rl_completed_contract, tv_completed_contract and iv_completed_contract_allow are three
     * independent ids; bind checks iv_completed_contract_allow first of all, rl_completed_contract
     * fifteenth and tv_completed_contract twenty-sixth.
     */
    @NonNull
    public final RelativeLayout rlCompletedContract;
    @NonNull
    public final RelativeLayout rlInformation0;
    /**
     * Resolved from rl_personal_information, the seventeenth search; being final, the field keeps
     * referring to the view bind found, and holding this binding keeps that view reachable.
     */
    @NonNull
    public final RelativeLayout rlPersonalInformation;
    @NonNull
    public final RelativeLayout rlSign;
    @NonNull
    public final RelativeLayout rlSignedByMe;
    /**
     * rlToAudit and rlToAuditByMe are distinct lookups, rl_to_audit then rl_to_audit_by_me, and
     * bind requires each of them to exist.
     */
    @NonNull
    public final RelativeLayout rlToAudit;
    @NonNull
    public final RelativeLayout rlToAuditByMe;
    /**
     * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library; replacing the srl_view
     * element in the layout with another container class makes bind fail on its cast.
     */
    @NonNull
    public final SmartRefreshLayout srlView;
    /**
     * Nineteen TextView fields follow, from tv0 through viewLineToAudit; they make up the last
     * nineteen searches in bind, so a layout missing any of them still passes the first twenty-two
     * checks before failing.
     */
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvCompletedContract;
    @NonNull
    public final TextView tvInformation0;
    @NonNull
    public final TextView tvNote0;
    @NonNull
    public final TextView tvNote1;
    @NonNull
    public final TextView tvNote2;
    @NonNull
    public final TextView tvNoteInformation0;
    @NonNull
    public final TextView tvNoteToAudit;
    @NonNull
    public final TextView tvSign0;
    @NonNull
    public final TextView tvSignedByMe;
    /**
     * tvToAuditByMe and tvToAuditTitle are the thirty-fifth and thirty-sixth searches; both must
     * be found before any of the five view_ ids is looked up.
     */
    @NonNull
    public final TextView tvToAuditByMe;
    @NonNull
    public final TextView tvToAuditTitle;
    /**
     * view0, view1, view2, viewInformation0 and viewLineToAudit are declared as TextView despite
     * their prefix, so bind casts those elements to TextView, and a plain View at any of these ids
     * would fail with ClassCastException.
     */
    @NonNull
    public final TextView view0;
    @NonNull
    public final TextView view1;
    @NonNull
    public final TextView view2;
    @NonNull
    public final TextView viewInformation0;
    @NonNull
    public final TextView viewLineToAudit;
    /**
     * The same object bind received, narrowed to LinearLayout; it is private and reached only
     * through getRoot, while every child above is a public field.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Only bind calls this private constructor, and it stores each argument without checking it,
     * so the non-null fields rest on bind's checks. Many parameters share a type, so swapping two
     * TextView arguments in bind's call would still compile but store views under the wrong
     * fields; the argument order there must match this parameter list.
     */
    private ElectronicPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompletedContractAllow, @NonNull ImageView ivInformation, @NonNull ImageView ivInformationAllow, @NonNull ImageView ivNote0, @NonNull ImageView ivNote1, @NonNull ImageView ivNote2, @NonNull ImageView ivNoteInformation0, @NonNull ImageView ivNoteToAudit, @NonNull ImageView ivSign0Allow, @NonNull ImageView ivSignedByMeAllow, @NonNull ImageView ivToAuditByMeAllow, @NonNull RelativeLayout rl0, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlCompletedContract, @NonNull RelativeLayout rlInformation0, @NonNull RelativeLayout rlPersonalInformation, @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlSignedByMe, @NonNull RelativeLayout rlToAudit, @NonNull RelativeLayout rlToAuditByMe, @NonNull SmartRefreshLayout srlView, @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCompletedContract, @NonNull TextView tvInformation0, @NonNull TextView tvNote0, @NonNull TextView tvNote1, @NonNull TextView tvNote2, @NonNull TextView tvNoteInformation0, @NonNull TextView tvNoteToAudit, @NonNull TextView tvSign0, @NonNull TextView tvSignedByMe, @NonNull TextView tvToAuditByMe, @NonNull TextView tvToAuditTitle, @NonNull TextView view0, @NonNull TextView view1, @NonNull TextView view2, @NonNull TextView viewInformation0, @NonNull TextView viewLineToAudit) {
        this.root = rootView;
        this.ivCompletedContractAllow = ivCompletedContractAllow;
        this.ivInformation = ivInformation;
        this.ivInformationAllow = ivInformationAllow;
        this.ivNote0 = ivNote0;
        this.ivNote1 = ivNote1;
        this.ivNote2 = ivNote2;
        this.ivNoteInformation0 = ivNoteInformation0;
        this.ivNoteToAudit = ivNoteToAudit;
        this.ivSign0Allow = ivSign0Allow;
        this.ivSignedByMeAllow = ivSignedByMeAllow;
        this.ivToAuditByMeAllow = ivToAuditByMeAllow;
        this.rl0 = rl0;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rlCompletedContract = rlCompletedContract;
        this.rlInformation0 = rlInformation0;
        this.rlPersonalInformation = rlPersonalInformation;
        this.rlSign = rlSign;
        this.rlSignedByMe = rlSignedByMe;
        this.rlToAudit = rlToAudit;
        this.rlToAuditByMe = rlToAuditByMe;
        this.srlView = srlView;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCompletedContract = tvCompletedContract;
        this.tvInformation0 = tvInformation0;
        this.tvNote0 = tvNote0;
        this.tvNote1 = tvNote1;
        this.tvNote2 = tvNote2;
        this.tvNoteInformation0 = tvNoteInformation0;
        this.tvNoteToAudit = tvNoteToAudit;
        this.tvSign0 = tvSign0;
        this.tvSignedByMe = tvSignedByMe;
        this.tvToAuditByMe = tvToAuditByMe;
        this.tvToAuditTitle = tvToAuditTitle;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.viewInformation0 = viewInformation0;
        this.viewLineToAudit = viewLineToAudit;
    }

    /**
     * Builds a fresh binding on every call, with nothing cached; calling it twice on the same root
     * gives two objects referring to the same views. Each nested search runs only after all
     * earlier ones returned non-null, and the single throw at the end serves every level.
     */
    @NonNull
    public static ElectronicPersonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.iv_completed_contract_allow;
        // Checked first, so a rootView holding none of the ids, or one that is not a ViewGroup and
        // so yields null from findChildViewById, fails here and reports
        // iv_completed_contract_allow.
        ImageView ivCompletedContractAllow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_completed_contract_allow);
        if (ivCompletedContractAllow != null) {
            // Each step sets id before searching, so id always names the search in progress; if
            // iv_information is missing, control falls through every enclosing if to the throw
            // with id still equal to R.id.iv_information.
            id = R.id.iv_information;
            ImageView ivInformation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_information);
            if (ivInformation != null) {
                id = R.id.iv_information_allow;
                ImageView ivInformationAllow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_information_allow);
                if (ivInformationAllow != null) {
                    id = R.id.iv_note_0;
                    ImageView ivNote0 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_note_0);
                    if (ivNote0 != null) {
                        id = R.id.iv_note_1;
                        ImageView ivNote1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_note_1);
                        if (ivNote1 != null) {
                            id = R.id.iv_note_2;
                            ImageView ivNote2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_note_2);
                            if (ivNote2 != null) {
                                id = R.id.iv_note_information_0;
                                ImageView ivNoteInformation0 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_note_information_0);
                                if (ivNoteInformation0 != null) {
                                    id = R.id.iv_note_to_audit;
                                    ImageView ivNoteToAudit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_note_to_audit);
                                    if (ivNoteToAudit != null) {
                                        id = R.id.iv_sign_0_allow;
                                        // iv_sign_0_allow, iv_signed_by_me_allow and
                                        // iv_to_audit_by_me_allow close the ImageView block; all
                                        // eleven ImageView checks must pass before any
                                        // RelativeLayout is searched.
                                        ImageView ivSign0Allow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_sign_0_allow);
                                        if (ivSign0Allow != null) {
                                            id = R.id.iv_signed_by_me_allow;
                                            ImageView ivSignedByMeAllow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_signed_by_me_allow);
                                            if (ivSignedByMeAllow != null) {
                                                id = R.id.iv_to_audit_by_me_allow;
                                                ImageView ivToAuditByMeAllow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_to_audit_by_me_allow);
                                                if (ivToAuditByMeAllow != null) {
                                                    id = R.id.rl_0;
                                                    // From here the results are cast to RelativeLayout;
                                                    // a view with id rl_0 of another class throws
                                                    // ClassCastException on this line instead of
                                                    // yielding null, so it never reaches the
                                                    // missing-view message.
                                                    RelativeLayout rl0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_0);
                                                    if (rl0 != null) {
                                                        id = R.id.rl_1;
                                                        RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_1);
                                                        if (rl1 != null) {
                                                            id = R.id.rl_2;
                                                            RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_2);
                                                            if (rl2 != null) {
                                                                id = R.id.rl_completed_contract;
                                                                RelativeLayout rlCompletedContract = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_completed_contract);
                                                                if (rlCompletedContract != null) {
                                                                    id = R.id.rl_information_0;
                                                                    RelativeLayout rlInformation0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_information_0);
                                                                    if (rlInformation0 != null) {
                                                                        id = R.id.rl_personal_information;
                                                                        RelativeLayout rlPersonalInformation = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_personal_information);
                                                                        if (rlPersonalInformation != null) {
                                                                            id = R.id.rl_sign;
                                                                            RelativeLayout rlSign = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_sign);
                                                                            if (rlSign != null) {
                                                                                id = R.id.rl_signed_by_me;
                                                                                RelativeLayout rlSignedByMe = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_signed_by_me);
                                                                                if (rlSignedByMe != null) {
                                                                                    id = R.id.rl_to_audit;
                                                                                    RelativeLayout rlToAudit = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_to_audit);
                                                                                    if (rlToAudit != null) {
                                                                                        id = R.id.rl_to_audit_by_me;
                                                                                        RelativeLayout rlToAuditByMe = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_to_audit_by_me);
                                                                                        if (rlToAuditByMe != null) {
                                                                                            id = R.id.srl_view;
                                                                                            // srl_view is the twenty-second search, placed
                                                                                            // between the RelativeLayout block and the TextView
                                                                                            // block; its cast needs the SmartRefreshLayout class
                                                                                            // rather than an Android widget class.
                                                                                            SmartRefreshLayout srlView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_view);
                                                                                            if (srlView != null) {
                                                                                                id = R.id.tv_0;
                                                                                                // tv_0 opens the TextView block; from here to the
                                                                                                // end every result is cast to TextView, the five
                                                                                                // view_ ids included.
                                                                                                TextView tv0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_0);
                                                                                                if (tv0 != null) {
                                                                                                    id = R.id.tv_1;
                                                                                                    TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1);
                                                                                                    if (tv1 != null) {
                                                                                                        id = R.id.tv_2;
                                                                                                        TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2);
                                                                                                        if (tv2 != null) {
                                                                                                            id = R.id.tv_completed_contract;
                                                                                                            TextView tvCompletedContract = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_completed_contract);
                                                                                                            if (tvCompletedContract != null) {
                                                                                                                id = R.id.tv_information_0;
                                                                                                                TextView tvInformation0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_information_0);
                                                                                                                if (tvInformation0 != null) {
                                                                                                                    id = R.id.tv_note_0;
                                                                                                                    // The tv_note_ ids are independent of the iv_note_
                                                                                                                    // ids checked earlier: all six must exist, and the
                                                                                                                    // three image ids are verified first.
                                                                                                                    TextView tvNote0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_0);
                                                                                                                    if (tvNote0 != null) {
                                                                                                                        id = R.id.tv_note_1;
                                                                                                                        TextView tvNote1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_1);
                                                                                                                        if (tvNote1 != null) {
                                                                                                                            id = R.id.tv_note_2;
                                                                                                                            TextView tvNote2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_2);
                                                                                                                            if (tvNote2 != null) {
                                                                                                                                id = R.id.tv_note_information_0;
                                                                                                                                TextView tvNoteInformation0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_information_0);
                                                                                                                                if (tvNoteInformation0 != null) {
                                                                                                                                    id = R.id.tv_note_to_audit;
                                                                                                                                    TextView tvNoteToAudit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_to_audit);
                                                                                                                                    if (tvNoteToAudit != null) {
                                                                                                                                        id = R.id.tv_sign_0;
                                                                                                                                        TextView tvSign0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sign_0);
                                                                                                                                        if (tvSign0 != null) {
                                                                                                                                            id = R.id.tv_signed_by_me;
                                                                                                                                            TextView tvSignedByMe = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_signed_by_me);
                                                                                                                                            if (tvSignedByMe != null) {
                                                                                                                                                id = R.id.tv_to_audit_by_me;
                                                                                                                                                TextView tvToAuditByMe = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_to_audit_by_me);
                                                                                                                                                if (tvToAuditByMe != null) {
                                                                                                                                                    // Like every search here, this one reaches views
                                                                                                                                                    // nested inside the layouts above, not only direct
                                                                                                                                                    // children of rootView.
                                                                                                                                                    id = R.id.tv_to_audit_title;
                                                                                                                                                    TextView tvToAuditTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_to_audit_title);
                                                                                                                                                    if (tvToAuditTitle != null) {
                                                                                                                                                        id = R.id.view_0;
                                                                                                                                                        // view_0 to view_2 are checked consecutively; if
                                                                                                                                                        // only view_1 is absent, the thrown message names
                                                                                                                                                        // view_1 and view_2 is never searched.
                                                                                                                                                        TextView view0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_0);
                                                                                                                                                        if (view0 != null) {
                                                                                                                                                            id = R.id.view_1;
                                                                                                                                                            TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_1);
                                                                                                                                                            if (view1 != null) {
                                                                                                                                                                id = R.id.view_2;
                                                                                                                                                                TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_2);
                                                                                                                                                                if (view2 != null) {
                                                                                                                                                                    id = R.id.view_information_0;
                                                                                                                                                                    TextView viewInformation0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_information_0);
                                                                                                                                                                    if (viewInformation0 != null) {
                                                                                                                                                                        id = R.id.view_line_to_audit;
                                                                                                                                                                        // The forty-first and last search; a layout missing
                                                                                                                                                                        // only view_line_to_audit still runs all forty
                                                                                                                                                                        // earlier searches before reaching the throw.
                                                                                                                                                                        TextView viewLineToAudit = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_line_to_audit);
                                                                                                                                                                        if (viewLineToAudit != null) {
                                                                                                                                                                            // Only now is rootView cast to LinearLayout, after
                                                                                                                                                                            // all children were found; a root of another class
                                                                                                                                                                            // throws ClassCastException here rather than the
                                                                                                                                                                            // missing-view error, and the forty-one arguments
                                                                                                                                                                            // follow the constructor's parameter order.
                                                                                                                                                                            return new ElectronicPersonBinding((LinearLayout) rootView, ivCompletedContractAllow, ivInformation, ivInformationAllow, ivNote0, ivNote1, ivNote2, ivNoteInformation0, ivNoteToAudit, ivSign0Allow, ivSignedByMeAllow, ivToAuditByMeAllow, rl0, rl1, rl2, rlCompletedContract, rlInformation0, rlPersonalInformation, rlSign, rlSignedByMe, rlToAudit, rlToAuditByMe, srlView, tv0, tv1, tv2, tvCompletedContract, tvInformation0, tvNote0, tvNote1, tvNote2, tvNoteInformation0, tvNoteToAudit, tvSign0, tvSignedByMe, tvToAuditByMe, tvToAuditTitle, view0, view1, view2, viewInformation0, viewLineToAudit);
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
        // Reached from whichever level found null; getResourceName turns id into a
        // package:type/entry string, so the message ends with the entry id/tv_note_1 when
        // tv_note_1 was the first view absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
     * are not resolved against any container; the caller adds getRoot() to a parent itself.
     */
    @NonNull
    public static ElectronicPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent may be null only when attachToParent is false; this method always tells
     * LayoutInflater not to attach and does the attaching itself below, then binds the same root.
     */
    @NonNull
    public static ElectronicPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets LayoutInflater build layout params for the root
        // from the parent's type without adding the view to it.
        View root = inflater.inflate(R.layout.activity_electronic_person,
                parent, false);
        if (attachToParent) {
            // addView runs before bind, so a root attached here stays in the parent even if bind
            // then throws for a missing view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * root without a cast; it returns the field holding the view bind was given.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
