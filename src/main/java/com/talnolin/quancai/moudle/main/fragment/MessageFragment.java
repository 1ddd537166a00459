package com.talnolin.quancai.moudle.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentMessageBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.moudle.main.presenter.HomePresenter;
import com.talnolin.quancai.utils.BadgeUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StatusBarUtils;

import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MessageFragment extends BasicBindingFragment<FragmentMessageBinding, HomePresenter> implements ObjectResultView {

    private Fragment currentFragment;
    private SystemMessagesFragment systemMessagesFragment;//系统消息
    private CommunicationFragment communicationFragment;//沟通消息

    private int refreshTag = 3;
    private int systemNoreadCount = 0;
    private int communicateNoreadCount = 0;
    private int badgeTotal = 0;

    private void resetFragments() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if ((f instanceof SystemMessagesFragment || f instanceof CommunicationFragment)
                    && f != systemMessagesFragment && f != communicationFragment) {
                ft.remove(f);
            }
        }
        if (systemMessagesFragment != null && systemMessagesFragment.isAdded()) {
            ft.remove(systemMessagesFragment);
        }
        if (communicationFragment != null && communicationFragment.isAdded()) {
            ft.remove(communicationFragment);
        }
        ft.commitAllowingStateLoss();
        systemMessagesFragment = null;
        communicationFragment = null;
        switchFragment(1);
        switchTabColor(1);
        binding.rlSystemMessages.setClickable(true);
    }

    private void switchTabColor(int tag) {
        switch (tag) {
            case 0:
                refreshTag = 4;
                binding.tvSystemMessages.setTextColor(getResources().getColor(R.color.color_c333333));
                binding.viewSystemMessages.setBackground(getResources().getDrawable(R.drawable.view_backgroud));
                binding.tvCommunication.setTextColor(getResources().getColor(R.color.color_999999));
                binding.viewCommunication.setBackground(getResources().getDrawable(R.color.white));
                break;
            case 1:
                refreshTag = 3;
                binding.tvCommunication.setTextColor(getResources().getColor(R.color.color_c333333));
                binding.viewCommunication.setBackground(getResources().getDrawable(R.drawable.view_backgroud));
                binding.tvSystemMessages.setTextColor(getResources().getColor(R.color.color_999999));
                binding.viewSystemMessages.setBackground(getResources().getDrawable(R.color.white));
                break;
        }
    }

    /**
     * 切换fragment
     * @param tagFragment 0 系统消息 ，1沟通消息
     */
    private void switchFragment(int tagFragment) {
        Fragment toFrament = null;
        switch (tagFragment) {
            case 0:
                if (systemMessagesFragment == null) {
                    systemMessagesFragment = new SystemMessagesFragment();
                }
                toFrament = systemMessagesFragment;
                break;
            case 1:
                if (communicationFragment == null) {
                    communicationFragment = new CommunicationFragment();
                }
                toFrament = communicationFragment;
                break;
            default:
                return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) {
            if (toFrament.isAdded() == false) {
                ft.add(binding.contentLayoutMessage.getId(), toFrament).commit();
            } else {
                ft.show(systemMessagesFragment).commit();
            }
            currentFragment = toFrament;
        }

        if (currentFragment != toFrament) {
            if (toFrament.isAdded() == false) {
                ft.hide(currentFragment).add(binding.contentLayoutMessage.getId(), toFrament).commitAllowingStateLoss();
            } else {
                ft.hide(currentFragment).show(toFrament).commitAllowingStateLoss();
            }
            currentFragment = toFrament;
        }
    }


    public static MessageFragment newInstance(String messageType) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("messageType", messageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getResult(Object data, int requestType, boolean result) {
        if (requestType == 1) {
            if (data instanceof NotificationNotRead) {
                NotificationNotRead notificationNotRead = (NotificationNotRead) data;
                // 系统消息
                int count;
                String userNoreadCount = notificationNotRead.getSystemNoreadCount();
                if (TextUtils.isEmpty(userNoreadCount)) {
                    userNoreadCount = "0";
                }
                count = systemNoreadCount = Integer.parseInt(userNoreadCount);
                binding.tvSystemMessagesNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                binding.tvSystemMessagesNum.setText(systemNoreadCount > 99 ? "99+" : "" + systemNoreadCount);
                EventBus.getDefault().post(new MessageNumber(systemNoreadCount, 1, "systemmessages"), "event_tag_message");
                // 沟通消息
                String other = notificationNotRead.getNotreadcount();
                count = communicateNoreadCount = Integer.parseInt(other);
                binding.tvCommunicationNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                binding.tvCommunicationNum.setText(communicateNoreadCount <= 99 ? "" + communicateNoreadCount : "99+");
                //给MessageFragment发送的消息数量
                EventBus.getDefault().post(new MessageNumber(communicateNoreadCount, 0, "communicate"), "event_tag_message");
                //更新消息数量
                SharedPrefUtils.save(getActivity(), "tag_message_nubmer", String.valueOf(communicateNoreadCount + systemNoreadCount));
                //更新首页消息数量
                EventBus.getDefault().post(new MessageNumber(communicateNoreadCount + systemNoreadCount, 0, "homepagemessage"), "event_tag_message");
            }
        } else {
            //更新消息数量
            EventBus.getDefault().post("更新消息数量", "tag_message_readcommit");
            EventBus.getDefault().post(refreshTag, "tag_refresh_message_list");
            //重新请求当前消息数量
            presenter.requestNotRead();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取消息界面未读消息数量
        presenter.requestNotRead();

        if (getArguments() != null) {
            String messageType = getArguments().getString("messageType");
            if ("1".equals(messageType)) {
                binding.rlTitle.setVisibility(View.GONE);
            } else {
                binding.rlTitle.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getContext() != null) {
                    ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
                    layoutParams.height = StatusBarUtils.getStatusBarHeight();
                    binding.statusBar.setLayoutParams(layoutParams);
                    binding.statusBar.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.rlRightTv.setOnClickListener(this::onClick);
        binding.rlSystemMessages.setOnClickListener(this::onClick);
        binding.rlCommunication.setOnClickListener(this::onClick);
        resetFragments();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_right_tv://更新消息状态
                presenter.messageReadcommit(refreshTag, null, null, null);
                break;
            case R.id.rl_system_messages:
                switchFragment(0);
                switchTabColor(0);
                break;
            case R.id.rl_communication:
                switchFragment(1);
                switchTabColor(1);
                break;
        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_message")
    public void updateMessage(MessageNumber number) {
        switch (number.getMessageType()) {
            case "messageFragment":
                presenter.requestNotRead();
                break;
            case "systemmessages":
                systemNoreadCount = number.getMessageTotal();
                binding.tvSystemMessagesNum.setVisibility(number.getMessageTotal() > 0 ? View.VISIBLE : View.GONE);
                binding.tvSystemMessagesNum.setText(number.getMessageTotal() <= 99 ? "" + number.getMessageTotal() : "99+");
                //更新消息数量
                SharedPrefUtils.save(getActivity(), "tag_message_nubmer", String.valueOf(communicateNoreadCount + systemNoreadCount));
                //更新首页消息数量
                EventBus.getDefault().post(new MessageNumber(communicateNoreadCount + systemNoreadCount, 0, "homepagemessage"), "event_tag_message");
                //角标数量
                BadgeUtils.setBadgeCount(getActivity(), Math.max(communicateNoreadCount + systemNoreadCount, 0));
                break;
            case "communicate":
                int total = number.getMessageTotal();
                communicateNoreadCount = total;
                binding.tvCommunicationNum.setVisibility(number.getMessageTotal() > 0 ? View.VISIBLE : View.GONE);
                binding.tvCommunicationNum.setText(number.getMessageTotal() <= 99 ? "" + number.getMessageTotal() : "99+");
                //更新消息数量
                SharedPrefUtils.save(getActivity(), "tag_message_nubmer", String.valueOf(communicateNoreadCount + systemNoreadCount));
                //更新首页消息数量
                EventBus.getDefault().post(new MessageNumber(communicateNoreadCount + systemNoreadCount, 0, "homepagemessage"), "event_tag_message");
                //角标数量
                BadgeUtils.setBadgeCount(getActivity(), Math.max(communicateNoreadCount + systemNoreadCount, 0));
                break;
        }
    }


    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        Context context = getContext();
        Objects.requireNonNull(context);
        AppComponent appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context);
        return new HomePresenter(this, appComponent);
    }

    @Override
    protected FragmentMessageBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentMessageBinding.inflate(inflater, viewGroup, false);
    }
}
