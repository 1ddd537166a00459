package com.talnolin.quancai.moudle.flexibilestaffing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.service.StaffingService;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.EmploymentApplyActivity;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.FlexibileStaffingActivity;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.StaffingDetailsActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;

import me.jessyan.art.utils.ArtUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs F1–F3 of flexible staffing (jobs.md 1.14). */
public class FlexibleStaffingJobsTest extends AppTest {

    /** Real-name certification as the user does it; the identity stand-in passes only because the test says so. */
    private static void certify(String phone) {
        ServiceFactory.resultStatus = "9000";
        Activity rn = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        type(rn, R.id.et_number, phone);
        type(rn, R.id.et_name, "张三");
        type(rn, R.id.et_certificate, "110101199001011234");
        click(rn.findViewById(R.id.btn_commit));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The flexible-staffing zone as the app reaches it: the Post tab's entry, open to certified users. */
    private static Activity openZone() {
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.tabPost));
        click(index.findViewById(R.id.iv_flexibile_staffing));
        return next();
    }

    /** The text of the message bar the screen shows last. */
    private static String message(Activity activity) {
        TextView bar = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    // F1: a demand a company published is listed, and tapping it opens its details.
    @Test
    public void f1_browseDemandsAndOpenOne() {
        signIn("13800000201");
        RequestBody demand = RequestBody.create("{\"demandId\":\"\",\"projectName\":\"仓库分拣\",\"companyName\":\"示例物流\","
                + "\"projectIntroduction\":\"夜班分拣\",\"payments\":1,\"serviceCharge\":\"200\"}", MediaType.parse("application/json"));
        ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .createRetrofitService(StaffingService.class).insertAgilityDemand(demand).blockingFirst();

        signIn("13800000202");
        certify("13800000202");
        Activity zone = openZone();
        assertTrue(zone instanceof FlexibileStaffingActivity);
        RecyclerView rv = zone.findViewById(R.id.rv_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("仓库分拣", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity details = next();
        assertTrue(details instanceof StaffingDetailsActivity);
        RecyclerView items = details.findViewById(R.id.rv_list);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        assertEquals("仓库分拣", ((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_project_name)).getText().toString());
    }

    // F1 gate: the zone is for certified users; uncertified ones are sent to real-name certification.
    @Test
    public void f1_zoneNeedsCertification() {
        signIn("13800000203");
        assertTrue(openZone() instanceof RealNameActivity);
    }

    // F2 and F3: publishing needs a bound company; without a merchant record, 管理 opens the merchant
    // application, which refuses to go on without an intended project.
    @Test
    public void f2_f3_publishNeedsCompany_applicationNeedsProject() {
        signIn("13800000204");
        certify("13800000204");
        Activity zone = openZone();
        click(zone.findViewById(R.id.iv_staffing_create));
        assertEquals("您还未绑定任何企业，请先去绑定后再试！", message(zone));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(zone.findViewById(R.id.iv_staffing_manage));
        Activity apply = next();
        assertTrue(apply instanceof EmploymentApplyActivity);
        click(apply.findViewById(R.id.btn_next));
        assertEquals("请选择意向合作项目", message(apply));
    }
}
