/*
 * Holds the current search filters (keyword, location, function codes, salary range and the "more"
 * options) as protected fields and asks the presenter for search data again whenever one of them
 * changes. Subclasses supply the two request parameter objects. Whichever of them is null decides
 * the mode: talent search when the post params are null, post search otherwise. That choice picks
 * the "more" popup flavour, the city popup variant and the function picker. The adapter is
 * assigned only in obtainPresenter, and initData attaches it to the list, so obtainPresenter has
 * to run first. Each filter popup is built on its first click and reused; its callbacks write the
 * fields and then call onRefresh.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentSearchResultBinding;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.PostSearchRequestBean;
import com.talnolin.quancai.model.entity.TalentResumeSearchRequestBean;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.presenter.SearchResultPresenter;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.widget.ShowSelectCityAreaAndNearPopupWindow;
import com.talnolin.quancai.widget.ShowSelectCityAreaPopupWindow;
import com.talnolin.quancai.widget.ShowSelectMorePopupWindow;
import com.talnolin.quancai.widget.ShowSelectPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 搜索结果界面的基类
 */
public abstract class BaseSearchResultFragment extends BasicBindingFragment<FragmentSearchResultBinding, SearchResultPresenter> implements OnRefreshLoadMoreListener {
    /**
     * Replaced by onRefresh(String). The subclasses' parameter getters can read this and the other
     * protected filter fields when a request is built.
     */
    protected String keyword;

    /**
     * Captured once when the fragment is created. onNearClick reads them again from
     * LocationHelper, and picking a city from the near popup's city list (type 3) sets them to
     * null.
     */
    protected String longitude = LocationHelper.getInstance().getLongitude();
    protected String latitude = LocationHelper.getInstance().getLatitude();
    /**
     * 功能的Code
     */
    protected String functionCodes;
    /**
     * 地区的Code
     */
    protected String cityCode;
    /**
     * An empty string means the whole city. It is reset to "" each time a new city is chosen in
     * onCitySelected.
     */
    protected String areaCode;//地区code
    /**
     * salaryMin and salaryMax are always set together from one SalaryBean in onSalarySelected.
     */
    protected String salaryMin;//薪资最小值
    protected String salaryMax;//薪资最大值

    /**
     * These six fields are filled from the "more" popup's map by their Chinese keys, and OnClear
     * resets all of them to "".
     */
    protected String jobType;//工作类型
    protected String workExperience;//工作经验
    protected String educationRequirement;//学历要求
    protected String publishDate;//发布日期
    protected String companyNature;//公司性质
    protected String companyScale;//公司规模
    /**
     * Taken from the first char of the region picked in the near popup, and set to null when a
     * city is chosen through that popup (type 3).
     */
    protected String nearFirstChar;//附近的
    protected String filterValue;


    private MainPostOrTalentAdapter mainAdapter;
    /**
     * The popups are created on first use and then kept, so their selection state and their
     * listeners persist between openings.
     */
    private ShowSelectPopupWindow salaryPopup;
    private ShowSelectMorePopupWindow morePopup;
    private ShowSelectCityAreaPopupWindow cityPopup;
    private ShowSelectCityAreaAndNearPopupWindow cityNearPopup;
    /**
     * Label that onRefresh() writes into TextViewFunction. After a function pick it holds the name
     * of the last selected item.
     */
    private String functionName = "职能";

