/*
 * Builds and preconfigures the app's picker dialogs through static factory methods: plain string
 * lists, code-valued option lists, linked two- and three-level pickers for regions, ages, salaries
 * and dates, and pickerview time pickers. The linked pickers share one pattern. Each builds
 * parallel nested option lists and records default indices in a small int array while building. It
 * then hands the lists to ShowDataListSelectDialog, and a private dispatch method turns the picked
 * indices back into DialogItems. Region data comes through an RxJava stream on the io scheduler
 * but is awaited with blocking calls, and is kept in two static lists that later builds and the
 * dispatch methods both read.
 */
package com.talnolin.quancai.moudle.choose;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.utils.CalendarUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.NavigationBarUtils;
import com.talnolin.quancai.widget.ListSelectCancelDialog;
import com.talnolin.quancai.widget.ListViewCancelDialog;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.ShowDataListSelectDialog.DialogItem;
import com.talnolin.quancai.widget.ShowDataListSelectDialog.OnOptionsSelectListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

/**
 * Declared abstract and given only static members, so callers use the factory methods directly;
 * the only state shared between calls is the two static region caches below.
 */
public abstract class SelectDialogFactory {

    /**
     * Level-one region items for the code-matched picker, loaded from SelectDataUtils.getCityInfo
     * on the first buildCityInfoDialog call that finds it empty and reused afterwards;
     * dispatchPositionSelect indexes into it when a choice is made.
     */
    private final static List<ShowDataListSelectDialog.DialogItem> cityInfoItems = new ArrayList<>();
    /**
     * Level-one region items for the name-matched picker, filled from SelectDataUtils.getCityList
     * by createNewShowPositionSelectDialog while empty; dispatchCitySelect reads the chosen
     * first-level item from here rather than from a per-dialog list.
     */
    private  static final List<ShowDataListSelectDialog.DialogItem> cityListItems = new ArrayList<>();

    /**
     * 薪资类型选择
     * @param context
     * @param listener
     * @return
     */
    public static ListViewCancelDialog createShowSalaryDialog(Activity context, ListViewCancelDialog.AdapterItemListener listener){
        List<String> options = new ArrayList<>();
        options.add("月薪");
        options.add("时薪");
        // currentName is null, so ListViewCancelDialog gets no current entry; the rental-mode and
        // status lists below go through the same helper in the same way.
        return createSelectCancelDialog(context,options,null,listener);
    }

    /**
     * 租赁方式选择
     * @param context
     * @param listener
     * @return
     */
    public static ListViewCancelDialog createShowRentalMode(Activity context, ListViewCancelDialog.AdapterItemListener listener){
        List<String> options = new ArrayList<>();
        options.add("合租");
        options.add("整租");
        return createSelectCancelDialog(context,options,null,listener);
    }

    /**
     * 状态选择
     * @param context
     * @param listener
     * @return
     */
    public static ListViewCancelDialog EnrollmentStatus(Activity context, ListViewCancelDialog.AdapterItemListener listener){
        List<String> options = new ArrayList<>();
        options.add("待办");
        options.add("录取");
        options.add("未录取");
        options.add("无意愿");
        return createSelectCancelDialog(context,options,null,listener);
    }

