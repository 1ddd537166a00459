/*
 * Lists companies by name in swipe-menu rows. The constructor flag turns swiping off for every
 * row, and taps on the delete icon and the company area both go to the base adapter's child-click
 * listener, told apart by view id.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.widget.SwipeMenuLayout;

import java.util.List;

public class ShieldCompaniesAdapter extends BaseQuickAdapter<CompanyInfoBean, BaseViewHolder> {
    private boolean swipeDisabled;

    public ShieldCompaniesAdapter(@Nullable List<CompanyInfoBean> data, boolean swipeDisabled) {
        super(R.layout.adapter_shield_companies, data);
        this.swipeDisabled = swipeDisabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfoBean item) {
        helper.setText(R.id.tv_company_name, item.getCompanyname());
        ((SwipeMenuLayout) helper.getView(R.id.mSwipeMenu)).setSwipeEnable(!swipeDisabled);
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.ll_company_controller);
    }
}
