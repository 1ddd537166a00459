/*
 * Lists enterprise auditors, or the legal-affairs entry when "from" is -1, and lets the user
 * manage them or pick one, depending on mFrom. Opening the screen calls autoRefresh, whose
 * onRefresh asks the presenter for data. getResult puts any List result into AuditorListAdapter,
 * and id -1 starts another auditor-list load. In management mode onEmptyClick toggles a
 * delete-selection mode. In single-select mode the confirm button returns the chosen model as the
 * activity result; the other modes open AddAuditorInfoActivity. That screen's
 * contract_refresh_auditor_list event reaches refreshAuditorList, which reloads the list.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityContractTemplateBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.AuditorListAdapter;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class AuditorListActivity extends BasicBindingActivity<ActivityContractTemplateBinding, ElectronicPresenter> implements OnRefreshListener, ObjectResultView {
    //是否处于删除编辑状态
    private boolean editMode = false;
    //来源：-1企业法务，0：审核人管理，1：审核人管理删除，2：单选审核人
    private int mFrom;
    /**
     * Both come from the extras and are forwarded to AddAuditorInfoActivity. companyId also feeds
     * every presenter query on this screen.
     */
    private String userId, companyId;

    /**
     * Created once in initData with the starting mFrom. onEmptyClick pushes later mode changes
     * into it through setFrom.
     */
    private AuditorListAdapter adapter;

    @Override
    public void getResult(Object result, int id, boolean hasNext) {
        // Id -1 starts a reload through selectAuditList and returns, so that result object itself
        // is never shown. Any other List result replaces the adapter data, and non-List results
        // are ignored.
        if (id == -1) {
            presenter.selectAuditList(2, companyId, null);
            return;
        }
        if (result instanceof List) {
            List data = (List) result;
            adapter.setNewData(data);
            //法务已存在，隐藏按钮
            if (mFrom == -1 && !CollectionUtils.isEmpty(data))
                binding.btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {}

    /**
     * Calls both base hideLoading variants. The second receives srlView, the layout that
     * autoRefresh put into its refreshing state.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Each call switches between delete selection (mFrom 1, select-all visible) and management
        // (mFrom 0), whatever mode the screen opened in, and relabels the button to match. The
        // adapter receives the new mode and redraws every row.
        editMode = !editMode;
        setRightTitleText(editMode ? "取消" : "删除");
        binding.btnNext.setText(editMode ? "确认删除" : "添加审核人");
        binding.cbSelectAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mFrom = editMode ? 1 : 0;
        Timber.tag(className).i("setViewUI: mFrom[%s]", mFrom);
        if (adapter != null) {
            adapter.setFrom(mFrom);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFrom = getIntent().getIntExtra("from", 0);
        String mTitle = getIntent().getStringExtra("title");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        setTitleText(TextUtils.isEmpty(mTitle) ? "企业审核人" : mTitle);
        binding.rlQuery.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.cbSelectAll.setVisibility(View.GONE);

        // Only management mode starts with this right title text. onEmptyClick rewrites it on each
        // toggle.
        if (mFrom == 0) setRightTitleText("删除");

        binding.srlView.setOnRefreshListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);
        // Load-more is off, so data arrives only through onRefresh, which autoRefresh starts.
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new RecycleViewDivider(this));
        // An existing adapter is kept. The empty view, click listener and attachment to the
        // RecyclerView are set again each time this runs.
        if (adapter == null) {
            adapter = new AuditorListAdapter(this, mFrom);
            adapter.openLoadAnimation(3);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener(this::onAuditorItemClick);
        binding.rvList.setAdapter(adapter);

        // Both branches show the same red button wired to onConfirmClick. Only the label differs
        // by mode, and the select-all listener is added only outside legal-affairs mode.
        if (mFrom == -1) {
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("确认添加");
            binding.btnNext.setBackground(getResources().getDrawable(R.drawable.bg_dark_red_radius_25));
            binding.btnNext.setOnClickListener(this::onConfirmClick);
        } else {
            // Select-all is wired only outside legal-affairs mode.
            binding.cbSelectAll.setOnCheckedChangeListener(this::onSelectAllChecked);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText((mFrom == 0) ? "添加审核人" : "确定");
            binding.btnNext.setBackground(getResources().getDrawable(R.drawable.bg_dark_red_radius_25));
            binding.btnNext.setOnClickListener(this::onConfirmClick);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //获取审核人列表
        if (mFrom == -1) {
            // Legal-affairs mode calls selectLegalAffairs with -2; every other mode calls
            // selectAuditList with 2.
            presenter.selectLegalAffairs(-2, companyId);
        } else {
            presenter.selectAuditList(2, companyId, null);
        }
    }

    /**
     * 点击事件
     */
    private void onAuditorItemClick(BaseQuickAdapter adapter, View view, int position) {
        AuditModel auditModel = (AuditModel) adapter.getItem(position);
        if (auditModel != null) {
            // Modes -1 and 0 open the editor for the tapped model, passing -1 or 1.
            // AddAuditorInfoActivity treats 1 like any value other than -1, i.e. auditor mode.
            // Mode 1 flips the row's check and redraws only that row.
            switch (mFrom) {
                case -1:
                case 0:
                    //添加审核人
                    if (CommonUtils.singleClick(view)) return;
                    AddAuditorInfoActivity.start(this, (mFrom == -1 ? -1 : 1),
                            mFrom == -1 ? "企业法务" : "企业审核人",
                            userId, companyId, auditModel);
                    break;
                case 1:
                    //多选
                    auditModel.setChecked(!auditModel.isChecked());
                    adapter.notifyItemChanged(position);
                    break;
                case 2:
                    //单选
                    List<AuditModel> list = adapter.getData();
                    if (!CollectionUtils.isEmpty(list)) {
                        for (AuditModel model : list) {
                            model.setChecked(false);
                        }
                        list.get(position).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void onSelectAllChecked(CompoundButton buttonView, boolean isChecked) {
        if (adapter != null) adapter.selectAll(isChecked);
    }

    /**
     * 确定点击事件
     */
    private void onConfirmClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        switch (mFrom) {
            case -1:
            case 0:
                // Passes a null model, which AddAuditorInfoActivity replaces with a new
                // AuditModel, and passes mFrom itself as the "from" value.
                AddAuditorInfoActivity.start(this, mFrom, mFrom == -1 ? "企业法务" : "企业审核人", userId, companyId, null);
                break;
            case 1:
                // Converts the checked items with CommonUtils.toJsonElement into a JSON array for
                // presenter.deleteAutid. An empty selection stops with a message instead.
                if (adapter == null || adapter.getSelectList() == null) return;
                List<AuditModel> selectList = adapter.getSelectList();
                if (CollectionUtils.isEmpty(selectList)) {
                    showMessage("请选择需要删除的审核人");
                    return;
                }
                JsonArray array = CommonUtils.toJsonElement(selectList).getAsJsonArray();
                presenter.deleteAutid(array);
                break;
            case 2:
                //单选
                if (adapter != null && adapter.getSingleSelectItem() != null) {
                    // Returns the chosen model under the "model" key with RESULT_OK to the caller
                    // that launched this screen through start. Without a selection, a message is
                    // shown and the screen stays open.
                    AuditModel auditModel = adapter.getSingleSelectItem();
                    Intent intent = new Intent();
                    intent.putExtra("model", auditModel);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showMessage("请选择审核人");
                }
                break;
        }
    }

    public static void start(Activity activity, int from, String title, String userId, String companyId, int requestCode) {
        Intent intent = new Intent(activity, AuditorListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("userid", userId);
        intent.putExtra("companyid", companyId);
        // startActivityForResult lets the single-select mode hand its choice back to the caller.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /*************************** EventBus ****************************/

    @Subscriber(mode = ThreadMode.MAIN, tag = "contract_refresh_auditor_list")
    public void refreshAuditorList(String tag) {
        // Runs on the main thread when AddAuditorInfoActivity posts this tag after a save.
        // autoRefresh runs onRefresh again to reload the list.
        binding.srlView.autoRefresh();
    }

    /*************************** Base ****************************/

    @Override
    protected ActivityContractTemplateBinding createBinding() {
        return ActivityContractTemplateBinding.inflate(getLayoutInflater());
    }
}
