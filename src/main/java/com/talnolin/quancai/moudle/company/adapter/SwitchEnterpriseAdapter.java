/*
 * Binds EnterpriseInfo rows for choosing among companies, showing the logo, name, type and size,
 * industry, a default badge, an unread-count badge, a review-status label and a quality tag.
 * convert reads every value from the item first and then sets each view. Several views are only
 * updated when their condition holds, so otherwise they keep whatever a recycled row left in them.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.utils.AppUtils;

import java.util.List;

/**
 * 切换企业适配器
 */
public class SwitchEnterpriseAdapter extends BaseQuickAdapter<EnterpriseInfo, BaseViewHolder> {


    public SwitchEnterpriseAdapter(@Nullable List<EnterpriseInfo> data) {
        super(R.layout.adapter_switch_enterprise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseInfo item) {
        if (item != null) {
            //填充企业信息
            String logo = item.getLogo();
            //企业名称
            String company = item.getCompanyname();
            //企业类型
            String enterpriseType = item.getCompanytype();
            //企业规模
            String enterpriseSize = item.getCompanysize();
            //企业所属行业
            String enterpriseIndustry = item.getIndustrytype();
            //判断是否为默认企业
            String isDefaultCompany = item.getIsdefault();
            //企业小红点
            String numtotal = item.getCompanyNoredTotal();
            //企业审核状态
            String status = item.getStatus();
            //是否优质企业
            String qualityCompany = item.getIshighquality();

            //1.填充企业信息
            //企业图标
            if (!TextUtils.isEmpty(logo)) {
                // The logo is loaded only when present; otherwise the image view is left
                // untouched.
                Glide.with(mContext).load(logo).apply(AppUtils.getRequestLogoOptions()).into((ImageView) helper.getView(R.id.iv_enterprise_head));
            }
            //企业名称
            helper.setText(R.id.tv_enterprise_name, TextUtils.isEmpty(company) ? "" : company);
            //企业类型 + 企业规模
            if (!TextUtils.isEmpty(enterpriseType) && !TextUtils.isEmpty(enterpriseSize)) {
                // Type and size are shown only when both are non-empty; otherwise tv_company_type
                // is not set.
                helper.setText(R.id.tv_company_type, String.format("%s | %s", enterpriseType, enterpriseSize));
            }
            // 企业所在行业
            helper.setText(R.id.tv_company_industry,TextUtils.isEmpty(enterpriseIndustry)?"":enterpriseIndustry);

            //判断是否为默认企业
            helper.setVisible(R.id.tv_default,"1".equals(isDefaultCompany));

            // Despite its name, this view shows the review status.
            TextView tv_gender = helper.getView(R.id.tv_gender);
            TextView tv_company_type = helper.getView(R.id.tv_company_type1);
            // An empty count leaves the badge as it was; a non-empty count must parse as an int.
            // For example, "150" shows "99+", "7" shows "7", and "0" or a negative number hides
            // the badge.
            if(!TextUtils.isEmpty(numtotal)){
                int value = Integer.parseInt(numtotal);
                if(value>0){
                    helper.getView(R.id.tventerprisenum).setVisibility(View.VISIBLE);
                    if(value>99){
                        helper.setText(R.id.tventerprisenum,"99+");
                    }else{
                        helper.setText(R.id.tventerprisenum,numtotal);
                    }
                }else{
                    helper.getView(R.id.tventerprisenum).setVisibility(View.GONE);
                }
            }
            // status: 1:通过; 2:未通过; 3:已经注销; 其余情况待审核
            if ("1".equals(status)){  // 审核通过

                //1. 企业审核通过
                tv_gender.setText("审核通过");
                tv_gender.setTextColor(mContext.getResources().getColor(R.color.color_theme_red));
                tv_gender.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                //企业是否为优质企业
                if(TextUtils.isEmpty(qualityCompany)){   //null == 普通
                    // The quality tag is only set when status is "1": empty hides it, "0" shows a
                    // blue "知", and any other non-empty value shows an orange "优".
                    tv_company_type.setVisibility(View.GONE);
                }else{
                    if("0".equals(qualityCompany)){//知名企业
                        tv_company_type.setVisibility(View.VISIBLE);
                        tv_company_type.setText("知");
                        tv_company_type.setBackgroundColor(mContext.getResources().getColor(R.color.color_1EA7ED));
                    }else{//优质企业
                        tv_company_type.setVisibility(View.VISIBLE);
                        tv_company_type.setText("优");
                        tv_company_type.setBackgroundColor(mContext.getResources().getColor(R.color.color_FDB92E));
                    }
                }
            }else if("3".equals(status)){ //注销
                // The cancelled, rejected and pending branches use the same colors and differ only
                // in text, and none of them changes the quality tag's visibility.
                tv_gender.setText("已注销"); // 注销
                tv_gender.setTextColor(mContext.getResources().getColor(R.color.color_theme_red));
                tv_gender.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else if("2".equals(status)){ //不通过
                tv_gender.setText("不通过");
                tv_gender.setTextColor(mContext.getResources().getColor(R.color.color_theme_red));
                tv_gender.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else{
                // Every status other than "1", "2" or "3", including null, is shown as pending
                // review.
                tv_gender.setText("待审核"); //审核中
                tv_gender.setTextColor(mContext.getResources().getColor(R.color.color_theme_red));
                tv_gender.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }
}
