package com.talnolin.quancai.moudle.company;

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
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.company.activity.CompanyCreated2Activity;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;

import me.jessyan.art.integration.AppManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers for the recruiter's jobs: real-name certification through the app's RealNameActivity
 * (the verify SDK stand-in is told to pass, as the user's face check would), dialog taps, results
 * handed back from a child screen, and the messages the app shows.
 */
public abstract class RecruiterTest extends AppTest {
    /** Errors that reached no handler of the app (a crash on a device). */
    private static final List<Throwable> lost = new ArrayList<>();

    @BeforeClass
    public static void catchLostErrors() {
        RxJavaPlugins.setErrorHandler(lost::add);
    }

    @After
    public void noLostErrors() {
        List<Throwable> errors = new ArrayList<>(lost);
        lost.clear();
        if (!errors.isEmpty()) throw new AssertionError("the app crashed", errors.get(0));
    }

    /**
     * A certified recruiter whose company, registered on the app's second registration step
     * (CompanyCreated2Activity, with what the first step hands on), the platform has approved; signed
     * in again, as after the approval, so the app holds the bound company. Returns the company id.
     */
    public static String recruiter(String phone, String companyName) throws IOException {
        signIn(phone);
        certify(phone);
        String companyId = registerOnly(companyName);
        server.approveCompany(companyId);
        signIn(phone);
        return companyId;
    }

    /** Registers a company on the app's second registration step; it awaits the platform's audit. */
    public static String registerOnly(String companyName) throws IOException {
        CompanyInfoBean step1 = new CompanyInfoBean();
        step1.setCompanyname(companyName);
        step1.setAddress("科技路1号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyCreated2Activity.class)
                .putExtra("from", -1).putExtra("title", "创建企业").putExtra("infoBean", step1);
        Activity step2 = Robolectric.buildActivity(CompanyCreated2Activity.class, intent).setup().get();
        edit(step2, R.id.rl_legal_person, "张三");
        photo(step2, R.id.iv_license_img);
        ((CheckBox) step2.findViewById(R.id.cb_sel)).setChecked(true);
        click(step2.findViewById(R.id.btn_next));
        return SharedPrefUtils.getCompanyId(step2);
    }

    /**
     * Sends what the app sends on the screens of another job (e.g. a position published on the posting
     * screens, job P7), with the session of the user signed in last; returns the reply.
     */
    public static JsonObject send(String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(System.getProperty("quancai.server") + path.substring(1))
                .header("Cookie", Api.sessionCookie)
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Fills a text row through the app's edit screen (EditTextActivity), as the user types it there. */
    public static void edit(Activity parent, int rowId, String text) {
        click(parent.findViewById(rowId));
        Activity edit = child(parent);
        type(edit, R.id.et_content, text);
        click(edit.findViewById(R.id.btn_next));
        back(parent, edit);
    }

    /** Taps viewId, allows file access when asked and picks a fresh image from the album. */
    public static void photo(Activity parent, int viewId) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(parent.findViewById(viewId));
        dialogItem(0);
        File image = new File(app.getCacheDir(), "image" + System.nanoTime() + ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        answer(parent, new Intent().setData(Uri.fromFile(image)));
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Taps the view id in the dialog shown last. */
    public static void dialogClick(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Taps the row at position of the first list in the dialog shown last. */
    public static void dialogItem(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        item(find(dialog.getWindow().getDecorView(), RecyclerView.class), position);
    }

    /** Lays the list out and taps its row at position. */
    public static void item(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** The laid out row at position of list. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen parent started for a result, created and shown. */
    public static Activity child(Activity parent) {
        Intent started = shadowOf(parent).peekNextStartedActivityForResult().intent;
        Activity child = next();
        child.getIntent().putExtra("test.parent", started);
        return child;
    }

    /** Hands the result child finished with back to parent, as the system does. */
    public static void back(Activity parent, Activity child) {
        Intent started = child.getIntent().getParcelableExtra("test.parent");
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Answers the screen parent started for a result (a system picker) with data. */
    public static void answer(Activity parent, Intent data) {
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, Activity.RESULT_OK, data);
        idle();
    }

    /** The text of the snackbar the app shows last (on the top activity), else of the latest toast. */
    public static String message() {
        List<TextView> snacks = new ArrayList<>();
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) collect(top.getWindow().getDecorView(), R.id.snackbar_text, snacks);
        return !snacks.isEmpty() ? snacks.get(snacks.size() - 1).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View root, int id, List<T> out) {
        if (root.getId() == id) out.add((T) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), id, out);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
