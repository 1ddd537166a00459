/*
 * Shows a tips dialog with a title, three content lines and a next button, at 90% of the screen
 * width. Both constructors store the texts, the close-icon flag and the listener before init
 * inflates dialog_single_tips and fills the views. The next button routes to onClick, which
 * notifies the listener and dismisses. The two setters return the dialog so calls can be chained.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;

public class SingleTipsDialog extends Dialog implements android.view.View.OnClickListener{

    private AgreenListener listener;
    private String title, text1, text2, text3, next;
    private int resid = -1, resVerifyBGid = -1, textVerifyColorId = -1, textColorId = -1;

    private boolean showClose;

    public SingleTipsDialog(@NonNull Context context, AgreenListener listener) {
        // Passing null for every text keeps whatever the layout defines, and the close icon is
        // shown.
        this(context, null, null, null, null, null, true, listener);
    }

    private int style = 0;
    private void init(@NonNull Context context) {
        View root = View.inflate(context, R.layout.dialog_single_tips, null);

        TextView tv_title = (TextView) root.findViewById(R.id.tv_title);

        TextView tv_content_1 = (TextView) root.findViewById(R.id.tv_content_1);
        TextView tv_content_2 = (TextView) root.findViewById(R.id.tv_content_2);
        TextView tv_content_3 = (TextView) root.findViewById(R.id.tv_content_3);

        ImageView iv_close = (ImageView) root.findViewById(R.id.iv_close);
        ImageView iv_tips = (ImageView) root.findViewById(R.id.iv_tips);
        Button btn_next = (Button) root.findViewById(R.id.btn_next);





        // Null or empty strings leave the layout's own text in place, so callers can override only
        // some of the lines.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(text1)) {
            tv_content_1.setText(text1);
        }
        if (!TextUtils.isEmpty(text2)) {
            tv_content_2.setText(text2);
        }
        if (!TextUtils.isEmpty(text3)) {
            tv_content_3.setText(text3);
        }
        if (!TextUtils.isEmpty(next)) {
            btn_next.setText(next);
        }

        // GONE removes the close icon from the layout rather than only hiding it.
        iv_close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        iv_close.setOnClickListener(v -> dismiss());
        btn_next.setOnClickListener(this);

        this.setContentView(root);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout((int) (ScreenUtils.getScreenWidth(context) * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // A true result from singleClick returns early, so neither the listener nor dismiss runs
        // for that tap.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onNextClick();
        }
        dismiss();
    }

    public interface AgreenListener {
        void onNextClick();
    }

    public SingleTipsDialog(@NonNull Context context, String title, String text1, String text2, String text3, String next, boolean showClose, AgreenListener listener) {
        super(context, R.style.dialog);
        this.title = title;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.next = next;
        this.showClose = showClose;
        this.listener = listener;

        // init reads the fields assigned above, so it must run after them; otherwise every view
        // would show the layout defaults.
        init(context);
    }

    /**
     * Wraps setCancelable and returns this, so it can be chained straight after the constructor.
     */
    public SingleTipsDialog setCancelable2(boolean isCancelable) {
        this.setCancelable(isCancelable);
        return this;
    }

    public SingleTipsDialog setCanceledOnTouchOutside2(boolean isOutsideCancelable) {
        this.setCanceledOnTouchOutside(isOutsideCancelable);
        return this;
    }

}
