/*
 * Binds a post-details screen's mixed list of rows, covering welfare tags, reward terms, post
 * facts, store and company cards, talent-test charts, related-post rows, a share button and a tips
 * line. Each row arrives as a MultiItemBean; convert reads its text, texts, object, show flag and
 * from value and fills the layout registered for its item type. Clicks are forwarded to one
 * ViewClickListener as (view, payload, extra), so the receiver tells actions apart by the view it
 * gets. The listener must be set before rows are bound, because handlers are attached only during
 * binding. Region text for addresses is built through SelectOptionFactory and written straight
 * into the bound TextView.
 */
package com.talnolin.quancai.moudle.post.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.WelfareUtils;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.MyGridView;
import com.talnolin.quancai.widget.SwipeMenuLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Multi-type RecyclerView adapter that starts with an empty list; callers supply the data through
 * the base adapter's data methods.
 */
public class PostDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Holds the Context weakly, so the adapter does not keep it alive; every use reads it and
     * casts the raw reference back to Context.
     */
    private final WeakReference contextRef;
    /**
     * When false, the store and company cards get no click handler and the copy icon on the
     * company card is hidden.
     */
    private final boolean showActions;
    /**
     * Receives every forwarded click; it is read at bind time, so rows bound while it is null stay
     * without handlers until they are bound again.
     */
    private ViewClickListener listener;

    /**
     * Maps each item type to its layout; a bean whose getItemType is not registered here cannot be
     * inflated by the base adapter.
     */
    public PostDetailsAdapter(Context context, boolean showActions) {
        super(new ArrayList<>());
        this.contextRef = new WeakReference(context);
        this.showActions = showActions;

        // The keys are the same constants switched on in convert, so adding a row type needs both
        // a layout entry here and a case there.
        addItemType(-1, R.layout.item_post_details_view_0);
        addItemType(1, R.layout.item_post_details_view_1);
        addItemType(2, R.layout.item_post_details_view_2);
        addItemType(3, R.layout.item_post_details_view_3);// post_detail
        addItemType(30, R.layout.item_post_details_view_30);
        addItemType(31, R.layout.item_post_details_view_31);
        addItemType(32, R.layout.item_post_details_view_32);
        addItemType(4, R.layout.item_post_details_view_4);// talent talentTest
        addItemType(5, R.layout.item_post_details_view_5);// company_detail
        addItemType(6, R.layout.item_post_details_view_6);// section
        addItemType(7, R.layout.item_company_all_post_recycle);// post
        addItemType(8, R.layout.recruitment_management_item);// recruitment management list
        addItemType(10, R.layout.item_post_details_view_8);// share
        addItemType(9, R.layout.item_post_details_view_7);
    }

    /**
     * Fills one recycled holder, returning early for entities that are not MultiItemBean; all
     * fields are read once up front and each case uses only the ones it needs.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only MultiItemBean carries the text, texts, object and show fields read below, so other
        // entity types are left unbound.
        if (!(item instanceof MultiItemBean)) return;

        MultiItemBean bean = (MultiItemBean) item;
        int from = bean.getFrom();
        String text = bean.getText();
        String[] texts = bean.getTexts();
        Object object = bean.getObject();
        boolean show = bean.isShow();
        // Cases read object only after an instanceof check, so a bean with a mismatched payload
        // binds nothing for that row.
        switch (bean.getItemType()) {
            // Welfare row: the raw text is split by StringUtil.getWelfareFormat into tags shown in
            // a non-focusable, disabled grid; an empty or null text skips the row entirely.
            case 30:
                if (!TextUtils.isEmpty(text)) {
                    List<String> welfareFormat = StringUtil.getWelfareFormat(text);
                    MyGridView gridview = helper.getView(R.id.gridview);
                    gridview.setFocusable(false);
                    gridview.setEnabled(false);// false 则无点击效果
                    // An empty tag list hides the grid rather than showing an empty adapter.
                    if (welfareFormat.isEmpty()) {
                        helper.setGone(R.id.gridview, false);
                    } else {
                        helper.setGone(R.id.gridview, true);
                        gridview.setAdapter(new WelfareGridAdapter(welfareFormat, (Context) contextRef.get()));
                    }
                }
                break;
            // Reward row driven by an ItemModel whose code picks the reward type, code2 the
            // duration and code3 the amount; a code that is not an integer makes parseInt throw
            // out of convert.
            case 31:
                if (object instanceof ItemModel) {
                    ItemModel itemModel = (ItemModel) object;
                    String code = itemModel.getCode();// 奖励方式
                    String code2 = itemModel.getCode2();// 奖励时长
                    String code3 = itemModel.getCode3();// 奖励金额
                    if (!TextUtils.isEmpty(code)) {
                        // Codes of zero or below leave both reward texts as they were from the
                        // previous bind.
                        if (Integer.parseInt(code) > 0) {
                            // Both texts are cleared first, so a branch that sets only one, or
                            // none, leaves the other blank instead of showing a recycled value.
                            helper.setText(R.id.tv_duration_of_award, "");
                            helper.setText(R.id.tv_amount_awarded, "");
                            // Code "3" shows code2 verbatim as the duration and leaves the amount
                            // blank.
                            if ("3".equalsIgnoreCase(code)) {
                                if (!TextUtils.isEmpty(code2)) {
                                    helper.setText(R.id.tv_duration_of_award, code2);
                                }
                            } else {
                                // For other positive codes, code2 "6" gives "平台额外补贴该岗位6个月"; a zero
                                // or empty code2 keeps the duration blank.
                                if (!TextUtils.isEmpty(code2) && Integer.parseInt(code2) > 0) {
                                    helper.setText(R.id.tv_duration_of_award, String.format("平台额外补贴该岗位%s个月", code2));//时长
                                }
                                if (!TextUtils.isEmpty(code3) && Double.parseDouble(code3) > 0) {
                                    // Code "1" formats a monthly amount and any other code an
                                    // hourly one, e.g. code3 "500" with code "1" gives "每月500元"
                                    // and with code "2" gives "每小时500元".
                                    helper.setText(R.id.tv_amount_awarded, String.format("1".equals(code) ? "每月%s元" : "每小时%s元", code3));//金额
                                }
                            }
                        }
                    }
                }
                break;
            // Label-value row: it is filled only when both parts are present, and a full-width
            // colon is appended to the label.
            case 32:
                if (texts != null && texts.length > 1 && !TextUtils.isEmpty(texts[0]) && !TextUtils.isEmpty(texts[1])) {
                    helper.setText(R.id.tv_text_title, texts[0] + "：");
                    helper.setText(R.id.tv_text, texts[1]);
                }
                break;
            // Operation record row: texts[0] becomes the operation time and texts[1] the remark,
            // each written only when non-empty.
            case 1:
                if (texts != null && texts.length > 1) {
                    if (!TextUtils.isEmpty((texts[0]))) {
                        helper.setText(R.id.tv_downtime, String.format("操作时间：%s", texts[0]));
                    }
                    if (!TextUtils.isEmpty(texts[1])) {
                        helper.setText(R.id.tv_remark, String.format("备注：%s", texts[1]));
                    }
                }
                break;
            // Store card bound from an OfflineStoreInfoModel; the logo, name, distance, region
            // address and two optional click targets are filled here.
            case 2:
                if (object instanceof OfflineStoreInfoModel) {
                    OfflineStoreInfoModel infoModel = (OfflineStoreInfoModel) object;
                    String shopName = infoModel.getShopName();
                    String shopShowPhoto = infoModel.getShopShowPhoto();
                    String province = infoModel.getProvince();
                    String city = infoModel.getCity();
                    String area = infoModel.getArea();
                    String address = infoModel.getDetilAddress();
                    String distance = infoModel.getDistance();
                    String distanceFormat = null;
                    // Distance is parsed as a double and shown to two decimals, e.g. "1.234" gives
                    // "您当前位置距离门店 1.23km"; a non-numeric value makes parseDouble throw.
                    if (!TextUtils.isEmpty(distance)) {
                        distanceFormat = String.format(Locale.CHINA, "您当前位置距离门店 %.2fkm", Double.parseDouble(distance));
                    }
                    if (!TextUtils.isEmpty(shopName)) {
                        helper.setText(R.id.tv_store_name, shopName);
                    }
                    ImageView imageView = helper.getView(R.id.iv_logo);
                    // Without a photo URL, a bundled drawable is loaded in its place, with the
                    // same rounded-corner options.
                    Glide.with((Context) contextRef.get())
                            .load(TextUtils.isEmpty(shopShowPhoto) ? R.drawable.icon_company_react : shopShowPhoto)
                            .apply(AppUtils.getRoundOptions_20())
                            .into(imageView);
                    // The distance view is hidden when no distance was given, so recycled rows do
                    // not keep an old value.
                    if (!TextUtils.isEmpty(distanceFormat)) {
                        helper.setGone(R.id.tv_distance, true);
                        helper.setText(R.id.tv_distance, distanceFormat);
                    } else {
                        helper.setGone(R.id.tv_distance, false);
                    }
                    // The address line is built only when a detailed address exists; mode 0 joins
                    // the region names and address without separators.
                    if (!TextUtils.isEmpty(address)) {
                        TextView storeAddressView = helper.getView(R.id.tv_store_address);
                        setRegionText(0, storeAddressView, province, city, area, address);
                        // The click forwards whatever text setRegionText wrote into the address
                        // view at that moment, together with the shop name.
                        if (listener != null) {
                            View address_view = helper.getView(R.id.rl_store_address_view);
                            address_view.setOnClickListener(v -> onStoreAddressClick(storeAddressView, address_view, shopName, v));
                        }
                    }
                    // The whole store card becomes clickable only when actions are enabled and a
                    // listener exists.
                    if (showActions && listener != null) {
                        View item_post_details_store_info = helper.getView(R.id.item_post_details_store_info);
                        item_post_details_store_info.setOnClickListener(v -> onStoreInfoClick(item_post_details_store_info, infoModel, v));
                    }
                }
                break;
            // Main post-info card built from PostDetailInfoBean: titles, education, experience,
            // fee texts, reward timeline, salary, hours, headcount, age, publish time and work
            // address.
            case 3:
                if (object instanceof PostDetailInfoBean) {
                    PostDetailInfoBean infoBean = (PostDetailInfoBean) object;
                    String positionType = infoBean.getPositionType();
                    String positionName = infoBean.getPositionname();// 岗位名称
                    String companyname = infoBean.getCompanyname();// 公司名称
                    String tradeName = infoBean.getTradename();// 职能
                    String perIntegral = infoBean.getFullpersonalintegral();
                    String minIntegral = infoBean.getPersonalintegral();
                    String payType = infoBean.getWagetype();// 薪资类型
                    String minSalary = infoBean.getMiniwage();// 薪资
                    String maxSalary = infoBean.getMaxwage();// 薪资
                    String businessHours = infoBean.getHourlyState();
                    String detailedWorking = infoBean.getWorktime();// 工作时间段
                    String workTime = infoBean.getWorkingHours();// 详细工作时间段
                    String workDay = infoBean.getWorkday();// 工作天数
                    String workAge1 = infoBean.getMinage();// 年龄范围
                    String workAge2 = infoBean.getMaxage();// 年龄范围
                    String workAddress1 = infoBean.getProvince();
                    String workAddress2 = infoBean.getCity();
                    String workAddress3 = infoBean.getArea();
                    String workAddress4 = infoBean.getAddress();
                    String recruitment = infoBean.getRecruitment();// 招聘人数
                    String publishTime = infoBean.getInsertdate();
                    String qualification = StringUtil.getQualificationFormat(infoBean.getQualification());// 学历
                    String worklife = StringUtil.getWorkLifeFormat(infoBean.getWorklife());// 工作经验
                    String timeLine = infoBean.getCustomText();

                    // Position type "2" is treated as full time; it hides the fee block and blanks
                    // the company name sent with work-address clicks.
                    boolean isFullTime = "2".equals(positionType);

                    // Any non-empty reward money suppresses the whole fee block below.
                    boolean isGiveIntegral = !TextUtils.isEmpty(infoBean.getRewardmoney());
                    // A missing wage type defaults to "1", the non-hourly branch; "2" selects the
                    // hourly layout further down.
                    payType = TextUtils.isEmpty(payType) ? "1" : payType;

                    // The formatted experience "" or "null" becomes "工作经验未知", and "0" becomes
                    // "未满1年"; other values pass through unchanged.
                    if ("".equals(worklife) || "null".equals(worklife)) {
                        worklife = "工作经验未知";
                    } else {
                        if (worklife.equals("0")) {
                            worklife = "未满1年";
                        }
                    }
                    helper.setText(R.id.tv_post_name, positionName);
                    helper.setText(R.id.tv_education, qualification);
                    helper.setText(R.id.tv_work_life, worklife);

                    // The fee block is touched only when there is no reward money and a minimum
                    // fee exists; otherwise its visibility stays as the layout or the previous
                    // bind left it.
                    if (!isGiveIntegral && !TextUtils.isEmpty(minIntegral)) {
                        // Rows whose from value is 3 or 19 hide the fee block regardless of
                        // position type.
                        if (from == 3 || from == 19) {
                            helper.setGone(R.id.ll_integral_view, false);
                        } else {
                            if (isFullTime) {
                                helper.setGone(R.id.ll_integral_view, false);
                                helper.setGone(R.id.iv_tips, false);
                            } else {
                                helper.setGone(R.id.ll_integral_view, true);
                                helper.getView(R.id.ll_integral_view).setEnabled(true);
                                // Hourly posts may store the minimum fee as a total for the
                                // working days, detected by it exceeding the salary value.
                                if ("2".equals(payType)) {
                                    try {
                                        double min = Double.parseDouble(minIntegral);
                                        double max = Double.parseDouble(maxSalary);
                                        // When min exceeds max it is spread over the work days,
                                        // e.g. fee "200", salary "25" and workDay "5" give "40.0";
                                        // a parse failure is caught and the fee is left unchanged.
                                        if (min > max) {
                                            minIntegral = Float.toString((float) min / Integer.parseInt(workDay));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    helper.setGone(R.id.iv_tips, true);
                                    helper.setText(R.id.tv_integral, StringUtil.getIntegralString(minIntegral, false));
                                    // With the show flag, the tips icon hides, the block stops
                                    // taking clicks and the text switches to the per-person,
                                    // per-working-day fee taken from the full fee value.
                                    if (show) {
                                        helper.setGone(R.id.iv_tips, false);
                                        helper.getView(R.id.ll_integral_view).setEnabled(false);
                                        helper.setText(R.id.tv_integral, "每人每工作日收费：" + WelfareUtils.twoDecimalFormat.format(Double.parseDouble(perIntegral)));
                                    }
                                } else {
                                    // Non-hourly posts format the fee with the second
                                    // getIntegralString argument true, and show switches to the
                                    // per-person fee over the full guarantee period.
                                    helper.setGone(R.id.iv_tips, true);
                                    helper.setText(R.id.tv_integral, StringUtil.getIntegralString(minIntegral, true));
                                    if (show) {
                                        helper.setGone(R.id.iv_tips, false);
                                        helper.getView(R.id.ll_integral_view).setEnabled(false);
                                        helper.setText(R.id.tv_integral, "每人满保障期收费：" + WelfareUtils.twoDecimalFormat.format(Double.parseDouble(perIntegral)));
                                    }
                                }
                            }
                        }
                    }
                    // The custom text holds "date::reward standard"; without "::" the date line is
                    // hidden.
                    if (!TextUtils.isEmpty(timeLine) && timeLine.contains("::")) {
                        // split drops trailing empty strings, so "A::" yields one part and hides
                        // the reward line, while "A::B" shows "A" and "奖励标准：B".
                        String[] lineArr = timeLine.split("::");
                        helper.setGone(R.id.tv_detailed_date, true);
                        helper.setText(R.id.tv_detailed_date, lineArr[0]);
                        helper.getView(R.id.tv_detailed_date).setEnabled(false);
                        if (lineArr.length > 1) {
                            helper.setGone(R.id.ll_integral2_view, true);
                            helper.setGone(R.id.iv_tips_2, true);
                            helper.setImageResource(R.id.iv_tips_2, R.mipmap.icon_question_red);
                            helper.setText(R.id.tv_integral2, String.format("奖励标准：%s", lineArr[1]));
                            helper.getView(R.id.tv_integral2).setEnabled(false);
                        } else {
                            helper.setGone(R.id.ll_integral2_view, false);
                        }
                    } else {
                        helper.setGone(R.id.tv_detailed_date, false);
                    }
                    helper.setText(R.id.tv_trade_name, TextUtils.isEmpty(tradeName) ? "" : String.format("职能：%s", tradeName));
                    // Hourly posts show the minimum wage per hour and reveal the working-time
                    // group; other posts format a min-max range and hide that group.
                    if ("2".equals(payType)) {
                        helper.setText(R.id.tv_salary, String.format("薪资：%s元/小时", minSalary));

                        helper.setGone(R.id.rl_hourly_work, true);
                        helper.setGone(R.id.tv_work_time, true);
                        helper.setGone(R.id.tv_work_day, true);
                        // The detailed working-hours link appears only when the hourly state is
                        // "2"; it is also the view whose click sends the detailed time text.
                        helper.setGone(R.id.tv_detailed_working, "2".equals(businessHours));
                        if (!TextUtils.isEmpty(detailedWorking)) {
                            helper.setText(R.id.tv_work_time, String.format("工作时间段：%s", detailedWorking));
                        } else {
                            helper.setText(R.id.tv_work_time, "工作时间段：");
                        }
                        if (!TextUtils.isEmpty(workDay)) {
                            // Hourly state "1" shows the day count without the "天" suffix, e.g.
                            // "工作天数：5", while other states give "工作天数：5天".
                            helper.setText(R.id.tv_work_day, String.format("1".equals(businessHours) ? "工作天数：%s" : "工作天数：%s天", workDay));
                        } else {
                            helper.setText(R.id.tv_work_day, "工作天数：");
                        }
                    } else {
                        helper.setText(R.id.tv_salary, String.format("薪资：%s", StringUtil.getSalaryStr(minSalary, maxSalary, true)));
                        helper.setGone(R.id.rl_hourly_work, false);
                    }
                    helper.setText(R.id.tv_recruitment, String.format("招聘人数：%s人", recruitment));// 招聘人数
                    // An age range of exactly 18 to 100 is hidden; any other pair is shown as
                    // "年龄范围：min-max岁".
                    if (TextUtils.equals("18", workAge1) && TextUtils.equals("100", workAge2)) {
                        helper.setGone(R.id.tv_age, false);
                    } else {
                        helper.setGone(R.id.tv_age, true);
                        helper.setText(R.id.tv_age, String.format("年龄范围：%s-%s岁", workAge1, workAge2));
                    }
                    helper.setText(R.id.tv_push_time, String.format("发布时间：%s", publishTime));
                    TextView workView = helper.getView(R.id.tv_work_address);
                    // Mode 1 builds a dash-separated region string; without a street address the
                    // work-address text is left untouched.
                    if (!TextUtils.isEmpty(workAddress4)) {
                        setRegionText(1, workView, workAddress1, workAddress2, workAddress3, workAddress4);
                    }
                    // All four handlers are attached together, so they exist only when a listener
                    // was set before this bind.
                    if (listener != null) {
                        View integral_view = helper.getView(R.id.ll_integral_view);
                        integral_view.setOnClickListener(v -> onIntegralClick(integral_view, isFullTime, v));
                        View iv_tips_2 = helper.getView(R.id.iv_tips_2);
                        iv_tips_2.setOnClickListener(v -> onIntegralTipClick(iv_tips_2, v));
                        View tv_detailed_working = helper.getView(R.id.tv_detailed_working);
                        tv_detailed_working.setOnClickListener(v -> onWorkingHoursClick(tv_detailed_working, workTime, v));
                        // 工作地点
                        View rl_work_address = helper.getView(R.id.rl_work_address);
                        rl_work_address.setOnClickListener(v -> onWorkAddressClick(workView, rl_work_address, isFullTime, companyname, v));
                    }


                }
                break;
            // Talent-test card: the show flag expands or collapses the main view, and up to six
            // assessment bars and eight motive bars are filled.
            case 4:
                if (object instanceof TalentTestExperienceBean) {
                    TalentTestExperienceBean talentTest = (TalentTestExperienceBean) object;
                    boolean talentTestShow = talentTest.isShow();
                    helper.setGone(R.id.tv_desc_1, false);
                    helper.setGone(R.id.tv_desc_2, false);
                    helper.setGone(R.id.lineview, false);
                    // The main view is visible when the bean's show flag is true, and the arrow
                    // icon matches that state.
                    helper.setGone(R.id.ll_main_view, talentTestShow);

                    helper.setImageResource(R.id.iv_close, talentTestShow ? R.mipmap.icon_triangle_bottom_black : R.mipmap.icon_triangle_top_black);
                    // The lambda captures the show value as it was at bind time; toggleShow
                    // rebinds the row so the captured value stays current.
                    helper.getView(R.id.iv_close).setOnClickListener(view -> toggleShow(talentTest, talentTestShow, helper, view));

                    List<TalentTestExperienceBean.ItemBean> assessments = talentTest.getAssessments();
                    if (assessments != null && assessments.size() > 0) {
                        TextView[] keyViews = new TextView[]{
                                helper.getView(R.id.tv_key_p_1),
                                helper.getView(R.id.tv_key_p_2),
                                helper.getView(R.id.tv_key_p_3),
                                helper.getView(R.id.tv_key_p_4),
                                helper.getView(R.id.tv_key_p_5),
                                helper.getView(R.id.tv_key_p_6)};
                        ProgressBar[] progressList = new ProgressBar[]{
                                helper.getView(R.id.pb_1),
                                helper.getView(R.id.pb_2),
                                helper.getView(R.id.pb_3),
                                helper.getView(R.id.pb_4),
                                helper.getView(R.id.pb_5),
                                helper.getView(R.id.pb_6)};
                        TextView[] percentViews = new TextView[]{
                                helper.getView(R.id.tv_1),
                                helper.getView(R.id.tv_2),
                                helper.getView(R.id.tv_3),
                                helper.getView(R.id.tv_4),
                                helper.getView(R.id.tv_5),
                                helper.getView(R.id.tv_6)};
                        // Only six assessment views exist, so the loop stops at the sixth entry;
                        // null entries leave their slot as it was.
                        for (int i = 0; i < assessments.size(); i++) {
                            if ((i + 1) > 6) break;
                            TalentTestExperienceBean.ItemBean itemBean = assessments.get(i);
                            if (itemBean != null) {
                                keyViews[i].setText(itemBean.getName());
                                progressList[i].setProgress(itemBean.getNumber());
                                percentViews[i].setText(itemBean.getNumber() + "%");
                            }
                        }
                    } else {
                        // With no assessments, the section title and its list are hidden.
                        helper.setGone(R.id.tv_text1, false);
                        helper.setGone(R.id.ll_list_1, false);
                    }

                    List<TalentTestExperienceBean.ItemBean> motives = talentTest.getMotives();
                    if (motives != null && motives.size() > 0) {
                        TextView[] keyViews = new TextView[]{helper.getView(R.id.tv_key_ma_1),
                                helper.getView(R.id.tv_key_ma_2),
                                helper.getView(R.id.tv_key_ma_3),
                                helper.getView(R.id.tv_key_ma_4),
                                helper.getView(R.id.tv_key_ma_5),
                                helper.getView(R.id.tv_key_ma_6),
                                helper.getView(R.id.tv_key_ma_7),
                                helper.getView(R.id.tv_key_ma_8)};
                        ProgressBar[] progressList = new ProgressBar[]{
                                helper.getView(R.id.vsb_1),
                                helper.getView(R.id.vsb_2),
                                helper.getView(R.id.vsb_3),
                                helper.getView(R.id.vsb_4),
                                helper.getView(R.id.vsb_5),
                                helper.getView(R.id.vsb_6),
                                helper.getView(R.id.vsb_7),
                                helper.getView(R.id.vsb_8)};
                        TextView[] percentViews = new TextView[]{
                                helper.getView(R.id.tv_list_1),
                                helper.getView(R.id.tv_list_2),
                                helper.getView(R.id.tv_list_3),
                                helper.getView(R.id.tv_list_4),
                                helper.getView(R.id.tv_list_5),
                                helper.getView(R.id.tv_list_6),
                                helper.getView(R.id.tv_list_7),
                                helper.getView(R.id.tv_list_8)};
                        // Motives use eight slots, and the loop stops after the eighth.
                        for (int i = 0; i < motives.size(); i++) {
                            if ((i + 1) > 8) break;
                            TalentTestExperienceBean.ItemBean itemBean = motives.get(i);
                            if (itemBean != null) {
                                keyViews[i].setText(itemBean.getName());
                                progressList[i].setProgress(itemBean.getNumber());
                                percentViews[i].setText(itemBean.getNumber() + "%");
                            }
                        }
                    } else {
                        helper.setGone(R.id.tv_text2, false);
                        helper.setGone(R.id.ll_list_2, false);
                    }

                }
                break;
            // Company card: logo, name, and type, size and industry joined with " | " separators.
            case 5:
                if (object instanceof CompanyInfoBean) {
                    CompanyInfoBean infoBean = (CompanyInfoBean) object;
                    String logo = infoBean.getLogo();
                    String companyname = infoBean.getCompanyname();
                    String companytype = StringUtil.getCompanyTypeFormat(infoBean.getCompanytype());
                    String companysize = StringUtil.getCompanySizeFormat(infoBean.getCompanysize());
                    String industrytypename = infoBean.getIndustrytypename();// 行业类型
                    // The formatted value "其他" is nulled so that it counts as absent in the
                    // separator checks below.
                    if ("其他".equals(companytype)) companytype = null;
                    if ("其他".equals(companysize)) companysize = null;
                    if (!TextUtils.isEmpty(logo)) {
                        ImageView imageView = helper.getView(R.id.iv_company_icon_image);
                        Glide.with((Context) contextRef.get())
                                .load(logo)
                                .apply(AppUtils.getRoundOptions_20())
                                .into(imageView);
                    }
                    // A single space is used for a missing name, so the view is never given an
                    // empty or null text.
                    helper.setText(R.id.tv_company_name, TextUtils.isEmpty(companyname) ? " " : companyname);
                    if (!TextUtils.isEmpty(companytype)) {
                        helper.setText(R.id.tv_company_type, companytype);
                    }
                    if (!TextUtils.isEmpty(companysize)) {
                        // The separator is added only when a type precedes the size, e.g. type "T"
                        // and size "S" show "T" and " | S".
                        helper.setText(R.id.tv_company_size, TextUtils.isEmpty(companytype) ? companysize : " | " + companysize);
                    }
                    if (!TextUtils.isEmpty(industrytypename)) {
                        // The industry gets its separator only when a size is present, so with a
                        // type but no size it follows the type with no separator.
                        helper.setText(R.id.tv_company_industry, TextUtils.isEmpty(companysize) ? industrytypename : " | " + industrytypename);
                    }
                    // The copy icon and the card's click handler both depend on showActions.
                    helper.setGone(R.id.iv_copy_image, showActions);
                    if (showActions && listener != null) {
                        View item_post_details_company_info = helper.getView(R.id.item_post_details_company_info);
                        item_post_details_company_info.setOnClickListener(v -> onCompanyInfoClick(item_post_details_company_info, infoBean, v));
                    }
                }
                break;
            // Section header; the show flag picks the title for other posts at the same store over
            // the default open-positions title.
            case 6:
                String sectionText = show ? "查看该门店其它岗位" : "在招岗位";
                helper.setText(R.id.tv_sub_title, sectionText);
                break;
            // Related-post row from PersonalPostedPositionBean, with name, area, education,
            // publish time, experience, pay and distance.
            case 7:
                if (object instanceof PersonalPostedPositionBean) {
                    PersonalPostedPositionBean infoModel = (PersonalPostedPositionBean) object;
                    String positionname = infoModel.getPositionname();
                    String distance = infoModel.getDistance();
                    helper.setText(R.id.TextViewFunction, positionname);
                    helper.setText(R.id.TextViewAddr, infoModel.getAreaname());
                    helper.setText(R.id.TextViewEducation, StringUtil.getQualificationFormat(infoModel.getQualification()));
                    helper.setText(R.id.TextViewTime, String.format("发布时间：%s", infoModel.getInsertdate()));
                    helper.setText(R.id.TextViewWorkExperience, StringUtil.getWorkLifeFormat(infoModel.getWorklife()));

                    String wagetype = infoModel.getWagetype();
                    // A missing wage type counts as "1"; type "2" shows the maximum wage per hour
                    // and others a min-max range from StringUtil.getSalaryStr.
                    String pay = "2".equals(!TextUtils.isEmpty(wagetype) ? wagetype : "1")
                            ? infoModel.getMaxwage() + "元/小时"
                            : StringUtil.getSalaryStr(infoModel.getMiniwage(), infoModel.getMaxwage(), true);
                    helper.setText(R.id.TextViewPay, pay);
                    // Distance is shown to two decimals, e.g. "0.5" gives "距离0.50km", and hidden
                    // when absent.
                    if (!TextUtils.isEmpty(distance)) {
                        helper.setGone(R.id.tv_distance, true);
                        helper.setText(R.id.tv_distance, String.format(Locale.CHINA, "距离%.2fkm", Double.parseDouble(distance)));
                    } else {
                        helper.setGone(R.id.tv_distance, false);
                    }
                    // The displayed pay string is handed on with the bean, so the receiver shows
                    // the same text.
                    if (listener != null) {
                        View item_root_view = helper.getView(R.id.item_root_view);
                        item_root_view.setOnClickListener(v -> onSalaryClick(infoModel, pay, item_root_view, v));
                    }
                }
                break;
            // Recruitment-management row from the same bean type, with swiping turned off and a
            // view count and distance shown in the status slot.
            case 8:
                if (object instanceof PersonalPostedPositionBean) {
                    PersonalPostedPositionBean infoModel = (PersonalPostedPositionBean) object;
                    String distance = infoModel.getDistance();
                    SwipeMenuLayout mSwipeMenu_store = helper.getView(R.id.mSwipeMenu_store);
                    // Swipe is disabled on every bind, so the row's swipe menu cannot be opened
                    // from this list.
                    mSwipeMenu_store.setSwipeEnable(false);

                    helper.setText(R.id.tv_recruitment_name, infoModel.getPositionname());
                    helper.setText(R.id.tv_recruitment_education, StringUtil.getQualificationFormat(infoModel.getQualification()));
                    helper.setText(R.id.tv_recruitment_company, infoModel.getReplaceCompanyname());
                    helper.setText(R.id.tv_recruitment_work, StringUtil.getWorkLifeFormat(infoModel.getWorklife()));
                    helper.setText(R.id.tv_recruitment_num, String.format("%s人已浏览", infoModel.getApplyTotal()));
                    helper.setText(R.id.tv_recruitment_worklife, infoModel.getShopName());
                    helper.setText(R.id.tv_recruitment_publish, String.format(" 发布时间：%s ", infoModel.getInsertdate()));
                    String wagetype = infoModel.getWagetype();
                    String pay = "2".equals(!TextUtils.isEmpty(wagetype) ? wagetype : "1")
                            ? infoModel.getMaxwage() + "元/小时"
                            : StringUtil.getSalaryStr(infoModel.getMiniwage(), infoModel.getMaxwage(), true);
                    helper.setText(R.id.tv_recruitment_wages, pay);
                    if (!TextUtils.isEmpty(distance)) {
                        helper.setGone(R.id.tv_recruitment_status, true);
                        helper.setText(R.id.tv_recruitment_status, String.format(Locale.CHINA, "距离%.2fkm", Double.parseDouble(distance)));
                        // When a distance is present the status text is coloured with the theme
                        // red; the colour is not reset when the distance is absent, only the view
                        // is hidden.
                        helper.setTextColor(R.id.tv_recruitment_status, mContext.getResources().getColor(com.talnolin.quancai.R.color.color_theme_red));
                    } else {
                        helper.setGone(R.id.tv_recruitment_status, false);
                    }
                    if (listener != null) {
                        View ll_recruitment_adapter = helper.getView(R.id.ll_recruitment_adapter);
                        ll_recruitment_adapter.setOnClickListener(v -> onRecruitmentSalaryClick(infoModel, pay, ll_recruitment_adapter, v));
                    }
                }
                break;
            // Share row: only a click handler is bound, and it forwards no payload.
            case 10:
                if (listener != null) {
                    View iv_post_share = helper.getView(R.id.iv_post_share);
                    iv_post_share.setOnClickListener(v -> onShareClick(iv_post_share, v));
                }
                break;
            // Tips row: the show flag selects between two string resources read through the weakly
            // held context.
            case 9:
                helper.setText(R.id.tv_tips_text, ((Context) contextRef.get()).getResources().getString(show ? R.string.post_tips_2 : R.string.post_tips_1));
                break;
            default:
                break;
        }

    }

    /**
     * Reads the address from the view at click time and forwards it with the shop name as the
     * extra argument.
     */
    private void onStoreAddressClick(TextView textView, View rl_store_address_view, String shopName, View v) {
        String address = textView.getText().toString();
        listener.onViewClick(rl_store_address_view, address, shopName);
    }

    /**
     * Forwards the displayed work address; the extra is the company name, or an empty string for
     * full-time posts.
     */
    private void onWorkAddressClick(TextView textView, View rl_work_address, boolean isFullTime, String companyname, View v) {
        String address = textView.getText().toString();
        listener.onViewClick(rl_work_address, address, isFullTime ? "" : companyname);
    }

    /**
     * Forwards the store model as the payload with no extra argument.
     */
    private void onStoreInfoClick(View item_post_details_store_info, OfflineStoreInfoModel infoModel, View view) {
        listener.onViewClick(item_post_details_store_info, infoModel, null);
    }

    /**
     * Flips the bean's show flag and asks the adapter to rebind this position, which makes convert
     * redraw the card in its new state.
     */
    private void toggleShow(TalentTestExperienceBean talentTest, boolean talentTestShow, BaseViewHolder helper, View v) {
        talentTest.setShow(!talentTestShow);
        // Uses the holder's current layout position, so the rebind follows the row even if it has
        // moved since it was bound.
        notifyItemChanged(helper.getLayoutPosition());
    }

    /**
     * Share clicks carry no payload; the receiver recognises them only by the view passed.
     */
    private void onShareClick(View iv_post_share, View v) {
        listener.onViewClick(iv_post_share, null, null);
    }

    /**
     * Stores the displayed pay on the bean before forwarding, so the receiver gets the same string
     * that was shown.
     */
    private void onSalaryClick(PersonalPostedPositionBean infoModel, String pay, View item_root_view, View v) {
        infoModel.setSalaryStr(pay);
        listener.onViewClick(item_root_view, infoModel, null);
    }

    /**
     * Same as onSalaryClick, but for the recruitment-management row and its root layout.
     */
    private void onRecruitmentSalaryClick(PersonalPostedPositionBean infoModel, String pay, View ll_recruitment_adapter, View v) {
        infoModel.setSalaryStr(pay);
        listener.onViewClick(ll_recruitment_adapter, infoModel, null);
    }


    /**
     * Forwards the reward-standard tip icon with no payload.
     */
    private void onIntegralTipClick(View iv_tips_2, View v) {
        listener.onViewClick(iv_tips_2, null, null);
    }

    /**
     * Forwards the company bean as the payload for the company card.
     */
    private void onCompanyInfoClick(View item_post_details_company_info, CompanyInfoBean infoBean, View v) {
        listener.onViewClick(item_post_details_company_info, infoBean, null);
    }

    /**
     * Forwards the detailed working-hours text captured when the row was bound.
     */
    private void onWorkingHoursClick(View tv_detailed_working, String text, View v) {
        listener.onViewClick(tv_detailed_working, text, null);
    }

    /**
     * Forwards the full-time flag as the payload, so the receiver can tell which fee explanation
     * applies.
     */
    private void onIntegralClick(View ll_integral_view, boolean isFullTime, View v) {
        listener.onViewClick(ll_integral_view, isFullTime, null);
    }

    /**
     * Must be called before items are bound; rows that are already bound get handlers only after
     * they are rebound.
     */
    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves the region names through SelectOptionFactory and hands them to combineOptionText,
     * along with the street address and the format mode.
     */
    private void setRegionText(int index, TextView textView, String province, String city, String area, String address) {
        SelectOptionFactory.getRegionInfo((Context) contextRef.get(), province, city, area, (opt1, opt2, opt3) -> combineOptionText(address, index, textView, (SelectOption) opt1, (SelectOption) opt2, (SelectOption) opt3));
    }

    /**
     * Builds the display address from the three resolved options; mode 1 uses dash separators and
     * removes the "不限" placeholder, and any other mode concatenates the parts.
     */
    private static void combineOptionText(String text, int index, TextView textView, SelectOption opt1, SelectOption opt2, SelectOption opt3) {
        String province = opt1.getKey();// 省
        String city = opt2.getKey();// 市
        String area = opt3.getKey();// 区

        StringBuilder builder = new StringBuilder();

        // When province and city match, the province is written once, e.g. "P","P","A" with text
        // "X" gives "PAX" instead of "PPAX".
        if (!TextUtils.isEmpty(province) && province.equals(city)) {
            builder.append(city).append(area);
        } else {
            builder.append(province).append(city).append(area);
        }
        // The street address always comes last, in both formats.
        builder.append(text);
        String regionText = builder.toString();

        // Mode 1 rebuilds the string with dashes, e.g. "P","C","A" and "X" give "P-C-A-X", or
        // "P-A-X" when province equals city.
        if (index == 1) {
            builder = new StringBuilder();
            if (!TextUtils.isEmpty(province) && province.equals(city)) {
                builder.append(city).append("-");
            } else {
                builder.append(province).append("-").append(city).append("-");
            }
            regionText = builder.append(area).append("-").append(text).toString();
            // Every "不限-" is removed, so "P-C-不限-X" becomes "P-C-X".
            if (regionText.contains("不限-")) regionText = regionText.replace("不限-", "");
        }
        // A null view is skipped, and an empty result is replaced by one space.
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(regionText) ? " " : regionText);
        }
    }

}
