/*
 * Lets the user pick working days either as weekdays (mode 1, values "1" to "7") or as a list of
 * dates, and returns the choice to the caller. start launches the screen for a result with a
 * title, a mode under "from" and any earlier selection. onCreate loads that selection into either
 * a seven-flag array or the list adapter. The radio group switches mode and panel, the weekday
 * views toggle flags, and the date panel is filled from a calendar dialog that is built only when
 * first needed. The next button packs the source matching the current mode into the "from" and
 * "results" extras and finishes.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.widget.calendar.CalendarSelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkDaysSelectActivity extends AppCompatActivity {

    /**
     * Holds the current mode: 1 means weekdays. Any other value, including the default 0 when no
     * "from" extra is given, is treated as date mode.
     */
    private int mode;
    private DayTagAdapter adapter;
    /**
     * Collects the result when next is pressed. Weekday numbers are appended to it, while in date
     * mode the field is replaced by the adapter's own list.
     */
    private List selectedItems = new ArrayList<>();
    private CalendarSelectDialog calendarDialog;
    /**
     * Becomes true once the clear button empties the list. It is read only when the calendar
     * dialog is first built.
     */
    private boolean allCleared = false;

    /**
     * The caller gets RESULT_OK under requestCode. For mode 1, each selectDatas entry is parsed as
     * a weekday number from 1 to 7.
     */
    public static void start(Activity context, int mode, String title, String[] selectDatas, int requestCode){
        Intent intent = new Intent(context, WorkDaysSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", mode);
        intent.putExtra("selectDatas", selectDatas);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_days_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        RadioGroup rgType = findViewById(R.id.rg_type);
        RadioButton rbType1 = findViewById(R.id.rb_select_1);
        RadioButton rbType2 = findViewById(R.id.rb_select_2);
        LinearLayout llType1 = findViewById(R.id.ll_type_1);
        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv3 = findViewById(R.id.tv_3);
        TextView tv4 = findViewById(R.id.tv_4);
        TextView tv5 = findViewById(R.id.tv_5);
        TextView tv6 = findViewById(R.id.tv_6);
        TextView tv7 = findViewById(R.id.tv_7);
        RelativeLayout llType2 = findViewById(R.id.rl_type_2);
        TextView tvClearAll = findViewById(R.id.tv_clear_all);
        RecyclerView rvList = findViewById(R.id.rv_list);
        TextView tvAdd = findViewById(R.id.tv_add);
        Button btnNext = findViewById(R.id.btn_next);
        mode = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        String[] selectDatas = getIntent().getStringArrayExtra("selectDatas");
        tvTitle.setText(TextUtils.isEmpty(title) ? "工作天数" : title);

        // A mode other than 1 takes the date branch but keeps its value, so the result reports
        // that same value back.
        if(mode == 1){
            //按周几
            rbType1.setChecked(true);
            llType1.setVisibility(View.VISIBLE);
            llType2.setVisibility(View.GONE);
            TextView[] tvArray = new TextView[]{tv1, tv2, tv3, tv4, tv5, tv6, tv7};
            // Each non-empty entry is parsed as a weekday number, so "3" sets selectedFlags[2] and
            // highlights tv3. The field initializer has already run at this point.
            if(selectDatas != null && selectDatas.length > 0){
                for (String selectData : selectDatas) {
                    if(!TextUtils.isEmpty(selectData)){
                        int i = Integer.parseInt(selectData);
                        selectedFlags[i - 1] = true;
                        tvArray[i-1].setBackground(getResources().getDrawable(R.drawable.bg_dark_red_radius_5));
                        tvArray[i-1].setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        } else {
            //按日期时间
            rbType2.setChecked(true);
            llType1.setVisibility(View.GONE);
            llType2.setVisibility(View.VISIBLE);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is created at most once and shared with the radio listener, which builds
            // it instead if the screen opened in weekday mode.
            if (null == adapter) {
                adapter = new DayTagAdapter();
                adapter.openLoadAnimation(2);
            }
            adapter.setEmptyView(R.layout.include_empty_state, rvList);
            rvList.setAdapter(adapter);
            List<String> selectedData = new ArrayList<>();
            if(selectDatas != null && selectDatas.length > 0){
                // 可变列表，clearAll 时需要清空
                selectedData = new ArrayList<>(Arrays.asList(selectDatas));
            }
            // The adapter keeps this list as its data, so it must be resizable. An Arrays.asList
            // view is fixed-size, and clearAll would throw UnsupportedOperationException on it.
            adapter.setNewData(selectedData);
        }
        // This listener is registered after the initial setChecked call, so opening the screen
        // does not fire it. Switching modes keeps both the flags and the date list.
        rgType.setOnCheckedChangeListener((group, checkedId) ->  {
            if (checkedId ==R.id.rb_select_2){
                mode = 2;
                llType1.setVisibility(View.GONE);
                llType2.setVisibility(View.VISIBLE);
                rvList.setLayoutManager(new LinearLayoutManager(this));
                if (null == adapter) {
                    adapter = new DayTagAdapter();
                    adapter.openLoadAnimation(2);
                }
                adapter.setEmptyView(R.layout.include_empty_state, rvList);
                rvList.setAdapter(adapter);
            } else {
                mode = 1;
                llType1.setVisibility(View.VISIBLE);
                llType2.setVisibility(View.GONE);
            }
        });
        //周几
        tv1.setOnClickListener(this::onclicked2);
        tv2.setOnClickListener(this::onclicked2);
        tv3.setOnClickListener(this::onclicked2);
        tv4.setOnClickListener(this::onclicked2);
        tv5.setOnClickListener(this::onclicked2);
        tv6.setOnClickListener(this::onclicked2);
        tv7.setOnClickListener(this::onclicked2);
        //日期时间
        tvAdd.setOnClickListener(this::onclicked);
        tvClearAll.setOnClickListener(this::onclicked);
        btnNext.setOnClickListener(this::onclicked);
    }

    /**
     * 选择周
     */
    private final boolean[] selectedFlags = new boolean[]{false, false, false, false, false, false, false};

    /**
     * 选择周动作
     */
    public void onclicked2(View view) {
        // The tag must parse to a number from 1 to 7. Tag "5" toggles selectedFlags[4], and a
        // second click restores the gray style.
        int week =Integer.parseInt(view.getTag().toString())- 1;
        if(view instanceof TextView){
            selectedFlags[week] = !selectedFlags[week];
            ((TextView)view).setBackground(getResources().getDrawable(selectedFlags[week] ? R.drawable.bg_dark_red_radius_5 : R.drawable.bg_gray_radius_5));
            ((TextView)view).setTextColor(getResources().getColor(selectedFlags[week] ? R.color.white : R.color.color_323232));
        }

    }

    /**
     * 选择日期时间动作
     */
    @SuppressLint("NonConstantResourceId")
    public void onclicked(View view) {
        // When CommonUtils.singleClick returns true, the click is dropped and no branch below
        // runs.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add:
                showDatePicker();
                break;
            case R.id.tv_clear_all:
                if(adapter != null){
                    // Empties the adapter's list in place. It also clears the dialog's own
                    // multi-select if the dialog exists, so reopening it does not bring back old
                    // picks.
                    adapter.clearAll();
                    allCleared = true;
                    if(calendarDialog != null){
                        calendarDialog.clearMultiSelect(true);
                    }
                }
                break;
            case R.id.btn_next:
                //下一步
                if (mode == 1) {
                    // Indexes are scanned in order, so the output is ascending whatever the click
                    // order was: flags at 0 and 4 give "1" and "5".
                    for(int i = 0;i < selectedFlags.length;i++){
                        if(selectedFlags[i]){
                            selectedItems.add((Integer.toString(i+1)));
                        }
                    }
                } else {
                    if(adapter != null){
                        // Takes the adapter's live list, not a copy.
                        selectedItems = adapter.getData();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("from", mode);
                // When nothing is selected, the "results" extra is left out entirely, while "from"
                // is always set.
                if(!CollectionUtils.isEmpty(selectedItems)){
                    String[] strArr = new String[selectedItems.size()];
                    intent.putExtra("results", (String[]) selectedItems.toArray(strArr));
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void showDatePicker(){
        // The dialog is built once and then reused, so the allCleared value and the callback are
        // fixed at the first open.
        if(calendarDialog == null){
            calendarDialog = new CalendarSelectDialog(this, null, true, allCleared,"选择日期", "确定", true, object -> {
                if(object instanceof List){
                    List calendars = (List) object;
                    // An empty selection returns early and leaves the current list untouched.
                    if(CollectionUtils.isEmpty(calendars)){
                        return;
                    }
                    List<String> datas = new ArrayList<>();
                    for (Object c : calendars) {
                        if(c != null ){
                            Calendar calendar = (Calendar) c;
                            // The numbers are joined without zero padding, so month 3 and day 5
                            // produce "-3-5", not "-03-05".
                            String data = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                            datas.add(data);
                        }
                    }
                    if(adapter != null){
                        // setNewData replaces the whole list rather than appending to it.
                        adapter.setNewData(datas);
                    }
                }
            });
        }
        calendarDialog.show();
    }

    /**
     * 已选日期列表 item
     */
    private static class DayTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DayTagAdapter() {
            super(R.layout.item_resume_view_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // A null item binds nothing. An empty string is shown as a single space instead.
            if (item == null) {
                return;
            } else {
                helper.setText(R.id.tv_content, TextUtils.isEmpty(item) ? " " : item);
                int paddingPx = DensityUtils2.dp2px(mContext, 5);
                helper.getView(R.id.tv_content).setPadding(0, paddingPx, 0, paddingPx);
            }
        }

        /**
         * Clears the same list object that was passed to setNewData, so that list must support
         * clear().
         */
        public void clearAll(){
            final  List<String> data = this.getData();
            if(data != null){
                data.clear();;
            }
            notifyDataSetChanged();
        }
    }

}
