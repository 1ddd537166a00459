/*
 * A date selection dialog built around a CalendarView that keeps a list of picked days. Tapping a
 * picked day again removes it, and in single mode a new pick replaces the previous one. A counter
 * line shows how many days are picked, and the confirm button hands the listener a copy of the
 * list.
 */
package com.talnolin.quancai.widget.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.talnolin.quancai.listener.ObjectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择框：多选时点击日期加入或移出已选，确定后回传已选日期列表
 */
public class CalendarSelectDialog extends Dialog {
    private final List<Calendar> selected = new ArrayList<>();
    private final boolean multiSelect;
    private final TextView countView;

    public CalendarSelectDialog(Activity activity, List<Calendar> selectedDays, boolean multiSelect, boolean cleared,
                                String title, String confirmText, boolean cancelable, ObjectListener listener) {
        super(activity);
        this.multiSelect = multiSelect;
        // Starting days are copied in only when cleared is false; with cleared true the dialog
        // opens empty.
        if (selectedDays != null && !cleared) {
            selected.addAll(selectedDays);
        }
        setTitle(title);
        setCancelable(cancelable);
        CalendarView calendarView = new CalendarView(activity);
        // CalendarView numbers months from 0, so 1 is added to store months as 1 to 12.
        calendarView.setOnDateChangeListener((view, year, month, day) -> onDayClick(year, month + 1, day));
        countView = new TextView(activity);
        Button confirm = new Button(activity);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            // The listener gets a new list, so it can keep or change it without touching the
            // dialog's state. The listener is called without a null check, so one must be given.
            listener.onObject(new ArrayList<>(selected));
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(calendarView);
        layout.addView(countView);
        layout.addView(confirm);
        setContentView(layout);
        showCount();
    }

    private void onDayClick(int year, int month, int day) {
        for (Calendar calendar : selected) {
            if (calendar.getYear() == year && calendar.getMonth() == month && calendar.getDay() == day) {
                // The method returns right after the removal, so the loop never continues over the
                // changed list. A second tap on a day therefore unselects it in either mode.
                selected.remove(calendar);
                showCount();
                return;
            }
        }
        // Single mode drops the old pick first, so the list never holds more than one day.
        if (!multiSelect) {
            selected.clear();
        }
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        selected.add(calendar);
        showCount();
    }

    private void showCount() {
        countView.setText(String.format("已选 %s 天", selected.size()));
    }

    /**
     * 清空已选日期
     */
    public void clearMultiSelect(boolean clear) {
        if (clear) {
            selected.clear();
            showCount();
        }
    }
}
