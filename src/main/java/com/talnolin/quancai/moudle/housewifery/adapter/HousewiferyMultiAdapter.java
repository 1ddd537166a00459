/*
 * Binds a mixed list of recruitment-related screens from MultiItemBean rows: dashboard panels,
 * reward and payment rows, job post details, resume details and the user's own resume. The
 * constructor maps each numeric item type to a layout. The base adapter inflates a row by that
 * type and then calls convert, which switches on the same type and reads the bean's text, texts,
 * from, isShow and object fields in a way that differs per type. Child views that need taps are
 * registered with addOnClickListener, so the hosting screen handles them through the base
 * adapter's child-click callback. One constructor flag decides whether names and phone numbers in
 * resume rows appear as given or in starred form.
 */
package com.talnolin.quancai.moudle.housewifery.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.housewifery.bean.HWBasicInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPerInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.PayListModel;
import com.talnolin.quancai.moudle.housewifery.bean.RewardListModel;
import com.talnolin.quancai.moudle.housewifery.bean.StoreBean;
import com.talnolin.quancai.moudle.housewifery.bean.UserListModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Years;

/**
 * Rows are MultiItemEntity instances, but only MultiItemBean rows receive any binding. The layout
 * for each row comes from its item type through the table built in the constructor.
 */
