/*
 * Binds a mixed list of position, resume and personally posted position beans into one shared row
 * layout, choosing a branch in convert by the item's runtime class. Each branch reads the bean's
 * fields, builds salary, integral, distance and time strings, and shows or hides sections of the
 * layout. Because rows are recycled, each branch sets the sections it does not use to gone. The
 * constructor's type flag chooses between collection time and post time and turns on the
 * expandable other-positions block, while reqType only changes the distance label. Clicks on
 * generated other-position rows pass through CommonUtils.singleClick() and then go to the
 * ViewClickListener set by setListener.
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainPostOrTalentAdapter extends
        BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Receives clicks on the generated other-position rows as onViewClick(view, bean, -1); it may
     * stay null, and then those clicks are ignored.
     */
    private ViewClickListener listener;
    /**
     * Fixed at construction. 1 shows the collection time and makes the time view visible. -1, the
     * one-argument constructor's default, turns on the other-positions block in the
     * PositionListBean branch. Any other value sets the post time in an invisible view and shows
     * no other-positions block.
     */
    private final int type;
    /**
     * This is a raw WeakReference, so every use casts get() back to Context; it is read again on
     * each bind.
     */
    private final WeakReference contextRef;
    /**
     * Set after construction; only the value 12 changes the distance prefix in the
     * PositionListBean branch, and the default -1 leaves it unchanged.
     */
    private int reqType = -1;

    public MainPostOrTalentAdapter(Context context) {
        this(context, -1);
    }

    public MainPostOrTalentAdapter(Context context, int type) {
        // Starts with an empty list, so nothing shows until data is added to the adapter.
        super(R.layout.item_post_has_icon, new ArrayList());
        contextRef = new WeakReference(context);
        this.type = type;
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public void setReqType(int reqType) {
        this.reqType = reqType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object mainPostOrTalentBean) {
        // The three instanceof checks are independent; an item that matches none of them leaves
        // the row as its previous bind left it.
        if (mainPostOrTalentBean instanceof PositionListBean) {
            PositionListBean tmp = (PositionListBean) mainPostOrTalentBean;
            String mainLeftTitle = tmp.getPositionname();
            String mainLeftIcon = tmp.getLogo();
            String paymode = tmp.getWagetype();
            String minwage = tmp.getMiniwage();
            String maxwage = tmp.getMaxwage();
            String workday = tmp.getWorkday();
            String mainLeftJobRequirement = StringUtil.getQualificationFormat(tmp.getQualification());
            String mainLeftAge = StringUtil.getWorkLifeFormat(tmp.getWorklife());
            String mainLeftIntegral = tmp.getPositionintegral();
            String postCompanyName = tmp.getCompanyname();
            String companyId = tmp.getCompanyid();
            String postTime = tmp.getReleasedate();
            String collectionTime = tmp.getInterviewdate();
            String positionType = tmp.getPositionType();
            String isPlatformRecommend = tmp.getIsPlatformRecommend();
            int otherPosition = tmp.getOtherPosition();
            List<PersonalPostedPositionBean> otherPositionList = tmp.getList();
            boolean isShowAll = tmp.isShowAll();
            String distance = tmp.getDistance();
            String postStatus = tmp.getPostStatus();
            String regenCompanyLogo = tmp.getRegenCompanyLogo();
            String regenCompanyName = tmp.getRegenCompanyName();
            // Only the presence of a reward amount matters here: any non-empty value later
            // suppresses the integral text.
            boolean rewardMoney = !TextUtils.isEmpty(tmp.getRewardmoney());
            // For positionType "2", a suffix is appended to the company name, and further down the
            // integral is hidden.
            if ("2".equals(positionType)) {
                postCompanyName += "发布";
            }
            // When postStatus is "2", a non-empty regen logo and a non-empty regen name each
            // replace the position's own value independently.
            if ("2".equals(postStatus)) {
                if (!TextUtils.isEmpty(regenCompanyLogo)) {
                    mainLeftIcon = regenCompanyLogo;
                }
                if (!TextUtils.isEmpty(regenCompanyName)) {
                    postCompanyName = regenCompanyName;
                }
            }

            // The recommendation badge shows only for the exact value "1".
            helper.setVisible(R.id.tv_platform_recommendation, !TextUtils.isEmpty(isPlatformRecommend) && "1".equals(isPlatformRecommend));
            ImageView iconProp = helper.getView(R.id.iv_icon);
            iconProp.setVisibility(View.VISIBLE);
            // An empty logo falls back to a bundled drawable; Glide takes either a resource id or
            // the logo string as the source.
            Glide.with((Context) contextRef.get()).load(TextUtils.isEmpty(mainLeftIcon) ? R.drawable.icon_company_react : mainLeftIcon)
                    .apply(AppUtils.getRoundOptions_20()).into(iconProp);

            helper.setText(R.id.tv_name, TextUtils.isEmpty(mainLeftTitle) ? " " : mainLeftTitle);
            String intSalary = mainLeftIntegral;
            String monthSalary = null;
            // An empty paymode counts as "1", so only an explicit "2" takes the hourly branch,
            // which shows maxwage alone with an hourly suffix and ignores minwage.
            if ("2".equals(TextUtils.isEmpty(paymode) ? "1" : paymode)) {
                if (!TextUtils.isEmpty(maxwage)) {
                    monthSalary = maxwage + "元/小时";
                }
                // In the hourly branch, an integral larger than maxwage is divided by workday. For
                // example, integral "1600", maxwage "20" and workday "8" give 1600 > 20, so
                // intSalary becomes "200.0" before formatting. If any of these values fails to
                // parse, the stack trace is printed and the raw integral string is formatted
                // instead.
                if (!TextUtils.isEmpty(mainLeftIntegral)) {
                    try {
                        double tmp1 = Double.parseDouble(mainLeftIntegral);
                        if (tmp1 > Double.parseDouble(maxwage)) {
                            intSalary = Float.toString((float) tmp1 / Integer.parseInt(workday));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intSalary = StringUtil.getIntegralString(intSalary, false);
                }
            } else {
                // Any other paymode builds a min-max salary range and formats the integral with
                // the flag true, unlike the hourly branch, which passes false.
                monthSalary = StringUtil.getSalaryStr(minwage, maxwage, true);
                intSalary = StringUtil.getIntegralString(mainLeftIntegral, true);
            }
            // In this adapter library, setGone(id, true) makes the view visible and false makes it
            // gone; the flag means visibility.
            if (!TextUtils.isEmpty(monthSalary)) {
                helper.setGone(R.id.tv_salary, true);
                helper.setText(R.id.tv_salary, monthSalary);
            } else {
                helper.setGone(R.id.tv_salary, false);
            }

            // The integral text is dropped when positionType is "2" or when a reward amount
            // exists; either condition is enough.
            if ("2".equals(positionType)) {
                intSalary = null;
            }
            // Distance is formatted to two decimals with a Chinese locale, so "1.234" renders as
            // 1.23. reqType 12 only swaps the prefix, and an empty distance shows a single space.
            String distanceFormat = "距离%.2fkm";
            if (reqType == 12) {
                distanceFormat = "门店距离%.2fkm";
            }
            if (rewardMoney) {
                intSalary = null;
            }
            if (!TextUtils.isEmpty(intSalary)) {
                helper.setGone(R.id.tv_integral, true);
                helper.setText(R.id.tv_integral, intSalary);
            } else {
                helper.setGone(R.id.tv_integral, false);
            }
            if (!TextUtils.isEmpty(postCompanyName)) {
                helper.setGone(R.id.ll_sub_2, true);
                helper.setText(R.id.tv_text, postCompanyName);
                helper.setText(R.id.tv_text_2, TextUtils.isEmpty(distance)
                                ? " " : String.format(Locale.CHINA, distanceFormat, Double.valueOf(distance)))
                        .setTextColor(R.id.tv_text_2, ((Context) contextRef.get()).getResources().getColor(R.color.color_theme_red));
            } else {
                helper.setGone(R.id.ll_sub_2, false);
            }
            // Qualification and work life are formatted by StringUtil first, and this line always
            // joins both with a bar.
            helper.setText(R.id.tv_education_and_worklife,
                    String.format("%s | %s", mainLeftJobRequirement, mainLeftAge));
            String timeStr = null;
            // Type 1 shows the collection time and makes the view visible. Otherwise the post time
            // is set but the view is made invisible, which keeps its space in the layout.
            if (type == 1) {
                if (!TextUtils.isEmpty(collectionTime))
                    timeStr = String.format("收藏时间：%s", collectionTime);
                helper.setVisible(R.id.tv_company_name, true);
            } else {

                if (!TextUtils.isEmpty(postTime)) {
                    timeStr = String.format("发布时间：%s", postTime);
                }
                helper.setVisible(R.id.tv_company_name, false);

            }
            helper.setText(R.id.tv_company_name, TextUtils.isEmpty(timeStr)
                    ? " " : timeStr);

            String rewardtype = tmp.getRewardtype();
            String rewardtime = tmp.getRewardtime();
            String rewardmoney = tmp.getRewardmoney();
            // The reward block is hidden first and reopened only when rewardtype is a positive
            // integer. Both reward texts are then cleared, so a recycled row keeps none of its
            // earlier values.
            helper.setGone(R.id.ll3, false);
            if (!TextUtils.isEmpty(rewardtype) && Integer.parseInt(rewardtype) > 0) {
                helper.setGone(R.id.ll3, true);
                helper.setText(R.id.tv_duration_of_award, "");
                helper.setText(R.id.tv_amount_awarded, "");
                // Reward type "3" shows rewardtime as it is. Other positive types show the
                // duration only when it is a positive integer, and show the amount as monthly for
                // "1" or hourly otherwise.
                if ("3".equalsIgnoreCase(rewardtype)) {
                    if (!TextUtils.isEmpty(rewardtime)) {
                        helper.setText(R.id.tv_duration_of_award, rewardtime);
                    }
                } else {
                    if (!TextUtils.isEmpty(rewardtime) && Integer.parseInt(rewardtime) > 0) {
                        helper.setText(R.id.tv_duration_of_award, String.format("平台额外补贴该岗位%s个月", rewardtime));
                    }
                    if (!TextUtils.isEmpty(rewardmoney) && Double.parseDouble(rewardmoney) > 0) {
                        helper.setText(R.id.tv_amount_awarded, String.format("1".equals(rewardtype) ? "每月%s元" : "每小时%s元", rewardmoney));
                    }
                }
            }

            new StringBuilder().append("otherPosition ").append(otherPosition).append(" pos ")
                    .append(helper.getAdapterPosition());
            // The other-positions block exists only for type -1; when otherPosition is 0 or less,
            // all three of its containers are hidden.
            if (type == -1) {
                if (otherPosition > 0) {
                    LinearLayout ll4 = helper.getView(R.id.ll4);
                    ll4.setMinimumHeight(DensityUtils2.dp2px(mContext, 20));
                    helper.setGone(R.id.ll4, true);
                    helper.setGone(R.id.ll_other, true);
                    helper.setGone(R.id.tv_date, true);
                    // With no companyId, the label is blanked, the arrow is hidden and no click is
                    // registered on ll_other, so the block cannot be expanded.
                    helper.setText(R.id.tv_date, TextUtils.isEmpty(companyId)
                            ? " " : "其他岗位");
                    if (!TextUtils.isEmpty(companyId)) {
                        helper.setImageResource(R.id.iv_allow, R.mipmap.icon_triangle_bottom_black);
                    } else {
                        helper.setGone(R.id.iv_allow, false);
                    }
                    if (!TextUtils.isEmpty(companyId)) {
                        helper.addOnClickListener(R.id.ll_other);
                    }
                    // The expanded list ll5 follows the bean's isShowAll flag; the arrow points up
                    // only when the list of other positions is also non-empty.
                    helper.setGone(R.id.ll5, isShowAll);
                    // The list is rebuilt from scratch on every bind because the holder is
                    // recycled. Each kept bean adds a text row tagged with its positionid,
                    // followed by a 400x2 pixel divider.
                    if (!CollectionUtils.isEmpty(otherPositionList) && isShowAll) {
                        helper.setImageResource(R.id.iv_allow, R.mipmap.icon_triangle_top_black);
                        LinearLayout otherList = helper.getView(R.id.ll_post_list);
                        otherList.removeAllViews();
                        for (int i = 0; i < otherPositionList.size(); i++) {
                            // at most four other positions are listed
                            if (i > 3) {
                                break;
                            }
                            PersonalPostedPositionBean bean = otherPositionList.get(i);
                            // A null bean is skipped but still uses up one of the four index
                            // slots, because the cap is checked on i.
                            if (bean == null) {
                                continue;
                            }
                            int padding = DensityUtils2.dp2px(((Context) contextRef.get()), 8);
                            TextView item = new TextView(((Context) contextRef.get()));
                            item.setText(bean.getPositionname());
                            item.setTag(bean.getPositionid());
                            item.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_c333333));
                            item.setTextSize(14);
                            item.setGravity(Gravity.CENTER);
                            item.setPadding(padding, padding, padding, padding);
                            item.setEllipsize(TextUtils.TruncateAt.END);
                            item.setLines(1);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            item.setLayoutParams(layoutParams);
                            item.setOnClickListener(view -> notifyViewClick(bean, view));
                            otherList.addView(item);

                            TextView line = new TextView(((Context) contextRef.get()));
                            line.setBackgroundColor(((Context) contextRef.get()).getResources().getColor(R.color.gray_color));
                            line.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(400, 2);
                            rparams.gravity = Gravity.CENTER;
                            line.setLayoutParams(rparams);
                            otherList.addView(line);

                        }
                        // drop the trailing divider line
                        int vCount = otherList.getChildCount();
                        // For three beans the list holds six children; removing index 5 leaves
                        // three rows separated by two dividers.
                        if (vCount > 0) {
                            otherList.removeViewAt(vCount - 1);
                        }
                        helper.addOnClickListener(R.id.tv_text_more);
                    } else {
                        helper.setImageResource(R.id.iv_allow, R.mipmap.icon_triangle_bottom_black);
                    }
                } else {
                    helper.setGone(R.id.ll4, false);
                    helper.setGone(R.id.ll_other, false);
                    helper.setGone(R.id.ll5, false);
                }
                // tv_text_more is registered on every type -1 row, whatever otherPosition is, so
                // its clicks reach the base adapter's child-click listener.
                helper.addOnClickListener(R.id.tv_text_more);
            }
        }
        // Resume rows hide every position-only section first, because the same recycled holder may
        // have shown them for a PositionListBean.
        if (mainPostOrTalentBean instanceof ResumeListBean) {
            helper.setGone(R.id.ll_sub_2, false);
            helper.setGone(R.id.ll3, false);
            helper.setGone(R.id.ll4, false);
            helper.setGone(R.id.ll_other, false);
            helper.setGone(R.id.ll5, false);
            ResumeListBean tmp = (ResumeListBean) mainPostOrTalentBean;
            // accessoryid is an Object used directly as the image source. It is cast to
            // CharSequence for the empty check, and the head placeholder is used when it is empty.
            Object mainLeftTitle = tmp.getAccessoryid();
            String jobName = tmp.getPositionname();
            String mainLeftAge = tmp.getAge();
            String education = StringUtil.getQualificationFormat(tmp.getQualification());
            String salaryLow = tmp.getMiniwage();
            String salaryHigh = tmp.getMaxwage();
            String workYears = tmp.getWorkyear();
            String activeTime = tmp.getInsertdate();

            String monthSalary = StringUtil.getSalaryStr(salaryLow, salaryHigh, true);

            String age;
            String year;

            if (TextUtils.isEmpty(mainLeftAge))
                age = "年龄未知";
            else
                age = String.format("%s岁", mainLeftAge);

            // A literal "null" string counts as missing, and "0" years renders as less than one
            // year.
            if (!TextUtils.isEmpty(workYears) && !"null".equals(workYears)) {
                if (workYears.equals("0")) {
                    year = "工作经验：未满1年";
                } else {
                    year = "工作经验：" + workYears + "年";
                }
            } else {
                year = "工作经验：未知";
            }

            ImageView iconProp = helper.getView(R.id.iv_icon);
            iconProp.setVisibility(View.VISIBLE);
            Glide.with((Context) contextRef.get()).load(TextUtils.isEmpty((CharSequence) mainLeftTitle) ? R.mipmap.image_header_placeholder : mainLeftTitle)
                    .apply(AppUtils.getRequestHeadOptions_20()).into(iconProp);

            helper.setText(R.id.tv_name, TextUtils.isEmpty(jobName) ? " " : jobName);

            // Unlike the position branch, the salary view is always visible here and shows a
            // single space when no range can be built.
            helper.setGone(R.id.tv_salary, true);
            helper.setText(R.id.tv_salary, TextUtils.isEmpty(monthSalary)
                    ? " " : String.format("期望薪资：%s", monthSalary));

            // The education part is dropped when the formatter returns its unknown text, and the
            // experience part is dropped when experience is unknown. For example, age "25", a
            // known degree and workyear "3" give three parts joined by bars.
            if ("学历未知".equals(education)) {

                helper.setText(R.id.tv_education_and_worklife,
                        ("工作经验：未知".equals(year)) ? String.format("%s  ", age)
                                : String.format("%s | %s", age, year));
            } else {
                helper.setText(R.id.tv_education_and_worklife,
                        ("工作经验：未知".equals(year)) ? String.format("%s | %s ", age, education)
                                : String.format("%s | %s | %s", age, education, year));
            }
            helper.setGone(R.id.tv_integral, false);
            // The activity time is set, but its view is hidden, as are the integral and the
            // other-positions label.
            helper.setGone(R.id.tv_company_name, false);
            helper.setText(R.id.tv_company_name, TextUtils.isEmpty(activeTime)
                    ? " " : String.format("活跃时间：%s", activeTime));
            helper.setGone(R.id.tv_date, false);
        }

        // Posted-position rows show the employer name with a fixed distance prefix, ignore reqType
        // and never show the integral.
        if (mainPostOrTalentBean instanceof PersonalPostedPositionBean) {
            PersonalPostedPositionBean tmp = (PersonalPostedPositionBean) mainPostOrTalentBean;
            helper.setGone(R.id.ll3, false);
            helper.setGone(R.id.ll4, false);
            helper.setGone(R.id.ll_other, false);
            helper.setGone(R.id.ll5, false);

            String jobTitle = tmp.getPositionname();
            String jobIcon = tmp.getAccessoryid();
            String paymode = tmp.getWagetype();
            String salaryLow = tmp.getMiniwage();
            String salaryHigh = tmp.getMaxwage();
            String education = StringUtil.getQualificationFormat(tmp.getQualification());
            String workYears = StringUtil.getWorkLifeFormat(tmp.getWorklife());
            String age = StringUtil.getAgeStr(tmp.getMinage(), tmp.getMaxage(), true);
            String compName = tmp.getUsername();
            String distance = tmp.getDistance();
            String postTime = tmp.getInsertdate();

            String monthSalary = null;

            ImageView iconProp = helper.getView(R.id.iv_icon);
            iconProp.setVisibility(View.VISIBLE);
            Glide.with((Context) contextRef.get()).load(TextUtils.isEmpty(jobIcon) ? R.mipmap.image_header_placeholder : jobIcon)
                    .apply(AppUtils.getRoundOptions_20()).into(iconProp);

            helper.setText(R.id.tv_name, TextUtils.isEmpty(jobTitle) ? " " : jobTitle);

            // This is the same hourly rule as for PositionListBean: only an explicit "2" shows
            // maxwage per hour.
            if ("2".equals(TextUtils.isEmpty(paymode) ? "1" : paymode)) {
                if (!TextUtils.isEmpty(salaryHigh)) {
                    monthSalary = salaryHigh + "元/小时";
                }
            } else {
                monthSalary = StringUtil.getSalaryStr(salaryLow, salaryHigh, true);
            }

            if (!TextUtils.isEmpty(monthSalary)) {
                helper.setGone(R.id.tv_salary, true);
                helper.setText(R.id.tv_salary, monthSalary);
            } else {
                helper.setGone(R.id.tv_salary, false);
            }

            helper.setGone(R.id.tv_integral, false);
            if (!TextUtils.isEmpty(compName)) {
                helper.setGone(R.id.ll_sub_2, true);
                helper.setText(R.id.tv_text, String.format("雇主（%s）发布", compName));
                helper.setText(R.id.tv_text_2, TextUtils.isEmpty(distance)
                                ? " " : String.format(Locale.CHINA, "距离%.2fkm", Double.valueOf(distance)))
                        .setTextColor(R.id.tv_text_2, ((Context) contextRef.get()).getResources().getColor(R.color.color_theme_red));
            } else {
                helper.setGone(R.id.ll_sub_2, false);
            }

            helper.setText(R.id.tv_education_and_worklife,
                    String.format("%s | %s | %s", age, education, workYears));
            helper.setGone(R.id.tv_company_name, true);
            // An empty insert date sets null text here, not the single space used elsewhere.
            helper.setText(R.id.tv_company_name, TextUtils.isEmpty(postTime)
                    ? null : String.format("发布时间：%s", postTime));
        }
    }

    /**
     * Drops the click when CommonUtils.singleClick() returns true and does nothing when no
     * listener is set. It passes -1 as the position because the generated rows are not adapter
     * items.
     */
    private void notifyViewClick(PersonalPostedPositionBean bean, View view) {
        if (CommonUtils.singleClick()) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(view, bean, -1);
        }
    }
}
