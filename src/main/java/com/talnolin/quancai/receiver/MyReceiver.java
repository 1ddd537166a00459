/*
 * Receives the push SDK's broadcasts (actions prefixed cn.jpush.android) and turns them into
 * in-app EventBus events, a launcher badge update or a screen launch. onReceive logs every
 * broadcast through printBundle and parses the EXTRA JSON payload into a JpushInfoBean. When a
 * notification arrives it posts refresh events keyed by the payload's jumptype and recomputes the
 * badge from two counters stored through SharedPrefUtils. When a notification is opened it picks
 * an activity by jumptype, building PostDetailActivity intents through buildPostDetailIntent. Any
 * exception in onReceive is printed and swallowed, so a malformed payload ends handling instead of
 * crashing the receiver.
 */
package com.talnolin.quancai.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.model.entity.InterviewInviteBean;
import com.talnolin.quancai.model.entity.JpushInfoBean;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.main.activity.TalentTestActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.personal.activity.CommonProblemsActivity;
import com.talnolin.quancai.moudle.personal.activity.InvitationDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.NotificationActivity;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.moudle.post.activity.HWPostOrTalentActivity;
import com.talnolin.quancai.moudle.post.activity.InterviewRecordActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.activity.ReadyInterviewCompanyActivity;
import com.talnolin.quancai.moudle.talent.activity.ApplicantResumePreviewActivity;
import com.talnolin.quancai.moudle.talent.activity.HasInterviewActivity;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.activity.UnInterviewNewActivity;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.utils.BadgeUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.util.Iterator;
import java.util.Objects;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 极光推送接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag passed to Timber.tag for every log line in this class except the connection-state
     * warning, which logs untagged.
     */
    private static final String TAG = "JIGUANG-Example";

    /**
     * Shared by the outer payload parse and the nested remark1 parses for jumptypes 4, 6, 8, 11
     * and 13; jumptypes 3 and 5 create their own Gson instead.
     */
    private final Gson gson = new Gson();
    /**
     * Written only in the chat branch of the received path: it equals the stored counter sum, plus
     * one when that sum is positive (3 gives 4, 0 stays 0).
     */
    private int mMyJpushNumber;

    /**
     * The steps run in a fixed order: return on missing extras, log, handle the log-only actions,
     * return on a missing or unparsable payload, then branch on NOTIFICATION_RECEIVED or
     * NOTIFICATION_OPENED. The payload fields are read before that branch, so both paths see the
     * same values.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A runtime failure anywhere below (bad JSON, a non-numeric remark1, a null field
        // dereferenced) lands in the outer catch and is only printed, so the broadcast simply
        // ends.
        try {
            Bundle bundle = intent.getExtras();
            // Without extras there is nothing to log or parse, so the action is not even examined.
            if (bundle == null) {
                return;
            }
            String action = intent.getAction();

            // printBundle runs before Timber decides whether to log, so the EXTRA JSON is walked
            // once here purely for the dump string.
            Timber.tag(TAG).d("[MyReceiver] onReceive - %s, extras: %s", intent.getAction(), printBundle(bundle));
            // This JSON string drives everything after the action-specific logging; when it is
            // null the method returns right after that logging.
            String jsonExtras = bundle.getString("cn.jpush.android.EXTRA");
            Timber.tag(TAG).i("[MyReceiver] 推送消息-EXTRA_EXTRA: \n%s", jsonExtras);

            // These four actions are only logged here; if they carry a payload, they still fall
            // through to the parse below, miss both notification branches and end in the
            // "Unhandled intent" log.
            if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Timber.tag(TAG).d("[MyReceiver] 接收Registration Id : %s", regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
                Timber.tag(TAG).d("[MyReceiver] 接收到推送下来的自定义消息-EXTRA_MESSAGE: %s",
                        bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(action)) {
                Timber.tag(TAG).d("[MyReceiver] 用户收到到RICH PUSH CALLBACK-EXTRA_EXTRA: %s", jsonExtras);
            } else if ("cn.jpush.android.intent.CONNECTION".equals(action)) {
                // Defaults to false when the broadcast carries no connection extra.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Timber.w("[MyReceiver]" + action + " connected state change to " + connected);
            }
            // With no payload there is no jumptype, so none of the branches below can apply.
            if (jsonExtras == null) {
                return;
            }
            // Gson returns null for an empty string, hence the null check; malformed JSON throws
            // JsonSyntaxException, which the outer catch absorbs.
            JpushInfoBean jpushInfoBean = gson.fromJson(jsonExtras, JpushInfoBean.class);
            if (jpushInfoBean == null) {
                return;
            }

            // Compared against sendid with TextUtils.equals, so pushes whose sender matches the
            // stored user id are dropped for jumptypes 1, 2, 30 and 50.
            String localUserId = SharedPrefUtils.getUserId(context);
            // Read only to fill the link for jumptype 41 on the opened path.
            String localAccount = SharedPrefUtils.getAccount(context);
            String sendId = jpushInfoBean.getSendid();
            String recvId = jpushInfoBean.getRecvid();
            String jumpType = jpushInfoBean.getJumptype();
            String pushContent = jpushInfoBean.getContext();
            String groupID = jpushInfoBean.getGroupid();
            String nickname = jpushInfoBean.getNickname();

            // The received path only posts events and updates the badge; the one exception is
            // jumptype 15, which starts LoginActivity without any tap.
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
                // Failures in this first try return immediately, which also skips the home
                // refresh; the second try is separate so a failure there cannot affect the events
                // already posted.
                try {
                    // A null or empty jumptype stops here, before the home refresh as well.
                    if (TextUtils.isEmpty(jumpType)) {
                        return;
                    }

                    switch (jumpType) {
                        case "1":
                        case "2":
                            // TextUtils.equals treats two nulls as equal, so a payload with no
                            // sendid is also skipped when no user id is stored.
                            if (TextUtils.equals(localUserId, sendId)) {
                                return;
                            }
                            //  刷新红点
                            EventBus.getDefault().post(jsonExtras, "chat_message_tag");
                            // The zero counts and the "messageFragment" label are fixed; listeners
                            // on event_tag_message get no numbers from the payload here.
                            EventBus.getDefault().post(new MessageNumber(0, 0, "messageFragment"), "event_tag_message");
                            //  设置角标最新
                            int msgMessage = 0, mineMessage = 0;
                            // Each counter is stored as a String and is parsed only when it is not
                            // "", not null and not "0"; otherwise it stays 0. A stored non-numeric
                            // string makes parseInt throw, and the inner catch then returns
                            // without the home refresh. Example: "3" and "2" give badgeCount 5 and
                            // mMyJpushNumber 6.
                            if (!"".equals(SharedPrefUtils.get(context, "tag_message_nubmer", ""))
                                    && SharedPrefUtils.get(context, "tag_message_nubmer", "") != null
                                    && !"0".equals(SharedPrefUtils.get(context, "tag_message_nubmer", ""))) {
                                msgMessage = Integer.parseInt((String) Objects.requireNonNull(SharedPrefUtils.get(context, "tag_message_nubmer", "")));
                            }
                            if (!"".equals(SharedPrefUtils.get(context, "tag_mine_nubmer", ""))
                                    && SharedPrefUtils.get(context, "tag_mine_nubmer", "") != null
                                    && !"0".equals(SharedPrefUtils.get(context, "tag_mine_nubmer", ""))) {
                                mineMessage = Integer.parseInt((String) Objects.requireNonNull(SharedPrefUtils.get(context, "tag_mine_nubmer", "")));
                            }
                            int badgeCount = msgMessage + mineMessage;
                            mMyJpushNumber = badgeCount;
                            // A sum of zero or below ends as badge 0, for example stored "-1" and
                            // "0" give 0, while only a positive sum gets the extra one in
                            // mMyJpushNumber.
                            if (badgeCount > 0) {
                                mMyJpushNumber = badgeCount + 1;
                            } else {
                                badgeCount = 0;
                            }
                            // The badge receives the plain sum, not mMyJpushNumber.
                            BadgeUtils.setBadgeCount(context, badgeCount);
                            break;
                        // Jumptypes 10, 11, 12, 13, 21 and 24 post the same string on different
                        // tags, and 13 posts on two tags, so listeners are told apart only by tag.
                        case "10":
                            EventBus.getDefault().post("刷新面试记录", "tag_tobe_confirmed");
                            break;
                        case "11":
                            EventBus.getDefault().post("刷新面试记录", "tag_resignation_period");
                            break;
                        case "12":
                            EventBus.getDefault().post("刷新面试记录", "tag_resignation_during_period");
                            break;
                        case "13":
                            EventBus.getDefault().post("刷新面试记录", "tag_enterprise_resignation_after_term");
                            EventBus.getDefault().post("刷新面试记录", "tag_resignation_after_term");
                            break;
                        // Jumptype 15 launches LoginActivity with mode 1 and the push content on
                        // both the received and the opened path.
                        case "15":
                            Timber.tag(TAG).e("收据介绍: %s", pushContent);
                            LoginActivity.start(context, 1, pushContent);
                            break;
                        case "21":
                            EventBus.getDefault().post("刷新面试记录", "tag_post_employment");
                            break;
                        case "24":
                            EventBus.getDefault().post("刷新面试记录", "tag_personal_entry");
                            break;
                        case "25":
                            // The wagetype maps onto the tag_employed value: "1" gives "1", any
                            // other non-empty value gives "2", and null or empty gives "0".
                            String tagEmployed = jpushInfoBean.getWagetype();
                            if (!TextUtils.isEmpty(tagEmployed)) {
                                if ("1".equals(tagEmployed)) {
                                    EventBus.getDefault().post("1", "tag_employed");
                                } else {
                                    EventBus.getDefault().post("2", "tag_employed");
                                }
                            } else {
                                EventBus.getDefault().post("0", "tag_employed");
                            }
                            break;
                        case "10101":
                            EventBus.getDefault().post("2", "tag_personal_entry_refresh");
                            break;
                        // Besides the sender check, jumptype 30 has no event of its own; a push
                        // from another sender only reaches the home refresh below.
                        case "30":
                            if (TextUtils.equals(localUserId, sendId)) {
                                return;
                            }
                            break;
                        // Jumptype 50 drops pushes sent by the local user and 51 does not; both
                        // forward the whole bean on hw_chat_msg, and only when recvid is present.
                        case "50":
                            if (TextUtils.equals(localUserId, sendId)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(recvId)) {
                                EventBus.getDefault().post(jpushInfoBean, "hw_chat_msg");
                            }
                            break;
                        case "51":
                            if (!TextUtils.isEmpty(recvId)) {
                                EventBus.getDefault().post(jpushInfoBean, "hw_chat_msg");
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Jumptypes that returned early inside the switch (self-sent 1, 2, 30, 50) never
                // get here; unknown jumptypes fall out of the switch and still trigger the
                // refresh.
                try {
                    // jumptype 1、2、15 不刷新首页数据
                    if (!"1".equals(jumpType) && !"2".equals(jumpType) && !"15".equals(jumpType)) {
                        EventBus.getDefault().post("更新", "tag_home_date");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
                // An empty jumptype returns before the interview-record refresh, so nothing at all
                // happens for such a tap.
                if (TextUtils.isEmpty(jumpType)) {
                    return;
                }
                // Posted for every non-empty jumptype before dispatch, including jumptypes the
                // switch does not know.
                EventBus.getDefault().post("刷新面试记录", "tag_interview_record");
                Timber.tag(TAG).d("[MyReceiver] 用户点击打开了通知");

                // Intents built directly in this switch set FLAG_ACTIVITY_NEW_TASK, which Android
                // requires when starting an activity from a non-Activity context; the static start
                // helpers receive the receiver's context unchanged.
                switch (jumpType) {
                    case "1":
                    case "2":
                        // For jumptype 1 the fields are fixed: sendBool false, title "系统消息",
                        // operator recvid, the 25-character zero user id, company id from remark2
                        // or "" and empty group data. For 2 they come from the bean, and sendBool
                        // is true when sendid differs from hruserid; a null sendid throws here and
                        // the outer catch ends handling.
                        boolean sendBool = "1".equals(jumpType) ? false : !jpushInfoBean.getSendid().equals(jpushInfoBean.getHruserid());
                        String tagSetp = "1".equals(jumpType) ? "系统消息" : jpushInfoBean.getNickname();
                        String operatorID = "1".equals(jumpType) ? recvId : jpushInfoBean.getInterviewerid();
                        String exByUserId = "1".equals(jumpType) ? "0000000000000000000000000" : jpushInfoBean.getHruserid();
                        String exByCompanyId = "1".equals(jumpType) ? (!TextUtils.isEmpty(jpushInfoBean.getRemark2()) ? jpushInfoBean.getRemark2() : "") : "";
                        String dataData = "1".equals(jumpType) ? "" : jpushInfoBean.getGroupid();
                        NotificationDetailsActivity.start(context, sendBool, "1", tagSetp, operatorID, exByUserId,
                                jpushInfoBean.getPositionid(), exByCompanyId, dataData, "", "", null);
                        break;
                    case "3":
                        // remark1 carries a second JSON object; Gson returns null for a null or
                        // empty remark1, which the check below turns into a silent return.
                        InterviewInviteBean interview = new Gson().fromJson(jpushInfoBean.getRemark1(), InterviewInviteBean.class);
                        if (interview == null) {
                            return;
                        }
                        DateTime interviewDate = DateTimeUtils.getDateTime(interview.getInterviewdate());
                        // Interview invite detail: from 2, interview id and note from the nested
                        // object, no status, buttons shown.
                        Intent interviewInviteIntent = buildPostDetailIntent(context, 2, interview.getPositionid(), interview.getInterviewid(), null, interviewDate, interview.getNote(), true);
                        context.startActivity(interviewInviteIntent);
                        break;
                    case "4":
                        JpushInfoBean beanData = gson.fromJson(jpushInfoBean.getRemark1(), JpushInfoBean.class);
                        DateTime refuseDate = DateTimeUtils.getDateTime(beanData.getInterviewdate());
                        // From 3 with no status and no note, and buttons hidden, unlike the other
                        // PostDetailActivity launches here.
                        Intent refuseInterviewIntent = buildPostDetailIntent(context, 3, beanData.getPositionid(), beanData.getInterviewid(), null, refuseDate, null, false);
                        context.startActivity(refuseInterviewIntent);
                        break;
                    case "5":
                        // Only agreetype "1" navigates; a parsable remark1 opens that person's
                        // detail with index -1, otherwise the list screen opens instead.
                        if (!TextUtils.isEmpty(jpushInfoBean.getAgreetype()) && "1".equals(jpushInfoBean.getAgreetype())) {
                            UnInterviewResultBean resultBean = new Gson().fromJson(jpushInfoBean.getRemark1(), UnInterviewResultBean.class);
                            if (resultBean == null) {
                                UnInterviewNewActivity.start(context);
                            } else {
                                PersonDetailActivity.start(context, -1, resultBean, true);
                            }
                        }
                        break;
                    case "6":
                        JpushInfoBean yloubean = gson.fromJson(jpushInfoBean.getRemark1(), JpushInfoBean.class);
                        DateTime yloudate = DateTimeUtils.getDateTime(yloubean.getInterviewdate());
                        // From 4; the employee id is passed in the interview-id slot and the
                        // status is fixed at "3".
                        Intent yloujIntent = buildPostDetailIntent(context, 4, yloubean.getPositionid(), yloubean.getEmployeeid(), "3", yloudate, yloubean.getNote(), true);
                        context.startActivity(yloujIntent);
                        break;
                    case "7":
                        UnInterviewNewActivity.start(context);
                        break;
                    case "8":
                        JpushInfoBean contractbean = gson.fromJson(jpushInfoBean.getRemark1(), JpushInfoBean.class);
                        // This holds the entry date; the interview date replaces it below only on
                        // the "9" path.
                        DateTime interviewdate = DateTimeUtils.getDateTime(contractbean.getEntrydate());
                        int type = 4;
                        // Status "1" becomes from 4 with status "6"; any other status, null
                        // included, becomes from 5 with status "9". Since the status is now only
                        // "6" or "9", the "8" test below never matches. Example: "1" gives from 4
                        // and the entry date; "2" gives from 5 and the interview date.
                        if (TextUtils.equals("1", contractbean.getStatus())) {
                            type = 4;
                            contractbean.setStatus("6");
                        } else {
                            contractbean.setStatus("9");
                            type = 5;
                        }

                        DateTime finaldate = TextUtils.equals(contractbean.getStatus(), "8") || TextUtils.equals(contractbean.getStatus(), "9")
                                ? DateTimeUtils.getDateTime(contractbean.getInterviewdate()) : interviewdate;
                        Intent jobIntent = buildPostDetailIntent(context, type, contractbean.getPositionid(), contractbean.getInterviewid(), contractbean.getStatus(), finaldate, contractbean.getNote(), true);
                        context.startActivity(jobIntent);
                        break;
                    case "9":
                        Intent luyongIntent = new Intent(context, ReadyInterviewCompanyActivity.class);
                        luyongIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(luyongIntent);
                        break;
                    case "10":
                        // remark1 must hold a plain integer here; anything else makes parseInt
                        // throw and the outer catch ends handling.
                        HasInterviewActivity.start(context, Integer.parseInt(jpushInfoBean.getRemark1()), 2);
                        break;
                    case "11":
                    case "13":
                        // Status "10" or "12" shows the off date, any other status the entry date;
                        // both jumptypes open the detail with from 6.
                        JpushInfoBean zhengchangbean = gson.fromJson(jpushInfoBean.getRemark1(), JpushInfoBean.class);
                        DateTime endDate = DateTimeUtils.getDateTime(zhengchangbean.getOffdate());
                        DateTime worktimeDate = TextUtils.equals(zhengchangbean.getStatus(), "10") || TextUtils.equals(zhengchangbean.getStatus(), "12")
                                ? endDate : DateTimeUtils.getDateTime(zhengchangbean.getEntrydate());
                        Intent worktimeIntent = buildPostDetailIntent(context, 6, zhengchangbean.getPositionid(), zhengchangbean.getInterviewid(), zhengchangbean.getStatus(), worktimeDate, zhengchangbean.getNote(), true);
                        context.startActivity(worktimeIntent);
                        break;
                    case "12":
                        String agreetypeResr = jpushInfoBean.getAgreetype();
                        Intent entryIntent;
                        // The same pattern recurs in the cases below: an empty remark2 opens
                        // InterviewRecordActivity, otherwise HasInterviewActivity with remark2 as
                        // tag_post_companyid; tag_position selects the starting tab in either
                        // screen.
                        if (TextUtils.isEmpty(jpushInfoBean.getRemark2())) {
                            entryIntent = new Intent(context, InterviewRecordActivity.class);
                            entryIntent.putExtra("tag_position", 5);
                        } else {
                            entryIntent = new Intent(context, HasInterviewActivity.class);
                            entryIntent.putExtra("tag_position", 5);
                            entryIntent.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        }
                        entryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(entryIntent);
                        break;
                    case "14":
                        ApplicantBean applicantBean = new ApplicantBean();
                        applicantBean.setUserid(jpushInfoBean.getResumeuserid());
                        applicantBean.setVitaeid(jpushInfoBean.getVitaeid());
                        applicantBean.setResumeid(jpushInfoBean.getResumeid());
                        applicantBean.setPositionid(jpushInfoBean.getPositionid());
                        applicantBean.setOperatortelnum(jpushInfoBean.getOperatortelnum());
                        ApplicantResumePreviewActivity.start(context, 0, "应聘简历", applicantBean);
                        break;
                    case "15":
                        LoginActivity.start(context, 1, pushContent);
                        break;
                    case "16":
                        context.startActivity(new Intent(context, NotificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "17":
                        // Agreetype "1" starts on position 5; any other value, null included, on
                        // position 4.
                        String agreeRefuse = jpushInfoBean.getAgreetype();
                        Intent readyIntent;
                        if (TextUtils.isEmpty(jpushInfoBean.getRemark2())) {
                            readyIntent = new Intent(context, InterviewRecordActivity.class);
                            if ("1".equals(agreeRefuse)) {
                                readyIntent.putExtra("tag_position", 5);
                            } else {
                                readyIntent.putExtra("tag_position", 4);
                            }
                        } else {
                            readyIntent = new Intent(context, HasInterviewActivity.class);
                            if ("1".equals(agreeRefuse)) {
                                readyIntent.putExtra("tag_position", 5);
                            } else {
                                readyIntent.putExtra("tag_position", 4);
                            }
                            readyIntent.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        }
                        readyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(readyIntent);
                        break;
                    case "18":
                        // Always opens HasInterviewActivity on position 8, even when remark2 is
                        // empty and the company id extra is null.
                        Intent hasInterviewIntent = new Intent(context, HasInterviewActivity.class);
                        hasInterviewIntent.putExtra("tag_position", 8);
                        hasInterviewIntent.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        hasInterviewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(hasInterviewIntent);
                        break;
                    case "19":
                        // On the company screen agreetype "1" with wagetype "2" gives 8, agreetype
                        // "1" otherwise gives 4, and any other agreetype gives 3; on the record
                        // screen wagetype is ignored, so only 4 or 3 occur.
                        String wagetype = jpushInfoBean.getWagetype();
                        boolean finalType = "1".equals(jpushInfoBean.getAgreetype());
                        Intent resignationIntent;
                        if (TextUtils.isEmpty(jpushInfoBean.getRemark2())) {
                            resignationIntent = new Intent(context, InterviewRecordActivity.class);
                            resignationIntent.putExtra("tag_position", finalType ? 4 : 3);
                        } else {
                            resignationIntent = new Intent(context, HasInterviewActivity.class);
                            resignationIntent.putExtra("tag_position", finalType ? "2".equals(wagetype) ? 8 : 4 : 3);
                            resignationIntent.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        }
                        resignationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(resignationIntent);
                        break;
                    // Jumptypes 20 and 21 open position 1, while 22, 23 and 26 below open position
                    // 2.
                    case "20":
                    case "21":
                        Intent confirmIntent;
                        if (TextUtils.isEmpty(jpushInfoBean.getRemark2())) {
                            confirmIntent = new Intent(context, InterviewRecordActivity.class);
                            confirmIntent.putExtra("tag_position", 1);
                        } else {
                            confirmIntent = new Intent(context, HasInterviewActivity.class);
                            confirmIntent.putExtra("tag_position", 1);
                            confirmIntent.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        }
                        confirmIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(confirmIntent);
                        break;
                    case "22":
                    case "23":
                    case "26":
                        Intent entruIntent;
                        if (TextUtils.isEmpty(jpushInfoBean.getRemark2())) {
                            entruIntent = new Intent(context, InterviewRecordActivity.class);
                            entruIntent.putExtra("tag_position", 2);
                        } else {
                            entruIntent = new Intent(context, HasInterviewActivity.class);
                            entruIntent.putExtra("tag_position", 2);
                            entruIntent.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        }
                        entruIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(entruIntent);
                        break;
                    case "24":
                        // Unlike its neighbours, jumptype 24 ignores remark2 and always opens the
                        // record screen on position 2.
                        Intent tryIntent = new Intent(context, InterviewRecordActivity.class);
                        tryIntent.putExtra("tag_position", 2);
                        tryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(tryIntent);
                        break;
                    case "25":
                        // Always the company screen: agreetype "1" gives 8 with wagetype "2" and 4
                        // otherwise; agreetype "2" gives 3; anything else, null included, gives 2.
                        Intent employedIntent = new Intent(context, HasInterviewActivity.class);
                        if ("1".equals(jpushInfoBean.getAgreetype())) {
                            if ("2".equals(jpushInfoBean.getWagetype())) {
                                employedIntent.putExtra("tag_position", 8);
                            } else {
                                employedIntent.putExtra("tag_position", 4);
                            }

                        } else {
                            if ("2".equals(jpushInfoBean.getAgreetype())) {
                                employedIntent.putExtra("tag_position", 3);
                            } else {
                                employedIntent.putExtra("tag_position", 2);
                            }
                        }
                        employedIntent.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        employedIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(employedIntent);
                        break;
                    case "27":
                        // Wagetype "2" gives position 8 and anything else 4, on whichever screen
                        // remark2 selects.
                        String jobwagetype = jpushInfoBean.getWagetype();
                        Intent jobIntent2;
                        if (TextUtils.isEmpty(jpushInfoBean.getRemark2())) {
                            jobIntent2 = new Intent(context, InterviewRecordActivity.class);
                            if ("2".equals(jobwagetype)) {
                                jobIntent2.putExtra("tag_position", 8);
                            } else {
                                jobIntent2.putExtra("tag_position", 4);
                            }
                        } else {
                            jobIntent2 = new Intent(context, HasInterviewActivity.class);
                            if ("2".equals(jobwagetype)) {
                                jobIntent2.putExtra("tag_position", 8);
                            } else {
                                jobIntent2.putExtra("tag_position", 4);
                            }
                            jobIntent2.putExtra("tag_post_companyid", jpushInfoBean.getRemark2());
                        }
                        jobIntent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(jobIntent2);
                        break;
                    case "29":// 签字完成后刷新对应的合同
                        // Only a non-empty contract id is posted, so listeners never receive null
                        // or "".
                        String contractID = jpushInfoBean.getRemark1();
                        if (!TextUtils.isEmpty(contractID)) {
                            EventBus.getDefault().post(contractID, "contract_3_signed_completed");
                        }
                        break;
                    case "41":
                        // 跳转积分奖励规则
                        String INTEGRAL_LINK = String.format(Api.Urls.SHARE_REWARDSPOINTS_URL.getUrl(), localAccount, localUserId);
                        WebActivity.start(context, "积分奖励规则", INTEGRAL_LINK, INTEGRAL_LINK + "&type=1", "好工作上发才网，还能成为平台分红奖励受益者，快来分享吧！");
                        break;
                    case "42":
                        TalentTestActivity.start(context);
                        break;
                    case "44":
                        //跳转到 我要招聘
                        CompanyNewActivity.start(context, 1, "我要招聘");
                        break;
                    case "45":
                        //跳转到 企业招聘收费新标准
                        String CHANGJIANWENTI = Api.Urls.INTEGRALRULE_URL.getUrl();
                        WebActivity.start(context, "企业招聘收费新标准", CHANGJIANWENTI, CHANGJIANWENTI + "?type=1", "发才网企业招聘收费新标准");
                        break;
                    case "46"://二维码
                        QRCodeActivity.start(context, "二维码");
                        break;
                    case "47"://招聘求职须知
                        CommonProblemsActivity.start(context, "招聘求职须知");
                        break;
                    case "48"://  我的粉丝
                        // Payload fields are reused here: nickname carries the audit status,
                        // resumeid the company id and resumeuserid the logo; nothing opens unless
                        // the first two are non-empty.
                        String auditStatus = jpushInfoBean.getNickname();
                        String companyId = jpushInfoBean.getResumeid();
                        String companyLogo = jpushInfoBean.getResumeuserid();
                        if (!TextUtils.isEmpty(auditStatus) && !TextUtils.isEmpty(companyId)) {
                            InvitationDetailsActivity.start(context, 1, "我的粉丝", auditStatus, companyId, companyLogo);
                        }
                        break;
                    case "50":
                        // 需已认证
                        if (!UserSessionManager.isCertification(context)) {
                            return;
                        }
                        // 发布雇主需求
                        HWPostOrTalentActivity.start(context, -1, "雇主需求", true);
                        break;
                }
            } else {
                // Reached for the four log-only actions above and any other action that carries a
                // payload.
                Timber.tag(TAG).d("[MyReceiver] Unhandled intent - %s", intent.getAction());
            }
        } catch (Exception e) {
            // Printing is the only handling; the receiver returns normally whatever failed.
            e.printStackTrace();
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // One "\nkey:..., value:..." line is appended per bundle key; the notification id is read
        // as int, the connection flag as boolean, and EXTRA is expanded into one line per
        // top-level JSON field.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    // An empty EXTRA gets a separate log line and, through continue, no entry in
                    // the dump.
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        Timber.tag(TAG).i("This message has no Extra data");
                        continue;
                    }

                    try {
                        // optString renders nested objects and arrays as their JSON text; the
                        // constructor throws before anything is appended, so a malformed EXTRA
                        // contributes no lines, only the error log.
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();

                        while (it.hasNext()) {
                            String myKey = it.next();
                            sb.append("\nkey:").append(key).append(", value: [").append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                        }
                    } catch (JSONException e) {
                        Timber.tag(TAG).e("Get message extra JSON error!");
                    }
                    break;
                default:
                    // Any other key is printed through the generic Bundle.get and String
                    // conversion, whatever its type.
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * The from tag and position id are always set, even when null; interview id, status, date and
     * note are added only when non-empty or non-null, so PostDetailActivity must handle their
     * absence.
     */
    private Intent buildPostDetailIntent(Context context, int tag, String positionId, String jobId, String status, DateTime date, String content, boolean btnsLayout) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("from", tag);
        intent.putExtra("positionid", positionId);
        if (!TextUtils.isEmpty(jobId)) {// 面试id
            intent.putExtra("interviewid", jobId);
        }
        if (!TextUtils.isEmpty(status)) {
            intent.putExtra("post_status", status);
        }
        if (date != null) {
            // The Joda pattern gives a 24-hour minute-precision string; a null date simply leaves
            // the extra out.
            intent.putExtra("post_date_time", date.toString("yyyy-MM-dd HH:mm"));
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra("post_note", content);
        }
        intent.putExtra("is_show_btns_key", btnsLayout);
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-Activity context, and
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing PostDetailActivity in that
        // task; an Activity context keeps the default launch behaviour.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
