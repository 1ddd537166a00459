/*
 * Runs the first step of filling in a job intention, where the user picks an intended position
 * label and types a post name before the resume bean is passed on to EntryInfo2Activity. initData
 * reads the launch extras, wires the click handlers and the list adapter, and asks the presenter
 * for labels. Results come back through getResult: type 0 fills the label cloud and type 1 fills
 * the search list. A label from the cloud and a pick from the function selector both overwrite the
 * shared selectedLabel, which onNextClick requires before it stamps the post name on it and hands
 * the bean to the next screen.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityEntryInfo1Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.myresume.adapter.CareerObjectiveListAdapter;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.TimerUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import timber.log.Timber;

public class EntryInfo1Activity extends BasicBindingActivity<ActivityEntryInfo1Binding, ExperiencePresenter>
        implements ObjectResultView {
    /**
     * Stays -1 when the "from" extra is absent; only the value 1 changes what onBackPressed does.
     */
    private int fromType = -1;
    /**
     * Cleared on every label selection and set back to true by a two-second timer tick.
     */
    private boolean canSelectLabel = true;
    /**
     * Starts as an empty SelectOption so the function selector always receives a current choice;
     * each pick replaces it.
     */
    private SelectOption selectedOption = new SelectOption();
    /**
     * Null until the user picks a label or a function option; onNextClick will not continue while
     * it is null.
     */
    private LabelsBean selectedLabel;
    /**
     * Taken from the launch intent, or created in initData with the stored vitae id when none was
     * passed.
     */
    private VitaeInfoBean vitaeInfo;
    private CareerObjectiveListAdapter careerObjectiveAdapter;

    /**
     * The selected flag is not checked, so every change event, including one with flag false,
     * makes that label current and copies its name into the intention field. It then starts a
     * two-second timer whose tick re-enables selection, and the timer's Disposable goes to the
     * presenter.
     */
    private void onLabelSelectChanged(TextView tv, Object o, boolean flag, int position) {
        canSelectLabel = false;
        LabelsBean label = (LabelsBean) o;
        selectedLabel = label;
        binding.etIntentionalPosition.setText(label.getName());
        // 2秒后恢复可选状态
        TimerUtils.timer(2L, tick -> onLabelTimerTick(tick), dis -> addDisposable(dis));
    }

    private void onLabelTimerTick(Long aLong) {
        canSelectLabel = true;
    }

    private void addDisposable(Disposable dis) {
        presenter.addDispose(dis);
    }

    /**
     * The callback delivers both the chosen function option and a talent-type option, which are
     * turned into a label below.
     */
    private void openFunctionSelector() {
        boolean useCacheData = true;
        SelectOptionFactory.toFunctionSelectOptionListActivity(this,
                useCacheData, selectedOption, (option, talentType) -> onFunctionOptionSelected((SelectOption) option, (SelectOption) talentType));
    }

    /**
     * Builds a fresh LabelsBean from the option: the key becomes the name and the value is parsed
     * as the integer code. For example, key "Java" with value "12" gives name "Java" and code 12.
     * A non-numeric value makes Integer.parseInt throw. The post name is filled only while it is
     * empty, so text the user already typed is kept.
     */
    private void onFunctionOptionSelected(SelectOption option, SelectOption talentType) {
        selectedOption = option;
        Timber.tag(className).i("toFunctionSelectOptionListActivity-functionOption: %s", selectedOption);
        String text = selectedOption.getKey();
        String code = selectedOption.getValue();
        selectedLabel = new LabelsBean();
        selectedLabel.setName(text);
        // An empty value leaves the code at the bean's default.
        if (!TextUtils.isEmpty(code)) {
            selectedLabel.setCode(Integer.parseInt(code));
        }
        if (talentType != null) {
            selectedLabel.setRank(talentType.getRank());
        }
        binding.tvFunction.setText(text);
        if (TextUtils.isEmpty(binding.etPostName.getText().toString())) {
            binding.etPostName.setText(text);
        }
    }

    private static CharSequence getLabelText(TextView tv, int position, LabelsBean data) {
        return data.getName();
    }

    private static void onLabelClick(TextView tv, Object o, int position) {

    }

    /**
     * The list is raw, so each element is cast to LabelsBean in the text provider; any other
     * element type fails with ClassCastException when the labels are drawn.
     */
    private void setupLabels(List positions) {
        binding.labelsView.setLabels(positions, (tv, position, o) -> getLabelText(tv, position,  (LabelsBean) o));
        binding.labelsView.setOnLabelClickListener((tv, o, position) -> onLabelClick(tv, o, position));
        binding.labelsView.setOnLabelSelectChangeListener((tv, o, flag, position) -> onLabelSelectChanged(tv, o, flag, position));
    }

    /**
     * A null or empty result hides the search panel and turns off touch on llOtherView. Otherwise
     * the panel is shown and the adapter's data is replaced, not appended to.
     */
    private void showCareerObjectives(List results) {
        if (CollectionUtils.isEmpty(results) || results.size() <= 0) {
            binding.llSearchRoot.setVisibility(View.GONE);
            binding.llOtherView.setTouch(false);
            return;
        }
        binding.llSearchRoot.setVisibility(View.VISIBLE);
        binding.llOtherView.setTouch(true);
        careerObjectiveAdapter.setNewData(results);
    }

    /**
     * singleClick returning true swallows a repeated tap. The label check runs before the
     * post-name check, so only the first missing field is reported.
     */
    private void onNextClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        String postName = binding.etPostName.getText().toString();
        if (selectedLabel == null) {
            showMessage("请选择意向职位");
            return;
        }
        if (TextUtils.isEmpty(postName)) {
            showMessage("请填写职位名称");
            return;
        }
        // The typed post name travels as the label's alias name; EntryInfo2Activity later reads it
        // as the intended position.
        selectedLabel.setAliasName(postName);
        vitaeInfo.setSelectItem(selectedLabel);
        Timber.tag(className).i("initData-selectItem: %s", selectedLabel.toString());
        showTestMessage("完善求职意向1 " + vitaeInfo.getVitaeid());
        EntryInfo2Activity.start(EntryInfo1Activity.this, "完善求职意向2", vitaeInfo);
    }

    private void onHideClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        binding.llSearchRoot.setVisibility(View.GONE);
        binding.llOtherView.setTouch(false);
    }

    private void onChooseClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        openFunctionSelector();
    }

    /**
     * The extras keys "from", "title" and "bean" must match the ones read back in initData.
     */
    public static void start(Context context, int from, String title, VitaeInfoBean vitaeBean) {
        Intent intent = new Intent(context, EntryInfo1Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("bean", vitaeBean);
        // 如果context不是activity就以新任务启动
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Dispatches on type: a type 0 list goes to the label cloud and a type 1 list to the search
     * results. Any other type, or a result that is not a List, is ignored.
     */
    @Override
    public void getResult(Object result, int type, boolean islastPisition) {
        if (type == 0 && result instanceof List) {
            setupLabels((List) result);
        } else if (type == 1 && result instanceof List) {
            showCareerObjectives((List) result);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        setBackIcon(R.mipmap.icon_allow_left_black);
        Intent intent = getIntent();
        fromType = intent.getIntExtra("from", -1);
        String viewTitle = intent.getStringExtra("title");
        vitaeInfo = (VitaeInfoBean) getIntent().getSerializableExtra("bean");
        // With no bean passed, a new one carries only the vitae id kept in shared preferences.
        if (vitaeInfo == null) {
            vitaeInfo = new VitaeInfoBean();
            vitaeInfo.setVitaeid(SharedPrefUtils.getVateId(this));
        }

        binding.btnNext.setOnClickListener(v -> onNextClick(v));
        binding.llSearchRoot.setOnClickListener(v -> onHideClick(v));
        binding.rlFunction.setOnClickListener(v -> onChooseClick(v));
        careerObjectiveAdapter = new CareerObjectiveListAdapter(this, 0);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(careerObjectiveAdapter);
        presenter.getLabels(this);
    }

    @Nullable
    @Override
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityEntryInfo1Binding createBinding() {
        return ActivityEntryInfo1Binding.inflate(getLayoutInflater());
    }

    /**
     * Hides any loading indicator first. When the screen was opened with from 1, it calls
     * AppManager.killAll with ResumeBasicInfoActivity and opens LoginActivity before finishing.
     */
    @Override
    public void onBackPressed() {
        hideLoading();
        if (fromType == 1) {
            AppManager.getAppManager().killAll(ResumeBasicInfoActivity.class);
            LoginActivity.start(this, -1, null);
        }
        finish();
    }
}
