/*
 * Lets an enterprise edit its license and authorization codes and manage the HR accounts
 * authorized under it. The company arrives as the "bean" extra: its id scopes every presenter
 * request and its codes prefill the two fields. Pull-to-refresh and load-more both request the HR
 * list under request code 0. Deleting takes two round trips: a pending-contract check under code
 * 2, whose returned item either blocks with a message or opens a confirm dialog, then a delete
 * under code 1, whose returned position is removed from the list. Saving validates both codes and
 * sends them under code 3. When code 3 returns, the cached company is updated, a refresh event is
 * posted and the screen closes.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCompanyEditBindBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.adapter.RecruitersAdapter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompanyBindEditActivity extends BasicBindingActivity<ActivityCompanyEditBindBinding, CompanyPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {


    private NextInputs validator;
    /**
     * Stays null when no bean extra was passed, and is then sent as null in list, save and delete
     * requests.
     */
    private String companyId;
    /**
     * The company passed in; updated in place with the new codes after a successful save.
     */
    private CompanyInfoBean companyInfo;
    private RecruitersAdapter recruitersAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        companyInfo = (CompanyInfoBean) getIntent().getSerializableExtra("bean");
        setTitleText(TextUtils.isEmpty(title) ? "企业HR管理" : title);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Content is disabled while refreshing or loading, so rows cannot be tapped while the
        // adapter data is being replaced or appended.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDef(this, 0));
        recruitersAdapter = new RecruitersAdapter(new ArrayList<>(), this);
        // Shown by the adapter whenever its list is empty, including before the first result
        // arrives.
        recruitersAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        recruitersAdapter.setOnItemChildClickListener((adapter, view, position) -> onRecruiterChildClick(adapter, view, position));
        binding.recyclerView.setAdapter(recruitersAdapter);
        if (companyInfo != null) {
            companyId = companyInfo.getCompanyid();
            String businessLincenseCode = companyInfo.getLicense();
            String authForCode = companyInfo.getAuthcode();
            // Only non-empty stored values overwrite the fields, so a missing code leaves the
            // layout's default text.
            if (!TextUtils.isEmpty(businessLincenseCode)) binding.businessLicenseCodeEditText.setText(businessLincenseCode);
            if (!TextUtils.isEmpty(authForCode)) binding.authorizationCodeEditText.setText(authForCode);
        }
        SpannableStringBuilder builder = new SpanUtils()
                .append("* ").setForegroundColor(Color.parseColor("#f03b42"))
                .appendLine("提示：")
                .appendLine("   1、授权码必须是6位以上的字母和数字组合；")
                .appendLine("   2、企业用户无需绑定；")
                .create();
        binding.tipsTextView.setVisibility(View.VISIBLE);
        binding.tipsTextView.setText(builder);

        validator = new NextInputs();
        validator.add(binding.businessLicenseCodeEditText, StaticScheme.required().msgOnFail("请填写企业营业执照编码"));
        validator.add(binding.authorizationCodeEditText, StaticScheme.required().msgOnFail("请填写授权码"));
        // Each failed rule's message becomes a long toast; the errors argument is ignored.
        validator.setMessageDisplay((errors, msg) -> showValidationError(errors, msg));
        binding.preservationIconTextView.setOnClickListener(this::onClick);
        binding.newlyAddedTextView.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns early whenever CommonUtils.singleClick(view) reports true, so such a tap does
        // nothing.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_newly_added:
                AddAuthorizationActivity.start(this, 0, "添加授权人员");
                break;
            case R.id.tv_preservation_icon:
                // 保存
                if (validator.test()) {
                    String businessLincenseCode = binding.businessLicenseCodeEditText.getText().toString();
                    String authForCode = binding.authorizationCodeEditText.getText().toString();
                    // Only the lower bound is tested here: a 14-character code shows the message
                    // and nothing is sent, while any length of 15 or more passes on to the
                    // authorization-code check.
                    if (businessLincenseCode.length() < 15) {
                        MapErrorUtils.show(this, "营业执照统一社会信用代码长度必须为15-18位");
                        return;
                    }
                    // An authorization code that fails StringUtil.isLetterDigit gets a message and
                    // is not sent.
                    if (StringUtil.isLetterDigit(authForCode)) {
                        // Request code 3 brings the result back to the String[] branch of
                        // getResult.
                        presenter.updateCompanyHrAuthorize(3, companyId, businessLincenseCode, authForCode);
                    } else MapErrorUtils.show(this, "授权码必须是6位以上的字母和数字组合");
                }
                break;
        }
    }

    public static void start(Context context, int from, String title, CompanyInfoBean companyInfo) {
        Intent intent = new Intent(context, CompanyBindEditActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        // The bean goes in as a Serializable extra, matching the getSerializableExtra cast in
        // initData.
        intent.putExtra("bean", companyInfo);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object data, int requestCode, boolean flag) {
        if (requestCode == 0) {
            if (data instanceof List) {
                List<EnterpriseInfo> recruiters = (List) data;
                // flag true is a refresh and replaces the list; false is a load-more and appends
                // to it.
                if (flag) {
                    recruitersAdapter.setNewData(recruiters);
                } else {
                    recruitersAdapter.addData(recruiters);
                }
            }
        } else if (requestCode == 1) {
            if (data instanceof Integer) {
                int position = (int) data;
                // The position was stored on the item when its delete button was tapped and
                // travels through the check and delete requests back to here.
                recruitersAdapter.remove(position);
            }
        } else if (requestCode == 2) {
            if (data instanceof EnterpriseInfo) {
                confirmDeleteRecruiter((EnterpriseInfo) data);
            }
        } else if (requestCode == 3) {
            // The array is read with the license at index 0 and the authorization code at index 1,
            // so a shorter array would throw.
            if (data instanceof String[]) {
                String[] authoritys = (String[]) data;
                if (companyInfo != null){
                    companyInfo.setLicense(authoritys[0]);
                    companyInfo.setAuthcode(authoritys[1]);
                    // Updating the session copy lets other screens that read UserSessionManager
                    // see the new codes without reloading.
                    UserSessionManager.setsEnterpriseInfoBean(companyInfo);
                }
                // Posted even when no bean was passed, so listeners on this tag still refresh.
                EventBus.getDefault().post("授权码修改","company_bind_refresh_tag");
                finish();
            }
        }
    }

    private void confirmDeleteRecruiter(EnterpriseInfo data) {
        if (data == null) {
            return;
        }
        int tag = data.getTag();
        int position = data.getPosition();
        // A positive tag blocks the delete with a message about pending e-contracts; zero or less
        // opens the confirm dialog.
        if (tag > 0) {
            showMessage("您存在待处理电子合同，暂不能解绑！");
        } else {
            new CustomAlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setCancelable(false)
                    .setIcon(null)
                    .setMessage("您确认要删除该HR用户")
                    .setPositiveButton("确定", (dialog, which) -> deleteRecruiter(position, data, dialog, which))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private void deleteRecruiter(int position, EnterpriseInfo data, DialogInterface dialog, int which) {
        // Uses request code 1, carrying the position and ids set on the item in
        // onRecruiterChildClick.
        presenter.deletedAuthorizationSubmit(1, position, data.getCompanyid(), data.getCompanyhrid());
    }

    private void onRecruiterChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        if (view.getId() == R.id.tv_delete) {
            // The tapped item is given the screen's company id and its list position, so the later
            // delete and list removal have them.
            EnterpriseInfo recruiter = (EnterpriseInfo) adapter.getData().get(position);
            if (recruiter != null) {
                recruiter.setCompanyid(companyId);
                recruiter.setPosition(position);
                // Request code 2 asks whether this HR user has contracts waiting to be signed; the
                // answer arrives in confirmDeleteRecruiter through getResult.
                presenter.selectExitWaitSign(2, recruiter);
            }
        }
    }


    private void refreshList(boolean refresh) {
        // The refresh flag is passed through to getResult as flag, which chooses between replacing
        // and appending.
        presenter.requestRecruitersList(0, companyId, refresh);
    }

    @Override
    protected ActivityCompanyEditBindBinding createBinding() {
        return ActivityCompanyEditBindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Override
    public @Nullable CompanyPresenter obtainPresenter() {return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));}

    private static void showValidationError(Input errors, String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh layout's refresh or load-more animation, which the plain
        // hideLoading call does not cover.
        super.hideLoading(binding.refreshLayout);
    }
}
