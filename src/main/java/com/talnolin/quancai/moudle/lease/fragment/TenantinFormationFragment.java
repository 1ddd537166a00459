/*
 * Shows a pull-to-refresh list of tenant requests filtered by city, district and sort options.
 * Choosing a city, a district or a sort result stores the choice and then calls
 * presenter.refreshList followed by presenter.loadMoreList with all current filters. Unlike the
 * room list, the district is sent by name and the city comes from the cityName field. The adapter
 * exists only once obtainPresenter has created it and shared it with the presenter, and initData
 * relies on it when attaching it to the RecyclerView. Sort labels return from SortOrderActivity
 * through onActivityResult and are converted to type and area bounds, while the raw labels are
 * kept for the next visit to that screen.
 */
package com.talnolin.quancai.moudle.lease.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.TenantInformationBinding;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.lease.activity.SortOrderActivity;
import com.talnolin.quancai.moudle.lease.adapter.TenantinFormationFragmentAdapter;
import com.talnolin.quancai.moudle.lease.databean.RoomInformationData;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;
import com.talnolin.quancai.moudle.lease.presenter.TenantinFormationPresenter;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.ShowSelectCityAreaPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Objects;

public class TenantinFormationFragment extends BasicBindingFragment<TenantInformationBinding, TenantinFormationPresenter>
        implements OnRefreshLoadMoreListener {
    private TenantinFormationFragmentAdapter adapter;
    /**
     * cityName and cityCode are set only by onCitySelected. districtName is the value the queries
     * send; districtCode is kept alongside it. Both are "" for the whole city and null before any
     * choice.
     */
    private String cityName, cityCode, districtCode, districtName;
    private String sortType, sortMinArea, sortMaxArea, sortLease, sortRenovation, sortOrientation;
    private ShowSelectCityAreaPopupWindow cityPopupWindow;
    /**
     * Raw labels from the last sort result, handed back to SortOrderActivity when it is reopened;
     * null until a result arrives.
     */
    private RoomInformationData informationData;

    @Override
    protected TenantInformationBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return TenantInformationBinding.inflate(layoutInflater, viewGroup, false);
    }


    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_city:
                openCityList();
                break;
            case R.id.cl_area:
                // The district popup needs the cityName field, which only a picker result sets;
                // until then only a message is shown.
                if (TextUtils.isEmpty(cityName)) {
                    MapErrorUtils.show(getContext(), "请选择城市");
                    return;
                }
                showCityPopup();
                break;
            case R.id.cl_sort_order:
                Intent intent = new Intent(getContext(), SortOrderActivity.class);
                intent.putExtra("informationData", informationData);
                // onActivityResult applies the result only when its result code also equals this
                // request code, 3.
                startActivityForResult(intent, 3);
                break;
        }
    }

    private void showCityPopup() {
        // The popup is built on first open with the city label of that moment and then reused;
        // later city changes reach it through initCity in onCitySelected.
        if (cityPopupWindow == null) {
            cityPopupWindow = new ShowSelectCityAreaPopupWindow(getContext(), binding.tvCity.getText().toString());
            cityPopupWindow.setItemClickListener(new ShowSelectCityAreaPopupWindow.OnItemClickListener() {
                @Override
                public void OnClick(RegionBean bean) {
                    if (bean != null) {
                        districtCode = bean.getCode();
                        // An empty code marks the whole-city entry: the district code and name are
                        // both cleared, and the area label shows the popup's current city.
                        if (TextUtils.isEmpty(districtCode)) {
                            districtCode = "";
                            districtName = "";
                            binding.tvArea.setText(cityPopupWindow.getCurrentCity());
                        } else {
                            binding.tvArea.setText(bean.getName());
                            districtName = bean.getName();

                        }
                        // These calls send the raw fields without orEmpty, so any sort value still
                        // unset goes to the presenter as null.
                        presenter.refreshList(cityName, districtName, sortType, sortMinArea, sortMaxArea, sortLease, sortRenovation, sortOrientation);
                        presenter.loadMoreList(cityName, districtName, sortType, sortMinArea, sortMaxArea, sortLease, sortRenovation, sortOrientation);
                    }
                }

                @Override
                public void onChangerCity() {
                    // Changing the city from inside the popup opens the same picker as the city
                    // bar, with picker type 2.
                    startCityPicker(2);
                }
            });
        }
        cityPopupWindow.showAsDropDown(binding.clConstraintlayout);
    }

    /**
     * @param currentPickerType 1 when opened from the city bar, 2 when opened from the area popup
     * @param resultCode
     * @param data
     */
    private void onCitySelected(int currentPickerType, int resultCode, RegionBean data) {
        cityName = data.getName();
        cityCode = data.getCode();
        // Drops the previous city's district.
        districtCode = "";
        districtName = "";
        binding.tvCity.setText(data.getName());
        binding.tvArea.setText(data.getName());

        // A popup created earlier is reloaded for the new city, whichever picker type was used.
        if (cityPopupWindow != null) {
            cityPopupWindow.initCity(data.getName());
        }
        // The district argument is passed as "" literally, which matches the cleared districtName.
        presenter.refreshList(cityName, "", sortType, sortMinArea, sortMaxArea, sortLease, sortRenovation, sortOrientation);
        presenter.loadMoreList(cityName, "", sortType, sortMinArea, sortMaxArea, sortLease, sortRenovation, sortOrientation);
    }

    /**
     * @param currentPickerType
     */
    private void startCityPicker(int currentPickerType) {
        // This local cityName hides the field. It passes the label text, which is the placeholder
        // before the first choice, to the picker as its starting city.
        String cityName = binding.tvCity.getText().toString();
        // requireNonNull throws if the fragment is not attached to an activity.
        SelectOptionFactory.toCityListActivity(Objects.requireNonNull(getActivity()), cityName, (resultCode, data) ->
                onCitySelected(currentPickerType, resultCode, (RegionBean) data));
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends both indicators, so whichever gesture started the request stops animating.
        binding.srlTenantinformation.finishRefresh();
        binding.srlTenantinformation.finishLoadMore();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.srlTenantinformation.setOnRefreshLoadMoreListener(this);
        binding.srlTenantinformation.setEnableLoadMore(true);
        // autoRefresh fires onRefresh, so the first query sends every filter as an empty string.
        binding.srlTenantinformation.autoRefresh();
        binding.rvListtenantinformation.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvListtenantinformation.setAdapter(adapter);
        binding.clCity.setOnClickListener(this::OnClick);
        binding.clArea.setOnClickListener(this::OnClick);
        binding.clSortOrder.setOnClickListener(this::OnClick);

    }

    @Override
    public void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        // Only a result whose result code equals its request code, that is 3, is applied.
        if (requestCode == i) {
            String roomData = intent.getStringExtra("roomdata");
            String areaData = intent.getStringExtra("areadata");
            String renovationData = intent.getStringExtra("renovationdata");
            String leaseData = intent.getStringExtra("leasedata");
            String orientationData = intent.getStringExtra("orientationdata");
            informationData = new RoomInformationData(roomData, areaData, renovationData, leaseData, orientationData);
            // Room count label to its numeric code
            String type = null;
            // The test holds for any non-null label, an empty one included. A label beginning with
            // 一, 二 or 三 becomes "1", "2" or "3", and any other label is kept as it is.
            if (!TextUtils.isEmpty(roomData) || roomData != null) {
                type = roomData;
                if (roomData.startsWith("一")) {
                    type = "1";
                } else if (roomData.startsWith("二")) {
                    type = "2";
                } else if (roomData.startsWith("三")) {
                    type = "3";
                }
            }
            // Area label to a min/max range
            String minarea = null;
            String maxarea = null;
            // The exact below-50 label gives 0 to 50. A label starting with "50" or "70" and
            // ending in 平米 gives 50 to 70 or 70 to 90. The exact above-90 label gives 90 with an
            // empty maximum. Other labels leave both bounds null.
            if (!TextUtils.isEmpty(areaData) || areaData != null) {
                if ("50平米以下".equals(areaData)) {
                    minarea = "0";
                    maxarea = "50";
                } else if ((areaData.startsWith("50")) && (areaData.endsWith("平米"))) {
                    minarea = "50";
                    maxarea = "70";
                } else if ((areaData.startsWith("70")) && (areaData.endsWith("平米"))) {
                    minarea = "70";
                    maxarea = "90";
                } else if ("90平米以上".equals(areaData)) {
                    minarea = "90";
                    maxarea = "";
                }
            }
            // The converted values are stored so that later district choices and pull gestures
            // repeat the same sort filters.
            sortType = type;
            sortMinArea = minarea;
            sortMaxArea = maxarea;
            sortLease = leaseData;
            sortRenovation = renovationData;
            sortOrientation = orientationData;
            // There is no placeholder check here. cityName and districtName go out as they are,
            // which is null before any city choice, whereas onRefresh would send "".
            presenter.refreshList(cityName, districtName, type, minarea, maxarea, leaseData, renovationData, orientationData);
            presenter.loadMoreList(cityName, districtName, type, minarea, maxarea, leaseData, renovationData, orientationData);
        }
    }

    private void openCityList() {
        startCityPicker(1);
    }


    @Nullable
    @Override
    public TenantinFormationPresenter obtainPresenter() {
        ArrayList<TenantinFormationBean> tenantinFormationBeanList = new ArrayList<>();
        // The adapter starts empty and is shared with the presenter, which fills it; initData
        // attaches this same instance.
        adapter = new TenantinFormationFragmentAdapter(tenantinFormationBeanList, getContext());
        return new TenantinFormationPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())), adapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull gestures query with the city, district and sort options currently applied.
        presenter.loadMoreList(orEmpty(cityName), orEmpty(districtName), orEmpty(sortType), orEmpty(sortMinArea), orEmpty(sortMaxArea), orEmpty(sortLease), orEmpty(sortRenovation), orEmpty(sortOrientation));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The presenter takes the room type before the area bounds, an order different from the
        // one the fields are declared in.
        presenter.refreshList(orEmpty(cityName), orEmpty(districtName), orEmpty(sortType), orEmpty(sortMinArea), orEmpty(sortMaxArea), orEmpty(sortLease), orEmpty(sortRenovation), orEmpty(sortOrientation));
    }

    /**
     * Maps an unset filter to "" so that pull-gesture queries never pass null.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
