/*
 * Shows one interview invitation and lets the current user act on it, with the screen launched
 * through start() carrying the role, titles and IDs as extras. initData reads those extras,
 * derives isEmployer from the from code and triggers a refresh. onRefresh asks the presenter for
 * the invitation, and getResult copies the returned model into fields and views before
 * updateStatusViews picks the bottom buttons and result texts for the status. onClick then reads
 * the same fields, so the bottom buttons act on the most recently loaded inviteStatus and either
 * call the presenter directly or through a confirmation dialog whose numeric type selects the
 * presenter call.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.InterviewDetailsBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.InterviewDetailsModel;
import com.talnolin.quancai.moudle.lease.fragment.MapViewFragment;
import com.talnolin.quancai.moudle.main.activity.MapActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.GeneralDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 面试详情
 */
public class InterviewDetailsActivity extends BasicBindingActivity<InterviewDetailsBinding, HousewiferyPresenter>
        implements OnRefreshListener, RequestView, ObjectResultView {

    /**
     * Packs all arguments as extras under the keys that initData reads back. Starting an activity
     * from a non-Activity context such as an application context needs FLAG_ACTIVITY_NEW_TASK, so
     * the flags are added only in that case.
     */
    public static void start(Context context, int from, int identity, String title, String positionId, String inviteId) {
        Intent intent = new Intent(context, InterviewDetailsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("positionId", positionId);
        intent.putExtra("inviteId", inviteId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    private String userId;//用户id
    private String inviteId;//邀约id
    private String positionId;//岗位id
    /**
     * The field initialisers hold until the first model arrives; inviteStatus -1 matches no button
     * branch in onClick, so btn_left and btn_next do nothing before loading.
     */
    private int identity = 1;//当前用户身份
    private int inviteStatus = -1;//邀约状态
    /**
     * Used as the chat receiver identity on the employer side, so 2 is what the communicate button
     * sends if it is pressed before any model has loaded.
     */
    private int employerUserType = 2;//雇主用户类型
    private String contactPhone;//（从业者手机号 或 雇主手机号）
    private String interviewAddress;//面试地址
    private String employerUserId;//雇主 用户id
    private String invitationUserId;//被邀请人 用户 id
    private String employerName;//（招聘单位名称 或 从业者姓名）
    /**
     * Assigned in initData as from < 6, for example from 3 gives true and from 6 gives false; it
     * picks which side's phone, name and avatar are shown and which dialog each button opens.
     */
    private boolean isEmployer = true;


    /**
     * Maps the dialog type to a presenter call that runs only on confirm: 1 gives
     * updateInterviewStatus 5, 2 gives updateInviteStatusEnroll 5, 3 gives
     * updateInviteStatusEnroll 6, 4 gives updateInterviewStatus 3, 5 gives updateResumeStatus 2, 6
     * gives updateInterviewStatus 1 and 7 gives updateInterviewStatus 2. The new dialog is kept in
     * the dialog field so onDestroy can dismiss it.
     */
    private void showConfirmDialog(int type, String tips) {
        dialog = new GeneralDialog(this, "温馨提示", tips,
                "取消", "确定",
                true, new GeneralDialog.Agreen3Listener() {
            @Override
            public void onNextClick(@Nullable String editText) {
                // The type checks are independent ifs rather than a switch, so an unlisted type
                // falls through every check and confirming does nothing.
                if (type == 1)
                    presenter.updateInterviewStatus(userId, inviteId, 5);

                if (type == 2)
                    presenter.updateInviteStatusEnroll(invitationUserId, employerUserId, inviteId, positionId, 5);

                if (type == 3)
                    presenter.updateInviteStatusEnroll(invitationUserId, employerUserId, inviteId, positionId, 6);

                if (type == 4)
                    presenter.updateInterviewStatus(userId, inviteId, 3);

                if (type == 5)
                    presenter.updateResumeStatus(userId, inviteId, identity, 2);

                if (type == 6)
                    presenter.updateInterviewStatus(userId, inviteId, 1);

                if (type == 7)
                    presenter.updateInterviewStatus(userId, inviteId, 2);
            }

            @Override
            public void onCancelClick(@Nullable String editText) {
            }
        }).setCanceledOnTouchOutside2(false);
        dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // When singleClick reports true for this view the click is dropped before any branch runs.
        if (CommonUtils.singleClick(v))
            return;

        switch (v.getId()) {
            case R.id.tv_resume:     /*简历 预览*/
            {
                // The resume preview needs the invited user's ID, which is only known after
                // getResult, so an early tap is ignored.
                if (!TextUtils.isEmpty(invitationUserId)) {
                    HWResumePreviewActivity.start(this, 0, identity, "简历信息", invitationUserId, true);
                }
                break;
            }
            case R.id.tv_communicate:  /*沟通*/
            {
                // The chat target follows the role flag: with isEmployer true the receiver is the
                // employer with employerUserType as identity, otherwise the invited user with
                // identity 1.
                String receiveId = isEmployer ? employerUserId : invitationUserId; //聊天接收者ID
                int receiveIdentity = isEmployer ? employerUserType : 1;//聊天接收者身份
                CommunicationDetailsActivity.start(this, 1, employerName, identity, receiveIdentity, receiveId, positionId, null);
                break;
            }
            case R.id.tv_phone: /*电话*/
            {
                // contactPhone was chosen in getResult by the same role flag; an empty or unloaded
                // number shows a message instead of dialing.
                if (!TextUtils.isEmpty(contactPhone))
                    AppUtils.callPhone(this, contactPhone);
                else
                    showMessage("该从业者未提供联系电话！");
                break;
            }
            case R.id.tv_post_info:    /*招聘岗位*/
            {
                HWPostActivity.start(this, 0, identity, "岗位信息", positionId, inviteId);
                break;
            }
            // Both the map container and the address text open the full map for the concatenated
            // address, and only when that address is non-empty.
            case R.id.fl_mMapView:
            case R.id.tv_interview_address: /*面试地点*/
            {
                if (!TextUtils.isEmpty(interviewAddress))
                    MapActivity.start(this, interviewAddress, "");
                break;
            }
            case R.id.btn_left: {

                // Status 0 opens dialog 6 and status 2 opens dialog 2, regardless of role; other
                // statuses leave the left button without an action.
                if (inviteStatus == 0) {
                    showConfirmDialog(6, "确认拒绝该邀约岗位？");
                }

                if (inviteStatus == 2) {
                    showConfirmDialog(2, "确定不录用该家政从业者？");
                }

                break;
            }
            case R.id.btn_next: {
                // At status 0 the isEmployer side confirms through dialog 7, while the other side
                // calls updateResumeStatus with 5 immediately, without a dialog.
                if (inviteStatus == 0) {
                    if (isEmployer)
                        showConfirmDialog(7, "确认同意该邀约岗位？");
                    else {
                        presenter.updateResumeStatus(userId, inviteId, identity, 5);
                    }
                    // Each status branch returns so that at most one action fires per tap, since
                    // the status is not re-read between checks.
                    return;
                }

                // Status 1 calls updateResumeStatus with 5 directly, the same call as the
                // non-employer path at status 0.
                if (inviteStatus == 1) {
                    presenter.updateResumeStatus(userId, inviteId, identity, 5);
                    return;
                }

                if (inviteStatus == 2) {
                    if (isEmployer)
                        showConfirmDialog(1, "确定不考虑该职位工作机会？");
                    else
                        showConfirmDialog(3, "确定录用该家政从业者 \n 确定录用时间为保障期起始时间？");
                    return;
                }

                // Status 6 confirms through dialog 4 for the isEmployer side and dialog 5
                // otherwise; the tip text is the same for both.
                if (inviteStatus == 6)
                    showConfirmDialog(isEmployer ? 4 : 5, "您确定已从该岗位离职？");
                break;
            }
            default:
                break;
        }
    }

    private GeneralDialog dialog;

    /**
     * Dismissing a still-visible dialog before the activity is torn down keeps its window from
     * outliving the activity.
     */
    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds the presenter with this activity as its view, so presenter results come back through
     * getResult, requestSucceed and requestFailed.
     */
    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void requestSucceed(int actionCode) {

    }

    @Override
    public void requestFailed(int code, int actionCode) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Besides the base hiding, the refresh layout is passed to the overload so the pull-to-refresh
     * state is closed when loading ends.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are initialised before the title and refresh layout are configured.
        initViews();
        userId = getLoginUserId();
        int from = getIntent().getIntExtra("from", 0);
        // Falls back to 1, matching the field default, when the extra is absent.
        identity = getIntent().getIntExtra("identity", 1);
        String title = getIntent().getStringExtra("title");
        positionId = getIntent().getStringExtra("positionId");
        inviteId = getIntent().getStringExtra("inviteId");

        // An empty or missing title extra falls back to the default title text.
        setTitleText(TextUtils.isEmpty(title) ? "职位详情" : title);

        binding.srlView.setOnRefreshListener(this);
        //刷新时禁止操作内容
        binding.srlView.setDisableContentWhenRefresh(true);
        //加载时禁止操作内容
        binding.srlView.setDisableContentWhenLoading(true);
        //是否可以上拉加载更多  false关闭加载更多
        binding.srlView.setEnableLoadMore(false);
        // autoRefresh triggers onRefresh, which starts the first load of the invitation.
        binding.srlView.autoRefresh();

        // getResult reads isEmployer to choose fields, so it must be assigned before the first
        // result is handled.
        isEmployer = from < 6;
        //简历按钮的显示与隐藏
        binding.tvResume.setVisibility(isEmployer ? View.GONE : View.VISIBLE);
        //点击事件
        binding.tvResume.setOnClickListener(this::onClick);
        // The map container gets no listener here, so the fl_mMapView case in onClick only fires
        // if a listener is attached elsewhere.
        binding.tvCommunicate.setOnClickListener(this::onClick);
        binding.tvPhone.setOnClickListener(this::onClick);
        binding.tvPostInfo.setOnClickListener(this::onClick);
        binding.tvInterviewAddress.setOnClickListener(this::onClick);
        binding.btnLeft.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }


    @Override
    public void getResult(Object data, int actionCode, boolean isList) {
        // Action code -1 is handled before any data check: it posts -1 under the tag
        // hw_interview_finish and closes the screen.
        if (actionCode == -1) {
            //发送结束事件并关闭页面
            EventBus.getDefault().post(-1, "hw_interview_finish");
            finish();
            return;
        }

        // Any other payload that is not an InterviewDetailsModel is ignored, leaving the fields
        // and views as they were.
        if (data instanceof InterviewDetailsModel) {
            InterviewDetailsModel model = (InterviewDetailsModel) data;

            // inviteStatus is kept in a field because onClick decides every button action from it.
            inviteStatus = model.getInviteStatus();
            contactPhone = isEmployer ? model.getEmployerTel() : model.getInvitationTel();
            // The four parts are joined without separators, for example province A, city B, county
            // C and region D give ABCD, and this string is used both for display and for the map.
            interviewAddress = model.getInviteProvince() + model.getInviteCity()
                    + model.getInviteCounty() + model.getInviteRegion();

            employerUserType = model.getEmployerUserType();
            invitationUserId = model.getInvitationUserId();
            employerUserId = model.getEmployerUserId();
            employerName = isEmployer ? model.getEmployerName() : model.getInvitationName();
            String employerImage = isEmployer ? model.getEmployerImage() : model.getInvitationImage();
            String jobTitle = model.getJobTitle();
            String salaryPackage = model.getSalaryPackage();
            String interviewTime = model.getInterviewTime();
            String backups = model.getBackups();

            // The raw job title and salary are formatted through StringUtil and then shown
            // together as a single "title，salary" text.
            String jobTitleTemp = StringUtil.getHWPostTypeToNameFormat(jobTitle);
            String salaryPackageTemp = StringUtil.getHWSalaryText2(InterviewDetailsActivity.this, salaryPackage, jobTitle);

            binding.tvName.setText(employerName);
            binding.tvInterviewDate.setText(interviewTime);
            binding.tvPostInfo.setText(String.format("%s，%s", jobTitleTemp, salaryPackageTemp));
            binding.tvRemark.setText(backups);

            //地图视图显示
            if (!TextUtils.isEmpty(interviewAddress)) {
                binding.flMapView.setVisibility(View.VISIBLE);
                binding.tvInterviewAddress.setText(interviewAddress);
                getSupportFragmentManager().beginTransaction().replace(binding.flMapView.getId(), MapViewFragment
                        .newInstance(interviewAddress, "", false)).commitAllowingStateLoss();
            } else {
                binding.flMapView.setVisibility(View.GONE);
            }

            //头像显示
            Glide.with(this).load(TextUtils.isEmpty(employerImage) ? R.mipmap.image_header_placeholder : employerImage).apply(AppUtils.getRequestHeadOptions_20()).into(binding.ivHead);

            //状态展示
            updateStatusViews(isEmployer, model);
        }
    }

    /**
     * 布局
     *
     * @param isProvider 是否从业者 true 从业者 false 雇主
     */
    private void updateStatusViews(boolean isProvider, InterviewDetailsModel model) {
        int status = model.getInviteStatus();
        String entryTime = model.getEntryTime();
        String dimissionTime = model.getDimissionTime();
        switch (status) {
            case 0:
                binding.llBottomView.setVisibility(View.VISIBLE);

                // At status 0 a true flag gets reject and agree buttons, which onClick maps to
                // dialogs 6 and 7; a false flag gets only the withdraw-and-clear button.
                if (isProvider) {
                    binding.btnLeft.setVisibility(View.VISIBLE);
                    binding.btnLeft.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                    binding.btnLeft.setText("拒绝");

                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                    binding.btnNext.setText("同意");
                } else {
                    binding.btnLeft.setVisibility(View.GONE);

                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                    binding.btnNext.setText("撤销并清除");
                }
                break;
            case 1:
                binding.llBottomView.setVisibility(View.VISIBLE);

                // At status 1 a true flag still shows the bottom bar, but its buttons are left as
                // they were.
                if (!isProvider) {
                    binding.btnLeft.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                    binding.btnNext.setText("撤销并清除");

                    binding.tvTipsTextKey.setText("邀约结果：");
                    binding.tvTipsText.setText("从业者对该邀约岗位不感兴趣！");
                }

                break;
            case 2:
                binding.llBottomView.setVisibility(View.VISIBLE);

                // At status 2 a true flag gets a single decline button; a false flag gets
                // not-hired and hired buttons, which onClick maps to dialogs 2 and 3.
                if (isProvider) {
                    binding.btnLeft.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                    binding.btnNext.setText("暂不考虑");

                } else {

                    binding.btnLeft.setVisibility(View.VISIBLE);
                    binding.btnLeft.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                    binding.btnLeft.setText("未录取");

                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                    binding.btnNext.setText("录取");
                }
                break;
            case 3:
                // Statuses 3, 4 and 5 hide the bottom bar and set result text for only one side;
                // the other side keeps whatever the tip views already show.
                binding.llBottomView.setVisibility(View.GONE);

                if (!isProvider) {
                    binding.tvTipsTextKey.setText("面试结果：");
                    binding.tvTipsText.setText("暂不考虑！");
                }
                break;
            case 4:
                binding.llBottomView.setVisibility(View.GONE);

                if (isProvider) {
                    binding.tvTipsTextKey.setText("反馈结果：");
                    binding.tvTipsText.setText("该邀约已被撤销或删除！");
                }
                break;
            case 5:
                binding.llBottomView.setVisibility(View.GONE);

                if (isProvider) {
                    binding.tvTipsTextKey.setText("面试结果：");
                    binding.tvTipsText.setText("未录取！");
                }
                break;
            // Status 6 shows the same resign button for both sides, and the entry time is filled
            // only when present.
            case 6:      //已录取，可离职
                binding.llBottomView.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setBackgroundResource(R.drawable.bg_while_line_777_radius_25);
                binding.btnNext.setText("离职");


                binding.tvTipsTextKey.setText("面试结果：");
                binding.tvTipsText.setText("已录取");

                if (!TextUtils.isEmpty(entryTime))
                    binding.tvTipsTime.setText(entryTime);
                break;
            case 7:
            case 8:
                binding.llBottomView.setVisibility(View.GONE);
                binding.tvTipsTextKey.setText("反馈结果：");

                // Entry and dismissal rows are filled independently, so a model with only a
                // dismissal time leaves the first tip text unset.
                if (!TextUtils.isEmpty(entryTime)) {
                    binding.tvTipsText.setText("已录取");
                    binding.tvTipsTime.setText(entryTime);
                }

                if (!TextUtils.isEmpty(dimissionTime)) {
                    binding.tvTipsText2.setText(status==7?"已离职(雇主或线上门店操作)":"已离职(从业者操作)");
                    binding.tvTipsTime2.setText(dimissionTime);
                }
                break;
            default:
                binding.llBottomView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each pull or autoRefresh reloads the invitation by inviteId, and the answer comes back
     * through getResult.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.selectInviteVoByInviteId(inviteId);
    }

    /**
     * The base class uses this to inflate the view binding, so binding is only valid once it has
     * run.
     */
    @Override
    protected InterviewDetailsBinding createBinding() {
        return InterviewDetailsBinding.inflate(getLayoutInflater());
    }
}
