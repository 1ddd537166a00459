/*
 * Merchant-record screen for flexible employment. Pull-to-refresh calls
 * presenter.selectBusinessmanIsTrue with the user id. getResult reacts only to request code 1
 * carrying a BusinessInfoModel: it stores the model, then sets which rows, tips and status icon
 * are visible from status, serviceCharge, personnelStandard and declareTime. Row taps open
 * follow-up screens and pass the stored model along; the bank and joint-project rows do nothing
 * until a model has arrived. When the bank screen posts "bank_info_apply_finish", the subscriber
 * starts a new refresh so the edited account shows.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBusinessDetailsBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.fragment.ProjectsFragment;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.main.activity.ShowViewPagerActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商户详情
 */
public class BusinessDetailsActivity extends BasicBindingActivity<ActivityBusinessDetailsBinding, FlexibileStaffingPresenter> implements OnRefreshListener, ObjectResultView {

    /**
     * Identity values from the intent, kept to pass on to the follow-up screens.
     */
    private String account;
    private String userId;
    private String userName;
    private String cardNum;

    public static void start(Context context, int from, String title, String account, String userid, String username, String cardnum) {
        Intent intent = new Intent(context, BusinessDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userid);
        intent.putExtra("username", username);
        intent.putExtra("cardnum", cardnum);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Null until the first load delivers a model; each later load replaces it.
     */
    private BusinessInfoModel businessInfo;

    @Override
    public void getResult(Object o, int requestCode, boolean isSuccess) {
        // Any other request code, or a payload that is not a BusinessInfoModel, leaves the screen
        // unchanged.
        if (requestCode == 1) {
            if (o instanceof BusinessInfoModel) {
                BusinessInfoModel businessInfoModel = (BusinessInfoModel) o;
                this.businessInfo = businessInfoModel;
                String organizational = businessInfoModel.getOrganizational();
                String createTime = businessInfoModel.getCreateTime();
                String declareTime = businessInfoModel.getDeclareTime();
                String status = businessInfoModel.getStatus();
                String postscript = businessInfoModel.getPostscript();
                String personnelStandard = businessInfoModel.getPersonnelStandard();
                String serviceCharge = businessInfoModel.getServiceCharge();

                // Organizational "2" shows natural person and any other non-empty value shows
                // individual merchant; an empty value leaves the label as it was.
                if (!TextUtils.isEmpty(organizational)) {
                    //表示自然人用户
                    binding.tvMerchantType.setText("2".equals(organizational) ? "自然人" : "个体商户");
                }


                if (!TextUtils.isEmpty(createTime)) {
                    binding.tvCommitDate.setText(createTime);
                }

                if (!TextUtils.isEmpty(declareTime)) {
                    binding.tvApplyDateTitle.setVisibility(View.VISIBLE);
                    binding.tvApplyDate.setVisibility(View.VISIBLE);
                    binding.tvApplyDate.setText(declareTime);
                } else {
                    binding.tvApplyDateTitle.setVisibility(View.GONE);
                    binding.tvApplyDate.setVisibility(View.GONE);
                }

                // Status picks the icon. "2" shows approved and "4" shows logged out, and both
                // reveal the income, bank and project rows. "3" is replaced below by the rejected
                // icon. "1" and any other value keep the commit icon.
                if (!TextUtils.isEmpty(status)) {
                    binding.ivApplyResult.setVisibility(View.VISIBLE);
                    int iconResId = R.mipmap.icon_business_commit;
                    if ("2".equals(status) || "4".equals(status)) {
                        iconResId = "2".equals(status) ? R.mipmap.icon_business_apply_y : R.mipmap.icon_business_loginout;
                        //显示收入、收款账户和合作项目入口
                        binding.llEmploymentIncome.setVisibility(View.VISIBLE);
                        binding.llBankAccountInfo.setVisibility(View.VISIBLE);
                        binding.viewLineBank.setVisibility(View.VISIBLE);
                        binding.viewLineIncome.setVisibility(View.VISIBLE);
                        binding.viewLineJointProjects.setVisibility(View.VISIBLE);
                        binding.llJointProjects.setVisibility(View.VISIBLE);
                    }
                    Glide.with(BusinessDetailsActivity.this)
                            .load(iconResId)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_placeholder)
                                    .error(R.drawable.icon_placeholder)
                                    .priority(Priority.HIGH)).into(binding.ivApplyResult);
                } else {
                    binding.ivApplyResult.setVisibility(View.GONE);
                }

                //电子营业执照模块
                binding.llElectronicBusinessLicense.setVisibility(TextUtils.isEmpty(serviceCharge) ? View.GONE : View.VISIBLE);
                // A non-empty service charge reveals the same rows, so they appear if either
                // status is 2 or 4 or a charge exists. This method only ever sets them visible, so
                // once shown they stay shown across refreshes.
                if (!TextUtils.isEmpty(serviceCharge)) {
                    //显示收入、收款账户和合作项目入口
                    binding.llEmploymentIncome.setVisibility(View.VISIBLE);
                    binding.llBankAccountInfo.setVisibility(View.VISIBLE);
                    binding.viewLineBank.setVisibility(View.VISIBLE);
                    binding.viewLineIncome.setVisibility(View.VISIBLE);
                    binding.viewLineJointProjects.setVisibility(View.VISIBLE);
                    binding.llJointProjects.setVisibility(View.VISIBLE);
                }
                //商户信息是否确认
                binding.viewLineLicense.setVisibility(TextUtils.isEmpty(personnelStandard) ? View.GONE : View.VISIBLE);
                // The verify row follows personnelStandard here, but status "3" hides it again
                // further down.
                binding.llBusinessInfoVerify.setVisibility(TextUtils.isEmpty(personnelStandard) ? View.GONE : View.VISIBLE);
                // For status "1" the tip text is set, and its visibility is then decided by the
                // next setVisibility: shown only while personnelStandard is empty.
                if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                    //最开始状态待审核
                    binding.tvTipsText.setVisibility(View.VISIBLE);
                    binding.tvTipsText.setText("*您的商户申请已经成功提交，我们的线下工作人员将会尽快与您取得联系，请保持您的手机号码畅通。");
                    binding.tvTipsText.setVisibility(TextUtils.isEmpty(personnelStandard) ? View.VISIBLE : View.GONE);
                } else {
                    binding.tvTipsText.setVisibility(View.GONE);
                }

                //未通过审核的状态
                if (!TextUtils.isEmpty(status) && "3".equals(status)) {
                    // Rejected status shows the cause box and hides the verify row. An empty
                    // postscript becomes a single space. The rejected icon loaded here replaces
                    // the one loaded earlier into the same ImageView.
                    binding.llCauseView.setVisibility(View.VISIBLE);
                    binding.llBusinessInfoVerify.setVisibility(View.GONE);
                    binding.tvCause.setText(TextUtils.isEmpty(postscript) ? " " : postscript);
                    //状态图标
                    Glide.with(BusinessDetailsActivity.this)
                            .load(R.mipmap.icon_business_apply_n)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_placeholder)
                                    .error(R.drawable.icon_placeholder)
                                    .priority(Priority.HIGH)).into(binding.ivApplyResult);
                } else {
                    binding.llCauseView.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Left empty so no separate loading indicator appears; the refresh header serves that role.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Also hands srlView to the base class's hideLoading so the refresh layout is included.
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        int from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        cardNum = getIntent().getStringExtra("cardnum");

        setToolbarColor(R.color.color_e83f3c);
        setTitleText(TextUtils.isEmpty(title) ? "灵活就业记录" : title);
        binding.srlView.setRefreshHeader(new ClassicsHeader(this));
        binding.srlView.setOnRefreshListener(this);
        // The content is locked while refreshing and load-more is off. autoRefresh fires
        // onRefresh, which performs the first load.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);
        binding.srlView.autoRefresh();

        binding.llBusinessInfoVerify.setOnClickListener(this::onClicked);
        binding.llElectronicBusinessLicense.setOnClickListener(this::onClicked);
        binding.llEmploymentIncome.setOnClickListener(this::onClicked);
        binding.llBankAccountInfo.setOnClickListener(this::onClicked);
        binding.llJointProjects.setOnClickListener(this::onClicked);
        binding.btnNext.setOnClickListener(this::onClicked);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            // Opens the apply screen with the current model, which may still be null, and closes
            // this one.
            case R.id.btn_next:
                //申请灵活就业
                EmploymentApplyActivity.start(BusinessDetailsActivity.this, 1, "灵活就业申请", account, userId, userName, cardNum, businessInfo);
                finish();
                break;
            case R.id.ll_bank_account_info:
                //银行卡信息
                if (businessInfo == null) {
                    return;
                }
                BankInfoApplyActivity.start(BusinessDetailsActivity.this, 0, "收款账户信息", account, userId, userName, cardNum, businessInfo);
                break;
            case R.id.ll_business_info_verify:
                // Mode 0 opens the confirmation view and mode 1 below opens the license. Both pass
                // businessInfo even if it is still null.
                BusinessQRCodeOrLicenseActivity.start(BusinessDetailsActivity.this, 0, "注册信息确认", account, userId, businessInfo);
                break;
            case R.id.ll_electronic_business_license:
                //电子营业执照
                BusinessQRCodeOrLicenseActivity.start(BusinessDetailsActivity.this, 1, "电子营业执照", account, userId, businessInfo);
                break;
            case R.id.ll_employment_income:
                //灵活就业收入
                StaffingIncomeListActivity.start(BusinessDetailsActivity.this, 0, "灵活就业收入", account, userId, userName, cardNum);
                break;
            case R.id.ll_joint_projects:
                //合作项目
                if (businessInfo == null) {
                    return;
                }
                // The same bundle is handed to the pager and carries the toolbar colour, holder
                // name, card number and the model.
                Bundle bundle = new Bundle();
                bundle.putInt("toolbarColor", R.color.color_e83f3c);
                bundle.putString("username", userName);
                bundle.putString("cardnum", cardNum);
                bundle.putSerializable("model", businessInfo);

                // Five titles give five entries of the ProjectsFragment class name, one per tab in
                // the same order; the loop variable itself is not used.
                String[] fragmentTitles = new String[]{"待处理", "未达成合作", "合作中", "合作完成", "合作中止"};
                List<String> fragmentList = new ArrayList<>();
                for (String str : fragmentTitles) {
                    fragmentList.add(ProjectsFragment.class.getName());
                }
                //list转数组
                String[] fragmentNames = fragmentList.toArray(new String[fragmentList.size()]);
                ShowViewPagerActivity.start(BusinessDetailsActivity.this, 1, "合作项目", account, userId, fragmentTitles, fragmentNames, bundle);
                break;
        }
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBusinessDetailsBinding createBinding() {
        return ActivityBusinessDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The presenter's answer comes back through getResult with the merchant model.
        presenter.selectBusinessmanIsTrue(userId, true);
    }

    /**
     * Runs on the main thread when BankInfoApplyActivity posts this tag. The empty string payload
     * is ignored, and autoRefresh reloads the merchant data.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "bank_info_apply_finish")
    private void selectProjectFinish(String json) {
        binding.srlView.autoRefresh();
    }
}
