/*
 * Shows a bottom-anchored dialog that displays a fixed set of dates, passed in as a JSON array of
 * strings, on a vertically scrolling month-by-month calendar. onCreateView parses and sorts the
 * dates into selectedDates and mirrors them to QCApplication. It then records today's date and
 * calls setupCalendar, which builds one SCMonth per month the dates fall in and seeds a
 * CalendarSelector with them. While binding, each day cell reads today's date and the
 * QCApplication list to pick its style: earlier days this month are greyed, today is highlighted
 * and the given dates get their own background. Both the dismiss button and the left arrow close
 * the dialog.
 */
package com.talnolin.quancai.moudle.post.fragment;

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
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.utils.CalendarUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.IntervalSelectListener;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.SCDateUtils;

import java.text.DateFormat;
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

public class SelectTimeShowFragment extends DialogFragment implements View.OnClickListener{
	
	private static final String TAG = "SelectTimeShowFragment";
	
	/**
	 * Seeded in setupCalendar with the given dates as one interval; also written to and read from
	 * the saved-state Bundle under the key "selector".
	 */
	private CalendarSelector selector;
    RecyclerView calendarRecycler;
	/**
	 * Today's date taken in onCreateView, with the month 1-based so it compares directly against
	 * SCMonth and FullDay months.
	 */
	private int currentYear, currentMonth, currentDay;
	/**
	 * Normalized "yyyy-M-d" strings in ascending date order, filled by parseSelectedDates; stays
	 * null if the arguments are missing or their JSON fails to parse.
	 */
	private List<String> selectedDates;
	Button dismissButton;
	ImageView leftArrow ;
	/**
	 * Only the raw JSON string is stored; parsing waits until onCreateView, so a malformed string
	 * surfaces there rather than here.
	 */
	public static SelectTimeShowFragment newInstance(String listStr) {
		Bundle args = new Bundle();
		args.putString("listStr",listStr);
		SelectTimeShowFragment dialogFragment = new SelectTimeShowFragment();
		dialogFragment.setArguments(args);
		return dialogFragment;
	}
	
	/**
	 * Needs selectedDates and calendarRecycler set first, since both the month list and the
	 * pre-selected days come from selectedDates.
	 */
	private void setupCalendar() {
    	List listMonth = buildMonthList(true);
        selector = new CalendarSelector(listMonth, 0);
        // The anonymous subclass fills itself in its instance initializer, turning each date
        // string into a FullDay with year, 1-based month and day taken through separate "yyyy",
        // "M" and "d" formatters.
        List<FullDay> selectedList = new ArrayList<FullDay>() {{    
        	DateFormat dfyear = new SimpleDateFormat("yyyy", Locale.CHINA);
        	DateFormat dfmonth = new SimpleDateFormat("M", Locale.CHINA);
        	DateFormat dfday = new SimpleDateFormat("d", Locale.CHINA);
        	if (!CollectionUtils.isEmpty(selectedDates) && selectedDates.size() > 0) {
				for (int i = 0; i < selectedDates.size(); i++) {
					Date mdate = CalendarUtils.stringToDate(selectedDates.get(i));
					add(new FullDay(Integer.parseInt(dfyear.format(mdate)), Integer.parseInt(dfmonth.format(mdate)), Integer.parseInt(dfday.format(mdate))));
				}
			}
        }};
        // All given dates go in as one selected interval, so the selector starts out holding
        // exactly the dates passed in.
        selector.addSelectedInterval(selectedList);
        // Both callbacks only log; onInterceptSelect keeps the library's default answer.
        selector.setIntervalSelectListener(new IntervalSelectListener(){
			@Override
			public boolean onInterceptSelect(List<FullDay> fullDays,FullDay newFullDay) {
				Timber.tag(TAG).i("interval onInterceptSelect %s", fullDays.toString());
				return super.onInterceptSelect(fullDays, newFullDay);
			}
			@Override
			public void onIntervalSelect(List<FullDay> fullDays) {
				Timber.tag(TAG).d("interval onIntervalSelect %s", fullDays.toString());
			}
        });
         
        // The adapter gets the same month list the selector was built from, so adapter positions
        // line up with the selector's months.
        calendarRecycler.setAdapter(new CalendarAdapter(listMonth));
    }
	
