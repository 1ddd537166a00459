/*
 * Searches companies by keyword and lets the user open one as company details. The search key on
 * mainEt sends the text to CompanyPresenter under code 0, and getResult shows the whole result in
 * place of the previous one. Tapping a row requests company info under code 1, and getResult opens
 * CompanyDetailActivity with it.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ShieldSearchBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.personal.adapter.ShieldCompaniesAdapter;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

public class ShieldSearchActivity extends BasicBindingActivity<ShieldSearchBinding, CompanyPresenter> implements ObjectResultView {


    private ShieldCompaniesAdapter adapter;


    @Override
    public void getResult(Object instance, int what, boolean isLoadMore) {
        if (what == 0 && instance instanceof List) {
            List<CompanyInfoBean> lists = (List<CompanyInfoBean>) instance;
            // Each search replaces all rows; there is no paging, so results are never appended.
            adapter.setNewData(lists);
        } else if (what == 1 && instance instanceof CompanyInfoBean) {
            CompanyInfoBean companyInfoBean = (CompanyInfoBean) instance;
            String status = companyInfoBean.getStatus();
            // an empty or "0" status opens the detail page with "1", any other status with "0"
            CompanyDetailActivity.start(this, companyInfoBean,
                    TextUtils.isEmpty(status) || "0".equals(status) ? "1" : "0");
        }

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // true is passed here, while ShieldCompaniesActivity builds the same adapter with false.
        adapter = new ShieldCompaniesAdapter(new ArrayList<>(), true);
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.rvList.setAdapter(adapter);
        binding.mainEt.setOnEditorActionListener(this::onSearchAction);
    }


    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }


    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, and other editor actions are ignored. Empty text
        // shows a message saying the search content cannot be empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v.getText().toString())) {
                showMessage("搜索的内容不能为空");
                return false;
            }
            presenter.requestCompanyList(0, v.getText().toString());
        }
        // Returns false in every case, so the keyboard's default handling of the action still
        // runs.
        return false;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        if (view.getId() == R.id.ll_company_controller) {
            CompanyInfoBean bean = (CompanyInfoBean) adapter.getItem(position);
            if (null != bean) {
                // Unlike ShieldCompaniesActivity, which sends null, the row's own status is passed
                // with the request.
                presenter.getCompanyInfo(1, bean.getCompanyid(), bean.getStatus());
            }
        }
    }

    @Override
    protected ShieldSearchBinding createBinding() {
        return ShieldSearchBinding.inflate(getLayoutInflater());
    }
}
