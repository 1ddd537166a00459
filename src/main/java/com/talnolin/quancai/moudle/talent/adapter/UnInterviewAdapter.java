/*
 * Binds interview-candidate rows, each with its own multi-select flag, and gives the hosting
 * screen read-outs over the selected subset. convert fills the texts and picks the interview or
 * re-interview label from the status. It also wires a click on ll_select that flips one bean's
 * flag and updates only that row's icon. The query methods walk the current data in order and
 * collect ids, dates or an ownership check from flagged beans. selectIsAll sets every flag at once
 * and rebinds the list.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UnInterviewAdapter extends BaseQuickAdapter<UnInterviewResultBean, BaseViewHolder> {
    //修改时间文字（带下划线）
    private final SpannableStringBuilder updateTimeText = new SpanUtils().append("修改时间").setUnderline().create();

    public UnInterviewAdapter(@Nullable List<UnInterviewResultBean> data) {
        super(R.layout.item_interviewee_recycle_view, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final UnInterviewResultBean bean) {
        String function;
        // With age "25" the line reads "25 岁 | " followed by the formatted qualification. An empty
        // or null age drops that prefix.
        if (TextUtils.isEmpty(bean.getAge())) {
            function = StringUtil.getQualificationFormat(bean.getQualification());
        } else {
            function = bean.getAge() + " 岁 | " + StringUtil.getQualificationFormat(bean.getQualification());
        }
        //面试时间
        String interviewdate = bean.getInterviewdate();
        // A single space stands in for a missing date, so the label never ends in "null".
        if (TextUtils.isEmpty(interviewdate)) {
            interviewdate = " ";
        }

        // Status "4" labels the time as 复试时间 and shows 另行通知 when the date equals "1111-11-11
        // 11:11". Any other status, including null, uses 面试时间 with the date unchanged.
        if (bean.getStatus() != null && bean.getStatus().equals("4")) {
            holder.setText(R.id.TextViewFunction, bean.getName())
                    .setText(R.id.TextViewCompany, function)
                    .setText(R.id.TextViewEducation, String.format("复试时间：%s", "1111-11-11 11:11".equals(interviewdate) ? "另行通知" : interviewdate))
                    .setText(R.id.TextViewPay, bean.getPositionname())
                    .setText(R.id.TextViewMsg, bean.getTelnum())
                    .setText(R.id.tv_time_update, updateTimeText)
                    .setImageResource(R.id.ImageViewSelect, bean.isSelect() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
        } else {
            holder.setText(R.id.TextViewFunction, bean.getName())
                    .setText(R.id.TextViewCompany, function)
                    .setText(R.id.TextViewEducation, "面试时间：" + interviewdate)
                    .setText(R.id.TextViewPay, bean.getPositionname())
                    .setText(R.id.TextViewMsg, bean.getTelnum())
                    .setText(R.id.tv_time_update, updateTimeText)
                    .setImageResource(R.id.ImageViewSelect, bean.isSelect() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
        }

        // The update link is shown only when the stored date text is exactly 另行通知. The
        // substitution above changes the label, not this variable.
        if ("另行通知".equals(interviewdate)) {
            holder.setVisible(R.id.tv_time_update, true);
        } else {
            holder.setVisible(R.id.tv_time_update, false);
        }

        // Registers the link with the base adapter's child-click handling, so the screen's
        // item-child-click listener receives taps on it.
        holder.addOnClickListener(R.id.tv_time_update);
        holder.getView(R.id.ll_select).setOnClickListener(v -> toggleSelect(bean, holder, v));
    }

    /**
     * Only this row's icon is redrawn instead of notifying the adapter. The bean keeps the flag,
     * so later rebinds show the same state.
     */
    private static void  toggleSelect(UnInterviewResultBean bean, BaseViewHolder holder, View v) {
        bean.setSelect(!bean.isSelect());
        holder.setImageResource(R.id.ImageViewSelect, bean.isSelect() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
    }

    /**
     * 获取选中的邀约ID
     *
     * @return 以分号分隔的ID字符串，无选中时为 null
     */
    public String getAllInterviewId() {
        // Each selected id is followed by a semicolon, so ids 7 and 9 give "7;9;" with a trailing
        // separator. With nothing selected the result is null, not an empty string.
        StringBuilder sb = new StringBuilder();
        boolean hasItem = false;
        for (int i = 0; i < getData().size(); i++) {
            UnInterviewResultBean bean = getData().get(i);
            if (bean.isSelect()) {
                sb.append(bean.getInterviewid()).append(";");
                hasItem = true;
            }
        }
        return hasItem ? sb.toString() : null;
    }

    /**
     * 选中职位的面试时间
     *
     * @return List，无选中时为 null
     */
    public List<String> getAllInterviewTimeList() {
        // Dates come straight from the beans, so a missing date is added as null rather than as
        // the blank used for display.
        List<String> list = new ArrayList<>();
        boolean hasItem = false;
        for (int i = 0; i < getData().size(); i++) {
            UnInterviewResultBean bean = getData().get(i);
            if (bean.isSelect()) {
                list.add(bean.getInterviewdate());
                hasItem = true;
            }
        }
        return hasItem ? list : null;
    }

    /**
     * 获取选中的职位id
     *
     * @return 以分号分隔的ID字符串，无选中时为 null
     */
    public String getAllPositionId() {
        // Same pattern as getAllInterviewId but with position ids. Two selected candidates for the
        // same position produce that id twice, e.g. "3;3;".
        StringBuilder sb = new StringBuilder();
        boolean hasItem = false;
        for (int i = 0; i < getData().size(); i++) {
            UnInterviewResultBean bean = getData().get(i);
            if (bean.isSelect()) {
                sb.append(bean.getPositionid()).append(";");
                hasItem = true;
            }
        }
        return hasItem ? sb.toString() : null;
    }

    /**
     * 验证选中的候选人是否有 非自己发布的职位
     *
     * @return true=是我发布的
     */
    public boolean isSendPosition() {
        // Fails as soon as one selected candidate's operator number differs from the stored
        // account. With nothing selected the loop never fails, so the result is true.
        String account = SharedPrefUtils.getAccount(mContext);
        for (int i = 0; i < getData().size(); i++) {
            UnInterviewResultBean unInterviewResultBean = getData().get(i);
            if (unInterviewResultBean.isSelect()) {
                if (!TextUtils.equals(account, unInterviewResultBean.getOperatortelnum())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 选中全部
     *
     * @param selectAll 是否全选？
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectIsAll(boolean selectAll) {
        // Sets the same flag on every item, then rebinds all rows so each icon matches its bean.
        for (UnInterviewResultBean unInterviewResultBean : getData()) {
            unInterviewResultBean.setSelect(selectAll);
        }
        notifyDataSetChanged();
    }
}
