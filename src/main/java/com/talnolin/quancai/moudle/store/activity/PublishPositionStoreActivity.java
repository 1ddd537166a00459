/*
 * Runs the store's job-position form: the screen either creates a new position or loads a saved
 * post from the intent extras for editing or republishing. Picker callbacks, child screens and an
 * EventBus subscriber write the user's choices into the activity's fields. Text watchers keep the
 * service fees current through updateCase. The pay or save button checks the form with NextInputs,
 * then builds a PublishPositionRequest and sends it through the presenter. The presenter's answer
 * comes back through getResult, which shows a toast, posts a refresh event and closes the screen.
 * The salary type, "1" for monthly and any other value for hourly, decides the validation rules,
 * the visible layouts, the fee formula and the wage fields sent in the request.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.WelfareUtils;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PublishPositionStoreBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.model.entity.WelfareBean;
import com.talnolin.quancai.model.entity.request.PublishPositionRequest;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.main.activity.PositionWelfareEditActivity;
import com.talnolin.quancai.moudle.post.activity.PostTextEditActivity;
import com.talnolin.quancai.moudle.post.bean.PositionDescriptionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.ServiceChargeRule;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.DateSelectDialog;
import com.talnolin.quancai.widget.ListViewCancelDialog;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 发布岗位
 */
public class PublishPositionStoreActivity extends BasicBindingActivity<PublishPositionStoreBinding,OfflineStoresPresenter> implements ObjectResultView {

    /**
     * "1" means monthly pay (onSalaryTypeSelected maps "月薪" to it) and "2" hourly; switching it
     * must be followed by initValidator and salaryTypeChose, as onSalaryTypeSelected does.
     */
    private String salaryType = "1";
    /**
     * Monthly bounds come from the salary dialog or the loaded post; they are sent only when
     * salaryType is "1", and updateCase needs both to be non-empty before it prices the post.
     */
    private String minSalary;
    private String maxSalary;
    /**
     * The 18–100 pair is the "no limit" age range: initData shows it as "年龄不限", and onAgeSelected
     * falls back to it when the dialog returns "-1".
     */
    private String minAge = "18";
    private String maxAge = "100";
    /**
     * Region parts sent in the request; the displayed address text is built separately in
     * onRegionResolved.
     */
    private String province;
    private String city;
    private String area;
    /**
     * For each SelectOption, the key is the label shown on screen and the value is the id written
     * into the request.
     */
    private SelectOption industry = new SelectOption();
    private SelectOption trade = new SelectOption();
    private SelectOption talentType = new SelectOption();
    private SelectOption education = new SelectOption();
    private SelectOption workLife = new SelectOption();
    private SelectOption guaranteeDays = new SelectOption();
    /**
     * Per-person service fee from ServiceChargeRule; publishPosition sends it with two decimals,
     * while saveStation sends the post's stored fees instead.
     */
    private double serviceCost;
    private PostDetailInfoBean postDetail;
    /**
     * Per-person fee times the recruit count, recomputed only when positionCountEdit is non-empty.
     */
    private double positionFee;
    private double discountPersonalFee;
    private double discountPositionFee;
    private String workTime;
    private float workHours;
    /**
     * Parsed from salaryEdit only when the pay button is pressed, to reject a non-positive hourly
     * wage.
     */
    private double hourlyWage = 0.0;
    /**
     * Multiplier for the discounted fees; at its 1.0 default each discounted fee equals the base
     * fee.
     */
    private double ratio = 1.0;
    private CompanyInfoBean companyInfo;
    /**
     * Set when the loaded post has no industry, so the industry row stays clickable during a plain
     * edit.
     */
    private boolean industryUnset = false;
    /**
     * True once a saved post came in through the intent; together with republish it decides which
     * rows may be changed and which button is shown.
     */
    private boolean edited = false;
    private boolean republish = false;
    /**
     * Holds the position id, job content, welfare keys and interview requirements that both
     * request builders read.
     */
    private final PositionDescriptionBean positionDescription = new PositionDescriptionBean();
    private int recruitCount = 0;
    /**
     * Earlier job descriptions passed to the description editor, with the newest first;
     * onActivityResult moves a returned entry to the front instead of adding it twice.
     */
    private final List jobContentHistory = new ArrayList();
    /**
     * Rebuilt by initValidator each time the salary type changes, because the required fields
     * differ between monthly and hourly pay.
     */
    private NextInputs inputValidator;
    /**
     * The dialogs are built once in initDialog and reused by onClick; onClick calls show on them
     * directly, so initDialog must run before any click.
     */
    private ShowDataListSelectDialog workPlaceDialog;
    private ListViewCancelDialog salaryTypeDialog;
    private ShowDataListSelectDialog salaryDialog;
    private ShowDataListSelectDialog ageDialog;
    private DateSelectDialog timePeriodDialog;
    /**
     * The store id sent as companyid in every request.
     */
    private String shopId;
    /**
     * Free-text salary structure; it is sent only when non-empty.
     */
    private String salaryStructure;
    /**
     * workingType "0" means long-term days and any other value short-term; the lists hold the
     * picker's JSON arrays, which are sent back as JSON in the working-hours field.
     */
    private String longTermDays;
    private String workingType;
    /**
     * Both lists are cleared on every day-picker result, so only the latest choice is kept.
     */
    private List shortTermList=new ArrayList();
    private List longTermList=new ArrayList();
    /**
     * Raw short-term JSON from the picker; a non-empty value tells the request builders to send
     * shortTermList instead of the post's saved hours.
     */
    private String shortTermText;
    /**
     * Builds the validation rules for the current salaryType; fields still showing the "请选择" or
     * "请输入" placeholder fail just like empty ones.
     */
    private void initValidator() {
        // The existing validator is cleared and refilled, so the rules of the previous salary type
        // are not kept.
        if (inputValidator != null) {
            inputValidator.clear();
        }else {
            inputValidator=new NextInputs();
        }
        inputValidator.add(binding.publishStoreIndustryEdit, StaticScheme.required().msgOnFail("请输入代招聘企业全称"));
        inputValidator.add(binding.industryText, StaticScheme.required()
                .msgOnFail("请选择行业"));
        inputValidator.add(binding.functionText, StaticScheme.required()
                .msgOnFail("请选择职能"));
        inputValidator.add(binding.positionNameEdit, StaticScheme.required()
                .msgOnFail("请填写职位名称"));
        inputValidator.add(binding.workPlaceText, StaticScheme.required().msgOnFail("请选择工作区域"));
        inputValidator.add(binding.talentTypeText, StaticScheme.required().msgOnFail("请选择人才类型"),
                ValueScheme.NotEquals("请选择")
                        .msgOnFail("请选择人才类型"));
        inputValidator.add(binding.positionCountEdit, StaticScheme.required()
                .msgOnFail("请填写招聘人数"));
        inputValidator.add(binding.educationText, StaticScheme.required().msgOnFail("请选择学历要求"),
                ValueScheme.NotEquals("请选择")
                        .msgOnFail("请选择学历要求"));

        inputValidator.add(binding.workExperienceText, StaticScheme.required().msgOnFail("请选择工作经验"),
                ValueScheme.NotEquals("请选择")
                        .msgOnFail("请选择工作经验"));
        // Monthly pay needs the salary label and the guarantee days; updateCase fills
        // guaranteeDaysText from the fee rule.
        if ("1".equals(salaryType)) {
            inputValidator.add(binding.salaryText, StaticScheme.required().msgOnFail("请选择薪资待遇"),
                    ValueScheme.NotEquals("请选择")
                            .msgOnFail("请选择薪资待遇"));
            inputValidator.add(binding.guaranteeDaysText, StaticScheme.required().msgOnFail("请选择在职保障天数"),
                    ValueScheme.NotEquals("请选择")
                            .msgOnFail("请选择在职保障天数"));
        } else {
            // Hourly pay needs the time period, the workday text and a typed wage instead of the
            // monthly fields.
            inputValidator.add(binding.timePeriodText, StaticScheme.required().msgOnFail("请选择工作时间段"),
                    ValueScheme.NotEquals("请选择")
                            .msgOnFail("请选择工作时间段"));
            inputValidator.add(binding.dayNumText, StaticScheme.required().msgOnFail("请选择工作天数"),
                    ValueScheme.NotEquals("请输入")
                            .msgOnFail("请选择工作天数"));
            inputValidator.add(binding.salaryEdit, StaticScheme.required().msgOnFail("请输入薪资待遇"),
                    ValueScheme.NotEquals("请输入")
                            .msgOnFail("请输入薪资待遇"));
        }
        // These rules apply to both salary types, so they are added after the branch.
        inputValidator.add(binding.dutyText, StaticScheme.required().msgOnFail("请填写岗位职责"));
        inputValidator.add(binding.positionWelfareText, StaticScheme.required().msgOnFail("请填写福利待遇"));
        inputValidator.add(binding.publishStoreInterviewRequirementsText, StaticScheme.required().msgOnFail("请输入面试要求"));

        // Any failed rule's message is shown as a long toast through showMessage.
        inputValidator.setMessageDisplay(PublishPositionStoreActivity::showMessage);

    }

