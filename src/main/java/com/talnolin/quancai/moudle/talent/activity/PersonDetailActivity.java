package com.talnolin.quancai.moudle.talent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PersonDetailBinding;
import com.talnolin.quancai.moudle.main.activity.VideoInterviewActivity;
import com.talnolin.quancai.moudle.myresume.fragment.ResumePreviewNewFragment;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.talent.bean.HasInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.InvitationBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.tencent.liteav.trtccalling.login.UserModel;

import java.io.Serializable;

import me.jessyan.art.mvp.IPresenter;

/**
 * 人才详情：展示人才的简历。人才库中的人才可邀请面试，待面试的人才可视频面试。
 */
public class PersonDetailActivity extends BasicBindingActivity<PersonDetailBinding, IPresenter> {
    private Serializable bean;

    /**
     * @param from      来源：-1 邀约/面试列表，-2 爽约列表，-3 人才库，-4 门店报名，-5 家政人才
     * @param bean      ResumeListBean、UnInterviewResultBean、InvitationBean 或 HasInterviewResultBean
     * @param isInvited 已在邀约流程中（或是自己发布的）人才不再显示邀请按钮
     */
    public static void start(Context context, int from, Serializable bean, boolean isInvited) {
        Intent intent = new Intent(context, PersonDetailActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("bean", bean);
        intent.putExtra("isInvited", isInvited);
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, int from, Serializable bean, int type, boolean isInvited, boolean isMine) {
        start(context, from, bean, isInvited || isMine);
    }

    public static void startStore(Activity activity, ResumeListBean bean, PostDetailInfoBean infoBean) {
        start(activity, -4, bean, true);
    }

    @Override
    protected void onDataReady() {
        setTitleText("人才详情");
        bean = getIntent().getSerializableExtra("bean");
        String userId = null;
        if (bean instanceof ResumeListBean) {
            userId = ((ResumeListBean) bean).getUserid();
            boolean canInvite = !getIntent().getBooleanExtra("isInvited", true);
            binding.buttonInvitation.setVisibility(canInvite ? View.VISIBLE : View.GONE);
        } else if (bean instanceof UnInterviewResultBean) {
            userId = ((UnInterviewResultBean) bean).getEmployeeuserid();
            binding.ivVideo.setVisibility(View.VISIBLE);
        } else if (bean instanceof InvitationBean) {
            userId = ((InvitationBean) bean).getEmployeeuserid();
        } else if (bean instanceof HasInterviewResultBean) {
            userId = ((HasInterviewResultBean) bean).getEmployeeuserid();
        }
        if (userId != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FrameLayout, ResumePreviewNewFragment.getInstance(userId, false))
                    .commitAllowingStateLoss();
        }
        binding.buttonInvitation.setOnClickListener(this::onClick);
        binding.ivVideo.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        if (view.getId() == R.id.ButtonInvitation) {
            // 邀请面试：选择本企业岗位后设置面试时间
            SendInvitationActivity.start(this, 1, 3, "1", ((ResumeListBean) bean).getVitaeid(), true);
        } else if (view.getId() == R.id.iv_video) {
            UnInterviewResultBean resultBean = (UnInterviewResultBean) bean;
            VideoInterviewActivity.start(this, 2, new UserModel(resultBean.getTelnum(), resultBean.getName(), null),
                    resultBean.getInterviewid());
        }
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    protected PersonDetailBinding createBinding() {
        return PersonDetailBinding.inflate(getLayoutInflater());
    }
}
