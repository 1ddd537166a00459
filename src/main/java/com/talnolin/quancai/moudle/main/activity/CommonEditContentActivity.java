/*
 * Opens a full-screen text editor for a result, launched from either an Activity or a Fragment
 * through start. It shows the given text with a live character counter and caps input at maxCount.
 * When editable, a save action checks that the text is not empty, then returns the trimmed text
 * and the caller's class name as the "content" and "from" extras with RESULT_OK. In read-only mode
 * the save action stays hidden, so the screen can only be left without a result.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.ValueScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

/**
 * 通用的编辑内容页
 */
public class CommonEditContentActivity extends AppCompatActivity implements TextWatcher {

    EditText contentEditText;
    TextView countView;

    protected NextInputs validator;
    private final String logTag = "CommonEditContent";

    /**
     * The launching class's name, echoed back in the result so the receiver can tell which screen
     * asked.
     */
    protected String from;
    protected String content;
    protected int minCount = 0;
    /**
     * Used when the extra is missing; start also replaces any value of 0 or below with 1000 before
     * launching.
     */
    protected int maxCount = 1000;
    protected String title = "优职汇";
    protected boolean editable = true;

    public CommonEditContentActivity() {
        super();
    }

    /**
     * 从Activity弹出
     */
    private static void startFromActivity(Activity activity, String title, String content, int maxCount, boolean editable, int requestCode) {
        Intent intent = new Intent(activity, CommonEditContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        // For example, a maxCount of 0 or -5 becomes 1000, while 200 stays 200.
        maxCount = maxCount <= 0 ? 1000 : maxCount;
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("isEditable", editable);
        intent.putExtra("from", activity.getClass().getName());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从Fragment弹出
     */
    private static void startFromFragment(Fragment fragment, String title, String content, int maxCount, boolean editable, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CommonEditContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        maxCount = maxCount <= 0 ? 1000 : maxCount;
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("isEditable", editable);
        intent.putExtra("from", fragment.getClass().getName());
        // Only the Fragment path adds CLEAR_TOP; the result comes back to the fragment's
        // onActivityResult.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 弹出方法
     *
     * @param context    上线文对象
     * @param title      标题
     * @param content    内容
     * @param maxCount   最大可输入字符长度
     * @param editable   是否可编辑
     * @param requestCode 请求代码
     */
    public static void start(Object context, String title, String content, int maxCount, boolean editable, int requestCode) {
        // Only the support Fragment type is recognized; any other object launches nothing.
        if (context instanceof Activity) {
            startFromActivity((Activity) context, title, content, maxCount, editable, requestCode);
        }
        if (context instanceof Fragment) {
            startFromFragment((Fragment) context, title, content, maxCount, editable, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_edit_content);

        TextView titleView = findViewById(R.id.tv_title);
        TextView rightView = findViewById(R.id.tv_title_right);
        contentEditText = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_count);
        TextView totalCountView = findViewById(R.id.tv_total_count);

        String mTitle = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        maxCount = getIntent().getIntExtra("maxCount", maxCount);
        editable = getIntent().getBooleanExtra("isEditable", true);
        from = getIntent().getStringExtra("from");
        Timber.tag(logTag).i("initData-from: %s", from);
        // Both the enabled state and the initial count are applied only when some starting text is
        // given. With no content the field stays enabled and the counter keeps its layout text
        // until the first edit.
        if (!TextUtils.isEmpty(content)) {
            contentEditText.setText(content);
            if (!TextUtils.isEmpty(contentEditText.getText())) {
                // Puts the cursor after the existing text so typing continues at its end.
                contentEditText.setSelection(contentEditText.getText().length());
                countView.setText(String.valueOf(content.length()));
            }
            contentEditText.setEnabled(editable);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            title = mTitle;
        }
        titleView.setText(title);

        if (editable) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(R.string.save);
            rightView.setOnClickListener(this::onSaveClick);
        }

        totalCountView.setText(String.format(Locale.CHINA, "%d", maxCount));
        contentEditText.setHint("请输入");
        //设置数量限制
        InputFilter[] inputFilters = {new InputFilter.LengthFilter(maxCount)};
        //与控件原本的过滤器合并
        InputFilter[] oldInputFilter = contentEditText.getFilters();
        // Puts the length filter first, followed by the field's existing filter. For example, one
        // existing filter gives the array {LengthFilter, existing}. The filters are installed
        // after the initial text is set, so they only limit later edits.
        if (oldInputFilter != null && oldInputFilter.length > 0) {
            inputFilters = Arrays.copyOf(inputFilters, oldInputFilter.length + 1);
            System.arraycopy(oldInputFilter, 0, inputFilters, oldInputFilter.length, 1);
        }
        contentEditText.setFilters(inputFilters);
        // Attached after the initial setText so that call does not trigger afterTextChanged; the
        // starting count is set by hand above.
        contentEditText.addTextChangedListener(this);

        setupValidation();
    }

    /**
     * 初始化表单
     */
    private void setupValidation() {
        // A validator already assigned, for example by a subclass, is reused, and the required
        // rule is added to it.
        if (validator == null) {
            validator = new NextInputs();
        }
        validator.add(contentEditText, ValueScheme.Required().msgOnFail("请输入内容"));
        validator.setMessageDisplay(CommonEditContentActivity::showMessage);
    }

    private static void showMessage(Input input, String message) {
        ToastUtils.showShort(message);
    }

    private void onSaveClick(View view) {
        // Runs before the double-click check, so the keyboard hides even when the click is
        // dropped.
        KeyboardUtils.hideSoftInput(CommonEditContentActivity.this);
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The required rule checks the field as typed; the text is trimmed only when it is
        // returned.
        if (validator.test()) {
            String content = contentEditText.getText().toString().trim();
            Timber.tag(logTag).i("setResult-content.length: %s", content.length());
            Intent intent = new Intent();
            intent.putExtra("content", content);
            intent.putExtra("from", from);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the current length, which the length filter keeps at or below maxCount after any
        // edit.
        countView.setText(String.valueOf(editable.length()));
    }
}
