/*
 * Shows one chat thread between a job seeker and an HR user and sends text, resume, report,
 * invitation and position-card messages through NotificationDetailsPresenter. Callers open it with
 * the static start methods, which put the parties and ids into intent extras. initData reads those
 * extras, requests phrases, resume and evaluation data, then either sends a position card or loads
 * the list. Presenter results return through the view callbacks. Row taps, dialogs and those
 * callbacks share currentMessage, messageId, interviewId, interviewTime, operationType and
 * interviewParams, so each callback reads what the last tap left there.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.NotificationDetailsBinding;
import com.talnolin.quancai.listener.ListScrollView;
import com.talnolin.quancai.model.entity.EvaluationDataBean;
import com.talnolin.quancai.model.entity.JpushInfoBean;
import com.talnolin.quancai.model.entity.MsgPostInfoBean;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.activity.WebTestActivity;
import com.talnolin.quancai.moudle.myresume.activity.MyResumeNewActivity;
import com.talnolin.quancai.moudle.personal.adapter.NotificationDetailsListAdapter;
import com.talnolin.quancai.moudle.personal.fragment.ButtomFragment;
import com.talnolin.quancai.moudle.personal.persenter.NotificationDetailsPresenter;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.moudle.talent.activity.ApplicantResumePreviewActivity;
import com.talnolin.quancai.moudle.talent.activity.InterviewOperationActivity;
import com.talnolin.quancai.moudle.talent.activity.SendInvitationActivity;
import com.talnolin.quancai.utils.avoidonresult.ActivityResult;
import com.talnolin.quancai.utils.avoidonresult.AvoidOnResultHelper;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ResumeChecker;
import com.talnolin.quancai.utils.TimerUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.ShowListViewMessagePopupWindow;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * One instance fills several roles: the presenter's view, the list scroll target, the
 * pull-to-refresh listener, the root-layout listener used for keyboard detection, and the bottom
 * sheet's callback. initData registers the listener roles on this same instance.
 */
