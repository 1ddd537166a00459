/*
 * Shows system notifications in a pull-to-refresh list and opens another screen when one is
 * tapped, chosen by the notification's remark1 code. The adapter built in obtainPresenter is
 * shared with the presenter, which fills it, so initData depends on obtainPresenter having run
 * first. The presenter reports back through the view callbacks: selectResult and
 * setScrollToPosition update the conversation ids and the scrollPending flag, and
 * messageReadcommitResult marks a row read. EventBus subscribers append pushed chat messages or
 * reload the list. Images inside an item open in a full-screen viewer that loads them through
 * Glide.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerviewBinding;
import com.talnolin.quancai.model.entity.JpushInfoBean;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.main.activity.TalentTestActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.personal.activity.CommonProblemsActivity;
import com.talnolin.quancai.moudle.personal.activity.InvitationDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.moudle.personal.adapter.SystemDetailsListAdapter;
import com.talnolin.quancai.moudle.personal.persenter.SystemDetailsPersenter;
import com.talnolin.quancai.moudle.post.activity.HWPostOrTalentActivity;
import com.talnolin.quancai.moudle.post.activity.InterviewInviteActivity;
import com.talnolin.quancai.moudle.talent.activity.ApplicantActivity;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 类描述：系统消息
 */
public class SystemMessagesFragment extends BasicBindingFragment<BaseRecyclerviewBinding, SystemDetailsPersenter> implements SystemDetailsPersenter.SystemDetailsView, OnRefreshListener {

    /**
     * Holds the getUserId() value and is passed to the presenter and into the reward-points URL.
     */
    private String token;
    private String currentUserId;// 当前用户id
    private String hrUserId;// 对方id
    /**
     * These ids are reset in onRefresh or set by selectResult, and refreshMessageList reloads with
     * them.
     */
    private String groupId, positionId, userId;
    private ImageWatcherHelper imageWatcherHelper;
    private SystemDetailsListAdapter messageAdapter;

    /**
     * Reused for every preview and cleared first, so images from an earlier preview never carry
     * over.
     */
    private final List<Uri> imageUrls = new ArrayList<>();
    /**
     * Only ever set to true, by selectResult and setScrollToPosition, and then passed to the
     * presenter on each pull refresh.
     */
    private boolean scrollPending = false;

