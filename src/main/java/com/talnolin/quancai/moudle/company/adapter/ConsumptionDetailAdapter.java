/*
 * Binds consumption-log rows in one of two modes chosen at construction. Type 1 uses the refund
 * layout and shows amount, time and refund status. Type 2 uses the consumption layout and relabels
 * its fields by record kind and payment direction. Any other type gets the consumption layout, but
 * convert fills nothing in it.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.CompanyConsumeLogBean;

public class ConsumptionDetailAdapter extends BaseQuickAdapter<CompanyConsumeLogBean, BaseViewHolder> {
    private final int type;

    public ConsumptionDetailAdapter(int type) {
        // Starts with no data; rows are supplied to the adapter later.
        super(type == 1 ? R.layout.item_return_detail : R.layout.item_consume_detail, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyConsumeLogBean item) {

        String refundnum = item.getRefundnum();
        String status = item.getStatus();
        String insertdate = item.getInsertdate();
        String remark1 = item.getRemark1();
        String paydate = item.getPaydate();
        String paynum = item.getPaynum();
        String employeeid = item.getEmployeeid();
        String positionid = item.getPositionid();
        String username = item.getUsername();
        String positionname = item.getPositionname();
        String paystatus = item.getPaystatus();

        // A missing paystatus counts as "1", so the row reads as paid.
        if (TextUtils.isEmpty(paystatus)) {
            paystatus = "1";
        }
        if (type == 1) {
            // A single space is used when a value is empty or the status code is unknown, so a
            // recycled row does not keep old text.
            helper.setText(R.id.tv_content, TextUtils.isEmpty(refundnum) ? " " : refundnum);
            helper.setText(R.id.tv_time, TextUtils.isEmpty(insertdate) ? " " : insertdate);
            helper.setText(R.id.tvStatus, " ");
            if (!TextUtils.isEmpty(status)) {
                // Codes: 0 under review, 1 refund succeeded, 2 refund failed, 3 awaiting refund;
                // any other code keeps the blank set just above.
                switch (status) {
                    case "1":
                        helper.setText(R.id.tvStatus, "退款成功");
                        break;
                    case "2":
                        helper.setText(R.id.tvStatus, "退款失败");
                        break;
                    case "0":
                        helper.setText(R.id.tvStatus, "审核中");
                        break;
                    case "3":
                        helper.setText(R.id.tvStatus, "待退款");
                        break;
                }
            }
        }
        // Every label is set on each bind, so a recycled row never keeps the headings of another
        // record kind.
        if (type == 2) {
            // remark1 "1" marks a background-check record and "22" a contract record. For both,
            // employeeid and positionid are shown under initiator and subject labels instead of
            // username and position name.
            if (!TextUtils.isEmpty(remark1) && "1".equals(remark1)) {
                helper.setText(R.id.tv_name_key, "背调发起人：");
                helper.setText(R.id.tv_name, TextUtils.isEmpty(employeeid) ? " " : employeeid);
                helper.setText(R.id.tv_post_key, "被调人姓名：");
                helper.setText(R.id.tv_post, TextUtils.isEmpty(positionid) ? " " : positionid);
            } else if (!TextUtils.isEmpty(remark1) && "22".equals(remark1)) {
                helper.setText(R.id.tv_name_key, "合同发起人：");
                helper.setText(R.id.tv_name, TextUtils.isEmpty(employeeid) ? " " : employeeid);
                helper.setText(R.id.tv_post_key, "签署人姓名：");
                helper.setText(R.id.tv_post, TextUtils.isEmpty(positionid) ? " " : positionid);
            } else {
                helper.setText(R.id.tv_name_key, "姓名：");
                helper.setText(R.id.tv_name, TextUtils.isEmpty(username) ? " " : username);
                helper.setText(R.id.tv_post_key, "岗位：");
                helper.setText(R.id.tv_post, TextUtils.isEmpty(positionname) ? " " : positionname);
            }
            // paystatus "1" labels the amount and date as paid, with the amount label in gray. Any
            // other value labels them as returned, with the amount label in theme red.
            helper.setText(R.id.tv_pay_money_key, "1".equals(paystatus) ? "已支付：" : "已返还：");
            helper.setTextColor(R.id.tv_pay_money_key, mContext.getResources().getColor("1".equals(paystatus) ? R.color.color_555555 : R.color.color_theme_red));
            helper.setText(R.id.tv_pay_money, TextUtils.isEmpty(paynum) ? " " : paynum);
            helper.setText(R.id.tv_pay_date_key, "1".equals(paystatus) ? "支付时间：" : "返还时间：");
            helper.setText(R.id.tv_pay_date, TextUtils.isEmpty(paydate) ? " " : paydate);
        }
    }
}
