/*
 * Binds NotificationBean rows of a chat-style notification list into layouts chosen by each bean's
 * item type: -1 is a centered notice, 0–9 are mostly left-side (incoming) layouts and 10–19 mostly
 * mirror them on the right side. For each row, convert first decides whether to show a time header
 * by comparing the row's insert date with the previous row's in mData. It then parses the row
 * content as JSON when it begins with "{", and fills the views for that type. Invitation cards get
 * direct click listeners that pass through small handlers, each gated by CommonUtils.singleClick,
 * into openPostDetail, which starts PostDetailActivity. Other taps are registered with
 * addOnClickListener, so they reach the base adapter's item-child click listener instead.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * 消息中心
 */

public class NotificationDetailsListAdapter extends BaseMultiItemQuickAdapter<NotificationBean, BaseViewHolder> {
    /**
     * Shared Glide options from AppUtils.getRequestHeadOptions, applied to every avatar and
     * content image this adapter loads.
     */
    private final RequestOptions requestOptions;
    /**
     * Compared with each row's senduserid to choose which wording an agree/refuse message uses; a
     * null value only matters where senduserid.equals is called.
     */
    private final String currentUserId;
    /**
     * Used only as the launch context for PostDetailActivity; image loading and drawables use the
     * base adapter's mContext instead.
     */
    private final Context context;

