/*
 * Creates or edits one work-experience entry of a resume. initData takes the entry from the
 * Intent. If one is given, it asks the presenter for its details, which come back through
 * getResult with tag 0 and are loaded by fillWorkExperience; otherwise the form starts from a new
 * bean. Pickers, date dialogs and the description editor all write into the shared workExperience
 * bean and the bound text views, while entryTime and endTime are kept so each date can be checked
 * against the other. The save buttons validate the form, copy the typed text into the bean and
 * hand it to the presenter, whose result tags decide where navigation goes next.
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
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityWorkExperienceUpdateBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.Date;

import me.jessyan.art.integration.AppManager;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 工作经历更新
 */
public class WorkExperienceActivity extends BasicBindingActivity<ActivityWorkExperienceUpdateBinding, ExperiencePresenter>
		implements ObjectResultView {
	/**
	 * The bean that every handler edits in place and that save sends. It is null until initData
	 * assigns either the parcel from the Intent or a new bean.
	 */
	private WorkExperienceBean workExperience;
	/**
	 * The "from" extra, or -1 when absent. Value 1 marks the guided flow: it shows the left
	 * button, makes the right title a skip action and takes the save result type from the clicked
	 * button's tag.
	 */
	private int sourceFrom;
	/**
	 * Parsed entry and end months, used to reject an entry after the end or an end before the
	 * entry. Null means not chosen yet, so no check is made; endTime also stays null when the end
	 * is "to date".
	 */
	private DateTime entryTime = null;
	private DateTime endTime = null;
	private TimePickerView entryTimeDialog;
	private ShowDataListSelectDialog separationTimeDialog;

	// 职能
	private SelectOption functionOption = new SelectOption();
	// 公司规模
	private SelectOption sizeOption = new SelectOption();
	// 行业
	private SelectOption industryOption = new SelectOption();
	// 公司性质
	private SelectOption propertyOption = new SelectOption();

	/**
	 * Built in setupValidator and run only when a save button is clicked.
	 */
	private NextInputs validator;
	/**
	 * Resume id from shared preferences, used when the bean carries none.
	 */
	private String vitaeId;

	/**
	 * talentType is ignored. Keeping the option lets the next opening of the function picker
	 * preselect it.
	 */
	private void onFunctionSelected(SelectOption option, SelectOption talentType) {
		functionOption = option;
		binding.tvFunction.setText(option.getKey());
		workExperience.setFunctionid(option.getValue());
	}

	/**
	 * Empty content is dropped, so clearing the editor leaves the previous description in place.
	 * The request code is ignored.
	 */
	private static void postWorkDescription(int requestCode, String content) {
		if (!TextUtils.isEmpty(content)) {
			EventBus.getDefault().post(content, "work_description_tag");
		}
	}

	/**
	 * 公司规模选择
	 */
	private void onCompanySizeSelected(int index, SelectOption item) {
		// Kept so the next opening of the size picker starts from this choice.
		sizeOption = item;
		workExperience.setSize(item.getValue());
		binding.tvCompanySize.setText(item.getKey());
	}

	/**
	 * 公司性质选择
	 */
	private void onCompanyTypeSelected(int index, SelectOption item) {
		propertyOption = item;
		workExperience.setProperty(item.getValue());
		binding.tvCompanyType.setText(item.getKey());
	}

	/**
	 * 行业选择
	 */
	private void onIndustrySelected(int index, SelectOption item) {
		industryOption = item;
		binding.tvIndustry.setText(item.getKey());
		workExperience.setTradeid(item.getValue());

	}

	/**
	 * Runs after the bean is set, and on the edit path after endTime is parsed, so the date
	 * dialogs can be seeded from them.
	 */
	private void initView() {
		initDateDialogs();

		if (TextUtils.isEmpty(workExperience.getResidence()))
			workExperience.setResidence("1");
		// Checked means residence "0", and any other value shows unchecked. The listener is
		// attached after setChecked, so the initial state does not fire onResidenceChanged.
		binding.svFullTime.setChecked(TextUtils.equals("0", workExperience.getResidence()));
		binding.svFullTime.setOnCheckedChangeListener(this::onResidenceChanged);
	}

	/**
	 * Company, begin and end times, experid and vitaeid are not copied from the server bean, so
	 * they keep the values from the Intent parcel; the company field is filled from that parcel
	 * value.
	 */
	private void fillWorkExperience(WorkExperienceBean workExperienceBean) {
		workExperience.setFunctionid(workExperienceBean.getFunctionid());
		workExperience.setPosition(workExperienceBean.getPosition());
		workExperience.setDescription(workExperienceBean.getDescription());
		workExperience.setTradeid(workExperienceBean.getTradeid());
		workExperience.setDepartment(workExperienceBean.getDepartment());
		workExperience.setSize(workExperienceBean.getSize());
		workExperience.setProperty(workExperienceBean.getProperty());
		workExperience.setResidence(workExperienceBean.getResidence());
		workExperience.setIndustryName(workExperienceBean.getIndustryName());
		workExperience.setFunctionName(workExperienceBean.getFunctionName());
		binding.etCompanyName.setText(workExperience.getCompany());

		// Begin and end are parsed and written back in year-month form, so the bean holds the same
		// format the pickers produce.
		entryTime = DateTimeUtils.getDateTime(workExperience.getBegintime());
		binding.tvEntryTime.setText(entryTime.toString("yyyy-MM"));

		// The localized "to date" string is kept as is and endTime stays null, which leaves the
		// entry date unchecked against any end.
		if (!TextUtils.equals(workExperience.getEndtime(), getString(R.string.to_date))) {
			endTime = DateTimeUtils.getDateTime(workExperience.getEndtime());
			binding.tvSeparationTime.setText(endTime.toString("yyyy-MM"));
			workExperience.setEndtime(endTime.toString("yyyy-MM"));
		} else {
			binding.tvSeparationTime.setText(workExperience.getEndtime());
		}

		workExperience.setBegintime(entryTime.toString("yyyy-MM"));
		binding.etPosition.setText(workExperience.getPosition());
		binding.etDepartment.setText(workExperience.getDepartment());
		updateWorkDescription(workExperience.getDescription());

		binding.tvFunction.setText(workExperience.getFunctionName());
		binding.tvIndustry.setText(workExperience.getIndustryName());

		// Only the values of the size and property options are seeded; the function option stays
		// empty. The three pickers are then invoked with show false.
		sizeOption.setValue(workExperience.getSize());
		propertyOption.setValue(workExperience.getProperty());
		showCompanyTypeDialog(false);
		showCompanySizeDialog(false);
		showIndustryDialog(false);
		// Called last so initDateDialogs sees the parsed endTime and the normalized begin time.
		initView();
	}

	/**
	 * A sticky event that only fills in a missing resume id. An id already on the bean wins, and a
	 * null bean or empty id is ignored.
	 */
	@Subscriber(mode = ThreadMode.MAIN, tag = "vitae_info_tag")
	private void setVitaeInfo(VitaeInfoBean vitaeInfoBean) {
		if (!TextUtils.isEmpty(workExperience.getVitaeid()))
			return;
		if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getVitaeid()))
			workExperience.setVitaeid(vitaeInfoBean.getVitaeid());
	}
	
	/**
	 * NEW_TASK is required when starting from a non-Activity context. The extras keys match the
	 * ones read in initData.
	 */
	public static void start(Context context, int from, String title, WorkExperienceBean workExperienceBean) {
		Intent intent = new Intent(context, WorkExperienceActivity.class);
		intent.putExtra("from", from);
		intent.putExtra("title", title);
		intent.putExtra("bean", workExperienceBean);
		if (!(context instanceof Activity)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}

	private void setupValidator() {
		validator = new NextInputs();
		// Department is optional. The description check tests the text view, which shows a count
		// message rather than the text itself.
		validator.add(binding.etCompanyName, StaticScheme.required().msgOnFail("请填写公司"));
		validator.add(binding.tvEntryTime, StaticScheme.required().msgOnFail("请选择入职时间"));
		validator.add(binding.tvSeparationTime, StaticScheme.required().msgOnFail("请选择离职时间"));
		validator.add(binding.tvFunction, StaticScheme.required().msgOnFail("请选择职能"));
		validator.add(binding.etPosition, StaticScheme.required().msgOnFail("请填写职位"));
		validator.add(binding.tvWorkDescription, StaticScheme.required().msgOnFail("请填写工作描述"));

		// Failures are shown as a long toast with the scheme's message.
		validator.setMessageDisplay(WorkExperienceActivity::showValidationError);
	}

	/**
	 * Reached both from the editor, through EventBus, and from fillWorkExperience. The view shows
	 * a character count, so a 120-character description displays the hint formatted with 120.
	 */
	@Subscriber(mode = ThreadMode.MAIN, tag = "work_description_tag")
	private void updateWorkDescription(String content) {
		workExperience.setDescription(content);
		binding.tvWorkDescription.setText(getString(R.string.resume_common_edit_content_info_hint, content.length()));
	}

	private void initDateDialogs() {
		entryTimeDialog = SelectDialogFactory.createYearMonthSelectDialog(this, true, this::onEntryDateSelected);
		if (workExperience != null) entryTimeDialog.setDate(DateTimeUtils.getCalendarDateTime(workExperience.getBegintime()));

		// Seeded with the end month, or null when there is none, as for a new entry or an ongoing
		// job.
		separationTimeDialog = SelectDialogFactory.createShowYearMonthToNowSelectDialog(this, endTime != null ? endTime.toString("yyyy-MM-dd HH:mm") : null,this::onSeparationDateSelected);
	}

	/**
	 * A month on or before the end month is accepted. A later one shows a toast and keeps the
	 * previous entryTime, which is then written back to the label and bean unchanged; if none was
	 * set, nothing is written.
	 */
	private void onEntryDateSelected(Date item, View v) {
		DateTime date = new DateTime(item);
		if (endTime != null) {
			if (date.isBefore(endTime) || date.isEqual(endTime))
				entryTime = date;
			else
				ToastUtils.showLong("入职时间错误");
		} else {
			entryTime = date;
		}
		if (entryTime != null) {
			binding.tvEntryTime.setText(entryTime.toString("yyyy-MM"));
			workExperience.setBegintime(entryTime.toString("yyyy-MM"));
		}
	}

	private void onSeparationDateSelected(ShowDataListSelectDialog.DialogItem year,ShowDataListSelectDialog.DialogItem month, View v) {
		// A month value equal to the "to date" string marks an ongoing job, and the year is then
		// ignored; otherwise both values must parse as integers.
		if (!TextUtils.equals(month.getValue(),getString(R.string.to_date))){
			DateTime date = DateTimeUtils.getDateTime(Integer.parseInt(year.getValue()),Integer.parseInt(month.getValue()));
			if (entryTime != null) {
				// Symmetric to onEntryDateSelected: an end before entryTime is rejected and the
				// earlier endTime, if any, is kept.
				if (date.isAfter(entryTime) || date.isEqual(entryTime))
					endTime = date;
				else
					ToastUtils.showLong("离职时间错误");
			} else {
				endTime = date;
			}
			if (endTime != null) {
				binding.tvSeparationTime.setText(endTime.toString("yyyy-MM"));
				workExperience.setEndtime(endTime.toString("yyyy-MM"));
			}
		}else {
			binding.tvSeparationTime.setText(month.getValue());
			workExperience.setEndtime(month.getValue());
		}

	}

	@Override
	public void getResult(Object object, int tag, boolean isSuccess) {
		// isSuccess is not read. Tag 0 loads the details. -2 closes the education screens and goes
		// to the index. -3 does the same toward the new resume screen, but only for a certified
		// user; otherwise it opens real-name verification without finishing. Any other tag
		// finishes.
		if(tag == 0 && object instanceof WorkExperienceBean){
			fillWorkExperience((WorkExperienceBean) object);
		} else if (tag == -2 || tag == -3){
			if (tag == -2){
				AppManager.getAppManager().killAll(EducationExperienceActivity.class);
				IndexActivity.start(this,0);
				finish();
			} else {
				if(UserSessionManager.isCertification(this,false,false)){
					AppManager.getAppManager().killAll(EducationExperienceActivity.class);
					MyResumeNewActivity.start(this,0);
					finish();
				}else {
					RealNameActivity.start(this,1,"实名认证");
				}
			}
		}else{
			finish();
		}
	}


	@Override
	protected void onEmptyClick() {
		// The right title is "跳过" in the guided flow, which abandons the flow for the index, and
		// "删除" when editing, which asks the presenter to delete this entry.
		super.onEmptyClick();
		if (sourceFrom == 1) {
			AppManager.getAppManager().killAll(WorkExperienceActivity.class);
			IndexActivity.start(this,0);
			finish();

		}
		else presenter.resumeItemDelete(0,workExperience.getVitaeid(),workExperience.getExperid());
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The order matters: the bean must exist before registerSticky at the end, because the
		// sticky vitae handler reads workExperience.
		initViews();
		vitaeId = SharedPrefUtils.getVateId(this);
		sourceFrom = getIntent().getIntExtra("from", -1);
		String title = getIntent().getStringExtra("title");
		workExperience = getIntent().getParcelableExtra("bean");
		setTitleText(TextUtils.isEmpty(title) ? "工作经历详情" : title);

		if (workExperience != null) {
			setRightTitleText("删除");
			// On this path the form is filled later, when the presenter answers with tag 0.
			presenter.getWorkDetail(this,workExperience.getExperid());
		} else {
			workExperience = new WorkExperienceBean();
			initView();
		}

		if (TextUtils.isEmpty(workExperience.getVitaeid())&&!TextUtils.isEmpty(vitaeId))
			workExperience.setVitaeid(vitaeId);

		if (sourceFrom == 1) {
			binding.btnLeft.setVisibility(View.VISIBLE);
			binding.btnNext.setText("继续完善");
			setRightTitleText("跳过");
		}
		binding.rlEntryTime.setOnClickListener(this::onViewClicked);
		binding.rlSeparationTime.setOnClickListener(this::onViewClicked);
		binding.rlIndustry.setOnClickListener(this::onViewClicked);
		binding.rlCompanySize.setOnClickListener(this::onViewClicked);
		binding.rlCompanyType.setOnClickListener(this::onViewClicked);
		binding.rlWorkDescription.setOnClickListener(this::onViewClicked);
		binding.rlFunction.setOnClickListener(this::onViewClicked);
		binding.btnLeft.setOnClickListener(this::onViewClicked);
		binding.btnNext.setOnClickListener(this::onViewClicked);

		setupValidator();
		EventBus.getDefault().registerSticky(this);
	}

	@SuppressLint("NonConstantResourceId")
	public void onViewClicked(View view) {
		KeyboardUtils.hideSoftInput(this);
		// When singleClick reports true the click is dropped; the keyboard is hidden either way.
		if(CommonUtils.singleClick(view)){
			return;
		}
		switch (view.getId()) {
			case R.id.rl_entry_time:
				entryTimeDialog.show();
				break;
			case R.id.rl_separation_time:
				separationTimeDialog.show();
				break;
			case R.id.rl_company_size:
				showCompanySizeDialog(true);
				break;
			case R.id.rl_company_type:
				showCompanyTypeDialog(true);
				break;
			case R.id.rl_function:
				SelectOptionFactory.toFunctionSelectOptionListActivity(this, true, functionOption,
						(option, talentType) -> onFunctionSelected((SelectOption) option, (SelectOption) talentType));
				break;
			case R.id.rl_industry:
				showIndustryDialog(true);
				break;
			case R.id.rl_work_description:
				// The editor is capped at 1000 characters, and its text returns through
				// postWorkDescription, the EventBus tag and updateWorkDescription.
				startEditContent(this, getResources().getString(R.string.work_description),
						workExperience.getDescription(), 1000, true, WorkExperienceActivity::postWorkDescription);
				break;
			case R.id.btn_next:
			case R.id.btn_left:
				// Typed text reaches the bean only here, after every required field passes.
				if (validator.test()){
					workExperience.setCompany(binding.etCompanyName.getText().toString());
					workExperience.setPosition(binding.etPosition.getText().toString());
					workExperience.setDepartment(binding.etDepartment.getText().toString());
					if (workExperience.getVitaeid() == null){
						Timber.tag(className).i("onViewClicked-vateId: %s",vitaeId);
						workExperience.setVitaeid(vitaeId);
					}
					// Outside the guided flow the type is -1. In the guided flow the clicked
					// button's tag must hold an integer string, because it is parsed.
					String resultType = "-1";
					if (sourceFrom == 1){
						resultType = (String) view.getTag();
					}
					presenter.resumeExperienceUpdateAndInsert(0,Integer.parseInt(resultType),workExperience);
				}
				break;
		}
	}
	@Override
	protected ActivityWorkExperienceUpdateBinding createBinding() {
		return ActivityWorkExperienceUpdateBinding.inflate(getLayoutInflater());
	}

	/**
	 * Registration is done here instead, with registerSticky in initData and unregister in
	 * onDestroy.
	 */
	@Override
	public boolean useEventBus() {
		return false;
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	@Nullable
	public ExperiencePresenter obtainPresenter() {
		return new ExperiencePresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
	}

	/**
	 * show is false only when fillWorkExperience invokes the pickers with the seeded options.
	 */
	private void showCompanySizeDialog(boolean show) {
		SelectOptionFactory.toCompanySizeSelectOptionListActivity(this, show, sizeOption,
				(index, item) -> onCompanySizeSelected(index, (SelectOption) item));
	}

	private void showCompanyTypeDialog(boolean show) {
		SelectOptionFactory.toCompanyTypeSelectOptionListActivity(this, show, propertyOption,
				(index, item) -> onCompanyTypeSelected(index, (SelectOption) item));
	}

	private void showIndustryDialog(boolean show) {
		SelectOptionFactory.toIndustrySelectOptionListActivity(this, show, industryOption,
				(index, item) -> onIndustrySelected(index, (SelectOption) item));
	}

	/**
	 * Only the message is used; the failing input is ignored.
	 */
	private static void showValidationError(Input error, String message) {
		ToastUtils.showLong(message);
	}

	private void onResidenceChanged(CompoundButton button, boolean checked) {
		workExperience.setResidence(checked ? "0" : "1");
	}
}
