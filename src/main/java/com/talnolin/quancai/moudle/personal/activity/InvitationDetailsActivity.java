/*
 * Shows one user's profile header above a paged list that holds either the users that person
 * invited or their own score records. initData requests the profile by the account passed in, and
 * getResult fills the header when a UserInfo arrives and fills or extends the list when a List
 * arrives. The isNextInvitation flag decides whether refreshList asks selectAllNext for the phone
 * number's invitees or newIntegralList for targetUserId's scores; a refresh replaces the rows and
 * load-more appends. Tapping an invited user opens a deeper instance of this screen, and an event
 * under "invitation_details_close_all" finishes each subscribed instance.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.InvitationDetailsBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.main.presenter.MinePresenter;
import com.talnolin.quancai.moudle.myresume.activity.ResumeInfoActivity;
import com.talnolin.quancai.moudle.personal.adapter.ScoreListAdapter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;
import org.joda.time.Years;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class InvitationDetailsActivity extends BasicBindingActivity<InvitationDetailsBinding, MinePresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {
    private ScoreListAdapter scoreAdapter;
    /**
     * fromType is the depth level from the launch intent; 1 comes from the general list and 2 from
     * tapping a row here.
     */
    private int fromType;
    private String title;
    private String nickname;
    /**
     * userId is the id of the loaded profile; until it arrives, onclick ignores every button and
     * tab.
     */
    private String userId;
    /**
     * targetUserId is the user whose score records are listed. It comes from the intent, or from
     * the loaded profile when the intent gave none.
     */
    private String targetUserId;
    /**
     * Starts on the invitation tab, so the first autoRefresh loads invitees.
     */
    private boolean isNextInvitation = true;
    private String telnum;

    private void onChildItemClick(BaseQuickAdapter adapter,
                                  View view, int position) {
        if (CommonUtils.singleClick(view))
            return;
        // Only taps on the rl_view_1 child are handled. The row must be a UserInfo with both
        // telnum and tdaccount, and it opens a level 2 instance that keeps this screen's title.
        if (view.getId() == R.id.rl_view_1) {
            UserInfo item = (UserInfo) adapter.getItem(position);
            if (item != null) {
                String phone = item.getTelnum();
                String tdAccount = item.getTdaccount();
                String userId = item.getUserid();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(tdAccount)) {
                    start(this, 2, title, phone, tdAccount, userId);
                }
            }
        }
    }

    /**
     * This stores the selected tab, swaps the two tab backgrounds, and reloads the chosen list
     * from its first page.
     */
    private void switchTab(boolean isNextInvitation) {
        this.isNextInvitation = isNextInvitation;
        binding.tvNextInvitation.setBackgroundResource(isNextInvitation ? R.drawable.bg_score_radius_5 : R.drawable.bg_gray_b2_radius_5);
        binding.tvSelfAccumulation.setBackgroundResource(isNextInvitation ? R.drawable.bg_gray_b2_radius_5 : R.drawable.bg_score_radius_5);
        refreshList(true);
    }

    private void refreshList(boolean isRefresh) {
        // Invitees are looked up by phone number and scores by user id, so each tab depends on a
        // different intent extra.
        if (isNextInvitation) {
            presenter.selectAllNext(telnum, isRefresh);
        } else {
            presenter.newIntegralList(targetUserId, isRefresh);
        }
    }

    public static void start(Context context, int listType, String title,
                             String telnum, String tdAccount, String userId) {
        Intent intent = new Intent(context, InvitationDetailsActivity.class);
        intent.putExtra("from", listType);
        intent.putExtra("title", title);
        intent.putExtra("telnum", telnum);
        intent.putExtra("tdAccount", tdAccount);
        intent.putExtra("userId", userId);
        // A context that is not an Activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getResult(Object objectResult, int type, boolean isRefresh) {
        // The type argument is not used; the branch is chosen only by the runtime class of the
        // result.
        if (objectResult instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) objectResult;
            userId = userInfo.getUserid();
            nickname = userInfo.getNickname();
            // An id given by the launcher wins; otherwise the score tab lists the loaded profile's
            // own records.
            if (TextUtils.isEmpty(targetUserId)) {
                targetUserId = userId;
            }
            String account = userInfo.getUsername();
            String headimage = userInfo.getAccessoryid();
            String phoneNumber = userInfo.getTelnum();
            String sex = StringUtil.getSexFormat(userInfo.getSex());
            String birthDate = userInfo.getBirthdate();
            String registerDate = userInfo.getRemark2();
            int integerInviteCount = userInfo.getInviteNum();
            String authentication = userInfo.getCertification();
            // The avatar loads only when the accessory id contains "http", so other values leave
            // the default image.
            if (!TextUtils.isEmpty(headimage) && headimage.contains("http")) {
                Glide.with(this)
                        .load(headimage)
                        .apply(AppUtils.getRequestHeadOptions2())
                        .into(binding.ivCircle);
            }
            if (!TextUtils.isEmpty(nickname)) {
                binding.tvName.setText(nickname);
            }
            // A certification of "1" shows the verified label in blue, and the name is then
            // replaced by the username when one exists.
            if (!TextUtils.isEmpty(authentication) && "1".equals(authentication)) {
                binding.tvAuthText.setText("已完成实名认证");
                binding.tvAuthText.setTextColor(getResources().getColor(R.color.blue));
                binding.tvAuthText.setBackgroundResource(R.drawable.bg_blue_line_radius_5);
                if (!TextUtils.isEmpty(account)) {
                    binding.tvName.setText(account);
                }
            } else {
                binding.tvAuthText.setText("尚未完成实名认证");
                binding.tvAuthText.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvAuthText.setBackgroundResource(R.drawable.bg_gray_line_radius_5);
            }
            // The phone is shown only when it is longer than 8 characters; shorter values leave
            // the view as inflated.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 8) {
                binding.tvPhonenumber.setText(phoneNumber);
            }
            if (!TextUtils.isEmpty(sex)) {
                binding.tvSex.setText(String.format("性别：%s", sex));
            }
            String age = "";
            if (!TextUtils.isEmpty(birthDate)) {
                DateTime dateTimeObj = DateTimeUtils.getDateTime(birthDate);
                if (dateTimeObj != null) {
                    try {
                        // Age is the count of whole years from the parsed birth date to now, so a
                        // birth date one day short of 24 years ago gives 23.
                        String years = Integer.toString(Years.yearsBetween(dateTimeObj, DateTime.now()).getYears());
                        if (!TextUtils.isEmpty(years)) {
                            age = years;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!TextUtils.isEmpty(age)) {
                binding.tvAge.setText(String.format("年龄：%s", age));
            }
            // remark2 is shown as the time value, with "---" when it is empty.
            String formatTime = TextUtils.isEmpty(registerDate) ? "---" : registerDate;
            binding.tvRegisterTime.setText(String.format("上次登录时间：%s", formatTime));
            // The invite count is written into the invitation tab's own text; Locale.CHINA fixes
            // the digit formatting of %d.
            binding.tvNextInvitation.setText(String.format(Locale.CHINA, "下级邀请人员名单---我的粉丝团(下级会员共计：%d人)", integerInviteCount));
        } else if (objectResult instanceof List) {
            // This is an unchecked cast; any List result is treated as rows for the score adapter.
            List<Object> list = (List<Object>) objectResult;
            if (isRefresh) {
                // Clearing the backing list before setNewData makes a refresh replace the rows,
                // while load-more appends to what is already shown.
                scoreAdapter.getData().clear();
                scoreAdapter.setNewData(list);
            } else {
                scoreAdapter.addData(list);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and the autoRefresh call in initData both reload page one of the current
        // tab.
        refreshList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The refresh layout is also handed to the base class's overload, together with the plain
        // hideLoading call.
        super.hideLoading(binding.srlView);
    }

    @Override
    public void showLoading() {}

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // fromType is posted under the close-all tag, and closeAll finishes every subscribed
        // instance whatever the payload is.
        EventBus.getDefault().post(fromType, "invitation_details_close_all");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SharedPrefUtils.getUsername(this);

        fromType = getIntent().getIntExtra("from", 0);
        title = getIntent().getStringExtra("title");
        telnum = getIntent().getStringExtra("telnum");
        String tdAccount = getIntent().getStringExtra("tdAccount");
        targetUserId = getIntent().getStringExtra("userId");
        title = TextUtils.isEmpty(title) ? "邀请人员" : title;
        setTitleText(title);
        // Only nested instances, at level 2 and deeper, get the right title text.
        if (fromType > 1) {
            setRightTitleText("退出");
        }
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        // autoRefresh fires onRefresh, which starts the first list request even before the profile
        // has loaded.
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDefE3(this, 0));
        if (scoreAdapter == null) {
            scoreAdapter = new ScoreListAdapter(this, 1);
            scoreAdapter.openLoadAnimation(1);
        }
        // The empty view is attached to rvList, so an empty list shows the include_empty_state
        // layout.
        scoreAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        scoreAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onChildItemClick(adapter, view, position));
        binding.rvList.setAdapter(scoreAdapter);

        binding.btnLeft.setOnClickListener(this::onclick);
        binding.btnRight.setOnClickListener(this::onclick);
        binding.tvNextInvitation.setOnClickListener(this::onclick);
        binding.tvSelfAccumulation.setOnClickListener(this::onclick);

        // Without an account no profile is requested, so userId stays empty and onclick ignores
        // every tap.
        if (!TextUtils.isEmpty(tdAccount)) {
            presenter.requestUserInfo(0, tdAccount);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        if (CommonUtils.singleClick(v))
            return;
        // This guard runs before the switch, so the tabs are also inert until the profile has
        // loaded.
        if (TextUtils.isEmpty(userId))
            return;

        switch (v.getId()) {
            case R.id.btn_left://简历
                ResumeInfoActivity.start(this, -2, "简历", userId, false);
                break;
            case R.id.btn_right://聊天
                ChatListActivity.start(this, 5, nickname, userId, null);
                break;
            case R.id.tv_next_invitation:
            case R.id.tv_self_accumulation:
                // the view tag selects the tab: "1" is the invitation list, anything else the own score list
                String tag = v.getTag().toString();
                // An empty tag defaults to 1. For example, a tag of "2" gives which = 2 and
                // switches to the score list.
                int which = !TextUtils.isEmpty(tag) ? Integer.parseInt(tag) : 1;
                switchTab(which == 1);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public MinePresenter obtainPresenter() {
        return new MinePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "invitation_details_close_all")
    public void closeAll(Object object) {
        finish();
    }

    @Override
    protected InvitationDetailsBinding createBinding() {
        return InvitationDetailsBinding.inflate(getLayoutInflater());
    }
}
