/*
 * Binds the activity_reprot_list layout, which holds five parallel rows, each made of a container,
 * an image and three text views for content, name and status. inflate builds the tree and forwards
 * to bind, and bind resolves all twenty-five required children by id. Only after every lookup has
 * succeeded does bind call the private constructor, which stores each view in a final field. A
 * row's views share the same numeric suffix, for example rl3, iv3, tvContent3, tvName3 and
 * tvStatus3, so callers pick a row by choosing the matching set of fields.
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

public final class ReportListBinding implements ViewBinding {

    /**
     * imageView1 through imageView5 are bound to ids iv1 through iv5, one per row, with the suffix
     * giving the row.
     */
    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    /**
     * relativeLayout1 through relativeLayout5 come from rl1 through rl5, the container views of
     * the five rows.
     */
    public final RelativeLayout relativeLayout1;

    public final RelativeLayout relativeLayout2;

    public final RelativeLayout relativeLayout3;

    public final RelativeLayout relativeLayout4;

    public final RelativeLayout relativeLayout5;

    /**
     * contentText1 through contentText5 come from tvContent1 through tvContent5.
     */
    public final TextView contentText1;

    public final TextView contentText2;

    public final TextView contentText3;

    public final TextView contentText4;

    public final TextView contentText5;

    /**
     * nameText1 through nameText5 come from tvName1 through tvName5.
     */
    public final TextView nameText1;

    public final TextView nameText2;

    public final TextView nameText3;

    public final TextView nameText4;

    public final TextView nameText5;

    /**
     * statusText1 through statusText5 come from tvStatus1 through tvStatus5.
     */
    public final TextView statusText1;

    public final TextView statusText2;

    public final TextView statusText3;

    public final TextView statusText4;

    public final TextView statusText5;

    /**
     * bind casts the supplied root to LinearLayout; a root of another type throws
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Parameters are positional, and fifteen of them are TextView, so a reordered call still
     * compiles but binds views to the wrong fields; the order used here is images, containers,
     * content, name and then status, with suffixes 1 to 5 within each group.
     */
    private ReportListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull TextView contentText1,
            @NonNull TextView contentText2, @NonNull TextView contentText3,
            @NonNull TextView contentText4, @NonNull TextView contentText5,
            @NonNull TextView nameText1, @NonNull TextView nameText2, @NonNull TextView nameText3,
            @NonNull TextView nameText4, @NonNull TextView nameText5,
            @NonNull TextView statusText1, @NonNull TextView statusText2,
            @NonNull TextView statusText3, @NonNull TextView statusText4,
            @NonNull TextView statusText5) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.contentText1 = contentText1;
        this.contentText2 = contentText2;
        this.contentText3 = contentText3;
        this.contentText4 = contentText4;
        this.contentText5 = contentText5;
        this.nameText1 = nameText1;
        this.nameText2 = nameText2;
        this.nameText3 = nameText3;
        this.nameText4 = nameText4;
        this.nameText5 = nameText5;
        this.statusText1 = statusText1;
        this.statusText2 = statusText2;
        this.statusText3 = statusText3;
        this.statusText4 = statusText4;
        this.statusText5 = statusText5;
    }

    @NonNull
    public static ReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root that bind expects;
        // with attachToParent true a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_reprot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId:
        {
            // Lookups go group by group, all images first and then containers, content, name and
            // status, and this order decides which id is reported when several are missing.
            id = R.id.iv1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // A container that is missing aborts binding here, before any text views are looked
            // up.
            id = R.id.rl1;
            RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.rl3;
            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.rl4;
            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout4 == null) {
                break missingId;
            }

            id = R.id.rl5;
            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missingId;
            }

            id = R.id.tvContent1;
            TextView contentText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText1 == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            TextView contentText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText2 == null) {
                break missingId;
            }

            id = R.id.tvContent3;
            TextView contentText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText3 == null) {
                break missingId;
            }

            id = R.id.tvContent4;
            TextView contentText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText4 == null) {
                break missingId;
            }

            id = R.id.tvContent5;
            TextView contentText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText5 == null) {
                break missingId;
            }

            // If tvName3 and tvStatus1 are both absent, the exception names tvName3, because every
            // name lookup runs before the status lookups.
            id = R.id.tvName1;
            TextView nameText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView nameText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText2 == null) {
                break missingId;
            }

            id = R.id.tvName3;
            TextView nameText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText3 == null) {
                break missingId;
            }

            id = R.id.tvName4;
            TextView nameText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText4 == null) {
                break missingId;
            }

            id = R.id.tvName5;
            TextView nameText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText5 == null) {
                break missingId;
            }

            // Status views are checked last, so a missing one is reported only when all twenty
            // earlier lookups have succeeded.
            id = R.id.tvStatus1;
            TextView statusText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText1 == null) {
                break missingId;
            }

            id = R.id.tvStatus2;
            TextView statusText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText2 == null) {
                break missingId;
            }

            id = R.id.tvStatus3;
            TextView statusText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText3 == null) {
                break missingId;
            }

            id = R.id.tvStatus4;
            TextView statusText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText4 == null) {
                break missingId;
            }

            id = R.id.tvStatus5;
            TextView statusText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText5 == null) {
                break missingId;
            }

            // Argument order must line up with the constructor's parameter list, group by group
            // and suffix by suffix.
            return new ReportListBinding((LinearLayout) rootView, imageView1, imageView2,
                    imageView3, imageView4, imageView5, relativeLayout1, relativeLayout2,
                    relativeLayout3, relativeLayout4, relativeLayout5, contentText1, contentText2,
                    contentText3, contentText4, contentText5, nameText1, nameText2, nameText3,
                    nameText4, nameText5, statusText1, statusText2, statusText3, statusText4,
                    statusText5);
        }
        // id holds the last lookup tried, which is the one that failed; getResourceName turns it
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
