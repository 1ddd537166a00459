package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ElectronicPersonBinding;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.ContractMsgModel;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 我的合同: the contract centre. The signatory's own lists (types 11-13) and the bound company's
 * lists, folders and CA certificate; list rows show the unread contract messages of their type.
 */
public class ElectronicPersonActivity extends BasicBindingActivity<ElectronicPersonBinding, ElectronicPresenter>
        implements ElectronicPresenter.ContractMsgView {
    private String account;
    private String userId;
    private String companyId;
    private int identity = 3;
    private CompanyInfoBean company;

    public static void start(Activity activity, String title, String account, String userId) {
        Intent intent = new Intent(activity, ElectronicPersonActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText(getIntent().getStringExtra("title"));
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        // The company side opens only with the contract role the platform grants (as CompanyNewActivity's contract row).
        company = UserSessionManager.getCompanyinfo();
        if (company != null && TextUtils.isEmpty(company.getIdentity())) company = null;
        if (company != null) {
            companyId = company.getCompanyid();
            identity = Integer.parseInt(company.getIdentity());
        }
        for (View row : new View[]{binding.rlPersonalInformation, binding.rl0, binding.rl1, binding.rl2, binding.rlToAudit,
                binding.rlToAuditByMe, binding.rlSign, binding.rlCompletedContract, binding.rlSignedByMe, binding.rlInformation0}) {
            row.setOnClickListener(this::onClick);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.contractMsgNotRead(userId, companyId);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.rl_personal_information:
                AuthPersonIdentificationActivity.start(this, 0, "个人身份认证", account, userId, null, null);
                break;
            case R.id.rl_0:
                startList(11, "待我签署");
                break;
            case R.id.rl_1:
                startList(12, "待审核");
                break;
            case R.id.rl_2:
                startList(13, "我的履职");
                break;
            case R.id.rl_to_audit:
                startList(1, "已发起");
                break;
            case R.id.rl_to_audit_by_me:
                startList(7, "待我审核");
                break;
            case R.id.rl_sign:
                startList(0, "合同模板");
                break;
            case R.id.rl_completed_contract:
                SignOverListActivity.start(this, 6, identity, "签约完成", account, userId, companyId);
                break;
            case R.id.rl_signed_by_me:
                CACorporateAgentActivity.start(this, 1, "企业CA认证", UserSessionManager.getCurUsername(this),
                        account, userId, companyId, company);
                break;
            case R.id.rl_information_0:
                CACorporateAgentActivity.start(this, 2, "敲章人交接", UserSessionManager.getCurUsername(this),
                        account, userId, companyId, company);
                break;
        }
    }

    private void startList(int type, String title) {
        presenter.resetContractMsg(userId, companyId, type);
        if (type >= 11) ElectronicListActivity.start(this, type, title, account, userId,
                UserSessionManager.isCertification(this, false, false));
        else ElectronicListActivity.start(this, type, identity, title, account, userId, companyId, null);
    }

    @Override
    public void contractMsgNotReadResult(List<ContractMsgModel> list) {
        for (ContractMsgModel msg : list) {
            TextView note = msg.getType() == 11 ? binding.tvNote0 : msg.getType() == 12 ? binding.tvNote1
                    : msg.getType() == 13 ? binding.tvNote2 : msg.getType() == 1 ? binding.tvNoteToAudit : null;
            if (note != null) {
                note.setVisibility(msg.getNotreadcount() > 0 ? View.VISIBLE : View.GONE);
                note.setText(msg.getNotreadcount() > 99 ? "99+" : String.valueOf(msg.getNotreadcount()));
            }
        }
    }

    @Override
    public void resetContractMsgResult() {
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ElectronicPersonBinding createBinding() {
        return ElectronicPersonBinding.inflate(getLayoutInflater());
    }
}
