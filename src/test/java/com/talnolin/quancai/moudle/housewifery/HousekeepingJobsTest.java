/*
 * Robolectric tests walk the housekeeping screens as a user would. Each test signs in with its own
 * phone numbers, seeds data either through the app's own Retrofit services (seedPost, keepPost) or
 * through the screens, and then clicks views and takes the next started activity. It checks
 * activity classes, texts, snackbar messages and toasts along the way. The helpers build the
 * shared paths: zone() starts from the home tab, identityChoice(), passIdCheck() and workerHome()
 * start from the module entry, photo() stands in for the album and cropper, and row() lays out
 * lists so their rows exist. Order matters: data seeded under one sign-in is read after signing in
 * as another user, and applicantResume chains worker steps before employer steps.
 */
package com.talnolin.quancai.moudle.housewifery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.housewifery.activity.HWAuthActivity;
import com.talnolin.quancai.moudle.housewifery.activity.HWSwitchActivity;
import com.talnolin.quancai.moudle.housewifery.activity.HousewiferyActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.MsgListAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWMsgListModel;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.post.activity.HWPostListActivity;
import com.talnolin.quancai.moudle.post.activity.HWPostOrTalentActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Housekeeping: jobs HZ1–HZ2 (the zone the home tab opens, moudle/post HW*) and HW1–HW10 (the
 * housewifery module, jobs.md 1.13), the latter from the module's own entry, HWSwitchActivity
 * (nothing outside the module starts it).
 */
public class HousekeepingJobsTest extends AppTest {

