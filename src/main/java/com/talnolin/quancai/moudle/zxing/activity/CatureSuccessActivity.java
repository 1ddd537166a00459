/*
 * Shows the outcome of a scan from two extras: "from" chooses a success text for 0 to 3, and any
 * other value, including the -1 default, shows the failure message when one is present. The back
 * arrow and the confirm button both just go back.
 */
package com.talnolin.quancai.moudle.zxing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;

public class CatureSuccessActivity extends AppCompatActivity {
    /**
     * On success message is null; on failure from is -1.
     */
    public static void start(Context context, int from, String message) {
        Intent starter = new Intent(context, CatureSuccessActivity.class);
        starter.putExtra("from", from);
        starter.putExtra("message", message);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cature_success);
        TextView tvTitle = (TextView) this.findViewById(R.id.tv_title);
        TextView tvStatus = (TextView) this.findViewById(R.id.tv_status);
        this.findViewById(R.id.rl_left_back).setOnClickListener((view) -> {
            this.onBackClicked(view);
        });
        this.findViewById(R.id.tv_sure).setOnClickListener((view) -> {
            this.onSureClicked(view);
        });
        // A missing "from" extra gives -1 and falls through to the failure branch.
        int from = this.getIntent().getIntExtra("from", -1);
        String message = this.getIntent().getStringExtra("message");
        tvTitle.setText("扫码结果");
        // Modes 0 and 1 share the same sign-in text.
        switch (from) {
            case 0:
            case 1:
                tvStatus.setText("扫码签到成功");
                break;
            case 2:
                tvStatus.setText("门店扫码报道成功");
                break;
            case 3:
                tvStatus.setText("扫码登录成功");
                break;
            default:
                // An empty failure message leaves the status text as the layout set it.
                if (!TextUtils.isEmpty(message)) {
                    tvStatus.setText(String.format("扫码操作失败：%s", message));
                }
        }

    }

    private void onBackClicked(View v) {
        this.onBackPressed();
    }

    private void onSureClicked(View v) {
        this.onBackPressed();
    }
}
