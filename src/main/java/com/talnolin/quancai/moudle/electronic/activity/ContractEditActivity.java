/*
 * Edits an electronic contract's name, company, address, content, period, trial period and the HRs
 * allowed to use it, then either opens a preview or submits it through ElectronicPresenter.
 * initData reads the launch extras and builds the pickers and the validator. It then either fills
 * the form from a passed ContractDetailModel, or creates a blank model and asks the presenter for
 * company info. Presenter answers come back through getResult and createContractResult, and every
 * pick or typed value ends up in the shared contractDetail field, which submitContract completes
 * and sends. Whether the form is editable, and so whether submission ends here or continues to
 * sign initiation, is fixed once in initData.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ContractEditBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.electronic.bean.TypeModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CalendarUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.picker.DatePicker;
import com.talnolin.quancai.widget.picker.OptionPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 签约流程：合同编辑页
 */

public class ContractEditActivity extends BasicBindingActivity<ContractEditBinding, ElectronicPresenter> implements ObjectResultView, ElectronicPresenter.CreateContractView {

    private int type;
    /**
     * Read from the "identity" extra with 3 as default; a value of 3 forces the form read-only in
     * initData, and the value is passed on to InitiateContractSignActivity.
     */
    private int identity;
    /**
     * Required-field rules built in initValidator; updateRequiredFields later adds or removes the
     * period and trial-period rules depending on the contract type.
     */
    private NextInputs validator;
    /**
     * End-date picker used when contractType is not 1; besides real years it offers "项目截止"
     * (reported as year -1) and "无" (year -2) as year entries.
     */
    private DatePicker fullDatePicker;
    /**
     * End-date picker used for contractType 1; it offers only the "项目截止" entry, so "无" cannot be
     * picked as an end date for that type.
     */
    private DatePicker projectEndDatePicker;
    private OptionPicker trialPeriodPicker;

    /**
     * userId and companyId start from the launch extras and are replaced by the passed model's ids
     * when one is given.
     */
    private String userId;
    private String companyId;
    private String contractId;
    /**
     * Taken from the logged-in account in initData and copied into the contract on every
     * submission.
     */
    private String linkManPhone;
    private String linkMan;
    /**
     * Full contract text is kept here because tvContractContent only shows a character count.
     */
    private String contractContents;
    /**
     * The model being edited; initData either takes it from the intent or creates it, so it is
     * non-null once initData has run.
     */
    private ContractDetailModel contractDetail;
    /**
     * Start-date dialog; its initial date is read from pickerMinTime only when the dialog is first
     * built.
     */
    private ShowDataListSelectDialog dateDialog;
    private final int TARGET_START = 0;
    private final int TARGET_END = 1;
    /**
     * Set by onClick just before a picker opens, so onDatePicked knows which label or labels to
     * write.
     */
    private int pickTarget = TARGET_START;
    /**
     * 1 or 2, parsed from the radio button tags; type 1 makes the period and trial period
     * required.
     */
    private int contractType = 1;
    private boolean editable = true;
    private long startTime = System.currentTimeMillis();  //合同开始时间
    /**
     * Used as the default selection each time an end-date picker opens.
     */
    private long endTime = System.currentTimeMillis();    //合同结束时间
    /**
     * Never lower than the current time; onDatePicked and initData keep it at the later of the
     * chosen start and now.
     */
    private long pickerMinTime = System.currentTimeMillis(); //起始时间可选参照

    /**
     * Receives a pick from any of the three date pickers as strings and writes it to the label
     * chosen by pickTarget. A negative year marks a special entry instead of a date: -1 becomes
     * "项目截止", -2 becomes "无", and any other negative keeps the raw joined text.
     */
    private void onDatePicked(String year, String month, String day) {
        String textTime = year + "-" + month + "-" + day;
        Timber.tag(DatePicker.class.getSimpleName()).i("onDatePicked-textTime: %s", textTime);
        if (!TextUtils.isEmpty(year) && Integer.parseInt(year) < 0) {
            int y = Integer.parseInt(year);
            if (y == -1) {
                textTime = "项目截止";
            }
            if (y == -2) {
                textTime = "无";
            }
            // For the start target a special entry fills both labels, so choosing it as the start
            // also sets it as the end.
            if (pickTarget == TARGET_START) {
                binding.tvContractPeriodStart.setText(textTime);
                binding.tvContractPeriodEnd.setText(textTime);
            } else {
                binding.tvContractPeriodEnd.setText(textTime);
                // Choosing "无" as the end also blanks the start to "无", so the contract has no
                // period at all; submitContract then sends both dates as null.
                if ("无".equals(textTime)) {
                    binding.tvContractPeriodStart.setText(textTime);
                    binding.tvContractPeriodEnd.setText(textTime);
                }
            }
            return;
        }
        // Real dates are joined as year-month-day and parsed with pattern yyyy-MM-dd into
        // milliseconds, which feed startTime or endTime.
        long timeMillis = CalendarUtils.str_2_long(textTime, "yyyy-MM-dd", true);
        if (pickTarget == TARGET_START) {
            startTime = timeMillis;
            // A start in the past leaves the picker reference at today instead of moving it
            // backwards.
            pickerMinTime = Math.max(timeMillis, System.currentTimeMillis());
            binding.tvContractPeriodStart.setText(textTime);
        } else {
            endTime = timeMillis;
            binding.tvContractPeriodEnd.setText(textTime);
        }
    }

