/*
 * Binds one conversation row per NotificationBean: a preview text, a title, a relative time, an
 * unread badge and an avatar. The preview is chosen from the remark1 code, and the title depends
 * on whether currentUserId matches the item's HR user id. Rows of type "1" get a swipe menu and
 * the other party's avatar; any other type is shown as a system message with the app icon. Taps on
 * the row and on its delete button are registered as child clicks for the adapter's child click
 * listener to handle.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.DateUtils2;
import com.talnolin.quancai.widget.CircleImageView;
import com.talnolin.quancai.widget.SwipeMenuLayout;

import java.util.List;

public class CommunicationAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {
    private final Context context;
    /**
     * Compared with each item's HR user id to decide which side of the conversation the current
     * user is on.
     */
    private final String currentUserId;

    public CommunicationAdapter(@Nullable List<NotificationBean> data, Context context, String currentUserId) {
        super(R.layout.adapter_item_notification, data);
        this.context = context;
        this.currentUserId = currentUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
        // Codes "1" to "9" each swap the message body for a fixed label; any other code, null
        // included, shows the raw content.
        if("1".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[图片]");
        }else if("2".equals(item.getRemark1())){
            // For code "2" the content word is placed inside one of two sentences: one when the
            // current user is the HR side, the other for the candidate.
            if(item.getHruserid().equals(currentUserId)){
                helper.setText(R.id.tv_notification_content, "对方已" + item.getContent() + "了来自您的邀约");
            }else{
                helper.setText(R.id.tv_notification_content, "您已" + item.getContent() + "来自HR的面试邀约");
            }
        }else if("3".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[简历]");
        }else if("4".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[评测报告]");
        }else if("5".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[面试邀约]");
        }else if("6".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[岗位信息]");
        }
        else if("7".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[岗位邀约]");
        }
        else if("8".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[岗位离职]");
        }
        else if("9".equals(item.getRemark1())){
            helper.setText(R.id.tv_notification_content, "[保障期确认]");
        }else {
            helper.setText(R.id.tv_notification_content, item.getContent());
        }
        // When the current user is the HR side the title is the other user's name, otherwise the
        // other company's name; non-type-1 rows overwrite it further down.
        helper.setText(R.id.tv_notification_title, currentUserId.equals(item.getHruserid())?item.getOtherusername():item.getOthercompanyname());
        helper. setText(R.id.tv_time, DateUtils2.calculateNumberOfDays(item.getInsertdate()));
        SwipeMenuLayout mSwipeMenu = helper.getView(R.id.mSwipeMenu);
        // The count must be numeric text, since it is parsed. For example "150" shows "99+", "7"
        // shows "7", and "0", empty or null hides the badge.
        if (item.getNotreadcount() != null && !TextUtils.isEmpty(item.getNotreadcount()) && Integer.parseInt(item.getNotreadcount())>0) {
            helper.setVisible(R.id.textViewNum1, true);
            if(Integer.parseInt(item.getNotreadcount())>99){
                helper.setText(R.id.textViewNum1, "99+");
            }else{
                helper.setText(R.id.textViewNum1, item.getNotreadcount());
            }
        } else {
            helper.setVisible(R.id.textViewNum1, false);
        }

        // Only type "1" rows can be swiped open to reveal the delete button.
        if ("1".equals(item.getType())) {
            mSwipeMenu.setSwipeEnable(true);
            Glide.with(context)
                    .load(item.getOtheraccessoryid())
                    .apply(AppUtils.getRequestHeadOptions())
                    .into((CircleImageView) helper.getView(R.id.mCircleIcon));
        } else {
            mSwipeMenu.setSwipeEnable(false);
            helper.setText(R.id.tv_notification_title, "系统消息");
            Glide.with(context)
                    .load(R.mipmap.ic_launcher)
                    .apply(AppUtils.getRequestHeadOptions())
                    .into((CircleImageView) helper.getView(R.id.mCircleIcon));

        }
        // Both views are registered on every bind, so the child click listener also receives taps
        // from recycled rows.
        helper.addOnClickListener(R.id.rl_notification);
        helper.addOnClickListener(R.id.tv_del);
    }
}
