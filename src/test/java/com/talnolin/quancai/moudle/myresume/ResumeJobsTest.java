/*
 * Drives the job seeker's resume screens under Robolectric. login signs a phone in with the SMS
 * code the test server recorded, and onboard walks the first sign-in: basic information, the
 * intended position, salary and place, then skipping the education step. The @Before method runs
 * that onboarding only once, guarded by a static flag, then signs the same seeker in and certifies
 * them before each test, so every test relies on the server still holding that seeker's resume.
 * Tests open My resume from the Mine tab and find sections by their title resource in the adapter
 * data. They turn picker dialogs through their NumberPicker wheels and read screens back by
 * joining the text of every TextView.
 */
package com.talnolin.quancai.moudle.myresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.WebTestActivity;
import com.talnolin.quancai.moudle.myresume.activity.EducationExperienceActivity;
import com.talnolin.quancai.moudle.myresume.activity.EntryInfo1Activity;
import com.talnolin.quancai.moudle.myresume.activity.EntryInfo2Activity;
import com.talnolin.quancai.moudle.myresume.activity.IntensionListActivity;
import com.talnolin.quancai.moudle.myresume.activity.MyResumeNewActivity;
import com.talnolin.quancai.moudle.myresume.activity.PersonalInfoActivity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfo2Activity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfoActivity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeInfoActivity;
import com.talnolin.quancai.moudle.myresume.activity.TalentTestResultActivity;
import com.talnolin.quancai.moudle.myresume.activity.TrainExperienceActivity;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeTitleBean;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs R1–R8 of jobs.md 1.4: the job seeker's resume and job intentions. */
public class ResumeJobsTest extends RecruiterTest {

