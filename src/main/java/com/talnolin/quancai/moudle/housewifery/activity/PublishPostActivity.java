/*
 * Collects the first page of a job post form, used both to publish a new post and to edit an
 * existing one, and writes each picked or typed value into one shared HWPostListModel that is then
 * handed to JobTreatmentActivity. initData reads the launch extras and either builds a new model
 * from them or shows the fields of a passed-in model. It then creates the address and age dialogs
 * and the validator, and only after that attaches the click listeners. Selector callbacks and
 * onActivityResult write into the model as each choice arrives, while the detailed address and
 * recruit count are copied only when the next button passes validation. A subscriber on the
 * publish-finish event tag closes the page.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityPublishPostBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.housewifery.bean.HWAppraisalModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.List;
import java.util.Locale;

import me.jessyan.art.mvp.IPresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 发布、编辑职位信息页
 *
 */
public class PublishPostActivity extends BasicBindingActivity<ActivityPublishPostBinding, IPresenter> {

    /**
     * Request code for the ability list screen; onActivityResult reads the returned list only when
     * the result carries this code and RESULT_OK.
     */
    private final int abilityRequestCode = 10002;

    /**
     * 职位信息模型，发布或编辑
     */
    private HWPostListModel postModel;

    /**
     * Shown as the page title when not empty, and forwarded to JobTreatmentActivity.
     */
    private String positionName;
    /**
     * Passed to the ability list screen, and compared with "1001" to set the isBaby flag for the
     * next page.
     */
    private String jobTitle;

    /**
     * 来源动作
     */
    private int fromType = 0;

    /**
     * Current education choice, handed to the selector so it opens on the prior pick; it is
     * replaced in onEducationSelected and seeded from the model's value when editing.
     */
    private SelectOption educationOption = new SelectOption();
    // 工作经验
    private SelectOption workExperienceOption = new SelectOption();
    // 添加的能力要求
    private List abilityDemanded;

    /**
     * Checks that every required form field has text before the next page opens; it is built in
     * setupValidator.
     */
    private com.github.yoojia.inputs.NextInputs validator;

    @Override
    protected ActivityPublishPostBinding createBinding() {
        return ActivityPublishPostBinding.inflate(getLayoutInflater());
    }


    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
    /**
     * Both dialogs are created once in initSelectDialogs; onclick only calls show on them, so
     * initData must run before any row is clicked.
     */
    private ShowDataListSelectDialog addressDialog;
    private ShowDataListSelectDialog ageDialog;

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();

        // The empty-state action simply closes the page.
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();

        // fromType is not read on this page; it is only forwarded to JobTreatmentActivity.
        fromType = getIntent().getIntExtra("from", 0);
        // identity falls back to 2 when the extra is missing.
        int identity = getIntent().getIntExtra("identity", 2);
        positionName = getIntent().getStringExtra("title");
        String userId = getIntent().getStringExtra("userid");
        jobTitle = getIntent().getStringExtra("jobTitle");
        String confinementId = getIntent().getStringExtra("confinementId");
        String confinementName = getIntent().getStringExtra("confinementName");

        // A null model means a new post, and a non-null one means an edit whose fields are shown
        // below.
        postModel = (HWPostListModel) getIntent().getSerializableExtra("model");

        //顶部设置
        setBackIcon(R.drawable.icon_allow_left_red);
        // With no position name the generic edit title is used instead.
        setTitleText(TextUtils.isEmpty(positionName) ? "岗位信息编辑" : positionName);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        //设置“退出”按钮
        setRightTitleText("退出");
        setRightTitleColor(getResources().getColor(R.color.color_c333333));

        // 如果是编辑动作，传递的有模型，填充
        // 添加，模型对象为空，手动创建
        if (null == postModel) {
            // A new post takes every identifying field from the extras.
            postModel = new HWPostListModel();
            postModel.setUserId(userId);
            postModel.setIdentityPublisher(identity);

            postModel.setJobTitle(jobTitle);
            postModel.setPositionName(positionName);

            postModel.setConfinementId(confinementId);
            postModel.setConfinementName(confinementName);

        } else {
            // 模型不为空，说明是再次编辑，需要填充
            postModel.setUserId(userId);
            // On edit, only the user and identity are refreshed from the extras; the other
            // identifying fields keep the model's values.
            postModel.setIdentityPublisher(identity);

            // 不改变jobTitle,positionName,confinementId,confinementName,所以这里不用赋值

            // 更新显示数据
            fillFormFromModel();
        }

        // 初始化数据选择对话框（地址、年龄范围）
        initSelectDialogs();
        // The validator must exist before btnNext can be clicked, so it is set up before the
        // listeners are attached.
        setupValidator();

