/*
 * Drives a personal withdrawal screen. It shows the balance passed in and restores bank details
 * from a locally saved record and from the server. While the amount is typed it estimates the
 * after-tax sum; on submit it validates the form and, after a confirmation dialog, hands a
 * WithDrawBean to the presenter. Results come back through getResult, whose load-type code selects
 * server bank info (-1), the balance (1) or a completed withdrawal (0). Bank, region and amount
 * state lives in fields shared by the click handlers, the picker callbacks and saveWithDrawInfo,
 * which runs on every finish so the form is kept per user id.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.WithdrawBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.personal.activity.ChooseBankActivity;
import com.talnolin.quancai.moudle.personal.bean.WithDrawBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.TimerUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 个人提现
 */
public class PersonalWithDrawActivity extends BasicBindingActivity<WithdrawBinding, RechargePresenter> implements ObjectResultView {
    
    /**
     * Built in initValidator from six required-field rules; onClick runs it before any amount
     * checks, so initValidator must run before the first click.
     */
    private NextInputs          validator;

    /**
     * Bank code from the bank picker, the saved record or the server; it is sent in the withdrawal
     * bean alongside the display name held in bankName.
     */
    private String bankType;
    private String bankName;
    private String regionName;
    /**
     * Province and city come from the address dialog callback or the saved record, and go into
     * both the submitted and the saved beans.
     */
    private String province;
    private String city;
    private ShowDataListSelectDialog addressDialog;
    private String userId;

    /**
     * Latest text of the amount field, captured by the text watcher for the delayed runnable to
     * read.
     */
    private String  inputScore;
    /**
     * Created on the main thread when the activity is constructed, so the delayed runnable touches
     * the views on that thread.
     */
    private final  Handler  handler = new Handler();
    /**
     * Balance as a two-decimal string, or "0.00" when missing or "null"; set in initData and
     * refreshed by getResult.
     */
    private String balance;
    /**
     * Kept so the clickable span's onClick can pass the activity to WebActivity.start.
     */
    private android.app.Activity activity;