    /**
     * Also creates the empty adapter the presenter fills. requireNonNull throws if the fragment
     * has no context yet.
     */
    @Override
    @Nullable
    public SystemDetailsPersenter obtainPresenter() {
        token = getUserId();
        messageAdapter = new SystemDetailsListAdapter(new ArrayList<>());
        return new SystemDetailsPersenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())), messageAdapter, token);
    }

    @Override
    protected BaseRecyclerviewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BaseRecyclerviewBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // userId takes the account and token takes the user id, and both are formatted into the
        // type 10 URL in that order.
        userId = getAccount();
        token = getUserId();
        binding.refreshLayout.setOnRefreshListener(this);//刷新监听
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在下拉加载的时候禁止列表的操作
        binding.refreshLayout.setEnableLoadMore(false);
        // This runs onRefresh below, which makes the first fetch.
        binding.refreshLayout.autoRefresh();//第一次进入触发自动刷新

        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tap is dropped when CommonUtils.singleClick reports it within its 600 ms window.
            if (CommonUtils.singleClick(view, 600)) return;
            NotificationBean bean = (NotificationBean) adapter.getItem(position);
            if (bean != null) {
                Timber.tag(className).i("setDatabean-bean: %s", bean);
                String messageid = bean.getMessageid();
                String type = bean.getRemark1();
                String groupid = bean.getGroupid();

                // Marking the message read comes before the type check, so a tapped message is
                // committed as read even when it has no target. The presenter returns the position
                // to messageReadcommitResult.
                presenter.messageReadcommit(messageid, "1", groupid, this.groupId, position);
                // A missing type, or one holding the literal text "null", only marks the message
                // read.
                if (TextUtils.isEmpty(type) || "null".equalsIgnoreCase(type)) return;

                // Codes that match no case fall through and only mark the message read.
                switch (type) {
                    case "10":
                        // The format fills the URL with userId and then token, and the share link
                        // is the same URL with "&type=1" appended.
                        String interestUrl = String.format(Api.Urls.SHARE_REWARDSPOINTS_URL.getUrl(), userId, token);
                        WebActivity.start(getActivity(), "积分奖励规则", interestUrl, interestUrl + "&type=1", "好工作上发才网，还能成为平台分红奖励受益者，快来分享吧！");
                        break;
                    case "11":// 前往测评
                        TalentTestActivity.start(getActivity());
                        break;
                    case "13":
                        CompanyNewActivity.start(getActivity(), 1, "我要招聘");
                        break;
                    case "14":// 收费规则
                        String companyType = Api.Urls.INTEGRALRULE_URL.getUrl();// H5接口
                        WebActivity.start(getActivity(), "企业招聘收费新标准", companyType, companyType + "?type=1", "发才网企业招聘收费新标准");
                        break;
                    case "15":// 设置二维码
                        QRCodeActivity.start(getActivity(), "二维码");
                        break;
                    case "16":// 前往查看
                        CommonProblemsActivity.start(getActivity(), "招聘求职须知");
                        break;
                    case "17":// 前往查看
                        String username = bean.getOtherusername();// 对方名称
                        String headUrl = bean.getOtheraccessoryid();// 对方头像
                        String otherUserId = bean.getOtheruserid();// 对方用户ID
                        // The fan details screen opens only when both the name and the avatar are
                        // present; otherUserId is passed even if it is empty.
                        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(headUrl)) {
                            InvitationDetailsActivity.start(getActivity(), 1, "我的粉丝", username, headUrl, otherUserId);
                        }
                        break;
                    case "60":
                        InterviewInviteActivity.start(Objects.requireNonNull(getActivity()), 1, 0, 0);
                        break;
                    case "50":
                        // If the certification check fails, the method returns without opening the
                        // demand screen.
                        if (!UserSessionManager.isCertification(Objects.requireNonNull(getActivity()))) return;
                        HWPostOrTalentActivity.start(Objects.requireNonNull(getActivity()), -1, "雇主需求", true);
                        break;
                    case "61":
                        // No screen opens here; setDefaultCompanySubmitResult navigates once the
                        // presenter replies.
                        presenter.setDefaultCompanySubmit(bean.getCompanyid());
                        break;
                }
            }
        });
        messageAdapter.setListener(this::showImagePreview);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(messageAdapter);
        // The helper calls loadImage for every Uri it needs to display.
        imageWatcherHelper = ImageWatcherHelper.with(getActivity(), this::loadImage);
    }

    /**
     * 图片放大预览
     */
    private void showImagePreview(View view, Object data, Object otherData) {
        // data is expected to be a JSON array of image URL strings.
        if (!(data instanceof String)) return;// 空或非String 退出处理
        if (imageWatcherHelper == null) return;

        // For example, the text ["a.jpg","b.jpg"] parses to two strings and gives two Uris.
        // Malformed JSON throws out of this method, since nothing catches it.
        List list = new Gson().fromJson((String) data, TypeToken.getParameterized(List.class, String.class).getType());
        if (CollectionUtils.isEmpty(list)) return;

        imageUrls.clear();
        for (int i = 0; i < list.size(); i++) {
            imageUrls.add(Uri.parse((String) list.get(i)));
            imageWatcherHelper.show(imageUrls, 0);
        }
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh layout's spinner, so a finished load stops the pull-refresh
        // animation.
        hideLoading(binding.refreshLayout);
    }

    /**
     * Receives a pushed chat message as JSON and appends it to the end of the list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_message_tag")
    private void refreshChatRecord(String data) {
        JpushInfoBean bean = new Gson().fromJson(data, JpushInfoBean.class);
        // Only messages sent by the current other party or by the current user are kept; any other
        // sender is ignored.
        if (!bean.getSendid().equals(hrUserId) && !bean.getSendid().equals(currentUserId)) return;
        List<NotificationBean> list = messageAdapter.getData();
        list.add(new NotificationBean(bean.getContext(), bean.getRemark1(), bean.getSendid(), bean.getSendaccessoryid()));
        // The insertion is announced for the last index, and the list then scrolls there, which
        // also sets scrollPending.
        messageAdapter.notifyItemInserted(list.size() - 1);
        setScrollToPosition(messageAdapter.getData().size() - 1);
    }

    /**
     * 加载图片
     */
    private void loadImage(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
        // Glide.with(context) ties the request to that context's lifecycle. ImageLoadTarget relays
        // each result to the viewer's callback.
        Glide.with(context).load(uri).into(new ImageLoadTarget(this, loadCallback));
    }

    @Override
    public void onDestroyView() {
        // Gives the image viewer its back-press handling before the view goes away, and calls it a
        // second time when the first call returns false.
        if (null != imageWatcherHelper && !imageWatcherHelper.handleBackPressed()) {
            imageWatcherHelper.handleBackPressed();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh resets the conversation to the fixed other-party id, an empty group and
        // position, and the logged-in user. Any ids stored by selectResult are discarded.
        hrUserId = "0000000000000000000000000";
        groupId = "";
        currentUserId = getUserId();
        positionId = "";
        // Passes false and the current scrollPending, unlike the reload in refreshMessageList,
        // which passes true and false.
        presenter.getMessageDetail(hrUserId, currentUserId, "", groupId, false, scrollPending);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_refresh_message_list")
    private void refreshMessageList(int type) {
        // Only event value 4 reloads, using the ids currently stored; every other value is
        // ignored.
        if (type == 4) {
            presenter.getMessageDetail(hrUserId, currentUserId, positionId, groupId, true, false);
        }
    }

    @Override
    public void scrollToPositionWithOffset(int position) {
        if (position != -1)
            binding.recyclerView.scrollToPosition(position);

        LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (mLayoutManager != null)
            mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void messageReadcommitResult(int position) {
        if (messageAdapter != null) {
            List<NotificationBean> list = messageAdapter.getData();
            // When the list is non-empty, the row is set to "1", redrawn, and an event is posted
            // so the message counter elsewhere refreshes.
            if (!CollectionUtils.isEmpty(list)) {
                list.get(position).setIsread("1");
                messageAdapter.notifyItemChanged(position);
                EventBus.getDefault().post(new MessageNumber(0, 0, "messageFragment"), "event_tag_message");
            }
        }
    }

    @Override
    public void selectResult(NotificationBean bean) {
        // A null result leaves the stored ids unchanged.
        if (null == bean) return;
        scrollPending = true;
        groupId = "";
        // These ids are used by the next reload from refreshMessageList, but a pull refresh
        // overwrites them.
        hrUserId = bean.getHruserid();// 对方id
        currentUserId = bean.getCurrentuserid();// 自己id
        positionId = bean.getPositionid();
    }

    @Override
    public void setScrollToPosition(int position) {
        scrollPending = true;
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void setDefaultCompanySubmitResult(CompanyInfoBean bean) {
        // Nothing opens when the presenter returns no company.
        if (bean == null) return;
        ApplicantActivity.start(getActivity(), 1, 0, 0);
    }
}
