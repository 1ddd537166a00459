package com.talnolin.quancai.moudle.talent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpagerBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.OperatorlistBean;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.main.adapter.TalentsFragmentViewPagerAdapter;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeTabsBean;
import com.talnolin.quancai.moudle.talent.fragment.BaseInvitationFragment;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.selectItem.SelectTypePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Hosts two invitation tabs, pending reply at index 0 and refused at index 1, with issuer and
 * position filters. Presenter results come back in getResult, keyed by the request code passed
 * with each call.
 */
public class InvitationActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding,ApplicantPresenter> implements ObjectResultView {
    private List operatorList;
    private final List issuerNames = new ArrayList();
    private final List positionNames = new ArrayList();
    private SelectTypePopupWindow issuerPopup, positionPopup;
    private String jobId;
    private String userId;
    private String companyId;
    @Override
    @Nullable
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBaseTabViewpagerBinding createBinding() {
        return ActivityBaseTabViewpagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getResult(Object result, int request, boolean isCache) {
        // Code -1 asks other screens, through the "tag_interview" tag, to refresh their message
        // counts.
        if (request == -1) {
            EventBus.getDefault().post("更新消息数量", "tag_interview");
        } else if (request == 0 && result instanceof ResumeTabsBean) {
            int unreadinterviewsnum = ((ResumeTabsBean) result).getUnreadinterviewsnum();
            if (unreadinterviewsnum > 0) {
                binding.tabLayout.showMsg(1, unreadinterviewsnum);
            } else {
                binding.tabLayout.hideMsg(1);
            }
        } else if (request == 1 && result instanceof NoReadCountBean) {
            NoReadCountBean noReadCountBean = (NoReadCountBean) result;
            if (noReadCountBean.getToReply() > 0) {
                binding.tabLayout.showMsg(0, noReadCountBean.getToReply());
            } else {
                binding.tabLayout.hideMsg(0);
            }
        }
        else if(request == 2){
            presenter.reSelectNoReadCount(1,userId,companyId,jobId);
        } else if (request == 3 && result instanceof PositionOperatorBean) {
            PositionOperatorBean bean = (PositionOperatorBean) result;
            operatorList = bean.getOperatorlist();
            issuerNames.clear();
            positionNames.clear();
            // Adds one nickname per operator, in the same order as operatorList.
            for (int i = 0; bean.getOperatorlist().size() > i; i++) {
                issuerNames.addAll(
                        Collections.singleton(bean.getOperatorlist().get(i).getNickname()));
            }
            positionNames.addAll(bean.getPositionnamelist());
            if (issuerPopup != null) {
                issuerPopup.setListData(issuerNames);
            }
            if (positionPopup != null) {
                positionPopup.setListData(positionNames);
            }
        }

    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        // A true result means a repeated click, which is dropped.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_issuer_list:
                // Each popup is built once and then reused. Later data reaches it through
                // setListData in getResult.
                if (issuerPopup == null) {
                    issuerPopup = new SelectTypePopupWindow(this, issuerNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                        @Override
                        public void selectType(String type) {
                            binding.positionIssuer.tvIssuer.setText(type);
                            // Every operator whose nickname matches starts its own code 3 request.
                            // Each request resets the position label and rebuilds both lists.
                            for (int i = 0; operatorList.size() > i; i++) {
                                if (type.equals(((OperatorlistBean) operatorList.get(i)).getNickname())) {
                                    binding.positionIssuer.tvPositionName.setText("岗位");
                                    String id = ((OperatorlistBean) operatorList.get(i)).getUserid();
                                    presenter.getPositionAndOperator(3, companyId, id);
                                }
                            }
                            postSearchKeywords();
                        }

                        @Override
                        public void dismiss() {
                            binding.positionIssuer.ivIssuer.setImageResource(R.drawable.arrow_down);
                        }
                    });
                }
                // The arrow flips up while the popup is open. The dismiss callback flips it back
                // down.
                binding.positionIssuer.ivIssuer.setImageResource(R.drawable.arrow_up);
                issuerPopup.showAsDropDown(binding.positionIssuer.rootLayout);
                break;
            case R.id.ll_position_list:
                if (positionPopup == null) {
                    positionPopup = new SelectTypePopupWindow(this, positionNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                        @Override
                        public void selectType(String type) {
                            binding.positionIssuer.tvPositionName.setText(type);
                            postSearchKeywords();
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

    private void postSearchKeywords() {
        //发岗位名称,发岗人名称
        String positionName = binding.positionIssuer.tvPositionName.getText().toString();
        String issuerName = binding.positionIssuer.tvIssuer.getText().toString();
        // Order matters: index 0 is the position text and index 1 is the issuer text. The labels
        // are sent as displayed, including the "岗位" placeholder.
        List list = new ArrayList();
        list.add(positionName);
        list.add(issuerName);

        EventBus.getDefault().post(list, "keywords");
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        jobId = getAccount();
        userId = getLoginUserId();
        companyId = getCompanyId();
        setTitleText("发出邀约");
        List fragments = new ArrayList<>();
        String[] titleList = {"待回复人员", "拒绝人员"};
        // The order must match titleList, because onPageSelected fetches the refused-tab fragment
        // as fragments.get(1).
        fragments.add(BaseInvitationFragment.newInstance(1));
        fragments.add(BaseInvitationFragment.newInstance(3));
        binding.viewPager.setAdapter(new TalentsFragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        // With a limit of 2, both pages stay alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Opening the refused tab marks its entries as read.
                if (position == 1) {
                    //拒绝人员页面
                    BaseInvitationFragment baseInvitationFragment = (BaseInvitationFragment) fragments.get(1);
                    baseInvitationFragment.updateReadCommit(companyId);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidth(25);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Loads the tab 1 badge at start. The argument is ignored.
        updateMessage(null);
        presenter.reSelectNoReadCount(1,userId,companyId,jobId);
        // Tab 0 is the one shown at start, so its unread messages are cleared on open. The reply,
        // under code 2, then triggers a recount.
        if(binding.tabLayout.getCurrentTab() == 0){
            presenter.deletedNoReadMessage(2,companyId,userId,"", 47);
        }
        CompanyInfoBean userinfo = UserSessionManager.getCompanyinfo();
        // False when no company info exists or rights is anything other than "2".
        boolean isAdmin = (null == userinfo || !"2".equals(userinfo.getRights())) ? false:true;
        if(isAdmin){
            binding.positionIssuer.llIssuerList.setVisibility(View.GONE);
            binding.positionIssuer.viewList.setVisibility(View.GONE);
        }
        // When isAdmin is true, the issuer filter is hidden and the lists are scoped to the user's
        // own id. Otherwise an empty id is sent.
        presenter.getPositionAndOperator(3,companyId,isAdmin?userId:"");
        binding.positionIssuer.llIssuerList.setOnClickListener(this::onclick);
        binding.positionIssuer.llPositionList.setOnClickListener(this::onclick);
    }


    /**
     * Refreshes the tab 1 badge whenever a read commit is posted on this tag.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_message_readcommit")
    public void updateMessage(String tag) {
        //阅读后更新消息数量
        presenter.getResumeTabsCount(0, companyId);
    }
}
