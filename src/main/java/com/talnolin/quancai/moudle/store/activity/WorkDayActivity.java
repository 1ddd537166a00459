/*
 * Lets the user pick work days in one of two modes and hands them back to the calling screen.
 * initData reads the "type" and "stringList" extras and parses the JSON string list. Type "1"
 * restores checked weekday buttons (long term), and type "2" lists the dates in a RecyclerView
 * (short term). OnClick switches modes, opens SelectTimeFragment, clears dates and records each
 * weekday button's text. SelectTimeFragment's callback, updateSelectedDates, replaces the
 * short-term list. onEmptyClick packs the chosen weekdays or dates as JSON into a result Intent,
 * or shows a prompt and stays open when nothing is chosen.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityWorkDayBinding;
import com.talnolin.quancai.moudle.post.activity.SelectTimeFragment;
import com.talnolin.quancai.moudle.post.adapter.RecyclerViewAdapter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IPresenter;

import timber.log.Timber;

/**
 * 工作天数
 */
public class WorkDayActivity extends BasicBindingActivity<ActivityWorkDayBinding, IPresenter> {

    /**
     * Built only in short-term mode, either in initData for type "2" or by a non-empty picker
     * callback, and null otherwise; updateSelectedDates checks for null before notifying.
     */
    private RecyclerViewAdapter adapter;

    //0 长期,1 短期
    private int termType = -1;
    /**
     * JSON array of short-term dates. It starts as the "stringList" extra, is rewritten by each
     * non-empty picker callback, and is passed to SelectTimeFragment.newInstance whenever the
     * picker is opened.
     */
    private String shortTermJson;

    /**
     * Each weekday field holds its button's label while checked, "" after it is unchecked, and
     * null if it was never selected; onEmptyClick treats null and "" alike through
     * TextUtils.isEmpty.
     */
    private String mondayText;
    private String tuesdayText;
    private String wednesdayText;
    private String thursdayText;
    private String fridayText;
    private String saturdayText;
    private String sundayText;
    /**
     * Dates parsed from the incoming extra; stays the empty list when the extra is missing or
     * empty, or when parsing throws.
     */
    private List savedDates = new ArrayList<>();
    /**
     * Short-term dates returned by onEmptyClick; filled from savedDates in initData, then replaced
     * by the picker callback.
     */
    private List selectedDates = new ArrayList<>();