    /**
     * Each item type gets its layout here, and convert's switch must use the same numbers, because
     * every case looks up view ids that exist only in the layout registered for its type. Several
     * types share a layout: -1, 2 and 12 use the centered notice, 6 and 16 the centered card, 8
     * and 9 one admission layout, 18 and 19 the other.
     */
    public NotificationDetailsListAdapter(List<NotificationBean> data, String currentUserId, Context context) {
        super(data);
        this.currentUserId = currentUserId;
        this.context = context;
        requestOptions = AppUtils.getRequestHeadOptions();
        addItemType(-1, R.layout.item_notification_center_toast);
        addItemType(0, R.layout.item_notification_left_details);
        addItemType(1, R.layout.item_notification_left_picture);

        addItemType(2, R.layout.item_notification_center_toast);
        addItemType(3, R.layout.item_notification_left_resume);
        addItemType(4, R.layout.item_notification_left_evaluation);
        addItemType(5, R.layout.item_notification_left_invitation);
        addItemType(6, R.layout.item_notification_center);
        addItemType(7, R.layout.item_notification_left_offline_stores);
        addItemType(8, R.layout.item_notification_left_admission_stores);
        addItemType(9, R.layout.item_notification_left_admission_stores);

        // Types 10–19 mirror 0–9: type n+10 is the right-side (outgoing) form of type n, with the
        // same kind of layout on the other side.
        addItemType(10, R.layout.item_notification_right_details);
        addItemType(11, R.layout.item_notification_right_picture);
        addItemType(12, R.layout.item_notification_center_toast);
        addItemType(13, R.layout.item_notification_right_resume);
        addItemType(14, R.layout.item_notification_right_evaluation);
        addItemType(15, R.layout.item_notification_right_invitation);
        addItemType(16, R.layout.item_notification_center);
        addItemType(17, R.layout.item_notification_right_offline_stores);
        addItemType(18, R.layout.item_notification_right_admission_stores);
        addItemType(19, R.layout.item_notification_right_admission_stores);

    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string in the default time zone as epoch milliseconds; a null,
     * empty or differently formatted string returns 0 instead of throwing. For example, "…
     * 10:00:00" and "… 10:07:00" on the same day parse 420000 ms apart.
     */
    private long parseTimeMillis(String time) {
        long millis = 0L;
        try {
            // A new formatter per call means no SimpleDateFormat instance is shared between calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = sdf.parse(time);
            if (date != null) millis = date.getTime();
        } catch (Exception ignored) {

        }
        return millis;
    }

    /**
     * Wraps fastjson's parseObject so that malformed content gives null instead of an exception;
     * because of this, every JSON-driven case in convert checks jsonObject for null before reading
     * keys.
     */
    public static JSONObject parseJsonOrNull(String content) {
        try {
            return JSON.parseObject(content);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The left-side invitation handlers differ only in what they pass on: agreed sends state "1",
     * refused "2" and unknown "0", each with mode 2, while pending sends "3" with mode 1. When
     * singleClick(v) returns true, the handler returns and nothing is opened.
     */
    private void openInvitationDetailAgreed(NotificationBean item, JSONObject jobj, View v) {
        //同意
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(2, item, jobj, "1");

    }

    /**
     * Bound from case 5 when msgType is "2".
     */
    private void openInvitationDetailRefused(NotificationBean item, JSONObject jobj, View v) {
        //拒绝
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(2, item, jobj, "2");

    }

    /**
     * The only left-side handler that passes mode 1; bound when msgType is "3".
     */
    private void openInvitationDetailPending(NotificationBean item, JSONObject jobj, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(1, item, jobj, "3");

    }

    /**
     * Bound for any msgType other than "1", "2" or "3", including a missing one. It is the card's
     * own listener, separate from the agree and refuse buttons shown in that state.
     */
    private void openInvitationDetailUnknown(NotificationBean item, JSONObject jobj, View v) {
        // 其他
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(2, item, jobj, "0");

    }


    /**
     * The right-side handlers use states "10"–"13", which keeps outgoing invitation states apart
     * from the left-side "0"–"3". This one is bound from case 15 when msgType is "0".
     */
    private void openRightPendingDetail(NotificationBean item, JSONObject jsonObject, View v) {
        // 待确认
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(2, item, jsonObject, "10");

    }

    /**
     * Bound when msgType is "1" on a right-side invitation.
     */
    private void openRightAgreedDetail(NotificationBean item, JSONObject jsonObject, View v) {
        //同意
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(2, item, jsonObject, "11");

    }

    /**
     * Bound when msgType is "2" on a right-side invitation.
     */
    private void openRightRefusedDetail(NotificationBean item, JSONObject jsonObject, View v) {
        // 拒绝
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(2, item, jsonObject, "12");

    }

    /**
     * Bound for any other non-empty msgType. It is the only right-side handler that passes mode 1.
     */
    private void openRightWithdrawnDetail(NotificationBean item, JSONObject jsonObject, View v) {
        //已下架
        if (CommonUtils.singleClick(v)) {
            return;
        }
        openPostDetail(1, item, jsonObject, "13");

    }


    /**
     * Does nothing when either the bean or the parsed JSON is null. It reads interviewid and
     * interviewTime from the JSON, converts the time through DateTimeUtils.getDateTime into a Joda
     * DateTime, and passes these with the bean's position id and note. The fourth argument is
     * always "1". The caller supplies the mode (1 or 2) and the state string.
     */
    private void openPostDetail(int message_questionnaire, NotificationBean item, JSONObject jsonObject, String state) {
        if (item == null || jsonObject == null) {
            return;
        }
        String interviewid = jsonObject.getString("interviewid");
        DateTime dateTime = DateTimeUtils.getDateTime(jsonObject.getString("interviewTime"));
        PostDetailActivity.start(context, message_questionnaire, item.getPositionid(), interviewid, "1", dateTime, item.getNote(), state);
    }

    /**
     * The base adapter calls this each time it binds a row. The work runs in three stages: pull
     * fields from the bean, set the time header, then fill views in the per-type switch. Rows
     * whose content is empty or doesn't start with "{" keep jsonObject null, so JSON-driven cases
     * bind only their images and fixed listeners.
     */
    @Override
    protected void convert(final BaseViewHolder holder, NotificationBean item) {
        // A null bean leaves the recycled row's views as they were.
        if (item == null) {
            return;
        }
        item.getInsertdate();
        String content = item.getContent();
        String senduserid = item.getSenduserid();
        String accessoryaddress = item.getSendaccessoryid();
        // Only content that starts with "{" is parsed, so text and image-URL content in chat and
        // picture rows never reaches the JSON parser. The variable is final so the click lambdas
        // below can capture it.
        final JSONObject jsonObject = !TextUtils.isEmpty(content) && content.startsWith("{")
                ? parseJsonOrNull(content) : null;


        // This try covers only the time header, so a failure there, such as a position outside
        // mData, is printed and the type switch below still runs.
        try {
            int position = holder.getLayoutPosition();
            // The row's own time is reread from mData at its layout position, and the previous
            // row's insert date is the baseline. Row 0 always shows its time. Other rows show it
            // only when the gap is more than 5 minutes. Both branches set visibility because rows
            // are recycled.
            String tempTime =  mData.get(position).getInsertdate();
            if (position > 0) {
                String lastTime = mData.get(position - 1).getInsertdate();
                long dTime;
                try {
                    // parseTimeMillis returns 0 for unreadable input, so this difference is always
                    // computed rather than thrown.
                    dTime = parseTimeMillis(tempTime) - parseTimeMillis(lastTime);
                } catch (Exception e) {
                    dTime = 0;
                    e.printStackTrace();
                }
                // The whole gap in minutes: a 7-minute or a two-hour gap shows the header, a
                // 3-minute gap hides it.
                long minute = dTime / 60000L;
                // Integer division truncates, so a gap of 5 min 59 s gives 5 and hides the header;
                // exactly 6 minutes is the smallest gap that shows it. A negative gap also hides
                // it.
                if (minute > 5
                ) {
                    holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_time, tempTime);
                } else {
                    holder.getView(R.id.tv_time).setVisibility(View.GONE);
                }
            }else {
                holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_time, tempTime);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every type registered in the constructor has a case here; default covers only values
        // with no registration.
        switch (item.getItemType()) {
            //左边创建
            case 0:
                // Left text message. The avatar is the sender's accessory address, or the
                // placeholder mipmap when that is empty, and a senduserid equal to the fixed
                // constant below replaces both with the launcher icon. Avatar taps go to the host
                // through addOnClickListener.
                ImageView leftImageView = holder.getView(R.id.iv_left_picture);
                // Declared as Object because Glide's load takes either a resource Integer or a URL
                // String.
                Object url;
                if (TextUtils.isEmpty(accessoryaddress)) {
                    url = Integer.valueOf(R.mipmap.header_placeholder);
                } else {
                    url = accessoryaddress;
                }
                Glide.with(mContext)
                        .load("0000000000000000000000000".equals(senduserid) ? Integer.valueOf(R.mipmap.ic_launcher) : url)
                        .apply(requestOptions).into(leftImageView);
                if (!TextUtils.isEmpty(content)) {
                    holder.setText(R.id.tv_left_content, content);
                }
                holder.addOnClickListener(R.id.iv_left_picture);
                break;
            // Plain centered notice that shows the content as it stands.
            case -1:
                if (!TextUtils.isEmpty(content)) {
                    holder.setText(R.id.tv_toast_view_text, content);
                }
                break;
            // Here the content is a verdict: exactly "同意" (agree) gives the agreed sentence, and
            // any other content, including empty, gives the refused one. When the sender is the
            // current user, the text says "you agreed/refused the HR's interview invitation";
            // otherwise it says "the other party agreed/refused your invitation". An empty
            // senduserid sets no text.
            case 2:
            case 12:
                if (!TextUtils.isEmpty(senduserid)) {
                    if ("同意".equals(content)) {
                        holder.setText(R.id.tv_toast_view_text,
                                senduserid.equals(currentUserId) ? "您已同意来自HR的面试邀约"
                                        : "对方已同意了来自您的邀约");
                    } else {
                        holder.setText(R.id.tv_toast_view_text,
                                senduserid.equals(currentUserId) ? "您已拒绝来自HR的面试邀约"
                                        : "对方已拒绝了来自您的邀约");
                    }
                }
                break;
            // Right text message. The avatar loads straight from accessoryaddress with no
            // placeholder substitution, and no tap is registered.
            case 10:
                holder.setText(R.id.tv_right_content, content);

                Glide.with(mContext).
                        load(accessoryaddress).
                        apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_right_picture));
                break;
            //左边创建简历
            case 3:
                //头像处理
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_left_picture_resume));

                holder.setText(R.id.tv_send_left, "查看简历");
                holder.addOnClickListener(R.id.iv_left_picture_resume);
                break;
            //左边创建简历评价
            case 4:
                //头像处理
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_left_picture_evaluation));
                holder.addOnClickListener(R.id.iv_left_picture_evaluation);
                break;
            //左边创建面试邀约
            case 5:
                // Left interview invitation. The heading names positionName and the interview time
                // is shown as the raw string; each is hidden when empty. msgType then rewrites the
                // heading for "1" and "2". In this case a senduserid equal to currentUserId
                // selects the "other party agreed/refused your invitation" wording.
                if (jsonObject != null) {
                    String positionname = jsonObject.getString("positionName");
                    if (!TextUtils.isEmpty(positionname)) {
                        holder.setText(R.id.tv_invitation, "HR邀约您参加（" + positionname + "）的面试");
                    } else {
                        holder.getView(R.id.tv_invitation).setVisibility(View.GONE);
                    }
                    String interviewTime = jsonObject.getString("interviewTime");
                    if (!TextUtils.isEmpty(interviewTime)) {
                        holder.setText(R.id.tv_invitation_time, interviewTime);
                    } else {
                        holder.getView(R.id.tv_invitation_time).setVisibility(View.GONE);
                    }

                    // "1", "2" and "3" hide the agree/refuse buttons and show "查看详情" (view
                    // details). Any other value, null included, shows both buttons and reports
                    // their taps to the host. In every branch the whole card gets its own
                    // setOnClickListener, which replaces the listener a recycled view had before.
                    String mgType = jsonObject.getString("msgType");
                    if ("1".equals(mgType)) {
                        holder.setText(R.id.tv_invitation, senduserid.equals(currentUserId) ? "对方已同意了来自您的邀约" : "您已同意来自HR的面试邀约");
                        holder.getView(R.id.tv_invitation_refuse).setVisibility(View.GONE);
                        holder.getView(R.id.tv_invitation_agree).setVisibility(View.GONE);
                        holder.getView(R.id.tv_invitation_detils).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_invitation_detils, "查看详情");
                        holder.getView(R.id.ll_invitation_all).setOnClickListener(v -> openInvitationDetailAgreed(item, jsonObject, v));
                    } else if ("2".equals(mgType)) {
                        holder.setText(R.id.tv_invitation, senduserid.equals(currentUserId) ? "对方已拒绝了来自您的邀约" : "您已拒绝来自HR的面试邀约");
                        holder.getView(R.id.tv_invitation_refuse).setVisibility(View.GONE);
                        holder.getView(R.id.tv_invitation_agree).setVisibility(View.GONE);
                        holder.getView(R.id.tv_invitation_detils).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_invitation_detils, "查看详情");
                        holder.getView(R.id.ll_invitation_all).setOnClickListener(v -> openInvitationDetailRefused(item, jsonObject, v));
                    } else if ("3".equals(mgType)) {
                        holder.getView(R.id.tv_invitation_refuse).setVisibility(View.GONE);
                        holder.getView(R.id.tv_invitation_agree).setVisibility(View.GONE);
                        holder.getView(R.id.tv_invitation_detils).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_invitation_detils, "查看详情");
                        holder.getView(R.id.ll_invitation_all).setOnClickListener(v -> openInvitationDetailPending(item, jsonObject, v));
                    } else {
                        holder.getView(R.id.tv_invitation_refuse).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_invitation_agree).setVisibility(View.VISIBLE);
                        holder.addOnClickListener(R.id.tv_invitation_refuse);
                        holder.addOnClickListener(R.id.tv_invitation_agree);
                        holder.getView(R.id.ll_invitation_all).setOnClickListener(v -> openInvitationDetailUnknown(item, jsonObject, v));
                    }
                }

                // The avatar and its tap are bound even when the content held no JSON.
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_left_invitation_agree));
                holder.addOnClickListener(R.id.iv_left_invitation_agree);
                break;
            // Picture message for either side. Type 1 uses the left avatar view and type 11 the
            // right one, and both share the iv_content_img view for the picture itself.
            case 11:
            case 1:
                ImageView imageView;
                if (item.getItemType() == 1) {
                    imageView = holder.getView(R.id.iv_left_picture);
                } else {
                    imageView = holder.getView(R.id.iv_right_picture);
                }
                ImageView ivContent = holder.getView(R.id.iv_content_img);
                Object avatarUrl;
                Object pictureUrl;
                if (TextUtils.isEmpty(accessoryaddress)) {
                    avatarUrl = Integer.valueOf(R.mipmap.header_placeholder);
                } else {
                    avatarUrl = accessoryaddress;
                }
                // The content is used as the picture URL only if it contains "http". Content such
                // as "a.png" or an empty string falls back to the image_def placeholder.
                if (TextUtils.isEmpty(content) || !content.contains("http")) {
                    pictureUrl = Integer.valueOf(R.mipmap.image_def);
                } else {
                    pictureUrl = content;
                }

                // only the left-side picture shows the launcher icon for the system sender
                Glide.with(mContext)
                        .load(item.getItemType() == 1 && "0000000000000000000000000".equals(senduserid) ? Integer.valueOf(R.mipmap.ic_launcher) : avatarUrl)
                        .apply(requestOptions).
                        into(imageView);
                Glide.with(mContext)
                        .load(pictureUrl)
                        .apply(requestOptions).
                        into(ivContent);
                // Both sides report content-image taps; only the left side also reports avatar
                // taps.
                if (item.getItemType() == 11) {
                    holder.addOnClickListener(R.id.iv_content_img);
                } else {
                    holder.addOnClickListener(R.id.iv_content_img);
                    holder.addOnClickListener(R.id.iv_left_picture);
                }
                break;
            // Right resume card: only the avatar is loaded, and no tap is registered.
            case 13:
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_right_picture_resume));
                break;
            // Right resume-evaluation row: only the avatar is loaded.
            case 14:
                Glide.with(mContext).load(accessoryaddress).apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_right_picture_resume_evaluation));
                break;
            //右边创建面试邀约
            case 15:
                // Right interview invitation: "您发起…的面试邀约" (you sent an interview invitation for …)
                // plus the time. msgType "0" shows waiting, "1" agreed, "2" refused, and any other
                // non-empty value "已下架" (taken down); each also sets the matching card listener.
                // An empty msgType sets neither the label nor the listener.
                if (jsonObject != null) {
                    String positionname = jsonObject.getString("positionName");
                    if (!TextUtils.isEmpty(positionname)) {
                        holder.setText(R.id.tv_right_invitation_text_people, "您发起（" + positionname + "）的面试邀约");
                    } else {
                        holder.getView(R.id.tv_right_invitation_text_people).setVisibility(View.GONE);
                    }
                    String interviewTime = jsonObject.getString("interviewTime");
                    if (!TextUtils.isEmpty(interviewTime)) {
                        holder.setText(R.id.tv_right_invitation_time, interviewTime);
                    } else {
                        holder.getView(R.id.tv_right_invitation_time).setVisibility(View.GONE);
                    }
                    String mgtype = jsonObject.getString("msgType");
                    if (!TextUtils.isEmpty(mgtype)) {
                        if ("0".equals(mgtype)) {
                            holder.setText(R.id.tv_right_invitation_people, "等待确认");
                            holder.getView(R.id.ll_right_invitation_all).setOnClickListener(v -> openRightPendingDetail(item, jsonObject, v));
                        } else if ("1".equals(mgtype)) {
                            holder.setText(R.id.tv_right_invitation_people, "已同意");
                            holder.getView(R.id.ll_right_invitation_all).setOnClickListener(v -> openRightAgreedDetail(item, jsonObject, v));
                        } else if ("2".equals(mgtype)) {
                            holder.setText(R.id.tv_right_invitation_people, "已拒绝");
                            holder.getView(R.id.ll_right_invitation_all).setOnClickListener(v -> openRightRefusedDetail(item, jsonObject, v));
                        } else {
                            holder.setText(R.id.tv_right_invitation_people, "已下架");
                            holder.getView(R.id.ll_right_invitation_all).setOnClickListener(v -> openRightWithdrawnDetail(item, jsonObject, v));
                        }
                    }
                }
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_right_invitation_people));
                break;
            // Job-post card, shared by both sides. tagArr feeds three chips (year, section,
            // address), and a missing or empty array hides all three.
            case 16:
            case 6:
                if (jsonObject != null) {
                    JSONArray tagArr = jsonObject.getJSONArray("tagArr");

                    if (tagArr != null && tagArr.size() > 0) {
                        List<String> tempList = new ArrayList<>();
                        // String.valueOf turns a JSON null element into the text "null", which the
                        // checks below treat the same as an empty tag.
                        for (int i = 0; tagArr.size() > i; i++) {
                            tempList.add(String.valueOf(tagArr.get(i)));
                        }

                        if ("null".equals(tempList.get(0)) || TextUtils.isEmpty(tempList.get(0))) {
                            holder.getView(R.id.tv_post_year).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_post_year, tempList.get(0));
                        }
                        if ("null".equals(tempList.get(1)) || TextUtils.isEmpty(tempList.get(1))) {
                            holder.getView(R.id.tv_post_section).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_post_section, tempList.get(1));
                        }
                        if ("null".equals(tempList.get(2)) || TextUtils.isEmpty(tempList.get(2))) {
                            holder.getView(R.id.tv_post_aderr).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_post_aderr, tempList.get(2));
                        }
                    } else {
                        holder.getView(R.id.tv_post_year).setVisibility(View.GONE);
                        holder.getView(R.id.tv_post_section).setVisibility(View.GONE);
                        holder.getView(R.id.tv_post_aderr).setVisibility(View.GONE);
                    }
                    // This card reads the lowercase key "positionname", while the invitation cases
                    // read "positionName".
                    String positionname = jsonObject.getString("positionname");
                    if (!TextUtils.isEmpty(positionname)) {
                        holder.setText(R.id.tv_post_name, positionname);
                    } else {
                        holder.getView(R.id.tv_post_name).setVisibility(View.GONE);
                    }

                    // A missing wagetype counts as "1". Type "2" shows maxwage per hour ("元/小时"),
                    // or a blank when maxwage is empty; any other type shows
                    // StringUtil.getSalaryStr(miniwage, maxwage, true).
                    String wagetype = jsonObject.getString("wagetype");
                    wagetype = TextUtils.isEmpty(wagetype) ? "1" : wagetype;
                    String miniwage = jsonObject.getString("miniwage");
                    String maxwage = jsonObject.getString("maxwage");
                    String personalintegral = jsonObject.getString("personalintegral");
                    String workday = jsonObject.getString("workday");
                    String integral;
                    if ("2".equals(wagetype)) {
                        holder.setText(R.id.tv_post_monthly, TextUtils.isEmpty(maxwage) ? " " : String.format("%s元/小时", maxwage));
                        // When personalintegral is larger than maxwage, it is divided by workday.
                        // For example, 2400 with maxwage 30 and workday 8 becomes "300.0". If any
                        // of the three values fails to parse, the exception is printed and the
                        // original personalintegral is kept.
                        if (!TextUtils.isEmpty(personalintegral)) {
                            try {
                                double wageDouble = Double.parseDouble(personalintegral);
                                if (wageDouble > Double.parseDouble(maxwage)) {
                                    personalintegral = Float.toString((float) wageDouble / Integer.parseInt(workday));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The only difference between the hourly and other branches here is the
                        // boolean passed to getIntegralString.
                        integral = StringUtil.getIntegralString(personalintegral, false);
                    } else {
                        holder.setText(R.id.tv_post_monthly, StringUtil.getSalaryStr(miniwage, maxwage, true));
                        integral = StringUtil.getIntegralString(personalintegral, true);
                    }
                    if (!TextUtils.isEmpty(integral)) {
                        holder.setText(R.id.tv_post_integral, integral);
                    } else {
                        holder.getView(R.id.tv_post_integral).setVisibility(View.GONE);
                    }
                    // groupType "2" switches the card to its store form: the integral and divider
                    // are hidden, company and store names go into ll_company_shop, and the tag
                    // chips get the grouptype_bg background. Any other groupType shows the single
                    // company-name line instead.
                    String groupType = jsonObject.getString("groupType");
                    if ("2".equals(groupType)) {
                        holder.getView(R.id.tv_post_integral).setVisibility(View.GONE);
                        holder.getView(R.id.tv_line).setVisibility(View.GONE);

                        holder.getView(R.id.tv_post_companyname).setVisibility(View.GONE);
                        holder.getView(R.id.ll_company_shop).setVisibility(View.VISIBLE);

                        String companyname = jsonObject.getString("companyname");
                        if (!TextUtils.isEmpty(companyname)) {

                            holder.setText(R.id.tv_store_company_name, companyname);
                        } else {
                            holder.getView(R.id.tv_store_company_name).setVisibility(View.GONE);
                        }
                        String storeName = jsonObject.getString("storeName");
                        if (!TextUtils.isEmpty(storeName)) {
                            holder.setText(R.id.tv_store_shop_name, storeName);
                        } else {
                            holder.getView(R.id.tv_store_shop_name).setVisibility(View.GONE);
                        }
                        holder.getView(R.id.tv_post_year).setBackground(mContext.getResources().getDrawable(R.drawable.grouptype_bg));
                        holder.getView(R.id.tv_post_section).setBackground(mContext.getResources().getDrawable(R.drawable.grouptype_bg));
                        holder.getView(R.id.tv_post_aderr).setBackground(mContext.getResources().getDrawable(R.drawable.grouptype_bg));
                    } else {

                        holder.getView(R.id.tv_line).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_post_integral).setVisibility(View.VISIBLE);

                        holder.getView(R.id.ll_company_shop).setVisibility(View.GONE);
                        String companyname = jsonObject.getString("companyname");
                        if (!TextUtils.isEmpty(companyname)) {
                            holder.setText(R.id.tv_post_companyname, companyname);
                        } else {
                            holder.getView(R.id.tv_post_companyname).setVisibility(View.GONE);
                        }
                    }

                    // setGone shows tv_reward when its flag is true and sets it GONE otherwise, so
                    // the reward badge appears only when reward is "1".
                    holder.setGone(R.id.tv_reward, "1".equals(jsonObject.getString("reward")));
                }

                break;
            //左线下门店
            case 7:
                // The agree and refuse taps are registered before the JSON check, so the host
                // receives them even for rows without JSON.
                holder.addOnClickListener(R.id.tv_offline_left_refuse);
                holder.addOnClickListener(R.id.tv_offline_left_agree);

                if (jsonObject != null) {
                    holder.setText(R.id.tv_offline_left_invitation, jsonObject.getString("interviewText"));
                    // msgType "1" maps to 0 (agreed) and "2" to 1 (refused). "0" or any other
                    // value maps to 2, which changes nothing and leaves the buttons as laid out.
                    // Agreed and refused hide the button row and show the status text instead.
                    String msgType = jsonObject.getString("msgType");
                    if (!TextUtils.isEmpty(msgType)) {
                        int type;
                        switch (msgType) {
                            case "1":
                                type = 0;
                                break;
                            case "2":
                                type = 1;
                                break;
                            case "0":
                            default:
                                type = 2;
                                break;
                        }
                        switch (type) {
                            case 0:
                                holder.setGone(R.id.ll_left_agree_refuse, false);
                                holder.setText(R.id.tv_agree_not_left, "已同意");
                                holder.setGone(R.id.tv_agree_not_left, true);
                                break;
                            case 1:
                                holder.setText(R.id.tv_agree_not_left, "已拒绝");
                                holder.setGone(R.id.tv_agree_not_left, true);
                                holder.setGone(R.id.ll_left_agree_refuse, false);
                                break;
                            case 2:
                            default:
                                break;
                        }
                    }
                }
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_offline_left_agree));
                holder.addOnClickListener(R.id.iv_offline_left_agree);
                break;
            //左活动入场礼
            case 8:
            // Types 8 and 9 bind alike: interviewText fills the message, and avatar taps are
            // reported to the host.
            case 9:
                if (jsonObject != null) {
                    holder.setText(R.id.tv_admission_left_invitation, jsonObject.getString("interviewText"));
                }
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_admission_left_agree));
                holder.addOnClickListener(R.id.iv_admission_left_agree);
                break;
            //右线下门店
            case 17:
                // Right offline-store invitation. Unlike the left side, "0" also hides the buttons
                // and shows "等待确认" (awaiting confirmation); any other value leaves the layout as
                // it is. No taps are registered for this type.
                if (jsonObject != null) {
                    holder.setText(R.id.tv_offline_right_invitation, jsonObject.getString("interviewText"));
                    String msgType = jsonObject.getString("msgType");
                    if (!TextUtils.isEmpty(msgType)) {
                        switch (msgType) {
                            case "1":
                                holder.setGone(R.id.ll_right_agree_refuse, false);
                                holder.setText(R.id.tv_agree_not_right, "已同意");
                                holder.setGone(R.id.tv_agree_not_right, true);
                                break;
                            case "2":
                                holder.setText(R.id.tv_agree_not_right, "已拒绝");
                                holder.setGone(R.id.tv_agree_not_right, true);
                                holder.setGone(R.id.ll_right_agree_refuse, false);
                                break;
                            case "0":
                                holder.setGone(R.id.ll_right_agree_refuse, false);
                                holder.setText(R.id.tv_agree_not_right, "等待确认");
                                holder.setGone(R.id.tv_agree_not_right, true);
                                break;
                            default:
                                break;
                        }
                    }
                }
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_offline_right_agree));
                break;
            //右活动入场礼
            case 18:
            // Right admission message: text from interviewText and the avatar, with no tap
            // registered.
            case 19:
                if (jsonObject != null) {
                    holder.setText(R.id.tv_admission_right_invitation, jsonObject.getString("interviewText"));
                }
                Glide.with(mContext)
                        .load(accessoryaddress)
                        .apply(requestOptions).
                        into((ImageView) holder.getView(R.id.iv_admission_right_agree));
                break;
            // Only types never registered in the constructor reach here; those rows get just the
            // time header.
            default:

                break;
        }

    }

}
