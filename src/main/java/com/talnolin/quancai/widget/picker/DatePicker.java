/*
 * A year, month and day picker dialog built in onCreate from three NumberPickers; it passes the
 * chosen date to the listener as strings. Year indices cover startYear through endYear, followed
 * by the keys of otherYearTexts in insertion order. Confirming on one of these extra entries
 * reports its mapped number as the year. The range, the extra entries and the listener are set
 * through chained setters, and the day count follows the picked year and month.
 */
package com.talnolin.quancai.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.talnolin.quancai.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 年月日选择框。年份列表末尾可追加其他选项（如“项目截止”），选中时年份回传该选项对应的数值
 */
public class DatePicker extends Dialog {
    /**
     * Read only in onCreate, so setYearRange and setOtherYearTexts must be called before the
     * dialog is first shown.
     */
    private int startYear = 1970, endYear = 2100;
    private LinkedHashMap<String, Integer> otherYearTexts = new LinkedHashMap<>();
    private OnYearMonthDayPickListener listener;
    /**
     * Holds the default date; showSelected fills the pickers from it.
     */
    private final Calendar selected = Calendar.getInstance();
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Context context) {
        super(context);
    }

    public DatePicker setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public DatePicker setOtherYearTexts(LinkedHashMap<String, Integer> otherYearTexts) {
        this.otherYearTexts = otherYearTexts;
        return this;
    }

    public DatePicker setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
        return this;
    }

    public DatePicker setCanceledOnTouchOutside2(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 默认选中的日期（毫秒）
     */
    public DatePicker setDefault(long millis) {
        selected.setTimeInMillis(millis);
        // Before onCreate the pickers do not exist, so the value is only stored here and applied
        // when the dialog builds them.
        if (yearPicker != null) {
            showSelected();
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        List<String> years = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            years.add(year + "年");
        }
        years.addAll(otherYearTexts.keySet());
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(0);
        // With the range 2020 to 2022 and one extra key, indices 0 to 2 are years and index 3 is
        // the extra entry.
        yearPicker.setMaxValue(years.size() - 1);
        yearPicker.setDisplayedValues(years.toArray(new String[0]));
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        // Changing the year or the month resets the day range, and NumberPicker pulls a day past
        // the new month's end back to the last valid day.
        NumberPicker.OnValueChangeListener updateDays = (picker, oldVal, newVal) -> updateDays();
        yearPicker.setOnValueChangedListener(updateDays);
        monthPicker.setOnValueChangedListener(updateDays);
        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f));
        pickers.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(dayPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> onConfirm());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickers);
        layout.addView(confirm);
        setContentView(layout);
        showSelected();
    }

    private void showSelected() {
        int yearIndex = selected.get(Calendar.YEAR) - startYear;
        // The index is clamped to the real years, so a default outside the range shows the nearest
        // end year and never an extra entry.
        yearPicker.setValue(Math.max(0, Math.min(yearIndex, endYear - startYear)));
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        // The day range must be set before the day value, because NumberPicker clamps a value to
        // its current limits.
        updateDays();
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
    }

    private void updateDays() {
        // Extra entries have no year of their own, so their day count uses endYear.
        int year = startYear + Math.min(yearPicker.getValue(), endYear - startYear);
        dayPicker.setMaxValue(CalendarUtils.calculateDaysInMonth(year, monthPicker.getValue()));
    }

    private void onConfirm() {
        dismiss();
        if (listener == null) {
            return;
        }
        int yearIndex = yearPicker.getValue();
        // Two digits, so March gives "03".
        String month = String.format(Locale.CHINA, "%02d", monthPicker.getValue());
        String day = String.format(Locale.CHINA, "%02d", dayPicker.getValue());
        if (yearIndex > endYear - startYear) {
            // 其他选项：年份为该选项的数值
            String other = new ArrayList<>(otherYearTexts.keySet()).get(yearIndex - (endYear - startYear) - 1);
            listener.onDatePicked(String.valueOf(otherYearTexts.get(other)), month, day);
        } else {
            listener.onDatePicked(String.valueOf(startYear + yearIndex), month, day);
        }
    }
}
