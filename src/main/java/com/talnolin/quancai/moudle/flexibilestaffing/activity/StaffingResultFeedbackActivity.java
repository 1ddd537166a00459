/*
 * Shows the outcome of a cooperation application as a heading, a list of remarks and a next
 * button. The "from" status code chooses the heading, and also the button text for code 6.
 * initData asks the presenter for the remarks through selectApplyRemark(from, applyId), and
 * getResult loads the returned list into the adapter, capping the list height when it is long. The
 * next button returns RESULT_OK with the status and application id to the caller that used start
 * with a request code. The close icon only finishes.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StaffingResultFeedbackBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.adapter.StaffingDataAdapter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

public class StaffingResultFeedbackActivity extends BasicBindingActivity<StaffingResultFeedbackBinding, FlexibileStaffingPresenter> implements ObjectResultView {

    private int from = 0;
    private String userId;
    private String account;
    private String applyId;
    private String userName;

    private StaffingDataAdapter adapter;

    /**
     * Set in initData to three fifths of the screen height and applied only to long remark lists.
     */
    private int maxListHeight = 0;

    @Override
    protected StaffingResultFeedbackBinding createBinding() {
        return StaffingResultFeedbackBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // These keys match the ones written by start(). A missing status becomes 0 and shows the
        // default heading.
        from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        applyId = getIntent().getStringExtra("applyId");
        userName = getIntent().getStringExtra("username");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new StaffingDataAdapter(this, 1,
                    R.layout.item_staffing_result_feedback_list);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // The empty layout appears when the presenter returns no remarks.
        adapter.setEmptyView(R.layout.include_empty_state3, binding.recyclerView);
        adapter.setOnItemClickListener(StaffingResultFeedbackActivity::onListItemClick);
        binding.recyclerView.setAdapter(adapter);

        // Multiplying before dividing keeps integer precision: a screen height of 1920 px gives
        // 5760 / 5 = 1152 px.
        maxListHeight = DensityUtils2.getScreenH(this) * 3 / 5;

        // Each status code maps to a heading. Codes without a case, such as 0 or 2, use the
        // default heading.
        switch (from) {
            case 1:
                binding.titleText.setText("未达成合作");
                break;
            case 3:
                binding.titleText.setText("合作完成");
                break;
            case 4:
                binding.titleText.setText("已解约");
                break;
            case 5:
                binding.titleText.setText("已发起解约申请");
                break;
            case 6:
                binding.titleText.setText("解约申请已驳回");
                // Only status 6 relabels the next button; every other status keeps the layout's
                // text.
                binding.nextButton.setText("解约");
                break;
            case 7:
                binding.titleText.setText("已解约");
                break;
            default:
                binding.titleText.setText("结果反馈");
                break;
        }

        binding.closeIcon.setOnClickListener(this::onClick);
        binding.nextButton.setOnClickListener(this::onClick);

        // The request is issued once, on creation, and its list arrives in getResult.
        presenter.selectApplyRemark(from, applyId);
    }

    private static void onListItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getResult(Object result, int type, boolean isRefresh) {

        // Type and isRefresh are ignored here, so any List result replaces the current data.
        if (result instanceof List) {
            List list = (List)result;
            // With more than four remarks the list gets a fixed height of maxListHeight and
            // scrolls inside it. With four or fewer it keeps its layout height. For example, six
            // items on a 1920 px screen are capped at 1152 px.
            if (!CollectionUtils.isEmpty(list) && list.size() > 4) {
                ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
                layoutParams.height = maxListHeight;
                binding.recyclerView.setLayoutParams(layoutParams);
            }

            adapter.setNewData(list);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        if (CommonUtils.singleClick(v)) {
            return;
        }

        switch (v.getId()) {

            // The caller receives the status under "applycooperation" and the application id under
            // "applyId" in its activity result.
            case R.id.btn_next:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);

                intent.putExtra("applycooperation", from);
                intent.putExtra("applyId", applyId);

                finish();
                break;
            case R.id.iv_close:
                finish();
                break;

        }
    }

    /**
     * Uses startActivityForResult, so the caller gets the result of the next button under its
     * requestCode.
     */
    public static void start(Activity context, int from, String account, String userId, String applyId, String userName, int requestCode) {

        Intent intent = new Intent(context, StaffingResultFeedbackActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("applyId", applyId);
        intent.putExtra("username", userName);
        context.startActivityForResult(intent, requestCode);
    }
}
