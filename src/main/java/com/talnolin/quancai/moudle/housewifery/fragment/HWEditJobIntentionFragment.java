/*
 * Edits one job-intention record, made of a work place, a job title and an expected salary,
 * collected in an HWExperienceModel and sent to HousewiferyPresenter. initData decides whether to
 * create a record (editMode 0) or edit one (editMode 1) from the "model" argument. It then
 * prefills the labels, wires the rows, and builds the address dialog and the validator. Picker
 * callbacks write each choice into the model and its label, and the Next button submits only after
 * every label passes its required check. Presenter replies arrive in getResult and
 * onMethodForActivity, which branch on whether from is -10.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.HwEditJobIntentionBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.ResumeInfoModel;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

public class HWEditJobIntentionFragment extends BasicBindingFragment<HwEditJobIntentionBinding, HousewiferyPresenter> implements ObjectResultView {
    /**
     * Read from the "from" argument, or -1 when absent. The value -10 triggers the account lookup
     * in initData and routes later results to the resume preview instead of finishing.
     */
    private int from;
    /**
     * 0 when the fragment builds a new record and 1 when it edits the passed model. It is sent
     * unchanged to insertOrUpdateExperience, and getResult resets it to 0 after the account
     * lookup.
     */
    private int editMode;
    /**
     * The record being edited: picker callbacks write into it, and btn_next submits it as it
     * stands.
     */
    private HWExperienceModel experience;

    /**
     * Holds the required checks on the three labels, which initValidator adds.
     */
    private NextInputs validator;
    private ShowDataListSelectDialog addressDialog;
    /**
     * Each field keeps the last picked option so its selector reopens with it. In edit mode only
     * the option's value is preset, not its key.
     */
    private SelectOption jobTitleOption = new SelectOption();
    private SelectOption salaryOption = new SelectOption();

    @Override
    protected HwEditJobIntentionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HwEditJobIntentionBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing bundle becomes an empty one, so the reads below return defaults and nulls
        // instead of failing.
        if (arguments == null) arguments = new Bundle();

        from = arguments.getInt("from", -1);
        String resumeId = arguments.getString("resumeId");
        String userId = arguments.getString("userid");
        experience = (HWExperienceModel) arguments.getSerializable("model");
        // No model argument means a new record, built from from plus the passed resume and user
        // ids.
        if (experience == null) {
            experience = new HWExperienceModel(from);
            experience.setResumeId(resumeId);
            experience.setUserId(userId);
            editMode = 0;
        } else {
            editMode = 1;

            String intentionProvince = experience.getIntentionProvince();
            String intentionCity = experience.getIntentionCity();
            String jobCounty = experience.getJobCounty();
            String jobTitle = experience.getJobTitle();
            String expectedSalary = experience.getExpectedSalary();

            // The place label is filled only when a province is stored, and the three parts are
            // joined with spaces; for example province A, city B and county C give "A B C".
            if (!TextUtils.isEmpty(intentionProvince))
                binding.tvWorkPlace.setText(String.format("%s %s %s", intentionProvince, intentionCity, jobCounty));

            if (!TextUtils.isEmpty(jobTitle)) {
                // Only the value is set here; the label comes from StringUtil formatting the
                // stored code, not from the option's key.
                jobTitleOption.setValue(jobTitle);
                binding.tvPosition.setText(StringUtil.getHWPostTypeToNameFormat(jobTitle));
            }

            if (!TextUtils.isEmpty(expectedSalary)) {
                salaryOption.setValue(expectedSalary);
                // requireNonNull throws if the fragment has no context at this point.
                binding.tvExpectedSalary.setText(StringUtil.getHWSalaryText(Objects.requireNonNull(getContext()), expectedSalary));
            }
        }

        binding.rlWorkPlace.setOnClickListener(this::onClick);
        binding.rlPosition.setOnClickListener(this::onClick);
        binding.rlExpectedSalary.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

        // Both are built after the prefill, so the dialog starts from the model's stored province,
        // city and county, and the labels already hold any prefilled text.
        initAddressDialog();
        initValidator();

        // For from -10 the presenter is asked about the current account. The first branch of
        // getResult handles a ResumeInfoModel arriving with extra -10.
        if (from == -10) {
            String account = getAccount();
            presenter.immediatelyTo(account, 1, 1);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // A tap for which CommonUtils.singleClick returns true is ignored.
        if (CommonUtils.singleClick(v)) return;

        // The keyboard is closed before any picker opens or any submit; requireNonNull throws if
        // the fragment is detached.
        KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));

        switch (v.getId()) {
            case R.id.rl_work_place: {
                addressDialog.show();
                break;
            }
            case R.id.rl_position: {
                openJobTitleSelector(true);
                break;
            }
            case R.id.rl_expected_salary: {
                openSalarySelector(true);
                break;
            }
            case R.id.btn_next: {
                // test runs every required check. On a failure the message goes through
                // showValidationError and nothing is sent. The 1 and editMode are passed straight
                // to the presenter.
                boolean validate = validator.test();
                if (validate) {
                    presenter.insertOrUpdateExperience(1, editMode, experience);
                }
                break;
            }
        }
    }

    @Override
    @Nullable
    public HousewiferyPresenter obtainPresenter() {
        // The fragment itself is the presenter's view, and requireNonNull throws when there is no
        // context.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    @Override
    public void onMethodForActivity(int extra, Object res) {
        // After the base handling, from -10 opens the resume preview; otherwise the presenter is
        // asked to delete this record by its intention id.
        super.onMethodForActivity(extra, res);
        if (from == -10) {
            openResumePreview();
        } else {
            presenter.deletedExperience(1, experience.getIntentionId());
        }
    }

    @Override
    public void getResult(Object res, int extra, boolean isSuccess) {
        // A ResumeInfoModel with extra -10 only updates the model: it is marked from 1 and new
        // (editMode 0), gets the returned resume and user ids, and the screen stays open. Any
        // other result leaves the screen, success or not: the preview opens for from -10, and
        // otherwise the activity finishes.
        if (extra == -10 && res instanceof ResumeInfoModel) {
            ResumeInfoModel resumeInfoModel = (ResumeInfoModel) res;
            experience.setFrom(1);
            editMode = 0;
            experience.setResumeId(resumeInfoModel.getResumeId());
            experience.setUserId(resumeInfoModel.getUserId());
        } else {
            if (from == -10) {
                openResumePreview();
            } else {
                Objects.requireNonNull(getActivity()).finish();
            }
        }
    }

    /**
     * The failing input is not used; only its message is shown.
     */
    private void showValidationError(Input input, String message) {
        showMessage(message);
    }

    private void initAddressDialog() {
        // Created once per view, so later calls keep that dialog and its preset values.
        if (addressDialog == null) {
            // The dialog receives the work-place label and the stored place as its starting
            // values, and its picks come back through onAddressSelected.
            addressDialog = CommonUtils.selectAddressDialog2(getActivity(), binding.tvWorkPlace,
                experience.getIntentionProvince(), experience.getIntentionCity(), experience.getJobCounty(),
                (type, result) -> onAddressSelected(type, result));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The address dialog holds the old view, so it is dropped and rebuilt with the next view.
        addressDialog = null;
    }

    private void initValidator() {
        // Each field must be non-empty. The label texts are checked, not the model fields, so a
        // pick has to reach its label to pass.
        if (validator == null) validator = new NextInputs();

        validator.add(binding.tvWorkPlace, StaticScheme.required().msgOnFail("请选择工作地点"));
        validator.add(binding.tvPosition, StaticScheme.required().msgOnFail("请选择职位名称"));
        validator.add(binding.tvExpectedSalary, StaticScheme.required().msgOnFail("请选择期望薪资"));
        validator.setMessageDisplay((input, message) -> showValidationError(input, message));
    }

    private void openResumePreview() {
        Bundle bundle = new Bundle();
        bundle.putInt("identity", 1);
        // Starts ShowFragmentActivity hosting HWResumeFragment. It passes identity 1 in the
        // bundle, along with -9, the two title strings and a transparent color.
        ShowFragmentActivity.start(getActivity(), -9, "我的简历", "预览", R.color.transparent, bundle, HWResumeFragment.class);
    }

    /**
     * Only ADDRESS results are used: the region's province, city and area names go into the model.
     * This method does not touch the label; the dialog was given binding.tvWorkPlace when it was
     * built.
     */
    private void onAddressSelected(SelectType type, Object result) {
        if (SelectType.ADDRESS.getType() == type.getType()) {
            RegionModel regionModel = (RegionModel) result;
            experience.setIntentionProvince(regionModel.getProvincename());
            experience.setIntentionCity(regionModel.getCityname());
            experience.setJobCounty(regionModel.getAreaname());
        }
    }

    /**
     * The picked option replaces salaryOption so the next open starts from it. Its value goes into
     * the model, and its key becomes the label the validator checks.
     */
    private void onSalarySelected(int index, SelectOption model) {
        salaryOption = model;
        experience.setExpectedSalary(model.getValue());
        binding.tvExpectedSalary.setText(model.getKey());
    }

    /**
     * Same pattern as onSalarySelected: the value goes into the model's job title and the key onto
     * tvPosition.
     */
    private void onJobTitleSelected(int index, SelectOption model) {
        jobTitleOption = model;
        experience.setJobTitle(model.getValue());
        binding.tvPosition.setText(model.getKey());
    }

    /**
     * Opens the salary list with the current option and the stash flag; the callback casts the
     * returned model to SelectOption.
     */
    private void openSalarySelector(boolean stash) {
        SelectOptionFactory.toHWExpectedSalarySelectOptionListActivity(Objects.requireNonNull(getActivity()),
                stash, salaryOption, (index, model) -> onSalarySelected(index, (SelectOption) model));
    }

    /**
     * Same as openSalarySelector, but uses toHWPostNameSelectOptionListActivity and
     * jobTitleOption.
     */
    private void openJobTitleSelector(boolean stash) {
        SelectOptionFactory.toHWPostNameSelectOptionListActivity(Objects.requireNonNull(getActivity()),
                stash, jobTitleOption, (index, model) -> onJobTitleSelected(index, (SelectOption) model));
    }
}
