/*
 * Shows a pull-to-refresh list of rental rooms filtered by city, district, rent band and sort
 * options, which are room type, area, lease, renovation and orientation. Each filter control
 * stores its choice in fields and then calls presenter.refreshList followed by
 * presenter.loadMoreList with the full set of current filters. Pull gestures send the same fields,
 * with null replaced by empty strings. The adapter exists only once obtainPresenter has created it
 * and shared it with the presenter, which fills it, and initData relies on it when attaching it to
 * the RecyclerView. Sort options come back from SortOrderActivity through onActivityResult, and
 * the raw labels are kept so they can be sent back when that screen is reopened.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.RoomInformationBinding;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.lease.activity.SortOrderActivity;
import com.talnolin.quancai.moudle.lease.adapter.RoomInformationFragmentAdapter;
import com.talnolin.quancai.moudle.lease.databean.RoomInformationBean;
import com.talnolin.quancai.moudle.lease.databean.RoomInformationData;
import com.talnolin.quancai.moudle.lease.presenter.RoomInformationPresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.ShowSelectPopupWindow;
import com.talnolin.quancai.widget.ShowSelectCityAreaPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomInformationFragment extends BasicBindingFragment<RoomInformationBinding, RoomInformationPresenter> implements OnRefreshLoadMoreListener {
    private RoomInformationFragmentAdapter adapter;
    /**
     * cityName and cityCode are set only by onCitySelected. regionCode is the chosen district code
     * and is "" for the whole city. minRent and maxRent come from the rent band popup. All stay
     * null until their control is first used, so the first queries go through orEmpty.
     */
    private String cityName, cityCode, regionCode, minRent, maxRent;
    private ShowSelectCityAreaPopupWindow cityPopupWindow;
    private ShowSelectPopupWindow salaryPopupWindow;
    /**
     * Raw labels from the last sort result, handed back to SortOrderActivity on the next open;
     * null until a result has arrived.
     */
    private RoomInformationData informationData;
    /**
     * Values converted in onActivityResult: area bounds and room type become numeric strings,
     * while lease, renovation and orientation keep the labels as returned.
     */
    private String sortMinArea, sortMaxArea, sortType, sortLease, sortRenovation, sortOrientation;

    @Override
    protected RoomInformationBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return RoomInformationBinding.inflate(layoutInflater, viewGroup, false);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_roominformation_city:
                openCityList();
                break;
            case R.id.cl_rental_interval:
                showSalaryPopup();
                break;
            case R.id.cl_roominformation_area:
                // The district popup needs a chosen city. This checks the cityName field, which
                // only a picker result sets, so until then only a message is shown.
                if (TextUtils.isEmpty(cityName)) {
                    MapErrorUtils.show(getContext(), "请选择城市");
                    return;
                }
                showCityPopup();
                break;
            case R.id.cl_roominformation_sort_order:
                Intent intent = new Intent(getContext(), SortOrderActivity.class);
                intent.putExtra("informationData", informationData);
                // onActivityResult acts only when the result code equals the request code, so the
                // result from SortOrderActivity must also carry 3 to be applied.
                startActivityForResult(intent, 3);
                break;
        }
    }

    private void showCityPopup() {
        // The popup is built once, on first open, with the city label of that moment; later city
        // changes reach it through initCity in onCitySelected.
        if (cityPopupWindow == null) {
            cityPopupWindow = new ShowSelectCityAreaPopupWindow(getContext(), binding.tvRoominformationCity.getText().toString());
            cityPopupWindow.setItemClickListener(new ShowSelectCityAreaPopupWindow.OnItemClickListener() {
                @Override
                public void OnClick(RegionBean bean) {
                    if (bean != null) {
                        regionCode = bean.getCode();
                        // An empty code marks the whole-city entry. regionCode is set to "" (this
                        // also replaces a null code), and the area label shows the popup's current
                        // city instead of a district name.
                        if (TextUtils.isEmpty(regionCode)) {
                            regionCode = "";
                            binding.tvRoominformationArea.setText(cityPopupWindow.getCurrentCity());
                        } else {
                            binding.tvRoominformationArea.setText(bean.getName());
                        }
                        // This path reads the city from the label rather than from cityName; after
                        // any picker result both hold the same name because onCitySelected sets
                        // them together.
                        String city = binding.tvRoominformationCity.getText().toString();
                        presenter.refreshList(city, regionCode, sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
                        presenter.loadMoreList(city, regionCode, sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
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
        cityPopupWindow.showAsDropDown(binding.clMLinearLayoutPay);
    }

    private void showSalaryPopup() {
        // The popup and its option list are built once. The listener captures this same
        // salaryList, so a popup row index selects the same index in salaryList.
        if (salaryPopupWindow == null) {
            List<SalaryBean> salaryList = SelectDataUtils.getInstance().getSalaryList(getContext());
            List<String> rentList = new ArrayList<>();
            // Example: if getSalaryList returns 5 options, the popup shows the first 4 names, and
            // tapping row 3 applies salaryList.get(3). When the list is reported empty, the popup
            // has no rows.
            if (!CollectionUtils.isEmpty(salaryList)) {
                // The last salary option is not offered as a rent range
                salaryList.remove(salaryList.size() - 1);
                for (SalaryBean salaryBean : salaryList) {
                    rentList.add(salaryBean.getName());
                }
            }
            salaryPopupWindow = new ShowSelectPopupWindow(getContext(), rentList, 3);
            salaryPopupWindow.setListener((adapter, view, position) -> onSalaryItemClick(salaryList, adapter, view, position));
        }
        salaryPopupWindow.showAsDropDown(binding.clMLinearLayoutPay);
    }

    private void onSalaryItemClick(List<SalaryBean> salaryList, BaseQuickAdapter adapter, View view, int position) {
        // The rent band is updated only when the list has entries; the query below still runs with
        // whatever minRent and maxRent held before.
        if (!CollectionUtils.isEmpty(salaryList)) {
            SalaryBean salaryBean = salaryList.get(position);
            minRent = salaryBean.getMin();
            maxRent = salaryBean.getMax();
            binding.tvRentalInterval.setText(salaryBean.getName());
        }
        // While the city label still shows its placeholder text, no city has been picked, so city
        // and district are sent as empty strings. Otherwise the label text and the current
        // regionCode are used.
        if (!"城市".equals(binding.tvRoominformationCity.getText().toString())) {
            presenter.refreshList(binding.tvRoominformationCity.getText().toString(), regionCode, sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
            presenter.loadMoreList(binding.tvRoominformationCity.getText().toString(), regionCode, sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
        } else {
            presenter.refreshList("", "", sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
            presenter.loadMoreList("", "", sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
        }
    }

    /**
     * @param currentPickerType 1 when opened from the city bar, 2 when opened from the area popup
     * @param resultCode
     * @param data
     */
    private void onCitySelected(int currentPickerType, int resultCode, RegionBean data) {
        // Picking a city resets the district to the whole city: regionCode is cleared and both
        // labels show the new city name.
        cityName = data.getName();
        cityCode = data.getCode();
        regionCode = "";
        binding.tvRoominformationCity.setText(data.getName());
        binding.tvRoominformationArea.setText(data.getName());
        // A popup created earlier is reloaded for the new city, whichever picker type was used.
        if (cityPopupWindow != null) {
            cityPopupWindow.initCity(data.getName());
        }
        presenter.refreshList(cityName, "", sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
        presenter.loadMoreList(cityName, "", sortMinArea, sortMaxArea, sortType, minRent, maxRent, sortLease, sortRenovation, sortOrientation);
    }

    /**
     * @param currentPickerType
     */
    private void startCityPicker(int currentPickerType) {
        // This local cityName hides the field. It carries the label text, which is the placeholder
        // before the first choice, as the picker's starting city.
        String cityName = binding.tvRoominformationCity.getText().toString();
        // requireNonNull throws if the fragment is not attached to an activity when a picker is
        // requested.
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
        // Ends both the refresh and the load-more indicators, so whichever gesture started the
        // request stops animating.
        binding.srlRoominformationTenantinformation.finishRefresh();
        binding.srlRoominformationTenantinformation.finishLoadMore();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.srlRoominformationTenantinformation.setOnRefreshLoadMoreListener(this);
        // The list content ignores touches while a refresh or load-more is running, so rows being
        // replaced by the presenter cannot be tapped.
        binding.srlRoominformationTenantinformation.setDisableContentWhenRefresh(true);
        binding.srlRoominformationTenantinformation.setDisableContentWhenLoading(true);
        binding.srlRoominformationTenantinformation.setEnableLoadMore(true);
        // autoRefresh fires onRefresh, so the first query runs with every filter sent as an empty
        // string.
        binding.srlRoominformationTenantinformation.autoRefresh();
        binding.rvRoominformationListtenantinformation.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRoominformationListtenantinformation.setAdapter(adapter);
        binding.clRoominformationCity.setOnClickListener(this::OnClick);
        binding.clRoominformationSortOrder.setOnClickListener(this::OnClick);
        binding.clRoominformationArea.setOnClickListener(this::OnClick);
        binding.clRentalInterval.setOnClickListener(this::OnClick);
    }

    @Override
    public void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        // The block runs only when the returned result code equals the request code, so only a
        // result of 3 from the sort screen is applied.
        if (requestCode == i) {
            // A missing extra reads as null. The raw labels are kept in informationData before any
            // conversion.
            String roomData = intent.getStringExtra("roomdata");
            String areaData = intent.getStringExtra("areadata");
            String renovationData = intent.getStringExtra("renovationdata");
            String leaseData = intent.getStringExtra("leasedata");
            String orientationData = intent.getStringExtra("orientationdata");
            informationData = new RoomInformationData(roomData, areaData, renovationData, leaseData, orientationData);
            // Room count label to its numeric code
            String type = null;
            // The test holds for any non-null label, an empty one included, which sets type to "".
            // A label beginning with 一, 二 or 三 becomes "1", "2" or "3"; for example, a label
            // beginning with 二 gives "2". Any other label is passed on unchanged.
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
            // The exact below-50 label gives 0 to 50. A label starting with "50" and ending in 平米
            // gives 50 to 70, and one starting with "70" gives 70 to 90. The exact above-90 label
            // gives 90 and an empty maximum. Any other label leaves both bounds null.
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
            // The converted values are stored so that later district, rent and pull-gesture
            // queries send the same sort filters.
            sortMinArea = minarea;
            sortMaxArea = maxarea;
            sortType = type;
            sortLease = leaseData;
            sortRenovation = renovationData;
            sortOrientation = orientationData;
            // This uses the same placeholder rule as the rent band: with no city picked, city and
            // district go out empty.
            if (!"城市".equals(binding.tvRoominformationCity.getText().toString())) {
                presenter.refreshList(binding.tvRoominformationCity.getText().toString(), regionCode, minarea, maxarea, type, minRent, maxRent, leaseData, renovationData, orientationData);
                presenter.loadMoreList(binding.tvRoominformationCity.getText().toString(), regionCode, minarea, maxarea, type, minRent, maxRent, leaseData, renovationData, orientationData);
            } else {
                presenter.refreshList("", "", minarea, maxarea, type, minRent, maxRent, leaseData, renovationData, orientationData);
                presenter.loadMoreList("", "", minarea, maxarea, type, minRent, maxRent, leaseData, renovationData, orientationData);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row whenever the fragment resumes, for example on returning from the sort
        // or city screens.
        adapter.notifyDataSetChanged();
    }

    private void openCityList() {
        startCityPicker(1);
    }


    @Nullable
    @Override
    public RoomInformationPresenter obtainPresenter() {
        // The adapter starts with an empty list and is passed to the presenter, which fills it.
        // initData later attaches this same instance to the RecyclerView.
        ArrayList<RoomInformationBean> list = new ArrayList<>();
        adapter = new RoomInformationFragmentAdapter(list, getContext());
        // requireNonNull throws if the fragment has no context when the presenter is created.
        return new RoomInformationPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())), adapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull gestures query with the city, district, rent and sort options currently applied.
        presenter.loadMoreList(orEmpty(cityName), orEmpty(regionCode), orEmpty(sortMinArea), orEmpty(sortMaxArea), orEmpty(sortType), orEmpty(minRent), orEmpty(maxRent), orEmpty(sortLease), orEmpty(sortRenovation), orEmpty(sortOrientation));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike the popup and sort paths, refresh sends the cityName field, not the label text.
        presenter.refreshList(orEmpty(cityName), orEmpty(regionCode), orEmpty(sortMinArea), orEmpty(sortMaxArea), orEmpty(sortType), orEmpty(minRent), orEmpty(maxRent), orEmpty(sortLease), orEmpty(sortRenovation), orEmpty(sortOrientation));
    }

    /**
     * Turns unset filter fields into "", so the presenter receives empty strings rather than null
     * from pull gestures.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
