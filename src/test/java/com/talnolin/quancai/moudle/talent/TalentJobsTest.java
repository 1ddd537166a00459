/*
 * Tests the recruiter's screens under Robolectric, one test per recruiting step, using inherited
 * helpers to set up accounts and companies, publish records to the server, click views and reach
 * the next started activity. Most tests first seed the server, either with real requests such as
 * position() or with server.publish and rows built by listed(). They then build an activity, call
 * idle(), find its filled list with rows() and check toasts, dialog messages, visibility, intent
 * extras or whether a screen is finishing. A seeker's user id is read from SharedPrefUtils right
 * after onboarding, before the recruiter is set up. Lists reopened after an action are expected to
 * be empty, which rows() reports as null.
 */
package com.talnolin.quancai.moudle.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.PostOrTalentSearchActivity;
import com.talnolin.quancai.moudle.main.activity.ReportListActivity;
import com.talnolin.quancai.moudle.main.activity.VideoInterviewActivity;
import com.talnolin.quancai.moudle.myresume.ResumeJobsTest;
import com.talnolin.quancai.moudle.myresume.fragment.ResumePreviewNewFragment;
import com.talnolin.quancai.moudle.post.PositionJobsTest;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.talent.activity.ApplicantActivity;
import com.talnolin.quancai.moudle.talent.activity.ApplicantResumePreviewActivity;
import com.talnolin.quancai.moudle.talent.activity.HasInterviewActivity;
import com.talnolin.quancai.moudle.talent.activity.InvitationActivity;
import com.talnolin.quancai.moudle.talent.activity.InterviewOperationActivity;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.activity.SendInvitationActivity;
import com.talnolin.quancai.moudle.talent.activity.TalentsLabelResultsActivity;
import com.talnolin.quancai.moudle.talent.activity.UnInterviewNewActivity;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs T1–T8 of jobs.md: recruiting, through the recruiter's screens against the backend stand-in. */
public class TalentJobsTest extends RecruiterTest {

    /** A talent card as the talent pool and the search list hold it. */
    private static ResumeListBean talent(String userId) {
        // Builds the card as JSON and lets Gson fill the bean, so the bean needs no setters; the
        // resume id is the user id with "V" in front, e.g. "2004" gives "V2004".
        JsonObject card = new JsonObject();
        card.addProperty("userid", userId);
        card.addProperty("vitaeid", "V" + userId);
        card.addProperty("username", "王五");
        return new Gson().fromJson(card, ResumeListBean.class);
    }

