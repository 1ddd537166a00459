/*
 * Shows up to five assessment-report entries for one employee and opens the chosen report as a web
 * page. start passes the employee id, initData requests the list from TalentPresenter, and
 * setSuccess shows each entry and tags it with "type-code". A click splits that tag and asks the
 * presenter for the report URL. The URL comes back through startWebReport, which opens
 * WebTestActivity.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ReportListBinding;
import com.talnolin.quancai.model.entity.ReportListBean;
import com.talnolin.quancai.moudle.main.presenter.TalentPresenter;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 测评报告列表页面
 */
public class ReportListActivity extends BasicBindingActivity<ReportListBinding, TalentPresenter> implements TalentPresenter.ReportListView {



    /**
     * The id travels under the "employeeuserid" key that initData reads back; a null id is passed
     * on to the presenter as it is.
     */
    public static void start(Context context, String employeeUserId) {
        Intent intent = new Intent(context, ReportListActivity.class);
        intent.putExtra("employeeuserid", employeeUserId);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("测评报告");

        String employeeUserId = getIntent().getStringExtra("employeeuserid");

        // All five layouts share onViewClicked; the tag set later in setSuccess is what tells them
        // apart.
        binding.relativeLayout1.setOnClickListener(this::onViewClicked);
        binding.relativeLayout2.setOnClickListener(this::onViewClicked);
        binding.relativeLayout3.setOnClickListener(this::onViewClicked);
        binding.relativeLayout4.setOnClickListener(this::onViewClicked);
        binding.relativeLayout5.setOnClickListener(this::onViewClicked);

        presenter.employeeAssessReportList(employeeUserId);
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        int vid = view.getId();
        // Only views with ids rl1 to rl5 request a report URL. Other views do nothing after the
        // single-click check.
        if (vid == R.id.rl1 || vid == R.id.rl2 || vid == R.id.rl3 || vid == R.id.rl4 || vid == R.id.rl5) {
            // The tag has the form "assesstype-assesscode", so "2-A7" gives type "2" and code
            // "A7". A view that was never tagged has no String tag and is ignored. A tag without
            // "-" makes split[1] throw, which is caught and printed. A code that itself contains
            // "-" is cut at its first dash.
            Object tag = view.getTag();
            try {
                if (tag instanceof String) {
                    String[] split = ((String) tag).split("-");
                    presenter.getDetailReportUrl(split[0], split[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setSuccess(List<ReportListBean> reportlist) {
        // A null or empty list leaves all five layouts as they are.
        if (reportlist != null && reportlist.size() > 0) {
            for (int i = 0; i < reportlist.size(); i++) {
                ReportListBean reportListBean = reportlist.get(i);
                String assesstype = reportListBean.getAssesstype();
                // Only the first report in each entry's inner list supplies the code. That inner
                // list must be non-empty, because get(0) runs before the type check.
                String assesscode = reportListBean.getReportlist().get(0).getAssesscode();

                if (!TextUtils.isEmpty(assesstype)) {
                    // Type "1" goes to relativeLayout2 and type "2" goes to relativeLayout1, while
                    // types 3 to 5 match their own numbers; any other type is skipped. When two
                    // entries share a type, the later one's tag is the one kept.
                    switch (assesstype) {
                        case "1":
                            binding.relativeLayout2.setVisibility(View.VISIBLE);
                            binding.relativeLayout2.setTag(assesstype + "-" + assesscode);
                            break;
                        case "2":
                            binding.relativeLayout1.setVisibility(View.VISIBLE);
                            binding.relativeLayout1.setTag(assesstype + "-" + assesscode);
                            break;
                        case "3":
                            binding.relativeLayout3.setVisibility(View.VISIBLE);
                            binding.relativeLayout3.setTag(assesstype + "-" + assesscode);
                            break;
                        case "4":
                            binding.relativeLayout4.setVisibility(View.VISIBLE);
                            binding.relativeLayout4.setTag(assesstype + "-" + assesscode);
                            break;
                        case "5":
                            binding.relativeLayout5.setVisibility(View.VISIBLE);
                            binding.relativeLayout5.setTag(assesstype + "-" + assesscode);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void startWebReport(String url, String assesstype, String assesscode) {
        // Called back after getDetailReportUrl; the code is passed before the type in the call to
        // WebTestActivity.start.
        WebTestActivity.start(this, "测评报告", url, assesscode, assesstype);
    }


    @Nullable
    @Override
    public TalentPresenter obtainPresenter() {
        return new TalentPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ReportListBinding createBinding() {
        return ReportListBinding.inflate(getLayoutInflater());
    }
}