	/**
	 * Turns each SCMonth into one list row holding a title and a MonthView; a single
	 * dayViewFactory is shared by every row.
	 */
	public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthViewHolder> {
        List months;
		com.tubb.calendarselector.custom.DayViewInflater dayViewFactory;
		
		public CalendarAdapter(List<SCMonth> months) {
			//设置CalendarSelector显示的每一项月历
			this.months = months;
			dayViewFactory = new DayViewAdapter(getContext());
		}

        @Override
        public int getItemCount() {
        	// An empty month list yields zero rows, which is what happens when no dates were
        	// given.
        	if (CollectionUtils.isEmpty(months)) {
        		return 0;
			}
			return months.size();
        }
        @Override
        public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        	if (!CollectionUtils.isEmpty(months)) {
        		SCMonth month = (SCMonth) months.get(position);
        		// Today's month and the row's month are both formatted as "year年month月" and
        		// compared as strings. For example, if today is in month 3 of a year, only the row
        		// built for month 3 of that year turns blue.
        		String strCurrentMonth = String.format(Locale.CHINA, "%d年%d月", currentYear,currentMonth);
        		String strMmonth = String.format(Locale.CHINA, "%d年%d月", month.getYear(), month.getMonth());
        		if(strMmonth.equals(strCurrentMonth)) {//只有当前月份字体显示蓝色，其他显示黑色
        			holder.titleView.setTextColor(Color.parseColor("#278AF0"));
        		}else{
        			holder.titleView.setTextColor(Color.parseColor("#000000") );
        		}
        		holder.titleView.setText(String.format(Locale.CHINA, "%d年%d月", month.getYear(), month.getMonth()));
        		holder.monthView.setSCMonth(month,dayViewFactory);
        		// Hands this month view to the selector along with its adapter position, after the
        		// view has its month and day factory.
        		selector.bind(calendarRecycler,holder.monthView,position);
        	}
        }
        
