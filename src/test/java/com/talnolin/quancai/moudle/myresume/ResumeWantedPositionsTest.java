package com.talnolin.quancai.moudle.myresume;

import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.basicInfoOnly;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.activity.CareerPreference2Activity;

import org.junit.Test;

/** Job R7 of jobs.md 1.4, on a backend of its own: a user with no job intention yet. */
public class ResumeWantedPositionsTest extends RecruiterTest {

    @Test
    public void r7_pickUpToThreePositionsIWant() {
        // a new user who fills in the basic information only and goes to the main screen
        basicInfoOnly("13900000103");
        Activity index = next();
        assertTrue(index instanceof IndexActivity);
        // with no job intention yet, the job-seeker entry of the home page asks for the positions wanted
        click(list(index).findViewById(R.id.rl_item1));
        Activity wanted = next();
        assertTrue(wanted instanceof CareerPreference2Activity);
        click(wanted.findViewById(R.id.btn_next));
        assertEquals("请至少选择一条求职意向！", message());
        // search a position and pick it from the suggestions
        type(wanted, R.id.et_query, "Java");
        idle();
        item(list(wanted), 0);
        assertEquals("已选1/3个", ((TextView) wanted.findViewById(R.id.tv_selected)).getText().toString());
        click(wanted.findViewById(R.id.btn_next));
        assertEquals("求职意向添加成功！", message());
        assertTrue(wanted.isFinishing());
        // my resume shows the intention saved
        certify("13900000103");
        assertTrue(ResumeJobsTest.textsOf(list(ResumeJobsTest.myResume())).contains("Java开发"));
    }

}
