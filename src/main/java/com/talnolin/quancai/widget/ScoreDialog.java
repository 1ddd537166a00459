/*
 * Shows the points earned as large text with a leading plus sign, above a confirm button. The
 * button closes the dialog and then runs the caller's listener, if one was given. setScore can
 * change the amount shown at any time after construction.
 */
package com.talnolin.quancai.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.app.WelfareUtils;
import com.talnolin.quancai.utils.DensityUtils2;

/**
 * 获得积分提示框
 */
public class ScoreDialog extends Dialog {
    private final TextView scoreView;

    public ScoreDialog(Activity activity, double score, View.OnClickListener confirmListener) {
        super(activity);
        setTitle("恭喜获得积分");
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtils2.dp2px(activity, 20);
        layout.setPadding(padding, padding, padding, padding);
        scoreView = new TextView(activity);
        scoreView.setTextSize(24);
        layout.addView(scoreView);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        // The dialog is dismissed first, so the listener runs with it already closed and receives
        // the button as its view.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        layout.addView(confirm);
        setContentView(layout);
        // This call comes last because setScore writes into scoreView, which is created above.
        setScore(score);
    }

    public void setScore(double score) {
        // WelfareUtils.twoDecimalFormat does the number formatting; only the plus sign is added
        // here.
        scoreView.setText(String.format("+%s", WelfareUtils.twoDecimalFormat.format(score)));
    }
}
