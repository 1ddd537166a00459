package com.talnolin.quancai.moudle.electronic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.moudle.electronic.activity.AuthPersonIdentificationActivity;
import com.talnolin.quancai.moudle.electronic.activity.AuthVerifyInformationActivity;
import com.talnolin.quancai.moudle.electronic.activity.CheckSMSCodeActivity;
import com.talnolin.quancai.moudle.electronic.activity.ContractEditActivity;
import com.talnolin.quancai.moudle.electronic.activity.ContractPreviewActivity;
import com.talnolin.quancai.moudle.electronic.activity.ElectronicListActivity;
import com.talnolin.quancai.moudle.electronic.activity.ElectronicPersonActivity;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.LookPDFActivity;
import com.talnolin.quancai.moudle.main.fragment.MineFragment;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.jessyan.art.utils.ArtUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs EC1–EC8 of electronic contracts (jobs.md 1.11), reached from the Mine tab's 我的合同. */
public class ElectronicJobsTest extends AppTest {

    /**
     * A contract a company sent to phone, as the platform holds it once the sender paid for it (sent
     * through the app's contract service, signed in as the sender); fields adds the state.
     */
    private static void send(String sender, String phone, String name, String fields) {
        signIn(sender);
        RequestBody contract = RequestBody.create("{\"contractname\":\"" + name + "\",\"companyname\":\"示例科技\","
                + "\"signatoryid\":\"s" + phone + "\",\"signatoryphone\":\"" + phone + "\"," + fields + "}", MediaType.parse("application/json"));
        ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .createRetrofitService(ElectronicContractApi.class).createContract(contract).blockingFirst();
    }

