/*
 * Shows one company's profile screen from a CompanyInfoBean passed in the launching Intent: header
 * text, an address with an embedded map, logo, introduction, a picture banner with page dots and a
 * full-screen viewer, and a paged list of the company's posts. initData reads the Intent extras
 * and fills the views. It builds the banner and, when the post list is enabled, calls onRefresh to
 * request the first page through CompanyPresenter. Results arrive in getResult, which either
 * replaces or appends post data, or updates the shield state after a toggle started from
 * onEmptyClick. With several pictures, the banner auto-advances on a five-second timer registered
 * with the presenter.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCompanyDetailBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.adapter.CompanyAllPostAdapter;
import com.talnolin.quancai.moudle.company.adapter.CompanyBannerAdapter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.fragment.CompanyProfileFragment;
import com.talnolin.quancai.moudle.lease.fragment.MapViewFragment;
import com.talnolin.quancai.moudle.main.activity.MapActivity;
import com.talnolin.quancai.moudle.main.adapter.TalentsFragmentViewPagerAdapter;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 企业信息页
 */
public class CompanyDetailActivity extends BasicBindingActivity<ActivityCompanyDetailBinding, CompanyPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Set from the "bean" extra in initData; replaced by an empty bean when absent, so later steps
     * can call its getters.
     */
    private CompanyInfoBean companyInfo;
    private CompanyAllPostAdapter postAdapter;
    /**
     * Company id sent with every post-list request; assigned in initData before the first refresh.
     */
    private String companyId;
    private CompanyBannerAdapter bannerAdapter;
    /**
     * 当前页面的tab页位置
     */
    private int index = 0;
    /**
     * 是否屏蔽了公司 默认值 2
     * 1 ： 屏蔽
     * 0 ： 取消屏蔽
     */
    private String isShield = "2";

    /**
     * Picture URLs split from the bean's semicolon-separated string; cleared and refilled by
     * initBanner.
     */
    private List<String> pictureUrls = new ArrayList<>();
    /**
     * From the "showCompanyPostList" extra, default true; when false the first post request is
     * skipped and the list and refresh layout are hidden.
     */
    private boolean showPostList = true;

    /**
     * Needs a non-null companyInfo. Type and size that format to "其他" are dropped. Size and
     * industry each get a " . " prefix only when the item before them is non-empty, so an empty
     * type with a present size shows the size with no separator.
     */
    private void showCompanyInfo() {
        String companyName = companyInfo.getCompanyname();
        String companyType = StringUtil.getCompanyTypeFormat(companyInfo.getCompanytype());
        String companySize = StringUtil.getCompanySizeFormat(companyInfo.getCompanysize());
        String companyIndustry = companyInfo.getIndustrytypename();

        companyType = "其他".equals(companyType) ? null : companyType;
        companySize = "其他".equals(companySize) ? null : companySize;

        if (!TextUtils.isEmpty(companyName)) {
            binding.companyName.setText(companyName);
        }
        if (!TextUtils.isEmpty(companyType)) {
            binding.companyType.setText(companyType);
        }
        if (!TextUtils.isEmpty(companySize)) {
            binding.companySize.setText(TextUtils.isEmpty(companyType) ? companySize : " . " + companySize);
        }
        if (!TextUtils.isEmpty(companyIndustry)) {
            binding.companyIndustry.setText(TextUtils.isEmpty(companySize) ? companyIndustry : " . " + companyIndustry);
        }
        // When province and city match, the province is left out so it is not shown twice.
        // String.format writes a null part as the text "null", which the next step strips.
        address = TextUtils.equals(companyInfo.getProvincename(), companyInfo.getCityname()) ?
                String.format("%s%s%s", companyInfo.getCityname(), companyInfo.getAreaname(), companyInfo.getAddress()) :
                String.format("%s%s%s%s", companyInfo.getProvincename(), companyInfo.getCityname(), companyInfo.getAreaname(), companyInfo.getAddress());
        if (!TextUtils.isEmpty(address)) {
            address = address.replace("null", "");
        }

        binding.addrText.setText(address);
        // The map gets province, city and street but not the area name; each call adds another
        // MapViewFragment to the container.
        String mapAddr = companyInfo.getProvincename() + companyInfo.getCityname() + companyInfo.getAddress();
        getSupportFragmentManager().beginTransaction().add(R.id.fradd_map, MapViewFragment.newInstance(mapAddr,
                companyInfo.getCompanyname(), false)).commit();

    }

    /**
     * Launch variant carrying the shield state; index and showCompanyPostList fall back to 0 and
     * true in initData. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, CompanyInfoBean companyInfoBean, String isShield) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("bean", companyInfoBean);
        intent.putExtra("isShield", isShield);
        if (!(context instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Launch variant choosing the tab and whether posts are shown; no "isShield" extra is put, so
     * initData reads null and clears the right title button.
     */
    public static void start(Context context, CompanyInfoBean companyInfoBean, int index, boolean showCompanyPostList) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("bean", companyInfoBean);
        intent.putExtra("index", index);
        intent.putExtra("showCompanyPostList", showCompanyPostList);
        if (!(context instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /*点击列表中的岗位条目，进入岗位详情页面*/
    private void onPostItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Posts of type "2" open the detail page with from-type 17 and a distance label made of
        // the fixed prefix, "##" and the distance; the label stays null when the distance is
        // empty. Other posts use from-type 1 and no distance.
        PersonalPostedPositionBean bean = (PersonalPostedPositionBean) adapter.getItem(position);
        if (bean != null) {
            String postId = bean.getPositionid();
            String positionType = bean.getPositionType();
            String isPlatformRecommend = bean.getIsPlatformRecommend();
            int fromType = "2".equals(positionType) ? 17 : 1;
            String distanceWork = "2".equals(positionType) ? bean.getDistance() : null;

            if (!TextUtils.isEmpty(distanceWork))
                distanceWork = "距离当前位置" + "##" + distanceWork;

            PostDetailActivity.start(this, fromType, postId, distanceWork, isPlatformRecommend, true);
        }
    }

    /**
     * Display address built in showCompanyInfo and handed to MapActivity when the map area is
     * clicked; stays null if no bean was passed.
     */
    private String address;

    private void onViewClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        if (v.getId() == R.id.rl) {
            if (companyInfo != null) {
                MapActivity.start(this, address, companyInfo.getCompanyname());
            }
        }
    }

    /**
     * Created once in setupBannerPoints with loadWatchImage as its loader, then reused to show the
     * full-screen viewer.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Parsed from the banner URLs in the same order, so a banner index maps directly to the same
     * picture in the viewer.
     */
    private List<Uri> pictureUris;

    /**
     * Opens the viewer at the tapped picture; does nothing until setupBannerPoints has created the
     * helper.
     */
    private void onBannerClick(String extra, int idx) {
        if (iwHelper != null) {
            iwHelper.show(pictureUris, idx);
        }
    }

    private void loadWatchImage(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Glide delivers the drawable through ImageLoadTarget, which forwards start, failure and
        // success to the viewer's callback.
        Glide.with(context).load(uri).into(new ImageLoadTarget(this, lc));
    }

    private void initBanner(String pictureUrl) {
        pictureUrls.clear();
        if (!TextUtils.isEmpty(pictureUrl)) {
            // For example "a.jpg;b.jpg" yields two pictures. With no URL the banner area is hidden
            // and no adapter, dots or timer are set up.
            String[] temp = pictureUrl.split(";");
            Collections.addAll(pictureUrls, temp);
        }

        if (pictureUrls == null || pictureUrls.size() == 0) {
            binding.bannerControl.setVisibility(View.GONE);
            return;
        }
        binding.bannerControl.setVisibility(View.VISIBLE);
        setupBannerPoints(pictureUrls);
    }

    private void setupBannerPoints(List<String> ads) {
        //移除所有的子view
        binding.pointLayout.removeAllViews();
        //增加图标数组
        if (ads.size() > 1) {
            // Dots are drawn only for two or more pictures; each is 10 by 3 dp with a 4 dp left
            // margin, and the first starts as selected.
            for (int i = 0; i < ads.size(); i++) {
                // View对象

                View point = new View(this);

                // 参数

                int width = ScreenUtils.dip2px(this, 10);

                int height = ScreenUtils.dip2px(this, 3);
                int margin = ScreenUtils.dip2px(this, 4);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.leftMargin = margin;
                point.setLayoutParams(params);

                if (i == 0) {
                    point.setBackgroundResource(R.drawable.company_point_chose);
                } else {
                    point.setBackgroundResource(R.drawable.company_point_defualt);
                }
                binding.pointLayout.addView(point);
            }
        }
        // Each call attaches a new adapter and adds another page listener to the pager.
        bannerAdapter = new CompanyBannerAdapter(this, ads);
        bannerAdapter.setOnBannerClickListener(this::onBannerClick);
        binding.secondaryViewPager.setAdapter(bannerAdapter);
        binding.secondaryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // The page number modulo the picture count picks the dot; for example page 5 with
                // 3 pictures lights dot 2. With one picture there are no dots, so the loop does
                // nothing.
                int newPosition = arg0 % bannerAdapter.getListSize();
                for (int i = 0; i < binding.pointLayout.getChildCount(); i++) {
                    View child = binding.pointLayout.getChildAt(i);
                    if (i == newPosition) {//页面选中，更新为选中的点
                        child.setBackgroundResource(R.drawable.company_point_chose);
                    } else {//非选中，更新为默认点
                        child.setBackgroundResource(R.drawable.company_point_defualt);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        pictureUris = new ArrayList<>();
        for (int i = 0; i < ads.size(); i++) {
            pictureUris.add(Uri.parse(ads.get(i)));
        }
        if (iwHelper == null) {
            iwHelper = ImageWatcherHelper.with(this, this::loadWatchImage);
        }
        // With more than one picture, a timer fires every five seconds on the main thread and
        // advances the banner by one page; the subscription is handed to presenter.addDispose.
        if (bannerAdapter.getListSize() > 1) {
            presenter.addDispose(io.reactivex.Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::nextBannerPage));
        }

    }

    @Override
    public void getResult(Object result, int resultFlag, boolean isRefresh) {
        // Flag 1 is the shield toggle reply. Status "0" means the company is no longer shielded,
        // so isShield becomes "1" and the button offers "屏蔽企业"; any other status sets "0" and "取消屏蔽".
        // The event is posted first so shielded-company lists refresh either way.
        if (resultFlag == 1 && result instanceof Object[]) {
            // The first array element is the status string of the shield reply.
            String status = (String) ((Object[]) result)[0];
            EventBus.getDefault().post("initAndRefresh", "shield_companies_refresh_tag");
            if ("0".equals(status)) {
                isShield = "1";
                setRightTitleText("屏蔽企业");
            } else {
                isShield = "0";
                setRightTitleText("取消屏蔽");
            }
        }

        // Flag 0 carries a page of posts: a refresh replaces the adapter data, a load-more appends
        // to it.
        if (resultFlag == 0 && result instanceof List) {
            //所有岗位列表返回
            List<PersonalPostedPositionBean> list = (List<PersonalPostedPositionBean>) result;
            if (isRefresh) {
                postAdapter.setNewData(list);
            } else {
                postAdapter.addData(list);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh or load-more animation of the list's refresh layout.
        super.hideLoading(binding.smartRefreshLayout);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Requests a shield update for the current company with the current isShield value;
        // skipped when there is no bean.
        if (companyInfo != null) {
            presenter.getShieldUpdate(1, companyInfo.getCompanyname(), companyInfo.getCompanyid(),
                    isShield, -1);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();

        binding.smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.dividers_12));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);
        // Pull-to-refresh is off; the first page is requested from code through onRefresh below,
        // and further pages come through onLoadMore.
        binding.smartRefreshLayout.setEnableRefresh(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only when missing, so an existing one keeps its data.
        if (postAdapter == null) {
            postAdapter = new CompanyAllPostAdapter(new ArrayList<>());
        }
        postAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        postAdapter.setOnItemClickListener(this::onPostItemClick);
        binding.recyclerView.setAdapter(postAdapter);

        // Missing extras default to tab 0, a null bean, a null shield state and a shown post list.
        index = getIntent().getIntExtra("index", 0);
        companyInfo = (CompanyInfoBean) getIntent().getSerializableExtra("bean");
        isShield = getIntent().getStringExtra("isShield");
        showPostList = getIntent().getBooleanExtra("showCompanyPostList", true);
        Timber.tag(className).i("initData-isShield: %s", isShield);
        setTitleText("企业信息");
        // Maps the shield state to the right button: "0" offers unshielding, "1" offers shielding,
        // and any other value, null included, clears it.
        if ("0".equals(isShield)) {
            setRightTitleText("取消屏蔽");
        } else if ("1".equals(isShield)) {
            setRightTitleText("屏蔽企业");
        } else {
            setRightTitleText(null);
        }

        String[] TITLES;
        ArrayList<Fragment> fragments = new ArrayList<>();
        TITLES = new String[]{"所有岗位"};

        //将控件和数据绑定
        if (companyInfo != null) {
            // Header text is filled only from a real bean; afterwards an empty bean takes its
            // place so the banner, logo and introduction steps can run.
            showCompanyInfo();
        }

        if (companyInfo == null) {
            companyInfo = new CompanyInfoBean();
        }

        // 轮播图
        initBanner(companyInfo.getPictureurls());

        if (companyInfo.getCompanyid() == null) {
            // When the bean has no id, the fixed id "001" is used for the post requests.
            companyInfo.setCompanyid("001");
        }
        String pic = companyInfo.getLogo();
        Glide.with(this).load(pic).apply(AppUtils.getRoundOptions())
                .into(binding.imageViewIcon);
        String introduction = companyInfo.getIntroduction();
        // The introduction is shown in its own fragment; without text the whole profile section is
        // hidden.
        if (!TextUtils.isEmpty(introduction)) {
            getSupportFragmentManager().beginTransaction().add(R.id.frCompany_profile, CompanyProfileFragment.newInstance(introduction)).commit();
        } else {
            binding.companyProfile.setVisibility(View.GONE);
        }

        if (companyInfo.getCompanyid() != null) {
            this.companyId = companyInfo.getCompanyid();
            if (showPostList) {
                // Passing null is fine because onRefresh never reads its argument.
                onRefresh(null);
            }
        } else {
            binding.allPositions.setVisibility(View.GONE);
        }

        // The tab pager uses the single "所有岗位" title, and the Intent's index selects the starting
        // tab.
        TalentsFragmentViewPagerAdapter adapter = new TalentsFragmentViewPagerAdapter(getSupportFragmentManager(), fragments, TITLES);

        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.setTabIndicatorFullWidth(false);
        binding.viewPager.setCurrentItem(index);
        binding.mapContainer.setOnClickListener(this::onViewClick);
        binding.allPositions.setVisibility(showPostList ? View.VISIBLE : View.GONE);
        binding.smartRefreshLayout.setVisibility(showPostList ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private void refreshList(boolean isRefresh) {
        // Requests this company's posts with the fixed first argument "2" and null for the two
        // middle arguments; isRefresh decides between the first page and the next one.
        presenter.getCompanyStationList("2", companyId, null, null, isRefresh);
    }

    private void nextBannerPage(Long aLong) {
        // Moves one page past the current one; the timer's count is not used.
        binding.secondaryViewPager.setCurrentItem(binding.secondaryViewPager.getCurrentItem() + 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Override
    protected ActivityCompanyDetailBinding createBinding() {
        return ActivityCompanyDetailBinding.inflate(getLayoutInflater());
    }
}
