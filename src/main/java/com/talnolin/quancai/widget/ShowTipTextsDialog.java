/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a title, a scrollable text
 * block half the screen tall, a close icon and a commit button. Commit calls the listener, if one
 * is set, with null and then dismisses, while close only dismisses.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.Objects;

public class ShowTipTextsDialog extends Dialog {

    private OnCommitClickListener commitClickListener;

    public ShowTipTextsDialog(@NonNull Context context, String title, String content, OnCommitClickListener commitClickListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.commitClickListener = commitClickListener;
        init(context, title, content);
        // requireNonNull throws if the dialog has no window. The window is then stretched to the
        // screen width and sized to its content height.
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }


    private void init(Context context, String title, String content) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text, null);
        ImageView close = contentView.findViewById(R.id.iv_close);
        TextView titleTV = contentView.findViewById(R.id.tv_title);
        TextView contentTv = contentView.findViewById(R.id.tv_tips_text);
        TextView commit = contentView.findViewById(R.id.tv_commit);

        // An empty or null title or content leaves the text from the layout in place.
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }

        // The movement method lets text longer than the fixed height scroll inside the view.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentTv.setSelected(true);

        close.setOnClickListener(v -> {
            dismiss();
        });

        ViewGroup.LayoutParams layoutParams = contentTv.getLayoutParams();
        // Example: a screen height of 1920 gives a 960 pixel text area.
        layoutParams.height = DensityUtils2.getScreenH(context) / 2;
        contentTv.setLayoutParams(layoutParams);

        //将布局设置给Dialog
        setContentView(contentView);
        commit.setOnClickListener(v -> {
            if (commitClickListener != null)
                commitClickListener.onClick(null);
            dismiss();
        });
    }


    public interface OnCommitClickListener {
        void onClick(@Nullable Object item);
    }


}
