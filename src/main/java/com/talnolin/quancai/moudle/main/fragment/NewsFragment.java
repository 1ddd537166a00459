/*
 * Shows a pull-to-refresh list of home news items. HomePresenter loads the items, and
 * HomeMultiAdapter renders them. initData sets up the status-bar spacer, the swipe layout, the
 * RecyclerView and the adapter, then requests page 0, which is the same request a pull-to-refresh
 * sends. Results arrive through getList and replace the whole list, while showLoading and
 * hideLoading switch the swipe spinner on and off. Both plain item clicks and the adapter's banner
 * callback open WebNewsDetailActivity with the title and URL of a HomeBannerResultBean.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentNewBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.moudle.main.activity.WebNewsDetailActivity;
import com.talnolin.quancai.moudle.main.adapter.HomeMultiAdapter;
import com.talnolin.quancai.moudle.main.presenter.HomePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;

@Deprecated
public class NewsFragment extends BasicBindingFragment<FragmentNewBinding, HomePresenter> implements SwipeRefreshLayout.OnRefreshListener, MultiItemListView {

    private HomeMultiAdapter newsAdapter;

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // The presenter needs the AppComponent, which is looked up from the Context, so calling
        // this while the fragment is detached fails here with a NullPointerException rather than
        // later.
        Context context = getContext();
        Objects.requireNonNull(context);
        AppComponent appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context);
        return new HomePresenter(this, appComponent);
    }


    @Override
    protected FragmentNewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false returns the inflated view without attaching it to viewGroup, so the caller
        // stays in charge of adding it.
        return FragmentNewBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the swipe spinner as well, so a pull-to-refresh never stays spinning after the
        // request ends.
        binding.srlView.setRefreshing(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The spacer gets the status bar's height only on API 21+ and only while attached;
        // otherwise it keeps the height and visibility from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getContext() != null) {
            ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight();
            binding.statusBar.setLayoutParams(layoutParams);
            binding.statusBar.setVisibility(View.VISIBLE);
        }

        binding.srlView.setOnRefreshListener(this);
        binding.srlView.setColorSchemeResources(R.color.color_theme_red, R.color.color_fc916e,
                R.color.color_21dd69);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter survives view recreation and is reused, but the layout manager, empty view,
        // listeners and RecyclerView binding are redone on every initData.
        if (newsAdapter == null) {
            newsAdapter = new HomeMultiAdapter(getContext());
        }
        newsAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        newsAdapter.setOnItemClickListener(this::openNewsItem);
        newsAdapter.setListener(this::onBannerClick);
        binding.rvList.setAdapter(newsAdapter);
        presenter.requestNewsData(0);
    }


    private void openNewsItem(BaseQuickAdapter adapter, View view, int i) {
        // When singleClick reports true, the click is dropped.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The cast assumes every adapter item is a MultiItemBean; any other item type would throw
        // a ClassCastException.
        MultiItemBean multiItemBean = (MultiItemBean) adapter.getItem(i);
        if (multiItemBean == null) return;

        // Only items of type 12 that carry a HomeBannerResultBean open a page, and the title is
        // passed twice. Every other item ignores the click.
        if (multiItemBean.getItemType() == 12) {
            Object object = multiItemBean.getObject();
            if (object instanceof HomeBannerResultBean) {
                HomeBannerResultBean resultBean = (HomeBannerResultBean) object;
                WebNewsDetailActivity.start(getActivity(), 0, resultBean.getTitle(), resultBean.getUrl(), resultBean.getTitle());
            }
        }
    }

    /**
     * Banner clicks use the notice title and the four-argument start, unlike item clicks, which
     * use getTitle.
     */
    private void onBannerClick(View view, Object object, Object extra) {
        if (object instanceof HomeBannerResultBean) {
            HomeBannerResultBean homeBannerResultBean = (HomeBannerResultBean) object;
            WebNewsDetailActivity.start(getActivity(), 0, homeBannerResultBean.getNoticetitle(), homeBannerResultBean.getUrl());
        }
    }

    @Override
    public void showLoading() {
        binding.srlView.setRefreshing(true);
    }


    @Override
    public void getList(List<MultiItemEntity> data, int requsetTag, boolean isRefresh) {
        // requsetTag and isRefresh are ignored, so every delivery replaces the list and nothing is
        // ever appended page by page.
        newsAdapter.setNewData(data);
    }

    @Override
    public void onRefresh() {
        presenter.requestNewsData(0);
    }
}
