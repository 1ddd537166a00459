/*
 * Displays one strategy item from the "title" extra sent by StrategyActivity. The header uses a
 * fixed string resource and the time field fixed text. The body is the title repeated ten times.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.talnolin.quancai.R;

public class StrategyDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategydetail);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDetailTitle = findViewById(R.id.strategydetail_title);
        TextView tvDetailTitleTime = findViewById(R.id.strategydetail_time);
        TextView tvDetailContent = findViewById(R.id.strategydetail_content);

        String title = getIntent().getStringExtra("title");
        tvTitle.setText(R.string.strategy_detail_title);
        tvDetailTitle.setText(title);
        tvDetailTitleTime.setText("2018/07/13");
        tvDetailContent.setText(title + title + title + title + title + title + title + title + title + title);

    }
}
