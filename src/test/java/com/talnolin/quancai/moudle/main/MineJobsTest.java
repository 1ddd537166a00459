package com.talnolin.quancai.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.StrategyActivity;
import com.talnolin.quancai.moudle.main.activity.StrategyDetailActivity;
import com.talnolin.quancai.moudle.main.fragment.MineFragment;
import com.talnolin.quancai.moudle.personal.activity.About2Activity;
import com.talnolin.quancai.moudle.personal.activity.AboutActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.personal.activity.UserInfoUpdateActivity;
import com.talnolin.quancai.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs H8-H11 of jobs.md 1.2 as the Mine tab reaches them (its menu rows and its header), against
 * the backend stand-in.
 */
public class MineJobsTest extends AppTest {

    private static RecyclerView mineList(IndexActivity index) {
        click(index.findViewById(R.id.tabMine));
        for (Fragment f : index.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.getView().findViewById(R.id.rv_list);
        throw new AssertionError("no mine tab");
    }

    /** Taps the Mine menu row that reads this label, as a user does, and returns the screen it opens. */
    static Activity menu(IndexActivity index, String label) {
        RecyclerView list = mineList(index);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int p = 0; p < adapter.getData().size(); p++) {
            MultiItemBean item = (MultiItemBean) adapter.getData().get(p);
            if (item.getItemType() == 21) {
                list.scrollToPosition(p);
                idle();
                View row = list.findViewHolderForAdapterPosition(p).itemView;
                if (label.contentEquals(((TextView) row.findViewById(R.id.tv_title)).getText())) {
                    click(row);
                    return next();
                }
            }
        }
        throw new AssertionError("no menu row " + label);
    }

    private static View header(IndexActivity index, int id) {
        RecyclerView list = mineList(index);
        list.scrollToPosition(0);
        idle();
        return list.findViewById(id);
    }

