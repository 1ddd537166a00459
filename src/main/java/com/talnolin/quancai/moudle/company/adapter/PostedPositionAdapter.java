/*
 * Binds each PersonalPostedPositionBean to a swipeable list row, and the mode given to the
 * constructor decides which extra fields appear. convert first builds a salary string: hourly from
 * maxwage alone when wagetype is "2", otherwise monthly through StringUtil.getSalaryStr. It then
 * fills the name, salary and publish-time fields that every mode shares. Mode 0 adds the
 * publisher, a status text with a refresh or view link, and reward lines. Mode 1 adds education
 * and experience plus a colored status badge. Click listeners on the row, the delete button and
 * the refresh link let the hosting screen react through the adapter's child-click callback.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.SwipeMenuLayout;

/**
 * +----------------------------------------------------------------------
 * 已发布的职位
 * +----------------------------------------------------------------------
 */
public class PostedPositionAdapter extends BaseQuickAdapter<PersonalPostedPositionBean, BaseViewHolder> {
    /**
     * Only 0 and 1 add extra fields, and -1 only shortens the publish-time prefix; any other value
     * shows just the shared fields.
     */
    private final int mode;
    /**
     * Compared with each item's operatortelnum to decide who sees the refresh link; equals is
     * called on it, so it must be non-null whenever a mode 0 row has status "1".
     */
    private final String currentTelnum;
    private final int verticalPadding;
    private final int horizontalPadding;