    /**
     * nextStep 0 opens ContractPreviewActivity with the filled model; any other value sends it to
     * presenter.createContract, whose answer arrives in createContractResult. A failed validation
     * returns before any field is copied, after the rule's message has been shown as a toast.
     */
    private void submitContract(int nextStep) {
        if (!validator.test()) {
            return;
        }
        String cotractName = binding.etContractName.getText().toString().trim();
        String companyName = binding.etCompanyName.getText().toString().trim();
        String companyAddress = binding.etCompanyAddress.getText().toString().trim();
        String startDate = binding.tvContractPeriodStart.getText().toString().trim();
        String endDate = binding.tvContractPeriodEnd.getText().toString().trim();
        // Dashes are stripped so both dates compare as eight-digit integers; in the same year a
        // start of ...0610 against an end of ...0531 gives the larger start and aborts. A label
        // holding "项目截止" or "无" makes the parse throw, which is caught, and the order check is
        // skipped.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            String s_s_date = startDate.replace("-", "");
            String s_e_date = endDate.replace("-", "");
            try {
                int startDateInt = Integer.parseInt(s_s_date);
                int endDateInt = Integer.parseInt(s_e_date);
                if (startDateInt > endDateInt) {
                    showMessage("合同开始时间不能大于结束时间！");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only after the check are the special labels mapped: "项目截止" is sent as the sentinel
            // 2300-01-01, which initData turns back into the label, and "无" on either side nulls
            // both dates. If either label is empty, none of this runs and the texts are sent as
            // they are.
            if ("项目截止".equals(startDate)) {
                startDate = "2300-01-01";
            }
            if ("项目截止".equals(endDate)) {
                endDate = "2300-01-01";
            }
            if ("无".equals(startDate) || "无".equals(endDate)) {
                startDate = null;
                endDate = null;
            }
        }
        contractDetail.setContractname(cotractName);
        contractDetail.setCompanyname(companyName);
        contractDetail.setContractcontents(contractContents);
        contractDetail.setContractstartdate(startDate);
        contractDetail.setContractenddate(endDate);
        contractDetail.setAddress(companyAddress);
        // The template flag is "1" for an editable form and "0" otherwise; for a read-only form
        // the contract id is also cleared, so the model is submitted without one.
        contractDetail.setContracttemplate(editable ? "1" : "0");
        contractDetail.setLinkMan(linkMan);
        contractDetail.setLinkManPhone(linkManPhone);

        if (!editable) {
            contractDetail.setContractid(null);
        }
        // Status is reset to -1 on every submission, whatever the loaded model held.
        contractDetail.setStatus(-1);
        // Only the first character of the trial label is sent, so "3个月" sends "3"; an empty label
        // or the one-character "无" sends "0".
        String probation = binding.tvTrialPeriod.getText().toString();
        if (TextUtils.isEmpty(probation) || probation.length() == 1) {
            contractDetail.setProbation("0");
        } else {
            probation = probation.substring(0, 1);
            contractDetail.setProbation(probation);
        }
        Timber.tag(className).i("gotoNext-(0普通合同 1合同模板)-contracttemplate[%s]", !editable ? "0" : "1");
        Timber.tag(className).i("gotoNext-linkMan: %s  %s", linkMan, linkManPhone);
        if (nextStep == 0) {
            ContractPreviewActivity.start(this, contractDetail);
        } else {
            presenter.createContract(contractDetail);
        }
    }

    /**
     * Reuses the existing instance after clear() so a second call does not stack duplicate rules.
     * All eight fields start out required, including the period and trial-period rules that
     * updateRequiredFields may later remove, and each failure message goes to
     * showValidationMessage.
     */
    private void initValidator() {
        if (validator != null) {
            validator.clear();
        } else {
            validator = new NextInputs();
        }
        validator.add(binding.etContractName, StaticScheme.required().msgOnFail("请输入合同名称"));
        validator.add(binding.etCompanyName, StaticScheme.required().msgOnFail("请输入公司名称"));
        validator.add(binding.etCompanyAddress, StaticScheme.required().msgOnFail("请输入公司地址"));
        validator.add(binding.tvContractContent, StaticScheme.required().msgOnFail("请填写合同内容"));
        validator.add(binding.tvContractPeriodStart, StaticScheme.required().msgOnFail("请选择开始时间"));
        validator.add(binding.tvContractPeriodEnd, StaticScheme.required().msgOnFail("请选择结束时间"));
        validator.add(binding.tvTrialPeriod, StaticScheme.required().msgOnFail("请选择试用期限"));
        validator.add(binding.tvUseRightSetting, StaticScheme.required().msgOnFail("请选择使用权限"));
        validator.setMessageDisplay(ContractEditActivity::showValidationMessage);
    }

    /**
     * Each picker is built only while its field is null, so repeated calls keep the existing
     * pickers and their listeners. Year pickers span the current year Y through Y + 10.
     */
    private void initPickers() {
        int startYear = Calendar.getInstance().get(Calendar.YEAR);
        int endYear = startYear + 10;
        if (dateDialog == null) {  //使用日期选择
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pickerMinTime);
            // Calendar.MONTH is zero-based, hence the +1 for the dialog's month; the dialog
            // reports through onRegionSelected.
            dateDialog = CommonUtils.selectDateDialog(this,
                    null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), null, this::onRegionSelected);
        }
        if (fullDatePicker == null) {
            LinkedHashMap<String, Integer> otherTexts = new LinkedHashMap<>();
            otherTexts.put("项目截止", -1);
            otherTexts.put("无", -2);
            fullDatePicker = new DatePicker(this)
                    .setYearRange(startYear, endYear)
                    .setOtherYearTexts(otherTexts)
                    .setOnDatePickListener(this::onDatePicked);
        }
        if (projectEndDatePicker == null) {
            LinkedHashMap<String, Integer> otherTexts = new LinkedHashMap<>();
            otherTexts.put("项目截止", -1);
            projectEndDatePicker = new DatePicker(this)
                    .setYearRange(startYear, endYear)
                    .setOtherYearTexts(otherTexts)
                    .setOnDatePickListener(this::onDatePicked);
        }
        if (trialPeriodPicker == null) {
            // The trial-period choices come from the trialperiods string array resource.
            List<String> options = Arrays.asList(getResources().getStringArray(R.array.trialperiods));
            trialPeriodPicker = new OptionPicker(this, options);
            trialPeriodPicker.setOnOptionPickListener(this::onTrialPeriodPicked);
        }
    }

    /**
     * Launch for a new contract: no ContractDetail extra is set, so initData creates a blank model
     * with these user and company ids and fetches the company info to prefill name and address.
     */
    public static void start(Activity activity, int type, int identity, String title, String loginUserId, String loginCompanyId) {
        Intent intent = new Intent(activity, ContractEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("userid", loginUserId);
        intent.putExtra("companyid", loginCompanyId);
        activity.startActivity(intent);
    }

    /**
     * The date dialog reports through a RegionModel whose province, city and area fields carry
     * year, month and day for the DATE type; other selection types are ignored.
     */
    private void onRegionSelected(SelectType type, Object value) {
        if (SelectType.DATE.getType() == type.getType()) {
            RegionModel model = (RegionModel) value;
            onDatePicked(model.getProvince(), model.getCity(), model.getArea());
        }
    }

    /**
     * A null pick leaves the trial-period label unchanged.
     */
    private void onTrialPeriodPicked(Object item) {
        Timber.tag("mTrialPeriodPicker").i("onOptionPicked: %s", item);
        String option = (String) item;
        if (item != null) {
            binding.tvTrialPeriod.setText(option);
        }
    }

    /**
     * The label shows only the length, for example 120 characters gives "已输入120字", while the text
     * itself is kept in contractContents for submission.
     */
    private void onContractContentInput(int what, String text) {
        contractContents = text;
        binding.tvContractContent.setText(String.format(Locale.CHINA, "已输入%d字", text.length()));
    }

    /**
     * Stores the chosen TypeModel list in the contract and shows their names joined by commas,
     * with the trailing comma cut off ("A,B," becomes "A,B"). A null or empty list leaves both
     * model and label unchanged.
     */
    private void onUseRightSelected(List list) {
        if (!CollectionUtils.isEmpty(list)) {
            contractDetail.setAppContractTemplateJurisdictions(list);
            StringBuilder sb = new StringBuilder();
            for (TypeModel model : (List<TypeModel>) list) {
                sb.append(model.getAuditName());
                sb.append(",");
            }
            binding.tvUseRightSetting.setText(sb.toString().substring(0, sb.length() - 1));
        }
    }

    /**
     * Opens a bottom sheet, four sevenths of the screen high, listing HRs for companyId and
     * contractId; the chosen items are delivered to onUseRightSelected.
     */
    private void showUseRightDialog() {
        GeneralListDialog.newInstance(1, -2, "选择HR", false, false,
                "4", companyId, contractId)
                .setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(this) * 4 / 7)
                .setSelectedListListener(this::onUseRightSelected)
                .setNoDataTips("未查询到符合条件的HR，请前往【我要招聘】中，进入【授权招聘专员帐户】添加HR信息，并确认HR完成绑定！")
                .show(getSupportFragmentManager(), GeneralListDialog.class.getSimpleName());
    }

    /**
     * For contract type 1 a red dot with a 5dp gap marks the period and trial titles and their
     * required rules are added; otherwise the dots go and the rules are removed, so a type-2
     * contract may be submitted with these fields empty.
     */
    private void updateRequiredFields(boolean member) {
        Timber.tag(className).i("updatedView(true-员工合同|false-通知，其他): %s", member);
        binding.tvContractPeriodTitle.setCompoundDrawablesWithIntrinsicBounds(
                member ? getResources().getDrawable(R.mipmap.icon_red_dot) : null,
                null, null, null);
        binding.tvContractPeriodTitle.setCompoundDrawablePadding(
                member ? DensityUtils2.dp2px(this, 5.0F) : 0);
        binding.tvTrialPeriodTitle.setCompoundDrawablesWithIntrinsicBounds(
                member ? getResources().getDrawable(R.mipmap.icon_red_dot) : null,
                null, null, null);
        binding.tvTrialPeriodTitle.setCompoundDrawablePadding(
                member ? DensityUtils2.dp2px(this, 5.0F) : 0);
        if (member) {
            validator.add(binding.tvContractPeriodStart, StaticScheme.required().msgOnFail("请选择开始时间"));
            validator.add(binding.tvContractPeriodEnd, StaticScheme.required().msgOnFail("请选择结束时间"));
            validator.add(binding.tvTrialPeriod, StaticScheme.required().msgOnFail("请选择试用期限"));
        } else {
            validator.remove(binding.tvContractPeriodStart);
            validator.remove(binding.tvContractPeriodEnd);
            validator.remove(binding.tvTrialPeriod);
        }
    }

    /**
     * An editable form, or a null answer, simply closes the screen. Otherwise the new contract id
     * is kept and sign initiation starts; this screen stays open until the initiate_sign_completed
     * event closes it.
     */
    @Override
    public void createContractResult(ContractDetailModel model) {
        if (editable || model == null) {
            finish();
        } else {
            this.contractId = model.getContractid();
            InitiateContractSignActivity.start(this, identity, model);
        }
    }

    /**
     * Runs the base handling, then takes the preview path of submitContract.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        submitContract(0);
    }

    /**
     * Handles two presenter answers: the list from selectAuditList and, when type is -1, the
     * EnterpriseInfoBean from requestCompanyInfo. Only AuditModel items are turned into TypeModels
     * carrying name, company id and user id, and the label is comma-joined as in
     * onUseRightSelected.
     */
    @Override
    public void getResult(Object o, int type, boolean success) {
        if (o instanceof List) {
            List<Object> list = (List<Object>) o;
            if (!CollectionUtils.isEmpty(list)) {
                Timber.tag(className).i("getResult: type[%s]  list.size()[%s]", type, list.size());
                List<TypeModel> typeModels = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (Object object : list) {
                    if (object instanceof AuditModel) {
                        AuditModel auditModel = (AuditModel) object;
                        typeModels.add(new TypeModel(auditModel.getAuditName(), auditModel.getCompanyId(), auditModel.getUserId()));
                        sb.append(auditModel.getAuditName()).append(",");
                    }
                }
                contractDetail.setAppContractTemplateJurisdictions(typeModels);
                binding.tvUseRightSetting.setText(sb.toString().substring(0, sb.length() - 1));
            }
        } else if (type == -1 && o instanceof EnterpriseInfoBean) {
            EnterpriseInfoBean enterpriseInfoBean = (EnterpriseInfoBean) o;
            CompanyInfoBean companyinfo = enterpriseInfoBean.getCompanyinfo();
            if (companyinfo != null) {
                String companyname = companyinfo.getCompanyname();
                String provincename = companyinfo.getProvincename();
                String cityname = companyinfo.getCityname();
                String areaname = companyinfo.getAreaname();
                String address = companyinfo.getAddress();
                // The company name is set only when non-empty, so an empty answer keeps what is
                // already in the field.
                if (!TextUtils.isEmpty(companyname)) {
                    binding.etCompanyName.setText(companyname);
                }
                // Province, city, area and street are concatenated without separators, and the
                // result fills the address field only when it is non-empty.
                String mAddress = provincename + cityname + areaname + address;
                if (!TextUtils.isEmpty(mAddress)) {
                    binding.etCompanyAddress.setText(mAddress);
                }
            }
        }
    }

    /**
     * The order matters: pickers and validator are built before the prefill, because the prefill
     * calls updateRequiredFields, which changes the validator.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getIntExtra("type", -1);
        identity = getIntent().getIntExtra("identity", 3);
        String title = getIntent().getStringExtra("title");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        contractDetail = (ContractDetailModel) getIntent().getSerializableExtra("ContractDetail");

        linkManPhone = getAccount();
        linkMan = SharedPrefUtils.getUsername(this);

        Timber.tag(className).i("initData-username: %s", linkMan);

        setRightTitleText("预览");
        setTitleText(TextUtils.isEmpty(title) ? "合同编辑" : title);

        initPickers();
        initValidator();
        // A passed model fills the form, and its user, company and contract ids replace those from
        // the extras.
        if (contractDetail != null) {  //根据接口数据自动填充
            userId = contractDetail.getUserid();
            companyId = contractDetail.getCompanyid();
            contractId = contractDetail.getContractid();

            String name = contractDetail.getContractname();
            if (!TextUtils.isEmpty(name)) {
                binding.etContractName.setText(name);
            }
            String company = contractDetail.getCompanyname();
            if (!TextUtils.isEmpty(company)) {
                binding.etCompanyName.setText(company);
            }
            String address = contractDetail.getAddress();
            if (!TextUtils.isEmpty(address)) {
                binding.etCompanyAddress.setText(address);
            }

            String start = contractDetail.getContractstartdate();
            if (!TextUtils.isEmpty(start)) {
                // The sentinel 2300-01-01 is shown as "项目截止", mirroring submitContract; a real
                // start date also moves startTime and pickerMinTime.
                if ("2300-01-01".equals(start)) {
                    binding.tvContractPeriodStart.setText("项目截止");
                } else {
                    startTime = CalendarUtils.str_2_long(start, "yyyy-MM-dd", true);
                    pickerMinTime = Math.max(startTime, System.currentTimeMillis());
                    binding.tvContractPeriodStart.setText(start);
                }
            }

            String end = contractDetail.getContractenddate();
            if (!TextUtils.isEmpty(end)) {
                if ("2300-01-01".equals(end)) {
                    binding.tvContractPeriodEnd.setText("项目截止");
                } else {
                    endTime = CalendarUtils.str_2_long(end, "yyyy-MM-dd", true);
                    binding.tvContractPeriodEnd.setText(end);
                }
            }
            String content = contractDetail.getContractcontents();
            if (!TextUtils.isEmpty(content)) {
                contractContents = content;
                binding.tvContractContent.setText(String.format(Locale.CHINA, "已输入%d字", content.length()));
            }

            // A stored type of 0 is treated as 1, and the radio states and required rules are
            // brought in line with the result.
            int contract_type = contractDetail.getContractType();
            if (contract_type == 0) {
                contract_type = 1;
            }
            this.contractType = contract_type;
            binding.rb1.setChecked(this.contractType == 1);
            binding.rb2.setChecked(this.contractType == 2);
            updateRequiredFields(this.contractType == 1);
            try {
                // A stored "3" shows as "3个月"; "0", an empty value, a negative number or a
                // non-number shows "无".
                String probation = contractDetail.getProbation();
                if (!TextUtils.isEmpty(probation) && Integer.parseInt(probation) > 0) {
                    binding.tvTrialPeriod.setText(String.format("%s个月", probation));
                } else {
                    binding.tvTrialPeriod.setText("无");
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvTrialPeriod.setText("无");
            }
            // The answer arrives in getResult's list branch and fills the use-right label and the
            // model's HR list.
            presenter.selectAuditList(5, companyId, contractId);
        } else {
            // Without a passed model a blank one carries the launch ids, and the company info
            // answer prefills name and address through getResult.
            contractDetail = new ContractDetailModel();
            contractDetail.setUserid(userId);
            contractDetail.setCompanyid(companyId);
            presenter.requestCompanyInfo(companyId);
        }
        // Decided after both paths; identity 3 forces read-only. A read-only form locks the name,
        // company, address and type fields, labels the button "下一步" and hides the use-right row.
        editable = contractDetail.isEdit();
        if (identity == 3) {
            editable = false;
        }
        binding.etContractName.setEnabled(editable);
        binding.etCompanyName.setEnabled(editable);
        binding.etCompanyAddress.setEnabled(editable);
        binding.rb1.setEnabled(editable);
        binding.rb2.setEnabled(editable);
        binding.btnNext.setText(editable ? "确认" : "下一步");
        binding.rlUseRightSetting.setVisibility(editable ? View.VISIBLE : View.GONE);

        // Every listener below routes through onClick, which picks the action by view id.
        binding.rb1.setOnClickListener(this::onClick);
        binding.rb2.setOnClickListener(this::onClick);
        binding.rlContractContent.setOnClickListener(this::onClick);
        binding.tvContractPeriodStart.setOnClickListener(this::onClick);
        binding.tvContractPeriodEnd.setOnClickListener(this::onClick);
        binding.rlTrialPeriod.setOnClickListener(this::onClick);
        binding.rlUseRightSetting.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    /**
     * Clicks for which CommonUtils.singleClick returns true are dropped. The start date always
     * uses dateDialog, while the end-date picker depends on contractType and opens at endTime.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rb_1:
            case R.id.rb_2:
                onclickedHouseholdType((RadioButton) v);
                break;
            case R.id.tv_contract_period_start:  //合同开始时间
                pickTarget = TARGET_START;
                dateDialog.show();
                break;
            case R.id.tv_contract_period_end:  //合同截止时间
                pickTarget = TARGET_END;
                if (contractType == 1) {
                    projectEndDatePicker.setDefault(endTime).show();
                } else {
                    fullDatePicker.setDefault(endTime).show();
                }
                break;
            case R.id.rl_trial_period:  //试用期限
                trialPeriodPicker.show();
                break;
            case R.id.rl_use_right_setting:  //使用权限
                showUseRightDialog();
                break;
            case R.id.rl_contract_content:  //合同内容
                // The content editor opens with the current text, a 100000-character cap and the
                // editable flag, and returns through onContractContentInput.
                startEditContent(this, "合同内容", contractContents,
                        100000, editable, this::onContractContentInput);
                break;
            case R.id.btn_next:
                submitContract(1);
                break;
        }
    }

    /**
     * The button's tag ("1" or "2") is parsed as the contract type and written into the model at
     * once. The selected state of both buttons is reset first, so only the clicked one stays
     * marked.
     */
    public void onclickedHouseholdType(RadioButton radioButton) {
        binding.rb1.setSelected(false);
        binding.rb2.setSelected(false);
        String tag = radioButton.getTag().toString();
        Timber.tag(className).i("onCheckedChanged-tag: %s", tag);
        contractType = Integer.parseInt(tag);
        contractDetail.setContractType(contractType);
        radioButton.setSelected(true);
        updateRequiredFields(contractType == 1);
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * Launch with an existing contract: initData fills the form from this model and takes the
     * user, company and contract ids from it.
     */
    public static void start(Activity activity, int type, int identity, ContractDetailModel contractDetail) {
        Intent intent = new Intent(activity, ContractEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("identity", identity);
        intent.putExtra("ContractDetail", contractDetail);
        activity.startActivity(intent);
    }

    /**
     * Shows the failing rule's message as a short toast; the input itself is not used.
     */
    private static void showValidationMessage(Input v, String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Delivered on the main thread for the tag initiate_sign_completed; the key is ignored and the
     * screen closes.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "initiate_sign_completed")
    public void initiateSignCompleted(String key) {
        finish();
    }

    @Override
    protected ContractEditBinding createBinding() {
        return ContractEditBinding.inflate(getLayoutInflater());
    }

}
