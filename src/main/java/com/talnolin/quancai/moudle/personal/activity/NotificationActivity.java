/*
 * Shows the notification list in a pull-to-refresh RecyclerView and hosts a MessageFragment in
 * flLayout. The adapter is created in obtainPresenter and shared with NotificationPersenter, so
 * initData needs obtainPresenter to have run first. Load-more asks the presenter for more rows,
 * and onCloseRefresh ends both the refresh and the load-more animations. showReload swaps the list
 * for a reload view whose button restarts the refresh. Row child clicks either open the details or
 * ask the presenter to delete the message.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityNotificationBinding;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.moudle.main.fragment.MessageFragment;
import com.talnolin.quancai.moudle.personal.adapter.NotificationAdapter;
import com.talnolin.quancai.moudle.personal.persenter.NotificationPersenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class NotificationActivity extends BasicBindingActivity<ActivityNotificationBinding, NotificationPersenter> implements OnRefreshLoadMoreListener {
    private NotificationAdapter notificationAdapter;

    /**
     * Fragment now shown in flLayout; switchContent hides it when another fragment takes its
     * place.
     */
    private Fragment currentFragment;
    private boolean firstLoad = true;// 首次进入页面标识

    /**
     * 移除消息页面并重新切换显示
     */
    private void removeMessageFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && f != messageFragment) {
                transaction.remove(f);
            }
        }
        if (messageFragment != null && messageFragment.isAdded()) {
            transaction.remove(messageFragment);
        }
        transaction.commitAllowingStateLoss();
        messageFragment = null;
        switchContent();
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List data = notificationAdapter.getData();
        // Reads the row from the adapter's current data at the clicked position; deletion passes
        // both that position and the row's group id to the presenter.
        NotificationBean item = (NotificationBean) data.get(position);
        if (item != null) {
            if (view.getId() == R.id.rl_notification) {
                NotificationDetailsActivity.start(this, false, item.getType(), item.getOtherusername(), item.getHruserid(), item.getCurrentuserid(), item.getPositionid(), "", item.getGroupid());
            }
            if (view.getId() == R.id.tv_del) {
                presenter.deleteMessage(position, item.getGroupid());
            }
        }
    }

    private void onReloadClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        binding.reloadLayout.getRoot().setVisibility(View.GONE);
        binding.srlView.setVisibility(View.VISIBLE);
        // autoRefresh starts the refresh animation and calls onRefresh on the listener set in
        // initData.
        binding.srlView.autoRefresh();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    public void onCloseRefresh() {
        // The empty-state view is attached only when the first load finishes, so it is not shown
        // while the first request is still pending.
        if (firstLoad) {
            firstLoad = false;
            notificationAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        }
        binding.srlView.finishRefresh();
        binding.srlView.finishLoadMore();
    }

    public void showReload() {
        binding.reloadLayout.getRoot().setVisibility(View.VISIBLE);
        binding.srlView.setVisibility(View.GONE);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_message_tag")
    private void refreshChatRecord(String str) {
    }

    private MessageFragment messageFragment;

    public void switchContent() {
        if (messageFragment == null) {
            messageFragment = MessageFragment.newInstance("1");

        }
        Fragment to = messageFragment;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On first use the fragment is added and recorded; currentFragment then equals to, so the
        // swap block below is skipped.
        if (currentFragment == null) {
            if (!to.isAdded()) {
                transaction.add(binding.flLayout.getId(), to).commit();
            }
            currentFragment = to;
        }

        // Later calls hide the current fragment and then show or add the target in one
        // transaction.
        if (currentFragment != to) {
            if (!to.isAdded()) {
                transaction.hide(currentFragment).add(binding.flLayout.getId(), to).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            }
            currentFragment = to;
        }
    }

    @Override
    protected ActivityNotificationBinding createBinding() {
        return ActivityNotificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestList(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("消息通知");
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // List content stops taking touches while a refresh or load-more is running.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        notificationAdapter.setOnItemChildClickListener(this::handleItemChildClick);
        binding.rvList.setAdapter(notificationAdapter);
        binding.reloadLayout.reloadText.setOnClickListener(this::onReloadClick);
        removeMessageFragment();
    }

    @Nullable
    @Override
    public NotificationPersenter obtainPresenter() {
        // Created here rather than in initData because the presenter constructor takes it, and
        // initData then attaches it to the RecyclerView.
        notificationAdapter = new NotificationAdapter(new ArrayList<>(), this, getLoginUserId());
        return new NotificationPersenter(this, ArtUtils.obtainAppComponentFromContext(this), notificationAdapter);
    }
}
