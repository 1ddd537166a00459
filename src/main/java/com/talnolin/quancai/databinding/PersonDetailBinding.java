/*
 * Holds typed references to the views of the activity_person_detail layout, so callers reach them
 * as fields instead of looking each one up by id. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required child in a fixed order, wraps the appBarView
 * subtree with IncludeTitleNewPostBinding, and only then calls the private constructor, which
 * stores the references unchanged. If a looked-up child is absent, bind throws and no binding is
 * returned, so each field filled from a lookup is non-null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * A view binding for the layout "activity_person_detail"
 */
public final class PersonDetailBinding implements ViewBinding {
    /**
     * Top view of the layout: the same object bind received as rootView, cast to RelativeLayout,
     * and the value getRoot returns.
     */
    private final RelativeLayout root;

    /**
     * The "buttonInvitation" UI component.
     */
    public final Button buttonInvitation;

    /**
     * The "buttonRegistrationLog" UI component.
     */
    public final Button buttonRegistrationLog;

    /**
     * The "frameLayout" UI component.
     */
    public final FrameLayout frameLayout;

    /**
     * The "appBarView" UI component.
     */
    public final IncludeTitleNewPostBinding appBarView;

    /**
     * The "bt1" UI component.
     */
    public final Button bt1;

    /**
     * The "bt2" UI component.
     */
    public final Button bt2;

    /**
     * The "bt3" UI component.
     */
    public final Button bt3;

    /**
     * The "bt4" UI component.
     */
    public final Button bt4;

    /**
     * The "bt5" UI component.
     */
    public final Button bt5;

    /**
     * The "buttonInvitationCommunication" UI component.
     */
    public final Button buttonInvitationCommunication;

    /**
     * The "buttonLeave" UI component.
     */
    public final Button buttonLeave;

    /**
     * The "buttonNotArrival" UI component.
     */
    public final Button buttonNotArrival;

    /**
     * The "buttonNotTo" UI component.
     */
    public final Button buttonNotTo;

    /**
     * The "ivChat" UI component.
     */
    public final ImageView ivChat;

    /**
     * The "ivVideo" UI component.
     */
    public final ImageView ivVideo;

    /**
     * The "llInvitationCommunication" UI component.
     */
    public final LinearLayout llInvitationCommunication;

    /**
     * The "mLinearLayout" UI component.
     */
    public final LinearLayout mLinearLayout;

    /**
     * The "mLinearLayoutEntry" UI component.
     */
    public final LinearLayout mLinearLayoutEntry;

    /**
     * The "rlBottom" UI component.
     */
    public final RelativeLayout rlBottom;

    /**
     * The "tvReason" UI component.
     */
    public final TextView tvReason;

    /**
     * Only bind calls this, after every lookup has passed its null check, so the arguments arrive
     * in the order bind lists them. The fields are final, so a binding stays tied to the one view
     * tree it was built from.
     */
    private PersonDetailBinding(RelativeLayout root, Button buttonInvitation,
            Button buttonRegistrationLog, FrameLayout frameLayout,
            IncludeTitleNewPostBinding appBarView, Button bt1, Button bt2, Button bt3, Button bt4,
            Button bt5, Button buttonInvitationCommunication, Button buttonLeave,
            Button buttonNotArrival, Button buttonNotTo, ImageView ivChat, ImageView ivVideo,
            LinearLayout llInvitationCommunication, LinearLayout mLinearLayout,
            LinearLayout mLinearLayoutEntry, RelativeLayout rlBottom, TextView tvReason) {
        this.root = root;
        this.buttonInvitation = buttonInvitation;
        this.buttonRegistrationLog = buttonRegistrationLog;
        this.frameLayout = frameLayout;
        this.appBarView = appBarView;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt4 = bt4;
        this.bt5 = bt5;
        this.buttonInvitationCommunication = buttonInvitationCommunication;
        this.buttonLeave = buttonLeave;
        this.buttonNotArrival = buttonNotArrival;
        this.buttonNotTo = buttonNotTo;
        this.ivChat = ivChat;
        this.ivVideo = ivVideo;
        this.llInvitationCommunication = llInvitationCommunication;
        this.mLinearLayout = mLinearLayout;
        this.mLinearLayoutEntry = mLinearLayoutEntry;
        this.rlBottom = rlBottom;
        this.tvReason = tvReason;
    }

