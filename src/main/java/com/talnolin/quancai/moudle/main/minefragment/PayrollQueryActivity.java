/*
 * Deprecated search form that validates a name and an ID card number, sends them as the first page
 * of a payroll query, and reacts to the result. A click must pass the single-click guard and the
 * NextInputs validator before queryRequest is filled and handed to the presenter. The presenter
 * reports back through Success. An empty list opens a not-found dialog here; otherwise the same
 * queryRequest is forwarded to the income-record list, which runs its own search.
 */
package com.talnolin.quancai.moudle.main.minefragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityPayrollQueryBinding;
import com.talnolin.quancai.moudle.main.minefragment.Presenter.PayrollQueryPresenter;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

@Deprecated
public class PayrollQueryActivity extends BasicBindingActivity<ActivityPayrollQueryBinding, PayrollQueryPresenter> implements PayrollQueryPresenter.PayrollQueryView {
    /**
     * One request object is reused for every query. Each valid click overwrites name, ID card and
     * paging before sending, and Success forwards this same object.
     */
    private final PayrollQueryRequest queryRequest = new PayrollQueryRequest();
    private NextInputs inputValidator;
    /**
     * Rebuilt on each empty result and read by both dismiss handlers, so it always refers to the
     * most recently created dialog.
     */
    private AlertDialog resultDialog;

    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, PayrollQueryActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

    /**
     * Message display for the validator: the failing input is ignored and only its failure message
     * is shown as a long toast.
     */
    private static void showToast(Input error, String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        int from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");

        setTitleText(TextUtils.isEmpty(title) ? "工资单查询" : title);

        inputValidator = new NextInputs();
        inputValidator.add(binding.etSalarySearchName, StaticScheme.required().msgOnFail("请填写姓名"));
        // The ID card field carries two rules: required, with its own message, and the Chinese ID
        // card format check.
        inputValidator.add(binding.etSalarySearchCard, StaticScheme.required().msgOnFail("请填写身份证号码"), StaticScheme.chineseIDCard());
        inputValidator.setMessageDisplay(PayrollQueryActivity::showToast);

        binding.btnConfirmQuery.setOnClickListener(this::onQueryClick);
    }

    @Nullable
    @Override
    public PayrollQueryPresenter obtainPresenter() {
        return new PayrollQueryPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private void onQueryClick(View view) {
        // A click that CommonUtils.singleClick flags is dropped before validation runs.
        if (CommonUtils.singleClick(view)) return;
        // On failure the validator's message display shows the toast and nothing is sent.
        if (inputValidator.test()) {
            KeyboardUtils.hideSoftInput(this);
            queryRequest.setStaffName(binding.etSalarySearchName.getText().toString().trim());
            queryRequest.setStaffIdCard(binding.etSalarySearchCard.getText().toString().trim());
            // Paging is reset to the first page, 10 rows, on every query.
            queryRequest.setPageNum(1);
            queryRequest.setPageSize(10);

            presenter.requestSelectPayrollDetailsAPP(queryRequest);
        }
    }

    private void onDialogCloseClick(View view) {
        resultDialog.dismiss();
    }

    private void onBackToModifyClick(View view) {
        resultDialog.dismiss();
    }

    private void showResultDialog(String content) {
        View view = LayoutInflater.from(this).inflate(R.layout.payroll_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        resultDialog = builder.create();
        // The window attributes are changed before the dialog is shown. The dim is light at 0.1,
        // opacity is 0.97, and the background is transparent, so only the inflated layout's own
        // drawing is visible.
        WindowManager.LayoutParams params = resultDialog.getWindow().getAttributes();
        params.dimAmount = 0.1f;
        params.alpha = 0.97f;
        resultDialog.getWindow().setAttributes(params);
        resultDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        resultDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView closeIcon = view.findViewById(R.id.iv_reasons_for_rejection_clear);
        TextView tvTitle = view.findViewById(R.id.tv_content);
        TextView tvContent = view.findViewById(R.id.tv_rejection);
        // The message is written into the view with id tv_content.
        tvTitle.setText(content);
        Button btnBackToModify = view.findViewById(R.id.iBtn_back_to_modify);
        closeIcon.setOnClickListener(v -> onDialogCloseClick(v));
        btnBackToModify.setOnClickListener(v -> onBackToModifyClick(v));
    }

    @Override
    public void Success(List<PayrollQueryRequest> list) {
        // The dialog is built before show() so that resultDialog exists. A non-empty result passes
        // the request, not the returned items, to the list screen.
        if (list.size() <= 0) {
            showResultDialog("未找到符合条件的内容");
            resultDialog.show();
        } else {
            PayrollQueryListActivity.start(this, 0, "收入记录", queryRequest);
        }
    }
    
    @Override
    protected ActivityPayrollQueryBinding createBinding() {
        return ActivityPayrollQueryBinding.inflate(getLayoutInflater());
    }
}
