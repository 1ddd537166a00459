/*
 * Robolectric tests that drive the recruiter's screens to publish a position in three steps,
 * manage posted positions, and pay again for a position. Before each test, recruiter() signs in
 * and certifies the fixed recruiter. On the first run only, it also creates a company, has the
 * test server approve it, and keeps its id in a static field that the later tests reuse. tab()
 * opens the main screen on a chosen tab, and the tests follow the screens that each click starts.
 * e1 fills the three steps through their pickers, while e2 and e3 first create positions through
 * PositionJobsTest.publish and then work on them in the UI.
 */
package com.talnolin.quancai.moudle.post;

import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.pickFirst;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.textsOf;
import static com.talnolin.quancai.moudle.post.PositionJobsTest.company;
import static com.talnolin.quancai.moudle.post.PositionJobsTest.publish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.company.activity.PostedPositionActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.post.activity.PositionRepayActivity;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.moudle.post.activity.PostRelease2Activity;
import com.talnolin.quancai.moudle.post.activity.PostRelease3Activity;
import com.talnolin.quancai.moudle.post.activity.PublishPositionEditActivity;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.utils.SharedPrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs E1–E3 of jobs.md 1.7: a recruiter of an approved company publishes and manages positions. */
public class PublishJobsTest extends RecruiterTest {
    /**
     * Phone number used for every sign-in and certification in this class, and for the recruiter
     * checks in e3.
     */
    static final String RECRUITER = "13900000401";
    /**
     * Static because JUnit builds a new instance for each test, so an instance field would reset
     * and a company would be created for every test.
     */
    static String companyId;

