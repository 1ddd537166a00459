/*
 * Runs the app's main screen. Five bottom tabs switch among fragments held in fields, and only one
 * of the post and talent tabs is visible, depending on the user type stored in UserSessionManager.
 * initData builds the fragments, applies the identity from the intent, shows the home tab and
 * fires the startup requests. The presenter answers through getResult, keyed by a request type.
 * Badges, tab jumps and identity changes also arrive as EventBus events handled by the subscriber
 * methods, and a relaunch through start reaches onNewIntent, which reapplies the identity without
 * rebuilding anything.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.IndexBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.electronic.activity.ContractPreviewActivity;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.main.fragment.HomeFragment;
import com.talnolin.quancai.moudle.main.fragment.MainPostOrTalentFragment;
import com.talnolin.quancai.moudle.main.fragment.MessageFragment;
import com.talnolin.quancai.moudle.main.fragment.MineFragment;
import com.talnolin.quancai.moudle.main.presenter.IndexPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 主界面：首页、岗位、人才、消息、我的页签，身份 0-求职者看岗位/1-招聘者看人才（功能页签暂无内容，隐藏）
 */
public class IndexActivity extends BasicBindingActivity<IndexBinding, IndexPresenter> implements ObjectResultView {

    /**
     * Request codes passed to the presenter and matched against the type argument of getResult.
     * Types 6 and 9 are handled there as bare numbers.
     */
    private static final int TYPE_USER_INFO = 1;
    private static final int TYPE_NOT_READ = 2;

    /**
     * Created fresh in each initData and added to the container without tags.
     */
    private Fragment homeFragment, postFragment, talentFragment, messageFragment, mineFragment;
    private Fragment currentFragment;
    /**
     * Becomes true when getResult sees type 9; no shown code resets it to false.
     */
    private boolean showCareerPreferenceUI;

    /**
     * @param type 进入后的身份：0-求职者，1-招聘者，-1-保持当前身份
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, IndexActivity.class);
        intent.putExtra("type", type);
        // 已打开的主界面复用，由onNewIntent处理
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected IndexBinding createBinding() {
        return IndexBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IndexPresenter obtainPresenter() {
        // RxPermissions is built on this activity so the presenter can request runtime permissions
        // through it.
        return new IndexPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        homeFragment = new HomeFragment();
        postFragment = MainPostOrTalentFragment.newInstance(0);
        talentFragment = MainPostOrTalentFragment.newInstance(1);
        messageFragment = MessageFragment.newInstance("0");
        mineFragment = new MineFragment();
        binding.tabHome.setOnClickListener(this::onTabClick);
        binding.tabPost.setOnClickListener(this::onTabClick);
        binding.tabTalents.setOnClickListener(this::onTabClick);
        binding.tabMessage.setOnClickListener(this::onTabClick);
        binding.tabMine.setOnClickListener(this::onTabClick);
        // The identity is applied before the first tab switch, so the right list tab is visible
        // from the start.
        applyIdentity(getIntent());
        switchTab(binding.tabHome, homeFragment);

        presenter.insertUserActive();
        presenter.requestRemindHandleSubmit();
        // Results return through getResult, tagged with the type passed here.
        presenter.requestUserInfo(this, TYPE_USER_INFO);
        presenter.requestNotRead(TYPE_NOT_READ);
        presenter.selectJobIntension(getLoginUserId());
        presenter.requestMyResumeDetail(this);
        presenter.selectWaitMeSignOnlyOne(getAccount());
        // 外部链接打开App时保存的Uri
        Uri schemeUri = UserSessionManager.getSchemeUri();
        if (schemeUri != null) {
            // Handled only when a stored Uri exists; by this point the tabs and startup requests
            // are already set up.
            CommonUtils.schemeParser(this, schemeUri);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new extras rather than
        // those of the first launch.
        setIntent(intent);
        applyIdentity(intent);
    }

    private void applyIdentity(Intent intent) {
        // -1, which is also the default when the extra is absent, keeps the stored type. For
        // example, start(context, 1) stores 1, after which the talent tab shows and the post tab
        // hides.
        int type = intent.getIntExtra("type", -1);
        if (type != -1) {
            UserSessionManager.setUserType(type);
        }
        // The tabs always follow the value read back from the session, not the raw extra.
        switchIdentities(UserSessionManager.getUserType());
    }

    /**
     * 是否需要完善求职意向（没有求职意向时为true）
     */
    public boolean getShowCareerPreferenceUI() {
        return showCareerPreferenceUI;
    }

