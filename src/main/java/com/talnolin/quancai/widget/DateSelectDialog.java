/*
 * 时间段选择弹框: it shows a bottom-anchored dialog with four non-cyclic wheels for choosing a start and
 * an end time at half-hour steps. The constructor parses an optional preset range into wheel
 * indexes, sizes the window and then builds the view. initView fills the hour and minute lists,
 * binds them to the wheels and sets the wheels to the stored indexes. On confirm, the chosen range
 * is passed to the listener as zero-padded strings, but only when the end falls strictly after the
 * start.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.talnolin.quancai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择弹框
 */
public class DateSelectDialog extends Dialog {
    private TextView tv_ensure,tv_cancel;
    private Context mContext;

    /**
     * wv1 and wv2 pick the start hour and minute, and wv3 and wv4 pick the end hour and minute;
     * hourList feeds wv1 and wv3, and minuteList feeds wv2 and wv4.
     */
    private WheelView wv1, wv2,wv3,wv4;
    private List<String> hourList;
    private List<String> minuteList;

    /**
     * These are the initial wheel positions. They stay 0 (00:00) when no preset is given, and the
     * minute indexes are only ever 0 or 1.
     */
    private int startHourIndex = 0;
    private int startMinuteIndex = 0;

    private int endHourIndex = 0;
    private int endMinuteIndex = 0;

    private TimeSelectRangListener listener;
    public DateSelectDialog(@NonNull Context context,String startTime,TimeSelectRangListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.listener = listener;

        // startTime is read as two times joined by "-", such as "09:00 - 18:30"; each side is
        // trimmed, then split on ":" into hour and minute.
        if(!TextUtils.isEmpty(startTime)){
            String[] date = startTime.split("-");
            String[] dateStart = date[0].trim().split(":");
            String[] dateEnd = date[1].trim().split(":");

            // The hour doubles as the wheel index because hourList holds "00".."23" in order, e.g.
            // "09:30" gives index 9.
            startHourIndex = Integer.valueOf(dateStart[0]);
            // Only an exact "00" selects index 0; any other minute selects index 1, the "30"
            // entry, so "09:45" shows as 09:30.
            if ("00".equals(dateStart[1])){
                startMinuteIndex = 0;
            }else {
                startMinuteIndex = 1;
            }

            endHourIndex = Integer.valueOf(dateEnd[0]);
            if ("00".equals(dateEnd[1])){
                endMinuteIndex = 0;
            }else {
                endMinuteIndex = 1;
            }
        }
        // Anchors the dialog to the bottom of the screen at full width, with its height wrapping
        // the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        initView();
    }



    private void initView(){
        // setData must run first, because the adapters below and the confirm handler read hourList
        // and minuteList.
        setData();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_date_range, null);
        wv1 = view.findViewById(R.id.wv1);
        wv2 = view.findViewById(R.id.wv2);
        wv3 = view.findViewById(R.id.wv3);
        wv4 = view.findViewById(R.id.wv4);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener((v)->dismiss());
        tv_ensure.setOnClickListener((v)->{
            String startHour = hourList.get(wv1.getCurrentItem());
            String startMinute = minuteList.get(wv2.getCurrentItem());
            String endHour = hourList.get(wv3.getCurrentItem());
            String endMinute = minuteList.get(wv4.getCurrentItem());

            // Rejects a range whose end is not strictly after its start: 10:00 to 09:30 fails on
            // the hours, 09:30 to 09:30 fails on the minutes, and 09:00 to 09:30 passes. On
            // failure the dialog stays open.
            if (Integer.valueOf(startHour) > Integer.valueOf(endHour) ||
                    (Integer.valueOf(startHour) == Integer.valueOf(endHour) && Integer.valueOf(startMinute) >= Integer.valueOf(endMinute))){
                Toast.makeText(getContext(), "请选择正确的时间段", Toast.LENGTH_LONG).show();
                return;
            }
            if (listener != null){
                // The listener receives the strings exactly as listed, for example "09" and "30".
                listener.select(startHour, startMinute, endHour, endMinute);
            }
            dismiss();
        });

        setContentView(view);

        wv1.setAdapter(new ArrayWheelAdapter(hourList));
        wv2.setAdapter(new ArrayWheelAdapter(minuteList));
        wv3.setAdapter(new ArrayWheelAdapter(hourList));
        wv4.setAdapter(new ArrayWheelAdapter(minuteList));

        wv1.setCyclic(false);
        wv2.setCyclic(false);
        wv3.setCyclic(false);
        wv4.setCyclic(false);

        // Positions are set after the adapters, so each saved index lies inside its wheel's item
        // range.
        wv1.setCurrentItem(startHourIndex);
        wv2.setCurrentItem(startMinuteIndex);
        wv3.setCurrentItem(endHourIndex);
        wv4.setCurrentItem(endMinuteIndex);
    }

    private void setData() {
        hourList = new ArrayList<>();
        minuteList = new ArrayList<>();

        // Hours below 10 are zero-padded so the entries read "00" to "23" and each entry's
        // position equals its hour.
        for (int i = 0; i < 24; i++) {
            if (i < 10){
                hourList.add("0"+i);
            }else{
                hourList.add(""+i);
            }
        }

        minuteList.add("00");
        minuteList.add("30");
    }

    /**
     * Exposes a string list to a WheelView; a null list reads as empty, with a count of 0, null
     * items and indexOf returning -1.
     */
    private class ArrayWheelAdapter implements WheelAdapter {

        private List<String> list;

        public ArrayWheelAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int indexOf(Object o) {
            // The cast means a non-String argument throws ClassCastException.
            return indexOf((String) o);
        }

        @Override
        public String getItem(int i) {
            return list == null ? null : list.get(i);
        }

        public int indexOf(String o) {
            return list == null ? -1 : list.indexOf(o);
        }

        @Override
        public int getItemsCount() {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Called with the confirmed start hour, start minute, end hour and end minute, in that order.
     */
    public interface TimeSelectRangListener {
        void select(String hours1,String minutes1,String hours2,String minutes2);
    }

}
