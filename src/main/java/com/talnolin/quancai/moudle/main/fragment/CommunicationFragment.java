/*
 * Shows a list of message notifications that can be refreshed and paged, and routes a tap on a row
 * either to a chat screen or to a notification details screen, or asks the presenter to delete the
 * row. obtainPresenter builds the adapter and hands that same instance to CommunicationPersenter,
 * which fills it. initData then attaches it to the RecyclerView, so obtainPresenter must run
 * before initData. Pull-to-refresh and load-more both call presenter.requestList, and the
 * presenter answers through onCloseRefresh and showReload. Bus events and onActivityResult reload
 * the list or remove a row after changes made on other screens.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerviewBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.moudle.personal.activity.ChatListActivity;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;
import com.talnolin.quancai.moudle.personal.adapter.CommunicationAdapter;
import com.talnolin.quancai.moudle.personal.persenter.CommunicationPersenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CommunicationFragment extends BasicBindingFragment<BaseRecyclerviewBinding,
        CommunicationPersenter> implements OnRefreshLoadMoreListener, CommunicationPersenter.CommunicationView,
        ObjectResultView {
    private CommunicationAdapter adapter;
    /**
     * Compared with each item's HR user id to decide which side of the conversation the viewer is
     * on. It is read again in initData in case the session changed after obtainPresenter.
     */
    private String currentUserId = "";

    /**
     * Holds back the empty-state view until the first request has closed its refresh, so an empty
     * list shows no placeholder before any data has arrived.
     */
    private boolean firstLoad = true;
    /**
     * Set only from a Boolean delivered through getResult. Any other result type leaves the
     * current value in place.
     */
    private boolean hasMore = false;

    @Override
    public void getResult(Object result, int request, boolean cancel) {
        if (result instanceof Boolean) {
            hasMore = (Boolean) result;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        currentUserId = getUserId();

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh ends up in onRefresh, so the first page is requested the same way a manual
        // pull requests it.
        binding.refreshLayout.autoRefresh();

        // The lambda parameter shadows the adapter field, which is why onItemChildClick reads
        // this.adapter for the data.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.reloadLayout.container.setOnClickListener(this::retryLoad);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            //从删除回来，刷新列表
            int position = data.getIntExtra("position", -1);
            adapter.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCloseRefresh() {
        if (firstLoad) {
            firstLoad = false;
            adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        }
        // Both finish calls run because this callback ends either a refresh or a load-more, and
        // the fragment does not track which one is in progress.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, posts a MessageNumber of zeros tagged with this fragment's name to
        // event_tag_message. Any subscriber to that tag therefore gets a zeroed count whenever
        // this screen returns.
        EventBus.getDefault().post(new MessageNumber(0, 0, "messageFragment"), "event_tag_message");
    }

    @Override
    public void showReload() {
        // The reload panel and the list are never visible together. retryLoad swaps them back.
        binding.reloadLayout.container.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected BaseRecyclerviewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BaseRecyclerviewBinding.inflate(inflater, container, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more passes false and pull-to-refresh passes true. In both cases the presenter ends
        // by calling onCloseRefresh.
        presenter.requestList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestList(true);
    }

    @Nullable
    @Override
    public CommunicationPersenter obtainPresenter() {
        currentUserId = getUserId();
        // The adapter is created here with the current user id and is shared with the presenter.
        // Rows the presenter adds or removes therefore appear in the RecyclerView that initData
        // binds to this same instance.
        adapter = new CommunicationAdapter(new ArrayList<>(), getContext(), currentUserId);
        return new CommunicationPersenter(this,
                ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())), adapter);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result from CommonUtils.singleClick drops the click, which keeps one row from
        // opening two screens.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The position indexes the adapter's data list. A null item skips both the open branch and
        // the delete branch.
        NotificationBean item = this.adapter.getData().get(position);
        if (item != null) {
            String groupType = item.getGroupType();
            String groupid = item.getGroupid();

            if (view.getId() == R.id.rl_notification) {
                // 设置跳转
                if (!UserSessionManager.isCertification(getContext())) {
                    // An uncertified user gets no navigation at all. Delete is still handled
                    // below.
                    return;
                }

                if (!TextUtils.isEmpty(groupType) && "3".equals(groupType)) {
                    // A groupType of "3" opens the chat list in mode 5 with the other user's name
                    // and id. Every other groupType, including null, goes to the details screen.
                    ChatListActivity.start(getContext(), 5, item.getOtherusername(), item.getOtheruserid(), groupid);
                } else {
                    // When hruserid equals currentUserId, for example both "A", the other party is
                    // otheruserid and the item's company id is kept. Otherwise the other party is
                    // the item's currentuserid and companyid is empty. A groupType of "2" empties
                    // companyid in either case.
                    boolean isHR = item.getHruserid().equals(currentUserId);
                    String otheruserid = isHR ? item.getOtheruserid() : item.getCurrentuserid();
                    String companyid = isHR ? item.getCompanyid() : "";
                    if ("2".equals(groupType)) {
                        companyid = "";
                    }

                    NotificationDetailsActivity.start(getActivity(), isHR, groupType, item.getOtherusername(),
                            otheruserid, item.getHruserid(), item.getPositionid(), companyid, groupid,
                            item.getOthercompanyname(), item.getOtherjobstatus(),
                            position, 1001);
                }
            }
            // This is a separate if, not an else. The two view ids differ, so at most one branch
            // runs for a click.
            if (view.getId() == R.id.tv_del) {
                // 删除消息
                presenter.deleteMessage(position, groupid);
            }
        }
    }

    private void retryLoad(View v) {
        // Hides the reload panel, shows the list again and triggers a fresh first-page request
        // through onRefresh.
        binding.reloadLayout.container.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.autoRefresh();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_message_tag")
    private void refreshChatRecord(String groupId) {
        // Any chat_message_tag event reloads the first page. The groupId is not used, and
        // onRefresh ignores its argument, so null is passed.
        onRefresh(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_refresh_message_list")
    private void refreshMessageList(int data) {
        // Only the value 3 reloads this list. Other values posted on the tag are ignored here.
        if (data == 3) {
            onRefresh(null);
        }
    }
}
