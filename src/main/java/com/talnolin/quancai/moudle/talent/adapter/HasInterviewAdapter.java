/*
 * Binds interview-stage records into a row layout and hides its select and level icons. The status
 * line shows the remaining guarantee days for status "1" when activedate is present, and the
 * formatted status otherwise. The listType fixed at construction picks which date line
 * TextViewEducation shows: interview or re-interview time, entry date, leave date, or
 * entry-or-leave by status. The sentinel "1111-11-11 11:11" is shown as a to-be-notified label in
 * the interview cases.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.talent.bean.HasInterviewResultBean;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;

/**
 * Description: 面试人员列表
 */
public class HasInterviewAdapter extends BaseQuickAdapter<HasInterviewResultBean, BaseViewHolder> {
    /**
     * Set once in the constructor; it selects the date branch in convert.
     */
    private int listType;

    public HasInterviewAdapter(@Nullable List<HasInterviewResultBean> data, int listType) {
        super(R.layout.item_has_interviewee_recycle_view, data);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HasInterviewResultBean item) {
        String interviewerDate = item.getInterviewdate();
        helper.setText(R.id.TextViewFunction, item.getName())
                .setText(R.id.TextViewCompany, item.getAge() + "岁 | " + StringUtil.getQualificationFormat(item.getQualification()))
                .setText(R.id.TextViewPay, item.getPositionname())
                .setText(R.id.TextViewMsg, item.getTelnum());
        // getStatus must be non-null here, since equals is called on it.
        if (item.getStatus().equals("1")) {
            //若不为空，则显示剩余保障天数
            if (item.getActivedate() != null && !TextUtils.isEmpty(item.getActivedate())) {
                // An activedate of "0" gets the less-than-one-day label; any other value, such as
                // "5", is shown as the day count.
                if (item.getActivedate().equals("0")) {
                    helper.setText(R.id.TextViewLevel, "剩余保障天数: 不足一天");
                } else {
                    helper.setText(R.id.TextViewLevel, "剩余保障天数: " + item.getActivedate());
                }
            } else {
                helper.setText(R.id.TextViewLevel, StringUtil.getInterviewerStatusFormat(item.getStatus()));
            }
        } else {
            // 显示状态
            helper.setText(R.id.TextViewLevel, StringUtil.getInterviewerStatusFormat(item.getStatus()));
        }
        // Both icons are hidden on every bind, so recycled views stay consistent.
        helper.getView(R.id.ImageViewSelect).setVisibility(View.GONE);
        helper.getView(R.id.ImageViewLevel).setVisibility(View.GONE);
        TextView view = helper.getView(R.id.TextViewEducation);
        switch (listType) {
            case 1:
                String time;
                // An empty date becomes a single space, so the label still shows with a blank
                // value.
                if (TextUtils.isEmpty(interviewerDate)) {
                    time = " ";
                } else if ("1111-11-11 11:11".equals(interviewerDate)) {
                    time = "另行通知";
                } else {
                    time = interviewerDate;
                }
                // Statuses "3", "4" and "5" use the re-interview label; every other status uses
                // the interview label with the same time text.
                if (item.getStatus().equals("3") || item.getStatus().equals("4") || item.getStatus().equals("5")) {
                    view.setText(String.format("复试时间：%s", time));
                } else {
                    view.setText(String.format("面试时间：%s", time));
                }
                break;
            // Lists 2, 4, 6 and 9 show entrydate as is; a null date is formatted by %s as "null".
            case 2:
            case 4:
            case 6:
            case 9:
                view.setText(String.format("入职时间：%s", item.getEntrydate()));
                break;
            // Lists 3 and 5 show offdate, with the same null handling.
            case 3:
            case 5:
                view.setText(String.format("离职时间：%s", item.getOffdate()));
                break;
            // Unlike list 1, only the sentinel is replaced here; an empty date is inserted as is.
            case 7:
                if(TextUtils.equals("1111-11-11 11:11",interviewerDate)){
                    view.setText("面试时间：另行通知");
                }else {
                    view.setText(String.format("面试时间：%s", interviewerDate));
                }
                break;
            case 8:
                // Defaults to the entry label with entrydate; the status check below switches both
                // the label and the date together.
                String leaveFormat;
                String leaveDate = item.getEntrydate();
                // Only status "14" gets the leave label, with the leave date.
                if ("14".equals(item.getStatus())) {
                    leaveFormat = "离职时间：%s";
                    leaveDate = item.getOffdate();
                } else {
                    leaveFormat = "入职时间：%s";
                }
                view.setText(String.format(leaveFormat, leaveDate));
                break;
            default:
                // Any other list type writes the raw interview date, or entrydate when that date
                // is empty, with no label.
                helper.setText(R.id.TextViewEducation, TextUtils.isEmpty(interviewerDate) ? (item.getEntrydate()) : interviewerDate);
                break;
        }

    }
}
