/*
 * Shows a modal dialog with one text field, in one of two layouts chosen by a type code passed
 * from the constructors into init. Types 0 and 1 show a fixed set of reason check boxes and a
 * single next button, which hands back the checked labels plus any typed text as one list. Type -2
 * hides the boxes and shows left and right buttons, which hand back the trimmed input with a flag
 * saying which button was pressed. Both constructors assign the fields before calling init,
 * because init reads them once to build the view. The TextWatcher callbacks keep a live character
 * counter in step with the field.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

public class SelectCauseDialog extends Dialog implements TextWatcher {

    private static final String TAG = "SelectCauseDialog";

    private int minCount = 0;
    /**
     * Upper character limit for the field, used both for the length filter and for the total
     * label; init reads it only once, so the text-only constructor must raise it to 500 before
     * calling init.
     */
    private int maxCount = 200;

    private String title;
    private String content;
    /**
     * Set only by the text-only constructor; the type 0/1 constructor leaves this and leftText
     * null, so type -2 then keeps the layout's default hint and left label.
     */
    private String contentHint;
    // 左按钮文本
    private String leftText;
    private String next;

    private AgreenListener listener;
    private AgreenTextListener textlistener;

    /**
     * Each of text1 to text5 holds the label of its check box while the box is checked and becomes
     * "" when it is unchecked; it stays null if the box was never toggled, and TextUtils.isEmpty
     * treats both cases as not checked.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;

    /**
     * Labels for type 0: four entries, filling boxes 1 to 4 in order.
     */
    private final String[] texts_0 = {"合同期限不对", "用工单位不符", "用人单位不符", "试用期期限不对"};

    /**
     * Labels for type 1: five entries, filling boxes 1 to 5 in order.
     */
    private final String[] texts_1 = {"不续签合同", "不同意入职", "合同文本不对", "合同期限不对", "试用期期限不对"};

    private TextView tv_count;
    /**
     * Result list for the next button, created once in init, cleared and refilled on each click;
     * the same instance is handed to the listener every time.
     */
    private ArrayList<String> objects;

    /**
     * @param type    0、1: 勾选原因 + 下一步按钮; -2: 左右两个按钮, 回调输入文本
     * @param title   标题
     * @param content 内容
     * @param next    下一步文本
     * @param listener 监听
     */
    public SelectCauseDialog(@NonNull Context context, int type, String title, String content,
                             String next, AgreenListener listener) {
        super(context, R.style.dialog);
        this.title = title;
        this.content = content;
        this.next = next;
        this.listener = listener;
        // Fields are assigned above before this call because init reads title, content, next and
        // listener while building the view.
        init(context, type);
    }

    private void init(@NonNull Context context, int type) {
        View root = View.inflate(context, R.layout.dialog_cause_select, null);
        TextView tv_title = root.findViewById(R.id.tv_title);
        EditText et_content = root.findViewById(R.id.et_content);
        tv_count = root.findViewById(R.id.tv_count);
        CheckBox rb_select_1 = root.findViewById(R.id.rb_select_1);
        CheckBox rb_select_2 = root.findViewById(R.id.rb_select_2);
        CheckBox rb_select_3 = root.findViewById(R.id.rb_select_3);
        CheckBox rb_select_4 = root.findViewById(R.id.rb_select_4);
        CheckBox rb_select_5 = root.findViewById(R.id.rb_select_5);
        TextView tv_total_count = root.findViewById(R.id.tv_total_count);
        LinearLayout ll_rg_type = root.findViewById(R.id.ll_rg_type);
        LinearLayout ll_edit_count = root.findViewById(R.id.ll_edit_count);
        LinearLayout ll_btns = root.findViewById(R.id.ll_btns);
        Button btn_next = root.findViewById(R.id.btn_next);
        Button btn_left = root.findViewById(R.id.btn_left);
        Button btn_right = root.findViewById(R.id.btn_right);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        root.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        // The total label shows the limit, e.g. "200" for types 0 and 1 and "500" for the
        // text-only constructor.
        tv_total_count.setText(String.format(Locale.CHINA, "%d", maxCount));
        // The length filter goes in slot 0 and any filters already on the field are copied in
        // after it. For example, with two existing filters Arrays.copyOf grows the array to three
        // with nulls in slots 1 and 2, and arraycopy then fills those slots.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxCount)};
        InputFilter[] originalFilters = et_content.getFilters();
        if (originalFilters != null && originalFilters.length > 0) {
            filters = Arrays.copyOf(filters, originalFilters.length + 1);
            System.arraycopy(originalFilters, 0, filters, 1, originalFilters.length);
        }
        et_content.setFilters(filters);
        // Registered before setText below, so a preset content string also updates the counter
        // through afterTextChanged.
        et_content.addTextChangedListener(this);

        // Preset content turns the field into a read-only display and hides the counter row.
        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
            et_content.setFocusable(false);
            et_content.setEnabled(false);
            ll_edit_count.setVisibility(View.GONE);
        }
        // Only 0, 1 and -2 set up buttons; any other type leaves just the close icon working.
        if (type == 0 || type == 1) {
            ll_rg_type.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.VISIBLE);
            ll_btns.setVisibility(View.GONE);

            if (type == 0) {
                // Index i selects box i+1, so type 0 makes boxes 1 to 4 visible and gives them
                // labels, and leaves box 5 as the layout defines it.
                for (int i = 0; i < texts_0.length; i++) {
                    String text = texts_0[i];
                    if (i == 0) {
                        rb_select_1.setVisibility(View.VISIBLE);
                        rb_select_1.setText(text);
                    }
                    if (i == 1) {
                        rb_select_2.setVisibility(View.VISIBLE);
                        rb_select_2.setText(text);
                    }
                    if (i == 2) {
                        rb_select_3.setVisibility(View.VISIBLE);
                        rb_select_3.setText(text);
                    }
                    if (i == 3) {
                        rb_select_4.setVisibility(View.VISIBLE);
                        rb_select_4.setText(text);
                    }
                }
            } else {
                for (int i = 0; i < texts_1.length; i++) {
                    String text = texts_1[i];
                    if (i == 0) {
                        rb_select_1.setVisibility(View.VISIBLE);
                        rb_select_1.setText(text);
                    }
                    if (i == 1) {
                        rb_select_2.setVisibility(View.VISIBLE);
                        rb_select_2.setText(text);
                    }
                    if (i == 2) {
                        rb_select_3.setVisibility(View.VISIBLE);
                        rb_select_3.setText(text);
                    }
                    if (i == 3) {
                        rb_select_4.setVisibility(View.VISIBLE);
                        rb_select_4.setText(text);
                    }
                    if (i == 4) {
                        rb_select_5.setVisibility(View.VISIBLE);
                        rb_select_5.setText(text);
                    }
                }
            }
            // Each listener stores the box's label when it is checked and "" when it is unchecked,
            // which is what the next button reads back.
            rb_select_1.setOnCheckedChangeListener((compoundButton, b) -> text1 = b ? compoundButton.getText().toString() : "");
            rb_select_2.setOnCheckedChangeListener((compoundButton, b) -> text2 = b ? compoundButton.getText().toString() : "");
            rb_select_3.setOnCheckedChangeListener((compoundButton, b) -> text3 = b ? compoundButton.getText().toString() : "");
            rb_select_4.setOnCheckedChangeListener((compoundButton, b) -> text4 = b ? compoundButton.getText().toString() : "");
            rb_select_5.setOnCheckedChangeListener((compoundButton, b) -> text5 = b ? compoundButton.getText().toString() : "");
            if (!TextUtils.isEmpty(next)) {
                btn_next.setText(next);
            }

            if (objects == null) {
                objects = new ArrayList<>();
            }
            btn_next.setOnClickListener(v -> {
                if (listener != null) {
                    // When singleClick returns true the click is dropped and the dialog stays
                    // open.
                    if (CommonUtils.singleClick(v)) {
                        return;
                    }
                    // Checked labels are added in box order and the trimmed input goes last; e.g.
                    // boxes 2 and 4 checked and "abc" typed gives [text2, text4, "abc"].
                    objects.clear();
                    String input = et_content.getText().toString().trim();
                    if (!TextUtils.isEmpty(text1)) {
                        objects.add(text1);
                    }
                    if (!TextUtils.isEmpty(text2)) {
                        objects.add(text2);
                    }
                    if (!TextUtils.isEmpty(text3)) {
                        objects.add(text3);
                    }
                    if (!TextUtils.isEmpty(text4)) {
                        objects.add(text4);
                    }
                    if (!TextUtils.isEmpty(text5)) {
                        objects.add(text5);
                    }
                    if (!TextUtils.isEmpty(input)) {
                        objects.add(input);
                    }
                    // With nothing checked and nothing typed the listener is not called, but the
                    // dialog is still dismissed below.
                    if (!CollectionUtils.isEmpty(objects)) {
                        Timber.tag(TAG).i("init-text: %s", objects.toString());
                        listener.onNextClick(objects);
                    }
                }
                dismiss();
            });
        }

        // Text mode: the reason boxes and the next button are hidden and the two-button row is
        // shown.
        if (type == -2) {
            ll_rg_type.setVisibility(View.GONE);
            btn_next.setVisibility(View.GONE);
            ll_btns.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(contentHint)) {
                et_content.setHint(contentHint);
            }
            if (!TextUtils.isEmpty(leftText)) {
                btn_left.setText(leftText);
            }
            if (!TextUtils.isEmpty(next)) {
                btn_right.setText(next);
            }

            // The left button reports false with the trimmed input even when it is empty, then
            // dismisses.
            btn_left.setOnClickListener(v -> {
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                String input = et_content.getText().toString().trim();
                if (textlistener != null) {
                    Timber.tag(TAG).i("init-btn_left-text: %s", input);
                    textlistener.onNextClick(false, input);
                }
                dismiss();
            });
            btn_right.setOnClickListener(v -> {
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                String input = et_content.getText().toString().trim();
                if (textlistener != null) {
                    // The right button needs non-empty input; otherwise it shows the field's hint
                    // as a toast and leaves the dialog open. With no textlistener it skips this
                    // check and simply dismisses.
                    if (TextUtils.isEmpty(input)) {
                        ToastUtils.showShort(et_content.getHint().toString());
                        return;
                    }
                    Timber.tag(TAG).i("init-btn_right-text: %s", input);
                    textlistener.onNextClick(true, input);
                }
                dismiss();
            });
        }

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Width is 90% of the screen, e.g. 972 px on a 1080 px screen; height wraps the
            // content.
            window.setLayout((int) (ScreenUtils.getScreenWidth(context) * 0.9f), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Touching outside does not close the dialog; only the close icon or a button dismisses
        // it.
        setCanceledOnTouchOutside(false);
    }

    public SelectCauseDialog(@NonNull Context context, String title, String content,
                             String contentHint, String leftText, String next, AgreenTextListener textListener) {
        super(context, R.style.dialog);
        this.title = title;
        this.content = content;
        this.contentHint = contentHint;
        this.leftText = leftText;
        this.next = next;
        this.textlistener = textListener;
        // Must come before init, since init builds the length filter and total label from
        // maxCount.
        this.maxCount = 500;
        init(context, -2);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the current length, which can never exceed maxCount because of the length filter.
        tv_count.setText(String.format(Locale.CHINA, "%d", editable.length()));
    }

    public interface AgreenListener {

        void onNextClick(ArrayList<String> text);
    }

    /**
     * isRight is true for the right button and false for the left; text is the trimmed input.
     */
    public interface AgreenTextListener {

        void onNextClick(boolean isRight, @NonNull String text);
    }
}
