package com.talnolin.quancai.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.app.network.api.service.ResumeApi;
import com.talnolin.quancai.app.network.api.service.UserApi;
import com.talnolin.quancai.model.entity.UserInfo;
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
    private static final String PHONE = "13700001111";

    private static RequestBody json(JsonObject o) {
        return RequestBody.create(o.toString(), MediaType.parse("application/json"));
    }

    /** Registers, signs in by password (a wrong one fails), then saves, lists, reads and deletes an education experience. */
    @Test
    public void accountAndRecordRoundTrip() {
        Application app = RuntimeEnvironment.getApplication();
        IRepositoryManager manager = ArtUtils.obtainAppComponentFromContext(app).repositoryManager();
        UserApi user = manager.createRetrofitService(UserApi.class);
        SharedPrefUtils.save(app, "is_login_interface", "1"); // as the login presenters do, so the session is kept

        // register (RegisteredPresenter): the code, then the account
        LoginRequestBean send = new LoginRequestBean();
        send.setAccount(PHONE);
        send.setType("1");
        assertTrue(user.getSendMsg(send).blockingFirst().isSuccess());
        LoginRequestBean reg = new LoginRequestBean();
        reg.setAccount(PHONE);
        reg.setTelnum1(PHONE);
        reg.setCode(server.smsCodes.get(PHONE));
        reg.setPassword("abc123");
        BaseResponse<UserInfo> registered = user.getRegister(reg).blockingFirst();
        assertTrue(registered.getMessage(), registered.isSuccess());
        String userId = registered.getData().getUserid();
        assertNotNull(userId);

        // log in by password (AccountRepository.requestLogin): a wrong one is refused
        LoginRequestBean wrong = new LoginRequestBean();
        wrong.setAccount(PHONE);
        wrong.setPassword("abc999");
        BaseResponse<UserInfo> refused = user.getLogin(wrong).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("0", refused.getCode());
        LoginRequestBean right = new LoginRequestBean();
        right.setAccount(PHONE);
        right.setPassword("abc123");
        BaseResponse<UserInfo> login = user.getLogin(right).blockingFirst();
        assertTrue(login.getMessage(), login.isSuccess());
        assertEquals(userId, login.getData().getUserid());

        // an education experience (MyResumeRepository, EducationExperienceActivity): save, list in the resume, detail, delete
        ResumeApi resume = manager.createRetrofitService(ResumeApi.class);
        JsonObject school = new JsonObject();
        school.addProperty("school", "全才职业学院");
        school.addProperty("specialty", "市场营销");
        school.addProperty("begintime", "2016-09");
        school.addProperty("endtime", "2019-06");
        BaseResponse<Map<String, String>> saved = resume.educationUpdateAndInsert(json(school)).blockingFirst();
        assertTrue(saved.getMessage(), saved.isSuccess());

        List<EducationalExperienceBean> list = resume.getDetail().blockingFirst().getData().getEducationlistVo();
        assertEquals(1, list.size());
        assertEquals("全才职业学院", list.get(0).getSchool());
        String id = list.get(0).getEducationid();
        assertNotNull(id);

        JsonObject byId = new JsonObject();
        byId.addProperty("educationid", id);
        assertEquals("市场营销", resume.getEducationDetail(json(byId)).blockingFirst().getData().getSpecialty());

        JsonObject del = new JsonObject();
        del.addProperty("type", "2");
        del.addProperty("vitaeid", list.get(0).getVitaeid());
        del.addProperty("id", id);
        assertTrue(resume.resumeItemDelete(json(del)).blockingFirst().isSuccess());
        MyResumeBean after = resume.getDetail().blockingFirst().getData();
        assertTrue(after == null || after.getEducationlistVo() == null || after.getEducationlistVo().isEmpty());
    }
}
