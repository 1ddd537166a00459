package com.talnolin.quancai.moudle.flexibilestaffing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.EmploymentApplyActivity;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.FlexibileStaffingActivity;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.StaffingDetailsActivity;
import com.talnolin.quancai.moudle.flexibilestaffing.activity.StaffingResultFeedbackActivity;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs F1–F5 of flexible staffing (jobs.md 1.14). */
public class FlexibleStaffingJobsTest extends RecruiterTest {

    /** The flexible-staffing zone as the app reaches it: the Post tab's entry, open to certified users. */
    private static Activity openZone() {
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.tabPost));
        click(index.findViewById(R.id.iv_flexibile_staffing));
        return next();
    }

    /** A demand as a company publishes it on the screens of job F2. */
    private static void publishDemand(String projectName) throws IOException {
        JsonObject demand = new JsonObject();
        demand.addProperty("projectName", projectName);
        demand.addProperty("serviceCharge", "200");
        demand.addProperty("companyAddPro", "北京"); // the place of its company, by name
        demand.addProperty("companyAddCity", "北京");
        demand.addProperty("companyAddCounty", "东城区");
        send("/app/v1/demand/insertAgilityDemand", demand);
    }

    /** Fills a text row through the app's content editor (CommonEditContentActivity). */
    private static void content(Activity parent, int rowId, String text) {
        click(parent.findViewById(rowId));
        Activity editor = child(parent);
        type(editor, R.id.et_content, text);
        click(editor.findViewById(R.id.tv_title_right));
        back(parent, editor);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // F1: a demand a company published is listed, and tapping it opens its details.
    @Test
    public void f1_browseDemandsAndOpenOne() throws IOException {
        signIn("13800000201");
        publishDemand("仓库分拣");
        signIn("13800000202");
        certify("13800000202");
        Activity zone = openZone();
        assertTrue(zone instanceof FlexibileStaffingActivity);
        View row = row(zone.findViewById(R.id.rv_list), 0);
        assertEquals("仓库分拣", text(row, R.id.tv_title));
        click(row);
        Activity details = next();
        assertTrue(details instanceof StaffingDetailsActivity);
        assertEquals("仓库分拣", text(row(details.findViewById(R.id.rv_list), 0), R.id.tv_project_name));
        // the region filter: 上海 lists no Beijing demand
        click(zone.findViewById(R.id.ll_provinces));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.contrarywind.view.WheelView.class).setCurrentItem(1);
        dialogClick(R.id.tv_ensure);
        idle();
        assertEquals("上海 黄浦区", ((TextView) zone.findViewById(R.id.tv_provinces)).getText().toString());
        for (Object demand : ((BaseQuickAdapter<?, ?>) ((RecyclerView) zone.findViewById(R.id.rv_list)).getAdapter()).getData())
            assertTrue(!"仓库分拣".equals(((StaffingInfoModel) demand).getProjectName()));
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
        assertEquals("您还未绑定任何企业，请先去绑定后再试！", message());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(zone.findViewById(R.id.iv_staffing_manage));
        Activity apply = next();
        assertTrue(apply instanceof EmploymentApplyActivity);
        click(apply.findViewById(R.id.btn_next));
        assertEquals("请选择意向合作项目", message());
    }

    // F2: a recruiter of an approved company publishes a demand for it; the zone lists it.
    @Test
    public void f2_publishDemand() throws IOException {
        recruiter("13800000205", "示例物流");
        Activity zone = openZone();
        click(zone.findViewById(R.id.iv_staffing_create));
        dialogItem(0);
        Activity create = next();
        type(create, R.id.et_project_name, "快递装卸");
        content(create, R.id.rl_introduction, "夜班装卸");
        content(create, R.id.rl_service_content, "按车计件");
        content(create, R.id.rl_service_desc, "身体健康");
        type(create, R.id.et_service_charge, "300");
        ((CheckBox) create.findViewById(R.id.cb_sel)).setChecked(true);
        click(create.findViewById(R.id.btn_next));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("您的需求提交成功"));
        View row = row(openZone().findViewById(R.id.rv_list), 0);
        assertEquals("快递装卸", text(row, R.id.tv_title));
        assertEquals("300元（总结）", text(row, R.id.btn_next));
    }

    // F3 and F4: a certified user applies as a natural-person merchant (project, bank, ID card: not
    // complete until the ID-card check passes); the record awaits the audit, and once the platform
    // approved it, it shows the bank account given and the income the platform paid.
    @Test
    public void f3_f4_applyAsMerchantAndViewRecord() throws IOException {
        String user = signIn("13800000206");
        certify("13800000206");
        publishDemand("仓库分拣");
        click(openZone().findViewById(R.id.iv_staffing_manage));
        Activity apply = next();
        click(apply.findViewById(R.id.ll_project));
        Activity projects = next();
        item(projects.findViewById(R.id.rv_list), 0);
        click(next().findViewById(R.id.btn_next));
        click(apply.findViewById(R.id.ll_bank_name));
        Activity bank = child(apply);
        click(row(bank.findViewById(R.id.rv_list), 1).findViewById(R.id.item_choosebank_ll));
        back(apply, bank);
        type(apply, R.id.et_bank_number, "6222020200001234567");
        type(apply, R.id.et_bank_address, "科技路支行");
        click(apply.findViewById(R.id.btn_next));
        assertEquals("身份证信息完善失败，请重新提交！", message());

        click(apply.findViewById(R.id.ll_idcard_auth2));
        Activity idCard = child(apply);
        photo(idCard, R.id.iv_idcard_1);
        photo(idCard, R.id.iv_idcard_2);
        server.idCardStatus = 0;
        click(idCard.findViewById(R.id.btn_next));
        back(apply, idCard);
        click(apply.findViewById(R.id.btn_next));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("您已成功报名"));

        click(openZone().findViewById(R.id.iv_staffing_manage));
        Activity record = next();
        assertTrue(texts(record).contains("自然人\n"));
        assertTrue(texts(record).contains("您的商户申请已经成功提交"));

        server.approveBusinessman(user);
        JsonObject income = new JsonObject();
        income.addProperty("projectName", "仓库分拣");
        income.addProperty("revenue", "3000");
        server.publish("/app/v1/apply/selectAppAgilityIncome", user, income);
        click(openZone().findViewById(R.id.iv_staffing_manage));
        record = next();
        assertTrue(!texts(record).contains("您的商户申请已经成功提交"));
        // the licence and the registration the platform issued: both rows show and open their screens
        assertTrue(texts(record).contains("电子营业执照\n") && texts(record).contains("注册信息确认\n"));
        click(record.findViewById(R.id.ll_electronic_business_license));
        assertTrue(texts(next()).contains("电子营业执照\n"));
        click(record.findViewById(R.id.ll_business_info_verify));
        assertTrue(texts(next()).contains("注册信息确认\n"));
        click(record.findViewById(R.id.ll_bank_account_info));
        assertEquals("6222020200001234567", text(next(), R.id.et_bank_number));
        click(record.findViewById(R.id.ll_employment_income));
        assertTrue(texts(next()).contains("+3000"));
    }

    // F5: an approved merchant signs up for a demand; once the cooperation runs, the merchant
    // terminates it from the joint projects with a reason and reads the feedback.
    @Test
    public void f5_terminateCooperationAndReadFeedback() throws IOException {
        String user = signIn("13800000207");
        certify("13800000207");
        publishDemand("仓库分拣");
        JsonObject merchant = new JsonObject();
        merchant.addProperty("userId", user);
        merchant.addProperty("organizational", "1");
        send("/app/v1/demand/insertBusinessman", merchant);
        server.approveBusinessman(user);
        Activity zone = openZone();
        item(zone.findViewById(R.id.rv_list), 0);
        click(next().findViewById(R.id.btn_next));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("承揽项目需确认个体商户"));

        server.startCooperation(user);
        click(zone.findViewById(R.id.iv_staffing_manage));
        click(next().findViewById(R.id.ll_joint_projects));
        ViewPager tabs = next().findViewById(R.id.viewPager);
        tabs.setCurrentItem(2);
        idle();
        item(find(tabs.getChildAt(2), RecyclerView.class), 0);
        Activity project = next();
        assertEquals("解约", text(project, R.id.btn_next));
        click(project.findViewById(R.id.btn_next));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("工期变更");
        dialogClick(R.id.btn_right);
        assertEquals("已发起解约申请", text(project, R.id.btn_next));
        click(project.findViewById(R.id.btn_next));
        Activity feedback = child(project);
        assertTrue(feedback instanceof StaffingResultFeedbackActivity);
        assertTrue(texts(feedback).contains("工期变更\n"));
        assertTrue(texts(feedback).contains("等待后台确认中\n"));
    }
}