    /**
     * Each dialog is created only while its field is null, so calling this again keeps the
     * existing instances. The dialogs read postDetail, minAge, maxAge and workTime, so initData
     * calls this after loading the post.
     */
    private void initDialog() {
        // The work place text view is handed to the dialog, and onAddressSelected only records the
        // region parts.
        if (workPlaceDialog == null) {
            workPlaceDialog = CommonUtils.selectAddressDialog2(this, binding.workPlaceText, "999",
                    "999", "999", (type, data) -> {
                        onAddressSelected(type, data);
                    });
        }
        if (salaryTypeDialog == null) {
            salaryTypeDialog = SelectDialogFactory.createShowSalaryDialog(this, (view1, title, position) -> {
                onSalaryTypeSelected(view1, title, position);
            });
        }
        // A loaded post's wage bounds seed the salary dialog; for a new post both are null.
        if (salaryDialog == null) {
            String min;
            String max;
            if (postDetail != null) {
                min = postDetail.getMiniwage();
                max = postDetail.getMaxwage();
            } else {
                min = null;
                max = null;
            }
            salaryDialog = CommonUtils.selectSalaryDialog(this, binding.salaryText, false, min, max, (type, data) -> {
            onSalaryRangeSelected(type, data);
            });
        }
        // The age dialog starts from the current bounds, which initData has already taken from the
        // post or left at 18–100.
        if (ageDialog == null) {
            ageDialog = CommonUtils.selectAgeDialog(this, binding.ageRangeText, true, minAge, maxAge,
                    (type, data) -> onAgeSelected(type, data));
        }
        // workTime is set only for a loaded hourly post, so a new post opens the period dialog
        // with null.
        if (timePeriodDialog == null) {
            timePeriodDialog = new DateSelectDialog(this, workTime, (type, year, month, day) -> {
                onTimePeriodSelected(type, year, month, day);
            });
        }
    }

    /**
     * Only ADDRESS results are taken; the data object is then cast to RegionModel.
     */
    private void onAddressSelected(SelectType type, Object data) {
        if (SelectType.ADDRESS.getType() == type.getType()) {
            RegionModel regionModel = (RegionModel) data;
            province = regionModel.getProvince();
            city = regionModel.getCity();
            area = regionModel.getArea();
        }
    }

    /**
     * Any title other than "月薪" is treated as hourly.
     */
    private void onSalaryTypeSelected(View view, String title, int position) {
        if (TextUtils.equals("月薪", title)) {
            salaryType = "1";
        } else {
            salaryType = "2";
        }
        // The validator is rebuilt before the layout switch, so the next button press checks the
        // new type's fields.
        initValidator();
        salaryTypeChose(salaryType);
    }

    /**
     * Only SALARY results are taken; the cast to SalaryBean depends on that check.
     */
    private void onSalaryRangeSelected(SelectType type, Object data) {
        if (SelectType.SALARY.getType() == type.getType()) {
            SalaryBean salaryBean = (SalaryBean) data;
            minSalary = salaryBean.getMin();
            maxSalary = salaryBean.getMax();
            // salaryText has no text watcher, so the fees are recomputed here directly.
            updateCase();
        }
    }

    /**
     * Only AGE results are taken; the min "-1" result is turned into the default 18–100 range.
     */
    private void onAgeSelected(SelectType type, Object data) {
        if (SelectType.AGE.getType() == type.getType()) {
            SalaryBean salaryBean = (SalaryBean) data;
            minAge = salaryBean.getMin();
            maxAge = salaryBean.getMax();
            if ("-1".equals(minAge)) {
                minAge = "18";
                maxAge = "100";
            }
        }
    }

    /**
     * The four values arrive in the callback's (type, year, month, day) slots and are used as
     * start hour, start minute, end hour and end minute.
     */
    private void onTimePeriodSelected(String startHour, String startMin, String endHour, String endMin) {
        // workHours must be updated before setText, because the text watcher on timePeriodText
        // calls updateCase, which reads workHours. Example: 09:00 to 18:30 gives 9 + 0.5 = 9.5
        // hours, minus 1 hour for a span of 8 hours or more, so 8.5.
        assessWorkHours(startHour, startMin, endHour, endMin);
        // Writes the same "HH:MM - HH:MM" shape that initData later splits on "-" and ":".
        binding.timePeriodText.setText(String.format("%s:%s - %s:%s", startHour, startMin, endHour, endMin));
    }

