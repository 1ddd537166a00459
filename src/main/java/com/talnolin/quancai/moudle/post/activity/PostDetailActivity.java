/*
 * Shows one job post and, depending on the caller's "from" type and post status, a status banner
 * plus one group of action buttons for applying, chatting, answering interview invitations,
 * confirming interviews, onboarding or resigning. The static start overloads put the extras;
 * initData reads them, reformats the interview time, builds the banner in updateStatusViews,
 * builds the confirmation dialogs in initDialogs, and then adds PostDetailsFragment. The fragment
 * hands back the post, company and store info through onMethodForFragment. Clicks go through
 * onClick to a dialog whose positive action calls PostPresenter, and the presenter answers through
 * getResult with an integer flag.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PostDetailBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.ActivityMethodListener;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.myresume.activity.MyResumeNewActivity;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.UserInfoUpdateActivity;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.fragment.PostDetailsFragment;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.moudle.talent.activity.InterviewOperationActivity;
import com.talnolin.quancai.utils.avoidonresult.ActivityResult;
import com.talnolin.quancai.utils.avoidonresult.AvoidOnResultHelper;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.DateUtils2;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ResumeChecker;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.umeng.socialize.UMShareAPI;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import me.jessyan.art.utils.ArtUtils;

/**
 * Describe: 岗位详情页面
 */
public class PostDetailActivity extends BasicBindingActivity<PostDetailBinding, PostPresenter> implements ObjectResultView {
    /**
     * Overwritten in initData by the "positionid" extra, so the literal default does not survive;
     * an absent extra leaves it null, which the collect, share and ignore branches check for.
     */
    private String positionId ="001";//岗位ID
    /**
     * Set true in initData for from types 16, 17 and 18, which picks fragment mode 3 instead of
     * -1. It is later replaced by postDetail.isStorePost() once the fragment reports the post. It
     * decides whether sending applies through the shop application request and whether chat gets a
     * company id.
     */
    private boolean storePost  = false;
    private String loginUserId;
    private String loginUserName;
    /**
     * The "from" extra, default 1. It selects the banner and buttons in updateStatusViews and the
     * date pattern in initData. Only value 4 makes refuseEntry and acceptEntry post the tag_agency
     * event.
     */
    private int fromType = 1;
    /**
     * Starts from the post's collection status in onMethodForFragment and flips only in getResult
     * flag 2, so a failed request leaves it unchanged.
     */
    private int collectStatus = 0;//收藏状态 0未收藏，1已收藏
    /**
     * Read from the "interviewid" extra, which only the eight-argument start overload puts; it is
     * sent with every interview, onboarding and resignation request.
     */
    private String interviewId;
    /**
     * From "is_show_btns_key", default true; when false, updateStatusViews hides every button
     * group after its switch, whatever the from type.
     */
    private boolean showButtons = true;
    private String positionName;
    private String salaryStr;
    private String companyName;
    /**
     * Copied into postDetail. When it is "1", chat opens under a fixed service name instead of the
     * recruiter's nickname.
     */
    private String platformRecommend;
    /**
     * The "post_status" extra, kept as a string and compared against literal codes to pick banner
     * text, dialog variants and the codes sent in requests.
     */
    private String postStatus;
    /**
     * Holds the time string exactly as received, before initData reformats postDateTime.
     */
    private String postDateTimeRaw;
    /**
     * After initData this holds either "yyyy-MM-dd HH:mm", the date-only "yyyy-MM-dd", or "" when
     * parsing returned null. Display code shows "另行通知" for an empty value or the value "1111-11-11
     * 11:11".
     */
    private String postDateTime;


    /**
     * Null until the fragment reports flag 1; the chat, send and interviewed branches of onClick
     * return early while it is null.
     */
    private PostDetailInfoBean postDetail;
    /**
     * Read only by the chat branch of onClick, to choose the shop name shown for store posts.
     */
    private OfflineStoreInfoModel storeInfo;
    /**
     * Read only by the chat branch of onClick, to choose the company name shown for non-store
     * posts.
     */
    private CompanyInfoBean companyInfo;
    /**
     * Starts false, so the first tap on the note arrow takes the branch that collapses both note
     * views to one line.
     */
    private boolean noteExpanded;
    /**
     * Added in initData; getResult flag 5 calls it back when it implements ActivityMethodListener.
     */
    private Fragment detailsFragment;
    /**
     * Built once in initDialogs, so any text or listener that depends on postStatus or
     * postDateTime reflects their values at that moment.
     */
    private CustomAlertDialog refuseDialog,inviteRefuseDialog,inviteAgreeDialog,offerAcceptDialog;
    private CustomAlertDialog reinterviewAgreeDialog,reinterviewRefuseDialog,interviewedDialog,resignDialog;
    /**
     * onboardDialog and notOnboardDialog are created only when postStatus is "16" or "17"; for any
     * other status they stay null.
     */
    private CustomAlertDialog notResignDialog,onboardDialog,notOnboardDialog;

    /**
     * rejectionReasonDialog is rebuilt on every registration result. leaveConfirmDialog is built
     * when the reminder's confirm button is tapped while a RegistrationParam is present.
     */
    private Dialog rejectionReasonDialog,leaveConfirmDialog;//rejectionDialog控件 //离职确认dialog控件