    /**
     * 城市区域选择,按名称默认选中
     * @param context
     * @param listener
     * @return
     */
    @SuppressLint("CheckResult")
    public static ShowDataListSelectDialog createNewShowPositionSelectDialog(Activity context,
                                                                             String code1, String code2, String code3, boolean isLv3,
                                                                             final ShowDataListSelectDialog.OnOptionsSelectListener listener,
                                                                             final ShowDataListSelectDialog.OnOptionsLv3SelectListener listener2){
        // options1Items holds one list of level-two items per level-one region, options2Items one
        // list of level-three lists per level-two item; buildCityOptions fills both and the select
        // lambda captures them.
        final List<List<ShowDataListSelectDialog.DialogItem>> options1Items = new ArrayList<>();
        final List<List<List<ShowDataListSelectDialog.DialogItem>>> options2Items = new ArrayList<>();
        // Default indices for levels one to three, where -1 means no match; buildCityOptions
        // overwrites entries as names match.
        final int[] select = new int[]{-1,-1,-1};
        // The cache is filled only while empty, so an empty result from the data source leaves it
        // empty and the load runs again on the next call. blockingGet runs the emitter on an io
        // thread but holds the calling thread until the whole list is collected.
        if (cityListItems.size() <= 0){
            cityListItems.addAll(Observable.create((ObservableOnSubscribe<RegionBean>) emitter -> emitCityList(context, emitter))
                    .subscribeOn(Schedulers.io())
                    .map(model -> dataToLocalDialogItem(model))
                    .toList()
                    .blockingGet());
        }

        // blockingFirst waits for buildCityOptions, so options1Items, options2Items and select are
        // complete before the dialog is created; the value produced by the map step is discarded.
        if (cityListItems.size() > 0) {
            Observable.just(cityListItems)
                    .subscribeOn(Schedulers.io())
                    .map(model -> buildCityOptions(code1, select, code2, isLv3, code3, options1Items, options2Items, model))
                    .blockingFirst();
        }

        // Null options and listener leave the dialog to be fed through setData below; the lambda
        // maps the raw wheel indices back to items through dispatchCitySelect.
        ShowDataListSelectDialog mOptionsView = new ShowDataListSelectDialog(context, null, null,
                (options1, options2, options3, v) -> dispatchCitySelect(options1Items, options2Items, listener, listener2, options1, options2, options3, v));

        // In two-level mode options2Items stays empty because buildCityOptions skips level three,
        // so only the first two lists are passed.
        if (isLv3) {
            mOptionsView.setData(cityListItems, options1Items, options2Items);
        }else {
            mOptionsView.setData(cityListItems, options1Items);
        }

        // A default is applied only when the level-one name matched; the three-index form needs a
        // level-three match too, and returnData runs only in this branch, so a dialog without a
        // default returns nothing up front.
        if (select[0] >= 0){
            if (select[2] >= 0) {
                mOptionsView.setSelectOptions(select[0], select[1], select[2]);
            }else {
                mOptionsView.setSelectOptions(select[0], select[1]);
            }
            mOptionsView.returnData();
        }
        return mOptionsView;
    }
    /**
     * 城市区域选择,按编码默认选中
     * @param context
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowPositionSelectDialog(Activity context, final String defaultSelectCode, boolean isLv3,
                                                                          final ShowDataListSelectDialog.OnOptionsLv3SelectListener listener){
        // Matches the default by code instead of by name, and passes no single-item listener, so
        // only the three-level listener receives selections.
        return buildCityInfoDialog(context, defaultSelectCode, isLv3, null, listener);
    }

    /**
     * 列表选择
     * @param context
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowORientationSelectDialog(Activity context,List<ShowDataListSelectDialog.DialogItem> options, final ShowDataListSelectDialog.OnOptionsSelectListener listener){
        return new ShowDataListSelectDialog(context, options, listener);
    }

    public static ListViewCancelDialog createSelectCancelDialog(@NonNull Activity context,
                                                                @NonNull List<String> options,
                                                                String currentName,
                                                                final ListViewCancelDialog.AdapterItemListener listener){

        // currentName is forwarded unchanged; a null listener is simply not set, leaving the
        // dialog with whatever listener it has by default.
        ListViewCancelDialog scd = new ListViewCancelDialog(context, options, currentName);
        if (listener != null) {
            scd.setAdapterItemListener(listener);
        }
        return scd;
    }

    public static ListSelectCancelDialog createSelectDialog(@NonNull Activity context,
                                                @NonNull List<SelectOption> options,
                                                final BaseQuickAdapter.OnItemClickListener listener){
        ListSelectCancelDialog scd = new ListSelectCancelDialog(context, options, listener);
        return scd;
    }

    /**
     * 证件类型选择
     * @param context
     * @param currentValue
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowCertTypeSelectDialog(Activity context, String currentValue,
                                        final ShowDataListSelectDialog.OnOptionsSelectListener listener){
        // Each certificate type carries a code from 1 to 8 and a validation scheme from the inputs
        // library, so a caller can check the entered number against the chosen type. llStr is
        // reloaded before each item because the error tip embeds that type's name.
        List<ShowDataListSelectDialog.DialogItem> options = new ArrayList<>();
        String llStr = context.getString(R.string.id_card);
        // The ID card item checks the number with StaticScheme.ChineseIDCard; codes 2 and 5 use a
        // 6 to 12 character length range, and the other types only require a non-empty value.
        options.add(new ShowDataListSelectDialog.DialogItem(llStr,"1", StaticScheme.ChineseIDCard().msgOnFail(context.getString(R.string.cert_type_err_tip,llStr))));
        llStr = context.getString(R.string.passport);
        options.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.passport),"2",
                ValueScheme.rangeLength(6L, 12L).msgOnFail(context.getString(R.string.cert_type_err_tip,llStr))));
        llStr = context.getString(R.string.military_officer_card);
        options.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.military_officer_card),"3", StaticScheme.required().msgOnFail(context.getString(R.string.cert_type_err_tip,llStr))));
        llStr = context.getString(R.string.cert_type_other);
        options.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.cert_type_other),"4", StaticScheme.required().msgOnFail(context.getString(R.string.cert_type_err_tip,llStr))));
        llStr = context.getString(R.string.hong_kong_and_macau_pass);
        options.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.hong_kong_and_macau_pass),"5",
                ValueScheme.rangeLength(6L, 12L).msg(context.getString(R.string.cert_type_err_tip,llStr))));
        llStr = context.getString(R.string.mtps);
        options.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.mtps),"6",
                StaticScheme.required().msgOnFail(context.getString(R.string.cert_type_err_tip,llStr))));
        llStr = context.getString(R.string.hong_kong_identity_card);
        options.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.hong_kong_identity_card),"7",
                StaticScheme.required().msgOnFail(context.getString(R.string.cert_type_err_tip,llStr))));
        llStr = context.getString(R.string.macau_id_card);
        options.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.macau_id_card),"8",
                StaticScheme.required().msgOnFail(context.getString(R.string.cert_type_err_tip,llStr))));
        return new ShowDataListSelectDialog(context, options, currentValue, listener);
    }

    /**
     * 年龄区间选择
     * @param context
     * @param isFullName 是否显示不限
     * @param minAge
     * @param maxAge
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowAgeSelectDialog(Activity context,boolean isFullName, String minAge, String maxAge, final ShowDataListSelectDialog.OnOptionsLv2SelectListener listener){
        // item1 and item2 become the first-column and second-column indices handed to
        // setSelectOptions; they stay 0 when either bound is missing or unparsable, so the first
        // row and first column are selected.
        int selectMinAge = 0;
        int selectMaxAge = 0;
        int item1 = 0;
        int item2 = 0;
        int MIN_AGE = 18;
        // A stored minimum of 16 is shown as 18, because the age rows start at MIN_AGE and 16 has
        // no row of its own.
        if ("16".equals(minAge)){
            minAge = "18";
        }
        List<ShowDataListSelectDialog.DialogItem> options1Items = new ArrayList<>();
        List<List<ShowDataListSelectDialog.DialogItem>> options2Items = new ArrayList<>();
        // The optional 不限 row has value -1 and a one-item second column holding the same item, and
        // it pushes every age row down by one index.
        if (isFullName){
            ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem("不限","-1");
            List<ShowDataListSelectDialog.DialogItem> items = new ArrayList<>();
            items.add(item);
            options1Items.add(item);
            options2Items.add(items);
        }

        // Ages run from 18 to 100, giving 83 age rows; each row's second column lists only larger
        // ages, so the row for 100 gets an empty second column.
        for (int i = MIN_AGE; i <= 100; i++){
            String item = String.valueOf(i);
            options1Items.add(new ShowDataListSelectDialog.DialogItem(item,item));
            // 最大年龄只能大于最小年龄
            List<ShowDataListSelectDialog.DialogItem> options2Items_01 = new ArrayList<>();
            for (int index = i+1; index <= 100; index++){
                item = String.valueOf(index);
                options2Items_01.add(new ShowDataListSelectDialog.DialogItem(item,item));
            }

            options2Items.add(options2Items_01);
        }
        // The dispatch lambda reads options1Items and options2Items directly, so the indices it
        // receives must address these same lists.
        ShowDataListSelectDialog mOptionsView = new ShowDataListSelectDialog(context, null, null,
                (options1, options2, options3, v) -> dispatchLv2Select(listener, options1Items, options2Items, options1, options2, options3, v));
        mOptionsView.setData(options1Items, options2Items);

        // A value that fails to parse is logged, and its bound stays 0 (a minimum parsed just
        // before is kept), which in turn skips the index calculation below.
        try {
            if (!TextUtils.isEmpty(minAge)){
                selectMinAge = Integer.parseInt(minAge);
            }
            if (!TextUtils.isEmpty(maxAge)){
                selectMaxAge = Integer.parseInt(maxAge);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The full default range 18 to 100 selects index pair 0,0, which is the 不限 row when
        // isFullName is set and otherwise age 18 with maximum 19.
        if (selectMinAge == MIN_AGE && selectMaxAge == 100) {//查询结果为默认值(18-100)
            mOptionsView.setSelectOptions(item1, item2);
            return mOptionsView;
        }
        if (selectMinAge > 0 && selectMaxAge > 0){
            // Example: minAge 25 and maxAge 40 give item1 = 25 - 18 = 7, the row for 25, and item2
            // = 40 - 25 - 1 = 14; that row's list starts at 26, so index 14 is 40.
            item1 = selectMinAge - MIN_AGE;
            item2 = selectMaxAge - selectMinAge - 1;
            // The 不限 row occupies index 0, so every age row sits one place further down.
            if (isFullName){
                item1++;
            }
            // Clamping puts a minimum below 18, or a maximum not above the minimum, on the first
            // row or first column instead of a negative index.
            if (item1 < 0){item1 = 0;}
            if (item2 < 0){item2 = 0;}
        }
        mOptionsView.setSelectOptions(item1, item2);
        return mOptionsView;
    }

    /**
     * 薪资区间选择
     * @param context
     * @param isFullName 是否显示不限
     * @param minAge
     * @param maxAge
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowSalarySelectDialog(Activity context,boolean isFullName, String minAge, String maxAge, final ShowDataListSelectDialog.OnOptionsLv2SelectListener listener){
        int selectMinAge = 0;
        int selectMaxAge = 0;
        int item1 = 0;
        int item2 = 0;
        // Salary rows reuse the age layout with a step of 1000: row i is labelled iK and carries
        // the value i*1000, from 1K to 100K.
        int MIN_AGE = 1;

        List<ShowDataListSelectDialog.DialogItem> options1Items = new ArrayList<>();
        List<List<ShowDataListSelectDialog.DialogItem>> options2Items = new ArrayList<>();
        if (isFullName){
            ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem("不限","-1");
            List<ShowDataListSelectDialog.DialogItem> items = new ArrayList<>();
            items.add(item);
            options1Items.add(item);
            options2Items.add(items);
        }

        for (int i = MIN_AGE; i <= 100; i++){
            String item = String.valueOf(i);
            options1Items.add(new ShowDataListSelectDialog.DialogItem(item + 'K',Integer.toString(i*1000)));
            // 最高薪资只能大于最低薪资
            List<ShowDataListSelectDialog.DialogItem> options2Items_01 = new ArrayList<>();
            // Row i's second column holds (i+1)K to 100K, so the 100K row has an empty second
            // column, as the age picker's 100 row does.
            for (int index = i+1; index <= 100; index++){
                item = String.valueOf(index);
                options2Items_01.add(new ShowDataListSelectDialog.DialogItem(item+ 'K',Integer.toString(index*1000)));
            }

            options2Items.add(options2Items_01);
        }
        ShowDataListSelectDialog mOptionsView = new ShowDataListSelectDialog(context, null, null,
                (options1, options2, options3, v) -> dispatchSalarySelect(listener, options1Items, options2Items, options1, options2, options3, v));
        mOptionsView.setData(options1Items, options2Items);

        try {
            if (!TextUtils.isEmpty(minAge)){
                // Stored values are whole amounts divided by 1000 with integer division: 5000 and
                // 12000 become 5 and 12, giving item1 = 4 (5K) and item2 = 12 - 5 - 1 = 6, which
                // is 12K in the list that starts at 6K; 5500 would also map to 5K.
                selectMinAge = Integer.parseInt(minAge)/1000;
            }
            if (!TextUtils.isEmpty(maxAge)){
                selectMaxAge = Integer.parseInt(maxAge)/1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Preselection needs both bounds to reach at least 1000 before division; item2 is clamped
        // to 0 when the maximum is not above the minimum.
        if (selectMinAge > 0 && selectMaxAge > 0){
            item1 = selectMinAge - MIN_AGE;
            item2 = selectMaxAge - selectMinAge - 1;
            if (isFullName){
                item1++;
            }
            if (item2 < 0){item2 = 0;}
        }
        mOptionsView.setSelectOptions(item1, item2);
        return mOptionsView;
    }

    /**(支付选择)
     * @param context
     * @param currentValue
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createPayTypeSelectDialog(Activity context, String currentValue, boolean isShowAll,
                                                                     OnOptionsSelectListener listener){
        List<DialogItem> options = new ArrayList<>();
        // The 全部 option with value 0 is prepended only when isShowAll is set, so the list position
        // of every other option depends on that flag while its code stays fixed.
        if (isShowAll){
            options.add(new DialogItem("全部","0"));
        }
        options.add(new DialogItem("小时","4"));
        options.add(new DialogItem("日结","1"));
        options.add(new DialogItem("月结","2"));
        options.add(new DialogItem("总结","3"));
        return new ShowDataListSelectDialog(context, options, currentValue, listener);
    }

    /**
     * 租赁方式选择
     * @param context
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowRentalmodeSelectDialog(Activity context,List<ShowDataListSelectDialog.DialogItem> options, final ShowDataListSelectDialog.OnOptionsSelectListener listener){
        return new ShowDataListSelectDialog(context, options, listener);
    }

    /**
     * 求职状态选择
     * @param context
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createJobStatusSelectDialog(Activity context, String defaultValue, final ShowDataListSelectDialog.OnOptionsSelectListener listener){
        List<ShowDataListSelectDialog.DialogItem> options = new ArrayList<>();
        // Job status codes 1 to 4 follow the list order, and defaultValue is forwarded to the
        // dialog together with the list.
        options.add(new ShowDataListSelectDialog.DialogItem("正在找工作", "1"));
        options.add(new ShowDataListSelectDialog.DialogItem("在职,正考虑换个新环境", "2"));
        options.add(new ShowDataListSelectDialog.DialogItem("在职,暂无跳槽打算", "3"));
        options.add(new ShowDataListSelectDialog.DialogItem("在职,有更好的机会也可以考虑", "4"));
        return new ShowDataListSelectDialog(context, options, defaultValue, listener);
    }

    /**
     * 年月日选择,从上个月的同一天起至十年后
     * @param context
     * @param year 默认选中的年
     * @param month 默认选中的月
     * @param day 默认选中的日
     * @param appendRegions 追加在末尾的选项
     * @param listener
     * @return
     */
    @SuppressLint("CheckResult")
    public static ShowDataListSelectDialog createShowDataSelectDialog(Activity context, int year, int month, int day,
                                                                      List<RegionBean> appendRegions,
                                                                      final ShowDataListSelectDialog.OnOptionsLv3SelectListener listener){
        // Three parallel levels: options1Items holds the years plus any appended entries,
        // options2Items the months per year and options3Items the days per month, all filled by
        // buildRegionOptions.
        final List<ShowDataListSelectDialog.DialogItem> options1Items = new ArrayList<>();
        final List<List<ShowDataListSelectDialog.DialogItem>> options2Items = new ArrayList<>();
        final List<List<List<ShowDataListSelectDialog.DialogItem>>> options3Items = new ArrayList<>();
        final int[] select = new int[]{-1,-1,-1};
        // buildDateOptions runs on an io thread while the caller waits; the 0 emitted by just only
        // starts the stream and is not used.
        List<RegionBean> dateBeans = Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(integer -> buildDateOptions(appendRegions, integer))
                .blockingFirst();
        // year, month and day are compared with the item codes, so month must be 1 to 12 as built
        // by buildDateOptions, not Calendar's 0 to 11.
        if (dateBeans.size() > 0) {
            Observable.just(dateBeans)
                    .subscribeOn(Schedulers.io())
                    .map(model -> buildRegionOptions(year, options1Items, month, select, day, options2Items, options3Items, model))
                    .blockingFirst();
        }

        ShowDataListSelectDialog mOptionsView = new ShowDataListSelectDialog(context, null, null,
                (options1, options2, options3, v) -> dispatchLv3Select(options1Items, options2Items, options3Items, listener, options1, options2, options3, v));
        mOptionsView.setData(options1Items, options2Items, options3Items);

        // If year and month matched but the day did not, for example a day before the start day of
        // the first month, select[2] stays -1 and only the first two columns are set.
        if (select[0] >= 0){
            if (select[2] >= 0) {
                mOptionsView.setSelectOptions(select[0], select[1], select[2]);
            }else {
                mOptionsView.setSelectOptions(select[0], select[1]);
            }
            mOptionsView.returnData();//默认返回
        }
        return mOptionsView;
    }