    // H2 from the Mine tab: the recruiter identity needs real-name certification first, then a company
    @Test
    public void h2_switchIdentityFromMine() {
        signIn("13800000207");
        IndexActivity index = HomeJobsTest.openIndex();
        click(HomeJobsTest.onList(mineList(index), R.id.rl_item26));
        assertEquals(RealNameActivity.class.getName(), HomeJobsTest.started().getComponent().getClassName());

        fillRealName(menu(index, "实名认证"), "王五");
        click(HomeJobsTest.onList(mineList(index), R.id.rl_item26));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("尚未注册企业信息"));
        assertEquals(0, UserSessionManager.getUserType());
    }

    // H2 with the contracts row: a recruiter who opens 我的合同 is switched to the job seeker's screens with it
    @Test
    public void contractsRowSwitchesRecruiterWholly() throws Exception {
        RecruiterTest.recruiter("13800000208", "合同有限公司");
        IndexActivity index = HomeJobsTest.openIndex();
        click(HomeJobsTest.onList(mineList(index), R.id.rl_item26));
        assertEquals(View.VISIBLE, index.findViewById(R.id.tabTalents).getVisibility());
        menu(index, "我的合同");
        assertEquals(0, UserSessionManager.getUserType());
        assertEquals(View.VISIBLE, index.findViewById(R.id.tabPost).getVisibility());
    }

    // H8: the tips list shows the operators' groups; an entry opens its detail
    @Test
    public void h8_jobHuntingTips() {
        JsonObject entry = new JsonObject();
        entry.addProperty("title", "简历要写清楚做过的事");
        JsonArray content = new JsonArray();
        content.add(entry);
        JsonObject group = new JsonObject();
        group.addProperty("title", "写简历");
        group.add("content", content);
        server.publish("/app/v1/strategy/list", group);
        signIn("13800000201");
        IndexActivity index = HomeJobsTest.openIndex();

        Activity tips = menu(index, "求职攻略");
        assertTrue(tips instanceof StrategyActivity);
        RecyclerView list = tips.findViewById(R.id.rv_list);
        assertEquals("写简历", ((TextView) list.findViewById(R.id.item_strategy_subject)).getText().toString());
        click((View) list.findViewById(R.id.strategy_item_title).getParent());
        Activity detail = next();
        assertTrue(detail instanceof StrategyDetailActivity);
        assertEquals("简历要写清楚做过的事", ((TextView) detail.findViewById(R.id.strategydetail_title)).getText().toString());
    }

    // H9: real-name certification (the header's 未实名 opens it too): name and ID number, then the Alipay face
    // check (its stand-in passes); the user is then certified, here and at the backend
    @Test
    public void h9_realNameCertification() {
        signIn("13800000202");
        IndexActivity index = HomeJobsTest.openIndex();
        assertEquals("未实名", ((TextView) header(index, R.id.tv_id_card_auth)).getText().toString());
        click(header(index, R.id.tv_id_card_auth));
        assertEquals(RealNameActivity.class.getName(), HomeJobsTest.started().getComponent().getClassName());

        Activity realName = fillRealName(menu(index, "实名认证"), "张三");
        assertTrue(texts(realName).contains("认证通过！"));
        assertTrue(realName.isFinishing());
        assertEquals("1", SharedPrefUtils.get(index, "tag_certification", "0"));
        assertEquals("张三", SharedPrefUtils.getUsername(index));
        // the Mine tab reloads the user from the backend, which keeps the certification
        assertEquals("已实名", ((TextView) header(index, R.id.tv_id_card_auth)).getText().toString());
    }

    // H9 rules: a name is required, and a face check the user leaves (6001, cancelled) certifies nothing
    @Test
    public void realNameNeedsNameAndAPassedFaceCheck() {
        signIn("13800000203");
        IndexActivity index = HomeJobsTest.openIndex();
        Activity realName = menu(index, "实名认证");
        type(realName, R.id.et_certificate, "110101199001011234");
        click(realName.findViewById(R.id.btn_commit));
        assertTrue(texts(realName).contains("请输入真实姓名"));

        ServiceFactory.resultStatus = "6001";
        try {
            fillRealName(realName, "李四");
        } finally {
            ServiceFactory.resultStatus = "9000";
        }
        assertFalse(realName.isFinishing());
        assertEquals("0", SharedPrefUtils.get(index, "tag_certification", "0"));
    }

    private static Activity fillRealName(Activity realName, String name) {
        type(realName, R.id.et_name, name);
        type(realName, R.id.et_certificate, "110101199001011234");
        click(realName.findViewById(R.id.btn_commit));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return realName;
    }

    // H10: the header (its 工作状态 too) opens the profile editor; a new nickname and job status are saved at the
    // backend and shown on the Mine tab
    @Test
    public void h10_editMyProfile() {
        signIn("13800000204");
        IndexActivity index = HomeJobsTest.openIndex();
        click(header(index, R.id.rl_head));
        Activity edit = next();
        assertTrue(edit instanceof UserInfoUpdateActivity);
        type(edit, R.id.et_userName, "小王");
        click(edit.findViewById(R.id.rb_select_2));
        assertTrue(texts(edit).contains("保存成功"));

        // what the tab shows comes from the backend: the local copy is forgotten first
        SharedPrefUtils.save(index, "tag_nickname", "");
        SharedPrefUtils.save(index, "tag_viatestatus", "");
        click(index.findViewById(R.id.tabHome));
        assertEquals("小王", ((TextView) header(index, R.id.tv_name)).getText().toString());
        assertTrue(((TextView) header(index, R.id.tv_work_status)).getText().toString().startsWith("工作状态："));
        click(header(index, R.id.tv_work_status));
        assertEquals(UserInfoUpdateActivity.class.getName(), HomeJobsTest.started().getComponent().getClassName());
    }

    // H10 rule: an empty nickname is not saved
    @Test
    public void profileNeedsANickname() {
        signIn("13800000206");
        IndexActivity index = HomeJobsTest.openIndex();
        click(header(index, R.id.rl_head));
        Activity edit = next();
        type(edit, R.id.et_userName, "");
        click(edit.findViewById(R.id.tv_title_right));
        assertTrue(texts(edit).contains("请输入用户名"));
    }

    // H11: the about page shows the licences
    @Test
    public void h11_aboutAndLicences() {
        signIn("13800000205");
        IndexActivity index = HomeJobsTest.openIndex();
        Activity about = menu(index, "关于我们");
        assertTrue(about instanceof AboutActivity);
        click(about.findViewById(R.id.tv_license));
        Activity licence = next();
        assertTrue(licence instanceof About2Activity);
        assertEquals("营业执照", ((TextView) licence.findViewById(R.id.tv_title)).getText().toString());
    }
}