    @Override
    protected PostDetailBinding createBinding() {
        // The returned binding is the `binding` field through which the screen's own views are
        // reached.
        return PostDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads postDateTime, postStatus, interviewId and loginUserId, so initData calls it only after
     * those are set and the time is reformatted. Every dialog here is non-cancelable, so only its
     * buttons close it.
     */
    private void initDialogs(){
        // Same substitution as updateStatusViews: an empty time or the "1111-11-11 11:11" value is
        // shown as "另行通知".
        String status = postDateTime;
        if (TextUtils.isEmpty(status)||status.equals("1111-11-11 11:11")){
            status = "另行通知";
        }
        // Shown by btn_refuse when postStatus is "6"; confirming sends entry code "9" through
        // refuseEntry.
        refuseDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setMessage(R.string.whether_to_refuse)
                .setPositiveButton(R.string.determine, this::refuseEntry).setNegativeButton(R.string.cancel, null).create();

        // Shown by btn_agree when postStatus is "6"; confirming sends entry code "7" through
        // acceptEntry.
        offerAcceptDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setTitle("恭喜您找到满意的工作！")
                .setMessage("请您按入职时间准时去公司报道~若您没有准时报道，平台会对您进行不诚信的扣分处理，将倒扣您的入职奖励积分哦~")
                .setPositiveButton(R.string.determine, this::acceptEntry).setNegativeButton(R.string.cancel, null).create();


        // Shown by btn_refuse when postStatus is "3".
        reinterviewRefuseDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setTitle("您确定拒绝复试邀请吗？")
                .setPositiveButton(R.string.determine, this::refuseReinterview).setNegativeButton(R.string.cancel, null).create();
        // Shown by btn_agree when postStatus is "3"; the message embeds the time with the "另行通知"
        // substitution already applied.
        reinterviewAgreeDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setTitle("您确定同意复试邀请吗？")
                .setMessage("复试时间为："+status)
                .setPositiveButton(R.string.determine, this::agreeReinterview).setNegativeButton(R.string.cancel, null).create();

        // One EditText lives inside the dialog for the activity's lifetime, so a reason typed once
        // is still there when the dialog is reopened.
        EditText editText = new EditText(PostDetailActivity.this);
        editText.setHint("请输入拒绝理由：");
        inviteRefuseDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setMessage(R.string.whether_to_refuse)
                .setView(editText)
                .setPositiveButton(R.string.determine, (dialog, which) -> requestRefuseWithReason(editText, dialog, which)).setNegativeButton(R.string.cancel, null).create();
        // Confirming does not send anything yet; it opens the interview time picker through
        // onStartInterviewConfirmed.
        inviteAgreeDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setMessage("本平台以诚信原则为先！为杜绝爽约，提高效率，请确认本次约定准时赴约！若不能按时赴约本平台将视为不诚信爽约行为，将按照积分处罚规则处理。")
                .setPositiveButton(R.string.determine, this::onStartInterviewConfirmed).setNegativeButton(R.string.cancel, null).create();

        // Statuses "3", "4" and "5" get second-interview wording and the rest get first-interview
        // wording, but both variants send the same requestInterviewSubmit.
        if (TextUtils.equals(postStatus,"3")||TextUtils.equals(postStatus,"4")||TextUtils.equals(postStatus,"5")){
            interviewedDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                    .setCancelable(false)
                    .setIcon(null)
                    .setTitle("您确定已复试吗？")
                    .setMessage("为打造绿色、诚信、高效的平台环境，请根据复试后实际情况进行选择。若发现同意复试却未参加复试，同意入职却未在规定时间入职，将扣减相应积分，感谢您的配合！")
                    .setPositiveButton(R.string.determine, (dialog, which) -> presenter.requestInterviewSubmit(interviewId)).setNegativeButton(R.string.cancel, null).create();
        }else {
            interviewedDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                    .setCancelable(false)
                    .setIcon(null)
                    .setTitle("您确定已面试吗？")
                    .setMessage("为打造绿色、诚信、高效的平台环境，请根据面试后实际情况进行选择。若发现同意面试却未参加面试，同意入职却未在规定时间入职，将扣减相应积分，感谢您的配合！")
                    .setPositiveButton(R.string.determine, (dialog, which) -> presenter.requestInterviewSubmit(interviewId)).setNegativeButton(R.string.cancel, null).create();
        }
        // For "17" the onboard dialog reports onboarding through submitOnboard. For "16" it asks
        // the opposite question, and its action submitOnboardAlt uses the same code mapping.
        if ("17".equals(postStatus)){
            onboardDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                    .setCancelable(false)
                    .setIcon(null)
                    .setTitle("您确定已入职吗？")
                    .setMessage("为打造绿色、诚信、高效的平台环境，请根据实际情况进行选择。若发现不诚信行为，平台将倒扣您的入职奖励积分哦~感谢您的配合。")
                    .setPositiveButton(R.string.determine, this::submitOnboard).setNegativeButton(R.string.cancel, null).create();
        }else if ("16".equals(postStatus)){
            onboardDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                    .setCancelable(false)
                    .setIcon(null)
                    .setTitle("您确定未入职吗？")
                    .setMessage("为打造绿色、诚信、高效的平台环境，请根据实际情况进行选择。若发现不诚信行为，平台将倒扣您的入职奖励积分哦~感谢您的配合。")
                    .setPositiveButton(R.string.determine, this::submitOnboardAlt).setNegativeButton(R.string.cancel, null).create();
        }

        // Mirror of the onboardDialog choice: "17" asks about not onboarding and "16" asks about
        // onboarding, both sending the not-onboarded codes.
        if ("17".equals(postStatus)){
            notOnboardDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                    .setCancelable(false)
                    .setIcon(null)
                    .setTitle("您确定未入职吗？")
                    .setMessage("为打造绿色、诚信、高效的平台环境，请根据实际情况进行选择。若发现不诚信行为，平台将倒扣您的入职奖励积分哦~感谢您的配合。")
                    .setPositiveButton(R.string.determine, this::submitNotOnboard).setNegativeButton(R.string.cancel, null).create();
        }else if ("16".equals(postStatus)){
            notOnboardDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                    .setCancelable(false)
                    .setIcon(null)
                    .setTitle("您确定已入职吗？")
                    .setMessage("为打造绿色、诚信、高效的平台环境，请根据实际情况进行选择。若发现不诚信行为，平台将倒扣您的入职奖励积分哦~感谢您的配合。")
                    .setPositiveButton(R.string.determine, this::submitNotOnboardAlt).setNegativeButton(R.string.cancel, null).create();
        }
        // Confirming sends code "12" with an empty reason; resignDialog below sends "11".
        notResignDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setMessage(R.string.whether_to_refuse)
                .setPositiveButton(R.string.determine, (dialog, which) -> presenter.requestQuitAgreeOrRefuse(interviewId,loginUserId,"12","")).setNegativeButton(R.string.cancel, null).create();
        resignDialog = new CustomAlertDialog.Builder(PostDetailActivity.this)
                .setCancelable(false)
                .setIcon(null)
                .setMessage(R.string.whether_to_agree)
                .setPositiveButton(R.string.determine, (dialog, which) -> presenter.requestQuitAgreeOrRefuse(interviewId,loginUserId,"11","")).setNegativeButton(R.string.cancel, null).create();
    }

    /**
     * The note comes only from the "post_note" extra and is written to both note views. The
     * ellipsis check is posted because a TextView has no Layout before its first layout pass, and
     * getLayout() would return null.
     */
    private void showPostNote() {
        String postNote = getIntent().getStringExtra("post_note");
        if (!TextUtils.isEmpty(postNote)){
            binding.layoutNote.setVisibility(View.VISIBLE);
            binding.tvNote.setText(String.format("备注：%s", postNote));
            binding.tvNote.setVisibility(View.VISIBLE);
            binding.tvNoteContent.setText(postNote);
            // 确保在布局完成后再检测省略号情况
            binding.tvNote.post(() -> {
                updateNoteEllipsis();
            });
        }
    }

    /**
     * Picks the title, banner text and the single visible button group, first by fromType and then
     * by postStatus. After the switch, showButtons false hides all buttons, and statuses "8" and
     * "9" replace the banner for any from type. Both final branches call showPostNote.
     */
    private void updateStatusViews(){
        String status = postDateTime;
        if (TextUtils.isEmpty(status)||status.equals("1111-11-11 11:11")){
            status = "另行通知";
        }
        // Example: fromType 2 with no "hrtype" extra and a real time shows the invitation text and
        // layoutInviteButtons. With hrtype "11" it clears the prefix and time and shows only the
        // HTML suffix, with no buttons.
        switch (fromType){
            case 2:
                binding.layoutStatus.setVisibility(View.VISIBLE);
                if (status.equals("另行通知")){
                    binding.tvStatusPrefix.setText("HR邀请您到公司面试时间为：");
                    binding.tvStatusTime.setText("另行通知");
                    binding.tvStatusSuffix.setText(",请耐心等候");
                }else {
                    // "hrtype" is put only by the eight-argument start overload, and only when
                    // non-empty.
                    String hrType = getIntent().getStringExtra("hrtype");
                    if (!TextUtils.isEmpty(hrType)) {
                        if ("0".equals(hrType)) {
                            binding.tvStatusPrefix.setText(R.string.activity_post_detail_receive_invitation_tip1);
                            binding.tvStatusTime.setText(status);
                            binding.tvStatusSuffix.setText(R.string.activity_post_detail_receive_invitation_tip2);
                        } else if ("1".equals(hrType)) {
                            binding.tvStatusPrefix.setText("你的面试时间为");
                            binding.tvStatusTime.setText(status);
                            binding.tvStatusSuffix.setText("，请不要迟到。");
                        } else if ("2".equals(hrType)) {
                            binding.tvStatusPrefix.setText("您拒绝了来自于HR的面试邀约");
                            binding.tvStatusTime.setText("");
                            binding.tvStatusSuffix.setText("");
                        } else if ("10".equals(hrType)) {
                            binding.tvStatusPrefix.setText("您发起了于");
                            binding.tvStatusTime.setText(status);
                            binding.tvStatusSuffix.setText("的面试邀约");
                        } else if ("11".equals(hrType)) {
                            // The time is wrapped in a font tag so Html.fromHtml renders it in
                            // color inside the single suffix view.
                            String msg = "面试者已同意您的面试邀约，将在<font color=\"#324298\">" + status + "</font>前来面试，请注意!";
                            binding.tvStatusPrefix.setText("");
                            binding.tvStatusTime.setText("");
                            binding.tvStatusSuffix.setText(Html.fromHtml(msg));
                        } else if ("12".equals(hrType)) {
                            binding.tvStatusPrefix.setText("对方拒绝了来自于您的面试邀约");
                            binding.tvStatusTime.setText("");
                            binding.tvStatusSuffix.setText("");
                        }

                        // Any hrtype value, including ones none of the branches match, ends with
                        // every button hidden.
                        showOnlyButtonGroup(null);
                    } else {
                        binding.tvStatusPrefix.setText(R.string.activity_post_detail_receive_invitation_tip1);
                        binding.tvStatusTime.setText(status);
                        binding.tvStatusSuffix.setText(R.string.activity_post_detail_receive_invitation_tip2);
                        showOnlyButtonGroup(binding.layoutInviteButtons);
                    }
                }

                setTitleRes(R.string.invitation_details);
                break;
            // fromType 5 also makes initData format the time as date only.
            case 5:
                setTitleRes(R.string.interview_record_details);
                binding.layoutStatus.setVisibility(View.VISIBLE);
                binding.tvStatusPrefix.setText(getString(R.string.activity_post_detail_invitation_complete_tip, DateTime.now().toString("yyyy-MM-dd HH:mm")));
                binding.tvStatusPrefix.setText(R.string.activity_post_detail_invitation_complete_tip1);
                binding.tvStatusTime.setText(status);
                showOnlyButtonGroup(null);
                if (TextUtils.equals(postStatus,"7")){
                    binding.tvStatusPrefix.setText("入职时间：");
                    binding.tvStatusSuffix.setText(R.string.activity_post_detail_invitation_complete_tip2);
                }else if (TextUtils.equals(postStatus,"8")||TextUtils.equals(postStatus,"9")){
                    binding.tvStatusPrefix.setText("面试时间：");
                    binding.tvStatusTime.setText(status);
                    binding.tvStatusSuffix.setText(R.string.activity_post_detail_invitation_complete_tip3);
                }
                break;
            // Statuses "10" and "14" show the leave buttons. "12" hides the time and suffix views
            // entirely rather than clearing their text.
            case 6:
                binding.layoutStatus.setVisibility(View.VISIBLE);
                setTitleRes(R.string.interview_record_details);
                if (TextUtils.equals(postStatus,"10")||TextUtils.equals(postStatus,"14")){
                    binding.tvStatusPrefix.setText(R.string.activity_post_detail_invitation_resignation_tip1);
                    binding.tvStatusTime.setText(status);
                    binding.tvStatusSuffix.setText(null);
                    showOnlyButtonGroup(binding.layoutLeaveButtons);
                }else if (TextUtils.equals(postStatus,"12")){
                    binding.tvStatusTime.setVisibility(View.GONE);
                    binding.tvStatusSuffix.setVisibility(View.GONE);
                    showOnlyButtonGroup(null);
                    binding.tvStatusPrefix.setText(R.string.disagree_with_leaving);
                }else {
                    binding.tvStatusPrefix.setText(R.string.activity_post_detail_invitation_resignation_tip1);
                    binding.tvStatusTime.setText(status);
                    binding.tvStatusSuffix.setText(R.string.activity_post_detail_invitation_resignation_tip2);
                    showOnlyButtonGroup(null);
                }
                break;
            // Statuses "3" and "6" both show layoutAgreeButtons; onClick tells them apart again by
            // the same codes to pick the reinterview or entry dialogs.
            case 4:
                binding.layoutStatus.setVisibility(View.VISIBLE);
                setTitleRes(R.string.interview_record_details);
                if (TextUtils.equals(postStatus,"2")){
                    binding.tvStatusPrefix.setText(R.string.hr_feedback_results);
                    showOnlyButtonGroup(null);
                }else if (TextUtils.equals(postStatus,"3")){
                    binding.tvStatusPrefix.setText(R.string.activity_post_detail_invitation_to_do_tip);
                    binding.tvStatusTime.setText(status);
                    showOnlyButtonGroup(binding.layoutAgreeButtons);
                }else if (TextUtils.equals(postStatus,"6")){
                    binding.tvStatusPrefix.setText(R.string.hr_agrees_accept_tip);
                    binding.tvStatusTime.setText(status);
                    showOnlyButtonGroup(binding.layoutAgreeButtons);
                }else if (TextUtils.equals(postStatus,"10")){
                    setTitleRes(R.string.interview_record_details);
                    showOnlyButtonGroup(binding.layoutLeaveButtons);
                } else if (TextUtils.equals(postStatus,"4")){
                    binding.tvStatusPrefix.setText(R.string.hr_feedback_results);
                    showOnlyButtonGroup(null);
                }
                break;
            // Any status other than "3", "4" or "5" reaches showOnlyButtonGroup with
            // btnInterviewed. That view is not among the seven toggled views, so every group is
            // hidden while the bottom bar is shown.
            case 3:
                binding.layoutStatus.setVisibility(View.VISIBLE);
                if (status.equals("另行通知")){
                    binding.tvStatusPrefix.setText("HR邀请您到公司面试时间为：");
                    binding.tvStatusTime.setText("另行通知");
                    binding.tvStatusSuffix.setText(",请耐心等候");
                }else {
                    binding.tvStatusPrefix.setText(R.string.activity_post_detail_receive_invitation_tip1);
                    binding.tvStatusTime.setText(status);
                    if (TextUtils.equals(postStatus,"3")||TextUtils.equals(postStatus,"4")||TextUtils.equals(postStatus,"5")){
                        binding.tvStatusSuffix.setText("到公司复试");
                    }else {
                        binding.tvStatusSuffix.setText(R.string.activity_post_detail_receive_invitation_tip2);
                    }
                    showOnlyButtonGroup(binding.layoutInviteButtons);
                }
                if (TextUtils.equals(postStatus,"3")||TextUtils.equals(postStatus,"4")||TextUtils.equals(postStatus,"5")){
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.layoutNormalButtons.setVisibility(View.GONE);
                    binding.btnInterviewed.setVisibility(View.VISIBLE);
                    binding.btnInterviewed.setText("已复试");
                }else {
                    showOnlyButtonGroup(binding.btnInterviewed);
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.layoutNormalButtons.setVisibility(View.GONE);
                    binding.btnInterviewed.setVisibility(View.VISIBLE);
                    binding.btnInterviewed.setText("已面试");
                }
                binding.layoutBottom.setVisibility(View.GONE);

                binding.layoutNote.setVisibility(View.VISIBLE);
                binding.ivNoteArrow.setVisibility(View.VISIBLE);
                binding.tvNoteContent.setVisibility(View.VISIBLE);
                setTitleRes(R.string.waiting_for_interview_details);
                break;
            // These from types, with 0, 14 and 10 below, all end with the job-information title
            // and no buttons.
            case 9:
            case 12:
            case 18:
                setTitleRes(R.string.job_information);
                showOnlyButtonGroup(null);
                break;
            case 0:
            case 14:
                setTitleRes(R.string.job_information);
                showOnlyButtonGroup(null);
                break;
            case 10:
                setTitleRes(R.string.job_information);
                showOnlyButtonGroup(null);
                break;
            // showOnlyButtonGroup runs first and hides buttonCommunicate, so the line after it has
            // to make that button visible again.
            case 1:
            case 17:
                showOnlyButtonGroup(binding.buttonSend);
                binding.buttonCommunicate.setVisibility(View.VISIBLE);
                break;
            // Same ordering as above: btnIgnore is shown after showOnlyButtonGroup has hidden it.
            case 15:
                showOnlyButtonGroup(binding.buttonSend);
                binding.btnIgnore.setVisibility(View.VISIBLE);
                break;
            // The onboard buttons appear only for "17" and "16", the same statuses for which
            // initDialogs creates onboardDialog and notOnboardDialog.
            case 13:
                setTitleRes(R.string.interview_record_details);
                if ("17".equals(postStatus)||"16".equals(postStatus)) {
                    showOnlyButtonGroup(binding.layoutOnboardButtons);
                }else {
                    showOnlyButtonGroup(null);
                }
                binding.tvNote.setText("备注：待HR发起报到反馈");
                binding.tvNote.setVisibility(View.VISIBLE);
                binding.tvStatusPrefix.setText("备注：待HR发起报到反馈");
                binding.tvStatusPrefix.setVisibility(View.VISIBLE);
                break;
            // The interviewed button is relabelled for editing; onClick sends fromType 16 to
            // startEditContent instead of interviewedDialog.
            case 16:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.layoutNormalButtons.setVisibility(View.GONE);
                binding.btnInterviewed.setVisibility(View.VISIBLE);
                binding.btnInterviewed.setText("编辑门店奖励与参加面试要求");
                binding.btnInterviewed.setBackgroundResource(R.drawable.bg_red_gradient_radius_25);
                break;
        }
        if (!showButtons){
            showOnlyButtonGroup(null);
        }
        // Statuses "8" and "9" show the time with a not-hired suffix, whichever from-type branch
        // ran before.
        if (postStatus!=null&&(postStatus.equals("8")||postStatus.equals("9"))){
            binding.layoutStatus.setVisibility(View.VISIBLE);
            binding.tvStatusPrefix.setText("面试时间：");
            binding.tvStatusTime.setText(status);
            binding.tvStatusSuffix.setText(",未录取");
            showPostNote();
        }else {
            showPostNote();
        }
    }

    // 处理拒绝理由请求
    private void requestRefuseWithReason(EditText editText, DialogInterface dialog, int which) {
        // An empty reason shows a toast and sends nothing.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            Toast.makeText(PostDetailActivity.this, "请输入拒绝理由", Toast.LENGTH_LONG).show();
            return;
        }

        // Refusal is sent as code "1" with the reason and the formatted interview time.
        presenter.requestInterviewAgreeOrRefuse(
                interviewId,
                loginUserId,
                postDateTime,
                "1",
                editText.getText().toString()
        );
    }
    // 处理登记结果提交
    private void submitOnboard(DialogInterface dialog, int which) {
        // Maps the post status to a result code, for example "17" gives "21" and "16" gives "19".
        // Any other status sends an empty code.
        String status = "";
        if ("17".equals(postStatus)) {
            status = "21";
        } else if ("16".equals(postStatus)) {
            status = "19";
        }
        presenter.registerResult(interviewId, loginUserId, status);
    }
    // 处理登记结果提交
    private void submitOnboardAlt(DialogInterface dialog, int which) {
        // Same mapping as submitOnboard; initDialogs attaches it to the "16" variant of
        // onboardDialog.
        String status = "";
        if ("17".equals(postStatus)) {
            status = "21";
        } else if ("16".equals(postStatus)) {
            status = "19";
        }
        presenter.registerResult(interviewId, loginUserId, status);
    }
    // 处理登记结果提交
    private void submitNotOnboard(DialogInterface dialog, int which) {
        // Not-onboarded codes: "17" gives "20" and "16" gives "18". Any other status sends an
        // empty code.
        String status = "";
        if ("17".equals(postStatus)) {
            status = "20";
        } else if ("16".equals(postStatus)) {
            status = "18";
        }
        presenter.registerResult(interviewId, loginUserId, status);
    }
    // 处理登记结果提交
    private void submitNotOnboardAlt(DialogInterface dialog, int which) {
        // Same mapping as submitNotOnboard; attached to the "16" variant of notOnboardDialog.
        String status = "";
        if ("17".equals(postStatus)) {
            status = "20";
        } else if ("16".equals(postStatus)) {
            status = "18";
        }
        presenter.registerResult(interviewId, loginUserId, status);
    }
    // 处理拒绝入职请求
    private void refuseEntry(DialogInterface dialog, int which) {
        // Entry code "9" is the refusal; acceptEntry sends "7".
        presenter.requestEnterAgreeOrRefuse(
                interviewId,
                loginUserId,
                "9"
        );

        // 发送 tag_agency 事件
        if (fromType == 4) {
            // Only from type 4 posts "1" on tag_agency; acceptEntry posts "0" under the same
            // condition.
            EventBus.getDefault().post("1", "tag_agency");
        }
    }

