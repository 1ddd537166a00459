/*
 * Shows a filterable, paged list that is the position list when the "from" argument is 0 (tabs
 * labelled 岗位) and the talent list for any other value (tabs labelled 人才), with a banner, primary
 * and secondary tab rows, and several filter popups above it. Every filter callback writes its
 * choice into the shared queryParam and then calls loadList(true), which hands fromType, reqType
 * and queryParam to the presenter's listNew. The presenter answers through the getResult
 * overloads, keyed by a request type, to fill the banner, the secondary tabs, the list pages and
 * the expanded "other positions" rows. On the position side the first load waits for a location
 * fix or failure from LocationHelper. Event-bus subscribers refresh the auth label, message badge,
 * subtitles and function filter from elsewhere in the app.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentMainPostOrTalentBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.VarargResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.model.entity.SelectFunctionBean;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.fragment.CompanyAllPostFragment;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.FlexibileStaffingActivity;
import com.talnolin.quancai.moudle.main.activity.PostOrTalentSearchActivity;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.moudle.main.activity.WebNewsDetailActivity;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.main.presenter.MainPostOrTalentPresenter;
import com.talnolin.quancai.moudle.myresume.activity.IntensionListActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.post.activity.HWPostOrTalentActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.store.activity.OfflineStoresListActivity;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.activity.SelectIndustryActivity;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.avoidonresult.ActivityResult;
import com.talnolin.quancai.utils.avoidonresult.AvoidOnResultHelper;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.SelectDialog;
import com.talnolin.quancai.widget.ShowSelectCityAreaAndNearPopupWindow;
import com.talnolin.quancai.widget.ShowSelectCityAreaPopupWindow;
import com.talnolin.quancai.widget.ShowSelectMorePopupWindow;
import com.talnolin.quancai.widget.ShowSelectPopupWindow;
import com.talnolin.quancai.widget.selectItem.SelectType2PopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the presenter's view through ObjectResultView, VarargResultView and RequestView, as the
 * pull-to-refresh and load-more listener, and as a LocationHelper city-location listener, so
 * results, paging and location all come back into this one object.
 */
public class MainPostOrTalentFragment extends BasicBindingFragment<FragmentMainPostOrTalentBinding, MainPostOrTalentPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView, VarargResultView, RequestView, LocationHelper.CityLocationListener {
    /**
     * Filter popups are built lazily on first open and then reused, so each one keeps its own
     * selection state between openings.
     */
    private ShowSelectPopupWindow salaryPopup;
    private ShowSelectMorePopupWindow morePopup;
    private ShowSelectCityAreaAndNearPopupWindow cityAreaPopup;
    private ShowSelectCityAreaPopupWindow cityPopup;
    private SelectType2PopupWindow<ItemModel> matchWayPopup;

    private SelectDialog selectDialog;
    /**
     * Holds every active filter. Setters update it in place and each loadList call sends the whole
     * object, so a filter stays applied until it is explicitly cleared.
     */
    private SelectPostOrTalentParam queryParam;

    private MainPostOrTalentAdapter adapter;

    /**
     * Code of the selected secondary ItemModel tab. It is sent as positionid only on the talent
     * side (fromType != 0).
     */
    private String selectedItemCode;
    private String cityCode;
    private String areaCode;
    private String longitude;
    private String latitude;
    private String distance;
    private String minSalary;
    private String maxSalary;
    private String tradeId;

    private String workType;
    private String companySize;
    private String companyType;
    private String releaseDate;
    private String workExperience;
    private String educationRequirement;
    private String matchWay;

    private List<HomeBannerResultBean> bannerList;
    private String userId;
    private String accountId;
    private String companyId;
    /**
     * intensionId starts as this value, and setupTabLayout and onTabSelected compare secondary tab
     * ids against it to choose the filter layout.
     */
    private final String defaultCode = "000000";
    /**
     * Request code for the system location-settings screen, matched again in onActivityResult.
     */
    private final int locationRequestCode = 1002;
    /**
     * 0 selects the position list; any other value selects the talent list. It is read from the
     * "from" argument in initData.
     */
    private int fromType = 0;
    /**
     * Key of the selected primary tab, the same Integer keys as the tab map in initData (13, 8,
     * 11, 12 on the position side, 7 on the talent side). It is passed to listNew and to the
     * adapter.
     */
    private int reqType = 7;
    private String intensionId = defaultCode;

