/*
 * Edits or creates one project-experience entry of a resume. initData reads the entry from the
 * intent. A new entry gets empty pickers, while an existing one triggers a detail request whose
 * result returns through getResult and fills the form in fillForm. Description and duty text are
 * edited in the editor opened by startEditContent. Its static callbacks post the text on the event
 * bus under fixed tags, and the subscriber methods copy it into projectBean and the counters. The
 * start and end pickers check each other through beginTime and endTime, and the next button
 * validates the form and hands projectBean to the presenter.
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

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ProjectExperienceUpdateBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 项目经验.
 */

public class ProjectExperienceActivity extends BasicBindingActivity<ProjectExperienceUpdateBinding,ExperiencePresenter> implements ObjectResultView {

    // 预定义好的企业信息。
    private List companyOptions = new ArrayList();
    // 用户选中的数据。
    private SelectOption selectedCompany = new SelectOption();

    /**
     * Both pickers are created by initPickers, and onViewClicked calls show on them. For a new
     * entry initPickers runs in initData; for an existing one it runs in fillForm once the detail
     * has arrived.
     */
    private TimePickerView startTimePicker; // 开始时间选择。
    private ShowDataListSelectDialog endTimePicker; // 结束时间选择。

    /**
     * beginTime and endTime hold the accepted range, and each picker callback compares its pick
     * against the other one. endTime is null before any end is chosen and also after the "to date"
     * option is picked.
     */
    private DateTime beginTime; // 项目开始时间。
    private DateTime endTime;//项目结束时间。

    /**
     * Comes from the intent extra or is created in initData. The form fields are written into it,
     * it is the object sent to the presenter on submit, and its ids are used for deletion.
     */
    private ProjectExperienceBean projectBean; //项目对象

    private int fromType;

    private boolean flag = false;

    /**
     * 项目表单校验器。
     */
    private NextInputs validator;

    /**
     * 项目描述改变时更新显示。
     *
     * @param value   项目描述内容
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "project_description_tag")
    private void updateProjectDescription( String value) {
        // Empty text is ignored, so the stored value and counter keep their previous state. The
        // counter hint is formatted with the text length: a 120-character text formats the hint
        // with 120.
        if (!TextUtils.isEmpty(value)) {
            binding. projectDescriptionText.setText(getString(R.string.resume_common_edit_content_info_hint, value.length()));
            projectBean.setDescription(value);
        }
    }

    /**
     * 职责描述改变时更新显示。
     *
     * @param value   职责描述内容
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "project_duty_description_tag")
    private void updateDutyDescription( String value) {
        if (!TextUtils.isEmpty(value)) {
            binding.dutyDescriptionText.setText(getString(R.string.resume_common_edit_content_info_hint, value.length()));
            projectBean.setDutydesc(value);
        }
    }

    /**
     * Takes the resume id from a VitaeInfoBean event only when the entry has none yet. An id
     * already present from the intent or from preferences is kept.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "vitae_info_tag")
    private void setVitaeInfo(VitaeInfoBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getVitaeid())) {
            if (TextUtils.isEmpty(projectBean.getVitaeid())) {
                projectBean.setVitaeid(bean.getVitaeid());
            }
        }
    }

    /**
     * 设置表单校验器。
     */
    private void setupValidator() {
        // Only name, start, end and project description are required; the company and duty
        // description are not checked. The rules read the views' text, so the start and end labels
        // must have been set by the pickers or by fillForm for the check to pass.
        validator = new NextInputs();

        // 项目名称。
        validator.add(binding.projectNameEdit, StaticScheme.required().msgOnFail("请填写项目名称"));
        // 开始时间。
        validator.add(binding.startingTimeText, StaticScheme.required().msgOnFail("请选择开始时间"));
        // 结束时间。
        validator.add(binding.endTimeText, StaticScheme.required().msgOnFail("请选择结束时间"));
        // 项目描述。
        validator.add(binding.projectDescriptionText, StaticScheme.required().msgOnFail("请填写项目描述"));

        // A failure is shown as a long toast with the message registered above for that field.
        validator.setMessageDisplay(ProjectExperienceActivity::showErrorMessage);
    }