    /** The home tab's 家政专区 item. */
    private static Activity zone() {
        // The activity goes through its full lifecycle setup, and idle() runs pending work before
        // the home tab is tapped. The returned screen is whatever rl_item22 started, which is not
        // the zone for an uncertified user (hz1_zoneNeedsCertification), so callers check its
        // type.
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.tabHome));
        click(index.findViewById(R.id.rl_item22));
        return next();
    }

    /** Taps viewId, allows file access when asked and picks a fresh image from the album. */
    private static void photo(Activity screen, int viewId) throws Exception {
        // These grants come before the tap so the app's file-access check passes without a prompt.
        // A sdcard external dir is registered, the app's uid is mapped to its package, and
        // MANAGE_EXTERNAL_STORAGE is set to allowed for that uid. They are repeated on every call.
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(screen.findViewById(viewId));
        // The first row of the chooser dialog's list is the source that gets tapped, and this
        // starts the picker for a result.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(row(find(dialog.getWindow().getDecorView(), RecyclerView.class), 0));
        // An 8x8 RGB JPEG is written to the cache dir. The nanoTime suffix gives each call its own
        // file, so the front and back ID photos never share a path.
        File image = new File(app.getCacheDir(), "image" + System.nanoTime() + ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        // getNextStartedActivityForResult removes the picker request from the queue, and the
        // screen gets RESULT_OK with the file URI as data. Because the request is consumed, the
        // check below sees only what the app starts after it.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
        // a logo is cropped next: the system cropper writes the picture where the app asks
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        if (crop != null && "com.android.camera.action.CROP".equals(crop.intent.getAction())) {
            File out = new File(((Uri) crop.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
            out.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
            shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, null);
            idle();
        }
    }

    /**
     * This is a depth-first, pre-order search that includes root itself. It returns the first view
     * of the given type in child order, or null. In invite() the first WheelView found is
     * therefore the one treated as the year.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the message bar the app shows last (on the screen it counts as the top one). */
    private static String message(Activity ignored) {
        // The parameter is unused. The snackbar text is read from whatever activity AppManager
        // reports on top, so an assertion checks the front screen even when an earlier one is
        // passed. It gives null when that screen shows no snackbar.
        Activity top = me.jessyan.art.integration.AppManager.getAppManager().getTopActivity();
        android.widget.TextView bar = top.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    /** The row at position of a list, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // The list is measured exactly 1080 px wide and at most 4000 px tall, then laid out, so
        // the adapter binds holders. Only positions that fit within that height have a holder to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The housewifery module's entry, the identity choice, started as MeFragment's 切换身份 starts it: no screen outside
     * the module starts it or HousewiferyActivity (their only callers are each other, HWAuthActivity and MeFragment).
     */
    private static Activity identityChoice() {
        // This starts the module entry directly from the application context, and next() takes the
        // started identity-choice screen.
        HWSwitchActivity.start(RuntimeEnvironment.getApplication(), 0, "家政专区");
        return next();
    }

    /** HW1 for an employer or a store (viewId rl_employer / tv_online_stores): the role, its dialog, the ID card photos. */
    private static Activity passIdCheck(int viewId) throws Exception {
        // The role's dialog is confirmed with btn_next before HWAuthActivity opens. Both ID photos
        // must be set before btn_next passes; hw1 shows the prompt when none are. The returned
        // screen depends on the role: HousewiferyActivity for rl_employer, and the store form for
        // tv_online_stores.
        Activity choice = identityChoice();
        click(choice.findViewById(viewId));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_next));
        Activity auth = next();
        photo(auth, R.id.iv_idcard_1);
        photo(auth, R.id.iv_idcard_2);
        click(auth.findViewById(R.id.btn_next));
        return next();
    }

    /** The housekeeping home of a worker (identity 1), who enters without an ID check. */
    private static Activity workerHome() {
        // The worker role opens the home straight away, with no dialog and no auth screen in
        // between.
        Activity choice = identityChoice();
        click(choice.findViewById(R.id.rl_practitioner));
        return next();
    }

    /** The view of the fragment a host shows (the visible one). */
    private static View shown(Activity host) {
        // Fragments are scanned in the manager's order, and the first visible one that has a view
        // wins. The result is null if none is visible, so callers depend on a tab having been
        // shown.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The row of a list whose text in view textId is text, else null. */
    private static View row(View root, int listId, int textId, String text) {
        // Each adapter position is laid out through row(list, i), and the row's textId view is
        // matched by containment, not equality. The first hit is returned, so for example "自我评价"
        // matches any title holding it; null means no row matched.
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            View t = row == null ? null : row.findViewById(textId);
            if (t instanceof android.widget.TextView && ((android.widget.TextView) t).getText().toString().contains(text)) return row;
        }
        return null;
    }

    /** A housekeeping position as the publish pages send it, published by the signed-in employer. */
    private static void seedPost(String userId, String title) {
        // The JSON is built by concatenation, with userId and title inserted as they are. hw3
        // expects the listed post name to read 保姆 rather than the positionName sent here.
        // blockingFirst() waits for the response, so the post exists before any screen loads.
        String json = "{\"positionId\":\"\",\"userId\":\"" + userId + "\",\"identityPublisher\":2,\"nickName\":\"王雇主\","
                + "\"jobTitle\":\"1002\",\"positionName\":\"" + title + "\",\"salaryPackage\":\"5000\",\"province\":\"北京\",\"city\":\"北京\","
                + "\"county\":\"东城区\",\"address\":\"幸福小区\",\"recruitingNumbers\":2,\"ageRange\":\"18-50\",\"educational\":\"1\","
                + "\"workExperience\":\"1\",\"jobRequirements\":\"会做饭\",\"socialBenefits\":\"1\",\"positionStatus\":1,\"working\":1,"
                + "\"abilityDemanded\":[{\"name\":\"做饭\",\"grade\":2}]}";
        me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .createRetrofitService(com.talnolin.quancai.app.network.api.service.HouseApiService.class)
                .insertPosition(okhttp3.RequestBody.create(json, okhttp3.MediaType.parse("application/json"))).blockingFirst();
    }

    /** A post of the housekeeping zone, as its publish pages send it (StationApiService.insertKeepPosition). */
    private static void keepPost(String json) {
        // The raw JSON goes to insertKeepPosition and waits for the response. hz1 and hz2 send
        // posts whose "status" of "0" keeps them out of the lists they check.
        me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .createRetrofitService(com.talnolin.quancai.app.network.api.service.StationApiService.class)
                .insertKeepPosition(okhttp3.RequestBody.create(json, okhttp3.MediaType.parse("application/json"))).blockingFirst();
    }

    @Test
    public void hz1_housekeepingZoneFromHome() {
        signIn("13900151001");
        certify("13900151001");
        Activity zone = zone();
        assertTrue(zone instanceof HWPostOrTalentActivity);
        click(zone.findViewById(R.id.ll_more)); // the posts' 更多 filters first
        click(zone.findViewById(R.id.rl_talent));
        click(zone.findViewById(R.id.ll_more)); // the talents' have no company size, type or date
        // getLatestPopupWindow gives the popup from the second ll_more tap, the talents' one,
        // whose filter list holds 2 entries.
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, find(more, RecyclerView.class).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, zone.findViewById(R.id.tv_title_right).getVisibility());
        click(zone.findViewById(R.id.ll_region)); // 全国: the city list comes first
        assertEquals("CityListActivity", next().getClass().getSimpleName());
        click(zone.findViewById(R.id.ll_salary));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // the zone lists the posts recruiting, not one taken down; a post opens with its details
        keepPost("{\"positionname\":\"钟点工\",\"status\":\"0\"}");
        keepPost("{\"positionname\":\"住家保姆\"}");
        // A new zone() is opened so its list loads after both posts exist, since the first zone
        // activity still holds its earlier data. Of the two inserted posts, only the one without
        // status "0" is expected.
        RecyclerView posts = zone().findViewById(R.id.rv_list);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size());
        click(row(posts, 0));
        assertTrue(texts(next()).contains("住家保姆"));
    }

    /** HZ1's gate: the zone is for certified users. */
    @Test
    public void hz1_zoneNeedsCertification() {
        // Only the negative is asserted: an uncertified user does not reach
        // HWPostOrTalentActivity, whatever screen opens instead.
        signIn("13900151002");
        Activity next = zone();
        assertFalse(next instanceof HWPostOrTalentActivity);
    }

    @Test
    public void hz2_employerPostsAndPublish() {
        signIn("13900151003");
        certify("13900151003");
        Activity zone = zone();
        click(zone.findViewById(R.id.tv_title_right));
        Activity posts = next();
        assertTrue(posts instanceof HWPostListActivity);
        click(posts.findViewById(R.id.rl_publish_post));
        Activity step1 = next();
        // PostRelease1Activity is checked by simple class name only.
        assertEquals("PostRelease1Activity", step1.getClass().getSimpleName());
        // the hidden industry row holds the housekeeping industry, so step 1 can pass
        assertEquals("家政服务", ((TextView) step1.findViewById(R.id.tv_industry)).getText().toString());
        // a post taken down (0) is deleted (删除) and stays out of 我的岗位
        keepPost("{\"positionname\":\"保姆\",\"status\":\"0\"}");
        // The same zone activity opens a fresh post list twice: the first time to delete row 0,
        // and the second to confirm that the list, reloaded after the deletion, is empty.
        click(zone.findViewById(R.id.tv_title_right));
        click(row((RecyclerView) next().findViewById(R.id.rv_list), 0).findViewById(R.id.tv_del));
        click(zone.findViewById(R.id.tv_title_right));
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) next().findViewById(R.id.rv_list)).getAdapter()).getData().size());
    }

    @Test
    public void hw1_chooseRoleAndPassIdCheck() throws Exception {
        signIn("13900151004");
        Activity choice = identityChoice();
        click(choice.findViewById(R.id.rl_employer));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_next));
        Activity auth = next();
        assertTrue(auth instanceof HWAuthActivity);
        // Submitting before any photo is chosen shows the front-photo prompt first.
        click(auth.findViewById(R.id.btn_next));
        assertEquals("请上传身份证正面照", message(auth));
        photo(auth, R.id.iv_idcard_1);
        photo(auth, R.id.iv_idcard_2);
        click(auth.findViewById(R.id.btn_next));
        Activity home = next();
        assertTrue(home instanceof HousewiferyActivity);
        // A visible tabTalents marks the home as the employer's.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tabTalents).getVisibility());
    }

    @Test
    public void hw2_registerOnlineStore() throws Exception {
        signIn("13900151005");
        Activity form = passIdCheck(R.id.tv_online_stores);
        assertEquals("HWRegisterStoreActivity", form.getClass().getSimpleName());
        type(form, R.id.et_company_name, "好帮手家政");
        type(form, R.id.et_corporate, "钱法人");
        click(form.findViewById(R.id.rl_company_address));
        // The address dialog is confirmed with its default wheel positions.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure));
        type(form, R.id.et_company_detailed_address, "幸福路1号");
        click(form.findViewById(R.id.rl_company_introduction));
        // The intent is peeked rather than taken, so next() still returns the editor. Robolectric
        // doesn't hand an activity's result back to its caller, so the editor's result code and
        // intent are passed to the form by hand below.
        Intent started = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity edit = next();
        type(edit, R.id.et_content, "专业保姆月嫂");
        click(edit.findViewById(R.id.tv_title_right));
        shadowOf(form).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        type(form, R.id.et_company_link_phone, "01088888888");
        type(form, R.id.et_company_operation_linkman, "孙运营");
        type(form, R.id.et_company_operation_linkman_phone, "13911112222");
        ((android.widget.CheckBox) form.findViewById(R.id.cb_sel)).setChecked(true);
        // The first submit has every text filled but no logo, so the logo prompt appears. The logo
        // photo then goes through the crop branch of photo().
        click(form.findViewById(R.id.btn_next));
        assertEquals("请上传线上门店logo", message(form));
        photo(form, R.id.iv_logo);
        photo(form, R.id.iv_license);
        click(form.findViewById(R.id.btn_next));
        Activity finish = next();
        // The finish screen's action sits in its visible fragment, and it leads back to the
        // housewifery home.
        click(shown(finish).findViewById(R.id.btn_next));
        Activity home = next();
        assertTrue(home instanceof HousewiferyActivity);
    }

    @Test
    public void hw3_hw4_browsePostsViewAndApply() throws Exception {
        // The post is seeded by the employer, and then the worker signs in. Row 0 of the worker
        // home's list is expected to be that post.
        String employer = signIn("13900151006");
        seedPost(employer, "住家保姆甲");
        signIn("13900151007");
        Activity home = workerHome();
        View post = row((RecyclerView) shown(home).findViewById(R.id.rv_list), 0);
        assertEquals("保姆", ((android.widget.TextView) post.findViewById(R.id.tv_post_name)).getText().toString());
        click(post);
        Activity detail = next();
        assertEquals("HWPostActivity", detail.getClass().getSimpleName());
        // btn_left applies with the worker's resume, confirmed by the snackbar on the detail
        // screen.
        click(detail.findViewById(R.id.btn_left));
        assertEquals("简历投递成功！", message(detail));
    }

    /** The row of MeFragment's list that holds view id, tapped. */
    private static void tapMe(Activity home, int id) {
        // This switches to the 我的 tab and lays out each row of the visible fragment's list,
        // tapping the first view that carries id. It throws when no row holds it, and the message
        // carries the numeric id.
        click(home.findViewById(R.id.tabMine));
        RecyclerView list = shown(home).findViewById(R.id.rv_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i).findViewById(id);
            if (v != null) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no row with " + id);
    }

    @Test
    public void hw5_hw4_editPositionAndTakeItDown() throws Exception {
        // The employer passes the ID check before the post is seeded. company_root1 in 我的 opens
        // the employer's own positions.
        String me = signIn("13900151008");
        Activity home = passIdCheck(R.id.rl_employer);
        seedPost(me, "钟点工乙");
        tapMe(home, R.id.company_root1);
        Activity recruit = next();
        click(row((RecyclerView) shown(recruit).findViewById(R.id.rv_list), 0));
        Activity detail = next();
        assertEquals("HWPostActivity", detail.getClass().getSimpleName());
        // Editing runs through two screens: the post form, then the treatment page, whose submit
        // reports the change.
        click(detail.findViewById(R.id.btn_next));
        Activity publish = next();
        assertEquals("PublishPostActivity", publish.getClass().getSimpleName());
        click(publish.findViewById(R.id.btn_next));
        Activity treatment = next();
        click(treatment.findViewById(R.id.btn_next));
        assertEquals("岗位修改成功！", message(treatment));

        // The detail screen is still alive under the edit screens, so btn_left there asks for
        // confirmation and takes the post down.
        click(detail.findViewById(R.id.btn_left));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_next));
        assertEquals("下架成功！", message(detail));
    }

    @Test
    public void hw8_chatWithEmployer() throws Exception {
        String employer = signIn("13900151009");
        seedPost(employer, "育婴师丙");
        signIn("13900151010");
        Activity home = workerHome();
        click(row((RecyclerView) shown(home).findViewById(R.id.rv_list), 0));
        Activity detail = next();
        click(detail.findViewById(R.id.btn_next));
        Activity chat = next();
        assertEquals("CommunicationDetailsActivity", chat.getClass().getSimpleName());
        // Sending with an empty field gives a prompt. After one typed message the list holds
        // exactly one item, the sent text.
        click(chat.findViewById(R.id.iv_send));
        assertEquals("请输入发送内容", message(chat));
        type(chat, R.id.et_content, "您好，请问还招人吗");
        click(chat.findViewById(R.id.iv_send));
        RecyclerView list = chat.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("您好，请问还招人吗", ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** HW10: the 我的 tab shows the account; an employer opens 雇主账户/订单管理 and goes on to 充值. */
    @Test
    public void hw10_mePageAndEmployerOrders() throws Exception {
        signIn("13900151011");
        Activity home = passIdCheck(R.id.rl_employer);
        click(home.findViewById(R.id.tabMine));
        // Row 0 of the 我的 list is the account card, and the name read from it must match the order
        // page's user name.
        View account = row((RecyclerView) shown(home).findViewById(R.id.rv_list), 0);
        assertEquals("账号：13900151011", ((android.widget.TextView) account.findViewById(R.id.tv_account)).getText().toString());
        String name = ((android.widget.TextView) account.findViewById(R.id.tv_name)).getText().toString();
        tapMe(home, R.id.ll_order_manager);
        Activity orders = next();
        View page = shown(orders);
        assertEquals(name, ((android.widget.TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        click(page.findViewById(R.id.tv_recharge));
        assertEquals("RechargeActivity", next().getClass().getSimpleName());

        // company_root5 opens the finished interviews. Tapping the second tab marks its label
        // selected.
        tapMe(home, R.id.company_root5);
        Activity finished = next();
        assertEquals("InterviewCompletedActivity", finished.getClass().getSimpleName());
        click(finished.findViewById(R.id.rl_tab_text2));
        assertTrue(finished.findViewById(R.id.tv_tab_text2).isSelected());
    }

    @Test
    public void hw6_keepResume() throws Exception {
        signIn("13900151012");
        Activity home = workerHome();
        tapMe(home, R.id.person_root1);
        Activity resume = next();
        click(row((RecyclerView) shown(resume).findViewById(R.id.rv_list), 0));
        Activity basic = next();
        View form = shown(basic);
        ((android.widget.TextView) form.findViewById(R.id.et_phone)).setText("13900151012");
        ((android.widget.TextView) form.findViewById(R.id.et_name)).setText("");
        click(form.findViewById(R.id.btn_next));
        assertEquals("姓名必填", ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) form.findViewById(R.id.et_name)).setText("周阿姨");
        // Each of the three pickers is confirmed with its default value, filling birth, address
        // and work type so the second save succeeds and closes the form.
        for (int id : new int[]{R.id.rl_birth, R.id.rl_address, R.id.rl_work_type}) {
            click(form.findViewById(id));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure));
        }
        click(form.findViewById(R.id.btn_next));
        assertEquals("保存成功", message(basic));
        assertTrue(basic.isFinishing());
    }

    /**
     * An applicant's resume as the employer opens it from 我的 ▸ 应聘人员: the worker wrote a self-evaluation (HW6) and
     * applied to the employer's post (HW4); the employer then passed the ID check.
     */
    private static Activity applicantResume(String employerPhone, String workerPhone) throws Exception {
        // Order matters here. The employer seeds a post, then the worker writes a self-evaluation
        // (its editor result is forwarded by hand) and applies to row 0 of the post tab. Only
        // after that does the employer sign back in, pass the ID check and open company_root2's
        // first applicant. The preview's invitationUserId must be the worker's id.
        seedPost(signIn(employerPhone), "住家保姆戊");
        String worker = signIn(workerPhone);
        Activity home = workerHome();
        tapMe(home, R.id.person_root1);
        Activity resume = next();
        click(row(shown(resume), R.id.rv_list, R.id.tv_title, "自我评价"));
        Intent started = shadowOf(resume).peekNextStartedActivityForResult().intent;
        Activity edit = next();
        type(edit, R.id.et_content, "踏实肯干");
        click(edit.findViewById(R.id.tv_title_right));
        shadowOf(resume).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        click(home.findViewById(R.id.tabPost));
        click(row((RecyclerView) shown(home).findViewById(R.id.rv_list), 0));
        click(next().findViewById(R.id.btn_left));
        signIn(employerPhone);
        tapMe(passIdCheck(R.id.rl_employer), R.id.company_root2);
        click(row((RecyclerView) shown(next()).findViewById(R.id.rv_list), 0));
        Activity preview = next();
        assertEquals(worker, preview.getIntent().getStringExtra("invitationUserId"));
        return preview;
    }

    /** Fills the interview invitation (a post, a time next year, the address, details, a remark) and sends it. */
    private static void invite(Activity offer) {
        View form = shown(offer);
        // The post comes from row 0 of its dialog list. The first WheelView of the date dialog is
        // moved one item on, giving a time next year. The address keeps the dialog's default, and
        // the detail and remark are set directly.
        click(form.findViewById(R.id.rl_post));
        click(row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), 0));
        click(form.findViewById(R.id.rl_interview_date));
        WheelView year = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure));
        click(form.findViewById(R.id.rl_interview_address));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure));
        ((TextView) form.findViewById(R.id.et_detailed_address)).setText("幸福路2号");
        ((TextView) form.findViewById(R.id.et_remark)).setText("带身份证");
        click(form.findViewById(R.id.btn_next));
    }

    /** HW7: the employer reviews an applicant's resume and invites her to an interview (every field is required). */
    @Test
    public void hw7_reviewResumeAndInvite() throws Exception {
        Activity resume = applicantResume("13900151013", "13900151014");
        // The returned row is discarded. The call only lays out the resume's list so that texts()
        // includes the self-evaluation.
        row(find(resume.getWindow().getDecorView(), RecyclerView.class), 0);
        assertTrue(texts(resume).contains("踏实肯干"));
        click(resume.findViewById(R.id.btn_left));
        Activity offer = next();
        // Submitting the empty invitation gives the post prompt first.
        click(shown(offer).findViewById(R.id.btn_next));
        assertEquals("请选择岗位", message(offer));
        invite(offer);
        assertEquals("面试邀约发送成功！", message(offer));
        assertTrue(offer.isFinishing());
    }

    /**
     * HW9: the invitation the employer sends in the chat reaches the worker by push; she agrees, and the employer,
     * following the interview from the invitation, now may hire her.
     */
    @Test
    public void hw9_followInterviewStatus() throws Exception {
        // btn_next on the applicant's resume opens the chat, and ll_send_invitation there opens
        // the invitation form. The sent invitation is the last item of the chat adapter's data.
        click(applicantResume("13900151015", "13900151016").findViewById(R.id.btn_next));
        Activity chat = next();
        click(chat.findViewById(R.id.ll_send_invitation));
        invite(next());
        RecyclerView sent = chat.findViewById(R.id.rv_list);
        List<HWMsgListModel> messages = ((MsgListAdapter) sent.getAdapter()).getData();
        HWMsgListModel invitation = messages.get(messages.size() - 1);

        signIn("13900151016");
        Activity home = workerHome();
        click(row((RecyclerView) shown(home).findViewById(R.id.rv_list), 0));
        click(next().findViewById(R.id.btn_next));
        Activity workerChat = next();
        // The push is built by hand with the field values the test sends, and the whole invitation
        // is serialized into remark2. It goes out as the notification-received broadcast, and
        // idle() lets the receiver run. The worker's chat is already open, and the invitation is
        // expected as its row 0.
        JsonObject push = new JsonObject();
        push.addProperty("jumptype", "50");
        push.addProperty("sendid", invitation.getSenderId());
        push.addProperty("recvid", invitation.getReceiverId());
        push.addProperty("remark1", "5");
        push.addProperty("remark2", new Gson().toJson(invitation));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", push.toString()));
        idle();
        click(row((RecyclerView) workerChat.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_invitation_agree));
        assertEquals("操作成功", message(workerChat));

        // The employer signs back in, and the earlier employer chat activity is reused. Its last
        // row opens the interview details, where 录取 is offered and its confirmation closes the
        // screen.
        signIn("13900151015");
        click(row(sent, messages.size() - 1).findViewById(R.id.tv_invitation_detils));
        Activity details = next();
        assertEquals("录取", ((TextView) details.findViewById(R.id.btn_next)).getText().toString());
        click(details.findViewById(R.id.btn_next));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_next));
        assertEquals("操作成功", message(details));
        assertTrue(details.isFinishing());
    }
}