    /**
     * Expand state of the last row whose "other positions" section was toggled. getResult copies
     * it onto the refreshed row.
     */
    private boolean showAll = false;
    /**
     * True between onResume and onPause. onLocationChanged reloads only while it is set.
     */
    private boolean resumed = false;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // The AppBarLayout cast picks the listener overload for the lambda. A failure while
            // attaching is only printed, so setup continues without the floating title.
            binding.ablMain.addOnOffsetChangedListener(
                    (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffset(appBarLayout, verticalOffset));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Session values are read once here and reused for the query, the presenter calls and the
        // flexible-staffing launch. Later account changes are not picked up by these fields.
        userId = getUserId();
        accountId = getAccount();
        companyId = getCompanyId();

        Bundle args = getArguments();
        // A missing arguments bundle is treated as empty, so fromType falls back to 0, the
        // position list.
        fromType = (args != null ? args : new Bundle()).getInt("from", 0);
        // queryParam survives view recreation, so filters chosen earlier are kept. Only the type
        // and company id are reset below.
        if (queryParam == null) {
            queryParam = new SelectPostOrTalentParam(fromType, accountId);
        }
        // The initial primary tab is 13 (月薪) for positions and 7 (推荐) for talent. This must match
        // a key in the tab map below so setupTabLayout highlights it.
        reqType = fromType == 0 ? 13 : 7;
        queryParam.setType(reqType);
        // Only the talent side filters by the current company id. The position side sends null.
        queryParam.setCompanyid(fromType == 0 ? null : companyId);

        // Syncs the auth label once at start. The same method also runs as an event-bus subscriber
        // when the user state changes.
        refreshAuth("");
        binding.tvSearch.setText(fromType == 0 ? "输入岗位、职位、公司名称搜索" : "搜索人才类别/岗位职能");
        binding.tvRight.setText(fromType == 0 ? "添加" : "发布");

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Content touches are disabled while a refresh or load-more is running, so rows are not
        // tapped while the adapter data is being replaced or appended.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDef(getContext(), 0));
        // The adapter outlives the view. It is created once, while the empty view and click
        // listeners are set again every time because the RecyclerView is new.
        if (adapter == null) {
            adapter = new MainPostOrTalentAdapter(getContext());
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // 设置空布局
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setListener((view, tag, resume) -> onPostedPositionClick(view, tag, resume));

        binding.recyclerView.setAdapter(adapter);

        // A LinkedHashMap keeps insertion order, so tabs appear in the order put here. Integer
        // keys become tab tags and are compared with reqType to pick the highlighted tab.
        LinkedHashMap<Object, String> tabMap = new LinkedHashMap<>();
        if (fromType == 0) {
            tabMap.put(13, "月薪");
            tabMap.put(8, "时薪");
            tabMap.put(11, "实习生");
            tabMap.put(12, "线下招聘");
        } else {
            tabMap.put(7, "推荐");
        }
        setupTabLayout(binding.tabLayout, tabMap, true);

        // These three requests run asynchronously. Their data comes back through the getResult
        // overloads, where the request type decides whether it fills the banner, the secondary
        // tabs or the list.
        presenter.selectShopMessageApp(getContext(), accountId);
        presenter.requestNewsData();
        // 副标题
        presenter.initSubTitle(fromType, accountId, companyId, intensionId);

        // On the position side the list needs coordinates. With a cached fix the list loads now;
        // otherwise the first load happens later from onLocationFailure, requestFailed or
        // onLocationChanged.
        if (fromType == 0) {
            latitude = LocationHelper.getInstance().getLatitude();
            longitude = LocationHelper.getInstance().getLongitude();
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                requestLocation();
            } else {
                loadList(true);
            }
        } else {
            loadList(true);
        }

        // Every header and filter view shares onClick, which dispatches on the view id.
        binding.llLocation.setOnClickListener(this::onClick);
        binding.rlSearch.setOnClickListener(this::onClick);
        binding.llRight.setOnClickListener(this::onClick);
        binding.ivFlexibileStaffing.setOnClickListener(this::onClick);
        binding.ivHomemake.setOnClickListener(this::onClick);
        binding.ivOfflinePage.setOnClickListener(this::onClick);
        binding.tvRight.setOnClickListener(this::onClick);
        binding.llRegion.setOnClickListener(this::onClick);
        binding.llSalary.setOnClickListener(this::onClick);
        binding.llFunction.setOnClickListener(this::onClick);
        binding.llMatchingWay.setOnClickListener(this::onClick);
        binding.llMore.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // A true result from CommonUtils.singleClick drops the click, so a burst of taps opens one
        // popup or screen.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            // 薪资筛选
            case R.id.ll_salary:
                showSalaryPopup();
                break;
            // 职能筛选
            case R.id.ll_function:
                // The 实习生 tab (key 11) builds its function choices from local JSON with request
                // type -11, handled in getResult. Every other tab opens the shared function
                // picker.
                if (reqType == 11) {
                    presenter.requestTalentFunctionFromLocalJson(-11);
                } else {
                    openFunctionSelect();
                }
                break;
            // 地区、距离筛选
            case R.id.ll_region:
                showRegionPopup();
                break;
            // 匹配度
            case R.id.ll_matching_way:
                showMatchWayPopup();
                break;
            // 更多筛选
            case R.id.ll_more:
                showMorePopup();
                break;
            // 定位城市
            case R.id.ll_location:
                // While the label still reads "定位中..." the city list is not opened. A toast is
                // shown instead.
                String city = binding.tvLocation.getText().toString();
                if ("定位中...".equals(city)) {
                    Toast.makeText(getContext(), "定位中...", Toast.LENGTH_LONG).show();
                } else {
                    openCityList(city, 0);
                }
                break;
            // 实名认证
            case R.id.ll_right:
                // Each guarded action stops at the first failing UserSessionManager check. No
                // further feedback is produced in this method.
                if (!UserSessionManager.isLogin(getContext())) {
                    return;
                }
                RealNameActivity.start(getActivity(), "实名认证");
                break;
            // 搜索页面
            case R.id.rl_search:
                PostOrTalentSearchActivity.start(getContext(), fromType == 0);
                break;
            // 添加、发布
            case R.id.tv_add:
                if (!UserSessionManager.isLogin(getContext())) {
                    return;
                }
                // The position side goes to the intention list. The talent side must pass
                // certification, company binding (otherwise the create-company dialog) and
                // company-account checks before the release screen opens.
                if (fromType == 0) {
                    IntensionListActivity.start(getActivity());
                } else {
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    if (!UserSessionManager.isBinding(getContext())) {
                        showDialog();
                        return;
                    }
                    if (!UserSessionManager.isCompanyAccount(getContext(), true)) {
                        return;
                    }
                    PostRelease1Activity.start(getActivity(), 1, "发布招聘信息");
                }
                break;
            // 灵活用工
            case R.id.iv_flexibile_staffing:
                if (!UserSessionManager.isLogin(getContext())) {
                    return;
                }
                if (!UserSessionManager.isCertification(getContext())) {
                    return;
                }
                String username = SharedPrefUtils.getUsername(getContext());
                String cardNum = SharedPrefUtils.getCardNum(getContext());
                FlexibileStaffingActivity.start(getActivity(), 0, "灵活用工", accountId, userId, username, cardNum);
                break;
            // 线下门店
            case R.id.iv_offline_page:
                OfflineStoresListActivity.start(getActivity(), 0, "示例平台线下门店");
                break;
            // 家政专区
            case R.id.iv_homemake:
                if (!UserSessionManager.isLogin(getContext())) {
                    return;
                }
                if (!UserSessionManager.isCertification(getContext())) {
                    return;
                }
                HWPostOrTalentActivity.start(getActivity(), fromType, "家政专区", fromType == 0);
                break;
            default:
                break;
        }
    }

