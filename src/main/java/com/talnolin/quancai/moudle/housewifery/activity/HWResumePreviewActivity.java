/*
 * Shows a housekeeping worker's resume as a refreshable multi-item list, and, depending on the
 * "from" launch extra, adds interview-invite and chat buttons or a resignation button. initData
 * reads the extras written by start, then autoRefresh leads to onRefresh, which asks the presenter
 * for the resume. The presenter answers through getList, which fills the adapter, and through
 * getResult, which stores the ResumeInfoModel or, for action -1, broadcasts an event and closes
 * the screen. The stored talentModel and resumeInfo feed the invite, chat and share actions, and
 * each of these skips its work while the data it needs is null.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWBasicInfoModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.moudle.housewifery.bean.ResumeInfoModel;
import com.talnolin.quancai.moudle.housewifery.fragment.EvaluationListFragment;
import com.talnolin.quancai.moudle.housewifery.fragment.OfferAnInterviewFragment;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.GeneralDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class HWResumePreviewActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding, HousewiferyPresenter>
        implements OnRefreshListener, MultiItemListView, ObjectResultView {
    /**
     * Created once in initData; fromType and isShowPhoneOrName are fixed at construction, so the
     * list layout follows the launch extras.
     */
    private HousewiferyMultiAdapter multiAdapter;
    /**
     * Read from the "from" extra, defaulting to 0. A value of 1 shows the invite and chat buttons,
     * 2 shows the resignation button, and any other value hides the bottom bar. A value of -1 also
     * hides the share icon and makes onRefresh pass false.
     */
    private int fromType = 0;
    /**
     * Read from the "identity" extra, defaulting to 1. It is forwarded to the presenter and to the
     * invite and chat screens.
     */
    private int identity = 1;
    private String currentUserId;
    /**
     * Id of the user whose resume is requested in onRefresh, and also the id passed to the share
     * call in onEmptyClick.
     */
    private String invitationUserId;
    /**
     * Copied from talentModel in initData, so it stays null when the activity is launched without
     * a model.
     */
    private String talentUserId;
    private String inviteId;

    private String positionId;
    /**
     * Null until getResult delivers a ResumeInfoModel. Until then the chat button does nothing and
     * the share title cannot fall back to the intention list.
     */
    private ResumeInfoModel resumeInfo;
    private HWTalentListModel talentModel;


    /**
     * Built lazily on the first confirmation and reused afterwards; onDestroy dismisses it if it
     * is still showing.
     */
    private GeneralDialog confirmDialog;


    /**
     * Child-click handler for adapter items. Only the evaluation button reacts: it opens the
     * employer-evaluation list with talentModel, which may be null, and talentUserId.
     */
    private void onEvaluationClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        if (view.getId() == R.id.tv_see_the_evaluation) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", talentModel);
            ShowFragmentActivity.start(this, 1, R.drawable.points_bg, "雇主评价", talentUserId, null, bundle, EvaluationListFragment.class);
        }
    }

    /**
     * Because the dialog is cached, the tips text and the confirmType captured by the listener
     * come from the first call. Later calls with other arguments only reshow the same dialog.
     * Confirming with type 1 asks the presenter to set the resume status to 2 for inviteId.
     */
    private void showConfirmDialog(int confirmType, String tips) {
        if (confirmDialog == null) {
            confirmDialog = new GeneralDialog(this, "温馨提示", tips, "取消", "确定", true, new GeneralDialog.Agreen3Listener() {
                @Override
                public void onNextClick(@Nullable String content) {
                    if (confirmType == 1) {
                        presenter.updateResumeStatus(currentUserId, inviteId, identity, 2);
                    }
                }

                @Override
                public void onCancelClick(@Nullable String content) {

                }
            }).setCanceledOnTouchOutside2(false);
        }
        confirmDialog.show();
    }

    /**
     * Passes a null model, so inviteId, positionId and talentUserId stay null and the invite
     * button does nothing.
     */
    public static void start(Context context, int from, int identity, String title, String invitationUserId, boolean isShowPhoneOrName) {
        start(context, from, identity, title, invitationUserId, isShowPhoneOrName, null);
    }

    public static void start(Context context, int from, int identity, String title, String invitationUserId, boolean isShowPhoneOrName, HWTalentListModel model) {
        Intent intent = new Intent(context, HWResumePreviewActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("invitationUserId", invitationUserId);
        intent.putExtra("isShowPhoneOrName", isShowPhoneOrName);
        intent.putExtra("model", model);
        // A non-Activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it.
        if (!(context instanceof Activity)) {
            //给intent添加一个新的flag
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityBaseRecyclerviewBinding createBinding() {
        return ActivityBaseRecyclerviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        setBackgroundRes(binding.container, R.color.white);
        initViews();

        currentUserId = getLoginUserId();
        fromType = getIntent().getIntExtra("from", 0);
        identity = getIntent().getIntExtra("identity", 1);
        String title = getIntent().getStringExtra("title");
        invitationUserId = getIntent().getStringExtra("invitationUserId");
        boolean isShowPhoneOrName = getIntent().getBooleanExtra("isShowPhoneOrName", false);
        talentModel = (HWTalentListModel) getIntent().getSerializableExtra("model");
        // Without a model, inviteId, positionId and talentUserId keep their null defaults.
        if (talentModel != null) {
            inviteId = talentModel.getInviteId();
            positionId = talentModel.getPositionId();
            talentUserId = talentModel.getUserId();
        }
        setTitleText(TextUtils.isEmpty(title) ? "简历信息" : title);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        setBackIcon(R.drawable.icon_allow_left_red);

        int shareType = 3;
        // For example, fromType -1 passes -1 instead of the share icon resource.
        int shareIconResId = fromType != -1 ? R.mipmap.icon_share_4 : -1;
        setTitleDrawable(shareType, shareIconResId);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableLoadMore(false);
        // The refresh listener is attached before this call, so the automatic refresh reaches
        // onRefresh and performs the first load.
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Guard so the adapter is built only once even if initData runs again on the same
        // instance.
        if (multiAdapter == null) {
            multiAdapter = new HousewiferyMultiAdapter(this, fromType, isShowPhoneOrName);
            multiAdapter.openLoadAnimation(2);
        }

        multiAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        multiAdapter.setOnItemChildClickListener((adapter, v, position) -> onEvaluationClick(adapter, v, position));

        binding.recyclerView.setAdapter(multiAdapter);
        binding.recyclerView.setPadding(0, 0, 0, DensityUtils2.dp2px(this, 10.0F));
        // Configures the bottom bar per fromType: 1 shows two red buttons, invite and chat, and 2
        // hides the left button and shows an outlined resignation button.
        if (fromType == 1 || fromType == 2) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            if (fromType == 1) {
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnLeft.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                binding.btnLeft.setText("面试邀约");

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                binding.btnNext.setText("立即沟通");
            } else {
                binding.btnLeft.setVisibility(View.GONE);

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                binding.btnNext.setText("离职");
            }
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        // Both buttons share onClick, which dispatches by view id.
        binding.btnLeft.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK so a share started from this screen can
        // complete its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_left:
                //面试邀约
                if (talentModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("identity", identity);
                    bundle.putSerializable("model", talentModel);
                    ShowFragmentActivity.start(this, 0, R.drawable.points_bg,"面试邀约", bundle, OfferAnInterviewFragment.class);
                }
                break;
            case R.id.btn_next:
                // The meaning of the right button depends on fromType: chat for 1 and resignation
                // for 2.
                if (fromType == 1) {
                    //立即沟通
                    if (resumeInfo != null) {
                        HWBasicInfoModel basicinfo = resumeInfo.getBasicinfo();
                        // A missing basicinfo gives a null name rather than an exception.
                        String name = basicinfo != null ? basicinfo.getName() : null;
                        CommunicationDetailsActivity.start(this, 1, name, identity, 1, resumeInfo.getUserId(), positionId, null);
                    }
                } else if (fromType == 2) {
                    //离职确认
                    showConfirmDialog(1, "您确定已从该岗位离职？");
                }

                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends the refresh animation on the refresh layout as well as the base loading state.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction prevents the dialog window from outliving the activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Empty-view click shares the resume. The job title comes from talentModel, or, if that is
     * empty, from the first intention entry. For example, an empty talentModel title and a first
     * intention whose title is X gives X, which is then formatted. Nothing happens without
     * talentModel.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (talentModel != null) {
            String jobTitle = talentModel.getJobTitle();
            if (TextUtils.isEmpty(jobTitle) && resumeInfo != null && !CollectionUtils.isEmpty(resumeInfo.getIntentionList())) {
                HWExperienceModel busExpModel = resumeInfo.getIntentionList().get(0);
                if (busExpModel != null) {
                    jobTitle = busExpModel.getJobTitle();
                }
            }
            jobTitle = StringUtil.getHWPostTypeToNameFormat(jobTitle);
            ShareUtils.shareHWPostOrResume(this, false, getAccount(), invitationUserId, jobTitle, null, null);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always requests page 0. The flag is true unless fromType is negative; for example, -1
        // gives false.
        presenter.selectResume(0, invitationUserId, fromType >= 0);
    }

    @Override
    public void getList(List<MultiItemEntity> list, int pageNo, boolean isRefresh) {
        // Replaces the whole list; pageNo and isRefresh are not needed because load-more is
        // disabled.
        multiAdapter.setNewData(list);
    }

    @Override
    public void getResult(Object result, int action, boolean isFinish) {
        // Action -1 posts -1 under the tag "hw_interview_finish" before finishing, so subscribers
        // are notified before this screen closes.
        if (action == -1) {
            //关闭该界面
            //发消息通知
            EventBus.getDefault().post(-1, "hw_interview_finish");
            finish();
        } else {
            // Results of any other type are ignored for non-closing actions.
            if (result instanceof ResumeInfoModel) {
                resumeInfo = (ResumeInfoModel) result;
            }
        }
    }
}
