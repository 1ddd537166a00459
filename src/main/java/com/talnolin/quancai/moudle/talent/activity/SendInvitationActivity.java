/*
 * Shows the logged-in user's posted positions in a paged list so one can be chosen for a
 * candidate, then acts on the choice according to the "type" extra. A button tap first asks the
 * presenter to check the invitation count (type 1). getResult then requests the position detail
 * (type 2) and hands it to handleDetailResult, which opens the interview screen, returns the
 * detail to the caller, or opens a chat screen. The list itself loads through the refresh layout
 * as type 0 results. selectedPosition, positionId and positionName carry state between these steps
 * and into onActivityResult.
 */
package com.talnolin.quancai.moudle.talent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SendInvitationBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.talent.adapter.SendInvitationAdapter;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 发出面约
 */
public class SendInvitationActivity extends BasicBindingActivity<SendInvitationBinding, ApplicantPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    private SendInvitationAdapter adapter;
    /**
     * Candidate ids forwarded to the interview screen; a single "vitaeId" extra is wrapped into a
     * one-element array, and a non-empty "vitaeIds" array extra overrides it.
     */
    private String[] vitaeIds;    // 简历ID
    /**
     * Set only from the "resumeIds" extra, which only the batch start overload supplies.
     */
    private String[] resumeIds;
    private String groupType;
    /**
     * From the "from" extra; any value other than 1 makes refreshList query by shop id instead of
     * company id.
     */
    private int fromSource = 1; // 来源
    /**
     * From the "type" extra (default 1): 1 and 3 open the interview screen, 2 returns the position
     * detail, and anything else opens a chat.
     */
    private int invitationType = 0; // 面约类型
    /**
     * Position chosen at the last invite tap; read again when the count check and detail answers
     * come back.
     */
    private PersonalPostedPositionBean selectedPosition;    // 选择的职位
    /**
     * Set in handleDetailResult and reused in onActivityResult to describe the invitation.
     */
    private String positionId; // 职位id
    private String positionName; // 职位name

    /**
     * When false, refreshList sends a null company id in the from-1 case.
     */
    private boolean useCompanyId = true;

    /**
     * Launches the chat flow: besides from, type, groupType and vitaeId, it passes the name and
     * user ids that the last branch of handleDetailResult reads.
     */
    public static void start(Context context, int from, int type, String groupType,
                             String vitaeId, String name, String hruserid, String userId, String otherjobstatus) {
        Intent intent = new Intent(context, SendInvitationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        intent.putExtra("groupType", groupType);
        intent.putExtra("vitaeId", vitaeId);
        intent.putExtra("name", name);
        intent.putExtra("hruserid", hruserid);
        intent.putExtra("userId", userId);
        intent.putExtra("remark1", "6");
        intent.putExtra("otherjobstatus", otherjobstatus);

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, int from, int type, String groupType,
                             String vitaeId, boolean useCompanyId) {
        // Request code -1 never passes the requestCode > 0 check, so this overload always launches
        // without a result.
        startForResult(context, from, type, groupType, vitaeId, useCompanyId, -1);
    }

    /**
     * Batch invitation: from 1 and type 3, with arrays of candidate ids and resume ids.
     */
    public static void start(Context context, String groupType, String[] vitaeIds, String[] resumeIds) {
        Intent intent = new Intent(context, SendInvitationActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("type", 3);
        intent.putExtra("groupType", groupType);
        intent.putExtra("vitaeIds", vitaeIds);
        intent.putExtra("resumeIds", resumeIds);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Context context, int from, int type, String groupType,
                                      String vitaeId, boolean useCompanyId, int requestCode) {
        Intent intent = new Intent(context, SendInvitationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        intent.putExtra("groupType", groupType);
        intent.putExtra("vitaeId", vitaeId);
        intent.putExtra("useCompanyId", useCompanyId);

        // Only an Activity with a positive request code gets a result back; otherwise the intent
        // gets NEW_TASK and CLEAR_TOP even when the context is an Activity.
        if (context instanceof Activity && requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    private void onInviteClick(View view) {
        // When CommonUtils.singleClick reports true, the tap is ignored.
        if (CommonUtils.singleClick(view)) return;

        selectedPosition = adapter.getSelectItem();
        if (selectedPosition == null) {
            Toast.makeText(this, "请选择岗位", Toast.LENGTH_LONG).show();
            return;
        }

        // The leading 1 matches the type that getResult answers by requesting the position detail.
        presenter.checkInterviewInvitationCount(1, selectedPosition.getPositionid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 104 packs the returned interview time, id and note, together with the stored
        // position id and name, into a JSON string. That string goes back to this screen's caller
        // under result code 103, and the screen closes.
        if (resultCode == 104) {
            Intent intent = new Intent();
            JSONObject object = new JSONObject();
            try {
                object.put("groupType", groupType);
                object.put("interviewTime", data.getStringExtra("interviewTime"));
                object.put("interviewid", data.getStringExtra("interviewid"));
                object.put("msgType", "0");
                object.put("positionid", positionId);
                object.put("positionName", positionName);
                object.put("interviewTime", data.getStringExtra("interviewTime"));
                object.put("note", data.getStringExtra("note"));
            } catch (JSONException e) {
                // On a JSONException, the object built so far is still sent below.
                e.printStackTrace();
            }
            intent.putExtra("positionid", positionId);
            intent.putExtra("content", String.valueOf(object));
            setResult(103, intent);
            finish();
        }
    }

    /**
     * Fills the empty-state view with a notice to publish a position first; called when the list
     * ends up with no rows.
     */
    private void showEmptyHint() {
        View emptyView = adapter.getEmptyView();
        if (emptyView != null) {
            TextView emptyTextView = emptyView.findViewById(R.id.empty_text);
            emptyTextView.setText("尊敬的企业：您好！\n如您需要邀约该人才，请您到企业招聘栏发布相关岗位信息后，即可发起邀约，谢谢～");
        }
    }

    /**
     * 处理职位详情返回结果
     */
    private void handleDetailResult(PersonalPostedPositionBean bean, PostDetailInfoBean infoBean) {
        // A missing detail or a missing selection shows an error message and stops the flow.
        if (infoBean == null || bean == null) {
            showMessage("获取数据失败！");
            return;
        }
        infoBean.setShopName(bean.getShopName());
        infoBean.setReplaceCompanyname(bean.getReplaceCompanyname());
        infoBean.setCompanyname(infoBean.getCompanyname());
        // Stored for onActivityResult, which adds both values to the returned JSON.
        positionId = infoBean.getPositionid();
        positionName = infoBean.getPositionname();

        // 进入面约操作界面
        if (invitationType == 1 || invitationType == 3) {
            Intent intent = new Intent(SendInvitationActivity.this, InterviewOperationActivity.class);
            intent.putExtra("TYPE_INTERVIEW", "TYPE_hr_interview");
            intent.putExtra("typeInt", invitationType);
            intent.putExtra("positionid", positionId);
            intent.putExtra("vitaeIds", vitaeIds);
            intent.putExtra("resumeIds", resumeIds);
            intent.putExtra("interview", "1");
            intent.putExtra("interviewtype", "1");
            // Only type 1 waits for a result (request 102), which onActivityResult handles; type 3
            // starts the screen without one.
            if (invitationType == 1) {
                startActivityForResult(intent, 102);
            } else {
                startActivity(intent);
            }
        } else if (invitationType == 2) {
            // 立即推送
            Intent intent = new Intent();
            // Returns the fetched detail to the caller under result code 113 and closes.
            intent.putExtra("infoBean", infoBean);
            intent.putExtra("positionid", positionId);
            setResult(113, intent);
            finish();
        } else {
            // 立即沟通
            String name = getIntent().getStringExtra("name");
            String userId = getIntent().getStringExtra("userId");
            String hruserid = getIntent().getStringExtra("hruserid");
            String otherjobstatus = getIntent().getStringExtra("otherjobstatus");
            // For platform-recommended positions, the chat partner name is replaced with a fixed
            // customer-service label.
            if ("1".equals(bean.getIsPlatformRecommend())) {
                name = "示例平台在线客服";
            }
            // The chat opens with the ids read from the intent extras set by the first start
            // overload; this screen then closes.
            NotificationDetailsActivity.start(SendInvitationActivity.this, true, groupType,
                    name, hruserid, userId, positionId, infoBean.getCompanyid(),
                    "", "", otherjobstatus, infoBean);
            finish();
        }
    }

    /**
     * 加载岗位列表
     */
    private void refreshList(boolean isRefresh) {
        // Chooses the id to filter by: the company id for from 1 with useCompanyId true, null for
        // from 1 with useCompanyId false, and the shop id for any other from, whatever
        // useCompanyId is.
        String companyId = null;
        if (useCompanyId) {
            companyId = getCompanyId();
        }
        if (fromSource != 1) {
            companyId = getShopId();
        }
        // Type 0 routes the answer to the list branch of getResult, where isRefresh decides
        // between replacing and appending.
        presenter.getPostList(0, fromSource, getLoginUserId(), companyId, isRefresh);
    }

    @Override
    public void getResult(Object result, int type, boolean isRefresh) {
        // Dispatches presenter answers by type: 0 is a list page, 1 a passed count check, 2 the
        // position detail.
        if (type == 0 && result instanceof List) {
            List<PersonalPostedPositionBean> data = (List<PersonalPostedPositionBean>) result;
            if (isRefresh) {
                // A refresh replaces the rows; a load-more appends them.
                adapter.getData().clear();
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }

            // An empty page turns load-more off; a non-empty page keeps it on.
            binding.srlView.setEnableLoadMore(data.size() == 0 ? false : true);
            // 返回的数据为空
            if (adapter.getData().size() == 0) {
                showEmptyHint();
            }
        } else if (type == 1) {
            // 当面约次数验证后，在请求获取点击岗位的详情信息
            if (selectedPosition != null) {
                // The detail request uses type 2 so its answer reaches handleDetailResult; a null
                // selection stops the chain here.
                presenter.requestStationInfo(2, selectedPosition.getPositionid());
            }
        } else if (type == 2) {
            if (result instanceof PostDetailInfoBean) {
                // 处理获取详情的结果
                handleDetailResult(selectedPosition, (PostDetailInfoBean) result);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the pull-to-refresh or load-more animation on srlView.
        super.hideLoading(binding.srlView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        // Defaults are from 1 and type 1 when the launcher leaves the extras out.
        fromSource = getIntent().getIntExtra("from", 1);
        invitationType = getIntent().getIntExtra("type", 1);
        groupType = getIntent().getStringExtra("groupType");
        String vitaeId = getIntent().getStringExtra("vitaeId");
        if (!TextUtils.isEmpty(vitaeId)) {
            vitaeIds = new String[]{vitaeId};
        }
        // The array extra, when non-empty, takes precedence over the single id.
        String[] ids = getIntent().getStringArrayExtra("vitaeIds");
        if (ids != null && ids.length > 0) {
            vitaeIds = ids;
        }
        resumeIds = getIntent().getStringArrayExtra("resumeIds");

        // Defaults to true, matching the field, for launchers that do not go through
        // startForResult.
        useCompanyId = getIntent().getBooleanExtra("useCompanyId", true);

        setTitleText("选择岗位");

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SendInvitationAdapter(new ArrayList<>());
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        binding.rvList.setAdapter(adapter);

        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Touches on the list are blocked while a refresh or load-more runs.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(true);
        // Triggers onRefresh, which loads the first page.
        binding.srlView.autoRefresh();

        // Button text follows invitationType: 1 and 3 send an interview invite, 2 pushes now, and
        // anything else starts a chat.
        if (invitationType == 1) {
            binding.btnInvitation.setText("发出面试邀请");
        } else if (invitationType == 2) {
            binding.btnInvitation.setText("立即推送");
        } else if (invitationType == 3) {
            binding.btnInvitation.setText("发出面试邀请");
        } else {
            binding.btnInvitation.setText("立即沟通");
        }

        binding.btnInvitation.setOnClickListener(this::onInviteClick);
    }

    @Override
    protected SendInvitationBinding createBinding() {
        return SendInvitationBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more appends the next page through refreshList(false).
        refreshList(false);
    }

    /**
     * Closes this screen when an event is posted under the resume-list close tag.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "application_resume_list_close_tag")
    private void refresh(String message) {
        finish();
    }

    /**
     * Reloads the list from scratch after a paid-post success event.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PAY_POST_SUCCESS_TAG")
    public void updatePayPostSuccess(String message) {
        refreshList(true);
    }

    /**
     * 选择面约成功后关闭页面
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_operation_success")
    public void updateResume(String message) {
        finish();
    }
}