//    region 间接调用
    @SuppressLint("CheckResult")
    @Override
    public void getResult(Object object, int requestType, boolean dataNull) {
        // Takes the entry at index 7 of the function data as the root for SelectIndustryActivity.
        // The result stream only keeps RESULT_OK and consumes nothing here, so the picked value is
        // not read by this chain.
        if (requestType == -11) {
            if (object instanceof FunctionBean) {
                FunctionBean functionModel = (FunctionBean) object;
                FunctionBean.PositionBean positionBean = functionModel.getPosition().get(7);
                SelectFunctionBean selectModel = new SelectFunctionBean(fromType == 0, false, true);
                Intent intent = SelectIndustryActivity.getSelectIndustryIntent(-1, getActivity(), positionBean, selectModel, true);
                AvoidOnResultHelper requester = new AvoidOnResultHelper(getActivity());
                requester.startForResult(intent).filter(result -> isResultOk(result)).subscribe();
            }
        }
        // This is a separate if, so request -11 also runs through this chain. It matches none of
        // the branches because it is neither -10, -1 nor positive.
        if (requestType == -10) {
            if (object instanceof List) {
                // Banner images are the accessory ids, in list order, so banner position i maps
                // back to bannerList.get(i) in openBanner. An empty list leaves the banner
                // unchanged.
                bannerList = (List<HomeBannerResultBean>) object;
                if (bannerList.size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < bannerList.size(); i++) {
                        list.add(bannerList.get(i).getAccessoryid());
                    }
                    setupBanner(list);
                }
            }
        } else if (requestType == -1) {
            // The secondary tab row starts hidden and becomes visible only once a non-empty map
            // arrives. It is built with isReqTab false, so tags are intention ids or ItemModels.
            if (object instanceof LinkedHashMap) {
                LinkedHashMap tabMap = (LinkedHashMap) object;
                if (tabMap.size() > 0) {
                    binding.tabLayout2.setVisibility(View.VISIBLE);
                    setupTabLayout(binding.tabLayout2, tabMap, false);
                }
            }
        } else if (requestType > 0) {
            if (object instanceof List) {
                List list = (List) object;
                // dataNull true replaces the list (refresh). Otherwise the page is appended. An
                // empty page turns load-more off; for example, a third page of 0 items stops
                // further paging until a page with items arrives.
                if (dataNull) {
                    adapter.getData().clear();
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                binding.smartRefreshLayout.setEnableLoadMore(list.size() != 0);
            }
        }
    }

    @Override
    public void getResult(int requestType, boolean dataNull, Object... ints) {
        // Request -2 carries the row position in ints[0] and the other-positions list in ints[1].
        // A non-Integer position leaves -1, which skips the update, and an empty list changes
        // nothing.
        if (requestType == -2) {
            if (ints != null && ints.length >= 2) {
                Object pos = ints[0];
                Object list = ints[1];
                int position = -1;
                if (pos instanceof Integer) {
                    position = (Integer) pos;
                }
                if (list instanceof List) {
                    List dataList = (List) list;
                    if (CollectionUtils.isEmpty(dataList)) {
                        return;
                    }
                    if (adapter != null && position >= 0) {
                        // The row is removed and re-added at the same index so the adapter rebinds
                        // it with the attached list and the current showAll flag, then scrolls
                        // back to it.
                        PositionListBean model = (PositionListBean) adapter.getData().get(position);
                        model.setList(dataList);
                        model.setShowAll(showAll);
                        adapter.remove(position);
                        adapter.addData(position, model);
                        adapter.notifyItemChanged(position);
                        setScrollToPosition(position);
                    }
                }
            }
        }
    }
