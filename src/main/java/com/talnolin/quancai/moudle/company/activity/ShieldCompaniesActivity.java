/*
 * Shows the user's shielded companies in a paged pull-to-refresh list. Rows can be removed, opened
 * as company details, or added through ShieldAddActivity and searched through
 * ShieldSearchActivity. Refresh, load-more and the shield_companies_refresh_tag event go through
 * refreshList to CompanyPresenter. Replies come back through getResult by what code: 0 is a page
 * of companies, 1 is company info to open, and 2 is a removed row.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ShieldCompaniesBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.personal.adapter.ShieldCompaniesAdapter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShieldCompaniesActivity extends BasicBindingActivity<ShieldCompaniesBinding, CompanyPresenter> implements
        OnRefreshLoadMoreListener, ObjectResultView {


    private ShieldCompaniesAdapter adapter;
    /**
     * Holds the logged-in user id, not a company id; it is what getEnterpriseList receives.
     */
    private String companyId;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void getResult(Object instance, int what, boolean isRefresh) {
        if (what == 0 && instance instanceof List) {
            List<CompanyInfoBean> lists = (List<CompanyInfoBean>) instance;
            if (isRefresh) {
                // A refresh replaces every row with the new page, while a load-more appends it.
                // Unlike RecruitersActivity, load-more stays enabled after an empty page.
                adapter.getData().clear();
                adapter.setNewData(lists);
            } else {
                adapter.addData(lists);
            }
        } else if (what == 1 && instance instanceof CompanyInfoBean) {
            CompanyInfoBean companyInfoBean = (CompanyInfoBean) instance;
            String status = companyInfoBean.getStatus();
            // an empty or "0" status opens the detail page with "1", any other status with "0"
            CompanyDetailActivity.start(this, companyInfoBean,
                    TextUtils.isEmpty(status) || "0".equals(status) ? "1" : "0");
        } else if (what == 2 && instance instanceof Object[]) {
            Object[] datas = (Object[]) instance;
            // The second array element is read as the row index. It must be an Integer, otherwise
            // the cast throws; for example, a remove sent from row 3 removes row 3.
            int position = (int) datas[1];
            adapter.remove(position);
            // After the single-row removal, the whole list is redrawn as well.
            adapter.notifyDataSetChanged();
        }

    }

    public void refreshList(boolean isRefresh) {
        presenter.getEnterpriseList(0, companyId, isRefresh);

    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Opens the add screen. Its result posts shield_companies_refresh_tag, which reaches
        // updateList below.
        ShieldAddActivity.start(this, 0, "屏蔽企业-添加");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("屏蔽企业");
        setRightTitleText("添加");
        companyId = getLoginUserId();
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(true);
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its empty view are set up only the first time, and later calls reuse
        // them.
        if (adapter == null) {
            // false is passed here, while ShieldSearchActivity builds the same adapter with true.
            adapter = new ShieldCompaniesAdapter(new ArrayList<>(), false);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        }
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.rvList.setAdapter(adapter);

        binding.tvSearch.setOnClickListener(this::openSearch);
    }

    /**
     * Left empty, so no base-class loading indicator appears. hideLoading still ends srlView's
     * refresh state.
     */
    @Override
    public void showLoading() {

    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "shield_companies_refresh_tag")
    private void updateList(String tag) {
        refreshList(true);
    }

    private void openSearch(View v) {
        if (CommonUtils.singleClick(v)) return;
        startActivity(new Intent(this, ShieldSearchActivity.class));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        CompanyInfoBean bean = (CompanyInfoBean) adapter.getData().get(position);
        if (null != bean) {
            String companyname = bean.getCompanyname();
            // This local companyId is the row's company and hides the field of the same name,
            // which holds the user id.
            String companyId = bean.getCompanyid();
            if (view.getId() == R.id.iv_del) {
                // Code 2 and the row position come back to getResult, which removes that row. "0"
                // is the value this remove path sends, against "1" when adding.
                presenter.getShieldUpdate(2, companyname, companyId, "0", position);
            }
            if (view.getId() == R.id.ll_company_controller) {
                // Company info is requested only when the row has an id; otherwise a message says
                // there is no information on that company.
                if (!TextUtils.isEmpty(companyId)) {
                    presenter.getCompanyInfo(1, companyId, null);
                } else {
                    showMessage("没有该企业信息");
                }
            }

        }
    }

    @Override
    protected ShieldCompaniesBinding createBinding() {
        return ShieldCompaniesBinding.inflate(getLayoutInflater());
    }
}