    /**
     * Returns the stored root without inflating again, so repeated calls give the same
     * RelativeLayout.
     */
    @Override
    public @NonNull RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the layout's root gets no LayoutParams generated for a parent and is
     * left detached for the caller to place.
     */
    public static @NonNull PersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false, so the inflater returns the layout's
     * own root rather than the parent. The parent is still passed so the root's layout params are
     * created for that parent's type.
     */
    public static @NonNull PersonDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_person_detail, parent, false);
        // Attaching happens by hand after inflation, so a true flag needs a non-null parent
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws, the root has already been added to parent
        // and stays there.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, not only one made by inflate. Each lookup
     * searches the views below rootView. The root itself must be a RelativeLayout, which the cast
     * checks only after every child has been found.
     */
    public static @NonNull PersonDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id holds the id of the lookup in progress, so after a break it names the view that was
        // missing. The order below decides which id is reported when several are absent. For
        // example, if ButtonInvitation is found but ButtonRegistration_log is not, the second
        // break leaves id at ButtonRegistration_log.
        missingId: {
            id = R.id.ButtonInvitation;
            Button buttonInvitation = ViewBindings.findChildViewById(rootView, id);
            if (buttonInvitation == null) {
                break missingId;
            }

            id = R.id.ButtonRegistration_log;
            Button buttonRegistrationLog = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegistrationLog == null) {
                break missingId;
            }

            id = R.id.FrameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // appBarView is fetched as a plain View because its typed wrapper is built by
            // IncludeTitleNewPostBinding.bind. Whatever that call requires of the subtree is
            // checked there and is not reported through id.
            id = R.id.appBarView;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            IncludeTitleNewPostBinding binding_appBarView = IncludeTitleNewPostBinding.bind(appBarView);

            id = R.id.bt1;
            Button bt1 = ViewBindings.findChildViewById(rootView, id);
            if (bt1 == null) {
                break missingId;
            }

            id = R.id.bt2;
            Button bt2 = ViewBindings.findChildViewById(rootView, id);
            if (bt2 == null) {
                break missingId;
            }

            id = R.id.bt3;
            Button bt3 = ViewBindings.findChildViewById(rootView, id);
            if (bt3 == null) {
                break missingId;
            }

            id = R.id.bt4;
            Button bt4 = ViewBindings.findChildViewById(rootView, id);
            if (bt4 == null) {
                break missingId;
            }

            id = R.id.bt5;
            Button bt5 = ViewBindings.findChildViewById(rootView, id);
            if (bt5 == null) {
                break missingId;
            }

            id = R.id.btn_invitation_communication;
            Button buttonInvitationCommunication = ViewBindings.findChildViewById(rootView, id);
            if (buttonInvitationCommunication == null) {
                break missingId;
            }

            id = R.id.btn_leave;
            Button buttonLeave = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeave == null) {
                break missingId;
            }

            id = R.id.btn_not_arrival;
            Button buttonNotArrival = ViewBindings.findChildViewById(rootView, id);
            if (buttonNotArrival == null) {
                break missingId;
            }

            id = R.id.btn_not_to;
            Button buttonNotTo = ViewBindings.findChildViewById(rootView, id);
            if (buttonNotTo == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_invitation_communication;
            LinearLayout llInvitationCommunication = ViewBindings.findChildViewById(rootView, id);
            if (llInvitationCommunication == null) {
                break missingId;
            }

            id = R.id.mLinearLayout;
            LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLinearLayout == null) {
                break missingId;
            }

            id = R.id.mLinearLayoutEntry;
            LinearLayout mLinearLayoutEntry = ViewBindings.findChildViewById(rootView, id);
            if (mLinearLayoutEntry == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for any other root type. It runs
            // only once all the required children are present.
            return new PersonDetailBinding((RelativeLayout) rootView, buttonInvitation,
                    buttonRegistrationLog, frameLayout, binding_appBarView, bt1, bt2, bt3, bt4, bt5,
                    buttonInvitationCommunication, buttonLeave, buttonNotArrival, buttonNotTo, ivChat,
                    ivVideo, llInvitationCommunication, mLinearLayout, mLinearLayoutEntry, rlBottom,
                    tvReason);
        }
        // getResourceName turns the numeric id into the package:type/entry form, ending in
        // id/tv_reason when that lookup failed. It throws Resources.NotFoundException for an id
        // these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is used, so callers need no throws clause, and a missing view
        // fails at bind time instead of later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