public class HousewiferyMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Every branch that reads resources or starts a Glide load goes through this reference, so
     * binding expects the context to still be reachable while rows are on screen.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Stored as given by the caller; convert chooses its branch by item type alone.
     */
    private final int mode;
    /**
     * True shows names and phone numbers exactly as stored; false passes them through StringUtil's
     * star-replacing helpers. This applies in the resume header (type 30) and to the emergency
     * contact (type 32).
     */
    private final boolean maskPrivacy;

    /**
     * Shorthand for mode -1 with maskPrivacy false, so resume names and phones are shown starred.
     */
    public HousewiferyMultiAdapter(Context context) {
        this(context, -1);
    }

    /**
     * Keeps maskPrivacy false, so the starred form is used in resume rows.
     */
    public HousewiferyMultiAdapter(Context context, int mode) {
        this(context, mode, false);
    }
    /**
     * The full constructor, which both shorter ones reach through chained calls. It builds the
     * whole type-to-layout table, so every adapter instance can render every row type regardless
     * of mode.
     */
    public HousewiferyMultiAdapter(Context context, int mode, boolean isneedMask) {
        // Starts with an empty list; rows arrive later through the base adapter's data methods,
        // and each row's item type picks one of the layouts registered below.
        super(new ArrayList<>());
        this.contextRef = new WeakReference<>(context);
        this.mode = mode;
        this.maskPrivacy = isneedMask;
        // Type -1 has a layout but no case in convert, so such rows show the layout exactly as
        // inflated.
        addItemType(-1, R.layout.item_housewifery_view_temp);

        // Types 0 to 14 are dashboard, reward, payment and account rows. Types 20 to 24 are post
        // details, 30 to 34 are resume details, and 40 to 43 are the user's own resume. Each
        // bean's getItemType must return one of these registered numbers.
        addItemType(0, R.layout.item_housewifery_view_0);
        addItemType(1, R.layout.item_housewifery_view_1);
        addItemType(2, R.layout.item_housewifery_view_2);
        addItemType(5, R.layout.item_housewifery_view_5);
        addItemType(6, R.layout.item_housewifery_view_6);
        addItemType(7, R.layout.item_housewifery_view_7);
        addItemType(9, R.layout.item_housewifery_view_9);
        addItemType(10, R.layout.item_housewifery_view_10);
        addItemType(11, R.layout.item_housewifery_view_11);
        addItemType(12, R.layout.item_housewifery_view_12);
        addItemType(13, R.layout.item_housewifery_view_13);
        addItemType(14, R.layout.item_housewifery_view_14);

        //信息详情、家政
        addItemType(20, R.layout.item_housewifery_post_details_view_1);
        addItemType(21, R.layout.item_housewifery_post_details_view_2);
        addItemType(22, R.layout.item_housewifery_post_details_view_3);
        addItemType(23, R.layout.item_housewifery_post_details_view_4);
        addItemType(24, R.layout.item_housewifery_post_details_view_5);

        //简历详情---家政
        addItemType(30, R.layout.item_housewifery_resume_details_view_1);
        addItemType(31, R.layout.item_housewifery_resume_details_view_2);
        addItemType(32, R.layout.item_housewifery_resume_details_view_3);
        addItemType(33, R.layout.item_housewifery_resume_details_view_4);
        addItemType(34, R.layout.item_housewifery_resume_details_view_5);

        //我的简历----家政
        addItemType(40, R.layout.item_housewifery_my_resume_view_0);
        addItemType(41, R.layout.item_housewifery_my_resume_view_1);
        // Types 42 and 43 share one layout. They differ only in binding: 42 fills it from an
        // experience model, while 43 hides most of it to show a single line of text.
        addItemType(42, R.layout.item_hw_experience);
        addItemType(43, R.layout.item_hw_experience);
    }

    /**
     * Called by the base adapter each time a row is bound or rebound, so every branch writes into
     * a possibly recycled holder. A view a branch leaves alone keeps whatever an earlier row put
     * there. The bean's fields are read once up front. Their meaning depends on the item type:
     * from is a count in type 13 and a selector in types 10, 24 and 40. The object payload is
     * tested with instanceof, so a payload of the wrong class leaves the row untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int position = helper.getLayoutPosition();
        if (item instanceof MultiItemBean) {
            MultiItemBean multiItemBean = (MultiItemBean) item;
            int from = multiItemBean.getFrom();
            String text = multiItemBean.getText();
            String[] texts = multiItemBean.getTexts();
            Object object = multiItemBean.getObject();
            boolean isShow = multiItemBean.isShow();
            // The case labels must match the types registered in the constructor. Type 0 breaks at
            // once and type -1 has no case, so both show their inflated layout unchanged.
            switch (multiItemBean.getItemType()) {
                case 0: {
                    break;
                }
                case 1: {
                    // isShow gives the text a transparent background and otherwise a white one.
                    // The text itself is replaced only when non-empty, so an empty or null value
                    // keeps whatever text the view already had.
                    helper.setBackgroundColor(R.id.tv_text, contextRef.get().getResources().getColor(isShow ? R.color.transparent : R.color.white));
                    if (!TextUtils.isEmpty(text)) {
                        helper.setText(R.id.tv_text, text);
                    }
                    break;
                }
                case 2: {
                    // For this type the rating carries a per-person fee rather than a score.
                    float rating = multiItemBean.getRating();

                    if (!TextUtils.isEmpty(text)) {
                        // For example, text "A" with rating 50 becomes "A（收费标准：50.00元/人）". The fee
                        // always shows two decimals, formatted with the China locale.
                        helper.setText(R.id.tv_text, String.format(Locale.CHINA, "%s（收费标准：%.2f元/人）", text, rating));
                    }
                    break;
                }
                case 5: {
                    if (object instanceof UserListModel) {
                        UserListModel userListModel = (UserListModel) object;
                        // The tag picks the heading: 1 labels the total as a recruitment reward,
                        // and any other value labels it as an onboarding reward.
                        int tag = userListModel.getTag();
                        String userName = userListModel.getName();
                        String imagePath = userListModel.getAccessoryId();
                        String createDate = userListModel.getRegisterTime();
                        float integral = userListModel.getPersonageIntegral();
                        helper.setText(R.id.tv_reward_the_cumulative_title, tag == 1 ? "招聘奖励累计" : "入职奖励累计");
                        helper.setText(R.id.tv_name, userName);
                        // The integral is shown with two decimals, so 12.5 becomes "12.50积分".
                        helper.setText(R.id.tv_reward_the_cumulative, String.format(Locale.CHINA, "%.2f积分", integral));
                        helper.setText(R.id.tv_date, createDate);
                        //加载头像
                        ImageView imageView = helper.getView(R.id.iv_head);
                        // Glide ties the request to the context's lifecycle. An empty avatar path
                        // loads the bundled placeholder image instead of a URL, and AppUtils
                        // supplies the shared avatar request options.
                        Glide.with(contextRef.get())
                                .load(TextUtils.isEmpty(imagePath) ? R.mipmap.image_header_placeholder : imagePath)
                                .apply(AppUtils.getRequestHeadOptions2())
                                .into(imageView);
                        // Registers the button for the host's child-click callback; the adapter
                        // itself does nothing on the tap.
                        helper.addOnClickListener(R.id.tv_pay_money);
                    }
                    break;
                }
                case 6: {
                    if (object instanceof RewardListModel) {
                        RewardListModel rewardListModel = (RewardListModel) object;
                        String postType = rewardListModel.getJobTitle();
                        float integral = rewardListModel.getInteralnum();
                        String payMoney = rewardListModel.getSalaryPackage();
                        String payTime = rewardListModel.getPayTime();
                        // The salary label depends on the post type as well as the raw salary
                        // value, so both go to StringUtil together with the context.
                        String payMoneyStr = StringUtil.getHWSalaryText2(contextRef.get(), payMoney, postType);
                        //工本名片名称
                        helper.setText(R.id.tv_post_name, StringUtil.getHWPostTypeToNameFormat(postType));
                        //积分
                        helper.setText(R.id.tv_integral, String.format(Locale.CHINA, "+%.2f积分", integral));
                        helper.setText(R.id.tv_pay_money, payMoneyStr);
                        // With no pay time the field gets a single space rather than the label
                        // followed by an empty value.
                        helper.setText(R.id.tv_date, TextUtils.isEmpty(payTime) ? " " : String.format("支付时间：%s", payTime));
                    }
                    break;
                }
                case 7: {
                    if (object instanceof PayListModel) {
                        PayListModel payListModel = (PayListModel) object;
                        String userName = payListModel.getName();
                        String jobPosition = payListModel.getJobTitle();
                        String postName = StringUtil.getHWPostTypeToNameFormat(jobPosition);
                        float num = payListModel.getMoney();
                        //头像地址
                        String imagePath = payListModel.getAccessoryId();
                        //创建时间
                        String createDate = payListModel.getCreateTime();
                        helper.setText(R.id.tv_name, userName);
                        helper.setText(R.id.tv_date, createDate);
                        helper.setText(R.id.tv_post, postName);
                        // isShow marks the row as already paid: the heading reads paid, and the
                        // pay button is hidden. Otherwise the heading reads payment due and the
                        // button is shown.
                        helper.setText(R.id.tv_pay_money_title, isShow ? "已支付" : "需支付");
                        // The amount is prefixed with the yuan sign and shown with two decimals,
                        // so 88 becomes "￥88.00".
                        helper.setText(R.id.tv_pay_money, String.format(Locale.CHINA, "￥%.2f", num));
                        ImageView imageView = helper.getView(R.id.iv_head);
                        Glide.with(contextRef.get())
                                .load(TextUtils.isEmpty(imagePath) ? R.mipmap.image_header_placeholder : imagePath)
                                .apply(AppUtils.getRequestHeadOptions2())
                                .into(imageView);
                        helper.setGone(R.id.tv_pay, !isShow);
                        // Registered in both states, but while the button is GONE it cannot
                        // receive taps.
                        helper.addOnClickListener(R.id.tv_pay);
                    }
                    break;
                }
                case 9: {
                    if (!TextUtils.isEmpty(text)) {
                        helper.setText(R.id.tv_text, text);
                    }
                    break;
                }
                case 10: {
                    // from == 1 selects the personal panel and hides the company panel; any other
                    // value shows the company panel. Badge ids below are chosen by the same test.
                    helper.setGone(R.id.ll_person_view, from == 1);
                    helper.setGone(R.id.ll_company_view, from != 1);
                    // object holds up to five badge counts in a fixed order. If it is not an int
                    // array, no badge is touched.
                    if (object instanceof int[]) {
                        int[] nums = (int[]) object;
                        for (int index = 0; index < nums.length; index++) {
                            int num = nums[index];
                            String numStr = Integer.toString(num);
                            // Counts above 99 are capped in the label, so 150 shows "99+" while 99
                            // shows "99".
                            if (num > 99) numStr = "99+";

                            // Index 0 to 4 maps to badge 1 to 5 of the selected panel. Extra
                            // entries are ignored, and a shorter array leaves the later badges as
                            // they were.
                            if (index == 0) {
                                int textViewNum1 = from == 1 ? R.id.person_textViewNum1 : R.id.company_textViewNum1;
                                // A badge is shown only for a positive count; zero or a negative
                                // number hides it, though its text is still set.
                                helper.setGone(textViewNum1, num > 0);
                                helper.setText(textViewNum1, numStr);
                            }

                            if (index == 1) {
                                int textViewNum2 = from == 1 ? R.id.person_textViewNum2 : R.id.company_textViewNum2;
                                helper.setGone(textViewNum2, num > 0);
                                helper.setText(textViewNum2, numStr);
                            }
                            if (index == 2) {
                                int textViewNum3 = from == 1 ? R.id.person_textViewNum3 : R.id.company_textViewNum3;
                                helper.setGone(textViewNum3, num > 0);
                                helper.setText(textViewNum3, numStr);
                            }
                            if (index == 3) {
                                int textViewNum4 = from == 1 ? R.id.person_textViewNum4 : R.id.company_textViewNum4;
                                helper.setGone(textViewNum4, num > 0);
                                helper.setText(textViewNum4, numStr);
                            }
                            if (index == 4) {
                                int textViewNum5 = from == 1 ? R.id.person_textViewNum5 : R.id.company_textViewNum5;
                                helper.setGone(textViewNum5, num > 0);
                                helper.setText(textViewNum5, numStr);
                            }
                        }
                    }
                    //个人
                    helper.addOnClickListener(R.id.person_root1);
                    // All ten roots get listeners whichever panel is showing. The hidden panel is
                    // GONE, so its roots cannot be tapped.
                    helper.addOnClickListener(R.id.person_root2);
                    helper.addOnClickListener(R.id.person_root3);
                    helper.addOnClickListener(R.id.person_root4);
                    helper.addOnClickListener(R.id.person_root5);
                    //公司
                    helper.addOnClickListener(R.id.company_root1);
                    helper.addOnClickListener(R.id.company_root2);
                    helper.addOnClickListener(R.id.company_root3);
                    helper.addOnClickListener(R.id.company_root4);
                    helper.addOnClickListener(R.id.company_root5);

                    break;
                }
                case 11: {//头像
                    // This header does not use the bean's fields; it reads the signed-in user's
                    // nickname, avatar and account id from SharedPrefUtils.
                    String userName = SharedPrefUtils.getNickname(contextRef.get());
                    String head = SharedPrefUtils.getUserAvatar(contextRef.get());
                    String userId = SharedPrefUtils.getTDAccount(contextRef.get());
                    // The phone number is stored under the key "tag_telnum", and a single space is
                    // returned when the key is absent.
                    String phoneNum = (String) SharedPrefUtils.get(contextRef.get(), "tag_telnum", " ");
                    helper.setText(R.id.tv_name, userName);
                    // TextUtils.isEmpty is false for a single space, so a missing number still
                    // goes through the format and shows the label followed by that space.
                    helper.setText(R.id.tv_account, String.format("账号：%s", TextUtils.isEmpty(phoneNum) ? " " : phoneNum));
                    helper.setText(R.id.tv_user_id, String.format("ID：%s", TextUtils.isEmpty(userId) ? " " : userId));

                    ImageView imageView = helper.getView(R.id.iv_cirecle);
                    Glide.with(contextRef.get())
                            .load(TextUtils.isEmpty(head) ? R.mipmap.image_header_placeholder : head)
                            .apply(AppUtils.getRequestHeadOptions2())
                            .into(imageView);

                    // Tapping the header's info area is reported to the host through the
                    // child-click callback.
                    helper.addOnClickListener(R.id.rl_update_info);
                    break;
                }
                case 12: {//公司信息
                    if (object instanceof StoreBean) {
                        StoreBean storeBean = (StoreBean) object;
                        String companyName = storeBean.getCompanyName();
                        String companyAccessoryId = storeBean.getLogo();
                        String scale = StringUtil.spliceStr(storeBean.getAddressProvince(), storeBean.getAddressCity(), storeBean.getAddressCounty());
                        String businessScope = storeBean.getDetailedAddress();
                        // The store status maps 1, 2 and 3 to pending review, rejected and
                        // approved. Any other value, including 0, keeps the default not-registered
                        // label.
                        int type = storeBean.getStoreStatus();
                        String statusStr = "未注册";
                        switch (type) {
                            case 1: {//待审核
                                statusStr = "待审核";
                                break;
                            }
                            case 2: {//未通过
                                statusStr = "未通过";
                                break;
                            }
                            case 3: {//已通过
                                statusStr = "已通过";
                                break;
                            }
                        }
                        String userName = SharedPrefUtils.getNickname(contextRef.get());

                        // When the store has no company name, the signed-in user's nickname takes
                        // its place.
                        helper.setText(R.id.tv_name, TextUtils.isEmpty(companyName) ? userName : companyName);
                        // The tv_scale field receives the province, city and county joined by
                        // StringUtil.spliceStr, and tv_business_scope receives the detailed
                        // address.
                        helper.setText(R.id.tv_scale, scale);
                        helper.setText(R.id.tv_business_scope, businessScope);
                        helper.setText(R.id.tv_status, statusStr);

                        ImageView imageView = helper.getView(R.id.iv_cirecle);
                        // An empty logo id falls back to the bundled company drawable and uses the
                        // logo request options rather than the avatar ones.
                        Glide.with(contextRef.get())
                                .load(TextUtils.isEmpty(companyAccessoryId) ? R.drawable.icon_company_react : companyAccessoryId)
                                .apply(AppUtils.getRequestLogoOptions())
                                .into(imageView);
                        helper.addOnClickListener(R.id.rl_update_store_info);
                    }
                    break;
                }
                case 13: { //订单管理
                    // For this type from is the pending order count. A positive count shows the
                    // badge, capped at "99+" above 99; zero or less hides it.
                    if (from > 0) {
                        String itemCount = from > 99 ? "99+" : Integer.toString(from);
                        helper.setGone(R.id.tv_order_manager_count, true);
                        helper.setText(R.id.tv_order_manager_count, itemCount);
                    } else {
                        helper.setGone(R.id.tv_order_manager_count, false);
                    }
                    helper.addOnClickListener(R.id.ll_order_manager);
                    break;
                }
                case 14: {//我的积分
                    // text is inserted as given, so the caller provides the reward total already
                    // formatted as a string.
                    helper.setText(R.id.tv_integral, String.format("雇主招聘奖励总额：%s积分", text));
                    // isShow highlights the first tab (white text on a red left-rounded
                    // background) with the second in dark text on white. Otherwise the two tabs
                    // swap styles, so exactly one tab always appears selected.
                    helper.setTextColor(R.id.tv_title_1, contextRef.get().getResources().getColor(isShow ? R.color.white : R.color.color_323232));
                    helper.setBackgroundRes(R.id.tv_title_1, isShow ? R.drawable.bg_red_left_radius_5 : R.drawable.bg_while_left_radius_5);

                    helper.setTextColor(R.id.tv_title_2, contextRef.get().getResources().getColor(isShow ? R.color.color_323232 : R.color.white));
                    helper.setBackgroundRes(R.id.tv_title_2, isShow ? R.drawable.bg_while_right_radius_5 : R.drawable.bg_red_right_radius_5);
                    helper.addOnClickListener(R.id.tv_integral_center);
                    helper.addOnClickListener(R.id.tv_title_1);
                    helper.addOnClickListener(R.id.tv_title_2);
                    break;
                }
                case 20: { //家政---岗位详情
                    if (object instanceof HWPostListModel) {
                        HWPostListModel hwPostListModel = (HWPostListModel) object;
                        String postType = hwPostListModel.getJobTitle();
                        String salaryPackage = hwPostListModel.getSalaryPackage();
                        String qualification = hwPostListModel.getEducational();
                        String workingAge = hwPostListModel.getWorkExperience();
                        String detailDispose = hwPostListModel.getContent();
                        // The work location joins province, city and county only; the
                        // recruiting-info row below also adds the street address.
                        String workAddress = StringUtil.spliceStr(hwPostListModel.getProvince(), hwPostListModel.getCity(), hwPostListModel.getCounty());


                        String education = StringUtil.getQualificationFormat(qualification);
                        String experience = StringUtil.getWorkLifeFormat(workingAge);
                        // Same salary formatter as the reward rows, fed with this post's type.
                        String salaryPackageStr = StringUtil.getHWSalaryText2(contextRef.get(), salaryPackage, postType);
                        //工本名片名称
                        helper.setText(R.id.tv_post_name, StringUtil.getHWPostTypeToNameFormat(postType));
                        // The salary label is prefixed with "薪资：".
                        helper.setText(R.id.tv_pay_money, String.format("薪资：%s", salaryPackageStr));

                        //工作地点
                        helper.setText(R.id.tv_address, workAddress);
                        //学历
                        helper.setText(R.id.tv_education, education);
                        //工作经验
                        helper.setText(R.id.tv_work_life, experience);
                        //查看评价
                        helper.setGone(R.id.tv_see_the_evaluation, !TextUtils.isEmpty(detailDispose));
                        // The evaluation link appears only when the post content is non-empty. Its
                        // listener is registered either way, but a GONE view receives no taps.
                        helper.addOnClickListener(R.id.tv_see_the_evaluation);
                    }
                    break;
                }
                case 21: { //家政---招工信息
                    if (object instanceof HWPostListModel) {
                        HWPostListModel hwPostListModel = (HWPostListModel) object;
                        String postType = hwPostListModel.getJobTitle();
                        int recruitingNumbers = hwPostListModel.getRecruitingNumbers();
                        String ageRange = hwPostListModel.getAgeRange();
                        String qualification = hwPostListModel.getEducational();
                        String workingAge = hwPostListModel.getWorkExperience();
                        // The address joins four parts here, ending with the street address,
                        // unlike the three-part location in type 20.
                        String workAddress = StringUtil.spliceStr(hwPostListModel.getProvince(), hwPostListModel.getCity(), hwPostListModel.getCounty(), hwPostListModel.getAddress());
                        float bonusPoints = hwPostListModel.getBonusPoints();
                        String releaseTime = hwPostListModel.getCreateTime();

                        int working = hwPostListModel.getWorking();
                        String timeQuantum = hwPostListModel.getTimeQuantum();
                        String workDay = hwPostListModel.getWorkDay();

                        String education = StringUtil.getQualificationFormat(qualification);
                        String experience = StringUtil.getWorkLifeFormat(workingAge);

                        String ageRangeStr;
                        // The range "16-100" counts as unrestricted, and any other non-empty range
                        // gets the years suffix, so "20-45" becomes "20-45岁". An empty or null
                        // range also shows unrestricted.
                        if (!TextUtils.isEmpty(ageRange)) {
                            ageRangeStr = "16-100".equals(ageRange) ? "不限" : ageRange + "岁";
                        } else {
                            ageRangeStr = "不限";
                        }

                        //入职奖励
                        helper.setGone(R.id.tv_integral, bonusPoints > 0);
                        // A bonus of zero or less hides the reward line and leaves its text unset.
                        // A positive one shows two decimals, so 200 becomes "入职奖励：200.00".
                        if (bonusPoints > 0) {
                            helper.setText(R.id.tv_integral, String.format(Locale.CHINA, "入职奖励：%.2f", bonusPoints));
                        }
                        //招聘人数
                        helper.setText(R.id.tv_recruiting_numbers, String.format(Locale.CHINA, "招聘人数：%d人", recruitingNumbers));
                        //学历
                        helper.setText(R.id.tv_education, Html.fromHtml("学&#12288;&#12288;历：" + education));
                        //年龄范围
                        helper.setText(R.id.tv_age_range, String.format("年龄范围：%s", ageRangeStr));
                        //工作经验
                        helper.setText(R.id.tv_work_life, String.format("工作经验：%s", experience));
                        //发布时间
                        helper.setText(R.id.tv_date, String.format("发布时间：%s", TextUtils.isEmpty(releaseTime) ? " " : releaseTime));
                        //工作地址
                        helper.setText(R.id.tv_address, String.format("工作地址：%s", workAddress));
                        // Both the address and the work-days detail link report taps to the host.
                        // The detail link only shows in the non-weekly case below.
                        helper.addOnClickListener(R.id.tv_address);
                        helper.addOnClickListener(R.id.tv_work_days_detail);


                        //工作天数
                        boolean isDaMoShen = false;
                        // The work-time block appears only when the job title code equals "1001".
                        // A null or empty code leaves the flag false.
                        if (!TextUtils.isEmpty(postType)) {
                            isDaMoShen = "1001".equals(postType);
                        }
                        helper.setGone(R.id.rl_work_time_or_days, isDaMoShen);
                        // The detail link is hidden first on every bind, so a recycled row that
                        // showed it does not carry it over. Only the non-weekly branch turns it
                        // back on.
                        helper.setGone(R.id.tv_work_days_detail, false);
                        if (isDaMoShen) {//是大摸神
                            // The work time and work days are filled only when workDay is
                            // non-empty. Otherwise the block is visible with whatever text it
                            // already held.
                            if (!TextUtils.isEmpty(workDay)) {
                                //工作时间
                                helper.setText(R.id.tv_work_time, String.format("工作时间：%s", timeQuantum));
                                //工作天数
                                Gson gson = new Gson();
                                // workDay must hold a JSON array read as a list of strings. Gson
                                // throws on other content, and nothing in this method catches
                                // that.
                                Type type = TypeToken.getParameterized(List.class, String.class).getType();
                                List<String> daysList = gson.fromJson(workDay, type);
                                if (!CollectionUtils.isEmpty(daysList)) {
                                    // Only the number of listed days is used, not their values. An
                                    // array of three entries with working == 1 shows "每周3个工作日".
                                    // With any other working value it shows "3天" and reveals the
                                    // detail link.
                                    int days = daysList.size();//几天
                                    if (working == 1) {// 1：按周
                                        helper.setText(R.id.tv_work_days, String.format(Locale.CHINA, "工作天数：每周%d个工作日", days));
                                    } else {
                                        helper.setText(R.id.tv_work_days, String.format(Locale.CHINA, "工作天数：%d天", days));
                                        helper.setGone(R.id.tv_work_days_detail, true);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 22: {
                    // Set unconditionally, unlike types 9 and 34, so an empty or null text clears
                    // the view.
                    helper.setText(R.id.tv_text, text);
                    break;
                }
                case 23: {
                    // Up to four tags are shown from texts, in order, and entries after the fourth
                    // are ignored. This branch only ever turns tag views on; an empty entry leaves
                    // its view in whatever state it already had.
                    if (texts != null && texts.length > 0) {
                        if (!TextUtils.isEmpty(texts[0])) {
                            helper.setGone(R.id.tv_tag_1, true);
                            helper.setText(R.id.tv_tag_1, texts[0]);
                        }
                        if (texts.length > 1 && !TextUtils.isEmpty(texts[1])) {
                            helper.setGone(R.id.tv_tag_2, true);
                            helper.setText(R.id.tv_tag_2, texts[1]);
                        }
                        if (texts.length > 2 && !TextUtils.isEmpty(texts[2])) {
                            helper.setGone(R.id.tv_tag_3, true);
                            helper.setText(R.id.tv_tag_3, texts[2]);
                        }
                        if (texts.length > 3 && !TextUtils.isEmpty(texts[3])) {
                            helper.setGone(R.id.tv_tag_4, true);
                            helper.setText(R.id.tv_tag_4, texts[3]);
                        }
                    }
                    break;
                }
                case 24: {
                    // isShow shows the title part of the layout and hides the text part; false
                    // does the reverse. The title text is set either way.
                    helper.setGone(R.id.ll_title_view, isShow);
                    helper.setGone(R.id.ll_text_view, !isShow);
                    helper.setText(R.id.tv_title, text);
                    // from 1, 2 or 3 makes the matching tag icon visible and the other two
                    // invisible. Any other value hides all three. setVisible uses INVISIBLE, so
                    // the icons keep their space.
                    if (from == 1) {
                        helper.setVisible(R.id.iv_tag_1, true);
                        helper.setVisible(R.id.iv_tag_2, false);
                        helper.setVisible(R.id.iv_tag_3, false);
                    } else if (from == 2) {
                        helper.setVisible(R.id.iv_tag_1, false);
                        helper.setVisible(R.id.iv_tag_2, true);
                        helper.setVisible(R.id.iv_tag_3, false);
                    } else if (from == 3) {
                        helper.setVisible(R.id.iv_tag_1, false);
                        helper.setVisible(R.id.iv_tag_2, false);
                        helper.setVisible(R.id.iv_tag_3, true);
                    } else {
                        helper.setVisible(R.id.iv_tag_1, false);
                        helper.setVisible(R.id.iv_tag_2, false);
                        helper.setVisible(R.id.iv_tag_3, false);
                    }
                    break;
                }
                case 30: {//简历信息
                    if (object instanceof HWBasicInfoModel) {
                        HWBasicInfoModel hwBasicInfoModel = (HWBasicInfoModel) object;
                        String userName = hwBasicInfoModel.getName();
                        String imgPath = hwBasicInfoModel.getAccessoryId();
                        String sex = hwBasicInfoModel.getSex();
                        String birthDay = hwBasicInfoModel.getBirthDay();
                        String userPhoneNum = hwBasicInfoModel.getTelnum();
                        String qualification = hwBasicInfoModel.getEducation();
                        // Experience comes from a day count in whole 365-day years, with integer
                        // division dropping the rest. So 400 days gives 1 year and 200 gives 0.
                        int workingAge = hwBasicInfoModel.getWorkDay() / 365;
                        boolean isShowEvaluate = hwBasicInfoModel.isShowEvaluate();

                        String sexStr = StringUtil.getSexFormat(sex);
                        String education = StringUtil.getQualificationFormat(qualification);
                        String ageStr = null;
                        if (!TextUtils.isEmpty(birthDay)) {
                            DateTime dateTime = DateTimeUtils.getDateTime(birthDay);
                            if (dateTime != null) {
                                // Joda's yearsBetween counts only completed years, so someone
                                // whose birthday has not yet come this year gets one less than the
                                // plain difference of the years.
                                int age = Years.yearsBetween(dateTime, DateTime.now()).getYears();
                                ageStr = age + "岁";
                            }
                        }
                        // A missing birthday, or one DateTimeUtils cannot parse, shows "age
                        // confidential" instead of an age.
                        if (TextUtils.isEmpty(ageStr)) ageStr = "年龄保密";
                        // Zero years reads as under one year of experience, so 1 gives "1年工作经验"
                        // and 0 gives "未满1年工作经验".
                        String experience = workingAge < 1 ? "未满1年工作经验" : workingAge + "年工作经验";

                        //姓名
                        helper.setText(R.id.tv_name, maskPrivacy ? userName : StringUtil.replaceStarForName(userName));
                        //性别
                        helper.setText(R.id.tv_sex, sexStr);
                        //年龄
                        helper.setText(R.id.tv_age, ageStr);
                        //学历
                        helper.setText(R.id.tv_education, education);
                        //工作经验
                        helper.setText(R.id.tv_work_life, experience);
                        //手机号
                        helper.setGone(R.id.tv_phone, !TextUtils.isEmpty(userPhoneNum));
                        // With maskPrivacy true the raw name and number are shown; with it false
                        // both go through StringUtil's star-replacing helpers. The phone line is
                        // hidden when the number is empty.
                        helper.setText(R.id.tv_phone, maskPrivacy ? userPhoneNum : StringUtil.replaceStarForPhone(userPhoneNum));
                        //加载头像
                        ImageView imageView = helper.getView(R.id.iv_head);
                        Glide.with(contextRef.get())
                                .load(TextUtils.isEmpty(imgPath) ? R.mipmap.image_header_placeholder : imgPath)
                                .apply(AppUtils.getRequestHeadOptions2())
                                .into(imageView);

                        //查看评价
                        helper.setGone(R.id.tv_see_the_evaluation, isShowEvaluate);
                        // isShowEvaluate alone decides whether the evaluation link shows; the tap
                        // goes to the host.
                        helper.addOnClickListener(R.id.tv_see_the_evaluation);
                    }
                    break;
                }
                case 31:
                case 33: {//工作经历和培训经历
                    if (object instanceof HWExperienceModel) {
                        HWExperienceModel hwWorkHistoryModel = (HWExperienceModel) object;
                        // One model can describe a job intention, a work experience or a training
                        // record. Each non-empty id fills its own section, in that order.
                        // Experience and training write the same title, text and date views, so if
                        // both ids are set the training values win.
                        String intentionId = hwWorkHistoryModel.getIntentionId();
                        String experienceId = hwWorkHistoryModel.getExperienceId();
                        String trainingId = hwWorkHistoryModel.getTrainingId();

                        String jobTitle = hwWorkHistoryModel.getJobTitle();
                        String jobTitleStr = StringUtil.getHWPostTypeToNameFormat(jobTitle);

                        if (!TextUtils.isEmpty(intentionId)) {
                            String districtingProvince = hwWorkHistoryModel.getIntentionProvince();
                            String districtingCity = hwWorkHistoryModel.getIntentionCity();
                            String districtingCounty = hwWorkHistoryModel.getJobCounty();
                            String salaryPackage = hwWorkHistoryModel.getExpectedSalary();

                            // A missing city or county becomes a single space, so the three-part
                            // location keeps its spacing.
                            if (TextUtils.isEmpty(districtingCity)) districtingCity = " ";
                            if (TextUtils.isEmpty(districtingCounty)) districtingCounty = " ";
                            helper.setText(R.id.tv_post_name, jobTitleStr);
                            helper.setText(R.id.tv_pay_money, StringUtil.getHWSalaryText(contextRef.get(), salaryPackage));
                            //工作地址
                            if (!TextUtils.isEmpty(districtingProvince)) {
                                // For example, "A", "B" and "C" become "A B C". Nothing is written
                                // when the province is empty, leaving the view's previous text.
                                helper.setText(R.id.tv_work_address, String.format("%s %s %s", districtingProvince, districtingCity, districtingCounty));
                            }
                        }
                        if (!TextUtils.isEmpty(experienceId)) {
                            String company = hwWorkHistoryModel.getCompany();
                            String jobDisp = hwWorkHistoryModel.getJobDescription();

                            // Builds a "yyyy/MM~yyyy/MM" range. If the entry date does not parse,
                            // only the end part is written, with no separator.
                            StringBuilder sb = new StringBuilder();
                            try {
                                String entryTime = hwWorkHistoryModel.getEntryTime();
                                DateTime dateTime = DateTimeUtils.getDateTime(entryTime);
                                if (dateTime != null) {
                                    sb.append(dateTime.toString("yyyy/MM"));
                                    sb.append("~");
                                }
                                // An end time equal to the app's "to date" string is shown as that
                                // string, not parsed, so ongoing jobs read from the start month to
                                // now.
                                if (TextUtils.equals(hwWorkHistoryModel.getDimissionTime(), contextRef.get().getString(R.string.to_date))) {
                                    sb.append(contextRef.get().getString(R.string.to_date));
                                } else {
                                    String disTime = hwWorkHistoryModel.getDimissionTime();
                                    DateTime dateTime1 = DateTimeUtils.getDateTime(disTime);
                                    if (dateTime1 != null) {
                                        sb.append(dateTime1.toString("yyyy/MM"));
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while building the range is printed and binding goes
                                // on. The range then shows whatever was appended before the
                                // failure.
                                e.printStackTrace();
                            }
                            // The title comes from the job title code, not from the company field.
                            helper.setText(R.id.tv_title, jobTitleStr);
                            helper.setText(R.id.tv_date_range, sb.toString());
                            helper.setText(R.id.tv_text, jobDisp);
                            // The description view is hidden when the description is empty, so
                            // experience rows without a description take no extra space.
                            helper.setGone(R.id.tv_text, !TextUtils.isEmpty(jobDisp));
                            // The text color is set explicitly because the training branch sets a
                            // different color on the same view. Without this, a recycled row could
                            // keep the other color.
                            helper.setTextColor(R.id.tv_text, contextRef.get().getResources().getColor(R.color.color_c333333));
                        }
                        // Training rows show the school as the title and the training post as the
                        // text, in a lighter color than experience descriptions.
                        if (!TextUtils.isEmpty(trainingId)) {
                            String trainSchool = hwWorkHistoryModel.getTrainschool();
                            String company = hwWorkHistoryModel.getTrainingPosts();
                            try {
                                String entryTime = hwWorkHistoryModel.getEntranceTime();
                                String disTime = hwWorkHistoryModel.getGraduateTime();
                                DateTime dateTime = DateTimeUtils.getDateTime(entryTime);
                                DateTime dateTime1 = DateTimeUtils.getDateTime(disTime);
                                helper.setText(R.id.tv_title, trainSchool);
                                helper.setText(R.id.tv_text, company);
                                helper.setTextColor(R.id.tv_text, contextRef.get().getResources().getColor(R.color.color_666666));
                                // The training range is written only when both dates parse;
                                // otherwise the date view keeps its previous text.
                                if (dateTime != null && dateTime1 != null) {
                                    helper.setText(R.id.tv_date_range, dateTime.toString("yyyy/MM") + "~" + dateTime1.toString("yyyy/MM"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // setGone shows the divider when isShow is true and removes it when false,
                        // so the caller uses isShow to mark which rows get a divider.
                        helper.setGone(R.id.view_line, isShow);
                    }
                    break;
                }
                case 32: {//个人详情
                    if (object instanceof HWPerInfoModel) {
                        HWPerInfoModel hwPerInfoModel = (HWPerInfoModel) object;
                        String nativePlace = hwPerInfoModel.getNativePlace();
                        String nation = hwPerInfoModel.getNation();
                        String animals = hwPerInfoModel.getAnimals();
                        String education = hwPerInfoModel.getEducation();
                        String stature = hwPerInfoModel.getStature();
                        String kilogram = hwPerInfoModel.getKilogram();
                        String blood = hwPerInfoModel.getBlood();
                        String maritalStatus = hwPerInfoModel.getMaritalStatus();
                        String psychiatric = hwPerInfoModel.getPsychiatric();
                        // Each yes/no field in this row is true only for the exact string "1".
                        // Null, empty or any other value reads as none, or as not paid for the two
                        // insurance fields.
                        boolean isPsychiatric = false;
                        if (!TextUtils.isEmpty(psychiatric)) {
                            isPsychiatric = "1".equals(psychiatric);
                        }
                        String diseaseHistory = hwPerInfoModel.getDiseaseHistory();
                        boolean isProfessionalDisease = false;
                        if (!TextUtils.isEmpty(diseaseHistory)) {
                            isProfessionalDisease = "1".equals(diseaseHistory);
                        }

                        String snoringSeverity = hwPerInfoModel.getSnoringSeverity();
                        String emergency = hwPerInfoModel.getEmergency();
                        String emergencyTel = hwPerInfoModel.getEmergencyTel();

                        String brokenRecord = hwPerInfoModel.getBrokenRecord();
                        boolean isBroken = false;
                        if (!TextUtils.isEmpty(brokenRecord)) {
                            isBroken = "1".equals(brokenRecord);
                        }
                        String crimeRecord = hwPerInfoModel.getCriminalRecord();
                        boolean isCrimeRecord = false;
                        if (!TextUtils.isEmpty(crimeRecord)) {
                            isCrimeRecord = "1".equals(crimeRecord);
                        }
                        // getSocialSecurity feeds the social-security line and getInsurance feeds
                        // the accident-insurance line below.
                        String accidentInsurance = hwPerInfoModel.getSocialSecurity();
                        boolean isAccidentInsurance = false;
                        if (!TextUtils.isEmpty(accidentInsurance)) {
                            isAccidentInsurance = "1".equals(accidentInsurance);
                        }
                        String insurance = hwPerInfoModel.getInsurance();
                        boolean isInsurance = false;
                        if (!TextUtils.isEmpty(insurance)) {
                            isInsurance = "1".equals(insurance);
                        }

                        helper.setText(R.id.tv_native_place, nativePlace);//籍贯
                        helper.setText(R.id.tv_nation, nation);//民族
                        helper.setText(R.id.tv_zodiac, StringUtil.getAnimalsFormat(animals));//生肖
                        helper.setText(R.id.tv_education, StringUtil.getQualificationFormat(education));//学历
                        // A height of "170" shows as "170 cm" and weight gets " kg" the same way.
                        // Empty values show a single space instead of a bare unit.
                        helper.setText(R.id.tv_height, TextUtils.isEmpty(stature) ? " " : String.format("%s cm", stature));//身高
                        helper.setText(R.id.tv_weight, TextUtils.isEmpty(kilogram) ? " " : String.format("%s kg", kilogram));//体重
                        helper.setText(R.id.tv_blood_type, StringUtil.getBloodTypeFormat(blood));//血型
                        helper.setText(R.id.tv_marital_status, StringUtil.getMarriageFormat2(maritalStatus));//婚恋状态
                        helper.setText(R.id.tv_psychosis_history, isPsychiatric ? "有" : "无");//精神病史
                        helper.setText(R.id.tv_serious_disease_history, isProfessionalDisease ? "有" : "无");//重大疾病史
                        helper.setText(R.id.tv_snoregrade, StringUtil.getSnoregradeFormat(snoringSeverity));//鼾症级别
                        // The emergency contact's name and phone follow the same maskPrivacy rule
                        // as the resume header.
                        helper.setText(R.id.tv_emergency_contact, maskPrivacy ? emergency : StringUtil.replaceStarForName(emergency));//紧急联系人
                        helper.setText(R.id.tv_emergency_contact_phone, maskPrivacy ? emergencyTel : StringUtil.replaceStarForPhone(emergencyTel));//紧急联系人电话
                        helper.setText(R.id.tv_brokenrecord, isBroken ? "有" : "无");//违约信息
                        helper.setText(R.id.tv_crimerecord, isCrimeRecord ? "有" : "无");//刑事记录证明
                        helper.setText(R.id.tv_social_security, isAccidentInsurance ? "缴纳" : "未缴纳");//社保
                        helper.setText(R.id.tv_accident_insurance, isInsurance ? "缴纳" : "未缴纳");//意外险
                    }
                    break;
                }
                case 34: {
                    // Text is replaced only when non-empty, so an empty value keeps the layout's
                    // existing text.
                    if (!TextUtils.isEmpty(text)) {
                        helper.setText(R.id.tv_text, text);
                    }
                    break;
                }

                case 40: {//家政---简历标题
                    if (!TextUtils.isEmpty(text)) {
                        helper.setText(R.id.tv_title, text);
                    }
                    // from == 5 swaps the add icon for a status label: isShow reads completed in
                    // the highlight color, otherwise incomplete in grey. Any other from value
                    // shows the add icon and hides the label.
                    if (from == 5) {

                        int colorNoNormal = contextRef.get().getResources().getColor(R.color.color_666666);
                        int colorNormal = contextRef.get().getResources().getColor(R.color.color_0031ff);
                        helper.setGone(R.id.iv_add, false);
                        helper.setGone(R.id.tv_title_right, true);
                        helper.setText(R.id.tv_title_right, isShow ? "已完成" : "未完善");
                        helper.setTextColor(R.id.tv_title_right, isShow ? colorNormal : colorNoNormal);
                    } else {
                        helper.setGone(R.id.iv_add, true);
                        helper.setGone(R.id.tv_title_right, false);
                    }
                    break;
                }
                case 41: {//基本信息
                    if (object instanceof HWBasicInfoModel) {
                        HWBasicInfoModel hwBasicInfoModel = (HWBasicInfoModel) object;
                        String userName = hwBasicInfoModel.getName();
                        String imgPath = hwBasicInfoModel.getAccessoryId();
                        String sex = hwBasicInfoModel.getSex();
                        String birthDay = hwBasicInfoModel.getBirthDay();
                        String qualification = hwBasicInfoModel.getEducation();
                        // Age and experience are derived exactly as in type 30, but the name here
                        // is shown without any masking.
                        int workingAge = hwBasicInfoModel.getWorkDay() / 365;

                        String sexStr = StringUtil.getSexFormat(sex);
                        String education = StringUtil.getQualificationFormat(qualification);
                        String ageStr = null;
                        if (!TextUtils.isEmpty(birthDay)) {
                            DateTime dateTime = DateTimeUtils.getDateTime(birthDay);
                            if (dateTime != null) {
                                int age = Years.yearsBetween(dateTime, DateTime.now()).getYears();
                                ageStr = age + "岁";
                            }
                        }
                        if (TextUtils.isEmpty(ageStr)) ageStr = "年龄保密";
                        String experience = workingAge < 1 ? "未满1年工作经验" : workingAge + "年工作经验";

                        //姓名
                        helper.setText(R.id.tv_name, userName);
                        // The four parts are joined with middle dots, for example
                        // "30岁·…·…·2年工作经验". A missing birthday puts the age-confidential text
                        // first.
                        helper.setText(R.id.tv_other_info, String.format("%s·%s·%s·%s", ageStr, sexStr, education, experience));

                        //加载头像
                        ImageView imageView = helper.getView(R.id.iv_head);
                        Glide.with(contextRef.get())
                                .load(TextUtils.isEmpty(imgPath) ? R.mipmap.image_header_placeholder : imgPath)
                                .apply(AppUtils.getRequestHeadOptions2())
                                .into(imageView);
                    }
                    break;
                }
                // A variant of types 31/33 for the user's own resume, using the shared experience
                // layout. Name, secondary line and content views take the place of title, date
                // range and text. The same id checks decide which sections write, and later
                // sections overwrite earlier ones.
                case 42: { //工作经历和培训经历对于我的简历
                    if (object instanceof HWExperienceModel) {
                        HWExperienceModel hwWorkHistoryModel = (HWExperienceModel) object;
                        String intentionId = hwWorkHistoryModel.getIntentionId();
                        String experienceId = hwWorkHistoryModel.getExperienceId();
                        String trainingId = hwWorkHistoryModel.getTrainingId();
                        String jobTitle = hwWorkHistoryModel.getJobTitle();

                        if (!TextUtils.isEmpty(intentionId)) {
                            String districtingProvince = hwWorkHistoryModel.getIntentionProvince();
                            String districtingCity = hwWorkHistoryModel.getIntentionCity();
                            String districtingCounty = hwWorkHistoryModel.getJobCounty();
                            String salaryPackage = hwWorkHistoryModel.getExpectedSalary();

                            if (TextUtils.isEmpty(districtingCity)) districtingCity = " ";
                            if (TextUtils.isEmpty(districtingCounty)) districtingCounty = " ";
                            // The time view is hidden in every section, since this layout shows
                            // dates in the secondary line instead.
                            helper.setGone(R.id.tv_time, false);
                            helper.setText(R.id.tv_name, StringUtil.getHWPostTypeToNameFormat(jobTitle));
                            helper.setText(R.id.tv_name_2, StringUtil.getHWSalaryText(contextRef.get(), salaryPackage));
                            if (!TextUtils.isEmpty(districtingProvince)) {
                                helper.setText(R.id.tv_content, String.format("%s %s %s", districtingProvince, districtingCity, districtingCounty));
                            }
                        }
                        if (!TextUtils.isEmpty(experienceId)) {
                            String company = hwWorkHistoryModel.getCompany();
                            String jobName = StringUtil.getHWPostTypeToNameFormat(jobTitle);
                            String jobDisp = hwWorkHistoryModel.getJobDescription();

                            StringBuilder sb = new StringBuilder();
                            try {
                                String entryTime = hwWorkHistoryModel.getEntryTime();
                                DateTime dateTime = DateTimeUtils.getDateTime(entryTime);
                                if (dateTime != null) {
                                    sb.append(dateTime.toString("yyyy/MM"));
                                    // The range uses "-" between months here, unlike the "~" used
                                    // in the resume-details rows.
                                    sb.append("-");
                                }
                                if (TextUtils.equals(hwWorkHistoryModel.getDimissionTime(), contextRef.get().getString(R.string.to_date))) {
                                    sb.append(contextRef.get().getString(R.string.to_date));
                                } else {
                                    String disTime = hwWorkHistoryModel.getDimissionTime();
                                    DateTime dateTime1 = DateTimeUtils.getDateTime(disTime);
                                    if (dateTime1 != null) {
                                        sb.append(dateTime1.toString("yyyy/MM"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            helper.setGone(R.id.tv_time, false);
                            helper.setText(R.id.tv_name, jobName);
                            helper.setText(R.id.tv_name_2, sb.toString());
                            helper.setText(R.id.tv_content, jobDisp);
                        }
                        if (!TextUtils.isEmpty(trainingId)) {
                            String trainSchool = hwWorkHistoryModel.getTrainschool();
                            String company = hwWorkHistoryModel.getTrainingPosts();
                            String describe = hwWorkHistoryModel.getDescription();
                            try {
                                String entryTime = hwWorkHistoryModel.getEntranceTime();
                                String disTime = hwWorkHistoryModel.getGraduateTime();
                                DateTime dateTime = DateTimeUtils.getDateTime(entryTime);
                                DateTime dateTime1 = DateTimeUtils.getDateTime(disTime);
                                helper.setGone(R.id.tv_time, false);
                                helper.setText(R.id.tv_name, trainSchool);
                                if (dateTime != null && dateTime1 != null) {
                                    helper.setText(R.id.tv_name_2, dateTime.toString("yyyy/MM") + "-" + dateTime1.toString("yyyy/MM"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The training description is set outside the try, so it still appears
                            // when date parsing throws.
                            helper.setText(R.id.tv_content, describe);
                        }
                        // The divider follows isShow as in the details rows. The right arrow is
                        // always hidden because these rows are not opened from here.
                        helper.setGone(R.id.view_line, isShow);
                        helper.setGone(R.id.iv_right, false);
                    }
                    break;
                }
                case 43: {
                    // A text-only row: name and time are hidden, leaving only the content text.
                    helper.setGone(R.id.tv_name, false);
                    helper.setGone(R.id.tv_time, false);
                    helper.setText(R.id.tv_content, text);
                    // The root view is disabled, and Android does not deliver clicks to a disabled
                    // view's own click listener, so this row does not respond on that view.
                    helper.getView(R.id.item_root_view).setEnabled(false);
                    helper.setGone(R.id.iv_right, false);
                    break;
                }
            }
        }
    }
}