    /**
     * Empty text is ignored, so the earlier structure is kept and cannot be cleared from here.
     */
    private void onSalaryStructureInput(int position, String text) {
        if (!TextUtils.isEmpty(text)) {
                this.salaryStructure = text;
            binding.salaryStructureText.setText(String.format(Locale.CHINA, "已输入%d字", text.length()));
        }
    }

    /**
     * Empty text is ignored, leaving the earlier requirements in place; the label shows only the
     * length.
     */
    private void onRequirementsInput(int position, String text) {
        if (!TextUtils.isEmpty(text)) {
            positionDescription.setRequirements(text);
            binding.publishStoreInterviewRequirementsText.setText(String.format("已填写%s字", text.length()));
        }
    }

    /**
     * A null option leaves the earlier choice; the key is shown and the value is sent as the
     * qualification.
     */
    private void onEducationSelected(int position, SelectOption option) {
        if (option != null) {
            education = option;
            String key = option.getKey();
            binding.educationText.setText(TextUtils.isEmpty(key) ? "" : key);
        }
    }

    /**
     * Same pattern as education: a null option is ignored and the option's value is sent as the
     * work life.
     */
    private void onWorkLifeSelected(int position, SelectOption option) {
        if (option != null) {
            workLife = option;
            String key = option.getKey();
            binding.workExperienceText.setText(TextUtils.isEmpty(key) ? "" : key);
        }
    }

    /**
     * 拼接省市地区
     *
     * @param provinceOption 地区信息
     */
    private void onRegionResolved(SelectOption provinceOption, SelectOption cityOption,
                                  SelectOption areaOption) {
        // Builds the shown address from the region names. When the province name equals the city
        // name, the province is dropped so the name is not written twice; for example, province
        // "P", city "P" and area "A" give "PA". An empty result leaves the earlier text on screen.
        String provinceKey = provinceOption.getKey();
        String cityKey = cityOption.getKey();
        String areaKey = areaOption.getKey();
        String addressText;
        if (TextUtils.isEmpty(provinceKey)) {
            addressText = provinceKey + cityKey + areaKey;
        } else if (provinceKey.equals(cityKey)) {
            addressText = cityKey + areaKey;
        } else {
            addressText = provinceKey + cityKey + areaKey;
        }
        Timber.tag(className).i("selectAddress-s: %s", addressText);
        addressText = StringUtil.replaceStr(addressText);
        if (!TextUtils.isEmpty(addressText)) {
            binding.workPlaceText.setText(addressText);
        }
    }

    /**
     * The option is stored even when null, and its key is only logged; the guarantee days text on
     * screen comes from updateCase.
     */
    private void onGuaranteeDaysSelected(int position, SelectOption option) {
        guaranteeDays = option;
        if (option != null) {
            String key = option.getKey();
            if (!TextUtils.isEmpty(key)) {
                Timber.tag(className).i("selectFunction-mGuaranteeDaysBean: %s", guaranteeDays.toString());
            }
        }
    }

    /**
     * The first option is the function (trade) choice and the second the talent type; each is
     * applied only when non-null.
     */
    private void onFunctionSelected(SelectOption tradeOption, SelectOption talentTypeOption) {
        Timber.tag(className).i("onClick-ll_function-mFunctionBean: %s", tradeOption);
        if (tradeOption != null) {
            trade = tradeOption;
            String value = tradeOption.getKey();
            binding.functionText.setText(TextUtils.isEmpty(value) ? "" : value);
            // The chosen trade value is passed to the presenter's tempalte call.
            presenter.tempalte(tradeOption.getValue());
        }
        if (talentTypeOption != null) {
            talentType = talentTypeOption;
            String value = talentTypeOption.getKey();
            binding.talentTypeText.setText(TextUtils.isEmpty(value) ? "" : value);
            // The guarantee-days option is seeded with the talent type's value before its list
            // screen opens with isEdit false.
            guaranteeDays.setValue(talentType.getValue());
            SelectOptionFactory.toGuaranteeDaysSelectOptionListActivity(this, false, guaranteeDays, (type, bean) -> {
                onGuaranteeDaysSelected(type, (SelectOption) bean);
            });
        }
    }

    /**
     * The first argument is unused; only the industry option updates the field and the label.
     */
    private void onIndustrySelected(SelectOption tradeOption, SelectOption industryOption) {
        if (industryOption != null) {
            industry = industryOption;
            String value = industryOption.getKey();
            binding.industryText.setText(TextUtils.isEmpty(value) ? "" : value);
        }
    }

    /**
     * Saves edits to an existing post (used by the save button in plain edit mode). It reuses the
     * post's stored fees and return type instead of the fees in this activity, and shows an error
     * toast when no post was loaded.
     */
    private void saveStation() {
        if (postDetail != null) {
            // Field order does not matter here; the request is only sent at the end through
            // presenter.releaseStation.
            PublishPositionRequest request = new PublishPositionRequest();
            //保存 岗位类型（发布岗位时：类型为“1”
            request.setType("1");
            request.setPositionid(postDetail.getPositionid());
            //岗位状态（保存岗位时：状态为“2”
            request.setPaytype("2");
            // The agency company name is trimmed, matching the required rule in initValidator.
            request.setReplaceCompanyname(binding.publishStoreIndustryEdit.getText().toString().trim());
            request.setCompanyid(shopId);
            request.setPositionname(binding.positionNameEdit.getText().toString());
            request.setTradeid(trade.getValue());
            request.setIndustrytype(industry.getValue());
            if (!TextUtils.isEmpty(salaryStructure)) {
                request.setSalaryStructure(salaryStructure);
            }
            request.setRecruitment(binding.positionCountEdit.getText().toString());
            request.setWorklife(workLife.getValue());
            request.setQualification(education.getValue());
            request.setMinage(minAge);
            request.setMaxage(maxAge);

            request.setWorktime(binding.timePeriodText.getText().toString());
            request.setWorkday(binding.dayNumText.getText().toString());
            request.setProvince(province);
            request.setCity(city);
            request.setArea(area);
            request.setAddress(binding.addressEdit.getText().toString());
            request.setJobcontent(positionDescription.getJobcontent());
            request.setWorkduty(positionDescription.getWorkduty());
            request.setWelfare(positionDescription.getWelfare());
            // The four fee fields are copied from the loaded post rather than taken from
            // serviceCost and positionFee.
            request.setPersonalintegral(postDetail.getPersonalintegral());
            request.setDiscountpersonal(postDetail.getDiscountpersonal());
            request.setPositionintegral(postDetail.getPositionintegral());
            request.setDiscountposition(postDetail.getDiscountposition());
            //面试要求
            request.setInterviewRequest(positionDescription.getRequirements());
            // Monthly pay sends the picked bounds and the guarantee days; hourly pay sends the
            // single typed wage as both bounds and "0" entry days.
            request.setWagetype(salaryType);
            if ("1".equals(salaryType)) {
                request.setMiniwage(minSalary);
                request.setMaxwage(maxSalary);
                request.setEntryday(binding.guaranteeDaysText.getText().toString());
            } else {
                request.setMiniwage(binding.salaryEdit.getText().toString());
                request.setMaxwage(binding.salaryEdit.getText().toString());
                request.setEntryday("0");
                // workingType comes from the loaded post's hourly state or the day picker result.
                // Until the picker returns, longTermDays and shortTermText are empty, so the saved
                // working hours are sent.
                if ("0".equals(workingType)) {
                    if (!TextUtils.isEmpty(longTermDays)) {
                        request.setWorkingHours(JSON.toJSON(longTermList).toString());
                    } else {
                        request.setWorkingHours(postDetail.getWorkingHours());
                    }
                    request.setHourlyState("1");
                }else {
                    if (!TextUtils.isEmpty(shortTermText)) {
                        request.setWorkingHours(JSON.toJSON(shortTermList).toString());
                    } else {
                        request.setWorkingHours(postDetail.getWorkingHours());
                    }
                    request.setHourlyState("2");
                }
            }
            request.setTalenttype(talentType.getValue());
            // Sends the return type stored on the post, where publishPosition always sends "0".
            request.setReturntype(postDetail.getReturntype());

            request.setPositionType("2");
            request.setShopCompanyId(postDetail.getShopCompanyId());
            //   保存或发布岗位
            presenter.releaseStation(request);
        } else {
            MapErrorUtils.show(PublishPositionStoreActivity.this, "数据出错");
        }

    }

