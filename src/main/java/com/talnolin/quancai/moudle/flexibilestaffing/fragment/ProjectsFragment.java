/*
 * Lists staffing records for one business manager in a pull-to-refresh, load-more list and opens a
 * detail screen when a row is tapped. initData copies the fragment arguments into fields and sets
 * up the refresh layout and adapter. lazyLoadData then calls autoRefresh, which leads to
 * onRefresh. onRefresh and onLoadMore send the same businessmanId and index to the presenter and
 * differ only in the refresh flag, and the presenter answers through getResult and hideLoading.
 * The businessInfo built in initData is shared by every tap, and each tap updates it with that
 * row's application fields before passing it on.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.StaffingDetailsActivity;
import com.talnolin.quancai.moudle.flexibilestaffing.adapter.StaffingDataAdapter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

public class ProjectsFragment extends BasicLazyBindingFragment<BaseRecyclerViewBinding4, FlexibileStaffingPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    private String userId;
    private String userName;
    private String cardNum;
    /**
     * Set only when the arguments carry a model; otherwise it stays null, and null is what every
     * query sends.
     */
    private String businessmanId;//业务经理
    private String account;
    private StaffingDataAdapter adapter;
    private int from = 1;
    private int index = 0;
    private BusinessInfoModel businessInfo;

    @Override
    protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup container) {
        return BaseRecyclerViewBinding4.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() returns null when none were set, so an empty Bundle lets each getter
        // below fall back to its default.
        Bundle bundle = getArguments();
        if (bundle == null)
            bundle = new Bundle();
        from = bundle.getInt("from", 1);
        index = bundle.getInt("index", 0);
        account = bundle.getString("account");
        userId = bundle.getString("userid");
        userName = bundle.getString("username");
        cardNum = bundle.getString("cardnum");
        businessInfo = (BusinessInfoModel) bundle.getSerializable("model");
        // Without a model a new one is built from the separate arguments. The constructor order is
        // userId, userName, telenum, idcardNumber, so account is stored as telenum and cardnum as
        // the ID card number.
        if (businessInfo == null) {
            businessInfo = new BusinessInfoModel(userId, userName, account, cardNum);
        } else {
            businessmanId = businessInfo.getBusinessmanId();
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Blocking the content while refreshing or loading keeps rows from being tapped while the
        // list is being replaced or extended.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDefF5(getContext(), LinearLayoutManager.HORIZONTAL));
        // The adapter is created only once per fragment instance, but the empty view, click
        // listener and recycler binding are redone for each new view.
        if (adapter == null) {
            adapter = new StaffingDataAdapter(getContext(), -2);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);

        // The lambda's adapter parameter shadows the field, so openDetails reads the item from the
        // adapter that raised the click.
        adapter.setOnItemClickListener((adapter, view, position) -> openDetails(adapter, view, position));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // autoRefresh fires onRefresh through the listener set in initData, so the first page is
        // requested only when this lazy load runs.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Ignores clicks that singleClick rejects and rows without a demandId. Otherwise it overwrites
     * the apply fields on the shared businessInfo, so a later tap replaces an earlier row's
     * values, and then starts the detail screen.
     */
    private void openDetails(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view))
            return;
        StaffingInfoModel data = (StaffingInfoModel) adapter.getItem(position);
        if (data != null) {
            String demandId = data.getDemandId();
            if (!TextUtils.isEmpty(demandId)) {
                businessInfo.setApplyId(data.getApplyId());
                businessInfo.setApplycooperation(data.getApplycooperation());
                businessInfo.setApplyPostscript(data.getApplyPostscript());
                StaffingDetailsActivity.start(getContext(), 1, "需求详情", account, userId, userName, cardNum, demandId, businessInfo);
            }
        }
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        Context context = getContext();
        Objects.requireNonNull(context);
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(context));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.selectApplyByDemandId(businessmanId, index, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.selectApplyByDemandId(businessmanId, index, false);
    }

    @Override
    public void getResult(Object result, int flag, boolean isRefresh) {
        // Only flag 0 carrying a List is handled, and anything else is dropped; the cast is
        // unchecked, so other element types fail only when a row is later read as
        // StaffingInfoModel.
        if (flag == 0 && (result instanceof List)) {
            List<StaffingInfoModel> list = (List<StaffingInfoModel>) result;
            if (isRefresh) {
                // A refresh replaces the rows, and an empty result leaves the include_empty_state
                // view showing; load-more appends after the current rows.
                adapter.setNewData((List) list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * 隐藏刷新动画
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }
}