    /** Signs phone in on the app's login screen and returns the screen the app goes on to. */
    public static Activity login(String phone) {
        // The screen is built and set up directly rather than started, so whatever it goes on to
        // open is collected afterwards with next().
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_number, phone);
        click(login.findViewById(R.id.tv_code));
        // The code is read from the server's record for this phone, and tapping tv_code first is
        // what asks the server for it, so the two steps must stay in this order.
        type(login, R.id.et_code, server.smsCodes.get(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.cb_sel)).setChecked(true);
        click(login.findViewById(R.id.btn_next));
        return next();
    }

    /** Picks the first entry of the picker dialog shown last. */
    public static void pickFirst() {
        // Confirms without moving any wheel, so every column keeps the entry it opened on, which
        // this helper takes to be the first one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure));
    }

    /** A new user who fills in the basic information only (no job intention) and goes on to the main screen. */
    public static void basicInfoOnly(String phone) {
        Activity basic = login(phone);
        type(basic, R.id.et_name, "李四");
        click(basic.findViewById(R.id.ll_place));
        pickFirst();
        click(basic.findViewById(R.id.btn_next));
        // On the screen after the basic information, tv_next leaves without entering a job
        // intention.
        click(next().findViewById(R.id.tv_next));
    }

    /**
     * R1 as a new user does it right after signing in: basic information, then the choice of a
     * job hunt, the intended position, salary and place, then skipping the education step.
     */
    public static Activity onboard(String phone) {
        Activity basic = login(phone);
        assertTrue(basic instanceof ResumeBasicInfoActivity);
        type(basic, R.id.et_name, "张三");
        click(basic.findViewById(R.id.btn_next));
        // With a name but no place, btn_next shows this message instead of moving on; message()
        // reads the latest one shown.
        assertEquals("居住地必填", message());
        click(basic.findViewById(R.id.ll_place));
        pickFirst();
        click(basic.findViewById(R.id.btn_next));
        Activity choice = next();
        assertTrue(choice instanceof ResumeBasicInfo2Activity);
        click(choice.findViewById(R.id.iv_start_resume));
        Activity intention = next();
        assertTrue(intention instanceof EntryInfo1Activity);
        // Each btn_next tap here tests one rule in turn: first the missing position label, then,
        // once a label is picked, the missing post name.
        click(intention.findViewById(R.id.btn_next));
        assertEquals("请选择意向职位", message());
        ViewGroup labels = intention.findViewById(R.id.labelsView);
        click(labels.getChildAt(0));
        click(intention.findViewById(R.id.btn_next));
        assertEquals("请填写职位名称", message());
        type(intention, R.id.et_post_name, "Java工程师");
        click(intention.findViewById(R.id.btn_next));
        Activity salary = next();
        assertTrue(salary instanceof EntryInfo2Activity);
        click(salary.findViewById(R.id.btn_next));
        assertEquals("请选择工作地点", message());
        click(salary.findViewById(R.id.rl_work_place));
        pickFirst();
        click(salary.findViewById(R.id.rl_expected_salary));
        pickFirst();
        click(salary.findViewById(R.id.btn_next));
        Activity education = next();
        assertTrue(education instanceof EducationExperienceActivity);
        // tv_right_title skips education, and the screen the app opens next is returned to the
        // caller.
        click(education.findViewById(R.id.tv_right_title));
        return next();
    }

    /** Turns the wheels of the picker dialog shown last to the named entries, column by column, and confirms. */
    static void pick(String... names) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheels are found by taking the parent of the first NumberPicker in the dialog's
        // decor view, so all columns must be siblings in one ViewGroup, in column order.
        ViewGroup wheels = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        for (int i = 0; i < names.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            // names must match a wheel's displayed values exactly, because the wanted value is
            // looked up by its position in that array.
            int was = wheel.getValue(), value = Arrays.asList(wheel.getDisplayedValues()).indexOf(names[i]);
            wheel.setValue(value);
            // NumberPicker.setValue does not notify its listener, so the change is reported by
            // hand with the old and new values. Columns are set left to right, so for pick("上海",
            // "上海", "徐汇区") the dialog has seen the first column's choice before the second
            // column's values are searched.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, was, value);
        }
        click(dialog.findViewById(R.id.tv_ensure));
    }

    /**
     * One fixed phone for every test in this class, so all of them share the one resume onboarded
     * below.
     */
    static final String SEEKER = "13900000102";
    /**
     * Static because JUnit creates a new instance for each test, and an instance field would send
     * every test through onboarding again.
     */
    static boolean onboarded;

    /** The job seeker of R2–R8: onboarded once (R1), then signed in and certified for each test. */
    @Before
    public void seeker() {
        if (!onboarded) {
            onboard(SEEKER);
            onboarded = true;
        }
        login(SEEKER);
        // Certification is applied for every test; r3 and r4 depend on the birth date it fills in.
        certify(SEEKER);
        // Drops the activities queued by sign-in, so the first next() in a test returns a screen
        // that the test itself opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** My resume, opened from the main screen's Mine tab. */
    static Activity myResume() {
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Lets the main screen finish its pending work before its tabs are tapped.
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(index.findViewById(R.id.tabMine));
        // tv_goto_edit on the Mine tab is the way into My resume.
        click(index.findViewById(R.id.tv_goto_edit));
        return next();
    }

    /** The list of screen, laid out with all its rows. */
    public static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Measuring the list 1080 wide and up to 20000 tall, then laying it out, makes it create
        // views for every row. Rows far down the list can then be reached by findViewById and
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    public static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        // The walk is depth first, and each TextView adds its text plus a newline, so editable
        // fields and buttons count too.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The row of the resume section titled titleRes. */
    static View section(Activity resume, int titleRes) {
        RecyclerView list = list(resume);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof MyResumeTitleBean && ((MyResumeTitleBean<?>) item).getTitleResId() == titleRes) {
                // Adapter data indexes do not count header views, but view holder positions do, so
                // the header count is added. With one header and the section at data index 3, the
                // row is at position 4.
                return list.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount()).itemView;
            }
        }
        throw new AssertionError("no section " + titleRes);
    }

    /** R1: the positions the search finds (ExperiencePresenter.getFunctionList's result) are listed on the intention screen. */
    @Test
    public void r1_foundPositionsAreListed() {
        EntryInfo1Activity intention = Robolectric.buildActivity(EntryInfo1Activity.class).setup().get();
        idle();
        LabelsBean found = new LabelsBean();
        found.setName("Java工程师");
        // Calls the result callback directly with one found label, so the list is tested without a
        // search request; 1 and false are passed as given.
        intention.getResult(Arrays.asList(found), 1, false);
        assertTrue(textsOf(list(intention)).contains("Java工程师"));
    }

    @Test
    public void r2_viewMyResumeAndEditTheSelfEvaluation() {
        Activity resume = myResume();
        assertTrue(resume instanceof MyResumeNewActivity);
        // The name comes from the onboarding run before the first test.
        assertEquals("张三", ((TextView) list(resume).findViewById(R.id.tv_name)).getText().toString());
        click(section(resume, R.string.self_evaluation).findViewById(R.id.btn_add));
        Activity editor = child(resume);
        type(editor, R.id.et_content, "认真负责，善于沟通");
        click(editor.findViewById(R.id.tv_title_right));
        back(resume, editor);
        // saved by the server, the section shows the new text
        assertTrue(textsOf(list(resume)).contains("认真负责，善于沟通"));
    }

    @Test
    public void r3_previewMyResumeAsARecruiterSeesIt() {
        Activity resume = myResume();
        click(resume.findViewById(R.id.tv_right_title));
        Activity preview = next();
        assertTrue(preview instanceof ResumeInfoActivity);
        String page = textsOf(list(preview));
        // The page is passed as the failure message, so a failing run shows everything the preview
        // held.
        assertTrue(page, page.contains("张三") && page.contains(SEEKER) && page.contains("Java工程师"));
        // the age is the whole years since the birth date the certification filled (110101199001011234)
        assertTrue(page, page.contains("/男/" + java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).getYears() + "岁"));
    }

    @Test
    public void r4_editPersonalInformation() {
        Activity resume = myResume();
        click(list(resume).findViewById(R.id.ll_mod));
        Activity info = next();
        assertTrue(info instanceof PersonalInfoActivity);
        // the certified identity fills the birth date, which a certified user can't change
        assertEquals("1990-01-01", ((TextView) info.findViewById(R.id.tv_date_of_birth)).getText().toString());
        // The address has no dot after the @ sign, so saving is refused with the message asserted
        // below.
        type(info, R.id.et_mailbox, "zhang@example");
        click(info.findViewById(R.id.tv_right_title));
        assertEquals("请输入正确的邮箱地址", message());
        type(info, R.id.et_mailbox, "zhang@example.com");
        click(info.findViewById(R.id.tv_right_title));
        // Finishing is the sign that the valid address was accepted.
        assertTrue(info.isFinishing());
        // A freshly opened My resume reloads its data, so the address must have reached the
        // server.
        assertTrue(textsOf(list(myResume())).contains("zhang@example.com"));
    }

    @Test
    public void r5_addAndDeleteATrainingEntry() {
        Activity resume = myResume();
        click(section(resume, R.string.training_experience).findViewById(R.id.btn_add));
        Activity train = next();
        assertTrue(train instanceof TrainExperienceActivity);
        click(train.findViewById(R.id.btn_next));
        assertEquals("请填写培训机构", message());
        type(train, R.id.et_training_institution, "蓝天职业培训学校");
        type(train, R.id.et_training_position, "电工");
        click(train.findViewById(R.id.rl_admission_time));
        pickFirst();
        click(train.findViewById(R.id.rl_graduation_time));
        pickFirst();
        click(train.findViewById(R.id.btn_next));
        // The screen closes only after a successful save.
        assertTrue(train.isFinishing());
        resume = myResume();
        assertTrue(textsOf(list(resume)).contains("蓝天职业培训学校"));
        // edit the list of entries: open the new one and delete it
        click(section(resume, R.string.training_experience).findViewById(R.id.ll_mod));
        Activity entries = next();
        item(list(entries), 0);
        Activity entry = next();
        // A right-hand title reading 删除 shows that the entry opened for editing, not as a new one.
        assertEquals("删除", ((TextView) entry.findViewById(R.id.tv_right_title)).getText().toString());
        click(entry.findViewById(R.id.tv_right_title));
        // The entry is gone from a freshly loaded resume, so the deletion reached the server.
        assertFalse(textsOf(list(myResume())).contains("蓝天职业培训学校"));
    }

    @Test
    public void r5_stillStudyingTakesALaterAdmission() {
        click(section(myResume(), R.string.educational_experience).findViewById(R.id.btn_add));
        Activity education = next();
        assertTrue(education instanceof EducationExperienceActivity);
        click(education.findViewById(R.id.rl_graduation_time));
        // Graduation is first set to June 2010; choosing 至今 afterwards must replace it.
        pick("2010年", "6月");
        click(education.findViewById(R.id.rl_graduation_time));
        // 至今 is picked on the first column alone.
        pick("至今");
        assertEquals("至今", ((TextView) education.findViewById(R.id.tv_graduation_time)).getText().toString());
        // admission this month, after the 2010 graduation given up for 至今
        click(education.findViewById(R.id.rl_admission_time));
        pickFirst();
        // With graduation at 至今, the admission picker's first entry is the current month, shown as
        // yyyy-MM.
        assertEquals(DateTime.now().toString("yyyy-MM"), ((TextView) education.findViewById(R.id.tv_admission_time)).getText().toString());
    }

    @Test
    public void r6_manageJobIntentions() {
        click(section(myResume(), R.string.career_objective).findViewById(R.id.ll_mod));
        Activity intentions = next();
        assertTrue(intentions instanceof IntensionListActivity);
        item(list(intentions), 0);
        Activity intention = next();
        // The intention written during onboarding is shown for editing.
        assertEquals("Java工程师", ((TextView) intention.findViewById(R.id.et_position)).getText().toString());
        type(intention, R.id.et_position, "");
        click(intention.findViewById(R.id.btn_next));
        assertEquals("请填写职位", message());
        type(intention, R.id.et_position, "高级Java工程师");
        click(intention.findViewById(R.id.rl_work_place));
        pick("上海", "上海", "徐汇区");
        click(intention.findViewById(R.id.btn_next));
        assertEquals("修改成功", message());
        click(section(myResume(), R.string.career_objective).findViewById(R.id.ll_mod));
        String shown = textsOf(list(next()));
        // The new title contains the old one, so it is removed before the old one is looked for;
        // otherwise the old title would always seem to be present.
        assertTrue(shown, shown.contains("高级Java工程师") && !shown.replace("高级Java工程师", "").contains("Java工程师"));
        // The place picked here must have replaced the one the intention had before.
        assertTrue(shown, shown.contains("徐汇区") && !shown.contains("东城区"));
    }


    @Test
    public void r8_showMyTalentTestResultOnTheResumeAndOpenTheReport() {
        // what the assessment provider holds: my graded test and where its report is
        JsonObject result = new JsonObject();
        result.addProperty("assesstype", "1");
        result.addProperty("assesscode", "AC-8");
        result.addProperty("talentid", "T-8");
        result.addProperty("type", "1");
        JsonObject score = new JsonObject();
        score.addProperty("name", "沟通能力");
        score.addProperty("number", 80);
        JsonArray scores = new JsonArray();
        scores.add(score);
        result.add("assessments", scores);
        // The result is published under the user id kept in preferences, so it answers this
        // signed-in seeker's query.
        server.publish("/app/v1/talentmodeling/selectassessamount", SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication()), result);
        JsonObject report = new JsonObject();
        // The report address is built from the quancai.server system property, and the same value
        // is expected in the intent below.
        report.addProperty("reporturl", System.getProperty("quancai.server") + "h5/report/AC-8");
        server.publish("/app/v1/talent/assessment/detailReportUrl", report);

        Activity resume = myResume();
        click(section(resume, R.string.talent_test).findViewById(R.id.ll_mod));
        Activity test = next();
        assertTrue(test instanceof TalentTestResultActivity);
        CompoundButton show = test.findViewById(R.id.s_switch);
        // The latest message is recorded before the switch changes, so any failure message shown
        // by the change would make the later comparison fail.
        String before = message();
        assertFalse(show.isChecked());
        show.setChecked(true);
        // Lets the request made by the switch finish before the message is checked.
        idle();
        assertEquals("the server took the choice, no failure shown", before, message());
        click(test.findViewById(R.id.btn_see_detail));
        Activity page = next();
        assertTrue(page instanceof WebTestActivity);
        // The page receives both the report address and the assessment code through intent extras.
        assertEquals(System.getProperty("quancai.server") + "h5/report/AC-8", page.getIntent().getStringExtra("url"));
        assertEquals("AC-8", page.getIntent().getStringExtra("assesscode"));
        // reopened, the switch shows the choice the server kept
        click(section(myResume(), R.string.talent_test).findViewById(R.id.ll_mod));
        // The switch is read on a newly opened screen, so its state comes from what the server
        // kept.
        assertTrue(((CompoundButton) next().findViewById(R.id.s_switch)).isChecked());
    }

    @Test
    public void r8_fiveScoresFillFiveSlots() {
        JsonObject result = new JsonObject();
        result.addProperty("assesstype", "1");
        result.addProperty("assesscode", "AC-9");
        result.addProperty("type", "1");
        JsonArray scores = new JsonArray();
        for (String name : new String[]{"沟通能力", "执行力", "学习能力", "抗压能力", "团队协作"}) {
            JsonObject score = new JsonObject();
            score.addProperty("name", name);
            score.addProperty("number", 70);
            scores.add(score);
        }
        result.add("assessments", scores);
        // The result is published for the same user id as in the previous test.
        server.publish("/app/v1/talentmodeling/selectassessamount", SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication()), result);

        click(section(myResume(), R.string.talent_test).findViewById(R.id.ll_mod));
        Activity test = next();
        // The fifth score fills the fifth slot.
        assertEquals("团队协作", ((TextView) test.findViewById(R.id.tv_assessment_name5)).getText().toString());
        // The sixth slot has no score, so its name stays empty.
        assertEquals("", ((TextView) test.findViewById(R.id.tv_assessment_name6)).getText().toString());
    }
}