    /**
     * Recomputes the service fee for the position. Monthly pay needs both salary bounds. Hourly
     * pay needs workHours > 0 and a number in salaryEdit. When these are missing, the previous fee
     * fields are left as they were rather than reset to zero.
     */
    private void updateCase() {
        // Recomputes the fees; the cost label is hidden on every call.
        binding.costText.setVisibility(View.GONE);
        String count = binding.positionCountEdit.getText().toString();
        if ("1".equals(salaryType)) {
            if (!TextUtils.isEmpty(minSalary) && !TextUtils.isEmpty(maxSalary)) {
                // The rule returns both the per-person fee and a guarantee-day count; the day
                // count is written into guaranteeDaysText, which the monthly validator requires.
                ServiceChargeRule.ServiceCostBean bean = ServiceChargeRule.getMonthlyFee(1,
                        new String[]{minSalary, maxSalary});
                Timber.tag(className).i("updateCase-serviceCost: %s", bean);
                // Example: if the rule gives 300 and the count is "5", positionFee becomes 1500,
                // and at ratio 1.0 both discounted fees equal the base fees.
                serviceCost = bean.getSalary();
                int day = bean.getDays();
                discountPersonalFee = serviceCost * ratio;
                Timber.tag(className).i("updateCase-mServiceCost: %s", serviceCost);
                binding.guaranteeDaysText.setText(Integer.toString(day));
                // With an empty recruit count the per-person fee is updated, but positionFee and
                // discountPositionFee keep their earlier values.
                if (!TextUtils.isEmpty(count)) {
                    double recruitNum = Double.parseDouble(count);
                    positionFee = serviceCost * recruitNum;
                    discountPositionFee = positionFee * ratio;
                }
            }
        } else {
            // dayNum holds the salaryEdit text, which is the hourly wage in this branch.
            String dayNum = binding.salaryEdit.getText().toString();
            // Example: workHours 8.5 and wage "20" pass 170.0 to getHourlyFee. A period that ends
            // before it starts gives negative hours and skips the recomputation.
            if (workHours > 0 && !TextUtils.isEmpty(dayNum)) {
                try {
                    serviceCost = ServiceChargeRule.getHourlyFee(1, workHours * Double.parseDouble(dayNum));
                } catch (NumberFormatException e) {
                    // A partial number such as "." is no wage yet, so the fees stay as they were.
                    return;
                }
                // The discounted values repeat the monthly formulas, using the hourly fee.
                discountPersonalFee = serviceCost * ratio;
                Timber.tag(className).i("updateCase-mServiceCost: %s", serviceCost);
                if (!TextUtils.isEmpty(count)) {
                    double recruitNum = Double.parseDouble(count);
                    positionFee = serviceCost * recruitNum;
                    discountPositionFee = positionFee * ratio;
                }

            }
        }

    }

    /**
     * Opens the form for a new position: no saved post and no republish.
     */
    public static void start(Context context, String shopId) {
        start(context, shopId, null, false);
    }

    /**
     * Receives the chosen welfare items on the main thread by EventBus tag. The keys are stored
     * for the request and the values are shown, both joined with ";" and without a trailing
     * separator. Example: keys 1,2 with values A,B give "1;2" and "A;B". An empty list leaves the
     * earlier welfare in place.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "position_welfare_tag")
    private void updatePositionWelfare(List<WelfareBean> welfareBeanList) {
        if (!welfareBeanList.isEmpty()) {
            StringBuilder keyBuilder = new StringBuilder();
            StringBuilder valueBuilder = new StringBuilder();
            for (WelfareBean bean : welfareBeanList) {
                keyBuilder.append(bean.getKey());
                keyBuilder.append(";");
                valueBuilder.append(bean.getValue());
                valueBuilder.append(";");
            }
            String key = keyBuilder.substring(0, keyBuilder.lastIndexOf(";"));
            String value = valueBuilder.substring(0, valueBuilder.toString().lastIndexOf(";"));

            positionDescription.setWelfare(key);
            binding.positionWelfareText.setTextColor(ContextCompat.getColor(this, R.color.
                    color_323232));
            binding.positionWelfareText.setText(value);
        }
    }

    /**
     * Derives paid hours from a start and end time given as integer strings (parseInt throws on
     * anything else). Any minute difference counts as a whole half hour, so 09:00–17:45 counts as
     * 8.5. Spans of 12 hours or more lose 2 hours and spans of 8 or more lose 1. Example:
     * 08:30–20:00 is 12 − 0.5 = 11.5, which becomes 10.5.
     */
    private void assessWorkHours(String startHour, String startMin, String endHour, String endMin) {
        int time = Integer.parseInt(endHour) - Integer.parseInt(startHour);
        if (Integer.parseInt(startMin) > Integer.parseInt(endMin)) {
            workHours = time - 0.5f;
        } else if (Integer.parseInt(startMin) < Integer.parseInt(endMin)) {
            workHours = time + 0.5f;
        } else {
            workHours = time;
        }
        // The ≥12 check comes first; otherwise a span of 12 hours or more would only lose the 1
        // hour of the ≥8 branch.
        if (workHours >= 12) {
            workHours = workHours - 2;
        } else if (workHours >= 8) {
            workHours = workHours - 1;
        }
    }

