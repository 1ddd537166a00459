/*
 * Shows a company's current stamping agent or auditor, and the state of any handover of that role,
 * for the flow given by the "from" extra. onResume asks the presenter for the auth result. The
 * presenter answers through getResult with an AuthMessageModel (people), a TypeModel (status) or a
 * bare type code that closes the page or opens the handover page. The two buttons either hand off
 * to CAAuthActivity or call presenter actions. Cancelling uses the agentId kept from the last
 * TypeModel. An event-bus subscriber can replace fromType, which later queries and result branches
 * then read.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCaCorporateAgentBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.AuthMessageModel;
import com.talnolin.quancai.moudle.electronic.bean.TypeModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 企业敲章人、审核人信息及交接页面
 */
public class CACorporateAgentActivity extends BasicBindingActivity<ActivityCaCorporateAgentBinding, ElectronicPresenter> implements ObjectResultView {
    private String username;
    private String account;
    private String userId;
    private String companyId;
    private CompanyInfoBean companyInfo;
    /**
     * As logged in getResult, 1 is the CA certification flow, 2 the stamping-agent handover and 3
     * the auditor handover; 0 when the extra is absent. It picks the layout, the labels and the
     * presenter arguments.
     */
    private int fromType;
    /**
     * Overwritten by every TypeModel result and read only when tv_left cancels the change; null
     * before the first TypeModel arrives.
     */
    private String agentId;

