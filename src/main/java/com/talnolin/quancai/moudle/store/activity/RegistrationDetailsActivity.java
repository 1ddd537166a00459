/*
 * Lists the people who signed up for one job position, filtered by a two-level status tab bar, and
 * lets the store act on each person or message everyone shown at once. Each tab click writes a
 * status code and a communication-type code into the shared registrationParam, then
 * loadRegistrationData asks the presenter for the per-status counts and for the list matching that
 * filter. The presenter answers through getResult with a type code: 0 fills the count badges, 1
 * fills the list, 2 triggers a reload, and 3 opens a detail page. Row buttons either send a status
 * or remark update, or fetch position info before navigating. The interview and remark pop-ups
 * share one dialog field, which each new pop-up replaces.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityRegistrationDetailsBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.RegistrationDetailsAdapter;
import com.talnolin.quancai.moudle.store.bean.RegistrationDetailsBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * Registration-detail screen for one position; the InflateParams suppression covers the dialog
 * layouts inflated with a null parent. The fields currentStatus and communicationType mirror the
 * highlighted tabs, and registrationParam carries both to every list request. The dialog field
 * always holds the pop-up built last.
 */
@SuppressLint("InflateParams")
public class RegistrationDetailsActivity extends BasicBindingActivity<ActivityRegistrationDetailsBinding, OfflineStoresPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Logged-in user id; it becomes the requester in registrationParam and the sender passed to
     * NotificationDetailsActivity.
     */
    private String userId;
    /**
     * Position whose registrations are shown; used for the count request, every row update,
     * station-info requests and the resume page.
     */
    private String positionId;
    private String shopName;
    private String positionName;
    /**
     * Filter object reused for every list request; OnClick changes its status and
     * communicationType in place before each reload, so the list always follows the last tab
     * clicked.
     */
    private RegistrationParam registrationParam;
    private RegistrationDetailsAdapter registrationAdapter;
    /**
     * Top-level tab code as set by OnClick: 1 pending, 2 hired, 3 not hired, 4 non-voluntary; the
     * row buttons send the same codes (2, 3, 4) when changing one person's status.
     */
    private int currentStatus = 1;
    /**
     * Second or third level tab code, whose meaning depends on currentStatus: under 1 it is 1
     * to-communicate, 2 no reply, 5 replied or all replies, 3 reply agreed and 4 reply refused;
     * under 2 it is 1 at work, 2 to be confirmed, 3 confirmed and 4 resigned.
     */
    private int communicationType = 1;
    /**
     * Shared by the interview and remark pop-ups; showInterviewDialog and showRemarkDialog each
     * replace it, and the close and save handlers dismiss whichever one was built last.
     */
    private AlertDialog dialog;
    /**
     * Taken from the launch intent and copied onto the position detail in jumpToDetail before the
     * resume page opens.
     */
    private String downName;

    /**
     * Entry point; the extra keys written here are the ones initData reads back, so a renamed key
     * must be changed in both places.
     */
    public static void start(Context context, int from, String title, String shopid, String shopName, String positionid, String positionname, String downname) {
        Intent intent = new Intent(context, RegistrationDetailsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("shopid", shopid);
        intent.putExtra("shopName", shopName);
        intent.putExtra("positionid", positionid);
        intent.putExtra("positionname", positionname);
        intent.putExtra("downname", downname);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP also reuses an existing instance of this screen in
        // that task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityRegistrationDetailsBinding createBinding() {
        // The binding is inflated from the activity's own inflater; the base class uses it as the
        // content view.
        return ActivityRegistrationDetailsBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews comes from the base class and runs before any binding field is touched here.
        initViews();
        userId = getLoginUserId();
        int from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        String shopid = getIntent().getStringExtra("shopid");
        shopName = getIntent().getStringExtra("shopName");
        positionId = getIntent().getStringExtra("positionid");
        positionName = getIntent().getStringExtra("positionname");
        downName = getIntent().getStringExtra("downname");
        // Falls back to the default heading when the caller passed a null or empty title.
        setTitleText(TextUtils.isEmpty(title) ? "报名人员" : title);
        // The right title action is the group send; its visibility is later driven by the tab
        // chosen and by whether the loaded list is empty.
        setRightTitleText("一键群发");
        // Without a position name the layout's own placeholder text stays.
        if (!TextUtils.isEmpty(positionName)) binding.tvPositionName.setText(positionName);


        // Pull-to-refresh calls onRefresh and pull-up calls onLoadMore, and both go through
        // loadRegistrationData.
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Blocks touches on the list while a refresh or load-more is running.
        binding.sRefreshLayout.setDisableContentWhenRefresh(true);
        binding.sRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is turned off, so in practice only refresh and the event bus trigger reloads.
        binding.sRefreshLayout.setEnableLoadMore(false);
        // Starts the first refresh, which reaches loadRegistrationData through onRefresh.
        binding.sRefreshLayout.autoRefresh();

        // Guarded so the filter object is created only once even if initData runs again.
        if (registrationParam == null) registrationParam = new RegistrationParam();
        registrationParam.setUserid(userId);
        registrationParam.setPositionid(positionId);
        // The initial filter is status 1, type 1, the same pair that isSelectFirst highlights.
        registrationParam.setStatus(currentStatus);
        registrationParam.setCommunicationType(communicationType);

        binding.rvPersonne.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; getResult later replaces or appends rows.
        registrationAdapter = new RegistrationDetailsAdapter(new ArrayList<>(), this);
        // Shows the empty-store layout inside the RecyclerView whenever the adapter has no rows.
        registrationAdapter.setEmptyView(R.layout.include_empty_store, binding.rvPersonne);
        // Clicks on child views of a row go to handleItemChildClick, which tells them apart by
        // view id.
        registrationAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
        binding.rvPersonne.setAdapter(registrationAdapter);

        // Every tab at every level shares OnClick, which switches on the view id; a new tab needs
        // both a listener here and a case there.
        binding.functionBinding.rlDealtWith.setOnClickListener(this::OnClick);
        binding.functionBinding.rlAdmission.setOnClickListener(this::OnClick);
        binding.functionBinding.rlNotAccepted.setOnClickListener(this::OnClick);
        binding.functionBinding.rlNonVoluntary.setOnClickListener(this::OnClick);
        binding.functionBinding.rlToCommunicated.setOnClickListener(this::OnClick);
        binding.functionBinding.rlReplied.setOnClickListener(this::OnClick);
        binding.functionBinding.rlNoReply.setOnClickListener(this::OnClick);
        binding.functionBinding.rlWhole.setOnClickListener(this::OnClick);
        binding.functionBinding.rlReplyConsent.setOnClickListener(this::OnClick);
        binding.functionBinding.rlReplyReject.setOnClickListener(this::OnClick);
        binding.functionBinding.llAdmissionTwoThree.setOnClickListener(this::OnClick);
        binding.functionBinding.rlConfirmation.setOnClickListener(this::OnClick);
        binding.functionBinding.rlResigned.setOnClickListener(this::OnClick);
        binding.functionBinding.rlToBeConfirmed.setOnClickListener(this::OnClick);
        binding.functionBinding.rlConfirmCompletion.setOnClickListener(this::OnClick);
        // Draws the default highlight; this must stay in step with currentStatus = 1 and
        // communicationType = 1 set above, or the highlight and the loaded list will disagree.
        isSelectFirst();
    }

    /***
     * 默认选择 待处理第一个item
     */
    public void isSelectFirst() {
        // Default selection: pending tab in bold red with its sub-tab bar shown, and the first
        // sub-tab of each sub-group marked.
        binding.appBarBinding.tvTitleRight.setVisibility(View.VISIBLE);
        //待处理
        binding.functionBinding.llDealtWith.setVisibility(View.VISIBLE);
        // The hired sub-tab bar stays hidden until the hired tab is chosen.
        binding.functionBinding.llAdmissionTwoThree.setVisibility(View.GONE);
        // setTextAppearance applies the size and colour from the style, so size and colour are set
        // after it to win.
        binding.functionBinding.tvDealtWith.setTextAppearance(this, R.style.text_style_bold);
        binding.functionBinding.tvDealtWith.setTextSize(18);
        binding.functionBinding.tvDealtWith.setTextColor(getResources().getColor(R.color.color_FFFF0006));
        //待沟通
        binding.functionBinding.ivToCommunicated.setVisibility(View.VISIBLE);
        binding.functionBinding.tvToCommunicated.setTextColor(getResources().getColor(R.color.color_FFFF0006));
        //全部回复
        binding.functionBinding.ivWhole.setVisibility(View.VISIBLE);
        binding.functionBinding.tvWhole.setTextColor(getResources().getColor(R.color.color_FFFF0006));
        //待确认
        binding.functionBinding.ivToBeConfirmed.setVisibility(View.VISIBLE);
        binding.functionBinding.tvToBeConfirmed.setTextColor(getResources().getColor(R.color.color_FFFF0006));
    }

    /**
     * Any EventBus post with this tag reloads counts and list on the main thread, so other screens
     * can refresh this one after changing a registration.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_store_update_registration_personnel")
    public void update_registration_personnel() {
        // Uses the current filter, so the tab the user is on stays selected after the update.
        loadRegistrationData(true);
    }

    /***
     * 状态筛选 1,2,3级 tab 点击事件
     * @param v 被点击的 tab
     */
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        // When CommonUtils.singleClick reports true the click is ignored, and no tab state changes
        // and no reload happens.
        if (CommonUtils.singleClick(v)) return;
        // Each case sets currentStatus and/or communicationType, redraws the matching tabs, and
        // copies both values into registrationParam; the reload after the switch then uses them.
        switch (v.getId()) {
            // Pending tab, e.g. after viewing hired: status 1 and type 1 are set, the pending
            // sub-bar shows, and the replied sub-group is folded away.
            case R.id.rl_registration_details_dealt_with:
                binding.appBarBinding.tvTitleRight.setVisibility(View.VISIBLE);
                currentStatus = 1;
                binding.functionBinding.llDealtWith.setVisibility(View.VISIBLE);
                binding.functionBinding.llAdmissionTwoThree.setVisibility(View.GONE);
                //恢复字体初始样子
                binding.functionBinding.tvDealtWith.setTextAppearance(this, R.style.text_style_bold);
                binding.functionBinding.tvDealtWith.setTextSize(18);
                binding.functionBinding.tvDealtWith.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                binding.functionBinding.tvAdmission.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvAdmission.setTextSize(14);
                binding.functionBinding.tvAdmission.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvNotAccepted.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvNotAccepted.setTextSize(14);
                binding.functionBinding.tvNotAccepted.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvNonVoluntary.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvNonVoluntary.setTextSize(14);
                binding.functionBinding.tvNonVoluntary.setTextColor(getResources().getColor(R.color.c_000000));

                // Switching top tab always resets the sub-tab to the first entry, to-communicate.
                communicationType = 1;
                //待沟通
                binding.functionBinding.llReplied.setVisibility(View.GONE);
                binding.functionBinding.ivToCommunicated.setVisibility(View.VISIBLE);
                binding.functionBinding.tvToCommunicated.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //沟通已回复
                binding.functionBinding.ivReplied.setVisibility(View.GONE);
                binding.functionBinding.tvReplied.setTextColor(getResources().getColor(R.color.c_000000));
                //沟通未回复
                binding.functionBinding.ivNoReply.setVisibility(View.GONE);
                binding.functionBinding.tvNoReply.setTextColor(getResources().getColor(R.color.c_000000));
                // Both filter fields are written in every case, because the reload after the
                // switch reads only registrationParam.
                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Hired tab: the group send is hidden, the hired sub-bar shows, and the sub-tab resets
            // to at work (type 1) with the confirmation group folded.
            case R.id.rl_registration_details_admission:
                binding.appBarBinding.tvTitleRight.setVisibility(View.GONE);
                currentStatus = 2;
                communicationType = 1;
                binding.functionBinding.llDealtWith.setVisibility(View.GONE);
                binding.functionBinding.llAdmissionTwoThree.setVisibility(View.VISIBLE);
                //恢复字体初始样子
                binding.functionBinding.tvAdmission.setTextAppearance(this, R.style.text_style_bold);
                binding.functionBinding.tvAdmission.setTextSize(18);
                binding.functionBinding.tvAdmission.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                binding.functionBinding.tvDealtWith.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvDealtWith.setTextSize(14);
                binding.functionBinding.tvDealtWith.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvNotAccepted.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvNotAccepted.setTextSize(14);
                binding.functionBinding.tvNotAccepted.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvNonVoluntary.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvNonVoluntary.setTextSize(14);
                binding.functionBinding.tvNonVoluntary.setTextColor(getResources().getColor(R.color.c_000000));
                //已上岗
                binding.functionBinding.llConfirmationThree.setVisibility(View.GONE);
                binding.functionBinding.ivAtWork.setVisibility(View.VISIBLE);
                binding.functionBinding.tvAtWork.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                binding.functionBinding.ivConfirmation.setVisibility(View.GONE);
                binding.functionBinding.tvConfirmation.setTextColor(getResources().getColor(R.color.c_000000));
                //离职人员
                binding.functionBinding.ivResigned.setVisibility(View.GONE);
                binding.functionBinding.tvResigned.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Not-hired tab has no sub-bar; the hired sub-tab visuals are reset anyway, so they
            // start from at work next time.
            case R.id.rl_registration_details_not_accepted:
                binding.appBarBinding.tvTitleRight.setVisibility(View.GONE);
                currentStatus = 3;
                binding.functionBinding.llDealtWith.setVisibility(View.GONE);
                binding.functionBinding.llAdmissionTwoThree.setVisibility(View.GONE);
                //恢复字体初始样子
                binding.functionBinding.tvNotAccepted.setTextAppearance(this, R.style.text_style_bold);
                binding.functionBinding.tvNotAccepted.setTextSize(18);
                binding.functionBinding.tvNotAccepted.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                binding.functionBinding.tvDealtWith.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvDealtWith.setTextSize(14);
                binding.functionBinding.tvDealtWith.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvAdmission.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvAdmission.setTextSize(14);
                binding.functionBinding.tvAdmission.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvNonVoluntary.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvNonVoluntary.setTextSize(14);
                binding.functionBinding.tvNonVoluntary.setTextColor(getResources().getColor(R.color.c_000000));

                communicationType = 1;
                binding.functionBinding.llConfirmationThree.setVisibility(View.GONE);
                binding.functionBinding.ivAtWork.setVisibility(View.VISIBLE);
                binding.functionBinding.tvAtWork.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                binding.functionBinding.ivConfirmation.setVisibility(View.GONE);
                binding.functionBinding.tvConfirmation.setTextColor(getResources().getColor(R.color.c_000000));
                //离职人员
                binding.functionBinding.ivResigned.setVisibility(View.GONE);
                binding.functionBinding.tvResigned.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Non-voluntary tab: status 4, both sub-bars hidden.
            case R.id.rl_registration_details_non_voluntary:
                binding.appBarBinding.tvTitleRight.setVisibility(View.GONE);
                currentStatus = 4;
                binding.functionBinding.llDealtWith.setVisibility(View.GONE);
                binding.functionBinding.llAdmissionTwoThree.setVisibility(View.GONE);
                //恢复字体初始样子
                binding.functionBinding.tvNonVoluntary.setTextSize(18);
                binding.functionBinding.tvNonVoluntary.setTextAppearance(this, R.style.text_style_bold);
                binding.functionBinding.tvNonVoluntary.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                binding.functionBinding.tvDealtWith.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvDealtWith.setTextSize(14);
                binding.functionBinding.tvDealtWith.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvAdmission.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvAdmission.setTextSize(14);
                binding.functionBinding.tvAdmission.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.tvNotAccepted.setTextAppearance(this, R.style.text_style_normal);
                binding.functionBinding.tvNotAccepted.setTextSize(14);
                binding.functionBinding.tvNotAccepted.setTextColor(getResources().getColor(R.color.c_000000));

                // 非自愿 has no sub-tabs, so the type is reset to 1 for the request.
                communicationType = 1;
                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // "All replies" inside the replied group; only communicationType changes (to 5) and
            // currentStatus stays as it was.
            case R.id.rl_registration_details_whole:
                communicationType = 5;
                //回复记录(全部回复)
                binding.functionBinding.ivWhole.setVisibility(View.VISIBLE);
                binding.functionBinding.tvWhole.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //回复记录(回复同意)
                binding.functionBinding.ivReplyConsent.setVisibility(View.GONE);
                binding.functionBinding.tvReplyConsent.setTextColor(getResources().getColor(R.color.c_000000));
                //回复记录(回复不同意)
                binding.functionBinding.ivReplyReject.setVisibility(View.GONE);
                binding.functionBinding.tvReplyReject.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Agreed replies: type 3; only this entry of the reply-record group is marked.
            case R.id.rl_registration_details_reply_consent:
                communicationType = 3;
                //回复记录(回复同意)
                binding.functionBinding.ivReplyConsent.setVisibility(View.VISIBLE);
                binding.functionBinding.tvReplyConsent.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //回复记录(全部回复)
                binding.functionBinding.ivWhole.setVisibility(View.GONE);
                binding.functionBinding.tvWhole.setTextColor(getResources().getColor(R.color.c_000000));
                //回复记录(回复不同意)
                binding.functionBinding.ivReplyReject.setVisibility(View.GONE);
                binding.functionBinding.tvReplyReject.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Refused replies: type 4.
            case R.id.rl_registration_details_reply_reject:
                communicationType = 4;
                //回复记录(回复不同意)
                binding.functionBinding.ivReplyReject.setVisibility(View.VISIBLE);
                binding.functionBinding.tvReplyReject.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //回复记录(全部回复)
                binding.functionBinding.ivWhole.setVisibility(View.GONE);
                binding.functionBinding.tvWhole.setTextColor(getResources().getColor(R.color.c_000000));
                //回复记录(回复同意)
                binding.functionBinding.ivReplyConsent.setVisibility(View.GONE);
                binding.functionBinding.tvReplyConsent.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // To be confirmed inside the confirmation group: type 2.
            case R.id.rl_registration_details_to_be_confirmed://待确认
                communicationType = 2;
                //待确认
                binding.functionBinding.ivToBeConfirmed.setVisibility(View.VISIBLE);
                binding.functionBinding.tvToBeConfirmed.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //确认完成
                binding.functionBinding.ivConfirmCompletion.setVisibility(View.GONE);
                binding.functionBinding.tvConfirmCompletion.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Opens the confirmation group under hired and selects its first entry, to be
            // confirmed, so the type is 2, the same as the "to be confirmed" case.
            case R.id.rl_registration_details_confirmation:
                communicationType = 2;
                binding.functionBinding.llConfirmationThree.setVisibility(View.VISIBLE);
                binding.functionBinding.ivConfirmation.setVisibility(View.VISIBLE);
                binding.functionBinding.tvConfirmation.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //已上岗
                binding.functionBinding.ivAtWork.setVisibility(View.GONE);
                binding.functionBinding.tvAtWork.setTextColor(getResources().getColor(R.color.c_000000));
                //离职人员
                binding.functionBinding.ivResigned.setVisibility(View.GONE);
                binding.functionBinding.tvResigned.setTextColor(getResources().getColor(R.color.c_000000));
                //待确认
                binding.functionBinding.ivToBeConfirmed.setVisibility(View.VISIBLE);
                binding.functionBinding.tvToBeConfirmed.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //确认完成
                binding.functionBinding.ivConfirmCompletion.setVisibility(View.GONE);
                binding.functionBinding.tvConfirmCompletion.setTextColor(getResources().getColor(R.color.c_000000));
                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Confirmed: type 3 within the confirmation group.
            case R.id.rl_registration_details_confirm_completion://确认完成
                communicationType = 3;
                //确认完成
                binding.functionBinding.ivConfirmCompletion.setVisibility(View.VISIBLE);
                binding.functionBinding.tvConfirmCompletion.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //待确认
                binding.functionBinding.ivToBeConfirmed.setVisibility(View.GONE);
                binding.functionBinding.tvToBeConfirmed.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Resigned: type 4; the confirmation group is folded.
            case R.id.rl_registration_details_resigned:
                communicationType = 4;
                //离职人员
                binding.functionBinding.llConfirmationThree.setVisibility(View.GONE);
                binding.functionBinding.ivResigned.setVisibility(View.VISIBLE);
                binding.functionBinding.tvResigned.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //已上岗
                binding.functionBinding.ivAtWork.setVisibility(View.GONE);
                binding.functionBinding.tvAtWork.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.ivConfirmation.setVisibility(View.GONE);
                binding.functionBinding.tvConfirmation.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // No reply under pending: type 2; the replied group is folded.
            case R.id.rl_registration_details_no_reply:
                communicationType = 2;
                //沟通未回复
                binding.functionBinding.llReplied.setVisibility(View.GONE);
                binding.functionBinding.ivNoReply.setVisibility(View.VISIBLE);
                binding.functionBinding.tvNoReply.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //待沟通
                binding.functionBinding.ivToCommunicated.setVisibility(View.GONE);
                binding.functionBinding.tvToCommunicated.setTextColor(getResources().getColor(R.color.c_000000));
                //沟通已回复
                binding.functionBinding.ivReplied.setVisibility(View.GONE);
                binding.functionBinding.tvReplied.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Replied under pending: type 5, which is the same code as "all replies", so the
            // reply-record group opens with that entry marked.
            case R.id.rl_registration_details_replied:
                communicationType = 5;
                //沟通已回复
                binding.functionBinding.llReplied.setVisibility(View.VISIBLE);
                binding.functionBinding.ivReplied.setVisibility(View.VISIBLE);
                binding.functionBinding.tvReplied.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //待沟通
                binding.functionBinding.ivToCommunicated.setVisibility(View.GONE);
                binding.functionBinding.tvToCommunicated.setTextColor(getResources().getColor(R.color.c_000000));
                //沟通未回复
                binding.functionBinding.ivNoReply.setVisibility(View.GONE);
                binding.functionBinding.tvNoReply.setTextColor(getResources().getColor(R.color.c_000000));
                //回复记录(全部回复)
                binding.functionBinding.ivWhole.setVisibility(View.VISIBLE);
                binding.functionBinding.tvWhole.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //回复记录(回复同意)
                binding.functionBinding.ivReplyConsent.setVisibility(View.GONE);
                binding.functionBinding.tvReplyConsent.setTextColor(getResources().getColor(R.color.c_000000));
                //回复记录(回复不同意)
                binding.functionBinding.ivReplyReject.setVisibility(View.GONE);
                binding.functionBinding.tvReplyReject.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // To-communicate under pending: type 1, the same pair isSelectFirst starts with.
            case R.id.rl_registration_details_to_communicated:
                communicationType = 1;
                //待沟通
                binding.functionBinding.llReplied.setVisibility(View.GONE);
                binding.functionBinding.ivToCommunicated.setVisibility(View.VISIBLE);
                binding.functionBinding.tvToCommunicated.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                //沟通未回复
                binding.functionBinding.ivNoReply.setVisibility(View.GONE);
                binding.functionBinding.tvNoReply.setTextColor(getResources().getColor(R.color.c_000000));
                //沟通已回复
                binding.functionBinding.ivReplied.setVisibility(View.GONE);
                binding.functionBinding.tvReplied.setTextColor(getResources().getColor(R.color.c_000000));

                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Tapping the hired sub-bar as a whole resets it to at work (type 1) and folds the
            // confirmation group.
            case R.id.ll_admission_two_three://已录用 2,3级条目点击事件
                communicationType = 1;
                binding.functionBinding.llConfirmationThree.setVisibility(View.GONE);
                binding.functionBinding.ivAtWork.setVisibility(View.VISIBLE);
                binding.functionBinding.tvAtWork.setTextColor(getResources().getColor(R.color.color_FFFF0006));
                binding.functionBinding.ivConfirmation.setVisibility(View.GONE);
                binding.functionBinding.tvConfirmation.setTextColor(getResources().getColor(R.color.c_000000));
                binding.functionBinding.ivResigned.setVisibility(View.GONE);
                binding.functionBinding.tvResigned.setTextColor(getResources().getColor(R.color.c_000000));
                registrationParam.setStatus(currentStatus);
                registrationParam.setCommunicationType(communicationType);
                break;
            // Views without a case still fall through to the reload below with an unchanged
            // filter.
            default:
                break;
        }
        //按所选状态重新加载
        loadRegistrationData(true);
    }

    /***
     * 报名人员列表条目中各子控件的点击
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read by adapter position from the adapter's data list.
        RegistrationDetailsBean registrationDetailsBean = (RegistrationDetailsBean) adapter.getData().get(position);
        if (registrationDetailsBean != null) {
            //报名人员信息
            RegistrationParam registrationParam = new RegistrationParam();
            registrationParam.setPositionid(positionId);
            // Defaults copied from the row, so an update that sets only status keeps the row's
            // communication type, remark and application id.
            registrationParam.setCommunicationType(registrationDetailsBean.getCommunicationType());
            registrationParam.setUserid(registrationDetailsBean.getUserid());
            registrationParam.setRemark(registrationDetailsBean.getRemark());
            registrationParam.setApplicationid(registrationDetailsBean.getApplicationid());
            // When CommonUtils.singleClick reports true, the click is dropped and no request or
            // dialog follows.
            if (CommonUtils.singleClick(view)) return;
            // Chooses the action by which child view inside the row was tapped.
            switch (view.getId()) {
                // Both message buttons fetch position info with true; getResult passes its
                // isRefresh flag to jumpToDetail as isYellow, where true opens the
                // interview-notice page and false the resume page.
                case R.id.tv_adapter_message:
                case R.id.tv_registration_communicate://通知面试
                    presenter.requestStationInfo(true, positionId, registrationDetailsBean);
                    break;
                case R.id.rl_post://岗位详情
                case R.id.ll_talent://人才简历
                    // Position and talent areas fetch the same info with false, which leads to the
                    // resume page.
                    presenter.requestStationInfo(false, positionId, registrationDetailsBean);
                    break;
                // Hire sets status 2 and resets the communication type to 1 so the person starts
                // under at work.
                case R.id.tv_registration_Admission://录用
                    registrationParam.setStatus(2);
                    registrationParam.setCommunicationType(1);
                    presenter.updateApplication(registrationParam);
                    break;
                // Non-voluntary keeps the row's current communication type.
                case R.id.tv_registration_non_voluntary://非自愿
                    registrationParam.setStatus(4);
                    presenter.updateApplication(registrationParam);
                    break;
                // Not hired likewise sends status 3 with the row's own communication type.
                case R.id.tv_registration_Not_accepted://不录用
                    registrationParam.setStatus(3);
                    presenter.updateApplication(registrationParam);
                    break;
                case R.id.ll_adapter_layout:
                case R.id.tv_registration_remarks:
                    // showRemarkDialog builds the dialog and stores it in the field, and show then
                    // displays that new instance.
                    showRemarkDialog(registrationParam);
                    dialog.show();
                    break;
                default:
                    break;
            }
        }
    }

    /*发送面试通知弹窗*/
    private void showInterviewDialog(String positionName) {
        //根据自定义好的布局创建
        View layout = LayoutInflater.from(this).inflate(R.layout.mass_release_edtext, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        // Replaces any earlier dialog in the shared field.
        dialog = builder.create();
        //dialog透明背景
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Light dimming (0.1) behind a nearly opaque (0.97) window; FLAG_DIM_BEHIND below makes
        // dimAmount take effect.
        params.dimAmount = 0.1f;
        params.alpha = 0.97f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A transparent window background lets the layout's own shape be the visible edge of the
        // pop-up.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //找到布局的id等操作
        //关闭
        ImageView iv_reasons_for_rejection_clear = layout.findViewById(R.id.iv_reasons_for_rejection_clear);
        TextView textView = layout.findViewById(R.id.tv_pop_positionname);
        EditText et_pop_time = layout.findViewById(R.id.et_pop_time);
        EditText et__pop_address = layout.findViewById(R.id.et__pop_address);
        Button iBtn_back_to_modify = layout.findViewById(R.id.iBtn_back_to_modify);
        // Header line such as 您报名的【店员】岗位 followed by a newline and 正式通知面试; sendInterviewNotice
        // repeats this start and adds the time and place.
        textView.setText(String.format("您报名的【%s】岗位\n正式通知面试,", positionName));
        iv_reasons_for_rejection_clear.setOnClickListener(this::closeInterviewDialog);
        // The send button passes both inputs and the position name; sending goes to every row
        // loaded in the adapter.
        iBtn_back_to_modify.setOnClickListener((v) -> sendInterviewNotice(et_pop_time, et__pop_address, positionName, v));
    }

    private void closeInterviewDialog(View v) {
        // Dismisses the dialog currently held in the field, which is the interview pop-up when
        // this listener was set.
        dialog.dismiss();
    }

    /***
     * 显示备注弹窗
     * @param registrationParam 报名人员信息
     */
    private void showRemarkDialog(RegistrationParam registrationParam) {
        // A null remark is turned into an empty string before it fills the input.
        String remarkText = registrationParam.getRemark();
        if (TextUtils.isEmpty(remarkText)) remarkText = "";
        //根据自定义好的布局创建
        View layout = LayoutInflater.from(this).inflate(R.layout.reasons_edtext, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        // Overwrites the shared dialog field, so closeRemarkDialog and saveRemark dismiss this
        // instance.
        dialog = builder.create();
        //dialog透明背景
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0.1f;
        params.alpha = 0.97f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //关闭
        ImageView iv_reasons_for_rejection_clear = layout.findViewById(R.id.iv_reasons_for_rejection_clear);
        //输入框
        EditText et_content = layout.findViewById(R.id.et_content);
        TextView tv_rejection = layout.findViewById(R.id.tv_rejection);
        // Pre-fills the existing remark so the user edits rather than retypes it.
        et_content.setText(remarkText);
        //按钮提交
        Button iBtn_back_to_modify = layout.findViewById(R.id.iBtn_back_to_modify);
        // Reuses the rejection-reason layout as a remark form by changing its heading; the colour
        // set last, FF626262, is the one shown.
        tv_rejection.setText("备注");
        tv_rejection.setTextColor(getResources().getColor(R.color.color_c333333));
        tv_rejection.setTextSize(24);
        et_content.setTextSize(16);
        tv_rejection.setTextColor(getResources().getColor(R.color.color_FF626262));
        // Button text tells a first remark (确定) apart from an edit of an existing one (确定修改).
        if (TextUtils.isEmpty(remarkText)) iBtn_back_to_modify.setText("确定");
        else iBtn_back_to_modify.setText("确定修改");

        iv_reasons_for_rejection_clear.setOnClickListener(this::closeRemarkDialog);
        // The lambda holds the row's param, so the remark is saved to the row that was tapped.
        iBtn_back_to_modify.setOnClickListener(view -> saveRemark(et_content, registrationParam, view));
    }

    private void closeRemarkDialog(View v) {
        dialog.dismiss();
    }

    /***
     * 备注保存/修改
     */
    private void saveRemark(EditText et_content, RegistrationParam registrationParam, View view) {
        // The dialog closes before checking the input, so an empty remark shows a toast and the
        // user must open the dialog again.
        dialog.dismiss();
        // Trimmed first, so a remark of only spaces counts as empty.
        String remark = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) ToastUtils.show(this, "备注不能为空");
        else {
            Timber.tag("测试").i("你好%s", remark);
            // The param still carries the row's status, communication type and application id, so
            // the update changes only the remark.
            registrationParam.setRemark(remark);
            presenter.updateApplication(registrationParam);
        }
    }

    /**
     * 加载各状态的报名人员数量及当前状态的报名人员列表
     */
    private void loadRegistrationData(boolean refresh) {
        // Counts for all status tabs of the position; getResult handles these as type 0.
        presenter.selectTotalByPositon(positionId);
        // List for the current filter in registrationParam; getResult handles it as type 1 and
        // replaces or appends rows depending on its isRefresh flag.
        presenter.selectRegistrationPersonnelList(true, registrationParam);
    }

    /**
     * 通知面试 ->
     *
     * @param v                 发送
     * @param et_pop_time       时间
     * @param et__pop_address   地址
     * @param companyInfoAssets 岗位名称
     */
    private void sendInterviewNotice(EditText et_pop_time, EditText et__pop_address, String companyInfoAssets, View v) {
        // Both inputs must be non-empty before anything is sent; on a failure the dialog stays
        // open.
        if (TextUtils.isEmpty(et_pop_time.getText().toString())) {
            ToastUtils.show(this, "时间不能为空！");
            return;
        }
        if (TextUtils.isEmpty(et__pop_address.getText().toString())) {
            ToastUtils.show(this, "时间不能为空！");
            return;
        }
        //关闭
        dialog.dismiss();
        //隐藏键盘
        KeyboardUtils.hideSoftInput(this);
        //发送 面试 通知
        JsonObject jsonObject = new JsonObject();
        // For example, position 店员, time 周六 9:00 and address 一楼 give lines starting 您报名的【店员】岗位,
        // then 正式通知面试, then 请于 周六 9:00, then 至 一楼 集合, then 参加面试 and the request to reply; only the
        // address is trimmed.
        jsonObject.addProperty("interviewText", "您报名的【" + companyInfoAssets + "】岗位" + "\n正式通知面试," + "\n请于 " + et_pop_time.getText().toString() + "\n" + "至 " + et__pop_address.getText().toString().trim() + " 集合" + "\n" + "参加面试。\n请回复是否能参加！");
        // msgType 0 is fixed for this notice; the payload is sent as a JSON string.
        jsonObject.addProperty("msgType", "0");
        // Recipients are every row currently in the adapter, which are the rows of the filter
        // being shown.
        List<RegistrationDetailsBean> data = registrationAdapter.getData();
        if (!CollectionUtils.isEmpty(data)) {
            // One message per row; the same JsonObject is reused, and addProperty replaces the
            // earlier applicationid, so each toString carries the current row's id.
            for (int i = 0; i < data.size(); i++) {
                RegistrationDetailsBean registrationDetailsBean = data.get(i);
                jsonObject.addProperty("applicationid", registrationDetailsBean.getApplicationid());
                // The last argument is true only for the final row, e.g. with three rows it is
                // false, false, true.
                presenter.sendMessageType("3", "7",
                        registrationDetailsBean.getUserid(), registrationDetailsBean.getPositionid(), jsonObject.toString(),
                        registrationDetailsBean.getApplicationid(), i == data.size() - 1);
            }
        } else {
            // No rows loaded means nothing is sent and a message is shown.
            showMessage("接收者不能为空！");
        }
    }

    @Override
    public void getResult(Object request, int type, boolean isRefresh) {
        // Dispatch on the result type from the presenter; a type whose object is not the expected
        // class falls through and is ignored.
        if (type == 0 && request instanceof RegistrationPersonnelBean) {
            RegistrationPersonnelBean registrationPersonnelBean = (RegistrationPersonnelBean) request;
            // Each badge is hidden only when its count string equals "0"; any other text,
            // including empty, is shown.
            binding.functionBinding.tvDealtWithNumMine.setVisibility("0".equals(registrationPersonnelBean.getBacklogCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvDealtWithNumMine.setText(registrationPersonnelBean.getBacklogCount());//待处理
            binding.functionBinding.tvAdmissionNumMine.setText(registrationPersonnelBean.getEnrollCount());
            binding.functionBinding.tvAdmissionNumMine.setVisibility("0".equals(registrationPersonnelBean.getEnrollCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvNotAcceptedNumMine.setText(registrationPersonnelBean.getNotEnrollCount());//未录用
            binding.functionBinding.tvNotAcceptedNumMine.setVisibility("0".equals(registrationPersonnelBean.getNotEnrollCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvNonVoluntaryNumMine.setText(registrationPersonnelBean.getNoDesireCount());
            binding.functionBinding.tvNonVoluntaryNumMine.setVisibility("0".equals(registrationPersonnelBean.getNoDesireCount()) ? View.GONE : View.VISIBLE);
            //沟通记录
            binding.functionBinding.tvToCommunicatedNumMine.setText(registrationPersonnelBean.getToCommunicateCount());//待沟通
            binding.functionBinding.tvToCommunicatedNumMine.setVisibility("0".equals(registrationPersonnelBean.getToCommunicateCount()) ? View.GONE : View.VISIBLE);
            // Replied and all replies show the same count field.
            binding.functionBinding.tvRepliedNumMine.setText(registrationPersonnelBean.getAllResponseCount());//沟通已回复
            binding.functionBinding.tvRepliedNumMine.setVisibility("0".equals(registrationPersonnelBean.getAllResponseCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvNoReplyNumMine.setText(registrationPersonnelBean.getNoResponseCount());//沟通未回复
            binding.functionBinding.tvNoReplyNumMine.setVisibility("0".equals(registrationPersonnelBean.getNoResponseCount()) ? View.GONE : View.VISIBLE);
            //回复记录
            binding.functionBinding.tvWholeNumMine.setText(registrationPersonnelBean.getAllResponseCount());//全部回复
            binding.functionBinding.tvWholeNumMine.setVisibility("0".equals(registrationPersonnelBean.getAllResponseCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvReplyConsentNumMine.setText(registrationPersonnelBean.getResponseYesCount());//回复同意
            binding.functionBinding.tvReplyConsentNumMine.setVisibility("0".equals(registrationPersonnelBean.getResponseYesCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvReplyRejectNumMine.setText(registrationPersonnelBean.getResponseNoCount());//回复不同意
            binding.functionBinding.tvReplyRejectNumMine.setVisibility("0".equals(registrationPersonnelBean.getResponseNoCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvAtWorkNumMine.setText(registrationPersonnelBean.getWorkingCount());//已上岗
            binding.functionBinding.tvAtWorkNumMine.setVisibility("0".equals(registrationPersonnelBean.getWorkingCount()) ? View.GONE : View.VISIBLE);
            // The confirmation badge is the sum of waiting and confirmed, e.g. "2" and "3" give
            // "5" and the badge shows; both strings are parsed as integers.
            binding.functionBinding.tvConfirmationNumMine.setText(String.valueOf(Integer.parseInt(registrationPersonnelBean.getWaitConfirmedCount()) + Integer.parseInt(registrationPersonnelBean.getConfirmedCount())));//待确认 + 已确认
            binding.functionBinding.tvConfirmationNumMine.setVisibility(Integer.parseInt(registrationPersonnelBean.getWaitConfirmedCount()) + Integer.parseInt(registrationPersonnelBean.getConfirmedCount()) > 0 ? View.VISIBLE : View.GONE);
            binding.functionBinding.tvResignedNumMine.setText(registrationPersonnelBean.getDimissionCount());//离职
            binding.functionBinding.tvResignedNumMine.setVisibility("0".equals(registrationPersonnelBean.getDimissionCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvToBeConfirmedNumMine.setText(registrationPersonnelBean.getWaitConfirmedCount());//待确认
            binding.functionBinding.tvToBeConfirmedNumMine.setVisibility("0".equals(registrationPersonnelBean.getWaitConfirmedCount()) ? View.GONE : View.VISIBLE);
            binding.functionBinding.tvConfirmCompletionNumMine.setText(registrationPersonnelBean.getConfirmedCount());//已确认
            binding.functionBinding.tvConfirmCompletionNumMine.setVisibility("0".equals(registrationPersonnelBean.getConfirmedCount()) ? View.GONE : View.VISIBLE);

            // The header summary repeats the four top-level counts.
            binding.tvDealtWith.setText(registrationPersonnelBean.getBacklogCount());
            binding.tvAdmission.setText(registrationPersonnelBean.getEnrollCount());
            binding.tvNotAccepted.setText(registrationPersonnelBean.getNotEnrollCount());
            binding.tvNoWish.setText(registrationPersonnelBean.getNoDesireCount());
        } else if (type == 1 && request instanceof List) {
            // Unchecked cast; the list is assumed to hold RegistrationDetailsBean, as the adapter
            // uses it.
            List<RegistrationDetailsBean> registrationDetailsBeanList = (List<RegistrationDetailsBean>) request;
            // Refresh replaces the rows and load-more appends.
            if (isRefresh) registrationAdapter.setNewData(registrationDetailsBeanList);
            else registrationAdapter.addData(registrationDetailsBeanList);
            // After every list result the group send shows only when rows exist, overriding the
            // visibility the tab click set.
            binding.appBarBinding.tvTitleRight.setVisibility(registrationDetailsBeanList.size() > 0 ? View.VISIBLE : View.GONE);
        } else if (type == 2) {
            // Type 2 follows a change such as a status or remark update, and the counts and list
            // are reloaded with the current filter.
            loadRegistrationData(true);
        } else if (type == 3 && request instanceof PostDetailInfoBean) {
            //人才简介
            PostDetailInfoBean postDetailInfoBean = (PostDetailInfoBean) request;
            // The row is read back from getOrganizationInfo with a cast, and isRefresh decides
            // between the notice and resume pages.
            jumpToDetail(postDetailInfoBean, (RegistrationDetailsBean) postDetailInfoBean.getOrganizationInfo(), isRefresh);
        }
    }

    /**
     * 跳转到详情的网络请求结果处理
     *
     * @param isYellow true通知录面其他的跳转到详情
     */
    private void jumpToDetail(PostDetailInfoBean postDetailInfoBean, RegistrationDetailsBean registrationDetailsBean, boolean isYellow) {
        ResumeListBean resumeListBean;
        // Nothing happens when either the detail or the row is missing.
        if (null != postDetailInfoBean && null != registrationDetailsBean) {
            if (isYellow) {
                //通知录面
                NotificationDetailsActivity.start(this, true, "2", registrationDetailsBean.getUsername(), registrationDetailsBean.getUserid(), userId, registrationDetailsBean.getPositionid(), "", "", "", "", postDetailInfoBean);
            } else {
                // Fills the shop fields from the company fields before the resume page reads them.
                postDetailInfoBean.setPositionType("2");
                postDetailInfoBean.setShopid(postDetailInfoBean.getCompanyid());
                postDetailInfoBean.setShopName(postDetailInfoBean.getCompanyname());
                // Area becomes city followed by area, e.g. 上海 and 浦东 give 上海浦东.
                postDetailInfoBean.setAreaname(postDetailInfoBean.getCityname() + postDetailInfoBean.getAreaname());
                postDetailInfoBean.setDownname(downName);
                resumeListBean = new ResumeListBean();
                resumeListBean.setInsertdate(registrationDetailsBean.getEntrydate());
                resumeListBean.setUserid(registrationDetailsBean.getUserid());
                resumeListBean.setUsername(registrationDetailsBean.getUsername());
                resumeListBean.setApplicationid(registrationDetailsBean.getApplicationid());
                resumeListBean.setSafeguardDay(registrationDetailsBean.getSafeguardDay());
                resumeListBean.setResignationTime(registrationDetailsBean.getResignationTime());
                resumeListBean.setPositionname(positionName);
                resumeListBean.setPositionid(positionId);
                // The current tab state goes with the resume, so the resume page sees which filter
                // the person was listed under.
                resumeListBean.setStatus(currentStatus);
                resumeListBean.setCommunicationType(communicationType);
                //跳转岗位人才简历详细信息页面
                PersonDetailActivity.startStore(this, resumeListBean, postDetailInfoBean);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reached only if load-more is turned on again, since initData disables it.
        loadRegistrationData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads counts and list with the current filter.
        loadRegistrationData(true);
    }

    @Override
    protected void onEmptyClick() {
        // When the base class reports an empty-view click, the interview pop-up is built and
        // shown.
        super.onEmptyClick();
        showInterviewDialog(positionName);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The overload that takes the refresh layout is given sRefreshLayout, besides the plain
        // hideLoading of the base class.
        super.hideLoading(binding.sRefreshLayout);
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // The presenter gets this activity as its view and the app component from the context; its
        // results come back through getResult.
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }
}