    /**
     * The three fields that feed the fee formulas recompute the fees after every text change,
     * including changes made by setText in code, such as prefilling in initData or clearing in
     * salaryTypeChose.
     */
    private void setTextWatcher() {
        binding.timePeriodText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCase();
            }
        });

        binding.salaryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCase();
            }
        });

        binding.positionCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCase();
            }
        });
    }

    /**
     * Publishes a new or republished position with the fees computed in this activity. It uses
     * type "2" plus the id when the loaded post had an id, and type "1" otherwise.
     */
    protected void publishPosition() {
        PublishPositionRequest request = new PublishPositionRequest();
        //岗位类型（保存岗位时：类型为“2”  发布岗位时：类型为“2”或“1”
        //可以新发布一个岗位
        String positionId = positionDescription.getPositionid();
        if (!TextUtils.isEmpty(positionId)) {
            request.setType("2");
            request.setPositionid(positionId);
        } else {
            request.setType("1");
        }
        //岗位状态（保存岗位时：状态为“2”  发布岗位时：状态为“1”
        request.setPaytype("1");
        //代招聘企业名称
        request.setReplaceCompanyname(binding.publishStoreIndustryEdit.getText().toString().trim());
        request.setCompanyid(shopId);
        request.setPositionname(binding.positionNameEdit.getText().toString());
        request.setTradeid(trade.getValue());
        request.setIndustrytype(industry.getValue());
        if (!TextUtils.isEmpty(salaryStructure)) {
            request.setSalaryStructure(salaryStructure);
        }
        request.setRecruitment(binding.positionCountEdit.getText().toString());
        request.setWorklife(workLife.getValue());
        request.setQualification(education.getValue());
        request.setMinage(minAge);
        request.setMaxage(maxAge);

        request.setWorktime(binding.timePeriodText.getText().toString());
        request.setWorkday(binding.dayNumText.getText().toString());
        request.setProvince(province);
        request.setCity(city);
        request.setArea(area);
        request.setAddress(binding.addressEdit.getText().toString());
        request.setJobcontent(positionDescription.getJobcontent());
        request.setWorkduty(positionDescription.getWorkduty());
        request.setWelfare(positionDescription.getWelfare());
        // The fees are formatted with WelfareUtils.twoDecimalFormat, so they carry the values from
        // the last updateCase run.
        request.setPersonalintegral(WelfareUtils.twoDecimalFormat.format(serviceCost));
        request.setDiscountpersonal(WelfareUtils.twoDecimalFormat.format(discountPersonalFee));
        request.setPositionintegral(WelfareUtils.twoDecimalFormat.format(positionFee));
        request.setDiscountposition(WelfareUtils.twoDecimalFormat.format(discountPositionFee));
        request.setWagetype(salaryType);
        if ("1".equals(salaryType)) {
            request.setMiniwage(minSalary);
            request.setMaxwage(maxSalary);
            request.setEntryday(binding.guaranteeDaysText.getText().toString());
        } else {
            request.setMiniwage(binding.salaryEdit.getText().toString());
            request.setMaxwage(binding.salaryEdit.getText().toString());
            request.setEntryday("0");
            // A null workingType, as in a new post whose day picker never returned, falls into the
            // short-term branch. With shortTermText empty and no post, it then sends no working
            // hours, only hourly state "2".
            if ("0".equals(workingType)) {
                if (!TextUtils.isEmpty(longTermDays)) {
                    request.setWorkingHours(JSON.toJSON(longTermList).toString());
                } else {
                    if(postDetail!=null){
                        request.setWorkingHours(postDetail.getWorkingHours());
                    }
                }
                request.setHourlyState("1");
            }else {
                if (!TextUtils.isEmpty(shortTermText)) {
                    request.setWorkingHours(JSON.toJSON(shortTermList).toString());
                } else {
                    if(postDetail!=null){
                        request.setWorkingHours(postDetail.getWorkingHours());
                    }
                }
                request.setHourlyState("2");
            }
        }
        // The talent type and interview requirements are read here from the shared fields set by
        // the pickers and the editor.
        request.setTalenttype(talentType.getValue());
        //面试要求
        request.setInterviewRequest(positionDescription.getRequirements());
        // A new publish always sends return type "0", whether or not a post was loaded.
        request.setReturntype("0");

        request.setPositionType("2");
        // The shop company id exists only on a loaded post; for a new post it is left unset.
        if(postDetail!=null){
            request.setShopCompanyId(postDetail.getShopCompanyId());
        }

        presenter.releaseStation(request);
    }

    /**
     * Receives presenter results: tag 0 is the publish/save answer and tag 1 a list for the
     * job-description history; other tags are ignored.
     */
    @Override
    public void getResult(Object result, int tag,boolean isNormal) {
        switch (tag) {
            // Only a PublishPositionModel result counts as success. The empty-string event on
            // "tag_store_update_post" lets its subscribers refresh before the screen closes.
            case 0:
                if (result instanceof PublishPositionModel) {
                    MapErrorUtils.show(PublishPositionStoreActivity.this, republish ? "修改成功" : "发布成功");
                    EventBus.getDefault().post("", "tag_store_update_post");
                    finish();
                }
                break;
            // New entries go after the ones already in the history, so the loaded post's own
            // description stays first.
            case 1:
                // 职位描述历史
                if (result instanceof List) {
                    List beans = (List) result;
                    jobContentHistory.addAll(beans);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the screen from the intent. It attaches the text watchers before prefilling, so
     * prefilled text already runs updateCase. It then loads the saved post or the company address,
     * and finally builds the validator and dialogs, shows the right salary layout and computes the
     * first fees.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Styling of the status bar and toolbar only.
        StatusBarUtils.StatusBarLightMode(this);
        // 透明状态栏
        StatusBarUtils.setTransparent(this);
        initViews();
        setToolbarBackground(getResources().getDrawable(R.color.white));
        // The shopId intent extra read below replaces this value.
        shopId = getShopId();
        companyInfo = UserSessionManager.getCompanyinfo();
        shopId = getIntent().getStringExtra("shopId");
        postDetail = (PostDetailInfoBean) getIntent().getSerializableExtra("bean");
        republish = getIntent().getBooleanExtra("isRepublish",
                false);
        Timber.tag(className).i("initData-detailInfoBean: %s", postDetail);
        Timber.tag(className).i("initData-mIsRepublish: %s", republish);
        Timber.tag(className).i("initData-mIsEdited: %s", edited);
        // Any saved post in the extras puts the screen in edit mode; republish then decides
        // between the pay button and the save button.
        if (postDetail != null) {
            edited = true;
        }
        setTextWatcher();
        if (edited) {
            if (republish) {
                setTitleText("发布招聘信息");
                binding.payButton.setVisibility(View.VISIBLE);
                binding.saveButton.setVisibility(View.GONE);
            } else {
                setTitleText("岗位信息");
                binding.payButton.setVisibility(View.GONE);
                binding.saveButton.setVisibility(View.VISIBLE);
            }

            if (postDetail != null) {
                String positionId = postDetail.getPositionid();
                if (!TextUtils.isEmpty(positionId)) {
                    positionDescription.setPositionid(positionId);
                }
                // A null or unknown wage type is later shown as hourly by salaryTypeChose, since
                // only "1" selects monthly.
                salaryType = postDetail.getWagetype();
                // For an hourly post the saved time range sets workHours, so updateCase can price
                // it right away.
                if ("2".equals(salaryType)) {
                    workHours = 2.0f;
                     workTime = postDetail.getWorktime();
                    binding.timePeriodText.setText(workTime);
                    // The saved text must have the "HH:MM - HH:MM" shape written by
                    // onTimePeriodSelected, with one "-" and a ":" on each side.
                    String[] times = workTime.split("-");
                    String[] startParts = times[0].trim().split(":");
                    String[] endParts = times[1].trim().split(":");
                    assessWorkHours(startParts[0], startParts[1], endParts[0], endParts[1]);
                    String workday = postDetail.getWorkday();
                    if (!TextUtils.isEmpty(workday)) {
                        binding.dayNumText.setText(workday);
                    }
                    // The saved hourly state "1" (long-term) is workingType "0"; until the day
                    // picker returns, the saved working hours are sent again.
                    if ("1".equals(postDetail.getHourlyState())) {
                        workingType = "0";
                    }
                }
                // The remaining prefill runs for both wage types; the later salaryTypeChose call
                // decides which salary fields stay filled.
                binding.publishStoreIndustryEdit.setText(postDetail.getReplaceCompanyname());
                trade.setValue(postDetail.getTradeid());
                talentType.setValue(postDetail.getTalenttype());
                Timber.tag(className).i("initData-mTalentTypeBean: %s", talentType);
                // trade and talentType carry only the saved ids at this point; any options the
                // picker returns go through onFunctionSelected, which fills their labels.
                onFunctionSelectOptionList(false);
                String industryStr = postDetail.getIndustrytype();
                // A post without an industry leaves the industry row open for a choice even in a
                // plain edit.
                if (TextUtils.isEmpty(industryStr)) {
                    industryUnset = true;
                } else {
                    industry.setValue(industryStr);
                    onIndustryTwoLevelSelect(false);
                }
                // For a monthly post, salaryTypeChose at the end of initData empties this field
                // again.
                binding.salaryEdit.setText(postDetail.getMiniwage());
                binding.positionNameEdit.setText(postDetail.getPositionname());
                binding.positionCountEdit.setText(postDetail.getRecruitment());
                // In a plain edit the count, workday and wage cannot be changed, which keeps the
                // fees saved by saveStation consistent.
                if (!republish) {
                    binding.positionCountEdit.setEnabled(false);
                    binding.dayNumText.setEnabled(false);
                    binding.salaryEdit.setEnabled(false);
                }

                // The saved qualification and work life codes become the option values, while
                // StringUtil formats the shown text.
                education.setValue(postDetail.getQualification());
                workLife.setValue(postDetail.getWorklife());
                binding.educationText.setText(StringUtil.getQualificationFormat(postDetail.getQualification()));
                binding.workExperienceText.setText(StringUtil.getWorkLifeFormat(postDetail.getWorklife()));

                minSalary = postDetail.getMiniwage();
                maxSalary = postDetail.getMaxwage();

                // The label is set only when the formatter returns text, leaving the placeholder
                // otherwise.
                String salaryKey = StringUtil.getSalaryStr(minSalary, maxSalary, true);
                Timber.tag(className).i("initData-salaryKey: %s", salaryKey);
                if (!TextUtils.isEmpty(salaryKey)) {
                    binding.salaryText.setText(salaryKey);
                }

                minAge = postDetail.getMinage();
                maxAge = postDetail.getMaxage();
                // If either age bound is missing, both fall back to 18–100. Example: "20" and "35"
                // show "20-35 岁", while 18 and 100 show "年龄不限".
                if (TextUtils.isEmpty(minAge) || TextUtils.isEmpty(maxAge)) {
                    minAge = "18";
                    maxAge = "100";
                }
                if ("18".equals(minAge) && "100".equals(maxAge)) {
                    binding.ageRangeText.setText("年龄不限");
                } else {
                    binding.ageRangeText.setText(String.format("%s-%s 岁", minAge, maxAge));
                }

                // The saved description is stored, its length shown, and it is put first in the
                // history used by the editor.
                String jobContent = postDetail.getJobcontent();
                if (!TextUtils.isEmpty(jobContent)) {
                    positionDescription.setJobcontent(jobContent);
                    binding.dutyText.setText(String.format("已填写%s字", jobContent.length()));
                    jobContentHistory.add(0, jobContent);
                }

                String enterpriseRequirement = postDetail.getInterviewRequest();
                if (!TextUtils.isEmpty(enterpriseRequirement)) {
                    positionDescription.setRequirements(enterpriseRequirement);
                    binding.publishStoreInterviewRequirementsText.setText(String.format("已填写%s字", enterpriseRequirement.length()));
                }
                // Restores the salary structure used by both request builders and shows its
                // length.
                salaryStructure = postDetail.getSalaryStructure();
                if (!TextUtils.isEmpty(salaryStructure)) {
                    binding.salaryStructureText.setText(String.format(Locale.CHINA, "已输入%d字",
                            salaryStructure.length()));
                }
                // The raw welfare string is stored for the request, while the shown text is
                // StringUtil's formatted list joined with ";".
                positionDescription.setWelfare(postDetail.getWelfare());
                String welfare = postDetail.getWelfare();
                if (!TextUtils.isEmpty(welfare)) {
                    List<String> welfareFormat = StringUtil.getWelfareFormat(welfare);
                    if (!CollectionUtils.isEmpty(welfareFormat)) {
                        StringBuilder sb = new StringBuilder();
                        for (String str : welfareFormat) {
                            sb.append(str);
                            sb.append(";");
                        }
                        String value = sb.substring(0, sb.toString().
                                lastIndexOf(";"));
                        binding.positionWelfareText.setText(value);
                    }

                }

                // The saved region values are sent in requests; loadRegionInfo resolves them into
                // the shown address through onRegionResolved.
                province = postDetail.getProvince();
                city = postDetail.getCity();
                area = postDetail.getArea();
                loadRegionInfo(province, city, area);
                binding.addressEdit.setText(postDetail.getAddress());
            }

        } else {
            setTitleText("发布招聘");
            binding.payButton.setVisibility(View.VISIBLE);
            binding.saveButton.setVisibility(View.GONE);
            // A new post defaults its work place to the company profile held by
            // UserSessionManager, if one is present.
            if (companyInfo != null) {
                province = companyInfo.getProvince();
                city = companyInfo.getCity();
                area = companyInfo.getArea();
                loadRegionInfo(province, city, area);
                binding.addressEdit.setText(companyInfo.getAddress());
            }
        }

        // The validator must be built after salaryType may have come from the post, so the rules
        // match the loaded wage type.
        initValidator();
        // The dialogs are created after postDetail, minAge, maxAge and workTime are known, since
        // they read those values.
        initDialog();
        // Shows the layout for the salary type and clears the other type's fields.
        salaryTypeChose(salaryType);
        // Computes the starting fees from the prefilled values, so publishing without further
        // edits still sends fees.
        updateCase();
        // Every row and button goes through onClick, which ignores repeated clicks and locks some
        // rows in a plain edit.
        binding.functionLayout.setOnClickListener(this::onClick);
        binding.industryLayout.setOnClickListener(this::onClick);
        binding.educationLayout.setOnClickListener(this::onClick);
        binding.workExperienceLayout.setOnClickListener(this::onClick);
        binding.ageLayout.setOnClickListener(this::onClick);
        binding.talentTypeLayout.setOnClickListener(this::onClick);
        binding.salaryLayout.setOnClickListener(this::onClick);
        binding.workPlaceLayout.setOnClickListener(this::onClick);
        binding.dutyLayout.setOnClickListener(this::onClick);
        binding.positionWelfareLayout.setOnClickListener(this::onClick);
        binding.positionRequestLayout.setOnClickListener(this::onClick);
        binding.payButton.setOnClickListener(this::onClick);
        binding.saveButton.setOnClickListener(this::onClick);
        binding.timePeriodLayout.setOnClickListener(this::onClick);
        binding.salaryStructureLayout.setOnClickListener(this::onClick);
        binding.salaryTypeLayout.setOnClickListener(this::onClick);
        binding.workdayLayout.setOnClickListener(this::onClick);
        binding.publishStoreInterviewRequirementsRelativeLayout.setOnClickListener(this::onClick);
    }

    /**
     * Handles the day picker (request 0, started from onClick) and the description editor (request
     * 1001); results are taken only with RESULT_OK and non-null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                // Both lists are reset first, so switching between long-term and short-term leaves
                // no old data behind.
                shortTermList.clear();
                longTermList.clear();
                // The picker's type decides which list the request builders send.
                workingType = data.getStringExtra("type");
                if("0".equals(workingType)){
                    // A missing "longterm" extra gives "-1". That string is not empty, so the
                    // request builders still send longTermList, but the workday label is left
                    // unchanged.
                    longTermDays=String.valueOf(data.getIntExtra("longterm",-1));
                    String longtermstring = data.getStringExtra("longtermtring");
                    Timber.tag(className).i("initData-onActivityResult-longtermstring: %s", longtermstring);
                    // If parsing fails, the list stays as the cleared list from above.
                    if (!TextUtils.isEmpty(longtermstring)) {
                        try {
                            longTermList=JSON.parseArray(longtermstring, String.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(!"-1".equals(longTermDays)){
                        binding.dayNumText.setText("长期/每周工作"+longTermDays+"个工作日");
                    }
                }else {
                    // The short-term count is shown as returned; a missing extra shows "-1".
                    String shorttermdays=String.valueOf(data.getIntExtra("etshorttermSize",-1));
                     shortTermText = data.getStringExtra("etshortterm");
                    Timber.tag(className).i("initData-onActivityResult-etshortterm: %s", shortTermText);
                    if (!TextUtils.isEmpty(shortTermText)) {
                        try {
                            shortTermList=JSON.parseArray(shortTermText, String.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // dayNumText is required by the hourly validator, so this label is what lets
                    // an hourly post pass the check.
                    binding.dayNumText.setText(shorttermdays);
                }
            }
            // The edited description replaces the old one, and any identical history entry is
            // moved to the front instead of being added twice.
            if (requestCode == 1001) {
                String jobContent = data.getStringExtra("content");
                if (!TextUtils.isEmpty(jobContent)) {
                    positionDescription.setJobcontent(jobContent);
                    binding.dutyText.setText(String.format("已填写%s字", jobContent.length()));
                    // The loop breaks right after remove, so the changed list is not iterated any
                    // further.
                    for (String content : (List<String>) jobContentHistory) {
                        if (jobContent.equals(content)) {
                            jobContentHistory.remove(content);
                            break;
                        }
                    }
                    jobContentHistory.add(0, jobContent);
                }
            }
        }
    }

    /**
     * Dispatches row and button clicks. Rows that change the function, salary type, salary or time
     * period are locked during a plain edit (edited and not republish).
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // The click is dropped when CommonUtils.singleClick reports it.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_industry://行业
                // Industry can be changed for a new post, on republish, or when the loaded post
                // had no industry.
                if (!edited || republish || industryUnset) {
                    onIndustryTwoLevelSelect(true);
                }
                break;
            case R.id.ll_function://职能
                // The function picker opens in edit mode only when the post is new or being
                // republished.
                if (!edited || republish) {
                    onFunctionSelectOptionList(true);
                }
                break;
            case R.id.ll_work_experience://工作经验
                KeyboardUtils.hideSoftInput(this);
                SelectOptionFactory.toWorkExperienceSelectOptionListActivity(this, true, workLife,
                        (type, bean) -> {
                            onWorkLifeSelected(type, (SelectOption) bean);
                        });
                break;
            case R.id.ll_education://学历
                KeyboardUtils.hideSoftInput(this);
                SelectOptionFactory.toEducationSelectOptionListActivity2(this, true, education, (type, bean) -> {
                    onEducationSelected(type, (SelectOption) bean);
                });
                break;
            case R.id.ll_age://年龄-
                KeyboardUtils.hideSoftInput(this);
                ageDialog.show();
                break;
            case R.id.ll_salary_type://薪资类型-
                KeyboardUtils.hideSoftInput(this);
                // In a plain edit the salary type, salary and time period dialogs stay closed,
                // matching the fields disabled in initData.
                if (!edited || republish) {
                    salaryTypeDialog.show();
                }
                break;
            case R.id.ll_salary://薪资待遇-
                KeyboardUtils.hideSoftInput(this);
                if (!edited || republish) {
                    salaryDialog.show();
                }
                break;
            case R.id.ll_duty://岗位职责
                // Opens the description editor with the history list, a 1500-character limit and
                // request code 1001, which onActivityResult handles.
                PostTextEditActivity.start(this, "职位描述",
                        "通过职位描述，描述详细 岗位职责/任职要求/发展方向 ，您可在示例平台提供的通用模版中进行修改",
                        (String[]) jobContentHistory.toArray(new String[0]), "请输入您所发布招聘信息的职位描述",
                        1500, true, 1001);
                break;
            case R.id.ll_work_place://工作地点
                KeyboardUtils.hideSoftInput(this);
                workPlaceDialog.show();
                break;
            case R.id.ll_position_welfare://福利待遇
                PositionWelfareEditActivity.start(this, -1, "福利待遇",
                        positionDescription.getWelfare(), 0);
                break;
            case R.id.ll_salary_structure:
                startEditContent(this, "薪资结构",
                        salaryStructure, 1000, true, (type, text) -> {
                            onSalaryStructureInput(type, text);
                        });
                break;
            case R.id.ll_time_period://时间段
                KeyboardUtils.hideSoftInput(this);
                if (!edited || republish) {
                    timePeriodDialog.show();
                }
                break;
            case R.id.ll_workday://工作日
                // The day picker uses request code 0.
                Intent intent=new Intent(this,WorkDayActivity.class);
                // A loaded post always passes its saved hourly state and hours, even after a newer
                // picker result.
                if(postDetail!=null){
                    intent.putExtra("type",postDetail.getHourlyState());
                    intent.putExtra("stringList",postDetail.getWorkingHours());
                }else{
                    // Without a post, the last picker result is passed back. workingType "0" maps
                    // to type "1" (long-term) and any other value to type "2"; nothing is passed
                    // before the first pick.
                    if(!TextUtils.isEmpty(workingType)){
                        if("0".equals(workingType)){
                            intent.putExtra("type","1");
                            intent.putExtra("stringList",JSON.toJSON(longTermList).toString());
                        }else {
                            intent.putExtra("type","2");
                            intent.putExtra("stringList",JSON.toJSON(shortTermList).toString());
                        }
                    }
               }

                startActivityForResult(intent,0);
                break;
            case R.id.rl_publish_store_Interview_requirements://面试要求
                startEditContent(this, "编辑门店奖励与参加面试要求",
                        positionDescription.getRequirements(), 1000, true, (type, text) -> {
                            onRequirementsInput(type, text);
                        });
                break;
            case R.id.btn_pay:
                // All validator rules must pass before the extra checks on count, workday and
                // wage.
                if (inputValidator.test()) {
                    // The validator already requires the count, so parseInt sees a non-empty field
                    // here.
                    if (!TextUtils.isEmpty(binding.positionCountEdit.getText().toString())) {
                        recruitCount = Integer.parseInt(binding.positionCountEdit.getText().toString());
                    }
                    // A count of 0 is rejected even though it passes the required rule.
                    if (recruitCount < 1) {
                        MapErrorUtils.show(getApplicationContext(), "招聘人数必须大于零");
                        return;
                    }
                    // Hourly posts also need a workday text and a positive wage. An unparsable
                    // wage counts as 0 and is rejected as well.
                    if ("2".equals(salaryType)) {
                        if (!TextUtils.isEmpty(binding.salaryEdit.getText().toString())) {
                            try {
                                hourlyWage = Double.parseDouble(binding.salaryEdit.getText().toString());
                            } catch (NumberFormatException e) {
                                // A partial number such as "." counts as no wage.
                                hourlyWage = 0;
                            }
                        }
                        if (TextUtils.isEmpty(binding.dayNumText.getText().toString())) {
                            MapErrorUtils.show(getApplicationContext(), "请选择工作天数");
                            return;
                        }
                        if (hourlyWage <= 0) {
                            MapErrorUtils.show(getApplicationContext(), "时薪必须大于零");
                            return;
                        }
                    }
                    // Publishes only after every check has passed; each failing check shows a
                    // toast and returns first.
                    publishPosition();
                }
                break;
            case R.id.btn_save:
                // Saving runs the same validator but none of the extra count or wage checks.
                if (inputValidator.test()) {
                    saveStation();
                }
                break;

            default:
                break;
        }

    }

    /**
     * Shows the layout for the given salary type; any value other than "1", null included, is
     * treated as hourly. Monthly clears the hourly fields, and their text watchers then rerun
     * updateCase.
     */
    public void salaryTypeChose(String salaryType) {
        binding.costText.setVisibility(View.GONE);
        // Leaves minSalary and maxSalary as they are; only the hourly texts are cleared.
        if (TextUtils.equals("1", salaryType)) {
            binding.salaryTypeText.setText("月薪");
            binding.monthLayout.setVisibility(View.VISIBLE);
            binding.monthLayoutImage.setVisibility(View.VISIBLE);
            binding.hourlyLayout.setVisibility(View.GONE);
            binding.tipsText.setText(getString(R.string.text_publishposition_tips_1));
            binding.timePeriodText.setText("");
            binding.dayNumText.setText("");
            binding.salaryEdit.setText("");
        } else {
            // Clearing salaryText means a later switch back to monthly needs a new salary pick
            // before the validator passes.
            binding.salaryTypeText.setText("时薪");
            binding.monthLayout.setVisibility(View.GONE);
            binding.monthLayoutImage.setVisibility(View.GONE);
            binding.hourlyLayout.setVisibility(View.VISIBLE);
            binding.tipsText.setText(getString(R.string.text_publishposition_tips_2));
            binding.salaryText.setText("");
        }
    }

    /**
     * Packs the extras that initData reads. A null bean opens a new post, and republish picks the
     * pay button over the save button when a bean is present.
     */
    public static void start(Context context, String shopId, PostDetailInfoBean bean, boolean republish) {
        Intent intent = new Intent(context, PublishPositionStoreActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("bean", bean);
        intent.putExtra("isRepublish", republish);
        // Starting an Activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Inflates the view binding that every binding.* reference in this class uses.
     */
    @Override
    protected PublishPositionStoreBinding createBinding() {
        return PublishPositionStoreBinding.inflate(getLayoutInflater());
    }

    /**
     * The presenter gets this activity as its ObjectResultView, so its results arrive in
     * getResult.
     */
    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }


    /**
     * Matches the message-display callback of NextInputs; the failing input is ignored and only
     * the message is shown.
     */
    private static void showMessage(com.github.yoojia.inputs.Input result, String message) {
        ToastUtils.showLong(message);
    }

    /**
     * The three resolved options arrive as province, city and area, in that order.
     */
    private void loadRegionInfo(String province, String city, String area) {
        SelectOptionFactory.getRegionInfo(this, province, city, area,
                (type, bean, bean2) -> onRegionResolved((SelectOption) type,
                        (SelectOption) bean, (SelectOption) bean2));
    }

    /**
     * isEdit is true for a user click and false for the prefill in initData; the current trade
     * option is passed as the starting choice.
     */
    private void onFunctionSelectOptionList(boolean isEdit) {
        SelectOptionFactory.toFunctionSelectOptionListActivity(this, isEdit, trade, (type, bean) -> {
            onFunctionSelected((SelectOption) type, (SelectOption) bean);
        });
    }

    /**
     * Same pattern as the function picker: the current industry option is passed in and results go
     * through onIndustrySelected.
     */
    private void onIndustryTwoLevelSelect(boolean isEdit) {
        SelectOptionFactory.toIndustryTwoLevelSelectActivity(this, isEdit, industry, (type, bean) -> {
            onIndustrySelected((SelectOption) type, (SelectOption) bean);
        });
    }
}
