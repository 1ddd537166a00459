/*
 * Collects one hiring or employment decision for a candidate and submits it through
 * InterviewPresenter; the "TYPE_INTERVIEW" extra picks the mode. The static start overloads and
 * getInterviewIntent pack intent extras, which initData reads back into fields and uses to relabel
 * the layout. Clicking the time row opens a date picker that is built on first use, and the chosen
 * value lands in the time text and sometimes in postDateTime. onEmptyClick checks the inputs and
 * shows a confirmation dialog whose listener builds a request bean for the presenter. The
 * type_invitation mode instead returns the time as an activity result, and the public success
 * methods post EventBus events or set a result before finishing.
 */
package com.talnolin.quancai.moudle.talent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityInterviewOperationBinding;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewSubmitResultRequestBean;
import com.talnolin.quancai.moudle.talent.presenter.InterviewPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateUtils2;
import com.talnolin.quancai.widget.DialogFactory;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * The presenter and view binding are supplied through the generic base activity; the "binding",
 * "presenter" and "loadingView" members used below are inherited from it.
 */
public class InterviewOperationActivity extends BasicBindingActivity<ActivityInterviewOperationBinding, InterviewPresenter> {

    /**
     * Read from the "typeInt" extra and 1 when that extra is absent; the value 3 selects
     * okOrAbandon 0 for interview invitations and the "invitation done" path in SuccessData.
     */
    private int interviewMode;

    /**
     * Every switch in this class branches on this string, so it must be non-null once initData
     * runs, since a switch on a null String throws NullPointerException.
     */
    private String interviewType;
    private String interviewId;
    /**
     * Replaced in initData by the caller's "list" extra; only the TYPE_RETEST path reads it, and
     * only its first element, which it treats as a date string.
     */
    private List interviewList = new ArrayList();
    /**
     * Built on the first time-row click and reused afterwards, so its start and end bounds stay as
     * computed at that first click.
     */
    private TimePickerView datePicker;
    private String positionId;
    /**
     * Starts as the caller's "post_date_time" extra; onDateSelected overwrites it only for the
     * four time-of-day types, and the type_invitation check in showConfirmDialog compares it
     * against the current time.
     */
    private String postDateTime;
    /**
     * Id of the logged-in user, sent as userid in every request bean; it is separate from the
     * local employeeid values that showConfirmDialog reads from the "employeeid" extra.
     */
    private String employeeId;
    /**
     * Value of the "interview" extra; "1" makes initData request company and station info.
     */
    private String interviewFlag;

