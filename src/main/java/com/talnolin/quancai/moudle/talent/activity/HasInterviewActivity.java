/*
 * Hosts nine pages of interviewed candidates, one BasicHasInterviewFragment per hiring stage, with
 * a count badge on each tab and drop-down filters by publisher and position. Badge counts come
 * from presenter.requestEnterpriseFollow under request code -1. They are fetched again whenever a
 * page clears its unread messages (code 1) or an EventBus stage tag arrives. Code 0 delivers the
 * publisher and position lists. Stage tags broadcast tag_employed_refresh, move the pager to the
 * matching page and refresh the badges. Filter choices are not applied here: postKeywords
 * broadcasts the chosen labels on the keywords tag.
 */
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
import com.talnolin.quancai.moudle.main.adapter.TalentsFragmentViewPagerAdapter;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.moudle.talent.fragment.BasicHasInterviewFragment;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.selectItem.SelectTypePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HasInterviewActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding, ApplicantPresenter>
        implements ObjectResultView {
    private String userId;
    private String companyId;
    private SelectTypePopupWindow operatorPopup;
    private SelectTypePopupWindow positionPopup;
    /**
     * Filled in place from each code-0 reply, and handed to the publisher popup both when it is
     * built and through setListData after each reload.
     */
    private final List operatorNames = new ArrayList<>();
    /**
     * Same in-place handling as operatorNames, for the position popup.
     */
    private final List positionNames = new ArrayList<>();
    /**
     * Kept so checkedOperator can map a picked nickname back to a user id; it stays null until the
     * first code-0 reply arrives.
     */
    private List<OperatorlistBean> operatorList;

    /**
     * 启动activity
     *
     * @param context     Context
     * @param type        类型
     * @param tagPosition 第几个Tag
     */
    public static void start(Context context, int type, int tagPosition) {
        Intent intent = new Intent(context, HasInterviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tag_position", tagPosition);
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interview_record")
    private void InterviewRecord(String str) {
        refreshMsgCount();
    }

    /**
     * Takes no payload. Requests badge counts under code -1, which getResult passes to
     * updateTabBadges.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interview")
    private void refreshMsgCount() {
        presenter.requestEnterpriseFollow(-1, companyId);
    }

    /**
     * Page 2 is the "待入职" tab in the titles array, so a confirmation moves the user to that stage.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_tobe_confirmed")
    private void tobe_confirmed(String str) {
        EventBus.getDefault().post("刷新数据", "tag_employed_refresh");
        binding.viewPager.setCurrentItem(2);
        refreshMsgCount();
    }

    /**
     * "1" selects page 4 ("保障期内") and "2" selects page 8 ("时薪"); any other string, including null,
     * selects page 3 ("未入职").
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_employed")
    private void employed(String str) {
        EventBus.getDefault().post("刷新数据", "tag_employed_refresh");
        if ("1".equals(str)) {
            binding.viewPager.setCurrentItem(4);
        } else if ("2".equals(str)) {
            binding.viewPager.setCurrentItem(8);
        } else {
            binding.viewPager.setCurrentItem(3);
        }
        refreshMsgCount();
    }

    /**
     * Page 6 is "期后在职"; refresh order matches the other stage handlers.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_post_employment")
    private void tag_post_employment(String str) {
        EventBus.getDefault().post("刷新数据", "tag_employed_refresh");
        binding.viewPager.setCurrentItem(6);
        refreshMsgCount();
    }

    /**
     * Page 5 is "期内离职".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_resignation_during_period")
    private void resignationduringperiod(String str) {
        EventBus.getDefault().post("刷新数据", "tag_employed_refresh");
        binding.viewPager.setCurrentItem(5);
        refreshMsgCount();
    }

    /**
     * Page 7 is "期后离职".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_enterprise_resignation_after_term")
    private void tag_enterprise_resignation_after_term(String str) {
        EventBus.getDefault().post("刷新数据", "tag_employed_refresh");
        binding.viewPager.setCurrentItem(7);
        refreshMsgCount();
    }

    /**
     * Updates only the first tab's badge. 0 hides it, 150 shows "99+" and 42 shows "42". Any
     * exception, such as a tab view that does not exist yet, is swallowed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_follow_num")
    public void refreshFollowNum(int num) {
        try {
            TextView tvMsgTips2 = binding.tabLayout.getTabView(0).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2.setText((num > 99) ? "99+" : "" + num);
        } catch (Exception e) {
        }
    }

    @Override
    public void getResult(Object o, int requestCode, boolean hasMore) {
        // Each branch needs both the right code and the right object type; a code -1 or 0 reply
        // carrying another type is ignored.
        if (requestCode == -1 && o instanceof FollowBean) {
            FollowBean followBean = (FollowBean) o;

            updateTabBadges(followBean);
        } else if (requestCode == 0 && o instanceof PositionOperatorBean) {
            PositionOperatorBean positionOperatorBean = (PositionOperatorBean) o;
            updateFilterLists(positionOperatorBean);
        } else if (requestCode == 1) {
            refreshMsgCount();
        }
    }

    /**
     * Tabs 0 to 8 map in order to interviewed, not accepted, register, no entry, guarantee period,
     * period of leave, after working, after leaving and hourly wage counts. Each count string is
     * parsed: 0 hides the badge and values above 99 show "99+", so "120" becomes "99+". All tabs
     * share one try block, so a count that fails to parse leaves that tab and every later tab
     * unchanged.
     */
    private void updateTabBadges(FollowBean followBean) {
        try {
            Intent intent = getIntent();
            int pos = intent.getIntExtra("type", 0);
            TextView tvMsgTips2 = binding.tabLayout.getTabView(0).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2.setVisibility(Integer.parseInt(followBean.getInterviewednum()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2.setText(Integer.parseInt(followBean.getInterviewednum()) > 99 ? "99+" : "" + Integer.parseInt(followBean.getInterviewednum()));

            TextView tvMsgTips2_1 = binding.tabLayout.getTabView(1).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_1.setVisibility(Integer.parseInt(followBean.getNotAccepted()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_1.setText(
                    Integer.parseInt(followBean.getNotAccepted()) > 99 ? "99+" : "" + Integer.parseInt(followBean.getNotAccepted()));

            TextView tvMsgTips2_2 = binding.tabLayout.getTabView(2).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_2.setVisibility(Integer.parseInt(followBean.getRegisternum()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_2.setText(Integer.parseInt(followBean.getRegisternum()) > 99 ? "99+" : "" + followBean.getRegisternum());

            TextView tvMsgTips2_3 = binding.tabLayout.getTabView(3).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_3.setVisibility(Integer.parseInt(followBean.getNoEntry()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_3.setText(Integer.parseInt(followBean.getNoEntry()) > 99 ? "99+" : "" + Integer.parseInt(followBean.getNoEntry()));

            TextView tvMsgTips2_4 = binding.tabLayout.getTabView(4).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_4.setVisibility(Integer.parseInt(followBean.getGuaranteePeriod()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_4.setText(
                    Integer.parseInt(followBean.getGuaranteePeriod()) > 99 ? "99+" : "" + Integer.parseInt(followBean.getGuaranteePeriod()));

            TextView tvMsgTips2_5 = binding.tabLayout.getTabView(5).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_5.setVisibility(Integer.parseInt(followBean.getPeriodOfLeave()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_5.setText(
                    Integer.parseInt(followBean.getPeriodOfLeave()) > 99 ? "99+" : "" + Integer.parseInt(followBean.getPeriodOfLeave()));

            TextView tvMsgTips2_6 = binding.tabLayout.getTabView(6).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_6.setVisibility(Integer.parseInt(followBean.getAfterWorking()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_6.setText(
                    Integer.parseInt(followBean.getAfterWorking()) > 99 ? "99+" : "" + Integer.parseInt(followBean.getAfterWorking()));

            TextView tvMsgTips2_7 = binding.tabLayout.getTabView(7).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_7.setVisibility(Integer.parseInt(followBean.getAfterLeaving()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_7.setText(
                    Integer.parseInt(followBean.getAfterLeaving()) > 99 ? "99+" : "" + Integer.parseInt(followBean.getAfterLeaving()));

            TextView tvMsgTips2_8 = binding.tabLayout.getTabView(8).findViewById(R.id.rtv_msg_tip_2);
            tvMsgTips2_8.setVisibility(Integer.parseInt(followBean.getHourWageNum()) == 0 ? View.GONE : View.VISIBLE);
            tvMsgTips2_8.setText(Integer.parseInt(followBean.getHourWageNum()) > 99 ? "99+" : followBean.getHourWageNum() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lists are cleared before refilling so repeated replies, such as after picking a
     * publisher, replace the entries instead of appending to them.
     */
    private void updateFilterLists(PositionOperatorBean positionOperatorBean) {
        // 经办人/岗位列表

        operatorList = positionOperatorBean.getOperatorlist();
        operatorNames.clear();
        positionNames.clear();

        // Copies each operator's nickname in list order, so the popup rows line up with
        // operatorList for checkedOperator's lookup.
        for (int i = 0; positionOperatorBean.getOperatorlist().size() > i; i++) {
            operatorNames.addAll(Collections.singleton(positionOperatorBean.getOperatorlist().get(i).getNickname()));
        }
        positionNames.addAll(positionOperatorBean.getPositionnamelist());

        if (operatorPopup != null) operatorPopup.setListData(operatorNames);

        if (positionPopup != null) positionPopup.setListData(positionNames);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        setTitleText("已面试人员");
        userId = getLoginUserId();
        // Picks the starting page (0 to 8) from the extra that start() writes.
        final int position = getIntent().getIntExtra("tag_position", 0);
        // start() does not put this extra, so launches through it fall back to the session's
        // company id.
        companyId = getIntent().getStringExtra("tag_post_companyid");
        if (TextUtils.isEmpty(companyId)) companyId = getCompanyId();

        final List<Fragment> fragments = new ArrayList<>();
        String[] titles =
                new String[] {
                        "待确认", "未录取", "待入职", "未入职", "保障期内", "期内离职", "期后在职", "期后离职", "时薪"
                };
        // Page order matches the titles array. The fragment type codes for pages 0 to 8 are 1, 7,
        // 6, 9, 2, 3, 4, 5, 8, which differ from both the page index and the unread-message types
        // in onPageSelected.
        fragments.add(BasicHasInterviewFragment.getInstance(1, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(7, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(6, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(9, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(2, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(3, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(4, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(5, companyId));
        fragments.add(BasicHasInterviewFragment.getInstance(8, companyId));

        final TalentsFragmentViewPagerAdapter adapter = new TalentsFragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position);
        // A limit of 8 keeps all nine pages alive, so swiping between tabs never recreates a
        // fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // This listener is added after setCurrentItem(position), so selecting the starting page
        // does not reach onPageSelected.
        binding.viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        int type = 0;
                        switch (position) {
                            case 0:
                                type = 24;
                                break;
                            case 1:
                                // 未录取
                                type = 6;
                                break;
                            case 2:
                                // 待入职
                                type = 46;
                                break;
                            case 3:
                                // 未入职
                                type = 7;
                                break;

                            case 4:
                                //保障期内
                                type = 26;
                                break;
                            case 5:
                                //期内离职
                                type = 8;
                                break;
                            case 6:
                                //期后在职
                                type = 27;
                                break;
                            case 7:
                                // 期后离职
                                type = 9;
                                break;
                            case 8:
                                // 时薪
                                type = 18;
                                break;
                        }
                        // type stays 0 only for a page outside 0 to 8, and then no request is
                        // sent.
                        if (type != 0) presenter.deletedNoReadMessage(1, companyId, userId, "", type);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });

        binding.tabLayout.setIndicatorWidth(25);
        binding.tabLayout.setViewPager(binding.viewPager);

        refreshMsgCount();

        boolean isTalent = false;

        CompanyInfoBean companyinfo = UserSessionManager.getCompanyinfo();
        if (companyinfo != null) {
            // Rights "2" marks a talent account; a missing company info counts as not talent.
            isTalent = "2".equals(companyinfo.getRights());
        }

        if (isTalent) {
            // Talent accounts lose the publisher filter and load only positions tied to their own
            // user id; other accounts pass "" for the full list.
            binding.positionIssuer.llIssuerList.setVisibility(View.GONE);
            binding.positionIssuer.viewList.setVisibility(View.GONE);
        }
        presenter.getPositionAndOperator(0, companyId, isTalent ? getLoginUserId() : "");

        // Because the listener missed the initial selection, page 0's unread messages are cleared
        // here directly; other starting pages are cleared only when the user selects them later.
        if (position == 0) {
            presenter.deletedNoReadMessage(1, companyId, userId, "", 24);
        }

        binding.positionIssuer.llIssuerList.setOnClickListener(this::onclick);
        binding.positionIssuer.llPositionList.setOnClickListener(this::onclick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        if (CommonUtils.singleClick(view)) return;
        int id = view.getId();
        if (id == R.id.ll_issuer_list) {
            // 发布人
            if (operatorPopup == null) {
                operatorPopup = new SelectTypePopupWindow(this, operatorNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                    @Override
                    public void selectType(String type) {
                        binding.positionIssuer.tvIssuer.setText(type);

                        // Choosing a publisher resets the position label and reloads positions for
                        // that publisher before the keywords go out.
                        checkedOperator(type);
                        postKeywords();
                    }

                    @Override
                    public void dismiss() {
                        binding.positionIssuer.ivIssuer.setImageResource(R.drawable.arrow_down);
                    }
                });
            }
            binding.positionIssuer.ivIssuer.setImageResource(R.drawable.arrow_up);
            operatorPopup.showAsDropDown(binding.positionIssuer.rootLayout);
        } else if (id == R.id.ll_position_list) {
            // 岗位列表
            if (positionPopup == null) {
                positionPopup = new SelectTypePopupWindow(this, positionNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                    @Override
                    public void selectType(String type) {
                        binding.positionIssuer.tvPositionName.setText(type);

                        postKeywords();
                    }

                    @Override
                    public void dismiss() {
                        binding.positionIssuer.ivPositionName.setImageResource(R.drawable.arrow_down);
                    }
                });
            }
            binding.positionIssuer.ivPositionName.setImageResource(R.drawable.arrow_up);
            positionPopup.showAsDropDown(binding.positionIssuer.rootLayout);
        }
    }

    /**
     * Scans by nickname. Every matching entry resets the label and sends a code-0 reload, so a
     * duplicated nickname triggers more than one request.
     */
    private void checkedOperator(String type) {
        for (int i = 0; operatorList.size() > i; i++) {
            if (type.equals(operatorList.get(i).getNickname())) {
                binding.positionIssuer.tvPositionName.setText("岗位");
                presenter.getPositionAndOperator(0, companyId, operatorList.get(i).getUserid());
            }
        }
    }

    /**
     * Posts a two-item list, position label first and publisher label second. Each label holds
     * whatever text the view shows, including its placeholder when nothing has been picked.
     */
    private void postKeywords() {
        String positionName = binding.positionIssuer.tvPositionName.getText().toString();
        String operatorName = binding.positionIssuer.tvIssuer.getText().toString();
        List<String> keywords = new ArrayList<>();
        keywords.add(positionName);
        keywords.add(operatorName);
        EventBus.getDefault().post(keywords, "keywords");
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBaseTabViewpagerBinding createBinding() {
        return ActivityBaseTabViewpagerBinding.inflate(getLayoutInflater());
    }
}
