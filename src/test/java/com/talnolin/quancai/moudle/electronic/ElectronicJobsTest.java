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
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.service.ElectronicContractApi;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.electronic.activity.AuthPersonIdentificationActivity;
import com.talnolin.quancai.moudle.electronic.activity.AuthVerifyInformationActivity;
import com.talnolin.quancai.moudle.electronic.activity.CAAgentHandoverActivity;
import com.talnolin.quancai.moudle.electronic.activity.CAAuthActivity;
import com.talnolin.quancai.moudle.electronic.activity.CheckSMSCodeActivity;
import com.talnolin.quancai.moudle.electronic.activity.ContractPreviewActivity;
import com.talnolin.quancai.moudle.electronic.activity.ElectronicListActivity;
import com.talnolin.quancai.moudle.electronic.activity.ElectronicPersonActivity;
import com.talnolin.quancai.moudle.electronic.activity.InfoEntryEditActivity;
import com.talnolin.quancai.moudle.electronic.activity.InitiateContractSignActivity;
import com.talnolin.quancai.moudle.electronic.activity.SetSavePathActivity;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.LookPDFActivity;
import com.talnolin.quancai.moudle.main.fragment.MineFragment;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.jessyan.art.utils.ArtUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs EC1–EC8 of electronic contracts (jobs.md 1.11), reached from the Mine tab's 我的合同. */
public class ElectronicJobsTest extends AppTest {

