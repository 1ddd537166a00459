/*
 * Shows the logged-in user's job intentions and opens IntensionActivity to view, edit or add one.
 * presenter.getJobIntension sends the list back through getResult with tag -1, where it fills the
 * adapter. With three or more entries, the add button is disabled. The screen finishes when
 * IntensionActivity posts on "career_objective_detail_tag".
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCareerObjectiveListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.myresume.adapter.CareerObjectiveListAdapter;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <i>求职意向列表</i>
 */

public class IntensionListActivity extends BasicBindingActivity<ActivityCareerObjectiveListBinding, ExperiencePresenter> implements ObjectResultView {

    /**
     * Created once in initData; its constructor gets the same -1 that getResult uses as its tag.
     */
    private CareerObjectiveListAdapter jobAdapter;

    @Override
    public void getResult(Object result, int tag, boolean isMore) {
        // Only tag -1 with a List result is handled. An empty list clears the adapter but returns
        // before the button update, so the button keeps its earlier state. For example, 3 items
        // disable it and turn it grey, while 2 items enable it with white text.
        if (tag == -1) {
            if (result instanceof List) {
                List<IntensionInfoBean> intensionInfoBeans = (List) result;
                jobAdapter.setNewData((List) intensionInfoBeans);
                if (CollectionUtils.isEmpty(intensionInfoBeans)) {
                    return;
                }
                if (intensionInfoBeans.size() >= 3) {
                    binding.btnNext.setEnabled(false);
                    binding.btnNext.setTextColor(getResources().getColor(R.color.color_0999999));
                    binding.btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_25));
                } else {
                    binding.btnNext.setEnabled(true);
                    binding.btnNext.setTextColor(getResources().getColor(R.color.white));
                    binding.btnNext.setBackground(getResources().getDrawable(R.drawable.bg_radius_25));
                }

            }
        }

    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IntensionListActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("求职意向");
        // Refresh and load-more are off because the whole list comes from one request.
        binding.srlView.setEnableRefresh(false);
        binding.srlView.setEnableLoadMore(false);

        ArtUtils.configRecyclerView(binding.rvList, new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDefE3(this, LinearLayoutManager.VERTICAL));
        if (jobAdapter == null) {
            jobAdapter = new CareerObjectiveListAdapter(this, -1);
        }
        jobAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        jobAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        binding.rvList.setAdapter(jobAdapter);
        binding.btnNext.setOnClickListener(view -> onAddIntensionClicked(view));
        // The request is made last, after the adapter is attached, so getResult always has a
        // jobAdapter.
        presenter.getJobIntension(getLoginUserId());
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "career_objective_detail_tag")
    private void finishActivity(String msg) {
        finish();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with source -1, so it gets the delete action and a detail fetch.
        IntensionInfoBean intensionInfoBean = (IntensionInfoBean) adapter.getItem(position);
        IntensionActivity.start(this, -1, "求职意向详情", intensionInfoBean);
    }

    private void onAddIntensionClicked(View view) {
        // Repeated taps are ignored; a null record makes the detail screen start a new intention.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        IntensionActivity.start(this, -1, "求职意向详情", null);
    }

    @Nullable
    @Override
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityCareerObjectiveListBinding createBinding() {
        return ActivityCareerObjectiveListBinding.inflate(getLayoutInflater());
    }
}