    /**
     * The bean travels as a Serializable extra, so every bean passed here must be Serializable;
     * the tests pair from -1 with an UnInterviewResultBean and from -3 with a ResumeListBean.
     */
    private static Intent detail(int from, Serializable bean, boolean isInvited) {
        return new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class)
                .putExtra("from", from).putExtra("bean", bean).putExtra("isInvited", isInvited);
    }

    /** A position the recruiter published on the posting screens. */
    private static String position(String companyId, String name) throws Exception {
        // positionid is sent empty, and the id of the new position is read from the response.
        JsonObject post = new JsonObject();
        post.addProperty("companyid", companyId);
        post.addProperty("positionname", name);
        post.addProperty("type", "1");
        post.addProperty("positionid", "");
        // Reads the id from the data object of the reply, so a reply without data fails the
        // calling test with an exception.
        return send("/app/v1/recruit/releaseStation", post).getAsJsonObject("data").get("positionid").getAsString();
    }

    /** T1: the talent pool lists the job seekers by their intentions; a card opens the talent's resume, with the invitation open. */
    @Test
    public void t1_talentCardOpensResume() throws Exception {
        ResumeJobsTest.onboard("13900000301");
        // Read before recruiter(...) runs below, so it holds the id left by onboarding the seeker.
        String seeker = SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication());
        position(recruiter("13800000301", "人才有限公司"), "仓库管理员");
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.tabTalents));
        RecyclerView pool = PositionJobsTest.shownList(index);
        List<ResumeListBean> talents = ((BaseQuickAdapter) pool.getAdapter()).getData();
        int at = 0;
        while (!seeker.equals(talents.get(at).getUserid())) at++;
        assertEquals("Java工程师", talents.get(at).getPositionname()); // the seeker's intention, not the company's own position
        assertEquals("张三", talents.get(at).getUsername());
        click(row(pool, at));
        // The cast fails the test if the card started any other activity.
        PersonDetailActivity detail = (PersonDetailActivity) next();
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.FrameLayout) instanceof ResumePreviewNewFragment);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ButtonInvitation).getVisibility());
        // a talent already in an interview is not invited again
        PersonDetailActivity invited = Robolectric.buildActivity(PersonDetailActivity.class, detail(-1, new UnInterviewResultBean(), true)).setup().get();
        // Built with from -1, an empty UnInterviewResultBean and isInvited true, which is the case
        // the comment above describes.
        assertEquals(View.GONE, invited.findViewById(R.id.ButtonInvitation).getVisibility());
    }

    /** T2: a job seeker found by the talent search opens the talent's detail. */
    @Test
    public void t2_searchTalents() throws Exception {
        ResumeJobsTest.onboard("13900000302");
        String seeker = SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication());
        recruiter("13800000302", "搜索有限公司");
        // isPost false makes this a talent search, whose rows the cast below reads as
        // ResumeListBean.
        Activity search = Robolectric.buildActivity(PostOrTalentSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostOrTalentSearchActivity.class).putExtra("isPost", false)).setup().get();
        idle();
        // Takes the first list on screen whose adapter already holds data, so empty tabs are
        // skipped.
        RecyclerView found = rows(search);
        List<ResumeListBean> talents = ((BaseQuickAdapter) found.getAdapter()).getData();
        int at = 0;
        while (!seeker.equals(talents.get(at).getUserid())) at++;
        click(row(found, at));
        Activity detail = next();
        assertTrue(detail instanceof PersonDetailActivity);
        // The clicked card's bean reaches the detail as the "bean" extra, carrying the seeker's
        // intention as its position name.
        assertEquals("Java工程师", ((ResumeListBean) detail.getIntent().getSerializableExtra("bean")).getPositionname());
    }

    /** T2: the talents found by a label stay one list when the screen is recreated, as on rotation. */
    @Test
    public void t2_labelResultsKeepOneList() throws Exception {
        recruiter("13800000314", "标签有限公司");
        ActivityController<TalentsLabelResultsActivity> results = Robolectric.buildActivity(TalentsLabelResultsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalentsLabelResultsActivity.class).putExtra("title", "司机").putExtra("TAG_LABEL", "司机")).setup();
        idle();
        // Recreated only after idle(), so the first list has been added before the activity is
        // rebuilt.
        results.recreate();
        idle();
        int lists = 0;
        // Counts the fragments placed in fl_content; a second list added on recreation would make
        // the count 2.
        for (Fragment fragment : results.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content) lists++;
        }
        assertEquals(1, lists);
    }

    /** T4: the recruiter invites a talent: picks a position, then a time later than now, and sends it. */
    @Test
    public void t4_inviteTalentToInterview() throws Exception {
        String companyId = recruiter("13800000304", "邀约有限公司");
        // A published position is needed so that the position list below has a first row to pick.
        position(companyId, "仓库管理员");
        ResumeListBean bean = talent("2004");
        PersonDetailActivity detail = Robolectric.buildActivity(PersonDetailActivity.class, detail(-3, bean, false)).setup().get();
        click(detail.findViewById(R.id.ButtonInvitation));
        Activity choose = next();
        assertTrue(choose instanceof SendInvitationActivity);
        // Pressing send before choosing a position only shows a toast and starts nothing.
        click(choose.findViewById(R.id.btn_invitation));
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast());
        RecyclerView positions = choose.findViewById(R.id.rv_list);
        // The click goes to the row's root view, which is the view that selects the position.
        click(row(positions, 0).findViewById(R.id.root));
        click(choose.findViewById(R.id.btn_invitation));
        Activity operation = next();
        assertTrue(operation instanceof InterviewOperationActivity);
        // Ticking the box sets tv2 to the text checked next; the second click unticks it so a real
        // time must be picked.
        click(operation.findViewById(R.id.check_box)); // 面试时间另行通知, then unticked
        assertEquals("面试时间另行通知", text(operation, R.id.tv2));
        click(operation.findViewById(R.id.check_box));
        click(operation.findViewById(R.id.RelativeLayoutSelect));
        // Confirms the picker's initial value unchanged.
        dialogClick(R.id.tv_ensure);
        // the time offered first is now, which has passed by the time it is sent
        assertEquals("您选择的时间有误,请重新选择", ShadowToast.getTextOfLatestToast());
        click(operation.findViewById(R.id.RelativeLayoutSelect));
        // wheels() lists the dialog's WheelViews in depth-first order, and the first one is used
        // here as the year.
        WheelView year = wheels().get(0);
        // Moving the year one step forward gives a time a year after now, which passes the time
        // check.
        year.setCurrentItem(year.getCurrentItem() + 1);
        dialogClick(R.id.tv_ensure);

        click(operation.findViewById(R.id.tv_right_title));
        // Confirms the dialog that sending the invitation opens.
        dialogOk();
        assertEquals("邀约成功！", message());
        assertTrue(operation.isFinishing());
    }

    /** T8: a candidate waiting for the interview is called from the talent detail. */
    @Test
    public void t8_videoInterviewCall() throws Exception {
        recruiter("13800000308", "视频有限公司");
        JsonObject waiting = new JsonObject();
        waiting.addProperty("employeeuserid", "2008");
        waiting.addProperty("name", "赵六");
        waiting.addProperty("telnum", "13900000308");
        waiting.addProperty("interviewid", "I8");
        // telnum, not employeeuserid, is what the call screen is later given as callUserId, as the
        // asserts check.
        UnInterviewResultBean bean = new Gson().fromJson(waiting, UnInterviewResultBean.class);
        PersonDetailActivity detail = Robolectric.buildActivity(PersonDetailActivity.class, detail(-1, bean, true)).setup().get();
        click(detail.findViewById(R.id.iv_video));
        Activity call = next();
        assertTrue(call instanceof VideoInterviewActivity);
        // The call goes to the phone number "13900000308", not to the user id "2008".
        assertEquals("13900000308", call.getIntent().getStringExtra("callUserId"));
        assertEquals("I8", call.getIntent().getStringExtra("interviewid"));
    }

    private static List<WheelView> wheels() {
        List<WheelView> out = new ArrayList<>();
        // Searches only the most recently shown dialog, so the time picker must be open when this
        // is called.
        collectWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collectWheels(View root, List<WheelView> out) {
        // Pre-order walk: a view is added before its children, which fixes the order of the
        // returned list.
        if (root instanceof WheelView) out.add((WheelView) root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectWheels(((ViewGroup) root).getChildAt(i), out);
    }

    /** A record the platform lists to the company on a read path, e.g. an application its position got. */
    private static JsonObject listed(String companyId, String... pairs) {
        // companyid is set first; a later pair with the same key replaces it.
        JsonObject row = new JsonObject();
        row.addProperty("companyid", companyId);
        // Pairs alternate key and value, e.g. ("C1", "a", "1") gives {companyid: C1, a: 1}; an odd
        // count reads past the end of the array and throws.
        for (int i = 0; i < pairs.length; i += 2) row.addProperty(pairs[i], pairs[i + 1]);
        return row;
    }

    /** The list of activity (of its tabs) that holds rows. */
    private static RecyclerView rows(Activity activity) {
        // Returns the first list in depth-first order whose BaseQuickAdapter holds at least one
        // row.
        for (RecyclerView list : lists(activity))
            if (list.getAdapter() instanceof BaseQuickAdapter && !((BaseQuickAdapter) list.getAdapter()).getData().isEmpty()) return list;
        // Null means no list has rows; the tests assert this after an applicant is ignored or a
        // hire has started.
        return null;
    }

    /** T3: the applicants of the company's positions; one is ignored from the applicant resume. */
    @Test
    public void t3_reviewApplicants() throws Exception {
        String companyId = recruiter("13800000303", "应聘有限公司");
        // Publishes one application for this company, so the applicant list must show exactly one
        // row.
        server.publish("/app/v1/position/applicationList", listed(companyId, "userid", "2003", "vitaeid", "V2003",
                "resumeid", "R2003", "positionid", "P3", "positionname", "司机", "name", "孙七"));
        Activity applicants = Robolectric.buildActivity(ApplicantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicantActivity.class)).setup().get();
        idle();
        // Sending with nothing selected only shows a toast.
        click(applicants.findViewById(R.id.btn_send));
        assertEquals("请选择要发送的对象", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = rows(applicants);
        assertEquals(1, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        click(row(rows, 0));
        Activity resume = next();
        assertTrue(resume instanceof ApplicantResumePreviewActivity);
        click(resume.findViewById(R.id.btn_ignore));
        // Confirms the ignore dialog before the result message is read.
        dialogOk();
        assertEquals("操作成功", message());
        assertTrue(resume.isFinishing());
    }

    /** T3: an applicant's assessment report opens, whichever of the five kinds it is. */
    @Test
    public void t3_applicantReportOpens() throws Exception {
        signIn("13800000310");
        JsonObject code = new JsonObject();
        // The report list has one report of kind "4", the kind behind rl4.
        code.addProperty("assesscode", "AC-4");
        JsonArray codes = new JsonArray();
        codes.add(code);
        JsonObject report = new JsonObject();
        report.addProperty("employeeuserid", "2010");
        report.addProperty("assesstype", "4");
        report.add("reportlist", codes);
        server.publish("/app/v1/talent/assessment/employeeAssessReportList", report);
        JsonObject url = new JsonObject();
        url.addProperty("reporturl", "https://h5.portal.example/report.html?code=AC-4");
        // The URL published here must come back unchanged as the "url" extra of the screen that
        // rl4 opens.
        server.publish("/app/v1/talent/assessment/detailReportUrl", url);
        Activity reports = Robolectric.buildActivity(ReportListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReportListActivity.class).putExtra("employeeuserid", "2010")).setup().get();
        idle();
        // rl4 is the fourth report kind, matching the assesstype "4" published above.
        click(reports.findViewById(R.id.rl4));
        assertEquals("https://h5.portal.example/report.html?code=AC-4", next().getIntent().getStringExtra("url"));
    }

    /** T3: a job seeker's delivery to the company's position is its applicant, with the seeker's resume, until ignored. */
    @Test
    public void t3_deliveryReachesApplicants() throws Exception {
        String companyId = recruiter("13800000309", "投递有限公司");
        // The position is published before the seeker is onboarded, while the recruiter is still
        // the current user.
        String positionId = PositionJobsTest.publish(companyId, "叉车司机");
        ResumeJobsTest.onboard("13900000309");
        // The seeker is certified before delivering; the test expects the delivery to succeed.
        certify("13900000309");
        String seeker = SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication());
        PostDetailActivity.start(RuntimeEnvironment.getApplication(), 1, positionId);
        Activity detail = next();
        // Delivers the seeker's resume to the position opened above.
        click(detail.findViewById(R.id.ButtonSend));
        assertEquals("操作成功~", message());
        // Switches back to the recruiter so the applicant list is read as the company.
        signIn("13800000309");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ApplicantActivity.class);
        RecyclerView rows = rows(Robolectric.buildActivity(ApplicantActivity.class, list).setup().get());
        // The only application is the seeker's, so it is row 0.
        ApplicantBean applicant = (ApplicantBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0);
        assertEquals("叉车司机", applicant.getPositionname());
        assertEquals(seeker, applicant.getUserid());
        // Both ids must be present, since the applicant's resume is opened from them next.
        assertTrue(applicant.getVitaeid() != null && applicant.getResumeid() != null);
        click(row(rows, 0));
        Activity resume = next();
        click(resume.findViewById(R.id.btn_ignore));
        dialogOk();
        assertNull(rows(Robolectric.buildActivity(ApplicantActivity.class, list).setup().get())); // ignored: no longer an applicant
    }

    /** T5: the invitations the company sent; one opens the invited talent's detail. */
    @Test
    public void t5_trackSentInvitations() throws Exception {
        String companyId = recruiter("13800000305", "邀约跟踪有限公司");
        // status "0" is passed through as the invitation row's status.
        server.publish("/app/v1/enterprise/resumeTabsList", listed(companyId, "employeeuserid", "2005", "nickname", "周八",
                "interviewid", "I5", "positionname", "厨师", "status", "0"));
        Activity invitations = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        idle();
        RecyclerView rows = rows(invitations);
        assertEquals(1, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        // Opening a sent invitation shows the invited talent's resume in the detail.
        click(row(rows, 0));
        PersonDetailActivity detail = (PersonDetailActivity) next();
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.FrameLayout) instanceof ResumePreviewNewFragment);
    }

    /** T6: a candidate waiting for the interview is marked not accepted, with a reason. */
    @Test
    public void t6_processWaitingCandidate() throws Exception {
        String companyId = recruiter("13800000306", "面试有限公司");
        // operatortelnum is set to the account stored for the signed-in recruiter.
        server.publish("/app/v1/enterprise/waitList", listed(companyId, "interviewid", "I6", "positionid", "P6",
                "name", "吴九", "birthdate", "1990-01-01", "positionname", "保安", "operatortelnum", SharedPrefUtils.getAccount(RuntimeEnvironment.getApplication())));
        Activity waiting = Robolectric.buildActivity(UnInterviewNewActivity.class).setup().get();
        idle();
        // the card reads the candidate's age, the whole years since the birth date
        assertTrue(ResumeJobsTest.textsOf(row(rows(waiting), 0)).contains(java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).getYears() + " 岁"));
        // Pressing the action with no candidate selected shows a message instead of a dialog.
        click(waiting.findViewById(R.id.bt1));
        assertEquals("请选择需要被操作人员", message());
        RecyclerView rows = rows(waiting);
        // ll_select in the row marks the candidate as selected.
        click(row(rows, 0).findViewById(R.id.ll_select));
        click(waiting.findViewById(R.id.bt1));
        // Confirms the dialog that the action opens, which then starts the operation screen.
        dialogOk();
        Activity operation = next();
        assertTrue(operation instanceof InterviewOperationActivity);
        // Enters the reason that goes with marking the candidate not accepted.
        type(operation, R.id.et, "专业不符");
        click(operation.findViewById(R.id.tv_right_title));
        dialogOk();
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());
    }

    /** T6: a waiting candidate's interview time is not changed to none. */
    @Test
    public void t6_changeInterviewTimeNeedsATime() {
        // No server data is seeded; the test only checks that submitting without a time stops at
        // the toast.
        Activity operation = Robolectric.buildActivity(InterviewOperationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InterviewOperationActivity.class).putExtra("TYPE_INTERVIEW", "TYPE_UPDATE_TIME").putExtra("Interviewid", "I6")).setup().get();
        click(operation.findViewById(R.id.tv_right_title));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
    }

    /** T7: a hired candidate waiting to start is confirmed as started from the detail. */
    @Test
    public void t7_confirmEntryOfHiredStaff() throws Exception {
        String companyId = recruiter("13800000307", "入职有限公司");
        // status "6" is passed as the row's status; the list is opened with tag_position 2.
        server.publish("/app/v1/enterprise/registerList", listed(companyId, "employeeid", "E7", "employeeuserid", "2007",
                "name", "郑十", "positionid", "P7", "positionname", "店员", "status", "6"));
        Activity staff = Robolectric.buildActivity(HasInterviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HasInterviewActivity.class).putExtra("tag_position", 2)).setup().get();
        idle();
        click(row(rows(staff), 0));
        PersonDetailActivity detail = (PersonDetailActivity) next();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt1).getVisibility());
        // For this candidate the detail shows the start confirmation but hides the leave button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_leave).getVisibility());
        click(detail.findViewById(R.id.bt1));
        Activity operation = next();
        assertTrue(operation instanceof InterviewOperationActivity);
        // The employeeid published in the row reaches the operation screen as an extra.
        assertEquals("E7", operation.getIntent().getStringExtra("employeeid"));
        click(operation.findViewById(R.id.tv_right_title));
        dialogOk();
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());
        // Reopened with the same intent, so the same tab 2 is read again after the confirmation.
        Activity after = Robolectric.buildActivity(HasInterviewActivity.class, staff.getIntent()).setup().get();
        idle();
        assertNull(rows(after)); // entered: no longer waiting to enter
    }

    /** T7: on the hourly tab (时薪) a worker who left shows the leave date. */
    @Test
    public void t7_hourlyLeaverShowsTheLeaveDate() throws Exception {
        String companyId = recruiter("13800000315", "时薪有限公司");
        // The leaver's offdate "2024-03-20" should appear on the card; status "14" is passed as
        // the row's status.
        server.publish("/app/v1/enterprise/dailyWageList", listed(companyId, "employeeuserid", "2015", "name", "钱一",
                "positionname", "理货员", "status", "14", "entrydate", "2024-03-01", "offdate", "2024-03-20"));
        Activity staff = Robolectric.buildActivity(HasInterviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HasInterviewActivity.class).putExtra("tag_position", 8)).setup().get();
        idle();
        // The card shows the leave date with a label in the view named TextViewEducation.
        assertEquals("离职时间：2024-03-20", ((TextView) row(rows(staff), 0).findViewById(R.id.TextViewEducation)).getText().toString());
    }

    private static List<RecyclerView> lists(Activity activity) {
        List<RecyclerView> out = new ArrayList<>();
        // Searches the activity's whole window from its decor view, across all tabs.
        collectLists(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectLists(View root, List<RecyclerView> out) {
        // Pre-order walk, so the returned lists are in the order rows() checks them.
        if (root instanceof RecyclerView) out.add((RecyclerView) root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectLists(((ViewGroup) root).getChildAt(i), out);
    }
}