    /** Real-name certification as the user does it; the identity stand-in passes only because the test says so. */
    private static void certify(String phone) {
        ServiceFactory.resultStatus = "9000";
        Activity rn = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        type(rn, R.id.et_number, phone);
        type(rn, R.id.et_name, "李四");
        type(rn, R.id.et_certificate, "110101199001011234");
        click(rn.findViewById(R.id.btn_commit));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** 我的合同 as the app reaches it: the Mine tab's menu item 5. */
    private static Activity myContracts() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.tabMine));
        RecyclerView menu = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) menu = f.getView().findViewById(R.id.rv_list);
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            MultiItemBean item = (MultiItemBean) adapter.getData().get(i);
            if (item.getItemType() == 21 && item.getFrom() == 5) tap(menu, i);
        }
        return next();
    }

    /** Opens the hub row rowId and returns the list it starts. */
    private static Activity row(Activity hub, int rowId) {
        click(hub.findViewById(rowId));
        return next();
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the contract called name in a contract list; false when the list does not hold it. */
    private static boolean open(Activity list, String name) {
        RecyclerView rv = list.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object t = ((SectionModel) adapter.getData().get(i)).t;
            if (t instanceof ContractDetailModel && name.equals(((ContractDetailModel) t).getContractname())) {
                tap(rv, i);
                return true;
            }
        }
        return false;
    }

    /** The contract the list opened, with its details loaded. */
    private static Activity preview() {
        Activity preview = next();
        advance(Duration.ofSeconds(1));
        return preview;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message the app shows last: its message bar on activity, else the latest toast. */
    private static String message(Activity activity) {
        TextView bar = activity.findViewById(R.id.snackbar_text);
        return bar != null ? bar.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The user lets the app use the device's storage (all-files access). */
    private static void grantStorage() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("external");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Taps viewId, picks 选择相册 and answers the album with a photo. */
    private static void photo(Activity parent, int viewId) throws Exception {
        click(parent.findViewById(viewId));
        Dialog sources = ShadowDialog.getLatestDialog();
        tap(sources.findViewById(R.id.mRecyclerView), 0);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent album = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    // EC1: the contracts sent to the user are listed under 待我签署; opening one to sign needs
    // real-name certification.
    @Test
    public void ec1_contractsSentToMeAreListed_signingNeedsCertification() {
        send("13800000301", "13800000302", "劳动合同EC1", "\"status\":1");
        signIn("13800000302");
        Activity hub = myContracts();
        assertTrue(hub instanceof ElectronicPersonActivity);
        Activity toSign = row(hub, R.id.rl_0);
        assertTrue(toSign instanceof ElectronicListActivity);
        assertTrue(open(toSign, "劳动合同EC1"));
        assertEquals("您当前个人身份认证未通过，不能签署合同！", message(toSign));
        assertNull(next());
    }

    // EC4: a certified signatory goes to sign: both ID photos, then the checked details; the face
    // check is the SDK's and passes by no stand-in, so the contract is not signed.
    @Test
    public void ec4_signNeedsIdPhotosAndDetails_faceCheckDoesNotPassByItself() throws Exception {
        send("13800000311", "13800000312", "劳动合同EC4", "\"status\":1,\"signatoryname\":\"李四\","
                + "\"idcard\":\"110101199001011234\",\"residenceBookletSet\":1,\"bankCardSet\":1,\"employmentCertificateSet\":1");
        signIn("13800000312");
        certify("13800000312");
        grantStorage();
        assertTrue(open(row(myContracts(), R.id.rl_0), "劳动合同EC4"));
        Activity contract = preview();
        assertTrue(contract instanceof ContractPreviewActivity);
        assertEquals("前往签署", text(contract, R.id.btn_next));
        click(contract.findViewById(R.id.btn_next));

        Activity idCard = next();
        assertTrue(idCard instanceof AuthPersonIdentificationActivity);
        click(idCard.findViewById(R.id.btn_next));
        assertEquals("请上传身份证正面照", message(idCard));
        photo(idCard, R.id.iv_idcard_1);
        photo(idCard, R.id.iv_idcard_2);
        click(idCard.findViewById(R.id.btn_next));

        Activity details = next();
        assertTrue(details instanceof AuthVerifyInformationActivity);
        assertEquals("李四", text(details, R.id.tv_name));
        type(details, R.id.et_domicile_address, "科技路1号");
        click(details.findViewById(R.id.btn_next));
        assertEquals("请填写紧急联系人姓名！", message(details));
        type(details, R.id.et_urgency_name, "王五");
        type(details, R.id.et_urgency_phone, "13800000313");
        click(details.findViewById(R.id.btn_next));
        assertEquals("人脸识别失败，请重试！", message(details));
        assertNull(next());
    }

    // EC4: a contract already signed on the signing page is confirmed again by SMS code (an empty
    // code is refused); another one is refused with a reason, which is required.
    @Test
    public void ec4_reconfirmBySmsCode_refuseWithReason() {
        send("13800000321", "13800000322", "劳动合同EC4确认", "\"status\":1,\"contractimage\":\"signed.png\"");
        send("13800000321", "13800000322", "劳动合同EC4拒签", "\"status\":1");
        signIn("13800000322");
        certify("13800000322");
        Activity hub = myContracts();

        Activity toSign = row(hub, R.id.rl_0);
        assertTrue(open(toSign, "劳动合同EC4确认"));
        Activity contract = preview();
        assertEquals("再次确认", text(contract, R.id.btn_next));
        click(contract.findViewById(R.id.btn_next));
        Activity sms = next();
        assertTrue(sms instanceof CheckSMSCodeActivity);
        click(sms.findViewById(R.id.btn_next));
        assertEquals("请输入验证码！", message(sms));
        click(sms.findViewById(R.id.btn_verify));
        assertFalse(sms.findViewById(R.id.btn_verify).isEnabled());
        type(sms, R.id.et_content, "123456");
        click(sms.findViewById(R.id.btn_next));
        assertEquals("合同签署已完成,请至待审核合同查看!", message(sms));
        assertTrue(sms.isFinishing() && contract.isFinishing() && toSign.isFinishing());

        assertTrue(open(row(hub, R.id.rl_0), "劳动合同EC4拒签"));
        contract = preview();
        assertEquals("拒签", text(contract, R.id.tv_left));
        click(contract.findViewById(R.id.tv_left));
        Dialog reason = ShadowDialog.getLatestDialog();
        click(reason.findViewById(R.id.btn_right));
        assertEquals("请输入拒签原因", ShadowToast.getTextOfLatestToast());
        assertFalse(contract.isFinishing());
        ((TextView) reason.findViewById(R.id.et_content)).setText("岗位不符");
        click(reason.findViewById(R.id.btn_right));
        assertTrue(contract.isFinishing());
    }

    // EC5: a signed contract (我的履职) is downloaded as PDF and opened in the viewer.
    @Test
    public void ec5_signedContractIsDownloadedAndOpened() {
        send("13800000331", "13800000332", "劳动合同EC5", "\"status\":8,\"contractimage\":\"signed.png\"");
        signIn("13800000332");
        grantStorage();
        Activity signed = row(myContracts(), R.id.rl_2);
        assertEquals("在职", text(signed, R.id.tv_tab_text1));
        assertTrue(open(signed, "劳动合同EC5"));
        Activity contract = preview();
        assertEquals("查看", text(contract, R.id.tv_right_title2));
        click(contract.findViewById(R.id.tv_right_title2));
        Activity pdf = next();
        assertTrue(pdf instanceof LookPDFActivity);
        File[] files = pdf.getExternalCacheDir().listFiles((dir, n) -> n.endsWith("_pdf_temp.pdf"));
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
    }

    // EC2, EC6, EC8: the company's contracts need a bound company with contract rights: without one
    // its lists stay empty, the template editor is read-only, and no handover starts.
    @Test
    public void ec2_ec6_ec8_companyContractsNeedABoundCompany() {
        signIn("13800000341");
        Activity hub = myContracts();
        Activity templates = row(hub, R.id.rl_sign);
        assertEquals(View.VISIBLE, templates.findViewById(R.id.iv_empy).getVisibility());
        click(templates.findViewById(R.id.rl_create_template));
        Activity editor = next();
        assertTrue(editor instanceof ContractEditActivity);
        assertFalse(editor.findViewById(R.id.et_contract_name).isEnabled());
        click(editor.findViewById(R.id.btn_next));
        assertEquals("请输入合同名称", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        Activity handover = row(hub, R.id.rl_information_0);
        click(handover.findViewById(R.id.btn_next));
        assertNull(next());
    }
}