    // 处理同意入职请求
    private void acceptEntry(DialogInterface dialog, int which) {
        presenter.requestEnterAgreeOrRefuse(
                interviewId,
                loginUserId,
                "7"
        );

        // 发送 tag_agency 事件
        if (fromType == 4) {
            EventBus.getDefault().post("0", "tag_agency");
        }
    }

    // 处理拒绝复试请求
    private void refuseReinterview(DialogInterface dialog, int which) {
        // An empty time is sent as "1111-11-11 11:11", the same value display code treats as
        // "另行通知".
        String time = postDateTime;
        if (TextUtils.isEmpty(time)) {
            time = "1111-11-11 11:11";
        }

        // This presenter call takes the user id before the interview id, the reverse of the other
        // interview requests here.
        presenter.requestInterviewConfirmAgreeOrRefuse(
                loginUserId,
                interviewId,
                time,
                "5"
        );
    }

    // 处理同意复试请求
    private void agreeReinterview(DialogInterface dialog, int which) {
        String time = postDateTime;
        if (TextUtils.isEmpty(time) || "另行通知".equals(time)) {
            time = "1111-11-11 11:11";
        }

        // Code "4" accepts; refuseReinterview sends "5".
        presenter.requestInterviewConfirmAgreeOrRefuse(
                loginUserId,
                interviewId,
                time,
                "4"
        );
    }

