/*
 * Edits one job-intention record held in intensionInfo, which is either passed in through the
 * "intension_key" extra or created empty. initData reads age, sex, the retirement flag and a
 * fallback resume id from shared preferences, and then init copies the record's values into
 * intensionInfo and the views. Taps open selection screens through SelectOptionFactory, and their
 * callbacks write the chosen value into intensionInfo and the matching TextView. The shared age,
 * sex and retireFlag rules can override the talent type with "8". On save, the validator checks
 * the required fields before the presenter stores the record, and the presenter answers through
 * exit.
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
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CareerObjectiveUpdateBinding;
import com.talnolin.quancai.listener.OptionsSelectListener;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.CareerObjectivePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <i>求职意向详情</i>
 */
public class IntensionActivity extends BasicBindingActivity<CareerObjectiveUpdateBinding, CareerObjectivePresenter>
        implements CareerObjectivePresenter.CareerObjectiveView {

    /**
     * Label shown in tvTalentType; init, onFunctionSelected and onTalentTypeSelected recompute it
     * from the talent-type code or the retirement rules.
     */
    private String talentTypeName = "";
    /**
     * "1" or "0"; starts from the "tag_retire" preference, then the record's retirement value or
     * the retire-status list overrides it.
     */
    private String retireFlag = "0";
    /**
     * Read from preferences in initData before init runs, because every retirement check uses age
     * and calls sex.equals.
     */
    private int age;
    private String sex;

    /**
     * Item chosen at the third level of the function list; its rank gives the talent-type code.
     */
    private FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean positionBean;

    /**
     * 源页面,默认-1
     */
    private int source;
    /**
     * Both dialogs are built once by initDialogs and then reused on each tap.
     */
    private ShowDataListSelectDialog workPlaceDialog;
    private ShowDataListSelectDialog salaryDialog;
    /**
     * Resume id from preferences; used whenever intensionInfo carries no vitaeid of its own.
     */
    private String vitaeId;

    /**
     * Current selections, passed to the list screens as the option to preselect; only their values
     * are set during init.
     */
    private SelectOption talentTypeOption = new SelectOption();
    private SelectOption industryOption = new SelectOption();
    private SelectOption arriveTypeOption = new SelectOption();
    private SelectOption functionOption = new SelectOption();
    private SelectOption retireOption = new SelectOption();
    /**
     * Record being edited; initData makes sure it is non-null before init or any listener can run.
     */
    private IntensionInfoBean intensionInfo;
    private NextInputs formValidator;

    /**
     * Kept in a field so every opening of the talent-type list reports back through the same
     * handler.
     */
    private final OptionsSelectListener talentTypeListener =
            (position, option) -> onTalentTypeSelected(position, (SelectOption) option);


    /**
     * Stores the option's value in the record and shows its key, so code and label stay paired.
     */
    private void onDutyTimeSelected(int position, SelectOption option) {
        arriveTypeOption = option;
        intensionInfo.setArrivetype(arriveTypeOption.getValue());
        binding.tvDutyTime.setText(arriveTypeOption.getKey());
    }

    /**
     * Builds a path from the three level keys (e.g. "A", "B", "C" gives "A_B_C") and hands it to
     * the talent-type list. The rank of the third-level item is then saved as the talent type.
     * Ranks 1–7 pick a label, and any other rank keeps the previous label. Age and sex can still
     * replace the code with "8". For example, age 58 with sex "2" takes the second branch. Age 52
     * with sex "2" and retireFlag "1" takes the third branch, which also sets retirement to "1".
     */
    private void onFunctionSelected(SelectOption option, SelectOption option2, SelectOption option3) {
        String functionPath = option.getKey() + "_" + option2.getKey() + "_" + option3.getKey();
        reopenTalentTypeList(functionPath);

        functionOption = option3;
        positionBean = ((FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean) option3.getObject());

        String name = functionOption.getKey();
        String val = functionOption.getValue();
        int talenttype = positionBean.getRank();
        if (talenttype == 1) {
            talentTypeName = "国千人才";
        } else if (talenttype == 2) {
            talentTypeName = "金领人才";
        } else if (talenttype == 3) {
            talentTypeName = "白领人才";
        } else if (talenttype == 4) {
            talentTypeName = "蓝领人才";
        } else if (talenttype == 5) {
            talentTypeName = "兼职人才";
        } else if (talenttype == 6) {
            talentTypeName = "实习人才";
        } else if (talenttype == 7) {
            talentTypeName = "家政人才";
        }
        intensionInfo.setTradeid(val);
        intensionInfo.setTalenttype(String.valueOf(positionBean.getRank()));
        binding.tvFunction.setText(name);
        if (age > 60 && sex.equals("1")) {
            intensionInfo.setTalenttype("8");
            talentTypeName = "退休人才";
        } else if (age > 55 && sex.equals("2")) {
            intensionInfo.setTalenttype("8");
            talentTypeName = "退休人才";
        } else if (age >= 50 && age <= 55 && sex.equals("2") && "1".equals(retireFlag)) {
            intensionInfo.setTalenttype("8");
            intensionInfo.setRetirement("1");
            talentTypeName = "退休人才";
        }

        binding.tvTalentType.setText(talentTypeName);
        //处理职位为空的显示
        if (TextUtils.isEmpty(binding.etPosition.getText().toString())) {
            binding.etPosition.setText(name);
        }
    }

    /**
     * Saves the industry code into professiontype1 and shows the industry name.
     */
    private void onIndustrySelected(int position, SelectOption o) {
        industryOption = o;
        intensionInfo.setProfessiontype1(industryOption.getValue());
        binding.tvIndustry.setText(industryOption.getKey());
    }

    /**
     * Saves the choice under "tag_retire" so the next initData starts from it. Picking "1" forces
     * talent type "8"; picking "0" leaves the current talent type as it is.
     */
    private void onRetireStatusSelected(int position, SelectOption o) {
        retireOption = o;
        retireFlag = retireOption.getValue();
        SharedPrefUtils.save(this, "tag_retire", retireFlag);
        intensionInfo.setRetirement(retireOption.getValue());
        binding.tvIsRetire.setText(o.getKey());
        if (retireFlag.equals("1")) {
            intensionInfo.setTalenttype("8");
            binding.tvTalentType.setText("退休人才");
        }
    }

    /**
     * With no name, the list opens on the current talentTypeOption and uses the caller's realloc.
     * With a name (such as the function path), the name is passed instead and realloc is false.
     */
    private void openTalentTypeList(boolean realloc, String txtTalentType) {
        if (TextUtils.isEmpty(txtTalentType)) {
            SelectOptionFactory.toTalentTypeSelectOptionListActivity(this, realloc, "1", talentTypeOption, talentTypeListener);
        } else {
            SelectOptionFactory.toTalentTypeSelectOptionListActivity(this, false, "1", txtTalentType, talentTypeListener);
        }
    }


    /**
     * Five fields must be non-empty before a save; the first failure's message is shown as a long
     * toast.
     */
    private void setupValidator() {
        formValidator = new NextInputs();
        formValidator.add(binding.tvWorkPlace, StaticScheme.required().msgOnFail("请选择工作地点"));
        formValidator.add(binding.tvFunction, StaticScheme.required().msgOnFail("请选择职能"));
        formValidator.add(binding.etPosition, StaticScheme.required().msgOnFail("请填写职位"));
        formValidator.add(binding.tvSalaryType, StaticScheme.required().msgOnFail("请选择薪资类型"));
        formValidator.add(binding.tvExpectedSalary, StaticScheme.required().msgOnFail("请选择期望薪资"));
        formValidator.setMessageDisplay(IntensionActivity::showToast);
    }

    /**
     * Sticky event handler: fills in the resume id only when the record has none and the event
     * carries a non-empty one, so an existing id is never replaced.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "vitae_info_tag")
    private void setVitaeInfo(VitaeInfoBean vitaeInfo) {
        if (TextUtils.isEmpty(intensionInfo.getVitaeid()) && vitaeInfo != null) {
            if (!TextUtils.isEmpty(vitaeInfo.getVitaeid())) {
                intensionInfo.setVitaeid(vitaeInfo.getVitaeid());
            }
        }
    }

    /**
     * Extras: "from" is the source screen (1 switches the page into its step-by-step mode),
     * "title" is the page title, and "intension_key" is the record (null means a new one). A
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, int sourceFrom, String title, IntensionInfoBean intensionInfoBean) {
        Intent intent = new Intent(context, IntensionActivity.class);
        intent.putExtra("from", sourceFrom);
        intent.putExtra("title", title);
        intent.putExtra("intension_key", intensionInfoBean);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The salary dialog is seeded with the record's current min and max wage, so init sets the
     * wages before calling this.
     */
    private void initDialogs() {
        if (workPlaceDialog == null) {
            workPlaceDialog =
                    CommonUtils.selectAddressDialog2(this, binding.tvWorkPlace, "999", "999", "999",
                            (type, selectObj) -> onAddressSelected(type, selectObj));
        }

        if (salaryDialog == null) {
            salaryDialog =
                    CommonUtils.selectSalaryDialog(this, binding.tvExpectedSalary, false, intensionInfo.getMiniwage(),
                            intensionInfo.getMaxwage(), (type, selectObj) -> onSalarySelected(type, selectObj));
        }
    }

    /**
     * Each radio button sets a talent-type code: 1, 5, 6 or 8. Unknown ids keep the old value. Any
     * non-empty value reopens the talent list on the current option.
     */
    private void onEmploymentTypeChanged(RadioGroup group, int checkedId) {
        if (talentTypeOption == null) {
            talentTypeOption = new SelectOption();
        }
        switch (checkedId) {
            case R.id.rb_expert:
                talentTypeOption.setValue("1");
                break;
            case R.id.rb_part_time:
                talentTypeOption.setValue("5");
                break;
            case R.id.rb_practice:
                talentTypeOption.setValue("6");
                break;
            case R.id.rb_rehiring:
                talentTypeOption.setValue("8");
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(talentTypeOption.getValue())) {
            reopenTalentTypeList(null);
        }
    }

    /**
     * Ignores callbacks of any other type; copies all five region fields from the chosen
     * RegionModel into the record.
     */
    private void onAddressSelected(SelectType type, Object selectObj) {
        if (SelectType.ADDRESS.getType() == type.getType()) {
            RegionModel region = (RegionModel) selectObj;
            intensionInfo.setRegion(region.getRegion());
            intensionInfo.setRegionname(region.getRegionname());
            intensionInfo.setProvince(region.getProvince());
            intensionInfo.setCity(region.getCity());
            intensionInfo.setArea(region.getArea());
        }
    }

    /**
     * Stores both bounds exactly as the SalaryBean gives them, as strings.
     */
    private void onSalarySelected(SelectType type, Object selectObj) {
        if (SelectType.SALARY.getType() == type.getType()) {
            SalaryBean salaryBean = (SalaryBean) selectObj;
            String min = salaryBean.getMin();
            String max = salaryBean.getMax();
            intensionInfo.setMiniwage(min);
            intensionInfo.setMaxwage(max);
        }
    }

    /**
     * Takes the user's choice first, then applies the same age, sex and retireFlag rules as init.
     * Any of them forces code "8", sets retirement to "1" and shows the retired text.
     */
    private void onTalentTypeSelected(int position, SelectOption o) {
        talentTypeOption = o;
        intensionInfo.setTalenttype(talentTypeOption.getValue());
        talentTypeName = talentTypeOption.getKey();
        if (age > 60 && sex.equals("1")) {
            talentTypeName = "退休人才";
            intensionInfo.setTalenttype("8");
            intensionInfo.setRetirement("1");
            binding.tvIsRetire.setText("已退休");
        } else if (age > 55 && sex.equals("2")) {
            talentTypeName = "退休人才";
            intensionInfo.setTalenttype("8");
            intensionInfo.setRetirement("1");
            binding.tvIsRetire.setText("已退休");
        } else if (age >= 50 && age <= 55 && sex.equals("2") && "1".equals(retireFlag)) {
            talentTypeName = "退休人才";
            intensionInfo.setTalenttype("8");
            intensionInfo.setRetirement("1");
            binding.tvIsRetire.setText("已退休");
        }
        binding.tvTalentType.setText(talentTypeName);
    }

    /**
     * State 1 continues to the education-experience editor. Any other state posts "refresh" on
     * "career_objective_detail_tag", which closes IntensionListActivity, and then finishes this
     * screen.
     */
    @Override
    public void exit(int state) {
        if (state == 1) {
            EducationExperienceActivity.start(this, 1, "编辑教育经历", null);
        } else {
            EventBus.getDefault().post("refresh", "career_objective_detail_tag");
            finish();
        }
    }

    /**
     * Right-title action. When source is 1 (right title "跳过"), every other instance is closed and
     * the index screen opens. Otherwise the record is deleted, using the preference resume id when
     * the record has none.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (source == 1) {
            AppManager.getAppManager().killAll(IntensionActivity.class);
            IndexActivity.start(this, 0);
            finish();
        } else {
            if (intensionInfo == null) {
                return;
            }
            String vitaeid = intensionInfo.getVitaeid();
            String intensionid = intensionInfo.getIntensionid();
            if (TextUtils.isEmpty(vitaeid)) {
                vitaeid = vitaeId;
            }
            presenter.deleteJob(vitaeid, intensionid);
        }
    }

    /**
     * initData calls this with intensionInfo itself, so data and intensionInfo can be the same
     * object. Wages are copied only as a pair, both non-empty. The work place, position and talent
     * type come from intensionInfo's own fields. The lists are reopened with realloc false after
     * their options are seeded.
     */
    @Override
    public void init(IntensionInfoBean data) {
        intensionInfo.setVitaeid(data.getVitaeid());
        if (TextUtils.isEmpty(intensionInfo.getVitaeid()) && !TextUtils.isEmpty(vitaeId)) {
            intensionInfo.setVitaeid(vitaeId);
        }
        intensionInfo.setProfessiontype1(data.getProfessiontype1());
        intensionInfo.setProfessiontype2(data.getProfessiontype2());
        intensionInfo.setPaytype(data.getPaytype());
        intensionInfo.setWorktype(data.getWorktype());
        intensionInfo.setArrivetype(data.getArrivetype());
        intensionInfo.setIndustryname(data.getIndustryname());
        intensionInfo.setFunctionname(data.getFunctionname());
        intensionInfo.setTalenttypeName(data.getTalenttypeName());
        String miniwage = data.getMiniwage();
        String maxwage = data.getMaxwage();
        if (!TextUtils.isEmpty(miniwage) && !TextUtils.isEmpty(maxwage)) {
            intensionInfo.setMiniwage(miniwage);
            intensionInfo.setMaxwage(maxwage);
        }
        // The salary text is built from the raw values even if only one is present, and it
        // replaces the view text only when non-empty.
        String txtSalary = StringUtil.getSalaryStr(miniwage, maxwage, true);
        if (!TextUtils.isEmpty(txtSalary)) {
            binding.tvExpectedSalary.setText(txtSalary);
        }
        if (TextUtils.isEmpty(intensionInfo.getPaytype())) {
            intensionInfo.setPaytype("1");
        }
        if (!TextUtils.isEmpty(intensionInfo.getRegionname())) {
            binding.tvWorkPlace.setText(intensionInfo.getRegionname());
        }
        initDialogs();
        binding.tvIndustry.setText(intensionInfo.getIndustryname());
        binding.tvFunction.setText(intensionInfo.getFunctionname());
        binding.etPosition.setText(intensionInfo.getPosition());
        talentTypeOption.setValue(intensionInfo.getTalenttype());
        reopenTalentTypeList(null);
        industryOption.setValue(intensionInfo.getProfessiontype1());
        binding.tvIndustry.setText(intensionInfo.getIndustryname());
        openIndustryList(false);
        arriveTypeOption.setValue(intensionInfo.getArrivetype());
        openDutyTimeList(false);
        functionOption.setValue(intensionInfo.getTradeid());
        binding.tvFunction.setText(intensionInfo.getFunctionname());
        String talenttype = intensionInfo.getTalenttype();
        if (!TextUtils.isEmpty(talenttype)) {
            // A non-numeric talenttype makes parseInt throw NumberFormatException. Codes outside
            // 1–7, such as "8", keep the previous label until the retirement checks below.
            int valId = Integer.parseInt(talenttype);
            if (valId == 1) {
                talentTypeName = "国千人才";
            } else if (valId == 2) {
                talentTypeName = "金领人才";
            } else if (valId == 3) {
                talentTypeName = "白领人才";
            } else if (valId == 4) {
                talentTypeName = "蓝领人才";
            } else if (valId == 5) {
                talentTypeName = "兼职人才";
            } else if (valId == 6) {
                talentTypeName = "实习人才";
            } else if (valId == 7) {
                talentTypeName = "家政人才";
            }
        }
        // A retirement value on the record overrides the flag read from preferences.
        if (!TextUtils.isEmpty(data.getRetirement())) {
            intensionInfo.setRetirement(data.getRetirement());
            retireFlag = data.getRetirement();
        }
        if ("1".equals(retireFlag)) {
            retireOption.setValue("1");
            binding.tvIsRetire.setText("已退休");
            talentTypeName = "退休人才";
        } else {
            retireOption.setValue("0");
            binding.tvIsRetire.setText("未退休");
        }
        // The retire row is shown only when one of the three rules applies. For example, age 62
        // with sex "1" takes the first branch. Age 52 with sex "2" and retireFlag "0" falls to the
        // else, which hides the row.
        if (age > 60 && sex.equals("1")) {
            binding.llIsRetire.setVisibility(View.VISIBLE);
            intensionInfo.setTalenttype("8");
            intensionInfo.setRetirement("1");
            binding.tvIsRetire.setText("已退休");
        } else if (age > 55 && sex.equals("2")) {
            binding.llIsRetire.setVisibility(View.VISIBLE);
            intensionInfo.setTalenttype("8");
            intensionInfo.setRetirement("1");
            binding.tvIsRetire.setText("已退休");
        } else if (age >= 50 && age <= 55 && sex.equals("2") && "1".equals(retireFlag)) {
            binding.llIsRetire.setVisibility(View.VISIBLE);
            intensionInfo.setTalenttype("8");
            intensionInfo.setRetirement("1");
            binding.tvIsRetire.setText("已退休");
        } else {
            binding.llIsRetire.setVisibility(View.GONE);
        }
        binding.tvTalentType.setText(talentTypeName);
    }

    /**
     * Order matters here. Preferences are read before init so the retirement rules see the real
     * age and sex, and intensionInfo is made non-null before init. A passed-in record gets a
     * delete action and a detail fetch. Source 1 then replaces that right title with skip.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        age = (int) SharedPrefUtils.get(this, "tag_age", 0);
        sex = (String) SharedPrefUtils.get(this, "tag_sex", "0");
        retireFlag = (String) SharedPrefUtils.get(this, "tag_retire", "0");
        vitaeId = SharedPrefUtils.getVateId(this);

        source = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        intensionInfo = (IntensionInfoBean) getIntent().getSerializableExtra("intension_key");
        Timber.tag(className).i("initData: from[%s]  intensionInfoBean[%s]", source, intensionInfo);
        setTitleText(TextUtils.isEmpty(title) ? "求职意向详情" : title);
        setupValidator();
        if (intensionInfo == null) {
            intensionInfo = new IntensionInfoBean();
        } else {
            setRightTitleText("删除");
            presenter.getJobDetail(this, intensionInfo);
        }
        if (source == 1) {
            binding.btnNext.setText("确认");
            setRightTitleText("跳过");
        }
        init(intensionInfo);

        // Registered after intensionInfo exists, so a sticky resume event delivered right away can
        // be applied by setVitaeInfo.
        EventBus.getDefault().registerSticky(this);
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> onEmploymentTypeChanged(group, checkedId));
        binding.rlWorkPlace.setOnClickListener(this::onViewClicked);
        binding.rlTalentType.setOnClickListener(this::onViewClicked);
        binding.rlFunction.setOnClickListener(this::onViewClicked);
        binding.rlExpectedSalary.setOnClickListener(this::onViewClicked);
        binding.rlSalaryType.setOnClickListener(this::onViewClicked);
        binding.llIsRetire.setOnClickListener(this::onViewClicked);
        binding.rlIndustry.setOnClickListener(this::onViewClicked);
        binding.rlDutyTime.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerSticky call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        // This screen registers and unregisters itself in initData and onDestroy.
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A true result from singleClick means a repeated tap, which is ignored.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // Pay type is always saved as "1" with its name, whatever init held. Save mode 1
                // is used only when opened with source 1, and the presenter's answer arrives in
                // exit.
                if (formValidator.test()) {
                    String positionName = binding.etPosition.getText().toString();
                    intensionInfo.setPosition(positionName);
                    intensionInfo.setPaytype("1");
                    intensionInfo.setPaytypeName("月薪");
                    intensionInfo.toString();
                    if (source == 1) {
                        presenter.jobUpdateAndInsert2(1, intensionInfo);
                    } else {
                        presenter.jobUpdateAndInsert2(0, intensionInfo);
                    }
                }
                break;

            case R.id.rl_work_place:
                //地址
                if (workPlaceDialog != null) {
                    workPlaceDialog.show();
                }
                break;
            case R.id.rl_function:
                //职能
                openFunctionList();
                break;
            case R.id.rl_duty_time:
                //到岗时间
                openDutyTimeList(true);
                break;
            case R.id.rl_industry:
                //行业
                openIndustryList(true);
                break;
            case R.id.rl_expected_salary:
                // salaryDialog is already built, because initData always runs init and init calls
                // initDialogs.
                salaryDialog.show();
                break;
            case R.id.ll_is_retire:
                openRetireStatusList(true);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public CareerObjectivePresenter obtainPresenter() {
        return new CareerObjectivePresenter(this,
                ArtUtils.obtainAppComponentFromContext(this));
    }


    /**
     * Each opener passes the current option so the list can mark it; the callback casts the result
     * back to SelectOption.
     */
    private void openDutyTimeList(boolean realloc) {
        SelectOptionFactory.toDutyTimeSelectOptionListActivity(this, realloc, arriveTypeOption,
                (position, option) -> onDutyTimeSelected(position, (SelectOption) option));
    }

    /**
     * Always opened with true, unlike the other lists, which init opens with false.
     */
    private void openFunctionList() {
        SelectOptionFactory.toFunctionSelectOptionListActivity(this, true, functionOption,
                (option, option2, option3) -> onFunctionSelected((SelectOption) option, (SelectOption) option2,
                        (SelectOption) option3));
    }

    private void openIndustryList(boolean realloc) {
        SelectOptionFactory.toIndustrySelectOptionListActivity2(this, realloc, industryOption,
                (position, option) -> onIndustrySelected(position, (SelectOption) option));
    }

    private void openRetireStatusList(boolean realloc) {
        SelectOptionFactory.toRetireStatusSelectOptionListActivity(this, realloc, retireOption, (position, option) -> onRetireStatusSelected(position,
                (SelectOption) option));
    }

    /**
     * Always uses realloc false; a null name selects the branch that passes talentTypeOption.
     */
    private void reopenTalentTypeList(String typeName) {
        openTalentTypeList(false, typeName);
    }

    /**
     * Ignores the failing input and shows only the message.
     */
    private static void showToast(Input target, String message) {
        ToastUtils.showLong(message);
    }

    @Override
    protected CareerObjectiveUpdateBinding createBinding() {
        return CareerObjectiveUpdateBinding.inflate(getLayoutInflater());
    }
}
