/*
 * Wraps one inflated activity_interview_details layout and exposes its buttons, map container,
 * avatar, refresh layout and the label and value text views of an interview record as typed final
 * fields. The two inflate overloads both end in bind, which resolves each required id under the
 * root in a fixed order and then calls the private constructor. A missing view stops binding at
 * once with a NullPointerException naming its resource, so a returned binding always has every
 * field set. After construction the object only hands out these references and the root through
 * getRoot.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Owns no views and adds no behaviour; listeners, text and visibility are set by whoever holds the
 * binding, directly on the fields.
 */
public final class InterviewDetailsBinding implements ViewBinding {
    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final FrameLayout flMapView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final RelativeLayout llTopView;

    @NonNull
    public final SmartRefreshLayout srlView;

    @NonNull
    public final TextView tvCommunicate;

    @NonNull
    public final TextView tvInterviewAddress;

    @NonNull
    public final TextView tvInterviewAddressKey;

    @NonNull
    public final TextView tvInterviewDate;

    @NonNull
    public final TextView tvInterviewDateKey;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPostInfo;

    @NonNull
    public final TextView tvPostInfoKey;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkKey;

    @NonNull
    public final TextView tvResume;

    @NonNull
    public final TextView tvTipsText;

    @NonNull
    public final TextView tvTipsText2;

    @NonNull
    public final TextView tvTipsTextKey;

    @NonNull
    public final TextView tvTipsTime;

    @NonNull
    public final TextView tvTipsTime2;

    /**
     * Top-level RelativeLayout of the layout; there is no second field for it here, so getRoot is
     * the only way to reach it.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Private so that bind, which checks every view first, is the only way to make an instance.
     */
    private InterviewDetailsBinding(@NonNull RelativeLayout root, @NonNull Button btnLeft,
            @NonNull Button btnNext, @NonNull FrameLayout flMapView,
            @NonNull CircleImageView ivHead, @NonNull LinearLayout llBottomView,
            @NonNull RelativeLayout llTopView, @NonNull SmartRefreshLayout srlView,
            @NonNull TextView tvCommunicate, @NonNull TextView tvInterviewAddress,
            @NonNull TextView tvInterviewAddressKey, @NonNull TextView tvInterviewDate,
            @NonNull TextView tvInterviewDateKey, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvPostInfo,
            @NonNull TextView tvPostInfoKey, @NonNull TextView tvRemark,
            @NonNull TextView tvRemarkKey, @NonNull TextView tvResume,
            @NonNull TextView tvTipsText, @NonNull TextView tvTipsText2,
            @NonNull TextView tvTipsTextKey, @NonNull TextView tvTipsTime,
            @NonNull TextView tvTipsTime2) {
        this.root = root;
        this.btnLeft = btnLeft;
        this.btnNext = btnNext;
        this.flMapView = flMapView;
        this.ivHead = ivHead;
        this.llBottomView = llBottomView;
        this.llTopView = llTopView;
        this.srlView = srlView;
        this.tvCommunicate = tvCommunicate;
        this.tvInterviewAddress = tvInterviewAddress;
        this.tvInterviewAddressKey = tvInterviewAddressKey;
        this.tvInterviewDate = tvInterviewDate;
        this.tvInterviewDateKey = tvInterviewDateKey;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPostInfo = tvPostInfo;
        this.tvPostInfoKey = tvPostInfoKey;
        this.tvRemark = tvRemark;
        this.tvRemarkKey = tvRemarkKey;
        this.tvResume = tvResume;
        this.tvTipsText = tvTipsText;
        this.tvTipsText2 = tvTipsText2;
        this.tvTipsTextKey = tvTipsTextKey;
        this.tvTipsTime = tvTipsTime;
        this.tvTipsTime2 = tvTipsTime2;
    }

    /**
     * Returns the view to hand to setContentView or to a container when the binding was inflated
     * detached.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attach, so the root has no
     * parent layout params yet.
     */
    @NonNull
    public static InterviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A caller passing attachToParent true must also pass a parent, since addView is called on it
     * without a check.
     */
    @NonNull
    public static InterviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root; with true the
        // inflater would return the parent instead and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_interview_details, parent, false);
        // Adding the view here after inflation keeps the root as the return value while still
        // placing it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a root that is a RelativeLayout and that contains every id below; a wrong root type
     * ends in ClassCastException at the final cast rather than in the missing-view message.
     */
    @NonNull
    public static InterviewDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below can report which resource was not found.
        int id;
        // Breaking from the labelled block skips the return and lands on the throw, and since
        // lookups run in a fixed order, the first absent id in that order is the one named.
        missingId: {
            id = R.id.btn_left;
            Button btnLeft = ViewBindings.findChildViewById(rootView, R.id.btn_left);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            // The field is flMapView but the resource id is fl_mMapView; a rename of either one
            // must keep them matched here.
            id = R.id.fl_mMapView;
            FrameLayout flMapView = ViewBindings.findChildViewById(rootView, R.id.fl_mMapView);
            if (flMapView == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_bottom_view;
            LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_view);
            if (llBottomView == null) {
                break missingId;
            }

            id = R.id.ll_top_view;
            RelativeLayout llTopView = ViewBindings.findChildViewById(rootView, R.id.ll_top_view);
            if (llTopView == null) {
                break missingId;
            }

            id = R.id.srl_view;
            // SmartRefreshLayout and CircleImageView are found the same way as framework views;
            // the result is typed by the variable, so a view with this id of another class would
            // fail with ClassCastException.
            SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, R.id.srl_view);
            if (srlView == null) {
                break missingId;
            }