//    endregion 间接调用

    private void setScrollToPosition(int position) {
        // The cast matches the LinearLayoutManager set in initData. The null check covers a
        // RecyclerView without a manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    /**
     * Filter predicate for AvoidOnResultHelper results. It passes only RESULT_OK.
     */
    private static boolean isResultOk(ActivityResult result) throws Exception {
        return result.getResultCode() == Activity.RESULT_OK;
    }

    /**
     * 更多筛选
     */
    private void showMorePopup() {
        // The listener is attached once when the popup is created. It maps the popup's Chinese
        // group labels onto the six filter fields; labels not listed are ignored.
        if (morePopup == null) {
            morePopup = new ShowSelectMorePopupWindow(getContext(), fromType == 0);

            morePopup.setItemClickListener(new ShowSelectMorePopupWindow.OnItemClickListener() {
                @Override
                public void OnClick(Map<String, String> params) {
                    Timber.tag(className).i("initMorePopupWindow-OnClick: %s", params.toString());
                    // Only groups present in params are overwritten, so a group missing from this
                    // callback keeps its previous value. All six are then pushed to queryParam
                    // together.
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String value = entry.getValue();
                        String key = entry.getKey();
                        switch (key) {
                            case "工作类型":
                                workType = value;
                                break;
                            case "公司性质":
                                companyType = value;
                                break;
                            case "公司规模":
                                companySize = value;
                                break;
                            case "发布日期":
                                releaseDate = value;
                                break;
                            case "工作经验":
                                workExperience = value;
                                break;
                            case "学历要求":
                                educationRequirement = value;
                                break;
                        }
                    }
                    queryParam.setWorktype(workType);
                    queryParam.setCompanysize(companySize);
                    queryParam.setCompanytype(companyType);
                    queryParam.setReleasedate(releaseDate);
                    queryParam.setWorklife(workExperience);
                    queryParam.setQualification(educationRequirement);

                    loadList(true);
                }

                @Override
                public void OnClear() {
                    // Clearing nulls all six fields and pushes the nulls, so the next query drops
                    // every 更多 filter.
                    workType = null;
                    companySize = null;
                    companyType = null;
                    releaseDate = null;
                    workExperience = null;
                    educationRequirement = null;

                    queryParam.setWorktype(workType);
                    queryParam.setCompanysize(companySize);
                    queryParam.setCompanytype(companyType);
                    queryParam.setReleasedate(releaseDate);
                    queryParam.setWorklife(workExperience);
                    queryParam.setQualification(educationRequirement);

                    loadList(true);
                }

                @Override
                public void OnDismiss() {
                    binding.ivMoreArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }
            });
        }
        // The arrow points up while the popup is open and is reset to down by OnDismiss.
        binding.ivMoreArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        morePopup.showAsDropDown(binding.llSelect);
    }

    private void showSalaryPopup() {
        if (salaryPopup == null) {
            // The last salary entry is removed before the names are built, and the same trimmed
            // list is captured by the click lambda, so popup position i maps to salaryList.get(i).
            List<SalaryBean> salaryList = SelectDataUtils.getInstance().getSalaryList(getContext());
            List<String> salaryNames = new ArrayList<>();
            if (!CollectionUtils.isEmpty(salaryList)) {
                salaryList.remove(salaryList.size() - 1);
                for (SalaryBean model : salaryList) {
                    salaryNames.add(model.getName());
                }
            }
            salaryPopup = new ShowSelectPopupWindow(getContext(), salaryNames, 3);

            salaryPopup.setListener((adapter, view, position) -> onSalarySelected(salaryList, adapter, view, position));
            salaryPopup.setonDismissListener(() -> resetSalaryArrow());
        }
        binding.ivSalaryArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        salaryPopup.showAsDropDown(binding.llSelect);
    }

    private void onSalarySelected(List<SalaryBean> salaries, BaseQuickAdapter adapter, View view, int position) {
        // With no salary data the previous min and max stay in place and are simply re-sent.
        if (!CollectionUtils.isEmpty(salaries)) {
            SalaryBean model = salaries.get(position);
            minSalary = model.getMin();
            maxSalary = model.getMax();
        }
        queryParam.setMaxwage(maxSalary);
        queryParam.setMiniwage(minSalary);

        loadList(true);
    }

    private void resetSalaryArrow() {
        binding.ivSalaryArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
    }

    /**
     * 调用职能筛选页
     */
    private void openFunctionSelect() {
        // requireNonNull throws if the fragment is no longer attached, instead of passing a null
        // activity to the picker.
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        SelectOptionFactory.toFunctionSelectOptionListActivity((Activity) activity, fromType == 0, data -> onFunctionSelected(data), null);
    }

    private void onFunctionSelected(List data) {
        Timber.tag(className).i("initProfessionPopupWindow: %s", data.size());
        // For a multi-item selection the loop keeps the last item's code and name. An empty list
        // leaves tradeId unchanged and func null.
        String func = null;
        for (FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean model : (List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean>) data) {
            tradeId = Integer.toString(model.getCode());
            func = model.getName();
        }

        int limit = 2, length;
        // Two-character names get the separator inserted at index length - 1 = 1. For example "职能"
        // becomes "职&#12288;&#12288;能", the same form as the default label set in
        // updateDutyDescription. Other lengths are shown unchanged.
        if (func != null && (length = func.length()) == limit) {
            String separator = "&#12288;&#12288;";
            func = StringUtil.insertCharToStr(length - 1, separator, func);
        }
        binding.tvFunction.setText(Html.fromHtml(func));
        queryParam.setTradeid(tradeId);

        loadList(true);
    }

    private void showMatchWayPopup() {
        if (matchWayPopup == null) {
            // Types 1 to 3 are the matching modes and type 0 is 重置. The list is created once, so
            // its select flags persist between openings.
            List<ItemModel> data = new ArrayList<>();
            data.add(new ItemModel(1, "①个人简历与招聘信息智配"));
            data.add(new ItemModel(2, "②岗位建模与人才测评智配"));
            data.add(new ItemModel(3, "①+②全选智配"));
            data.add(new ItemModel(0, "重置"));
            matchWayPopup = new SelectType2PopupWindow<>(getContext(), data, new SelectType2PopupWindow.OnSelectTypeListener<ItemModel>() {
                @Override
                public void selectType(ItemModel model) {
                    int type = model.getType();
                    // Type 0 clears the filter by sending null; for example, choosing the third
                    // item sends matchWay "3".
                    matchWay = type == 0 ? null : Integer.toString(type);

                    queryParam.setMatchWay(matchWay);

                    // Exactly the items whose type equals the chosen one are marked selected, and
                    // the popup is refreshed with the updated list.
                    for (int i = 0; i < data.size(); i++) {
                        ItemModel item = data.get(i);
                        if (item != null) {
                            if (type == item.getType()) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }
                    }
                    matchWayPopup.setNewData(data);

                    loadList(true);
                }

                @Override
                public void dismiss() {
                    binding.ivMatchingWayArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }
            });
        }
        binding.ivMatchingWayArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        matchWayPopup.showAsDropDown(binding.llSelect);
    }

    private void requestLocation() {
        try {
            // The listener is registered before the permission request, so a fix that arrives
            // after permission is granted reaches onLocationChanged. requestSucceed checks for
            // result 0, the same value passed here.
            LocationHelper.getInstance().registerLocationListener(this);
            presenter.requestMapsPermissions(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地区筛选，选中【全国】时跳转城市列表
     */
    private void showRegionPopup() {
        // Spaces and ideographic spaces (U+3000) are stripped, so a padded label such as
        // "全&#12288;&#12288;国", rendered as 全 plus two U+3000 characters plus 国, compares equal to
        // "全国".
        String region = binding.tvRegion.getText().toString();
        if (!TextUtils.isEmpty(region)) {
            region = region.replaceAll("[\\s\\u3000]+", "");
        }
        if ("全国".equals(region)) {
            openCityList(region, 1);
        } else {
            // The position side uses the popup with a nearby-distance option; the talent side uses
            // a city-and-area popup. Each popup is built with the region shown at its first
            // opening.
            if (fromType == 0) {
                if (cityAreaPopup == null) {
                    cityAreaPopup = new ShowSelectCityAreaAndNearPopupWindow(getContext(), region);

                    cityAreaPopup.setListener(new ShowSelectCityAreaAndNearPopupWindow.OnSelectCityAreaAndNearPopupWindowListener() {
                        @Override
                        public void onDismiss() {
                            binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                        }

                        @Override
                        public void onAreaClick(RegionBean bean) {
                            if (bean != null) {
                                // An empty area code means the whole city: the label shows the
                                // popup's current city and the empty code is sent as the area.
                                areaCode = bean.getCode();
                                if (TextUtils.isEmpty(areaCode)) {
                                    binding.tvRegion.setText(cityAreaPopup.getCurrentCity());
                                } else {
                                    String region = bean.getName();
                                    int limit = 2, length;
                                    // Two-character names get two U+3000 spaces inserted at index
                                    // 1, so they take the width of the default two-character
                                    // labels. Other lengths are shown as they are.
                                    if (region != null && (length = region.length()) == limit) {
                                        String separator = "&#12288;&#12288;";
                                        region = StringUtil.insertCharToStr(length - 1, separator, region);
                                    }
                                    binding.tvRegion.setText(Html.fromHtml(region));
                                }
                                queryParam.setArea(areaCode);

                                loadList(true);
                            }
                        }

                        @Override
                        public void onChangeCity() {
                            String mtv = binding.tvRegion.getText().toString();
                            openCityList(mtv, 2);
                        }

                        @Override
                        public void onNearClick(RegionBean model) {
                            // The distance comes from the model's getFirstChar value. The current
                            // LocationHelper coordinates are sent with it.
                            distance = model.getFirstChar();
                            latitude = LocationHelper.getInstance().getLatitude();
                            longitude = LocationHelper.getInstance().getLongitude();

                            queryParam.setLatitude(latitude);
                            queryParam.setLongitude(longitude);
                            queryParam.setDistance(distance);

                            loadList(true);
                        }
                    });
                }
                binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_top_black);
                cityAreaPopup.showAsDropDown(binding.llSelect);
            } else {
                if (cityPopup == null) {
                    cityPopup = new ShowSelectCityAreaPopupWindow(getContext(), region);

                    cityPopup.setItemClickListener(new ShowSelectCityAreaPopupWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(RegionBean bean) {
                            if (bean != null) {
                                // Same flow as the position-side area click: an empty code shows
                                // the whole city, otherwise the padded area name, and the area
                                // filter is updated.
                                areaCode = bean.getCode();
                                if (TextUtils.isEmpty(areaCode)) {
                                    binding.tvRegion.setText(cityPopup.getCurrentCity());
                                } else {
                                    String region = bean.getName();
                                    int limit = 2, length;
                                    if (region != null && (length = region.length()) == limit) {
                                        String separator = "&#12288;&#12288;";
                                        region = StringUtil.insertCharToStr(length - 1, separator, region);
                                    }
                                    binding.tvRegion.setText(Html.fromHtml(region));
                                }
                                queryParam.setArea(areaCode);

                                loadList(true);
                            }
                        }

                        @Override
                        public void onDismiss() {
                            binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                        }

                        @Override
                        public void onChangerCity() {
                            String city = binding.tvRegion.getText().toString();
                            openCityList(city, 3);
                        }
                    });
                }
                binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_top_black);
                cityPopup.showAsDropDown(binding.llSelect);
            }
        }
    }

    /**
     * @param reqType●  request来源类型<br/>
     *                       <br/> 0:定位    1:区域
     *                       <br/>
     *                       <br/>  2:区域下的市    3:人才区域下的市
     */
    private void openCityList(String tag, final int reqType) {
        // The reqType parameter shadows the field and tells onCitySelected which caller opened the
        // list (see the codes above). The activity must be attached.
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        SelectOptionFactory.toCityListActivity((Activity) activity, tag, (index, bean) -> onCitySelected(reqType, index, (RegionBean) bean));
    }

    /**
     * @param reqType●  request来源类型<br/>
     *                       <br/> 0:定位    1:区域
     *                       <br/>
     *                       <br/>  2:区域下的市    3:人才区域下的市
     *                       <br/>
     * @param bean 选中的城市
     */
    private void onCitySelected(int reqType, int index, RegionBean bean) {
        String name = bean.getName();
        // A new city makes the old area invalid, so areaCode is cleared for every caller.
        cityCode = bean.getCode();
        areaCode = null;
        // Caller 0 (the location label) only updates the label and stores the city name and code
        // in SharedPrefUtils. It does not change the query or reload.
        if (reqType == 0) {
            binding.tvLocation.setText(name);
            SharedPrefUtils.save(getContext(), "tag_city", name);
            SharedPrefUtils.save(getContext(), "tag_city_code", cityCode);
        } else {
            int limit = 2, length;
            if (name != null && (length = name.length()) == limit) {
                String separator = "&#12288;&#12288;";
                name = StringUtil.insertCharToStr(length - 1, separator, name);
            }
            binding.tvRegion.setText(Html.fromHtml(name));

            // Callers 2 and 3 come from the region popups' change-city actions, so the matching
            // popup already exists when its area list is reset to the new city.
            if (reqType == 2) {
                cityAreaPopup.initCity(bean.getName());
            }
            if (reqType == 3) {
                cityPopup.initCity(bean.getName());
            }
            String provinceId = bean.getProvinceCode();
            Timber.tag(className).i("###-okhttp3-listNew-toCityList: city[%s]  provinceCode[%s]", cityCode, provinceId);

            // A city code of "999" is sent as a null city filter, while the province code is still
            // applied.
            if ("999".equals(cityCode)) {
                cityCode = null;
            }
            queryParam.setProvince(provinceId);
            queryParam.setCity(cityCode);
            queryParam.setArea(areaCode);

            loadList(true);
        }
    }

    private void setupBanner(ArrayList<String> list) {
        // Glide loads with the application context, so image requests are not tied to this
        // fragment's lifecycle. The round-corner options come from AppUtils.
        RequestOptions options = AppUtils.getBannerRoundOptions();
        binding.banner.setBannerStyle(0)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);
                    }
                })
                .setIndicatorGravity(6)
                .setImages(list)
                .setBannerAnimation(Transformer.DepthPage)
                .setOnBannerListener(position -> openBanner(position))
                .start();
    }

    private void openBanner(int position) {
        // The no-argument singleClick drops rapid repeat taps on the banner. The position indexes
        // bannerList in the order the images were built.
        if (CommonUtils.singleClick()) {
            return;
        }
        HomeBannerResultBean banner = this.bannerList.get(position);
        if (banner != null) {
            WebNewsDetailActivity.start(getActivity(), 0, banner.getNoticetitle(), banner.getUrl(), banner.getTitle());
        }
    }

    @Override
    protected FragmentMainPostOrTalentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false so the fragment machinery attaches the view itself.
        return FragmentMainPostOrTalentBinding.inflate(inflater, container, false);
    }

    /**
     * ●● 标题顶部悬浮<br/>
     *
     * @param appBarLayout
     * @param verticalOffset 偏移量
     */
    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // The top title shows once the bar has scrolled more than 300 pixels up. For example, an
        // offset of -100 hides it and -350 shows it.
        boolean visible = verticalOffset > -300;
        int visibility = visible ? View.GONE : View.VISIBLE;
        binding.tvTopTitle.setVisibility(visibility);
    }

    @SuppressLint("LogNotTimber")
    private void setupTabLayout(TabLayout tabLayout, Map<Object, String> tabMap, boolean isReqTab) {
        // isReqTab tablayout类型(true=一级(用工形式)    false=二级(意向))
        float selectSize = isReqTab ? 18 : 16;
        float unselctSize = isReqTab ? 16 : 14;

        // An empty or null map keeps the existing tabs; only the listener below is added.
        if (tabMap != null && tabMap.size() > 0) {
            tabLayout.removeAllTabs();
            for (Map.Entry<Object, String> entry : tabMap.entrySet()) {
                Object tag = null;
                boolean selected = false;
                if (entry != null) {
                    tag = entry.getKey();
                    String tabName = entry.getValue();

                    if (isReqTab) {
                        // Primary tabs are highlighted when their Integer key equals the current
                        // reqType, such as 13 at start on the position side.
                        if (tag instanceof Integer) {
                            int reqType = (int) tag;
                            selected = this.reqType == reqType;
                        }
                    } else {
                        // A String tag is highlighted when it equals intensionId. If intensionId
                        // is empty, the first such tag is adopted as intensionId but is not
                        // highlighted in this pass.
                        if (tag instanceof String) {
                            String id = (String) tag;
                            if (!TextUtils.isEmpty(intensionId)) {
                                selected = intensionId.equals(id);
                            } else {
                                intensionId = id;
                            }
                        }
                        // ItemModel tags compare getCode2 with intensionId. When intensionId is
                        // empty, the item's code and code2 become selectedItemCode and
                        // intensionId.
                        if (tag instanceof ItemModel) {
                            ItemModel model = (ItemModel) tag;
                            String itemCode = model.getCode();
                            String itemId = model.getCode2();
                            if (!TextUtils.isEmpty(intensionId)) {
                                selected = intensionId.equals(itemId);
                            } else {
                                selectedItemCode = itemCode;
                                intensionId = itemId;
                            }
                        }
                    }

                    // The view is styled from the computed selected flag. The tv_isTitle label and
                    // the background image appear only on primary tabs.
                    View customView = createTabView(tabName, isReqTab);
                    TextView tvName = (customView.findViewById(R.id.textview));
                    tvName.setTextSize(selected ? selectSize : unselctSize);
                    tvName.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
                    tvName.setTextColor(getResources()
                            .getColor(selected ? (isReqTab ? R.color.color_FF0000 : R.color.color_fc494d) : R.color.color_2f2f2f));
                    TextView tvInten = (customView.findViewById(R.id.tv_isTitle));
                    tvInten.setTextSize(selected ? 10 : 8);
                    tvInten.setTextColor(getResources()
                            .getColor(selected ? R.color.color_fc494d : R.color.color_2f2f2f));
                    tvInten.setVisibility(isReqTab ? View.VISIBLE : View.GONE);
                    ImageView imageView = (customView.findViewById(R.id.imageview));
                    imageView.setImageResource(selected ? R.mipmap.bg_red : R.mipmap.bg_ash);
                    imageView.setVisibility(isReqTab ? View.VISIBLE : View.GONE);

                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setTag(tag);
                    tab.setCustomView(customView);
                    tabLayout.addTab(tab);
                }
            }
        }

        // The tabs are added before this listener is attached, so TabLayout's automatic selection
        // of the first added tab does not trigger a load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvName = customView.findViewById(R.id.textview);
                    tvName.setTextSize(selectSize);
                    tvName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    tvName.setTextColor(getResources()
                            .getColor(isReqTab ? R.color.color_FF0000 : R.color.color_fc494d));
                    TextView tvInte = customView.findViewById(R.id.tv_isTitle);
                    tvInte.setTextColor(getResources()
                            .getColor(R.color.color_fc494d));
                    tvInte.setVisibility(isReqTab ? View.VISIBLE : View.GONE);

                    ImageView imageView = customView.findViewById(R.id.imageview);
                    imageView.setImageResource(R.mipmap.bg_red);
                    imageView.setVisibility(isReqTab ? View.VISIBLE : View.GONE);
                    customView.invalidate();

                    Object tag = tab.getTag();
                    Timber.tag(className).i("onTabSelected-tag: %s", tag);
                    if (isReqTab) {
                        if (tag instanceof Integer) {
                            // Selecting a primary tab changes which filter buttons are visible.
                            // The 时薪 tab (8) hides salary and shows matching, showing function
                            // only when the first secondary tab exists and is selected.
                            reqType = (int) tag;

                            if (reqType == 8) {
                                // If the subtitle request has not filled tlTab2 yet, getTabAt(0)
                                // returns null and the first tab counts as not selected.
                                if (binding.tabLayout2.getTabAt(0) == null || !binding.tabLayout2.getTabAt(0).isSelected()) {
                                    binding.llSalary.setVisibility(View.GONE);
                                    binding.llMatchingWay.setVisibility(View.VISIBLE);
                                    binding.llFunction.setVisibility(View.GONE);
                                } else {
                                    binding.llSalary.setVisibility(View.GONE);
                                    binding.llMatchingWay.setVisibility(View.VISIBLE);
                                    binding.llFunction.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.llSalary.setVisibility(View.VISIBLE);
                                binding.llFunction.setVisibility(View.VISIBLE);
                                binding.llMatchingWay.setVisibility(View.GONE);
                                binding.llMore.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A secondary tab equal to defaultCode shows the function filter, hides
                        // matching and clears matchWay from the query. Any other intention hides
                        // function and shows matching, except on tab 12, which hides both.
                        if (tag instanceof String) {
                            intensionId = (String) tag;
                            if (!TextUtils.isEmpty(intensionId) && defaultCode.equals(intensionId)) {
                                if (reqType == 8) {
                                    binding.llSalary.setVisibility(View.GONE);
                                    binding.llMatchingWay.setVisibility(View.GONE);
                                    binding.llFunction.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llFunction.setVisibility(View.VISIBLE);
                                    binding.llMatchingWay.setVisibility(View.GONE);
                                }
                                queryParam.setMatchWay(null);
                            } else {
                                if (reqType == 8) {
                                    binding.llSalary.setVisibility(View.GONE);
                                    binding.llMatchingWay.setVisibility(View.VISIBLE);
                                    binding.llFunction.setVisibility(View.GONE);
                                } else if (reqType == 12) {
                                    binding.llFunction.setVisibility(View.GONE);
                                    binding.llMatchingWay.setVisibility(View.GONE);
                                } else {
                                    binding.llFunction.setVisibility(View.GONE);
                                    binding.llMatchingWay.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // ItemModel secondary tabs store their code for positionid and their code2
                        // as the intention id, then switch filters the same way by comparing code2
                        // with defaultCode.
                        if (tag instanceof ItemModel) {
                            ItemModel itemModel = (ItemModel) tag;
                            selectedItemCode = itemModel.getCode();
                            intensionId = itemModel.getCode2();
                            if (!TextUtils.isEmpty(intensionId) && defaultCode.equals(intensionId)) {
                                binding.llFunction.setVisibility(View.VISIBLE);
                                binding.llMatchingWay.setVisibility(View.GONE);
                                queryParam.setMatchWay(null);
                            } else {
                                binding.llFunction.setVisibility(View.GONE);
                                binding.llMatchingWay.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // The 线下招聘 tab (12) attaches the current LocationHelper coordinates on both
                    // sides. Elsewhere only loadList adds them, and only for the position side.
                    if (reqType == 12) {
                        latitude = LocationHelper.getInstance().getLatitude();
                        longitude = LocationHelper.getInstance().getLongitude();
                        queryParam.setLatitude(latitude);
                        queryParam.setLongitude(longitude);
                    }

                    if (adapter != null) {
                        adapter.setReqType(reqType);
                    }
                    queryParam.setType(reqType);
                    queryParam.setPositionid(fromType != 0 ? selectedItemCode : null);
                    queryParam.setIntensionid(intensionId);

                    // Every tab change reloads from the first page and scrolls back to the top.
                    loadList(true);
                    setScrollToPosition(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvName = customView.findViewById(R.id.textview);
                    tvName.setTextSize(unselctSize);
                    tvName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    tvName.setTextColor(getResources()
                            .getColor(R.color.color_2f2f2f));
                    TextView tvInte = customView.findViewById(R.id.tv_isTitle);
                    tvInte.setTextColor(getResources()
                            .getColor(R.color.color_2f2f2f));
                    tvInte.setVisibility(isReqTab ? View.VISIBLE : View.GONE);

                    ImageView imageView = customView.findViewById(R.id.imageview);
                    imageView.setImageResource(R.mipmap.bg_ash);
                    imageView.setVisibility(isReqTab ? View.VISIBLE : View.GONE);
                    customView.invalidate();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again reloads and scrolls to the top, with no filter
                // change.
                loadList(true);
                setScrollToPosition(0);
            }
        });
    }

    private View createTabView(String name, boolean isReqTab) {
        // The view is inflated with a null root, so it gets no parent layout params; TabLayout
        // applies its own when the view is set on a tab.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_text_icon, null);
        ((TextView) customView.findViewById(R.id.textview)).setText(name);
        TextView mtvInte = customView.findViewById(R.id.tv_isTitle);
        mtvInte.setText(this.fromType == 0 ? "岗位" : "人才");
        mtvInte.setVisibility(isReqTab ? View.VISIBLE : View.GONE);

        ImageView imageView = customView.findViewById(R.id.imageview);
        imageView.setImageResource(R.mipmap.bg_ash);
        imageView.setVisibility(isReqTab ? View.VISIBLE : View.GONE);
        return customView;
    }

    /**
     * The side is passed through the "from" argument so it survives fragment recreation; initData
     * reads it back with a default of 0.
     */
    public static MainPostOrTalentFragment newInstance(int fromType) {
        MainPostOrTalentFragment fragment = new MainPostOrTalentFragment();

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("from", fromType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @Nullable
    public MainPostOrTalentPresenter obtainPresenter() {
        // The presenter gets the app component from the context and an RxPermissions instance
        // bound to this fragment, so a detached fragment throws here.
        Context context = this.getContext();
        Objects.requireNonNull(context);
        AppComponent component = ArtUtils.obtainAppComponentFromContext(context);
        RxPermissions rxPermissions = new RxPermissions(this);
        return new MainPostOrTalentPresenter(this, component, rxPermissions);
    }

    private void showLocationPermissionDialog() {
        Context context = getContext();
        Objects.requireNonNull(context);
        // The dialog is not cancelable, so the user must choose. Confirm opens the location
        // settings; cancel reports a failure to LocationHelper.
        new CustomAlertDialog.Builder(context)
                .setTitle("定位提示")
                .setCancelable(false)
                .setIcon(null)
                .setMessage("请设置开启定位服务,否则您的位置将定位失败")
                .setPositiveButton("确定", (dialogInterface, i) -> openLocationSettings(dialogInterface, i))
                .setNegativeButton("取消", (dialogInterface, i) -> onLocationSettingCancel(dialogInterface, i))
                .show();
    }

    private static void onLocationSettingCancel(DialogInterface dialogInterface, int i) {
        // The failure goes through LocationHelper, so registered listeners, including this
        // fragment's onLocationFailure, get the chance to load without a fix.
        LocationHelper.getInstance().onLocationFailure("999");
    }

    private void openLocationSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The location-settings screen is started for a result so onActivityResult can re-check
        // the providers when the user returns.
        startActivityForResult(intent, locationRequestCode);
    }

    /**
     * 地图定位
     */
    @Override
    public void onLocationChanged(AMapLocation bean, String address) {
        // Coordinates are read from LocationHelper rather than from the callback arguments and
        // compared with the last ones used by the list.
        String lat = LocationHelper.getInstance().getLatitude();
        String lon = LocationHelper.getInstance().getLongitude();
        Timber.tag(className).i("###-onLocationChanged: lat[%s]    lon[%s]", lat, lon);
        Timber.tag(className).i("###-onLocationChanged: latitude[%s]    longitude[%s]", latitude, longitude);
        if (fromType == 0) {
            // A reload happens only on the position side, while resumed, and when the new fix
            // differs. For example, a stored null latitude and a new "30.1" differ, so the list
            // reloads once with the new values.
            if (resumed && LocationHelper.getInstance().isNotEmptyLatOrLon()) {
                if (!lat.equals(latitude) || !lon.equals(longitude)) {
                    latitude = lat;
                    longitude = lon;
                    loadList(true);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location-settings return is handled by request code whatever its result code. Other
        // requests need RESULT_OK but take no action here.
        if (resultCode == Activity.RESULT_OK || requestCode == locationRequestCode) {
            if (requestCode == locationRequestCode) {
                Context context = getContext();
                Objects.requireNonNull(context);
                // Providers are checked again because the user may have left settings without
                // enabling location. Still disabled is reported as a failure so the list loads
                // anyway.
                boolean gps = isLocationEnabled(context);
                if (gps) {
                    // 开始定位
                    LocationHelper.getInstance().startLocation();
                } else {
                    LocationHelper.getInstance().onLocationFailure("999");
                }
            }
        }
    }

    private boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        boolean network = false;
        // Either the GPS or the network provider being on counts as enabled. Without a
        // LocationManager both stay false.
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Timber.tag(className).e("gps[%s]  network[%s]", gps, network);
        }

        return gps || network;
    }

    @Override
    public void onLocationFailure(String modle) {
        // Without a fix the list still loads, using whatever coordinates the fields hold, possibly
        // none.
        loadList(true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "user_refresh_tag")
    private void refreshAuth(String message) {
        // Runs directly from initData and from the "user_refresh_tag" event on the main thread,
        // switching the label and icon between 已认证 and 去认证.
        if (UserSessionManager.isCertification(getContext(), false, false)) {
            binding.mtvAuthentication.setText("已认证");
            binding.ivAuthentication.setImageResource(R.drawable.icon_tips_4);
        } else {
            binding.mtvAuthentication.setText("去认证");
            binding.ivAuthentication.setImageResource(R.drawable.icon_tips_3);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "hw_msg_count")
    private void refreshHWMsgCount(int received) {
        // Counts above 99 are capped: 150 shows "99+", 42 shows "42", and 0 or less hides the
        // badge.
        if (received > 0) {
            binding.tvCount.setVisibility(View.VISIBLE);
            long max = 99;
            binding.tvCount.setText(received > max ? max + "+" : Integer.toString(received));
        } else {
            binding.tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * 【我的意向岗位】变更后刷新副标题
     *
     * @param message
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_mine_resume_refresh")
    private void refreshIntension(String message) {
        // Intention changes reload the subtitle tabs only on the position side, keeping the
        // current intensionId as the selection.
        if (fromType == 0) {
            presenter.initSubTitle(fromType, accountId, companyId, intensionId);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "company_position_refresh_tag")
    private void refreshPublish(String message) {
        // Published-position changes reload the subtitle tabs only when fromType is 1.
        if (fromType == 1) {
            presenter.initSubTitle(fromType, accountId, companyId, intensionId);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "object_tag_only")
    public void setObject(Object result) {
        // Receives a function selection over the event bus with the same handling as
        // onFunctionSelected: the last item wins, two-character names are padded, and the list
        // reloads. Non-list payloads are ignored.
        if (result instanceof List) {
            List list = (List) result;
            String func = null;
            for (FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean model : (List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean>) list) {
                tradeId = Integer.toString(model.getCode());
                func = model.getName();
            }

            int limit = 2, length;
            if (func != null && (length = func.length()) == limit) {
                String separator = "&#12288;&#12288;";
                func = StringUtil.insertCharToStr(length - 1, separator, func);
            }
            binding.tvFunction.setText(Html.fromHtml(func));
            queryParam.setTradeid(tradeId);

            loadList(true);
        }
    }

    /**
     * ●● 重置职能筛选
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_SEARCH_NOT_FUNCTION")
    private void updateDutyDescription(String tag) {
        // Clears the function filter, restores the padded default label and reloads.
        tradeId = null;
        binding.tvFunction.setText(Html.fromHtml("职&#12288;&#12288;能"));
        queryParam.setTradeid(tradeId);

        loadList(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks the presenter for the next page. The page is then appended or replaced in
        // getResult according to its dataNull flag.
        loadList(false);
    }

    private void loadList(boolean isRefresh) {
        // The position side re-sends the current coordinates with each request; the talent side
        // keeps whatever coordinates queryParam already holds.
        if (fromType == 0) {
            queryParam.setLatitude(latitude);
            queryParam.setLongitude(longitude);
        }

        // listNew
        presenter.listNew(fromType, reqType, queryParam, isRefresh);
    }

    @Override
    public void requestSucceed(int result) {
        // Result 0 follows the location permission request. Location starts when a provider is on;
        // otherwise the settings dialog is shown.
        if (result == 0) {
            Context context = getContext();
            Objects.requireNonNull(context);
            boolean gps = isLocationEnabled(context);
            if (gps) {
                // 开始定位
                LocationHelper.getInstance().startLocation();
            } else {
                showLocationPermissionDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gates onLocationChanged so fixes that arrive while the fragment is paused do not trigger
        // reloads.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void requestFailed(int type, int result) {
        // A failed request still loads the list, so the page is not left empty.
        loadList(true);
    }

    @Override
    public void onDestroy() {
        // LocationHelper is a shared instance that holds this listener, so it is unregistered
        // before the fragment is destroyed.
        LocationHelper.getInstance().unRegisterLocationListener(this);
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh layout's refresh or load-more indicator along with the base
        // loading state.
        super.hideLoading(binding.smartRefreshLayout);
    }

    private void showDialog() {
        // The dialog is built once and reused. Only the right button acts, opening company
        // creation.
        if (selectDialog == null) {
            Context context = this.getContext();
            Objects.requireNonNull(context);
            SelectDialog.AgreenListener customListener = new SelectDialog.AgreenListener() {

                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    CompanyNewActivity.start(getActivity(), 1, "我要招聘");
                }
            };
            selectDialog = new SelectDialog(context, "温馨提示", "尚未注册企业信息，请先前往创建！", "取消", "去创建", customListener);
        }
        selectDialog.show();
    }

    /**● 职位列表数据填充点击事件<br/>
     * */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)){
            return;
        }

        // Position rows open the detail screen: position type "2" uses detail type 17 and a
        // distance label prefixed with "距离当前位置##", any other type uses type 1 with no distance.
        Object object = adapter.getItem(position);
        if (object instanceof PositionListBean) {
            // 跳转职位详情
            PositionListBean model = (PositionListBean) object;
            int type = "2".equals(model.getPositionType()) ? 17 : 1;
            String distance = "2".equals(model.getPositionType()) ? model.getDistance() : null;
            if (!TextUtils.isEmpty(distance)) {
                distance = "距离当前位置##" + distance;
            }
            String postType = model.getIsPlatformRecommend();
            openPostDetail(type, model.getPositionid(), distance, postType);
        }
        if (object instanceof ResumeListBean) {
            // 跳转人才详情
            ResumeListBean model = (ResumeListBean) object;
            // Talent details open only for company accounts. Otherwise the message depends on
            // whether a company id is stored.
            if (UserSessionManager.isCompanyAccount(this.getContext(), false)) {
                PersonDetailActivity.start(this.getContext(), -3, model, false);
            } else if (TextUtils.isEmpty(companyId)) {
                showMessage("请先选择您的企业！");
            } else {
                showMessage("您不是企业用户，无法查看！");
            }
        }
    }

    /**● 跳转职位详情页<br/>
     * @param type 发布类型<br/>
     * @param positionId 职位id<br/>
     * @param distance 距离当前位置的距离<br/>
     * @param postType 职位类型
     * */
    private void openPostDetail(int type, String positionId, final String distance, String postType) {
        // The trailing true is passed through unchanged to PostDetailActivity for every caller
        // here.
        PostDetailActivity.start(getActivity(), type, positionId, distance, postType, true);
    }

    /**● 招聘列表子控件点击事件<br/>
     * */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)){
            return;
        }

        Object object = adapter.getItem(position);
        if (object instanceof PositionListBean) {
            PositionListBean bean = (PositionListBean) object;

            // These values come from the tapped row; the local companyId shadows the field and
            // must be non-empty for either child action.
            String positionId = bean.getPositionid();
            String companyId = bean.getCompanyid();
            String type = bean.getPositionType();
            String source = bean.getPostStatus();
            String positionEid = bean.getRegenCompanyid();

            boolean showAll = bean.isShowAll();
            if (!TextUtils.isEmpty(companyId)) {
                int id = view.getId();
                if (id == R.id.ll_other) {
                    // The toggle flips the row's own flag. Expanding asks the presenter for the
                    // other positions, and the answer arrives as request -2 in getResult, which
                    // stores this showAll on the row.
                    this.showAll = !showAll;
                    if (this.showAll) {
                        // “其他岗位”
                        presenter.getCompanyHrStationList(1, position, companyId,
                                positionId, type, source, positionEid);
                    } else {
                        // 收起【其他岗位】并更新视图
                        bean.setShowAll(false);
                        // Collapsing rebuilds the row in place with showAll false and keeps it in
                        // view, without a request.
                        this.adapter.remove(position);
                        this.adapter.addData(position, bean);
                        this.adapter.notifyItemChanged(position);
                        setScrollToPosition(position);
                    }
                } else if (id == R.id.tv_text_more) {
                    // The full position list opens in a generic host activity with the company id
                    // passed in its arguments.
                    Bundle args = new Bundle();
                    args.putString("companyid", companyId);
                    ShowFragmentActivity.start(getActivity(), 0, "所有岗位", args, CompanyAllPostFragment.class);
                }
            }
        }
    }

    /**● 带有发布岗位跳转点击事件<br/>
     * */
    private void onPostedPositionClick(View view, Object object, Object result) {
        if (object instanceof PersonalPostedPositionBean) {
            // 跳转职位详情
            PersonalPostedPositionBean model = (PersonalPostedPositionBean) object;
            // Uses the same type mapping as row clicks ("2" gives 17, otherwise 1) but never
            // passes a distance.
            openPostDetail("2".equals(model.getPositionType()) ? 17 : 1, model.getPositionid(), null, model.getIsPlatformRecommend());
        }
    }
}
