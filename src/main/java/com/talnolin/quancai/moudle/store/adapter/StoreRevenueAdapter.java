/*
 * Binds two kinds of rows, chosen by the runtime type of each item. PositionListBean items become
 * position cards with a rounded logo, salary, reward standard, publish date and distance.
 * StoresAdminModel items become recruiter rows with name, phone, avatar, bind status and a delete
 * tap. The layout is picked from the mode, and each branch looks up view ids from its own layout,
 * so the items supplied must match the layout the mode selects.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.store.bean.StoresAdminModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class StoreRevenueAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final int mode;
    /**
     * Used for Glide and color lookups in the position branch; the recruiter branch uses the base
     * class mContext for colors.
     */
    private final WeakReference contextRef;

    public StoreRevenueAdapter(Context context, int mode) {
        // Mode 0 uses the store post layout and any other mode the recruiter layout; the initial
        // data is null.
        super((mode == 0) ? R.layout.adapter_stroe_post_item : R.layout.adapter_recruiters, null);
        contextRef = new WeakReference<>(context);
        this.mode = mode;


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof PositionListBean) {
            PositionListBean model = (PositionListBean) item;

            String positionname, qualification,
                    worklife, logo, distance, wagetype, maxwage, miniwage, rewardStandard, announcementPositionInsertdate, salaryStr_ = null;
            positionname = model.getPositionname();
            logo = model.getLogo();

            wagetype = model.getWagetype(); /// wagetype 为空时按 1 处理，2 按小时显示
            miniwage = model.getMiniwage();
            maxwage = model.getMaxwage();
            qualification = StringUtil.getQualificationFormat(model.getQualification());
            worklife = StringUtil.getWorkLifeFormat(model.getWorklife());
            distance = model.getDistance();
            rewardStandard = model.getRewardStandard();
            announcementPositionInsertdate = model.getAnnouncementPositionInsertdate(); // 发布时间
            // For hourly pay an empty max wage leaves salaryStr_ null, which hides the salary view
            // further down.
            if ("2".equals(TextUtils.isEmpty(wagetype) ? "1" : wagetype)) {
                if (!TextUtils.isEmpty(maxwage) && !TextUtils.isEmpty(maxwage))
                    salaryStr_ = model.getMaxwage() + "元/小时";
            } else salaryStr_ = StringUtil.getSalaryStr(miniwage, maxwage, true);
            ImageView logoIView = helper.getView(R.id.iv_accessoryId_storeCe);
            logoIView.setVisibility(View.VISIBLE);
            // An empty logo loads the default drawable instead of a URL; that drawable is also the
            // placeholder and error image, with corners rounded by 20 px.
            Glide.with((Context) contextRef.get()).load(
                    TextUtils.isEmpty(logo) ? R.drawable.icon_company_react : logo).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))
                    .placeholder(R.drawable.icon_company_react).error(R.drawable.icon_company_react)
                    .priority(Priority.HIGH)).into(logoIView);
            helper.setText(R.id.tv_Full_time_nanny, TextUtils.isEmpty(positionname) ? " " : positionname);
            helper.setText(R.id.tv_companyName_store, model.getCompanyname());
            helper.setText(R.id.tv_education_work_experience, qualification);
            helper.setText(R.id.tv_work_experience, worklife);
            if (!TextUtils.isEmpty(salaryStr_)) {
                helper.setGone(R.id.tv_salary, true);
                helper.setText(R.id.tv_salary, salaryStr_);
            } else helper.setGone(R.id.tv_salary, false);

            // The reward row hides when the standard is empty; "500" shows as "奖励标准：500".
            if (!TextUtils.isEmpty(rewardStandard)) {
                helper.setGone(R.id.ll_Platform_rebate, true);
                helper.setText(R.id.tv_Platform_rebate,
                        String.format("奖励标准：%s", rewardStandard));
            } else helper.setGone(R.id.ll_Platform_rebate, false);
            /// 公告发布时间
            helper.setText(R.id.tv_store_date, TextUtils.isEmpty(announcementPositionInsertdate) ? " " : String.format("发布：%s", announcementPositionInsertdate));

            // Double.valueOf throws on a non-numeric distance; "3.456" shows "距离3.46km" and an
            // empty value shows a single space.
            helper.setText(R.id.tv_distance,
                    !TextUtils.isEmpty(distance) ? String.format(Locale.CHINA, "距离%.2fkm", Double.valueOf(distance)) : " ")
                    .setTextColor(R.id.tv_distance, ((Context) contextRef.get()).getResources().getColor(R.color.color_theme_red));
        }

        /// 招聘人员
        if (item instanceof StoresAdminModel) {
            StoresAdminModel model = (StoresAdminModel) item;
            String designation = model.getDesignation();
            String managerTelnum = model.getManagerTelnum();
            /// 头像
            String accessoryid = model.getAccessoryid();
            // Only 1 counts as bound; every other value shows as pending review in red.
            int managerStatus = model.getManagerStatus(); /// 1 已绑定，其他为待审核
            // Empty name or phone leaves the view's existing text unchanged.
            if (!TextUtils.isEmpty(designation)) {
                helper.setText(R.id.tv_name, designation);
            }
            if (!TextUtils.isEmpty(managerTelnum))
                helper.setText(R.id.tv_telnum, "(" + managerTelnum + ")");
            ImageView mImageView = helper.getView(R.id.iv_recruiters);
            // Nothing is loaded or cleared when the avatar id is empty.
            if (!TextUtils.isEmpty(accessoryid)) {
                Glide.with((Context) contextRef.get()).load(accessoryid).apply(AppUtils.getRequestOptions()).into(mImageView);
            }
            helper.setText(R.id.tv_bing_status, managerStatus == 1 ? "已绑定" : "待审核");
            helper.setTextColor(R.id.tv_bing_status, mContext.getResources().getColor(managerStatus == 1 ? R.color.color_0062FF : R.color.color_ff2428));
            // The delete tap reaches the caller through the item-child click listener.
            helper.addOnClickListener(R.id.tv_delete);
        }
    }
}