            id = R.id.tv_communicate;
            TextView tvCommunicate = ViewBindings.findChildViewById(rootView, R.id.tv_communicate);
            if (tvCommunicate == null) {
                break missingId;
            }

            id = R.id.tv_interview_address;
            TextView tvInterviewAddress = ViewBindings.findChildViewById(rootView, R.id.tv_interview_address);
            if (tvInterviewAddress == null) {
                break missingId;
            }

            id = R.id.tv_interview_address_key;
            TextView tvInterviewAddressKey = ViewBindings.findChildViewById(rootView, R.id.tv_interview_address_key);
            if (tvInterviewAddressKey == null) {
                break missingId;
            }

            id = R.id.tv_interview_date;
            TextView tvInterviewDate = ViewBindings.findChildViewById(rootView, R.id.tv_interview_date);
            if (tvInterviewDate == null) {
                break missingId;
            }

            id = R.id.tv_interview_date_key;
            TextView tvInterviewDateKey = ViewBindings.findChildViewById(rootView, R.id.tv_interview_date_key);
            if (tvInterviewDateKey == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_post_info;
            TextView tvPostInfo = ViewBindings.findChildViewById(rootView, R.id.tv_post_info);
            if (tvPostInfo == null) {
                break missingId;
            }

            id = R.id.tv_post_info_key;
            TextView tvPostInfoKey = ViewBindings.findChildViewById(rootView, R.id.tv_post_info_key);
            if (tvPostInfoKey == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, R.id.tv_remark);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_remark_key;
            TextView tvRemarkKey = ViewBindings.findChildViewById(rootView, R.id.tv_remark_key);
            if (tvRemarkKey == null) {
                break missingId;
            }

            id = R.id.tv_resume;
            TextView tvResume = ViewBindings.findChildViewById(rootView, R.id.tv_resume);
            if (tvResume == null) {
                break missingId;
            }

            id = R.id.tv_tips_text;
            TextView tvTipsText = ViewBindings.findChildViewById(rootView, R.id.tv_tips_text);
            if (tvTipsText == null) {
                break missingId;
            }

            id = R.id.tv_tips_text2;
            TextView tvTipsText2 = ViewBindings.findChildViewById(rootView, R.id.tv_tips_text2);
            if (tvTipsText2 == null) {
                break missingId;
            }

            id = R.id.tv_tips_text_key;
            TextView tvTipsTextKey = ViewBindings.findChildViewById(rootView, R.id.tv_tips_text_key);
            if (tvTipsTextKey == null) {
                break missingId;
            }

            id = R.id.tv_tips_time;
            TextView tvTipsTime = ViewBindings.findChildViewById(rootView, R.id.tv_tips_time);
            if (tvTipsTime == null) {
                break missingId;
            }

            id = R.id.tv_tips_time2;
            TextView tvTipsTime2 = ViewBindings.findChildViewById(rootView, R.id.tv_tips_time2);
            if (tvTipsTime2 == null) {
                break missingId;
            }

            // Reached only once all lookups succeeded, so each argument is non-null as the
            // constructor's markers require.
            return new InterviewDetailsBinding((RelativeLayout) rootView, btnLeft, btnNext,
                    flMapView, ivHead, llBottomView, llTopView, srlView, tvCommunicate,
                    tvInterviewAddress, tvInterviewAddressKey, tvInterviewDate, tvInterviewDateKey,
                    tvName, tvPhone, tvPostInfo, tvPostInfoKey, tvRemark, tvRemarkKey, tvResume,
                    tvTipsText, tvTipsText2, tvTipsTextKey, tvTipsTime, tvTipsTime2);
        }
        // Converts the numeric id from the last lookup into its package:type/entry name for the
        // message, e.g. a layout lacking tv_remark reports that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning a partial binding keeps every public field guaranteed
        // non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
