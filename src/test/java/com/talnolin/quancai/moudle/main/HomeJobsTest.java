package com.talnolin.quancai.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.moudle.choose.CityListActivity;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.main.activity.ADActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.main.activity.WebNewsDetailActivity;
import com.talnolin.quancai.moudle.main.fragment.HomeFragment;
import com.talnolin.quancai.moudle.main.fragment.MainPostOrTalentFragment;
import com.talnolin.quancai.moudle.myresume.activity.CareerPreference2Activity;
import com.talnolin.quancai.moudle.personal.activity.AboutUsActivity;
import com.talnolin.quancai.moudle.personal.activity.OpenSourceLicenseActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.zxing.activity.CaptureActivity;

import com.youth.banner.Banner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs H1-H7 and H11 of jobs.md 1.2: the home tab of the main screen and what it opens, against the
 * backend stand-in.
 */
public class HomeJobsTest extends AppTest {

    /** The main screen as the app shows it after sign-in, on its home tab. */
    static IndexActivity openIndex() {
        // the identity is kept in memory only, so a new start of the app is a job seeker's
        UserSessionManager.setUserType(0);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return index;
    }

    static View homeView(IndexActivity index) {
        for (Fragment f : index.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) return f.getView();
        throw new AssertionError("no home tab");
    }

    /** A view of a list row, scrolled to as a user scrolls to it. */
    static View onList(RecyclerView list, int id) {
        for (int p = 0; list.findViewById(id) == null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            idle();
        }
        return list.findViewById(id);
    }

    static List<Integer> itemTypes(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            types.add(((MultiItemEntity) item).getItemType());
        return types;
    }

    /** The screen the app asked for last, as an intent (not started). */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    static String site(String path) {
        return System.getProperty("quancai.server") + path;
    }

