/*
 * Binds registration records into one item_registration_adapter row that holds two blocks. Status
 * "1" shows the talent block (ll_talent) with its action buttons. Any other status shows the post
 * block (rl_post) with an avatar, the expected salary and a dated line. Both paths call
 * bindDetailFields for the age, sex, education, experience and remark views. bindDetailFields uses
 * resetRemarkView to undo the remark styling left by a previous item in a recycled row. Child
 * clicks are registered per branch, so the host's item-child listener learns which control was
 * tapped.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.RegistrationDetailsBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;

public class RegistrationDetailsAdapter extends BaseQuickAdapter<RegistrationDetailsBean, BaseViewHolder> {

    private final Context context;
    /**
     * This is keyed by view id and holds each remark view's layout text and ColorStateList,
     * captured the first time that id is reset. It is shared by all rows because every row
     * inflates the same layout.
     */
    private final SparseArray<Object[]> remarkDefaults = new SparseArray<>();

    public RegistrationDetailsAdapter(@Nullable List<RegistrationDetailsBean> data, Context mContext) {
        super(R.layout.item_registration_adapter, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationDetailsBean item) {
        if (item != null) {
            String status = item.getStatus();
            int communicationType = item.getCommunicationType();
            String accessoryid = item.getAccessoryid();
            String username = item.getUsername();
            String miniwage = item.getMiniwage();
            String maxwage = item.getMaxwage();
            String insertdate = item.getInsertdate();
            String resignationTime = item.getResignationTime();
            String entrydate = item.getEntrydate();
            // One block is hidden and the other shown on every bind because a recycled row may
            // last have shown the other status.
            if ("1".equals(status)) {
                helper.getView(R.id.rl_post).setVisibility(View.GONE);
                helper.getView(R.id.ll_talent).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_adapter_username, item.getUsername());
                helper.setText(R.id.tv_adapter_insertdate, item.getInsertdate());
                bindDetailFields(helper, item, true);

                helper.addOnClickListener(R.id.tv_registration_Admission);
                helper.addOnClickListener(R.id.tv_registration_Not_accepted);
                helper.addOnClickListener(R.id.tv_registration_non_voluntary);
                helper.addOnClickListener(R.id.tv_registration_communicate);
                helper.addOnClickListener(R.id.tv_registration_remarks);
                helper.addOnClickListener(R.id.ll_talent);

            } else {
                // BaseViewHolder.setGone(id, true) makes the view visible, so the resigned badge
                // appears only for status "2" with communication type 4.
                helper.setGone(R.id.iv_resigned, "2".equals(status) && communicationType == 4);
                helper.getView(R.id.rl_post).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_talent).setVisibility(View.GONE);
                Glide.with(context).load(accessoryid).apply(AppUtils.getRoundOptions()).into((ImageView) helper.getView(R.id.iv_adapter_image));
                helper.setText(R.id.tv_adapter_name, username);
                String salaryStr = StringUtil.getSalaryStr(miniwage, maxwage, true);
                // A single space is written instead of empty text when StringUtil returns no
                // salary.
                helper.setText(R.id.tv_adapter_paymoney, TextUtils.isEmpty(salaryStr) ? " " : String.format("期望薪资:%s", salaryStr));
                // This uses the same condition as the badge, so resigned rows show the resignation
                // time. Otherwise status "2" shows the admission date (entrydate) and any other
                // status shows the sign-up date (insertdate); for example, status "3" with type 4
                // still shows 报名时间.
                if ("2".equals(status) && communicationType == 4) {
                    helper.setText(R.id.tv_insertdate, String.format("离职时间：%s", resignationTime));
                }else {
                    helper.setText(R.id.tv_insertdate, String.format("2".equals(status)?"录取时间：%s":"报名时间：%s", "2".equals(status) ? entrydate : insertdate));
                }
                bindDetailFields(helper, item, false);
                helper.addOnClickListener(R.id.tv_adapter_message);
                helper.addOnClickListener(R.id.ll_adapter_layout);
                helper.addOnClickListener(R.id.rl_post);
            }
        }
    }

    /**
     * This fills the slash-separated tag views only when isTalent is true, and it always fills the
     * bar-separated tag views. Each part is blanked when its formatted value is a placeholder such
     * as 保密, 学历未知, 学历不限 or 未知. It then restyles the two remark links.
     */
    private void bindDetailFields(BaseViewHolder helper, RegistrationDetailsBean item, boolean isTalent) {
        String age = item.getAge();
        String sex = item.getSex();
        String qualification = item.getQualification();
        String workyear = item.getWorkyear();
        String remarks = item.getRemark();
        String sexFormat = StringUtil.getSexFormat(sex);
        String qualificationFormat = StringUtil.getQualificationFormat(qualification);
        String workTimeFormat = StringUtil.getWorkTimeFormat(workyear);
        if (isTalent){
            // Both tag views are switched on when any of the four raw fields is non-empty. This
            // branch only ever turns them on and never hides them.
            if (!TextUtils.isEmpty(age) || !TextUtils.isEmpty(sex) || !TextUtils.isEmpty(qualification) || !TextUtils.isEmpty(workyear)) {
                helper.setGone(R.id.tv_tag_start, true);
                helper.setGone(R.id.tv_tag_end, true);
            }
            helper.setText(R.id.tv_age_1, TextUtils.isEmpty(age) ? "" : String.format("%s岁", age));
            // Non-placeholder values get a "/" prefix so the parts read as one line, for example
            // the age text followed by "/" and the sex text. A 保密 sex contributes nothing.
            helper.setText(R.id.tv_sex_1, "保密".equals(sexFormat) ? "" : "/" + sexFormat);
            helper.setText(R.id.tv_qualification_1, "学历未知".equals(qualificationFormat) || "学历不限".equals(qualificationFormat) ? "" : "/" + qualificationFormat);
            helper.setText(R.id.tv_workyear_1, "未知".equals(workTimeFormat) ? "" : String.format("/工作经验%s",  workTimeFormat));

        }
        helper.setText(R.id.tv_age, TextUtils.isEmpty(age) ? "" : String.format("%s岁", age));
        helper.setText(R.id.tv_sex, "保密".equals(sexFormat) ? "" : "｜" + sexFormat);
        helper.setText(R.id.tv_qualification, "学历未知".equals(qualificationFormat) || "学历不限".equals(qualificationFormat) ? "" : "｜" + qualificationFormat);
        helper.setText(R.id.tv_workyear, "未知".equals(workTimeFormat) ? "" : String.format("｜工作经验%s", workTimeFormat));
        // setGone with true shows both remark icons by default. They are hidden below only when a
        // remark exists, and the red text link is shown instead.
        helper.setGone(R.id.iv_registration_remarks, true);
        helper.setGone(R.id.iv_remarks, true);
        // The reset must run before the remark check so that a row without remarks gets back the
        // layout's original text and colour instead of the previous item's red 查看备注.
        resetRemarkView(helper, R.id.tv_registration_remarks);
        resetRemarkView(helper, R.id.tv_remarks);
        if (!TextUtils.isEmpty(remarks)) {
            helper.setGone(R.id.iv_registration_remarks,false);
            helper.setText(R.id.tv_registration_remarks, "查看备注");
            helper.setTextColor(R.id.tv_registration_remarks, context.getResources().getColor(R.color.color_fc494d));
            helper.setGone(R.id.iv_remarks ,false);
            helper.setText(R.id.tv_remarks, "查看备注");
            helper.setTextColor(R.id.tv_remarks, context.getResources().getColor(R.color.color_fc494d));
        }

    }

    private void resetRemarkView(BaseViewHolder helper, int viewId) {
        TextView view = helper.getView(viewId);
        Object[] defaults = remarkDefaults.get(viewId);
        // The first call for an id only records the view's current text and colours without
        // changing it. This relies on the first row bound still showing the layout defaults.
        if (defaults == null) {
            remarkDefaults.put(viewId, new Object[]{view.getText(), view.getTextColors()});
        } else {
            view.setText((CharSequence) defaults[0]);
            view.setTextColor((ColorStateList) defaults[1]);
        }
    }
}
