/*
 * Lets a logged-in user unbind their personal account from a company in one of two ways: directly
 * (type "2") or with a handover to another person, identified by phone number (type "3"). Tapping
 * either option row sets unbindType and toggles the check marks and the phone row. onEmptyClick
 * validates the choice, then calls selectExitWaitSign. getResult handles the replies by tag: tag 1
 * (a pending-contract count) decides whether the confirm dialog opens, and that dialog's positive
 * button calls updateCompanyHrBind. Tag 0 clears the cached enterprise info, marks the account
 * unbound and closes the screen.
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
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CompanyUnbindBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompanyUnbindActivity extends BasicBindingActivity<CompanyUnbindBinding,CompanyPresenter>
        implements ObjectResultView {

    private String userId;
    private String companyId;
    /**
     * Read from the "infoBean" extra in initData. When the caller passed none it stays null, and
     * onEmptyClick then shows an error instead of requesting anything.
     */
    private CompanyInfoBean companyInfo;
    /**
     * Null until an option row is tapped, then "2" for plain unbind or "3" for unbind with
     * handover. It is sent as-is to updateCompanyHrBind.
     */
    private String unbindType;


    /**
     * Positive-button handler of the confirm dialog. It sends the license and auth code from
     * companyInfo plus the text of the handover phone field. The phone text is sent even for type
     * "2", where that row is hidden, so it may be empty. Without companyInfo the handler only
     * closes the dialog.
     */
    private void onUnbindConfirmed(DialogInterface dialog, int which) {
        String userPhone = binding.etPersonId.getText().toString();
        if (companyInfo!=null){
            String license = companyInfo.getLicense();
            String authCode = companyInfo.getAuthcode();
            presenter.updateCompanyHrBind(userId,companyId,unbindType,license,authCode,userPhone);
        }
        dialog.dismiss();
    }

    private void showUnbindConfirmDialog() {
        new CustomAlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定是否解绑")
                .setPositiveButton("确定", this::onUnbindConfirmed)
                .setNegativeButton("取消", CompanyUnbindActivity::onCancelDialog)
                .show();
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
        // 取消按钮
        dialog.dismiss();
    }

    private void showTipDialog(String message) {
        new CustomAlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("知道了", CompanyUnbindActivity::onKnowDialog)
                .show();
    }

    private static void onKnowDialog(DialogInterface dialog, int which) {
        // 关闭提示
        dialog.dismiss();
    }

    /**
     * The CompanyInfoBean travels as a Serializable extra and is read back under the same
     * "infoBean" key in initData.
     */
    public static void start(Context context, int from, String title,CompanyInfoBean infoBean) {
        Intent intent = new Intent(context, CompanyUnbindActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("infoBean", infoBean);
        //非Activity的Context需要加上FLAG_ACTIVITY_NEW_TASK才能正常跳转
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object result,  int tag, boolean isNeedRefresh) {
        // Tag 0 follows a successful unbind. The handler posts a refresh event, drops the cached
        // enterprise info and stores "2" under tag_isbinding, and only then closes the screen.
        if (tag==0){
            showMessage("解绑成功");
            EventBus.getDefault().post("解绑成功","company_unbind_refresh_tag");
            //清空数据
            UserSessionManager.setsEnterpriseInfoBean(null);
            //设置为已解绑
            SharedPrefUtils.save(CompanyUnbindActivity.this,"tag_isbinding","2");
            finish();
        }else if (tag==1){
            // Tag 1 carries the pending-contract total, and any result that is not an Integer is
            // ignored. For example, a total of 2 blocks the unbind with a message, while 0 opens
            // the confirm dialog.
            if (result instanceof Integer){
                int total = (int) result;
                if (total>0){
                    showMessage("您存在待处理电子合同，暂不能解绑！");
                }else {
                    //不存在待处理的电子合同，请求解绑
                    showUnbindConfirmDialog();
                }
            }
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The checks run in order, so the first failing rule wins. First, no option chosen. Next,
        // plain unbind ("2") by an enterprise account, which must hand over instead. Last,
        // handover ("3") with an empty phone field. Only when all three pass is the
        // pending-contract check requested.
        if (TextUtils.isEmpty(unbindType)){
            showTipDialog("请选择解绑方式");
        }else if ("2".equals(unbindType) && UserSessionManager.isEnterpriseAccount()){
            showTipDialog("如果您是企业创建者您需要设置企业交接人才能进行解绑操作。");
        }else if ("3".equals(unbindType) && TextUtils.isEmpty(binding.etPersonId.getText().toString())){
            showTipDialog("请填写交接人手机号码");
        }else {
            //解绑的处理
            if (companyInfo!=null){
                presenter.selectExitWaitSign(userId,companyId);
            }else {
                MapErrorUtils.show(this,"没有绑定公司");
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("个人账号与企业解绑");
        setRightTitleText("确定");
        userId = getLoginUserId();
        companyId = getCompanyId();
        companyInfo = (CompanyInfoBean) getIntent().getSerializableExtra("infoBean");
        // Builds the tip text: a red "* " prefix, then the unbind rules, one per line.
        SpannableStringBuilder tipBuilder = new SpanUtils()
                .append("* ").setForegroundColor(Color.parseColor("#f03b42"))
                .appendLine("提示：")
                .appendLine("   1、招聘负责人解绑必须有交接人交接才能解绑；")
                .appendLine("   2、招聘专员可直接解绑也能交接给接替人解绑；")
                .create();
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvTips.setText(tipBuilder);
        binding.llUnbindAndHandover.setOnClickListener(this::onClick);
        binding.llUnbind.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Drops the tap when CommonUtils.singleClick reports it as a repeat.
        if (CommonUtils.singleClick(v))return;
        switch (v.getId()) {
            // Handover option: shows its own check mark and the phone row, and hides the other
            // mark. The plain option below does the reverse, hiding the phone row.
            case R.id.ll_unbind_and_handover:
                binding.ivUnbindSelect.setVisibility(View.GONE);
                binding.ivUnbindAndHandoverSelect.setVisibility(View.VISIBLE);
                binding.llHandoverPersonId.setVisibility(View.VISIBLE);
                unbindType = "3";
                break;
            case R.id.ll_unbind:
                binding.ivUnbindSelect.setVisibility(View.VISIBLE);
                binding.ivUnbindAndHandoverSelect.setVisibility(View.GONE);
                binding.llHandoverPersonId.setVisibility(View.GONE);
                unbindType = "2";
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected CompanyUnbindBinding createBinding() {
        return CompanyUnbindBinding.inflate(getLayoutInflater());
    }
}
