/*
 * Shows a job applicant's resume in an embedded ResumePreviewNewFragment and offers actions on
 * that applicant: ignore, invite to communicate, or send an interview invitation. Either start
 * overload supplies a user id directly or a serialized ApplicantBean from which the id is taken.
 * initData then loads the fragment and asks the presenter whether an assessment report exists.
 * Presenter replies arrive in getResult keyed by request code: 0 for the report check, 1 for the
 * ignore update, 2 for the invitation quota check. Those results and two EventBus tags close the
 * screen, and some of them first tell the applicant list to refresh.
 */
package com.talnolin.quancai.moudle.talent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ApplicantResumePreviewBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.main.activity.ReportListActivity;
import com.talnolin.quancai.moudle.myresume.fragment.ResumePreviewNewFragment;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ApplicantResumePreviewActivity extends BasicBindingActivity<ApplicantResumePreviewBinding, ApplicantPresenter>
        implements ObjectResultView {
    /**
     * Starts as a fresh instance and is replaced only when a non-null info_bean extra arrives, so
     * actions still have a bean when the screen was launched with just a user id.
     */
    private ApplicantBean applicantBean = new ApplicantBean();
    private String userId;
    /**
     * Read from the "from" extra, defaulting to -1 when absent. -1 hides the action bar and blocks
     * ignore; 0 and other values pick which list-refresh message follows a successful ignore.
     */
    private int sourceType; // 来源

    /**
     * Closes this preview whenever another screen posts on the list-close tag; the payload is not
     * used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "application_resume_list_close_tag")
    private void refresh(String val) {
        finish();
    }

    /**
     * Asks the applicant list to refresh before closing, so the list reflects the change once it
     * is visible again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "application_resume_preview_time_tag")
    private void sendIn(String val) {
        EventBus.getDefault().post("应聘人员列表刷新", "application_resume_list_refresh_tag");
        finish();
    }

    /**
     * 启动应聘简历预览界面
     *
     * @param context Context
     */
    public static void start(Context context, int from, String title, String userId) {
        Intent intent = new Intent(context, ApplicantResumePreviewActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("userId", userId);
        // A non-Activity context has no task to start into, so NEW_TASK is required; CLEAR_TOP
        // removes any activities above an existing instance in that task.
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 启动应聘简历预览界面
     *
     * @param context Context
     */
    public static void start(Context context, int from, String title, ApplicantBean bean) {
        Intent intent = new Intent(context, ApplicantResumePreviewActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        // The bean travels as a Serializable extra; initData reads it back with
        // getSerializableExtra and takes userId from it, so no separate userId extra is needed.
        intent.putExtra("info_bean", bean);
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object object, int requestCode, boolean b) {
        // Code 0 is the reply to assessAuthCheck: the string "0" hides the report entry, and any
        // other string shows it. Tapping it reaches onEmptyClick, which opens ReportListActivity.
        if (requestCode == 0 && object instanceof String) {
            if ("0".equals(object)) {
                binding.appBar.tvTitleRight.setVisibility(View.GONE);
            } else {
                binding.appBar.tvTitleRight.setText("测评报告");
                binding.appBar.tvTitleRight.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 1) {
            showMessage("操作成功");
            if (sourceType == 0) {
                // 更新应聘人员列表
                EventBus.getDefault().post("应聘人员列表刷新", "application_resume_list_refresh_tag");
            } else {
                // 更新推荐人员
                EventBus.getDefault().post("推荐人员列表刷新", "application_resume_list_refresh_tag");
            }
            finish();
        } else if (requestCode == 2) {
            startInvitation(3);
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The report list needs an id, so nothing opens when neither extra supplied one.
        if (userId != null) ReportListActivity.start(this, userId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        sourceType = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        userId = getIntent().getStringExtra("userId");
        ApplicantBean infoBean = (ApplicantBean) getIntent().getSerializableExtra("info_bean");
        // A bean overrides any userId extra, so the fragment and report check use the bean's own
        // user id.
        if (infoBean != null) {
            this.applicantBean = infoBean;
            this.userId = infoBean.getUserid();
        }

        setTitleText(TextUtils.isEmpty(title) ? "应聘简历" : title);
        // With no "from" extra, sourceType is -1 and the ignore, invite and send buttons are
        // hidden.
        binding.llAction.setVisibility(sourceType == -1 ? View.GONE : View.VISIBLE);
        if (userId != null) {
            ResumePreviewNewFragment fragment = ResumePreviewNewFragment.getInstance(userId, false);
            // beginTransaction 任何针对fragment的操作都必须通过它
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, fragment);
            // commitAllowingStateLoss avoids the exception a plain commit throws after state has
            // been saved; the replacement may then be missing after a restore.
            transaction.commitAllowingStateLoss();

            // Request code 0 routes the reply to the first branch of getResult.
            presenter.assessAuthCheck(0, userId);
        }
        binding.btnIgnore.setOnClickListener(this::onClick);
        binding.btnInvitationCommunication.setOnClickListener(this::onClick);
        binding.btnSend.setOnClickListener(this::onClick);
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // singleClick returning true marks a repeated tap, which is dropped.
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_ignore:
                if (sourceType == -1) return;
                if (applicantBean != null) {
                    new CustomAlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("您确定要忽略该人员吗?")
                            .setPositiveButton("确定", (di, i) -> {
                                ignoreApplicant(di, i);
                            })
                            .setNegativeButton("取消", (di, i) -> dismissDialog(di, i))
                            .show();
                } else {
                    MapErrorUtils.show(this, "数据出错");
                }
                break;
            case R.id.btn_invitation_communication:
                startInvitation(0);
                break;
            case R.id.btn_send:
                if (applicantBean != null) {
                    // Request code 2 sends the reply to getResult, which opens the invitation
                    // screen only after the presenter answers.
                    presenter.checkInterviewInvitationCount(2, applicantBean.getPositionid());
                } else {
                    MapErrorUtils.show(this, "数据出错");
                }
                break;
        }
    }

    /**
     * Sends request code 1 with sourceType as text and "0" as the result value, which getResult
     * treats as success. The dialog is dismissed first so it does not stay up during the request.
     */
    private void ignoreApplicant(DialogInterface di, int i) {
        di.dismiss();
        // 忽略
        presenter.updateApplicantResult(1, Integer.toString(sourceType), getLoginUserId(), "0", null, null, applicantBean);
    }

    private static void dismissDialog(DialogInterface di, int i) {
        di.dismiss();
    }

    private void startInvitation(int typeFrom) {
        if (applicantBean != null) {
            String positionType = applicantBean.getPositionType();
            // An empty position type falls back to "1". The value must be numeric text because it
            // is also parsed to an int for the first argument.
            if (TextUtils.isEmpty(positionType)) positionType = "1";
            // 发送邀约
            SendInvitationActivity.start(this, Integer.parseInt(positionType), typeFrom, positionType, applicantBean.getVitaeid(), applicantBean.getName(),
                    applicantBean.getUserid(), getLoginUserId(), applicantBean.getJobstatusname());
        } else {
            MapErrorUtils.show(this, "数据出错");
        }
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ApplicantResumePreviewBinding createBinding() {
        return ApplicantResumePreviewBinding.inflate(getLayoutInflater());
    }
}