    /**
     * Returning false leaves event bus registration to this class: initData registers with
     * registerSticky and onDestroy unregisters.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    private static void showErrorMessage(Input error, String message) {
        ToastUtils.showLong(message);
    }

    /**
     * Puts the mode, title and entry into the intent under the keys initData reads, and a null
     * bean opens the screen in create mode. From a context that is not an Activity, starting an
     * activity needs the new-task flag.
     */
    public static void start(Context context, int from, String title, ProjectExperienceBean bean) {
        Intent intent = new Intent(context, ProjectExperienceActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("bean", bean);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

    private void initPickers() {
        // 初始化开始时间和结束时间选择。
        startTimePicker = SelectDialogFactory.createYearMonthSelectDialog(this, true, this::onStartDateSelected);
        // The end picker is seeded with projectBean's end time as it stands when this runs.
        endTimePicker = SelectDialogFactory.createShowYearMonthToNowSelectDialog(this, projectBean.getEndtime(), this::onEndDateSelected);
    }


    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The keyboard is hidden before the click guard, so it also closes on a tap the guard
        // drops. When CommonUtils.singleClick returns true, handling stops here.
        KeyboardUtils.hideSoftInput(this);
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_start_time: // 开始时间
                startTimePicker.show();
                break;
            case R.id.rl_end_time: // 结束时间
                endTimePicker.show();
                break;
            case R.id.rl_project_description: // 项目描述
            {
                // Opens the editor with the current text and a limit of 1000. The callback is
                // static and holds no reference to this activity, so it posts the result on the
                // event bus and updateProjectDescription applies it.
                startEditContent(ProjectExperienceActivity.this, getResources().getString(R.string.project_description), projectBean.getDescription(), 1000, true, ProjectExperienceActivity::postProjectDescription);
            }
            break;
            case R.id.rl_duty_description: // 职责描述
            {
                startEditContent(ProjectExperienceActivity.this, getResources().getString(R.string.duty_description), projectBean.getDutydesc(), 1000, true, ProjectExperienceActivity::postDutyDescription);
            }
            break;
            case R.id.btn_next: { // 下一步
                // Name and company are read from their edit fields only after validation passes.
                // Dates and descriptions are already in projectBean from their own callbacks.
                if (validator.test()) {
                        projectBean.setProjectname(binding.projectNameEdit.getText().toString());
                        projectBean.setCompany(binding.companyEdit.getText().toString());
                        // 直接提交数据到简历！
                        presenter.resumeExperienceUpdateAndInsert(1,-1,projectBean);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 当开始时间被选中时响应。
     *
     * @param date     用户选择的日期
     * @param unusedV 触发选择的视图
     */
    private void onStartDateSelected(Date date, View unusedV) {
        // 更新开始时间。
        DateTime selectedBegin = new DateTime(date);
        // A start later than the current end is rejected with a toast, and beginTime keeps its old
        // value; the same month is allowed. For example, with the end in month 5 of a year, month
        // 6 of that year is rejected and month 5 is accepted. With no end set, including after "to
        // date", any start is taken.
        if (endTime != null) {
            if (selectedBegin.isBefore(endTime) || selectedBegin.isEqual(endTime)) {
                beginTime = selectedBegin;
            } else {
                ToastUtils.showLong("开始时间错误");
            }
        } else {
            beginTime = selectedBegin;
        }

        // This also runs after a rejected pick, so the label is rewritten with the previous
        // beginTime. The label and the bean both store the yyyy-MM form.
        if (beginTime != null) {
            binding.startingTimeText.setText(beginTime.toString("yyyy-MM"));
            projectBean.setBegintime(beginTime.toString("yyyy-MM"));
        }
    }


    /**
     * 当结束时间被选中时响应。
     *
     * @param  yearSelected     用户选择的年份
     * @param  monthSelected     用户选择的月份
     * @param  unusedV    触发选择的视图
     */
    private void onEndDateSelected(ShowDataListSelectDialog.DialogItem yearSelected, ShowDataListSelectDialog.DialogItem monthSelected, View unusedV) {
        // 设置“至今”

        if(!TextUtils.equals(yearSelected.getKey(), getString(R.string.to_date))){
            // 更新结束时间。
            DateTime selectedEnd = DateTimeUtils.getDateTime(Integer.parseInt(yearSelected.getValue()), Integer.parseInt(monthSelected.getValue()));
            // An end earlier than beginTime is rejected with a toast and endTime is left
            // unchanged, while the same month is accepted, mirroring the start check. Without a
            // start, any end is taken.
            if (beginTime != null) {
                if (selectedEnd.isAfter(beginTime) || selectedEnd.isEqual(beginTime)) {
                    endTime = selectedEnd;
                } else {
                    ToastUtils.showLong("结束时间错误");
                }
            } else {
                endTime = selectedEnd;
            }

            // The label and bean are refreshed even after a rejected pick, using the last accepted
            // end.
            if (endTime != null) {
                binding. endTimeText.setText(endTime.toString("yyyy-MM"));
                projectBean.setEndtime(endTime.toString("yyyy-MM"));
            }
        }else{
            // “至今”没有具体的结束时间。
            endTime = null;
            // For "to date" the bean stores the item's value while the label shows its key.
            // Because endTime is now null, any later start passes the check.
            projectBean.setEndtime(yearSelected.getValue());
            binding. endTimeText.setText(yearSelected.getKey());
        }

    }

    /**
     * 当项目描述发生改变时，我们发出一个事件总线！
     */
    private static void postProjectDescription(int requestCode, String text) {
        // Static, so it can be passed as a method reference without holding the activity. Empty
        // text posts nothing.
        if (!TextUtils.isEmpty(text)) {
            EventBus.getDefault().post(text, "project_description_tag");
        }
    }

    /**
     * 当职责描述发生改变时，我们发出一个事件总线！
     */
    private static void postDutyDescription(int requestCode, String text) {
        if (!TextUtils.isEmpty(text)) {
            EventBus.getDefault().post(text, "project_duty_description_tag");
        }
    }

    /**
     * 公司被选中后更新显示和项目数据。
     */
    private void onCompanySelected(int position, SelectOption selected) {
        // Keeps the chosen option so the next opening of the list receives it, and writes its key
        // into both the edit field and the bean. On submit the bean's company is overwritten again
        // from the edit field.
        this.selectedCompany = selected;
        binding.companyEdit.setText(selected.getKey());
        projectBean.setCompany(selected.getKey());
    }

    /**
     * 填写表单数据。
     *
     * @param bean 项目经验详情。
     */
    private void fillForm(ProjectExperienceBean bean) {
        // Only description, duty, company and company id are copied from the loaded detail. The
        // times and the project name are read from projectBean as it came from the intent.
        this.projectBean.setDescription(bean.getDescription());
        this.projectBean.setDutydesc(bean.getDutydesc());
        this.projectBean.setCompany(bean.getCompany());
        this.projectBean.setCompanyId(bean.getCompanyId());
        // For an existing entry the pickers are created here, after the copy above.
        initPickers();
        // 开始时间。
        beginTime = DateTimeUtils.getDateTime(projectBean.getBegintime());
        startTimePicker.setDate(DateTimeUtils.getCalendarDateTime(projectBean.getBegintime()));
        binding.startingTimeText.setText(beginTime.toString("yyyy-MM"));
        // A "to date" end leaves endTime null and keeps the stored end string. Any other value is
        // parsed and written back in yyyy-MM form.
        if (!TextUtils.equals(projectBean.getEndtime(),getString(R.string.to_date))) {
            endTime = DateTimeUtils.getDateTime(projectBean.getEndtime());
            binding. endTimeText.setText(endTime.toString("yyyy-MM"));
            projectBean.setEndtime(endTime.toString("yyyy-MM"));
        } else {
            binding. endTimeText.setText(R.string.to_date);
        }

        projectBean.setBegintime(beginTime.toString("yyyy-MM"));

        binding.companyEdit.setText(projectBean.getCompany());
        binding.projectNameEdit.setText(projectBean.getProjectname());
        // Calling the subscriber methods directly refreshes the counters and bean fields. Empty
        // text leaves them unchanged.
        updateProjectDescription(projectBean.getDescription());
        updateDutyDescription(projectBean.getDutydesc());
        // The loaded company id becomes the selected option's value before
        // showCompanySelect(false) receives it.
        selectedCompany.setValue(projectBean.getCompanyId());
        showCompanySelect(false);
    }

    private void showCompanySelect(boolean foreCompanyUpdate) {
        // The lambda casts the chosen item to SelectOption before handing it to onCompanySelected.
        SelectOptionFactory.toSelectOptionListActivity(this, getString(R.string.company_of_affiliation), foreCompanyUpdate, companyOptions, selectedCompany,
                (position, selected) -> onCompanySelected(position, (SelectOption) selected));
    }

    /**
     * 删除该项目经验。
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The delete request uses the entry's resume id and project id.
        presenter.resumeItemDelete(1, projectBean.getVitaeid(), projectBean.getProjectid());
    }

    /**
     * 请求成功后填充数据。
     *
     * @param result 项目经验或报错。
     */
    @Override
    public void getResult(Object result, int next, boolean more) {
        // next 0 with a ProjectExperienceBean is the detail load, and next -1 closes the screen.
        // Other values are ignored.
        if (next==0 && result instanceof ProjectExperienceBean) {
            fillForm((ProjectExperienceBean) result);
        } else if (next == -1) {
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();

        // The resume id saved in preferences is used further down when the entry carries none.
        String vitaeId = SharedPrefUtils.getVateId(this);
        Intent intent = getIntent();
        this.fromType = intent.getIntExtra("from", -1);
        String title = intent.getStringExtra("title");
        this.projectBean = intent.getParcelableExtra("bean");

        setTitleText(TextUtils.isEmpty(title) ? "项目经验详情" : title);

        setupValidator();
        // Sticky registration also delivers matching events that were posted before this screen
        // registered.
        EventBus.getDefault().registerSticky(this);

        // A null bean means create mode. Otherwise the delete action is shown and the full detail
        // is requested by project id.
        if (projectBean == null) {
            // 新增一个项目。
            projectBean = new ProjectExperienceBean();
            initPickers();
        } else {
            // 显示删除按钮。
            setRightTitleText("删除");
            // 填充数据。
            presenter.getProjectDetail(projectBean.getProjectid());
        }

        // The preference id is applied only when the entry lacks one and the stored id is not
        // empty.
        if(TextUtils.isEmpty(projectBean.getVitaeid()) && !TextUtils.isEmpty(vitaeId)){
            projectBean.setVitaeid(vitaeId);
        }

        // All five areas share onViewClicked, which dispatches on the view id.
        binding.startTimeLayout.setOnClickListener(this::onViewClicked);
        binding.endTimeLayout.setOnClickListener(this::onViewClicked);
        binding.projectDescriptionLayout.setOnClickListener(this::onViewClicked);
        binding.dutyDescriptionLayout.setOnClickListener(this::onViewClicked);
        binding.nextButton.setOnClickListener(this::onViewClicked);
    }

    @Nullable
    @Override
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ProjectExperienceUpdateBinding createBinding() {
        return ProjectExperienceUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // Undoes the manual registration made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
