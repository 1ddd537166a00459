/*
 * Builds an Android dialog whose layout and buttons change with a style code that each constructor
 * fixes before calling init. init inflates one shared layout, shows or hides its parts by style,
 * applies the optional texts, backgrounds and colors, and wires the clicks. The clicks reach
 * whichever callback interface the chosen constructor received. Style -2 adds a length-limited
 * text field with a live character counter and passes the trimmed input to the callback. Style -1
 * blocks the next action until its checkbox is ticked. The window is sized to 80% of the screen
 * width.
 */
package com.talnolin.quancai.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

/**
 * 通用对话框，支持多种按钮与输入框样式
 */
@SuppressWarnings({"FieldCanBeLocal", "unused", "UnusedAssignment"})
public class GeneralDialog extends Dialog implements android.view.View.OnClickListener, TextWatcher {
    private static final String TAG = "GeneralDialog";
    private int maxCount;           // 最大输入数
    private int minCount;           // 最小输入数
    private String title;
    private String text;
    private String content;
    private String content2;
    private String contentHint;
    private String cancelText;
    private String nextText;
    // -1 here and in the four fields below means "not set": init only applies a value that differs
    // from -1, so the layout's own background or color stays in place.
    private int cancelResid;        // 取消按钮背景色
    private int nextResid;          // 下一步按钮背景色
    private int bg;                 // 对话框背景色
    private int cancelColorId;      // 取消文字的颜色
    private int nextColorId;        // 下一步文字颜色
    // Given in dp and converted to pixels in init; a value of zero or less keeps the layout's own
    // height.
    private int heightEditText;     // EditText的高度
    @SuppressWarnings("FieldCanBeLocal")
    private boolean showClose;      // 显示关闭控件
    private boolean showButton;
    // Only the value 3 is checked: in style -1 it hides the checkbox and forces isChecked to true,
    // so the next button is never blocked.
    private int from;
    // Starts true, is kept in sync by the checkbox listener, and is read by onClick in style -1
    // only.
    private boolean isChecked = true;
    private int style = -1;          // 显示风格 -2：输入框 -1：复选框+下一步按钮 0/1：下一步按钮 2：取消/确认按钮
    // Kept as a field and not as a local in init because afterTextChanged must update it on every
    // edit.
    private TextView tv_count;
    // Only the style 0 and 1 constructors set this listener.
    private AgreenListener listener;
    private Agreen2Listener listener2;
    // Every style -1, -2 and 2 constructor sets this listener; it is the only callback that
    // receives text or a cancel event.
    private Agreen3Listener listener3;

