/*
 * Binds posted-position rows, and both the layout and the binding depend on a mode fixed at
 * construction. Mode 1 fills the all-posts layout, and modes 2 and 3 fill the
 * recruitment-management layout. Items that are not PersonalPostedPositionBean are skipped. The
 * distance is reformatted once and used by both branches. Wages show as hourly when wagetype is
 * "2" and as a range otherwise. In the recruitment layout the swipe menu that exposes delete is
 * switched on or off from the mode, the store-exclusive flag and the status. Click listeners are
 * registered so the caller's item-child click handler receives row and delete taps.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.SwipeMenuLayout;

import java.util.Locale;

/**
 * 全部职位 Adapter
 */
public class StorePostListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final Context context;
    private final int mode;  // 1 使用全部职位布局，2、3 使用招聘管理布局

    public StorePostListAdapter(Context context, int mode) {
        // Any mode other than 1, including 2 and 3, gets the recruitment-management layout.
        super((mode == 1) ? R.layout.item_company_all_post_recycle : R.layout.recruitment_management_item);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof PersonalPostedPositionBean) {

            PersonalPostedPositionBean model = (PersonalPostedPositionBean) item;
            String mDistance = model.getDistance();
            if (!TextUtils.isEmpty(mDistance)) {
                // Double.parseDouble throws on a non-numeric string. "1.2345" becomes "距离1.23km",
                // and Locale.CHINA keeps the dot as decimal separator.
                double distance = Double.parseDouble(mDistance);
                mDistance = String.format(Locale.CHINA, "距离%.2fkm", distance);
            }
            String wagetype;
            if (mode == 1) {
                helper.setText(R.id.TextViewFunction, model.getPositionname())
                        .setText(R.id.TextViewAddr, "" + model.getAreaname())
                        .setText(R.id.TextViewEducation, "" + StringUtil.getQualificationFormat(model.getQualification()))
                        .setText(R.id.TextViewTime, String.format("发布时间：%s", model.getInsertdate()))
                        .setText(R.id.TextViewWorkExperience, StringUtil.getWorkLifeFormat(model.getWorklife()));
                /// wagetype 2 按小时显示
                wagetype = model.getWagetype();
                // Hourly pay shows only the maximum wage, so a max wage of "25" yields "25元/小时".
                if ("2".equals(wagetype)) {
                    helper.setText(R.id.TextViewPay, model.getMaxwage() + "元/小时");
                } else {
                    helper.setText(R.id.TextViewPay, StringUtil.getSalaryStr(model.getMiniwage(), model.getMaxwage(), true));
                }
                if (!TextUtils.isEmpty(mDistance)) {
                    // The boolean argument is the visibility, so true shows the view and false
                    // hides it.
                    helper.setGone(R.id.tv_distance, true);
                    helper.setText(R.id.tv_distance, mDistance);
                } else
                    helper.setGone(R.id.tv_distance, false);

                // Registering the root view routes row taps to the adapter's item-child click
                // listener.
                helper.addOnClickListener(R.id.item_root_view);
            }

            if (mode == 2 || mode == 3) {

                String status;
                helper.setText(R.id.tv_recruitment_name, model.getPositionname());
                wagetype = model.getWagetype();
                /// wagetype 为空时按 1 处理，2 按小时显示
                if ("2".equals(TextUtils.isEmpty(wagetype) ? "1" : wagetype)) {
                    // An empty max wage shows a single space rather than "元/小时".
                    if (TextUtils.isEmpty(model.getMaxwage())) {
                        helper.setText(R.id.tv_recruitment_wages, " ");
                    } else {
                        helper.setText(R.id.tv_recruitment_wages, String.format("%s元/小时", model.getMaxwage()));
                    }

                } else {
                    helper.setText(R.id.tv_recruitment_wages, StringUtil.getSalaryStr(model.getMiniwage(), model.getMaxwage(), true));
                }
                helper.setText(R.id.tv_recruitment_education, StringUtil.getQualificationFormat(model.getQualification()));
                helper.setText(R.id.tv_recruitment_company, model.getReplaceCompanyname());
                helper.setText(R.id.tv_recruitment_work, StringUtil.getWorkLifeFormat(model.getWorklife()));
                helper.setText(R.id.tv_recruitment_num, String.format("%s人已浏览", model.getApplyTotal()));
                helper.setText(R.id.tv_recruitment_worklife, model.getShopName());
                helper.setText(R.id.tv_recruitment_publish, String.format(" 发布时间：%s ", model.getInsertdate()));

                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.mSwipeMenu_store);
                // Starting value only: the store-exclusive check and the mode-3 status checks
                // below can override it.
                swipeMenuLayout.setSwipeEnable(mode == 3);  // 仅 mode 3 可以滑动侧边
                helper.addOnClickListener(R.id.tv_delete_store);
                helper.addOnClickListener(R.id.ll_recruitment_adapter);

                // Exclusive posts lose swipe here, though status "2" in mode 3 turns it back on
                // afterwards.
                boolean isBelongStore = model.getIsStoreExclusivePost() == 1;  // 1为门店专属职位
                if (isBelongStore) {
                    swipeMenuLayout.setSwipeEnable(false);
                }
                // In mode 2 the status view carries the red distance text instead of a status.
                if (mode == 2) {
                    if (!TextUtils.isEmpty(mDistance)) {
                        helper.setGone(R.id.tv_recruitment_status, true);
                        // 距离范围
                        helper.setText(R.id.tv_recruitment_status, mDistance);
                        helper.setTextColor(R.id.tv_recruitment_status, context.getResources().getColor(R.color.color_theme_red));
                    } else
                        helper.setGone(R.id.tv_recruitment_status, false);
                }
                /// 1为招聘中，0 为已下架 2平台下架
                if (mode == 3) {
                    status = model.getStatus();
                    // The tag icon is shown only for store-exclusive posts.
                    helper.setGone(R.id.iv_tag, isBelongStore);
                    helper.setGone(R.id.tv_recruitment_status, true);

                    // "1" disables swipe and "2" enables it; "0" keeps the earlier setting, and
                    // any other value leaves the text and color as they were.
                    if ("1".equals(status)) {
                        swipeMenuLayout.setSwipeEnable(false);
                        helper.setText(R.id.tv_recruitment_status, "招聘中");
                        helper.setTextColor(R.id.tv_recruitment_status, context.getResources().getColor(R.color.color_0031ff));
                    } else if ("0".equals(status)) {
                        helper.setText(R.id.tv_recruitment_status, "已下架");
                        helper.setTextColor(R.id.tv_recruitment_status, context.getResources().getColor(R.color.color_ff0000));
                    } else if ("2".equals(status)) {
                        swipeMenuLayout.setSwipeEnable(true);
                        helper.setText(R.id.tv_recruitment_status, "平台下架");
                        helper.setTextColor(R.id.tv_recruitment_status, context.getResources().getColor(R.color.color_ff0000));
                    }
                }
            }
        }
    }
}
