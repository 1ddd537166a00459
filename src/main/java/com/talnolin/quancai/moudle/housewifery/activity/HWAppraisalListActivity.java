/*
 * Shows a list of ability-appraisal items for the user to complete, then hands the answered list
 * back to the caller. The caller starts it for a result and supplies an appraisal type and,
 * optionally, an existing SubListModel. initData asks the presenter either to load that model or
 * to fetch items by type, and the presenter delivers the List to getResult, which fills the
 * adapter. The submit button returns the data only when the adapter reports every item checked.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.adapter.HWAppraisalListAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWAppraisalModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 家政能力测评列表
 */
public class HWAppraisalListActivity extends BasicBindingActivity<BaseRecyclerViewBinding, HousewiferyPresenter>
        implements OnRefreshListener, ObjectResultView {

    private HWAppraisalListAdapter appraisalAdapter;

    /**
     * The model extra travels as a Serializable and may be null, in which case items are fetched
     * by appraisalType instead.
     */
    public static void startForResult(Activity activity, int from, String title, String appraisalType, SubListModel<HWAppraisalModel> subModel, int requestCode) {
        Intent intent = new Intent(activity, HWAppraisalListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("appraisalType", appraisalType);
        intent.putExtra("model", subModel);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected BaseRecyclerViewBinding createBinding() {
        return BaseRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        String appraisalType = getIntent().getStringExtra("appraisalType");
        SubListModel<HWAppraisalModel> subModel = (SubListModel<HWAppraisalModel>) getIntent().getSerializableExtra("model");
        int requestCode = getIntent().getIntExtra("requestCode", -1);
        setTitleText(TextUtils.isEmpty(title) ? "能力测评" : title);
        binding.srlView.setOnRefreshListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);
        // The auto-refresh triggers onRefresh, which only redraws the current rows and does not
        // fetch data.
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.color.color_theme_red));
        if (null == appraisalAdapter) {
            appraisalAdapter = new HWAppraisalListAdapter(this);
            appraisalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        appraisalAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        binding.rvList.setAdapter(appraisalAdapter);
        // With request code -1 nothing is requested, so the list stays on its empty view.
        if (requestCode != -1) {
            if (null != subModel) {
                presenter.initAppraisalList(subModel);
            } else {
                presenter.selectAppraisalRegidSoft(appraisalType);
            }
        }
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.btnNext.setText("提交");
        // The lambda captures the launch request code, and submitAppraisal echoes it back as
        // "from".
        binding.btnNext.setOnClickListener(view -> submitAppraisal(requestCode, view));
    }

    private void submitAppraisal(int requestCode, View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Submission requires the adapter's isCheckedAll. Otherwise the user is told to finish
        // every item.
        if (null != appraisalAdapter && appraisalAdapter.isCheckedAll()) {
            List<HWAppraisalModel> data = appraisalAdapter.getData();
            SubListModel<HWAppraisalModel> subListModel = new SubListModel<>();
            subListModel.setList(data);

            Intent intent = new Intent();
            intent.putExtra("from", requestCode);
            // An empty list omits the "model" extra, so the caller gets only "from" with
            // RESULT_OK.
            if (!CollectionUtils.isEmpty(data)) {
                intent.putExtra("model", subListModel);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showMessage("请做完所有测评项！");
        }
    }

    @Override
    public void getResult(Object result, int requestTypeCode, boolean mark) {
        if (result instanceof List) {
            List<HWAppraisalModel> appraisalModelList = (List<HWAppraisalModel>) result;
            appraisalAdapter.setNewData(appraisalModelList);
            if (!CollectionUtils.isEmpty(appraisalModelList)) {
                // A non-empty list adds 80 dp of bottom padding to the refresh layout, leaving
                // space beneath the last rows.
                binding.srlView.setPadding(0, 0, 0, DensityUtils2.dp2px(this, 80.0F));
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-binds the rows already held by the adapter and ends the refresh at once.
        appraisalAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }
}
