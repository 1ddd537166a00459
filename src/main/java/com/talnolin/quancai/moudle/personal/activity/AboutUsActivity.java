package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.Calendar;

/**
 * The suppression covers the switch on R.id values in onclick, which the lint rule flags for
 * resource ids that may not be constant.
 */
@SuppressLint("NonConstantResourceId")
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCopyright = findViewById(R.id.tv_copyright);
        findViewById(R.id.tv_about).setOnClickListener(this::onclick);
        findViewById(R.id.tv_license).setOnClickListener(this::onclick);
        findViewById(R.id.tv_agreement).setOnClickListener(this::onclick);
        findViewById(R.id.tv_agreement2).setOnClickListener(this::onclick);
        findViewById(R.id.tv_open_source_license).setOnClickListener(this::onclick);
        tvTitle.setText("关于我们");
        // The end year is read once from Calendar here, so it changes only when the activity is
        // created again.
        tvCopyright.setText(String.format("© Copyright (c) 2019 ~ %s", Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * A true result from singleClick ends the handler. Otherwise the view id selects the
     * destination, and ids without a case do nothing.
     */
    public void onclick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_agreement:
                // Each URL is resolved through getUrl() at click time rather than being stored
                // when the activity is created.
                WebActivity.start(this, "示例平台用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl());
                break;
            case R.id.tv_agreement2:
                WebActivity.start(this, "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
                break;
            case R.id.tv_about:
                WebActivity.start(this, "关于我们", Api.Urls.ABOUT_URL.getUrl());
                break;
            case R.id.tv_open_source_license:
                OpenSourceLicenseActivity.start(this, 0, "开放源代码许可证");
                break;
        }
    }
}
