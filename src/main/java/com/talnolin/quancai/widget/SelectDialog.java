/*
 * Shows a modal confirm dialog whose style and buttons depend on type and from, which init reads
 * while it builds the view. The general constructor leaves type at -1 and always shows a
 * two-button row with centered content. The second constructor sets type 0 and from, uses a fixed
 * title, a string resource as the text and fixed labels, and shows a single confirm button when
 * from is 1. Every button calls back to AgreenListener and then dismisses; the single confirm
 * button reports a right click.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;

/**
 * 一个按钮，两个按钮
 */
public class SelectDialog extends Dialog {

    private final String title;
    private final String content;
    private final String left;
    private final String right;
    private final AgreenListener listener;
    /**
     * Both default to -1 and only the tips constructor changes them; they must be set before init
     * runs, which is why that constructor assigns them first.
     */
    private int type = -1;
    private int from = -1;

    // 类型：-1:默认, 两个按钮; 0:提示样式, from 为 1 时一个按钮, 否则两个按钮
    public SelectDialog(@NonNull Context context, String title, String content, String left, String right, AgreenListener listener) {
        super(context, R.style.dialog);
        this.title = title;
        this.content = content;
        this.left = left;
        this.right = right;
        this.listener = listener;
        init(context);
    }

    private void init(@NonNull Context context) {

        View root = View.inflate(context, R.layout.dialog_select, null);

        LinearLayout ll_root_view = root.findViewById(R.id.ll_root_view);
        TextView tv_title = root.findViewById(R.id.tv_title);
        TextView tv_content = root.findViewById(R.id.tv_content);
        View rl_bottom_2_btn = root.findViewById(R.id.rl_bottom_2_btn);
        TextView tv_left = root.findViewById(R.id.tv_left);
        TextView tv_right = root.findViewById(R.id.tv_right);
        TextView tv_commit = root.findViewById(R.id.tv_commit);

        // Tips style: rounded background, grey left and red right text, and start-aligned title
        // and content.
        if (type == 0) {
            ll_root_view.setBackgroundResource(R.drawable.bg_score2_radius_15);
            tv_left.setTextColor(context.getResources().getColor(R.color.color_808080));
            tv_right.setTextColor(context.getResources().getColor(R.color.color_ff0000));
            tv_commit.setTextColor(context.getResources().getColor(R.color.color_ff0000));
            tv_title.setGravity(Gravity.START);
            tv_content.setGravity(Gravity.START);

            // from == 1 swaps the two-button row for the single confirm button; any other from
            // keeps both buttons.
            rl_bottom_2_btn.setVisibility(from == 1 ? View.GONE : View.VISIBLE);
            tv_commit.setVisibility(from == 1 ? View.VISIBLE : View.GONE);
        } else {
            tv_content.setGravity(Gravity.CENTER);

            rl_bottom_2_btn.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.GONE);
        }
        // An empty title hides the title view instead of leaving a blank line; empty content keeps
        // the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        if (!TextUtils.isEmpty(left)) {
            tv_left.setText(left);
        }
        // The right label also labels the single confirm button, so both modes show the same text.
        if (!TextUtils.isEmpty(right)) {
            tv_right.setText(right);
            tv_commit.setText(right);
        }

        // The singleClick guard runs only when a listener is set; with no listener every tap just
        // dismisses.
        tv_left.setOnClickListener(v -> {
            if (listener != null) {
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                listener.onLeftClick();
            }
            dismiss();
        });
        tv_right.setOnClickListener(v -> {
            if (listener != null) {
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                listener.onRightClick();
            }
            dismiss();
        });
        // Reports onRightClick, so callers cannot tell this button apart from the right button of
        // the two-button row.
        tv_commit.setOnClickListener(v -> {
            if (listener != null) {
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                listener.onRightClick();
            }
            dismiss();
        });

        setContentView(root);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        Window window = getWindow();
        // Width is 80% of the screen, e.g. 864 px on a 1080 px screen; height wraps the content.
        window.setLayout((int) (screenWidth * 0.8f), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public SelectDialog(@NonNull Context context, int from, AgreenListener listener) {
        super(context, R.style.dialog);
        this.type = 0;
        this.from = from;
        this.title = "尊敬的示例平台会员：";
        this.content = context.getString(R.string.text_score_tips);
        this.left = "不再提醒";
        this.right = "已知晓";
        this.listener = listener;
        init(context);
    }

    public interface AgreenListener {

        void onLeftClick();

        void onRightClick();
    }
}