    // H1: the home tab shows the operators' banners and news with the two service grids; a news item opens its page
    @Test
    public void h1_homeFeedShowsBannersNewsAndServices() {
        server.publish("/system/v1/common/noticeList", json("noticetitle", "春季招聘会", "url", site("notice/1"), "accessoryid", site("files/b.png")));
        server.publish("/system/v1/common/actionList", json("title", "新岗位上线", "url", site("news/1")));
        signIn("13800000101");
        IndexActivity index = openIndex();
        RecyclerView list = homeView(index).findViewById(R.id.rv_list);
        // grid 1, banner, grid 2, then the news block: 36 7 6 | news | 7 36
        assertEquals(Arrays.asList(31, 10, 32, 36, 7, 6, 33, 7, 36), itemTypes(list));

        click(onList(list, R.id.ll_root_view));
        Intent news = started();
        assertEquals(WebNewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(site("news/1"), news.getStringExtra("url"));

        // coming back to the tab loads the feed again in place of the old one, not beside it
        click(index.findViewById(R.id.tabMine));
        click(index.findViewById(R.id.tabHome));
        assertEquals(Arrays.asList(31, 10, 32, 36, 7, 6, 33, 7, 36), itemTypes(list));
    }

    // H1: a banner page opens its own notice, also when a notice before it has no picture
    @Test
    public void h1_bannerPageOpensItsNotice() {
        // the list comes newest first: the notice without a picture leads it
        server.publish("/system/v1/common/noticeList", json("noticetitle", "秋季招聘会", "url", site("notice/3"), "accessoryid", site("files/c.png")));
        server.publish("/system/v1/common/noticeList", json("noticetitle", "放假通知", "url", site("notice/2")));
        signIn("13800000110");
        IndexActivity index = openIndex();
        ViewGroup pages = (ViewGroup) ((Banner) onList(homeView(index).findViewById(R.id.rv_list), R.id.banner)).getChildAt(0);
        click(pages.getChildAt(0));
        assertEquals(site("notice/3"), started().getStringExtra("url"));
    }

    // H2: the job-seeker entry switches to the positions tab (and asks for a job intention first);
    // the recruiter entry is closed to a user without real-name certification
    @Test
    public void h2_switchIdentity() {
        signIn("13800000102");
        IndexActivity index = openIndex();
        RecyclerView list = homeView(index).findViewById(R.id.rv_list);

        click(onList(list, R.id.rl_item2));
        assertEquals(RealNameActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(0, UserSessionManager.getUserType());
        assertEquals(View.GONE, index.findViewById(R.id.tabTalents).getVisibility());

        click(onList(list, R.id.rl_item1));
        assertTrue(index.findViewById(R.id.tabPost).isSelected());
        assertEquals(CareerPreference2Activity.class.getName(), started().getComponent().getClassName());
    }

    // H3: the city picker offers the located city (the location stand-in reports the quancai.location fix);
    // the pick becomes the home tab's city
    @Test
    public void h3_pickTheLocatedCity() {
        System.setProperty("quancai.location", "31.23,121.47,上海市");
        try {
            signIn("13800000103");
            IndexActivity index = openIndex();
            Activity city = openCityList(index);
            TextView located = city.findViewById(R.id.tv_location_city);
            assertEquals("上海", located.getText().toString());
            click(located);
            backFromCityList(index, city);
            assertEquals("上海", ((TextView) index.findViewById(R.id.tv_location)).getText().toString());
        } finally {
            System.clearProperty("quancai.location");
        }
    }

    // H3 without a location fix: the picker says so, and the whole country can still be picked
    @Test
    public void cityPickerWithoutLocation() {
        signIn("13800000104");
        IndexActivity index = openIndex();
        Activity city = openCityList(index);
        assertEquals("定位失败，点击重新定位", ((TextView) city.findViewById(R.id.tv_location_city)).getText().toString());
        click(city.findViewById(R.id.tv_location_city));
        assertFalse(city.isFinishing());
        click(city.findViewById(R.id.tv_all_name));
        backFromCityList(index, city);
        assertEquals("全国", ((TextView) index.findViewById(R.id.tv_location)).getText().toString());
    }

    private static Activity openCityList(IndexActivity index) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        click(index.findViewById(R.id.tv_location));
        Intent request = shadowOf(index).peekNextStartedActivityForResult().intent;
        Activity city = Robolectric.buildActivity(CityListActivity.class, request).setup().get();
        // the city list is read on a worker thread and shown on the main one
        RecyclerView list = city.findViewById(R.id.rv_list);
        long end = System.nanoTime() + 10_000_000_000L;
        while (list.getAdapter() == null && System.nanoTime() < end) {
            idle();
            Thread.yield();
        }
        idle();
        return city;
    }

    private static void backFromCityList(IndexActivity index, Activity city) {
        assertTrue(city.isFinishing());
        shadowOf(index).receiveResult(shadowOf(index).getNextStartedActivityForResult().intent,
                shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        idle();
    }

    // H4: the scan button opens the QR scanner for the signed-in account (the device has external storage)
    @Test
    public void h4_scanButtonOpensTheScanner() {
        signIn("13800000105");
        IndexActivity index = openIndex();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        click(homeView(index).findViewById(R.id.iv_scan));
        Intent scanner = started();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("13800000105", scanner.getStringExtra("account"));
    }

    // H5: a service opens its H5 page with the user's number; the page's JS bridge actions open app screens
    @Test
    public void h5_servicePageAndItsBridge() throws Exception {
        signIn("13800000106");
        IndexActivity index = openIndex();
        click(onList(homeView(index).findViewById(R.id.rv_list), R.id.rl_item4));
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("telnum=13800000106"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        jsPostMessage(web, "{\"action\":\"companymainpage\"}");
        assertEquals(CompanyNewActivity.class.getName(), started().getComponent().getClassName());
        jsPostMessage(web, "{\"action\":\"browser\",\"url\":\"" + site("page/2") + "\"}");
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(site("page/2"), browser.getDataString());
        assertFalse(web.isFinishing());
        jsPostMessage(web, "{\"action\":\"islogin\"}");
        assertTrue(web.isFinishing());
    }

    // the ad pop-up's points centre shows 提现 at the top right; a signed-in user's tap opens the withdrawal
    @Test
    public void pointsCentreOpensWithdraw() {
        signIn("13800000111");
        Activity ad = Robolectric.buildActivity(ADActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ADActivity.class).putExtra("from", 1)).setup().get();
        click(ad.findViewById(R.id.btn_next));
        Activity centre = next();
        TextView withdraw = centre.findViewById(R.id.tv_title_right);
        assertEquals("提现", withdraw.getText().toString());
        assertTrue(withdraw.isShown());
        click(withdraw);
        assertEquals(PersonalWithDrawActivity.class.getName(), started().getComponent().getClassName());
    }

    /** What the page's script does on a tap: window.callback.postMessage(json). */
    private static void jsPostMessage(WebActivity web, String message) throws Exception {
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("callback");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        View pageButton = new View(web);
        pageButton.setOnClickListener(v -> {
            try {
                post.invoke(bridge, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        click(pageButton);
    }

    // H6: sharing the app offers the platforms; copying the link puts the user's share link on the clipboard,
    // and a platform whose app is missing reports the failure
    @Test
    public void h6_shareTheApp() {
        signIn("13800000107");
        IndexActivity index = openIndex();
        RecyclerView list = homeView(index).findViewById(R.id.rv_list);
        click(onList(list, R.id.rl_item44));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WEIXIN", board.getListView().getAdapter().getItem(4));
        assertEquals("复制链接", board.getListView().getAdapter().getItem(10));
        shadowOf(board).clickOnItem(10);
        idle();
        ClipboardManager clipboard = (ClipboardManager) index.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.endsWith("telnum=13800000107&share=1"));

        click(onList(list, R.id.rl_item44));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        idle();
        assertEquals("WEIXIN 分享失败!", ShadowToast.getTextOfLatestToast());
    }

    // H7: the bounty campaign's banner (Post tab) opens its page; applying switches to the recruiter identity and,
    // as the user has no company yet, sends them to register one first
    @Test
    public void h7_applyForTheBountyOffer() {
        server.publish("/system/v1/common/noticeList", json("noticetitle", "招聘补贴", "title", "5000万补贴企业招聘",
                "url", site("notice/2"), "accessoryid", site("files/c.png")));
        signIn("13800000109");
        IndexActivity index = openIndex();
        click(index.findViewById(R.id.tabPost));
        Banner banner = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments())
            if (f instanceof MainPostOrTalentFragment && f.isVisible()) banner = f.getView().findViewById(R.id.banner);
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        Activity page = next();
        assertTrue(page instanceof WebNewsDetailActivity);
        TextView apply = page.findViewById(R.id.btn_next);
        assertEquals("马上申请积分奖励", apply.getText().toString());

        click(apply);
        assertEquals(1, UserSessionManager.getUserType());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        Dialog register = ShadowDialog.getLatestDialog();
        assertTrue(texts(register).contains("请先前往创建/绑定企业信息"));
        click(register.findViewById(R.id.tv_right));
        assertEquals(CompanyNewActivity.class.getName(), started().getComponent().getClassName());
    }

    // H11: the about page lists the open-source licences
    @Test
    public void h11_aboutUsAndLicences() {
        signIn("13800000108");
        IndexActivity index = openIndex();
        click(onList(homeView(index).findViewById(R.id.rv_list), R.id.rl_item43));
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, started()).setup().get();
        click(about.findViewById(R.id.tv_open_source_license));
        Activity licences = Robolectric.buildActivity(OpenSourceLicenseActivity.class, started()).setup().get();
        idle();
        RecyclerView list = licences.findViewById(R.id.rv_list);
        assertFalse(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }
}
