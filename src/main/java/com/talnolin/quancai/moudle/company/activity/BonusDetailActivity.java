/*
 * Reward-points page for one company, showing the bounty balance, its validity period with an
 * expired marker, and a pageable list of usage records. initData sets up the pull-to-refresh
 * layout and calls autoRefresh, which fires onRefresh. onRefresh asks CompanyPresenter for both
 * the balance and the records, while onLoadMore asks only for more records. Both answers come back
 * through getResult, told apart by the from code: 1 carries a record list for the adapter and 2 a
 * BonusNumModel for the header.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBonusDetailBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.adapter.BonusListAdapter;
import com.talnolin.quancai.moudle.company.bean.BonusNumModel;
import com.talnolin.quancai.utils.CalendarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

/**
 * @Description: 奖励积分详情页
 */
public class BonusDetailActivity extends BasicBindingActivity<ActivityBonusDetailBinding, CompanyPresenter> implements OnRefreshLoadMoreListener,ObjectResultView {

    /**
     * Logged-in user id, read in initData and passed with every record query.
     */
    private String requestKey;

    private BonusListAdapter bonusAdapter;
    private String companyId;

    /**
     * Launch helper. NEW_TASK is needed when the context is not an Activity, and companyId is read
     * back in initData.
     */
    public static void start(Context context, int from, String companyId) {
        Intent intent = new Intent(context, BonusDetailActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("companyId", companyId);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getResult(Object result, int from, boolean loadMore) {
        if (from == 1 && result instanceof List) {
            List data = (List) result;
            if (loadMore) {
                bonusAdapter.setNewData(data);
            } else {
                bonusAdapter.addData(data);
            }
        } else if (from == 2 && result instanceof BonusNumModel) {
            BonusNumModel numModel = (BonusNumModel) result;
            String bounty = numModel.getBounty();
            if (!TextUtils.isEmpty(bounty)) {
                // The bounty string is parsed and shown with two decimals, so "12.5" becomes
                // "12.50"; an empty or null value shows "0.00". Locale.CHINA keeps the dot as the
                // decimal separator.
                double bountyReal = Double.parseDouble(bounty);
                binding.tvCount.setText(String.format(Locale.CHINA, "%.2f", bountyReal));
            } else {
                binding.tvCount.setText("0.00");
            }

            String begin = numModel.getBegin();
            String end = numModel.getEnd();

            // The period is shown only when both ends are present; otherwise the term text and the
            // expiry marker are left unchanged.
            if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(end)) {
                binding.tvUseTerm.setText(String.format("使用期限：%s - %s", begin, end));

                String currentDate = CalendarUtils.getCurrentDate();
                // Expiry is a plain string comparison with today's date, so it holds only while
                // both strings share one zero-padded format. Once the end sorts before today, the
                // limit icon is shown, and nothing here hides it again.
                if (end.compareTo(currentDate) < 0) {
                    binding.ivBonusLimit.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also hands the refresh layout to the base overload, so that layout is passed along
        // whenever loading ends.
        super.hideLoading(binding.srlView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("奖励积分");
        setToolbarBackground(getResources().getDrawable(R.color.color_theme_red));
        companyId = getIntent().getStringExtra("companyId");
        requestKey = getLoginUserId();
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Content is locked while refreshing or loading more, so the list cannot be used in the
        // middle of an update.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(true);
        // autoRefresh triggers onRefresh, which does the first load; no separate initial request
        // is made.
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only once and reused if initData runs again. It starts with no data
        // and shows this empty-state image and text until records arrive.
        if (bonusAdapter == null) {
            bonusAdapter = new BonusListAdapter(this, null);
            bonusAdapter.openLoadAnimation(3);

            View emptyView = LayoutInflater.from(this).inflate(R.layout.include_empty_state, null);
            ImageView ivEmpty = emptyView.findViewById(R.id.empty_img);
            TextView tvEmpty = emptyView.findViewById(R.id.empty_text);
            ivEmpty.setBackground(getResources().getDrawable(R.mipmap.image_integral_bg_2));
            tvEmpty.setText("暂无使用记录");
            bonusAdapter.setEmptyView(emptyView);
        }
        binding.rvList.setAdapter(bonusAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the balance header and the records. true is passed to the record query
        // here and false in onLoadMore, which tells a reload apart from fetching the next page.
        presenter.getBountyNumber(companyId);
        presenter.queryAmountAndRecord(true, companyId, requestKey);
    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBonusDetailBinding createBinding() {
        return ActivityBonusDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.queryAmountAndRecord(false, companyId, requestKey);
    }
}
