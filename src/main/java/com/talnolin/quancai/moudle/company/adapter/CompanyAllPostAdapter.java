/*
 * Fills each row of a company's posted-job list from a PersonalPostedPositionBean. Education,
 * experience and salary are formatted through StringUtil, and the distance line appears only when
 * a distance is present.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;
import java.util.Locale;

/**
 * 企业发布的全部岗位
 */
public class CompanyAllPostAdapter extends BaseQuickAdapter<PersonalPostedPositionBean, BaseViewHolder> {

    public CompanyAllPostAdapter(@Nullable List<PersonalPostedPositionBean> data) {
        super(R.layout.item_company_all_post_recycle, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalPostedPositionBean bean) {

        // Concatenating with "" shows a null area or qualification result as "null" instead of
        // throwing.
        holder.setText(R.id.TextViewFunction, bean.getPositionname())
                .setText(R.id.TextViewAddr, "" + bean.getAreaname())
                .setText(R.id.TextViewEducation, "" + StringUtil.getQualificationFormat(bean.getQualification()))
                .setText(R.id.TextViewTime, String.format("发布时间：%s", bean.getInsertdate()))
                .setText(R.id.TextViewWorkExperience, StringUtil.getWorkLifeFormat(bean.getWorklife()));
        // Wage type "2" shows only the maximum wage per hour. Other types show the min-max range
        // string, and a null or empty range shows as blank.
        if ("2".equals(bean.getWagetype())) {
            holder.setText(R.id.TextViewPay, bean.getMaxwage() + "元/小时");
        } else {
            String salaryStr = StringUtil.getSalaryStr(bean.getMiniwage(), bean.getMaxwage(), true);
            holder.setText(R.id.TextViewPay, TextUtils.isEmpty(salaryStr) ? "" : salaryStr);
        }
        String distance = bean.getDistance();
        if (!TextUtils.isEmpty(distance)) {
            // In this holder true means visible and false means gone.
            holder.setGone(R.id.tv_distance, true);
            // distance must parse as a number or parseDouble throws; "1.5" shows as 距离1.50km.
            holder.setText(R.id.tv_distance, String.format(Locale.CHINA, "距离%.2fkm", Double.parseDouble(distance)));
        } else {
            holder.setGone(R.id.tv_distance, false);
        }
    }
}