    private void toggleNoteExpand(View view) {
        // Trace: false becomes true and the notes collapse to one line with arrow_up; the next tap
        // becomes false and allows up to 100 lines with arrow_down.
        noteExpanded = !noteExpanded;
        if (noteExpanded) {
            // 折叠为单行
            binding.tvNote.setMaxLines(1);
            binding.tvNoteContent.setMaxLines(1);
            binding.ivNoteArrow.setImageResource(R.drawable.arrow_up);
        } else {
            // 展开全部内容
            binding.tvNote.setMaxLines(100);
            binding.tvNoteContent.setMaxLines(100);
            binding.ivNoteArrow.setImageResource(R.drawable.arrow_down);
        }
    }

    private void updateNoteEllipsis() {
        // 检测是否省略（单行省略的逻辑）
        if (binding.tvNote.getLayout().getEllipsisCount(binding.tvNote.getLineCount() - 1) > 0) {
            binding.ivNoteArrow.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the note fits, so toggling still works where the
        // arrow is made visible elsewhere, such as from type 3.
        binding.ivNoteArrow.setOnClickListener(this::toggleNoteExpand);
    }

    private void saveInterviewRequirement(int type, String content) {
        // An empty edit is dropped without a request; otherwise the text is saved against the
        // current user and position.
        if (TextUtils.isEmpty(content)) return;
        presenter.updateInterviewRequirements(
                loginUserId,
                positionId,
                content
        );
    }
    //显示我知道拦截的内容
    private void showRegistrationDialog(String content,RegistrationParam registrationParam){
        // Builds the reminder dialog but does not show it; getResult flag 3 calls show() right
        // after this returns.
        View rejectionDialog = LayoutInflater.from(this).inflate(R.layout.reasons_for_rejection_dialog, null);
        //构造Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rejectionDialog);
        rejectionReasonDialog = builder.create();
        // Window attributes are changed before show(): dim amount 0.1 and alpha 0.97, with blur
        // and dim flags and a transparent background so the custom layout's own shape shows.
        WindowManager.LayoutParams attributes = rejectionReasonDialog.getWindow().getAttributes();

        attributes.dimAmount = 0.1f; //设置Dialog 背景
        attributes.alpha = 0.97f;
        rejectionReasonDialog.getWindow().setAttributes(attributes);//设置属性

        rejectionReasonDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND); //背景模糊

        rejectionReasonDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //背景变暗

        rejectionReasonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//边框

        //获取dialog控件
        ImageView ivReasonsForRejectionClear = (ImageView)  rejectionDialog.findViewById(R.id.iv_reasons_for_rejection_clear);
        TextView tvContent = (TextView)  rejectionDialog.findViewById(R.id.tv_content);
        TextView tvRejection = (TextView)  rejectionDialog.findViewById(R.id.tv_rejection);
        tvContent.setText(content);
        Button iBtnBackToModify = (Button) rejectionDialog.findViewById(R.id.iBtn_back_to_modify);
        tvRejection.setText("提醒");
        tvRejection.setTextSize(24);
        tvContent.setTextSize(16);
        tvRejection.setTextColor(getResources().getColor(R.color.color_c333333));
        tvContent.setTextColor(getResources().getColor(R.color.color_c333333));
        ivReasonsForRejectionClear.setOnClickListener(this::dismissRejectionDialog);
        // A null registrationParam keeps the acknowledge label and the button only closes the
        // dialog; a non-null one turns it into the confirm-resignation step.
        String text =  "我知道了"; //默认为不是离职

        if (registrationParam != null) {
             text = "确认离职";//离职
        }
        iBtnBackToModify.setText(text);

        //设置按钮点击事件
        iBtnBackToModify.setOnClickListener(v -> onReasonConfirmClick(registrationParam, v));

    }
    /**
     * With a param, the resignation dialog is built and shown before the reminder is dismissed, so
     * the user moves straight from one to the other. Without one, it only dismisses.
     */
    private void onReasonConfirmClick(RegistrationParam registrationParam, View v){
        //弹出离职信息，点击确认后再调用离职操作
        if (registrationParam != null){
           //确认离职
            showResignDialog(registrationParam);
            leaveConfirmDialog.show();
        }
        rejectionReasonDialog.dismiss();
    }

