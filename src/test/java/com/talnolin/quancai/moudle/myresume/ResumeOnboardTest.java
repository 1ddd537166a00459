package com.talnolin.quancai.moudle.myresume;

import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.list;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.login;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.myResume;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.onboard;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.pick;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.pickFirst;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.section;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.textsOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;

import org.junit.Test;

/** Job R1 of jobs.md 1.4, on a backend of its own: a new user's first sign-in. */
public class ResumeOnboardTest extends RecruiterTest {

    @Test
    public void r1_completeBasicResumeRightAfterSigningIn() {
        assertTrue(onboard("13900000101") instanceof IndexActivity);
        // the resume is kept as complete: the next sign-in goes straight to the main screen
        assertTrue(login("13900000101") instanceof IndexActivity);
    }

    /** R1: the work place picked before leaving the salary step, and shown when it is opened again, is kept with the intention. */
    @Test
    public void r1_workPlaceKeptWhenTheSalaryStepIsOpenedAgain() {
        Activity basic = login("13900000104");
        type(basic, R.id.et_name, "张三");
        click(basic.findViewById(R.id.ll_place));
        pickFirst();
        click(basic.findViewById(R.id.btn_next));
        click(next().findViewById(R.id.iv_start_resume));
        Activity intention = next();
        click(((ViewGroup) intention.findViewById(R.id.labelsView)).getChildAt(0));
        type(intention, R.id.et_post_name, "Java工程师");
        click(intention.findViewById(R.id.btn_next));
        Activity salary = next();
        click(salary.findViewById(R.id.rl_work_place));
        pick("上海", "上海", "徐汇区");
        click(salary.findViewById(R.id.rl_expected_salary));
        pickFirst();
        salary.finish();
        click(intention.findViewById(R.id.btn_next));
        click(next().findViewById(R.id.btn_next));
        click(next().findViewById(R.id.tv_right_title));
        certify("13900000104");
        click(section(myResume(), R.string.career_objective).findViewById(R.id.ll_mod));
        String shown = textsOf(list(next()));
        assertTrue(shown, shown.contains("徐汇区"));
    }
}
