/*
 * Builds the signed-in user's "mine" page as a multi-layout list that HomePresenter fills and this
 * fragment keeps up to date. initData sets up pull-to-refresh and the adapter, then asks the
 * presenter for the bound company list, the message counts and the list rows. Results come back
 * two ways: getList replaces every row, and getResult branches on a request code to patch rows by
 * fixed position (0 company name, 3 invite count, 4 balance), build the company popup, publish
 * unread totals or open the income screens. Many EventBus subscribers either repeat the
 * requestMessage/refreshData pair or cache counts that later click handlers pass to the screens
 * they start. The identity in userType chooses the header background and is sent with every
 * refresh, and it changes through the "switch_identities" event, which this fragment both posts
 * and receives.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentMineBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubBean;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.activity.ShieldCompaniesActivity;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.electronic.activity.ElectronicPersonActivity;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.main.activity.PostOrTalentCollectionActivity;
import com.talnolin.quancai.moudle.main.activity.ShowViewPagerActivity;
import com.talnolin.quancai.moudle.main.activity.StrategyActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.main.adapter.HomeMultiAdapter;
import com.talnolin.quancai.moudle.main.minefragment.PayrollQueryListActivity;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;
import com.talnolin.quancai.moudle.main.presenter.HomePresenter;
import com.talnolin.quancai.moudle.myresume.activity.MyResumeNewActivity;
import com.talnolin.quancai.moudle.personal.activity.AboutActivity;
import com.talnolin.quancai.moudle.personal.activity.CommonProblemsActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackListActivity;
import com.talnolin.quancai.moudle.personal.activity.MyScoreActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.personal.activity.ScoreDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.SettingActivity;
import com.talnolin.quancai.moudle.personal.activity.UserInfoUpdateActivity;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.post.activity.DeliverRecordActivity;
import com.talnolin.quancai.moudle.post.activity.InterviewInviteActivity;
import com.talnolin.quancai.moudle.post.activity.InterviewRecordActivity;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.moudle.post.activity.ReadyInterviewCompanyActivity;
import com.talnolin.quancai.moudle.store.activity.OfflineStoresListActivity;
import com.talnolin.quancai.moudle.talent.activity.ApplicantActivity;
import com.talnolin.quancai.moudle.talent.activity.HasInterviewActivity;
import com.talnolin.quancai.moudle.talent.activity.InvitationActivity;
import com.talnolin.quancai.moudle.talent.activity.UnInterviewNewActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.widget.CompanyListPopupWindow;
import com.talnolin.quancai.widget.SelectDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Serves as both presenter views: MultiItemListView receives whole row lists through getList, and
 * ObjectResultView receives single results tagged by request code through getResult.
 */
