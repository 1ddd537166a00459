/*
 * A bottom-sheet dialog with three wheels for year, month and day. Years run from startYear to the
 * current year and months from 1 to 12. The day wheel is rebuilt with calDays whenever the year or
 * month wheel settles, and the day index is kept within the new month. Wheel positions map to
 * values by offset: year = startYear + index, and month and day = index + 1. The confirm button
 * passes these values to the listener. The constructor preselects today through setDate.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.talnolin.quancai.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShowDateSelectDialog extends Dialog {
    private Context mContext;
    private WheelView wv1, wv2, wv3;

    /**
     * The adapters hold these same list objects, so clearing and refilling dayList changes what
     * wv3 shows without setting a new adapter.
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();

    private final int startYear = 1919;

    public interface onDialogEnsureClickListener {
        void onClick(int year, int month, int day);
    }

    onDialogEnsureClickListener listener;

    public void setListener(onDialogEnsureClickListener listener) {
        this.listener = listener;
    }

    public ShowDateSelectDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        initView();
    }

    /**
     * Rebuilds dayList only when the day count changes, then keeps the previous day index or
     * clamps it to the last day. For example, index 30 (the 31st) becomes index 29 when moving to
     * a 30-day month.
     */
    private void initDayList(int year, int month) {
        int currentMonthDay = calDays(year, month);
        int preCount = wv3.getCurrentItem();
        if (dayList.size() != currentMonthDay) {
            dayList.clear();
            for (int i = 1; i < currentMonthDay + 1; i++) {
                dayList.add(i + "日");
            }
        }
        if (preCount >= dayList.size()) {
            wv3.setCurrentItem(dayList.size() - 1);
        } else {
            wv3.setCurrentItem(preCount);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_date, null);
        wv1 = (WheelView) view.findViewById(R.id.wv1);
        wv2 = (WheelView) view.findViewById(R.id.wv2);
        wv3 = (WheelView) view.findViewById(R.id.wv3);
        setContentView(view);
        int currentYear = getYear();
        // Years include the current year, so index 0 is startYear and the last index is the
        // current year.
        for (int i = startYear; i < currentYear + 1; i++) {
            yearList.add(i + "年");
        }
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                monthList.add("0" + i + "月");
            } else {
                monthList.add(i + "月");
            }
        }
        int currentMonth = getMonth();
        // The first day list fits the current month; after this it changes only through
        // initDayList.
        int currentMonthDay = calDays(currentYear, currentMonth);
        for (int i = 1; i < currentMonthDay + 1; i++) {
            if (i < 10) {
                dayList.add("0" + i + "日");
            } else {
                dayList.add(i + "日");
            }
        }
        wv1.setAdapter(new ArrayWheelAdapter(yearList));
        wv2.setAdapter(new ArrayWheelAdapter(monthList));
        wv1.setCyclic(false);
        wv2.setCyclic(false);
        wv3.setCyclic(false);
        wv3.setAdapter(new ArrayWheelAdapter(dayList));

        // Both listeners read the other wheel's current index and recompute the days, so February
        // of a leap year gets 29 entries.
        wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                int year = startYear + i;
                int month = 1 + wv2.getCurrentItem();
                initDayList(year, month);
            }
        });
        wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                int year = startYear + wv1.getCurrentItem();
                int month = 1 + i;
                initDayList(year, month);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Converts indices back to values. Month and day are 1-based, so index 0 means
                    // January or the 1st.
                    listener.onClick(startYear + wv1.getCurrentItem(), 1 + wv2.getCurrentItem(), 1 + wv3.getCurrentItem());
                }
                dismiss();
            }
        });
        setDate(currentYear, currentMonth, getDay());
    }

    public int getDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    public int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    /**
     * 设置默认值
     */
    public void setDate(int year, int month, int day) {
        try {
            // Values are looked up by display text. The month text is zero-padded below 10, so
            // month 3 matches the entry built as "0" + 3.
            wv1.setCurrentItem(yearList.indexOf(year + "年"));
            wv2.setCurrentItem(monthList.indexOf((month < 10 ? "0" : "") + month + "月"));
            // Day text is padded when initView builds the list but unpadded when initDayList
            // rebuilds it, so the unpadded form is tried first and the padded form after.
            int dayIndex = dayList.indexOf(day + "日");
            if (dayIndex < 0) {
                dayIndex = dayList.indexOf("0" + day + "日");
            }
            wv3.setCurrentItem(dayIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setDayVisibility(int visibility) {
        if (wv3 != null) {
            wv3.setVisibility(visibility);
        }
    }

    private int calDays(int year, int month) {
        // Gregorian rule: a year divisible by 4 but not by 100, or divisible by 400. For example,
        // 2000 gives 29 days in February and 1900 gives 28.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return leap ? 29 : 28;
        }
        // A month outside 1 to 12 falls through to 30.
        return 30;
    }

    /**
     * A minimal WheelAdapter over a string list. A null list reads as empty, and indexOf then
     * returns -1.
     */
    private class ArrayWheelAdapter implements WheelAdapter {

        private List<String> list;

        public ArrayWheelAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public String getItem(int index) {
            if (list == null) {
                return null;
            }
            return list.get(index);
        }

        @Override
        public int getItemsCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int indexOf(Object o) {
            return indexOf((String) o);
        }

        public int indexOf(String o) {
            return list == null ? -1 : list.indexOf(o);
        }
    }


}
