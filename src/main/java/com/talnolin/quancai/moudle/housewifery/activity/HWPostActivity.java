/*
 * Shows one housewifery job post, loads it on pull-to-refresh, and offers bottom-bar actions
 * chosen by the "from" extra. initData triggers autoRefresh, whose onRefresh asks the presenter
 * for the post by positionId. Rows arrive through getList into the adapter, while the post object
 * arrives through getResult and is kept in postModel. Button and row-child clicks do nothing until
 * postModel is set. Actions go to the presenter either directly or through a confirmation dialog,
 * and replies come back through getResult as negative type codes that show a message, post on
 * EventBus and close the screen.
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
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.fragment.EvaluationListFragment;
import com.talnolin.quancai.moudle.main.activity.MapActivity;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.moudle.post.fragment.SelectTimeShowFragment;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.GeneralDialog;
import com.talnolin.quancai.widget.calendar.CalendarSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 岗位详情界面
 */
public class HWPostActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding, HousewiferyPresenter>
        implements OnRefreshListener, MultiItemListView, ObjectResultView {

    /**
     * fromType selects the bottom buttons and their actions. The values -2, -1, 1 and 2 show the
     * bar and any other value hides it. initData overwrites the field from the extra with default
     * 0, so a launch without "from" hides the bar. userIdentity is forwarded to the publish and
     * chat screens.
     */
    private int fromType = -1, userIdentity = 1;//来源界面：-2.重新上架  -1.下架岗位  1.投递岗位  2.离职
    /**
     * userName is the account string used when sharing, and userId is the logged-in user's id sent
     * with the presenter calls. positionId and inviteId come from the launch extras and may be
     * null if the caller passed none.
     */
    private String userName, userId, positionId, inviteId;
    private GeneralDialog confirmDialog;
    /**
     * Stays null until the detail result arrives. Clicks and sharing check it before doing
     * anything.
     */
    private HWPostListModel postModel;
    private HousewiferyMultiAdapter adapter;
    private CalendarSelectDialog calendarDialog;

    /**
     * 弹出确认框
     */
    private void showConfirmDialog(int index, String message) {
        // The dialog is built on the first call only, and its listener keeps that call's index and
        // message, so later calls re-show it unchanged. With the button wiring below, each
        // fromType reaches only one index: -1 gives 0, -2 gives 1, 2 gives 2.
        if (confirmDialog == null) {
            confirmDialog = new GeneralDialog(this,
                    "温馨提示", message, "取消", "确定", true,
                    new GeneralDialog.Agreen3Listener() {
                        @Override
                        public void onCancelClick(@Nullable String value) {
                        }

                        @Override
                        public void onNextClick(@Nullable String value) {
                            // Index 0 maps to code -3 (take down) and 1 to -4 (put back up).
                            // getResult handles -3 and -4 with the matching success messages.
                            if (index == 0 || index == 1) {
                                presenter.updatePostSoldOrPutaway(index == 0 ? -3 : -4, userId, positionId);
                            }
                            //离职弹窗
                            if (index == 2) {
                                // Sends the launch inviteId with status 3 for the leave-job
                                // prompt.
                                presenter.updateInterviewStatus(userId, inviteId, 3);
                            }
                        }
                    }).setCanceledOnTouchOutside2(false);
        }
        confirmDialog.show();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Row-child clicks are ignored until the post detail is loaded.
        if (null != postModel) {
            switch (view.getId()) {
                case R.id.tv_address://点击地址
                    // Province, city, county and street address are joined into one string for the
                    // map screen.
                    MapActivity.start(this, StringUtil.spliceStr(postModel.getProvince(), postModel.getCity(), postModel.getCounty(), postModel.getAddress()), "");
                    break;
                case R.id.tv_work_days_detail://点击工作天数
                    String workDay = postModel.getWorkDay();
                    // The work-day view opens only when the post has a non-empty work-day value.
                    if (!TextUtils.isEmpty(workDay)) {
                        SelectTimeShowFragment.newInstance(workDay)
                                .show(getSupportFragmentManager(), "SelectTimeShowFragment");
                    }
                    break;
                case R.id.tv_see_the_evaluation://点击查看评价
                    Bundle bundle = new Bundle();
                    // The whole post model goes as a serializable extra, together with positionId,
                    // to the evaluation list screen.
                    bundle.putSerializable("model", postModel);
                    ShowFragmentActivity.start(this, 0, R.drawable.points_bg, "从业者评价",
                            positionId, null, bundle, EvaluationListFragment.class);
                    break;
            }
        }
    }

    /**
     * from 来源界面
     * title 标题
     * positionId 岗位id
     * inviteId 三方面试id
     */
    public static void start(Context context, int from, int identity, String title, String positionId, String inviteId) {
        Intent intent = new Intent(context, HWPostActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("positionId", positionId);
        intent.putExtra("inviteId", inviteId);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(@Nullable Object object, int type, boolean isNext) {
        // -1 follows the leave-job request. Subscribers on the hw_interview_finish tag are
        // notified, then the screen closes.
        if (type == -1) {//离职
            EventBus.getDefault().post(type, "hw_interview_finish");
            finish();

        } else if (type == -2) {//投递岗位
            // -2 matches the code passed to insertDeliver, and the screen stays open so the user
            // can still chat.
            showMessage("简历投递成功！");

        } else if (type == -3 || type == -4) {//下/上架
            // -3 and -4 share one path. Only the message differs, and the code itself is posted so
            // subscribers can tell take-down from re-listing.
            showMessage(type == -3 ? "下架成功！" : "重新上架成功！");
            EventBus.getDefault().post(type, "hw_remove_post_finish");
            finish();

        } else {
            // Any other type carrying an HWPostListModel stores the detail that enables buttons
            // and sharing. Any other object is ignored.
            if (object instanceof HWPostListModel) {//岗位详情
                postModel = (HWPostListModel) object;
            }
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        setBackgroundRes(binding.container, R.color.white);
        initViews();

        userName = getAccount();
        userId = getLoginUserId();
        // The default 0 is outside the handled set, so without this extra the bottom bar is
        // hidden.
        fromType = getIntent().getIntExtra("from", 0);
        userIdentity = getIntent().getIntExtra("identity", 1);
        String lTitle = getIntent().getStringExtra("title");
        positionId = getIntent().getStringExtra("positionId");
        inviteId = getIntent().getStringExtra("inviteId");
        setTitleText(TextUtils.isEmpty(lTitle) ? "岗位信息" : lTitle);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleDrawable(3, R.mipmap.icon_share_4);

        binding.refreshLayout.setOnRefreshListener(this);
        // Content is locked while refreshing and load-more is off. autoRefresh then calls
        // onRefresh, which fetches the post.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once per instance and reused if initData runs again.
        if (adapter == null) {
            adapter = new HousewiferyMultiAdapter(this);
            adapter.openLoadAnimation(2);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.recyclerView.setAdapter(adapter);

        if (fromType == -2 || fromType == -1 || fromType == 1 || fromType == 2) {
            binding.bottomLayout.setVisibility(View.VISIBLE);

            // -2 shows only the right button, as the re-list action.
            if (fromType == -2) {//重新上架
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                binding.btnNext.setText("重新上架");
            }

            // -1 shows take-down on the left and edit on the right.
            if (fromType == -1) {//下架
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnLeft.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                binding.btnLeft.setText("下架");

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                binding.btnNext.setText("修改");
            }

            // 1 shows deliver on the left and chat on the right.
            if (fromType == 1) {//投递岗位
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnLeft.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                binding.btnLeft.setText("投递岗位");

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                binding.btnNext.setText("立即沟通");
            }

            // 2 shows only the right button, in the outlined style, for leaving the job.
            if (fromType == 2) {
                binding.btnLeft.setVisibility(View.GONE);

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                binding.btnNext.setText("离职");
            }

        } else {//其它来源
            binding.bottomLayout.setVisibility(View.GONE);
        }
        // Listeners are attached for every fromType, even when the bar is hidden.
        binding.btnLeft.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    /**
     * 分享后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back through onActivityResult and are forwarded so UMShareAPI can
        // deliver its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps for which singleClick returns true are dropped. Nothing runs before the post detail
        // is loaded.
        if (CommonUtils.singleClick(view)) return;
        //岗位详情为空不让点击请求
        if (null == postModel) return;

        switch (view.getId()) {
            case R.id.btn_left:
                // Only fromType 1 delivers directly, with code -2. Otherwise the left button is
                // visible only for -1, where it asks to take the post down.
                if (fromType == 1) {
                    String postTypeName = StringUtil.getHWPostTypeToNameFormat(postModel.getJobTitle());
                    presenter.insertDeliver(-2, userId, positionId, postTypeName);

                } else {
                    showConfirmDialog(0, "您确定要下架该岗位？");
                }
                break;

            case R.id.btn_next:
                if (fromType == -2) {//重新上架
                    showConfirmDialog(1, "您确定要重新上架该岗位？");
                    return;
                }

                if (fromType == -1) {//修改
                    String lJobTitle = postModel.getJobTitle();
                    String postTypeName = StringUtil.getHWPostTypeToNameFormat(lJobTitle);
                    // The mode argument evaluates to 1 in this branch. The job title, confinement
                    // id and name, and the full model prefill the publish screen.
                    PublishPostActivity.start(this, fromType == -1 ? 1 : 2, userIdentity, postTypeName, userId, lJobTitle, postModel.getConfinementId(), postModel.getConfinementName(), postModel);
                    return;
                }

                if (fromType == 1) {//立即沟通
                    // The publisher's identity and user id from the post open a chat tied to this
                    // positionId.
                    int identity = postModel.getIdentityPublisher();
                    CommunicationDetailsActivity.start(this, 1, postModel.getNickName(), userIdentity, identity, postModel.getUserId(), positionId, null);
                    return;
                }

                if (fromType == 2) {//离职
                    showConfirmDialog(2, "您确定已从该岗位离职？");
                    return;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every refresh, including the initial autoRefresh, reloads the post by positionId.
        presenter.selectPositionByPositionId(positionId);
    }

    @Override
    public void getList(List<MultiItemEntity> datas, int type, boolean isNext) {
        // Replaces all rows. An empty list shows the empty-state layout set in initData.
        adapter.setNewData(datas);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Sharing needs the loaded post for the type name and salary text. Before it loads, only
        // the base behaviour runs.
        if (postModel != null) {
            String lPostTitle = postModel.getJobTitle();
            String postTypeName = StringUtil.getHWPostTypeToNameFormat(lPostTitle);
            String npsalaryText = StringUtil.getHWSalaryText2(this, postModel.getSalaryPackage(), lPostTitle);
            //弹出分享框
            ShareUtils.shareHWPostOrResume(this, true, userName, positionId, postTypeName, npsalaryText, null);
        }
    }

    /**
     * Left empty so the refresh layout's own indicator is the only loading feedback.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops both the base loading indicator and the refresh animation.
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        // This presenter is built without an RxPermissions instance.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBaseRecyclerviewBinding createBinding() {
        return ActivityBaseRecyclerviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // Dismissing showing dialogs before destruction keeps their windows from outliving the
        // activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (calendarDialog != null && calendarDialog.isShowing()) {
            calendarDialog.dismiss();
        }
        super.onDestroy();
    }
}
