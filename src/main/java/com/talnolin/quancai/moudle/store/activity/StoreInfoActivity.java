/*
 * Shows one offline store's details and the list of positions it has posted, using the shop bean
 * passed in the launching Intent. initData fills the header from that bean and builds the address
 * strings. It adds a map fragment for the address and sets up the paged list. Pull-to-refresh and
 * load-more both call refreshList, which asks OfflineStoresPresenter for a page of positions. The
 * presenter answers through getResult, which replaces or appends adapter data. Tapping a post
 * opens its detail screen, and tapping the address or map opens MapActivity.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StoreInfoBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.lease.fragment.MapViewFragment;
import com.talnolin.quancai.moudle.main.activity.MapActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.StorePostListAdapter;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

/**
 * Overview:门店详情界面
 */
public class StoreInfoActivity extends BasicBindingActivity<StoreInfoBinding, OfflineStoresPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Address joined without separators and built in initData. It goes to both the map fragment
     * and MapActivity, and stays null when no shop bean arrived.
     */
    private String fullAddress;
    /**
     * Shop bean read from the "bean" extra. When it is null, the header is left as inflated and
     * refreshList sends no request.
     */
    private OfflineStoreInfoModel shopInfo;
    private StorePostListAdapter postAdapter;
    private String shopName;

    /**
     * From a non-Activity context, startActivity needs FLAG_ACTIVITY_NEW_TASK, so that flag is
     * added together with CLEAR_TOP.
     */
    public static void start(Context context, int from, String title, OfflineStoreInfoModel offlineStoreInfoModel) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("bean", offlineStoreInfoModel);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object result, int code, boolean isRefresh) {
        // Any List result counts as a page of posts, whatever the code. A refresh replaces the
        // data and a load-more appends it. Load-more stays on only while the last page was
        // non-empty, so an empty page ends paging.
        if (result instanceof List<?>) {
            List<PersonalPostedPositionBean> list = (List<PersonalPostedPositionBean>) result;
            if (isRefresh) {
                postAdapter.getData().clear();
                postAdapter.setNewData((List) list);
            } else {
                postAdapter.addData(list);
            }
            binding.refreshLayout.setEnableLoadMore(list.size() > 0);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh or load-more indicator on the list's refresh layout.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The empty-list view's click leads to the feedback screen.
        FeedbackActivity.start(this, 1, "写反馈", "");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        shopInfo = (OfflineStoreInfoModel) getIntent().getSerializableExtra("bean");
        setTitleText(TextUtils.isEmpty(title) ? "门店详情" : title);

        setRightTitleText("反馈");
        setTitleDrawable(1, R.mipmap.icon_feedback);

        if (null != shopInfo) {
            binding.storeName.setText(shopInfo.getShopName());
            Glide.with(StoreInfoActivity.this).load(shopInfo.getShopShowPhoto()).apply(AppUtils.getRoundOptions()).into(binding.logo);
            String distance = shopInfo.getDistance();
            if (!TextUtils.isEmpty(distance)) {
                // The distance string must parse as a double. For example, "1.234" shows as
                // "您当前位置距离门店 1.23km". An empty distance hides the row instead.
                binding.distance.setText(String.format(Locale.CHINA, "您当前位置距离门店 %.2fkm", Double.parseDouble(distance)));
            } else {
                binding.distance.setVisibility(View.GONE);
            }
            String province = shopInfo.getProvince(); // 省
            String city = shopInfo.getCity(); // 市
            String area = shopInfo.getArea(); // 区
            String detilAddress = shopInfo.getDetilAddress(); // 详细地址
            // For example, province "A", city "B", area "C" and detail "D" give fullAddress "ABCD"
            // and the display text "A-B-C-D".
            fullAddress = province + city + area + detilAddress;
            String address = province + "-" + city + "-" + area + "-" + detilAddress;
            // When province and city are the same, as in a municipality, the province is dropped
            // from both strings to avoid repeating it.
            if (province.equals(city)) {
                fullAddress = city + area + detilAddress;
                address = city + "-" + area + "-" + detilAddress;
            }
            // Strips every "不限-" segment from the display text, so unset levels don't show.
            // fullAddress keeps them.
            if (address.contains("不限-")) {
                address = address.replace("不限-", "");
            }
            binding.storeAddress.setText(address);

            shopName = shopInfo.getShopName();

            binding.logo.setOnClickListener(view -> {
                if (view.getId() == R.id.iv_logo) {
                    PhysicalImagActivity.start(StoreInfoActivity.this, 0, "", 1, shopInfo.getShopShowPhoto());
                }
            });
        }
        //地图
        getSupportFragmentManager().beginTransaction()
                .add(binding.mapContainer.getId(), MapViewFragment.newInstance(fullAddress, shopName, false))
                .commit();

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止操作内容视图
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止操作内容视图
        binding.refreshLayout.setEnableLoadMore(true);
        // Starts a refresh, which calls onRefresh and therefore refreshList(true).
        binding.refreshLayout.autoRefresh();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once and reused if initData runs again.
        if (null == postAdapter) {
            postAdapter = new StorePostListAdapter(this, 2);
        }
        postAdapter.setEmptyView(R.layout.include_empty_store, binding.list);
        postAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PersonalPostedPositionBean item = (PersonalPostedPositionBean) adapter.getData().get(position);
            handlePostItemChildClick(item,view);
        });
        binding.list.setAdapter(postAdapter);
        // The address row and the map container share one handler, so both open the full map
        // screen.
        binding.storeAddressView.setOnClickListener(this::handleMapFragmentClick);
        binding.mapContainer.setOnClickListener(this::handleMapFragmentClick);
    }
    
    private void handlePostItemChildClick(PersonalPostedPositionBean item, View view) {
        // Clicks on a null item are ignored.
        if (null == item) {
            return;
        }
        if (view.getId() == R.id.ll_recruitment_adapter) {
            final String positionId = item.getPositionid();
            final String isPlatformRecommend = item.getIsPlatformRecommend();
            // An empty distance is passed on unchanged. Otherwise it is prefixed with "距离当前位置##"
            // for the detail screen.
            final String distance = item.getDistance();
            //跳转到详情界面
            PostDetailActivity.start(StoreInfoActivity.this, 17, positionId,
                    TextUtils.isEmpty(distance) ? distance : "距离当前位置##" + distance, isPlatformRecommend, true);
        }
    }
    
    //跳转到地图
    private void handleMapFragmentClick(View view) {
        // The click is dropped whenever CommonUtils.singleClick returns true for this view.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        MapActivity.start(this, fullAddress, shopName);
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected StoreInfoBinding createBinding() {
        return StoreInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    private void refreshList(boolean refresh) {
        // Without a shop bean there is no user id or shop id to query, so nothing is requested.
        if(null==shopInfo) return;
        presenter.selectShopPositinList(refresh, 0, shopInfo.getUserid(), shopInfo.getShopid(), "1");
    }
}
