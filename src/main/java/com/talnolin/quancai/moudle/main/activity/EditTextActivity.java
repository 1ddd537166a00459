/*
 * Collects one piece of text from the user and returns it to whichever screen launched it. Callers
 * use start, which packs the title, initial content, hint, input mode and editability into the
 * intent and launches for a result from an Activity or a Fragment. onCreate reads those extras
 * back to set up the field. The submit button trims the text and sends it back with the original
 * from code and caller class name, so the receiver can tell which request is being answered.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;

import timber.log.Timber;

/**
 * des: 文本编辑
 */
public class EditTextActivity extends AppCompatActivity {
    private final String logTag = "EditTextActivity";

    /**
     * Launching through the Activity sends the result to that Activity's onActivityResult with
     * requestCode; fromClass records the launcher's class name.
     */
    private static void startFromActivity(Activity activity, int from, String title, String
            content, String contentHint,boolean isEdittextEnable, int requestCode) {
        Intent intent = new Intent(activity, EditTextActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("contentHint", contentHint);
        intent.putExtra("isEditable", isEdittextEnable);
        intent.putExtra("fromClass", activity.getClass().getName());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launching through the fragment sends the result to the fragment's own onActivityResult;
     * unlike the Activity path, CLEAR_TOP is added here.
     */
    private static void startFromFragment(Fragment fragment, int from, String title, String content, String contentHint,boolean isEdittextEnable,
                                          int requestCode) {
        Intent intent = new Intent(fragment.getContext(), EditTextActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("contentHint", contentHint);
        intent.putExtra("isEditable", isEdittextEnable);
        intent.putExtra("fromClass", fragment.getClass().getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Accepts an Activity or a support Fragment; any other object, including null, is ignored and
     * nothing is launched. The from value picks the keyboard mode in onCreate: 1 integer, 2 digits
     * and dot, 3 phone, 4 email, anything else the layout's default.
     */
    public static void start(Object o, int from, String title,
                             String content, String contentHint, boolean isEdittextEnable, int requestCode) {
        if (o instanceof Activity) {
            Activity activity = (Activity) o;
            startFromActivity(activity, from, title, content, contentHint,isEdittextEnable, requestCode);

        }
        if (o instanceof Fragment) {
            Fragment fragment = (Fragment) o;
            startFromFragment(fragment, from, title, content, contentHint,isEdittextEnable, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContentTitle = findViewById(R.id.tv_content_title);
        final EditText etContent = findViewById(R.id.et_content);
        Button btnNext = findViewById(R.id.btn_next);
        int from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String contentHint = getIntent().getStringExtra("contentHint");
        // A missing extra means the field is editable.
        boolean isEditable = getIntent().getBooleanExtra("isEditable", true);
        String fromClass = getIntent().getStringExtra("fromClass");
        int maxCount = getIntent().getIntExtra("maxCount", 1000);

        ivBack.setImageResource(R.mipmap.icon_allow_left_black);
        ivBack.setOnClickListener((View v) -> onBackClick(v));

        // Fallback header used when no title extra is given; a non-empty title replaces both the
        // header and the label above the field.
        tvTitle.setText("内容编辑");
        tvTitle.setTextColor(getResources().getColor(R.color.black));

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvContentTitle.setText(title);
        }

        if (from == 1) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (from == 2) {
            etContent.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The key listener limits typed characters to digits and the dot, so "12.5" is
            // accepted but letters or a minus sign are not; it does not limit how many dots are
            // typed.
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else if (from == 3) {
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (from == 4) {
            etContent.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        // Editability is applied only when there is prefilled content, so an empty field stays
        // enabled even when isEditable is false.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            etContent.setEnabled(isEditable);
        }

        if (!TextUtils.isEmpty(contentHint)) {
            etContent.setHint(contentHint);
        }

        // from and fromClass are captured here so the result carries back the same values the
        // caller sent.
        btnNext.setOnClickListener((View v) -> submitContent(etContent, from, fromClass, v));

    }

    private void onBackClick(View v) {
        onBackPressed();
    }


    private void submitContent(EditText etRef, int from, String fromClass, View v) {

        // The keyboard is hidden before the CommonUtils.singleClick check, so a tap that the check
        // turns away still dismisses it.
        KeyboardUtils.hideSoftInput(this);
        if (CommonUtils.singleClick(v)) return;

        String contentStr = etRef.getText().toString().trim();
        Timber.tag(logTag).i("setResult-contentStr.length: %s", contentStr.length());
        // Blank or whitespace-only input closes the screen without calling setResult, so the
        // caller gets RESULT_CANCELED and no content. For example, "  " trims to "" and takes this
        // path.
        if (TextUtils.isEmpty(contentStr)) {
            finish();
            return;
        } else {
            // The result echoes from and fromClass alongside the trimmed text, so one
            // onActivityResult can route the results of several edit requests.
            Intent intent = new Intent();
            intent.putExtra("content", contentStr);
            intent.putExtra("from", from);
            intent.putExtra("fromClass", fromClass);

            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