    /**
     * Changes the param in place before sending: status 2, communication type 5, resignation time
     * set to now, and user id replaced by the shop user id.
     */
    private void confirmResignation(RegistrationParam registrationParam, View v){
        registrationParam.setStatus(2);
        registrationParam.setCommunicationType(5);
        // currentTimeSeconds drops milliseconds, so multiplying by 1000 gives a whole-second time;
        // for example 1234 s becomes 1234000 ms before formatting to minutes.
        String currentTime = DateUtils2.timeStamp2Date(Long.parseLong(currentTimeSeconds()) * 1000L, "yyyy-MM-dd HH:mm");
        registrationParam.setResignationTime(currentTime);
        registrationParam.setUserid(registrationParam.getShopUserid());
        // getResult flag 4 later builds a chat message from the resignation time, position name
        // and user id of the RegistrationParam it receives.
        presenter.updateApplication(registrationParam);
        leaveConfirmDialog.dismiss();
    }

    //显示离职信息
    private void showResignDialog(RegistrationParam registrationParam){
        // Reuses the reminder layout, filling it with the position name and a confirm button that
        // goes to confirmResignation.
        View leaveDialogView = LayoutInflater.from(this).inflate(R.layout.reasons_for_rejection_dialog, null);
        //构造Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(leaveDialogView);
        leaveConfirmDialog = builder.create();
        WindowManager.LayoutParams attributes = rejectionReasonDialog.getWindow().getAttributes();

        attributes.dimAmount = 0.1f; //设置Dialog 背景
        attributes.alpha = 0.97f;
        leaveConfirmDialog.getWindow().setAttributes(attributes);//设置属性

        leaveConfirmDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND); //背景模糊

        leaveConfirmDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //背景变暗

        leaveConfirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//边框

        //获取dialog控件
        ImageView ivReasonsForRejectionClear = (ImageView)  leaveDialogView.findViewById(R.id.iv_reasons_for_rejection_clear);
        TextView tvContent = (TextView)  leaveDialogView.findViewById(R.id.tv_content);
        TextView tvRejection = (TextView)  leaveDialogView.findViewById(R.id.tv_rejection);
        tvContent.setText(String.format("是否确认于录取的岗位【%s】中操作离职？",positionName));
        Button iBtnBackToModify = (Button) leaveDialogView.findViewById(R.id.iBtn_back_to_modify);
        tvRejection.setText("提醒");
        tvRejection.setTextSize(24);
        tvContent.setTextSize(16);
        tvRejection.setTextColor(getResources().getColor(R.color.color_c333333));
        tvContent.setTextColor(getResources().getColor(R.color.color_c333333));
        ivReasonsForRejectionClear.setOnClickListener(this::dismissLeaveDialog);
        iBtnBackToModify.setText("确认");

