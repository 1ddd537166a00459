/*
 * Shows one payroll record passed in from the income list. The header fields come straight from
 * the serialized PayrollQueryRequest extra, and the detail rows are requested by template id and
 * details id. The adapter is created in obtainPresenter and handed to the presenter, and initData
 * attaches the same instance to the RecyclerView.
 */
package com.talnolin.quancai.moudle.main.minefragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PayDetailedBinding;
import com.talnolin.quancai.moudle.main.minefragment.Presenter.PayrollQueryPresenter;
import com.talnolin.quancai.moudle.main.minefragment.adapter.PayDetailsAdapter;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;

/**
 * 工资单明细
 */
public class PayDetailedActivity extends BasicBindingActivity<PayDetailedBinding, PayrollQueryPresenter> {


    /**
     * Assigned only in obtainPresenter, so it must already exist when initData sets it on the
     * list.
     */
    private PayDetailsAdapter adapter;

    /**
     * The record travels as a Serializable extra, so PayrollQueryRequest must stay serializable.
     */
    public static void start(Context context, int from, String title, PayrollQueryRequest payrollQueryRequest) {
        Intent intent = new Intent(context, PayDetailedActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("payrollQueryRequest", payrollQueryRequest);
        // 如果 Context 不是 Activity 的实例，需要给 Intent 设置 Intent.FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initViews();
        int from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        PayrollQueryRequest serializableExtra = (PayrollQueryRequest) getIntent().getSerializableExtra("payrollQueryRequest");
        // A missing extra falls back to an empty request, so the header getters run on a real
        // object instead of failing on null.
        if (serializableExtra == null) {
            serializableExtra = new PayrollQueryRequest();
        }

        setTitleText(TextUtils.isEmpty(title) ? "明细" : title);
        binding.tvDetailsCompany.setText(serializableExtra.getCompanyName());
        binding.tvDetailsMoney.setText(String.format("¥%s", serializableExtra.getTakeHomePay()));
        binding.tvDetailsInsertDate.setText(String.format("发放月份：%s", serializableExtra.getDistributedDate()));
        binding.tvDetailsCompanyNote.setText(String.format(" (%s) ", serializableExtra.getCompanyNote()));
        // The note is hidden only when it is null; an empty note still shows the bracketed text
        // with nothing inside.
        binding.tvDetailsCompanyNote.setVisibility(serializableExtra.getCompanyNote() != null ? View.VISIBLE : View.GONE);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        // false is the same flag the list screen passes for a first or refreshed page, as opposed
        // to a load-more.
        presenter.requestSelectAppPayrollDetails(serializableExtra.getTemplateid(), serializableExtra.getDetailsid(), false);
    }

    @Nullable
    @Override
    public PayrollQueryPresenter obtainPresenter() {
        adapter = new PayDetailsAdapter(new ArrayList<>(), this);
        return new PayrollQueryPresenter(this, ArtUtils.obtainAppComponentFromContext(this), adapter);
    }

    @Override
    protected PayDetailedBinding createBinding() {
        return PayDetailedBinding.inflate(getLayoutInflater());
    }
}