    @Override
    protected FragmentSearchResultBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentSearchResultBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Finishes both the refresh and the load-more animation, whichever one started the request, so
     * the presenter needs only this one callback.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.SmartRefreshLayout.finishRefresh();
        binding.SmartRefreshLayout.finishLoadMore();
    }

    /**
     * Order matters here. initArgumentsData lets the subclass fill its state before the visibility
     * getters and the first request read it. The city is reset to the nationwide label before that
     * first request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //下拉刷新
        binding.SmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off while the list does not fill the screen.
        binding.SmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.RecyclerView.addItemDecoration(RecycleViewDivider.getDef(getContext(), 0));
        binding.RecyclerView.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(getBaseQuickAdapterOnItemClickListener());
        initArgumentsData();
        //是否显示职能
        binding.LinearLayoutFunction.setVisibility(isLinearLayoutFunctionShow());
        binding.LinearLayoutSelect.setVisibility(isShowSelect());
        binding.TextViewPosition.setText("全国");
        // "999" goes with the "全国" label. showPositionPopup checks the label text, not this code,
        // to decide whether to open the full city list.
        cityCode = "999";
        binding.LinearLayoutPosition.setOnClickListener(this::onClick);
        binding.LinearLayoutMore.setOnClickListener(this::onClick);
        binding.LinearLayoutPay.setOnClickListener(this::onClick);
        binding.LinearLayoutFunction.setOnClickListener(this::onClick);
        // The first argument is true for a refresh, as in onRefresh, and false for load-more, as
        // in onLoadMore.
        presenter.requestSearchData(true, getPostSearchRequestBeanParams(), getTalentResumeSearchRequestBeanParams());
    }

    //抽取抽象方法，通过不同实现来区分搜索结果界面的职位    还是 人才
    abstract void initArgumentsData();

    //职能布局的可见性
    abstract int isLinearLayoutFunctionShow();

    //是否显示筛选
    abstract int isShowSelect();

    //获取职位列表搜索的参数
    abstract PostSearchRequestBean.QueryParams getPostSearchRequestBeanParams();

    //设置recycleView的item的点击事件
    abstract BaseQuickAdapter.OnItemClickListener getBaseQuickAdapterOnItemClickListener();

    //获取人才列表搜索的参数
    abstract TalentResumeSearchRequestBean.QueryParams getTalentResumeSearchRequestBeanParams();

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LinearLayoutPosition:
                showPositionPopup();
                break;
            case R.id.LinearLayoutMore:
                showMorePopup();
                break;
            case R.id.LinearLayoutPay:
                showSalaryPopup();
                break;
            case R.id.LinearLayoutFunction:
                showFunctionPopup();
                break;
        }
    }

    /**
     * After calling super, only a String payload is acted on; it becomes the new keyword. The type
     * argument is not used here.
     */
    @Override
    public void onMethodForActivity(int type, Object object) {
        super.onMethodForActivity(type, object);
        if (object instanceof String) {
            onRefresh((String) object);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestSearchData(true, getPostSearchRequestBeanParams(), getTalentResumeSearchRequestBeanParams());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestSearchData(false, getPostSearchRequestBeanParams(), getTalentResumeSearchRequestBeanParams());
    }

    /**
     * Left empty here; the empty state comes from the adapter's empty view set in obtainPresenter.
     */
    public void showNoDataLayout() {
    }

    //显示页面访问失败
    public void showDataFail() {
        binding.visitFailBinding.container.setVisibility(View.VISIBLE);
        // Tapping the failure overlay hides it and calls autoRefresh, which leads back to
        // onRefresh(RefreshLayout).
        binding.visitFailBinding.container.setOnClickListener(this::onEmptyRetry);
    }

    public void hideLayout() {
        binding.visitFailBinding.container.setVisibility(View.GONE);
    }

    /**
     * The adapter is created here, before initData needs it. The same instance is passed to the
     * presenter, which fills it. The empty view is inflated without a parent so that the adapter
     * can attach it.
     */
    @Nullable
    @Override
    public SearchResultPresenter obtainPresenter() {
        mainAdapter = new MainPostOrTalentAdapter(getContext(), 2);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_state, null);
        mainAdapter.setEmptyView(emptyView);
        return new SearchResultPresenter(this, mainAdapter);
    }

    /**
     * Called by the presenter to switch load-more on or off depending on whether another page
     * exists.
     */
    public void isHasDataToLoadMore(boolean hasMore) {
        binding.SmartRefreshLayout.setEnableLoadMore(hasMore);
    }

    //用于其他数据的刷新
    public void onRefresh(String keyword) {
        hideLayout();
        this.keyword = keyword;
        presenter.requestSearchData(true, getPostSearchRequestBeanParams(), getTalentResumeSearchRequestBeanParams());
    }

    //用于自身其他数据的刷新
    public void onRefresh() {
        showLoading();
        presenter.requestSearchData(true, getPostSearchRequestBeanParams(), getTalentResumeSearchRequestBeanParams());
        binding.TextViewFunction.setText(functionName);
    }

    //region 绑定不同页面的数据
    //更多
    private void showMorePopup() {
        if (morePopup == null) {
            // The second argument is true in post mode, that is, when the talent params are null.
            morePopup = new ShowSelectMorePopupWindow(getContext(), getTalentResumeSearchRequestBeanParams() == null);
            morePopup.setItemClickListener(new ShowSelectMorePopupWindow.OnItemClickListener() {
                @Override
                public void OnClick(Map<String, String> map) {
                    // Only the six known keys are applied. Keys absent from the map leave their
                    // earlier values, and unknown keys are ignored.
                    for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                        String value = stringStringEntry.getValue();
                        String key = stringStringEntry.getKey();
                        switch (key) {
                            case "公司性质":
                                companyNature = value;
                                break;
                            case "公司规模":
                                companyScale = value;
                                break;
                            case "发布日期":
                                publishDate = value;
                                break;
                            case "工作经验":
                                workExperience = value;
                                break;
                            case "学历要求":
                                educationRequirement = value;
                                break;
                            case "工作类型":
                                jobType = value;
                                break;
                        }
                    }
                    onRefresh();
                }

                @Override
                public void OnDismiss() {
                    binding.ImageViewMore.setImageResource(R.drawable.arrow_down);
                }

                @Override
                public void OnClear() {
                    // Clears every "more" field to "" and requests directly, without going through
                    // onRefresh(). That skips showLoading and the function-label update.
                    companyScale = "";
                    companyNature = "";
                    publishDate = "";
                    workExperience = "";
                    educationRequirement = "";
                    jobType = "";
                    presenter.requestSearchData(true, getPostSearchRequestBeanParams(), getTalentResumeSearchRequestBeanParams());
                }
            });
        }
        // The arrow points up on every show, and OnDismiss turns it back down.
        binding.ImageViewMore.setImageResource(R.drawable.arrow_up);
        morePopup.showAsDropDown(binding.LinearLayoutMore);
    }

    /**
     * 薪资显示PopupWindows
     */
    private void showSalaryPopup() {
        if (salaryPopup == null) {
            // The names are added in list order, so the popup position can index straight back
            // into this list in onSalarySelected.
            List<SalaryBean> list = SelectDataUtils.getInstance().getSalaryListNew(getContext());
            List<String> stringList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(list)) {
                for (SalaryBean bean : list) {
                    stringList.add(bean.getName());
                }
            }
            salaryPopup = new ShowSelectPopupWindow(getContext(), stringList, 3);
            salaryPopup.setListener((adapter, view, position) -> onSalarySelected(list, adapter, view, position));
            salaryPopup.setonDismissListener(this::resetSalaryArrow);

        }
        binding.ImageViewPay.setImageResource(R.drawable.arrow_up);
        salaryPopup.showAsDropDown(binding.LinearLayoutPay);
    }

    //重置薪资的箭头转向
    private void resetSalaryArrow() {
        binding.ImageViewPay.setImageResource(R.drawable.arrow_down);
    }

    /**
     * 职能模块点击事件PopupWindows
     */
    private void showFunctionPopup() {
        // Does nothing when the fragment has no activity. The type comes from the post params when
        // they exist and from the talent params otherwise.
        if (getActivity() != null) {
            String type = getPostSearchRequestBeanParams() == null ? getTalentResumeSearchRequestBeanParams().getTalenttype() : getPostSearchRequestBeanParams().getTalenttype();
            // The second argument is true in post mode. The picker's result list goes to
            // onFunctionSelected.
            SelectOptionFactory.toFunctionSelectOptionListActivity(getActivity(), getPostSearchRequestBeanParams() != null, list -> onFunctionSelected(list), type);
        }
    }

    private void showPositionPopup() {
        // The anonymous listeners below capture currentCity from the call that first created them,
        // and they pass that value to openCityList when the user changes city.
        final String currentCity = binding.TextViewPosition.getText().toString();
        //判断是否为全国
        if ("全国".equals(currentCity)) {
            openCityList(currentCity, 1);
            return;
        }

        //区分不同页面显示不同的PopupWindow来实现
        if (getPostSearchRequestBeanParams() == null) {
            if (cityPopup == null) {
                cityPopup = new ShowSelectCityAreaPopupWindow(getContext(), binding.TextViewPosition.getText().toString());
                cityPopup.setItemClickListener(new ShowSelectCityAreaPopupWindow.OnItemClickListener() {
                    @Override
                    public void OnClick(RegionBean selectRegionBean) {
                        if (selectRegionBean != null) {
                            areaCode = selectRegionBean.getCode();
                            // An empty region code stands for the whole-city entry, so the label
                            // falls back to the popup's current city name.
                            if (TextUtils.isEmpty(areaCode)) {
                                areaCode = "";
                                binding.TextViewPosition.setText(cityPopup.getCurrentCity());
                            } else {
                                binding.TextViewPosition.setText(selectRegionBean.getName());
                            }
                            onRefresh();
                        }
                    }

                    @Override
                    public void onChangerCity() {
                        openCityList(currentCity, 2);
                    }

                    @Override
                    public void onDismiss() {
                        binding.ImageViewPosition.setImageResource(R.drawable.arrow_down);
                    }
                });
            }
            binding.ImageViewPosition.setImageResource(R.drawable.arrow_up);
            cityPopup.showAsDropDown(binding.LinearLayoutPay);
        } else {
            if (cityNearPopup == null) {
                cityNearPopup = new ShowSelectCityAreaAndNearPopupWindow(getContext(), binding.TextViewPosition.getText().toString());
                cityNearPopup.setListener(new ShowSelectCityAreaAndNearPopupWindow.OnSelectCityAreaAndNearPopupWindowListener() {
                    @Override
                    public void onAreaClick(RegionBean selectRegionBean) {
                        if (selectRegionBean != null) {
                            areaCode = selectRegionBean.getCode();
                            if (TextUtils.isEmpty(areaCode)) {
                                areaCode = "";
                                binding.TextViewPosition.setText(cityNearPopup.getCurrentCity());
                            } else {
                                binding.TextViewPosition.setText(selectRegionBean.getName());
                            }
                            onRefresh();
                        }
                    }

                    @Override
                    public void onNearClick(RegionBean selectRegionBean) {
                        // Sets the nearby filter and refreshes the coordinates from
                        // LocationHelper. areaCode keeps its earlier value.
                        nearFirstChar = selectRegionBean.getFirstChar();
                        latitude = LocationHelper.getInstance().getLatitude();
                        longitude = LocationHelper.getInstance().getLongitude();
                        onRefresh();
                    }

                    @Override
                    public void onChangeCity() {
                        openCityList(currentCity, 3);
                    }

                    @Override
                    public void onDismiss() {
                        binding.ImageViewPosition.setImageResource(R.drawable.arrow_down);
                    }
                });
            }
            binding.ImageViewPosition.setImageResource(R.drawable.arrow_up);
            cityNearPopup.showAsDropDown(binding.LinearLayoutPay);
        }
    }
    //endregion

    private void openCityList(String currentCity, int type) {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        SelectOptionFactory.toCityListActivity(activity, currentCity, (position, object) -> onCitySelected(type, position, object));
    }


    //region  bind 不同的数据
    private void onCitySelected(int type, int position, Object object) {
        // The cast expects the picker to return a RegionBean; position is not used. A new city
        // always clears the area filter.
        RegionBean regionBean = (RegionBean) object;
        String cityName = regionBean.getName();
        cityCode = regionBean.getCode();
        areaCode = "";
        binding.TextViewPosition.setText(cityName);
        // Types 2 and 3 come only from listeners of popups that already exist, so those popups are
        // non-null here.
        if (type == 2) {
            cityPopup.initCity(cityName);
        }
        if (type == 3) {
            cityNearPopup.initCity(cityName);
            // Choosing a city from the near popup drops the nearby filter and the coordinates.
            longitude = null;
            latitude = null;
            nearFirstChar = null;
        }
        onRefresh();
    }

    private void onFunctionSelected(List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> list) {
        // Codes are joined with a trailing ';'; for example, codes A1 then B2 give "A1;B2;". An
        // empty list gives "" and keeps the previous functionName.
        StringBuilder functionCodeBuilder = new StringBuilder();
        for (FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean b : list) {
            functionCodeBuilder.append(b.getCode()).append(";");
            functionName = b.getName();
        }
        functionCodes = functionCodeBuilder.toString();
        onRefresh();
    }

    /**
     * position indexes the SalaryBean list in the same order as the popup's names. If the list is
     * empty, the salary fields stay unchanged but a refresh still happens.
     */
    private void onSalarySelected(List<SalaryBean> list, BaseQuickAdapter adapter, View view, int position) {
        if (!CollectionUtils.isEmpty(list)) {
            SalaryBean salaryBean = list.get(position);
            salaryMin = salaryBean.getMin();
            salaryMax = salaryBean.getMax();
        }
        onRefresh();
    }
    //endregion

    private void onEmptyRetry(View v) {
        binding.visitFailBinding.container.setVisibility(View.GONE);
        binding.SmartRefreshLayout.autoRefresh();
    }

    //处理功能或者行业数据刷新数据
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_SEARCH_NOT_FUNCTION")
    private void updateDutyDescription(String text) {
        functionCodes = "";
        binding.SmartRefreshLayout.autoRefresh();
    }

}
