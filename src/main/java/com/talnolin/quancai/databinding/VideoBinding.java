/*
 * Binds the activity_video layout, whose root is a LinearLayout, to one required button. inflate
 * builds the layout and calls bind, which finds btn_begin_interview under the root or throws
 * naming the missing id.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public final class VideoBinding implements android.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBeginInterview;

    private VideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnBeginInterview) {
        this.rootView = rootView;
        this.btnBeginInterview = btnBeginInterview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Passes false so the layout root is returned; attachToParent true requires a non-null
        // parent for the addView call.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.btn_begin_interview;
            Button btnBeginInterview = ViewBindings.findChildViewById(rootView, id);
            if (btnBeginInterview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the button is found, so a root of
            // another type fails here with ClassCastException.
            return new VideoBinding((LinearLayout) rootView, btnBeginInterview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
