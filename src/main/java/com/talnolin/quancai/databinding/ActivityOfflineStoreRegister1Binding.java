/*
 * Binds the activity_offline_store_register_1 layout, rooted in a RelativeLayout, to a next
 * button, two text inputs, a logo image, a store address row and its text, a scroll view and an
 * included title bar. The inflate methods build the view tree and pass it to bind, which looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id not
 * found. The included title is wrapped in its own TitleStoresBinding, so its children are reached
 * through the titleBar field, not from this root.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;

public final class ActivityOfflineStoreRegister1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final EditText detailedAddressInput;

    @NonNull
    public final EditText storeIntroInput;

    /**
     * A nested binding for the view under include_title rather than the raw view, so the title's
     * own children are available as typed fields of that object.
     */
    @NonNull
    public final TitleStoresBinding titleBar;

    @NonNull
    public final RoundImageView logoImage;

    @NonNull
    public final LinearLayout storeAddressLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView storeAddressText;

    /**
     * Private; bind calls it only after every required child has been found.
     */
    private ActivityOfflineStoreRegister1Binding(@NonNull RelativeLayout rootView, @NonNull Button nextButton,
            @NonNull EditText detailedAddressInput, @NonNull EditText storeIntroInput,
            @NonNull TitleStoresBinding titleBar, @NonNull RoundImageView logoImage,
            @NonNull LinearLayout storeAddressLayout, @NonNull ScrollView scrollView,
            @NonNull TextView storeAddressText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.detailedAddressInput = detailedAddressInput;
        this.storeIntroInput = storeIntroInput;
        this.titleBar = titleBar;
        this.logoImage = logoImage;
        this.storeAddressLayout = storeAddressLayout;
        this.scrollView = scrollView;
        this.storeAddressText = storeAddressText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfflineStoreRegister1Binding inflate(@NonNull LayoutInflater inflater) {
        // The resulting root has no parent and no parent layout parameters until the caller adds
        // it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflineStoreRegister1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching happens through addView below, and
        // attachToParent true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_offline_store_register_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfflineStoreRegister1Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return to the error code, and id still holds the id
        // being searched at that moment.
        missingId: {
            id = R.id.btn_next;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.et_detailed_address;
            EditText detailedAddressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (detailedAddressInput == null) {
                break missingId;
            }

            id = R.id.et_store_introduction;
            EditText storeIntroInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (storeIntroInput == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Found as a plain View so it can be handed to TitleStoresBinding.bind, which builds
            // the nested binding for it.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs before iv_logo is looked up, so anything thrown while binding the title comes
            // before the remaining checks of this method.
            TitleStoresBinding binding_titleBar = TitleStoresBinding.bind(titleBar);

            id = R.id.iv_logo;
            RoundImageView logoImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.ll_store_address;
            LinearLayout storeAddressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (storeAddressLayout == null) {
                break missingId;
            }

            id = R.id.sll_view;
            // The view under sll_view is cast to ScrollView; a view of a different type under that
            // id raises a ClassCastException here.
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_store_address;
            TextView storeAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeAddressText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all eight lookups and the nested
            // bind have succeeded.
            return new ActivityOfflineStoreRegister1Binding((RelativeLayout) rootView, nextButton, detailedAddressInput,
                    storeIntroInput, binding_titleBar, logoImage, storeAddressLayout, scrollView, storeAddressText);
        }
        // Example: if only tv_store_address is absent, every earlier step passes and the message
        // ends with the full resource name of R.id.tv_store_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
