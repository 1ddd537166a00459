/*
 * Shows the follow-up screen once basic resume information is filled in, with three actions. The
 * resume bean comes from the intent; if it is missing, a new bean holds the resume id saved in
 * preferences, and it is passed on to the job-intention screen. The recruit action opens company
 * creation or real-name verification, depending on the certification check. The home action closes
 * the other activities and opens the index screen.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ResumeBasicInfo2Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.PersonalInfoPresenter;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

/**
 * 基本信息完整。
 */

public class ResumeBasicInfo2Activity extends BasicBindingActivity<ResumeBasicInfo2Binding, PersonalInfoPresenter> implements ObjectResultView {

    /**
     * 基本简历信息。
     */
    private VitaeInfoBean vitaeBean;

    /**
     * 完善求职意向。
     *
     * @param view 被点击的按钮。
     */
    private void onEditBasicInfoClick(View view) {
        // Repeated taps are dropped by CommonUtils.singleClick; each click handler here starts
        // with this guard.
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // Passes the current resume id to showTestMessage before moving on.
        showTestMessage("基本信息完善2 " + vitaeBean.getVitaeid());

        EntryInfo1Activity.start(this, -1, "完善求职意向1", vitaeBean);
    }

    /**
     * 我要招聘。
     *
     * @param view 被点击的按钮。
     */
    private void onRecruitClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // The two false flags are passed to isCertification as they stand. On true the company
        // screen opens, otherwise the verification screen, both with mode 2.
        if(UserSessionManager.isCertification(this, false, false)){
            // 已实名认证。
            CompanyNewActivity.start(this,2,"我要招聘");
        }else{
            // 未实名认证。
            RealNameActivity.start(this,2,"实名认证");
        }
    }

    /**
     * 返回首页。
     *
     * @param view 被点击的按钮。
     */
    private void onHomeClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Closes every other tracked activity while keeping this one, then opens the index and
        // finishes itself, so the index is left on its own.
        AppManager.getAppManager().killAll(ResumeBasicInfo2Activity.class);
        IndexActivity.start(this, -1);
        finish();
    }

    public static void start(Context context, String title, VitaeInfoBean bean) {
        Intent intent = new Intent(context, ResumeBasicInfo2Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", bean);

        // Outside an Activity context the new-task flag is needed to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

    /**
     * Left empty: this screen does not act on presenter results.
     */
    @Override
    public void getResult(Object result, int next, boolean more) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        setBackIcon(R.mipmap.icon_allow_left_black);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing extra falls back to a fresh bean, so the click handlers can read the resume id
        // without a null check.
        this.vitaeBean = (VitaeInfoBean) intent.getSerializableExtra("bean");

        if (vitaeBean == null) {
            this.vitaeBean = new VitaeInfoBean();
            this.vitaeBean.setVitaeid(SharedPrefUtils.getVateId(this));
        }
        binding.resumeIcon.setOnClickListener(this::onEditBasicInfoClick);
        binding.postIcon.setOnClickListener(this::onRecruitClick);
        binding.nextText.setOnClickListener(this::onHomeClick);
    }

    @Nullable
    @Override
    public PersonalInfoPresenter obtainPresenter() {
        // The presenter gets null as its third argument.
        return new PersonalInfoPresenter(this, ArtUtils.obtainAppComponentFromContext(this), null);
    }

    @Override
    protected ResumeBasicInfo2Binding createBinding() {
        return ResumeBasicInfo2Binding.inflate(getLayoutInflater());
    }
}