        @NonNull
        @Override
        public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MonthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false));
        }
        
        class MonthViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            MonthView monthView;
            public MonthViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvMonthTitle);
                monthView = itemView.findViewById(R.id.ssMv);
            }
    	}
        class DayViewAdapter extends com.tubb.calendarselector.custom.DayViewInflater {
        	public DayViewAdapter(Context context) {
                super(context);
            }
        
	        /**
	         * Styles one day cell; the colors and drawables are resolved once per holder in the
	         * constructor rather than on every bind.
	         */
	        class DayViewHolder extends com.tubb.calendarselector.custom.DayViewHolder {
	            TextView dayText;
	            int prevMonthColor, nextMonthColor, textColor;
	            Drawable  selectedBackground;
	            Drawable  unselectedBackground;
	            Drawable normalBackground;
	            public DayViewHolder(View itemView) {
	                super(itemView);
	                dayText = itemView.findViewById(R.id.tvDay);
	                prevMonthColor = ContextCompat.getColor(getContext(), R.color.c_999999);
	                nextMonthColor = ContextCompat.getColor(getContext(), R.color.c_dddddd);
	                textColor = ContextCompat.getColor(getContext(), R.color.black);
	                selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.shape_custom_dayview_text_bg_selected);
	                unselectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.item_timedate);
	                normalBackground = ContextCompat.getDrawable(getContext(), R.drawable.shape_custom_dayview_text_bg_normal);
	            }
	            @Override
	            public void setCurrentMonthDayText(FullDay date, boolean isNeedReset) {
	                // Background, color and selected state are reset first because the branches
	                // below only add styling on matching dates; any other day keeps this plain
	                // look.
	                dayText.setBackground(normalBackground);
					dayText.setTextColor(textColor);
	                dayText.setText(String.valueOf(date.getDay()));
	                dayText.setSelected(false);
					int ximaYearInt = date.getYear();
					int ximaMonthInt = date.getMonth();
					int ximaDayInt = date.getDay();
					int cyear = currentYear;
					int cmonth = currentMonth;
					int cday = currentDay;
					// Only the current month is checked against today. With today as day 10, day 5
					// takes the grey previous-month color but keeps the plain background, day 10
					// gets the selected background, and days 11 and later stay plain.
					if (cyear == ximaYearInt && cmonth == ximaMonthInt) {//当年当月
						if (cday >date.getDay()) {
							setPrevMonthDayText(date);
						}else if (cday == date.getDay()) {//当天
							setSeclectMonthDayText(date);
						}
					}
                    // Runs after the today checks, so a given date that is also today or earlier
                    // ends up with the unselected background and lighter color, replacing that
                    // styling.
                    if (isNeedReset) {
                        // Reads the list parseSelectedDates stored on QCApplication, not this
                        // fragment's own field.
                        List<String> seleDate = QCApplication.getStringList();
                        if (seleDate != null && (seleDate.size() > 0)) {
                            DateFormat dfyear = new SimpleDateFormat("yyyy", Locale.CHINA);
                            DateFormat dfmonth = new SimpleDateFormat("M", Locale.CHINA);
                            DateFormat dfday = new SimpleDateFormat("d", Locale.CHINA);
                            for (int i = 0; seleDate.size() > i; i++) {
                                Date mdate = CalendarUtils.stringToDate(seleDate.get(i));
                                int selYearInt = Integer.parseInt(dfyear.format(mdate));
                                int selMonthInt = Integer.parseInt(dfmonth.format(mdate));
                                int selDayInt = Integer.parseInt(dfday.format(mdate));
                                // Each list entry is parsed again for every cell, so the cost
                                // grows with the number of given dates times the days shown.
                                if (ximaYearInt == selYearInt && ximaMonthInt == selMonthInt && ximaDayInt == selDayInt) {
                                    Timber.tag(TAG).i("setCurrentMonthDayText-sel: %s-%s-%s", ximaYearInt, ximaMonthInt, ximaDayInt);
                                    setunSeclectMonthDayText(date);
                                }
                            }

                        }
                    }
	            }
	            @Override
	            public void setNextMonthDayText(FullDay date) {
	                dayText.setTextColor(nextMonthColor);
	                dayText.setText(String.valueOf(date.getDay()));
	            }
	            @Override
	            public void setPrevMonthDayText(FullDay date) {
	                dayText.setTextColor(prevMonthColor);
	                dayText.setText(String.valueOf(date.getDay()));
	            }
	            
	            public void setSeclectMonthDayText(FullDay date) {
	            	dayText.setBackground(selectedBackground);
	            	dayText.setTextColor(textColor);
	            	dayText.setText(String.valueOf(date.getDay()));
	            }
	            /**
	             * Despite the name, this is the look used for the dates that were passed in.
	             */
	            public void setunSeclectMonthDayText(FullDay date) {
	            	dayText.setBackground(unselectedBackground);
	            	dayText.setTextColor(nextMonthColor);
	            	dayText.setText(String.valueOf(date.getDay()));
	            }
	        }
	        
	        @Override
	        public com.tubb.calendarselector.custom.DayViewHolder inflateDayView(ViewGroup parent) {
	        	// mLayoutInflater: the LayoutInflater inherited from the base inflater
	        	View dayView = mLayoutInflater.inflate(R.layout.layout_unselect_dayview_custom, parent, false);
	            return new DayViewHolder(dayView);
	        }
		}
    }
	
	/**
	 * With isSequence true, returns one SCMonth per given date, each pinned to day 1, then passes
	 * the list through CommonUtils.duplicateRemoval. For example, two dates in the same month
	 * first yield two equal-month entries. With no dates it returns an empty list.
	 */
	private List buildMonthList(boolean isSequence) {
    	if (isSequence) {
    		List<SCMonth> list = new ArrayList<>();
    		if (!CollectionUtils.isEmpty(selectedDates) && selectedDates.size() > 0) {
    			DateFormat dfyear = new SimpleDateFormat("yyyy", Locale.CHINA);
    			DateFormat dfmonth = new SimpleDateFormat("M", Locale.CHINA);
    			for (int i = 0; selectedDates.size()>i; i++) {
    				Date mdate = CalendarUtils.stringToDate(selectedDates.get(i));
    				list.add(new SCMonth(Integer.parseInt(dfyear.format(mdate)), Integer.parseInt(dfmonth.format(mdate)), 1));
    			}
    			return CommonUtils.duplicateRemoval(list);
    		}
    		return list;
		}else{
    	
			// Takes the span from the first and last entries, so it relies on selectedDates
			// already being sorted; with no dates all four bounds stay 0.
			int startYear=0,startMonth=0,endYear=0,endMonth=0;
			if (!CollectionUtils.isEmpty(selectedDates) && selectedDates.size() > 0) {
				DateFormat dfyear = new SimpleDateFormat("yyyy", Locale.CHINA);
				DateFormat dfmonth = new SimpleDateFormat("M", Locale.CHINA);
				
				Date startdate = CalendarUtils.stringToDate(selectedDates.get(0));
				Date enddate = CalendarUtils.stringToDate(selectedDates.get(selectedDates.size()-1));
				startYear = Integer.parseInt(dfyear.format(startdate));
				startMonth = Integer.parseInt(dfmonth.format(startdate));
				endYear = Integer.parseInt(dfyear.format(enddate));
				endMonth = Integer.parseInt(dfmonth.format(enddate));
			}
			
			Timber.tag(TAG).e("getYearMonthList: startYearMonth[%s-%s]  endYearMonth[%s-%s]", startYear, startMonth,endYear,endMonth);
			return SCDateUtils.generateMonths(startYear, startMonth, endYear, endMonth);
		}
    }
	
	
	private void animateIn(View view) {
    	// Moves the view from one full height of itself below its place back to its place over 400
    	// ms, so the content slides up from the bottom.
    	Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
    	animation.setDuration(400);
    	animation.setFillAfter(true);	//When set to true, the transformation applied to the element will persist after the animation.
    	animation.setFillEnabled(true);
    	view.startAnimation(animation);
    }
	
	/**
	 * Normalizes each string by parsing and re-formatting it with "yyyy-M-d". For example, month
	 * 03 and day 05 come out as month 3 and day 5. An entry that fails to parse is logged and
	 * skipped, and the others are kept.
	 */
	private void parseSelectedDates(List listStr) {
		selectedDates = new ArrayList<>();
		if (!CollectionUtils.isEmpty(listStr)) {
			DateFormat df = new SimpleDateFormat("yyyy-M-d");
			for (int i = 0; i < listStr.size(); i++) {
		      	 try {
		    		 Date flank = df.parse((String) listStr.get(i));
		    		// 把结果变量then用指定的格式输出显示
		    		 if (flank != null) {
		    			 String then = df.format(flank);
		    			 selectedDates.add(then);
		    		 }
		    	 } catch (ParseException e) {
		    		 e.printStackTrace();
		    	 }
			}
			// Sorting compares the parsed dates rather than the strings, since unpadded strings do
			// not sort by date as text.
			Collections.sort(selectedDates, new Comparator<String>() {
				@Override
				public int compare(String a, String b) {
					return CalendarUtils.stringToDate(a).compareTo(CalendarUtils.stringToDate(b));
				}
			});
		}
		// Stored even when empty, so day cells never read a list left over from an earlier dialog.
		QCApplication.setStringList(selectedDates);
		Timber.tag("排序后的时间数据").i("%s=======================",this.selectedDates.toString());
		
	}
	
	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Both the dismiss button and the left arrow fall through to the same dismiss call.
		case R.id.button_selecttime_dissmiss:
		case R.id.select_left:
			dismiss();
			break;

		default:
			break;
		}
	}
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_showselect_scrolling, container,false);
		if (savedInstanceState != null) {
            selector = savedInstanceState.getParcelable("selector");
        }
		calendarRecycler =  view.findViewById(R.id.rvCalendar);
		dismissButton = (Button) view.findViewById(R.id.button_selecttime_dissmiss);
		leftArrow = (ImageView) view.findViewById(R.id.select_left);
		// Without arguments, or with an empty string, parseSelectedDates is never called and
		// selectedDates stays null.
		if (getArguments() != null) {
			String listStr = getArguments().getString("listStr");
			Timber.tag(TAG).e("onCreateView-listStr: %s", listStr);
			if (!TextUtils.isEmpty(listStr)) {
				try {
					// Any failure in the JSON parse is caught here, so a bad argument leaves the
					// calendar empty instead of crashing the dialog.
					parseSelectedDates(JSON.parseArray(listStr, String.class));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}
		leftArrow.setOnClickListener(this);
		dismissButton.setOnClickListener(this);
        
        // requireNonNull fails fast if the RecyclerView has no item animator. Turning off change
        // animations stops rebinding rows from cross-fading.
        calendarRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) Objects.requireNonNull(calendarRecycler.getItemAnimator())).setSupportsChangeAnimations(false);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 range used by the "M" formatter
        // and SCMonth.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Runs after the dates are parsed and today is known, because month building and day
        // styling both read these fields.
        setupCalendar();
        animateIn(view);
		return view;
	}
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same key that onCreateView reads back.
        outState.putParcelable("selector", selector);
        super.onSaveInstanceState(outState);
    }
	
	@Override
    public void onStart() {
        super.onStart();
        Timber.tag(TAG).i("onStart: ");
        // Window settings are applied here rather than in onCreateView because the dialog window
        // is set up by this point.
        Window window = getDialog().getWindow();
        // Anchors the dialog to the bottom edge at full screen width, matching the slide-up
        // animation.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity=Gravity.BOTTOM;
        wlp.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        wlp.height = Objects.requireNonNull(getContext()).getResources().getDisplayMetrics().heightPixels-200;
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        int transparent = ContextCompat.getColor(getContext(), R.color.transparent);
		window.setBackgroundDrawable(new ColorDrawable(transparent));
    }
	

}
