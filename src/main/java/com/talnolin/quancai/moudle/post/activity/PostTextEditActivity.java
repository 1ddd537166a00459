/*
 * Full-screen text editor started for a result: it reads a title, tip, preset texts, hint, length
 * limit and editability from the launching Intent. The user can type, clear the field or cycle
 * through the preset texts. On save it returns the trimmed text plus the caller's class name with
 * RESULT_OK. onCreate wires the views, installs a length filter and a TextWatcher that keeps the
 * live character count, and builds a NextInputs check that the field is not empty. Both the
 * title-bar save text and the bottom next button go through submit, which must pass that check
 * before the activity finishes.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.ValueScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StatusBarUtils;

import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

public class PostTextEditActivity extends AppCompatActivity implements TextWatcher {

    private final String TAG = "PostTextEditActivity";
    private TextView tvCount;
    private EditText etContent;
    /**
     * Created in setupValidation and used in submit; holds the single Required rule on etContent.
     */
    private NextInputs validator;
    /**
     * Number of preset texts, set only when the first preset is non-empty; it stays 0 otherwise,
     * which makes switchContent return without change.
     */
    private int contentCount = 0;
    /**
     * Index of the preset on screen; starts at the first entry, which onCreate loads.
     */
    private int currentIndex = 0;

    /**
     * Registers a Required rule on etContent whose failure message is the same hint shown in the
     * field, falling back to "请输入" when no hint was passed. Failures are shown through
     * showValidationError. Called once from onCreate, after etContent has been found.
     */
    private void setupValidation(String contentHint) {
        if (TextUtils.isEmpty(contentHint)) {
            contentHint = "请输入";
        }
        if (validator == null) {
            validator = new NextInputs();
        }
        validator.add(etContent, new Scheme[]{ValueScheme.Required().msgOnFail(contentHint)});
        validator.setMessageDisplay(PostTextEditActivity::showValidationError);
    }

    /**
     * Message display callback for the validator; the input argument is ignored and only the
     * failure text is toasted.
     */
    private static void showValidationError(Input inputField, String message) {
        ToastUtils.showShort(message);
    }

    /**
     * @param tipText        提示文字
     * @param contents       text:编辑框预设内容
     * @param contentHint    编辑输入框输入提示
     * @param maxCount       最大字数
     * @param isEditable     是否可编辑
     * @param requestCode    请求码
     */
    public static void start(Activity context, String title, String tipText, String[] contents, String contentHint, int maxCount, boolean isEditable, int requestCode) {
        // Each argument travels as an extra under a fixed key that onCreate reads back; the
        // caller's class name goes under "from", and submit copies it unchanged into the result
        // Intent.
        Intent intent = new Intent(context, PostTextEditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tipText", tipText);
        intent.putExtra("contents", contents);
        intent.putExtra("contentHint", contentHint);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("isEditable", isEditable);
        intent.putExtra("from", context.getClass().getName());
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏字体深色模式
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        setContentView(R.layout.activity_post_text_edit);
        View statusBar = findViewById(R.id.status_bar);
        View llBottomView = findViewById(R.id.ll_bottom_view);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sizes the placeholder view to the real status bar height so content starts below the
            // transparent status bar; on older versions the placeholder is left as the layout
            // defines it.
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            int statusHeight = StatusBarUtils.getStatusBarHeight();
            layoutParams.height = statusHeight;
            statusBar.setLayoutParams(layoutParams);
            statusBar.setVisibility(View.VISIBLE);
        }
        LinearLayout ivTitleLayout = findViewById(R.id.ll_title);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitleRight = findViewById(R.id.tv_right_title);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        etContent = findViewById(R.id.et_content);
        tvCount = findViewById(R.id.tv_count);
        TextView tvTotalCount = findViewById(R.id.tv_total_count);

        final String title = getIntent().getStringExtra("title");
        String tipText = getIntent().getStringExtra("tipText");
        String[] contents = getIntent().getStringArrayExtra("contents");
        String contentHint = getIntent().getStringExtra("contentHint");
        int maxCount = getIntent().getIntExtra("maxCount", 1000);
        boolean isEditable = getIntent().getBooleanExtra("isEditable", true);
        String from = getIntent().getStringExtra("from");

        // A missing extra already defaults to 1000; this also turns 0 or negative values into
        // 1000, e.g. a maxCount of -5 becomes a 1000-character limit shown in tvTotalCount.
        maxCount = maxCount > 0 ? maxCount : 1000;
        // 统一设置
        ivTitleLayout.setBackgroundResource(R.color.app_backgroud_color);
        ivBack.setImageResource(R.mipmap.icon_allow_left_black);
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        tvTitleRight.setTextColor(getResources().getColor(R.color.black));
        // The title-bar save text and btn_next both end in submit with the same from value.
        tvTitleRight.setOnClickListener((v) -> this.onSubmitClick(from, v));
        Timber.tag(TAG).i("initData-from: %s", from);
        // 标题
        tvTitle.setText(TextUtils.isEmpty(title) ? "发才网" : title);
        // 提示文字
        if (!TextUtils.isEmpty(tipText)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(tipText);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        // 内容
        if (contents != null && contents.length > 0 && !TextUtils.isEmpty(contents[0])) {
            contentCount = contents.length;
            String text = contents[0];
            etContent.setText(text);
            etContent.setSelection(text.length());
            // The count label is set by hand because the TextWatcher is attached further down, so
            // this setText does not reach afterTextChanged.
            tvCount.setText(String.valueOf(text.length()));
            // Editability is applied inside this branch, so it takes effect only when a preset
            // text was loaded.
            etContent.setEnabled(isEditable);
            etContent.setFocusable(isEditable);
            // 切换按钮
            if (contentCount > 1) {
                // The switch row appears only with two or more presets, matching the guard in
                // switchContent.
                findViewById(R.id.ll_btn_two_view).setVisibility(View.VISIBLE);
            }
        }
        // 提示输入内容
        if (!TextUtils.isEmpty(contentHint)) {
            etContent.setHint(contentHint);
        }
        // 最大字数
        tvTotalCount.setText(String.format(Locale.CHINA, "%d", maxCount));
        // 相应点击事件
        ivBack.setOnClickListener((v) -> this.onBackClick(v));
        // 保存按钮
        findViewById(R.id.btn_next).setOnClickListener((v) -> this.onNextClick(from, v));
        // 清空按钮
        findViewById(R.id.btn_left).setOnClickListener((v) -> this.onClearClick(v));
        // 切换按钮
        findViewById(R.id.btn_right).setOnClickListener((v) -> this.switchContent(contents, v));
        // 增加字数限制
        InputFilter[] finalFilters = new InputFilter[]{new InputFilter.LengthFilter(maxCount)};
        InputFilter[] allReadyFilters;
        // Puts the length limit first and keeps any filters the layout already installed after it;
        // e.g. with two existing filters the result has three entries, the LengthFilter at index 0
        // and the old ones at 1 and 2.
        if (null != (allReadyFilters = etContent.getFilters()) && allReadyFilters.length > 0) {
            finalFilters = Arrays.copyOf(finalFilters, 1 + allReadyFilters.length);
            System.arraycopy(allReadyFilters, 0, finalFilters, 1, allReadyFilters.length);
        }
        // 字数统计
        etContent.setFilters(finalFilters);
        // Attached after the preset text was set, so from here on every change, including clear
        // and switch, refreshes tvCount through afterTextChanged.
        etContent.addTextChangedListener(this);
        // 验证Edt-Text是否输入内容
        setupValidation(contentHint);
        // 获取底部导航栏状态
        DensityUtils2.checkNavigationBar(this, (isAttached, barBottomHeight) -> this.updateNavigationBarMargin(llBottomView, isAttached, barBottomHeight));

    }

    /**
     * Title-bar save handler; same path as onNextClick.
     */
    private void onSubmitClick(String from, View v) {
        this.submit(from, v);
    }

    /**
     * 点击返回按钮
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 点击下一步按钮
     */
    private void onNextClick(String from, View v) {
        submit(from, v);
    }


    /**
     * 切换文字内容
     */
    private void switchContent(String[] contents, View view) {
        // Cycles through the presets in order and wraps to the first; e.g. with three presets the
        // index goes 0, 1, 2, 0. Null or empty entries become an empty field. Returns without
        // change when fewer than two presets exist or none were loaded.
        if (null == contents || contents.length <= 1 || contentCount <= 1) {
            return;
        }
        currentIndex += 1;
        if (currentIndex >= contentCount) {
            currentIndex = 0;
        }
        String txt = contents[currentIndex];
        etContent.setText(TextUtils.isEmpty(txt) ? "" : txt);
    }

    private void onClearClick(View v) {
        etContent.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts chars, the same unit that LengthFilter limits.
        tvCount.setText(String.valueOf(s.length()));
    }

    /**
     * 更新导航栏
     */
    private void updateNavigationBarMargin(View layoutBottomView, boolean isNavigationBar, int barBottomHeight) {
        // Stores whether a navigation bar is present and its height in shared preferences under
        // these keys, then lifts the bottom bar by that height. The cast requires the bottom
        // view's layout params to be RelativeLayout params.
        SharedPrefUtils.save(this, "is_navigation_bar", isNavigationBar);
        SharedPrefUtils.save(this, "navigation_bar_height", barBottomHeight);
        // 布局距离底部高度
        RelativeLayout.LayoutParams bottomLl = (RelativeLayout.LayoutParams) layoutBottomView.getLayoutParams();
        bottomLl.bottomMargin = barBottomHeight;
        layoutBottomView.setLayoutParams(bottomLl);

    }

    private void submit(String from, View v) {

        // The keyboard is hidden before the click check, so it closes even when the click is
        // rejected.
        KeyboardUtils.hideSoftInput(this);
        // 防止连续多次点击
        if (CommonUtils.singleClick(v)) {
            // A true result from CommonUtils.singleClick ends the handler before validation or any
            // result.
            return;
        }
        // 检测编辑框是否存在内容
        if (validator.test()) {
            // Runs only when the Required rule passes; otherwise the validator toasts the hint and
            // the screen stays open. Leading and trailing whitespace is trimmed from the returned
            // text.
            final String content = etContent.getText().toString().trim();

            Timber.tag(TAG).i("setResult-content.length: %s", content.length());
            Intent intent = new Intent();
            intent.putExtra("content", content);
            intent.putExtra("from", from);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }
}
