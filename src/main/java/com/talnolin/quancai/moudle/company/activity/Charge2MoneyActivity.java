/*
 * Offline top-up page for a company account, where the user keeps a list of up to five payer
 * account names. initData reads the company id and name from the intent and asks RechargePresenter
 * for the saved names. The answer arrives in getResult with code 0, and the rows are rebuilt from
 * it. Adding a name through the popup, or removing one after a confirm dialog, edits accountNames
 * in place and sends the whole list with nextRequest. Whenever a result with code 1 arrives, the
 * names are requested again, so the rows are redrawn from what the presenter returns.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCharge2MoneyBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.StringLists;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.InputCompanyAccountPopupWindow;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * @Description: 企业账户，充值余额
 */
public class Charge2MoneyActivity
        extends BasicBindingActivity<ActivityCharge2MoneyBinding, RechargePresenter>
        implements ObjectResultView {

    /**
     * Recreated each time the add popup opens. It is kept in a field so that its own listener can
     * dismiss it.
     */
    private InputCompanyAccountPopupWindow accountPopup;
    private String companyId;
    /**
     * Placeholder shown until initData replaces it with the intent's company name, which is null
     * if that extra is missing.
     */
    private String companyName = "公司账号名称";
    /**
     * Current payer names. Each code-0 result with a list replaces this field with that list, and
     * add and remove then change that same list.
     */
    private List<String> accountNames = new ArrayList<>();

    /**
     * List.remove drops only the first equal name. The rows are not touched here; they are redrawn
     * when the presenter's answer comes back.
     */
    private void removeAccount(final String accountName, DialogInterface dialog, int which) {
        accountNames.remove(accountName);
        presenter.nextRequest(companyId, accountNames);
    }

    private void confirmRemove(final String accountName) {
        // An empty or null name returns without showing the dialog.
        if (TextUtils.isEmpty(accountName)) {
            return;
        }
        new CustomAlertDialog.Builder(currentActivity)
                .setTitle("温馨提示")
                .setCancelable(false)
                .setIcon(null)
                .setMessage("您确认要删除?")
                .setPositiveButton("确定", (dialog, which) ->
                        removeAccount(accountName, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Launch helper. NEW_TASK is added for a context that is not an Activity.
     */
    public static void start(Context context, int from, String companyId,String companyName) {
        Intent intent = new Intent(context, Charge2MoneyActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    private void showAddAccountPopup() {
        // The limit counts the names already held: with four saved the popup opens and a fifth can
        // be added, while with five a toast refuses.
        if (accountNames.size() < 5) {
            accountPopup = new InputCompanyAccountPopupWindow(this,companyName);
            // On confirm, the entered name is appended, the full list is sent, and the popup
            // closes. The parameter shadows the companyName field.
            accountPopup.setListener(new InputCompanyAccountPopupWindow.OnItemClickListener() {
                @Override
                public void sureClick(String companyName) {
                    accountNames.add(companyName);
                    presenter.nextRequest(companyId,accountNames);
                    accountPopup.dismiss();
                }

                @Override
                public void onDismiss() {
                    accountPopup.dismiss();
                }
            });
            accountPopup.showAsDropDown(binding.appBarView.toolbar);
        } else {
            Toast.makeText(this, "最多可添加5个付款户名", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getResult(Object object, int from, boolean refresh) {
        if (from == 0 && object instanceof StringLists) {
            // A null list keeps the previous names, so the rows below are rebuilt from the old
            // data.
            final List<String> data = ((StringLists) object).getList();
            if (data != null) {
                accountNames = data;
            }
            // Rows are cleared and rebuilt each time. Each row shows the company name, the payer
            // name and a delete action bound to that name. With no names, both the tip and the
            // container are hidden.
            if (accountNames.size() > 0) {
                binding.llAccountTip.setVisibility(View.VISIBLE);
                binding.llAccount.setVisibility(View.VISIBLE);
                binding.llAccount.removeAllViews();
                for (int i = 0; i < accountNames.size(); ++i) {
                    final String account = accountNames.get(i);
                    View view = View.inflate(currentActivity, R.layout.layout_bank_account_item, null);

                    TextView tvAccount = view.findViewById(R.id.tv_account);
                    TextView tvBankAccount = view.findViewById(R.id.tv_bank_account);
                    TextView tvDoing = view.findViewById(R.id.tv_doing);

                    tvAccount.setText(companyName);
                    tvBankAccount.setText(account);
                    tvDoing.setOnClickListener(view1 -> onDeleteClick(account, view1));
                    binding.llAccount.addView(view);
                }
            } else {
                binding.llAccountTip.setVisibility(View.GONE);
                binding.llAccount.setVisibility(View.GONE);
            }
        }

        // Code 1 requests the payer names again, so the list shows the latest saved state.
        if(from == 1){
            presenter.requestPayUserName(companyId);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.appBarView.tvTitle.setText("线下充值");
        getIntent().getIntExtra("from", 0);
        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
        // Both buttons go through onclick, which picks the action by view id.
        binding.tvNext.setOnClickListener(this::onclick);
        binding.btnAddAccount.setOnClickListener(this::onclick);

        presenter.requestPayUserName(companyId);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        // When CommonUtils.singleClick returns true, the handler ends without doing anything.
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.btn_add_account:
                showAddAccountPopup();
                break;
            case R.id.tv_next:
                // The next button simply closes the page.
                finish();
                break;
        }
    }

    @Nullable
    @Override
    public RechargePresenter obtainPresenter() {
        return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Deleting always goes through the confirmation dialog first.
     */
    private void onDeleteClick(String account, View view) {
        confirmRemove(account);
    }

    @Override
    protected ActivityCharge2MoneyBinding createBinding() {
        return ActivityCharge2MoneyBinding.inflate(getLayoutInflater());
    }
}
