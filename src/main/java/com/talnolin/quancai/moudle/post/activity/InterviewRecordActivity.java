package com.talnolin.quancai.moudle.post.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpagerBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.moudle.myresume.fragment.HourlyWageFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewAfterLeavingFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewAfterWorkingFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewBacklogFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewLeaveOfficeFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewProtectedPeriodFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewToBeHiredFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewUnCompletedFragment;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.TagFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class InterviewRecordActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding, ApplicantPresenter> implements ObjectResultView {

    private int interviewRecordCount = 0;
    private int tabPosition = 0;//显示第几个Tab
    private FollowBean followBean;

    @Override
    public void initData(@Nullable Bundle bundle) {
        initViews();
        setTitleText("面试记录");
        interviewRecordCount = getIntent().getIntExtra("interview_record_count", interviewRecordCount);
        binding.positionIssuer.rootLayout.setVisibility(View.GONE);
        tabPosition = getIntent().getIntExtra("tag_position", 0);
        setupViewPager();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_record_count_tag")
    private void setInterviewRecordCount(int count) {
        interviewRecordCount--;
        updateTabBadges();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_agency")
    private void agency(String type) {
        refreshFollowData();
        if ("0".equals(type)) {
            binding.viewPager.setCurrentItem(2);
            EventBus.getDefault().post("2", "tag_personal_entry");
            presenter.deletedNoReadMessage(-1, "", getLoginUserId(), "", 25);
        } else {
            binding.viewPager.setCurrentItem(1);
            EventBus.getDefault().post("1", "tag_not_accepted");
        }


    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interview_record")
    private void InterviewRecord(String type) {
        refreshFollowData();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interviewbacklog")
    private void Interviewbacklog(String type) {
        refreshFollowData();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interview")
    private void setTaginterview(String type) {
        refreshFollowData();
    }

    /**
     * 更新各个tab上的未读标记
     */
    private void updateTabBadges() {
        int backlogCount = Integer.parseInt(followBean.getConfirmnum());
        if (backlogCount > 0) {
            binding.tabLayout.showMsg(0, backlogCount);
        } else {
            binding.tabLayout.hideMsg(0);
        }

        if (followBean.getNotAccepted() != null) {
            backlogCount = Integer.parseInt(followBean.getNotAccepted());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(1, backlogCount);
            } else {
                binding.tabLayout.hideMsg(1);
            }
        }
        if (followBean.getRegisternum() != null) {
            backlogCount = Integer.parseInt(followBean.getRegisternum());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(2, backlogCount);
            } else {
                binding.tabLayout.hideMsg(2);
            }
        }
        if (followBean.getNoEntry() != null) {
            backlogCount = Integer.parseInt(followBean.getNoEntry());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(3, backlogCount);
            } else {
                binding.tabLayout.hideMsg(3);
            }
        }

        if (followBean.getPeriodOfWorking() != null) {
            backlogCount = Integer.parseInt(followBean.getPeriodOfWorking());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(4, backlogCount);
            } else {
                binding.tabLayout.hideMsg(4);
            }
        }
        if (followBean.getPeriodOfLeave() != null) {
            backlogCount = Integer.parseInt(followBean.getPeriodOfLeave());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(5, backlogCount);
            } else {
                binding.tabLayout.hideMsg(5);
            }
        } else {
            binding.tabLayout.hideMsg(5);
        }

        if (followBean.getAfterWorking() != null) {
            backlogCount = Integer.parseInt(followBean.getAfterWorking());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(6, backlogCount);
            } else {
                binding.tabLayout.hideMsg(6);
            }
        } else {
            binding.tabLayout.hideMsg(6);
        }

        if (followBean.getHourWageNum() != null) {
            backlogCount = Integer.parseInt(followBean.getHourWageNum());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(7, backlogCount);
            } else {
                binding.tabLayout.hideMsg(7);
            }
        } else {
            binding.tabLayout.hideMsg(7);
        }

        if (followBean.getDayWageCount() != null) {
            backlogCount = Integer.parseInt(followBean.getDayWageCount());
            if (backlogCount > 0) {
                binding.tabLayout.showMsg(8, backlogCount);
            } else {
                binding.tabLayout.hideMsg(8);
            }
        } else {
            binding.tabLayout.hideMsg(8);
        }



    }


    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        String[] titles = {"待办", "未录取", "待入职", "未入职", "期内在职", "期内离职", "期后在职", "期后离职", "时薪"};
        refreshFollowData();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (CollectionUtils.isEmpty(fragments)) {
            fragments = new ArrayList<>();
            fragments.add(InterviewBacklogFragment.newInstance());
            fragments.add(InterviewUnCompletedFragment.newInstance("0"));
            fragments.add(InterviewToBeHiredFragment.newInstance());
            fragments.add(InterviewUnCompletedFragment.newInstance("5"));
            fragments.add(InterviewProtectedPeriodFragment.newInstance());
            fragments.add(InterviewLeaveOfficeFragment.newInstance());
            fragments.add(InterviewAfterWorkingFragment.newInstance());
            fragments.add(InterviewAfterLeavingFragment.newInstance());
            fragments.add(HourlyWageFragment.newInstance());
        }
        TagFragmentAdapter adapter = new TagFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(9);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(tabPosition);
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 将页面位置映射为未读消息类型
                int type = 0;
                switch (position) {
                    case 1:
                        type = 10;
                        break;
                    case 2:
                        type = 25;
                        break;
                    case 3:
                        type = 11;
                        break;
                    case 4:
                        type = 12;
                        break;
                    case 5:
                        type = 13;
                        break;
                    case 6:
                        type = 14;
                        break;
                    case 7:
                        type = 15;
                        break;
                    case 8:
                        type = 19;
                        break;
                }
                if (type != 0)
                    presenter.deletedNoReadMessage(-1, "", getLoginUserId(), "", type);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected ActivityBaseTabViewpagerBinding createBinding() {
        return ActivityBaseTabViewpagerBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    public void getResult(Object data, int type, boolean isCache) {
        if (type == -1) {
            EventBus.getDefault().post("更新消息数量", "tag_interview");
            refreshFollowData();
        } else if (type == 1) {
            if (data instanceof FollowBean) {
                followBean = (FollowBean) data;
                updateTabBadges();
            }
        }
    }

    private void refreshFollowData() {
        presenter.requestResumeFollow(1);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_personal_entry_refresh")
    public void personalRefresh(String status) {
        refreshFollowData();
        if ("40".equals(status)) {
            binding.viewPager.setCurrentItem(4);
            EventBus.getDefault().post("4", "tag_period_job_refresh");
        } else if ("41".equals(status)) {
            binding.viewPager.setCurrentItem(3);
            EventBus.getDefault().post("3", "tag_not_employed");
        } else {
            binding.viewPager.setCurrentItem(8);
            EventBus.getDefault().post("8", "TAG_UPDATE_RECORD");
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_resignation_period")
    public void resignation_period(String status) {
        refreshFollowData();
        binding.viewPager.setCurrentItem(5);
        EventBus.getDefault().post("5", "tag_resignation_period_refresh");
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_resignation_after_term")
    public void resignation_after_term(String status) {
        refreshFollowData();
        binding.viewPager.setCurrentItem(7);
        EventBus.getDefault().post("7", "tag_resignation_after_term_refresh");
    }

}
