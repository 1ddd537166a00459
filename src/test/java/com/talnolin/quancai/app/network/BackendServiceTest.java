/*
 * Calls the app's Retrofit services the way its repositories do, against the BackendServer that
 * AppTest starts once for the class. Every call ends in blockingFirst, and because AppTest runs io
 * work on the calling thread, each reply is there when the call returns. The tests share that
 * server, so each one signs up its own phone numbers and never relies on another test's data. The
 * first test goes through sign-up, password login and an education record. The other two obtain a
 * company from RecruiterTest.recruiter and set up its server-side state through server.publish and
 * server.credit before calling the company endpoints.
 */
package com.talnolin.quancai.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.app.network.api.service.CompanyApi;
import com.talnolin.quancai.app.network.api.service.ResumeApi;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.company.bean.CompanyReadyPayBean;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.art.utils.ArtUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's Retrofit services, as its repositories call them, against the backend stand-in. */
public class BackendServiceTest extends AppTest {
    /**
     * Only the first test uses this number; the company tests use numbers of their own.
     */
    private static final String PHONE = "13700001111";

    /**
     * Serialises the object as an application/json body, the form these endpoints take.
     */
    private static RequestBody json(JsonObject o) {
        return RequestBody.create(o.toString(), MediaType.parse("application/json"));
    }

    /** Registers, signs in by password (a wrong one fails), then saves, lists, reads and deletes an education experience. */
    @Test
    public void accountAndRecordRoundTrip() {
        Application app = RuntimeEnvironment.getApplication();
        // The services come from the app's own repository manager, so they carry the app's network
        // setup.
        IRepositoryManager manager = ArtUtils.obtainAppComponentFromContext(app).repositoryManager();
        UserApi user = manager.createRetrofitService(UserApi.class);
        SharedPrefUtils.save(app, "is_login_interface", "1"); // as the login presenters do, so the session is kept

        // register (RegisteredPresenter): the code, then the account
        LoginRequestBean send = new LoginRequestBean();
        send.setAccount(PHONE);
        send.setType("1");
        // Sending a code with type "1" makes the server hold a code for PHONE in server.smsCodes,
        // which the registration below reads back. Registering first would find no code.
        assertTrue(user.getSendMsg(send).blockingFirst().isSuccess());
        LoginRequestBean reg = new LoginRequestBean();
        reg.setAccount(PHONE);
        reg.setTelnum1(PHONE);
        reg.setCode(server.smsCodes.get(PHONE));
        reg.setPassword("abc123");
        BaseResponse<UserInfo> registered = user.getRegister(reg).blockingFirst();
        // The server's message is passed as the assertion text, so a failure shows the reason the
        // server gave.
        assertTrue(registered.getMessage(), registered.isSuccess());
        String userId = registered.getData().getUserid();
        assertNotNull(userId);

        // log in by password (AccountRepository.requestLogin): a wrong one is refused
        LoginRequestBean wrong = new LoginRequestBean();
        wrong.setAccount(PHONE);
        wrong.setPassword("abc999");
        BaseResponse<UserInfo> refused = user.getLogin(wrong).blockingFirst();
        assertFalse(refused.isSuccess());
        // A refused login carries code "0", which isSuccess counts as failure.
        assertEquals("0", refused.getCode());
        LoginRequestBean right = new LoginRequestBean();
        right.setAccount(PHONE);
        right.setPassword("abc123");
        BaseResponse<UserInfo> login = user.getLogin(right).blockingFirst();
        assertTrue(login.getMessage(), login.isSuccess());
        // Password login must yield the same userid that registration returned.
        assertEquals(userId, login.getData().getUserid());

        // an education experience (MyResumeRepository, EducationExperienceActivity): save, list in the resume, detail, delete
        ResumeApi resume = manager.createRetrofitService(ResumeApi.class);
        JsonObject school = new JsonObject();
        school.addProperty("school", "全才职业学院");
        school.addProperty("specialty", "市场营销");
        school.addProperty("begintime", "2016-09");
        school.addProperty("endtime", "2019-06");
        // The record is sent without an educationid; the listing below shows that the server
        // assigned one.
        BaseResponse<Map<String, String>> saved = resume.educationUpdateAndInsert(json(school)).blockingFirst();
        assertTrue(saved.getMessage(), saved.isSuccess());

        // getDetail takes no arguments, so it relies on the session kept by the login above.
        List<EducationalExperienceBean> list = resume.getDetail().blockingFirst().getData().getEducationlistVo();
        assertEquals(1, list.size());
        assertEquals("全才职业学院", list.get(0).getSchool());
        String id = list.get(0).getEducationid();
        assertNotNull(id);

        JsonObject byId = new JsonObject();
        byId.addProperty("educationid", id);
        assertEquals("市场营销", resume.getEducationDetail(json(byId)).blockingFirst().getData().getSpecialty());

        // The delete names the entry's vitaeid and its id, both read from the listing.
        JsonObject del = new JsonObject();
        del.addProperty("type", "2");
        del.addProperty("vitaeid", list.get(0).getVitaeid());
        del.addProperty("id", id);
        assertTrue(resume.resumeItemDelete(json(del)).blockingFirst().isSuccess());
        MyResumeBean after = resume.getDetail().blockingFirst().getData();
        // After the delete, a null detail, a null list and an empty list are all accepted.
        assertTrue(after == null || after.getEducationlistVo() == null || after.getEducationlistVo().isEmpty());
    }

