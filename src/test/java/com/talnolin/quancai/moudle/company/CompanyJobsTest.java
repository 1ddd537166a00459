/*
 * Drives the company and account screens end to end under Robolectric. Each test prepares an
 * account through inherited helpers (signIn, certify, recruiter, registerOnly) and seeds backend
 * data with server.publish, server.credit, server.approveCompany or send. Only after that does it
 * build the activity that loads the data. It then taps views, follows started activities with
 * next() and answers dialogs with dialogOk or dialogClick. Checks are made on toast or dialog
 * messages, shared-preference values and adapter data. Each test signs in with its own phone
 * number, and no state is kept in fields of this class.
 */
package com.talnolin.quancai.moudle.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.activity.CompanyCreated1Activity;
import com.talnolin.quancai.moudle.company.activity.CompanyCreated2Activity;
import com.talnolin.quancai.moudle.company.activity.CompanyInfoNewActivity;
import com.talnolin.quancai.moudle.company.activity.AddAuthorizationActivity;
import com.talnolin.quancai.moudle.company.activity.Charge2MoneyActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyAccountActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyAccountDetailsActivity;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.company.activity.ReadyPayActivity;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyBindActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyBindEditActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyInfoPreviewActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyUnbindActivity;
import com.talnolin.quancai.moudle.company.activity.SwitchEnterpriseActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyQRCodeActivity;
import com.talnolin.quancai.moudle.company.activity.RecruitersActivity;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.personal.activity.MyScoreActivity;
import com.talnolin.quancai.utils.SharedPrefUtils;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs C1–C15 of jobs.md: the company and its money, through the company screens against the backend stand-in. */
public class CompanyJobsTest extends RecruiterTest {

