/*
 * Renders a registration timeline in registration_adapter rows. Each entry shows its insert date
 * and a sentence chosen by status code, naming the position, the shop or the user. The connector
 * view view_progressreport is hidden on the final row, so the line stops at the last event.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.RegistrationLogBean;

import java.util.List;

public class RegistrationLogAdapter extends BaseQuickAdapter<RegistrationLogBean, BaseViewHolder> {

    private Context context;

    public RegistrationLogAdapter(@Nullable List<RegistrationLogBean> data, Context context) {
        super(R.layout.registration_adapter, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationLogBean item) {
        if (item != null) {
            String insertdate = item.getInsertdate();
            String positionname = item.getPositionname();
            String shopName = item.getShopName();
            String username = item.getUsername();
            String remark = item.getRemark();
            helper.setText(R.id.tv_insertdate, TextUtils.isEmpty(insertdate) ? "" : insertdate);
            // A String switch throws NullPointerException when the status is null. Unknown codes
            // leave tv_positionname unchanged, so a recycled row keeps its old sentence.
            switch (item.getStatus()) {
                case "1"://报名
                    helper.setText(R.id.tv_positionname, String.format("报名该岗位【%s】", positionname));
                    break;
                case "2"://录取
                    helper.setText(R.id.tv_positionname, String.format("%s确认录取", shopName));
                    break;
                case "3"://保障期
                    helper.setText(R.id.tv_positionname, String.format("%s确认完成保障期", shopName));
                    break;
                case "4"://企业通知离职
                    // The remark is added on a second line only when it is non-empty, giving
                    // "<shop>确认离职\n备注：<remark>" instead of just "<shop>确认离职".
                    if (!TextUtils.isEmpty(remark)) {
                        helper.setText(R.id.tv_positionname, String.format("%s确认离职\n备注：%s", shopName, remark));
                    } else {
                        helper.setText(R.id.tv_positionname, String.format("%s确认离职", shopName));
                    }
                    break;
                case "5"://员工确认离职
                    helper.setText(R.id.tv_positionname, String.format("%s确认离职", username));
                    break;
                default:
                    break;
            }
            // The check runs only at bind time, so after an item is appended the former last row
            // keeps its hidden connector until it is rebound.
            boolean visible = helper.getLayoutPosition() == getData().size() - 1;//判断是否是最后一个

            helper.getView(R.id.view_progressreport).setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