    @Before
    public void recruiter() throws Exception {
        signIn(RECRUITER);
        certify(RECRUITER);
        // Only the first test to run creates and approves the company; later tests find the id
        // already set and skip this block.
        if (companyId == null) {
            companyId = company("发布科技有限公司");
            server.approveCompany(companyId);
            // Sign-in and certification are repeated after approval, so the session the test
            // continues with is obtained after the company was approved.
            signIn(RECRUITER);
            certify(RECRUITER);
        }
        // Empties Robolectric's record of started activities, so the first activity a test reads
        // is one started by its own clicks and not by this setup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The main screen in the recruiter's identity, on the tab of tabId. */
    static Activity tab(int tabId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("type", 1);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is looked up.
        Activity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        // Pending main-looper work runs first; clearing the started activities afterwards keeps
        // anything the main screen started at load out of the test's reads.
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(index.findViewById(tabId));
        return index;
    }

    @Test
    public void e1_publishAPositionInThreeSteps() {
        // The Mine tab's release entry must start the same first step as the talents tab's add
        // button below.
        click(PositionJobsTest.shownList(tab(R.id.tabMine)).findViewById(R.id.tv_post_release));
        assertTrue(next() instanceof PostRelease1Activity); // 我的 ▸ 发布岗位, as 人才 ▸ 发布
        // tv_add is looked up from the root view because it sits outside the shown list.
        click(PositionJobsTest.shownList(tab(R.id.tabTalents)).getRootView().findViewById(R.id.tv_add));
        Activity step1 = next();
        assertTrue(step1 instanceof PostRelease1Activity);
        click(step1.findViewById(R.id.btn_next));
        // With nothing chosen, step 1 refuses to go on and names the industry first.
        assertEquals("请选择您的行业类型", message());
        click(step1.findViewById(R.id.rl_industry));
        Activity industries = child(step1);
        // The industry picker takes the first entry of the left list, then the first entry of the
        // right list.
        item(industries.findViewById(R.id.rv_left), 0);
        item(industries.findViewById(R.id.rv_right), 0);
        back(step1, industries);
        click(step1.findViewById(R.id.rl_function));
        Activity functions = child(step1);
        // Choosing the second function starts a detail screen, which is read with next() rather
        // than child().
        item(functions.findViewById(R.id.RecyclerView), 1);
        item(next().findViewById(R.id.RecyclerViewDetail), 0);
        back(step1, functions);
        click(step1.findViewById(R.id.rl_work_address));
        pickFirst();
        // The three pickers are filled, so this time the next button starts step 2.
        click(step1.findViewById(R.id.btn_next));
        Activity step2 = next();
        assertTrue(step2 instanceof PostRelease2Activity);
        requirements(step2);
        click(step2.findViewById(R.id.rl_job_requirements));
        Activity description = child(step2);
        type(description, R.id.et_content, "负责后端服务开发");
        click(description.findViewById(R.id.btn_next));
        back(step2, description);
        // A count of zero must be refused with its own message before step 3 starts.
        type(step2, R.id.et_recruiting_numbers, "0");
        click(step2.findViewById(R.id.btn_next));
        assertEquals("招聘人数必须大于零", message());
        type(step2, R.id.et_recruiting_numbers, "3");
        click(step2.findViewById(R.id.btn_next));
        assertTrue(next() instanceof PostRelease3Activity);
        // Clicking next again after step 2 shows the formatted "3人" proves that the reformatted
        // field still passes the count check and starts another step 3.
        click(step2.findViewById(R.id.btn_next)); // back on step 2, its field now shows "3人"
        Activity step3 = next();
        assertTrue(step3 instanceof PostRelease3Activity);
        click(step3.findViewById(R.id.rl_salary));
        pickFirst();
        click(step3.findViewById(R.id.rl_welfare));
        Activity welfare = child(step3);
        item(welfare.findViewById(R.id.rv_list), 0);
        click(welfare.findViewById(R.id.tv_title_right));
        back(step3, welfare);
        ((CheckBox) step3.findViewById(R.id.cb_sel)).setChecked(true);
        // The box is ticked through setChecked rather than a click before the final next.
        click(step3.findViewById(R.id.btn_next));
        // the position model is left incomplete: publish anyway
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the publish request and its reply run before the toast text is read.
        idle();
        assertEquals("发布成功", message());
        // A successful publish finishes step 3.
        assertTrue(step3.isFinishing());
    }

    /** Step 2's education, experience and age range, each its second or first choice. */
    private static void requirements(Activity step2) {
        click(step2.findViewById(R.id.rl_educational_requirements));
        Activity education = child(step2);
        // The picker's list is found by its class in the window's view tree, not by an id, and its
        // second row is chosen.
        item(find(education.getWindow().getDecorView(), RecyclerView.class), 1);
        back(step2, education);
        click(step2.findViewById(R.id.rl_work_life));
        Activity experience = child(step2);
        item(find(experience.getWindow().getDecorView(), RecyclerView.class), 1);
        back(step2, experience);
        click(step2.findViewById(R.id.rl_age_range));
        // The age range is chosen from a picker dialog, not from a child screen like the two
        // before it.
        pickFirst();
    }

    @Test
    public void e2_manageMyPostedPositions() throws Exception {
        // The position is created through the helper, so the posted list has one row to work on.
        publish(companyId, "测试工程师");
        click(PositionJobsTest.shownList(tab(R.id.tabMine)).findViewById(R.id.tv_company_edit));
        click(next().findViewById(R.id.tv_post_management_released));
        Activity posted = next();
        assertTrue(posted instanceof PostedPositionActivity);
        RecyclerView rows = find(posted.getWindow().getDecorView(), RecyclerView.class);
        // Row 0 is expected to hold the position just published.
        assertTrue(textsOf(row(rows, 0)).contains("测试工程师"));
        // refresh its time (offered to its publisher), then take it down
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_job_update).getVisibility());
        click(row(rows, 0).findViewById(R.id.tv_job_update));
        // Refreshing the time keeps the position in the same row.
        assertTrue(textsOf(row(rows, 0)).contains("测试工程师"));
        click(row(rows, 0).findViewById(R.id.root_view));
        Activity edit = next();
        assertTrue(edit instanceof PublishPositionEditActivity);
        click(edit.findViewById(R.id.btn_left));
        // Taking the position down needs the dialog's confirmation.
        dialogOk();
        assertEquals("下架成功", message());
        assertTrue(edit.isFinishing());
        // Lets the list reload after the editor closes, so row 0 shows the taken-down state.
        idle();
        assertTrue(textsOf(row(rows, 0)).contains("已下架"));
        // 重新上架: released again through the editor, it recruits again; a new post's draft is
        // restored for a new post, not in place of this one
        PostDetailInfoBean draft = new PostDetailInfoBean();
        // The draft carries the signed-in user's id, so it is the one restored for this user's
        // next new post.
        draft.setUserid(SharedPrefUtils.getUserId(posted));
        draft.setPositionname("前端工程师");
        draft.save();
        // The title button starts a new post, whose first screen must show the saved draft's name.
        click(posted.findViewById(R.id.tv_right_title)); // 发布
        assertTrue(texts(next()).contains("前端工程师"));
        click(row(rows, 0).findViewById(R.id.root_view));
        // The editor's right button starts the publishing steps again for this position.
        click(next().findViewById(R.id.btn_right));
        Activity step1 = next();
        // Step 1 is filled from the taken-down position, not from the draft saved above.
        assertTrue(texts(step1).contains("测试工程师"));
        click(step1.findViewById(R.id.btn_next));
        Activity step2 = next();
        requirements(step2);
        click(step2.findViewById(R.id.btn_next));
        Activity step3 = next();
        ((CheckBox) step3.findViewById(R.id.cb_sel)).setChecked(true);
        click(step3.findViewById(R.id.btn_next));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // (no template model: publish anyway)
        idle();
        assertEquals("发布成功", message());
        // After publishing again, the same row reads 招聘中 in place of 已下架.
        assertTrue(textsOf(row(rows, 0)).contains("招聘中"));
    }

    /** Started as the recruiting screens start it for a position whose publishing is to be paid again. */
    @Test
    public void e3_payAgainForAPositionAndEditItsInterviewRequirements() throws Exception {
        String position = publish(companyId, "运维工程师");
        // A bare activity serves as the caller that start() launches the repay screen from.
        Activity applicants = Robolectric.buildActivity(Activity.class).setup().get();
        // With -1 as the second argument and the recruiter's account and company, the screen
        // offers both editing and paying.
        PositionRepayActivity.start(applicants, -1, position, SharedPrefUtils.getTDAccount(applicants), companyId, null);
        Activity repay = next();
        assertTrue(repay instanceof PositionRepayActivity);
        click(repay.findViewById(R.id.btn_edit));
        // The requirements editor is a child of the repay screen, so back() returns to it.
        Activity editor = child(repay);
        type(editor, R.id.et_content, "面试请携带简历");
        click(editor.findViewById(R.id.tv_title_right));
        back(repay, editor);
        // The submit toast is read only after returning to the repay screen.
        assertEquals("提交成功", message());
        click(repay.findViewById(R.id.btn_left));
        // The left button asks for confirmation with a dialog that mentions the prepayment.
        assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog()).contains("本次发布需要预付"));
        dialogOk();
        assertTrue(repay.isFinishing());
        // an employer's demand (雇主需求) ▸ 呼叫雇主 offers the phone of the post's owner
        signIn("13900000402");
        JsonObject demand = new JsonObject();
        demand.addProperty("positionname", "保姆");
        // A second user creates a housekeeping demand through the API, and the reply's positionid
        // identifies it.
        String post = send("/app/v1/house/insertKeepPosition", demand).getAsJsonObject("data").get("positionid").getAsString();
        signIn(RECRUITER);
        // Started with 19 and no account or company, the right button becomes a call to the
        // demand's owner.
        PositionRepayActivity.start(applicants, 19, post, null, null, null);
        click(next().findViewById(R.id.btn_right));
        // The dialog names the phone of the user who created the demand, not that of the signed-in
        // recruiter.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("是否呼叫13900000402的号码"));
    }
}