    @Override
    protected ActivityInterviewOperationBinding createBinding() {
        return ActivityInterviewOperationBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs the base behaviour first, then validates the input and shows the confirmation dialog
     * for the current type.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        showConfirmDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setRightTitleText("确定");
        employeeId = getLoginUserId();
        interviewMode = getIntent().getIntExtra("typeInt", 1);
        postDateTime = getIntent().getStringExtra("post_date_time");
        interviewType = getIntent().getStringExtra("TYPE_INTERVIEW");
        interviewId = getIntent().getStringExtra("Interviewid");
        positionId = getIntent().getStringExtra("positionid");
        interviewList = ((List) getIntent().getSerializableExtra("list"));
        interviewFlag = getIntent().getStringExtra("interview");
        // Each case sets the title, labels and hints, and shows or hides the time row (llSetTime)
        // and the remarks row. TYPE_UPDATE_TIME and TYPE_NO_INTERVIEW leave llSetTime as inflated,
        // and any unlisted type falls to the default "submit to platform" layout with the time row
        // hidden.
        switch (interviewType) {
            case "TYPE_UPDATE_TIME"://"修改时间"
                setTitleText("修改时间");
                binding.tv1.setText("修改时间");
                binding.tv2.setHint("请选择时间");
                binding.llRemarks.setVisibility(View.GONE);
                break;
            case "TYPE_NO_INTERVIEW":
                setTitleText("爽约");
                binding.llSetTime.setVisibility(View.GONE);
                binding.tvRemark.setText("爽约原因");
                binding.et.setHint("请填写");
                break;
            case "TYPE_ADMISSION":
                binding.llSetTime.setVisibility(View.VISIBLE);
                binding.tv1.setText("入职时间");
                binding.tv2.setHint("请选择入职时间");
                setTitleText("录取");
                binding.tvNotificationTime.setText("入职时间另行通知");
                binding.et.setHint("请填写入职所带资料或其他要求");
                break;
            case "TYPE_RETEST":// "复试"
                setTitleText("待复试");
                binding.tv1.setText("复试时间");
                binding.tv2.setHint("请选择复试时间");
                binding.llSetTime.setVisibility(View.VISIBLE);
                binding.rlNotification.setVisibility(View.VISIBLE);
                binding.tvNotificationTime.setText("复试时间另行通知");
                binding.et.setHint("请填写应聘者所带资料或其他要求");
                binding.tips.setVisibility(View.VISIBLE);
                binding.tips.setText("温馨提示:\n若对方同意了您的复试邀约，请按约定时间对求职者进行复试，复试结束后您需要提供企业面试二维码给求职者“扫一扫\"进行签到，即可完成复试流程。");
                break;
            case "TYPE_UN_ENTRY":
                binding.llSetTime.setVisibility(View.GONE);
                setTitleText("未入职");
                binding.et.setHint("备注，如无可不填");
                break;
            case "TYPE_PERIOD_DIMISSION":
            case "TYPE_AFTER_DIMISSION":
            case "TYPE_HOUR_PERIOD_DIMISSION":
                binding.llSetTime.setVisibility(View.VISIBLE);
                binding.tv1.setText("离职");
                setTitleText("离职原因");
                binding.et.setHint("请填写离职原因");
                break;
            case "TYPE_HAS_ENTRY": // 已入职
                binding.llSetTime.setVisibility(View.GONE);
                setTitleText("已入职");
                binding.et.setHint("备注，如无可不填");
                break;
            case "TYPE_hr_interview":
                binding.llSetTime.setVisibility(View.VISIBLE);
                binding.tv1.setText("面试时间");
                binding.tv2.setHint("请选择面试时间");
                setTitleText("面试邀请");
                binding.tvNotificationTime.setText("面试时间另行通知");
                binding.et.setHint("请填写应聘者所带资料或其他要求");
                binding.tips.setVisibility(View.VISIBLE);
                binding.tips.setText("温馨提示：\n1、若对方同意了您的面试邀约您即可查看对方的简历详情；\n2、若对方同意了您的面试邀约，请按约定时间对求职者进行面试，面试结束后您需要提供企业面试二维码给求职者“扫一扫\"进行签到，即可完成面试流程。");
                break;
            case "type_invitation":
                binding.llSetTime.setVisibility(View.VISIBLE);
                binding.llRemarks.setVisibility(View.GONE);
                binding.tvStar.setVisibility(View.VISIBLE);
                binding.tv1.setText("同意面试时间");
                setTitleText("确认面试时间");
                binding.tvNotificationTime.setText("面试时间另行通知");
                // Prefills the time text with the time the caller passed in, so confirming without
                // opening the picker returns that same time.
                binding.tv2.setText(postDateTime);
                binding.et.setHint("请填写应聘者所带资料或其他要求");
                break;
            case "TYPE_NOT_ACCEPTED":
                setTitleText("未录取原因");
                binding.llSetTime.setVisibility(View.GONE);
                binding.tvRemark.setText("未录取原因");
                binding.et.setHint("请填写");
                break;
            default:
                binding.llSetTime.setVisibility(View.GONE);
                setTitleText("提交给平台处理");
                binding.et.setHint("提交给平台处理：理由");
                break;
        }
        // Only a flag of exactly "1" triggers the two info requests; any other value, including
        // null, skips them.
        if ("1".equals(interviewFlag)) {
            presenter.requestCompanyInfo(this, getCompanyId());
            presenter.requestStationInfo(this, positionId);
        }

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Counts UTF-16 chars of the current note, so typing twelve characters shows
                    // "12/1000".
                    int length = s.toString().length();
                    binding.tvNumWorks.setText(length + "/" + 1000);
                } else {
                    binding.tvNumWorks.setText("0/1000");
                }
            }
        });

        // The checkbox and the time row both route to onClick, which tells them apart by view id.
        binding.checkBox.setOnClickListener(this::onClick);
        binding.relativeLayoutSelect.setOnClickListener(this::onClick);
    }

    //点击相应 view
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns early when CommonUtils.singleClick reports that this click should be dropped;
        // the keyboard is hidden only for clicks that go on to be handled.
        if (CommonUtils.singleClick(view)) return;
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.RelativeLayoutSelect:
                // The picker opens only while the notify-later box is unchecked, or when the time
                // row is hidden. Once the box is checked, tapping the visible row does nothing
                // until the box is cleared.
                if (binding.llSetTime.getVisibility() == View.GONE || !binding.checkBox.isChecked()) {
                    // Only these eight types open the picker; a time-row click for any other type
                    // falls through and does nothing.
                    switch (interviewType) {
                        case "TYPE_PERIOD_DIMISSION":
                        case "TYPE_AFTER_DIMISSION":
                        case "TYPE_HOUR_PERIOD_DIMISSION":
                        case "TYPE_RETEST":
                        case "TYPE_hr_interview":
                        case "TYPE_ADMISSION":
                        case "TYPE_UPDATE_TIME":
                        case "type_invitation":
                            if (datePicker == null) {
                                Calendar startC = Calendar.getInstance();
                                // For a retest, the earliest pickable day follows the date in the
                                // list's first entry. The "yyyy-MM-dd" pattern parses only the
                                // date prefix, so an entry in "yyyy-MM-dd HH:mm" form becomes
                                // midnight of that day. An empty entry or the fixed "1111-11-11
                                // 11:11" string keeps today instead, and either way one day is
                                // added.
                                if (interviewType.equals("TYPE_RETEST")) {
                                    String startDateTime = (String) interviewList.get(0);
                                    if (!TextUtils.isEmpty(startDateTime) && !"1111-11-11 11:11".equals(startDateTime)) {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                                        Date date = null;
                                        try {
                                            date = sdf.parse(startDateTime);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        startC.setTime(date);
                                    }
                                    startC.add(Calendar.DAY_OF_MONTH, 1);
                                }
                                Calendar endC = Calendar.getInstance();
                                boolean haveTime = false;
                                boolean isAfter = false;
                                // These four types let the user pick a time of day as well as a
                                // date, and require the picked moment to lie in the future (see
                                // onDateSelected). The dimission and admission types pick a date
                                // only.
                                if (interviewType.equals("TYPE_RETEST")
                                        || interviewType.equals("TYPE_hr_interview")
                                        || interviewType.equals("type_invitation")
                                        || interviewType.equals("TYPE_UPDATE_TIME")) {
                                    haveTime = true;
                                    isAfter = true;
                                }
                                // For dimission types startC is still now, so the range runs from
                                // now to three days later. For the other types, if startC falls in
                                // month M of year Y, the end is day 1 of month M in year Y+1.
                                if (interviewType.equals("TYPE_HOUR_PERIOD_DIMISSION") ||
                                        interviewType.equals("TYPE_AFTER_DIMISSION") ||
                                        interviewType.equals("TYPE_PERIOD_DIMISSION")) {
                                    endC.add(Calendar.DATE, 3);
                                } else {
                                    endC.set(startC.get(Calendar.YEAR) + 1, startC.get(Calendar.MONTH), 1);
                                }
                                // isAfter is reassigned above, so it is not effectively final; the
                                // lambda needs this final copy to capture it.
                                boolean finalIsAfter = isAfter;
                                datePicker = SelectDialogFactory.createDTSDialog(this, startC, endC, true,
                                        true, true, haveTime, isAfter,
                                        (date, v) -> onDateSelected(finalIsAfter, date, v));
                            }
                            // Resets the picker's shown date on every open, not only the first.
                            // For a retest it shows the day after the list date, or tomorrow when
                            // that date is empty or the fixed string; for other types adding zero
                            // days leaves it on the current moment.
                            Calendar ca = Calendar.getInstance();
                            if (interviewType.equals("TYPE_RETEST")) {
                                String startDateTime = (String) interviewList.get(0);
                                if (!TextUtils.isEmpty(startDateTime) && !"1111-11-11 11:11".equals(startDateTime)) {
                                    Date data = null;
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                                    try {
                                        data = sdf.parse(startDateTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    ca.setTime(data);
                                }
                                ca.add(Calendar.DAY_OF_MONTH, 1);
                            } else {
                                ca.add(Calendar.DAY_OF_MONTH, 0);
                            }
                            datePicker.setDate(ca);
                            datePicker.show();
                            break;
                    }
                }
                break;
            case R.id.check_box:
                // Checking the box writes the notify-later text for four types. The submit code
                // later detects "另行通知" in the time text and sends the fixed "1111-11-11 11:11"
                // value instead. Unchecking clears the time text.
                if (binding.checkBox.isChecked()) {
                    // For the dimission types and TYPE_UPDATE_TIME, checking the box leaves the
                    // time text unchanged.
                    switch (interviewType) {
                        case "TYPE_RETEST":
                            binding.tv2.setText("复试时间另行通知");
                            break;
                        case "TYPE_ADMISSION":
                            binding.tv2.setText("入职时间另行通知");
                            break;
                        case "type_invitation":
                        case "TYPE_hr_interview":
                            binding.tv2.setText("面试时间另行通知");
                            break;
                    }


                } else {
                    // Clearing the text makes the later empty-time check in showConfirmDialog
                    // block the submit until a time is picked again.
                    binding.tv2.setText("");
                }
                break;
        }
    }

    /**
     * 创建跳转到本界面的意图
     *
     * @param context         上下文
     * @param interviewType   操作类型
     * @param post_date_time  面试时间带入(type_invitation)
     * @return 意图
     */
    public static Intent getInterviewIntent(Context context, String interviewType, String post_date_time){
        // Unlike the start overloads, this returns the intent for the caller to launch.
        // type_invitation mode answers with RESULT_OK and a "post_date_time" extra.
        Intent intent = new Intent(context, InterviewOperationActivity.class);
        intent.putExtra("TYPE_INTERVIEW", interviewType);
        intent.putExtra("post_date_time", post_date_time);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; Activity
        // contexts keep the default flags. Every start overload repeats this rule.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Carries the interview id that the retest, admission, update-time and no-show beans send as
     * interviewid.
     */
    public static void start(Context context, String interviewType, String interviewid, String positionid) {
        Intent intent = new Intent(context, InterviewOperationActivity.class);
        intent.putExtra("TYPE_INTERVIEW", interviewType);
        intent.putExtra("Interviewid", interviewid);
        intent.putExtra("positionid", positionid);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String interviewType, String interviewid, List<String> list, String positionid) {
        Intent intent = new Intent(context, InterviewOperationActivity.class);
        intent.putExtra("TYPE_INTERVIEW", interviewType);
        intent.putExtra("Interviewid", interviewid);
        // The cast requires the list to be Serializable at runtime, such as an ArrayList;
        // otherwise it throws ClassCastException. Its first entry feeds the retest date bounds.
        intent.putExtra("list", ((Serializable) list));
        intent.putExtra("positionid", positionid);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, int interviewtype, String interviewType, String employeeid, String positionid) {
        Intent intent = new Intent(context, InterviewOperationActivity.class);
        intent.putExtra("TYPE_INTERVIEW", interviewType);
        // showConfirmDialog reads "employeeid" back and passes it to the entry-result and
        // dimission requests.
        intent.putExtra("employeeid", employeeid);
        intent.putExtra("positionid", positionid);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * @param context     上下文
     * @param positionid  职位Id
     * @param vitalIdList 简历ids
     */
    public static void start(Context context, String positionid, String... vitalIdList) {
        // Always opens the interview-invitation mode. The ids are stored as a String[] under
        // "vitaeIds", which showConfirmDialog reads with getStringArrayExtra and passes on to
        // updateApplicantResult.
        Intent intent = new Intent(context, InterviewOperationActivity.class);
        intent.putExtra("TYPE_INTERVIEW", "TYPE_hr_interview");
        intent.putExtra("positionid", positionid);
        intent.putExtra("vitaeIds", vitalIdList);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * For time-of-day types, a pick at or before the current millisecond only shows a toast and
     * keeps the previous text. A valid pick is written as "yyyy-MM-dd HH:mm" to both the text and
     * postDateTime. Date-only types write "yyyy-MM-dd" to the text and leave postDateTime
     * unchanged.
     */
    private void onDateSelected(boolean isAfter, Date date, View v) {
        if (isAfter) {
            Date mData = new Date();
            if (date.getTime() <= mData.getTime()) {
                Toast.makeText(getApplicationContext(), "您选择的时间有误,请重新选择", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.tv2.setText(DateUtils2.converDateToString(date, "yyyy-MM-dd HH:mm"));
            postDateTime = DateUtils2.converDateToString(date, "yyyy-MM-dd HH:mm");
        } else {
            binding.tv2.setText(DateUtils2.converDateToString(date, "yyyy-MM-dd"));
        }
    }

    /**
     * 确定操作类型并显示确认对话框
     */
    private void showConfirmDialog() {
        // Read fresh from the intent on each confirm; each is null when the launching helper did
        // not put that key.
        String employeeid = getIntent().getStringExtra("employeeid");
        String[] vitaeIds = getIntent().getStringArrayExtra("vitaeIds");
        String[] ids = getIntent().getStringArrayExtra("resumeIds");
        String note = binding.et.getText().toString();
        String interviewTime = binding.tv2.getText().toString();
        String msg = "备注：\n" + note;
        // An empty note, or the literal text "null" in any case, is shown as "无" in the dialog,
        // while the raw note is still what gets submitted.
        if (TextUtils.isEmpty(note) || "null".equalsIgnoreCase(note)) {
            msg = "备注：\n无";
        }

        if ("TYPE_UPDATE_TIME".equals(interviewType)) {
            // Text still containing "请选择" means no time was picked, so that case is rejected along
            // with empty text.
            if (TextUtils.isEmpty(interviewTime) || interviewTime.contains("请选择")) {
                Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
                return;
            }
            DialogFactory.show(this, "您确定修改时间吗？", "修改时间：\n" + (TextUtils.isEmpty(interviewTime) ? "无" : interviewTime), (dialog, which) -> submitReexamineTime(interviewTime, dialog, which));
        } else if ("TYPE_NO_INTERVIEW".equals(interviewType)) {
            // The dialog listener marks the interview as a no-show, sending the note as the
            // reason.
            DialogFactory.show(this, "您确定该应聘者未面试吗？", msg, (dialog, which) -> this.submitBreakOrWithdraw(note, dialog, which));
        } else if ("TYPE_NOT_ACCEPTED".equals(interviewType)) {
            DialogFactory.show(this, "确定未录取？", msg, (dialog, which) -> this.submitUnaccepted(note, dialog, which));
        } else if (interviewType.equals("TYPE_HAS_ENTRY") ||
                interviewType.equals("TYPE_UN_ENTRY")) {
            String title = "确定未入职？";
            if (interviewType.equals("TYPE_HAS_ENTRY")) {
                title = "确定已入职？";
            }
            // employeeid comes from the "employeeid" extra; submitEntryResult sends it as the
            // bean's interviewid.
            DialogFactory.show(this, title, msg, (dialog, which) -> this.submitEntryResult(employeeid, note, dialog, which));
        } else if (interviewType.equals("TYPE_UN_REPORT")) {
            DialogFactory.show(this, "确定未入职？", msg, (dialog, which) -> onDialogCancel(dialog, which));
        } else if (interviewType.equals("TYPE_SUBMISSION_PLATFORM_PROCESSING")) {
            DialogFactory.show(this, "确定要交给平台处理？", msg, (dialog, which) -> onDialogNoOp(dialog, which));
        } else if ("type_invitation".equals(interviewType)) {
            // Checks postDateTime rather than the visible text, so a prefilled or picked time
            // earlier than now blocks confirmation.
            Date interviewDate = DateUtils2.converStringToDate(postDateTime, "yyyy-MM-dd HH:mm");
            Date nowData = new Date(System.currentTimeMillis());
            if (interviewDate.getTime() < nowData.getTime()) {
                showMessage("面试时间有误,请重新选择");
                return;
            } else {
                Intent intent = new Intent();
                // The notify-later text is returned as an empty string; any other text is returned
                // as it stands, and the screen closes without a network request.
                intent.putExtra("post_date_time", interviewTime.contains("另行通知") ? "" : interviewTime);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        } else {
            // Every remaining type needs non-empty time text, either a picked date or the
            // notify-later text written by the checkbox.
            if (TextUtils.isEmpty(interviewTime)) {
                Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
                return;
            }
            StringBuilder sb = new StringBuilder();
            String title = "";
            // Any type not listed leaves the title as an empty string.
            switch (interviewType) {
                case "TYPE_HOUR_PERIOD_DIMISSION":
                case "TYPE_PERIOD_DIMISSION":
                case "TYPE_AFTER_DIMISSION":
                    title = "确定离职？";
                    break;
                case "TYPE_RETEST":
                    title = "邀请复试";
                    break;
                case "TYPE_ADMISSION":
                    title = "确定录取？";
                    break;
                case "TYPE_hr_interview":
                    title = "邀请面试";
                    break;
            }
            // Builds a blank line, then "时间：" with the time text, then the note block prepared
            // above.
            sb.append("\n");
            sb.append("时间：");
            sb.append(interviewTime);
            sb.append("\n").append(msg);
            DialogFactory.show(this, title, sb.toString(), (dialog, which) -> this.submitResultByType(note, interviewTime, employeeid, vitaeIds, ids, dialog, which));
        }
    }

    private static void onDialogNoOp(DialogInterface dialog, int which) {

    }

    private static void onDialogCancel(DialogInterface dialog, int which) {

    }

    //根据类型选择提交时间和备注
    private void submitResultByType(String note, String interviewTime, String employeeid, String[] vitaeIds, String[] ids, DialogInterface dialog, int which) {
        // Runs from the confirmation dialog's listener. Every case shows the loading view before
        // calling the presenter, and any type not listed sends nothing.
        switch (interviewType) {
            case "TYPE_NOT_ACCEPTED":
                loadingView.show();
                UnInterviewSubmitResultRequestBean bean3 = new UnInterviewSubmitResultRequestBean();
                bean3.setUserid(employeeId);
                bean3.setInterviewid(interviewId);
                // In this bean the type value marks the outcome, as set in each branch: "2" for
                // non-acceptance, "1" for admission and "0" for retest.
                bean3.setType("2");
                bean3.setNote(note);
                Timber.tag(className).i("requestSubmitResult-TYPE_NOT_ACCEPTED: %s  positionid[%s]", bean3, positionId);
                presenter.requestSubmitResult(bean3, positionId);
                break;
            case "TYPE_PERIOD_DIMISSION":
                loadingView.show();
                // This dimission call takes both the logged-in user id and the candidate's
                // employeeid, while the after-term call below takes only employeeid.
                presenter.requestEnsureQuit(employeeId, employeeid, interviewTime, note);
                break;
            case "TYPE_AFTER_DIMISSION":
                loadingView.show();
                presenter.requestExpireQuit(employeeid, interviewTime, note);
                break;
            case "TYPE_HOUR_PERIOD_DIMISSION":
                loadingView.show();
                String companyId = getCompanyId();
                // For this date-only type the time text is "yyyy-MM-dd", so the suffix yields a
                // full "yyyy-MM-dd 00:00:00" timestamp at midnight.
                String  updateDate = binding.tv2.getText().toString() + " 00:00:00";
                presenter.requestDailyWageDimissionCommit(companyId, employeeid, positionId, updateDate, note);
                break;
            case "TYPE_ADMISSION":
                loadingView.show();
                UnInterviewSubmitResultRequestBean bean2 = new UnInterviewSubmitResultRequestBean();
                bean2.setUserid(employeeId);
                bean2.setInterviewid(interviewId);
                bean2.setType("1");
                bean2.setNote(note);
                bean2.setEnterdade(interviewTime.contains("另行通知") ? "1111-11-11 11:11" : interviewTime);
                Timber.tag(className).i("requestSubmitResult-TYPE_ADMISSION: %s  positionid[%s]", bean2, positionId);
                presenter.requestSubmitResult(bean2, positionId);
                break;
            case "TYPE_RETEST":
                loadingView.show();
                UnInterviewSubmitResultRequestBean bean = new UnInterviewSubmitResultRequestBean();
                bean.setUserid(employeeId);
                bean.setInterviewid(interviewId);
                bean.setType("0");
                bean.setReexaminationdade(interviewTime.contains("另行通知") ? "1111-11-11 11:11" : interviewTime);
                bean.setNote(note);
                Timber.tag(className).i("requestSubmitResult-TYPE_RETEST: %s  positionid[%s]", bean, positionId);
                presenter.requestSubmitResult(bean, positionId);
                break;
            case "TYPE_hr_interview"://面试邀请
                loadingView.show();
                String datetime = interviewTime.contains("另行通知") ? "1111-11-11 11:11" : interviewTime;

                // interviewMode 3 sends 0 and any other mode sends 2. The same mode value later
                // chooses the SuccessData path.
                int okOrAbandon = 0;
                if (interviewMode == 3) {
                    okOrAbandon = 0;
                } else {
                    okOrAbandon = 2;
                }
                presenter.updateApplicantResult(this, okOrAbandon, positionId, employeeId, vitaeIds, ids, datetime, note);
                break;
        }
    }

    //修改面试时间
    private void submitReexamineTime(String interviewTime, DialogInterface dialog, int which) {
        // Sends the picked "yyyy-MM-dd HH:mm" text as the new interview date, which
        // showConfirmDialog has already checked is non-empty.
        UnInterviewSubmitResultRequestBean bean = new UnInterviewSubmitResultRequestBean();
        bean.setUserid(employeeId);
        bean.setInterviewid(interviewId);
        bean.setInterviewdate(interviewTime);
        presenter.updateReexamineTime(this, bean);
    }

    //面试 爽约 状态为 15.
    private void submitBreakOrWithdraw(String note, DialogInterface dialog, int which) {
        UnInterviewSubmitResultRequestBean bean = new UnInterviewSubmitResultRequestBean();
        bean.setUserid(employeeId);
        bean.setInterviewid(interviewId);
        bean.setStatus("15");
        bean.setNote(note);
        presenter.submitBreakOrWithdraw(this, bean);
    }

    //确定未录取？
    private void submitUnaccepted(String note, DialogInterface dialog, int which) {
        loadingView.show();
        UnInterviewSubmitResultRequestBean bean = new UnInterviewSubmitResultRequestBean();
        bean.setUserid(employeeId);
        bean.setInterviewid(interviewId);
        bean.setType("2");
        bean.setNote(note);
        Timber.tag(className).i("requestSubmitResult-确定未录取?: %s  positionid[%s]", bean, positionId);
        presenter.requestSubmitResult(bean, positionId);
    }

    //提交入职结果
    private void submitEntryResult(String employeeid, String note, DialogInterface dialog, int which) {
        loadingView.show();
        UnInterviewSubmitResultRequestBean bean = new UnInterviewSubmitResultRequestBean();
        bean.setUserid(employeeId);
        bean.setInterviewid(employeeid);
        // Type "1" records that the candidate joined; "0" covers TYPE_UN_ENTRY, the only other
        // type routed here.
        bean.setType(interviewType.equals("TYPE_HAS_ENTRY") ? "1" : "0");
        bean.setNote(note);
        presenter.requestSubmitEntryResult(bean);
    }

    public void OperateSuccess() {
        // When the "interviewtype" extra is "1" nothing happens here: no toast, no events, and the
        // screen stays open. That key differs from the "interview" extra read in initData.
        if (!"1".equals(getIntent().getStringExtra("interviewtype"))) {
            Toast.makeText(this, "操作成功~", Toast.LENGTH_LONG).show();
            //通知操作成功
            EventBus.getDefault().post("123", "interview_operation_success");
            // TYPE_AFTER_DIMISSION posts the after-term navigation tag; every other type,
            // including non-dimission ones, posts the during-period tag.
            if (interviewType.equals("TYPE_AFTER_DIMISSION")){
                EventBus.getDefault().post("跳转", "tag_enterprise_resignation_after_term");

            }
            else {
                EventBus.getDefault().post("跳转", "tag_resignation_during_period");
            }
            finish();
        }
    }

    public void SuccessData(BaseResponse baseResponse) {
        // Mode 3 reports the invitation, posts the tag for closing the resume list, and finishes
        // the screen. Otherwise the screen finishes only when the "interviewtype" extra is "1",
        // returning result code 104 with the time text, the note and the response data.
        // String.valueOf turns null data into "null".
        if (interviewMode == 3) {
            showMessage("邀约成功！");
            EventBus.getDefault().post("应聘简历-邀请面试-发出面试邀请完成", "application_resume_list_close_tag");
            finish();
        } else {
            if ("1".equals(getIntent().getStringExtra("interviewtype"))) {
                Intent intent = new Intent();
                intent.putExtra("interviewTime", this.binding.tv2.getText().toString());
                intent.putExtra("interviewid", String.valueOf(baseResponse.getData()));
                intent.putExtra("note", this.binding.et.getText().toString());
                setResult(104, intent);
                finish();
            }
        }
    }

    @Nullable
    @Override
    public InterviewPresenter obtainPresenter() {
        // The presenter is built with this activity as its view, which is how the success methods
        // below can be reached.
        return new InterviewPresenter(this);
    }

    /**
     * Posts the same "interview_operation_success" event as OperateSuccess but no navigation tag,
     * then closes the screen.
     */
    public void updateSuccess() {
        Toast.makeText(this, "修改成功~", Toast.LENGTH_LONG).show();
        //通知修改成功
        EventBus.getDefault().post("123", "interview_operation_success");
        finish();
    }

    public void SuccessCompanyInfoBean(CompanyInfoBean bean) {

    }

    public void SuccessPostDetailInfoBean(PostDetailInfoBean bean) {

    }
}
