package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.Calendar;

/**
 * The suppression covers the switch on R.id values in onclick.
 */
@SuppressLint("NonConstantResourceId")
public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCopyright = findViewById(R.id.tv_copyright);
        findViewById(R.id.tv_license).setOnClickListener(this::onclick);
        findViewById(R.id.tv_life_license).setOnClickListener(this::onclick);
        tvTitle.setText("关于");
        tvCopyright.setText(String.format("© Copyright (c) 2019 ~ %s", Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * Both rows share this handler. After the singleClick gate, the view id picks the title and
     * drawable passed to About2Activity.start, and any other id falls through without action.
     */
    public void onclick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_license:
                About2Activity.start(this, "营业执照", R.drawable.image_cmp_license);
                break;
            case R.id.tv_life_license:
                About2Activity.start(this, "人力资源服务许可证", R.drawable.image_life_license);
                break;
        }
    }
}
