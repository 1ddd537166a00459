/*
 * Shows a tabbed, filterable list of housekeeping job posts, resumes or club entries, depending on
 * the identity read from the arguments or received over the event bus. initData wires the refresh
 * layout, adapter and filter bar, then setupTabsAndRefresh builds the tab set for the identity and
 * loads the first page. Every filter change, whether from a tab, the salary, city or more popup,
 * or the city list, only updates a field and calls refreshList. onRefresh and onLoadMore then copy
 * all those fields into the shared HWSelectListBean and ask the presenter for data. The presenter
 * answers through getList.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.HwPostTalentBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.activity.HWPostActivity;
import com.talnolin.quancai.moudle.housewifery.activity.HWResumePreviewActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.PostTalentMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.ClubListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWSelectListBean;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.ShowSelectCityAreaPopupWindow;
import com.talnolin.quancai.widget.ShowSelectMorePopupWindow;
import com.talnolin.quancai.widget.ShowSelectPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Acts as the refresh and load-more listener for its own SmartRefreshLayout and as the
 * MultiItemListView that receives list pages from HousewiferyPresenter.
 */
public class HWPostTalentFragment extends BasicBindingFragment<HwPostTalentBinding, HousewiferyPresenter> implements OnRefreshLoadMoreListener, MultiItemListView {

    /**
     * 当前身份 1-从业者 2-雇主 3-线上门店
     */
    private int identity = 1;

    /**
     * 状态
     */
    private int storeStatus;

    /**
     * 当前显示内容类型
     * 1：热门岗位 2：时薪岗位 3：最新招聘 4：月子会所
     */
    private int type;

    /**
     * 我的页的列表编码（2投递记录 3收到邀约 4等待面试 7应聘人员 8发出邀约 9等待面试），主页为0
     */
    private int from;

    /**
     * Null until a region or city is picked; area is cleared to an empty string whenever a new
     * city is chosen.
     */
    private String area;
    private String city;

    /* ------------------------------------------------------------------------------------------------------------------
     *
     * 数据
     *
     ------------------------------------------------------------------------------------------------------------------ */
    private String userId;

    /**
     * Created once and kept across initData calls, so a recreated view reuses the same data and
     * only rebinds its empty view and click listener.
     */
    private PostTalentMultiAdapter adapter;

    private ShowSelectPopupWindow salaryPopup;    //薪资要求弹窗
    private ShowSelectMorePopupWindow morePopup; //更多弹窗
    private ShowSelectCityAreaPopupWindow cityPopup; //地区选择弹窗
    /**
     * Replaced on every setupTabsAndRefresh; onRefresh and onLoadMore write every filter field
     * back into it before each request, so earlier selections survive an identity switch.
     */
    private HWSelectListBean filter;
    /**
     * Stores the popup position as text, where "0" is the inserted "全部" entry.
     */
    private String salaryType;
    private String publishDate;//发布时间筛选
    private String workExperience;
    private String education;

