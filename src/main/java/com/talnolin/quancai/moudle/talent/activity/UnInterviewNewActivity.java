package com.talnolin.quancai.moudle.talent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpagerBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.OperatorlistBean;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.moudle.talent.fragment.BreakPromiseFragment;
import com.talnolin.quancai.moudle.talent.fragment.WaitingInterviewFragment;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.TagFragmentAdapter;
import com.talnolin.quancai.widget.selectItem.SelectTypePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UnInterviewNewActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding, ApplicantPresenter> implements ObjectResultView {
    private boolean selectAll;
    private SelectTypePopupWindow operatorPopup;
    private SelectTypePopupWindow positionPopup;
    private final List operatorNames = new ArrayList();
    private final List positionNames = new ArrayList();

    private String companyId;
    private WaitingInterviewFragment waitingFragment;
    private BreakPromiseFragment breakPromiseFragment;
    private List operatorList;
    private String defaultPosition;


    public static void start(Context context) {
        Intent intent = new Intent(context, UnInterviewNewActivity.class);
        // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.ll_issuer_list:
                // The popup is built once, on first tap. Lists refreshed later reach it through
                // setListData in getResult.
                if (operatorPopup == null) {
                    operatorPopup = new SelectTypePopupWindow(this, operatorNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                        @Override
                        public void selectType(String type) {
                            binding.positionIssuer.tvIssuer.setText(type);
                            // The nickname is matched back to its operator. Each match resets the
                            // position label and reloads positions for that operator's user id, so
                            // duplicate nicknames send one request each.
                            for (int i = 0; operatorList.size() > i; i++) {
                                if (type.equals(((OperatorlistBean) operatorList.get(i)).getNickname())) {
                                    binding.positionIssuer.tvPositionName.setText("岗位");
                                    presenter.getPositionAndOperator(0, companyId, ((OperatorlistBean) operatorList.get(i)).getUserid());
                                }
                            }
                            // The same filter goes to both pages, not only the visible one.
                            searchByKeyword();
                        }

                        @Override
                        public void dismiss() {
                            binding.positionIssuer.ivIssuer.setImageResource(R.drawable.arrow_down);
                        }
                    });
                }
                binding.positionIssuer.ivIssuer.setImageResource(R.drawable.arrow_up);
                operatorPopup.showAsDropDown(binding.positionIssuer.rootLayout);
                break;
            case R.id.ll_position_list:
                if (positionPopup == null) {
                    positionPopup = new SelectTypePopupWindow(this, positionNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                        @Override
                        public void selectType(String type) {
                            binding.positionIssuer.tvPositionName.setText(type);
                            searchByKeyword();
                        }

                        @Override
                        public void dismiss() {
                            binding.positionIssuer.ivPositionName.setImageResource(R.drawable.arrow_down);
                        }
                    });
                }

                binding.positionIssuer.ivPositionName.setImageResource(R.drawable.arrow_up);
                positionPopup.showAsDropDown(binding.positionIssuer.rootLayout);
                break;
            default:
                break;

        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_back_withdraw")
    public void updatePromise(String back_withdraw) {
        // Only the "撤回爽约" message refreshes the counts; any other string on this tag is ignored.
        if ("撤回爽约".equals(back_withdraw)) refreshMsgCount();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interview")
    private void refreshMsgCount() {
        // Status -1 is answered in getResult with a FollowBean that fills the tab badges.
        presenter.requestEnterpriseFollow(-1, companyId);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "UnInterviewNew")
    public void ResumeRead(int num) {
        refreshMsgCount();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "uninterviewnew")
    public void update(int pos) {
        refreshMsgCount();
    }


    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The toggle applies only to the page currently shown. Each page keeps its own state,
        // which is read back on page change.
        selectAll = !selectAll;
        updateRight(selectAll);
        syncChildSelect(binding.viewPager.getCurrentItem());
    }

    private void syncChildSelect(int currentItem) {
        // Page 0 is the waiting list and any other index is the break-promise list; there are
        // exactly two pages.
        if (currentItem == 0)
            waitingFragment.setChildSelect(selectAll);
        else
            breakPromiseFragment.setChildSelect(selectAll);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("待面试人员");
        setRightTitleText("全选");

        // This holds the user id. It filters positions for child accounts and is passed when
        // clearing unread messages.
        defaultPosition = getLoginUserId();
        int tagPosition = getIntent().getIntExtra("tag_position", 0);
        companyId = getIntent().getStringExtra("companyId");
        if (TextUtils.isEmpty(companyId))
            companyId = getCompanyId();
        List<String> titles = new ArrayList<>();
        titles.add("待面试人员");
        titles.add("爽约人员");

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        waitingFragment = WaitingInterviewFragment.newInstance(companyId);
        breakPromiseFragment = BreakPromiseFragment.newInstance(companyId);
        // Fragments restored by the fragment manager after recreation are reused rather than
        // adding a second pair.
        if (fragments.size() <= 0) {
            fragments = new ArrayList<>();
            fragments.add(waitingFragment);
            fragments.add(breakPromiseFragment);
        }
        TagFragmentAdapter adapter = new TagFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both alive, so select-all and keyword search
        // always reach a live fragment.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(tagPosition);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages restores that page's own select-all state. Entering the second
                // page clears its unread messages with type 23, while the first page uses 20 at
                // start-up.
                if (position == 0) selectAll = waitingFragment.getChildSelect();
                else {
                    presenter.deletedNoReadMessage(1, companyId, defaultPosition, "", 23);
                    selectAll = breakPromiseFragment.getChildSelect();
                }
                updateRight(selectAll);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidth(25);
        binding.tabLayout.setViewPager(binding.viewPager);

        refreshMsgCount();
        CompanyInfoBean companyinfo = UserSessionManager.getCompanyinfo();
        // Rights "2" marks a child account. The issuer filter is hidden and positions are
        // requested for the user's own id only.
        boolean isChild = companyinfo != null && "2".equals(companyinfo.getRights());
        if (isChild) {
            binding.positionIssuer.llIssuerList.setVisibility(View.GONE);
            binding.positionIssuer.viewList.setVisibility(View.GONE);
        }
        presenter.getPositionAndOperator(0, companyId, isChild ? defaultPosition : "");

        if (tagPosition == 0)
            presenter.deletedNoReadMessage(1, companyId, defaultPosition, "", 20);
        binding.positionIssuer.llIssuerList.setOnClickListener(this::onclick);
        binding.positionIssuer.llPositionList.setOnClickListener(this::onclick);
    }

    public void updateRight(boolean selectAll) {
        setRightTitleText(selectAll ? "全不选" : "全选");
    }


    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(UnInterviewNewActivity.this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void getResult(Object result, int status, boolean isLoadMore) {
        if (status == -1 && result instanceof FollowBean) {
            FollowBean followBean = (FollowBean) result;
            try {
                // A missing or non-numeric count throws NumberFormatException. The exception is
                // caught, leaving the badges as they were.
                TextView tvMsgNumber = (TextView)
                        binding.tabLayout.getTabView(0).findViewById(R.id.rtv_msg_tip_2);
                // A count of 0 hides the badge. Counts above 99 are shown as "99", so 150 displays
                // "99".
                tvMsgNumber.setVisibility(Integer.parseInt(followBean.getTointerviewnum()) == 0 ? View.GONE : View.VISIBLE);
                String countText = Integer.parseInt(followBean.getTointerviewnum()) > 99 ? "99" : followBean.getTointerviewnum() + "";
                tvMsgNumber.setText(countText);

                tvMsgNumber = (TextView) binding.tabLayout.getTabView(1).findViewById(R.id.rtv_msg_tip_2);
                tvMsgNumber.setVisibility(Integer.parseInt(followBean.getBreakInterviewCount()) == 0 ? View.GONE : View.VISIBLE);
                countText = Integer.parseInt(followBean.getBreakInterviewCount()) > 99 ? "99" : followBean.getBreakInterviewCount() + "";
                tvMsgNumber.setText(countText);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (status == 0 && result instanceof PositionOperatorBean) {
            PositionOperatorBean positionOperatorBean = (PositionOperatorBean) result;
            operatorList = positionOperatorBean.getOperatorlist();
            operatorNames.clear();
            positionNames.clear();
            // singleton then addAll amounts to adding one nickname per operator.
            for (int i = 0; positionOperatorBean.getOperatorlist().size() > i; i++) {
                operatorNames.addAll(Collections.singleton(positionOperatorBean.getOperatorlist().get(i).getNickname()));
            }
            positionNames.addAll(positionOperatorBean.getPositionnamelist());
            // Popups not yet built are skipped here; they take these same list objects when first
            // created.
            if (operatorPopup != null)
                operatorPopup.setListData(operatorNames);
            if (positionPopup != null)
                positionPopup.setListData(positionNames);
        } else if (1 == status) {
            refreshMsgCount();
        }
    }

    /**
     * 关键词检索
     */
    private void searchByKeyword() {
        // The displayed texts are sent as they stand, including the "岗位" placeholder set after an
        // operator change.
        String position = binding.positionIssuer.tvPositionName.getText().toString();
        String operator = binding.positionIssuer.tvIssuer.getText().toString();
        if (waitingFragment != null)
            waitingFragment.searchKeyword(position, operator);
        if (breakPromiseFragment != null)
            breakPromiseFragment.searchKeyword(position, operator);
    }

    @Override
    protected ActivityBaseTabViewpagerBinding createBinding() {
        return ActivityBaseTabViewpagerBinding.inflate(getLayoutInflater());
    }
}