        //设置确认按钮点击事件
        iBtnBackToModify.setOnClickListener(v -> confirmResignation(registrationParam, v));

    }

    private String currentTimeSeconds(){
        // Integer division truncates, so 1234999 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);

    }


    /**
     * Opens the time picker in invitation mode with the current time as its default.
     * AvoidOnResultHelper delivers the result as a stream; only RESULT_OK passes the filter, so a
     * cancelled picker sends nothing.
     */
    private void startInterviewInvitation() {
        String defaultDateTime = postDateTime;
        Intent intent = InterviewOperationActivity.getInterviewIntent(
                this,
                "type_invitation",
                defaultDateTime
        );

        AvoidOnResultHelper avoidHelper = new AvoidOnResultHelper(this);
        avoidHelper.startForResult(intent)
                .filter(PostDetailActivity::isActivityResultOk)
                .subscribe(this::onInterviewTimeSelected);
    }



    /**
     * 确认后选择面试时间
     */
    private void onStartInterviewConfirmed(DialogInterface dialog, int which) {
        startInterviewInvitation();
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        setTitleRes(R.string.job_information);
        loginUserId = getLoginUserId();
        loginUserName = getAccount();

        fromType = getIntent().getIntExtra("from",1);
        positionId = getIntent().getStringExtra("positionid");
        interviewId = getIntent().getStringExtra("interviewid");
        postStatus = getIntent().getStringExtra("post_status");
        postDateTime = getIntent().getStringExtra("post_date_time");
        showButtons = getIntent().getBooleanExtra("is_show_btns_key",true);
        boolean isShowMorePost = getIntent().getBooleanExtra("isShowMorePost",true);

        String customText = getIntent().getStringExtra("customText");
        platformRecommend = getIntent().getStringExtra("isPlatformRecommend");
        // Store posts come from from types 16, 17 and 18. Types 16 and 18 also hide the title-bar
        // actions, which include collect and share.
        if (fromType == 16 || fromType == 17 || fromType == 18){
            storePost = true;
        }
        if (fromType == 16 || fromType == 18){
            binding.titleBar.layoutTitleActions.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(postDateTime)){
            // The assignment inside the argument stores the raw string before postDateTime is
            // replaced by the formatted value.
            org.joda.time.base.AbstractDateTime dateTime = DateTimeUtils.getDateTime(postDateTimeRaw = postDateTime);
            String patten = "yyyy-MM-dd HH:mm";
            //状态6或来源为5、6时格式：yyyy-MM-dd,否则：yyyy-MM-dd HH:mm
            if (TextUtils.equals(postStatus,"6") || fromType==6 || fromType == 5) {
                patten = "yyyy-MM-dd";
            }
            // When DateTimeUtils cannot parse the string, the time becomes "", which the display
            // code shows as "另行通知".
            postDateTime = dateTime!=null ? dateTime.toString(patten) : "";
        }
        updateStatusViews();
        initDialogs();
        // Mode 3 is passed for store posts and -1 otherwise; the same customText and
        // isShowMorePost extras are forwarded.
        detailsFragment = PostDetailsFragment.newInstance(storePost ? 3 : -1, positionId, customText, false, isShowMorePost);
        getSupportFragmentManager().beginTransaction().add(R.id.FrameLayout, detailsFragment).commit();

        // Every button shares onClick, which switches on the view id.
        binding.titleBar.ivCollect.setOnClickListener(this::onClick);
        binding.titleBar.ivShare.setOnClickListener(this::onClick);
        binding.btnRefused.setOnClickListener(this::onClick);
        binding.btnInviteRefuse.setOnClickListener(this::onClick);
        binding.btnInviteAgree.setOnClickListener(this::onClick);
        binding.btnRefuse.setOnClickListener(this::onClick);
        binding.btnAgree.setOnClickListener(this::onClick);
        binding.buttonSend.setOnClickListener(this::onClick);
        binding.buttonCommunicate.setOnClickListener(this::onClick);
        binding.btnIgnore.setOnClickListener(this::onClick);
        binding.btnInterviewed.setOnClickListener(this::onClick);
        binding.btnLeave.setOnClickListener(this::onClick);
        binding.btnNotLeave.setOnClickListener(this::onClick);
        binding.btnInviteCommunication.setOnClickListener(this::onClick);
        binding.btnTobehired.setOnClickListener(this::onClick);
    }




    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns without acting whenever CommonUtils.singleClick reports true for this view.
        if (CommonUtils.singleClick(view)){
            return;
        }
        switch (view.getId()){
            case R.id.iv_collect://收藏
                if (TextUtils.isEmpty(positionId)) {
                    return;
                }
                // Sends the current collect state; getResult flag 2 flips it only after the
                // request succeeds.
                presenter.requestStationUpdate(positionId, collectStatus);
                break;
            case R.id.iv_share://分享
                if (TextUtils.isEmpty(positionId)) {
                    return;
                }
                ShareUtils.sharePost(this, loginUserName, positionId, positionName, salaryStr, companyName, null);
                break;
            case R.id.ButtonCommunicate://沟通
            case R.id.btn_invite_communication://沟通

                // Chat needs a logged-in, certified user and a loaded post; each failed check
                // returns silently here.
                if (!UserSessionManager.isLogin(this)) {
                    return;
                }
                if (!UserSessionManager.isCertification(this)) {
                    return;
                }
                if (postDetail == null) {
                    return;
                }

                String positionType = postDetail.getPositionType();
                String recruiterName = postDetail.getNickname();
                String recruiterId = postDetail.getUserid();
                // Store posts send an empty company id.
                String companyId = storePost ? "" : postDetail.getCompanyid();
                String displayName = postDetail.getShopName();
                // For store posts the loaded store info overrides the shop id and name on
                // postDetail itself, and that changed bean is passed to the chat screen. The send
                // branch later reads the same bean's shop id.
                if (storePost && storeInfo != null) {
                    displayName = storeInfo.getShopName();
                    postDetail.setShopid(storeInfo.getShopid());
                    postDetail.setShopName(displayName);
                } else if (!storePost && companyInfo != null) {
                    displayName = companyInfo.getCompanyname();
                }
                NotificationDetailsActivity.start(this, false, positionType,"1".equals(platformRecommend)?"示例平台在线客服" : recruiterName, loginUserId, recruiterId, positionId, companyId, "", displayName, "", postDetail);
                break;
            case R.id.ButtonSend://投递
                if (postDetail == null) {
                    return;
                }
                if (!UserSessionManager.isLogin(this)) {
                    return;
                }
                if (!UserSessionManager.isCertification(this)) {
                    return;
                }
                // A non-empty result blocks sending. Codes "19" and "31" select the fixed-text
                // dialog types 1 and 2; any other code uses type 0 and shows the code string
                // itself as the message.
                String checkCode = ResumeChecker.checkResumeInfo(PostDetailActivity.this);
                if (!TextUtils.isEmpty(checkCode)) {
                    int type = 0;
                    if ("19".equals(checkCode)) {//在职
                        type = 1;
                    } else if ("31".equals(checkCode)) {
                        type = 2;
                    }
                    showDeliverWarning(type, checkCode);
                } else if (storePost) {
                    //门店岗位投递接口
                    presenter.insertShopApplication(loginUserId, postDetail.getShopid(), positionId);
                } else {
                    // Mode "1" sends the resume; the ignore button uses the same request with "2".
                    presenter.requestDeliverResume(positionId, "1");
                }
                break;
            case R.id.btn_invite_agree:
                inviteAgreeDialog.show();
                break;
            case R.id.btn_invite_refuse:
                inviteRefuseDialog.show();
                break;
            case R.id.btnInterviewed://已面试
                PostDetailInfoBean infoBean = this.postDetail;
                if (infoBean == null) {
                    return;
                }
                // From type 16 edits the post's interview request text instead, and
                // saveInterviewRequirement receives the edited text.
                if (fromType == 16){
                    startEditContent(this, "编辑门店奖励与参加面试要求",infoBean.getInterviewRequest(),1000,true,this::saveInterviewRequirement);
                    return;
                }
                interviewedDialog.show();
                break;
            case R.id.btn_leave:{//离职
                resignDialog.show();
            }
            break;
                case R.id.btn_not_leave:{//不同意离职
                    notResignDialog.show();
                }
                break;
                case R.id.btn_agree:{
                    // Only statuses "3" and "6" open a dialog; any other status makes the tap do
                    // nothing. btn_refuse below follows the same rule.
                    if (TextUtils.equals(postStatus,"3")){
                        reinterviewAgreeDialog.show();
                    }else if (TextUtils.equals(postStatus,"6")){
                        offerAcceptDialog.show();
                    }
                }
                break;
            case R.id.btn_refuse:
                if (TextUtils.equals(postStatus,"3")){
                    reinterviewRefuseDialog.show();
                }else if (TextUtils.equals(postStatus,"6")) {
                    refuseDialog.show();
                }
                break;
            case R.id.btn_tobehired:
                // onboardDialog and notOnboardDialog are non-null only when postStatus was "16" or
                // "17" when initDialogs ran.
                onboardDialog.show();
                break;
            case R.id.btn_refused:
                notOnboardDialog.show();
                break;
            case R.id.btn_ignore:
                if (TextUtils.isEmpty(positionId)) {
                    Toast.makeText(PostDetailActivity.this, "未知错误", Toast.LENGTH_LONG).show();
                } else {
                    new AlertDialog.Builder(PostDetailActivity.this)
                            .setIcon(null)
                            .setTitle("温馨提示")
                            .setMessage("确认忽略此岗位吗？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                presenter.requestDeliverResume(positionId, "2");
                            }).setNegativeButton(" 取消", null).show();

                }
                break;
        }
    }



    /**
     * 处理接口回调结果
     * @param data
     * @param flag
     * @param message
     */
    @Override
    public void getResult(Object data, int flag, boolean message) {
        // Dispatches on the presenter's flag: 0 closes the screen, 2 flips the collect state, 3
        // shows the registration reminder, 4 sends a resignation chat message, 5 refreshes the
        // fragment. Other flags are ignored.
        if (flag==0){
            finish();
        }else if (flag==1){
            // Passes an empty check code, which makes showDeliverWarning return before showing
            // anything.
            showDeliverWarning(1, "");
        } else if (flag == 2) {
            if (collectStatus==1){
                Toast.makeText(PostDetailActivity.this,"取消收藏成功",Toast.LENGTH_LONG).show();
                collectStatus = 0;
            }else {
                Toast.makeText(PostDetailActivity.this,"收藏成功",Toast.LENGTH_LONG).show();
                collectStatus = 1;
            }
            binding.titleBar.ivCollect.setImageResource(collectStatus==1? R.mipmap.icon_collect_white_snew : R.mipmap.icon_collect_white_new);
        }else if (flag == 3 && data instanceof RegistrationParam){
            RegistrationParam param = (RegistrationParam) data;
            RegistrationParam registrationParam = null;
            String msg = "报名成功！稍后将有线下门店工作人员 与您取得联系，请保持通话畅通！ 及时查看示例站点消息通知！";
            // A returned param with a position id switches the reminder to the resignation path
            // and hands it the param; otherwise it shows the plain success text with an
            // acknowledge button.
            if (!TextUtils.isEmpty(param.getPositionid())){
               msg = "您已被其它门店岗位录取继续报名需确认已离职";
                registrationParam = param;
            }
            showRegistrationDialog(msg,registrationParam);
            rejectionReasonDialog.show();

        }else if (flag == 4 && data instanceof RegistrationParam){
            RegistrationParam param = (RegistrationParam) data;
            JsonObject jsonObject = new JsonObject();
            // The message body is JSON with the text and a message type, sent for the param's user
            // and position.
            String interviewText = "我于"+param.getResignationTime()+"\n" + "已确认从报名的【"+param.getPositionname()+ "】岗位中离职";
            jsonObject.addProperty("interviewText", interviewText);
            jsonObject.addProperty("msgType", "0");
            presenter.sendMessageType("4","8",param.getUserid(),param.getPositionid(),jsonObject.toString());
        }else if (flag == 5){
           showMessage("提交成功");
            // Asks the fragment to act on its method 0 with no argument after a successful submit.
            if (detailsFragment!=null&&detailsFragment instanceof ActivityMethodListener){
                ((ActivityMethodListener) detailsFragment).onMethodForActivity(0,null);
            }
        }
    }

    /**
     * 接收 Fragment 传回的数据
     * @param flag 1 岗位详情，2 公司信息，3 门店信息
     */
    @Override
    public void onMethodForFragment(int flag,Object args) {
        // Flag 1 caches the post's name, salary and company for sharing and chat, resets the
        // collect icon from the post, and replaces storePost with the post's own value.
        super.onMethodForFragment(flag,args);
        if (flag==1 && args instanceof PostDetailInfoBean){
             postDetail = (PostDetailInfoBean) args;
             postDetail.setIsPlatformRecommend(platformRecommend);
             String userId  = postDetail.getUserid();
             positionName = postDetail.getPositionname();
             salaryStr = postDetail.getSalaryStr();
             companyName = postDetail.getCompanyname();
             storePost =  postDetail.isStorePost();
             collectStatus = "1".equals(postDetail.getCollectionstatus())? 1 : 0;
            binding.titleBar.ivCollect.setImageResource(collectStatus==1? R.mipmap.icon_collect_white_snew : R.mipmap.icon_collect_white_new);

            // From type 16 keeps its edit button, so it returns before the own-post check.
            if (fromType==16){
                return;
            }
            // When the post belongs to the logged-in user, all action buttons are hidden,
            // overriding whatever updateStatusViews chose.
            if (loginUserId.equals(userId)){
                showOnlyButtonGroup(null);
            }
        }else if (flag==2 && args instanceof CompanyInfoBean){
            companyInfo = (CompanyInfoBean) args;
        }else if (flag==3 && args instanceof OfflineStoreInfoModel){
            storeInfo = (OfflineStoreInfoModel) args;
        }
    }
    /**
     * Compares by reference, so only the exact binding view passed in stays visible. Null hides
     * all seven views and the bottom bar. A view outside the seven, such as btnInterviewed, also
     * hides all seven but shows the bottom bar.
     */
    private void showOnlyButtonGroup(View position) {
        // 只显示与传入 View 相同的按钮（组），其余隐藏
        binding.buttonSend.setVisibility(binding.buttonSend == position ? View.VISIBLE : View.GONE);
        binding.buttonCommunicate.setVisibility(binding.buttonCommunicate == position ? View.VISIBLE : View.GONE);
        binding.btnIgnore.setVisibility(binding.btnIgnore == position ? View.VISIBLE : View.GONE);
        binding.layoutInviteButtons.setVisibility(binding.layoutInviteButtons == position ? View.VISIBLE : View.GONE);
        binding.layoutAgreeButtons.setVisibility(binding.layoutAgreeButtons == position ? View.VISIBLE : View.GONE);
        binding.layoutLeaveButtons.setVisibility(binding.layoutLeaveButtons == position ? View.VISIBLE : View.GONE);
        binding.layoutOnboardButtons.setVisibility(binding.layoutOnboardButtons == position ? View.VISIBLE : View.GONE);
        // 没有要显示的按钮时隐藏底部栏
        binding.layoutBottom.setVisibility(position == null ? View.GONE : View.VISIBLE);
    }
    /**
     * 显示投递限制提示
     * @param fromType
     * @param checkCode
     */
    private void showDeliverWarning(int fromType, String checkCode) {
        // The fromType parameter shadows the field and here only selects the dialog variant. An
        // empty checkCode shows nothing, and values outside 0 to 3 fall through without a dialog.
        if (TextUtils.isEmpty(checkCode)) return;
        switch (fromType) {
            case 0:
                new AlertDialog.Builder(PostDetailActivity.this)
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage(checkCode)
                        .setPositiveButton("去完善", this::goCompleteResume).setNegativeButton(" 取消", null).show();
                break;
            case 1:
                new AlertDialog.Builder(PostDetailActivity.this)
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage("您不能投递的原因，是您在个人简历中的状态为“在职，暂无跳槽打算” 请立即前往修改为求职状态")
                        .setPositiveButton("去修改", this::goEditUserInfo).setNegativeButton(" 取消", null).show();
                break;
            case 2:
                new AlertDialog.Builder(PostDetailActivity.this)
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage("您不能投递的原因，是您在个人简历中的状态为“已入职试用” 请立即前往修改为求职状态")
                        .setPositiveButton("去修改", this::goEditUserInfoAlt).setNegativeButton(" 取消", null).show();
                break;
            case 3:
                new AlertDialog.Builder(PostDetailActivity.this)
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage(checkCode)
                        .setPositiveButton("去修改", this::goEditUserInfoThird).setNegativeButton(" 取消", null).show();
                break;
        }
    }


    /**
     * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity;
     * CLEAR_TOP is added along with it. Extras not put here, such as interview id and status, come
     * back as null in initData.
     */
    public static void start(Context context, int fromType,String postId,
                              String customText,String platformRecommend, boolean showMorePost){
        Intent starter = new Intent(context, PostDetailActivity.class);
        starter.putExtra("from",fromType);
        starter.putExtra("positionid",postId);
        starter.putExtra("customText",customText);
        starter.putExtra("isPlatformRecommend",platformRecommend);
        starter.putExtra("isShowMorePost",showMorePost);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(starter);
    }

    /**
     * Shortcut with no custom text or recommendation flag and with more posts shown.
     */
    public static void start(Context context, int fromType,String postId){
        start(context,fromType,postId,null,null,true);
    }

    /**
     * Store-oriented variant that always turns off the more-posts section.
     */
    public static void start(Context context, int fromType,String postId, String shopId,String customText){
        Intent starter = new Intent(context, PostDetailActivity.class);
        starter.putExtra("from",fromType);
        starter.putExtra("positionid",postId);
        starter.putExtra("shopid",shopId);
        starter.putExtra("customText",customText);
        starter.putExtra("isShowMorePost",false);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(starter);
    }

    /**
     * Empty values are left out, so initData gets null for them. The time is written at minute
     * precision and parsed again in initData.
     */
    public static void start(Context context, int fromType,String postId,String  interviewId,
                              String postStatus, @Nullable DateTime dateTime, String note,String hrType){

        Intent starter = new Intent(context, PostDetailActivity.class);
        starter.putExtra("from",fromType);
        starter.putExtra("positionid",postId);
        if (!TextUtils.isEmpty(interviewId)){
            starter.putExtra("interviewid",interviewId);//加验证是否为空
        }
        if (!TextUtils.isEmpty(postStatus)){
            starter.putExtra("post_status",postStatus);//加验证查看是否为空
        }
        if (dateTime!=null){
            starter.putExtra("post_date_time",dateTime.toString("yyyy-MM-dd HH:mm"));//加key为面试时间的入参
        }
        if (!TextUtils.isEmpty(note)){
            starter.putExtra("post_note",note);
        }
        if (!TextUtils.isEmpty(hrType)){
            starter.putExtra("hrtype",hrType);
        }
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(starter);
    }

    private void onInterviewTimeSelected(ActivityResult result) {
        Intent data = result.getData();
        // A RESULT_OK with no data Intent sends nothing.
        if (data == null) return;

        String selectedTime = data.getStringExtra("post_date_time");
        if (TextUtils.isEmpty(selectedTime)) {
            // No chosen time is sent as the "1111-11-11 11:11" value that display code shows as
            // "另行通知".
            selectedTime = "1111-11-11 11:11";
        }
        // 发起邀约
        presenter.requestInterviewAgreeOrRefuse(
                interviewId,
                loginUserId,
                selectedTime,
                "2",
                null
        );
    }

    /**
     * Method-reference predicate for the result stream filter in startInterviewInvitation.
     */
    private static boolean isActivityResultOk(ActivityResult result) {
        return result.getResultCode() == Activity.RESULT_OK;
    }

    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        // The presenter reports back through this activity as the ObjectResultView, calling
        // getResult.
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so share flows started by ShareUtils
        // receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void goCompleteResume(DialogInterface dialog, int which) {
        // Opens the resume editor from the type 0 send warning.
        MyResumeNewActivity.start(PostDetailActivity.this, -1);
    }

    private void goEditUserInfo(DialogInterface dialog, int which) {
        // Used by the type 1 send warning; goEditUserInfoAlt and goEditUserInfoThird open the same
        // screen for types 2 and 3.
        UserInfoUpdateActivity.start(currentActivity, 0);
    }

    private void goEditUserInfoAlt(DialogInterface dialog, int which) {
        UserInfoUpdateActivity.start(currentActivity, 0);
    }

    private void goEditUserInfoThird(DialogInterface dialog, int which) {
        UserInfoUpdateActivity.start(currentActivity, 0);
    }
    //dismiss关闭dialog
    private void dismissRejectionDialog(View v){
        // Closes the reminder from its clear icon without any further action.
        rejectionReasonDialog.dismiss();
    }

    private void dismissLeaveDialog(View v){
        leaveConfirmDialog.dismiss();
    }
    /**
     * Receives String events tagged "tag_store_update_post" on the main thread and closes this
     * screen whatever the message.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_store_update_post")
    public void update_post(String message) {
       this.finish();
    }


}