    /**
     * 页面跳转方法
     *
     * @param activity    当前上下文
     * @param from        从哪进入
     * @param title       标题
     * @param username    当前登录用户名称
     * @param account     当前登录用户账号
     * @param userId      当前登录用户ID
     * @param companyId   公司ID
     * @param companyInfo 公司信息
     */
    public static void start(Activity activity, int from, String title, String username, String account, String userId, String companyId, CompanyInfoBean companyInfo) {
        // Keys here must match the reads in initData; "infoBean" is read back with
        // getSerializableExtra.
        Intent intent = new Intent(activity, CACorporateAgentActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("username", username);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("companyid", companyId);
        intent.putExtra("infoBean", companyInfo);
        activity.startActivity(intent);
    }

    /**
     * @param data 数据源
     * @param type 1-关闭页面 / 2-敲章人交接 / 3-审核人交接
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getResult(Object data, int type, boolean isRefresh) {
        // Types 2 and 3 are control signals, not data. They open the handover page, titled for the
        // stamping agent (2) or the auditor (3), and return so data is ignored.
        if (type == 2 || type == 3) {
            CAAgentHandoverActivity.start(currentActivity, fromType, type == 2 ? "敲章人交接" : "审核人交接", account, userId, companyId);
            return;
        }
        if (type == 1) {
            finish();
            return;
        }
        // Each text is set only when the value is non-empty, so an empty field keeps whatever the
        // view showed before.
        if (data instanceof AuthMessageModel) {
            AuthMessageModel model = (AuthMessageModel) data;
            String status = model.getStatus();

            //当前登录人的敲章人信息
            String nowAagentName = model.getNowAagentName();
            String nowAgentTelnum = model.getNowAgentTelnum();
            Timber.tag(className).i("selectAuthResult-AuthMessageModel(from 1-企业CA认证审核/2-敲章人交接审核/3-审核人交接审核)-from: %s   - status: %s", fromType, status);
            if (!TextUtils.isEmpty(nowAagentName))
                binding.tvName.setText(nowAagentName);//敲章人-当前
            if (!TextUtils.isEmpty(nowAgentTelnum))
                binding.tvNumber.setText(nowAgentTelnum);//敲章人账号-当前

            // Only the handover flows can show the replacement section. Status "0" or "2" hides
            // it, and any other status, including an empty one, shows it.
            if (fromType == 2 || fromType == 3) {
                if (!TextUtils.isEmpty(status) && ("0".equals(status) || "2".equals(status))) {
                    binding.llAgentView.setVisibility(View.GONE);
                } else {
                    binding.llAgentView.setVisibility(View.VISIBLE);
                }

                binding.tvTips.setText(String.format(getString(R.string.text_auth_tips_5), fromType == 2 ? "敲章人" : "审核人"));

                if (fromType == 2) {
                    //更换敲章人信息
                    String agentName = model.getAgentName();//敲章人-替换
                    String agentTelnum = model.getAgentTelnum();//敲章人账号-替换

                    if (!TextUtils.isEmpty(agentName))
                        binding.tvName2.setText(agentName);//敲章人-替换
                    if (!TextUtils.isEmpty(agentTelnum))
                        binding.tvNumber2.setText(agentTelnum);//敲章人账号-替换
                }

                // For the auditor flow, the current-person texts just set from the agent getters
                // are overwritten by the auditor values when those are non-empty, and the section
                // titles are relabelled.
                if (fromType == 3) {
                    //当前登录人-企业审核人信息
                    binding.tvTempTitle.setText("企业目前审核人信息");

                    String nowAuditName = model.getNowAuditName();//审核人-当前
                    String nowAuditTelnum = model.getNowAuditTelnum();//审核人账号-当前
                    if (!TextUtils.isEmpty(nowAuditName))
                        binding.tvName.setText(nowAuditName);//审核人-当前
                    if (!TextUtils.isEmpty(nowAuditTelnum))
                        binding.tvNumber.setText(nowAuditTelnum);//审核人账号-当前

                    String auditName = model.getAuditName();//审核人-替换
                    String auditTelnum = model.getAuditTelnum();//审核人账号-替换
                    binding.tvAgentTitle.setText("企业审核人身份接替人员信息");
                    binding.tvName2Title.setText("交接审核人账号");
                    binding.tvNumber2Title.setText("交接审核人账号");

                    if (!TextUtils.isEmpty(auditName))
                        binding.tvName2.setText(auditName);//审核人-替换
                    if (!TextUtils.isEmpty(auditTelnum))
                        binding.tvNumber2.setText(auditTelnum);//审核人账号-替换
                }
            } else {
                binding.llAgentView.setVisibility(View.GONE);
            }
        }
        // A TypeModel drives the bottom bar and the progress view, and it always refreshes
        // agentId, even to null.
        if (data instanceof TypeModel) {
            TypeModel model = (TypeModel) data;
            agentId = model.getAgentId();
            String status = model.getStatus();
            String cause = model.getCause();

            Timber.tag(className).i("selectAuthResult-TypeModel(from 1-企业CA认证审核/2-敲章人交接审核/3-审核人交接审核)-from: %s   - status: %s", fromType, status);
            // An empty status leaves the UI unchanged and skips the selectAgent query below.
            if (!TextUtils.isEmpty(status)) {
                // The CA flow shows only the next button. On status "3" it puts the cause in
                // tvCaDesc, using a single space when the cause is empty.
                if (fromType == 1) {//企业CA证书申请-敲章人流程
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvLeft.setVisibility(View.GONE);
                    binding.btnNext.setText("前往认证");

                    if ("3".equals(status)) {
                        String causeText = TextUtils.isEmpty(cause) ? " " : cause;
                        binding.tvCaDesc.setText(causeText);
                    }
                } else {
                    // In the other flows, status "1" hides the tips and the bottom bar and shows
                    // the progress view with the role-specific tip.
                    if ("1".equals(status)) {
                        binding.tvTips.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.GONE);
                        binding.rlCaProgressView.setVisibility(View.VISIBLE);
                        String tips = fromType == 1 ? getString(R.string.text_auth_tips_7) : String.format(getString(R.string.text_auth_tips_6), fromType == 2 ? "敲章人" : "审核人");
                        binding.tvCause.setText(tips);

                    }
                    // Status "3" shows the bottom bar with the cancel text, turns the third
                    // progress dot red and prefixes the cause. An empty cause shows a single space
                    // instead.
                    if ("3".equals(status)) {
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.tvLeft.setVisibility(View.VISIBLE);
                        //显示审核驳回状态信息
                        binding.rlCaProgressView.setVisibility(View.VISIBLE);
                        binding.ivDot3.setImageResource(R.drawable.oval_solid_bg_red_2);
                        binding.tvText3.setVisibility(View.VISIBLE);
                        binding.tvCause.setText(!TextUtils.isEmpty(cause) ? String.format("审核失败：%s", cause) : " ");
                    }
                }
                // Any non-empty status other than "0" queries the agent: 3 for the auditor flow
                // and 2 otherwise. For example, fromType 1 with status "3" calls selectAgent(2,
                // companyId).
                if (!"0".equals(status)) {
                    presenter.selectAgent((fromType == 3 ? 3 : 2), companyId);
                }
            }
        }
    }

    /**
     * 获取传递过来的数据后进行初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fromType = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        username = getIntent().getStringExtra("username");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        companyInfo = (CompanyInfoBean) getIntent().getSerializableExtra("infoBean");
        setTitleText(TextUtils.isEmpty(title) ? "企业敲章人" : title);
        // A passed CompanyInfoBean's id takes precedence over the "companyid" extra.
        if (null != companyInfo)
            companyId = companyInfo.getCompanyid();

        // Layout switches happen only here. A later fromType change from the event bus does not
        // redo them.
        if (fromType == 1) {
            binding.llCaAuthView.setVisibility(View.VISIBLE);
            binding.llCurrentView.setVisibility(View.GONE);
        }

        if (fromType == 3) binding.btnNext.setText("审核人交接");
        binding.tvLeft.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // When CommonUtils.singleClick reports true, the click is dropped.
        if (CommonUtils.singleClick(v))
            return;

        switch (v.getId()) {
            case R.id.tv_left:
                // Passes 1 for the stamping-agent flow and 2 otherwise, with the agentId from the
                // latest TypeModel.
                presenter.cancelAgentChange((fromType == 2 ? 1 : 2), agentId);
                break;
            case R.id.btn_next:
                // The CA flow opens CAAuthActivity and closes this page; the handover flows ask
                // the presenter to verify the change instead.
                if (fromType == 1) {
                    CAAuthActivity.start(currentActivity, true, username, account, userId, companyId, companyInfo);
                    finish();
                } else
                    presenter.changeAgentVerify((fromType == 2 ? 1 : 2), companyId);
                break;
        }
    }

    /**
     * 页面显示时查询认证结果
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the handover or auth page re-queries with the
        // current companyId and fromType. The answer comes back through getResult.
        presenter.selectAuthResult(true, companyId, fromType);
    }

    /**
     * 此方法用于初始化Presenter并进行绑定
     */
    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this,
                ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * 页面CA认证审核刷新
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "contract_ca_auth_result")
    public void contractCAAuthResult(int from) {
        // Only fromType changes here. The next onResume query and the branches in getResult and
        // onClick pick up the new value.
        fromType = from;
    }

    @Override
    protected ActivityCaCorporateAgentBinding createBinding() {
        return ActivityCaCorporateAgentBinding.inflate(getLayoutInflater());
    }
}
