/*
 * Lets the user switch each of three information sections on or off with a pair of radio buttons,
 * and returns the choice to the caller. start opens it for a result with an optional boolean
 * array. onCreate checks the matching buttons, and each group's listener then writes its slot of
 * the shared types array. Next sends that array back as the "types" extra with RESULT_OK.
 * initStatusBar draws the layout under a transparent status bar and gives its placeholder view the
 * status-bar height.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;

/**
 * @description 需要采集的信息类型
 */
public class InfoEntryTypesActivity extends AppCompatActivity {
    private boolean[] types = { false,false,false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_entry_types);
        initStatusBar();
        TextView tvTitle = findViewById(R.id.tv_title);
        RadioGroup rgInfoType = findViewById(R.id.rg_hu_kou_info_type);
        RadioButton rbHuKou1 = findViewById(R.id.rb_hu_kou_1);
        RadioButton rbHuKou2 = findViewById(R.id.rb_hu_kou_2);
        RadioGroup rgBankCardType = findViewById(R.id.rg_bank_card_info_type);
        RadioButton rbBankCard1 = findViewById(R.id.rb_bank_card_info_1);
        RadioButton rbBankCard2 = findViewById(R.id.rb_bank_card_info_2);
        RadioGroup rgLeftToProveType = findViewById(R.id.rg_left_to_prove_type);
        RadioButton rbLeftToProve1 = findViewById(R.id.rb_left_to_prove_1);
        RadioButton rbLeftToProve2 = findViewById(R.id.rb_left_to_prove_2);

        findViewById(R.id.btn_next).setOnClickListener(v -> {onNextClick(v);});


        String title = getIntent().getStringExtra("title");
        boolean[] passedTypes=getIntent().getBooleanArrayExtra("types");
        // Any array with three or more entries is adopted; a null or shorter one keeps the
        // all-false default.
        if (passedTypes!=null&&passedTypes.length>=3) types=passedTypes;

        tvTitle.setText(TextUtils.isEmpty(title)?"信息录入设置":title);
        // Buttons are only preset for exactly three entries. A four-entry array is still adopted
        // but leaves the buttons at their layout defaults, so they can disagree with types until
        // one is changed.
        if (passedTypes!=null&&passedTypes.length==3) {
            rbHuKou1.setChecked(types[0]);
            rbHuKou2.setChecked(!types[0]);
            rbBankCard1.setChecked(types[1]);
            rbBankCard2.setChecked(!types[1]);
            rbLeftToProve1.setChecked(types[2]);
            rbLeftToProve2.setChecked(!types[2]);
        }

        // The listeners are attached after the presets, so those setChecked calls do not run the
        // handlers; types already matches them.
        rgInfoType.setOnCheckedChangeListener((group, checkedId) -> {
            onHuKouTypeChanged(group, checkedId);
        });

        rgBankCardType.setOnCheckedChangeListener((group, checkedId) -> {
            onBankCardTypeChanged(group, checkedId);
        });

        rgLeftToProveType.setOnCheckedChangeListener((group, checkedId) -> {
            onLeftToProveTypeChanged(group, checkedId);
        });

    }

    private void onNextClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        Intent intent = new Intent();
        // If no button was touched, this returns the adopted array or the all-false default
        // unchanged.
        intent.putExtra("types", types);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    public static void start(Activity activity, String title, boolean[] types,int requsestCode) {
        Intent intent = new Intent(activity, InfoEntryTypesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("types", types);
        activity.startActivityForResult(intent,requsestCode);
    }

    private void onHuKouTypeChanged(RadioGroup group, int checkedId) {
        // The flag is true only when the first button of the pair is checked; any other id,
        // including -1 when the group is cleared, gives false.
        types[0]=checkedId==R.id.rb_hu_kou_1;
    }

    private void onBankCardTypeChanged(RadioGroup group, int checkedId) {
        types[1]=checkedId==R.id.rb_bank_card_info_1;
    }

    private void onLeftToProveTypeChanged(RadioGroup group, int checkedId) {
        types[2]=checkedId==R.id.rb_left_to_prove_1;
    }

    protected void adjustStatusBarView(View status_bar_view) {
        // Layouts without a status_bar view skip the resize.
        if (status_bar_view != null) {
            ViewGroup.LayoutParams params = status_bar_view.getLayoutParams();
            params.height = StatusBarUtils.getStatusBarHeight();
            status_bar_view.setLayoutParams(params);
            status_bar_view.setVisibility(View.VISIBLE);
        }
    }

    protected void initStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, so older devices keep the system status
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                // These flags let the content extend under the status bar, and the placeholder
                // view then reserves that height so the title is not covered.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);

                FrameLayout contentView = findViewById(Window.ID_ANDROID_CONTENT);
                View rootView = contentView.getChildAt(0);
                window.setStatusBarColor(Color.TRANSPARENT);

                View statusBar_view = rootView.findViewById(R.id.status_bar);
                adjustStatusBarView(statusBar_view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
