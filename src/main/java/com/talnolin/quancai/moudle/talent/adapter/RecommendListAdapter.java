/*
 * Binds recommended applicants into item_applicant_list_2 with the selection icon hidden. Work
 * experience goes into tv_time and the recommendation date into tv_work_experience. The username
 * and date lines are cleared when empty, so recycled rows keep no stale text.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;

/**
 * Description: 人才推荐列表
 */
public class RecommendListAdapter extends BaseQuickAdapter<ApplicantBean, BaseViewHolder> {

    public RecommendListAdapter(@Nullable List<ApplicantBean> data) {
        super(R.layout.item_applicant_list_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicantBean item) {
        String education = item.getQualification() == null ? "学历未知" : item.getQualification();
        // The + binds before the ternary, so only a known age gets the age suffix; a null age
        // gives the placeholder alone.
        String age = item.getAge() == null ? "年龄未知" : item.getAge()
                + "岁";
        String workeExperience = item.getWorklife();
        // Same rules as the applicant list: null, empty or "null" counts as unknown, "0" means
        // under one year, and any other value gets a year suffix.
        if (workeExperience == null || "".equals(workeExperience) || "null".equals(workeExperience)) {
            workeExperience = "工作经验：工作经验未知";
        } else {
            if (workeExperience.equals("0")) {
                workeExperience = "工作经验：未满1年";
            } else {
                workeExperience = "工作经验：" + workeExperience + "年";
            }
        }
        // Work experience goes into tv_time here, and tv_work_experience is reused below for the
        // recommendation date.
        helper
                .setText(R.id.tv_name, item.getPositionname())
                .setText(R.id.tv_education, age + " | " + education)
                .setText(R.id.tv_salary, StringUtil.getSalaryStr(item.getMiniwage(), item.getMaxwage(), true))
                .setText(R.id.tv_time, workeExperience)
        ;
        // tv_salary ends up showing paysalary or the unfilled placeholder, because this branch
        // runs after the chain that set the getSalaryStr range.
        if (item.getPaysalary() != null && !TextUtils.isEmpty(item.getPaysalary())) {
            helper.setText(R.id.tv_salary, item.getPaysalary());
        } else {
            helper.setText(R.id.tv_salary, "未填写期望薪资");
        }
        // Hidden on every bind, so this list never shows the selection icon.
        helper.getView(R.id.ImageViewSelect).setVisibility(View.GONE);
        String username = item.getUsername();
        // With an empty username the view is cleared on this bind.
        if (!TextUtils.isEmpty(username)) {
            helper.setText(R.id.tv_username, String.format("岗位发布人：%s", username));
        } else {
            helper.setText(R.id.tv_username, "");
        }
        String recommendDate = item.getRecommendDate();
        // With an empty date the view is cleared on this bind.
        if (!TextUtils.isEmpty(recommendDate)) {
            helper.setText(R.id.tv_work_experience, String.format("推荐时间：%s", recommendDate));
        } else {
            helper.setText(R.id.tv_work_experience, "");
        }
    }

}