    //输入停止后延迟计算税后金额
    private final Runnable updateRunnable = new Runnable() {
        public void run() {
            // Empty input hides the estimate row and divider and resets the text to ¥0.
            if (inputScore.isEmpty()) {
                binding.tvPostTaxAmount.setText("¥0");
                binding.rlPostTaxAmount.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                return;
            }
            // Amounts above the balance hide the estimate and show the insufficient-funds tip
            // instead.
            if (Double.parseDouble(inputScore) > Double.parseDouble(balance)) {
                binding.rlPostTaxAmount.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                showMessage(getString(R.string.withdraw_nosufficientfunds_tip));
                return;
            }
            // Shown only; the submit step recalculates from the current input.
            double actualAmount = calculateActualAmount(Integer.parseInt(inputScore));
            // Two decimals, e.g. input 1000 shows ¥960.00.
            binding.tvPostTaxAmount.setText(String.format(Locale.CHINA, "¥%.2f", actualAmount));
            binding.rlPostTaxAmount.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Returns the amount minus an estimated labour-income tax, following the rules in the comments
     * below: first an 800 or 20% deduction gives the taxable part, then a bracket rate minus a
     * quick deduction gives the tax. Traced: 800 gives taxable 0 and returns 800; 1000 gives
     * taxable 200, tax 40, returns 960; 5000 gives taxable 4000, tax 800, returns 4200. Negative
     * input leaves taxable at 0 and is returned unchanged.
     */
    private double calculateActualAmount(int summarize) {
        double taxable = 0;
        if (summarize < 0) {
            //无效
        }else if (summarize <= 800) {
            taxable = 0;
        }else if (summarize <= 4000) {
            taxable = summarize - 800;
        }else {
            taxable = summarize * 0.8;
        }
        
        //（4）劳务报酬所得、稿酬所得、特许权使用费所得、财产租赁所得，每次收入不超过4000元的，减除费用800元；4000元以上的，减除20%的费用，其余额为应纳税所得额。
        
        //说明：（1）应纳个人所得税=应纳税所得额*税率-速算扣除数


        //应纳税所得额	 税率（%）	 速算扣除数 （元）
        //0-20000  20%  0.00
        //20000-50000  30%  2000.00
        //50000以上  40%  7000.00

        double tax;
        // Brackets test the taxable part, not the gross amount; e.g. gross 30000 gives taxable
        // 24000, tax 24000*0.3-2000 = 5200, result 24800.
        if (taxable >= 0.00 && taxable <= 20000.00) {
            tax = taxable * 0.2 - 0;
        } else if (taxable > 20000.00 && taxable <= 50000.00) {
            tax = taxable * 0.3 - 2000.00;
        }else if (taxable > 50000.00) {
            tax = taxable * 0.4 - 7000.00;
        }else {
            tax = 0;
        }
        
        return summarize - tax;
    }

    /**
     * 初始化数据
     */
    private void initBankInfo() {
        // Restores the form from the record saveWithDrawInfo stored for this user id; only
        // non-empty values overwrite the views, and any exception is just printed so the screen
        // still opens.
        try {
            WithDrawBean bean = CommonUtils.findFirstOfUserId(userId, WithDrawBean.class);
            Timber.i("init-bean: %s", bean);
            if (bean != null) {
                bankType = bean.getBanktype();
                bankName = bean.getBankName();
                if (!TextUtils.isEmpty(bankName)) {
                    binding.tvBankName.setText(bankName);
                }
                String bankbranch = bean.getBankbranch();
                if (!TextUtils.isEmpty(bankbranch)) {
                    binding.etBranchbank.setText(bankbranch);
                }
                String restorenum = bean.getRestorenum();
                if (!TextUtils.isEmpty(restorenum)) {
                    binding.etUsername.setText(restorenum);
                }
                String usenum = bean.getUsenum();
                if (!TextUtils.isEmpty(usenum)) {
                    binding.etAccount.setText(usenum);
                }
                province = bean.getProvince();
                city = bean.getCity();
                String regionName = bean.getRegionName();
                if (!TextUtils.isEmpty(regionName)) {
                    binding.tvBlackAddress.setText(regionName);
                }
                String outintegral = bean.getOutintegral();
                if (!TextUtils.isEmpty(outintegral)) {
                    // The text watcher is already attached when this runs, so a restored amount
                    // also schedules the after-tax estimate.
                    binding.etWithdrawmoney.setText(outintegral);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化验证
     */
    private void initValidator() {
        // Each of the six fields must be non-empty; a failing field's message is passed to
        // showValidationMessage.
        validator = new NextInputs();
        validator.add(binding.tvBankName, StaticScheme.Required().msgOnFail(getString(R.string.withdraw_choose_bank)));
        validator.add(binding.etBranchbank, StaticScheme.Required().msgOnFail(getString(R.string.withdraw_edit_bankbranch)));
        validator.add(binding.etUsername, StaticScheme.Required().msgOnFail(getString(R.string.withdraw_edit_accountname)));
        validator.add(binding.etAccount, StaticScheme.Required().msgOnFail(getString(R.string.withdraw_edit_accountnum)));
        validator.add(binding.tvBlackAddress, StaticScheme.Required().msgOnFail("请选择开户银行所在地地址"));
        validator.add(binding.etWithdrawmoney, StaticScheme.Required().msgOnFail(getString(R.string.withdraw_edit_accountscore)));
        validator.setMessageDisplay(this::showValidationMessage);
    }

    @Override
    public void finish() {
        // Every finish path, including the one after a successful withdrawal, first stores the
        // current form for this user.
        saveWithDrawInfo();
        // The real finish runs from the timer callback instead of immediately; the subscription is
        // handed to the presenter through addDisposable.
        TimerUtils.timer(1L, this::finishAfterDelay, this::addDisposable);
    }
    
    @Override
    public void getResult(Object o, int loadTpe, boolean isRefresh) {
        // Load type -1 carries the user's bank details from the server and overrides what
        // initBankInfo restored.
        if (loadTpe == -1 && o instanceof WithDrawBean) {
            WithDrawBean bean = (WithDrawBean) o;

            String banktype = bean.getBanktype();
            if (!TextUtils.isEmpty(banktype)) {
                bankType = banktype;
                // Maps known bank codes to names; an unknown code leaves bankName as it was, e.g.
                // the name restored from the local record.
                switch (bankType) {
                    case "0":
                        bankName = "中国银行";
                        break;
                    case "1":
                        bankName = "中国工商银行";
                        break;
                    case "2":
                        bankName = "中国农业银行";
                        break;
                    case "3":
                        bankName = "中国邮政储蓄银行";
                        break;
                    case "13":
                        bankName = "中信银行";
                        break;
                }
                if (!TextUtils.isEmpty(bankName)) {
                    binding.tvBankName.setText(bankName);
                }
            }

            String bankbranch = bean.getBankbranch();
            if (!TextUtils.isEmpty(bankbranch)) {
                binding.etBranchbank.setText(bankbranch);
            }
            String restorenum = bean.getRestorenum();
            if (!TextUtils.isEmpty(restorenum)) {
                binding.etUsername.setText(restorenum);
                // A holder name from the server locks the name field against edits.
                binding.etUsername.setEnabled(false);
                binding.etUsername.setFocusable(false);
            }
            String usenum = bean.getUsenum();
            if (!TextUtils.isEmpty(usenum)) {
                binding.etAccount.setText(usenum);
            }
        } else if (loadTpe == 1 && o instanceof String) {
            // Load type 1 carries the balance as text; "12.3" becomes "12.30", while empty or
            // "null" becomes "0.00".
            balance = (String) o;
            if (TextUtils.isEmpty(balance) || "null".equalsIgnoreCase(balance)) {
                balance = "0.00";
            } else {
                balance = String.format(Locale.CHINA, "%.2f", Double.parseDouble(balance));
            }
            binding.tvAccountBalance.setText(balance);
        } else if (loadTpe == 0 && o instanceof WithDrawBean) {
            WithDrawBean bean = (WithDrawBean) o;
            // Load type 0 means the withdrawal was accepted: the requested amount is posted on the
            // event bus under the success tag before the screen closes.
            EventBus.getDefault().post(bean.getOutintegral(), "TAG_PERSON_WITHDRAW_SUCCESS");
            showMessage("提现成功");
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleRes(R.string.withdraw_title);
        initValidator();

        activity = this;
        userId = getLoginUserId();
        // The balance from start() is normalised the same way as in getResult, so the submit check
        // can compare against the displayed text.
        balance = getIntent().getStringExtra("score");
        if (TextUtils.isEmpty(balance) || "null".equalsIgnoreCase(balance)) {
            balance = "0.00";
        } else {
            balance = String.format(Locale.CHINA, "%.2f", Double.parseDouble(balance));
        }
        binding.tvAccountBalance.setText(balance);

        String content = getString(R.string.withdraw_rule_tip);
        String subContent = getString(R.string.withdraw_rule_tip2);
        // Only the part of the rule text matching withdraw_rule_tip2 becomes a blue underlined
        // link that opens the labour-fee rules page.
        int startIndex = content.indexOf(subContent);
        SpannableString mSpannableString = new SpannableString(content);
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(activity, "劳务扣费准则", Api.Urls.LABOURSERVICE_URL.getUrl());
            }
        }, startIndex, startIndex + subContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what makes the span respond to taps; the transparent highlight
        // keeps the tapped text from being tinted.
        binding.tvRule.setHighlightColor(Color.TRANSPARENT);
        binding.tvRule.setText(mSpannableString);
        binding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());

        binding.etWithdrawmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Debounces input: each change cancels the pending estimate and reschedules it
                    // 800 ms later, so only the value left when typing stops is computed.
                    handler.removeCallbacks(updateRunnable);
                    inputScore = s.toString();
                    handler.postDelayed(updateRunnable, 800);
                }
            }
        });
        binding.rlChooseBank.setOnClickListener(this::onClick);
        binding.llBlackAddress.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

        initBankInfo();

        //网络请求数据
        presenter.getScoreInfo();
        // The requests are made after the local restore, so anything getResult applies from them
        // lands on top of the restored fields.
        presenter.getWithdrawByUserid(userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an intent are ignored.
        if (data == null) {
            return;
        }
        // Request code 1 carries the picked bank's "name" and "code" extras.
        if (requestCode == 1) {
            bankName = data.getStringExtra("name");
            bankType = data.getStringExtra("code");
            binding.tvBankName.setText(bankName);
        }
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    public void onClick(View view) {
        // A true result from singleClick drops the click.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            //选择开户行
            case R.id.rl_chooseBank:
                ChooseBankActivity.start(this, 1, 1);
                break;

            case R.id.ll_black_address:
                KeyboardUtils.hideSoftInput(this);
                if (addressDialog == null) {
                    // Created once and reused; picking an address calls onAddressSelected.
                    addressDialog = CommonUtils.selectAddressDialog(this, binding.tvBlackAddress, null, false, PersonalWithDrawActivity.this::onAddressSelected);
                }
                addressDialog.show();
                break;

            //提现
            case R.id.btn_next:
                if (validator.test()) {
                    String withdrawMoney = binding.etWithdrawmoney.getText().toString();
                    String account = binding.etAccount.getText().toString();
                    String username = binding.etUsername.getText().toString();
                    String branchbank = binding.etBranchbank.getText().toString();
                    // The after-tax amount is computed before the checks below and sent with the
                    // bean.
                    String actualAmountStr = Double.toString(calculateActualAmount(Integer.parseInt(withdrawMoney)));

                    // The amount must be at least 50 and a multiple of 50: 30 fails the first
                    // check, 120 the second, 150 passes.
                    if (Integer.parseInt(withdrawMoney) < 50) {
                        showMessage(getString(R.string.withdraw_nolessthan_tip));
                        return;
                    } else if (Integer.parseInt(withdrawMoney) % 50 != 0) {
                        showMessage(getString(R.string.withdraw_only100multiple_tip));
                        return;
                    }
                    // Compares against the displayed balance text, which holds the normalised
                    // two-decimal value.
                    if (Double.parseDouble(withdrawMoney) > Double.parseDouble(binding.tvAccountBalance.getText().toString())) {
                        showMessage(getString(R.string.withdraw_nosufficientfunds_tip));
                        return;
                    }
                    WithDrawBean bean = new WithDrawBean(userId, province, city, withdrawMoney, actualAmountStr, account, bankType, username, branchbank);
                    // Fee and withdrawal type are fixed strings for every request.
                    bean.setFee("5.00");
                    bean.setOuttype("0");

                    bean.setRegionName(regionName);
                    bean.setProvince(province);
                    bean.setCity(city);
                    bean.setBankName(bankName);
                    bean.setBanktype(bankType);
                    // Details are saved per user id before the confirmation dialog, so they
                    // persist even if the user cancels.
                    bean.saveOrUpdate("userid = ?", userId);
                    new CustomAlertDialog.Builder(this)
                            .setTitle(R.string.tip)
                            .setMessage(R.string.withdraw_sure_tip)
                            .setPositiveButton(R.string.determine, (d, w) -> onWithdrawConfirmed(bean, d, w))
                            .setNegativeButton(R.string.cancel, PersonalWithDrawActivity::dismissDialog)
                            .show();
                }
                break;
        }
    }
    private void onAddressSelected(SelectType type, Object result) {
        // Only address selections are taken; the result is then cast to RegionModel.
        if (SelectType.ADDRESS.getType() == type.getType()) {
            RegionModel regionModel = (RegionModel) result;
            regionName = regionModel.getRegionname();
            province = regionModel.getProvince();
            city = regionModel.getCity();
        }
    }

    /**
     * Positive-button handler: closes the dialog, then submits the bean through the presenter.
     */
    private void onWithdrawConfirmed(WithDrawBean bean, DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.postData(bean);
    }
    
    private static void dismissDialog(DialogInterface d, int w) {
        d.dismiss();
    }

    /**
     * Stores the current form under the user id, updating the row matched by userid, so
     * initBankInfo can restore it on the next visit.
     */
    private void saveWithDrawInfo() {
        String withdrawMoney = binding.etWithdrawmoney.getText().toString();
        String account = binding.etAccount.getText().toString();
        String username = binding.etUsername.getText().toString();
        String branchbank = binding.etBranchbank.getText().toString();
        WithDrawBean bean = new WithDrawBean();
        bean.setUserid(userId);
        bean.setOutintegral(withdrawMoney);
        bean.setUsenum(account);
        bean.setRestorenum(username);
        bean.setBankbranch(branchbank);

        bean.setRegionName(regionName);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setBankName(bankName);
        bean.setBanktype(bankType);
        if (bean.saveOrUpdate("userid = ?", userId)) {
            Timber.i("saveInfo-bean: %s", bean);
        }
    }

    private void showValidationMessage(Input err, String message) {
        showMessage(message);
    }

    /**
     * Timer callback; it calls the base finish directly, because the overridden finish would save
     * and schedule again.
     */
    private void finishAfterDelay(Long aLong) {
        super.finish();
    }

    /**
     * Lets the presenter own the timer subscription.
     */
    private void addDisposable(Disposable disposable) {
        presenter.addDispose(disposable);
    }

    @Override
    protected WithdrawBinding createBinding() {
        return WithdrawBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public RechargePresenter obtainPresenter() {
        return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Starts the screen with the balance as the "score" extra; from a non-Activity context the
     * new-task flag is needed to start an activity, and clear-top is added with it.
     */
    public static void start(Context context,String score) {
        Intent intent = new Intent(context, PersonalWithDrawActivity.class);
        intent.putExtra("score", score);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
}
