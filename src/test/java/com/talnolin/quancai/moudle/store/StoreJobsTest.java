/*
 * Robolectric tests of the offline-store features: the store list, four-step registration, audit
 * and editing, the dashboard, administrators, store positions, sign-ups, the store account, QR
 * card printing, and the store position form. Private helpers build on each other: openStoreList
 * reaches the list from the Post tab, and register walks the four steps, using logo and pick for
 * the pictures. approve has the test server approve the user's store, and approvedStore chains
 * sign-in, certification, register and approve. Most tests first place data on the test server
 * through server.publish or send, then open the screens and check what they show. A few tests
 * start a single screen directly with a prepared intent.
 */
package com.talnolin.quancai.moudle.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.feasycom.controler.FscSppApiImp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.ResumeJobsTest;
import com.talnolin.quancai.moudle.personal.activity.BluetoothPrintActivity;
import com.talnolin.quancai.moudle.personal.activity.MyScoreActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.store.activity.OfflineStoreRegister1Activity;
import com.talnolin.quancai.moudle.store.activity.OfflineStoreRegister4Activity;
import com.talnolin.quancai.moudle.store.activity.OfflineStoreRegistrationActivity;
import com.talnolin.quancai.moudle.store.activity.OfflineStoresListActivity;
import com.talnolin.quancai.moudle.store.activity.PublishPositionStoreActivity;
import com.talnolin.quancai.moudle.store.activity.StoreInfoActivity;
import com.talnolin.quancai.moudle.store.activity.StorePointsActivity;
import com.talnolin.quancai.moudle.store.activity.StoreQrCodeActivity;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import me.jessyan.art.utils.ArtUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs ST1–ST12 of the offline stores (jobs.md 1.15). */
public class StoreJobsTest extends RecruiterTest {

