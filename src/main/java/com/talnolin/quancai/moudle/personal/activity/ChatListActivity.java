/*
 * Shows a one-to-one chat thread and lets the user send text into it. initData reads the peer id
 * and group id from the launching intent, wires the list, refresh layout and input box, then asks
 * the presenter for the history. The adapter is built in obtainPresenter and handed to the
 * presenter, so the presenter and this screen edit the same row list, and initData relies on that
 * adapter already existing. Pushed messages arrive through the "chat_message_tag" event and are
 * appended to that list. Sends go through the presenter, and getResult reacts to its callbacks by
 * the from code.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityChatListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.ListScrollView;
import com.talnolin.quancai.model.entity.JpushInfoBean;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.moudle.personal.adapter.NotificationDetailsListAdapter;
import com.talnolin.quancai.moudle.personal.persenter.ChatListPersenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @ClassName ChatListActivity
 * @Description: 聊天
 */
@SuppressLint("NonConstantResourceId")
public class ChatListActivity extends BasicBindingActivity<ActivityChatListBinding, ChatListPersenter> implements
        View.OnLayoutChangeListener, OnRefreshListener, ListScrollView, ObjectResultView {
    /**
     * Launch source from the "from" extra; initData overwrites it with the intent value, keeping 5
     * when the extra is absent.
     */
    private int fromType = 5;

    private NotificationDetailsListAdapter messageAdapter;

    private String currentUserId;
    private String peerUserId;
    /**
     * One third of the display height, set in initData; a drop in the root layout's bottom larger
     * than this is taken as the keyboard opening.
     */
    private int scrollThreshold = 0;
    private String groupId;
    /**
     * Chooses the send type in onSendClick, -1 while true and -100 after; cleared by the first
     * send or by a from == -1 result.
     */
    private boolean isFirstMessage = true;


    /**
     * Runs on the main thread for events posted with this tag; the payload is JSON parsed by Gson,
     * and messages from anyone other than the current user or the peer are dropped before touching
     * the list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_message_tag")
    private void refreshChatRecord(String pushInfo) {
        JpushInfoBean jpushInfoBean = new Gson().fromJson(pushInfo, JpushInfoBean.class);
        if (!jpushInfoBean.getSendid().equals(currentUserId) && !jpushInfoBean.getSendid().equals(peerUserId)) {
            return;
        }
        // A read receipt goes to the presenter only when a group id was passed at launch.
        if (!TextUtils.isEmpty(groupId)) {
            presenter.messageReadcommit(groupId);
        }
        List<NotificationBean> result = messageAdapter.getData();
        result.add(new NotificationBean(jpushInfoBean.getContext(),
                jpushInfoBean.getRemark1(), jpushInfoBean.getSendid(), jpushInfoBean.getSendaccessoryid()));
        // The row is appended to the adapter's own list, then the new last row (size - 1) is
        // reported as inserted and scrolled into view.
        messageAdapter.notifyItemInserted(result.size() - 1);
        setScrollToPosition(result.size() - 1);
    }

    /**
     * Packs the peer name, peer id, group id and source code as extras read back in initData.
     */
    public static void start(Context context, int fromType, String receiverName, String receiverUserId, String groupid) {
        Intent intent = new Intent(context, ChatListActivity.class);
        intent.putExtra("from", fromType);
        intent.putExtra("receiverName", receiverName);
        intent.putExtra("receiverUserId", receiverUserId);
        intent.putExtra("groupid", groupid);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP
        // is added with it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getResult(Object result, int from, boolean isLoadMore) {
        if (from == 0) {
            binding.etContent.setText("");
        }
        if (from == -1) {
            isFirstMessage = false;
            messageAdapter.getData().add(new NotificationBean(-1, "温馨提示：\n " +
                    "平台交友需谨慎，切勿盲目相信他人进行钱财往来，沟通引起的系列财产损失情况平台不承担任何责任！"));
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The empty view acts as a report link, opening FeedbackActivity with 1 and the report
        // title.
        FeedbackActivity.start(this, 1, "举报", "");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setRightTitleText("举报");
        setRightTitleColor(ContextCompat.getColor(this, R.color.black));
        currentUserId = getLoginUserId();
        fromType = getIntent().getIntExtra("from", 5);
        String receiverName = getIntent().getStringExtra("receiverName");
        peerUserId = getIntent().getStringExtra("receiverUserId");
        groupId = getIntent().getStringExtra("groupid");
        setTitleText(TextUtils.isEmpty(receiverName) ? "交友" : receiverName);
        setTitleColor(getResources().getColor(R.color.color_323232));
        setBackIcon(R.mipmap.icon_allow_left_black);
        // Example: a 2400 px tall display gives a threshold of 800 px.
        scrollThreshold = getWindowManager().getDefaultDisplay().getHeight() / 3;

        binding.rootLayout.addOnLayoutChangeListener(this);
        binding.srlView.setOnRefreshListener(this);
        // Content is locked while refreshing, and load-more is off, so older history is fetched
        // only by pulling down, which calls updatedList(true).
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        binding.rvList.setAdapter(messageAdapter);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the send icon between two drawables by whether the box is empty after each
                // edit.
                binding.ivSend.setImageResource(TextUtils.isEmpty(binding.etContent.getText().toString()) ?
                        R.drawable.sendmessage_hui : R.drawable.sendmessage_ba);
            }
        });
        binding.ivSend.setOnClickListener(this::onSendClick);
        // Initial history load, not a load-more.
        updatedList(false);
    }

    /**
     * 获取聊天列表
     */
    public void updatedList(boolean isLoadMore) {
        presenter.getMessageDetail(currentUserId, peerUserId, isLoadMore);
    }

    private void onSendClick(View view) {
        // singleClick returning true means a repeated tap, which is ignored.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        String msg = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            showMessage("请输入发送内容");
            return;
        }
        int type;
        // The flag is cleared before the request, so a quick second send gets -100 even if the
        // first one fails.
        if (isFirstMessage) {
            isFirstMessage = false;
            type = -1;
        } else {
            type = -100;
        }
        presenter.sendMessage(type, 0, currentUserId, peerUserId, msg);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are skipped so the first layout pass doesn't count. Example: threshold 800,
        // bottom 2300 to 1300 is a drop of 1000, so the last row is scrolled into view above the
        // keyboard.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > scrollThreshold) {
            if (null != messageAdapter && messageAdapter.getData().size() > 0) {
                setScrollToPosition(messageAdapter.getData().size() - 1);
            }
        }
    }

    @Override
    public void scrollToPositionWithOffset(int position) {
        if (position != -1) {
            binding.rvList.scrollToPosition(position);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Nullable
    @Override
    public ChatListPersenter obtainPresenter() {
        // Built once and reused, so a second call gives the new presenter the same list the screen
        // shows.
        if (messageAdapter == null) {
            messageAdapter = new NotificationDetailsListAdapter(new ArrayList<>(), getLoginUserId(), this);
            messageAdapter.openLoadAnimation(2);
        }
        return new ChatListPersenter(this, ArtUtils.obtainAppComponentFromContext(this),
                messageAdapter);
    }

    @Override
    protected ActivityChatListBinding createBinding() {
        return ActivityChatListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh requests history with isLoadMore true.
        updatedList(true);
    }

    @Override
    public void setScrollToPosition(int position) {
        binding.rvList.scrollToPosition(position);
    }

}
