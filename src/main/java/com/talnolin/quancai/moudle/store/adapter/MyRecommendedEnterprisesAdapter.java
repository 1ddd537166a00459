/*
 * Binds each recommended-company record into a my_recommended_item row. The company name and
 * insert date are shown as given, while the company type, size and industry codes are turned into
 * display text by StringUtil helpers. The industry lookup needs the Context passed in at
 * construction.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.SelectRecommendComoanyBean;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;

public class MyRecommendedEnterprisesAdapter extends BaseQuickAdapter<SelectRecommendComoanyBean, BaseViewHolder> {

    private Context context;
    public MyRecommendedEnterprisesAdapter(@Nullable List<SelectRecommendComoanyBean> data, Context context) {
        super(R.layout.my_recommended_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRecommendComoanyBean item) {
        // Each setter returns the same holder, so the chain writes all five fields on every bind
        // and overwrites whatever a recycled row showed before.
        helper.setText(R.id.tv_company_storeName, item.getCompanyname())
                .setText(R.id.tv_Nature_of_enterprise, StringUtil.getCompanyTypeFormat(item.getCompanytype()))
                .setText(R.id.tv_people_number, StringUtil.getCompanySizeFormat(item.getCompanysize()))
                .setText(R.id.tv_human_resources, StringUtil.industrytypeName(context, item.getIndustrytype()))
        .setText(R.id.tv_company_storeDate, item.getInsertdate());

    }
}
