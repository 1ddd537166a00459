/*
 * Builds a fixed share prompt dialog whose content block is offset by half the tips image height
 * and whose window is 90% of the screen width. The constructor stores the listener, then runs
 * init, which inflates the layout, adjusts the offsets, wires both buttons and sizes the window.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;

public class SingleShareDialog extends Dialog {

    private AgreenListener listener;

    public SingleShareDialog(@NonNull Context context, AgreenListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        init(context);
    }

    private void init(@NonNull Context context) {
        View root = View.inflate(context, R.layout.dialog_single_share, null);

        ImageView iv_close = (ImageView) root.findViewById(R.id.iv_close);
        ImageView iv_tips = (ImageView) root.findViewById(R.id.iv_tips);
        Button btn_next = (Button) root.findViewById(R.id.btn_next);

        LinearLayout ll_content_view = (LinearLayout) root.findViewById(R.id.ll_content_view);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        // Measuring with UNSPECIFIED specs gives the image's natural height before any layout
        // pass. For example, a 120px image yields 60, which is used as both the top margin and the
        // top padding below, so the image overlaps the content's upper half.
        iv_tips.measure(w, h);
        int height = iv_tips.getMeasuredHeight();
        height = height / 2;

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) ll_content_view.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        ll_content_view.setLayoutParams(layoutParams);
        ll_content_view.setPadding(0, height, 0, 0);

        iv_close.setOnClickListener(v -> dismiss());
        btn_next.setOnClickListener(v -> {
            // When singleClick reports true the handler ends early, so neither the listener nor
            // dismiss runs for that tap.
            if (CommonUtils.singleClick(v)) {
                return;
            }
            if (listener != null) {
                listener.onNextClick();
            }
            dismiss();
        });
        this.setContentView(root);
        Window window = this.getWindow();
        // setLayout runs after setContentView; a null window keeps the default dialog size.
        if (window != null) {
            window.setLayout((int) (ScreenUtils.getScreenWidth(context) * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.setCanceledOnTouchOutside(false);
    }

    public interface AgreenListener {
        void onNextClick();
    }

}
