package com.talnolin.quancai.moudle.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.feasycom.controler.FscSppApiImp;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.service.ShopApiService;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.personal.activity.BluetoothPrintActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.store.activity.OfflineStoreRegister1Activity;
import com.talnolin.quancai.moudle.store.activity.OfflineStoresListActivity;
import com.talnolin.quancai.moudle.store.activity.PublishPositionStoreActivity;
import com.talnolin.quancai.moudle.store.activity.StoreInfoActivity;
import com.talnolin.quancai.moudle.store.activity.StoreQrCodeActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import me.jessyan.art.utils.ArtUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs ST1, ST2, ST10 and ST11 of the offline stores (jobs.md 1.15). */
public class StoreJobsTest extends AppTest {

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

    /** The store list as the app reaches it: the Post tab's offline-store entry. */
    private static Activity openStoreList() {
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.tabPost));
        click(index.findViewById(R.id.iv_offline_page));
        return next();
    }

    // ST1: another user's registered store is listed; tapping it opens the store page.
    @Test
    public void st1_findStoresAndOpenOne() {
        signIn("13800000101");
        RequestBody store = RequestBody.create("{\"shopName\":\"和平路门店\",\"province\":\"北京市\",\"city\":\"北京市\","
                + "\"area\":\"东城区\",\"detilAddress\":\"和平路1号\"}", MediaType.parse("application/json"));
        ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .createRetrofitService(ShopApiService.class).insertOrUpdateShopBaseMessage(store).blockingFirst();

        signIn("13800000102");
        Activity list = openStoreList();
        assertTrue(list instanceof OfflineStoresListActivity);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount());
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
        assertEquals("申请加入示例平台线下门店", apply.getText().toString());
        click(apply);
        assertTrue(next() instanceof RealNameActivity);

        certify("13800000103");
        click(apply);
        Activity step1 = next();
        assertTrue(step1 instanceof OfflineStoreRegister1Activity);
        // a harmless mistake: going on without the store logo
        click(step1.findViewById(R.id.btn_next));
        assertEquals("请选择要上传的门店Logo图片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The store QR card screen, and its print button, which opens the label printer screen. */
    private static Activity openPrinter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreQrCodeActivity.class).putExtra("shopId", "1001");
        Activity card = Robolectric.buildActivity(StoreQrCodeActivity.class, intent).setup().get();
        idle();
        click(card.findViewById(R.id.tv_print_click));
        Activity printer = next();
        assertTrue(printer instanceof BluetoothPrintActivity);
        advance(Duration.ofMillis(300));
        return printer;
    }

    // ST11: the card is printed on the paired label printer the user picks: the SDK's label commands reach the printer.
    @Test
    public void st11_storeQrCardIsPrinted() throws Exception {
        signIn("13800000104");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        shadowOf(bt).setBondedDevices(Collections.singleton(bt.getRemoteDevice("00:11:22:33:44:55")));
        Activity printer = openPrinter();

        click(printer.findViewById(R.id.tv_chose_equipment));
        ListView devices = ShadowDialog.getLatestDialog().findViewById(R.id.list_item);
        shadowOf(devices).performItemClick(0);
        idle();
        assertEquals("蓝牙连接成功", ShadowToast.getTextOfLatestToast());
        type(printer, R.id.et_page, "2");
        click(printer.findViewById(R.id.ll_print));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        FscSppApiImp link = FscSppApiImp.getInstance(printer);
        String sent = "";
        for (int n = 0; n < 100 && !sent.endsWith("PRINT 2\r\n"); n++) {
            Thread.sleep(100);
            sent = new String(link.sent.toByteArray(), StandardCharsets.ISO_8859_1);
        }
        assertTrue(sent, sent.startsWith("SIZE 50 mm,40 mm\r\n") && sent.contains("BITMAP ") && sent.endsWith("PRINT 2\r\n"));
    }

    // ST11 rules: no printer picked, then zero pages, are refused before anything is sent.
    @Test
    public void st11_printNeedsPrinterAndPages() {
        signIn("13800000105");
        Activity printer = openPrinter();
        int before = FscSppApiImp.getInstance(printer).sent.size();
        type(printer, R.id.et_page, "1");
        click(printer.findViewById(R.id.ll_print));
        assertEquals("请先选择打印设备", ShadowToast.getTextOfLatestToast());

        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        shadowOf(bt).setBondedDevices(Collections.singleton(bt.getRemoteDevice("00:11:22:33:44:66")));
        click(printer.findViewById(R.id.tv_chose_equipment));
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_item)).performItemClick(0);
        idle();
        type(printer, R.id.et_page, "0");
        click(printer.findViewById(R.id.ll_print));
        assertEquals("输入页数必须大于零", ShadowToast.getTextOfLatestToast());
        assertEquals(before, FscSppApiImp.getInstance(printer).sent.size());
    }

    // ST10 rule: the store position form (started directly: nothing in the app starts it) refuses to
    // publish without the recruiting company's full name.
    @Test
    public void st10_publishStorePositionNeedsCompanyName() {
        signIn("13800000106");
        Activity form = Robolectric.buildActivity(PublishPositionStoreActivity.class).setup().get();
        idle();
        click(form.findViewById(R.id.btn_pay));
        assertEquals("请输入代招聘企业全称", ShadowToast.getTextOfLatestToast());
    }
}
