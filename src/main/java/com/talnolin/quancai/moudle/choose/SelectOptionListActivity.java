/*
 * Shows a list of SelectOption rows plus an optional salary-range input, and returns the user's
 * choice in two ways: as an activity result and as an EventBus post tagged "object_tag". initData
 * reads the launch extras and builds the RecyclerView. It then registers for sticky events, so a
 * list posted under "select_option_list_tag" fills the adapter through selectOptions.
 * Pull-to-refresh is switched on only for the "industry_type_key" type; for that type it
 * auto-refreshes, and onRefresh asks the presenter to query. A row tap or a valid salary entry
 * sets RESULT_OK, posts and finishes.
 */
package com.talnolin.quancai.moudle.choose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SelectOptionListBinding;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.adapter.SelectOptionListAdapter;
import com.talnolin.quancai.moudle.choose.model.SelectOptionListPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class SelectOptionListActivity extends BasicBindingActivity<SelectOptionListBinding, SelectOptionListPresenter> implements SelectOptionListPresenter.SelectOptionView  {
    /**
     * Delay in milliseconds given to finishRefresh in hideLoading, so the refresh header stays
     * about one second after loading ends.
     */
    private int refreshDelayMs = 1000;
    private SelectOptionListAdapter adapter;
    private List<SelectOption> options = new ArrayList<>();
    /**
     * Read from the "select_option_type_key" extra; it decides whether refresh is enabled and
     * which presenter query onRefresh runs.
     */
    private String selectOptionType;
    private String selectOptionTypeName;
    @Nullable
    @Override
    public SelectOptionListPresenter obtainPresenter() {
        // The view is attached here so presenter callbacks such as hideLoading reach this
        // activity.
        SelectOptionListPresenter presenter = new SelectOptionListPresenter(ArtUtils.obtainAppComponentFromContext(this));
        presenter.setView(this);
        return presenter;
    }

    @Override
    protected SelectOptionListBinding createBinding() {

        return SelectOptionListBinding.inflate(getLayoutInflater());
    }

    private void setupRecyclerView() {
        adapter = new SelectOptionListAdapter(new ArrayList<>());
        // The caller's current value from "value_key" is handed to the adapter before any rows
        // arrive.
        adapter.setValue(getIntent().getStringExtra("value_key"));
        binding.rvData.setAdapter(adapter);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvData.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
    }

    /**
     * The caller's onActivityResult gets only the tapped index in "position_key", while EventBus
     * subscribers get the whole SelectOption at that index from the adapter's data.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        this.adapter.setValue(null);
        Intent intent = new Intent();
        intent.putExtra("position_key", position);
        setResult(Activity.RESULT_OK, intent);
        EventBus.getDefault().post(this.adapter.getData().get(position), "object_tag");

        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // initData enables refresh and calls autoRefresh only for "industry_type_key"; a type that
        // matches none of these branches makes the refresh do nothing.
        if (TextUtils.equals("function_type_key", selectOptionType))
            presenter.queryFunction(this);
        else if (TextUtils.equals("industry_type_key", selectOptionType))
            presenter.queryIndustry(this);
        else if (TextUtils.equals("talent_type_key", selectOptionType))
            presenter.queryTalentType();
    }
    private void onConfirmClick(View view){
        //如果是防连点击，则不执行下面逻辑
        if (CommonUtils.singleClick(view)){
            return;
        }

        confirmInput();
    }
    /**
     * The checks run in order: max empty, max below 10, min empty or below 10, min not below max,
     * then a spread of more than 30%. The first failure shows a toast and stops.
     */
    private void confirmInput(){
        if (binding.editPayMoney.getText().toString().isEmpty()){
            ToastUtils.showShort("请输入最大薪资");
        }else if (Double.parseDouble(binding.editPayMoney.getText().toString())<10){
            ToastUtils.showShort("最大薪资须大于10");
        }else if (binding.etValue.getText().toString().isEmpty() || Double.parseDouble(binding.etValue.getText().toString())<10){
            ToastUtils.showShort("最小薪资不得小于10");
        }else{
            double maxMoney = Double.parseDouble(binding.editPayMoney.getText().toString());
            double minMoney = Double.parseDouble(binding.etValue.getText().toString());

            // Equal values are rejected too, e.g. min 20 with max 20.
            if (minMoney>=maxMoney){
                ToastUtils.showShort("您输入的薪资范围有误");
                return;
            }
            //              （最大—最小）/最小大于30%
            if ((maxMoney-minMoney)/minMoney>0.3){
                ToastUtils.showShort("最大薪资不能比最小薪资多30%以上");
                return;
            }
            Intent intent = new Intent();
            String minStr = "10";
            if (!binding.etValue.getText().toString().isEmpty()){
                minStr = binding.etValue.getText().toString();
            }
            // Both amounts are returned as the raw entered strings, and "input_type" lets the
            // caller tell this path from a row pick.
            intent.putExtra("input_paymoney",binding.editPayMoney.getText().toString());
            intent.putExtra("input_minmoney", minStr);
            intent.putExtra("input_type","input_paymoney");
            setResult(Activity.RESULT_OK, intent);
            // An empty SelectOption is posted under the same "object_tag" used for row picks; the
            // amounts travel only in the intent extras.
            SelectOption item = new SelectOption();
            EventBus.getDefault().post(item, "object_tag");

            finish();
            //点击完成关闭键盘
            View view = getWindow().peekDecorView();
            if (null != view) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    @Override
    public void hideLoading() {
        super.hideLoading();

        // Ends the pull-to-refresh animation after refreshDelayMs instead of at once.
        binding.smartRefreshLayout.finishRefresh(refreshDelayMs);
    }

    @Override
    public void showLoading() {

    }


    @Override
    protected void onDestroy() {
        // Pairs with the manual registerSticky in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title_key");
        boolean isShowInputView = getIntent().getBooleanExtra("show_input_view",false);
        if (!TextUtils.isEmpty(title)) binding.appBar.tvTitle.setText(title);
        if ("期望薪资".equals(title)){
            binding.appBar.tvTitle.setText("请选择薪资待遇");
            binding.inputMoneyLayout.setVisibility(View.VISIBLE);
        }else{
            binding.inputMoneyLayout.setVisibility(View.GONE);
        }
        // Visibility ends up following the "show_input_view" extra, because this statement
        // overwrites whatever the title branch set just above.
        binding.inputMoneyLayout.setVisibility(isShowInputView?View.VISIBLE:View.GONE);
        setupRecyclerView();
        // Registration comes after setupRecyclerView because a pending sticky list is delivered to
        // selectOptions, which needs the adapter to exist.
        EventBus.getDefault().registerSticky(this);
        selectOptionType = getIntent().getStringExtra("select_option_type_key");
        selectOptionTypeName = getIntent().getStringExtra("select_option_type");
        Timber.tag("chongtype").d("%s---%s",selectOptionType,selectOptionTypeName);
        binding.smartRefreshLayout.setEnableRefresh(true);//启用刷新
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        // Refresh was enabled just above, so every type except industry ends with refresh
        // disabled.
        if (!TextUtils.equals("industry_type_key", selectOptionType))
            binding.smartRefreshLayout.setEnableRefresh(false);//禁用刷新
        else
        binding.smartRefreshLayout.autoRefresh();
        binding.btnSure.setOnClickListener(this::onConfirmClick);
    }
    @Override
    @Subscriber(tag = "select_option_list_tag", mode = ThreadMode.MAIN)
    public void selectOptions(List<SelectOption> data){
        // Removing the sticky event keeps this list from being delivered again to the next
        // subscriber that registers.
        EventBus.getDefault().removeStickyEvent(ArrayList.class, "select_option_list_tag");
        // The adapter's own list is replaced in place, then the whole view is redrawn.
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }


}
