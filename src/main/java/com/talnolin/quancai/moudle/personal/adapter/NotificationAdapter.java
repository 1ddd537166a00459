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

public class NotificationAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {
    private Context context;
    private String label;

    public NotificationAdapter(@Nullable List<NotificationBean> data, Context context, String label) {
        super(R.layout.adapter_item_notification, data);
        this.context = context;
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NotificationBean item) {
        helper.setText(R.id.tv_notification_content, item.getContent());//内容
        helper.setText(R.id.tv_time, DateUtils2.calculateNumberOfDays(item.getInsertdate()));//时间
        SwipeMenuLayout swipeView = helper.getView(R.id.mSwipeMenu);
        // The unread badge is set only for counts above zero. A non-numeric count throws
        // NumberFormatException.
        if (item.getNotreadcount() != null && !TextUtils.isEmpty(item.getNotreadcount()) && Integer.parseInt(item.getNotreadcount()) > 0) {//根据后台返回值设置未读数量
            helper.setVisible(R.id.textViewNum1, true);
            // Counts over 99 are capped, so 150 shows as "99+".
            if (Integer.parseInt(item.getNotreadcount()) > 99) {
                helper.setText(R.id.textViewNum1, "99+");
            } else {
                helper.setText(R.id.textViewNum1, item.getNotreadcount());
            }
        }
        // Type "1" is a message from another user: it can be swiped to delete and shows that
        // user's name and avatar. Every other type shows as a system message with the app icon and
        // swipe disabled.
        if ("1".equals(item.getType())) {
            swipeView.setSwipeEnable(true);
            helper.setText(R.id.tv_notification_title, item.getOtherusername());
            Glide.with(context).load(item.getOtheraccessoryid()).apply(AppUtils.getRequestHeadOptions()).into((CircleImageView) helper.getView(R.id.mCircleIcon));
        } else {
            swipeView.setSwipeEnable(false);
            helper.setText(R.id.tv_notification_title, "系统消息");//标题
            Glide.with(context).load(R.mipmap.ic_launcher).apply(AppUtils.getRequestHeadOptions()).into((CircleImageView) helper.getView(R.id.mCircleIcon));
        }
        // Clicks on the row and on the delete button reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.rl_notification)
                .addOnClickListener(R.id.tv_del);

    }
}
