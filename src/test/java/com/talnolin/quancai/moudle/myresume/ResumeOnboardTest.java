package com.talnolin.quancai.moudle.myresume;

import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.login;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.onboard;
import static org.junit.Assert.assertTrue;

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
}