        // All seven clickable views share onclick, which branches on the view id.
        binding.rlWorkAddress.setOnClickListener(this::onclick);
        binding.rlAgeRange.setOnClickListener(this::onclick);
        binding.rlEducationalRequirements.setOnClickListener(this::onclick);
        binding.rlWorkLife.setOnClickListener(this::onclick);
        binding.rlJobRequirements.setOnClickListener(this::onclick);
        binding.rlCapacityRequirements.setOnClickListener(this::onclick);
        binding.btnNext.setOnClickListener(this::onclick);
    }

    /**
     * Registers one required rule per form field, in display order; each failure text goes to
     * showValidationMessage. Each call adds the rules again to the same validator, and initData
     * calls it once.
     */
    private void setupValidator() {
        if (null == this.validator) {
            this.validator = new com.github.yoojia.inputs.NextInputs();
        }

        // Display-only text views count as filled once a dialog or callback has set their text.
        this.validator.add(
                binding.tvWorkAddress,
                StaticScheme.required().msgOnFail("请选择工作地区")
        );
        this.validator.add(
                binding.etDetailedAddress,
                StaticScheme.required().msgOnFail("请填写详细地址")
        );
        this.validator.add(
                binding.etRecruitingNumbers,
                StaticScheme.required().msgOnFail("请填写招聘人数")
        );
        this.validator.add(
                binding.tvAgeRange,
                StaticScheme.required().msgOnFail("请选择年龄范围")
        );
        this.validator.add(
                binding.tvEducationalRequirements,
                StaticScheme.required().msgOnFail("请选择学历要求")
        );
        this.validator.add(
                binding.tvWorkLife,
                StaticScheme.required().msgOnFail("请选择工作经验")
        );
        // The job and ability requirement rows are checked through their summary labels, which
        // hold "已输入N字" or "已选择" once data exists.
        this.validator.add(
                binding.tvJobRequirements,
                StaticScheme.required().msgOnFail("请填写任职要求")
        );
        this.validator.add(
                binding.tvCapacityRequirements,
                StaticScheme.required().msgOnFail("请选择能力要求")
        );

        this.validator.setMessageDisplay(
                (e, message) -> showValidationMessage(e, message)
        );
    }

    /**
     * 初始化地址、年龄的数据选择对话框
     */
    private void initSelectDialogs() {
        // The address dialog is given tvWorkAddress as its target view; the callback only copies
        // the chosen region into the model.
        if (null == this.addressDialog) {
            // 请选择地市
            this.addressDialog = CommonUtils.selectAddressDialog(
                    this,
                    binding.tvWorkAddress,
                    null,
                    (selectType, object) -> {
                        onAddressSelected(selectType, object);
                    }
            );
        }

        // Same pattern for age: the dialog gets tvAgeRange, and the callback stores the chosen
        // range in the model.
        if (null == this.ageDialog) {
            // 年龄范围选择框
            this.ageDialog = CommonUtils.selectAgeDialog(
                    this,
                    binding.tvAgeRange,
                    true,
                    null,
                    null,
                    (selectType, object) -> {
                        onAgeRangeSelected(selectType, object);
                    }
            );
        }
    }

    /**
     * 从编辑的模型中填充展示
     */
    private void fillFormFromModel() {
        //岗位信息
        String workingPlace = postModel.getAddress(); // 详细工作地址
        // A count of 0 or less is left out of the form below, so the required rule will ask for a
        // value.
        int recruitingNumbers = postModel.getRecruitingNumbers(); // 招聘人数

        String ageRange = postModel.getAgeRange(); // 年龄范围

        String educational = postModel.getEducational(); // 学历要求
        String worklife = postModel.getWorkExperience(); // 工作经验
        String jobRequirements = postModel.getJobRequirements(); // 任职要求
        // Kept in the field so the ability list screen is seeded with the saved choices.
        abilityDemanded = postModel.getAbilityDemanded(); // 能力要求（列表）

        // 拼接地址
        String address = StringUtil.spliceStr(postModel.getProvince(), postModel.getCity(), postModel.getCounty());
        // Province, city and county are joined for display; an empty result leaves the label
        // blank.
        if (!TextUtils.isEmpty(address)) {
            binding.tvWorkAddress.setText(address);
        }

        if (!TextUtils.isEmpty(workingPlace)) {
            binding.etDetailedAddress.setText(workingPlace);
        }

        if (recruitingNumbers > 0) {
            binding.etRecruitingNumbers.setText(String.format(Locale.CHINA, "%d", recruitingNumbers));
        }

        if (!TextUtils.isEmpty(ageRange)) {
            // "18-100" is what onAgeRangeSelected stores for a minimum of "-1", so it is shown as
            // "不限"; any other range such as "20-45" displays as "20-45 岁".
            if ("18-100".equals(ageRange)) {
                binding.tvAgeRange.setText("不限");
            } else {
                binding.tvAgeRange.setText(String.format("%s 岁", ageRange));
            }
        }

        if (!TextUtils.isEmpty(educational)) {
            // The raw value goes into the option so the selector opens on it, while the label
            // shows the formatted text.
            educationOption.setValue(educational);
            binding.tvEducationalRequirements.setText(StringUtil.getQualificationFormat(educational));
        }

        if (!TextUtils.isEmpty(worklife)) {
            workExperienceOption.setValue(worklife);
            binding.tvWorkLife.setText(StringUtil.getWorkLifeFormat(worklife));
        }

        if (!TextUtils.isEmpty(jobRequirements)) {
            // Only the length is shown; for example a 120-character text displays "已输入120字", and
            // the text itself stays in the model.
            binding.tvJobRequirements.setText(String.format(Locale.CHINA, "已输入%d字", jobRequirements.length()));
        }

        if (!CollectionUtils.isEmpty(abilityDemanded)) {
            // The label only marks that a list exists; the list itself is held in abilityDemanded.
            binding.tvCapacityRequirements.setText("已选择");
        }
    }

    /**
     * 启动页面，发布或编辑
     *
     * @param context         context
     * @param from            来源动作
     * @param identity        身份类型
     * @param positionName    岗位名称
     * @param userId          用户Id
     * @param jobTitle        职位
     * @param confinementId   confinementId
     * @param confinementName confinementName
     * @param postModel       编辑模型
     */
    public static void start(
            Context context,
            int from,
            int identity,
            @Nullable String positionName,
            @NonNull String userId,
            @NonNull String jobTitle,
            @Nullable String confinementId,
            @Nullable String confinementName,
            @Nullable HWPostListModel postModel
    ) {
        // Every argument becomes an extra whose key initData reads back; positionName is stored
        // under "title".
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("title", positionName);
        intent.putExtra("userid", userId);
        intent.putExtra("jobTitle", jobTitle);
        intent.putExtra("confinementId", confinementId);
        intent.putExtra("confinementName", confinementName);

        // The model travels as a Serializable extra; when it is null, initData creates a new one.
        intent.putExtra("model", postModel);

        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /// region 事件响应方法

    /**
     * 地市选择回调
     *
     * @param selectType 类型
     * @param object     数据对象
     */
    private void onAddressSelected(SelectType selectType, Object object) {
        // Only ADDRESS callbacks are handled, and any other type is ignored.
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            RegionModel addressModel = (RegionModel) object;

            // 保存到发布实体中
            postModel.setProvince(addressModel.getProvincename());
            postModel.setCity(addressModel.getCityname());
            postModel.setCounty(addressModel.getAreaname());
        }
    }

    /**
     * Stores the range as "min-max"; for example min "20" and max "45" give "20-45". A min of "-1"
     * is saved as "18-100", which fillFormFromModel shows as "不限".
     */
    private void onAgeRangeSelected(SelectType selectType, Object object) {
        if (SelectType.AGE.getType() == selectType.getType()) {
            SalaryBean salaryBean = (SalaryBean) object;

            // 保存到发布实体中
            String min = salaryBean.getMin();
            String max = salaryBean.getMax();

            if ("-1".equals(min)) {
                min = "18";
                max = "100";
            }

            postModel.setAgeRange(min + "-" + max);
        }
    }

    /**
     * An empty result keeps the previous requirement text and label.
     */
    private void onJobRequirementsInput(int tag, String result) {
        if (!TextUtils.isEmpty(result)) {
            postModel.setJobRequirements(result);
            binding.tvJobRequirements.setText(String.format(Locale.CHINA, "已输入%d字", result.length()));
        }
    }

    /**
     * Keeps the option for the next time the selector opens, saves its value in the model and
     * shows its key as the label.
     */
    private void onEducationSelected(int tag, SelectOption selectOption) {
        educationOption = selectOption;

        postModel.setEducational(selectOption.getValue());
        binding.tvEducationalRequirements.setText(selectOption.getKey());
    }

    /**
     * Same steps as onEducationSelected, applied to the work experience option, model field and
     * label.
     */
    private void onWorkExperienceSelected(int tag, SelectOption selectOption) {
        workExperienceOption = selectOption;

        postModel.setWorkExperience(selectOption.getValue());
        binding.tvWorkLife.setText(selectOption.getKey());
    }

    /**
     * 发布岗位信息完成
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "hw_publish_post_finish")
    private void publishPostFinish(Object model) {
        // Delivered on the main thread; the payload is ignored.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result or missing data leaves the current ability selection untouched.
        if (resultCode == Activity.RESULT_OK && null != data) {
            // 返回选中的能力要求数据
            if (requestCode == abilityRequestCode) {
                SubListModel model = (SubListModel) data.getSerializableExtra("model");

                if (null != model) {
                    List list = model.getList();
                    // An empty returned list is ignored, so the previous selection and label stay.
                    if (!CollectionUtils.isEmpty(list)) {
                        postModel.setAbilityDemanded(list);

                        // Kept in the field as well, so the next opening of the ability list is
                        // seeded with this list.
                        abilityDemanded = list;

                        binding.tvCapacityRequirements.setText("已选择");
                    }
                }
            }
        }
    }

    /// endregion

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        // 收起键盘
        KeyboardUtils.hideSoftInput(this);

        // Clicks that CommonUtils.singleClick rejects within its 1000 ms window are dropped after
        // the keyboard is hidden.
        if (CommonUtils.singleClick(view, 1000L)) {
            return;
        }

        switch (view.getId()) {
            // 工作地区
            case R.id.rl_work_address:
                addressDialog.show();

                break;
            // 年龄范围
            case R.id.rl_age_range:
                ageDialog.show();

                break;
            // 学历要求
            case R.id.rl_educational_requirements:
                openEducationSelector(true);

                break;
            // 工作经验
            case R.id.rl_work_life:
                openWorkExperienceSelector(true);

                break;
            // 任职要求
            case R.id.rl_job_requirements:
                // Opens the text editor with the current requirement text; the result is saved by
                // onJobRequirementsInput.
                startEditContent(
                        this,
                        "任职要求",
                        postModel.getJobRequirements(),
                        1000,
                        true,
                        (tag, result) -> {
                            onJobRequirementsInput(tag, result);
                        }
                );

                break;
            // 能力要求
            case R.id.rl_capacity_requirements:
                // 判断能力要求的已选信息
                if (!CollectionUtils.isEmpty(abilityDemanded)) {
                    // Existing choices are wrapped in a SubListModel and passed to the list
                    // screen; its result comes back to onActivityResult under abilityRequestCode.
                    SubListModel<HWAppraisalModel> subModel = new SubListModel<>();
                    subModel.setList(abilityDemanded);
                    HWAppraisalListActivity.startForResult(
                            this,
                            1,
                            "能力要求",
                            jobTitle,
                            subModel,
                            abilityRequestCode
                    );
                } else {
                    // 没有已选信息，直接启动能力要求列表页
                    HWAppraisalListActivity.startForResult(
                            this,
                            1,
                            "能力要求",
                            jobTitle,
                            null,
                            abilityRequestCode
                    );
                }

                break;
            case R.id.btn_next:
                // Every required field must be non-empty before the recruit count is parsed.
                if (validator.test()) {
                    int recruitingNumbers = Integer.parseInt(binding.etRecruitingNumbers.getText().toString());
                    // The required rule only checks for text, so a count of zero or less is
                    // rejected here.
                    if (recruitingNumbers < 1) {
                        showMessage("招聘人数必须大于0");

                        return;
                    }

                    // 存放文本框中的值
                    postModel.setAddress(binding.etDetailedAddress.getText().toString());
                    // The detailed address and count are written to the model only here, after
                    // validation; the other fields were already written by their callbacks.
                    postModel.setRecruitingNumbers(recruitingNumbers);

                    boolean isBaby = false;
                    if (!TextUtils.isEmpty(jobTitle) && "1001".equals(jobTitle)) {
                        // isBaby is true only when jobTitle is exactly "1001", and is forwarded to
                        // JobTreatmentActivity.
                        isBaby = true;
                    }

                    // 传递发布实体到下一页
                    JobTreatmentActivity.start(this, fromType, positionName, isBaby, postModel);
                }


                break;
            default:
                break;
        }
    }

    private void openWorkExperienceSelector(boolean isNannyFlag) {
        // Passes the current option so the list can start from it; the callback casts the result
        // back to SelectOption.
        SelectOptionFactory.toWorkExperienceSelectOptionListActivity(
                this,
                isNannyFlag,
                workExperienceOption,
                (tag, selectOption) -> {
                    onWorkExperienceSelected(tag, (SelectOption) selectOption);
                }
        );
    }

    private void openEducationSelector(boolean isNannyFlag) {
        // Same pattern as openWorkExperienceSelector, for the education option.
        SelectOptionFactory.toEducationSelectOptionListActivity2(
                this,
                isNannyFlag,
                educationOption,
                (tag, selectOption) -> {
                    onEducationSelected(tag, (SelectOption) selectOption);
                }
        );
    }

    private void showValidationMessage(Input input, String message) {
        // The input argument is unused; only the message text is shown.
        this.showMessage(message);
    }
}
