/*
 * Lets a personal account bind itself to an enterprise by entering a business-license code and an
 * authorization code. initData shows a tips block and registers a required-field rule for each
 * input. onEmptyClick runs those rules and, if they pass, opens a confirmation dialog. Only
 * confirming sends presenter.bind the logged-in user id and both texts. A result under request
 * code 0 counts as success: it shows a message, posts two EventBus events, stores a binding flag
 * and closes the screen.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCompanyBindBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompanyBindActivity extends BasicBindingActivity<ActivityCompanyBindBinding, CompanyPresenter> implements ObjectResultView {
    /**
     * Built in initData, so it must exist before onEmptyClick calls test().
     */
    private NextInputs validator;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initViews();
        setTitleText("个人账号与企业绑定");
        setRightTitleText("确定");
        binding.rlNameCopyTwo.setVisibility(View.GONE);
        binding.rlNameCopy.setVisibility(View.GONE);
        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // "* " marker is red and the tip lines keep the default colour.
        SpannableStringBuilder builder = new SpanUtils()
                .append("* ").setForegroundColor(Color.parseColor("#f03b42"))
                .appendLine("提示：")
                .appendLine("   1、授权码必须是6位以上的字母和数字组合；")
                .appendLine("   2、企业用户无需绑定；")
                .create();
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvTips.setText(builder);

        validator = new NextInputs();
        // required() only rejects empty text, so no length or letter/digit rule from the tips is
        // checked on this screen.
        validator.add(binding.etBusinessLicenseCode, StaticScheme.required().msgOnFail("请填写企业营业执照编码"));
        validator.add(binding.etAuthorizationCode, StaticScheme.required().msgOnFail("请填写授权码"));
        // Each failed rule's message becomes a long toast; the failing input passed as errors is
        // not used.
        validator.setMessageDisplay((errors, msg) -> showValidationError(errors, msg));
    }

    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, CompanyBindActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        // A context that is not an Activity has no task to start into, and Android refuses
        // startActivity from it unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object data, int requestCode, boolean flag) {
        // Results under any other request code are ignored, so the screen stays open.
        if (requestCode == 0){
            // 绑定成功
            MapErrorUtils.show(getApplicationContext(), "绑定成功");
            // CompanyCreated1Activity subscribes to the second tag and finishes itself when the
            // event arrives.
            EventBus.getDefault().post("绑定成功", "company_bind_refresh_tag");
            EventBus.getDefault().post("绑定成功", "company_create_refresh_tag");
            // Saves the string "1" under the key tag_isbinding so later reads of the preference
            // see the account as bound.
            SharedPrefUtils.save(this, "tag_isbinding", "1");
            finish();
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        KeyboardUtils.hideSoftInput(this);
        // A failed check shows its toast and skips the dialog, so nothing is sent.
        if (validator.test()) {
            // 二次确认框
            showBindConfirmDialog();
        }
    }

    /**
     * 二次确认框
     */
    private void showBindConfirmDialog() {
        new CustomAlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定是否绑定")
                .setPositiveButton("确定", (dialog, which) -> onBindConfirmed(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    /**
     * The field texts are read when the user confirms, not when the dialog opens, and the dialog
     * is dismissed after the request has been issued.
     */
    private void onBindConfirmed(DialogInterface dialog, int which) {
        String userId = getLoginUserId();
        String businessLincenseCode = binding.etBusinessLicenseCode.getText().toString();
        String authForCode = binding.etAuthorizationCode.getText().toString();
        presenter.bind(userId, businessLincenseCode, authForCode);
        dialog.dismiss();
    }

    @Override
    public @Nullable CompanyPresenter obtainPresenter() {return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));}

    private static void showValidationError(Input errors, String msg) {
        ToastUtils.showLong(msg);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected ActivityCompanyBindBinding createBinding() {
        return ActivityCompanyBindBinding.inflate(getLayoutInflater());
    }
}