    /**
     * 显示年月时间选择,默认展示至今
     * @param context
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowYearMonthToNowSelectDialog(Activity context, String defaultValue, final ShowDataListSelectDialog.OnOptionsLv2SelectListener listener){
        return createShowYearMonthToNowSelectDialog(context, defaultValue, true, listener);
    }

    /**
     * 显示年月时间选择
     * @param context
     * @param listener
     * @param showToNow 是否显示至今
     * @return
     */
    public static ShowDataListSelectDialog createShowYearMonthToNowSelectDialog(Activity context, String defaultValue, boolean showToNow,
                                                                                final ShowDataListSelectDialog.OnOptionsLv2SelectListener listener){
        AbstractDateTime dt = null;
        // The to_date label itself means there is no date default; any other non-empty value is
        // parsed with DateTimeUtils.getDateTime, and an empty one leaves dt null.
        if (!TextUtils.isEmpty(defaultValue) && !TextUtils.equals(defaultValue, context.getString(R.string.to_date))){
            dt = DateTimeUtils.getDateTime(defaultValue);
        }
        AbstractDateTime nowTime = DateTime.now();
        int dtYear = -1;
        int dtMonth = -1;
        int selectYearIndex = -1;
        int selectMonthIndex = -1;
        if (dt != null){
            dtYear = dt.getYear();
            dtMonth = dt.getMonthOfYear();
        }
        List<ShowDataListSelectDialog.DialogItem> options1Items = new ArrayList<>();
        List<List<ShowDataListSelectDialog.DialogItem>> options2Items = new ArrayList<>();
        int yearNow = nowTime.getYear();
        int monthNow = nowTime.getMonthOfYear();
        // Year rows run from 1919 to the current year, so size is the index of the current year
        // and there are size + 1 year rows.
        int size = yearNow - 1919;
        for(int i = 0; i <= size; i++){
            List<ShowDataListSelectDialog.DialogItem> options2Items_01 = new ArrayList<>();
            int lvYear = i + 1919;
            // Example: a default in 1920 month 3 matches at i = 1, so selectYearIndex becomes 1
            // and the month loop later returns 2.
            if (dtYear == lvYear){
                selectYearIndex = i;
            }

            // Past years get all twelve months; the current year stops at the current month, so no
            // future month is offered.
            if (i != size) {
                for (int j = 0; j < 12; j++) {
                    // Only the row whose year and month equal the parsed default returns a
                    // non-negative index, so at most one call in the whole loop changes
                    // selectMonthIndex.
                    int monthIndex = addMonthOption(context, dtYear, dtMonth, 1919, i, options2Items_01, j);
                    if (monthIndex != -1) {
                        selectMonthIndex = monthIndex;
                    }
                }
            } else {
                for (int j = 0; j < monthNow; j++) {
                    int monthIndex = addMonthOption(context, dtYear, dtMonth, 1919, i, options2Items_01, j);
                    if (monthIndex != -1) {
                        selectMonthIndex = monthIndex;
                    }
                }
            }

            options1Items.add(new ShowDataListSelectDialog.DialogItem(lvYear + context.getString(R.string.year),String.valueOf(lvYear)));
            options2Items.add(options2Items_01);
        }
        // The to_date entry goes after the years with its own one-item month column, because the
        // two-level picker reads a second-column list for every first-column row.
        if (showToNow){
            List<ShowDataListSelectDialog.DialogItem> options2Items_01 = new ArrayList<>();
            ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem(context.getString(R.string.to_date),context.getString(R.string.to_date));
            options2Items_01.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.to_date),context.getString(R.string.to_date)));
            options1Items.add(item);
            options2Items.add(options2Items_01);
        }
        ShowDataListSelectDialog mOptionsView = new ShowDataListSelectDialog(context, null, null,
                (options1, options2, options3, v) -> dispatchYearMonthSelect(options1Items, options2Items, listener, options1, options2, options3, v));
        // Without any match the last row is preselected, which is the to_date entry when showToNow
        // is set and otherwise the current year, at its first month.
        if (selectMonthIndex == -1 && selectYearIndex == -1){
            selectYearIndex = options1Items.size()-1;
            selectMonthIndex = 0;
        }
        mOptionsView.setData(options1Items, options2Items);
        mOptionsView.setSelectOptions(selectYearIndex, selectMonthIndex);
        return mOptionsView;
    }

    /**
     * 显示年月时间选择,默认展示无
     * @param context
     * @param listener
     * @return
     */
    public static ShowDataListSelectDialog createShowYearMonthToNullSelectDialog(Activity context,String defaultValue, final ShowDataListSelectDialog.OnOptionsLv2SelectListener listener){
        return createShowYearMonthToNullSelectDialog(context, defaultValue, true, listener);
    }

    /**
     * 显示年月时间选择
     * @param context
     * @param listener
     * @param showToNull 是否显示无
     * @return
     */
    public static ShowDataListSelectDialog createShowYearMonthToNullSelectDialog(Activity context, String defaultValue, boolean showToNull,
                                                                                 final ShowDataListSelectDialog.OnOptionsLv2SelectListener listener){
        AbstractDateTime dt = null;
        // Same construction as the to_date variant, but the to_null string marks the empty default
        // and the appended row, and selections go through dispatchNullYearMonthSelect.
        if (!TextUtils.isEmpty(defaultValue) && !TextUtils.equals(defaultValue, context.getString(R.string.to_null))){
            dt = DateTimeUtils.getDateTime(defaultValue);
        }
        AbstractDateTime nowTime = DateTime.now();
        int dtYear = -1;
        int dtMonth = -1;
        int selectYearIndex = -1;
        int selectMonthIndex = -1;
        if (dt != null){
            dtYear = dt.getYear();
            dtMonth = dt.getMonthOfYear();
        }
        List<ShowDataListSelectDialog.DialogItem> options1Items = new ArrayList<>();
        List<List<ShowDataListSelectDialog.DialogItem>> options2Items = new ArrayList<>();
        int yearNow = nowTime.getYear();
        int monthNow = nowTime.getMonthOfYear();
        int size = yearNow - 1919;
        for(int i = 0; i <= size; i++){
            List<ShowDataListSelectDialog.DialogItem> options2Items_01 = new ArrayList<>();
            int lvYear = i + 1919;
            if (dtYear == lvYear){
                selectYearIndex = i;
            }

            if (i != size) {
                for (int j = 0; j < 12; j++) {
                    int monthIndex = addMonthOption(context, dtYear, dtMonth, 1919, i, options2Items_01, j);
                    if (monthIndex != -1) {
                        selectMonthIndex = monthIndex;
                    }
                }
            } else {
                for (int j = 0; j < monthNow; j++) {
                    int monthIndex = addMonthOption(context, dtYear, dtMonth, 1919, i, options2Items_01, j);
                    if (monthIndex != -1) {
                        selectMonthIndex = monthIndex;
                    }
                }
            }

            options1Items.add(new ShowDataListSelectDialog.DialogItem(lvYear + context.getString(R.string.year),String.valueOf(lvYear)));
            options2Items.add(options2Items_01);
        }
        if (showToNull){
            List<ShowDataListSelectDialog.DialogItem> options2Items_01 = new ArrayList<>();
            ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem(context.getString(R.string.to_null),context.getString(R.string.to_null));
            options2Items_01.add(new ShowDataListSelectDialog.DialogItem(context.getString(R.string.to_null),context.getString(R.string.to_null)));
            options1Items.add(item);
            options2Items.add(options2Items_01);
        }
        ShowDataListSelectDialog mOptionsView = new ShowDataListSelectDialog(context, null, null,
                (options1, options2, options3, v) -> dispatchNullYearMonthSelect(options1Items, options2Items, listener, options1, options2, options3, v));
        // Without a parsed default the appended to_null row, or the current year when showToNull
        // is false, is preselected at its first month.
        if (selectMonthIndex == -1 && selectYearIndex == -1){
            selectYearIndex = options1Items.size()-1;
            selectMonthIndex = 0;
        }
        mOptionsView.setData(options1Items, options2Items);
        mOptionsView.setSelectOptions(selectYearIndex, selectMonthIndex);
        return mOptionsView;
    }

    /**
     * 时间选择框
     * @param context
     * @param listener
     * @return
     */
    public static TimePickerView createDateTimeSelectDialog(Activity context, OnTimeSelectListener listener){
        // The range runs from now to day 1 of the same month next year; Calendar.set keeps the
        // current time of day, and add(DATE, 0) leaves selectDate at now.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();//最大日期
        Calendar selectDate = Calendar.getInstance();
        selectDate.add(Calendar.DATE, 0);
        maxDate.set(minDate.get(Calendar.YEAR)+1, minDate.get(Calendar.MONTH), 1);
        // The five flags show year, month, day, hour and minute; buildDateTimePicker switches the
        // seconds column off for every picker.
        return createDTSDialog(context, minDate, maxDate, selectDate, true, true, true, true, true, listener);
    }

    /**
     * 年月选择 无日
     * @param context
     * @param hasMonth
     * @param listener
     * @return
     */
    public static TimePickerView createYearMonthSelectDialog(Activity context, boolean hasMonth, OnTimeSelectListener listener){
        Calendar minDate = Calendar.getInstance();
        // The minimum is January 1 of the year 100 years back and the maximum is now; day, hour
        // and minute are hidden and the month column follows hasMonth.
        minDate.set(minDate.get(Calendar.YEAR) - 100, 0, 1);//最小日期
        return createDTSDialog(context, minDate, Calendar.getInstance(), null, true, hasMonth, false, false, false, listener);
    }

    /**
     * 时间选择框,可选范围为前100年至今
     * @param context
     * @param listener
     * @return
     */
    public static TimePickerView createYearToDateSelectDialog(Activity context, OnTimeSelectListener listener){
        // A null current time makes createDTSDialog start the picker at now.
        return createYearToDateSelectDialog(context, null, listener);
    }

    /**
     * 时间选择框,最早可选一个月前
     * @param context
     * @param listener
     * @return
     */
    public static TimePickerView createYearToDateSelectDialogAgo30(Activity context, Calendar currentDateTime, OnTimeSelectListener listener){
        // Builds a minimum one calendar month before today, clamped to the last day of that
        // earlier month; curMonth is 0-based, so 0 is January and 2 is March.
        Calendar curDt = Calendar.getInstance();
        int curYear = curDt.get(Calendar.YEAR);
        int curMonth = curDt.get(Calendar.MONTH);//月份（0-11）
        int curDay = curDt.get(Calendar.DAY_OF_MONTH);
        Calendar minDate = Calendar.getInstance();
        // January steps back to December of the previous year; December has 31 days, so the day
        // needs no clamping.
        if (curMonth == 0){//如果是一月份,日期需要前一年的日期
            minDate.set(curDt.get(Calendar.YEAR) - 1, 11, curDay);
        }else if (curMonth == 2){
            if ((curYear % 4 == 0 && curYear % 100 != 0) || ( curYear % 400 == 0)){
                minDate.set(curYear, 1, Math.min(curDay, 29));
            }else {
                minDate.set(curYear, 1, Math.min(curDay, 28));
            }
        }else {
            // May, July, October and December follow 30-day months, so day 31 becomes 30; every
            // other day keeps its number in the previous month.
            if (curDay == 31 && (curMonth == 4 || curMonth == 6 || curMonth == 9 || curMonth == 11)){
                minDate.set(curYear, curMonth - 1, 30);
            } else {
                minDate.set(curYear, curMonth - 1, curDay);
            }
        }
        Calendar maxDate = Calendar.getInstance();//最大日期
        // The maximum is the same month and day 100 years ahead; year, month and day are shown,
        // hour and minute hidden.
        maxDate.set(curDt.get(Calendar.YEAR)+100, curMonth, curDay);
        return createDTSDialog(context, minDate, maxDate, currentDateTime, true, true, true, false, false, listener);
    }

    /**
     * 时间选择框
     * @param context
     * @param listener
     * @return
     */
    public static TimePickerView createYearToDateSelectDialog(Activity context, Calendar currentDateTime, OnTimeSelectListener listener){
        // The range is January 1 of the year 100 years back up to now, with year, month and day
        // columns; a null currentDateTime starts at now.
        Calendar minDate = Calendar.getInstance();
        minDate.set(minDate.get(Calendar.YEAR) - 100, 0, 1);//最小日期
        return createDTSDialog(context, minDate, Calendar.getInstance(), currentDateTime, true, true, true, false, false, listener);
    }

    /**
     * 时间选择框,默认选中当前时间
     * @param context
     * @param listener
     * @return
     */
    public static TimePickerView createDTSDialog(Activity context, Calendar minDate, Calendar maxDate,
                boolean showSet1, boolean showSet2, boolean showSet3, boolean showSet4,
                boolean showSet5, final OnTimeSelectListener listener){
        // Passes null as currentTime, so the picker starts at the current time.
        return createDTSDialog(context, minDate, maxDate, null, showSet1, showSet2, showSet3, showSet4, showSet5, listener);
    }

    /**
     * 时间选择框
     * @param context
     * @param listener
     * @return
     */
    public static TimePickerView createDTSDialog(Activity context, Calendar minDate, Calendar maxDate, Calendar currentTime,
                boolean showSet1, boolean showSet2, boolean showSet3, boolean showSet4,
                boolean showSet5, final OnTimeSelectListener listener){
        //时间选择器

        final TimePickerView[] mOptionsView = {null};
        // The one-element array holds the picker so the button lambdas, which are created before
        // build() returns, can reach it once it is assigned.
        Calendar nowDate = Calendar.getInstance();
        // A null currentTime falls back to now, so every caller may pass null.
        if (currentTime == null) {
            currentTime = nowDate;
        }
        mOptionsView[0] = buildDateTimePicker(context, minDate, maxDate, currentTime, showSet1, showSet2, showSet3, showSet4, showSet5,
                view -> confirmAndDismiss(mOptionsView, view), view -> dismissPicker(mOptionsView, view), listener)
                .build();
        return mOptionsView[0];
    }

    /**
     * Code-matched counterpart of createNewShowPositionSelectDialog: loads cityInfoItems once,
     * lets buildPositionOptions fill the lower levels and the default indices, then feeds and
     * preselects the dialog the same way.
     */
    @SuppressLint("CheckResult")
    private static ShowDataListSelectDialog buildCityInfoDialog(Activity context, String defaultSelectCode, boolean isLv3,
                                                                final ShowDataListSelectDialog.OnOptionsSelectListener listener,
                                                                final ShowDataListSelectDialog.OnOptionsLv3SelectListener listener2) {
        final List<List<ShowDataListSelectDialog.DialogItem>> options1Items = new ArrayList<>();
        final List<List<List<ShowDataListSelectDialog.DialogItem>>> options2Items = new ArrayList<>();
        final int[] select = new int[]{-1,-1,-1};
        // Filled only while empty; an empty result from getCityInfo leaves it empty so the next
        // call loads again, and blockingGet holds the caller until the io thread has emitted every
        // region.
        if (cityInfoItems.size() <= 0){
            cityInfoItems.addAll(Observable.create((ObservableOnSubscribe<RegionBean>) emitter -> emitCityInfo(context, emitter))
                    .subscribeOn(Schedulers.io())
                    .map(model -> dataToLocalDialogItem(model))
                    .toList()
                    .blockingGet());
        }

        // The blocking call makes options1Items, options2Items and select final before setData;
        // the list returned by the map step is discarded.
        if (cityInfoItems.size() > 0) {
            Observable.just(cityInfoItems)
                    .subscribeOn(Schedulers.io())
                    .map(model -> buildPositionOptions(defaultSelectCode, select, isLv3, options1Items, options2Items, model))
                    .blockingFirst();
        }

        ShowDataListSelectDialog mOptionsView = new ShowDataListSelectDialog(context, null, null,
                (options1, options2, options3, v) -> dispatchPositionSelect(options1Items, options2Items, listener, listener2, options1, options2, options3, v));

        if (isLv3) {
            mOptionsView.setData(cityInfoItems, options1Items, options2Items);
        }else {
            mOptionsView.setData(cityInfoItems, options1Items);
        }

        // select[0] is set only together with select[1], by a level-two or level-three code match,
        // and a level-three match also sets select[2].
        if (select[0] >= 0){
            if (select[2] >= 0) {
                mOptionsView.setSelectOptions(select[0], select[1], select[2]);
            }else {
                mOptionsView.setSelectOptions(select[0], select[1]);
            }
            mOptionsView.returnData();//默认返回
        }
        return mOptionsView;
    }

    /**
     * Turns raw wheel indices into items for the name-matched picker: level one comes from the
     * static cityListItems, lower levels from the lists built for this dialog, and each level
     * resolves only if the level above did and its index is in range.
     */
    private static void dispatchCitySelect(List<List<ShowDataListSelectDialog.DialogItem>> options1Items,
                                          List<List<List<ShowDataListSelectDialog.DialogItem>>> options2Items,
                                          ShowDataListSelectDialog.OnOptionsSelectListener listener,
                                          ShowDataListSelectDialog.OnOptionsLv3SelectListener listener2, int options1,
                                          int options2, int options3, View v) {
        DialogItem option1 = null;
        DialogItem option2 = null;
        DialogItem option3 = null;
        int lastLvl = -1;
        // lastLvl ends as the index of the deepest resolved level, for example 4 when the third
        // level resolved at index 4, and stays -1 when nothing resolved.
        if (cityListItems.size() > options1 && options1 >= 0){
            option1 = cityListItems.get(options1);
            lastLvl = options1;
            if (options1Items.get(options1).size() > options2 && options2 >= 0){
                option2 = options1Items.get(options1).get(options2);
                lastLvl = options2;
                // In two-level mode options2Items is empty, so the size check fails and option3
                // stays null.
                if (options2Items.size() > options1 && options2Items.get(options1).get(options2).size() > options3 && options3 >= 0){
                    option3 = options2Items.get(options1).get(options2).get(options3);
                    lastLvl = options3;
                }
            }
        }

        // The single-item listener gets the deepest resolved item, falling back to level two and
        // then level one, and receives null when nothing resolved.
        if (listener != null) {
            DialogItem tmp = option3 != null ? option3 : (option2 != null ? option2 : option1);
            listener.onOptionsSelect(lastLvl, tmp, v);
        }
        // The three-item listener receives every level, with null for each unresolved one.
        if (listener2 != null) {
            listener2.onOptionsSelect(option1, option2, option3, v);
        }

    }

    /**
     * Emits each region from getCityList and then completes; a null or empty list gives an empty
     * stream, so the cache stays empty.
     */
    private static void emitCityList(Activity context, ObservableEmitter<RegionBean> emitter){
        List<RegionBean> models = SelectDataUtils.getInstance().getCityList(context);
        if (models != null && models.size() > 0){
            for (RegionBean model : models){
                emitter.onNext(model);
            }
        }
        emitter.onComplete();
    }

    /**
     * Fills options1Items and options2Items from the cached level-one items and writes name
     * matches into defaultIndex; the result travels through these arguments, and the returned list
     * only gives RxJava's map a non-null value.
     */
    private static List buildCityOptions(String currentCode1, int[] defaultIndex,
                                       String currentCode2, boolean isLv3, String currentCode3,
                                       List<List<ShowDataListSelectDialog.DialogItem>> options1Items,
                                       List<List<List<ShowDataListSelectDialog.DialogItem>>> options2Items,
                                       List<ShowDataListSelectDialog.DialogItem> cityItems) {
        int size = cityItems.size();
        if (size > 0){
            for (int i = 0; i < size; i++) {//遍历一级
                // 遍历该一级索引下的所有二级索引
                RegionBean regionBean = (RegionBean)cityItems.get(i).getObject();
                // allName builds a space-separated path and is reset at level one on every build,
                // so repeated builds over the cached beans start from the plain name each time.
                regionBean.setAllName(regionBean.getName());
                // Matching is by name: currentCode1 is compared with getName, not with getCode.
                if (TextUtils.equals(currentCode1, regionBean.getName())){
                    defaultIndex[0] = i;
                }

                // A region with no child list adds nothing to options1Items or options2Items.
                if (regionBean.getSubLevelModelList() != null) {
                    List<ShowDataListSelectDialog.DialogItem> options2Items_List = new ArrayList<>();
                    List<List<ShowDataListSelectDialog.DialogItem>> options3Items_L1 = new ArrayList<>();
                    int secondSize = regionBean.getSubLevelModelList().size();// 储存第二级的总数据数
                    for (int j = 0; j < secondSize; j++) {
                        RegionBean linkBean = regionBean.getSubLevelModelList().get(j);
                        ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem(linkBean.getName(),
                                linkBean.getCode());

                        // A child whose name equals the parent's full name keeps only its own
                        // name, so a region and a same-named child do not show the name twice.
                        if (!TextUtils.equals(regionBean.getAllName(), linkBean.getName())){
                            linkBean.setAllName(regionBean.getAllName() + " " + linkBean.getName());
                        }else {
                            linkBean.setAllName(linkBean.getName());
                        }
                        item.setObject(linkBean);
                        // 添加二级,索引为第二级索引 获取 第三级的数据list
                        if (linkBean.getSubLevelModelList() == null) {
                            // Missing child lists are replaced by empty ones, so the level-three
                            // loop below always has a list to read.
                            linkBean.setSubLevelModelList(new ArrayList<>());
                        }

                        List<ShowDataListSelectDialog.DialogItem> options3Items_L2 = new ArrayList<>();// 第三级成员是集合;
                        // 遍历该二级索引下的所有第三级索引
                        int thirdSize = linkBean.getSubLevelModelList().size();// 储存第三级的总数据数
                        // The level-two name counts only inside the matched level-one region, so a
                        // same-named child elsewhere cannot overwrite defaultIndex[1].
                        if (defaultIndex[0] == i && TextUtils.equals(currentCode2, linkBean.getName())){
                            defaultIndex[1] = j;
                        }

                        // Level three is built only in three-level mode; otherwise
                        // options3Items_L1 stays empty and is never added.
                        if (isLv3) {
                            for (int k = 0; k < thirdSize; k++) {//遍历地址级
                                RegionBean addressBean = linkBean.getSubLevelModelList().get(k);
                                addressBean.setAllName(linkBean.getAllName() + " " + addressBean.getName());
                                ShowDataListSelectDialog.DialogItem lItem = new ShowDataListSelectDialog.DialogItem(addressBean.getName(), addressBean.getCode());
                                lItem.setObject(addressBean);
                                options3Items_L2.add(lItem);
                                // The level-three name counts only when both upper levels matched
                                // at i and j.
                                if (defaultIndex[0] == i && defaultIndex[1] == j && TextUtils.equals(currentCode3, addressBean.getName())) {
                                    defaultIndex[2] = k;
                                }
                            }
                            options3Items_L1.add(options3Items_L2);
                        }

                        options2Items_List.add(item);
                    }
                    options1Items.add(options2Items_List);
                    if (isLv3) {
                        options2Items.add(options3Items_L1);
                    }
                }
            }
        }
        return options2Items;
    }

    /**
     * The label is the name and the value the code; the bean is attached as the item's object,
     * which buildCityOptions and buildPositionOptions read back with a cast to RegionBean.
     */
    private static ShowDataListSelectDialog.DialogItem dataToLocalDialogItem(RegionBean model) {
        ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem(model.getName(), model.getCode());
        item.setObject(model);
        return item;
    }

    /**
     * Emits each bean of the list inside getCityInfo's result; a null result or empty list only
     * completes the stream.
     */
    private static void emitCityInfo(Activity context, ObservableEmitter<RegionBean> emitter){
        SubListModel<RegionBean> city = SelectDataUtils.getInstance().getCityInfo(context);
        if (city != null) {
            List<RegionBean> regionBeans = city.getList();
            if (regionBeans != null && regionBeans.size() > 0){
                for (RegionBean model : regionBeans){
                    emitter.onNext(model);
                }
            }
        }
        emitter.onComplete();
    }

    /**
     * Same tree walk as buildCityOptions, but the default is found by code and the last match
     * wins: a level-two code sets two indices, a level-three code all three.
     */
    private static List<List<List<ShowDataListSelectDialog.DialogItem>>> buildPositionOptions(String currentCode,int[] defaultIndex,
                                                                                       boolean isLv3,
                                                                                       List<List<ShowDataListSelectDialog.DialogItem>> options1Items,
                                                                                       List<List<List<ShowDataListSelectDialog.DialogItem>>> options2Items,
                                                                                       List<ShowDataListSelectDialog.DialogItem> cityItems) {
        int size = cityItems.size();
        for (int i = 0; i < size; i++) {//遍历一级
            // 遍历该一级索引下的所有二级索引
            RegionBean regionBean = (RegionBean)cityItems.get(i).getObject();
            // allName is reset on each build, so the cached beans get a fresh path every time the
            // dialog is created.
            regionBean.setAllName(regionBean.getName());
            if (regionBean.getSubLevelModelList() != null) {
                List<ShowDataListSelectDialog.DialogItem> options2Items_List = new ArrayList<>();
                List<List<ShowDataListSelectDialog.DialogItem>> options3Items_L1 = new ArrayList<>();
                int secondSize = regionBean.getSubLevelModelList().size();// 储存第二级的总数据数
                for (int j = 0; j < secondSize; j++) {
                    RegionBean linkBean = regionBean.getSubLevelModelList().get(j);
                    ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem(linkBean.getName(),
                            linkBean.getCode());

                    if (!TextUtils.equals(regionBean.getAllName(), linkBean.getName())){
                        linkBean.setAllName(regionBean.getAllName() + " " + linkBean.getName());
                    }else {
                        linkBean.setAllName(linkBean.getName());
                    }
                    item.setObject(linkBean);
                    // 添加二级,索引为第二级索引 获取 第三级的数据list
                    if (linkBean.getSubLevelModelList() == null) {
                        linkBean.setSubLevelModelList(new ArrayList<>());
                    }

                    List<ShowDataListSelectDialog.DialogItem> options3Items_L2 = new ArrayList<>();// 第三级成员是集合;
                    // 遍历该二级索引下的所有第三级索引
                    int thirdSize = linkBean.getSubLevelModelList().size();// 储存第三级的总数据数
                    // Any level-two code equal to currentCode moves the default to this region,
                    // whatever matched earlier.
                    if (TextUtils.equals(currentCode, linkBean.getCode())){
                        defaultIndex[0] = i;
                        defaultIndex[1] = j;
                    }

                    if (isLv3) {
                        for (int k = 0; k < thirdSize; k++) {//遍历地址级
                            RegionBean addressBean = linkBean.getSubLevelModelList().get(k);
                            addressBean.setAllName(linkBean.getAllName() + " " + addressBean.getName());
                            ShowDataListSelectDialog.DialogItem lItem = new ShowDataListSelectDialog.DialogItem(addressBean.getName(), addressBean.getCode());
                            lItem.setObject(addressBean);
                            options3Items_L2.add(lItem);
                            // Reached only in three-level mode, so in two-level mode a level-three
                            // code selects nothing.
                            if (TextUtils.equals(currentCode, addressBean.getCode())) {
                                defaultIndex[0] = i;
                                defaultIndex[1] = j;
                                defaultIndex[2] = k;
                            }
                        }
                        options3Items_L1.add(options3Items_L2);
                    }

                    options2Items_List.add(item);
                }
                options1Items.add(options2Items_List);
                if (isLv3) {
                    options2Items.add(options3Items_L1);
                }
            }
        }
        return options2Items;
    }

    /**
     * Same index-to-item mapping as dispatchCitySelect, but level one comes from cityInfoItems,
     * the cache used by buildCityInfoDialog.
     */
    private static void dispatchPositionSelect(List<List<ShowDataListSelectDialog.DialogItem>> options1Items,
                                          List<List<List<ShowDataListSelectDialog.DialogItem>>> options2Items,
                                          ShowDataListSelectDialog.OnOptionsSelectListener listener,
                                          ShowDataListSelectDialog.OnOptionsLv3SelectListener listener2, int options1,
                                          int options2, int options3, View v) {
        DialogItem option1 = null;
        DialogItem option2 = null;
        DialogItem option3 = null;
        int lastLvl = -1;
        if (cityInfoItems.size() > options1 && options1 >= 0){
            option1 = cityInfoItems.get(options1);
            lastLvl = options1;
            if (options1Items.get(options1).size() > options2 && options2 >= 0){
                option2 = options1Items.get(options1).get(options2);
                lastLvl = options2;
                if (options2Items.size() > options1 && options2Items.get(options1).get(options2).size() > options3 && options3 >= 0){
                    option3 = options2Items.get(options1).get(options2).get(options3);
                    lastLvl = options3;
                }
            }
        }

        if (listener != null) {
            DialogItem tmp = option3 != null ? option3 : (option2 != null ? option2 : option1);
            listener.onOptionsSelect(lastLvl, tmp, v);
        }
        if (listener2 != null) {
            listener2.onOptionsSelect(option1, option2, option3, v);
        }

    }

    /**
     * Builds a year, month and day tree from the same day of the previous month to the end of the
     * year ten years ahead, then appends appendRegions unchanged; integer is the unused value from
     * Observable.just(0).
     */
    private static List<RegionBean> buildDateOptions(List<RegionBean> appendRegions, Integer integer) {
        Calendar curDateTime = Calendar.getInstance();

        int YEAR                     =  curDateTime.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added; from here on MONTH runs from 1 to 12.
        int MONTH                    =  curDateTime.get(Calendar.MONTH) + 1;
        int DATE                     =  curDateTime.get(Calendar.DAY_OF_MONTH);
        boolean isLeapYear = (YEAR % 4 == 0 && YEAR % 100 != 0) || ( YEAR % 400 == 0);

        int minMonth;
        int minDate;
        int minYear;
        // January starts from December of the previous year: minYear becomes YEAR - 1 and minMonth
        // 12.
        if (MONTH == 1) {//1月份从上一年开始
            minYear = YEAR - 1;
        } else {
            minYear = YEAR;
        }

        if (MONTH == 1) {//1月份从上一年12月开始
            minMonth = 12;
        } else {
            minMonth = MONTH - 1;
        }

        // When the previous month is February the start day is clamped: on day 30 of March in a
        // non-leap year, minDate becomes 28.
        if (MONTH == 3) {//上个月为2月
            minDate = Math.min(DATE, isLeapYear ? 29 : 28);
        } else {
            minDate = DATE;
        }

        // These months follow 30-day months, so day 31 starts from 30; March is not in this list,
        // so it does not undo the February clamp above.
        if (MONTH == 5 || MONTH == 7 || MONTH == 10 || MONTH == 12) {//上个月为30天月份
            minDate = Math.min(DATE, 30);
        }
        int maxYear = YEAR + 10;

        //起始年:从上个月的同一天开始
        List<RegionBean> firstYearBeans = new ArrayList<>();
        // minYear is YEAR or YEAR - 1 by construction, so this block always builds the partial
        // first year: months minMonth to 12, with days from minDate in the first month only.
        if (minYear == YEAR || minYear == YEAR - 1) {
            // Year codes are plain numbers and month and day codes run from 1, which
            // buildRegionOptions parses to compare with the requested date.
            RegionBean yearBean = new RegionBean(minYear+"年", Integer.toString(minYear));
            ArrayList<RegionBean> monthList = new ArrayList<>();
            for(int j = minMonth; j<=12; j++){
                RegionBean monthBean = new RegionBean(j+"月", Integer.toString(j));
                ArrayList<RegionBean> dayList = new ArrayList<>();
                int day = CalendarUtils.calculateDaysInMonth(minYear, j);
                int dayb = 1;
                if(j == minMonth) dayb = minDate;
                for(int k = dayb; k<=day; k++){
                    dayList.add(new RegionBean(k+"日" , Integer.toString(k)));
                }
                monthBean.setSubLevelModelList(dayList);
                monthList.add(monthBean);
            }
            yearBean.setSubLevelModelList(monthList);
            firstYearBeans.add(yearBean);
        }

        List<RegionBean> localRegionBeans = new ArrayList<>(firstYearBeans);
        //之后至maxYear年尾的所有数据
        List<RegionBean> futureYearBeans = new ArrayList<>();
        // Full years follow from minYear + 1 to YEAR + 10: in January that includes the whole
        // current year, giving 12 year rows in all, otherwise 11.
        for(int i = minYear+1; i<=maxYear; i++){
            RegionBean yearBean = new RegionBean(i+"年", Integer.toString(i));
            ArrayList<RegionBean> monthList = new ArrayList<>();
            for(int j = 1; j<=12; j++){
                RegionBean monthBean = new RegionBean(j+"月", Integer.toString(j));
                ArrayList<RegionBean> dayList = new ArrayList<>();
                int day = CalendarUtils.calculateDaysInMonth(i, j);
                for(int k = 1; k<=day; k++){
                    dayList.add(new RegionBean(k+"日" , Integer.toString(k)));
                }
                monthBean.setSubLevelModelList(dayList);
                monthList.add(monthBean);
            }
            yearBean.setSubLevelModelList(monthList);
            futureYearBeans.add(yearBean);
        }
        localRegionBeans.addAll(futureYearBeans);
        // Appended regions go after the last year, and buildRegionOptions treats them as further
        // first-column rows.
        if (appendRegions != null && appendRegions.size() > 0){
            localRegionBeans.addAll(appendRegions);
        }
        return localRegionBeans;
    }

    /**
     * Flattens the RegionBean tree into the three dialog levels and stores the indices whose codes
     * parse to currentCode1, currentCode2 and currentCode3; every non-empty code goes through
     * Integer.parseInt.
     */
    private static List buildRegionOptions(int currentCode1, List<ShowDataListSelectDialog.DialogItem> options1Items,
                                         int currentCode2, int[] defaultIndex,
                                         int currentCode3,
                                         List<List<ShowDataListSelectDialog.DialogItem>> options2Items,
                                         List<List<List<ShowDataListSelectDialog.DialogItem>>> options3Items,
                                         List<RegionBean> cityBeans) {
        int size = cityBeans.size();
        for (int i = 0; i < size; i++) {//遍历一级
            // 遍历该一级索引下的所有二级索引
            RegionBean regionBean = cityBeans.get(i);
            String code = regionBean.getCode();
            regionBean.setAllName(regionBean.getName());
            // isFir is false for an empty code, so a row without a code never becomes the default.
            boolean isFir = !TextUtils.isEmpty(code) && currentCode1 == Integer.parseInt(code);
            ShowDataListSelectDialog.DialogItem firItem = new ShowDataListSelectDialog.DialogItem(regionBean.getName(), regionBean.getCode());
            options1Items.add(firItem);
            if (regionBean.getSubLevelModelList() != null) {
                List<ShowDataListSelectDialog.DialogItem> options2Items_List = new ArrayList<>();
                List<List<ShowDataListSelectDialog.DialogItem>> options3Items_L1 = new ArrayList<>();
                int secondSize = regionBean.getSubLevelModelList().size();// 储存第二级的总数据数
                for (int j = 0; j < secondSize; j++) {
                    RegionBean linkBean = regionBean.getSubLevelModelList().get(j);
                    String lCode = linkBean.getCode();
                    ShowDataListSelectDialog.DialogItem item = new ShowDataListSelectDialog.DialogItem(linkBean.getName(),
                            linkBean.getCode());

                    if (!TextUtils.equals(regionBean.getAllName(), linkBean.getName())){
                        linkBean.setAllName(regionBean.getAllName() + " " + linkBean.getName());
                    }else {
                        linkBean.setAllName(linkBean.getName());
                    }
                    item.setObject(linkBean);
                    // 添加二级,索引为第二级索引 获取 第三级的数据list
                    if (linkBean.getSubLevelModelList() == null) {
                        linkBean.setSubLevelModelList(new ArrayList<>());
                    }

                    List<ShowDataListSelectDialog.DialogItem> options3Items_L2 = new ArrayList<>();// 第三级成员是集合;
                    // 遍历该二级索引下的所有第三级索引
                    int thirdSize = linkBean.getSubLevelModelList().size();// 储存第三级的总数据数
                    // Year and month must both match to set the first two indices; a matching day
                    // then also fills defaultIndex[2] in the loop below.
                    boolean isSec = !TextUtils.isEmpty(lCode) && currentCode2 == Integer.parseInt(lCode);
                    if (isFir && isSec){
                        defaultIndex[0] = i;
                        defaultIndex[1] = j;
                    }

                    // Unlike buildCityOptions, level three is always built here, as the date
                    // dialog always gets all three lists.
                    for (int k = 0; k < thirdSize; k++) {//遍历地址级
                        RegionBean addressBean = linkBean.getSubLevelModelList().get(k);
                        String areaBeanCode = addressBean.getCode();
                        addressBean.setAllName(linkBean.getAllName() + " " + addressBean.getName());
                        ShowDataListSelectDialog.DialogItem lItem = new ShowDataListSelectDialog.DialogItem(addressBean.getName(), addressBean.getCode());
                        lItem.setObject(addressBean);
                        options3Items_L2.add(lItem);
                        boolean isThr = !TextUtils.isEmpty(areaBeanCode) && currentCode3 == Integer.parseInt(areaBeanCode);
                        if (isFir && isSec && isThr){
                            defaultIndex[0] = i;
                            defaultIndex[1] = j;
                            defaultIndex[2] = k;
                        }
                    }

                    options2Items_List.add(item);
                    options3Items_L1.add(options3Items_L2);
                }
                options2Items.add(options2Items_List);
                options3Items.add(options3Items_L1);
                // Rows with children skip the childless-row handling below.
                continue;
            }

            // A childless row, such as an appended entry whose code matches, becomes the default
            // on its own and resets the lower indices to -1.
            if (isFir){
                defaultIndex[0] = i;
                defaultIndex[1] = -1;
                defaultIndex[2] = -1;
            }
        }

        // The returned list only gives RxJava's map a non-null value; the caller reads the filled
        // argument lists and defaultIndex.
        return options3Items;
    }

    /**
     * Looks up the picked year row and month without range checks, so the indices must address
     * these two lists; the appended to_date row resolves to its single month item.
     */
    private static void dispatchYearMonthSelect(List<ShowDataListSelectDialog.DialogItem> options1Items,
                                            List<List<ShowDataListSelectDialog.DialogItem>> options2Items,
                                            ShowDataListSelectDialog.OnOptionsLv2SelectListener listener,
                                            int options1, int options2, int options3, View v) {
        ShowDataListSelectDialog.DialogItem option1 = options1Items.get(options1);
        ShowDataListSelectDialog.DialogItem option2 = options2Items.get(options1).get(options2);
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, v);
        }
    }

    /**
     * Same direct lookup for the to_null picker; its appended row resolves to its one-item second
     * column.
     */
    private static void dispatchNullYearMonthSelect(List<ShowDataListSelectDialog.DialogItem> options1Items,
                                            List<List<ShowDataListSelectDialog.DialogItem>> options2Items,
                                            ShowDataListSelectDialog.OnOptionsLv2SelectListener listener,
                                            int options1, int options2, int options3, View v) {
        ShowDataListSelectDialog.DialogItem option1 = options1Items.get(options1);
        ShowDataListSelectDialog.DialogItem option2 = options2Items.get(options1).get(options2);
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, v);
        }
    }

    /**
     * Configures the shared pickerview builder: initial date, allowed range, a custom layout whose
     * buttons are wired in bindDialogButtons, and the visible columns.
     */
    @NonNull
    private static TimePickerBuilder buildDateTimePicker(Activity context, Calendar minDate, Calendar maxDate,
                                                  Calendar currentTime, boolean showSet1, boolean showSet2, boolean showSet3,
                                                  boolean showSet4, boolean showSet5, View.OnClickListener ensureListener,
                                                  View.OnClickListener cancelListener, OnTimeSelectListener listener) {
        // setType takes six flags for year, month, day, hour, minute and second; the last is fixed
        // to false, so no picker built here shows seconds, and listener receives the chosen time
        // from pickerview.
        return new TimePickerBuilder(context, listener)
                .setDate(currentTime)
                .setRangDate(minDate, maxDate)
                .setLayoutRes(R.layout.dialog_select_date_time_list, view1 -> {
                    bindDialogButtons(ensureListener, cancelListener, context, view1);
                })
                .setContentTextSize(18)
                .setType(new boolean[]{showSet1, showSet2, showSet3, showSet4, showSet5, false})
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.day),
                        context.getString(R.string.hour), context.getString(R.string.minute), context.getString(R.string.second))
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false);
    }

    /**
     * Confirm first asks the picker to return its data to the OnTimeSelectListener and only then
     * dismisses it; cancel only dismisses.
     */
    private static void confirmAndDismiss(TimePickerView[] mOptionsView, View v) {
        mOptionsView[0].returnData();
        mOptionsView[0].dismiss();
    }

    private static void dismissPicker(TimePickerView[] mOptionsView, View v) {
        mOptionsView[0].dismiss();
    }

    /**
     * The custom layout must contain views with ids tv_ensure and tv_cancel, because listeners are
     * set on both without a null check.
     */
    private static void bindDialogButtons(View.OnClickListener ensureListener, View.OnClickListener cancelListener, Activity context, View v) {
        TextView tv_ensure, tv_cancel;
        tv_ensure = v.findViewById(R.id.tv_ensure);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        tv_ensure.setOnClickListener(ensureListener);
        tv_cancel.setOnClickListener(cancelListener);

        // On devices with a navigation bar, NavigationBarUtils.assistActivity is applied to the
        // picker's root view.
        if (NavigationBarUtils.checkDeviceHasNavigationBar(context)) {
            NavigationBarUtils.assistActivity(v);
        }

    }

    /**
     * 添加一个月份选项,返回该月份是否为默认选中的索引,否则返回-1
     */
    private static int addMonthOption(Activity context, int dtYear, int dtMonth, int startYear, int i, List<ShowDataListSelectDialog.DialogItem> options2Items_01, int j) {
        int selectMonthIndex = -1;
        // Example: startYear 1919, i 1 and j 2 match a default of 1920 month 3 and return 2; the
        // month item labelled j + 1 with value j + 1 is appended either way.
        if (dtYear == startYear + i && j + 1 == dtMonth){
            selectMonthIndex = j;
        }
        options2Items_01.add(new ShowDataListSelectDialog.DialogItem((j + 1) + context.getString(R.string.month),Integer.toString(j + 1)));
        return selectMonthIndex;
    }

    /**
     * Looks up the two chosen salary items without range checks; the second item's value is the
     * selected maximum times 1000, as built in createShowSalarySelectDialog.
     */
    private static void dispatchSalarySelect(ShowDataListSelectDialog.OnOptionsLv2SelectListener listener,
                                               List<ShowDataListSelectDialog.DialogItem> firstItems,
                                               List<List<ShowDataListSelectDialog.DialogItem>> secondItems,
                                               int options1, int options2, int options3, View v) {
        if (listener != null) {
            listener.onOptionsSelect(firstItems.get(options1), secondItems.get(options1).get(options2), v);
        }
    }

    /**
     * Same direct lookup for the age picker; when the 不限 row at index 0 is picked, both reported
     * items carry value -1.
     */
    private static void dispatchLv2Select(ShowDataListSelectDialog.OnOptionsLv2SelectListener listener,
                                            List<ShowDataListSelectDialog.DialogItem> firstItems,
                                            List<List<ShowDataListSelectDialog.DialogItem>> secondItems,
                                            int options1, int options2, int options3, View v) {
        if (listener != null) {
            listener.onOptionsSelect(firstItems.get(options1), secondItems.get(options1).get(options2), v);
        }
    }

    /**
     * Maps the three date indices back to items, checking each range first and leaving every
     * unresolved level null.
     */
    private static void dispatchLv3Select(List<ShowDataListSelectDialog.DialogItem> firstItems,
                                            List<List<ShowDataListSelectDialog.DialogItem>> secondItems,
                                            List<List<List<ShowDataListSelectDialog.DialogItem>>> thirdItems,
                                            ShowDataListSelectDialog.OnOptionsLv3SelectListener listener,
                                            int options1, int options2, int options3, View v) {
        ShowDataListSelectDialog.DialogItem option1 = null;
        ShowDataListSelectDialog.DialogItem option2 = null;
        ShowDataListSelectDialog.DialogItem option3 = null;
        if (firstItems.size() > options1 && options1 >= 0){
            option1 = firstItems.get(options1);
            String year1 = option1.getValue();
            // Months and days resolve only under rows whose value parses to a positive number, so
            // an appended row with an empty value or a value of 0 or less is reported as option1
            // alone.
            if (!TextUtils.isEmpty(year1) && Integer.parseInt(year1) > 0){
                if (secondItems.get(options1).size() > options2 && options2 >= 0){
                    option2 = secondItems.get(options1).get(options2);
                    // options3 is checked against the day list of the chosen month, so a day index
                    // past the end of a shorter month leaves option3 null.
                    if (thirdItems.size() > options1 && thirdItems.get(options1).get(options2).size() > options3 && options3 >= 0){
                        option3 = thirdItems.get(options1).get(options2).get(options3);
                    }
                }
            }
        }

        if (listener != null) {
            listener.onOptionsSelect(option1, option2, option3, v);
        }
    }

}
