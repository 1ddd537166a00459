/*
 * Renders the user's posted positions as rows with a check icon and lets one of them be chosen.
 * Tapping a row clears the select flag on every item, sets it on the tapped bean and rebinds the
 * whole list. The flag stored on the beans is therefore the only selection state, and both convert
 * and getSelectItem read it.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;

/**
 * 发起邀约 适配器
 */
public class SendInvitationAdapter extends BaseQuickAdapter<PersonalPostedPositionBean, BaseViewHolder> {
    public SendInvitationAdapter(@Nullable List<PersonalPostedPositionBean> data) {
        super(R.layout.item_enterprise_recruitment_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalPostedPositionBean item) {
        if (item != null) {
            helper.setText(R.id.tv_job_name, item.getPositionname())
                    .setText(R.id.tv_job_education, StringUtil.getQualificationFormat(item.getQualification()) + " | " + StringUtil.getWorkLifeFormat(item.getWorklife()))
                    .setText(R.id.tv_job_publish_time, "发布：" + item.getInsertdate())
            ;

            ImageView imageViewSelect = helper.getView(R.id.ImageViewSelect);
            imageViewSelect.setVisibility(View.VISIBLE);

            // Wage type "2" shows only the maximum wage followed by 元/小时. Every other value,
            // including null, goes through the min–max salary formatter.
            if ("2".equals(item.getWagetype())) {
                helper.setText(R.id.tv_job_salary, item.getMaxwage() + "元/小时");
            } else {
                helper.setText(R.id.tv_job_salary, StringUtil.getSalaryStr(item.getMiniwage(), item.getMaxwage(), true));
            }

            // The icon is set from the bean on every bind, because a recycled view would otherwise
            // keep the check state of the row it last showed.
            imageViewSelect.setImageResource(item.isSelect() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
            helper.getView(R.id.root).setOnClickListener(view -> selectBean(item, view));
        }
    }

    private void selectBean(PersonalPostedPositionBean bean, View view) {
        // Clearing every item first leaves at most one selected after the click. The full notify
        // then redraws the previous selection's icon as unchecked.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        bean.setSelect(true);
        notifyDataSetChanged();
    }


    /**
     * 获取选中的职位
     *
     * @return 选中项，无选中时为 null
     */
    public PersonalPostedPositionBean getSelectItem() {
        // Returns the first selected bean in list order. While selection changes only through row
        // clicks, at most one bean is selected.
        for (int i = 0; i < getData().size(); i++) {
            PersonalPostedPositionBean bean = getData().get(i);
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }
}
