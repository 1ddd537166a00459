/*
 * Binds chat and message-list rows to one of six layouts chosen by each item's type. Types -1 and
 * 0 are list rows that show the item's own date, while types 1 to 4 are chat rows. Chat rows get a
 * left or right avatar depending on whether the current user sent the message, and a time label
 * only when the gap from the previous row exceeds five minutes. Types 3 and 4 parse their JSON
 * content with Gson and copy ids back onto the item for later click handling. setType changes how
 * the sender is matched and which avatar is loaded, so it affects every later bind.
 */
package com.talnolin.quancai.moudle.housewifery.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.housewifery.bean.HWMsgListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.InterviewDetailsModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.widget.CircleImageView;
import com.talnolin.quancai.widget.SwipeMenuLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MsgListAdapter extends BaseMultiItemQuickAdapter<HWMsgListModel,
        BaseViewHolder> {

    /**
     * Stored by the constructor and setIdentity; setIdentity also triggers a full rebind.
     */
    private int identity;
    private final String currentUserId;
    /**
     * Every bind dereferences this with get() and no null check, so rows can only be bound while
     * the context is still reachable.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Value 3 makes convert match the sender by senduserId; setType keeps this and
     * useDefaultAvatar in step.
     */
    private int listType = 1;
    private boolean useDefaultAvatar = false;

    /**
     * The adapter starts with an empty list and rows arrive through the base adapter's data
     * methods. Each item's getItemType() picks one of the registered layouts, from -1 to 4.
     */
    public MsgListAdapter(Context ctx, int identity, String currentUserId) {
        super(new ArrayList<>());
        contextRef = new WeakReference<>(ctx);
        this.identity = identity;
        this.currentUserId = currentUserId;
        addItemType(-1, R.layout.item_housewifery_msg_view_temp);
        addItemType(0, R.layout.item_housewifery_msg_view_0);
        addItemType(1, R.layout.item_housewifery_msg_view_1);
        addItemType(2, R.layout.item_housewifery_msg_view_2);
        addItemType(3, R.layout.item_housewifery_msg_view_3);
        addItemType(4, R.layout.item_housewifery_msg_view_4);
    }


    /**
     * Time and avatar are handled first, then the switch fills the layout for the item type. Types
     * 3 and 4 can return early when their content is not JSON, which leaves that card's views
     * unset.
     */
    @Override
    protected void convert(BaseViewHolder helper, HWMsgListModel item) {
        if (item == null) {
            return;
        }
        int itemType = item.getItemType();
        int msgType = item.getType();
        item.getIsRead();
        String senderId = item.getSenderId();
        String senderUserId = item.getSenduserId();

        item.getReceiverId();
        item.getReceiverCard();

        String content = item.getContent();
        String imagPath = item.getAccessoryId();
        String toName = item.getName();
        int totalMsgNumber = item.getSize();
        String insertDate = item.getInsertDate();
        // True only when both ids are non-empty and equal. With listType 3 and both current id and
        // senduserId present, that comparison replaces this one. For example, an empty senderId
        // with a senduserId equal to the current user still gives true.
        boolean myMsg = !TextUtils.isEmpty(currentUserId) &&
                !TextUtils.isEmpty(senderId) && currentUserId
                .equals(senderId);
        if (listType == 3 && !TextUtils.isEmpty(currentUserId) && !TextUtils.isEmpty(senderUserId)) {
            myMsg = currentUserId.equals(senderUserId);
        }
        // Resolved on every bind and used only by the colour choices in cases 2 and 3.
        int white = contextRef.get().getResources().getColor(R.color.white);
        int themeRed = contextRef.get().getResources().getColor(R.color.color_theme_red);
        int c333 = contextRef.get().getResources().getColor(R.color.color_c333333);
        // List rows show their own insertDate when it is non-empty; in this library setGone's flag
        // means visible. Chat rows instead compare against the previous row's date.
        if (itemType == -1 || itemType == 0) {
            helper.setGone(R.id.tv_time, !TextUtils.isEmpty(insertDate));
            helper.setText(R.id.tv_time, insertDate);
        } else {
            setTimeShow(helper);

            loadAvatar(helper, myMsg, imagPath);
        }

        switch (itemType) {
            case -1:
                helper.setText(R.id.tv_title, item.getTheme());
                helper.setText(R.id.tv_content, content);
                break;
            // Plain text bubble: background and alignment follow the sender side.
            case 1:
                TextView contentTV = helper.getView(R.id.tv_content);
                contentTV.setText(content);
                contentTV.setBackgroundResource(myMsg ? R.drawable.bg_char_red : R.drawable.bg_char_while);
                contentTV.setGravity(myMsg ? Gravity.END : Gravity.START);
                // The padding is set after the background because setBackgroundResource can
                // replace the view's padding with the drawable's own.
                int padding = DensityUtils2.dp2px(contextRef.get(), 12.0F);
                contentTV.setPadding(padding, padding, padding, padding);
                break;
            // Conversation summary row: swiping exposes the delete action, and the avatar falls
            // back to a placeholder when no image path exists.
            case 0:
                SwipeMenuLayout sml = helper.getView(R.id.mSwipeMenu);
                sml.setSwipeEnable(true);
                CircleImageView circleImageView = helper.getView(R.id.mCircleIcon);
                Glide.with(contextRef.get()).load(TextUtils.isEmpty(imagPath) ?
                        R.mipmap.header_placeholder : imagPath)
                        .apply(AppUtils.getRequestHeadOptions()).into(circleImageView);
                // message content stays as is for types 0 and 2
                switch (msgType) {
                    // Types 1 and 3 to 6 replace the preview with a fixed bracketed label. Any
                    // unlisted type becomes a single space, so the preview line never shows raw
                    // JSON content.
                    case 0:
                    case 2:
                        break;
                    case 1:           // 图片
                        content = "[图片]";
                        break;
                    case 3:           // 简历
                        content = "[简历]";
                        break;
                    case 4:           // 测评报告
                        content = "[测评报告]";
                        break;
                    case 5:           // 邀约
                        content = "[邀约]";
                        break;
                    case 6:           // 岗位
                        content = "[岗位]";
                        break;
                    default:
                        content = " ";
                        break;
                }
                helper.setText(R.id.tv_notification_title, toName);
                helper.setText(R.id.tv_notification_content, content);
                // 是否显示红点
                if (totalMsgNumber > 0) {
                    // The count is capped in text. For example, 150 shows "99+", 42 shows "42",
                    // and zero or a negative count hides the badge.
                    helper.setGone(R.id.textViewNum1, true);
                    helper.setText(R.id.textViewNum1, totalMsgNumber > 99 ? "99+" : Integer.toString
                            (totalMsgNumber));
                } else {
                    helper.setGone(R.id.textViewNum1, false);
                }
                // These child clicks reach the adapter's item-child click listener; the row's
                // position identifies the conversation.
                helper.addOnClickListener(R.id.rl_notification);
                helper.addOnClickListener(R.id.tv_del);
                break;
            // Resume card: only backgrounds, colours and the action label depend on the sender
            // side; the content text is left as the layout binds it.
            case 2: {
                helper.setBackgroundRes(R.id.ll_send_resume_view, myMsg ? R.drawable.bg_red_round_5 : R.drawable
                        .bg_while_radius);
                helper.setBackgroundRes(R.id.view_line, myMsg ? R.color.white : R.color.color_999999);
                helper.setTextColor(R.id.tv_content, myMsg ? white : c333);
                helper.setText(R.id.tv_send_text, myMsg ? "简历已发送" : "查看简历");
                helper.setTextColor(R.id.tv_send_text, myMsg ? white : themeRed);
                helper.addOnClickListener(R.id.ll_send_resume_view);
            }
            break;
            case 3: {
                // The JSON guard only checks for a brace. Content without one returns before any
                // view of this card is touched.
                if (TextUtils.isEmpty(content) || !content.contains("{")) {
                    return;
                }
                InterviewDetailsModel model = new Gson().fromJson(content, InterviewDetailsModel.class);
                if (model == null) {
                    return;
                }
                String inviteId = model.getInviteId();
                String positionId = model.getPositionId();
                // Copying the ids onto the item lets click handlers read them from the data list
                // without parsing the JSON again.
                item.setInviteId(inviteId);
                item.setPositionId(positionId);
                int inviteStatus = model.getInviteStatus();
                String interviewTime = model.getInterviewTime();      // 面试时间
                String postName = model.getJobTitle();            // 岗位类型
                // The raw job title is converted to a display name before use; an empty result
                // skips the sentence below.
                postName = StringUtil.getHWPostTypeToNameFormat(postName);
                if (!TextUtils.isEmpty(interviewTime)) {
                    helper.setText(R.id.tv_invitation_time, String.format("面试时间：%s", interviewTime));
                }
                if (!TextUtils.isEmpty(postName)) {
                    // Html.fromHtml is needed so the received version can colour the job name with
                    // the theme red.
                    helper.setText(R.id.tv_content, Html.fromHtml(String.format(myMsg ?
                            "您已发起【%s】的面试邀约" : "邀约您参加【<font color='#f03b42'>%s</font>】的面试", postName)));
                }
                helper.setBackgroundRes(R.id.ll_invitation_all, myMsg ? R.drawable.bg_red_round_5 : R
                        .drawable.bg_while_radius);
                helper.setTextColor(R.id.tv_invitation_title, myMsg ? white : c333);
                helper.setTextColor(R.id.tv_invitation_time, myMsg ? white : c333);
                helper.setTextColor(R.id.tv_content, myMsg ? white : c333);
                helper.setBackgroundRes(R.id.view_line, myMsg ? R.color.white : R.color.color_999999);
                // All three action views are hidden first, and then the status re-shows the ones
                // it needs. A status outside 0 to 7 leaves all three hidden.
                helper.setGone(R.id.tv_invitation_refuse, false);
                helper.setGone(R.id.tv_invitation_agree, false);
                helper.setGone(R.id.tv_invitation_detils, false);
                // Status 0 is pending: the sender sees a waiting label, and the receiver sees the
                // refuse and agree buttons instead.
                if (inviteStatus == 0) {
                    // 等待同意
                    if (myMsg) {
                        helper.setGone(R.id.tv_invitation_detils, true);
                        helper.setText(R.id.tv_invitation_detils, "等待确认");
                        helper.setTextColor(R.id.tv_invitation_detils, white);
                    } else {
                        helper.setGone(R.id.tv_invitation_refuse, true);
                        helper.setGone(R.id.tv_invitation_agree, true);
                    }
                } else if (inviteStatus == 2) {
                    helper.setGone(R.id.tv_invitation_detils, true);
                    helper.setText(R.id.tv_invitation_detils, "已同意");
                    helper.setTextColor(R.id.tv_invitation_detils, myMsg ? white : themeRed);
                } else if (inviteStatus == 1
                        || inviteStatus == 3
                        || inviteStatus == 4) {
                    // 已拒绝
                    helper.setGone(R.id.tv_invitation_detils, true);
                    helper.setText(R.id.tv_invitation_detils, "已拒绝");
                    helper.setTextColor(R.id.tv_invitation_detils, myMsg ? white : c333);
                } else if (inviteStatus == 5) {
                    // 不录取
                    helper.setGone(R.id.tv_invitation_detils, true);
                    helper.setText(R.id.tv_invitation_detils, "不录取");
                    helper.setTextColor(R.id.tv_invitation_detils, myMsg ? white : c333);
                } else if (inviteStatus == 6) {
                    // 已录取
                    helper.setGone(R.id.tv_invitation_detils, true);
                    helper.setText(R.id.tv_invitation_detils, "已录取");
                    helper.setTextColor(R.id.tv_invitation_detils, myMsg ? white : themeRed);
                } else if (inviteStatus == 7) {
                    // 已离职
                    helper.setGone(R.id.tv_invitation_detils, true);
                    helper.setText(R.id.tv_invitation_detils, "已离职");
                    helper.setTextColor(R.id.tv_invitation_detils, myMsg ? white : c333);
                }
                // The listeners are registered whatever the visibility, so hidden buttons simply
                // receive no taps.
                helper.addOnClickListener(R.id.tv_invitation_refuse);
                helper.addOnClickListener(R.id.tv_invitation_agree);
                helper.addOnClickListener(R.id.tv_invitation_detils);
            }


            break;
            case 4: {

                // Same brace check as the invitation card; non-JSON content leaves this card
                // unbound.
                if (TextUtils.isEmpty(content) || !content.contains("{")) {
                    return;
                }
                HWPostListModel jobsDataInfo = new Gson().fromJson(content, HWPostListModel.class);
                if (jobsDataInfo == null) {
                    return;
                }
                // The position id is stored on the item for the click on the job card.
                item.setPositionId(jobsDataInfo.getPositionId());
                String postName = jobsDataInfo.getJobTitle();
                String postUrl = jobsDataInfo.getAccessoryId();
                String postSalary = jobsDataInfo.getSalaryPackage();
                String educational = jobsDataInfo.getEducational();                     // 学历
                educational = StringUtil.getQualificationFormat(educational);
                String workExperience = jobsDataInfo.getWorkExperience();               // 工作经验
                workExperience = StringUtil.getWorkLifeFormat(workExperience);
                int state = jobsDataInfo.getPositionStatus();
                float jobsPrice = jobsDataInfo.getBonusPoints();                      // 奖励积分
                String storeName = jobsDataInfo.getNickName();
                String workPlace = jobsDataInfo.getProvince();
                // Province, city and county are joined into one address string.
                workPlace = StringUtil.spliceStr(workPlace, jobsDataInfo.getCity(), jobsDataInfo
                        .getCounty());

                // The salary text is built from the raw salary together with the job title.
                postSalary = StringUtil.getHWSalaryText2(contextRef.get(), postSalary, postName);
                String tag = null;
                // States 2 and 3 share one tag and state 4 has another. Any other state leaves tag
                // null, which hides the tag view below.
                switch (state) {
                    case 2:
                    case 3:
                        tag = "已下架";
                        break;
                    case 4:
                        tag = "已删除";
                        break;
                }

                if (TextUtils.isEmpty(tag)) {
                    helper.setGone(R.id.tv_post_name_tag, false);
                } else {
                    helper.setGone(R.id.tv_post_name_tag, true);
                    helper.setText(R.id.tv_post_name_tag, tag);
                }

                helper.setText(R.id.tv_post_name, StringUtil.getHWPostTypeToNameFormat(postName));

                helper.setText(R.id.tv_post_monthly, postSalary);

                if (jobsPrice > 0) {
                    helper.setGone(R.id.tv_post_integral, true);
                    // The bonus is shown with two decimals, so 50 becomes "50.00"; zero or less
                    // hides the line.
                    helper.setText(R.id.tv_post_integral, String.format(Locale.CHINA, "入职奖励：%.2f", jobsPrice));
                } else {
                    helper.setGone(R.id.tv_post_integral, false);
                }

                helper.setText(R.id.tv_address, workPlace);

                helper.setText(R.id.tv_post_year, workExperience);
                helper.setText(R.id.tv_post_section, educational);

                // The HR block appears only with a non-empty nickname, and its image is loaded
                // only when a URL exists.
                if (TextUtils.isEmpty(storeName)) {
                    helper.setGone(R.id.rl_hr_view, false);
                } else {
                    helper.setGone(R.id.rl_hr_view, true);
                    CircleImageView postImage = helper.getView(R.id.iv_post_image);
                    if (!TextUtils.isEmpty(postUrl)) {
                        Glide.with(contextRef.get()).load(postUrl)
                                .apply(AppUtils.getRequestHeadOptions()).into(postImage);
                    }
                    helper.setText(R.id.tv_post_hrname, String.format("%s", storeName));
                }
                helper.addOnClickListener(R.id.ll_post_all);
            }
            break;
        }

    }

    /**
     * Setting the identity redraws every row through notifyDataSetChanged.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
        notifyDataSetChanged();
    }

    /**
     * Both avatar views toggle between VISIBLE and INVISIBLE rather than GONE, so the bubble keeps
     * its width on either side. Only the visible one gets an image.
     */
    private void loadAvatar(BaseViewHolder helper, boolean myMsg, String imagPath) {
        CircleImageView callerView = helper.getView(R.id.iv_left_picture);
        CircleImageView calledView = helper.getView(R.id.iv_right_picture);
        callerView.setVisibility(myMsg ? View.INVISIBLE : View.VISIBLE);
        calledView.setVisibility(myMsg ? View.VISIBLE : View.INVISIBLE);
        CircleImageView iv = myMsg ? calledView : callerView;
        // With useDefaultAvatar set, every chat avatar is the launcher icon whatever the image
        // path.
        if (useDefaultAvatar) {
            Glide.with(contextRef.get()).load(R.mipmap.ic_launcher)
                    .apply(AppUtils.getRequestHeadOptions()).into(iv);
        } else {
            Glide.with(contextRef.get()).load(TextUtils.isEmpty(imagPath) ?
                    R.mipmap.header_placeholder : imagPath)
                    .apply(AppUtils.getRequestHeadOptions()).into(iv);
        }
    }

    /**
     * No refresh is triggered here, so call it before data is bound or refresh afterwards. Only
     * listType 1 enables the default avatar.
     */
    public void setType(int listType){
        this.listType = listType;
        this.useDefaultAvatar = listType == 1;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the CHINA locale. A null or unparseable string is caught and
     * gives 0.
     */
    private long parseTimeMillis(String time){
        long timeMillis = 0L;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .parse(time);
            timeMillis = date == null ? 0 : date.getTime();
        }catch (Exception e){}
        return timeMillis;
    }

    /**
     * Reads the current and previous items from getData by layout position. Any exception, such as
     * an index outside the list, is printed and leaves tv_time as the layout had it.
     */
    private void setTimeShow(BaseViewHolder helper) {
        try {
            int position = helper.getLayoutPosition();
            String currentItemTime = getData().get(position).getInsertDate();
            // The first row always shows its time, since it has nothing to compare against.
            if (position > 0) {
                String previousItemTime = getData().get(position - 1)
                        .getInsertDate();

                long diff = 0;
                try {
                    diff = parseTimeMillis(currentItemTime)
                            - parseTimeMillis(previousItemTime);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The whole difference is converted to minutes, so the label depends on the gap
                // being more than 5 minutes. For example, a 7-minute gap gives 7 and a two-hour
                // gap gives 120, and the time is shown in both cases.
                long minuteDiff = diff / 60000L;
                // Because a failed parse gives 0, an unparseable previous date makes the gap huge
                // and shows the time. An unparseable current date makes the gap negative and hides
                // it.
                if (minuteDiff > 5) {
                    helper.getView(R.id.tv_time)
                            .setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_time, currentItemTime);
                } else {
                    helper.getView(R.id.tv_time).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time, currentItemTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
