/*
 * Lets the user edit the pay, working-time and benefit part of a housekeeping job post and then
 * submit it through the presenter. initData reads the launch extras, prefills the views from the
 * passed model or creates an empty one, and then registers listeners and validation rules. The
 * order of those steps matters, because setupValidator must run before updateValidationRules. The
 * time dialog, the work-days and welfare activities and the salary selector each write their
 * choice into the shared model and update the matching label. The next button validates the form
 * and calls presenter.insertOrUpdatePosition, and getResult posts an EventBus event and closes the
 * screen.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityJobTreatmentBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.model.entity.WelfareBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.main.activity.PositionWelfareEditActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.main.activity.WorkDaysSelectActivity;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.DateSelectDialog;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 岗位待遇
 */
public class JobTreatmentActivity extends BasicBindingActivity<ActivityJobTreatmentBinding, HousewiferyPresenter>
        implements ObjectResultView {

    /**
     * Request codes that tell onActivityResult which picker returned, routing to the work-days
     * branch or the welfare branch.
     */
    private final int workDaysRequestCode = 10001;
    private final int welfareRequestCode = 10003;

    /**
     * Built once in setupInputListeners with whatever timeQuantum holds at that moment, so it sees
     * a value prefilled by fillForm.
     */
    private DateSelectDialog dateDialog;
    /**
     * The post being edited. initData replaces a null extra with a new instance, so later handlers
     * can write into it without null checks. The same instance is what gets submitted.
     */
    private HWPostListModel model;

    /**
     * Passed to the presenter unchanged. In getResult, 0 or 2 selects the "published" message and
     * any other value selects "modified"; it is also the EventBus payload.
     */
    private int from = 0;
    private String timeQuantum;
    /**
     * Stays -1 until fillForm or the work-days picker sets it. It is handed to
     * WorkDaysSelectActivity as the current choice.
     */
    private int workingType = -1; // 1-长期，其余为短期
    /**
     * Sent back to WorkDaysSelectActivity as the preselected days.
     */
    private String[] workDays;
    /**
     * The TextWatcher only overwrites this when the field is non-empty, so it keeps the last
     * non-empty entry.
     */
    private String salaryPackage; // 时薪输入的薪资
    private boolean hourlyRate = false; // 是否按小时计算
    /**
     * Starts empty and is passed to the salary selector as the current selection.
     */
    private SelectOption salaryOption = new SelectOption(); // 已选的薪资待遇

    private NextInputs validator; // Inputs validator

    /**
     * Creates binding.
     *
     * @return the binding
     */
    @Override
    protected ActivityJobTreatmentBinding createBinding() {
        return ActivityJobTreatmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Obtain presenter housewifery presenter.
     *
     * @return the housewifery presenter
     */
    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Init activity.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this); // 状态栏白底黑字
        StatusBarUtils.setTransparent(this);  // 状态栏透明
        initViews();

        // 获取传入数据
        from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        hourlyRate = getIntent().getBooleanExtra("isHourlyRate", false);
        // Null when a new post is being created.
        model = (HWPostListModel) getIntent().getSerializableExtra("model");

        // 初始化标题
        setBackIcon(R.drawable.icon_allow_left_red);
        // A null or empty title falls back to the default heading.
        setTitleText(TextUtils.isEmpty(title) ? "岗位信息编辑" : title);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        setRightTitleText("退出");
        setRightTitleColor(getResources().getColor(R.color.color_c333333));
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement.getPaint().setAntiAlias(true);

        // 初始化薪资区域
        binding.llHourlyWage.setVisibility(hourlyRate ? View.VISIBLE : View.GONE);
        binding.llSalaryMonth.setVisibility(hourlyRate ? View.GONE : View.VISIBLE);

        // 填充数据
        if (model != null) {
            // Runs before setupInputListeners, so the text set on etSalaryHours here fires no
            // watcher, and the date dialog is created with the prefilled timeQuantum.
            fillForm();
        } else {
            model = new HWPostListModel();
        }

        setupInputListeners(); // 注册键盘金额输入监听
        setupValidator();      // 构建表单校验器
        // Depends on setupValidator having created the validator.
        updateValidationRules(); // 根据是否小时模式调整校验项

        binding.rlWorkingDays.setOnClickListener(this::onclick);
        binding.rlWorkingHours.setOnClickListener(this::onclick);
        binding.rlSalary.setOnClickListener(this::onclick);
        binding.rlWelfareTreatment.setOnClickListener(this::onclick);
        binding.tvAgreement.setOnClickListener(this::onclick);
        binding.btnNext.setOnClickListener(this::onclick);
    }

    /**
     * Sets up input listeners.
     */
    private void setupInputListeners() {
        // 工作时段
        if (dateDialog == null) {
            dateDialog = new DateSelectDialog(this, timeQuantum, this::onTimeQuantumPicked);
        }
        // 工资模式的监听
        binding.etSalaryHours.addTextChangedListener(new TextWatcher() {
            /**
             * This method is called to notify you that, within  *s* ,
             * the count characters beginning at start are about to be replaced by new text with length  after .
             * It is an error to attempt to make changes to  *s* from
             * this callback.
             *
             * @param s     the text
             * @param start the start
             * @param count the count
             * @param after the after
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            /**
             * This method is called to notify you that, within  *s* ,
             * the count characters beginning at start have just replaced old text that had length .
             * It is an error to attempt to make changes to  *s* from
             * this callback.
             *
             * @param s      the text
             * @param start  the start
             * @param before the before
             * @param count  the count
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            /**
             * This method is called to notify you that, somewhere within  *s* ,
             * the text has been changed.
             *
             * @param s the text
             */
            @Override
            public void afterTextChanged(Editable s) {
                // If the field is cleared, salaryPackage keeps its previous value. The submit path
                // reads the field directly instead of using this value.
                String text = binding.etSalaryHours.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    salaryPackage = text; // 按小时工资模式
                }
            }
        });
    }

    /**
     * Fill form.
     */
    private void fillForm() {
        String welfareTreatment = model.getSocialBenefits();
        salaryPackage = model.getSalaryPackage();
        timeQuantum = model.getTimeQuantum();
        workingType = model.getWorking();
        // workDay is a JSON array string, the format onActivityResult writes with fastjson.
        String workDayJson = model.getWorkDay();

        // 填充福利待遇
        if (!TextUtils.isEmpty(welfareTreatment)) {
            List<String> welfareFormat = StringUtil.getWelfareFormat(welfareTreatment);
            if (!CollectionUtils.isEmpty(welfareFormat)) {
                StringBuilder sb = new StringBuilder();
                for (String str : welfareFormat) {
                    sb.append(str).append(";");
                }
                // Drops the trailing separator, so ["a","b"] becomes "a;b;" and then "a;b".
                welfareTreatment = sb.substring(0, sb.toString().lastIndexOf(";"));
                int color = ContextCompat.getColor(this, R.color.color_323232);
                binding.tvWelfareTreatment.setTextColor(color);
                binding.tvWelfareTreatment.setText(welfareTreatment);
            }
        }

        if (hourlyRate) {
            // 时薪制填充
            if (!TextUtils.isEmpty(timeQuantum)) {
                binding.tvWorkingHours.setText(timeQuantum);
            }
            if (!TextUtils.isEmpty(workDayJson)) {
                // Builds the List<String> type that Gson needs to deserialize a generic list.
                Type type = TypeToken.getParameterized(List.class, String.class).getType();
                List<String> days = new Gson().fromJson(workDayJson, type);
                if (!CollectionUtils.isEmpty(days)) {
                    List<String> weeksFormat = StringUtil.getWeeksFormat(days);
                    // The formatted days become the preselection for the work-days picker.
                    workDays = weeksFormat.toArray(new String[weeksFormat.size()]);
                    // The label counts the formatted entries, so three stored days produce "…：3天".
                    int size = weeksFormat.size();
                    if (workingType == 1) {
                        binding.tvWorkingDays
                                .setText(String.format(Locale.CHINA, "长期-每周累计工作天数：%d天", size));
                    } else {
                        binding.tvWorkingDays
                                .setText(String.format(Locale.CHINA, "短期-累计工作天数：%d天", size));
                    }
                } else {
                    // The JSON parsed to an empty or null list, so only the long-term or
                    // short-term word is shown.
                    binding.tvWorkingDays.setText(workingType == 1 ? "长期" : "短期");
                }
            }
            if (!TextUtils.isEmpty(salaryPackage)) {
                binding.etSalaryHours.setText(salaryPackage);
            }
        } else {
            // 其他模式：薪资待遇文字
            if (!TextUtils.isEmpty(salaryPackage)) {
                // Non-hourly mode gives the stored value to salaryOption so the selector opens on
                // it. The label text comes from getHWSalaryText.
                salaryOption.setValue(salaryPackage);
                binding.tvSalary.setText(StringUtil.getHWSalaryText(this, salaryPackage));
            }
        }
    }

    /**
     * Start.
     *
     * @param context    the context
     * @param from       the from
     * @param title      the title
     * @param isHourlyRate whether the salary is hourly
     * @param hwPostList the hw post list
     */
    public static void start(Context context, int from, @Nullable String title, boolean isHourlyRate, @Nullable HWPostListModel hwPostList) {
        Intent starter = new Intent(context, JobTreatmentActivity.class);
        starter.putExtra("from", from);
        starter.putExtra("title", title);
        starter.putExtra("isHourlyRate", isHourlyRate);
        starter.putExtra("model", hwPostList);
        // A non-Activity context has no task to start into, so NEW_TASK is required.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(starter);
    }

    /**
     * On time quantum picked.
     *
     * @param startHour  the start hour
     * @param startMinute the start minute
     * @param endHour    the end hour
     * @param endMinute   the end minute
     */
    private void onTimeQuantumPicked(String startHour, String startMinute, String endHour, String endMinute) {
        // "08","30","17","00" gives "08:30 - 17:00". This local shadows the field, so only the
        // label and the model receive the value.
        String timeQuantum = startHour + ":" + startMinute + " - " + endHour + ":" + endMinute;
        binding.tvWorkingHours.setText(timeQuantum);
        model.setTimeQuantum(timeQuantum);
    }

    /**
     * On salary option picked.
     *
     * @param index the index
     * @param option the option
     */
    private void onSalaryOptionPicked(int index, SelectOption option) {
        // The option's value is stored in the model while its key is shown to the user.
        salaryOption = option;
        model.setSalaryPackage(option.getValue());
        binding.tvSalary.setText(option.getKey());
    }

    /**
     * Sets up validator.
     */
    private void setupValidator() {
        if (validator == null) {
            validator = new NextInputs();
        }
        // Both rows are required here. updateValidationRules then adjusts the set for the current
        // mode.
        validator.add(binding.tvSalary, StaticScheme.required().msgOnFail("请填写薪资待遇"));
        validator.add(binding.tvWelfareTreatment, StaticScheme.required().msgOnFail("请选择福利待遇"));
        validator.setMessageDisplay(this::showValidationMessage);
    }

    private void showValidationMessage(com.github.yoojia.inputs.Input input, String message) {
        showMessage(message);
    }

    /**
     * Update validation rules.
     */
    private void updateValidationRules() {
        if (hourlyRate) {
            // Hourly mode hides the monthly salary row, so its rule is dropped and the working
            // days, working hours and hourly amount become required.
            validator.remove(binding.tvSalary);
            validator.add(binding.tvWorkingDays, StaticScheme.required().msgOnFail("请选择工作天数"));
            validator.add(binding.tvWorkingHours, StaticScheme.required().msgOnFail("请选择工作时间段"));
            validator.add(binding.etSalaryHours, StaticScheme.required().msgOnFail("请填写薪资待遇"));
        } else {
            validator.remove(binding.tvWorkingHours);
            validator.remove(binding.tvWorkingDays);
            validator.remove(binding.etSalaryHours);
            // Non-hourly mode removes the hourly-only rules and requires the selected salary.
            validator.add(binding.tvSalary, StaticScheme.required().msgOnFail("请选择薪资待遇"));
        }
    }

    @Override
    public void getResult(Object obj, int source, boolean isGuest) {
        showMessage(from == 0 || from == 2 ? "岗位发布成功！" : "岗位修改成功！");
        // Subscribers listening on the "hw_publish_post_finish" tag receive the from value.
        EventBus.getDefault().post(from, "hw_publish_post_finish");
        finish();
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        finish();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        if (requestCode == workDaysRequestCode) {
            // Defaults to 1 (long-term) when the picker omits the extra.
            workingType = data.getIntExtra("from", 1);
            model.setWorking(workingType);
            String[] extras = data.getStringArrayExtra("results");
            // An empty or missing result keeps the previous days and model value. The working type
            // has already been updated above.
            if (extras != null && extras.length > 0) {
                workDays = extras;
                List<String> workDay = Arrays.asList(extras);
                // The label counts raw extras. Only long-term days pass through getWeeksFormat
                // before being stored, and short-term days are stored as returned.
                if (workingType == 1) {
                    binding.tvWorkingDays
                            .setText(String.format(Locale.CHINA, "长期-每周累计工作天数：%d天", extras.length));
                    workDay = StringUtil.getWeeksFormat(workDay);
                } else {
                    binding.tvWorkingDays
                            .setText(String.format(Locale.CHINA, "短期-累计工作天数：%d天", extras.length));
                }
                // Serialized as a JSON array string, the form fillForm parses back with Gson.
                model.setWorkDay(JSON.toJSON(workDay).toString());
            }
        } else if (requestCode == welfareRequestCode) {
            // This local shadows the field, which is why the benefit keys are written through
            // this.model below.
            SubListModel model = (SubListModel) data.getSerializableExtra("model");
            if (model == null) return;
            List<WelfareBean> list = model.getList();
            if (CollectionUtils.isEmpty(list)) return;
            StringBuilder keyBuilder = new StringBuilder();
            StringBuilder valueBuilder = new StringBuilder();
            for (WelfareBean bean : list) {
                keyBuilder.append(bean.getKey()).append(";");
                valueBuilder.append(bean.getValue()).append(";");
            }
            String key = keyBuilder.toString();
            // Removes the trailing ";" so keys and values are joined without a final separator.
            key = key.substring(0, key.lastIndexOf(";"));
            String value = valueBuilder.toString();
            value = value.substring(0, value.lastIndexOf(";"));
            // Keys are persisted and values are displayed. fillForm later rebuilds the display
            // text from the stored keys via getWelfareFormat.
            this.model.setSocialBenefits(key);
            int color = ContextCompat.getColor(this, R.color.color_323232);
            binding.tvWelfareTreatment.setTextColor(color);
            binding.tvWelfareTreatment.setText(value);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        // The keyboard is hidden before the duplicate-click check, so even ignored taps close it.
        KeyboardUtils.hideSoftInput(this);
        // A click is dropped whenever CommonUtils.singleClick returns true for this view with a
        // 1000 ms window.
        if (CommonUtils.singleClick(view, 1000)) return;

        switch (view.getId()) {
            case R.id.rl_working_hours:
                dateDialog.show();
                break;
            case R.id.rl_working_days:
                WorkDaysSelectActivity.start(this, workingType, "工作天数", workDays, workDaysRequestCode);
                break;
            case R.id.btn_next:
                // 校验输入
                if (validator.test()) {
                    if (hourlyRate) {
                        // In hourly mode the amount is read from the field at submit time rather
                        // than from salaryPackage.
                        model.setSalaryPackage(binding.etSalaryHours.getText().toString());
                    }
                    // 提交信息
                    model.setPositionStatus(1); // 发布岗位
                    presenter.insertOrUpdatePosition(from, model);
                }
                break;
            case R.id.rl_welfare_treatment:
                // The currently stored benefit keys are passed as the preselection.
                PositionWelfareEditActivity.start(this, -1, "福利待遇",
                        model.getSocialBenefits(), welfareRequestCode);
                break;
            case R.id.tv_agreement:
                WebActivity.start(this, "示例网家政岗位发布电子协议",
                        Api.Urls.HW_POST_URL.getUrl());
                break;
            case R.id.rl_salary:
                openSalarySelector(true);
                break;
            default:
                break;
        }
    }

    /**
     * Open salary selector.
     *
     * @param isShowDialog the is show dialog
     */
    private void openSalarySelector(boolean isShowDialog) {
        // The callback's option is cast to SelectOption before being handed to
        // onSalaryOptionPicked.
        SelectOptionFactory.toHWExpectedSalarySelectOptionListActivity(this, isShowDialog, salaryOption,
                (index, option) -> onSalaryOptionPicked(index, (SelectOption) option));
    }
}
