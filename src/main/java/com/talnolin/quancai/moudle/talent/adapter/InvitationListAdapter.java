/*
 * Binds sent-invitation records into the applicant row layout with the selection control hidden.
 * Age, position name and work years get fallback text. For any listType other than 1, an
 * underlined unread-message count is shown when it is non-empty and not "0". That count view is
 * registered as a child-click target on every bind.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.talent.bean.InvitationBean;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;

/**
 * Description: 人才信息邀请列表
 */
public class InvitationListAdapter extends BaseQuickAdapter<InvitationBean, BaseViewHolder> {
    /**
     * Fixed at construction; only the value 1 changes behavior, by never showing the unread count.
     */
    private final int listType;

    public InvitationListAdapter(int listType, @Nullable List<InvitationBean> data) {
        super(R.layout.item_applicant_list, data);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean item) {
        // The + binds before the ternary, so a null age gives the placeholder without the age
        // suffix, while "25" becomes "25岁".
        String age = item.getAge() == null ? "年龄未知" : item.getAge()
                + "岁";
        String name = item.getPositionname() == null ? "未知"
                : item.getPositionname();
        // workyear passes through StringUtil.getWorkTimeFormat first. Its result is checked for
        // "", "null" and "0", and any other result is shown after the label with no suffix added
        // here.
        String workExperience = StringUtil.getWorkTimeFormat(item
                .getWorkyear());

        if ("".equals(workExperience) || "null".equals(workExperience)) {
            workExperience = "工作经验：工作经验未知";
        } else {
            if (workExperience.equals("0")) {
                workExperience = "工作经验：未满1年";
            } else {
                workExperience = "工作经验：" + workExperience;
            }
        }
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_time, "发出时间：" + item.getInsertdate())
                .setText(R.id.tv_work_experience, workExperience)
                .setText(R.id.tv_education, age + " | " + StringUtil.getQualificationFormat(item.getQualification()));
        // Hidden on every bind, so this list never shows the selection control.
        helper.getView(R.id.ll_select).setVisibility(View.GONE);
        if (item.getPaysalary() != null && !TextUtils.isEmpty(item.getPaysalary())) {
            helper.setText(R.id.tv_salary, item.getPaysalary());
        } else {
            helper.setText(R.id.tv_salary, "未填写期望薪资");
        }
        if (listType != 1) {
            // 未读消息处理
            if (!TextUtils.isEmpty(item.getUnreadmessagenum()) && !"0".equals(item.getUnreadmessagenum())) {
                helper.setVisible(R.id.tv_message_count, true);
                String message = "未读信息" + item.getUnreadmessagenum() + "条";
                helper.setText(R.id.tv_message_count, new SpanUtils().append(message).setUnderline().create());
            } else {
                helper.setVisible(R.id.tv_message_count, false);
            }
        } else {
            helper.setVisible(R.id.tv_message_count, false);
        }

        // Registered even when the count view is hidden.
        helper.addOnClickListener(R.id.tv_message_count);
    }
}
