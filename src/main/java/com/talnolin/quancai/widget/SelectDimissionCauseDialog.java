/*
 * Shows a dialog that collects a free-text reason, optionally with a date, and hands the result to
 * an AgreenListener. The public constructors only pick a mode value and forward to the private
 * one. That constructor stores every text before calling init, because init reads those fields to
 * build the view. Mode 0 shows a date row; clicking it opens a DatePicker, built on first use,
 * that writes the chosen day back into the date label, while any other mode hides that row. The
 * next button checks input for the current mode, parses the date label into milliseconds, calls
 * onNextClick and dismisses, while the dialog itself serves as the TextWatcher that drives the
 * character counter.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CalendarUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.ScreenUtils;
import com.talnolin.quancai.widget.picker.DatePicker;

import java.util.Arrays;

public class SelectDimissionCauseDialog extends Dialog implements TextWatcher{
    private static final String TAG = "SelectDimissionCauseDialog";
    private LinearLayout ll_select_date;
    private DatePicker mDatePicker;

    private int minCount = 0;
    /**
     * maxCount is both the limit enforced by the LengthFilter in init and the total shown beside
     * the live counter, so 200 appears in both places.
     */
    private int maxCount = 200;
    /**
     * Mode selector: 0 comes from the seven-argument public constructor and -1 from the other two.
     * It decides whether the date row is shown and which checks the next button runs.
     */
    private int tag;
    private TextView tv_title;
    private TextView tv_select_date;
    private TextView tv_content_title;
    private TextView tv_total_count;
    private EditText et_content;// 说明
    private TextView tv_count;
    private Button btn_next;
    private LinearLayout ll_edit_count;

    private String title, content, next;
    private String contentTitle;
    private String contentHint;

    private AgreenListener listener;

    private int width;
    /**
     * Keeps its default 0 unless mode 0 parses a date, so any mode other than 0 passes 0 as the
     * date to onNextClick.
     */
    private long dateMills;

    public SelectDimissionCauseDialog(@NonNull Context context, String title, String content, String next,
                                      AgreenListener listener) {
        // Passes a null hint, so the edit box keeps the hint its layout gives it.
        this(context, title, content, null, next, listener);
    }

    public SelectDimissionCauseDialog(@NonNull Context context, String title, String content, String contentHint, String next,
                                      AgreenListener listener) {
        // Mode -1: no date row and no content title, and the next button only insists on non-empty
        // text.
        this(context, -1, title, null, content, contentHint, next, listener);
    }

    public SelectDimissionCauseDialog(@NonNull Context context, String title, String contentTitle, String content,
                                      String contentHint, String next, AgreenListener listener) {
        // Mode 0: the date row is shown, and both a date and a reason are required before the
        // listener fires.
        this(context, 0, title, contentTitle, content, contentHint, next, listener);
    }

    private void init(@NonNull Context context) {
        View view = View.inflate(context, R.layout.dialog_dimossion_cause_select, null);
        View iv_close = view.findViewById(R.id.iv_close);
        tv_title = view.findViewById(R.id.tv_title);

        ll_select_date = view.findViewById(R.id.ll_select_date);
        tv_select_date = view.findViewById(R.id.tv_select_date);

        tv_content_title = view.findViewById(R.id.tv_content_title);

        et_content = view.findViewById(R.id.et_content);
        tv_count = view.findViewById(R.id.tv_count);
        tv_total_count = view.findViewById(R.id.tv_total_count);
        ll_edit_count = view.findViewById(R.id.ll_edit_count);
        btn_next = view.findViewById(R.id.btn_next);

        iv_close.setOnClickListener(v -> dismiss());

        tv_total_count.setText(Integer.toString(maxCount));
        // init view
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // Only mode 0 wires the date label to the picker; in other modes the row is gone and the
        // label stays empty.
        if (tag == 0) {
            ll_select_date.setVisibility(View.VISIBLE);
            tv_select_date.setOnClickListener(v -> {
                if (CommonUtils.singleClick(v)) return;
                showPickerDialog(context);
            });
        } else {
            ll_select_date.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentTitle)) {
            tv_content_title.setVisibility(View.VISIBLE);
            tv_content_title.setText(contentTitle);
        }else{
            tv_content_title.setVisibility(View.GONE);
        }

        // The LengthFilter stops input past maxCount characters, so the live counter tops out at
        // 200.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxCount)};
        InputFilter[] originalFilters = et_content.getFilters();
        if (originalFilters != null && originalFilters.length > 0) {
            filters = Arrays.copyOf(filters, originalFilters.length + 1);
            System.arraycopy(originalFilters, 0, filters, originalFilters.length, 1);
        }
        et_content.setFilters(filters);
        // Registered before the setText below, so prefilled content also updates tv_count through
        // afterTextChanged.
        et_content.addTextChangedListener(this);
        if (!TextUtils.isEmpty(contentHint)) {
            et_content.setHint(contentHint);
        }
        // Prefilled content turns the box into read-only display: no focus, no editing, and the
        // counter row hidden.
        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
            et_content.setFocusable(false);
            et_content.setEnabled(false);
            ll_edit_count.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(next)) {
            btn_next.setText(next);
        }
        btn_next.setOnClickListener(v -> {
            // With a null listener the button does nothing, not even dismiss.
            if (listener != null) {
                if (CommonUtils.singleClick(v)) return;
                String date = tv_select_date.getText().toString().trim();
                String cause = et_content.getText().toString().trim();
                // Checks run date first, then reason, so a missing date is reported and the reason
                // is only checked once a date exists.
                if (tag == 0 && TextUtils.isEmpty(date)) {
                    MapErrorUtils.show(context, "请选择日期");
                    return;
                }
                if (tag == 0 && !TextUtils.isEmpty(date)) {
                    // The label holds the picker's joined year-month-day text, parsed with the
                    // yyyy-MM-dd pattern only when the button is pressed.
                    dateMills = CalendarUtils.getStringToMills(date, "yyyy-MM-dd", false);
                }
                if (tag == 0 && TextUtils.isEmpty(cause)) {
                    Toast.makeText(context, TextUtils.isEmpty(contentHint) ? "请输入说明原因" : contentHint,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Mode -1 skips the date checks and only needs text; the hint, when given, doubles
                // as the warning message.
                if (tag == -1 && TextUtils.isEmpty(cause)) {
                    Toast.makeText(context, TextUtils.isEmpty(contentHint) ? "请输入文本内容" : contentHint,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.onNextClick(tag, dateMills, cause);
                dismiss();
            }
        });
        setContentView(view);
        // The window is 90% of the screen width measured in the constructor; for a 1080 px screen,
        // 1080 × 0.9 = 972 px.
        getWindow().setLayout((int) (width * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
    }

    private void showPickerDialog(Context context) {
        // The picker is built once and reused on later clicks; its year range starts at the
        // current year and ends at 2199.
        if (mDatePicker == null) {
            mDatePicker = new DatePicker(context).setCanceledOnTouchOutside2(false)
                    .setYearRange(CalendarUtils.getYear(), 2199)
                    .setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
                        // Year, month and day are joined as plain numbers with dashes, with no
                        // leading zeros added.
                        String merge = year + "-" + month + "-" + day;
                        tv_select_date.setText(merge);
                    });
        }
        mDatePicker.show();
    }

    private SelectDimissionCauseDialog(@NonNull Context context, int tag, String title, String contentTitle, String content,
                                       String contentHint, String next, AgreenListener listener) {
        super(context, R.style.dialog);
        // width must be set before init, which uses it to size the window.
        width = ScreenUtils.getScreenWidth(context);
        this.tag = tag;
        this.title = title;
        this.contentTitle = contentTitle;
        this.content = content;
        this.contentHint = contentHint;
        this.next = next;
        this.listener = listener;
        this.init(context);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length after each edit; the length filter keeps it at or below
        // maxCount.
        tv_count.setText(String.valueOf(s.length()));
    }

    public interface AgreenListener {
        void onNextClick(int tag, long date, String cause);
    }
}
