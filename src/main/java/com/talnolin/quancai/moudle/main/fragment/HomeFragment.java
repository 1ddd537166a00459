/*
 * Runs the home screen: a status-bar spacer, a city label, a scan button, a search bar, and a
 * multi-type list whose item buttons open feature screens or switch the user's identity.
 * switchIdentities stores the identity type, sets the search hint and calls onRefresh. It is
 * reached from initData, from onHiddenChanged and from the switch_identities bus event. onRefresh
 * asks HomePresenter for news data, which comes back through getList, while showLoading and
 * hideLoading drive the swipe spinner. The chosen city is written to SharedPrefUtils and
 * LocationHelper. The scan button goes through a permission check that ends in requestSucceed with
 * code 0.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.HomeFragmentBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.ViewHelper;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.lease.activity.HouseLeaseActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.PostOrTalentSearchActivity;
import com.talnolin.quancai.moudle.main.activity.TalentTestActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.main.activity.WebNewsDetailActivity;
import com.talnolin.quancai.moudle.main.adapter.HomeMultiAdapter;
import com.talnolin.quancai.moudle.main.presenter.HomePresenter;
import com.talnolin.quancai.moudle.myresume.activity.CareerPreference2Activity;
import com.talnolin.quancai.moudle.personal.activity.AboutUsActivity;
import com.talnolin.quancai.moudle.personal.activity.CommonProblemsActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackListActivity;
import com.talnolin.quancai.moudle.personal.activity.ScoreDetailsActivity;
import com.talnolin.quancai.moudle.post.activity.HWPostOrTalentActivity;
import com.talnolin.quancai.moudle.zxing.activity.CaptureActivity;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.SelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeFragment extends BasicBindingFragment<HomeFragmentBinding, HomePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ObjectResultView, MultiItemListView, RequestView {
    private HomeMultiAdapter adapter;
    /**
     * A value of 0 selects the first search hint and any other value selects the second. It keeps
     * its value while the fragment is hidden, so it can be applied on the next show.
     */
    private int identityType = 0;
    /**
     * userPhone, userId and userName are read once in initData. Only userRole is re-read, in
     * onResume. userPhone goes into analytics events, web URLs, the scanner and sharing.
     */
    private String userPhone;
    private String userId;
    private String userRole;
    private String userName;

    @Override
    public void getResult(Object result, int request, boolean cancel) {
        if (request == -2
                && result instanceof Integer) {
            int perType = (int) result;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only on API 21 and above, with an attached context, is the spacer sized to the
        // status-bar height and shown. Otherwise it keeps the size and visibility from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getContext() != null) {
                ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
                layoutParams.height = StatusBarUtils.getStatusBarHeight();
                binding.statusBar.setLayoutParams(layoutParams);
                binding.statusBar.setVisibility(View.VISIBLE);
            }
        }

        userPhone = getAccount();
        userId = getUserId();
        userRole = getCompanyId();
        userName = UserSessionManager.getCurUsername(getContext());

        binding.srlView.setOnRefreshListener(this);
        binding.srlView.setColorSchemeResources(R.color.color_theme_red, R.color.color_fc916e, R.color.color_21dd69);
        // 个人列表控件
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field can outlive a call to initData. An existing adapter is reused, but the
        // empty view and listeners are set again on every call.
        if (adapter == null) {
            adapter = new HomeMultiAdapter(getContext());
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }

        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        // The news listener hands over plain Objects. onNewsItemClick casts both the title and the
        // link to String.
        adapter.setListener((view, titleText, linkURL) -> {
            onNewsItemClick(view, titleText, linkURL);
        });
        binding.rvList.setAdapter(adapter);

        // All three views share onClick, which dispatches on the view id.
        binding.tvLocation.setOnClickListener(this::onClick);
        binding.ivScan.setOnClickListener(this::onClick);
        binding.rlSearch.setOnClickListener(this::onClick);

        // Applies the stored identity. While the fragment is visible, this also runs the first
        // refresh.
        switchIdentities(identityType);
    }

    /**
     * 单击事件
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_location:
                // The label's current text is passed as the picker's code argument. The picked
                // region comes back through onRegionSelected.
                String code = binding.tvLocation.getText().toString();
                SelectOptionFactory.toCityListActivity(Objects.requireNonNull(getActivity()), code,
                        (requestCode, data) -> onRegionSelected(requestCode, (RegionBean) data));
                break;
            case R.id.rl_search:
                int role = UserSessionManager.getUserType();
                // The search screen gets true only when the stored user type is 0.
                PostOrTalentSearchActivity.start(getContext(), role == 0);
                break;
            case R.id.iv_scan:
                requestScanPermission();
                break;
        }
    }

    private void onNewsItemClick(View view, Object titleText, Object linkURL) {
        String title = (String) titleText;
        String url = (String) linkURL;
        // An empty or null link is ignored, so a news row without a URL does nothing.
        if (!TextUtils.isEmpty(url)) {
            WebNewsDetailActivity.start(getActivity(), 0, title, url);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_item1:
                //切换到求职者模式
                UserSessionManager.setUserType(0);
                // Posts 0 on switch_identities, the same tag switchIdentities listens on, then
                // posts 2 on tab_index.
                EventBus.getDefault().post(0, "switch_identities");
                EventBus.getDefault().post(2, "tab_index");
                IndexActivity act = (IndexActivity) getActivity();
                // The career-preference screen opens only when the host activity exists and
                // reports that this screen should be shown.
                if (act != null && act.getShowCareerPreferenceUI()) {
                    CareerPreference2Activity.start(getActivity(), -1, "想从事的岗位");
                }
                break;
            case R.id.rl_item2:
                // Certification is checked first and ends the click if missing. An account that is
                // not bound gets the registration dialog. A bound account switches to identity 1,
                // posts 4 on tab_index and 7 on TAG_high, and then opens the company screen.
                if (!UserSessionManager.isCertification(getContext())) {
                    return;
                }
                if (!UserSessionManager.isBinding(getContext())) {
                    showDialog();
                } else {
                    UserSessionManager.setUserType(1);
                    EventBus.getDefault().post(1, "switch_identities");
                    EventBus.getDefault().post(4, "tab_index");
                    EventBus.getDefault().post(7, "TAG_high");
                    CompanyNewActivity.start(getActivity(),
                            1, "我要招聘");

                }
                break;
            case R.id.rl_item3:
                ScoreDetailsActivity.start(getActivity(), 0, "平台经纪人");
                break;
            case R.id.rl_item4:
                MobclickAgent.onEvent(getContext(), "school", userPhone);
                WebActivity.start(getActivity(), 0, "示例培训中心",
                        Api.Urls.APPLICATIONFORM1_URL.getUrl() + userPhone, false);
                break;
            case R.id.rl_item21://灵活用工
                // Login is checked, then certification, and either failure ends the click without
                // opening anything.
                if (!UserSessionManager.isLogin(getContext())) {
                    return;
                }
                if (!UserSessionManager.isCertification(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "flexibile_work", userPhone);
                WebActivity.start(getActivity(), 0, "灵活用工网页版",
                        String.format(Api.Urls.FLEXIBILE_WORK_URL.getUrl(), userPhone), false);
                break;
            case R.id.rl_item22://家政专区
                if (!UserSessionManager.isLogin(getContext())) {
                    return;
                }
                if (!UserSessionManager.isCertification(getContext())) {
                    return;
                }
                // The stored user type is passed as the mode, and true is passed only when that
                // type is 0.
                int type = UserSessionManager.getUserType();
                HWPostOrTalentActivity.start(getActivity(), type, "家政专区",
                        type == 0);
                break;
            case R.id.rl_item23:
                // Stores a scheme URI and switches to identity 0, tab 2, with 14 posted on
                // TAG_high. No screen is started directly here.
                UserSessionManager.setSchemeUri(Uri.parse("pageName=mainPost&reqType=14"));
                UserSessionManager.setUserType(0);
                EventBus.getDefault().post(0, "switch_identities");
                EventBus.getDefault().post(2, "tab_index");
                EventBus.getDefault().post(14, "TAG_high");

                break;
            case R.id.rl_item24://人力资源服务
                MobclickAgent.onEvent(getContext(), "cooperation", userPhone);
                // This URL and the background-check URL are filled with userId rather than
                // userPhone.
                WebActivity.start(getActivity(), 0, "人力资源服务产品",
                        String.format(Api.Urls.COOPERATION_URL.getUrl(), userId), false);
                break;
            case R.id.rl_item32:
                if (!UserSessionManager.isLogin(getContext())) {
                    return;
                }
                if (!UserSessionManager.isCertification(getContext())) {
                    return;
                }
                TalentTestActivity.start(getActivity());
                break;
            case R.id.rl_item33:
                MobclickAgent.onEvent(getContext(), "bgInvestigate", userPhone);
                WebActivity.start(getActivity(), 0, "人才背景调查",
                        String.format(Api.Urls.TALENT_BACKGROUND_CHECK_URL.getUrl(), userId), false);
                break;
            case R.id.rl_item34:
                HouseLeaseActivity.start(getActivity(), "房屋租赁",
                        userPhone);
                break;
            case R.id.rl_item41:
                CommonProblemsActivity.start(getActivity(), "招聘求职须知");
                break;
            case R.id.rl_item42:
                FeedbackListActivity.start(getActivity(), 1,
                        "");
                break;
            case R.id.rl_item43:
                BasicBindingFragment.startActivityWithTitle(getActivity(), "关于我们",
                        AboutUsActivity.class);
                break;
            case R.id.rl_item44:
                ShareUtils.shareAppMain(Objects.requireNonNull(getActivity()), userPhone, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.tag(className).i("onHiddenChanged-hidden: %s", hidden);
        // switchIdentities skips UI work while the fragment is hidden, so an identity received
        // then is only stored. Showing the fragment again applies that identity and refreshes.
        if (!hidden) {
            switchIdentities(identityType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userRole = getCompanyId();
        // Any exception from reading or applying the stored city is printed, and the label keeps
        // its previous text.
        try {
            String[] regionInfo = SharedPrefUtils.getCityAndCode(getContext());
            String city = regionInfo[0];
            String cityCode = regionInfo[1];
            // An empty code or "999" shows the fixed fallback label and saves nothing. Any other
            // code is shown and written again to LocationHelper and to both preference keys.
            if (!TextUtils.isEmpty(cityCode) && !"999".equals(cityCode)) {
                binding.tvLocation.setText(city);
                //记住位置信息
                LocationHelper.getInstance().setLocationCity(city, cityCode);
                SharedPrefUtils.save(getContext(), "tag_city", city);
                SharedPrefUtils.save(getContext(), "tag_city_code", cityCode);
            } else {
                binding.tvLocation.setText("全国");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * requestCode is not used, and an empty city name leaves everything unchanged. Unlike
     * onResume, this also calls setCityAndCode, so the next onResume reads back the city picked
     * here.
     */
    private void onRegionSelected(int requestCode, RegionBean region) {
        String city = region.getName();
        String cityCode = region.getCode();
        if (!TextUtils.isEmpty(city)) {
            binding.tvLocation.setText(region.getName());
            //记住位置信息
            LocationHelper.getInstance().setLocationCity(city, cityCode);
            SharedPrefUtils.save(getContext(), "tag_city", city);
            SharedPrefUtils.save(getContext(), "tag_city_code", cityCode);
            SharedPrefUtils.setCityAndCode(Objects.requireNonNull(getActivity()), city, cityCode);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "switch_identities")
    private void switchIdentities(int type) {
        Timber.tag(className).i("switchIdentities-type: %s", type);
        // Stored before the hidden check, so a type delivered while hidden is kept for
        // onHiddenChanged.
        identityType = type;
        if (!isHidden()) {
            binding.tvSearch.setText(identityType == 0 ?
                    "输入岗位、职位、公司名称搜索" : "可输入人才关键字如“会计”");
            onRefresh();
        }
    }

    public void showDialog() {
        // The left button only closes the dialog. The right button opens the same company screen
        // as the bound branch, without switching identity or posting any events.
        new SelectDialog(Objects.requireNonNull(getActivity()), "温馨提示", "您当前还不是企业身份 请完成企业注册",
                "取消", "免费注册", new SelectDialog.AgreenListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                CompanyNewActivity.start(getActivity(),
                        1, "我要招聘");
            }
        }).show();
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // The presenter receives an RxPermissions instance bound to this fragment, which
        // requestPhoto uses for permission requests.
        return new HomePresenter(this,
                ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getActivity())),
                new RxPermissions(this));
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Only request code 0, the one sent by requestScanPermission, opens the scanner.
        switch (requestCode) {
            case 0:// 扫一扫权限
                CaptureActivity.start(getActivity(), "扫描二维码", userPhone, userId);
                break;
        }
    }

    @Override
    public void requestFailed(int requestCode, int requestType) {
        ViewHelper.handleViewEvent(this, requestCode, requestType);
    }

    private void requestScanPermission() {
        // Request code 0 travels through the listener. It reaches presenter.requestPhoto when
        // permission must be asked for, reaches requestSucceed when permission is already granted,
        // and leads to the file-access dialog on the Android 11 path.
        AppUtils.checkExternalStorage(getActivity(), 0, binding.getRoot(),
                "相机和储存权限说明：", "用于扫描二维码并暂存处理操作", new PermissionListener() {
                    @Override
                    public void requestPermissions(int requestCode) {
                        presenter.requestPhoto(requestCode);
                    }

                    @Override
                    public void requestPermissionsSucceed(int requestCode) {
                        requestSucceed(requestCode);
                    }

                    @Override
                    public void externalStorageAndroid11(int requestCode) {
                        showFileAccessPermissionDialog();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Results arrive in getList, and showLoading and hideLoading drive the spinner during the
        // request.
        presenter.requestNewsData(0);
    }

    @Override
    public void getList(List<MultiItemEntity> data, int request, boolean success) {
        // request and success are not checked. Whatever list arrives replaces all adapter data,
        // and the empty view set in initData covers an empty list.
        adapter.setNewData(data);
    }

    @Override
    protected HomeFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        binding.srlView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Runs the base class hiding first, then stops the swipe spinner started by showLoading or
        // by a pull.
        super.hideLoading();
        binding.srlView.setRefreshing(false);
    }
}