    /**
     * 输入对话框，有取消/下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String text, String content, String contentHint,
                         String cancelText, String nextText, Agreen3Listener listener) {
        // Delegates with an edit height of 150 dp and a 500-character limit, leaving background
        // and button resources at -1.
        this(context, title, text, content, contentHint,
                150, 500, cancelText, nextText, listener);
    }

    /**
     * 输入对话框，有取消/下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String text, String content, String contentHint,
                         int heightEditText, int maxCount, String cancelText, String nextText, Agreen3Listener listener) {
        // Style -2 is the input layout. maxCount is first set to 1000 and then overwritten by the
        // argument, so the argument is the limit that applies.
        super(context, R.style.dialog);
        this.maxCount = 1000;
        this.minCount = 0;
        this.from = -1;
        this.bg = -1;
        this.cancelResid = -1;
        this.nextResid = -1;
        this.cancelColorId = -1;
        this.nextColorId = -1;
        this.showClose = false;
        this.showButton = false;
        this.style = -2;
        this.title = title;
        this.text = text;
        this.content = content;
        this.contentHint = contentHint;
        this.heightEditText = heightEditText;
        this.maxCount = maxCount;
        this.cancelText = cancelText;
        this.nextText = nextText;
        this.listener3 = listener;
        init(context);
    }

    /**
     * 输入对话框，有取消/下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String text, String content, String contentHint,
                         int heightEditText, int maxCount, @DrawableRes int cancelResid, @DrawableRes int nextResid,
                         @DrawableRes int bg, Agreen3Listener listener) {
        // Same input style as the previous constructor, but with drawable backgrounds for both
        // buttons and the dialog root; button text colors stay at -1.
        super(context, R.style.dialog);
        this.maxCount = 1000;
        this.minCount = 0;
        this.from = -1;
        this.cancelColorId = -1;
        this.nextColorId = -1;
        this.showClose = false;
        this.showButton = false;
        this.style = -2;
        this.title = title;
        this.text = text;
        this.content = content;
        this.contentHint = contentHint;
        this.heightEditText = heightEditText;
        this.maxCount = maxCount;
        this.cancelResid = cancelResid;
        this.nextResid = nextResid;
        this.bg = bg;
        this.listener3 = listener;
        init(context);
    }

    /**
     * 有复选框和下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, int from, String title, String content, String content2,
                         String nextText, Agreen3Listener listener3) {
        // Style -1 is the checkbox layout. showButton is true, so the solid btn_next is shown
        // instead of the text-style tv_next.
        super(context, R.style.dialog);
        this.maxCount = 1000;
        this.minCount = 0;
        this.bg = -1;
        this.cancelResid = -1;
        this.nextResid = -1;
        this.cancelColorId = -1;
        this.nextColorId = -1;
        this.heightEditText = -1;
        this.style = -1;
        this.from = from;
        this.title = title;
        this.content = content;
        this.content2 = content2;
        this.nextText = nextText;
        this.showButton = true;
        this.showClose = true;
        this.listener3 = listener3;
        init(context);
    }

    /**
     * 有取消/下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String content, String cancelText, String nextText,
                         boolean showClose, Agreen3Listener listener3) {
        // Passes -1 for both backgrounds and both text colors, so the layout defaults apply.
        this(context, title, content, cancelText, nextText, -1, -1, -1, -1, showClose, listener3);
    }

    /**
     * 有取消/下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String content, String cancelText, String nextText,
                         @DrawableRes int cancelResid, @DrawableRes int nextResid, @ColorRes int cancelColorId, @ColorRes int nextColorId,
                         boolean showClose, Agreen3Listener listener3) {
        // Style 2 is the cancel/confirm pair. showButton is forced to false, but case 2 hides both
        // next controls anyway.
        super(context, R.style.dialog);
        this.maxCount = 1000;
        this.minCount = 0;
        this.from = -1;
        this.bg = -1;
        this.heightEditText = -1;
        this.showButton = false;
        this.style = 2;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.nextText = nextText;
        this.cancelResid = cancelResid;
        this.nextResid = nextResid;
        this.cancelColorId = cancelColorId;
        this.nextColorId = nextColorId;
        this.showClose = showClose;
        this.listener3 = listener3;
        init(context);
    }

    /**
     * 有下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String content, String content2, String nextText,
                         boolean showButton, boolean showClose, AgreenListener listener) {
        // Style 0 with a second text. In case 0 that text appears in tv_title2 above the content,
        // and the content is left-aligned.
        super(context, R.style.dialog);
        this.maxCount = 1000;
        this.minCount = 0;
        this.from = -1;
        this.bg = -1;
        this.cancelResid = -1;
        this.nextResid = -1;
        this.cancelColorId = -1;
        this.nextColorId = -1;
        this.heightEditText = -1;
        this.style = 0;
        this.title = title;
        this.content = content;
        this.content2 = content2;
        this.nextText = nextText;
        this.showButton = showButton;
        this.showClose = showClose;
        this.listener = listener;
        init(context);
    }

    /**
     * 有下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String content, String nextText,
                         boolean showButton, boolean showClose, AgreenListener listener) {
        // Same as the previous constructor without content2, so case 0 leaves tv_title2 unchanged.
        super(context, R.style.dialog);
        this.maxCount = 1000;
        this.minCount = 0;
        this.from = -1;
        this.bg = -1;
        this.cancelResid = -1;
        this.nextResid = -1;
        this.cancelColorId = -1;
        this.nextColorId = -1;
        this.heightEditText = -1;
        this.style = 0;
        this.title = title;
        this.content = content;
        this.nextText = nextText;
        this.showButton = showButton;
        this.showClose = showClose;
        this.listener = listener;
        init(context);
    }

    /**
     * 有下一步按钮
     *
     */
    public GeneralDialog(@NonNull Context context, String title, String content, String nextText,
                         @DrawableRes int nextResid, @ColorRes int nextColorId,
                         boolean showClose, AgreenListener listener) {
        // Style 1 uses the same branch as style 0 but skips the content2 heading. A nextResid
        // other than -1 replaces the button background and clears its text.
        super(context, R.style.dialog);
        this.maxCount = 1000;
        this.minCount = 0;
        this.from = -1;
        this.bg = -1;
        this.cancelResid = -1;
        this.cancelColorId = -1;
        this.heightEditText = -1;
        this.showButton = false;
        this.style = 1;
        this.title = title;
        this.content = content;
        this.nextText = nextText;
        this.nextResid = nextResid;
        this.nextColorId = nextColorId;
        this.showClose = showClose;
        this.listener = listener;
        init(context);
    }