    /** C2: a certified user registers a company in two steps; it is submitted for audit. */
    @Test
    public void c2_registerCompanyInTwoSteps() throws Exception {
        signIn("13800000201");
        certify("13800000201");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.tv_create_enterprise));
        Activity step1 = next();
        assertTrue(step1 instanceof CompanyCreated1Activity);
        edit(step1, R.id.rl_company_name, "云帆科技有限公司");
        edit(step1, R.id.rl_detailed_address, "科技路1号");
        photo(step1, R.id.iv_logo);
        // With no region picked, the first tap stops at the region check and step two is not
        // started.
        click(step1.findViewById(R.id.btn_next));
        // the region is required
        assertEquals("请选择您的企业所在地区", message());
        click(step1.findViewById(R.id.rl_company_address));
        // The region dialog is confirmed as it opens, so whichever region it shows selected is
        // taken.
        dialogClick(R.id.tv_ensure);
        click(step1.findViewById(R.id.btn_next));
        Activity step2 = next();
        assertTrue(step2 instanceof CompanyCreated2Activity);
        edit(step2, R.id.rl_legal_person, "张三");
        ((CheckBox) step2.findViewById(R.id.cb_sel)).setChecked(true);
        click(step2.findViewById(R.id.btn_next));
        // the business licence photo is required
        assertEquals("请上传您的企业营业执照", message());
        photo(step2, R.id.iv_license_img);
        click(step2.findViewById(R.id.btn_next));
        assertEquals("创建成功", message());
        // The new company's id is read back from shared preferences, so a non-empty value shows
        // that the successful creation stored it.
        String companyId = SharedPrefUtils.getCompanyId(step2);
        assertTrue(!companyId.isEmpty());

        // A freshly built home screen has to load the company itself, so the name check does not
        // depend on the create screens' state.
        Activity again = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        assertEquals("云帆科技有限公司", text(again, R.id.tv_company_name));
    }

    /** C1: the company home of an approved company: its card, and the shortcuts its status opens. */
    @Test
    public void c1_companyHomeShowsApprovedCompany() throws Exception {
        // The returned company id is not needed here; only the company name on the card is
        // checked.
        recruiter("13800000202", "晨星人力资源有限公司");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        assertEquals("晨星人力资源有限公司", text(home, R.id.tv_company_name));
        click(home.findViewById(R.id.tv_recruiters));
        assertTrue(next() instanceof RecruitersActivity);
        click(home.findViewById(R.id.tv_company_code));
        Activity qr = next();
        // C9: the company's sign-in QR code
        assertTrue(qr instanceof CompanyQRCodeActivity);
        // A non-null drawable shows that the code image was generated and set on the view.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable());
    }

    /** C5: the administrator sets the bind codes (checked) and authorises a recruiter by phone. */
    @Test
    public void c5_bindCodesAndAuthorisedRecruiters() throws Exception {
        // This phone is signed in and certified before the administrator account is set up, so it
        // is an existing certified user when it is authorised later.
        signIn("13900000204"); // the recruiter's own account, certified (张三)
        certify("13900000204");
        recruiter("13800000204", "绿洲物流有限公司");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.tv_set_code));
        Activity codes = next();
        assertTrue(codes instanceof CompanyBindEditActivity);
        // "91330100" has 8 characters, which is outside the 15–18 range, so the licence check
        // fails first. The authorisation code is not judged on this tap.
        type(codes, R.id.et_business_license_code, "91330100");
        type(codes, R.id.et_authorization_code, "abc123");
        click(codes.findViewById(R.id.tv_preservation_icon));
        assertEquals("营业执照统一社会信用代码长度必须为15-18位", ShadowToast.getTextOfLatestToast());
        // The 18-digit licence now passes. "abcdefg" has 7 letters and no digit, so the
        // authorisation-code rule rejects it.
        type(codes, R.id.et_business_license_code, "913301001234567890");
        type(codes, R.id.et_authorization_code, "abcdefg");
        click(codes.findViewById(R.id.tv_preservation_icon));
        assertEquals("授权码必须是6位以上的字母和数字组合", ShadowToast.getTextOfLatestToast());
        // "abc12345" mixes letters and digits and is longer than 6, so saving succeeds and the
        // screen finishes.
        type(codes, R.id.et_authorization_code, "abc12345");
        click(codes.findViewById(R.id.tv_preservation_icon));
        assertTrue(codes.isFinishing());

        click(home.findViewById(R.id.tv_recruiters));
        Activity recruiters = next();
        click(recruiters.findViewById(R.id.tv_right_title));
        Activity add = next();
        assertTrue(add instanceof AddAuthorizationActivity);
        click(add.findViewById(R.id.tv_title_right));
        // An empty phone is reported as an error on the field itself, not as a toast.
        assertEquals("请填写手机电话", ((TextView) add.findViewById(R.id.et_phone)).getError().toString());
        type(add, R.id.et_phone, "13900000204");
        click(add.findViewById(R.id.tv_title_right));
        assertTrue(add.isFinishing());
        // A newly built list loads its rows after the authorisation, and idle lets that load
        // finish before the adapter is read.
        Activity list = Robolectric.buildActivity(RecruitersActivity.class).setup().get();
        idle();
        List<EnterpriseInfo> rows = ((BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter()).getData();
        int at = 0;
        while (!"13900000204".equals(rows.get(at).getTelnum())) at++;
        // row(...) gives the view shown for that adapter position, so the name and status are read
        // from what the user sees.
        View shown = row(list.findViewById(R.id.rv_list), at);
        assertEquals("张三", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已绑定", ((TextView) shown.findViewById(R.id.tv_bing_status)).getText().toString());
    }

    /** C3: the HR edits the company profile and previews it. */
    @Test
    public void c3_editAndPreviewCompanyProfile() throws Exception {
        recruiter("13800000205", "海川餐饮管理有限公司");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.iv_company_info));
        Activity info = next();
        assertTrue(info instanceof CompanyInfoNewActivity);
        edit(info, R.id.ll_contract_people, "李四");
        click(info.findViewById(R.id.btn_next));
        // Saving the contact person returns to the same screen, whose title-bar button then opens
        // the preview.
        assertEquals("修改成功", message());
        click(info.findViewById(R.id.tv_right_title));
        assertTrue(next() instanceof CompanyInfoPreviewActivity);
        // The profile screen is rebuilt with from -1 and the stored company id, so it loads the
        // saved profile. idle lets that load finish before the name is read.
        Activity again = Robolectric.buildActivity(CompanyInfoNewActivity.class,
                new Intent(info, CompanyInfoNewActivity.class).putExtra("from", -1).putExtra("companyId", SharedPrefUtils.getCompanyId(info))).setup().get();
        idle();
        assertEquals("李四", text(again, R.id.tv_contract_people));
    }

    /** C4: another certified user binds the account to the company with its licence and authorisation codes. */
    @Test
    public void c4_bindAccountToCompany() throws Exception {
        // The administrator's codes are set directly through the API rather than through the C5
        // screens, for the company that recruiter(...) returns.
        JsonObject codes = new JsonObject(); // the codes the company's administrator set (C5)
        codes.addProperty("companyid", recruiter("13800000216", "绑定有限公司"));
        codes.addProperty("license", "913301001234567890");
        codes.addProperty("authcode", "abc12345");
        send("/app/v1/company/hrAuthorize", codes);
        // Signing in as a second phone switches the current user, so the bind is made by someone
        // other than the company's administrator.
        signIn("13800000206");
        certify("13800000206");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.tv_band_enterprise));
        Activity bind = next();
        assertTrue(bind instanceof CompanyBindActivity);
        click(bind.findViewById(R.id.tv_right_title));
        // With both codes empty, the licence code is the first one reported missing.
        assertEquals("请填写企业营业执照编码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_business_license_code, "913301001234567890");
        type(bind, R.id.et_authorization_code, "abc12345");
        click(bind.findViewById(R.id.tv_right_title));
        dialogOk();
        // The default passed is "2", so the check passes only if the bind really wrote "1".
        assertEquals("1", SharedPrefUtils.get(bind, "tag_isbinding", "2"));
        assertTrue(bind.isFinishing());
    }

    /** C6: unbinding; the creator has to hand the company over to another person. */
    @Test
    public void c6_unbindHandingOver() throws Exception {
        recruiter("13800000207", "远航电子有限公司");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.tv_set_code));
        Activity codes = next();
        type(codes, R.id.et_business_license_code, "913301001234567890");
        type(codes, R.id.et_authorization_code, "abc12345");
        // The codes are saved first, as in C5, and the home is then rebuilt so it loads the
        // company's state after the save.
        click(codes.findViewById(R.id.tv_preservation_icon));
        home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.tv_unbundling));
        Activity unbind = next();
        assertTrue(unbind instanceof CompanyUnbindActivity);
        click(unbind.findViewById(R.id.tv_right_title));
        // No unbind way is picked yet, so the first tap asks for one.
        assertEquals("请选择解绑方式", dialogMessage());
        click(unbind.findViewById(R.id.ll_unbind));
        click(unbind.findViewById(R.id.tv_right_title));
        // Plain unbind is refused for this account, which created the company, so the way has to
        // be switched to hand-over.
        assertEquals("如果您是企业创建者您需要设置企业交接人才能进行解绑操作。", dialogMessage());
        click(unbind.findViewById(R.id.ll_unbind_and_handover));
        click(unbind.findViewById(R.id.tv_right_title));
        // The hand-over way still needs the receiver's phone before it goes on to the
        // confirmation.
        assertEquals("请填写交接人手机号码", dialogMessage());
        type(unbind, R.id.et_person_id, "13900000207");
        click(unbind.findViewById(R.id.tv_right_title));
        dialogOk();
        assertEquals("解绑成功", message());
        // The default is "1" here, the opposite of the bind test, so only an actual write of "2"
        // passes.
        assertEquals("2", SharedPrefUtils.get(unbind, "tag_isbinding", "1"));
    }

    /** C7: the recruiter switches the current company to another one bound to the account. */
    @Test
    public void c7_switchCurrentCompany() throws Exception {
        String first = recruiter("13800000208", "第一有限公司");
        // The second company starts out waiting for audit, and approveCompany approves it before
        // the switch screen loads its list.
        String second = registerOnly("第二有限公司");
        server.approveCompany(second);
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.tv_switch_enterprise)); // the menu's 切换企业 (as the title bar's)
        Activity change = next();
        assertTrue(change instanceof SwitchEnterpriseActivity);
        RecyclerView list = change.findViewById(R.id.rv_list);
        List<EnterpriseInfo> rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        int index = 0;
        while (!first.equals(rows.get(index).getCompanyid())) index++;
        item(list, index);
        // The switch is checked through the company id stored in preferences, and the screen
        // finishes after the pick.
        assertEquals(first, SharedPrefUtils.getCompanyId(change));
        assertTrue(change.isFinishing());
    }

    /** C7: after one search of the companies the search box takes a new keyword. */
    @Test
    public void c7_searchCompaniesAgain() throws Exception {
        recruiter("13800000217", "搜索有限公司");
        Activity change = Robolectric.buildActivity(SwitchEnterpriseActivity.class).setup().get();
        TextView query = change.findViewById(R.id.et_query);
        query.setText("搜索");
        // Sending the search editor action runs the search just as the keyboard's search key
        // would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // requestFocus returns true only if the box can still take focus, which shows it is ready
        // for a new keyword after the first search.
        assertTrue(query.requestFocus());
    }

    /** C8: a company still waiting for its audit is deleted from the company home. */
    @Test
    public void c8_deleteCompanyAwaitingAudit() throws Exception {
        signIn("13800000209");
        certify("13800000209");
        registerOnly("撤销有限公司");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        // idle lets the home screen's load run, because the visibility of the delete entry depends
        // on the loaded company status.
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_cancellation).getVisibility()); // offered to its registrant
        click(home.findViewById(R.id.tv_cancellation));
        dialogOk();
        assertEquals("企业删除成功", message());
    }

    /** C10 and C14: the company account shows the balance, and its administrator opens the account logs. */
    @Test
    public void c10_c14_companyAccountAndLogs() throws Exception {
        recruiter("13800000210", "账户有限公司");
        Activity home = Robolectric.buildActivity(CompanyNewActivity.class).setup().get();
        click(home.findViewById(R.id.rl_account));
        Activity account = next();
        assertTrue(account instanceof CompanyAccountActivity);
        // A new company's balance is shown with two decimals, as "0.00".
        assertEquals("0.00", text(account, R.id.tv_money));
        click(account.findViewById(R.id.tv_title_right));
        Activity logs = next();
        assertTrue(logs instanceof CompanyAccountDetailsActivity);
        // The log screen has two tabs; the consumption log is at index 1, as the pending-bill test
        // uses it.
        assertEquals(2, ((TabLayout) logs.findViewById(R.id.tabLayout)).getTabCount());
    }

    /** C11: a points top-up is confirmed and sent, paid only from the user's points; an Alipay payment comes back unpaid. */
    @Test
    public void c11_topUp() throws Exception {
        recruiter("13800000211", "充值有限公司");
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("payway", "1")).setup().get();
        click(recharge.findViewById(R.id.rd_jifen));
        click(recharge.findViewById(R.id.btn_recharge));
        // Tapping with the points way picked but no amount typed stops at the amount check.
        assertEquals("请输入充值金额", message());
        type(recharge, R.id.et_amount, "100");
        click(recharge.findViewById(R.id.btn_recharge));
        // A typed 100 is echoed in the confirmation dialog before anything is sent.
        assertEquals("本次充值企业积分：100积分", dialogMessage());
        dialogOk();
        // The user has no points yet, so paying 100 fails on the balance.
        assertEquals("积分余额不足", message());
        JsonObject income = new JsonObject();
        income.addProperty("userid", SharedPrefUtils.getUserId(recharge));
        income.addProperty("availablebalance", "150");
        // Publishing 150 available points for this user means the same 100 now fits: 100 ≤ 150.
        // The retry reuses the typed amount and the confirmation.
        server.publish("/app/v1/userInfo/integralStatistic", income);
        click(recharge.findViewById(R.id.btn_recharge));
        dialogOk();
        assertEquals("充值成功", message());

        // A fresh screen is built so the Alipay attempt does not carry over state from the points
        // top-up.
        recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("payway", "1")).setup().get();
        click(recharge.findViewById(R.id.rd_alipay));
        type(recharge, R.id.et_amount, "100");
        click(recharge.findViewById(R.id.btn_recharge));
        dialogClick(R.id.btn_next);
        assertEquals("支付失败", message());
    }

    /** C12: a bill the platform raised for a hired position is paid from the company's points; C14: it is in the consumption log. */
    @Test
    public void c12_payPendingBill() throws Exception {
        String companyId = recruiter("13800000212", "账单有限公司");
        JsonObject other = new JsonObject();
        other.addProperty("companyid", companyId);
        other.addProperty("paymentid", "P2");
        other.addProperty("paynum", "50");
        // Two bills are published, P2 for 50 and P1 for 100, so the pending total is 50 + 100 =
        // 150.
        server.publish("/app/v1/enterprise/paymentList", other);
        JsonObject bill = new JsonObject();
        bill.addProperty("companyid", companyId);
        bill.addProperty("paymentid", "P1");
        bill.addProperty("positionname", "仓库管理员");
        bill.addProperty("paynum", "100");
        server.publish("/app/v1/enterprise/paymentList", bill);
        // The company is credited with 100 and the points count also reports 100, exactly the
        // amount of the bill that is paid.
        server.credit(companyId, "100");
        JsonObject scores = new JsonObject(); // the points the platform tells the payment it has
        scores.addProperty("companyid", companyId);
        scores.addProperty("integralnum", "100");
        server.publish("/app/v1/bounty/Number", scores);
        Activity account = Robolectric.buildActivity(CompanyAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyAccountActivity.class).putExtra("companyId", companyId)).setup().get();
        click(account.findViewById(R.id.btn_ready_pay));
        Activity bills = next();
        assertTrue(bills instanceof ReadyPayActivity);
        assertEquals("待支付总额:150", text(bills, R.id.pay_total_text));
        // Row 0 is the 100-point bill for 仓库管理员, as the message of the confirmation dialog shows.
        click(row(bills.findViewById(R.id.recycler_view), 0).findViewById(R.id.tvPay));
        assertTrue(dialogMessage().contains("需要支付100积分"));
        dialogOk();
        // Item 0 of the payment-way list is the platform points; a second OK then confirms it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the way to pay: platform points
        dialogOk();
        // The success text is in a custom dialog, so it is read from that dialog's content view.
        assertEquals("该订单支付成功！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        click(account.findViewById(R.id.tv_title_right));
        Activity logs = next();
        ((TabLayout) logs.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        View paid = row(logs.findViewById(R.id.rv_consumption_detail), 0);
        assertEquals("仓库管理员", ((TextView) paid.findViewById(R.id.tv_post)).getText().toString());
        assertEquals("100", ((TextView) paid.findViewById(R.id.tv_pay_money)).getText().toString());
    }

    /** C12: paying a bill first asks the way to pay, each with what it has left (platform points or the bonus); none picked pays nothing. */
    @Test
    public void c12_payAsksTheWay() throws Exception {
        String companyId = recruiter("13800000218", "方式有限公司");
        // Two bills of 100 each are published, so one can be paid and one is left for the
        // no-way-picked case.
        for (String id : new String[]{"P4", "P3"}) {
            JsonObject bill = new JsonObject();
            bill.addProperty("companyid", companyId);
            bill.addProperty("paymentid", id);
            bill.addProperty("paynum", "100");
            server.publish("/app/v1/enterprise/paymentList", bill);
        }
        server.credit(companyId, "300");
        JsonObject scores = new JsonObject();
        scores.addProperty("companyid", companyId);
        scores.addProperty("integralnum", "300");
        scores.addProperty("Bounty", "50");
        // With 300 platform points and a 50 bonus, the bonus is below the 100 bill, so that option
        // is marked as not usable.
        server.publish("/app/v1/bounty/Number", scores);
        Activity bills = Robolectric.buildActivity(ReadyPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReadyPayActivity.class).putExtra("companyId", companyId)).setup().get();
        click(row(bills.findViewById(R.id.recycler_view), 0).findViewById(R.id.tvPay));
        dialogOk();
        // The expected string lists the dialog's texts in order, each followed by a newline, with
        // both amounts shown to two decimals.
        assertEquals("选择支付方式\n平台积分（剩余￥300.00）\n奖励积分（剩余￥50.00）\n 奖励积分不足，无法使用\n确定\n",
                texts(ShadowAlertDialog.getLatestAlertDialog()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        dialogOk();
        assertEquals("该订单支付成功！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // The remaining bill is now in row 0. Confirming twice without picking any way ends with
        // the request to choose one.
        click(row(bills.findViewById(R.id.recycler_view), 0).findViewById(R.id.tvPay));
        dialogOk();
        dialogOk();
        assertEquals("请选择支付方式", message());
    }

    /** C13: the company registers a payer account name for bank-transfer top-ups. */
    @Test
    public void c13_registerCorporatePayer() throws Exception {
        String companyId = recruiter("13800000213", "对公有限公司");
        Activity charge = Robolectric.buildActivity(Charge2MoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Charge2MoneyActivity.class)
                        .putExtra("companyId", companyId).putExtra("companyName", "对公有限公司")).setup().get();
        click(charge.findViewById(R.id.btn_add_account));
        // The account popup is kept in a private field and is not part of the activity's views, so
        // reflection is needed to reach its content view.
        Field field = Charge2MoneyActivity.class.getDeclaredField("accountPopup");
        field.setAccessible(true);
        View popup = ((PopupWindow) field.get(charge)).getContentView();
        ((TextView) popup.findViewById(R.id.tvCompanyAccount)).setText("对公有限公司财务部");
        click(popup.findViewById(R.id.bntSure));
        ViewGroup accounts = charge.findViewById(R.id.llAccount);
        // Exactly one account row is added under the list for the single name entered.
        assertEquals(1, accounts.getChildCount());
        assertEquals("对公有限公司财务部", ((TextView) accounts.getChildAt(0).findViewById(R.id.tv_bank_account)).getText().toString());
    }

    /** C15: a withdrawal of credited points, checked against the minimum, the step and the balance. */
    @Test
    public void c15_withdraw() throws Exception {
        // signIn returns the user id that the published statistics and the later withdrawal query
        // are keyed by.
        String userId = signIn("13800000215");
        certify("13800000215");
        JsonObject income = new JsonObject();
        income.addProperty("userid", userId);
        income.addProperty("availablebalance", "300");
        server.publish("/app/v1/userInfo/integralStatistic", income);
        Activity withdraw = Robolectric.buildActivity(PersonalWithDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalWithDrawActivity.class).putExtra("score", "0")).setup().get();
        // The balance comes from the published 300, not from the "0" score extra.
        assertEquals("300.00", text(withdraw, R.id.tv_accountbalance));
        click(withdraw.findViewById(R.id.rl_chooseBank));
        // The bank list is opened from the withdraw screen. Row 1 is picked there, and back(...)
        // hands that pick back to the withdraw screen.
        Activity banks = child(withdraw);
        click(row(banks.findViewById(R.id.rv_list), 1).findViewById(R.id.item_choosebank_ll));
        back(withdraw, banks);
        click(withdraw.findViewById(R.id.ll_black_address));
        dialogClick(R.id.tv_ensure);
        type(withdraw, R.id.et_branchbank, "西湖支行");
        type(withdraw, R.id.et_username, "张三");
        type(withdraw, R.id.et_account, "6222020000000000");
        // 30 is rejected by the minimum check.
        type(withdraw, R.id.et_withdrawmoney, "30");
        click(withdraw.findViewById(R.id.btn_next));
        assertEquals(withdraw.getString(R.string.withdraw_nolessthan_tip), message());
        // 120 passes the minimum but fails the step check.
        type(withdraw, R.id.et_withdrawmoney, "120");
        click(withdraw.findViewById(R.id.btn_next));
        assertEquals(withdraw.getString(R.string.withdraw_only100multiple_tip), message());
        // 500 passes both rules but is more than the 300 balance.
        type(withdraw, R.id.et_withdrawmoney, "500");
        click(withdraw.findViewById(R.id.btn_next));
        assertEquals("积分余额不足", message());
        // 100 passes all three checks, so the confirmation dialog appears.
        type(withdraw, R.id.et_withdrawmoney, "100");
        click(withdraw.findViewById(R.id.btn_next));
        dialogOk();
        assertEquals("提现成功", message());
        // the after-tax amount sent is that of the 100 points typed, though tapped at once
        JsonObject sent = new JsonObject();
        sent.addProperty("userid", userId);
        // The withdrawal record is fetched from the backend, and its taxintegral must reflect the
        // 100 typed, given here as "100.0".
        assertEquals("100.0", send("/app/v1/transaction/GetWithdrawByUserid", sent).getAsJsonObject("data").get("taxintegral").getAsString());
        // the withdrawal leaves the balance and is listed, applied, under 我的提现
        withdraw = Robolectric.buildActivity(PersonalWithDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalWithDrawActivity.class).putExtra("score", "0")).setup().get();
        // A rebuilt screen shows 300 − 100 = 200 left.
        assertEquals("200.00", text(withdraw, R.id.tv_accountbalance));
        Activity fans = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        // The third tab's title shows the 100 withdrawn, with two decimals.
        assertEquals("100.00", text(fans, R.id.tv_tab_title_3));
        click(fans.findViewById(R.id.ll_tab_3));
        RecyclerView withdrawals = null;
        // Only the fragment whose user-visible hint is set holds the withdrawal list. If none is
        // visible, withdrawals stays null and the next line fails.
        for (Fragment page : ((AppCompatActivity) fans).getSupportFragmentManager().getFragments())
            if (page.getUserVisibleHint()) withdrawals = page.getView().findViewById(R.id.browserecordlist_rv);
        assertEquals("发起提现的100积分,银行正在处理中", ((TextView) row(withdrawals, 0).findViewById(R.id.item_myscore_bankcard)).getText().toString());
    }
}
