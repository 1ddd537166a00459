/*
 * Shows one row per CompanyRechargeLogBean with payment channel, paying account name, amount and
 * recharge time. convert maps known paytype codes to display labels and leaves unknown codes as
 * they are. The time is reformatted to minute precision, while the amount is shown exactly as
 * stored.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.CompanyRechargeLogBean;
import com.talnolin.quancai.utils.DateTimeUtils;

import java.util.List;

/***
 *
 *     充值明细
 *
 */
public class RechargeDetailAdapter extends BaseQuickAdapter<CompanyRechargeLogBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, CompanyRechargeLogBean item) {

        String totalfee = item.getTotalfee();
        String paytype = item.getPaytype();
        String usernam = item.getUsername();
        // DateTimeUtils.getDateTime parses the stored recharge date, and toString renders it as,
        // for example, "2020-01-05 14:30".
        String date = DateTimeUtils.getDateTime(item.getRechargdate()).toString("yyyy-MM-dd HH:mm");//充值时间

        // With an empty paytype, tvPaytype is not set for this row.
        if (!TextUtils.isEmpty(paytype)) {

            // There is no default branch, so an unknown code such as "XYZ" is displayed unchanged.
            switch (paytype) {
                case "JF":
                    paytype = "个人积分";
                    break;
                case "ZYZH":
                    paytype = "企业账户线下";
                    break;
                case "WXAPP":
                    paytype = "微信APP";
                    break;
                case "ZFBAPP":
                    paytype = "支付宝APP";
                    break;
                case "ZFBH5":
                    paytype = "支付宝PC端";
                    break;
                case "WXH5":
                    paytype = "微信PC端";
                    break;
                case "APAPP":
                    paytype = "苹果APP";
                    break;
            }


            helper.setText(R.id.tvPaytype, paytype);

        }
        //充值是来自哪个账户
        if (!TextUtils.isEmpty(usernam)) {
            helper.setText(R.id.tvName, usernam);
        }
        // totalfee goes to tv_content without formatting, and the formatted date goes to tv_time.
        helper.setText(R.id.tv_content, totalfee).setText(R.id.tv_time, date);
    }

    public RechargeDetailAdapter(@Nullable List<CompanyRechargeLogBean> data) {
        super(R.layout.item_recharge_detail, data);
    }
}