public class NotificationDetailsActivity extends
        BasicBindingActivity<NotificationDetailsBinding, NotificationDetailsPresenter> implements
        NotificationDetailsPresenter.NotificationDetailsView, ListScrollView,
        OnRefreshListener, View.OnLayoutChangeListener, ButtomFragment.FragmentInteractionListener {

    //群组类型
    private String groupType;
    //对方（求职者）userid
    private String chatUserId;
    //hr的userid
    private String hrUserId;
    //公司id
    private String companyId;
    //群聊id
    private String chatGroupId;
    //是否是hr
    private boolean isHr = false;
    //同意或拒绝时提交的参数
    private JSONObject interviewParams = new JSONObject();
    /**
     * Set only by ShowEvaluation. While it is null, tapping the report button shows a notice
     * instead of opening the bottom sheet.
     */
    private EvaluationDataBean evaluationData;
    //当前操作的消息
    private NotificationBean currentMessage;
    //hr常用语
    private List hrCommonWords = new ArrayList<>();
    //求职者常用语
    private List userCommonWords = new ArrayList<>();
    //简历ID
    private String vitaeId;
    //面试id
    private String interviewId;
    //消息id
    private String messageId;
    //positionid
    private String positionId;
    //投递id
    private String applicationId;
    //面试时间
    private String interviewTime;
    //拒绝弹窗
    private CustomAlertDialog refuseDialog;
    //同意弹窗
    private CustomAlertDialog agreeDialog;
    //消息列表适配器
    private NotificationDetailsListAdapter listAdapter;
    //软键盘弹出判断高度
    private int keyboardHeight = 0;
    //操作类型
    private int operationType = 0;
    //要操作的index
    private int operateIndex = -1;
    /**
     * Row index this chat has in the caller's list. It is read from the intent with -1 when absent
     * and handed back unchanged by deleteMessageResult.
     */
    private int position;
    //是否第一次发送岗位详情
    private boolean isFirstPositionSend = true;
    //大图显示
    private ImageWatcherHelper imageWatcherHelper;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    @Nullable
    public NotificationDetailsPresenter obtainPresenter() {
        // The adapter is created here, before initData runs, and the same instance goes to the
        // presenter. The presenter fills it, and this activity wires clicks and scrolling on the
        // same data.
        String userId = getLoginUserId();
        listAdapter = new NotificationDetailsListAdapter(new ArrayList<>(), userId, this);
        return new NotificationDetailsPresenter(this, ArtUtils.obtainAppComponentFromContext(this),
                listAdapter, userId);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Opens the feedback screen with type 1 and the report title.
        FeedbackActivity.start(this, 1, "举报", "");
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        // A true result from CommonUtils.singleClick drops the click. Every bottom-bar button is
        // routed here, so all of them share that guard.
        if (CommonUtils.singleClick(v) == true) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_send:
                String content = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入发送内容");
                    return;
                }
                // Plain text goes out as message type 0 tied to positionId. initData sets
                // positionId to an empty string when none was passed.
                sendMessage(0, positionId, content, false);
                break;
            case R.id.ll_send_invitation:
                // An empty groupType, which the deprecated start passes, falls back to "1". The
                // value reaches SendInvitationActivity both parsed as an int and as text, in mode
                // 1 with request code 101.
                String inviteGroupType = groupType;
                if (TextUtils.isEmpty(inviteGroupType)) {
                    inviteGroupType = "1";
                }
                SendInvitationActivity.startForResult(this, Integer.parseInt(inviteGroupType), 1, inviteGroupType, vitaeId, false, 101);
                break;
            case R.id.ll_push_position:
                String type = groupType;
                if (TextUtils.isEmpty(type)) {
                    type = "1";
                }
                // Opens the same screen in mode 2 with the trailing flag true and request code
                // 112. onActivityResult matches only on result codes 103 and 113, not on these
                // request codes.
                SendInvitationActivity.startForResult(this, Integer.parseInt(type), 2, type, vitaeId, true, 112);
                break;
            case R.id.ll_send_resume:
                // The resume card carries chatUserId under the key resumeId. Because this is a
                // type 3 message, sendMessage runs the resume check before sending.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("resumeId", chatUserId);
                sendMessage(3, positionId, jsonObject.toJSONString(), false);
                break;
            case R.id.ll_send_evaluation_report:
                if (null != evaluationData) {
                    ButtomFragment fragment = ButtomFragment.newInstance(evaluationData);
                    fragment.show(getSupportFragmentManager(), "ButtomFragment");
                } else {
                    showMessage("该用户暂无已完成的测评报告");
                }
                break;
            case R.id.ll_uninterested: //从列表移除数据
                // Deletes the conversation through the presenter. deleteMessageResult then returns
                // position to the caller and finishes.
                presenter.deleteMessage(position, chatGroupId);
                break;
            case R.id.iv_common_words:
                // The isHr extra chooses which phrase list to show. Picking a row copies its text
                // into the input box; dismissing the popup hides viewSend and restores the icon.
                if (isHr) {
                    binding.viewSend.setVisibility(View.VISIBLE);
                    //弹窗
                    ShowListViewMessagePopupWindow showListViewPopupWindow = new ShowListViewMessagePopupWindow(this, hrCommonWords);
                    showListViewPopupWindow.setListener((adapter, v1, position) -> binding.etContent.setText(adapter.getItem(position).toString()));
                    showListViewPopupWindow.setonDismissListener(this::onHrCommonWordsDismiss);
                    showListViewPopupWindow.showAsDropDown(binding.etContent);
                } else {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(this);
                    binding.viewSend.setVisibility(View.INVISIBLE);
                    binding.viewSend.setVisibility(View.VISIBLE);
                    //弹窗
                    ShowListViewMessagePopupWindow showListViewPopupWindow = new ShowListViewMessagePopupWindow(this, userCommonWords);
                    showListViewPopupWindow.setListener((adapter, v1, position) -> binding.etContent.setText(adapter.getItem(position).toString()));
                    showListViewPopupWindow.setonDismissListener(this::onUserCommonWordsDismiss);
                    showListViewPopupWindow.showAsDropDown(binding.etContent);
                }
                // The icon is switched while the popup is open, and both dismiss handlers switch
                // it back.
                binding.ivCommonWords.setImageResource(R.mipmap.common_words_keyboard);
                break;
            default:
                break;
        }
    }

    private void onHrCommonWordsDismiss() {
        binding.viewSend.setVisibility(View.GONE);
        binding.ivCommonWords.setImageResource(R.mipmap.common_words_word);
    }

    private void onUserCommonWordsDismiss() {
        binding.viewSend.setVisibility(View.GONE);
        binding.ivCommonWords.setImageResource(R.mipmap.common_words_word);
    }

    /**
     * 发送消息
     *
     * @param messagetype 消息类型
     * @param positionID  职位id
     * @param content     消息内容
     */
    private void sendMessage(int messagetype, String positionID, String content, boolean isSendMsg) {
        String code = null;
        // Only resume messages (type 3) are checked. A non-empty code from ResumeChecker stops the
        // send, and in the general case that code is also the dialog text.
        if (messagetype == 3) {
            code = ResumeChecker.checkResumeInfo(this);
        }
        int isCheckResume;
        // Mapping: code "19" gives 1, "31" gives 2, any other non-empty code gives 0, and
        // everything else gives -1, which lets the send continue. For example, a type 0 text
        // message always gets -1.
        if (messagetype == 3 && !TextUtils.isEmpty(code)) {
            isCheckResume = 0;
            if ("19".equals(code)) {
                isCheckResume = 1;
            }
            if ("31".equals(code)) {
                isCheckResume = 2;
            }
        } else {
            isCheckResume = -1;
        }

        // States 0, 1 and 2 show the dialog and stop the send.
        if (isCheckResume >= 0) {
            // 简历未通过检查时先提示
            showResumeCheckDialog(isCheckResume, code);
            return;
        }

        int sendFlag;
        // Only the first position card in this screen's life gets -1, for example the card
        // initData sends from the intent bean. Later cards and all other message types get -100.
        if (isFirstPositionSend && messagetype == 6) {
            sendFlag = -1;
            isFirstPositionSend = false;
        } else {
            sendFlag = -100;
        }
        // groupType "2" selects chat kinds 3 (HR) and 4 (other side); any other value selects 1
        // and 2. The receiver is chatUserId when this user is HR and hrUserId otherwise.
        if ("2".equals(groupType)) {
            presenter.sendMessageType(
                    sendFlag,
                    isHr ? 3 : 4,
                    messagetype,
                    isHr ? chatUserId : hrUserId,
                    positionID,
                    content,
                    isSendMsg);
        } else {
            presenter.sendMessageType(
                    sendFlag,
                    isHr ? 1 : 2,
                    messagetype,//消息类型
                    isHr ? chatUserId : hrUserId,//接收方userid
                    positionID,
                    content,
                    isSendMsg);
        }
    }

    //发送岗位信息
    private void sendPostInfoMessage(PostDetailInfoBean infoBean, boolean isSendMsg) {
        String postType = infoBean.getPositionType();
        String qualification = StringUtil.getQualificationFormat(infoBean.getQualification());
        String workLife = StringUtil.getWorkLifeFormat(infoBean.getWorklife());
        String rewardtype;
        String companyName;//公司名称
        String subnickname;//服务人员名

        // Builds a MsgPostInfoBean from the position bean, serializes it to JSON and sends it as
        // message type 6 through sendMessage.
        String localArea = infoBean.getProvince();
        String localCity = infoBean.getCity();
        String localDepart = infoBean.getArea();

        // The region text is written by the lookup callback. setTagArr reads area right after
        // getRegionInfo returns, so the tag carries the region only if the callback has already
        // run; otherwise it carries null.
        final AtomicReference<String> area = new AtomicReference<>();
        SelectOptionFactory.getRegionInfo(this, localArea, localCity, localDepart, (province, city, depart) -> fillAddress(area, localDepart, (SelectOption) province, (SelectOption) city, (SelectOption) depart));//查询区域名
        rewardtype = infoBean.getRewardtype();
        // A missing reward type, including the literal text "null", becomes "2", and any present
        // value becomes "1". The card therefore carries only this flag, not the original value.
        if ("null".equals(rewardtype) || TextUtils.isEmpty(rewardtype)) {
            rewardtype = "2";
        } else {
            rewardtype = "1";
        }

        String isPlatformRecommend = infoBean.getIsPlatformRecommend();
        Timber.tag(className).i("sendPostInfoMsg-sendMessageType-isPlatformRecommend: %s", isPlatformRecommend);
        subnickname = infoBean.getNickname();
        // 平台推荐为“1”
        if ("1".equals(isPlatformRecommend)) {
            subnickname = "示例平台在线客服";
        }

        // For groupType "2" the card shows the replacement company name. setStoreName still
        // receives the bean's own company name in every case.
        companyName = infoBean.getCompanyname();
        if ("2".equals(groupType)) {
            companyName = infoBean.getReplaceCompanyname();
        }

        if ("2".equals(groupType)) {
            subnickname = "示例平台在线客服";
        }
        MsgPostInfoBean msgPostInfoBean = new MsgPostInfoBean();
        msgPostInfoBean.setTagArr(workLife, area.get(), qualification);
        msgPostInfoBean.setReward(rewardtype);
        msgPostInfoBean.setPositionid(infoBean.getPositionid());
        msgPostInfoBean.setPositionname(infoBean.getPositionname());
        msgPostInfoBean.setNickname(subnickname);
        msgPostInfoBean.setPersonalintegral(infoBean.getPersonalintegral());
        msgPostInfoBean.setAccessoryid(infoBean.getAccessoryid());
        msgPostInfoBean.setMiniwage(infoBean.getMiniwage());
        msgPostInfoBean.setMaxwage(infoBean.getMaxwage());
        msgPostInfoBean.setWagetype(infoBean.getWagetype());
        msgPostInfoBean.setWorkday(infoBean.getWorkday());
        msgPostInfoBean.setStoreName(infoBean.getCompanyname());
        msgPostInfoBean.setCompanyname(companyName);
        msgPostInfoBean.setPositionType(postType);
        msgPostInfoBean.setGroupType(groupType);

        sendMessage(6, positionId, JSON.toJSONString(msgPostInfoBean), isSendMsg);
    }

    //拼接地区名称，areaCode为"999"时只取城市
    private void fillAddress(AtomicReference<String> reference, String areaCode, SelectOption province,
                             SelectOption city, SelectOption area) {
        // Example: city key "A" and area value "B" give "A B". When the area code is "999" the
        // text is reset to just "A".
        reference.set(city.getKey() + " " + area.getValue());
        Timber.tag(className).i("selectAddress-s: %s", reference.get());
        if ("999".equals(areaCode)) {
            reference.set(city.getKey());
        }
    }

    /**
     * 简历状态检查提示
     *
     * @param isCheckResult 检测状态：0->去完善，1、2->去修改
     * @param code
     */
    private void showResumeCheckDialog(int isCheckResult, String code) {
        // sendMessage only calls here with a non-empty code. Case 0 shows that code as the message
        // and opens resume editing. Cases 1 and 2 show fixed texts and open the personal info
        // screen.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        switch (isCheckResult) {
            case 0:
                new AlertDialog.Builder(this)
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage(code)
                        .setPositiveButton("去完善", (dialog, which) -> {
                            // 去完善简历页面
                            MyResumeNewActivity.start(NotificationDetailsActivity.this, -1);
                        })
                        .setNegativeButton(" 取消", null).show();
                break;
            case 1:
                new AlertDialog.Builder(this)
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage("您不能投递的原因，是您在个人简历中的状态为“在职，暂无跳槽打算” 请立即前往修改为求职状态")
                        .setPositiveButton("去修改", (dialog, which) -> {
                            // 去修改个人信息页面
                            UserInfoUpdateActivity.start(NotificationDetailsActivity.this.currentActivity, 0);
                        })
                        .setNegativeButton(" 取消", null).show();
                break;
            case 2:
                new AlertDialog.Builder(this)
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage("您不能投递的原因，是您在个人简历中的状态为“已入职试用” 请立即前往修改为求职状态")
                        .setPositiveButton("去修改", (dialog, which) -> {
                            // 去修改个人信息页面
                            UserInfoUpdateActivity.start(NotificationDetailsActivity.this.currentActivity, 0);
                        })
                        .setNegativeButton(" 取消", null).show();
                break;
        }
    }

    @SuppressLint({"NonConstantResourceId", "LogNotTimber"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are set up before the extras are read. The dialogs and listeners below are all
        // created before the closing step that either sends a position card or loads the list.
        initViews();
        String userId = getLoginUserId();
        isHr = getIntent().getBooleanExtra("isHr", false);
        groupType = getIntent().getStringExtra("groupType");
        String titleName = getIntent().getStringExtra("name");
        chatUserId = getIntent().getStringExtra("userId");
        hrUserId = getIntent().getStringExtra("hruserid");
        positionId = getIntent().getStringExtra("positionid");
        companyId = getIntent().getStringExtra("companyid");
        chatGroupId = getIntent().getStringExtra("groupid");
        String companyName = getIntent().getStringExtra("othercompanyname");
        String jobType = getIntent().getStringExtra("otherjobstatus");
        //在列表中的位置，删除后回传，默认-1
        position = getIntent().getIntExtra("position", -1);
        PostDetailInfoBean infoBean = (PostDetailInfoBean) getIntent().getSerializableExtra("bean");
        //设置toolbar主题色
        setToolbarColor(R.color.white);
        setBackIcon(R.mipmap.icon_allow_left_black);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        setTitleText(TextUtils.isEmpty(titleName) ? "平台消息" : titleName);
        setRightTitleColor(getResources().getColor(R.color.color_c333333));
        setRightTitleText("举报");
        binding.srlView.setOnRefreshListener(this);
        //当加载或者下拉更新时禁止内容一起移动。
        binding.srlView.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
        binding.srlView.setDisableContentWhenLoading(true);//加载的时候禁止列表的操作
        binding.srlView.setEnableLoadMore(false);

        // 获取常用语列表
        presenter.postCommonWords();

        // The resume preview request fills vitaeId, which the invitation buttons pass on. It runs
        // only for an empty or "1" groupType. Its second argument is "0" when the chat user is the
        // logged-in user, else "1".
        if (TextUtils.isEmpty(groupType) || "1".equals(groupType)) {
            presenter.getPreviewResumeInfo(chatUserId, (chatUserId != null && chatUserId.equals(userId)) ? "0" : "1");
        }
        // 获取当前人是否有已完成的测评报告
        presenter.postEvaluation();

        // Marks the chat read only for groupType "1", not for an empty value. With a company id
        // the call uses type "2" and that id; otherwise it uses type "1" and the group id.
        if ("1".equals(groupType)) {
            String type = !TextUtils.isEmpty(companyId) ? "2" : "1";
            String id = TextUtils.isEmpty(companyId) ? chatGroupId : companyId;
            presenter.messageReadcommit(type, id, companyId);
        }

        // 当前用户是hr一方
        if (!TextUtils.isEmpty(hrUserId) && hrUserId.equals(userId)) {
            binding.appBar.titleDown.setVisibility(View.VISIBLE);
            binding.appBar.titleDown.setTextColor(getResources().getColor(R.color.color_c333333));
            binding.appBar.titleDown.setText(TextUtils.isEmpty(jobType) ? "" : jobType);
            binding.llSendResume.setVisibility(View.GONE);
            binding.llSendEvaluationReport.setVisibility(View.GONE);
            binding.llSendInvitation.setVisibility("2".equals(groupType) ? View.GONE : View.VISIBLE);
            binding.llPushPosition.setVisibility(View.VISIBLE);
        } else {
            setTitleText(TextUtils.isEmpty(companyName) ? "" : companyName);
            binding.llSendResume.setVisibility(View.VISIBLE);
            binding.llSendEvaluationReport.setVisibility(View.VISIBLE);
            binding.llSendInvitation.setVisibility(View.GONE);
            binding.llPushPosition.setVisibility(View.GONE);
        }
        //平台消息
        if ("0000000000000000000000000".equals(hrUserId)) {
            binding.llBindingBc.setVisibility(View.GONE);
            setTitleText("平台消息");
            binding.rlFootActivity.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positionId)) {
            positionId = "";
        }
        //获取屏幕高度
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        //屏幕高度的1/3
        keyboardHeight = height / 3;
        binding.rootLayout.addOnLayoutChangeListener(this);//键盘监听
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Row taps are routed by remark1 parsed as an int: 3 and 13 open the resume, 4 and 14 the
        // report page, and 5, 6 and 16 the position. Content is parsed as JSON only when it starts
        // with "{", and the report and position cases do nothing without it.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            NotificationBean item = (NotificationBean) adapter.getItem(position);
            if (item != null && !TextUtils.isEmpty(item.getRemark1())) {
                int type = Integer.parseInt(item.getRemark1());
                String content = item.getContent();
                JSONObject jsonObject = null;
                if (!TextUtils.isEmpty(content) && content.startsWith("{")) {
                    jsonObject = NotificationDetailsListAdapter.parseJsonOrNull(content);
                }
                switch (type) {
                    case 3:
                    case 13://简历
                        // Falls back to the sender's user id when the content has no JSON.
                        String resumeId = item.getSenduserid();
                        //获取简历id
                        if (jsonObject != null) {
                            resumeId = jsonObject.getString("resumeId");
                        }
                        openResumePreview("应聘简历", resumeId);//对方简历信息
                        break;
                    case 4:
                    case 14://测评报告
                        if (jsonObject != null) {
                            WebTestActivity
                                    .start(this, "测评报告", jsonObject.getString("reportURL"), item.getAssesstype(), item.getAssesscode());
                        }
                        break;
                    case 5:
                    case 6:
                    case 16://职位详情
                        if (jsonObject != null) {
                            String positionid = jsonObject.getString("positionid");
                            PostDetailActivity
                                    .start(this, "2".equals(groupType) ? 17 : 1, positionid);
                        }
                        break;
                }
            }
        });

        //设置点击条目按钮
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    NotificationBean item = (NotificationBean) adapter.getData().get(position);
                    if (item == null) {
                        return;
                    }
                    // The tapped row is recorded first because the dialogs and the later presenter
                    // callbacks read currentMessage and messageId instead of receiving the row.
                    currentMessage = item;
                    messageId = item.getMessageid();
                    String content = item.getContent();
                    JSONObject jsonObject = null;
                    if (!TextUtils.isEmpty(content) && content.startsWith("{")) {
                        jsonObject = NotificationDetailsListAdapter.parseJsonOrNull(content);
                    }

                    RegistrationParam param = new RegistrationParam();//同意或忽略参数

                    switch (view.getId()) {
                        case R.id.iv_content_img://图片
                            showBigImage(content);
                            break;
                        case R.id.iv_left_picture_resume:
                        case R.id.iv_left_picture_evaluation:
                        case R.id.iv_left_picture:
                            // Only the HR side, judged by hrUserId matching the login user, opens
                            // the sender's resume from this tap. On the other side the tap does
                            // nothing.
                            if (hrUserId != null && hrUserId.equals(userId)) {//当前用户为hr时可以查看
                                String resumeId = item.getSenduserid();
                                //获取简历id
                                if (jsonObject != null) {
                                    resumeId = jsonObject.getString("resumeId");
                                }
                                openResumePreview("简历", resumeId);//对方简历信息
                            }
                            break;
                        case R.id.iv_left_invitation_agree:
                        case R.id.iv_offline_left_agree:
                        case R.id.iv_admission_left_agree:
                            if (hrUserId != null && hrUserId.equals(userId)) {//当前用户为hr时可以查看
                                //获取简历id
                                String resumeId = item.getSenduserid();
                                if (jsonObject != null) {
                                    resumeId = jsonObject.getString("resumeId");
                                }
                                openResumePreview("简历", resumeId);//对方简历信息
                            }
                            break;
                        case R.id.tv_invitation_refuse:
                            // Refuse and agree store the interview id and time in fields and in
                            // interviewParams, with msgType "2" or "1", then open the matching
                            // dialog. Without JSON the dialog still opens, using whatever values
                            // earlier taps left.
                            operationType = 2;
                            if (jsonObject != null) {
                                interviewId = jsonObject.getString("interviewid");
                                interviewParams.put("interviewid", jsonObject.getString("interviewid"));
                                interviewParams.put("msgType", "2");
                                interviewParams.put("positionName", jsonObject.getString("positionName"));
                                interviewParams.put("interviewTime", jsonObject.getString("interviewTime"));
                                interviewTime = jsonObject.getString("interviewTime");
                            }
                            refuseDialog.show();
                            break;

                        case R.id.tv_invitation_agree:
                            operationType = 1;
                            if (jsonObject != null) {
                                interviewId = jsonObject.getString("interviewid");
                                interviewParams.put("interviewid", jsonObject.getString("interviewid"));
                                interviewParams.put("msgType", "1");
                                interviewParams.put("positionName", jsonObject.getString("positionName"));
                                interviewParams.put("interviewTime", jsonObject.getString("interviewTime"));
                                interviewTime = jsonObject.getString("interviewTime");
                            }
                            agreeDialog.show();
                            break;

                        case R.id.tv_offline_left_refuse: //拒绝简历
                            // The offline refuse and agree buttons call updateApplication at once
                            // with status 1, using communication type 4 for refuse and 3 for
                            // agree. The call uses the row's position and user ids and the JSON
                            // applicationid, and nothing is sent when the content has no JSON.
                            operateIndex = position;
                            if (jsonObject != null) {
                                applicationId = jsonObject.getString("applicationid");
                                interviewParams.put("applicationid", applicationId);
                                interviewParams.put("interviewText", jsonObject.getString("interviewText"));
                                interviewParams.put("msgType", "2");
                                // 拒绝
                                param.setPositionid(item.getPositionid());
                                param.setStatus(1);
                                param.setCommunicationType(4);
                                param.setUserid(item.getCurrentuserid());
                                param.setApplicationid(applicationId);
                                presenter.updateApplication(param);
                            }
                            new StringBuilder().append(item.getMessageid())
                                    .append("=messageid").append(position).append("=data");
                            break;

                        case R.id.tv_offline_left_agree:
                            operateIndex = position;
                            if (jsonObject != null) {
                                applicationId = jsonObject.getString("applicationid");
                                interviewParams.put("applicationid", applicationId);
                                interviewParams.put("interviewText", jsonObject.getString("interviewText"));
                                interviewParams.put("msgType", "1");
                                // 同意就直接调接口
                                param.setPositionid(item.getPositionid());
                                param.setStatus(1);
                                param.setCommunicationType(3);
                                param.setUserid(item.getCurrentuserid());
                                param.setApplicationid(applicationId);
                                presenter.updateApplication(param);
                            }
                            break;
                        default:
                            break;
                    }
                }
        );

        //设置adapter
        binding.rvList.setAdapter(listAdapter);

        // 拒绝
        EditText refuseReason = new EditText(this);
        // The refuse dialog owns this EditText, and its confirm handler reads the text from it.
        // The dialog is built non-cancelable, so leaving it goes through its buttons.
        refuseReason.setHint("请输入拒绝理由：");
        refuseDialog = new CustomAlertDialog.Builder(this)
                .setCancelable(false)
                .setIcon(null)
                .setMessage(R.string.whether_to_refuse)
                .setView(refuseReason)
                .setPositiveButton(R.string.determine,
                        (dialog, which) -> onRefuseConfirm(refuseReason
                                , dialog,
                                which))
                .setNegativeButton(R.string.cancel, null)
                .create();

        // 同意
        agreeDialog = new CustomAlertDialog.Builder(this)
                .setCancelable(false)
                .setIcon(null)
                .setMessage("本平台以诚信原则为先！为杜绝爽约，提高效率，请确认本次约定准时赴约！若不能按时赴约本平台将视为不诚信爽约行为，将按照积分处罚规则处理。")
                .setPositiveButton(R.string.determine,
                        (dialog, which) -> onAgreeConfirm(dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .create();

        // Every bottom-bar button shares onclick, so the single-click guard there covers each of
        // them.
        binding.ivSend.setOnClickListener(this::onclick);
        binding.ivCommonWords.setOnClickListener(this::onclick);
        binding.llSendResume.setOnClickListener(this::onclick);
        binding.llSendEvaluationReport.setOnClickListener(this::onclick);
        binding.llUninterested.setOnClickListener(this::onclick);
        binding.llSendInvitation.setOnClickListener(this::onclick);
        binding.llPushPosition.setOnClickListener(this::onclick);
        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override  //输入之前
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override //内容变化
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override  //输入之后
            public void afterTextChanged(Editable s) {
                // The send icon reflects whether the input box is empty; onclick also rejects
                // empty text.
                binding.ivSend.setImageResource(TextUtils.isEmpty(binding.etContent.getText().toString()) ? R.drawable.sendmessage_hui : R.drawable.sendmessage_ba);
            }
        });
        //岗位联系相关聊天入口
        if (infoBean != null) {
            // This branch loads no list itself; sendMessageTypeResult reloads the list once it is
            // called.
            sendPostInfoMessage(infoBean, true);
        } else {
            updatedList(false);
        }
    }

    private void onAgreeConfirm(DialogInterface dialog, int which) {
        //跳转选择时间界面
        selectInterviewTime();
    }

    private void onRefuseConfirm(EditText content, DialogInterface dialog, int which) {
        // An empty reason only shows a toast. Otherwise the stored interviewId and interviewTime
        // go out with action "1" and the typed reason, and the "拒绝" reply later depends on
        // operationType being 2.
        if (TextUtils.isEmpty(content.getText().toString())) {
            Toast.makeText(this, "请输入拒绝理由", Toast.LENGTH_LONG).show();
        } else {
            presenter
                    .requestInterviewAgreeOrRefuse(interviewId, getLoginUserId()
                            , interviewTime, "1", content.getText().toString(), "1");
        }
    }

    private void selectInterviewTime() {
        // The picker opens in invitation mode with the current interviewTime. AvoidOnResultHelper
        // delivers its result to the subscriber without onActivityResult, and the filter drops any
        // result that is not RESULT_OK.
        Intent interviewIntent = InterviewOperationActivity.getInterviewIntent(this, "type_invitation", interviewTime);
        new AvoidOnResultHelper(this)
                .startForResult(interviewIntent)
                .filter(result -> result.getResultCode() == Activity.RESULT_OK) //只有当过滤返回true时，才会进行回调下面的subscribe方法
                .subscribe(result -> onInterviewTimeResult(result));
    }

    private void onInterviewTimeResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {//发送接口
            String dateTime = data.getStringExtra("post_date_time");
            // An empty picked time is replaced by a fixed literal so the request always carries a
            // value. Agreement uses action "2" and passes no reason.
            if (TextUtils.isEmpty(dateTime)) {
                dateTime = "1111-11-11 11:11";
            }
            presenter
                    .requestInterviewAgreeOrRefuse(interviewId, getLoginUserId()
                            , dateTime, "2", null, "1");
        }
    }

    private ImageWatcherHelper getImagerWatcher() {
        // Built on first use and then reused. Every image the viewer asks for is loaded through
        // loadImage.
        if (imageWatcherHelper == null) {
            imageWatcherHelper = ImageWatcherHelper.with(this,
                    (context, url, loadCallback) -> loadImage(context, url, loadCallback));
        }
        return imageWatcherHelper;
    }

    private void showBigImage(String content) {
        getImagerWatcher();
        // Only content containing "http" is shown, as a one-image list starting at index 0. Other
        // content is ignored once the helper exists.
        if (!TextUtils.isEmpty(content) && content.contains("http")) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.parse(content));
            imageWatcherHelper.show(uris, 0);
        }
    }

    private void loadImage(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
        // Each load gets its own ImageLoadTarget, so Glide's events go to that request's viewer
        // callback.
        Glide.with(context).load(uri).into(new ImageLoadTarget(this, loadCallback));
    }

    //查看对方简历
    private void openResumePreview(String title, String resumeId) {
        // An empty resume id, for example when a row has no sender id, skips the preview.
        if (TextUtils.isEmpty(resumeId)) {
            return;
        }
        ApplicantResumePreviewActivity.start(this, -1, title, resumeId);
    }

    @Override
    public void showSuccessMessage() {
        // Rebuilds interviewParams from the last tapped row, with msgType forced to "2", and posts
        // it under that row's message id. Nothing happens if no row was tapped or the row's
        // content does not start with "{".
        if (currentMessage != null) {
            String content = currentMessage.getContent();
            JSONObject jsonObject = null;
            if (!TextUtils.isEmpty(content) && content.startsWith("{")) {
                jsonObject = JSON.parseObject(content);
            }

            if (jsonObject != null) {
                interviewId = jsonObject.getString("interviewid");
                interviewTime = jsonObject.getString("interviewTime");
                interviewParams.put("interviewid", jsonObject.getString("interviewid"));
                interviewParams.put("msgType", "2");
                interviewParams.put("positionName", jsonObject.getString("positionName"));
                interviewParams.put("interviewTime", jsonObject.getString("interviewTime"));
                presenter.postUPdata(interviewParams.toJSONString(),
                        currentMessage.getMessageid());
            }
        }
    }

    /**
     * 收到推送的聊天消息后刷新列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_message_tag")
    private void refreshChatRecord(String message) {
        // Pushed messages arrive as JSON on the main thread, and only those sent by one of the two
        // chat parties are kept. Each kept message marks the thread read when a group id is known,
        // is appended, and the list scrolls to it.
        Gson gson = new Gson();
        JpushInfoBean jpushInfoBean = gson.fromJson(message, JpushInfoBean.class);
        //过滤出当前聊天的人发送的消息
        if (jpushInfoBean.getSendid().equals(hrUserId) || jpushInfoBean.getSendid().equals(chatUserId)) {
            if (!TextUtils.isEmpty(chatGroupId)) {
                presenter.messageReadcommit("1", chatGroupId, null);
            }
            List<NotificationBean> data = listAdapter.getData();
            data.add(new NotificationBean(jpushInfoBean.getContext(),
                    jpushInfoBean.getRemark1(),
                    jpushInfoBean.getSendid(),
                    jpushInfoBean.getSendaccessoryid()));

            listAdapter.notifyItemChanged(data.size() - 1, 1);
            // setScrollToPosition also rebinds every row through notifyDataSetChanged, so the
            // appended message is drawn.
            setScrollToPosition(listAdapter.getData().size() - 1);
        }
    }

    @Override
    protected NotificationDetailsBinding createBinding() {
        return NotificationDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * 打开聊天界面
     *
     * @param context
     * @param isHR       是否是hr
     * @param groupType  未使用，固定传空
     * @param userName   名字
     * @param userId     用户id
     * @param otherId    hr的userid
     * @param positionid 岗位id
     * @param companyid  公司id
     */
    @Deprecated
    public static void start(Context context, boolean isHR, String groupType, String userName, String userId,
                             String otherId, String positionid, String companyid, String groupid) {
        // The groupType argument is ignored: groupType is always "", and no company name, status or
        // position bean is passed.
        start(context, isHR, "", userName, userId, otherId, positionid, companyid, groupid, "", "", (PostDetailInfoBean) null);
    }

    /**
     * 打开聊天界面
     *
     * @param context
     * @param isHR       是否是hr
     * @param groupType  群组类型
     * @param userName   名字
     * @param userId     用户id
     * @param otherId    hr的userid
     * @param positionid 岗位id
     * @param companyid  公司id
     */
    public static void start(Context context, boolean isHR, String groupType, String userName, String userId,
                             String otherId, String positionid, String companyid, String groupid, String companyname, String status, PostDetailInfoBean infoBean) {
        // Each argument becomes an extra that initData reads back. The bean is added only when
        // present, and initData then sends it as a position card before any list load.
        Intent intent = new Intent(context, NotificationDetailsActivity.class);
        intent.putExtra("isHr", isHR);//是否hr
        intent.putExtra("groupType", groupType);
        intent.putExtra("name", userName);//标题
        intent.putExtra("userId", userId);
        intent.putExtra("hruserid", otherId);
        intent.putExtra("positionid", positionid);//职位id
        intent.putExtra("companyid", companyid);//公司id
        intent.putExtra("groupid", groupid);
        intent.putExtra("othercompanyname", companyname);
        intent.putExtra("otherjobstatus", status);
        if (infoBean != null) {
            intent.putExtra("bean", infoBean);
        }

        // 非Activity的Context启动时需要新的任务栈
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Activity activity, boolean isHR, String groupType, String userName, String userId,
                             String otherId, String positionid, String companyid, String groupid, String companyname, String status, int position, int requestCode) {
        // Variant for callers that want a result. It adds the list position, which
        // deleteMessageResult returns with result code 1002, and passes neither a position bean
        // nor task flags.
        Intent intent = new Intent(activity, NotificationDetailsActivity.class);
        intent.putExtra("isHr", isHR);//是否hr
        intent.putExtra("groupType", groupType);
        intent.putExtra("name", userName);//标题
        intent.putExtra("userId", userId);
        intent.putExtra("hruserid", otherId);
        intent.putExtra("positionid", positionid);//职位id
        intent.putExtra("companyid", companyid);//公司id
        intent.putExtra("groupid", groupid);
        intent.putExtra("othercompanyname", companyname);
        intent.putExtra("otherjobstatus", status);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 监听软键盘弹出，滚动到底部
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Passes where either bottom is 0 are ignored. Example: oldBottom 1800 and bottom 1000
        // give 800, which is above a 640 threshold, so the list scrolls to its last item; an empty
        // list is left alone.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardHeight) {
            if (listAdapter != null && listAdapter.getData().size() > 0) {
                setScrollToPosition(listAdapter.getData().size() - 1); //滚动到底部
            }
        }
    }

    //滑动到指定的位置
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void scrollToPositionWithOffset(int position) {
        try {
            // Scrolls to the item, aligns its top with the list top through the layout manager,
            // then rebinds all rows. A position of -1 skips only the first step, and any exception
            // is printed and swallowed.
            if (position != -1) {
                binding.rvList.scrollToPosition(position);
            }
            //会让RecyclerView滚动到指定的position，并且让这个item显示的完整
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
            listAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动view到指定的位置
     *
     * @param position
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setScrollToPosition(int position) {
        try {
            // Scrolls until the item is visible, then rebinds every row. Exceptions are printed,
            // not thrown.
            binding.rvList.scrollToPosition(position);
            listAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取简历信息
     *
     * @param baseResponse
     */
    @Override
    public void ShowVitaeid(BaseResponse<ResumePreviewBean> baseResponse) {
        // Stores the resume id that the invitation and push buttons pass on. It stays null until
        // this reply arrives.
        vitaeId = baseResponse.getData().getVitaeinfo().getVitaeid();
    }

    @Override
    public void ShowEvaluation(BaseResponse<EvaluationDataBean> baseResponse) {
        evaluationData = baseResponse.getData();
    }

    @Override
    public void deleteMessageResult() {
        // Returns result code 1002 with the original list position, then closes.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(1002, intent);
        finish();
    }

    @Override
    public void updatedList(boolean isRefresh) {
        // groupType "2" loads message kind "4"; any other value, including an empty one, loads
        // "1". isRefresh is true only when the call comes from onRefresh.
        presenter.getMessageDetail(
                !"2".equals(groupType) ? "1" : "4",
                hrUserId,
                chatUserId,
                positionId,
                companyId,
                isRefresh);
    }

    //获取详细报告
    @Override
    public void onFragmentInteraction(String assesstype, String assesscode) {
        // The presenter turns the report picked in the bottom sheet into a URL, which
        // ShowReporturl then sends.
        presenter.getDetailReportUrl(assesstype, assesscode);
    }

    @Override
    public void ShowReporturl(String url) {
        // The URL is stored under reportURL, the key the row-click handler reads back for types 4
        // and 14, and sent as a type 4 message.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reportURL", url);
        sendMessage(4, positionId, jsonObject.toJSONString(), false);
    }

    //发送后延时刷新列表
    @Override
    public void sendMessageTypeResult(boolean isSuccess) {
        // The list is reloaded once after TimerUtils' delay of 2, whatever isSuccess says. The
        // subscription is passed to the presenter's addDispose.
        TimerUtils.timer(2L, tick -> {
            updatedList(false);
        }, disposable -> {
            presenter.addDispose(disposable);
        });
    }

    @Override
    public void showSuccessfully() {
        // Posts the shared interviewParams under messageId; a child-row tap last set both of them.
        presenter.postUPdata(interviewParams.toJSONString(), messageId);
    }

    //同意或拒绝结果
    @Override
    public void showSuccessAgreeOrRefuse() {
        // operationType 1 sends "同意" and any other value sends "拒绝", as a type 2 message.
        sendMessage(2, positionId, operationType == 1 ? "同意" : "拒绝", false);
    }

    @Override
    public void setSendContent() {
        // Clearing the box also switches the send icon back to its empty state through the
        // TextWatcher.
        binding.etContent.setText("");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        updatedList(true);
    }

    @Override
    public void setGroupId(String groupId) {
        // refreshChatRecord marks pushed messages read only once this group id is non-empty.
        chatGroupId = groupId;
    }

    //常用语列表
    @Override
    public void ShowCommonWords(StringLists stringLists) {
        // getList2 feeds the job-seeker popup and getList feeds the HR popup.
        userCommonWords = stringLists.getList2();
        hrCommonWords = stringLists.getList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends both the base loading state and the srlView refresh animation.
        super.hideLoading(binding.srlView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by result code only. 103 sends the returned content as a type 5
        // message with the returned position id. 113 sends the returned bean as a position card,
        // which gets flag -1 only if no card was sent earlier.
        if (data != null) {
            String content = data.getStringExtra("content");
            String postid = data.getStringExtra("positionid"); //职位id
            if (resultCode == 103) {
                sendMessage(5, postid, content, false);
            }

            if (resultCode == 113) {//推岗
                PostDetailInfoBean infoBean = (PostDetailInfoBean) data.getSerializableExtra("infoBean");
                if (infoBean != null) {
                    sendPostInfoMessage(infoBean, false);
                }
            }
        }
    }

}
