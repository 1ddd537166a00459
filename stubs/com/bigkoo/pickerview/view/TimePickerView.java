// Replacement for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView): one wheel per shown
// field (year, month, day, hour, minute, second) within the range; hidden fields keep the set date's values.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] minimums = new int[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, String[] labels, Calendar date, Calendar start, Calendar end) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        this.labels = labels;
        this.start = start;
        this.end = end;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                wheels[i] = addWheel();
                // a new year or month can change the number of days
                boolean changesDays = i < 2;
                wheels[i].setOnItemSelectedListener(index -> {
                    read();
                    if (changesDays) {
                        fill(2);
                    }
                });
            }
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            fill(i);
        }
    }

    /**
     * Reports the picked date to the listener.
     */
    public void returnData() {
        read();
        clamp();
        if (listener != null) {
            // The view argument is always null in this stub, whereas the library passes the view
            // that was clicked.
            listener.onTimeSelect(date.getTime(), null);
        }
    }

    private void fill(int i) {
        if (wheels[i] == null) {
            return;
        }
        // Only the range's years bound the wheels here, and the other fields span their full
        // calendar range; the library also narrows months, days and times within the first and
        // last year. Dates past the range are pulled back only by clamp.
        int min = i == 0 ? (start != null ? start.get(Calendar.YEAR) : 1900) : date.getActualMinimum(FIELDS[i]);
        int max = i == 0 ? (end != null ? end.get(Calendar.YEAR) : 2100) : date.getActualMaximum(FIELDS[i]);
        List<String> items = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            items.add((i == 1 ? v + 1 : v) + (labels != null && labels[i] != null ? labels[i] : ""));
        }
        minimums[i] = min;
        setItems(wheels[i], items);
        wheels[i].setCurrentItem(date.get(FIELDS[i]) - min);
    }

    private void read() {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                int value = minimums[i] + wheels[i].getCurrentItem();
                if (i == 2) {
                    day = value;
                } else {
                    date.set(FIELDS[i], value);
                }
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void clamp() {
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }
}
