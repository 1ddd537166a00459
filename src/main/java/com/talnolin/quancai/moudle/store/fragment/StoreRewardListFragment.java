/*
 * Shows one paged, pull-to-refresh list of shop award records, with a header line giving the total
 * for one kind of award. initData reads type and shopId from the arguments and starts an automatic
 * refresh. Both refresh and load-more go to the presenter's selectShopAwardList. Results come back
 * through getResult, which either replaces or appends the list rows, or fills the header from an
 * account summary. The same type value is passed to both the request and the adapter.
 */
package com.talnolin.quancai.moudle.store.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.RewardForJobUncheckedBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.StoreRewardListAdapter;
import com.talnolin.quancai.moudle.store.bean.SelectShopAwardListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

public class StoreRewardListFragment extends BasicBindingFragment<RewardForJobUncheckedBinding, OfflineStoresPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {
    private StoreRewardListAdapter rewardAdapter;
    /**
     * Stays 1 when the arguments have no "type" entry; initData overwrites it before any request
     * is made.
     */
    private int type = 1;
    private String shopId;

    /**
     * The values go into the argument Bundle so they survive the fragment being recreated; the
     * keys must match the ones read in initData.
     */
    public static StoreRewardListFragment newInstance(int index, String title, String shopId) {
        Bundle args = new Bundle();
        args.putInt("type", index);
        args.putString("title", title);
        args.putString("shopId", shopId);
        StoreRewardListFragment fragment = new StoreRewardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getResult(Object data, int gainScore, boolean isRefresh) {
        // Two payload kinds arrive here: a List of rows or an account summary; anything else is
        // ignored. The list cast is unchecked, so the items are assumed to be
        // ShopAwardListVosBean.
        if (data instanceof List) {
            List<SelectShopAwardListBean.ShopAwardListVosBean> list = (List<SelectShopAwardListBean.ShopAwardListVosBean>) data;
            // isRefresh true replaces every row with the first page; false appends a later page
            // after the rows already shown.
            if (isRefresh) {
                rewardAdapter.setNewData(list);
            } else {
                rewardAdapter.addData(list);
            }
        }
        if (data instanceof SelectShopAwardListBean.AppShopAccountBean) {
            SelectShopAwardListBean.AppShopAccountBean appShopAccount = (SelectShopAwardListBean.AppShopAccountBean) data;

            // gainScore picks which amount the header shows: 1 job, 2 shop, 3 entry; any other
            // value leaves the header text unchanged. E.g. gainScore 2 with shopAward 12.5 shows
            // the shop label followed by 12.50.
            if (gainScore == 1) {
                double jobAward = appShopAccount.getJobAward();
                // Locale.CHINA fixes the decimal point as a dot whatever the device locale, and
                // %.2f rounds to two places.
                binding.tvAllBonusPoints.setText(String.format(Locale.CHINA, "企业招聘奖励积分共计：%.2f", jobAward));
            }
            if (gainScore == 2) {
                double shopAward = appShopAccount.getShopAward();
                binding.tvAllBonusPoints.setText(String.format(Locale.CHINA, "门店收益奖励积分共计：%.2f", shopAward));
            }
            if (gainScore == 3) {
                double entryAward = appShopAccount.getEntryAward();
                binding.tvAllBonusPoints.setText(String.format(Locale.CHINA, "求职者入职奖励积分共计：%.2f", entryAward));
            }
        }

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The refresh layout is also handed to the base class, so its refresh or load-more state
        // can be closed together with the general indicator.
        super.hideLoading(binding.srlView);
    }

    @Override
    protected RewardForJobUncheckedBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RewardForJobUncheckedBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Falls back to an empty Bundle, so the reads below yield type 1 and a null shopId instead
        // of throwing.
        if (bundle == null) {
            bundle = new Bundle();
        }
        type = bundle.getInt("type", 1);
        String title = bundle.getString("title");
        shopId = bundle.getString("shopId");


        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Blocks touches on the content while a refresh or a load-more is running.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rewardAdapter = new StoreRewardListAdapter(type);
        // The empty layout is shown whenever the adapter holds no rows.
        rewardAdapter.setEmptyView(R.layout.include_empty_store, binding.rvList);


        binding.rvList.setAdapter(rewardAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void loadData(boolean restart) {
        // restart true asks for the first page and false for the next one; the fragment keeps no
        // page counter of its own.
        presenter.selectShopAwardList(type, shopId, restart);
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // requireNonNull makes a fragment that is not attached to a context fail right here,
        // instead of passing null on.
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

}
