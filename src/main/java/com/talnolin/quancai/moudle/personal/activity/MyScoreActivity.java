/*
 * Shows a user's points screen: three point totals, invitation counts and unread badges at the
 * top, and a five-page ViewPager of MyScoreFragment pages below that is switched only by tapping
 * tab views. The activity is the ObjectResultView for MyScorePresenter. It sends requests from
 * initData, onResume, clicks and an EventBus subscriber, and every reply comes back through
 * getResult, which matches requestCode and result type to one display method. userId and account
 * are read once in initData and passed to later presenter calls, so those calls assume initData
 * has run. State that getResult writes and onClick reads (listType, the cached fan lists,
 * newFansCount, availableBalance) decides what the new-fans link and the withdraw action do.
 */
package com.talnolin.quancai.moudle.personal.activity;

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

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.MyScoreBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.personal.adapter.MyScoreTitleAdapter;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.personal.fragment.MyScoreFragment;
import com.talnolin.quancai.moudle.personal.persenter.MyScorePresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyScoreActivity extends BasicBindingActivity<MyScoreBinding, MyScorePresenter> implements ObjectResultView {

    private String userId;
    private String account;
    private String availableBalance;
    /**
     * Set by some clicks and read at the end of onClick, where any value above 0 is sent to
     * presenter.deletedNoReadMessage. It is a field, so a value stays until a later click
     * overwrites it.
     */
    private int pendingMessageType;//消息提醒消失的类型
    /**
     * Fan lists cached by handleSubList for list types 4 and 5. They are handed to
     * GeneralListActivity when the new-fans link is tapped, and cleared by resetListBadge.
     */
    private List personalList;
    private List invitationList;
    /**
     * Type of the most recent fan-list result; it chooses which cached list, EventBus tag and
     * GeneralListActivity page the new-fans link uses.
     */
    private int listType;
    /**
     * Holds the last positive new-fan count; a later zero count hides the link but leaves this
     * value unchanged.
     */
    private int newFansCount = 0;

    /**
     * 更新邀请
     */
    private void showInviteInfo(MyScoreListBean myScoreBean) {
        if (myScoreBean != null) {
            String extendnum1 = myScoreBean.getExtendnum1();
            if (!TextUtils.isEmpty(extendnum1)) {
                //直接邀请人数
                binding.tvPerson.setText(String.format("直接邀请：%s人", extendnum1));
            }
            String extendintegral = myScoreBean.getExtendintegral();
            if (!TextUtils.isEmpty(extendintegral)) {
                //直接邀请积分
                binding.tvPersonScore.setText(String.format(Locale.CHINA, "共计积分: %.2f", Double.parseDouble(extendintegral)));
            }

            String extendnum2 = myScoreBean.getExtendnum2();
            if (!TextUtils.isEmpty(extendnum2)) {
                //下级邀请人数
                binding.tvNext.setText(String.format("下级邀请：%s人", extendnum2));
            }

            String nextextendintegral = myScoreBean.getNextextendintegral();
            if (!TextUtils.isEmpty(nextextendintegral)) {
                //下级邀请积分
                binding.tvNextScore.setText(String.format(Locale.CHINA, "共计积分: %.2f", Double.parseDouble(nextextendintegral)));
            }

            int totalPeople = myScoreBean.getTotalPeople();
            // totalPeople is an int and is always written, unlike the string fields above.
            binding.tvScoreCount.setText(String.valueOf(totalPeople));

        }
    }

    /**
     * Builds the pages so that positions 0 to 4 line up with the tab array and with llTab1,
     * llTab2, llTab3, llPerson and llNext in onPageSelected and onClick. Adding or reordering a
     * page means changing all of these together.
     */
    private void setupViewPager() {
        binding.tvScoreCount.setText(String.valueOf(0));
        // Placeholder figures for the five tabs, passed to MyScoreTitleAdapter alongside the
        // titles.
        String[] userScore = {"0", "0", "0", "0", "0"};
        String[] tab = {getString(R.string.my_score_jobwantrecruit),
                getString(R.string.my_score_invitepeople),
                getString(R.string.my_score_mewithdraw),
                "直接邀请", "下级邀请"};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyScoreFragment.newInstance("本人求职"));
        fragments.add(MyScoreFragment.newInstance("邀请求职"));
        fragments.add(MyScoreFragment.newInstance("本人提现"));
        fragments.add(MyScoreFragment.newInstance("直接邀请"));
        fragments.add(MyScoreFragment.newInstance("下级邀请"));

        // setCurrentItem(1) below runs before the page listener is attached, so the listener does
        // not fire for it. The subtitle for page 1 is therefore set here by hand.
        binding.tvSubTitle.setText("*邀请累计积分明细");
        MyScoreTitleAdapter mAdapter = new MyScoreTitleAdapter(getSupportFragmentManager(), fragments, userScore, tab);
        binding.myscoreVp.setAdapter(mAdapter);
        binding.myscoreVp.setCurrentItem(1);
        // A limit of 5 covers every page from any selected position, so none of the five fragments
        // is destroyed when switching.
        binding.myscoreVp.setOffscreenPageLimit(5);
        //设置ViewPager不可用
        binding.myscoreVp.setPagingEnabled(false);
        // Swiping is disabled, so this listener fires only for the setCurrentItem calls made in
        // onClick.
        binding.myscoreVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Resets all five tab backgrounds first, then highlights only the one matching
                // position, so exactly one tab appears selected.
                binding.llTab1.setBackground(getResources().getDrawable(R.drawable.bg_while_radius_10));
                binding.llTab2.setBackground(getResources().getDrawable(R.drawable.bg_while_radius_10));
                binding.llTab3.setBackground(getResources().getDrawable(R.drawable.bg_while_radius_10));
                binding.llPerson.setBackground(getResources().getDrawable(R.drawable.bg_while_radius_10));
                binding.llNext.setBackground(getResources().getDrawable(R.drawable.bg_while_radius_10));

                if (position == 0) {
                    binding.tvSubTitle.setText("*自得累计积分明细");
                    binding.llTab1.setBackground(getResources().getDrawable(R.drawable.bg_score_ededed_radius_10));
                } else if (position == 1) {
                    binding.tvSubTitle.setText("*邀请累计积分明细");
                    binding.llTab2.setBackground(getResources().getDrawable(R.drawable.bg_score_ededed_radius_10));
                } else if (position == 2) {
                    binding.tvSubTitle.setText("*累计提现积分明细");
                    binding.llTab3.setBackground(getResources().getDrawable(R.drawable.bg_score_ededed_radius_10));
                } else if (position == 3) {
                    // Pages 3 and 4 share a subtitle and differ only in which row is highlighted.
                    binding.tvSubTitle.setText("*我的粉丝团");
                    binding.llPerson.setBackground(getResources().getDrawable(R.drawable.bg_score_ededed_radius_10));
                } else if (position == 4) {
                    binding.tvSubTitle.setText("*我的粉丝团");
                    binding.llNext.setBackground(getResources().getDrawable(R.drawable.bg_score_ededed_radius_10));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Used by onEmptyClick when the user is not certified. The positive button closes the dialog
     * and opens RealNameActivity; the negative button only closes it.
     */
    private void showRealNameDialog() {
        new CustomAlertDialog.Builder(this)
                .setTitle(R.string.tip)
                .setMessage(R.string.my_score_realname)
                .setPositiveButton(R.string.determine, (dialog, which) -> {
                    dialog.dismiss();
                    RealNameActivity.start(MyScoreActivity.this, "实名认证");

                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * 处理粉丝团列表结果
     */
    private void handleSubList(SubListModel subListModel) {
        // Handles the requestCode 2 result; a null model changes nothing.
        if (subListModel == null) {
            return;
        }
        listType = subListModel.getType();
        int fansCount = subListModel.getFansCount();
        List list = subListModel.getList();
        // A list replaces the cache only when it is non-empty and of type 4 or 5. An empty result
        // keeps the earlier list, and other types store no list but still set listType.
        if (!CollectionUtils.isEmpty(list) && listType == 4) {
            personalList = list;
        }
        if (!CollectionUtils.isEmpty(list) && listType == 5) {
            invitationList = list;
        }
        // The link is shown only for a positive count, so 3 shows 新加入粉丝：3; zero hides it.
        if (fansCount > 0) {
            newFansCount = fansCount;
            binding.tvNewAdd.setVisibility(View.VISIBLE);
            binding.tvNewAdd.setText(String.format(Locale.CHINA, "*新加入粉丝：%d", fansCount));
        } else {
            binding.tvNewAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 显示页面数据
     */
    private void showScoreInfo(MyScoreBean myScoreBean) {
        // Saves the bean before reading it. availableBalance stays null until this runs, and
        // onEmptyClick passes it on as is.
        myScoreBean.save();
        availableBalance = myScoreBean.getAvailablebalance();
        String personal = myScoreBean.getPersonal();
        String invitation = myScoreBean.getInvitation();
        String extract = myScoreBean.getExtract();
        // Each total is formatted to two decimals, so "8" shows 8.00; an empty string leaves the
        // previous text.
        if (!TextUtils.isEmpty(personal)) {
            binding.tvTabTitle1.setText(String.format(Locale.CHINA, "%.2f", Double.parseDouble(personal)));
        }
        if (!TextUtils.isEmpty(invitation)) {
            binding.tvTabTitle2.setText(String.format(Locale.CHINA, "%.2f", Double.parseDouble(invitation)));
        }
        if (!TextUtils.isEmpty(extract)) {
            binding.tvTabTitle3.setText(String.format(Locale.CHINA, "%.2f", Double.parseDouble(extract)));
        }
    }

    /**
     * 根据列表类型重置列表数据
     */
    private void resetListBadge(int type) {
        // Handles the requestCode 3 result. Type 4 clears the direct-invite badge and cached list,
        // type 5 clears the second-level ones, and the new-fans link is hidden for any type.
        if (type == 4) {
            binding.tvPersonNum.setVisibility(View.GONE);
            personalList = null;
        }
        if (type == 5) {
            binding.tvNextScoreNum.setVisibility(View.GONE);
            invitationList = null;
        }
        binding.tvNewAdd.setVisibility(View.GONE);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns early whenever CommonUtils.singleClick reports true for this view, so neither a
        // branch nor the message deletion at the end runs.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_tab_1:
                // Tab clicks only move the pager; onPageSelected then updates the subtitle and
                // highlight.
                binding.myscoreVp.setCurrentItem(0);
                pendingMessageType = 17;
                break;
            case R.id.ll_tab_2:
                binding.myscoreVp.setCurrentItem(1);
                break;
            case R.id.ll_tab_3://提现记录
                pendingMessageType = 40;
                binding.myscoreVp.setCurrentItem(2);
                break;
            case R.id.tv_invitation:
                ScoreDetailsActivity.start(this, 0, "我的收益");
                break;
            case R.id.ll_person:
                binding.myscoreVp.setCurrentItem(3);
                // Zero means no unread message is deleted after this click; the fan list of type 4
                // is then requested with the cached userId and account.
                pendingMessageType = 0;
                presenter.selectUserFans(4, userId, account, true);
                break;
            case R.id.ll_next:
                binding.myscoreVp.setCurrentItem(4);
                pendingMessageType = 0;
                presenter.selectUserFans(5, userId, account, true);
                break;
            case R.id.tv_new_add:
                // Uses the list type of the latest fan result, not the tab the user tapped.
                // Nothing happens unless that cached list is non-empty and newFansCount is
                // positive.
                List tempList = listType == 4 ? personalList : invitationList;
                if (!CollectionUtils.isEmpty(tempList) && newFansCount > 0) {
                    presenter.updateFans(listType, userId);
                    // Posted sticky so the list is still delivered if the receiver registers after
                    // the post. Type 4 goes to tag_general_list and page 0; type 5 goes to
                    // tag_general_section_list and page 1.
                    EventBus.getDefault().postSticky(tempList, listType == 4 ? "tag_general_list" : "tag_general_section_list");
                    GeneralListActivity.start(this, listType == 4 ? 0 : 1, "新加入粉丝", false, 30);
                }
                break;
            default:
                break;
        }
        // ll_tab_2, tv_invitation and tv_new_add leave pendingMessageType unchanged, so after an
        // earlier tab 1 or tab 3 click they send that earlier value again.
        if (pendingMessageType > 0) {
            presenter.deletedNoReadMessage("", userId, "", pendingMessageType);
        }
    }

    @Override
    protected MyScoreBinding createBinding() {
        return MyScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getResult(Object resultData, int requestCode, boolean needTipText) {
        // Dispatches on requestCode and runtime type together; a result whose type does not match
        // its code is ignored.
        if (requestCode == -3 && resultData instanceof NoReadCountBean) {

            NoReadCountBean bean = (NoReadCountBean) resultData;
            binding.tabSubTitle.setVisibility(bean.getActivityReward() > 0 ? View.VISIBLE : View.GONE);
            // Each badge is visible only for a positive count and caps its text at 99+, so 150
            // shows 99+ and 7 shows 7.
            binding.tabSubTitle.setText((bean.getActivityReward() > 99) ? "99+" : "" + bean.getActivityReward());
            binding.tabSubTitleNum.setVisibility(bean.getPersonalWithdrawal() > 0 ? View.VISIBLE : View.GONE);
            binding.tabSubTitleNum.setText((bean.getPersonalWithdrawal() > 99) ? "99+" : "" + bean.getPersonalWithdrawal());
            binding.tvPersonNum.setVisibility(bean.getDirectInvite() > 0 ? View.VISIBLE : View.GONE);
            binding.tvPersonNum.setText((bean.getDirectInvite() > 99) ? "99+" : "" + bean.getDirectInvite());
            binding.tvNextScoreNum.setVisibility(bean.getSubordinateInvite() > 0 ? View.VISIBLE : View.GONE);
            binding.tvNextScoreNum.setText((bean.getSubordinateInvite() > 99) ? "99+" : "" + bean.getSubordinateInvite());

        } else if (requestCode == 0 && resultData instanceof MyScoreBean) {
            showScoreInfo((MyScoreBean) resultData);

        } else if (requestCode == 1 && resultData instanceof MyScoreListBean) {
            showInviteInfo((MyScoreListBean) resultData);

        } else if (requestCode == 2 && resultData instanceof SubListModel) {
            handleSubList((SubListModel) resultData);

        } else if (requestCode == 3 && resultData instanceof Integer) {
            resetListBadge((Integer) resultData);
        }

    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Withdrawal opens only for a certified user and uses the balance from the last
        // showScoreInfo; otherwise the real-name dialog is shown.
        if (UserSessionManager.isCertification(this, false)) {
            PersonalWithDrawActivity.start(this, availableBalance);
        } else {
            showRealNameDialog();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Cached here for every later presenter call made by onClick and the subscriber.
        userId = getLoginUserId();
        account = getAccount();
        int from = getIntent().getIntExtra("from", 0);

        String title = getIntent().getStringExtra("title");
        setTitleText(TextUtils.isEmpty(title) ? "我的积分" : title);
        setRightTitleText(getString(R.string.withdraw_title));

        binding.llPerson.setOnClickListener(this::onClick);
        binding.llNext.setOnClickListener(this::onClick);
        binding.llTab1.setOnClickListener(this::onClick);
        binding.llTab2.setOnClickListener(this::onClick);
        binding.llTab3.setOnClickListener(this::onClick);
        binding.tvNewAdd.setOnClickListener(this::onClick);
        binding.tvInvitation.setOnClickListener(this::onClick);


        // The pager must exist before any click can call setCurrentItem on it.
        setupViewPager();
        // Unread counts are requested here and again on the tag_myscorepresenter event, while
        // score and invitation data are reloaded in onResume instead.
        presenter.requestSelectNoReadCount(userId, "", account);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_PERSON_WITHDRAW_SUCCESS")
    public void refresh(String str) {

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_myscorepresenter")
    public void refreshMyscorepresenter(String str) {
        presenter.requestSelectNoReadCount(userId, "", account);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so totals and invitation figures refresh when the user returns
        // from withdrawal or another screen.
        presenter.getScoreInfo();
        presenter.requestInviteList();
    }


    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, MyScoreActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        // CLEAR_TOP clears any activities above an existing instance in that task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public MyScorePresenter obtainPresenter() {
        // Passes this activity and the app component taken from it to the presenter.
        return new MyScorePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }
}