    public PostedPositionAdapter(Context context, int mode, String currentTelnum) {
        super(R.layout.item_posted_position, null);
        this.mode = mode;
        this.currentTelnum = currentTelnum;
        // 3dp and 10dp are converted to pixels once here and reused as the mode 1 status badge
        // padding on every bind.
        verticalPadding = DensityUtils2.dp2px(context, 3.0F);
        horizontalPadding = DensityUtils2.dp2px(context, 10.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalPostedPositionBean item) {
        if (item != null) {
            String positionname = item.getPositionname();//职位名称
            String operatortelnum = item.getOperatortelnum();
            String username = item.getUsername();//发布者姓名
            String wagetype = item.getWagetype();//工资类型, 2:时薪; 其余:月薪
            String miniwage = item.getMiniwage();//最小工资
            String maxwage = item.getMaxwage();//最大工资
            String qualification = item.getQualification();//学历要求
            String worklife = item.getWorklife();//工作经验
            String status = item.getStatus();//状态
            String insertdate = item.getInsertdate(); //发布时间
            String gotPrice = null;//生成合格的薪资字符串
            // An empty or null wagetype is treated as "1", so only "2" is hourly. For example,
            // wagetype "2" with maxwage "25" gives "25元/小时" and ignores miniwage; if maxwage is
            // empty, gotPrice stays null and the salary view is hidden below.
            if ("2".equals(TextUtils.isEmpty(wagetype) ? "1" : wagetype)) {
                //时薪
                if (!TextUtils.isEmpty(maxwage)) {
                    gotPrice = maxwage + "元/小时";
                }
            } else {
                //月薪
                gotPrice = StringUtil.getSalaryStr(miniwage, maxwage, true);
            }
            String qualificationFormat = StringUtil.getQualificationFormat(qualification);
            String workLifeFormat = StringUtil.getWorkLifeFormat(worklife);
            SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.mSwipeMenu);
            // Swiping is disabled only for status "1"; every other status, including null, can be
            // swiped.
            swipeMenuLayout.setSwipeEnable(!"1".equals(status));// 招聘中的职位不可以左滑删除
            helper.addOnClickListener(R.id.root_view);
            helper.addOnClickListener(R.id.tv_del);
            //1.填充岗位数据
            helper.setText(R.id.tv_job_name, TextUtils.isEmpty(positionname) ? " " : positionname);
            // In this adapter library the setGone flag means visible, so true shows the salary and
            // false removes the view from the layout.
            if (!TextUtils.isEmpty(gotPrice)) {
                helper.setGone(R.id.tv_job_salary, true);
                helper.setText(R.id.tv_job_salary, gotPrice);
            } else {
                helper.setGone(R.id.tv_job_salary, false);
            }
            // An empty insertdate sets null text; otherwise mode -1 gets the short prefix and
            // every other mode the long one.
            helper.setText(R.id.tv_job_publish_time, TextUtils.isEmpty(insertdate) ? null : String.format(mode == -1 ? "发布：%s" : "发布时间：%s", insertdate));

            //2.模式0的独特信息
            if (mode == 0) {
                // In mode 0 this view holds the publisher's name, not education.
                helper.setText(R.id.tv_job_education, TextUtils.isEmpty(username) ? null : String.format("发布人：%s", username));
                if ("1".equals(status)) {
                    helper.setText(R.id.tv_status, "招聘中");
                    SpannableStringBuilder create = new SpanUtils().append("刷新").setUnderline().create();
                    helper.setVisible(R.id.tv_job_update, true);
                    helper.setText(R.id.tv_job_update, create);
                    helper.addOnClickListener(R.id.tv_job_update);
                    // This second visibility call overrides the one above, so the refresh link
                    // only shows when the current phone number matches the operator's.
                    helper.setVisible(R.id.tv_job_update, currentTelnum.equals(operatortelnum));
                } else if ("0".equals(status)) {
                    helper.setText(R.id.tv_status, "已下架");
                    helper.setVisible(R.id.tv_job_update, false);
                } else {
                    // Any status other than "1" or "0", including null, lands here and shows the
                    // underlined "查看" link.
                    helper.setText(R.id.tv_status, "平台下架");
                    SpannableStringBuilder create = new SpanUtils().append("查看").setUnderline().create();
                    helper.setVisible(R.id.tv_job_update, true);
                    helper.setText(R.id.tv_job_update, create);
                }
                // Both reward views are hidden first so a recycled row cannot keep a previous
                // item's reward text; they are shown again below only when the values qualify.
                helper.setGone(R.id.tv_duration_of_award, false);
                helper.setGone(R.id.tv_amount_awarded, false);
                String rewardtype = item.getRewardtype();
                String rewardtime = item.getRewardtime();
                String rewardmoney = item.getRewardmoney();
                // rewardtype must parse as an integer, and non-numeric text throws
                // NumberFormatException; zero or negative means no reward is shown.
                if (!TextUtils.isEmpty(rewardtype) && (Integer.parseInt(rewardtype)) > 0) {
                    // Type 3 shows rewardtime as raw text and makes the amount view visible but
                    // empty.
                    if ("3".equalsIgnoreCase(rewardtype)) {
                        if (!TextUtils.isEmpty(rewardtime)) {
                            helper.setGone(R.id.tv_duration_of_award, true);
                            helper.setGone(R.id.tv_amount_awarded, true);
                            helper.setText(R.id.tv_amount_awarded, "");
                            helper.setText(R.id.tv_duration_of_award, rewardtime);
                        }
                    } else {
                        // For other types, rewardtime must be a positive integer. For example,
                        // type "1" with time "3" and money "500" gives "平台额外补贴该岗位3个月" and
                        // "每月500元".
                        if (!TextUtils.isEmpty(rewardtime) && (Integer.parseInt(rewardtime) > 0)) {
                            helper.setGone(R.id.tv_duration_of_award, true);
                            helper.setText(R.id.tv_duration_of_award, String.format("平台额外补贴该岗位%s个月", rewardtime));
                        }
                        if (!TextUtils.isEmpty(rewardmoney) && (Double.parseDouble(rewardmoney) > 0)) {
                            helper.setGone(R.id.tv_amount_awarded, true);
                            // Type "1" is labeled per month; every other positive type is labeled
                            // per hour.
                            helper.setText(R.id.tv_amount_awarded, String.format("1".equals(rewardtype) ? "每月%s元" : "每小时%s元", rewardmoney));
                        }
                    }
                }

            }
            //3.模式1的独特信息
            if (mode == 1) {
                helper.setText(R.id.tv_job_education, String.format("%s | %s", qualificationFormat, workLifeFormat));
                // Text color and padding are set on each bind, and the background below depends on
                // status.
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                helper.getView(R.id.tv_status).setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                if ("0".equals(status)) {
                    helper.setText(R.id.tv_status, "已下架");
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_red_radius_20);
                } else if ("1".equals(status)) {
                    helper.setText(R.id.tv_status, "招聘中");
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_blue_radius_20);
                } else if ("2".equals(status)) {
                    helper.setText(R.id.tv_status, "平台下架");
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_red_radius_20);
                } else {
                    // An unrecognized status is appended raw, so "4" shows "已删除4" and null shows
                    // "已删除null".
                    helper.setText(R.id.tv_status, "已删除" + status);
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_red_radius_20);
                }
            }
        }
    }

}
