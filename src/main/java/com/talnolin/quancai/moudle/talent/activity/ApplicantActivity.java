/*
 * Hosts two tabs over a ViewPager, personal applications and platform recommendations, with a
 * filter bar for publisher and position that drives the search in the first tab. On start it
 * builds the tabs with counts taken from the Intent, then asks the presenter for the operator and
 * position lists, which arrive in getResult with status 0. A "tablayout" EventBus event
 * re-requests the tab counts, which arrive with status 1 and are redrawn by refreshTabViews.
 * tabTitles, tabCounts and fragments are handed to the pager adapter, so their entries are changed
 * in place. The right-hand title text toggles select-all in the applicant tab.
 */
package com.talnolin.quancai.moudle.talent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpager2Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.OperatorlistBean;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.talent.adapter.ApplicantAdapter;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.moudle.talent.fragment.ApplicantFragment;
import com.talnolin.quancai.moudle.talent.fragment.RecommendFragment;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.widget.BadgeView;
import com.talnolin.quancai.widget.selectItem.SelectTypePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @Description 应聘人员
 */
public class ApplicantActivity extends BasicBindingActivity<ActivityBaseTabViewpager2Binding, ApplicantPresenter> implements ObjectResultView {
    private ApplicantFragment applicantFragment;
    private RecommendFragment recommendFragment;
    private SelectTypePopupWindow operatorPopup;
    private SelectTypePopupWindow positionPopup;
    /**
     * Raw list of OperatorlistBean from the last position/operator response; it is searched by
     * nickname when a publisher is picked.
     */
    private List operatorList;
    private String enterpriseId;
    private ApplicantAdapter pagerAdapter;
    /**
     * Names shown in the publisher popup, filled in the same order as operatorList.
     */
    private final List operatorNames = new ArrayList<>(); // 运营人员
    private final List positionNames = new ArrayList<>(); // 岗位
    /**
     * Index 0 is the personal tab and index 1 the recommendation tab; getResult overwrites them
     * with set, which needs both entries already added by initData.
     */
    private final List tabCounts = new ArrayList<>();
    private final List fragments = new ArrayList<>();
    private final List tabTitles = new ArrayList<>();
    /**
     * Built lazily, once, by initBadges: one BadgeView per fragment.
     */
    private List badgeViews;