    //长期临时保存
    private final List longTermWeekdays = new ArrayList<>();

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("工作天数");
        setRightTitleText("确定");
        if(getIntent() != null){
            // This local shadows the field of the same name, so the field is written through
            // this.termType below.
            String termType = getIntent().getStringExtra("type");
            shortTermJson = getIntent().getStringExtra("stringList");
            Timber.tag(className).i("initData-stringList: %s", shortTermJson);
            // A parse failure is only printed, leaving savedDates empty, so neither mode branch
            // finds anything to restore.
            try {
                if(!TextUtils.isEmpty(shortTermJson)) {
                    savedDates = JSON.parseArray(shortTermJson, String.class);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Incoming "1" maps to field value 0 (long term) and "2" to 1 (short term); any other
            // value leaves termType at -1 and sets neither panel.
            if("1".equals(termType)){
                this.termType = 0;
                binding.rlbtnLongTerm.setChecked(true);
                binding.selectDay.setVisibility(View.GONE);
                binding.selectLongday.setVisibility(View.VISIBLE);

               if(!CollectionUtils.isEmpty(savedDates)){

                   // Each saved string is compared with the seven weekday labels and unmatched
                   // strings are ignored. A match gets the same styling a click would give and
                   // stores the label, so onEmptyClick includes it even if the user never touches
                   // that button.
                   for (int i=0; i<savedDates.size(); i++){

                      String day = (String) savedDates.get(i);
                       if("星期一".equals(day)) {
                           binding.rbMonday.setChecked(true);
                           binding.rbMonday.setTextColor(getResources().getColor(R.color.white));
                           binding.rbMonday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                           mondayText = binding.rbMonday.getText().toString();
                       }else if("星期二".equals(day)){
                           binding.rbTuesday.setChecked(true);
                           binding.rbTuesday.setTextColor(getResources().getColor(R.color.white));
                           binding.rbTuesday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                           tuesdayText = binding.rbTuesday.getText().toString();
                       }else if("星期三".equals(day)){
                           binding.rbWednesday.setChecked(true);
                           binding.rbWednesday.setTextColor(getResources().getColor(R.color.white));
                           binding.rbWednesday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                           wednesdayText = binding.rbWednesday.getText().toString();
                       }else if("星期四".equals(day)){
                           binding.rbThursday.setChecked(true);
                           binding.rbThursday.setTextColor(getResources().getColor(R.color.white));
                           binding.rbThursday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                           thursdayText = binding.rbThursday.getText().toString();
                       }else if("星期五".equals(day)){
                           binding.rbFriday.setChecked(true);
                           binding.rbFriday.setTextColor(getResources().getColor(R.color.white));
                           binding.rbFriday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                           fridayText = binding.rbFriday.getText().toString();
                       }else if("星期六".equals(day)){
                           binding.rbSaturday.setChecked(true);
                           binding.rbSaturday.setTextColor(getResources().getColor(R.color.white));
                           binding.rbSaturday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                           saturdayText = binding.rbSaturday.getText().toString();
                       }else if("星期天".equals(day)){
                           binding.rbSunday.setChecked(true);
                           binding.rbSunday.setTextColor(getResources().getColor(R.color.white));
                           binding.rbSunday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                           sundayText = binding.rbSunday.getText().toString();
                       }
                   }

               }

            }else if("2".equals(termType)) {
                this.termType = 1;
                binding.rlbtnShortTerm.setChecked(true);
                binding.selectDay.setVisibility(View.VISIBLE);
                binding.selectLongday.setVisibility(View.GONE);

                // The RecyclerView is set up the same way again in updateSelectedDates, because
                // that method replaces the adapter.
                binding.rclFullday.setHasFixedSize(true);
                binding.rclFullday.setNestedScrollingEnabled(false);
                binding.rclFullday.setLayoutManager(new LinearLayoutManager(this));
                adapter = new RecyclerViewAdapter(savedDates);
                binding.rclFullday.setAdapter(adapter);
                if(!CollectionUtils.isEmpty(savedDates)){
                    // addAll copies the entries, so selectedDates is a separate list object from
                    // savedDates, which the adapter was given.
                    selectedDates.addAll(savedDates);
                }
                adapter.notifyDataSetChanged();
            }
        }

        //长期
        binding.rlbtnLongTerm.setOnClickListener(this::OnClick);
        //短期
        binding.rlbtnShortTerm.setOnClickListener(this::OnClick);
        // Every listener routes to OnClick, which tells the views apart by id.
        binding.tvCleartext.setOnClickListener(this::OnClick);
        binding.rbMonday.setOnClickListener(this::OnClick);
        binding.rbTuesday.setOnClickListener(this::OnClick);
        binding.rbWednesday.setOnClickListener(this::OnClick);
        binding.rbThursday.setOnClickListener(this::OnClick);
        binding.rbFriday.setOnClickListener(this::OnClick);
        binding.rbSaturday.setOnClickListener(this::OnClick);
        binding.rbSunday.setOnClickListener(this::OnClick);

    }

    /**
     * Callback given to SelectTimeFragment, and also called by the clear action. A non-empty list
     * is serialized into shortTermJson, becomes selectedDates and gets a new adapter. For example,
     * a callback with two dates sets shortTermJson to a two-element JSON array. An empty list
     * skips all of that and only refreshes the existing adapter.
     */
    private void updateSelectedDates(List date, int type){
         if(date != null && date.size() > 0){
             // Storing the JSON here means the next short-term click opens the picker with this
             // latest list.
             shortTermJson = JSON.toJSON(date).toString();
             selectedDates.clear();
             selectedDates = date;
             if(type == 1) {
                 date.clear();
             }

             binding.rclFullday.setHasFixedSize(true);
             binding.rclFullday.setNestedScrollingEnabled(false);
             binding.rclFullday.setLayoutManager(new LinearLayoutManager(this));
             adapter = new RecyclerViewAdapter(selectedDates);
             binding.rclFullday.setAdapter(adapter);
         }
        // This runs even for an empty list: the clear action then refreshes the emptied rows, if
        // an adapter was built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch(view.getId()) {
            //长期
            case R.id.rlbtn_long_term:
                binding.selectDay.setVisibility(View.GONE);
                binding.selectLongday.setVisibility(View.VISIBLE);
                // Long term is recorded only if the radio is checked after the click, while the
                // short-term case sets termType to 1 unconditionally.
                if(binding.rlbtnLongTerm.isChecked()) {
                    termType = 0;
                }
                break;

            //短期
            case R.id.rlbtn_short_term:
                binding.selectDay.setVisibility(View.VISIBLE);
                binding.selectLongday.setVisibility(View.GONE);
                termType = 1;
                // A new picker is shown on every short-term click; its result arrives later
                // through updateSelectedDates, not here.
                SelectTimeFragment fragment = SelectTimeFragment.newInstance(shortTermJson);
                fragment.setListener(this::updateSelectedDates);
                fragment.show(getSupportFragmentManager(), "SelectTimeFragment");
                break;

            //清除
            case R.id.tv_cleartext:
                // Clearing empties both savedDates and selectedDates, then passes an empty list to
                // updateSelectedDates, which skips the rebuild and only notifies the adapter so
                // the shown rows refresh.
                if(!CollectionUtils.isEmpty(savedDates)){
                    savedDates.clear();
                }
                selectedDates.clear();
                updateSelectedDates(new ArrayList<>(), 1);
                break;

            // Every weekday case follows one pattern. A checked button gets white text, the
            // selected background and its label stored. An unchecked button gets black text, the
            // unselected background and "" stored, which drops it from the result.
            case R.id.rb_monday:
                if(binding.rbMonday.isChecked()) {
                    binding.rbMonday.setTextColor(getResources().getColor(R.color.white));
                    binding.rbMonday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                    mondayText = binding.rbMonday.getText().toString();
                    Timber.tag("星期").i("rbMondayString=%s", mondayText);
                }else{
                    binding.rbMonday.setTextColor(getResources().getColor(R.color.black));
                    binding.rbMonday.setBackground(getResources().getDrawable(R.drawable.label_unselect_bg));
                    mondayText = "";
                }
                break;

            case R.id.rb_tuesday:
                if(binding.rbTuesday.isChecked()) {
                    binding.rbTuesday.setTextColor(getResources().getColor(R.color.white));
                    binding.rbTuesday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                    tuesdayText = binding.rbTuesday.getText().toString();
                    Timber.tag("星期").i("rbTuesdayString=%s", tuesdayText);
                }else{
                    binding.rbTuesday.setTextColor(getResources().getColor(R.color.black));
                    binding.rbTuesday.setBackground(getResources().getDrawable(R.drawable.label_unselect_bg));
                    tuesdayText = "";
                }
                break;

            case R.id.rb_wednesday:
                if(binding.rbWednesday.isChecked()) {
                    binding.rbWednesday.setTextColor(getResources().getColor(R.color.white));
                    binding.rbWednesday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                    wednesdayText = binding.rbWednesday.getText().toString();
                    Timber.tag("星期").i("rbWednesdayString=%s", wednesdayText);
                }else{
                    binding.rbWednesday.setTextColor(getResources().getColor(R.color.black));
                    binding.rbWednesday.setBackground(getResources().getDrawable(R.drawable.label_unselect_bg));
                    wednesdayText = "";
                }
                break;

            case R.id.rb_thursday:
                if(binding.rbThursday.isChecked()) {
                    binding.rbThursday.setTextColor(getResources().getColor(R.color.white));
                    binding.rbThursday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                    thursdayText = binding.rbThursday.getText().toString();
                    Timber.tag("星期").i("rbThursdayString=%s", thursdayText);
                }else{
                    binding.rbThursday.setTextColor(getResources().getColor(R.color.black));
                    binding.rbThursday.setBackground(getResources().getDrawable(R.drawable.label_unselect_bg));
                    thursdayText = "";
                }
                break;

            case R.id.rb_friday:
                if(binding.rbFriday.isChecked()) {
                    binding.rbFriday.setTextColor(getResources().getColor(R.color.white));
                    binding.rbFriday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                    fridayText = binding.rbFriday.getText().toString();
                    Timber.tag("星期").i("rbFridayString=%s", fridayText);
                }else{
                    binding.rbFriday.setTextColor(getResources().getColor(R.color.black));
                    binding.rbFriday.setBackground(getResources().getDrawable(R.drawable.label_unselect_bg));
                    fridayText = "";
                }
                break;

            case R.id.rb_saturday:
                if(binding.rbSaturday.isChecked()) {
                    binding.rbSaturday.setTextColor(getResources().getColor(R.color.white));
                    binding.rbSaturday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                    saturdayText = binding.rbSaturday.getText().toString();
                    Timber.tag("星期").i("rbSaturdayString=%s", saturdayText);
                }else{
                    binding.rbSaturday.setTextColor(getResources().getColor(R.color.black));
                    binding.rbSaturday.setBackground(getResources().getDrawable(R.drawable.label_unselect_bg));
                    saturdayText = "";
                }
                break;

            case R.id.rb_sunday:
                if(binding.rbSunday.isChecked()) {
                    binding.rbSunday.setTextColor(getResources().getColor(R.color.white));
                    binding.rbSunday.setBackground(getResources().getDrawable(R.drawable.label_select_bg));
                    sundayText =  binding.rbSunday.getText().toString();
                    Timber.tag("星期").i("rbSundayString=%s", sundayText);
                }else{
                    binding.rbSunday.setTextColor(getResources().getColor(R.color.black));
                    binding.rbSunday.setBackground(getResources().getDrawable(R.drawable.label_unselect_bg));
                    sundayText = "";
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The result Intent carries the mode and, depending on it, either the long-term weekday
        // extras or the short-term date extras.
        Intent intent = new Intent();
        // The field value is sent as is, so long term comes back as "0" and short term as "1", not
        // the "1" and "2" that initData reads. With termType still -1, neither branch below runs
        // and the activity stays open.
        intent.putExtra("type", String.valueOf(termType));
        if(termType == 0){
            if (!TextUtils.isEmpty(mondayText)) {
                longTermWeekdays.add(mondayText);
            }
            if (!TextUtils.isEmpty(tuesdayText)) {
                longTermWeekdays.add(tuesdayText);
            }
            if (!TextUtils.isEmpty(mondayText)) {
                longTermWeekdays.add(mondayText);
            }
            if (!TextUtils.isEmpty(wednesdayText)) {
                longTermWeekdays.add(wednesdayText);
            }
            if (!TextUtils.isEmpty(thursdayText)) {
                longTermWeekdays.add(thursdayText);
            }
            if (!TextUtils.isEmpty(fridayText)) {
                longTermWeekdays.add(fridayText);
            }
            if (!TextUtils.isEmpty(saturdayText)) {
                longTermWeekdays.add(saturdayText);
            }
            if (!TextUtils.isEmpty(sundayText)) {
                longTermWeekdays.add(sundayText);
            }

            // Example: with only Tuesday and Friday checked, the list holds those two labels.
            // After CommonUtils.duplicateRemoval, "longterm" is 2 and "longtermtring" is their
            // JSON array.
            if(longTermWeekdays.size() >0){
              List temporaryList = CommonUtils.duplicateRemoval(longTermWeekdays);
              intent.putExtra("longterm", temporaryList.size());
              intent.putExtra("longtermtring",JSON.toJSON(temporaryList).toString());
              // The result code is the literal 1, so the caller must test for 1 rather than
              // RESULT_OK.
              setResult(1,intent);
              finish();
            }else{
                // Nothing selected: a message is shown through MapErrorUtils and finish is not
                // called, so the user stays on this screen.
                MapErrorUtils.show(this,"请选择工作日");
            }

        }else if(termType == 1){
            // selectedDates starts from the short-term dates passed in and is replaced by the
            // picker callback.
            if(!CollectionUtils.isEmpty(selectedDates)){
                // Both the count and the JSON array of the dates are returned, mirroring the
                // long-term extras.
                intent.putExtra("etshorttermSize",  selectedDates.size());
                intent.putExtra("etshortterm", JSON.toJSON(selectedDates).toString());
                setResult(1, intent);
                finish();
            }else{
                MapErrorUtils.show(this,"请选择工作日期");
            }
        }
    }


    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        // This screen uses no presenter; all its logic lives in the activity itself.
        return null;
    }

    @Override
    protected ActivityWorkDayBinding createBinding() {
        // Inflated from the layout inflater; initData relies on this binding for every view it
        // touches.
        return ActivityWorkDayBinding.inflate(getLayoutInflater());
    }
}