    private void onTabClick(View view) {
        if (view == binding.tabPost) {
            switchTab(view, postFragment);
        } else if (view == binding.tabTalents) {
            switchTab(view, talentFragment);
        } else if (view == binding.tabMessage) {
            switchTab(view, messageFragment);
        } else if (view == binding.tabMine) {
            switchTab(view, mineFragment);
        } else {
            // Any view not matched above, tabHome included, falls back to the home page.
            switchTab(view, homeFragment);
        }
    }

    private void switchTab(View tab, Fragment fragment) {
        for (View view : new View[]{binding.tabHome, binding.tabPost, binding.tabTalents, binding.tabMessage, binding.tabMine}) {
            // Selection is updated before the early return below, so tapping the current tab still
            // sets its highlight.
            view.setSelected(view == tab);
        }
        if (fragment == currentFragment) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) transaction.hide(currentFragment);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(binding.contentLayout.getId(), fragment);
        }
        // Commits even after state has been saved; the change may be lost on restore instead of
        // throwing.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * 2-岗位，4-人才，其他-首页
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tab_index")
    private void tabIndex(int index) {
        // 2 goes to posts, 4 to talents, and anything else, such as 3, to home. The target tab's
        // visibility is not checked, so a hidden tab's page can still be shown.
        onTabClick(index == 2 ? binding.tabPost : index == 4 ? binding.tabTalents : binding.tabHome);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "switch_identities")
    private void switchIdentities(int type) {
        // Type 1 shows the talent tab and hides the post tab; every other value, 0 included, does
        // the opposite.
        binding.tabPost.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.tabTalents.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_message")
    private void messageNumber(MessageNumber number) {
        // Message types other than these two are ignored. The home-page badge shares tvMessageNum
        // with the unread count in getResult, so whichever arrives last is displayed.
        if ("homepagemessage".equals(number.getMessageType())) {
            showBadge(binding.tvMessageNum, number.getMessageTotal());
        } else if ("minemessage".equals(number.getMessageType())) {
            showBadge(binding.tvMineNum, number.getMessageTotal());
        }
    }

    private static void showBadge(TextView badge, int count) {
        // A count of zero or below hides the badge. Above 99 it reads 99+: 150 shows as 99+, while
        // 7 shows as 7.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void getResult(Object object, int type, boolean isFromCache) {
        if (type == TYPE_USER_INFO && object instanceof UserInfo) {
            // The logged-in user's id becomes the only tag passed to setJuPshTags.
            presenter.setJuPshTags(this, Collections.singleton(((UserInfo) object).getUserid()));
        } else if (type == TYPE_NOT_READ && object instanceof NotificationNotRead) {
            NotificationNotRead notRead = (NotificationNotRead) object;
            // Both unread counts are parsed with 0 as the fallback and then summed; for example,
            // "3" and "4" give a badge of 7.
            showBadge(binding.tvMessageNum, StringUtil.toInt(notRead.getSystemNoreadCount(), 0)
                    + StringUtil.toInt(notRead.getNotreadcount(), 0));
        } else if (type == 6 && object instanceof ContractDetailModel) {
            // 有等待我签署的合同: opened as the 待我签署 list (type 11) opens it
            ContractDetailModel contract = (ContractDetailModel) object;
            // The positive button forwards the contract's signatory, contract and dimission ids
            // together with the current account and user id.
            new CustomAlertDialog.Builder(this).setTitle("提示").setMessage("您有一份待签署的合同")
                    .setPositiveButton("去签署", (dialog, which) -> ContractPreviewActivity.start(this, 11, -1, 3, "合同详情",
                            getAccount(), getLoginUserId(), null, contract.getSignatoryid(), contract.getContractid(), contract.getDimissionid()))
                    .setNegativeButton("稍后", null).show();
        } else if (type == 9) {
            // 没有求职意向
            showCareerPreferenceUI = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly: exitAppOnDoubleBack decides, and
        // super.onBackPressed is not called.
        exitAppOnDoubleBack();
    }
}