    public static void start(Context context, int position, int applicantCount, int recommendCount) {
        Intent intent = new Intent(context, ApplicantActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("applicantCount", applicantCount);
        intent.putExtra("recommendCount", recommendCount);
        // A context that is not an Activity has no task to join, so NEW_TASK is needed; CLEAR_TOP
        // closes any activities above an existing instance of this activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityBaseTabViewpager2Binding createBinding() {
        return ActivityBaseTabViewpager2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void getResult(Object data, int status, boolean isSuc) {
        // status tells the responses apart: 0 is the position/operator lists, requested in
        // initData and after a publisher pick; 1 is the follow counts, requested on the
        // "tablayout" event.
        if (data instanceof PositionOperatorBean && status == 0) {
            // 运营人员
            onPositionOperatorLoaded((PositionOperatorBean) data);
        } else if (data instanceof FollowBean && status == 1) {
            FollowBean bean = (FollowBean) data;
            // Only the values in tabCounts change here; refreshTabViews then rebuilds each tab
            // view so that the new numbers appear.
            tabCounts.set(0, Integer.valueOf(bean.getInvitationnum()));
            tabCounts.set(1, Integer.valueOf(bean.getPlatformToRecommend()));
            refreshTabViews();
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The current label doubles as the toggle state: "全选" selects all rows and flips the label
        // to "全不选"; any other text clears the selection and flips it back.
        String checkStatus = binding.appBarView.tvTitleRight.getText().toString();
        if ("全选".equals(checkStatus)) {
            binding.appBarView.tvTitleRight.setText("全不选");
            applicantFragment.selectAll(true);
        } else {
            binding.appBarView.tvTitleRight.setText("全选");
            applicantFragment.selectAll(false);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.appBarView.tvTitle.setText("应聘人员");
        binding.appBarView.tvTitleRight.setText("全选");
        binding.appBarView.tvTitleRight.setVisibility(View.VISIBLE);

        int index = getIntent().getIntExtra("index", 0);
        // -1 is what a caller that omitted the extra leaves in the count.
        int applicantCount = getIntent().getIntExtra("applicantCount", -1);
        int recommendCount = getIntent().getIntExtra("recommendCount", -1);

        // 公司id
        enterpriseId = getCompanyId();
        tabTitles.add("个人投递");
        tabTitles.add("平台推荐");
        // The order must match fragments and tabTitles: index 0 is personal applications and index
        // 1 is platform recommendations.
        tabCounts.add(applicantCount);
        tabCounts.add(recommendCount);

        applicantFragment = new ApplicantFragment();
        recommendFragment = new RecommendFragment();

        fragments.add(applicantFragment);
        fragments.add(recommendFragment);

        pagerAdapter = new ApplicantAdapter(this, getSupportFragmentManager(), fragments, tabTitles, tabCounts);

        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so neither fragment is torn down when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(index);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 选择/不选全部
                binding.appBarView.tvTitleRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Must run before refreshTabViews, which fetches the tabs by index and replaces their
        // views.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // 权限为 "2" 的账号隐藏发布人筛选
        CompanyInfoBean companyinfo = UserSessionManager.getCompanyinfo();
        // For these accounts the request below passes the logged-in user id; all other accounts
        // send an empty string.
        boolean isFBrankStaff = companyinfo != null && "2".equals(companyinfo.getRights());
        if (isFBrankStaff) {
            binding.llPositionIssuer.llIssuerList.setVisibility(View.GONE);
            binding.llPositionIssuer.viewList.setVisibility(View.GONE);
        }

        presenter.getPositionAndOperator(0, enterpriseId, isFBrankStaff ? getLoginUserId() : "");

        initBadges();
        // Replaces each tab's default view with the adapter's custom view, which shows the title
        // and count.
        refreshTabViews();

        // 岗位发布人列表
        binding.llPositionIssuer.llIssuerList.setOnClickListener(this::onClick);
        // 岗位列表
        binding.llPositionIssuer.llPositionList.setOnClickListener(this::onClick);
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_issuer_list:
                // 岗位发布人列表
                if (operatorPopup == null) {
                    operatorPopup = new SelectTypePopupWindow(this, operatorNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                        @Override
                        public void selectType(String typeName) {
                            binding.llPositionIssuer.tvIssuer.setText(typeName);
                            // Maps the picked nickname back to its OperatorlistBean. On a match,
                            // the position label is reset and the positions for that operator are
                            // reloaded, which refills both name lists.
                            for (int i = 0; operatorList.size() > i; i++) {
                                if (typeName.equals(((OperatorlistBean) operatorList.get(i)).getNickname())) {
                                    // 重新加载 岗位分类 数据
                                    binding.llPositionIssuer.tvPositionName.setText("岗位");
                                    presenter.getPositionAndOperator(0, enterpriseId, ((OperatorlistBean) operatorList.get(i)).getUserid());
                                }
                            }
                            // Runs after the loop whether or not a nickname matched, and searches
                            // with the current label texts.
                            refreshSearch();
                        }

                        @Override
                        public void dismiss() {
                            binding.llPositionIssuer.ivIssuer.setImageResource(R.drawable.arrow_down);
                        }
                    });
                }
                binding.llPositionIssuer.ivIssuer.setImageResource(R.drawable.arrow_up);
                operatorPopup.showAsDropDown(binding.llPositionIssuer.getRoot());
                break;

            case R.id.ll_position_list:
                // 岗位名称列表
                if (positionPopup == null) {
                    positionPopup = new SelectTypePopupWindow(this, positionNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                        @Override
                        public void selectType(String typeName) {
                            binding.llPositionIssuer.tvPositionName.setText(typeName);
                            refreshSearch();
                        }

                        @Override
                        public void dismiss() {
                            binding.llPositionIssuer.ivPositionName.setImageResource(R.drawable.arrow_down);
                        }
                    });
                }
                binding.llPositionIssuer.ivPositionName.setImageResource(R.drawable.arrow_up);
                positionPopup.showAsDropDown(binding.llPositionIssuer.getRoot());

                break;
        }
    }

    @Override
    @Nullable
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private void onPositionOperatorLoaded(PositionOperatorBean positionOperatorBean) {
        operatorList = positionOperatorBean.getOperatorlist();
        // 运营人员
        operatorNames.clear();
        positionNames.clear();

        for (int i = 0; positionOperatorBean.getOperatorlist().size() > i; i++) {
            // Collections.singleton wraps a single nickname, so each operator adds exactly one
            // entry, in operator order.
            operatorNames.addAll(Collections.singleton(positionOperatorBean.getOperatorlist().get(i).getNickname()));
        }
        positionNames.addAll(positionOperatorBean.getPositionnamelist());

        // Popups that already exist are given the new lists here; a popup created later takes the
        // lists when it is first clicked.
        if (operatorPopup != null) {
            operatorPopup.setListData(operatorNames);
        }
        if (positionPopup != null) {
            positionPopup.setListData(positionNames);
        }
    }

    private void initBadges() {
        if (badgeViews == null) {
            badgeViews = new ArrayList();

            for (int i = 0; i < fragments.size(); i++) {
                BadgeView badgeView = new BadgeView(this);
                badgeView.setBadgeMargin(0, 6, 10, 0);
                // 消息显示文字大小
                badgeView.setTextSize(10f);
                badgeViews.add(badgeView);
            }
        }
    }

    private void refreshSearch() {
        // Both filters are read from their labels, so placeholder text such as the "岗位" set after
        // a publisher pick is passed on unchanged.
        final String positionName = binding.llPositionIssuer.tvPositionName.getText().toString();
        final String operatorName = binding.llPositionIssuer.tvIssuer.getText().toString();
        // Only the applicant tab is searched; the recommendation tab is not filtered.
        if (applicantFragment != null) {
            applicantFragment.searchKeyword(positionName, operatorName);
        }
    }

    private void refreshTabViews() {
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // The current custom view is detached first, so that a View handed back again by
            // getTabItemView can be re-attached; Android allows a View only one parent.
            View customView = tab.getCustomView();

            if (customView != null) {
                ViewParent viewParent = customView.getParent();
                if (viewParent != null) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    parent.removeView(customView);
                }
            }

            tab.setCustomView(pagerAdapter.getTabItemView(i));
        }
        // Marks the selected tab's new view as selected, since freshly set custom views are not
        // marked selected.
        binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()).getCustomView().setSelected(true);
    }


    /**
     * Posts tagged "tablayout" run this on the main thread and re-request both tab counts, which
     * are answered in getResult with status 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tablayout")
    public void update(int number) {
        // 重新获取标签页数量
        presenter.requestEnterpriseFollow(1, enterpriseId);
    }

    // 重置为全选
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_ALL_SELECT")
    public void updateResume(String msg) {
        // Only the label changes here; selectAll is not called.
        binding.appBarView.tvTitleRight.setText("全选");
    }
}
