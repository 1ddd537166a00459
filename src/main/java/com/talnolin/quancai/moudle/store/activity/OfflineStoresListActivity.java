/*
 * Shows a paged, searchable list of offline stores filtered by city, area, keyword and location,
 * with a join or my-store button and a store-management entry. initData wires the refresh layout,
 * adapter and click handlers, then sends the user-level presenter requests. Every answer comes
 * back through getResult, which branches on its tag: -10 carries the user's own store record, 0 a
 * page of stores, 1 pending counts and 3 the administrator check. The filter fields are shared
 * state that loadStores reads on each call, so a handler changes them first and then calls
 * loadStores(true) to reload from the first page. storeInfo and pendingCount, filled in getResult,
 * are handed on to StorePointsActivity when the buttons are clicked.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.OfflineStoresListBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.OfflineStoresListAdapter;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowSelectCityAreaAndNearPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * <p>线下门店（列表）</p>
 */
public class OfflineStoresListActivity extends BasicBindingActivity<OfflineStoresListBinding, OfflineStoresPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Created in initData; getResult replaces its rows on a refresh and appends them on a
     * load-more.
     */
    private OfflineStoresListAdapter storesAdapter;

    private String userId;

    /**
     * 搜索关键字
     */
    private String keyword;

    /**
     * 页面列表所需经纬度
     */
    private String longitude;
    /**
     * Both coordinates are read from LocationHelper in initData and read again only when the
     * popup's "near" option is chosen.
     */
    private String latitude;
    /**
     * 页面列表城市、区名称
     */
    private String cityName;
    /**
     * Null means no area filter, which is the whole city; it is reset to null whenever a new city
     * is picked.
     */
    private String areaName;

    /**
     * Built lazily the first time the popup opens for a city other than "全国", then reused;
     * onRegionSelected with type 2 depends on it already existing.
     */
    private ShowSelectCityAreaAndNearPopupWindow cityAreaPopup;

    /**
     * Stays null until a tag -10 result carries a model; while it is null the join button opens
     * registration instead of StorePointsActivity.
     */
    private OfflineStoreInfoModel storeInfo;
    /**
     * Sum of the backlog and wait-pay counts from the tag 1 result; it stays 0 until that result
     * arrives.
     */
    private int pendingCount;

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // When singleClick returns true the click is dropped.
        if (CommonUtils.singleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_store_management:
                /*门店管理*/
                showManageDialog();
                break;

            case R.id.btn_apply_to_join:
                /*申请加入 */
                if (UserSessionManager.isCertification(this, false, false)) {
                    /*已实名*/
                    if (storeInfo == null) {
                        /*storeInfo为null时跳转注册页面*/
                        OfflineStoreRegister1Activity.start(this, 0, "线下门店注册");
                    } else {
                        // The current badge count is copied onto the model so StorePointsActivity
                        // receives it; this is 0 if the tag 1 result has not arrived yet.
                        storeInfo.setStoresNumber(pendingCount);
                        StorePointsActivity.start(this, 0, "示例平台线下门店", storeInfo);
                    }
                } else {
                    /*未实名*/
                    RealNameActivity.start(this, "实名认证");
                }
                break;

            case R.id.ll_store_address_copy:
                /*定位选择城市*/
                showCityAreaPopup();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadStores(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadStores(false);
    }

    private void loadStores(boolean isRefresh) {
        // "全国" is sent as a null city rather than as a name. Area, keyword and coordinates go as
        // they are, nulls included. cityName is also null until a city is chosen.
        presenter.requestSelectAllShopBaseMessage(0, isRefresh, "全国".equals(cityName) ? null : cityName,
                areaName, keyword, longitude, latitude);
    }

    /**
     * Type 1 comes from the nationwide path and type 2 from the popup's change-city action;
     * onRegionSelected pushes the city into the popup only for type 2.
     */
    private void showCityList(String city, int type){
        SelectOptionFactory.toCityListActivity(this, city, (model, obj) ->
                onRegionSelected(type, model, (RegionBean) obj));
    }

    @Override
    public void getResult(Object result, int tag, boolean isRefresh) {
        // The join layout becomes visible in both branches. A non-empty shop id means the user
        // already has a store, so its id, name, photo and status are saved to shared preferences
        // and the button reads "我的门店".
        if (tag == -10) {
            if (result instanceof OfflineStoreInfoModel) {
                OfflineStoreInfoModel storeInfoModel = (OfflineStoreInfoModel) result;
                this.storeInfo = storeInfoModel;
                String shopId = storeInfoModel.getShopid();
                binding.applyToJoinLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shopId)) {
                    SharedPrefUtils.save(this, "tag_shopid", shopId);
                    SharedPrefUtils.save(this, "tag_shopname",
                            storeInfoModel.getShopName());
                    SharedPrefUtils.save(this, "tag_ivpointsicon",
                            storeInfoModel.getShopShowPhoto());
                    SharedPrefUtils.save(this,
                            "tag_store_status", storeInfoModel.getStatus());
                    binding.applyToJoinButton.setText("我的门店");
                } else {
                    binding.applyToJoinButton.setText("申请加入示例平台线下门店");
                }

            } else {
                // Any other tag -10 result, null included, still shows the join button but leaves
                // storeInfo at its previous value.
                binding.applyToJoinLayout.setVisibility(View.VISIBLE);
                binding.applyToJoinButton.setText("申请加入示例平台线下门店");
            }

        } else if (tag == 0 && result instanceof List) {
            List<OfflineStoreInfoModel> allStoreList = (List<OfflineStoreInfoModel>) result;
            if (isRefresh) {
                storesAdapter.getData().clear();
                storesAdapter.setNewData((List) allStoreList);
            } else {
                storesAdapter.addData(allStoreList);
            }
            // Load-more stays on only while pages return rows. An empty page (size 0) turns it
            // off, and a later refresh that returns rows turns it back on.
            binding.refreshLayout.setEnableLoadMore(allStoreList.size() > 0);

        } else if (tag == 1 && result instanceof RegistrationPersonnelBean) {
            try {
                RegistrationPersonnelBean personnelBean = (RegistrationPersonnelBean) result;
                String backlogCount = personnelBean.getBacklogCount();
                String waitPayCount = personnelBean.getWaitPayCount();
                Timber.tag("测试未读消息的接口返回").i("backlogCount[%s]  waitPayCount[%s]", backlogCount, waitPayCount);
                // Empty or null counts become 0. For example, "3" and "" give pendingCount 3 and
                // show the badge. A non-numeric value throws before the assignment, so the catch
                // leaves pendingCount and the badge unchanged.
                int backlogNum = TextUtils.isEmpty(backlogCount) ? 0 : Integer.parseInt(backlogCount);
                int waitPayNum = TextUtils.isEmpty(waitPayCount) ? 0 : Integer.parseInt(waitPayCount);
                pendingCount = backlogNum + waitPayNum;
                binding.applyToJoinNumText.setVisibility(pendingCount > 0 ? View.VISIBLE : View.GONE);
                // The fixed locale makes the formatting independent of the device language.
                binding.applyToJoinNumText.setText(String.format(Locale.CHINA, "%d", pendingCount));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (tag == 3 && result instanceof Integer){
            /*判断是否管理门店管理员*/
            int count = (int) result;
            // Only a count of exactly 1 shows the management entry; 0 or 2 both hide it.
            binding.storeManagementLayout.setVisibility(count == 1
                    ? View.VISIBLE : View.GONE);

        }
    }

    public static void start(Context mContext, int tag, String titleStr) {
        Intent intent = new Intent(mContext, OfflineStoresListActivity.class);
        intent.putExtra("from", tag);
        intent.putExtra("title", titleStr);
        if (!(mContext instanceof Activity)) {
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected OfflineStoresListBinding createBinding() {
        return OfflineStoresListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        //跳转webview，查看规则
        StoreWebActivity.start(this, 2, "示例平台线下门店", Api.Urls.SHARE_RULE_STORE_URL.getUrl());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();
        /*用户id*/
        userId = getLoginUserId();

        getIntent().getIntExtra("from", 0);
        String stringExtra = getIntent().getStringExtra("title");
        setTitleText(TextUtils.isEmpty(stringExtra) ? "示例平台线下门店" : stringExtra);
        setRightTitleText("规则");
        // The location is taken once here, so the first automatic load uses whatever
        // LocationHelper holds at this moment.
        latitude = LocationHelper.getInstance().getLatitude();
        longitude = LocationHelper.getInstance().getLongitude();

        // 初始化 SmartRefreshLayout
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        //刷新时禁止操作内容
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        //加载时禁止操作内容
        binding.refreshLayout.setDisableContentWhenLoading(true);
        //是否启用上拉加载
        binding.refreshLayout.setEnableLoadMore(true);
        //自动刷新
        binding.refreshLayout.autoRefresh();

        //初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty-store layout is shown whenever the adapter has no rows; clicking it goes
        // through onEmptyClick to the rules page.
        storesAdapter = new OfflineStoresListAdapter(OfflineStoresListActivity.this);
        storesAdapter.setEmptyView(R.layout.include_empty_store, binding.recyclerView);
        // A row click opens the store details, while a child click is handled only for the photo
        // view.
        storesAdapter.setOnItemClickListener((adapter, view, position) -> onStoreItemClick(adapter, view, position));
        storesAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoItemChildClick(adapter, view, position));
        binding.recyclerView.setAdapter(storesAdapter);

        //按钮点击
        binding.storeManagementButton.setOnClickListener(this::OnClick);
        binding.applyToJoinButton.setOnClickListener(this::OnClick);
        binding.storeAddressCopyLayout.setOnClickListener(this::OnClick);

        //搜索框
        binding.storeCompanyInput.setOnEditorActionListener((v, actionId, event) ->
                onKeywordSearch(v, actionId, event));

        //初始化查询用户门店资料
        presenter.requestSelectShopMessageApp(userId);
        // The answers to these requests reach getResult under their own tags; the administrator
        // check passes tag 3 explicitly, which is the tag getResult tests.
        presenter.selectPositonManager(userId);
        /*判断是否管理门店管理员*/
        presenter.selectWhetherAdministratorExists(3, getAccount());
        // Records a "store" analytics event, keyed by the account.
        MobclickAgent.onEvent(this, "store", getAccount());
    }

    private boolean onKeywordSearch(TextView v, int actionId, KeyEvent event) {
        // Both the search and the done actions take the whole input as the keyword, an empty
        // string included, and reload from the first page.
        if (EditorInfo.IME_ACTION_SEARCH == actionId || EditorInfo.IME_ACTION_DONE == actionId) {
            keyword = binding.storeCompanyInput.getText().toString();
            loadStores(true);

            KeyboardUtils2.closeKeyboard(OfflineStoresListActivity.this);
            binding.storeCompanyInput.clearFocus();
            // After a search the input gives up focus and takes it again on the next touch.
            binding.storeCompanyInput.setFocusable(false);
            binding.storeCompanyInput.setFocusableInTouchMode(true);
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    private void showCityAreaPopup() {
        String currentCity = binding.storeAddressCopyText.getText().toString();
        // When the label reads "全国" no area can be chosen, so the popup is skipped and the city
        // list opens directly.
        if ("全国".equals(currentCity)) {
            //全国时直接跳转城市列表
            showCityList(currentCity, 1);
        } else {
            if (cityAreaPopup == null) {
                cityAreaPopup = new ShowSelectCityAreaAndNearPopupWindow(this, currentCity);
                cityAreaPopup.setListener(new ShowSelectCityAreaAndNearPopupWindow.OnSelectCityAreaAndNearPopupWindowListener() {
                    @Override
                    public void onAreaClick(RegionBean area) {
                        if (area != null) {
                            // An area with an empty code stands for the whole city, so the area
                            // filter is cleared and the label goes back to the popup's current
                            // city. A null area is ignored.
                            if (TextUtils.isEmpty(area.getCode())) {
                                areaName = null;
                                binding.storeAddressCopyText.setText(cityAreaPopup.getCurrentCity());
                            } else {
                                areaName = area.getName();
                                binding.storeAddressCopyText.setText(area.getName());
                            }
                            loadStores(true);
                        }
                    }

                    @Override
                    public void onNearClick(RegionBean nearAddress) {
                        // The "near" option refreshes the coordinates from LocationHelper and
                        // reloads; the clicked entry itself is not read.
                        latitude = LocationHelper.getInstance().getLatitude();
                        longitude = LocationHelper.getInstance().getLongitude();
                        loadStores(true);
                    }

                    @Override
                    public void onChangeCity() {
                        // Type 2 makes onRegionSelected also push the chosen city into this popup.
                        showCityList(currentCity, 2);
                    }

                    @Override
                    public void onDismiss() {
                        binding.storeAddressCopyIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_address_store));
                    }
                });
            }

            // The arrow icon points up while the popup is shown, and onDismiss restores it.
            binding.storeAddressCopyIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_address_store_up));
            cityAreaPopup.showAsDropDown(binding.storeAddressLayout);
        }
    }

    /**
     * Picking a city sets the label and the city filter and clears the area. For example, choosing
     * "全国" stores cityName "全国", which loadStores sends as null; the next location tap then opens
     * the city list directly.
     */
    private void onRegionSelected(int type, int model, RegionBean region) {
        binding.storeAddressCopyText.setText(region.getName());
        cityName = region.getName();
        areaName = null;
        if (type == 2) {
            cityAreaPopup.initCity(region.getName());
        }
        loadStores(true);
    }

    /**
     * 门店item点击
     */
    private void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The position indexes the adapter's current data, so the tapped row's model is passed to
        // the detail screen.
        StoreInfoActivity.start(this, 0, "门店详情", (OfflineStoreInfoModel) adapter.getData().get(position));
    }

    //查看实体店图片事件
    private void onPhotoItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        if (R.id.image_view_photoc == view.getId()) {
            OfflineStoreInfoModel model = (OfflineStoreInfoModel) adapter.getData().get(position);
            // The model's photo string is passed as-is; PhysicalImagActivity splits it on ';' into
            // separate images.
            PhysicalImagActivity.start(this, 0, "", position, model.getShopShowPhoto());
        }
    }

    private void showManageDialog() {
        // The list opens as a bottom sheet whose list height is 4/7 of the screen. With a 2100px
        // screen, 2100 * 4 = 8400 and 8400 / 7 = 1200px; the multiplication comes first so the
        // integer division does not truncate early.
        GeneralListDialog.newInstance(2, -1, "门店管理"
                , false).setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle).setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(this) * 4 / 7)
                .setListener((adapter, view, position) -> onStoreSelected(adapter, view, position))
                .show(getSupportFragmentManager(), "GeneralListDialog");
    }

    private void onStoreSelected(BaseQuickAdapter adapter, View view, int position) {
        // getItem may give null, and a null item is ignored. Otherwise status is forced to "1" and
        // the pending count is copied before StorePointsActivity opens with tag 1.
        OfflineStoreInfoModel model = (OfflineStoreInfoModel) adapter.getItem(position);
        if (model != null) {
            model.setStoresNumber(pendingCount);
            model.setStatus("1");
            StorePointsActivity.start(this, 1, "示例平台线下门店", model);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops both the general loading state and the refresh layout's header or footer.
        super.hideLoading(binding.refreshLayout);
    }

    /**
     * This override shows no loading UI.
     */
    @Override
    public void showLoading() {
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // The presenter gets this activity as its view, which is how its results reach getResult.
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }
}
