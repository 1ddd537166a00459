/*
 * Runs the second step of the job intention, where the user picks a work place and a salary range
 * and then submits them through the presenter. initData seeds an IntensionInfoBean from the bean
 * passed by step one (vitae id, position alias, trade code and rank) and sets fixed arrive and pay
 * types. It then restores earlier region and salary picks from shared preferences and builds the
 * two selection dialogs with those values. Each dialog callback writes into the intension and
 * mirrors the values under intension_* preference keys, so a reopened screen shows them again.
 * When the presenter reports type 1, those keys are removed and the education-experience screen
 * opens.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.EntryInfo2Binding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import me.jessyan.art.utils.ArtUtils;

import timber.log.Timber;

public class EntryInfo2Activity extends BasicBindingActivity<EntryInfo2Binding, ExperiencePresenter>
        implements ObjectResultView {
    /**
     * The single intension instance is filled by initData and the dialog callbacks, and is the
     * object sent on submit.
     */
    private final IntensionInfoBean intension = new IntensionInfoBean();
    /**
     * Both dialogs are created once in initSelectDialogs, at the end of initData; onclick relies
     * on that having run.
     */
    private ShowDataListSelectDialog addressDialog;
    private ShowDataListSelectDialog salaryDialog;
    private VitaeInfoBean vitaeInfo;

    public static void start(Context context, String title, VitaeInfoBean bean) {
        Intent intent = new Intent(context, EntryInfo2Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", bean);
        // 如果context不是activity就以新任务启动
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    /**
     * The null checks keep one instance of each dialog. The salary dialog reads the intension's
     * current min and max wage, so this must run after initData restores them to preselect the
     * saved range.
     */
    private void initSelectDialogs(String province, String city, String area) {
        if (addressDialog == null) {
            addressDialog = CommonUtils.selectAddressDialog2(this,
                    binding.tvWorkPlace, province, city, area,
                    (type, selectObj) -> onAddressSelected(type, selectObj));
        }
        if (salaryDialog == null) {
            salaryDialog = CommonUtils.selectSalaryDialog(this,
                    binding.tvExpectedSalary, false,
                    intension.getMiniwage(), intension.getMaxwage(),
                    (kind, selectObj) -> onSalarySelected(kind, selectObj));
        }
    }

    /**
     * Callbacks whose type is not ADDRESS are ignored. The five region fields are stored both in
     * the intension and in preferences, under keys that initData reads back and getResult removes.
     */
    private void onAddressSelected(SelectType kind, Object selectObj) {
        if (SelectType.ADDRESS.getType() == kind.getType()) {
            RegionModel model = (RegionModel) selectObj;
            String regionname = model.getRegionname();
            String province = model.getProvince();
            String city = model.getCity();
            String area = model.getArea();
            intension.setRegion(model.getRegion());
            intension.setRegionname(regionname);
            intension.setProvince(province);
            intension.setCity(city);
            intension.setArea(area);
            SharedPrefUtils.save(this, "intension_region", model.getRegion());
            SharedPrefUtils.save(this, "intension_regionname", regionname);
            SharedPrefUtils.save(this, "intension_province", province);
            SharedPrefUtils.save(this, "intension_city", city);
            SharedPrefUtils.save(this, "intension_area", area);
        }
    }

    private void onclick(View v) {
        if (CommonUtils.singleClick(v)) return;
        int id = v.getId();
        if (id == R.id.rl_work_place) {
            addressDialog.show();
        } else if (id == R.id.rl_expected_salary) {
            salaryDialog.show();
        } else if (id == R.id.btn_next) {
            // Validation reads the displayed text of the two TextViews, which are the views handed
            // to the dialogs and restored in initData, not the intension fields.
            String expectedWork = binding.tvWorkPlace.getText().toString();
            String expectedSalary = binding.tvExpectedSalary.getText().toString();
            if (TextUtils.isEmpty(expectedWork)) {
                showMessage("请选择工作地点");
                return;
            }
            if (TextUtils.isEmpty(expectedSalary)) {
                showMessage("请选择期望薪资");
                return;
            }
            showTestMessage("完善求职意向2 " + intension.getVitaeid());
            // The outcome returns through getResult; type 1 is what moves the flow on.
            presenter.insertOrUpdateJobIntension(1, intension);

        }
    }


    /**
     * Only SALARY callbacks are handled. The min and max strings go into the intension, and the
     * display name is cached so initData can show it again.
     */
    private void onSalarySelected(SelectType type, Object selectObj) {
        if (SelectType.SALARY.getType() == type.getType()) {
            SalaryBean salary = (SalaryBean) selectObj;
            String salaryName = salary.getName();
            String miniWage = salary.getMin();
            String maxWage = salary.getMax();
            intension.setMiniwage(miniWage);
            intension.setMaxwage(maxWage);
            SharedPrefUtils.save(this, "intension_miniwage", miniWage);
            SharedPrefUtils.save(this, "intension_maxwage", maxWage);
            SharedPrefUtils.save(this, "intension_salaryText", salaryName);
        }
    }

    @Override
    public void getResult(Object result, int type, boolean isLastPisition) {
        // All eight cached keys are cleared so the next run of the flow starts empty. The
        // education screen is then opened with from 1 and no bean.
        if (type == 1) {
            SharedPrefUtils.remove(this, "intension_region");
            SharedPrefUtils.remove(this, "intension_regionname");
            SharedPrefUtils.remove(this, "intension_province");
            SharedPrefUtils.remove(this, "intension_city");
            SharedPrefUtils.remove(this, "intension_area");
            SharedPrefUtils.remove(this, "intension_miniwage");
            SharedPrefUtils.remove(this, "intension_maxwage");
            SharedPrefUtils.remove(this, "intension_salaryText");
            EducationExperienceActivity.start(EntryInfo2Activity.this, 1, "编辑教育经历", null);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        setBackIcon(R.mipmap.icon_allow_left_black);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        vitaeInfo = (VitaeInfoBean) getIntent().getSerializableExtra("bean");
        // With a bean, the vitae id and position fields come from step one and arrivetype is fixed
        // at "0". For example, a label with alias "Java developer", code 12 and rank 3 yields
        // position "Java developer", tradeid "12" and talenttype "3".
        if(vitaeInfo != null) {
            LabelsBean labelsBean = vitaeInfo.getSelectItem();
            intension.setVitaeid(vitaeInfo.getVitaeid());
            intension.setArrivetype("0");
            if(labelsBean != null) {
                intension.setPosition(labelsBean.getAliasName());
                intension.setTradeid(Integer.toString(labelsBean.getCode()));
                intension.setTalenttype(Integer.toString(labelsBean.getRank()));
            }
        } else {
            // Without a bean, only the stored vitae id is set, and the position, trade and talent
            // fields stay unset.
            intension.setVitaeid(SharedPrefUtils.getVateId(this));
        }
        // The pay type is set to "1" in both branches.
        intension.setPaytype("1");
        binding.rlWorkPlace.setOnClickListener(v -> onclick(v));
        binding.rlExpectedSalary.setOnClickListener(v -> onclick(v));
        binding.btnNext.setOnClickListener(v -> onclick(v));

        // An empty-string default makes a missing key read the same as a cleared one.
        String region = (String) SharedPrefUtils.get(this, "intension_region", "");
        String regionname = (String) SharedPrefUtils.get(this, "intension_regionname", "");
        String province = (String) SharedPrefUtils.get(this, "intension_province", "");
        String city = (String) SharedPrefUtils.get(this, "intension_city", "");
        String area = (String) SharedPrefUtils.get(this, "intension_area", "");
        String miniWage = (String) SharedPrefUtils.get(this, "intension_miniwage", "");
        String maxWage = (String) SharedPrefUtils.get(this, "intension_maxwage", "");
        String salaryText = (String) SharedPrefUtils.get(this, "intension_salaryText", "");
        Timber.tag(className).i("initData-intension_paysalary:  miniwage[%s]  maxwage[%s]", miniWage, maxWage);
        // The salary is restored only when both bounds are non-empty; the cached display text is
        // shown as saved.
        if(!TextUtils.isEmpty(miniWage) && !TextUtils.isEmpty(maxWage)) {
            intension.setMiniwage(miniWage);
            intension.setMaxwage(maxWage);
            binding.tvExpectedSalary.setText(salaryText);
        }
        // The region code, name, province, city and area are restored only when a region name exists.
        if(!TextUtils.isEmpty(regionname)) {
            binding.tvWorkPlace.setText(regionname);
            intension.setRegion(region);
            intension.setRegionname(regionname);
            intension.setProvince(province);
            intension.setCity(city);
            intension.setArea(area);
        }
        // The dialogs are built last so they open on the restored province, city, area and wage
        // values, or on empty strings when nothing is cached.
        initSelectDialogs(province, city, area);
    }

    @Nullable
    @Override
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected EntryInfo2Binding createBinding() {
        return EntryInfo2Binding.inflate(getLayoutInflater());
    }

}
