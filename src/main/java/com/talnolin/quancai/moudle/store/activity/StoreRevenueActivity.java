/*
 * Shows a shop's exclusive listings in a paged, pull-to-refresh list, filtered by salary, region,
 * function and a group of extra conditions. Every filter handler writes its choice into the shared
 * queryParam, then calls requestStores, which hands the query to the presenter. The presenter
 * answers through getResult, which replaces or extends the adapter's data. initData must run
 * first: it builds queryParam, sets the shop id from the launch intent and starts the first
 * refresh. Popups are created on first use and reused afterwards, so each filter keeps its last
 * value across later selections.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StoreRevenueBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.StoreRevenueAdapter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.ShowSelectCityAreaAndNearPopupWindow;
import com.talnolin.quancai.widget.ShowSelectMorePopupWindow;
import com.talnolin.quancai.widget.ShowSelectPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * <pre>
 * 门店专享app收益Acivity
 * </pre>
 */
public class StoreRevenueActivity extends BasicBindingActivity<StoreRevenueBinding, OfflineStoresPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {
    private final String logTag = "StoreRevenueActivity";
    private StoreRevenueAdapter revenueAdapter;
    private ShowSelectPopupWindow salaryPopup;
    private ShowSelectMorePopupWindow morePopup;
    private ShowSelectCityAreaAndNearPopupWindow cityPopup;
    /**
     * Single query object sent with every request; filter handlers change only their own fields,
     * so earlier choices stay in effect until cleared or overwritten.
     */
    private SelectPostOrTalentParam queryParam;//查询条件实体
    private String minWage;//最小薪资
    private String maxWage;//最大薪资
    private String tradeId;//职能id
    /**
     * Label shown on the function tab; it keeps its previous value when a selection holds no
     * items.
     */
    private String professionName = "职能";//职能名称
    private String workType;//工作类型
    private String companySize;//公司规模
    private String companyType;//公司性质
    private String releaseDate;//发布日期
    private String workLife;//工作经验
    private String qualification;//学历要求
    private String cityCode;//城市code
    private String areaCode;//区域code
    private String longitude;//经度
    private String latitude;//纬度
    private String distance;//距离

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // A click is dropped when CommonUtils.singleClick reports true for the view, before any
        // popup or screen is opened.
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_salary:
                showSalaryPopup();
                break;
            case R.id.ll_region:
                showRegionPopup();
                break;
            case R.id.ll_function:
                showFunctionPopup();
                break;
            case R.id.ll_more:
                showMorePopup();
                break;
        }
    }

    /**
     * 1.城市全部列表：市——?薪资
     * 2.区域列表：市——区域或者附近——?薪资
     */
    private void showRegionPopup() {
        // The region label decides the path: the nationwide label opens the full city list (type
        // 1), while a specific city opens the area/nearby dropdown.
        String cityName_ = binding.tvRegion.getText().toString();//城市
        if ("全国".equals(cityName_)) {
            showCityList(cityName_, 1);
            return;
        }
        // The dropdown and its listener are built only once, so the listener keeps the city name
        // read on that first call.
        if (cityPopup == null) {
            cityPopup = new ShowSelectCityAreaAndNearPopupWindow(this, cityName_);
            cityPopup.setListener(new ShowSelectCityAreaAndNearPopupWindow.OnSelectCityAreaAndNearPopupWindowListener() {
                @Override
                public void onAreaClick(RegionBean area) {
                    // A null area is ignored; an area with an empty code stands for the whole
                    // city, so the label falls back to the popup's current city.
                    if (area != null) {
                        areaCode = area.getCode();
                        if (TextUtils.isEmpty(areaCode)) {
                            binding.tvRegion.setText(cityPopup.getCurrentCity());//城市名称
                        } else {
                            binding.tvRegion.setText(area.getName());//区域名称
                        }
                        queryParam.setArea(areaCode);
                        requestStores(true);
                    }
                }

                @Override
                public void onNearClick(RegionBean area) {
                    // The distance comes from the entry's first-char field, and the coordinates
                    // are reread from LocationHelper so the search uses the current position.
                    distance = area.getFirstChar();//距离
                    latitude = LocationHelper.getInstance().getLatitude();
                    longitude = LocationHelper.getInstance().getLongitude();
                    //经纬度
                    queryParam.setLatitude(latitude);
                    queryParam.setLongitude(longitude);
                    queryParam.setDistance(distance);
                    requestStores(true);
                }

                @Override
                public void onChangeCity() {//切换城市
                    // Type 2 makes onCitySelected also reset the dropdown to the newly chosen
                    // city.
                    showCityList(cityName_, 2);
                }

                @Override
                public void onDismiss() {
                    // Restores the downward arrow each time the dropdown closes, matching the
                    // upward arrow set just before it opens.
                    binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }

            });
        }
        binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        cityPopup.showAsDropDown(binding.llSelect);
    }

    private void showCityList(String cityName_, int type) {
        // The picked option is cast to RegionBean and passed to onCitySelected along with the
        // type, which says where the pick started.
        SelectOptionFactory.toCityListActivity(this,cityName_, (position, option) -> onCitySelected(type, position, (RegionBean)option));
    }

    private void showMorePopup() {
        if (morePopup == null) {
            morePopup = new ShowSelectMorePopupWindow(this, true);
            morePopup.setItemClickListener(new ShowSelectMorePopupWindow.OnItemClickListener() {
                @Override
                public void OnClick(Map<String, String> data) {
                    // The map holds only the categories the user set, keyed by their labels;
                    // unknown keys are skipped, and categories missing from the map keep their
                    // earlier values.
                    Timber.tag(logTag).i("initMorePopupWindow-OnClick: %s", data.toString());
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        String valueName = entry.getValue();
                        switch (entry.getKey()) {
                            case "工作类型":
                                workType = valueName;
                                break;
                            case "公司规模":
                                companySize = valueName;
                                break;
                            case "公司性质":
                                companyType = valueName;
                                break;
                            case "发布日期":
                                releaseDate = valueName;
                                break;
                            case "工作经验":
                                workLife = valueName;
                                break;
                            case "学历要求":
                                qualification = valueName;
                                break;
                        }
                    }
                    // All six conditions are written back together, so the query always matches
                    // the fields, including values kept from earlier selections.
                    queryParam.setWorktype(workType);
                    queryParam.setCompanysize(companySize);
                    queryParam.setCompanytype(companyType);
                    queryParam.setReleasedate(releaseDate);
                    queryParam.setWorklife(workLife);
                    queryParam.setQualification(qualification);
                    requestStores(true);
                }

                @Override
                public void OnDismiss() {
                    binding.ivMoreArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }

                @Override
                public void OnClear() {
                    // Clearing sets all six conditions to null in both the fields and the query
                    // before a fresh first-page request.
                    workType = null;
                    companySize = null;
                    companyType = null;
                    releaseDate = null;
                    workLife = null;
                    qualification = null;
                    queryParam.setWorktype(workType);
                    queryParam.setCompanysize(companySize);
                    queryParam.setCompanytype(companyType);
                    queryParam.setReleasedate(releaseDate);
                    queryParam.setWorklife(workLife);
                    queryParam.setQualification(qualification);
                    requestStores(true);
                }
            });
        }
        binding.ivMoreArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        morePopup.showAsDropDown(binding.llSelect);
    }

    private void showFunctionPopup() {
        SelectOptionFactory.toFunctionSelectOptionListActivity(currentActivity, true, this::onFunctionSelected, null);
    }

    private void onFunctionSelected(List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> lvThree) {
        // Each selected item overwrites tradeId and the label, so with several items the last one
        // wins; an empty list keeps the previous function.
        Timber.tag(logTag).i("initProfessionPopupWindow: %s", lvThree.size());
        for (FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean positionBean : lvThree) {
            tradeId = Integer.toString(positionBean.getCode());
            professionName = positionBean.getName();
        }
        binding.tvFunction.setText(professionName);
        queryParam.setTradeid(tradeId);
        requestStores(true);
    }

    private void showSalaryPopup() {
        if (salaryPopup == null) {
            // The salary list is loaded once when the popup is built; item names are added in list
            // order, so a popup position indexes the same SalaryBean.
            List<SalaryBean> salaryListNew = SelectDataUtils.getInstance().getSalaryListNew(this);
            List<String> strings = new ArrayList<>();
            if (!CollectionUtils.isEmpty(salaryListNew)) {
                for (SalaryBean salaryBean : salaryListNew) {
                    strings.add(salaryBean.getName());
                }
            }
            // The option list passed here is empty when the salary list is null or empty.
            salaryPopup = new ShowSelectPopupWindow(this, strings, 3);
            salaryPopup.setListener((adapter, view, position) -> onSalarySelected(salaryListNew, adapter, view, position));
            salaryPopup.setonDismissListener(this::resetSalaryArrow);
        }
        binding.ivSalaryArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        salaryPopup.showAsDropDown(binding.llSelect);
    }

    private void resetSalaryArrow() {
        binding.ivSalaryArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
    }

    private void onSalarySelected(List<SalaryBean> salaryListNew, BaseQuickAdapter adapter, View view, int position) {
        // With no salary data the wage bounds keep their previous values, but the query is still
        // reapplied and refreshed.
        if (!CollectionUtils.isEmpty(salaryListNew)) {
            SalaryBean salaryBean = salaryListNew.get(position);
            minWage = salaryBean.getMin();
            maxWage = salaryBean.getMax();
        }
        queryParam.setMaxwage(maxWage);
        queryParam.setMiniwage(minWage);
        requestStores(true);
    }

    private void onCitySelected(int type, int position, RegionBean cityBean) {
        // A city pick always clears the area, so a stale area code cannot combine with the new
        // city.
        String cityName = cityBean.getName();
        String cityCode = cityBean.getCode();
        binding.tvRegion.setText(cityName);//城市
        this.cityCode = cityCode;
        this.areaCode = null;
        if (type == 2) {//切换城市
            // cityPopup is non-null here, since type 2 comes only from the dropdown's change-city
            // callback.
            cityPopup.initCity(cityName);
        }
        queryParam.setCity(this.cityCode);
        queryParam.setArea(this.areaCode);
        requestStores(true);
    }

    /**
     * isRefresh true asks for the first page, as in refreshes and filter changes; false asks for
     * the next page on load-more.
     */
    private void requestStores(boolean isRefresh) {
        // Coordinates are copied in from the fields on every call, so they match the values read
        // at start-up or by the latest nearby pick.
        queryParam.setLatitude(latitude);
        queryParam.setLongitude(longitude);

        // 门店专享分页列表
        presenter.shopexclusive(queryParam, isRefresh);
    }

    private void onPositionItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        Object object = adapter.getItem(position);
        // Items that are not PositionListBean are ignored.
        if (object != null && object instanceof PositionListBean) {
            PositionListBean positionInfoBean = (PositionListBean) object;
            //根据返点标准设置奖励
            String reward = positionInfoBean.getReturnTime() + "::" + positionInfoBean.getRewardStandard();
            PostDetailActivity.start(this, 16, positionInfoBean.getPositionid(), reward, null,false);
        }
    }

    @Override
    protected StoreRevenueBinding createBinding() {
        return StoreRevenueBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        String title = getIntent().getStringExtra("title");
        String shopId = getIntent().getStringExtra("shopId");
        setTitleText(TextUtils.isEmpty(title)?"门店专享收益":title);

        // Built only once, for page 0 and the logged-in user; the shop id from the intent is
        // applied every time.
        if (queryParam == null) {
            queryParam = new SelectPostOrTalentParam(0, getLoginUserId());
        }
        queryParam.setCompanyid(shopId);

        latitude = LocationHelper.getInstance().getLatitude();
        longitude = LocationHelper.getInstance().getLongitude();

        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(true);
        // The automatic refresh calls onRefresh, which sends the first request, so queryParam and
        // the coordinates must already be set above.
        binding.srlView.autoRefresh();//第一次进入触发自动刷新

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once; the empty view and click listener are set again each time
        // this runs.
        if (revenueAdapter == null) {
            revenueAdapter = new StoreRevenueAdapter(this, 0);
            revenueAdapter.openLoadAnimation(1);
        }
        revenueAdapter.setEmptyView(R.layout.include_empty_store, binding.rvList);

        revenueAdapter.setOnItemClickListener(this::onPositionItemClick);

        binding.rvList.setAdapter(revenueAdapter);

        binding.llSalary.setOnClickListener(this::onClick);
        binding.llRegion.setOnClickListener(this::onClick);
        binding.llFunction.setOnClickListener(this::onClick);
        binding.llMore.setOnClickListener(this::onClick);

    }

    @Override
    @Nullable
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestStores( true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestStores( false);
    }

    public static void start(Context context, String shopName, String shopId) {
        Intent intent = new Intent(context, StoreRevenueActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("title", shopName);
        // Starting an activity from a context outside an Activity needs FLAG_ACTIVITY_NEW_TASK;
        // CLEAR_TOP is added alongside it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object result, int pageType, boolean isFirstPage) {
        // Only list results for page type 0 are handled; any other result is ignored.
        if (pageType == 0 && result instanceof List) {
            List datas = (List) result;
            if (isFirstPage) {//refresh
                //清空旧数据
                revenueAdapter.getData().clear();
                revenueAdapter.setNewData(datas);
            } else {//add
                revenueAdapter.addData(datas);
            }
            // Load-more stays enabled only while the last page brought items; an empty page turns
            // it off until the next result.
            binding.srlView.setEnableLoadMore(datas.size() > 0);
        }
    }

}
