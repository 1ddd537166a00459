/*
 * Creates or edits one education entry of a resume and saves it through ExperiencePresenter. A
 * bean passed in the intent means edit mode: its detail is fetched, and getResult with id 0 fills
 * the form through fillForm. Without a bean a blank entry is made and the date pickers are built
 * at once. Dates are checked against each other when they are picked, required fields are checked
 * by a NextInputs validator before saving, and save results (id -1) either close the page or, when
 * the "from" extra is 1, open the work-experience step. The vitae id comes from shared preferences
 * or from a sticky vitae_info_tag event.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.EducationalExperienceUpdateBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.Date;

import me.jessyan.art.integration.AppManager;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 个人写简历->教育经历->详情
 */
public class EducationExperienceActivity
        extends BasicBindingActivity<EducationalExperienceUpdateBinding, ExperiencePresenter>
        implements ObjectResultView {

    /**
     * Chosen admission and graduation months, kept so each picker can check the other; endTime
     * stays null until a date is chosen, or when the to-date option is picked.
     */
    private DateTime startTime;
    private DateTime endTime;

    /**
     * Kept in a field so that onQualificationSelected can add the major rule back after removing
     * it.
     */
    private Scheme majorRule;
    private TimePickerView startTimePicker;
    private ShowDataListSelectDialog endTimePicker;
    /**
     * Current qualification choice; it is passed to the picker so it opens on this value.
     */
    private SelectOption qualification = new SelectOption();
    private EducationalExperienceBean educationBean;

    private NextInputs validator;
    private int fromSource;

    @Nullable
    @Override
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * 是否使用事件总线
     */
    @Override
    public boolean useEventBus() {
        // Automatic registration is turned off; the sticky registration is done by hand at the end
        // of initData and undone in onDestroy.
        return false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void start(Context activity, int fromID, String title, EducationalExperienceBean bean) {

        Intent intent = new Intent(activity, EducationExperienceActivity.class);
        intent.putExtra("from", fromID);
        intent.putExtra("title", title);
        intent.putExtra("bean", bean);
        //非Activity上下文启动时需要新建任务栈
        if (!(activity instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected EducationalExperienceUpdateBinding createBinding() {
        return EducationalExperienceUpdateBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化界面
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();

        String vateId = SharedPrefUtils.getVateId(this);

        fromSource = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        // A non-null bean switches the page to edit mode, where the right title button deletes the
        // entry.
        educationBean = getIntent().getParcelableExtra("bean");

        setTitleText(TextUtils.isEmpty(title) ? "教育经历详情" : title);

        setupValidator();

        if (educationBean != null) {
            setRightTitleText("删除");
            presenter.getEducationDetail(educationBean.getEducationid());

        } else {
            educationBean = new EducationalExperienceBean();
            educationBean.setIsabroad("0");
            // A new entry has no dates yet, so the pickers can be built now; in edit mode fillForm
            // builds them after the detail arrives.
            initTimePickers();
        }

        // The stored vitae id fills the bean only when it has none of its own; setVitaeInfo can
        // still fill it later if both are empty.
        if (TextUtils.isEmpty(educationBean.getVitaeid()) && !TextUtils.isEmpty(vateId)) {
            educationBean.setVitaeid(vateId);
        }


        // From source 1 the right button becomes "跳过", replacing "删除", so onEmptyClick skips
        // instead of deleting.
        if (fromSource == 1) {
            binding.btnNext.setText("确认");
            setRightTitleText("跳过");
        }

        binding.sbStudyAbroad.setOnCheckedChangeListener((v, checked) -> onAbroadChanged(v, checked));

        binding.rlAdmissionTime.setOnClickListener(this::onViewClicked);
        binding.rlGraduationTime.setOnClickListener(this::onViewClicked);
        binding.rlEducation.setOnClickListener(this::onViewClicked);

        binding.btnNext.setOnClickListener(this::onViewClicked);

        // Registered last, after educationBean is assigned, because a sticky delivery to
        // setVitaeInfo reads educationBean straight away.
        EventBus.getDefault().registerSticky(this);
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        //收起键盘
        KeyboardUtils.hideSoftInput(this);
        if(CommonUtils.singleClick(view)) return;

        switch (view.getId()) {
            case R.id.rl_admission_time:
                // In edit mode the pickers may not exist yet if the detail has not arrived, so
                // they are built on first tap.
                if (startTimePicker == null) initTimePickers();
                startTimePicker.show();
                break;
            case R.id.rl_graduation_time:
                if (endTimePicker == null) initTimePickers();
                endTimePicker.show();
                break;
            case R.id.rl_education:
                openQualificationPicker(true);
                break;

            case R.id.btn_next://确认和保存
                // The validator reports a failure through showValidationMessage as a long toast;
                // the three text fields are copied into the bean only after every check passes,
                // and the bean is saved with type 2.
                if (validator.test()) {
                    educationBean.setSchool(binding.etSchool.getText().toString());
                    educationBean.setSpecialty(binding.etProfession.getText().toString());
                    educationBean.setDescription(binding.etProfessionalDescription.getText().toString());
                    presenter.resumeExperienceUpdateAndInsert(2, -1, educationBean);
                }
                default:break;
        }
    }

    private void onAbroadChanged(CompoundButton button, boolean checked) {
        educationBean.setIsabroad(checked ? "1" : "0");
    }

    private void openQualificationPicker(boolean top) {
        SelectOptionFactory.toEducationSelectOptionListActivity(this, top, false, qualification, (position, option) -> onQualificationSelected(position, (SelectOption) option));
    }

    private void onQualificationSelected(int position, SelectOption option) {
        qualification = option;
        educationBean.setQualification(option.getValue());
        binding.tvEducation.setText(option.getKey());

        // The value is compared with 3 as a number: for "2" the major becomes optional (star
        // hidden, rule removed), and for "4" it is required again. A non-numeric value makes
        // parseInt throw.
        if (Integer.parseInt(option.getValue()) < Integer.parseInt("3")) {
            binding.ivEducationStar.setVisibility(View.INVISIBLE);
            validator.remove(binding.etProfession);
        } else {
            binding.ivEducationStar.setVisibility(View.VISIBLE);
            validator.add(binding.etProfession, majorRule);
        }
    }

    /**
     * 返回的数据结果回调
     */
    @Override
    public void getResult(Object data, int id, boolean success) {
        // id 0 carries the fetched detail; id -1 is a finished save or delete.
        if (id == 0 && data instanceof EducationalExperienceBean) {
            EducationalExperienceBean bean = (EducationalExperienceBean) data;
            fillForm(bean);
        } else if (id == -1) {
            if (fromSource == 1) {
                // From source 1 the flow moves on to a blank work-experience page, and this page
                // is not finished here.
                WorkExperienceActivity.start(this, 1, "编辑工作经历", null);
            } else finish();
        }
    }

    /**
     * 标题栏右侧按钮回调：跳过或删除当前教育经历
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();

        // From source 1 the page closes activities through AppManager and opens IndexActivity with
        // 0; otherwise it deletes the entry by its vitae id and education id.
        if (fromSource == 1) {
            AppManager.getAppManager().killAll(EducationExperienceActivity.class);
            IndexActivity.start(this, 0);
            finish();
        } else {
            presenter.resumeItemDelete(2, educationBean.getVitaeid(), educationBean.getEducationid());
        }
    }

    private void onStartTimeSelected(Date date, View v) {
        DateTime dateTime = new DateTime(date);

        // An admission date is accepted only if it is on or before the graduation date. For
        // example, with graduation 2020-06, picking 2021-01 shows the error and keeps the previous
        // startTime, which is shown again below.
        if (endTime != null) {
            if (dateTime.isBefore(endTime) || dateTime.isEqual(endTime)) {
                startTime = dateTime;
            } else {
                ToastUtils.showLong("入学时间错误");
            }
        } else {
            startTime = dateTime;
        }
        if (startTime != null) {
            binding.tvAdmissionTime.setText(startTime.toString("yyyy-MM"));
            educationBean.setBegintime(startTime.toString("yyyy-MM"));
        }
    }

    private void onEndTimeSelected(ShowDataListSelectDialog.DialogItem item1, ShowDataListSelectDialog.DialogItem item2, View v) {

        // The to-date option stores its own value and shows its label, and clears endTime.
        if (TextUtils.equals(item1.getKey(), getString(R.string.to_date))) {
            endTime = null;
            educationBean.setEndtime(item1.getValue());
            binding.tvGraduationTime.setText(item1.getKey());
            return;
        }

        // The month is built from the numeric values of the two wheel items.
        DateTime dateTime = DateTimeUtils.getDateTime(Integer.parseInt(item1.getValue()), Integer.parseInt(item2.getValue()));
        if (startTime != null) {
            // Only a date strictly after startTime is kept; an equal date gets the same-month
            // message, and an earlier one the error. In both cases endTime stays as it was.
            if (dateTime.isAfter(startTime) || dateTime.isEqual(startTime)) {
                if (startTime.isEqual(dateTime)) {
                    ToastUtils.showLong("入学时间和毕业时间不能同一个月");
                } else {
                    endTime = dateTime;
                }
            } else {
                ToastUtils.showLong("毕业时间错误");
            }
        } else {
            endTime = dateTime;
        }
        if (endTime != null) {
            binding.tvGraduationTime.setText(endTime.toString("yyyy-MM"));
            educationBean.setEndtime(endTime.toString("yyyy-MM"));
        }
    }

    private void fillForm(EducationalExperienceBean bean) {
        // Only the dates, qualification, description and abroad flag are copied from the fetched
        // bean; school and specialty are shown from the bean passed in the intent.
        educationBean.setBegintime(bean.getBegintime());
        educationBean.setEndtime(bean.getEndtime());
        educationBean.setQualification(bean.getQualification());
        educationBean.setDescription(bean.getDescription());
        educationBean.setIsabroad(bean.getIsabroad());

        binding.etSchool.setText(educationBean.getSchool());
        qualification.setValue(educationBean.getQualification());
        // Reopens the qualification picker with the loaded value, not on top, and its callback
        // sets the label and the major rule.
        openQualificationPicker(false);

        binding.etProfession.setText(educationBean.getSpecialty());
        binding.etProfessionalDescription.setText(educationBean.getDescription());

        startTime = DateTimeUtils.getDateTime(educationBean.getBegintime());
        binding.tvAdmissionTime.setText(startTime.toString("yyyy-MM"));
        // A to-date end value leaves endTime null and shows the to-date label.
        if (!TextUtils.equals(educationBean.getEndtime(), getString(R.string.to_date))) {
            endTime = DateTimeUtils.getDateTime(educationBean.getEndtime());
            binding.tvGraduationTime.setText(endTime.toString("yyyy-MM"));
        } else {
            binding.tvGraduationTime.setText(getString(R.string.to_date));
        }
        if (TextUtils.isEmpty(educationBean.getIsabroad())) {
            educationBean.setIsabroad("0");
        }
        binding.sbStudyAbroad.setChecked(TextUtils.equals("1", educationBean.getIsabroad()));

        // The pickers are rebuilt here so that the end picker starts from the loaded end time and
        // the start picker from the loaded begin time.
        initTimePickers();
        startTimePicker.setDate(DateTimeUtils.getCalendarDateTime(educationBean.getBegintime()));
    }

    /**
     * 设定输入验证器
     */
    private void setupValidator() {

        validator = new NextInputs();
        // Every field starts as required, including the major, which onQualificationSelected can
        // later drop. The date and education rules check the text views, which get text only after
        // a choice is made.
        validator.add(binding.etSchool, StaticScheme.required().msgOnFail("请填写学校"));
        validator.add(binding.tvAdmissionTime, StaticScheme.required().msgOnFail("请选择入学时间"));
        validator.add(binding.tvGraduationTime, StaticScheme.required().msgOnFail("请选择毕业时间"));
        validator.add(binding.tvEducation, StaticScheme.required().msgOnFail("请选择学历"));
        majorRule = StaticScheme.required().msgOnFail("请填写专业");
        validator.add(binding.etProfession, majorRule);
        validator.setMessageDisplay((input, message) -> showValidationMessage(input, message));
    }

    /**
     * 初始化日期选择器
     */
    private void initTimePickers() {

        // Each call builds new picker instances: a year-month picker for the admission date, and a
        // year-month-or-to-date picker seeded with the bean's current end time.
        startTimePicker = SelectDialogFactory.createYearMonthSelectDialog(this, true,
                (date, v) -> onStartTimeSelected(date, v));

        endTimePicker = SelectDialogFactory.createShowYearMonthToNowSelectDialog(this, educationBean.getEndtime(),
                (item1, item2, v) -> onEndTimeSelected(item1, item2, v));
    }

    private static void showValidationMessage(com.github.yoojia.inputs.Input input, String message) {
        ToastUtils.showLong(message);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "vitae_info_tag")
    private void setVitaeInfo(VitaeInfoBean vitaeInfo) {
        // The pushed vitae id is used only when the entry has none yet and the event carries a
        // non-empty one.
        if (TextUtils.isEmpty(educationBean.getVitaeid()) && vitaeInfo != null) {
            if (!TextUtils.isEmpty(vitaeInfo.getVitaeid())) {
                educationBean.setVitaeid(vitaeInfo.getVitaeid());
            }
        }
    }
}