    @Override
    protected HwPostTalentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HwPostTalentBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the status bar spacer to the real status bar height on Lollipop and later; on
        // older versions it keeps its layout state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getContext() != null) {
            ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight();
            binding.statusBar.setLayoutParams(layoutParams);
            binding.statusBar.setVisibility(View.VISIBLE);
        }
        userId = getUserId();
        // Missing arguments fall back to an empty Bundle, so identity becomes 1 and from becomes
        // 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        identity = args.getInt("identity", 1);
        from = args.getInt("from");
        Timber.tag(className).i("initData: identity(1-从业者/2-雇主身份/3-线上门店)[%s]", identity);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Blocks touches on the list while a refresh or load-more runs, so items that are about to
        // be cleared can't be clicked.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter == null) {
            adapter = new PostTalentMultiAdapter(getContext(), from);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // The empty view is set on every call because the RecyclerView may be a new instance while
        // the adapter is reused.
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);

        binding.hiringText.setOnClickListener(this::onClicked);
        binding.positionLayout.setOnClickListener(this::onClicked);
        binding.payLayout.setOnClickListener(this::onClicked);
        binding.moreLayout.setOnClickListener(this::onClicked);

        // Must run after the adapter is set up, because it calls onRefresh, which clears the
        // adapter's data.
        setupTabsAndRefresh();

    }

    /**
     * 初始化TAB并刷新数据
     */
    private void setupTabsAndRefresh() {
        binding.hiringText.setVisibility(identity == 1 ? View.GONE : View.VISIBLE);
        // Resets the tab to the first key of the set built below: 1 ("热门岗位") for workers, 0 ("活跃")
        // for others.
        type = identity == 1 ? 1 : 0;
        // 0 and 11 are the same default list codes that onRefresh and onLoadMore fall back to when
        // from is not positive.
        filter = new HWSelectListBean(identity == 1 ? 0 : 11, type, userId);

        // A LinkedHashMap keeps insertion order, so tabs appear in the order they are put.
        Map<Object, String> tabs = new LinkedHashMap<>();
        if (identity == 1) {
            tabs.put(1, "热门岗位");
            tabs.put(2, "时薪岗位");
            tabs.put(3, "最新招聘");
            tabs.put(4, "*月子会所");
        } else {
            tabs.put(0, "活跃");
            tabs.put(1001, "钟点工");
            tabs.put(1002, "保姆");
            tabs.put(2001, "月嫂-母婴护理");
            tabs.put(2002, "育婴师");
            tabs.put(2003, "催乳师");
            tabs.put(2004, "产后康复师");
            tabs.put(2005, "母乳喂养指导师");
            tabs.put(3001, "养老护理");
            tabs.put(3002, "护工");
        }
        //设置类型
        populateTabs(binding.tabLayout, tabs, true);
        // Called directly with a null layout because onRefresh never reads its argument.
        onRefresh(null);

        //获取线上门店状态
        if (identity == 3) {
            storeStatus = SharedPrefUtils.getHWStoreStatus(getContext());
        }
    }

    /**
     * 设置类型
     *
     * @param tabLayout  TabLayout
     * @param tabs       类型编码与标题
     * @param isPostClub 是否使用更大的字号
     */
    private void populateTabs(TabLayout tabLayout, Map tabs, boolean isPostClub) {
        // Example: isPostClub true, as in the only call here, gives 18 sp for the tab whose key
        // equals type and 14 sp for the rest.
        float selectedSize = isPostClub ? 18 : 16;
        float normalSize = isPostClub ? 14 : 12;

        // A null or empty map keeps the existing tabs, but a selection listener is still attached
        // below.
        if (tabs != null && tabs.size() > 0) {
            tabLayout.removeAllTabs();
            for (Object obj : tabs.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                if (entry != null) {
                    Object tag = entry.getKey();
                    String title = (String) entry.getValue();
                    boolean isSelected = false;
                    // Only Integer keys can match type; any other key is still stored as the tab
                    // tag but is never bolded at first.
                    if (tag instanceof Integer) {
                        int code = (Integer) tag;
                        if (this.type == code) {
                            isSelected = true;
                            this.type = code;
                        }
                    }

                    TextView textView = (TextView) createTabView(title, isPostClub);
                    textView.setTextSize(isSelected ? selectedSize : normalSize);
                    textView.setTypeface(Typeface.DEFAULT, isSelected ? Typeface.BOLD : Typeface.NORMAL);

                    // Each tab carries its category code as its tag, and onTabSelected reads it
                    // back into type.
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setTag(tag);    //绑定Tag
                    tab.setCustomView(textView);
                    tabLayout.addTab(tab);
                }
            }
        }
        // This listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not trigger a refresh here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView v = (TextView) customView;
                    v.setTextSize(selectedSize);
                    v.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    customView.invalidate();

                    Object tag = tab.getTag();
                    Timber.tag(HWPostTalentFragment.this.className).i("onTabSelected-tag: %s", tag);
                    // Non-Integer tags leave type unchanged, so the previous category is requested
                    // again.
                    if (tag instanceof Integer) type = (int) tag;
                    //选中tab:会所时隐藏条件项
                    binding.tabSelectLayout.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
                    //1.刷新列表
                    refreshList();
                    //2.定位
                    setScrollToPosition(0);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView v = (TextView) customView;
                    v.setTextSize(normalSize);
                    v.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    customView.invalidate();
                }
            }

            // Tapping the current tab reloads it and jumps to the top, without changing type.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //1.刷新列表
                refreshList();
                //2.定位
                setScrollToPosition(0);

            }
        });
    }

    /**
     * 创建 TabView
     *
     * @param title         标题
     * @param isBiggerStyle 是否更大的样式
     */
    private View createTabView(String title, boolean isBiggerStyle) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.white));
        // The size set here is replaced right away by populateTabs with the selected or normal
        // size.
        textView.setTextSize(isBiggerStyle ? 14 : 12);
        textView.setLines(1);
        textView.setText(title);
        return textView;
    }

    /**
     * 薪资要求弹窗
     */
    private void showSalaryPopup() {
        // The popup and its data list are built only once; later calls just reopen it.
        if (salaryPopup == null) {
            String[] salarys = getResources().getStringArray(R.array.text_hw_salary);
            List<String> data = new ArrayList<>(Arrays.asList(salarys));
            // Puts "全部" in front of the resource entries, so position 0 means no salary filter and
            // resource entry i maps to position i + 1, e.g. the third entry gives salaryType "3".
            data.add(0, "全部");
            salaryPopup = new ShowSelectPopupWindow(getContext(), data);
            salaryPopup.setListener((adapter, view, position) -> {
                String salary = data.get(position);
                salaryType = Integer.toString(position);
                Timber.tag(className).i("initPayPopupWindow-salaryType: %s    salary: %s", salaryType, salary);
                //刷新列表
                refreshList();
            });
            salaryPopup.setonDismissListener(this::onSalaryDismiss);
        }
        // The arrow points up while the popup is open, and onSalaryDismiss turns it back down.
        binding.payArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        salaryPopup.showAsDropDown(binding.payLayout);
    }

    private void onSalaryDismiss() {
        binding.payArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
    }

    /**
     * 更多信息弹窗
     */
    private void showMorePopup() {
        // Built once; the constructor arguments depend on whether the user is a worker.
        if (morePopup == null) {
            morePopup = new ShowSelectMorePopupWindow(getContext(), identity == 1, false, 1);
            morePopup.setItemClickListener(new ShowSelectMorePopupWindow.OnItemClickListener() {
                @Override
                public void OnClear() {
                    //发布日期
                    publishDate = "";
                    //工作经验
                    workExperience = "";
                    //学历要求
                    education = "";
                    //刷新列表
                    refreshList();
                }

                @Override
                public void OnClick(Map<String, String> map) {
                    // Keys are matched against the popup's Chinese labels; unknown keys are
                    // ignored, and fields missing from the map keep their earlier values.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        String value = entry.getValue();
                        switch (entry.getKey()) {
                            case "发布日期":
                                publishDate = value;
                                break;
                            case "学历要求":
                                education = value;
                                break;
                            case "工作经验":
                                workExperience = value;
                                break;
                        }
                    }
                    //刷新列表
                    refreshList();
                }

                @Override
                public void OnDismiss() {
                    //onMoreDismiss
                    binding.moreArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }

            });
        }
        binding.moreArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        morePopup.showAsDropDown(binding.moreLayout);
    }

    /**
     * 城市弹窗
     */
    private void showCityPopup() {
        // When the label reads "全国" no city is set, so the full city list opens instead of the
        // area popup.
        String positionText = binding.positionText.getText().toString();
        if ("全国".equals(positionText)) {
            showCityList(1);
            return;
        }
        // The popup is built only once with the label text at that time; later city changes reach
        // it only through initCity in showCityList.
        if (cityPopup == null) {
            cityPopup = new ShowSelectCityAreaPopupWindow(getContext(), positionText);
            cityPopup.setItemClickListener(new ShowSelectCityAreaPopupWindow.OnItemClickListener() {
                @Override
                public void OnClick(RegionBean item) {
                    if (item != null) {
                        //选择地区
                        if (TextUtils.isEmpty(item.getCode())) {
                            area = "";
                            String cityName = cityPopup.getCurrentCity();
                            binding.positionText.setText(cityName);
                        } else {
                            //市，区
                            area = item.getName();
                            binding.positionText.setText(area);
                        }
                        refreshList();
                    }
                }

                @Override
                public void onChangerCity() {
                    showCityList(2);
                }

                @Override
                public void onDismiss() {
                    binding.positionArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }
            });
        }

        binding.positionArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        // The popup is anchored under the salary layout rather than the position layout.
        cityPopup.showAsDropDown(binding.payLayout);
    }

    /**
     * 城市列表
     *
     * @param requestCode 2：从地区弹窗切换城市
     */
    private void showCityList(int requestCode) {
        String position = binding.positionText.getText().toString();
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // Fails fast with requireNonNull if the fragment is detached and has no activity.
        SelectOptionFactory.toCityListActivity((Activity) activity, position,
                (code, data) -> {
                    // Each pick sets the city and clears the area, so an area from the old city is
                    // never sent with the new one.
                    RegionBean bean = (RegionBean) data;
                    //更新数据
                    city = bean.getName();
                    area = "";
                    binding.positionText.setText(bean.getName());

                    // Only request code 2 touches cityPopup, because code 1 can open before the
                    // popup exists.
                    if (requestCode == 2) cityPopup.initCity(bean.getName());
                    //刷新列表
                    refreshList();
                });
    }

    private void refreshList() {
        // Every filter change goes through the refresh layout, so the spinner shows and onRefresh
        // sends the request with the current fields.
        binding.refreshLayout.autoRefresh();
    }

    private void setScrollToPosition(int pos) {
        // The cast holds because initData always installs a LinearLayoutManager; the null check
        // covers a RecyclerView with no manager yet.
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (manager != null) {
            manager.scrollToPosition(pos);
        }
    }

    /**
     * 条目点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when singleClick reports the view as already handled, which stops repeated
        // taps from opening screens twice.
        if (CommonUtils.singleClick(view)) return;
        // Each row wraps one of three models; the instanceof checks send job posts to
        // HWPostActivity, resumes to HWResumePreviewActivity and club entries to
        // ClubPostListFragment.
        MultiItemBean bean = (MultiItemBean) adapter.getItem(position);
        if (bean != null) {
            Object object = bean.getObject();
            if (object instanceof HWPostListModel) {
                HWPostListModel model = (HWPostListModel) object;
                //岗位信息
                HWPostActivity.start(getActivity(), 1, identity, "岗位信息", model.getPositionId(), model.getInviteId());
            }
            if (object instanceof HWTalentListModel) {
                // Only resumes are blocked for an unapproved store; job posts and club entries
                // still open.
                if (identity == 3 && storeStatus != 3) {
                    showMessage("您当前是线上门店身份，请等待门店信息审核通过，方可操作！");
                    return;
                }
                //简历信息
                HWTalentListModel model = (HWTalentListModel) object;
                HWResumePreviewActivity.start(getActivity(), 1, identity, "简历信息", model.getUserId(), false, model);
            }
            if (object instanceof ClubListModel) {
                ClubListModel model = (ClubListModel) object;
                // The club screen gets the identity, the club id and the whole serializable model
                // in its arguments.
                Bundle b = new Bundle();
                b.putInt("identity", identity);
                b.putString("confinementId", model.getConfinementId());
                b.putSerializable("model", model);
                ShowFragmentActivity.start(getActivity(), 4, R.drawable.points_bg, model.getConfinementName(), b, ClubPostListFragment.class);
            }
        }
    }

    /**
     * 刷新加载
     * 底部加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Copies every filter field into the shared bean first, so the next page uses the same
        // filters as the page already shown.
        filter.setType(type);

        filter.setCity(city);
        filter.setArea(area);
        // One value fills each paired setter, salary into salaryPackage and expectedSalary,
        // experience into workExperience and workDay, education into both education fields.
        filter.setSalaryPackage(salaryType);
        filter.setExpectedSalary(salaryType);
        filter.setWorkExperience(workExperience);
        filter.setWorkDay(workExperience);
        filter.setEducational(education);
        filter.setEducation(education);
        filter.setPublishDate(publishDate);

        // Type 4 (club tab) always uses list code 20. Every other type uses MeFragment's list code
        // (from) when given, else 0 for workers and 11 otherwise, as in the filter constructor.
        if (type == 4) {        //会所
            presenter.requestList(20, identity, -1, userId, filter, false);
        } else {                //人才

            presenter.requestList(from > 0 ? from : identity == 1 ? 0 : 11, identity, -1, userId, filter, false);
        }
    }

    /**
     * 顶部重新刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Empties the list before the request, so old rows don't stay on screen while the new
        // first page loads.
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        filter.setType(type);
        filter.setCity(city);
        filter.setArea(area);
        filter.setSalaryPackage(salaryType);
        filter.setExpectedSalary(salaryType);
        filter.setWorkExperience(workExperience);
        filter.setWorkDay(workExperience);
        filter.setEducational(education);
        filter.setEducation(education);
        filter.setPublishDate(publishDate);

        // Example: identity 2 with from 0 on tab 1001 requests code 11; with from 7 it requests 7;
        // on worker tab 4 it always requests 20.
        if (type == 4) {        //会所
            // The last argument is true here, so getList replaces the data instead of appending
            // it.
            presenter.requestList(20, identity, -1, userId, filter, true);
        } else {    //人才
            presenter.requestList(from > 0 ? from : identity == 1 ? 0 : 11, identity, -1, userId, filter, true);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        if (CommonUtils.singleClick(view)) return;

        // The ids match the hiring, position, pay and more views that initData wires to this
        // handler.
        switch (view.getId()) {
            case R.id.tv_hiring:        //发布招聘
                // A store identity may post a job only once storeStatus equals 3.
                if (identity == 3 && storeStatus != 3) {
                    showMessage("您当前是线上门店身份，请等待门店信息审核通过，方可操作！");
                    return;
                }
                ShowFragmentActivity.start(getActivity(), identity, "发布招聘", PostRecruitmentFragment.class);
                break;
            case R.id.ll_pay:
                showSalaryPopup();
                break;
            case R.id.ll_position:
                showCityPopup();
                break;
            case R.id.ll_more:
                showMorePopup();
                break;
        }
    }

    @Override
    public void getList(List<MultiItemEntity> list, int page, boolean isRefresh) {
        // A refresh replaces all rows and a load-more appends them; the page argument is not used
        // here.
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Load-more stays on only while a full page comes back, e.g. with a page size of 10, a
        // page of 7 items turns it off; a null list keeps the previous setting.
        if (list != null) binding.refreshLayout.setEnableLoadMore(list.size() >= presenter.getPageSize());
    }

    /**
     * Runs on the main thread when an event tagged "hw_switch_identities" is posted, so the UI can
     * be rebuilt safely.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "hw_switch_identities")
    public void switchIdentities(int currentIdentity) {
        Timber.tag(className).i("switchIdentities {1-从业者/2-雇主/3-线上门店} current identity: %s", currentIdentity);
        // Rebuilds the tabs and filter bean for the new identity, while city, area and the popup
        // filters keep their values.
        identity = currentIdentity;
        //初始化TAB并刷新数据
        setupTabsAndRefresh();
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        //初始化PRESENTER
        Context context = getContext();
        // Throws NullPointerException if the presenter is requested before the fragment has a
        // context.
        Objects.requireNonNull(context);
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(context);
        return new HousewiferyPresenter(this, appComponent);
    }

    @Override
    public void showLoading() {
        // Sets the root container's touch flag for the duration of the request.
        binding.rootContainer.setTouch(true);
    }

    @Override
    public void hideLoading() {
        // Clears the touch flag, then lets the base class end its own loading state and that of
        // the refresh layout.
        binding.rootContainer.setTouch(false);
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }
}
