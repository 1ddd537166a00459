/*
 * Runs a one-to-one chat screen between the logged-in user and one counterpart in the housekeeping
 * module. initData reads the launch extras and shows the action bar for the counterpart's role. It
 * then wires the refresh layout and message list and asks the presenter for history through
 * onLoadMore(null). Outgoing text, resume, invitation and post messages are built in sendMessage
 * and passed to presenter.sendContent. Presenter results and "hw_chat_msg" push events both go
 * through getResult, which sorts them by requestTypeCode and appends messages to the adapter.
 * groupId and messagesLoaded are shared state: getResult updates both, and every history load
 * passes them back to the presenter.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HwCommunicationDetailsBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.ListScrollView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SmartRefreshView;
import com.talnolin.quancai.model.entity.JpushInfoBean;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.adapter.MsgListAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWMsgListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.InterviewDetailsModel;
import com.talnolin.quancai.moudle.housewifery.fragment.OfferAnInterviewFragment;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackActivity;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.ShowListViewMessagePopupWindow;
import com.talnolin.quancai.widget.refresh.Classics2Header;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 家政服务沟通聊天
 */
public class CommunicationDetailsActivity extends BasicBindingActivity<HwCommunicationDetailsBinding, HousewiferyPresenter>
        implements SmartRefreshView, ListScrollView, ObjectResultView {

    private int from = 0;

    /**
     * Own role code. A value above 1 makes the counterpart count as a practitioner, and 3 makes
     * outgoing messages carry the store avatar.
     */
    private int identity;
    private String userId;

    private int receiverIdentity;
    private String receiverUserId;
    /**
     * Conversation id. It starts from the launch extra and is replaced by the group id of each
     * message that getResult accepts, so later history loads target the conversation the server
     * reports.
     */
    private String groupId;
    private MsgListAdapter msgAdapter;
    private String positionId;

    private ShowListViewMessagePopupWindow commonWordsPopup;
    private int requestCode = -1;
    /**
     * Flipped on every tap of the common-words icon. While true, the next tap dismisses the popup
     * it has just shown.
     */
    private boolean commonWordsShown = false;
    private boolean isPractitioner = false; //对方是否是从业者
    /**
     * Starts false and is passed to every history load. getResult sets it true on any message and
     * false on result code -3.
     */
    private boolean messagesLoaded = false; //是否已有聊天记录

    /**
     * Delegates with request code -1. When the context is an Activity, Android returns no result
     * for a negative request code.
     */
    public static void start(Context context, int from, String title, int identity, int receiverIdentity, String receiverUserId, String positionId, String groupId) {
        startForResult(context, from, title, identity, receiverIdentity, receiverUserId, positionId, groupId, -1);

    }

    /**
     * Packs the arguments as extras that initData reads back under the same keys. A non-Activity
     * context has no task to join, so it needs FLAG_ACTIVITY_NEW_TASK and cannot receive a result.
     */
    public static void startForResult(Context context, int from, String title, int identity, int receiverIdentity, String receiverUserId, String positionId, String groupId, int requestCode) {
        Intent intent = new Intent(context, CommunicationDetailsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("identity", identity);
        intent.putExtra("receiverIdentity", receiverIdentity);
        intent.putExtra("receiverUserId", receiverUserId);
        intent.putExtra("positionId", positionId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("requestCode", requestCode);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected HwCommunicationDetailsBinding createBinding() {
        return HwCommunicationDetailsBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Opens the feedback screen with type 1 and the title 举报, the same text that initData puts
        // on the right of the title bar.
        FeedbackActivity.start(this, 1, "举报", "");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        userId = getLoginUserId();
        from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        // Both identities default to 1 when the extra is missing, which makes isPractitioner
        // false.
        identity = getIntent().getIntExtra("identity", 1);
        receiverIdentity = getIntent().getIntExtra("receiverIdentity", 1);
        receiverUserId = getIntent().getStringExtra("receiverUserId");
        positionId = getIntent().getStringExtra("positionId");
        groupId = getIntent().getStringExtra("groupId");
        requestCode = getIntent().getIntExtra("requestCode", -1);

        // Derived from the user's own identity, not from receiverIdentity. For example, identity 2
        // gives true, which shows the invitation and push-position actions and hides send-resume.
        isPractitioner = identity > 1; //对方是否是从业者
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        setTitleText(TextUtils.isEmpty(title) ? "沟通消息" : title);
        setRightTitleColor(getResources().getColor(R.color.color_c333333));
        setRightTitleText("举报");
        binding.appBarView.titleDown.setVisibility(View.VISIBLE);
        binding.appBarView.titleDown.setTextColor(getResources().getColor(R.color.color_c333333));
        if (isPractitioner) { //对方是从业者
            binding.llSendResume.setVisibility(View.GONE);
            binding.llSendInvitation.setVisibility(View.VISIBLE);
            binding.llPushPosition.setVisibility(View.VISIBLE);
            binding.appBarView.titleDown.setText("从业者");
        } else {//对方是雇主或线上门店
            binding.llSendResume.setVisibility(View.VISIBLE);
            binding.llSendInvitation.setVisibility(View.GONE);
            binding.llPushPosition.setVisibility(View.GONE);
            // Only receiverIdentity 2 is labelled 雇主. Every other value, including the default 1,
            // is labelled 线上门店.
            binding.appBarView.titleDown.setText(receiverIdentity == 2 ? "雇主" : "线上门店");
        }

        binding.srlView.setRefreshHeader(new Classics2Header(this));
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // The list is locked while a refresh or load is running. Pull-to-refresh stays off until
        // onEnableSmartrefresh(true) runs on the first delivered message.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Anchors the items to the bottom, so a short conversation sits against the input bar and
        // the newest message is last.
        layoutManager.setStackFromEnd(true);

        binding.rvList.setLayoutManager(layoutManager);
        // The adapter is created only once. Type 3 and the load animation are set only on that
        // first creation.
        if (null == msgAdapter) {
            msgAdapter = new MsgListAdapter(this, identity, userId);
            msgAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            msgAdapter.setType(3);
        }
        msgAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        msgAdapter.setOnItemChildClickListener((adapter, view, position) -> onMessageItemChildClick(adapter, view, position));
        binding.rvList.setAdapter(msgAdapter);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is on the untrimmed text, so whitespace alone shows the active send
                // icon, even though the send action trims and rejects it.
                binding.ivSend.setImageResource(TextUtils.isEmpty(binding.etContent.getText().toString()) ? R.mipmap.icon_send_n : R.mipmap.icon_send_s);
            }
        });

        binding.llSendResume.setOnClickListener(this::onclick);
        binding.llUninterested.setOnClickListener(this::onclick);
        binding.llSendEvaluationReport.setOnClickListener(this::onclick);
        binding.llSendInvitation.setOnClickListener(this::onclick);
        binding.llPushPosition.setOnClickListener(this::onclick);
        binding.ivCommonWords.setOnClickListener(this::onclick);
        binding.ivSend.setOnClickListener(this::onclick);
        // Initial history load with a null refresh layout. It uses the refresh flag false and
        // messagesLoaded still false.
        onLoadMore(null);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        // A tap that CommonUtils.singleClick flags returns at once, before the keyboard is hidden.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        int i = view.getId();
        if (i == R.id.iv_common_words) {//快捷消息
            // The popup exists only after the presenter has delivered a non-empty common-words
            // list. Until then this branch does nothing.
            if (commonWordsPopup != null) {
                binding.viewSend.setVisibility(View.VISIBLE);
                // The popup is shown on every tap and dismissed straight away when already shown.
                // Its dismiss listener then hides viewSend and restores the icon.
                commonWordsPopup.showAsDropDown(binding.etContent);
                binding.ivCommonWords.setImageResource(R.mipmap.common_words_keyboard);
                if (commonWordsShown) {
                    commonWordsPopup.dismiss();
                }
                commonWordsShown = !commonWordsShown;
            }
        } else if (i == R.id.ll_send_resume) {//发送简历
            // Resume messages use command 3 with the user's own id as content. getResult maps code
            // 3 to item type 2.
            sendMessage(3, userId);
        } else if (i == R.id.ll_uninterested) {//不感兴趣
            // When the presenter reports result code -2, getResult broadcasts "hw_uninterested"
            // and closes this screen.
            presenter.deleteContenMessage(groupId, userId);
        } else if (i == R.id.ll_send_invitation) {//发送邀约
            Bundle args = new Bundle();
            args.putInt("identity", identity);
            args.putString("invitationUserId", receiverUserId);
            // Opens the interview-offer form with request code 100, passing the user's identity
            // and the counterpart as the invitation target.
            ShowFragmentActivity.startForResult(this, 0, R.drawable.points_bg, "面试邀约", args, 100, OfferAnInterviewFragment.class);
        } else if (i == R.id.ll_push_position) {//推荐在招职位
            showPositionPicker();
        } else if (i == R.id.iv_send) {
            String message = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                showMessage("请输入发送内容");
                return;
            }
            // Plain text uses command 0. The input is cleared later in getResult, only when the
            // echoed message content equals the trimmed input.
            sendMessage(0, message);
        }
    }

    private void showPositionPicker() {
        // The list height is four sevenths of the screen height in integer arithmetic, so a 1920
        // px screen gives 7680 / 7 = 1097 px.
        GeneralListDialog.newInstance(3, -1, "选择岗位", false, false, Integer.toString(identity))
                .setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(this) * 4 / 7)
                .setListener((adapter, view, position) -> onPostPicked(adapter, view, position))
                .setNoDataTips("您还未发布任何岗位，不能发出邀约，请发布岗位后再试！")
                .show(getSupportFragmentManager(), "GeneralListDialog");
    }

    private void onPostPicked(BaseQuickAdapter adapter, View view, int position) {
        HWPostListModel model = (HWPostListModel) adapter.getItem(position);
        if (null != model) {
            // Nulled before serialising, because fastjson leaves null fields out of the JSON by
            // default. The field is therefore absent from the message content.
            model.setAbilityDemanded(null);
            String objStr = JSON.toJSONString(model);
            sendMessage(6, objStr);
        }
    }

    /**
     * Builds a message from sender and receiver ids and roles, tagged with a command code: 0 text,
     * 3 resume, 5 invitation, 6 post. The presenter receives the same code with the model.
     */
    private void sendMessage(int command, String content) {
        HWMsgListModel model = new HWMsgListModel(identity, userId, receiverIdentity, receiverUserId);
        model.setType(command);
        model.setContent(content);
        // Identity 3 sends the stored store avatar as the attachment id. Every other identity
        // sends the user avatar.
        model.setAccessoryId(identity == 3 ? SharedPrefUtils.getHWStoreAvatar(this) : SharedPrefUtils.getUserAvatar(this));
        presenter.sendContent(command, model);
    }

    /**
     * Branch order matters. Codes -1, -2 and -3 are handled before the message branch, so only
     * other codes append a message. The command-to-item-type switch sends 3 to 2, 5 to 3 and 6 to
     * 4. Codes 1 and 4 only log and keep whatever item type the model already has. Any other code,
     * such as text 0, becomes item type 1.
     */
    @Override
    public void getResult(Object result, int requestTypeCode, boolean mark) {
        if (requestTypeCode == -1 && result instanceof StringLists) { //常用语列表
            StringLists lists = (StringLists) result;
            List<String> words1 = lists.getList();
            List<String> words2 = lists.getList2();
            // A practitioner counterpart gets the first phrase list and anyone else gets the
            // second.
            showCommonWordsPopup(isPractitioner ? words1 : words2);
        } else if (requestTypeCode == -2) {
            // Broadcasts an empty string under "hw_uninterested" so subscribers can react, then
            // closes the chat.
            EventBus.getDefault().post("", "hw_uninterested");
            finish();
        } else if (requestTypeCode == -3) { //联系记录没有
            messagesLoaded = false;
        } else if (result instanceof HWMsgListModel) { //消息记录
            messagesLoaded = true;
            onEnableSmartrefresh(true);

            HWMsgListModel messageModel = (HWMsgListModel) result;
            groupId = messageModel.getGroupId();
            // A pushed message with different content leaves the user's unsent draft in place.
            if (TextUtils.equals(messageModel.getContent(), binding.etContent.getText().toString().trim())) {
                binding.etContent.setText("");
            }

            switch (requestTypeCode) {
                case 1:
                case 4:
                    Timber.tag(className).i("messageDetail-remark1: 1、4");
                    break;

                case 3:
                    messageModel.setItemType(2);
                    break;

                case 5:
                    messageModel.setItemType(3);
                    break;

                case 6:
                    messageModel.setItemType(4);
                    break;

                default:
                    messageModel.setItemType(1);
                    break;
            }
            // getData returns the adapter's backing list. After addData its size includes the new
            // message, so size minus one is the appended row.
            List<HWMsgListModel> data = msgAdapter.getData();
            msgAdapter.addData(messageModel);
            if (data.size() > 0) {
                setScrollToPosition(data.size() - 1);
            }
        }
    }

    /**
     * Handles push events of jump type "50" sent by either the user or the counterpart. remark1
     * carries the command code and remark2 the message JSON. Both are fed into getResult exactly
     * like a presenter result. For example, remark1 "6" appends the message as item type 4.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "hw_chat_msg")
    private void refreshChatList(JpushInfoBean info) {
        if (null != info && "50".equals(info.getJumptype())) {
            String sendid = info.getSendid();
            if (sendid.equals(userId) || sendid.equals(receiverUserId)) { //自己或对方发送的
                String messageType = info.getRemark1();
                String messageObj = info.getRemark2();
                if (!TextUtils.isEmpty(messageType) && !TextUtils.isEmpty(messageObj)) {
                    try {
                        int type = Integer.parseInt(messageType);
                        Gson gson = new Gson();
                        HWMsgListModel hwMsgListModel = gson.fromJson(messageObj, HWMsgListModel.class);
                        this.getResult(hwMsgListModel, type, false);
                    } catch (Exception e) {
                        // A non-numeric code or malformed JSON is only printed, so that push is
                        // dropped.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void onMessageItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        HWMsgListModel messageModel = (HWMsgListModel) adapter.getItem(position);
        if (null != messageModel) {
            String resumeContent = messageModel.getContent();
            String inviteId = messageModel.getInviteId();
            // This local shadows the field and reads the post id carried by the tapped message.
            String positionId = messageModel.getPositionId();
            int i = view.getId();
            if (i == R.id.tv_invitation_detils) {//邀约详情
                // Opening invitation details needs both ids. Refuse and agree need only inviteId
                // and send status 1 or 2.
                if (!TextUtils.isEmpty(inviteId) && !TextUtils.isEmpty(positionId)) {
                    // A practitioner counterpart opens the details with mode 8, and anyone else
                    // with mode 3.
                    InterviewDetailsActivity.start(this, isPractitioner ? 8 : 3, identity, "岗位信息", positionId, inviteId);
                }
            } else if (i == R.id.tv_invitation_refuse) {//拒绝邀约
                if (!TextUtils.isEmpty(inviteId)) {
                    presenter.updateInterviewStatus(userId, inviteId, 1);
                }
            } else if (i == R.id.tv_invitation_agree) {//同意邀约
                if (!TextUtils.isEmpty(inviteId)) {
                    presenter.updateInterviewStatus(userId, inviteId, 2);
                }
            } else if (i == R.id.ll_send_resume_view) {//查看简历
                if (!TextUtils.isEmpty(resumeContent)) {
                    HWResumePreviewActivity.start(this, 0, identity, "简历信息", resumeContent, true);
                }
            } else if (i == R.id.ll_post_all) {//查看岗位详情
                if (!TextUtils.isEmpty(positionId)) {
                    HWPostActivity.start(this, 0, identity, "岗位信息", positionId, null);
                }
            }
        }
    }


    private void showCommonWordsPopup(List items) {
        // The popup is built once, from the first non-empty list. Later lists are ignored while it
        // exists, and an empty list leaves it null.
        if (!CollectionUtils.isEmpty(items) && commonWordsPopup == null) {
            commonWordsPopup = new ShowListViewMessagePopupWindow(this, items);
            commonWordsPopup.setListener((adapter, view, position) -> onCommonWordPicked(adapter, view, position));
            commonWordsPopup.setonDismissListener(() -> onCommonWordsDismissed());
        }
    }

    private void onCommonWordPicked(BaseQuickAdapter adapter, View view, int position) {
        String item = (String) adapter.getItem(position);
        // An empty phrase becomes a single space, which switches the send icon to active, but
        // sending it still fails the trim check.
        binding.etContent.setText(TextUtils.isEmpty(item) ? " " : item);
    }

    private void onCommonWordsDismissed() {
        binding.viewSend.setVisibility(View.GONE);
        binding.ivCommonWords.setImageResource(R.mipmap.common_words_word);
    }

    @Override
    public void onEnableSmartrefresh(boolean enabled) {
        binding.srlView.setEnableRefresh(enabled);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Initial load and load-more use the final flag false. Pull-to-refresh calls the same
        // presenter method with true.
        presenter.selectContentByGroupIdList(messagesLoaded, msgAdapter, groupId, userId, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.selectContentByGroupIdList(messagesLoaded, msgAdapter, groupId, userId, true);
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
    public void setScrollToPosition(int layoutPosition) {
        // A negative position, such as size minus one on an empty list, is ignored.
        if (layoutPosition >= 0) {
            binding.rvList.scrollToPosition(layoutPosition);
        }
    }

    @Override
    public void scrollToPositionWithOffset(int layoutPosition) {
        if (layoutPosition >= 0) {
            binding.rvList.scrollToPosition(layoutPosition);
        }
        // After the plain scroll, offset 0 aligns the target row with the top of the list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
        if (null != layoutManager) {
            layoutManager.scrollToPositionWithOffset(layoutPosition, 0);
        }
    }

    /**
     * Receives a finished invitation under "hw_send_invitation", remembers its post id and sends
     * it as command 5 JSON. getResult shows command 5 as item type 3.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "hw_send_invitation")
    public void sendInvitationFinish(InterviewDetailsModel model) {
        if (null != model) {
            this.positionId = model.getPositionId();
            String objStr = JSON.toJSONString(model);
            sendMessage(5, objStr);
        }
    }
}
