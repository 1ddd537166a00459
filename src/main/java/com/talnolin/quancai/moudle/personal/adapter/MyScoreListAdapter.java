/*
 * Binds each score record into one shared row layout, picking one of three looks from the user
 * type fixed at construction: a score history with an optional extra-reward detail, a withdrawal
 * history whose message depends on status and transfer type, or an invitation ranking with a badge
 * per position. The base adapter calls convert for each visible row. Rows are reused, so every
 * branch sets the visibility, text and colour of the views it uses instead of relying on layout
 * defaults. The detail link's click handler reaches back into the same holder through
 * setDetailVisible.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;

import java.util.List;
import java.util.Locale;

public class MyScoreListAdapter extends BaseQuickAdapter<MyScoreListBean.ListBean, BaseViewHolder> {
    private List data;//填充数据源

    /**
     * Compared against two literal values in convert; any other value, null included, selects the
     * ranking look.
     */
    private String userType;//用户类型
    private String defaultType = "1";
    private Context context;
    public MyScoreListAdapter(@Nullable List<MyScoreListBean.ListBean> data, String userType,Context context) {
        super(R.layout.item_myscore_recyclerview, data);//在RecyclerView中显示的单个条目item的布局文件
        this.data = data;
        this.userType = userType;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyScoreListBean.ListBean item) {
        // A null entry binds nothing, so the row keeps whatever the reused holder last showed.
        if (item == null) {
            return;
        }
        String InteralNum = item.getInteralnum();
        if ("本人求职".equals(userType)){
            helper.getView(R.id.ll_red_point).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_myscore_style).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_myscore_number).setVisibility(View.GONE);
            helper.getView(R.id.item_myscore_addscore).setVisibility(View.GONE);
            helper.getView(R.id.item_myscore_totalNumber).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_myscore_time, item.getInsertdate())//时间
                    .setText(R.id.item_myscore_bankcard, item.getCompanyname())
                    .setText(R.id.item_myscore_style, item.getGettype());
            // A non-empty value such as "120" becomes "120积分"; a null or empty value gives a
            // single space.
            helper.setText(R.id.item_myscore_totalNumber, !TextUtils.isEmpty(InteralNum) ? String.format("%s积分", InteralNum) : " ");//积分
            // Red when the value holds a minus sign, e.g. "-50", otherwise blue; null is checked
            // before contains, so it falls to blue.
            helper.setTextColor(R.id.item_myscore_totalNumber,context.getResources().getColor((InteralNum != null && InteralNum.contains("-")) ? R.color.color_theme_red : R.color.color_log_blue));
            //处理额外奖励
            String rechargeDetail = item.getRechargedetail();//额外奖励详情
            // Hidden on every bind, so the extra-reward text appears only after the detail link of
            // this row is tapped.
            helper.getView(R.id.tv_additional_benefits).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(rechargeDetail)) {
                helper.setText(R.id.tv_additional_benefits,rechargeDetail);//额外奖励详情
                // The add-score view is reused here as a red "查看明细" link, shown only when a reward
                // detail exists.
                TextView textView = helper.getView(R.id.item_myscore_addscore);
                textView.setVisibility(View.VISIBLE);
                textView.setText("查看明细");
                textView.setTextColor(context.getResources().getColor(R.color.color_theme_red));
                // The lambda captures this bind's holder; tapping calls setDetailVisible, which
                // passes true to setGone for the detail view filled in just above.
                textView.setOnClickListener(view -> setDetailVisible(helper,false,view));

            }
        }else   if ("本人提现".equals(userType)){
            String outtype = item.getOuttype();
            // A missing transfer type counts as "0", so type0 is true and the message reads as a
            // plain withdrawal.
            if (TextUtils.isEmpty(outtype)) outtype = "0";
            String outintegral = item.getOutintegral();
            boolean type0 = "0".equals(outtype);
            String format1 = type0 ? "发起提现的" : "发起的转入企业账户";
            String note = item.getNote();//提现描述
            helper.getView(R.id.ll_red_point).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_myscore_style).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_myscore_number).setVisibility(View.GONE);
            helper.getView(R.id.item_myscore_addscore).setVisibility(View.GONE);
            helper.getView(R.id.item_myscore_totalNumber).setVisibility(View.GONE);
            helper.getView(R.id.tv_additional_benefits).setVisibility(View.GONE);

            helper.setText(R.id.item_myscore_time, item.getInserdate())//时间
                    .setText(R.id.item_myscore_style, item.getBankacct());
            String status = item.getStatus();
            // Status selects the message: "0" processing, "1" credited, "2" failed; any other
            // status sets no text here.
            switch (status) {
                case "0":
                    // Unlike the other two cases, this wording ignores the transfer type; e.g.
                    // outintegral "200" gives "发起提现的200积分,银行正在处理中".
                    helper.setText(R.id.item_myscore_bankcard, "发起提现的" + outintegral + "积分,银行正在处理中");//内容
                    break;
                case "1":
                    helper.setText(R.id.item_myscore_bankcard, format1 + outintegral + "积分已到账");//内容
                    break;
                case "2":
                    helper.setText(R.id.item_myscore_bankcard, format1 + outintegral + "积分到账失败");//内容
                    if (!TextUtils.isEmpty(note)) {
                        // Only a failed withdrawal with a note uses the benefits view, passing
                        // true to setGone as the registration-time line does when it has a value.
                        helper.setGone(R.id.tv_additional_benefits,true);
                        helper.setText(R.id.tv_additional_benefits, note);
                    }
                    break;
                default:
            }

        }else{

            helper.getView(R.id.ll_red_point).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
            helper.getView(R.id.item_myscore_style).setVisibility(View.GONE);
            helper.getView(R.id.item_myscore_number).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_myscore_addscore).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_myscore_totalNumber).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line2).setVisibility(View.VISIBLE);
            // The ranking look restyles the container as a rounded card; setMargins and setPadding
            // take pixel values, so the gaps do not scale with screen density.
            helper.setBackgroundRes(R.id.ll_view_1, R.drawable.bg_while_radius_10);
            LinearLayout llView1 = helper.getView(R.id.ll_view_1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 8, 0, 8);
            llView1.setLayoutParams(layoutParams);
            llView1.setPadding(0, 5, 0, 5);
            //注册时间
            String registerTime = item.getRegistertime();
            // The line is shown only when a registration time is present.
            boolean hasRegisterTime = !TextUtils.isEmpty(registerTime);
            helper.setGone(R.id.item_registertime,hasRegisterTime);

            helper.setText(R.id.item_registertime,hasRegisterTime ? String.format("注册时间：%s", registerTime) : " ");
            // Layout positions 0 to 4 get their own badge drawable, and every later position
            // shares score_index_6; the shown rank is position + 1.
            int position = helper.getLayoutPosition();
            if (position == 0) {
                helper.getView(R.id.item_myscore_number).setBackgroundResource(R.drawable.score_index_1);
            } else if (position == 1) {
                helper.getView(R.id.item_myscore_number).setBackgroundResource(R.drawable.score_index_2);
            } else if (position == 2) {
                helper.getView(R.id.item_myscore_number).setBackgroundResource(R.drawable.score_index_3);
            } else if (position == 3) {
                helper.getView(R.id.item_myscore_number).setBackgroundResource(R.drawable.score_index_4);
            } else if (position == 4) {
                helper.getView(R.id.item_myscore_number).setBackgroundResource(R.drawable.score_index_5);
            } else {
                helper.getView(R.id.item_myscore_number).setBackgroundResource(R.drawable.score_index_6);
            }
            String totalSum = item.getTotalsum();
            String invitersum = item.getInvitersum();
            // In this look the time view holds the nickname in bold, the total-number view the
            // invite count, and the bank-card view the earned total.
            helper.setText(R.id.item_myscore_time, item.getNickname()).setTypeface(R.id.item_myscore_time, Typeface.create(Typeface.DEFAULT, Typeface.BOLD))//用户名称加粗
                    .setText(R.id.item_myscore_totalNumber, "已邀请:" + item.getInviternum() + "人")//已邀请人数
                    .setText(R.id.item_myscore_bankcard, TextUtils.isEmpty(totalSum) ? " " : String.format(Locale.CHINA, "从中获得积分:%.2f", Double.parseDouble(totalSum)))//从中获得积分
                    .setText(R.id.item_myscore_addscore, TextUtils.isEmpty(invitersum) ? " " : String.format(Locale.CHINA, "+%.2f积分", Double.parseDouble(invitersum)))//额外获得积分
                    .setText(R.id.item_myscore_number, String.valueOf(position + 1));//第几名
            helper.setTextColor(R.id.item_myscore_time,context.getResources().getColor(R.color.color_c333333));
            helper.setTextColor(R.id.item_myscore_totalNumber,context.getResources().getColor(R.color.color_ff2d1d));
            helper.setTextColor(R.id.item_myscore_addscore,context.getResources().getColor(R.color.color_ff2d1d));
        }
    }
    /**
     * Called only from the detail link; the flag is negated before it reaches setGone, so the
     * click's false becomes true for the benefits view.
     */
    private static void setDetailVisible(BaseViewHolder helper, boolean isVisible, View clickView) {
        helper.setGone( R.id.tv_additional_benefits, !isVisible);

    }


}
