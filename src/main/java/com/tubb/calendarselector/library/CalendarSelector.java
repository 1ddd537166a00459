package com.tubb.calendarselector.library;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.tubb.calendarselector.custom.DayViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Selects one interval of days over the given months: the first tap on a day starts it, the next
 * tap ends it (before or after the start) and reports every day from start to end; the tap after
 * that starts a new interval.
 */
public class CalendarSelector implements Parcelable {
    private final List<SCMonth> months;
    private final ArrayList<FullDay> selectedDays = new ArrayList<>();
    private FullDay start;
    private IntervalSelectListener listener;
    private RecyclerView recyclerView;

    /**
     * @param mode 0, interval selection
     */
    public CalendarSelector(List<SCMonth> months, int mode) {
        this.months = months;
    }

    /**
     * Shows these days as selected.
     */
    public void addSelectedInterval(List<FullDay> days) {
        selectedDays.addAll(days);
    }

    public void setIntervalSelectListener(IntervalSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Draws the selection on the month view just set up for an adapter position and makes its
     * days tappable; a change of the selection rebinds the whole list.
     */
    public void bind(RecyclerView recyclerView, MonthView monthView, int position) {
        this.recyclerView = recyclerView;
        for (int i = 0; i < monthView.days.size(); i++) {
            FullDay day = monthView.days.get(i);
            DayViewHolder holder = monthView.holders.get(i);
            holder.setCurrentMonthDayText(day, selectedDays.contains(day));
            holder.itemView.setOnClickListener(v -> toggle(day));
        }
    }

    private void toggle(FullDay day) {
        if (listener != null && listener.onInterceptSelect(selectedDays, day)) {
            return;
        }
        selectedDays.clear();
        if (start == null) {
            start = day;
            selectedDays.add(day);
        } else {
            Calendar from = calendar(start);
            Calendar to = calendar(day);
            if (from.after(to)) {
                Calendar first = to;
                to = from;
                from = first;
            }
            for (; !from.after(to); from.add(Calendar.DAY_OF_MONTH, 1)) {
                selectedDays.add(new FullDay(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH)));
            }
            start = null;
            if (listener != null) {
                listener.onIntervalSelect(selectedDays);
            }
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private static Calendar calendar(FullDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return calendar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the months and the selected days; the listener and an unfinished interval are not kept.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(months.size());
        for (SCMonth month : months) {
            dest.writeInt(month.getYear());
            dest.writeInt(month.getMonth());
            dest.writeInt(month.firstDayOfWeek);
        }
        dest.writeInt(selectedDays.size());
        for (FullDay day : selectedDays) {
            dest.writeInt(day.getYear());
            dest.writeInt(day.getMonth());
            dest.writeInt(day.getDay());
        }
    }

    public static final Creator<CalendarSelector> CREATOR = new Creator<CalendarSelector>() {
        @Override
        public CalendarSelector createFromParcel(Parcel in) {
            List<SCMonth> months = new ArrayList<>();
            for (int i = in.readInt(); i > 0; i--) {
                months.add(new SCMonth(in.readInt(), in.readInt(), in.readInt()));
            }
            CalendarSelector selector = new CalendarSelector(months, 0);
            for (int i = in.readInt(); i > 0; i--) {
                selector.selectedDays.add(new FullDay(in.readInt(), in.readInt(), in.readInt()));
            }
            return selector;
        }

        @Override
        public CalendarSelector[] newArray(int size) {
            return new CalendarSelector[size];
        }
    };
}
