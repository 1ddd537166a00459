/*
 * Binds ApplicantBean rows into item_applicant_list and turns missing fields into placeholder
 * text. Each bean carries its own selected flag. The helpers below read and write that flag across
 * getData(): getSelectList collects the checked items, removeSelectItem drops them, and selectAll
 * or clearSelectList set every flag. The calls that change the data or the flags then call
 * notifyDataSetChanged so the check icons redraw. isSendPosition compares the selected items'
 * operator phone numbers with the stored account.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 人才信息列表 adapter
 */
public class ApplicantListAdapter extends BaseQuickAdapter<ApplicantBean, BaseViewHolder> {

    public ApplicantListAdapter(@Nullable List<ApplicantBean> data) {
        super(R.layout.item_applicant_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicantBean item) {
        // Only null falls back to the placeholder; an empty string is shown as is.
        String education = item.getQualification() == null ? "学历未知" : item.getQualification();
        String age = item.getAge() == null ? "年龄未知" : item.getAge();
        String workeExperience = item.getWorklife();
        // Null, empty or the literal text "null" counts as unknown, and "0" becomes the
        // under-one-year label. Any other value gets a year suffix, so "3" becomes "工作经验：3年".
        if (workeExperience == null || "".equals(workeExperience) || "null".equals(workeExperience)) {
            workeExperience = "工作经验：工作经验未知";
        } else {
            if (workeExperience.equals("0")) {
                workeExperience = "工作经验：未满1年";
            } else {
                workeExperience = "工作经验：" + workeExperience + "年";
            }
        }
        helper
                .setText(R.id.tv_name, item.getPositionname())
                .setText(R.id.tv_education, age+"岁 | " + education)
                .setText(R.id.tv_time, "接收时间：" + item.getSubmitdate())
                .setText(R.id.tv_work_experience, workeExperience);

        // Whatever the wagetype, tv_salary shows paysalary when it is non-empty, and the
        // unfilled-salary placeholder otherwise.
        if ("1".equals(item.getWagetype())) {
            if (item.getPaysalary() != null && !TextUtils.isEmpty(item.getPaysalary())) {
                helper.setText(R.id.tv_salary, item.getPaysalary());
            } else {
                helper.setText(R.id.tv_salary, "未填写期望薪资");
            }
        } else {
            if (item.getPaysalary() != null && !TextUtils.isEmpty(item.getPaysalary())) {
                helper.setText(R.id.tv_salary, item.getPaysalary());
            } else {
                helper.setText(R.id.tv_salary, "未填写期望薪资");
            }
        }

        // The icon is set in both branches, so a recycled view never keeps the previous row's
        // check state.
        ImageView view = helper.getView(R.id.ImageViewSelect);
        if (item.isSelected()) {
            view.setImageResource(R.drawable.icon_check_s);
        } else {
            view.setImageResource(R.drawable.icon_check_n);
        }
        // Registers ll_select as a child-click target; this adapter never toggles the selected
        // flag on a click itself.
        helper.addOnClickListener(R.id.ll_select);
    }

    /**
     * Returns a new list in data order, but it holds the same bean references the adapter shows.
     */
    public List<ApplicantBean> getSelectList() {
        List<ApplicantBean> list = new ArrayList<>();
        for (ApplicantBean item : getData()) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 判断所有选中的人才是否都属于当前账号的手机号
     */
    public boolean isSendPosition() {
        String account = SharedPrefUtils.getAccount(mContext);
        // Starts true, so with nothing selected the result is true. A single selected item whose
        // operatortelnum differs from the stored account makes it false.
        boolean flag = true;
        for (ApplicantBean item : getData()) {
            if (item.isSelected()) {
                if (!account.equals(item.getOperatortelnum())) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    public void removeSelectItem() {
        List<ApplicantBean> list = getSelectList();
        // removeAll matches items by equals, then a full refresh redraws what remains.
        getData().removeAll(list);
        notifyDataSetChanged();
    }

    public void clearSelectList() {
        selectAll(false);
    }

    /**
     * Sets the flag on every item in the data, not only the visible rows; clearSelectList is this
     * call with false.
     */
    public void selectAll(boolean isSelect) {
        for (ApplicantBean item : getData()) {
            item.setSelected(isSelect);
        }
        notifyDataSetChanged();
    }
}