public class MineFragment extends BasicBindingFragment<FragmentMineBinding, HomePresenter> implements
        SwipeRefreshLayout.OnRefreshListener, MultiItemListView, ObjectResultView {

    /**
     * Created lazily in initData and reused if initData runs again; most handlers null-check it
     * before touching rows by fixed index.
     */
    private HomeMultiAdapter multiAdapter;
    /**
     * Built on the first showDialog call and reused afterwards.
     */
    private SelectDialog companyDialog;
    private SelectDialog realNameDialog;
    /**
     * Set only by a request-code -2 result with a non-empty list; until then, tapping the company
     * name does nothing.
     */
    private CompanyListPopupWindow companyListWindow;
    /**
     * Written by the TAG_INTERVIEW_FINISHED event and forwarded to the interview record screen
     * only when it is positive.
     */
    private int interviewFinishedCount = 0;//面试记录数量
    /**
     * Written by TAG_INTERVIEW_FINISHED1 and tag_follow_num and passed to HasInterviewActivity;
     * the -1 branch of getResult declares a local with the same name, so that branch leaves this
     * field unchanged.
     */
    private int followCount = 0;//关注数量
    /**
     * userNumber holds getAccount(), userName holds getUserId() and userStatus holds
     * getCompanyId(); the last two go into every refreshData call, and userStatus is re-read on
     * resume and replaced when a default company is set.
     */
    private String userNumber;
    private String userName;
    private String userStatus;
    /**
     * Identity sent to refreshData. 0 is the state from which the switch row or iv_type_1 moves to
     * 1 after the certification and company-binding checks, and iv_type_2 moves back to 0.
     */
    private int userType = 0;//用户类型
    /**
     * The enterprise and personalPlatform type/count pairs are cached from SubBean events and
     * forwarded to the interview-invite and applicant screens; they stay 0 until their event
     * arrives.
     */
    private int enterpriseType;
    private int personalPlatformType;
    private int appointmentType;
    private int appointmentMsgCount;
    private int enterpriseMsgCount;
    private int personalPlatformMsgCount;

    //收入查询
    private final PayrollQueryRequest payrollQuery = new PayrollQueryRequest(1, 10);

    /**
     * The adapter is created and attached before any presenter request is made, because getList
     * writes into it without a null check.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData(@Nullable Bundle savedInstanceState) {
        // These three fields are read once here; only userStatus is refreshed later.
        userNumber = getAccount();
        userName = getUserId();
        userStatus = getCompanyId();

        //下拉刷新设置
        binding.refreshLayout.setOnRefreshListener(this);
        // Makes the spinner scale while it is pulled and places it between 200 and 400 pixels from
        // the top, so it appears below the header.
        binding.refreshLayout.setProgressViewOffset(true, 200, 400);

        binding.refreshLayout.setColorSchemeResources(R.color.color_theme_red,
                R.color.color_fc916e, R.color.color_21dd69);

        RecyclerView rvView = binding.list;
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        //多布局列表
        if (multiAdapter == null) {
            multiAdapter = new HomeMultiAdapter(getContext());
        }
        // Shown by the adapter while it has no rows, for example before the first getList arrives.
        multiAdapter.setEmptyView(R.layout.include_empty_state, rvView);
        // Both handlers drop repeated taps and logged-out users before they route by menu code or
        // view id.
        multiAdapter.setOnItemClickListener(this::onMenuItemClick);
        multiAdapter.setOnItemChildClickListener(this::onMenuChildClick);
        rvView.setAdapter(multiAdapter);

        //绑定的企业列表
        presenter.bindingCompanyList();

        // Starts in the identity stored in the session. A value of 0 picks image_mine_bg_top_2 and
        // any other value picks image_mine_bg_top_4; switchIdentities repeats the same choice.
        userType = UserSessionManager.getUserType();
        Drawable drawable = getResources().getDrawable(userType == 0 ?
                R.mipmap.image_mine_bg_top_2 :
                R.mipmap.image_mine_bg_top_4);
        binding.mineBackground.setBackground(drawable);

        // This requestMessage then refreshData pair, using the current identity, user id and
        // company id, is the refresh step reused by pull-to-refresh and most subscribers below.
        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }

    @Override
    protected FragmentMineBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false lets the fragment framework add the view to the container itself.
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    /**
     * The spinner started by the swipe is stopped in hideLoading.
     */
    @Override
    public void onRefresh() {

        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }


    //菜单item点击
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result ends the handler before any navigation, so taps flagged by this check
        // start nothing.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // A false result ends the handler without opening any screen from here.
        if (!UserSessionManager.isLogin(getContext())) {
            return;
        }

        // Only rows of item type 21 are menu entries. Their getFrom() code picks the destination,
        // and unknown codes reach default and do nothing. For example, a row with code 32 starts
        // the income query.
        MultiItemBean itemBean = (MultiItemBean) adapter.getItem(position);
        if (itemBean != null && itemBean.getItemType() == 21) {

            switch (itemBean.getFrom()) {
                case 1: {
                    //我的粉丝
                    MyScoreActivity.start(getActivity(), 0, "我的粉丝");
                    break;
                }
                case 2: {
                    //我的收益
                    ScoreDetailsActivity.start(getActivity(), 0, "我的收益");
                    break;
                }

                case 3: {
                    //实名认证
                    RealNameActivity.start(getActivity(), "实名认证");
                    break;
                }
                case 4: {
                    //二维码
                    QRCodeActivity.start(getActivity(), "二维码");
                    break;
                }
                case 5: {
                    //我的合同

                    UserSessionManager.setUserType(0);
                    EventBus.getDefault().post(0, "switch_identities");
                    EventBus.getDefault().post(0, "has_new_contract");
                    ElectronicPersonActivity.start(getActivity(), "我的合同", userNumber, userName);
                    break;
                }

                case 6: {
                    //浏览记录
                    String titles[] = {"岗位", "人才"};
                    // Both tabs use the same fragment class, and each title pairs with the class
                    // name at the same index.
                    String fragmentClassNames[] = {BrowseRecordListFragment.class.getName(), BrowseRecordListFragment.class.getName()};
                    ShowViewPagerActivity.start(getActivity(), 0, "浏览记录",
                            userNumber, userName, titles, fragmentClassNames, 100f, true);
                    break;
                }
                case 7: {
                    //收藏记录
                    Intent intent = new Intent(getActivity(), PostOrTalentCollectionActivity.class);
                    // The collection screen receives the current identity under the "from" extra.
                    intent.putExtra("from", userType);
                    startActivity(intent);
                    break;
                }
                case 8: {
                    //屏蔽企业
                    startActivityWithTitle(getActivity(), "屏蔽企业", ShieldCompaniesActivity.class);
                    break;
                }

                case 9: {
                    //求职攻略
                    startActivityWithTitle(getActivity(), "求职攻略", StrategyActivity.class);
                    break;
                }
                case 10: {
                    //招聘求职须知
                    startActivityWithTitle(getActivity(), "招聘求职须知", CommonProblemsActivity.class);
                    break;
                }
                case 30: {
                    //线下门店
                    OfflineStoresListActivity.start(getActivity(), 0, "示例网线下门店");

                    break;
                }
                case 31: {
                    //门店报名人员汇总
                    WebActivity.start(getActivity(), "门店报名人员汇总", Api.Urls.SIGN_SHOW_URL.getUrl());

                    break;
                }
                // A certified user gets a payroll request built from the shared payrollQuery. The
                // result handled under request code 1 in getResult then opens either the record
                // list or the income web page. Other users see a prompt whose right button opens
                // real-name authentication and whose left button only closes it.
                case 32: {
                    //收入查询
                    if (UserSessionManager.isCertification(getContext(), false, false)) {
                        //已实名认证
                        presenter.requestSelectPayrollDetailsAPP(payrollQuery);
                    } else {
                        // Built on the first uncertified tap and reused on later taps.
                        if (realNameDialog == null) {
                            realNameDialog = new SelectDialog(Objects.requireNonNull(getContext()), "温馨提示",
                                    "该功能需要实名认证！", "取消", "确定",
                                    new SelectDialog.AgreenListener() {
                                        @Override
                                        public void onRightClick() {
                                            RealNameActivity.start(getContext(), "实名认证");
                                        }

                                        @Override
                                        public void onLeftClick() { }
                                    });
                        }
                        realNameDialog.show();
                    }
                    break;
                }

                case 11: {
                    //意见反馈
                    FeedbackListActivity.start(getActivity(), 1, "");
                    break;
                }

                case 12: {
                    //关于我们
                    startActivityWithTitle(getActivity(), "关于我们", AboutActivity.class);
                    break;
                }

                case 13: {
                    //设置
                    SettingActivity.start(getActivity(), 0, "设置");
                    break;
                }

                case 14: {
                    //修改个人信息
                    UserInfoUpdateActivity.start(getActivity(), 0);
                    break;
                }
                default:
                    break;
            }
        }
    }

    //菜单item的子view点击
    private void onMenuChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        if (!UserSessionManager.isLogin(getContext())) {
            return;
        }

        // Ignores taps whose position has no row in the adapter.
        if (adapter.getItem(position) != null) {
            // 功能区的“切换招聘身份/切换求职者”
            int viewId = view.getId() == R.id.rl_item26 ? (userType == 0 ? R.id.iv_type_1 : R.id.iv_type_2) : view.getId();
            switch (viewId) {
                case R.id.tv_company_name:
                    // The popup exists only after a non-empty company list result. Showing it sets
                    // row 0's show flag, which onCompanyPopupDismissed or a -3 result clears.
                    if (companyListWindow != null) {
                        companyListWindow.showAsDropDown(view);

                        MultiItemBean itemBean = (MultiItemBean) multiAdapter.getItem(0);
                        if (itemBean != null) {
                            itemBean.setShow(true);
                            multiAdapter.notifyItemChanged(0);
                        }
                    }
                    break;
                // All four views open the same profile editor.
                case R.id.iv_update_info: //修改个人信息
                case R.id.rl_head:
                case R.id.tv_work_status: //工作状态
                case R.id.rl_update_info: {
                    UserInfoUpdateActivity.start(getActivity(), 0);
                    break;
                }
                case R.id.tv_id_card_auth: //实名认证
                    RealNameActivity.start(getActivity(), "实名认证");
                    break;
                case R.id.iv_type_1: {
                    // Moving to identity 1 needs certification and a bound company. Without
                    // binding, showDialog offers to create a company and the identity stays
                    // unchanged.
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    if (!UserSessionManager.isBinding(getContext())) {
                        showDialog();
                        return;

                    }
                    // The session is updated before the event is posted, while the field userType
                    // still holds the old value, so switchIdentities sees a change and refreshes.
                    UserSessionManager.setUserType(1);
                    EventBus.getDefault().post(1, "switch_identities");
                    break;
                }
                case R.id.iv_type_2: {
                    // Returning to identity 0 has no checks.
                    UserSessionManager.setUserType(0);
                    EventBus.getDefault().post(0, "switch_identities");
                    break;
                }

                //企业
                case R.id.tv_company_edit:
                // Starting a recruitment needs certification only, whereas the other company
                // entries below also need a company account.
                case R.id.company_root1: {
                    //我要招聘
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    CompanyNewActivity.start(getActivity(), 1, "我要招聘");
                    break;
                }

                // Each failing check returns at once and opens nothing from here.
                case R.id.tv_post_release: {
                    //发布岗位
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    if (!UserSessionManager.isCompanyAccount(getContext())) {
                        return;
                    }
                    PostRelease1Activity.start(getActivity(), 1, "发布招聘信息");
                    break;
                }

                case R.id.company_root2: {
                    //应聘/报名人才
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    if (!UserSessionManager.isCompanyAccount(getContext())) {
                        return;
                    }
                    // Passes the cached type and count from the
                    // tag_personal_delivery_platform_recommendation event.
                    ApplicantActivity.start(getContext(), 0, personalPlatformType, personalPlatformMsgCount);
                    break;
                }

                case R.id.company_root3: {
                    //邀约

                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    if (!UserSessionManager.isCompanyAccount(getContext())) {
                        return;
                    }

                    startActivity(new Intent(getActivity(), InvitationActivity.class));
                    break;
                }

                case R.id.company_root4: {
                    //待面试
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }

                    if (!UserSessionManager.isCompanyAccount(getContext())) {
                        return;
                    }
                    UnInterviewNewActivity.start(getContext());
                    break;
                }

                case R.id.company_root5: {
                    //已面试
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    if (!UserSessionManager.isCompanyAccount(getContext())) {
                        return;
                    }
                    // Passes the last follow count received from the events, or 0 if none has
                    // arrived.
                    HasInterviewActivity.start(getContext(), followCount, 0);
                    break;
                }
                case R.id.tv_goto_edit:
                case R.id.person_root1: {
                    //简历
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    MyResumeNewActivity.start(getContext(), -1);
                    break;
                }

                case R.id.person_root2: {
                    //投递记录
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), DeliverRecordActivity.class));
                    break;
                }

                case R.id.person_root3: {
                    //面试邀约
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    // Passes the type and count cached from tag_enterprise_platform.
                    // requireNonNull throws if the fragment has no context.
                    InterviewInviteActivity.start(Objects.requireNonNull(getContext()), 0, enterpriseType, enterpriseMsgCount);
                    break;
                }

                case R.id.person_root4: {
                    //准备面试
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), ReadyInterviewCompanyActivity.class));
                    break;
                }

                case R.id.person_root5: {
                    //面试记录
                    if (!UserSessionManager.isCertification(getContext())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), InterviewRecordActivity.class);
                    // The extra is added only when the count is positive, so the receiving screen
                    // gets no extra at all rather than a 0.
                    if (interviewFinishedCount > 0) {
                        intent.putExtra("interview_record_count", interviewFinishedCount);
                    }
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the company id on each resume so that the next refresh uses a company changed
        // elsewhere; this step starts no refresh itself.
        userStatus = getCompanyId();
    }

    //面试记录数量变化时刷新
    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_record_count_tag")
    private void setInterviewRecordCount(int count) {
        // The count argument is not read; the event only triggers the refresh pair.
        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }

    //监听用户信息
    @Subscriber(mode = ThreadMode.MAIN, tag = "user_updated_person_info_tag")
    private void updatedPersonInfo(UserInfo userInfo) {

        // A null payload is ignored.
        if (userInfo == null) {
            return;
        }
        String isblacklist = userInfo.getIsblacklist();
        if (!TextUtils.isEmpty(isblacklist)) {
            // A value of "1" clears every preference, then writes back the account and
            // first=false. The writes must come after clear or they would be wiped. Push is
            // stopped, login opens, and the method returns without saving any profile fields.
            // Other non-empty values fall through to the saves below.
            if ("1".equals(isblacklist)) {
                //是黑名单，不能登录，清除本地的用户信息相关内容
                SharedPrefUtils.clear(Objects.requireNonNull(getContext()));
                //只保存用户的账号
                SharedPrefUtils.save(getContext(), "tag_number", userNumber);
                //告知当前还不是第一次登录
                SharedPrefUtils.save(getContext(), "first", false);
                // Stops push only while it is still running.
                if (!JPushInterface.isPushStopped(QCApplication.getSingletonContext())) {
                    JPushInterface.stopPush(QCApplication.getSingletonContext());
                }
                LoginActivity.start(getActivity(), 1, null);
                return;
            }
        }

        //绑定状态
        String isbinding = userInfo.getIsbinding();
        // Empty binding is saved as "2" and empty certification as "0". Below, an empty sex
        // becomes "0", other empty strings become "", and the status is saved as received, without
        // a default.
        if (TextUtils.isEmpty(isbinding)) {
            isbinding = "2";
        }
        //用户昵称
        String nickname = userInfo.getNickname();
        //头像组件id
        String accessoryid = userInfo.getAccessoryid();
        //认证信息
        String certificationInfo = userInfo.getCertification();
        if (TextUtils.isEmpty(certificationInfo)) {
            certificationInfo = "0";
        }
        //审核状态
        String status1 = userInfo.getStatus();
        // Logs under the className tag kept by the base class.
        Timber.tag(className).i("updatedPersonInfo-status: %s", status1);

        String tdaccount = userInfo.getTdaccount();
        //性别
        String sex = userInfo.getSex();
        //出生日期
        String birthdate = userInfo.getBirthdate();
        //联系方式
        String telnum = userInfo.getTelnum();

        //用户身份证号
        String cardnum = userInfo.getCardnum();
        //真实姓名
        String username = userInfo.getUsername();

        // These writes only update preferences; nothing here refreshes the list.
        SharedPrefUtils.save(getContext(), "tag_isbinding", isbinding);
        SharedPrefUtils.save(getContext(), "tag_nickname", TextUtils.isEmpty(nickname) ? "" : nickname);
        SharedPrefUtils.save(getContext(), "tag_accessoryid", TextUtils.isEmpty(accessoryid) ? "" : accessoryid);
        SharedPrefUtils.save(getContext(), "tag_viatestatus", status1);
        SharedPrefUtils.save(getContext(), "tag_certification", certificationInfo);
        SharedPrefUtils.save(getContext(), "tag_tdaccount", TextUtils.isEmpty(tdaccount) ? "" : tdaccount);
        SharedPrefUtils.save(getContext(), "tag_sex", TextUtils.isEmpty(sex) ? "0" : sex);
        SharedPrefUtils.save(getContext(), "tag_birthdate", TextUtils.isEmpty(birthdate) ? "" : birthdate);
        SharedPrefUtils.save(getContext(), "tag_telnum", TextUtils.isEmpty(telnum) ? "" : telnum);
        SharedPrefUtils.save(getContext(), "tag_cardnum", TextUtils.isEmpty(cardnum) ? "" : cardnum);
        SharedPrefUtils.save(getContext(), "tag_username", TextUtils.isEmpty(username) ? "" : username);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, passes the current identity to switchIdentities. Because the type
        // then equals userType, no refresh runs and only the background is reapplied.
        if (!hidden) {
            switchIdentities(userType);
        }
    }

    @Override
    public void getResult(Object data, int reqCode, boolean hasMore) {
        // Each branch needs both the request code and the runtime type of data to match; any other
        // combination does nothing.
        if (reqCode == 1 && data instanceof List) {
            //查看薪资列表
            List<?> payrollQueryList = (List<?>) data;
            // A non-empty list copies the real name and ID card from preferences into payrollQuery
            // and opens the record list with it. An empty list logs an "income" analytics event
            // with the account and opens the income web page.
            if (!CollectionUtils.isEmpty(payrollQueryList)) {
                String realName = SharedPrefUtils.getUsername(getContext());
                String idCard = SharedPrefUtils.getCardNum(getContext());
                // payrollQuery is one shared instance, so these values stay set for later queries.
                payrollQuery.setStaffName(realName);
                payrollQuery.setStaffIdCard(idCard);
                PayrollQueryListActivity.start(getActivity(), 0, "收入记录", payrollQuery);
            } else {
                MobclickAgent.onEvent(getContext(), "income", userNumber);
                WebActivity.start(getActivity(), 0, "收入查询", Api.Urls.INCOME_QUERY_URL.getUrl(), R.color.white, false);
            }

        } else if (reqCode == 0 && data instanceof NoReadCountBean) {
            NoReadCountBean nbl = (NoReadCountBean) data;
            Timber.tag("测试未读消息的接口返回").i("positionOutCount[%s]  activityReward[%s]", nbl.getPositionOutCount(), nbl.getActivityReward());
            // The unread total is the sum of five counters, for example 2+1+0+3+0=6. It is posted
            // as a MessageNumber under event_tag_message and saved as the string "6" under
            // tag_mine_nubmer.
            int all = nbl.getActivityReward() + nbl.getPositionOutCount()
                    + nbl.getPerOpinionFeedbackCount()
                    + nbl.getCompanyAuditChangeCount()
                    + nbl.getComOpinionFeedbackCount();
            MessageNumber mainAllNumber = new MessageNumber(all, 0, "minemessage");
            EventBus.getDefault().post(mainAllNumber, "event_tag_message");
            SharedPrefUtils.save(getActivity(), "tag_mine_nubmer", String.valueOf(all));

        } else if (reqCode == -1 && data instanceof Integer) {
            //获取邀约人数
            int followCount = (int) data;

            if (multiAdapter != null) {
                // Row 3 holds the invite count in a SubBean, for example 5 shows as "5人".
                MultiItemBean itemBean = (MultiItemBean) multiAdapter.getItem(3);
                if (itemBean != null) {
                    SubBean subBean = (SubBean) itemBean.getObject();
                    subBean.setText(String.format(Locale.CHINA, "%d人", followCount));
                    multiAdapter.notifyItemChanged(3);
                }
            }

        } else if (reqCode == -4 && data instanceof MyScoreBean) {
            MyScoreBean myScoreBean = (MyScoreBean) data;
            String balance = myScoreBean.getAvailablebalance();
            final String amount;
            // A blank balance or the text "null" in any case shows "0.00". Otherwise the value is
            // parsed and shown with two decimals, so "12.5" becomes "12.50". A non-numeric value
            // makes parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(balance) && !"null".equalsIgnoreCase(balance)) {
                amount = String.format(Locale.CHINA, "%.2f", Double.parseDouble(balance));
            } else {
                amount = "0.00";
            }
            if (multiAdapter != null) {
                MultiItemBean itemBean = (MultiItemBean) multiAdapter.getItem(4);
                if (itemBean != null) {
                    SubBean subBean = (SubBean) itemBean.getObject();
                    subBean.setText(amount);
                    multiAdapter.notifyItemChanged(4);
                }
            }
        } else if (reqCode == -2 && data instanceof List) {
            List companyList = (List) data;
            // Each non-empty result replaces the popup with a new one that has its own listeners;
            // an empty result keeps the existing window.
            if (!CollectionUtils.isEmpty(companyList)) {
                companyListWindow = new CompanyListPopupWindow(getContext(), companyList);
                companyListWindow.setListener(this::onCompanyItemSelected);
                companyListWindow.setonDismissListener(this::onCompanyPopupDismissed);
            }
        } else if (reqCode == -3 && data instanceof CompanyInfoBean) {
            //设置默认企业

            if (multiAdapter != null) {
                // Clears row 0's show flag, the same reset onCompanyPopupDismissed performs.
                MultiItemBean itemBean = (MultiItemBean) multiAdapter.getItem(0);
                if (itemBean != null) {
                    itemBean.setShow(false);
                    multiAdapter.notifyItemChanged(0);
                }
            }

            CompanyInfoBean companyInfoBean = (CompanyInfoBean) data;
            // Persists the new company id and keeps userStatus in step with it. Posting
            // tag_home_date then reaches refreshNum in this fragment, which refreshes with that
            // id.
            SharedPrefUtils.saveTogether(getContext(), "tag_companyid", companyInfoBean.getCompanyid());
            userStatus = companyInfoBean.getCompanyid();
            EventBus.getDefault().post("", "tag_home_date");
        }

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void getList(List<MultiItemEntity> list, int reqCode, boolean isNext) {
        // Replaces every row; reqCode and isNext are not read.
        multiAdapter.setNewData(list);
        multiAdapter.notifyDataSetChanged();
    }

    /**
     * Reached when switching to identity 1 without a bound company. The right button opens company
     * creation and the left button only closes the dialog.
     */
    private void showDialog() {
        if (companyDialog == null) {
            companyDialog = new SelectDialog(Objects.requireNonNull(getContext()), "温馨提示",
                    "尚未注册企业信息，请先前往创建！", "取消", "去创建",
                    new SelectDialog.AgreenListener() {
                        @Override
                        public void onRightClick() {
                            CompanyNewActivity.start(getActivity(), 1, "我要招聘");
                        }

                        @Override
                        public void onLeftClick() { }
                    });
        }
        companyDialog.show();
    }

    @Override
    public void showLoading() {
        // The presenter's loading calls drive the refresh spinner, so the spinner also appears
        // during loads that were not started by a swipe.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Runs the base class behaviour before stopping the spinner.
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // Builds the presenter from the app component; requireNonNull throws if the fragment has
        // no context yet.
        return new HomePresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    //面试已读
    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_id_tag")
    public void Identities(String msg) {
        // An empty message is ignored; any other message marks interviews as read through the
        // presenter with 1.
        if (!TextUtils.isEmpty(msg)) {
            presenter.readInterviewRead(1, getContext());
        }
    }

    //监听用户身份切换
    @Subscriber(mode = ThreadMode.MAIN, tag = "switch_identities")
    public void switchIdentities(int type) {
        // Fetches data again only when the identity really changes, while the background below is
        // reapplied on every call.
        if (type != userType) {
            userType = type;
            presenter.requestMessage();
            presenter.refreshData(getContext(), userType, userName, userStatus);
        }

        Drawable drawable = getResources().getDrawable(userType == 0 ?
                R.mipmap.image_mine_bg_top_2 :
                R.mipmap.image_mine_bg_top_4);
        binding.mineBackground.setBackground(drawable);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_operation_success")
    public void updateResume(String test) {
        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }

    //简历已读后刷新
    @Subscriber(mode = ThreadMode.MAIN, tag = "READ_RESUME_SUCCESS_TAG")
    public void reResumeRead(String infoBean) {
        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }

    //刷新首页数据
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_home_date")
    public void refreshNum(String msg) {
        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_INTERVIEW_FINISHED")
    public void getFollowNum(int count) {
        // Stored for the interview record tap; no refresh is triggered.
        interviewFinishedCount = count;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_INTERVIEW_FINISHED1")
    public void getFollowNum2(int count) {
        followCount = count;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_follow_num")
    public void refreshFollowNum(int count) {
        // Unlike TAG_INTERVIEW_FINISHED1, this event also triggers the refresh pair.
        followCount = count;
        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_follow_count")
    private void refreshFollowCount(Object count) {
        // Only redraws row 2; the payload is not read.
        if (multiAdapter != null) {
            multiAdapter.notifyItemChanged(2);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "user_refresh_tag")
    private void refreshUserInfo(String msg) {
        //刷新数据
        presenter.requestMessage();
        presenter.refreshData(getContext(), userType, userName, userStatus);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interviewed_appointment")
    public void getFollowtointerviewnumBean(SubBean subBean) {
        // Stores the type and count carried by the SubBean.
        appointmentType = subBean.getType();
        appointmentMsgCount = subBean.getMsgCount();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_enterprise_platform")
    public void getEnterprisePlatformBean(SubBean subBean) {
        enterpriseType = subBean.getType();
        enterpriseMsgCount = subBean.getMsgCount();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_personal_delivery_platform_recommendation")
    public void getFollowpersonalplatform(SubBean subBean) {
        personalPlatformType = subBean.getType();
        personalPlatformMsgCount = subBean.getMsgCount();
    }

    private void onCompanyItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // A missing item or blank company name stops here. Otherwise row 0 shows the new name at
        // once, and the id is submitted only when row 0 exists.
        EnterpriseInfo enterpriseInfo = (EnterpriseInfo) adapter.getItem(position);
        if (enterpriseInfo == null) {
            return;
        }

        String companyId = enterpriseInfo.getCompanyid();
        String name = enterpriseInfo.getCompanyname();

        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (multiAdapter != null) {
            MultiItemBean itemBean = (MultiItemBean) multiAdapter.getItem(0);
            if (itemBean != null) {
                itemBean.setText(name);
                multiAdapter.notifyItemChanged(0);
                presenter.setDefaultCompanySubmit(companyId);
            }
        }
    }

    private void onCompanyPopupDismissed() {
        // Clears row 0's show flag after the popup closes by any means.
        if (multiAdapter != null) {
            MultiItemBean itemBean = (MultiItemBean) multiAdapter.getItem(0);
            if (itemBean != null) {
                itemBean.setShow(false);
                multiAdapter.notifyItemChanged(0);
            }
        }
    }
}
