/*
 * Shows one person's resume and the actions that fit the kind of record the screen was opened
 * with. start puts the record, the column type and the invite flag into the Intent. onDataReady
 * reads them back and takes the user id from whichever of four bean classes arrived. It shows only
 * the buttons that this class and type allow, and loads the resume preview fragment. Every button
 * goes through onClick, which casts the record back to the class whose branch turned that button
 * on, then opens the matching next screen.
 */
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
import com.talnolin.quancai.moudle.store.activity.RegistrationLogActivity;
import com.talnolin.quancai.moudle.talent.bean.HasInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.InvitationBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.tencent.liteav.trtccalling.login.UserModel;

import java.io.Serializable;

import me.jessyan.art.mvp.IPresenter;

/**
 * 人才详情：展示人才的简历。人才库中的人才可邀请面试，待面试的人才可视频面试，已面试的人员可确认入职、离职。
 */
public class PersonDetailActivity extends BasicBindingActivity<PersonDetailBinding, IPresenter> {
    /**
     * The record from the Intent. Its runtime class decides where the user id comes from, which
     * buttons are visible, and the casts in onClick.
     */
    private Serializable bean;
    /**
     * Column of a HasInterviewResultBean record. It stays 0 for other classes and picks the leave
     * decision in onClick.
     */
    private int type;

    /**
     * @param from      来源：-1 邀约/面试列表，-2 爽约列表，-3 人才库，-5 家政人才
     * @param bean      ResumeListBean、UnInterviewResultBean、InvitationBean 或 HasInterviewResultBean
     * @param isInvited 已在邀约流程中（或是自己发布的）人才不再显示邀请按钮
     */
    public static void start(Context context, int from, Serializable bean, boolean isInvited) {
        // Delegates with type 0 and isMine false, so isInvited alone controls the invite button.
        start(context, from, bean, 0, isInvited, false);
    }

