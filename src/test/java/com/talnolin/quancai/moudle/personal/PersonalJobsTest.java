package com.talnolin.quancai.moudle.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.fragment.MineFragment;
import com.talnolin.quancai.moudle.main.minefragment.PayDetailedActivity;
import com.talnolin.quancai.moudle.main.minefragment.PayrollQueryListActivity;
import com.talnolin.quancai.moudle.myresume.activity.MyResumeNewActivity;
import com.talnolin.quancai.moudle.personal.activity.BluetoothPrintActivity;
import com.talnolin.quancai.moudle.personal.activity.InvitationDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.MyScoreActivity;
import com.talnolin.quancai.moudle.personal.activity.OvertimePayActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.personal.activity.ScoreDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.ScoreListActivity;
import com.talnolin.quancai.utils.AppUtils;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Points, income and the QR card (jobs.md 1.9: S1–S6), reached as the app reaches them: the Mine tab's
 * menu, the Home tab's entries.
 */
public class PersonalJobsTest extends AppTest {

    /** What the platform computes and no screen sends: the points ledger and a task it offers. */
    @BeforeClass
    public static void platformData() {
        JsonObject score = new JsonObject();
        score.addProperty("personal", "12");
        score.addProperty("invitation", "8");
        score.addProperty("extract", "3");
        score.addProperty("totalPoints", "20");
        score.addProperty("availablebalance", "17");
        server.publish("/app/v1/userInfo/integralStatistic", score);
        JsonObject task = new JsonObject();
        task.addProperty("taskName", "完善简历");
        task.addProperty("taskDescription", "完善简历得10积分");
        task.addProperty("taskData", 2);
        server.publish("/app/v1/Signredits/taskRecordList", task);
    }

    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The main screen after sign-in. */
    private static IndexActivity index() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        return index;
    }

    /** A tap on the Mine tab's menu item that opens the screen "from". */
    private static void tapMineItem(IndexActivity index, int from) {
        click(index.findViewById(R.id.tabMine));
        RecyclerView list = null;
        for (Fragment f : ((AppCompatActivity) index).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) list = f.getView().findViewById(R.id.rv_list);
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof MultiItemBean && ((MultiItemBean) item).getItemType() == 21 && ((MultiItemBean) item).getFrom() == from) {
                int position = i + adapter.getHeaderLayoutCount();
                list.scrollToPosition(position);
                list.measure(0, 0);
                list.layout(0, 0, 320, 480);
                click(list.findViewHolderForAdapterPosition(position).itemView);
                return;
            }
        }
        throw new AssertionError("no Mine item " + from);
    }

    private static View confirmInput(Dialog dialog, String input) {
        ((TextView) dialog.findViewById(R.id.et_content)).setText(input);
        View confirm = dialog.findViewById(R.id.btn_confirm);
        click(confirm);
        return confirm;
    }

    // S1: my points and fans ([Mine] item 1 "我的粉丝"): the ledger's totals, the fan pages, a search for a
    // fan (an empty name is refused with the hint), and the withdrawal that needs certification.
    @Test
    public void s1MyPointsFansAndSearch() {
        signIn("13900000011"); // the fan's own account
        signIn("13800000011");
        tapMineItem(index(), 1);
        Activity fans = next();
        assertEquals(MyScoreActivity.class, fans.getClass());
        assertEquals("12.00", text(fans, R.id.tv_tab_title_1));
        assertEquals("8.00", text(fans, R.id.tv_tab_title_2));
        assertEquals("3.00", text(fans, R.id.tv_tab_title_3));
        click(fans.findViewById(R.id.ll_tab_1));
        assertEquals("*自得累计积分明细", text(fans, R.id.tv_sub_title));
        click(fans.findViewById(R.id.ll_person));
        assertEquals("*我的粉丝团", text(fans, R.id.tv_sub_title));

        Fragment invites = ((AppCompatActivity) fans).getSupportFragmentManager().getFragments().get(1);
        click(invites.getView().findViewById(R.id.iv_logo));
        Dialog search = ShadowDialog.getLatestDialog();
        confirmInput(search, " ");
        assertEquals("您可输入用户真实姓名/昵称进行查找", ShadowToast.getTextOfLatestToast());
        assertTrue(search.isShowing());
        confirmInput(search, "李四");
        assertEquals("未搜索到包含该关键字的好友！", snackbar(fans));
        // someone registers through my link: the platform now counts him among my fans
        JsonObject fan = new JsonObject();
        fan.addProperty("nickname", "李四");
        fan.addProperty("phone", "13900000011");
        fan.addProperty("telnum", "13900000011");
        server.publish("/app/v1/integral/invitePeople", fan);
        click(invites.getView().findViewById(R.id.iv_logo));
        confirmInput(ShadowDialog.getLatestDialog(), "李四");
        Intent profile = nextIntent();
        assertEquals(InvitationDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("13900000011", profile.getStringExtra("telnum"));
        Activity fanProfile = Robolectric.buildActivity(InvitationDetailsActivity.class, profile).setup().get();
        idle();
        assertEquals("13900000011", text(fanProfile, R.id.tv_phonenumber)); // the fan's account, not mine

        click(fans.findViewById(R.id.tv_right_title));
        assertEquals(RealNameActivity.class, next().getClass());
    }

    // S1 withdrawal, certified: the withdraw entry opens the withdrawal with my available points.
    @Test
    public void s1CertifiedUserWithdrawsPoints() {
        signIn("13800000012");
        certify("13800000012");
        tapMineItem(index(), 1);
        Activity fans = next();
        click(fans.findViewById(R.id.tv_right_title));
        Intent withdraw = nextIntent();
        assertEquals(PersonalWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
    }

    // S2: earn points ([Home] rl_item3 "平台经纪人"): my balance and the platform's tasks; a task leads to
    // where it is done (完善简历 → my resume).
    @Test
    public void s2EarnPointsByTasks() {
        signIn("13800000021");
        IndexActivity index = index();
        click(index.findViewById(R.id.rl_item3));
        Activity details = next();
        assertEquals(ScoreDetailsActivity.class, details.getClass());
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView list = details.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        assertEquals("17.00", ((TextView) list.findViewById(R.id.tv_score_count)).getText().toString());
        TextView go = list.findViewById(R.id.tv_next);
        assertEquals("立即完善", go.getText().toString());
        click(go);
        assertEquals(MyResumeNewActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    /** What a phone's QR reader gets from the image on screen (with a white margin around it). */
    private static String readQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight(), m = 20;
        int[] pixels = new int[(w + 2 * m) * (h + 2 * m)];
        Arrays.fill(pixels, 0xffffffff);
        for (int y = 0; y < h; y++) bitmap.getPixels(pixels, (y + m) * (w + 2 * m) + m, w + 2 * m, 0, y, w, 1);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w + 2 * m, h + 2 * m, pixels)))).getText();
    }

    // S3: my referral QR card ([Mine] item 4 "二维码"): the code carries my share link, the card my
    // account; save puts it in the album once storage is allowed, share goes through the share board,
    // print opens the label printer.
    @Test
    public void s3ReferralQrCardShowsMyLinkAndSavesAndPrints() throws Exception {
        signIn("13800000031");
        tapMineItem(index(), 4);
        Activity card = next();
        assertEquals(Api.Urls.SHARE_QRCODE_URL.getUrl() + "13800000031", readQr(card.findViewById(R.id.iv_qrcode)));
        assertEquals("13800000031", text(card, R.id.tv_user_id));

        click(card.findViewById(R.id.tv_save_qrcode));
        assertEquals("需要获取手机储存权限", snackbar(card));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? AppUtils.storagePermissionsApi33 : AppUtils.storagePermissions);
        click(card.findViewById(R.id.tv_save_qrcode));
        assertEquals("二维码已保存至相册", snackbar(card));

        // share: WeChat is not on this phone; the link can be copied from the share board
        click(card.findViewById(R.id.tv_share_click));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        idle();
        assertEquals("WEIXIN 分享失败!", ShadowToast.getTextOfLatestToast());
        click(card.findViewById(R.id.tv_share_click));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(10);
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Api.Urls.SHARE_QRCODE_URL.getUrl() + "13800000031&share=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(card.findViewById(R.id.tv_print_click));
        assertEquals(BluetoothPrintActivity.class, next().getClass());
    }

    // S4: income lookup ([Mine] item 32 "收入查询", for certified users): my payslips, by my name and ID
    // card, and a payslip's lines.
    @Test
    public void s4IncomeLookupByNameAndIdCard() {
        JsonObject another = new JsonObject();
        another.addProperty("companyName", "另一家公司");
        another.addProperty("takeHomePay", "4800.00");
        server.publish("/app/v1/PayRoll/selectPayrollDetailsAPP", another);
        JsonObject slip = new JsonObject();
        slip.addProperty("companyName", "测试公司");
        slip.addProperty("takeHomePay", "5200.00");
        slip.addProperty("distributedDate", "2024-05");
        slip.addProperty("templateid", "t-1");
        slip.addProperty("detailsid", "d-1");
        server.publish("/app/v1/PayRoll/selectPayrollDetailsAPP", slip);
        JsonObject lines = new JsonObject();
        lines.addProperty("templateid", "t-1");
        lines.addProperty("detailsid", "d-1");
        lines.add("payrollNameDetailsList", new com.google.gson.Gson().toJsonTree(Arrays.asList("基本工资", "绩效")));
        lines.add("payrollValueDetailsList", new com.google.gson.Gson().toJsonTree(Arrays.asList("5000", "200")));
        server.publish("/app/v1/PayRoll/selectAppPayrollDetails", lines);

        signIn("13800000041");
        IndexActivity index = index();
        tapMineItem(index, 32);
        // not certified yet: the lookup asks for real-name certification first
        assertNull(nextIntent());
        assertEquals("该功能需要实名认证！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        certify("13800000041");
        tapMineItem(index, 32);
        Activity incomes = next();
        assertEquals(PayrollQueryListActivity.class, incomes.getClass());
        assertEquals("张三", text(incomes, R.id.tv_Payroll_name));
        assertEquals("110101199001011234", text(incomes, R.id.tv_Payroll_card));
        RecyclerView list = incomes.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        assertEquals("¥ 5200.00", ((TextView) list.findViewById(R.id.tv_payroll_takeHomePay)).getText().toString());
        click(list.getChildAt(0));
        Activity slipScreen = next();
        assertEquals(PayDetailedActivity.class, slipScreen.getClass());

        // the company filter: the payslips of the company named (part of its name)
        BaseQuickAdapter<?, ?> slips = (BaseQuickAdapter<?, ?>) list.getAdapter();
        type(incomes, R.id.et_Payroll_company, "另一");
        ((TextView) incomes.findViewById(R.id.et_Payroll_company)).onEditorAction(3);
        idle();
        assertEquals(1, slips.getData().size());
        type(incomes, R.id.et_Payroll_company, "不存在公司");
        ((TextView) incomes.findViewById(R.id.et_Payroll_company)).onEditorAction(3);
        idle();
        assertEquals(0, slips.getData().size());
    }

    // S5: the older points history (nothing in the app starts it): its tips and the reward rules page.
    @Test
    public void s5PointsHistoryAndRules() {
        String userId = signIn("13800000051");
        ScoreListActivity.start(RuntimeEnvironment.getApplication(), null, "13800000051", userId);
        Activity history = next();
        assertEquals("新注册用户与您的层级关系将决定您所获得的积分数量哦~", text(history, R.id.tv_tips));
        click(history.findViewById(R.id.btn_next));
        assertEquals(String.format(Api.Urls.SHARE_REWARDSPOINTS_URL.getUrl(), "13800000051", userId),
                nextIntent().getStringExtra("url"));
    }

    // S6: the overtime-pay calculator (nothing in the app starts it; opened as its own start() does)
    @Test
    public void s6OvertimePayFromWageAndHours() {
        OvertimePayActivity.start(RuntimeEnvironment.getApplication(), 0, null, "");
        Activity calc = next();
        type(calc, R.id.et_s1, "3000");
        type(calc, R.id.et_s2, "5000");
        type(calc, R.id.et_w1, "20");
        type(calc, R.id.et_w2, "18");
        type(calc, R.id.et_w_b, "8");
        type(calc, R.id.et_w_r, "8");
        click(calc.findViewById(R.id.btn_next));
        // every field is required: the holiday hours are still empty
        assertEquals("请填写法定节假日加班时长", ShadowToast.getTextOfLatestToast());

        type(calc, R.id.et_w_s, "4");
        click(calc.findViewById(R.id.btn_next));
        // daily wage 3000/20=150: basic 150*1.5*8/8, rest day 150*2*8/8, holiday 150*3*4/8
        assertEquals("日均薪资：150.00|250.00  缺勤扣除薪资：300.00|500.00", text(calc, R.id.tv_day_salary));
        assertEquals("加班薪资：S1-225.00|300.00|225.00  S2-375.00|500.00|375.00", text(calc, R.id.tv_overtime_pay));
        assertEquals("薪资汇总：S1-5750.00|S2-6250.00", text(calc, R.id.tv_salary_summary));

        // no working days to share the wage over: no figures, but the reason
        type(calc, R.id.et_w1, "0");
        click(calc.findViewById(R.id.btn_next));
        assertEquals("计算失败，应工作天数需大于0", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, calc.findViewById(R.id.rl_result_view).getVisibility());
    }
}
