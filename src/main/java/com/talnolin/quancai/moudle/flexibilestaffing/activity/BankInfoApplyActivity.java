/*
 * Screen where a merchant enters or edits the payout bank account. start packs the caller's
 * identity and an optional merchant model into the intent. initData seeds a BusinessInfoModel from
 * these, prefills the form and registers the required-field validator. Tapping the bank row opens
 * ChooseBankActivity, whose result comes back through onActivityResult. Next validates the fields
 * and sends businessInfo to presenter.updateBankMessageByBusinId. When the presenter answers
 * through getResult, the screen posts the "bank_info_apply_finish" event and closes;
 * BusinessDetailsActivity subscribes to that event and reloads.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBankInfoApplyBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.personal.activity.ChooseBankActivity;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 收款账户信息
 */
public class BankInfoApplyActivity extends BasicBindingActivity<ActivityBankInfoApplyBinding, FlexibileStaffingPresenter> implements ObjectResultView {

    /**
     * The object submitted to the server. It is built in initData, then updated by the bank picker
     * result and by the Next button.
     */
    private BusinessInfoModel businessInfo;
    private NextInputs validator;
    /**
     * Passed to ChooseBankActivity.start and matched again in onActivityResult, so both places
     * must use this same value.
     */
    private final int chooseBankRequestCode = 100;

    /**
     * Stays -1 unless the incoming model supplies a status.
     */
    private int idNumberStatus = -1;

    /**
     * Registers three required rules, for bank name, card number and opening bank, each with its
     * own message. initData calls it after the fields are prefilled.
     */
    private void initValidator() {
        if (validator == null) {
            validator = new NextInputs();
        }
        validator.add(binding.tvBankName, StaticScheme.required().msgOnFail("请选择收款银行"));
        validator.add(binding.etBankNumber, new Scheme[]{StaticScheme.required().msgOnFail("请填写银行卡号")});
        validator.add(binding.etBankAddress, new Scheme[]{StaticScheme.required().msgOnFail("请填写开户行")});
        // Failure messages go to showMessage; the Input key is not used.
        validator.setMessageDisplay((key, message) -> showValidationMessage(key, message));
    }

    private void showValidationMessage(Input key, String message) {
        showMessage(message);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
     * context, which is why the flags are set in that case. The model travels as a Serializable
     * extra and is read back with getSerializableExtra.
     */
    public static void start(Context context, int from, String title, String account, String userid, String username, String cardnum, BusinessInfoModel model) {
        Intent intent = new Intent(context, BankInfoApplyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userid);
        intent.putExtra("username", username);
        intent.putExtra("cardnum", cardnum);
        intent.putExtra("model", model);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Called by the presenter after the bank update. It posts the refresh event and finishes for
     * any requestCode and isSuccess value.
     */
    @Override
    public void getResult(Object o, int requestCode, boolean isSuccess) {
        EventBus.getDefault().post("", "bank_info_apply_finish");
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarStyle(true, R.color.color_e83f3c);
        initViews();
        String title = getIntent().getStringExtra("title");
        int from = getIntent().getIntExtra("from", 0);
        String account = getIntent().getStringExtra("account");
        String userid = getIntent().getStringExtra("userid");
        String username = getIntent().getStringExtra("username");
        String cardnum = getIntent().getStringExtra("cardnum");
        BusinessInfoModel model = (BusinessInfoModel) getIntent().getSerializableExtra("model");

        setToolbarColor(R.color.color_e83f3c);

        setTitleText(TextUtils.isEmpty(title) ? "收款账户信息" : title);

        // businessInfo is null on entry, so it is created here from the user id, name, account and
        // card number taken from the intent.
        if (businessInfo == null) {
            businessInfo = new BusinessInfoModel(userid, username, account, cardnum);
        }

        // The holder name is both displayed and stored as the payment account.
        if (!TextUtils.isEmpty(username)) {
            binding.tvBankUsername.setText(username);
            businessInfo.setPaymentAccount(username);
        }

        // businessmanId, idNumberStatus, dueBank and banktype are stored from the passed model, so
        // the shown bank is kept unless the picker returns another one.
        if (model != null) {
            String dueBank = model.getDueBank();
            String shroffAccount = model.getShroffAccount();
            String openingBank = model.getOpeningBank();
            String businessmanId = model.getBusinessmanId();
            // Kept in the field as well as in businessInfo.
            idNumberStatus = model.getIdNumberStatus();

            businessInfo.setBusinessmanId(businessmanId);
            businessInfo.setIdNumberStatus(idNumberStatus);
            businessInfo.setDueBank(dueBank);
            businessInfo.setBanktype(model.getBanktype());
            if (!TextUtils.isEmpty(dueBank)) {
                binding.tvBankName.setText(dueBank);
            }
            if (!TextUtils.isEmpty(shroffAccount)) {
                binding.etBankNumber.setText(shroffAccount);
            }
            if (!TextUtils.isEmpty(openingBank)) {
                binding.etBankAddress.setText(openingBank);
            }
        }

        // Placed after prefilling so the rules apply to the fields as already filled.
        initValidator();

        binding.llBankName.setOnClickListener(this::onClicked);
        binding.btnNext.setOnClickListener(this::onClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回银行信息
        if (resultCode == Activity.RESULT_OK && requestCode == chooseBankRequestCode && data != null) {
            // Only a RESULT_OK reply for request code 100 with data gets here. The picked bank
            // name and code replace dueBank and banktype; the card number and opening bank are
            // untouched.
            String name = data.getStringExtra("name");
            String bankCode = data.getStringExtra("code");
            binding.tvBankName.setText(name);

            businessInfo.setDueBank(name);
            businessInfo.setBanktype(bankCode);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        // A true result from CommonUtils.singleClick drops this tap.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The keyboard is hidden before either opening the picker or submitting.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            // The picker gets mode 2 and the request code, so its reply comes back through
            // onActivityResult.
            case R.id.ll_bank_name:
                //选择银行
                ChooseBankActivity.start(BankInfoApplyActivity.this, 2, chooseBankRequestCode);
                break;
            case R.id.btn_next:
                // Card number and opening bank are copied into businessInfo only when
                // validator.test() returns true. The bank name and code come from the passed model
                // or the picker result.
                if (validator.test()) {
                    String bankNumber = binding.etBankNumber.getText().toString();
                    String bankAddress = binding.etBankAddress.getText().toString();
                    businessInfo.setShroffAccount(bankNumber);
                    businessInfo.setOpeningBank(bankAddress);
                    // The reply arrives through getResult, which closes this screen.
                    presenter.updateBankMessageByBusinId(businessInfo);
                }
                break;
        }
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        // The presenter gets this activity as its view, so its replies land in getResult.
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBankInfoApplyBinding createBinding() {
        return ActivityBankInfoApplyBinding.inflate(getLayoutInflater());
    }
}