    @SuppressLint("RtlHardcoded")
    private void init(@NonNull Context context) {
        // The width is read before inflating; it is only used at the end to size the window.
        int screenW = ScreenUtils.getScreenWidth(context);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(context, R.layout.dialog_general, null);
        RelativeLayout rootView = contentView.findViewById(R.id.root_view);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        LinearLayout ll_content = contentView.findViewById(R.id.ll_content);
        TextView tv_title2 = contentView.findViewById(R.id.tv_contentTop);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_content2 = contentView.findViewById(R.id.tv_content_2);
        LinearLayout ll_edit = contentView.findViewById(R.id.ll_edit); // 输入框布局
        EditText et_content = contentView.findViewById(R.id.et_content); // 输入框
        tv_count = contentView.findViewById(R.id.tv_count);
        TextView tv_total_count = contentView.findViewById(R.id.tv_total_count);
        CheckBox cb_sel = contentView.findViewById(R.id.cb_sel);
        TextView tv_next = contentView.findViewById(R.id.tv_next);
        Button btn_next = contentView.findViewById(R.id.btn_next);
        LinearLayout ll_cancel_and_confirm = contentView.findViewById(R.id.ll_cancel_and_confirm);
        Button btn_cancel = contentView.findViewById(R.id.btn_cancel); // 取消按钮
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm); // 确认按钮
        // 设置关闭
        iv_close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        // The close icon only dismisses the dialog and notifies no listener.
        iv_close.setOnClickListener(v -> dismiss());
        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            iv_close.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);
        }
        // 设置文字显示
        if (style == -2) { // 输入框
            if (!TextUtils.isEmpty(text)) {
                ll_content.setVisibility(View.VISIBLE);
                tv_content.setText(text);
            } else {
                ll_content.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(content)) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(content);
            } else {
                tv_content.setVisibility(View.GONE);
            }
        }
        // 设置正文
        if (!TextUtils.isEmpty(content2)) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content2.setText(content2);
            // setFlags replaces all paint flags with the underline flag, so anti-aliasing has to
            // be turned back on in the next call.
            tv_content2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_content2.getPaint().setAntiAlias(true);
        } else {
            tv_content2.setVisibility(View.GONE);
        }
        // 设置按钮文字
        if (!TextUtils.isEmpty(nextText)) {
            // One label goes to all three next-style controls because the style switch below
            // leaves at most one of them visible.
            tv_next.setText(nextText);
            btn_next.setText(nextText);
            btn_confirm.setText(nextText);
        }
        // 设置对话框背景色
        if (bg != -1) {
            rootView.setBackgroundResource(bg);
        }
        // 设置确定按钮背景色
        if (nextResid != -1) {
            // A custom background is treated as carrying its own label, so the button text is
            // cleared. This also removes any nextText set just above.
            btn_next.setBackgroundResource(nextResid);
            btn_next.setText("");
            btn_confirm.setBackgroundResource(nextResid);
            btn_confirm.setText("");
        }
        // 设置按钮文字色
        if (nextColorId != -1) {
            // getColor(int) resolves the @ColorRes id against the current theme-less resources; a
            // -1 id is never passed here.
            int nextColor = context.getResources().getColor(nextColorId);
            btn_next.setTextColor(nextColor);
            btn_confirm.setTextColor(nextColor);
        }
        // 设置取消按钮文字
        if (!TextUtils.isEmpty(cancelText)) {
            btn_cancel.setText(cancelText);
        }
        // 设置取消按钮背景色
        if (cancelResid != -1) {
            // As with the next button, a custom cancel background clears the cancel text, even
            // text set just above.
            btn_cancel.setBackgroundResource(cancelResid);
            btn_cancel.setText("");
        }
        // 设置取消按钮文字色
        if (cancelColorId != -1) {
            btn_cancel.setTextColor(context.getResources().getColor(cancelColorId));
        }
        // The input style sets its own cancel and confirm handlers inside case -2, because those
        // must read the field's text. So the shared wiring is skipped for -2.
        if (style != -2) {
            //不同意监听
            tv_content2.setOnClickListener(v -> {
                // When CommonUtils.singleClick returns true, the click is dropped before any
                // listener runs. The same guard opens every click handler here.
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                if (null != listener3) {
                    // Tapping the underlined second text reports a cancel with no text but leaves
                    // the dialog open, unlike the cancel button below.
                    listener3.onCancelClick(null);
                }
            });
            //设置监听
            tv_next.setOnClickListener(this);
            btn_next.setOnClickListener(this);
            btn_confirm.setOnClickListener(this);
            btn_cancel.setOnClickListener(v -> {
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                if (listener3 != null) {
                    listener3.onCancelClick(null);
                }
                dismiss();
            });
            //复选框监听
            cb_sel.setOnCheckedChangeListener((buttonView, isChecked) -> GeneralDialog.this.isChecked = isChecked);
        }

        switch (style) {
            case -1: // 带复选框
                tv_content.setVisibility(View.VISIBLE);
                tv_content2.setVisibility(View.VISIBLE);
                if (from == 3) {
                    cb_sel.setVisibility(View.GONE);
                    isChecked = true;
                } else {
                    cb_sel.setVisibility(View.VISIBLE);
                    cb_sel.setChecked(isChecked);
                }
                // showButton picks between the two next controls. For example, the style -1
                // constructor sets it true, so btn_next shows and tv_next is hidden.
                tv_next.setVisibility(showButton ? View.GONE : View.VISIBLE);
                btn_next.setVisibility(showButton ? View.VISIBLE : View.GONE);
                ll_cancel_and_confirm.setVisibility(View.GONE);
                break;
            case 0: // 显示下一步按钮
            case 1: // 只显示按钮
                tv_content.setVisibility(View.VISIBLE);
                tv_content2.setVisibility(View.GONE);
                // Only style 0 uses content2 as a heading; style 1 shares the rest of this branch.
                if (style == 0) {
                    if (!TextUtils.isEmpty(content2)) {
                        tv_title2.setVisibility(View.VISIBLE);
                        tv_title2.setText(content2);
                        tv_content.setGravity(Gravity.LEFT);
                    }
                }
                tv_next.setVisibility(showButton ? View.GONE : View.VISIBLE);
                btn_next.setVisibility(showButton ? View.VISIBLE : View.GONE);
                ll_cancel_and_confirm.setVisibility(View.GONE);
                break;
            // Both next controls are hidden, so confirmation goes through btn_confirm, whose click
            // reaches onClick through the shared wiring above.
            case 2: // 无下一步按钮
                tv_content.setVisibility(View.VISIBLE);
                tv_content2.setVisibility(View.GONE);
                tv_next.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
                ll_cancel_and_confirm.setVisibility(View.VISIBLE);
                break;
            case -2: // 输入框
                ll_edit.setVisibility(View.VISIBLE);
                tv_content2.setVisibility(View.GONE);
                tv_next.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
                ll_cancel_and_confirm.setVisibility(View.VISIBLE);
                // The total label shows the limit, e.g. "500" for the short input constructor,
                // next to the live count in tv_count.
                tv_total_count.setText(String.format(Locale.CHINA, "%d", maxCount));
                // LengthFilter stops typing or pasting beyond maxCount characters, so the counter
                // cannot exceed the total.
                InputFilter[] inputFilters = {new InputFilter.LengthFilter(maxCount)};
                InputFilter[] originalFilters = et_content.getFilters(); // 获取原始过滤器
                if (originalFilters != null && originalFilters.length > 0) {
                    inputFilters = Arrays.copyOf(inputFilters, originalFilters.length + 1);
                    System.arraycopy(originalFilters, 0, inputFilters, inputFilters.length - 1, 1); // 合并过滤器
                }
                et_content.setFilters(inputFilters);
                // The dialog itself is the TextWatcher, so afterTextChanged updates tv_count on
                // every edit.
                et_content.addTextChangedListener(this);
                if (heightEditText > 0) {
                    ViewGroup.LayoutParams layoutParams = et_content.getLayoutParams();
                    // For example, the default 150 dp is converted to pixels for the current
                    // screen density.
                    layoutParams.height = DensityUtils2.dp2px(context, heightEditText);
                    et_content.setLayoutParams(layoutParams);
                }
                if (!TextUtils.isEmpty(contentHint)) {
                    et_content.setHint(contentHint);
                }
                btn_cancel.setOnClickListener(v -> {
                    if (CommonUtils.singleClick(v)) {
                        return;
                    }
                    // The trimmed text is passed to onCancelClick, so the caller can keep a draft
                    // even when cancelling.
                    String content = et_content.getText().toString().trim();
                    if (listener3 != null) {
                        Timber.tag(TAG).i("init-btn_left-text: %s", content);
                        listener3.onCancelClick(content);
                    }
                    // The field is cleared before dismissing, so reopening this same dialog
                    // instance starts empty.
                    et_content.setText("");
                    dismiss();
                });
                btn_confirm.setOnClickListener(v -> {
                    if (CommonUtils.singleClick(v)) {
                        return;
                    }
                    String content = et_content.getText().toString().trim();
                    // The empty-input check only applies when a listener is present; without one,
                    // confirm dismisses even with empty input.
                    if (listener3 != null) {
                        if (TextUtils.isEmpty(content)) {
                            // 输入为空时提示，不关闭对话框
                            ToastUtils.showShort(et_content.getHint().toString());
                            return;
                        } else {
                            Timber.tag(TAG).i("init-btn_right-text: %s", content);
                            listener3.onNextClick(content);
                        }
                    }
                    et_content.setText("");
                    dismiss();
                });
                break;
            default:
                tv_content.setVisibility(View.VISIBLE);
                tv_next.setVisibility(showButton ? View.GONE : View.VISIBLE);
                btn_next.setVisibility(showButton ? View.VISIBLE : View.GONE);
                break;
        }
        // The window layout can only be set after the content view is attached.
        setContentView(contentView);
        // 对话框宽度为屏幕宽度的80%
        Window window = getWindow();
        if (window != null) {
            // The width is 80% of the screen, truncated to an int. For example, a 1080 px screen
            // gives an 864 px dialog with its height wrapping the content.
            window.setLayout((int) (screenW * 0.8F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 设置是否可以取消(按 Back 键). 默认为 true
     */
    public GeneralDialog setCancelable2(boolean cancelable) {
        // Returns this so the call can be chained after the constructor, e.g. before show().
        setCancelable(cancelable);
        return this;
    }

    /**
     * 设置点击 Dialog 外部是否取消 Dialog 进行显示的其他 Activity 的交互等操作. 默认为 true
     */
    public GeneralDialog setCanceledOnTouchOutside2(boolean cancel) {
        // Returns this for chaining, like setCancelable2.
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    // This handles tv_next, btn_next and btn_confirm for all styles except -2, whose confirm
    // handler is set separately in init.
    @Override
    public void onClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (style == -1) {
            // 未勾选时提示
            if (!isChecked) {
                Toast.makeText(v.getContext(), "请勾选确认已阅读且同意", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Every non-null listener is called in turn and none receives text. The dialog is then
        // dismissed.
        if (listener != null) {
            listener.onNextClick();
        }
        if (listener2 != null) {
            listener2.onNextClick(null);
        }
        if (listener3 != null) {
            listener3.onNextClick(null);
        }
        dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    // The counter shows the raw length, including leading and trailing spaces that are trimmed
    // before callbacks.
    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Locale.CHINA fixes the digit formatting, so the count renders the same whatever the
        // device locale.
        tv_count.setText(String.format(Locale.CHINA, "%d", length));
    }

    // The no-argument callback used by the style 0 and 1 constructors.
    public interface AgreenListener {
        void onNextClick();
    }

    // Has no setter or constructor, so onClick only calls it when the field is otherwise assigned.
    public interface Agreen2Listener {
        void onNextClick(@Nullable String text);
    }

    // Text is the trimmed input in the input style and null in every other style. onCancelClick
    // also fires, with null, when the underlined second text is tapped.
    public interface Agreen3Listener {
        void onCancelClick(@Nullable String text);

        void onNextClick(@Nullable String text);
    }
}
