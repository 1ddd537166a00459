/*
 * Binds a mixed RecyclerView list of club banners, job posts and talent profiles, each wrapped in
 * a MultiItemBean whose item type picks the layout registered in the constructor. convert unwraps
 * the bean, checks the wrapped model's class for that type, and fills the row. The adapter-wide
 * viewType, fixed at construction, then decides which date label, status controls and click
 * targets a post or talent row gets. showName decides whether person names are shown in full or
 * masked, and the context is held weakly and read again for each Glide load, resource lookup and
 * salary text.
 */
package com.talnolin.quancai.moudle.housewifery.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.housewifery.bean.ClubListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.SwipeMenuLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Years;

/**
 * Item types -1 and 0 get a layout here, but convert binds nothing for them, so their rows show
 * only what their layouts define.
 */
public class PostTalentMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Raw WeakReference to the constructor's Context; every use casts get() back to Context.
     */
    private final WeakReference contextRef;
    /**
     * Screen mode shared by all rows: 2, 4, 5 and 6 change post rows, 7, 9 and 10 change talent
     * rows, and any other value, such as the default -1, keeps the base binding.
     */
    private final int viewType;
    /**
     * When false, post and talent names are replaced by their first character followed by two
     * asterisks.
     */
    private final boolean showName;
    /**
     * Stored and exposed through getTag and setTag only; convert never reads it.
     */
    private int tag;

    /**
     * Defaults to viewType -1, tag -1 and masked names, so rows get only the base binding for
     * their item type.
     */
    public PostTalentMultiAdapter(Context context) {
        this(context, -1, -1, false);
    }

    public PostTalentMultiAdapter(Context context, int viewType) {
        this(context, viewType, -1, false);
    }

    public PostTalentMultiAdapter(Context context, int viewType, boolean showName) {
        this(context, viewType, -1, showName);
    }

    /**
     * All shorter constructors delegate here. The list starts empty and is filled later through
     * the base adapter's data methods.
     */
    public PostTalentMultiAdapter(Context context, int viewType, int tag, boolean showName) {
        super(new ArrayList<>());
        contextRef = new WeakReference(context);
        this.viewType = viewType;
        this.showName = showName;
        this.tag = tag;

        // Each call maps a MultiItemBean item type to the layout the base adapter inflates for it;
        // convert's switch uses the same numbers.
        addItemType(-1, R.layout.item_housewifery_view_temp);
        addItemType(0, R.layout.item_housewifery_view_0);

        addItemType(3, R.layout.item_housewifery_view_3);
        addItemType(4, R.layout.item_housewifery_view_4);
        addItemType(15, R.layout.item_housewifery_view_15);
        addItemType(16, R.layout.item_housewifery_view_16);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Entities that are not MultiItemBean are left unbound, as is any row whose wrapped object
        // has the wrong class for its type.
        if (!(item instanceof MultiItemBean)) {
            return;
        }

        MultiItemBean bean = (MultiItemBean) item;
        Object objectItem = bean.getObject();
        // Drives the divider visibility on banner rows only.
        boolean isShowLine = bean.isShow();
        int type = bean.getItemType();
        switch (type) {
            case 16: { //会所 banner
                if (!(objectItem instanceof ClubListModel)) {
                    return;
                }
                ClubListModel model = (ClubListModel) objectItem;
                String name = model.getConfinementName();
                String introduce = model.getConfinementIntroduce();
                Object bannerObj = model.getBanner();
                List<String> bannerList = new ArrayList<>();
                // The banner field may hold one URL string or a list of them; both shapes end up
                // in the same list, and a null or other type leaves it empty.
                if (bannerObj instanceof String) {
                    bannerList.add((String) bannerObj);
                }
                if (bannerObj instanceof List) {
                    bannerList.addAll((List<String>) bannerObj);
                }

                // With no images the banner is neither configured nor started, but the name and
                // introduction are still set below.
                if (!CollectionUtils.isEmpty(bannerList)) {
                    Banner banner = helper.getView(R.id.banner);
                    banner.setBannerStyle(1)
                            .setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object o, ImageView imageView) {
                                    // Glide is given the adapter's stored context rather than the
                                    // context the banner passes in.
                                    Glide.with((Context) contextRef.get())
                                            .load(o)
                                            .apply(AppUtils.getBannerRoundOptions())
                                            .into(imageView);
                                }
                            })
                            .setIndicatorGravity(6)
                            .setImages(bannerList)
                            .setBannerAnimation(Transformer.DepthPage);
                    banner.start();
                }

                helper.setText(R.id.tv_name, name);
                helper.setText(R.id.tv_desc_text, introduce);
                // setGone shows the view when the flag is true and hides it otherwise, so the
                // divider follows bean.isShow().
                helper.setGone(R.id.view_line, isShowLine);
                break;
            }


            // Types 3 and 15 share this binding and both expect an HWPostListModel.
            case 3:
            case 15: {    //岗位
                if (!(objectItem instanceof HWPostListModel)) {
                    return;
                }
                HWPostListModel postModel = (HWPostListModel) objectItem;
                String jobName = postModel.getJobTitle();
                String headImg = postModel.getAccessoryId();
                String postSchool = postModel.getConfinementName();
                String postMoney = postModel.getSalaryPackage();
                String postEducation = StringUtil.getQualificationFormat(postModel.getEducational());
                String postWorkTime = StringUtil.getWorkLifeFormat(postModel.getWorkExperience());
                int postStatus = postModel.getPositionStatus();
                float entryPoints = postModel.getBonusPoints();//入职奖励
                String name = postModel.getNickName();
                int status = postModel.getInviteStatus();
                String createTime = postModel.getCreateTime();
                String deliverTime = postModel.getDeliverTime();
                String interviewTime = postModel.getInterviewTime();
                String entryTime = postModel.getEntryTime();
                String dimissionTime = postModel.getDimissionTime();
                String evaluateDesc = postModel.getContent();
                // True when there is no evaluation text yet; later it shows the evaluate button
                // and hides the evaluated mark.
                boolean isEvaluate = TextUtils.isEmpty(evaluateDesc) ? true : false;

                boolean isNannyType = false;
                // A job title of "1001" switches salary text to the per-hour format, for example
                // "30元/小时" when postMoney is "30"; other titles go through getHWSalaryText. An
                // empty salary leaves money as an empty string.
                if (!TextUtils.isEmpty(jobName) && "1001".equals(jobName)) {
                    isNannyType = true;
                }

                String money = "";
                if (!TextUtils.isEmpty(postMoney)) {
                    if (isNannyType) {//按小时计薪
                        money = String.format("%s元/小时", postMoney);
                    } else {
                        money = StringUtil.getHWSalaryText((Context) contextRef.get(), postMoney);
                    }
                }

                //设置控件值
                helper.setText(R.id.tv_post_name, StringUtil.getHWPostTypeToNameFormat(jobName)); //岗位类别
                // The tag view is hidden when the club name is empty, so the empty text set next
                // is never seen.
                helper.setGone(R.id.tv_title_tag, !TextUtils.isEmpty(postSchool));             //设置类别是否显示
                helper.setText(R.id.tv_title_tag, postSchool);                                 //类别
                helper.setText(R.id.tv_pay_money, money);                                      //岗位薪资
                helper.setText(R.id.tv_education, postEducation);
                helper.setText(R.id.tv_work_life, postWorkTime);

                // Publish time is the default date text; the viewType checks below overwrite it,
                // and modes 2 and 4 write a single space when their own time is missing, so the
                // publish time never shows there.
                if (!TextUtils.isEmpty(createTime)) {                                               //发布时间
                    helper.setText(R.id.tv_date, String.format("发布：%s", createTime));
                }
                if (viewType == 2) {                    //投递
                    helper.setText(R.id.tv_date, TextUtils.isEmpty(deliverTime) ? " " : String.format("投递时间：%s", deliverTime));
                }
                if (viewType == 4) {                    //面试
                    helper.setText(R.id.tv_date, TextUtils.isEmpty(interviewTime) ? " " : String.format("面试时间：%s", interviewTime));
                }
                if (viewType == 5) {                    //历史记录
                    // In history mode the entry time shows only for status 6. Status 7 or 8 then
                    // overwrites it with the dimission time when one exists; any other status
                    // keeps the publish-time text.
                    if (!TextUtils.isEmpty(entryTime) && status == 6) {//入职 & 有入职时间
                        helper.setText(R.id.tv_date, String.format("入职时间：%s", entryTime));
                    }
                    if (status == 7 || status == 8) {//6 入职;7 离职;8 已评价
                        if (!TextUtils.isEmpty(dimissionTime)) {
                            helper.setText(R.id.tv_date, String.format("离职时间：%s", dimissionTime));
                        }
                        // For left or evaluated posts: an empty evaluation shows the evaluate
                        // button, and existing text shows the evaluated mark instead.
                        helper.setGone(R.id.tv_evaluate, isEvaluate);          //是否可以评价
                        helper.setGone(R.id.iv_evaluation_y, !isEvaluate);     //是否已评价
                    } else {
                        helper.setGone(R.id.tv_evaluate, false);               //是否可以评价
                        helper.setGone(R.id.iv_evaluation_y, false);           //是否已评价
                    }
                    // Registered for every history row; the button is only visible in the 7 or 8
                    // branch above.
                    helper.addOnClickListener(R.id.tv_evaluate);
                }
                if (viewType == 6) {                    //岗位管理 -- 上下架

                    // Post-management mode binds its own status widgets and breaks out of the
                    // switch at the end of this block, so the name, entry reward and head image
                    // below are not bound in this mode.
                    SwipeMenuLayout mSwipeMenu = helper.getView(R.id.mSwipeMenu);
                    TextView tvStatus = helper.getView(R.id.tv_status);
                    String statusText = "";
                    //统一重置
                    tvStatus.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_b1b1b1));
                    tvStatus.getPaint().setFlags(0);//取消下划线
                    tvStatus.setEnabled(false);
                    // Statuses 2 and 3 allow swiping to reveal the row menu; status 4 and any
                    // other value, shown as publishing, disable it.
                    switch (postStatus) {
                        case 2:
                            statusText = "已下架";
                            mSwipeMenu.setSwipeEnable(true);
                            break;
                        case 3:
                            statusText = "平台下架";
                            mSwipeMenu.setSwipeEnable(true);
                            // Only status 3 gets an underlined, enabled status text with its own
                            // click target.
                            tvStatus.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                            tvStatus.getPaint().setAntiAlias(true);//抗锯齿
                            tvStatus.setEnabled(true);
                            helper.addOnClickListener(R.id.tv_status);
                            break;
                        case 4:
                            statusText = "已删除";
                            mSwipeMenu.setSwipeEnable(false);
                            break;
                        default:
                            statusText = "发布中";
                            mSwipeMenu.setSwipeEnable(false);
                            tvStatus.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_4ebe63));
                            break;
                    }

                    tvStatus.setText(statusText);

                    // Clicks on the whole row and on the delete button go to the adapter's
                    // child-click listener.
                    helper.addOnClickListener(R.id.item_root_view);
                    helper.addOnClickListener(R.id.tv_del);
                    break;
                }

                //处理人员姓名加密
                String userName = TextUtils.isEmpty(name) ? null : name.charAt(0) + "**";
                //加密规则：展示姓名第一个字 + ‘**’
                name = showName ? name : userName;
                // A reward above zero is shown with two decimals, e.g. 50 gives "入职奖励：50.00"; zero
                // or less hides the view.
                if (entryPoints > 0) {
                    helper.setGone(R.id.tv_entry_points, true);
                    helper.setText(R.id.tv_entry_points, String.format(Locale.CHINA, "入职奖励：%.2f", entryPoints));
                } else {
                    helper.setGone(R.id.tv_entry_points, false);
                }
                helper.setText(R.id.tv_name, name);                                           //居家人员昵称
                ImageView headView = helper.getView(R.id.iv_head);
                // An empty head image falls back to a local drawable; the same round-head options
                // are used in the talent branch.
                Glide.with((Context) contextRef.get())                                              //居家头像
                        .load(TextUtils.isEmpty(headImg) ? R.drawable.icon_company_react : headImg)
                        .apply(AppUtils.getRequestHeadOptions2())
                        .into(headView);
                break;
            }


            // Type 4 expects an HWTalentListModel and uses the talent variant of the date modes:
            // 7, 9 and 10.
            case 4: {   //人才
                if (!(objectItem instanceof HWTalentListModel)) {
                    return;
                }
                HWTalentListModel talentModel = (HWTalentListModel) objectItem;

                String talentId = talentModel.getPositionId();
                String name = talentModel.getName();
                String jobName = talentModel.getJobTitle();
                String headImg = talentModel.getAccessoryId();

                DateTime nowTime = DateTime.now();
                DateTime birthTime = DateTimeUtils.getDateTime(talentModel.getBirthdate());
                String money = StringUtil.getHWSalaryText((Context) contextRef.get(), talentModel.getExpectedSalary());
                String education = StringUtil.getQualificationFormat(talentModel.getEducation());
                String workTime = StringUtil.getWorkTimeFormat(talentModel.getWorkExperience());

                String postSchool = talentModel.getConfinementName();
                int postStatus = talentModel.getInviteStatus();
                String activeTime = talentModel.getActiveTime();
                String deliverTime = talentModel.getDeliverTime();
                String interviewTime = talentModel.getInterviewTime();
                String entryTime = talentModel.getEntryTime();
                String dimissionTime = talentModel.getDimissionTime();
                String evaluateDesc = talentModel.getContent();
                boolean isEvaluate = TextUtils.isEmpty(evaluateDesc) ? true : false;

                boolean isNannyType = false;
                if (!TextUtils.isEmpty(jobName) && "1001".equals(jobName)) {
                    isNannyType = true;
                }

                // Age is whole years between the parsed birthdate and now, e.g. a birthdate 30
                // years and one day ago gives "30岁". If getDateTime yields null, the label stays
                // "未知".
                String age = "未知";
                if (birthTime != null) {
                    age = String.valueOf(Years.yearsBetween(birthTime, nowTime).getYears());
                    if (!TextUtils.isEmpty(age)) {
                        age += "岁";
                    } else {
                        age = "未知";
                    }
                }

                //处理人员姓名加密
                String userName = TextUtils.isEmpty(name) ? null : name.charAt(0) + "**";
                //加密规则：展示姓名第一个字 + ‘**’
                name = showName ? name : userName;

                //设置控件值
                helper.setText(R.id.tv_name, name);                                    //居家人员昵称
                helper.setGone(R.id.tv_title_tag, !TextUtils.isEmpty(postSchool));     //设置类别是否显示
                helper.setText(R.id.tv_title_tag, postSchool);                         //类别
                helper.setText(R.id.tv_pay_money, money);                              //期望薪资
                // Age, education and work time are joined into one line with full-width bars.
                helper.setText(R.id.tv_age_education_work_life, String.format("%s｜%s｜工作经验：%s", age, education, workTime));
                // Active time is the default date text, set to a single space when missing; modes
                // 7, 9 and 10 below may overwrite it.
                helper.setText(R.id.tv_date, TextUtils.isEmpty(activeTime) ? " " : String.format("活跃时间：%s", activeTime));
                ImageView headView = helper.getView(R.id.iv_head);
                Glide.with((Context) contextRef.get())                                      //居家头像
                        .load(TextUtils.isEmpty(headImg) ? R.mipmap.image_header_placeholder : headImg)
                        .apply(AppUtils.getRequestHeadOptions2())
                        .into(headView);
                if (viewType == 7) {                                                       // 投递记录
                    helper.setText(R.id.tv_date, TextUtils.isEmpty(deliverTime) ? " " : String.format("投递时间：%s", deliverTime));
                }
                if (viewType == 9) {                           //面试
                    helper.setText(R.id.tv_date, TextUtils.isEmpty(interviewTime) ? " " : String.format("面试时间：%s", interviewTime));
                }
                if (viewType == 10) {                            //历史记录
                    // Status 6 with an entry time shows that time; status 7 or 8 with a dimission
                    // time replaces it.
                    if (!TextUtils.isEmpty(entryTime) && postStatus == 6) {//入职 & 有入职时间
                        helper.setText(R.id.tv_date, String.format("入职时间：%s", entryTime));
                    }
                    if (postStatus == 7 || postStatus == 8) {//6 入职;7 离职;8 已评价
                        if (!TextUtils.isEmpty(dimissionTime)) {
                            helper.setText(R.id.tv_date, String.format("离职时间：%s", dimissionTime));
                        }
                        // Same rule as post rows: an empty evaluation shows the evaluate button,
                        // and existing text shows the evaluated mark.
                        helper.setGone(R.id.tv_evaluate, isEvaluate);          //是否可以评价
                        helper.setGone(R.id.iv_evaluation_y, !isEvaluate);     //是否已评价
                    } else {
                        helper.setGone(R.id.tv_evaluate, false);               //是否可以评价
                        helper.setGone(R.id.iv_evaluation_y, false);           //是否已评价
                    }
                    if (!TextUtils.isEmpty(dimissionTime) && postStatus == 7) {
                        helper.setText(R.id.tv_date, String.format("离职时间：%s", dimissionTime));
                    }
                    // Evaluate clicks go to the child-click listener for every talent history row,
                    // whatever the button's visibility.
                    helper.addOnClickListener(R.id.tv_evaluate);
                }
                break;
            }
        }
    }

    /**
     * Returns the value from the constructor or the last setTag call; the default is -1.
     */
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