    /**
     * @param type 已面试人员所在栏位（HasInterviewActivity 的 1 待确认…9 未上报），决定可做的入职、离职操作
     */
    public static void start(Context context, int from, Serializable bean, int type, boolean isInvited, boolean isMine) {
        Intent intent = new Intent(context, PersonDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        // isMine folds into the same extra, so either flag being true hides the invite button.
        intent.putExtra("isInvited", isInvited || isMine);
        // A non-Activity context has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK there. From an Activity, the new screen joins the caller's task.
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startStore(Activity activity, ResumeListBean bean, PostDetailInfoBean infoBean) {
        // Passes isInvited true, so the invite button stays hidden and only the sign-up log button
        // depends on the bean.
        start(activity, -1, bean, true);
    }

    @Override
    protected void onDataReady() {
        setTitleText("人才详情");
        // A null record or an unknown class leaves userId null, so no fragment loads and this
        // method changes no button's visibility.
        bean = getIntent().getSerializableExtra("bean");
        String userId = null;
        if (bean instanceof ResumeListBean) {
            userId = ((ResumeListBean) bean).getUserid();
            // The default of true means a missing extra hides the invite button rather than
            // showing it.
            boolean canInvite = !getIntent().getBooleanExtra("isInvited", true);
            binding.buttonInvitation.setVisibility(canInvite ? View.VISIBLE : View.GONE);
            // a store's sign-up (startStore) shows its sign-up log
            binding.buttonRegistrationLog.setVisibility(((ResumeListBean) bean).getApplicationid() != null ? View.VISIBLE : View.GONE);
        } else if (bean instanceof UnInterviewResultBean) {
            userId = ((UnInterviewResultBean) bean).getEmployeeuserid();
            // Within this method, only this branch shows the video button, whose handler casts the
            // record to UnInterviewResultBean.
            binding.ivVideo.setVisibility(View.VISIBLE);
        } else if (bean instanceof InvitationBean) {
            userId = ((InvitationBean) bean).getEmployeeuserid();
        } else if (bean instanceof HasInterviewResultBean) {
            userId = ((HasInterviewResultBean) bean).getEmployeeuserid();
            // 待入职：已入职 / 未入职；保障期内、期后在职、时薪：离职
            type = getIntent().getIntExtra("type", 0);
            // Example: type 6 shows the entry and no-show buttons, and type 2, 4 or 8 shows only
            // the leave button. Any other value hides all three.
            binding.bt1.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
            binding.buttonNotArrival.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
            binding.buttonLeave.setVisibility(type == 2 || type == 4 || type == 8 ? View.VISIBLE : View.GONE);
        }
        if (userId != null) {
            // commitAllowingStateLoss lets the replace go through after the state has been saved
            // instead of throwing; the change may then be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FrameLayout, ResumePreviewNewFragment.getInstance(userId, false))
                    .commitAllowingStateLoss();
        }
        // All six buttons share onClick, which tells them apart by view id. Listeners are set on
        // hidden buttons too, which cannot be tapped.
        binding.buttonInvitation.setOnClickListener(this::onClick);
        binding.buttonRegistrationLog.setOnClickListener(this::onClick);
        binding.ivVideo.setOnClickListener(this::onClick);
        binding.bt1.setOnClickListener(this::onClick);
        binding.buttonNotArrival.setOnClickListener(this::onClick);
        binding.buttonLeave.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // When CommonUtils.singleClick returns true, the tap is dropped before any id is checked.
        if (CommonUtils.singleClick(view)) return;
        // The two ResumeListBean casts below rely on the record being a ResumeListBean, the branch
        // of onDataReady that turns the invite and sign-up log buttons on.
        if (view.getId() == R.id.ButtonInvitation) {
            // 邀请面试：选择本企业岗位后设置面试时间
            SendInvitationActivity.start(this, 1, 3, "1", ((ResumeListBean) bean).getVitaeid(), true);
        } else if (view.getId() == R.id.ButtonRegistration_log) {
            // The application id here is non-null whenever onDataReady showed this button.
            RegistrationLogActivity.start(this, 0, "报名日志", ((ResumeListBean) bean).getApplicationid());
        } else if (view.getId() == R.id.iv_video) {
            // Builds the call target from the interview record's phone number and name, and passes
            // the interview id alongside.
            UnInterviewResultBean resultBean = (UnInterviewResultBean) bean;
            VideoInterviewActivity.start(this, 2, new UserModel(resultBean.getTelnum(), resultBean.getName(), null),
                    resultBean.getInterviewid());
        } else if (view.getId() == R.id.bt1) {
            // bt1 and the no-show button appear only for type 6, so both decisions carry type 6 on
            // to InterviewOperationActivity.
            decide("TYPE_HAS_ENTRY");
        } else if (view.getId() == R.id.btn_not_arrival) {
            decide("TYPE_UN_ENTRY");
        } else if (view.getId() == R.id.btn_leave) {
            // Worked: type 2 gives TYPE_PERIOD_DIMISSION and type 4 gives TYPE_AFTER_DIMISSION.
            // Type 8, the other value that shows this button, falls through to
            // TYPE_HOUR_PERIOD_DIMISSION.
            decide(type == 2 ? "TYPE_PERIOD_DIMISSION" : type == 4 ? "TYPE_AFTER_DIMISSION" : "TYPE_HOUR_PERIOD_DIMISSION");
        }
    }

    private void decide(String decision) {
        HasInterviewResultBean staff = (HasInterviewResultBean) bean;
        // Passes the column type, the chosen decision and the record's employee and position ids.
        // The cast needs a HasInterviewResultBean, the class whose branch shows these buttons.
        InterviewOperationActivity.start(this, type, decision, staff.getEmployeeid(), staff.getPositionid());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // No presenter: the screen sends no requests of its own and hands every action to another
        // activity.
        return null;
    }

    @Override
    protected PersonDetailBinding createBinding() {
        return PersonDetailBinding.inflate(getLayoutInflater());
    }
}
