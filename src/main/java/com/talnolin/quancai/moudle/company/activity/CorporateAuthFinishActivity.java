/*
 * Final screen after a company authentication is submitted. Both back controls post the
 * "CLOSE_COMPANY" event and then finish, while the next button only finishes. Every exit goes
 * through the overridden finish, which closes any instances of this screen through AppManager,
 * opens IndexActivity and then finishes.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;

import me.jessyan.art.integration.AppManager;

import org.simple.eventbus.EventBus;

public class CorporateAuthFinishActivity extends AppCompatActivity {

    private void onBackClick(View view) {
        EventBus.getDefault().post("", "CLOSE_COMPANY");
        finish();
    }

    private void onLeftBackClick(View view) {
        EventBus.getDefault().post("", "CLOSE_COMPANY");
        finish();
    }

    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, CorporateAuthFinishActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        //非Activity的Context需要加上FLAG_ACTIVITY_NEW_TASK才能正常跳转
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * killAll and the IndexActivity start run before super.finish, so every exit lands on the
     * index screen. onNextClick reaches here without posting CLOSE_COMPANY.
     */
    @Override
    public void finish() {
        AppManager.getAppManager().killAll(CorporateAuthFinishActivity.class);
        IndexActivity.start(CorporateAuthFinishActivity.this, -1);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_auth_finish);

        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.rl_left_back).setOnClickListener(this::onLeftBackClick);
        findViewById(R.id.btn_next).setOnClickListener(this::onNextClick);

        ((TextView) findViewById(R.id.tv_title)).setText("提交完成");
    }

    private void onNextClick(View view) {
        finish();
    }
}
