/*
 * Shows the user protocol page. It inflates the layout once, wires the back button to
 * PageManager's goBack, and renders the protocol string as HTML. Later calls reuse the cached view
 * through BaseFragment.
 */
package com.tencent.could.huiyansdk.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.could.huiyansdk.R;
import com.tencent.could.huiyansdk.manager.PageManager;

public class ProtocolShowFragment extends BaseFragment {
    /**
     * The clicked view is ignored; any back click returns to the previous page.
     */
    public static void onBackClick(View view) {
        PageManager.Holder.INSTANCE.goBack();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        if (this.contentView == null) {
            View inflate = layoutInflater.inflate(R.layout.txy_huiyan_fragment_protocol_show, viewGroup, false);
            this.contentView = inflate;
            inflate.findViewById(R.id.txy_protocol_show_back).setOnClickListener(ProtocolShowFragment::onBackClick);
            TextView textView = (TextView) this.contentView.findViewById(R.id.txy_protocol_context_text1);
            String string = getResources().getString(R.string.txy_users_protocol_content1);
            // The two-argument fromHtml exists only from API 24. Flag 0 is
            // Html.FROM_HTML_MODE_LEGACY, and older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                textView.setText(Html.fromHtml(string, 0));
            } else {
                textView.setText(Html.fromHtml(string));
            }
        }
        // BaseFragment returns the contentView set above, so the view is inflated only on the
        // first call after each destroy.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
