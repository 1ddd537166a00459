/*
 * Shows a bottom-anchored dialog with a scrollable month calendar for picking several days, and
 * returns the picked days to a registered listener as "yyyy-M-d" strings. onCreateView parses the
 * JSON array argument through loadSelectedDates, records today's year, month and day, then calls
 * setupCalendar, which builds the month range, seeds a CalendarSelector with the pre-marked days
 * and attaches the adapter. The selector's interval callback rewrites selectedDateStrings, and the
 * submit click de-duplicates that list and passes it to the listener before dismissing. The day
 * views read currentYear, currentMonth and currentDay to grey out days of the current month that
 * come before today.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CalendarUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.IntervalSelectListener;
import com.tubb.calendarselector.library.SCDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class SelectTimeFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Only the submit click uses this; when it is null, submit does nothing and the dialog stays
     * open.
     */
    private FullDayListener listener;
    private RecyclerView recyclerView;
    private CalendarSelector calendarSelector;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Normalized "yyyy-M-d" strings from the argument, sorted oldest first; buildMonthList and
     * setupCalendar read them to place the range start and the pre-marked days.
     */
    private List selectedDates;
    /**
     * The strings handed out on submit: seeded by loadSelectedDates, then replaced on every
     * interval selection; it may hold duplicates, which submit removes.
     */
    private final List selectedDateStrings = new ArrayList();

    public interface FullDayListener {
        /**
         * The submit path passes 0 as the second argument.
         */
        void onFullDay(List<String> listCurDates, int stringList);
    }

    /**
     * listStr should be a JSON array of date strings parseable as "yyyy-M-d"; it is stored under
     * "listStr" and read back in onCreateView.
     */
    public static SelectTimeFragment newInstance(String listStr) {
        SelectTimeFragment selectTimeFragment = new SelectTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("listStr", listStr);
        selectTimeFragment.setArguments(bundle);
        return selectTimeFragment;
    }

    /**
     * By default the range runs from the current month one year back to the same month one year
     * ahead, e.g. month 5 of year Y gives Y-1/5 to Y+1/5. When pre-selected dates exist, the start
     * moves to the month of the earliest one, because selectedDates is sorted, while the end stays
     * fixed.
     */
    private List buildMonthList() {
        int startYear = currentYear - 1;
        int startMonth = currentMonth;
        int endYear = currentYear + 1;
        int endMonth = currentMonth;

        //日历中显示回显的日期的月份
        if (!CollectionUtils.isEmpty(selectedDates) && selectedDates.size() > 0) {
            // "M" yields the month without padding, so parseInt gets a value from 1 to 12,
            // matching the month numbering SCMonth and FullDay are built with here.
            SimpleDateFormat pickYear = new SimpleDateFormat("yyyy", Locale.CHINA);
            SimpleDateFormat pickMonth = new SimpleDateFormat("M", Locale.CHINA);
            Date selectFirstTime = CalendarUtils.stringToDate((String) selectedDates.get(0));
            startYear = Integer.parseInt(pickYear.format(selectFirstTime));
            startMonth = Integer.parseInt(pickMonth.format(selectFirstTime));
        }

        Timber.tag("SelectTimeFragment").e("getYearMonthList: startYearMonth[%s-%s]  endYearMonth[%s-%s]", startYear, startMonth, endYear, endMonth);
        return SCDateUtils.generateMonths(startYear, startMonth, endYear, endMonth);
    }

    private void setupCalendar() {
        List months = buildMonthList();
        // The index is -1 when the current month is outside the list, for example when the
        // earliest pre-selected date lies after the current month and so moves the start past it.
        SCMonth scMonthCurrent = new SCMonth(currentYear, currentMonth, 1);
        int indexOfListCurrent = months.indexOf(scMonthCurrent);
        Timber.tag("SelectTimeFragment").e("intervalMode: scMonthCurrent[%s]  indexOfListCurrent[%s]", scMonthCurrent, indexOfListCurrent);
        calendarSelector = new CalendarSelector(months, 0);
        // An instance initializer in an anonymous ArrayList turns each pre-selected string into a
        // FullDay by formatting year, month and day separately from the parsed Date.
        calendarSelector.addSelectedInterval(new ArrayList<FullDay>() {
            {
                SimpleDateFormat dateYear = new SimpleDateFormat("yyyy", Locale.CHINA);
                SimpleDateFormat dateMonth = new SimpleDateFormat("M", Locale.CHINA);
                SimpleDateFormat dateDay = new SimpleDateFormat("d", Locale.CHINA);
                if (!CollectionUtils.isEmpty(selectedDates)) {
                    for (int i = 0; selectedDates.size() > i; i++) {
                        Date selectTime = CalendarUtils.stringToDate((String) selectedDates.get(i));
                        add(new FullDay(Integer.parseInt(dateYear.format(selectTime)), Integer.parseInt(dateMonth.format(selectTime)),
                                Integer.parseInt(dateDay.format(selectTime))));
                    }
                }
            }
        });
        calendarSelector.setIntervalSelectListener(new IntervalSelectListener() {

            @Override
            public boolean onInterceptSelect(List<FullDay> selectedDays, FullDay toggleDay) {
                Timber.tag("SelectTimeFragment").i("interval onInterceptSelect %s", selectedDays.toString());
                // Delegates to the default behaviour, so this override only adds logging and
                // blocks no selection itself.
                return super.onInterceptSelect(selectedDays, toggleDay);
            }

            @Override
            public void onIntervalSelect(List<FullDay> selectedDays) {
                Timber.tag("SelectTimeFragment").d("interval onIntervalSelect %s", selectedDays.toString());

                // Rebuilds the list from the current selection. The submit path passes the list
                // through duplicateRemoval before handing it out.
                selectedDateStrings.clear();
                // Strings are built without zero padding, e.g. day 7 of month 3 in year Y becomes
                // "Y-3-7", the same shape loadSelectedDates produces.
                for (int i = 0; selectedDays.size() > i; i++) {
                    selectedDateStrings.add(selectedDays.get(i).getYear() + "-" + selectedDays.get(i).getMonth() + "-" + selectedDays.get(i).getDay());
                }
                // Logging only; the de-duplicated list is not stored here.
                Timber.tag("SelectTimeFragment").d("interval stringList " + CommonUtils.duplicateRemoval(selectedDateStrings) + "====" + CommonUtils.duplicateRemoval(selectedDateStrings).size());
            }
        });
        // The adapter calls calendarSelector.bind for every month, so the selector has to be
        // created before the adapter is attached.
        recyclerView.setAdapter(new CalendarAdapter(months));
        //当前月份存在于列表中时滚动到该月份
        if (indexOfListCurrent != -1 && indexOfListCurrent < months.size()) {
            setScrollToPosition(indexOfListCurrent);
        }
    }

    private void setScrollToPosition(int indexOfListCurrent) {
        // Null checks let this be called before a view or layout manager exists without failing.
        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPosition(indexOfListCurrent);
            }
        }
    }

    private void playAnimation(View view) {
        // Slides the view up from one full own height below its place to its final position over
        // 400 ms; fill-after keeps it at the end position.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(400);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }

    //解析并规范化日期字符串，再按日期先后排序
    private void loadSelectedDates(List listCurDates) {
        // Always replaced with a fresh list, so an empty or null argument leaves no pre-selected
        // days.
        selectedDates = new ArrayList<>();
        if (!CollectionUtils.isEmpty(listCurDates)) {
            // Parsing and then formatting normalizes each entry, e.g. "Y-05-07" becomes "Y-5-7".
            // The format is lenient by default, so an out-of-range value such as month 13 rolls
            // over into the next year instead of failing.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            for (int i = 0; i < listCurDates.size(); i++) {
                try {
                    Date date = sdf.parse((String) listCurDates.get(i));
                    if (date != null) {
                        String string = sdf.format(date);
                        selectedDates.add(string);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Sorting compares parsed dates, not strings, because string order would put "Y-10-1"
            // before "Y-2-1". A parse failure compares as equal, but every entry here was produced
            // by the same format.
            Collections.sort(selectedDates, new Comparator<Object>() {
                @Override
                public int compare(Object first, Object second) {
                    try {
                        return sdf.parse((String) first).compareTo(sdf.parse((String) second));
                    } catch (ParseException e) {
                        return 0;
                    }
                }
            });
            // Seeding the submit list means pressing submit without touching the calendar returns
            // the pre-selected days.
            selectedDateStrings.clear();
            selectedDateStrings.addAll(selectedDates);
        }
        Timber.tag("排序后的时间数据").i("%s=======================", selectedDates.toString());
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onClick(View view) {
        // When CommonUtils.singleClick returns true, the click is dropped without any action.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        int eventId = view.getId();
        if (eventId == R.id.button_selecttime_submit) {
            if (listener != null) {
                // Interval selections can repeat a day, so duplicates are removed before the list
                // leaves the dialog.
                List curDates = CommonUtils.duplicateRemoval(selectedDateStrings);
                listener.onFullDay(curDates, 0);
                dismiss();
            }
        } else if (eventId == R.id.select_left) {
            // Closing from the back icon dismisses without calling the listener.
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_scrolling, container, false);
        if (savedInstanceState != null) {
            // Reads back the selector that onSaveInstanceState stores under the same "selector"
            // key.
            calendarSelector = savedInstanceState.getParcelable("selector");
        }
        recyclerView = inflate.findViewById(R.id.rvCalendar);
        Button button = inflate.findViewById(R.id.button_selecttime_submit);
        ImageView imageView = inflate.findViewById(R.id.select_left);
        imageView.setOnClickListener(this);
        button.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        if (getArguments() != null) {
            String listStr = getArguments().getString("listStr");
            Timber.tag("SelectTimeFragment").e("onCreateView-listStr: %s", listStr);
            // Malformed JSON is caught and logged, and the calendar then opens with no
            // pre-selected days.
            try {
                if (!TextUtils.isEmpty(listStr)) {
                    List curDates = JSON.parseArray(listStr, String.class);
                    loadSelectedDates(curDates);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //获取当前日期的年、月、日
        Calendar now = Calendar.getInstance();
        currentYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 numbering used for
        // SCMonth, FullDay and the "M" format.
        currentMonth = now.get(Calendar.MONTH) + 1;
        currentDay = now.get(Calendar.DAY_OF_MONTH);
        // Must run after the three date fields are set, because buildMonthList, setupCalendar and
        // the day views all read them.
        setupCalendar();
        playAnimation(inflate);
        return inflate;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the selector, and with it the selection, under the key that onCreateView reads.
        outState.putParcelable("selector", calendarSelector);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.tag("SelectTimeFragment").i("onStart: ");
        // The window is configured in onStart rather than onCreateView, once the dialog window
        // exists, to pin it to the bottom at full screen width.
        Window window = getDialog().getWindow();
        //底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        params.height = Objects.requireNonNull(getContext()).getResources().getDisplayMetrics().heightPixels - 200;

        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the calendar.
        int transparent = ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(transparent));
    }

    public void setListener(@NonNull FullDayListener listener) {
        this.listener = listener;
    }

    /**
     * One item per month of the range; each item binds a MonthView to the fragment's
     * calendarSelector.
     */
    public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthViewHolder> {
        List months;
        com.tubb.calendarselector.custom.DayViewInflater dayViewFactory;

        public CalendarAdapter(List<SCMonth> months) {
            this.months = months;
            dayViewFactory = new DayViewFactory(getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
            SCMonth month = (SCMonth) months.get(position);
            // Titles are compared as formatted text, so only the month equal to the current year
            // and month is drawn in blue and every other month in black.
            String currentTime = String.format(Locale.CHINA, "%d年%d月", currentYear, currentMonth);
            String times = String.format(Locale.CHINA, "%d年%d月", month.getYear(), month.getMonth());
            if (currentTime.equals(times)) {
                holder.titleView.setTextColor(Color.parseColor("#278AF0"));
            } else {
                holder.titleView.setTextColor(Color.parseColor("#000000"));
            }
            holder.titleView.setText(times);

            holder.monthView.setSCMonth(month, dayViewFactory);
            // Hands the month view and its adapter position to the selector, which marks that
            // month's selected days.
            calendarSelector.bind(recyclerView, holder.monthView, position);

        }

        @NonNull
        @Override
        public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MonthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }

        /**
         * Supplies CustomDayView holders for each day cell, inflated from the custom day layout.
         */
        class DayViewFactory extends com.tubb.calendarselector.custom.DayViewInflater {
            public DayViewFactory(Context context) {
                super(context);
            }

            @Override
            public com.tubb.calendarselector.custom.DayViewHolder inflateDayView(ViewGroup parent) {
                View inflate = mLayoutInflater.inflate(R.layout.layout_dayview_custom, parent, false);
                return new CustomDayView(inflate);
            }

            /**
             * 上月，下月 日期和当前月日期设置方法重写
             */
            class CustomDayView extends com.tubb.calendarselector.custom.DayViewHolder {
                protected TextView dayTextView;
                /**
                 * Light grey for days that cannot be picked, darker grey for next-month days,
                 * black for ordinary days.
                 */
                private final int prevMonthColor;
                private final int nextMonthColor;
                private final int currentMonthColor;
                private final Drawable selectedBackground;
                private final Drawable unselectedBackground;

                public CustomDayView(View itemView) {
                    super(itemView);
                    dayTextView = (TextView) itemView.findViewById(R.id.tvDay);
                    prevMonthColor = ContextCompat.getColor(mContext, R.color.c_999999);
                    nextMonthColor = ContextCompat.getColor(mContext, R.color.c_dddddd);
                    currentMonthColor = ContextCompat.getColor(mContext, R.color.black);
                    selectedBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_custom_dayview_text_bg_selected);
                    unselectedBackground = ContextCompat.getDrawable(mContext, R.drawable.drawable_custom_dayview_text_bg);
                }

                @Override
                public void setCurrentMonthDayText(FullDay fullDay, boolean isSelected) {
                    dayTextView.setText(String.valueOf(fullDay.getDay()));
                    int curYear = currentYear;
                    int curMonth = currentMonth;
                    int curDay = currentDay;
                    if (curYear == fullDay.getYear() && curMonth == fullDay.getMonth()) {

                        if (curDay > fullDay.getDay()) {
                            setPrevMonthDayText(fullDay);
                            dayTextView.setSelected(false);
                        } else if (curDay < fullDay.getDay()) {
                            dayTextView.setSelected(isSelected);
                        } else if (curDay == fullDay.getDay()) {
                            dayTextView.setSelected(false);
                            setSeclectMonthDayText(fullDay);
                        }
                    } else {
                        setunSeclectMonthDayText(fullDay);
                        dayTextView.setSelected(isSelected);
                    }
                }

                @Override
                public void setNextMonthDayText(FullDay fullDay) {
                    dayTextView.setTextColor(nextMonthColor);
                    dayTextView.setText(String.valueOf(fullDay.getDay()));
                }

                @Override
                public void setPrevMonthDayText(FullDay fullDay) {
                    dayTextView.setTextColor(prevMonthColor);
                    dayTextView.setText(String.valueOf(fullDay.getDay()));
                }

                /**
                 * Used only for today's cell, to mark it with the selected background.
                 */
                public void setSeclectMonthDayText(FullDay fullDay) {
                    dayTextView.setBackground(selectedBackground);
                    dayTextView.setTextColor(nextMonthColor);
                    dayTextView.setText(String.valueOf(fullDay.getDay()));
                }

                public void setunSeclectMonthDayText(FullDay fullDay) {
                    dayTextView.setBackground(unselectedBackground);
                    dayTextView.setTextColor(currentMonthColor);
                    dayTextView.setText(String.valueOf(fullDay.getDay()));
                }
            }
        }

        /**
         * Caches the title and month view of an inflated month item so binding does not look them
         * up again.
         */
        class MonthViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            MonthView monthView;

            public MonthViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvMonthTitle);
                monthView = itemView.findViewById(R.id.ssMv);
            }
        }
    }
}