    /** The store list as the app reaches it: the Post tab's offline-store entry. */
    private static Activity openStoreList() {
        // Default intent with no extras; idle() runs the screen's startup work before its tabs are
        // clicked.
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.tabPost));
        // The offline-store entry on the Post tab starts the store list, which next() returns.
        click(index.findViewById(R.id.iv_offline_page));
        return next();
    }

    /** Picks the store logo from the album; the system cropper writes the picture where the app asks. */
    private static void logo(Activity step1) throws Exception {
        // The logo view starts the album; after that the app asks for a crop, whose intent is read
        // here.
        photo(step1, R.id.iv_logo);
        Intent crop = shadowOf(step1).getNextStartedActivityForResult().intent;
        // A small 8×8 JPEG is written to the file the crop intent names in EXTRA_OUTPUT, so the
        // app finds a picture there when the result arrives.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // The result carries RESULT_OK and no data intent, so the picture reaches the app only
        // through the file written above.
        shadowOf(step1).receiveResult(crop, Activity.RESULT_OK, null);
        // Lets the app finish handling the picture before the caller goes on.
        idle();
    }

    /** Adds an album photo to the photo grid gridId of screen. */
    private static void pick(Activity screen, int gridId) throws Exception {
        // Each photo grid has its own add button, found inside the grid with the id gridId.
        click(screen.findViewById(gridId).findViewById(R.id.iv_add));
        // nanoTime in the name gives each pick its own file, so two picks in one test (as in
        // st2_storePhotosPickedTwiceAreAllSent) do not overwrite each other.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "store" + System.nanoTime() + ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        // The chosen photo goes back as a one-path list under SELECTED_PHOTOS.
        answer(screen, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singleton(image.getPath()))));
    }

    /** The signed-in, certified user registers a store in the four steps (ST2), to the submit. */
    private static void register() throws Exception {
        // The user must already be certified; otherwise this button starts real-name certification
        // instead of step 1, as st2 shows.
        click(openStoreList().findViewById(R.id.btn_apply_to_join));
        Activity step1 = next();
        logo(step1);
        click(step1.findViewById(R.id.ll_store_address));
        // The address picker is closed with its confirm button, keeping whatever it offers first.
        dialogClick(R.id.tv_ensure);
        type(step1, R.id.et_detailed_address, "和平路1号");
        type(step1, R.id.et_store_introduction, "120平米，日均300人");
        click(step1.findViewById(R.id.btn_next));
        Activity step2 = next();
        type(step2, R.id.et_operations_contact, "李四");
        type(step2, R.id.et_store_contact_identity, "店长");
        type(step2, R.id.et_store_contact_number, "13800000199");
        click(step2.findViewById(R.id.btn_next));
        Activity step3 = next();
        // Both ID card sides go through the same photo helper; the licence goes through the photo
        // grid.
        photo(step3, R.id.iv_card_1);
        photo(step3, R.id.iv_card_2);
        pick(step3, R.id.epl_stores_business_license);
        click(step3.findViewById(R.id.btn_next));
        Activity step4 = next();
        pick(step4, R.id.epl_stores_environment);
        // This click submits the store; callers read the success toast and the screen that
        // follows.
        click(step4.findViewById(R.id.btn_next));
    }

    /** The platform approves the store the signed-in user registered; returns its id. */
    private static String approve() {
        // The shop id is read from preferences through the freshly opened list, after registration
        // has stored it.
        String shopId = SharedPrefUtils.getShopid(openStoreList());
        // The test server approves the store under the name 示例门店.
        server.approveStore(shopId, "示例门店");
        return shopId;
    }

    /** A store phone's user registered and the platform approved; returns its id. */
    private static String approvedStore(String phone) throws Exception {
        signIn(phone);
        // Certification must come before register(), because the apply button asks for it first.
        certify(phone);
        register();
        return approve();
    }

    /** The store's dashboard, opened from the store list (我的门店). */
    private static Activity dashboard() {
        // For a user who already has a store, the apply button leads to the store's own dashboard
        // instead of registration.
        click(openStoreList().findViewById(R.id.btn_apply_to_join));
        return next();
    }

    // ST1: another user's registered store is listed; tapping it opens the store page.
    @Test
    public void st1_findStoresAndOpenOne() {
        signIn("13800000101");
        // The store is written straight through the shop API as the first user, so the second user
        // sees it as another's store.
        RequestBody store = RequestBody.create("{\"shopName\":\"和平路门店\",\"province\":\"北京市\",\"city\":\"北京市\","
                + "\"area\":\"东城区\",\"detilAddress\":\"和平路1号\"}", MediaType.parse("application/json"));
        ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .createRetrofitService(ShopApiService.class).insertOrUpdateShopBaseMessage(store).blockingFirst();

        signIn("13800000102");
        Activity list = openStoreList();
        assertTrue(list instanceof OfflineStoresListActivity);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Measure and layout create the row views; without them findViewHolderForAdapterPosition
        // finds no holder to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity info = next();
        assertTrue(info instanceof StoreInfoActivity);
        assertEquals("和平路门店", ((TextView) info.findViewById(R.id.tv_store_name)).getText().toString());
    }

    // ST1/ST2 gate: applying to join needs real-name certification; certified, it starts registration.
    @Test
    public void st2_applyToJoinNeedsCertificationThenStartsRegistration() {
        signIn("13800000103");
        Activity list = openStoreList();
        Button apply = list.findViewById(R.id.btn_apply_to_join);
        // The button text is checked as shown to the user.
        assertEquals("申请加入示例平台线下门店", apply.getText().toString());
        click(apply);
        // An uncertified user is sent to real-name certification rather than registration.
        assertTrue(next() instanceof RealNameActivity);

        certify("13800000103");
        // The same button on the same list screen is clicked again, now that the user is
        // certified.
        click(apply);
        Activity step1 = next();
        assertTrue(step1 instanceof OfflineStoreRegister1Activity);
        // a harmless mistake: going on without the store logo
        click(step1.findViewById(R.id.btn_next));
        assertEquals("请选择要上传的门店Logo图片", ShadowToast.getTextOfLatestToast());
        // Refused without a logo, step 1 starts no screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ST2 (to the submit) and ST3: the four steps submit the store, which awaits the platform's audit (the
    // store's functions stay closed); once approved, its registration data is edited and saved.
    @Test
    public void st2_st3_registerStoreInFourStepsThenEditIt() throws Exception {
        JsonObject award = new JsonObject(); // another store's reward
        award.addProperty("shopid", "9999");
        award.addProperty("positionname", "别店的奖励");
        // This reward belongs to shop 9999, so the new store's screen must leave it out.
        server.publish("/app/v1/shop/selectShopAwardList", award);
        signIn("13800000107");
        certify("13800000107");
        register();
        assertEquals("门店注册成功!", message());
        Activity points = next();
        // After submitting, the app goes on to the store's points screen.
        assertTrue(points instanceof StorePointsActivity);
        assertFalse(texts(points).contains("别店的奖励"));
        // Before approval the store shows as awaiting audit.
        assertTrue(texts(points).contains("待审核"));
        click(points.findViewById(R.id.iv_store_manage_ent_qr_code));
        assertEquals("门店信息尚未通过认证", message());
        // An unapproved store's administrator entry is refused with a toast and starts nothing.
        assertEquals(null, next());

        approve();
        Activity dash = dashboard();
        // After approval, the dashboard reopened from the list shows the passed audit.
        assertTrue(texts(dash).contains("审核通过"));
        click(dash.findViewById(R.id.ll_Offline_store_editor));
        Activity edit = next();
        assertTrue(edit instanceof OfflineStoreRegistrationActivity);
        // The editor opens filled with the data entered during registration, such as the contact
        // from step 2.
        assertEquals("李四", text(edit, R.id.et_operations_contact));
        // a harmless mistake: the address emptied
        type(edit, R.id.et_detailed_address, "");
        click(edit.findViewById(R.id.btn_submit_stores));
        // An emptied address is refused before anything is saved.
        assertEquals("请填写详细地址", message());
        type(edit, R.id.et_detailed_address, "和平路2号");
        click(edit.findViewById(R.id.btn_submit_stores));
        assertEquals("门店信息保存成功!", message());
        click(dashboard().findViewById(R.id.ll_Offline_store_editor));
        // Reopening the editor from a fresh dashboard shows the saved address, so the save reached
        // the server.
        assertEquals("和平路2号", text(next(), R.id.et_detailed_address));
    }

    // ST2: store photos picked in two goes on the last step are all sent with the store.
    @Test
    public void st2_storePhotosPickedTwiceAreAllSent() throws Exception {
        phoneAllows();
        String userId = signIn("13800000116");
        OfflineStoreInfoModel model = new OfflineStoreInfoModel();
        model.setUserid(userId);
        // Step 4 starts directly with a model holding only the user id; the earlier steps are
        // skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineStoreRegister4Activity.class).putExtra("model", model);
        Activity step4 = Robolectric.buildActivity(OfflineStoreRegister4Activity.class, intent).setup().get();
        pick(step4, R.id.epl_stores_environment);
        // A second pick on the same grid must add to the first one rather than replace it.
        pick(step4, R.id.epl_stores_environment);
        click(step4.findViewById(R.id.btn_next));
        assertEquals("门店注册成功!", message());
        JsonObject query = new JsonObject();
        query.addProperty("userid", userId);
        // The store saved on the server must carry both photos, so the count is 2, one per pick.
        assertEquals(2, send("/app/v1/shop/selectShopMessageApp", query).getAsJsonObject("data")
                .getAsJsonArray("storephotosbyUsers").size());
    }

    // ST4 dashboard (notices, recommended companies, points centre), ST5 an administrator added and removed,
    // ST9 the store-exclusive positions: walked from the approved store's dashboard.
    @Test
    public void st4_st5_st9_dashboardAdministratorsAndExclusivePositions() throws Exception {
        String shopId = approvedStore("13800000108");
        JsonObject notice = new JsonObject();
        notice.addProperty("shopid", shopId);
        notice.addProperty("content", "本周门店招聘奖励翻倍");
        // The notice is tied to this store's id, so it shows on its dashboard.
        server.publish("/app/v1/shop/selectAppShopInform", notice);
        // a company registered through the store's recommendation page (H5, not the app)
        JsonObject company = new JsonObject();
        company.addProperty("companyname", "云帆科技有限公司");
        company.addProperty("industrytype", "1001");
        // The company is placed on the server, as if it had registered through the store's
        // recommendation page.
        server.publish("/app/v1/shop/selectRecommendComoany", company);
        JsonObject exclusive = new JsonObject();
        exclusive.addProperty("positionname", "门店专享理货员");
        server.publish("/app/v1/shop/shopexclusive", exclusive);

        Activity dash = dashboard();
        // Moves the clock on ten seconds, so timed updates of the notice view have run before its
        // text is read.
        advance(Duration.ofSeconds(10));
        // The notice view shows the published notice text.
        assertEquals("本周门店招聘奖励翻倍", text(dash, R.id.tv_Walking_lantern));
        click(dash.findViewById(R.id.tv_Walking_lantern));
        assertTrue(texts(next()).contains("本周门店招聘奖励翻倍"));
        click(dash.findViewById(R.id.iv_recommended_enterprises));
        click(next().findViewById(R.id.btn_next));
        // The recommendation screen's next button leads to the list of recommended companies.
        assertTrue(texts(next()).contains("云帆科技有限公司"));
        click(dash.findViewById(R.id.iv_Integral_center));
        assertTrue(next() instanceof MyScoreActivity);

        // Once the store is approved, this icon opens the administrator list, while it was refused
        // in st2_st3.
        click(dash.findViewById(R.id.iv_store_manage_ent_qr_code));
        Activity admins = next();
        click(admins.findViewById(R.id.rl_add_auth));
        Activity add = next();
        type(add, R.id.et_admin_tel, "1380000"); // not a mobile number: refused
        click(add.findViewById(R.id.btn_next));
        // A seven-digit number is refused, and the add screen stays open.
        assertFalse(add.isFinishing());
        type(add, R.id.et_admin_tel, "13800000109");
        click(add.findViewById(R.id.btn_next));
        // A valid mobile number is accepted, and the add screen closes.
        assertTrue(add.isFinishing());
        RecyclerView rows = admins.findViewById(R.id.rv_list);
        assertTrue(texts(admins).contains("13800000109"));
        click(row(rows, 0).findViewById(R.id.tv_delete));
        // Deleting the only administrator empties the list at once.
        assertTrue(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        click(dash.findViewById(R.id.iv_store_manage_ent_qr_code));
        // Reopening the list from the dashboard also shows it empty, so the removal reached the
        // server.
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) next().findViewById(R.id.rv_list)).getAdapter()).getData().isEmpty());

        click(dash.findViewById(R.id.iv_store_revenue));
        Activity revenue = next();
        // The revenue icon lists the store-exclusive positions placed on the server above.
        assertTrue(texts(revenue).contains("门店专享理货员"));
        item(revenue.findViewById(R.id.rv_list), 0);
        // Tapping the first exclusive position opens that position's page.
        assertTrue(next() instanceof PostDetailActivity);
    }

    // ST6 the store's positions (listed, taken down), ST7 sign-ups handled (interview notice, refused, admitted) and ST12 its
    // log, ST8 the store's account: an order the balance does not cover (the payment stand-in answers unpaid),
    // recharge, withdraw.
    @Test
    public void st6_st7_st8_st12_positionsSignUpsAndAccount() throws Exception {
        String shopId = approvedStore("13800000113");
        // a position published on the posting screens the store opens (PostRelease1Activity from 2: the store as company)
        JsonObject post = new JsonObject();
        post.addProperty("companyid", shopId);
        post.addProperty("replaceCompanyname", "云帆科技有限公司");
        post.addProperty("positionname", "理货员");
        // The position uses the store's id as its company id, so it belongs to this store; the
        // reply gives its id.
        String positionId = send("/app/v1/recruit/releaseStation", post).getAsJsonObject("data").get("positionid").getAsString();
        // another user signs up for it on the position's page (PostDetailActivity's store sign-up)
        JsonObject signUp = new JsonObject();
        // signIn returns the new user's id, and that user stays signed in for the intention below.
        signUp.addProperty("userid", signIn("13800000114"));
        signUp.addProperty("shopid", shopId);
        signUp.addProperty("positionid", positionId);
        send("/app/v1/shop/insertShopApplication", signUp);
        JsonObject intention = new JsonObject(); // its job intention (R6)
        intention.addProperty("position", "理货主管");
        // The intention is saved while 13800000114 is signed in, so it belongs to that sign-up and
        // not to the one after it.
        send("/app/v1/talentmodeling/insertorupdatejobintension", intention);
        ResumeJobsTest.onboard("13800000115"); // and another's, whose resume holds one too (R1)
        // The same request object is reused for the onboarded user; only the userid property
        // changes.
        signUp.addProperty("userid", SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication()));
        send("/app/v1/shop/insertShopApplication", signUp);
        // the platform bills the store for a hire
        JsonObject order = new JsonObject();
        order.addProperty("shopid", shopId);
        order.addProperty("positionname", "理货员");
        order.addProperty("payAmount", "50.00");
        // The order is placed twice: once with status 1 and, after the property is replaced, with
        // status 2, giving one unpaid and one paid order.
        order.addProperty("payStatus", "1");
        server.publish("/app/v1/shop/selectOrderManagement", order);
        order.addProperty("payStatus", "2"); // and one it paid
        server.publish("/app/v1/shop/selectOrderManagement", order);
        // Signing in again as the store owner is required, because the setup above left other
        // users signed in.
        signIn("13800000113");

        Activity dash = dashboard();
        // The title button on the dashboard opens the store's position list.
        click(dash.findViewById(R.id.tv_title_right));
        Activity posts = next();
        assertTrue(texts(posts).contains("理货员"));
        click(posts.findViewById(R.id.iv_store_post_release_icon));
        assertTrue(next() instanceof PostRelease1Activity);

        click(posts.findViewById(R.id.iv_registration_personnel_icon));
        Activity people = next();
        ExpandableListView groups = people.findViewById(R.id.exlistview);
        groups.expandGroup(0);
        // Expanding group 0 shows the recruiting company's name as its header.
        assertTrue(texts(people).contains("云帆科技有限公司"));
        click(groups); // the next tap comes long after the last one
        // With group 0 expanded, flat position 0 is its header and position 1 its first child, the
        // 理货员 position.
        shadowOf(groups).performItemClick(1);
        Activity signUps = next();
        RecyclerView persons = signUps.findViewById(R.id.rv_personne);
        // Both users' sign-ups for the position are listed.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData().size());
        click(signUps.findViewById(R.id.tv_title_right));
        Dialog notify = ShadowDialog.getLatestDialog();
        click(notify.findViewById(R.id.iBtn_back_to_modify));
        // A notice sent with an empty time is refused.
        assertEquals("时间不能为空！", message());
        ((TextView) notify.findViewById(R.id.et_pop_time)).setText("明天上午9点");
        ((TextView) notify.findViewById(R.id.et__pop_address)).setText("和平路1号");
        click(notify.findViewById(R.id.iBtn_back_to_modify));
        // Filling in time and address lets the same button send the notice.
        assertEquals("消息发送成功", message());
        // Refusing the second row and admitting the first leaves no pending sign-ups.
        click(row(persons, 1).findViewById(R.id.tv_registration_Not_accepted));
        click(row(persons, 0).findViewById(R.id.tv_registration_Admission));
        assertTrue(((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData().isEmpty());
        click(signUps.findViewById(R.id.rl_registration_details_admission));
        // The admitted tab holds the one admitted sign-up.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData().size());
        // ST7, ST12: the person's details (the resume, with its own job intention only) and the sign-up's log
        click(row(persons, 0).findViewById(R.id.rl_post));
        Activity person = next();
        String resume = ResumeJobsTest.textsOf(ResumeJobsTest.list(person));
        // The resume shown contains Java工程师 but not 理货主管, the intention saved for the other
        // sign-up.
        assertTrue(resume, resume.contains("Java工程师") && !resume.contains("理货主管")); // its own intention only
        click(person.findViewById(R.id.ButtonRegistration_log));
        String log = texts(next());
        // The log records both the sign-up for 理货员 and the admission.
        assertTrue(log, log.contains("报名该岗位【理货员】") && log.contains("确认录取"));
        click(signUps.findViewById(R.id.rl_registration_details_not_accepted));
        // The not-accepted tab holds the one refused sign-up.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData().size());

        // ST6 export: the company's positions exported twice; the second export names them once
        for (int i = 0; i < 2; i++) {
            // Cleared on each pass, so after the loop only the second export's started intent is
            // left to read.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            click(people.findViewById(R.id.btn_Confirm_export));
            click(groups); // the next tap comes long after the last one
            shadowOf(groups).performItemClick(0);
            // Each pass opens the export, picks the company group, and confirms.
            click(people.findViewById(R.id.btn_confirm));
        }
        // The second export lists the single position once, as its id followed by one comma.
        assertEquals(positionId + ",", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getData().getQueryParameter("positionidList"));

        RecyclerView positions = posts.findViewById(R.id.rv_list);
        click(row(positions, 0).findViewById(R.id.tv_delete_store));
        // Deleting the only store position empties the list.
        assertTrue(((BaseQuickAdapter<?, ?>) positions.getAdapter()).getData().isEmpty());

        click(posts.findViewById(R.id.rl_store_account_order_management));
        Activity account = next();
        // A zero balance cannot cover the 50.00 unpaid order, which is what leads to the recharge
        // prompt.
        assertEquals("0.00", text(account, R.id.tv_balance));
        click(row(account.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_pay_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iBtn_submit));
        Dialog balance = ShadowDialog.getLatestDialog();
        // Paying the order from the zero balance is refused with a prompt to recharge.
        assertTrue(texts(balance).contains("账户余额不足, 请前往充值"));
        click(balance.findViewById(R.id.iBtn_submit));
        Activity recharge = next();
        assertTrue(recharge instanceof RechargeActivity);
        // The recharge screen opens with an empty amount.
        assertEquals("", text(recharge, R.id.et_amount));
        RecyclerView orders = account.findViewById(R.id.rv_list);
        click(account.findViewById(R.id.rl_Completed)); // 已完成: the paid order only
        // The completed tab lists only the order placed with status 2.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size());
        assertEquals("已支付", ((TextView) row(orders, 0).findViewById(R.id.tv_Need_to_pay)).getText().toString());
        click(account.findViewById(R.id.rl_to_be_paid)); // back to 待付款: the unpaid order's row is not paid
        // The unpaid order's row shows no paid label.
        assertEquals("", ((TextView) row(orders, 0).findViewById(R.id.tv_Need_to_pay)).getText().toString());
        click(account.findViewById(R.id.btn_withdrawal));
        assertTrue(next() instanceof PersonalWithDrawActivity);
    }

    /** The store QR card screen, and its print button, which opens the label printer screen. */
    private static Activity openPrinter() {
        // Shop id "1001" is passed directly; the QR card screen needs no store registered first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreQrCodeActivity.class).putExtra("shopId", "1001");
        Activity card = Robolectric.buildActivity(StoreQrCodeActivity.class, intent).setup().get();
        idle();
        // The print button starts the printer screen, which next() returns.
        click(card.findViewById(R.id.tv_print_click));
        Activity printer = next();
        assertTrue(printer instanceof BluetoothPrintActivity);
        // Lets 300 ms of delayed work on the printer screen run before the test clicks on it.
        advance(Duration.ofMillis(300));
        return printer;
    }

    // ST11: the card is printed on the paired label printer the user picks: the SDK's label commands reach the printer.
    @Test
    public void st11_storeQrCardIsPrinted() throws Exception {
        signIn("13800000104");
        // Grants the Bluetooth and location permissions, so the printer screen can scan and
        // connect without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        // One bonded device is set up, so the device list has a single entry, at position 0.
        shadowOf(bt).setBondedDevices(Collections.singleton(bt.getRemoteDevice("00:11:22:33:44:55")));
        Activity printer = openPrinter();

        click(printer.findViewById(R.id.tv_chose_equipment));
        ListView devices = ShadowDialog.getLatestDialog().findViewById(R.id.list_item);
        shadowOf(devices).performItemClick(0);
        idle();
        // Picking the device connects and shows the success toast.
        assertEquals("蓝牙连接成功", ShadowToast.getTextOfLatestToast());
        type(printer, R.id.et_page, "2");
        click(printer.findViewById(R.id.ll_print));
        // Printing asks for confirmation first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        FscSppApiImp link = FscSppApiImp.getInstance(printer);
        String sent = "";
        // Polls up to 100 times, 100 ms apart (about ten seconds), because the commands arrive
        // after this thread has moved on.
        for (int n = 0; n < 100 && !sent.endsWith("PRINT 2\r\n"); n++) {
            Thread.sleep(100);
            // The link's sent bytes are read as ISO-8859-1, which maps each byte to one char, so
            // binary bitmap bytes cannot break the text checks.
            sent = new String(link.sent.toByteArray(), StandardCharsets.ISO_8859_1);
        }
        // The job starts with the label size, carries a bitmap, and ends with PRINT followed by
        // the page count of 2 typed above.
        assertTrue(sent, sent.startsWith("SIZE 50 mm,40 mm\r\n") && sent.contains("BITMAP ") && sent.endsWith("PRINT 2\r\n"));
    }

    // ST11 rules: no printer picked, then zero pages, are refused before anything is sent.
    @Test
    public void st11_printNeedsPrinterAndPages() {
        signIn("13800000105");
        Activity printer = openPrinter();
        // The number of bytes sent so far, taken before any print attempt, is the baseline the
        // last check compares against.
        int before = FscSppApiImp.getInstance(printer).sent.size();
        type(printer, R.id.et_page, "1");
        click(printer.findViewById(R.id.ll_print));
        // With no printer picked, printing is refused even with a valid page count.
        assertEquals("请先选择打印设备", ShadowToast.getTextOfLatestToast());

        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        shadowOf(bt).setBondedDevices(Collections.singleton(bt.getRemoteDevice("00:11:22:33:44:66")));
        click(printer.findViewById(R.id.tv_chose_equipment));
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_item)).performItemClick(0);
        idle();
        type(printer, R.id.et_page, "0");
        click(printer.findViewById(R.id.ll_print));
        // Zero pages are refused once a printer is connected.
        assertEquals("输入页数必须大于零", ShadowToast.getTextOfLatestToast());
        // Neither refusal wrote any bytes to the link.
        assertEquals(before, FscSppApiImp.getInstance(printer).sent.size());
    }

    // ST10 rule: the store position form (started directly: nothing in the app starts it) refuses to
    // publish without the recruiting company's full name.
    @Test
    public void st10_publishStorePositionNeedsCompanyName() {
        signIn("13800000106");
        // Started with no extras, so every field is empty, including the company name.
        Activity form = Robolectric.buildActivity(PublishPositionStoreActivity.class).setup().get();
        idle();
        click(form.findViewById(R.id.btn_pay));
        // The missing company name is the first thing the publish button refuses.
        assertEquals("请输入代招聘企业全称", ShadowToast.getTextOfLatestToast());
    }

    // ST10: a long-term hourly position (started as the edit of a saved one) saved without the workday picker
    // reopened stays long-term, with its working days.
    @Test
    public void st10_savedLongTermHourlyPositionStaysLongTerm() throws Exception {
        signIn("13800000117");
        JsonObject post = new JsonObject();
        for (String[] field : new String[][]{{"replaceCompanyname", "云帆科技有限公司"}, {"positionname", "理货员"}, {"type", "1"},
                {"tradeid", "100101"}, {"talenttype", "3"}, {"industrytype", "1001"}, {"province", "110000000"}, {"city", "110000100"},
                {"area", "110000101"}, {"address", "和平路1号"}, {"recruitment", "3"}, {"qualification", "1"}, {"worklife", "1"},
                {"jobcontent", "理货上架"}, {"welfare", "0"}, {"interviewRequest", "携带身份证"}, {"wagetype", "2"}, {"miniwage", "25"},
                {"worktime", "9:00 - 17:00"}, {"workday", "长期/每周工作5个工作日"}, {"hourlyState", "1"}, {"workingHours", "[\"周一\",\"周五\"]"}}) {
            post.addProperty(field[0], field[1]);
        }
        // The id the server gives back is added to the same object, so the form edits the saved
        // position and the query below finds it.
        post.addProperty("positionid", send("/app/v1/recruit/releaseStation", post).getAsJsonObject("data").get("positionid").getAsString());
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PublishPositionStoreActivity.class)
                .putExtra("bean", new Gson().fromJson(post, PostDetailInfoBean.class));
        Activity form = Robolectric.buildActivity(PublishPositionStoreActivity.class, edit).setup().get();
        idle();
        // Saved straight away, without the workday picker, so the saved values come only from the
        // bean.
        click(form.findViewById(R.id.btn_save));
        JsonObject saved = send("/app/v1/recruit/stationInfo", post).getAsJsonObject("data");
        assertEquals("1", saved.get("hourlyState").getAsString());
        // The saved position keeps hourly state 1 and the same working-day list it started with.
        assertEquals("[\"周一\",\"周五\"]", saved.get("workingHours").getAsString());
    }

    // ST10: on a republished hourly position, a lone "." typed as the wage is refused at publish, not a crash.
    @Test
    public void st10_partialHourlyWageIsRefused() {
        signIn("13800000118");
        JsonObject post = new JsonObject();
        for (String[] field : new String[][]{{"replaceCompanyname", "云帆科技有限公司"}, {"positionname", "理货员"}, {"tradeid", "100101"},
                {"talenttype", "3"}, {"industrytype", "1001"}, {"province", "110000000"}, {"city", "110000100"}, {"area", "110000101"},
                {"recruitment", "3"}, {"qualification", "1"}, {"worklife", "1"}, {"jobcontent", "理货上架"}, {"welfare", "0"},
                {"interviewRequest", "携带身份证"}, {"wagetype", "2"}, {"miniwage", "25"}, {"worktime", "9:00 - 17:00"}, {"workday", "3"}}) {
            post.addProperty(field[0], field[1]);
        }
        Intent republish = new Intent(RuntimeEnvironment.getApplication(), PublishPositionStoreActivity.class)
                .putExtra("bean", new Gson().fromJson(post, PostDetailInfoBean.class)).putExtra("isRepublish", true);
        Activity form = Robolectric.buildActivity(PublishPositionStoreActivity.class, republish).setup().get();
        idle();
        // A lone dot is not a number, so the wage check must refuse it.
        type(form, R.id.et_salary, ".");
        click(form.findViewById(R.id.btn_pay));
        // The refusal arrives as a toast rather than an exception.
        assertEquals("时薪必须大于零", ShadowToast.getTextOfLatestToast());
    }
}
