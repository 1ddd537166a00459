/*
 * Lets the user report a job post by choosing one of four fixed reasons in a list and typing
 * optional details under a live character count. On submit, the presenter receives the user,
 * position and company ids, the reason text and the details. The ids come from the intent in
 * initData. The first reason is preselected, so a reason is set even without a tap, and any result
 * from the presenter closes the page.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PostReportBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.adapter.PostReportAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

@Deprecated
public class PostReportActivity extends BasicBindingActivity<PostReportBinding, PostPresenter>
        implements ObjectResultView, TextWatcher {

    private String positionId;
    private String companyId;
    private String userId;
    /**
     * Index of the row currently marked selected. It starts at 0 to match the first option, which
     * is built with selected set to true.
     */
    private int selectedIndex = 0;
    /**
     * Text of the chosen reason, sent on submit.
     */
    private String reportReason;

    @Override
    protected PostReportBinding createBinding() {
        return PostReportBinding.inflate(getLayoutInflater());
    }

    /**
     * Submits through the presenter whenever the base class calls onEmptyClick, sending the typed
     * details as they are, even when empty.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        presenter.postReport(userId, positionId, companyId, reportReason, binding.etContent.getText().toString());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleRes(R.string.report);
        setRightTitleRes(R.string.submit);
        binding.etContent.addTextChangedListener(this);
        setupReasonList();

        userId = getLoginUserId();
        // The extras are read under these keys as spelled; an absent extra yields null.
        positionId = getIntent().getStringExtra("postion_id_key");
        companyId = getIntent().getStringExtra("company_id_key");
    }

    private void setupReasonList() {
        List<PostReportAdapter.ReportOption> optionList = new ArrayList<>();
        optionList.add(new PostReportAdapter.ReportOption(R.string.salary_is_not_real, getString(R.string.salary_is_not_real), true));
        optionList.add(new PostReportAdapter.ReportOption(R.string.work_or_education_is_not_true, getString(R.string.work_or_education_is_not_true)));
        optionList.add(new PostReportAdapter.ReportOption(R.string.company_information_is_inaccurate, getString(R.string.company_information_is_inaccurate)));
        optionList.add(new PostReportAdapter.ReportOption(R.string.other, getString(R.string.other)));

        // Matches the first option being built as selected, so submitting without a tap sends that
        // reason.
        reportReason = optionList.get(0).getValue();

        // Vertical scrolling is turned off, so the short list is laid out in full inside the page.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .colorResId(R.color.color_agree_bg)
                        .build());
        PostReportAdapter postReportAdapter = new PostReportAdapter(optionList);
        postReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected row changes nothing. Otherwise the old row is cleared,
            // the new one marked, the whole list redrawn and the reason updated. Example: tapping
            // row 3 while row 0 is selected leaves only row 3 marked and sends the text of
            // R.string.other.
            if (selectedIndex != position) {
                optionList.get(selectedIndex).setSelected(false);
                optionList.get(position).setSelected(true);
                postReportAdapter.notifyDataSetChanged();
                selectedIndex = position;
                reportReason = optionList.get(position).getValue();
            }
        });
        binding.recyclerView.setAdapter(postReportAdapter);
    }

    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Closes the page on any result, whatever its type or data.
     */
    @Override
    public void getResult(Object data, int type, boolean refresh) {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shows the current length of the details field, e.g. "12" after twelve characters.
     */
    @Override
    public void afterTextChanged(Editable s) {
        binding.countView.setText(String.valueOf(s.length()));
    }
}
