package com.talnolin.quancai.moudle.myresume;

import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.basicInfoOnly;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.SelectFunctionBean;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.activity.CareerPreference2Activity;
import com.talnolin.quancai.moudle.talent.activity.SelectIndustryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void r7_positionWithoutSubLevelsOpens() {
        // a position with no sub-levels opens its picker with the title, as the career preference screen starts it
        FunctionBean.PositionBean position = new FunctionBean.PositionBean();
        position.setName("其他");
        Activity picker = Robolectric.buildActivity(SelectIndustryActivity.class, SelectIndustryActivity.getSelectIndustryIntent(1,
                RuntimeEnvironment.getApplication(), position, new SelectFunctionBean(true, false, true), true)).setup().get();
        assertEquals("其他", ((TextView) picker.findViewById(R.id.TextViewTitle)).getText().toString());
    }

}