    /**
     * Builds the company service fresh on each call from the app's repository manager.
     */
    private static CompanyApi company() {
        return ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().createRetrofitService(CompanyApi.class);
    }

    /** C12: a bill is paid only when the company's points cover it; they are deducted and the bill moves to the paid list. */
    @Test
    public void billPaidOnlyWhenBalanceCovers() throws Exception {
        String companyId = RecruiterTest.recruiter("13700001112", "付款有限公司");
        JsonObject bill = new JsonObject();
        bill.addProperty("companyid", companyId);
        bill.addProperty("paymentid", "P9");
        bill.addProperty("paynum", "100");
        bill.addProperty("paystatus", "0");
        // Publishes an unpaid bill P9 of 100 points for the company, which paymentList then
        // serves.
        server.publish("/app/v1/enterprise/paymentList", bill);
        JsonObject pay = new JsonObject(); // as RechargePresenter.paymentPayCommit sends it
        pay.addProperty("companyid", companyId);
        pay.addProperty("paymentid", "P9");
        pay.addProperty("payway", 0);
        // With 60 points against the 100-point bill, the payment is refused with code "482".
        // Adding 90 more brings the balance to 150, which covers the bill.
        server.credit(companyId, "60");
        assertEquals("482", company().paymentPayCommit(json(pay)).blockingFirst().getCode());
        server.credit(companyId, "90");
        assertTrue(company().paymentPayCommit(json(pay)).blockingFirst().isSuccess());
        // A second payment of the same bill fails.
        assertFalse(company().paymentPayCommit(json(pay)).blockingFirst().isSuccess()); // paid once only

        JsonObject ask = new JsonObject();
        ask.addProperty("companyid", companyId);
        // 150 minus the 100 paid leaves a totalNum of 50, compared within 0.001.
        assertEquals(50, company().getEnterpriseInfo(json(ask)).blockingFirst().getData().getCompanyinfo().getTotalNum(), 0.001);
        ask.addProperty("paystatus", "0");
        // Once paid, P9 leaves the unpaid list (paystatus "0") and shows up in the paid one
        // (paystatus "1").
        assertTrue(company().paymentList(json(ask)).blockingFirst().getData().getList().isEmpty());
        ask.addProperty("paystatus", "1");
        List<CompanyReadyPayBean> paid = company().paymentList(json(ask)).blockingFirst().getData().getList();
        assertEquals("P9", paid.get(0).getPaymentid());
    }

    /** C4: an account is bound to a company only with the company's own licence and authorisation codes. */
    @Test
    public void bindOnlyWithMatchingCodes() throws Exception {
        JsonObject codes = new JsonObject();
        String companyId = RecruiterTest.recruiter("13700001113", "绑定码有限公司");
        codes.addProperty("companyid", companyId);
        codes.addProperty("license", "913301001234567890");
        codes.addProperty("authcode", "abc12345");
        // Stores the company's licence and authorisation code, which the bind below must match.
        assertTrue(company().updateCompanyHrAuthorize(json(codes)).blockingFirst().isSuccess());

        // Signs in a second account through the login screen; its stored user id is the one the
        // bind request sends.
        signIn("13700001114");
        JsonObject bind = new JsonObject(); // as CompanyRepository.updateCompanyHrBind sends it
        bind.addProperty("userid", SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication()));
        bind.addProperty("license", "913301001234567890");
        bind.addProperty("authcode", "abc99999");
        bind.addProperty("opttype", "1");
        // Binding with a matching licence but a different authcode is refused; the same request
        // with the stored code succeeds.
        assertFalse(company().updateCompanyHrBind(json(bind)).blockingFirst().isSuccess());
        bind.addProperty("authcode", "abc12345");
        assertTrue(company().updateCompanyHrBind(json(bind)).blockingFirst().isSuccess());

        signIn("13700001114"); // the next sign-in brings the binding back
        Application app = RuntimeEnvironment.getApplication();
        // The default "2" makes a missing binding flag fail the check instead of passing by
        // accident.
        assertEquals("1", SharedPrefUtils.get(app, "tag_isbinding", "2"));
        assertEquals(companyId, SharedPrefUtils.getCompanyId(app));
    }
}
