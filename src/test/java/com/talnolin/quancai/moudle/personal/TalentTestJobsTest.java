package com.talnolin.quancai.moudle.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.TalentTestListNewActivity;
import com.talnolin.quancai.moudle.main.activity.WebTestActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Talent assessment (jobs.md 1.10: Q1, Q2), from the Home tab's "人才测评" entry (rl_item32, for
 * certified users) through the assessment list to the H5 test and its report.
 */
public class TalentTestJobsTest extends AppTest {

    /**
     * What the assessment provider and the platform hold and no screen sends: the catalogue with my
     * pending (paid) test AC-1 and a finished one AC-0, the price list, and where the report is.
     */
    @BeforeClass
    public static void providerData() {
        JsonObject pending = new JsonObject();
        pending.addProperty("assesstype", "1");
        pending.addProperty("authority", "0");
        pending.addProperty("assesscode", "AC-1");
        pending.addProperty("module", "0");
        pending.addProperty("payment", true);
        server.publish("/app/v1/talent/assessment/assessList", pending);
        JsonObject finished = new JsonObject();
        finished.addProperty("assesstype", "1");
        finished.addProperty("assesscode", "AC-0");
        finished.addProperty("module", "1");
        server.publish("/app/v1/talent/assessment/assessList", finished);
        JsonObject price = new JsonObject();
        price.addProperty("ordernum", "1");
        price.addProperty("dictname", "职场达人版");
        price.addProperty("description", "30");
        server.publish("/app/v1/talent/assessment/appdictcost", price);
        JsonObject report = new JsonObject();
        report.addProperty("reporturl", "https://h5.portal.example/report.html?code=AC-0");
        server.publish("/app/v1/talent/assessment/detailReportUrl", report);
    }

    /** A text of the screen itself (the list rows below reuse some of its ids). */
    private static String screenText(Activity activity, int id) {
        return screenText((ViewGroup) activity.findViewById(android.R.id.content), id);
    }

    private static String screenText(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) return ((TextView) child).getText().toString();
            if (child instanceof ViewGroup && !(child instanceof RecyclerView)) {
                String text = screenText((ViewGroup) child, id);
                if (text != null) return text;
            }
        }
        return null;
    }

    /** Home ▸ 人才测评 ▸ the "职场达人版" test (assess type 1): its detail screen. */
    private static Activity openAssessment(String phone) {
        signIn(phone);
        certify(phone);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.rl_item32));
        Activity tests = next();
        RecyclerView catalogue = tests.findViewById(R.id.rv_list);
        catalogue.measure(0, 0);
        catalogue.layout(0, 0, 320, 2000);
        click(catalogue.getChildAt(1));
        Activity detail = next();
        assertEquals(TalentTestListNewActivity.class, detail.getClass());
        return detail;
    }

    // Q1: choose the paid "职场达人版" test, pay its points, take the H5 test; its end is synced back.
    // Without a known balance the payment is not offered.
    @Test
    public void q1TakePaidAssessmentWithPoints() throws Exception {
        Activity detail = openAssessment("13800000061");
        assertEquals("测评编码： AC-1", screenText(detail, R.id.tv_code));
        assertEquals("未测评", screenText(detail, R.id.tv_module));
        assertEquals("开始测评", screenText(detail, R.id.btn_next));

        click(detail.findViewById(R.id.btn_next));
        assertEquals("获取数据异常，请稍后再试！", snackbar(detail));

        // the platform credits me points; the screen asks for the balance again with the next tap
        JsonObject score = new JsonObject();
        score.addProperty("availablebalance", "100");
        server.publish("/app/v1/userInfo/integralStatistic", score);
        click(detail.findViewById(R.id.btn_next));
        click(detail.findViewById(R.id.btn_next));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("费用：30.00", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());
        assertEquals("积分余额：100.00", ((TextView) pay.findViewById(R.id.tv_score)).getText().toString());
        click(pay.findViewById(R.id.tv_right));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_confirm));

        Activity web = next();
        assertEquals(WebTestActivity.class, web.getClass());
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("&cbfinish=") && url.contains("AC-1"));
        // paid once: the test opens again without asking to be paid
        click(detail.findViewById(R.id.btn_next));
        web = next();
        assertEquals(WebTestActivity.class, web.getClass());
        // the H5 test ends and calls back into the app: the result is synced and the page closes
        WebView page = web.findViewById(R.id.webview);
        Object bridge = shadowOf(page).getJavascriptInterface("callback");
        java.lang.reflect.Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, "{\"action\":\"finish\"}");
        idle();
        assertTrue(web.isFinishing());
        // back on the test's screen (it refreshes as it resumes) the test reads done, and its points left my balance
        ((TalentTestListNewActivity) detail).onRefresh(null);
        idle();
        assertEquals("已完成", screenText(detail, R.id.tv_module));
        Activity withdraw = Robolectric.buildActivity(PersonalWithDrawActivity.class).setup().get();
        assertEquals("70.00", ((TextView) withdraw.findViewById(R.id.tv_accountbalance)).getText().toString());
    }

    // Q2: my finished report opens as the H5 report; companies may see my reports once I allow it.
    @Test
    public void q2ReadReportAndAllowCompanies() {
        Activity detail = openAssessment("13800000062");
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(privacy.isShowing());
        click(privacy.getContentView().findViewById(R.id.tvAllFirst));
        assertFalse(privacy.isShowing());

        RecyclerView finished = detail.findViewById(R.id.rv_list);
        finished.measure(0, 0);
        finished.layout(0, 0, 320, 2000);
        click(finished.getChildAt(0));
        Activity report = next();
        assertEquals(WebTestActivity.class, report.getClass());
        assertEquals("https://h5.portal.example/report.html?code=AC-0", report.getIntent().getStringExtra("url"));
    }
}
