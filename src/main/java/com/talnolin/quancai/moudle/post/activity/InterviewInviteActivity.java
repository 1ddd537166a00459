/*
 * Two-tab screen for received invitations: tab 0 holds company invitations and tab 1 holds
 * platform recommendations, each with a count badge. The caller passes the starting tab and both
 * counts through start, and setupTabs builds the pager and the initial badges from them. Two
 * event-bus tags ask the presenter for fresh follow counts, and getResult then redraws both badges
 * from the returned FollowBean.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpagerBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewInviteFragment;
import com.talnolin.quancai.moudle.myresume.fragment.RecommendJobsFragment;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.utils.TagFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class InterviewInviteActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding, PostPresenter> implements ObjectResultView {


    /**
     * Badge of the first tab; getResult looks it up again before updating it.
     */
    private TextView inviteCountView;

    @Override
    protected ActivityBaseTabViewpagerBinding createBinding() {
        return ActivityBaseTabViewpagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("收到邀约");
        // Hides the position-issuer block of the shared tab layout, which this screen does not
        // use.
        binding.positionIssuer.rootLayout.setVisibility(View.GONE);

        setupTabs();
    }

    private void setupTabs() {
        List<String> tabNames = new ArrayList<>();
        // Fragments the manager already holds are reused, so they are not duplicated. Two new ones
        // are made only when it holds none, invitations first to match the tab-name order.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (fragments.size() <= 0) {
            fragments = new ArrayList<>();
            fragments.add(InterviewInviteFragment.newInstance());
            fragments.add(RecommendJobsFragment.newInstance());
        }

        int index = getIntent().getIntExtra("index", 0);
        // A missing count defaults to -1, and the badge is hidden for any value of 0 or less.
        int inviteCount = getIntent().getIntExtra("inviteCount", -1);
        int recommendCount = getIntent().getIntExtra("recommendCount", -1);
        tabNames.add("企业邀约");
        tabNames.add("平台推荐");

        binding.viewPager.setAdapter(new TagFragmentAdapter(getSupportFragmentManager(), tabNames, fragments));
        // A limit of 2 keeps both pages alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(index);
        binding.tabLayout.setTabSpaceEqual(true);    // 平均分配
        binding.tabLayout.setIndicatorWidth(25);   //指示器的长度
        binding.tabLayout.setViewPager(binding.viewPager);
        // Any failure while finding or filling the badges is caught and printed, so the screen
        // still opens without them.
        try {
            inviteCountView = binding.tabLayout.getTabView(0).findViewById(R.id.rtv_msg_tip_2);
            inviteCountView.setVisibility(inviteCount <= 0 ? View.GONE : View.VISIBLE);
            // Counts above 99 are capped: 150 shows "99" and 5 shows "5".
            inviteCountView.setText(inviteCount <= 99 ? inviteCount + "" : "99");
            TextView view = binding.tabLayout.getTabView(1).findViewById(R.id.rtv_msg_tip_2);
            view.setVisibility(recommendCount <= 0 ? View.GONE : View.VISIBLE);
            view.setText(recommendCount <= 99 ? recommendCount + "" : "99");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the starting tab and the two badge counts into the extras that setupTabs reads.
     */
    public static void start(Context context, int index, int inviteCount, int recommendCount) {
        Intent intent = new Intent(context, InterviewInviteActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("inviteCount", inviteCount);
        intent.putExtra("recommendCount", recommendCount);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void getResult(Object object, int requestCode, boolean fresh) {
        // Results of any other type are ignored.
        if (object instanceof FollowBean) {
            FollowBean data = (FollowBean) object;

            inviteCountView = binding.tabLayout.getTabView(0).findViewById(R.id.rtv_msg_tip_2);
            // Counts arrive as strings and are parsed here, with no catch around the parse, so a
            // non-numeric value throws NumberFormatException.
            inviteCountView.setVisibility(Integer.parseInt(data.getInvitationnum()) <= 0 ? View.GONE : View.VISIBLE);
            // At 99 or less the raw string is shown; above it, "99" is shown.
            inviteCountView.setText(Integer.parseInt(data.getInvitationnum()) <= 99 ? data.getInvitationnum() : "99");

            TextView view = binding.tabLayout.getTabView(1).findViewById(R.id.rtv_msg_tip_2);
            view.setVisibility(Integer.parseInt(data.getRecommendByPersonel()) <= 0 ? View.GONE : View.VISIBLE);
            view.setText(Integer.parseInt(data.getRecommendByPersonel()) <= 99 ? data.getRecommendByPersonel() : "99");
        }
    }

    /**
     * Both event tags only trigger presenter.requestResumeFollow, whose FollowBean result
     * refreshes the badges. The message text is not read.
     */
    @Subscriber(tag = "position_id_tag", mode = ThreadMode.MAIN)
    private void positionId(String msg) {
        presenter.requestResumeFollow();
    }

    @Subscriber(tag = "interview_id_tag", mode = ThreadMode.MAIN)
    public void updateResumeid(String msg) {
        presenter.requestResumeFollow();
    }

}
