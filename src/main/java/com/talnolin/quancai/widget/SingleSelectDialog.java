/*
 * Shows a dialog 80% of the screen wide whose visible parts are picked by style, which each
 * constructor fixes. Style -1 shows text content and a text action, 0 shows text content with a
 * text or button action, 1 an edit box with an image action, 2 an edit box with a button, and 3
 * text, a numeric edit box, a verify button and a button action. Constructors copy their arguments
 * into fields and then call init, which reads those fields once, so changing a field afterwards
 * does not touch the view. Every action view routes to onClick, which hides the keyboard, checks
 * input where needed, reports to the one listener the constructor set, and dismisses.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.HtmlSizeTagHandler;
import com.talnolin.quancai.utils.ScreenUtils;

/**
 * 描  述：只有一个条目选项的弹窗
 *
 */
public class SingleSelectDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_title, tv_content, tv_next;
    private LinearLayout ll_edit;
    private EditText et_content;
    private Button btn_verify, btn_next;
    private ImageView iv_next, iv_close;

    private String title;
    private String text;
    private String next;
    /**
     * -1 marks a resource id that was not supplied, and init skips the matching setter for it.
     */
    private int resid = -1;
    private int resVerifyBGid = -1, textVerifyColorId = -1;
    private int textColorId = -1,nextTextColorId = -1;
    /**
     * Pre-filled text for the edit box, while text holds the HTML shown in tv_content.
     */
    private String content;
    private String hintText;

    /**
     * 屏幕宽度
     */
    private int width;

    /**
     * 单条目选项弹窗
     *
     * @param context
     * @param title   title
     * @param next    点击区域的文字
     */
    public SingleSelectDialog(@NonNull Context context, String title, String content, String next, @ColorRes int nextTextColor, @DrawableRes int resid, AgreenListener listener) {
        // style keeps its initial -1 and showClose stays false, so this variant has no close icon.
        // nextTextColor and resid style the text action.
        super(context, R.style.dialog);
        this.title = title;
        this.text = content;
        this.next = next;
        this.nextTextColorId = nextTextColor;
        this.resid = resid;
        this.listener = listener;
        init(context);
    }

    private boolean showButton, showClose;

    /**
     * @param context
     * @param title      title
     * @param content    内容
     * @param next       按钮文字
     * @param showButton 是否将next改为按钮形式
     * @param showClose  是否显示关闭按钮
     * @param listener   点击下一步的监听
     */
    public SingleSelectDialog(@NonNull Context context, String title, String content, String next, boolean showButton, boolean showClose, AgreenListener listener) {
        super(context, R.style.dialog);
        // Style 0: showButton picks between the plain text action and btn_next.
        this.style = 0;
        this.title = title;
        this.text = content;
        this.next = next;
        this.showButton = showButton;
        this.showClose = showClose;
        this.listener = listener;
        init(context);
    }

    private void init(@NonNull Context context) {
        this.context = context;
        // Screen width, kept to size the window at the end of init.
        width = ScreenUtils.getScreenWidth(context);
        View view = View.inflate(context, R.layout.dialog_single_select, null);

        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        View vecLine = view.findViewById(R.id.vec_line_tv);
        tv_next = view.findViewById(R.id.tv_next);
        ll_edit = view.findViewById(R.id.ll_edit);
        et_content = view.findViewById(R.id.et_content);
        btn_verify = view.findViewById(R.id.btn_verify);
        iv_next = view.findViewById(R.id.iv_next);
        iv_close = view.findViewById(R.id.iv_close);
        btn_next = view.findViewById(R.id.btn_next);

        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(text)) {
            // Html.fromHtml hands any tag it does not handle itself to the given
            // HtmlSizeTagHandler.
            tv_content.setText(Html.fromHtml(text, null, new HtmlSizeTagHandler(context, 12)));
        }

        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
        }

        if (!TextUtils.isEmpty(hintText)) {
            et_content.setHint(hintText);
        }

        if (!TextUtils.isEmpty(next)) {
            tv_next.setText(next);
            btn_next.setText(next);
        }
        // resid is applied to both iv_next and btn_next whatever the style, and the visibility
        // block below decides which one is seen.
        if (resid != -1) {
            iv_next.setImageResource(resid);
            btn_next.setBackgroundResource(resid);
        }

        if (textColorId != -1) {
            btn_next.setTextColor(context.getResources().getColor(textColorId));
        }

        if (resVerifyBGid != -1) {
            btn_verify.setBackgroundResource(resVerifyBGid);
        }

        if (textVerifyColorId != -1) {
            btn_verify.setTextColor(context.getResources().getColor(textVerifyColorId));
        }

        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        // A true result from CommonUtils.singleClick drops the click. Otherwise only an
        // Agreen3Listener is told, and the dialog stays open.
        btn_verify.setOnClickListener(v -> {
            if (CommonUtils.singleClick(v)) {
                return;
            }
            if (listener3 != null) {
                listener3.onVerifyClick(v);
            }
        });

        // All three action views share onClick, and each style shows at most one of them.
        tv_next.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        // Example: the constructor taking a hint, a drawable and an Agreen2Listener but no next
        // text sets style 1. That shows the edit box and the image action, and hides the content,
        // its divider, the text action and the button.
        if (style == -1) {
            vecLine.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            ll_edit.setVisibility(View.GONE);
            tv_next.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
            // Only style -1 applies nextTextColorId and gives tv_next the resid background.
            if (nextTextColorId != -1){
                tv_next.setTextColor(context.getResources().getColor(nextTextColorId));
            }
            if (this.resid != -1){
                tv_next.setBackgroundResource(resid);
            }
        } else if (style == 0) {
            vecLine.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            ll_edit.setVisibility(View.GONE);
            tv_next.setVisibility(showButton ? View.GONE : View.VISIBLE);
            btn_next.setVisibility(showButton ? View.VISIBLE : View.GONE);
            iv_next.setVisibility(View.GONE);
        } else if (style == 1) {
            vecLine.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
            tv_next.setVisibility(View.GONE);
            btn_next.setVisibility(View.GONE);
            iv_next.setVisibility(View.VISIBLE);
        } else if (style == 2) {
            vecLine.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
            tv_next.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
            iv_next.setVisibility(View.GONE);
        } else {
            vecLine.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            ll_edit.setVisibility(View.VISIBLE);
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
            btn_verify.setVisibility(View.VISIBLE);
            tv_next.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
            iv_next.setVisibility(View.GONE);
        }
        // Applied after the style block, for every style.
        iv_close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            // Example: a 1080 pixel wide screen gives an 864 pixel wide dialog.
            window.setLayout((int) (width * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each constructor sets exactly one of listener, listener2 and listener3, so only one path
     * runs. Either the no-argument callback fires and the dialog closes, or, for the edit styles,
     * the typed text is checked first. An empty entry shows a toast and keeps the dialog open;
     * otherwise the text goes to listener2 or listener3 before dismissing.
     */
    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        // A true result from CommonUtils.singleClick ends handling with no callback and no
        // dismiss, though the keyboard is already hidden.
        if (CommonUtils.singleClick(v))
            return;
        if (listener != null) {
            listener.onNextClick();
        }

        if (listener2 != null || listener3 != null) {
            String verify = et_content.getText().toString();
            if (TextUtils.isEmpty(verify)) {
                Toast.makeText(context, "输入内容不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }

            if (listener2 != null) {
                listener2.onNextClick(verify);
            }

            if (listener3 != null) {
                listener3.onNextClick(verify);
            }
        }

        dismiss();
    }

    public interface AgreenListener {
        void onNextClick();
    }

    private AgreenListener listener;

    /**
     * The -1 initializer runs before each constructor body, so only constructors that assign style
     * change it.
     */
    private int style = -1;

    public SingleSelectDialog(@NonNull Context context, String title, String content, String hintText, @DrawableRes int resid, boolean showClose, Agreen2Listener listener2) {
        super(context, R.style.dialog);
        // Style 1: the edit box is pre-filled with content and hinted with hintText, and resid
        // becomes the image action's picture.
        this.style = 1;
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.resid = resid;
        this.showClose = showClose;
        this.listener2 = listener2;
        init(context);
    }

    public interface Agreen2Listener {
        void onNextClick(String content);
    }

    private Agreen2Listener listener2;

    public SingleSelectDialog(@NonNull Context context, String title, String content, String hintText, String next, @DrawableRes int resid, @ColorRes int textColorId, boolean showClose, Agreen2Listener listener2) {
        super(context, R.style.dialog);
        // Style 2: like style 1, but the action is btn_next, labelled with next, with resid as its
        // background and textColorId as its text color.
        this.style = 2;
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.next = next;
        this.resid = resid;
        this.textColorId = textColorId;
        this.showClose = showClose;
        this.listener2 = listener2;
        init(context);
    }

    /**
     * @param context
     * @param title            title
     * @param content          文本内容
     * @param content2         可编辑的内容
     * @param hintText         可编辑内容的提示
     * @param next             下一步按钮内容
     * @param resVerifyBGid    验证按钮的背景
     * @param textVerifyColor  验证按钮内容的颜色
     * @param resid            下一步文字背景
     * @param textColorId      下一步文字的颜色
     * @param showClose        是否显示关闭按钮
     * @param listener         接口
     */
    @Deprecated
    public SingleSelectDialog(@NonNull Context context, String title, String content, String content2, String hintText, String next, @DrawableRes int resVerifyBGid, @ColorRes int textVerifyColor, @DrawableRes int resid, @ColorRes int textColorId, boolean showClose, Agreen3Listener listener) {
        super(context, R.style.dialog);
        // Style 3: content goes to the HTML text view and content2 to the numeric edit box. Verify
        // clicks go to onVerifyClick, and the next action goes to onNextClick with the typed text.
        this.style = 3;
        this.title = title;
        this.text = content;
        this.content = content2;
        this.hintText = hintText;
        this.next = next;
        this.resid = resid;
        this.resVerifyBGid = resVerifyBGid;
        this.textVerifyColorId = textVerifyColor;
        this.textColorId = textColorId;
        this.showClose = showClose;
        this.listener3 = listener;
        init(context);
    }

    public interface Agreen3Listener {
        void onNextClick(String content);

        void onVerifyClick(View view);
    }

    private Agreen3Listener listener3;

    /**
     * Wraps setCancelable and returns this, so calls can be chained after the constructor.
     */
    public SingleSelectDialog setCancelable2(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * Same chaining wrapper, for setCanceledOnTouchOutside.
     */
    public SingleSelectDialog setCanceledOnTouchOutside2(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}