    /**
     * A contract a company sent to phone, as the platform holds it once the sender paid for it (made
     * and sent to its signatory through the app's contract service, signed in as the sender); fields
     * adds the state (of the contract and its signatory).
     */
    private static void send(String sender, String phone, String name, String fields) {
        signIn(sender);
        ElectronicContractApi api = ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .createRetrofitService(ElectronicContractApi.class);
        String id = api.createContract(RequestBody.create("{\"contractname\":\"" + name + "\",\"companyname\":\"示例科技\","
                + fields + "}", MediaType.parse("application/json"))).blockingFirst().getData().getContractId();
        api.insertSinerList(RequestBody.create("{\"contractid\":\"" + id + "\",\"signerListStr\":[{\"signatoryphone\":\"" + phone + "\","
                + fields + "}]}", MediaType.parse("application/json"))).blockingFirst();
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
        send("13800000311", "13800000312", "劳动合同EC4", "\"status\":1,\"signatoryname\":\"张三\","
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
        assertEquals("张三", text(details, R.id.tv_name));
        click(details.findViewById(R.id.rl_provinces));
        RecruiterTest.dialogClick(R.id.tv_ensure);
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
    // code is refused); another one is refused with a reason, which is required. The signer's 待审核
    // (EC1) then lists the signed one, not the refused one.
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
        Activity toCheck = row(hub, R.id.rl_1);
        assertFalse(open(toCheck, "劳动合同EC4拒签"));
        assertTrue(open(toCheck, "劳动合同EC4确认"));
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

    /** The company's contract staff as the platform's back office lists them: its HR phone, an auditor too. */
    private static void roster(String companyId, String userId, String phone) {
        JsonObject hr = new JsonObject();
        hr.addProperty("companyId", companyId);
        hr.addProperty("userId", userId);
        hr.addProperty("auditId", userId);
        hr.addProperty("auditName", "张三");
        hr.addProperty("auditTelnum", phone);
        server.publish("/electronic/dajiqqian/selectAuditList", hr);
    }

    // EC2, EC3: without the platform's contract grant the company's lists stay empty and no template
    // is edited; as the creator (role 1) the user makes a template, which needs its use rights; as
    // an initiator (role 3) makes a contract of it and sends it to a signatory added by hand, which
    // needs an auditor, with the bank card to collect, which the signatory is asked for on signing.
    @Test
    public void ec2_ec3_templateToContract_sentToSignatory() throws Exception {
        String company = granted("13800000351", null);
        Activity templates = row(myContracts(), R.id.rl_sign);
        assertEquals(View.VISIBLE, templates.findViewById(R.id.iv_empy).getVisibility());
        click(templates.findViewById(R.id.rl_create_template));
        Activity editor = next();
        assertFalse(editor.findViewById(R.id.et_contract_name).isEnabled());
        click(editor.findViewById(R.id.btn_next));
        assertEquals("请输入合同名称", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        server.grantContracts(company, "1");
        templates = row(myContracts(), R.id.rl_sign);
        click(templates.findViewById(R.id.rl_create_template));
        editor = next();
        type(editor, R.id.et_contract_name, "劳务合同EC2");
        click(editor.findViewById(R.id.rb_2));
        click(editor.findViewById(R.id.rl_contract_content));
        Activity content = RecruiterTest.child(editor);
        type(content, R.id.et_content, "甲方聘用乙方。");
        click(content.findViewById(R.id.tv_title_right));
        RecruiterTest.back(editor, content);
        click(editor.findViewById(R.id.btn_next));
        assertEquals("请选择使用权限", ShadowToast.getTextOfLatestToast());
        click(editor.findViewById(R.id.rl_use_right_setting));
        RecruiterTest.dialogItem(0);
        RecruiterTest.dialogClick(R.id.tv_commit);
        click(editor.findViewById(R.id.btn_next));
        assertTrue(editor.isFinishing());

        server.grantContracts(company, "3");
        templates = row(myContracts(), R.id.rl_sign);
        assertTrue(open(templates, "劳务合同EC2"));
        editor = next();
        assertEquals("下一步", text(editor, R.id.btn_next));
        click(editor.findViewById(R.id.btn_next));
        Activity sign = next();
        assertTrue(sign instanceof InitiateContractSignActivity);
        click(sign.findViewById(R.id.btn_next));
        assertEquals("请添加签约人", message(sign));
        click(sign.findViewById(R.id.tv_information_entry));
        Activity collect = RecruiterTest.child(sign);
        click(collect.findViewById(R.id.rb_bank_card_info_1));
        click(collect.findViewById(R.id.btn_next));
        RecruiterTest.back(sign, collect);
        click(sign.findViewById(R.id.tv_add_person));
        Activity person = next();
        type(person, R.id.et_account, "13800000352");
        click(person.findViewById(R.id.btn_next)); // a signatory needs a name
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(person.isFinishing());
        type(person, R.id.et_account_name, "李四");
        click(person.findViewById(R.id.btn_next));
        click(sign.findViewById(R.id.btn_next));
        assertEquals("请设置审核人", RecruiterTest.message());
        click(sign.findViewById(R.id.tv_set_auditor));
        Activity auditors = RecruiterTest.child(sign);
        RecruiterTest.item(auditors.findViewById(R.id.rv_list), 0);
        click(auditors.findViewById(R.id.btn_next));
        RecruiterTest.back(sign, auditors);
        click(sign.findViewById(R.id.btn_next));
        assertEquals("您已经向对方成功发送合同，请等待对方签约。", RecruiterTest.message());
        signIn("13800000352");
        certify("13800000352");
        Activity toSign = row(myContracts(), R.id.rl_0);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) toSign.findViewById(R.id.rv_list)).getAdapter()).getData().size()); // its header and it: no template
        assertTrue(open(toSign, "劳务合同EC2"));
        Activity contract = preview();
        click(contract.findViewById(R.id.btn_next));
        assertTrue(next() instanceof InfoEntryEditActivity); // the bank card asked for
        signIn("13800000353"); // no signatory of it
        assertFalse(open(row(myContracts(), R.id.rl_0), "劳务合同EC2"));
    }

    /** Taps viewId, lets the app read the storage and answers the file picker with a PDF. */
    private static void pdf(Activity parent, int viewId) throws Exception {
        pdf(parent, viewId, ".pdf");
    }

    /** The same with a file of the given suffix. */
    private static void pdf(Activity parent, int viewId, String suffix) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppUtils.getAlbumPermissions(false));
        click(parent.findViewById(viewId));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "form" + System.nanoTime() + suffix);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("%PDF-1.4".getBytes());
        }
        RecruiterTest.answer(parent, new Intent().setData(Uri.fromFile(f)));
    }

    /** A recruiter whose company the platform approved, listed and granted the contract role identity (null: none); returns its id. */
    private static String granted(String phone, String identity) throws Exception {
        String company = RecruiterTest.recruiter(phone, "示例科技");
        roster(company, SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication()), phone);
        if (identity != null) server.grantContracts(company, identity);
        return company;
    }

    // EC6 (EC1's company lists by status): the company's sent contract is managed from 已发起's 待签署:
    // a reminder needs a chosen signatory, withdrawing puts it in the recycle bin, out of the lists;
    // its auditor approves a signed one under 待我审核, which a folder of 签约完成 then holds, and
    // resigns it in a batch there: its signatory finds it under 离职/逾期, no longer 在职.
    @Test
    public void ec6_remindWithdrawAuditAndResign() throws Exception {
        String company = granted("13800000381", "3");
        send("13800000381", "13800000382", "劳动合同EC6", "\"status\":1,\"companyid\":\"" + company
                + "\",\"signatoryname\":\"张三\",\"auditorSignatoryId\":\"a13800000382\"");
        send("13800000381", "13800000382", "劳动合同EC6签署", "\"status\":7,\"companyid\":\"" + company + "\",\"signatoryname\":\"张三\"");
        Activity hub = myContracts();
        RecyclerView list = row(hub, R.id.rl_completed_contract).findViewById(R.id.rv_list); // 签约完成 before the company has a folder
        View all = RecruiterTest.row(list, 0); // the folder of all its contracts (none finished yet), then 新建文件夹
        assertEquals("所有合同文档 0项", ((TextView) all.findViewById(R.id.tv_folder_title)).getText() + " "
                + ((TextView) all.findViewById(R.id.tv_count)).getText());
        assertFalse(((TextView) all.findViewById(R.id.tv_time)).getText().toString().isBlank());
        assertTrue(RecruiterTest.row(list, 1).findViewById(R.id.rl_add_folder).isShown());

        Activity sent = row(hub, R.id.rl_to_audit);
        assertFalse(open(sent, "劳动合同EC6")); // 审核中: only the signed one
        click(sent.findViewById(R.id.tv_tab_text3));
        assertTrue(open(sent, "劳动合同EC6"));
        Activity details = next();
        assertEquals("签约提醒", text(details, R.id.btn_next));
        click(details.findViewById(R.id.btn_next));
        assertEquals("请选择签约方", RecruiterTest.message());
        click(RecruiterTest.row(details.findViewById(R.id.rv_list), 0).findViewById(R.id.iv_left));
        click(details.findViewById(R.id.btn_next));
        assertEquals("签约提醒已发送至签约人！", RecruiterTest.message());
        click(details.findViewById(R.id.tv_cancel));
        click(details.findViewById(R.id.tv_withdraw));
        click(details.findViewById(R.id.btn_recycle));
        assertEquals("已放入回收站，请到回收站查看！", RecruiterTest.message());
        assertTrue(details.isFinishing());
        sent = row(hub, R.id.rl_to_audit);
        click(sent.findViewById(R.id.tv_tab_text3));
        assertFalse(open(sent, "劳动合同EC6"));

        Activity audits = row(hub, R.id.rl_to_audit_by_me);
        assertFalse(open(audits, "劳动合同EC6")); // not signed
        assertTrue(open(audits, "劳动合同EC6签署"));
        details = next();
        assertEquals("确认审核通过", text(details, R.id.btn_recycle));
        click(details.findViewById(R.id.tv_withdraw));
        click(details.findViewById(R.id.btn_recycle));
        assertTrue(details.isFinishing());
        assertFalse(open(row(hub, R.id.rl_to_audit_by_me), "劳动合同EC6签署"));

        Activity folders = row(hub, R.id.rl_completed_contract);
        View folder = RecruiterTest.row(folders.findViewById(R.id.rv_list), 0);
        assertEquals("1项", ((TextView) folder.findViewById(R.id.tv_count)).getText().toString());
        click(folder.findViewById(R.id.ll_item_root));
        assertTrue(open(next(), "劳动合同EC6签署"));
        details = next();
        click(details.findViewById(R.id.tv_withdraw));
        click(RecruiterTest.row(details.findViewById(R.id.rv_list), 0).findViewById(R.id.iv_left));
        click(details.findViewById(R.id.btn_next));
        Dialog dimission = ShadowDialog.getLatestDialog();
        click(dimission.findViewById(R.id.tv_select_date));
        click(RecruiterTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class));
        click(dimission.findViewById(R.id.btn_next));
        assertEquals("请输入离职原因", ShadowToast.getTextOfLatestToast());
        ((TextView) dimission.findViewById(R.id.et_content)).setText("合同到期");
        click(dimission.findViewById(R.id.btn_next));
        assertEquals("离职办理成功，可至离职库内查看详情！", RecruiterTest.message());
        assertTrue(details.isFinishing());

        signIn("13800000382");
        Activity signed = row(myContracts(), R.id.rl_2);
        assertFalse(open(signed, "劳动合同EC6签署"));
        click(signed.findViewById(R.id.tv_tab_text2));
        assertTrue(open(signed, "劳动合同EC6签署"));
    }

    // EC6: the company's 待确认 count is badged on that tab, not on 审核中; in 签约完成 one folder's
    // edit panel is open at a time; the save path lists no folder once its last one is deleted.
    @Test
    public void ec6_waitingBadge_oneFolderEdited_lastFolderDeleted() throws Exception {
        String company = granted("13800000391", "3");
        send("13800000391", "13800000392", "劳动合同EC6确认", "\"status\":7,\"companyid\":\"" + company + "\"");
        Activity hub = myContracts();
        Activity sent = row(hub, R.id.rl_to_audit);
        assertEquals(View.GONE, sent.findViewById(R.id.tv_tab_text1_nubmer).getVisibility());
        assertEquals(View.VISIBLE, sent.findViewById(R.id.tv_tab_text4_nubmer).getVisibility());
        assertEquals("1", text(sent, R.id.tv_tab_text4_nubmer));

        String userId = SharedPrefUtils.getUserId(hub);
        for (String name : new String[]{"全职", "兼职"}) {
            JsonObject folder = new JsonObject();
            folder.addProperty("userid", userId);
            folder.addProperty("companyid", company);
            folder.addProperty("foldername", name);
            RecruiterTest.send("/electronic/contract/createFolder", folder);
        }
        RecyclerView folders = row(hub, R.id.rl_completed_contract).findViewById(R.id.rv_list);
        click(RecruiterTest.row(folders, 2).findViewById(R.id.tv_edit));
        click(RecruiterTest.row(folders, 3).findViewById(R.id.tv_edit));
        assertEquals(View.GONE, RecruiterTest.row(folders, 2).findViewById(R.id.ll_edit).getVisibility());
        assertEquals(View.VISIBLE, RecruiterTest.row(folders, 3).findViewById(R.id.ll_edit).getVisibility());

        Activity paths = Robolectric.buildActivity(SetSavePathActivity.class, new Intent(hub, SetSavePathActivity.class)
                .putExtra("userid", userId).putExtra("companyid", company)).setup().get();
        idle();
        RecyclerView list = paths.findViewById(R.id.rv_list);
        click(RecruiterTest.row(list, 0).findViewById(R.id.tv_delete));
        click(RecruiterTest.row(list, 0).findViewById(R.id.tv_delete));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    // EC7: the company's CA agent certifies its seal: the credit code is required, the agent comes
    // from the company's HR and both forms are uploaded; the platform's rejection shows its cause.
    @Test
    public void ec7_sealCertificationIsSubmitted_rejectionShown() throws Exception {
        String company = granted("13800000361", "2");
        Activity agent = row(myContracts(), R.id.rl_signed_by_me);
        assertEquals("前往认证", text(agent, R.id.btn_next));
        click(agent.findViewById(R.id.btn_next));
        Activity auth = next();
        assertTrue(auth instanceof CAAuthActivity);
        click(auth.findViewById(R.id.btn_next));
        assertTrue(ShadowToast.showedToast("请输入统一社会信用代码"));
        type(auth, R.id.et_license, "91310000MA1K000000");
        click(auth.findViewById(R.id.et_seal_name));
        RecruiterTest.dialogItem(0);
        assertEquals("13800000361", text(auth, R.id.et_seal_phone));
        pdf(auth, R.id.iv_ca_form_upload);
        pdf(auth, R.id.iv_seal_upload);
        click(auth.findViewById(R.id.btn_next));
        assertEquals("已提交，等待审核！", RecruiterTest.message());
        assertTrue(auth.isFinishing());

        server.auditCA(company, "3", "营业执照不清晰");
        assertEquals("营业执照不清晰", text(row(myContracts(), R.id.rl_signed_by_me), R.id.tv_ca_desc));
    }

    // EC8: the CA agent hands the role to another HR of the company (no handover without the
    // platform's contract grant): the new agent is required and the power of attorney uploaded; the
    // pending handover then shows its new agent.
    @Test
    public void ec8_agentRoleIsHandedOver() throws Exception {
        String company = granted("13800000371", null);
        click(row(myContracts(), R.id.rl_information_0).findViewById(R.id.btn_next));
        assertNull(next());

        server.grantContracts(company, "2");
        Activity agent = row(myContracts(), R.id.rl_information_0);
        click(agent.findViewById(R.id.btn_next));
        Activity handover = next();
        assertTrue(handover instanceof CAAgentHandoverActivity);
        click(handover.findViewById(R.id.btn_next));
        assertTrue(ShadowToast.showedToast("请选择敲章人姓名"));
        click(handover.findViewById(R.id.et_name));
        RecruiterTest.dialogItem(0);
        pdf(handover, R.id.iv_power_upload, ".txt"); // no PDF: refused, not taken as the letter
        click(handover.findViewById(R.id.btn_next));
        assertEquals("请上传委托授权书", RecruiterTest.message());
        pdf(handover, R.id.iv_power_upload);
        click(handover.findViewById(R.id.btn_next));
        assertEquals("已提交，等待审核！", RecruiterTest.message());
        assertTrue(handover.isFinishing());
        assertEquals("13800000371", text(row(myContracts(), R.id.rl_information_0), R.id.tv_number2));
    }
}
