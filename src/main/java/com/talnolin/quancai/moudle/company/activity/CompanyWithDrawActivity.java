/*
 * Refund form for a company account. initData reads the company id, name and refundable limit from
 * the intent, relabels the form and asks the presenter for payee account names. The code-0 reply
 * builds a drop-down of account numbers for the account field. The bank name and code arrive
 * through onActivityResult, and province and city through the address dialog. The submit button
 * validates every field, then a confirm dialog calls presenter.postData. The code-1 reply,
 * carrying the new balance, posts refresh events and shows an accepted notice whose button closes
 * the screen.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.WithdrawCompanyBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.personal.activity.ChooseBankActivity;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.SelectCompanyAccountPopupWindow;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/*
 * 企业端的提现接口
 * */
@Deprecated
public class CompanyWithDrawActivity extends BasicBindingActivity<WithdrawCompanyBinding,RechargePresenter>
        implements ObjectResultView  {
    /**
     * Refundable limit as a string, copied from the "accountNum" extra. start stores it with
     * String.valueOf(double), so 150.0 arrives as "150.0", and the submit check parses it back.
     */
    private String accountLimit;
    /**
     * province and city are set only by onAddressSelected; bankCode is set only by
     * onActivityResult for request code 1.
     */
    private String province,city,bankCode;
    private String companyId;
    /**
     * Address picker, created on the first tap of the address row and shown again on later taps.
     */
    private ShowDataListSelectDialog dialog;
    private String companyName;
    //账号选择的窗口
    private SelectCompanyAccountPopupWindow accountPopup;

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black_address://银行地址
                if (dialog==null){
                    dialog = CommonUtils.selectAddressDialog(CompanyWithDrawActivity.this,binding.tvBlackAddress,
                            null,false,this::onAddressSelected);
                }
                dialog.show();
                break;

            // Closes the keyboard, then drops the account list under the field. The popup exists
            // only after getResult code 0 delivered a non-empty list; until then the tap just
            // shows a toast asking for an account.
            case R.id.withdraw_account: {
                //隐藏软件盘
                KeyboardUtils2.closeKeyboard(CompanyWithDrawActivity.this);
                //账号编辑框的下拉
                if (accountPopup!=null){
                    accountPopup.showAsDropDown(binding.withdrawAccount);
                    break;
                }
                ToastUtils.showShort("请先去填写收款账号");
                break;
            }

            case R.id.withdraw_chooseBank:
                ChooseBankActivity.start(this,2,1);
                break;

            // The values are captured at tap time, so the confirm dialog submits exactly what was
            // on screen then, including the bankCode of that moment.
            case R.id.withdraw_post: {//提交按钮
                String money = binding.withdrawWithdrawmoney.getText().toString();//金额
                String account = binding.withdrawAccount.getText().toString();//账户
                String selectedBankCode = bankCode;//银行号
                String name = binding.withdrawUsername.getText().toString();//户名
                String bankAddress = binding.withdrawBranchbank.getText().toString();//银行分支行
                // Validation stops at the first failing rule with a toast. The order is bank,
                // branch, payee name, account and amount, then the number format, the limit and
                // finally the province.
                if (binding.withdrawBankName.getText().toString().isEmpty()){
                    ToastUtils.showShort("请您选择收款银行");
                    break;
                }
                if (bankAddress.isEmpty()){
                    ToastUtils.showShort("请您填写收款银行分支行");
                    break;
                }
                if (binding.withdrawUsername.getText().toString().isEmpty()){
                    ToastUtils.showShort("请您填写收款户名");
                    break;
                }
                if (binding.withdrawAccount.getText().toString().isEmpty()){
                    ToastUtils.showShort("请您填写收款账号");
                    break;
                }
                if (binding.withdrawWithdrawmoney.getText().toString().isEmpty()){
                    ToastUtils.showShort("请您填写要提现的账户积分");
                    break;
                }

                // The amount must parse as a double and must not exceed the limit. With limit
                // "150.0", 150 passes and 150.5 is rejected. Parsing ignores surrounding
                // whitespace but rejects text such as "1,000".
                double inputMoney;
                try {
                    inputMoney = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请您填写正确的账户积分");
                    break;
                }
                if (inputMoney > Double.parseDouble(accountLimit)){
                    ToastUtils.showShort("您输入的积分超过上限");
                    break;
                }

                // Only province is checked here; onAddressSelected sets city in the same step.
                if (TextUtils.isEmpty(province)){
                    ToastUtils.showShort("请选择开户银行所在地地址");
                    break;
                }

                // The positive button runs submitWithdraw with the captured values; the negative
                // button only closes the dialog.
                new CustomAlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您确定要退款吗?")
                        .setPositiveButton("确定", (dialogInterface, which) ->
                                submitWithdraw(money, account, selectedBankCode, name, bankAddress, dialogInterface, which))
                        .setNegativeButton("取消", CompanyWithDrawActivity::onCancelWithdraw).show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Called by the popup listener with the chosen number. It fills the account field and closes
     * the popup.
     */
    private void fillAccountNumber(String accountNumber) {
        binding.withdrawAccount.setText(accountNumber);
        accountPopup.dismiss();
    }

    /**
     * Address dialog callback. Only ADDRESS selections are used, and their content is cast to
     * RegionModel.
     */
    private void onAddressSelected(SelectType selectType, Object content) {
        if (SelectType.ADDRESS.getType()==selectType.getType()){
            RegionModel model = (RegionModel) content;
            province = model.getProvince();
            city = model.getCity();
        }
    }


    public static void start(Context context, int from,String companyId,String companyName,double accountNum) {
        Intent intent = new Intent(context, CompanyWithDrawActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("companyId",companyId);
        intent.putExtra("companyName",companyName);
        // initData 以字符串读取该值
        intent.putExtra("accountNum",String.valueOf(accountNum));
        //非Activity的Context需要加上FLAG_ACTIVITY_NEW_TASK才能正常跳转
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Dismisses the dialog, shows the loading state, then posts the form together with the stored
     * province and city. The bankCode parameter here is the captured value, not the field.
     */
    private void submitWithdraw(String money, String account, String bankCode, String name, String bankAddress, DialogInterface dialog, int id) {
        // 确认按钮
        dialog.dismiss();
        showLoading();
        presenter.postData(province, city, money, companyId, account, bankCode, name, bankAddress);
    }

    private static void onCancelWithdraw(DialogInterface dialog, int which) {
        // 取消按钮
        dialog.dismiss();
    }

    /**
     * Focus listener shared by the amount and branch fields. On focus loss it hides the keyboard
     * for that view's window.
     */
    private void onAccountFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            //获取输入软键盘管理者
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //失去焦点时关闭软键盘
            if(imm != null){
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The dialog is not cancelable, so the only way out is its button, which finishes the
     * activity.
     */
    private void showAcceptedDialog() {
        new CustomAlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setCancelable(false)
                .setIcon(null)
                .setMessage("已受理,审核通过后将打入您的银行卡中")
                .setPositiveButton("确定", this::onAcceptedConfirm)
                .show();
    }

    private void onAcceptedConfirm(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void getResult(Object result,  int code, boolean isNeedRefresh) {
        // Code 0 carries the payee account numbers. The popup is built once and only for a
        // non-empty list, and later replies are ignored while it exists.
        if (code==0){
            if (result instanceof StringLists){
                StringLists userNames = (StringLists) result;
                List<String> accountList = userNames.getList();
                if (!CollectionUtils.isEmpty(accountList) && accountPopup==null){
                    //加载弹窗中的信息
                    accountPopup = new SelectCompanyAccountPopupWindow(this,accountList);
                    accountPopup.setListener(accountNumber -> {
                        //填充账户信息
                        fillAccountNumber(accountNumber);
                    });
                }
            }
        }else if (code==1){
            // Code 1 carries the new balance as a String. Two events go out, a generic refresh and
            // then the balance itself, before the accepted notice.
            if (result instanceof String){
                //返回的是账号的余额
                String accountBalance = (String) result;
                EventBus.getDefault().post("更新积分","company_bind_refresh_tag");
                //将账号的账户信息更新
                EventBus.getDefault().post(accountBalance,"COMPANY_ACCOUNT_NUM_TAG");
                showAcceptedDialog();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.appBarView.tvTitle.setText("申请退款");
        // The limit shown here is the same string that the submit check parses later.
        if (getIntent() != null){
            companyId = getIntent().getStringExtra("companyId");
            companyName = getIntent().getStringExtra("companyName");
            accountLimit = getIntent().getStringExtra("accountNum");
            binding.withdrawRule.setVisibility(View.GONE);
            binding.withdrawAccountbalance.setText(accountLimit);
        }
        binding.tvCanAmount.setText("可退款金额");
        binding.tvAmount.setText("退款金额");
        binding.withdrawWithdrawmoney.setHint("请输入退款金额");
        // Prefills the payee name with the company name from the intent; it stays null if the
        // intent had none.
        binding.withdrawUsername.setText(companyName);
        bindHideKeyboardOnFocusLoss(binding.withdrawWithdrawmoney);
        bindHideKeyboardOnFocusLoss(binding.withdrawBranchbank);

        binding.withdrawChooseBank.setOnClickListener(this::onClick);
        binding.withdrawPost.setOnClickListener(this::onClick);
        binding.llBlackAddress.setOnClickListener(this::onClick);
        binding.withdrawAccount.setOnClickListener(this::onClick);

        //填充收款户名
        presenter.requestPayUserName(companyId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without data is ignored, whatever the request code.
        if (data == null) {
            return;
        }
        // Request code 1 carries the chosen bank: its display name for the form, and the code that
        // is later sent with postData.
        if (requestCode == 1) {
            binding.withdrawBankName.setText(data.getStringExtra("name"));
            bankCode = data.getStringExtra("code");
        }

    }

    @Nullable
    @Override
    public RechargePresenter obtainPresenter() {
        return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected WithdrawCompanyBinding createBinding() {
        return WithdrawCompanyBinding.inflate(getLayoutInflater());
    }


    /**
     * Attaches onAccountFocusChanged; used for the amount and branch fields.
     */
    private void bindHideKeyboardOnFocusLoss(EditText editText) {
        editText.setOnFocusChangeListener(this::onAccountFocusChanged);
    }
}
